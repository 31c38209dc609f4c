/*
 * Thin wrapper over one private SharedPreferences file named by SHARED_PREF_NAME. It provides
 * typed getters that take a default, and save methods that each commit synchronously and return
 * commit's success flag. Objects are stored as Gson JSON strings through saveString and read back
 * through getString. getHelper keeps one static instance, built from the context passed on its
 * first call.
 */
package com.torrivio.sdk.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashSet;

public class SPHelper {

    public static final String SHARED_PREF_NAME = "TheOneAdData";
    public static SPHelper mHelper = null;
    public SharedPreferences mPref;

    public SPHelper(Context context) {
        // 此处获取的是 ApplicationContext
        mPref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * The context passed on the first call builds the only instance; contexts passed later are
     * ignored.
     */
    public static SPHelper getHelper(Context context) {
        if (null == mHelper) {
            mHelper = new SPHelper(context);
        }
        return mHelper;
    }

    public void clearData() {
        // Removes every key in this file, including the config and show-info entries that
        // PreferencesManager writes.
        mPref.edit().clear().commit();
    }

    public boolean getBoolean(String key, boolean defVal) {
        return mPref.getBoolean(key, defVal);
    }

    public float getFloat(String key, float defVal) {
        return mPref.getFloat(key, defVal);
    }

    public int getInt(String key, int defVal) {
        return mPref.getInt(key, defVal);
    }

    public long getLong(String key, long defVal) {
        return mPref.getLong(key, defVal);
    }

    /**
     * 获取保存对象
     */
    public <T> T getObject(String key, Class<T> clazz) {

        String json = getString(key, null);
        // Catches both an absent key (null) and an empty string. Parse errors also return null, so
        // callers cannot tell a missing entry from a corrupt one.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }

    }

    public String getString(String key, String defVal) {
        return mPref.getString(key, defVal);
    }

    public HashSet<String> getStringSet(String key) {
        // Returns a new empty set when the key is absent, so callers never receive null here.
        return (HashSet<String>) mPref.getStringSet(key, new HashSet<String>());
    }

    public boolean saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(key, value);
        // commit() writes on the calling thread before returning. The save methods below follow
        // the same pattern.
        return editor.commit();
    }

    public boolean saveFloat(String key, float value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public boolean saveInt(String key, int value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean saveLong(String key, long value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 保存对象
     */
    public boolean saveObject(String key, Object value) {
        // A null value is serialized by Gson as the text "null", which getObject later parses back
        // to null.
        return saveString(key, new Gson().toJson(value));
    }


    public boolean saveString(String key, String value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean saveStringSet(String key, HashSet<String> value) {
        // A null set is refused: the method returns false and leaves the store untouched.
        if (value == null) {
            return false;
        } else {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putStringSet(key, value);
            return editor.commit();
        }
    }
}
