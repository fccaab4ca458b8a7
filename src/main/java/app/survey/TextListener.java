/*
 * Callback interface whose single method receives a piece of text.
 */
package app.survey;

public interface TextListener {
    void onText(String string);
}
