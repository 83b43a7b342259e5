// Stand-in for Vimeo deeplink (com.vimeo.android.deeplink:vimeo-deeplink), which no package registry serves.
// It opens a Vimeo video in the Vimeo app, when that app is installed.
package com.vimeo.android.deeplink;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class VimeoDeeplink {
    static final String VIMEO_PACKAGE_NAME = "com.vimeo.android.videoapp";

    private VimeoDeeplink() {
    }

    public static boolean isVimeoAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(VIMEO_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the URL is a vimeo.com link that the installed Vimeo app opens. */
    public static boolean canHandleUrl(Context context, String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) return false;
        if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")
                && !scheme.equalsIgnoreCase("vimeo")) return false;
        host = host.toLowerCase(java.util.Locale.ROOT);
        if (!host.equals("vimeo.com") && !host.endsWith(".vimeo.com")) return false;
        return viewIntent(uri).resolveActivity(context.getPackageManager()) != null;
    }

    /** Starts the Vimeo app on the video; false if no activity took it. */
    public static boolean showVideoWithUri(Context context, String url) {
        if (url == null) return false;
        Intent intent = viewIntent(Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static Intent viewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri).setPackage(VIMEO_PACKAGE_NAME);
    }
}
