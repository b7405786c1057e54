package oracle.adf.dt.objects.actions;

import oracle.adf.dt.objects.JUDTIteratorBinding;

/* 
 * action to show javadoc for iterator binding classes.
 * 
 */ 
public class ShowIteratorBindingJavadocAction extends ShowJavaDocAction
{
  // Construct with the iterator binding whose class javadoc is shown.
  public ShowIteratorBindingJavadocAction(JUDTIteratorBinding binding)
  {
    // The javadoc page is looked up by the iterator's actual class name.
    super(binding.getActualIteratorClassName());    
  }

}
