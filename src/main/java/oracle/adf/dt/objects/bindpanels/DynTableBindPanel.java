package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Bind panel of a dynamic table binding: only the iterator binding, as the table shows every
 * attribute of its rows.
 */
public class DynTableBindPanel extends IteratorBindPanel
{
  public DynTableBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.DYN_TABLE_INST), 2);
    add(createIteratorPanel(), BorderLayout.NORTH);
  }
}
