/*
 * Exercises the JtJot2 source-editing helpers on a real Emp.java that setUp writes under a/b in a
 * temporary directory. Tests get a JavaFile or JavaClass through JtJot2 and change it, either
 * between begin and commit or abort of file changes or followed by a direct saveFile. They then
 * read the file again with SourceFile.read to check what reached the disk. tearDown removes the
 * file from JtJot2 and deletes the directory.
 */
package oracle.jbo.dt.jotx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import junit.framework.TestCase;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

/**
 * JtJot2 over real files: changes made to a class are written when the changes are committed,
 * put back when they are aborted, and found again when the file is read anew.
 */
public class JtJot2Test extends TestCase
{
  private File dir;
  private URL url;

  protected void setUp() throws Exception
  {
    dir = File.createTempFile("jtjot2", "");
    // The temporary file only reserves a unique name; it is deleted so the name can become a
    // directory.
    dir.delete();
    new File(dir, "a/b").mkdirs();
    File file = new File(dir, "a/b/Emp.java");
    OutputStream out = new FileOutputStream(file);
    // getName returns mName, which the file does not declare; the tests only parse this source and
    // never compile it.
    out.write(("package a.b;\n\n" +
               "public class Emp\n{\n" +
               "  public Emp()\n  {\n  }\n\n" +
               "  public String getName()\n  {\n    return mName;\n  }\n}\n").getBytes("UTF-8"));
    out.close();
    url = file.toURI().toURL();
  }

  protected void tearDown()
  {
    // Drops the file from JtJot2 before its directory is deleted.
    JtJot2.removeFileFromProject(null, null, url);
    delete(dir);
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    f.delete();
  }

  /**
   * Reads the file from disk rather than through getJavaFile, so it sees only text that was saved,
   * and looks up the class by its simple name.
   */
  private JavaClass readAgain()
  {
    return JtJot2.getClassFromFile(SourceFile.read(url), "Emp");
  }

  public void testAddedMethodIsWrittenAndFoundAgain()
  {
    JavaFile file = JtJot2.getJavaFile(null, null, url);
    // The qualified name finds the class here, while other tests use the simple name "Emp".
    JavaClass cls = JtJot2.getClassFromFile(file, "a.b.Emp");
    assertNotNull(cls);

    JtJot2.beginFileChanges(null, file);
    assertTrue(JtJot2.isInFileChanges(null, file));
    // A null parameter type and name add a method with no parameters.
    JavaMethod getter = JtJot2.addClassMethod(cls, "getAge", "int", (String)null, (String)null, Modifier.PUBLIC);
    JtJot2.addCodeBlockReturn(JtJot2.getMethodCodeBlock(getter), "mAge");
    JavaMethod setter = JtJot2.addClassMethod(cls, "setAge", "void", "int", "value", Modifier.PUBLIC);
    JtJot2.addCodeBlockAssignment(JtJot2.getMethodCodeBlock(setter), "mAge", "value");
    // Returns true when it adds the field and false when the field is already there.
    assertTrue(JtJot2.guaranteeClassField(cls, null, "int", "mAge", null, Modifier.PRIVATE));
    assertFalse(JtJot2.guaranteeClassField(cls, null, "int", "mAge", null, Modifier.PRIVATE));
    // Commit writes the changes and ends the bracket, so the reread below finds them.
    JtJot2.commitFileChanges(null, file);
    assertFalse(JtJot2.isInFileChanges(null, file));

    JavaClass reread = readAgain();
    // Methods are found by name, return type and parameter count; here getAge with return type int
    // and no parameters.
    JavaMethod found = JtJot2.findClassMethod(reread, "getAge", "int", 0);
    assertNotNull(found);
    assertEquals("int", JtJot2.getMethodReturnType(found));
    ArrayList statements = JtJot2.getCodeBlockStatements(JtJot2.getMethodCodeBlock(found));
    assertEquals(1, statements.size());
    assertEquals("return mAge;", JtJot2.getStatementText((SourceStatement)statements.get(0)));

    JavaMethod foundSetter = JtJot2.findClassMethod(reread, "setAge", "void", 1);
    assertNotNull(foundSetter);
    assertEquals("value", JtJot2.getParameterName((JavaVariable)JtJot2.getMethodParameters(foundSetter).get(0)));
    assertNotNull(JtJot2.getClassField(reread, "mAge"));
  }

