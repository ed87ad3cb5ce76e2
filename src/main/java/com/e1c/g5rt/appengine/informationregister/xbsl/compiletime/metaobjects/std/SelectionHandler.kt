package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * Selects from a record set or executes it within a process.
 */
interface SelectionHandler<TRecordSet : Any> {
    fun select(recordSet: TRecordSet): Any
    fun execute(recordSet: TRecordSet, hint: IBslProcess)
}
