/*
 * Runs the recorded-files screen under Robolectric with native drawing, with external storage set
 * to the folder given by -Dstorage. After letting queued work run, it prints the shown folder and
 * each row's text and saves the drawn window as a PNG.
 */
package com.lanvavia.bgvideocamera;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvavia.bgvideocamera.activity.AllRecordedFilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

/** The host's part, not a test: opens the screen on external storage -Dstorage=DIR, prints it, draws target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Log output goes to standard out beside the printed lines.
        ShadowLog.stream = System.out;
        // Without -Dstorage, Paths.get receives null and throws NullPointerException.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("storage")).toAbsolutePath());
        AllRecordedFilesActivity activity = Robolectric.setupActivity(AllRecordedFilesActivity.class);
        // Two simulated seconds let delayed main-looper tasks, such as the ad stub's one-second
        // load, run before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("Folder: " + ((TextView) activity.findViewById(R.id.txtVideoPath)).getText());
        RecyclerView list = activity.findViewById(R.id.recyclerView_AllRecordedFilesActivity);
        // Only rows the list has laid out are children, so files past the visible area are not
        // printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row: " + ((CheckBox) list.getChildAt(i)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist there,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
