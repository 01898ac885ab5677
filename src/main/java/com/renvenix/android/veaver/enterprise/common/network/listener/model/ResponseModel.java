/*
 * Holds the outcome of an OkHttp call: its status code, message and body text, or defaults of -1
 * and null plus an attached exception when no response exists.
 */
package com.renvenix.android.veaver.enterprise.common.network.listener.model;

import java.io.IOException;

import okhttp3.Response;

public class ResponseModel {

    private Exception exception;

    private int mResultCode;
    private String mResultMessage;
    public String mResultBody;

    public ResponseModel(Response response) throws IOException {

        mResultCode = -1;
        mResultMessage = null;
        mResultBody = null;

        mResultCode = response.code();
        mResultMessage = response.message();
        // Reading the body as a string consumes it, and any IOException propagates to the caller.
        mResultBody = response.body().string();
    }

    public ResponseModel() {
        mResultCode = -1;
        mResultMessage = null;
        mResultBody = null;
    }

    public String getResultBody() {
        return mResultBody;
    }

    public String getResultMessage() {
        return mResultMessage;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public int getResultCode() {
        return mResultCode;
    }

    /**
     * Rebuilds the string from its last character backwards, XOR-ing characters alternately with
     * two fixed masks; the length is kept.
     */
    public static String unscramble(String s) {
        int length = s.length();
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; ) {
            chars[i] = (char) (s.charAt(i--) ^ 0xd);
            if (i < 0) break;
            chars[i] = (char) (s.charAt(i--) ^ 0x77);
        }
        return new String(chars);
    }

    /**
     * Returns its input unchanged, as does decodeText.
     */
    public static String decodeString(String s) {
        return s;
    }

    public static String decodeText(String s) {
        return s;
    }
}
