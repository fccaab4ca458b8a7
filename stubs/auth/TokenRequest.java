// Stand-in for the sign-in library's token request description (user pool refresh): a plain
// holder of the refresh request's headers, path and form fields; contentType carries the app's
// client id, of which none is configured here.
package auth;

import app.graphql.BaseRequest;

public final class TokenRequest extends BaseRequest {
    public TokenRequest() {
        contentType = "";
    }
}
