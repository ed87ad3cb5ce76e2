package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterBaseManagerType
import com.e1c.g5rt.types.IG5Type

/**
 * The manager of one register, which locks, writes and deletes its records.
 */
class InformationRegisterManagerType internal constructor(types: InformationRegisterTypes) :
    InformationRegisterTypeSpec(types, "Manager", "Менеджер") {

    /**
     * Every register's manager has the one shared base type, which lets InformationRegisters
     * iterate all managers alike.
     */
    override fun getBaseTypes(): Set<IG5Type> = InformationRegisterBaseManagerType.asTypeSet()
}
