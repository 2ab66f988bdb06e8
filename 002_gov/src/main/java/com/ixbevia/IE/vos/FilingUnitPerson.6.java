package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Per-person eligibility state inside a filing unit, plus builders that append penalty and
 * pending-reason records for this person. Because the class is Serializable, every field type held
 * here has to be serializable too.
 */
public class FilingUnitPerson  implements Serializable{
	private boolean var1050_600;
	private boolean var1030_009;
	private boolean indvMeetsLHReqSw;
	private boolean indvMeetsCommServSw;
	private boolean improperTransferFoundSw;
	private Person person;
	private ArrayList <FilingUnit_PersonPenalty> FilingUnit_PersonPenaltyList;
	private boolean minorParentSw;
	private boolean var1030_030;
	private boolean var1030_035;
	private boolean var1030_011;
	private boolean var1030_12A;
	private boolean var1030_085;
	/**
	 * Program status starts as PE until a determination sets it.
	 */
	private EnumTypes.EnumProgramStatus prastatus  = EnumTypes.EnumProgramStatus.PE;
	private boolean sprpotentialsw;
	/**
	 * These date fields start at 12/31/9999 instead of null, so their getters return a date even
	 * before any setter runs.
	 */
	private Date pradeterminationdt = DateUtilities.inititalizeDate("12/31/9999"); ;
	private String pendingreasoncd = new String();
	private long casenum;
	/**
	 * Starts as an empty list, so createPersonPendingDetails_2000_820 can add to it at once; only
	 * a null passed to the setter makes that method do nothing.
	 */
	private ArrayList <FilingUnitPersonLtcPendReason> filingUnitPersonLtcPendReasons = new ArrayList<FilingUnitPersonLtcPendReason>();
	private long indvAge = 0;
	private boolean MeetsAge = false;
	private boolean meetdisabilityreqsw = false;
	private boolean meetpriormedicaidsw = false;
	private boolean sendCOTrigger = false;
	private boolean childsupport = false;
	private boolean form3503Sent = false;
	private Date form3503SentDt = DateUtilities.inititalizeDate("12/31/9999"); ;
	private boolean claimExtensionExists = false;
	private Date claimExtensionDt = DateUtilities.inititalizeDate("12/31/9999"); ;
	private EnumTypes.EnumProgram progcd;
	private boolean FullMedicaid=false;
	private boolean PrevTP40Eligible = false;
	private boolean receiveMAdayofDeliverySw=false;
	private boolean considerNeedsDed;
	private boolean var1030_475;
	private boolean varCF9;
	private boolean var1030_497;
	/**
	 * Adverse action is allowed by default and has to be switched off explicitly.
	 */
	private boolean indvAdverseActionAllowedSw=true;
	
	private EnumNoticeReason noticeReason;
	private int eligRefEdgNum;
	private Date potentialEligBeginDt;
	
	
	
