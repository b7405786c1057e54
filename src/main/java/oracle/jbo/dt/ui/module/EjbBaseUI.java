package oracle.jbo.dt.ui.module;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.ui.main.DtuHintText;

/**
 * The controls of the EJB settings of an application module (bean name, stateless, local
 * interfaces, transaction type); a subclass lays them out. The name starts as the module's name.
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
  protected JLabel transactionLabel = new JLabel();
  protected JComboBox transactionCombo = new JComboBox(new String[] {
    Res.getString(Res.BEAN_MANAGED), Res.getString(Res.CONTAINER_MANAGED) });

  public EjbBaseUI(JboAppModule amod, int flags)
  {
    this.appModule = amod;
    this.flags = flags;
    if (amod != null)
    {
      ejbNameEdit.setText(amod.getName());
    }
  }

  /**
   * The remote type of the session bean platform of the transaction type chosen.
   */
  public int getRemoteType()
  {
    return (transactionCombo.getSelectedIndex() == 1) ? JboDeployPlatform.CONTAINER_MANAGED
                                                       : JboDeployPlatform.BEAN_MANAGED;
  }

  /**
   * Shows the transaction type of the module's remote type.
   */
  public void setRemoteType(int remoteType)
  {
    transactionCombo.setSelectedIndex(((remoteType & JboDeployPlatform.CONTAINER_MANAGED) != 0) ? 1 : 0);
  }
}
