/*
 * Callbacks a recorder uses to report start, the finished file, or an error code.
 */
package com.norbenor.record;

import java.io.File;

public interface IRecordListener {

    void onStart();

    void onComplete(File file);

    void onError(int code);
}
