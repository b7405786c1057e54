package oracle.adf.junit;

import junit.framework.TestCase;

/**
 * Tests for the runner tests to run: all pass.
 */
public class PassingSampleCase extends TestCase
{
  public PassingSampleCase(String name)
  {
    super(name);
  }

  public void testOne()
  {
    assertEquals("a", "a");
  }

  public void testTwo()
  {
    assertNull(null);
  }
}
