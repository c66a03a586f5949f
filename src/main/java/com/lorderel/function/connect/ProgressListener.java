/*
 * Told how many bytes of an upload have been written so far; the last call repeats the total with
 * done set to true.
 */
package com.lorderel.function.connect;

public interface ProgressListener {
    void OnDataBytesUpdate(long totalSize, boolean done);
}
