/*
 * Gathers network signals for a named provider: whether the active network lacks the not-VPN
 * capability, whether any interface name hits an exact-name or prefix list, and whether a system
 * property read by a decrypted key is non-blank. provide() records reason codes 30, 31 and 32 for
 * these hits. It also collects operator-name presence, a connection label and the interface count
 * into a JSON feature string. The SignalResult passes only when no reason fired. Each platform
 * lookup is wrapped, so a failure yields a default value instead of an exception.
 */
package ads.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

public final class NetworkSignalProvider implements NamedProvider {
    /**
     * Prefixes checked with startsWith against lower-cased interface names.
     */
    public static final String[] blockedNamePrefixes = new String[]{
        StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };
    /**
     * Names checked for exact equality against lower-cased interface names; both lists are scanned
     * before moving to the next interface.
     */
    public static final String[] blockedInterfaceNames = new String[]{
        StringFog.decrypt("", ""), StringFog.decrypt("", "")
    };

    public final Context context;

    public NetworkSignalProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Runs the three checks in a fixed order, so reasons are listed as 30, 31, 32 for whichever
     * fired; the feature JSON is built even when the result fails.
     */
    @Override
    public final SignalResult provide() {
        Context ctx = this.context;
        ArrayList<Integer> reasons = new ArrayList<>();

        // Stays false when the service, network or capabilities are missing or any call throws, so
        // an unknown state adds no reason.
        boolean vpnActive = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(StringFog.decrypt("", ""));
            if (cm != null) {
                Network net = cm.getActiveNetwork();
                if (net != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                    if (caps != null) {
                        // 15 is NET_CAPABILITY_NOT_VPN
                        vpnActive = !caps.hasCapability(15);
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        if (vpnActive) {
            reasons.add(30);
        }

        // True on the first matching interface; a null enumeration or a thrown exception gives
        // false.
        boolean suspiciousInterface = checkInterfaces();
        if (suspiciousInterface) {
            reasons.add(31);
        }

        boolean systemProxy = checkProxy();
        if (systemProxy) {
            reasons.add(32);
        }

        String operatorName;
        try {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(StringFog.decrypt("", ""));
            if (tm != null) {
                String op = tm.getNetworkOperatorName();
                // Blank or whitespace-only names become null, so only a non-blank operator name
                // counts as present in the features.
                operatorName = (op != null && !op.trim().isEmpty()) ? op : null;
            } else {
                operatorName = null;
            }
        } catch (Exception ignored) {
            operatorName = null;
        }

        // Reads the active network a second time, independently of the VPN check above.
        String connType = checkConnection();

        try {
            TelephonyManager tm = (TelephonyManager)ctx.getSystemService(StringFog.decrypt("", ""));
            if (tm != null) {
                String simCountry = tm.getSimCountryIso();
                if (simCountry != null) {
                    simCountry.trim();
                }
            }
        } catch (Exception ignored) {
        }

        // Interface names are gathered again apart from checkInterfaces; only their count reaches
        // the features, and a null enumeration or failure gives zero.
        List<String> ifNames;
        try {
            Enumeration<NetworkInterface> ifs = NetworkInterface.getNetworkInterfaces();
            if (ifs == null) {
                ifNames = Collections.emptyList();
            } else {
                ifNames = new ArrayList<>();
                while (ifs.hasMoreElements()) {
                    ifNames.add(ifs.nextElement().getName());
                }
            }
        } catch (Exception ignored) {
            ifNames = Collections.emptyList();
        }

        String features;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), vpnActive);
            json.put(StringFog.decrypt("", ""), connType);
            json.put(StringFog.decrypt("", ""), systemProxy);
            // Only presence is stored, never the operator name itself.
            json.put(StringFog.decrypt("", ""), operatorName != null);
            json.put(StringFog.decrypt("", ""), ifNames.size());
            features = json.toString();
        } catch (Exception ignored) {
            // If building the JSON fails, a fixed decrypted fallback string is used as the
            // features.
            features = StringFog.decrypt("", "");
        }

        // Passes only with an empty reason list; for example a VPN plus a non-blank property gives
        // reasons [30, 32] and a failed result.
        return new SignalResult(reasons.isEmpty(), reasons, features, null);
    }

    private static boolean checkInterfaces() {
        try {
            Enumeration<NetworkInterface> ifs = NetworkInterface.getNetworkInterfaces();
            if (ifs == null) {
                return false;
            }
            while (ifs.hasMoreElements()) {
                // Lower-cased before comparing, so a list entry containing upper-case letters can
                // never match.
                String name = ifs.nextElement().getName().toLowerCase();
                for (String blocked : blockedInterfaceNames) {
                    if (name.equals(blocked)) {
                        return true;
                    }
                }
                for (String prefix : blockedNamePrefixes) {
                    if (name.startsWith(prefix)) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean checkProxy() {
        try {
            // A null, empty or whitespace-only value counts as no hit, as does any exception.
            String property = System.getProperty(StringFog.decrypt("", ""));
            return property != null && !property.trim().isEmpty();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns a decrypted label per case: distinct fallbacks for a missing service, network or
     * capabilities, then transports checked as Wi-Fi (1), cellular (0), Ethernet (3), Bluetooth
     * (2) and VPN (4). The first match wins, so a network with both Wi-Fi and VPN transports
     * reports the Wi-Fi label.
     */
    private String checkConnection() {
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringFog.decrypt("", ""));
            if (cm == null) {
                return StringFog.decrypt("", "");
            }
            Network net = cm.getActiveNetwork();
            if (net == null) {
                return StringFog.decrypt("", "");
            }
            NetworkCapabilities caps = cm.getNetworkCapabilities(net);
            if (caps == null) {
                return StringFog.decrypt("", "");
            }
            if (caps.hasTransport(1)) {
                return StringFog.decrypt("", "");
            }
            if (caps.hasTransport(0)) {
                return StringFog.decrypt("", "");
            }
            if (caps.hasTransport(3)) {
                return StringFog.decrypt("", "");
            }
            if (caps.hasTransport(2)) {
                return StringFog.decrypt("", "");
            }
            if (caps.hasTransport(4)) {
                return StringFog.decrypt("", "");
            }
            // Reached when the network has none of the five checked transports.
            return StringFog.decrypt("", "");
        } catch (Throwable ignored) {
            return StringFog.decrypt("", "");
        }
    }

}
