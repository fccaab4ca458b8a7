/*
 * Ends the chain's session or, in mode 1, injects a fixed session into the chain. Mode 0
 * disconnects the stored session if there is one, otherwise the incoming one, and returns null, so
 * later operations in an AccessTask2 run start without a client unless they carry their own. Mode
 * 1 returns the stored session and ignores the incoming one.
 */
package app.access;

import app.files.ServerClient;

public final class CloseSessionOp extends AccessTask {
	public ServerClient session;
    public final int mode;

	public CloseSessionOp(String s, int code) {
        super(s, code);
        mode = 0;
	}
	
	public CloseSessionOp(String s, ServerClient session) {
		// Closes an explicitly given session, with error code 3.
		super(s, 3);
		this.session = session;
        mode = 0;
	}
	
	/** Returns the given session instead of closing one. */
	public CloseSessionOp(ServerClient session) {
		// Empty label and code -1, since this mode only hands a session on.
		super("", -1);
		this.session = session;
        mode = 1;
	}

	@Override
	public final ServerClient execute(final ServerClient session) {
        switch (mode) {
            case 0: {
                // this.session must be written out because the parameter shadows the field.
                ServerClient closing = this.session != null ? this.session : session;
                if (closing != null) {
                    closing.disconnect();
                }
                return null;
            }
            default: {
                return this.session;
            }
        }
	}
}
