/*
 * Holds one content string as a public field, with no behaviour.
 */
package app.graphql;

public final class ContentInfo2 {
    public String content;
}
