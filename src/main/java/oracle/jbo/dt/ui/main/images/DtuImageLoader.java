/*
 * Loads GIF and PNG images as class resources and caches them for the design-time tree nodes and
 * menus. getImageIcon wraps getImage, which resolves names against this package and prepares them
 * against the IDE frame. Both paths end in loadFromResource, which reads the resource URL's
 * content and turns it into an Image. Two static tables hold the results: imageCache, keyed by
 * name, is filled by loadFromResource, and iconCache is filled by getImageIcon on top of it. A
 * missing or unreadable resource yields null and is not cached, so a later request for the same
 * name tries the load again.
 */
package oracle.jbo.dt.ui.main.images;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Loads and caches the JBO images and icons.
 */
public class DtuImageLoader {
  // --- Image Cache ---
  static Hashtable imageCache = new Hashtable(64);
  /**
   * Holds ImageIcon wrappers keyed by the same names as imageCache; entries are never removed.
   */
  static Hashtable iconCache = new Hashtable(64);
  // PUBLIC IMAGE PATHS
  public final static String JPXNODE = "NodeJPX.gif";
  public final static String APPLICATION = "NodeJPX.gif";
  /**
   * The leading "../" segments make this a relative resource path, which getResource resolves
   * upward from this class's package.
   */
  public final static String DNODE = "../../../modeler/diagram/images/modelwiz.gif";
  // menu icons
  public final static String ABOUT_MENU_ICON = "about.gif";
  public final static String BLANK_MENU_ICON = "blankMenu.gif";
  public final static String BADQANODE = "NodeBadQA.gif";
  public final static String VLUNODE = "viewLinkInstance.png";
  public final static String AMNODE = "applicationModule.png";
  /**
   * Several constants share one file name, so they share one cache entry and therefore the same
   * Image object.
   */
  public final static String APPMODULENODE = AMNODE;
  public final static String AMUNODE = "applicationModuleInstance.png";
  public final static String ASNODE = "bc4jassociation.png";
  public final static String ASSOCNODE = ASNODE;
  public final static String DONODE = "domain.png";
  public final static String DOMNODE = DONODE;
  public final static String EONODE = "entityObject.png";
  public final static String EOUNODE = "entityObjectInstance.png";
  public final static String ATTRNODE = "attribute.png";
  public final static String EOANODE = "attribute.png";
  public final static String EOKEYNODE = "key.png";
  public final static String PKNODE = "package.png";
  public final static String PKGNODE = PKNODE;
  public final static String VLNODE = "viewlink.png";
  public final static String VONODE = "viewObject.png";
  public final static String VOUNODE = "viewObjectInstance.png";
  public final static String VOANODE = "attribute.png";
  public final static String XMLNODE = "xml.png";
  public final static String CONNECTIONNODE = "dbconn.png";
  public final static String EVENTNODE = "events.png";
  public final static String EVSUBNODE = "events.png";
  public final static String DEPLOYNODE = "deploy-profile.png";
  public final static String FOLDERNODE = "folder.png";
  public final static String JAVANODE = "javanode.png";
  public final static String WARNING = "warning.png";
  public final static String JPR = "project.png";  
  public final static String CHECK = "check.png";  
  public final static String CHECKMARK = "checkmark.png";  
  public final static String REALM = "realm.png";  
  public final static String NODEROLE = "nodeRole.png";  
  public final static String TABLE = "table.png";
  public final static String ASSOCIATION = "bc4jassociation.png";
  public final static String DOMAIN = "domain.png";
  public final static String ENTITY = "entityObject.png";
  public final static String PACKAGE = "package.png";
  public final static String PROJECT = "project.png";
  public final static String QUERY = "viewObject.png";
  public final static String VIEWOBJECT = "viewObject.png";
  public final static String QUERYASSOC = "viewlink.png";
  public final static String VIEWLINK = "viewlink.png";
  public final static String APPMODULE = "applicationModule.png";
  public final static String CMPNODE = "entityObject.png";
  public final static String EJBENTITYNODE = "entityObject.png";
  public final static String EJBVIEWNODE = "viewObject.png";
  public final static String EJBVIEWLINKNODE = "viewlink.png";
  public final static String EJBAPPMODULENODE = "applicationModule.png";
  public final static String EJB_EOUNODE = "entityObjectInstance.png";
  public final static String EJB_VLUNODE = "viewLinkInstance.png";
  public final static String EJB_VOUNODE = "viewObjectInstance.png";

