package oracle.jbo.dt.jdevx.ui;

import java.util.Collection;

import oracle.ide.composite.DefaultCompositeFileElementProxy;
import oracle.ide.model.Element;

public final class JdxJboAddin$2 extends DefaultCompositeFileElementProxy {
    final JdxJboAddin addin;

    public JdxJboAddin$2( JdxJboAddin outer, Class elementClass ) {
        super( elementClass );
        addin = outer;
    }

    /**
     * Left empty, so this proxy adds no parent URLs for any element.
     */
    protected void addParentURL( Collection collection, Element element ) {}
}
