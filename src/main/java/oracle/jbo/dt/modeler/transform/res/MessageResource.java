/*
 * Holds the English texts for four transformation errors: a class without a package, a class named
 * like a package, a read-only file, and a name clash with an object of another type. Each error
 * has six keys that share a prefix: code, type, message, cause, action and button. getContents
 * returns the static table, and ListResourceBundle turns it into a key lookup.
 */
package oracle.jbo.dt.modeler.transform.res;

import java.util.ListResourceBundle;

/**
 * A simple java resource bundle for most messages.
 **/
public class MessageResource extends ListResourceBundle 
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
     * Entries are key/value pairs, and their order does not matter because lookup is by key. Every
     * .code value is the prefix with jbo. in front, for example jbo.ReadOnlyFile. Every .type is
     * E. In the messages, {0} is the class name and {1} the file name.
     */
    static final Object[][] contents = { { "ClassHasNoPackage.button", "Ok" }, { "ReconcileWrongType.code", "jbo.ReconcileWrongType" }, { "ReconcileWrongType.button", "Ok" }, { "ReadOnlyFile.cause", "The Java file for an entity object must be writable." }, { "ReconcileWrongType.message", "Unable to transform {0} because another object exists with the same name but different type." }, { "ReconcileWrongType.cause", "The transformation could not be completed because an existing object had the same name." }, { "ReconcileWrongType.type", "E" }, { "ReadOnlyFile.action", "Make the Java file writable and retry the transformation." }, { "ClassHasNoPackage.code", "jbo.ClassHasNoPackage" }, { "ClassNameMatchesPackage.code", "jbo.ClassNameMatchesPackage" }, { "ClassNameMatchesPackage.action", "Rename the class or the package and retry the transformation." }, { "ClassNameMatchesPackage.message", "The class {0} cannot be transformed because it has the same name as a package." }, { "ClassHasNoPackage.message", "The class {0} cannot be transformed because it does not have a package." }, { "ClassHasNoPackage.type", "E" }, { "ClassNameMatchesPackage.type", "E" }, { "ReadOnlyFile.code", "jbo.ReadOnlyFile" }, { "ReadOnlyFile.button", "Ok" }, { "ClassHasNoPackage.action", "Give the class a package and retry the transformation." }, { "ClassHasNoPackage.cause", "An entity object must have a package." }, { "ReadOnlyFile.type", "E" }, { "ClassNameMatchesPackage.button", "Ok" }, { "ReconcileWrongType.action", "Rename the object and retry the transformation." }, { "ClassNameMatchesPackage.cause", "An entity object cannot have the same name as a package." }, { "ReadOnlyFile.message", "The class {0} cannot be transformed because the file {1} is read only." } };
        
}
