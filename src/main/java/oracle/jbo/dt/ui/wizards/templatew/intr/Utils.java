package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class containing a series of static methods.
 */
public class Utils
{
  /**
   * Process the given InputStream reader using the given 
   * key value pairs.
   * @param nvPairs the NV-pairs dictionary to use in resolving
   *                embedded names in the template.
   * @param is The Template input stream
   * @return The merged template.
   */
  static public String processTemplate(final Hashtable nvPairs, 
                                       InputStream is)
  {
    // InputStreamReader here decodes with the platform default charset.
    return (processTemplate(nvPairs,new InputStreamReader(is)));
  }

  /**
   * Process the given reader using the given names passed
   * in a Hashtable.
   * @param nvPairs the NV-pairs to use in resolving embedded
   *                names in the template.
   * @param reader The Template input reader
   * @returns The merged template.
   */
  static public String processTemplate(final Hashtable nvPairs, 
                                       Reader reader)
  {
    // Placeholders look like {%name%}. For "Hi {%user%}!" with user=Bob the result is "Hi Bob!". A
    // key absent from the table prints as name(???).
    return (processTemplate(new TemplateProcessorDictionary() 
                            {
                              public Object get(String key) 
                              { 
                                return nvPairs.get(key); 
                              } 
                            },
                            reader, '%'));
  }

  /**
   * Process the given reader using the given names passed
   * in a resource bundle.
   * @param finalRes the dictionary to use in resolving
   *                embedded names in the template.
   * @param reader The Template input reader
   * @returns The merged template.
   */
  static public String processTemplate(final ResourceBundle finalRes,
                                       Reader reader, 
                                       final char delim)
  {
    // A missing key is logged and replaced with "???", so this overload never produces the core's
    // name(???) form.
    return (processTemplate(new TemplateProcessorDictionary() 
                            {
                              public Object get(String key) 
                              { 
                                try 
                                { 
                                  return finalRes.getString(key); 
                                } 
                                catch (Exception e) 
                                { 
                                  System.err
                                    .println("missing resource " + key);
                                  return "???";
                                } 
                              } 
                            },
                            reader, delim));
  }

  protected interface TemplateProcessorDictionary
  {
    public Object get(String key);
  }

  static public String processTemplate(TemplateProcessorDictionary finalRes, 
                                       Reader reader, 
                                       char delim)
  {
    try
    {
      Object delimiter;
      StringWriter sw = new StringWriter();
      PrintWriter out = new PrintWriter(sw);
      int c;
      
      // Simple template merge logic
      c = reader.read();
      while (c != -1)
      {
        
        if (c == '{')
        {
          int next = reader.read();
          // The character after a lone brace is processed again, so "{{%a%}" still expands a. At
          // end of input the loop simply ends.
          if (next != delim)
          {
            // Not a placeholder: emit the brace and process the next char
            out.print((char)c);
            c = next;
            continue;
          }
  
          // Read the name until the next occurence of the delim or EOF.
          String name = "";
          // Reads up to the next delimiter or end of input, and an unterminated placeholder looks
          // up whatever name was read. The character after the closing delimiter is consumed
          // unchecked, so "{%a%x" drops the x just as "{%a%}" drops the brace.
          for ( c = reader.read(); c != delim && c != -1 ;c=reader.read())
            name += (char)c;
  
          // Read the final delimiter
          reader.read();
  
          if ((delimiter = finalRes.get(name)) != null)
          {
            // Dictionary values must be Strings; anything else throws, and the whole merge returns
            // null.
            out.print((String)delimiter);
          }
          else
          {
            out.print(name + "(???)");
          }
        } 
        else
        {
          out.print((char)c);
        }
        c = reader.read();
      }  // loop for the number of characters in the input stream 
      reader.close();
      out.close();
      return( new String (sw.getBuffer()));
    }    
    catch (Exception e)
    {
      // Any read or lookup failure discards the partial output: the trace is printed and the
      // method returns null.
      e.printStackTrace(System.out);
    }
    finally
    {
      try
      {
        if (reader != null)
          reader.close();
      }
      catch (IOException e)
      {
      }
    }
    return null;
  }

  /** Get the NLS string from the resource bundle. If we can't get
   *  the string, we just return the input string
   */
  static public String getNLSText(ResourceBundle rb, String s)
  {
    String text = null;
      
    try
    {
      // Only MissingResourceException is caught; a missing key returns the key itself.
      text = rb.getString(s);
    } 
    catch(MissingResourceException e)
    {
      System.err.println(s + " not found !.");
    }
    return ((text == null) ? s: text);

  }



}
