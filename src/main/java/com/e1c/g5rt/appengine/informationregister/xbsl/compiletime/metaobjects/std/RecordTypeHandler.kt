package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

/**
 * Marker interface without members.
 */
interface RecordTypeHandler<TRecordKey> {
}
