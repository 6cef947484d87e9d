/*
 * Three choices of which dimension to resize: width, height or both.
 */
package unnamed;

public enum ResizeMode {
    WIDTH,
    HEIGHT,
    BOTH
}
