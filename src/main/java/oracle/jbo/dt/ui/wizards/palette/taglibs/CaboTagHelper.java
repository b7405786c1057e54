package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * The helper of a UIX tag: its attributes are kept in a UIX tag model, whose manager adds the UIX
 * tags to the project.
 */
public class CaboTagHelper extends DataTagHelper
{
  public CaboTagHelper()
  {
    super();
  }

  protected TagTableModel createTableModel()
  {
    return new UIXTagTableModel(state);
  }
}
