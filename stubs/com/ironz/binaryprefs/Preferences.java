// Stand-in for binaryprefs (com.ironz.binaryprefs; not served): reads and edits through the
// Android SharedPreferences behind it.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public class Preferences {
    private final SharedPreferences preferences;

    Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** putString / putBoolean / remove, then apply. */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
