package oracle.jbo.dt.jclient.jnlp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import oracle.jbo.dt.ui.wizards.common.ZipFileUtil;

/**
 * This class creates a .WAR file on the file system, given information about the
 * contents which will be added to the file.
 *
 */
class WarGenerator {
    final static String WEB_XML_TEMPLATE_FNAME = "web.xml" ;
    /**
     * Constructor of the WarGenerator class
     */
    public WarGenerator() {

    }


    /**
     * This method creates a .WAR file
     * @param sourceRootDir source root directory from which to construct
     * relative paths of the list of libraries.
     * @param libs list of the library paths
     * @param zipPath the path of the new WAR file to create
     * @return true, if the WAR file was created successfully
     */
    public boolean createWar ( String sourceRootDir,
                               ArrayList libs,
                               String zipPath
                               ) {
        // With a zero-length array, toArray allocates a String array of the list's size. Any
        // element that is not a String throws ArrayStoreException.
        String[] strArr = new String[0] ;
        String[] strArrFinal = (String[])libs.toArray(strArr) ;
        return (createWar(sourceRootDir, strArrFinal, zipPath)) ;
    }


    /**
     * This method creates a .WAR file
     * @param sourceRootDir source root directory from which to construct
     * relative paths of the list of libraries.
     * @param files list of the library paths
     * @param zipPath the path of the new WAR file to create
     * @return true, if the WAR file was created successfully
     */
    public boolean createWar ( String sourceRootDir,
                               String[] files,
                               String zipPath
                               ) {
        boolean bRes = false ;
        // A null or empty file list writes no file and returns false.
        if (files != null && files.length > 0) {
            ZipFileUtil zipUtil = new ZipFileUtil() ;
            zipUtil.setBufferSize(1024000) ;
            zipUtil.setSourceRootDir(sourceRootDir) ;
            Properties properties = new Properties() ;
            for (int i = 0; i < files.length; i++) {
                final String file = files[i] ;

                // Entries are keyed "file.0", "file.1", … in the order given, so the archive lists
                // them in that order.
                properties.put(("file." + i), file) ;
            }
            byte[] b = getWebXmlContents() ;
            if (b != null) {
                // Decodes with the platform default charset, the same one used to encode the
                // fallback below.
                final String webstr = new String(b) ;
                properties.put("war", webstr) ;
            }
            bRes = zipUtil.createZipFile(zipPath, properties, false) ;        
        }
        return (bRes) ;
    }

    /**
     * Returns the bytes of the web.xml resource next to this class, or a minimal web-app document
     * if that cannot be read.
     */
    byte[] getWebXmlContents() {
        InputStream in = null ;
        try {
            // read the web.xml template resource into a byte array
            in = WarGenerator.class.getResourceAsStream(WEB_XML_TEMPLATE_FNAME) ;
            // A missing resource gives a null stream; the resulting NullPointerException is caught
            // and the fallback is used. An empty resource also falls through to the fallback.
            ByteArrayOutputStream out = new ByteArrayOutputStream() ;
            byte[] buf = new byte[4096] ;
            int n ;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n) ;
            }
            if (out.size() > 0) {
                return out.toByteArray() ;
            }
        } catch (Exception e) {
            // just continue.
        } finally {
            if (in != null) {
                try {
                    in.close() ;
                } catch (IOException e) {
                    // just continue.
                }
            }
        }
        StringBuffer sb = new StringBuffer() ;
        sb.append("<web-app>") ;
        sb.append("<description>Empty web.xml file for Web Application</description>") ;
        sb.append("</web-app>") ;
        return sb.toString().getBytes() ;
    }


}
