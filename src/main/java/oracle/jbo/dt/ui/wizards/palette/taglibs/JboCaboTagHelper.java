/*
 * Adds nothing to CaboTagHelper; it is a distinct type with the same behavior.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

public class JboCaboTagHelper extends CaboTagHelper {
}
