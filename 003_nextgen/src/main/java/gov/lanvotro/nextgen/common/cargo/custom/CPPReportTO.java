package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;

import java.util.ArrayList;
import java.util.List;

/**
 * Report holder for one case: scalar header fields plus one list per report section. Every list
 * starts as an empty ArrayList, so each getter returns a non-null list until its setter is handed
 * null.
 */
public class CPPReportTO {
	/**
	 * This is the fully qualified class name kept as a literal. A rename or move of the class
	 * leaves it stale unless it is changed by hand.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CPPReportTO";
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * reviewNumber and caseNumber are primitive longs. An unset value reads as 0, not null, so
	 * "never set" cannot be told apart from a stored 0.
	 */
	private long reviewNumber;
	private long caseNumber;
	/**
	 * Date-like header values are kept as preformatted text. This covers generationDate,
	 * applicationReceiveDate, reviewDate and applicationPeriod. Nothing here parses them or checks
	 * their order.
	 */
	private String generationDate;
	private String applicationReceiveDate;
	private String applicationSource;
	private String caseStatus;
	private String caseCountry;
	private String caseAction;
	private String caseAssignedTo;
	private String caseComments;
	/**
	 * phoneNum and caseComments are stored exactly as passed. There is no length, format or null
	 * check.
	 */
	private String phoneNum;
	private String reviewDate;
	private String applicationPeriod;
	

