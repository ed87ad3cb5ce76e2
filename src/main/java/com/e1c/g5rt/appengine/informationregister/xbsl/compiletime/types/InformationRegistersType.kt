/*
 * Singleton type for the InformationRegisters global, named in the register namespace in English
 * and Russian. It also has a fixed unique id.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterBaseManagerType
import com.e1c.g5rt.types.G5SingletonType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.utils.QNames

object InformationRegistersType : G5SingletonType() {
    private val names = QNames.create(InformationRegisterNames.NAMESPACE, "InformationRegisters", "РегистрыСведений")

    override fun getQNames() = names

    override fun getUniqueId(): String {
        return "Std::InformationRegisters"
    }

    /**
     * Its only base type is an iterable whose elements are of the base register manager type, so
     * iterating it produces register managers.
     */
    override fun getBaseTypes(): Set<IG5Type> {
        return IterableG5Type.of(InformationRegisterBaseManagerType).asTypeSet()
    }
}
