// Stand-in for the data-binding runtime's oracle.adf.model.adapter.ContextHandler: the host's
// side of the adapter framework, registered with MetaDef under the host's name; the framework
// calls it to make and refresh the host's data controls.
package oracle.adf.model.adapter;

import java.util.Map;

import oracle.binding.meta.DataControlDefinition;

public abstract class ContextHandler
{
  protected ContextHandler()
  {
  }

  /** Makes a data control in the host from the definition. */
  public abstract void createMetaDC(AbstractDefinition definition, Map attributes)
    throws Exception;

  /** The definition of the host's data control of that name, or null. */
  public abstract DataControlDefinition getDefinition(String dataControlName, Map attributes);

  /** Builds the host's data control of the definition's name again from the definition. */
  public abstract void refreshDCDef(AbstractDefinition definition, Map attributes)
    throws Exception;

  /** Reads the structure of the host's data control of the definition's name again. */
  public abstract void refreshDCStructureDef(AbstractDefinition definition, Map attributes)
    throws Exception;
}
