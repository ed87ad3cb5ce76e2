/*
 * Tests the register module against ExampleHost: the factories' singletons, the global types, the
 * server meta objects of the standard types and of one register's types as text, the record set's
 * write handlers, and runtime dispatch by index. newHost builds a Rates register with key fields
 * Currency and Date, the resource Rate, and two records, USD and EUR. metaObject and names turn
 * provider output and meta members into plain text for comparison. JUnit creates a new test
 * instance for each test, so each test gets its own host with an empty recomputed log.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment.SERVER
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterBaseManagerType
import com.e1c.g5rt.appengine.informationregister.example.ExampleHost
import com.e1c.g5rt.appengine.informationregister.example.FilterItem
import com.e1c.g5rt.appengine.informationregister.example.compileEnvironment
import com.e1c.g5rt.appengine.informationregister.example.describe
import com.e1c.g5rt.appengine.informationregister.example.process
import com.e1c.g5rt.appengine.informationregister.example.standardTypes
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.BslSpiFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.MddSpiFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.SpiFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.*
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegisterTypeRegistry
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegistersType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.NotUniqueRecordExceptionType
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.ExceptionG5Type
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.xbsl.api.IMetaMethod
import com.e1c.g5rt.xbsl.api.IMetaProperty
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** A register of two key fields and one resource, with custom parameters for Write and BeforeWrite. */
internal fun newHost(vararg extra: String) = ExampleHost(
    listOf("Rates", "Currency:String:key", "Date:Date:key", "Rate:Number", "record=USD,2026-01-01,90",
        "record=EUR,2026-01-01,100") + extra
)

/** The type's meta object from the provider that the host creates for the environment, as text. */
internal fun ExampleHost.metaObject(environment: Environment, type: G5TypeSpec) = describe(
    type,
    BslSpiFactory.create().get().createProvider(environment, services)
        .getMetaObjectWithoutModuleMethods(type, compileEnvironment)
)

/**
 * Maps each member to its English name. Any member that is neither an IMetaMethod nor an
 * IMetaProperty fails the cast with ClassCastException.
 */
internal fun names(members: List<Any?>) = members.map { if (it is IMetaMethod) it.qNames.en() else (it as IMetaProperty).qNames.en() }

class JobsTest {
    /**
     * Write gets the custom parameter Reason and BeforeWrite gets Source and Checked; AfterWrite
     * gets no custom parameters.
     */
    private val host = newHost("Write=Reason:String", "BeforeWrite=Source:String,Checked:Boolean")
    private val types = host.types

    @Test
    fun `the factories give the registry, the provider factory and the handler provider`() {
        // Identity checks: each factory's get must return the single module object, not a copy.
        assertSame(InformationRegisterTypeRegistry, MddSpiFactory.create().get())
        assertSame(InformationRegisterProviderFactory, BslSpiFactory.create().get())
        assertSame(InformationRegisterHandlerMetaProvider, SpiFactory.create().get())
    }

    @Test
    fun `InformationRegisters and NotUniqueRecordException are global types`() {
        val global = MddSpiFactory.create().get().typesByEnvironment().types(Environment::class.java)
        // The global types come in this order, and InformationRegisters is an iterable of the base
        // manager type, which is why it prints as iterable in the next test.
        assertEquals(listOf(InformationRegistersType, NotUniqueRecordExceptionType), global)
        assertEquals(IterableG5Type.of(InformationRegisterBaseManagerType).asTypeSet(), InformationRegistersType.baseTypes)
        assertEquals(ExceptionG5Type.typeSet(), NotUniqueRecordExceptionType.baseTypes)
    }

    @Test
    fun `the standard types' meta objects, and none for another type`() {
        // Lines follow the order of standardTypes, then Boolean, which prints none because the
        // provider has no meta object for a type outside the module.
        assertEquals(
            """
            RecordManager:
              method LoadRecord(): Record | Undefined
            Record:
              property RecordKey: RecordManager (read-only)
            Selection:
              method Load()
              property Filter: Manager (read-only)
            Manager:
              method Initialized(): Boolean
            RegisterAccess:
              method RecomputeAccessPermissions()
              method RecomputeAccessPermissionsForObjects()
            InformationRegisters: (iterable)
            FilterElement<FieldType>:
              method Set(Value: FieldType)
              property Value: FieldType
              property Use: Boolean
            Boolean: none
            """.trimIndent(),
            (standardTypes + BooleanG5Type.INSTANCE).joinToString("\n") { host.metaObject(SERVER, it) }
        )
    }

