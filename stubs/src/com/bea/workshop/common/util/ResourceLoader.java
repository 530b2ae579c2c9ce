// Stand-in (stubs/) for the maker's library, which no registry serves; see the README.
package com.bea.workshop.common.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stand-in for the maker's message loader: the messages of a class are in messages.properties of
 * its package, formatted with MessageFormat.
 */
public class ResourceLoader
{
    private final ResourceBundle _messages;

    public ResourceLoader(Class<?> owner)
    {
        String packageName = owner.getName().substring(0, owner.getName().lastIndexOf('.'));
        _messages = ResourceBundle.getBundle(packageName + ".messages", Locale.getDefault(), owner.getClassLoader());
    }

    public String resource(String key, Object... args)
    {
        return MessageFormat.format(_messages.getString(key), args);
    }
}
