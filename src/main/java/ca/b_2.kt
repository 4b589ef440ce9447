package ca

/** Function type of one argument. */
interface b_2<P, R> {
  operator fun invoke(p0: P): R
}
