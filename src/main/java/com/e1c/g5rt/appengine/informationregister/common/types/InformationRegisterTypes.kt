package com.e1c.g5rt.appengine.informationregister.common.types

/**
 * The types of one register, created together from the register's name.
 *
 * @param name the register's name
 */
class InformationRegisterTypes(val name: String) {
    /**
     * Each type gets this holder while it is still being built; only name is set by then, which is
     * all the base constructor reads.
     */
    private val item = InformationRegisterItemType(this)
    private val record = InformationRegisterRecordType(this)
    private val recordKey = InformationRegisterKeyType(this)
    private val recordSet = InformationRegisterRecordSetType(this)
    private val filter = InformationRegisterRecordSetFilterType(this)
    private val manager = InformationRegisterManagerType(this)

    /**
     * Each accessor returns the same instance every time.
     */
    fun itemType() = item

    fun recordType() = record

    fun recordKeyType() = recordKey

    fun recordSetType() = recordSet

    fun filterType() = filter

    fun managerType() = manager
}
