/*
 * Moves four tuning values between Swing fields and either a JboView or the jbo properties,
 * depending on the object passed to enter and onFinish. enter fills the radios and fields and then
 * syncs the enabled state. Both radios call actionPerformed, so the batch-size field is enabled
 * only in as-needed mode. leave validates the numbers through parse, and onFinish reruns that
 * check before writing, with setTuning for a view or one setJboProperty call per key otherwise.
 * Nothing is written when the page was never entered.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * View tuning: how rows are fetched (as needed, in batches of a given size, or all at once), the
 * most rows to fetch (-1: all) and the query optimizer hint. On the settings page (no object) the
 * values are kept in jbo.properties, as the tuning new views start with; in the view wizard they
 * are the view's.
 */
public class VOTuningPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * These are aliases of the JboView keys and mode values, so the properties written here use the
   * names the view defines.
   */
  private static final String FETCH_MODE_KEY = JboView.FETCH_MODE_KEY;
  private static final String FETCH_SIZE_KEY = JboView.FETCH_SIZE_KEY;
  private static final String MAX_FETCH_KEY = JboView.MAX_FETCH_KEY;
  private static final String QUERY_HINT_KEY = JboView.QUERY_HINT_KEY;
  private static final String FETCH_AS_NEEDED = JboView.FETCH_AS_NEEDED;
  private static final String FETCH_ALL = JboView.FETCH_ALL;
  /**
   * Passed as the default when the property is unset: batches of one row.
   */
  private static final String DEFAULT_FETCH_SIZE = "1";
  /**
   * Passed as the default maximum; -1 means all rows.
   */
  private static final String DEFAULT_MAX_FETCH = "-1";

  private DtuHintText hintText = new DtuHintText();
  private JRadioButton asNeededRadio = new JRadioButton();
  private JRadioButton allRadio = new JRadioButton();
  private JLabel fetchSizeLabel = new JLabel();
  private JTextField fetchSizeEdit = new JTextField(6);
  private JLabel maxFetchLabel = new JLabel();
  private JTextField maxFetchEdit = new JTextField(6);
  private JLabel hintLabel = new JLabel();
  private JTextField queryHintEdit = new JTextField();

  /**
   * @param obj the object the page is first entered with, or null
   */
  public VOTuningPanel(DtiDialog parentDlg, JboApplication app, JboNamedObject obj)
  {
    super(parentDlg);
    theApp = app;
    theObject = obj;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.HINT_TUNING_PANEL));
    ResourceUtils.resButton(asNeededRadio, Res.getString(Res.ASNEEDED));
    asNeededRadio.setToolTipText(Res.getString(Res.TIP_ASNEEDED));
    ResourceUtils.resButton(allRadio, Res.getString(Res.ALLATONCE));
    allRadio.setToolTipText(Res.getString(Res.TIP_ALLATONCE));
    // The group lets only one fetch mode be selected at a time.
    ButtonGroup group = new ButtonGroup();
    group.add(asNeededRadio);
    group.add(allRadio);
    ResourceUtils.resLabel(fetchSizeLabel, fetchSizeEdit, Res.getString(Res.BATCHES_LABEL));
    fetchSizeEdit.setToolTipText(Res.getString(Res.TIP_FETCHSIZE));
    maxFetchLabel.setText(Res.getString(Res.ALL_ROWS));
    maxFetchLabel.setLabelFor(maxFetchEdit);
    maxFetchEdit.setToolTipText(Res.getString(Res.TIP_MAXFETCHSIZE));
    ResourceUtils.resLabel(hintLabel, queryHintEdit, Res.getString(Res.OPTIMIZER_LABEL));
    queryHintEdit.setToolTipText(Res.getString(Res.TIP_TUNING_OPTIMIZER_EDIT));
    // Clicking either radio calls actionPerformed, which enables or disables the batch-size field.
    asNeededRadio.addActionListener(this);
    allRadio.addActionListener(this);

    JPanel fetchPanel = new JPanel(new GridBagLayout());
    fetchPanel.setBorder(createComponentBorder(Res.getString(Res.RETRIEVE_FROM_DB)));
    fetchPanel.add(asNeededRadio, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    fetchPanel.add(fetchSizeLabel, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    fetchPanel.add(fetchSizeEdit, new GridConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    fetchPanel.add(allRadio, new GridConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    fetchPanel.add(maxFetchLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    fetchPanel.add(maxFetchEdit, new GridConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));

    add(hintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(fetchPanel, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    add(hintLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(queryHintEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    add(new JPanel(), new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.TUNING);
  }

  /**
   * Shows the view's values, or those kept in jbo.properties.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (object instanceof JboView)
    {
      JboView view = (JboView)object;
      // Any mode other than FETCH_ALL, null included, shows as fetching as needed.
      allRadio.setSelected(FETCH_ALL.equals(view.getFetchMode()));
      asNeededRadio.setSelected(!allRadio.isSelected());
      fetchSizeEdit.setText(String.valueOf(view.getFetchSize()));
      maxFetchEdit.setText(String.valueOf(view.getMaxFetchSize()));
      // A null hint shows as an empty field.
      queryHintEdit.setText(view.getQueryHint() != null ? view.getQueryHint() : "");
      // setSelected fires no action event, so the enabled state is synced here by hand.
      updateEnabled();
      return;
    }
    // Without a view, the stored properties are read, falling back to as-needed, batches of 1, no
    // maximum (-1) and no hint.
    boolean bAll = FETCH_ALL.equals(JboUtil.getJboProperty(FETCH_MODE_KEY, FETCH_AS_NEEDED));
    allRadio.setSelected(bAll);
    asNeededRadio.setSelected(!bAll);
    fetchSizeEdit.setText(JboUtil.getJboProperty(FETCH_SIZE_KEY, DEFAULT_FETCH_SIZE));
    maxFetchEdit.setText(JboUtil.getJboProperty(MAX_FETCH_KEY, DEFAULT_MAX_FETCH));
    queryHintEdit.setText(JboUtil.getJboProperty(QUERY_HINT_KEY, ""));
    updateEnabled();
  }

  private void updateEnabled()
  {
    // The batch size only applies when fetching as needed, so its label and field are disabled for
    // all-at-once.
    fetchSizeLabel.setEnabled(asNeededRadio.isSelected());
    fetchSizeEdit.setEnabled(asNeededRadio.isSelected());
  }

  public void actionPerformed(ActionEvent e)
  {
    updateEnabled();
  }

  /**
   * The number typed, or null when it is not a whole number of at least min.
   */
  private static Integer parse(JTextField edit, int min)
  {
    try
    {
      // The text is trimmed first, so " 10 " gives 10. "1.5", "" or a value past int range throw
      // NumberFormatException and give null. With min 1, "0" gives null; with min -1, "-2" gives
      // null.
      int value = Integer.parseInt(edit.getText().trim());
      return (value >= min) ? Integer.valueOf(value) : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * The batch size must be a number greater than zero, the maximum -1 or more.
   */
  public boolean leave(int action)
  {
    // The batch size is checked only in as-needed mode, so a bad value left in the disabled field
    // does not block leaving.
    if (asNeededRadio.isSelected() && parse(fetchSizeEdit, 1) == null)
    {
      DtuUtil.errorMessageDialog(this, Res.format(Res.FetchSizeError, fetchSizeEdit.getText()), null);
      return false;
    }
    Integer max = parse(maxFetchEdit, -1);
    // parse with min -1 still accepts 0, so zero is refused here: "0" parses to 0 and fails. The
    // maximum must be -1 or at least 1.
    if (max == null || max.intValue() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.format(Res.MaxFetchSizeError, maxFetchEdit.getText()), null);
      return false;
    }
    return true;
  }

  public boolean onFinish(JboNamedObject object)
  {
    // A page never entered has fields that were never filled, so it returns true and leaves the
    // object or properties as they were.
    if (!isEntered())
    {
      return true;
    }
    // Runs the same checks as leaving the page, with action 0; failing values stop the finish.
    if (!leave(0))
    {
      return false;
    }
    if (object instanceof JboView)
    {
      // In all-at-once mode the batch field may not parse, and then 1 is stored as the size. The
      // maximum's parse is non-null here because leave(0) has already passed.
      Integer size = parse(fetchSizeEdit, 1);
      ((JboView)object).setTuning(allRadio.isSelected() ? FETCH_ALL : FETCH_AS_NEEDED,
                                  (size != null) ? size.intValue() : 1,
                                  parse(maxFetchEdit, -1).intValue(), queryHintEdit.getText());
      return true;
    }
    JboUtil.setJboProperty(FETCH_MODE_KEY, allRadio.isSelected() ? FETCH_ALL : FETCH_AS_NEEDED,
                           FETCH_AS_NEEDED);
    // When the batch field does not parse, which all-at-once mode allows, null is passed instead
    // of its text.
    JboUtil.setJboProperty(FETCH_SIZE_KEY, parse(fetchSizeEdit, 1) != null
                                           ? fetchSizeEdit.getText().trim() : null,
                           DEFAULT_FETCH_SIZE);
    // The maximum is already validated, so its trimmed text, such as "-1", is stored as typed.
    JboUtil.setJboProperty(MAX_FETCH_KEY, maxFetchEdit.getText().trim(), DEFAULT_MAX_FETCH);
    String hint = queryHintEdit.getText().trim();
    // The hint is trimmed and an empty one is passed as null, unlike the view branch, which takes
    // the untrimmed text.
    JboUtil.setJboProperty(QUERY_HINT_KEY, (hint.length() > 0) ? hint : null, null);
    return true;
  }
}
