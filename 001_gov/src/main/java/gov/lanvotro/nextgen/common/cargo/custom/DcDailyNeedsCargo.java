/*
 * Carries one daily-needs record for an individual: a sequence number, report, discovery and
 * effective dates, several need-code texts and a timeliness marker. It is a bean over
 * AuditType1Cargo with pass-through accessors. The dates are all Timestamps and the codes all
 * Strings, so values of each kind keep one type throughout the record.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_DAILY_NEEDS: a property per column, named as the column in camel case.
 */
public class DcDailyNeedsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeeds";

	/**
	 * dailyNeedSeqNum and indvId are primitive longs that read as 0 until set.
	 */
	private long dailyNeedSeqNum;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Each need-code field is a single String. Any list format inside it is neither parsed nor
	 * checked here, and an empty string and null are kept as given.
	 */
	private String equipmentNeedCodes;
	private long indvId;
	private String nursingNeedCodes;
	private String otherNeedCodes;
	private String personalNeedCodes;
	private Timestamp reportDt;
	private String respiteNeedCodes;
	/**
	 * timelySw is a char that starts at the char value 0 rather than a letter.
	 */
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getDailyNeedSeqNum()
	{
		return dailyNeedSeqNum;
	}

	public void setDailyNeedSeqNum(long dailyNeedSeqNum)
	{
		this.dailyNeedSeqNum = dailyNeedSeqNum;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	/**
	 * The effective dates are separate Timestamp references. Nothing keeps effBeginDt before
	 * effEndDt, and changing a returned Timestamp alters this record.
	 */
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

	public String getEquipmentNeedCodes()
	{
		return equipmentNeedCodes;
	}

	public void setEquipmentNeedCodes(String equipmentNeedCodes)
	{
		this.equipmentNeedCodes = equipmentNeedCodes;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getNursingNeedCodes()
	{
		return nursingNeedCodes;
	}

	public void setNursingNeedCodes(String nursingNeedCodes)
	{
		this.nursingNeedCodes = nursingNeedCodes;
	}

	public String getOtherNeedCodes()
	{
		return otherNeedCodes;
	}

	public void setOtherNeedCodes(String otherNeedCodes)
	{
		this.otherNeedCodes = otherNeedCodes;
	}

	public String getPersonalNeedCodes()
	{
		return personalNeedCodes;
	}

	public void setPersonalNeedCodes(String personalNeedCodes)
	{
		this.personalNeedCodes = personalNeedCodes;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getRespiteNeedCodes()
	{
		return respiteNeedCodes;
	}

	public void setRespiteNeedCodes(String respiteNeedCodes)
	{
		this.respiteNeedCodes = respiteNeedCodes;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
