/*
 * Holds one DC_MEDICAL_APPROVAL row as a mutable bean built on AuditType1Cargo. Every column maps
 * to one private field with a plain getter and setter, and no setter validates or changes its
 * value. getTYPE returns a fixed static name. The two ids are primitive longs, while the dates and
 * codes are object fields that stay null until a caller sets them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICAL_APPROVAL: a property per column, named as the column in camel case.
 */
public class DcMedicalApprovalCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name returned by getTYPE: the package plus the class name minus Cargo, the same for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalApproval";

	private String doctorOrderStatusCd;
	/**
	 * effBeginDt and effEndDt are stored exactly as given; no setter checks that begin precedes
	 * end, or that either is present.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * indvId and medApprovalSeq are primitive longs that start at 0, so a row whose ids were never
	 * set reads the same as one set to 0.
	 */
	private long indvId;
	private long medApprovalSeq;
	private String phyLicenseNum;
	private Timestamp reportDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDoctorOrderStatusCd()
	{
		return doctorOrderStatusCd;
	}

	public void setDoctorOrderStatusCd(String doctorOrderStatusCd)
	{
		this.doctorOrderStatusCd = doctorOrderStatusCd;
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

	public long getMedApprovalSeq()
	{
		return medApprovalSeq;
	}

	public void setMedApprovalSeq(long medApprovalSeq)
	{
		this.medApprovalSeq = medApprovalSeq;
	}

	public String getPhyLicenseNum()
	{
		return phyLicenseNum;
	}

	public void setPhyLicenseNum(String phyLicenseNum)
	{
		this.phyLicenseNum = phyLicenseNum;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}
}
