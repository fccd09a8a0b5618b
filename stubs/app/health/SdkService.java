// Stand-in for the static state of Health Connect's HealthDataSdkServiceStubImpl (package-private in the served library),
// as the merged app.events.DispatchRunnable (type 5) names it.
package app.health;

public final class SdkService {
    public static final int initMarker = 0;

    private SdkService() {
    }
}
