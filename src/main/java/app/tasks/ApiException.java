package app.tasks;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    /**
     * Builds the message from the status code and text, so a status with no text still yields a
     * message.
     */
    public ApiException(Status status) {
        this(_getMessage(status));
    }

    public ApiException(String str) {
        super(str);
    }

    public ApiException(String str, Throwable th) {
        super(str, th);
    }

    private static String _getMessage(Status status) {
        int num = status.b;
        String str = status.c;
        if (str == null) {
            str = "";
        }
        // Capacity covers the digits, the two-character separator and the text, e.g. code 7 with
        // "x" needs 1 + 2 + 1 = 4.
        StringBuilder sb = new StringBuilder(String.valueOf(num).length() + 2 + str.length());
        sb.append(num);
        sb.append(": ");
        sb.append(str);
        return sb.toString();
    }
}
