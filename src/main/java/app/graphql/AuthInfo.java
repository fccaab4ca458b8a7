/*
 * Holds one token string as a public field, with no behaviour.
 */
package app.graphql;

public final class AuthInfo {
    public String token;
}
