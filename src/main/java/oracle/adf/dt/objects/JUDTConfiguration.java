package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * The data control configuration of a project (a .dcx file, root element DataControlConfigs): the
 * data controls the project declares, one child element each.
 */
public class JUDTConfiguration extends JUDTNodeObject
{
  public static final String CONFIGURATION_NAME_SPACE = "http://xmlns.oracle.com/adfm/configuration";

  public static final String DATA_CONTROL_CONFIGS_TAG = "DataControlConfigs";

  public JUDTConfiguration(TransactionManager transactionManager)
  {
    super(transactionManager);
  }

  public String getNameSpaceUrl()
  {
    return CONFIGURATION_NAME_SPACE;
  }

  public String getXMLElementTag()
  {
    return DATA_CONTROL_CONFIGS_TAG;
  }

  /**
   * The data controls of the configuration, in document order.
   */
  public ArrayList getDataControls()
  {
    ArrayList elements = getChildElements(getElement(), null);
    ArrayList dataControls = new ArrayList(elements.size());
    for (int i = 0; i < elements.size(); i++)
    {
      JUDTDataControl dataControl = JUDTDataControl.createForElement(this, (Element)elements.get(i));
      dataControl.setConfigurationParent(this);
      dataControl.setDefProject(getProject());
      dataControls.add(dataControl);
    }
    return dataControls;
  }

  /**
   * The data control of that id, or null.
   */
  public JUDTDataControl findDataControl(String id)
  {
    ArrayList dataControls = getDataControls();
    for (int i = 0; i < dataControls.size(); i++)
    {
      JUDTDataControl dataControl = (JUDTDataControl)dataControls.get(i);
      if (id != null && id.equals(dataControl.getId()))
      {
        return dataControl;
      }
    }
    return null;
  }

  /**
   * Adds the data control at the end. IllegalArgumentException when the configuration has a data
   * control of that id.
   */
  public void addDataControl(JUDTDataControl dataControl)
  {
    if (findDataControl(dataControl.getId()) != null)
    {
      throw new IllegalArgumentException(oracle.adf.dt.resource.AdfDtRes.format(
        oracle.adf.dt.resource.AdfDtRes.BINDING_ID_TAKEN, dataControl.getId()));
    }
    appendChild(dataControl);
    dataControl.setConfigurationParent(this);
  }
}
