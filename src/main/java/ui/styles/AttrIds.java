package ui.styles;

/** Attribute resource ids of a styleable. */
public abstract class AttrIds {
    /**
     * Each entry is a resource id; order defines each attribute's index.
     */
    public static final int[] ATTR_IDS = {16842948, 16842987, 16842993, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969123, 2130969393, 2130969440, 2130969457};

}
