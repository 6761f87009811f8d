/*
 * Holds the fields parsed from a zip end-of-central-directory record. copy duplicates them field
 * by field. toBuffer writes them back in little-endian order with a new central-directory offset.
 */
package io.openinstall.apk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 中央目录结束记录（EOCD）：中央目录的位置和大小，以及 zip 注释。
 */
public class CentralDirectory {

    long eocdOffset;
    int diskNumber;
    int centralDirectoryDisk;
    int entriesOnDisk;
    int totalEntries;
    long size;
    long offset;
    byte[] comment;

    void setComment(byte[] comment) {
        this.comment = comment;
    }

    CentralDirectory copy() {
        CentralDirectory copy = new CentralDirectory();
        copy.eocdOffset = eocdOffset;
        copy.diskNumber = diskNumber;
        copy.centralDirectoryDisk = centralDirectoryDisk;
        copy.entriesOnDisk = entriesOnDisk;
        copy.totalEntries = totalEntries;
        copy.size = size;
        copy.offset = offset;
        // Only the reference is copied, so both objects share one comment array.
        copy.comment = comment;
        return copy;
    }

    /**
     * 重写后的 EOCD 记录，中央目录起点为 newOffset。
     */
    ByteBuffer toBuffer(long newOffset) {
        int commentLength = comment == null ? 0 : comment.length;
        // 22 fixed bytes: a 4-byte signature, four 2-byte counts, the 4-byte size, the 4-byte
        // offset and the 2-byte comment length.
        ByteBuffer buffer = ByteBuffer.allocate(22 + commentLength).order(ByteOrder.LITTLE_ENDIAN);
        // 0x06054b50 is the zip end-of-central-directory signature. The counts are narrowed to 16
        // bits and the size and offset to 32 bits, as the record's fields require.
        buffer.putInt(0x06054b50)
                .putShort((short) diskNumber)
                .putShort((short) centralDirectoryDisk)
                .putShort((short) entriesOnDisk)
                .putShort((short) totalEntries)
                .putInt((int) size)
                .putInt((int) newOffset)
                .putShort((short) commentLength);
        if (commentLength > 0) {
            buffer.put(comment);
        }
        // Flip sets the limit to the bytes written and the position to zero, so a reader gets the
        // record from its start.
        return (ByteBuffer) ((Buffer) buffer).flip();
    }
}
