/*
 * Saves a bitmap for SecondActivity and only then posts the file to a media scan. Because the post
 * comes after the stream is closed, the scan never runs on a file still being written. Any
 * exception while writing ends the run without a scan. The three modes differ only in the target
 * folder, whether that folder is created, and the scan mode passed on.
 */
package app.ads;

import android.graphics.Bitmap;
import android.text.format.DateFormat;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Objects;

import app.util.PathUtils;

/**
 * Writes the bitmap as JPEG at quality 100 under the activity's external files directory (mode 0
 * into its "PC Job" subfolder). Once written, it posts a MediaScanRunnable to the activity handler.
 * Modes 0, 1 and other use scan modes 0, 2 and 1.
 */
public final class BitmapSaver implements Runnable {

    public final int mode;
    public final SecondActivity activity;
    public final Bitmap bitmap;

    public BitmapSaver(SecondActivity activity, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Date date = new Date();
                DateFormat.format("yyyy-mm-dd", date);
                // Unlike mode 1, there is no explicit null check on getExternalFilesDir here.
                String outputDirPath = activity.getExternalFilesDir(null).getAbsolutePath();
                File outputDir = new File(PathUtils.join(outputDirPath, "/PC Job"));
                // The name comes from Date.toString, which has one-second resolution. For example,
                // a save at 10:15:30 gets a name ending "10:15:30 <zone> <year>.jpg", and a second
                // save in the same second reuses that name.
                File outputFile = new File(outputDir, date + ".jpg");

                try {
                    // The result of mkdirs is not checked; if the folder cannot be created,
                    // opening the stream fails and the catch returns without a scan.
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // try-with-resources closes the stream after the flush and before the scan is
                    // posted.
                    try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                } catch (Exception e) {
                    // Returning here means MediaScanRunnable only ever receives files whose write
                    // raised no exception.
                    return;
                }
                activity.handler.post(
                        new MediaScanRunnable(activity, outputFile, 0));
                break;
            }
            case 1: {
                Date date = new Date();
                DateFormat.format("yyyy-mm-dd", date);
                File outputDir = activity.getExternalFilesDir(null);
                // When no external files directory is available, requireNonNull throws
                // NullPointerException before any file is built.
                Objects.requireNonNull(outputDir);
                String outputDirPath = outputDir.getAbsolutePath();
                // Mode 1 writes straight into the external files root with no subfolder.
                File outputFile = new File(outputDirPath, date + ".jpg");

                try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    return;
                }
                activity.handler.post(
                        new MediaScanRunnable(activity, outputFile, 2));
                break;
            }
            default: {
                Date date = new Date();
                DateFormat.format("yyyy-mm-dd", date);
                String outputDirPath = activity.getExternalFilesDir(null).getAbsolutePath();
                // Same root folder as mode 1, but here the scan is posted with mode 1.
                File outputFile = new File(outputDirPath, date + ".jpg");

                try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    return;
                }
                activity.handler.post(
                        new MediaScanRunnable(activity, outputFile, 1));
                break;
            }
        }
    }
}
