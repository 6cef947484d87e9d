/*
 * Abstract holder of one mutable static RegistryInstance, shared by all code that reads this
 * field.
 */
package unnamed;

public abstract class GlobalRegistry {

    public static RegistryInstance globalInstance;

}
