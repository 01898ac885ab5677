/*
 * Stores app settings, flags, counters, timestamps and encrypted strings in one private
 * SharedPreferences file, and keeps a user list in memory. A static initializer opens the file and
 * creates one shared Editor the first time the class is used, so GlobalApplication.getInstance()
 * must already return the running application by then. Generic typed getters and savers wrap prefs
 * and editor, and most named methods only fix a key and a default value. The key comes from
 * ReportContract.unscramble or QuizVoteGroupBuilder.decodeString, called each time the method
 * runs. Encrypted entries pass through CryptoHelper on the way in and out, and any crypto failure
 * is logged and replaced by an empty string instead of reaching the caller.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportContract;

import java.util.ArrayList;
import java.util.Map;

/**
 * All members are static and there is no instance state, so every caller in the process shares the
 * same prefs, editor and users list.
 */
public class AuthTokens {

    // 초기화 시점에 prefs와 editor를 즉시 초기화
    public static SharedPreferences prefs = null;
    /**
     * One Editor is created once and reused by every saver. Each saver calls apply or commit right
     * after its put or remove, so no change is left pending for a later call to flush by accident.
     */
    public static SharedPreferences.Editor editor = null;
    /**
     * Key constants are computed once, at class load, from the two decoder helpers. The public
     * ones can be read by other classes, and getRefreshTokenKey hands out PrefKey26 directly.
     */
    private static final String PrefKey54 = ReportContract.unscramble("");
    private static final String PrefKey55 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey56 = ReportContract.unscramble("");
    private static final String PrefKey57 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey58 = ReportContract.unscramble("");
    private static final String PrefKey59 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey60 = ReportContract.unscramble("");
    private static final String PrefKey61 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey62 = ReportContract.unscramble("");
    private static final String PrefKey63 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey64 = ReportContract.unscramble("");
    private static final String PrefKey65 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey66 = ReportContract.unscramble("");
    public static final String PrefKey67 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey51 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey52 = ReportContract.unscramble("");
    public static final String PrefKey53 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey48 = ReportContract.unscramble("");
    public static final String PrefKey49 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey50 = ReportContract.unscramble("");
    public static final String PrefKey45 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey46 = ReportContract.unscramble("");
    public static final String PrefKey47 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey42 = ReportContract.unscramble("");
    public static final String PrefKey43 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey44 = ReportContract.unscramble("");
    public static final String PrefKey39 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey40 = ReportContract.unscramble("");
    public static final String PrefKey41 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey36 = ReportContract.unscramble("");
    public static final String PrefKey37 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey38 = ReportContract.unscramble("");
    public static final String PrefKey33 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey34 = ReportContract.unscramble("");
    public static final String PrefKey35 = QuizVoteGroupBuilder.decodeString("");

    public static final String PrefKey30 = ReportContract.unscramble("");
    public static final String PrefKey31 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey32 = ReportContract.unscramble("");

    public static final String PrefKey27 = QuizVoteGroupBuilder.decodeString("");
    public static final String PrefKey28 = ReportContract.unscramble("");
    public static final String PrefKey29 = QuizVoteGroupBuilder.decodeString("");

    public static final String PrefKey26 = ReportContract.unscramble("");
    private static final String PrefKey25 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey23 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey24 = ReportContract.unscramble("");

    private static final String PrefKey21 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey22 = ReportContract.unscramble("");
    private static final String PrefKey19 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey20 = ReportContract.unscramble("");
    private static final String PrefKey17 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey18 = ReportContract.unscramble("");
    private static final String PrefKey15 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey16 = ReportContract.unscramble("");
    private static final String PrefKey13 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey14 = ReportContract.unscramble("");
    private static final String PrefKey11 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey12 = ReportContract.unscramble("");

    private static final String PrefKey09 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey10 = ReportContract.unscramble("");
    private static final String PrefKey07 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey08 = ReportContract.unscramble("");

    private static final String PrefKey05 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey06 = ReportContract.unscramble("");
    private static final String PrefKey03 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey04 = ReportContract.unscramble("");
    public static final String PrefKey01 = QuizVoteGroupBuilder.decodeString("");
    private static final String PrefKey02 = ReportContract.unscramble("");

