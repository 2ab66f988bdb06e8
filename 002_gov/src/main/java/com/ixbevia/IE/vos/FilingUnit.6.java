package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A filing unit for one program and determination month. Penalties built here take this unit's
 * program and trace ID, and begin on the first day of the determination month unless a method sets
 * otherwise.
 */
public class FilingUnit implements Serializable {

	private Date eligibilityDeterminationMonth;
	/**
	 * Enum fields start at their NULL constant rather than at null.
	 */
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
	private long filingunitTraceID;
	private Date SixMonthReportFormPrintDt;
	private boolean SixMonthReportFormReceived = false;
	private EnumTypes.EnumInterviewStatus appointmentStatusCode = EnumTypes.EnumInterviewStatus.NULL;
	private EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;
	private EnumTypes.EnumSNAPEligibleCode SNAPEligibleCode = EnumTypes.EnumSNAPEligibleCode.NULL;

	/**
	 * Transfer sequence numbers read and trimmed by
	 * createPenaltyForPersonWithCustomizedEndDate_ResourceTransfer.
	 */
	private String resTransferSeqs = "";

	public Date getSixMonthReportFormPrintDt() {
		return SixMonthReportFormPrintDt;
	}

	public void setSixMonthReportFormPrintDt(Date sixMonthReportFormPrintDt) {
		SixMonthReportFormPrintDt = sixMonthReportFormPrintDt;
	}

	public boolean isSixMonthReportFormReceived() {
		return SixMonthReportFormReceived;
	}

	public void setSixMonthReportFormReceived(
			boolean sixMonthReportFormReceived) {
		SixMonthReportFormReceived = sixMonthReportFormReceived;
	}

	public EnumTypes.EnumInterviewStatus getAppointmentStatusCode() {
		return appointmentStatusCode;
	}

	public void setAppointmentStatusCode(
			EnumTypes.EnumInterviewStatus appointmentStatusCode) {
		this.appointmentStatusCode = appointmentStatusCode;
	}

	public EnumTypes.EnumEligibilityResultCode getGroupEligibilityResultCode() {
		return groupEligibilityResultCode;
	}

	public void setGroupEligibilityResultCode(
			EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode) {
		this.groupEligibilityResultCode = groupEligibilityResultCode;
	}

	public EnumTypes.EnumSNAPEligibleCode getSNAPEligibleCode() {
		return SNAPEligibleCode;
	}

