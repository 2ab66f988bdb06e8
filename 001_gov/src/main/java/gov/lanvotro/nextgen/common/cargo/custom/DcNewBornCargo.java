/*
 * Holds one newborn record that mixes two date types: effective dates are java.sql.Timestamp,
 * while the discovery, report, relinquished and verification-received dates are java.util.Date.
 * Each setter stores its argument by reference and each getter returns that same object, so no
 * conversion between the two types happens here. Flags are chars and the individual id is a
 * primitive long.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_NEW_BORN: a property per column, named as the column in camel case.
 */
public class DcNewBornCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcNewBorn";

	/**
	 * A java.util.Date, not a Timestamp; a caller may still pass a Timestamp since it is a Date
	 * subclass, and the getter returns it unchanged.
	 */
	private Date discoveryDt;
	/**
	 * Timestamp keeps nanoseconds and Date only milliseconds; Timestamp.equals returns false when
	 * given a plain Date, even for the same instant.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private char livedWithMotherSw;
	private int momRelinqParentRightsSw;
	/**
	 * Zero character until set, like livedWithMotherSw and voidSw.
	 */
	private char motherMaEligibSw;
	/**
	 * Code strings are stored verbatim; nothing checks them against a list of allowed values.
	 */
	private String motherMaEligibVrfCd;
	private String motherMedicalAidToaCd;
	private Date relinquishedDt;
	private Date reportDt;
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Date getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Date discoveryDt)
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLivedWithMotherSw()
	{
		return livedWithMotherSw;
	}

	public void setLivedWithMotherSw(char livedWithMotherSw)
	{
		this.livedWithMotherSw = livedWithMotherSw;
	}

	public int getMomRelinqParentRightsSw()
	{
		return momRelinqParentRightsSw;
	}

	public void setMomRelinqParentRightsSw(int momRelinqParentRightsSw)
	{
		this.momRelinqParentRightsSw = momRelinqParentRightsSw;
	}

	public char getMotherMaEligibSw()
	{
		return motherMaEligibSw;
	}

	public void setMotherMaEligibSw(char motherMaEligibSw)
	{
		this.motherMaEligibSw = motherMaEligibSw;
	}

	public String getMotherMaEligibVrfCd()
	{
		return motherMaEligibVrfCd;
	}

	public void setMotherMaEligibVrfCd(String motherMaEligibVrfCd)
	{
		this.motherMaEligibVrfCd = motherMaEligibVrfCd;
	}

	public String getMotherMedicalAidToaCd()
	{
		return motherMedicalAidToaCd;
	}

	public void setMotherMedicalAidToaCd(String motherMedicalAidToaCd)
	{
		this.motherMedicalAidToaCd = motherMedicalAidToaCd;
	}

	public Date getRelinquishedDt()
	{
		return relinquishedDt;
	}

	public void setRelinquishedDt(Date relinquishedDt)
	{
		this.relinquishedDt = relinquishedDt;
	}

	public Date getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Date reportDt)
	{
		this.reportDt = reportDt;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	/**
	 * Stored by reference; a caller that later calls setTime on the same Date changes this bean
	 * too.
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