  public void testFindRejectsOtherReturnTypeOrParameterCount()
  {
    JavaClass cls = JtJot2.getJavaClass(null, url, "Emp");
    // A null return type matches any, a qualified type matches String, and a wrong type or
    // parameter count finds nothing.
    assertNotNull(JtJot2.findClassMethod(cls, "getName", null, 0));
    assertNotNull(JtJot2.findClassMethod(cls, "getName", "java.lang.String", 0));
    assertNull(JtJot2.findClassMethod(cls, "getName", "int", 0));
    assertNull(JtJot2.findClassMethod(cls, "getName", null, 1));
    assertNull(JtJot2.findClassMethod(cls, "getAge", null, 0));
  }

  public void testAbortPutsBackTheText()
  {
    JavaFile file = JtJot2.getJavaFile(null, null, url);
    JavaClass cls = JtJot2.getClassFromFile(file, "Emp");
    JtJot2.beginFileChanges(null, file);
    JtJot2.addClassMethod(cls, "getAge", "int", (String)null, (String)null, Modifier.PUBLIC);
    // Aborting puts the text back both in the open file and on disk, as the two checks below show.
    JtJot2.abortFileChanges(null, file, new RuntimeException("failed"));

    cls = JtJot2.getClassFromFile(file, "Emp");
    assertNull(JtJot2.findClassMethod(cls, "getAge", null, 0));
    assertNull(JtJot2.findClassMethod(readAgain(), "getAge", null, 0));
  }

  public void testImportsAreAddedOnce()
  {
    JavaFile file = JtJot2.getJavaFile(null, null, url);
    // The first import is added; a repeat, a java.lang class, a class of the file's own package
    // and a class under an imported wildcard are not.
    assertTrue(JtJot2.guaranteeFileImport(file, "java.util.List"));
    assertFalse(JtJot2.guaranteeFileImport(file, "java.util.List"));
    assertFalse(JtJot2.guaranteeFileImport(file, "java.lang.String"));
    assertFalse(JtJot2.guaranteeFileImport(file, "a.b.Dept"));
    assertTrue(JtJot2.guaranteeFileImport(file, "javax.swing.*"));
    assertFalse(JtJot2.guaranteeFileImport(file, "javax.swing.JPanel"));
    JtJot2.removeFileImport(file, "java.util.List");
    // Once removed, the import can be added again.
    assertTrue(JtJot2.guaranteeFileImport(file, "java.util.List"));
  }

  public void testSuperclassAndInterfaceAreImported()
  {
    JavaClass cls = JtJot2.getJavaClass(null, url, "Emp");
    // The superclass is given qualified; the saved text imports it and names it simply.
    JtJot2.setClassSuperClass(cls, "java.util.AbstractList");
    assertTrue(JtJot2.guaranteeClassInterface(cls, "java.io.Serializable", true));
    assertFalse(JtJot2.guaranteeClassInterface(cls, "java.io.Serializable", true));
    // an interface of the class's own simple name stays qualified
    assertTrue(JtJot2.guaranteeClassInterface(cls, "a.common.Emp", true));
    JtJot2.saveFile(JtJot2.getFileFromClass(cls));

    String text = ((SourceFile)JtJot2.getFileFromClass(readAgain())).getText();
    assertTrue(text, text.indexOf("import java.util.AbstractList;") >= 0);
    assertTrue(text, text.indexOf("class Emp extends AbstractList implements Serializable, a.common.Emp") >= 0);
    assertTrue(text, text.indexOf("import a.common.Emp;") < 0);
    // An interface is removed by its simple name from the class read back.
    assertTrue(JtJot2.removeClassInterface(readAgain(), "Serializable"));
  }

