/*
 * Base activity and fragment that build their binding from their type argument through
 * inflateBinding. The activity sets the binding's root as content and then calls initView. The
 * fragment returns the root from onCreateView, then runs initViews before loadData.
 */
package com.media.common.base.core

import android.view.*
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the generic base, through its static `inflate`. */
@Suppress("UNCHECKED_CAST")
private fun <VB> Any.inflateBinding(inflater: LayoutInflater): VB {
    var type = javaClass.genericSuperclass
    // Climbs to the first parameterized superclass. For SquareFragment that is
    // BaseFragment<FragmentPostsBinding>, so FragmentPostsBinding.inflate is invoked.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return (type.actualTypeArguments[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

abstract class BaseActivity<VB : ViewBinding> : android.app.Activity() {
    lateinit var binding: VB
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
    }
    open fun initView() {}
    fun setToolbarTitle(text: CharSequence) { title = text }
    fun bodyBinding(block: VB.() -> Unit) = binding.block()
}

abstract class BaseFragment<VB : ViewBinding> : androidx.fragment.app.Fragment() {
    /**
     * Renaming the getter on the JVM keeps it from clashing with the getBinding() function below.
     */
    @get:JvmName("binding")
    lateinit var binding: VB
    fun getBinding() = binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?) = inflateBinding<VB>(inflater).also { binding = it }.root
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) { initViews(); loadData() }
    open fun initViews() {}
    open fun loadData() {}
}
