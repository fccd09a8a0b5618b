// Stand-in: Glide's load.Encoder as the registry copy in animation.value hands it out.
package resource;
public interface DataEncoder {}
