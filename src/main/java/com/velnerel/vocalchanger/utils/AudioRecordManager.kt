/*
 * Records the microphone into a WAV file: start creates a WavRecorder whose thread appends raw PCM
 * after a 44-byte header, and stopRecord finishes it. WavRecorder.pause ends the capture thread
 * but keeps the file open, so a later start with status PAUSE appends to the same file.
 */
package com.velnerel.vocalchanger.utils

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The shared microphone recorder. Callers set [filePath] and [status] = READY, then call start();
 * start() on a PAUSE status resumes the same file. The file is a 16-bit mono PCM WAV, the format
 * the voice change reads.
 */
class AudioRecordManager private constructor() {
    enum class RecordStatus { READY, START, PAUSE, STOP }

    @JvmField
    var filePath: String? = null

    @JvmField
    var status: RecordStatus = RecordStatus.READY

    @JvmField
    var recorder: WavRecorder? = null

    fun start() {
        if (status == RecordStatus.PAUSE) {
            recorder?.start()
        } else {
            // A recorder still running is finished first, so its header is written; filePath must
            // be non-null here.
            recorder?.stop()
            recorder = WavRecorder(filePath!!).apply { start() }
        }
        status = RecordStatus.START
    }

    /** Ends the file; nothing happens when no recording runs. */
    fun stopRecord() {
        val current = recorder ?: return
        recorder = null
        current.stop()
        status = RecordStatus.STOP
    }

    /** Writes the microphone's PCM into a WAV file from a background thread; stop() fixes the header sizes. */
    class WavRecorder(path: String) {
        private val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        private val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        /**
         * Truncates any old file and writes a zero-size header, so the PCM starts at byte 44.
         */
        private val file = RandomAccessFile(path, "rw").apply {
            setLength(0)
            write(header(0))
        }
        private var thread: Thread? = null

        @Volatile
        private var running = false

        fun start() {
            audioRecord.startRecording()
            running = true
            thread = Thread {
                val buffer = ByteArray(bufferSize)
                while (running) {
                    val read = audioRecord.read(buffer, 0, buffer.size)
                    if (read > 0) file.write(buffer, 0, read)
                }
            }.apply { start() }
        }

        fun pause() {
            running = false
            // Stopping capture before join lets the pending read end; join then ensures every byte
            // is written before stop measures the file.
            audioRecord.stop()
            thread?.join()
        }

        fun stop() {
            pause()
            audioRecord.release()
            file.seek(0)
            // One second is 44100 two-byte samples, 88200 bytes: the file is 88244 bytes long, so
            // the data size is 88200 and the RIFF size is 36 + 88200.
            file.write(header((file.length() - 44).toInt()))
            file.close()
        }

        /**
         * Fields after the sizes: fmt chunk 16, format 1 (PCM), one channel, sample rate, byte
         * rate 44100 × 2, block align 2 and 16 bits.
         */
        private fun header(dataSize: Int): ByteArray =
            ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(dataSize)
                .array()
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        @JvmStatic
        val instance = AudioRecordManager()
    }
}
