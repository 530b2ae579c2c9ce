package com.bea.workshop.common.filetemplate.core.templatedef.model;

class ClassLiterals
  {
    static Class templateProjectDocumentClass;
    static Class templateProjectClass;
    /**
     * Turns the checked ClassNotFoundException into an error, keeping the cause, so static field
     * initializers can call this.
     */
    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException cnfe )
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( cnfe );
        }
    }
  }
