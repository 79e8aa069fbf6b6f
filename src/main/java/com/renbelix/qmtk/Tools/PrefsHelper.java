/*
 * Wraps one named, private SharedPreferences file for string values, creating the preferences and
 * a single shared editor in the constructor. Every write commits synchronously. With a null
 * context, getValue returns "" for every key, while clear, putValue and remove need a non-null
 * context.
 */
package com.renbelix.qmtk.Tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private String prefsName;
    private Context context;

    @SuppressLint("CommitPrefEdits")
    public PrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
        if (this.context != null) {
            prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public String getValue(String key) {
        return prefs != null ? prefs.getString(key, "") : "";
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public void putValue(String key, String value) {
        // Keys for which StringUtils.isNotEmpty is false are not written.
        if (StringUtils.isNotEmpty(key)) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
