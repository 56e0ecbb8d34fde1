// Stand-in for WorkManager's type converters (state, backoff policy, network type, network request, content URI triggers).
package X1;

import android.net.NetworkRequest;
import android.net.Uri;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Enums map to and from their ordinal, so an out-of-range int throws
 * ArrayIndexOutOfBoundsException in this stub, where WorkManager's converters throw
 * IllegalArgumentException.
 */
public final class w_2 {
    private w_2() {
    }

    public static int d0(W1.K_2 state) {
        return state.ordinal();
    }

    public static W1.K_2 H(int value) {
        return W1.K_2.values()[value];
    }

    public static W1.BackoffPolicy E(int value) {
        return W1.BackoffPolicy.values()[value];
    }

    public static W1.NetworkType F(int value) {
        return W1.NetworkType.values()[value];
    }

    /** Bytes: transport count and transports, then capability count and capabilities (ints). */
    public static NetworkRequest g0(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            int transports = in.readInt();
            for (int i = 0; i < transports; i++) {
                builder.addTransportType(in.readInt());
            }
            int capabilities = in.readInt();
            for (int i = 0; i < capabilities; i++) {
                builder.addCapability(in.readInt());
            }
            return builder.build();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes {@link #g0} reads; no request gives no bytes. */
    public static byte[] fromNetworkRequest(NetworkRequest request) {
        if (request == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            for (int[] values : new int[][]{request.getTransportTypes(), request.getCapabilities()}) {
                out.writeInt(values.length);
                for (int value : values) {
                    out.writeInt(value);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The bytes {@link #f} reads. */
    public static byte[] setOfTriggersToByteArray(Set<Pair<Uri, Boolean>> triggers) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (Pair<Uri, Boolean> trigger : triggers) {
                out.writeUTF(trigger.first.toString());
                out.writeBoolean(trigger.second);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Bytes: count, then per trigger the URI text and whether descendants trigger too. */
    public static Set<Pair<Uri, Boolean>> f(byte[] bytes) {
        Set<Pair<Uri, Boolean>> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                triggers.add(new Pair<>(Uri.parse(in.readUTF()), in.readBoolean()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }
}
