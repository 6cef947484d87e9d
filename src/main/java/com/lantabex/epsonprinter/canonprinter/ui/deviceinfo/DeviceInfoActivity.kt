/*
 * Shows the name and IP of a device passed in by the launching intent, on a screen whose layout
 * must contain a fixed set of views. inflateBinding inflates the layout and checks that every
 * required view exists, building the binding or failing with the name of the first missing view.
 * initListeners then fills the two text views from the passed Device and starts collecting the
 * app's premium state with a banner collector. initObservers wires the back image to close the
 * screen.
 */
package com.lantabex.epsonprinter.canonprinter.ui.deviceinfo

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.Device

import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.DeviceInfoActBinding
import unnamed.DeviceInfoPremiumBannerCollector
import unnamed.OnEachFlow
import androidx.viewbinding.ViewBinding
import unnamed.ViewBindingUtil as ViewBindingUtils
import unnamed.activityScope
import unnamed.collectIn

class DeviceInfoActivity : BaseBindingActivity<DeviceInfoActBinding>() {

    /**
     * Checks views in a fixed order and stops at the first absent one, so at most one missing view
     * is ever reported even if several are absent.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): DeviceInfoActBinding {
        val view = layoutInflater.inflate(R.layout.device_info_act, null, false)
        // Remembers which required view was not found, for the error message below
        var missingId = R.id.cslHeader
        // The four ConstraintLayout containers and the tvIp and tvName labels are only checked for
        // presence; none of them is handed to the binding.
        if (ViewBindingUtils.findChildViewById(R.id.cslHeader, view) as ConstraintLayout? != null) {
            missingId = R.id.cslInfo
            if (ViewBindingUtils.findChildViewById(R.id.cslInfo, view) as ConstraintLayout? != null) {
                missingId = R.id.cslIp
                if (ViewBindingUtils.findChildViewById(R.id.cslIp, view) as ConstraintLayout? != null) {
                    missingId = R.id.cslName
                    if (ViewBindingUtils.findChildViewById(R.id.cslName, view) as ConstraintLayout? != null) {
                        missingId = R.id.flBanner
                        val flBanner = ViewBindingUtils.findChildViewById(R.id.flBanner, view) as FrameLayout?
                        if (flBanner != null) {
                            missingId = R.id.imgBack
                            val imgBack = ViewBindingUtils.findChildViewById(R.id.imgBack, view) as ImageView?
                            if (imgBack != null) {
                                missingId = R.id.tvDeviceIp
                                val tvDeviceIp = ViewBindingUtils.findChildViewById(R.id.tvDeviceIp, view) as TextView?
                                if (tvDeviceIp != null) {
                                    missingId = R.id.tvDeviceName
                                    val tvDeviceName =
                                        ViewBindingUtils.findChildViewById(R.id.tvDeviceName, view) as TextView?
                                    if (tvDeviceName != null) {
                                        missingId = R.id.tvIp
                                        if (ViewBindingUtils.findChildViewById(R.id.tvIp, view) as TextView? != null) {
                                            missingId = R.id.tvName
                                            if (ViewBindingUtils.findChildViewById(R.id.tvName, view) as TextView? != null) {
                                                missingId = R.id.vLine
                                                val vLine: View? = ViewBindingUtils.findChildViewById(R.id.vLine, view)
                                                if (vLine != null) {
                                                    // The inflated root itself must be a
                                                    // ConstraintLayout, or this cast throws
                                                    // ClassCastException.
                                                    return DeviceInfoActBinding(
                                                        view as ConstraintLayout, flBanner, imgBack, tvDeviceIp,
                                                        tvDeviceName, vLine
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always names the last view looked up. For example, if flBanner is absent, it
        // was set to R.id.flBanner just before that lookup, so the message gives that resource's
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initListeners() {
        binding.run {
            // The intent must carry a Device under the key "DEVICE". If it is absent, the null
            // value fails the non-null cast here.
            val device = intent.getSerializableExtra("DEVICE") as Device
            tvDeviceName.text = device.name
            tvDeviceIp.text = device.ip
            // Wraps AppState.premiumFlow with a collector for this activity's premium banner and
            // collects it in activityScope, so the collection is tied to that scope.
            OnEachFlow(DeviceInfoPremiumBannerCollector(this@DeviceInfoActivity), AppState.premiumFlow)
                .collectIn(activityScope)
        }
    }

    override fun initViews() {}

    override fun initObservers() = binding.run {
        // The back image closes this activity.
        imgBack.setOnClickListener {
            finish()
        }
    }
}
