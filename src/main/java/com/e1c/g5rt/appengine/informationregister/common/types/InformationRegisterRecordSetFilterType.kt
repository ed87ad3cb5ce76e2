package com.e1c.g5rt.appengine.informationregister.common.types

/**
 * The filter of a register's record set: one element for each key field.
 */
class InformationRegisterRecordSetFilterType internal constructor(types: InformationRegisterTypes) :
    InformationRegisterTypeSpec(types, "Filter", "Отбор")
