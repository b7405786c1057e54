package oracle.adf.dt.xmled.migration;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.xmled.migration.jclient.DCButtonGroupMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCButtonMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCComboBoxMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCDefaultControlMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCFormattedTextFieldMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCLabelMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCListSingleSelMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCLovButtonMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCProgressBarAttrMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCScrollBarAttrMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCScrollBarMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCSliderAttrMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCSliderMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCSpinnerMigrator;
import oracle.adf.dt.xmled.migration.jclient.DCTreeMigrator;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * A static registry of migrators, where the first one that claims an element handles it.
 */
public class MigratorFactory
{

  /**
   * This list is filled lazily on the first findMigrator call. Migrators registered before
   * that are kept after the built-in migrators.
   */
  private static ArrayList _migrators = new ArrayList();
  private static boolean _initialized = false;
  /** The project currently being migrated, shared by every document in it. **/
  private static Project project = null;

  private MigratorFactory()
  {
  }

  private static void initializeListIfNecessary()
  {
    if(_initialized)
    {
      return;
    }
    _initialized = true;
    ArrayList registeredEarly = new ArrayList(_migrators);
    _migrators.clear();

    /**
     * The order of these is not arbitrary: the first migrator that knows how
     * to migrate an element is the one used.
     */
    registerMigrator(new JavaBeanMigrator());
    registerMigrator(new DCXMigrator());
    registerMigrator(new CPXFileMigrator());
    registerMigrator(new UIModelReferenceMigrator());

    // DataControlMigrator also claims Session tags, so any later migrator claiming Session never
    // receives them.
    registerMigrator(new DataControlMigrator());
    registerMigrator(new DCContainerMigrator());
    registerMigrator(new DCIteratorMigrator());
    registerMigrator(new DCTextFieldMigrator());
    registerMigrator(new DCTableMigrator());
    registerMigrator(new DCDynamicTableMigrator());
    registerMigrator(new DCGraphMigrator());
    registerMigrator(new DCActionMigrator());
    registerMigrator(new DCMethodActionMigrator());

    registerMigrator(new DCSliderMigrator());
    registerMigrator(new DCScrollBarMigrator());
    registerMigrator(new DCSliderAttrMigrator());
    registerMigrator(new DCScrollBarAttrMigrator());
    registerMigrator(new DCProgressBarAttrMigrator());

    registerMigrator(new DCButtonGroupMigrator());
    registerMigrator(new DCComboBoxMigrator());
    registerMigrator(new DCFormattedTextFieldMigrator());
    registerMigrator(new DCListSingleSelMigrator());
    registerMigrator(new DCLovButtonMigrator());
    registerMigrator(new DCSpinnerMigrator());

    registerMigrator(new DCButtonMigrator());
    registerMigrator(new DCTreeMigrator());

    // Make sure this always follows the text field and tree migrations!!!
	registerMigrator(new DCLabelMigrator());

    // Placed after all the control migrators, so it only receives elements none of them claimed.
    registerMigrator(new DCDefaultControlMigrator());

    registerMigrator(new DCHGridMigrator());

    _migrators.addAll(registeredEarly);
  }

  /**
   * Appends to the end, so an added migrator loses to any earlier one claiming the same element.
   * Duplicates are not checked.
   */
  public static void registerMigrator(ElementMigrator migrator)
  {
    _migrators.add(migrator);
  }

  /**
   * Finds the appropriate migrator to handle migration of the given element,
   * or return null if no migrator could be found.
   * @param node the <code>Element</code> which we want to find a migrator for.
   * @return the migrator to use for migrating the element, or null if we cannot find
   * such a migrator.
   **/
  public static ElementMigrator findMigrator(Element node)
  {
    Iterator it = null;
    ElementMigrator curMigrator = null;

    ElementMigrator result = null;

    initializeListIfNecessary();

    it = _migrators.iterator();
    node.getTagName();
    while(it.hasNext())
    {
      curMigrator = (ElementMigrator)it.next();
      // Stops at the first match. Later migrators are never asked.
      if(curMigrator.knowsHowToMigrate(node))
      {
        result = curMigrator;
        break;
      }
    }

    // Null when no migrator claims the element.
    return result;
  }

  /** Sets the project that is currently migrating.
   * @param project the current project that we are migrating
   **/
  public static void setCurrentProject(Project project)
  {
    // The project is held statically and shared by all documents; each call replaces the previous
    // value.
    MigratorFactory.project = project;
  }

  /**
   * Returns the project that is currently migrating.
   * @return the current project
   **/
  public static Project getCurrentProject()
  {
    return project;
  }
}
