package app.kmz;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import E1.o_2;
import app.graphql.BaseRequest;
import app.graphql.HxdrGraphQlClient;
import auth.TokenCallback;
import auth.TokenRequest;
import auth.TokenRequestTask;
import m2.d_2;
import app.request.ResponseHandler;

import com.dratalia.beltedor.ProcessFlightActivity;

import java.util.HashMap;

public final class LoginWebViewClient extends WebViewClient {
   public ProcessFlightActivity activity;

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Returning false lets the WebView load the URL itself, and returning true cancels the load.
      if ("login-pool.auth.example".equals(request.getUrl().getHost())) {
         return false; // let the WebView load the sign-in pages
      } else if (request.getUrl().toString().startsWith("fieldapp://")) {
         // The code is taken as is from the query string and used unchanged below.
         String code = request.getUrl().getQueryParameter("code");
         Context applicationContext = activity.getApplicationContext();
         activity.graphClient = new HxdrGraphQlClient(applicationContext);
         // The code is kept in the static lastMessage, which is shared across activity instances,
         // and is read back a few steps later.
         ProcessFlightActivity.lastMessage = code;
         activity.loginWebView.setVisibility(View.INVISIBLE);
         activity.pickButton.setVisibility(View.VISIBLE);
         activity.cancelPickButton.setVisibility(View.VISIBLE);
         activity.submitButton.setVisibility(View.VISIBLE);
         activity.closeButton.setVisibility(View.VISIBLE);
         String message = ProcessFlightActivity.lastMessage;
         BaseRequest authRequest = new TokenRequest();
         authRequest.headers = new HashMap<>();
         // The token request is sent as form-encoded content.
         authRequest.headers.put("Content-Type", "application/x-www-form-urlencoded");
         authRequest.baseUrlPath = "/oauth2/token";
         authRequest.contentType = "YOUR_CLIENT_ID";
         authRequest.pathSuffix = "fieldapp://";
         Context queueContext = activity.getApplicationContext();
         ProjectLoader loader = new ProjectLoader(activity);

         // Exchange the authorization code for a token
         String url = "https://login-pool.auth.example" + authRequest.baseUrlPath +
            "?grant_type=authorization_code" + "&client_id=" + authRequest.contentType + "&redirect_uri=" +
            authRequest.pathSuffix + "&code=" + message;

         // The client id, redirect URI and code go into params as well as into the query string
         // built into url.
         authRequest.params = new HashMap<>();
         authRequest.params.put("client_id", authRequest.contentType);
         authRequest.params.put("redirect_uri", authRequest.pathSuffix);
         authRequest.params.put("code", message);

         o_2
            hxdrRequest = d_2.l(queueContext);
         // The ProjectLoader, built with the activity, receives the token response through this
         // handler.
         ResponseHandler responseHandler = new ResponseHandler(loader);
         TokenCallback tag = new TokenCallback(url, 1);
         hxdrRequest.add(
            new TokenRequestTask(authRequest, url, responseHandler, tag, 1));

         return false;
      }
      return true;
   }
}
