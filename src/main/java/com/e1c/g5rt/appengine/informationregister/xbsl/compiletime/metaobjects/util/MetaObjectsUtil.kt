/*
 * Holds shared compile-time helpers: the bilingual RecordKey term and a default value getter.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util

import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.Skipped
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

object MetaObjectsUtil {
    val recordKeyTerm = Term.term("RecordKey", "КлючЗаписи")

    /**
     * A new getter is created on each call, and it always yields Skipped.INSTANCE.
     */
    fun defaultValueGetter(): BslMetaParameter.IDefaultValueGetter = BslMetaParameter.IDefaultValueGetter { Skipped.INSTANCE }
}
