/*
 * Holds a method's signature and body as plain strings, set by the constructor and replaceable
 * through the setters; methodInit clears both first.
 */
package oracle.jbo.dt.objects;

public class JboMethod {
  
    String signature;
    String body;

    public JboMethod(String sig, String b) {
        methodInit();
        signature = sig;
        body = b;
    }

    public boolean checkMethod() {
        return true;
    }

    public String getSignature() {
        return signature;
    }

    public String getBody() {
        return body;
    }

    public void setSignature(String sig) {
        signature = sig;
    }

    public void setBody(String b) {
        body = b;
    }

    void methodInit() {
        signature = null;
        body = null;
    }
}
