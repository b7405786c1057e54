<%@ page contentType="text/html;charset={%charset%}" %>
<%@ taglib uri="/webapp/DataTags.tld" prefix="jbo" %>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset={%charset%}">
<title>{%ViewName%} {%QueryTitle%}</title>
</head>
<body>
<jbo:ApplicationModule id="{%AppModuleShortName%}" configname="{%AppModuleName%}.{%ConfigName%}" releasemode="Stateful" />
<jbo:DataSource id="ds" appid="{%AppModuleShortName%}" viewobject="{%QualifiedViewName%}" />
<h3>{%ViewName%} {%QueryTitle%}</h3>
<jbo:DataQuery datasource="ds" />
<jbo:DataTable datasource="ds" />
<jbo:ReleasePageResources appid="{%AppModuleShortName%}" />
</body>
</html>
