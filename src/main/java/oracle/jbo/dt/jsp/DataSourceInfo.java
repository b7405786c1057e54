/*
 * Holds a view object name and an application id, plus an optional WebTag. All three are set only
 * by the constructors shown here and read back through the getters.
 */
package oracle.jbo.dt.jsp;

import oracle.jdeveloper.jsp.tags.insight.WebTag;

public class DataSourceInfo
{

  String _viewObject = null;
  String _appId = null;
  WebTag _webtag = null;

  /**
   * This form leaves _webtag null, so getWebTag returns null for such instances.
   */
  public DataSourceInfo(String viewObject, String appId)
  {
    this._viewObject = viewObject;
    this._appId = appId;
  }

  public DataSourceInfo(String viewObject, String appId, WebTag webtag)
  {
    this._viewObject = viewObject;
    this._appId = appId;
    this._webtag = webtag;
  }

  public String getViewObject()
  {
      return _viewObject;
  }

  public String getAppId()
  {
      return _appId;
  }

  public WebTag getWebTag()
  {
      return _webtag;
  }
}
