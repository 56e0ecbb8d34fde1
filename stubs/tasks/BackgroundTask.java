// Stand-in for the app's background task (kind 6: the waveform of a file as peaks of its 16-bit samples).
package tasks;

import com.personal.youtube_mp3.MainActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    private static final int BARS = 100;
    private final MainActivity activity;
    private final String filePath;
    private final J3.k_2 result;
    private final int kind;

    public BackgroundTask(MainActivity activity, String filePath, J3.k_2 result, int kind) {
        this.activity = activity;
        this.filePath = filePath;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ByteBuffer samples = ByteBuffer.wrap(Files.readAllBytes(Paths.get(filePath))).order(ByteOrder.LITTLE_ENDIAN);
            int count = samples.remaining() / 2;
            int perBar = Math.max(1, count / BARS);
            ArrayList<Double> peaks = new ArrayList<>();
            for (int start = 0; start + perBar <= count && peaks.size() < BARS; start += perBar) {
                int peak = 0;
                for (int i = start; i < start + perBar; i++) {
                    peak = Math.max(peak, Math.abs(samples.getShort(i * 2)));
                }
                peaks.add(peak / 32768.0);
            }
            activity.runOnUiThread(() -> result.c(peaks));
        } catch (IOException e) {
            activity.runOnUiThread(() -> result.b("WAVEFORM_ERROR", e.getMessage(), null));
        }
    }
}
