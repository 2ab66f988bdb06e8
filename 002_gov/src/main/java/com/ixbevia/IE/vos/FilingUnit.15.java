package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Value object for a filing unit. Holds eligibility, resource and limit fields,
 * plus a helper that builds a person resource detail entry.
 */
public class FilingUnit implements Serializable {

    /**
     * Primitive fields default to false or zero, and the other Date fields to null, until their
     * setters are called.
     */
    private  boolean LimithasbeenDetermined;
    private  double parentOfDisabledChildren;
    private Date filingUnitDiscoveryDate;
	private float filingUnitUncompensatedDivestAmt;
	private float filingUnitTransferReceivedAmt;
	private Date progReqAppDt;
	private Date filingUnitAssetTransferBaseLineDt;
	private  String LtcBudgetCode;
	private String edbcRunMode;
	private Date form1046PrintedDate;

	/**
	 * The form-received and short-certification switches start as false until they are set.
	 */
	private boolean DHS1046ReceivedSw = false;
	private boolean DHS2240AReceivedSw = false;
	private Date midCertificationEndDate;
	private boolean midCertificationShortSw = false;
	
    private double rscNonFtwLimitAmt;
	private double filingunitrscNonFtwLimitAmt;
    private double rtFTWApplRscLimitAmt;
    private double rtFTWOngnRscLimitAmt;
    private boolean protResAssessSw;
    private boolean approvedPraExist;
    private float ltccntblrscamt;
    private float praAmt;
    private float edgtotalResourceAmt;
    private float edgtotalNonDmRscAmt;
    private float filingUnitParentDeemerTotalRscAmt;
    private float filingUnitNoOfOtherSSIChildren;
    private long exemtHomesteadCnt;
	private boolean praTestRequired;
	
    /**
     * This starts as an empty list, but the setter accepts any list including null, so callers of
     * the getter cannot assume it is non-null.
     */
    private ArrayList<RSCIndvltcpendreason> RSCIndvltcpendreasons =  new ArrayList<RSCIndvltcpendreason>();
	
    private long postEmpTANFCounter;
    private boolean edmAuthorizedEarlier;
    private boolean nonereceivedMAsw;

    private boolean passedMAInPreviousMonthsw;

    private Date reviewduedt;
    private Date paymentbegdt;
    private Date estimatedeligenddt;
    private Date edbcrundt;	
    private Date cutOffDate;	
    /**
     * This starts as 12/31/9999 rather than null, so a getter called before the setter returns a
     * far-future date.
     */
    private Date Form1830DueDt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * This starts as 01/01/1899 rather than null until it is set.
     */
    private Date defaulteligbegdt = DateUtilities.inititalizeDate("01/01/1899");
    /**
     * This starts as 12/31/9999 rather than null, the same way as Form1830DueDt.
     */
    private Date RunMonthBiCutOffDt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * These default to the enum's NULL constant rather than a Java null, so calling methods on
     * them is possible before they are set.
     */
    private EnumTypes.EnumEligibilityResultCode nfeligrsltcd = EnumTypes.EnumEligibilityResultCode.NULL;
    private Date minReqDt;
    private EnumTypes.EnumReviewCode reviewpendingcd = EnumTypes.EnumReviewCode.NULL;
    /**
     * These hold run-mode constants. isDHS1046Received compares edbcRunMode as a string and does
     * not read these fields.
     */
    private EnumTypes.EnumRunMode online = EnumTypes.EnumRunMode.ONLINE;
    private EnumTypes.EnumRunMode batch = EnumTypes.EnumRunMode.BATCH;
    private boolean EdgClosureApprovalSw;
    private Date PrevProcEEED;

    private boolean highestEquityValueFoResourceType = false;
    private boolean highestEquityValueFoResourceCategory = false;

    /**
     * This starts as an empty list. CreatePersonResourceDetailsList also copes with a null list
     * set through the setter.
     */
    private ArrayList<PersonResourceDetailList> personResourceDetailLists = new ArrayList<PersonResourceDetailList>();
    
    private boolean resEligProcessMonth;
    
    private long hevVehicleForEligIndvAmt;
	private boolean hevVehicleForEligIndvExist;
	private EnumTypes.EnumResourceCategory hevVehicleForEligIndvCategory;
	private long  hevVehicleForEligIndvId;
	private long hevVehicleForEligIndvSeqNum;
	private EnumTypes.EnumResourceType hevVehicleForEligIndvType;
	 
	private float rscLimit3;
	private float rscLimit4;
	private float rscLimit7;
	private float rscLimit8;
	
	
	/**
	 * @return the postEmpTANFCounter
	 */
	public long getPostEmpTANFCounter() {
		return postEmpTANFCounter;
	}

