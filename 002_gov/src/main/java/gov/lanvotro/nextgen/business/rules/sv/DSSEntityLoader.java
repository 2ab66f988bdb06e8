/*
 * Builds the rules-engine case model for emergency assistance (EA) eligibility from cargo arrays
 * supplied in a map and from lookups made through the EgDataHandler. loadDSS is the entry point
 * and runs the steps in order: it stores the cargo arrays in fields, fills the Case, fills the
 * single FilingUnit with one EmergencyServiceRequest per emergency-assistance row, creates one
 * Person and one FilingUnitPerson for each individual eligibility row, and then links those
 * persons through Relationship objects. The helper methods communicate through instance fields
 * such as the cargo arrays, aEligDetail, egDataHandler, eligDetailLastAuth and cvMciDateFlag. They
 * therefore rely on loadDSS having set those fields, and each new call overwrites them, so one
 * instance holds the state of only one load at a time.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.EmergencyServiceRequest;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the inputs of one load in fields, so the populate methods called from loadDSS can read
 * them without taking parameters.
 */
public class DSSEntityLoader {
    /**
     * Set from "ED_ELIGIBILITY" in loadDSS. Element 0 supplies the case number and, in
     * populateIndvCitizenshipVrf, the default program request application date.
     */
    private EdEligibilityCargo[] edEligibilityCargo = null;	//Data member for ED_ELIGIBILITY
	int noOfParent = 0;
	/**
	 * Assigned in populateEdgGroup from egDataHandler and later read by populateIndividual, so
	 * populateEdgGroup has to run before the individual loop.
	 */
	EligDetail eligDetailLastAuth = null;

	/**
	 * Searched linearly by individual id in populateDcIndv. Null elements are skipped during that
	 * search.
	 */
	private DcIndvCargo[] dcIndvCargo = null;//Data member for DC_INDV
	/**
	 * Scanned by populateMciEndAndBeginDate. A null array makes that method return false for every
	 * individual.
	 */
	private CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = null;
	/**
	 * populateMciEndAndBeginDate reads the application date of element 0.
	 */
	private DcCaseProgramCargo[] dcCaseProgramCargo = null;//Data member for DC_CASE_PROGRAM
	/**
	 * populateEdgGroup turns each element of this array into one EmergencyServiceRequest.
	 */
	private DcEmergencyAssistCargo[] dcEmergencyAssistCargo =null; //Data member for DC_EMERGENCY_ASSIST
	/**
	 * populateEdgGroup reads only element 0, to get the income available to meet need.
	 */
	private DcEaIncomeResourceCargo[] dcEaIncomeResourceCargo = null; //Data member for DC_EA_INCOME_RESOURCE
	/**
	 * Replaced only when the filtered checklist list is non-empty. When that list is empty or
	 * null, the array keeps whatever an earlier call stored.
	 */
	private EdVerificationChecklistCargo[]	edVclCargos=null;//Data member for ED_VERIFICATION_CHECKLIST
	
	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;
	/**
	 * The EligDetail passed to loadDSS. Its individual eligibility rows decide which persons are
	 * built and which persons get relationships.
	 */
	EligDetail aEligDetail = null;
	/**
	 * Set in populateCaseEntity from the request due date of the case program rows, only for MC or
	 * ME. When several rows qualify, the last one wins.
	 */
	private Timestamp tsDelayRsnDt = null;
	/**
	 * Fixed at "EA" and not reassigned in this class. It selects the branches in
	 * populateIndvCitizenshipVrf, so the ALLPGMVRFSW column is read and the medical-program block
	 * is skipped.
	 */
	private String sPgmCd = "EA";
	EligDetail[] eligPrevProc = null;
	EligDetail aEligPrevProc = null;
	
	Timestamp tsTempEligBeginDt = null;
	Timestamp tsTempEligEndDt = null;

	Timestamp tsEDMPaymentEnddt = null;
	Timestamp tsEDMPaymentBegindt = null;
	Timestamp pgmApplDate = null;
	
	Map hmIndvDetails = new HashMap();
	FilingUnit edgGroup = null;
	EdIndvPraDtlsCargo[] edIndvPraDtlsCargo = null;

	/**
	 * The effective date passed to the county reference-table lookup and shown in that lookup's
	 * error message.
	 */
	private Timestamp tsEDM = null;
	
	Timestamp tsPotBegDt = null;
	EligDetail[] unprocMEMAEdmEdg = null;
	/**
	 * Estimated eligibility end date of the last authorized eligibility, copied in
	 * populateEdgGroup.
	 */
	Timestamp tsEstEligEndDt = null;


	Timestamp tsEligibilityBeginDt = null;
	/**
	 * Shared as the individual count by loadDSS and populateRelationShip. Each of them reassigns
	 * it before looping.
	 */
	int iLength = 0;
	
	/**
	 * Reset to false at the start of each loadDSS call, then ORed with the result for each
	 * individual in populateIndividualDetails.
	 */
	boolean cvMciDateFlag = false;


	/*****************************************************************************************************************
	 * Function that will trigger loading of all entity objects
	 *****************************************************************************************************************/

