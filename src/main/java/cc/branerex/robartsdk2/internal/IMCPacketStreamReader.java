package cc.branerex.robartsdk2.internal;

import gnu.trove.list.array.TByteArrayList;

import java.io.IOException;

/**
 * Splits a byte stream into packets framed by IMC_START and IMC_EOP, undoing IMC_ESC escapes; add
 * buffers bytes and parseNextPacket consumes them.
 */
public class IMCPacketStreamReader {

    public static final int IMC_START = 0x7; // ^G
    public static final int IMC_ESC = 0x1B; // ^[
    public static final int IMC_ESC_START = 0x1; // ^A
    public static final int IMC_EOP = 0x17; // ^W
    public static final int IMC_CAN = 0x18; // ^X
    public static final int IMC_ACK = 0x06; // ^F
    /**
     * Index of the next unread byte in allBytes; bytes holds the packet being assembled and
     * escape whether its last byte was IMC_ESC, both surviving between calls.
     */
    int position;
    boolean escape;
    TByteArrayList bytes = new TByteArrayList();
    TByteArrayList allBytes = new TByteArrayList();

    public void add(byte b) {
        allBytes.add(b);
    }

    public void add(byte[] b) {
        allBytes.add(b);
    }

    public void add(byte[] b, int offset, int length) {
        allBytes.add(b, offset, length);
    }

    /**
     * Returns the next complete payload without framing bytes, or null if the buffered data ends
     * before an IMC_EOP.
     */
    public byte[] parseNextPacket() throws IOException {
        while (position < allBytes.size()) {
            int b = allBytes.get(position++);
            //Eliminate parsed bytes from the array, we have already parsed the beginning of it.
            if (position > 1024) {
                // For example, position 1025 drops the first 1024 bytes and becomes 1.
                allBytes.remove(0, 1024);
                position -= 1024;
            }
            if (b == IMCPacketStreamReader.IMC_START) {
                // we've got the packet start sentinel for the next
                // packet - anything before this has been read as part
                // of some previous packet or is spurious data sent
                // before the packet
                bytes.clear();
                continue;
            }

            if (escape) {
                if (b == IMCPacketStreamReader.IMC_ESC_START) {
                    // IMC_ESC followed by IMC_ESC_START stands for an
                    // escaped IMC_START byte inside the packet.
                    bytes.add((byte) IMCPacketStreamReader.IMC_START);
                    escape = false;
                    continue;
                }

                // Any other byte after IMC_ESC is taken literally, so IMC_ESC and IMC_EOP can
                // appear inside a payload.
                bytes.add((byte) b);
                escape = false;
                continue;
            }

            if (b == IMCPacketStreamReader.IMC_ESC) {
                escape = true;
                continue;
            }

            if (b == IMCPacketStreamReader.IMC_EOP) {
                byte[] result = bytes.toArray();
                bytes.clear();
                return result;
            }
            bytes.add((byte) b);

        }
        return null;
    }
}
