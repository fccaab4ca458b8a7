package app.kmz;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.align.KmzLoader;
import app.graphql.BaseRequest;
import app.graphql.HxdrGraphQlClient;
import app.net.Preconditions;
import app.request.AuthRequest;
import app.request.ResponseHandler;
import app.request.Symbol;
import app.request.TokenRequestJob;

import com.dratalia.beltedor.ProcessFlightActivity;

import java.util.HashMap;

public final class LoginWebViewClient extends WebViewClient {
   public ProcessFlightActivity activity;

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Pages on the login host load inside the WebView.
      if ("login-pool.auth.example".equals(request.getUrl().getHost())) {
         return false; // let the WebView load the sign-in pages
      } else if (request.getUrl().toString().startsWith("fieldapp://")) {
         // Null when the redirect has no code parameter; the null is then stored and sent as-is.
         String code = request.getUrl().getQueryParameter("code");
         Context applicationContext = activity.getApplicationContext();
         activity.graphClient = new HxdrGraphQlClient(applicationContext);
         // Kept in a static field, so it outlives this client and is shared across activity
         // instances.
         ProcessFlightActivity.lastMessage = code;
         activity.loginWebView.setVisibility(View.INVISIBLE);
         activity.pickButton.setVisibility(View.VISIBLE);
         activity.cancelPickButton.setVisibility(View.VISIBLE);
         activity.submitButton.setVisibility(View.VISIBLE);
         activity.closeButton.setVisibility(View.VISIBLE);
         String message = ProcessFlightActivity.lastMessage;
         BaseRequest authRequest = new AuthRequest();
         authRequest.headers = new HashMap<>();
         authRequest.headers.put("Content-Type", "application/x-www-form-urlencoded");
         authRequest.path = "/oauth2/token";
         authRequest.clientId = "YOUR_CLIENT_ID";
         authRequest.redirectUri = "fieldapp://";
         Context queueContext = activity.getApplicationContext();
         // The token response reaches this loader through the ResponseHandler.
         ProjectLoader loader = new ProjectLoader(activity);

         // Exchange the authorization code for a token
         String url = "https://login-pool.auth.example" + authRequest.path +
            "?grant_type=authorization_code" + "&client_id=" + authRequest.clientId + "&redirect_uri=" +
            authRequest.redirectUri + "&code=" + message;

         // The same three values travel both in the URL query and in params.
         authRequest.params = new HashMap<>();
         authRequest.params.put("client_id", authRequest.clientId);
         authRequest.params.put("redirect_uri", authRequest.redirectUri);
         authRequest.params.put("code", message);

         KmzLoader
            hxdrRequest = Preconditions.obtainLoader(queueContext);
         ResponseHandler responseHandler = new ResponseHandler(loader);
         Symbol tag = new Symbol(url, 1);
         hxdrRequest.enqueue(
            new TokenRequestJob(authRequest, url, responseHandler, tag, 1));

         return false;
      }
      // Any other URL is blocked: true tells the WebView the app handled it, so nothing loads.
      return true;
   }
}
