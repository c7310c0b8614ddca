/*
 * Opens the app's private REMINDER_PREF SharedPreferences file and writes boolean values to it.
 * Both constructors call initPrefs, which opens the file only when preferenceType is
 * APP_PREFERENCE (0).
 */
package com.quadelix.keep.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferanceManager
{
    public static final int APP_PREFERENCE = 0;
    private int preferenceType = APP_PREFERENCE;
    private Context context;
    public static final String PREF_NAME = "REMINDER_PREF";
    private SharedPreferences appPreferences;

    public PreferanceManager(Context context)
    {
        this.context = context;

        initPrefs();
    }

    public PreferanceManager(Context context, int preferenceType)
    {
        this.context = context;
        this.preferenceType = preferenceType;
        initPrefs();
    }

    /**
     * For any other preferenceType, appPreferences stays null, so getAppPreferences returns null
     * and setAppBoolean cannot be used.
     */
    protected void initPrefs() {
        // Initialize Preferences
        if(this.preferenceType == APP_PREFERENCE) {
            this.appPreferences = context.getSharedPreferences(
                    PREF_NAME, Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences getAppPreferences() {
        return this.appPreferences;
    }

    /**
     * Stores prefVal under prefKey, replacing any earlier value under that key.
     */
    public void setAppBoolean(String prefKey, boolean prefVal)
    {
        SharedPreferences.Editor prefsPrivateEditor = appPreferences.edit();
        prefsPrivateEditor.putBoolean(prefKey, prefVal);
        prefsPrivateEditor.commit();
        prefsPrivateEditor.apply();
    }
}
