package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.business.rules.eg.RelationshipEntity;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Copies non-financial case data for one individual into a Person. Set indvId before calling the
 * populate methods, because they look up the data maps by it.
 */
public class EgNonFinEntityLoader
{
	private EgDataBO dataBO;
	private long indvId;
	private long appIndvId;
	private EgDataHandler dataHandler;
	private long caseNum;
	private EgValidator egValidator;
	private ArrayList<PersonPenalty> individualpenaltys;

	public EgNonFinEntityLoader(long caseNum, EgDataBO dataBO,
			EgDataHandler dataHandler, EgValidator egValidator) {
		this.caseNum = caseNum;
		this.dataBO= dataBO;
		this.dataHandler = dataHandler;
		this.egValidator = egValidator;
	}

	public long getIndvId() {
		return indvId;
	}

	public long getAppIndvId() {
		return appIndvId;
	}

	public void setAppIndvId(long appIndvId) {
		this.appIndvId = appIndvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public Person checkExistingEdIndvPenalties(Person person)
	{
		List cargos = new ArrayList();
		try {
			EdDcIndvDisqPenaltiesCargo[] tempCargos =
	    		this.dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();
			if(tempCargos != null)
				for(int i=0; i<tempCargos.length; i++)
					if(tempCargos[i] != null)
					{
						EdDcIndvDisqPenaltiesCargo tempCargo = tempCargos[i];
						if(this.indvId == tempCargo.getIndvId() && "VQ".equalsIgnoreCase(tempCargo.getPenDisTypeCd()))
							cargos.add(tempCargo);
					}
    	 	// Any VQ penalty for indvId marks an existing penalty and clears both the same-run and
    	 	// same-period flags.
    	 	if(cargos != null && cargos.size() > 0)
    		{
				person.setExistingVQPenalty(true);
				person.setPenaltyVQInSameRun(false);
				person.setPenaltyExistsForSamePeriod(false);
				return person;
    		}
   	 	}
    	catch(Exception e)
    	{
    		// Any failure while reading the penalties is rethrown as a DataException.
    		throw new DataException(3,
			"NfLoadIndividualDetails", "checkExistingEdIndvPenalties",
			  "Some java.lang.Exception from coll.select(..)", e);
    	}
    	// Without one, the same-period flag is left as it was.
    	person.setExistingVQPenalty(false);
		person.setPenaltyVQInSameRun(false);
    	return person;
	}
	public void populateDcHH (Person person) throws EDBCException
	{
		try {
			DcHeadOfHouseholdCargo[] arrDcHHCargo = (DcHeadOfHouseholdCargo[])dataBO.getHmDcHeadOfHousehold().get(new Long(indvId));
			// A head-of-household record for indvId marks the person as the applicant.
			if(arrDcHHCargo != null){	//head of household switch
				person.setApplicant(true);
			}else{
				person.setApplicant(false);
			}
			DcCaseIndividualCargo caseIndv = (DcCaseIndividualCargo)dataBO.getHmDcCaseIndividual().get(new Long(indvId));
			if(caseIndv!=null) {
				// Only an explicit N clears the flag; any other value leaves it as it was.
				if(caseIndv.getActiveInCaseSw()=='N') {
					person.setActiveInCase(false);	
				} 														
			}


		}
		catch (Exception e) {
			throw new EDBCException(3, "NfLoadIndividualDetails", "populateDcHH", e);
		}
	}
	public void populateDcPregnancy (Person person) throws EDBCException{

		DcPregnanciesCargo dcPregnanciesCargo = (DcPregnanciesCargo) dataBO.getHmDcPregnancies().get(new Long(indvId));

		// fetus records are keyed by individual id
		Map dcPregFetusesCargoList = dataBO.getHmDcPregFetuses();
		Object[] dcPregFetuses = null;
		if(dcPregFetusesCargoList != null ) 
			dcPregFetuses = (Object[]) dcPregFetusesCargoList.get(person.getPersonID());

		Timestamp tsPregEndDt = null;
		Timestamp maxDeliveryDt = null;
		int sizeOfPre =0;
		boolean bPostPartum = false;
		if(dcPregnanciesCargo != null)
		{
			Timestamp tsPregStartDt = dcPregnanciesCargo.getEffBeginDt();

			try{
				if(dcPregnanciesCargo.getDueDt() != null){

					if ( dataBO.getProgramCode().equalsIgnoreCase("FS")
							|| dataBO.getProgramCode().equalsIgnoreCase("TF"))
					{
						// latest delivery or termination date among the fetuses
						for (int i = 0; dcPregFetuses != null && i <dcPregFetuses.length ; i++) {
							DcPregFetusesCargo dcPregFeatus =(DcPregFetusesCargo)dcPregFetuses[i];
							if(dcPregFeatus.getDeliveryDt()!= null || dcPregFeatus.getTerminationDt()!= null)
							{
								if (maxDeliveryDt == null)
								{
									if(dcPregFeatus.getDeliveryDt()!= null)
										maxDeliveryDt = dcPregFeatus.getDeliveryDt();
									else
										maxDeliveryDt = dcPregFeatus.getTerminationDt();
								}
								// When a fetus has both dates, its termination date is considered
								// only if its delivery date is not later than the running maximum.
								if(dcPregFeatus.getDeliveryDt()!= null && maxDeliveryDt.before(dcPregFeatus.getDeliveryDt()))
									maxDeliveryDt = dcPregFeatus.getDeliveryDt();
								else if(dcPregFeatus.getTerminationDt()!= null && maxDeliveryDt.before(dcPregFeatus.getTerminationDt()))
									maxDeliveryDt = dcPregFeatus.getTerminationDt();
							}
							// The count uses the running maximum, not this fetus's own dates, so a
							// fetus without dates still counts once an earlier fetus set a maximum
							// before the EDM month.
							if(maxDeliveryDt !=null && DateComparisons.dateGTDateInTimestamp(    DateComparisons.getFirstDayOfDate(dataBO.getEdm()),
									DateComparisons.getFirstDayOfDate(maxDeliveryDt)))
								sizeOfPre++;
						} // end for
						if (maxDeliveryDt != null) 
						{
							person.setExpectedDeliveryDate(new Date(maxDeliveryDt.getTime()));
							person.setDeliveryAndTerminationNotNull(true);
							person.setExtendedPregDueDate(new Date(maxDeliveryDt.getTime()));
						}	
						else
						{
							// With no fetus dates, TF moves the expected delivery date two months
							// past the due date, while the extended due date keeps the due date
							// itself.
							if(dataBO.getProgramCode().equalsIgnoreCase("TF"))
							{
								person.setDeliveryAndTerminationNotNull(false);
								// Add two months to the expected delivery date (DUE_DT) and
								// make that result the basis of the maximum birthdate.
								Date maxElgDate = new Date(DateUtilities.addMonthsToDate(dcPregnanciesCargo.getDueDt(), 2).getTime());
								person.setExpectedDeliveryDate(maxElgDate);
								person.setExtendedPregDueDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
							}
							else
								// no Delivery data in fetus
								person.setExpectedDeliveryDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
						}

					}	// End of getting the expected delivery date 
					else
						person.setExpectedDeliveryDate(new Date(dcPregnanciesCargo.getDueDt().getTime()));
				} 
				long termDelFetCount = 0;
				if(dcPregnanciesCargo.getNbrOfBirthsExpected() > 0)
				{
					person.setNoOfFetuses(dcPregnanciesCargo.getNbrOfBirthsExpected());
					if ( dataBO.getProgramCode().equalsIgnoreCase("FS")
							|| dataBO.getProgramCode().equalsIgnoreCase("TF"))
						person.setSizeOfPregTerminateAndDeliveryDates(sizeOfPre);
					else
						person.setSizeOfPregTerminateAndDeliveryDates((dcPregFetuses != null && dcPregFetuses.length!=0) ? dcPregFetuses.length : 0);
					termDelFetCount = person.getSizeOfPregTerminateAndDeliveryDates();
				}

				// For FS and TF with no due date the count stays 0, so any expected births mark
				// the person pregnant.
				if(dcPregnanciesCargo.getNbrOfBirthsExpected() > termDelFetCount ){
					person.setIspregnant(true);
					person.setPregnantWomanSw(true);
				}else{
					// the client completed the pregnancy, so check the postpartum period
					if(dcPregFetuses != null ){
						bPostPartum = false;
						for(int i=0 ; i < dcPregFetuses.length ; i++){
							DcPregFetusesCargo dcPregFeatus =(DcPregFetusesCargo)dcPregFetuses[i];
							tsPregEndDt = dcPregFeatus.getDeliveryDt();
							if(tsPregEndDt != null){
								// Postpartum runs to the last day of the second month after
								// delivery; a delivery on 15 March gives 31 May. Termination dates
								// are not used here.
								Timestamp tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(tsPregEndDt,2));

								if(DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(), tsPregStartDt)){

									if(DateComparisons.dateLTEQDateInTimestamp(dataBO.getEdm(), tsPostPartumDt))
										bPostPartum = true;
								}
							}


						}
						// Left unchanged when there are no fetus rows.
						person.setInPostPartumPeriod(bPostPartum);
					} //if fetus is not null
				}// else




				if(dcPregnanciesCargo.getDueDt() != null){
					person.setPregduedate(dcPregnanciesCargo.getDueDt());
				}
				if(dcPregnanciesCargo.getPregnancyVrfCd()!=null) { // set pregnancy verification
					// An unknown code makes valueOf throw, which is rethrown as an EDBCException.
					person.setPregnancyVerf(EnumTypes.EnumPregVerification.valueOf(dcPregnanciesCargo.getPregnancyVrfCd()));
				}

			}
			catch (Exception e) 
			{
				throw new EDBCException(3, "NfLoadIndividualDetails ", "populateDcPregnancy", e);

			}
		}
	}

	private boolean isCaseRequestOn(DcCaseProgramCargo dcCasePgm, String sPgmCd)
	{
		boolean bRetVal = false;
		String sProgCd = dcCasePgm.getProgCd();
		// The program code must be non-null, and so must the status code once the program matches
		// and a request date exists. A case request counts only with status PE, AP or TN.
		if (sProgCd.equals(sPgmCd) && dcCasePgm.getRequestDt() != null && 
				(dcCasePgm.getProgStatusCd().equals("PE") || dcCasePgm.getProgStatusCd().equals("AP") || dcCasePgm.getProgStatusCd().equals("TN")))
			bRetVal = true;
		return bRetVal;
	}
	public void populatePrgmDtls(Person person,String progProcCd) throws Exception {
		boolean bRequestTANF = false;
		boolean bRequestFS = false;
		boolean bRequestCDC = false;
		// Case-level requests only tell whether the program was requested; the per-person answer
		// comes from the individual requests.
		DcCaseProgramCargo[] arrCasePgm =(DcCaseProgramCargo[])FWUtils.arrayCopy(dataBO.getDcProgramReq());
		for (int i = 0; i < arrCasePgm.length;i++)
		{
			if(bRequestTANF == false)
			{
				if(isCaseRequestOn(arrCasePgm[i], "TF")) 
					bRequestTANF =  true;
			}

			if(bRequestFS == false)
			{
				if(isCaseRequestOn(arrCasePgm[i], "FS")) 
					bRequestFS =  true;
			}

			if(bRequestCDC == false)
			{
				if(isCaseRequestOn(arrCasePgm[i], "CD")) 
					bRequestCDC =  true;
			}
		}
		// progProcCd selects one program per call, so at most one branch runs, and only that
		// branch sets the requesting-assistance flag.
		if(bRequestFS && "F".equalsIgnoreCase(progProcCd))
		{
			appliedForFS_IL(person);
			person.setOtherCareTkrRcvsSNAP(false);
			person.setApprovedForSNAP(false);
			requestSeperateFSGroupIL(person);
		}
		if(bRequestTANF && "T".equalsIgnoreCase(progProcCd))
		{
			appliedForTANF_IL(person);
		}
		if(bRequestCDC && "C".equalsIgnoreCase(progProcCd))
		{
			appliedForCDC(person);
			populateReceivingCDCInOtherCase(person);
		}
	}


	private void requestSeperateFSGroupIL(Person person) throws Exception{
		boolean bRetVal = false;
		int iSize = 0;
		DcCaseProgramIndvCargo[] arrCasePgmIndv = dataBO.getDcIndvProgramReq();
		if (arrCasePgmIndv != null)   iSize = arrCasePgmIndv.length;
		for (int i = 0; i < iSize; i++)
		{
			if(person.getPersonID() == arrCasePgmIndv[i].getIndvId()&& arrCasePgmIndv[i].getProgCd().equals("FS") && arrCasePgmIndv[i].getSeparateFsSw()=='Y')
			{//same person and FS pgm
				bRetVal = true;
				break;
			}	
			// This match is on program code only, not on the individual. The last matching row
			// read before the loop stops sets the date.
			if(dataBO.getProgramCode()!=null && arrCasePgmIndv[i].getProgCd()!=null  && 
					(dataBO.getProgramCode().equals(arrCasePgmIndv[i].getProgCd())) )
				if(arrCasePgmIndv[i].getRequestDt() != null) {   //indv program req date .. not case program
					person.setIndvPgmReqDt(new  Date(arrCasePgmIndv[i].getRequestDt().getTime())); 
				}
		}

		if(bRetVal){
			person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.Y);
		}else  {
			person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.N);
		}

	}	

	private boolean appliedForTANF_IL(Person person)	throws Exception
	{
		boolean bRetVal = false;	
		bRetVal = hasIndvAppliedFor_IL("TF", person);
		if(bRetVal) person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		else person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		return bRetVal;	
	}


	private boolean appliedForCDC(Person person) throws Exception
	{
		boolean bRetVal = false;
		bRetVal = hasIndvAppliedFor_IL("CD",person);
		if(bRetVal) person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		else person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		person.setAppliedForCDC(bRetVal);
		return bRetVal;
	}


	/**
	 * Checks whether the individual has an aid request for the given program
	 * that applies to the eligibility determination month.
	 */
	private boolean hasIndvAppliedFor(String aPgmAppliedFor, long indvId)
	throws EDBCException
	{
		int iSize = 0;
		String progPriorMedCd = "P0";
		DcCaseProgramIndvCargo[] arrCasePgmIndv = dataBO.getDcIndvProgramReq();

		if (arrCasePgmIndv == null)
		{
			return false; 
		}
		iSize = arrCasePgmIndv.length;
		Timestamp tsRequestDt = null;
		Date edmMonth = null;
		Date requestMonth =null;

		edmMonth = DateComparisons.getFirstDayOfDate(dataBO.getEdm());
		String CCAPPriorMedCd = dataBO.getPriorMedicaidCd();

		for (int i = 0; i < iSize; i++)
		{
			// Every row needs a program code.
			if (indvId == arrCasePgmIndv[i].getIndvId() && arrCasePgmIndv[i].getProgCd().equals(aPgmAppliedFor)) 
			{//same person and program (TF, CD or FS)
				progPriorMedCd = arrCasePgmIndv[i].getPriorMedicaidCd();
				if (progPriorMedCd == null || progPriorMedCd.trim().length() == 0) 
					progPriorMedCd = "P0";
				// Rows whose aid request switch is not Y never count, whatever their date.
				if ( arrCasePgmIndv[i].getAidRequestSw() == 'Y')
				{

					tsRequestDt = arrCasePgmIndv[i].getRequestDt();
					if(aPgmAppliedFor.equals("TF"))
					{
						requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
						if(edmMonth.equals(requestMonth))
						{
							return true; 
						}
					}
					// Applies to every program: EDM on or after the request date counts. With EDM
					// 1 June, an FS request dated 20 June fails here, while TF passes above on the
					// same month and CD passes below.
					if(DateComparisons.dateGTEQDateInTimestamp(dataBO.getEdm(), tsRequestDt))
					{
						return true;
					}

					if(aPgmAppliedFor.equals("CD"))
					{//a request in the EDM month counts, even if dated after the month end
						requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
						if(edmMonth.equals(requestMonth))
						{
							return true; 
						}
						//prior medicaid P1 also needs the CCAP need switch
						if(("P1".equals(CCAPPriorMedCd)) && (arrCasePgmIndv[i].getCcapNeedSw() != (char)0)
								&& arrCasePgmIndv[i].getCcapNeedSw()== 'Y')
							return true;
					}
				}
			}

		}
		return false;

	}
	private boolean appliedForFS_IL(Person person)throws Exception 
	{
		boolean bRetVal = false;
		bRetVal = hasIndvAppliedFor_IL("FS",person);
		if(bRetVal) person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		else person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		return bRetVal;
	}
	/**
	 * Checks whether the person has applied for the given program.
	 * @param aPgmAppliedFor
	 * @return
	 * @throws EDBCException
	 */
	protected boolean hasIndvAppliedFor_IL(String aPgmAppliedFor, Person person)
	throws EDBCException
	{

		return  hasIndvAppliedFor(aPgmAppliedFor, person.getPersonID());
	}

	private boolean popIsIndvAMemberOfHH(long lIndvId) throws EDBCException {	
		//check to see if this person is a member of the household

		Map hmDcCaseIndividual = dataBO.getHmDcCaseIndividual();
		boolean bMemberOfHouseholdSw = false;
		Long lEdIndvId = null;
		for (Iterator itr = hmDcCaseIndividual.keySet().iterator(); itr.hasNext(); ) {
			lEdIndvId = (Long)itr.next();
			if(lEdIndvId.longValue() == lIndvId) {
				bMemberOfHouseholdSw = true;
				break;						
			}
		}	


		return bMemberOfHouseholdSw;
	}

	/**
	 * Gets the minor parent info 
	 * Sets if minor and lives with parent or not
	 */
	public void populateDcMinorParent (Person person) throws EDBCException
	{
		try {
			//		check minor parent details
			DcMinorParentCargo dcMinorParentCargo = (DcMinorParentCargo) dataBO.getHmDcMinorParent().get((new Long(indvId)));
			if(dcMinorParentCargo != null) {
				person.setMinorParent(true);
				// A zero char means the switch was not set, and the person's flag is then left
				// unchanged.
				if(dcMinorParentCargo.getMpLivesWithParentSw() != (char)0) {	
					//set only if not null
					if(dcMinorParentCargo.getMpLivesWithParentSw() == 'Y') {
						person.setIndvLivesWithParentAdultRelative(true);
					}
					else { 
						person.setIndvLivesWithParentAdultRelative(false);
					}
				}
				if(dcMinorParentCargo.getSafetyAssessmentSw() != (char)0) { //0 means null
					if(dcMinorParentCargo.getSafetyAssessmentSw() == 'Y') {
						person.setIndvLivesAdultSupervised(true);
					}
					else {
						person.setIndvLivesAdultSupervised(false);
					}
				}

				// Any non-null reason code, even a blank one, counts as good cause.
				if(dcMinorParentCargo.getGoodCauseReasonCd() != null) {
					person.setIndvGoodCauseReason(true);
				}
				else {
					person.setIndvGoodCauseReason(false);
				}
			}//foundMinor parent

			// Computed for every person, with or without a minor-parent record.
			person.setLivesWithParent( livesWith(indvId, EDGConstants.CHILDARRAY));
		}
		catch (Exception e) {
			throw new EDBCException(3, "NfLoadIndividualDetails", "populateDcMinorParent", e);
		}

	}

	private boolean livesWith(long indvId, String[] sRelCodes) {
		RelationshipEntity re = new RelationshipEntity();
		DcRelationshipsCargo[] relMatrix = ((DcRelationshipsCargo[])dataBO.getHmDcRelationships().get(new Long(indvId)));
		DcIndvLivingArngmntsCargo dcILAC = null;
		boolean bRetVal = false;
		String sIndvLaCd = null;
		String sRelLaCd = null;
		Long[] relID = null;

		// Only the first relation code that yields individuals is used; later codes are not tried.
		for (int i = 0; i < sRelCodes.length; i++) {
			relID = re.getIndvIdForRelation(sRelCodes[i],indvId,relMatrix);
			if(relID != null) { 
				break;
			}
		}

		if(relID != null) { // if relID is null return false
			for (int i = 0; i < relID.length; i++) {
				dcILAC = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(relID[i].longValue());
				// A missing living-arrangement row for either side ends the search with false,
				// even if a later relative would match.
				if(dcILAC == null) {
					bRetVal = false;
					break;
				}
				if(dcILAC.getLaTypeOtCd() != null)sRelLaCd = dcILAC.getLaTypeOtCd().trim();

				dcILAC = (DcIndvLivingArngmntsCargo)dataBO.getHmDcIndvLivingArngmnts().get(indvId);
				if(dcILAC == null) {
					bRetVal = false;
					break;
				}

				if(dcILAC.getLaTypeOtCd() != null)sIndvLaCd = dcILAC.getLaTypeOtCd().trim();
				// Living together means equal trimmed living-arrangement type codes.
				if((sIndvLaCd != null)&&(sRelLaCd != null)&&(sIndvLaCd.equals(sRelLaCd))) 
				{
					bRetVal = true;
					break;
				}
				else bRetVal = false;

			} //for parent

		}// relID
		else bRetVal = false;
		return bRetVal;
	}

}
