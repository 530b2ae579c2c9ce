/*
 * Binds a "template" element to an XMLBeans store: a description child element, any number of
 * source-ref and resource-ref children, and id, typeClass, name and icon attributes. The document
 * class reaches the first template child, and the nested TemplateImpl exposes each part as a plain
 * string or as a typed XML value, with list-style accessors for the two repeated children that
 * work by zero-based index in document order. Every accessor locks the store's monitor and checks
 * that the object is still attached before touching it. FileTemplateDescriptor reads id, name,
 * description and icon from a Template, translating name and description when the template comes
 * from a plug-in.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceRefDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.SourceRefDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one template(@) element.
 *
 * This is a complex type.
 */
public class TemplateDocumentImpl extends XmlComplexContentImpl implements TemplateDocument {
    /**
     * The name is unqualified, so only a template element without a namespace matches.
     */
    private static final QName TEMPLATE_QNAME = new QName("", "template");
    
    public TemplateDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "template" element
     */
    public Template getTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the first template child, or null when the document has none.
            return (Template)get_store().find_element_user(TEMPLATE_QNAME, 0);
        }
    }
    
    /**
     * Sets the "template" element
     */
    public void setTemplate(Template template)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Find-or-create keeps setTemplate from adding a second template child; the given
            // template's content is copied into the first one.
            Template target = (Template)get_store().find_element_user(TEMPLATE_QNAME, 0);
            if (target == null)
                target = (Template)get_store().add_element_user(TEMPLATE_QNAME);
            target.set(template);
        }
    }
    
    /**
     * Appends and returns a new empty "template" element
     */
    public Template addNewTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Appends even if a template already exists, while getTemplate keeps returning the
            // first.
            return (Template)get_store().add_element_user(TEMPLATE_QNAME);
        }
    }
    /**
     * An XML template(@).
     *
     * This is a complex type.
     */
    public static class TemplateImpl extends XmlComplexContentImpl implements Template {
        /**
         * Description, source-ref and resource-ref are child elements and use element lookups; the
         * other four names are attributes of template.
         */
        private static final QName DESCRIPTION_QNAME = new QName("", "description");
        private static final QName SOURCEREF_QNAME = new QName("", "source-ref");
        private static final QName RESOURCEREF_QNAME = new QName("", "resource-ref");
        private static final QName ID_QNAME = new QName("", "id");
        private static final QName TYPECLASS_QNAME = new QName("", "typeClass");
        private static final QName NAME_QNAME = new QName("", "name");
        private static final QName ICON_QNAME = new QName("", "icon");
        
        public TemplateImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Gets the "description" element
         */
        public String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reads the text of the first description element, or null when there is none;
                // FileTemplateDescriptor.getDescription passes this raw text to its translator for
                // plug-in templates.
                SimpleValue target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
                return target == null ? null : target.getStringValue();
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
                // Returns the typed description node, or null when it is absent, for callers that
                // need the XML value rather than its text.
                return (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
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
                // Creates the description element on the first write; later writes replace the
                // text of that same first element.
                SimpleValue target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
                if (target == null)
                    target = (SimpleValue)get_store().add_element_user(DESCRIPTION_QNAME);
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
                // Copies the typed value in, creating the description element when it is missing.
                XmlString target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
                if (target == null)
                    target = (XmlString)get_store().add_element_user(DESCRIPTION_QNAME);
                target.set(description);
            }
        }
        
        /**
         * Gets array of all "source-ref" elements
         */
        public SourceRefDocument.SourceRef[] getSourceRefArray()
        {
            // Holding the monitor keeps the scan from seeing a list that another thread is
            // changing in the same tree.
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every source-ref child in document order and copies them into a new
                // array, which is empty rather than null when there are none. Replacing slots of
                // the returned array does not change the document, but the elements in it are the
                // live nodes.
                List<SourceRefDocument.SourceRef> targetList = new ArrayList<SourceRefDocument.SourceRef>();
                get_store().find_all_element_users(SOURCEREF_QNAME, targetList);
                return targetList.toArray(new SourceRefDocument.SourceRef[targetList.size()]);
            }
        }
        
        /**
         * Gets ith "source-ref" element
         */
        public SourceRefDocument.SourceRef getSourceRefArray(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Zero-based lookup: with three source-refs, index 2 gives the last one and index
                // 3 finds nothing, which is turned into IndexOutOfBoundsException instead of a
                // null result.
                SourceRefDocument.SourceRef target = (SourceRefDocument.SourceRef)get_store().find_element_user(SOURCEREF_QNAME, index);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                return target;
            }
        }
        
        /**
         * Returns number of "source-ref" element
         */
        public int sizeOfSourceRefArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the source-ref children directly in the store without building the array.
                return get_store().count_elements(SOURCEREF_QNAME);
            }
        }
        
        /**
         * Sets array of all "source-ref" element
         */
        public void setSourceRefArray(SourceRefDocument.SourceRef[] sourceRefArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the source-ref children with copies of the array's entries in order, so
                // afterwards the count equals the array's length.
                arraySetterHelper(sourceRefArray, SOURCEREF_QNAME);
            }
        }
        
        /**
         * Sets ith "source-ref" element
         */
        public void setSourceRefArray(int index, SourceRefDocument.SourceRef sourceRef)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only overwrites an existing position; an index equal to the current count throws
                // rather than appending, so growing the list goes through addNewSourceRef or
                // insertNewSourceRef.
                SourceRefDocument.SourceRef target = (SourceRefDocument.SourceRef)get_store().find_element_user(SOURCEREF_QNAME, index);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                target.set(sourceRef);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "source-ref" element
         */
        public SourceRefDocument.SourceRef insertNewSourceRef(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts a new empty source-ref at this index and shifts the ones at and after it
                // back by one: inserting at 1 into [a, b] yields [a, new, b].
                return (SourceRefDocument.SourceRef)get_store().insert_element_user(SOURCEREF_QNAME, index);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "source-ref" element
         */
        public SourceRefDocument.SourceRef addNewSourceRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Adds a new empty source-ref after the last one; the caller fills in its
                // attributes through the returned object.
                return (SourceRefDocument.SourceRef)get_store().add_element_user(SOURCEREF_QNAME);
            }
        }
        
        /**
         * Removes the ith "source-ref" element
         */
        public void removeSourceRef(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing index 1 from [a, b, c] leaves [a, c], so c's index drops from 2 to 1;
                // to remove several, go from the highest index down.
                get_store().remove_element(SOURCEREF_QNAME, index);
            }
        }
        
        /**
         * Gets array of all "resource-ref" elements
         */
        public ResourceRefDocument.ResourceRef[] getResourceRefArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<ResourceRefDocument.ResourceRef> targetList = new ArrayList<ResourceRefDocument.ResourceRef>();
                // Same collection step as for source-ref: document order, and an empty array when
                // there are none.
                get_store().find_all_element_users(RESOURCEREF_QNAME, targetList);
                return targetList.toArray(new ResourceRefDocument.ResourceRef[targetList.size()]);
            }
        }
        
        /**
         * Gets ith "resource-ref" element
         */
        public ResourceRefDocument.ResourceRef getResourceRefArray(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // An out-of-range index yields null from the store and is reported as
                // IndexOutOfBoundsException, as for source-ref.
                ResourceRefDocument.ResourceRef target = (ResourceRefDocument.ResourceRef)get_store().find_element_user(RESOURCEREF_QNAME, index);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                return target;
            }
        }
        
        /**
         * Returns number of "resource-ref" element
         */
        public int sizeOfResourceRefArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts resource-ref children only; source-ref children are not included.
                return get_store().count_elements(RESOURCEREF_QNAME);
            }
        }
        
        /**
         * Sets array of all "resource-ref" element
         */
        public void setResourceRefArray(ResourceRefDocument.ResourceRef[] resourceRefArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the resource-ref children with copies of the array's entries, so their
                // count matches the array's length.
                arraySetterHelper(resourceRefArray, RESOURCEREF_QNAME);
            }
        }
        
        /**
         * Sets ith "resource-ref" element
         */
        public void setResourceRefArray(int index, ResourceRefDocument.ResourceRef resourceRef)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Overwrites in place; it cannot append past the current count.
                ResourceRefDocument.ResourceRef target = (ResourceRefDocument.ResourceRef)get_store().find_element_user(RESOURCEREF_QNAME, index);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                target.set(resourceRef);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resource-ref" element
         */
        public ResourceRefDocument.ResourceRef insertNewResourceRef(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Shifts the existing resource-refs from this index onward by one position.
                return (ResourceRefDocument.ResourceRef)get_store().insert_element_user(RESOURCEREF_QNAME, index);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resource-ref" element
         */
        public ResourceRefDocument.ResourceRef addNewResourceRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Adds an empty resource-ref as the last one; the caller fills it through the
                // returned object.
                return (ResourceRefDocument.ResourceRef)get_store().add_element_user(RESOURCEREF_QNAME);
            }
        }
        
        /**
         * Removes the ith "resource-ref" element
         */
        public void removeResourceRef(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later resource-refs move down one index after the removal.
                get_store().remove_element(RESOURCEREF_QNAME, index);
            }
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
                // Returns the template id as text, or null; FileTemplateDescriptor.getID returns
                // this value unchanged.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute
         */
        public XmlString xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed as a plain XML string here, unlike a source element's id, which is an XML
                // ID.
                return (XmlString)get_store().find_attribute_user(ID_QNAME);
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
                // Creates the id attribute on the first write and overwrites it afterwards.
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute
         */
        public void xsetId(XmlString id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(ID_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(ID_QNAME);
                target.set(id);
            }
        }
        
        /**
         * Gets the "typeClass" attribute
         */
        public String getTypeClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(TYPECLASS_QNAME);
                // Returns the class name text, or null when it is absent; nothing here loads or
                // checks the class.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "typeClass" attribute
         */
        public XmlString xgetTypeClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(TYPECLASS_QNAME);
            }
        }
        
        /**
         * Sets the "typeClass" attribute
         */
        public void setTypeClass(String typeClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Find-or-create, then stores the text unchanged.
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(TYPECLASS_QNAME);
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(TYPECLASS_QNAME);
                target.setStringValue(typeClass);
            }
        }
        
        /**
         * Sets (as xml) the "typeClass" attribute
         */
        public void xsetTypeClass(XmlString typeClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Copies the typed value in, creating typeClass when it is missing.
                XmlString target = (XmlString)get_store().find_attribute_user(TYPECLASS_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(TYPECLASS_QNAME);
                target.set(typeClass);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                // Returns the raw name or null; for plug-in templates
                // FileTemplateDescriptor.getName passes this through its translator, so the stored
                // text may differ from what getName shows.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" attribute
         */
        public XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(NAME_QNAME);
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Creates name on the first write; later writes replace it.
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(NAME_QNAME);
                target.set(name);
            }
        }
        
        /**
         * Gets the "icon" attribute
         */
        public String getIcon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ICON_QNAME);
                // Returns the icon text or null; FileTemplateDescriptor.getIcon hands this value,
                // null included, to its parent project to load the image.
                return target == null ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "icon" attribute
         */
        public XmlString xgetIcon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (XmlString)get_store().find_attribute_user(ICON_QNAME);
            }
        }
        
        /**
         * True if has "icon" attribute
         */
        public boolean isSetIcon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the optional icon attribute exists, even if its value is empty.
                return get_store().find_attribute_user(ICON_QNAME) != null;
            }
        }
        
        /**
         * Sets the "icon" attribute
         */
        public void setIcon(String icon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ICON_QNAME);
                // Setting the icon creates the attribute when it is missing, so isSetIcon returns
                // true afterwards.
                if (target == null)
                    target = (SimpleValue)get_store().add_attribute_user(ICON_QNAME);
                target.setStringValue(icon);
            }
        }
        
        /**
         * Sets (as xml) the "icon" attribute
         */
        public void xsetIcon(XmlString icon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = (XmlString)get_store().find_attribute_user(ICON_QNAME);
                if (target == null)
                    target = (XmlString)get_store().add_attribute_user(ICON_QNAME);
                target.set(icon);
            }
        }
        
        /**
         * Unsets the "icon" attribute
         */
        public void unsetIcon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getIcon returns null, which FileTemplateDescriptor.getIcon then
                // passes on to its parent project.
                get_store().remove_attribute(ICON_QNAME);
            }
        }
    }
}
