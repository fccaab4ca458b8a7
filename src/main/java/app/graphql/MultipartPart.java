package app.graphql;

/**
 * One named part with an optional header pair.
 */
public final class MultipartPart {
    public String name;
    public String value;
    public NameValuePair header;
}
