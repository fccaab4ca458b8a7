package com.dratalia.beltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flight processing screen's sign-in, as the plan screen's menu item opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProcessFlightActivityTest {
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void theSignInPageLoadsAndItsRedirectSignsIn() {
        // The token exchange goes to this machine.
        System.setProperty("server.url", "http://127.0.0.1:9");
        ProcessFlightActivity screen = Robolectric.setupActivity(ProcessFlightActivity.class);
        String page = shadowOf(screen.loginWebView).getLastLoadedUrl();
        WebViewClient client = shadowOf(screen.loginWebView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(screen.loginWebView, request(page)));
        // The sign-in page sends the code to the redirect address it was given.
        String redirect = Uri.parse(page).getQueryParameter("redirect_uri");
        assertFalse(client.shouldOverrideUrlLoading(screen.loginWebView, request(redirect + "?code=abc")));
        assertNotNull(screen.graphClient);
        assertEquals(View.VISIBLE, screen.pickButton.getVisibility());
        System.clearProperty("server.url");
    }
}
