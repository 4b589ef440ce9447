/*
 * Wraps a bound ResourceLoader's loadResource as a function reference that also serves as a
 * Target. The owner and signature describe that method for reflection, and invoke passes the path
 * straight to the bound receiver.
 */
package app.resource

import function.Target
import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Reference to [ResourceLoader.loadResource], bound to a receiver. */
class LoadResourceFunction(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Target {
  override val name: String
    get() = "loadResource"

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)
  }

  override fun getSignature(): String {
    // JVM descriptor: one String parameter, InputStream result.
    return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"
  }

  override fun invoke(path: String): InputStream {
    // The receiver must be a ResourceLoader; any other receiver makes this cast throw
    // ClassCastException.
    return (receiver as ResourceLoader).loadResource(path)
  }
}
