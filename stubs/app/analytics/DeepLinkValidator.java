// Stand-in: the measurement utilities the deferred deep-link task uses: a deep link is valid when it parses as a
// URI with a scheme; context() and getLogger() are the core's.
package app.analytics;
public class DeepLinkValidator {
    private final android.content.Context context; private final AnalyticsLogger logger;
    public DeepLinkValidator(android.content.Context context, AnalyticsLogger logger) { this.context = context; this.logger = logger; }
    public boolean isValidDeepLink(String deepLink) { return android.net.Uri.parse(deepLink).getScheme() != null; }
    public android.content.Context context() { return context; }
    public AnalyticsLogger getLogger() { return logger; }
}
