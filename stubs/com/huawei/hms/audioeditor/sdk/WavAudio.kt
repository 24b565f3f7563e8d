// Part of the stand-in for the Huawei HMS Audio Editor Kit SDK (not available here): reading and
// writing 16-bit PCM WAV files and the small DSP behind HAEChangeVoiceFile and HAEEnvironmentFile.
package com.huawei.hms.audioeditor.sdk

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin

/** PCM audio, one array per channel, samples in -1..1. */
internal class PcmAudio(val sampleRate: Int, val channels: Array<FloatArray>)

internal object WavAudio {

    /** Reads a RIFF/WAVE file of 16-bit PCM (also WAVE_FORMAT_EXTENSIBLE); other chunks are skipped. */
    fun read(file: File): PcmAudio {
        val bytes = file.readBytes()
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        if (bytes.size < 12 || tag(bytes, 0) != "RIFF" || tag(bytes, 8) != "WAVE") throw IOException("not a WAV file")
        var format = -1
        var channelCount = 0
        var sampleRate = 0
        var bits = 0
        var dataStart = -1
        var dataSize = 0
        var pos = 12
        while (pos + 8 <= bytes.size) {
            val id = tag(bytes, pos)
            val body = pos + 8
            val size = minOf(buf.getInt(pos + 4).toLong() and 0xffffffffL, (bytes.size - body).toLong()).toInt()
            if (id == "fmt " && size >= 16) {
                format = buf.getShort(body).toInt() and 0xffff
                channelCount = buf.getShort(body + 2).toInt()
                sampleRate = buf.getInt(body + 4)
                bits = buf.getShort(body + 14).toInt()
                if (format == 0xFFFE && size >= 26) format = buf.getShort(body + 24).toInt() and 0xffff
            } else if (id == "data") {
                dataStart = body
                dataSize = size
                break
            }
            pos = body + size + (size and 1)
        }
        if (format != 1 || bits != 16 || channelCount < 1 || sampleRate <= 0 || dataStart < 0) {
            throw IOException("only 16-bit PCM WAV is supported")
        }
        val frames = dataSize / (2 * channelCount)
        val channels = Array(channelCount) { FloatArray(frames) }
        for (i in 0 until frames) {
            for (c in 0 until channelCount) {
                channels[c][i] = buf.getShort(dataStart + 2 * (i * channelCount + c)) / 32768f
            }
        }
        return PcmAudio(sampleRate, channels)
    }

