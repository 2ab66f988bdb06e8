package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICAL_NECESSITY: a property per column, named as the column in camel case.
 */
public class DcMedicalNecessityCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name that getTYPE returns for every instance: the package plus the class name without
	 * its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessity";

	/**
	 * Each code field is a String, stored as given; nothing limits its length or checks it against
	 * a list.
	 */
	private String appealingNecessityCd;
	private String dcStatusCd;
	private String describeNecessityCd;
	private Timestamp discoveryDt;
	/**
	 * effBeginDt and effEndDt are set separately, and no setter checks that begin is not after
	 * end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private String medicalNecessityCd;
	/**
	 * Primitive long, so it reads 0 until set; a 0 here is indistinguishable from an id that was
	 * never assigned.
	 */
	private long medicalNecessityId;
	private Timestamp reportDt;
	/**
	 * Plain text with no format check; it is independent of medicalNecessityId and is not derived
	 * from it.
	 */
	private String rowid;
	private String sasStatusCd;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppealingNecessityCd()
	{
		return appealingNecessityCd;
	}

	public void setAppealingNecessityCd(String appealingNecessityCd)
	{
		this.appealingNecessityCd = appealingNecessityCd;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
	}

	public String getDescribeNecessityCd()
	{
		return describeNecessityCd;
	}

	public void setDescribeNecessityCd(String describeNecessityCd)
	{
		this.describeNecessityCd = describeNecessityCd;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMedicalNecessityCd()
	{
		return medicalNecessityCd;
	}

	public void setMedicalNecessityCd(String medicalNecessityCd)
	{
		this.medicalNecessityCd = medicalNecessityCd;
	}

	public long getMedicalNecessityId()
	{
		return medicalNecessityId;
	}

	public void setMedicalNecessityId(long medicalNecessityId)
	{
		this.medicalNecessityId = medicalNecessityId;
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

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
