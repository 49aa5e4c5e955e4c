package com.jalvozo.smarttalent.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Writes bitmap, scaled to width x height, to file as a JPEG. Returns false, with no file left,
     * when it cannot be written.
     */
    public static boolean resize(Bitmap bitmap, File file, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (scaled.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        file.delete();
        return false;
    }
}