	/**
	 * @param postEmpTANFCounter the postEmpTANFCounter to set
	 */
	public void setPostEmpTANFCounter(long postEmpTANFCounter) {
		this.postEmpTANFCounter = postEmpTANFCounter;
	}
	
	

	/**
	 * @return the form1046PrintedDate
	 */
	public Date getForm1046PrintedDate() {
		return form1046PrintedDate;
	}

	/**
	 * @param form1046PrintedDate the form1046PrintedDate to set
	 */
	public void setForm1046PrintedDate(Date form1046PrintedDate) {
		this.form1046PrintedDate = form1046PrintedDate;
	}
	
	/**
	 * @return the dHS1046ReceivedSw
	 */
	public boolean isDHS1046ReceivedSw() {
		return DHS1046ReceivedSw;
	}

	/**
	 * @param receivedSw the dHS1046ReceivedSw to set
	 */
	public void setDHS1046ReceivedSw(boolean receivedSw) {
		DHS1046ReceivedSw = receivedSw;
	}
	
	/**
	 * Checks whether the case run date has passed the given date (online runs: strictly
	 * after it, batch runs: on or after it) while the form flag is not set.
	 */

    public boolean isDHS1046Received(Case theCase, Date date,
			boolean formFlag) {

		// edbcRunMode must be set before this is called, because equals is invoked on it and a
		// null value throws NullPointerException. Any mode other than "ONLINE" or "BATCH" gives
		// false, and a true formFlag always gives false. For example, with a run date equal to the
		// given date, a batch run returns true and an online run returns false.
		if ((this.edbcRunMode.equals("ONLINE")
				&& DateUtilities
						.compareDatesGreaterThan(theCase.getRunDate(), date)
						.equals(EnumTypes.EnumYesNo.Y) && !(formFlag))
	             || (this.edbcRunMode.equals("BATCH")
				&& DateUtilities
						.compareDatesGreaterThanEqualTo(theCase.getRunDate(),
								date).equals(EnumTypes.EnumYesNo.Y)
						&& !(formFlag))) {
			return true;
		}
		return false;
	}
	
	/**
	 * @return the midCertificationEndDate
	 */
	public Date getMidCertificationEndDate() {
		return midCertificationEndDate;
	}


	/**
	 * @param midCertificationEndDate the midCertificationEndDate to set
	 */
	public void setMidCertificationEndDate(Date midCertificationEndDate) {
		this.midCertificationEndDate = midCertificationEndDate;
	}

	
	/**
	 * @return the midCertificationShortSw
	 */
	public boolean isMidCertificationShortSw() {
		return midCertificationShortSw;
	}


	/**
	 * @param midCertificationShortSw the midCertificationShortSw to set
	 */
	public void setMidCertificationShortSw(boolean midCertificationShortSw) {
		this.midCertificationShortSw = midCertificationShortSw;
	}
	
	
	/**
	 * @return the dHS2240AReceivedSw
	 */
	public boolean isDHS2240AReceivedSw() {
		return DHS2240AReceivedSw;
	}

	/**
	 * @param receivedSw the dHS2240AReceivedSw to set
	 */
	public void setDHS2240AReceivedSw(boolean receivedSw) {
		DHS2240AReceivedSw = receivedSw;
	}

	/**
	 * @param nonereceivedMAsw the nonereceivedMAsw to set
	 */
	public void setNonereceivedMAsw(boolean nonereceivedMAsw) {
		this.nonereceivedMAsw = nonereceivedMAsw;
	}

	/**
	 * @return the nonereceivedMAsw
	 */
	public boolean isNonereceivedMAsw() {
		return nonereceivedMAsw;
	}
	/**
	 * @param passedMAInPreviousMonthsw the passedMAInPreviousMonthsw to set
	 */
	public void setPassedMAInPreviousMonthsw(boolean passedMAInPreviousMonthsw) {
		this.passedMAInPreviousMonthsw = passedMAInPreviousMonthsw;
	}

	/**
	 * @return the passedMAInPreviousMonthsw
	 */
	public boolean isPassedMAInPreviousMonthsw() {
		return passedMAInPreviousMonthsw;
	}
	
	/**
	 * @param reviewduedt the reviewduedt to set
	 */
	public void setReviewduedt(Date reviewduedt) {
		this.reviewduedt = reviewduedt;
	}

	/**
	 * @return the reviewduedt
	 */
	public Date getReviewduedt() {
		return reviewduedt;
	}
	/**
	 * @param paymentbegdt the paymentbegdt to set
	 */
	public void setPaymentbegdt(Date paymentbegdt) {
		this.paymentbegdt = paymentbegdt;
	}

