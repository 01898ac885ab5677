/*
 * Keeps a stack of MakerBaseFragment views inside a MakerBaseActivity, adds each to a container
 * FrameLayout and calls its lifecycle methods by hand. A push creates the page, clears the stack
 * or pauses the current top, records a holder, attaches the view and calls initData then onStart.
 * Pops and clears call onDestroy and detach the view. currentEntry tracks the top holder and
 * receives the forwarded resume, pause, stop, destroy, back-press, activity-result and
 * permission-result calls. setActivity must run before any push, since creation and container
 * lookup use the activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Stack;

public class FragmentStackManager {
    public MakerBaseActivity activity;
    /**
     * After each successful push or pop, currentEntry is the holder on top of this stack; clearing
     * sets it to null.
     */
    private Stack<MakerPageHolder> fragmentStack = new Stack<>();
    private MakerPageHolder currentEntry = null;

    /**
     * Calls the class's public constructor that takes a Context, passing the activity, then does
     * the same setup as pushFragment(MakerBaseFragment, int). A reflection failure is printed and
     * null is returned; pushFragment(Class, int, boolean) reports that as false.
     */
    public MakerBaseFragment createFragment(Class<? extends MakerBaseFragment> fragmentClass) {
        MakerBaseFragment fragment = null;

        try {
            Constructor constructor = fragmentClass.getConstructor(new Class[]{Context.class});
            fragment = (MakerBaseFragment) constructor.newInstance(new Object[]{this.activity});
            fragment.setClickable(true);
            fragment.setActivity(this.activity);
            fragment.onCreateView();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return fragment;
    }

    /**
     * Arguments are set before adding, so initData and onStart already have them.
     */
    public boolean pushFragmentWithArgs(Class<? extends MakerBaseFragment> fragmentClass, int containerId, boolean clear, Bundle args) {
        MakerBaseFragment fragment = this.createFragment(fragmentClass);
        fragment.setArguments(args);
        return this.addFragment(fragment, containerId, clear);
    }

    /**
     * Each lifecycle forwarder acts only on the current top and does nothing when there is no
     * current entry.
     */
    public void resumeCurrent() {
        if (this.getCurrentEntry() != null) {
            MakerBaseFragment fragment = this.getCurrentEntry().fragment;
            if (fragment != null) {
                fragment.onResume();
            }
        }

    }

    /**
     * Returns false for a null fragment or when any step throws. With clear set, every stacked
     * page is destroyed first. Otherwise the current top is only paused, and its view stays in its
     * container beneath the new one.
     */
    private boolean addFragment(MakerBaseFragment fragment, int containerId, boolean clear) {
        boolean added = false;
        if (fragment != null) {
            try {
                if (clear) {
                    this.clearFragments();
                } else if (this.currentEntry != null) {
                    this.currentEntry.fragment.onPause();
                }

                FrameLayout container = (FrameLayout) this.activity.findViewById(containerId);
                // The fourth argument is the container id; popFragments and clearFragments later
                // pass the holder's index to findViewById to detach the view.
                this.currentEntry = new MakerPageHolder(fragment,
                        FragmentAnimations.NONE, FragmentAnimations.NONE, containerId);
                this.fragmentStack.push(this.currentEntry);
                // -1 is MATCH_PARENT, so the page fills the container in both directions.
                container.addView(fragment, new FrameLayout.LayoutParams(-1, -1));
                fragment.initData();
                fragment.onStart();
                added = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return added;
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.getCurrentEntry() != null) {
            this.getCurrentEntry().fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void pauseCurrent() {
        if (this.getCurrentEntry() != null) {
            MakerBaseFragment fragment = this.getCurrentEntry().fragment;
            if (fragment != null) {
                fragment.onPause();
            }
        }

    }

    /**
     * Destroys and detaches the top count entries, then makes the new top current and resumes it.
     * For example, count 2 on a stack of three resumes the first page. Errors are printed rather
     * than thrown, and the result is false on every path.
     */
    public boolean popFragments(int count, boolean animate, Object... extras) {
        try {
            for (int i = 0; i < count; ++i) {
                MakerPageHolder entry = this.fragmentStack.pop();
                entry.fragment.onDestroy();
                ViewGroup container = (ViewGroup) this.activity.findViewById(entry.index);
                container.removeView(entry.fragment);
            }

            this.currentEntry = this.fragmentStack.peek();
            this.currentEntry.fragment.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public MakerPageHolder getCurrentEntry() {
        return this.currentEntry;
    }

    public void stopCurrent() {
        if (this.getCurrentEntry() != null) {
            MakerBaseFragment fragment = this.getCurrentEntry().fragment;
            if (fragment != null) {
                fragment.onStop();
            }
        }

    }

    public void destroyCurrent() {
        if (this.getCurrentEntry() != null) {
            MakerBaseFragment fragment = this.getCurrentEntry().fragment;
            if (fragment != null) {
                fragment.onDestroy();
            }
        }

    }

    /**
     * With no current entry the press is reported as not handled.
     */
    public boolean handleBackPress() {
        return this.getCurrentEntry() != null ? this
                .getCurrentEntry().fragment.onBackPressed() : false;
    }

    /**
     * Works from top to bottom and sets currentEntry to null only after the whole stack is
     * emptied. If any step throws, it returns false.
     */
    public boolean clearFragments() {
        boolean cleared = false;

        try {
            while (this.fragmentStack.size() != 0) {
                MakerPageHolder entry = this.fragmentStack.pop();
                entry.fragment.onDestroy();
                ((ViewGroup) this.activity.findViewById(entry.index)).removeView(entry.fragment);
            }

            this.currentEntry = null;
            cleared = true;
        } catch (Exception e) {
            cleared = false;
            e.printStackTrace();
        }

        return cleared;
    }

    public void forwardPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.getCurrentEntry() != null) {
            this.getCurrentEntry().fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void setActivity(MakerBaseActivity activity) {
        this.activity = activity;
    }

    public boolean pushFragment(Class<? extends MakerBaseFragment> fragmentClass, int containerId, boolean clear) {
        MakerBaseFragment fragment = this.createFragment(fragmentClass);
        return this.addFragment(fragment, containerId, clear);
    }

    /**
     * Gives an already built page the setup createFragment applies, then adds it on top without
     * clearing the stack.
     */
    public boolean pushFragment(MakerBaseFragment fragment, int containerId) {
        fragment.setClickable(true);
        fragment.setActivity(this.activity);
        fragment.onCreateView();
        return this.addFragment(fragment, containerId, false);
    }

    public int getStackSize() {
        return this.fragmentStack.size();
    }

    // Decodes a string obfuscated with alternating XOR keys, walking from the end.
    public static String xorDecode(String encoded) {
        // The last character is XORed with 0x14 and the one before it with 0x69, alternating
        // toward index 0. For length 3, indices 2 and 0 use 0x14 and index 1 uses 0x69. An empty
        // input returns an empty string.
        int length = encoded.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = encoded.charAt(index);
            int next = index - 1;
            chars[index] = (char) (current ^ 0x14);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x69);
        }

        return new String(chars);
    }
}
