package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

/**
 * Attribute page of the ADF Swing form wizard for the master view object (the form's only view
 * object when it shows one table): the attributes the panel shows, in their order. The wizard
 * goes on only when at least one is chosen. DACDetailAttributesPanel does the same for the
 * detail view object.
 */
public class DACAttributesPanel extends LabelledOracleWizardPanel
{
  /**
   * The shuttle of the attributes; its title names the view object.
   */
  protected static class AttributeShuttle extends ShuttlePanel
  {
    AttributeShuttle()
    {
      super(new ShuttleValue(new Object[0], new Object[0]), "",
            StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.LABEL_AVAILABLE)),
            StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.LABEL_SELECTED)));
    }

    public void setTopTitle(String title)
    {
      setBorder(BorderFactory.createTitledBorder(title));
    }
  }

  /**
   * Hands every change of the chosen attributes on as an action to the listener.
   */
  private class ChosenAttributesListener implements ListDataListener
  {
    private ActionListener _listener;

    ChosenAttributesListener(ActionListener listener)
    {
      _listener = listener;
    }

    public void intervalAdded(ListDataEvent e)
    {
      contentsChanged(e);
    }

    public void intervalRemoved(ListDataEvent e)
    {
      contentsChanged(e);
    }

    public void contentsChanged(ListDataEvent e)
    {
      _listener.actionPerformed(new ActionEvent(_shuttlePanel, ActionEvent.ACTION_PERFORMED,
                                                "changed"));
    }
  }

  /**
   * Updates the buttons of the wizard and keeps the chosen attributes.
   */
  private static final class ChosenAttributesKeeper implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // Calls enableButtons on the owning panel first, then leave().
      enableButtons(panel);
      panel.leave();
    }

    public ChosenAttributesKeeper(DACAttributesPanel panel)
    {
      this.panel = panel;
    }

    final DACAttributesPanel panel;
  }

  protected AttributeShuttle _shuttlePanel = new AttributeShuttle();

  public DACAttributesPanel()
  {
    super();
    setDescriptiveText(DACFormArb.getString(DACFormArb.STEP5));
    // Every change of the chosen attributes (buttons or double clicks) updates the buttons of
    // the wizard and is kept.
    findList(_shuttlePanel, "ToList").getModel().addListDataListener(
      new ChosenAttributesListener(new ChosenAttributesKeeper(this)));
    JPanel contents = new JPanel(new BorderLayout());
    contents.add(_shuttlePanel, BorderLayout.CENTER);
    setContents(contents);
  }

  private static JList findList(Container container, String name)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JList && name.equals(children[i].getName()))
      {
        return (JList)children[i];
      }
      if (children[i] instanceof Container)
      {
        JList found = findList((Container)children[i], name);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  protected DACFormState getState()
  {
    return (DACFormState)getWizardState();
  }

  /**
   * The name of the view object instance whose attributes are chosen.
   */
  protected String getTableName()
  {
    return getState().getMasterView().getName();
  }

  /**
   * All attributes of the view object.
   */
  protected ArrayList getAttributeList()
  {
    return Bc4jDT.getAttributeList(getState().getMasterView());
  }

  /**
   * The attributes chosen so far.
   */
  protected ArrayList getSelectedAttributeList()
  {
    return getState().getMasterSelectedAttributes();
  }

  /**
   * The wizard goes on when at least one attribute is chosen.
   */
  static void enableButtons(DACAttributesPanel panel)
  {
    if (panel.getWizardPage() != null)
    {
      Object[] selected = panel._shuttlePanel.getValue().getSelected();
      panel.getWizardPage().setCanAdvance(selected != null && selected.length > 0);
    }
  }

  /**
   * Shows the attributes of the view object, the chosen ones on the right in their order.
   */
  public synchronized void enter()
  {
    ArrayList all = getAttributeList();
    ArrayList selected = getSelectedAttributeList();
    ArrayList available = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      if (!selected.contains(all.get(i)))
      {
        available.add(all.get(i));
      }
    }
    _shuttlePanel.setValue(new ShuttleValue(available.toArray(), selected.toArray()));
    _shuttlePanel.setTopTitle(DACFormArb.getString(
      (getState().getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
        ? DACFormArb.LABEL_MASTER_COLUMN_TOP : DACFormArb.LABEL_DEFAULT_COLUMN_TOP)
      + " " + getTableName());
    enableButtons(this);
  }

  /**
   * Remembers the chosen attributes; refused while none is chosen.
   */
  public synchronized boolean leave()
  {
    Object[] values = _shuttlePanel.getValue().getSelected();
    ArrayList selected = new ArrayList();
    for (int i = 0; values != null && i < values.length; i++)
    {
      selected.add(values[i]);
    }
    getState().setMasterSelectedAttributes(selected);
    return !selected.isEmpty();
  }
}
