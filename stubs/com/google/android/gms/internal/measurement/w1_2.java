// Stand-in for the obfuscated Play services measurement class w1_2 (com.google.android.gms.internal.measurement),
// with only the members the app calls: j formats a message leniently, each %s taking the next argument
// and arguments left over appended in square brackets; d and c carry a track's statistics between the
// model (model.TrackStats) and the Tracking channel's message (app.proto.Metrics, TrackProto's TrackStats).
package com.google.android.gms.internal.measurement;

public final class w1_2 {

    public static String j(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    /** The statistics as the Tracking channel sends them: all eleven fields set. */
    public static app.proto.Metrics d(model.TrackStats stats) {
        app.proto.RecordBuilder5 out = app.proto.Metrics.DEFAULT_INSTANCE.e();
        out.width = stats.handle;
        out.height = stats.trackHandle;
        out.startTime = stats.movingSeconds;
        out.endTime = stats.startSeconds;
        out.timeoutMillis = stats.endSeconds;
        out.delayMillis = stats.lastCycleTime;
        out.retryCount = stats.averageCycleTime;
        out.priority = stats.cycleCount;
        out.enabled = stats.isMetric;
        out.score = stats.amount;
        out.ratio = stats.averageSpeed;
        out.bitField0 = 0x7ff;
        return (app.proto.Metrics) out.a();
    }

    /** The statistics that a Tracking reply gives back, as the model keeps them. */
    public static model.TrackStats c(app.proto.Metrics answer) {
        model.TrackStats stats = new model.TrackStats();
        stats.handle = answer.width_;
        stats.trackHandle = answer.height_;
        stats.movingSeconds = answer.startTime_;
        stats.startSeconds = answer.endTime_;
        stats.endSeconds = answer.timeoutMillis_;
        stats.lastCycleTime = answer.delayMillis_;
        stats.averageCycleTime = answer.retryCount_;
        stats.cycleCount = answer.priority_;
        stats.isMetric = answer.enabled_;
        stats.amount = answer.score_;
        stats.averageSpeed = answer.ratio_;
        return stats;
    }

    /** A track's statistics (a listed track's detail, its fields kept unread), read as Metrics. */
    public static model.TrackStats c(app.proto.Record2Detail detail) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            L3.o_2 output = new L3.o_2(bytes);
            detail.b(output);
            output.flush();
            byte[] data = bytes.toByteArray();
            return c((app.proto.Metrics) app.proto.Metrics.SUMMARY_INSTANCE.a(new L3.m_2(data), new L3.D1_2()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private w1_2() {
    }
}
