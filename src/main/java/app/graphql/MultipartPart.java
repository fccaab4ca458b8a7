package app.graphql;

/**
 * One named part with an optional header pair.
 */
public final class MultipartPart {
    public String name;
    public String value;
    public NameValuePair header;
    /** A project's id and its root folder (id and name), as the project list reply gives them. */
    public String id;
    public NameValuePair rootFolder;
}
