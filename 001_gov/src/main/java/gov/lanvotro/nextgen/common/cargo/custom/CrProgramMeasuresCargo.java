/*
 * Carries the measures tied to one criteriaId and program: codes, an amount, a month number, a
 * group size and three timestamps, on top of the inherited AuditType0Cargo state. Fields are
 * stored and returned as given, with no range checks and no ordering enforced between the dates.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CR_PROGRAM_MEASURES: a property per column, named as the column in camel case.
 */
public class CrProgramMeasuresCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrProgramMeasures";

	/**
	 * certificationMonthNum and groupSize are ints that default to 0, so a value read back as 0
	 * may mean it was never set. Nothing here limits them to a month range or to positive sizes.
	 */
	private int certificationMonthNum;
	/**
	 * conditionAmt is a binary double, so a decimal amount such as 0.1 is held only approximately;
	 * 0.1 + 0.2 compares unequal to 0.3.
	 */
	private double conditionAmt;
	private String conditionCd;
	private long criteriaId;
	private String criteriaMeasureCd;
	private Timestamp dispositionBeginDt;
	private Timestamp dispositionEndDt;
	private Timestamp eligEndDt;
	private int groupSize;
	private String programCd;
	private String providerServiceTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getCertificationMonthNum()
	{
		return certificationMonthNum;
	}

	public void setCertificationMonthNum(int certificationMonthNum)
	{
		this.certificationMonthNum = certificationMonthNum;
	}

	public double getConditionAmt()
	{
		return conditionAmt;
	}

	public void setConditionAmt(double conditionAmt)
	{
		this.conditionAmt = conditionAmt;
	}

	public String getConditionCd()
	{
		return conditionCd;
	}

	public void setConditionCd(String conditionCd)
	{
		this.conditionCd = conditionCd;
	}

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
	}

	public String getCriteriaMeasureCd()
	{
		return criteriaMeasureCd;
	}

	public void setCriteriaMeasureCd(String criteriaMeasureCd)
	{
		this.criteriaMeasureCd = criteriaMeasureCd;
	}

	public Timestamp getDispositionBeginDt()
	{
		return dispositionBeginDt;
	}

	/**
	 * Each timestamp setter keeps the caller's mutable Timestamp object rather than a copy, so
	 * changing that object afterwards also changes what this cargo returns.
	 */
	public void setDispositionBeginDt(Timestamp dispositionBeginDt)
	{
		this.dispositionBeginDt = dispositionBeginDt;
	}

	public Timestamp getDispositionEndDt()
	{
		return dispositionEndDt;
	}

	public void setDispositionEndDt(Timestamp dispositionEndDt)
	{
		this.dispositionEndDt = dispositionEndDt;
	}

	public Timestamp getEligEndDt()
	{
		return eligEndDt;
	}

	public void setEligEndDt(Timestamp eligEndDt)
	{
		this.eligEndDt = eligEndDt;
	}

	public int getGroupSize()
	{
		return groupSize;
	}

	public void setGroupSize(int groupSize)
	{
		this.groupSize = groupSize;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getProviderServiceTypeCd()
	{
		return providerServiceTypeCd;
	}

	public void setProviderServiceTypeCd(String providerServiceTypeCd)
	{
		this.providerServiceTypeCd = providerServiceTypeCd;
	}
}
