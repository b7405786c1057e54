package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.adf.dt.DataControlProjectConfigurer;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * A data control, as a data control usage of the application (.cpx) or a data control of a data
 * control configuration (.dcx) declares it: its id, its parameters (Parameters/Parameter with
 * name and value) and what it supports. The kinds of data controls are subclasses, made for the
 * tag of their element (see createForElement).
 */
public class JUDTDataControl extends JUDTBaseObject
{
  public static final String DATA_CONTROL_NAME_SPACE = "http://xmlns.oracle.com/adfm/datacontrol";

  public static final String DATA_CONTROL_TAG = "dataControl";

  public static final String PARAMETERS_TAG = "Parameters";

  public static final String PARAMETER_TAG = "Parameter";

  public static final String SUPPORTS_FIND_MODE_ATTR = "SupportsFindMode";

  /** The class (a DataControlProjectConfigurer) that prepares a client project for the control. */
  public static final String CONFIGURER_CLASS_ATTR = "ConfigurerClass";

  /** Tag of a data control element to the class of its objects. */
  private static final Map _kinds = new HashMap();

  static
  {
    _kinds.put("BC4JDataControl", "oracle.adf.dt.datacontrols.JUDTBC4JDataControl");
    _kinds.put("AdapterDataControl", "oracle.adf.dt.datacontrols.JUDTAdapterDataControl");
    _kinds.put("EJBDataControl", "oracle.adf.dt.datacontrols.JUDTAdapterDataControl");
  }

  private Project mDefProject;

  private JUDTConfiguration mConfigurationParent;

  /** Collection name to the structure of its rows. */
  private final Map mStructures = new HashMap();

  public JUDTDataControl()
  {
  }

  /**
   * The object for a data control element: of the kind registered for its tag, else a plain data
   * control.
   */
  public static JUDTDataControl createForElement(JUDTBaseElementObject owner, Element element)
  {
    JUDTDataControl dataControl = null;
    String className = (String)_kinds.get(localNameOf(element));
    if (className != null)
    {
      try
      {
        dataControl = (JUDTDataControl)Class.forName(className).newInstance();
      }
      catch (Exception e)
      {
        dataControl = null;
      }
    }
    if (dataControl == null)
    {
      dataControl = new JUDTDataControl();
    }
    dataControl.initializeFromElement(owner.getTransactionManager(), element);
    return dataControl;
  }

  public String getNameSpaceUrl()
  {
    return DATA_CONTROL_NAME_SPACE;
  }

  public String getXMLElementTag()
  {
    return hasElement() ? localNameOf(getElement()) : DATA_CONTROL_TAG;
  }

  /**
   * The project that defines the data control.
   */
  public Project getDefProject()
  {
    return mDefProject;
  }

  public void setDefProject(Project project)
  {
    mDefProject = project;
  }

  public JUDTConfiguration getConfigurationParent()
  {
    return mConfigurationParent;
  }

  public void setConfigurationParent(JUDTConfiguration configuration)
  {
    mConfigurationParent = configuration;
  }

  /**
   * The value of the named parameter, or null.
   */
  public String getParameter(String name)
  {
    Element parameters = getChildElement(getElement(), PARAMETERS_TAG);
    if (parameters == null)
    {
      return null;
    }
    ArrayList list = getChildElements(parameters, PARAMETER_TAG);
    for (int i = 0; i < list.size(); i++)
    {
      Element parameter = (Element)list.get(i);
      if (name.equals(parameter.getAttributeNS(null, "name")))
      {
        return parameter.getAttributeNS(null, "value");
      }
    }
    return null;
  }

  public boolean supportsFindMode()
  {
    return getBooleanAttribute(SUPPORTS_FIND_MODE_ATTR);
  }

  /**
   * Prepares the client project for the use of this data control through the configurer its
   * element names, else the one the data control metadata names for its kind; nothing when
   * neither names one.
   */
  public void configureClientProject(Context context, Project project)
  {
    String className = getAttribute(CONFIGURER_CLASS_ATTR);
    if (className == null && getElement() != null)
    {
      XmlKey key = new XmlKey(QualifiedName.getQualifiedName(DATA_CONTROL_NAME_SPACE,
                                                             localNameOf(getElement())), null);
      className = StandaloneMetadataProvider.getValue(
        MetadataRegistry.getInstance().getMetadataProvider(DATA_CONTROL_NAME_SPACE), key, CONFIGURER_CLASS_ATTR);
    }
    if (className == null || project == null)
    {
      return;
    }
    DataControlProjectConfigurer configurer;
    try
    {
      configurer = (DataControlProjectConfigurer)Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(className + ": " + causeMessage(e));
    }
    configurer.configureProject(this, project);
  }

  /**
   * The structure of the rows of the named collection of this data control, or null when it is
   * not known.
   */
  public StructureDefinition findStructureDefinition(String collectionName)
  {
    return collectionName == null ? null : (StructureDefinition)mStructures.get(collectionName);
  }

  /**
   * Records the structure of the rows of a collection, as the kind of data control finds it.
   */
  protected void putStructureDefinition(String collectionName, StructureDefinition structure)
  {
    mStructures.put(collectionName, structure);
  }
}
