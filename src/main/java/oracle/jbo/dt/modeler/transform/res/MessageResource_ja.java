/*
 * Japanese counterpart of MessageResource, with the same 24 keys in the same order for the four
 * transformation errors. A ResourceBundle lookup for a Japanese locale picks this class by its _ja
 * suffix and falls back to the base bundle for any key it lacks. getContents returns the static
 * table unchanged.
 */
package oracle.jbo.dt.modeler.transform.res;

import java.util.ListResourceBundle;

/**
 * A simple java resource bundle for most messages.
 **/
public class MessageResource_ja extends ListResourceBundle 
{
  /**
   * Returns an array of elements in the bundle.
   * Each element is an array containing two "objects":
   * <ul>
   *   <li> key </li>
   *   <li> value </li>
   * </ul>
   * @return an array of key, value elements
   */
  @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Only the message, cause and action texts are translated, written as Unicode escapes. The
     * code and type values are the same as in the English bundle, so error codes do not change
     * with the locale, and the buttons read OK instead of Ok. The {0} class-name and {1} file-name
     * placeholders are kept. ReadOnlyFile.message places {1} before {0}, which works because
     * placeholders are numbered rather than taken in text order. When an error is added to
     * MessageResource, add its keys here too, or the English text will be shown for the missing
     * key.
     */
    static final Object[][] contents = { { "ClassHasNoPackage.button", "OK" }, { "ReconcileWrongType.code", "jbo.ReconcileWrongType" }, { "ReconcileWrongType.button", "OK" }, { "ReadOnlyFile.cause", "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306EJava\u30D5\u30A1\u30A4\u30EB\u306F\u66F8\u8FBC\u307F\u53EF\u80FD\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" }, { "ReconcileWrongType.message", "\u540C\u3058\u540D\u524D\u3092\u6301\u3064\u5225\u306E\u30BF\u30A4\u30D7\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u4ED6\u306B\u5B58\u5728\u3059\u308B\u305F\u3081\u3001{0}\u3092\u5909\u63DB\u3067\u304D\u307E\u305B\u3093\u3002" }, { "ReconcileWrongType.cause", "\u65E2\u5B58\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u540C\u3058\u540D\u524D\u3092\u6301\u3064\u305F\u3081\u3001\u5909\u63DB\u3092\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, { "ReconcileWrongType.type", "E" }, { "ReadOnlyFile.action", "Java\u30D5\u30A1\u30A4\u30EB\u3092\u66F8\u8FBC\u307F\u53EF\u80FD\u306B\u3057\u3001\u5909\u63DB\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, { "ClassHasNoPackage.code", "jbo.ClassHasNoPackage" }, { "ClassNameMatchesPackage.code", "jbo.ClassNameMatchesPackage" }, { "ClassNameMatchesPackage.action", "\u30AF\u30E9\u30B9\u307E\u305F\u306F\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u540D\u524D\u3092\u5909\u66F4\u3057\u3066\u3001\u5909\u63DB\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, { "ClassNameMatchesPackage.message", "\u30AF\u30E9\u30B9{0}\u306F\u30D1\u30C3\u30B1\u30FC\u30B8\u3068\u540C\u3058\u540D\u524D\u3092\u6301\u3064\u305F\u3081\u3001\u5909\u63DB\u3067\u304D\u307E\u305B\u3093\u3002" }, { "ClassHasNoPackage.message", "\u30AF\u30E9\u30B9{0}\u306B\u306F\u30D1\u30C3\u30B1\u30FC\u30B8\u304C\u306A\u3044\u305F\u3081\u3001\u5909\u63DB\u3067\u304D\u307E\u305B\u3093\u3002" }, { "ClassHasNoPackage.type", "E" }, { "ClassNameMatchesPackage.type", "E" }, { "ReadOnlyFile.code", "jbo.ReadOnlyFile" }, { "ReadOnlyFile.button", "OK" }, { "ClassHasNoPackage.action", "\u30AF\u30E9\u30B9\u306B\u30D1\u30C3\u30B1\u30FC\u30B8\u3092\u6307\u5B9A\u3057\u3066\u3001\u5909\u63DB\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, { "ClassHasNoPackage.cause", "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u30D1\u30C3\u30B1\u30FC\u30B8\u304C\u5FC5\u8981\u3067\u3059\u3002" }, { "ReadOnlyFile.type", "E" }, { "ClassNameMatchesPackage.button", "OK" }, { "ReconcileWrongType.action", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D\u3092\u5909\u66F4\u3057\u3066\u3001\u5909\u63DB\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, { "ClassNameMatchesPackage.cause", "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u30D1\u30C3\u30B1\u30FC\u30B8\u3068\u540C\u3058\u540D\u524D\u306B\u3067\u304D\u307E\u305B\u3093\u3002" }, { "ReadOnlyFile.message", "\u30D5\u30A1\u30A4\u30EB{1}\u304C\u8AAD\u53D6\u308A\u5C02\u7528\u306E\u305F\u3081\u3001\u30AF\u30E9\u30B9{0}\u3092\u5909\u63DB\u3067\u304D\u307E\u305B\u3093\u3002" } };
        
}
