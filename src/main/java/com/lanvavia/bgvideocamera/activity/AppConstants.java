/*
 * Gathers the recording settings as constants: camera facing IDs, the default output folder,
 * durations in milliseconds, flash modes, result codes and CamcorderProfile quality levels. Three
 * static helpers build ordered option lists from these values, and each call returns a new list.
 */
package com.lanvavia.bgvideocamera.activity;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;

import java.util.ArrayList;

public class AppConstants {

    public static final int CAMERA_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Computed once when the class loads. A storage root of /sdcard gives "/sdcard/Recorded
     * Files", and the name includes a space.
     */
    public static final String DEFAULT_PATH = Environment.getExternalStorageDirectory() + "/Recorded Files";

    /**
     * Zero stands for "no schedule" and appears only as the first entry of getRecordingSchedule.
     */
    public static final int RECORDING_DURATION_NO_SCHEDULE = 0;
    /**
     * Durations are in milliseconds: 1 * 60 * 1000 = 60000.
     */
    public static final int RECORDING_DURATION_1_MIN = 1 * 60 * 1000;
    public static final int RECORDING_DURATION_2_MIN = 2 * 60 * 1000;
    public static final int RECORDING_DURATION_5_MIN = 5 * 60 * 1000;
    public static final int RECORDING_DURATION_10_MIN = 10 * 60 * 1000;
    public static final int RECORDING_DURATION_30_MIN = 30 * 60 * 1000;
    public static final int RECORDING_DURATION_45_MIN = 45 * 60 * 1000;
    /**
     * 60 * 60 * 1000 = 3600000, well within int range.
     */
    public static final int RECORDING_DURATION_1_HOUR = 60 * 60 * 1000;
    public static final int Ad_TIMER_8_HOUR = 6 * 60 * 60 * 1000;

    /**
     * Torch mode keeps the light on continuously, which video recording needs, rather than firing
     * once.
     */
    public static final String CAMERA_FLASH = Camera.Parameters.FLASH_MODE_TORCH;
    public static final String CAMERA_WITH_OUT_FLASH = Camera.Parameters.FLASH_MODE_OFF;

    public static final int RESULT_CODE_1 = 1;
    public static final int RESULT_CODE_101 = 101;
    public static final int RESULT_CODE_102 = 102;
    public static final int RESULT_CODE_103 = 103;
    public static final int RESULT_CODE_104 = 104;
    public static final int RESULT_CODE_105 = -1;

    /**
     * LOW and HIGH select the device's lowest and highest available profile, while the others
     * request fixed resolutions.
     */
    public static final int CAMERA_QUALITY_LOW = CamcorderProfile.QUALITY_LOW;
    public static final int CAMERA_QUALITY_HIGH = CamcorderProfile.QUALITY_HIGH;
    public static final int CAMERA_QUALITY_480P = CamcorderProfile.QUALITY_480P;
    public static final int CAMERA_QUALITY_720P = CamcorderProfile.QUALITY_720P;
    public static final int CAMERA_QUALITY_1080P = CamcorderProfile.QUALITY_1080P;
    public static final int CAMERA_QUALITY_2160P = CamcorderProfile.QUALITY_2160P;

    /**
     * Returns the seven durations in ascending order, from 60000 to 3600000 ms, with no zero
     * entry.
     */
    public static ArrayList<Integer> getRecordingDuration() {
        ArrayList<Integer> recordingDurationArrayList = new ArrayList<>();
        recordingDurationArrayList.add(RECORDING_DURATION_1_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_2_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_5_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_10_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_30_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_45_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_1_HOUR);
        return recordingDurationArrayList;
    }

    /**
     * Prepends the zero entry, so every duration sits one index later than in
     * getRecordingDuration: 5 minutes is index 2 there and index 3 here.
     */
    public static ArrayList<Integer> getRecordingSchedule() {
        ArrayList<Integer> recordingDurationArrayList = new ArrayList<>();
        recordingDurationArrayList.add(RECORDING_DURATION_NO_SCHEDULE);
        recordingDurationArrayList.add(RECORDING_DURATION_1_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_2_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_5_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_10_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_30_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_45_MIN);
        recordingDurationArrayList.add(RECORDING_DURATION_1_HOUR);
        return recordingDurationArrayList;
    }

    /**
     * Back camera comes first, so index 0 is back and index 1 is front.
     */
    public static ArrayList<Integer> getCamera() {
        ArrayList<Integer> cameraArrayList = new ArrayList<>();
        cameraArrayList.add(CAMERA_BACK);
        cameraArrayList.add(CAMERA_FRONT);
        return cameraArrayList;
    }

}
