package oracle.adf.junit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import junit.framework.TestCase;

/**
 * The monitor that starts the IDE as a child process with a test provider and ends with the
 * pass rate of the run as its exit code. The IDE of the test is a launcher script in the bin folder
 * next to the lib folder of the monitor's jar; it runs the test runner on RunnerSampleCase, whose
 * log page summary the monitor reads.
 */
public class TestMonitorTest extends TestCase
{
  private File root;

  protected void setUp() throws Exception
  {
    root = Files.createTempDirectory("monitor").toFile();
  }

  protected void tearDown()
  {
    delete(root);
  }

  public void testMonitorEndsWithPassRateOfTheRun() throws Exception
  {
    File lib = new File(root, "lib");
    lib.mkdirs();
    File jar = new File(lib, "adfjunit.jar");
    writeMonitorJar(jar);
    String classPath = jar.getPath() + File.pathSeparator + System.getProperty("java.class.path");

    File bin = new File(root, "bin");
    bin.mkdirs();
    File jdev = new File(bin, "jdev");
    Writer w = new OutputStreamWriter(new FileOutputStream(jdev), "UTF-8");
    // the -J options of the IDE are options of its virtual machine
    w.write("#!/bin/sh\nargs=\"\"\nfor a in \"$@\"; do args=\"$args ${a#-J}\"; done\n"
            + "exec \"" + java() + "\" $args -cp \"" + System.getProperty("java.class.path") + "\""
            + " oracle.adf.junit.TestRunner oracle.adf.junit.RunnerSampleCase\n");
    w.close();
    jdev.setExecutable(true);

    Process monitor = start(classPath, new String[] { "-S", "SampleProvider", "-T", "2", "-L", "1" });
    String output = read(monitor.getInputStream());
    assertEquals(output, 50, monitor.waitFor());
    assertTrue(output, output.contains("TestMonitor will test suite \"SampleProvider\""));
    assertTrue(output, output.contains("-J-DRunAdfTests=1 -J-DAdfTestProvider=SampleProvider"));
    assertTrue(output, output.contains("[OUT]  Pass Rate..........: 50.0%"));
    assertTrue(output, output.contains("result: 50"));
  }

  public void testMonitorWithoutProviderPrintsUsage() throws Exception
  {
    Process monitor = start(System.getProperty("java.class.path"), new String[0]);
    String output = read(monitor.getInputStream());
    assertEquals(output, TestMonitor.ERROR_ARGS & 0xff, monitor.waitFor());
    assertTrue(output, output.contains("-S <classname of testprovider>"));
    assertTrue(output, output.contains("result: -1"));
  }

  private static String java()
  {
    return new File(new File(System.getProperty("java.home"), "bin"), "java").getPath();
  }

  private static Process start(String classPath, String[] args) throws Exception
  {
    List command = new ArrayList();
    command.add(java());
    command.add("-cp");
    command.add(classPath);
    command.add("oracle.adf.junit.TestMonitor");
    for (int i = 0; i < args.length; i++)
      command.add(args[i]);
    ProcessBuilder builder = new ProcessBuilder(command);
    builder.redirectErrorStream(true);
    return builder.start();
  }

  /**
   * A jar of the monitor's classes, as the monitor finds the IDE from the jar it is loaded from.
   */
  private static void writeMonitorJar(File jar) throws Exception
  {
    URL own = TestMonitor.class.getResource("TestMonitor.class");
    File dir = new File(own.toURI()).getParentFile();
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
    File[] classes = dir.listFiles();
    for (int i = 0; i < classes.length; i++)
    {
      String name = classes[i].getName();
      if (name.equals("TestMonitor.class") || name.startsWith("TestMonitor$"))
      {
        out.putNextEntry(new JarEntry("oracle/adf/junit/" + name));
        out.write(Files.readAllBytes(classes[i].toPath()));
        out.closeEntry();
      }
    }
    out.close();
  }

  private static String read(InputStream in) throws Exception
  {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    byte[] b = new byte[4096];
    for (int n; (n = in.read(b)) > 0; )
      buf.write(b, 0, n);
    return buf.toString("UTF-8");
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
