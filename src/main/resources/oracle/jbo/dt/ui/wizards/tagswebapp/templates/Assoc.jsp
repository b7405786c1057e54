<%@ page contentType="text/html;charset={%charset%}" %>
<%@ taglib uri="/webapp/DataTags.tld" prefix="jbo" %>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset={%charset%}">
<title>{%MasterViewName%} - {%DetailViewName%}</title>
</head>
<body>
<jbo:ApplicationModule id="{%AppModuleShortName%}" configname="{%AppModuleName%}.{%ConfigName%}" releasemode="Stateful" />
<jbo:DataSource id="master" appid="{%AppModuleShortName%}" viewobject="{%QualifiedMasterViewName%}" />
<jbo:DataSource id="detail" appid="{%AppModuleShortName%}" viewobject="{%QualifiedDetailViewName%}" />
<h3>{%MasterViewName%}</h3>
<jbo:DataTable datasource="master" />
<h3>{%DetailViewName%}</h3>
<jbo:DataTable datasource="detail" />
<jbo:ReleasePageResources appid="{%AppModuleShortName%}" />
</body>
</html>
