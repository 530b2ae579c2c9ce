package com.bea.workshop.common.filetemplate.core.templatedef.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one template element.
 */
public interface TemplateDocument extends XmlObject
{
    
    /**
     * Resolved once at interface initialization, through this interface's class loader. It names
     * the same type system as SourceRefDocument, so both must be reachable from these classes. The
     * handle must name the template document type in that system.
     */
    final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
                                           TemplateDocument.class.getClassLoader(),
                                         "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D" ).resolveHandle( "template4bf3doctype");
    
    /**
     * Gets the "template" element
     */
    Template getTemplate();
    
    /**
     * Sets the "template" element
     */
    void setTemplate( Template template );
    
    /**
     * Appends and returns a new empty "template" element
     */
    Template addNewTemplate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        
        /**
         * Builds an empty document through the context type loader, which follows the current
         * thread's context class loader. Null options select the library defaults.
         */
        public static TemplateDocument newInstance() {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().newInstance( TemplateDocument.type, null );
        }
        
        public static TemplateDocument newInstance( XmlOptions options ) {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().newInstance( TemplateDocument.type, options );
        }
        
        /**
         * @param xmlAsString the string value to parse
         */
        public static TemplateDocument parse( String xmlAsString ) throws XmlException {
            // Each parse overload reads the full input against TemplateDocument.type, and the cast
            // depends on that argument. Malformed XML raises XmlException. File, URL, stream and
            // reader sources can also raise IOException.
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TemplateDocument.type, options );
        }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static TemplateDocument parse( File file ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( file, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( file, TemplateDocument.type, options );
        }
        
        /**
         * @param url the URL from which to load an xml document
         */
        public static TemplateDocument parse( URL url ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( url, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( URL url, XmlOptions options ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( url, TemplateDocument.type, options );
        }
        
        /**
         * @param inputStream an inputstream from which to load an xml document
         */
        public static TemplateDocument parse( InputStream inputStream ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( inputStream, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( inputStream, TemplateDocument.type, options );
        }
        
        /**
         * @param reader a reader from which to load an xml document
         */
        public static TemplateDocument parse( Reader reader ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( reader, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( Reader reader, XmlOptions options ) throws XmlException, IOException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( reader, TemplateDocument.type, options );
        }
        
        /**
         * @param xmlStreamReader an XMLStreamReader from which to load an xml document
         */
        public static TemplateDocument parse( XMLStreamReader xmlStreamReader ) throws XmlException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, TemplateDocument.type, options );
        }
        
        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static TemplateDocument parse( Node node ) throws XmlException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( node, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( node, TemplateDocument.type, options );
        }
        
        /**
         * @param xmlInputStream an XMLInputStream from which to load an xml document
         */
        public static TemplateDocument parse( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
            // The XMLInputStream variants can also raise XMLStreamException when the underlying
            // stream fails.
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream, TemplateDocument.type, null );
        }
        
        public static TemplateDocument parse( XMLInputStream xmlInputStream, XmlOptions options ) throws XmlException, XMLStreamException {
            return (TemplateDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream, TemplateDocument.type, options );
        }
        
        /**
         * Returns a wrapper that checks events against TemplateDocument.type as the wrapped stream
         * is read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, TemplateDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, TemplateDocument.type, options );
        }
        
        private Factory() {}// No instance of this class allowed
    }
    
    /**
     * Content type of the template element. The sourceRef and resourceRef lists are positional,
     * and valid indexes run from 0 to the matching sizeOf...Array() minus one. insertNew at index
     * i moves the element at i and every later one up by one. With three sourceRefs,
     * insertNewSourceRef(1) puts the new element at 1 and leaves the old ones at 0, 2 and 3.
     * removeSourceRef(0) on that list moves every remaining element down by one. setSourceRefArray
     * with an array replaces the whole list. The resourceRef methods behave the same way.
     */
    interface Template extends XmlObject
    {
        
        /**
         * Same lookup as TemplateDocument.type, with the handle of the element's type.
         */
        final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                                               Template.class.getClassLoader(),
                                             "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D" ).resolveHandle( "templatefd2delemtype");
        
        /**
         * Plain getters and setters work on Java strings. The x-prefixed pairs work on the typed
         * XML value.
         */
        String getDescription();
        
        XmlString xgetDescription();
        
        void setDescription( String description );
        
        void xsetDescription( XmlString description );
        
        /**
         * Gets array of all "sourceRef" elements
         */
        SourceRefDocument.SourceRef[] getSourceRefArray();
        
        /**
         * Gets ith "sourceRef" element
         */
        SourceRefDocument.SourceRef getSourceRefArray( int index );
        
        /**
         * Returns number of "sourceRef" element
         */
        int sizeOfSourceRefArray();
        
        /**
         * Sets array of all "sourceRef" element
         */
        void setSourceRefArray( SourceRefDocument.SourceRef[] sourceRef );
        
        /**
         * Sets ith "sourceRef" element
         */
        void setSourceRefArray( int index, SourceRefDocument.SourceRef sourceRef );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "sourceRef" element
         */
        SourceRefDocument.SourceRef insertNewSourceRef( int index );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "sourceRef" element
         */
        SourceRefDocument.SourceRef addNewSourceRef();
        
        /**
         * Removes the ith "sourceRef" element
         */
        void removeSourceRef( int index );
        
        /**
         * Gets array of all "resourceRef" elements
         */
        ResourceRefDocument.ResourceRef[] getResourceRefArray();
        
        /**
         * Gets ith "resourceRef" element
         */
        ResourceRefDocument.ResourceRef getResourceRefArray( int index );
        
        /**
         * Returns number of "resourceRef" element
         */
        int sizeOfResourceRefArray();
        
        /**
         * Sets array of all "resourceRef" element
         */
        void setResourceRefArray( ResourceRefDocument.ResourceRef[] resourceRef );
        
        /**
         * Sets ith "resourceRef" element
         */
        void setResourceRefArray( int index, ResourceRefDocument.ResourceRef resourceRef );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resourceRef" element
         */
        ResourceRefDocument.ResourceRef insertNewResourceRef( int index );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resourceRef" element
         */
        ResourceRefDocument.ResourceRef addNewResourceRef();
        
        /**
         * Removes the ith "resourceRef" element
         */
        void removeResourceRef( int index );
        
        /**
         * Id, typeClass and name have no isSet or unset methods. Only icon, below, can be tested
         * for absence and removed.
         */
        String getId();
        
        XmlString xgetId();
        
        void setId( String id );
        
        void xsetId( XmlString id );
        
        String getTypeClass();
        
        XmlString xgetTypeClass();
        
        void setTypeClass( String typeClass );
        
        void xsetTypeClass( XmlString typeClass );
        
        String getName();
        
        XmlString xgetName();
        
        void setName( String name );
        
        void xsetName( XmlString name );
        
        String getIcon();
        
        XmlString xgetIcon();
        
        /**
         * Check this before relying on getIcon. After unsetIcon it returns false.
         */
        boolean isSetIcon();
        
        void setIcon( String icon );
        
        void xsetIcon( XmlString icon );
        
        void unsetIcon();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory {
            
            /**
             * Creates a detached Template. addNewTemplate on a TemplateDocument returns one
             * already in place.
             */
            public static Template newInstance() {
                return (Template) XmlBeans.getContextTypeLoader().newInstance( Template.type, null );
            }
            
            public static Template newInstance( XmlOptions options ) {
                return (Template) XmlBeans.getContextTypeLoader().newInstance( Template.type, options );
            }
            
            private Factory() {}// No instance of this class allowed
        }
    }
}
