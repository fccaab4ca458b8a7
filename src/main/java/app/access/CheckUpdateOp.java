package app.access;

import app.export.ExportFiles;

import app.files.ServerClient;

import app.proto.AckType;
import app.proto.ChannelOutput;
import app.proto.ChannelType;
import app.proto.ClientInfo;
import app.proto.ClientInfoBuilder;
import app.proto.Operation2;
import app.proto.ResponseHeader;
import app.proto.UpdateCheck;
import app.proto.UpdateCheckBuilder;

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
        // A licenseId of -1 or a missing session skips the check and passes the session through
        // unchanged.
        if (licenseId == -1 || session == null) {
            return session;
        }
        // Checked at most once every 24 hours, unless marker files are present.
        if ((System.currentTimeMillis() - lastCheck > 86400000L)
                || ExportFiles.hasMarkerFiles()) {
            session.checkConnected();

            UpdateCheckBuilder l = UpdateCheck.DEFAULT_INSTANCE.newBuilder();
            // Each bit marks the field set on the following line as present; bit 1 goes with
            // licenseId and bit 2 with licensedVersion.
            l.bitField |= 1;
            l.licenseId = licenseId;
            l.onChanged();
            l.bitField |= 2;
            l.licensedVersion = licenseVersion;
            l.onChanged();

            ClientInfoBuilder b = ClientInfo.DEFAULT_INSTANCE.newBuilder();
            b.setOperation(Operation2.CHECK_UPDATE);
            b.updateCheck = l.build();
            b.onChanged();
            b.bitField |= 0x40;
            ChannelOutput out = session.startRequest(ChannelType.CONNECTION);
            out.setHeader(b);
            ResponseHeader reply = session.expectResponse(AckType.CONNECTION).getHeader();

            ServerClient.checkBody(reply);
            // A reply without a label clears any earlier updateInfo, so null means no update
            // information.
            if (reply.hasLabel()) {
                updateInfo = reply.getLabel();
            }
            else {
                updateInfo = null;
            }
        }
        return session;
    }
}
