package values;

import analytics.ValueSource;

/** Takes the values of an int sequence one by one, e.g. to join them into a text. */
public interface ValueAppender {
    void appendValue(ValueSource output, int value);
}
