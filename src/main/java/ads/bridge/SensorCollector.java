/*
 * Sensor listener that writes readings into lists and arrays supplied by its creator, who reads
 * the results back from those same objects. Accelerometer and gyroscope events are appended as
 * copied value arrays. Pressure, and the magnitude of the magnetic field vector, overwrite slot 0
 * of their arrays, so only the latest reading is kept and each array needs at least one element.
 */
package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorCollector implements SensorEventListener {
    public final CopyOnWriteArrayList accelerometerSamples;
    public final CopyOnWriteArrayList gyroscopeSamples;
    public final float[] pressureValues;
    public final float[] magnitudeValues;

    public SensorCollector(CopyOnWriteArrayList accelerometerSamples,
                           CopyOnWriteArrayList gyroscopeSamples,
                           float[] pressureValues,
                           float[] magnitudeValues) {
        this.accelerometerSamples = accelerometerSamples;
        this.gyroscopeSamples = gyroscopeSamples;
        this.pressureValues = pressureValues;
        this.magnitudeValues = magnitudeValues;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // These match the Android Sensor constants: 1 accelerometer, 2 magnetic field, 4 gyroscope
        // and 6 pressure. Any other type is ignored.
        int type = event.sensor.getType();
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 6) {
                        return;
                    }
                    pressureValues[0] = event.values[0];
                } else {
                    // Cloning keeps each stored sample independent of later writes to the event's
                    // values array.
                    gyroscopeSamples.add((float[]) event.values.clone());
                }
            } else {
                float[] values = event.values;
                // Euclidean length of the three axes; for example, values (3, 4, 12) give sqrt(9 +
                // 16 + 144) = 13.
                magnitudeValues[0] = (float) Math.sqrt((values[2] * values[2]) + ((values[1] * values[1]) + (values[0] * values[0])));
            }
        } else {
            accelerometerSamples.add((float[]) event.values.clone());
        }
    }
}
