package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment that inflates its view binding in onCreateView. Once the view exists, onViewCreated
 * runs the hooks in this order: setupViews, setupView, setupListeners, initData, loadCropImage;
 * onDestroyView runs releaseResources.
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    private var _binding: B? = null

    /** Throws before onCreateView has run. */
    @get:JvmName("binding")
    val binding: B
        get() = _binding ?: throw IllegalStateException("binding is used before onCreateView")

    fun getBinding(): B = binding

    abstract fun inflateBinding(inflater: LayoutInflater): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupView()
        setupListeners()
        initData()
        loadCropImage()
    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
    }

    open fun setupViews() {}

    open fun setupView() {}

    open fun setupListeners() {}

    open fun initData() {}

    open fun loadCropImage() {}

    open fun releaseResources() {}

    open fun prepareEditor() {}
}
