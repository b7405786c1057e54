/*
 * A page with two check boxes that mirror a project's copy-package-XML and lazy-loading flags.
 * enter loads both boxes when it is handed a JboApplication. The two getters report whatever the
 * boxes hold when they are called, and nothing in this class writes the values back to the
 * project.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Project options: whether the package XML files are copied to the class path and whether
 * packages are loaded lazily. The page shows the project's values; the caller reads the ones
 * chosen.
 */
public class PKOptionPanel extends DtuWizardPanel
{
  private JCheckBox copyCheck = new JCheckBox();
  private JCheckBox lazyCheck = new JCheckBox();

  public PKOptionPanel(DtiDialog parentDlg)
  {
    super(parentDlg);
    setLayout(new GridBagLayout());
    ResourceUtils.resButton(copyCheck, Res.getString(Res.PKG_XML_COPY_CHECK));
    ResourceUtils.resButton(lazyCheck, Res.getString(Res.LAZY_CHECK));
    add(copyCheck, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
    add(lazyCheck, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
    // An empty panel that fills both ways takes the remaining space, which keeps the two boxes at
    // the top of the page.
    add(new JPanel(), new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Being static, the tab name is available to callers that have no instance of the page.
   */
  public static String getLabel()
  {
    return Res.getString(Res.OPTIONS);
  }

  public String getPanelName()
  {
    return getLabel();
  }

  /**
   * Shows the values of the project.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // Any other object leaves the boxes as they were, which is unchecked if enter has never
    // received a project.
    if (object instanceof JboApplication)
    {
      copyCheck.setSelected(((JboApplication)object).isCopyPackageXMLFiles());
      lazyCheck.setSelected(((JboApplication)object).isLazyLoading());
    }
  }

  /**
   * Reads the box at the time of the call, so it reflects any change the user has made since
   * enter.
   */
  public boolean isCopyPackageXML()
  {
    return copyCheck.isSelected();
  }

  public boolean isLazyLoading()
  {
    return lazyCheck.isSelected();
  }
}
