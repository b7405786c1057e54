package oracle.adf.dt.dbpanel;

import oracle.ide.controller.Controller;
import oracle.ide.docking.Dockable;

/**
 * The dockable window of the data control palette. The dock station finds it through the factory
 * registered under UNIQUE_NAME; it holds the palette panel, made when first asked for, and the
 * controller of the palette's commands (refresh, copy).
 */
public final class DataBindingDockeableWindow implements Dockable
{
  /** The name the window's factory is registered under and its view id. */
  public static final String UNIQUE_NAME = "oracle.adf.dt.dbpanel.DataBindingDockeableWindow";

  private final DataSourceDockableFactory _factory;

  private final DataBindingWindowController _controller;

  private DataBindingPanel _dbPanel;

  public DataBindingDockeableWindow(DataSourceDockableFactory factory)
  {
    _factory = factory;
    _controller = new DataBindingWindowController(this);
  }

  public DataSourceDockableFactory getFactory()
  {
    return _factory;
  }

  public String getTitle()
  {
    return Res.getString(Res.DBPANEL_WINDOW_TITLE);
  }

  public synchronized DataBindingPanel getDbPanel()
  {
    if (_dbPanel == null)
    {
      _dbPanel = new DataBindingPanel();
    }
    return _dbPanel;
  }

  /** What the dock station shows of the window: the palette panel. */
  public java.awt.Component getGUI()
  {
    return getDbPanel();
  }

  public Controller getController()
  {
    return _controller;
  }
}
