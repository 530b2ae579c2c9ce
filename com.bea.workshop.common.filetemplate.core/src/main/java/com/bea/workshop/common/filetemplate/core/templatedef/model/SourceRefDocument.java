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
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one sourceRef element.
 */
public interface SourceRefDocument extends XmlObject
{
    
    /**
     * Resolved once, when the interface is first initialized. The class loader of this interface
     * is searched for the named type system, so the schema resources must be visible to that
     * loader. The handle must name the sourceRef document type inside that system.
     */
    final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
                                           SourceRefDocument.class.getClassLoader(),
                                         "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D" ).resolveHandle( "sourceref951adoctype" );
    
    /**
     * Gets the "sourceRef" element
     */
    SourceRef getSourceRef();
    
    /**
     * Sets the "sourceRef" element
     */
    void setSourceRef( SourceRef sourceRef );
    
    /**
     * Appends and returns a new empty "sourceRef" element
     */
    SourceRef addNewSourceRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        
        /**
         * Builds an empty document through the context type loader, which follows the current
         * thread's context class loader. Null options select the library defaults.
         */
        public static SourceRefDocument newInstance() {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().newInstance( SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument newInstance( XmlOptions options ) {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().newInstance( SourceRefDocument.type, options );
        }
        
        /**
         * @param xmlAsString the string value to parse
         */
        public static SourceRefDocument parse( String xmlAsString ) throws XmlException {
            // Every parse overload reads the whole input against SourceRefDocument.type. The cast
            // depends on that type argument, so keep the two in step when editing an overload.
            // Malformed XML raises XmlException.
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SourceRefDocument.type, options );
        }
        
        /**
         * @param file the file from which to load an xml document
         */
        public static SourceRefDocument parse( File file ) throws XmlException, IOException {
            // Overloads reading a File, URL, stream or reader can also raise IOException from the
            // source itself.
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( file, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( file, SourceRefDocument.type, options );
        }
        
        /**
         * @param url the URL from which to load an xml document
         */
        public static SourceRefDocument parse( URL url ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( url, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( URL url, XmlOptions options ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( url, SourceRefDocument.type, options );
        }
        
        /**
         * @param inputStream an inputstream from which to load an xml document
         */
        public static SourceRefDocument parse( InputStream inputStream ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( inputStream, SourceRefDocument.type, options );
        }
        
        /**
         * @param reader a reader from which to load an xml document
         */
        public static SourceRefDocument parse( Reader reader ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( reader, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( Reader reader, XmlOptions options ) throws XmlException, IOException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( reader, SourceRefDocument.type, options );
        }
        
        /**
         * @param xmlStreamReader an XMLStreamReader from which to load an xml document
         */
        public static SourceRefDocument parse( XMLStreamReader xmlStreamReader ) throws XmlException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, SourceRefDocument.type, options );
        }
        
        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static SourceRefDocument parse( Node node ) throws XmlException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( node, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( node, SourceRefDocument.type, options );
        }
        
        /**
         * @param xmlInputStream an XMLInputStream from which to load an xml document
         */
        public static SourceRefDocument parse( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
            // The XMLInputStream overloads can also raise XMLStreamException when the underlying
            // stream fails.
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream, SourceRefDocument.type, null );
        }
        
        public static SourceRefDocument parse( XMLInputStream xmlInputStream, XmlOptions options ) throws XmlException, XMLStreamException {
            return (SourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream, SourceRefDocument.type, options );
        }
        
        /**
         * Returns a wrapper stream that checks events against SourceRefDocument.type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, SourceRefDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, SourceRefDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Content type of the sourceRef element. Each member has a plain pair working on Java strings
     * and an x-prefixed pair working on the typed XML value, which keeps its schema type.
     */
    interface SourceRef extends XmlObject
    {
        
        /**
         * Same lookup as SourceRefDocument.type, with the handle of the element's type.
         */
        final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                                               SourceRef.class.getClassLoader(),
                                             "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D" ).resolveHandle( "sourcerefddcdelemtype" );
        
        String getSource();
        
        /**
         * Source is typed as an IDREF. For the document to validate, its value must equal an ID
         * declared elsewhere in the same document.
         */
        XmlIDREF xgetSource();
        
        void setSource( String source );
        
        void xsetSource( XmlIDREF source );
        
        String getContext();
        
        XmlString xgetContext();
        
        void setContext( String context );
        
        void xsetContext(XmlString context );
        
        String getContextAdapter();
        
        XmlString xgetContextAdapter();
        
        /**
         * ContextAdapter and encoding are the optional members. isSet tells an absent value from a
         * present one, and unset removes it. Source and context have no such pair.
         */
        boolean isSetContextAdapter();
        
        void setContextAdapter( String contextAdapter );
        
        void xsetContextAdapter( XmlString contextAdapter );
        
        void unsetContextAdapter();
        
        String getEncoding();
        
        XmlString xgetEncoding();
        
        boolean isSetEncoding();
        
        void setEncoding( String encoding );
        
        void xsetEncoding( XmlString encoding );
        
        void unsetEncoding();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory {
            
            /**
             * Creates a standalone SourceRef. addNewSourceRef on a document or template returns
             * one already attached there.
             */
            public static SourceRef newInstance() {
                return (SourceRef) XmlBeans.getContextTypeLoader().newInstance( SourceRef.type, null );
            }
            
            public static SourceRef newInstance( XmlOptions options ) {
                return (SourceRef) XmlBeans.getContextTypeLoader().newInstance( SourceRef.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
