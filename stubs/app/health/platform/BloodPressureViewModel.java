// Stand-in: connect-client's record mapping (client record type to platform record class) under the
// name the copied ReadRecordsCoroutine reads it by; the served map.
package app.health.platform;

import androidx.health.connect.client.impl.platform.records.RecordMappingsKt;
import androidx.health.connect.client.records.Record;
import java.util.Map;
import kotlin.reflect.KClass;

public final class BloodPressureViewModel {
    public static final Map<KClass<? extends Record>, Class<? extends android.health.connect.datatypes.Record>> recordClasses =
            RecordMappingsKt.getSDK_TO_PLATFORM_RECORD_CLASS();
}
