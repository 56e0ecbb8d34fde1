/*
 * Measures the device for a named provider. provide runs processor, memory, timing, build, sensor
 * and broadcast checks in a fixed order, and returns their outcome in a SignalResult with a JSON
 * string of the raw readings. isEmulator is a static match on Build.PRODUCT and Build.MODEL, used
 * for one check and again for a JSON flag. Lookups that fail fall back to 0 or -1 instead of
 * throwing.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DeviceSignalProvider implements NamedProvider {
   public static final String[] emulatorProducts;
   public static final String[] emulatorModels;
   public final Context context;

   static {
      String[] values = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
      emulatorProducts = values;
      values = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", "")};
      emulatorModels = values;
   }

   public DeviceSignalProvider(Context context) {
      this.context = context;
   }

   /**
    * A case-insensitive substring match: true as soon as the lowercased product contains any
    * emulatorProducts entry, or the model contains any emulatorModels entry.
    */
   public static boolean isEmulator() {
      String product = Build.PRODUCT.toLowerCase();
      String model = Build.MODEL;
      String[] entries = emulatorProducts;
      int count = entries.length;

      int index;
      for(index = 0; index < count; ++index) {
         String entry = entries[index];
         if (product.contains(entry.toLowerCase())) {
            return true;
         }
      }

      entries = emulatorModels;
      count = entries.length;

      for(index = 0; index < count; ++index) {
         String entry = entries[index];
         if (model.toLowerCase().contains(entry.toLowerCase())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }

   // Each failed check adds a signal code (50..56); the snapshot passes when none were added.
   @Override
   public final SignalResult provide() {
      Context context = this.context;
      ArrayList flags = new ArrayList();
      int availableProcessors = Runtime.getRuntime().availableProcessors();
      if (availableProcessors < 3) {
         flags.add(50);
      }

      long totalMemMb;
      try {
         ActivityManager activityManager = (ActivityManager)context.getSystemService(StringFog.decrypt("", ""));
         if (activityManager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            // Total memory in whole MiB, rounded down: 3,221,225,472 bytes / 1,048,576 gives 3072.
            // A missing service or an exception gives 0, which adds code 51.
            totalMemMb = info.totalMem / 1048576L;
         } else {
            totalMemMb = 0L;
         }
      } catch (Exception e) {
         totalMemMb = 0L;
      }

      if (totalMemMb < 1024L) {
         flags.add(51);
      }

      // Times a small loop five times; yields {mean, variance} in nanoseconds.
      long[] timing;
      try {
         long[] samples = new long[5];

         for(int i = 0; i < 5; ++i) {
            long start = System.nanoTime();
            long sum = 0L;

            for(int j = 0; j < 10000; ++j) {
               long value = (long)j;
               sum += value * value;
            }

            samples[i] = System.nanoTime() - start;
            // Each pass sums to 333,283,335,000, which is not Long.MIN_VALUE, so this branch does
            // not throw.
            if (sum == Long.MIN_VALUE) {
               throw new RuntimeException(StringFog.decrypt("", ""));
            }
         }

         double total = 0.0D;

         for(int i = 0; i < 5; ++i) {
            total += (double)samples[i];
         }

         double mean = total / 5.0D;
         if (mean == 0.0D) {
            long[] zero = new long[2];
            zero[0] = 0L;
            zero[1] = 0L;
            timing = zero;
         } else {
            double squares = 0.0D;

            for(int i = 0; i < 5; ++i) {
               double diff = samples[i] - mean;
               squares += diff * diff;
            }

            // Population variance in squared nanoseconds, truncated to long. For example, samples
            // 100, 100, 100, 100 and 200 give a mean of 120 and a variance of 1600. A zero mean
            // gives {0, 0}.
            timing = new long[]{(long)mean, (long)(squares / 5.0D)};
         }
      } catch (Exception e) {
         // A variance of -1 makes the check below skip.
         timing = new long[]{0L, -1L};
      }

      long meanNanos = timing[0];
      long varianceNanos = timing[1];
      // Code 52 when sqrt(variance)/mean exceeds 0.5. A mean of 120 with variance 1600 gives
      // 40/120 = 0.33, which passes; variance 4000 gives about 63/120 = 0.53, which adds the code.
      if (varianceNanos > 0L && meanNanos > 0L && Math.sqrt(varianceNanos) / meanNanos > 0.5D) {
         flags.add(52);
      }

      if (isEmulator()) {
         flags.add(53);
      }

      String fingerprint = Build.FINGERPRINT.toLowerCase();
      // Code 54 when the lowercased fingerprint contains either of two fixed substrings. The same
      // test is repeated below for the JSON flag.
      if (fingerprint.contains(StringFog.decrypt("", "")) || fingerprint.contains(StringFog.decrypt("", ""))) {
         flags.add(54);
      }

      int broadcastExtra = -1;
      int sensorCount;
      try {
         SensorManager sensorManager = (SensorManager)context.getSystemService(StringFog.decrypt("", ""));
         if (sensorManager != null) {
            // getSensorList(-1) lists sensors of every type. Fewer than five, or a failed lookup
            // counted as 0, adds code 55.
            sensorCount = sensorManager.getSensorList(-1).size();
         } else {
            sensorCount = 0;
         }
      } catch (Exception e) {
         sensorCount = 0;
      }

      if (sensorCount < 5) {
         flags.add(55);
      }

      try {
         // A null receiver returns the current sticky broadcast for the filter without registering
         // anything. Its int extra is -1 when absent or on error, and only exactly 250 adds code
         // 56.
         Intent intent = context.registerReceiver(null, new IntentFilter(StringFog.decrypt("", "")));
         if (intent != null) {
            broadcastExtra = intent.getIntExtra(StringFog.decrypt("", ""), -1);
         }
      } catch (Exception e) {
      }

      if (broadcastExtra == 250) {
         flags.add(56);
      }

      JSONObject flagsJson = new JSONObject();

      try {
         String key = StringFog.decrypt("", "");
         boolean emulated;
         // True exactly when code 53 or 54 was added. A failed put leaves the object without the
         // key.
         if (isEmulator()) {
            emulated = true;
         } else {
            String lowerFingerprint = Build.FINGERPRINT.toLowerCase();
            emulated = lowerFingerprint.contains(StringFog.decrypt("", "")) || lowerFingerprint.contains(StringFog.decrypt("", ""));
         }

         flagsJson.put(key, emulated);
      } catch (Exception e) {
      }

      String details;
      try {
         JSONObject detailsJson = new JSONObject();
         detailsJson.put(StringFog.decrypt("", ""), availableProcessors);
         detailsJson.put(StringFog.decrypt("", ""), totalMemMb);
         detailsJson.put(StringFog.decrypt("", ""), varianceNanos);
         detailsJson.put(StringFog.decrypt("", ""), sensorCount);
         detailsJson.put(StringFog.decrypt("", ""), broadcastExtra);
         // The flag is read back with a default of false, so a missing key records false. If
         // building the details fails, a fixed fallback string is used instead.
         detailsJson.put(StringFog.decrypt("", ""), flagsJson.optBoolean(StringFog.decrypt("", ""), false));
         details = detailsJson.toString();
      } catch (Exception e) {
         details = StringFog.decrypt("", "");
      }

      return new SignalResult(flags.isEmpty(), flags, details, null);
   }
}
