/*
 * Gives a typed XmlBeans view of a templateProject XML document. The outer interface stands for
 * the whole document, whose root child is the templateProject element. The nested TemplateProject
 * interface exposes that element's repeated template, source and resource children and an optional
 * icon attribute. Each Factory creates or parses instances by handing a SchemaType to the context
 * type loader and casting the result. Both SchemaType fields are resolved from one named type
 * system through the interface's class loader when the interface is initialised, so every factory
 * call depends on that lookup succeeding first.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML templateProject(@).
 */
public interface TemplateProjectDocument extends XmlObject
{
    /**
     * The templateProject element.
     */
    public interface TemplateProject extends XmlObject
    {
        /**
         * Builds bare templateProject element values that are not wrapped in a document; to get a
         * document rooted at templateProject, use the outer Factory and then addNewTemplateProject
         * or setTemplateProject.
         */
        public static final class Factory
        {
            /**
             * Null options ask the loader for its default behaviour; the cast holds because the
             * instance is created for TemplateProject.type, the element type resolved further
             * down.
             */
            public static TemplateProject newInstance()
            {
                return (TemplateProject)
                    XmlBeans.getContextTypeLoader().newInstance( TemplateProject.type, null );
            }
            /**
             * Same as the no-argument form, except that the caller's XmlOptions steer how the
             * loader creates the instance.
             */
            public static TemplateProject newInstance( XmlOptions options )
            {
                return (TemplateProject)
                    XmlBeans.getContextTypeLoader().newInstance( TemplateProject.type, options );
            }   
            // No instance.
            private Factory()
            {
            }
        }   

        
        /**
         * Gets array of all "template" elements
         */
        TemplateDocument.Template[] getTemplateArray();
        
        /**
         * Gets ith "template" element
         */
        TemplateDocument.Template getTemplateArray(int i);
        
        /**
         * Returns number of "template" element
         */
        int sizeOfTemplateArray();
        
        /**
         * Sets array of all "template" element
         */
        void setTemplateArray(TemplateDocument.Template[] tArray);
        
        /**
         * Sets ith "template" element
         */
        void setTemplateArray(int i, TemplateDocument.Template t);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "template" element
         */
        TemplateDocument.Template insertNewTemplate(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "template" element
         */
        TemplateDocument.Template addNewTemplate();
        
        /**
         * Removes the ith "template" element
         */
        void removeTemplate(int i);
        
        /**
         * Gets array of all "source" elements
         */
        SourceDocument.Source[] getSourceArray();
        
        /**
         * Gets ith "source" element
         */
        SourceDocument.Source getSourceArray(int i);
        
        /**
         * Returns number of "source" element
         */
        int sizeOfSourceArray();
        
        /**
         * Sets array of all "source" element
         */
        void setSourceArray(SourceDocument.Source[] sourceArray);
        
        /**
         * Sets ith "source" element
         */
        void setSourceArray(int i, SourceDocument.Source source);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "source" element
         */
        SourceDocument.Source insertNewSource(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "source" element
         */
        SourceDocument.Source addNewSource();
        
        /**
         * Removes the ith "source" element
         */
        void removeSource(int i);
        
        /**
         * Gets array of all "resource" elements
         */
        ResourceDocument.Resource[] getResourceArray();
        
        /**
         * Gets ith "resource" element
         */
        ResourceDocument.Resource getResourceArray(int i);
        
        /**
         * Returns number of "resource" element
         */
        int sizeOfResourceArray();
        
        /**
         * Sets array of all "resource" element
         */
        void setResourceArray(ResourceDocument.Resource[] resourceArray);
        
        /**
         * Sets ith "resource" element
         */
        void setResourceArray(int i, ResourceDocument.Resource resource);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resource" element
         */
        ResourceDocument.Resource insertNewResource(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resource" element
         */
        ResourceDocument.Resource addNewResource();
        
        /**
         * Removes the ith "resource" element
         */
        void removeResource(int i);
        
        /**
         * Gets the "icon" attribute
         */
        String getIcon();
        
        /**
         * Gets (as xml) the "icon" attribute
         */
        XmlString xgetIcon();
        
        /**
         * True if has "icon" attribute
         */
        boolean isSetIcon();
        
        /**
         * Sets the "icon" attribute
         */
        void setIcon(String icon);
        
        /**
         * Sets (as xml) the "icon" attribute
         */
        void xsetIcon(XmlString icon);
        
        /**
         * Unsets the "icon" attribute
         */
        void unsetIcon();

        /**
         * Element type of templateProject, looked up by handle in the type system loaded through
         * this interface's class loader; both instance factories above read it, so the lookup must
         * resolve before either can run.
         */
        public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                TemplateProject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D")
            .resolveHandle("templateprojectc6adelemtype");
    }

    /**
     * Entry point for creating and reading whole templateProject documents; every method forwards
     * to the context type loader with TemplateProjectDocument.type, so results are typed as the
     * document, not as the bare element.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document that has no templateProject root yet; add the root with
         * addNewTemplateProject or setTemplateProject before filling it in.
         */
        public static TemplateProjectDocument newInstance()
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().newInstance( TemplateProjectDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with caller-supplied options.
         */
        public static TemplateProjectDocument newInstance( XmlOptions options )
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().newInstance( TemplateProjectDocument.type, options );
        }
        
        /**
         * Parses XML held in a string against the document type; malformed text surfaces as
         * XmlException.
         */
        public static TemplateProjectDocument parse( String xmlAsString ) throws XmlException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, TemplateProjectDocument.type, null );
        }
        
