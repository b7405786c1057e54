package oracle.jbo.dt.ui.wizards.common.chart;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Node;

/**
   Saves the graph selections made in the wizard to the graph definition.
**/

//WizardTask Interface Implementation:
public class SaveToDefTask implements Constants, WizardTask {

  WizardContext   mContext;
  Project         mProject;
  JUDTSingleTableGraph      mDef;
  BaseWizardState mState;

  String mGroupLabel;
  String mSeriesLabel;
  String mDataValueAttrList;
  String mGraphViewName;
  String mLabelViewName;
  String mSeriesType;
  String mIteratorName; // name of the iterator binding used by the graph
  String mChildAccesorName;
  String mGraphPropertiesFileName;
  String initialGraphPropFilename;
   Project _project;


  /** Creates a new instance of SaveToDefTask
   */

  public SaveToDefTask (BaseWizardState bws, JUDTSingleTableGraph uBIGraphDef) {
    mDef = uBIGraphDef;
    mState = bws;
  }

  //Interface <WizardTask> Implementation

  protected WizardContext getContext() {
    return mContext;
  }


  protected Project getProject() {
    return mProject;
  }

  //Interface <WizardTask> Implementation:

  public void reset() {
  }


  public void init(WizardContext wc, Node node, Node node1) {
    mContext = wc;
  }


  /**
   * Fields are reloaded from the metadata on every call before the definition is written, and this
   * always reports success.
   */
  public boolean performTask(WizardUserSelection wus, Hashtable metadata) {
    initVariablesFromMetadata(metadata);

    //All Metadata attributes handled here.  All direct access to the pageflow
    //metadata should be removed to this one location.
    updateDef(mDef);

    return true;
  }

  void updateDef(JUDTSingleTableGraph singleTableGraphDef) {

    String[] dataValueAttrList = getDataValueAttrListAsArray();
    singleTableGraphDef.setAttrNames(dataValueAttrList);
    singleTableGraphDef.setSeriesLabelAttrName(mSeriesLabel);
     // SeriesType must be present in the metadata; any value other than "SingleSeries", including
     // a misspelling, selects master-detail.
     if (mSeriesType.equals("SingleSeries")) {
      singleTableGraphDef.setSeriesType("SINGLE_SERIES");
      // A single series uses the data value attribute names as its column labels.
      singleTableGraphDef.setColumnLabels(dataValueAttrList);
    }
    else {
     singleTableGraphDef.setSeriesType("MASTER_DETAIL");
     singleTableGraphDef.setChildAccessorName(mGraphViewName);
     singleTableGraphDef.setGroupLabelAttrName(mGroupLabel);
    }
    _project = oracle.ide.Ide.getActiveProject();

    singleTableGraphDef.setIterBindingName(mIteratorName);
    //
    //  Set the graph properties file name based
    //   on the graph properties file entry in the wizard
    //

    String newGraphPropFilename = singleTableGraphDef.getGraphPropertiesFileName();
    if ( newGraphPropFilename != null ) {

     // The stored name is package-qualified, so only the part after the last dot is kept. For
     // example, "pkg.sub.Graph1" becomes "Graph1".
     if ( newGraphPropFilename.lastIndexOf(".") != -1 ) {
         // newGraphPropFilname is in com.****.Filename form
         newGraphPropFilename = newGraphPropFilename.substring(newGraphPropFilename.lastIndexOf(".") + 1,
                                                               newGraphPropFilename.length());

     }
     // renameGraphDefFileName matches project files against this field, so it has to be set before
     // that call.
     initialGraphPropFilename = newGraphPropFilename;
     if ( mGraphPropertiesFileName != null &&
          mGraphPropertiesFileName.length() > 0 ) {
        // newGraphPropFilename is in Filename form only
        if ((!initialGraphPropFilename.equals(mGraphPropertiesFileName))) {
           // The file is renamed only when the wizard entry differs from the current short name.
           // An entry equal to the current name leaves both the file and the definition untouched.
           boolean renamed = renameGraphDefFileName(singleTableGraphDef);
           // The new name is qualified with the project's default package. For example, package
           // "model" and entry "Graph2" give "model.Graph2".
           newGraphPropFilename = JavaProject.getInstance(_project).getDefaultPackage() + "." +
                                  mGraphPropertiesFileName;
            if (renamed) singleTableGraphDef.setGraphPropertiesFileName(
              newGraphPropFilename);
        }
     }
    } else {
             // When the definition has no name yet, no file is renamed; a non-empty entry is only
             // qualified and stored.
             if ( mGraphPropertiesFileName != null &&
                  mGraphPropertiesFileName.length() > 0 ) {
                 newGraphPropFilename = JavaProject.getInstance(_project).getDefaultPackage() + "." +
                                        mGraphPropertiesFileName;
                 singleTableGraphDef.setGraphPropertiesFileName(
                   newGraphPropFilename);
             }
      }

    }

