package oracle.jbo.dt.ui.module;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.DtuHintText;

/**
 * The controls of the EJB settings of an application module (bean name, stateless, local
 * interfaces); a subclass lays them out. The name starts as the module's name.
 */
class EjbBaseUI extends JPanel
{
  protected JboAppModule appModule;
  /**
   * The remote type bits of the EJB platform the panel is for.
   */
  protected int flags;
  protected DtuHintText hintText = new DtuHintText();
  protected JLabel ejbNameLabel = new JLabel();
  protected JTextField ejbNameEdit = new JTextField();
  protected JCheckBox statelessCB = new JCheckBox();
  protected JCheckBox localCB = new JCheckBox();

  public EjbBaseUI(JboAppModule amod, int flags)
  {
    this.appModule = amod;
    this.flags = flags;
    if (amod != null)
    {
      ejbNameEdit.setText(amod.getName());
    }
  }
}
