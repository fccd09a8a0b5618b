/*
 * Opens a SharedPreferences file when the app process starts and keeps it in the static
 * InsightsFactory.preferences field. Application.onCreate runs before any activity is created, so
 * the field is already set when activity code runs.
 */
package com.example.myhealthhub;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import format.DateFormats;

import app.insights.InsightsFactory;

import prefs.PrefsBuilder;

public class ApplicationClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate(); // Always call super first
        PrefsBuilder builder = new PrefsBuilder();
        builder.context = this;
        builder.mode = 0;
        String packageName = getPackageName();
        builder.name = packageName;
        builder.useDefaultName = true;
        if (builder.context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        if (TextUtils.isEmpty(packageName)) {
            builder.name = ((Context) builder.context).getPackageName();
        }
        if (builder.useDefaultName) {
            // Because useDefaultName is set, the package name goes through DateFormats.concat with
            // the suffix "_preferences" to give the file name. Mode 0 is Context.MODE_PRIVATE.
            builder.name = DateFormats.concat(new StringBuilder(), (String) builder.name, "_preferences");
        }
        if (builder.mode == -1) {
            builder.mode = 0;
        }
        InsightsFactory.preferences = ((Context) builder.context).getSharedPreferences((String) builder.name, builder.mode);
    }
}
