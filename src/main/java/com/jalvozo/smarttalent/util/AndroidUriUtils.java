package com.jalvozo.smarttalent.util;

import android.content.Context;
import android.net.Uri;

public class AndroidUriUtils {

    /**
     * FileUtils.getPath, or null when the uri gives no readable file.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        String path = FileUtils.getPath(context, uri);
        return path == null || path.isEmpty() ? null : path;
    }
}
