package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTCtrlList;

/**
 * Interface ContainedBindPanel
 *
 */
//ContainedBindPanel differs from BindPanel in that it is not a binddialog panel, but rather
//a panel invoked by a binddialog panel.
interface ContainedBindPanel
{
  /**
   * Panels receive the list definition on each load and save rather than holding their own.
   */
  void initFromDef(JUDTCtrlList ctrlDef);

  void saveToDef(JUDTCtrlList ctrlDef);

  void validateEdits() throws PropertyVetoException;

  /**
   * @return the help url - actually the resource bundle key
   */
  String getHelpUrl();
  /**
   * @param helpUrl the key
   */
  void setHelpUrl(String helpUrl);

  public String getDisplayName();

  public JPanel getPanel();

  /**
   * Called with the outgoing and incoming panel while the host switches panels.
   */
  public void panelSelectionChanging(ContainedBindPanel oldBindPanel, ContainedBindPanel newBindPanel);


  void refresh();

}
