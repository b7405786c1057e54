package oracle.adf.dt.objects;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.jbo.dt.objects.JboAttribute;

/**
 * The definition of an attribute of a business component, as the binding editors see it.
 */
public class JUDTJboAttributeInfo implements AttributeDefinition
{
  private final JboAttribute mAttribute;

  private final Definition mParent;

  public JUDTJboAttributeInfo(JboAttribute attribute, Definition parent)
  {
    mAttribute = attribute;
    mParent = parent;
  }

  public String getName()
  {
    return mAttribute.getName();
  }

  public String getJavaTypeString()
  {
    return mAttribute.getType();
  }

  public int getDefinitionType()
  {
    return TYPE_ATTRIBUTE;
  }

  /**
   * The UI hint of that name of the attribute, or null.
   */
  public Object getProperty(String name)
  {
    return mAttribute.getUIHints() == null ? null : mAttribute.getUIHints().get(name);
  }

  public Definition getDefinitionParent()
  {
    return mParent;
  }

  /**
   * Rows can be sorted by an attribute that can be queried.
   */
  public boolean isSortable()
  {
    return mAttribute.isQueriable();
  }
}
