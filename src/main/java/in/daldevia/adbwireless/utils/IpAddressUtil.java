package in.daldevia.adbwireless.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

public class IpAddressUtil {
    public static String getIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            // Example: 0x0101A8C0 gives the bytes C0, A8, 01, 01 from low to high, printed as
            // 192.168.1.1. Locale.ENGLISH keeps the digits ASCII.
            int ipAddress = info.getIpAddress();
            // The address is stored little-endian, lowest byte first
            return String.format(Locale.ENGLISH, "%d.%d.%d.%d",
                    (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                    (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
        } catch (Exception ex) {
            return "0.0.0.0";
        }
    }
}
