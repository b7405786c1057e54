package oracle.adf.dt.datatransfer.jclient;

import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.palette.PaletteItem;
import oracle.ideimpl.palette.model.Item;

public class PaletteItemNodeDefinition implements PaletteItem
{
    /**
     * The wrapped item behind every delegating getter and setter; it is set only by the
     * constructor.
     */
    Item _item;
    Icon _icon;
    private String classPath;

    public PaletteItemNodeDefinition(Item item)
    {
        _item = item;
    }

    public String getEditor()
    {
        return _item.getEditor();
    }

    public void setEditor(String editor)
    {
       _item.setEditor(editor);
    }
    
    /**
     * Reports the item's long label, which PaletteItemProviderInfo.createPaletteItem fills with
     * the fully qualified class name.
     */
    public String getClassName()
    { 
        return getLongLabel(); 
    }
    
    public String getClassPath(){
       return classPath;
    }
    
    public void setClassPath(String cls){
      classPath = cls;
    }
    
    public String getLibrary()
    { 
        return _item.getLibrary(); 
    }
    
    public String getInitializer(){ return null; }
    
    public boolean isPointer() { return false; }
    
    public boolean canShow() { return true; }
    
    /**
     * Ignored: canShow stays true whatever is passed.
     */
    public void setCanShow(boolean canShow) { }
    
    public Icon getIcon(){ return null; }

    public String getShortLabel()
    {
        return _item.getShortLabel();
    }
    
    public String getLongLabel()
    {
        return _item.getLongLabel();
    }

    
    /**
     * Tool tip text lives on this wrapper, not on the wrapped item, so it is lost if the item is
     * wrapped again.
     */
    private String mToolTipText;
    public String getToolTipText()
    {
        return mToolTipText;
    }

    public void setToolTipText(String mToolTipText)
    {
        this.mToolTipText = mToolTipText;
    }
    
    @Override
    public boolean mayHaveChildren() {return false;}
    @Override
    public Iterator getChildren() {return null;}
    @Override
    public Attributes getAttributes() {return null;}
    /**
     * Hands back the wrapper itself as the data payload.
     */
    @Override
    public Object getData() {return this;}

    public void setTechnologyScope(String technologyScope)
    {
        _item.setTechnologyScope(technologyScope);
    }

    public String getTechnologyScope()
    {
        return _item.getTechnologyScope();
    }
}
