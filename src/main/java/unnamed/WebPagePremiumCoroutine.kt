/*
 * Serves as a suspend callback that takes the premium flag, shows or hides the web page banner
 * container, and asks for a banner ad only for non-premium users.
 */
package unnamed

import android.view.View
import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity

/**动态设置Banner的显示 */
class WebPagePremiumCoroutine(private val activity: WebPageActivity) : suspend (Boolean) -> Unit {
    /**
     * @suppress
     * 根据是否为高级用户决定是否显示广告：
     * 1. 如果是高级用户：隐藏广告容器
     * 2. 如果非高级用户：显示广告容器并加载广告 */
    override suspend fun invoke(premium: Boolean) = activity.binding.run {
        flBanner.visibility = if (!premium) View.VISIBLE else View.GONE
        if (!premium)
            AdManager.loadBanner(activity, flBanner)
    }
}
