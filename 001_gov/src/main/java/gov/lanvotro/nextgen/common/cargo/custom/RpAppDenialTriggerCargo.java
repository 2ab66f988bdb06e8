/*
 * Holds one application-denial trigger record as a mutable bean built on AbstractType1Cargo rather
 * than the AuditType0Cargo used by its siblings. Every non-String field is a wrapper (Long,
 * Character) or a Timestamp, so every field can be null and null marks a value never set. The
 * accessors pass values through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RP_APP_DENIAL_TRIGGER: a property per column, named as the column in camel case.
 */
public class RpAppDenialTriggerCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Kept at 1 so serialized instances stay compatible while fields are added in compatible ways.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpAppDenialTrigger";

	/**
	 * The application number is a String, so it keeps any leading zeros and may be null.
	 */
	private String appNum;
	/**
	 * A Long that may be null, and assigning it to a long unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Long caseNum;
	private String denialReasonCd;
	private Long empId;
	private Character expeditedSw;
	private String priorMedicaidCd;
	private String progStatusCd;
	/**
	 * The setter stores the caller's Timestamp itself, and the value may be null.
	 */
	private Timestamp progStatusDt;
	private String programCd;
	private Timestamp requestDt;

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

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDenialReasonCd()
	{
		return denialReasonCd;
	}

	public void setDenialReasonCd(String denialReasonCd)
	{
		this.denialReasonCd = denialReasonCd;
	}

	public Long getEmpId()
	{
		return empId;
	}

	public void setEmpId(Long empId)
	{
		this.empId = empId;
	}

	public Character getExpeditedSw()
	{
		return expeditedSw;
	}

	public void setExpeditedSw(Character expeditedSw)
	{
		this.expeditedSw = expeditedSw;
	}

	public String getPriorMedicaidCd()
	{
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(String priorMedicaidCd)
	{
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
	}

	public Timestamp getProgStatusDt()
	{
		return progStatusDt;
	}

	public void setProgStatusDt(Timestamp progStatusDt)
	{
		this.progStatusDt = progStatusDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}
}
