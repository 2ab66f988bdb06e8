/*
 * Carries one SNAP ET service record for an individual. It holds exemption reason and verification
 * codes, a form status and signed date, an effective range, discovery and report dates, a row id
 * and a sequence number. Every accessor reads or writes one field only, and nothing here checks
 * that codes are known or that dates are in order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_SNAP_ET_SERVICES: a property per column, named as the column in camel case.
 */
public class DcSnapEtServicesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServices";

	/**
	 * Stored separately from exemptionRsnCd; nothing here derives one from the other.
	 */
	private String bestExemptionRsnCd;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String exemptionRsnCd;
	private String exemptionVrfCd;
	private String formStatus;
	private long indvId;
	private Timestamp reportDt;
	/**
	 * Text held and returned as given; this class neither builds nor parses it.
	 */
	private String rowid;
	/**
	 * Boxed Long, so it is null until set; assigning getSnapEtSeqNum to a long unboxes it and
	 * throws a NullPointerException when it is null.
	 */
	private Long snapEtSeqNum;
	private Timestamp snapFormSignedDt;
	/**
	 * Reads as the char zero value until set.
	 */
	private char timelySw;
	/**
	 * A java.util.Date rather than a Timestamp; a Timestamp passed to the setter is kept as that
	 * Timestamp object and returned as is.
	 */
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBestExemptionRsnCd()
	{
		return bestExemptionRsnCd;
	}

	public void setBestExemptionRsnCd(String bestExemptionRsnCd)
	{
		this.bestExemptionRsnCd = bestExemptionRsnCd;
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

	public String getExemptionRsnCd()
	{
		return exemptionRsnCd;
	}

	public void setExemptionRsnCd(String exemptionRsnCd)
	{
		this.exemptionRsnCd = exemptionRsnCd;
	}

	public String getExemptionVrfCd()
	{
		return exemptionVrfCd;
	}

	public void setExemptionVrfCd(String exemptionVrfCd)
	{
		this.exemptionVrfCd = exemptionVrfCd;
	}

	public String getFormStatus()
	{
		return formStatus;
	}

	public void setFormStatus(String formStatus)
	{
		this.formStatus = formStatus;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public Long getSnapEtSeqNum()
	{
		return snapEtSeqNum;
	}

	/**
	 * Accepts null, which returns the sequence to its unset state.
	 */
	public void setSnapEtSeqNum(Long snapEtSeqNum)
	{
		this.snapEtSeqNum = snapEtSeqNum;
	}

	public Timestamp getSnapFormSignedDt()
	{
		return snapFormSignedDt;
	}

	public void setSnapFormSignedDt(Timestamp snapFormSignedDt)
	{
		this.snapFormSignedDt = snapFormSignedDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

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
