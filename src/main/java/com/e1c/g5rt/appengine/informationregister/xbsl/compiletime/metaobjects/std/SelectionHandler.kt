package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Gives a record set's filter, or loads the set within a process.
 */
interface SelectionHandler<TRecordSet : Any> {
    fun getFilter(recordSet: TRecordSet): Any
    fun load(recordSet: TRecordSet, hint: IBslProcess)
}