	/**
	 * @return the paymentbegdt
	 */
	public Date getPaymentbegdt() {
		return paymentbegdt;
	}
	/**
	 * @param estimatedeligenddt the estimatedeligenddt to set
	 */
	public void setEstimatedeligenddt(Date estimatedeligenddt) {
		this.estimatedeligenddt = estimatedeligenddt;
	}

	/**
	 * @return the estimatedeligenddt
	 */
	public Date getEstimatedeligenddt() {
		return estimatedeligenddt;
	}
	/**
	 * @param edbcrundt the edbcrundt to set
	 */
	public void setEdbcrundt(Date edbcrundt) {
		this.edbcrundt = edbcrundt;
	}

	/**
	 * @return the edbcrundt
	 */
	public Date getEdbcrundt() {
		return edbcrundt;
	}
	/**
	 * @param nfeligrsltcd the nfeligrsltcd to set
	 */
	public void setNfeligrsltcd(EnumTypes.EnumEligibilityResultCode nfeligrsltcd) {
		this.nfeligrsltcd = nfeligrsltcd;
	}

	/**
	 * @return the nfeligrsltcd
	 */
	public EnumTypes.EnumEligibilityResultCode getNfeligrsltcd() {
		return nfeligrsltcd;
	}
	/**
	 * @param minReqDt the minReqDt to set
	 */
	public void setMinReqDt(Date minReqDt) {
		this.minReqDt = minReqDt;
	}

	/**
	 * @return the minReqDt
	 */
	public Date getMinReqDt() {
		return minReqDt;
	}
	/**
	 * @param reviewpendingcd the reviewpendingcd to set
	 */
	public void setReviewpendingcd(EnumTypes.EnumReviewCode reviewpendingcd) {
		this.reviewpendingcd = reviewpendingcd;
	}

	/**
	 * @return the reviewpendingcd
	 */
	public EnumTypes.EnumReviewCode getReviewpendingcd() {
		return reviewpendingcd;
	}
	
	/**
	 * @param Form1830DueDt the Form1830DueDt to set
	 */
	public void setForm1830DueDt(Date Form1830DueDt) {
		this.Form1830DueDt = Form1830DueDt;
	}

	/**
	 * @return the Form1830DueDt
	 */
	public Date getForm1830DueDt() {
		return Form1830DueDt;
	}
	
	/**
	 * @param cutOffDate the cutOffDate to set
	 */
	public void setCutOffDate(Date cutOffDate) {
		this.cutOffDate = cutOffDate;
	}

	/**
	 * @return the cutOffDate
	 */
	public Date getCutOffDate() {
		return cutOffDate;
	}
	/**
	 * @param EdgClosureApprovalSw the EdgClosureApprovalSw to set
	 */
	public void setEdgClosureApprovalSw(boolean EdgClosureApprovalSw) {
		this.EdgClosureApprovalSw = EdgClosureApprovalSw;
	}

	/**
	 * @return the EdgClosureApprovalSw
	 */
	public boolean isEdgClosureApprovalSw() {
		return EdgClosureApprovalSw;
	}
	/**
	 * @param PrevProcEEED the PrevProcEEED to set
	 */
	public void setPrevProcEEED(Date PrevProcEEED) {
		this.PrevProcEEED = PrevProcEEED;
	}

	/**
	 * @return the PrevProcEEED
	 */
	public Date getPrevProcEEED() {
		return PrevProcEEED;
	}
	
	/**
	 * @param defaulteligbegdt the defaulteligbegdt to set
	 */
	public void setDefaulteligbegdt(Date defaulteligbegdt) {
		this.defaulteligbegdt = defaulteligbegdt;
	}

	/**
	 * @return the defaulteligbegdt
	 */
	public Date getDefaulteligbegdt() {
		return defaulteligbegdt;
	}
	
	
	/**
	 * @param RunMonthBiCutOffDt the RunMonthBiCutOffDt to set
	 */
	public void setRunMonthBiCutOffDt(Date RunMonthBiCutOffDt) {
		this.RunMonthBiCutOffDt = RunMonthBiCutOffDt;
	}


	/**
	 * @return RunMonthBiCutOffDt
	 */
	public Date getRunMonthBiCutOffDt() {
		return RunMonthBiCutOffDt;
	}
	


