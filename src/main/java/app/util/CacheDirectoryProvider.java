/*
 * Resolves one cache directory and keeps it in a static field, and joins path segments with
 * slashes. getCacheDir tries the first entry of ContextCompat.getExternalCacheDirs, then
 * Context.getExternalCacheDir, then the internal cache dir, and creates the chosen directory if it
 * is absent; later calls return the stored File whatever Context is passed.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public class CacheDirectoryProvider {

    /**
     * Static, so the directory resolved first is shared by every caller for the life of the
     * process.
     */
    private static File cacheDir;
    private static final CacheDirectoryProvider instance = new CacheDirectoryProvider();

    private CacheDirectoryProvider() {
    }

    public static CacheDirectoryProvider getInstance() {
        return instance;
    }

    public File getCacheDir(Context context) {
        if (cacheDir == null) {
            File[] files = ContextCompat.getExternalCacheDirs(context);
            if (files != null && files.length > 0) {
                cacheDir = files[0];
            }
            if (cacheDir == null) {
                cacheDir = context.getExternalCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            // Creation happens only on first resolution; if the directory is deleted later, this
            // method does not recreate it.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        }
        return cacheDir;
    }

    /**
     * Adds '/' only when the previous segment does not already end with one, and keeps any leading
     * slash, e.g. ("a/", "b", "c") gives "a/b/c" while ("a", "/b") gives "a//b". An empty argument
     * list throws at paths[0].
     */
    public CharSequence joinPaths(String ... paths) {
        StringBuilder sb = new StringBuilder(paths[0]);
        for(int i = 1, c = paths.length; i < c; i++){
            String add = paths[i];
            if(!paths[i-1].endsWith("/")) sb.append('/');
            sb.append(add);
        }

        return sb;
    }
}
