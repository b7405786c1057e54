// Stand-in for the host IDE's oracle.jdeveloper.junit.UnitTestFactory: makes the classes of JUnit
// tests (fixtures, test cases, suites) in a project's sources, and puts JUnit on its libraries.
package oracle.jdeveloper.junit;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.security.CodeSource;
import java.util.Arrays;

import junit.framework.TestCase;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;

public class UnitTestFactory
{
    /** The name of the library that holds JUnit. */
    public static final String JUNIT_LIBRARY = "JUnit Runtime";

    private UnitTestFactory()
    {
    }

    /** A fixture class with a public no-argument constructor. */
    public static UnitTestFixture createTestFixture(Project project, Element folder, String packageName,
                                                    String className)
    {
        SourceClass cls = UnitTestClass.findOrCreateClass(project, packageName, className);
        if (SourceUtils.getDefaultConstructor(cls) == null)
        {
            SourceUtils.addConstructor(cls, Modifier.PUBLIC);
        }
        return new UnitTestFixture(cls);
    }

    /** A test case class, extending junit.framework.TestCase, with a constructor taking the test name. */
    public static UnitTestCase createClassTestCase(Project project, Element folder, String packageName,
                                                   String className)
    {
        SourceClass cls = UnitTestClass.findOrCreateClass(project, packageName, className);
        SourceUtils.setSuperclass(cls, "junit.framework.TestCase");
        if (cls.getSourceConstructors().isEmpty())
        {
            SourceMethod ctor = SourceUtils.addConstructor(cls, Modifier.PUBLIC);
            SourceUtils.addMethodParameter(ctor, "String", "sTestName");
            SourceUtils.addStatement(ctor.getBlock(), "super(sTestName);");
        }
        return new UnitTestCase(cls);
    }

    public static UnitTestSuite createTestSuite(Project project, Element folder, String packageName,
                                                String className)
    {
        return new UnitTestSuite(UnitTestClass.findOrCreateClass(project, packageName, className));
    }

    /**
     * Adds the JUnit library to the project; true when the project has it afterwards. The library
     * is defined, when the host has not defined it, as the jar this process loads JUnit from.
     */
    public static boolean installJUnit(Project project)
    {
        if (JLibraryManager.findLibrary(JUNIT_LIBRARY) == null)
        {
            CodeSource source = TestCase.class.getProtectionDomain().getCodeSource();
            if (source != null && source.getLocation() != null)
            {
                JLibraryManager.getInstance().addLibrary(new JLibrary(JUNIT_LIBRARY, new URL[] { source.getLocation() }));
            }
        }
        JProjectLibraries libs = JProjectLibraries.getInstance(project);
        libs.addLibrary(JUNIT_LIBRARY);
        return Arrays.asList(libs.getLibraryList()).contains(JUNIT_LIBRARY);
    }
}
