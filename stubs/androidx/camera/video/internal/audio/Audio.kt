// Stand-in for CameraX's audio streams.
package androidx.camera.video.internal.audio

interface AudioStream { interface AudioStreamCallback }

class SilentAudioStream { companion object { fun a(callback: AudioStream.AudioStreamCallback?) {} } }

class BufferedAudioStream { companion object { fun b(stream: BufferedAudioStream?, size: Int) {} } }
