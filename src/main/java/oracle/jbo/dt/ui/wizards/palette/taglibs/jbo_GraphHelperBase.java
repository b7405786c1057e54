package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Vector;

import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * The base of the helpers of the graph tags: the graph's type and columns are chosen before the
 * tag's attributes are entered. Subclasses name their tag and may preset the chart type.
 */
public abstract class jbo_GraphHelperBase extends DataTagHelper
{
  /**
   * The wizard state value that holds the name of the graph tag.
   */
  public static final String GRAPH_TAG_KEY = "GraphTag";

  public jbo_GraphHelperBase()
  {
    super();
  }

  /**
   * The name of the graph tag.
   */
  protected abstract String getTagName();

  /**
   * Keeps the state and records the graph tag in it.
   */
  public void setWizardState(BaseWizardState wizardState)
  {
    super.setWizardState(wizardState);
    wizardState.putValue(GRAPH_TAG_KEY, getTagName());
  }

  /**
   * The application module of the graph's data, the graph type, the data collection and its
   * columns, then the tag's attributes.
   */
  public Vector getPanelsForTag()
  {
    Vector panels = new Vector();
    panels.add(new AppModulePanel(state.getContext()));
    panels.add(new JspGraphTypePanel());
    panels.add(new JspColumnSelectPanel());
    panels.addAll(super.getPanelsForTag());
    return panels;
  }
}
