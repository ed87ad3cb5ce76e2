/*
 * Describes an information register item at compile time, on top of its type and structure layout,
 * and can add one method derived from the standard load-record method. The companion builds that
 * method from the register type alone, so no instance is needed.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeSpec
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.LoadRecordMetaObject
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.compiler.CompileTimeMetaObject

internal class InformationRegisterItemMetaObject(
    type: InformationRegisterTypeSpec,
    layout: IStructureLayout,
    withCreateMethod: Boolean
) : CompileTimeMetaObject(type, layout) {
    companion object {
        fun createMethod(type: InformationRegisterTypeSpec): ICompileTimeMetaMethod {
            // Reuses the standard load-record method for this register type, with a result type
            // set built by typeSetUndef from the register's record type.
            return BslMetaHelpers.override(
                type,
                LoadRecordMetaObject.loadRecordMethod,
                G5TypeSet.typeSetUndef(type.registerTypes().recordType()),
            )
        }
    }

    init {
        if (withCreateMethod) {
            addMethod(createMethod(type))
        }
    }
}
