/*
 * Renders a JNLP descriptor as a JSP page, so the codebase is worked out on the server for each
 * request rather than fixed when the file is generated. renderHeader writes the page directive, a
 * helper method and a scriptlet that build the codebase, then the XML declaration and the opening
 * jnlp tag. createJNLP just delegates to BaseRenderer.
 */
package oracle.jbo.dt.jclient.jnlp;

class JspRenderer extends BaseRenderer {

    public JspRenderer() {

    }


    protected void renderHeader(StringBuffer buf, JNLPFile jnlpFile) {

        buf.append("<%@ page  contentType=\"application/x-java-jnlp-file;charset=" +
                   jnlpFile.getEncoding() + "\" %>" + newLine);
        // add method to compute context root
        buf.append("<%!" + newLine);
        // The generated getContextRoot cuts the request URI at the servlet path: for URI
        // /app/launch.jsp and servlet path /launch.jsp the index is 4 and /app is returned;
        // without a match it returns what decorate builds from an empty string.
        buf.append("\t String getContextRoot(String uri, String servletPath)" + newLine);
        buf.append("\t{" + newLine);
        buf.append("\tint index = uri.indexOf(servletPath);" + newLine);
        buf.append("\tif ( index != -1)" + newLine);
        buf.append("\t{" + newLine);
        buf.append("\t\treturn uri.substring(0,index);" + newLine);
        buf.append("\t}" + newLine + newLine);
        String empty = this.decorate("");
        buf.append("\t return " + empty + ";" + newLine);
        buf.append("\t}" + newLine);
        buf.append("%>" + newLine + newLine);
        buf.append("<%" + newLine);
        buf.append("\t//   build code base for JNLP tag" + newLine);
        buf.append("\tStringBuffer buf  = new StringBuffer();" + newLine);
        buf.append("\tbuf.append( ");
        buf.append("\"http://\");" + newLine);
        buf.append("\tbuf.append(request.getServerName());" + newLine + newLine);
        // The port is only appended when it is not 80, so a request to host srv on port 8988
        // yields srv:8988 followed by the context root.
        buf.append("\tint DEFAULT_PORT = 80;" + newLine);
        buf.append("\tif (request.getServerPort() != DEFAULT_PORT) " + newLine);
        buf.append("\t{" + newLine);
        buf.append("\t\tbuf.append(':');" + newLine);
        buf.append("\t\tbuf.append(request.getServerPort());" + newLine);
        buf.append("\t}" + newLine);
        buf.append("\tbuf.append(getContextRoot(request.getRequestURI()," +
                   "request.getServletPath()));" + newLine);
        buf.append("%>" + newLine);
        buf.append(newLine);
        // add xml file tag
        buf.append("<?xml version=\"1.0\"  ");

        String versionValue = this.nonNullValue(jnlpFile.getEncoding());
        buf.append("encoding=" + "\"" + versionValue + "\"?>" + newLine);

        buf.append("<jnlp spec=" + this.decorate("1.0") +
                   " codebase=" + this.decorate("<%= buf.toString() %> ") + ">" +
                   newLine);
    }

    public StringBuffer createJNLP(JNLPFile jnlpFile) {
        return super.createJNLP(jnlpFile);
    }
}
