/*
 * Unsupported-operation error whose message is "Missing " followed by the legend item's string
 * form, or "null".
 */
package app.tasks;

import results.LegendItem;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final LegendItem item;

    @Override
    public final String getMessage() {
        return "Missing " + this.item;
    }

    public MissingFeatureException(LegendItem item) {
        this.item = item;
    }
}
