package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.types.struct.IG5StructuralType

/**
 * The key of a register's record: its key fields.
 */
class InformationRegisterKeyType internal constructor(types: InformationRegisterTypes) :
    InformationRegisterTypeSpec(types, "RecordKey", "КлючЗаписи"), IG5StructuralType