	public Case loadDSS(IEntityFactory entFac, Map hashMap,
			DSSDataHandler dssHandler, NFDataHandler nfHandler,
			EligDetail eligDetail, EgDataHandler egHandler) throws EDBCException,
			RulesException, Exception {

		// Declarations
		Case caseEntity = null;
		Person individual = null;
		FilingUnitPerson edg_individual = null;

		Map hmRelEntities = null;


		// Instantiating the entities and populating them
		caseEntity = new Case();
		// A new FilingUnit is stored in the field, so populateEdgGroup and the individual loop
		// fill the same object.
		edgGroup=new FilingUnit();
		// Reset here so the flag reflects only the individuals of this load, not those of an
		// earlier call on the same instance.
		cvMciDateFlag = false;
		List<Person> individuals = new ArrayList<Person>(); //to store entity obj per case
		
		List<FilingUnit> edgGroups = new ArrayList();
		List<FilingUnitPerson> edg_individuals = new ArrayList<FilingUnitPerson>(); //to store entity obj per case

		// Load the Cargo classes from HashMap
		edEligibilityCargo = (EdEligibilityCargo[]) hashMap.get("ED_ELIGIBILITY");
		// Each of these casts expects an array stored under its table name. A missing key gives
		// null, and the methods that index into that array then fail.
		cvEdMciEdgIndividualCargo=(CvEdMciEdgIndividualCargo[])hashMap.get("CV_ED_MCI_EDG_INDIVIDUAL");
		dcCaseProgramCargo=(DcCaseProgramCargo[]) hashMap.get("DC_CASE_PROGRAM");
		dcEmergencyAssistCargo=(DcEmergencyAssistCargo[]) hashMap.get("DC_EMERGENCY_ASSIST");
		dcEaIncomeResourceCargo=(DcEaIncomeResourceCargo[]) hashMap.get("DC_EA_INCOME_RESOURCE");
		dcIndvCargo = (DcIndvCargo[]) hashMap.get("DC_INDV");

		egDataHandler = egHandler;
		aEligDetail  = eligDetail;
		long iEdIndvNoticeLength = 0;

		EdEligibilityCargo aEdEligCargo = null;
		EdIndvEligibilityCargo adIndvEligibilityCargo = null;
		
		// Only the first eligibility row gives the case number. An empty or null array stops the
		// load here with an exception.
		aEdEligCargo = edEligibilityCargo[0];
		long caseNum = aEdEligCargo.getCaseNum();
		
		// populate the cargoes
		populateCaseEntity(caseEntity, caseNum);
		//populate the federal minimum wage reference value
		try{
			// A failure to read or parse the federal minimum wage is only logged, and the case is
			// returned without a reference value.
			loadReferenceValuesforILOG(caseEntity,egDataHandler.getEDMToBeProcessed());
		}catch (Exception e) {
			EDBCLogger.log("edbc", 7, e.getMessage());
		}
		
		// Must run before the individual loop, because it assigns eligDetailLastAuth, which
		// populateIndividual reads.
		populateEdgGroup(edgGroup, aEdEligCargo, caseNum);

		//add the lists in case entity - set the list objects in case entity
		caseEntity.setFilingUnitList((ArrayList)edgGroups);
		caseEntity.setPersonList((ArrayList)individuals);
		
		// Populate Indv Entity
		//All table cargoes for individual level has a collection of data
		//for each individual.  We split that collection at the top
		//and paint the data for each individual.

		// create a hash map to store individual entities by id
     	HashMap hmIndvEntities = new HashMap(aEligDetail.getEdIndvEligibilityCargo().length);
    	
     	//iterate indvidual list
		iLength = aEligDetail.getEdIndvEligibilityCargo().length;
        long indvId = 0;
		// Builds one Person and one FilingUnitPerson for each individual eligibility row, in array
		// order.
		for(int i = 0; i < iLength ; i++ ){
			// The same row is passed both to populateIndividual and to populateEdgIndividual.
			adIndvEligibilityCargo = aEligDetail.getEdIndvEligibilityCargo()[i];
			indvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
			individual = new Person();
			edg_individual = new FilingUnitPerson();
			// Method for populating Individual
			individual = populateIndividual(edg_individual, individual, caseEntity, indvId,
					aEligDetail.getEdEligibilityCargo()[0],adIndvEligibilityCargo);
			// Method for populating EdgIndividual
			populateEdgIndividual(edg_individual, aEligDetail.getEdIndvEligibilityCargo()[i], aEligDetail.getEdEligibilityCargo()[0]);

			// Method for populating the notice reasons.
			if (aEligDetail.getEdIndvNoticeReasonsCargo() != null) {
				// Every notice-reason row is passed for each person, with no filter on individual
				// id. populateEdIndivNoticeReason returns the person unchanged.
				iEdIndvNoticeLength = aEligDetail.getEdIndvNoticeReasonsCargo().length;
				for (int j = 0; j < iEdIndvNoticeLength; j++) {
					populateEdIndivNoticeReason(individual, aEligDetail.getEdIndvNoticeReasonsCargo()[j]);
				}
			}
			
		    //add individual to the list for this case
		    individuals.add(individual);
		    //set person entity in filingUnitPerson
		    edg_individual.setPerson(individual);
		    //add FUP to the list for this case
		    edg_individuals.add(edg_individual);
			//store individual entity in map for future use.  We can access by id
			hmIndvEntities.put(new Long(indvId), individual);
		}
        //set the edg individuals list obj in edggroup entity
		edgGroup.setFilingUnitPersonList((ArrayList)edg_individuals);
		// This is true when any individual passed through
		// populateIndividualDetails qualified.
		edgGroup.setRecievedEAServiceEarlier(cvMciDateFlag);

        //add the edgroupentity to the list
        edgGroups.add(edgGroup);

		//get the relationship Objects for individuals if exists
		populateRelationShip(hmRelEntities, hmIndvEntities);

		// The filing unit list and the person lists now hold everything built above. Relationships
		// have been attached to the persons that appear in the relationship data.
		return caseEntity;
	}

