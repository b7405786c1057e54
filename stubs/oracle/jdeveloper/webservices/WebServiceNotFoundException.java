// Stand-in for the host IDE's oracle.jdeveloper.webservices.WebServiceNotFoundException: no web
// service of a project has the URI or id looked for.
package oracle.jdeveloper.webservices;

public class WebServiceNotFoundException extends RuntimeException
{
    public WebServiceNotFoundException()
    {
    }

    public WebServiceNotFoundException(String message)
    {
        super(message);
    }
}
