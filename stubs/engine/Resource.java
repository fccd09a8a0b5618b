// Stand-in: Glide's engine.Resource under the name the copied GIF decoder returns; the served interface.
package engine;
public interface Resource extends load.Resource {}
