/*
 * Binds a "source-ref" element and its source, context, contextAdapter and encoding attributes to
 * an XMLBeans store. The document class reaches the first source-ref child, and the nested
 * SourceRefImpl reaches the attributes of one element, each as a plain string or as a typed XML
 * value. The source attribute is typed as an IDREF, so it names the id of a source element. Every
 * accessor locks the store's monitor and checks that the object is still attached before looking
 * its node up by QName; only contextAdapter and encoding can be tested for presence and removed.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.SourceRefDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one source-ref(@) element.
 *
 * This is a complex type.
 */
public class SourceRefDocumentImpl extends XmlComplexContentImpl implements SourceRefDocument {
    /**
     * Matches only an unqualified element whose local name is source-ref, hyphen included.
     */
    private static final QName SOURCEREF_QNAME = new QName("", "source-ref");
    
    public SourceRefDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "source-ref" element
     */
    public SourceRef getSourceRef()
    {
        // Holding the tree-wide monitor keeps the lookup consistent with writers working on the
        // same document from other threads.
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the first source-ref child or null; any further children cannot be reached
            // through this method.
            return (SourceRef)get_store().find_element_user(SOURCEREF_QNAME, 0);
        }
    }
    
    /**
     * Sets the "source-ref" element
     */
    public void setSourceRef(SourceRef sourceRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reuses the first source-ref child when present and appends one only when none
            // exists, so the element count stays the same on repeated calls.
            SourceRef target = (SourceRef)get_store().find_element_user(SOURCEREF_QNAME, 0);
            if (target == null)
                target = (SourceRef)get_store().add_element_user(SOURCEREF_QNAME);
            // Copies the argument's content into the element held by this tree rather than
            // attaching the argument itself.
            target.set(sourceRef);
        }
    }
    
    /**
     * Appends and returns a new empty "source-ref" element
     */
    public SourceRef addNewSourceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Appends every time, so after two calls the document has two source-ref children
            // while getSourceRef still returns the first.
            return (SourceRef)get_store().add_element_user(SOURCEREF_QNAME);
        }
    }
    /**
     * An XML source-ref(@).
     *
     * This is a complex type.
     */
    public static class SourceRefImpl extends XmlComplexContentImpl implements SourceRef {
        /**
         * These are unqualified attribute names; source here is an attribute of source-ref, not
         * the source element that SourceDocumentImpl looks up.
         */
        private static final QName SOURCE_QNAME = new QName("", "source");
        private static final QName CONTEXT_QNAME = new QName("", "context");
        private static final QName CONTEXTADAPTER_QNAME = new QName("", "contextAdapter");
        private static final QName ENCODING_QNAME = new QName("", "encoding");
        
        public SourceRefImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Gets the "source" attribute
         */
        public String getSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(SOURCE_QNAME);
                // Returns the referenced id as text, or null when the attribute is absent; the
                // referenced source element is not looked up here.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "source" attribute
         */
        public XmlIDREF xgetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns the live typed IDREF node, or null when it is absent; changing this
                // object changes the document directly.
                return (XmlIDREF)get_store().find_attribute_user(SOURCE_QNAME);
            }
        }
        
        /**
         * Sets the "source" attribute
         */
        public void setSource(String source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(SOURCE_QNAME);
                // Creates the source attribute on the first write, then stores the id text;
                // nothing here checks that a source element with that id exists.
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(SOURCE_QNAME);
                target.setStringValue(source);
            }
        }
        
        /**
         * Sets (as xml) the "source" attribute
         */
        public void xsetSource(XmlIDREF source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlIDREF target = (XmlIDREF)get_store().find_attribute_user(SOURCE_QNAME);
                // Same find-or-create step, copying the value from a typed IDREF object.
                if (target == null)
                    target = (XmlIDREF)get_store().add_attribute_user(SOURCE_QNAME);
                target.set(source);
            }
        }
        
        /**
         * Gets the "context" attribute
         */
        public String getContext()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(CONTEXT_QNAME);
                // Null when context is absent; an attribute that is present but empty gives an
                // empty string.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "context" attribute
         */
        public XmlString xgetContext()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(CONTEXT_QNAME);
            }
        }
        
        /**
         * Sets the "context" attribute
         */
        public void setContext(String context)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(CONTEXT_QNAME);
                // Creates context on the first write; later writes overwrite that single
                // attribute.
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(CONTEXT_QNAME);
                target.setStringValue(context);
            }
        }
        
        /**
         * Sets (as xml) the "context" attribute
         */
        public void xsetContext(XmlString context)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(CONTEXT_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(CONTEXT_QNAME);
                target.set(context);
            }
        }
        
        /**
         * Gets the "contextAdapter" attribute
         */
        public String getContextAdapter()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(CONTEXTADAPTER_QNAME);
                // Null when the optional contextAdapter attribute is absent.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "contextAdapter" attribute
         */
        public XmlString xgetContextAdapter()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(CONTEXTADAPTER_QNAME);
            }
        }
        
        /**
         * True if has "contextAdapter" attribute
         */
        public boolean isSetContextAdapter()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence only: an attribute written with an empty string still counts as
                // set.
                return get_store().find_attribute_user(CONTEXTADAPTER_QNAME) != null;
            }
        }
        
        /**
         * Sets the "contextAdapter" attribute
         */
        public void setContextAdapter(String contextAdapter)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(CONTEXTADAPTER_QNAME);
                // Writing creates the attribute if needed, after which isSetContextAdapter returns
                // true.
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(CONTEXTADAPTER_QNAME);
                target.setStringValue(contextAdapter);
            }
        }
        
        /**
         * Sets (as xml) the "contextAdapter" attribute
         */
        public void xsetContextAdapter(XmlString contextAdapter)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(CONTEXTADAPTER_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(CONTEXTADAPTER_QNAME);
                // Copies the typed value into the contextAdapter attribute, creating it when it is
                // missing.
                target.set(contextAdapter);
            }
        }
        
        /**
         * Unsets the "contextAdapter" attribute
         */
        public void unsetContextAdapter()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute, after which getContextAdapter returns null and
                // isSetContextAdapter returns false.
                get_store().remove_attribute(CONTEXTADAPTER_QNAME);
            }
        }
        
        /**
         * Gets the "encoding" attribute
         */
        public String getEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ENCODING_QNAME);
                // Null when encoding is absent; this accessor supplies no default charset.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "encoding" attribute
         */
        public XmlString xgetEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(ENCODING_QNAME);
            }
        }
        
        /**
         * True if has "encoding" attribute
         */
        public boolean isSetEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the encoding attribute exists, whatever its value, so callers can tell
                // a missing encoding from an empty one.
                return get_store().find_attribute_user(ENCODING_QNAME) != null;
            }
        }
        
        /**
         * Sets the "encoding" attribute
         */
        public void setEncoding(String encoding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ENCODING_QNAME);
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(ENCODING_QNAME);
                // Creates encoding on the first write, then stores the given text unchanged.
                target.setStringValue(encoding);
            }
        }
        
        /**
         * Sets (as xml) the "encoding" attribute
         */
        public void xsetEncoding(XmlString encoding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(ENCODING_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(ENCODING_QNAME);
                // Same find-or-create step for the typed form of encoding.
                target.set(encoding);
            }
        }
        
        /**
         * Unsets the "encoding" attribute
         */
        public void unsetEncoding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getEncoding returns null and isSetEncoding returns false.
                get_store().remove_attribute(ENCODING_QNAME);
            }
        }
    }
}
