/*
 * Compile-time meta object for the InformationRegisters singleton type, which always reports
 * itself as iterable.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegistersType
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject

class InformationRegistersMetaObject : BslCtMetaObject(InformationRegistersType) {
    override fun hasIterator(): Boolean {
        return true
    }
}
