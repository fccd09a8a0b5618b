// Stand-in: Firebase analytics' component registrar; Firebase is not served, so its component factory gives no connector.
package com.google.firebase.analytics.connector.internal;
public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(l.u3_2 container) { return null; }
}
