/*
 * Lays out a wizard panel with BorderLayout, putting a word-wrapping multi-line label for
 * explanatory text in the north and a caller-supplied component in the centre.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

/**
 * A wizard panel consisting of descriptive text spanning the North region
 * and contents in the Center of the panel.
 **/
public class LabelledOracleWizardPanel extends BaseOracleWizardPanel {
  protected MultiLineLabel descriptiveText;
  protected Component      contents;
  public LabelledOracleWizardPanel() { ui_init(); }
  protected void ui_init() {
    descriptiveText = new MultiLineLabel();
    descriptiveText.setTextWrapper(WordWrapper.getTextWrapper());
    // Two rows is the starting height; setDescriptiveTextPrefferedRows can change it later.
    descriptiveText.setPreferredRows(2);
    this.setLayout(new BorderLayout());
    this.add(descriptiveText, BorderLayout.NORTH);
    // The fixed names "DescriptiveText" and "Contents" let the two parts be found by name, for
    // example in ComponentNameDumper's output.
    descriptiveText.setName("DescriptiveText");
  }
  public void   setDescriptiveText(String description) {
    descriptiveText.setText(description);
  }
  public String getDescriptiveText() {
    return descriptiveText.getText();
  }
  /**
   * A null component fails with NullPointerException at setName, before anything is added.
   */
  public void setContents(Component component) {
   contents = component;
   contents.setName("Contents");
   this.add(contents, BorderLayout.CENTER);
  }
  public Component getContents() {
    return contents;
  }
  public void setDescriptiveTextPrefferedRows(int rows) {
    descriptiveText.setPreferredRows(rows);
  }
}
