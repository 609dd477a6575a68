/*
 * Stand-in for the KYC vendor SDK's session recorder, missing from the bundled copy: it holds the
 * microphone recorder a video statement records each answer with. This host has no microphone, so
 * no recorder is set and nothing is recorded.
 */
package co.belrabex.hyperkyc.hvsessionrecorder

import java.io.File

class HVSessionRecorder private constructor() {
    var hvAudioRecorder: HVAudioRecorder? = null

    companion object {
        val instance = HVSessionRecorder()
    }
}

/** Records a statement's answer to a raw file, then converts it to a WAV file. */
interface HVAudioRecorder {
    fun startPartialAudioRecord(rawFile: File)

    fun stopPartialAudioRecord(rawFile: File, wavFile: File)
}
