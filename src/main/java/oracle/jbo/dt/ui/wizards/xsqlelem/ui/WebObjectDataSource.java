package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * The page that picks the view object an element shows: the view object usages of the
 * application modules of the workspace's business components projects, listed as
 * module.usage. Leaving it stores the module (full name) under "ApplicationModule" and the usage
 * name under "ViewObject" in the wizard state; it cannot be left without a choice.
 */
public class WebObjectDataSource extends BaseOracleWizardPanel
{
  public static final String APPLICATION_MODULE = "ApplicationModule";
  public static final String VIEW_OBJECT = "ViewObject";

  private DefaultListModel usages = new DefaultListModel();
  private JList list = new JList(usages);

  public WebObjectDataSource()
  {
    setLayout(new BorderLayout(0, 5));
    JLabel label = new JLabel(Res.getString(Res.SELECT_VIEWOBJECT));
    label.setLabelFor(list);
    list.setName("ViewObjects");
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    add(label, BorderLayout.NORTH);
    add(new JScrollPane(list), BorderLayout.CENTER);
  }

  /**
   * Lists the view object usages again.
   */
  public void enter()
  {
    usages.clear();
    ArrayList modules = WorkspaceManager.getAllApplicationModules();
    for (int i = 0; modules != null && i < modules.size(); i++)
    {
      if (!(modules.get(i) instanceof JboAppModule))
      {
        continue;
      }
      JboAppModule am = (JboAppModule)modules.get(i);
      ArrayList refs = am.getViewReferenceList();
      for (int r = 0; r < refs.size(); r++)
      {
        usages.addElement(new Usage(am, (JboViewReference)refs.get(r)));
      }
    }
  }

  public boolean leave()
  {
    Usage usage = (Usage)list.getSelectedValue();
    if (usage == null)
    {
      JOptionPane.showMessageDialog(this, Res.getString(Res.SELECT_A_VIEWOBJECT),
                                    Res.getString(Res.ERR_TITLE), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    BaseWizardState state = getWizardState();
    if (state != null)
    {
      state.putValue(APPLICATION_MODULE, usage.module.getFullName());
      state.putValue(VIEW_OBJECT, usage.ref.getName());
    }
    return true;
  }

  private static class Usage
  {
    JboAppModule module;
    JboViewReference ref;

    Usage(JboAppModule module, JboViewReference ref)
    {
      this.module = module;
      this.ref = ref;
    }

    public String toString()
    {
      return module.getName() + "." + ref.getName();
    }
  }
}
