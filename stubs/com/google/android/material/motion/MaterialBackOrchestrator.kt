// Stand-in for Material's MaterialBackOrchestrator.
package com.google.android.material.motion

class MaterialBackOrchestrator { fun a(on: Boolean) {} }