	public void setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode eligibleCode) {
		this.SNAPEligibleCode = eligibleCode;
	}

	public void endPenaltyForPerson(Person person,String penaltyTypeCode)
	{

		if (person!=null)
		{

			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				// The filing unit only confirms membership. The penalties changed are the ones on
				// the person passed in, and a person outside this unit is left untouched.
				if (fUnitPerson.getPerson().equals(person)) {

					for (PersonPenalty perPenalty: person.getPersonPenaltyList())
					{
						// Only a penalty already begun by the determination month and still
						// running after it is ended.
						if (perPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)&&
								(perPenalty.getPendIsBeginDate().before(eligibilityDeterminationMonth)||perPenalty.getPendIsBeginDate().equals(eligibilityDeterminationMonth))
										&&perPenalty.getPendIsEndDate().after(eligibilityDeterminationMonth))
						{
							// The penalty now ends on the last day of the month before the
							// determination month, so a March determination month ends it on the
							// last day of February. The end date is then no longer after the
							// month, so a second pass skips it.
							perPenalty.setPendIsEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(eligibilityDeterminationMonth,-1) ));
							perPenalty.setDiIndicator("U");

						}

					}

				}
			}
		}

	}


	public void endPenaltyForPersonChildSupport(Person person, String penaltyTypeCode, NonCooperation nonCooperation)
	{

		if (person!=null)
		{

			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.getPerson().equals(person)) {

					for (PersonPenalty perPenalty: person.getPersonPenaltyList())
					{
						for (NonCooperation nonCoop : person.getNonCooperationList())
						{
							// Every matching penalty of the type is ended once the given record is
							// found in the person's list. Each takes that record's comply date as
							// its cooperation date.
							if(nonCoop.equals(nonCooperation) &&
									perPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)&&
									(perPenalty.getPendIsBeginDate().before(eligibilityDeterminationMonth)||perPenalty.getPendIsBeginDate().equals(eligibilityDeterminationMonth))
									&&perPenalty.getPendIsEndDate().after(eligibilityDeterminationMonth))
							{
								perPenalty.setPendIsEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(eligibilityDeterminationMonth,-1) ));
								perPenalty.setDiIndicator("U");
								perPenalty.setCooperationDate(nonCoop.getComplyDate());
							}
						}

					}

				}
			}
		}

	}

	public boolean checkForExistingPenalty(Person person,String penaltyTypeCode, NonCooperation nonCooperation, String nonCoopSrcCode)
	{
		if (person!=null)
		{

			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.getPerson().equals(person)) {

					for (PersonPenalty personPenalty : person
							.getPersonPenaltyList()) {
						for (NonCooperation nonCoop : person.getNonCooperationList())
						{
							// Returns on the first match. A null end date counts as still open.
							// The penalty must also share this unit's program and the person ID
							// and sequence number of the matched record. Source codes compare
							// null-safely, so two nulls match.
							if(nonCoop.equals(nonCooperation) &&
									personPenalty != null
									&& personPenalty.getPendIsTypeCode().equalsIgnoreCase(
									penaltyTypeCode)

				
									&& (personPenalty.getPendIsBeginDate().before(
									eligibilityDeterminationMonth) || personPenalty
									.getPendIsBeginDate().equals(
											eligibilityDeterminationMonth))
									&& (personPenalty.getPendIsEndDate() == null
											|| personPenalty.getPendIsEndDate()
													.after(eligibilityDeterminationMonth))

								 && personPenalty
										.getProgramCode().equals(program)&&
										personPenalty.getPersonID() == nonCoop.getPersonID() &&
										personPenalty.getNonCooperationSeqNumber() == nonCoop.getNonCooperationSeqNumber() &&
										Objects.equals(personPenalty.getNoncoopsrccd(), nonCoopSrcCode))
							{
								return true;	
							}
						}
					}
				}
			}

		}

	
	return false;
	}

	public boolean checkAllEligibleForExtendedBenefits()
	{
		// i counts members eligible for extended benefits, and j counts all members that pass the
		// checks.
		int i = 0;
		int j = 0;
		if(null != this && null != this.getFilingUnitPersonList() && !this.getFilingUnitPersonList().isEmpty()){
			for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) {
				if (fUPerson.getEligibilityGroupIndicator().equals(
						EnumTypes.EnumEligibilityGroupIndicator.C)
						&& PersonTANFInAUAdultHOH(fUPerson)) {
					Person per = fUPerson.getPerson();
					if (((per.isAdult()) || (per.isPregnant(getEligibilityDeterminationMonth()) && per.isAdult()))
							|| (per.isMinorParent())) {
						// only persons past the 60-month limit are counted
						if (60 <= per
								.getTotalMonthsUsed()
								&& DateUtilities.compareInMonthsGreaterThanEqualTo(getEligibilityDeterminationMonth(),
										per.getIndivState60MonthTimeLimit())
										.equals(EnumTypes.EnumYesNo.Y)) {
							if (fUPerson.getPerson()
									.isEligibleForExtendedBenefits()) {
							

								i++;
							}
						
							j++;
						}
					}
				}
			}
		}
		// True only when at least one member was counted and every counted member is eligible for
		// extended benefits. An empty or missing member list gives false.
		if(j!=0){
			if (i == j) {
				return true;
			}
		}
		return false;
	}

	public void createPenaltyForPerson(FilingUnitPerson fuPerson,String penaltyType,
			String penaltyTypeCode) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();

					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPenaltyType(penaltyType);
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
					thePenalty.setEndDate(DateUtilities
							.inititalizeDate("12/31/9999"));
				

				}
			}
		}

	}

	public void createPenaltyForPerson(FilingUnitPerson fuPerson,
			String penaltyTypeCode) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					// The group code is set to the same value as the type code.
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
					// The end date is a fixed far-future date, later than any determination month.
					thePenalty.setEndDate(DateUtilities
							.inititalizeDate("12/31/9999"));
					// The penalty goes on the list of the matching member, and that list is
					// created when it is still null.
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						fUnitPerson
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
		}

	}

	public void createIPVPenaltyForPersonWithCustomizedEndDate(FilingUnitPerson fuPerson,PersonPenalty pPenalty,Date endDate) {
		if (fuPerson != null) {
			long penaltyCount=1;
		
			FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
			thePenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._1);
			thePenalty.setTraceID(filingunitTraceID);
			thePenalty.setBeginDate(DateUtilities
					.getFirstDayOfMonth(eligibilityDeterminationMonth));
			thePenalty.setEndDate(endDate);
			thePenalty.setPersonID(fuPerson.getPerson()
					.getPersonID());
			thePenalty.setProgramCode(program);
			thePenalty
					.setPendIsIndicator("D");
			thePenalty.setPenaltyType("IPV");
			thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(pPenalty.getNonCooperationSeqNumber());
			if(null != pPenalty.getReasonForNonCoop()){
			thePenalty.setReasonForNonCoop(pPenalty.getReasonForNonCoop());
			}
			if(null != pPenalty.getPendIsGroupCode()){
				thePenalty.setPendIsGroupCode(pPenalty.getPendIsGroupCode());
			}
			if(null != pPenalty.getSanctionTypeCode()){
				thePenalty.setPendIsTypeCode(pPenalty.getSanctionTypeCode());
			}
			if (null != pPenalty && null != pPenalty.getSanctionLevelCode() && !pPenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel.NULL)){

				// The level number is read from the enum name after its first character, so "_3"
				// gives 3. An entry with no level, or a NULL level, leaves the count at 1 and the
				// new penalty keeps _1.
				penaltyCount= Long.parseLong(pPenalty.getSanctionLevelCode().toString().trim().substring(1));
			thePenalty.setSanctionLevelCode(pPenalty.getSanctionLevelCode());

				}
		
			
			if (fuPerson.getFilingUnit_PersonPenaltyList() != null) {
				for(FilingUnit_PersonPenalty fUPenalty : fuPerson.getFilingUnit_PersonPenaltyList()){
					if (fUPenalty != null && null != fUPenalty.getPendIsGroupCode() &&
							fUPenalty.getPendIsGroupCode().equals("IPV") && fUPenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel.NULL)){
						// Each IPV-group entry still without a level takes the next number, capped
						// at _4. With a carried level of _2, two such entries become _3 and _4.
						penaltyCount++;
							if(penaltyCount == 1){
							
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._1);}
							else if(penaltyCount==2){
							
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._2);}
							else if(penaltyCount==3){
							
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._3);}						
							else if(penaltyCount >=4){
								
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);}
							
					}
				}
				
				// The new penalty is appended only after the loop, since adding to the list while
				// iterating it would throw ConcurrentModificationException.
				fuPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
						
			} else {
				ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
				filingUnit_PersonPenaltyList.add(thePenalty);
				fuPerson
						.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
			}
		}

	}
	
	public void createPenaltyForPersonWithCustomizedEndDate_Resources(FilingUnitPerson fuPerson,
			String penaltyTypeCode,Date endDate) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {					
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					
					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
					Person per = fUnitPerson.getPerson();
					if(null != per.getNonCooperationList() && 0 < per.getNonCooperationList().size()){
						for(NonCooperation nonCoop : per.getNonCooperationList()){
							// When several records carry a conviction date, the last one in the
							// list sets the begin date. With none, the begin date stays the first
							// day of the determination month.
							if(null != nonCoop.getConvictionDate()){
							thePenalty
							.setBeginDate(nonCoop.getConvictionDate());
							}
						}
					}
					thePenalty.setEndDate(endDate);
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						fUnitPerson
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
		}
	}
	
	public void createPenaltyForPersonWithCustomizedEndDate_ResourceTransfer(String penaltyTypeCode,Date endDate) {
		long nonCoopSeqNum = 0;
		FilingUnitPerson filingUnitPersonForPenalty = null;

		for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
			if (null != filingUnitPerson.getPerson().getTransferList() && !filingUnitPerson.getPerson().getTransferList().isEmpty()) {
				Person person = filingUnitPerson.getPerson();
				List<Transfer>  transferList = new ArrayList<>();
				transferList=person.getTransferList();

				if (null != transferList && !transferList.isEmpty()) {
					// the first transfer listed in resTransferSeqs decides the person and sequence number
					for (Transfer transfer : transferList) {
						if (resTransferSeqs.contains(String.valueOf(transfer.getTransferResourceSeqNum()))) {
							filingUnitPersonForPenalty = filingUnitPerson;
							if (nonCoopSeqNum == 0) {
								nonCoopSeqNum = transfer.getTransferResourceSeqNum();
							}
							break;
						}
					}
				}
			}

			// Only the first member with a listed transfer gets the penalty, and later members are
			// not checked.
			if (null != filingUnitPersonForPenalty) {
				break;
			}
		}

		// When no member holds a listed transfer, nothing is created and resTransferSeqs stays as
		// it was.
		if (filingUnitPersonForPenalty != null) {
			// The match above means resTransferSeqs contains a non-empty number, so it is never
			// empty here. This changes the field itself: each penalty created drops one more
			// trailing character, and the trimmed text is stored as the reason below.
			resTransferSeqs = resTransferSeqs.substring(0, resTransferSeqs.length() - 1);
			FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
		
					thePenalty.setPersonID(filingUnitPersonForPenalty.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
				
					    thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoopSeqNum);
		
					thePenalty.setEndDate(endDate);
					thePenalty.setReasonForNonCoop(resTransferSeqs);
					if (filingUnitPersonForPenalty.getFilingUnit_PersonPenaltyList() != null) {
						filingUnitPersonForPenalty.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						filingUnitPersonForPenalty
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
	
	

	public void createPenaltyForPersonWithCustomizedEndDate_NonCooperation(FilingUnitPerson fuPerson,
			String penaltyTypeCode, NonCooperation nonCoOp,Date endDate) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {					
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					
					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
			
					thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoOp.getNonCooperationSeqNumber());
					// The source code is the first character of the type code's name.
					thePenalty.setFilingunitPersonPenaltyNonCoopSrcCode(String.valueOf((nonCoOp.getNonCooperationTypeCode().toString().trim().substring(0,1))));
					// Only an FDC record moves the begin date to its conviction date.
					if(null != nonCoOp.getConvictionDate() && null != nonCoOp.getNonCooperationTypeCode() && EnumTypes.EnumNonCoopTypeCode.FDC.equals(nonCoOp.getNonCooperationTypeCode())){
					thePenalty
					.setBeginDate(nonCoOp.getConvictionDate());
					}
					thePenalty.setEndDate(endDate);
					// Only earlier penalties for the same sequence number and type that already
					// carry a level are collected here, to pick the next level.
					List<PersonPenalty> personPenaltyList = new ArrayList<PersonPenalty>();
					for(PersonPenalty penalty : fuPerson.getPerson().getPersonPenaltyList()){
						if(penalty.getNonCooperationSeqNumber()==thePenalty.getFilingunitPersonPenaltyNonCoopSeqNum() && 
								penaltyTypeCode.equals(penalty.getPendIsTypeCode()) &&
								penalty.getSanctionLevelCode() != EnumTypes.EnumIPVLevel.NULL){
							personPenaltyList.add(penalty);
						}
					}
					if(personPenaltyList.size() > 0){
						// latest begin date first
						Collections.sort(personPenaltyList, new Comparator<PersonPenalty>(){

						@Override
						public int compare(PersonPenalty p1, PersonPenalty p2) {
							return p2.getPendIsBeginDate().compareTo(p1.getPendIsBeginDate());
						}});
					// A level and DI indicator are set only when the new penalty begins strictly
					// after the latest existing one. Otherwise the level is left as built and no
					// indicator is set.
					if (thePenalty.getBeginDate().compareTo((personPenaltyList.get(0).getPendIsBeginDate()))> 0){
						
						// The new level is one above the latest matching penalty's level, reading
						// only the single digit after its first character, so _2 becomes _3.
						thePenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_"+(Integer.parseInt(personPenaltyList.get(0).getSanctionLevelCode().toString().charAt(1)+"") + 1)));
						// ETSanctionLevel stores the new level minus one, which is the previous
						// level, so _3 stores 2.
						fuPerson.getPerson().setETSanctionLevel(Integer.parseInt(thePenalty.getSanctionLevelCode().toString().charAt(1)+"")-1);
						thePenalty.setDiInd("I");
					}
					}
					
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						fUnitPerson
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
		}
	}
	
}
