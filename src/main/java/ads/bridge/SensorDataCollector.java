/*
 * Samples the motion, pressure and magnetic sensors for about half a second and turns the readings
 * into a SignalResult with a JSON summary and a list of integer flag codes. provide registers a
 * SensorCollector on a dedicated HandlerThread. It then blocks the caller on a latch for at most
 * 600 ms; an IndexedRunnable that holds the latch is posted to that thread for 500 ms later.
 * Afterwards it unregisters the collector and stops the thread, then reduces the shared sample
 * lists with computeVariance and a stillness ratio. The result passes only when no flag code was
 * added.
 */
package ads.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import ads.tasks.IndexedRunnable;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorDataCollector implements NamedProvider {
    /**
     * Supplies both the sensor service and the content resolver used for the brightness setting.
     */
    public final Context context;

    public SensorDataCollector(Context context) {
        this.context = context;
    }

    // Mean of the per-axis variances over the three axes of the samples.
    public static double computeVariance(CopyOnWriteArrayList<float[]> samples) {
        // Fewer than two samples give 0.0, which also avoids dividing by zero on an empty list;
        // the variance divides by n, not n - 1.
        if (samples.size() < 2) {
            return 0.0d;
        }
        double total = 0.0d;
        // Only axes 0 to 2 are read, so every sample array needs at least three entries.
        for (int i = 0; i <= 2; i++) {
            double sum = 0.0d;
            for (float[] sample : samples) {
                sum += sample[i];
            }
            double mean = sum / samples.size();
            double squares = 0.0d;
            for (float[] sample : samples) {
                double diff = sample[i] - mean;
                squares += diff * diff;
            }
            total += squares / samples.size();
        }
        // Example: for samples (0,0,0) and (2,2,2), each axis has mean 1 and variance (1+1)/2 = 1,
        // so the result is 3/3 = 1.0.
        return total / 3.0d;
    }

    @Override
    public final SignalResult provide() {
        SignalResult snapshot;
        // Code 60 covers two cases: no sensor service at all, and an accelerometer that exists but
        // delivered no samples.
        Integer noDataCode = Integer.valueOf(60);
        ArrayList<Integer> codes = new ArrayList<>();
        SensorManager sensorManager = (SensorManager) context.getSystemService(StringFog.decrypt("", ""));
        // Without a SensorManager nothing can be measured, so the method fails at once with only
        // code 60, no JSON, and a decrypted string as the last argument.
        if (sensorManager == null) {
            codes.add(noDataCode);
            snapshot = new SignalResult(false, codes, null, StringFog.decrypt("", ""));
            return snapshot;
        }

        // Types 1, 4, 6 and 2 are Android's accelerometer, gyroscope, pressure and magnetic field
        // constants.
        Sensor accelerometer = sensorManager.getDefaultSensor(1);
        Sensor gyroscope = sensorManager.getDefaultSensor(4);
        Sensor pressure = sensorManager.getDefaultSensor(6);
        Sensor magneticField = sensorManager.getDefaultSensor(2);
        // A missing gyroscope adds code 61 and a missing pressure sensor adds code 62, and either
        // fails the result; a missing accelerometer or magnetic sensor adds no code here.
        if (gyroscope == null) {
            codes.add(Integer.valueOf(61));
        }
        if (pressure == null) {
            codes.add(Integer.valueOf(62));
        }
        CopyOnWriteArrayList<float[]> accelerometerSamples = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<float[]> gyroscopeSamples = new CopyOnWriteArrayList<>();
        // Single-element arrays let the listener store a value from the sensor thread; NaN means
        // no reading arrived.
        float[] magneticReading = new float[]{Float.NaN};
        float[] pressureReading = new float[]{Float.NaN};
        CountDownLatch latch = new CountDownLatch(1);
        // Sensor events are delivered on this thread's own Looper, while the calling thread blocks
        // on the latch.
        HandlerThread sensorThread = new HandlerThread(StringFog.decrypt("", ""));
        sensorThread.start();
        Handler handler = new Handler(sensorThread.getLooper());
        SensorCollector listener = new SensorCollector(accelerometerSamples, gyroscopeSamples, pressureReading, magneticReading);
        try {
            try {
                if (accelerometer != null) {
                    // Rate 0 is SENSOR_DELAY_FASTEST, the highest sampling rate.
                    sensorManager.registerListener(listener, accelerometer, 0, handler);
                }
                if (gyroscope != null) {
                    sensorManager.registerListener(listener, gyroscope, 0, handler);
                }
                if (pressure != null) {
                    sensorManager.registerListener(listener, pressure, 0, handler);
                }
                if (magneticField != null) {
                    sensorManager.registerListener(listener, magneticField, 0, handler);
                }
                long delayMillis = 500;
                // The 600 ms await bounds the wait even if the 500 ms task never releases the
                // latch; the return value of await is ignored, so a timeout is not treated as an
                // error.
                handler.postDelayed(new IndexedRunnable(latch, 9), delayMillis);
                long timeoutMillis = 600;
                latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException e) {
                // Restores the interrupt flag and goes on with whatever samples were collected so
                // far.
                Thread.currentThread().interrupt();
            }
        }
        catch (Throwable e) {
            // On any other throwable, the listener is removed and the thread is stopped before
            // rethrowing, so neither outlives the call.
            sensorManager.unregisterListener(listener);
            sensorThread.quitSafely();
            throw e;
        }

        // Unregistering before the lists are read stops further writes, so the statistics below
        // work on a fixed set of samples.
        sensorManager.unregisterListener(listener);

        sensorThread.quitSafely();
        double accelerometerVariance = SensorDataCollector.computeVariance(accelerometerSamples);
        float stillRatio;
        if (accelerometerSamples.isEmpty()) {
            stillRatio = 0.0f;
        }
        else {
            // A sample counts as still when |x|+|y|+|z| < 0.05; for example, 95 still samples out
            // of 100 give 0.95, which is above 0.9 and adds code 63.
            int stillCount = 0;
            for (float[] sample : accelerometerSamples) {
                float magnitude = Math.abs(sample[0]) + Math.abs(sample[1]);
                if (magnitude + Math.abs(sample[2]) < 0.05f) {
                    ++stillCount;
                }
            }
            stillRatio = ((float) stillCount) / (((float) accelerometerSamples.size()));
        }
        // Only an accelerometer that exists but produced nothing is flagged; a device without one
        // gets no code 60 here.
        if (accelerometerSamples.isEmpty() && accelerometer != null) {
            codes.add(noDataCode);
        }
        if (stillRatio > 0.9f) {
            codes.add(Integer.valueOf(63));
        }
        double gyroscopeVariance = SensorDataCollector.computeVariance(gyroscopeSamples);
        Float brightness;
        try {
            // The default of -1 sends a missing setting to the null branch.
            int rawBrightness = Settings.System.getInt(context.getContentResolver(), StringFog.decrypt("", ""), -1);
            // The raw setting ranges from 0 to 255.
            if (rawBrightness >= 0) {
                // For example, a raw value of 51 becomes 0.2.
                brightness = rawBrightness / 255f;
            } else {
                brightness = null;
            }
        }
        catch (Exception e) {
            // A failure reading the setting leaves brightness unknown rather than ending the
            // collection.
            brightness = null;
        }

        // A brightness of exactly zero adds code 64; unknown brightness adds nothing.
        if (brightness != null && brightness.floatValue() == 0.0f) {
            codes.add(Integer.valueOf(64));
        }

        boolean hasPressureSensor = pressure != null;
        // The initial NaN means no pressure reading arrived, and then the pressure field is left
        // out of the JSON.
        Float pressureValue = Float.isNaN(pressureReading[0]) ? null : Float.valueOf(pressureReading[0]);
        String json;
        try {
            JSONObject result = new JSONObject();
            result.put(StringFog.decrypt("", ""), accelerometerVariance);
            result.put(StringFog.decrypt("", ""), gyroscopeVariance);
            result.put(StringFog.decrypt("", ""), stillRatio);
            if (brightness != null) {
                result.put(StringFog.decrypt("", ""), brightness.floatValue());
            }

            result.put(StringFog.decrypt("", ""), hasPressureSensor);

            if (pressureValue != null) {
                result.put(StringFog.decrypt("", ""), pressureValue.floatValue());
            }
            json = result.toString();
        }
        catch (Exception e) {
            // If building the JSON throws, for instance when JSONObject rejects a non-finite
            // double, a decrypted fallback string is used instead.
            json = StringFog.decrypt("", "");
        }
        // The JSON is returned whether or not the check passed, and the message slot is null.
        boolean passed = codes.isEmpty();
        return new SignalResult(passed, codes, json, null);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

}
