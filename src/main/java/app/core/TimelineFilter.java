package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reorders a timeline response by send status, and also holds a character transform helper and a
 * pass-through decode helper.
 */
public class TimelineFilter {

    public TimelineListResponseModel sortTimelines(TimelineListResponseModel responseModel) {
        List<TimelineListResponseModel.Timelines> errorTimelines = new ArrayList<>();

        if(responseModel.getData() != null) {
            List<TimelineListResponseModel.Timelines> timelines = responseModel.getData().getTimelines();
            int i = 0;
            for(int j = 0; j < timelines.size(); j++, i++) {
                // The first pass collects timelines whose send status equals the first decoded
                // key, so they lead the new list.
                if(TimelineStatusKeys.decodeString("").equals(timelines.get(i).getSendStatus())) {
                    errorTimelines.add(timelines.get(i));
                }
            }
            i = 0;
            for(int j = 0; j < timelines.size(); j++, i++) {
                // The second pass appends each timeline whose status differs from the second key;
                // i and j move together, so i is just the index.
                if(!ProfileShootContract.decodeString("").equals(timelines.get(i).getSendStatus())) {
                    errorTimelines.add(timelines.get(i));
                }
            }
            // The built list replaces the original one; when data is null the model is returned
            // unchanged.
            responseModel.getData().setTimelines(errorTimelines);
        }

        return responseModel;
    }

    public static String transformChars(String input)
    {
        // Works from the last character backwards: it XORs that character with 0xa, the one before
        // it with 0x67, and keeps alternating. For length 3, indices 2 and 0 use 0xa and index 1
        // uses 0x67.
        int length = input.length();
        char[] transformed = new char[length];
        int i = length - 1;
        while (i >= 0)
        {
            transformed[i] = (char) (input.charAt(i) ^ 0xa);
            int next = i - 1;
            if (next < 0)
                break;
            i = next - 1;
            transformed[next] = (char) (input.charAt(next) ^ 0x67);
        }
        return new String(transformed);
    }

    public static String decodeString(String s) {
        // Returns its argument unchanged.
        return s;
    }
}
