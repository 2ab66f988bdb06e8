/*
 * Runs one XSL transformation over an XML text with a newly built TransformerFactory and
 * stylesheet on each call, and returns the output as a string.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Applies an XSL stylesheet to an XML text.
 */
public final class FwXmlTransformer
{
	private FwXmlTransformer()
	{
	}

	/**
	 * @return the XML transformed by the stylesheet
	 */
	public static String transformXml(String xml, String xsl)
	{
		try
		{
			TransformerFactory factory = TransformerFactory.newInstance();
			// Secure processing makes the factory apply the processor's limits while it compiles
			// and runs the stylesheet.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			Transformer transformer = factory.newTransformer(new StreamSource(new StringReader(xsl)));
			StringWriter out = new StringWriter();
			transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
			return out.toString();
		}
		catch (TransformerException e)
		{
			// Stylesheet compile errors and transform errors both surface here as one unchecked
			// exception that keeps the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
