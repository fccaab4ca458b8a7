/*
 * Asks the server for update information about a license id and version and stores the label text
 * from the reply in updateInfo. No request is made when licenseId is -1, when there is no session,
 * or when the last check is recent and no marker files exist; updateInfo is then left as it was.
 * Callers set licenseId, licenseVersion and lastCheck beforehand; lastCheck is not updated here.
 */
package app.access;

import dratalia.export.DrataliaFiles;

import app.files.ServerClient;

import app.proto.AckType;
import app.proto.ChannelType;
import app.proto.ClientInfo;
import app.proto.ConfigBuilder7;
import app.proto.RequestBuilder;
import app.proto.Operation2;
import app.proto.Event2;
import app.proto.Size;
import app.proto.SizeBuilder;

import app.errors.ServiceException;

public final class CheckUpdateOp extends AccessTask {
    public String updateInfo;
    public long lastCheck;
    public int licenseId;
    public int licenseVersion;

    public CheckUpdateOp(String s, int code) {
        super(s, code);
    }

    @Override
    public final ServerClient execute(final ServerClient session) throws ServiceException {
        if (licenseId == -1 || session == null) {
            return session;
        }
        // Checked at most once every 24 hours, unless marker files are present.
        if ((System.currentTimeMillis() - lastCheck > 86400000L)
                || DrataliaFiles.hasMarkerFiles()) {
            // Verifies the connection before any request is built.
            session.checkConnected();

            // The payload carries licenseId in width and licenseVersion in height, each with its
            // own presence bit set (1 and 2).
            SizeBuilder l = Size.DEFAULT_INSTANCE.e();
            l.bits |= 1;
            l.width = licenseId;
            l.onChanged();
            l.bits |= 2;
            l.height = licenseVersion;
            l.onChanged();

            RequestBuilder b = ClientInfo.DEFAULT_INSTANCE.e();
            b.setOperation(Operation2.CHECK_UPDATE);
            b.payload = l.a();
            b.onChanged();
            b.bitField |= 0x40;
            // setHeader runs before request, so the request is sent with this header in place; the
            // reply is awaited on the CONNECTION acknowledgement.
            ConfigBuilder7 out = session.startRequest(ChannelType.CONNECTION);
            out.setHeader(b);
            Event2 reply = session.request(AckType.CONNECTION).getEvent();

            // The reply is checked by checkBody before its label is read.
            ServerClient.checkBody(reply);
            if (reply.hasLabel()) {
                updateInfo = reply.getLabel();
            }
            else {
                // Cleared when there is no label, so a value from an earlier run does not linger.
                updateInfo = null;
            }
        }
        return session;
    }
}
