/*
 * Carries one email record as a mutable bean: the address, comments, a begin date, a sequence
 * number, type and verification codes, and preference and notification switches. Getters and
 * setters pass values through unchanged, so nothing here checks the address format; getTYPE
 * returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EMAIL_DETAILS: a property per column, named as the column in camel case.
 */
public class DcEmailDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetails";

	/**
	 * Stored exactly as set; no trimming, case folding or format check takes place.
	 */
	private String email;
	private String emailComments;
	private Timestamp emailEffBeginDt;
	/**
	 * Switches here are Strings, except voidSw, which is a char.
	 */
	private String emailNotifSw;
	/**
	 * An int here, while DcEmailXrefCargo holds emailSeqNum as long, so copying from there needs a
	 * narrowing cast that keeps only the low 32 bits.
	 */
	private int emailSeqNum;
	private String emailTypeCd;
	private String emailVrfCd;
	private String prefEmailSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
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

	public Timestamp getEmailEffBeginDt()
	{
		return emailEffBeginDt;
	}

	public void setEmailEffBeginDt(Timestamp emailEffBeginDt)
	{
		this.emailEffBeginDt = emailEffBeginDt;
	}

	public String getEmailNotifSw()
	{
		return emailNotifSw;
	}

	public void setEmailNotifSw(String emailNotifSw)
	{
		this.emailNotifSw = emailNotifSw;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
