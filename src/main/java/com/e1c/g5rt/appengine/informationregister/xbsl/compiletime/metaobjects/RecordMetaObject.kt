package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeSpec
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.compiler.CompileTimeMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Мета-объект записи регистра сведений
 *
 * @param type тип записи регистра сведений
 * @param layout структурная разметка
 */
internal class RecordMetaObject(type: InformationRegisterTypeSpec, layout: IStructureLayout) : CompileTimeMetaObject(
    type,
    layout,
) {
    /**
     * Конструкторы по записи и по ключу записи
     */
    init {
        // Two single-parameter constructors: one copies from another record, the other takes a
        // record key; the parameter type tells the two apart.
        addConstructor(
            BslCtMetaConstructor(
                type, BslMetaParameter.param(RECORD_TERM, type.registerTypes().recordType()),
            )
        )
        addConstructor(
            BslCtMetaConstructor(
                type, BslMetaParameter.param(RECORD_KEY_TERM, type.registerTypes().recordKeyType())
            )
        )
    }

    /**
     * The terms are exposed through getters so other code can match these constructor parameters
     * by the same term.
     */
    companion object {
        /**
         * Термин параметра "Запись"
         */
        private val RECORD_TERM = Term.term("Record", "Запись")

        /**
         * Термин параметра "КлючЗаписи"
         */
        private val RECORD_KEY_TERM = Term.term("RecordKey", "КлючЗаписи")

        /**
         * Термин параметра "Запись"
         *
         * @return термин параметра "Запись"
         */
        fun getRecordTerm(): Term = RECORD_TERM

        /**
         * Термин параметра "КлючЗаписи"
         *
         * @return термин параметра "КлючЗаписи"
         */
        fun getRecordKeyTerm(): Term = RECORD_KEY_TERM
    }
}
