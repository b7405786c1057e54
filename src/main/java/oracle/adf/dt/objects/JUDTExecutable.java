package oracle.adf.dt.objects;

import java.beans.PropertyVetoException;

/**
 * An entry of the executables of a page definition: an iterator binding or another element that
 * runs when the page's bindings are prepared (for example an invokeAction).
 */
public class JUDTExecutable extends JUDTBaseObject
{
  public static final String INVOKE_ACTION_TAG = "invokeAction";

  private JUDTBaseBindingContainer mBindingContainer;

  public JUDTExecutable()
  {
  }

  /**
   * The tag of the element this executable is bound to; a new one is an invokeAction.
   */
  public String getXMLElementTag()
  {
    return hasElement() ? localNameOf(getElement()) : INVOKE_ACTION_TAG;
  }

  public JUDTBaseBindingContainer getBindingContainer()
  {
    return mBindingContainer;
  }

  public void setBindingContainer(JUDTBaseBindingContainer container)
  {
    mBindingContainer = container;
  }

  /**
   * Also refuses an id that another binding of the container already has.
   */
  protected void checkId(String id) throws PropertyVetoException
  {
    super.checkId(id);
    if (mBindingContainer != null && !id.equals(getId()) &&
        mBindingContainer.isBindingIdTaken(id))
    {
      throw veto(oracle.adf.dt.resource.AdfDtRes.format(oracle.adf.dt.resource.AdfDtRes.BINDING_ID_TAKEN, id), id);
    }
  }
}
