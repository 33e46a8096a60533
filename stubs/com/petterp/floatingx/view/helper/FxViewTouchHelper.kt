// Stand-in for FloatingX's FxViewTouchHelper.
package com.petterp.floatingx.view.helper

class FxViewTouchHelper { var g = false }