        /**
         * The options variant lets the caller pass parse settings; each single-argument parse
         * overload is the same call with null options.
         */
        public static TemplateProjectDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, TemplateProjectDocument.type, options );
        }
        
        /**
         * Reads the document from a file; I/O failures come out as IOException, kept apart from
         * XmlException for bad XML content.
         */
        public static TemplateProjectDocument parse( File file ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( file, TemplateProjectDocument.type, null );
        }  
        
        public static TemplateProjectDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( file, TemplateProjectDocument.type, options );
        }  

        /**
         * Reads the document from a URL, with the same split between IOException for fetching and
         * XmlException for content.
         */
        public static TemplateProjectDocument parse( URL inputURL ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( inputURL, TemplateProjectDocument.type, null );
        }  

        public static TemplateProjectDocument parse( URL inputURL, XmlOptions options ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( inputURL, TemplateProjectDocument.type, options );
        }  
        
        /**
         * Byte-stream source; like the other pairs, this form passes null options and its twin
         * passes the caller's options.
         */
        public static TemplateProjectDocument parse( InputStream input ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
            XmlBeans.getContextTypeLoader().parse( input, TemplateProjectDocument.type, null );
        }  
        
        public static TemplateProjectDocument parse( InputStream input, XmlOptions options ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
            XmlBeans.getContextTypeLoader().parse( input, TemplateProjectDocument.type, options );
        }  

        
        /**
         * Character-stream source, for text already decoded into chars, so no byte-level encoding
         * decision is left to the parser.
         */
        public static TemplateProjectDocument parse( Reader reader ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( reader, TemplateProjectDocument.type, null );
        }  
        
        public static TemplateProjectDocument parse( Reader reader, XmlOptions options ) throws XmlException, IOException
        {
            return (TemplateProjectDocument)
                XmlBeans.getContextTypeLoader().parse( reader, TemplateProjectDocument.type, options );
        }  
        
        /**
         * Builds the document from a StAX XMLStreamReader; unlike the file, URL and stream forms,
         * this one declares no IOException.
         */
        public static TemplateProjectDocument parse( XMLStreamReader xsr ) throws XmlException
        {
            return (TemplateProjectDocument) XmlBeans.getContextTypeLoader().parse( xsr, TemplateProjectDocument.type, null );
        }
        
        public static TemplateProjectDocument parse( XMLStreamReader xsr, XmlOptions options )
            throws XmlException
        {
            return (TemplateProjectDocument) XmlBeans.getContextTypeLoader().parse( xsr, TemplateProjectDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM Node, so XML already parsed into a W3C DOM tree can be
         * turned into the typed view.
         */
        public static TemplateProjectDocument parse( Node node ) throws XmlException
        {
            return (TemplateProjectDocument) XmlBeans.getContextTypeLoader().parse( node, TemplateProjectDocument.type, null );
        }
        
        public static TemplateProjectDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (TemplateProjectDocument) XmlBeans.getContextTypeLoader().parse( node, TemplateProjectDocument.type, options );
        }
              
        /**
         * Builds the document from an XmlBeans XMLInputStream; failures of that stream surface as
         * XMLStreamException as well as XmlException.
         */
        public static TemplateProjectDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
          {
          return (TemplateProjectDocument) XmlBeans.getContextTypeLoader().parse( xis, TemplateProjectDocument.type, null );
        }
        
        public static TemplateProjectDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
        	return (TemplateProjectDocument) XmlBeans.getContextTypeLoader().parse( xis, TemplateProjectDocument.type, options );
        }
        
        /**
         * Instead of returning a parsed document, wraps the given XMLInputStream so that its
         * events are validated against the document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TemplateProjectDocument.type, null );
        }  
        
        /**
         * Same validating wrapper, with caller options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TemplateProjectDocument.type, options );    
        }  
        
        // No instance.
        private Factory()
        {
        }
    }

    /**
     * Returns the templateProject root element of this document.
     */
    TemplateProjectDocument.TemplateProject getTemplateProject();

    /**
     * Replaces the root element's content with the given templateProject value.
     */
    void setTemplateProject( TemplateProjectDocument.TemplateProject templateProject );

    /**
     * Creates and attaches a new empty templateProject root and returns it for filling in.
     */
    TemplateProjectDocument.TemplateProject addNewTemplateProject();

    /**
     * Document-level type, resolved from the same type system as TemplateProject.type but by a
     * different handle; every parse and newInstance call in the outer Factory passes this value.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            TemplateProjectDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s104D4BADF9E4C1EB18079CA9A87A0D2D")
        .resolveHandle("templateprojectd73fdoctype");
}
