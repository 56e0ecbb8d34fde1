// Stand-in for the app's audio task: copies the audio track between the two times with Android's MediaExtractor / MediaMuxer.
package audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.personal.youtube_mp3.MainActivity;

import java.nio.ByteBuffer;

public final class AudioProcessingTask implements Runnable {
    private final String format;
    private final MainActivity activity;
    private final String inputPath;
    private final String outputPath;
    private final long startMs;
    private final long endMs;
    private final J3.k_2 result;

    public AudioProcessingTask(String format, MainActivity activity, String inputPath, String outputPath,
            long startMs, long endMs, J3.k_2 result) {
        this.format = format;
        this.activity = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.startMs = startMs;
        this.endMs = endMs;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(inputPath);
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                }
            }
            if (track < 0) {
                throw new IllegalArgumentException("no audio track in " + inputPath);
            }
            extractor.selectTrack(track);
            int output = "webm".equals(format) ? MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM : MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4;
            MediaMuxer muxer = new MediaMuxer(outputPath, output);
            int outTrack = muxer.addTrack(extractor.getTrackFormat(track));
            muxer.start();
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (info.size < 0 || (endMs > 0 && timeUs > endMs * 1000)) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = timeUs - startMs * 1000;
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            muxer.release();
            extractor.release();
            activity.runOnUiThread(() -> result.c(outputPath));
        } catch (Exception e) {
            activity.runOnUiThread(() -> result.b("PROCESS_ERROR", e.getMessage(), null));
        }
    }
}
