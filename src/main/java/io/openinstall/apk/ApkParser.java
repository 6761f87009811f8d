/*
 * Finds the ZIP end-of-central-directory (EOCD) record at the tail of an APK. It then checks the
 * 24 bytes just before the central directory for a trailing size and the SigningBlock.MAGIC pair,
 * and if they match it parses the block's id-value entries into a SigningBlock. parse wraps the
 * result in a SignedApk, and falls back to a central-directory-only SignedApk whenever a size,
 * magic or length check fails. writeChannel parses the input and lets SignedApk place the channel
 * bytes. It then rebuilds the output as entries, the new signing block, the original central
 * directory and a regenerated EOCD.
 */
package io.openinstall.apk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;

/**
 * 解析 apk 文件。
 */
public class ApkParser {

    /**
     * Reads at absolute positions until the buffer is full or end of file and returns the count,
     * so a short count means a truncated file. The channel's own position is not moved.
     */
    private static int readFully(FileChannel fileChannel, long position, ByteBuffer buffer) throws IOException {
        int totalRead = 0;
        while (buffer.hasRemaining()) {
            int read = fileChannel.read(buffer, position);
            if (read == -1) {
                break;
            }
            position += read;
            totalRead += read;
        }
        return totalRead;
    }

    private static int readFully(FileChannel fileChannel, long position, byte[] bytes, int offset, int count) throws IOException {
        int totalRead = 0;
        int read;
        // Wrapping with offset and count makes the channel fill only bytes[offset, offset +
        // count), and totalRead also serves as the advance past position.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, count);
        while (totalRead < count) {
            read = fileChannel.read(buffer, totalRead + position);
            if (read == -1) {
                break;
            }
            totalRead += read;
        }
        return totalRead;
    }

    public static SignedApk parse(FileChannel fileChannel) throws IOException {
        CentralDirectory cd = findCentralDirectory(fileChannel);
        if (cd == null) {
            return null;
        }
        // A signing block needs at least 32 bytes before the central directory: a leading size, a
        // trailing size and 16 bytes of magic. A smaller offset cannot hold one.
        if (cd.offset < 32) {
            return new SignedApk(cd);
        }
        // The 24 bytes directly before the central directory hold the block's trailing size
        // followed by the two magic longs.
        byte[] buffer = new byte[24];
        readFully(fileChannel, cd.offset - buffer.length, buffer, 0, buffer.length);
        long blockSize2 = ByteReader.readLong(buffer, buffer.length - 24, ByteOrder.LITTLE_ENDIAN);
        long magic1 = ByteReader.readLong(buffer, buffer.length - 16, ByteOrder.LITTLE_ENDIAN);
        long magic2 = ByteReader.readLong(buffer, buffer.length - 8, ByteOrder.LITTLE_ENDIAN);
        if (magic1 != SigningBlock.MAGIC[0] || magic2 != SigningBlock.MAGIC[1]) {
            return new SignedApk(cd);
        }
        // The stored size excludes the leading 8-byte size field, so adding 8 gives the whole
        // block. For example, a stored 4088 means a 4096-byte block ending at cd.offset.
        int blockSize = (int) (blockSize2 + 8);
        long offset = cd.offset - blockSize;
        if (blockSize < 32 || offset < 0) {
            return new SignedApk(cd);
        }
        // Blocks over 20 MiB are ignored, which bounds the allocation below.
        long safeSize = 20 * 1024 * 1024L;
        if (blockSize > safeSize) {
            return new SignedApk(cd);
        }
        // Reads everything except the trailing 24 bytes, that is, the leading size long followed
        // by the entries.
        ByteBuffer payloadBytes = ByteBuffer.allocate(blockSize - 24);
        payloadBytes.order(ByteOrder.LITTLE_ENDIAN);
        if (readFully(fileChannel, offset, payloadBytes) != payloadBytes.capacity()) {
            return new SignedApk(cd);
        }
        ((Buffer) payloadBytes).flip();
        long blockSize3 = payloadBytes.getLong();
        // The leading and trailing sizes must agree, otherwise the bytes are not treated as a
        // signing block.
        if (blockSize3 != blockSize2) {
            return new SignedApk(cd);
        }
        SigningBlock block = new SigningBlock(offset);
        // Each entry starts with an 8-byte length that covers the 4-byte id plus the value, so the
        // value is len - 4 bytes; putPayload re-encodes the same layout.
        while (payloadBytes.hasRemaining()) {
            long len = payloadBytes.getLong();
            int key = payloadBytes.getInt();
            byte[] value = new byte[(int) (len - 4)];
            payloadBytes.get(value, 0, value.length);
            block.putPayload(key, value);
        }
        return new SignedApk(block, cd);
    }

    private static void transferRange(FileChannel ichannel, FileChannel ochannel, long position, long length) throws IOException {
        while (length > 0) {
            long written = ichannel.transferTo(position, length, ochannel);
            position += written;
            length -= written;
        }
    }