	/**
	 * @return the personResourceDetailLists
	 */
	public ArrayList<PersonResourceDetailList> getPersonResourceDetailLists() {
		// This returns the live list, so callers that add to or remove from it change this
		// object's contents.
		return personResourceDetailLists;
	}
	/**
	 * @param personResourceDetailLists the personResourceDetailLists to set
	 */
	public void setPersonResourceDetailLists(
			ArrayList<PersonResourceDetailList> personResourceDetailLists) {
		this.personResourceDetailLists = personResourceDetailLists;
	}
	/**
	 * Builds a person resource detail entry from the current resource and case values,
	 * adds it to the list and then clears the resource amounts.
	 */
	public void CreatePersonResourceDetailsList(Case currentCase, Person prsn,
			Resource resourceCurrent, PersonResourceDetail prsnResDet) {

		// The identifying fields of the entry, namely the person ID, category, type and sequence
		// number, come from prsnResDet rather than from resourceCurrent.
		PersonResourceDetailList prsnResDtlList = new PersonResourceDetailList();
		prsnResDtlList.setDetailRscIndvId(prsnResDet.getPersonID());
		prsnResDtlList.setDetailRscCategoryCd(prsnResDet
				.getResourceCategoryCode());
		prsnResDtlList.setDetailRscTypeCd(prsnResDet.getResourceTypeCode());
		prsnResDtlList.setDetailRscSeqNum(prsnResDet.getResourceSeqNumber());
		
		// The countable amount is the gross amount minus the exempt amount, floored at zero. For
		// example, 5000 minus an exempt 1500 gives 3500, while 1000 minus an exempt 1500 gives 0
		// rather than -500.
		if ((resourceCurrent.getResourceAmount() - resourceCurrent
				.getResourceExemptAmt()) > 0.00) {
			prsnResDtlList.setDetailRscCntAmt(resourceCurrent.getResourceAmount()
					- resourceCurrent.getResourceExemptAmt());
		} else {
			prsnResDtlList.setDetailRscCntAmt(0.00);
		}
		
		// The gross amount is stored as is, with no floor, so it may differ from the countable
		// amount set above.
		prsnResDtlList.setDetailRscAmt(resourceCurrent.getResourceAmount());
		prsnResDtlList.setDetailRscDescText(prsnResDet.getResourceDescText());
		prsnResDtlList.setDetailRscDetailRef(prsnResDet.getResourceDetailsRef());
		
		// A zero or negative exempt amount is recorded as 0.00, so the entry never holds a
		// negative exemption.
		if ((resourceCurrent.getResourceExemptAmt() > 0.00)) {
			prsnResDtlList.setDetailRscExemptAmt(resourceCurrent
					.getResourceExemptAmt());
		} else {
			prsnResDtlList.setDetailRscExemptAmt(0.00);
		}

		// These temporary case values are copied as they stand at call time, and any value of zero
		// or below is stored as 0.00.
		if ((currentCase.getTempOriginalCashValueAmt() > 0.00)) {
			prsnResDtlList.setDetailOriginalCashValueAmt(currentCase
					.getTempOriginalCashValueAmt());
		} else {
			prsnResDtlList.setDetailOriginalCashValueAmt(0.00);
		}
		
		if ((currentCase.getTempClientContributionAmt() > 0.00)) {
			prsnResDtlList.setDetailClientContributionAmt(currentCase
					.getTempClientContributionAmt());
		} else {
			prsnResDtlList.setDetailClientContributionAmt(0.00);
		}
		
		if ((currentCase.getTempCountablePercentage() > 0.00)) {
			prsnResDtlList.setDetailCountablePercentage(currentCase
					.getTempCountablePercentage());
		} else {
			prsnResDtlList.setDetailCountablePercentage(0.00);
		}
		
		prsnResDtlList.setDetailFundsTamperedSw(currentCase.isTempTamperedWithSw());
		
		prsnResDtlList.setRscexemptcountDb(resourceCurrent.getRscexemptcount());
		prsnResDtlList.setRscexemptBgnDtDb(resourceCurrent.getRscexemptBgnDt());
		prsnResDtlList.setRscexemptEndDtDb(resourceCurrent.getRscexemptEndDt());
		
		// A null or empty list is replaced by a new list before the add. Any outside reference to
		// an empty list given through the setter will therefore not see this entry.
		if (this.getPersonResourceDetailLists() != null && !this.getPersonResourceDetailLists().isEmpty()){
			this.getPersonResourceDetailLists().add(prsnResDtlList);
		} else {
			this.setPersonResourceDetailLists(new ArrayList<PersonResourceDetailList>());
			this.getPersonResourceDetailLists().add(prsnResDtlList);
		}

		// This step must follow the copying above. Zeroing first would leave the entry holding
		// zeros. After the call, the Resource object carries no amounts, so callers must not read
		// its amounts for this resource again.
		resourceCurrent.setResourceExemptAmt(0.00);
		resourceCurrent.setResourceAmount(0.00);
		resourceCurrent.setCountableResourceAmt(0.00);
		
		// The exempt flag is only ever set to true here, never cleared. A resource already marked
		// exempt stays exempt even for a non-exempt person.
		if (prsn.isExemptPersonResource()){
			resourceCurrent.setExemptResource(true);
		}
	}
	
	
	/**
	 * @return the exemtHomesteadCnt
	 */
	public long getExemtHomesteadCnt() {
		return exemtHomesteadCnt;
	}

