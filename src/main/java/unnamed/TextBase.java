package unnamed;

/**
 * Base class of CharUtils (its library could not be pinned); it adds nothing.
 */
public class TextBase {
}
