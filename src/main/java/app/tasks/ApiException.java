/*
 * Checked exception whose Status constructor builds its message from two status fields as
 * "<number>: <text>", with null text turned into an empty string. For number 7 and null text, the
 * message is "7: ".
 */
package app.tasks;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public ApiException(Status status) {
        this(_getMessage(status));
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    private static String _getMessage(Status status) {
        int statusCode = status.b;
        String statusMessage = status.c;
        if (statusMessage == null) {
            statusMessage = "";
        }
        StringBuilder sb = new StringBuilder(String.valueOf(statusCode).length() + 2 + statusMessage.length());
        sb.append(statusCode);
        sb.append(": ");
        sb.append(statusMessage);
        return sb.toString();
    }
}
