package app.resource

import java.io.FileNotFoundException
import java.io.InputStream

/** Loads resources from the class path of the given class loader. */
class ResourceLoader(private val classLoader: ClassLoader) {
  fun loadResource(path: String): InputStream =
    classLoader.getResourceAsStream(path) ?: throw FileNotFoundException(path)
}
