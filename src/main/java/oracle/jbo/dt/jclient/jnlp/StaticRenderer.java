package oracle.jbo.dt.jclient.jnlp;

/**
 * A JNLP renderer for generating static JNLP files.
 * The header holds the XML prolog and the jnlp element with a fixed
 * code base and href built from the local host address.
 */
class StaticRenderer extends BaseRenderer {

  public StaticRenderer() {
  }

  protected void renderHeader(StringBuffer strBuf, JNLPFile jnlpFile) {
    String port = jnlpFile.getPort();
    // A null port falls back to 8080.
    if (port == null)
      port = "8080";
    String hostName = JNLPFile.getLocalHostIP();
    strBuf.append("<?xml version=\"1.0\"  ");
    strBuf.append("encoding=\"" + nonNullValue(jnlpFile.getEncoding()) +
                  "\"?>" + newLine);
    String codeBase = "http://" + hostName + ":" + port + jnlpFile.getContextRoot();
    String jnlpFilePath = codeBase + "/" + nonNullValue(jnlpFile.getName());
    strBuf.append("<jnlp spec=\"1.0+\" codebase=\"" + codeBase + "\" href=\"" +
                  jnlpFilePath + "\">" + newLine);
  }
  
  /**
   * Assembles the JNLP file string representation.
   * @param jnlpFile the JNLPFile to be rendered
   */
  public StringBuffer createJNLP(JNLPFile jnlpFile) {
    return super.createJNLP(jnlpFile);
  }
}
