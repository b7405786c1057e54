package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.DataTagManager;

/**
 * The manager of the UIX tags: a project given UIX tags gets the UIX tags and the BC4J UIX tags.
 */
public class UIXTagManager extends DataTagManager
{
  public UIXTagManager(BaseWizardState state)
  {
    super(state);
  }

  public void addTagsToProject(Project project) throws Exception
  {
    addCaboTagsToProject(project);
    addJboCaboTagsToProject(project);
  }
}
