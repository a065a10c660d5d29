package com.obvazo.passenger.repository

import javax.inject.Inject

/**
 * Common parent of the repositories; each builds its calls with ApiClient itself.
 */
open class BaseRepository @Inject constructor()
