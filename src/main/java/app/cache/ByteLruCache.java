/*
 * An LRU cache whose weighing and eviction depend on the constructor used. Mode 0 weighs each
 * entry by its resource size and, on eviction, passes the resource to the listener held in
 * processingId. Mode 1 counts each entry as 1, caps the cache at 500 entries and returns each
 * evicted key to PooledKey's shared static pool.
 */
package app.cache;

import app.util2.ValueHolder;

import engine.CachedResource;
import engine.ResourceManager;

import java.util.ArrayDeque;

import keys.CacheKey;

import lru.SizedLruCache;

import model.PooledKey;

// Mode 0 caches resources, mode 1 pools reusable keys
public final class ByteLruCache extends SizedLruCache {
    public final int mode;
    /**
     * In mode 0 this is read as a RemovalListener and starts out null, so evictions release
     * nothing until it is set. In mode 1 it holds the constructor's ValueHolder, which the shown
     * methods never read.
     */
    public Object processingId;

    // Resource cache bounded by maxMemory
    public ByteLruCache(long maxMemory) {
        super(maxMemory);
        this.mode = 0;
    }

    // Pool of reusable keys, bounded at 500 entries
    public ByteLruCache(ValueHolder size) {
        super(500L);
        this.mode = 1;
        this.processingId = size;
    }

    @Override
    public final int getSize(Object obj) {
        switch (mode) {
            case 0:
                CachedResource resource = (CachedResource) obj;
                // A null resource counts as 1.
                return resource != null ? resource.getSize() : 1;
            default:
                // Every mode 1 entry weighs 1, so the 500 bound is a plain entry count.
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        switch (mode) {
            case 0:
                CacheKey cacheKey = (CacheKey) key; // Unused key
                CachedResource resource = (CachedResource) value; // Evicted resource
                RemovalListener listener = (RemovalListener) this.processingId;
                if (listener != null && resource != null) {
                    ((ResourceManager) listener).releaser.release(resource, true); // Notify listener
                }
                break;
            default:
                PooledKey pooledKey = (PooledKey) key; // Evicted key
                pooledKey.getClass();
                ArrayDeque pool = PooledKey.pool;
                // The pool is static and shared, so offers are made while holding its lock.
                synchronized (pool) {
                    pool.offer(pooledKey); // Recycle the key object back into pool
                    break;
                }
        }
    }
}
