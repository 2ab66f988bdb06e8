/*
 * Records a case number, an edgNum, an individual id, an other-insurance code and an eligibility
 * begin and end timestamp. Each goes through a plain accessor pair with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MMIS_ELIG_DETAILS: a property per column, named as the column in camel case.
 */
public class InMmisEligDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisEligDetails";

	private long caseNum;
	/**
	 * A long here, so it holds values beyond the int range. Narrowing it to an int would corrupt
	 * large values; for example, 3000000000 does not fit in an int.
	 */
	private long edgNum;
	/**
	 * Nothing checks that the begin timestamp comes before the end timestamp, and either one may
	 * be null.
	 */
	private Timestamp eligEffBeginDt;
	private Timestamp eligEffEndDt;
	private long indvId;
	private String otherInsuranceCd;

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

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(Timestamp eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public Timestamp getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(Timestamp eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOtherInsuranceCd()
	{
		return otherInsuranceCd;
	}

	public void setOtherInsuranceCd(String otherInsuranceCd)
	{
		this.otherInsuranceCd = otherInsuranceCd;
	}
}
