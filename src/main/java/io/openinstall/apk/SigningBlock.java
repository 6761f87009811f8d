/*
 * Holds a signing block's id-value entries in insertion order. Each entry is kept already encoded
 * as an 8-byte length, a 4-byte id and the value, so the size and the output are found by summing
 * and concatenating entries. putPayload replaces an entry with the same id in place, keeping its
 * position. toBuffers writes the leading size, the entries, then the trailing size and MAGIC.
 * getEndOffset gives where the block ends when written at its original offset.
 */
package io.openinstall.apk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * 签名块。
 */
public class SigningBlock implements Cloneable {

    /**
     * Entry id under which channel bytes are stored.
     */
    private static final int CHANNEL_ID = 987894612;

    // 签名块魔数
    public static final long[] MAGIC = new long[]{
            2334950737559900225L,
            3617552046287187010L,
    };

    private final long offset;
    /**
     * Raw list of PayloadEntry objects; every reader casts each element.
     */
    private final List pairs = new ArrayList();

    public SigningBlock(long offset) {
        this.offset = offset;
    }

    private byte[] getPayload(int id) {
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            PayloadEntry kv = (PayloadEntry) it.next();
            if (kv.key == id) {
                PayloadBuffer payloadBuffer = kv.buffer;
                return payloadBuffer.getData();
            }
        }
        return null;
    }

    private void removePayload(int id) {
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            PayloadEntry kv = (PayloadEntry) it.next();
            if (kv.key == id) {
                // Removes every entry with this id, not just the first.
                it.remove();
            }
        }
    }

    public long getEndOffset() {
        return offset + getSize();
    }

    public void putPayload(int id, byte[] payload) {
        // The length field counts the id and value but not itself. For example, a 10-byte value is
        // stored in 22 bytes with a length of 14, the layout parse reads back.
        byte[] buffer = new byte[8 + 4 + payload.length];
        ByteBuffer bb = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        bb.putLong(buffer.length - 8) // insert size
                .putInt(id);
        bb.put(payload);
        PayloadEntry payloadEntry = new PayloadEntry(id, new PayloadBuffer(buffer));
        for (ListIterator it = pairs.listIterator(); it.hasNext(); ) {
            PayloadEntry kv = (PayloadEntry) it.next();
            if (kv.key == id) {
                it.set(payloadEntry);
                return;
            }
        }
        pairs.add(payloadEntry);
    }

    public void setChannelBytes(byte[] channel) {
        if (channel == null) {
            removePayload(CHANNEL_ID);
        } else {
            putPayload(CHANNEL_ID, channel);
        }
    }

    public long getOffset() {
        return offset;
    }

    public long getSize() {
        // The 32 bytes cover the leading size, the trailing size and the 16-byte magic. For
        // example, one 22-byte entry gives a size of 54.
        long size = 32;
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            PayloadEntry kv = (PayloadEntry) it.next();
            size += kv.buffer.data.length;
        }
        return size;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public byte[] getChannelPayload() {
        return getPayload(CHANNEL_ID);
    }

    public ByteBuffer[] toBuffers() {
        ByteBuffer[] buffers = new ByteBuffer[2 + pairs.size()];
        // Both size fields exclude the leading 8 bytes, matching blockSize2 + 8 in
        // ApkParser.parse.
        long size = getSize() - 8;
        buffers[0] = (ByteBuffer) ((Buffer) ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(size))
                .flip();
        int index = 1;
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            PayloadEntry kv = (PayloadEntry) it.next();
            // ByteBuffer.wrap shares each entry's array instead of copying it.
            buffers[index++] = ByteBuffer.wrap(kv.buffer.data);
        }
        buffers[index] = (ByteBuffer) ((Buffer) ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(size)
                .putLong(MAGIC[0])
                .putLong(MAGIC[1]))
                .flip();
        return buffers;
    }

    public SigningBlock copy() {
        SigningBlock copy = new SigningBlock(offset);
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            PayloadEntry kv = (PayloadEntry) it.next();
            // Entries share their PayloadBuffer with the original. putPayload and removePayload
            // replace or drop entries rather than alter buffers, so a later channel change on one
            // block leaves the other's entries as they were.
            copy.pairs.add(new PayloadEntry(kv.key, kv.buffer));
        }
        return copy;
    }
}