    /**
     * In-memory only and never written to prefs, so it starts empty in each new process. It
     * changes through replaceUsers or through callers that modify the list returned by getUsers.
     */
    public static ArrayList<UserChoiceResponseModel.User> users = new ArrayList<>();

    static {
        // Static field initializers and this block run in textual order on first use of the class,
        // so the key constants above are already set here. Mode 0 is Context.MODE_PRIVATE, which
        // keeps the file private to this app.
        if (prefs == null) {
            prefs = GlobalApplication.getInstance().getSharedPreferences(ReportContract.unscramble(""), 0);
        }
        if (editor == null) {
            // The editor comes from the same prefs object, so a write applied through it shows up
            // in later reads through prefs.
            editor = prefs.edit();
        }
    }

    /**
     * Reads JSON that saveModel stored under tag. A missing key yields the empty-string default,
     * and Gson returns null for empty input, so callers must handle a null model. Malformed JSON
     * makes Gson throw JsonSyntaxException, which is not caught here.
     */
    public static MyPlayTimeModel loadModel(String tag) {
        MyPlayTimeModel data = new Gson().fromJson(AuthTokens.prefs.getString(tag, ""), MyPlayTimeModel.class);
        return data;
    }



    /**
     * Goes through getStringOrEmpty, so an unset value comes back as an empty string rather than
     * null.
     */
    public static String getUserKey() {
        return getStringOrEmpty(ReportContract.unscramble(""));
    }

    /**
     * Returns 0 when no count has been saved.
     */
    public static int getTempImageCount() {
        return getInt(QuizVoteGroupBuilder.decodeString(""), 0);
    }
    /**
     * The default of -1, not 0, lets callers tell a value that was never saved apart from a stored
     * 0.
     */
    public static long getLongB5() {
        return getLong(QuizVoteGroupBuilder.decodeString(""), -1);
    }

    public static String getTempSaveVideo() {
        return getStringOrEmpty(ReportContract.unscramble(""));
    }

    /**
     * Plain write with no encryption. Compare saveEncrypted, which stores only ciphertext.
     */
    public static void saveStringC(String str) {
        saveString(ReportContract.unscramble(""), str);
    }


    public static String getTempSaveTimeline() {
        return getStringOrEmpty(QuizVoteGroupBuilder.decodeString(""));
    }

