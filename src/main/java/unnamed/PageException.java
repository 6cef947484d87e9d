/*
 * Checked exception that carries a cause plus the page number it concerns.
 */
package unnamed;

public final class PageException extends Exception {

    private final int page;

    public PageException(int page, Throwable throwable) {
        super(throwable);
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
