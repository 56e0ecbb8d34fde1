// Stand-in for media3's SubtitleExtractor cue entry (time and encoded cues).
package e1;

public final class h_2 {
    public final long timeUs;
    public final byte[] data;

    public h_2(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
