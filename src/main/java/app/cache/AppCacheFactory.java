/*
 * Builds a size-bounded disk cache under the app's cache directory. The Context comes from
 * config.n and an optional subdirectory name comes from config.o.
 */
package app.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.t4_2;

import disk.SizedDiskCache;

import java.io.File;

public abstract class AppCacheFactory {
    public final long maxSize = 262144000L; // 250 MB
    public final t4_2 config;

    public AppCacheFactory(t4_2 config) {
        this.config = config;
    }

    public final SizedDiskCache createCache() {
        t4_2 settings = this.config;
        File cacheDir = ((Context) settings.n).getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = (String) settings.o;
        File file = str != null ? new File(cacheDir, str) : cacheDir;
        // Returns null when the directory is missing and cannot be created. An existing directory
        // is reused as it is.
        if (!file.isDirectory() && !file.mkdirs()) {
            return null;
        }
        return new SizedDiskCache(file, this.maxSize);
    }
}
