/*
 * Holds one caregiver agency row as plain properties over AbstractType2Cargo, with accessors that
 * store and return values unchanged. The row's keys are the long fields careGiverAgencySeqNum,
 * fasSeqNum and indvId, and DcCaregiverAgencyTaskCargo declares fields with the same names and
 * types.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;

/**
 * One row of DC_CAREGIVER_AGENCY: a property per column, named as the column in camel case.
 */
public class DcCaregiverAgencyCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgency";

	/**
	 * agencyName and prefixName, firstName, midName, lastName and sufxName are independent
	 * Strings; nothing here requires any of them or builds a full name from them.
	 */
	private String agencyName;
	/**
	 * careGiverAgencySeqNum, fasSeqNum and indvId read 0 until set.
	 */
	private long careGiverAgencySeqNum;
	private String effectIfTerminatedCd;
	private long fasSeqNum;
	private String firstName;
	/**
	 * helpsWithOtherTasksSw and isPaidAttendentSw are int, not char like voidSw, so they read 0
	 * until set and accept any int value.
	 */
	private int helpsWithOtherTasksSw;
	private long indvId;
	private int isPaidAttendentSw;
	private String lastName;
	private String midName;
	/**
	 * Held independently of helpsWithOtherTasksSw; a reason code can be set whatever that int
	 * holds.
	 */
	private String notHelpOtherTasksRsnCd;
	private String prefixName;
	private String relationshipCd;
	private String sufxName;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyName()
	{
		return agencyName;
	}

	public void setAgencyName(String agencyName)
	{
		this.agencyName = agencyName;
	}

	public long getCareGiverAgencySeqNum()
	{
		return careGiverAgencySeqNum;
	}

	public void setCareGiverAgencySeqNum(long careGiverAgencySeqNum)
	{
		this.careGiverAgencySeqNum = careGiverAgencySeqNum;
	}

	public String getEffectIfTerminatedCd()
	{
		return effectIfTerminatedCd;
	}

	public void setEffectIfTerminatedCd(String effectIfTerminatedCd)
	{
		this.effectIfTerminatedCd = effectIfTerminatedCd;
	}

	public long getFasSeqNum()
	{
		return fasSeqNum;
	}

	public void setFasSeqNum(long fasSeqNum)
	{
		this.fasSeqNum = fasSeqNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public int getHelpsWithOtherTasksSw()
	{
		return helpsWithOtherTasksSw;
	}

	/**
	 * Stores any int, including negatives, without a range check.
	 */
	public void setHelpsWithOtherTasksSw(int helpsWithOtherTasksSw)
	{
		this.helpsWithOtherTasksSw = helpsWithOtherTasksSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getIsPaidAttendentSw()
	{
		return isPaidAttendentSw;
	}

	public void setIsPaidAttendentSw(int isPaidAttendentSw)
	{
		this.isPaidAttendentSw = isPaidAttendentSw;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getNotHelpOtherTasksRsnCd()
	{
		return notHelpOtherTasksRsnCd;
	}

	public void setNotHelpOtherTasksRsnCd(String notHelpOtherTasksRsnCd)
	{
		this.notHelpOtherTasksRsnCd = notHelpOtherTasksRsnCd;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRelationshipCd()
	{
		return relationshipCd;
	}

	public void setRelationshipCd(String relationshipCd)
	{
		this.relationshipCd = relationshipCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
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
