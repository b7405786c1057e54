package oracle.adf.dt.objects;

/**
 * A node type of a tree whose child rows are reached through accessors of the rows.
 */
public class JUDTTreeAccessorTypeBinding extends JUDTCtrlHierTypeBinding
{
  public JUDTTreeAccessorTypeBinding()
  {
  }
}