	/*****************************************************************************************************************
	 * Function that will load the Case Entity. This method will populate the
	 * Case Entity with values from DC Entity.
	 *****************************************************************************************************************/
	public void populateCaseEntity(Case caseEntity, long caseNum)
			throws EDBCException, RulesException {
		// The address map is keyed by the case number boxed as a Long. A case with no entry skips
		// the county lookup.
		caseEntity.setCaseNumber(caseNum);
		
		// Obtained before the try block, so a failure in this lookup propagates as it is thrown
		// instead of being wrapped.
		DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo)egDataHandler.getEdDcUtil().getDcCaseAddressesInfoMonthlyHM().get(new Long(caseNum));
		try {
			
			caseEntity.setRunDate(DateComparisons.getRunDate());
			// The withdraw date is the current time when the case is built.
			caseEntity.setWithdrawDate(new Timestamp(new FwDate().getTimeInMillis()));
			
			
			if(dcCaseAddress!=null){
				if(dcCaseAddress.getAddrCountyCd() != null){
					String countycd = dcCaseAddress.getAddrCountyCd();
					// The county code "0" is skipped, so the waiver and non-ET flags keep their
					// defaults.
					if (!countycd.equals("0")){
						popRefValForCounty("COUNTY", countycd,caseEntity);						
					}
				}

			}
			
			 	// With no program code on the first eligibility row, the method returns here,
			 	// leaving the application date, the program status and tsDelayRsnDt unset.
			 	if(aEligDetail.getEdEligibilityCargo()[0].getProgramCd()==null){
			 		return;
			 	}
			
			//DC_CASE_PROGRAM read  
			 EgDataReader egDataReader = new EgDataReader();
             // The case program rows are read again through EgDataReader for this case number, not
             // taken from the DC_CASE_PROGRAM array in the map.
             DcCaseProgramCargo[] dcCaseProgram = egDataReader.getDcCaseProgramCargo(caseNum);
        
             if(dcCaseProgram !=null){
            	 int iDcCaseLength = dcCaseProgram.length;
            	 for(int i=0; i< iDcCaseLength; i++ ){
            	 // When several EA rows carry an application date, the last one in array order
            	 // sets the case application date.
            	 if ((dcCaseProgram[i].getProgCd()).equalsIgnoreCase("EA") &&  dcCaseProgram[i].getApplicationDt()!= null){
            		 caseEntity.setApplicationDate(dcCaseProgram[i].getApplicationDt());
            	 }
            	 if(aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF") && dcCaseProgram[i].getProgStatusCd() != null){
				 // valueOf throws IllegalArgumentException for an unknown status code. The catch
				 // below turns that into a MAJOR EDBCException.
				 caseEntity.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(dcCaseProgram[i].getProgStatusCd()));    
				 }
            	 if((aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MC") || aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("ME")) && dcCaseProgram[i].getRequestDueDt() != null){
 					tsDelayRsnDt=dcCaseProgram[i].getRequestDueDt();
				 }
            	 }
             }
		} catch (EDBCException ex) {
			// EDBCException is rethrown unchanged so it is not wrapped a second time by the
			// generic handler.
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",
					"populateCaseEntity", e);
		}
	}
	
	//---------------------------------------------------------------------------------------------------
	private void popRefValForCounty(String aRefTableName, String aKeyCode,Case caseEntity) throws EDBCException {

	    RefTableData rtd = null;
	    String rtColName=null;
	    String sWaiverInd = null;
	    String sNonEtCountyInd = null;

	    try {
	        // Looks up the reference row for this code as of tsEDM. Its extra columns are held in
	        // refrTableAddiData, keyed by column name.
	        rtd = ReferenceTableManager.getValuesForCode(aRefTableName, aKeyCode, tsEDM);
	        if(rtd!=null){
	        	Iterator addi = rtd.refrTableAddiData.keySet().iterator();
	            while(addi.hasNext()) {
	            	rtColName=(String)addi.next();
	            	if(rtColName.equalsIgnoreCase("WAIVERIND")){
	            		sWaiverInd=(String)rtd.refrTableAddiData.get(rtColName);
	            		// Boolean.valueOf gives true only for the text "true", ignoring case. Any
	            		// other value sets the waiver switch to false.
	            		caseEntity.setWaiversw(Boolean.valueOf(sWaiverInd));
	            		}
	            	if(rtColName.equalsIgnoreCase("FSEMPTRNIND")){
	            		sNonEtCountyInd=(String)rtd.refrTableAddiData.get(rtColName);
	            		// Only "N" changes the case, setting the non-ET flag to false. Any other
	            		// value, or a missing column, leaves the existing value in place.
	            		if(sNonEtCountyInd != null && sNonEtCountyInd.equalsIgnoreCase("N"))
	            		caseEntity.setNonETCounty(false);
	            		}
	            }
	        }
	        }
	   
	    catch (Exception e) {
	        // The message carries the table name, the key and the effective date, so a failed
	        // lookup can be traced back to its inputs.
	        throw new EDBCException(EDBCException.MAJOR,
	                                "NfEntityLoader",
	                                "popRefValForCounty Reference Table : "
	                                        + aRefTableName + "/" + aKeyCode +
	                                        "/" + "/" +
	                                        DateComparisons.getStringDate(tsEDM),
	                                "Exception reading  the table", e);
	    }
	}



	/*****************************************************************************************************************
	 * Function that will load the EdgGroup Entity. This method will populate
	 * the EdgGroup Entity with values from ED Entity.
	 *****************************************************************************************************************/
	public FilingUnit populateEdgGroup(FilingUnit edggroup, EdEligibilityCargo aEligGroup, long caseNum)
			throws EDBCException, RulesException {

		String runMode = null;
		 // Stored in the field because populateIndividual reads it during the individual loop that
		 // follows.
		 eligDetailLastAuth = egDataHandler.getEligDetailLastAuth();
		
		ArrayList<EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList<EmergencyServiceRequest>();
		DcIndvCargo[] dcIndividualCargo = dcIndvCargo;	
		if (runMode != null) {
			edggroup.setEdbcRunMode(runMode.toUpperCase());
		}
		// Every filing unit built here starts with the program status PE.
		edggroup.setProgramStatus(EnumTypes.EnumProgramStatus.PE);

		try {
			if(aEligGroup.getPaymentBegDt() != null){
				edggroup.setEligibilityDeterminationMonth(aEligGroup.getPaymentBegDt());
			}
			if(aEligGroup.getProgramCd() != null){
				// The program code is uppercased and trimmed before valueOf, so " ea" maps to EA.
				// A code that is not an enum constant falls into the catch at the end.
				edggroup.setProgram(EnumTypes.EnumProgram.valueOf(((aEligGroup.getProgramCd())
						.toUpperCase()).trim()));
			}
			
			if(aEligGroup.getActivityType() != null){
				edggroup.setActivityType(EnumTypes.EnumCaseMode.valueOf(((aEligGroup.getActivityType())
						.toUpperCase()).trim()));
			}
			if (aEligGroup.getSemiAnnualReviewDt() != null) {
				edggroup.setSemiAnnualReviewDate(aEligGroup.getSemiAnnualReviewDt());
			}
			
			if(aEligGroup.getCertEndDt()!=null){
				edggroup.setCertificationEndDate(aEligGroup.getCertEndDt());
			} else { // no certification end date: use a far future default
				edggroup.setCertificationEndDate(new Timestamp(DateFormatter.getDateFromString("10/10/2999").getTime()));
			}
			if(aEligGroup.getCgEligRsltCd() != null){
				edggroup.setGroupEligibilityResultCode(EnumTypes.EnumEligibilityResultCode
						.valueOf(aEligGroup.getCgEligRsltCd()));
			}
			
			// A char value of '\0' means the switch is unset, and the setter is then skipped.
			if(aEligGroup.getHomelessHouseholdSw() != '\0'){
				edggroup.setHomelessHousehold(Boolean.valueOf(String.valueOf(aEligGroup.getHomelessHouseholdSw())));
			}
			edggroup.setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.EMAS);
			// A trace id of 0 is treated as absent.
			if(aEligGroup.getEdgTraceId()!= 0){
			edggroup.setFilingunitTraceID(aEligGroup.getEdgTraceId());
			}
			if(aEligGroup.getFsExpeditedSw() != '\0'){
				edggroup.setExpeditedSNAP(Boolean.valueOf(String.valueOf(aEligGroup.getFsExpeditedSw())));
			}
			
			// Reads the estimated eligibility end date from the first row of the last
			// authorization, if that authorization has any rows.
			if(eligDetailLastAuth!=null && eligDetailLastAuth.getEdEligibilityCargo().length>0){
				EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];
				tsEstEligEndDt = edEligLastAuthCargo.getEstimatedEligEndDt();
			}
			// The status code is passed to valueOf without uppercasing or trimming, so it must
			// match an enum constant exactly.
			edggroup.setFilingUnitStatus(EnumTypes.EnumFilingUnitStatus.valueOf(aEligGroup.getCgStatusCd()));
			
			/**
			 * Set Eligible Amount for each authorization
			 */
			EdEmerAssistCargo searchParams = new EdEmerAssistCargo();
			// The search selects this case's EA authorization rows that have current eligibility
			// indicator 'A', through the "findByCaseNum" query.
			searchParams.setCaseNum(caseNum);
			searchParams.setCurrentEligInd('A');
			EdEmerAssistCollection edEAColl = new EdEmerAssistCollection();;
			edEAColl.setCargo(searchParams);
			EdEmerAssistCargo[] eaResults = (EdEmerAssistCargo[]) edEAColl.select("findByCaseNum");
			long authEligServices = 0;
			long authIncAllocated = 0;
			
			// Builds one request per emergency-assistance row. Authorized rows also add to the
			// allocated-income total used after the loop.
			for(int j = 0; j < dcEmergencyAssistCargo.length; j++) {
				EmergencyServiceRequest emergencyServiceRequest = new EmergencyServiceRequest();
				// The sequence number set here is also the key used below to match the request to
				// its authorization row.
				emergencyServiceRequest.setEmerAssistSeqNum(dcEmergencyAssistCargo[j].getServiceReqSeqNum());
				if(dcEmergencyAssistCargo[j].getServiceTypeCd()!=null){
					emergencyServiceRequest.setEAServiceType(EnumTypes.EnumServiceType.valueOf(dcEmergencyAssistCargo[j].getServiceTypeCd()));
				}
				if(dcEmergencyAssistCargo[j].getReqDate()!=null){
					emergencyServiceRequest.setServiceRequestDate(dcEmergencyAssistCargo[j].getReqDate());
				}
				
				// Each of these switches maps 'Y' to Y and any other value, including an unset
				// '\0', to N.
				if(dcEmergencyAssistCargo[j].getEmerUnforeseenEvtSw()=='Y'){
					emergencyServiceRequest.setEAEmergencySituationCreatedByUnforeseenEvent(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEAEmergencySituationCreatedByUnforeseenEvent(EnumTypes.EnumYesNo.N);
				}
				if(dcEmergencyAssistCargo[j].getEmerOtherspendSw()=='Y'){
					emergencyServiceRequest.setEADueToAcceptMaintainEmployment(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEADueToAcceptMaintainEmployment(EnumTypes.EnumYesNo.N);
				}
				if(dcEmergencyAssistCargo[j].getEmerOthrReasonSw()=='Y'){
					emergencyServiceRequest.setEAResourcesExhaustedAndVerified(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEAResourcesExhaustedAndVerified(EnumTypes.EnumYesNo.N);
				}
				
				if(dcEmergencyAssistCargo[j].getEmerBasicNeedsExpSw()=='Y'){
					emergencyServiceRequest.setEAExpenditureOnlyOnBasicNeeds(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEAExpenditureOnlyOnBasicNeeds(EnumTypes.EnumYesNo.N);
				}
				
				if(dcEmergencyAssistCargo[j].getEmerResoveSw()=='Y'){
					emergencyServiceRequest.setEAResolveEmergency(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEAResolveEmergency(EnumTypes.EnumYesNo.N);
				}
				
				if(dcEmergencyAssistCargo[j].getEmerDestituteSw()=='Y'){
					emergencyServiceRequest.setEADestitutionOfChild(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEADestitutionOfChild(EnumTypes.EnumYesNo.N);
				}
				if(dcEmergencyAssistCargo[j].getAssistTypeCd()!=null){
					emergencyServiceRequest.setEAServiceAssistanceType(EnumTypes.EnumServiceAssistanceType.valueOf(dcEmergencyAssistCargo[j].getAssistTypeCd()));
				}
				
				
				if(dcEmergencyAssistCargo[j].getCancelEvictionVerfSw()=='Y'){
					emergencyServiceRequest.setEACancellationOfEvictionOrShutOffNotice(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEACancellationOfEvictionOrShutOffNotice(EnumTypes.EnumYesNo.N);
				}
				if(dcEmergencyAssistCargo[j].getTransportEssVerfSw()=='Y'){
					emergencyServiceRequest.setEATransportationEssentialToRetainEmployment(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEATransportationEssentialToRetainEmployment(EnumTypes.EnumYesNo.N);
				}
				if(dcEmergencyAssistCargo[j].getRepairEstimateVerfSw()=='Y'){
					emergencyServiceRequest.setEAApplicantProvided2Estimates(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEAApplicantProvided2Estimates(EnumTypes.EnumYesNo.N);
				}
				if(dcEmergencyAssistCargo[j].getOwnShelterVerfSw()=='Y'){
					emergencyServiceRequest.setEAHouseholdWorkingForObtainingOwnShelter(EnumTypes.EnumYesNo.Y);
				}else{
					emergencyServiceRequest.setEAHouseholdWorkingForObtainingOwnShelter(EnumTypes.EnumYesNo.N);
				}
				
				// Any non-null status other than "R" counts as authorized. Only authorized
				// requests look for an authorization row.
				if(dcEmergencyAssistCargo[j].getServiceStatusCd()!= null && !("R").equals(dcEmergencyAssistCargo[j].getServiceStatusCd())){
					emergencyServiceRequest.setAuthorizedService(true);
					
					// find the authorization record for this service request, if any
					EdEmerAssistCargo edEmerAssistCargo = null;
					// The first authorization row with the same sequence number is used, and any
					// later duplicates are ignored.
					for (int i = 0; i < eaResults.length; i++) {
						if (eaResults[i].getEmerAssistSeqNum() == dcEmergencyAssistCargo[j].getServiceReqSeqNum()) {
							edEmerAssistCargo = eaResults[i];
							break; 
						}
					}
			
					if (edEmerAssistCargo != null && "PS".equals(edEmerAssistCargo.getOutcomeStatusCd())) { // outcome status code "PS" -> payment
						// The running sum is cast to long, which drops any fraction.
						authEligServices = (long) (authEligServices + edEmerAssistCargo.getEligibleAmt());
					}
					
					if ( null != edEmerAssistCargo ) {
						// Income allocated is added for every matched authorization, whatever its
						// outcome status.
						authIncAllocated += edEmerAssistCargo.getIncomeAllocated();
					};
				}else{
					emergencyServiceRequest.setAuthorizedService(false);
				}
				// The requested amount is truncated toward zero, for example 120.9 becomes 120.
				emergencyServiceRequest.setEAAssistanceAmtReq(new Double(dcEmergencyAssistCargo[j].getAmtRequested()).longValue());
				emergencyServiceRequestList.add(emergencyServiceRequest);
				
			}
			if(dcEaIncomeResourceCargo != null && dcEaIncomeResourceCargo.length!=0){ 
			// Available income is reduced by the income already allocated and kept at no less than
			// 0. For example, 500 available and 200 allocated gives 300, while 500 available and
			// 600 allocated gives 0.
			long EAIncomeAvbToMeetNeed=new Double(dcEaIncomeResourceCargo[0].getIncomeToMeetNeed()).longValue();
				if(EAIncomeAvbToMeetNeed - authIncAllocated > 0) {
					EAIncomeAvbToMeetNeed -= authIncAllocated;
				} else if(EAIncomeAvbToMeetNeed - authIncAllocated == 0) {
					EAIncomeAvbToMeetNeed = 0;
				} else {
					EAIncomeAvbToMeetNeed = 0; // setting it to 0 when negative
				}
			edggroup.setEAIncomeAvbToMeetNeed(EAIncomeAvbToMeetNeed);
			}
            // Set even when no requests exist, so the filing unit then holds an empty list.
            edggroup.setEmergencyServiceRequestList(emergencyServiceRequestList);
		} catch (Exception e) {
			// Any failure while filling the filing unit, including an unknown enum code or a
			// missing cargo array, is reported as one MAJOR EDBCException.
			throw new EDBCException(EDBCException.MAJOR, getClass().getName(),
					"populateEdgGroup", e);
		}
		return edggroup;
	}

	/**
	 * Returns the person unchanged and copies no fields from the notice-reason cargo.
	 */
	public Person populateEdIndivNoticeReason(Person individual, EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo) throws EDBCException {

		return individual;
	}
	

	private void populateRelationShip(Map hmRelEntities, Map hmIndvEntities)
			throws EDBCException, RulesException {

		// Relationships are built only when the case has more than one individual. With one
		// individual, no relationship lists are set.
		Map hmDcCaseIndv = egDataHandler.getEdDcUtil().getDcCaseIndividualInfoMonthlyHM();
		if (hmDcCaseIndv.size() > 1) {
			//Instead of looping to get relationship cargoes for the individuals
			//get the map that contains the relationship and key is "indv_id"
			Map relshipHm = egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM();
			if (relshipHm != null) {
				// Builds the lookup map of Relationship objects keyed "indvId_refIndvId", which
				// populateRelation reads.
				hmRelEntities = storeRelEntityInHash(relshipHm, aEligDetail);
			}
			
			//create relationship objects for individual
	     	//iterate each individual in the list
			long bdIndvId = 0;
			iLength = aEligDetail.getEdIndvEligibilityCargo().length;
			for(int i = 0; i < iLength ; i++ ){
				bdIndvId = 0;
				bdIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
				// Each individual in the eligibility list gets its relationship list built from
				// its own rows in the relationship map.
				if (relshipHm != null) {
						populateRelation(hmRelEntities, hmIndvEntities, aEligDetail.getEdEligibilityCargo()[0], bdIndvId);
				}
			}
		}
	}	
	
	public void populateRelation(Map hmRelEntities,
			Map hmIndvEntities, EdEligibilityCargo aEdEligCargo, long lIndvId) 
			throws EDBCException {

		DcRelationshipsCargo[] relshipCargo = null;
		
		// define variables
		int iArrayLength = 0;
		StringBuffer sbKey = null;
		String sKey = null;
		Relationship relEntity = null;
		String sRefIndvid = null;
		String sCurIndvid = null;
		String sPaymentbegdt = null;
		StringBuffer sbInvKey = new StringBuffer();

		long currentIndvId = lIndvId;
		// The person is looked up in the map filled by loadDSS. It must be present, because its
		// relationship list is set at the end.
		Person currentIndvEntity = (Person) hmIndvEntities.get(new Long(currentIndvId));
		// Rows are fetched by individual id boxed as a Long. With no rows, the method returns and
		// the person keeps no relationship list.
		relshipCargo = (DcRelationshipsCargo[]) egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lIndvId));
		ArrayList relationships = new ArrayList();
		Person refIndvEntity = null;
		try {
			if (relshipCargo == null) {
				return;
			}
			iArrayLength = relshipCargo.length;
			// Formatted before the loop so the error message in the catch can name the eligibility
			// month.
			sPaymentbegdt = DateComparisons.getStringDate(aEdEligCargo.getPaymentBegDt());

			sbKey = new StringBuffer();
			
            // build the relationship list of the current individual
			for (int j = 0; j < iArrayLength; j++) {
				
				// The key buffer is cleared and reused for each row.
				if (sbKey.length() > 0) {
					sbKey.delete(0, sbKey.length());
				}
				sKey = null;
				sbKey.append(String.valueOf(currentIndvId));
				sbKey.append('_');
				sbKey.append(String.valueOf(relshipCargo[j].getRefIndvId()));
				sKey = sbKey.toString();

				relEntity = null;
				// Every row must have an entry built by storeRelEntityInHash under the same key
				// form. The Relationship object stored there is completed and reused here.
				relEntity = (Relationship) hmRelEntities.get(sKey);

				// The type is overwritten with the uppercased, trimmed code, so a value set
				// earlier by storeRelEntityInHash is replaced.
				relEntity.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo[j].getRelationshipTypeCd().toUpperCase().trim()));
				relEntity.setRelationShipPersonID(relshipCargo[j].getRefIndvId());
				// A switch greater than '\0' means it was set. The character is then mapped to the
				// EnumYesNo constant of the same name.
				if (relshipCargo[j].getProvidesSupportForSw() > '\0') {
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo
							.valueOf(String.valueOf(relshipCargo[j].getProvidesSupportForSw())));
				}
				
				if (relshipCargo[j].getIndvUnderParentalControlSw() > '\0') {
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo
							.valueOf(String.valueOf(relshipCargo[j].getIndvUnderParentalControlSw())));
				}
				
				// Links the relationship to the shared Person built in loadDSS. This gives null
				// when the referenced individual is not in this eligibility list.
				refIndvEntity = (Person) hmIndvEntities.get(new Long(relshipCargo[j].getRefIndvId()));
				relEntity.setPerson(refIndvEntity);
				
				
				if (sbInvKey.length() > 0) {
					sbInvKey.delete(0, sbInvKey.length());
				}
				// These strings fill the error message in the catch, naming the pair that failed.
				sRefIndvid = String.valueOf(relshipCargo[j].getRefIndvId());
				sCurIndvid = String.valueOf(currentIndvId);

				sbInvKey.append(String.valueOf(relshipCargo[j].getRefIndvId()));
				sbInvKey.append(String.valueOf(currentIndvId));
				sKey = sbInvKey.toString();

				relationships.add(relEntity);
			}
			// Replaces the person's relationship list with the list built for this call.
			currentIndvEntity.setRelationshipList(relationships);
		} catch (Exception e) {
			// Any failure for a row, such as an unknown relationship type, is reported with the
			// individual ids involved and the eligibility month.
			throw new EDBCException(EDBCException.MAJOR, "NonFinEntityLoader",
					"populateRelation: relationship between indvid:" + sCurIndvid +
					" and" + sRefIndvid + " is not valid for the EDM " +
					sPaymentbegdt, e);
		}
	}//close : populateRelation

	public Map storeRelEntityInHash(Map relshipHm, EligDetail aEligDetail)	throws EDBCException, RulesException {

		// A fresh map is built on each call. It holds one Relationship for each relationship row
		// of the individuals in aEligDetail.
		Map hm = new HashMap();
		DcRelationshipsCargo relCargo = null;
		int iEdIndvLength = 0;
		int iSize = 0;
		String sKey = null;
		StringBuffer sbRelation = null;

		iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;

		long bdIndvId = 0;
		DcRelationshipsCargo[] arrRelCargo = null;
		Relationship val = null;

		for (int i = 0; i < iEdIndvLength; i++) {
			bdIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();

			// The relationship map is keyed by individual id boxed as a Long. Individuals with no
			// rows add nothing.
			arrRelCargo = (DcRelationshipsCargo[]) relshipHm.get(new Long(bdIndvId));
			if (arrRelCargo != null) {
				iSize = arrRelCargo.length;
				for (int j = 0; j < iSize; j++) {
					relCargo = arrRelCargo[j];

					sbRelation = new StringBuffer();

					// The key is the individual id, an underscore and the referenced id. For
					// example, 12 and 345 give "12_345". populateRelation builds the
					// same form when it looks entries up, so the two must stay in step.
					sbRelation.append(String.valueOf(relCargo.getIndvId()));
					sbRelation.append('_');
					sbRelation.append(String.valueOf(relCargo.getRefIndvId()));

					sKey = sbRelation.toString();

					val = new Relationship();
					
					// The placeholder Person carries only the individual id. populateRelation
					// later sets the referenced person from the shared entities.
					val.setPerson(new Person());
					val.getPerson().setPersonID(relCargo.getIndvId());
					val.setRelationShipPersonID(relCargo.getRefIndvId());
					
					// The code is passed to valueOf as stored, without uppercasing or trimming.
					val.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relCargo.getRelationshipTypeCd()));

					if (relCargo.getIndvUnderParentalControlSw() > '\0') {
						val.setUnderParentalControl(EnumTypes.EnumYesNo.valueOf(String.valueOf(relCargo.getIndvUnderParentalControlSw())));
					}

					// A repeated key overwrites the earlier entry, so the last row for a pair is
					// the one kept.
					hm.put(sKey, val);

				}
			}
		}
		return hm;
	}

	

	public void loadReferenceValuesforILOG(Case edgCase,Timestamp aEDM) throws Exception {
		
		ReferenceValue refValue=new ReferenceValue();
		// Reads the federal minimum wage parameter in effect on the first day of the month of
		// aEDM.
		String value = ReferenceTableManager.getValueByColumn(true,
				"EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS", DateComparisons.getFirstDayOfDate(aEDM));
		// The text is trimmed before parsing. A null or non-numeric value throws here, and loadDSS
		// logs that and continues.
		double fedmin = Double.valueOf(value.trim());
		refValue.setFederalminimum(fedmin);
		edgCase.setRefValue(refValue);
		
	}

	/*****************************************************************************************************************
	 * Function that will load the Individual Entity. This method will populate
	 * the Individual Entity with values from ED Entity through
	 * populateIndividualDetails().
	 *****************************************************************************************************************/
	
	public Person populateIndividual(FilingUnitPerson edg_individual,Person individual, Case caseEntity, long lIndvId, 
			EdEligibilityCargo aEdEligCargo,EdIndvEligibilityCargo adIndvEligibilityCargo)throws EDBCException, RulesException {

		// Populates the data members from prepared cargo objects
		individual.setPersonID(lIndvId);
		EdEligibilityCargo[] edEligibilityLastAuthCargo=null;
		if(egDataHandler.getEligDetailLastAuth()!= null && eligDetailLastAuth.getEdEligibilityCargo().length>0){
			edEligibilityLastAuthCargo=eligDetailLastAuth.getEdEligibilityCargo();
		}
		// The person is filled by populateIndividualDetails from the DC maps, using the individual
		// id.
		individual = populateIndividualDetails(individual, lIndvId);
		return individual;
	}

