// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.ArrayList;
import java.util.List;

/** A meta object that keeps the constructors, methods and properties added to it. */
public class BslCtMetaObject implements ICompileTimeMetaObject {
    private final G5TypeSpec owner;
    private final List<ICompileTimeMetaMethod> constructors = new ArrayList<>();
    private final List<ICompileTimeMetaMethod> methods = new ArrayList<>();
    private final List<ICompileTimeMetaProperty> properties = new ArrayList<>();

    public BslCtMetaObject(G5TypeSpec owner) {
        this.owner = owner;
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    public void addConstructor(ICompileTimeMetaMethod constructor) {
        constructors.add(constructor);
    }

    public void addMethod(ICompileTimeMetaMethod method) {
        methods.add(method);
    }

    public void addProperty(ICompileTimeMetaProperty property) {
        properties.add(property);
    }

    @Override
    public List<ICompileTimeMetaMethod> getMetaConstructors() {
        return constructors;
    }

    @Override
    public List<ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }
}
