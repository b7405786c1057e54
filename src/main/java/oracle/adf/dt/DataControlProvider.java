package oracle.adf.dt;

import java.util.ArrayList;

/**
 * A source of data controls of the workspace (business components, data control configurations,
 * ...).
 */
public interface DataControlProvider
{
  /**
   * Adds the data controls this provider knows to the list.
   */
  void addControlsToArrayList(ArrayList controlList);
}