	/**
	 * @param exemtHomesteadCnt the exemtHomesteadCnt to set
	 */
	public void setExemtHomesteadCnt(long exemtHomesteadCnt) {
		this.exemtHomesteadCnt = exemtHomesteadCnt;
	}

	/**
	 * @return the highestEquityValueFoResourceType
	 */
	public boolean isHighestEquityValueFoResourceType() {
		return highestEquityValueFoResourceType;
	}

	/**
	 * @param highestEquityValueFoResourceType the highestEquityValueFoResourceType to set
	 */
	public void setHighestEquityValueFoResourceType(
			boolean highestEquityValueFoResourceType) {
		this.highestEquityValueFoResourceType = highestEquityValueFoResourceType;
	}

	/**
	 * @return the highestEquityValueFoResourceCategory
	 */
	public boolean isHighestEquityValueFoResourceCategory() {
		return highestEquityValueFoResourceCategory;
	}

	/**
	 * @param highestEquityValueFoResourceCategory the highestEquityValueFoResourceCategory to set
	 */
	public void setHighestEquityValueFoResourceCategory(
			boolean highestEquityValueFoResourceCategory) {
		this.highestEquityValueFoResourceCategory = highestEquityValueFoResourceCategory;
	}
	/**
	 * @return the praTestRequired
	 */
	public boolean isPraTestRequired() {
		return praTestRequired;
	}

	/**
	 * @param praTestRequired the praTestRequired to set
	 */
	public void setPraTestRequired(boolean praTestRequired) {
		this.praTestRequired = praTestRequired;
	}

	/**
	 * This returns the live list, so changes made by callers are seen by this object.
	 */
	public ArrayList<RSCIndvltcpendreason> getRSCIndvltcpendreasons() {
		return RSCIndvltcpendreasons;
	}

	public void setRSCIndvltcpendreasons(
			ArrayList<RSCIndvltcpendreason> indvltcpendreasons) {
		RSCIndvltcpendreasons = indvltcpendreasons;
	}
	/**
	 * This method computes the deemed resource amt: the parent deemer total divided by
	 * the number of other SSI children, when there are any.
	 * @param filingUnitParentDeemerTotalRscAmt the parent deemer total resource amount
	 * @param filingUnitNoOfOtherSSIChildren the number of other SSI children
	 * @return float filingUnitParentDeemerTotalRscAmt
	 */
	public float setfilingUnitParentDeemerTotalRscAmtOnCheckingfilingUnitNoOfOtherSSIChildren(float filingUnitParentDeemerTotalRscAmt, float filingUnitNoOfOtherSSIChildren){
		// The division happens only when the count is above zero. A count of zero or below returns
		// the total unchanged, instead of float division giving Infinity or a negative share. For
		// example, 3000 with 2 children gives 1500, and 3000 with 0 children gives 3000.
		if (filingUnitNoOfOtherSSIChildren > 0 ){
			filingUnitParentDeemerTotalRscAmt /= filingUnitNoOfOtherSSIChildren;
		}
		// This method works on its arguments only. The fields with the same names are shadowed and
		// are not changed by it.
		return filingUnitParentDeemerTotalRscAmt;
	}

	/**
	 * @return the parentOfDisabledChildren
	 */
	public double getParentOfDisabledChildren() {
		return parentOfDisabledChildren;
	}

	/**
	 * @param parentOfDisabledChildren the parentOfDisabledChildren to set
	 */
	public void setParentOfDisabledChildren(double parentOfDisabledChildren) {
		this.parentOfDisabledChildren = parentOfDisabledChildren;
	}

	/**
	 * @return the filingUnitNoOfOtherSSIChildren
	 */
	public float getFilingUnitNoOfOtherSSIChildren() {
		return filingUnitNoOfOtherSSIChildren;
	}

