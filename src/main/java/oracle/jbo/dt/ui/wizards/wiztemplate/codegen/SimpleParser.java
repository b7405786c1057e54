package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

/**
 * Copies a template through, replacing each {%name%} marker with eval(name). Subclasses supply
 * eval.
 */
public abstract class SimpleParser {

    protected abstract String eval( String s);

    /**
     * Reads to the end and closes the given reader. If reading fails, it prints the stack trace
     * and returns null.
     */
    public String processTemplate( Reader template) {

        try {

            //! initialize output writer
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);

            // do the parsing
            Reader reader= template;
            int ch = reader.read();

            while (ch != -1) {
                if (ch == '{') {
                    // { is an escape character, a marker
                    // starts when the next character is %
                    int nextch = reader.read();
                    // A '{' not followed by '%' is printed together with that next character. So
                    // in "{{%a%}" the second '{' is consumed and no marker starts.
                    if (nextch == '%') {

                        //!
                        //! We have found an % command %
                        //! now continue until the % is found
                        //! Evaluate the command thru the eval hook.
                        //!
                        String marker = "";
                        ch = reader.read();
                        //!
                        //!-------------------------------------------------
                        //! Collect the marker name, anything but the % char
                        //!-------------------------------------------------
                        //!
                        while(ch != '%' && ch != -1) {
                            // The marker runs to the next '%' or to the end of input.
                            marker += (char)ch;
                            ch = reader.read();
                        }
                        //!
                        //!-------------------------------------------------
                        //! Bump on the render input stream past the final }
                        //!-------------------------------------------------
                        //!
                        ch = reader.read();
                        //!
                        //! Now do the substitution output
                        //! print the output of the marker
                        //!
                        String val = eval( marker);
                        // The character after the closing '%' is dropped unchecked, on the
                        // assumption that it is '}'. If eval("user") returns "Bob", "Hi {%user%}!"
                        // becomes "Hi Bob!"; if eval returns null, the output is "Hi user(???)!".
                        if (val != null)
                            pw.print(val);
                        else
                            pw.print( marker + "(???)");
                    }
                    else {
                        // nextch is a normal character
                        // print the 2 charactes as is
                        pw.print( (char)ch);
                        if (nextch != -1)
                            pw.print( (char)nextch);
                    }
                }
                else {
                    // ch is a normal character, print it as is
                    pw.print((char)ch);
                }

                // get the next character
                ch = reader.read();
            }
            // clean up
            reader.close();
            pw.close();

            //! return processed buffer
            return new String( sw.getBuffer());
        }
        catch ( Exception e) {
            //! print stack trace
            e.printStackTrace( System.out);
        }
        return null;
    }
}
