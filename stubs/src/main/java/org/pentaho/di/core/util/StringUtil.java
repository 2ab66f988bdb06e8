package org.pentaho.di.core.util;

import org.apache.commons.lang.StringUtils;

/**
 * Stands in for the string helper of the Pentaho data-integration core library (not served by
 * Maven Central): the one member the project calls.
 */
public class StringUtil {

    /** True for null or the empty string. */
    public static boolean isEmpty(String string) {
        return StringUtils.isEmpty(string);
    }
}
