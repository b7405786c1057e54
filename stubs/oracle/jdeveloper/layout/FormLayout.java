// Stand-in for the IDE's oracle.jdeveloper.layout.FormLayout, which generated Swing panels lay
// out their fields with: hands on to the forms layout of the JGoodies Forms library, with column
// and row specifications given as encoded strings (for example "3dlu,r:d:g,5dlu").
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

public class FormLayout implements LayoutManager2
{
  private final com.jgoodies.forms.layout.FormLayout mLayout;

  public FormLayout(String encodedColumnSpecs, String encodedRowSpecs)
  {
    mLayout = new com.jgoodies.forms.layout.FormLayout(encodedColumnSpecs, encodedRowSpecs);
  }

  public void addLayoutComponent(Component comp, Object constraints)
  {
    mLayout.addLayoutComponent(comp, constraints instanceof CellConstraints
                                     ? ((CellConstraints)constraints).toForms() : constraints);
  }

  public void addLayoutComponent(String name, Component comp)
  {
    mLayout.addLayoutComponent(name, comp);
  }

  public void removeLayoutComponent(Component comp)
  {
    mLayout.removeLayoutComponent(comp);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return mLayout.preferredLayoutSize(parent);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return mLayout.minimumLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container target)
  {
    return mLayout.maximumLayoutSize(target);
  }

  public float getLayoutAlignmentX(Container target)
  {
    return mLayout.getLayoutAlignmentX(target);
  }

  public float getLayoutAlignmentY(Container target)
  {
    return mLayout.getLayoutAlignmentY(target);
  }

  public void invalidateLayout(Container target)
  {
    mLayout.invalidateLayout(target);
  }

  public void layoutContainer(Container parent)
  {
    mLayout.layoutContainer(parent);
  }
}
