/*
 * Turns a url into link preview metadata. getMetaData wraps a blocking fetch in an RxJava Single,
 * fetchMetaData downloads the page with a shared client built on first use, and parse scans the
 * HTML with regular expressions rather than a DOM parser. In each meta tag it reads the key from a
 * property or name attribute and the value from content; only og:title, og:image and og:url are
 * kept.
 */
package com.ralrolix.al.manager;

import com.ralrolix.al.bean.MetaData;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the link preview of a web page: its OpenGraph title, image and url, with the page title
 * and the requested url as fallbacks. Pages are fetched without the app's credentials.
 */
public final class LinkPreviewManager {
    /**
     * Matches one meta tag, from '<meta' plus whitespace up to the next '>'; attributes are then
     * read from this match alone.
     */
    private static final Pattern META_TAG = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the attribute name; group 3 holds a double-quoted value and group 4 a
     * single-quoted one, so exactly one of them is set per match, and unquoted values do not match
     * at all.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z:_-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    /**
     * Captures the text of the first title tag; a title that contains another tag does not match.
     */
    private static final Pattern TITLE_TAG = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    /**
     * Built on first use by getClient and then shared by every request, so OkHttp can reuse its
     * connections.
     */
    private static OkHttpClient client;

    private LinkPreviewManager() {
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Emits the page's metadata, or an error when the page cannot be fetched. The request runs on
     * the io scheduler unless the caller picks another one.
     */
    public static Single<MetaData> getMetaData(String url) {
        // fromCallable defers the blocking fetch until subscription, and a thrown IOException
        // becomes the Single's error.
        return Single.fromCallable(() -> fetchMetaData(url)).subscribeOn(Schedulers.io());
    }

    private static MetaData fetchMetaData(String url) throws IOException {
        // HttpUrl.parse returns null for anything but an http or https url, for example a bare
        // 'example.com' without a scheme.
        HttpUrl pageUrl = HttpUrl.parse(url);
        if (pageUrl == null) {
            throw new IOException("Not an http(s) url: " + url);
        }
        Request request = new Request.Builder().url(pageUrl).build();
        // try-with-resources closes the response, and so frees its connection, also when the
        // status check below throws.
        try (Response response = getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Link preview request failed with " + response.code());
            }
            return parse(pageUrl, body.string());
        }
    }

    /**
     * Package-private and free of I/O. All three fields start empty, so a page with no usable meta
     * tags yields its title tag's text, if any, and the requested url.
     */
    static MetaData parse(HttpUrl pageUrl, String html) {
        String title = "";
        String imageUrl = "";
        String url = "";
        Matcher tags = META_TAG.matcher(html);
        while (tags.find()) {
            String property = null;
            String content = null;
            Matcher attributes = ATTRIBUTE.matcher(tags.group());
            while (attributes.find()) {
                // Names are compared lower-cased, so PROPERTY and Content count too; a later
                // property or name attribute replaces an earlier one in the same tag.
                String name = attributes.group(1).toLowerCase();
                String value = attributes.group(3) != null ? attributes.group(3) : attributes.group(4);
                if (name.equals("property") || name.equals("name")) {
                    property = value.toLowerCase();
                } else if (name.equals("content")) {
                    content = value.trim();
                }
            }
            // A tag needs both a key and a value; for example a meta charset tag has neither and
            // is skipped.
            if (property == null || content == null) {
                continue;
            }
            // When a key repeats, the last tag wins: two og:title tags give the second title.
            switch (property) {
                case "og:title":
                    title = content;
                    break;
                case "og:image":
                    // A relative image path is taken relative to the page.
                    HttpUrl image = pageUrl.resolve(content);
                    imageUrl = (image == null) ? "" : image.toString();
                    break;
                case "og:url":
                    url = content;
                    break;
                default:
                    break;
            }
        }
        // An og:title whose content is empty after trimming also counts as missing here.
        if (title.isEmpty()) {
            Matcher titleTag = TITLE_TAG.matcher(html);
            if (titleTag.find()) {
                title = titleTag.group(1).trim();
            }
        }
        // The fallback is the parsed url in HttpUrl's normalized form, not the raw input string.
        if (url.isEmpty()) {
            url = pageUrl.toString();
        }
        return new MetaData(title, imageUrl, url);
    }
}
