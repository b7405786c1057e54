package oracle.jbo.dt.jotx;

import java.io.File;
import java.net.URL;

import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

// ---------------------------------------------------------------------
// ---    Class JtURL
// ---------------------------------------------------------------------
/**
 * Utility methods for URLs and strings, that are missing in the JRE or JDK
 */
public class JtURL
//...........................................................................
{


   // ------------------------------------------------------------------------
   //  URL Utilities
   // ------------------------------------------------------------------------


   // -----------------------------------------------------------------------
   /**
    * Checks if the specified file URL exists in the current location
    *
    *  @param  sURL           URL of the file to check
    *
    *  @return true if the specified URL exists
    */
   public static boolean fileExists(URL sURL)
   //.............................................................................
   {
       return URLFileSystem.exists(sURL);
   }
   // .........................................................................

   // -----------------------------------------------------------------------
   /**
    * Checks if the specified file URL can be written
    *
    *  @param  sURL           URL of the file to be written
    *
    *  @return true if the file exists and can be written
    */
   public static boolean isFileWritable(URL sURL)
   //...........................................................................
   {
     return URLFileSystem.canWrite(sURL);
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * If the given URL is a directory, return the URL for the specified
    * directory, otherwise returns the directory containing the given URL
    *
    *  @param  sURL            URL of the file or subdirectory
    *
    *  @return Directory URL or null
    */
   public static URL getURLDirectory(URL sURL)
   //.........................................................................
   {
     // A URL that is already a directory is returned as it is. Anything else, including a URL that
     // does not exist, resolves to its parent.
     if (URLFileSystem.isDirectory(sURL)) return sURL;
     else return URLFileSystem.getParent(sURL);
   }
   // .........................................................................

   // -----------------------------------------------------------------------
   /**
    * Makes sure that the given directory URL exists, creating it if necessary
    *
    *  @param  sURL           URL of the directory tree
    *
    *  @return true if the specified URL already exists or was created
    */
   public static boolean guaranteePath(URL sURL)
   //...........................................................................
   {

     // An existing URL returns true at once, without any attempt to create it.
     boolean bOK = URLFileSystem.exists(sURL);

     if (!bOK)
     {
       // The IDE file system is tried first. The java.io fallback below runs only when this mkdir
       // fails.
       bOK = URLFileSystem.mkdir(sURL);

       if (!bOK)
       {
         // A jar URL cannot be created through java.io.File, so a failed mkdir on one ends with
         // false.
         if (!JarUtil.isJarURL(sURL))
         {
           String sFileName = JboFileUtil.getFileNameFromURL(sURL);
           File fPath = new File(sFileName);

           // mkdirs also creates missing parent directories. Its return value is ignored because
           // it is false when the directory already exists. Success is judged by the exists check
           // instead.
           fPath.mkdirs();

           bOK = fPath.exists();
         }
         else bOK = false;
       }
     }

     return bOK;
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Creates a URL referring to the given file name
    *
    *  @param  sFileName          Absolute file name
    *
    *  @return URL for the specified file name
    */
   public static URL createFileURL(String sFileName)
   //...........................................................................
   {
     return createURL(sFileName);
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Creates a URL referring to the given jar file name
    *
    *  @param  sJarFileName          Absolute jar file name
    *
    *  @return URL for the specified jar file name
    */
   public static URL createJarURL(String sJarFileName)
   //...........................................................................
   {
     URL jarURL = null;
     // An empty entry yields the URL of the jar root rather than of an entry inside it.
     URL fileURL = URLFactory.newFileURL(sJarFileName);
     String sEntry = "";
     jarURL = URLFactory.newJarURL(fileURL, sEntry);
     return jarURL;
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Creates a URL for the specified path in a given URL
    *
    *  @param  sURL          Source URL
    *  @param  sPath         Additional path
    *
    *  @return Composite URL
    */
   public static URL createFileURL(URL sURL, String sPath)
   //...........................................................................
   {
     URL sDestURL = null;

     if (sURL != null)
     {
       // Backslashes become forward slashes, so a path such as "pkg\\A.xml" resolves as URL
       // segments "pkg/A.xml" under sURL. A null sURL returns null. A non-null sURL needs a
       // non-null sPath.
       sDestURL = URLFactory.newURL(sURL, sPath.replace('\\', '/'));
     }

     return sDestURL;
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Converts the given path string to a URL
    *
    *  @param  sPath          Valid path matching URL
    *
    *  @return URL corresponding to the given path specification
    */
   public static URL createURL(String sPath)
   //...........................................................................
   {
     // sPath must be non-empty, since its first character is read. The order of cases matters: the
     // .jbonode suffix is tested before the '[' prefix, so a bracketed path with that suffix
     // becomes a plain file URL.
     URL sDestURL = null;


     //............................................. Case 1: JBO node file
     if (sPath.endsWith(JboFileUtil.DOT_JBONODE_SUFFIX))
     {
         if (sPath.charAt(0) == '[')
         {
           // The bracketed prefix is dropped and only the part after ']' is kept. Without a ']',
           // indexOf gives -1 and the substring starts at 0, keeping the whole path.
           int iEndCon = sPath.indexOf(']');
           sPath = sPath.substring(iEndCon + 1, sPath.length());
         }
         sDestURL = URLFactory.newFileURL(sPath.replace('\\', '/'));
     }

     //......................................... Case 2: JAR path: [jarfile]entry
     else if (sPath.charAt(0) == '[')
     {
       // A path starting with '[' must contain ']' in this case. Otherwise substring(1, -1) throws
       // StringIndexOutOfBoundsException.
       int iEndCon = sPath.indexOf(']');

       URL sJarFileURL = URLFactory.newFileURL(sPath.substring(1, iEndCon));
       String sEntry = sPath.substring(iEndCon + 1, sPath.length());

       // The entry after ']' must be non-empty. Only an entry that starts with a backslash is
       // trimmed and converted. For example, "[C:\\lib\\a.jar]\\pkg\\A.xml" gives jar file
       // "C:\\lib\\a.jar" and entry "pkg/A.xml".
       if (sEntry.charAt(0) == '\\')
        sEntry = sEntry.substring(1, sEntry.length()).replace('\\', '/');

       sDestURL = URLFactory.newJarURL(sJarFileURL, sEntry);
     }

     else if (sPath.endsWith(".jar") || sPath.endsWith(".zip"))
     {
       // A bare .jar or .zip path is opened as the jar root, with an empty entry. The suffix test
       // is case-sensitive, so ".JAR" falls through to a plain file URL.
       URL sJarFileURL = URLFactory.newFileURL(sPath);
       String sEntry = "";
       sDestURL = URLFactory.newJarURL(sJarFileURL, sEntry);
     }
     else if (sPath.endsWith(".java"))
     {
       // A .java path produces the same plain file URL as the final case.
       sDestURL = URLFactory.newFileURL(sPath);
     }

     //..................................... Case 3: Just a regular path to file
     else
     {
       sDestURL =  URLFactory.newFileURL(sPath);
     }


     return sDestURL;
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Checks if a URL points to a Jar file or an entry inside a Jar file
    *
    *  @param  sURL          URL of a jar file or jar directory entry
    *
    *  @return True if the URL refers to a jar file or jar directory
    */
   public static boolean isJarURL(URL sURL)
   //..........................................................................
   {
     return JarUtil.isJarURL(sURL);
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Get URL refering to the containing jar file.
    *
    * @param  sURL  URL to a file inside a Jar
    *
    *  @return URL refering to the Jar file containing the given URL
    */
   public static URL getJarFileURL(URL sURL)
   //..........................................................................
   {
     // A non-jar URL whose suffix is "jar" in any case is the jar file itself, so it is wrapped as
     // its own jar root. Any other URL is reduced to the jar file that contains it.
     if (!isJarURL(sURL) && "jar".equalsIgnoreCase(getURLSuffix(sURL)))
     {
       return URLFactory.newJarURL(sURL, "");
     }

     return URLFactory.newJarURL(JarUtil.getJarFileURL(sURL), "");
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Checks if a URL points to a directory
    *
    *  @param  sURL          URL to check
    *
    *  @return True if the URL refers to a directory
    */
   public static boolean isDirectoryURL(URL sURL)
   //..............................................................................
   {
     return URLFileSystem.isDirectory(sURL);
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Get the suffix of a URL, the usual file extension or normal Jar file
    * entry suffix, without the leading dot.
    *
    *  @param  sURL      URL to check
    *
    *  @return  File extension or Jar file entry suffix, possibly empty or null.
    */
   public static String getURLSuffix(URL sURL)
   //...........................................................................
   {
     // The leading dot is removed. A non-null suffix without a dot, including an empty one, is
     // returned unchanged.
     String sSuffix = URLFileSystem.getSuffix(sURL);
     if (sSuffix != null && sSuffix.length() > 0 && (sSuffix.charAt(0) == '.'))
     {
       sSuffix = sSuffix.substring(1, sSuffix.length());
     }
     else
     {
       if (sSuffix == null)
       {
         // This fallback runs only when URLFileSystem gives no suffix. It takes the text after the
         // last dot if that dot follows the first colon. For example, "jar:file:/a/b.jar!/" gives
         // "jar!/". A URL with no dot after the colon keeps null.
         String sURLString = sURL.toString();
         int iColonIndex = sURLString.indexOf(':');
         int iDotIndex = sURLString.lastIndexOf('.');
         if (iDotIndex > iColonIndex)
         {
           sSuffix = sURLString.substring(iDotIndex+1, sURLString.length());
         }
       }
     }

     return sSuffix;
   }
   // .........................................................................

   // -----------------------------------------------------------------------
   /**
    * Write a URL to XML as a relative path expression
    *
    *  @param  doc               XML Document
    *  @param  sAttributeName    Attribute name
    *  @param  sURL              URL to write
    *  @param  sBaseURL          Base directory URL
    */
   public static void writeURL(DefWriter doc,
                               String sAttributeName,
                               URL sURL,
                               URL sBaseURL)
   //..............................................................................
   {
     if (sURL != null)
     {
       // Both URLs pass through adjustJarURL, so a jar root with an empty entry is written
       // relative to its jar file path. A null sURL writes no attribute at all.
       String sAttValue = URLFileSystem.toRelativeSpec(adjustJarURL(sURL),
                                                       adjustJarURL(sBaseURL));
       doc.writeString(sAttributeName, sAttValue);
     }
   }
   // ..........................................................................


   // -----------------------------------------------------------------------
   /**
    * Adjust a Jar file URL to the specific Jar directory or file URL form
    *
    *  @param  sURL              URL to adjust
    */
   protected static URL adjustJarURL(URL sURL)
   //..............................................................................
   {
     if (JarUtil.isJarURL(sURL))
     {
       // Only a jar URL with a null or empty entry becomes its jar file URL. A URL naming an entry
       // inside the jar is kept unchanged.
       String sURLSuffix = JarUtil.getJarEntry(sURL);
       if (sURLSuffix == null || sURLSuffix.length() == 0)
         return JarUtil.getJarFileURL(sURL);
     }

     return sURL;
   }
   // ..........................................................................


   // -----------------------------------------------------------------------
   /**
    * Read a URL from XML as a relative path expression
    *
    *  @param  doc               XML Document Element
    *  @param  sAttributeName    Attribute name
    *  @param  sBaseURL          Base directory URL
    */
   public static URL readURL(DefElement doc,
                             String sAttributeName,
                             URL sBaseURL)
   //..............................................................................
   {
     URL sURL = null;
     String sFilePath = doc.readString(sAttributeName);
     // A missing or empty attribute returns null.
     if (sFilePath != null && sFilePath.length() > 0)
     {
       // A leading '.' marks a spec relative to sBaseURL, the form writeURL produces. Any other
       // value is taken as a file path.
       if (sFilePath.charAt(0) == '.')
       {
         sURL = URLFactory.newURL(sBaseURL, sFilePath);
       }
       else
       {
         sURL = URLFactory.newFileURL(sFilePath);
       }

       // fix up bad jar urls
       String sSuffix = getURLSuffix(sURL);
       // A suffix of "jar!/" or "zip!/" on a non-jar URL means a full jar URL string was wrapped
       // as a file URL. The raw attribute text is then parsed again as a URL.
       if (sSuffix != null && (sSuffix.equals("jar!/") || sSuffix.equals("zip!/"))
            && !isJarURL(sURL))
         sURL = URLFactory.newURL(sFilePath);
     }

     return sURL;
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Replace the suffix of a URL string
    *
    *  @param  sURL              URL to modify
    *  @param  sNewSuffix        New suffix
    */
   public static URL replaceSuffix(URL sURL,
                                   String sNewSuffix)
   //..............................................................................
   {
     // Everything after the last dot in the file name is replaced. With no dot in the file name,
     // the new suffix is appended. For example, "/a/b.xml" with "java" gives "/a/b.java".
     String sFilePart = sURL.getFile();
     int iLastDot = sFilePart.lastIndexOf('.');
     if (iLastDot > sFilePart.lastIndexOf('/')) sFilePart = sFilePart.substring(0, iLastDot);
     sFilePart = sFilePart + '.' + sNewSuffix;
     return URLFactory.replacePathPart(sURL, sFilePart);
   }
   // .........................................................................


   // -----------------------------------------------------------------------
   /**
    * Make sure that a URL points to a directory
    *
    *  @param  sURL              URL to modify
    */
   public static URL ensureDirURL(URL sURL)
   //..............................................................................
   {
     if (sURL != null)
     {
       String sPathString = sURL.getPath();
       // A trailing '/' is added when missing, so URL resolution against the result treats it as a
       // directory. For example, "/a/b" becomes "/a/b/".
       if (sPathString != null &&
             (sPathString.charAt(sPathString.length()-1) != '/'))
         sURL = URLFactory.replacePathPart(sURL, sPathString + "/");
     }
     return sURL;
   }
   // .........................................................................
}
// ---------------------------------------------------------------------
    // ---    End of Class JtURL
// ---------------------------------------------------------------------
