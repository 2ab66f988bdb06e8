/*
 * Holds an email address, free-text comments and a type string as a mutable, serializable carrier.
 * Each setter stores its argument exactly as given, with no validation, so null or empty strings
 * come back unchanged from the matching getter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class EmailDetailsTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String email;
	private String emailComments;
	private String emailType;

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getEmailComments()
	{
		return emailComments;
	}

	public void setEmailComments(String emailComments)
	{
		this.emailComments = emailComments;
	}

	public String getEmailType()
	{
		return emailType;
	}

	public void setEmailType(String emailType)
	{
		this.emailType = emailType;
	}
}
