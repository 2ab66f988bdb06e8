/*
 * Carries one program-status entry for a criteriaId, made of the program and status codes plus two
 * assistance codes, on top of the inherited AuditType0Cargo state. Values go in and out through
 * plain setters and getters, with no checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CR_PROGRAM_STATUS: a property per column, named as the column in camel case.
 */
public class CrProgramStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatus";

	private String assistanceReasonCd;
	/**
	 * criteriaId, programCd and programStatusCd match fields of CrProgramStatusPrimaryKey. The
	 * key's seqNum has no counterpart here, so a full key cannot be built from this cargo alone.
	 */
	private long criteriaId;
	private String programCd;
	private String programStatusCd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssistanceReasonCd()
	{
		return assistanceReasonCd;
	}

	public void setAssistanceReasonCd(String assistanceReasonCd)
	{
		this.assistanceReasonCd = assistanceReasonCd;
	}

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getProgramStatusCd()
	{
		return programStatusCd;
	}

	public void setProgramStatusCd(String programStatusCd)
	{
		this.programStatusCd = programStatusCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
