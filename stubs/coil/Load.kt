// Stand-in for Coil's ImageView.load: fetches the source off the main thread and shows it.
package coil

fun android.widget.ImageView.load(data: Any?) = kotlin.concurrent.thread {
    val bitmap = runCatching { java.net.URL("$data").openStream().use(android.graphics.BitmapFactory::decodeStream) }.getOrNull()
    post { setImageBitmap(bitmap) }
}
