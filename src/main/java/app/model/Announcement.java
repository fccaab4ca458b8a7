package app.model;

/**
 * A message of the access server's announcement channel: its number, which the app keeps so that
 * it is not shown twice, and its text (HTML).
 */
public final class Announcement {
    public int id;
    public String text;
}
