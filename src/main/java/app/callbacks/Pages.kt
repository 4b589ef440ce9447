package app.callbacks

import app.functions.Target
import b9.MessageChannel
import codec.StandardCodec
import messaging.Messenger

/** The pages that the navigation host API answers about. */
interface PageStore {
    fun getPage(pageId: Int): Page

    fun getStatsPage(pageId: Int): Page
}

/** A page: its quality, and its stats when they have been counted. */
class Page(val docQuality: Double, val stats: Lazy<PageStats>?)

/** A page's four counters. */
data class PageStats(val count: Long, val sum: Long, val min: Long, val max: Long) {
    fun toList(): List<Any?> = listOf(count, sum, min, max)
}

/** Pages held in memory by id; a page that isn't there is an error. */
class MemoryPageStore : PageStore {
    val pages = HashMap<Int, Page>()

    override fun getPage(pageId: Int): Page = pages[pageId] ?: throw NoSuchElementException("No page $pageId")

    override fun getStatsPage(pageId: Int): Page = getPage(pageId)
}

/** Calls into Dart on one channel: Dart's reply goes to the target through ParamCallback. */
class FlutterApi(messenger: Messenger, private val name: String, codec: StandardCodec) {
    private val channel = MessageChannel<Any?>(messenger, name, codec)

    fun send(args: List<Any?>, target: Target<*>) = channel.send(args, ParamCallback(target, name, 0))
}

/** The value that ParamCallback reads first from id 10 on: the code doesn't say what it holds. */
object LazyHolder {
    val instance: Any by lazy { Any() }
}

/** The app singleton: the program's start creates it once. */
class AppInstance {
    companion object {
        @JvmField
        var instance: AppInstance? = null
    }
}
