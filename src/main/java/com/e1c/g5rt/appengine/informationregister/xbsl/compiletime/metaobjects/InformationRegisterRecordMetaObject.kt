/*
 * Builds the compile-time structure for one register's record type on top of the given structure
 * layout. Everything is registered once, in the init block: a record key property, two
 * one-parameter constructors and, only when hasVersionStamp is true, a method returning bytes. The
 * companion holds the version stamp name, the filter term and the function factory, so other code
 * can build the same method without creating a record meta object.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeSpec
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.RecordKeyMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util.MetaObjectsUtil
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.compiler.BslCtMetaStructure
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Compile-time description of a register record: a record key property, two constructors (from
 * a record key or from a filter), and an optional version stamp method.
 */
class InformationRegisterRecordMetaObject(
    type: InformationRegisterTypeSpec,
    layout: IStructureLayout,
    hasVersionStamp: Boolean
) : BslCtMetaStructure(type, layout) {

    companion object {
        val getVersionStampName = QNames.inStd("GetVersionStamp", "ПолучитьМеткуВерсии")

        val filterTerm = Term.term("Filter", "Отбор")

        /**
         * Creates a new parameterless function on each call, typed to return the bytes type set.
         */
        fun createGetVersionStamp(type: InformationRegisterTypeSpec) =
            BslCtMetaFunction(
                type,
                getVersionStampName,
                BytesG5Type.typeSet(),
                emptyList()
            )
    }

    init {
        // Reuses the shared record key property definition but narrows its type to this register's
        // own record key type.
        addProperty(
            BslMetaHelpers.override(
                type,
                RecordKeyMetaObject.recordKeyProperty,
                type.registerTypes().recordKeyType().asTypeSet(),
                false
            )
        )
        addConstructor(
            BslCtMetaConstructor(
                type,
                listOf(BslMetaParameter.param(MetaObjectsUtil.recordKeyTerm, type.registerTypes().recordKeyType()))
            )
        )
        // Both constructors take one parameter, so they differ only by its type: record key versus
        // filter.
        addConstructor(
            BslCtMetaConstructor(
                type,
                listOf(BslMetaParameter.param(filterTerm, type.registerTypes().filterType()))
            )
        )
        // Records of registers without a version stamp get no GetVersionStamp method at all.
        if (hasVersionStamp) {
            addMethod(createGetVersionStamp(type))
        }
    }
}
