/*
 * Binds inquiry rows, each showing a subject and a formatted date, into a RecyclerView from an
 * internal list that only setList and removeItem change. Clicking a row saves that row's
 * getRegNum() value through AuthTokens and then posts an OPEN FragmentArgument for a new
 * ContactUsDetailFragment on the shared event bus. The adapter does not open the detail screen
 * itself; whoever listens for FragmentArgument on that bus does.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemContactUsListBinding;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsDetailResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail.ContactUsDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthTokens;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.TypedHolder;
import app.core.ViewUtils2;

/**
 * Inquiry list rows; a click stores the inquiry index where the detail screen reads it and opens the detail.
 */
public class ContactUsListAdapter extends RecyclerView.Adapter<ContactUsListAdapter.ContactUsHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null; callers' lists are copied into it, not kept.
     */
    private List<ContactUsDetailResponseModel.Data> mList = new ArrayList<>();

    public ContactUsListAdapter(Context context) {
        mContext = context;
    }

    public class ContactUsHolder extends RecyclerView.ViewHolder {
        public ItemContactUsListBinding binding;

        public ContactUsHolder(ItemContactUsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setList(List<ContactUsDetailResponseModel.Data> list) {
        // Clearing first makes the result hold exactly the new items; passing a null list makes
        // addAll throw.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(int idx) {
        for (int i = 0; i < mList.size(); i++) {
            // getRegNum() is compared with idx, so idx is an identifier, not a position; only the
            // first match is removed, and an idx with no match leaves the list unchanged.
            if (mList.get(i).getRegNum() == idx) {
                mList.remove(i);
                // notifyItemRemoved with the found index updates just that row instead of
                // rebinding the whole list.
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public ContactUsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactUsHolder(ItemContactUsListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ContactUsHolder holder, int position) {
        // Kept final for the click listener; each bind installs a new listener, so a recycled
        // holder always opens the item it currently shows.
        final ContactUsDetailResponseModel.Data item = mList.get(position);
        holder.binding.contactUsSubjectTextView.setText(item.getSubject());
        holder.binding.contactUsDateTextView.setText(ViewUtils2.formatDate(item.getRegDate()));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The (int) cast narrows getRegNum(); the value is saved before the event is
                // posted, so it is already stored when the detail screen is opened.
                AuthTokens.saveInt(TypedHolder.decodeString(""), (int) item.getRegNum());
                ContactUsDetailFragment fragment = new ContactUsDetailFragment();
                ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, fragment, fragment.getClass().getSimpleName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
