/*
 * Holds a text string with a flag for whether it is shown.
 */
package app.model.project;

public final class TextTag {

	public String text;
	public boolean visible;
}
