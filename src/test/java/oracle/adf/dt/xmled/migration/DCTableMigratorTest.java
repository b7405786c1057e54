package oracle.adf.dt.xmled.migration;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.xmled.ContextSetupHook;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * An old table control binding (DCControl of sub type DCTable) opened for migration: the migrator
 * the factory picks turns it into a table binding of the page definition format with its id,
 * iterator and attribute names; a dynamic table keeps its own migrator.
 */
public class DCTableMigratorTest extends TestCase
{
  private static Element oldControl(Document document, String subType)
  {
    Element control = document.createElementNS(null, "DCControl");
    control.setAttribute("id", "DeptTable");
    control.setAttribute("SubType", subType);
    control.setAttribute("IterBinding", "DeptIterator");
    Element names = document.createElementNS(null, "AttrNames");
    for (int i = 0; i < 2; i++)
    {
      Element item = document.createElementNS(null, "Item");
      item.setAttribute("Value", i == 0 ? "Deptno" : "Dname");
      names.appendChild(item);
    }
    control.appendChild(names);
    return control;
  }

  public void testOldTableBindingBecomesTable() throws Exception
  {
    Document old = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    XmlContext context = new XmlContext(new XmlModel(null), null);

    ElementMigrator migrator = MigratorFactory.findMigrator(oldControl(old, "DCTable"));
    assertTrue(migrator instanceof DCTableMigrator);
    Element table = migrator.migrate(context, oldControl(old, "DCTable"));
    assertEquals("table", table.getLocalName());
    assertEquals("http://xmlns.oracle.com/adfm/uimodel", table.getNamespaceURI());
    assertEquals("DeptTable", table.getAttribute("id"));
    assertEquals("DeptIterator", table.getAttribute("IterBinding"));
    Element names = (Element)table.getElementsByTagNameNS("*", "AttrNames").item(0);
    assertEquals(2, names.getElementsByTagNameNS("*", "Item").getLength());

    ElementMigrator dynamic = MigratorFactory.findMigrator(oldControl(old, "DCDynamicTable"));
    assertTrue(dynamic instanceof DCDynamicTableMigrator);
    assertFalse(new DCTableMigrator().knowsHowToMigrate(oldControl(old, "DCDynamicTable")));
  }

  /**
   * An old spinner binding keeps the current value of its number model.
   */
  public void testOldSpinnerKeepsItsCurrentNumber() throws Exception
  {
    Document old = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    XmlContext context = new XmlContext(new XmlModel(null), null);
    Element spinner = oldControl(old, "DCSpinner");
    Element numbers = old.createElementNS(null, "SpinnerNumberModelDef");
    numbers.setAttribute("Min", "0");
    numbers.setAttribute("Max", "10");
    numbers.setAttribute("Current", "5");
    spinner.appendChild(numbers);

    Element migrated = MigratorFactory.findMigrator(spinner).migrate(context, spinner);
    Element model = (Element)migrated.getElementsByTagNameNS("*", "SpinnerNumberModelDef").item(0);
    assertEquals("10", model.getAttribute("Max"));
    assertEquals("5", model.getAttribute("Current"));
  }

  /**
   * An old bindings file written with indentation, as it is opened: its reference to a page's
   * bindings becomes a page entry of the application that takes the old root's place.
   */
  public void testIndentedOldBindingsFileIsMigrated() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document old = factory.newDocumentBuilder().parse(new InputSource(new StringReader(
      "<JboProject Name=\"DataBindings\">\n"
      + "  <Containees>\n"
      + "    <Containee ObjectType=\"BindingContainerReference\" id=\"deptUIModel\""
      + " FullName=\"view.deptUIModel\"/>\n"
      + "  </Containees>\n"
      + "</JboProject>\n")));
    XmlModel model = new XmlModel(null);
    model.setDocument(old);

    new ContextSetupHook().setup(new XmlContext(model, null));

    Element application = model.getDocument().getDocumentElement();
    assertEquals("Application", application.getLocalName());
    assertEquals("DataBindings", application.getAttribute("id"));
    Element page = (Element)application.getElementsByTagNameNS("*", "page").item(0);
    assertNotNull(page);
    assertEquals("deptUIModel", page.getAttribute("id"));
    assertEquals("view.deptUIModel", page.getAttribute("path"));
  }
}
