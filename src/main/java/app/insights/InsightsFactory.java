/*
 * Every preference read and write goes through preferences(), which throws until the static field
 * has been assigned. Nothing here may run before that setup. Most methods are same-signature
 * aliases delegating to getString, getInt, getBoolean, putString, putInt or putBoolean. Writes use
 * SharedPreferences.apply. The class also supplies a parentless Job factory, Kotlin's Result
 * failure check, and a builder for the info-card sheet.
 */
package app.insights;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.info.HeartRateInfo;
import infosheet.InfoBottomSheetFragment;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * The app's preference facade over the SharedPreferences file "<package>_preferences", which
 * ApplicationClass opens before any screen runs. Reads take the default the caller passes;
 * the purchase flag ("buyed") and the other booleans default to false.
 */
public final class InsightsFactory {
    /**
     * Public and mutable; assigned from outside the class and null until then. Every accessor
     * reads it through preferences(), so a missing assignment shows up as the explicit error below
     * rather than a NullPointerException.
     */
    public static SharedPreferences preferences;

    private InsightsFactory() {
    }

    /**
     * The check runs on every access, so the exception also fires if the field is reset to null
     * later.
     */
    public static SharedPreferences preferences() {
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        return preferences;
    }

    public static SharedPreferences getPreferences() {
        return preferences();
    }

    public static SharedPreferences prefs() {
        return preferences();
    }

    /**
     * Returns defaultValue when the key is absent. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException; the same applies to getInt and getFloat.
     */
    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static String getPreference(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String getPrefString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String readString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String loadString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static int loadInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return preferences().getFloat(key, defaultValue);
    }

    /**
     * A missing key reads as false, so a purchase or flag never written counts as off. isBought,
     * isPurchased and getFlag all read the same value for the same key.
     */
    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static boolean isBought(String key) {
        return getBoolean(key);
    }

    public static boolean isPurchased(String key) {
        return getBoolean(key);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background. A read
     * straight after the put already sees the new value, but no result or error is returned.
     */
    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static void savePreference(String key, String value) {
        putString(key, value);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        putInt(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putPrefBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** A fresh Job for a screen's coroutine scope; the screen cancels it when it goes away. */
    public static CompletableJob createJob() {
        // A null parent makes a root Job: cancelling it does not reach other screens' jobs, and
        // their failures do not cancel it.
        return JobKt.Job(null);
    }

    public static CompletableJob createScope() {
        return createJob();
    }

    public static CompletableJob newJob() {
        return createJob();
    }

    /** Kotlin's Result check as decompiled coroutine bodies call it: rethrows a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The info sheet for a tapped info card; the sheet reads the card from "info_modal". */
    public static InfoBottomSheetFragment createInfoSheet(HeartRateInfo info) {
        // The card travels as fragment arguments, so it survives the sheet being recreated. It can
        // use putSerializable because HeartRateInfo is Serializable. The key must match the one
        // the sheet reads.
        InfoBottomSheetFragment sheet = new InfoBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("info_modal", info);
        sheet.setArguments(arguments);
        return sheet;
    }
}
