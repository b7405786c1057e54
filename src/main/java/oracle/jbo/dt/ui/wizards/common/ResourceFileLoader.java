/*
 * Locates and opens locale-specific resource files in a directory and turns them into streams,
 * readers or property bundles. getReader(filename) first splits a path into directory, base name
 * and extension, and every lookup ends in getInputStream, which takes its locale suffixes from
 * calculateBundleNames. Streams and readers handed back are open, and the caller must close them.
 * getResourceBundle(dirName, locale, baseName) closes its own stream after loading.
 */
package oracle.jbo.dt.ui.wizards.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

public class ResourceFileLoader{
  static final String emptyString = "";

  public String getFileBaseName(String filename) {
    File f = new File(filename);
    return f.getName();
  }

  /**
   * The extension starts at the first dot of the name and keeps that dot, so "a/Msgs.en.rts" gives
   * ".en.rts". A name without a dot gives an empty string.
   */
  public String getFileExt(String filename) {
    int dotPos;
    String temp;
 
    File f = new File(filename);
    temp = f.getName();
   
    dotPos = temp.indexOf('.');

    if (dotPos==-1)
      return emptyString;

    return temp.substring(dotPos);
  }

  /**
   * Always looks for files with extension "rts". Returns null when no candidate file opens or its
   * contents can't be parsed.
   */
  public ResourceBundle getResourceBundle(
    String dirName, 
    Locale locale, 
    String baseName)
  {
    InputStream iStr = null;
    ResourceBundle rb=null;

    iStr = getInputStream(baseName, locale, dirName, "rts");
    
    if (iStr != null) {
      // PropertyResourceBundle reads the whole stream in its constructor, so the stream can be
      // closed right after. A failed close is ignored.
      rb = getResourceBundle(iStr);
      try {
        iStr.close();
      }
      catch(Exception e) {
      }
    }

    return rb;
  }

  public ResourceBundle getResourceBundle(InputStream iStr) {
    ResourceBundle propsRB = null;

    try {
      propsRB = new PropertyResourceBundle(iStr);

      return propsRB;
    }
    catch(Exception exception) {
      System.out.println(
        "error occured loading resource bundle");
    }

    return null;
  }

  public Reader getReader(String filename) {
    File f = new File(filename);
    String parent = f.getParent();

    String ext = getFileExt(filename);
    String baseName = getFileBaseName(filename);
    // Strips the extension from the base name and the leading dot from ext, so "d/Msgs.rts"
    // becomes base "Msgs", dir "d" and ext "rts" before the lookup.
    baseName = baseName.substring(0, baseName.length() - ext.length());
    if (ext.length() > 0)
      ext = ext.substring(1);

    return getReader(baseName, parent, ext );
  }

  public Reader getReader(String baseName, String dirName, String ext ) {
    return getReader(baseName, Locale.getDefault(), dirName, ext );
  }

  public Reader getReader(
    String baseName, 
    Locale locale, 
    String dirName, 
    String ext ) 
  {
    InputStream iStr = null;

    iStr = getInputStream(baseName, locale, dirName, ext);

    if (iStr == null)
      return null;

    // Decodes with the platform default charset. A null result means no candidate file opened.
    return new InputStreamReader(iStr);
  }

  public InputStream getInputStream(
    String baseName, 
    String dirName, 
    String ext)
  {
    return getInputStream(baseName, Locale.getDefault(), dirName, ext);
  }

  /**
   * Candidates are tried most specific locale first, then the plain base name, and the first file
   * that opens wins. For base "Msgs", locale en_US, dir "d" and ext "rts", the order is
   * d/Msgs_en_US.rts, d/Msgs_en.rts, d/Msgs.rts. Returns null if none opens.
   */
  public InputStream getInputStream(
    String baseName, 
    Locale locale, 
    String dirName, 
    String ext) 
  {
    FileInputStream iStr = null;
    String path;
    Vector allNames = 
       calculateBundleNames(baseName, locale);
    Enumeration  bundleList;
    Object obj;

    // the plain base name is tried after all locale-specific names
    Collections.reverse(allNames);
    allNames.addElement(baseName);
    bundleList = allNames.elements();
        
    while (bundleList.hasMoreElements())
    {
      obj = bundleList.nextElement();
      path = dirName + File.separator + obj.toString() + "." + ext;
      // A file that can't be opened is skipped and the next candidate is tried. If none opens,
      // iStr is still null.
      try
      {
        iStr = new FileInputStream(path);
        return iStr;
      }
      catch(Exception e)
      {
      }
    }

    return iStr;
  }

  /**
   * Builds suffixed names from least to most specific and stops at the first empty part after the
   * language. For "Msgs" and en_US it gives Msgs_en, then Msgs_en_US. A locale with no language,
   * country or variant gives an empty list, which leaves only the plain base name.
   */
  Vector calculateBundleNames(String baseName, Locale locale)
  {
    Vector bundleNames = new Vector(5);
          
    String lang = locale.getLanguage();
    int llen = lang.length();
    String cntry = locale.getCountry();
    int clen = cntry.length();
    String vrnt = locale.getVariant();
    int vlen = vrnt.length();
                
    if (llen + clen + vlen == 0) {
      return bundleNames;
    }
    StringBuffer temp = new StringBuffer(baseName);

    temp.append('_');
    temp.append(lang);
    bundleNames.addElement(temp.toString());
    if (clen + vlen == 0) {
      return bundleNames;
    }
    temp.append('_');
    temp.append(cntry);
    bundleNames.addElement(temp.toString());
    if (vlen == 0) {
      return bundleNames;
    }
    temp.append('_');
    temp.append(vrnt);
    bundleNames.addElement(temp.toString());
    return bundleNames;
  }
}
