package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A member that can be invoked with positional arguments or with an argument map.
 */
public interface ReflectCallable<R> extends ReflectMember {
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    String getName();

    List<Object> getParameters();

    ReflectType getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
