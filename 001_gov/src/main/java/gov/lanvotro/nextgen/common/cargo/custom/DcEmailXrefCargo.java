/*
 * Carries one email cross-reference record as a mutable bean: an email sequence number tied to a
 * source id and a source type code, with plain getters and setters and a fixed getTYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_EMAIL_XREF: a property per column, named as the column in camel case.
 */
public class DcEmailXrefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmailXref";

	/**
	 * Both ids are primitive long and read 0 until set.
	 */
	private long emailSeqNum;
	private long emailSrcId;
	private String emailSrcTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmailSeqNum()
	{
		return emailSeqNum;
	}

	public void setEmailSeqNum(long emailSeqNum)
	{
		this.emailSeqNum = emailSeqNum;
	}

	public long getEmailSrcId()
	{
		return emailSrcId;
	}

	public void setEmailSrcId(long emailSrcId)
	{
		this.emailSrcId = emailSrcId;
	}

	public String getEmailSrcTypeCd()
	{
		return emailSrcTypeCd;
	}

	/**
	 * Stores the code as given, null allowed.
	 */
	public void setEmailSrcTypeCd(String emailSrcTypeCd)
	{
		this.emailSrcTypeCd = emailSrcTypeCd;
	}
}
