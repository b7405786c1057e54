// Stand-in for the host IDE's oracle.bali.xml.model.metadata.ContextualPropertyEditor: a property
// editor that is told where it is used before it edits, and told when that ends.
package oracle.bali.xml.model.metadata;

public interface ContextualPropertyEditor
{
  void setContext(PropertyEditorContext context);

  void clearContext();
}
