// Stand-in for the host IDE's oracle.bali.inspector.PropertyModel: the table behind a property
// inspector, one row per property; getColumnMapping() names what each column holds.
package oracle.bali.inspector;

public interface PropertyModel
{
  Object[] getColumnMapping();

  int getColumnCount();

  int getRowCount();

  Object getValueAt(int row, int column);

  void setValueAt(Object value, int row, int column);
}
