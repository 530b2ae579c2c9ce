/*
 * Backs a description document by keeping its description element in the underlying XmlBeans
 * store, read and written either as plain text or as an XmlString. Every accessor first takes the
 * store's monitor and checks that the object is still attached, then looks up the element by name
 * at index 0.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one description(@) element.
 *
 * This is a complex type.
 */
public class DescriptionDocumentImpl extends XmlComplexContentImpl implements DescriptionDocument {
    /**
     * The empty namespace means the element must appear unqualified in the XML.
     */
    private static final QName DESCRIPTION_QNAME = new QName("", "description");
    
    public DescriptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "description" element
     */
    public String getDescription()
    {
        // Locking on the shared monitor keeps the lookup and read from interleaving with other
        // changes to the same store.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // An absent element reads as null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when the element is absent; unlike the setters, this getter does not
            // create it.
            target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // Only the first description element is reused; one is appended when none exists, so
            // repeated calls update in place instead of adding more.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION_QNAME);
            }
            // set copies the given XmlString's value into the stored element rather than storing
            // the argument object itself.
            target.set(description);
        }
    }
}
