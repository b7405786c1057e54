/*
 * A Runnable that, when run, tells the shared DataControlManager that the set of data controls has
 * changed.
 */
package oracle.adf.dt.navigator.nodes;

import oracle.adf.dt.DataControlManager;

class ConfigurationUpdateDataControlsAfterChanges implements Runnable
{
  private String _updatedClass;


  public ConfigurationUpdateDataControlsAfterChanges()
  {
  }

  public void run()
  {
    DataControlManager.getInstance().notifyDataControlSetChanged();

  }
}
