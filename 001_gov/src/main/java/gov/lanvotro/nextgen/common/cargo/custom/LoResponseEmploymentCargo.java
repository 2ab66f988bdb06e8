/*
 * Carries one employment response record as plain properties: employer identity and name, begin
 * and end dates, several codes and a response id, added to whatever AuditType0Cargo supplies.
 * Values pass through the setters and getters unchanged; nothing is validated, converted or
 * defaulted beyond the Java field defaults.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of LO_RESPONSE_EMPLOYMENT: a property per column, named as the column in camel case.
 */
public class LoResponseEmploymentCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so that serialized instances stay readable across builds; changing it makes
	 * previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LoResponseEmployment";

	private String careOf;
	private Timestamp empBeginDt;
	/**
	 * Kept as a String while empBeginDt is a Timestamp, so the two dates cannot be compared until
	 * a caller converts one of them.
	 */
	private String empEndDt;
	private String employerId;
	private String employerName;
	private String employerSrcCd;
	/**
	 * A primitive long, so an unset value reads as 0 rather than null, and a missing number cannot
	 * be told apart from zero.
	 */
	private long fein;
	private String payFrequencyCd;
	private String responseId;
	private String selfEmployedCd;

	/**
	 * Returns the same constant for every instance, whatever the field values are.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareOf()
	{
		return careOf;
	}

	public void setCareOf(String careOf)
	{
		this.careOf = careOf;
	}

	public Timestamp getEmpBeginDt()
	{
		return empBeginDt;
	}

	public void setEmpBeginDt(Timestamp empBeginDt)
	{
		this.empBeginDt = empBeginDt;
	}

	public String getEmpEndDt()
	{
		return empEndDt;
	}

	public void setEmpEndDt(String empEndDt)
	{
		this.empEndDt = empEndDt;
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

	public String getEmployerSrcCd()
	{
		return employerSrcCd;
	}

	public void setEmployerSrcCd(String employerSrcCd)
	{
		this.employerSrcCd = employerSrcCd;
	}

	public long getFein()
	{
		return fein;
	}

	public void setFein(long fein)
	{
		this.fein = fein;
	}

	public String getPayFrequencyCd()
	{
		return payFrequencyCd;
	}

	public void setPayFrequencyCd(String payFrequencyCd)
	{
		this.payFrequencyCd = payFrequencyCd;
	}

	public String getResponseId()
	{
		return responseId;
	}

	public void setResponseId(String responseId)
	{
		this.responseId = responseId;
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
