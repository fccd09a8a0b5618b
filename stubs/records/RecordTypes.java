// Stand-in: Health Connect's record class -> type name map (hands on to the served RECORDS_CLASS_NAME_MAP).
package records;
public final class RecordTypes {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final java.util.Map<kotlin.reflect.KClass<?>, String> recordTypeNames =
        (java.util.Map) androidx.health.connect.client.impl.converters.datatype.RecordsTypeNameMapKt.getRECORDS_CLASS_NAME_MAP();
}