	public void setSprpotentialsw(boolean sprpotentialsw) {
		this.sprpotentialsw = sprpotentialsw;
	}
	public boolean isSprpotentialsw() {
		return sprpotentialsw;
	}
	
	
	public void setPradeterminationdt(Date pradeterminationdt) {
		this.pradeterminationdt = pradeterminationdt;
	}
	public Date getPradeterminationdt() {
		return pradeterminationdt;
	}
	
	
	public void setPendingreasoncd(String pendingreasoncd) {
		this.pendingreasoncd = pendingreasoncd;
	}
	public String getPendingreasoncd() {
		return pendingreasoncd;
	}
	
	
	/**
	 * Stores the given list itself, so later changes made by the caller show up here, and the
	 * reverse.
	 */
	public void setFilingUnitPersonLtcPendReasons(
				ArrayList<FilingUnitPersonLtcPendReason> filingUnitPersonLtcPendReasons) {
		this.filingUnitPersonLtcPendReasons = filingUnitPersonLtcPendReasons;
	}
	/**
	 * Returns the live list; adding to it changes this person's pending reasons.
	 */
	public ArrayList<FilingUnitPersonLtcPendReason> getFilingUnitPersonLtcPendReasons() {
		return filingUnitPersonLtcPendReasons;
	}
	
	
	public void setIndvAge(long indvAge) {
		this.indvAge = indvAge;
	}
	public long getIndvAge() {
		return indvAge;
	}
	public void setMeetsAge(boolean meetsAge) {
		MeetsAge = meetsAge;
	}
	public boolean isMeetsAge() {
		return MeetsAge;
	}
	public void setMeetdisabilityreqsw(boolean meetdisabilityreqsw) {
		this.meetdisabilityreqsw = meetdisabilityreqsw;
	}
	public boolean isMeetdisabilityreqsw() {
		return meetdisabilityreqsw;
	}
	public void setMeetpriormedicaidsw(boolean meetpriormedicaidsw) {
		this.meetpriormedicaidsw = meetpriormedicaidsw;
	}
	public boolean isMeetpriormedicaidsw() {
		return meetpriormedicaidsw;
	}
	public void setSendCOTrigger(boolean sendCOTrigger) {
		this.sendCOTrigger = sendCOTrigger;
	}
	public boolean isSendCOTrigger() {
		return sendCOTrigger;
	}
	public void setChildsupport(boolean childsupport) {
		this.childsupport = childsupport;
	}
	public boolean isChildsupport() {
		return childsupport;
	}
	public void setForm3503Sent(boolean form3503Sent) {
		this.form3503Sent = form3503Sent;
	}
	public boolean isForm3503Sent() {
		return form3503Sent;
	}
	public void setForm3503SentDt(Date form3503SentDt) {
		this.form3503SentDt = form3503SentDt;
	}
	public Date getForm3503SentDt() {
		return form3503SentDt;
	}
	public void setClaimExtensionExists(boolean claimExtensionExists) {
		this.claimExtensionExists = claimExtensionExists;
	}
	public boolean isClaimExtensionExists() {
		return claimExtensionExists;
	}
	public void setClaimExtensionDt(Date claimExtensionDt) {
		this.claimExtensionDt = claimExtensionDt;
	}
	public Date getClaimExtensionDt() {
		return claimExtensionDt;
	}
	public void setProgcd(EnumTypes.EnumProgram progcd) {
		this.progcd = progcd;
	}
	public EnumTypes.EnumProgram getProgcd() {
		return progcd;
	}
	public void setFullMedicaid(boolean fullMedicaid) {
		FullMedicaid = fullMedicaid;
	}
	public boolean isFullMedicaid() {
		return FullMedicaid;
	}
	public void setPrevTP40Eligible(boolean prevTP40Eligible) {
		PrevTP40Eligible = prevTP40Eligible;
	}
	public boolean isPrevTP40Eligible() {
		return PrevTP40Eligible;
	}
	
	public void setReceiveMAdayofDeliverySw(boolean receiveMAdayofDeliverySw) {
		this.receiveMAdayofDeliverySw = receiveMAdayofDeliverySw;
	}
	public boolean isReceiveMAdayofDeliverySw() {
		return receiveMAdayofDeliverySw;
	}
	
