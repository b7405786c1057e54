package oracle.adf.junit;

/**
 * This interface provides an opportunity for implementations to customize
 * their object models (packages/projects etc.) directories and artifacts
 * for Unit Testing
 */
public interface AdfTestProviderInterface {
  /**
   * @return : application and test root name used in suite and test
   **/
	public abstract String getName();
  /**
   * @return : returns pkg path which contains test.xml and/or test base java classes
   **/
	public abstract String getTestStreamPath();
}
