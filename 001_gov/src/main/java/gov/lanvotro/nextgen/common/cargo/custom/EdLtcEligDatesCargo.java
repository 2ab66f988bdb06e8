package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_LTC_ELIG_DATES: a property per column, named as the column in camel case.
 */
public class EdLtcEligDatesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDates";

	private long caseNum;
	private char diCompletedSw;
	private String edbcStatusCd;
	private long edgNum;
	/**
	 * The eligibility range is two separate Timestamps. Nothing here checks that the begin date is
	 * on or before the end date, and either one may be null.
	 */
	private Timestamp eligibilityBeginDt;
	private Timestamp eligibilityEndDt;
	private long ltcHistorySeq;
	private String programCd;
	private String typeOfAssistanceCd;
	private char voidSw;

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

	public char getDiCompletedSw()
	{
		return diCompletedSw;
	}

	public void setDiCompletedSw(char diCompletedSw)
	{
		this.diCompletedSw = diCompletedSw;
	}

	public String getEdbcStatusCd()
	{
		return edbcStatusCd;
	}

	public void setEdbcStatusCd(String edbcStatusCd)
	{
		this.edbcStatusCd = edbcStatusCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEligibilityBeginDt()
	{
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Timestamp eligibilityBeginDt)
	{
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	public Timestamp getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	/**
	 * Stores the caller's Timestamp object rather than a copy, so changing that object afterward
	 * changes this cargo too.
	 */
	public void setEligibilityEndDt(Timestamp eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public long getLtcHistorySeq()
	{
		return ltcHistorySeq;
	}

	public void setLtcHistorySeq(long ltcHistorySeq)
	{
		this.ltcHistorySeq = ltcHistorySeq;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
