package function

import java.io.InputStream

/** Function type of a resource-loading reference: a path in, its stream out. */
interface Target {
  operator fun invoke(path: String): InputStream
}
