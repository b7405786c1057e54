/*
 * Tests for the Business Components preference pages, using a temporary ide.user.home so that
 * jbo.properties is written to a throwaway directory and read back from there. Pages are found
 * among the children of a fresh IDSOptionSettingsMain, instantiated from their traversable class
 * and entered with a TraversableContext. The IDSIdeSettingsApplyListener for that same context
 * then applies them. Controls are located by a depth-first walk of the component tree, and a
 * background thread captures and closes any message box an apply shows. tearDown removes the
 * written keys, restores the home property and deletes the directory.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;

/**
 * The Business Components preferences: the pages under the top page, and pages whose values,
 * changed and applied, are kept in jbo.properties and shown again by the page.
 */
public class IDSOptionSettingsMainTest extends TestCase
{
  /**
   * The jbo.properties keys the pages write; they are taken out again after each test.
   */
  private static final String[] KEYS = { JboFileUtil.ENTRYLEVEL_COMMENTS_KEY, JboApplication.ADDTESTMETHODS_KEY,
                                         JboApplication.ENTITY_JAVA_KEY, JboApplication.APPMODULE_JAVA_KEY,
                                         IDSJavaOptionPanel.AM_CLASS_JAVA_KEY, IDSJavaOptionPanel.AM_DEF_JAVA_KEY,
                                         IDSJavaOptionPanel.VO_DEF_JAVA_KEY, IDSJavaOptionPanel.VO_CLASS_JAVA_KEY,
                                         IDSJavaOptionPanel.VO_ROW_JAVA_KEY, IDSJavaOptionPanel.VO_CLIENT_ACCESSORS_KEY,
                                         IDSJavaOptionPanel.EO_ROW_JAVA_KEY, IDSJavaOptionPanel.EO_COLL_JAVA_KEY,
                                         IDSJavaOptionPanel.EO_DEF_JAVA_KEY, IDSEntityTuningPanel.UPDATE_BATCHING_KEY,
                                         IDSEntityTuningPanel.BATCH_THRESHOLD_KEY };

  /**
   * Temporary directory used as ide.user.home; storedProperties reads jbo.properties from it.
   */
  private File home;
  /**
   * The ide.user.home value before the test; null means it was unset.
   */
  private String oldHome;

  protected void setUp() throws Exception
  {
    // The temp file only reserves a name; it is replaced by a directory of that name.
    home = File.createTempFile("idsprefs", "");
    home.delete();
    home.mkdirs();
    oldHome = System.getProperty("ide.user.home");
    // The property is set before JdvIde is created.
    System.setProperty("ide.user.home", home.getPath());
    new JdvIde();
  }

  protected void tearDown()
  {
    for (int i = 0; i < KEYS.length; i++)
      JboUtil.setJboProperty(KEYS[i], null, null);
    // Restores the earlier value, or removes the property if there was none before.
    if (oldHome != null)
      System.setProperty("ide.user.home", oldHome);
    else
      System.getProperties().remove("ide.user.home");
    // Deletes only the files directly inside home and then home itself; File.delete fails on a
    // directory that is not empty.
    File[] files = home.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
      files[i].delete();
    home.delete();
  }

  private static IDSOptionSettings findPage(String label)
  {
    // Matching is on the exact label; fail throws, so the final return null is never reached.
    IDSOptionSettingsMain main = new IDSOptionSettingsMain("Business Components", IDSOptionPanel.class);
    Navigable[] pages = main.getChildNavigables();
    for (int i = 0; i < pages.length; i++)
      if (pages[i].getLabel().equals(label))
        return (IDSOptionSettings)pages[i];
    fail("no page " + label);
    return null;
  }

  private static IDSOptionPanel enter(IDSOptionSettings settings, TraversableContext context) throws Exception
  {
    // Each call makes a new page instance, so what it shows comes from stored settings rather than
    // earlier panel state.
    IDSOptionPanel page = (IDSOptionPanel)settings.getTraversableClass().newInstance();
    page.onEntry(context);
    return page;
  }

