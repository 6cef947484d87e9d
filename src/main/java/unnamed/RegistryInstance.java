package unnamed;

/**
 * Type of GlobalRegistry's process-wide instance (its library could not be pinned); it adds nothing.
 */
public class RegistryInstance {
}
