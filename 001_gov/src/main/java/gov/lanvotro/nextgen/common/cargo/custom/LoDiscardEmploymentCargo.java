/*
 * Holds one discarded employment entry: employer ID and name, a fein, a self-employed code, a
 * care-of line, begin and end dates, and the ID of its discard response. It extends
 * AuditType0Cargo and exposes getTYPE with a fixed literal string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of LO_DISCARD_EMPLOYMENT: a property per column, named as the column in camel case.
 */
public class LoDiscardEmploymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LoDiscardEmployment";

	/**
	 * Typed as Timestamp, while endDt is a String; code that compares the two has to convert one
	 * of them first.
	 */
	private Timestamp beginDt;
	private String careOf;
	private String discardResponseId;
	private String employerId;
	private String employerName;
	private String endDt;
	/**
	 * Held as a long, so it reads as 0 when unset and drops leading zeros: a nine-digit value that
	 * starts with 0 reads back with eight digits.
	 */
	private long fein;
	private String selfEmployedCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getCareOf()
	{
		return careOf;
	}

	public void setCareOf(String careOf)
	{
		this.careOf = careOf;
	}

	public String getDiscardResponseId()
	{
		return discardResponseId;
	}

	public void setDiscardResponseId(String discardResponseId)
	{
		this.discardResponseId = discardResponseId;
	}

	public String getEmployerId()
	{
		return employerId;
	}

	public void setEmployerId(String employerId)
	{
		this.employerId = employerId;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}

	public long getFein()
	{
		return fein;
	}

	public void setFein(long fein)
	{
		this.fein = fein;
	}

	public String getSelfEmployedCd()
	{
		return selfEmployedCd;
	}

	public void setSelfEmployedCd(String selfEmployedCd)
	{
		this.selfEmployedCd = selfEmployedCd;
	}
}
