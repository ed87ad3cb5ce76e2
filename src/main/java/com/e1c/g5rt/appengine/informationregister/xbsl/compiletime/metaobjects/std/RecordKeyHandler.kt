/*
 * Gets the record key of a given record.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

interface RecordKeyHandler<TRecord : Any, TRecordKey : Any> {
    fun getRecordKey(record: TRecord): TRecordKey
}
