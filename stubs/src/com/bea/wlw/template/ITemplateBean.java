// Stand-in (stubs/) for the maker's library, which no registry serves; see the README.
package com.bea.wlw.template;

/**
 * Stand-in for the maker's template bean interface: a context object whose bean properties a
 * template refers to as ${contextID.property}.
 */
public interface ITemplateBean
{
    String getContextID();
}
