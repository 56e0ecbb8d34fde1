// Stand-in for the Kotlin/pigeon helpers: wrap a reply value, and WorkManager Data to/from bytes (JDK object streams).
package x2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    public static List<Object> S(Object value) {
        return Collections.singletonList(value);
    }

    public static byte[] k0(W1.j data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // This stub never checks the size of the result, unlike WorkManager, whose Data
        // serialization throws IllegalStateException once the bytes exceed 10240.
        return bytes.toByteArray();
    }

    public static W1.j J(byte[] bytes) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (bytes != null && bytes.length > 0) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                int count = in.readInt();
                for (int i = 0; i < count; i++) {
                    values.put(in.readUTF(), in.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return new W1.j(values);
    }
}
