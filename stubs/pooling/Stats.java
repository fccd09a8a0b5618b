// Stand-in: Glide's StateVerifier (the per-object state a pooled object reports).
package pooling;
public class Stats {}
