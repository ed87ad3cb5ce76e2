/*
 * Reads and writes a filter item's value, its used flag and a second value, generic over item and
 * value.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std

interface FilterItemHandler<TFilterItem : Any, TValue : Any> {
    fun getValue(item: TFilterItem): TValue
    fun setValue(item: TFilterItem, value: TValue)
    fun isUsed(item: TFilterItem): Boolean
    fun setUsed(item: TFilterItem, value: Boolean)
    fun setSecondValue(item: TFilterItem, value: TValue)
}
