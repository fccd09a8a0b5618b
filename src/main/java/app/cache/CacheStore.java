/*
 * Contract for writing a cache key's entry and locating its file.
 */
package app.cache;

import engine.EntryWriter;

import java.io.File;

import keys.CacheKey;

public interface CacheStore {
    void write(CacheKey key, EntryWriter writer);
    File getFile(CacheKey key);
}
