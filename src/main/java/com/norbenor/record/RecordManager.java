/*
 * Records microphone audio as AAC in an MPEG-4 file through one MediaRecorder and reports start,
 * completion and failure to an IRecordListener. startRecord configures and starts the recorder.
 * stopRecord or release finishes it: on success the listener receives the file, and on failure the
 * file is deleted and code 1 is reported.
 */
package com.norbenor.record;

import android.content.Context;
import android.media.MediaRecorder;

import com.norbenor.utils.YLog;

import java.io.File;
import java.io.IOException;

public class RecordManager {

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private Context context;
    private IRecordListener listener;

    public RecordManager(Context context, IRecordListener listener) {
        this.context = context;

        this.listener = listener;
    }

    public void startRecord(final String filePath) {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            // MediaRecorder requires this order: source, output format, encoder, output file, then
            // prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            this.filePath = filePath;
            File file = new File(this.filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            mMediaRecorder.setOutputFile(this.filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();

            mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    // Passes MediaRecorder's own what code, unlike the fixed code 1 used for setup
                    // and stop failures.
                    if (listener != null)
                        listener.onError(what);
                }
            });

            mMediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    YLog.d(">>> oninfo " + what + " , " + extra);

                }
            });
            if (listener != null) {
                listener.onStart();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed setup the recorder is reset, released and dropped, and the listener
            // gets code 1; the next startRecord creates a fresh recorder.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (listener != null) {
                listener.onError(1);
            }
        }
    }

    public void stopRecord() {
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example when it
            // is called right after start; that case goes to the catch.
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (listener != null) {
                listener.onComplete(new File(filePath));
            }
            // Cleared only after the listener has received the file.
            filePath = "";

        } catch (RuntimeException stopException) {
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            // The incomplete output file is deleted before code 1 is reported.
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            filePath = "";
            if (listener != null) {
                listener.onError(1);
            }
        }
    }

    public void release(){
        // Stops only an active recorder, so release does nothing once stopRecord has already run.
        if (mMediaRecorder!=null){
            stopRecord();
        }
    }
}
