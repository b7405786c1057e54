package oracle.adf.junit;

import junit.framework.TestCase;

/**
 * Tests for the runner tests to run: two pass, one fails and one throws.
 */
public class RunnerSampleCase extends TestCase
{
  public RunnerSampleCase(String name)
  {
    super(name);
  }

  public void testPasses()
  {
    assertEquals(4, 2 + 2);
  }

  public void testAlsoPasses()
  {
    assertTrue("abc".startsWith("a"));
  }

  public void testFails()
  {
    assertEquals("sum", 5, 2 + 2);
  }

  public void testThrows()
  {
    throw new IllegalStateException("broken state");
  }
}
