package oracle.adf.dt.dbpanel.xmllistener;

/**
 * A control a web page form can show for a palette node: its name, the type of the binding it
 * needs and the template of its markup.
 */
public class ControlDefinition
{
  private final String mName;

  private final String mBindingTypeName;

  private final String mTemplateText;

  public ControlDefinition(String name, String bindingTypeName, String templateText)
  {
    mName = name;
    mBindingTypeName = bindingTypeName;
    mTemplateText = templateText;
  }

  public String getBindingTypeName()
  {
    return mBindingTypeName;
  }

  public String getTemplateText()
  {
    return mTemplateText;
  }

  public String toString()
  {
    return mName;
  }
}
