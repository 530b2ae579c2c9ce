/*
 * Keeps a resource-ref document and its resource-ref element in the XmlBeans store: the outer
 * class manages the resource-ref child element, and ResourceRefImpl manages that element's
 * resource and outputpath attributes. The resource attribute is typed as an XML IDREF, so in a
 * valid document its value names the ID of some element in the same document, such as a resource's
 * id. Every accessor locks the store's monitor and checks attachment first; setters find or add,
 * and getters return null when absent.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceRefDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one resourceRef(@) element.
 *
 * This is a complex type.
 */
public class ResourceRefDocumentImpl extends XmlComplexContentImpl implements ResourceRefDocument {
    /**
     * The element name carries a hyphen, unlike the Java names; matching is on this exact string
     * in the empty namespace.
     */
    private static final QName RESOURCEREF_QNAME = new QName("", "resource-ref");
    
    public ResourceRefDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "resource-ref" element
     */
    public ResourceRef getResourceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceRef target = null;
            // Reads only the first resource-ref child; returns null when there is none.
            target = (ResourceRef)get_store().find_element_user(RESOURCEREF_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "resource-ref" element
     */
    public void setResourceRef(ResourceRef resourceRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceRef target = null;
            // Find-or-add keeps a single resource-ref when it is set repeatedly; the argument's
            // content is then copied into it.
            target = (ResourceRef)get_store().find_element_user(RESOURCEREF_QNAME, 0);
            if (target == null)
            {
                target = (ResourceRef)get_store().add_element_user(RESOURCEREF_QNAME);
            }
            target.set(resourceRef);
        }
    }
    
    /**
     * Appends and returns a new empty "resource-ref" element
     */
    public ResourceRef addNewResourceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceRef target = null;
            // Appends on every call, so mixing this with setResourceRef can leave several
            // resource-ref children, of which only the first is seen by the getter.
            target = (ResourceRef)get_store().add_element_user(RESOURCEREF_QNAME);
            return target;
        }
    }
    /**
     * An XML resource-ref(@).
     *
     * This is a complex type.
     */
    public static class ResourceRefImpl extends XmlComplexContentImpl implements ResourceRef {
        /**
         * Both attribute names are unqualified; resource here names an attribute, not the resource
         * element handled in ResourceDocumentImpl, even though the local name is the same.
         */
        private static final QName RESOURCE_QNAME = new QName("", "resource");
        private static final QName OUTPUTPATH_QNAME = new QName("", "outputpath");
        
        /**
         * The schema type passed in is handed to the base class, which binds this instance to the
         * resource-ref element type.
         */
        public ResourceRefImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Gets the "resource" attribute
         */
        public String getResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing resource attribute reads as null; otherwise the IDREF's text is
                // returned as a plain string.
                target = (SimpleValue)get_store().find_attribute_user(RESOURCE_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "resource" attribute
         */
        public XmlIDREF xgetResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlIDREF target = null;
                // Typed view as XmlIDREF; null when the attribute is absent, and no attribute is
                // created.
                target = (XmlIDREF)get_store().find_attribute_user(RESOURCE_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "resource" attribute
         */
        public void setResource(String resource)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds or adds the attribute before storing the string, so the first call creates
                // it and later calls overwrite it.
                target = (SimpleValue)get_store().find_attribute_user(RESOURCE_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(RESOURCE_QNAME);
                }
                target.setStringValue(resource);
            }
        }
        
        /**
         * Sets (as xml) the "resource" attribute
         */
        public void xsetResource(XmlIDREF resource)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlIDREF target = null;
                // Same find-or-add rule, copying the value of the given XmlIDREF.
                target = (XmlIDREF)get_store().find_attribute_user(RESOURCE_QNAME);
                if (target == null)
                {
                    target = (XmlIDREF)get_store().add_attribute_user(RESOURCE_QNAME);
                }
                target.set(resource);
            }
        }
        /**
         * Gets the "outputpath" attribute
         */
        public String getOutputpath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // outputpath follows the same rule: null on read when absent.
                target = (SimpleValue)get_store().find_attribute_user(OUTPUTPATH_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "outputpath" attribute
         */
        public XmlString xgetOutputpath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(OUTPUTPATH_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "outputpath" attribute
         */
        public void setOutputpath(String outputpath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add, so outputpath is created on the first set and overwritten on later
                // ones.
                target = (SimpleValue)get_store().find_attribute_user(OUTPUTPATH_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(OUTPUTPATH_QNAME);
                }
                target.setStringValue(outputpath);
            }
        }
        
        /**
         * Sets (as xml) the "outputpath" attribute
         */
        public void xsetOutputpath(XmlString outputpath)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The typed variant copies an XmlString value into the found or newly added
                // attribute.
                target = (XmlString)get_store().find_attribute_user(OUTPUTPATH_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(OUTPUTPATH_QNAME);
                }
                target.set(outputpath);
            }
        }
    }
}
