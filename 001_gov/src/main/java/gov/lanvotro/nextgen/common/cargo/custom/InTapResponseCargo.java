package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_TAP_RESPONSE: a property per column, named as the column in camel case.
 */
public class InTapResponseCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L. Changing it makes objects serialized under the old value fail to deserialize,
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTapResponse";

	private char processSw;
	private String rowid;
	/**
	 * A boxed Long, so null stays distinct from 0; unboxing a null read into a long throws
	 * NullPointerException.
	 */
	private Long seqNum;
	private String tapAddress1;
	private String tapAddress2;
	private String tapCity;
	private String tapCompanyNum;
	private String tapName1;
	private String tapName2;
	/**
	 * A primitive long, so a missing value and zero look the same, and leading zeros of any digit
	 * string put here are lost: 0123 reads back as 123.
	 */
	private long tapSsn;
	private String tapState;
	private String tapTelephone;
	private String tapZip;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(Long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getTapAddress1()
	{
		return tapAddress1;
	}

	public void setTapAddress1(String tapAddress1)
	{
		this.tapAddress1 = tapAddress1;
	}

	public String getTapAddress2()
	{
		return tapAddress2;
	}

	public void setTapAddress2(String tapAddress2)
	{
		this.tapAddress2 = tapAddress2;
	}

	public String getTapCity()
	{
		return tapCity;
	}

	public void setTapCity(String tapCity)
	{
		this.tapCity = tapCity;
	}

	public String getTapCompanyNum()
	{
		return tapCompanyNum;
	}

	public void setTapCompanyNum(String tapCompanyNum)
	{
		this.tapCompanyNum = tapCompanyNum;
	}

	public String getTapName1()
	{
		return tapName1;
	}

	public void setTapName1(String tapName1)
	{
		this.tapName1 = tapName1;
	}

	public String getTapName2()
	{
		return tapName2;
	}

	public void setTapName2(String tapName2)
	{
		this.tapName2 = tapName2;
	}

	public long getTapSsn()
	{
		return tapSsn;
	}

	public void setTapSsn(long tapSsn)
	{
		this.tapSsn = tapSsn;
	}

	public String getTapState()
	{
		return tapState;
	}

	public void setTapState(String tapState)
	{
		this.tapState = tapState;
	}

	public String getTapTelephone()
	{
		return tapTelephone;
	}

	public void setTapTelephone(String tapTelephone)
	{
		this.tapTelephone = tapTelephone;
	}

	public String getTapZip()
	{
		return tapZip;
	}

	public void setTapZip(String tapZip)
	{
		this.tapZip = tapZip;
	}
}
