/*
 * Exercises the page definition validator callbacks directly, without the XML editor, and checks
 * the resource messages they report. The helper validate runs the executables callback on each
 * element child of an executables section, then runs the variable iterator callback once on the
 * section itself. Every warning, error or fatal error goes into one list in the order reported. A
 * second test runs the schema validation action on the page definition's node and reads back only
 * the text it adds to the IDE log.
 */
package oracle.adf.dt.xmled;

import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.adf.dt.DeptAppModuleProject;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.actions.ValidateNodeUsingSchemaAction;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.xml.validator.BaseValidatorCallback;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * The XML editor's validator calls the page definition callbacks for the nodes the metadata
 * names: each executable and the executables that hold the variable iterator.
 */
public class PageDefinitionValidatorsTest extends TestCase
{
  private DeptAppModuleProject mFixture;

  protected void setUp() throws Exception
  {
    mFixture = new DeptAppModuleProject("validators", "");
  }

  protected void tearDown()
  {
    mFixture.dispose();
  }

  private static ArrayList validate(Element executables)
  {
    // Warnings, errors and fatal errors are all gathered in one list, so the tests count them
    // without telling them apart.
    final ArrayList messages = new ArrayList();
    ErrorHandler handler = new ErrorHandler()
      {
        public void warning(SAXParseException e)
        {
          messages.add(e.getMessage());
        }

        public void error(SAXParseException e)
        {
          messages.add(e.getMessage());
        }

        public void fatalError(SAXParseException e)
        {
          messages.add(e.getMessage());
        }
      };
    BaseValidatorCallback executablesValidator = new ExecutablesValidator();
    // Text nodes such as whitespace between executables are skipped, so only elements are handed
    // to the validator.
    for (org.w3c.dom.Node child = executables.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        executablesValidator.validateElement((Element)child, handler);
      }
    }
    BaseValidatorCallback variableIterValidator = new VariableIterValidator();
    // Run last and once on the whole section, so any message it reports comes after the
    // per-executable ones.
    variableIterValidator.validateElement(executables, handler);
    return messages;
  }

  public void testRefreshWithConditionAndSecondVariableIteratorReported() throws Exception
  {
    // The page definition is made in the fixture project; the iterator is added to it before its
    // attributes are set, so they land on the element in that document.
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(mFixture.project, "browsePageDef");
    JUDTIteratorBinding iterator = new JUDTIteratorBinding();
    iterator.setId("DeptView1Iterator");
    iterator.setVOName("AppModuleDataControl.DeptView1");
    pageDef.addIterator(iterator);
    iterator.setAttribute("RefreshCondition", "${bindings.find}");
    JUDTIteratorBinding variables = pageDef.getOrCreateVariablesIterator();
    Element executables = (Element)iterator.getElement().getParentNode();
    // The variables iterator is placed in the same executables section as the iterator, so one
    // validate call covers both.
    assertSame(executables, variables.getElement().getParentNode());
    // A RefreshCondition with no Refresh attribute gives no message.
    assertEquals(0, validate(executables).size());

    // Setting Refresh to never next to the RefreshCondition, plus a second variableIterator, is
    // expected to give exactly two messages.
    iterator.setAttribute("Refresh", "never");
    Element second = executables.getOwnerDocument().createElementNS(pageDef.getNameSpaceUrl(), "variableIterator");
    second.setAttribute("id", "variables1");
    executables.appendChild(second);
    ArrayList messages = validate(executables);
    assertEquals(2, messages.size());
    // Message 138 is formatted with the element name iterator and comes first from the
    // per-executable pass; message 141 comes from the variable iterator pass run after it.
    assertEquals(AdfDtRes.format(138, "iterator"), messages.get(0));
    assertEquals(AdfDtRes.getString(141), messages.get(1));
  }

  /**
   * Validate using Schema on the page definition's node logs what the schema refuses, else that
   * the document is valid.
   */
  public void testValidateUsingSchemaLogsProblems() throws Exception
  {
    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(mFixture.project, "browsePageDef");
    // Output from earlier actions stays in the IDE log window's page, so each check reads only the
    // text added after a recorded length.
    DefaultLogPage log = LogManager.getIdeLogWindow().getPage();
    BindingContainerXmlNode node =
      (BindingContainerXmlNode)NodeFactory.findOrCreate(BindingContainerXmlNode.class, pageDef.getURL());
    // The node is given the fixture project before the action is built on it.
    node.setProject(mFixture.project);
    ValidateNodeUsingSchemaAction action = new ValidateNodeUsingSchemaAction(node);
    int start = log.getText().length();
    action.actionPerformed(null);
    // The new text is trimmed, so a trailing line break does not defeat the endsWith check.
    assertTrue(log.getText().substring(start).trim().endsWith(": valid"));

    Element root = node.getElement();
    // An element the page definition schema does not define is appended to the node's root, so the
    // second run has something to report.
    root.appendChild(root.getOwnerDocument().createElementNS(pageDef.getNameSpaceUrl(), "noSuchSection"));
    start = log.getText().length();
    action.actionPerformed(null);
    String logged = log.getText().substring(start);
    assertTrue(logged, logged.indexOf("noSuchSection") > 0);
    // The report names the unknown element and no longer ends with the valid line.
    assertTrue(logged.indexOf(": valid") < 0);
  }
}
