/*
 * Drives DCFactoryAdapter.createDataControl with two definitions written here. DeptDefinition
 * returns a fixed structure Dept with two attributes and a caching mode chosen by its constructor.
 * BrokenDefinition returns no structure. Each test checks the control returned, then reads the
 * project's data control configuration back and looks the control up by DeptService, the id that
 * comes from getName. setUp makes the temporary project active with default package model.
 * tearDown clears the active project and deletes the folder.
 */
package oracle.adf.dt.datacontrols;

import java.io.File;
import java.util.HashMap;

import junit.framework.TestCase;

import oracle.adf.dt.factories.adapter.DCFactoryAdapter;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;

/**
 * A data control built by an adapter: the adapter factory adds it to the project's data control
 * configuration; it answers the structure of the adapter's definition, caches that structure in
 * the project when the definition asks for it, and finds the cached structure again when it is
 * read back from the configuration.
 */
public class AdapterDataControlTest extends TestCase
{
  private File mDir;

  private Project mProject;

  /**
   * An adapter's definition of a data control of departments.
   */
  private static class DeptDefinition extends AbstractDefinition
  {
    /**
     * One of the AbstractDefinition caching constants, handed back unchanged by getCachingMode.
     */
    private final int mCaching;

    DeptDefinition(int caching)
    {
      mCaching = caching;
    }

    public String getName()
    {
      return "DeptService";
    }

    public StructureDefinition getStructure()
    {
      // A new structure is built on each call. Its full name model.adapter.Dept is the control's
      // definition class, and the cached file is expected at src/model/adapter/Dept.xml, that
      // name's path under src.
      DataControlStructure structure = new DataControlStructure("Dept", "model.adapter.Dept", null);
      structure.addAttribute("deptno", "java.lang.Integer");
      structure.addAttribute("dname", "java.lang.String");
      return structure;
    }

    public int getCachingMode()
    {
      return mCaching;
    }
  }

  /**
   * An adapter's definition whose structure cannot be made.
   */
  private static class BrokenDefinition extends DeptDefinition
  {
    BrokenDefinition()
    {
      super(AbstractDefinition.CACHE_NONE);
    }

    /**
     * A null structure is the failure case: the factory must then return null and leave
     * DeptService out of the configuration.
     */
    public StructureDefinition getStructure()
    {
      return null;
    }
  }

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("adapterdc", "");
    mDir.delete();
    new File(mDir, "src/model").mkdirs();
    mProject = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    JavaProject.getInstance(mProject).setDefaultPackage("model");
    // createDataControl is given no project, so the configuration it writes is expected in the
    // active project set here.
    Ide.setActiveProject(mProject);
  }

  protected void tearDown()
  {
    Ide.setActiveProject(null);
    delete(mDir);
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    file.delete();
  }

  /**
   * Goes to the project's configuration node rather than to the control the factory returned, so
   * the lookups see what the configuration holds.
   */
  private JUDTConfiguration readConfiguration()
  {
    return ConfigurationManager.findConfigurationNodeInProject(mProject).getConfiguration();
  }

  public void testAdapterDefinitionBecomesDataControlWithCachedStructure() throws Exception
  {
    JUDTDataControl created = new DCFactoryAdapter()
      .createDataControl(new DeptDefinition(AbstractDefinition.CACHE_TO_SOURCEPATH), new HashMap());
    assertTrue(created instanceof JUDTAdapterDataControl);
    JUDTAdapterDataControl adapter = (JUDTAdapterDataControl)created;
    assertEquals("DeptService", adapter.getId());
    assertEquals("model.adapter.Dept", adapter.getDefinitionClass());
    assertNotNull(adapter.findStructureDefinition("Dept"));
    // The created control keeps the adapter's native definition. The control read back from the
    // configuration has none, so its structure can come only from the cached file once
    // setDefProject gives it the project.
    DataControlDefinition nativeDefinition = adapter.getNativeDataControlDefinition();
    assertEquals("DeptService", nativeDefinition.getName());

    assertTrue(new File(mDir, "src/model/adapter/Dept.xml").exists());

    JUDTDataControl read = readConfiguration().findDataControl("DeptService");
    assertTrue(read instanceof JUDTAdapterDataControl);
    assertNull(((JUDTAdapterDataControl)read).getNativeDataControlDefinition());
    // The cached structure must come back with its full name and the dname attribute, while the
    // unknown name Emp gives null.
    read.setDefProject(mProject);
    StructureDefinition cached = read.findStructureDefinition("Dept");
    assertNotNull("structure read from the cached definition", cached);
    assertEquals("model.adapter.Dept", cached.getFullName());
    assertNotNull(cached.getAttributeDefinitions().find("dname"));
    assertNull(read.findStructureDefinition("Emp"));
  }

  public void testStructureNotCachedUnlessAsked() throws Exception
  {
    JUDTDataControl created = new DCFactoryAdapter()
      .createDataControl(new DeptDefinition(AbstractDefinition.CACHE_NONE), new HashMap());
    assertNotNull(created.findStructureDefinition("Dept"));
    assertFalse(new File(mDir, "src/model/adapter/Dept.xml").exists());

    JUDTDataControl read = readConfiguration().findDataControl("DeptService");
    read.setDefProject(mProject);
    // With CACHE_NONE no file is written, so the control read back finds no Dept structure even
    // with its project set, although the freshly created control still answers from its
    // definition.
    assertNull(read.findStructureDefinition("Dept"));
  }

  public void testFailedInitializationAddsNoDataControl() throws Exception
  {
    // createDataControl returns null, and the configuration has no DeptService entry.
    assertNull(new DCFactoryAdapter().createDataControl(new BrokenDefinition(), new HashMap()));
    assertNull(readConfiguration().findDataControl("DeptService"));
  }
}
