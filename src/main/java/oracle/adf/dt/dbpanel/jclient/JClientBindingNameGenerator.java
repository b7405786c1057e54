/*
 * Supplies binding names for JClient panels under the BindingNameGenerator contract.
 * reuseExistingBinding lets only action bindings be reused. When a data control tree node is
 * given, DataBindingManager produces an initial name and then makes it unique within the
 * container. Otherwise the local name is cleaned and a numeric suffix is changed until the
 * container has no control binding with that name.
 */
package oracle.adf.dt.dbpanel.jclient;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.BindingNameGenerator;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTServices;
import oracle.jbo.dt.jclient.dtutil.JavaFile;

public class JClientBindingNameGenerator
    implements BindingNameGenerator
{
    public JClientBindingNameGenerator()
    {
    }

    public boolean reuseExistingBinding(
        JUDTControlBinding existingJUDTControlBinding)
    {
        // Only JUDTCtrlAction bindings answer true; every other binding, and null, answers false.
        if (existingJUDTControlBinding instanceof JUDTCtrlAction)
        {
            return true;
        }
        return false;
    }

    public String generateControlBindingName(JUDTBaseBindingContainer bc,
                                             DataControlTreeNode node,
                                             String localName,
                                             String contextName,
                                             String controlType)
    {
        String bindingName = null;
        if (node != null)
        {
            DataBindingManager dbm = new DataBindingManager();
            String generatedBindingName =
                dbm.getInitialControlName(node);
            bindingName =
                    dbm.getUniqueBindingName(bc,
                                             node,
                                             generatedBindingName,
                                             contextName,
                                             controlType,
                                             true);
        }
        //local datacontrol usage
        else
        {

            bindingName = JUDTServices.cleanUpObjectId(localName);

            // Append or increment a numeric suffix until the name is unique
            JUDTControlBinding binding = bc.findControlBinding(bindingName);

            int counter = 1;
            String basicName = bindingName;
            int basicLen = basicName.length();

            // suffix is the number read from the starting name and stays fixed; currentSuffix is
            // re-read from each candidate, and the branches below depend on both.
            Integer suffix = JavaFile.getFullNumber(bindingName);
            while (binding != null)
            {
                Integer currentSuffix = JavaFile.getFullNumber(bindingName);

                // When the candidate gives no number, the counter is appended to the unchanged
                // base, as in dept then dept1.
                if (currentSuffix == null)
                {
                    bindingName = basicName + String.valueOf(counter++);
                }
                else
                {
                    int currentLength = String.valueOf(currentSuffix).length();
                    // When the starting name had no number, the candidate's number plus one goes
                    // onto the base, so once dept1 exists the next try is dept2.
                    if (suffix == null)
                    {
                        bindingName =
                                basicName + String.valueOf(currentSuffix + 1);
                    }
                    else
                    {

                        // When the original name had a number, characters are cut from the end of
                        // basicName before the new number is added. With basicLen 7 and
                        // currentSuffix 12, currentLength is 2, so the first 5 characters are
                        // followed by "13".
                        if (String.valueOf(currentSuffix).length() == 1)
                        {
                            currentLength = 1;
                        }
                        else
                        {
                            currentLength = String.valueOf(suffix).length();
                        }

                        bindingName =
                                basicName.substring(0, basicLen -
                                                    currentLength) + String.valueOf(currentSuffix +
                                                                                    1);
                    }

                }
                // The loop ends only when the container has no binding of that name, so the
                // returned name is free at the time of the check.
                binding = bc.findControlBinding(bindingName);
            }


        }
        return bindingName;
    }
}
