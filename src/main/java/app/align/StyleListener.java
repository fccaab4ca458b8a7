package app.align;

/**
 * Style listener interface.
 */
public interface StyleListener 
{
    /**
     * Called with the style source that changed.
     */
    public void onStyle(StyleSource source);
}
