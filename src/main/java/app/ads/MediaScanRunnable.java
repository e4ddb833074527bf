/*
 * Registers a saved screenshot with the media scanner and then shows a toast with its file name,
 * so the image becomes visible to gallery apps.
 */
package app.ads;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.thunkable.android.pccomputeramreli.PC_Job_Alert.SecondActivity;

import java.io.File;

/**
 * Tells the media scanner about a saved screenshot: mode 0 through MediaScannerConnection, any other mode
 * through the scan broadcast.
 */
public final class MediaScanRunnable implements Runnable {
    public final SecondActivity activity;
    public final File file;
    public final int mode;

    public MediaScanRunnable(SecondActivity activity, File file, int mode) {
        this.activity = activity;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            // The mime type is fixed at image/jpeg and no completion callback is given, so the
            // toast below does not wait for the scan to finish.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        } else {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        // Toast needs a Looper thread, so this runs on the main thread.
        Toast.makeText(activity, file.getName(), Toast.LENGTH_SHORT).show();
    }
}
