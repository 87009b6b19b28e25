/*
 * Stand-in for icepick (frankiesardo) Icepick: finds the checked-in generated <Class>$$Icepick
 * injector of the target's class, or of its nearest superclass that has one, and lets it save or
 * restore the @State fields.
 */
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {

    private static final Injector.Object<java.lang.Object> NONE = new Injector.Object<>();
    private static final Map<Class<?>, Injector.Object<java.lang.Object>> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injectorOf(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injectorOf(target.getClass()).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<java.lang.Object> injectorOf(Class<?> cls) {
        Injector.Object<java.lang.Object> injector = INJECTORS.get(cls);
        if (injector == null) {
            String name = cls.getName();
            // Classes under androidx. also end the search here, a prefix the icepick library does
            // not check; it stops only at android. and java.
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                injector = NONE;
            } else {
                try {
                    injector = (Injector.Object<java.lang.Object>) Class.forName(name + "$$Icepick", true, cls.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    injector = injectorOf(cls.getSuperclass());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create the state injector of " + name, e);
                }
            }
            INJECTORS.put(cls, injector);
        }
        return injector;
    }
}
