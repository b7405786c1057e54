// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceFile: the source model
// of one Java file, with its package, imports and classes. Changes are made inside a transaction;
// committing it writes the file's text to its file: URL, aborting it puts the text back.
package oracle.javatools.parser.java.v2.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.util.IdeUtil;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.SourceParser;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class SourceFile extends SourceElement implements JavaFile
{
  private final URL _url;
  private String _packageName;
  private SourceTransaction _transaction;
  private final SourceFactory _factory = new SourceFactory(this);

  /**
   * An empty file at the given URL.
   */
  public SourceFile(URL url)
  {
    super(SRC_FILE);
    _url = url;
  }

  /**
   * Reads and parses the file at the URL, in the IDE's encoding; a URL that cannot be read gives
   * an empty file.
   */
  public static SourceFile read(URL url)
  {
    SourceFile file = new SourceFile(url);
    try
    {
      InputStream in = url.openStream();
      try
      {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
        {
          bytes.write(buffer, 0, n);
        }
        file.setText(bytes.toString(IdeUtil.getIdeIanaEncoding()));
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      file.setText("");
    }
    return file;
  }

  public URL getURL()
  {
    return _url;
  }

  /**
   * Replaces the whole content of the file by the parse of the text.
   */
  public void setText(String text)
  {
    getChildren().clear();
    _packageName = null;
    setComment(null);
    SourceParser.parseFile(text, this);
  }

  public String getPackageName()
  {
    return _packageName == null ? "" : _packageName;
  }

  public void setPackageName(String packageName)
  {
    _packageName = packageName;
  }

  public SourceFactory getFactory()
  {
    return _factory;
  }

  /**
   * The import declarations, as a live list of SourceImport objects.
   */
  public List getSourceImports()
  {
    return new ChildView(this, SourceImport.class, SourceClass.class);
  }

  public Set getSourceImportNames()
  {
    Set names = new LinkedHashSet();
    for (Iterator it = getSourceImports().iterator(); it.hasNext();)
    {
      names.add(((SourceImport)it.next()).getName());
    }
    return names;
  }

  /**
   * The top-level classes, as a live list of SourceClass objects.
   */
  public List getSourceClasses()
  {
    return new ChildView(this, SourceClass.class, null);
  }

  public Collection getClasses()
  {
    return getSourceClasses();
  }

  /**
   * The top-level class of that simple or qualified name, or null.
   */
  public SourceClass getSourceClass(String name)
  {
    for (Iterator it = getSourceClasses().iterator(); it.hasNext();)
    {
      SourceClass sourceClass = (SourceClass)it.next();
      if (sourceClass.getName().equals(name) || sourceClass.getQualifiedName().equals(name))
      {
        return sourceClass;
      }
    }
    return null;
  }

  public JavaClass getClass(String name)
  {
    return getSourceClass(name);
  }

  /**
   * The class named after the file, else the first public class, else the first class; null for a
   * file without classes.
   */
  public SourceClass getPrimaryClass()
  {
    String fileName = _url == null ? "" : _url.getPath();
    fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
    if (fileName.endsWith(".java"))
    {
      fileName = fileName.substring(0, fileName.length() - ".java".length());
    }
    SourceClass named = getSourceClass(fileName);
    if (named != null)
    {
      return named;
    }
    List classes = getSourceClasses();
    for (Iterator it = classes.iterator(); it.hasNext();)
    {
      SourceClass sourceClass = (SourceClass)it.next();
      if (sourceClass.isPublic())
      {
        return sourceClass;
      }
    }
    return classes.isEmpty() ? null : (SourceClass)classes.get(0);
  }

  /**
   * The qualified name of a simple type name as seen from this file.
   */
  public String resolveTypeName(String simpleName)
  {
    SourceClass own = getSourceClass(simpleName);
    if (own != null)
    {
      return own.getQualifiedName();
    }
    List imports = getSourceImports();
    for (Iterator it = imports.iterator(); it.hasNext();)
    {
      String name = ((SourceImport)it.next()).getName();
      if (name.endsWith("." + simpleName))
      {
        return name;
      }
    }
    if (_loadable("java.lang." + simpleName))
    {
      return "java.lang." + simpleName;
    }
    for (Iterator it = imports.iterator(); it.hasNext();)
    {
      String name = ((SourceImport)it.next()).getName();
      if (name.endsWith(".*") &&
          _loadable(name.substring(0, name.length() - 1) + simpleName))
      {
        return name.substring(0, name.length() - 1) + simpleName;
      }
    }
    return getPackageName().length() == 0 ? simpleName : getPackageName() + "." + simpleName;
  }

  /**
   * Starts a transaction that keeps the current text, so that abort can restore it.
   */
  public SourceTransaction beginTransaction()
  {
    _transaction = new SourceTransaction(this, getText());
    return _transaction;
  }

  /**
   * The open transaction, or null.
   */
  public SourceTransaction getTransaction()
  {
    return _transaction;
  }

  /**
   * Called by the transaction when it ends.
   */
  public void transactionEnded(SourceTransaction transaction)
  {
    if (_transaction == transaction)
    {
      _transaction = null;
    }
  }

  public String getText()
  {
    StringBuffer out = new StringBuffer();
    printText(out, "");
    return out.toString();
  }

  protected void printElement(StringBuffer out, String indent)
  {
    boolean section = false;
    if (_packageName != null && _packageName.length() > 0)
    {
      out.append("package ").append(_packageName).append(";\n");
      section = true;
    }
    List imports = getSourceImports();
    if (!imports.isEmpty())
    {
      out.append(section ? "\n" : "");
      for (Iterator it = imports.iterator(); it.hasNext();)
      {
        ((SourceElement)it.next()).printText(out, indent);
        out.append('\n');
      }
      section = true;
    }
    for (Iterator it = getChildren().iterator(); it.hasNext();)
    {
      SourceElement element = (SourceElement)it.next();
      if (!(element instanceof SourceImport))
      {
        out.append(section ? "\n" : "");
        element.printText(out, indent);
        out.append('\n');
        section = true;
      }
    }
  }

  private static boolean _loadable(String className)
  {
    try
    {
      Class.forName(className, false, SourceFile.class.getClassLoader());
      return true;
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
    catch (LinkageError e)
    {
      return false;
    }
  }
}
