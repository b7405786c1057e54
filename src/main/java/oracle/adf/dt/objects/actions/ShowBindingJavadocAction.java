package oracle.adf.dt.objects.actions;

import oracle.adf.dt.objects.JUDTControlBinding;

/*
 *  Action to show javadoc for control binding classes
 */
public class ShowBindingJavadocAction extends ShowJavaDocAction
{
  /*
   * @param  Control binding that represents the selected node 
   */
  public ShowBindingJavadocAction(JUDTControlBinding binding)
  {
    // The javadoc page is looked up by the binding's actual class name.
    super(binding.getActualBindingClassName());     
  }
}
