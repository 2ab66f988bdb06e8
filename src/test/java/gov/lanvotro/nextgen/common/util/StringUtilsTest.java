/*
 * Checks that escapeText turns &, < and > into entities while letters above code point 255 pass
 * through unescaped.
 */
package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The HTML escaping of text the pages show.
 */
public class StringUtilsTest
{
	@Test
	public void escapeTextKeepsLettersAbove255AndEscapesTheMarkup()
	{
		assertEquals("\u0141\u00f3d\u017a &amp; \u0414\u0430 &lt;b&gt;", StringUtils.escapeText("\u0141\u00f3d\u017a & \u0414\u0430 <b>"));
		assertEquals("\u0126\u013c", StringUtils.escapeText("\u0126\u013c"));
	}
}