	/**
	 * @param filingUnitNoOfOtherSSIChildren the filingUnitNoOfOtherSSIChildren to set
	 */
	public void setFilingUnitNoOfOtherSSIChildren(float filingUnitNoOfOtherSSIChildren) {
		this.filingUnitNoOfOtherSSIChildren = filingUnitNoOfOtherSSIChildren;
	}

	
	/**
	 * @return the resEligProcessMonth
	 */
	public boolean isResEligProcessMonth() {
		return resEligProcessMonth;
	}

	/**
	 * @param resEligProcessMonth the resEligProcessMonth to set
	 */
	public void setResEligProcessMonth(boolean resEligProcessMonth) {
		this.resEligProcessMonth = resEligProcessMonth;
	}

	/**
	 * @return the protResAssessSw
	 */
	public boolean isProtResAssessSw() {
		return protResAssessSw;
	}

	/**
	 * @param protResAssessSw the protResAssessSw to set
	 */
	public void setProtResAssessSw(boolean protResAssessSw) {
		this.protResAssessSw = protResAssessSw;
	}

	/**
	 * @return the ltccntblrscamt
	 */
	public float getLtccntblrscamt() {
		return ltccntblrscamt;
	}

	/**
	 * @param ltccntblrscamt the ltccntblrscamt to set
	 */
	public void setLtccntblrscamt(float ltccntblrscamt) {
		this.ltccntblrscamt = ltccntblrscamt;
	}

	/**
	 * @return the praAmt
	 */
	public float getPraAmt() {
		return praAmt;
	}

	/**
	 * @param praAmt the praAmt to set
	 */
	public void setPraAmt(float praAmt) {
		this.praAmt = praAmt;
	}

	/**
	 * @return the edgtotalResourceAmt
	 */
	public float getEdgtotalResourceAmt() {
		return edgtotalResourceAmt;
	}

	/**
	 * @param edgtotalResourceAmt the edgtotalResourceAmt to set
	 */
	public void setEdgtotalResourceAmt(float edgtotalResourceAmt) {
		this.edgtotalResourceAmt = edgtotalResourceAmt;
	}

	/**
	 * @return the edgtotalNonDmRscAmt
	 */
	public float getEdgtotalNonDmRscAmt() {
		return edgtotalNonDmRscAmt;
	}

	/**
	 * @param edgtotalNonDmRscAmt the edgtotalNonDmRscAmt to set
	 */
	public void setEdgtotalNonDmRscAmt(float edgtotalNonDmRscAmt) {
		this.edgtotalNonDmRscAmt = edgtotalNonDmRscAmt;
	}

	/**
	 * @return the hevVehicleForEligIndvAmt
	 */
	public long getHevVehicleForEligIndvAmt() {
		return hevVehicleForEligIndvAmt;
	}

	/**
	 * @param hevVehicleForEligIndvAmt the hevVehicleForEligIndvAmt to set
	 */
	public void setHevVehicleForEligIndvAmt(long hevVehicleForEligIndvAmt) {
		this.hevVehicleForEligIndvAmt = hevVehicleForEligIndvAmt;
	}

	/**
	 * @return the hevVehicleForEligIndvExist
	 */
	public boolean isHevVehicleForEligIndvExist() {
		return hevVehicleForEligIndvExist;
	}

	/**
	 * @param hevVehicleForEligIndvExist the hevVehicleForEligIndvExist to set
	 */
	public void setHevVehicleForEligIndvExist(boolean hevVehicleForEligIndvExist) {
		this.hevVehicleForEligIndvExist = hevVehicleForEligIndvExist;
	}

	/**
	 * @return the hevVehicleForEligIndvSeqNum
	 */
	public long getHevVehicleForEligIndvSeqNum() {
		return hevVehicleForEligIndvSeqNum;
	}

	/**
	 * @param hevVehicleForEligIndvSeqNum the hevVehicleForEligIndvSeqNum to set
	 */
	public void setHevVehicleForEligIndvSeqNum(long hevVehicleForEligIndvSeqNum) {
		this.hevVehicleForEligIndvSeqNum = hevVehicleForEligIndvSeqNum;
	}

	/**
	 * @return the hevVehicleForEligIndvId
	 */
	public long getHevVehicleForEligIndvId() {
		return hevVehicleForEligIndvId;
	}

	/**
	 * @param hevVehicleForEligIndvId the hevVehicleForEligIndvId to set
	 */
	public void setHevVehicleForEligIndvId(long hevVehicleForEligIndvId) {
		this.hevVehicleForEligIndvId = hevVehicleForEligIndvId;
	}

	/**
	 * @return the hevVehicleForEligIndvCategory
	 */
	public EnumTypes.EnumResourceCategory getHevVehicleForEligIndvCategory() {
		return hevVehicleForEligIndvCategory;
	}

