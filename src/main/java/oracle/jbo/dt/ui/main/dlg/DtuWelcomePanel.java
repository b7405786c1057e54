package oracle.jbo.dt.ui.main.dlg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.jbo.dt.util.GridConstraints;

/**
 * The welcome page of a wizard: a heading and a text telling what the wizard does.
 */
public class DtuWelcomePanel extends DtuWizardPanel
{
  protected JLabel titleLabel = new JLabel();
  protected JTextArea textArea = new JTextArea();

  /**
   * @param title the heading; null for "Welcome to the {wizard name} Wizard."
   * @param text the text below the heading
   */
  public DtuWelcomePanel(DtiWizard wizard, String title, String text)
  {
    super(wizard);
    if (title == null && wizard != null)
    {
      title = Res.format(Res.WELCOMETO, wizard.getWizardName());
    }
    titleLabel.setText(title);
    titleLabel.setFont(titleLabel.getFont().deriveFont(titleLabel.getFont().getSize2D() + 4f));
    textArea.setText(text);
    textArea.setEditable(false);
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    textArea.setOpaque(false);
    textArea.setFont(UIManager.getFont("Label.font"));
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    add(titleLabel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(20, 20, 10, 20), 0, 0));
    add(textArea, new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.BOTH, new Insets(0, 20, 20, 20), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.WELCOMETAB);
  }
}
