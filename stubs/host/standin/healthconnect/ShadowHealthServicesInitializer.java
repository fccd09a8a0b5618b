package standin.healthconnect;

import android.app.SystemServiceRegistry;
import android.content.Context;
import android.health.connect.HealthConnectManager;
import android.health.connect.HealthServicesInitializer;
import android.health.connect.aidl.IHealthConnectService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the Health Connect system service's registration (HealthServicesInitializer): Robolectric has no
 * "healthconnect" binder, so the platform's own registration gives no HealthConnectManager and the served
 * connect-client finds Health Connect unavailable. This one registers the service without a binder; its calls are
 * answered by {@link ShadowHealthConnectManager}. Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = HealthServicesInitializer.class, isInAndroidSdk = false)
public class ShadowHealthServicesInitializer {
    @Implementation
    protected static void registerServiceWrappers() {
        SystemServiceRegistry.registerContextAwareService(Context.HEALTHCONNECT_SERVICE, HealthConnectManager.class,
                (SystemServiceRegistry.ContextAwareServiceProducerWithoutBinder<HealthConnectManager>)
                        context -> ReflectionHelpers.callConstructor(HealthConnectManager.class,
                                ClassParameter.from(Context.class, context),
                                ClassParameter.from(IHealthConnectService.class, null)));
    }
}
