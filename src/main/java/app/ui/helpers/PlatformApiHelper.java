/*
 * Static one-line wrappers around Android platform calls. They complete an OutcomeReceiver with a
 * result or an error, mark a job expedited, hide overlay windows for a Window, and build or edit a
 * ContentInfo through its Builder. Each wrapper passes its arguments straight through and adds no
 * checks of its own.
 */
package app.ui.helpers;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.Window;

public abstract class PlatformApiHelper {
    public static OutcomeReceiver toOutcomeReceiver(Object obj) {
        // An unchecked cast: an object that is not an OutcomeReceiver throws ClassCastException,
        // while null passes through.
        return (OutcomeReceiver) obj;
    }

    public static void sendResult(OutcomeReceiver outcomeReceiver, Object result) {
        outcomeReceiver.onResult(result);
    }

    public static void sendError(OutcomeReceiver outcomeReceiver, Throwable error) {
        outcomeReceiver.onError(error);
    }

    public static void noop() {
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always passes true; this helper cannot clear the expedited flag.
        builder.setExpedited(true);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void hideOverlayWindows(Window window) {
        // Always passes true; this helper cannot turn the hiding back off.
        window.setHideOverlayWindows(true);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        // source is passed straight to the builder.
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Starts a builder pre-filled from an existing ContentInfo, so the setters below change only
     * the parts they name.
     */
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
