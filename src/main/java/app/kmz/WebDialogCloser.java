package app.kmz;

import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * Shared click/cancel handler for WebView-based dialogs.
 * <p>
 * Used as both the {@link #onClick} and {@link #onCancel} listener for
 * dialogs that host an embedded {@link WebView}; both destroy the WebView
 * and dismiss the dialog.
 */
public final class WebDialogCloser implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * Must be set before the dialog can close, or either callback throws NullPointerException.
     */
    public WebView webView;

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // The WebView is destroyed before the dialog is dismissed, in both the button and cancel
        // paths.
        webView.destroy();
        dialogInterface.dismiss();
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        webView.destroy();
        dialogInterface.dismiss();
    }
}
