/*
 * Describes, for the compile-time type system, the methods of an information register manager: two
 * Lock overloads (by record key and by filter), Write and WriteWithReplaceExisting, Delete and
 * DeleteWithCheckExisting, plus an access-control recompute method. build calls one helper per
 * method, and each helper hands a procedure descriptor to callbacks.addMethod together with its
 * own Marker value. Parameter types come from ownerType().registerTypes(), so each register gets
 * signatures typed to its own record, key and filter types. Optional parameters default to the
 * Undefined value through UndefinedValueGetter.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlMetaUtil
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaCallbacks
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.MetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterManagerType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

class InformationRegisterManagerMetaObjectBuilder(managerType: InformationRegisterManagerType) :
    MetaObjectBuilder<InformationRegisterManagerType, InformationRegisterManagerMetaObjectBuilder.Marker>(managerType) {

    companion object {

        /**
         * Both Lock overloads use these names, so only their parameter type (record key or filter)
         * and their Marker tell them apart.
         */
        private val lockNames = QNames.inStd("Lock", "Заблокировать")
        private val filterTerm = Term.term("Filter", "Отбор")
        private val recordTerm = Term.term("Record", "Запись")
        private val existingRecordKeyTerm = Term.term("ExistingRecordKey", "КлючСуществующейЗаписи")
        private val existingRecordVersionStampTerm = Term.term("ExistingRecordVersionStamp", "МеткаВерсииСуществующейЗаписи")
        private val recordKeyTerm = Term.term("RecordKey", "КлючЗаписи")
        private val versionStampTerm = Term.term("VersionStamp", "МеткаВерсии")

    }

    /**
     * Registers seven methods, and each one uses a different Marker value, so every Marker
     * constant is used exactly once.
     */
    override fun build(callbacks: MetaCallbacks<Marker>) {
        addLockByKeyMethod(callbacks)
        addLockByFilterMethod(callbacks)
        addWriteWithCheckMethod(callbacks)
        addWriteMethod(callbacks)
        addDeleteWithCheckMethod(callbacks)
        addDeleteMethod(callbacks)
        // The signature of the recompute method is produced by AccessControlMetaUtil from the
        // manager type and the register's record type.
        callbacks.addMethod(
            AccessControlMetaUtil.recomputeForObjectsMethod(
                ownerType(),
                ownerType().registerTypes().recordType()
            ),
            Marker.RECOMPUTE_FOR_OBJECTS_METHOD
        )
    }

    private fun addLockByKeyMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                ownerType(),
                lockNames,
                listOf(
                    BslMetaParameter.param(
                        recordKeyTerm,
                        ownerType().registerTypes().recordKeyType()
                    )
                )
            ),
            Marker.LOCK_BY_KEY_METHOD
        )
    }

    private fun addLockByFilterMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                ownerType(),
                lockNames,
                listOf(
                    BslMetaParameter.param(
                        filterTerm,
                        ownerType().registerTypes().filterType()
                    )
                )
            ),
            Marker.LOCK_BY_FILTER_METHOD
        )
    }

    /**
     * The record is required, while the existing key and the version stamp are optional. When
     * omitted they default to Undefined, and because UndefinedG5Type is in each type list an
     * explicit Undefined is accepted as well.
     */
    private fun addWriteWithCheckMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                ownerType(),
                QNames.inStd("WriteWithReplaceExisting", "ЗаписатьСЗаменойСуществующей"),
                listOf(
                    BslMetaParameter.param(
                        recordTerm,
                        ownerType().registerTypes().recordType()
                    ),
                    BslMetaParameter.param(
                        existingRecordKeyTerm,
                        UndefinedValueGetter,
                        listOf<G5SimpleType>(
                            ownerType().registerTypes().recordKeyType(),
                            UndefinedG5Type.INSTANCE
                        )
                    ),
                    BslMetaParameter.param(
                        existingRecordVersionStampTerm,
                        UndefinedValueGetter,
                        listOf<G5SimpleType>(
                            BytesG5Type.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        )
                    )
                )
            ),
            Marker.WRITE_WITH_CHECK_METHOD
        )
    }

    private fun addWriteMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                ownerType(),
                QNames.inStd("Write", "Записать"),
                listOf(
                    BslMetaParameter.param(
                        recordTerm,
                        ownerType().registerTypes().recordType()
                    )
                )
            ),
            Marker.WRITE_METHOD
        )
    }

    /**
     * The record key is required. The version stamp may be bytes or Undefined and defaults to
     * Undefined when omitted, so a call with only a key is valid.
     */
    private fun addDeleteWithCheckMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                ownerType(),
                QNames.inStd("DeleteWithCheckExisting", "УдалитьСПроверкойСуществующей"),
                listOf(
                    BslMetaParameter.param(
                        recordKeyTerm,
                        ownerType().registerTypes().recordKeyType()
                    ),
                    BslMetaParameter.param(
                        versionStampTerm,
                        UndefinedValueGetter,
                        listOf<G5SimpleType>(
                            BytesG5Type.INSTANCE,
                            UndefinedG5Type.INSTANCE
                        )
                    )
                )
            ),
            Marker.DELETE_WITH_CHECK_METHOD
        )
    }

    /**
     * This is the plain delete form: it takes only the record key and has no version-stamp
     * parameter.
     */
    private fun addDeleteMethod(callbacks: MetaCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                ownerType(),
                QNames.inStd("Delete", "Удалить"),
                listOf(
                    BslMetaParameter.param(
                        recordKeyTerm,
                        ownerType().registerTypes().recordKeyType()
                    )
                )
            ),
            Marker.DELETE_METHOD
        )
    }

    /**
     * Each tag is passed with its member to callbacks so the receiver can tell which member was
     * built, including the two Lock overloads that share a name.
     */
    enum class Marker {
        LOCK_BY_KEY_METHOD,
        LOCK_BY_FILTER_METHOD,
        WRITE_WITH_CHECK_METHOD,
        WRITE_METHOD,
        DELETE_WITH_CHECK_METHOD,
        DELETE_METHOD,
        RECOMPUTE_FOR_OBJECTS_METHOD,
    }

    /**
     * Supplies the shared UndefinedG5Type.VALUE_INSTANCE as the default value. get returns it as
     * Any through the typed helper getUndefinedValue.
     */
    private object UndefinedValueGetter : BslMetaParameter.IDefaultValueGetter {

        override fun get(): Any = getUndefinedValue()

        fun getUndefinedValue(): UndefinedG5Type.UndefinedValue = UndefinedG5Type.VALUE_INSTANCE

    }

}
