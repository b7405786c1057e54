<%@ page contentType="text/html;charset={%charset%}" %>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset={%charset%}">
<title>{%AppModuleShortName%}</title>
</head>
<body>
<h3>{%AppModuleName%}</h3>
<p>Configuration {%ConfigName%}</p>
<ul>
{%PageLinks%}</ul>
</body>
</html>