	/**
	 * @param hevVehicleForEligIndvCategory the hevVehicleForEligIndvCategory to set
	 */
	public void setHevVehicleForEligIndvCategory(
			EnumTypes.EnumResourceCategory hevVehicleForEligIndvCategory) {
		this.hevVehicleForEligIndvCategory = hevVehicleForEligIndvCategory;
	}

	/**
	 * @return the hevVehicleForEligIndvType
	 */
	public EnumTypes.EnumResourceType getHevVehicleForEligIndvType() {
		return hevVehicleForEligIndvType;
	}

	/**
	 * @param hevVehicleForEligIndvType the hevVehicleForEligIndvType to set
	 */
	public void setHevVehicleForEligIndvType(
			EnumTypes.EnumResourceType hevVehicleForEligIndvType) {
		this.hevVehicleForEligIndvType = hevVehicleForEligIndvType;
	}

	/**
	 * @return the approvedPraExist
	 */
	public boolean isApprovedPraExist() {
		return approvedPraExist;
	}

	/**
	 * @param approvedPraExist the approvedPraExist to set
	 */
	public void setApprovedPraExist(boolean approvedPraExist) {
		this.approvedPraExist = approvedPraExist;
	}

	/**
	 * @return the filingUnitParentDeemerTotalRscAmt
	 */
	public float getFilingUnitParentDeemerTotalRscAmt() {
		return filingUnitParentDeemerTotalRscAmt;
	}

	/**
	 * @param filingUnitParentDeemerTotalRscAmt the filingUnitParentDeemerTotalRscAmt to set
	 */
	public void setFilingUnitParentDeemerTotalRscAmt(
			float filingUnitParentDeemerTotalRscAmt) {
		this.filingUnitParentDeemerTotalRscAmt = filingUnitParentDeemerTotalRscAmt;
	}

	/**
	 * @return the LimithasbeenDetermined
	 */
	public boolean isLimithasbeenDetermined() {
		return LimithasbeenDetermined;
	}

	/**
	 * @param limithasbeenDetermined the LimithasbeenDetermined to set
	 */
	public void setLimithasbeenDetermined(boolean limithasbeenDetermined) {
		LimithasbeenDetermined = limithasbeenDetermined;
	}

	/**
	 * @return the ltcBudgetCode
	 */
	public String getLtcBudgetCode() {
		return LtcBudgetCode;
	}

	/**
	 * @param ltcBudgetCode the ltcBudgetCode to set
	 */
	public void setLtcBudgetCode(String ltcBudgetCode) {
		LtcBudgetCode = ltcBudgetCode;
	}

	/**
	 * @return the rscNonFtwLimitAmt
	 */
	public double getRscNonFtwLimitAmt() {
		return rscNonFtwLimitAmt;
	}

	/**
	 * @param rscNonFtwLimitAmt the rscNonFtwLimitAmt to set
	 */
	public void setRscNonFtwLimitAmt(double rscNonFtwLimitAmt) {
		this.rscNonFtwLimitAmt = rscNonFtwLimitAmt;
	}

	/**
	 * @return the filingunitrscNonFtwLimitAmt
	 */
	public double getFilingunitrscNonFtwLimitAmt() {
		return filingunitrscNonFtwLimitAmt;
	}

	/**
	 * @param filingunitrscNonFtwLimitAmt the filingunitrscNonFtwLimitAmt to set
	 */
	public void setFilingunitrscNonFtwLimitAmt(double filingunitrscNonFtwLimitAmt) {
		this.filingunitrscNonFtwLimitAmt = filingunitrscNonFtwLimitAmt;
	}

	/**
	 * @return the rtFTWApplRscLimitAmt
	 */
	public double getRtFTWApplRscLimitAmt() {
		return rtFTWApplRscLimitAmt;
	}

	/**
	 * @param rtFTWApplRscLimitAmt the rtFTWApplRscLimitAmt to set
	 */
	public void setRtFTWApplRscLimitAmt(double rtFTWApplRscLimitAmt) {
		this.rtFTWApplRscLimitAmt = rtFTWApplRscLimitAmt;
	}

	/**
	 * @return the rtFTWOngnRscLimitAmt
	 */
	public double getRtFTWOngnRscLimitAmt() {
		return rtFTWOngnRscLimitAmt;
	}

	/**
	 * @param rtFTWOngnRscLimitAmt the rtFTWOngnRscLimitAmt to set
	 */
	public void setRtFTWOngnRscLimitAmt(double rtFTWOngnRscLimitAmt) {
		this.rtFTWOngnRscLimitAmt = rtFTWOngnRscLimitAmt;
	}