  // ------------------------------------------------------------------------------------------
 
  public static ImageIcon getImageIcon(String name) {
     // A cache hit returns the same ImageIcon instance to every caller.
     ImageIcon image = (ImageIcon)iconCache.get(name);
     if (image != null) {
       return image;
     } else {
       // A missing resource makes getImage return null, and building an ImageIcon from null
       // throws. The catch below logs that, nothing is cached, and null is returned, so the next
       // call repeats the attempt.
       Image img = getImage(name);
       try {
         image = new ImageIcon(img);
         iconCache.put(name, image);
       } catch (Throwable t) {
         JbuUtil.DiagnosticMsg("ERROR - JBO Image NOT loaded: " + name);
         t.printStackTrace();
       }
       return image;
     }
   }

  public static Image getImage(String name) {
    // Plain names resolve against this package.
    return getImage(name, DtuImageLoader.class);
  }

  /**
   * The IDE frame is passed as the component that creates and prepares the image; when no frame is
   * available, loadFromResource falls back to the default Toolkit.
   */
  public static Image getImage(String name, Class cl) {
    return loadFromResource(name, SysIde.getIdeFrame(), cl);
  }

  /**
   * Load the image specified by the name given from the same directory as the Class cl. The Component comp is used to
   * prepare the image for display.
   */
  public static Image loadFromResource(String name, Component comp, Class cl) {
    // Check the cache
    try {
      Image im;
      // The cache key is the name alone, not the name plus class. The first class to load a given
      // name therefore decides which resource later callers receive, whatever Class they pass.
      im = (Image)imageCache.get(name);
      if (im != null)
        return im;

      // Class.getResource resolves a name without a leading slash relative to cl's package; with a
      // slash it resolves from the classpath root.
      URL url = cl.getResource(name);

      // Null results are returned without caching, so absent resources are looked up again on
      // every call.
      if (url == null) {
        return null;
      }
      // Depending on the URL's content handler, getContent may return an Image directly or an
      // ImageProducer that still has to be turned into one.
      Object ic = url.getContent();

      Image i;
      if (ic instanceof Image)
        i = (Image)ic;
      else if (ic instanceof ImageProducer) {
        // Creating the image through the component ties it to that component's toolkit; the
        // default Toolkit is used when no component is given.
        if (comp != null)
          i = comp.createImage((ImageProducer)ic);
        else
          i = Toolkit.getDefaultToolkit().createImage((ImageProducer)ic);
      } else
        return null;

      // prepareImage starts loading the pixel data asynchronously, so the image is usually ready
      // by the time it is painted. The -1, -1 arguments ask for the image at its own size.
      if (comp != null)
        comp.prepareImage(i, comp);
      else
        Toolkit.getDefaultToolkit().prepareImage(i, -1, -1, comp);

      // Only a successfully created image reaches the cache, and a later put for the same name
      // replaces the earlier entry.
      imageCache.put(name, i);
      return i;
    } catch (IOException e) {
      // Failures are printed and null is returned, so callers must handle a missing image
      // themselves.
      System.err.println("loadFromResource IOException name=" + name + " component=" + comp + " cl=" + cl);
    } catch (Exception e) {
      System.err.println("loadFromResource Exception" + e + " name=" + name + " component=" + comp + " cl=" + cl);
    }
    return null;
  }
}
