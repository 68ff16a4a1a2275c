/*
 * Does the main screen's long-running work in viewModelScope and reports back through
 * MainViewModel's setters and render. loadConfigs starts two coroutines when the view model is
 * built: one collects the repository's config load and the other follows the selected config from
 * the table. connect takes the selected config, marks its secret as loading, waits for the first
 * result that is not Loading and then starts the tunnel or reports the error.
 */
package com.valtavo.chain.ui.main

import androidx.lifecycle.viewModelScope
import app.repository.LoadFullConfigCoroutine
import app.repository.emitConfigLoad
import com.valtavo.chain.data.model.Result
import com.valtavo.chain.data.model.local.Config
import com.valtavo.chain.data.model.local.Config.Companion.getCityNameFromConfig
import com.valtavo.chain.data.model.local.FullConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Shows the stored configs, then the fetched ones (localized for the stored location); a failed fetch shows
 * its message once. The selected config is followed from the table.
 */
fun MainViewModel.loadConfigs() {
    viewModelScope.launch {
        // Local to this one collection, so however many Error results one load emits, at most one
        // snackbar appears.
        var errorShown = false
        // A Loading result replaces the list only when it carries data, so an empty Loading keeps
        // what is shown; a Success with null data clears the list.
        flow<Result<List<Config>?>> { sessionRepository.emitConfigLoad(this, storedLocation()) }.collect { result ->
            when (result) {
                is Result.Loading -> result.data?.let { onConfigsChanged(it) }
                is Result.Success -> onConfigsChanged(result.data ?: emptyList())
                is Result.Error -> if (!errorShown) {
                    errorShown = true
                    showSnackbar(result.throwable.message ?: "Unknown error!")
                }
            }
        }
    }
    // Launched separately so that following the selection runs alongside the config load instead
    // of waiting for it to finish.
    viewModelScope.launch {
        sessionRepository.configDao.observeSelectedConfig().collect { onSelectedConfigChanged(it) }
    }
}

/** The config click: the tapped config becomes the selected one. */
suspend fun MainViewModel.selectConfig(config: Config) {
    sessionRepository.configDao.updateSelectedConfig(config.id)
}

/** Loads the selected server's secret (cached for 23 hours) and starts the tunnel with it. */
fun MainViewModel.connect() {
    // With no config selected, nothing happens: the loading state is not set and nothing is
    // rendered.
    val config = selectedConfig ?: return
    // secretLoading makes status() report CONNECTING, so the render below already shows the
    // connecting state and disables the button.
    secretLoading = true
    render()
    viewModelScope.launch {
        val load = LoadFullConfigCoroutine(fullConfigRepository, config.id, config.getCityNameFromConfig(), config.country, config.remote)
        val result = flow<Result<FullConfig?>> {
            val collector = this
            with(load) { collector.invoke() }
        }.first { it !is Result.Loading }
        secretLoading = false
        // A Success with null data or an Error leaves secret null, and then nothing connects;
        // either way secretLoading is already false, so the render at the end clears the
        // CONNECTING state.
        val secret = (result as? Result.Success)?.data
        if (secret != null) {
            vpnState.connect(secret.data, allowedPackages())
        } else if (result is Result.Error) {
            // A Success without data falls through both branches, so no message is shown.
            showSnackbar(result.throwable.message ?: "Unknown error!")
        }
        render()
    }
}
