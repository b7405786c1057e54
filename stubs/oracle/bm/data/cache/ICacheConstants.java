// Stand-in for the modeler host's oracle.bm.data.cache.ICacheConstants: separator sets for full
// names. The first character separates a package from what it holds, the second a classifier from
// a nested one.
package oracle.bm.data.cache;

public interface ICacheConstants {
    /** Java names as stored: nested classes after '$'. */
    String s_JAVA_SEPARATORS = ".$";

    /** Java names as shown: nested classes after '.'. */
    String s_JAVA_SEPARATORS_RENDER = "..";
}
