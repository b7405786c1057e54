// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUCtrlListBinding: the
// binding of a list control. Its operation mode says what picking an entry does.
package oracle.jbo.uicli.binding;

public class JUCtrlListBinding
{
  /** Picking an entry sets the bound attribute of the current row to the entry's value. */
  public static final int LIST_OPER_SET_ATTRIBUTE = 0;

  /** Picking an entry makes its row the current row. */
  public static final int LIST_OPER_NAVIGATE = 1;

  private JUCtrlListBinding()
  {
  }
}
