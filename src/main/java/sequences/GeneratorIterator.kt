package sequences

// -2: nothing computed yet, -1: next value not computed, 0: no next value, 1: next value ready.
private const val ABSENT_STATE = -2
private const val UNKNOWN_STATE = -1
private const val NO_NEXT_STATE = 0
private const val NEXT_STATE_EXISTS = 1

class GeneratorIterator<T : kotlin.Any>(@JvmField val sequence: GeneratorSequence<T>) :
    Iterator<T> {
    @JvmField
    var state = ABSENT_STATE

    @JvmField
    var current: T? = null

    fun computeNext() {
        current =
            when (state) {
                ABSENT_STATE -> {
                    // The first call asks sequence.initialValue() for the seed value.
                    sequence.initialValue()
                }
                else -> {
                    // Later calls feed the previous value to sequence.nextValue. State -1 is set only
                    // after a non-null value was returned, so the !! holds.
                    sequence.nextValue(current!!)
                }
            }

        // A null result ends iteration for good. State 0 is not below zero, so computeNext never
        // runs again.
        state = if (current == null) NO_NEXT_STATE else NEXT_STATE_EXISTS
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == NEXT_STATE_EXISTS
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == NO_NEXT_STATE) {
            throw NoSuchElementException()
        }

        val result = current as T
        // With state -1, the next hasNext or next call computes the following value lazily, once
        // per element.
        state = UNKNOWN_STATE

        return result
    }
}
