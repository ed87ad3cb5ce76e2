package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

/**
 * Reports whether the given filter is initialized.
 */
interface ManagerHandler<TFilter> {
    fun isInitialized(filter: TFilter): Boolean
}
