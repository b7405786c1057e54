/*
 * Clones or copies JboNamedObject instances by round-tripping them through XML. cloneObject makes
 * a new instance of the source's runtime class, carries over the container for JboBaseObject
 * sources, then calls copyObject. copyObject writes the source to a string, parses it back and
 * drives the target through loadBeginCopyTo, loadFromXMLFile, loadResolveReferencesXML,
 * loadDoneXML and loadDoneCopyTo in that order. The target's bCloned flag stays set during the
 * copy and is cleared in finally.
 */
package oracle.jbo.dt.objects;

import java.io.StringReader;
import java.io.StringWriter;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.ElementDefElement;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;

import org.w3c.dom.Element;

public class CloneService
{
    public CloneService()
  {
    super();
  }

  static public JboNamedObject cloneObject( JboNamedObject pObj )
    throws Exception
  {
    JboNamedObject lClonedObj = null;
    try
    {
      // This needs an accessible no-argument constructor, and instantiation errors propagate to
      // the caller.
      lClonedObj = (JboNamedObject)pObj.getClass().newInstance();
      if( pObj instanceof JboBaseObject )
      {
        ((JboBaseObject)lClonedObj).container = ((JboBaseObject)pObj).getContainer();
      }
      lClonedObj = copyObject( pObj, lClonedObj );
    }
    catch( Exception e )
    {
      throw e;
    }
    return lClonedObj;
  }

  static public JboNamedObject copyObject( JboNamedObject pObj, JboNamedObject pTarget )
    throws Exception
  {
    try
    {
      // If either argument is null nothing is copied, and pTarget is returned as given.
      if( pObj != null && pTarget != null )
      {
        pTarget.bCloned = true;
        XMLOutputStream lXmlOs;
        lXmlOs = new XMLOutputStream( MetaObjectManager.getSingleton() );
        lXmlOs.openConnection( pObj.getXMLElementTag() );
        lXmlOs.writeObject( pObj );

        StringWriter sw = new StringWriter();
        lXmlOs.saveToOutputStream( sw );
        StringReader r = new StringReader( sw.toString() );

        DefXMLParser lDocParser = JboBaseObject.getXMLParser();
        lDocParser.parse( r );
        pTarget.loadBeginCopyTo( pObj );
        Element lDocNode = lDocParser.getDocument().getDocumentElement();

        /*
         ** Load the target from the serialized copy of the source
         */
        DefElement lElem = null;
        // A plain DOM root is wrapped in an ElementDefElement so that loadFromXMLFile always gets
        // a DefElement.
        if( lDocNode instanceof DefElement )
        {
          lElem = (DefElement)lDocNode;
        }
        else
        {
          lElem = new ElementDefElement( lDocNode );
        }
        pTarget.loadFromXMLFile( lElem );
        // References are resolved after the whole element is loaded and before loadDoneXML
        // finishes the load.
        pTarget.loadResolveReferencesXML();

        pTarget.loadDoneXML();
        pTarget.loadDoneCopyTo( pObj );
      }
    }
    catch( Exception e )
    {
      throw e;
    }
    finally
    {
      if( pTarget != null )
      {
        pTarget.bCloned = false;
      }
    }
    return pTarget;
  }
}
