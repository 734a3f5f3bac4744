// Stand-in for the protobuf runtime's output stream: writes into a byte array of fixed length.
package com.google.protobuf;

import java.io.IOException;

public class h_2 {
    public static class a_2 {
        private final byte[] buffer;
        private final int limit;
        private int position;

        public a_2(byte[] buffer, int length) {
            this.buffer = buffer;
            this.limit = length;
        }

        /** Writes one byte; past the length given at construction it throws IOException. */
        public void write(int value) throws IOException {
            if (position == limit) {
                throw new IOException("Out of space: " + limit + " bytes");
            }
            buffer[position++] = (byte) value;
        }

        /** The bytes still unwritten. */
        public int g0() {
            return limit - position;
        }
    }
}
