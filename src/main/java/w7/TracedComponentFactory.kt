package w7

import android.os.Trace
import c7.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** Variant 1: the component's factory, run inside a trace section named after the component. */
class TracedComponentFactory(@JvmField val name: String, @JvmField val variant: Int, @JvmField val component: Component) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.f.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
