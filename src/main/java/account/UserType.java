package account;

import java.util.Hashtable;

/** A user's role on the access server, looked up by the role tag of its session reply. */
public final class UserType {
    /** Known roles by tag; ServerClient falls back to "user" for an unknown tag. */
    public static final Hashtable<String, UserType> types = new Hashtable<>();

    static {
        types.put("user", new UserType("user"));
    }

    public final String tag;

    public UserType(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
