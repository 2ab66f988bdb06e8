/*
 * Bundles four values, number, extension, type and comments, as independent strings read back
 * exactly as stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PhoneDetailsTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String phoneComments;
	/**
	 * The extension is separate from phoneNumber, so nothing here combines them; a reader that
	 * needs one dialable string must join them and skip a null extension.
	 */
	private String phoneExt;
	private String phoneNumber;
	private String phoneType;

	public String getPhoneComments()
	{
		return phoneComments;
	}

	public void setPhoneComments(String phoneComments)
	{
		this.phoneComments = phoneComments;
	}

	public String getPhoneExt()
	{
		return phoneExt;
	}

	public void setPhoneExt(String phoneExt)
	{
		this.phoneExt = phoneExt;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneType()
	{
		return phoneType;
	}

	public void setPhoneType(String phoneType)
	{
		this.phoneType = phoneType;
	}
}
