package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Common interface of the migration classes for the configuration file that was changed to
 * DataBindings.cpx.
 *
 **/

public interface ElementMigrator
{

  /**
   * The Migrators do their magic-- this method takes an element
   * and converts it and its descendants into the other
   * format. In general, this is where all of the work happens.
   *
   * @param context <code>XmlContext</code> instance for caching and handling
   * things like namespaces, etc.
   * @param node <code>Element</code> instance representing the tag we should migrate.
   * @return a partially completed, unattached node ready to be appended to a tree.
   * 
   **/
  public Element migrate(XmlContext context, Element node);

  /**
   * This method determines whether or not this migrator knows how
   * to migrate the given node.  The migration system uses
   * the entire node in recieving requests.
   * @param node a <code>Element</code> describing an element of
   * the document that we may need to migrate.
   * @return true if the migrator does know; false otherwise.
   *
   **/
  public boolean knowsHowToMigrate(Element node);
}
