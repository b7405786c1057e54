/*
 * Prepares a project that uses an EJB-backed data control: it resolves the EJB engine behind the
 * data control, then adds runtime libraries to the project and, for a non-remote engine, passes
 * the project and engine to DCFactoryEJB.generateEjbRefInWebApp. The engine is looked up first by
 * the ejbId parameter and then by the data control id with its suffix stripped, both within the
 * EJB module container of the data control's definition project. When neither lookup finds an
 * engine, the project is left unchanged.
 */
package oracle.adf.dt.factories.ejb;

import oracle.adf.dt.DataControlProjectConfigurer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.ide.model.Project;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 *  Configure a data control project for the ejb DCState
 */
public class EjbDataControlConfigurer implements DataControlProjectConfigurer
{
    public EjbDataControlConfigurer()
    {
        super();
    }
    /** 
     * Retrieve the parameter from the Data Control and forward the task 
     * to the EJBEngine and JDeveloper Factory for execution.
     */
    public void configureProject(JUDTDataControl dc, Project project)
    {
        if (dc == null || project == null)
            return;

        EjbEngine engine = null;
        //Get the ejbId from the parameter.
        String ejbId = dc.getParameter("ejbId");
        if (ModelUtil.hasLength(ejbId))
        {
            Project defProject = dc.getDefProject();
            if (defProject != null)
            {
                EjbModuleContainer ejbMC = EjbAppManager.findEjbModuleContainer(defProject);
                if (ejbMC != null)
                {
                    EjbContainer ejb = ejbMC.getEjbContainerById(ejbId);
                    if (ejb != null)
                        engine = ejb.getEjbEngine();
                }
            }
        }
        
        // Reached when ejbId is empty or when any step of the id lookup found nothing.
        if (engine == null)
        {
            //Fall back to looking up the EJB by the data control name without its suffix.
            String dcName = dc.getId();
            // Example: "DeptLocalDataControl" gives index 4 and the name "Dept"; "DeptDataControl"
            // gets -1 from the first search, then 4 from the second, giving "Dept" as well.
            int dcSuffixIndex = dcName.lastIndexOf("LocalDataControl");
            if (dcSuffixIndex <= 0)
                dcSuffixIndex = dcName.lastIndexOf("DataControl");
            // An index of 0 would leave an empty name, so only a positive index leads to the
            // lookup by name.
            if (dcSuffixIndex > 0)
            {
                dcName = dcName.substring(0, dcSuffixIndex);
                Project defProject = dc.getDefProject();
                if (defProject != null)
                {
                    EjbModuleContainer ejbMC = EjbAppManager.findEjbModuleContainer(defProject);
                    if (ejbMC != null)
                    {
                        EjbContainer ejb = ejbMC.getEjbContainerByName(dcName);
                        if (ejb != null)
                            engine = ejb.getEjbEngine();
                    }
                }
            }
        }

        if (engine != null)
        {
            //Add any necessary library reference.
            JProjectLibraries.getInstance(project).addLibrary("ADF Model Generic Runtime");
            JProjectLibraries.getInstance(project).addLibrary("ADF EJB Runtime");

            // Remote engines get two more client libraries; otherwise no extra library is added
            // and the project and engine go to DCFactoryEJB instead.
            if(engine.isRemote()) {
                JProjectLibraries.getInstance(project).addLibrary("Oracle9 iAS");
                JProjectLibraries.getInstance(project).addLibrary("Embedded OC4J Client");
            } else {
                DCFactoryEJB.generateEjbRefInWebApp(project, engine);
            }
        }
    }
}
