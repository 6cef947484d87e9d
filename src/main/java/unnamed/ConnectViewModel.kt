/*
 * Keeps a list of the printers found by DNS-SD. Found services queue in waiting, and resolveNext
 * hands them to NsdManager one at a time under the resolving flag. Each resolve result replaces
 * any device of the same name in found and posts a copy to devices. The monitor of found guards
 * found, waiting and resolving together, because the listener callbacks may arrive on threads
 * other than the caller's.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lantabex.epsonprinter.canonprinter.data.model.Device

/**
 * Printers found on the local network. ConnectActivity starts and stops the DNS-SD discovery with
 * nsdManager and discoveryListener; each found service is resolved (one at a time, older systems
 * refuse a second concurrent resolve) and posted in devices.
 */
class ConnectViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val nsdManager = application.getSystemService(Context.NSD_SERVICE) as NsdManager

    @JvmField
    val devices = MutableLiveData<List<Device>>()

    /**
     * found holds resolved devices, at most one per name. waiting holds unresolved services in
     * arrival order. resolving is true while one resolve is outstanding.
     */
    private val found = ArrayList<Device>()
    private val waiting = ArrayDeque<NsdServiceInfo>()
    private var resolving = false

    /**
     * Starts at most one resolve. It returns if a resolve is in flight or the queue is empty, and
     * otherwise takes the oldest service. The success and failure callbacks both clear resolving
     * and call resolveNext again, which is how the queue drains.
     */
    private fun resolveNext() = synchronized(found) {
        if (resolving) return
        val next = waiting.removeFirstOrNull() ?: return
        resolving = true
        nsdManager.resolveService(next, ResolveListener())
    }

    private inner class ResolveListener : NsdManager.ResolveListener {
        override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
            synchronized(found) {
                // Removing by name first keeps one entry per service, so a service resolved again
                // updates its address instead of adding a second row.
                found.removeAll { it.name == serviceInfo.serviceName }
                // host may be null, and then the device is stored with a null address.
                found.add(Device(serviceInfo.serviceName, serviceInfo.host?.hostAddress))
                // A copy is posted so that observers never hold the list this class keeps
                // changing.
                devices.postValue(ArrayList(found))
                resolving = false
            }
            resolveNext()
        }

        override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            Log.w(TAG, "resolve failed for ${serviceInfo.serviceName}: $errorCode")
            // The failed service is dropped, not retried; clearing the flag lets the next queued
            // one start.
            synchronized(found) { resolving = false }
            resolveNext()
        }
    }

    @JvmField
    val discoveryListener = object : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(serviceType: String) {}

        override fun onDiscoveryStopped(serviceType: String) {}

        override fun onServiceFound(serviceInfo: NsdServiceInfo) {
            synchronized(found) { waiting.addLast(serviceInfo) }
            resolveNext()
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo) {
            synchronized(found) {
                // A lost service also leaves the queue. devices is posted only when a resolved
                // device was actually removed, so losing a service that was never resolved posts
                // nothing.
                waiting.removeAll { it.serviceName == serviceInfo.serviceName }
                if (found.removeAll { it.name == serviceInfo.serviceName }) {
                    devices.postValue(ArrayList(found))
                }
            }
        }

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.w(TAG, "discovery of $serviceType failed: $errorCode")
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.w(TAG, "stopping discovery of $serviceType failed: $errorCode")
        }
    }

    private companion object {
        const val TAG = "ConnectViewModel"
    }
}
