// Stand-in for the host IDE's oracle.jdeveloper.junit.UnitTestCase: a generated JUnit test case
// class (a junit.framework.TestCase with a constructor taking the test name).
package oracle.jdeveloper.junit;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.java.util.SourceUtils;

public class UnitTestCase extends UnitTestClass
{
    private final List<UnitTestFixture> _fixtures = new ArrayList<UnitTestFixture>();

    public UnitTestCase(SourceClass cls)
    {
        super(cls);
    }

    public String getClassName()
    {
        return getSourceClass().getName();
    }

    /**
     * Gives the test case a field holding the fixture, and calls the fixture's setUp and tearDown
     * from its own.
     */
    public void addTestFixture(UnitTestFixture fixture)
    {
        if (_fixtures.contains(fixture))
        {
            return;
        }
        _fixtures.add(fixture);
        SourceClass cls = getSourceClass();
        String var = fixture.getVariableNameInTest(this);
        if (cls.getDeclaredField(var) == null)
        {
            SourceUtils.addField(cls, fixture.getClassName(), var, Modifier.PRIVATE,
                                 "new " + fixture.getClassName() + "()");
        }
        SourceUtils.addStatement(method("setUp").getBlock(), var + ".setUp();");
        SourceUtils.addStatement(method("tearDown").getBlock(), var + ".tearDown();");
    }

    private SourceMethod method(String name)
    {
        JavaMethod existing = getSourceClass().getDeclaredMethod(name, new JavaType[0]);
        if (existing instanceof SourceMethod)
        {
            return (SourceMethod) existing;
        }
        SourceMethod method = SourceUtils.addMethod(getSourceClass(), "void", name, Modifier.PROTECTED);
        SourceUtils.addThrows(method, "Exception");
        return method;
    }
}
