package sequences

/** Sequence of a seed value ([c]) and the values that [b] makes from each previous one, up to a null. */
class GeneratorSequence<T : Any>(private val seed: () -> T?, private val following: (T) -> T?) : Sequence<T> {
  fun c(): T? = seed()

  fun b(previous: T): T? = following(previous)

  override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
