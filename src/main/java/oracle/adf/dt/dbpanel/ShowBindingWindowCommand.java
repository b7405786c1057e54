/*
 * IDE command created with DataSourceDockableFactory.BC4J_SHOW_ID; its doit does nothing and
 * returns 0.
 */
package oracle.adf.dt.dbpanel;

import oracle.ide.controller.Command;

public final class ShowBindingWindowCommand extends Command {
  public ShowBindingWindowCommand() {
    super(DataSourceDockableFactory.BC4J_SHOW_ID);
  }

  public int doit() throws Exception {
    return 0;
  }
}
