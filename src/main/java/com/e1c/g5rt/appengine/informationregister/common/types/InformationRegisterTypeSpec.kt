package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.utils.QNames

/**
 * Base of one register's types: each is named after the register and reads the register's other
 * types from one holder.
 *
 * @param types the register's types
 * @param en English name of the type within the register
 * @param ru Russian name of the type within the register
 */
abstract class InformationRegisterTypeSpec(private val types: InformationRegisterTypes, en: String, ru: String) :
    G5SimpleType(QNames.create(InformationRegisterNames.NAMESPACE, "${types.name}.$en", "${types.name}.$ru")) {

    /**
     * Both accessors return the same holder; for register Prices the Record type is named
     * Prices.Record and Prices.Запись in the InformationRegister namespace.
     */
    fun registerTypes(): InformationRegisterTypes = types

    fun registerType(): InformationRegisterTypes = types
}
