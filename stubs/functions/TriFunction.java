// Stand-in: kotlin.jvm.functions.Function3 over a flow collector (the shape of FlowCollector::emit).
package functions;
public interface TriFunction { Object invoke(flow.Collector collector, Object value, Object continuation); }