    /**
     * Only the direct children of the active project are searched, and only the first match is
     * renamed. Any exception is printed and false is returned, so updateDef keeps the old name
     * when the file could not be renamed.
     */
    public boolean renameGraphDefFileName(JUDTSingleTableGraph singleTableGraphDef) {
        try {
         _project = oracle.ide.Ide.getActiveProject();
         Iterator nodes = _project.getChildren();
          oracle.ide.model.Node fileName;
          while (nodes.hasNext()) {
                fileName = (oracle.ide.model.Node)nodes.next();
                if( fileName.toString().equals(initialGraphPropFilename +".xml")) {
                   String url = fileName.getURL().toString();

                   // Keeps the directory part up to and including the last '/'. For example,
                   // ".../model/Graph1.xml" gives ".../model/" and then ".../model/Graph2.xml".
                   String newURL = url.substring(0,url.lastIndexOf("/")+1);
                   fileName.rename(new URL(newURL + mGraphPropertiesFileName + ".xml"));
                  break;
                }
          }
        } catch( Exception e) {
            e.printStackTrace();
            return false;
         }
        return true;
    }


    JUDTIteratorBinding createIteratorBinding(JUDTSingleTableGraph uTemplateDef, String voName ) {
    JUDTIteratorBinding ib = new JUDTIteratorBinding();
    ib.setVOName(voName);
    // If id generation throws, the binding is still added, but with no id.
    try { ib.setId(generateId(voName)); } catch( Exception e ) { }
    ib.setRangeSize(-1);
    uTemplateDef.getBindingContainer().addIterator(ib);
    return ib;
    }

    String generateId(String voName) {
        // For example, "Dept,Emp" becomes "Dept_Emp".
        String id = voName.replace(',','_');
        return id;
    }



    JUDTIteratorBinding findIteratorBinding(JUDTSingleTableGraph uTemplateDef, String voName ) {
        ArrayList iterators = uTemplateDef.getBindingContainer().getIterators();
        for(int i = 0; i < iterators.size(); i++) {
            JUDTIteratorBinding ib = (JUDTIteratorBinding) iterators.get(i);
            // Returns the first iterator with this view object name, or null if there is none.
            // voName must not be null.
            if ( voName.equals(ib.getVOName()) ) {
                return ib;
            }
        }
        // value not found
        return null;

    }


/*
   returns an array of strings containing UI element names used in the graph

  */

  protected String[] getDataValueAttrListAsArray(){

    //first get the string
    String uWholeString = getDataValueAttrList();

    //remove double quotes
    //
    StringBuffer sb = new StringBuffer();
    // Every double quote is dropped. For example, "\"Sal\",\"Comm\"" becomes "Sal,Comm". A null
    // attribute list fails here.
    for( int i = 0; i < uWholeString.length(); i++ ) {
       char curChar = uWholeString.charAt(i);
       if( curChar != '"') sb.append( curChar );
    }

    // tokenize
    //
    StringTokenizer st = new StringTokenizer(sb.toString() , "," , false);
    String hNames[] = new String[st.countTokens()];

    for( int i = 0; st.hasMoreTokens(); i++ ) hNames[i] = st.nextToken();


    return hNames;
 }

  protected String getDataValueAttrList() {
    //the value read from the wizard metadata
    return mDataValueAttrList;
  }


  /**
   * A missing key leaves the matching field null.
   */
  void initVariablesFromMetadata(Hashtable metadata){
    mGroupLabel = (String) metadata.get("GroupLabel");
    mSeriesLabel = (String) metadata.get("SeriesLabel");
    mDataValueAttrList = (String) metadata.get("DataValueAttrList");
    mGraphViewName = (String) metadata.get("GraphView");
    mLabelViewName = (String) metadata.get("LabelView");
    mSeriesType = (String) metadata.get("SeriesType");
    mIteratorName = (String) metadata.get("IteratorName");
    mGraphPropertiesFileName = (String) metadata.get("GraphPropertiesFile");
  }




  void debug(String debugMsg) {
  }
}
