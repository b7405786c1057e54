/*
 * Each test gets an empty temporary directory with src/model. The test registers the generic data
 * control factory and makes a project with default package model and output in classes. It writes
 * Dept.java, sets the project as active, and wraps the source node in a Context. The context is
 * handed to the palette tree's drop target inside Drop, which records whether the drop was
 * accepted. The test then checks for the compiled class and the entry in DataControls.dcx.
 * tearDown clears the active project and removes the directory.
 */
package oracle.adf.dt.dbpanel;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import junit.framework.TestCase;

import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.factories.generic.DCFactoryGeneric;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * A Java class dragged from the navigator onto the Data Control Palette is built with its
 * project first and then becomes a data control of the project.
 */
public class DataPanelDropListenerTest extends TestCase
{
  private File mDir;

  protected void setUp() throws Exception
  {
    // The unique temporary file name is reused as the project directory after the file is deleted.
    mDir = File.createTempFile("paletteDrop", "");
    mDir.delete();
    new File(mDir, "src/model").mkdirs();
  }

  protected void tearDown()
  {
    // Clears the active project so later tests do not see this temporary project.
    Ide.setActiveProject(null);
    delete(mDir);
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    file.delete();
  }

  /** A drop of the given transferable, as the palette's drop target gets it. */
  private static class Drop extends DropTargetDropEvent
  {
    private final Transferable mTransferable;
    /**
     * Starts false; set by acceptDrop and cleared by rejectDrop, so it records the listener's last
     * decision.
     */
    boolean accepted;

    Drop(DropTarget target, Transferable transferable)
    {
      // Drop at point (1,1) with copy as the drop action and copy or move as the source actions.
      super(target.getDropTargetContext(), new Point(1, 1), DnDConstants.ACTION_COPY,
            DnDConstants.ACTION_COPY_OR_MOVE);
      mTransferable = transferable;
    }

    /**
     * Flavor checks and getTransferable answer from the given transferable instead of the drop
     * target context, since no real drag is in progress.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
      return mTransferable.isDataFlavorSupported(flavor);
    }

    public Transferable getTransferable()
    {
      return mTransferable;
    }

    /**
     * Only records the decision; no data transfer through the AWT takes place.
     */
    public void acceptDrop(int action)
    {
      accepted = true;
    }

    public void rejectDrop()
    {
      accepted = false;
    }
  }

  public void testDroppedClassIsBuiltAndBecomesDataControl() throws Exception
  {
    // The generic factory is registered so that a plain Java class can become a data control.
    DataControlFactoryManager.getInstance().registerDataControlFactory(new DCFactoryGeneric());
    Project project = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    JavaProject.getInstance(project).setDefaultPackage("model");
    // The build writes the class under classes/model, which the assertion after the drop checks.
    JavaProject.getInstance(project).setOutputDirectory(new File(mDir, "classes").toURI().toURL());
    Ide.setActiveProject(project);
    File source = new File(mDir, "src/model/Dept.java");
    FileWriter out = new FileWriter(source);
    // A single getter gives the bean one attribute, Dname.
    out.write("package model; public class Dept { public String getDname() { return null; } }\n");
    out.close();
    JavaSourceNode node = (JavaSourceNode)NodeFactory.findOrCreate(JavaSourceNode.class, source.toURI().toURL());
    Context dragged = new Context(node);
    dragged.setProject(project);
    // The selection, not only the context's node, is what the palette reads as dragged.
    dragged.setSelection(new Element[] { node });

    DataBindingPanelTree palette = new DataBindingPanelTree();
    Drop drop = new Drop(palette.getDropTarget(), new TransferableContext(dragged));
    palette.getDropTarget().drop(drop);

    assertTrue(drop.accepted);
    assertTrue("class built", new File(mDir, "classes/model/Dept.class").exists());
    // Reads the .dcx with a single read of up to 8192 characters.
    char[] text = new char[8192];
    FileReader in = new FileReader(new File(mDir, "src/model/DataControls.dcx"));
    String dcx = new String(text, 0, in.read(text));
    in.close();
    assertTrue(dcx, dcx.indexOf("id=\"DeptDataControl\"") >= 0);
    assertTrue(dcx, dcx.indexOf("BeanClass=\"model.Dept\"") >= 0);

    // A drop of something that is not an IDE selection is refused.
    Drop empty = new Drop(palette.getDropTarget(), new TransferableContext(new Context()));
    // An empty context has no selection, so the listener rejects the drop.
    palette.getDropTarget().drop(empty);
    assertFalse(empty.accepted);
  }
}
