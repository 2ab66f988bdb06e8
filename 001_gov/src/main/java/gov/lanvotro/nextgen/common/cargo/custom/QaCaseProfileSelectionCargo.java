/*
 * Carries one case-profile selection record as a serializable bean in which every field but
 * reviewNum is a String. Each field is set and read through a paired setter and getter that store
 * and return the value unchanged. No setter checks, trims or derives anything, and no method reads
 * another field, so callers may fill the fields in any order. getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_CASE_PROFILE_SELECTION: a property per column, named as the column in camel case.
 */
public class QaCaseProfileSelectionCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Left at 1L so that streams written before a field was added still deserialize, with the new
	 * field null; editing the number breaks that with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package name joined to QaCaseProfileSelection, without the Cargo suffix, so it differs
	 * from getClass().getName(); type checks must compare against this constant and not the class
	 * name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelection";

	/**
	 * Each String field starts as null and keeps whatever text a setter passes, including null or
	 * empty text, because no setter here checks length, case or allowed values.
	 */
	private String abawd;
	private String absentParent;
	private String absentParentChild;
	private String alien;
	private String assetSummary;
	private String authRep;
	private String benIssuHist;
	private String caseComments;
	private String childSupportCoop;
	private String crossTanf;
	private String disability;
	private String education;
	private String emerLiheap;
	private String expScreenReq;
	private String expenseSummary;
	private String hhNeedsAssessSummary;
	private String householdInfo;
	private String incomeSummary;
	private String interfaceHistory;
	private String ipv;
	private String liheap;
	private String livingArrangement;
	private String medicare;
	private String minorParent;
	private String newborn;
	private String nonCompliance;
	private String noticeHistSum;
	private String outOfState;
	private String person;
	private String personAlias;
	private String personDemog;
	private String posEarnRightBenefit;
	private String pregnancy;
	private String priIndv;
	private String programReq;
	private String providerInfo;
	private String relationship;
	/**
	 * A boxed Long, unlike the Strings around it, so it stays null until it is set, and unboxing
	 * it into a long while null throws NullPointerException.
	 */
	private Long reviewNum;
	private String roomBoard;
	private String snapWorkReg;
	private String splHcc;
	private String vendorInfo;

	/**
	 * Bean introspection sees this as a read-only property named TYPE, because TYPE has no
	 * matching setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbawd()
	{
		return abawd;
	}

	/**
	 * Stores the reference as given, as every setter in this class does; a null argument is
	 * accepted and simply clears the field.
	 */
	public void setAbawd(String abawd)
	{
		this.abawd = abawd;
	}

	public String getAbsentParent()
	{
		return absentParent;
	}

	public void setAbsentParent(String absentParent)
	{
		this.absentParent = absentParent;
	}

	public String getAbsentParentChild()
	{
		return absentParentChild;
	}

	public void setAbsentParentChild(String absentParentChild)
	{
		this.absentParentChild = absentParentChild;
	}

	public String getAlien()
	{
		return alien;
	}

	public void setAlien(String alien)
	{
		this.alien = alien;
	}

	public String getAssetSummary()
	{
		return assetSummary;
	}

	public void setAssetSummary(String assetSummary)
	{
		this.assetSummary = assetSummary;
	}

	public String getAuthRep()
	{
		return authRep;
	}

	public void setAuthRep(String authRep)
	{
		this.authRep = authRep;
	}

	public String getBenIssuHist()
	{
		return benIssuHist;
	}

	public void setBenIssuHist(String benIssuHist)
	{
		this.benIssuHist = benIssuHist;
	}

	/**
	 * Returns the stored text exactly as it was set; no default is substituted when it is null.
	 */
	public String getCaseComments()
	{
		return caseComments;
	}

	public void setCaseComments(String caseComments)
	{
		this.caseComments = caseComments;
	}

	public String getChildSupportCoop()
	{
		return childSupportCoop;
	}

	public void setChildSupportCoop(String childSupportCoop)
	{
		this.childSupportCoop = childSupportCoop;
	}

	public String getCrossTanf()
	{
		return crossTanf;
	}

	public void setCrossTanf(String crossTanf)
	{
		this.crossTanf = crossTanf;
	}

	public String getDisability()
	{
		return disability;
	}

	public void setDisability(String disability)
	{
		this.disability = disability;
	}

	public String getEducation()
	{
		return education;
	}

	public void setEducation(String education)
	{
		this.education = education;
	}

	public String getEmerLiheap()
	{
		return emerLiheap;
	}

	public void setEmerLiheap(String emerLiheap)
	{
		this.emerLiheap = emerLiheap;
	}

	public String getExpScreenReq()
	{
		return expScreenReq;
	}

	public void setExpScreenReq(String expScreenReq)
	{
		this.expScreenReq = expScreenReq;
	}

	public String getExpenseSummary()
	{
		return expenseSummary;
	}

	public void setExpenseSummary(String expenseSummary)
	{
		this.expenseSummary = expenseSummary;
	}

	public String getHhNeedsAssessSummary()
	{
		return hhNeedsAssessSummary;
	}

	public void setHhNeedsAssessSummary(String hhNeedsAssessSummary)
	{
		this.hhNeedsAssessSummary = hhNeedsAssessSummary;
	}

	public String getHouseholdInfo()
	{
		return householdInfo;
	}

	public void setHouseholdInfo(String householdInfo)
	{
		this.householdInfo = householdInfo;
	}

	public String getIncomeSummary()
	{
		return incomeSummary;
	}

	public void setIncomeSummary(String incomeSummary)
	{
		this.incomeSummary = incomeSummary;
	}

	public String getInterfaceHistory()
	{
		return interfaceHistory;
	}

	public void setInterfaceHistory(String interfaceHistory)
	{
		this.interfaceHistory = interfaceHistory;
	}

	public String getIpv()
	{
		return ipv;
	}

	public void setIpv(String ipv)
	{
		this.ipv = ipv;
	}

	public String getLiheap()
	{
		return liheap;
	}

	public void setLiheap(String liheap)
	{
		this.liheap = liheap;
	}

	public String getLivingArrangement()
	{
		return livingArrangement;
	}

	public void setLivingArrangement(String livingArrangement)
	{
		this.livingArrangement = livingArrangement;
	}

	public String getMedicare()
	{
		return medicare;
	}

	public void setMedicare(String medicare)
	{
		this.medicare = medicare;
	}

	public String getMinorParent()
	{
		return minorParent;
	}

	public void setMinorParent(String minorParent)
	{
		this.minorParent = minorParent;
	}

	public String getNewborn()
	{
		return newborn;
	}

	public void setNewborn(String newborn)
	{
		this.newborn = newborn;
	}

	public String getNonCompliance()
	{
		return nonCompliance;
	}

	public void setNonCompliance(String nonCompliance)
	{
		this.nonCompliance = nonCompliance;
	}

	public String getNoticeHistSum()
	{
		return noticeHistSum;
	}

	public void setNoticeHistSum(String noticeHistSum)
	{
		this.noticeHistSum = noticeHistSum;
	}

	public String getOutOfState()
	{
		return outOfState;
	}

	public void setOutOfState(String outOfState)
	{
		this.outOfState = outOfState;
	}

	public String getPerson()
	{
		return person;
	}

	public void setPerson(String person)
	{
		this.person = person;
	}

	public String getPersonAlias()
	{
		return personAlias;
	}

	public void setPersonAlias(String personAlias)
	{
		this.personAlias = personAlias;
	}

	public String getPersonDemog()
	{
		return personDemog;
	}

	public void setPersonDemog(String personDemog)
	{
		this.personDemog = personDemog;
	}

	public String getPosEarnRightBenefit()
	{
		return posEarnRightBenefit;
	}

	public void setPosEarnRightBenefit(String posEarnRightBenefit)
	{
		this.posEarnRightBenefit = posEarnRightBenefit;
	}

	public String getPregnancy()
	{
		return pregnancy;
	}

	public void setPregnancy(String pregnancy)
	{
		this.pregnancy = pregnancy;
	}

	public String getPriIndv()
	{
		return priIndv;
	}

	public void setPriIndv(String priIndv)
	{
		this.priIndv = priIndv;
	}

	public String getProgramReq()
	{
		return programReq;
	}

	public void setProgramReq(String programReq)
	{
		this.programReq = programReq;
	}

	public String getProviderInfo()
	{
		return providerInfo;
	}

	public void setProviderInfo(String providerInfo)
	{
		this.providerInfo = providerInfo;
	}

	public String getRelationship()
	{
		return relationship;
	}

	public void setRelationship(String relationship)
	{
		this.relationship = relationship;
	}

	/**
	 * Returns the boxed value, so comparing two review numbers with == compares Long objects
	 * rather than numbers; use equals, or unbox after a null check.
	 */
	public Long getReviewNum()
	{
		return reviewNum;
	}

	/**
	 * Accepts null, which returns the review number to its unset state.
	 */
	public void setReviewNum(Long reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public String getRoomBoard()
	{
		return roomBoard;
	}

	public void setRoomBoard(String roomBoard)
	{
		this.roomBoard = roomBoard;
	}

	public String getSnapWorkReg()
	{
		return snapWorkReg;
	}

	public void setSnapWorkReg(String snapWorkReg)
	{
		this.snapWorkReg = snapWorkReg;
	}

	public String getSplHcc()
	{
		return splHcc;
	}

	public void setSplHcc(String splHcc)
	{
		this.splHcc = splHcc;
	}

	public String getVendorInfo()
	{
		return vendorInfo;
	}

	/**
	 * The last accessor pair; a new column needs its own field, getter and setter written the same
	 * way, since nothing in this class maps columns generically.
	 */
	public void setVendorInfo(String vendorInfo)
	{
		this.vendorInfo = vendorInfo;
	}
}