	/**
	 * True as soon as one relationship of type PA on the held person leads to someone whose
	 * getTpgoodcausereason() equals goodcauseReason. The person has to be set. A null relationship
	 * list gives false. A related person with a null reason throws NullPointerException, because
	 * that reason is the receiver of equals.
	 */
	public boolean hasChildWithGoodCauseReason(EnumTypes.EnumNCPGoodCause goodcauseReason){
		if(person.getRelationshipList()!=null){
		for(Relationship relationship : person.getRelationshipList()) {
			if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)){
				if(relationship.getPerson().getTpgoodcausereason().equals(goodcauseReason)){
					return true;
				}
			}
		}
		}
		return false;
	}
	
	/**
	 * Same walk over PA relationships, true as soon as one related person has isTprcoopsw() set; a
	 * null list or no match gives false.
	 */
	public boolean hasChildWhoCooperatedThirdPartyResourceReq(){
		if(person.getRelationshipList()!=null){
		for(Relationship relationship : person.getRelationshipList()) {
			if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)){
				if(relationship.getPerson().isTprcoopsw()){
					return true;
				}
			}
		}
		}
		return false;
	}
	
	/**
	 * True when any pend reason code equals "1002", ignoring case; a null or empty list gives
	 * false.
	 */
	public boolean filingUnitPersonltcPendingReasonDisabilityExists(){
		if(filingUnitPersonLtcPendReasons!=null){
			if(!filingUnitPersonLtcPendReasons.isEmpty()){
				for(FilingUnitPersonLtcPendReason pendingReason:filingUnitPersonLtcPendReasons){
					// A reason whose code is null throws NullPointerException here.
					if(pendingReason.getPendreasoncd().equalsIgnoreCase("1002")){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Builds an IRU penalty running from paymentBeginDate to highDate and appends it. Unlike the
	 * other builders, this one creates the penalty list when it is null, so it can add the first
	 * entry.
	 */
	public void createNewPenalty(long personID,Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate){
		// Create new penalty

		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				FilingUnit_PersonPenaltyList = new ArrayList <FilingUnit_PersonPenalty>();
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("IRU");
			thepenalty.setPendIsTypeCode("IR");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	/**
	 * Builds a CHS penalty with non-coop source ON that carries on the person's existing penalty.
	 * The begin date is the existing begin date, and the minimum period end is the existing end
	 * date unless that date equals highDate. Adds nothing when the penalty list is null.
	 */
	public void createNewPenalty_2000_420(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("ON");
			thepenalty.setBeginDate(this.person.getExistingPenBeginDate());
			
			//An existing penalty end date is kept unless it is the high date, then the payment end date is used
			if (!Objects.equals(this.person.getExistingPenEndDate(), highDate)){
				thepenalty.setPenMinPeriodEndDate(this.person.getExistingPenEndDate());
			}else{
				thepenalty.setPenMinPeriodEndDate(paymentEndDate);
			}
			thepenalty.setIndvPenaltyExists(true);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	/**
	 * Same CHS/ON penalty as _2000_420, but it begins at paymentBeginDate. The minimum period end
	 * is then chosen by the same existing-end-date rule. Adds nothing when the penalty list is
	 * null.
	 */
	public void createNewPenalty_2000_410(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("ON");
			thepenalty.setBeginDate(paymentBeginDate);
			
			thepenalty.setPenMinPeriodEndDate(DateUtilities.addMonthsToDate(paymentBeginDate, 1));
			
			if (!Objects.equals(this.person.getExistingPenEndDate(), highDate)){
				thepenalty.setPenMinPeriodEndDate(this.person.getExistingPenEndDate());
			}else{
				//Existing end date is the high date - payment end date passed in is used
				thepenalty.setPenMinPeriodEndDate(paymentEndDate);
			}
			thepenalty.setIndvPenaltyExists(true);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	/**
	 * TPR penalty running from paymentBeginDate to highDate; returns without adding when the
	 * penalty list is null.
	 */
	public void createNewPenalty_2000_415(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("TPR");
			thepenalty.setPendIsTypeCode("TPNC");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	/**
	 * Adds a pending reason for this person with the current pending reason code.
	 *
	 * @param filingUnitTraceId trace id of the filing unit
	 */
	public void createPersonPendingDetails_2000_820(long filingUnitTraceId) {
		if (this != null) {
			if (filingUnitPersonLtcPendReasons == null) {
				return;
			}
			// Takes casenum and pendingreasoncd from this object as they are at call time, so set
			// both before calling. Each call appends another record, even when the code is the
			// same.
			FilingUnitPersonLtcPendReason pendDtls = new FilingUnitPersonLtcPendReason();
			pendDtls.setIndvid(getPerson().getPersonID());
			pendDtls.setCasenum(casenum);
			pendDtls.setEdgtraceid(filingUnitTraceId);
			pendDtls.setPendreasoncd(pendingreasoncd);
			pendDtls.setVoidsw("N");

			filingUnitPersonLtcPendReasons.add(pendDtls);
		}
	}
	
	/**
	 * OB penalty with the same shape as the TPR one: paymentBeginDate to highDate, and nothing
	 * happens when the list is null.
	 */
	public void createNewPenaltyOBType(Date paymentBeginDate,
			EnumTypes.EnumProgram programCode, long filingunitTraceID, Date highDate) {

		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("OB");
			thepenalty.setPendIsTypeCode("IPDB");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	/**
	 * PASU penalty running from paymentBeginDate to highDate; returns early when the penalty list
	 * is null.
	 */
	public void createNewPenaltyPASUPenaltyType(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("PASU");
			thepenalty.setPendIsTypeCode("PS");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	/**
	 * SPSU penalty running from paymentBeginDate to highDate; returns early when the penalty list
	 * is null.
	 */
	public void createNewPenaltySPSUPenaltyType(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}

			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("SPSU");
			thepenalty.setPendIsTypeCode("SS");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	/**
	 * Returns without building anything when the penalty list is null.
	 */
	public void createNewPenaltyTypeCOP(Date paymentBeginDate, EnumTypes.EnumProgram programCode, long filingunitTraceID, Date reviewCompletionDate, Date highDate) {
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}

			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("COP");
			thepenalty.setPendIsTypeCode("QC");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date is 95 days after the review completion date
			Date dateForYearEndDate =DateUtilities.addDaysToDate(reviewCompletionDate, 95);
			thepenalty.setEndDate(dateForYearEndDate);
		}
	}
	
	/**
	 * Builds a CHS penalty with non-coop source NN that continues the person's existing penalty.
	 * It copies the sequence number and non-coop begin date from childSupportNonCoop, which must
	 * not be null. Returns early when the penalty list is null.
	 */
	public void createNewNonCoopRsnNN(Date paymentBeginDate,Date paymentenddt,EnumTypes.EnumProgram programCode,long filingunitTraceID,ChildSprtNonCooperation childSupportNonCoop, Date highDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("NN");
			thepenalty.setBeginDate(this.getPerson().getExistingPenBeginDate());
			
			//An existing penalty end date is kept unless it is the high date, then the payment end date is used
			if (!this.getPerson().getExistingPenEndDate().equals(highDate)){
				thepenalty.setPenMinPeriodEndDate(this.getPerson().getExistingPenEndDate());
			}else{
				thepenalty.setPenMinPeriodEndDate(paymentenddt);
			}
			thepenalty.setIndvPenaltyExists(true);
			// The single non-coop sequence number fills both the non-coop and the penalty sequence
			// fields.
			thepenalty.setFilingunitPersonPenaltyNonCoopSeqNum(
					childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonPenaltySeqNum(childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonNonCoopBeginDate(childSupportNonCoop.getNoncoopbegindt());

		}
	}
	
	/**
	 * New CHS/NN penalty starting at paymentBeginDate with a minimum period of one month. It is
	 * tied to childSupportNonCoop through that record's sequence number and begin date, so that
	 * argument must not be null. Returns early when the penalty list is null.
	 */
	public void createNewPenaltyChildSuppNonCoop(Date paymentBeginDate,Date paymentenddt,EnumTypes.EnumProgram programCode,long filingunitTraceID,ChildSprtNonCooperation childSupportNonCoop, Date highDate){
		// Create new penalty
		if(this!=null){
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("NN");
			thepenalty.setBeginDate(paymentBeginDate);

			//Minimum period ends one month after the begin date
			thepenalty.setPenMinPeriodEndDate(DateUtilities.addMonthsToDate(paymentBeginDate, 1));

			thepenalty.setFilingunitPersonPenaltyNonCoopSeqNum(
					childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonPenaltySeqNum(childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonNonCoopBeginDate(childSupportNonCoop.getNoncoopbegindt());

		}
	}

	public void setPrastatus(EnumTypes.EnumProgramStatus prastatus) {
		this.prastatus = prastatus;
	}
	public EnumTypes.EnumProgramStatus getPrastatus() {
		return prastatus;
	}
	public void setImproperTransferFoundSw(boolean improperTransferFoundSw) {
		this.improperTransferFoundSw = improperTransferFoundSw;
	}
	public boolean isImproperTransferFoundSw() {
		return improperTransferFoundSw;
	}
	
	public boolean isIndvMeetsLHReqSw() {
		return indvMeetsLHReqSw;
	}
	public void setIndvMeetsLHReqSw(boolean indvMeetsLHReqSw) {
		this.indvMeetsLHReqSw = indvMeetsLHReqSw;
	}
	public boolean isIndvMeetsCommServSw() {
		return indvMeetsCommServSw;
	}
	public void setIndvMeetsCommServSw(boolean indvMeetsCommServSw) {
		this.indvMeetsCommServSw = indvMeetsCommServSw;
	}
	public void setVar1030_475(boolean var1030_475) {
		this.var1030_475 = var1030_475;
	}
	public boolean isVar1030_475() {
		return var1030_475;
	}
	public void setVarCF9(boolean varCF9) {
		this.varCF9 = varCF9;
	}
	public boolean isVarCF9() {
		return varCF9;
	}
	public void setVar1030_497(boolean var1030_497) {
		this.var1030_497 = var1030_497;
	}
	public boolean isVar1030_497() {
		return var1030_497;
	}
	public void setIndvAdverseActionAllowedSw(boolean indvAdverseActionAllowedSw) {
		this.indvAdverseActionAllowedSw = indvAdverseActionAllowedSw;
	}
	public boolean isIndvAdverseActionAllowedSw() {
		return indvAdverseActionAllowedSw;
	}
	public void setMinorParentSw(boolean minorParentSw) {
		this.minorParentSw = minorParentSw;
	}
	public boolean isMinorParentSw() {
		return minorParentSw;
	}
	public void setVar1030_030(boolean var1030_030) {
		this.var1030_030 = var1030_030;
	}
	public boolean isVar1030_030() {
		return var1030_030;
	}
	public void setVar1030_035(boolean var1030_035) {
		this.var1030_035 = var1030_035;
	}
	public boolean isVar1030_035() {
		return var1030_035;
	}
	public void setNoticeReason(EnumNoticeReason noticeReason) {
		this.noticeReason = noticeReason;
	}
	public EnumNoticeReason getNoticeReason() {
		return noticeReason;
	}
	public int getEligRefEdgNum() {
		return eligRefEdgNum;
	}
	public void setEligRefEdgNum(int eligRefEdgNum) {
		this.eligRefEdgNum = eligRefEdgNum;
	}
	public Date getPotentialEligBeginDt() {
		return potentialEligBeginDt;
	}
	public void setPotentialEligBeginDt(Date potentialEligBeginDt) {
		this.potentialEligBeginDt = potentialEligBeginDt;
	}
	public boolean isConsiderNeedsDed() {
		return considerNeedsDed;
	}
	public void setConsiderNeedsDed(boolean considerNeedsDed) {
		this.considerNeedsDed = considerNeedsDed;
	}
	public void setVar1030_011(boolean var1030_011) {
		this.var1030_011 = var1030_011;
	}
	public boolean isVar1030_011() {
		return var1030_011;
	}
	public void setVar1030_12A(boolean var1030_12A) {
		this.var1030_12A = var1030_12A;
	}
	public boolean isVar1030_12A() {
		return var1030_12A;
	}
	public void setVar1030_085(boolean var1030_085) {
		this.var1030_085 = var1030_085;
	}
	public boolean isVar1030_085() {
		return var1030_085;
	}
	public void setVar1050_600(boolean var1050_600) {
		this.var1050_600 = var1050_600;
	}
	public boolean isVar1050_600() {
		return var1050_600;
	}
	public void setVar1030_009(boolean var1030_009) {
		this.var1030_009 = var1030_009;
	}
	public boolean isVar1030_009() {
		return var1030_009;
	}

}
