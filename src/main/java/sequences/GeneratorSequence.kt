package sequences

/** Sequence of a seed value ([initialValue]) and the values that [nextValue] makes from each previous one, up to a null. */
class GeneratorSequence<T : Any>(private val seed: () -> T?, private val following: (T) -> T?) : Sequence<T> {
  fun initialValue(): T? = seed()

  fun nextValue(previous: T): T? = following(previous)

  override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
