package testshadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpec run their own Android code in the tab screens' tests (named in their
 * @Config): Robolectric's own TabHost shadow keeps the tabs in a list of its own and
 * adds no tab views to the TabWidget, where the app's tab screens look for them.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    /** The tab spec's real indicator and content. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
