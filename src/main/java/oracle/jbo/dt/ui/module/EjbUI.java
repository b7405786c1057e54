/*
 * Form for the EJB options of an application module: bean name, stateless and local check boxes,
 * transaction type and a hint area. The constructor builds the layout at once, and focus on the
 * name field drives the hint text.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.util.GridConstraints;

class EjbUI extends EjbBaseUI
{
  public EjbUI(JboAppModule amod, int flags)
  {
    super(amod, flags);
    // Layout failures are only printed, so the panel may appear with some of its components
    // missing.
    try
    {
      jbInit();
    } catch (Exception e) {
      JboUtil.printStackTrace(e);
    }
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    hintText.initSize(2);

    ResourceUtils.resLabel(ejbNameLabel, ejbNameEdit, Res.getString(Res.EJB_NAME));
    // Each label and its editor share the second grid value and differ in the first (0 and 1),
    // while the check boxes and the hint area take width 2.
    add(ejbNameLabel, new GridConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

    add(ejbNameEdit, new GridConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));

    ResourceUtils.resButton(statelessCB, Res.getString(Res.STATELESS));
    add(statelessCB, new GridConstraints(0, 1, 2, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

    ResourceUtils.resButton(localCB, Res.getString(Res.LOCAL));
    add(localCB, new GridConstraints(0, 2, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                     GridBagConstraints.NONE, new Insets(0, 15, 0, 5), 0, 0));

    ResourceUtils.resLabel(transactionLabel, transactionCombo, Res.getString(Res.TRANSACTION_TYPE));
    add(transactionLabel, new GridConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    add(transactionCombo, new GridConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

    add(hintText, new GridConstraints(0, 4, 2, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    // The EJB name hint shows only while the name field has focus and is set to an empty string
    // when focus leaves.
    ejbNameEdit.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent event) {
        hintText.setText(Res.getString(Res.EJBNAME_HINT_TEXT));
      }
      public void focusLost(FocusEvent event) {
        hintText.setText("");
      }
    });
  }
}
