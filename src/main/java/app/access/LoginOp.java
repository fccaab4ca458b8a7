/*
 * Opens and authenticates a server connection, or reuses this op's client when it already has a
 * socket and a positive server time. A new connection tries the primary host, then the secondary,
 * and then follows one of three paths: a password change when oldPassword is set, a reset-token
 * login when resetToken is set, and otherwise a normal authenticate. The session argument is
 * ignored. The result is this op's client, which AccessTask2 passes on to later operations and
 * retries on codes 1000 to 1004.
 */
package app.access;

import android.util.Log;

import app.files.ServerClient;

import strings.StringUtil;

import app.util.AppInfo;

import app.proto.AckType;
import app.proto.ChannelType;
import app.proto.ClientInfo;
import app.proto.RequestBuilder;
import app.proto.ConnectionResponse;
import app.proto.Operation2;
import app.proto.TextRecord;
import app.proto.FileInfoBuilder;
import app.proto.Event2;

import app.errors.ServiceException;

public final class LoginOp extends AccessTask {
	/**
	 * These static endpoints are public and mutable, and every later connection reads them.
	 */
	public static String primaryHost = "login.service.example";
    public static int primaryPort = 34015;
    public static String secondaryHost = "login.service.example";
    public static int secondaryPort = 34015;
	public final String userName;
	/**
	 * Not final: setting it after construction switches execute to the password-change path.
	 */
	public String oldPassword;
	public final String newPassword;

    public final String resetToken;
    public final String confirmPassword;

    /**
	 * Identity of this computer, with whitespace replaced by colons.
	 */
	public final String machineId;

	public LoginOp(String progressMsg, ServerClient c, String user, String computer, String newPassword, String confirmPassword, String resetToken) {
		super(progressMsg, 1);
		this.client = c;
		this.userName = user;
		// For example, "My Phone" becomes "My:Phone".
		this.machineId = computer.replaceAll("\\s", ":");
		this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.resetToken = resetToken;
	}

	@Override
	public final ServerClient execute(ServerClient session) throws ServiceException {
		try {
			if (client != null && client.socket != null && client.getServerTime() > 0) {
				return client;
			}
		} catch (final ServiceException sessionError) {
			// The client is cleared before rethrowing, so a retry builds a new connection instead
			// of reusing this one.
			client = null;
			throw sessionError;
		}
		// Identity string in the form app, user and machine id, separated by colons.
		String product = AppInfo.getAppString() + ":" + userName + ":" + machineId;
        String libInfo = StringUtil.concat("Android Java 3.1.1: ", product);
        try {
            client = new ServerClient(primaryPort, libInfo, primaryHost);
            client.connect();
        } catch (final ServiceException connectError) {
            Log.w("z0.k", "Connection to primary host failed, using secondary: " + secondaryHost);
            // The failed primary client is disconnected before the secondary is tried; a failure
            // on the secondary propagates to the caller.
            if (client != null) {
                client.disconnect();
            }
            client = new ServerClient(secondaryPort, libInfo, secondaryHost);
            client.connect();
        }
        if (oldPassword != null) {
            // A null confirmPassword ends the change with code 12 before any request is sent.
            if (confirmPassword == null) {
                throw new ServiceException("Old password has not been supplied", 12);
            }
            String newPasswordToSend = newPassword;
            ServerClient connection = client;
            connection.checkConnected();
            if (newPasswordToSend == null) {
                // When newPassword is null, the connection's userName is sent in title instead,
                // and it is stored back as userName after success.
                newPasswordToSend = connection.userName;
            }

            FileInfoBuilder request = TextRecord.DEFAULT_INSTANCE.e();
            // Title gets the value from above, summary gets confirmPassword and owner gets
            // oldPassword, with presence bits 1, 2 and 8.
            request.bitField |= 1;
            request.title = newPasswordToSend;
            request.onChanged();
            request.bitField |= 2;
            request.summary = confirmPassword;
            request.onChanged();
            request.bitField |= 8;
            request.owner = oldPassword;
            request.onChanged();
            RequestBuilder header = ClientInfo.DEFAULT_INSTANCE.e();
            header.setOperation(Operation2.AUTH_RESET_PASSWORD);
            header.option = request.build();
            header.onChanged();
            header.bitField |= 8;
            connection.startRequest(ChannelType.CONNECTION).setHeader(header);
            Event2 inboundHeader = connection.request(AckType.CONNECTION).getEvent();
            // Both the event and its meta response are validated before any field is read.
            ServerClient.checkBody(inboundHeader);
            ConnectionResponse reply = inboundHeader.getMeta();
            ServerClient.checkBody(reply);
            // The token is replaced only when the reply has one; secureFlag and session are always
            // overwritten.
            if (reply.hasToken()) {
                connection.authToken = reply.getToken();
            }
            connection.secureFlag = reply.status;
            connection.session = ServerClient.readSession(reply.getDetail());
            connection.userName = newPasswordToSend;
        } else if (resetToken != null) {
            // The reset token is installed as authToken before authenticate is called with a null
            // second argument.
            client.authToken = resetToken;
            client.authenticate(newPassword, null);

        } else {
            client.authenticate(newPassword, confirmPassword);
        }
		return client;
	}
}
