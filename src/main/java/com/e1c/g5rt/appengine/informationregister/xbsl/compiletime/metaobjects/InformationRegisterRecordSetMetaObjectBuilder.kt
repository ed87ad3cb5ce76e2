package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.ComposedMethod
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaCallbacks
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaObjectBuilder
import com.e1c.g5rt.appengine.core.entity.common.StandardPropertyIds
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ICustomHandlersMetadata
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.EntityMetaMethods
import com.e1c.g5rt.appengine.informationregister.common.scripting.InformationRegisterScripting
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.SelectionMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util.MetaObjectsUtil
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Класс для построения мето-объекта набора записей регистра сведений
 *
 * @constructor Конструктор
 * @param recordSetType тип набора записей регистра сведений
 * @param metadata метаданные регистра сведений
 * @param customHandlers пользовательские метаданные регистра сведений
 */
internal class InformationRegisterRecordSetMetaObjectBuilder(
    recordSetType: InformationRegisterRecordSetType,
    private val metadata: EntityMetadata,
    private val customHandlers: ICustomHandlersMetadata,
) : MetaObjectBuilder<InformationRegisterRecordSetType, InformationRegisterRecordSetMetaObjectBuilder.Marker>(
    recordSetType,
    true,
) {

    /**
     * Наполняет создаваемый метаобъект функциональностью
     *
     * @param callbacks регистрация создаваемых методов и свойств метаобъекта
     */
    override fun build(callbacks: MetaCallbacks<Marker>) {
        // Members are registered in this order; each carries its own marker, so the order does not
        // tie a marker to a member.
        addDefaultConstructor(callbacks)
        addFilterProperty(callbacks)
        addAddRecordMethod(callbacks)
        addWriteMethod(callbacks)
        addDataLoadActiveMethod(callbacks)
    }

    /**
     * Добавляет свойство "Отбор"
     *
     * @param callbacks регистрация создаваемых методов и свойств метаобъекта
     */
    private fun addFilterProperty(callbacks: MetaCallbacks<Marker>) {
        // The inherited Filter property is overridden so its type becomes this register's own
        // filter type.
        callbacks.addProperty(
            BslMetaHelpers.override(
                ownerType(),
                SelectionMetaObject.filterProperty,
                ownerType().registerTypes().filterType().asTypeSet(),
            ),
            Marker.FILTER_PROPERTY,
        )
    }

    /**
     * Добавляет конструктор по умолчанию
     *
     * @param callbacks регистрация создаваемых методов и свойств метаобъекта
     */
    private fun addDefaultConstructor(callbacks: MetaCallbacks<Marker>) {
        callbacks.addConstructor(
            BslCtMetaConstructor(ownerType()),
            Marker.DEFAULT_CONSTRUCTOR,
        )
    }

    /**
     * Добавляет метод добавления записи регистра сведений
     *
     * @param callbacks регистрация создаваемых методов и свойств метаобъекта
     */
    private fun addAddRecordMethod(callbacks: MetaCallbacks<Marker>) {
        // Hidden, service and system properties are dropped; the remaining properties become the
        // AddRecord parameters in metadata order, so the order of metadata properties fixes the
        // argument positions.
        val sequence = metadata.properties().asSequence()
            .withIndex()
            .filter { (_, field) ->
                field.id != StandardPropertyIds.HIDDEN_ID &&
                        field.id != StandardPropertyIds.SERVICE_ID &&
                        field.id != StandardPropertyIds.SYSTEM_ID
            }
        // Оставшиеся свойства должны идти подряд с начала списка
        if (DO_SLOW_CHECK) {
            val indexOfFirst = sequence.firstOrNull()
            // An empty sequence passes, so a register with no user properties gets a parameterless
            // AddRecord.
            check(indexOfFirst == null || indexOfFirst.index == 0) { "" }
            check(
                sequence.map { it.index }
                    .zipWithNext()
                    .all { (prev, next) -> prev + 1 == next }
            ) { "" }
        }
        // The sequence is lazy, so the filter runs again here; every parameter gets the same
        // default value getter, so any argument may be omitted.
        val parameters = sequence.map { (_, field) ->
            BslMetaParameter.param(field.term(), MetaObjectsUtil.defaultValueGetter(), field.typeSet)
        }.toList()
        // AddRecord returns the register's record type.
        callbacks.addMethod(
            ComposedMethod(
                ownerType(),
                addRecordName,
                listOf(ownerType().registerTypes().recordType()),
                parameters,
            ),
            Marker.ADD_RECORD_METHOD,
        )
    }

    /**
     * Добавляет метод-процедуру записи регистра сведений
     * @param callbacks регистрация создаваемых методов и свойств метаобъекта
     */
    private fun addWriteMethod(callbacks: MetaCallbacks<Marker>) {
        // The base Write procedure comes from the shared companion template, rebound here to this
        // record set type as owner.
        val startWriteMethod = BslCtMetaProcedure(
            ownerType(),
            defaultProcedure.qNames,
            defaultProcedure.params,
        )
        // Parameters declared for the custom write handler, looked up by its term; with no handler
        // registered the plain procedure is used.
        val parameters = customHandlers.getHandlers()[InformationRegisterScripting.writeHandler().term()]
        if (parameters == null) {
            callbacks.addMethod(
                startWriteMethod,
                Marker.WRITE_METHOD,
            )
        } else {
            // Each handler parameter uses its name as both names and defaults to undefined, so
            // callers may leave it out.
            val p = parameters.map {
                BslMetaParameter.param(
                    it.name,
                    it.name,
                    BslMetaParameter.IDefaultValueGetter.DEF_UNDEF,
                    it.types,
                )
            }
            // Handler parameters are appended after the standard ones, so existing positional
            // calls keep their meaning.
            callbacks.addMethod(
                BslCtMetaProcedure(
                    startWriteMethod.owner(),
                    startWriteMethod.qNames,
                    startWriteMethod.params + p,
                ),
                Marker.WRITE_METHOD,
            )
        }
    }

    /**
     * Добавляет метод признака активной загрузки данных
     * @param callbacks регистрация создаваемых методов и свойств метаобъекта
     */
    private fun addDataLoadActiveMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            EntityMetaMethods.createDataLoadActiveMethod(ownerType()),
            Marker.DATA_LOAD_ACTIVE_METHOD,
        )
    }

    /**
     * Built once per class load and shared by every builder; the owner is left null and set per
     * record set in addWriteMethod.
     */
    companion object {
        /**
         * Данные метода [InformationRegisterScripting.writeProcedure]
         */
        private val defaultProcedure = run {
            // Every parameter of the standard write procedure gets alwaysTrue as its default value
            // getter, so each can be omitted and then defaults to true.
            val procedure = InformationRegisterScripting.writeProcedure()
            BslCtMetaProcedure(
                null,
                procedure.qNames(),
                procedure.parameters.map { param ->
                    BslMetaParameter.param(param.term(), ::alwaysTrue, param.types)
                }
            )
        }

        /**
         * Имя метода "ДобавитьЗапись"
         */
        private val addRecordName = QNames.inStd("AddRecord", "ДобавитьЗапись")

        /**
         * Утверждает всегда истинное значение.
         *
         * @return всегда истина
         */
        private fun alwaysTrue(): Any = true
    }

    /**
     * Маркировки создаваемых методов и свойств метаобъекта
     */
    internal enum class Marker {
        /**
         * Each marker tags exactly one member registered in build.
         */
        FILTER_PROPERTY,
        DEFAULT_CONSTRUCTOR,
        ADD_RECORD_METHOD,
        WRITE_METHOD,
        DATA_LOAD_ACTIVE_METHOD,
    }
}
