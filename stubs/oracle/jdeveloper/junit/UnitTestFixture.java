// Stand-in for the host IDE's oracle.jdeveloper.junit.UnitTestFixture: a generated test fixture
// class, whose setUp and tearDown the test cases that use it call.
package oracle.jdeveloper.junit;

import oracle.javatools.parser.java.v2.model.SourceClass;

public class UnitTestFixture extends UnitTestClass
{
    public UnitTestFixture(SourceClass cls)
    {
        super(cls);
    }

    public String getClassName()
    {
        return getSourceClass().getName();
    }

    /** The name of the field that holds this fixture in a test case, such as "deptFixture". */
    public String getVariableNameInTest(UnitTestCase testCase)
    {
        String name = getClassName();
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
