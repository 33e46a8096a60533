// Stand-in for androidx.fragment: a LifecycleOwner that makes its view in a context.
package androidx.fragment.app

import android.content.Context
import android.view.*
import androidx.lifecycle.*

open class Fragment : LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this)
    var context: Context? = null
    // Throws NullPointerException before attach, where androidx throws IllegalStateException.
    fun requireContext() = context!!
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? = null
    open fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {}

    fun attach(context: Context) = onCreateView(LayoutInflater.from(context.also { this.context = it }), null, null)!!.also {
        onViewCreated(it, null)
        lifecycle.currentState = Lifecycle.State.RESUMED
    }

    companion object { fun q(fragment: Fragment?) {} }
}

class DefaultSpecialEffectsController {
    companion object { fun g(operations: ArrayList<*>?) {} }
}
