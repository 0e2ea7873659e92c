/*
 * Network and web helpers used across the app. They check connectivity through Networks, build the
 * auth header, download a URL into app-private storage, and convert between HTML and spanned text.
 * They also clear WebView cookies and launch URLs or navigation in other apps. Opening a link goes
 * openChromeTab, then fixUrl, then isCustomTabsSupported, which scans browsers via
 * getCustomTabsPackages; when no browser offers Custom Tabs it falls back to openInBrowser's
 * chooser. Download results reach the ResultListener on the main thread whether the download
 * succeeds or fails.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.listener.ResultListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetUtils {
    public static boolean isNetworkConnected() {
        // Uses the application context from App, so it can be called without a Context at hand.
        return isNetworkConnected(App.getContext());
    }

    public static boolean isNetworkConnected(Context context) {
        return Networks.INSTANCE.isNetworkConnected(context);
    }

    public static String getAuthHeaderValue(String token) {
        // Example: token "abc" gives the header value "Token abc".
        return "Token " + token;
    }

    public static void downloadFile(Context context, String url, String fileName, ResultListener result) {
        // The outer AsyncTask only builds the request; enqueue then runs the call on OkHttp's own
        // threads, so every callback below posts to the main looper before touching the listener.
        AsyncTask.execute(() -> {
            final OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder().url(url).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The listener is notified on the main thread; logging happens on the OkHttp
                    // thread after the post is queued.
                    new Handler(Looper.getMainLooper()).post(() -> result.onFail(e));
                    L.e(NetUtils.class.getSimpleName(), "Error: " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Non-2xx status: fail with the status message and close the response, since
                    // its body is never read on this path.
                    if (!response.isSuccessful()) {
                        new Handler(Looper.getMainLooper()).post(() -> result.onFail(new IOException(response.message())));
                        L.e(NetUtils.class.getSimpleName(), "Error: " + response.code());
                        response.close();
                        return;
                    }
                    // MODE_PRIVATE writes into the app's files directory and replaces any file of
                    // the same name; try-with-resources closes the stream on both success and
                    // failure.
                    try (FileOutputStream file = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                        // bytes() loads the whole body into memory before writing, so the file
                        // size is bounded by available heap.
                        file.write(response.body().bytes());
                        new Handler(Looper.getMainLooper()).post(result::onSuccess);
                        L.e(NetUtils.class.getSimpleName(), "File saved successfully");
                    } catch (Exception e) {
                        // Any read or write error, including a missing body, reaches the listener
                        // wrapped in an IOException.
                        new Handler(Looper.getMainLooper()).post(() -> result.onFail(new IOException(e)));
                        L.e(NetUtils.class.getSimpleName(), "Error: " + e.getMessage());
                    }
                }
            });
        });
    }

    public static void openInBrowser(Context context, String url) {
        // fixUrl adds an https scheme when none is present before parsing.
        openInBrowser(context, Uri.parse(fixUrl(url)));
    }

    public static void openInBrowser(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // A chooser with a null title is shown; failures such as no app handling the URI are
            // logged and swallowed.
            context.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            L.e(context.getClass(), e.getMessage());
        }
    }

    public static String fixUrl(String url) {
        // Null or empty input is returned unchanged, so callers may still get null back.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        boolean hasScheme = url.startsWith("https://") || url.startsWith("http://");
        Uri uri = Uri.parse(hasScheme ? url : "https://" + url);
        // Rebuilding through Uri.Builder returns the parsed URI's string form rather than the raw
        // input.
        return uri.buildUpon().build().toString();
    }

    public static Spanned fromHtml(String source) {
        // Never returns null; empty or null input yields an empty SpannableString.
        if (TextUtils.isEmpty(source)) {
            return new SpannableString("");
        }
        // Text without angle brackets is kept as is, so it is not run through HTML parsing, which
        // treats line breaks as plain whitespace.
        if (!isHtml(source)) {
            return new SpannableString(source);
        }
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static CharSequence fromHtmlClear(String source) {
        // Same conversion as fromHtml, then passed through Texts.trimWhiteLines.
        return Texts.trimWhiteLines(fromHtml(source));
    }

    /**
     * Null or empty gives "". Single newlines become line breaks within one paragraph, so fromHtml
     * reads the lines back as they were.
     */
    public static String toHtml(Spanned message) {
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        return HtmlCompat.toHtml(message, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    private static boolean isHtml(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // The test is loose: any text containing both a '<' and a '>', such as "a < b > c", is
        // parsed as HTML.
        return content.contains("<") && content.contains(">");
    }

    public static void clearCookies(Context context, DataListener<Boolean> listener) {
        // From API 22 removal is asynchronous and the listener receives the callback's boolean;
        // flush persists the cleared store to disk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(listener::onComplete);
            CookieManager.getInstance().flush();
        } else {
            // Older devices use the CookieSyncManager start, remove, stop, sync sequence, and the
            // listener is called synchronously with true.
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
            listener.onComplete(true);
        }
    }

    public static void openChromeTab(Context context, String url) {
        // Null or empty URLs are ignored silently, with nothing opened.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        openChromeTab(context, Uri.parse(fixUrl(url)));
    }

    public static void openChromeTab(Context context, Uri uri) {
        // No browser offering a Custom Tabs service: fall back to the system chooser with the same
        // URI.
        if (!isCustomTabsSupported(context)) {
            openInBrowser(context, uri);
            return;
        }

        // The toolbar and secondary toolbar share the bar_background color, and the share action
        // is turned off.
        final int color = ContextCompat.getColor(context, R.color.bar_background);
        CustomTabColorSchemeParams colors = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color)
                .setSecondaryToolbarColor(color)
                .build();
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colors)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build();
        customTabsIntent.launchUrl(context, uri);
    }

    public static void startNavigation(Context context, String destination) {
        try {
            // The destination is concatenated into the URI without encoding, and setPackage limits
            // the intent to the Google Maps app; any failure, such as Maps not being installed, is
            // swallowed.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        } catch (Exception e) {
        }
    }

    private static boolean isCustomTabsSupported(Context context) {
        List<ResolveInfo> activityList = getCustomTabsPackages(context);
        return !activityList.isEmpty();
    }

    private static ArrayList<ResolveInfo> getCustomTabsPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        // A generic browsable http intent with an empty host matches installed web browsers.
        Intent browserIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(browserIntent, 0);

        ArrayList<ResolveInfo> packagesSupportingCustomTabs = new ArrayList<>();
        // A browser is kept only if its package also resolves the Custom Tabs connection service.
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent()
                    .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info);
            }
        }
        return packagesSupportingCustomTabs;
    }
}
