// Stand-in: Glide's Engine as the memory cache's removal listener: it hands evicted resources to its releaser.
package engine;
public class ResourceManager implements app.cache.RemovalListener {
    public final ResourceReleaser releaser;
    public ResourceManager(ResourceReleaser releaser) { this.releaser = releaser; }
}
