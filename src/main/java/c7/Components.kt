package c7

import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar

/** A component: name, provided interfaces, dependencies, instantiation, type, factory, events. */
class Component(
    @JvmField val a: String?,
    @JvmField val b: Set<Class<*>>,
    @JvmField val c: Set<Any>,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: ComponentFactory<*>,
    @JvmField val g: Set<Class<*>>
)

/** Processes the components of a registrar as they are loaded. */
interface ComponentsProcessor {
    fun a(registrar: ComponentRegistrar): List<*>
}
