package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.wizard.BaseWizardState;

/**Tag table model for snippet tag implementations.
 */
class DataSnippetModel extends TagTableModel
{

    public DataSnippetModel(BaseWizardState state) {
        super(state);
    }

    /** Snippet models do not mark any attribute as required.
     */
    public boolean isAttributeRequired(int rowIndex, int columnIndex){
        // Ignores both indices, so every cell counts as optional.
        return false;
    }

}
