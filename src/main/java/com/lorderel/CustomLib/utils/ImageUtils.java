/*
 * Shows pictures from URLs in ImageViews through Glide. Each picture is cached under a key the
 * caller names; deleteIcon drops every cached picture whose key starts with a given prefix (the
 * next display loads it again), and reload skips the cache for one display. squareDisplay crops
 * the picture to fill the view.
 */
package com.lorderel.CustomLib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Map;

public class ImageUtils {
    private static ImageUtils instance;
    /**
     * Prefixes given to deleteIcon with the time of the call; a key's cache entry is named with
     * the latest time among the prefixes it starts with, so older entries are no longer found.
     */
    private final SharedPreferences deleted;

    private ImageUtils(Context context) {
        deleted = context.getSharedPreferences("ImageUtils", Context.MODE_PRIVATE);
    }

    public static synchronized ImageUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void display(ImageView view, String url, String key) {
        display(false, view, url, key);
    }

    public void display(boolean reload, ImageView view, String url, String key) {
        request(reload, view, url, key).into(view);
    }

    public void squareDisplay(boolean reload, ImageView view, String url, String key) {
        request(reload, view, url, key).centerCrop().into(view);
    }

    public void deleteIcon(String prefix) {
        deleted.edit().putLong(prefix, System.currentTimeMillis()).apply();
    }

    private RequestBuilder<Drawable> request(boolean reload, ImageView view, String url, String key) {
        long version = 0;
        for (Map.Entry<String, ?> entry : deleted.getAll().entrySet()) {
            if (key.startsWith(entry.getKey())) {
                version = Math.max(version, (Long) entry.getValue());
            }
        }
        RequestBuilder<Drawable> builder = Glide.with(view).load(url).signature(new ObjectKey(key + "@" + version));
        if (reload) {
            builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return builder;
    }
}