//-------------------------------------------------------------------------------------------------------------------------

	/*****************************************************************************************************************
	 * Function that will load details of the Individual Entity. This method
	 * will call all the populate methods for the individual.
	 *****************************************************************************************************************/
	public Person populateIndividualDetails(Person individual, long lIndvId)
			throws EDBCException, RulesException {

		// populate the objects
		populateDcDemographics(individual, lIndvId);
		populateDcIndv(individual, lIndvId);
		populateDcIndivAlien(individual, lIndvId);
		// The flag accumulates over individuals, so after the loop in loadDSS it is true when
		// any individual qualified.
		cvMciDateFlag=populateMciEndAndBeginDate(individual, lIndvId) || cvMciDateFlag; 
		// Sets the citizenship-verified-within-due-date flag, always to either true or false.
		populateIndvCitizenshipVrf(individual, lIndvId);
		return individual;				
	}

	//---------------------------------------------------------------------------
	// true when the individual's EA eligibility began at least 365 days before the application date
	private boolean populateMciEndAndBeginDate(Person individual,long indvId) {
		// The number of milliseconds in one day.
		long day = 86400000;
		try {
			if (cvEdMciEdgIndividualCargo != null) {
				for (int k = 0; k < cvEdMciEdgIndividualCargo.length; k++) {
					// Only the first EA row for this individual that has a begin date decides the
					// result. Later rows are not checked.
					if (cvEdMciEdgIndividualCargo[k].getProgramCd().equalsIgnoreCase("EA") && indvId == cvEdMciEdgIndividualCargo[k].getIndvId() && cvEdMciEdgIndividualCargo[k]
							.getEligEffBeginDt() != null) {
						// Adds 365 days to the eligibility begin date. For example, a begin date
						// at day 0 gives a limit at day 365; an application date at day 400
						// returns true, while one at day 300 returns false.
						Timestamp maxEligDate = new Timestamp(cvEdMciEdgIndividualCargo[k].getEligEffBeginDt().getTime() + (365 * day));
						// Compares against the application date of the first DC_CASE_PROGRAM row.
						if (DateComparisons.dateLTEQDateInTimestamp(maxEligDate, dcCaseProgramCargo[0].getApplicationDt())) { 
							return true;
						}
						else {
							return false;
						}
					}
				}
			}else{
				return false;
		}
		} catch (Exception ex) {
			// Any exception is logged and the method falls through to return false.
			EDBCLogger.log("edbc", 7, ex.getMessage());
		}
		return false; 
	}
	//------------------------------------------------------------------------------------------------------------------
	/*****************************************************************************************************************
	 * Function that will load the details individual enitity from 'DC_INDV'.
	 * This method will populate the individual Entity with values from DC_Indv
	 * Entity.
	 *****************************************************************************************************************/
	private void populateDcIndv(Person individual, long lIndvId)		throws EDBCException {

		// The DC_INDV row whose individual id equals lIndvId is used.
		DcIndvCargo dcIndvCargo = null;
		// The local variable shadows the field, so this.dcIndvCargo refers to the array. That
		// array must be non-null for the loop to run.
		for (int k = 0; k < this.dcIndvCargo.length; k++) {
			if (this.dcIndvCargo[k] != null && this.dcIndvCargo[k].getIndvId() == lIndvId) {
				dcIndvCargo = this.dcIndvCargo[k];
				break;
			}
		}
		if(dcIndvCargo != null){
			try {
				if(dcIndvCargo.getDobDt() != null)
				{
				individual.setDOB(dcIndvCargo.getDobDt());
				Calendar cal=Calendar.getInstance();
				cal.setTime(dcIndvCargo.getDobDt());
				Calendar now = new GregorianCalendar();
			    // The age is the difference in years, reduced by one when this year's birthday is
			    // still ahead. For example, a difference of 30 with the birth month later than the
			    // current month gives 29.
			    int age = now.get(Calendar.YEAR) -
			    		  cal.get(Calendar.YEAR);
			    if (cal.get(Calendar.MONTH)>now.get(Calendar.MONTH)  
			            ||(cal.get(Calendar.MONTH)==now.get(Calendar.MONTH)  
			            && cal.get(Calendar.DATE)>now.get(Calendar.DATE))) { //birthday not yet reached this year
			            age--; 
			    }
			    // Age 18 does not count as adult, while 19 does. The adult flag is only ever set
			    // to true here.
			    if(age>18){
			   individual.setAdult(true);
			    }
				}
				
			}catch (Exception e) {
				Debug.println("Exception populating DcIndv : " + e.getMessage());
				throw new EDBCException(EDBCException.MAJOR,
						"NfLoadIndividualDetails",
						"populateDcIndv", e);
			}
		}
	}
	//------------------------------------------------------------------------------------------------------------------

	/*****************************************************************************************************************
	 * Function that will load the DcIndividualAlien Entity. This method will
	 * populate the individual Entity with values from DcIndividualAlien Cargo.
	 *****************************************************************************************************************/	
	private void populateDcIndivAlien(Person individual, long lIndvId)
			throws EDBCException {

		// Alien details are looked up by individual id boxed as a Long. A missing entry leaves all
		// alien fields unset.
		DcIndividualAlienCargo dcIndividualAlienCargo = (DcIndividualAlienCargo)egDataHandler.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM().get(new Long(lIndvId));
		
		if (dcIndividualAlienCargo != null) {
			try {

			if(dcIndividualAlienCargo.getImmigrationStatusCd()!=null){
				// The status code is uppercased and trimmed before being mapped to
				// EnumAlienStatus.
				individual.setImmigrationStatus(EnumTypes.EnumAlienStatus.valueOf(dcIndividualAlienCargo.getImmigrationStatusCd().toUpperCase().trim()));
			}
			if(dcIndividualAlienCargo.getBatteredIndvLivApartCd()!=null){
				// "Y" sets both the living-apart flag and the battered flag. Any other value sets
				// only living-apart to false.
				if(("Y").equals(dcIndividualAlienCargo.getBatteredIndvLivApartCd())){
					individual.setBatteredAlienLivingApart(true);
					individual.setBatteredAlien(true);
				}else{
				individual	.setBatteredAlienLivingApart(false);
				}
			}
			
			if(dcIndividualAlienCargo.getBatteredIndvLivApartCd()!=null){
			if(dcIndividualAlienCargo.getBatteredIndvLivApartCd().equalsIgnoreCase("Y")){
				if(("Y").equals(dcIndividualAlienCargo.getBatteredIndvLivApartCd())){
				individual.setBatteredAlienLivingApart(true);
				}else{
				individual	.setBatteredAlienLivingApart(false);
				}
			}
			}
			// The entry date is copied only when present.
			if(dcIndividualAlienCargo.getUsEntryDt()!=null){
			individual.setLegalDateOfEntry(dcIndividualAlienCargo.getUsEntryDt());
			}
			// A blank code leaves the work-quarters flag unset. "CS" or "UN" sets it to false, and
			// any other code sets it to true.
			if(dcIndividualAlienCargo.getQuarters40VrfCd()!=null && dcIndividualAlienCargo.getQuarters40VrfCd().trim().length()>0){
			if(("CS").equals(dcIndividualAlienCargo.getQuarters40VrfCd())||("UN").equals(dcIndividualAlienCargo.getQuarters40VrfCd())){
					individual.setMeet40WorkQuarters(false);
			}else{
				individual.setMeet40WorkQuarters(true);
			}
		}
			
			}
			 	catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"NfLoadIndividualDetails",
						"populateIndivDcAlien", e);
			}

		}
	}

	//-----------------------------------------------------------------------------------------------------------	

	/*****************************************************************************************************************
	 * Function that will load the DcDemographics Entity. This method will
	 * populate the individual Entity with values from DcDemographics Cargo.
	 *****************************************************************************************************************/
	private void populateDcDemographics(Person individual, long lIndvId)
			throws EDBCException {

		// Demographics are looked up by individual id boxed as a Long. A missing entry leaves
		// these fields unset.
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo)egDataHandler.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(new Long(lIndvId));
			
		if (dcDemographicsCargo != null) {
				
			try {

				if(dcDemographicsCargo.getCitizenshipCd()!=null){
				// The citizenship code is mapped as stored, with no case change.
				individual.setCitizen(EnumTypes.EnumCitizenship.valueOf(dcDemographicsCargo.getCitizenshipCd()));
				}
				
					
			// Both the spouse switch and the child switch write the same flag. When the child
			// switch is set, its result replaces the one from the spouse switch.
			if(dcDemographicsCargo.getSpouseOfDeceasedVetSw()!='\0'){
			if(dcDemographicsCargo.getSpouseOfDeceasedVetSw()=='Y'){
				individual.setHmongsAliens(true);
			}else{
				individual.setHmongsAliens(false);
				}
			}
			
			    if(dcDemographicsCargo.getChildOfDeceasedVetSw()!='\0'){
				if(dcDemographicsCargo.getChildOfDeceasedVetSw()=='Y'){
				individual.setHmongsAliens(true);
				}else{
					individual.setHmongsAliens(false);
				}
			}
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"NfLoadIndividualDetails",
						"populateDcDemographics", e);
			}

		}
	}
	
	/**
	 * Sets whether the individual's citizenship is verified within the due date,
	 * using the declared verification code and the verification checklist.
	 * 
	 * @param individual
	 * @param lIndvId
	 * @throws EDBCException
	 * @throws RulesException
	 */
	
	
	private void populateIndvCitizenshipVrf(Person individual, long lIndvId) throws EDBCException, RulesException {

		boolean withinDueDt = false;
		boolean vclFound = false;
		// Today's date is the reference point for checklist due dates below.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate(); // gets Date for today
		Timestamp currDate = date.getTimestamp();

		String validVerfication = null;
		// Copied into edVclCargos only when the list is non-empty.
		List alEdVryfy = egDataHandler.getAlEdVerificationChecklistFilteredPgmBased();

		if (null != alEdVryfy && alEdVryfy.size() > 0) {
			edVclCargos = (EdVerificationChecklistCargo[])alEdVryfy.toArray(
                    new EdVerificationChecklistCargo[alEdVryfy.size()]);;
		}
		// pgmApplDate is reset for each individual from the first eligibility row's program
		// request application date.
		EdEligibilityCargo aEdEligCargo = edEligibilityCargo[0];
		pgmApplDate = aEdEligCargo.getProgReqAppDt();
		

		// Citizenship is checked first against the declared verification code, and only then
		// against the checklist.
		DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo)egDataHandler.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(new Long(lIndvId));
		if (dcDemographicsCargo != null && dcDemographicsCargo.getCitizenStsDeclaredVrfCd() != null) {

			try {
				
				// With sPgmCd fixed at "EA", this branch reads the ALLPGMVRFSW column for the
				// declared code.
				if(sPgmCd.equalsIgnoreCase("FS") || sPgmCd.equalsIgnoreCase("EA")){
					validVerfication = ReferenceTableManager.getValueByColumn(true,
		                    										"CITIZENSTATUSVRF", dcDemographicsCargo.getCitizenStsDeclaredVrfCd(),
		                    										"ALLPGMVRFSW");
				}
				if(sPgmCd.equalsIgnoreCase("TF") || sPgmCd.equalsIgnoreCase("MA")  || sPgmCd.equalsIgnoreCase("MC") || sPgmCd.equalsIgnoreCase("ME")){
					validVerfication = ReferenceTableManager.getValueByColumn(true,
		                    										"CITIZENSTATUSVRF", dcDemographicsCargo.getCitizenStsDeclaredVrfCd(),
		                    										"FIPMAVRFSW");
				}
				// A "Y" in that column means the declared verification is enough by itself.
				if (validVerfication!=null && validVerfication.equalsIgnoreCase("Y")) {
					withinDueDt = true;
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR,
						"populateIndvCitizenshipVrf",
						"Reading RT_CITIZENSTATUSVRF", e);
			}
		}
		// For example, a declared code whose column is not "Y" and one matching open item due
		// after today gives true. The same item due today or earlier gives false, and no matching
		// item gives true.
		if (withinDueDt==false) { // if it is not valid by the declared verification, then check with verification checklist.			
			
			int iEdVclLength = 0;
			
			if (edVclCargos != null && edVclCargos.length > 0) {
				iEdVclLength = edVclCargos.length;
				
				// For medical programs, the individual's own signed request date replaces the
				// application date when one exists.
				if (sPgmCd.equalsIgnoreCase("MA") || sPgmCd.equalsIgnoreCase("ME") || sPgmCd.equalsIgnoreCase("MC")) {
					DcCaseProgramIndvCargo[] arrDcCasePgmIndv = (DcCaseProgramIndvCargo[]) egDataHandler.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM().get(new Long(lIndvId));
					pgmApplDate = getindvpgmReqDt(arrDcCasePgmIndv);
					if (pgmApplDate == null) {
						pgmApplDate = aEdEligCargo.getProgReqAppDt();
					}
				}
				for (int i = 0; i < iEdVclLength; i++) {					
					// Only checklist items requested on or after the application date are
					// considered.
					if (edVclCargos[i]!=null && edVclCargos[i].getVclRequestDt() != null && pgmApplDate != null
							&& !DateComparisons.dateLTDateInTimestamp(edVclCargos[i].getVclRequestDt(), this.pgmApplDate)) {
						if (sPgmCd.equalsIgnoreCase(edVclCargos[i].getProgramCd())) {

							if (lIndvId == edVclCargos[i].getIndvId()) {
								// An item counts as open when it has status 'P', no valid source
								// received date, and type "V003".
								if (edVclCargos[i].getDeleteBySupervisorInd() == 'P'
									&& edVclCargos[i].getValidSourceRcvDt() == null
									&& edVclCargos[i].getVclTypeCd().equals("V003")) {								
									vclFound = true;
									// The first matching open item decides the result. A due date
									// strictly after today means the individual is still within
									// the due date.
									if (edVclCargos[i].getVclDueDt().after(
											currDate)) {
										withinDueDt = true;
										break;
									} else { // after due date, currdate>= vclduedate
										withinDueDt = false;
										break;
									}
								}
							}
						}
					}
				}
			} else if(edVclCargos == null || (edVclCargos != null && edVclCargos.length == 0)){ // VCL is not present
				// With no checklist items at all, citizenship is treated as verified within the
				// due date.
				withinDueDt = true;
			}
			if (edVclCargos != null && edVclCargos.length > 0) {
				// When items exist but none match this individual as an open "V003" item, the
				// result is true.
				if(vclFound == false){ // no open VCL for the individual, so it is valid
					withinDueDt = true;
				}
				
			}
		}
		if (withinDueDt) {
			individual.setCitizenshipVerifiedWithinDueDate(true);
		} else { 
			individual.setCitizenshipVerifiedWithinDueDate(false);
		}		

	}
	
	/**
	 * Returns the request date of the last medical program with a signed aid request.
	 * 
	 * @param dcCaseProgramIndv
	 * @return the request date, or null if none
	 */
	private Timestamp getindvpgmReqDt(DcCaseProgramIndvCargo[] dcCaseProgramIndv) {	
		
			// Returns null when the array is null or no row matches, and the caller then falls
			// back to the eligibility row's date.
			Timestamp indPgmrqDt = null;	    	
	        if(dcCaseProgramIndv != null){
	        	
	            for(int i=0;i<dcCaseProgramIndv.length;i++){
	                // take the last medical program match with a signed aid request
	            	if(dcCaseProgramIndv[i].getProgCd() != null){
	            		// The last row in array order with MA, ME or MC and a 'Y' aid request
	            		// switch supplies the date.
	            		if((dcCaseProgramIndv[i].getProgCd().equalsIgnoreCase("MA") ||
	                		dcCaseProgramIndv[i].getProgCd().equalsIgnoreCase("ME") || dcCaseProgramIndv[i].getProgCd().equalsIgnoreCase("MC")) && dcCaseProgramIndv[i].getAidRequestSw() == 'Y'){
	            			indPgmrqDt = dcCaseProgramIndv[i].getRequestDt();
	            		}
	                }
	            }
	        }
	        return indPgmrqDt;
	    }



	//------------------------------------------------------------------------------------------------------------
	/*****************************************************************************************************************
	 * Function that will load the Individual Entity. This method will populate
	 * the Individual Entity with values from EdIndvEligibility Cargo and
	 * EdEligibility Cargo.
	 *****************************************************************************************************************/
	public FilingUnitPerson populateEdgIndividual(FilingUnitPerson edgIndividual,
			EdIndvEligibilityCargo edIndvEligibilityCargo, EdEligibilityCargo edEligCargo)
			throws EDBCException {

		try {
			// populates the data members directly from cargo
			if (edIndvEligibilityCargo.getIndvId() != 0) {
				// A placeholder Person is created only to carry the id. loadDSS later replaces it
				// with the fully populated person through setPerson.
				if(edgIndividual.getPerson()==null){
					edgIndividual.setPerson(new Person());
				}
				edgIndividual.getPerson().setPersonID(edIndvEligibilityCargo.getIndvId());
				edIndvEligibilityCargo.getIndvId();
			}
			try{
			// An unset indicator maps to the NULL constant. A character that is not an enum
			// constant falls into the catch below and maps to C.
			if (edIndvEligibilityCargo.getGroupInd() != '\0') {	
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.valueOf(String.valueOf(edIndvEligibilityCargo.getGroupInd())));
			}else{
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.NULL);
			}
			}catch (IllegalArgumentException ex) {
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
			}
			
			if (edIndvEligibilityCargo.getPartStatusCd() != null) {
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(String
						.valueOf(edIndvEligibilityCargo.getPartStatusCd()
								.toUpperCase().trim())));

			}
			
			// When both codes are present, the EDG part status code replaces the part status code
			// set just above.
			if (edIndvEligibilityCargo.getEdgPartStatusCd() != null) {
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(String
						.valueOf(edIndvEligibilityCargo.getEdgPartStatusCd()
								.toUpperCase().trim())));
			}
			
		} catch (Exception e) {
			// Any other failure, such as an unknown part status code, is wrapped as a MAJOR
			// EDBCException.
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityLoader", "populateEdgIndividual", e);
		}
		return edgIndividual;
	}
	
	

}
