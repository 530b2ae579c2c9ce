/*
 * Gives typed XMLBeans access to an XML document whose root is one source element, and to its id,
 * type and file attributes. The id attribute is typed as an XML ID, the kind of value an IDREF
 * attribute such as resourceRef's resource points at; type and file are plain text. Each static
 * type field binds an interface to its compiled schema type in the same type system used by
 * ResourceRefDocument. Each Factory method passes that type to the context type loader, so results
 * come back as these interfaces. Callers create or parse a document, then reach the element
 * through getSource or addNewSource.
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
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one source element.
 */
public interface SourceDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system loaded through this
     * interface's class loader. Every document Factory method relies on it to tell the loader
     * which type to build or parse into.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            SourceDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D")
        .resolveHandle("source71d4doctype");

    /**
     * Gets the "source" element
     */
    SourceDocument.Source getSource();

    /**
     * Sets the "source" element
     */
    void setSource(SourceDocument.Source source);

    /**
     * Appends and returns a new empty "source" element
     */
    SourceDocument.Source addNewSource();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static SourceDocument newInstance() {
          // Creates an empty document with default options; it has no source element until
          // addNewSource or setSource provides one.
          return (SourceDocument) XmlBeans.getContextTypeLoader().newInstance( SourceDocument.type, null );
        }

        public static SourceDocument newInstance( XmlOptions options ) {
          // Same as the no-argument form, with creation steered by the given options; null behaves
          // like the no-argument form.
          return (SourceDocument) XmlBeans.getContextTypeLoader().newInstance( SourceDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static SourceDocument parse( String xmlAsString ) throws XmlException {
          // Parses complete XML text as this document type and casts the result to the interface.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SourceDocument.type, null );
        }

        public static SourceDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SourceDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static SourceDocument parse( File file ) throws XmlException, IOException {
          // File input: read failures surface as IOException, while malformed or non-conforming
          // XML surfaces as XmlException.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( file, SourceDocument.type, null );
        }

        public static SourceDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( file, SourceDocument.type, options );
        }

        public static SourceDocument parse( URL u ) throws XmlException, IOException {
          // Fetches the XML from the URL, so access failures surface as IOException.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( u, SourceDocument.type, null );
        }

        public static SourceDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( u, SourceDocument.type, options );
        }

        public static SourceDocument parse( InputStream is ) throws XmlException, IOException {
          // Raw bytes: the parser determines the character encoding.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( is, SourceDocument.type, null );
        }

        public static SourceDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( is, SourceDocument.type, options );
        }

        public static SourceDocument parse( Reader r ) throws XmlException, IOException {
          // Already-decoded characters, so any encoding declared in the XML text does not affect
          // reading.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( r, SourceDocument.type, null );
        }

        public static SourceDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( r, SourceDocument.type, options );
        }

        public static SourceDocument parse( XMLStreamReader sr ) throws XmlException {
          // Builds the document from StAX events, starting at the reader's current position.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( sr, SourceDocument.type, null );
        }

        public static SourceDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( sr, SourceDocument.type, options );
        }

        public static SourceDocument parse( Node node ) throws XmlException {
          // Builds the document from an existing DOM node rather than from text.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( node, SourceDocument.type, null );
        }

        public static SourceDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( node, SourceDocument.type, options );
        }

        public static SourceDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Takes XMLBeans' own event stream as the source, which adds XMLStreamException to the
          // possible failures.
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( xis, SourceDocument.type, null );
        }

        public static SourceDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (SourceDocument) XmlBeans.getContextTypeLoader().parse( xis, SourceDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the stream so that events are checked against this document type as they are
          // read; no document is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SourceDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SourceDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML source element.
     */
    public interface Source extends XmlObject
    {
        /**
         * This static SchemaType field named type is unrelated to getType, setType, xgetType and
         * xsetType, which read and write the element's "type" attribute. An XML ID value such as
         * the one behind getId must be unique within its document, which is what lets an IDREF
         * resolve to exactly one source element.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                SourceDocument.Source.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D")
                .resolveHandle("source510delemtype");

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
        void setId( java.lang.String id );

        /**
         * Sets (as xml) the "id" attribute
         */
        void xsetId( org.apache.xmlbeans.XmlID id );

        /**
         * Gets the "type" attribute
         */
        java.lang.String getType();

        /**
         * Gets (as xml) the "type" attribute
         */
        org.apache.xmlbeans.XmlString xgetType();

        /**
         * Sets the "type" attribute
         */
        void setType( java.lang.String type );

        /**
         * Sets (as xml) the "type" attribute
         */
        void xsetType( org.apache.xmlbeans.XmlString type );

        /**
         * Gets the "file" attribute
         */
        java.lang.String getFile();

        /**
         * Gets (as xml) the "file" attribute
         */
        org.apache.xmlbeans.XmlString xgetFile();

        /**
         * Sets the "file" attribute
         */
        void setFile( java.lang.String file );

        /**
         * Sets (as xml) the "file" attribute
         */
        void xsetFile( org.apache.xmlbeans.XmlString file );

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static SourceDocument.Source newInstance() {
              // Creates a standalone source element outside any document; addNewSource on a
              // document instead creates one in place.
              return (SourceDocument.Source) XmlBeans.getContextTypeLoader().newInstance( SourceDocument.Source.type, null );
            }

            public static SourceDocument.Source newInstance( XmlOptions options ) {
              // Takes options for creation; this element Factory has only newInstance, so parsing
              // goes through the document Factory.
              return (SourceDocument.Source) XmlBeans.getContextTypeLoader().newInstance( SourceDocument.Source.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }
}
