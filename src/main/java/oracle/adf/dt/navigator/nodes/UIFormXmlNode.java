package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.transaction.TransactionManager;

/**
 * Navigator node for the binding document of a Swing form (the form class's name with the .xml
 * extension). Its container is a form, made by the Swing client package, which is found by name
 * so that the nodes do not depend on it.
 */
public class UIFormXmlNode extends BindingContainerXmlNode
{
  static final String FORM_CLASS_NAME = "oracle.adf.dt.objects.jui.JUDTForm";

  public UIFormXmlNode()
  {
    super();
  }

  public UIFormXmlNode(URL url)
  {
    super(url);
  }

  protected JUDTBaseBindingContainer createContainer(JDevTransactionManager manager)
  {
    try
    {
      return (JUDTBaseBindingContainer)Class.forName(FORM_CLASS_NAME)
        .getConstructor(new Class[] { TransactionManager.class })
        .newInstance(new Object[] { manager });
    }
    catch (Exception e)
    {
      throw new IllegalStateException(FORM_CLASS_NAME + ": " + e);
    }
  }
}
