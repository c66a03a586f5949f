/*
 * Carries the TTS audio bytes of one turn from a writer to a reader through a pair of Java pipes.
 * write and flush push bytes through a BufferedOutputStream into the pipe, and read takes them out
 * of the PipedInputStream. markAsFinished closes only the writing side, so the reader can still
 * drain what is left and then gets -1. close shuts both ends. An IOException whose message
 * mentions "Pipe closed" is treated as end of stream rather than thrown.
 */
package com.lorderel.newapi.core.aiAssistant

import java.io.BufferedOutputStream
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream

class TTSAudioStream(
    val turnId: String,
    pipeBufferSize: Int = 1024 * 1024
) {

    private val pipedOutputStream = PipedOutputStream()
    private val bufferedOutputStream = BufferedOutputStream(pipedOutputStream)
    /**
     * The default buffer is 1024 * 1024 = 1,048,576 bytes. A Java pipe blocks the writer when this
     * buffer is full, until the reader consumes data.
     */
    private val pipedInputStream = PipedInputStream(pipedOutputStream, pipeBufferSize)

    /**
     * Volatile because the writing thread and the reading thread both check this flag.
     */
    @Volatile
    var isClosed: Boolean = false
        private set

    /**
     * 寫入音檔資料，並立即串流出去。
     */
    @Throws(IOException::class)
    fun write(data: ByteArray, offset: Int = 0, length: Int = data.size) {
        if (isClosed) return
        try {
            bufferedOutputStream.write(data, offset, length)
        } catch (e: IOException) {
            // A closed pipe marks the whole stream closed, so later writes and flushes return
            // silently.
            if (e.message?.contains("Pipe closed", ignoreCase = true) == true) {
                close()
            } else {
                throw e
            }
        }
    }

    /**
     * 強制 flush 剩餘的資料。
     */
    @Throws(IOException::class)
    fun flush() {
        if (isClosed) return
        try {
            bufferedOutputStream.flush()
        } catch (e: IOException) {
            if (e.message?.contains("Pipe closed", ignoreCase = true) == true) {
                close()
            } else {
                throw e
            }
        }
    }

    /**
     * 標記 TTS 輸出結束並關閉輸出端。
     */
    fun markAsFinished() {
        if (isClosed) return
        runCatching {
            bufferedOutputStream.flush()
            bufferedOutputStream.close()
        }
        // Once this is set, write and flush become no-ops. read does not check the flag, so
        // buffered bytes can still be read until -1.
        isClosed = true
    }

    /**
     * 讀取資料；當所有資料消耗完畢且輸出端關閉後，會回傳 -1。
     */
    @Throws(IOException::class)
    fun read(buffer: ByteArray, offset: Int = 0, length: Int = buffer.size): Int {
        return try {
            pipedInputStream.read(buffer, offset, length)
        } catch (e: IOException) {
            // Mapped to -1 so the caller ends its read loop the same way as at a normal end of
            // stream.
            if (e.message?.contains("Pipe closed", ignoreCase = true) == true) {
                -1
            } else {
                throw e
            }
        }
    }

    /**
     * 主動關閉整個串流與相關資源。
     */
    fun close() {
        // Sets the flag first, then closes each resource separately, so a failure in one close
        // does not skip the others.
        if (isClosed) {
            runCatching { pipedInputStream.close() }
            return
        }
        isClosed = true
        runCatching { bufferedOutputStream.close() }
        runCatching { pipedOutputStream.close() }
        runCatching { pipedInputStream.close() }
    }
}
