/*
 * Looks up the page whose id is the request's first element and hands the callback a one-element
 * list: docQuality for a nonzero id, otherwise the stats value, or four zero counts when stats is
 * null. Lookup errors go to the callback through Checks.wrapError.
 */
package app.callbacks

import app.checks.Checks
import app.messaging.Handler
import app.results.Callback
import app.util.Lists

class PageLoader(
    pageStore: PageStore,
    val id: Int
) : Handler<Any?> {

    val pageStore: PageStore = pageStore

    override fun dispatch(request: Any?, callback: Callback<Any?>) {
        if (id != 0) {
            val list = request as List<*>
            val idValue = list[0]
            // The id may arrive as an Int or a Long.
            val pageIdLong = if (idValue is Int) idValue.toLong() else idValue as Long
            val result = try {
                // toInt keeps only the low 32 bits of the Long, so an id of 4294967297L looks up
                // page 1.
                val page = pageStore.getPage(pageIdLong.toInt())
                Lists.of(page.docQuality)
            } catch (t: Throwable) {
                Checks.wrapError(t)
            }
            callback.accept(result)
            return
        }
        val list = request as List<*>
        val idValue = list[0]
        val pageIdLong = if (idValue is Int) idValue.toLong() else idValue as Long
        val result = try {
            val page = pageStore.getStatsPage(pageIdLong.toInt())
            val value = page.stats?.value ?: PageStats(0L, 0L, 0L, 0L)
            Lists.of(value)
        } catch (t: Throwable) {
            Checks.wrapError(t)
        }
        callback.accept(result)
    }
}
