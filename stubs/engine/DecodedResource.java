// Stand-in: Glide's engine.Resource as the copied decoder and transformation interfaces name it (a decoded resource).
package engine;
public interface DecodedResource {}
