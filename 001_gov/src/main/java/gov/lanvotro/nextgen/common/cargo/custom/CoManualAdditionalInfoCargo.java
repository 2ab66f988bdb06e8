/*
 * Holds one additional-information record for an individual under a program, with a due date and a
 * code and proof value, on top of the AuditType1Cargo audit fields. Each setter stores its
 * argument as passed, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CO_MANUAL_ADDITIONAL_INFO: a property per column, named as the column in camel case.
 */
public class CoManualAdditionalInfoCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfo";

	/**
	 * Held as a String here, as in CoHealthInsuranceCargo but unlike the long used in
	 * CoManualDataCargo.
	 */
	private String coReqSeq;
	/**
	 * Mutable Timestamp returned by reference, so a change made through the getter alters this
	 * record.
	 */
	private Timestamp dueDt;
	/**
	 * Primitive long; it reads 0 until set.
	 */
	private long indvId;
	private String programCd;
	private String vclCd;
	private String vclProof;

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

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getVclCd()
	{
		return vclCd;
	}

	public void setVclCd(String vclCd)
	{
		this.vclCd = vclCd;
	}

	public String getVclProof()
	{
		return vclProof;
	}

	public void setVclProof(String vclProof)
	{
		this.vclProof = vclProof;
	}
}
