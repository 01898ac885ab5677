/*
 * Pairs the View and Presenter interfaces of the report screen: the presenter fetches report types
 * and posts comment or contents reports, and the view receives results, server errors, auth
 * failures and retry prompts. Each retry method takes the same arguments as its request, so the
 * view can resend the exact request. The class also holds two static string helpers.
 */
package com.renvenix.android.veaver.enterprise.scene.player.report;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.report.ReportTypeModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public class ReportContract {
    interface View extends PresenterAware<Presenter> {
        void serverError(ResponseModel response);

        void retryRequestGetReportType();

        void responseReportType(ReportTypeModel response);

        void retryRequestPostCommentReport(int entityType, String entityIdx, String content);

        void reportFailed();

        void reportSuccess();

        void authFail();

        /**
         * Takes the same arguments as requestPostContentsReport so that a retry can repeat the
         * call unchanged.
         */
        void retryRequestPostContentsReport(int entityType, long timelineIdx, String content);
    }

    interface Presenter extends ViewAliveAware {
        void requestGetReportType();

        void requestPostCommentReport(int entityType, String entityIdx, String content);

        void requestPostContentsReport(int entityType, long timelineIdx, String content);
    }

    // XOR-decodes from the end, alternating keys 0x6B and 0x3B
    public static String unscramble(String s) {
        // Fills the output from the last index backwards, two characters per loop pass, so the
        // last character always gets 0x6B and characters at even distance from the end get 0x6B
        // too.
        int len = s.length();
        char[] chars = new char[len];

        for (int i = len - 1; i >= 0; ) {
            chars[i] = (char) (s.charAt(i--) ^ 0x6B);
            // Stops odd-length input after its first character: for length 3, indexes 2, 1 and 0
            // take 0x6B, 0x3B and 0x6B, and the check ends the loop at i = -1.
            if (i < 0) break;
            chars[i] = (char) (s.charAt(i--) ^ 0x3B);
        }

        return new String(chars);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }
}
