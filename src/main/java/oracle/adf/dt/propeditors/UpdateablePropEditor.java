/*
 * Maps three display labels to stored codes by position, so choosing "Updateable While New" stores
 * "1".
 */
package oracle.adf.dt.propeditors;

public class UpdateablePropEditor extends AbstractPropEditor
{
    private static final String displayValues[] = {
            "ReadOnly", "Updateable While New", "Updateable" };

    private static final String actualValues[] = { "0", "1", "2" };

    protected String[] getDisplayValues()
    {
        return displayValues;
    }

    protected String[] getActualValues()
    {
        return actualValues;
    }
}
