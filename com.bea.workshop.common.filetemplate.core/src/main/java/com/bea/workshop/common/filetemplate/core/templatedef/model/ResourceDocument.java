/*
 * Typed XMLBeans binding for an XML document whose root is an unqualified resource element. The
 * element is modelled by the nested Resource type with two attributes, an xs:ID-typed id and a
 * string path. The outer Factory creates or parses whole documents by handing the static type to
 * the context type loader and casting the result. Resource's own Factory can only create empty
 * instances. A Resource is therefore usually reached through a parsed document's getResource, or
 * added with addNewResource, and then read or filled through its attribute accessors.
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
 * Localname: resource
 * Namespace: 
 * Java type: com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument
 *
 * Automatically generated - do not modify.
 */
public interface ResourceDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty resource document. getResource returns null until a resource element is
         * added with addNewResource or setResource. Null options mean XMLBeans defaults.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument newInstance() {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        /**
         * Like newInstance(), but the given options control how the new store is created.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument newInstance( XmlOptions options ) {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string as a resource document. Malformed XML, or a root that does not fit
          // this type, is reported as XmlException.
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        /**
         * Options can supply parse settings such as the encoding or an error listener.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( File file ) throws XmlException, IOException {
          // Reads from disk, so the caller must handle I/O failures as well as XML errors.
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /**
         * Fetches the content itself, so unreachable or unreadable URLs surface as IOException.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /**
         * Raw bytes are decoded from the prolog or byte order mark.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /**
         * Reads already decoded characters, so a declared encoding plays no part in decoding.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /**
         * Builds the document from the StAX reader's events, starting at its current position.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /**
         * Copies from a DOM node, which should be a document or a resource element for the cast to
         * hold.
         */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( Node node ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Legacy stream variant. Besides XmlException, it can throw the library's own
          // XMLStreamException.
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapper that checks the legacy stream's events against this document type as
          // they pass through, without building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.type, options );
        }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "resource" element
     */
    com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource getResource();
    
    /**
     * Sets the "resource" element
     */
    void setResource(com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource resource);
    
    /**
     * Appends and returns a new empty "resource" element
     */
    com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource addNewResource();

    /**
     * Looked up once, at interface initialisation, from the type system found through this
     * interface's class loader. It is shared by every document-level factory method.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ResourceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D").
        resolveHandle("resource4387doctype");
    
    /**
     * An XML resource(@).
     * 
     * This is a complex type.
     */
    public interface Resource extends XmlObject
    {
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached resource element that is not part of any document. To place it
             * under a document's root, pass it to setResource, which stores it as that document's
             * resource element.
             */
            public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource newInstance() {
              return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource) XmlBeans.getContextTypeLoader().newInstance( com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource.type, null );
            }
            
            /**
             * Same as newInstance(), but the given options control how the new store is created.
             */
            public static com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource newInstance( XmlOptions options ) {
              return (com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource) XmlBeans.getContextTypeLoader().newInstance( com.bea.workshop.common.filetemplate.core.templatedef.model.ResourceDocument.Resource.type, options );
            }
            
            /**
             * No parse methods exist at this level, only construction. A Resource read from XML
             * always comes from a parsed ResourceDocument.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Gets the "id" attribute
         */
        java.lang.String getId();
        
        /**
         * Gets (as xml) the "id" attribute
         */
        org.apache.xmlbeans.XmlID xgetId();
        
        /**
         * Sets the "id" attribute
         */
        void setId(java.lang.String id);
        
        /**
         * Sets (as xml) the "id" attribute
         */
        void xsetId(org.apache.xmlbeans.XmlID id);
        
        /**
         * Gets the "path" attribute
         */
        java.lang.String getPath();
        
        /**
         * Gets (as xml) the "path" attribute
         */
        org.apache.xmlbeans.XmlString xgetPath();
        
        /**
         * Sets the "path" attribute
         */
        void setPath(java.lang.String path);
        
        /**
         * Sets (as xml) the "path" attribute
         */
        void xsetPath(org.apache.xmlbeans.XmlString path);
        
        /**
         * Type handle for the resource element's own content, separate from the document type
         * above. Validation of the id attribute therefore applies xs:ID rules: the value must be a
         * valid name and unique among the IDs of its document. Plain setId does not enforce this;
         * only schema validation reports it.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Resource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D").
            resolveHandle("resource38adelemtype");
    }
}
