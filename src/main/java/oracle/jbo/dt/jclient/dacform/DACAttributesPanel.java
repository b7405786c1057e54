package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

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

  protected AttributeShuttle _shuttlePanel = new AttributeShuttle();

  public DACAttributesPanel()
  {
    super();
    setDescriptiveText(DACFormArb.getString(DACFormArb.STEP5));
    final ActionListener changed = new DACAttributesPanel$1(this);
    // A button tells this listener before the shuttle has moved the items, so the selection is
    // read once the click has been handled.
    listenToButtons(_shuttlePanel, new ActionListener()
      {
        public void actionPerformed(final ActionEvent event)
        {
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                changed.actionPerformed(event);
              }
            });
        }
      });
    JPanel contents = new JPanel(new BorderLayout());
    contents.add(_shuttlePanel, BorderLayout.CENTER);
    setContents(contents);
  }

  /**
   * The shuttle's buttons change the selection: after each one the buttons of the wizard are
   * updated and the selection is kept.
   */
  private static void listenToButtons(Component component, ActionListener listener)
  {
    if (component instanceof AbstractButton)
    {
      ((AbstractButton)component).addActionListener(listener);
    }
    if (component instanceof java.awt.Container)
    {
      Component[] children = ((java.awt.Container)component).getComponents();
      for (int i = 0; i < children.length; i++)
      {
        listenToButtons(children[i], listener);
      }
    }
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
  static void mav$_enableButtons(DACAttributesPanel panel)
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
    mav$_enableButtons(this);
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
