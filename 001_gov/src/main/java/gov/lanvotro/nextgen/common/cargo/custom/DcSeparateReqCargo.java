/*
 * Holds one separation request row: an individual key, a count, a sequence string and a status
 * code, each behind a getter and setter that only read or assign it, plus a getTYPE returning a
 * fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_SEPARATE_REQ: a property per column, named as the column in camel case.
 */
public class DcSeparateReqCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReq";

	private long indvId;
	/**
	 * An int that starts at 0; it is stored independently and not checked against how many
	 * DcSeparateReqDetailsCargo rows share sepSeqNum.
	 */
	private int noOfSeparates;
	/**
	 * A String, matching the type of the field of the same name in DcSeparateReqDetailsCargo, so
	 * values from both compare with equals.
	 */
	private String sepSeqNum;
	private String separateStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getNoOfSeparates()
	{
		return noOfSeparates;
	}

	public void setNoOfSeparates(int noOfSeparates)
	{
		this.noOfSeparates = noOfSeparates;
	}

	public String getSepSeqNum()
	{
		return sepSeqNum;
	}

	public void setSepSeqNum(String sepSeqNum)
	{
		this.sepSeqNum = sepSeqNum;
	}

	public String getSeparateStatusCd()
	{
		return separateStatusCd;
	}

	public void setSeparateStatusCd(String separateStatusCd)
	{
		this.separateStatusCd = separateStatusCd;
	}
}
