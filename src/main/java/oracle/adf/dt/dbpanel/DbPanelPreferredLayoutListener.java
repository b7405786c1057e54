package oracle.adf.dt.dbpanel;

import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

/**
 * Shows the data binding palette when a preferred layout is initialized
 */
public class DbPanelPreferredLayoutListener implements PreferredLayoutListener {
  /**
   * The palette flag is set only here, on first initialization. Activation below leaves the layout
   * untouched.
   */
  @Override
  public void onInitializeLayout(PreferredLayoutEvent event) {
    // The layout property holds text, so the flag is written as the string "true".
    event.getLayout().setProperty("Layout.ShowDataBindingPalette", Boolean.TRUE.toString());
  }

  @Override
  public void onPreferredLayoutActivate(PreferredLayoutEvent event) {
  }
}
