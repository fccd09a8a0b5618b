// Stand-in: kotlinx.coroutines.flow.FlowCollector in its compiled form (emit with a continuation).
package flow;
public interface Collector { Object emit(Object value, coroutines.Continuation continuation); }
