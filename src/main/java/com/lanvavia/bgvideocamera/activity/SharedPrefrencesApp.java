/*
 * Keeps String settings by key in one private preferences file, so every instance, whatever
 * context it is given, sees the same values.
 */
package com.lanvavia.bgvideocamera.activity;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's String settings, in Android's SharedPreferences so that they outlive a screen. */
public class SharedPrefrencesApp {

    /** The folder whose videos are listed. */
    public static final String MEDIA_STORAGE_DIR = "media_storage_dir";
    /** "1" while AllRecordedFilesActivity is in front, "0" after it pauses. */
    public static final String Check_ID = "check_id";

    private final SharedPreferences preferences;

    public SharedPrefrencesApp(Context context) {
        preferences = context.getSharedPreferences("bgvideocamera", Context.MODE_PRIVATE);
    }

    public void setPreferences(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a failed write
        // is not reported.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * defaultValue comes back for a key that was never set.
     */
    public String getPreferences(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
