/*
 * Writes one gallery template's properties to a properties file under the extension's user home,
 * then passes that file and the gallery.xml from the same home to the IDE's legacy gallery loader.
 * addToGallery drives the flow: getGalleryXMLFile and createPropertiesFile each yield a URL or
 * null, and loading happens only when both are non-null. The properties file holds a NumItems=1
 * line followed by Item0.key=value lines, escaped in java.util.Properties syntax by
 * escapeProperty. Every call writes to the same path, add.properties, so each call overwrites the
 * previous file.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import oracle.ide.AddinManager;
import oracle.ide.gallery.GalleryAddinUtil;

public class GalleryManager {

    /**
     * Both URLs are computed before the check, so the properties file is written even when
     * gallery.xml is absent and true is never returned.
     */
    public boolean addToGallery(Properties templateProps) {
        URL galleryXMLUrl = getGalleryXMLFile();
        URL propsUrl = createPropertiesFile(templateProps);
        if ( galleryXMLUrl != null && propsUrl != null ) {
               loadGalleryItems(galleryXMLUrl, propsUrl);
               System.out.println("done succ");
               return true;
        }
        return false;
    }

    /**
     * Any exception, whether from writing or from the directory lookup, is caught and turned into
     * a null result. Keys come out of the Hashtable in no guaranteed order.
     */
    URL createPropertiesFile(Properties templateProps) {
        try {
        // Creating a properties file on the disk
        String fileName = getPropertiesFileName();
        FileWriter fw = new FileWriter(fileName);
        PrintWriter pw = new PrintWriter(fw);

        // put all the names/value pairs into the file
        Enumeration props = templateProps.keys();

        // Write out number of items - Just 1 item -  only one template at a time
        int numItems = 1;
        // The count must match the Item indices used below; every key is written under index 0, so
        // the file always describes exactly one item.
        pw.println("NumItems="+ numItems);

        while ( props.hasMoreElements() ) {
            Object ky = props.nextElement();
            Object val = templateProps.get(ky);
            StringBuffer oneLine = new StringBuffer();
            // Example: key "name" with value "TEST" becomes the line Item0.name=TEST.
            oneLine.append("Item" + 0 + ".");
            oneLine.append(escapeProperty(ky.toString(), true));
            oneLine.append("=");
            oneLine.append(escapeProperty(val.toString(), false));
            pw.println(oneLine.toString());
        } // end while
        // Closing flushes the PrintWriter, so the loader later reads the complete file.
        pw.close(); fw.close();

        URL url  = getFileURL(fileName);
        return url;

        } catch (Exception e) {
            System.err.println("error occured in creating properties file");
            return null;
        }
    }

    /**
     * Keys have every space escaped, while values escape only a leading space, because
     * Properties.load trims leading whitespace of a value. Example: key "my key" becomes my\ key,
     * and value " a b" becomes \ a b.
     */
    private static String escapeProperty(String s, boolean escapeSpace) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': case ':': case '=': case '#': case '!':
                    sb.append('\\').append(c); break;
                case ' ':
                    if (i == 0 || escapeSpace) sb.append('\\');
                    sb.append(c); break;
                case '\t': sb.append("\\t"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c > 0x7e) {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int j = hex.length(); j < 4; j++) sb.append('0');
                        sb.append(hex);
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * mkdirs creates templates/temp if needed, and its result is not checked; a failure surfaces
     * later when FileWriter cannot open the file.
     */
    String getPropertiesFileName() {
        URL userhome = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
        String tmpPropsFileName = userhome.getPath() + "/templates/temp";
        File fl = new File(tmpPropsFileName);
        fl.mkdirs();
        tmpPropsFileName = fl + "/add.properties";
        return tmpPropsFileName;
    }

    /**
     * The result is null when gallery.xml does not yet exist, because getFileURL checks existence.
     */
    URL getGalleryXMLFile() {
        URL userhome = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
        String xmlFileName = userhome.getPath() + "/gallery.xml";
        return getFileURL(xmlFileName);
    }

    public void loadGalleryItems( URL galleryXMLFile, URL propsFile ) {
        GalleryAddinUtil.legacyLoadGalleryItems(galleryXMLFile,
                                                propsFile);
    }

    /**
     * Utility method to create URL from a file name
     * @param fileName
     * @return - null if there is an error
     */
    private static URL getFileURL (String fileName) {
        // Stays null when the file is missing or conversion fails, which callers treat as failure.
        URL url = null;
        File f = new File(fileName);

        if (f.exists()) {
            try {
                url = f.toURL();
            } catch (MalformedURLException e) {
                System.err.println("ERROR: URL [" + url.toString() + "] is not valid");
            }
        } else {
            System.err.println("ERROR: File [" + fileName + "] does not exist");
        }
        return url;
    }

    public static void main(String args[]) {
         Properties prop = new Properties();
         prop.put("name","TEST");
         prop.put("class","abc.def");
         prop.put("folder", "folderitis");
         GalleryManager gm = new GalleryManager();
         gm.addToGallery(prop);
    }

}
