package com.jalvozo.smarttalent.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Round image, with placeholder shown while loading and on failure.
     */
    public static void loadCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeholder).error(placeholder)
                .into(imageView);
    }
}
