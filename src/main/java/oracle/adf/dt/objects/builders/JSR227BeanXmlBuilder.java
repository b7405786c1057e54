package oracle.adf.dt.objects.builders;

import java.util.Iterator;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * Builds the bean definition of a structure that a data control describes: an attribute for each
 * attribute definition of the structure. While it runs, the bean definition nodes do not react to
 * the changes it makes.
 */
public final class JSR227BeanXmlBuilder
{
  private static int _running;

  private JSR227BeanXmlBuilder()
  {
  }

  /**
   * Whether a build is running.
   */
  public static synchronized boolean isBuilderRunning()
  {
    return _running > 0;
  }

  private static synchronized void setRunning(boolean running)
  {
    _running += running ? 1 : -1;
  }

  /**
   * The bean definition named as the structure (made when the project has none), its attributes
   * replaced by those of the structure, saved.
   */
  public static JUDTBean buildBeanDefinition(Project project, StructureDefinition structure)
  {
    setRunning(true);
    try
    {
      JUDTBean bean = BeanManager.findOrCreateBean(project, structure.getFullName());
      Element root = bean.getElement();
      org.w3c.dom.Node child = root.getFirstChild();
      while (child != null)
      {
        org.w3c.dom.Node next = child.getNextSibling();
        if (JUDTBean.ATTRIBUTE_TAG.equals(child.getLocalName()))
        {
          root.removeChild(child);
        }
        child = next;
      }
      if (structure.getAttributeDefinitions() != null)
      {
        for (Iterator it = structure.getAttributeDefinitions().iterator(); it.hasNext(); )
        {
          AttributeDefinition attribute = (AttributeDefinition)it.next();
          Element element = bean.getDocument().createElementNS(bean.getNameSpaceUrl(), JUDTBean.ATTRIBUTE_TAG);
          element.setAttributeNS(null, JUDTBean.NAME_ATTR, attribute.getName());
          element.setAttributeNS(null, JUDTBean.TYPE_ATTR, attribute.getJavaTypeString());
          root.appendChild(element);
        }
      }
      bean.saveToXML();
      return bean;
    }
    finally
    {
      setRunning(false);
    }
  }
}
