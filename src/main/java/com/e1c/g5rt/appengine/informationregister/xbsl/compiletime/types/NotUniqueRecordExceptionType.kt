/*
 * Exception type NotUniqueRecordException, named in the register namespace in English and Russian,
 * with a fixed unique id.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.ExceptionG5Type
import com.e1c.g5rt.types.utils.QNames

object NotUniqueRecordExceptionType : G5SimpleType() {
    private val TYPE_NAME =
        QNames.create(InformationRegisterNames.NAMESPACE, "NotUniqueRecordException", "ИсключениеЗаписьНеУникальна")

    override fun getQNames() = TYPE_NAME

    /**
     * getBaseTypes delegates here, so the standard exception type set is the only source of this
     * type's base types.
     */
    fun getBaseTypeSet(): G5TypeSet = ExceptionG5Type.typeSet()

    override fun getBaseTypes(): Set<IG5Type> = getBaseTypeSet()

    override fun getUniqueId(): String {
        return "Std::NotUniqueRecordException"
    }
}
