// Stand-in: Health Connect's AggregateMetric (converter, data type name, aggregation type).
package j1;
public final class i_2 {
    public final Object converter; public final String dataTypeName; public final int aggregationType;
    public i_2(Object converter, String dataTypeName, int aggregationType) { this.converter = converter; this.dataTypeName = dataTypeName; this.aggregationType = aggregationType; }
}
