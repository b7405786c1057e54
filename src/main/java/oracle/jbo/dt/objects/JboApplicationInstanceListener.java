package oracle.jbo.dt.objects;

/**
 * Declares the same two callbacks as ApplicationInstanceListener but is a separate type; an
 * implementation of one is not an implementation of the other.
 */
public interface JboApplicationInstanceListener
{
	/**
	 * Method called by the JboApplication object when an instance is added
	 *
	 *@param Application The new JboApplication
	 */
    void instanceAdded(JboApplication Application);

	/**
	 * Method called by the JboApplication object when an instance is removed
	 *
	 *@param Application The JboApplication
	 */
	void instanceRemoved(JboApplication Application);
}
