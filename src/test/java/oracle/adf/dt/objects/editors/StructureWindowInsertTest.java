package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Container;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import host.PropertyInspector;
import host.StructurePane;

import oracle.adf.dt.DeptAppModuleProject;
import oracle.adf.dt.addins.AdfDtAddin;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.objects.JboAppModule;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * J066: the structure window inserts an iterator and an attribute binding into a page definition
 * of the project: the host's structure pane makes the default element, hands it to the node
 * creator the data binding metadata names (on the event thread), inserts the node the creator
 * returns and writes the file.
 */
public class StructureWindowInsertTest extends TestCase
{
  private DeptAppModuleProject mFixture;

  protected void setUp() throws Exception
  {
    mFixture = new DeptAppModuleProject("insertbinding", "");
    new AdfDtAddin().initialize();
  }

  protected void tearDown()
  {
    mFixture.dispose();
  }

  /**
   * The structure pane's "Insert": the creator runs on the event thread while this thread drives
   * its dialog.
   */
  private static Thread insert(final StructurePane pane, final Element parent, final String name)
  {
    return DialogDriver.start(new Runnable()
      {
        public void run()
        {
          try
          {
            SwingUtilities.invokeAndWait(new Runnable()
              {
                public void run()
                {
                  pane.insert(parent, name);
                }
              });
          }
          catch (Exception e)
          {
            throw new RuntimeException(e);
          }
        }
      });
  }

  private static Element last(Element parent)
  {
    Node child = parent.getLastChild();
    while (!(child instanceof Element))
      child = child.getPreviousSibling();
    return (Element)child;
  }

  public void testInsertIteratorAndAttributeBinding() throws Exception
  {
    JUDTDataControl dataControl = new BC4JDataControlProvider().createDataControl(
      (JboAppModule)mFixture.app.findObjectByName("model.AppModule"), null, "AppModuleDataControl");
    ApplicationManager.findOrCreateDataControlInApplication(
      ApplicationManager.getDTApplication(mFixture.project), dataControl);
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(mFixture.project, "browsePageDef");
    String ns = pageDef.getNameSpaceUrl();
    BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(pageDef.getURL());
    StructurePane pane = new StructurePane(new PropertyInspector());
    Context context = new Context(node);
    context.setProject(mFixture.project);
    pane.setContext(context);
    Element root = pane.getXmlContext().getModel().getDocument().getDocumentElement();
    Element executables = (Element)root.getElementsByTagNameNS(ns, "executables").item(0);
    Element bindings = (Element)root.getElementsByTagNameNS(ns, "bindings").item(0);

    Thread show = insert(pane, executables, "iterator");
    final JEWTDialog iteratorDialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          ArrayList fields = new ArrayList();
          collect(iteratorDialog.getContentPane(), fields);
          assertEquals("DCIterator", ((JTextField)fields.get(0)).getText());
          ((JTextField)fields.get(0)).setText("DeptView1Iterator");
          ((JTextField)fields.get(1)).setText("10");
          findCombo(iteratorDialog.getContentPane()).setSelectedItem("AppModuleDataControl.DeptView1");
        }
      });
    DialogDriver.press(iteratorDialog, "OK");
    show.join(20000);
    assertFalse(show.isAlive());
    Element iterator = last(executables);
    assertEquals("iterator", iterator.getLocalName());
    assertEquals("DeptView1Iterator", iterator.getAttribute("id"));
    assertEquals("DeptView1", iterator.getAttribute("Binds"));
    assertEquals("AppModuleDataControl", iterator.getAttribute("DataControl"));
    assertEquals("10", iterator.getAttribute("RangeSize"));

    show = insert(pane, bindings, "attributeValues");
    final JEWTDialog attributeDialog = DialogDriver.waitForEditorDialog();
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          AttributeBindPanel panel = (AttributeBindPanel)attributeDialog.getContent();
          panel.setSelectedIteratorName("DeptView1Iterator");
          panel.refresh();
          panel.setSelectedAttributes(new String[] { "Dname" });
        }
      });
    DialogDriver.press(attributeDialog, "OK");
    show.join(20000);
    assertFalse(show.isAlive());
    Element attribute = last(bindings);
    assertEquals("attributeValues", attribute.getLocalName());
    assertEquals("Dname", attribute.getAttribute("id"));
    assertEquals("DeptView1Iterator", attribute.getAttribute("IterBinding"));
    Element item = (Element)attribute.getElementsByTagNameNS(ns, "Item").item(0);
    assertEquals("Dname", item.getAttribute("Value"));
    JUDTControlBinding binding = node.getContainer().findControlBinding("Dname");
    assertSame(attribute, binding.getElement());
    String file = new String(java.nio.file.Files.readAllBytes(new java.io.File(pageDef.getURL().getPath()).toPath()), "UTF-8");
    assertTrue(file, file.indexOf("IterBinding=\"DeptView1Iterator\"") > 0);
  }

  private static void collect(Container container, ArrayList fields)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JTextField)
      {
        fields.add(children[i]);
      }
      else if (children[i] instanceof Container && !(children[i] instanceof JComboBox))
      {
        collect((Container)children[i], fields);
      }
    }
  }

  private static JComboBox findCombo(Container container)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JComboBox)
      {
        return (JComboBox)children[i];
      }
      if (children[i] instanceof Container)
      {
        JComboBox combo = findCombo((Container)children[i]);
        if (combo != null)
        {
          return combo;
        }
      }
    }
    return null;
  }
}
