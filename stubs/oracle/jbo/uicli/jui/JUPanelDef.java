// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUPanelDef: the runtime definition of
// a page's bindings (its page definition), with a definition for each control binding it holds.
package oracle.jbo.uicli.jui;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.adf.model.binding.DCDefBase;

public class JUPanelDef extends DCDefBase
{
  private final Map mControlDefs = new HashMap();

  public JUPanelDef()
  {
  }

  /**
   * Reads the page definition of that id from the class path (client.DeptPageDef is
   * client/DeptPageDef.xml): a graph binding of its bindings gets a graph definition, any other
   * binding a plain one.
   */
  public JUPanelDef(String id)
  {
    String path = id.replace('.', '/') + ".xml";
    try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path))
    {
      if (in == null)
        throw new IllegalArgumentException("No page definition " + path);
      NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("*");
      JUDefFactoryImpl factory = new JUDefFactoryImpl();
      for (int i = 0; i < all.getLength(); i++)
      {
        Element e = (Element)all.item(i);
        if (e.getParentNode() instanceof Element && "bindings".equals(((Element)e.getParentNode()).getTagName())
            && e.hasAttribute("id"))
          mControlDefs.put(e.getAttribute("id"), "DCGraph".equals(factory.getSubTypeForElement(e))
                           ? new JUSingleTableGraphDef() : new DCDefBase());
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot read " + path + ": " + e, e);
    }
  }

  /** The definition of the control binding of that id, or null. */
  public DCDefBase getControlDef(String id)
  {
    return (DCDefBase)mControlDefs.get(id);
  }
}
