package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboView;

/**
 * The Subtypes page of the view wizard: the entity objects picked in the tree are the subtypes of
 * the view's entities that the view may use polymorphically; they go to the view's entity imports.
 */
class VOSubtypesPanel extends VOPolyPanel
{
  VOSubtypesPanel(VOWizard wizard, JboView view)
  {
    super(wizard, wizard.theApp, view, null);
  }

  protected void populateImportedList()
  {
    // A copy, so the view changes only when the page is left.
    imports = (ArrayList)((JboView)owner).getEntityImports().clone();
    populateImportedList(imports);
  }

  protected void saveImportedList()
  {
    ((JboView)owner).setEntityImports(imports);
  }

  protected JboBaseObject getUsageReferencedObject(JboNamedObject usage)
  {
    return ((JboOwnedReference)usage).getBaseObject();
  }
}
