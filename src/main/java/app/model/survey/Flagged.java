/*
 * Abstract base holding one public enabled flag, false until set.
 */
package app.model.survey;

public abstract class Flagged {
    public boolean enabled;
}
