// Stand-in for the business-components runtime class oracle.jbo.ViewObject: generated code names it as a base
// class or type, and the design time loads it by name; it carries no behaviour here.
package oracle.jbo;

public interface ViewObject
{
  /** The iteration mode whose last page of rows may hold fewer rows than the range size. */
  int ITER_MODE_LAST_PAGE_PARTIAL = 1;

  /** The number of rows a page of the view's rows holds; no rows are fetched where no server runs. */
  default void setRangeSize(int size)
  {
  }

  /** How the view pages through its rows (ITER_MODE_...); no rows are fetched where no server runs. */
  default void setIterMode(int mode)
  {
  }
}
