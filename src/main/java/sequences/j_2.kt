package sequences

/** A sequence: a source of iterators. */
typealias j_2<T> = Sequence<T>
