/*
 * Carries one emergency assistance request as a mutable bean: a requested amount, case and request
 * numbers, type and status codes, a vendor id and a block of one-character reason and verification
 * switches. Each getter returns its field and each setter overwrites it without validation. A new
 * object reads 0.0, 0, null or the char value 0 until filled. getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EMERGENCY_ASSIST: a property per column, named as the column in camel case.
 */
public class DcEmergencyAssistCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L so the serial version does not follow the field list; a different value makes
	 * earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssist";

	/**
	 * Primitive double: binary floating point, so a value such as 0.1 is not held exactly, and an
	 * unset request reads 0.0.
	 */
	private double amtRequested;
	private String assistTypeCd;
	private char cancelEvictionVerfSw;
	/**
	 * caseNum and emId are primitive longs; here caseNum cannot be null, unlike the Long caseNum
	 * in DcEmergencyLiheapCargo.
	 */
	private long caseNum;
	private long emId;
	/**
	 * The emer...Sw fields through emerUnforeseenEvtSw are independent chars; nothing here
	 * requires any one, or only one, of them to be set.
	 */
	private char emerBasicNeedsExpSw;
	private char emerCfsdSw;
	private char emerChildCaretakerSw;
	private char emerDestituteSw;
	private char emerOtherspendSw;
	private char emerOthrReasonSw;
	private char emerResourcesSw;
	private char emerResoveSw;
	private char emerUnforeseenEvtSw;
	private char ownShelterVerfSw;
	private char repairEstimateVerfSw;
	/**
	 * A Timestamp, so it keeps sub-second precision when set with it.
	 */
	private Timestamp reqDate;
	/**
	 * Held as int, so its range tops out at Integer.MAX_VALUE (2147483647).
	 */
	private int serviceReqSeqNum;
	private String serviceStatusCd;
	private String serviceTypeCd;
	/**
	 * Stored as given, null included; nothing here builds or clears it.
	 */
	private String ssDisplayMessage;
	private char transportEssVerfSw;
	/**
	 * A String although the other ids in this class are longs, so it can hold non-digit text or
	 * null.
	 */
	private String vendorId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtRequested()
	{
		return amtRequested;
	}

	/**
	 * Negative, NaN and infinite values are all stored as given.
	 */
	public void setAmtRequested(double amtRequested)
	{
		this.amtRequested = amtRequested;
	}

	public String getAssistTypeCd()
	{
		return assistTypeCd;
	}

	public void setAssistTypeCd(String assistTypeCd)
	{
		this.assistTypeCd = assistTypeCd;
	}

	public char getCancelEvictionVerfSw()
	{
		return cancelEvictionVerfSw;
	}

	public void setCancelEvictionVerfSw(char cancelEvictionVerfSw)
	{
		this.cancelEvictionVerfSw = cancelEvictionVerfSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEmId()
	{
		return emId;
	}

	public void setEmId(long emId)
	{
		this.emId = emId;
	}

	public char getEmerBasicNeedsExpSw()
	{
		return emerBasicNeedsExpSw;
	}

	public void setEmerBasicNeedsExpSw(char emerBasicNeedsExpSw)
	{
		this.emerBasicNeedsExpSw = emerBasicNeedsExpSw;
	}

	public char getEmerCfsdSw()
	{
		return emerCfsdSw;
	}

	public void setEmerCfsdSw(char emerCfsdSw)
	{
		this.emerCfsdSw = emerCfsdSw;
	}

	public char getEmerChildCaretakerSw()
	{
		return emerChildCaretakerSw;
	}

	public void setEmerChildCaretakerSw(char emerChildCaretakerSw)
	{
		this.emerChildCaretakerSw = emerChildCaretakerSw;
	}

	public char getEmerDestituteSw()
	{
		return emerDestituteSw;
	}

	public void setEmerDestituteSw(char emerDestituteSw)
	{
		this.emerDestituteSw = emerDestituteSw;
	}

	public char getEmerOtherspendSw()
	{
		return emerOtherspendSw;
	}

	public void setEmerOtherspendSw(char emerOtherspendSw)
	{
		this.emerOtherspendSw = emerOtherspendSw;
	}

	public char getEmerOthrReasonSw()
	{
		return emerOthrReasonSw;
	}

	public void setEmerOthrReasonSw(char emerOthrReasonSw)
	{
		this.emerOthrReasonSw = emerOthrReasonSw;
	}

	public char getEmerResourcesSw()
	{
		return emerResourcesSw;
	}

	public void setEmerResourcesSw(char emerResourcesSw)
	{
		this.emerResourcesSw = emerResourcesSw;
	}

	public char getEmerResoveSw()
	{
		return emerResoveSw;
	}

	public void setEmerResoveSw(char emerResoveSw)
	{
		this.emerResoveSw = emerResoveSw;
	}

	public char getEmerUnforeseenEvtSw()
	{
		return emerUnforeseenEvtSw;
	}

	public void setEmerUnforeseenEvtSw(char emerUnforeseenEvtSw)
	{
		this.emerUnforeseenEvtSw = emerUnforeseenEvtSw;
	}

	public char getOwnShelterVerfSw()
	{
		return ownShelterVerfSw;
	}

	public void setOwnShelterVerfSw(char ownShelterVerfSw)
	{
		this.ownShelterVerfSw = ownShelterVerfSw;
	}

	public char getRepairEstimateVerfSw()
	{
		return repairEstimateVerfSw;
	}

	public void setRepairEstimateVerfSw(char repairEstimateVerfSw)
	{
		this.repairEstimateVerfSw = repairEstimateVerfSw;
	}

	public Timestamp getReqDate()
	{
		return reqDate;
	}

	/**
	 * Stores the Timestamp reference itself, so later changes to that object through setTime show
	 * through getReqDate.
	 */
	public void setReqDate(Timestamp reqDate)
	{
		this.reqDate = reqDate;
	}

	public int getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(int serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public String getServiceStatusCd()
	{
		return serviceStatusCd;
	}

	public void setServiceStatusCd(String serviceStatusCd)
	{
		this.serviceStatusCd = serviceStatusCd;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getTransportEssVerfSw()
	{
		return transportEssVerfSw;
	}

	public void setTransportEssVerfSw(char transportEssVerfSw)
	{
		this.transportEssVerfSw = transportEssVerfSw;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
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
