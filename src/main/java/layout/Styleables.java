package layout;

/**
 * Attribute sets read from layout XML.
 */
public final class Styleables {
    /** A layout state: its android:id (index 0) and the constraint layout it names (index 1). */
    public static final int[] layoutAttrs = {android.R.attr.id, androidx.constraintlayout.widget.R.attr.constraintSet};
}
