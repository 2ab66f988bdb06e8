/*
 * Holds one health-insurance record for an individual, with an insurance name, a decision,
 * comments and an effective date, on top of the AuditType1Cargo audit fields. getTYPE returns a
 * fixed string, and every other accessor reads or writes one field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_HEALTH_INSURANCE: a property per column, named as the column in camel case.
 */
public class CoHealthInsuranceCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsurance";

	/**
	 * Held as a String here, whereas CoDocumentRecipientCargo and CoManualDataCargo hold coReqSeq
	 * as a long, so moving values between them needs a conversion.
	 */
	private String coReqSeq;
	private String comments;
	private String decision;
	/**
	 * Timestamp is mutable and the getter returns the stored reference, so altering it through the
	 * getter changes this record.
	 */
	private Timestamp effectiveDate;
	/**
	 * Primitive long; it reads 0 until set.
	 */
	private long indvId;
	private String insuranceName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(String coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getDecision()
	{
		return decision;
	}

	public void setDecision(String decision)
	{
		this.decision = decision;
	}

	public Timestamp getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(Timestamp effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInsuranceName()
	{
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName)
	{
		this.insuranceName = insuranceName;
	}
}
