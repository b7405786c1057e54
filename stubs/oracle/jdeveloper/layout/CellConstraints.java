// Stand-in for the IDE's oracle.jdeveloper.layout.CellConstraints: the cell (column, row, both
// from 1) of a FormLayout a component is placed in, as in the JGoodies Forms library.
package oracle.jdeveloper.layout;

public class CellConstraints
{
  private final int mColumn;
  private final int mRow;

  public CellConstraints(int column, int row)
  {
    mColumn = column;
    mRow = row;
  }

  com.jgoodies.forms.layout.CellConstraints toForms()
  {
    return new com.jgoodies.forms.layout.CellConstraints(mColumn, mRow);
  }
}
