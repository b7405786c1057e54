/*
 * A test that always fails with a stored message saying why a test class or XML file could not be
 * loaded; toString returns the same message so reports show the reason.
 */
package oracle.adf.junit;

import junit.framework.TestCase;

class TestNotFoundCase extends TestCase 
  {
    private final String _message;

    TestNotFoundCase(final ClassNotFoundException e)
      {
        _message = "Unable to find test class " + e.getLocalizedMessage();
      }
    
    TestNotFoundCase(final String className, final Exception e)
      {
        _message = "Exception trying to create test class " + className + ": " + e.getLocalizedMessage();
      }

    TestNotFoundCase(final String fileName)
      {
        _message = "Unable to load or parse XML file: " + fileName;
      }

    protected void runTest()
      {
        fail(_message);
      }
    
    public String toString()
      {
        return _message;
      }
  }
