/*
 * Builds two values once, when the class is loaded: a User-Agent string and one OkHttpClient. The
 * User-Agent is made from the app's package name, version name and version code, then the Mapbox
 * token, the Android API level and the CPU ABI. If the package lookup fails, the error is logged
 * and the app part is left empty. Mapbox.getApplicationContext() must already return a context
 * when this class initializes.
 */
package app.http;

import logging.Logger;

import buffer.TextBuffer;

import http.CallHolder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.mapbox.mapboxsdk.Mapbox;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class MapboxHttpClient implements CallHolder {
    /**
     * Starts out as the same instance as SHARED_CLIENT, but it is not final, so it can be
     * replaced.
     */
    public static OkHttpClient activeClient;
    public static final String USER_AGENT;
    public static final OkHttpClient SHARED_CLIENT;
    public Call call;

    static {
        Context context = Mapbox.getApplicationContext();
        String string2;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            string2 = context.getPackageName() + "/" + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        }
        catch (Exception exception) {
            Logger.log(exception);
            string2 = "";
        }
        String object = string2 + " Mapbox/9.6.0 (d11df0066) Android/" + Build.VERSION.SDK_INT + " (" + Build.CPU_ABI + ")";
        int length = object.length();
        int index = 0;
        // The fast path scans code points and leaves the string untouched if every one lies
        // between 32 and 126.
        while (index < length) {
            int codePoint = object.codePointAt(index);
            if (codePoint > 31 && codePoint < 127) {
                index += Character.charCount(codePoint);
                continue;
            }
            // From the first non-printable character on, replace each one with '?'
            TextBuffer buffer = new TextBuffer();
            buffer.writeRange(0, index, object);
            int current;
            // From the first unprintable code point onward, each such code point becomes '?'. For
            // example, a trailing "é" turns into "?". charCount steps over a whole surrogate pair,
            // so one emoji yields a single '?'.
            for (; index < length; index += Character.charCount(current)) {
                current = object.codePointAt(index);
                buffer.appendCodePoint(current > 31 && current < 127 ? current : 63);
            }
            object = buffer.readString();
            break;
        }
        USER_AGENT = object;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Dispatcher dispatcher = new Dispatcher();
        // The dispatcher allows up to 20 concurrent requests to a single host.
        dispatcher.setMaxRequestsPerHost(20);
        OkHttpClient okHttpClient = builder.dispatcher(dispatcher).build();
        SHARED_CLIENT = okHttpClient;
        activeClient = okHttpClient;
    }
}
