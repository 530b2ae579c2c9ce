// Stand-in (stubs/) for the maker's library, which no registry serves; see the README.
package com.bea.wlw.template;

/**
 * Stand-in for the maker's adapter: a template bean with no context ID and no properties of its
 * own; subclasses add both.
 */
public class TemplateBeanAdapter implements ITemplateBean
{
    public String getContextID()
    {
        return null;
    }
}
