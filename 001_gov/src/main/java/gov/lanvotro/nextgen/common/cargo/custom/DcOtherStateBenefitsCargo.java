/*
 * Holds one benefit record for an individual, numbered by benefitSeq. It carries begin, end,
 * termination, discovery, report and verification-received Timestamps, city, county and state
 * fields, program and verification codes, and char switches. Every accessor assigns or returns a
 * field unchanged, so no date ordering, code lookup or place validation happens here. A rowid
 * string is set and read like any other property.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_OTHER_STATE_BENEFITS: a property per column, named as the column in camel case.
 */
public class DcOtherStateBenefitsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefits";

	private Timestamp benefitBeginDt;
	private Timestamp benefitEndDt;
	private long benefitSeq;
	private String city;
	/**
	 * A char like the Sw fields, so it reads as the zero character until set.
	 */
	private char countTanfLtLimit;
	private String county;
	private Timestamp discoveryDt;
	private long indvId;
	private String programCd;
	private Timestamp reportDt;
	/**
	 * An opaque String; this class neither builds nor parses it, and the setter accepts any value,
	 * including null.
	 */
	private String rowid;
	/**
	 * The state code, city and county are independent Strings; nothing ties them together here.
	 */
	private String stateCd;
	/**
	 * A separate field from benefitEndDt; setting one does not change the other.
	 */
	private Timestamp terminationDt;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private String verificationCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitBeginDt()
	{
		return benefitBeginDt;
	}

	/**
	 * Stores the reference, not a copy, so mutating the Timestamp later alters this bean.
	 */
	public void setBenefitBeginDt(Timestamp benefitBeginDt)
	{
		this.benefitBeginDt = benefitBeginDt;
	}

	public Timestamp getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(Timestamp benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public long getBenefitSeq()
	{
		return benefitSeq;
	}

	public void setBenefitSeq(long benefitSeq)
	{
		this.benefitSeq = benefitSeq;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public char getCountTanfLtLimit()
	{
		return countTanfLtLimit;
	}

	public void setCountTanfLtLimit(char countTanfLtLimit)
	{
		this.countTanfLtLimit = countTanfLtLimit;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public Timestamp getTerminationDt()
	{
		return terminationDt;
	}

	public void setTerminationDt(Timestamp terminationDt)
	{
		this.terminationDt = terminationDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	/**
	 * Returns the code verbatim, null until set.
	 */
	public String getVerificationCd()
	{
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd)
	{
		this.verificationCd = verificationCd;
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
