// Stand-in for B4A's JavaObject library (not served by the registries here): reaches classes, their
// constructors, methods and fields by name, and turns an interface's calls into events.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /**
     * The current activity for an activity module's BA, the service for a service's.
     */
    public void InitializeContext(BA ba) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(activityBA != null ? activityBA.activity : ba.context);
    }

    /**
     * The object becomes the class, so RunMethod and GetField reach its static members.
     */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(getClass(className));
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Constructor<?> constructor : getClass(className).getConstructors()) {
            if (matches(constructor, params)) {
                setObject(constructor.newInstance(params));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " has no constructor for these arguments");
    }

    public Object RunMethod(String methodName, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        boolean isStatic = getObject() instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(methodName) && matches(method, params)) {
                method.setAccessible(true);
                try {
                    return method.invoke(isStatic ? null : getObject(), params);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + methodName);
    }

    public JavaObject RunMethodJO(String methodName, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(methodName, args));
        return result;
    }

    public Object GetField(String fieldName) throws Exception {
        boolean isStatic = getObject() instanceof Class;
        Field field = (isStatic ? (Class<?>) getObject() : getObject().getClass()).getField(fieldName);
        return field.get(isStatic ? null : getObject());
    }

    /**
     * Each call of the interface raises (eventname)_event(methodName, args) with this object as
     * sender, and returns the sub's value, or defaultReturn when that is null.
     */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws Exception {
        return createProxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    /**
     * The same, raised on the main looper; the call returns defaultReturn at once.
     */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn)
            throws Exception {
        return createProxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    private Object createProxy(BA ba, String interfaceName, String eventName, Object defaultReturn, boolean fromUI)
            throws ClassNotFoundException {
        final Object sender = getObject();
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> type = getClass(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            }
            if (fromUI) {
                ba.raiseEventFromUI(sender, event, method.getName(), args);
                return defaultReturn;
            }
            Object result = ba.raiseEvent(sender, event, method.getName(), args);
            return result == null ? defaultReturn : result;
        });
    }

    /**
     * Nested classes written with dots, such as a.b.Outer.Inner, resolve to their a.b.Outer$Inner
     * names.
     */
    private static Class<?> getClass(String className) throws ClassNotFoundException {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            int dot = className.lastIndexOf('.');
            if (dot < 0) {
                throw e;
            }
            return getClass(className.substring(0, dot) + "$" + className.substring(dot + 1));
        }
    }

    /**
     * Each argument fits its parameter; boxed primitives match their primitive types.
     */
    private static boolean matches(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
