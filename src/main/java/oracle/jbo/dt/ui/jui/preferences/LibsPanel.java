/*
 * Fills a two-list shuttle with library names: on entry, the names of every library the library
 * manager defines go on the available side, minus those already stored as additional, and the
 * stored ones go on the selected side. On exit, the selected names are written back and the client
 * properties are saved. The page never blocks leaving it.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

/**
 * Additional libraries page of the ADF Swing preferences: the libraries, among those defined,
 * the wizards add to a client project. Leaving the page stores them.
 */
public class LibsPanel extends JPanel
{
  /**
   * Starts empty; each onEntry replaces its whole value.
   */
  private ShuttlePanel _libraries =
    new ShuttlePanel(new ShuttleValue(new Object[0], new Object[0]), null,
                     StringUtils.stripMnemonic(PreferencesArb.getString(PreferencesArb.AVAIL_LIBS)),
                     StringUtils.stripMnemonic(PreferencesArb.getString(PreferencesArb.SELECTED_LIBS)));

  public LibsPanel()
  {
    super(new BorderLayout(0, 5));
    _libraries.setName(PreferencesManager.ADDITIONAL_LIBS);
    add(GenPrefsPanel.text(PreferencesArb.DEFINE_LIBS), BorderLayout.NORTH);
    add(_libraries, BorderLayout.CENTER);
  }

  public void onEntry(TraversableContext context)
  {
    ArrayList available = new ArrayList();
    for (Iterator it = JLibraryManager.getInstance().getLibraries().iterator(); it.hasNext(); )
    {
      available.add(((JLibrary)it.next()).getName());
    }
    String[] selected = PreferencesManager.getAdditionalLibraries();
    // Matching is by name, so a stored library is not offered twice; a stored name that no defined
    // library has still stays on the selected side.
    available.removeAll(Arrays.asList(selected));
    _libraries.setValue(new ShuttleValue(available.toArray(), selected));
  }

  public boolean onExit(TraversableContext context)
  {
    Object[] selected = _libraries.getValue().getSelected();
    String[] names = new String[selected.length];
    for (int i = 0; i < selected.length; i++)
    {
      // The shuttle holds the name strings put in by onEntry, so toString gives back each library
      // name.
      names[i] = selected[i].toString();
    }
    PreferencesManager.getJClientProperties();
    PreferencesManager.setAdditionalLibraries(names);
    PreferencesManager.saveJClientProperties();
    return true;
  }
}
