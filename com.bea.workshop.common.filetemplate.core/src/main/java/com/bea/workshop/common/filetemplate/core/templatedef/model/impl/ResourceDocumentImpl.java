/*
 * Keeps a resource document and its resource element in the XmlBeans store: the outer class
 * handles the resource child element, and the nested ResourceImpl handles that element's id and
 * path attributes. Every accessor locks the store's monitor and checks that the object is still
 * attached before touching the store. Elements are looked up by name at index 0, while attributes
 * are looked up by name alone, since an element carries at most one attribute of a given name.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one resource(@) element.
 *
 * This is a complex type.
 */
public class ResourceDocumentImpl extends XmlComplexContentImpl implements ResourceDocument {
    /**
     * Empty namespace, so the resource element is matched unqualified.
     */
    private static final QName RESOURCE_QNAME = new QName("", "resource");
    
    /**
     * The schema type passed in is handed to the base class, which binds this instance to the
     * resource document type.
     */
    public ResourceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "resource" element
     */
    public Resource getResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Resource target = null;
            // Looks only at the first resource child; a document holding more than one, for
            // example after extra addNewResource calls, still reports the first.
            target = (Resource)get_store().find_element_user(RESOURCE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "resource" element
     */
    public void setResource(Resource resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Resource target = null;
            target = (Resource)get_store().find_element_user(RESOURCE_QNAME, 0);
            // Reuses the existing first resource when present and appends one only when absent,
            // then copies the argument's content into it with set.
            if (target == null)
            {
                target = (Resource)get_store().add_element_user(RESOURCE_QNAME);
            }
            target.set(resource);
        }
    }
    
    /**
     * Appends and returns a new empty "resource" element
     */
    public Resource addNewResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Resource target = null;
            // Appends without checking for an existing resource; use setResource to replace the
            // current one instead of adding another.
            target = (Resource)get_store().add_element_user(RESOURCE_QNAME);
            return target;
        }
    }
    /**
     * An XML resource(@).
     *
     * This is a complex type.
     */
    public static class ResourceImpl extends XmlComplexContentImpl implements Resource {
        /**
         * The id attribute is typed as XmlID, so in a valid document each value must be unique,
         * which lets a resource-ref point at a resource through its IDREF-typed resource
         * attribute.
         */
        private static final QName ID_QNAME = new QName("", "id");
        private static final QName PATH_QNAME = new QName("", "path");
        
        public ResourceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Gets the "id" attribute
         */
        public String getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing id attribute yields null.
                target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute
         */
        public XmlID xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlID target = null;
                // Returns the attribute typed as XmlID without creating it; null when absent.
                target = (XmlID)get_store().find_attribute_user(ID_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "id" attribute
         */
        public void setId(String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the attribute or adds it, so setId both creates and overwrites; the string
                // is stored as the attribute's lexical value.
                target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute
         */
        public void xsetId(XmlID id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlID target = null;
                target = (XmlID)get_store().find_attribute_user(ID_QNAME);
                if (target == null)
                {
                    // The typed setter follows the same find-or-add rule but copies the value of
                    // an XmlID.
                    target = (XmlID)get_store().add_attribute_user(ID_QNAME);
                }
                target.set(id);
            }
        }
        /**
         * Gets the "path" attribute
         */
        public String getPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same null-when-absent rule as getId, with path as a plain string.
                target = (SimpleValue)get_store().find_attribute_user(PATH_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "path" attribute
         */
        public XmlString xgetPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(PATH_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "path" attribute
         */
        public void setPath(String path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PATH_QNAME);
                // Find-or-add again, so repeated calls overwrite the single path attribute.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(PATH_QNAME);
                }
                target.setStringValue(path);
            }
        }
        
        /**
         * Sets (as xml) the "path" attribute
         */
        public void xsetPath(XmlString path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(PATH_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(PATH_QNAME);
                }
                target.set(path);
            }
        }
    }
}
