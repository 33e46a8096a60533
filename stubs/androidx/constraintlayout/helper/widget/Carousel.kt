// Stand-in for ConstraintLayout's Carousel.
package androidx.constraintlayout.helper.widget

class Carousel { companion object { fun a(target: Carousel?) {} } }
