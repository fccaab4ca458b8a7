// Stands in for the Play services connection result that the copied client code passes on.
package status;

/**
 * The outcome of a connection attempt: a code (0 is success) and an optional message.
 */
public final class ConnectionStatus {
    public static final int SUCCESS = 0;
    public final int code;
    public final String message;

    public ConnectionStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return this.code == SUCCESS;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{code=" + this.code + ", message=" + this.message + "}";
    }
}
