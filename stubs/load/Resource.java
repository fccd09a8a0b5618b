// Stand-in: Glide's engine.Resource under the name the copied resource wrapper implements; the served interface.
package load;
public interface Resource extends com.bumptech.glide.load.engine.Resource<Object> {}
