package oracle.jbo.dt.modeler.transform.res;

import java.util.ListResourceBundle;

/**
 * A simple java resource bundle for the transform wizard.
 **/
public class TransformClassToBC4JResource extends ListResourceBundle 
{
    /**
     * Returns an array of elements in the bundle.
     * Each element is an array containing two "objects":
     * <ul>
     *   <li> key </li>
     *   <li> value </li>
     *   </ul> 
     * @return an array of key, value elements
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so callers must not modify it.
        return contents;
    }
    
    /**
     * getTitle and getDescription read UMLtoBC4J.title and UMLtoBC4J.description from here.
     * Renaming either key makes those calls throw MissingResourceException.
     */
    static final Object[][] contents = { { "TransformationFailed.title", "Transformation Failed" }, { "UMLtoBC4J.description", "For each UML class and association, creates a business components entity object and association respectively." }, { "ValidationFailed.title", "Validation Failed" }, { "TransfoTitle.text", "Transforming UML to BC4J" }, { "BC4JInitializationFailed.message", "Transformation was unable to initialize a connection for business components." }, { "DefaultDiagramName.text", "BC4J Diagram" }, { "UMLtoBC4J.phase2", "Validating" }, { "UMLtoBC4J.title", "UML to Business Components" }, { "UMLtoBC4J.phase1", "Transforming" } };
        
}
