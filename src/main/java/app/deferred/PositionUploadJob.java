/*
 * Uploads the GPS track points stored in a local file to the server's tracking channel, then
 * deletes the file. The constructor splits the project argument into a name and a handle, and
 * parses the point count that getFileName shows. execute reads the matching records with a
 * PointReader and looks up or creates the project by name when no handle was given. It then sends
 * the points in messages of up to 2500, each followed by an ACK request. The job cannot be
 * resumed, and markFailed does nothing.
 */
package app.deferred;

import android.util.Log;

import app.tasks.ApiException;

import app.files.ServerClient;
import app.files.ServiceClient;

import app.transport.ContextUriPair;

import convert.PointConverter;

import app.errors.ServiceException;

import app.cache.CacheInfo;

import points.PointFilter;
import points.PointReader;
import points.PointRecord;

import app.proto.AckType;
import app.proto.ChannelType;
import app.proto.FileEntryBuilder2;
import app.proto.ListEntry;
import app.proto.Message2;
import app.proto.MessageBuilder2;
import app.proto.Operation;
import app.proto.Tracking;

import strings.StringUtil;

import com.dratalia.geometry.GpsPoint;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public final class PositionUploadJob extends UploadJob {
    public final String deviceId;
    /**
     * -1 when no count was given or it failed to parse; getFileName then leaves the count out.
     */
    public final int pointCount;
    public final String projectName;
    /**
     * -1 means unknown; execute may replace it with the handle of a project found or created by
     * name.
     */
    public int projectHandle;

    @Override
    public final String getFileName() {
        // Label is "Track position: ", then the count text unless the count is -1, then "@ " and
        // the job time in the default DateFormat.
        DateFormat instance = DateFormat.getInstance();
        StringBuilder builder = new StringBuilder(" ");
        int count = this.pointCount;
        String countText = StringUtil.appendCount(builder, count, " pts ");
        return StringUtil.builderOf("Track position: ", count == -1 ? "" : countText, "@ ").append(instance.format(new Date(this.when))).toString();
    }

    @Override
    public final void markFailed() {
    }

    /**
     * deviceId, project and pointCountText also go to the superclass as its arg1, arg2 and arg3.
     */
    public PositionUploadJob(int jobId, long jobTime, File file, String deviceId, String project, String pointCountText) {
        super("job.upload.position", jobId, jobTime, file, deviceId, project, pointCountText);
        String decodedName;
        this.deviceId = deviceId;
        // The project is either a plain name or "<url-encoded name>,<handle>".
        int commaIndex = project.indexOf(",");
        // Examples: "Site" gives name "Site" and handle -1; "Main%20Site,42" gives "Main Site" and
        // 42; ",42" has its comma at 0 and gives an empty name and handle -1. A non-numeric handle
        // throws NumberFormatException, and an UnsupportedEncodingException keeps the undecoded
        // text.
        if (commaIndex < 0) {
            this.projectName = project;
            this.projectHandle = -1;
        } else if (commaIndex > 0) {
            try {
                decodedName = URLDecoder.decode(project.substring(0, commaIndex), "UTF-8");
            } catch (UnsupportedEncodingException unused) {
                decodedName = project.substring(0, commaIndex);
            }
            this.projectName = decodedName;
            this.projectHandle = Integer.parseInt(project.substring(commaIndex + 1));
        } else {
            this.projectName = "";
            this.projectHandle = -1;
        }
        // A null or empty count stays -1; text that does not parse is logged and also leaves -1.
        int count = -1;
        try {
            if (pointCountText != null && !pointCountText.equals("")) {
                count = Integer.parseInt(pointCountText);
            }
        } catch (Exception e) {
            Log.e("A0.l", "Error parsing the point count, '" + pointCountText + "'", e);
        }
        this.pointCount = count;
    }

    @Override
    public final boolean execute(ServerClient serverClient, Vector vector, ContextUriPair contextUriPair) throws ApiException, ServiceException {
        ServiceClient serviceClient;
        // Without allowsProfile there is no ServiceClient, so nothing is read or sent, yet an
        // existing file is still deleted and the job reports success.
        if (serverClient.allowsProfile) {
            serviceClient = new ServiceClient(serverClient);
        } else {
            serviceClient = null;
        }
        File file = this.file;
        if (file.exists()) {
            if (serviceClient != null) {
                PointReader pointReader = new PointReader();
                pointReader.file = file;
                byte[] template = PointReader.fieldTemplate;
                // The static field buffer is refilled with spaces (byte 32) at the template's
                // length before each read, and the instance buffer gets a fresh array of the same
                // length.
                PointReader.fieldBuffer = new byte[template.length];
                for (int i = 0; i < template.length; i++) {
                    PointReader.fieldBuffer[i] = 32;
                }
                pointReader.buffer = null;
                pointReader.buffer = new byte[PointReader.fieldTemplate.length];
                // The file is opened read-only; reset runs even when reading the header or the
                // points throws.
                RandomAccessFile randomAccessFile = pointReader.open("r");
                try {
                    pointReader.readHeader(randomAccessFile);
                    pointReader.readPoints(randomAccessFile);
                } finally {
                    pointReader.reset();
                }
                int count = pointReader.count;
                ArrayList points = new ArrayList(count);
                ArrayList indexes = new ArrayList();
                long start = pointReader.start;
                long end = pointReader.end;
                // Collects absolute positions start + offset, for offsets 0 through end - start
                // inclusive, whose record is present and passes PointFilter.matches with flag 0.
                // Example: start 100 and end 104 give offsets 0 to 4, so positions 100 to 104 are
                // checked.
                if (pointReader.points != null) {
                    long index = 0L;
                    if (start != -1L) {
                        index = Math.max(0L, 0L);
                    }
                    long last;
                    if (end == -1L) {
                        last = pointReader.end - pointReader.start;
                    } else {
                        last = Math.min(pointReader.end - pointReader.start, end - pointReader.start);
                    }
                    for (; index <= last; index++) {
                        PointRecord pointRecord = pointReader.points[(int) index];
                        if (pointRecord != null && PointFilter.matches((byte) 0, pointRecord.data)) {
                            indexes.add(Long.valueOf(pointReader.start + index));
                        }
                    }
                }
                // A point that fails to read is logged and skipped, so fewer points than positions
                // may be sent.
                for (Long pointIndex : (ArrayList<Long>) indexes) {
                    long position = pointIndex;
                    try {
                        points.add(pointReader.readPoint(position));
                    } catch (Throwable th) {
                        Log.e("A0.l", "Error getting a point, skipping point", th);
                    }
                }
                pointReader.close();
                int handle = this.projectHandle;
                String name = this.projectName;
                // Only an unknown handle with a non-empty name starts the lookup: the first server
                // project whose name matches ignoring case wins, and when none does, a project
                // with that name is created, passing the current time in seconds. Any exception
                // leaves the handle at -1; a found handle is kept in projectHandle.
                if (handle == -1 && !name.equals("")) {
                    Log.d("A0.l", "Project handle (" + this.projectHandle + ") not specified, searching for project '" + name);
                    CacheInfo cacheInfo = null;
                    try {
                        if (!name.equals("")) {
                            ServiceClient projectClient = new ServiceClient(serverClient);
                            Iterator it = projectClient.getProjects().iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    CacheInfo candidate = (CacheInfo) it.next();
                                    if (candidate.name.equalsIgnoreCase(name)) {
                                        cacheInfo = candidate;
                                        break;
                                    }
                                } else {
                                    String newName = this.projectName;
                                    cacheInfo = projectClient.addProject(newName, newName, (int) (System.currentTimeMillis() / 1000L), 0.0d, 0.0d, 0.0d, 0.0d);
                                    break;
                                }
                            }
                        }
                    } catch (Exception unused) {
                        Log.e("A0.l", "Unexpected error getting a list of projects");
                        cacheInfo = null;
                    }
                    if (cacheInfo != null) {
                        this.projectHandle = cacheInfo.handle;
                    }
                }
                Log.d("A0.l", "Uploading [" + points.size() + "] points to project : " + name);
                int targetHandle = this.projectHandle;
                ServerClient target = (ServerClient) serviceClient.target;
                String deviceId = this.deviceId;
                // Points are sent in batches of at most 2500.
                if (targetHandle != -1) {
                    // Example: 6000 points go out as batches of 2500, 2500 and 1000; with no
                    // points no message is sent.
                    int size = points.size();
                    int batch;
                    for (int i = 0; i < size; i += batch) {
                        batch = Math.min(size - i, 2500);
                        FileEntryBuilder2 entryBuilder = Tracking.DEFAULT_INSTANCE.e();
                        // getClass() throws NullPointerException for a null deviceId before the
                        // builder is changed.
                        deviceId.getClass();
                        entryBuilder.bitField0 |= 1;
                        entryBuilder.fileId = deviceId;
                        entryBuilder.onChanged();
                        for (int j = 0; j < batch; j++) {
                            ListEntry entry = PointConverter.convert((GpsPoint) points.get(i + j));
                            // Bit 8 records that entries was copied into a new ArrayList, so the
                            // copy happens once per builder, before the first add.
                            if ((entryBuilder.bitField0 & 8) == 0) {
                                entryBuilder.entries = new ArrayList<>(entryBuilder.entries);
                                entryBuilder.bitField0 |= 8;
                            }
                            entryBuilder.entries.add(entry);
                            entryBuilder.onChanged();
                        }
                        // Bit 4 marks the handle as set; only this branch sets it, so with handle
                        // -1 the messages carry no project.
                        entryBuilder.bitField0 |= 4;
                        entryBuilder.handle_ = targetHandle;
                        entryBuilder.onChanged();
                        MessageBuilder2 messageBuilder = Message2.DEFAULT_INSTANCE.e();
                        messageBuilder.setOperation(Operation.PUT_POSITIONS);
                        messageBuilder.footer = entryBuilder.a();
                        messageBuilder.onChanged();
                        messageBuilder.bitField0 |= 4;
                        // Each batch is sent on the TRACKING channel as a PUT_POSITIONS message,
                        // and request is called with ACK before the next batch starts.
                        target.startRequest(ChannelType.TRACKING).setExt(messageBuilder);
                        target.request(AckType.ACK);
                    }
                } else {
                    // Same batching, but without setting a project handle.
                    int size = points.size();
                    int batch;
                    for (int i = 0; i < size; i += batch) {
                        batch = Math.min(size - i, 2500);
                        FileEntryBuilder2 entryBuilder = Tracking.DEFAULT_INSTANCE.e();
                        deviceId.getClass();
                        entryBuilder.bitField0 |= 1;
                        entryBuilder.fileId = deviceId;
                        entryBuilder.onChanged();
                        for (int j = 0; j < batch; j++) {
                            ListEntry entry = PointConverter.convert((GpsPoint) points.get(i + j));
                            if ((entryBuilder.bitField0 & 8) == 0) {
                                entryBuilder.entries = new ArrayList<>(entryBuilder.entries);
                                entryBuilder.bitField0 |= 8;
                            }
                            entryBuilder.entries.add(entry);
                            entryBuilder.onChanged();
                        }
                        MessageBuilder2 messageBuilder = Message2.DEFAULT_INSTANCE.e();
                        messageBuilder.setOperation(Operation.PUT_POSITIONS);
                        messageBuilder.footer = entryBuilder.a();
                        messageBuilder.onChanged();
                        messageBuilder.bitField0 |= 4;
                        target.startRequest(ChannelType.TRACKING).setExt(messageBuilder);
                        target.request(AckType.ACK);
                    }
                }
                pointReader.close();
            }
            // Reached after the upload, or when the upload was skipped; an exception earlier
            // leaves the file in place.
            file.delete();
        }
        // A missing file also counts as success.
        return true;
    }

    @Override
    public final boolean canResume() {
        return false;
    }
}
