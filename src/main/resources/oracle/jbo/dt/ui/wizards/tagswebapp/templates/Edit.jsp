<%@ page contentType="text/html;charset={%charset%}" %>
<%@ taglib uri="/webapp/DataTags.tld" prefix="jbo" %>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset={%charset%}">
<title>{%ViewName%}</title>
</head>
<body>
<jbo:ApplicationModule id="{%AppModuleShortName%}" configname="{%AppModuleName%}.{%ConfigName%}" releasemode="Stateful" />
<jbo:DataSource id="ds" appid="{%AppModuleShortName%}" viewobject="{%QualifiedViewName%}" />
<h3>{%ViewName%}</h3>
<form action="update_{%ViewFileBaseName%}.do" method="post">
<jbo:DataEdit datasource="ds" />
<input type="submit" value="Update">
</form>
<jbo:ReleasePageResources appid="{%AppModuleShortName%}" />
</body>
</html>
