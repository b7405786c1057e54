package oracle.adf.dt.factories.generic;

import java.beans.PropertyVetoException;

import oracle.adf.dt.DataControlFactory;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * DataControlFactory for plain Java classes: a class dropped on the palette becomes a JavaBean
 * data control of the project's data control configuration, described by the bean definition
 * built from the class's properties. The class must be compiled first.
 */
public class DCFactoryGeneric implements DataControlFactory
{
  public static final String JAVA_BEAN_DATA_CONTROL_TAG = "JavaBeanDataControl";

  public static final String BEAN_CLASS_ATTR = "BeanClass";

  public static final String DEFINITION_ATTR = "Definition";

  /** Suffix of the id of the data control of a class. */
  public static final String DATA_CONTROL_SUFFIX = "DataControl";

  public DCFactoryGeneric()
  {
  }

  /**
   * The class is read from the compiled project, so the project is always compiled first.
   */
  public boolean compileProjectBeforeGenerating(Context context)
  {
    return true;
  }

  public Class[] getNodeClasses()
  {
    return new Class[] { JavaSourceNode.class };
  }

  /**
   * True when the context holds a Java source whose class the active project can load as a bean.
   */
  public boolean canCreateDataControl(Context context)
  {
    Project project = Ide.getActiveProject();
    String className = getClassName(context);
    return project != null && className != null && BeanManager.isValidClass(project, className);
  }

  /**
   * Builds the bean definition of the class and adds a JavaBean data control for it to the
   * project's data control configuration (the existing one when the configuration has a control of
   * that id). Null when the class is no bean class of the project.
   */
  public JUDTDataControl createDataControl(Context context)
  {
    if (!canCreateDataControl(context))
    {
      return null;
    }
    Project project = Ide.getActiveProject();
    String className = getClassName(context);
    JUDTBean bean = BeanXmlBuilder.buildBeanDefinition(project, className);
    if (bean == null)
    {
      return null;
    }
    DataControlConfigurationNode configNode =
      ConfigurationManager.findOrCreateConfigurationNodeInProject(project);
    configNode.setProject(project);
    JUDTConfiguration config = configNode.getConfiguration();
    String id = className.substring(className.lastIndexOf('.') + 1) + DATA_CONTROL_SUFFIX;
    JUDTDataControl dataControl = config.findDataControl(id);
    if (dataControl == null)
    {
      org.w3c.dom.Element element =
        config.getDocument().createElementNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE,
                                             JAVA_BEAN_DATA_CONTROL_TAG);
      dataControl = JUDTDataControl.createForElement(config, element);
      try
      {
        dataControl.setId(id);
      }
      catch (PropertyVetoException e)
      {
        LogUtil.getLogger().throwing(getClass().getName(), "createDataControl", e);
        return null;
      }
      dataControl.setAttribute(BEAN_CLASS_ATTR, className);
      dataControl.setAttribute(DEFINITION_ATTR, bean.getFullName());
      dataControl.setDefProject(project);
      config.addDataControl(dataControl);
      config.saveToXML();
    }
    DataControlManager.getInstance().notifyDataControlSetChanged();
    return dataControl;
  }

  /**
   * The full name of the class of the Java source of the context, or null.
   */
  static String getClassName(Context context)
  {
    if (context == null)
    {
      return null;
    }
    Element element = context.getElement();
    if (!(element instanceof JavaSourceNode))
    {
      element = context.getNode();
    }
    if (!(element instanceof JavaSourceNode))
    {
      return null;
    }
    JavaSourceNode source = (JavaSourceNode)element;
    String file = source.getSourceFile();
    if (file == null)
    {
      return null;
    }
    int dot = file.lastIndexOf('.');
    String name = dot > 0 ? file.substring(0, dot) : file;
    String packageName = source.getPackage();
    return packageName == null || packageName.length() == 0 ? name : packageName + "." + name;
  }
}
