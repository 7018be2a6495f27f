package in.daldevia.adbwireless.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Runs the notification's turn-off action: turns ADB over TCP off through the root shell, as the
 * Root tab's switch does, and removes the notification.
 */
public class TurnOffReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        a.b.a.b.a_2 disableCommand = new a.b.a.b.a_2(0, new String[]{"setprop service.adb.tcp.port -1", "stop adbd", "start adbd"});
        try {
            a.b.a.a_2.a(true).a(disableCommand);
            NotificationHelper.cancel(context);
        } catch (IOException | a.b.a.a.a_2 | TimeoutException e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to get Root access", Toast.LENGTH_SHORT).show();
        }
    }
}
