package com.bea.workshop.common.filetemplate.core;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.osgi.framework.Bundle;

/**
 * Translates resource strings of template projects, looking them up in the
 * resource bundle of a given target plugin.
 */
class TemplateProjectResourceTranslator
{
	private static final String KEY_PREFIX = "%"; //$NON-NLS-1$

	private static final String KEY_DOUBLE_PREFIX = KEY_PREFIX
			+ KEY_PREFIX;
	
	/**
	 * Resolved as templateProject.properties, or a locale variant of it, at the root of the given
	 * bundle.
	 */
	private static final String BUNDLE_NAME = "templateProject";
	
	/**
	 * String that is returned (not null) if resourceString passed in is not recognized as a resource
	 */
	private static final String NULL_STRING = "null";
	
	private static void addBundleRoot(Bundle b, ArrayList<URL> io_classpath)
	{
		io_classpath.add(b.getEntry("/"));
	}
	
	/**
	 * Create a temporary classloader to find the resource bundle.
	 */
	private static ClassLoader createTempClassloader(Bundle b)
	{
		ArrayList<URL> classpath = new ArrayList<URL>();
		addBundleRoot(b, classpath);
				
		URL[] urls = new URL[classpath.size()];
		
		return new URLClassLoader(classpath.toArray(urls));
	}
	
	private static ResourceBundle getResourceBundle(Bundle bundle)
	{
        return ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault(), createTempClassloader(bundle));
	}
	
	/**
	 * Get a resource string.
	 * <ul>
	 * <li>The resource string is first trimmed</li>
	 * <li>If the resource string is null then "null" is returned</li>
	 * <li>If the resource string does not start with %, then trimmed string is returned</li>
	 * <li>If the resource string starts with %%, then trimmed string starting at the second character is returned</li>
	 * <li>Splits the string at the first space.  The first part is assumed to be the key into a resource bundle.
	 * It is striped of the first percent sign (%) and looked up in a resource bundle identifed as BUNDLE_NAME.</li>
	 * <li>If key is not found or not bundle, then
	 * the remaining part is treated as the default.  The raw default is returned.
	 * <li>If there is no space then the default is the whole trimmed string.
	 * </ul>
	 * @param bundle
	 * @param value
	 * @return
	 */
	public static String getResourceString(Bundle bundle, String value)
	{
		assert bundle != null;
        
		if (value == null)
		{
			return NULL_STRING;
		}
		
		String string = value.trim();
		
		if (!string.startsWith(KEY_PREFIX, 0))
		{
			return string;
		}

		if (string.startsWith(KEY_DOUBLE_PREFIX, 0))
		{
			// Drops one escape character: "%%50 off" returns "%50 off" with no lookup.
			return string.substring(1);
		}

		ResourceBundle resourceBundle = null;
		String key, dflt;

		// WHEN: Resource prefixed.
		// %key space ...rest is default value
		int ix = string.indexOf(' ');
		
		// Example: "%greet Hello there" gives key "%greet" and default "Hello there". With no
		// space, both are the whole string, including the leading '%'.
		key = ix == -1 ? string : string.substring(0, ix);
		dflt = ix == -1 ? string : string.substring(ix + 1);

		if (bundle != null)
		{
			try
			{
				resourceBundle = getResourceBundle(bundle);
			}
			catch (MissingResourceException e)
			{
				// Could not get a resource from the bundle.
			}
		}

		if (resourceBundle == null)
		{
			return dflt;
		}

		try
		{
			// Strips the leading '%' before lookup, so "%greet" looks up "greet".
			return resourceBundle.getString(key.substring(1));
		}
		catch (MissingResourceException e)
		{
			// Given key not found in resource bundle.
			return dflt;
		}

	}
}
