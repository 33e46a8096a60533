// Stand-in for the app's API server on a free loopback port: movie/download (2 a page), movie/detail, HLS files and
// a cover, computed from movies.tsv (id, title, segment count).
package server

import java.io.File
import org.json.*

class ApiServer {
    private val movies = File("stubs/server/movies.tsv").readLines().map { it.split('\t') }
    private val http = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
    val url = "http://${http.address.hostString}:${http.address.port}/"

    init {
        http.createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
            val path = exchange.requestURI.path.drop(1)
            val movie = movies.find { it[0] == (query["id"] ?: path.split('/').getOrNull(1)) }
            val segments = movie?.get(2)?.toInt() ?: 0
            val page = query["page"]?.toIntOrNull() ?: 0
            val body = when {
                path == "movie/download" && page > 0 -> JSONObject().put("more", page * 2 < movies.size)
                    .put("list", JSONArray(movies.drop(page * 2 - 2).take(2).map(::json))).toString().toByteArray()
                movie == null -> null
                path == "movie/detail" -> json(movie).toString().toByteArray()
                path.startsWith("cover/") -> File("stubs/server/cover.png").readBytes()
                path.endsWith("index.m3u8") -> ("#EXTM3U\n" + List(segments) { "#EXTINF:10,\n$it.ts\n" }.joinToString("") + "#EXT-X-ENDLIST").toByteArray()
                else -> path.substringAfterLast('/').removeSuffix(".ts").toIntOrNull()?.takeIf { it < segments }?.let { n -> ByteArray(4096) { (it * n).toByte() } }
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let(out::write) }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun json(movie: List<String>) = JSONObject().put("id", movie[0]).put("title", movie[1]).put("cover", "${url}cover/${movie[0]}")
        .put("duration", "%02d:%02d".format(movie[2].toInt() / 6, movie[2].toInt() % 6 * 10)).put("videoUrl", "${url}hls/${movie[0]}/index.m3u8")
}
