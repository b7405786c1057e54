package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.composite.DefaultCompositeFileElementProxy;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.WildcardURLFilter;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Project proxy. Its container files are the project file plus, for open business-component
 * projects, the first matching application XML file.
 */
public final class JdxJboAddin$3 extends DefaultCompositeFileElementProxy {
    final JdxJboAddin addin;

    public JdxJboAddin$3( JdxJboAddin outer, Class elementClass ) {
        super( elementClass );
        addin = outer;
    }

    protected boolean isContainerStyleRecursive() {
        // Container lookup is not recursive.
        return false;
    }

    protected Collection getContainerFileURLs( Element element ) {
        Collection collection = new ArrayList();
        // The element is assumed to be a Project. Its own URL is always included.
        Project project = (Project)element;
        collection.add( project.getURL() );
        if ( project.isOpen() ) {
            if ( JdvApplication.isJboProjectNoLoad( project ) ) {
                String appName = project.getProperty( JboUtil.JPR_APPNAME_KEY );
                for ( Iterator iterator = PathsConfiguration.getInstance( project ).getProjectSourcePath().iterator(); iterator.hasNext(); ) {
                    URL urlLocal = (URL)iterator.next();
                    // Source path entries are searched in order, and only the first match is
                    // added. For example, appName "Model" looks for "Model." followed by the
                    // suffix.
                    URL[] urls = URLFileSystem.list( urlLocal, new WildcardURLFilter( appName + "." + JboFileUtil.JPR_XML_SUFFIX, false ) );
                    if ( urls != null && urls.length > 0 ) {
                        collection.add( urls[0] );
                        break;
                    }
                }
            }
        }
        return collection;
    }
}
