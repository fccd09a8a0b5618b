// Stand-in: Health Connect's plain AggregateMetric converter (kind as the merged code passes it).
package j1;
public final class a_2 { public a_2(int kind) {} }
