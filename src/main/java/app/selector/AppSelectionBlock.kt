/*
 * A suspend function object holding the clicked app and the view model. When invoked, it runs two
 * repository steps in order.
 */
package app.selector

import com.valtavo.chain.data.model.local.AppInfo
import com.valtavo.chain.ui.apps.AppSelectorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The click on an app, run in the view model's scope: the app's allowed flag flips in the table,
 * then the table is rewritten from the launcher apps with the flags it holds, which also stores
 * the allowed packages under `allowed_packages`.
 */
class AppSelectionBlock(
    private val app: AppInfo,
    private val viewModel: AppSelectorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A copy, so the adapter's current item keeps the old state and the new list differs from it
        viewModel.appInfoRepository.appInfoDao.updateApp(app.copy(allowed = !app.allowed))
        // Runs only after updateApp returns, so the rewrite sees the flipped flag. If updateApp
        // throws, the rewrite never runs.
        viewModel.appInfoRepository.rewriteTableAndSaveAllowedPackages()
    }
}
