package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.Hashtable;

import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

public class LoadFromDefTask implements Constants, WizardTask  {
  JUDTSingleTableGraph mDef;
  WizardContext mContext;
  Project mProject;
  BaseWizardState mState;
  public LoadFromDefTask(BaseWizardState state, JUDTSingleTableGraph def){
    mDef = def;
    mState = state;
  }
  public WizardContext getContext(){
    return mContext;
  }

  protected Project getProject(){  
    return mProject;
  }
  /** reset all components of wizard selections to initial config */
  public void reset(){
  }

  /** Initializes system context */
  public void init(WizardContext context, Node nodeToCreate, Node contextNode){
    mContext = context;
  }

  /** 
   * Main function that should be implemented by the task
   * @returns true -  if task completed normally 
   */
  public boolean performTask(WizardUserSelection selection, Hashtable hashtable){    
    // Chart Type
    Integer chartType = getGraphTypeFromBIGraphDef(mDef);
    if (chartType != null) {
      mState.putValue("ChartType", chartType);
    }
    // Series Type
    String seriesType = getSeriesType(mDef);
    if (seriesType != null)
      mState.putValue("SeriesType", seriesType);

    // Set the value of the iterator binding name
    if (mDef.getIterBindingName() != null)
      hashtable.put("IteratorName", mDef.getIterBindingName());

    // Each hashtable entry is guarded because Hashtable rejects null values, so attributes missing
    // from the definition leave their keys unset.
    if (mDef.getSeriesLabelAttrName() != null)
      hashtable.put("SeriesLabel", mDef.getSeriesLabelAttrName());
   
    // A null series type falls into the single-series branch. The raw definition value went to the
    // state above, while the hashtable gets "MasterDetail" or "SingleSeries".
    if (mDef.getSeriesType() != null && mDef.getSeriesType().equals("MASTER_DETAIL"))
    {
      if (mDef.getChildAccessorName() != null)
          hashtable.put("GraphView", mDef.getChildAccessorName());
  	  
      if (mDef.getGroupLabelAttrName() != null)
          hashtable.put("GroupLabel", mDef.getGroupLabelAttrName());
  	  
      // If series type is Master Detail - set the SeriesType accordingly
      hashtable.put("SeriesType", "MasterDetail");

      if (mDef.getAttrNames() != null)
          hashtable.put("AttributeList", mDef.getAttrNames());
    }
    else
    {
      // If series type is not Master Detail - set the SeriesType accordingly
      hashtable.put("SeriesType", "SingleSeries");
      
      if(mDef.getColumnLabels() != null)
        hashtable.put("ColumnLabels",mDef.getColumnLabels());
    }

    // Sets the graph properties file
    if(mDef.getGraphPropertiesFileName() != null)
    {
        // Keeps only the text after the last dot, so "a.b.Graph" gives "Graph". A name ending in
        // "." gives an empty string.
        String gPFName = mDef.getGraphPropertiesFileName();
        // Only the part after the last '.' is set for the property
        if(gPFName.lastIndexOf(".") != -1)
            hashtable.put("GraphPropertiesFile", gPFName.substring(gPFName.lastIndexOf(".")+1));
        else
            hashtable.put("GraphPropertiesFile", gPFName);
    }

    // Never fails; missing definition values are skipped, not reported.
    return true;
  }
  /** 
   * Get the enumerated graph type
   * @param aDef
   * @return enumerated graph type
   */
  Integer getGraphTypeFromBIGraphDef(JUDTSingleTableGraph aDef){
    Integer chartType = null;
    // Always 55 whatever aDef holds, so the null check in performTask always passes and ChartType
    // is always stored.
    chartType = new Integer(55);
    return chartType;
  }
  
  // Get a String representing the series type
  String getSeriesType(JUDTSingleTableGraph aDef)
  {
    String stype = null;
    stype = aDef.getSeriesType();
    return stype;
  }

  private String getVONameFromIterator(){
    JUDTIteratorBinding binding = findIteratorBinding(mDef.getIterBindingName());
      
    // An unknown iterator binding name yields an empty string rather than null.
    return (binding == null? "" : binding.getVOName());
  }
  private JUDTIteratorBinding findIteratorBinding(String name){
    return this.mDef.getBindingContainer().findIteratorBinding(name);
  }
  
}
