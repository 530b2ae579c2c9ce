// Stand-in (stubs/) for the maker's library, which no registry serves; see the README.
package com.bea.wlw.template.exceptions;

/**
 * Stand-in for the maker's exception: template generation failed for the given cause.
 */
public class GenerationFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public GenerationFailedException(Throwable cause)
    {
        super(cause);
    }
}
