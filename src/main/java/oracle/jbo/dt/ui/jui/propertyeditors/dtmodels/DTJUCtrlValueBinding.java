/*
 * Acts as a JUCtrlValueBinding at design time, answering label, tooltip and display size queries
 * from the attribute definitions of a wrapped JUDTCtrlValue instead of from row data. Each lookup
 * first finds the definition named by the object's id and otherwise uses the first definition in
 * the container. The navigation, scroll, row-update, refresh and panel hooks do nothing, so the
 * binding never changes after construction.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Iterator;

import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.jbo.NavigationEvent;
import oracle.jbo.Row;
import oracle.jbo.ScrollEvent;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;

public class DTJUCtrlValueBinding
  extends JUCtrlValueBinding {
  
    /**
     * Supplies the id, attribute definitions and first attribute name; every lookup dereferences
     * it without a null check, so a null argument to the constructor fails on first query.
     */
    JUDTCtrlValue mDTObj;

  /**
   * Package-private, so only classes in this package can construct it.
   */
  DTJUCtrlValueBinding(JUDTCtrlValue dtobj) {
        mDTObj = dtobj;
  }
  
  public String getLabel() {
    String rc = null ;
    DefinitionContainer defCont = mDTObj.getAttributeDefinitions();
    if (defCont != null)
    {
        AttributeDefinition ad = (AttributeDefinition)defCont.find(mDTObj.getId());
        if (ad == null) {
            // No definition matches the id, so only the first definition is read before the break;
            // an empty container leaves rc null.
            for(Iterator i = defCont.iterator(); i.hasNext();) {
                AttributeDefinition first = (AttributeDefinition)i.next();
                rc = JSR227Util.getPromptProperty(first);
                break;
            }
        } else {
            rc = JSR227Util.getPromptProperty(ad);
        }
    }
    // A null prompt, from a missing container, an empty container or an unset property, falls back
    // to the first attribute name.
    if (rc == null)
      return mDTObj.getFirstAttribute() ;
    else
      return rc;
  }

  public void refreshControl() {
  }

  public String getTooltip(){
        String rc = null;
        DefinitionContainer defCont = mDTObj.getAttributeDefinitions();
        if (defCont != null) {
            AttributeDefinition ad =
                (AttributeDefinition)defCont.find(mDTObj.getId());
            if (ad == null) {
                for(Iterator i = defCont.iterator(); i.hasNext();) {
                    AttributeDefinition first = (AttributeDefinition)i.next();
                    rc = JSR227Util.getToolTipProperty(first);
                    break;
                }
            } else {
                rc = JSR227Util.getToolTipProperty(ad);
            }
        }
        // Unlike getLabel, there is no fallback here, so a missing tooltip returns null.
        return rc;
  }

  public int getDisplayWidth(){
        Integer iObj = new Integer(0);
        DefinitionContainer defCont = mDTObj.getAttributeDefinitions();
        if (defCont != null) {
            AttributeDefinition ad =
                (AttributeDefinition)defCont.find(mDTObj.getId());
            if (ad == null) {
                for(Iterator i = defCont.iterator(); i.hasNext();) {
                    AttributeDefinition first = (AttributeDefinition)i.next();
                    iObj = JSR227Util.getDisplayWidthProperty(first);
                    break;
                }
            } else {
                iObj = JSR227Util.getDisplayWidthProperty(ad);
            }
        }
        // A null or zero width becomes 15: a definition with no display width gives 15, one with
        // 30 gives 30.
        int width = (iObj == null) ? 0 : iObj.intValue();
        if (width == 0)
            width = 15;
        return width;
  }

  public int getDisplayHeight() {
        Integer intObj = new Integer(0);
        DefinitionContainer defCont = mDTObj.getAttributeDefinitions();
        if (defCont != null) {
            AttributeDefinition ad = (AttributeDefinition)defCont.find(mDTObj.getId());
            if (ad == null) {
                for(Iterator i = defCont.iterator(); i.hasNext();) {
                    AttributeDefinition first = (AttributeDefinition)i.next();
                    intObj = JSR227Util.getDisplayHeightProperty(first);
                    break;
                }
            } else {
                intObj = JSR227Util.getDisplayHeightProperty(ad);
            }
        }
        // Same rule as the width with a default of 5: no container, no value or zero all give 5,
        // while a set value of 3 gives 3.
        int height = (intObj == null) ? 0 : intObj.intValue();
        if (height == 0) {
            // use a default height
            height = 5;
        }
        return height;
  }
  
  public void addControlToPanel(Object o, Object o1, Object o2) {
  }

  public void updateNavigated(NavigationEvent navigationEvent) {
  }

  public void updateValuesFromRows(Row[] row, boolean b) {
  }

  public void updateRangeScrolled(ScrollEvent scrollEvent) {
  }
}
