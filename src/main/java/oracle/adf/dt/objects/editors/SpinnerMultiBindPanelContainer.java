/*
 * Builds the contained binding panels for a spinner control's list binding editor, choosing which
 * modes to offer from three flags. It keeps the spinner editor so that the enumeration panel can
 * be created with its spinner-specific type.
 */
package oracle.adf.dt.objects.editors;

/**
 * Management class for contained bindpanels.
 */     
class SpinnerMultiBindPanelContainer extends MultiBindPanelContainer
{
    SpinnerMultiBindPanelContainer(JUDTControlSpinnerEditor editor)
    {
        super(editor);
        mEditor = editor;
    }
    
    /**
     * Fills the array in fixed order: nav, then LOV, then enum. With includeNav and includeEnum
     * true and includeLov false, count is 2, giving nav at 0 and enum at 1.
     */
    ContainedBindPanel[] createContainedPanels(boolean includeNav,
                                               boolean includeEnum,
                                               boolean includeLov)
    {
      int count = 0;
      if (includeNav)  count++;
      if (includeLov)  count++;
      if (includeEnum) count++;
      ContainedBindPanel[] panels = new ContainedBindPanel[count];
      
      int index=0;
      // code to add the navigation containedbind panel
      if (includeNav)
      {
          panels[index++] = new ContainedNavBindPanel(mEditor);
          panels[index-1].setHelpUrl("f1_modelnavigatespinner_html");
      }
      // code to add the list of values containedbind panel
      if (includeLov)
      {
          panels[index++] = new ContainedLovBindPanel(mEditor);
          panels[index-1].setHelpUrl("f1_modellovspinner_html");
      }
      // code to add the enum containedbind panel
      if (includeEnum)
      {
            // The cast holds because the constructor only accepts a spinner editor; this panel
            // gets no help URL.
            panels[index++] = new ContainedSpinnerEnumBindPanel((JUDTControlSpinnerEditor)mEditor);
      }
      return panels;
    }

    ContainedBindPanel[] getContainedBindPanels()
    {
        return super.getContainedBindPanels();
    }
    
    ContainedBindPanel getCurrentBindPanel()
    {
        return super.getCurrentBindPanel();
    }
    
    JUDTControlListEditor mEditor;
}
