// Stand-in for binaryprefs (com.ironz.binaryprefs; not served): builds Preferences on the
// Android SharedPreferences file of the given name.
package com.ironz.binaryprefs;

import android.content.Context;

public class BinaryPreferencesBuilder {
    private final Context context;
    private String name = "default";

    public BinaryPreferencesBuilder(Context context) {
        this.context = context;
    }

    public BinaryPreferencesBuilder name(String name) {
        this.name = name;
        return this;
    }

    public Preferences build() {
        return new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
