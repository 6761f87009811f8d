/*
 * Pairs a ZIP central directory with an optional signing block and routes channel bytes to one of
 * them: a signing-block entry when a block exists, otherwise the ZIP comment. copy and clone build
 * a new SignedApk over copies of both parts.
 */
package io.openinstall.apk;

/**
 * 签名 apk。
 */
public class SignedApk implements Cloneable {

    private final CentralDirectory centralDirectory;
    private final SigningBlock signingBlock;

    public SignedApk(SigningBlock signingBlock, CentralDirectory centralDirectory) {
        this.centralDirectory = centralDirectory;
        this.signingBlock = signingBlock;
    }

    public SignedApk(CentralDirectory centralDirectory) {
        this(null, centralDirectory);
    }

    public CentralDirectory getCentralDirectory() {
        return centralDirectory;
    }

    /**
     * A null channel removes the channel entry when a signing block exists, and is otherwise
     * handed to setComment.
     */
    public void writeChannel(byte[] channel) {
        if (signingBlock != null) {
            signingBlock.setChannelBytes(channel);
        } else {
            centralDirectory.setComment(channel);
        }
    }

    public SigningBlock getSigningBlock() {
        return signingBlock;
    }

    public byte[] getChannelBytes() {
        if (signingBlock != null) {
            return signingBlock.getChannelPayload();
        } else {
            return centralDirectory.comment;
        }
    }

    @Override
    public Object clone() {
        return copy();
    }

    public SignedApk copy() {
        return new SignedApk(
                signingBlock == null ? null : signingBlock.copy(),
                centralDirectory.copy()
        );
    }
}
