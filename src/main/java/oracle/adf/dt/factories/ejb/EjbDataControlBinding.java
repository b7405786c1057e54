package oracle.adf.dt.factories.ejb;

import oracle.ide.Context;

/**
 * This extension allows to define callback methods which are quickly available
 * via an interface stub.
 */
public interface EjbDataControlBinding
{
	/**
	 * Implementations may return null when no data control is created, so callers must check.
	 */
	public EjbDataControlWrapper createBean(Context context);  
}