  private static Component find(Container parent, Class type, String text)
  {
    List found = new ArrayList();
    findAll(parent, type, text, found);
    // Returns the first match in depth-first order, or null if there is none.
    return found.isEmpty() ? null : (Component)found.get(0);
  }

  /**
   * The last of the components of that type (and button text), in layout order.
   */
  private static Component findLast(Container parent, Class type, String text)
  {
    List found = new ArrayList();
    findAll(parent, type, text, found);
    return found.isEmpty() ? null : (Component)found.get(found.size() - 1);
  }

  private static void findAll(Container parent, Class type, String text, List found)
  {
    Component[] children = parent.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      // With text null, any component of the type matches; otherwise only an AbstractButton whose
      // text is exactly equal matches.
      if (type.isInstance(children[i])
          && (text == null || (children[i] instanceof AbstractButton && text.equals(((AbstractButton)children[i]).getText()))))
        found.add(children[i]);
      // Every container is searched, matched ones included, so a parent is listed before its own
      // children.
      if (children[i] instanceof Container)
        findAll((Container)children[i], type, text, found);
    }
  }

  /**
   * Closes the next message box shown, in the background, and keeps its title and message.
   */
  private static String[] closeNextDialog()
  {
    // Shared with the closer thread; it stays null until a box is found, so callers must read it
    // after the action that shows the box.
    final String[] shown = new String[1];
    Thread closer = new Thread()
    {
      public void run()
      {
        // Polls up to 400 times at 25 ms, about 10 seconds, then gives up and leaves the result
        // null.
        for (int i = 0; i < 400 && shown[0] == null; i++)
        {
          Window[] windows = Window.getWindows();
          for (int w = 0; w < windows.length; w++)
          {
            final Component pane = windows[w] instanceof Dialog && windows[w].isShowing()
                                   ? find((Container)windows[w], JOptionPane.class, null) : null;
            if (pane != null)
            {
              final Dialog dialog = (Dialog)windows[w];
              // Title and message are kept, joined by a newline, before the dialog is hidden.
              shown[0] = dialog.getTitle() + "\n" + ((JOptionPane)pane).getMessage();
              SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  // The dialog is hidden on the event thread.
                  dialog.setVisible(false);
                }
              });
              return;
            }
          }
          try
          {
            Thread.sleep(25);
          }
          catch (InterruptedException e)
          {
            return;
          }
        }
      }
    };
    // Daemon, so a closer that never finds a box does not keep the JVM running.
    closer.setDaemon(true);
    closer.start();
    return shown;
  }

  private Properties storedProperties() throws Exception
  {
    Properties stored = new Properties();
    // Reads the file itself, proving the value was written to disk and not only held in memory.
    FileInputStream in = new FileInputStream(new File(home, "jbo.properties"));
    try
    {
      stored.load(in);
    }
    finally
    {
      in.close();
    }
    return stored;
  }

  public void testPagesOfThePreferences()
  {
    IDSOptionSettingsMain main = new IDSOptionSettingsMain("Business Components", IDSOptionPanel.class);
    Navigable[] pages = main.getChildNavigables();
    // Ten child pages, with General first and the custom hints page last, at index 9.
    assertEquals(10, pages.length);
    assertEquals("General", pages[0].getLabel());
    assertEquals(IDSOptionGeneral.class, pages[0].getTraversableClass());
    assertEquals(IDSOptionCustomHints.class, pages[9].getTraversableClass());
    // The same instance comes back on a second call, so the children are kept rather than rebuilt.
    assertSame(pages[0], main.getChildNavigables()[0]);

    IDSOptionSettings java = findPage("Java Generation");
    assertEquals(IDSOptionJava.class, java.getTraversableClass());
    assertEquals("Java Generation", java.getShortLabel());
    assertEquals("Business Components Default Java Generation", java.getToolTipText());
  }

  public void testTopPageShowsOnlyAText() throws Exception
  {
    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = new IDSOptionPanel();
    page.onEntry(context);
    // The top page has no inner panel, only the blank label, and applying it succeeds.
    assertNull(page.panel);
    assertEquals(Res.getString(Res.BLANK_OPTIONS_LABEL), page.blankLabel.getText());
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());
  }

  public void testGeneralSettingAppliedIsStoredAndShownAgain() throws Exception
  {
    // The current value (or the default) is read first, so that flipping it is a real change
    // whatever the default is.
    boolean before = JboUtil.getJboPropertyBoolean(JboFileUtil.ENTRYLEVEL_COMMENTS_KEY, JboFileUtil.DEFAULT_ENTRYLEVEL_COMMENT);
    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = enter(findPage("General"), context);
    AbstractButton comments = (AbstractButton)find(page, AbstractButton.class, "Generate Comments for Custom Code Location");
    assertEquals(before, comments.isSelected());

    comments.setSelected(!before);
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());

    // The flipped boolean is stored as the text "true" or "false".
    assertEquals(String.valueOf(!before), storedProperties().getProperty(JboFileUtil.ENTRYLEVEL_COMMENTS_KEY));
    // A new page with a new context shows the stored value.
    IDSOptionPanel again = enter(findPage("General"),
                                 new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL));
    assertEquals(!before, ((AbstractButton)find(again, AbstractButton.class, "Generate Comments for Custom Code Location")).isSelected());
  }

  public void testEntityWithoutJavaClassesIsMarkedXmlOnly() throws Exception
  {
    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = enter(findPage("Java Generation"), context);
    IDSJavaOptionPanel java = (IDSJavaOptionPanel)page.panel;
    // The entity object's check boxes come last.
    ((AbstractButton)findLast(java, AbstractButton.class, "Row Class")).setSelected(false);
    ((AbstractButton)findLast(java, AbstractButton.class, "Collection Class")).setSelected(false);
    ((AbstractButton)findLast(java, AbstractButton.class, "Definition Class")).setSelected(false);
    ((AbstractButton)find(java, AbstractButton.class, "Object Class")).setSelected(true);
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());

    // With the entity object's row, collection and definition boxes all cleared, ENTITY_JAVA_KEY
    // becomes false, while APPMODULE_JAVA_KEY is true.
    assertFalse(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY));
    assertTrue(JboUtil.getJboPropertyBoolean(JboApplication.APPMODULE_JAVA_KEY));
    assertEquals("false", storedProperties().getProperty(IDSJavaOptionPanel.EO_ROW_JAVA_KEY));

    ((AbstractButton)findLast(java, AbstractButton.class, "Collection Class")).setSelected(true);
    // Selecting the collection class again is enough to make ENTITY_JAVA_KEY true.
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());
    assertTrue(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY));
  }

  public void testBatchThresholdMustBeAPositiveNumber() throws Exception
  {
    TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
    IDSOptionPanel page = enter(findPage("Entities"), context);
    IDSEntityTuningPanel tuning = (IDSEntityTuningPanel)page.panel;
    ((AbstractButton)find(tuning, AbstractButton.class, "Use Update Batching")).setSelected(true);
    JTextField threshold = (JTextField)find(tuning, JTextField.class, null);

    threshold.setText("0");
    // Both 0 and non-numeric text are refused, and batching is not stored.
    assertFalse(tuning.onFinish(null));
    threshold.setText("x");
    assertFalse(tuning.onFinish(null));
    assertFalse(JboUtil.getJboPropertyBoolean(IDSEntityTuningPanel.UPDATE_BATCHING_KEY, false));

    // The closer starts before apply because apply shows a message box for the invalid page.
    String[] shown = closeNextDialog();
    assertFalse(IDSIdeSettingsApplyListener.getListener(context).apply());
    assertTrue(shown[0], shown[0].indexOf("The settings for panel Entities are not valid.") >= 0);

    threshold.setText("25");
    // 25 is accepted, batching is stored as true, and 25 is read back as an int; the default of 1
    // would appear only if the key were missing.
    assertTrue(IDSIdeSettingsApplyListener.getListener(context).apply());
    assertTrue(JboUtil.getJboPropertyBoolean(IDSEntityTuningPanel.UPDATE_BATCHING_KEY, false));
    assertEquals(25, JboUtil.getJboPropertyInt(IDSEntityTuningPanel.BATCH_THRESHOLD_KEY, 1));
  }
}
