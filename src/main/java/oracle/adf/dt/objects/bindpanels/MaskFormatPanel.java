/*
 * Lets the user pick a fixed mask or type one. The three radio buttons share one group, so one of
 * them is on at a time. A single listener on all three copies the chosen fixed mask into the text
 * field and then calls refresh, which locks the field unless Custom is selected. The setters
 * change the selection without firing that listener, so callers should call refresh afterwards to
 * bring the text and editability in line.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;

/**
 * Format panel of a mask formatter: a phone number mask, a social security number mask or a mask
 * of the user's own ('#' a digit, '?' a letter, '*' any character).
 */
public class MaskFormatPanel extends JPanel
{
  static final String PHONE_NUMBER_MASK = "(###) ###-####";

  static final String SOC_SECURITY_MASK = "###-##-####";

  private final JRadioButton mPhoneNumber = radio(BindPanelsArb.MASK_PHONE_NUMBER);

  private final JRadioButton mSocSecurity = radio(BindPanelsArb.MASK_SOC_SECURITY);

  private final JRadioButton mCustom = radio(BindPanelsArb.MASK_CUSTOM);

  private final JTextField mMask = new JTextField(20);

  public MaskFormatPanel()
  {
    super(new BorderLayout(5, 5));
    ButtonGroup group = new ButtonGroup();
    group.add(mPhoneNumber);
    group.add(mSocSecurity);
    group.add(mCustom);
    // Custom starts selected, matching the text field, which stays editable until refresh runs.
    mCustom.setSelected(true);
    ActionListener listener = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (mPhoneNumber.isSelected())
          {
            mMask.setText(PHONE_NUMBER_MASK);
          }
          else if (mSocSecurity.isSelected())
          {
            mMask.setText(SOC_SECURITY_MASK);
          }
          // With Custom chosen no text is set, so after picking Phone and then Custom the field
          // keeps "(###) ###-####", now unlocked for editing.
          refresh();
        }
      };
    mPhoneNumber.addActionListener(listener);
    mSocSecurity.addActionListener(listener);
    mCustom.addActionListener(listener);

    JPanel choices = new JPanel(new GridLayout(3, 1));
    choices.add(mPhoneNumber);
    choices.add(mSocSecurity);
    choices.add(mCustom);
    JPanel maskRow = new JPanel(new BorderLayout(5, 0));
    maskRow.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(BindPanelsArb.MASK_LABEL), mMask),
                BorderLayout.WEST);
    maskRow.add(mMask, BorderLayout.CENTER);
    add(choices, BorderLayout.NORTH);
    add(maskRow, BorderLayout.CENTER);
  }

  /**
   * The resource text carries a mnemonic marker; it is stripped for the label and turned into the
   * key code set as the mnemonic.
   */
  static JRadioButton radio(int textId)
  {
    String text = BindPanelsArb.getString(textId);
    JRadioButton radio = new JRadioButton(StringUtils.stripMnemonic(text));
    radio.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    return radio;
  }

  public String getFormatString()
  {
    return mMask.getText();
  }

  public void setFormatString(String mask)
  {
    // Null becomes the empty string, so getFormatString never returns null after this call.
    mMask.setText(mask == null ? "" : mask);
  }

  public boolean isPhoneNumberSelected()
  {
    return mPhoneNumber.isSelected();
  }

  public void setPhoneNumberSelected(boolean selected)
  {
    // Clearing acts only when this button is on, and moves the selection to Custom so that one
    // button of the group stays selected.
    if (selected)
    {
      mPhoneNumber.setSelected(true);
    }
    else if (mPhoneNumber.isSelected())
    {
      mCustom.setSelected(true);
    }
  }

  public boolean isSocSecuritySelected()
  {
    return mSocSecurity.isSelected();
  }

  public void setSocSecuritySelected(boolean selected)
  {
    // Same rule as setPhoneNumberSelected: clearing an unselected button changes nothing.
    if (selected)
    {
      mSocSecurity.setSelected(true);
    }
    else if (mSocSecurity.isSelected())
    {
      mCustom.setSelected(true);
    }
  }

  /**
   * Only a mask of the user's own can be typed; the fixed masks are shown as they are.
   */
  public void refresh()
  {
    if (mPhoneNumber.isSelected())
    {
      mMask.setText(PHONE_NUMBER_MASK);
    }
    else if (mSocSecurity.isSelected())
    {
      mMask.setText(SOC_SECURITY_MASK);
    }
    // Only Custom makes the field editable, so the fixed masks cannot be altered by typing.
    mMask.setEditable(mCustom.isSelected());
  }
}
