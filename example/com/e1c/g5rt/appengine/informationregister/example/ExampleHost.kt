// The host's part, played on the stand-in host in stubs/ (see README): not the host platform.
package com.e1c.g5rt.appengine.informationregister.example

import com.e1c.g5.datalayer.types.misc.ShortNameUtil
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.MdSchemaView
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.viewMetadataKey
import com.e1c.g5rt.appengine.core.entity.common.StandardPropertyIds
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.model.EntityMetadataField
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ICustomHandlersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ICustomHandlersMetadata.ParameterDescription
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataKey
import com.e1c.g5rt.appengine.informationregister.common.scripting.InformationRegisterScripting
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypes
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypes
import com.e1c.g5rt.appengine.informationregister.common.types.std.ManagerTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordManagerTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.RegisterAccessTypeSpec
import com.e1c.g5rt.appengine.informationregister.common.types.std.SelectionTypeSpec
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.BslSpiFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.MddSpiFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.SpiFactory
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.*
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegistersType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.IBslProcess
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

/**
 * A record as the host keeps it, from a field's English name to its text value. A record key has
 * the same shape, holding only the key fields' entries (see keyOf).
 */
typealias Row = Map<String, String>

/** A filter element as the host keeps it. */
data class FilterItem(var value: Any = UndefinedG5Type.VALUE_INSTANCE, var used: Boolean = false)

/** A record set: its filter, one element per key field, and the records it loaded. */
class RecordSet(val filter: Map<String, FilterItem>, var records: List<Row> = emptyList())

/** The standard types that the module describes. */
val standardTypes = listOf<G5TypeSpec>(
    RecordManagerTypeSpec.INSTANCE, RecordTypeSpec.INSTANCE, SelectionTypeSpec.INSTANCE, ManagerTypeSpec.INSTANCE,
    RegisterAccessTypeSpec.INSTANCE, InformationRegistersType, InformationRegisterStdTypes.INSTANCE,
)

/**
 * Overrides nothing and is passed as the process or hint to every dispatcher call here and in the
 * test. None of the handlers below reads it.
 */
val process = object : IBslProcess {}
/**
 * Passed to getMetaObjectWithoutModuleMethods both in main and in the test's metaObject helper.
 */
val compileEnvironment = object : ICompileEnvironment {}

/**
 * One register, put into the host's metadata from its command line:
 * `Name field:Type[:key]... Write=param:Type,... BeforeWrite=... AfterWrite=... record=value,...`.
 */
class ExampleHost(args: List<String>) {
    /**
     * Built from the first argument, the register's name. An empty argument list throws
     * NoSuchElementException here.
     */
    val types = InformationRegisterTypes(args.first())
    /**
     * Kept in command-line order. That order sets the record layout and the order in which the
     * values of a record= argument are matched to fields.
     */
    val fields = ArrayList<EntityMetadataField>()
    /**
     * Names of the fields marked key, in argument order. keyOf, newRecordSet and the key layouts
     * all follow this list.
     */
    val keyNames = ArrayList<String>()
    val records = ArrayList<Row>()
    /**
     * Read by services. A key that was never put here looks up as null.
     */
    val metadata = HashMap<RtMetadataKey, Any>()
    /**
     * Log of the recompute handler's calls, one text entry per call, in call order.
     */
    val recomputed = ArrayList<String>()
    /**
     * Starts with Boolean mapped to the standard type. Any other name gets a new simple type on
     * first use, and later fields of the same type name reuse that same object.
     */
    private val hostTypes = HashMap<String, IG5Type>(mapOf("Boolean" to BooleanG5Type.INSTANCE))
    /**
     * Read through services with getValue, so asking for a structural type that init did not
     * register throws NoSuchElementException.
     */
    private val layouts = HashMap<IG5StructuralType, IStructureLayout>()
    val services = CompileTimeServices({ metadata[it] }, { layouts.getValue(it) })

