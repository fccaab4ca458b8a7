package session;

import account.UserType;

/** The access server's session for the logged-in user, as ServerClient.readSession fills it. */
public final class SessionInfo {
    public int id;
    public String name;
    public int count;
    public UserType userType;
}
