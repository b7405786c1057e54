// Stand-in for the host IDE's oracle.ide.inspector.IdePropertyModel: the property table of the subjects
// of a context: setContext takes the selected elements as the subjects, and the table shows the data of
// the first subject.
package oracle.ide.inspector;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Subject;

public class IdePropertyModel extends DefaultModel {
    private Subject[] subjects = new Subject[0];

    public IdePropertyModel() {
        super(null);
    }

    public void setContext(Context context) {
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        subjects = new Subject[selection.length];
        for (int i = 0; i < selection.length; i++) {
            subjects[i] = selection[i] instanceof Subject ? (Subject) selection[i] : null;
        }
    }

    /** The subjects whose properties the table shows. */
    public Subject[] getSubjects() {
        return subjects;
    }

    /** The data of the first subject (the subject itself when it is no element); null without one. */
    public Object getBean() {
        Subject[] shown = getSubjects();
        Object subject = shown == null || shown.length == 0 ? null : shown[0];
        return subject instanceof Element ? ((Element) subject).getData() : subject;
    }
}
