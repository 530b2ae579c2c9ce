/*
 * Binds an XML document whose root is an unqualified template-project element, and that element's
 * content, to typed Java accessors over an XmlBeans store. Every accessor first takes the store's
 * monitor and calls check_orphaned, so an object cut loose from its document fails before touching
 * data. It then reads or edits the template, source and resource child elements or the icon
 * attribute through get_store(). Repeated children are addressed by position, and index i counts
 * only siblings with the same QName, so template 0 and source 0 are separate elements.
 */
package com.bea.workshop.common.filetemplate.core.templatedef.model.impl;

import com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.SourceDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateDocument;
import com.bea.workshop.common.filetemplate.core.templatedef.model.TemplateProjectDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one template-project(@) element.
 *
 * This is a complex type.
 */
public class TemplateProjectDocumentImpl extends XmlComplexContentImpl implements TemplateProjectDocument {
    /**
     * The empty namespace URI matches only an unqualified template-project element; a namespaced
     * element of that local name is not found.
     */
    private static final QName TEMPLATEPROJECT_QNAME = new QName("", "template-project");
    
    /**
     * Passes the schema type on to XmlComplexContentImpl, which ties this object to the type it
     * represents.
     */
    public TemplateProjectDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "template-project" element
     */
    public TemplateProject getTemplateProject()
    {
        // Locking monitor() rather than this puts every object over the same store under one lock,
        // so reads and writes on one document do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            // Position 0 is the first template-project child; null comes back when the document
            // has none yet.
            return (TemplateProject)get_store().find_element_user(TEMPLATEPROJECT_QNAME, 0);
        }
    }
    
    /**
     * Sets the "template-project" element
     */
    public void setTemplateProject(TemplateProject templateProject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reuses an existing root element and appends only when none exists, so repeated calls
            // never produce a second template-project element.
            TemplateProject target = (TemplateProject)get_store().find_element_user(TEMPLATEPROJECT_QNAME, 0);
            if (target == null)
                target = (TemplateProject)get_store().add_element_user(TEMPLATEPROJECT_QNAME);
            // set copies the argument's content into the element held by this store, so later
            // changes to the argument are not seen here.
            target.set(templateProject);
        }
    }
    
    /**
     * Appends and returns a new empty "template-project" element
     */
    public TemplateProject addNewTemplateProject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike setTemplateProject this always appends, so on a document that already has a
            // root it adds another template-project element.
            return (TemplateProject)get_store().add_element_user(TEMPLATEPROJECT_QNAME);
        }
    }
    /**
     * An XML template-project(@).
     *
     * This is a complex type.
     */
    public static class TemplateProjectImpl extends XmlComplexContentImpl implements TemplateProject {
        /**
         * These names, like the root's, carry no namespace, so only unqualified children and an
         * unqualified icon attribute match.
         */
        private static final QName TEMPLATE_QNAME = new QName("", "template");
        private static final QName SOURCE_QNAME = new QName("", "source");
        private static final QName RESOURCE_QNAME = new QName("", "resource");
        private static final QName ICON_QNAME = new QName("", "icon");
        
        public TemplateProjectImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Gets array of all "template" elements
         */
        public TemplateDocument.Template[] getTemplateArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects in document order; with no template children the list stays empty and a
                // zero-length array is returned, never null.
                List<TemplateDocument.Template> targetList = new ArrayList<TemplateDocument.Template>();
                get_store().find_all_element_users(TEMPLATE_QNAME, targetList);
                return targetList.toArray(new TemplateDocument.Template[targetList.size()]);
            }
        }
        
        /**
         * Gets ith "template" element
         */
        public TemplateDocument.Template getTemplateArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TemplateDocument.Template target = (TemplateDocument.Template)get_store().find_element_user(TEMPLATE_QNAME, i);
                // The store returns null past the last match; with two templates, i = 2 throws
                // IndexOutOfBoundsException.
                if (target == null)
                    throw new IndexOutOfBoundsException();
                return target;
            }
        }
        
        /**
         * Returns number of "template" element
         */
        public int sizeOfTemplateArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only template children; source and resource siblings are not included.
                return get_store().count_elements(TEMPLATE_QNAME);
            }
        }
        
        /**
         * Sets array of all "template" element
         */
        public void setTemplateArray(TemplateDocument.Template[] templateArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the template children match the array, adding or
                // removing elements so their count equals the array length.
                arraySetterHelper(templateArray, TEMPLATE_QNAME);
            }
        }
        
        /**
         * Sets ith "template" element
         */
        public void setTemplateArray(int i, TemplateDocument.Template template)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only replaces the content of an existing i-th template; unlike insertNewTemplate
                // it never creates one, so i must be below sizeOfTemplateArray().
                TemplateDocument.Template target = (TemplateDocument.Template)get_store().find_element_user(TEMPLATE_QNAME, i);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                target.set(template);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "template" element
         */
        public TemplateDocument.Template insertNewTemplate(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The new element takes position i among template siblings and later ones shift up
                // by one; inserting at 0 into [A, B] gives [new, A, B].
                return (TemplateDocument.Template)get_store().insert_element_user(TEMPLATE_QNAME, i);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "template" element
         */
        public TemplateDocument.Template addNewTemplate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Appended after the current last template, so its index equals the size before
                // the call.
                return (TemplateDocument.Template)get_store().add_element_user(TEMPLATE_QNAME);
            }
        }
        
        /**
         * Removes the ith "template" element
         */
        public void removeTemplate(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later templates shift down by one, so indices taken before the call point at
                // different elements afterwards.
                get_store().remove_element(TEMPLATE_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "source" elements
         */
        public SourceDocument.Source[] getSourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same collection as for templates, but over source children only; an empty result
                // is a zero-length array.
                List<SourceDocument.Source> targetList = new ArrayList<SourceDocument.Source>();
                get_store().find_all_element_users(SOURCE_QNAME, targetList);
                return targetList.toArray(new SourceDocument.Source[targetList.size()]);
            }
        }
        
        /**
         * Gets ith "source" element
         */
        public SourceDocument.Source getSourceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Null from the store means i is past the last source, which is reported as
                // IndexOutOfBoundsException.
                SourceDocument.Source target = (SourceDocument.Source)get_store().find_element_user(SOURCE_QNAME, i);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                return target;
            }
        }
        
        /**
         * Returns number of "source" element
         */
        public int sizeOfSourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SOURCE_QNAME);
            }
        }
        
        /**
         * Sets array of all "source" element
         */
        public void setSourceArray(SourceDocument.Source[] sourceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the source children match the given array, leaving template and resource
                // children as they are.
                arraySetterHelper(sourceArray, SOURCE_QNAME);
            }
        }
        
        /**
         * Sets ith "source" element
         */
        public void setSourceArray(int i, SourceDocument.Source source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Copies into the existing i-th source; it does not append when i equals the
                // current count.
                SourceDocument.Source target = (SourceDocument.Source)get_store().find_element_user(SOURCE_QNAME, i);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                target.set(source);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "source" element
         */
        public SourceDocument.Source insertNewSource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Shifts later sources up by one; position i counts source siblings only.
                return (SourceDocument.Source)get_store().insert_element_user(SOURCE_QNAME, i);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "source" element
         */
        public SourceDocument.Source addNewSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (SourceDocument.Source)get_store().add_element_user(SOURCE_QNAME);
            }
        }
        
        /**
         * Removes the ith "source" element
         */
        public void removeSource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later sources move down one place, so cached indices become stale.
                get_store().remove_element(SOURCE_QNAME, i);
            }
        }
        
        /**
         * Gets array of all "resource" elements
         */
        public ResourceDocument.Resource[] getResourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects resource children in document order; none gives a zero-length array.
                List<ResourceDocument.Resource> targetList = new ArrayList<ResourceDocument.Resource>();
                get_store().find_all_element_users(RESOURCE_QNAME, targetList);
                return targetList.toArray(new ResourceDocument.Resource[targetList.size()]);
            }
        }
        
        /**
         * Gets ith "resource" element
         */
        public ResourceDocument.Resource getResourceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // With three resources, valid i runs from 0 to 2; anything past that finds null
                // and throws.
                ResourceDocument.Resource target = (ResourceDocument.Resource)get_store().find_element_user(RESOURCE_QNAME, i);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                return target;
            }
        }
        
        /**
         * Returns number of "resource" element
         */
        public int sizeOfResourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(RESOURCE_QNAME);
            }
        }
        
        /**
         * Sets array of all "resource" element
         */
        public void setResourceArray(ResourceDocument.Resource[] resourceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Adds or removes resource children until their count matches the array length.
                arraySetterHelper(resourceArray, RESOURCE_QNAME);
            }
        }
        
        /**
         * Sets ith "resource" element
         */
        public void setResourceArray(int i, ResourceDocument.Resource resource)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces content in place and keeps the element's position among the resources.
                ResourceDocument.Resource target = (ResourceDocument.Resource)get_store().find_element_user(RESOURCE_QNAME, i);
                if (target == null)
                    throw new IndexOutOfBoundsException();
                target.set(resource);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resource" element
         */
        public ResourceDocument.Resource insertNewResource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts at position i among resources, moving later ones up by one.
                return (ResourceDocument.Resource)get_store().insert_element_user(RESOURCE_QNAME, i);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resource" element
         */
        public ResourceDocument.Resource addNewResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return (ResourceDocument.Resource)get_store().add_element_user(RESOURCE_QNAME);
            }
        }
        
        /**
         * Removes the ith "resource" element
         */
        public void removeResource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Indices of resources after i drop by one once this returns.
                get_store().remove_element(RESOURCE_QNAME, i);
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
                // A null result means no icon attribute, so callers can tell a missing attribute
                // (null) from an empty value ("").
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ICON_QNAME);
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
                // Returns the typed attribute object itself, or null when the attribute is absent.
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
                // Tests presence only, so an icon attribute with an empty value still counts as
                // set.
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
                // The attribute is created on first use; later calls overwrite the existing one.
                SimpleValue target = (SimpleValue)get_store().find_attribute_user(ICON_QNAME);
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
                // Same find-or-create step as setIcon, but the value is copied from an XmlString
                // rather than parsed from a String.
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
                // Removes the attribute, after which isSetIcon reports false and getIcon returns
                // null.
                get_store().remove_attribute(ICON_QNAME);
            }
        }
    }
}