    /**
     * A null from parse means no EOCD was found, and the input is then copied unchanged.
     */
    public static void writeChannel(byte[] channel, File inputFile, File outputFile) throws IOException {
        FileInputStream in = new FileInputStream(inputFile);
        FileOutputStream out;
        try {
            out = new FileOutputStream(outputFile);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            FileChannel ichannel = in.getChannel();
            FileChannel ochannel = out.getChannel();
            SignedApk signedApk = parse(ichannel);
            ichannel.position(0);
            if (signedApk == null) {
                transferRange(ichannel, ochannel, 0, ichannel.size());
            } else {
                // The parsed structures are changed before any sizes or offsets are taken from
                // them, so everything written below already reflects the new channel bytes.
                signedApk.writeChannel(channel);
                SigningBlock sb = signedApk.getSigningBlock();
                CentralDirectory cd = signedApk.getCentralDirectory();
                if (sb != null) {
                    // The output is the bytes before the old block, then the rebuilt block, then
                    // the original central directory. The old block's bytes between its offset and
                    // cd.offset are dropped.
                    transferRange(ichannel, ochannel, 0, sb.getOffset());
                    for (ByteBuffer buffer : sb.toBuffers()) {
                        while (buffer.hasRemaining()) {
                            ochannel.write(buffer);
                        }
                    }
                    transferRange(ichannel, ochannel, cd.offset, cd.eocdOffset - cd.offset);
                } else {
                    // Without a signing block, everything before the EOCD is copied verbatim and
                    // only the EOCD record is produced anew below.
                    transferRange(ichannel, ochannel, 0, cd.eocdOffset);
                }
                // The central directory now starts where the rebuilt block ends, because it is
                // written straight after it; with no block it stays at cd.offset.
                ByteBuffer cdBuffer = cd.toBuffer(sb != null ? sb.getEndOffset() : cd.offset);
                while (cdBuffer.hasRemaining()) {
                    ochannel.write(cdBuffer);
                }
            }

        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * An EOCD is 22 bytes plus a comment of at most 65535 bytes, so only the last 65557 bytes are
     * searched, backwards in 128-byte windows.
     */
    private static CentralDirectory findCentralDirectory(FileChannel fileChannel) throws IOException {
        byte[] buffer = new byte[128];
        // 每次向前移动的字节数（缓冲区长度减去 22 字节的 EOCD 记录）
        int step = buffer.length - 22;
        long fileLength = fileChannel.size();
        if (fileLength < 22) {
            return null;
        }
        // 22 + 65535（注释最大长度）
        long lowest = (fileLength > 65557 ? fileLength - 65557 : 0) - step;
        // Each window tests start positions seekPos to seekPos + 106, and stepping back 106 makes
        // those ranges adjoin. Every candidate start is therefore tested once with all 22 record
        // bytes inside the window, and lowest reaches one step past the limit so the earliest
        // starts are covered.
        for (long seekPos = fileLength - buffer.length; seekPos >= lowest; seekPos -= step) {
            int destOff;
            // When a window begins before byte 0, that part is zero-filled and the read lands
            // after it, so buffer indexes stay equal to file offsets minus seekPos.
            if (seekPos < 0) {
                destOff = (int) -seekPos;
                Arrays.fill(buffer, 0, destOff, (byte) 0);
            } else {
                destOff = 0;
            }
            long position = seekPos < 0 ? 0 : seekPos;
            readFully(fileChannel, position, buffer, destOff, buffer.length - destOff);
            for (int index = buffer.length - 22; index >= 0; index--) {
                // EOCD 签名 "PK\5\6"
                if (buffer[index] == 80
                        && buffer[index + 1] == 75
                        && buffer[index + 2] == 5
                        && buffer[index + 3] == 6) {
                    int commentLength = ByteReader.readShort(buffer, index + 20, ByteOrder.LITTLE_ENDIAN) & 0xffff;
                    long zipFileOffset = seekPos + index;
                    // A match counts only if its comment reaches exactly to the end of the file,
                    // which rejects signature bytes inside other data. For example, an EOCD at
                    // 1000 with a 10-byte comment requires a 1032-byte file.
                    if (zipFileOffset + 22 + commentLength != fileLength) {
                        continue;
                    }
                    CentralDirectory cd = new CentralDirectory();
                    cd.eocdOffset = zipFileOffset;
                    cd.diskNumber = ByteReader.readShort(buffer, index + 4, ByteOrder.LITTLE_ENDIAN) & 0xffff;
                    cd.centralDirectoryDisk = ByteReader.readShort(buffer, index + 6, ByteOrder.LITTLE_ENDIAN) & 0xffff;
                    cd.entriesOnDisk = ByteReader.readShort(buffer, index + 8, ByteOrder.LITTLE_ENDIAN) & 0xffff;
                    cd.totalEntries = ByteReader.readShort(buffer, index + 10, ByteOrder.LITTLE_ENDIAN) & 0xffff;
                    // Size and offset are unsigned 32-bit fields, so they are masked into longs.
                    cd.size = ByteReader.readInt(buffer, index + 12, ByteOrder.LITTLE_ENDIAN) & 0xffffffffL;
                    cd.offset = ByteReader.readInt(buffer, index + 16, ByteOrder.LITTLE_ENDIAN) & 0xffffffffL;
                    if (commentLength > 0) {
                        cd.comment = new byte[commentLength];
                        // The comment can extend past the window, so it is read from the file
                        // instead of the buffer.
                        readFully(fileChannel, cd.eocdOffset + 22,
                                cd.comment, 0, commentLength);
                    }
                    return cd;
                }
            }
        }
        return null;
    }
}