    /**
     * Arguments are handled in order, so a record= argument only sees the fields declared before
     * it; put record arguments after all field arguments.
     */
    init {
        // Custom parameters of each write handler, keyed by the handler's term.
        val handlers = HashMap<Term, MdList<ParameterDescription>>()
        for (arg in args.drop(1)) {
            // Splits at the first '=' only, so a value may itself contain '='. For example,
            // "Write=Reason:String" gives name Write and value "Reason:String", while
            // "Rate:Number" gives no value.
            val (name, value) = arg.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
            when {
                // With no '=', the argument is a field spec. It needs at least a name and a type;
                // a bare name throws IndexOutOfBoundsException in addField.
                value == null -> addField(arg.split(":"))
                // zip stops at the shorter list: extra values are dropped and trailing fields
                // without a value are absent from the row. With fields Currency, Date, Rate and
                // "USD,d,90", the row maps all three.
                name == "record" -> records.add(fields.map { it.qNames.en() }.zip(value.split(",")).toMap())
                else -> handlers[handlerTerm(name)] = MdList(value.split(",").filter { it.isNotEmpty() }
                    .map { param -> param.split(":").let { ParameterDescription(it[0], typeSet(it[1])) } })
            }
        }
        val item = types.itemType()
        // Keeps fields order, which matches keyNames order because addField appends to both
        // together.
        val keyFields = fields.filter { it.qNames.en() in keyNames }
        // The entity model is the declared fields followed by the three standard Bytes fields.
        metadata[RuntimeEntityMetadata.MD_KEY.createChild(item)] = EntityMetadata(fields + standardFields)
        // The view gets one column per key field, named by the short form of the field's English
        // name.
        metadata[viewMetadataKey(item)] =
            IViewMd { MdSchemaView(keyFields.map { MdSchemaView.Column(ShortNameUtil.fromQName(it.qNames.en())) }) }
        // Registered under the record set type, which is where the handler resolution in main and
        // in the test reads them.
        metadata[ICustomHandlersMetadata.MD_KEY.createChild(types.recordSetType())] = ICustomHandlersMetadata { handlers }
        // A record's layout holds every field, while the record key and the item get only the key
        // fields.
        layouts[types.recordType()] = layout(fields)
        layouts[types.recordKeyType()] = layout(keyFields)
        layouts[item] = layout(keyFields)
    }

    /**
     * The field's name serves as both its English and its Russian name. Only a third part equal to
     * "key" marks it as a key; any other third part is ignored.
     */
    private fun addField(spec: List<String>) {
        fields.add(EntityMetadataField(spec[0], QNames.create(types.name, spec[0], spec[0]), typeSet(spec[1])))
        if (spec.getOrNull(2) == "key") keyNames.add(spec[0])
    }

    /**
     * A type name seen for the first time becomes a simple type in the standard namespace;
     * hostTypes keeps it so that every use shares one type.
     */
    private fun typeSet(name: String) =
        G5TypeSet.typeSet(hostTypes.getOrPut(name) { object : G5SimpleType(QNames.inStd(name, name)) {} })

    private fun layout(fields: List<EntityMetadataField>) =
        IStructureLayout { fields.map { IStructureLayout.Field(it.qNames, it.typeSet) } }

    /**
     * Finds the Write, BeforeWrite or AfterWrite model by English name and returns its term; any
     * other name throws NoSuchElementException from first.
     */
    private fun handlerTerm(name: String) = listOf(
        InformationRegisterScripting.writeHandler(),
        InformationRegisterScripting.INSTANCE.beforeWriteMethod(),
        InformationRegisterScripting.INSTANCE.afterWriteMethod(),
    ).first { it.qNames().en() == name }.term()

    /** The register's types, then one that the module doesn't know. */
    fun registerTypes() = listOf<G5TypeSpec>(
        types.recordType(), types.recordKeyType(), types.itemType(), types.recordSetType(), types.filterType(),
        types.managerType(), BooleanG5Type.INSTANCE,
    )

    /**
     * Keeps only the key-field entries. Keys are compared as maps, so entry order does not matter.
     */
    fun keyOf(record: Row) = record.filterKeys { it in keyNames }

    /**
     * One filter element per key field, each starting with the Undefined value and not in use.
     */
    fun newRecordSet() = RecordSet(keyNames.associateWith { FilterItem() })

    val recordKeyHandler = object : RecordKeyHandler<Row, Row> {
        override fun getRecordKey(record: Row) = keyOf(record)
    }

