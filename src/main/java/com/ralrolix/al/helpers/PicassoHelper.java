package com.ralrolix.al.helpers;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.squareup.picasso.Picasso;

/**
 * One shared Picasso that loads through ClientHelper's authenticated client, so chat images on the
 * server are fetched with the user's credentials. clear() drops it, and with it the cached images;
 * the next getPicasso() builds a new one with the then current credentials.
 */
public class PicassoHelper {

    private static Picasso sPicasso;

    public static synchronized Picasso getPicasso() {
        if (sPicasso == null) {
            sPicasso = new Picasso.Builder(ApplicationHolder.getApplication())
                    .downloader(new OkHttp3Downloader(ClientHelper.getOkHttpClient()))
                    .build();
        }
        return sPicasso;
    }

    public static synchronized void clear() {
        if (sPicasso != null) {
            sPicasso.shutdown();
            sPicasso = null;
        }
    }
}
