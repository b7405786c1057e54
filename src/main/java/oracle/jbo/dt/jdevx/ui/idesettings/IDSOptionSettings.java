package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.panels.Navigable;

/**
 * A page of the Business Components preferences or project properties: the page class that
 * shows it (an IDSOptionPanel), its label, tooltip and icon, and its child pages. A subclass
 * adds its children in initChildNavigables, which runs when the children are first asked for.
 */
public class IDSOptionSettings extends Navigable
{
  private String shortLabel;
  private String toolTipText;
  private String iconString;
  private boolean childrenInitialized;

  /**
   * A page without a title of its own; it is labelled with its short label.
   */
  public IDSOptionSettings()
  {
    this(null, null);
  }

  public IDSOptionSettings(String pageTitle, Class pageClass)
  {
    super(pageTitle, pageClass);
  }

  /**
   * Adds the child pages; called once, on the first request for them. Nothing here.
   */
  protected void initChildNavigables()
  {
  }

  public Navigable[] getChildNavigables()
  {
    if (!childrenInitialized)
    {
      childrenInitialized = true;
      initChildNavigables();
    }
    return super.getChildNavigables();
  }

  /**
   * The title given to the constructor, or the short label when there is none.
   */
  public String getLabel()
  {
    String label = super.getLabel();
    return (label != null) ? label : shortLabel;
  }

  public String toString()
  {
    return getLabel();
  }

  public String getShortLabel()
  {
    return (shortLabel != null) ? shortLabel : super.getLabel();
  }

  public void setShortLabel(String shortLabel)
  {
    this.shortLabel = shortLabel;
  }

  public String getToolTipText()
  {
    return toolTipText;
  }

  public void setToolTipText(String toolTipText)
  {
    this.toolTipText = toolTipText;
  }

  /**
   * The file name of the page's icon, as DtuImageLoader loads it.
   */
  public String getIconString()
  {
    return iconString;
  }

  public void setIconString(String iconString)
  {
    this.iconString = iconString;
  }
}
