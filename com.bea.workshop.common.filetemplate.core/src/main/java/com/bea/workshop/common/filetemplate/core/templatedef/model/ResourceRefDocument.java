/*
 * Gives typed XMLBeans access to an XML document whose root is one resourceRef element, and to
 * that element's resource and outputpath attributes. The resource attribute is typed as an XML
 * IDREF, so its value has to match an xs:ID declared elsewhere in the same XML, while outputpath
 * is plain text. Each static type field binds an interface to its compiled schema type. Each
 * Factory method passes that type to the context type loader, so created or parsed objects come
 * back as these interfaces. Callers obtain a document, reach the element through getResourceRef or
 * addNewResourceRef, and then read or write its attributes.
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
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one resourceRef element.
 */
public interface ResourceRefDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The type system is loaded through this
     * interface's own class loader, and the handle picks the document type within it. Every
     * document Factory method passes this value so the loader knows which type to build or parse
     * into.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            ResourceRefDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D")
        .resolveHandle("resourceref554ddoctype");

    /**
     * Gets the "resourceRef" element
     */
    ResourceRefDocument.ResourceRef getResourceRef();

    /**
     * Sets the "resourceRef" element
     */
    void setResourceRef(ResourceRefDocument.ResourceRef resourceRef);

    /**
     * Appends and returns a new empty "resourceRef" element
     */
    ResourceRefDocument.ResourceRef addNewResourceRef();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static ResourceRefDocument newInstance() {
          // Creates an empty document of this type using default options (null); it holds no
          // resourceRef element until addNewResourceRef or setResourceRef supplies one.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().newInstance( ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument newInstance( XmlOptions options ) {
          // Same as the no-argument form, but the given options steer creation; passing null here
          // behaves like the no-argument form.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().newInstance( ResourceRefDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ResourceRefDocument parse( String xmlAsString ) throws XmlException {
          // The string must hold complete XML text; the context type loader parses it as this
          // document type, and the result is cast to the interface.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceRefDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ResourceRefDocument parse( File file ) throws XmlException, IOException {
          // Reads the XML from the file; read failures surface as IOException, while malformed or
          // non-conforming XML surfaces as XmlException.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( file, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( file, ResourceRefDocument.type, options );
        }

        public static ResourceRefDocument parse( URL u ) throws XmlException, IOException {
          // Fetches the content from the URL, so network or access errors surface as IOException
          // rather than XmlException.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( u, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( u, ResourceRefDocument.type, options );
        }

        public static ResourceRefDocument parse( InputStream is ) throws XmlException, IOException {
          // Reads raw bytes, so the character encoding is worked out by the parser rather than
          // supplied by the caller.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( is, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( is, ResourceRefDocument.type, options );
        }

        public static ResourceRefDocument parse( Reader r ) throws XmlException, IOException {
          // Takes already-decoded characters, so any encoding declared in the XML text has no
          // bearing on how it is read.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( r, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( r, ResourceRefDocument.type, options );
        }

        public static ResourceRefDocument parse( XMLStreamReader sr ) throws XmlException {
          // Builds the document from a StAX reader, consuming events from the reader's current
          // position.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( sr, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( sr, ResourceRefDocument.type, options );
        }

        public static ResourceRefDocument parse( Node node ) throws XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( node, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( node, ResourceRefDocument.type, options );
        }

        public static ResourceRefDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Same as the other parse forms, but the source is XMLBeans' own XMLInputStream event
          // stream, which can also raise XMLStreamException.
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( xis, ResourceRefDocument.type, null );
        }

        public static ResourceRefDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ResourceRefDocument) XmlBeans.getContextTypeLoader().parse( xis, ResourceRefDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Does not build a document. It returns a stream that checks the incoming events against
          // this document type as they are pulled through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceRefDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceRefDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML resourceRef element.
     */
    public interface ResourceRef extends XmlObject
    {
        /**
         * The element type comes from the same type system as the document type, with its own
         * handle. It describes the resourceRef element itself, whose resource attribute is read as
         * a String by getResource or as a typed XmlIDREF by xgetResource.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                ResourceRefDocument.ResourceRef.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D")
                .resolveHandle("resourcerefc06delemtype");

        /**
         * Gets the "resource" attribute
         */
        java.lang.String getResource();

        /**
         * Gets (as xml) the "resource" attribute
         */
        org.apache.xmlbeans.XmlIDREF xgetResource();

        /**
         * Sets the "resource" attribute
         */
        void setResource( java.lang.String resource );

        /**
         * Sets (as xml) the "resource" attribute
         */
        void xsetResource( org.apache.xmlbeans.XmlIDREF resource );

        /**
         * Gets the "outputpath" attribute
         */
        java.lang.String getOutputpath();

        /**
         * Gets (as xml) the "outputpath" attribute
         */
        org.apache.xmlbeans.XmlString xgetOutputpath();

        /**
         * Sets the "outputpath" attribute
         */
        void setOutputpath( java.lang.String outputpath );

        /**
         * Sets (as xml) the "outputpath" attribute
         */
        void xsetOutputpath( org.apache.xmlbeans.XmlString outputpath );

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static ResourceRefDocument.ResourceRef newInstance() {
              // Creates a standalone resourceRef element outside any document. addNewResourceRef
              // on a document instead creates one already in place.
              return (ResourceRefDocument.ResourceRef) XmlBeans.getContextTypeLoader().newInstance( ResourceRefDocument.ResourceRef.type, null );
            }

            public static ResourceRefDocument.ResourceRef newInstance( XmlOptions options ) {
              // Takes options for creation; this element Factory offers only newInstance, so
              // parsing goes through the document Factory.
              return (ResourceRefDocument.ResourceRef) XmlBeans.getContextTypeLoader().newInstance( ResourceRefDocument.ResourceRef.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }
}
