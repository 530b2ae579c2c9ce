package com.bea.wlw.template;

/**
 * Stand-in for the maker's template bean interface: a context object whose bean properties a
 * template refers to as ${contextID.property}.
 */
public interface ITemplateBean
{
    String getContextID();
}