    val loadRecordHandler = object : LoadRecordHandler<Row> {
        // Returns the first record whose key equals the given one, or null when none matches. The
        // test expects a miss to come back from the invoker as Undefined.
        override fun loadRecord(key: Row, hint: IBslProcess) = records.find { keyOf(it) == key }
    }

    val selectionHandler = object : SelectionHandler<RecordSet> {
        // Returns the set's own filter map, so changes made through it reach the set.
        override fun getFilter(recordSet: RecordSet) = recordSet.filter

        override fun load(recordSet: RecordSet, hint: IBslProcess) {
            // Keeps a record when every filter element is either unused or equal to the record's
            // field value; with no element in use, every record passes. For example, Currency set
            // to EUR and in use keeps only the EUR row.
            recordSet.records = records.filter { record ->
                recordSet.filter.all { (field, item) -> !item.used || record[field] == item.value }
            }
        }
    }

    /** A filter is initialized once one of its elements is in use. */
    val managerHandler = object : ManagerHandler<Map<String, FilterItem>> {
        // With no key fields the filter is empty and is never initialized.
        override fun isInitialized(filter: Map<String, FilterItem>) = filter.values.any { it.used }
    }

    val recomputeHandler = object : RecomputeAccessPermissionsHandler<String> {
        // Only appends to recomputed; the process argument is not read.
        override fun recomputeAccessPermissions(manager: String, process: IBslProcess) {
            recomputed.add("RecomputeAccessPermissions($manager)")
        }

        override fun recomputeAccessPermissionsForObjects(manager: String, process: IBslProcess) {
            recomputed.add("RecomputeAccessPermissionsForObjects($manager)")
        }
    }

    /** Set(Value) gives the element its value and puts it in use. */
    val filterItemHandler = object : FilterItemHandler<FilterItem, Any> {
        // The Value property reads this; setting Value through setValue leaves the use flag as it
        // was.
        override fun getValue(item: FilterItem) = item.value
        override fun setValue(item: FilterItem, value: Any) {
            item.value = value
        }
        override fun isUsed(item: FilterItem) = item.used
        override fun setUsed(item: FilterItem, value: Boolean) {
            item.used = value
        }
        // Reached by Set(Value): it stores the value and also puts the element in use, unlike
        // setValue.
        override fun setSecondValue(item: FilterItem, value: Any) {
            item.value = value
            item.used = true
        }
    }

    private companion object {
        /**
         * The Hidden, Service and System fields, each of Bytes type, that follow the register's
         * own fields in its entity model.
         */
        val standardFields = listOf(
            EntityMetadataField(StandardPropertyIds.HIDDEN_ID, QNames.inStd("Hidden", "Скрытое"), BytesG5Type.typeSet()),
            EntityMetadataField(StandardPropertyIds.SERVICE_ID, QNames.inStd("Service", "Служебное"), BytesG5Type.typeSet()),
            EntityMetadataField(StandardPropertyIds.SYSTEM_ID, QNames.inStd("System", "Системное"), BytesG5Type.typeSet()),
        )
    }
}

/**
 * Prints the type and a colon, then " none" when there is no meta object, " (iterable)" when it
 * has an iterator, and then one indented line per constructor, method and property, in that order;
 * for example, "Boolean: none".
 */
fun describe(type: G5TypeSpec, metaObject: ICompileTimeMetaObject?) = buildString {
    append("$type:")
    if (metaObject == null) append(" none")
    if (metaObject?.hasIterator() == true) append(" (iterable)")
    metaObject?.metaConstructors?.forEach { append("\n  constructor $it") }
    metaObject?.permanentMetaMethods?.forEach { append("\n  method $it") }
    metaObject?.permanentMetaProperties?.forEach { append("\n  property $it") }
}

/**
 * Prints the call's result. A Unit or null result prints as "done", and a RuntimeException prints
 * as its class name and message, so main carries on after a failing call.
 */
private fun attempt(what: String, call: () -> Any?) {
    val result = try {
        call().takeIf { it != Unit } ?: "done"
    } catch (e: RuntimeException) {
        "${e.javaClass.simpleName}: ${e.message}"
    }
    println("$what -> $result")
}

/**
 * Takes the same arguments as ExampleHost: the register's name first, then fields, handler
 * parameters and records.
 */
