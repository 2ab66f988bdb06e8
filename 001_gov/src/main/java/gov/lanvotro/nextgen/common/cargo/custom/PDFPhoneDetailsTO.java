/*
 * Bundles a number, extension and type as three independent strings; an unset extension reads as
 * null, not as an empty string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFPhoneDetailsTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String contactNum;
	/**
	 * Kept separate from contactNum, so joining them for display is left to the reader.
	 */
	private String extensionNum;
	private String telType;

	public String getContactNum()
	{
		return contactNum;
	}

	public void setContactNum(String contactNum)
	{
		this.contactNum = contactNum;
	}

	public String getExtensionNum()
	{
		return extensionNum;
	}

	public void setExtensionNum(String extensionNum)
	{
		this.extensionNum = extensionNum;
	}

	public String getTelType()
	{
		return telType;
	}

	public void setTelType(String telType)
	{
		this.telType = telType;
	}
}
