/*
 * Adds a choice of three value kinds above a card panel: the list card reuses the superclass's
 * values panel, and the number and date cards are grids of text fields. The selected index of the
 * kind combo is used as the model type, the card name and the saved value, so createValuesPanel
 * must be built, through the superclass constructor, before initFromDef, validateValues or
 * saveToDef read the fields. Validation parses the text while saving stores the trimmed text as
 * typed.
 */
package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;

import java.math.BigDecimal;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.dt.objects.jui.JUDTSpinner;

/**
 * The enumeration mode of a spinner binding. Besides a list of fixed values the spinner can step
 * through a range of numbers or of dates; the kind is kept as the spinner's enumeration model
 * type.
 */
class ContainedSpinnerEnumBindPanel extends ContainedEnumBindPanel
{
  static final int LIST_MODEL = 0;

  static final int NUMBER_MODEL = 1;

  static final int DATE_MODEL = 2;

  // The fields are made by createValuesPanel, which the superclass constructor calls before this
  // class's field initializers would run; so none of them has an initializer.
  JComboBox mModelType;

  private CardLayout mCards;

  private JPanel mCardPanel;

  JTextField mMin;

  JTextField mMax;

  JTextField mStep;

  JTextField mCurrent;

  JTextField mStartDate;

  JTextField mEndDate;

  JTextField mCurrentDate;

  JTextField mDateFormat;

  ContainedSpinnerEnumBindPanel(JUDTControlSpinnerEditor editor)
  {
    super(editor);
  }

