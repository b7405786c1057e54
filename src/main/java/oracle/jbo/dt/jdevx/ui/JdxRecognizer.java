/*
 * Maps file URLs to IDE node classes and supplies the IDE-side services the base recognizer calls
 * back into: node creation, message boxes, JDBC connections, UI listeners and a beep. recognize
 * compares the URL suffix with the business-component, project XML and deployment profile
 * suffixes. Anything else, including a null URL or an empty suffix, falls back to the inherited
 * recognizer.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.sql.Connection;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvRecognizer;
import oracle.jbo.dt.jdevx.deploy.JbdProfileChildNode;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.ui.pkg.XPKLoginPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * BC4J plug-in node Recognizer class.
 */
public class JdxRecognizer extends JdvRecognizer
{
   public Class recognize(URL url)
   {

      if (url != null)
      {
         String suffix = SysIde.getInstance().getURLSuffix(url);
         // An empty suffix skips every suffix check and goes straight to inherited recognition.
         if (suffix.length() > 0)
         {
            if (suffix.equals(JdvNode.JBONODE_SUFFIX))
            {
               return JdxNode.class;
            }

            else if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
            {
               // A project XML file maps to a container node or a plain application node depending
               // on JdvIde.isJpxContainer().
               if (JdvIde.isJpxContainer())
               {
                  return JdxAppContainerNode.class;
               }
               else
               {
                  return JdxAppNode.class;
               }
            }
            else if (suffix.equals(JbdProfileNode.DEPLOYNODE_SUFFIX))
            {
               return JbdProfileNode.class;
            }
            else if (suffix.equals(JbdProfileNode.DEPLOYCHILDNODE_SUFFIX))
            {
               return JbdProfileChildNode.class;
            }

         }
	  }
      return super.recognize(url);
   }

   protected JdvJpxNode doCreateJboAppNode(URL url, JboApplication jboApp)
   {
      try
      {
         // Prefers the node the IDE factory already holds or creates for this URL; any failure,
         // including a cast that does not fit JdvJpxNode, falls back to a new JdxAppNode built
         // from the given application.
         return (JdvJpxNode)NodeFactory.findOrCreate(url);
      }
      catch (Throwable e)
      {
         return new JdxAppNode(url, jboApp);
      }
   }


   protected JdvNode doCreateJboNode()
   {
      return new JdxNode();
   }

   public int messageBox(String title, String message, int resIcon, int resButton)
   {
      // The message box has no parent window.
      return DtuUtil.messageBox(null, message, resIcon, resButton);
   }

   public void errorMessageBox(String title, Throwable t)
   {
      DtuUtil.errorMessageDialog(null, title, t);
   }

   public void createBOM(JboApplication jboApp)
   {
      DtuUtil.addJboAppUIListener(jboApp);
   }

   /**
    * Both overloads test a JDBC connection through the login panel parented on the main window;
    * this one also passes the credentials and whether to update the session.
    */
   public Connection getConnection(JboApplication application, String username, String passwd, String dbName, boolean update_session)
   {
      return XPKLoginPanel.testConnection(Ide.getMainWindow(), application, username, passwd, dbName, "JDBC", update_session);
   }

   public Connection getConnection(JboApplication application, String dbName)
   {
      return XPKLoginPanel.testConnection(Ide.getMainWindow(), application, dbName, "JDBC");
   }

   public void beep()
   {
      Ide.getMainWindow().getToolkit().beep();
   }

}