    /** Writes 16-bit PCM WAV with a 44-byte header; audio louder than full scale is scaled down. */
    fun write(file: File, audio: PcmAudio) {
        val channelCount = audio.channels.size
        val frames = audio.channels.minOf { it.size }
        val peak = audio.channels.maxOf { ch -> ch.maxOfOrNull { abs(it) } ?: 0f }
        val gain = if (peak > 0.99f) 0.99f / peak else 1f
        val dataSize = frames * channelCount * 2
        val buf = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channelCount.toShort())
            .putInt(audio.sampleRate).putInt(audio.sampleRate * channelCount * 2)
            .putShort((channelCount * 2).toShort()).putShort(16)
        buf.put("data".toByteArray()).putInt(dataSize)
        for (i in 0 until frames) {
            for (c in 0 until channelCount) {
                buf.putShort((audio.channels[c][i] * gain * 32767f).roundToInt().coerceIn(-32768, 32767).toShort())
            }
        }
        file.parentFile?.mkdirs()
        file.writeBytes(buf.array())
    }

    private fun tag(bytes: ByteArray, at: Int) = String(bytes, at, 4, Charsets.US_ASCII)

    /**
     * Shifts the pitch by [pitch] and plays [speed] times as fast: a WSOLA time stretch by
     * pitch / speed, then resampling by pitch.
     */
    fun changeVoice(x: FloatArray, sampleRate: Int, pitch: Float, speed: Float): FloatArray =
        resample(timeStretch(x, sampleRate, pitch / speed), pitch)

    /** Linear-interpolation resampling: reads the input [step] samples per output sample. */
    fun resample(x: FloatArray, step: Float): FloatArray {
        if (x.isEmpty() || step == 1f) return x.copyOf()
        val n = floor((x.size - 1) / step.toDouble()).toInt() + 1
        return FloatArray(n) { i ->
            val p = i * step.toDouble()
            val j = p.toInt()
            val f = (p - j).toFloat()
            if (j + 1 < x.size) x[j] * (1 - f) + x[j + 1] * f else x[j]
        }
    }

    /**
     * Makes the audio [ratio] times as long without changing its pitch: Hann-windowed frames of
     * 30 ms overlap by half, each taken near its nominal place where it best continues the last.
     */
    fun timeStretch(x: FloatArray, sampleRate: Int, ratio: Float): FloatArray {
        if (x.isEmpty() || abs(ratio - 1f) < 1e-3f) return x.copyOf()
        val frame = maxOf(64, (sampleRate * 0.03).toInt() and 1.inv())
        val hop = frame / 2
        val tolerance = frame / 8
        val window = FloatArray(frame) { (0.5 - 0.5 * kotlin.math.cos(2 * PI * it / frame)).toFloat() }
        val outLen = (x.size * ratio).toInt()
        val out = FloatArray(outLen + frame)
        val norm = FloatArray(outLen + frame)
        var previous = 0
        var k = 0
        while (k * hop < outLen) {
            val nominal = (k * hop / ratio).roundToInt()
            var best = nominal
            if (k > 0) {
                val natural = previous + hop
                var bestScore = Float.NEGATIVE_INFINITY
                for (candidate in maxOf(0, nominal - tolerance)..minOf(x.size - 1, nominal + tolerance)) {
                    var score = 0f
                    var i = 0
                    while (i < hop && candidate + i < x.size && natural + i < x.size) {
                        score += x[candidate + i] * x[natural + i]
                        i += 4
                    }
                    if (score > bestScore) {
                        bestScore = score
                        best = candidate
                    }
                }
            }
            best = best.coerceIn(0, x.size - 1)
            val at = k * hop
            for (i in 0 until frame) {
                if (best + i >= x.size) break
                out[at + i] += x[best + i] * window[i]
                norm[at + i] += window[i]
            }
            previous = best
            k++
        }
        for (i in 0 until outLen) if (norm[i] > 1e-3f) out[i] /= norm[i]
        return out.copyOf(outLen)
    }

    /** Multiplies by a sine of [hz] (ring modulation), the "robot" colour. */
    fun ringModulate(x: FloatArray, sampleRate: Int, hz: Float): FloatArray =
        FloatArray(x.size) { x[it] * sin(2 * PI * hz * it / sampleRate).toFloat() }

    /** Feedback echo: each repeat comes [delayMs] later, [feedback] times as loud; the tail is kept. */
    fun echo(x: FloatArray, sampleRate: Int, delayMs: Int, feedback: Float): FloatArray {
        val d = maxOf(1, sampleRate * delayMs / 1000)
        var repeats = 0
        var level = 1f
        while (level > 0.02f && repeats < 20) {
            level *= feedback
            repeats++
        }
        val y = FloatArray(x.size + d * repeats)
        for (n in y.indices) {
            y[n] = (if (n < x.size) x[n] else 0f) + if (n >= d) feedback * y[n - d] else 0f
        }
        return y
    }

    /**
     * Schroeder reverb: four damped feedback combs in parallel, then two all-pass filters; [size]
     * scales the delays, [decay] is the comb feedback, [wet] the mix, [tailMs] the added tail.
     */
    fun reverb(x: FloatArray, sampleRate: Int, size: Float, decay: Float, wet: Float, tailMs: Int): FloatArray {
        val n = x.size + sampleRate * tailMs / 1000
        val input = x.copyOf(n)
        val sum = FloatArray(n)
        for (ms in floatArrayOf(29.7f, 37.1f, 41.1f, 43.7f)) {
            val d = maxOf(1, (sampleRate * ms * size / 1000).toInt())
            val line = FloatArray(n)
            var low = 0f
            for (i in 0 until n) {
                val delayed = if (i >= d) line[i - d] else 0f
                low = delayed * 0.8f + low * 0.2f
                line[i] = input[i] + decay * low
                sum[i] += delayed / 4
            }
        }
        var y = sum
        for (ms in floatArrayOf(5.0f, 1.7f)) {
            val d = maxOf(1, (sampleRate * ms / 1000).toInt())
            val out = FloatArray(n)
            for (i in 0 until n) {
                val xd = if (i >= d) y[i - d] else 0f
                val yd = if (i >= d) out[i - d] else 0f
                out[i] = -0.7f * y[i] + xd + 0.7f * yd
            }
            y = out
        }
        return FloatArray(n) { input[it] * (1 - wet) + y[it] * wet }
    }

    /**
     * Runs [process] on the WAV at [inPath] on a worker thread and writes the result to
     * [outDir]/[outName] (".wav" added when the name has no extension). The callback is called on
     * that thread: progress, then success with the output path, or fail with an [HAEErrorCode].
     */
    fun runFileJob(
        inPath: String?, outDir: String, outName: String, callback: ChangeSoundCallback?,
        cancelled: () -> Boolean, process: (PcmAudio) -> PcmAudio
    ) {
        Thread {
            val input = inPath?.let { File(it) }
            if (input == null || !input.isFile) {
                callback?.onFail(HAEErrorCode.FAIL_FILE_NOT_EXIST)
                return@Thread
            }
            callback?.onProgress(0)
            val audio = try {
                read(input)
            } catch (e: IOException) {
                callback?.onFail(HAEErrorCode.FAIL_FILE_FORMAT)
                return@Thread
            }
            callback?.onProgress(10)
            val result = process(audio)
            if (cancelled()) {
                callback?.onCancel()
                return@Thread
            }
            callback?.onProgress(90)
            val output = File(outDir, if (outName.contains('.')) outName else "$outName.wav")
            try {
                write(output, result)
            } catch (e: IOException) {
                callback?.onFail(HAEErrorCode.FAIL_FILE_WRITE)
                return@Thread
            }
            callback?.onProgress(100)
            callback?.onSuccess(output.absolutePath)
        }.start()
    }
}
