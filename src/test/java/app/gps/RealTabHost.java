package app.gps;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost and TabSpec run (named in robolectric.properties): Robolectric's
 * default shadows keep the tabs in a list and never add their indicators to the TabWidget, which the
 * tab screens measure and size.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
