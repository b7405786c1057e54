package oracle.adf.dt.navigator.nodes;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.Ide;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.Version;
import oracle.jbo.dt.common.WorkspaceManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base for ADF XML files edited through an XmlModel. Subclasses supply the namespace and the root
 * element name, and the root element is created on first access. These nodes can be deleted, built
 * and deployed but not renamed.
 */
public abstract class BaseXmlNode 
  extends XMLSourceNode implements XmlModelListener {
  private Project _project;
  
  public BaseXmlNode() {
    initNode();
  }
  
  public BaseXmlNode(URL url) {
    setURL(url);
    initNode();
  }
  
  protected void initNode() {
    getAttributes().set(ElementAttributes.DELETEABLE |
                        ElementAttributes.BUILDABLE |
                        ElementAttributes.DEPLOYABLE);
    getAttributes().unset(ElementAttributes.RENAMEABLE);
  }

  protected abstract String getDocumentNameSpace();
  protected abstract String getDocumentRootElementName();
  
  /**
   * A new root element declares the document namespace as its default and records the runtime
   * version. Overrides must call super to keep both.
   */
  protected void intitalizeNewElement(Element newElement) {
    newElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", 
                              getDocumentNameSpace());
    newElement.setAttributeNS(null, "version", Version.getAsString());
  }
  
  /**
   * Uses the project field as it is, without the workspace lookup that getProject performs.
   */
  public Element getElement() {
    return getDocumentElement(getXmlContext(_project));
  }
  
  protected final Element getDocumentElement(JDevXmlContext ctx) {
    XmlModel model = ctx.getModel();
    // The read lock covers only the root lookup and is released before any transaction starts.
    acquireReadLock();
    Element rootElement = model.getDocument().getDocumentElement();
    releaseReadLock();
    
    // An empty document gets a root element with a default XML declaration, committed in its own
    // transaction. On failure the transaction is rolled back, the error is logged and null is
    // returned, so callers must handle null.
    if (rootElement == null) {
      try {
        model.getDomModel().setXmlDeclarationInfo(XmlDeclarationInfo.SUITABLE_DEFAULT);
        startTransaction("getDocumentElement");
        Document doc = model.getDocument();
        rootElement = doc.createElementNS(getDocumentNameSpace(), getDocumentRootElementName());
        intitalizeNewElement(rootElement);
        doc.appendChild(rootElement);
        commitTransaction();
      } catch (Exception ex) {
        rollbackTransaction();
        LogUtil.getLogger().throwing(this.getClass().getName(), "getDocumentElement", ex);
        return null;
      }
    }
    return rootElement;    
  }

  public void listenerAttached(XmlModelEvent xmlModelEvent) {
  }

  public void invalidate(XmlModelEvent xmlModelEvent) {
  }

  public void noChange(XmlModelEvent xmlModelEvent) {
  }

  public void listenerDetached(XmlModelEvent xmlModelEvent) {
  }
  
  /**
   * Grammar metadata is looked up by the document namespace.
   */
  protected MetadataProvider createMetadataProvider(JDevXmlContext context,
                                                    boolean persistent) {
    MetadataRegistry registry = MetadataRegistry.getInstance();
    MetadataProvider mdp = registry.getMetadataProvider( getDocumentNameSpace() );
    return new GrammarMetadataProvider( mdp, context.getGrammarResolver() );
  }
  
  protected XmlModel createXmlModel( JDevXmlContext context,
                            MetadataProvider mdProvider )
  {
      BaseXmlModel baseXmlModel = new BaseXmlModel( mdProvider );
      // Only subclasses that return true from consumesModelEvents get modelChanged callbacks; the
      // default is false.
      if (consumesModelEvents()){
        baseXmlModel.addModelListener(this);
      }
      return baseXmlModel;
  }
  
  /**
   * Hook called once for each changed attribute that still has a non-empty value; the default does
   * nothing.
   */
  protected void attributeUpdated(Node node, String name, String value) {
  
  }
  
  /* XmlModel listener */
  public void modelChanged(XmlModelEvent xmlModelEvent) {
    // Only DOM tree changes that include attribute changes are looked at.
    if (!xmlModelEvent.isDomTreeChanged()) {
      return;
    }
    handleAttributeChanges(xmlModelEvent);
  }
  
  protected boolean consumesModelEvents() {
    return false;
  }
  
  private void handleAttributeChanges(XmlModelEvent xmlModelEvent) {
    if (!xmlModelEvent.isDomAttributeChanged()) {
      return;
    }
    NodeChangeDetails details = xmlModelEvent.getNodeChangeDetails();
    if (details == null || details == NodeChangeDetails.NO_DETAILS_AVAILABLE) {
      return;
    }    
    Set nodesWithChangedAttrs = details.getChangedNodes();

    if ((nodesWithChangedAttrs != null) && (!nodesWithChangedAttrs.isEmpty())) 
    {
      xmlModelEvent.getModel().getBaseModel();
      Iterator iterator = nodesWithChangedAttrs.iterator();
      while (iterator.hasNext()) 
      {
          Node node = (Node)iterator.next();
          Element element = DomUtils.asElement(node);
            // here prior values are maps of the prior attribute values of this element node
          Map prior = details.getPriorAttributeValues(node);
          if (prior.isEmpty()) 
          {
           continue;
          }

          java.util.Set attributes = prior.keySet();
          Iterator it = attributes.iterator();
          while (it.hasNext()) {
            QualifiedName qName = (QualifiedName)it.next();
            // The attribute is read by local name only. A removed or emptied attribute reads as
            // "", so attributeUpdated never sees removals.
            String newValueAfterEvent = element.getAttribute(qName.getName());
            if ("".equals(newValueAfterEvent)) {

            // previous value was set explicitly but 
            // there is no new value
            } else {
              attributeUpdated(node, qName.getName(), newValueAfterEvent);
            }
            
          }
     }
   }
  }
  
  private String getPriorAttributeValue(Map attrValuesMap, String localQName) {
    QualifiedName qName = QualifiedName.getQualifiedName(null, localQName);
    return (String)attrValuesMap.get(qName);
  }  

  /**
   * The transaction and lock methods resolve the model through the project field on each call, the
   * same way getElement does.
   */
  public final void startTransaction(String s) {
    XmlModel model = getXmlContext(_project).getModel();
    model.startTransaction(s);
  }
  
  public final boolean isInTransaction() {
    XmlModel model = getXmlContext(_project).getModel();
    return model.isInTransaction();
  }  
  
  public final void commitTransaction() throws Exception {
    XmlModel model = getXmlContext(_project).getModel();
    model.commitTransaction(false);
  }  
  
  public final void rollbackTransaction() {
    XmlModel model = getXmlContext(_project).getModel();
    model.rollbackTransaction();
  }

  public final void acquireReadLock(){
    XmlModel model = getXmlContext(_project).getModel();
    model.acquireReadLock();
  }

  public final void releaseReadLock(){
    XmlModel model = getXmlContext(_project).getModel();
    model.releaseReadLock();
  }

  public final void saveToXML(JUDTNodeObject nodeObject) {
  }
  
  public final void setProject(Project project) {
    _project = project;
  }
  
  /**
   * The first project in the active workspace that contains this URL wins. The field stays null if
   * no project matches.
   */
  private void findParentProject() {
    ArrayList projectsInActiveWorkspace = WorkspaceManager.getProjectsInActiveWorkspace();
    Project project;
    
    for (int i = 0; i < projectsInActiveWorkspace.size(); i++) {
      project = (Project)projectsInActiveWorkspace.get(i);
      if (NodeFactory.findInFolder(project, getURL()) != null) {
        _project = project;
        return;
      }
    }  
  }
  
  /**
   * The lookup is retried on every call while no project is known. Failures are logged, so the
   * result may still be null.
   */
  public final Project getProject() {
    if (_project == null) {
      try {
      findParentProject();
      } catch (Exception ex) {
        LogUtil.getLogger().throwing(this.getClass().getName(), "getProject", ex);      
        ex.printStackTrace();
      }
    }
    return _project;
  }
  
  /**
   * Returns only the first change to a no-namespace "id" attribute on an element whose parent has
   * the given local name; other changes in the event are ignored. Returns null when there are no
   * details or no match.
   */
  protected final PropertyChangeEvent getIdChangeEvent(XmlModelEvent xmlModelEvent, String parentName) {

      // Get the node change details object from the event
      NodeChangeDetails details = xmlModelEvent.getNodeChangeDetails();
      
      // Check validity
      if ( details == null || details == NodeChangeDetails.NO_DETAILS_AVAILABLE ) 
      {
          return null;
      }
        
      Set nodesWithChangedAttrs = details.getChangedNodes();
      
      if (nodesWithChangedAttrs.size() > 0)
      {
        // Get an iterator for the set of changed nodes
        Iterator iterator = nodesWithChangedAttrs.iterator();
        
        // Iterate through all the changed nodes
        while (iterator.hasNext())
        {
          // Get next changed node
          Node changedNode = (Node)iterator.next();
          
          // Get the parent node from the changed node
          Node parentNode = changedNode.getParentNode();
          
          // If the parent node is not the expected parent, then skip this node
          if (parentNode == null || !parentName.equals(parentNode.getLocalName()))
          {
            continue;
          }
          
          // Map prior values are maps of the prior attribute values of this element node
          Map prior = details.getPriorAttributeValues(changedNode);
          Iterator it = prior.keySet().iterator();
  
          while (it.hasNext()) 
          {
            // Check all the attributes, but we are only interested in the id
            QualifiedName qName = (QualifiedName)it.next();
            String name = qName.getName();
            String ns = qName.getNamespace();
          
            // We are only interested in the id
            if (ns != null || !"id".equals(name))
            {
              // Skip any other attributes
              continue;
            }
            
            // Get the prior value of the id
            String priorId = (String)prior.get(qName);
  
            // Get the new value of the id
            Node newAttr = changedNode.getAttributes().getNamedItemNS(ns, name);
            String id = (newAttr != null) ? newAttr.getNodeValue() : null;
            
            // Return the property change event for the id change.
            return new PropertyChangeEvent(changedNode, name, priorId, id);
          }
        }
      }

      return null;

  }

  /**
   * Returns removed elements whose local name ends with the suffix, ignoring case; for example
   * "iterator" matches "methodIterator". Returns null when there are no details or no removed
   * nodes, but an empty list when removed nodes exist and none match.
   */
  protected final List getDeletedNodes(XmlModelEvent xmlModelEvent, String nodeNameSuffix) {
    
    // Get the node change details object from the event
    NodeChangeDetails details = xmlModelEvent.getNodeChangeDetails();
 
    // Check validity
    if (details == null || details == NodeChangeDetails.NO_DETAILS_AVAILABLE)
    {
      return null;
    }
   
    // Get the removed nodes from the details
    Set removedNodes = details.getRemovedNodes();
  
    if (removedNodes.size() > 0)
    {
      // Create a new list to hold the removed nodes that we want to notify.
      List nodesList = new ArrayList();
    
      // Get an iterator for the set of removed nodes
      Iterator iterator = removedNodes.iterator();
      
      // Iterate through all the removed nodes
      while (iterator.hasNext())
      {
        // Get next removed node
        Node changedNode = (Node)iterator.next();
        
        // Skip non-element nodes.
        if (!(changedNode instanceof Element))
        {
          continue;
        }
        
        // If the node suffix is null, then we accept all node types
        // Otherwise, we will only add the node if the suffix of changedNode
        // matches the nodeNameSuffix.
        if (nodeNameSuffix == null || changedNode.getLocalName().toUpperCase().endsWith(nodeNameSuffix.toUpperCase()))
        {
          // Add this node to the list
          nodesList.add(changedNode);
        }
      } // while
      
      // Return the nodes list
      return nodesList;
    }
    else
    {
      // There are no removed nodes, so just return null.
      return null;
    }
  }

  /**
   * Reads the no-namespace "id" attribute and returns null when it is absent.
   */
  protected final String getNodeId(Node node) {
    Attr idAttr = (Attr)node.getAttributes().getNamedItemNS(null, "id");
    if (idAttr != null)
    {
      return idAttr.getNodeValue();
    }
    else
    {
      return null;
    }
  }

  /**
   * Refuses any delete that includes a pageDefinition element: it shows an error dialog and
   * returns an empty collection, so nothing is deleted. Anything else goes to the default delete.
   */
  class BaseXmlModel extends XmlModel {
    public BaseXmlModel( MetadataProvider mdProv ) {
      super( mdProv );
    }
    
    public Collection deleteNodesImpl(Collection collection)
    {
      Iterator iterator = collection.iterator();
      // The whole collection is scanned before delegating, so a single pageDefinition blocks the
      // entire batch.
      do
      {
        if( !iterator.hasNext() )
        {
          return super.deleteNodesImpl(collection);
        }
        
        Object obj = iterator.next();
        if( (obj instanceof Element) && ((Element)obj).getTagName().equals("pageDefinition") )
        {
          JOptionPane.showMessageDialog(Ide.getMainWindow(),
                        AdfDtRes.getString(AdfDtRes.PAGE_DEFINITION_DELETE_REFUSED),
                        AdfDtRes.getString(AdfDtRes.PAGE_DEFINITION_DELETE_REFUSED_TITLE),
                        JOptionPane.ERROR_MESSAGE);
          return Collections.EMPTY_LIST;
        }
      } while( true );
    }    
  }

}
