/*
 * Holds the answers of one child-care service plan in a serializable bean of thirty-nine fields
 * whose accessors pass values in and out without checks, leaving the meaning of each Sw flag and
 * free-text field to the code that fills and reads it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CC_SERVICE_PLAN: a property per column, named as the column in camel case.
 */
public class DcCcServicePlanCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing fields does not change the serialized class version, and a
	 * stream written before such a change still reads back, with any added field left at its
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix, so it differs from this class's
	 * own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCcServicePlan";

	private String authChildCareSw;
	private String backupChlidPlan;
	/**
	 * A primitive long, so an unset case number reads 0 rather than null.
	 */
	private long caseNum;
	private String childSupportExplain;
	/**
	 * Pairs by name with childSupportExplain above, but nothing here ties the two, so either one
	 * can be set alone.
	 */
	private char childSupportReceiveSw;
	private char complyCopayRequSw;
	private char complyLocalDeptReqsSw;
	private String consumerEducationSw;
	private String educationTrainingSw;
	/**
	 * Only a begin Timestamp is held; this bean has no matching end field.
	 */
	private Timestamp effBeginDt;
	private String employmentGoals;
	private String goalOtherExplain;
	/**
	 * Each ...OtherSw char has a ...OtherExplain String beside it (goal, localDeptResp, objective,
	 * parentResp, typeTransport); the bean does not keep the two in step, so clearing a flag
	 * leaves its text in place.
	 */
	private char goalOtherSw;
	private String localDeptRespOtherExplain;
	private char localDeptRespOtherSw;
	private String maintainEmploymentSw;
	private String maintainOngoingEmploymentSw;
	private String objectiveOtherExplain;
	private char objectiveOtherSw;
	private String otherFamilyNeeds;
	private String otherInstateBenefitsReceive;
	private String otherSuppServicesSw;
	private String parentRespOtherExplain;
	private char parentRespOtherSw;
	private char payRequVendorFeesSw;
	private String personalVehicleSw;
	private String protectPreventChildSw;
	private String publicTransportationSw;
	private String qualityChildCareInfoSw;
	private String referralCommunityResourceSw;
	/**
	 * The digits are part of the name, so the bean property seen by introspection is
	 * repReq10DaysSw.
	 */
	private char repReq10DaysSw;
	private String saftyWellBeingChildrenSw;
	private char satisProgressEduTrainingSw;
	private String selfSufficienySw;
	private String typeTransportOtherExplain;
	private char typeTransportOtherSw;
	/**
	 * The three whereAfter fields are free-text Strings; nothing here derives one from another or
	 * reads their suffixes.
	 */
	private String whereAfter2y;
	private String whereAfter5y;
	private String whereAfter6m;

	/**
	 * Returns the static constant, the same string for every instance; with no setter,
	 * introspection treats TYPE as read-only.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthChildCareSw()
	{
		return authChildCareSw;
	}

	/**
	 * Stores the String as given; null or empty text is kept as it is, not turned into a default.
	 */
	public void setAuthChildCareSw(String authChildCareSw)
	{
		this.authChildCareSw = authChildCareSw;
	}

	public String getBackupChlidPlan()
	{
		return backupChlidPlan;
	}

	public void setBackupChlidPlan(String backupChlidPlan)
	{
		this.backupChlidPlan = backupChlidPlan;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildSupportExplain()
	{
		return childSupportExplain;
	}

	public void setChildSupportExplain(String childSupportExplain)
	{
		this.childSupportExplain = childSupportExplain;
	}

	public char getChildSupportReceiveSw()
	{
		return childSupportReceiveSw;
	}

	public void setChildSupportReceiveSw(char childSupportReceiveSw)
	{
		this.childSupportReceiveSw = childSupportReceiveSw;
	}

	public char getComplyCopayRequSw()
	{
		return complyCopayRequSw;
	}

	public void setComplyCopayRequSw(char complyCopayRequSw)
	{
		this.complyCopayRequSw = complyCopayRequSw;
	}

	public char getComplyLocalDeptReqsSw()
	{
		return complyLocalDeptReqsSw;
	}

	public void setComplyLocalDeptReqsSw(char complyLocalDeptReqsSw)
	{
		this.complyLocalDeptReqsSw = complyLocalDeptReqsSw;
	}

	public String getConsumerEducationSw()
	{
		return consumerEducationSw;
	}

	public void setConsumerEducationSw(String consumerEducationSw)
	{
		this.consumerEducationSw = consumerEducationSw;
	}

	public String getEducationTrainingSw()
	{
		return educationTrainingSw;
	}

	public void setEducationTrainingSw(String educationTrainingSw)
	{
		this.educationTrainingSw = educationTrainingSw;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the caller's Timestamp itself, not a copy, so later changes to that object show
	 * through getEffBeginDt.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEmploymentGoals()
	{
		return employmentGoals;
	}

	/**
	 * Free text stored unchecked; any length or content the caller passes is kept.
	 */
	public void setEmploymentGoals(String employmentGoals)
	{
		this.employmentGoals = employmentGoals;
	}

	public String getGoalOtherExplain()
	{
		return goalOtherExplain;
	}

	public void setGoalOtherExplain(String goalOtherExplain)
	{
		this.goalOtherExplain = goalOtherExplain;
	}

	public char getGoalOtherSw()
	{
		return goalOtherSw;
	}

	public void setGoalOtherSw(char goalOtherSw)
	{
		this.goalOtherSw = goalOtherSw;
	}

	public String getLocalDeptRespOtherExplain()
	{
		return localDeptRespOtherExplain;
	}

	public void setLocalDeptRespOtherExplain(String localDeptRespOtherExplain)
	{
		this.localDeptRespOtherExplain = localDeptRespOtherExplain;
	}

	public char getLocalDeptRespOtherSw()
	{
		return localDeptRespOtherSw;
	}

	public void setLocalDeptRespOtherSw(char localDeptRespOtherSw)
	{
		this.localDeptRespOtherSw = localDeptRespOtherSw;
	}

	public String getMaintainEmploymentSw()
	{
		return maintainEmploymentSw;
	}

	public void setMaintainEmploymentSw(String maintainEmploymentSw)
	{
		this.maintainEmploymentSw = maintainEmploymentSw;
	}

	public String getMaintainOngoingEmploymentSw()
	{
		return maintainOngoingEmploymentSw;
	}

	public void setMaintainOngoingEmploymentSw(String maintainOngoingEmploymentSw)
	{
		this.maintainOngoingEmploymentSw = maintainOngoingEmploymentSw;
	}

	public String getObjectiveOtherExplain()
	{
		return objectiveOtherExplain;
	}

	public void setObjectiveOtherExplain(String objectiveOtherExplain)
	{
		this.objectiveOtherExplain = objectiveOtherExplain;
	}

	public char getObjectiveOtherSw()
	{
		return objectiveOtherSw;
	}

	public void setObjectiveOtherSw(char objectiveOtherSw)
	{
		this.objectiveOtherSw = objectiveOtherSw;
	}

	public String getOtherFamilyNeeds()
	{
		return otherFamilyNeeds;
	}

	public void setOtherFamilyNeeds(String otherFamilyNeeds)
	{
		this.otherFamilyNeeds = otherFamilyNeeds;
	}

	public String getOtherInstateBenefitsReceive()
	{
		return otherInstateBenefitsReceive;
	}

	public void setOtherInstateBenefitsReceive(String otherInstateBenefitsReceive)
	{
		this.otherInstateBenefitsReceive = otherInstateBenefitsReceive;
	}

	public String getOtherSuppServicesSw()
	{
		return otherSuppServicesSw;
	}

	public void setOtherSuppServicesSw(String otherSuppServicesSw)
	{
		this.otherSuppServicesSw = otherSuppServicesSw;
	}

	public String getParentRespOtherExplain()
	{
		return parentRespOtherExplain;
	}

	public void setParentRespOtherExplain(String parentRespOtherExplain)
	{
		this.parentRespOtherExplain = parentRespOtherExplain;
	}

	public char getParentRespOtherSw()
	{
		return parentRespOtherSw;
	}

	public void setParentRespOtherSw(char parentRespOtherSw)
	{
		this.parentRespOtherSw = parentRespOtherSw;
	}

	public char getPayRequVendorFeesSw()
	{
		return payRequVendorFeesSw;
	}

	public void setPayRequVendorFeesSw(char payRequVendorFeesSw)
	{
		this.payRequVendorFeesSw = payRequVendorFeesSw;
	}

	public String getPersonalVehicleSw()
	{
		return personalVehicleSw;
	}

	public void setPersonalVehicleSw(String personalVehicleSw)
	{
		this.personalVehicleSw = personalVehicleSw;
	}

	public String getProtectPreventChildSw()
	{
		return protectPreventChildSw;
	}

	public void setProtectPreventChildSw(String protectPreventChildSw)
	{
		this.protectPreventChildSw = protectPreventChildSw;
	}

	public String getPublicTransportationSw()
	{
		return publicTransportationSw;
	}

	public void setPublicTransportationSw(String publicTransportationSw)
	{
		this.publicTransportationSw = publicTransportationSw;
	}

	public String getQualityChildCareInfoSw()
	{
		return qualityChildCareInfoSw;
	}

	public void setQualityChildCareInfoSw(String qualityChildCareInfoSw)
	{
		this.qualityChildCareInfoSw = qualityChildCareInfoSw;
	}

	public String getReferralCommunityResourceSw()
	{
		return referralCommunityResourceSw;
	}

	public void setReferralCommunityResourceSw(String referralCommunityResourceSw)
	{
		this.referralCommunityResourceSw = referralCommunityResourceSw;
	}

	public char getRepReq10DaysSw()
	{
		return repReq10DaysSw;
	}

	public void setRepReq10DaysSw(char repReq10DaysSw)
	{
		this.repReq10DaysSw = repReq10DaysSw;
	}

	public String getSaftyWellBeingChildrenSw()
	{
		return saftyWellBeingChildrenSw;
	}

	public void setSaftyWellBeingChildrenSw(String saftyWellBeingChildrenSw)
	{
		this.saftyWellBeingChildrenSw = saftyWellBeingChildrenSw;
	}

	public char getSatisProgressEduTrainingSw()
	{
		return satisProgressEduTrainingSw;
	}

	/**
	 * A char, so a String answer must be reduced to one character by the caller before it can be
	 * stored here.
	 */
	public void setSatisProgressEduTrainingSw(char satisProgressEduTrainingSw)
	{
		this.satisProgressEduTrainingSw = satisProgressEduTrainingSw;
	}

	public String getSelfSufficienySw()
	{
		return selfSufficienySw;
	}

	public void setSelfSufficienySw(String selfSufficienySw)
	{
		this.selfSufficienySw = selfSufficienySw;
	}

	public String getTypeTransportOtherExplain()
	{
		return typeTransportOtherExplain;
	}

	public void setTypeTransportOtherExplain(String typeTransportOtherExplain)
	{
		this.typeTransportOtherExplain = typeTransportOtherExplain;
	}

	public char getTypeTransportOtherSw()
	{
		return typeTransportOtherSw;
	}

	public void setTypeTransportOtherSw(char typeTransportOtherSw)
	{
		this.typeTransportOtherSw = typeTransportOtherSw;
	}

	public String getWhereAfter2y()
	{
		return whereAfter2y;
	}

	public void setWhereAfter2y(String whereAfter2y)
	{
		this.whereAfter2y = whereAfter2y;
	}

	public String getWhereAfter5y()
	{
		return whereAfter5y;
	}

	public void setWhereAfter5y(String whereAfter5y)
	{
		this.whereAfter5y = whereAfter5y;
	}

	public String getWhereAfter6m()
	{
		return whereAfter6m;
	}

	public void setWhereAfter6m(String whereAfter6m)
	{
		this.whereAfter6m = whereAfter6m;
	}
}
