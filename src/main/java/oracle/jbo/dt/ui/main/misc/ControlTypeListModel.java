/*
 * Fills a combo box model with the keys of the control-type map from DTUIHintManager, after
 * converting it to a java.util.HashMap.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboUtil;

public class ControlTypeListModel extends DefaultComboBoxModel
{
  public ControlTypeListModel()
  {
    HashMap h = JboUtil.convertCustomToJavaHashMap(DTUIHintManager.getControlTypes());
    // HashMap keys come in no defined order, so the list is unsorted.
    Iterator i = h.keySet().iterator();
    removeAllElements();
    while (i.hasNext())
      addElement(i.next());
  }
}
