/*
 * Hands content that an input method commits to the app's own handler before the wrapped
 * connection sees it. commitContent requests read permission when the flag asks for it, builds a
 * ClipData from the content's description and URI, and assembles a request with source 2. It
 * commits that request against the callback's target view. A permission failure or a non-null
 * result falls back to the wrapped connection.
 */
package inputcontent;

import app.gps.ContentHolder;

import app.metadata.CompatWrapper;

import content.ContentBuilderBase;
import content.ContentUtils;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentHolder callback;

    public ContentInputConnection(InputConnection target, ContentHolder callback) {
        // Passing false makes the wrapper immutable, so the target given here stays in place.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {

        CompatWrapper compatInfo = info == null ? null :
                new CompatWrapper(19 , new CompatWrapper(18, info));

        Bundle extras;
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((CompatWrapper) compatInfo.delegate).delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If permission cannot be granted, the wrapped connection handles the content with
                // the original arguments.
                return super.commitContent(info, flags, opts);
            }

            InputContentInfo inputContentInfo = ((InputContentInfo) ((CompatWrapper) compatInfo.delegate).delegate);

            // Copies opts, or starts an empty bundle when opts is null, so adding the info does
            // not change the caller's bundle.
            Bundle clonedOpts = opts == null ? new Bundle() : new Bundle(opts);
            clonedOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            extras = clonedOpts;
        } else {
            extras = opts;
        }

        ClipData clip = new ClipData(((InputContentInfo) ((CompatWrapper) compatInfo.delegate).delegate).getDescription(),
                new ClipData.Item(((InputContentInfo) ((CompatWrapper) compatInfo.delegate).delegate).getContentUri()));
        L.c_2 builder;
        // Both branches yield a builder with the same clip and source 2; only the concrete type
        // depends on the platform level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new CompatWrapper(clip, 2);
        } else {
            ContentBuilderBase base = new ContentBuilderBase();
            builder = base;
            base.clip = clip;
            base.source = 2;
        }

        builder.o(((InputContentInfo) ((CompatWrapper) compatInfo.delegate).delegate).getLinkUri());
        builder.j(extras);

        L.f request = builder.a();
        L.f result = ContentUtils.commit((View) callback.target, request);

        // A null result is reported to the IME as success; any other result goes to the wrapped
        // connection with the original info.
        if (result == null) {
            return true;
        }

        return super.commitContent(info, flags, opts);
    }
}
