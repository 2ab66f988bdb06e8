package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class EgDataUnloader {

	/**
	 * Eligibility determination month used as the base for the task due dates.
	 */
	Timestamp tsEDM = null;
	
	/**
	 * This method checks if the case is not CD, the penalty comes from DC and adverse action is not allowed.
	 * If so, it returns true when the adequate notice date is before the run date or the
	 * eligibility determination month is not after the run date.
	 * @param argCase
	 * @param argEdgGroup
	 * @param argPenality
	 * @return true if the adverse and adequate check is met, otherwise false
	 */
	private boolean adverseAndAdequateCheckForIPV(Case argCase, FilingUnit argEdgGroup, PersonPenalty argPenality) {
		
		// Program "CD" is compared ignoring case, but source "DC" must match exactly. A null
		// source gives false.
		if(!"CD".equalsIgnoreCase(argCase.getProgramCd().toString())			
				&& "DC".equals(argPenality.getSourceOfData())) {
			if(!argEdgGroup.isAdverseActionAllowedSw()){
				if(!DateUtilities.compareDatesGreaterThanEqualTo(argCase.getRefValue().getAdequateNoticeDate(), argCase.getRunDate()).equals(EnumTypes.EnumYesNo.Y) 
						||!DateUtilities.compareInMonthsGreaterThan(argCase.getEligibilityDeterminationMonth(), argCase.getRunDate()).equals(EnumTypes.EnumYesNo.Y)) {
					return true;		
				}
			}
		}
		return false;
		
	}
	
	
	/**
	 * Checks if the person penalty is for an individual that is cooperating with the 
	 * JOBS or Child Support program or not
	 * @param argPenality
	 * @param argEdgGroup
	 * @return true if the individual penalty is a JOBS or child support penalty and the person
	 * has no matching not cooperating notice reason    
	 */
	private boolean checkIfIndvCooperatingWithJOBSorChildSupp(PersonPenalty argPenality, FilingUnit argEdgGroup) 
	{
		FilingUnitPerson fup = null;
		
		for(Iterator i = argEdgGroup.getFilingUnitPersonList().iterator(); i.hasNext(); ) {
			fup = (FilingUnitPerson)i.next();
			// The method returns at the first matching person. A person with no notice reasons
			// counts as cooperating, so the result is true.
			if(argPenality.getPersonID() == fup.getPerson().getPersonID() && 
					("JOBS".equals(argPenality.getPendIsTypeCode()) || 
							"OAG".equals(argPenality.getPendIsTypeCode())) && 
					!comparePenaltyTypeWithPersnNotceRsn(fup, argPenality))
				return true;			 
		}
		return false;
	}
	
	private boolean checkForIPVPenalty(PersonPenalty penality, FilingUnit argEdgGroup)
	{
		FilingUnitPerson fup = null;
		
		for(Iterator i = argEdgGroup.getFilingUnitPersonList().iterator(); i.hasNext(); ) {
			fup = (FilingUnitPerson)i.next();
			// True only for an IPV penalty of a group member who has neither ED0530 nor ED0525.
			// Persons outside the group never match.
			if(penality.getPersonID() == fup.getPerson().getPersonID() && 
					penality.getPendIsGroupCode() != null &&
					"IPV".equals(penality.getPendIsGroupCode()) &&
					!compareIPVPenaltyTypeWithPersnNotceRsn(fup, penality))
				return true;			 
		}
		return false;		
	}
	
	/**
	 * Compare the individual penalty type with individual notice reason for JOBS and 
	 * Child Support 
	 * @param fup
	 * @param argPenality
	 * @return true if the person has a not cooperating notice reason matching the penalty type, otherwise false 
	 */
	private boolean comparePenaltyTypeWithPersnNotceRsn(FilingUnitPerson fup, PersonPenalty argPenality)
	{
		// personNoticeReasonListSize becomes 1 only when the list is non-empty and the type is
		// JOBS or OAG. Any other type, or an empty list, gives false. Each loop pass recomputes
		// the same flag from the whole list.
		int notCopTypJobChldSup = 0;
		int personNoticeReasonListSize = 0;
		
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {
				if("JOBS".equals(argPenality.getPendIsTypeCode())) {
					personNoticeReasonListSize = 1;
					notCopTypJobChldSup = setFlagIfIndvNotCoopJOBS(fup);				
				}
				else if("OAG".equals(argPenality.getPendIsTypeCode())) {
					personNoticeReasonListSize = 1;
					notCopTypJobChldSup = setFlagIfIndvNotCoopChldSupp(fup);
				}
			}
		}

		if(personNoticeReasonListSize != 0 && personNoticeReasonListSize == notCopTypJobChldSup)
			return true;
		
		return false;		
	}
	
	/**
	 * Compares the penalty type for IPV type with person notice reason
	 * 
	 * @param fup
	 * @param argPenality
	 * @return true if the person has notice reason ED0530 or ED0525, otherwise false
	 */
	private boolean compareIPVPenaltyTypeWithPersnNotceRsn(FilingUnitPerson fup, PersonPenalty argPenality)
	{
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {

				// Null entries in the reason list are skipped.
				if(perNRL != null) {
					if(perNRL.getCode().equals(EnumNoticeReason.ED0530.getCode()) ||
							perNRL.getCode().equals(EnumNoticeReason.ED0525.getCode()))
						return true;
				}
			}
		}
		return false;		
	}
	
	/**
	 * Sets the flag if individual is not cooperative with JOBS
	 * 
	 * @param fup FilingUnitPerson object
	 * @return flag set to 1 if individual is not cooperative and 0 if individual is cooperative 
	 */
	private int setFlagIfIndvNotCoopJOBS(FilingUnitPerson fup)
	{
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {

				if(perNRL != null && perNRL.getCode().equals(EnumNoticeReason.ED0425.getCode()))
						return 1;
			}
		}
		return 0;
	}
	
	/**
	 * Sets the flag if individual is not cooperative with Child Support program
	 * 
	 * @param fup FilingUnitPerson object
	 * @return flag set to 1 if individual is not cooperative and 0 if individual is cooperative 
	 */
	private int setFlagIfIndvNotCoopChldSupp(FilingUnitPerson fup)
	{
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {

				if(perNRL != null && perNRL.getCode().equals(EnumNoticeReason.ED0655.getCode()))
						return 1;
			}
		}
		return 0;
	}
	
	/**
	 * This function verifies that there is a notice reason set at the EDG level that corresponds
	 * to the individual penalty
	 * @param argPenality - the actual penalty record
	 * @param argEdgGroup - eligibility data for this filing unit
	 * @return true if there is a notice reason to match that penalty otherwise false
	 */
	private boolean penaltyAndNoticeExists(PersonPenalty argPenality, FilingUnit argEdgGroup) {
		for(Iterator i = argEdgGroup.getGroupNoticeReasonList().iterator(); i.hasNext();) {
			
			EnumNoticeReason enumNRL = (EnumNoticeReason)i.next();
			// JOBS pairs with ED0425 and OAG with ED0655, the same pairing used in the
			// person-level checks. Other types never match.
			if("JOBS".equals(argPenality.getPendIsTypeCode()) && 
					enumNRL.getCode().equals(EnumNoticeReason.ED0425.getCode()))
				return true;
			else if("OAG".equals(argPenality.getPendIsTypeCode()) && 
					enumNRL.getCode().equals(EnumNoticeReason.ED0655.getCode()))
				return true;
		}
		return false;
	}
	
	/**
	 * This method builds the eligibility penalty record for this individual
	 * @param individual - the individual data
	 * @param individualpenalty - the penalty record
	 * @param edg_Group - filing unit for the person
	 * @param aEligDetail - eligibility details
	 * @param al - list to save eligibility penalties for the individual
	 * @throws EDBCException
	 */
	public void unloadEntityToEdIndvPenalties(Person individual, PersonPenalty individualpenalty, FilingUnit edg_Group,
			EligDetail aEligDetail, List al) throws EDBCException {

		long	ivid = 0;
		long	casenum = 0;
		long	pentraceid = 0;
		String	stypecd = null;
		String	sprogramcd = null;
		char	sdiind = ' ';
		int	 personSanctionLevel =  0;
		char	penind = ' ';
		String pengrpcd = null;
		Timestamp sanctionbegindt = null;
		Timestamp sanctionenddt = null;
		Timestamp pendisminprdenddt = null;
		Timestamp tsCoopDt = null;
		long 	lHistoryseq = 0;
		String  sDiResponseCd = null;
		long  lNonCoopSeqNum = 0;
		long  lSeqNum = 0;
		
		try {
			// Only the first eligibility cargo supplies the trace id, case number and program.
			EdEligibilityCargo eligcargo = aEligDetail.getEdEligibilityCargo()[0];
			pentraceid = eligcargo.getEdgTraceId();
			ivid = individualpenalty.getPersonID();
			casenum = eligcargo.getCaseNum();
			// A null or empty indicator throws here. As with every failure in this method, it is
			// rethrown as EDBCException and no cargo is added.
			penind = individualpenalty.getPendIsIndicator().charAt(0);
			pengrpcd = individualpenalty.getPendIsGroupCode();			
			
			// IPV penalties are typed by sanction type code and all others by pend/dis type code,
			// with "NA" used when the type is null.
			if("IPV".equalsIgnoreCase(pengrpcd))
				stypecd = individualpenalty.getSanctionTypeCode();
			else
				stypecd = individualpenalty.getPendIsTypeCode();
			
			if(stypecd == null)
				stypecd = "NA";
			
			sprogramcd = eligcargo.getProgramCd();
			personSanctionLevel = (int)individual.getETSanctionLevel();
			// For IPV penalties with a level code other than NULL, the level is the second
			// character of the code's string form, read as a digit. For example, a code string
			// "X3" gives level 3. A non-digit there throws NumberFormatException, which is
			// rethrown as EDBCException.
			if(pengrpcd != null && "IPV".equalsIgnoreCase(pengrpcd) && individualpenalty.getSanctionLevelCode() != null &&
					!EnumTypes.EnumIPVLevel.NULL.toString().equals(individualpenalty.getSanctionLevelCode().toString()))
				personSanctionLevel = (Integer.parseInt(String.valueOf(individualpenalty.getSanctionLevelCode().toString().charAt(1))));;
	
			lNonCoopSeqNum = individualpenalty.getNonCooperationSeqNumber();
			
						
			if(individualpenalty.getSanctionBeginDate() != null) {
				sanctionbegindt = new Timestamp(individualpenalty.getSanctionBeginDate().getTime());
			}
			// An end date whose string form equals the far-future value is left null, so the
			// penalty is treated as open ended.
			if(individualpenalty.getSanctionEndDate() != null && !individualpenalty.getSanctionEndDate().toString().equals("12/31/3000")) {
				sanctionenddt = new Timestamp(individualpenalty.getSanctionEndDate().getTime());
			}		
					
			EdIndvPenaltiesCargo edPenalty = new EdIndvPenaltiesCargo();				 
			edPenalty.setIndvId(ivid);
			edPenalty.setCaseNum(casenum);
			edPenalty.setPenDisInd(penind);	
			edPenalty.setPenDisTypeCd(stypecd);
			edPenalty.setPenDisGroupCd(pengrpcd);
			edPenalty.setProgramCd(sprogramcd);
			edPenalty.setPenDisBeginDt(sanctionbegindt);
			
			if(sanctionenddt != null) {
				edPenalty.setPenDisEndDt(sanctionenddt);
				edPenalty.setPenDisMinPrdEndDt(sanctionenddt);
			
			} else {				
				edPenalty.setPenDisEndDt(null);
			}
			
			// pendisminprdenddt is never assigned, so the minimum-period end date always ends up
			// equal to the end date, and null when the penalty is open ended.
			if(pendisminprdenddt == null) {
				edPenalty.setPenDisMinPrdEndDt(edPenalty.getPenDisEndDt());
			}

			if(individualpenalty.getDiIndicator() != null) {
				edPenalty.setDiInd(individualpenalty.getDiIndicator().toCharArray()[0]);
			}else {
				edPenalty.setDiInd(sdiind);
			}

			edPenalty.setEdgTraceId(pentraceid);
			// History sequence, cooperation date, DI response code and sequence number always keep
			// the defaults declared above, 0 or null.
			edPenalty.setDcHistorySeq(lHistoryseq);
			edPenalty.setProcessId("NF");
			
			if(individualpenalty.getNonCooperationBeginDate() != null){
				edPenalty.setNonCoopBeginDt(new Timestamp(individualpenalty.getNonCooperationBeginDate().getTime()));
			}
			
			edPenalty.setCoopDt(tsCoopDt);
		
			edPenalty.setDiResponseCd(sDiResponseCd);
			
			// A zero non-cooperation sequence is not copied, so the cargo keeps its own default.
			if(lNonCoopSeqNum != 0) {
				edPenalty.setNonCoopSeqNum(lNonCoopSeqNum);
			}
			
			edPenalty.setSeqNum(lSeqNum);
			
			if(individualpenalty.getNoncoopsrccd() != null){
				edPenalty.setNonCoopSrcCd(individualpenalty.getNoncoopsrccd());
			}else{
				// When no source code is given, "SS" is used.
				edPenalty.setNonCoopSrcCd("SS");
			}
			
			if(individualpenalty.getReasonForNonCoop() != null && ! "".equals(individualpenalty.getReasonForNonCoop().trim()) )
			{
				System.out.println("Jordan Added - individualpenalty.getReasonForNonCoop() - "+individualpenalty.getReasonForNonCoop());
				edPenalty.setReasonForNonCoop(individualpenalty.getReasonForNonCoop());
			}
			
			// This changes the caller's penalty object. A CD penalty with no type code then
			// matches the "NA" already held in stypecd, so it goes through the level-by-month
			// logic below.
			if("CD".equalsIgnoreCase(sprogramcd) && individualpenalty.getPendIsTypeCode() == null) {
				individualpenalty.setPendIsTypeCode("NA");
			}			
			
			// For a non-IPV penalty, stypecd is the type code itself (or "NA" when it is null), so
			// this test holds whenever the type code is present. IPV penalties, and non-CD
			// penalties with no type code, take the else branch and keep personSanctionLevel.
			if(individualpenalty != null && individualpenalty.getPendIsTypeCode() != null && 
					!"IPV".equalsIgnoreCase(pengrpcd) && 
					individualpenalty.getPendIsTypeCode().equalsIgnoreCase(stypecd)) {	
					//If the penalty is active for the eligibility determination month
					if(DateUtilities.compareInMonthsGreaterThanEqualTo(edg_Group.getEligibilityDeterminationMonth(), edPenalty.getPenDisBeginDt()).equals(EnumTypes.EnumYesNo.Y) &&
					   (edPenalty.getPenDisEndDt() == null || DateUtilities.compareInMonthsGreaterThanEqualTo(edPenalty.getPenDisEndDt(), edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y))) {
						edPenalty.setPenDisLevelNum(personSanctionLevel+1);
					}
					else {
						//BP penalty ended before the EDM with a best exemption reason entered in the EDM
						if(DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(), individualpenalty.getSanctionEndDate()).equals(EnumTypes.EnumYesNo.Y) &&
						   individualpenalty.getPendIsTypeCode().equalsIgnoreCase("BP") && individual.isBestExmptResnEntered() && 
						   DateUtilities.compareInMonthsEqualTo(individual.getInstDt(), edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y) &&						    
						   individualpenalty.getDiIndicator().contains("U")){
							edPenalty.setPenDisLevelNum(personSanctionLevel+1);
						}
						else {
							// Otherwise the level rises only when the group carries the matching
							// notice reason. If not, the current level is kept, or the penalty's
							// own level number is used when the person's level is 0.
							if(penaltyAndNoticeExists(individualpenalty, edg_Group))
								edPenalty.setPenDisLevelNum(personSanctionLevel+1);
							else
								if(personSanctionLevel !=0)
									edPenalty.setPenDisLevelNum(personSanctionLevel);
								else
									edPenalty.setPenDisLevelNum(individualpenalty.getPenDisLevelNum());						
						}
					}						
			}
			else
			{				
				edPenalty.setPenDisLevelNum(personSanctionLevel);
			}

			al.add(edPenalty);
		} catch(Exception ex){
			throw new EDBCException(3, "EgDataUnloader", "unloadEntityToEdIndvPenalties", ex);
		}
	}
	/**		
	* Method to perform Missing Verification Delete Logic	
	*/	
	private void performMissingVerificationDeleteRecords(long casenum,
			String programCd,
			EligDetail eligDetail) throws Exception {
	   EDBCLogger.debug("DIManager# getCaseOwner START");
		List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
		EdVerificationChecklistCollection edVerificationChecklistCollection = new EdVerificationChecklistCollection();
		EdVerificationChecklistCargo edVerificationChecklistCargo = new EdVerificationChecklistCargo();		
		edVerificationChecklistCargo.setCaseNum(casenum);
		edVerificationChecklistCollection.setCargo(edVerificationChecklistCargo);
		EdVerificationChecklistCargo[] edVerificationChecklistCargos = (EdVerificationChecklistCargo[]) edVerificationChecklistCollection.select("findEdgNumIfVerificationIsPending");
		// Deletions are gathered only when the case has no pending verification. A null result
		// counts the same as an empty one.
		if (edVerificationChecklistCargos == null|| edVerificationChecklistCargos.length == 0) {
			EdVerificationChecklistCollection deleteEdVerificationChecklistCollection = new EdVerificationChecklistCollection();
			EdVerificationChecklistCargo deleteEdVerificationChecklistCargo = new EdVerificationChecklistCargo();
			deleteEdVerificationChecklistCargo.setCaseNum(casenum);
			deleteEdVerificationChecklistCargo.setProgramCd(programCd);
			deleteEdVerificationChecklistCollection.setCargo(deleteEdVerificationChecklistCargo);
			EdVerificationChecklistCargo[] deleteEdVerificationChecklistCargos = (EdVerificationChecklistCargo[]) deleteEdVerificationChecklistCollection.select("deleteVerificationIfVclReqtDtisNotPopulated");
			new EdVerificationChecklistCollection();
			if (deleteEdVerificationChecklistCargos != null) {
				EDBCLogger.debug("deleteEdVerfChecklitArr size :  "+ deleteEdVerificationChecklistCargos.length);				
				if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length>0 ) {
					deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
				}
				if(deleteEdVerificationChecklistCargos != null && deleteEdVerificationChecklistCargos.length > 0){
					deleteEdVrfRecordList.addAll(Arrays.asList(deleteEdVerificationChecklistCargos));
				}
				// Entries already on eligDetail come first and the newly selected ones are
				// appended after them. The array is replaced even when nothing new was found.
				eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
			}
		}
		EDBCLogger.debug("DIManager# getCaseOwner END");
	}
	/**
	 * This method is used to insert tasks 369 and 377
	 * @param caseNum
	 * @param caseEntity
	 * @param eligDtls
	 */
	private void insertTask369_377(long caseNum, Case caseEntity, EligDetail eligDtls) throws Exception{
		int iIndvSize = 0;
		List <Person> individuals = caseEntity.getPersonList();
		iIndvSize = individuals.size();
		Person indv = null;
		boolean createTask369 = false;
		boolean createTask377 = false;
		boolean untimelySw = false;
		
		for(int n = 0; n < iIndvSize; n++){
			indv = individuals.get(n);
			if(!indv.isLossOfActivityTimely())
				untimelySw = true;//an untimely member keeps task 377 at 2 months instead of 3
		}
		if (eligDtls.getEdIndvNoticeReasonsCargo() != null) {
			for (EdIndvNoticeReasonsCargo edNotice: eligDtls.getEdIndvNoticeReasonsCargo()) {
				// contains() matches the code anywhere inside the failure reason string, so either
				// task can be triggered by a combined reason value.
				if (edNotice.getFailureReasonCode() != null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED0975.getCode()))
					createTask369 = true;
				if (edNotice.getFailureReasonCode() != null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED0976.getCode()))
					createTask377 = true;
			}
		}
		//Tasks are due on the 10th of the month two months after the EDM
        Timestamp tmStmp = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tsEDM, 2));
        // Adding 9 days to the first of the month gives the 10th. For example, with the EDM in
        // month 1, task 369 is due on the 10th of month 3.
        if(createTask369){
        	generateTaskDueDate(caseNum, "369", DateComparisons.addDays(tmStmp, 9));
        }
        // Task 377 keeps the two-month date only if some member was untimely. When every member
        // was timely it is due on the 10th of month 4 instead.
        if(createTask377){
        	if(!untimelySw)
        		tmStmp = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tsEDM, 3));
            generateTaskDueDate(caseNum, "377", DateComparisons.addDays(tmStmp, 9));
        }
	}
	
	/**
	 * Generates task 210 when an individual of the previously authorized case is now
	 * in deferral (ET Reg Indicator D) and was not in deferral before.
	 * 
	 * @param caseNum
	 * @param eligDtls
	 */
	public void insertTask210(long caseNum, EligDetail eligDtls) throws Exception
	{
		new DcCasesBO().getDcCasesCargo(caseNum);
		EdIndvEligibilityCargo edIndvElig = null;
		EdIndvEligibilityCargo edIndvEligCargoforTask = null;
		EdIndvEligibilityCargo[] edindvEligPrevAuth = null;
		EdIndvEligibilityCargo edIndvEligCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection edIndvEligCollPrevAuth = new EdIndvEligibilityCollection();
		edIndvEligCargo.setCaseNum(caseNum);
		edIndvEligCollPrevAuth.setCargo(edIndvEligCargo);
		edindvEligPrevAuth = (EdIndvEligibilityCargo[])edIndvEligCollPrevAuth.select("findFIARequiredIndvByAuthorizedCase");
		long indv_id = 0;
		boolean PreviouslyDeffered = false;
		boolean flag = false;
		
		// If nothing was previously authorized, no task 210 is generated.
		if((edindvEligPrevAuth != null) && (edindvEligPrevAuth.length > 0))				
		{
			for(EdIndvEligibilityCargo edInEgCargo : edindvEligPrevAuth)
			{
				// A previous record counts as deferred only when its ET reg indicator is 'D' and
				// it has no payment end date.
				indv_id = edInEgCargo.getIndvId();
				if (edInEgCargo.getEtRegInd() !='\0'){
					if(edInEgCargo.getPaymentEndDate() == null){
						if(edInEgCargo.getEtRegInd() == 'D'){						
							PreviouslyDeffered = true;	
						}
					}
				}
				//Task 210 must not be generated when the individual in the previous
				//authorization was already in deferral
				int iSize = eligDtls.getEdIndvEligibilityCargo().length;
				// break ends only this inner loop. A later previous-auth match overwrites
				// edIndvEligCargoforTask, so at most one task 210 is raised, for the last match
				// found.
				for(int i=0; i < iSize; i++)
				{						
					edIndvElig = eligDtls.getEdIndvEligibilityCargo()[i];

					if (edIndvElig.getEtRegInd() !='\0'){
						if(edIndvElig.getEtRegInd()=='D' ){
							//Check whether the indvlId same in the Prev Auth file and present file
							if(indv_id == edIndvElig.getIndvId()){
								//Check if it is a new Deferral case without Prev Auth in Deferral
								if(PreviouslyDeffered == false){
									flag = true;
									edIndvEligCargoforTask = edIndvElig;
									break;
								}
							}				
						}						
					}
				}
			}		
			//If flag is true then task 210 needs to be generated
			if(flag==true){				
				generateTask(caseNum, "210", edIndvEligCargoforTask);		
			}			
		}		
	}
}
