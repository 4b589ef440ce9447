/*
 * Turns the reply passed to accept into a result for target. A list of at least three entries
 * becomes a wrapped Triple for TargetResults.resumeWithOutcome. A list of at most one entry sends
 * Empty.VALUE to TargetResults.resumeWithValue. Any non-list value, null included, becomes a
 * wrapped error built from defaultValue. All three constructor values stay fixed, and id only
 * picks which when branch runs; every branch follows the same steps.
 */
package app.callbacks

import app.checks.Checks
import app.core.Empty
import app.functions.Target
import app.messaging.Consumer
import app.results.Results
import com.google.android.libraries.navigation.internal.aan.TargetResults

/**
 * target is star-projected, so one callback class serves targets of any result type; defaultValue
 * may be null and is passed to Checks.errorFor as it is.
 */
class ParamCallback(
    val target: Target<*>,
    val defaultValue: String?,
    val id: Int
) : Consumer<Any?> {

    /**
     * Each call reaches exactly one of TargetResults.resumeWithValue or TargetResults.resumeWithOutcome, unless a cast throws first.
     */
    override fun accept(value: Any?) {
        // Every id is handled the same way; ids from 10 on also read LazyHolder.instance first.
        when (id) {
            // when compares id by exact value, so ids 0 through 20 each have their own branch, and
            // any other id, negative ones included, takes the else branch.
            0 -> {
                // The check is against the List interface, so an Array or a Set holding three
                // strings is not a list here and takes the error path.
                val parsed = if (value is List<*>) {
                    // A list of zero or one element counts as no answer. TargetResults.resumeWithValue gets Empty.VALUE
                    // with target, and the return leaves accept before TargetResults.resumeWithOutcome.
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    // Entries are reordered: value[2] becomes first, value[0] second and value[1]
                    // third, so ["a", "b", "c"] yields Triple("c", "a", "b").
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    // null also fails the is List check, so accept(null) lands here and reaches
                    // TargetResults.resumeWithOutcome, never TargetResults.resumeWithValue.
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                // The wrapped Triple and the wrapped error both go through TargetResults.resumeWithOutcome, so only the
                // wrapped content tells them apart.
                TargetResults.resumeWithOutcome(parsed, target)
            }
            1 -> {
                val parsed = if (value is List<*>) {
                    // The lone entry of a reply such as ["a"] is never read or cast, so its type
                    // does not matter on this path.
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    // Worked case: ["x", "y", null] passes the size check, value[2] as String?
                    // accepts the null, and target gets a wrapped Triple(null, "x", "y").
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            2 -> {
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    // value[0] and value[1] are cast to non-null String, so [null, "b", "c"] or
                    // [1, "b", "c"] throws here and this call does not resume target.
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            3 -> {
                // A reply such as ["a", "b", "c", "d"] passes with size 4; only indices 0 to 2 are
                // read, so "d" has no effect on the Triple.
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            4 -> {
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    // A plain String reply such as "ok", or a Map, is not a List, so its content
                    // is not passed on; only defaultValue reaches Checks.errorFor.
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            5 -> {
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    // Entries are checked only by these casts, so ["a", "b", 3] throws on value[2]
                    // as String?, even though a null at that index would be accepted.
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            6 -> {
                // Element types are erased at run time, so matching List<*> says nothing about
                // whether the entries are strings; that is settled later by the casts.
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            7 -> {
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    // Triple arguments are evaluated left to right, so value[2] is cast first: in
                    // [1, "b", 2] the failure comes from index 2, not index 0.
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            8 -> {
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    // defaultValue is read on each non-list reply, so repeated non-list replies to
                    // the same instance get errors built from the same value.
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            9 -> {
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                // Every branch and every call of this instance resumes the same target.
                TargetResults.resumeWithOutcome(parsed, target)
            }
            10 -> {
                // The read comes before the reply is examined, so it also happens when a short
                // list leads to Empty.VALUE.
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            11 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    // With ["k", "v", "n"] this yields Triple("n", "k", "v"): the last of the
                    // three entries moves to the front.
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            12 -> {
                val lazyValue = LazyHolder.instance
                // A reply of listOf(null) has size 1 and gets Empty.VALUE, so a null inside a
                // short list never reaches the casts.
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            13 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            14 -> {
                // If reading LazyHolder.instance throws, accept ends before target is resumed at
                // all.
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            15 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    // Sizes 0 and 1 both satisfy value.size <= 1; size 3 is the smallest that
                    // builds the Triple.
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            16 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            17 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            18 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            19 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            20 -> {
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                TargetResults.resumeWithOutcome(parsed, target)
            }
            else -> {
                // Any id outside 0 to 20, such as -1 or 21, runs this branch, which matches
                // branches 10 through 20 step for step.
                val lazyValue = LazyHolder.instance
                val parsed = if (value is List<*>) {
                    if (value.size <= 1) {
                        TargetResults.resumeWithValue(Empty.VALUE, target)
                        return
                    }
                    Results.wrap(Triple(value[2] as String?, value[0] as String, value[1] as String))
                } else {
                    Results.wrap(Checks.errorFor(defaultValue))
                }
                // As in every branch, this call is the last step, so no code in accept runs after
                // target has been given the outcome.
                TargetResults.resumeWithOutcome(parsed, target)
            }
        }
    }
}
