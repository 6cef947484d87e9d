/*
 * Tests two chars for equality, with an optional case-insensitive fallback.
 */
package unnamed;

public class CharUtils extends TextBase {

    public static final boolean charsEqual(final char c1, final char c2, final boolean ignoreCase) {
        if(c1 == c2) return true;

        if( ignoreCase == false ) return false;

        // 先比较转换为大写后的字符，再比较其对应的小写字符
        char uc1=Character.toUpperCase(c1),uc2=Character.toUpperCase(c2);
        // The lowercase check catches letters whose uppercase forms differ yet fold to the same
        // lowercase.
        if(uc1 == uc2 || Character.toLowerCase(uc1) == Character.toLowerCase(uc2)) return true;

        return false;

    }

}
