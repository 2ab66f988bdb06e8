/*
 * Carries one row of an eligibility view for an individual as a plain bean; setters store each
 * value unchanged and getters return it. The identifiers caseNum, edgNum, edgTraceId and indvId
 * are primitive longs, so an unset id reads as 0 and can never be null, while the names,
 * typeOfAssistanceCd and dobDt start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_CO_ELIG_INDV_AGE_TYPE_ASSIST: a property per column, named as the column in camel case.
 */
public class VCoEligIndvAgeTypeAssistCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssist";

	/**
	 * caseNum is a long here but a String in VCiCaseIndvCaseInfoCargo and VCiCaseIndvDetailsCargo,
	 * so matching rows across these cargos needs a conversion.
	 */
	private long caseNum;
	private Timestamp dobDt;
	private long edgNum;
	private long edgTraceId;
	private String firstName;
	private long indvId;
	private String lastName;
	private String midName;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * The Timestamp is stored and returned by reference, not copied, so changing it through either
	 * the caller or getDobDt changes the value this cargo holds.
	 */
	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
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
