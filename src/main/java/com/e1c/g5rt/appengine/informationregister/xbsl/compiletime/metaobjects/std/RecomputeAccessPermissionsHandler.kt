package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Recomputes access permissions for a manager, either synchronously or asynchronously within the
 * given process.
 */
interface RecomputeAccessPermissionsHandler<TManager : Any> {
    fun recompute(manager: TManager, process: IBslProcess)
    fun recomputeAsync(manager: TManager, process: IBslProcess)
}
