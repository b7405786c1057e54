package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * The format of a formatted text field: which formatter is active (mask, date, number or regular
 * expression) and the settings of each, one panel per formatter.
 */
public class FormatBindPanel extends JPanel
{
  /** Values of the active formatter, in the order of the formatter panels. */
  public static final int MASK_FORMATTER = 0;

  public static final int DATE_FORMATTER = 1;

  public static final int NUMBER_FORMATTER = 2;

  public static final int REGEXP_FORMATTER = 3;

  private final MaskFormatPanel mMaskPanel = new MaskFormatPanel();

  private final DateFormatPanel mDatePanel = new DateFormatPanel();

  private final NumberFormatPanel mNumberPanel = new NumberFormatPanel();

  private final RegExpFormatPanel mRegExpPanel = new RegExpFormatPanel();

  private final JComboBox mFormatterCombo = new JComboBox(new String[]
      { BindPanelsArb.getString(BindPanelsArb.FORMATTER_MASK),
        BindPanelsArb.getString(BindPanelsArb.FORMATTER_DATE),
        BindPanelsArb.getString(BindPanelsArb.FORMATTER_NUMBER),
        BindPanelsArb.getString(BindPanelsArb.FORMATTER_REGEXP) });

  private final CardLayout mCards = new CardLayout();

  private final JPanel mCardPanel = new JPanel(mCards);

  public FormatBindPanel()
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    mCardPanel.add(mMaskPanel, String.valueOf(MASK_FORMATTER));
    mCardPanel.add(mDatePanel, String.valueOf(DATE_FORMATTER));
    mCardPanel.add(mNumberPanel, String.valueOf(NUMBER_FORMATTER));
    mCardPanel.add(mRegExpPanel, String.valueOf(REGEXP_FORMATTER));
    mFormatterCombo.setSelectedIndex(NUMBER_FORMATTER);
    mFormatterCombo.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED)
          {
            refresh();
          }
        }
      });
    JPanel row = new JPanel(new BorderLayout(5, 0));
    row.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(BindPanelsArb.FORMATTER_LABEL),
                                          mFormatterCombo), BorderLayout.WEST);
    row.add(mFormatterCombo, BorderLayout.CENTER);
    add(row, BorderLayout.NORTH);
    add(mCardPanel, BorderLayout.CENTER);
    refresh();
  }

  public MaskFormatPanel getMaskFormatPanel()
  {
    return mMaskPanel;
  }

  public DateFormatPanel getDateFormatPanel()
  {
    return mDatePanel;
  }

  public NumberFormatPanel getNumberFormatPanel()
  {
    return mNumberPanel;
  }

  public RegExpFormatPanel getRegExpFormatPanel()
  {
    return mRegExpPanel;
  }

  /**
   * The active formatter, one of the _FORMATTER values.
   */
  public int getFormatter()
  {
    return mFormatterCombo.getSelectedIndex();
  }

  /**
   * Makes the formatter active; a value that names none selects the number formatter.
   */
  public void setFormatter(int formatter)
  {
    if (formatter < MASK_FORMATTER || formatter > REGEXP_FORMATTER)
    {
      formatter = NUMBER_FORMATTER;
    }
    mFormatterCombo.setSelectedIndex(formatter);
  }

  /**
   * Shows the settings of the active formatter.
   */
  public void refresh()
  {
    mCards.show(mCardPanel, String.valueOf(getFormatter()));
  }
}
