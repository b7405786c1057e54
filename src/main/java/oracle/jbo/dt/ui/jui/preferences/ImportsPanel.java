package oracle.jbo.dt.ui.jui.preferences;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.TraversableContext;

/**
 * Additional imports page of the ADF Swing preferences: the imports the wizards add to the code
 * they generate, one per line ("java.awt.BorderLayout", "java.util.*"). An entry that is no
 * class or package import keeps the page open.
 */
public class ImportsPanel extends JPanel
{
  private JTextArea _imports = new JTextArea(8, 30);

  public ImportsPanel()
  {
    super(new BorderLayout(0, 5));
    _imports.setName(PreferencesManager.ADDITIONAL_IMPORTS);
    JLabel label = new JLabel(PreferencesArb.getString(PreferencesArb.IMPORT_LABEL));
    label.setLabelFor(_imports);
    JPanel list = new JPanel(new BorderLayout(0, 2));
    list.add(label, BorderLayout.NORTH);
    list.add(new JScrollPane(_imports), BorderLayout.CENTER);
    add(GenPrefsPanel.text(PreferencesArb.ADDITIONAL_IMPORT), BorderLayout.NORTH);
    add(list, BorderLayout.CENTER);
  }

  /**
   * true for Java names joined by '.', the last of which may be "*".
   */
  static boolean isImportValid(String entry)
  {
    String name = entry.endsWith(".*") ? entry.substring(0, entry.length() - 2) : entry;
    return name.length() > 0 && ClassPanel.isClassNameValid(name);
  }

  /**
   * The non-blank lines of the text, trimmed.
   */
  private String[] getEntries()
  {
    ArrayList entries = new ArrayList();
    StringTokenizer lines = new StringTokenizer(_imports.getText(), "\n");
    while (lines.hasMoreTokens())
    {
      String line = lines.nextToken().trim();
      if (line.length() > 0)
      {
        entries.add(line);
      }
    }
    return (String[])entries.toArray(new String[entries.size()]);
  }

  public void onEntry(TraversableContext context)
  {
    String[] imports = PreferencesManager.getAdditionalImports();
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < imports.length; i++)
    {
      text.append(imports[i]).append('\n');
    }
    _imports.setText(text.toString());
  }

  public boolean onExit(TraversableContext context)
  {
    String[] entries = getEntries();
    for (int i = 0; i < entries.length; i++)
    {
      if (!isImportValid(entries[i]))
      {
        JOptionPane.showMessageDialog(this, entries[i],
                                      PreferencesArb.getString(PreferencesArb.INVALID_PACK_MESSAGE),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    PreferencesManager.getJClientProperties();
    PreferencesManager.setAdditionalImports(entries);
    PreferencesManager.saveJClientProperties();
    return true;
  }
}
