/*
 * Handles the result of the network request for a deferred deep link. The caller fills the
 * response fields, then run() checks the status, parses the JSON body and validates the link. A
 * valid link is reported as a "_cmp" event with origin "auto". It is then saved with its timestamp
 * to a private preferences file, and an intent is broadcast once the save commits. Each failure
 * along the way is logged through the core's logger and ends the run without throwing.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.u8_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkTask implements Runnable {
    /**
     * Its value must be a CoreComponent whose core is an AnalyticsCore; run() reads the settings,
     * logger, validator, storage and event sink from that core.
     */
    public TaskHolder holder;
    public byte[] responseBody;
    /**
     * A non-null exception fails the run even when responseCode is 200.
     */
    public Exception exception;
    public int responseCode;

    @Override
    public final void run() {
        AnalyticsCore analyticsHolder = (AnalyticsCore) ((CoreComponent) holder.value).core;
        Settings settings = analyticsHolder.settings;
        int sessionTimer = this.responseCode;
        Exception bundle = this.exception;
        AnalyticsLogger logger = analyticsHolder.logger;
        // Only 200, 204 and 304 pass. For example, a 404, or a 200 with an exception, is logged
        // and returns before deepLinkFetched is set.
        if ((sessionTimer != 200 && sessionTimer != 204 && sessionTimer != 304) || bundle != null) {
            AnalyticsCore.checkNotNull(logger);
            logger.network.log(Integer.valueOf(sessionTimer), bundle, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        BloodPressureViewHolder storage = analyticsHolder.holder;
        AnalyticsCore.checkComponent(storage);
        // Set before the body is checked, so an empty or unparsable body still counts as fetched.
        storage.deepLinkFetched.set(true);
        byte[] body = this.responseBody;
        if (body == null || body.length == 0) {
            AnalyticsCore.checkNotNull(logger);
            logger.warnings.warn("Deferred Deep Link response empty.");
            return;
        }
        // Decoded with the platform default charset.
        String json = new String(body);
        String gclid;
        String gadSource;
        String gbraid;
        double timestamp;
        Bundle params;
        boolean paramsEnabled;
        try {
            JSONObject response = new JSONObject(json);
            // optString falls back to "" for a missing key, so a missing link and an empty link
            // both stop at the check below.
            String deepLink = response.optString("deeplink", "");
            if (TextUtils.isEmpty(deepLink)) {
                AnalyticsCore.checkNotNull(logger);
                logger.warnings.warn("Deferred Deep Link is empty.");
                return;
            }
            gclid = response.optString("gclid", "");
            gbraid = response.optString("gbraid", "");
            gadSource = response.optString("gad_source", "");
            // A missing timestamp becomes 0.0, whose raw bits are stored below as the long 0.
            timestamp = response.optDouble("timestamp", 0.0d);
            params = new Bundle();
            u8_2.a();
            FlagDefinition flag = Flags.deferredDeepLinkParams;
            paramsEnabled = settings.isFlagEnabled(null, flag);
            DeepLinkValidator validator = analyticsHolder.validator;
            // With the flag on, a valid link also carries gbraid and gad_source when they are
            // non-empty, and a failed check logs gbraid too. With the flag off, only gclid goes
            // into the event.
            if (paramsEnabled) {
                AnalyticsCore.checkComponent(validator);
                if (validator.isValidDeepLink(deepLink)) {
                    if (!TextUtils.isEmpty(gbraid)) {
                        params.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        params.putString("gad_source", gadSource);
                    }
                } else {
                    AnalyticsCore.checkNotNull(logger);
                    logger.network.logWithArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    return;
                }
            } else {
                AnalyticsCore.checkComponent(validator);
                if (!validator.isValidDeepLink(deepLink)) {
                    AnalyticsCore.checkNotNull(logger);
                    logger.network.log(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
                    return;
                }
            }
            u8_2.a();
            settings.isFlagEnabled(null, flag);
            // gclid is always added, even as an empty string. The event is logged before the link
            // is saved, so it is recorded even if saving fails.
            params.putString("gclid", gclid);
            params.putString("_cis", "ddp");
            analyticsHolder.eventSink.logEvent("auto", "_cmp", params);
            AnalyticsCore.checkComponent(validator);
            if (TextUtils.isEmpty(deepLink)) {
                return;
            }
            Context context;
            try {
                context = validator.context();
                SharedPreferences sharedPreferences = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("deeplink", deepLink);
                // the timestamp is stored as the raw bits of the double
                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                // commit() writes synchronously; when it returns false, no broadcast is sent.
                if (!editor.commit()) {
                    return;
                }
            } catch (RuntimeException e) {
                validator.getLogger().errors.error("Failed to persist Deferred Deep Link. exception", e);
                return;
            }
            // Reached only after a successful commit, so receivers of the broadcast can read the
            // saved link.
            Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
            context = validator.context();
            context.sendBroadcast(intent);
        } catch (JSONException e2) {
            AnalyticsCore.checkNotNull(logger);
            logger.errors.error("Failed to parse the Deferred Deep Link response. exception", e2);
        }
    }
}
