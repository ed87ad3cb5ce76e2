/*
 * Tests the compile-time meta objects of an information register's types by comparing the text
 * that host.metaObject gives for an environment and a type. That text is the type name and a
 * colon, then one indented line per member. Several tests replace entries in host.metadata before
 * rendering, so each assertion reads the metadata set just above it. The last test calls the
 * runtime dispatchers directly with member numbers they must reject.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.MdSchemaView
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.MdSchemaView.Column
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.viewMetadataKey
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment.CLIENT
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment.SERVER
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordManagerTypeSpec
import com.e1c.g5rt.appengine.informationregister.example.process
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RulesTest {
    /**
     * The tests that need declared handler parameters build their own host instead of this one.
     */
    private val host = newHost()
    private val types = host.types

    @Test
    fun `the client gets no LoadRecord and no GetVersionStamp`() {
        // A bare "Name:" with nothing after it means the client sees no members at all.
        assertEquals("RecordManager:", host.metaObject(CLIENT, RecordManagerTypeSpec.INSTANCE))
        assertEquals("Rates.Item:", host.metaObject(CLIENT, types.itemType()))
        assertFalse("GetVersionStamp" in host.metaObject(CLIENT, types.recordType()))
        // The same record type is rendered for both environments, so the difference comes only
        // from the environment.
        assertTrue("GetVersionStamp" in host.metaObject(SERVER, types.recordType()))
    }

    @Test
    fun `the slow check refuses user fields that do not all come before the standard ones`() {
        val modelKey = RuntimeEntityMetadata.MD_KEY.createChild(types.itemType())
        val fields = (host.metadata.getValue(modelKey) as EntityMetadata).properties
        // Each order moves leading fields after the last one: with fields f0..fn, the first gives
        // f1..fn, f0 and the second gives f3..fn, f0, f1, f2.
        for (order in listOf(fields.drop(1) + fields[0], fields.drop(3) + fields.take(3))) {
            host.metadata[modelKey] = EntityMetadata(order)
            // The replaced model is read when the record set is rendered, so the rendering itself
            // must fail for each order.
            assertThrows<IllegalStateException> { host.metaObject(SERVER, types.recordSetType()) }
        }
    }

    @Test
    fun `the filter takes the view's key fields in the model's order`() {
        val viewKey = viewMetadataKey(types.itemType())
        // The view lists date before currency, yet Set below takes Currency first, so parameter
        // order follows the model, not the view.
        host.metadata[viewKey] = IViewMd { MdSchemaView(listOf(Column("date"), Column("currency"))) }
        assertTrue("Set(Currency: String = Skipped, Date: Date = Skipped)" in host.metaObject(SERVER, types.filterType()))
        // With only date in the key, Currency disappears from both Set and the filter's
        // properties.
        host.metadata[viewKey] = IViewMd { MdSchemaView(listOf(Column("date"))) }
        assertEquals(
            "Rates.Filter:\n  method Set(Date: Date = Skipped)\n  property Date: FilterElement<Date>",
            host.metaObject(SERVER, types.filterType())
        )
    }

    @Test
    fun `with no custom parameters declared, the handlers and Write keep their standard signatures`() {
        val result = InformationRegisterHandlerMetaProvider.resolveMethods(types.recordSetType(), host.services.mdProvider())!!
        // A second call returns the very same Result object, not an equal copy.
        assertSame(result, InformationRegisterHandlerMetaProvider.resolveMethods(types.recordSetType(), host.services.mdProvider()))
        assertEquals(listOf(InformationRegisterHandlerMetaProvider.beforeWriteMethod, InformationRegisterHandlerMetaProvider.afterWriteMethod), result.methods)
        // Write keeps its Replace parameter with the default true.
        assertTrue("method Write(Replace: Boolean = true)\n" in host.metaObject(SERVER, types.recordSetType()))
    }

    @Test
    fun `a handler declared alone leaves the other one standard`() {
        // The declaration gives AfterWrite one extra parameter and says nothing of BeforeWrite.
        val host = newHost("AfterWrite=Reason:String")
        val methods = InformationRegisterHandlerMetaProvider.resolveMethods(host.types.recordSetType(), host.services.mdProvider())!!.methods
        assertSame(InformationRegisterHandlerMetaProvider.beforeWriteMethod, methods[0])
        // The custom parameter follows the standard Replace parameter rather than replacing it.
        assertEquals("AfterWrite(Replace: Boolean, Reason: String)", methods[1].toString())
    }

    @Test
    fun `dispatchers refuse read-only writes, unknown numbers and a non-Boolean Use`() {
        val set = host.newRecordSet()
        val item = set.filter.getValue("Currency")
        // One dispatcher serves all three filter-element calls below.
        val element = SetValueInvocationDemux(host.filterItemHandler)
        val failures = listOf(
            { RecordKeyInvoker(host.recordKeyHandler).setPropertyN(0, host.records[0], emptyMap<String, String>(), process) },
            { RecordKeyInvoker(host.recordKeyHandler).getPropertyN(1, host.records[0], process) },
            { SelectionInvoker(host.selectionHandler).setPropertyN(0, set, set.filter, process) },
            { SelectionInvoker(host.selectionHandler).getPropertyN(1, set, process) },
            { SelectionInvoker(host.selectionHandler).callMethodN(1, set, arrayOf(), process) },
            { LoadRecordInvoker(host.loadRecordHandler).callMethodN(1, emptyMap<String, String>(), arrayOf(), process) },
            { ManagerInvoker(host.managerHandler).callMethodN(1, set.filter, arrayOf(), process) },
            { RecomputeAccessPermissionsInvoker(host.recomputeHandler).callMethodN(2, "Rates", arrayOf(), process) },
            { element.callMethodN(1, item, arrayOf("USD"), process) },
            { element.getPropertyN(2, item, process) },
            { element.setPropertyN(2, item, "USD", process) },
        )
        // Every call above uses a member number that the dispatcher must reject, either an unknown
        // one or one that cannot be written.
        failures.forEach { assertThrows<IllegalStateException> { it() } }
        // Number 1 is taken as Use here, so a String where a Boolean is expected fails on the
        // cast.
        assertThrows<ClassCastException> { element.setPropertyN(1, item, "yes", process) }
        // The rejected write leaves the element unused.
        assertEquals(false, item.used)
    }
}
