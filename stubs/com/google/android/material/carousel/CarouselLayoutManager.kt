// Stand-in for Material's CarouselLayoutManager.
package com.google.android.material.carousel

class CarouselLayoutManager { fun H() {} }