	/**
	 * active and inactive share the element type SearchDynaCustomCargo but are separate lists.
	 * Nothing in this class moves an entry from one to the other.
	 */
	private List<SearchDynaCustomCargo> active = new ArrayList<SearchDynaCustomCargo>();
	private List<SearchDynaCustomCargo> inactive = new ArrayList<SearchDynaCustomCargo>();
	private List<PDFHouseholdTO> householdDetails = new ArrayList<PDFHouseholdTO>();
	private List<PDFPersonDetailsTO> personDetails = new ArrayList<PDFPersonDetailsTO>();
	private List<PDFPersonAliasNamesTO> personAliasNames = new ArrayList<PDFPersonAliasNamesTO>();
	private List<PDFAuthRepTO> authRep = new ArrayList<PDFAuthRepTO>();
	private List<PDFPriIndvTO> priIndv = new ArrayList<PDFPriIndvTO>();
	private List<PDFPrgRequestTO> prgReq = new ArrayList<PDFPrgRequestTO>();
	/**
	 * prgReqExpq is its own list with its own element type. Filling prgReq does not fill it.
	 */
	private List<PDFPrgRequestExpTO> prgReqExpq = new ArrayList<PDFPrgRequestExpTO>();
	private List<PDFRelationTO> relation = new ArrayList<PDFRelationTO>();
	private List<PDFEducationTO> education = new ArrayList<PDFEducationTO>();
	private List<PDFLivingArrangeTO> livingArr = new ArrayList<PDFLivingArrangeTO>();
	private List<PDFPersonDemogTO> personDemog = new ArrayList<PDFPersonDemogTO>();
	/**
	 * Several sections hold Cargo types directly rather than PDF TO types: alien, emerliheap,
	 * disability, outofstate, roomboard, medicare, snap, ipv and hhneeds. No conversion between
	 * the two kinds happens here.
	 */
	private List<DcIndividualAlienCargo> alien = new ArrayList<DcIndividualAlienCargo>();
	private List<PDFLiheapTO> liheap = new ArrayList<PDFLiheapTO>();
	private List<DcEmergencyLiheapCargo> emerliheap = new ArrayList<DcEmergencyLiheapCargo>();
	private List<DcDisabilityCargo> disability = new ArrayList<DcDisabilityCargo>();
	private List<DcOtherStateBenefitsCargo> outofstate = new ArrayList<DcOtherStateBenefitsCargo>();
	private List<PDFPregnancyTO> pregnancy = new ArrayList<PDFPregnancyTO>();
	private List<PDFNewBornTO> newborn = new ArrayList<PDFNewBornTO>();
	private List<DcRoomBoardDeductionsCargo> roomboard = new ArrayList<DcRoomBoardDeductionsCargo>();
	private List<DcMedicareClaimCargo> medicare = new ArrayList<DcMedicareClaimCargo>();
	private List<PDFSplcDetailsTO> splhcc = new ArrayList<PDFSplcDetailsTO>();
	private List<PDFMinorParentTO> minorparent = new ArrayList<PDFMinorParentTO>();
	private List<PDFABAWDTO> abawd = new ArrayList<PDFABAWDTO>();
	private List<DcSnapEtServicesCargo> snap = new ArrayList<DcSnapEtServicesCargo>();
	private List<PDFPosEarnTO> posearn = new ArrayList<PDFPosEarnTO>();
	/**
	 * crossroad has the same element type as posearn but is a separate list. Items added to one
	 * never appear in the other.
	 */
	private List<PDFPosEarnTO> crossroad = new ArrayList<PDFPosEarnTO>();
	private List<PDFNonCompTO> noncomp = new ArrayList<PDFNonCompTO>();
	private List<DcIndvIpvSanctionsCargo> ipv = new ArrayList<DcIndvIpvSanctionsCargo>();
	/**
	 * hhneeds holds DcChildSuppNonCoopCargo, while hhneedsSum holds PDFHhNeedsSummaryTO. Despite
	 * the shared prefix they are unrelated lists.
	 */
	private List<DcChildSuppNonCoopCargo> hhneeds = new ArrayList<DcChildSuppNonCoopCargo>();
	private List<PDFAbsentParentChildTO> absparentchild = new ArrayList<PDFAbsentParentChildTO>();
	private List<PDFAbsentParentTO> absparent = new ArrayList<PDFAbsentParentTO>();
	private List<PDFAssetTO> assetSum = new ArrayList<PDFAssetTO>();
	private List<PDFIncomeSummaryTO> incomeSum = new ArrayList<PDFIncomeSummaryTO>();
	private List<PDFExpenseTO> expenseSum = new ArrayList<PDFExpenseTO>();
	private List<PDFHhNeedsSummaryTO> hhneedsSum = new ArrayList<PDFHhNeedsSummaryTO>();
	private List<PDFNoticeHistTO> notice = new ArrayList<PDFNoticeHistTO>();
	private List<PDFBenefitHistTO> benhist = new ArrayList<PDFBenefitHistTO>();
	private List<PDFLiheapVendorTO> liheapVndr = new ArrayList<PDFLiheapVendorTO>();
	private List<PDFCcapProviderTO> ccapVndr = new ArrayList<PDFCcapProviderTO>();
	private List<PDFInterfaceInfoTO> interfaceHist = new ArrayList<PDFInterfaceInfoTO>();
	
	
	public long getReviewNumber() {
		return reviewNumber;
	}
	public void setReviewNumber(long reviewNumber) {
		this.reviewNumber = reviewNumber;
	}
	public long getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}
	/**
	 * @return the generationDate
	 */
	public String getGenerationDate() {
		return generationDate;
	}
	/**
	 * @param generationDate the generationDate to set
	 */
	public void setGenerationDate(String generationDate) {
		this.generationDate = generationDate;
	}
	
	
	/**
	 * @return the applicationReceiveDate
	 */
	public String getApplicationReceiveDate() {
		return applicationReceiveDate;
	}
	/**
	 * @param applicationReceiveDate the applicationReceiveDate to set
	 */
	public void setApplicationReceiveDate(String applicationReceiveDate) {
		this.applicationReceiveDate = applicationReceiveDate;
	}
	
	/**
	 * Returns the stored list itself, not a copy. A caller may add rows to it in place instead of
	 * calling the setter. The same holds for every list getter in this class.
	 */
	public List<PDFPersonDetailsTO> getPersonDetails() {
		return personDetails;
	}
	public void setPersonDetails(List<PDFPersonDetailsTO> personDetails) {
		// Keeps the caller's list by reference, so later changes to that list show through here.
		// Passing null replaces the empty default, and the getter then returns null. Every list
		// setter in this class behaves this way.
		this.personDetails = personDetails;
	}
	public List<PDFPersonAliasNamesTO> getPersonAliasNames() {
		return personAliasNames;
	}
	public void setPersonAliasNames(List<PDFPersonAliasNamesTO> personAliasNames) {
		this.personAliasNames = personAliasNames;
	}
	public List<PDFAuthRepTO> getAuthRep() {
		return authRep;
	}
	public void setAuthRep(List<PDFAuthRepTO> authRep) {
		this.authRep = authRep;
	}
	public List<PDFPriIndvTO> getPriIndv() {
		return priIndv;
	}
	public void setPriIndv(List<PDFPriIndvTO> priIndv) {
		this.priIndv = priIndv;
	}
	public List<PDFPrgRequestTO> getPrgReq() {
		return prgReq;
	}
	public void setPrgReq(List<PDFPrgRequestTO> prgReq) {
		this.prgReq = prgReq;
	}
	public List<PDFPrgRequestExpTO> getPrgReqExpq() {
		return prgReqExpq;
	}
	public void setPrgReqExpq(List<PDFPrgRequestExpTO> prgReqExpq) {
		this.prgReqExpq = prgReqExpq;
	}
	public List<PDFRelationTO> getRelation() {
		return relation;
	}
	public void setRelation(List<PDFRelationTO> relation) {
		this.relation = relation;
	}
	public List<PDFEducationTO> getEducation() {
		return education;
	}
	public void setEducation(List<PDFEducationTO> education) {
		this.education = education;
	}
	public List<PDFLivingArrangeTO> getLivingArr() {
		return livingArr;
	}
	public void setLivingArr(List<PDFLivingArrangeTO> livingArr) {
		this.livingArr = livingArr;
	}
	/**
	 * @return the applicationSource
	 */
	public String getApplicationSource() {
		return applicationSource;
	}
	/**
	 * @param applicationSource the applicationSource to set
	 */
	public void setApplicationSource(String applicationSource) {
		this.applicationSource = applicationSource;
	}
	/**
	 * @return the caseStatus
	 */
	public String getCaseStatus() {
		return caseStatus;
	}
	/**
	 * @param caseStatus the caseStatus to set
	 */
	public void setCaseStatus(String caseStatus) {
		this.caseStatus = caseStatus;
	}
	/**
	 * @return the caseCountry
	 */
	public String getCaseCountry() {
		return caseCountry;
	}
	/**
	 * @param caseCountry the caseCountry to set
	 */
	public void setCaseCountry(String caseCountry) {
		this.caseCountry = caseCountry;
	}
	/**
	 * @return the caseAction
	 */
	public String getCaseAction() {
		return caseAction;
	}
	/**
	 * @param caseAction the caseAction to set
	 */
	public void setCaseAction(String caseAction) {
		this.caseAction = caseAction;
	}
	/**
	 * @return the caseAssignedTo
	 */
	public String getCaseAssignedTo() {
		return caseAssignedTo;
	}
	/**
	 * @param caseAssignedTo the caseAssignedTo to set
	 */
	public void setCaseAssignedTo(String caseAssignedTo) {
		this.caseAssignedTo = caseAssignedTo;
	}
	/**
	 * @return the householdDetails
	 */
	public List<PDFHouseholdTO> getHouseholdDetails() {
		return householdDetails;
	}
	/**
	 * @param householdDetails the householdDetails to set
	 */
	public void setHouseholdDetails(List<PDFHouseholdTO> householdDetails) {
		this.householdDetails = householdDetails;
	}
	/**
	 * @return the personDemog
	 */
	public List<PDFPersonDemogTO> getPersonDemog() {
		return personDemog;
	}
	/**
	 * @param personDemog the personDemog to set
	 */
	public void setPersonDemog(List<PDFPersonDemogTO> personDemog) {
		this.personDemog = personDemog;
	}
	/**
	 * @return the alien
	 */
	public List<DcIndividualAlienCargo> getAlien() {
		return alien;
	}
	/**
	 * @param alien the alien to set
	 */
	public void setAlien(List<DcIndividualAlienCargo> alien) {
		this.alien = alien;
	}
	/**
	 * @return the liheap
	 */
	public List<PDFLiheapTO> getLiheap() {
		return liheap;
	}
	/**
	 * @param liheap the liheap to set
	 */
	public void setLiheap(List<PDFLiheapTO> liheap) {
		this.liheap = liheap;
	}
	/**
	 * @return the emerliheap
	 */
	public List<DcEmergencyLiheapCargo> getEmerliheap() {
		return emerliheap;
	}
	/**
	 * @param emerliheap the emerliheap to set
	 */
	public void setEmerliheap(List<DcEmergencyLiheapCargo> emerliheap) {
		this.emerliheap = emerliheap;
	}
	/**
	 * @return the disability
	 */
	public List<DcDisabilityCargo> getDisability() {
		return disability;
	}
	/**
	 * @param disability the disability to set
	 */
	public void setDisability(List<DcDisabilityCargo> disability) {
		this.disability = disability;
	}
	/**
	 * @return the outofstate
	 */
	public List<DcOtherStateBenefitsCargo> getOutofstate() {
		return outofstate;
	}
	/**
	 * @param outofstate the outofstate to set
	 */
	public void setOutofstate(List<DcOtherStateBenefitsCargo> outofstate) {
		this.outofstate = outofstate;
	}
	/**
	 * @return the pregnancy
	 */
	public List<PDFPregnancyTO> getPregnancy() {
		return pregnancy;
	}
	/**
	 * @param pregnancy the pregnancy to set
	 */
	public void setPregnancy(List<PDFPregnancyTO> pregnancy) {
		this.pregnancy = pregnancy;
	}
	/**
	 * @return the newborn
	 */
	public List<PDFNewBornTO> getNewborn() {
		return newborn;
	}
	/**
	 * @param newborn the newborn to set
	 */
	public void setNewborn(List<PDFNewBornTO> newborn) {
		this.newborn = newborn;
	}
	/**
	 * @return the roomboard
	 */
	public List<DcRoomBoardDeductionsCargo> getRoomboard() {
		return roomboard;
	}
	/**
	 * @param roomboard the roomboard to set
	 */
	public void setRoomboard(List<DcRoomBoardDeductionsCargo> roomboard) {
		this.roomboard = roomboard;
	}
	/**
	 * @return the medicare
	 */
	public List<DcMedicareClaimCargo> getMedicare() {
		return medicare;
	}
	/**
	 * @param medicare the medicare to set
	 */
	public void setMedicare(List<DcMedicareClaimCargo> medicare) {
		this.medicare = medicare;
	}
	/**
	 * @return the splhcc
	 */
	public List<PDFSplcDetailsTO> getSplhcc() {
		return splhcc;
	}
	/**
	 * @param splhcc the splhcc to set
	 */
	public void setSplhcc(List<PDFSplcDetailsTO> splhcc) {
		this.splhcc = splhcc;
	}
	/**
	 * @return the minorparent
	 */
	public List<PDFMinorParentTO> getMinorparent() {
		return minorparent;
	}
	/**
	 * @param minorparent the minorparent to set
	 */
	public void setMinorparent(List<PDFMinorParentTO> minorparent) {
		this.minorparent = minorparent;
	}
	/**
	 * @return the abawd
	 */
	public List<PDFABAWDTO> getAbawd() {
		return abawd;
	}
	/**
	 * @param abawd the abawd to set
	 */
	public void setAbawd(List<PDFABAWDTO> abawd) {
		this.abawd = abawd;
	}
	/**
	 * @return the snap
	 */
	public List<DcSnapEtServicesCargo> getSnap() {
		return snap;
	}
	/**
	 * @param snap the snap to set
	 */
	public void setSnap(List<DcSnapEtServicesCargo> snap) {
		this.snap = snap;
	}
	/**
	 * @return the posearn
	 */
	public List<PDFPosEarnTO> getPosearn() {
		return posearn;
	}
	/**
	 * @param posearn the posearn to set
	 */
	public void setPosearn(List<PDFPosEarnTO> posearn) {
		this.posearn = posearn;
	}
	/**
	 * @return the crossroad
	 */
	public List<PDFPosEarnTO> getCrossroad() {
		return crossroad;
	}
	/**
	 * @param crossroad the crossroad to set
	 */
	public void setCrossroad(List<PDFPosEarnTO> crossroad) {
		this.crossroad = crossroad;
	}
	/**
	 * @return the noncomp
	 */
	public List<PDFNonCompTO> getNoncomp() {
		return noncomp;
	}
	/**
	 * @param noncomp the noncomp to set
	 */
	public void setNoncomp(List<PDFNonCompTO> noncomp) {
		this.noncomp = noncomp;
	}
	/**
	 * @return the ipv
	 */
	public List<DcIndvIpvSanctionsCargo> getIpv() {
		return ipv;
	}
	/**
	 * @param ipv the ipv to set
	 */
	public void setIpv(List<DcIndvIpvSanctionsCargo> ipv) {
		this.ipv = ipv;
	}
	/**
	 * @return the hhneeds
	 */
	public List<DcChildSuppNonCoopCargo> getHhneeds() {
		return hhneeds;
	}
	/**
	 * @param hhneeds the hhneeds to set
	 */
	public void setHhneeds(List<DcChildSuppNonCoopCargo> hhneeds) {
		this.hhneeds = hhneeds;
	}
	/**
	 * @return the absparentchild
	 */
	public List<PDFAbsentParentChildTO> getAbsparentchild() {
		return absparentchild;
	}
	/**
	 * @param absparentchild the absparentchild to set
	 */
	public void setAbsparentchild(List<PDFAbsentParentChildTO> absparentchild) {
		this.absparentchild = absparentchild;
	}
	/**
	 * @return the absparent
	 */
	public List<PDFAbsentParentTO> getAbsparent() {
		return absparent;
	}
	/**
	 * @param absparent the absparent to set
	 */
	public void setAbsparent(List<PDFAbsentParentTO> absparent) {
		this.absparent = absparent;
	}
	/**
	 * @return the assetSum
	 */
	public List<PDFAssetTO> getAssetSum() {
		return assetSum;
	}
	/**
	 * @param assetSum the assetSum to set
	 */
	public void setAssetSum(List<PDFAssetTO> assetSum) {
		this.assetSum = assetSum;
	}
	/**
	 * @return the incomeSum
	 */
	public List<PDFIncomeSummaryTO> getIncomeSum() {
		return incomeSum;
	}
	/**
	 * @param incomeSum the incomeSum to set
	 */
	public void setIncomeSum(List<PDFIncomeSummaryTO> incomeSum) {
		this.incomeSum = incomeSum;
	}
	/**
	 * @return the expenseSum
	 */
	public List<PDFExpenseTO> getExpenseSum() {
		return expenseSum;
	}
	/**
	 * @param expenseSum the expenseSum to set
	 */
	public void setExpenseSum(List<PDFExpenseTO> expenseSum) {
		this.expenseSum = expenseSum;
	}
	/**
	 * @return the hhneedsSum
	 */
	public List<PDFHhNeedsSummaryTO> getHhneedsSum() {
		return hhneedsSum;
	}
	/**
	 * @param hhneedsSum the hhneedsSum to set
	 */
	public void setHhneedsSum(List<PDFHhNeedsSummaryTO> hhneedsSum) {
		this.hhneedsSum = hhneedsSum;
	}
	/**
	 * @return the notice
	 */
	public List<PDFNoticeHistTO> getNotice() {
		return notice;
	}
	/**
	 * @param notice the notice to set
	 */
	public void setNotice(List<PDFNoticeHistTO> notice) {
		this.notice = notice;
	}
	/**
	 * @return the active
	 */
	public List<SearchDynaCustomCargo> getActive() {
		// The caller receives the same list this object holds. Clearing or adding to it changes
		// the report directly.
		return active;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(List<SearchDynaCustomCargo> active) {
		// Replacing active does not touch inactive. The caller keeps the two lists consistent.
		this.active = active;
	}
	/**
	 * @return the inactive
	 */
	public List<SearchDynaCustomCargo> getInactive() {
		return inactive;
	}
	/**
	 * @param inactive the inactive to set
	 */
	public void setInactive(List<SearchDynaCustomCargo> inactive) {
		this.inactive = inactive;
	}
	/**
	 * @return the caseComments
	 */
	public String getCaseComments() {
		return caseComments;
	}
	/**
	 * @param caseComments the caseComments to set
	 */
	public void setCaseComments(String caseComments) {
		this.caseComments = caseComments;
	}
	/**
	 * @return the phoneNum
	 */
	public String getPhoneNum() {
		return phoneNum;
	}
	/**
	 * @param phoneNum the phoneNum to set
	 */
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	/**
	 * @return the reviewDate
	 */
	public String getReviewDate() {
		return reviewDate;
	}
	/**
	 * @param reviewDate the reviewDate to set
	 */
	public void setReviewDate(String reviewDate) {
		this.reviewDate = reviewDate;
	}
	/**
	 * @return the applicationPeriod
	 */
	public String getApplicationPeriod() {
		return applicationPeriod;
	}
	/**
	 * @param applicationPeriod the applicationPeriod to set
	 */
	public void setApplicationPeriod(String applicationPeriod) {
		this.applicationPeriod = applicationPeriod;
	}
	/**
	 * @return the benhist
	 */
	public List<PDFBenefitHistTO> getBenhist() {
		// benhist starts empty. A report with no benefit history therefore yields an empty list
		// rather than null, unless null is set here.
		return benhist;
	}
	/**
	 * @param benhist the benhist to set
	 */
	public void setBenhist(List<PDFBenefitHistTO> benhist) {
		this.benhist = benhist;
	}
	/**
	 * @return the liheapVndr
	 */
	public List<PDFLiheapVendorTO> getLiheapVndr() {
		return liheapVndr;
	}
	/**
	 * @param liheapVndr the liheapVndr to set
	 */
	public void setLiheapVndr(List<PDFLiheapVendorTO> liheapVndr) {
		this.liheapVndr = liheapVndr;
	}
	/**
	 * @return the ccapVndr
	 */
	public List<PDFCcapProviderTO> getCcapVndr() {
		return ccapVndr;
	}
	/**
	 * @param ccapVndr the ccapVndr to set
	 */
	public void setCcapVndr(List<PDFCcapProviderTO> ccapVndr) {
		this.ccapVndr = ccapVndr;
	}
	/**
	 * @return the interfaceHist
	 */
	public List<PDFInterfaceInfoTO> getInterfaceHist() {
		// interfaceHist follows the same rules as the other sections. It is non-null by default
		// and returned without copying.
		return interfaceHist;
	}
	/**
	 * @param interfaceHist the interfaceHist to set
	 */
	public void setInterfaceHist(List<PDFInterfaceInfoTO> interfaceHist) {
		this.interfaceHist = interfaceHist;
	}
	
	
	

}
