// Stand-in for the modeler host's contract of a secondary update: the follow-up work for changes
// to elements of one type, done while the transaction commits.
package oracle.bm.data.secondary;

import oracle.bm.data.cache.IDataElementManager;

public interface ISecondaryUpdate {
    void onCreate(IDataElementManager manager, ISecondaryEvent event) throws Exception;

    void onUpdate(IDataElementManager manager, ISecondaryEvent event) throws Exception;

    void onDelete(IDataElementManager manager, ISecondaryEvent event) throws Exception;

    void onStructure(IDataElementManager manager, ISecondaryEvent event) throws Exception;

    void onTypeChange(IDataElementManager manager, ISecondaryEvent event) throws Exception;
}