    @Test
    fun `a register's types' meta objects`() {
        // dropLast(1) leaves out the trailing Boolean. The Filter lists only the key fields, the
        // Record lists all three, and Write shows the host's Reason parameter after Replace.
        assertEquals(
            """
            Rates.Record:
              constructor New(RecordKey: Rates.RecordKey): Rates.Record
              constructor New(Filter: Rates.Filter): Rates.Record
              method GetVersionStamp(): Bytes
              property Currency: String
              property Date: Date
              property Rate: Number
              property RecordKey: Rates.RecordKey (read-only)
            Rates.RecordKey:
              constructor New(Record: Rates.Record): Rates.RecordKey
              constructor New(RecordKey: Rates.RecordKey): Rates.RecordKey
            Rates.Item:
              method LoadRecord(): Rates.Record | Undefined
            Rates.RecordSet: (iterable)
              constructor New(): Rates.RecordSet
              method AddRecord(Currency: String = Skipped, Date: Date = Skipped, Rate: Number = Skipped): Rates.Record
              method Write(Replace: Boolean = true, Reason: String = Undefined)
              method DataLoadActive(): Boolean
              property Filter: Rates.Filter (read-only)
            Rates.Filter:
              method Set(Currency: String = Skipped, Date: Date = Skipped)
              property Currency: FilterElement<String>
              property Date: FilterElement<Date>
            Rates.Manager:
              method Lock(RecordKey: Rates.RecordKey)
              method Lock(Filter: Rates.Filter)
              method WriteWithReplaceExisting(Record: Rates.Record, ExistingRecordKey: Rates.RecordKey | Undefined = Undefined, ExistingRecordVersionStamp: Bytes | Undefined = Undefined)
              method Write(Record: Rates.Record)
              method DeleteWithCheckExisting(RecordKey: Rates.RecordKey, VersionStamp: Bytes | Undefined = Undefined)
              method Delete(RecordKey: Rates.RecordKey)
              method RecomputeAccessPermissionsForObjects(Objects: Rates.Record)
            """.trimIndent(),
            host.registerTypes().dropLast(1).joinToString("\n") { host.metaObject(SERVER, it) }
        )
    }

    @Test
    fun `the record set's write handlers carry their custom parameters`() {
        val spi = SpiFactory.create().get()
        // BeforeWrite keeps Replace first and then its custom parameters, while AfterWrite keeps
        // only Replace; Write's custom parameter does not appear among the handlers.
        val result = spi.resolveMethods(types.recordSetType(), host.services.mdProvider())!!
        assertEquals(
            listOf("BeforeWrite(Replace: Boolean, Source: String, Checked: Boolean)", "AfterWrite(Replace: Boolean)"),
            result.methods.map { it.toString() }
        )
        // An MdType other than the register's record set resolves to null.
        assertNull(spi.resolveMethods(object : MdType {}, host.services.mdProvider()))
    }

    @Test
    fun `each dispatcher index reaches the handler member that its meta object names`() {
        val record = host.records[0]
        // The first record restricted to its key fields, which is what RecordKey must return.
        val key = mapOf("Currency" to "USD", "Date" to "2026-01-01")
        val recordKeys = RecordKeyInvoker(host.recordKeyHandler)
        assertEquals(listOf("RecordKey"), names(recordKeys.properties))
        assertEquals(key, recordKeys.getPropertyN(0, record, process))
        val loader = LoadRecordInvoker(host.loadRecordHandler)
        assertEquals(listOf("LoadRecord"), names(loader.methods))
        assertEquals(record, loader.callMethodN(0, key, arrayOf(), process))
        // GBP matches no record, and the loader's null comes back from the invoker as the
        // Undefined value.
        assertSame(UndefinedG5Type.VALUE_INSTANCE, loader.callMethodN(0, mapOf("Currency" to "GBP"), arrayOf(), process))

        val set = host.newRecordSet()
        val currency = set.filter.getValue("Currency")
        val selection = SelectionInvoker(host.selectionHandler)
        val manager = ManagerInvoker(host.managerHandler)
        val element = SetValueInvocationDemux(host.filterItemHandler)
        // The index spaces are separate: methods and properties each count from 0, so Load and
        // Filter are both index 0.
        assertEquals(listOf("Load", "Filter"), names(selection.methods + selection.properties))
        assertEquals(listOf("Initialized"), names(manager.methods))
        assertEquals(listOf("Set", "Value", "Use"), names(element.methods + element.properties))
        assertSame(set.filter, selection.getPropertyN(0, set, process))
        // False before any element is in use.
        assertEquals(false, manager.callMethodN(0, set.filter, arrayOf(), process))
        // Method 0, Set, reaches setSecondValue and stores EUR with the element in use, as the
        // next assertion checks.
        element.callMethodN(0, currency, arrayOf("EUR"), process)
        assertEquals(listOf("EUR", true), listOf(element.getPropertyN(0, currency, process), element.getPropertyN(1, currency, process)))
        assertEquals(true, manager.callMethodN(0, set.filter, arrayOf(), process))
        selection.callMethodN(0, set, arrayOf(), process)
        // Only the EUR record, index 1, passes the Currency filter.
        assertEquals(listOf(host.records[1]), set.records)
        // Setting Value replaces the value without touching the use flag, and Use is then cleared
        // on its own, leaving USD out of use.
        element.setPropertyN(0, currency, "USD", process)
        element.setPropertyN(1, currency, false, process)
        assertEquals(FilterItem("USD", false), currency)

        val access = RecomputeAccessPermissionsInvoker(host.recomputeHandler)
        assertEquals(listOf("RecomputeAccessPermissions", "RecomputeAccessPermissionsForObjects"), names(access.methods))
        // Index 0 and index 1 reach the two recompute members in that order, and the log records
        // each call with its manager argument.
        access.callMethodN(0, "Rates", arrayOf(), process)
        access.callMethodN(1, "Rates", arrayOf(), process)
        assertEquals(listOf("RecomputeAccessPermissions(Rates)", "RecomputeAccessPermissionsForObjects(Rates)"), host.recomputed)
    }
}
