package oracle.adf.dt;

/**
 * Told when the set of data controls of the workspace may have changed.
 */
public interface DataControlListener
{
  void dataControlSetChanged();
}
