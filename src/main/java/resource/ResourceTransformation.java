/*
 * A cache-keyed step that turns one decoded resource into another at a target width and height.
 */
package resource;

import engine.DecodedResource;

public interface ResourceTransformation extends CacheKey {
    DecodedResource transform(com.bumptech.glide.f_2 context, DecodedResource resource, int width, int height);
}
