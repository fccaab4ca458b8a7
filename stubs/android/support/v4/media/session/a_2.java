// Stand-in for the R8-synthesized class a_2 placed in android.support.v4.media.session (no real
// support-library API): the base that app.io's sources extend. Its static members (the shared
// render factory, the remote-folder lookups, the track-point conversions) come with the classes
// they take and give.
package android.support.v4.media.session;

public abstract class a_2 {

    /** The subfolder of folder called name (case as given), or null when there is none. */
    public static app.remote.RemoteFile b(app.remote.RemoteFile folder, String name) {
        for (Object sub : folder.getFolders()) {
            if (((app.remote.RemoteFile) sub).getName().equals(name)) {
                return (app.remote.RemoteFile) sub;
            }
        }
        return null;
    }
}
