// Stand-in for the R8-synthesized class a_2 placed in android.support.v4.media.session (no real
// support-library API): the base that app.io's sources extend. Its static members (the shared
// render factory, the remote-folder lookups, the telemetry, track and stats conversions) come with the classes
// they take and give.
package android.support.v4.media.session;

public abstract class a_2 {

    /**
     * The folder at path (folders split by '/', from the root), listed; with create, missing
     * folders are made on the way, else a missing one gives null.
     */
    public static app.remote.RemoteFile a(app.files.RemoteFileClient files, String path, boolean create)
            throws app.errors.ServiceException {
        app.remote.RemoteFile folder = files.loadRootFolder(false);
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            app.remote.RemoteFile next = b(folder, name);
            if (next == null) {
                if (!create) {
                    return null;
                }
                next = files.addFolder(folder, name);
            }
            files.listFolder(next, false);
            folder = next;
        }
        return folder;
    }

    /** The subfolder of folder called name (case as given), or null when there is none. */
    public static app.remote.RemoteFile b(app.remote.RemoteFile folder, String name) {
        for (Object sub : folder.getFolders()) {
            if (((app.remote.RemoteFile) sub).getName().equals(name)) {
                return (app.remote.RemoteFile) sub;
            }
        }
        return null;
    }

    /** A telemetry reading as a Tracking request carries it: serial, time, channel and its value. */
    public static app.proto.MaterialComment n(model.GpsStatValue value) {
        app.proto.VehicleInfoBuilder item = app.proto.MaterialComment.DEFAULT_INSTANCE.e();
        item.name = value.serial;
        item.serial = value.time;
        item.year = value.channel;
        item.bitField |= 7;
        if (value.number != null) {
            item.capacity = value.number;
            item.bitField |= 32;
        }
        if (value.flag != null) {
            item.active = value.flag;
            item.bitField |= 64;
        }
        return item.m();
    }

    /** A track that a Tracking reply lists (Record2, TrackProto's Track): its handle and end time. */
    public static model.Track m(app.proto.Record2 answer) {
        model.Track track = new model.Track();
        track.handle = answer.id;
        track.lastTime = answer.updateTime;
        return track;
    }

    /** The GPS statistics that a Tracking reply gives back (Preferences, as UpdateGpsStats sends them). */
    public static model.GpsStats l(app.proto.Preferences answer) {
        model.GpsStats stats = new model.GpsStats();
        stats.deviceId = answer.getName();
        stats.label = answer.getTitle();
        stats.sampleCount = answer.count;
        stats.startTime = answer.timestamp;
        stats.endTime = answer.duration;
        stats.avgSpeed = answer.ratio;
        stats.maxSpeed = answer.score;
        stats.distance = answer.weight;
        stats.duration = answer.size;
        stats.lastSeen = answer.createdAt;
        stats.altitude = answer.rating;
        return stats;
    }
}