	/**
	 * @return the edmAuthorizedEarlier
	 */
	public boolean isEdmAuthorizedEarlier() {
		return edmAuthorizedEarlier;
	}

	/**
	 * @param edmAuthorizedEarlier the edmAuthorizedEarlier to set
	 */
	public void setEdmAuthorizedEarlier(boolean edmAuthorizedEarlier) {
		this.edmAuthorizedEarlier = edmAuthorizedEarlier;
	}

	/**
	 * @return the online
	 */
	public EnumTypes.EnumRunMode getOnline() {
		return online;
	}

	/**
	 * @param online the online to set
	 */
	public void setOnline(EnumTypes.EnumRunMode online) {
		this.online = online;
	}

	/**
	 * @return the rscLimit3
	 */
	public float getRscLimit3() {
		return rscLimit3;
	}

	/**
	 * @param rscLimit3 the rscLimit3 to set
	 */
	public void setRscLimit3(float rscLimit3) {
		this.rscLimit3 = rscLimit3;
	}

	/**
	 * @return the rscLimit4
	 */
	public float getRscLimit4() {
		return rscLimit4;
	}

	/**
	 * @param rscLimit4 the rscLimit4 to set
	 */
	public void setRscLimit4(float rscLimit4) {
		this.rscLimit4 = rscLimit4;
	}

	/**
	 * @return the rscLimit7
	 */
	public float getRscLimit7() {
		return rscLimit7;
	}

	/**
	 * @param rscLimit7 the rscLimit7 to set
	 */
	public void setRscLimit7(float rscLimit7) {
		this.rscLimit7 = rscLimit7;
	}

	/**
	 * @return the rscLimit8
	 */
	public float getRscLimit8() {
		return rscLimit8;
	}

	/**
	 * @param rscLimit8 the rscLimit8 to set
	 */
	public void setRscLimit8(float rscLimit8) {
		this.rscLimit8 = rscLimit8;
	}

	/**
	 * @param batch the batch to set
	 */
	public void setBatch(EnumTypes.EnumRunMode batch) {
		this.batch = batch;
	}

	/**
	 * @return the batch
	 */
	public EnumTypes.EnumRunMode getBatch() {
		return batch;
	}

	/**
	 * @param filingUnitAssetTransferBaseLineDt the filingUnitAssetTransferBaseLineDt to set
	 */
	public void setFilingUnitAssetTransferBaseLineDt(
			Date filingUnitAssetTransferBaseLineDt) {
		this.filingUnitAssetTransferBaseLineDt = filingUnitAssetTransferBaseLineDt;
	}

	/**
	 * @return the filingUnitAssetTransferBaseLineDt
	 */
	public Date getFilingUnitAssetTransferBaseLineDt() {
		return filingUnitAssetTransferBaseLineDt;
	}

	/**
	 * @param progReqAppDt the progReqAppDt to set
	 */
	public void setProgReqAppDt(Date progReqAppDt) {
		this.progReqAppDt = progReqAppDt;
	}

	/**
	 * @return the progReqAppDt
	 */
	public Date getProgReqAppDt() {
		return progReqAppDt;
	}

	/**
	 * @param filingUnitTransferReceivedAmt the filingUnitTransferReceivedAmt to set
	 */
	public void setFilingUnitTransferReceivedAmt(
			float filingUnitTransferReceivedAmt) {
		this.filingUnitTransferReceivedAmt = filingUnitTransferReceivedAmt;
	}

	/**
	 * @return the filingUnitTransferReceivedAmt
	 */
	public float getFilingUnitTransferReceivedAmt() {
		return filingUnitTransferReceivedAmt;
	}

	/**
	 * @param filingUnitUncompensatedDivestAmt the filingUnitUncompensatedDivestAmt to set
	 */
	public void setFilingUnitUncompensatedDivestAmt(
			float filingUnitUncompensatedDivestAmt) {
		this.filingUnitUncompensatedDivestAmt = filingUnitUncompensatedDivestAmt;
	}

	/**
	 * @return the filingUnitUncompensatedDivestAmt
	 */
	public float getFilingUnitUncompensatedDivestAmt() {
		return filingUnitUncompensatedDivestAmt;
	}

	/**
	 * @return the filingUnitDiscoveryDate
	 */
	public Date getFilingUnitDiscoveryDate() {
		return filingUnitDiscoveryDate;
	}

	/**
	 * @param filingUnitDiscoveryDate the filingUnitDiscoveryDate to set
	 */
	public void setFilingUnitDiscoveryDate(Date filingUnitDiscoveryDate) {
		this.filingUnitDiscoveryDate = filingUnitDiscoveryDate;
	}
	
}
