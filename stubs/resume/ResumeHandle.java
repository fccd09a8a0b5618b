// Stand-in: kotlin.coroutines.Continuation under the readable name the copied heart-rate loader uses (a real Continuation).
package resume;
public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {}
