/*
 * Gives access to shuttle-button and business-object images by file name, resolving each name
 * against this class's package. Every image is loaded through DtuImageLoader.loadFromResource,
 * prepared against the IDE frame, and kept in that loader's name-keyed cache. No icon cache exists
 * on this path: getImageIcon builds a new ImageIcon around the image each time.
 */
package oracle.jbo.dt.ui.main.images;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;

import oracle.jbo.dt.system.SysIde;

public class DtuImages {
   
   public final static String SHUTTLE_LEFT = "shuttleLeft.png";
   public final static String SHUTTLE_LEFT_ALL = "shuttleLeftAll.png";
   public final static String SHUTTLE_RIGHT = "shuttleRight.png";
   public final static String SHUTTLE_RIGHT_ALL = "shuttleRightAll.png";
   public final static String SHUTTLE_ORDER_UP = "shuttleOrderUp.png";
   public final static String SHUTTLE_ORDER_DOWN = "shuttleOrderDown.png";
   
   /**
    * The disabled variants are GIF files while the enabled ones are PNG, so each state needs its
    * own constant.
    */
   public final static String SHUTTLE_LEFT_DISABLED = "ShuttleLeftDisabled.gif";
   public final static String SHUTTLE_LEFT_ALL_DISABLED = "ShuttleLeftAllDisabled.gif";
   public final static String SHUTTLE_RIGHT_DISABLED = "ShuttleRightDisabled.gif";
   public final static String SHUTTLE_RIGHT_ALL_DISABLED = "ShuttleRightAllDisabled.gif";
   public final static String SHUTTLE_ORDER_UP_DISABLED = "ShuttleOrderUpDisabled.gif";
   public final static String SHUTTLE_ORDER_DOWN_DISABLED = "ShuttleOrderDownDisabled.gif";

   /**
    * These file names match constants in DtuImageLoader. Because the loader's cache is keyed by
    * name only, whichever class loads one of these names first decides the image both classes
    * return.
    */
   public final static String BOM_ASSOCIATION = "bc4jassociation.png";
   public final static String BOM_DOMAIN = "domain.png";
   public final static String BOM_ENTITY = "entityObject.png";
   public final static String BOM_PACKAGE = "package.png";
   public final static String BOM_VIEWOBJECT = "viewObject.png";
   public final static String BOM_VIEWLINK = "viewlink.png";
   public final static String BOM_APPMODULE = "applicationModule.png";    


  public DtuImages() {
  }
 
  /**
   * A missing resource gives getImage a null result, and constructing an ImageIcon from null
   * throws, so this method fails rather than returning null.
   */
  public static ImageIcon getImageIcon(String name) {
    return new ImageIcon(getImage(name));
  }
  
  /**
   * The frame may be null, in which case loadFromResource creates and prepares the image through
   * the default Toolkit.
   */
  public static Image getImage(String name) {
    Frame frame = SysIde.getIdeFrame();
    // Names resolve against this package rather than DtuImageLoader's.
    return DtuImageLoader.loadFromResource(name, frame, DtuImages.class);
  }
}
