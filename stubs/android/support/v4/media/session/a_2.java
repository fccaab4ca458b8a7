// Stand-in for the R8-synthesized class a_2 placed in android.support.v4.media.session (no real
// support-library API): the base that app.io's sources extend. Its static members (the shared
// render factory, the remote-folder lookups, the track-point conversions) come with the classes
// they take and give.
package android.support.v4.media.session;

public abstract class a_2 {
}
