// Stand-in for the Swing binding runtime's oracle.jbo.uicli.mom.JUMetaObjectManager: loads a
// client data model definition (.cpx) from the class path and puts a data control for each of
// its application module entries into the binding context of the load parameters; reports
// exceptions to the error handler set.
package oracle.jbo.uicli.mom;

import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.adf.model.BindingContext;
import oracle.adf.model.DataControlFactory;
import oracle.jbo.uicli.binding.JUApplication;
import oracle.jbo.uicli.controls.JUErrorHandlerDlg;

public class JUMetaObjectManager
{
  private static final JUMetaObjectManager _mom = new JUMetaObjectManager();
  private static JUErrorHandlerDlg _errorHandler;
  private static JUErrorHandlerDlg _baseErrorHandler;
  private Object mDefFactory;
  private BindingContext mBindingContext;

  public static JUMetaObjectManager getJUMom()
  {
    return _mom;
  }

  public static void setErrorHandler(JUErrorHandlerDlg handler)
  {
    _errorHandler = handler;
  }

  /** The handler reported exceptions go to when no other handler is set. */
  public static void setBaseErrorHandler(JUErrorHandlerDlg handler)
  {
    _baseErrorHandler = handler;
  }

  /** The binding context of the application, made when first asked for. */
  public BindingContext getBindingContext()
  {
    if (mBindingContext == null)
      mBindingContext = new BindingContext();
    return mBindingContext;
  }

  public void setJClientDefFactory(Object factory)
  {
    mDefFactory = factory;
  }

  public void loadCpx(String cpxName, Map params)
  {
    BindingContext ctx = (BindingContext)params.get(DataControlFactory.APP_PARAMS_BINDING_CONTEXT);
    try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(cpxName))
    {
      if (in == null)
        throw new IllegalArgumentException("No client data model definition " + cpxName);
      NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("*");
      for (int i = 0; i < all.getLength(); i++)
      {
        Element e = (Element)all.item(i);
        if (e.hasAttribute("Configuration") && e.hasAttribute("id") && ctx != null)
          ctx.put(e.getAttribute("id"), new JUApplication(e.getAttribute("id"), e.getAttribute("Package"),
                                                          e.getAttribute("Configuration")));
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot read " + cpxName + ": " + e, e);
    }
  }

  public static void reportException(Object binding, Exception ex, boolean showDetails)
  {
    if (_errorHandler != null)
      _errorHandler.reportException(binding, ex);
    else if (_baseErrorHandler != null)
      _baseErrorHandler.reportException(binding, ex);
    else
      ex.printStackTrace();
  }
}
