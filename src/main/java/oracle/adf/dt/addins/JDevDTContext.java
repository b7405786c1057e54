package oracle.adf.dt.addins;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.adf.model.adapter.DTContext;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.ApplicationContent;

class JDevDTContext extends DTContext {
    /**
     * implement the super class's 'getConnectionContext' by returning a context rooted
     * the for file based connection 'datastore' provider
     * @return a Context rooted the connection.xml file
     * @throws Exception is there is some problem loading connection.xml
     */
    public Context getConnectionContext() throws Exception {
        Hashtable env = new Hashtable();
        // The JNDI context is backed by connections.xml in the META-INF folder of the active
        // workspace.
        env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.adf.share.jndi.InitialContextFactoryImpl");
        ApplicationContent appContent = ApplicationContent.getInstance(Ide.getActiveWorkspace());
        URL metaInfURL = appContent.getMetaInfURL();
        URL connURL = URLFactory.newURL(metaInfURL,"connections.xml");
        String jndipath = connURL.getPath();
        File dir = new File(metaInfURL.getPath());
        // make sure META-INF exists
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The provider URL is a file path, not a URL string.
        env.put(Context.PROVIDER_URL, jndipath);
	return new InitialContext(env);
    }
}
