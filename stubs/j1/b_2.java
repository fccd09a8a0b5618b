// Stand-in (issue #15): Health Connect's AggregateMetric long converter.
package j1;
public final class b_2 {}