  protected JPanel createValuesPanel()
  {
    mMin = new JTextField(10);
    mMax = new JTextField(10);
    mStep = new JTextField(10);
    mCurrent = new JTextField(10);
    mStartDate = new JTextField(10);
    mEndDate = new JTextField(10);
    mCurrentDate = new JTextField(10);
    mDateFormat = new JTextField(10);
    // The item order must match LIST_MODEL, NUMBER_MODEL and DATE_MODEL (0, 1, 2), because
    // getModelType returns the selected index unchanged.
    mModelType = new JComboBox(new String[]
        { BindPanelsArb.getString(BindPanelsArb.SPINNER_LIST_MODEL),
          BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_MODEL),
          BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_MODEL) });
    mCards = new CardLayout();
    mCardPanel = new JPanel(mCards);
    // Card names are the kind numbers as strings ("0", "1", "2"), so the listener below can turn a
    // selected index straight into a card name.
    mCardPanel.add(super.createValuesPanel(), String.valueOf(LIST_MODEL));
    mCardPanel.add(grid(new int[] { BindPanelsArb.SPINNER_MIN, BindPanelsArb.SPINNER_MAX,
                                    BindPanelsArb.SPINNER_STEP, BindPanelsArb.SPINNER_CURRENT },
                        new JTextField[] { mMin, mMax, mStep, mCurrent }), String.valueOf(NUMBER_MODEL));
    mCardPanel.add(grid(new int[] { BindPanelsArb.SPINNER_START_DATE, BindPanelsArb.SPINNER_END_DATE,
                                    BindPanelsArb.SPINNER_CURRENT_DATE, BindPanelsArb.SPINNER_DATE_FORMAT },
                        new JTextField[] { mStartDate, mEndDate, mCurrentDate, mDateFormat }),
                   String.valueOf(DATE_MODEL));
    // CardLayout shows the first card added (the list) until the selection changes; this listener
    // keeps the card in step with the combo from then on.
    mModelType.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          mCards.show(mCardPanel, String.valueOf(mModelType.getSelectedIndex()));
        }
      });
    JPanel typeRow = new JPanel(new BorderLayout(5, 0));
    typeRow.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.SPINNER_MODEL_LABEL)), BorderLayout.WEST);
    typeRow.add(mModelType, BorderLayout.CENTER);
    JPanel panel = new JPanel(new BorderLayout(0, 5));
    panel.add(typeRow, BorderLayout.NORTH);
    panel.add(mCardPanel, BorderLayout.CENTER);
    return panel;
  }

  /**
   * Pairs labels[i] with fields[i] in a two-column grid; fields must have at least as many entries
   * as labels.
   */
  private static JPanel grid(int[] labels, JTextField[] fields)
  {
    JPanel grid = new JPanel(new GridLayout(labels.length, 2, 5, 5));
    for (int i = 0; i < labels.length; i++)
    {
      JLabel label = new JLabel(BindPanelsArb.getString(labels[i]));
      label.setLabelFor(fields[i]);
      grid.add(label);
      grid.add(fields[i]);
    }
    JPanel panel = new JPanel(new BorderLayout());
    // Placing the grid at NORTH keeps its rows at their preferred height instead of stretching
    // them over the whole card.
    panel.add(grid, BorderLayout.NORTH);
    return panel;
  }

  int getModelType()
  {
    return mModelType.getSelectedIndex();
  }

  public void initFromDef(JUDTCtrlList ctrlDef)
  {
    super.initFromDef(ctrlDef);
    JUDTSpinner spinner = (JUDTSpinner)ctrlDef;
    int type = spinner.getEnumModeSpinnerModelType();
    // An unknown stored kind, for example 5, falls back to the list card, but the range fields
    // below are then left unfilled.
    mModelType.setSelectedIndex(type >= LIST_MODEL && type <= DATE_MODEL ? type : LIST_MODEL);
    // Only the fields of the stored kind are filled; the fields of the other range kind keep
    // whatever text they already held.
    if (type == NUMBER_MODEL)
    {
      JUDTSpinner.JUDTSpinnerNumber number = spinner.getJUDTSpinnerNumber();
      mMin.setText(text(number.getMin()));
      mMax.setText(text(number.getMax()));
      mStep.setText(text(number.getStepSize()));
      mCurrent.setText(text(number.getCurrent()));
    }
    else if (type == DATE_MODEL)
    {
      JUDTSpinner.JUDTSpinnerDate date = spinner.getJUDTSpinnerDate();
      mStartDate.setText(text(date.getStartDate()));
      mEndDate.setText(text(date.getEndDate()));
      mCurrentDate.setText(text(date.getCurrentDate()));
      mDateFormat.setText(text(date.getFormatStringForConversion()));
    }
  }

  private static String text(String value)
  {
    return value == null ? "" : value;
  }

  /**
   * A list needs values; a number range needs minimum below maximum, the current number within
   * them and a step no larger than the range; a date range needs the start before the end and the
   * current date within them, all read in the date format.
   */
  protected void validateValues()
    throws PropertyVetoException
  {
    if (getModelType() == NUMBER_MODEL)
    {
      BigDecimal min = number(mMin, Res.START_NUM_ERROR);
      BigDecimal max = number(mMax, Res.START_NUM_ERROR);
      // compareTo ignores scale, so a minimum of "1.0" and a maximum of "1" count as equal and are
      // refused.
      if (min.compareTo(max) >= 0)
      {
        veto(Res.getString(Res.START_NUM_ERROR));
      }
      BigDecimal current = number(mCurrent, Res.CURRENT_NUMBER_ERROR);
      if (current.compareTo(min) < 0 || current.compareTo(max) > 0)
      {
        veto(Res.getString(Res.CURRENT_NUMBER_ERROR));
      }
      BigDecimal step = number(mStep, Res.STEP_NUM_ERROR);
      // The step may equal the whole range: with min 0 and max 10, a step of 10 passes and 11 is
      // refused.
      if (step.compareTo(max.subtract(min)) > 0)
      {
        veto(Res.getString(Res.STEP_NUM_ERROR));
      }
    }
    else if (getModelType() == DATE_MODEL)
    {
      Date start = date(mStartDate, Res.START_DATE_ERROR);
      Date end = date(mEndDate, Res.START_DATE_ERROR);
      // The start must be strictly earlier, so equal start and end dates are refused; the current
      // date below may equal either bound.
      if (!start.before(end))
      {
        veto(Res.getString(Res.START_DATE_ERROR));
      }
      Date current = date(mCurrentDate, Res.CURRENT_DATE_ERROR);
      if (current.before(start) || current.after(end))
      {
        veto(Res.getString(Res.CURRENT_DATE_ERROR));
      }
    }
    else
    {
      super.validateValues();
    }
  }

  private BigDecimal number(JTextField field, int errorId)
    throws PropertyVetoException
  {
    try
    {
      // Trimming is needed because the BigDecimal constructor does not accept surrounding spaces.
      return new BigDecimal(field.getText().trim());
    }
    catch (NumberFormatException e)
    {
      veto(Res.getString(errorId));
      return null;
    }
  }

  private Date date(JTextField field, int errorId)
    throws PropertyVetoException
  {
    try
    {
      // The pattern is read from the format field on each call, so all three dates are parsed with
      // the format being saved.
      SimpleDateFormat format = new SimpleDateFormat(mDateFormat.getText().trim());
      // Non-lenient parsing refuses out-of-range fields, such as month 13, instead of rolling them
      // over into the next year.
      format.setLenient(false);
      return format.parse(field.getText().trim());
    }
    catch (ParseException e)
    {
      veto(Res.getString(errorId));
      return null;
    }
    catch (IllegalArgumentException e)
    {
      veto(Res.getString(errorId));
      return null;
    }
  }

  /**
   * Saves the attribute and the kind of values; the list keeps its values, a range its bounds.
   */
  public void saveToDef(JUDTCtrlList ctrlDef)
  {
    // The superclass saves first; for the list kind its value list stays, and the stored number
    // and date settings are left untouched.
    super.saveToDef(ctrlDef);
    JUDTSpinner spinner = (JUDTSpinner)ctrlDef;
    int type = getModelType();
    spinner.setEnumModeSpinnerModelType(type);
    if (type == NUMBER_MODEL)
    {
      // A range has no fixed values, so the list saved by the superclass is cleared.
      spinner.setValueList(null);
      JUDTSpinner.JUDTSpinnerNumber number = spinner.getJUDTSpinnerNumber();
      number.setMin(mMin.getText().trim());
      number.setMax(mMax.getText().trim());
      number.setStepSize(mStep.getText().trim());
      number.setCurrent(mCurrent.getText().trim());
    }
    else if (type == DATE_MODEL)
    {
      spinner.setValueList(null);
      JUDTSpinner.JUDTSpinnerDate date = spinner.getJUDTSpinnerDate();
      date.setStartDate(mStartDate.getText().trim());
      date.setEndDate(mEndDate.getText().trim());
      date.setCurrentDate(mCurrentDate.getText().trim());
      date.setFormatStringForConversion(mDateFormat.getText().trim());
    }
  }
}
