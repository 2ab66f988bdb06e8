package gov.lanvotro.nextgen.isim;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP message helpers of the identity manager clients.
 */
public final class SOAPHelper
{
	private SOAPHelper()
	{
	}

	/** The whole message (envelope and attachments) as text; null gives "". */
	public static String getSOAPMessageAsString(SOAPMessage message) throws SOAPException, IOException
	{
		if (message == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		message.writeTo(out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
