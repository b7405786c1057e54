package oracle.jbo.dt.jclient.dacform;

import java.util.ArrayList;

import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

/**
 * Attribute page for the state's detail view; selections are read from and stored into the detail
 * fields of the state.
 */
public class DACDetailAttributesPanel extends DACAttributesPanel
{
   /**
    * Returns A String containing the view name.
    */
    protected String getTableName() 
   { 
      return getState().getDetailView().getName(); 
   }

   /**
    * 
    * Returns:
    *   An ArrayList of ViewDefAttributeElement objects for the detail View.
    */
   protected ArrayList getAttributeList()
   {
      return Bc4jDT.getAttributeList(getState().getDetailView());
   }
   /**
    * Gets a list of the selected attributes for this page.
    * 
    * Returns:
    *   An ArrayList of selected ViewDefAttributeElement objects.
    */
   protected ArrayList getSelectedAttributeList()
   {
      return getState().getDetailSelectedAttributes();
   }
   public synchronized void enter() 
   {
      super.enter();
      // Title is LABEL_DETAIL_COLUMN_TOP, a space, then the view name.
      _shuttlePanel.setTopTitle(DACFormArb.getString(DACFormArb.LABEL_DETAIL_COLUMN_TOP)+" "+getTableName());
   }

   /**
    * Remember the selected attributes.
    * 
    * Returns:
    *   true.
    */
   public synchronized boolean leave()
   {
       // A null selection stores an empty list, never null.
       Object values[]=_shuttlePanel.getValue().getSelected();
       ArrayList selAtts=new ArrayList();
       if (values!=null)
       {
          for (int i=0; i<values.length; i++)
          {
                selAtts.add(values[i]);
          }
        }
        // Replaces the previous detail selection with a new list; leave always returns true, so
        // the page can always be left.
        getState().setDetailSelectedAttributes(selAtts);
        return true;
   }
}