    /**
     * Returns true until some saver stores false under this key.
     */
    public static boolean getFlagD() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), true);
    }
    /**
     * Generic boolean writer behind every flag setter. apply updates the in-memory values at once
     * and writes to disk in the background, so an immediate getBoolean already sees the new value.
     */
    public static void saveBoolean(String prefKey01, boolean isFirstLaunch) {
        editor.putBoolean(prefKey01, isFirstLaunch);
        editor.apply();
    }
    public static void setBoardCoachMarkShow(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void saveStringI(String str) {
        saveString(ReportContract.unscramble(""), str);
    }

    public static long getLongD() {
        return getLong(ReportContract.unscramble(""), 0);
    }

    /**
     * Returns 0 when unset. getSectionStart uses the same default, so both read 0 before any
     * section is stored.
     */
    public static long getSectionEnd() {
        return getLong(QuizVoteGroupBuilder.decodeString(""), 0l);
    }

    /**
     * Coach-mark getters like this one default to true, so the mark counts as pending until false
     * is stored.
     */
    public static boolean isShowHomeCoachMark() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    public static long getLongD2() {
        return getLong(QuizVoteGroupBuilder.decodeString(""), 0);
    }


    public static void setEditMode(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void setShowMaker2CoachMark(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void saveVideoInfo(String str) {
        saveString(ReportContract.unscramble(""), str);
    }

    public static void setShowHomeCoachMark(boolean value) {
        saveBoolean(ReportContract.unscramble(""), value);
    }

    /**
     * Defaults to true, so notifications count as enabled on a fresh install. isNoticeHidden below
     * defaults to false.
     */
    public static boolean isNotificationEnabled() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    public static boolean isNoticeHidden() {
        return getBoolean(ReportContract.unscramble(""), false);
    }

    /**
     * The int goes through saveInt, so reading it back needs getInt. Reading the same key with
     * another typed getter throws ClassCastException.
     */
    public static void saveUploadProgress(int value) {
        saveInt(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void saveFlagE(boolean isFun) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), isFun);
    }

    public static boolean getFlagK() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), false);
    }

    public static boolean getFlagG() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    public static boolean getFlagE() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    /**
     * Returns 0 when unset, which callers can treat as no notice time recorded.
     */
    public static long getLastNoticeTime() {
        return getLong(QuizVoteGroupBuilder.decodeString(""), 0);
    }

    /**
     * Despite the parameter name, the value is a long and is stored with putLong.
     */
    public static void setLastNoticeTime(long str) {
        saveLong(ReportContract.unscramble(""), str);
    }

    public static boolean isRepeatEnabled() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), false);
    }

    public static void saveFlagJ(boolean isDarkTheme) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), isDarkTheme);
    }

    public static long getSectionStart() {
        return getLong(ReportContract.unscramble(""), 0);
    }

    /**
     * Generic string writer used by every string and encrypted saver. Per SharedPreferences,
     * passing null to putString is the same as removing the key.
     */
    public static void saveString(String prefKey01, String result) {
        editor.putString(prefKey01, result);
        editor.apply();
    }

    /**
     * Returns object only when the key is absent. If the key holds a value of another type,
     * getString throws ClassCastException.
     */
    public static String getString(String prefKey01, String object) {
        String object1 = AuthTokens.prefs.getString(prefKey01, object);
        return object1;
    }

    public static boolean shouldShowBoardCoachMark() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    /**
     * Generic long writer, applied right away like the other savers.
     */
    public static void saveLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent. A non-long value under the key throws
     * ClassCastException.
     */
    public static long getLong(String key, long defaultValue) {
        long value = AuthTokens.prefs.getLong(key, defaultValue);
        return value;
    }


    /**
     * Generic boolean reader behind every flag getter. Each getter supplies its own default.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        boolean value = AuthTokens.prefs.getBoolean(key, defaultValue);
        return value;
    }


    /**
     * Generic int reader. The default is returned only when the key is absent.
     */
    public static int getInt(String key, int defaultValue) {
        int value = AuthTokens.prefs.getInt(key, defaultValue);
        return value;
    }

    // 전체 prefs 읽기
    public static Map<String, ?> getAllPrefs() {
        // getAll returns the current entries across all keys. Under the SharedPreferences
        // contract, the returned map must not be modified.
        Map<String, ?> allPrefs = AuthTokens.prefs.getAll();
        return allPrefs;
    }



    /**
     * Uses commit instead of apply, so the JSON reaches disk before the method returns, and the
     * calling thread blocks for the write. Gson turns a null model into the text null, which
     * loadModel reads back as null.
     */
    public static void saveModel(String TAG, MyPlayTimeModel model) {

        Gson gson = new Gson();
        String jsonStr = gson.toJson(model);
        editor.putString(TAG, jsonStr);
        editor.commit();
    }

    /**
     * Removing a key that does not exist changes nothing. Later reads of that key return the
     * getter's default.
     */
    public static void removeKey(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * Generic int writer used by the counter and height savers.
     */
    public static void saveInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public static boolean getFlagD2() {
        return getBoolean(ReportContract.unscramble(""), false);
    }

    /**
     * Defaults to true when nothing is stored.
     */
    public static boolean getFlagL() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), true);
    }


    public static boolean getFlagJb() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    public static void setShowMakerCoachMark(boolean first) {
        saveBoolean(ReportContract.unscramble(""), first);
    }
    public static boolean isShowMakerCoachMark() {
        return getBoolean(ReportContract.unscramble(""), true);
    }
    public static void saveLongD(long str) {
        saveLong(ReportContract.unscramble(""), str);
    }

    /**
     * Encrypts with CryptoHelper.encryptWithDeviceId before storing. If encryption throws, the
     * error is logged and an empty string is stored, which overwrites any earlier value under the
     * key.
     */
    public static void saveEncrypted(String str) {
        String encryptedToken;
        try {
            encryptedToken = CryptoHelper.encryptWithDeviceId(str);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            encryptedToken = "";
        }
        saveString(ReportContract.unscramble(""), encryptedToken);
    }
    public static void setShowMakeCoachMark(boolean isFirst) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), isFirst);
    }
    public static boolean isSectionSet() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), false);
    }

    public static void setTempSave(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }


    /**
     * Reads the stored ciphertext, or an empty string when unset, and decrypts it. Any exception
     * is logged and an empty string returned, so a missing token and a failed decryption look the
     * same to callers.
     */
    public static String getAuthToken() {
        String encryptedToken = getStringOrEmpty(ReportContract.unscramble(""));
        String decryptedToken;

        try {
            decryptedToken = CryptoHelper.decryptWithDeviceId(encryptedToken);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            decryptedToken = "";
        }

        return decryptedToken;
    }

    /**
     * Same decrypt-or-empty pattern as getAuthToken, applied to a key from
     * QuizVoteGroupBuilder.decodeString.
     */
    public static String getDecryptedL() {
        String encryptedToken = getStringOrEmpty(QuizVoteGroupBuilder.decodeString(""));
        String decryptedToken;

        try {
            decryptedToken = CryptoHelper.decryptWithDeviceId(encryptedToken);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            decryptedToken = "";
        }

        return decryptedToken;
    }

    public static void setNoticeHidden(boolean value) {
        saveBoolean(ReportContract.unscramble(""), value);
    }

    public static void saveIntD(int value) {
        saveInt(QuizVoteGroupBuilder.decodeString(""), value);
    }

    /**
     * Each value is written by its own saveLong call, each with its own apply, rather than in one
     * edit. The two are therefore not applied as a single change.
     */
    public static void saveTwoLongs(long value1, long value2) {
        saveLong(ReportContract.unscramble(""), value1);
        saveLong(QuizVoteGroupBuilder.decodeString(""), value2);
    }

    public static void saveFlagDb(boolean value) {
        saveBoolean(ReportContract.unscramble(""), value);
    }

    public static boolean isCoachMarkShow() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), true);
    }

    public static void saveUserKey(String str) {
        saveString(QuizVoteGroupBuilder.decodeString(""), str);
    }


    /**
     * Returns 0 until saveUploadTotalCount stores a value.
     */
    public static int getUploadTotalCount() {
        return getInt(ReportContract.unscramble(""), 0);
    }

    public static void saveUploadTotalCount(int value) {
        saveInt(ReportContract.unscramble(""), value);
    }

    /**
     * Returns 0 when no timeline index has been saved.
     */
    public static long getSavedTimelineIdx() {
        return getLong(QuizVoteGroupBuilder.decodeString(""), 0);
    }

    public static void saveIntF(int value) {
        saveInt(ReportContract.unscramble(""), value);
    }

    public static boolean getFlagF() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), false);
    }

    public static void setShowSectionCoachMark(boolean setup) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), setup);
    }

    public static boolean getFlagM2() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), false);
    }


    /**
     * Stores the string first, then calls saveLongDb with System.currentTimeMillis(), so the
     * stored long holds the save time in epoch milliseconds.
     */
    public static void saveStringAndTimestamp(String str) {
        saveString(QuizVoteGroupBuilder.decodeString(""), str);
        saveLongDb(System.currentTimeMillis());
    }

    public static void saveLongDb(long l) {
        saveLong(ReportContract.unscramble(""), l);
    }


    public static void setShowMainCoachMark(boolean first) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), first);
    }
    public static boolean isShowMainCoachMark() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), true);
    }
    /**
     * Follows the same decrypt-or-empty pattern as getAuthToken. An unset entry is passed to
     * decryptWithDeviceId as an empty string.
     */
    public static String getPrefixPart() {
        String encryptedToken = getStringOrEmpty(QuizVoteGroupBuilder.decodeString(""));
        AppLog.errorTagged(ReportContract.unscramble(""), encryptedToken);
        String decryptedToken;

        try {
            decryptedToken = CryptoHelper.decryptWithDeviceId(encryptedToken);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            decryptedToken = "";
        }

        return decryptedToken;
    }

    public static void setShowMaker3CoachMark(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }
    /**
     * Same encrypt-or-empty pattern as saveEncrypted, with the key taken from
     * ReportContract.unscramble.
     */
    public static void saveEncryptedH(String str) {
        String encryptedToken;
        try {
            encryptedToken = CryptoHelper.encryptWithDeviceId(str);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            encryptedToken = "";
        }
        saveString(ReportContract.unscramble(""), encryptedToken);
    }
    public static void setKnowledgeInfoCoachMarkEnabled(boolean first) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), first);
    }
    /**
     * The storage key is the caller's key followed by a decoder suffix, so each caller key gets
     * its own entry. A null key becomes the text null in the string concatenation.
     */
    public static String getDecryptedByKey(String key) {
        String encryptedToken = getStringOrEmpty(key+ QuizVoteGroupBuilder.decodeString(""));
        String decryptedToken;

        try {
            decryptedToken = CryptoHelper.decryptWithDeviceId(encryptedToken);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            decryptedToken = "";
        }

        return decryptedToken;
    }

    /**
     * Returns the constant computed at class load. It does not call the decoder again.
     */
    public static String getRefreshTokenKey() {
        return PrefKey26;
    }

    /**
     * Returns the shared list itself, not a copy, so any change the caller makes is seen by every
     * other reader.
     */
    public static ArrayList<UserChoiceResponseModel.User> getUsers() {
        return users;
    }

    public static void saveLongJ(long value) {
        saveLong(ReportContract.unscramble(""), value);
    }

    public static void saveTimelineIdx(long value) {
        saveLong(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void saveLongL(long value) {
        saveLong(ReportContract.unscramble(""), value);
    }

    /**
     * TextComposer.initPrefix runs first, inside the same try block. If it throws, encryption is
     * skipped and an empty string is stored under the key.
     */
    public static void saveEncryptedSynced(String str) {
        String encryptedToken;
        try {
            TextComposer.initPrefix(str);
            encryptedToken = CryptoHelper.encryptWithDeviceId(str);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            encryptedToken = "";
        }
        saveString(QuizVoteGroupBuilder.decodeString(""), encryptedToken);
    }

    /**
     * Returns 0 until saveKeyboardHeight stores a measured height.
     */
    public static int getKeyboardHeight() {
        return getInt(QuizVoteGroupBuilder.decodeString(""), 0);
    }

    public static void saveKeyboardHeight(int value) {
        saveInt(QuizVoteGroupBuilder.decodeString(""), value);
    }

    /**
     * Same encrypt-or-empty pattern as saveEncrypted. A failed encryption stores an empty string.
     */
    public static void saveEncryptedB(String str) {
        String encryptedToken;
        try {
            encryptedToken = CryptoHelper.encryptWithDeviceId(str);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            encryptedToken = "";
        }
        saveString(ReportContract.unscramble(""), encryptedToken);
    }

    public static long getUploadStartTime() {
        return getLong(QuizVoteGroupBuilder.decodeString(""), 0);
    }

    public static void saveUploadStartTime(long value) {
        saveLong(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void setLoginCheckState(boolean value) {
        saveBoolean(ReportContract.unscramble(""), value);
    }

    /**
     * Same decrypt-or-empty pattern as getAuthToken.
     */
    public static String getDecryptedI() {
        String encryptedToken = getStringOrEmpty(ReportContract.unscramble(""));
        String decryptedToken;

        try {
            decryptedToken = CryptoHelper.decryptWithDeviceId(encryptedToken);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            decryptedToken = "";
        }

        return decryptedToken;
    }

    /**
     * Same decrypt-or-empty pattern. Callers cannot tell a missing entry from a decryption
     * failure.
     */
    public static String getDecryptedH() {
        String encryptedToken = getStringOrEmpty(ReportContract.unscramble(""));
        String decryptedToken;

        try {
            decryptedToken = CryptoHelper.decryptWithDeviceId(encryptedToken);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            decryptedToken = "";
        }

        return decryptedToken;
    }

    /**
     * Removes six entries, each through removeKey with its own apply. Reads afterwards return each
     * getter's default.
     */
    public static void resetState() {
        removeKey(ReportContract.unscramble(""));
        removeKey(QuizVoteGroupBuilder.decodeString(""));
        removeKey(ReportContract.unscramble(""));
        removeKey(QuizVoteGroupBuilder.decodeString(""));
        removeKey(ReportContract.unscramble(""));
        removeKey(QuizVoteGroupBuilder.decodeString(""));
    }



    /**
     * The key is the caller's prefix followed by a decoder suffix. On encryption failure, an empty
     * string is stored under that combined key.
     */
    public static void saveEncryptedWithKey(String prefix, String str) {
        String encryptedToken;
        try {
            encryptedToken = CryptoHelper.encryptWithDeviceId(str);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            encryptedToken = "";
        }
        saveString(prefix + ReportContract.unscramble(""), encryptedToken);
    }

    /**
     * Copies the argument before clearing. Without the copy, passing the list from getUsers would
     * fail: clear would empty the source too, and addAll would add nothing. A null argument throws
     * NullPointerException in the ArrayList constructor before users is touched.
     */
    public static void replaceUsers(ArrayList<UserChoiceResponseModel.User> userArrayList) {
        ArrayList<UserChoiceResponseModel.User> tempList = new ArrayList<>(userArrayList);
        AuthTokens.users.clear();
        AuthTokens.users.addAll(tempList);
    }
    /**
     * Returns 0 when nothing is stored.
     */
    public static int getIntF() { return getInt(QuizVoteGroupBuilder.decodeString(""), 0); }

    /**
     * Removes three entries in sequence, each applied separately.
     */
    public static void clearGroupB() {
        removeKey(QuizVoteGroupBuilder.decodeString(""));
        removeKey(ReportContract.unscramble(""));
        removeKey(QuizVoteGroupBuilder.decodeString(""));
    }
    /**
     * Defaults to true, like the other coach-mark getters.
     */
    public static boolean shouldShowSectionCoachMark() {
        return getBoolean(ReportContract.unscramble(""), true);
    }

    public static void setEventCoachMarkShow(boolean first) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), first);
    }

    /**
     * Stores the boolean through the shared saveBoolean writer.
     */
    public static void saveFlagKb(boolean isAgreed) {
        saveBoolean(ReportContract.unscramble(""), isAgreed);
    }

    public static void setShowMaker4CoachMark(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static void setShowMaker5CoachMark(boolean value) {
        saveBoolean(ReportContract.unscramble(""), value);
    }

    public static void setShowProfileCoachMark(boolean value) {
        saveBoolean(QuizVoteGroupBuilder.decodeString(""), value);
    }

    public static boolean isShowProfileCoachMark() {
        return getBoolean(QuizVoteGroupBuilder.decodeString(""), true);
    }

    public static void saveEduBadgeFlag(boolean value) {
        saveBoolean(ReportContract.unscramble(""), value);
    }

    /**
     * Returns an empty string when no storage type is saved.
     */
    public static String getStorageType() {
        return getStringOrEmpty(QuizVoteGroupBuilder.decodeString(""));
    }

    /**
     * Removes a single entry. The other upload values, such as the start time and counts, stay
     * stored.
     */
    public static void clearUploadState() {
        removeKey(ReportContract.unscramble(""));
    }

    public static String getTempImageFlag() {
        return getStringOrEmpty(QuizVoteGroupBuilder.decodeString(""));
    }

    /**
     * Removes four entries, each with its own apply. Getters for those keys then return their
     * defaults.
     */
    public static void resetCameraPrefs() {
        removeKey(QuizVoteGroupBuilder.decodeString(""));
        removeKey(ReportContract.unscramble(""));
        removeKey(QuizVoteGroupBuilder.decodeString(""));
        removeKey(ReportContract.unscramble(""));
    }

    /**
     * Central read for the string getters. The empty-string default means callers never get null
     * for an absent key.
     */
    public static String getStringOrEmpty(String prefKey) {
        String tempToken = getString(prefKey, "");
        return tempToken;
    }

}
