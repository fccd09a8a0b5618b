// Stand-in: Health Connect's AggregateMetric converter that maps values through a function.
package j1

class h_2(val mapper: (Any?) -> Any?)
