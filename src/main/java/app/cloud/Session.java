package app.cloud;

import app.model.JsonModel;

/**
 * The signed-in cloud session: the token that authorizes requests and the signed-in user.
 */
public final class Session {
    public final String token;
    public final JsonModel account;

    public Session(String token, JsonModel account) {
        this.token = token;
        this.account = account;
    }
}
