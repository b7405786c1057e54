/*
 * Runnable that re-parents a file's node under the application's project XML node. run resolves
 * the file node, project, application node and object node, and does nothing if any of them is
 * null.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboBaseObject;

class JdxSetXmlOwnerThread implements Runnable
{
   JboBaseObject object;
   URL fileUrl;
   public JdxSetXmlOwnerThread( JboBaseObject object, URL fileUrl )
   {
       this.object = object;
       this.fileUrl = fileUrl;
   }

   public void run()
   {

      Node fNode = NodeFactory.find( fileUrl );
      Project project = (Project)object.getApplication().getIdeProject();
      JdvJpxNode jpxNode = (JdvJpxNode)object.getApplication().getJboNode();
      JdvNode objNode = (JdvNode)object.getJboNode();

      if( fNode != null && objNode != null && jpxNode != null && project != null)
      {
         // The node is removed and then re-added with jpxNode as its parent, and each step fires
         // an update message so that views refresh.
         project.remove( fNode );
         UpdateMessage.fireChildRemoved( project, fNode );
         project.add( fNode, jpxNode );
         UpdateMessage.fireChildAdded( project, fNode );


      }
   }
}
