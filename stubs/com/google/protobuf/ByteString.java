// Stand-in for the protobuf runtime's ByteString (immutable bytes).
package com.google.protobuf;

public final class ByteString {
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
