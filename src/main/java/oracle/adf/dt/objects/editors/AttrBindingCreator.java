package oracle.adf.dt.objects.editors;

import oracle.adf.dt.dbpanel.jclient.JClientBindingNameGenerator;
import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Implementation of the Class <code>AttrBindingCreator</code> participates in object
 * creation of bindings that refer to attributes.
 */
public class AttrBindingCreator extends ControlBindingCreator
{
  /**
   * Constructor.
   */
  public AttrBindingCreator()
  {
    super();
  }

  /**
   * Provides the implementation of method <code>setBindingId</code> to provide a default
   * binding id for an attribute binding.
   *
   * @param   dtObject  instance of JUDTBaseObject to configure
   */
  public void setBindingId( JUDTBaseObject dtObject )
  {
    try
    {
      // The id is derived from the container found for the current node and from the binding's
      // first attribute name. Any failure is printed and no id is set.
      JClientBindingNameGenerator nameGen = new JClientBindingNameGenerator();
      String bindingId = nameGen.generateControlBindingName( findContainer(), null,
          this.getSelectedAttr(dtObject), null, null );
      dtObject.setId(bindingId);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
