package unnamed

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pub.devrel.easypermissions.EasyPermissions

/** The groups of runtime permissions the screens ask for. */
enum class PermissionType(val permissions: Array<String>) {
    /**
     * Shared storage. From Android 10 the app keeps its files in its own folders and takes images
     * through the pickers, so nothing has to be granted there.
     */
    STORAGE(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else emptyArray()
    )
}

/** Runs an action once the permissions of a type are granted, asking the user when they are not. */
class Permissions private constructor(private val type: PermissionType) {
    fun check(activity: FragmentActivity, onGranted: () -> Unit) {
        val permissions = type.permissions
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            onGranted()
            return
        }
        val request = PermissionRequestFragment()
        request.permissions = permissions
        request.onGranted = onGranted
        activity.supportFragmentManager.beginTransaction().add(request, PermissionRequestFragment.TAG).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun of(type: PermissionType) = Permissions(type)
    }
}

/** Asks for the permissions once it is added, runs onGranted when all are granted, then removes itself. */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var onGranted: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a process death it has lost its action, so it only goes away.
        if (savedInstanceState != null || permissions.isEmpty()) remove() else requestPermissions(permissions, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        }
        remove()
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "permission request"
        private const val REQUEST_CODE = 901
    }
}
