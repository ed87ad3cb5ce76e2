package com.e1c.g5rt.appengine.informationregister.common.types.std;

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterNames;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Filter element of a record set filter: its Value and Set take the field's types, the type
 * variable FieldType in the standard type.
 */
public final class InformationRegisterStdTypes extends G5SimpleType {
    /**
     * The generic form, whose field types are the type variable FieldType.
     */
    public static final InformationRegisterStdTypes INSTANCE =
            new InformationRegisterStdTypes(G5TypeSet.typeSet(G5TypeVariable.typeVariable("FieldType")));
    public static final G5TypeSpec TYPE = INSTANCE;

    private final G5TypeSet fieldTypes;

    private InformationRegisterStdTypes(Set<IG5Type> fieldTypes) {
        super(QNames.create(InformationRegisterNames.NAMESPACE, "FilterElement", "ЭлементОтбора"));
        this.fieldTypes = G5TypeSet.copyOf(fieldTypes);
    }

    /**
     * The filter element of a field with the given types.
     */
    public static InformationRegisterStdTypes filterElementType(Set<IG5Type> fieldTypes) {
        // Builds a new instance each call, so compare results with equals, not identity.
        return new InformationRegisterStdTypes(fieldTypes);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the field types, since every instance shares one name; two
        // elements over the same type set are equal.
        return o instanceof InformationRegisterStdTypes other && fieldTypes.equals(other.fieldTypes);
    }

    @Override
    public int hashCode() {
        return fieldTypes.hashCode();
    }

    @Override
    public String toString() {
        // Adds the field types after the name, so the generic form and a concrete element print
        // differently.
        return super.toString() + "<" + fieldTypes + ">";
    }
}
