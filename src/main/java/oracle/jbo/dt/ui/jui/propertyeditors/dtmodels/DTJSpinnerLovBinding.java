package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Arrays;
import java.util.Collections;

import javax.swing.SpinnerListModel;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a spinner bound to a list of values: it steps through one entry for each
 * attribute the list displays. A spinner always shows an entry, so a binding that gives none
 * leaves a single empty one.
 */
public class DTJSpinnerLovBinding extends SpinnerListModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  public DTJSpinnerLovBinding()
  {
    super(Collections.singletonList(""));
  }

  /**
   * The entries the binding gives this kind of spinner.
   */
  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.lovEntries(adfBinding);
  }

  /**
   * Takes the entries from the binding and shows the first one.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
    String[] entries = (adfBinding == null) ? new String[0] : createEntries(adfBinding);
    setList((entries.length == 0) ? Collections.singletonList("") : Arrays.asList(entries));
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }
}
