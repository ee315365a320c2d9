/*
 * Checks the recorded-files screen under Robolectric: which folder it shows and creates, which
 * files become rows, what the delete button removes, that Up closes it, and when an interstitial
 * is shown. It also checks the recording schedule lists from AppConstants. Tests store the folder
 * before the activity starts, read rows as laid-out CheckBox children sorted by text, and advance
 * the main looper so posted work runs.
 */
package com.lanvavia.bgvideocamera.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvavia.bgvideocamera.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AllRecordedFilesActivityTest {

    /**
     * Each test's folders sit under a fresh temporary root that JUnit deletes afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Stores the storage folder, makes the files in it and opens the screen. */
    private AllRecordedFilesActivity open(File folder, String... names) throws Exception {
        // setupActivity runs the screen through creation and resume, so the path has to be stored
        // before it.
        new SharedPrefrencesApp(RuntimeEnvironment.getApplication())
                .setPreferences(SharedPrefrencesApp.MEDIA_STORAGE_DIR, folder.getPath());
        for (String name : names) {
            // createNewFile returns false when the name already exists, and the assert turns that
            // into a failure.
            assertTrue(new File(folder, name).createNewFile());
        }
        return Robolectric.setupActivity(AllRecordedFilesActivity.class);
    }

    private static List<CheckBox> rows(AllRecordedFilesActivity activity) {
        // Runs pending main-looper work, such as layout after notifyDataSetChanged, so the
        // children match the adapter's current list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_AllRecordedFilesActivity);
        List<CheckBox> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((CheckBox) list.getChildAt(i));
        }
        // Sorting by text makes names() and get(0) independent of the order in which the screen
        // lists files; with a.mp4 and b.mp4, get(0) is a.mp4.
        rows.sort((a, b) -> a.getText().toString().compareTo(b.getText().toString()));
        return rows;
    }

    private static String names(List<CheckBox> rows) {
        return rows.stream().map(row -> row.getText().toString()).collect(Collectors.joining(" "));
    }

    private static String shownPath(AllRecordedFilesActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtVideoPath)).getText().toString();
    }

    @Test
    public void listsLowerCaseMp4FilesOfStoredOrDefaultFolder() throws Exception {
        // Each test starts with empty preferences, so the screen falls back to DEFAULT_PATH and
        // also creates that directory.
        assertEquals(AppConstants.DEFAULT_PATH, shownPath(Robolectric.setupActivity(AllRecordedFilesActivity.class)));
        assertTrue(new File(AppConstants.DEFAULT_PATH).isDirectory());

        File missing = new File(tmp.getRoot(), "new/Recorded Files");
        // A stored folder that doesn't exist yet, even two levels deep, gives no rows and is
        // created.
        assertEquals("", names(rows(open(missing))));
        assertTrue(missing.isDirectory());

        File folder = tmp.newFolder("Recorded Files");
        AllRecordedFilesActivity activity = open(folder, "a.mp4", "b.mp4", "notes.txt", "c.MP4");
        assertEquals(folder.getPath(), shownPath(activity));
        // notes.txt and c.MP4 are left out, so only the lower-case .mp4 names become rows.
        assertEquals("a.mp4 b.mp4", names(rows(activity)));
    }

    @Test
    public void deleteButtonDeletesOnlyCheckedVideos() throws Exception {
        File folder = tmp.newFolder("Recorded Files");
        AllRecordedFilesActivity activity = open(folder, "a.mp4", "b.mp4");

        // With nothing checked, the delete click must leave both rows and both files.
        AllRecordedFilesActivity.btnDeleteVideo.performClick();
        assertEquals("a.mp4 b.mp4", names(rows(activity)));
        assertEquals(2, folder.list().length);

        // Clicking the a.mp4 row flips its box on, and its listener adds the file to the adapter's
        // checked set.
        rows(activity).get(0).performClick();
        AllRecordedFilesActivity.btnDeleteVideo.performClick();
        assertEquals("b.mp4", names(rows(activity)));
        // After the second click, the row and the file on disk are both gone.
        assertArrayEquals(new String[] {"b.mp4"}, folder.list());
    }

    @Test
    public void upClosesTheScreen() {
        AllRecordedFilesActivity activity = Robolectric.setupActivity(AllRecordedFilesActivity.class);
        // A menu item with android.R.id.home stands for the Up arrow in the action bar.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnlyIfScreenIsInFrontWhenLoaded() {
        Robolectric.setupActivity(AllRecordedFilesActivity.class);
        // After two simulated seconds the stub's one-second load has ended, and exactly one log
        // line under the tag means show() ran once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // Logs are cleared so that the paused screen's count starts at zero.
        ShadowLog.reset();
        // The screen is paused before the one-second load ends, so when the load finishes nothing
        // may be shown.
        Robolectric.buildActivity(AllRecordedFilesActivity.class).setup().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void scheduleIsDurationsWithNoScheduleFirstAndEveryListIsNew() {
        List<Integer> schedule = AppConstants.getRecordingSchedule();
        // remove(0) both checks the first entry and drops it, leaving the rest to compare with
        // getRecordingDuration().
        assertEquals(Integer.valueOf(AppConstants.RECORDING_DURATION_NO_SCHEDULE), schedule.remove(0));
        assertEquals(AppConstants.getRecordingDuration(), schedule);
        // Clearing a returned list must not change the next call, which still returns 7 entries,
        // so each call builds a new list.
        AppConstants.getRecordingDuration().clear();
        assertEquals(7, AppConstants.getRecordingDuration().size());
    }
}
