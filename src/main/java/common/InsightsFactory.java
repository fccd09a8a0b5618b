package common;

/** The heart-rate loader's name for app.insights.InsightsFactory's Result check. */
public final class InsightsFactory {
    private InsightsFactory() {
    }

    public static void checkResult(Object result) {
        app.insights.InsightsFactory.checkResult(result);
    }
}
