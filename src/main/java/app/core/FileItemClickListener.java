/*
 * On click, serializes the file list entry at the stored position to JSON with Jackson and wraps
 * it in a JSONObject under a decoded key. It posts the result on the event bus as a FILE
 * EventMessage and then triggers back navigation on the adapter's context, treated as an Activity.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddFileAdapter;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public class FileItemClickListener implements View.OnClickListener {
    public final AddFileAdapter adapter;
    public final int position;

    public FileItemClickListener(AddFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as a position outside the list or a context that is not an Activity,
        // is printed and swallowed; if it happens before post, no event is sent.
        try {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            String objectJson = objectMapper.writeValueAsString(
                    adapter.fileList.get(position));

            JSONObject message = new JSONObject();
            message.put(VideoMerger.xorDecode(""), objectJson);
            EventMessage eventMessage = new EventMessage(
                    KnowledgeRequestType.FILE, message);
            ViewUtils2.getEventBus().post(eventMessage);
            ((Activity) adapter.context).onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
