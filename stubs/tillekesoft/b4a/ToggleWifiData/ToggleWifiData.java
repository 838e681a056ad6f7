// Stand-in for the B4A ToggleWifiData library's ToggleWifiData (not served by the registries here).
package tillekesoft.b4a.ToggleWifiData;

import android.content.Context;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

public class ToggleWifiData {
    private WifiManager wifiManager;

    public void Initialize(BA ba) {
        wifiManager = (WifiManager) ba.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWIFI_enabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * Switches Wi-Fi to the other state.
     */
    @SuppressWarnings("deprecation")
    public void toggleWIFI() {
        wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
    }
}
