/*
 * Every test starts from the PAGE text parsed in memory, with the page definition's URL set to an
 * empty temporary file. saveToXML writes to that file, and reread parses it back for the checks.
 * The checks cover lookups, adding and saving bindings, rules for ids and binding types, matching
 * by content, removing unused iterators, variables, finding a binding from a nested node, and
 * template expansion.
 */
package oracle.adf.dt.objects;

import java.beans.PropertyVetoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A page definition read from its XML, changed through the model and written back.
 */
public class PageDefinitionTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * Two iterators: DeptView1Iterator, used by Dname and Next, and EmpView1Iterator, used only by
   * Ename. That gives the counts of 2 iterators and 3 control bindings the tests rely on.
   */
  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\" RangeSize=\"10\"/>" +
    "<iterator id=\"EmpView1Iterator\" Binds=\"EmpView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings>" +
    "<attributeValues id=\"Dname\" IterBinding=\"DeptView1Iterator\"><AttrNames><Item Value=\"Dname\"/></AttrNames></attributeValues>" +
    "<action id=\"Next\" IterBinding=\"DeptView1Iterator\" Action=\"10\"/>" +
    "<attributeValues id=\"Ename\" IterBinding=\"EmpView1Iterator\"><AttrNames><Item Value=\"Ename\"/></AttrNames></attributeValues>" +
    "</bindings>" +
    "</pageDefinition>";

  private File mFile;

  private JUDTPageDefinition mPageDef;

  protected void setUp() throws Exception
  {
    // The file starts empty and exists only as the save target; the model is built from the parsed
    // string, not from it.
    mFile = File.createTempFile("DeptPageDef", ".xml");
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    mPageDef.setURL(mFile.toURI().toURL());
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), parse(PAGE).getDocumentElement());
  }

  protected void tearDown()
  {
    mFile.delete();
  }

  /**
   * Parsed namespace-aware so the elements carry NS, which the lookups by namespace need.
   */
  private static Document parse(String text) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
  }

  private Document reread() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    InputStream in = new FileInputStream(mFile);
    try
    {
      return factory.newDocumentBuilder().parse(in);
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Returns the first element of that tag in NS whose id matches, or null; getAttribute gives an
   * empty string for a missing id, so such elements simply fail to match.
   */
  private static Element findById(Document document, String tag, String id)
  {
    NodeList nodes = document.getElementsByTagNameNS(NS, tag);
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Element element = (Element)nodes.item(i);
      if (id.equals(element.getAttribute("id")))
      {
        return element;
      }
    }
    return null;
  }

  public void testReadsIteratorsAndBindings()
  {
    assertEquals("DeptPageDef", mPageDef.getId());
    assertEquals(2, mPageDef.getIterators().size());
    JUDTIteratorBinding iterator = mPageDef.findIteratorBinding("DeptView1Iterator");
    assertNotNull(iterator);
    // The view object name joins DataControl and Binds with a period: "AppModuleDataControl" and
    // "DeptView1".
    assertEquals("AppModuleDataControl.DeptView1", iterator.getVOName());
    assertEquals("AppModuleDataControl", iterator.getDataControlName());
    // Iterators and control bindings are looked up separately, so a control id is not found as an
    // iterator.
    assertNull(mPageDef.findIteratorBinding("Dname"));

    JUDTControlBinding dname = mPageDef.findControlBinding("Dname");
    assertTrue(dname instanceof JUDTCtrlValue);
    assertEquals("Dname", dname.getFirstAttribute());
    assertSame(iterator, dname.getIteratorBinding());
    assertTrue(mPageDef.findControlBinding("Next") instanceof JUDTCtrlAction);
    assertEquals(10, ((JUDTCtrlAction)mPageDef.findControlBinding("Next")).getAction());
    // get by id returns the same object that findControlBinding returns.
    assertSame(dname, mPageDef.get("Dname"));
  }

  public void testAddedBindingIsWrittenBack() throws Exception
  {
    // The type name picks the class: "DCAction" gives an action binding and "DCTextField" gives a
    // value binding, as the casts show.
    JUDTCtrlAction action = (JUDTCtrlAction)mPageDef.createControlBinding("DCAction", null);
    action.setId("Previous");
    action.setAction(11);
    action.setIterBindingName("DeptView1Iterator");
    mPageDef.addControlBinding(action);

    JUDTCtrlValue value = (JUDTCtrlValue)mPageDef.createControlBinding("DCTextField", null);
    value.setId("Loc");
    value.setIterBindingName("DeptView1Iterator");
    value.addAttrName("Loc");
    mPageDef.addControlBinding(value);
    mPageDef.saveToXML();

    // After the save, the two new bindings appear as action and attributeValues elements next to
    // the existing Dname.
    Document saved = reread();
    Element previous = findById(saved, "action", "Previous");
    assertNotNull(previous);
    assertEquals("11", previous.getAttribute("Action"));
    assertEquals("DeptView1Iterator", previous.getAttribute("IterBinding"));
    Element loc = findById(saved, "attributeValues", "Loc");
    assertNotNull(loc);
    assertEquals("Loc", ((Element)loc.getElementsByTagNameNS(NS, "Item").item(0)).getAttribute("Value"));
    assertNotNull(findById(saved, "attributeValues", "Dname"));
  }

  public void testDuplicateBindingIdRefused() throws Exception
  {
    JUDTCtrlValue value = (JUDTCtrlValue)mPageDef.createControlBinding("DCTextField", null);
    try
    {
      // An id used by another binding, or by an iterator, is vetoed, and the binding keeps its
      // null id.
      value.setId("Dname");
      fail("an id of another binding was accepted");
    }
    catch (PropertyVetoException e)
    {
      assertNull(value.getId());
    }
    try
    {
      value.setId("DeptView1Iterator");
      fail("the id of an iterator was accepted");
    }
    catch (PropertyVetoException e)
    {
      assertNull(value.getId());
    }

    // A binding made with new belongs to no container, so setId accepts the taken id;
    // addControlBinding then refuses it, and the count stays at 3.
    JUDTCtrlValue detached = new JUDTCtrlValue();
    detached.setId("Dname");
    try
    {
      mPageDef.addControlBinding(detached);
      fail("a binding with a taken id was added");
    }
    catch (IllegalArgumentException e)
    {
      assertEquals(3, mPageDef.getControlDefs().size());
    }

    JUDTIteratorBinding iterator = new JUDTIteratorBinding();
    iterator.setId("EmpView1Iterator");
    try
    {
      mPageDef.addIterator(iterator);
      fail("an iterator with a taken id was added");
    }
    catch (IllegalArgumentException e)
    {
      assertEquals(2, mPageDef.getIterators().size());
    }
  }

  public void testInvalidIdRefused()
  {
    JUDTCtrlAction action = (JUDTCtrlAction)mPageDef.createControlBinding("DCAction", null);
    try
    {
      // The id has a leading digit and a space, and is vetoed.
      action.setId("1st binding");
      fail("an invalid id was accepted");
    }
    catch (PropertyVetoException e)
    {
      assertNull(action.getId());
    }
  }

  public void testUnknownBindingTypeRefused()
  {
    try
    {
      mPageDef.createControlBinding("NoSuchType", null);
      fail("an unknown binding type made a binding");
    }
    catch (IllegalArgumentException e)
    {
      // The exception message must name the unknown type.
      assertTrue(e.getMessage().indexOf("NoSuchType") >= 0);
    }
  }

  public void testFindBindingDefinitionFindsTheSameAction()
  {
    // The probe has no id; it matches Next by content alone, the same action code on the same
    // iterator, while a different code matches nothing.
    JUDTCtrlAction same = (JUDTCtrlAction)mPageDef.createControlBinding("DCAction", null);
    same.setAction(10);
    same.setIterBindingName("DeptView1Iterator");
    assertSame(mPageDef.findControlBinding("Next"), mPageDef.findBindingDefinition(same));

    JUDTCtrlAction other = (JUDTCtrlAction)mPageDef.createControlBinding("DCAction", null);
    other.setAction(12);
    other.setIterBindingName("DeptView1Iterator");
    assertNull(mPageDef.findBindingDefinition(other));
  }

  public void testRemovingTheLastUserRemovesTheIterator() throws Exception
  {
    // Ename is the only user of EmpView1Iterator, so that iterator goes with it. Dname's iterator
    // stays because Next still uses it. No saveToXML is called here, yet the test expects the file
    // to hold both results.
    mPageDef.removeControlBinding(mPageDef.findControlBinding("Ename"),
                                  JUDTBaseBindingContainer.REMOVE_UNUSED_ITERATOR, true);
    assertNull(mPageDef.findControlBinding("Ename"));
    assertNull(mPageDef.findIteratorBinding("EmpView1Iterator"));

    mPageDef.removeControlBinding(mPageDef.findControlBinding("Dname"),
                                  JUDTBaseBindingContainer.REMOVE_UNUSED_ITERATOR, true);
    assertNotNull("still used by the action", mPageDef.findIteratorBinding("DeptView1Iterator"));

    Document saved = reread();
    assertNull(findById(saved, "iterator", "EmpView1Iterator"));
    assertNotNull(findById(saved, "iterator", "DeptView1Iterator"));
  }

  public void testVariablesGoToOneVariableIterator() throws Exception
  {
    // createVariable is given a null first argument and a name; adding a second variable with a
    // taken name throws and leaves two.
    JUDTVariable first = mPageDef.createVariable(null, "deptno_var");
    mPageDef.addVariable(first);
    JUDTVariable second = mPageDef.createVariable(null, "loc_var");
    second.setDefaultValue("${bindings.Loc}");
    mPageDef.addVariable(second);
    try
    {
      mPageDef.addVariable(mPageDef.createVariable(null, "loc_var"));
      fail("a second variable of one name was added");
    }
    catch (IllegalArgumentException e)
    {
      assertEquals(2, mPageDef.getVariables().size());
    }
    assertSame(second, mPageDef.findVariable("loc_var"));
    // All variables share one iterator with id "variables", and the saved file has exactly one
    // variableIterator holding both variables in the order they were added.
    assertEquals("variables", mPageDef.getOrCreateVariablesIterator().getId());
    mPageDef.saveToXML();

    Document saved = reread();
    assertEquals(1, saved.getElementsByTagNameNS(NS, "variableIterator").getLength());
    NodeList variables = saved.getElementsByTagNameNS(NS, "variable");
    assertEquals(2, variables.getLength());
    assertEquals("${bindings.Loc}", ((Element)variables.item(1)).getAttribute("DefaultValue"));
  }

  public void testFinderFindsContainerAndBindingOfANode()
  {
    JUDTControlBinding dname = mPageDef.findControlBinding("Dname");
    Element item = (Element)dname.getElement().getElementsByTagNameNS(NS, "Item").item(0);
    // Starting from the Item element nested inside Dname, the finder reaches both the binding and
    // its container. Starting from the root element it finds the container but no binding.
    ControlBindingFinder finder = new ControlBindingFinder(item);
    assertSame(mPageDef, finder.getBindingContainer());
    assertSame(dname, finder.getBindingObject());
    assertNull(new ControlBindingFinder(mPageDef.getElement()).getBindingObject());
  }

  public void testServices()
  {
    // A space becomes an underscore and a leading digit gets an underscore in front: "Dept Name"
    // becomes "Dept_Name" and "1st" becomes "_1st".
    assertEquals("Dept_Name", JUDTServices.cleanUpObjectId("Dept Name"));
    assertEquals("_1st", JUDTServices.cleanUpObjectId("1st"));

    Hashtable values = new Hashtable();
    values.put("prefix", "bindings");
    values.put("label", mPageDef.findControlBinding("Dname"));
    // The inner references are expanded first: ${prefix} becomes bindings and ${label.id} reads
    // the binding's id, Dname. That yields ${bindings['Dname'].label}, which is left as literal
    // text.
    assertEquals("<c:out value=\"${bindings['Dname'].label}\" />",
                 JUDTServices.processVelocityTemplate(
                   "<c:out value=\"${${prefix}['${label.id}'].label}\" />", values));
  }

  public void testTemplateKeepsThePeriodAfterAReference()
  {
    Hashtable values = new Hashtable();
    values.put("label", mPageDef.findControlBinding("Dname"));
    // The period after $label.id is kept as plain text rather than read as another property step.
    assertEquals("Bound to Dname.", JUDTServices.processVelocityTemplate("Bound to $label.id.", values));
  }

  public void testIteratorViewObjectNameRoundTrip() throws Exception
  {
    JUDTIteratorBinding iterator = new JUDTIteratorBinding();
    // Only the part after the period, LocView, is stored in Binds, while getVOName still returns
    // the full name. The range size of -1 is kept as given, and the new iterator is appended last.
    iterator.setVOName("AppModuleDataControl.LocView");
    iterator.setId("LocViewIterator");
    iterator.setRangeSize(-1);
    mPageDef.addIterator(iterator);
    ArrayList iterators = mPageDef.getIterators();
    assertSame(iterator, iterators.get(iterators.size() - 1));
    assertEquals("AppModuleDataControl.LocView", iterator.getVOName());
    assertEquals("LocView", iterator.getAttribute(JUDTIteratorBinding.BINDS_ATTR));
    assertEquals(-1, iterator.getRangeSize());
  }
}
