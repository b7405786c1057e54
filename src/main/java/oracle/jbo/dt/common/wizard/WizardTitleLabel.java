package oracle.jbo.dt.common.wizard;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * JLabel with title text properties - usually displayed at upper 
 * left side of wizard panel. This label uses a plain font
 * bigger in size.
 **/
public class WizardTitleLabel extends JLabel
{
  /**
   * size adjustment - font.size * SIZE_ADJUST 
   **/
  private static final double SIZE_ADJUST = 1.5;
  
  public WizardTitleLabel(String text)
  {
    super(text);
    Font font = this.getFont();
    // Keeps the family but forces PLAIN, even if the default label font is bold. A 12-point font
    // becomes 18. An 11-point font gives 16.5, which the cast truncates to 16.
    Font bigger  = new Font(font.getName(), 
                            Font.PLAIN, 
                            (int) (font.getSize() * SIZE_ADJUST));
    this.setFont(bigger);
  }

  public WizardTitleLabel()
  {
    // Starts with empty text, so the title can be set later with setText.
    this("");
  }
}
