// Stand-in for CameraX's PreviewView.
package androidx.camera.view

class PreviewView { val surfaceProvider = Any() }
