/*
 * Typed XMLBeans binding for an XML document whose root is an unqualified description element
 * holding one string value. The nested Factory is the way to obtain instances. Each of its methods
 * hands the shared static type to the context type loader, which either builds an empty document
 * or parses one from a string, file, URL, byte or character stream, StAX reader, DOM node or the
 * older XMLInputStream. The result is cast to this interface. Callers then read and write the text
 * with getDescription/setDescription, or with xgetDescription/xsetDescription as an XmlString.
 */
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: description
 * Namespace: 
 * Java type: com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument
 *
 * Automatically generated - do not modify.
 */
public interface DescriptionDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type. The description element is added only when
         * setDescription is called. Passing null options means XMLBeans defaults.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument newInstance() {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        /**
         * Same as newInstance(), but the given options control how the new store is created.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument newInstance( XmlOptions options ) {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as a description document. Malformed XML or a root that does
          // not fit this type surfaces as XmlException.
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        /**
         * Options can set things such as the character encoding or error listeners that XMLBeans
         * uses while parsing.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( File file ) throws XmlException, IOException {
          // Reads the file from disk, so both I/O failures and XML errors must be handled by the
          // caller.
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /**
         * Opens and reads the URL itself, so network and I/O problems arrive as IOException.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /**
         * The encoding is taken from the XML prolog or byte order mark, since raw bytes are given.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /**
         * Characters are already decoded here, so any encoding declared in the prolog does not
         * affect how the text is read.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /**
         * Builds the document from the StAX reader's events, starting where the reader currently
         * stands.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /**
         * Copies from a DOM node. The node should be a document or the description element itself
         * for the cast to this interface to hold.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( Node node ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Legacy stream entry point, kept alongside the StAX overloads. It can also fail with
          // the library's own XMLStreamException.
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the legacy stream so that its events are checked against this document type as
          // they are read, instead of building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.DescriptionDocument.type, options );
        }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Resolved once, when the interface is initialised, from the compiled type system that the
     * class loader of this interface can see. Every factory method passes this handle, so all
     * parsed and created documents share one schema type. If the type system resource is not
     * visible to that class loader, initialisation of the interface fails.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DescriptionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D").
        resolveHandle("descriptiona5e3doctype");
}
