/*
 * Binds a "source" element and its id, type and file attributes to an XMLBeans store, so callers
 * can read and write them as plain strings or as typed XML values. The document class reaches its
 * first source child, and the nested SourceImpl reaches the attributes of one such element. Every
 * accessor locks the store's monitor, checks that the object is still attached to its tree, then
 * looks the node up by QName. Getters return null when the node is absent, and setters create it
 * before writing.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.SourceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one source(@) element.
 *
 * This is a complex type.
 */
public class SourceDocumentImpl extends XmlComplexContentImpl implements SourceDocument {
    /**
     * The namespace URI is empty, so only an unqualified source element matches; a source element
     * in any namespace would be invisible to these accessors.
     */
    private static final QName SOURCE_QNAME = new QName("", "source");
    
    public SourceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "source" element
     */
    public Source getSource()
    {
        // All objects of one XML tree share this monitor, so holding it keeps the lookup and any
        // change atomic against other threads working on the same tree.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its tree, instead of reading a detached
            // store.
            check_orphaned();
            // Index 0 picks the first source child; when there is none the result is null, not an
            // exception.
            return (Source)get_store().find_element_user(SOURCE_QNAME, 0);
        }
    }
    
    /**
     * Sets the "source" element
     */
    public void setSource(Source source)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Find-or-create: overwrites the first source child if there is one and otherwise
            // appends a new one, so repeated calls never add a second element.
            Source target = (Source)get_store().find_element_user(SOURCE_QNAME, 0);
            if (target == null)
                target = (Source)get_store().add_element_user(SOURCE_QNAME);
            // Copies the given value's content into the element that lives in this tree; the
            // argument itself is not attached, and later changes to it are not seen here.
            target.set(source);
        }
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public Source addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Appends even when a source child already exists, while getSource and setSource keep
            // working on the first one.
            return (Source)get_store().add_element_user(SOURCE_QNAME);
        }
    }
    /**
     * An XML source(@).
     *
     * This is a complex type.
     */
    public static class SourceImpl extends XmlComplexContentImpl implements Source {
        /**
         * The id attribute is typed as an XML ID, which is what a source-ref's source attribute,
         * typed as an IDREF, points at.
         */
        private static final QName ID_QNAME = new QName("", "id");
        private static final QName TYPE_QNAME = new QName("", "type");
        private static final QName FILE_QNAME = new QName("", "file");
        
        public SourceImpl(SchemaType sType)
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
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                // Null means the id attribute is absent; an attribute that is present but empty
                // yields an empty string instead.
                return target == null ? null : target.getStringValue();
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
                // Returns the live typed attribute node, or null when it is absent, so a caller
                // can validate it or change it in place.
                return (XmlID)get_store().find_attribute_user(ID_QNAME);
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
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                // Creates the attribute on the first write; later writes find it and only replace
                // its value.
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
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
                XmlID target = (XmlID)get_store().find_attribute_user(ID_QNAME);
                // Same find-or-create step as setId, but the value is copied from an XML object
                // and keeps its typed form.
                if (target == null)
                    target = (XmlID)get_store().add_attribute_user(ID_QNAME);
                target.set(id);
            }
        }
        
        /**
         * Gets the "type" attribute
         */
        public String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public XmlString xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(TYPE_QNAME);
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(XmlString type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(TYPE_QNAME);
                target.set(type);
            }
        }
        
        /**
         * Gets the "file" attribute
         */
        public String getFile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Null when the file attribute is missing; the string is returned exactly as
                // stored, with no path resolution.
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(FILE_QNAME);
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "file" attribute
         */
        public XmlString xgetFile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(FILE_QNAME);
            }
        }
        
        /**
         * Sets the "file" attribute
         */
        public void setFile(String file)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(FILE_QNAME);
                // File is written the same way as id and type: looked up, created if missing, then
                // overwritten.
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(FILE_QNAME);
                target.setStringValue(file);
            }
        }
        
        /**
         * Sets (as xml) the "file" attribute
         */
        public void xsetFile(XmlString file)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(FILE_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(FILE_QNAME);
                target.set(file);
            }
        }
    }
}
