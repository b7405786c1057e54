package oracle.adf.dt.xmled.migration;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migrates a JboProject element into an Application element with pageMap, pageDefinitionUsages and
 * dataControlUsages sections. It then swaps the new element in for the old one.
 */
public class CPXFileMigrator implements ElementMigrator
{
  private Element _pageMap;
  private Element _pageDefinitions;
  private Element _dataControls;

  public CPXFileMigrator()
  {
    super();
  }


  /**
   * Also resets the three section fields, so this must run before migrateChildren appends to them.
   * A freshly created element has no children, so the branch always runs.
   */
  private Element createNewApplication(XmlContext xmlContext,
                                       Element element)
  {
    element.getParentNode();
    Document document = xmlContext.getModel().getDocument();

    Element application = document.createElementNS("http://xmlns.oracle.com/adfm/application", "Application");
    // Declaring xmlns in the XMLNS namespace makes the application URI the default namespace when
    // the element is serialized.
    application.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/application");

    if (application.getFirstChild() == null)
    {
      _pageMap =
        document.createElementNS("http://xmlns.oracle.com/adfm/application",
                                 "pageMap");

      application.appendChild(_pageMap);

      _pageDefinitions =
        document.createElementNS("http://xmlns.oracle.com/adfm/application",
                                 "pageDefinitionUsages");

      application.appendChild(_pageDefinitions);

      _dataControls =
        document.createElementNS("http://xmlns.oracle.com/adfm/application",
                                 "dataControlUsages");

      application.appendChild(_dataControls);
    }

    return application;
  }


  /**
   * Children that are not Elements are skipped. Results tagged "page" go to
   * pageDefinitionUsages and all others go to dataControlUsages. Children with no migrator, or a
   * null result, are dropped.
   */
  private void migrateChildren(XmlContext xmlContext,
                               NodeList children)
  {
    for (int i=0; i < children.getLength(); i++)
    {
      if (!(children.item(i) instanceof Element))
        continue;
      Element element = (Element)children.item(i);
      ElementMigrator migrator = MigratorFactory.findMigrator(element);
      Element retVal = null;

      if (migrator != null)
      {
        retVal = migrator.migrate(xmlContext, element);
        if (retVal != null)
        {
          if (retVal.getTagName().equals("page"))
            _pageDefinitions.appendChild(retVal);
          else
            _dataControls.appendChild(retVal);

        }
      }
    }
  }

  /**
   * Performs the migration of the input element (i.e. creates a new corresponding
   * DOM sub-tree) and returns a reference to the created element, or null if
   * the element could not be replaced in the document.
   */
  public Element migrate(XmlContext xmlContext,
                         Element cpxElement)
  {

    // Get document
    Document document = xmlContext.getModel().getDocument();

    cpxElement.getParentNode();

    Element application = createNewApplication(xmlContext, cpxElement);

    // First migrate important base attributes if they are present in the old document
    if (cpxElement.hasAttribute("Name"))
    {
      application.setAttributeNS(null,
                                 "id",
                                 cpxElement.getAttributeNS(null, "Name"));
    }

    // This runs after the Name copy, so when both attributes are present, id wins.
    if (cpxElement.hasAttribute("id"))
    {
      application.setAttributeNS(null,
                                 "id",
                                 cpxElement.getAttributeNS(null, "id"));
    }

    // An empty Package is treated as absent and is not copied.
    if (cpxElement.hasAttribute("Package") &&
        !"".equals(cpxElement.getAttributeNS(null, "Package")))
    {
      application.setAttributeNS(null,
                                 "Package",
                                 cpxElement.getAttributeNS(null, "Package"));
    }

    if (cpxElement.hasAttribute("version"))
    {
      application.setAttributeNS(null,
                                 "version",
                                 cpxElement.getAttributeNS(null, "version"));
    }

    if (cpxElement.hasAttribute("SeparateXMLFiles"))
    {
      application.setAttributeNS(null,
                                 "SeparateXMLFiles",
                                 cpxElement.getAttributeNS(null, "SeparateXMLFiles"));
    }

    if (cpxElement.hasAttribute("ClientType"))
    {
      application.setAttributeNS(null,
                                 "ClientType",
                                 cpxElement.getAttributeNS(null, "ClientType"));
    }
    else
    {
      // Set the default client type if not defined before
      application.setAttributeNS(null, "ClientType",
                                 "JClient");
    }

    // The children of the first child element are tried first. If there are none, the root's
    // direct children are migrated instead. For example, with <JboProject><w><a/><b/></w></JboProject>,
    // a and b are migrated.
    NodeList children = null;
    if (cpxElement.hasChildNodes())
    {
      Node grandChild = cpxElement.getFirstChild();
      while (grandChild != null && !(grandChild instanceof Element))
        grandChild = grandChild.getNextSibling();
      if (grandChild != null)
        children = grandChild.getChildNodes();
    }

    // If there are no project parts then there might be page definitions.
    // The migration process takes care of both cases.
    if (children != null && children.getLength() > 0)
    {
      migrateChildren(xmlContext, children);
    }
    else
    {
      children = cpxElement.getChildNodes();
      if (children != null && children.getLength() > 0)
        migrateChildren(xmlContext, children);
    }

    // replaceChild is called on the document, so cpxElement must be its direct child. Otherwise
    // the DOM throws, the error is logged, and null is returned. The sections already filled are
    // discarded with the new element.
    try
    {
      // Replace the cpx element by the new application element
      document.replaceChild(application, cpxElement);
    }
    catch (Exception e)
    {
      LogUtil.getLogger().throwing(this.getClass().getName(), "migrate", e);
      application = null;
    }

    return application;
  }


  /**
   * Returns true if the migrator has a migration rule for the elements passed
   * as a parameter, false otherwise.
   */
  public boolean knowsHowToMigrate(Element element)
  {
    boolean knows = false;
    // Matching is by tag name only; the namespace is ignored.
    if (element.getTagName().equals("JboProject"))
      knows = true;

    return knows;
  }
}