fun main(args: Array<String>) {
    val host = ExampleHost(args.toList())
    val types = host.types
    println("Global types for Environment: " + MddSpiFactory.create().get().typesByEnvironment().types(Environment::class.java))
    for (environment in Environment.values()) {
        println("\n== Meta objects on the ${environment.name.lowercase()}")
        // A fresh provider for each environment, built over the host's services.
        val provider = BslSpiFactory.create().get().createProvider(environment, host.services)
        for (type in standardTypes + host.registerTypes()) {
            println(describe(type, provider.getMetaObjectWithoutModuleMethods(type, compileEnvironment)))
        }
    }
    println("\n== Write handlers of ${types.recordSetType()}")
    // The double-bang throws if the record set type gets no handler resolution; the test shows a
    // null result for another MdType.
    SpiFactory.create().get().resolveMethods(types.recordSetType(), host.services.mdProvider())!!
        .methods.forEach { println("  $it") }

    println("\n== Runtime dispatch")
    // first() throws when no record= argument was given, as does keyNames.first() below when no
    // field is a key.
    val record = host.records.first()
    val recordKeys = RecordKeyInvoker(host.recordKeyHandler)
    // Property index 0 of the record dispatcher is RecordKey, which yields the record's key
    // fields.
    val key = recordKeys.getPropertyN(0, record, process)
    attempt("RecordKey of $record") { key }
    val loader = LoadRecordInvoker(host.loadRecordHandler)
    attempt("LoadRecord($key)") { loader.callMethodN(0, key, arrayOf(), process) }
    // An empty key matches no record when the register has key fields, so LoadRecord prints its
    // no-record result.
    attempt("LoadRecord({})") { loader.callMethodN(0, emptyMap<String, String>(), arrayOf(), process) }
    val recordSet = host.newRecordSet()
    val selection = SelectionInvoker(host.selectionHandler)
    val manager = ManagerInvoker(host.managerHandler)
    val element = SetValueInvocationDemux(host.filterItemHandler)
    // The filter element of the first key field, which the following steps set, read and reset.
    val filterItem = recordSet.filter.getValue(host.keyNames.first())
    attempt("Filter") { selection.getPropertyN(0, recordSet, process) }
    // Prints false at this point, since no element is in use yet.
    attempt("Initialized") { manager.callMethodN(0, recordSet.filter, arrayOf(), process) }
    // Set puts the first record's first key value into the element and marks it in use, so the
    // next Initialized is true.
    attempt("Set(${record.getValue(host.keyNames.first())})") {
        element.callMethodN(0, filterItem, arrayOf(record.getValue(host.keyNames.first())), process)
    }
    attempt("Value, Use") { listOf(element.getPropertyN(0, filterItem, process), element.getPropertyN(1, filterItem, process)) }
    attempt("Initialized") { manager.callMethodN(0, recordSet.filter, arrayOf(), process) }
    // Loads only the records that share that key value with the first record.
    attempt("Load, then the set's records") { selection.callMethodN(0, recordSet, arrayOf(), process); recordSet.records }
    // With the element out of use, the next Load returns every record.
    attempt("Use = False") { element.setPropertyN(1, filterItem, false, process) }
    attempt("Load, then the set's records") { selection.callMethodN(0, recordSet, arrayOf(), process); recordSet.records }
    val access = RecomputeAccessPermissionsInvoker(host.recomputeHandler)
    attempt("RecomputeAccessPermissions") { access.callMethodN(0, types.name, arrayOf(), process) }
    attempt("RecomputeAccessPermissionsForObjects") { access.callMethodN(1, types.name, arrayOf(), process) }
    println("  handler calls: ${host.recomputed}")
    // The remaining calls go through attempt, so any RuntimeException they throw is printed and
    // the run still ends normally.
    attempt("RecordKey = $key (read-only)") { recordKeys.setPropertyN(0, record, key, process) }
    attempt("Filter = ... (read-only)") { selection.setPropertyN(0, recordSet, recordSet.filter, process) }
    attempt("Use = \"yes\"") { element.setPropertyN(1, filterItem, "yes", process) }
    attempt("method 5 of LoadRecord") { loader.callMethodN(5, key, arrayOf(), process) }
}
