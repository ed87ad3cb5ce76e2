package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.mdd.common.types.MdType

/**
 * A set of the register's records under one filter; its script module declares the write handlers.
 */
class InformationRegisterRecordSetType internal constructor(types: InformationRegisterTypes) :
    InformationRegisterTypeSpec(types, "RecordSet", "НаборЗаписей"), MdType
