package com.bea.workshop.common.filetemplate.core;

/**
 * Thrown when a file template cannot be generated; the message says why.
 */
public class FileTemplateGenerationFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public FileTemplateGenerationFailedException(String message)
    {
        super(message);
    }
}
