// Stand-in for the host IDE's oracle.bali.xml.model.XmlContext: the editing context of one XML
// document: its model and its grammar. Setup hooks registered here run on every new context.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Ide;

public class XmlContext
{
  private static final List _sSetupHooks = new ArrayList();

  private XmlModel _model;
  private Object _grammarProvider;

  protected XmlContext()
  {
  }

  public XmlContext(XmlModel model, Object grammarProvider)
  {
    _model = model;
    _grammarProvider = grammarProvider;
  }

  public static void registerSetupHook(XmlContextSetupHook hook)
  {
    synchronized (_sSetupHooks)
    {
      _sSetupHooks.add(hook);
    }
    Ide.register("xml context setup hook", hook.getClass().getName(), hook);
  }

  public XmlModel getModel()
  {
    return _model;
  }

  protected void setModel(XmlModel model)
  {
    _model = model;
  }

  /**
   * The grammar of the document (a GrammarProvider), or null.
   */
  public Object getGrammarProvider()
  {
    return _grammarProvider;
  }

  protected void setGrammarProvider(Object grammarProvider)
  {
    _grammarProvider = grammarProvider;
  }

  /**
   * Runs the registered setup hooks on this context.
   */
  protected void runSetupHooks()
  {
    List hooks;
    synchronized (_sSetupHooks)
    {
      hooks = new ArrayList(_sSetupHooks);
    }
    for (Iterator it = hooks.iterator(); it.hasNext();)
    {
      ((XmlContextSetupHook)it.next()).setup(this);
    }
  }
}
