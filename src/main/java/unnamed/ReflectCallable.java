/*
 * A reflective view of a callable. It can be called with positional or mapped arguments and
 * reports its name, parameters, return type, type parameters, visibility and modifier flags.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

import java.util.List;
import java.util.Map;

public interface ReflectCallable<R> extends KAnnotatedElement {
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    String getName();

    List<Object> getParameters();

    KType getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
