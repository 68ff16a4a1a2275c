package app.repository

import api.ApiService
import app.data.FullConfigDao

/**
 * The VPN secret of each config: stored by dao, fetched with api (see LoadFullConfigCoroutine).
 */
class FullConfigRepository(
    val dao: FullConfigDao,
    val api: ApiService,
)
