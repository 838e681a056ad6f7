// Stand-in for the B4A runtime's Msgbox (not served by the registries here): the modal dialogs of
// Common.Msgbox and Msgbox2, which return only when the dialog is closed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /**
     * Shows the dialog and handles the main looper's messages in a nested loop until it closes.
     */
    public static void showAndWait(AlertDialog dialog) {
        current = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (dialog.isShowing()) {
                Message message = (Message) next.invoke(queue);
                if (message == null) {
                    break;
                }
                message.getTarget().dispatchMessage(message);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
    }

    /**
     * Closes the open modal dialog, if any.
     */
    public static void dismiss(boolean closeDialog) {
        if (current != null && closeDialog) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
