package com.e1c.g5rt.appengine.informationregister.common.scripting;

import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.ProcedureModel;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * Scripting model of the register's record set: its Write procedure and its write handlers.
 */
public final class InformationRegisterScripting {
    /**
     * The only instance; the constructor is private.
     */
    public static final InformationRegisterScripting INSTANCE = new InformationRegisterScripting();

    /**
     * Replace: the set replaces the records under its filter.
     */
    private static final ProcedureModel.Parameter REPLACE =
            new ProcedureModel.Parameter(Term.term("Replace", "Замещать"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE));

    /**
     * writeProcedure and writeHandler return this same model, so custom Write parameters are kept
     * under the Write procedure's term.
     */
    private static final ProcedureModel WRITE = new ProcedureModel(QNames.inStd("Write", "Записать"), List.of(REPLACE));

    private InformationRegisterScripting() {
    }

    /**
     * BeforeWrite(Replace), the handler called before the set is written.
     */
    public ProcedureModel beforeWriteMethod() {
        // Both write handlers are built anew on each call and share the one Replace parameter with
        // Write.
        return new ProcedureModel(QNames.inStd("BeforeWrite", "ПередЗаписью"), List.of(REPLACE));
    }

    /**
     * AfterWrite(Replace), the handler called after the set is written.
     */
    public ProcedureModel afterWriteMethod() {
        return new ProcedureModel(QNames.inStd("AfterWrite", "ПослеЗаписи"), List.of(REPLACE));
    }

    /**
     * Write(Replace), the record set's Write procedure.
     */
    public static ProcedureModel writeProcedure() {
        return WRITE;
    }

    /**
     * The write handler: the custom parameters declared for Write are kept under its term.
     */
    public static ProcedureModel writeHandler() {
        return WRITE;
    }
}
