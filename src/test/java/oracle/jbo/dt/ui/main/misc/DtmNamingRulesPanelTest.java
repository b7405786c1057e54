package oracle.jbo.dt.ui.main.misc;

import java.io.File;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

/**
 * The naming rules refuse a suffix that is not made of Java name characters or that another class
 * of the same kind of object already uses; Defaults puts the default suffixes back.
 */
public class DtmNamingRulesPanelTest extends TestCase
{
  private JdvProjectFolder ide;

  protected void setUp()
  {
    ide = new JdvProjectFolder(new File(System.getProperty("java.io.tmpdir")), "Proj");
  }
  protected void tearDown()
  {
    ide.dispose();
  }


  public void testNamingRulesRefuseBadAndDuplicateSuffixes()
  {
    DtmNamingRulesPanel panel = new DtmNamingRulesPanel(null, null);
    panel.enter(null);
    int messages = ide.getMessageCount();
    // Field 1 is the entity row suffix, 0 the entity definition suffix.
    String row = panel.suffixEdits[1].getText();
    panel.suffixEdits[1].setText("Row-Impl");
    assertFalse(panel.leave(DtuDialog.ACTION_FINISH));
    panel.suffixEdits[1].setText(panel.suffixEdits[0].getText());
    assertFalse(panel.leave(DtuDialog.ACTION_FINISH));
    assertEquals(messages + 2, ide.getMessageCount());

    // The same suffix for an entity and a view class is allowed.
    panel.suffixEdits[1].setText(row);
    panel.suffixEdits[3].setText(panel.suffixEdits[2].getText());
    assertTrue(panel.leave(DtuDialog.ACTION_FINISH));

    panel.actionPerformed(null);
    assertEquals("Impl", panel.suffixEdits[1].getText());
    assertEquals("RowImpl", panel.suffixEdits[3].getText());
  }

  public void testSuffixEditedIsKeptWhenThePageIsShownAgain()
  {
    DtmNamingRulesPanel panel = new DtmNamingRulesPanel(null, null);
    panel.enter(null);
    panel.suffixEdits[1].setText("RowBean");
    panel.enter(null);
    assertEquals("RowBean", panel.suffixEdits[1].getText());
  }
}
