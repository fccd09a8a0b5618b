// Stand-in: Health Connect's AggregateMetric long converter.
package j1;
public final class b_2 {}
