package com.bea.workshop.common.filetemplate.core.templatedef.model;

/**
 * Caches the classes whose class loader locates the schema type system.
 */
class TemplateDocumentTypeHelper {
    static Class templateDocumentClass, templateDocumentTemplateClass;
    
    static Class loadClass( String name ) {
        try {
            return Class.forName( name );
        }
        catch ( ClassNotFoundException e ) {
            // Wraps the checked exception in an Error, so interface field initializers need no try
            // block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }
}
