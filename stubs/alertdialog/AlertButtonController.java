// Stand-in for AppCompat's AlertController under the copied code's name: the dialog's three
// buttons, the messages they send and the handler that dismisses the dialog.
package alertdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class AlertButtonController {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Message firstButtonMessage;
    public Message secondButtonMessage;
    public Message thirdButtonMessage;
    public Handler handler;
    public DialogInterface dialog;
}
