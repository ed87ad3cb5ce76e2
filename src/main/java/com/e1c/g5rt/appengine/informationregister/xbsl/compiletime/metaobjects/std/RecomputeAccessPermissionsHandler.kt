package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Recomputes access permissions for a manager, or for the manager's objects, within the given
 * process.
 */
interface RecomputeAccessPermissionsHandler<TManager : Any> {
    fun recomputeAccessPermissions(manager: TManager, process: IBslProcess)
    fun recomputeAccessPermissionsForObjects(manager: TManager, process: IBslProcess)
}