  public void testTryWithFinally()
  {
    JavaClass cls = JtJot2.getJavaClass(null, url, "Emp");
    JavaMethod method = JtJot2.addClassMethod(cls, "run", "void", (String)null, (String)null, Modifier.PUBLIC);
    ArrayList types = new ArrayList();
    ArrayList names = new ArrayList();
    types.add("java.io.IOException");
    names.add("ex");
    // Catch types and names are parallel lists, so this makes one catch of IOException named ex.
    SourceTryStatement tryStatement = JtJot2.addCodeBlockTry(JtJot2.getMethodCodeBlock(method), types, names);
    JtJot2.addCodeBlockStatement(JtJot2.getTryCodeBlock(tryStatement), "work()");
    assertNull(JtJot2.getCodeBlockFinally(tryStatement));
    SourceBlock finallyBlock = JtJot2.addCodeBlockFinally(tryStatement);
    // A second call returns the finally block already made instead of adding another.
    assertSame(finallyBlock, JtJot2.addCodeBlockFinally(tryStatement));
    JtJot2.addCodeBlockStatement(finallyBlock, "done()");
    assertEquals(1, JtJot2.getTryCatches(tryStatement).size());
    JtJot2.saveFile(JtJot2.getFileFromClass(cls));

    JavaMethod run = JtJot2.findClassMethod(readAgain(), "run", "void", 0);
    SourceTryStatement reread = (SourceTryStatement)JtJot2.getCodeBlockStatements(JtJot2.getMethodCodeBlock(run)).get(0);
    assertNotNull(JtJot2.getCodeBlockMethodCall(JtJot2.getTryCodeBlock(reread), "work"));
    assertNotNull(JtJot2.getCodeBlockMethodCall(JtJot2.getCodeBlockFinally(reread), "done"));
  }

  public void testMessageBundleMapRoundTrip()
  {
    JavaClass cls = JtJot2.getJavaClass(null, url, "Emp");
    // One message holds quotes and a newline, so escaping must survive the round trip.
    HashMap messages = new HashMap();
    messages.put("NAME_LABEL", "Name");
    messages.put("QUOTE", "say \"hi\"\nnow");
    JtJot2.genMapInMsgBundle(cls, messages);
    JtJot2.saveFile(JtJot2.getFileFromClass(cls));

    JavaClass reread = readAgain();
    assertEquals(messages, JtJot2.getMapFromMsgBundle(reread));
    // The bundle is written as a getContents method that returns Object[][].
    assertNotNull(JtJot2.findClassMethod(reread, "getContents", "Object[][]", 0));
  }

  public void testCheckJavaFile()
  {
    // A check gives null when the file holds the named class and something otherwise; a file that
    // does not exist has no JavaFile.
    assertNull(JtJot2.checkJavaFile(null, url, "a.b.Emp"));
    assertNotNull(JtJot2.checkJavaFile(null, url, "a.b.Dept"));
    assertNull(JtJot2.getJavaFile(null, null, fileURL("a/b/Dept.java")));
    assertNotNull(JtJot2.checkJavaFile(null, fileURL("a/b/Dept.java"), "a.b.Dept"));
  }

  private URL fileURL(String path)
  {
    try
    {
      return new File(dir, path).toURI().toURL();
    }
    catch (java.net.MalformedURLException e)
    {
      // Turns the checked exception into an unchecked one so callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }

  public void testRenamedClassIsEditedInItsNewFile()
  {
    JavaClass cls = JtJot2.getJavaClass(null, url, "Emp");
    URL newURL = fileURL("a/b/Dept.java");
    // Renaming moves the class to the new URL, and later edits go into that file.
    JtJot2.renameClass(null, cls, "a.b.Dept", newURL, null);
    JtJot2.addClassMethod(cls, "getAge", "int", (String)null, (String)null, Modifier.PUBLIC);
    JtJot2.saveFile(JtJot2.getFileFromClass(cls));

    assertEquals(newURL, JtJot2.getFileURLFromClass(cls));
    assertFalse("the old file stays deleted", new File(dir, "a/b/Emp.java").exists());
    JavaClass reread = JtJot2.getClassFromFile(SourceFile.read(newURL), "Dept");
    assertNotNull(JtJot2.findClassMethod(reread, "getAge", "int", 0));
    // tearDown removes only the original URL, so the renamed file is removed here.
    JtJot2.removeFileFromProject(null, null, newURL);
  }

  public void testDotSignature()
  {
    // JVM type descriptors: int is "I", and an object array uses dotted names, as Class.getName
    // does.
    assertEquals("I", JtJot2.getDotSignatureForType("int"));
    assertEquals("[Ljava.lang.String;", JtJot2.getDotSignatureForType("java.lang.String[]"));
  }
}
