/*
 * Tests the lookup order of the collection and how XMLUtils uses it to translate marked elements.
 * Bundles are loaded from streams under a locale key, and getString returns the value from the
 * earliest added bundle that holds the key, or null when none does.
 */
package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

/**
 * A string is found in the first bundle, in the order added, that holds its key.
 */
public class ResourceBundleCollectionTest extends TestCase
{
  private static ByteArrayInputStream stream(String text) throws Exception
  {
    // ISO-8859-1 is the encoding Properties.load(InputStream) assumes.
    return new ByteArrayInputStream(text.getBytes("ISO-8859-1"));
  }

  public void testEarlierBundleWinsAndLaterFillsGaps() throws Exception
  {
    ResourceBundleCollection coll = new ResourceBundleCollection();
    // Added first, so its TITLE beats the later bundle's "second".
    coll.addResourceBundleFromStream("ja_JP", stream("TITLE=first\n"));
    coll.addResourceBundleFromStream("en_US", stream("TITLE=second\nFINISH_TEXT=Done\n"));

    assertEquals("first", coll.getString("TITLE"));
    assertEquals("Done", coll.getString("FINISH_TEXT"));
    assertNull(coll.getString("MISSING"));
  }

  public void testEmptyCollectionFindsNothing()
  {
    assertNull(new ResourceBundleCollection().getString("TITLE"));
  }

  public void testTranslatedValuesInXMLUtils() throws Exception
  {
    ResourceBundleCollection coll = new ResourceBundleCollection();
    coll.addResourceBundleFromStream("en_US", stream("KEY_A=Alpha\n"));

    org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance()
      .newDocumentBuilder().parse(stream(
        "<p><a nls=\"true\">KEY_A</a><b nls=\"true\">KEY_B</b><c>KEY_A</c></p>"));
    // Only elements with nls="true" are looked up. KEY_B, found in no bundle, keeps its text, and
    // c keeps KEY_A because it lacks the attribute.
    java.util.HashMap pairs =
      XMLUtils.getNameValuePairs(doc.getDocumentElement(), "nls", coll);

    assertEquals("Alpha", pairs.get("a"));
    assertEquals("KEY_B", pairs.get("b"));
    assertEquals("KEY_A", pairs.get("c"));
  }
}
