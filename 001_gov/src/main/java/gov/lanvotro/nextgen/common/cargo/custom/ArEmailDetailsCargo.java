/*
 * Holds one AR_EMAIL_DETAILS row as bean properties on AbstractType1Cargo: an email address with
 * its comments, codes and switches, tied to an appNum. Setters store values as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of AR_EMAIL_DETAILS: a property per column, named as the column in camel case.
 */
public class ArEmailDetailsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetails";

	private String appNum;
	private String email;
	private String emailComments;
	/**
	 * Both switches here, emailNotificationSw and prefEmailSw, are Strings rather than chars, so
	 * unset means null.
	 */
	private String emailNotificationSw;
	/**
	 * emailSeqNum is an int, narrower than the long ids used in the other row classes, and reads 0
	 * until set.
	 */
	private int emailSeqNum;
	private String emailTypeCd;
	/**
	 * emailTypeCd and emailVrfCd are free String codes; this class enforces no set of allowed
	 * values.
	 */
	private String emailVrfCd;
	private String prefEmailSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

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

	public String getEmailNotificationSw()
	{
		return emailNotificationSw;
	}

	public void setEmailNotificationSw(String emailNotificationSw)
	{
		this.emailNotificationSw = emailNotificationSw;
	}

	public int getEmailSeqNum()
	{
		return emailSeqNum;
	}

	public void setEmailSeqNum(int emailSeqNum)
	{
		this.emailSeqNum = emailSeqNum;
	}

	public String getEmailTypeCd()
	{
		return emailTypeCd;
	}

	public void setEmailTypeCd(String emailTypeCd)
	{
		this.emailTypeCd = emailTypeCd;
	}

	public String getEmailVrfCd()
	{
		return emailVrfCd;
	}

	public void setEmailVrfCd(String emailVrfCd)
	{
		this.emailVrfCd = emailVrfCd;
	}

	public String getPrefEmailSw()
	{
		return prefEmailSw;
	}

	public void setPrefEmailSw(String prefEmailSw)
	{
		this.prefEmailSw = prefEmailSw;
	}
}
