package ca

/** Function type of one argument. */
interface UnaryFunction<P, R> {
  operator fun invoke(p0: P): R
}
