/*
 * Loads a record by its key within a process; the result is nullable.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

interface LoadRecordHandler<TRecordKey : Any> {
    fun loadRecord(key: TRecordKey, hint: IBslProcess): Any?
}
