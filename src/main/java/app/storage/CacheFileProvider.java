/*
 * A single method that returns a File to be used as a cache.
 */
package app.storage;

import java.io.File;

public interface CacheFileProvider {
    public File getCacheFile();
}
