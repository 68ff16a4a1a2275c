/*
 * A suspend function object that SettingsViewModel.onSettingClick launches for the apps row: it
 * finishes rewriting the app table before it navigates, so the selector opens on the rewritten
 * table.
 */
package com.valtavo.chain.ui.settings

import c1.a_2
import com.valtavo.chain.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The apps row, run in the view model's scope: the app table is rewritten from the launcher apps
 * (keeping each app's allowed flag), then the app selector opens.
 */
class OpenAppSelectorBlock(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the rewrite is done; if it throws, the navigation below never runs.
        viewModel.appInfoRepository.rewriteTableAndSaveAllowedPackages()
        viewModel.navigate(a_2(R.id.action_go_to_app_selector))
    }
}
