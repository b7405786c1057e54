// Stand-in for the business-components runtime's oracle.jbo.RowIterator: walks the rows of a row
// set. Generated forms only import it.
package oracle.jbo;

public interface RowIterator
{
}
