package app.kmz;

import app.graphql.MultipartPart;
import app.graphql.NameValuePair;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Appends the {@code value} field of each received item to a list.
 * Mode 0 accepts {@link MultipartPart}s, any other mode {@link NameValuePair}s.
 */
public final class NameCollector implements Consumer {

    public final int mode;
    public final ArrayList names;

    /**
     * The given list is filled in place, not copied.
     */
    public NameCollector(final ArrayList list, final int mode) {
        this.mode = mode;
        names = list;
    }

    @Override
    public final void accept(Object obj) {

        // Any mode other than 0 casts to NameValuePair. Passing the wrong item type throws
        // ClassCastException.
        switch (mode) {
            case 0:
                names.add(((MultipartPart) obj).value);
                break;
            default:
                names.add(((NameValuePair) obj).value);
                break;
        }
    }

}
