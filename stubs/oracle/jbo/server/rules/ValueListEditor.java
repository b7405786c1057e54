// Stand-in for the business-components runtime's oracle.jbo.server.rules.ValueListEditor: the
// property editor of a list validator's value list; plain here, it edits the value as it is.
package oracle.jbo.server.rules;

public class ValueListEditor extends java.beans.PropertyEditorSupport
{
}
