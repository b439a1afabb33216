/*
 * Static helpers shared across the app: the device's ANDROID_ID, email checks against Android's
 * address pattern, a full restart from the launcher activity, jsoup parsing, and trimming
 * whitespace from styled text.
 */
package com.mivavik.nursingprep.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.util.Patterns;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Null gives false instead of throwing.
     */
    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Starts the app again from its launcher activity, on a fresh task, and closes this one.
     */
    public static void restartApp(Activity activity, android.os.Bundle extras) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // Together, NEW_TASK and CLEAR_TASK remove the current task's activities, so the launcher
        // activity starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(extras);
        activity.startActivity(intent);
        activity.finish();
    }

    public static Document createJsoupDocument(String html) {
        return Jsoup.parse(html);
    }

    /**
     * Moves start right past leading whitespace and end left past trailing whitespace. For
     * example, "  ab " of length 5 gives start 2 and end 4, and returns "ab". All-whitespace input
     * meets at start == end and returns an empty sequence.
     */
    public static CharSequence trimSpanned(Spanned spanned) {
        int start = 0;
        int end = spanned.length();
        while (start < end && Character.isWhitespace(spanned.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        return spanned.subSequence(start, end);
    }
}
