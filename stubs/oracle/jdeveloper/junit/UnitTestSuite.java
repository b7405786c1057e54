// Stand-in for the host IDE's oracle.jdeveloper.junit.UnitTestSuite: a generated JUnit suite
// class, whose suite() method returns a junit.framework.TestSuite of its test cases and whose main
// method runs it.
package oracle.jdeveloper.junit;

import java.lang.reflect.Modifier;
import java.util.List;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.java.util.SourceUtils;

public class UnitTestSuite extends UnitTestClass
{
    private final SourceMethod _suite;

    public UnitTestSuite(SourceClass cls)
    {
        super(cls);
        JavaMethod existing = cls.getDeclaredMethod("suite", new JavaType[0]);
        if (existing instanceof SourceMethod)
        {
            _suite = (SourceMethod) existing;
        }
        else
        {
            SourceFile file = cls.getOwningSourceFile();
            SourceUtils.addImport(file, "junit.framework.Test");
            SourceUtils.addImport(file, "junit.framework.TestSuite");
            _suite = SourceUtils.addMethod(cls, "Test", "suite", Modifier.PUBLIC | Modifier.STATIC);
            SourceUtils.addLocalVariableDeclaration(_suite.getBlock(), "TestSuite", "suite",
                                                    "new TestSuite(\"" + cls.getName() + "\")");
            SourceUtils.addReturn(_suite.getBlock(), "suite");
            SourceMethod main = SourceUtils.addMainMethod(cls);
            SourceUtils.addStatement(main.getBlock(), "junit.textui.TestRunner.run(suite());");
        }
    }

    /** Adds the test case to the suite, before the suite is returned. */
    public void addTestCase(UnitTestCase testCase)
    {
        String statement = "suite.addTestSuite(" + testCase.getClassName() + ".class);";
        List code = _suite.getBlock().getChildren();
        int at = code.isEmpty() ? 0 : code.size() - 1;
        code.add(at, _suite.getOwningSourceFile().getFactory().createStatement(statement));
    }
}
