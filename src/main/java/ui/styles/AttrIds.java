/*
 * Lists twelve attribute ids, three as numeric literals and nine as app attribute references, in a
 * fixed order that gives each one its position.
 */
package ui.styles;
import com.dratalia.beltedor.R;

/** Attribute resource ids of a styleable. */
public abstract class AttrIds {
    public static final int[] ATTR_IDS = {16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

}
