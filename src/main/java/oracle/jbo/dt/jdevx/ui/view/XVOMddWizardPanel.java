package oracle.jbo.dt.jdevx.ui.view;

import java.awt.BorderLayout;

import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jdeveloper.cm.dt.ui.sql.OrderByPanel;
import oracle.jdeveloper.cm.dt.ui.sql.WhereObjectPanel;

/**
 * Shows a clause page of the query builder (WHERE or ORDER BY) as a wizard panel: the page reads
 * the query of the context when it is entered and writes its clause back to it when it is left.
 */
class XVOMddWizardPanel extends DtuWizardPanel
{
  private WhereObjectPanel wherePanel;
  private OrderByPanel orderPanel;
  private TraversableContext context;
  private boolean bEntered;

  public XVOMddWizardPanel(WhereObjectPanel panel, TraversableContext context)
  {
    this.wherePanel = panel;
    this.context = context;
    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
  }

  public XVOMddWizardPanel(OrderByPanel panel, TraversableContext context)
  {
    this.orderPanel = panel;
    this.context = context;
    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
  }

  public String getPanelName()
  {
    return (wherePanel != null) ? wherePanel.getDefaultTitle() : orderPanel.getDefaultTitle();
  }

  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (!bEntered)
    {
      bEntered = true;
      if (wherePanel != null)
      {
        wherePanel.onEntry(context);
      }
      else
      {
        orderPanel.onEntry(context);
      }
    }
  }

  /**
   * The clause goes to the query of the context when the page is left.
   */
  public boolean leave(int action)
  {
    if (wherePanel != null)
    {
      wherePanel.onExit(context);
    }
    else
    {
      orderPanel.onExit(context);
    }
    return true;
  }
}
