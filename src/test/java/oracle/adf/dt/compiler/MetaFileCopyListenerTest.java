package oracle.adf.dt.compiler;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;

import junit.framework.TestCase;

import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.Recognizer;
import oracle.ide.xml.XMLRecognizer;

/**
 * The build copies the data binding metadata files: with the copy listeners and the recognizer
 * mappings the add-in registers, an application file and a page definition are copied to the
 * output, a Java source and another XML file are not.
 */
public class MetaFileCopyListenerTest extends TestCase
{
  private File mDir;

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("copy", "");
    mDir.delete();
    mDir.mkdirs();
  }

  protected void tearDown()
  {
    File[] files = mDir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      files[i].delete();
    }
    mDir.delete();
  }

  private URL file(String name, String content) throws Exception
  {
    File file = new File(mDir, name);
    FileWriter out = new FileWriter(file);
    out.write(content);
    out.close();
    return file.toURI().toURL();
  }

  public void testMetadataFilesAreCopiedAtBuild() throws Exception
  {
    Recognizer.mapExtensionToClass(".cpx", CpxNode.class);
    XMLRecognizer.mapRootElementToClass("pageDefinition", BindingContainerXmlNode.class);
    MetaFileCopyListener cpxListener = new MetaFileCopyListener(CpxNode.class);
    MetaFileCopyListener pageDefListener = new MetaFileCopyListener(BindingContainerXmlNode.class);
    Compiler.getCompiler().addCopyListener(cpxListener);
    Compiler.getCompiler().addCopyListener(pageDefListener);
    try
    {
      URL cpx = file("DataBindings.cpx", "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\"/>");
      URL pageDef = file("browsePageDef.xml", "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\"/>");
      URL other = file("web.xml", "<web-app/>");
      URL source = file("Browse.java", "class Browse {}");

      assertTrue(Compiler.getCompiler().isCopiableFile(cpx));
      assertTrue(Compiler.getCompiler().isCopiableFile(pageDef));
      assertFalse(Compiler.getCompiler().isCopiableFile(other));
      assertFalse(Compiler.getCompiler().isCopiableFile(source));

      // Each listener takes only the files of its own kind.
      assertTrue(cpxListener.isCopiableFile(cpx));
      assertFalse(cpxListener.isCopiableFile(pageDef));
      assertFalse(pageDefListener.isCopiableFile(cpx));
      assertFalse(cpxListener.isCopiableFile(null));
    }
    finally
    {
      Compiler.getCompiler().removeCopyListener(cpxListener);
      Compiler.getCompiler().removeCopyListener(pageDefListener);
    }
  }
}
