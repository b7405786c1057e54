package oracle.jbo.dt.objects;

/**
 *  Interface for bean object that wish to explicitly register for change notification.
 */
public interface JboContainerChangeListener extends JboBaseChangeListener
{
  /**
   * JboContainerChangeMulticaster calls each method once per listener. For childAddedAction and
   * childRemovedAction the event data is the containing package.
   */
  public abstract void childAddedAction(JboChangeEvent e);
  public abstract void childRemovedAction(JboChangeEvent e);
  public abstract void childRenamedAction(JboChangeEvent e);
  public abstract void packageLoadedAction(JboChangeEvent e);
}
