package repository

import api.ApiService
import app.data.ConfigDao

/**
 * The server configs: stored by configDao, fetched with configApi (see emitConfigLoad).
 */
class SessionRepository(
    val configDao: ConfigDao,
    val configApi: ApiService,
)
