package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

/**
 * Reports whether the manager accepts the given filter.
 */
interface ManagerHandler<TFilter> {
    fun accept(filter: TFilter): Boolean
}
