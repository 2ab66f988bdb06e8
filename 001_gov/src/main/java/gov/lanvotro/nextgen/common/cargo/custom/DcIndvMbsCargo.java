/*
 * Holds one MBS row for an individual as plain properties. Setters store values and getters return
 * them, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDV_MBS: a property per column, named as the column in camel case.
 */
public class DcIndvMbsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this literal as is.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbs";

	/**
	 * Primitive long, so an unset id reads as 0.
	 */
	private long indvId;
	/**
	 * mbsBeginDt is a mutable Timestamp stored by reference, so later changes to the object passed
	 * in show through the getter.
	 */
	private Timestamp mbsBeginDt;
	private String mbsCd;
	private String sourceInd;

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

	public Timestamp getMbsBeginDt()
	{
		return mbsBeginDt;
	}

	public void setMbsBeginDt(Timestamp mbsBeginDt)
	{
		this.mbsBeginDt = mbsBeginDt;
	}

	public String getMbsCd()
	{
		return mbsCd;
	}

	public void setMbsCd(String mbsCd)
	{
		this.mbsCd = mbsCd;
	}

	public String getSourceInd()
	{
		return sourceInd;
	}

	public void setSourceInd(String sourceInd)
	{
		this.sourceInd = sourceInd;
	}
}
