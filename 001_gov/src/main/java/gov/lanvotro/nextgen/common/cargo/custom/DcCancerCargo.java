/*
 * Holds one cancer record row as plain properties over AuditType0Cargo, passing values through
 * unchanged. The effective range mixes types, with effBeginDt a Timestamp but effEndDt a String,
 * so ordering the two needs a conversion this class does not perform.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CANCER: a property per column, named as the column in camel case.
 */
public class DcCancerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCancer";

	/**
	 * actualTreatmentEndDt and diagnosisDt are Timestamps with no ordering check between them.
	 */
	private Timestamp actualTreatmentEndDt;
	/**
	 * cncrSeqNum and indvId are primitive long and read 0 until set.
	 */
	private long cncrSeqNum;
	private Timestamp diagnosisDt;
	private Timestamp effBeginDt;
	private String effEndDt;
	private long indvId;
	private String insuranceInd;
	private String screenedInd;
	private String siteAdminNm;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActualTreatmentEndDt()
	{
		return actualTreatmentEndDt;
	}

	public void setActualTreatmentEndDt(Timestamp actualTreatmentEndDt)
	{
		this.actualTreatmentEndDt = actualTreatmentEndDt;
	}

	public long getCncrSeqNum()
	{
		return cncrSeqNum;
	}

	public void setCncrSeqNum(long cncrSeqNum)
	{
		this.cncrSeqNum = cncrSeqNum;
	}

	public Timestamp getDiagnosisDt()
	{
		return diagnosisDt;
	}

	public void setDiagnosisDt(Timestamp diagnosisDt)
	{
		this.diagnosisDt = diagnosisDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	/**
	 * Accepts any text as the end date; no date format is checked.
	 */
	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInsuranceInd()
	{
		return insuranceInd;
	}

	public void setInsuranceInd(String insuranceInd)
	{
		this.insuranceInd = insuranceInd;
	}

	public String getScreenedInd()
	{
		return screenedInd;
	}

	public void setScreenedInd(String screenedInd)
	{
		this.screenedInd = screenedInd;
	}

	public String getSiteAdminNm()
	{
		return siteAdminNm;
	}

	public void setSiteAdminNm(String siteAdminNm)
	{
		this.siteAdminNm = siteAdminNm;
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
