package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;

import oracle.jbo.dt.ui.wizards.common.ZipFileUtil;

/**
 * This class creates the .EAR file of the runtime libraries on the file system. The jar files of
 * the given named libraries are grouped by their first directory below the installation root;
 * each group becomes a web module (group.war, served under the context root /group), so that a
 * jar root/BC4J/lib/x.jar is downloaded from /BC4J/lib/x.jar.
 */
class EarGenerator {

    /** name of the runtime libraries ear */
    final static String RUNTIME_EAR_NAME = "bc4jlibs";

    public EarGenerator() {
    }

    /**
     * Path of the runtime libraries ear below the installation root:
     * root/BC4J/jlib/bc4jlibs.ear
     */
    public static String getRunTimeEarFileName() {
        return JNLPFile.getJDevRoot() + "BC4J" + File.separator + "jlib" + File.separator +
               RUNTIME_EAR_NAME + ".ear";
    }

    /**
     * This method creates the .EAR file
     * @param libNames named libraries whose jar files go into the ear
     * @param earPath the path of the new EAR file to create
     * @return true, if the EAR file was created successfully; false when the libraries have no
     * jar files below the installation root or an archive could not be written
     */
    public boolean createEar(String[] libNames, String earPath) {
        String root = JNLPFile.getJDevRoot();
        String[] jars = JNLPFile.getJarFileNamesFromNamedLibrary(libNames, root);
        if (jars.length == 0) {
            return false;
        }
        WarHelper helper = new WarHelper();
        HashMap groups = helper.group(jars);
        String[] groupNames = (String[])groups.keySet().toArray(new String[groups.size()]);
        Arrays.sort(groupNames);

        File tempDir = null;
        try {
            tempDir = File.createTempFile(RUNTIME_EAR_NAME, "");
            tempDir.delete();
            if (!tempDir.mkdirs()) {
                return false;
            }
            WarGenerator warGen = new WarGenerator();
            Properties properties = new Properties();
            for (int i = 0; i < groupNames.length; i++) {
                String group = groupNames[i];
                String warName = group + ".war";
                ArrayList members = (ArrayList)groups.get(group);
                if (!warGen.createWar(root + group, members,
                                      new File(tempDir, warName).getPath())) {
                    return false;
                }
                properties.put("file." + i, warName);
            }
            properties.put("ear", createApplicationXml(RUNTIME_EAR_NAME, groupNames));

            ZipFileUtil zipUtil = new ZipFileUtil();
            zipUtil.setBufferSize(1024000);
            zipUtil.setSourceRootDir(tempDir.getPath());
            return zipUtil.createZipFile(earPath, properties, false);
        } catch (IOException e) {
            return false;
        } finally {
            if (tempDir != null) {
                deleteDir(tempDir);
            }
        }
    }

    /**
     * The application.xml of an ear whose web modules are groupName.war, each under the context
     * root groupName.
     */
    static String createApplicationXml(String displayName, String[] groupNames) {
        String newLine = "\n";
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + newLine);
        sb.append("<application xmlns=\"http://java.sun.com/xml/ns/j2ee\"" +
                  " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                  " xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee" +
                  " http://java.sun.com/xml/ns/j2ee/application_1_4.xsd\" version=\"1.4\">" +
                  newLine);
        sb.append("  <display-name>" + displayName + "</display-name>" + newLine);
        for (int i = 0; i < groupNames.length; i++) {
            sb.append("  <module>" + newLine);
            sb.append("    <web>" + newLine);
            sb.append("      <web-uri>" + groupNames[i] + ".war</web-uri>" + newLine);
            sb.append("      <context-root>" + groupNames[i] + "</context-root>" + newLine);
            sb.append("    </web>" + newLine);
            sb.append("  </module>" + newLine);
        }
        sb.append("</application>" + newLine);
        return sb.toString();
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory())
                deleteDir(files[i]);
            else
                files[i].delete();
        }
        dir.delete();
    }
}
