/*
 * Holds one record of seventeen fields on AbstractType1Cargo: primitive long keys, char switches,
 * text codes and numbers, four Timestamps, one java.util.Date, and a nullable Long indvId.
 * Accessors only read or assign, with no range, ordering or format checks between fields. getTYPE
 * returns a fixed qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC3_RD_PARTY_RES: a property per column, named as the column in camel case.
 */
public class Dc3RdPartyResCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyRes";

	private long caseNum;
	/**
	 * The char switches default to the zero char when unset, while timelySw is a String that
	 * defaults to null, so checks on the two kinds of switch differ.
	 */
	private char comprehensivePlanFirstSw;
	private String coverageTypeCd;
	private char dchSw;
	private Timestamp discoveryDt;
	/**
	 * effBeginDt and effEndDt are stored independently, so an end before the begin is accepted.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String histNavInd;
	/**
	 * indvId is a boxed Long and can be null; unboxing the getter's result into a long throws
	 * NullPointerException when it is unset.
	 */
	private Long indvId;
	private String insuranceNum;
	private String policyNum;
	private Timestamp reportDt;
	private long sequenceNum;
	private String thirdPartyResVrfCd;
	private String timelySw;
	/**
	 * Declared as java.util.Date while the other dates are Timestamps. Since Timestamp extends
	 * Date, setVerfReceivedDt also accepts a Timestamp.
	 */
	private Date verfReceivedDt;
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

	public char getComprehensivePlanFirstSw()
	{
		return comprehensivePlanFirstSw;
	}

	public void setComprehensivePlanFirstSw(char comprehensivePlanFirstSw)
	{
		this.comprehensivePlanFirstSw = comprehensivePlanFirstSw;
	}

	public String getCoverageTypeCd()
	{
		return coverageTypeCd;
	}

	public void setCoverageTypeCd(String coverageTypeCd)
	{
		this.coverageTypeCd = coverageTypeCd;
	}

	public char getDchSw()
	{
		return dchSw;
	}

	public void setDchSw(char dchSw)
	{
		this.dchSw = dchSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getInsuranceNum()
	{
		return insuranceNum;
	}

	public void setInsuranceNum(String insuranceNum)
	{
		this.insuranceNum = insuranceNum;
	}

	public String getPolicyNum()
	{
		return policyNum;
	}

	public void setPolicyNum(String policyNum)
	{
		this.policyNum = policyNum;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getThirdPartyResVrfCd()
	{
		return thirdPartyResVrfCd;
	}

	public void setThirdPartyResVrfCd(String thirdPartyResVrfCd)
	{
		this.thirdPartyResVrfCd = thirdPartyResVrfCd;
	}

	public String getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(String timelySw)
	{
		this.timelySw = timelySw;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	/**
	 * Keeps the caller's Date object, so mutating that object afterwards changes this field as
	 * well.
	 */
	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
