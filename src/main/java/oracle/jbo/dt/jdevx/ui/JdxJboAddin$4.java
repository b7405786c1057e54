package oracle.jbo.dt.jdevx.ui;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.composite.DefaultCompositeFileElementProxy;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jbo.dt.objects.JboBaseObject;

public final class JdxJboAddin$4 extends DefaultCompositeFileElementProxy {
    final JdxJboAddin addin;

    public JdxJboAddin$4( JdxJboAddin outer, Class elementClass ) {
        super( elementClass );
        addin = outer;
    }

    /**
     * Returns the URLs of the node's associated file nodes.
     */
    protected Collection getContainerFileURLs( Element element ) {
        Collection collection = new ArrayList();
        try {
            JdxNode node = (JdxNode)element;
            // The collection stays empty when the node has no object or no system object, or its
            // object is being deleted.
            if ( node.getJboObject() == null || node.getJboObject().getSysObject() == null || ( (JboBaseObject)node.getObject() ).isDeleting() ) {
                return collection;
            }
            ArrayList associatedFileNodes = node.getAssociatedFileNodes();
            for ( int i = 0; i < associatedFileNodes.size(); i++ ) {
                Object fileNode = associatedFileNodes.get( i );
                // Null entries are skipped.
                if ( fileNode != null ) {
                    collection.add( ( (Node)fileNode ).getURL() );
                }
            }
        }
        catch ( Throwable throwable ) {
            return collection;
        }
        return collection;
    }
}
