package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityType
import com.e1c.g5rt.types.struct.IG5StructuralType

/**
 * A record of the register: a structure of its fields.
 */
class InformationRegisterRecordType internal constructor(types: InformationRegisterTypes) :
    InformationRegisterTypeSpec(types, "Record", "Запись"), IG5StructuralType, EntityType
