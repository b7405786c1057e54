package oracle.jbo.dt.modeler.transform.res;

import java.util.ListResourceBundle;

/**
 * A simple java resource bundle for the transform wizard.
 **/
public class TransformClassToBC4JResource_ja extends ListResourceBundle 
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
        // Returns the shared static array itself, so callers must not modify it.
        return contents;
    }
    
    static final Object[][] contents = { { "TransformationFailed.title", "\u5909\u63DB\u304C\u5931\u6557\u3057\u307E\u3057\u305F" }, { "UMLtoBC4J.description", "UML\u30AF\u30E9\u30B9\u304A\u3088\u3073\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u3054\u3068\u306B\u3001\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304A\u3088\u3073\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002" }, { "ValidationFailed.title", "\u691C\u8A3C\u304C\u5931\u6557\u3057\u307E\u3057\u305F" }, { "TransfoTitle.text", "UML\u304B\u3089BC4J\u306B\u5909\u63DB" }, { "BC4JInitializationFailed.message", "\u5909\u63DB\u306F\u3001\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u63A5\u7D9A\u3092\u521D\u671F\u5316\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, { "DefaultDiagramName.text", "BC4J\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0" }, { "UMLtoBC4J.phase2", "\u691C\u8A3C\u4E2D" }, { "UMLtoBC4J.title", "UML\u304B\u3089\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8" }, { "UMLtoBC4J.phase1", "\u5909\u63DB\u4E2D" } };
}
