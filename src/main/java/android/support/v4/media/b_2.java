/*
 * Holds eight untyped public slots, a to h, that each entry point fills differently. The no-arg
 * constructor leaves them null so a_2 can use the object as a MediaDescriptionCompat builder. The
 * Context constructor fills them with calendar style objects and a Paint. The static a method
 * fills them with app identity and configuration values. The accessors b(), c() and d() cast slots
 * b, a and c to LocalStore, Persistence and SyncEngine and pass each through requireNotNull, so
 * those slots must already hold those types.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.k_2;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import sync.SyncEngine;

import local.LocalStore;

import util.AttributeResolver;
import util.LoggerProvider;
import app.analytics.Guards;

import java.util.ArrayList;

import ui.BloodGlucoseBinding;

import env.Environment;

import store.Persistence;

import styleable.Styleables;

public class b_2 {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public b_2() {
    }

    public b_2(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style resource, then reads
        // CALENDAR_STYLE attributes from it. Each slot is built from one attribute index's
        // resource id, with 0 when that attribute is unset.
        int dayStyle = AttributeResolver.resolveAttribute(R.attr.materialCalendarStyle, context, k_2.class.getCanonicalName()).data;
        TypedArray styledAttributes =
                context.obtainStyledAttributes(dayStyle, Styleables.CALENDAR_STYLE);

        a = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(4, 0));
        g = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(2, 0));
        b = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(3, 0));
        c = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(5, 0));

        ColorStateList itemBackground = Persistence.getColorStateList(context, styledAttributes, 7);

        d = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(9, 0));
        e = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(8, 0));

        f = BloodGlucoseBinding.fromResource(context, styledAttributes.getResourceId(10, 0));

        Paint paint = new Paint();
        h = paint;
        // The paint takes the default color of the item background color list at attribute index
        // 7.
        paint.setColor(itemBackground.getDefaultColor());
        // recycle comes last because every read above uses the TypedArray, and it cannot be used
        // after recycling.
        styledAttributes.recycle();
    }

    public static b_2 a(
            Context context,
            Environment environment,
            String notice,
            String configurationPath,
            ArrayList forwardingPlugins,
            LoggerProvider loggerProvider
    ) throws PackageManager.NameNotFoundException {
        String app = context.getPackageName();
        String os = environment.getOs();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(app, 0);
        // The long version code is stored as a decimal string.
        String appVersionCode = Long.toString(packageInfo.getLongVersionCode());
        String appVersion = packageInfo.versionName;
        // versionName can be null, in which case "0.0" is used so slot g always holds a string.
        if (appVersion == null) {
            appVersion = "0.0";
        }

        b_2 serviceContainer = new b_2();

        serviceContainer.a = notice;
        serviceContainer.b = configurationPath;
        serviceContainer.c = forwardingPlugins;
        serviceContainer.d = os;
        serviceContainer.e = app;
        serviceContainer.f = appVersionCode;
        serviceContainer.g = appVersion;
        serviceContainer.h = loggerProvider;

        return serviceContainer;
    }


    public final LocalStore b() {
        LocalStore localStore = (LocalStore) this.b;
        Guards.requireNotNull(localStore, "localStore not initialized yet");
        return localStore;
    }

    public final Persistence c() {
        Persistence persistence = (Persistence) this.a;
        Guards.requireNotNull(persistence, "persistence not initialized yet");
        return persistence;
    }

    public final SyncEngine d() {
        SyncEngine syncEngine = (SyncEngine) this.c;
        Guards.requireNotNull(syncEngine, "syncEngine not initialized yet");
        return syncEngine;
    }

}
