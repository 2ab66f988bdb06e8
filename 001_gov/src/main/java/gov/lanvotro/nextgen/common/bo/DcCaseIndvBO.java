package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcVDcCaseIndvDetailsComparator;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IArchiveCargo;
import gov.lanvotro.nextgen.ssp.INSSPDisassociateIndvImpl;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcAbsentParentCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryWageEarnerCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryWageEarnerCollection;
import java.util.List;
import gov.lanvotro.nextgen.common.util.DcVDcCaseIndvDetailsAgeComparator;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SolqRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSolqRequestCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.util.HashSet;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcIndvDetailsCollection;
import java.util.Date;

/**
 *  Builds and orders the individual lists for a case and fetches the
 *  head of household for a case.
 *
 * Case-level version of the individual business object: removes individuals from a case and
 * applies household updates. It rejects removal for individuals who have eligibility records or
 * belong to another case.
 *
 * Business object for individuals on a DC case. It sets profile defaults, keeps case program
 * individual rows in line with the case's programs, and sends demographic triggers when an
 * individual is added or changed.
 *
 * Case individual rules: decides from old and new values which demographics, deceased and alias
 * triggers to send, and keeps related rows in step.
 *
 * Business rules for case individuals: voiding application rows, death-date and head-of-household
 * checks, and household status dates.
 */
public class DcCaseIndvBO extends AppIndividualBO {

    private final String NOTE_REMOVED = " was removed from the household ";
    private final String NOTE_ADDED = " was added to the household ";
	private final String NOTE_DECEASED = "Date of Death of ";
	private final String NOTE_DECEASED_DATE = " has been added as ";
	private final String NOTE_DATE = " on date ";
	private final String NOTE_WORKER = " by case worker ";
    private final String ALERT_ADD = "73";
	private final String ALERT_DECEASED = "71";
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     *  Get the head of household records for a case
     */
    public static DcHeadOfHouseholdCargo[] getHeadOfHouseHold(long caseNum) throws Exception {

        DcHeadOfHouseholdCargo cargo =  new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCollection collection = new DcHeadOfHouseholdCollection();
        cargo.setCaseNum(caseNum);
        collection.setCargo(cargo);
        // Callers read only element 0 of this array, so when the query returns several head of
        // household records, the first one decides who is moved to the front.
        return (DcHeadOfHouseholdCargo[])(collection.select("findByHOHIndvId"));

    }

    /**
     *  Get the sorted list of all individuals for a case
     *
     */
    public static VDcCaseIndvDetailsCollection getIndvList(long caseNum) throws Exception {
    	// The guard skips building the message string when level 7 logging is off.
    	if(logger.isLoggable("DEFAULT",7)){
			logger.log("DEFAULT", 7, "Case Number Received =" + caseNum);
		}
    	VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
    	DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    	long compareIndv = 0;
		VDcCaseIndvDetailsCargo returnCargo = null;
    	int size = 0;
    	VDcCaseIndvDetailsCargo caseIndvCargo = null;
    	VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		ArrayList toBeSortedArray = new ArrayList();
		ArrayList cargoList = new ArrayList();
    	try{
    		caseIndvCargo =new VDcCaseIndvDetailsCargo();
    		caseIndvCargo.setCaseNum(caseNum);
			caseIndvCollection.setCargo(caseIndvCargo);
			caseIndvCargos = (VDcCaseIndvDetailsCargo[])(caseIndvCollection.select("findByCaseNumber"));
			//Do the sorting by adding individual list to an Arraylist
			Comparator caseIndvComparator = new DcVDcCaseIndvDetailsComparator();
			// Collections.sort is stable, so individuals the comparator ranks equal keep the order
			// the query returned them in.
			for(int i=0,len = caseIndvCargos.length;i<len;i++) {
				toBeSortedArray.add(caseIndvCargos[i]);
			}
			//Sorting is done her
			Collections.sort(toBeSortedArray,caseIndvComparator);
			//Convert the Arraylist to the Cargo Array
			caseIndvCargos = null;
			caseIndvCargos = new VDcCaseIndvDetailsCargo[toBeSortedArray.size()];
			// The array is sized exactly to the list, so toArray fills it in place and its return
			// value can be ignored.
			toBeSortedArray.toArray(caseIndvCargos);
			//Set the desired  results to a caseIndvCollection
			if(caseIndvCargos != null ){
				caseIndvCollection.setResults(caseIndvCargos);
				size =	caseIndvCollection.size();
				//Adding the current collection to an Arraylist
				cargoList.addAll(caseIndvCollection);
				// The head of household lookup runs even when the query found no individuals;
				// cargoList is then empty and the loop below does nothing.
				headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
				//Taking the head of the household Indv ID
				for(int i=0;i<size;i++){
					// Indexing the collection rather than cargoList lets cargoList be reordered
					// inside the loop without shifting the positions still being walked.
					returnCargo = caseIndvCollection.getResults(i);
					if(returnCargo != null){
						compareIndv = returnCargo.getT1IndvId();
						if(headOfHouseHoldArray != null && headOfHouseHoldArray.length > 0 && compareIndv == headOfHouseHoldArray[0].getIndvId()){
							cargoList.remove(returnCargo);
							// Moves the head of household to the front while everyone else keeps
							// comparator order. For example, sorted [A, B, H, C] with H as head
							// becomes [H, A, B, C]. remove drops the first equal element. If
							// several individuals match, each is moved in turn and the last one
							// ends up first.
							cargoList.add(0, returnCargo);
						}
					}
				}
			}
			// set the results to the caseIndvCargos array
			if(cargoList.size()!= 0) {
				caseIndvCargos = new VDcCaseIndvDetailsCargo[cargoList.size()];
				if(logger.isLoggable("DEFAULT",7)){
					logger.log("DEFAULT", 7, "The size after filtering Individuals is " + cargoList.size());
				}
				caseIndvCargos = (VDcCaseIndvDetailsCargo[]) cargoList.toArray(caseIndvCargos);
			}
			if(logger.isLoggable("DEFAULT",7)){
    		logger.log("DEFAULT", 7, "SIZE OF COLLECTION = " + caseIndvCollection.size());
			}
	    	return caseIndvCollection;

    	}catch (Exception e){
    		if(logger.isLoggable("DEFAULT",7)){
				logger.log("DEFAULT", 7, "Exception occured in code for individual list");
			}
    		// Rethrows the same exception after logging, so callers see the original type and
    		// message.
    		throw e;
    	}

    }



    /**
     *  Get the list of all individuals for a case, with the head of household first
     *
     */
    public static VDcCaseIndvDetailsCollection getIndvListForFC(long caseNum) throws Exception {
    	if(logger.isLoggable("DEFAULT",7)){
			logger.log("DEFAULT", 7, "Case Number Received =" + caseNum);
		}
    	VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
    	DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    	long compareIndv = 0;
		VDcCaseIndvDetailsCargo returnCargo = null;
    	int size = 0;
    	VDcCaseIndvDetailsCargo caseIndvCargo = null;
    	VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		ArrayList toBeSortedArray = new ArrayList();
		ArrayList cargoList = new ArrayList();
    	try{
    		caseIndvCargo =new VDcCaseIndvDetailsCargo();
    		caseIndvCargo.setCaseNum(caseNum);
			caseIndvCollection.setCargo(caseIndvCargo);
			// Same steps as getIndvList except for the query name, the empty check on the head of
			// household result, and the reordered list being written back below.
			caseIndvCargos = (VDcCaseIndvDetailsCargo[])(caseIndvCollection.select("findByCaseNumberForFC"));
			//Do the sorting by adding individual list to an Arraylist
			Comparator caseIndvComparator = new DcVDcCaseIndvDetailsComparator();
			for(int i=0,len = caseIndvCargos.length;i<len;i++) {
				toBeSortedArray.add(caseIndvCargos[i]);
			}
			//Sorting is done her
			Collections.sort(toBeSortedArray,caseIndvComparator);
			//Convert the Arraylist to the Cargo Array
			caseIndvCargos = null;
			caseIndvCargos = new VDcCaseIndvDetailsCargo[toBeSortedArray.size()];
			toBeSortedArray.toArray(caseIndvCargos);
			//Set the desired  results to a caseIndvCollection
			if(caseIndvCargos != null ){
				caseIndvCollection.setResults(caseIndvCargos);
				size =	caseIndvCollection.size();
				//Adding the current collection to an Arraylist
				cargoList.addAll(caseIndvCollection);
				headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
				//Taking the head of the household Indv ID
				for(int i=0;i<size;i++){
					returnCargo = caseIndvCollection.getResults(i);
					if(returnCargo != null){
						compareIndv = returnCargo.getT1IndvId();

                        // With no head of household records, nothing is moved and the comparator
                        // order is returned.
                        if ( headOfHouseHoldArray.length > 0  && compareIndv == headOfHouseHoldArray[0].getIndvId()) {
							cargoList.remove(returnCargo);
							cargoList.add(0, returnCargo);
						}
					}
				}
			}
			// set the reordered list back to the caseIndvCollection
			if(cargoList.size()!= 0) {
				VDcCaseIndvDetailsCargo[] tempArray = new VDcCaseIndvDetailsCargo[cargoList.size()];
				if(logger.isLoggable("DEFAULT",7)){
					logger.log("DEFAULT", 7, "The size after filtering Individuals is " + cargoList.size());
				}
				// The array is sized to cargoList, so toArray returns this same array filled in
				// place.
				tempArray = (VDcCaseIndvDetailsCargo[]) cargoList.toArray(tempArray);
				// Replaces the sorted results with the head-first order, so callers of this method
				// find the head of household at index 0.
				caseIndvCollection.setResults(tempArray);
			}
			if(logger.isLoggable("DEFAULT",7)){
    		logger.log("DEFAULT", 7, "SIZE OF COLLECTION = " + caseIndvCollection.getResultsSize());
			}
	    	return caseIndvCollection;
    	}catch (Exception e){
    		if(logger.isLoggable("DEFAULT",7)){
				logger.log("DEFAULT", 7, "Exception occured in code for individual list");
			}
    		throw e;
    	}
    }

    /**
     *  Get the list of all individuals for a case, with the head of household first
     *
     */
    public static VDcCaseIndvDetailsCollection getIndvListForCaseProfile(long caseNum) throws Exception {
    	Debug.println("getIndvListForCaseProfile 1");
    	VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
    	DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    	long compareIndv = 0;
		VDcCaseIndvDetailsCargo returnCargo = null;
    	int size = 0;
    	VDcCaseIndvDetailsCargo caseIndvCargo = null;
    	VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		ArrayList toBeSortedArray = new ArrayList();
		ArrayList cargoList = new ArrayList();
    	try{
    		caseIndvCargo =new VDcCaseIndvDetailsCargo();
    		caseIndvCargo.setCaseNum(caseNum);
			caseIndvCollection.setCargo(caseIndvCargo);
			// Same steps as getIndvListForFC apart from the query name and the debug output.
			caseIndvCargos = (VDcCaseIndvDetailsCargo[])(caseIndvCollection.select("findByCaseNumberEndDate"));
			Debug.println("getIndvListForCaseProfile 2");
			//Do the sorting by adding individual list to an Arraylist
			Comparator caseIndvComparator = new DcVDcCaseIndvDetailsComparator();
			for(int i=0,len = caseIndvCargos.length;i<len;i++) {
				toBeSortedArray.add(caseIndvCargos[i]);
			}
			//Sorting is done her
			Debug.println("getIndvListForCaseProfile 3");
			Collections.sort(toBeSortedArray,caseIndvComparator);
			//Convert the Arraylist to the Cargo Array
			caseIndvCargos = null;
			caseIndvCargos = new VDcCaseIndvDetailsCargo[toBeSortedArray.size()];
			toBeSortedArray.toArray(caseIndvCargos);
			//Set the desired  results to a caseIndvCollection
			if(caseIndvCargos != null ){
				Debug.println("getIndvListForCaseProfile 4");
				caseIndvCollection.setResults(caseIndvCargos);
				size =	caseIndvCollection.size();
				//Adding the current collection to an Arraylist
				cargoList.addAll(caseIndvCollection);
				headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
				//Taking the head of the household Indv ID
				for(int i=0;i<size;i++){
					Debug.println("getIndvListForCaseProfile 5");
					returnCargo = caseIndvCollection.getResults(i);
					Debug.println("getIndvListForCaseProfile 6");
					// Null and empty are both checked before element 0 is read, so a case without
					// a head of household comes back in plain comparator order.
					if(returnCargo != null && headOfHouseHoldArray != null && headOfHouseHoldArray.length > 0){
						Debug.println("getIndvListForCaseProfile 7");
						compareIndv = returnCargo.getT1IndvId();
						if(compareIndv == headOfHouseHoldArray[0].getIndvId()){
							Debug.println("getIndvListForCaseProfile 8");
							cargoList.remove(returnCargo);
							cargoList.add(0, returnCargo);
						}
					}
				}
			}
			// set the reordered list back to the caseIndvCollection
			Debug.println("getIndvListForCaseProfile 9");
			if(cargoList.size()!= 0) {
				Debug.println("getIndvListForCaseProfile 10");
				VDcCaseIndvDetailsCargo[] tempArray = new VDcCaseIndvDetailsCargo[cargoList.size()];
				if(logger.isLoggable("DEFAULT",7)){
					logger.log("DEFAULT", 7, "The size after filtering Individuals is " + cargoList.size());
				}
				Debug.println("getIndvListForCaseProfile 11");
				tempArray = (VDcCaseIndvDetailsCargo[]) cargoList.toArray(tempArray);
				caseIndvCollection.setResults(tempArray);
				Debug.println("getIndvListForCaseProfile 12");
			} else {
				Debug.println("getIndvListForCaseProfile 13");
			}
			Debug.println("getIndvListForCaseProfile 14");
			if(logger.isLoggable("DEFAULT",7)){
    		logger.log("DEFAULT", 7, "SIZE OF COLLECTION = " + caseIndvCollection.getResultsSize());
			}
			Debug.println("getIndvListForCaseProfile 12");
    	}catch (Exception e){
    		if(logger.isLoggable("DEFAULT",7)){
				logger.log("DEFAULT", 7, "Exception occured in code for individual list");
			}
    		throw e;
    	}
    	Debug.println("getIndvListForCaseProfile 15");
    	// The return sits after the try block, so it is reached only when no exception was thrown;
    	// otherwise the exception propagates from the catch block.
    	return caseIndvCollection;
    }

        /**
     *  Get the list of all individuals for a case, with the head of household first
     *
     */
    public  VDcCaseIndvDetailsCollection getNewIndvList(long caseNum) throws Exception {
    	log(7, "Case Number Received =" + caseNum);
    	VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
    	DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    	long compareIndv = 0;
		VDcCaseIndvDetailsCargo returnCargo = null;
    	int size = 0;
    	VDcCaseIndvDetailsCargo caseIndvCargo = null;
    	VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		ArrayList toBeSortedArray = new ArrayList();
		ArrayList cargoList = new ArrayList();
    	try{
    		caseIndvCargo =new VDcCaseIndvDetailsCargo();
    		caseIndvCargo.setCaseNum(caseNum);
			caseIndvCollection.setCargo(caseIndvCargo);
			// Same query as getIndvList, but unlike it this instance method writes the head-first
			// order back into the returned collection.
			caseIndvCargos = (VDcCaseIndvDetailsCargo[])(caseIndvCollection.select("findByCaseNumber"));
			log(7, "Inside getNewIndvList");
			//Do the sorting by adding individual list to an Arraylist
			Comparator caseIndvComparator = new DcVDcCaseIndvDetailsComparator();
			for(int i=0,len = caseIndvCargos.length;i<len;i++) {
				toBeSortedArray.add(caseIndvCargos[i]);
			}
			//Sorting is done her
			Collections.sort(toBeSortedArray,caseIndvComparator);
			//Convert the Arraylist to the Cargo Array
			caseIndvCargos = null;
			caseIndvCargos = new VDcCaseIndvDetailsCargo[toBeSortedArray.size()];
			toBeSortedArray.toArray(caseIndvCargos);
			//Set the desired  results to a caseIndvCollection
			if(caseIndvCargos != null ){
				caseIndvCollection.setResults(caseIndvCargos);
				size =	caseIndvCollection.size();
				//Adding the current collection to an Arraylist
				cargoList.addAll(caseIndvCollection);
				headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
				//Taking the head of the household Indv ID
				for(int i=0;i<size;i++){
					returnCargo = caseIndvCollection.getResults(i);
					// Null and empty head of household results leave the sorted order unchanged.
					if(returnCargo != null && headOfHouseHoldArray != null && headOfHouseHoldArray.length > 0){
						compareIndv = returnCargo.getT1IndvId();
						if(compareIndv == headOfHouseHoldArray[0].getIndvId()){
							log(7, "Inside getNewIndvList1");
							cargoList.remove(returnCargo);
							cargoList.add(0, returnCargo);
						}
					}
				}
			}
			// set the reordered list back to the caseIndvCollection
			if(cargoList.size()!= 0) {
				VDcCaseIndvDetailsCargo[] tempArray = new VDcCaseIndvDetailsCargo[cargoList.size()];
				log(7, "The size after filtering Individuals is " + cargoList.size());
				tempArray = (VDcCaseIndvDetailsCargo[]) cargoList.toArray(tempArray);
				// From here on the collection holds the head-first order that the size logs below
				// report.
				caseIndvCollection.setResults(tempArray);
				log(7, "Inside getNewIndvList2");
			}else {
				log(7, "Inside getNewIndvList3");
			}
    		log(7, "SIZE OF COLLECTION = " + caseIndvCollection.getResultsSize());
			log(7, "SIZE OF COLLECTION = " + caseIndvCollection.size());
			log(7, "Inside getNewIndvList4");
	    	return caseIndvCollection;
    	}catch (Exception e){
    		log(7, "Exception occured in code for individual list" + e.getMessage());
    		log(7, "Inside getNewIndvList5");
    		// Inside the catch block the collection holds only what was set before the failure,
    		// which may be no results at all.
    		log(7, "SIZE OF COLLECTION = " + caseIndvCollection.getResultsSize());
			log(7, "SIZE OF COLLECTION = " + caseIndvCollection.size());
    		log(7, "Exception occured in code for individual list");
    		throw e;
    	}

    }

    /**
     * Add case individuals
     * @param appIndv
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    @Override
    public boolean addAppIndvs(Map appIndv) throws ApplicationException, FrameworkException, Exception {
        //get input map and ArDcAppCaseIndvCollection type value which is added for header of Case-Individuals UI
        ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection)appIndv.get("arDcAppCaseIndvCollection");
        Map request = (Map) appIndv.get("request");
        long caseNum = 0;
        Long caseNumLong = null;
        DcCaseIndividualCargo caseIndvCargo = null;
        DcCaseIndividualCollection dcCaseColl = null;
        DcCaseIndividualCollection dcTempCaseColl = null;
        // Same key that getAllCaseIndividuals fills with the head of household's status record.
        DcIndvHhStatusCargo CargoForAdd=(DcIndvHhStatusCargo) appIndv.get("HEADOFHOUSEHOLDSTATUS_CARGO");
        DcIndvHhStatusCollection hhStatusUpdateColl = (DcIndvHhStatusCollection) appIndv.get("HOUSEHOLDSTATUS_COLLFORUPDATE");
        DcIndvHhStatusCollection newColl=new DcIndvHhStatusCollection();
        String user = (String) appIndv.get("user");
        // request must not be null, because CASE_MODE is read from it directly.
        String caseMode = (String)request.get("CASE_MODE");
        ArDcAppCaseIndvCollection arDcIndvCollOld = (ArDcAppCaseIndvCollection)appIndv.get("arDcAppCaseIndvCollectionOld");
        DcHeadOfHouseholdCollection hhouseholdCollNew = (DcHeadOfHouseholdCollection)appIndv.get("hHouseHoldCollectionNew");
        dcCaseColl = (DcCaseIndividualCollection) copyCollection(arDcIndvColl,
                "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");
        DcIndvHhStatusCargo newIndvHhCargo = new DcIndvHhStatusCargo();
        // When the map has no such entry, an empty cargo stands in, so later null checks on it
        // always pass.
        if(appIndv.get("newIndvHhCargo")!=null)
            newIndvHhCargo = (DcIndvHhStatusCargo)appIndv.get("newIndvHhCargo");
        caseNumLong = (Long) appIndv.get("CASE_NUMBER");
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();
        // With no CASE_NUMBER entry, caseNum stays 0.
        if (caseNumLong != null){
        	caseNum = caseNumLong.longValue();
        }
        if (dcCaseColl != null && dcCaseColl.size() > 0) {
        	log(7, "addAppIndvs 1  >>");
        	caseIndvCargo = dcCaseColl.getResults(0);
        	log(7, "addAppIndvs 2  >>");
        	// A case number of 0 marks the first row as new. It is stamped with this case, the
        	// current time and the active switch, and is not the head of household.
        	if ((caseIndvCargo.getCaseNum() == 0)) {
        		caseIndvCargo.setCaseNum(caseNum);
                caseIndvCargo.setCreateDt(createDt);
                caseIndvCargo.setEffBeginDt(createDt); //eff begin date =  System Date time
                caseIndvCargo.setActiveInCaseSw('Y');
                caseIndvCargo.setHeadOfHouseholdSw('N');
            }
        }
        /* dcTempCaseColl tracks the modified record that is to be updated or inserted. */
        dcTempCaseColl = new DcCaseIndividualCollection();
        // Only the first row of the collection is ever saved, and only when it is dirty.
        if (dcCaseColl!=null && dcCaseColl.size() > 0){
        	log(7, "addAppIndvs 3  >>");
        	caseIndvCargo = dcCaseColl.getResults(0);
        	log(7, "addAppIndvs 4  >>");
             //If caseIndvCargo isDirty, add to dcTempCaseColl
            if (caseIndvCargo != null && caseIndvCargo.isDirty()) {
            	dcTempCaseColl.add(caseIndvCargo);
            }
        }
        boolean recsFound = false;
        if (dcTempCaseColl.size() > 0) {
            // When a stored row is found, it replaces the in-memory first row. Only the fields set
            // below carry over from this call.
            DcCaseIndividualCargo[] caseIndvCar = (DcCaseIndividualCargo[]) dcTempCaseColl.select("findByCaseNumIndvId");
            if (caseIndvCar != null && caseIndvCar.length > 0) {
            	recsFound = true;
                dcTempCaseColl.setResults(0,caseIndvCar[0]);
                dcTempCaseColl.getResults(0).setUpdateDt(createDt);
                // The update user is copied from the stored row's create user, not from the "user"
                // entry.
                dcTempCaseColl.getResults(0).setUpdateUserId(dcTempCaseColl.getResults(0).getCreateUserId());
                dcTempCaseColl.getResults(0).setActiveInCaseSw('Y');
                if(newIndvHhCargo!=null && newIndvHhCargo.getCaseNum()!=0){
                    dcTempCaseColl.getResults(0).setEffBeginDt(newIndvHhCargo.getEffBeginDt());//Eff date entered on UI.
                    dcTempCaseColl.getResults(0).setEffEndDt(null);
                    dcTempCaseColl.getResults(0).setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
                    dcTempCaseColl.getResults(0).setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
                    dcTempCaseColl.getResults(0).setReportDt(newIndvHhCargo.getReportDt());
                }else{
                	// Without a case number on the UI cargo, the effective begin date is the
                	// system time of this call.
                	dcTempCaseColl.getResults(0).setEffBeginDt(createDt);//System date time
                }
            }
            // No stored row was found, so the new row takes its begin date from the head of
            // household status cargo when that cargo has one.
            if (!recsFound){
            	int dcTempCaseCollSize = dcTempCaseColl.size();
            	for(int h=0;h<dcTempCaseCollSize;h++){
                    if (CargoForAdd != null && CargoForAdd.getEffBeginDt() != null) {
                    	((DcCaseIndividualCargo)dcTempCaseColl.get(h)).setEffBeginDt(CargoForAdd.getEffBeginDt());
                    }
                }
            }
            // Runs whether or not a stored row was found.
            dcTempCaseColl.update(dcTempCaseColl);
        }
        if (dcTempCaseColl.size() > 0){
        	// Program individuals are touched only when a case individual row was written.
        	updateCaseProgramIndv(caseNum, dcTempCaseColl);
        }
        /*New HH Status Cargo to be added in case new Indv added. */
        if (CargoForAdd != null && CargoForAdd.getEffBeginDt() != null) {
            CargoForAdd.setCreateDt(createDt);
            CargoForAdd.setCreateUserId(user);
            CargoForAdd.setUpdateUserId(user);
            CargoForAdd.setUpdateDt(createDt);
            // The timely switch is derived from the case mode and the report and discovery dates
            // held at this point.
            CargoForAdd.setTimelySw(DcCommonBO.getTimelySwitch(caseMode,CargoForAdd.getReportDt(), CargoForAdd.getDiscoveryDt()));
            if(newIndvHhCargo!=null && newIndvHhCargo.getCaseNum()!=0){
                CargoForAdd.setEffBeginDt(newIndvHhCargo.getEffBeginDt());//Effective Begin date entered on UI.
                CargoForAdd.setEffEndDt(null);
                CargoForAdd.setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
                CargoForAdd.setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
                CargoForAdd.setReportDt(newIndvHhCargo.getReportDt());
                CargoForAdd.setInHouseholdSw(newIndvHhCargo.getInHouseholdSw());
                CargoForAdd.setMovedInHouseholdEffDt(newIndvHhCargo.getMovedInHouseholdEffDt());
                CargoForAdd.setMovedOutOfHouseholdEffDt(null);
            }
            log(7, "DcCaseIndvBO - addIndividuals .. after setting other information to HHStatus cargo." +CargoForAdd);
            newColl.add(CargoForAdd);
            newColl.update(newColl);
        }
        
        if(hhStatusUpdateColl!=null && hhStatusUpdateColl.size() >0){
        	// Only the first status row receives the UI dates, but the whole collection is
        	// updated.
        	if(newIndvHhCargo!=null && newIndvHhCargo.getCaseNum()!=0){
        	hhStatusUpdateColl.getResults(0).setEffBeginDt(newIndvHhCargo.getEffBeginDt());//Eff date entered on UI.
        	hhStatusUpdateColl.getResults(0).setEffEndDt(null);
        	hhStatusUpdateColl.getResults(0).setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
        	hhStatusUpdateColl.getResults(0).setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
        	hhStatusUpdateColl.getResults(0).setReportDt(newIndvHhCargo.getReportDt());
        	hhStatusUpdateColl.getResults(0).setMovedInHouseholdEffDt(newIndvHhCargo.getMovedInHouseholdEffDt());
        	hhStatusUpdateColl.getResults(0).setMovedOutOfHouseholdEffDt(null);
        	}
        	hhStatusUpdateColl.update(hhStatusUpdateColl);
        }
        
        if(hhouseholdCollNew!=null && hhouseholdCollNew.size()>0){
        	updateHeadofHousehold(arDcIndvColl, arDcIndvCollOld, user, 
        			hhouseholdCollNew);
        }
        // update DC case profile with the newly added/updated individual
        if(caseIndvCargo != null){
        	// This is the first row of dcCaseColl. It is null when that collection was empty, and
        	// then the profile update is skipped.
        	updateDcCaseProfile(request,caseIndvCargo.getIndvId());
        }
        if(request != null){
        request.put("ADD_INDIVIDUAL_SW","Y");
        }
        dcCaseColl = dcTempCaseColl;
        if(dcCaseColl!=null&&dcCaseColl.size()>0){
        	dcCaseColl.getResults(0).resetAll();
        }
        return true;
    }
    
    /**
     * Linear search on T1IndvId that returns the first match. It returns null for id 0, for a null
     * or empty collection, or when nothing matches.
     */
    public static VDcCaseIndvDetailsCargo getIndvCargo(long indvId, 
    		VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
		boolean flag = false;
		VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
		if(indvId!=0 && caseIndvColl!=null && caseIndvColl.size()>0){
			int k = caseIndvColl.size();
			for(int i=0;i<k;i++){
				if (indvId == caseIndvColl.getResults(i).getT1IndvId()){
					flag=true;
					cargo = caseIndvColl.getResults(i);
					break;
				}
			}
			if(flag){
				 return cargo;
			}
			else
				return null;
		}
		else
			return null;
    }

    /**
     * Method getCaseIndividuals
     * Returns a Map having, case individuals collection,and individual collection object
     *
     * @param caseNumber
     * @param isHOH
     * @return hashMap
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    protected Map getCaseIndividuals(long caseNumber, boolean isHOH) 
    	throws ApplicationException, FrameworkException, Exception {
        // With isHOH, the head-of-household finder is used and 'N' is passed to getIndividuals
        // instead of the default 'D'.
        DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCargo caseIndvCargoArr[] = null;
        HashMap returnMap = new HashMap();
        String finder = null;
        int size = 0;
        char indvChildSw = 'D';//'D'=Default

        if (isHOH) {
            finder = "findByHeadOfHouse";
            indvChildSw = 'N';
        } else {
            finder = "findByCaseNumberCurrRow";
        }
		caseIndvCargo.setCaseNum(caseNumber);
        caseIndvColl.clear();
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl.select(finder);
        ArDcAppCaseIndvCollection arDcIndvColl = null;
        if (caseIndvCargoArr != null) {
            caseIndvColl.setResults(caseIndvCargoArr);
            arDcIndvColl = (ArDcAppCaseIndvCollection) copyCollection(caseIndvColl,
                "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection");
            size = caseIndvColl.size();
            // Returns null both when the finder returns null and when it returns no rows.
            if (size == 0) {
                return null;
            }
            Long[] indvIds = new Long[size];
            for (int i = 0; i < size; i++) {
                indvIds[i] = new Long(caseIndvColl.getResults(i).getIndvId());
            }
            IndividualCollection indvColl = getIndividuals(indvIds, indvChildSw);

            returnMap.put("arDcAppCaseIndvCollection", arDcIndvColl);
            // "arIndividuals" is left out when getIndividuals returns null.
            if (indvColl != null) {
                returnMap.put("arIndividuals", indvColl);
            }
            return returnMap;
        }
        return null;
    }

    /**
     * Saves the case individuals using a Map object
     * @param appCase - A Map that has the child collections
     * @return TRUE if the case was saved.
     * @throws ApplicationException, GenericValidationException
     * @throws FrameworkException
     */
    @Override
    public boolean saveAppIndv(Map appCase, String mode, String addIndv)
        throws ApplicationException, GenericValidationException, FrameworkException, Exception {

        //Any mode other than ARREG or ARMAINT is only saved in DC mode
        if ( (mode != null) &&
            !mode.equals("ARREG") && !mode.equals("ARMAINT")) {
        	// A null mode, ARREG or ARMAINT always saves. Among other modes only DC saves, and any
        	// other mode returns false without saving.
        	if (mode.equals("DC")) {
        	try{
            return addIndividuals(appCase, addIndv);
        	}
        	catch(GenericValidationException e){
                log(7, "Exception in saveAppIndv");
        		log (7, 
        			"Exception in saveAppIndv() :: " + e.getMessage());
        		throw e;
            }
        	}
         return false;
        }
        return addIndividuals(appCase,addIndv);
    }
    /**
     * Method selectAppIndv
     * Returns a Map having, case individuals collection for Datatrekker ,and individual collection object
     *
     * @param appNum
     * @param caseNum
     * @param request
     * @return hashMap
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    
    public Map selectAppIndv(String appNum, long caseNum, Map request) 
    		throws ApplicationException,
            FrameworkException, Exception{
        // Honours the date-range and view-all filters in request, so request must not be null.
        Map hashMap = null;
        hashMap = getAllCaseIndividuals(caseNum, false, request);
        return hashMap;
    }
    @Override
    public Map selectAppIndv(String appNum, long caseNum) 
    		throws ApplicationException,
            FrameworkException, Exception{
        // Reads current rows only, with no date filters.
        Map hashMap = null;
        hashMap = getCaseIndividuals(caseNum,false);
        return hashMap;
    }
    /**
     * Method getAllCaseIndividuals
     * Returns a Map having, case individuals collection for Datatrekker,and individual collection object
     *
     * @param caseNumber
     * @param isHOH
     * @param request
     * @return hashMap
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    protected Map getAllCaseIndividuals(long caseNumber, boolean isHOH, Map request) 
    		throws ApplicationException, 
    				FrameworkException, Exception {
        DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCargo caseIndvCargoArr[] = null;
        HashMap returnMap = new HashMap();
        String finder = null;
        int size = 0; 
        char indvChildSw = 'D';
        Timestamp effBegToDate= (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Timestamp effBegFromDate= (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
        Boolean isVoidReqdSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();
        boolean checkSw = false;
        boolean dateRangeQuery = false;
        boolean isVoidQuery = false;
        if(effBegFromDate!=null)
        {
        	dateRangeQuery = true;
        }
        if(isVoidReqdSw!=null)
        {
        	checkSw=isVoidReqdSw.booleanValue();
        	if(checkSw)
        	{
        		isVoidQuery = true;
        	}
        }
        

        // The finder is chosen in this order: HOH, then all records (VIEW_ALL_RECORDS_SW true),
        // then the date range (EFF_BEGIN_FROM_DATE set), then current rows. The all-records query
        // passes both dates through as they are, even when null.
        if (isHOH) {
            finder = "findByHeadOfHouse";
            indvChildSw = 'N';
        } else if (isVoidQuery) {
        	finder = "findByAllRecords";
        	caseIndvCargo.setEffBeginDt(effBegFromDate);
        	caseIndvCargo.setEffEndDt(effBegToDate);
        } else if (dateRangeQuery) {
        	finder = "findByNonVoidRecords";
        	// Only the date-range query fills a missing to-date with the current time. For
        	// example, FROM set, TO null and VIEW_ALL false selects non-void rows from FROM up to
        	// now.
        	if(effBegToDate==null)
        	{
        		effBegToDate= createDt;
        	}
        	caseIndvCargo.setEffBeginDt(effBegFromDate);
        	caseIndvCargo.setEffEndDt(effBegToDate);
        } else {
            finder = "findByCaseNumberCurrRow";
        }
		caseIndvCargo.setCaseNum(caseNumber);
        caseIndvColl.clear();
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl.select(finder);
        ArDcAppCaseIndvCollection arDcIndvColl = null;
        if (caseIndvCargoArr != null) {
            caseIndvColl.setResults(caseIndvCargoArr);
            arDcIndvColl = (ArDcAppCaseIndvCollection) copyCollection(caseIndvColl,
                "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection");
        	size = caseIndvColl.size();
            if (size == 0) {
                return null;
            }
            // Stays 0 when no row has the switch 'Y'. When several rows have it, the last one
            // wins.
            long headOfHouseholdIndvId = 0;

            Long[] indvIds = new Long[size];
            long [] individualsInCase = new long[size];
            for (int i = 0; i < size; i++) {
                indvIds[i] = new Long(caseIndvColl.getResults(i).getIndvId());
                individualsInCase[i]=caseIndvColl.getResults(i).getIndvId();
                String headOfHouseholdSw=caseIndvColl.getResults(i).getHeadOfHouseholdSw()+"";
                if(headOfHouseholdSw.equalsIgnoreCase("Y")){
                	headOfHouseholdIndvId = caseIndvColl.getResults(i).getIndvId();
                }
            }
            IndividualCollection indvColl = getIndividuals(indvIds, indvChildSw);

            Object[] parms = new Object[2];
            parms[0] = individualsInCase;
            parms[1] = new Long(caseNumber);
            
            DcIndvHhStatusCollection hhsCollection = new DcIndvHhStatusCollection();
            DcIndvHhStatusCargo hhsCargos[] = null;
			// This always holds here, since size is above 0.
			if(indvIds!=null && indvIds.length>0){
	            hhsCargos = (DcIndvHhStatusCargo[])hhsCollection.select("findByIndvCaseNum", parms);
	            if (hhsCargos != null && hhsCargos.length>0) {
	            	hhsCollection.clear();
	            	hhsCollection.setResults(hhsCargos);
	            	//find the household status record of the head of household
	            	int hhsCargosLength = hhsCargos.length;
	            		for(int i=0;i<hhsCargosLength;i++){
	            		long hhsCargosIndvId= hhsCargos[i].getIndvId();
	            		// If no head was found, this matches only a status row with individual id
	            		// 0. When several status rows match, the last one is kept.
	            		if(hhsCargosIndvId==headOfHouseholdIndvId){
	            			returnMap.put("HEADOFHOUSEHOLDSTATUS_CARGO", hhsCargos[i]);
	            		}
	            	}//end for
	            	returnMap.put("HEADOFHOUSEHOLDSTATUS_Collection", hhsCollection);
	            } //end hhsCargos if
	        } //end indvIds if
          DcHeadOfHouseholdCargo hhCargo = null;
          // The head of household used for ordering comes from findHoH, not from the HOH switch
          // read above, and only its first row is used.
          DcHeadOfHouseholdCargo hohCargoResults[] = new DcCaseIndvBO().findHoH(caseNumber);
          	if(hohCargoResults!=null&&hohCargoResults.length > 0){
                hhCargo = hohCargoResults[0];
          	}
          ArrayList appIndvRecords = new ArrayList();
          if (arDcIndvColl != null && arDcIndvColl.size() > 0) {
          	// The caller only gets "arDcAppCaseIndvCollection" and "arIndividuals" when findHoH
          	// returns a row with a non-zero individual id. Otherwise the map holds at most the
          	// household status entries.
          	if(hhCargo != null && hhCargo.getIndvId() != 0){
          		// head of household first, then the other individuals
          		ArDcAppCaseIndvCollection unOrderColl1 = arDcIndvColl;
          		ArDcAppCaseIndvCollection orderedColl2 = new ArDcAppCaseIndvCollection();  
          		if (unOrderColl1 != null && unOrderColl1.size() > 0) {
          			// Reorders so the head's row or rows come first, then every other row in its
          			// original order. For example [A, B(head), C] becomes [B, A, C]. The contains
          			// check below relies on the cargo's equals.
          			for (int k = 0; k < unOrderColl1.size(); k++) {
          				if(hhCargo.getIndvId() != unOrderColl1.getResults(k).getIndvId()){
          					continue;
          				}else{
          					appIndvRecords.add(unOrderColl1.getResults(k));
          					orderedColl2.add(unOrderColl1.getResults(k));
          				}
          			}
          			for (int l = 0; l < unOrderColl1.size(); l++) {
          				if(appIndvRecords != null && !appIndvRecords.contains(unOrderColl1.getResults(l))){
          					orderedColl2.add(unOrderColl1.getResults(l));
          				}
          			}
          		}
          		returnMap.put("arDcAppCaseIndvCollection", orderedColl2);
                int syncCollSize = orderedColl2.size();
                int indvCollSize = 0;
                if(indvColl != null) {
                	indvCollSize=indvColl.size();
                }
                // individuals in the same order as the case individuals
                IndividualCollection syncIndvColl = new IndividualCollection();
                long tempIndvId;
                // Individuals with no case row are dropped. Duplicates in indvColl are all added.
                for (int i = 0; i < syncCollSize; i++) {
                	tempIndvId = orderedColl2.getResults(i).getIndvId();
                	for (int j = 0; j < indvCollSize; j++) {
                		long tempIndvCollIndvId = indvColl.getResults(j).getDcIndvCargo().getIndvId();
                		if (tempIndvId == tempIndvCollIndvId) {
                			syncIndvColl.add(indvColl.getResults(j));
                		}
                	}
                }
          		returnMap.put("arIndividuals", syncIndvColl);
          	}
          }
	        return returnMap;
        } else {
            return null;
        }
    }
    /**
     * Maps each individual id, as a decimal string, to its effective begin timestamp's toString.
     * Rows with no begin date are skipped, a later row for the same id overwrites an earlier one,
     * and with no rows the map is empty rather than null.
     */
    public Map getFRecorddetailsForIndivs(long caseNumber) throws ApplicationException, FrameworkException, Exception {
        HashMap indvsEffBegDtMap = new HashMap();
    	DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCargo caseIndvCargoArr[] = null;
		caseIndvCargo.setCaseNum(caseNumber);
        caseIndvColl.clear();
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl.select("findByCaseNumberCurrRowForF");
        if (caseIndvCargoArr != null) {
            int len = caseIndvCargoArr.length;
            for (int i=0;i<len;i++){
            	if(caseIndvCargoArr[i].getEffBeginDt()!=null){
	            	String indvIds = String.valueOf(caseIndvCargoArr[i].getIndvId());
	            	String effBegDt = caseIndvCargoArr[i].getEffBeginDt().toString();
	            	indvsEffBegDtMap.put(indvIds, effBegDt);
            	}
            }
	    }
        return indvsEffBegDtMap;
    }



    /**
     * Deletes individuals from the case together with their household status,
     * head of household and relationship records, and writes a case note.
     *
     * @param dMap Map containing the collections to delete, request, user, etc.
     * @return boolean always true
     * @exception ApplicationException
     * @exception FrameworkException
     * @exception Exception
     */
    @Override
    public boolean deleteAppIndividuals(Map dMap)
                    throws ApplicationException,
                           FrameworkException,
                           Exception
    {
        boolean isAppIndv = true;
        Debug.println("deleteAppIndividuals 1");
        IndividualCollection arIndividuals =
                        (IndividualCollection)dMap.get("deleteArIndividuals");
        ArDcAppCaseIndvCollection arDcCaseIndvColl =
                        (ArDcAppCaseIndvCollection)dMap.get("deleteArDcAppCaseIndvColl");
        IndividualCargo arIndividualsCargo = null;
        DcCaseIndividualCargo caseIndvCargo = null;
        String voidRec = "N";
        Map request = (Map)dMap.get("request");
        User user = (User)dMap.get("user");
        DcIndvHhStatusCollection hhStatusCollDelete =
                        (DcIndvHhStatusCollection)dMap.get("deletehhStatusCollDelete");
        Debug.println("deleteAppIndividuals 2");
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();



        // caseNum and indvId of the last deleted household status, used for the case note
        long caseNumber = 0L;
        long indvidualID = 0L;



        /* delete INDIVIDUAL_HOUSE_HOLD_STATUS ==> */
        if (hhStatusCollDelete != null && !hhStatusCollDelete.isEmpty())
        {
            int hhStatusCollSize = hhStatusCollDelete.size();
            Timestamp update = createDt;

            for (int i = 0; i < hhStatusCollSize; i++)
            {
                // Every record is stamped with the update user and time before the single delete
                // call, which receives the whole collection.
                hhStatusCollDelete.getResults(i).setUpdateUserId(user.getUserId());
                hhStatusCollDelete.getResults(i).setUpdateDt(update);

                log(7, "Before Trigger DCMI90>>>");

                DcIndvHhStatusCargo hhstatusCargo =
                                hhStatusCollDelete.getResults(i);
                long caseNum = hhstatusCargo.getCaseNum();
                long indvId = hhstatusCargo.getIndvId();
                caseNumber = caseNum;
                indvidualID = indvId;
                log(7, "DCMI90>>>hhstatusCargo " + hhstatusCargo.toString());
                log(7, "DCMI90>>>Indv Id  " + indvId);
                log(7, "DCMI90>>>Case Num " + caseNum);

                InTriggerTableCargo inTrig = new InTriggerTableCargo();
                if (inTrig != null)
                {
                    log(7, "DCMI90>>>programMap " + caseNum);
                    inTrig.setTriggerCd("DMI90");
                    inTrig.setCreateUserId(user.getUserId());
                    inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                    inTrig.setIndvId(indvId);
                    inTrig.setCaseNum(caseNum);
                    log(7, "DCMI90>>> inTrig " + inTrig.toString());
                }
                else
                {
                    log(7, "DCMI90>>> inTrig is NULL");
                }
                INTriggerBO trigBO = new INTriggerBO();
                try
                {
                    log(7, "DCMI90>>> Before createTrigger in DcCaseIndvBO");
                    // A trigger failure is logged and swallowed, so the household status delete
                    // below still runs.
                    trigBO.createTrigger(inTrig);
                    log(7, "DCMI90>>> After createTrigger in DcCaseIndvBO");
                } catch (Exception e)
                {
                    log(7, "Exception in DcCaseIndvBO.deleteAppIndividuals(): " +
                       e);
                }
            }

            hhStatusCollDelete.delete(hhStatusCollDelete);
        }
        /* <== delete INDIVIDUAL_HOUSE_HOLD_STATUS */

        Debug.println("deleteAppIndividuals 3");

        /* delete DC_HEAD_OF_HOUSEHOLD ==> */
        DcHeadOfHouseholdCollection deletehHouseHoldCollDelete =
                        (DcHeadOfHouseholdCollection)dMap.get("deletehHouseHoldCollDelete");
        if (deletehHouseHoldCollDelete != null && !deletehHouseHoldCollDelete.isEmpty())
        {
            int deletehHouseHoldCollSize = deletehHouseHoldCollDelete.size();
            Timestamp update = createDt;

            for (int i = 0; i < deletehHouseHoldCollSize; i++)
            {
                deletehHouseHoldCollDelete.getResults(i).setUpdateUserId(user.getUserId());
                deletehHouseHoldCollDelete.getResults(i).setUpdateDt(update);
            }

            deletehHouseHoldCollDelete.delete(deletehHouseHoldCollDelete);
        }
        /* <== delete DC_HEAD_OF_HOUSEHOLD */

        Debug.println("deleteAppIndividuals 4");

        // Converts the AR case individual collection into the case collection that is validated
        // and deleted below.
        DcCaseIndividualCollection caseIndvColl =
            (DcCaseIndividualCollection)copyCollection(arDcCaseIndvColl,
                                                      "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

        Debug.println("deleteAppIndividuals 5");

        if (caseIndvColl != null && caseIndvColl.size() > 0)
        {
            int k = caseIndvColl.size();
            ArrayList errorList = null;
            ArrayList placeHolders = null;


            for (int j = 0; j < k; j++)
            {
                caseIndvCargo = caseIndvColl.getResults(j);


                boolean hasEDGRun = checkIfEdgRun(caseIndvCargo);
                boolean isIndvInOtherCase =
                                checkIfIndvExists(caseIndvCargo);
                // The first individual with eligibility or in another case aborts the call with
                // error 20525. No case individual, relationship or AR record has been deleted at
                // that point.
                if (hasEDGRun || isIndvInOtherCase)
                {
                    errorList = new ArrayList();
                    placeHolders = new ArrayList();
                    // individuals with eligibility or in another case cannot be deleted
                    errorList.add("20525");
                    throw new GenericValidationException(errorList,
                                                         placeHolders);
                }

                // Every row that passes validation is marked void, so the loop below collects the
                // id of each row.
                caseIndvCargo.setVoidSw('Y');
                voidRec = "Y";
            }

            if (caseIndvColl != null && caseIndvColl.size() > 0)
            {

                ArrayList deleteIndvs = new ArrayList();
                int indvLength = caseIndvColl.size();
                for (int i = 0; i < indvLength; i++)
                {
                    if (caseIndvColl.getResults(i).getVoidSw() == 'Y')
                    {
                        deleteIndvs.add(String.valueOf(caseIndvColl.getResults(i).getIndvId()));
                    }
                }

                if (deleteIndvs != null && deleteIndvs.size() > 0)
                {

                    // The whole list of individual ids, as strings, is passed as the single query
                    // parameter.
                    Object[] indvParams = new Object[1];
                    indvParams[0] = deleteIndvs;
                    DcRelationshipsCargo[] resultsCargo = null;
                    DcRelationshipsCollection relColl =
                        new DcRelationshipsCollection();
                    resultsCargo =
                            (DcRelationshipsCargo[])relColl.select("findByDeleteRelationships",
                                                                 indvParams);
                    if (resultsCargo != null && resultsCargo.length > 0)
                    {
                        // The collection is reloaded with only the found relationships before
                        // deleting, so delete acts on exactly those rows.
                        relColl.clear();
                        relColl.setResults(resultsCargo);
                        relColl.delete(relColl);
                    }

                }

            }
            Debug.println("deleteAppIndividuals 6");
            if (caseIndvColl != null)
            {
                caseIndvColl.delete(caseIndvColl);
            }
            request.put("DELETE_INDIVIDUAL_SW", "Y");
        }

        Debug.println("deleteAppIndividuals 7");

        /* update case profile ==> */
        if (caseIndvColl != null && caseIndvColl.size() > 0)
        {

            // request must hold CASE_NUMBER as a Long. Null or another type fails here.
            long caseNo = ((Long)request.get("CASE_NUMBER")).longValue();
            Debug.println("deleteAppIndividuals 8");


            final VDcCaseIndvDetailsCollection caseIndvsColl =
                getIndvListForCaseProfile(caseNo);
            Debug.println("deleteAppIndividuals 9");

            DcCaseProfileBO caseProfileBO = new DcCaseProfileBO();
            caseProfileBO.updateForInitiateInterview(caseNo, caseIndvsColl);

            Debug.println("deleteAppIndividuals 10");

            // Only the first case individual is passed, even when several were deleted.
            this.removeIndvFromAR((DcCaseIndividualCargo) caseIndvColl.get(0),
                                  user.getUserId());

            Debug.println("deleteAppIndividuals 11");

        }
        /* <== update case profile */

        dMap.put("voidRec", voidRec);

        /*
         * update the program individuals for the deleted individuals,
         * effective from the start of today
         */
        if (caseIndvColl != null && caseIndvColl.size() > 0)
        {
            // Truncates createDt to midnight of the same day: toString gives "yyyy-mm-dd
            // hh:mm:ss.f", the first 10 characters keep the date, and " 00:00:00.0" is appended.
            // For example, 14:35:12.5 becomes 00:00:00.0 of that day. dMap is passed after voidRec
            // was put into it.
            this.updateProgIndvForAddIndv(dMap,
                                          Timestamp.valueOf(new Timestamp(createDt.getTime()).toString().substring(0,
                                                                                                                   10) +
                                                            " 00:00:00.0"));
        }

        if (arIndividuals != null && arIndividuals.size() > 0)
        {
            int k = arIndividuals.size();
            for (int i = 0; i < k; i++)
            {
                arIndividualsCargo = arIndividuals.getResults(i);
                arIndividualsCargo.setDeleted();
                deleteIndividuals(arIndividualsCargo);
            }
        }
        Debug.println("deleteAppIndividuals 11");


        // request is read here without a null check, so it must always be present in dMap.
        String parentPageId = (String)request.get("PARENT_PAGE_ID");
        if (user != null && parentPageId != null)
        {
            // Only the DCDIL parent page records a case data change, dated from midnight today.
            if (parentPageId.equals("DCDIL"))
            {
                DcCommonBO.updateCaseDataChange(request,
                                          Timestamp.valueOf(new Timestamp(createDt.getTime()).toString().substring(0,
                                                                                                                   10) +
                                                            " 00:00:00.0"),
                                          null, null, user.getUserId());
            }
        }

        Debug.println("deleteAppIndividuals 12");


        // write case notes

        if (caseNumber != 0 && indvidualID != 0)
        {
            String caseNotesTxt = null;

            StringBuffer caseNote = new StringBuffer();
            caseNote.append(indvidualID);
            caseNote.append(" was removed from the household ");
            caseNote.append(" on date ");
            caseNote.append(FwCalendar.getInstance().getDate().getTimestamp());
            caseNote.append(" by case worker ");
            caseNote.append(user);

            caseNotesTxt = caseNote.toString();
            // The note is written only when a household status record was deleted, with both ids
            // nonzero. It names the last such individual, and the user is appended through its
            // string form.
            triggerCaseNotes(caseNumber, caseNotesTxt, request);
        }

        return isAppIndv;
    }


    /**
     * Finds, per case, the latest payment end date of the individuals' eligibility records.
     *
     * @param caseIndvCargo DcCaseIndividualCargo
     * @throws Exception
     * @return Map case number to latest payment end date, or null when an
     *         eligibility record has no payment end date or no individuals are given
     */

    public Map checkMerge(DcCaseIndividualCargo[] caseIndvCargo) throws Exception
    {
        VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCargo[] edgCargoArray = null;
        VEdEligibilityIndvCollection edgCollection =
            new VEdEligibilityIndvCollection();

        HashMap returnMap = new HashMap();

        int edgCargoArrayLength = 0;

        if (caseIndvCargo != null && caseIndvCargo.length > 0)
        {
            int caseIndvCargoLength = caseIndvCargo.length;
            for (int i = 0; i < caseIndvCargoLength; i++)
            {
                // The same criteria cargo is reused for every individual, so each select sees only
                // the values set in this iteration.
                edgCargo.setIndvId(caseIndvCargo[i].getIndvId());
                edgCargo.setT1CaseNum(caseIndvCargo[i].getCaseNum());
                edgCollection.setCargo(edgCargo);
                edgCargoArray =
                        (VEdEligibilityIndvCargo[])edgCollection.select("findByCaseNumIndvId");
                if (edgCargoArray != null && edgCargoArray.length > 0)
                {

                    // the latest payment end date is kept in the first record's begin date
                    edgCargoArrayLength = edgCargoArray.length;
                    for (int j = 0; j < edgCargoArrayLength; j++)
                    {

                        // open-ended eligibility
                        if (edgCargoArray[j].getPaymentEndDt() == null)
                        {
                            // Returns null for the whole call, even if earlier individuals were
                            // already put in returnMap.
                            return null;
                        }
                        if (j == 0)
                        {
                            // Seeds the running maximum: the first record's begin date is
                            // overwritten and then holds the latest end date seen. For example,
                            // end dates on days 10, 30 and 20 leave day 30. This changes the first
                            // returned cargo.
                            edgCargoArray[0].setPaymentBegDt(edgCargoArray[0].getPaymentEndDt());
                        }
                        if (edgCargoArray[j].getPaymentEndDt().after(edgCargoArray[0].getPaymentBegDt()))
                        {
                            edgCargoArray[0].setPaymentBegDt(edgCargoArray[j].getPaymentEndDt());
                        }
                    }

                    // Keyed by case number only, so a later individual of the same case replaces
                    // the earlier value.
                    returnMap.put(new Long(caseIndvCargo[i].getCaseNum()),
                                  edgCargoArray[0].getPaymentBegDt());

                }
                else
                {
                    // A case whose individual has no eligibility records maps to null, which
                    // callers cannot tell apart from the null returned above.
                    returnMap.put(new Long(caseIndvCargo[i].getCaseNum()),
                                  null);
                }

            }
            return returnMap;
        }
        else
        {
            return null;
        }

    }


    /**
     * checks whether eligibility records exist for the individual, case and effective end date
     *
     * @param caseIndvCargo DcCaseIndividualCargo
     * @throws Exception
     * @return boolean  true if edg is running else false
     */


    public boolean isEdgRunning(DcCaseIndividualCargo caseIndvCargo) throws Exception
    {
        VEdEligibilityIndvCargo[] edgCargoArray = null;
        try
        {
            log(7,
                "-----------Checking for eligibitly dates for Indv----------------");
            VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection edgCollection =
                new VEdEligibilityIndvCollection();
            edgCargo.setIndvId(caseIndvCargo.getIndvId());
            edgCargo.setT1CaseNum(caseIndvCargo.getCaseNum());
            // The individual's effective end date is passed as the payment end date criterion, so
            // only records matching that date count.
            edgCargo.setPaymentEndDt(caseIndvCargo.getEffEndDt());

            edgCollection.setCargo(edgCargo);

            edgCargoArray =
                    (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdCaseNumGroupInd");
        }
        catch (Exception e)
        {
            // Logged and rethrown unchanged; callers still see the original exception.
            log(7, "Exception in isEdgRunning() :: " + e.getMessage());
            throw e;
        }

        if (edgCargoArray != null && edgCargoArray.length > 0)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Returns true when any eligibility record exists for the individual in this case. Unlike
     * isEdgRunning, no end date filter is applied.
     */
    public boolean checkIfEdgRun(
                                 DcCaseIndividualCargo caseIndvCargo
        )throws Exception
    {

        VEdEligibilityIndvCargo[] edgCargoArray = null;
        try
        {
            log(7,
                "-----------Checking for eligibitly for Indv----------------");
            VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection edgCollection =
                new VEdEligibilityIndvCollection();
            edgCargo.setIndvId(caseIndvCargo.getIndvId());
            edgCargo.setT1CaseNum(caseIndvCargo.getCaseNum());

            edgCollection.setCargo(edgCargo);

            edgCargoArray =
                    (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdCaseNum");

        }
        catch (Exception e)
        {
            throw e;
        }

        if (edgCargoArray != null && edgCargoArray.length > 0)
        {
            log(7, "edgCargoArray[0] " + edgCargoArray[0]);
            return true;
        }
        else
        {
            return false;
        }

    }



    /**
     * checks to see whether an individual exists in a different case
     *
     * @param caseIndvCargo caseIndvCargo DcCaseIndividualCargo
     * @throws Exception
     * @return boolean  true if the individual is in another case else false
     */

    public boolean checkIfIndvExists(DcCaseIndividualCargo caseIndvCargo)
                                     throws Exception
    {

        boolean isIndvExistsInOtherCase = false;
        try
        {
            Object[] params = new Object[2];
            // Parameter order is individual id, then case number, as the query expects.
            params[0] = new Long(caseIndvCargo.getIndvId());
            params[1] = new Long(caseIndvCargo.getCaseNum());
            DcCaseIndividualCollection dcCaseIndvColl =
                new DcCaseIndividualCollection();

            DcCaseIndividualCargo[] dcCaseIndvCargoArray =
                (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByIndvIdNotInCase",
                                                               params);
            // A null result counts as "not in another case".
            if (dcCaseIndvCargoArray != null && dcCaseIndvCargoArray.length > 0)
            {
                isIndvExistsInOtherCase = true;
            }
            return isIndvExistsInOtherCase;
        }
        catch (Exception e)
        {
            throw e;
        }


    }


    /**
     * updates the case individual records and sets fromDate for data change
     *
     * @param appIndv map containing data required to process Household info
     * @exception ApplicationException
     * @exception FrameworkException
     * @exception Exception
     */
    @Override
    public void updateHousehold(Map appIndv) throws ApplicationException,
                                                    FrameworkException,
                                                    Exception
    {
        ArDcAppCaseIndvCollection arDcIndvColl =
            (ArDcAppCaseIndvCollection)
                        appIndv.get("arDcAppCaseIndvCollection");

        DcCaseIndividualCollection caseIndvColl = null;

        caseIndvColl = (DcCaseIndividualCollection)
        copyCollection(arDcIndvColl,
                   "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

        String isUpdate = (String)appIndv.get("isUpdate");

        Map request = (Map)appIndv.get("request");

        DcCaseIndividualCargo caseIndvCargo = null;


        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();

        // The update branch runs only when isUpdate is exactly the string "true". Any other value,
        // including null, sets the request switches to "N".
        if (caseIndvColl != null && isUpdate != null
            && isUpdate.equals("true"))
        {
            log(7, "updating in caseIndvBO");
            caseIndvColl.update(caseIndvColl);

            long caseNo = ((Long)request.get("CASE_NUMBER")).longValue();


            final VDcCaseIndvDetailsCollection caseIndvsColl =
                getIndvListForCaseProfile(caseNo);
            DcCaseProfileBO caseProfileBO = new DcCaseProfileBO();
            caseProfileBO.updateForInitiateInterview(caseNo, caseIndvsColl);
            Timestamp caseDataFromDate =
                Timestamp.valueOf(new Timestamp(createDt.getTime()).toString().substring(0,
                                                                                         10) +
                                  " 00:00:00.0");

            if (caseIndvColl.size() > 0)
            {
                int k = caseIndvColl.size();
                HashMap req = null;
                ArDcAppCaseIndvCollection deleteArDcAppCaseIndvColl = null;
                DcCaseIndividualCargo dcCargo = null;


                for (int j = 0; j < k; j++)
                {
                    caseIndvCargo = caseIndvColl.getResults(j);
                    // Recomputed on every pass and stored under the same key, so the map holds the
                    // list from the last pass.
                    appIndv.put("vDcCaseIndvDetailsColl",
                                getIndvListForFC(caseNo));
                    // caseDataFromDate starts at midnight today and keeps the earliest effective
                    // begin date among the updated rows.
                    if (caseIndvCargo != null
                        && caseDataFromDate.after(caseIndvCargo.getEffBeginDt()))
                    {
                        caseDataFromDate = caseIndvCargo.getEffBeginDt();
                    }
                    // An individual made inactive in the case gets program and household status
                    // records ended from its effective begin date. A separate minimal request map
                    // is used, carrying only case number, individual id, user and voidRec "N".
                    if (caseIndvCargo != null
                        && caseIndvCargo.getActiveInCaseSw() == 'N')
                    {
                        req = new HashMap();
                        deleteArDcAppCaseIndvColl = new ArDcAppCaseIndvCollection();
                        dcCargo = new DcCaseIndividualCargo();
                        dcCargo.setCaseNum(caseIndvCargo.getCaseNum());
                        dcCargo.setIndvId(caseIndvCargo.getIndvId());
                        // appIndv must hold a non-null user here and below.
                        dcCargo.setUpdateUserId(((User)appIndv.get("user")).getUserId());
                        deleteArDcAppCaseIndvColl.add(dcCargo);
                        req.put("voidRec", "N");
                        req.put("user", (User)appIndv.get("user"));
                        req.put("deleteArDcAppCaseIndvColl",
                                deleteArDcAppCaseIndvColl);
                        updateProgIndvForAddIndv(req, caseIndvCargo.getEffBeginDt());
                        updateHhStatusForEndDate(req, caseIndvCargo.getEffBeginDt());
                        // individual set inactive in the case: update the primary wage earner
                        log(7,
                            "update household: calling update of PWE");
                        updatePrimaryWageEarner(caseIndvCargo);

                    }
                }
            }
            // These switches are set whenever the update branch runs, even if no row was made
            // inactive.
            request.put("DELETE_INDIVIDUAL_SW", "Y");
            request.put("MODIFY_INDIVIDUAL_SW", "Y");
            request.put("LUW_DATA_CHANGED_SW", "Y");

            User user = (User)appIndv.get("user");
            // Moves the from-date one day before the earliest begin date. Date.setDate is lenient,
            // so day 1 rolls back to the last day of the previous month. For example, rows
            // beginning on days 5 and 3 with today later give day 3, then day 2.
            caseDataFromDate.setDate(caseDataFromDate.getDate() - 1);
            Timestamp newCaseDataFromDate = new Timestamp(0L);
            newCaseDataFromDate = caseDataFromDate;

            DcCommonBO.updateCaseDataChange(request, newCaseDataFromDate, null, null,
                                 user.getUserId());
        }
        else
        {
            log(7, "\t\tb4\t1");
            // request may be null on this path, so each put is guarded.
            if (request != null)
            {
                log(7, "\t\tb4\t1.1");
                request.put("LUW_DATA_CHANGED_SW", "N");
            }
            log(7, "af\t\t\t1");
            if (request != null)
            {
                request.put("MODIFY_INDIVIDUAL_SW", "N");
                request.put("DELETE_INDIVIDUAL_SW", "N");
            }
        }
    }

	/**
	 * Add New individual. (DB.)
	 * 
	 * @param appIndv
	 * @return boolean
	 * @throws ApplicationException
	 * @throws GenericValidationException
	 * @throws FrameworkException
	 * @throws Exception
	 */

	public boolean addIndividuals(Map appIndv, String addIndv)
			throws ApplicationException, GenericValidationException,
			FrameworkException, Exception {

		// Saves the individuals of one case screen. The first pass stages the DC_INDV rows,
		// assigns new ids and detects demographic changes. The middle part builds the
		// case-individual links and the household status. The second pass writes the individuals
		// and their profile, races, enrollments, aliases, SSCNs and comments, and raises triggers.
		// The last part writes the household status and the links. The outcome is reported through
		// switches in the request map; the method itself always returns true.
		int i = 0;
		Debug
				.println("*********************************ENTER ADD INDIVIDUALS ***************************");
		boolean isIndv = false;
		boolean isApp = true;
		long caseNum = 0;
		Long caseNumLong = null;
		IndividualCollection indv = (IndividualCollection) appIndv
				.get("individualCollection");
		Map request = (Map) appIndv.get("request");
		User user = (User) appIndv.get("user");
		boolean mciFlag = true;
		DcCaseIndividualCollection collection = null;
		DcCaseIndividualCargo[] dcCaseIndCarArray = null;

		String updateMciFlag = (String) appIndv.get("mciFlag");

		// Only the exact string "false" turns the MCI update off; a missing or different value
		// keeps it on.
		if ("false".equals(updateMciFlag)) {
			mciFlag = false;
		}

		// Attribute declarations
		Map retDataMap = new HashMap();
		long retIndv = 0;
		boolean retBoolean = false;
		boolean isIndvInfoChanged = false;
		boolean deathDtChanged = false;
		boolean isNameChanged=false;
		boolean isFirstNameChanged=false;
		boolean isLastNameChanged=false;
		boolean isGenderChanged=false;
		boolean isSSNChanged=false;
		boolean isSSNVerificationCodeChanged=false;
		boolean isDOBChanged=false;
		boolean isDOBVrfChanged=false;
		DcIndvHhStatusCargo newIndvHhCargo = new DcIndvHhStatusCargo();

		if (appIndv.get("newCaseIndvCargo") != null) {
			appIndv.get("newCaseIndvCargo");
		}
		// newIndvHhCargo is never null after this point. An empty default cargo with case number 0
		// means "not supplied" in the checks below.
		if (appIndv.get("newIndvHhCargo") != null) {
			newIndvHhCargo = (DcIndvHhStatusCargo) appIndv.get("newIndvHhCargo");
		}

		ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv
				.get("arDcAppCaseIndvCollection");

		Debug
				.println("Before method call addIndividuals(indv, request, user, mciFlag)");

		Debug
				.println("Inside method call addIndividuals(indv, request, user, mciFlag)");

		IndividualCargo individualCargo = null;
		DcIndvCargo dcIndvCargo = null;
		DcAliasCargo aliasCargo = null;
		DcIndvSscnCargo sscnCargo = null;
		DcIndvProfileCargo dcIndvProfileCargo = null;
		boolean hasCaseDataChange = false;
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcAliasCollection aliasCollection = new DcAliasCollection();
		DcIndvSscnCollection sscnCollection = new DcIndvSscnCollection();
		DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();

		// check or create the DC_INDV record
		int size = 0;
		int len = 0;
		HashMap retMap = new HashMap();

		DcIndvSecondaryRaceCargo dcIndvSecondaryRaceCargo = null;
		DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl = null;
		DcIndvSecondaryRaceCollection dcIndvSecRaceVoidColl = new DcIndvSecondaryRaceCollection();
		DcIndvSecondaryRaceCollection dcIndvSecRaceOtherColl = new DcIndvSecondaryRaceCollection();
		DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollection = new DcIndvIndEnrlmtCollection();
		DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargo = new DcIndvIndEnrlmtCargo();
		String isMCIUpdateReqdIndv = null;
		String isMCIUpdateReqdAlias = null;
		String isMCIUpdateReqdSSCN = null;
		long indvId = 0;
		// The request must hold CASE_NUMBER as a Long. A missing value fails here before anything
		// is written.
		long caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();
		if (indv != null) {
			Debug.println("Inside (indv != null)");
			size = indv.size();
			Debug.println("indv size is:" + size + ":");
			FwCalendar calendar = null;
			FwDate date = null;
			Timestamp createDt = null;
			Timestamp createDtTemp = null;
			int collSize = 0;
			DcIndvCargo dcIndNew = null;
			DcIndvCollection dcIndividualcollection = null;
			DcIndvCargo[] dcIndCarArray = null;
			int dcIndvCollectionSize = 0;
			for (int b = 0; b < size; b++) {

				Debug.println("Inside for loop of indv:" + b + ":");
				individualCargo = indv.getResults(b);

				if (individualCargo != null) {
					Debug.println("Proceeding with individualCargo:" + b
							+ ": from indv");
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					createDt = date.getTimestamp();
					dcIndvCargo = individualCargo.getDcIndvCargo();
					if (dcIndvCargo != null)
						Debug
								.println("@@@@@@@@@@@@@@@@@@START INDIVID@@@@@@@@@@@@@@"
										+ dcIndvCargo.getIndvId());
					log(7, "dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					Debug
							.println("dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					log(7,
							"individualCargo.isDirty() value before checking is:"
									+ individualCargo.isDirty() + ":");
					Debug
							.println("individualCargo.isDirty() value before checking is:"
									+ individualCargo.isDirty() + ":");

					// A cargo is processed when it is dirty or has no id yet. A clean cargo that
					// already has an id is skipped in this pass.
					if (dcIndvCargo != null
							&& (individualCargo.isDirty() || dcIndvCargo
									.getIndvId() == 0)) {
						Debug.println("individualCargo:" + b
								+ ": isDirty() is true!");
						dcIndvCargo = individualCargo.getDcIndvCargo();
						Debug.println("dcIndvCargo:" + b + ": is:"
								+ dcIndvCargo.toString());

						// A nonzero id means an existing individual, which only gets the updating
						// user. A zero id marks an add: ADD_INDIVIDUAL_SW is set, the row is
						// stamped active, and an id is generated below.
						if (dcIndvCargo.getIndvId() != 0) {

							Debug.println("dcIndvCargo:" + b + ": INDV_ID is:"
									+ dcIndvCargo.getIndvId() + ":");

							dcIndvCargo.setUpdateUserId(user.getUserId());

						} else {

							request.put("ADD_INDIVIDUAL_SW", "Y");
							createDtTemp = createDt;

							dcIndvCargo.setCreateDt(createDtTemp);
							dcIndvCargo.setInactiveInd('N');

							DcIndvCollection primaryKeyColl = new DcIndvCollection();
							primaryKeyColl.setCargo(dcIndvCargo);

							// check for existing record using primary key
							dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
									.select("findByRetrievePrimaryKey");

							// When the primary-key lookup returns a row, its id is used. Otherwise
							// the id stays 0 and no ICN is generated.
							if (dcIndCarArray != null
									&& dcIndCarArray.length > 0) {

								// Fill in the IndvId if results was retrieved
								// based on PK data
								dcIndvCargo.setIndvId(dcIndCarArray[0]
										.getIndvId());

							}
							// Generate ICN: append the calculated value to the individual id
							String finalResult = "";
							// The generated id is the stored individual id with the calculated
							// value appended as text. A calculated value of "11" is appended as
							// "0". For example, id 1234 with "7" becomes 12347, and with "11"
							// becomes 12340.
							if (dcIndvCargo.getIndvId() != 0) {

								String calcValue = "";
								AppIndividualBO appIndvBO = new AppIndividualBO();
								calcValue = appIndvBO.calculatedValue(dcIndvCargo
										.getIndvId());
								if (!"10".equals(calcValue)) {

									if (calcValue.equals("11")) {
										calcValue = "0";
									}
									finalResult = String.valueOf(dcIndvCargo
											.getIndvId())
											+ calcValue;
								} else {

									// While the calculated value is "10", the id is reset to 0 and
									// the primary-key lookup runs again to fetch another id. The
									// loop ends only when the value is not "10", so the appended
									// part is never "10".
									do {
										// The id is cleared before each lookup so that the cargo's
										// previous id is not carried into the next
										// findByRetrievePrimaryKey query.
										dcIndvCargo.setIndvId(0);
										primaryKeyColl
												.setCargo(dcIndvCargo);

										// check for existing record using
										// primary key
										dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
												.select("findByRetrievePrimaryKey");

										if (dcIndCarArray != null
												&& dcIndCarArray.length > 0) {

											// Fill in the IndvId if results was
											// retrieved
											// based on PK data
											dcIndvCargo
													.setIndvId(dcIndCarArray[0]
															.getIndvId());

										}
										calcValue = appIndvBO
												.calculatedValue(dcIndvCargo
														.getIndvId());

									} while (calcValue.equals("10"));

									if (calcValue.equals("11")) {
										calcValue = "0";
									}
									finalResult = String.valueOf(dcIndvCargo
											.getIndvId())
											+ calcValue;

								}
								dcIndvCargo
										.setIndvId(Long.parseLong(finalResult));

								Debug.println("dcIndvCargo:" + b
										+ ": INDV_ID is:"
										+ dcIndvCargo.getIndvId() + ":");
							}
							// Generate ICN ends here
						}
						String validateSSA = (String) request
								.get("validateBySSA");
						// When validateBySSA is absent, the SSA validation switch is forced to
						// 'N'. When it is present, the cargo's switch is left as it is.
						if (validateSSA == null)
							dcIndvCargo.setSsaValidationSw('N');
						indvId = dcIndvCargo.getIndvId();
						log(7,
								"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$INDIV ID*********************"
										+ indvId);
						dcIndvCollection.setCargo(dcIndvCargo);
						// default an unset delete switch to N
						dcIndvCollectionSize = dcIndvCollection.size();
						// An unset delete switch ('\0') is stored as 'N'.
						for (int s = 0; s < dcIndvCollectionSize; s++) {
							if (((DcIndvCargo) dcIndvCollection.get(s)).getDeleteSw() == '\0') {
								((DcIndvCargo) dcIndvCollection.get(s)).setDeleteSw('N');
							}
						}
						// Once a change has been found, later individuals are not compared against
						// the database. The change flags below therefore reflect only the first
						// changed individual.
						if (!hasCaseDataChange) {
							Debug.println("Inside !hasCaseDataChange");
							if (dcIndvCollection != null
									&& dcIndvCollection.size() > 0) {
								Debug
										.println("Inside dcIndvCollection != null");
								collSize = dcIndvCollection.size();

								for (int k = 0; k < collSize; k++) {

									dcIndNew = (DcIndvCargo) dcIndvCollection
											.getResults(k).clone();
									dcIndividualcollection = new DcIndvCollection();
									dcIndividualcollection
											.setCargo(dcIndvCollection
													.getResults(k));
									dcIndCarArray = (DcIndvCargo[]) dcIndividualcollection
											.select("findByIndividualId");
									// A cargo with no stored row counts as a case data change. The
									// comparison loop stops there without setting any of the field
									// flags.
									if (dcIndCarArray != null
											&& dcIndCarArray.length == 0) {
										hasCaseDataChange = true;
										break;
									}
									if (dcIndCarArray.length > 0
											&& dcIndNew
													.dataChanged(dcIndCarArray[0])) {
										hasCaseDataChange = true;
										log(7, "Before the Navigational Flow Changes ");
										// raised the flags dob changed or
										// gender chnaged
										if (!dcIndNew.getDob().equals(
												dcIndCarArray[0].getDob())) {
											request.put("IS_DOB_CHANGED", "Y");
											request
													.put(
															"EDITED_INDV_ID",
															new Long(
																	dcIndCarArray[0]
																			.getIndvId()));
											isDOBChanged= true;
										}
										if (dcIndNew.getGenderCd() != dcIndCarArray[0]
												.getGenderCd()) {
											request.put("IS_GENDER_CHANGED",
													"Y");
											isGenderChanged= true;
										}
										// Only a newly added death date counts. Changing or
										// removing an existing date leaves deathDtChanged false.
										if(dcIndCarArray[0].getDeathDt() == null && dcIndNew.getDeathDt() != null 
									        )
									        {   
									        deathDtChanged = true;
									        }
										
										if(!(dcIndNew.getDobVrfCd().equalsIgnoreCase(dcIndCarArray[0].getDobVrfCd()))){
											isDOBVrfChanged= true;
											
										}
										
										 if (isFirstNameChanged(dcIndNew, dcIndCarArray[0])){
											 isFirstNameChanged=true;
										 }
										 if (isLastNameChanged(dcIndNew, dcIndCarArray[0])){
											 isLastNameChanged=true;
										 }
										 if (isNameChanged(dcIndNew, dcIndCarArray[0])){
											 isNameChanged=true;
										 }
										if(dcIndNew.getSsn() != dcIndCarArray[0].getSsn()){
											isSSNChanged= true;
											
										}
										if ((dcIndNew.getSsnVrfCd()==null)? (dcIndCarArray[0].getSsnVrfCd()!=null):(!dcIndNew.getSsnVrfCd().equals(dcIndCarArray[0].getSsnVrfCd()))){
											isSSNVerificationCodeChanged=true;
										}
										if (((dcIndNew.getFirstName()==null)? (dcIndCarArray[0].getFirstName()!=null) : (!dcIndNew.getFirstName().equals(dcIndCarArray[0].getFirstName())))
												|| ((dcIndNew.getMidName()==null) ? (dcIndCarArray[0].getMidName()!=null) : (!dcIndNew.getMidName().equals(dcIndCarArray[0].getMidName())))
												|| ((dcIndNew.getLastName()==null) ? (dcIndCarArray[0].getLastName()!=null) : (!dcIndNew.getLastName().equals(dcIndCarArray[0].getLastName()))) )
										{
											triggerCustParntChng(caseNumber,dcIndNew.getIndvId(),user.getUserId());
										}
										EbtDemographicsBo ebtDemoBo = new EbtDemographicsBo();
										BvSendOverpaymentInfoBo triggerBo = new BvSendOverpaymentInfoBo();
										// EBT demographic and overpayment triggers are raised only
										// for name, gender, date of birth or SSN changes.
										if(isNameChanged||isGenderChanged||isDOBChanged||isSSNChanged){
										ebtDemoBo.insertEbtDemoChangeTrigger("EBTDC", caseNumber, dcIndNew.getIndvId());
										triggerBo.triggerSendOverpaymentInfoForEachClaim("L", dcIndNew.getIndvId());
										}
										// Send the DRS trigger for each IPV, flagged Y when first name, last name or SSN changed
										if(isNameChanged||isGenderChanged||isDOBChanged||isSSNChanged){
											IQIPVSanctionsBO iqipvSanctionsBO = new IQIPVSanctionsBO();
											DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargos = iqipvSanctionsBO.fetchIPVsForIndv(dcIndNew.getIndvId());
											if(dcIndvIpvSanctionsCargos!=null && dcIndvIpvSanctionsCargos.length>0){
												for(DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo:dcIndvIpvSanctionsCargos){
													// One DRS trigger is created per IPV sanction of the
													// individual. Its flag is 'Y' only for first name,
													// last name or SSN changes; gender or date of birth
													// changes alone send 'N'.
													if(isFirstNameChanged || isLastNameChanged || isSSNChanged){
														iqipvSanctionsBO.populateTriggerCargo("DDEMO", "DRS", dcIndvIpvSanctionsCargo, 'Y');
													}else{
														iqipvSanctionsBO.populateTriggerCargo("DDEMO", "DRS", dcIndvIpvSanctionsCargo, 'N');
													}
												}
											}
										}
										log(7, "After the Navigational Flow Changes ");
										break;
									}
								}
							}
						}
						Debug.println("hasCaseDataChange value is:"
								+ hasCaseDataChange + ":");

						// These request entries and retMap's INDV are overwritten for each
						// processed individual, so with several individuals the last one processed
						// wins.
						request.put("Household_IndvId", new Long(
								dcIndvCollection.getResults(0).getIndvId()));
						request.put("Household_IndvId_Cargo", dcIndvCollection
								.getResults(0));
						log(7, "Household_IndvId"
								+ request.get("Household_IndvId"));

						Debug
								.println("String.valueOf(dcIndvCollection.getResults(0).getIndvId()) is:"
										+ String
												.valueOf(dcIndvCollection
														.getResults(0)
														.getIndvId()) + ":");
						log(7, "String.valueOf(dcIndvCollection.getResults(0).getIndvId()) is:"
								+ String.valueOf(dcIndvCollection
										.getResults(0).getIndvId()) + ":");
						retMap.put("INDV", String.valueOf(dcIndvCollection
								.getResults(0).getIndvId()));

						Debug
								.println("retMap.get(INDV) value from addIndividuals(indv, request, user, mciFlag) is:"

										+ (String) retMap.get("INDV") + ":");

						if (dcIndvProfileCargo != null
								&& dcIndvProfileCargo.getIndvId() == 0) {
							hasCaseDataChange = true;
						}

					}
				}
			}
		}
		// End of indv != null

		retMap.put("CHANGE", String.valueOf(hasCaseDataChange));
		Debug
				.println("Outside method call addIndividuals(indv, request, user, mciFlag)");

		Debug
				.println("After method call addIndividuals(indv, request, user, mciFlag)");

		retDataMap = retMap;

		// retrieve the values for IndvId & indvInfoChanged from
		// addIndividuals(indv, request, user, mciFlag) method fo further use
		if (retDataMap != null) {
			// An INDV of "0", or none at all, leaves retIndv at 0. Later steps treat that as "no
			// individual".
			if (retDataMap.get("INDV") != null
					&& !retDataMap.get("INDV").equals("0")) {
				retIndv = Long.parseLong((String) retDataMap.get("INDV"));
				Debug
						.println("retDataMap.get(INDV) value from addIndividuals(Map appIndv) is:"
								+ (String) retDataMap.get("INDV") + ":");
				Debug
						.println("retIndv value from addIndividuals(Map appIndv) before change is:"
								+ retIndv + ":");
				String tempRetIndv = (String) retDataMap.get("INDV");
				Debug
						.println("tempRetIndv value from addIndividuals(Map appIndv) is:"
								+ tempRetIndv + ":");
				retIndv = (Long.valueOf(tempRetIndv)).longValue();
				Debug
						.println("retIndv value from addIndividuals(Map appIndv) after change is:"
								+ retIndv + ":");
			}

			// retBoolean and isIndvInfoChanged become true only when the first pass found a
			// change. A "false" or missing CHANGE leaves both false.
			if (retDataMap.get("CHANGE") != null
					&& !retDataMap.get("CHANGE").equals("false")) {
				retBoolean = Boolean.parseBoolean((String) retDataMap
						.get("CHANGE"));
				isIndvInfoChanged = retBoolean;
				String tempRetBoolean = (String) retDataMap.get("CHANGE");
				retBoolean = Boolean.valueOf(tempRetBoolean).booleanValue();
				isIndvInfoChanged = retBoolean;
			}
		}

		// Debug Start
		if (arDcIndvColl != null) {
			for (int b = 0; b < (arDcIndvColl.size()); b++) {
				ArDcAppCaseIndvCargo adiCargo = arDcIndvColl
						.getResults(b);

				if (adiCargo != null)
					log(7, "arDcIndvCargo [" + b + "]="
							+ adiCargo.toString());
			}
		}
		// Debug End

		log(7, "DcCaseIndvBO - addIndividuals .. getting HHStatus "
				+ "information from arsessionvalues.");

		DcIndvHhStatusCargo hhstatusCargo = (DcIndvHhStatusCargo) appIndv
				.get("HEADOFHOUSEHOLDSTATUS_CARGO");
		// The head-of-household status takes its dates from the supplied new cargo only when that
		// cargo carries a case number. The end and move-out dates are cleared so the status is
		// saved as open.
		if (hhstatusCargo != null && newIndvHhCargo != null
				&& newIndvHhCargo.getCaseNum() != 0) {
			hhstatusCargo.setEffBeginDt(newIndvHhCargo.getEffBeginDt());
			hhstatusCargo.setEffEndDt(null);
			hhstatusCargo.setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
			hhstatusCargo.setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
			hhstatusCargo.setReportDt(newIndvHhCargo.getReportDt());
			hhstatusCargo.setMovedInHouseholdEffDt(newIndvHhCargo
					.getMovedInHouseholdEffDt());
			hhstatusCargo.setMovedOutOfHouseholdEffDt(null);
		}

		log(7, "Head of house holde cargo INDIVIDUAL ID "
				+ newIndvHhCargo.getIndvId());

		DcIndvHhStatusCollection hhStatusColl = new DcIndvHhStatusCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		DcCaseIndividualCargo caseIndvCargo = null;
		DcCaseIndividualCollection dcCaseColl = null;
		DcCaseIndividualCollection dcTempCaseColl = null;

		dcCaseColl = (DcCaseIndividualCollection) copyCollection(arDcIndvColl,
				"gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

		caseNumLong = (Long) appIndv.get("CASE_NUMBER");
		log(7, "%%%%%%%%%%%%%%%%%%%%%CASENUM%%%%%%%%%%%%%%%%%%%%%%%%% "
				+ caseNumLong);
		if (caseNumLong != null) {
			caseNum = caseNumLong.longValue();
		}

		DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();

		log(7,
				"%%%%%%%%%%%%%%%%%%%%%dcCaseIndvCollection%%%%%%%%%%%%%%%%%%%%%%%%% ");
		log(7, "Before calling createTriggerNAI10");
		if (dcCaseColl != null) {
			Iterator it = dcCaseColl.iterator();
			while (it.hasNext()) {
				log(7, "Before calling createTriggerNAI10 2");
				caseIndvCargo = (DcCaseIndividualCargo) it.next();
				log(7, "Before calling createTriggerNAI10 3");
				Debug.println("caseIndvCargo before iteration is:"
						+ caseIndvCargo + ":");
				// A row with case number 0 is a new case-individual link. It is paired with the
				// individual at the same position in indv, using counter i. Because i advances for
				// every row, not only new ones, the nth row of the copied collection pairs with
				// the nth individual.
				if (caseIndvCargo.getCaseNum() == 0) {

					log(7,
							"Inside caseIndvCargo.getCaseNum() == 0");
					log(7, "Collection size is " + indv.size()
							+ " and Value of i is : " + i);
					// New rows beyond the number of individuals in indv are not linked and are not
					// added for writing.
					if (i < indv.size()) {
						caseIndvCargo.setIndvId(indv.getResults(i)
								.getDcIndvCargo().getIndvId());
						Debug
								.println("^^^^^^^^^^^^^^^^^^^^^^^^INDIV ID IN DcIndvCargo "
										+ caseIndvCargo.getIndvId());
						caseIndvCargo.setCaseNum(caseNum);
						caseIndvCargo.setCreateDt(createDt);
						// The effective begin date is chosen in this order: the supplied new
						// household cargo when its case number is nonzero, then the
						// head-of-household begin date, then the current timestamp.
						if (newIndvHhCargo != null
								&& newIndvHhCargo.getCaseNum() != 0) {
							caseIndvCargo.setEffBeginDt(newIndvHhCargo
									.getEffBeginDt());
							caseIndvCargo.setActiveInCaseSw('Y');
							caseIndvCargo.setEffEndDt(null);
							caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
									.getVerfReceivedDt());
							caseIndvCargo.setDiscoveryDt(newIndvHhCargo
									.getDiscoveryDt());
							caseIndvCargo.setReportDt(newIndvHhCargo
									.getReportDt());
						} else if (hhstatusCargo != null
								&& hhstatusCargo.getEffBeginDt() != null)
						{
							caseIndvCargo.setEffBeginDt(hhstatusCargo
									.getEffBeginDt());
						} else
							caseIndvCargo.setEffBeginDt(createDt);
						caseIndvCargo.setActiveInCaseSw('Y');
						caseIndvCargo.setUpdateUserId(user.getUserId());
						caseIndvCargo.setUpdateDt(createDt);
						log(7, "Before adding caseIndvCargo to dcCaseIndvCollection");

						Debug
								.println("caseIndvCargo before adding it to dcCaseIndvCollection is:"
										+ caseIndvCargo + ":");
						log(7, "caseIndvCargo before adding it to dcCaseIndvCollection is:"
								+ caseIndvCargo.getIndvId());
						dcCaseIndvCollection
								.add((DcCaseIndividualCargo) caseIndvCargo
										.clone());
						log(7, "After adding caseIndvCargo to dcCaseIndvCollection");
					}

				} else if (hhstatusCargo != null && hhstatusCargo.getHistorySeq() != 0) {
					Debug.println("Inside hhstatusCargo.getHistorySeq()!=0 !!");
					log(7,
							"@@@@@@Inside hhstatusCargo.getHistorySeq()!=0 !!");
					Debug
							.println("caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo + ":");
					log(7,
							"!!!!!!!!!!!!!!!!IN ELSE caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo.getIndvId());

					// An existing link is moved only when it belongs to the head-of-household
					// individual and that status starts earlier than the link. Otherwise the next
					// branch handles it, but only for the individual returned by the first pass.
					if (hhstatusCargo != null
							&& hhstatusCargo.getEffBeginDt() != null
							&& caseIndvCargo != null
							&& caseIndvCargo.getEffBeginDt() != null
							&& hhstatusCargo.getIndvId() == caseIndvCargo
									.getIndvId()
							&& hhstatusCargo.getEffBeginDt().before(
									caseIndvCargo.getEffBeginDt())) {
						if (newIndvHhCargo != null
								&& newIndvHhCargo.getCaseNum() != 0) {
							caseIndvCargo.setEffBeginDt(newIndvHhCargo
									.getEffBeginDt());
							caseIndvCargo.setActiveInCaseSw('Y');
							caseIndvCargo.setEffEndDt(null);
							caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
									.getVerfReceivedDt());
							caseIndvCargo.setDiscoveryDt(newIndvHhCargo
									.getDiscoveryDt());
							caseIndvCargo.setReportDt(newIndvHhCargo
									.getReportDt());
						} else
							caseIndvCargo.setEffBeginDt(hhstatusCargo
									.getEffBeginDt());
						caseIndvCargo.setUpdateDt(createDt);
						log(7,
								"$$$$$$$$$$$$$$$$$$$$$$$$$$$caseIndvCargo INDIV ID"
										+ caseIndvCargo.getIndvId());
						dcCaseIndvCollection
								.add((DcCaseIndividualCargo) caseIndvCargo
										.clone());
						Debug
								.println("After adding caseIndvCargo to dcCaseIndvCollection 1111");
					} else if (hhstatusCargo != null
							&& hhstatusCargo.getEffBeginDt() != null
							&& caseIndvCargo != null
							&& caseIndvCargo.getEffBeginDt() != null
							&& caseIndvCargo.getIndvId() != 0) {
						log(7,
								"$$$$$$$$$$$CCCCCCCC$$$$$$$$$$$$$$$$caseIndvCargo INDIV ID"
										+ caseIndvCargo.getIndvId());
						log(7,
								"$$$$$$$$$$$CCCCCCCC$$$$$$$$$$$$$$$$retIndv"
										+ retIndv);
						if (caseIndvCargo.getIndvId() == retIndv) {
							if (newIndvHhCargo != null
									&& newIndvHhCargo.getCaseNum() != 0) {
								caseIndvCargo.setEffBeginDt(newIndvHhCargo
										.getEffBeginDt());
								caseIndvCargo.setActiveInCaseSw('Y');
								caseIndvCargo.setEffEndDt(null);
								caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
										.getVerfReceivedDt());
								caseIndvCargo.setDiscoveryDt(newIndvHhCargo
										.getDiscoveryDt());
								caseIndvCargo.setReportDt(newIndvHhCargo
										.getReportDt());
							} else
								caseIndvCargo.setEffBeginDt(hhstatusCargo
										.getEffBeginDt());
							caseIndvCargo.setUpdateDt(createDt);
							log(7,
									"$$$$$$$$$$$$$$$$$$$$$$$$$$$caseIndvCargo INDIV ID &&&&"
											+ caseIndvCargo.getIndvId());
							dcCaseIndvCollection
									.add((DcCaseIndividualCargo) caseIndvCargo
											.clone());
							Debug
									.println("After adding caseIndvCargo to dcCaseIndvCollection 2222");
						}
					}
				} else {

					Debug.println("Inside hhstatusCargo.getHistorySeq()==0!!");
					log(7, "Inside hhstatusCargo.getHistorySeq()==0!!");
					Debug
							.println("caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo + ":");
					log(7,
							"caseIndvCargo before adding it to dcCaseIndvCollection is:"
									+ caseIndvCargo + ":"
									+ caseIndvCargo.getIndvId());
					// For rows with no history sequence on the status, only the link of the
					// individual returned by the first pass is re-dated and queued for writing.
					if (hhstatusCargo != null
							&& hhstatusCargo.getEffBeginDt() != null
							&& caseIndvCargo != null
							&& caseIndvCargo.getEffBeginDt() != null
							&& caseIndvCargo.getIndvId() == retIndv) {
						if (newIndvHhCargo != null
								&& newIndvHhCargo.getCaseNum() != 0) {
							caseIndvCargo.setEffBeginDt(newIndvHhCargo
									.getEffBeginDt());
							caseIndvCargo.setActiveInCaseSw('Y');
							caseIndvCargo.setEffEndDt(null);
							caseIndvCargo.setVerfReceivedDt(newIndvHhCargo
									.getVerfReceivedDt());
							caseIndvCargo.setDiscoveryDt(newIndvHhCargo
									.getDiscoveryDt());
							caseIndvCargo.setReportDt(newIndvHhCargo
									.getReportDt());
						} else
							caseIndvCargo.setEffBeginDt(hhstatusCargo
									.getEffBeginDt());
						caseIndvCargo.setUpdateDt(hhstatusCargo
								.getEffBeginDt());
						log(7,
								"newIndvHhCargo before adding it to dcCaseIndvCollection is: INDIVIDUAL ID ************"
										+ newIndvHhCargo.getIndvId());
						log(7,
								"caseIndvCargo before adding it to dcCaseIndvCollection is: INDIVIDUAL ID ************"
										+ caseIndvCargo.getIndvId());
						dcCaseIndvCollection
								.add((DcCaseIndividualCargo) caseIndvCargo
										.clone());
						Debug
								.println("After adding caseIndvCargo to dcCaseIndvCollection 3333");
					}
					log(7,
							"%%%%%%%%%%%%%%%%%%%RETV INDIV ID%%%%%%%%%%%%%%%%%%%"
									+ retIndv);
					log(7,
							"%%%%%%%%%%%%%%%%%%%CASE INDIV ID%%%%%%%%%%%%%%%%%%%"
									+ caseIndvCargo.getIndvId());
				}
				i = i + 1;
			}
			log(7, "After calling createTriggerNAI10");
		}
		// Only dirty case-individual rows are kept. They feed the change check below and the case
		// program update further down.
		dcTempCaseColl = new DcCaseIndividualCollection();
		if (dcCaseColl != null) {
			int k = dcCaseColl.size();
			for (int n = 0; n < k; n++) {
				caseIndvCargo = dcCaseColl
						.getResults(n);

				if (caseIndvCargo.isDirty()) {
					dcTempCaseColl.add(caseIndvCargo);
				}
			}
		}
		log(7, "After calling createTriggerNAI14");
		// The database comparison runs only when there are dirty rows and no change was found yet.
		// A missing stored row or a differing one marks the save as changed and stops the scan.
		if (!(dcTempCaseColl.size() > 0) || retBoolean) {
		} else {

			if (dcTempCaseColl != null && dcTempCaseColl.size() > 0) {
				int collSize = dcTempCaseColl.size();
				DcCaseIndividualCargo dcCaseIndNew = null;

				for (int k = 0; k < collSize; k++) {

					dcCaseIndNew = (DcCaseIndividualCargo) dcTempCaseColl
							.getResults(k).clone();
					collection = new DcCaseIndividualCollection();

					DcCaseIndividualCargo searchCargo = (DcCaseIndividualCargo) dcTempCaseColl
							.getResults(k).clone();
					// The row id is cleared so the lookup matches on the primary key fields alone.
					searchCargo.setRowid(null);
					collection.setCargo(searchCargo);
					dcCaseIndCarArray = (DcCaseIndividualCargo[]) collection
							.select("findByPrimaryKey");

					if (dcCaseIndCarArray == null
							|| dcCaseIndCarArray.length == 0) {
						retBoolean = true;
						isIndvInfoChanged = retBoolean;
						break;
					}
					if (dcCaseIndCarArray.length > 0
							&& dcCaseIndNew.dataChanged(dcCaseIndCarArray[0])) {
						retBoolean = true;
						isIndvInfoChanged = retBoolean;
						break;
					}
				}
			}
		}

		Debug.println("Before hhstatusCargo != null");
		boolean isHouseholdInfoChange = false;
		if (hhstatusCargo != null) {
			Debug.println("Inside hhstatusCargo != null");
			log(7, "DcCaseIndvBO - addIndividuals .. HHStatus "
					+ "Cargo not null.");

			Debug
					.println("hhstatusCargo before setting INDV_ID: "
							+ hhstatusCargo);
			log(7, "hhstatusCargo before setting INDV_ID: "
					+ hhstatusCargo.getIndvId());

			log(7, "************** retIndv******************" + retIndv);
			log(7, "************** indvId******************" + indvId);
			hhstatusCargo.setIndvId(retIndv);
			log(7,
					"ID IN HHSTATUS CARGO after setting******************"
							+ hhstatusCargo.getIndvId());

			log(7, "ID IN CASE INDIV CARGO******************");
			if (hhstatusCargo.getIndvId() == 0) {
				Debug.println("Inside hhstatusCargo.getIndvId() == 0");
				hhstatusCargo.setIndvId(retIndv);
			} else if (retIndv > 0 && hhstatusCargo.getIndvId() != retIndv) {
				Debug.println("Inside hhstatusCargo.getIndvId() == 0");
				ArrayList errorsArray = new ArrayList();
				ArrayList placesArray = new ArrayList();
				errorsArray.add("21405");
				throw new GenericValidationException(errorsArray, placesArray);
			}

			Debug.println("hhstatusCargo after setting INDV_ID: "
					+ hhstatusCargo);

			DcIndvCargo validateIndvCargo = (DcIndvCargo) request
					.get("Household_IndvId_Cargo");

			// The household status may not start before the individual's date of birth. Error
			// 21435 is raised and nothing further is written.
			if (validateIndvCargo != null
					&& validateIndvCargo.getDobDt().after(
							hhstatusCargo.getEffBeginDt())) {
				ArrayList errorsArray = new ArrayList();
				ArrayList placesArray = new ArrayList();
				errorsArray.add("21435");
				throw new GenericValidationException(errorsArray, placesArray);
			}

			// An open status (no end date) gets a fresh create stamp. An end-dated one keeps the
			// create date and user of the stored row with the same case, individual and effective
			// date, when such a row exists.
			if (hhstatusCargo.getEffEndDt() == null) {
				hhstatusCargo.setCreateDt(createDt);
				hhstatusCargo.setCreateUserId(user.getUserId());
			} else {
				// populate creation date and time from the existing record
				DcIndvHhStatusCargo returnHistCargo = null;
				DcIndvHhStatusCollection tempHistoryColl = new DcIndvHhStatusCollection();
				tempHistoryColl.setCargo(hhstatusCargo);

				// check for existing record
				DcIndvHhStatusCargo[] tempHistoryCargoArr = (DcIndvHhStatusCargo[]) tempHistoryColl
						.select("findByCaseNumIndvIdEffDt");

				if (tempHistoryCargoArr != null
						&& tempHistoryCargoArr.length > 0) {
					returnHistCargo = tempHistoryCargoArr[0];
					hhstatusCargo.setCreateDt(returnHistCargo.getCreateDt());
					hhstatusCargo.setCreateUserId(returnHistCargo
							.getCreateUserId());
				}
			}
			String caseMode = (String) request.get("CASE_MODE");
			hhstatusCargo.setUpdateUserId(user.getUserId());
			hhstatusCargo.setUpdateDt(createDt);
			// The timely switch is derived from the case mode and the report and discovery dates.
			hhstatusCargo.setTimelySw(DcCommonBO.getTimelySwitch(caseMode,hhstatusCargo.getReportDt(),hhstatusCargo.getDiscoveryDt()));
			log(7, "DcCaseIndvBO - addIndividuals .. after "
					+ "setting other information to HHStatus cargo."
					+ hhstatusCargo);
			hhstatusCargo.setArchiveDt(IArchiveCargo.Y3K_AS_TIMESTAMP);
			hhStatusColl.setCargo(hhstatusCargo);
			log(7,
					"Dc_Indv_Hh_Status cargo being insert/updated :: "
							+ hhstatusCargo.toString());
			
			// DMI90 trigger when a file-cleared individual has no household status yet
			log(7, "Start of code for DMI90>>>");
			 DcIndvHhStatusCargo hhIndvCargo = new DcIndvHhStatusCargo();
			 DcIndvHhStatusCollection hhIndvColl = new DcIndvHhStatusCollection();
			 hhIndvCargo.setIndvId(hhstatusCargo.getIndvId());
			 hhIndvColl.setCargo(hhIndvCargo);
			 log(7, "Start of code for DMI90>>> hhIndvCargo"+hhIndvCargo.toString());
			 DcIndvHhStatusCargo [] hhIndvCargos =
					 (DcIndvHhStatusCargo[]) hhIndvColl.select("findByIndvId");
			 if (validateIndvCargo != null 
					 && validateIndvCargo.getFileClearanceSw() == 'Y')
			 {
				 if(hhIndvCargos!=null)
				 {
					 log(7, "Finder for DMI90 is not NULL>>> ");
					 log(7, "Length of hhIndvCargos>>> "+hhIndvCargos.length);
					 if (hhIndvCargos.length==0)
					 {
						 	log(7, "Before Trigger DMI90>>>");
						 	log(7, "DCMI90>>>hhstatusCargo "+hhstatusCargo.toString());
						 	log(7, "DCMI90>>>Indv Id  "+hhstatusCargo.getIndvId());
						 	log(7, "DCMI90>>>Case Num "+caseNum);
							InTriggerTableCargo inTrig = new InTriggerTableCargo();
							if(inTrig!=null)
							{
								inTrig.setTriggerCd("DMI90");
								inTrig.setCreateUserId(user.getUserId());
								inTrig.setCreateDt(FwCalendar.getInstance()
										.getDate().getTimestamp());
								inTrig.setIndvId(hhstatusCargo.getIndvId());
								inTrig.setCaseNum(caseNum);
								log(7, "DCMI90>>> inTrig "+inTrig.toString());
							}
							else
							{
								log(7, "DCMI90>>> inTrig is NULL");
							}

							INTriggerBO trigBO = new INTriggerBO();

							try {
								if(inTrig!=null)
								{
									log(7, "DCMI90>>> Before createTrigger in DcCaseIndvBO");
									trigBO.createTrigger(inTrig);
									log(7, "DCMI90>>> After createTrigger in DcCaseIndvBO");
								}
								else
								{
									log(7, "DCMI90>>> inTrig is NULL hence no DMI90 sent");
								}
							} catch (Exception e) {
								log(7, "Exception: " + e.getMessage(), e);
								Debug.println(e.getMessage());
							}
					 }
				 }
				 else
				 {
					 log(7, "Finder for DMI90 is NULL>>> No trigger DMI90 ");
				 }
			 }

			 // Only the first stored status row is compared. A differing row or a changed begin or
			 // end date marks the save as changed.
			 if (hhIndvCargos != null && hhIndvCargos.length > 0) 
			 { 
					if (hhstatusCargo.dataChanged(hhIndvCargos[0])) 
						{							
							retBoolean = true;
							isHouseholdInfoChange = true;							
						}						
					// a changed begin or end date also counts as a change
					DcCommonBO commonBO = new DcCommonBO();
					boolean beginDateChanged = commonBO.beginDateChanged(hhstatusCargo.getEffBeginDt(),
							hhIndvCargos[0].getEffBeginDt());
					boolean endDateChanged = commonBO.endDateChanged(hhstatusCargo.getEffEndDt(),hhIndvCargos[0].getEffEndDt());
					if(beginDateChanged || endDateChanged)
					{
						retBoolean = true;
					}
					
					// An end-dated status never counts as a change here. This overrides the checks
					// above, but isHouseholdInfoChange keeps its value.
					if(hhstatusCargo.getEffEndDt()!= null){
						retBoolean = false;
					}
					} 
			 else 
			 { 
				 // When the individual has no stored status, the new status counts as both an
				 // individual and a household change.
				 retBoolean = true;
				 isIndvInfoChanged = retBoolean;
				 isHouseholdInfoChange = true; 
			 }
			 String parPageId = (String) request.get("PARENT_PAGE_ID");
			 if(isHouseholdInfoChange) request.put("isHouseholdInfoChange", "Y");
			 
			 // Case data change records are written only for the parent page DCDIL, and only when
			 // something changed.
			 if ((retBoolean || isIndv) && parPageId != null && parPageId.equals("DCDIL")) {
			        if(isIndvInfoChanged) {
			          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", hhstatusCargo);
			        }
			        DcCommonBO.updateCaseDataChange(request, hhstatusCargo.getEffBeginDt(), hhstatusCargo.getEffEndDt(), hhstatusCargo.getReportDt(), user.getUserId());
			 }
			 
			 if("Y".equals((String)request.get("is_interim_state"))) {
		    	  String editRowId = (String) request.get("editRowId");
		    	  // Only an edit row id of -1 persists the interim action and driver queue. A
		    	  // non-numeric value makes Long.parseLong throw. The interim flag is cleared in
		    	  // every case.
		    	  if(editRowId != null && Long.parseLong(editRowId) == -1)  {
		    	    Debug.println("updating the Dc_cases and Dc_driver_queue from addIndividuals of DCCaseIndvBO for CaseNUmber ::" +caseNum);
		    	    DcDriverBO.getInstance().persistInterimActionAndDriverQueue( caseNum, "MA", user.getUserId(), request );
		    	  }
		    	  request.put("is_interim_state","N");
		    	  }
		} 
		else 
		{
			 // A save without head-of-household status is rejected with error 21405.
			 Debug.println("Inside hhstatusCargo == null");
			
				ArrayList errorsArray = new ArrayList();
				ArrayList placesArray = new ArrayList();
				errorsArray.add("21405");
		throw new GenericValidationException(errorsArray, placesArray);						
		}
/********************** Individual cargo info for alias and SSCN **********************/

		Debug
				.println("CALLING THE UPDATES ON DC_INDV, DC_INDV_PROFILE, DC_INDV_LANGUAGE, DC_ALIAS & DC_INDV_SSCN STARTS");

		if (indv != null) {

			Debug.println("Inside (indv != null)");
			size = indv.size();

			for (int b = 0; b < size; b++) {

				Debug.println("Inside for loop of indv:" + b + ":");
				individualCargo = indv.getResults(b);

				if (individualCargo != null) {
					Debug.println("Proceeding with individualCargo:" + b
							+ ": from indv");
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					createDt = date.getTimestamp();
					dcIndvCargo = individualCargo.getDcIndvCargo();
					log(7, "dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					Debug
							.println("dcIndvCargo value before checking isDirty for individualCargo is:"
									+ dcIndvCargo + ":");
					log(7, "individualCargo.isDirty() value before checking is:"
							+ individualCargo.isDirty() + ":");

					Debug
							.println("individualCargo.isDirty() value before checking is:"
									+ individualCargo.isDirty() + ":");
					// Only dirty individuals are written in this second pass. A new, clean cargo
					// processed in the first pass is not written here.
					if (individualCargo.isDirty()) {
						dcIndvCollection.setCargo(dcIndvCargo);
						dcIndvCollection.update(dcIndvCollection);
						
						// BDED trigger, case note and alert when a date of death is added
						if(deathDtChanged){
						 INTriggerBO inTriggerBO = new INTriggerBO();
				          InTriggerTableCargo inCargo = new InTriggerTableCargo();
				          inCargo.setTriggerCd("BDED");
				          inCargo.setProcessFlag('N');
				          inCargo.setIndvId(dcIndvCollection.getCargo().getIndvId());
				          inCargo.setInterfaceNameCd("BNDX");
				          inCargo.setCreateUserId(user.getUserId());
				          inTriggerBO.createTrigger(inCargo);
							
				          StringBuffer caseNote = new StringBuffer();
							caseNote.append("Date of Death of ");
							caseNote.append(indvId);
							caseNote.append(" has been added as ");   
							caseNote.append(individualCargo.getDcIndvCargo().getDeathDt());
							 triggerCaseNotes(caseNum,  caseNote.toString(), request);
							
							Timestamp currentDate = FwCalendar.getInstance()
									.getDate().getTimestamp();
							// Generate Death Date Updated alert
							Map alertMap = new HashMap();
							alertMap.put("CASE_NUM", caseNumLong);
							alertMap.put("ALERT_ID", new Long("71"));
							alertMap.put("CREATE_USER", user.getUserId());
							alertMap.put("CURRENT_DATE", currentDate);

							ArrayList additionalParams = new ArrayList();
							additionalParams.add(Long.valueOf(indvId));
							alertMap.put("ADDITIONAL_ALERT_PARA",
									additionalParams);
							AlIAlerts alertsManager = AlAlertManager
									.getInstance();
							try {
								alertsManager.generateAlert(alertMap);
							} catch (Exception e) {
								throw e;
							}
						}
					
							// EA CAPS triggers for changed member data
							DcCommonBO commonBo = new DcCommonBO();
							DcEmergencyAssistCargo [] eaResults = null;
							 // The demographic CAPS triggers are created once per active ("A")
							 // emergency assistance record, always with an EDG number of 0.
							 long edgNumber=0;
							 String[] serviceStatusCd = {"A"};
							 eaResults = commonBo.getRecordsForEaCapsTrigger(caseNumber,serviceStatusCd,null);
							 
							 if (eaResults!=null && eaResults.length>0){
								 for (int j=0; j<eaResults.length;j++){
									if (isNameChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EANM",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}if (isGenderChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EAGN",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}
									// SSN triggers also fire on a verification code change alone;
									// date of birth triggers fire on a verification change alone.
									if (isSSNChanged || isSSNVerificationCodeChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EASSN",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}	
									if (isDOBChanged || isDOBVrfChanged){
										commonBo.insertCapsTrigger(user.getUserId(),"EADOB",caseNumber,edgNumber,dcIndvCollection.getCargo().getIndvId(),eaResults[j].getEmId());
									}
								}
							}
							 
						if (dcIndvCargo != null) {
							log(7, "Deceased dt " + dcIndvCargo.getDeathDt());
							if (dcIndvCargo.getDeathDt() != null) {
								log(7, "DdcIndvCargo.getIndvId() "
										+ dcIndvCargo.getIndvId());
							}
						}

						 Debug.println("Before DcIndvProfile update!");
						 request.put("triggerIndvCargo",dcIndvCargo);
						 
							
						// update DC_INDV_PROFILE record

						dcIndvProfileCargo = individualCargo
								.getDcIndvProfileCargo();

						Debug
								.println("dcIndvProfile cargo is:"
										+ dcIndvProfileCargo + ":");

						if (dcIndvProfileCargo != null) {

							if (dcIndvProfileCargo.getIndvId() == 0) {

								Debug
										.println("Inside dcIndvProfileCargo.getIndvId() == 0 !");
								dcIndvProfileCargo.setIndvId(dcIndvCargo
										.getIndvId());

								Debug
										.println("Before setting the INDV_PROFILE values!");

								setIndvProfileValues(dcIndvProfileCargo);

								Debug
										.println("After setting the INDV_PROFILE values!");

								dcIndvProfileCollection
										.setCargo(dcIndvProfileCargo);
								dcIndvProfileCollection.insert();

							} else {

								Debug
										.println("Inside dcIndvProfileCargo.getIndvId() != 0 !");
								DcIndvProfileCargo dbIndvProfileCargo = new DcIndvProfileCargo();
								dbIndvProfileCargo
										.setIndvId(dcIndvProfileCargo
												.getIndvId());
								DcIndvProfileCollection dbIndvProfileColl = new DcIndvProfileCollection();
								dbIndvProfileColl.setCargo(dbIndvProfileCargo);

								Debug
										.println("Before DcIndvProfile data query for the individual:"
												+ dcIndvProfileCargo
														.getIndvId() + ":");
								DcIndvProfileCargo[] dbIndvProfileCargoArr = (DcIndvProfileCargo[]) dbIndvProfileColl
										.select("findBySelectedIndividual");
								Debug
										.println("Before DcIndvProfile data query for the individual:"
												+ dcIndvProfileCargo
														.getIndvId() + ":");

								if (dbIndvProfileCargoArr != null
										&& dbIndvProfileCargoArr.length > 0) {

									DcIndvProfileCargo tempDcIndvProfileCargo = new DcIndvProfileCargo();
									tempDcIndvProfileCargo = dbIndvProfileCargoArr[0];
									Debug
											.println("Initial tempDcIndvProfileCargo cargo is:"
													+ tempDcIndvProfileCargo
													+ ":");
									tempDcIndvProfileCargo.setUpdateUserId(user
											.getUserId());

									// A '\0' switch means "not set": only switches given on the
									// screen overwrite the stored profile.
									if (dcIndvProfileCargo.getAliasSw() != '\0') {

										tempDcIndvProfileCargo
												.setAliasSw(dcIndvProfileCargo
														.getAliasSw());
									}

									aliasCollection = individualCargo
											.getDcAliasCollection();
									// The alias switch is forced to 'N' when there are no aliases
									// or every alias is flagged deleted. This overrides the value
									// copied above.
									if ((aliasCollection == null)
											|| (aliasCollection.size() == 0)) {
										tempDcIndvProfileCargo.setAliasSw('N');
									} else {
										// if all aliases are deleted, the alias switch is set to N
										boolean isDeleted = true;
										for (int index = 0; index < aliasCollection
												.size(); index++)
										{
											DcAliasCargo dcAiasCargo = (DcAliasCargo) aliasCollection
											.get(index);
											if(!dcAiasCargo.isDeleted())
											{
												isDeleted =false;
												break;
											}
										}
										if (isDeleted)
											tempDcIndvProfileCargo.setAliasSw('N');
									}				 					
									if (dcIndvProfileCargo.getAutoAliasSw() != '\0') {

										tempDcIndvProfileCargo
												.setAutoAliasSw(dcIndvProfileCargo
														.getAutoAliasSw());
									}

									if (dcIndvProfileCargo.getSscnSw() != '\0') {

										tempDcIndvProfileCargo
												.setSscnSw(dcIndvProfileCargo
														.getSscnSw());
									}

									Debug
											.println("Final tempDcIndvProfileCargo cargo is:"
													+ tempDcIndvProfileCargo
													+ ":");

									dcIndvProfileCollection
											.setCargo(tempDcIndvProfileCargo);

									Debug
											.println("Before DcIndvProfile update!");
									dcIndvProfileCollection.update();
									Debug.println("After DcIndvProfile update!");
								}
							}
						}
						Debug.println("After DcIndvProfile update!");

						Debug.println("Before DcIndvLanguage update!");

						len = 0;

						Debug.println("After DcIndvLanguage update!");

						// updating the secondary Race

						Debug.println("Before DcIndvSecondaryRace update!");
						len = 0;

						dcIndvSecondaryRaceColl = individualCargo
								.getDcIndvSecondaryRaceColl();
						if (dcIndvSecondaryRaceColl != null) {
							len = dcIndvSecondaryRaceColl.size();
							for (int j = 0; j < len; j++) {
								dcIndvSecondaryRaceCargo = (DcIndvSecondaryRaceCargo) dcIndvSecondaryRaceColl
										.get(j);
								if (dcIndvSecondaryRaceCargo != null) {
									// New secondary races take the individual id from the profile
									// cargo and start with void 'N'.
									if (dcIndvSecondaryRaceCargo.getIndvId() == 0) {
										dcIndvSecondaryRaceCargo
												.setIndvId(dcIndvProfileCargo
														.getIndvId());
										dcIndvSecondaryRaceCargo
												.setVoidSw('N');
									} else {
										dcIndvSecondaryRaceCargo
												.setUpdateUserId(user
														.getUserId());
									}
									// Voided races are written first, separately from the rest.
									if (dcIndvSecondaryRaceCargo.getVoidSw() == 'Y') {
										dcIndvSecRaceVoidColl
												.add(dcIndvSecondaryRaceCargo);
									} else {
										dcIndvSecRaceOtherColl
												.add(dcIndvSecondaryRaceCargo);
									}
								}
							}
							if (dcIndvSecRaceVoidColl != null
									&& dcIndvSecRaceVoidColl.size() > 0) {
								dcIndvSecRaceVoidColl
										.update(dcIndvSecRaceVoidColl);
							}
							if (dcIndvSecRaceOtherColl != null
									&& dcIndvSecRaceOtherColl.size() > 0) {
								DcIndvSecondaryRaceCargo dcIndvSecRaceCargo1;
								DcIndvSecondaryRaceCargo dcIndvSecRaceCargo2;
								// drop duplicate races of the same individual
								for (int l = 0; l < dcIndvSecRaceOtherColl
										.size(); l++) {
									for (int k = 0; k < dcIndvSecRaceOtherColl
											.size(); k++) {
										dcIndvSecRaceCargo1 = (DcIndvSecondaryRaceCargo) dcIndvSecRaceOtherColl
												.get(l);
										dcIndvSecRaceCargo2 = (DcIndvSecondaryRaceCargo) dcIndvSecRaceOtherColl
												.get(k);
										if (l != k
												&& dcIndvSecRaceCargo1
														.getIndvId() == dcIndvSecRaceCargo2
														.getIndvId()
												&& dcIndvSecRaceCargo1
														.getSecondaryRaceCd()
														.equals(
																dcIndvSecRaceCargo2
																		.getSecondaryRaceCd())) {
											dcIndvSecRaceOtherColl
													.remove(dcIndvSecRaceCargo2);
										}
									}
								}
								dcIndvSecRaceOtherColl
										.update(dcIndvSecRaceOtherColl);
							}

						}

						// tribal enrollment, with EAIND CAPS triggers for new or changed records
						dcIndvIndEnrlmtCollection = individualCargo
								.getDcIndvIndEnrlmtCollection();
						if (dcIndvIndEnrlmtCollection != null) {
							// EAIND triggers and the per-row writes happen only when the case has
							// active emergency assistance. A new enrollment is written before its
							// trigger so the trigger can use the sequence number the write
							// assigned.
							if (eaResults != null && eaResults.length > 0) {
							for (int dcSize = 0; dcSize < dcIndvIndEnrlmtCollection
									.size(); dcSize++) {
								dcIndvIndEnrlmtCargo = dcIndvIndEnrlmtCollection
										.getResults(dcSize);
								DcIndvIndEnrlmtCollection updateColl = new DcIndvIndEnrlmtCollection();
								DcIndvIndEnrlmtCargo updatedCargo = new DcIndvIndEnrlmtCargo();
								if (dcIndvIndEnrlmtCargo.getIndivId() == 0) {									
									dcIndvIndEnrlmtCargo.setIndivId(dcIndvCargo.getIndvId());
									updateColl.setCargo(dcIndvIndEnrlmtCargo);//add to the collection
									updateColl.update(updateColl);
									updatedCargo = updateColl.getCargo();
									
									for (int j = 0; j < eaResults.length; j++) {
										commonBo.insertCapsTrigger(user
												.getUserId(), "EAIND",
												caseNumber, (updatedCargo
														.getTribalSeqNum()),
												updatedCargo.getIndivId(),
												eaResults[j].getEmId());
									}								
									
										updateColl.clear();
								} else {
									DcIndvIndEnrlmtCargo param = new DcIndvIndEnrlmtCargo();
									DcIndvIndEnrlmtCollection coll = new DcIndvIndEnrlmtCollection();
									DcIndvIndEnrlmtCargo[] results = null;
									param.setTribalSeqNum(dcIndvIndEnrlmtCargo.getTribalSeqNum());
									coll.setCargo(param);
									results = (DcIndvIndEnrlmtCargo[]) coll
											.select("findBySeqNum");
									// An existing enrollment raises EAIND only when it is not
									// voided and differs from the stored row found by sequence
									// number.
									if (dcIndvIndEnrlmtCargo.getVoidSw() != 'Y') {
										if (results != null
												&& results.length > 0) {
											if (dcIndvIndEnrlmtCargo
													.dataChanged(results[0])) {
												for (int j = 0; j < eaResults.length; j++) {
													commonBo
															.insertCapsTrigger(
																	user
																			.getUserId(),
																	"EAIND",
																	caseNumber,
																	(dcIndvIndEnrlmtCargo
																			.getTribalSeqNum()),
																	dcIndvIndEnrlmtCargo
																			.getIndivId(),
																	eaResults[j]
																			.getEmId());
												}
											}										
										}
									}
									
									updateColl.setCargo(dcIndvIndEnrlmtCargo);//add to the collection
									updateColl.update(updateColl);
								}
							}
							}
							
							// This loop runs with or without emergency assistance. Deleted rows
							// are voided, and new or changed rows raise a CSED trigger before the
							// whole collection is written.
							for (int dcSize = 0; dcSize < dcIndvIndEnrlmtCollection
							.size(); dcSize++) {
								dcIndvIndEnrlmtCargo = dcIndvIndEnrlmtCollection
								.getResults(dcSize);
								if (dcIndvIndEnrlmtCargo.getIndivId() == 0) {									
							    dcIndvIndEnrlmtCargo.setIndivId(dcIndvCargo.getIndvId());
								}
								if (dcIndvIndEnrlmtCargo.isDeleted())
									dcIndvIndEnrlmtCargo.setVoidSw('Y');
								// CSED trigger for new or changed enrollments
								if ((!dcIndvIndEnrlmtCargo.isDeleted()) && (dcIndvIndEnrlmtCargo.isNew() || dcIndvIndEnrlmtCargo.isDirty()))
								{
								commonBo.triggerCSEDTribalEnrollment(caseNumber,
										dcIndvIndEnrlmtCargo.getIndivId(), user.getUserId());
								}						
							}
							dcIndvIndEnrlmtCollection.update(dcIndvIndEnrlmtCollection);
							// DCI70 demographics trigger
							DcCommonBO.sendDemographicsTrigger(dcIndvIndEnrlmtCargo.getIndivId(), "DCDID", "DCI70");

						}
						Debug.println("Before DcIndvSecondaryRace update!");

						Debug.println("Before DcAlias update!");

						len = 0;
						aliasCollection = individualCargo
								.getDcAliasCollection();
						if (aliasCollection != null) {
							len = aliasCollection.size();
						}

						for (int j = 0; j < len; j++) {
							aliasCargo = (DcAliasCargo) aliasCollection.get(j);
							DcAliasCollection updateColl = new DcAliasCollection();
							DcAliasCargo updatedCargo = new DcAliasCargo();
							if (aliasCargo != null) {
								// A new alias is written first so the read-back cargo carries its
								// assigned sequence number for the EAAL and CSED triggers. The
								// CSED alias trigger is sent only when TANF is requested on the
								// case.
								if (aliasCargo.getIndvId() == 0) {									
									if (dcIndvCargo != null)
										aliasCargo.setIndvId(dcIndvProfileCargo
												.getIndvId());
									aliasCargo.setCreateDt(createDt);
									updateColl.setCargo(aliasCargo);//add to the collection
									updateColl.update(updateColl);
									updatedCargo = updateColl.getCargo();
									if (eaResults != null
											&& eaResults.length > 0) {
										for (int k = 0; k < eaResults.length; k++) {
											commonBo.insertCapsTrigger(user
													.getUserId(), "EAAL",
													caseNumber, (updatedCargo
															.getAliasIndSeqNum()),
													updatedCargo.getIndvId(),
													eaResults[k].getEmId());
										}
									}
									
									 	if(commonBo.isTANFRequested(caseNumber))
									    {
									    	insertCSEDAliasTrigger(caseNumber, updatedCargo.getIndvId(), user.getUserId(),updatedCargo.getAliasIndSeqNum());
									    }	
									updateColl.clear();
								} else {
									DcAliasCargo param = new DcAliasCargo();
									DcAliasCollection coll = new DcAliasCollection();
									DcAliasCargo[] results = null;
									param.setAliasIndSeqNum(aliasCargo.getAliasIndSeqNum());
									coll.setCargo(param);
									results = (DcAliasCargo[]) coll
											.select("findBySeqNum");
									// An existing alias raises triggers only when it differs from
									// the stored row with the same sequence number and is not
									// voided. It is written either way.
									if (results != null && results.length > 0) {
										if (aliasCargo.dataChanged(results[0])) {
											if (aliasCargo.getVoidSw() != 'Y') {
												if (eaResults != null
														&& eaResults.length > 0) {
													for (int k = 0; k < eaResults.length; k++) {
														commonBo
																.insertCapsTrigger(
																		user
																				.getUserId(),
																		"EAAL",
																		caseNumber,
																		(aliasCargo
																				.getAliasIndSeqNum()),
																		aliasCargo
																				.getIndvId(),
																		eaResults[k]
																				.getEmId());
													}
												}
											 	if(commonBo.isTANFRequested(caseNumber))
											    {
											    	insertCSEDAliasTrigger(caseNumber, aliasCargo.getIndvId(), user.getUserId(),aliasCargo.getAliasIndSeqNum());
											    }							
											}										
										}
									}									
									updateColl.setCargo(aliasCargo);//add to the collection
									updateColl.update(updateColl);
								}
							}
						}

						Debug.println("After DcAlias update!");
						Debug.println("Before DcIndvSscn update!");

						len = 0;
						sscnCollection = individualCargo
								.getDcIndvSscnCollection();
						if (sscnCollection != null) {
							len = sscnCollection.size();
						}
						for (int j = 0; j < len; j++) {
							sscnCargo = (DcIndvSscnCargo) sscnCollection.get(j);
							if (sscnCargo != null) {
								if (sscnCargo.getIndvId() == 0) {

									sscnCargo.setIndvId(dcIndvCargo
											.getIndvId());
									sscnCargo.setCreateDt(createDt);
								} else {
									sscnCargo.setUpdateUserId(user.getUserId());
								}
							}
						}

						if (sscnCollection != null && sscnCollection.size() > 0) {
							long sscnIndvId = dcIndvCargo.getIndvId();
							Debug
									.println("Before calling the method createChangedSSCNMap to find out the changed SSCNs for the individual:"
											+ sscnIndvId + ":");
							// The changed-SSCN map is built from the collection before it is
							// written. It is then passed to updateIndividualOtherSSCNs for the
							// same individual.
							Map modifiedSSCNMap = createChangedSSCNMap(sscnCollection);
							Debug
									.println("After calling the method createChangedSSCNMap to find out the changed SSCNs for the individual:"
											+ sscnIndvId + ":");

							sscnCollection.update(sscnCollection);

							Debug
									.println("Before calling the method updateIndividualOtherSSCNs to update other SSCNs for the individual:"
											+ sscnIndvId + ":");
							updateIndividualOtherSSCNs(sscnIndvId,
									modifiedSSCNMap);
							Debug
									.println("After calling the method updateIndividualOtherSSCNs to update other SSCNs for the individual:"
											+ sscnIndvId + ":");
						}

						Debug.println("After DcIndvSscn update!");

						// Insert the entered comments
						if (request.get("commentsIndv") != null
								&& !request.get("commentsIndv").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsIndv"), user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}
						if (request.get("commentsHHStatus") != null
								&& !request.get("commentsHHStatus").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsHHStatus"),
									user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}
						if (request.get("commentsOther") != null
								&& !request.get("commentsOther").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsOther"), user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}
						if (request.get("commentsSscn") != null
								&& !request.get("commentsSscn").equals("")) {
							DcIndvCommentsBO.insertComments((String) request
									.get("commentsSscn"), user.getUserId(),
									(String) request.get("PARENT_PAGE_ID"),
									dcIndvCargo.getIndvId(), 0);
						}

						boolean simEnv = false;
						simEnv = FwServiceFactory.getInstance().isSimulation();

						// When MCI is on, the MCI update runs only outside simulation and only
						// when at least one of the three request flags is "Y". When MCI is off,
						// the case profile is updated instead.
						if (mciFlag) {
							isMCIUpdateReqdIndv = (String) request
									.get("mciUpdateMessageReqdIndv");
							isMCIUpdateReqdAlias = (String) request
									.get("mciUpdateMessageReqdAlias");
							isMCIUpdateReqdSSCN = (String) request
									.get("mciUpdateMessageReqdSSCN");
							if (((isMCIUpdateReqdIndv != null && isMCIUpdateReqdIndv
									.equals("Y"))
									|| (isMCIUpdateReqdAlias != null && isMCIUpdateReqdAlias
											.equals("Y")) || (isMCIUpdateReqdSSCN != null && isMCIUpdateReqdSSCN
									.equals("Y")))
									&& !simEnv) {
								log(7,
										"Reached inside simulation check in DcCaseIndvBO"
												+ simEnv);
								log(7, "INDIVIDIUAL CARGO INDVID");
								updateMCI(dcIndvCargo, individualCargo,
										isMCIUpdateReqdIndv,
										isMCIUpdateReqdAlias,
										isMCIUpdateReqdSSCN, user.getUserId());
								
								// After the MCI update, an individual with a death date is
								// disassociated using the case number, the id and "N".
								if(null!=dcIndvCargo && null!= dcIndvCargo.getDeathDt()){
									
									Object[] parms = {request.get("CASE_NUMBER").toString(),dcIndvCargo.getIndvId()+"", "N"};
				        			INSSPDisassociateIndvImpl disAssoc = new INSSPDisassociateIndvImpl();
				        			disAssoc.performCallBackAction(parms);
								}
							}
						} else {
							Debug.println("Before DcCaseProfile update!");
							updateDcCaseProfile(request, dcIndvCargo
									.getIndvId());
							Debug.println("After DcCaseProfile update!");

						}

						// Case note when an individual is added
						if (addIndv.equals("Y")) {
							Timestamp currentDate = FwCalendar.getInstance()
									.getDate().getTimestamp();
						
							  StringBuffer caseNote = new StringBuffer();
								caseNote.append(indvId);
								caseNote.append(" was added to the household ");
								caseNote
										.append(" on date "); 
								caseNote.append(currentDate);
								caseNote
										.append(" by case worker ");
								caseNote.append(user.getUserId());				
								
								 triggerCaseNotes(caseNum,  caseNote.toString(), request);
						}
					}
				}
			}

			// Dirty and new markers are cleared only after everything is written, so a later save
			// does not treat these rows as changed again.
			size = indv.size();// Resetting each individual cargo once
			// data persisted in the DataBase
			for (int c = 0; c < size; c++) {
				individualCargo = indv.getResults(c);
				if (individualCargo != null)
					individualCargo.resetAll();
			}
		}
		// *****************
		// INDV Reset end
		// *****************
		// **** Household status update and in/out of household triggers *******
		boolean bnewTriggerFlag = false;
		boolean bdelTriggerFlag = false;
		if (hhStatusColl != null && hhStatusColl.size() > 0) {
			log(7, "DcCaseIndvBO - addIndividuals .. before database "
					+ "call..");
			// On an add, the household status is written with the id of the last processed DC_INDV
			// cargo, and no move triggers are raised.
			if (addIndv.equals("Y") && dcIndvCargo != null) {
				hhstatusCargo = hhStatusColl.getCargo();
				hhstatusCargo.setIndvId(dcIndvCargo.getIndvId());
				DcIndvHhStatusCollection hhStatusColl1 = new DcIndvHhStatusCollection();
				hhStatusColl1.setCargo(hhstatusCargo);
				hhStatusColl1.update(hhStatusColl1);

			} else {
				long updateIndvId = hhStatusColl.getCargo().getIndvId();
				long histSeqNo = hhStatusColl.getResults(0).getHistorySeq();

				// When the status carries a history sequence but no individual, the individual id
				// is recovered from the stored row with that sequence.
				if (updateIndvId == 0 && histSeqNo != 0) {

					DcIndvHhStatusCargo hhStatusCargo = new DcIndvHhStatusCargo();
					DcIndvHhStatusCollection hhStatusCol = new DcIndvHhStatusCollection();
					DcIndvHhStatusCargo[] hhStatusCargoArray = null;
					hhStatusCargo.setHistorySeq(histSeqNo);
					hhStatusCol.setCargo(hhStatusCargo);
					hhStatusCargoArray = (DcIndvHhStatusCargo[]) hhStatusCol
							.select("findByHistSeqNum");
					if (hhStatusCargoArray != null
							&& hhStatusCargoArray.length > 0) {
						hhStatusCargo = hhStatusCargoArray[0];
						updateIndvId = hhStatusCargo.getIndvId();
					}
					hhStatusColl.getCargo().setIndvId(updateIndvId);
				}
				char newHhStatus = hhStatusColl.getCargo()
						.getInHouseholdSw();
				char currentHhStatus = '\0';
				long triggerIndvId = hhStatusColl.getCargo().getIndvId();
				long triggerCaseNum = hhStatusColl.getCargo().getCaseNum();

				DcIndvHhStatusCargo indvHhStatusCargo = new DcIndvHhStatusCargo();
				DcIndvHhStatusCollection indvHhStatusColl = new DcIndvHhStatusCollection();
				DcIndvHhStatusCargo[] indvHhStausCargoArray = null;
				indvHhStatusCargo.setCaseNum(triggerCaseNum);
				indvHhStatusCargo.setIndvId(triggerIndvId);
				indvHhStatusColl.clear();
				indvHhStatusColl.setCargo(indvHhStatusCargo);
				indvHhStausCargoArray = (DcIndvHhStatusCargo[]) indvHhStatusColl
						.select("findByCaseNumIndvIdOpenRecord");
				if (indvHhStausCargoArray != null
						&& indvHhStausCargoArray.length > 0) {
					indvHhStatusCargo = indvHhStausCargoArray[0];
					currentHhStatus = indvHhStatusCargo.getInHouseholdSw();

				}

				// Moving in means there is no open status row and the new status is 'Y'. Moving
				// out means the open row is 'Y' and the new status is 'N'. Any other pair raises
				// no trigger.
				if (currentHhStatus == '\0' && newHhStatus != '\0'
						&& newHhStatus == 'Y') {
					// moved into the household
					bnewTriggerFlag = true;
				}
				if (currentHhStatus != '\0' && newHhStatus != '\0'
						&& currentHhStatus != newHhStatus
						&& currentHhStatus == 'Y' && newHhStatus == 'N') {
					// moved out of the household
					bdelTriggerFlag = true;

				}

				DcIndvHhStatusCargo householdStatusCargo = new DcIndvHhStatusCargo();
				householdStatusCargo = hhStatusColl
						.getCargo();
				// A new status row (history sequence 0) raises an alert for every other case where
				// the individual has active status.
				if (householdStatusCargo.getHistorySeq() == 0) {
					indvHhStatusCargo = new DcIndvHhStatusCargo();
					indvHhStatusCargo.setIndvId(triggerIndvId);
					indvHhStatusColl.clear();
					indvHhStatusColl.setCargo(indvHhStatusCargo);
					indvHhStausCargoArray = null;
					String name = dcIndvCollection.getCargo().getName();
					indvHhStausCargoArray = (DcIndvHhStatusCargo[]) indvHhStatusColl
							.select("findByActiveIndvId");
					if (indvHhStausCargoArray != null
							&& indvHhStausCargoArray.length > 0) {
						for (int cnt = 0; cnt < indvHhStausCargoArray.length; cnt++) {
							indvHhStatusCargo = indvHhStausCargoArray[cnt];
							if (indvHhStatusCargo.getCaseNum() != triggerCaseNum) {
								triggerNewIndvAlert(triggerCaseNum,
										indvHhStatusCargo.getCaseNum(),
										triggerIndvId, name, user);
							}

						}

					}
				}

				// The move triggers are inserted only after the status row is written.
				hhStatusColl.update(hhStatusColl);

				if (bnewTriggerFlag) {
					insertInTrigger(triggerCaseNum, triggerIndvId, user
							.getUserId());
				}
				if (bdelTriggerFlag) {
					insertTrigger(triggerCaseNum, triggerIndvId, user
							.getUserId());
				}
			}
			log(7, "DcCaseIndvBO - addIndividuals .. after database "
					+ "call..");
		}
		Debug.println("dcCaseIndvCollection.size() is:"
				+ dcCaseIndvCollection.size() + ":");
		if (dcCaseIndvCollection.size() > 0) {
			for (int j = 0; j < dcCaseIndvCollection.size(); j++) {
				Debug.println(j + "--dcCaseIndvCollection:"
						+ dcCaseIndvCollection.getResults(j) + ":");
			}
			Debug.println("Before updating DC_CASE_INDIVIDUAL after Dates "
					+ "PopUp");
			// On an add, only the collection's current cargo is rewritten, with the new
			// individual's id. Otherwise the first row gets the current update date and all queued
			// links are written.
			if (addIndv.equals("Y") && dcIndvCargo != null) {
				DcCaseIndividualCollection dcCaseIndvCollection1 = new DcCaseIndividualCollection();
				DcCaseIndividualCargo dcCaseIndividualCargo = dcCaseIndvCollection
						.getCargo();
				dcCaseIndividualCargo.setIndvId(dcIndvCargo.getIndvId());
				dcCaseIndvCollection1.setCargo(dcCaseIndividualCargo);
				dcCaseIndvCollection1.update(dcCaseIndvCollection1);

			} else {
				dcCaseIndvCollection.getResults(0).setUpdateDt(createDt);
				dcCaseIndvCollection.update(dcCaseIndvCollection);
			}
			Debug.println("After updating DC_CASE_INDIVIDUAL after Dates "
					+ "PopUp");

		}

		// The case program update uses only the dirty links found earlier. On an add, the current
		// cargo is re-pointed to the new id first.
		if (addIndv.equals("Y") && dcIndvCargo != null) {
			DcCaseIndividualCollection dcTempCaseColl1 = new DcCaseIndividualCollection();
			DcCaseIndividualCargo dcCaseIndividualCargo1 = dcTempCaseColl
					.getCargo();
			dcCaseIndividualCargo1.setIndvId(dcIndvCargo.getIndvId());

			dcTempCaseColl1.setCargo(dcCaseIndividualCargo1);

			if (dcTempCaseColl1 != null && dcTempCaseColl1.size() > 0)
				updateCaseProgramIndv(caseNum, dcTempCaseColl1);
		} else {

			if (dcTempCaseColl != null && dcTempCaseColl.size() > 0)
				updateCaseProgramIndv(caseNum, dcTempCaseColl);
		}

		// The written dirty links are reset so a later save does not count them as changed again.
		dcCaseColl = dcTempCaseColl;
		if (dcCaseColl != null && dcCaseColl.size() > 0) {
			int l = dcCaseColl.size();
			for (int k = 0; k < l; k++) {
				caseIndvCargo = dcCaseColl
						.getResults(k);
				caseIndvCargo.resetAll();
			}
		}

		// Both request switches report whether anything changed; isIndv stays false, so only
		// retBoolean decides.
		if ((!retBoolean) && (!isIndv)) {
			request.put("MODIFY_INDIVIDUAL_SW", "N");
			request.put("LUW_DATA_CHANGED_SW", "N");
		} else {
			request.put("MODIFY_INDIVIDUAL_SW", "Y");
			request.put("LUW_DATA_CHANGED_SW", "Y");
		}

		ArrayList errorsList = new ArrayList();
		ArrayList placeHolderList = new ArrayList();

		return isApp;
	}

	/*
	* Raises the NOU07 trigger for every absent parent linked to the given custodial parent.
	*/
	private void triggerCustParntChng(long caseNum, long custIndvId,String user) throws ApplicationException,FrameworkException{
		VDcAbsentParentCargo [] ncpParents = findNCPbyCustParnt(caseNum, custIndvId);
		DcAbsentParentBO absParBO = new DcAbsentParentBO();
		if(ncpParents != null && ncpParents.length > 0){
			for(int i=0; i<ncpParents.length ; i++){
				DcAbsentParentsCargo ncpParent = findNCPParent(ncpParents[i].getT1AbsentParentSeqNum());
				
				if(ncpParent!=null && ncpParent.getSearchsId()!=null && !"".equals(ncpParent.getSearchsId())) {
					absParBO.insertInTrigger(ncpParent.getAbsentParentSeqNum(), caseNum, Long.parseLong(ncpParent.getSearchsId()), 0L, 0L,false, "NOU07", user,null);
				}
				
			}
		}
		
	}
	/*
	* Finds the absent parents on the case for the given custodial parent.
	*/
	private VDcAbsentParentCargo [] findNCPbyCustParnt(long caseNum, long custIndvId) throws ApplicationException, FrameworkException {

		VDcAbsentParentCargo params = new VDcAbsentParentCargo();

		VDcAbsentParentCollection vColl = new VDcAbsentParentCollection();
		
		params.setCaseNum(caseNum);
		params.setCustodialParentIndvId(custIndvId);
		vColl.setCargo(params);
		VDcAbsentParentCargo[] resultSet = (VDcAbsentParentCargo[]) vColl.select("findByCaseNumandCustodialParent") ;
		return resultSet;
	
	}
	/*
	* Finds the absent parent record for the given sequence number, or null if there is none.
	*/
	private DcAbsentParentsCargo findNCPParent(long absntPrntSeqNum) throws ApplicationException, FrameworkException {

		DcAbsentParentsCargo param = new DcAbsentParentsCargo();

		DcAbsentParentsCollection absColl = new DcAbsentParentsCollection();

		param.setAbsentParentSeqNum(absntPrntSeqNum);
		absColl.setCargo(param);
		DcAbsentParentsCargo[] resultSet = (DcAbsentParentsCargo[]) absColl.select("findBySeqNumber") ;
		if(resultSet != null && resultSet.length >0){
			return resultSet[0];
		}
		else
			return null;

	}

	protected Map addIndividuals(IndividualCollection indvColl, Map request, User user, boolean mciFlag) throws ApplicationException, GenericValidationException, FrameworkException, Exception {
		Debug.println("Inside method call addIndividuals(indv, request, user, mciFlag)");
		log(7, "&&&&&&&&&&&INSIDE addIndividuals&&&&&&&&&&&&7");
		IndividualCargo individualCargo = null;
		DcIndvCargo dcIndvCargo = null;
		DcAliasCargo aliasCargo = null;
		DcIndvSscnCargo sscnCargo = null;
		DcIndvProfileCargo dcIndvProfileCargo = null;
		boolean hasCaseDataChange = false;
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcAliasCollection aliasCollection = new DcAliasCollection();
		DcIndvSscnCollection sscnCollection = new DcIndvSscnCollection();
		DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();
		ArInterestListDetailsCargo[] ilCargoArray = null;
		ArInterestListDetailsCargo ilCargo = null;
		ArInterestListDetailsCollection arIlDetailsCollection = null;
		int size = 0;
		int len = 0;
		HashMap retMap = new HashMap();
		if (indvColl != null) {
			Debug.println("Inside (indvColl != null)");
			size = indvColl.size();
			Debug.println("indvColl size is:" + size + ":");
			FwCalendar calendar = null;
			FwDate date = null;
			Timestamp createDt = null;
			Timestamp createDtTemp = null;
			int dcIndvCollectionSize = 0;
			int collSize = 0;
			DcIndvCargo dcIndNew = null;
			DcIndvCollection collection = null;
			DcIndvCargo[] dcIndCarArray = null;
			String isMCIUpdateReqdIndv = null;
			String isMCIUpdateReqdAlias = null;
			String isMCIUpdateReqdSSCN = null;
			for (int i = 0; i < size; i++) {
				Debug.println("Inside for loop of indvColl:" + i + ":");
				individualCargo = indvColl.getResults(i);
				if (individualCargo != null) {
					Debug.println("Proceeding with individualCargo:" + i + ": from indvColl");
					calendar = FwCalendar.getInstance();
					date = calendar.getDate();
					createDt = date.getTimestamp();
					dcIndvCargo = individualCargo.getDcIndvCargo();
					log(7, "dcIndvCargo value before checking isDirty for individualCargo is:"
							+ dcIndvCargo + ":");
					Debug.println("dcIndvCargo value before checking isDirty for individualCargo is:" + dcIndvCargo
							+ ":");
					log(7, "individualCargo.isDirty() value before checking is:"
							+ individualCargo.isDirty() + ":");
					Debug.println("individualCargo.isDirty() value before checking is:" + individualCargo.isDirty()
							+ ":");

					//Determine if there are changes to the INDIVIDUAL.
					if (individualCargo.isDirty() || ((dcIndvCargo != null)&& (dcIndvCargo.getIndvId() == 0)))
					{
						Debug.println("individualCargo:" + i + ": isDirty() is true!");
						dcIndvCargo = individualCargo.getDcIndvCargo();
						Debug.println("dcIndvCargo:" + i + ": is:" + dcIndvCargo.toString());
						if (dcIndvCargo.getIndvId() != 0) {
							Debug.println("dcIndvCargo:" + i + ": INDV_ID is:" + dcIndvCargo.getIndvId() + ":");
							dcIndvCargo.setUpdateUserId(user.getUserId());
						} else {
							request.put("ADD_INDIVIDUAL_SW", "Y");
							createDtTemp = createDt;
							dcIndvCargo.setCreateDt(createDtTemp);
							dcIndvCargo.setInactiveInd('N');
							DcIndvCollection primaryKeyColl = new DcIndvCollection();
							primaryKeyColl.setCargo(dcIndvCargo);
							dcIndCarArray = (DcIndvCargo[]) primaryKeyColl.select("findByRetrievePrimaryKey");
							if (dcIndCarArray != null && dcIndCarArray.length > 0)
								 dcIndvCargo.setIndvId(dcIndCarArray[0].getIndvId());
							String finalResult = "";

							if (dcIndvCargo.getIndvId() != 0){
								String calcValue = "";
								AppIndividualBO appIndvBO = new AppIndividualBO();
								calcValue = appIndvBO.calculatedValue(dcIndvCargo.getIndvId());
								if (!("10").equals(calcValue)){
									 if (calcValue.equals("11")){
										 calcValue = "0";
									 }
									 finalResult = String.valueOf(dcIndvCargo.getIndvId())+calcValue; //concatenating the calculated value
									}else{
									 do  {
										 dcIndvCargo.setIndvId(0);
										 primaryKeyColl.setCargo(dcIndvCargo);
										 dcIndCarArray = (DcIndvCargo[]) primaryKeyColl.select("findByRetrievePrimaryKey");
										 if (dcIndCarArray != null && dcIndCarArray.length > 0)
											 dcIndvCargo.setIndvId(dcIndCarArray[0].getIndvId());
												 calcValue = appIndvBO.calculatedValue(dcIndvCargo.getIndvId());
									  }  while (calcValue.equals("10"));
									 if (calcValue.equals("11")){
										 calcValue = "0";
									 }
									 finalResult = String.valueOf(dcIndvCargo.getIndvId())+calcValue; //concatenating the calculated value
								 }

								 dcIndvCargo.setIndvId(Long.parseLong(finalResult));
								 Debug.println("dcIndvCargo:" + i + ": INDV_ID is:" + dcIndvCargo.getIndvId() + ":");
								}
						}//dcIndvCargo.getIndvId() == 0

						String validateSSA = (String) request.get("validateBySSA");
						dcIndvCargo.setSsaValidationSw(validateSSA.charAt(0));
						dcIndvCollection.setCargo(dcIndvCargo);
						dcIndvCollectionSize = dcIndvCollection.size();

						for (int s = 0; s < dcIndvCollectionSize; s++) {

							if ((((DcIndvCargo) (dcIndvCollection.get(s))).getDeleteSw()) == '\u0000') {
								((DcIndvCargo) (dcIndvCollection.get(s))).setDeleteSw('N');

							}
						}

						//Check whether there is a data change in this individual.
						if (!hasCaseDataChange) {
							Debug.println("Inside !hasCaseDataChange");
							if (dcIndvCollection != null && dcIndvCollection.size() > 0) {
								Debug.println("Inside dcIndvCollection != null");
								collSize = dcIndvCollection.size();

								for (int k = 0; k < collSize; k++) {
									dcIndNew = (DcIndvCargo) (dcIndvCollection.getResults(k)).clone();
									collection = new DcIndvCollection();
									collection.setCargo(dcIndvCollection.getResults(k));
									dcIndCarArray = (DcIndvCargo[]) collection.select("findByPrimaryKey");
									if (dcIndCarArray.length == 0) {
										hasCaseDataChange = true;
										break;

									}
									else if (dcIndCarArray.length > 0) {
										if (dcIndNew.dataChanged(dcIndCarArray[0])) {
											hasCaseDataChange = true;
											log(7,"Before the Navigational Flow Changes ");

											 if (!dcIndNew.getDob().equals(dcIndCarArray[0].getDob())){
												 request.put("IS_DOB_CHANGED", "Y");
												 request.put("EDITED_INDV_ID", new Long(dcIndCarArray[0].getIndvId()));
											 }
											
											if (dcIndNew.getGenderCd() != dcIndCarArray[0].getGenderCd()) {
												request.put("IS_GENDER_CHANGED", "Y");
												}
											log(7,"After the Navigational Flow Changes ");
											
											break;
										}
									}
								}

							}
						}
						Debug.println("hasCaseDataChange value is:" + hasCaseDataChange + ":");
						dcIndvCollection.update(dcIndvCollection);
						request.put("Household_IndvId", new Long(dcIndvCollection.getResults(0).getIndvId()));
						request.put("Household_IndvId_Cargo", dcIndvCollection.getResults(0));
						Debug.println("String.valueOf(dcIndvCollection.getResults(0).getIndvId()) is:" + String.valueOf(dcIndvCollection.getResults(0).getIndvId()) + ":");
						retMap.put("INDV",String.valueOf(dcIndvCollection.getResults(0).getIndvId()));
						Debug.println("retMap.get(INDV) value from addIndividuals(indv, request, user, mciFlag) is:" + (String) retMap.get("INDV") + ":");
						//If the user bypasses the death screen and updates the deathDt for the individual, the IL (interest list) has to be updated.
						ilCargo = new ArInterestListDetailsCargo();
						arIlDetailsCollection = new ArInterestListDetailsCollection();
						log(7,"Deceased dt "+ dcIndvCargo.getDeathDt());
						if(dcIndvCargo.getDeathDt()!=null){
							ilCargo.setIndvId(dcIndvCargo.getIndvId());
							log(7,"DdcIndvCargo.getIndvId() " +dcIndvCargo.getIndvId());
							arIlDetailsCollection.setCargo(ilCargo);
							ilCargoArray = (ArInterestListDetailsCargo[]) arIlDetailsCollection.select("findOpenILByIndvId");
							log(7,"ilCargoArray.length " +ilCargoArray.length);
							if (ilCargoArray.length > 0 ) {
								log(7,"ilCargoArray " +ilCargoArray[0]);
								ilCargoArray[0].setReasonCd("DC");
								ilCargoArray[0].setStatusCd("RM");
								ilCargoArray[0].setStatusDt(dcIndvCargo.getDeathDt());
								ilCargoArray[0].setUpdateUserId(user.getUserId());
								arIlDetailsCollection.setCargo(ilCargoArray[0]);
								arIlDetailsCollection.update(arIlDetailsCollection);	
							}
							arIlDetailsCollection.clear();
						}
						// update IL End
						//Update INDV_PROFILE table.
						Debug.println("Before DcIndvProfile update!");
						request.put("triggerIndvCargo", dcIndvCargo);
						dcIndvProfileCargo = individualCargo.getDcIndvProfileCargo();
						Debug.println("dcIndvProfile cargo is:" + dcIndvProfileCargo + ":");
						if (dcIndvProfileCargo != null) {
							if (dcIndvProfileCargo.getIndvId() == 0) {
								Debug.println("Inside dcIndvProfileCargo.getIndvId() == 0 !");
								dcIndvProfileCargo.setIndvId(dcIndvCargo.getIndvId());
								Debug.println("Before setting the INDV_PROFILE values!");
								setIndvProfileValues(dcIndvProfileCargo);
								Debug.println("After setting the INDV_PROFILE values!");
								dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
								hasCaseDataChange = true;
								Debug.println("Before DcIndvProfile insert!");
								dcIndvProfileCollection.insert();
								Debug.println("After DcIndvProfile insert!");
							} else {
								Debug.println("Inside dcIndvProfileCargo.getIndvId() != 0 !");

								//Query the DcIndvProfileCargo;
								DcIndvProfileCargo dbIndvProfileCargo = new DcIndvProfileCargo();

								dbIndvProfileCargo.setIndvId(dcIndvProfileCargo.getIndvId());
								DcIndvProfileCollection dbIndvProfileColl = new DcIndvProfileCollection();

								dbIndvProfileColl.setCargo(dbIndvProfileCargo);
								Debug.println("Before DcIndvProfile data query for the individual:" + dcIndvProfileCargo.getIndvId() + ":");
								DcIndvProfileCargo[] dbIndvProfileCargoArr = (DcIndvProfileCargo[]) dbIndvProfileColl.select("findBySelectedIndividual");	
								Debug.println("Before DcIndvProfile data query for the individual:" + dcIndvProfileCargo.getIndvId() + ":");
								if (dbIndvProfileCargoArr != null && dbIndvProfileCargoArr.length > 0) {
									DcIndvProfileCargo tempDcIndvProfileCargo = new DcIndvProfileCargo();
									tempDcIndvProfileCargo = dbIndvProfileCargoArr[0];
									Debug.println("Initial tempDcIndvProfileCargo cargo is:" + tempDcIndvProfileCargo + ":");

									//Put the new update user id in the cargo;
									tempDcIndvProfileCargo.setUpdateUserId(user.getUserId());

									//Don't update the DcAliasSw or the DcSscnSw unless they were set.
									if (dcIndvProfileCargo.getAliasSw() != '\u0000') {
										tempDcIndvProfileCargo.setAliasSw(dcIndvProfileCargo.getAliasSw());
									}
									if (dcIndvProfileCargo.getSscnSw() != '\u0000') {
										tempDcIndvProfileCargo.setSscnSw(dcIndvProfileCargo.getSscnSw());
									}
									Debug.println("Final tempDcIndvProfileCargo cargo is:" + tempDcIndvProfileCargo + ":");
									dcIndvProfileCollection.setCargo(tempDcIndvProfileCargo);
									Debug.println("Before DcIndvProfile update!");
									dcIndvProfileCollection.update();
									Debug.println("After DcIndvProfile update!");
								}
							}
						}
						Debug.println("After DcIndvProfile update!");

						Debug.println("Before DcIndvLanguage update!");
						len = 0;
						Debug.println("After DcIndvProfile update!");

						//Update DcAlias table.
						Debug.println("Before DcAlias update!");
						len = 0;
						aliasCollection = individualCargo.getDcAliasCollection();
						if (aliasCollection != null) {
							len = aliasCollection.size();
						}
						for (int j = 0; j < len; j++) {
							aliasCargo = (DcAliasCargo) aliasCollection.get(j);
							if (aliasCargo != null) {
								if (aliasCargo.getIndvId() == 0) {
									aliasCargo.setIndvId(dcIndvCargo.getIndvId());
									aliasCargo.setCreateDt(createDt);
								} else {
									aliasCargo.setUpdateUserId(user.getUserId());
								}
							}
						}
						if (aliasCollection != null && aliasCollection.size() > 0) {
							aliasCollection.update(aliasCollection);
						}
						Debug.println("After DcAlias update!");

						//Update DcIndvSscn table.
						Debug.println("Before DcIndvSscn update!");
						len = 0;
						sscnCollection = individualCargo.getDcIndvSscnCollection();
						if (sscnCollection != null) {
							len = sscnCollection.size();
						}
						for (int j = 0; j < len; j++) {
							sscnCargo = (DcIndvSscnCargo) sscnCollection.get(j);
							if (sscnCargo != null) {
								if (sscnCargo.getIndvId() == 0) {
									sscnCargo.setIndvId(dcIndvCargo.getIndvId());
									sscnCargo.setCreateDt(createDt);
								} else {
									sscnCargo.setUpdateUserId(user.getUserId());
								}
							}
						}
						if (sscnCollection != null && sscnCollection.size() > 0) {
							sscnCollection.update(sscnCollection);
						}
						Debug.println("After DcIndvSscn update!");

						if ((request.get("commentsIndv") != null) && (!request.get("commentsIndv").equals(""))){
							DcIndvCommentsBO.insertComments((String) request.get("commentsIndv"), user.getUserId(),
																   (String) request.get("PARENT_PAGE_ID"),
																   dcIndvCargo.getIndvId(), 0l);
						}
						boolean simEnv = false;
						simEnv = FwServiceFactory.getInstance().isSimulation();
						if (mciFlag) {
							isMCIUpdateReqdIndv = (String) request.get("mciUpdateMessageReqdIndv");
							isMCIUpdateReqdAlias = (String) request.get("mciUpdateMessageReqdAlias");
							isMCIUpdateReqdSSCN = (String) request.get("mciUpdateMessageReqdSSCN");//we need to perform the mci check for all three Indv,alias and DcIndvSSCN
							if ((isMCIUpdateReqdIndv != null && isMCIUpdateReqdIndv.equals("Y")) ||(isMCIUpdateReqdAlias != null && isMCIUpdateReqdAlias.equals("Y"))||(isMCIUpdateReqdSSCN != null && isMCIUpdateReqdSSCN.equals("Y"))) {
								if(simEnv==false) {
								log(7, "Reached inside simulation check in DcCaseIndvBO"+simEnv);
								updateMCI(dcIndvCargo, individualCargo, isMCIUpdateReqdIndv, isMCIUpdateReqdAlias, isMCIUpdateReqdSSCN, user.getUserId());
								if(null != dcIndvCargo.getDeathDt()){//if deathdate is recorded, then callback CI to disassociate.
									 Object[] parms = new Object[3];
									 parms[0] = request.get("CASE_NUMBER").toString();
									 parms[1] = dcIndvCargo.getIndvId()+"";
									 parms[2] = "N";
									 new INSSPDisassociateIndvImpl().performCallBackAction(parms);	
								}
								}
							}
						} else {
							Debug.println("Before DcCaseProfile update!");
							updateDcCaseProfile(request, dcIndvCargo.getIndvId());
							Debug.println("After DcCaseProfile update!");
						}
					}
				}
			}
			size = indvColl.size();
			for (int i = 0; i < size; i++) {
				individualCargo = indvColl.getResults(i);
				if (individualCargo != null) {
					individualCargo.resetAll();
				}
			}

		}
		retMap.put("CHANGE",String.valueOf(hasCaseDataChange));
		Debug.println("Outside method call addIndividuals(indv, request, user, mciFlag)");
		return retMap;
	}

	
	/**
	 * This method initializes the values of profile record.
	 *
	 * @param dcIndvProfileCargo DcIndvProfileCargo
	 *
	 * @return void
	 *
	 * @category default setup
	 */
	@Override
	public void setIndvProfileValues(DcIndvProfileCargo dcIndvProfileCargo) {

		// Default All Profile Indicators and All Interest History Indicators to N
		dcIndvProfileCargo.setAbsentParentSw('N');
		dcIndvProfileCargo.setRoomBoardPaidSw('N');
		dcIndvProfileCargo.setNewbornSw('N');
		dcIndvProfileCargo.setSelfEmployedSw('N');
		dcIndvProfileCargo.setUnearnedIncSw('N');
		dcIndvProfileCargo.setMailingAddrSw('N');
		dcIndvProfileCargo.setBurialResourceSw('N');
		dcIndvProfileCargo.setLiquidResourceSw('N');
		dcIndvProfileCargo.setRealPropertySw('N');
		dcIndvProfileCargo.setDependentCareSw('N');
		dcIndvProfileCargo.setMedicareSw('N');
		dcIndvProfileCargo.setMedicalExpenseSw('N');
		dcIndvProfileCargo.setSupportPaymentSw('N');
		dcIndvProfileCargo.setMedicalInsuranceSw('N');
		dcIndvProfileCargo.setUtilityExpenseSw('N');
		dcIndvProfileCargo.setAlternatePayeeSw('N');
		dcIndvProfileCargo.setIncapacitatedSw('N');
		dcIndvProfileCargo.setResourcePersonalPropSw('N');
		dcIndvProfileCargo.setLifeInsuranceSw('N');
		dcIndvProfileCargo.setShelterExpenseSw('N');
		dcIndvProfileCargo.setNfCommunitySpouseSw('N');
		dcIndvProfileCargo.setNfCareSw('N');
		dcIndvProfileCargo.setInstitutionalCareSw('N');
		dcIndvProfileCargo.setReceivesSsiRsdiSw('N');
		dcIndvProfileCargo.setSignedPraSw('N');
		dcIndvProfileCargo.setImmunizationSw('N');

		dcIndvProfileCargo.setAbsentParentSw('N');
		dcIndvProfileCargo.setSanctionsSw('N');
		dcIndvProfileCargo.setNonCooperationSw('N');
		dcIndvProfileCargo.setOutOfStateBenefitsSw('N');
		dcIndvProfileCargo.setTwcNonCoopSw('N');
		dcIndvProfileCargo.setQcNonCoopSw('N');
		dcIndvProfileCargo.setOagNonCoopSw('N');
		dcIndvProfileCargo.setIpvSanctionSw('N');
		dcIndvProfileCargo.setChoicesNonCoopSw('N');
		dcIndvProfileCargo.setEmpAndTrainingNonCoopSw('N');

		// Default the remaining Y/N fields so that none is left as SPACE
		dcIndvProfileCargo.setTelephoneExpenseSw('N');
		dcIndvProfileCargo.setVehicleSw('N');
		dcIndvProfileCargo.setTrustSw('N');
		dcIndvProfileCargo.setEmployedSw('N');
		dcIndvProfileCargo.setPregnantSw('N');
		dcIndvProfileCargo.setAdoptionSubsidySw('N');
		dcIndvProfileCargo.setHcovSw('N');
		dcIndvProfileCargo.setBurialProvisionSw('N');
		dcIndvProfileCargo.setChildWorkerDisSw('N');
		dcIndvProfileCargo.setLtcPolicySw('N');
		dcIndvProfileCargo.setMedicaidBillsSw('N');
		dcIndvProfileCargo.setMedicareSavingsSw('N');
		dcIndvProfileCargo.setParoleCaseSw('N');
		dcIndvProfileCargo.setTplReqSw('N');
		dcIndvProfileCargo.setDisabledSw('N');
		dcIndvProfileCargo.setCrossroadsSw('N');
		dcIndvProfileCargo.setAddExpSw('N');
		dcIndvProfileCargo.setSplItemsNeedsSw('N');

	}


	/**
	 * For a given DC case, this method adds the DC Individual Ids to each DC case program.
	 *
	 * @param caseNum   long
	 * @param dcCaseColl    DcCaseIndividualCollection
	 *
	 * @return void
	 *
	 * @category Update Case Program with Case Individuals
	 */
	public void updateCaseProgramIndv(long caseNum, DcCaseIndividualCollection dcCaseColl) throws Exception {

		DcCaseProgramCollection casePgmColl = new DcCaseProgramCollection();
		DcCaseProgramCargo casePgmCargo = new DcCaseProgramCargo();
		// To get and update case number program table
		DcCaseProgramIndvCollection casePgmIndvColl = new DcCaseProgramIndvCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		createDt.setDate(1);

		DcCaseIndividualCargo[] caseIndvCargo = dcCaseColl.getResults();

		DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo dcCaseProgCargo = new DcCaseProgramIndvCargo();
		// The existing-row lookup uses only the first individual in the collection, so the
		// collection must hold at least one result. Whether a program gets new rows for every
		// individual depends on that one individual's current rows.
		dcCaseProgCargo.setIndvId(caseIndvCargo[0].getIndvId());
		dcCaseProgCargo.setCaseNum(caseNum);
		dcCaseProgIndvColl.add(dcCaseProgCargo);
		DcCaseProgramIndvCargo[] dcCaseProgIndvResults = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl.select("findByCaseIndvCurrRec");

		casePgmCargo.setCaseNum(caseNum);
		casePgmColl.setCargo(casePgmCargo);
		// Only the latest P0 program rows for the case come back here, and each one is matched
		// against the first individual's current rows below.
		DcCaseProgramCargo[] casePgmArray = (DcCaseProgramCargo[]) casePgmColl.select("findByCaseNumLatestP0");
		// One slot is reserved per program and individual pair, for example 3 programs x 4
		// individuals = 12 slots. Slots for programs that already have rows stay null and are
		// skipped at insert time.
		int size = casePgmArray.length * (caseIndvCargo.length);
		int k = 0;
		DcCaseProgramIndvCargo[] casePgmIndv = new DcCaseProgramIndvCargo[size];

		for (int i = 0, casePgmArrayLength = casePgmArray.length, dcCaseProgIndvResultsLength = dcCaseProgIndvResults.length; i < casePgmArrayLength; i++) {
			boolean found = false;
			//Check if existing record
			for (int l = 0; l < dcCaseProgIndvResultsLength; l++) {

				// A program counts as existing only when both the program code and the prior
				// Medicaid code match. The same program code with a different prior Medicaid code
				// still gets new rows. getPriorMedicaidCd on the program row must not be null
				// here.
				if (casePgmArray[i].getProgCd().equals(dcCaseProgIndvResults[l].getProgCd()) && casePgmArray[i].getPriorMedicaidCd().equals(dcCaseProgIndvResults[l].getPriorMedicaidCd())) {
					found = true;
					break;
				}
			}
			//If not found insert new records for all individuals
			if (found == false) {
				for (int j = 0; j < caseIndvCargo.length; j++) {
					//Prepare records to insert in dcCaseProgramIndvCollection
					casePgmIndv[k] = new DcCaseProgramIndvCargo();
					casePgmIndv[k].setCaseNum(caseNum);
					casePgmIndv[k].setIndvId(caseIndvCargo[j].getIndvId());
					casePgmIndv[k].setProgCd(casePgmArray[i].getProgCd());
					casePgmIndv[k].setPriorMaSeqNum(casePgmArray[i].getPriorMaSeqNum());
					casePgmIndv[k].setPriorMedicaidCd(casePgmArray[i].getPriorMedicaidCd());
					casePgmIndv[k].setAidRequestSw('N');
					casePgmIndv[k].setSeparateFsSw('N');
					// Programs other than P0 copy both effective dates. For P0 only the begin date
					// is copied, so the end date keeps the new cargo's default.
					if (!casePgmArray[i].getPriorMedicaidCd().equalsIgnoreCase("P0")) {
						casePgmIndv[k].setEffBeginDt(casePgmArray[i].getEffBeginDt());
						casePgmIndv[k].setEffEndDt(casePgmArray[i].getEffEndDt());
					} else {
						casePgmIndv[k].setEffBeginDt(casePgmArray[i].getEffBeginDt());
					}
					// Create date and user are taken from each individual's case record, not from
					// the current time.
					casePgmIndv[k].setCreateDt(caseIndvCargo[j].getCreateDt());
					casePgmIndv[k].setCreateUserId(caseIndvCargo[j].getCreateUserId());
					casePgmIndv[k].setRequestDt(casePgmArray[i].getRequestDt());
					k++;
				}
			}
		}
		//Insert the dcCaseProgramIndv records
		for (int i1 = 0; i1 < casePgmIndv.length; i1++) {
			//This building block creates records for all the case programs and for all the individuals in that case
			//So there will be lot of empty records present in the array.
			//& we don't want to insert those records
			if (casePgmIndv[i1] != null) {
				// A fresh collection per candidate means the clearance lookup sees only this one
				// row.
				DcCaseProgramIndvCollection casePgmIndvCheckColl = new DcCaseProgramIndvCollection();
				DcCaseProgramIndvCargo[] results = null;
				casePgmIndvCheckColl.setCargo(casePgmIndv[i1]);
				results = (DcCaseProgramIndvCargo[]) casePgmIndvCheckColl.select("findByCaseProgramFileClear");

				// A row is queued only when the lookup finds nothing, whether it returns null or
				// an empty array.
				if (results == null || (results != null && results.length == 0)) {
					casePgmIndv[i1].setProcessId("DC");
					casePgmIndvColl.add(casePgmIndv[i1]);
				}
			}
		}
		if (casePgmIndvColl != null && casePgmIndvColl.size() > 0) {
			// The write happens once, after all candidates are checked, and only when at least one
			// row survived.
			casePgmIndvColl.update(casePgmIndvColl);
		}
	}


	/**
	 * For a given individual being added to the case, voids the current case program individual
	 * records or resets their aid request and effective begin date.
	 *
	 * @param request   Map
	 * @param newEffBeginDate    Timestamp
	 *
	 * @return void
	 *
	 * @category Record Effective Dates in Program for Added Individual
	 */
	public void updateProgIndvForAddIndv(Map request, Timestamp newEffBeginDate) throws ApplicationException, FrameworkException, Exception {

		// The request must carry "deleteArDcAppCaseIndvColl", "voidRec" and "user".
		ArDcAppCaseIndvCollection arDcCaseIndvColl =
				(ArDcAppCaseIndvCollection) request.get("deleteArDcAppCaseIndvColl");
		String voidRec = (String) request.get("voidRec");
		DcCaseIndividualCollection caseIndvColl =
				(DcCaseIndividualCollection) copyCollection(arDcCaseIndvColl, "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		User user = (User) request.get("user");
		DcCaseProgramIndvCollection dcCaseProgColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo dcCaseProgCargo = new DcCaseProgramIndvCargo();
		// Only the first individual in the copied collection is processed, so the collection must
		// not be empty.
		dcCaseProgCargo.setCaseNum(caseIndvColl.getResults(0).getCaseNum());
		dcCaseProgCargo.setIndvId(caseIndvColl.getResults(0).getIndvId());
		dcCaseProgCargo.setUpdateUserId(caseIndvColl.getResults(0).getUpdateUserId());
		dcCaseProgCargo.setProcessId("DC");
		dcCaseProgColl.setCargo(dcCaseProgCargo);
		DcCaseProgramIndvCargo[] dcCaseCargo = (DcCaseProgramIndvCargo[]) dcCaseProgColl.select("findByCaseIndvCurrRec");
		DcCaseProgramIndvCollection dcCaseProgCollUpdate = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCollection dcCaseProgCollDelete = new DcCaseProgramIndvCollection();

		if (dcCaseCargo != null && dcCaseCargo.length > 0) {
			for (int index = 0, dcCaseCargoLength = dcCaseCargo.length; index < dcCaseCargoLength; index++) {
				// When voidRec is "Y", every current row is voided and sent to delete. When it is
				// "N", only rows with aid request 'Y' are reset to 'N' with the new begin date.
				// Any other value, or null, changes nothing.
				if (voidRec != null && "Y".equals(voidRec)) {
					dcCaseCargo[index].setVoidSw('Y');
					// user is read only when a row is changed, so a missing user fails only when
					// there is something to update.
					dcCaseCargo[index].setUpdateUserId(user.getUserId());
					dcCaseCargo[index].setUpdateDt(createDt);
					dcCaseCargo[index].setProcessId("DC");
					dcCaseProgCollDelete.add(dcCaseCargo[index]);
				} else if (voidRec != null && "N".equals(voidRec) &&
						dcCaseCargo[index].getAidRequestSw() == 'Y') {
					dcCaseCargo[index].setAidRequestSw('N');
					dcCaseCargo[index].setEffBeginDt(newEffBeginDate);
					dcCaseCargo[index].setUpdateUserId(user.getUserId());
					dcCaseCargo[index].setUpdateDt(createDt);
					dcCaseCargo[index].setProcessId("DC");
					dcCaseProgCollUpdate.add(dcCaseCargo[index]);
				}
			}
		}
		// Update the case Program Individual records
		if (dcCaseProgCollUpdate != null && dcCaseProgCollUpdate.size() > 0) {
			// Updates are written before deletes, and each write runs only when its collection has
			// rows.
			dcCaseProgCollUpdate.update(dcCaseProgCollUpdate);
		}

		// Delete the case Program Individual records
		if (dcCaseProgCollDelete != null && dcCaseProgCollDelete.size() > 0) {
			dcCaseProgCollDelete.delete(dcCaseProgCollDelete);
		}
	}

	/**
	 * This method tracks the updation of an Individual and exchange triggers  accordingly.
	 *
	 * @category Triggers
	 */
	public void indvTrigger(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageID, long caseNum) throws ApplicationException, FrameworkException, Exception {

		// When oldIndvCargo is null the individual is treated as new, and any non-null old cargo
		// is compared field by field with the new one. newIndvCargo is read without a null check
		// in most comparisons, so it must be present.
		boolean triggerDMI10 = false;
		boolean triggerDMI80 = false;
		boolean triggerDMI30 = false;
		boolean triggerDMI81 = false;
		String oldDeceasedDt = "";
		String newDeceasedDt = "";

		try {

			if (oldIndvCargo != null) {

				if (oldIndvCargo != null && oldIndvCargo.getDeathDt() != null) {
					oldDeceasedDt = oldIndvCargo.getDeathDt().toString();
				}

				if (newIndvCargo != null && newIndvCargo.getDeathDt() != null) {
					newDeceasedDt = newIndvCargo.getDeathDt().toString();
				}

				// Death dates are compared as strings, and a missing date counts as "". Adding,
				// removing or changing a death date sends CDI10, DCI50 and DCI51.
				if (!oldDeceasedDt.equals(newDeceasedDt)) {

					log(7, "Sending deceased Trigger1 ");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "CDI10");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI50");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI51");

				}

				if (oldIndvCargo.getRaceCd() != null && !oldIndvCargo.getRaceCd().toString().equals(newIndvCargo.getRaceCd().toString())) {
					triggerDMI10 = true;
				}
				if (oldIndvCargo.getRaceCd() == null && newIndvCargo.getRaceCd() != null) {
					triggerDMI10 = true;
				}
				if (oldIndvCargo.getEthnicityCd() == null && newIndvCargo.getEthnicityCd() != null) {
					triggerDMI10 = true;

				}
				if (oldIndvCargo.getEthnicityCd() != null && !oldIndvCargo.getEthnicityCd().toString().equals(newIndvCargo.getEthnicityCd().toString())) {
					triggerDMI10 = true;
				}
				// First name, last name and date of birth are compared only when the old value is
				// present. A value that appears where the old one was null does not set DMI80.
				if (oldIndvCargo.getFirstName() != null && !oldIndvCargo.getFirstName().toString().equals(newIndvCargo.getFirstName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getMidName() != null && newIndvCargo.getMidName() != null && !oldIndvCargo.getMidName().toString().equals(newIndvCargo.getMidName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getMidName() == null && newIndvCargo.getMidName() != null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getMidName() != null && newIndvCargo.getMidName() == null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSufxName() == null && newIndvCargo.getSufxName() != null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSufxName() != null && newIndvCargo.getSufxName() == null) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSufxName() != null && newIndvCargo.getSufxName() != null && !oldIndvCargo.getSufxName().toString().equals(newIndvCargo.getSufxName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getLastName() != null && !oldIndvCargo.getLastName().toString().equals(newIndvCargo.getLastName().toString())) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getDobDt() != null && !oldIndvCargo.getDobDt().toString().equals(newIndvCargo.getDobDt().toString())) {
					triggerDMI80 = true;
				}
				// A blank gender on the old record never triggers, even if the new record has a
				// value.
				if (oldIndvCargo.getGenderCd() != ' ' && oldIndvCargo.getGenderCd() != newIndvCargo.getGenderCd()) {
					triggerDMI80 = true;
				}
				// SSN 0 means no SSN. Adding, removing or changing a non-zero SSN sets DMI80.
				if (oldIndvCargo.getSsn() != 0 && newIndvCargo.getSsn() != 0 && oldIndvCargo.getSsn() != newIndvCargo.getSsn()) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSsn() == 0 && newIndvCargo.getSsn() != 0) {
					triggerDMI80 = true;
				}
				if (oldIndvCargo.getSsn() != 0 && newIndvCargo.getSsn() == 0) {
					triggerDMI80 = true;
				}
				// The SSN verification code is checked with StringUtils.isEmpty, so null and empty
				// count the same. Adding, removing or changing it sets DMI30.
				if (!StringUtils.isEmpty(oldIndvCargo.getSsnVrfCd()) && !StringUtils.isEmpty(newIndvCargo.getSsnVrfCd()) && !oldIndvCargo.getSsnVrfCd().equals(
						newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				if (StringUtils.isEmpty(oldIndvCargo.getSsnVrfCd()) && !StringUtils.isEmpty(newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				if (!StringUtils.isEmpty(oldIndvCargo.getSsnVrfCd()) && StringUtils.isEmpty(newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				// The date of birth verification code triggers only when it goes from null to a
				// value, not when it changes or is cleared.
				if (newIndvCargo != null && (oldIndvCargo.getDobVrfCd() == null) && (newIndvCargo.getDobVrfCd() != null)) {
					triggerDMI80 = true;
				}
				if (triggerDMI10 == true) {
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI10");
				}
				// DMI80 also sends DCI50 and DCI51. If the death date changed too, those two go
				// out twice.
				if (triggerDMI80 == true) {

					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI80");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI50");
					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI51");

				}

				if (newIndvCargo != null) {
					// DMI81 follows DMI80 for individuals aged 18 or over, and for primary
					// individuals under 18.
					if (triggerDMI80 == true && ((Long.valueOf(newIndvCargo.getAge()).longValue()) >= 18)) {
						triggerDMI81 = true;
					} else if (triggerDMI80 == true && isPrimaryIndividual(newIndvCargo) && ((Long.valueOf(newIndvCargo.getAge()).longValue()) < 18)) {
						triggerDMI81 = true;
					}
				}
				if (triggerDMI81 == true) {

					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI81");
				}
				if (triggerDMI30 == true) {

					DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI30");
				}
			} else if (oldIndvCargo == null) {
				// New individuals send through sendTrigger with the case number instead of the
				// page id.
				if (newIndvCargo.getDeathDt() != null) {
					sendTrigger(newIndvCargo, "CDI10", caseNum);
					sendTrigger(newIndvCargo, "DCI50", caseNum);
					sendTrigger(newIndvCargo, "DCI51", caseNum);
				}
				if (newIndvCargo.getRaceCd() != null && !" ".equals(newIndvCargo.getRaceCd())) {
					triggerDMI10 = true;
				}
				if (newIndvCargo.getEthnicityCd() != null && !" ".equals(newIndvCargo.getEthnicityCd())) {
					triggerDMI10 = true;
				}
				if (newIndvCargo.getSsn() != 0) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getFirstName() != null && !" ".equals(newIndvCargo.getFirstName())) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getMidName() != null && !" ".equals(newIndvCargo.getMidName())) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getSufxName() != null && !" ".equals(newIndvCargo.getSufxName())) {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getSsnVrfCd() != null && !" ".equals(newIndvCargo.getSsnVrfCd())) {
					triggerDMI30 = true;
				}
				if (newIndvCargo.getLastName() != null && !" ".equals(newIndvCargo.getLastName())) {

					triggerDMI80 = true;
				}
				if (newIndvCargo.getGenderCd() != ' ') {
					triggerDMI80 = true;
				}
				if (newIndvCargo.getDobDt() != null) {
					triggerDMI80 = true;
				}

				if (triggerDMI10 == true) {
					sendTrigger(newIndvCargo, "DMI10", caseNum);

				}
				if (triggerDMI80 == true) {

					sendTrigger(newIndvCargo, "DMI80", caseNum);
					sendTrigger(newIndvCargo, "DCI50", caseNum);
					sendTrigger(newIndvCargo, "DCI51", caseNum);
				}
				if (newIndvCargo != null) {
					if (triggerDMI80 == true && ((Long.valueOf(newIndvCargo.getAge()).longValue()) >= 18)) {
						triggerDMI81 = true;
					} else if (triggerDMI80 == true && isPrimaryIndividual(newIndvCargo) && ((Long.valueOf(newIndvCargo.getAge()).longValue()) < 18)) {
						triggerDMI81 = true;
					}
				}
				if (triggerDMI81 == true) {
					// Unlike the other triggers for a new individual, DMI81 is sent with the page
					// id through DcCommonBO.
					DcCommonBO.sendDemographicsTrigger(newIndvCargo.getIndvId(), pageID, "DMI81");

				}

				if (triggerDMI30 == true) {

					sendTrigger(newIndvCargo, "DMI30", caseNum);
				}

			}
		} catch (Exception e) {
			// The exception is rethrown unchanged, so callers see the original type.
			throw e;
		}
	}

    /**
     * This function fires the demographics triggers (DMI10, DMI50, DMI80) and the deceased triggers
     * when the individual's data changes.
     * @param oldIndvCargo
     * @param newIndvCargo
     * @param pageID
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    @Override
    public void indvTrigger(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageID)
        throws ApplicationException, FrameworkException, Exception {
        boolean triggerDMI10 = false;
        boolean triggerDMI50 = false;
        boolean triggerDMI80 = false;
        String oldDeceasedDt = "";
        String newDeceasedDt = "";

        try {
            if ((oldIndvCargo.getDobDt() != null) && (newIndvCargo.getDobDt() != null) &&
                !oldIndvCargo.getDobDt().equals(newIndvCargo.getDobDt())) {
                triggerDMI10 = true;
            }

            // if one date is null and the other IS NOT null
            if ((oldIndvCargo.getDobDt() == null) && (newIndvCargo.getDobDt() != null) ||
                (oldIndvCargo.getDobDt() != null) && ((newIndvCargo.getDobDt() == null))) {
                triggerDMI10 = true;
            }

            if (isNameChanged(oldIndvCargo, newIndvCargo)) {
                triggerDMI10 = true;
            }
            // This check sits before the ethnicity, race and gender checks on purpose, so DMI80
            // follows only a date of birth or name change. Moving it below them would let race,
            // ethnicity or gender changes also fire DMI80 when the old SSA validation switch is
            // 'Y'.
            if(triggerDMI10  && oldIndvCargo.getSsaValidationSw() == 'Y'){
                triggerDMI80 = true;
            }


            // Demographics fires only when the Old and New values are different.
            // Not required to fire when both old and new are null
            if ((oldIndvCargo.getEthnicityCd() != null) && (newIndvCargo.getEthnicityCd() != null) &&
                !oldIndvCargo.getEthnicityCd().equals(newIndvCargo.getEthnicityCd())) {
                triggerDMI10 = true;
            }

            if (((oldIndvCargo.getEthnicityCd() == null) && (newIndvCargo.getEthnicityCd() != null)) ||
                ((oldIndvCargo.getEthnicityCd() != null) && (newIndvCargo.getEthnicityCd() == null))) {
                triggerDMI10 = true;
            }


            if ((oldIndvCargo.getRaceCd() != null) && (newIndvCargo.getRaceCd() != null) &&
                !oldIndvCargo.getRaceCd().equals(newIndvCargo.getRaceCd())) {
                triggerDMI10 = true;
            }

            if (((oldIndvCargo.getRaceCd() == null) && (newIndvCargo.getRaceCd() != null)) ||
                ((oldIndvCargo.getRaceCd() != null) && (newIndvCargo.getRaceCd() == null))) {
                triggerDMI10 = true;
            }

            if (oldIndvCargo.getGenderCd() != newIndvCargo.getGenderCd()) {
                triggerDMI10 = true;
            }

            // An SSN change raises DMI50 only; it does not set DMI10 and so cannot lead to DMI80.
            if (oldIndvCargo.getSsn() != newIndvCargo.getSsn()) {
                triggerDMI50 = true;
            }

            // A missing death date becomes "", so null to a date, or a date to null, counts as a
            // change, and null to null does not. For example, old null and new 2020-01-01 compare
            // as "" against the date string and fire CDI10, DCI50 and DCI51.
            if (oldIndvCargo.getDeathDt() != null) {
                oldDeceasedDt = oldIndvCargo.getDeathDt().toString();
            }

            if (newIndvCargo.getDeathDt() != null) {
                newDeceasedDt = newIndvCargo.getDeathDt().toString();
            }

            log(7, "oldDeceasedDt " + oldDeceasedDt);
            log(7, "newDeceasedDt " + newDeceasedDt);

            log(7, "Sending deceased Trigger ");

            // The deceased triggers are sent before any DMI trigger. All triggers use the
            // individual id from the old cargo.
            if (!oldDeceasedDt.equals(newDeceasedDt)) {
                log(7, "Sending deceased Trigger1 ");
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "CDI10");
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI50");
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DCI51");
            }

            if (triggerDMI10) {
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI10");
            }
            if (triggerDMI50) {
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI50");
            }

            if (triggerDMI80) {
                DcCommonBO.sendDemographicsTrigger(oldIndvCargo.getIndvId(), pageID, "DMI80");
            }

        } catch (Exception e) {
            throw e;
        }
    }


    public void indvDemographicsAndTriggers(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageID,
                                            Long caseNum)
        throws ApplicationException, FrameworkException, Exception {

        try {

            // This test is narrower than in indvTrigger. The date of birth counts only when both
            // values are present and differ, so null to a date does not qualify. Gender, race,
            // ethnicity and death date are not considered.
            if ( ((oldIndvCargo.getDobDt() != null) && (newIndvCargo.getDobDt() != null) &&
                !oldIndvCargo.getDobDt().equals(newIndvCargo.getDobDt())) || (isNameChanged(oldIndvCargo, newIndvCargo) ) || 
                  (oldIndvCargo.getSsn() != newIndvCargo.getSsn()) ){
                
                    // Update any existing DC_DEMOGRAPHICS rows for this individual
                    DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection();
                    DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
                    dcDemographicsCargo.setIndvId(newIndvCargo.getIndvId());
                    DcDemographicsCargo[] results = null;
                    dcDemographicsColl.setCargo(dcDemographicsCargo);
                    // The selected rows are written back without any field changed by this method.
                    results = (DcDemographicsCargo[])dcDemographicsColl.select("findByIndivId");
                    dcDemographicsColl.clear();
                    // With no demographics rows found, the update is skipped, but the alert delete
                    // below still runs.
                    if(results !=null && results.length > 0){
                        dcDemographicsColl.setResults(results);
                        dcDemographicsColl.update(dcDemographicsColl);
                    }
                
                    // The alert delete runs for every qualifying change. It is keyed on case
                    // number, alert id and the individual id as text.
                    AlAlertManager altManager = new AlAlertManager();
                    HashMap delParams = new HashMap();
                    delParams.put("CASE_NUM",caseNum);
                    delParams.put("ALERT_ID", new Long("2109"));
                    delParams.put("ADDITIONAL_ALERT_TEXT", String.valueOf(newIndvCargo.getIndvId()));
                    delParams.put("UPDATE_USER", newIndvCargo.getUpdateUserId());
                    delParams.put("CONNECTION", null);
                    altManager.deleteAlert(delParams);
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * This returns on the first differing name part, checked in the order first, last, middle,
     * suffix.
     */
    public boolean isNameChanged(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo) {

        // First and last names count as changed only when the old value is non-null. Old null to
        // new "Ann" is not a change, while old "Ann" to new null is. The comparison is exact, so
        // "Ann" and "ann" differ.
        if ((oldIndvCargo.getFirstName() != null) &&
            !oldIndvCargo.getFirstName().equals(newIndvCargo.getFirstName())) {
            return true;
        }

        if ((oldIndvCargo.getLastName() != null) &&
            !oldIndvCargo.getLastName().equals(newIndvCargo.getLastName())) {
            return true;
        }

        // Middle name and suffix are compared both ways, so a null on just one side counts as a
        // change and null on both sides does not.
        if ((oldIndvCargo.getMidName() != null) && (newIndvCargo.getMidName() != null) &&
            !oldIndvCargo.getMidName().equals(newIndvCargo.getMidName())) {
            return true;
        }

        if (((oldIndvCargo.getMidName() == null) && (newIndvCargo.getMidName() != null)) ||
            ((oldIndvCargo.getMidName() != null) && (newIndvCargo.getMidName() == null))) {
            return true;
        }

        if ((oldIndvCargo.getSufxName() != null) && (newIndvCargo.getSufxName() != null) &&
            !oldIndvCargo.getSufxName().equals(newIndvCargo.getSufxName())) {
            return true;
        }

        if (((oldIndvCargo.getSufxName() == null) && (newIndvCargo.getSufxName() != null)) ||
            ((oldIndvCargo.getSufxName() != null) && (newIndvCargo.getSufxName() == null))) {
            return true;
        }

        return false;
    }

    /**
     * This uses the same one-sided null rule as the first-name check in isNameChanged.
     */
    private boolean isFirstNameChanged(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo) {

        if ((oldIndvCargo.getFirstName() != null) &&
            !oldIndvCargo.getFirstName().equals(newIndvCargo.getFirstName())) {
            return true;
        }
        return false;

    }

    /**
     * This uses the same one-sided null rule as the last-name check in isNameChanged.
     */
    private boolean isLastNameChanged(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo) {

        if ((oldIndvCargo.getLastName() != null) &&
            !oldIndvCargo.getLastName().equals(newIndvCargo.getLastName())) {
            return true;
        }
        return false;
    }

    /**
     * This function fires the 'ALI50' trigger
     * when there is a change in the SSCN (TYPE_CD = 'SS') or RRN (TYPE_CD = 'RR') records.
     * @param oldSscnColl
     * @param newSscnColl
     * @param pageID
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    @Override
    public void sscnTrigger(DcIndvSscnCollection oldSscnColl, DcIndvSscnCollection newSscnColl,
                            String pageID)
        throws ApplicationException, FrameworkException, Exception {

        DcIndvSscnCargo oldCargo = new DcIndvSscnCargo();
        DcIndvSscnCargo newCargo = new DcIndvSscnCargo();
        // The sizes are read once, and both passes below rely on them.
        int newSize = newSscnColl.size();
        int oldSize = oldSscnColl.size();

        boolean triggerALI50 = false;

        boolean ifSSCNExistsOld = false;
        boolean ifSSCNExistsNew = false;

        boolean ifRRNExistsOld = false;
        boolean ifRRNExistsNew = false;

        try {


            /*This trigger will fire when one record exists and another doesn't exist and vice versa */

            if ((oldSize == 0) && (newSize > 0)) {
                triggerALI50 = true;
            }

            // This fires whenever the new collection is empty, including when the old one was
            // empty too. With zero new rows the loop below never runs, so the old existence flags
            // stay false and this is the only thing that fires.
            if (newSize == 0) {
                triggerALI50 = true;
            }

            String newTypeCd = null;
            String oldTypeCd = null;

            //Check for SSCN

            loop1:
            for (int i = 0; i < newSize; i++) {
                newCargo = newSscnColl.getResults(i);
                newTypeCd = newCargo.getTypeCd();

                // Only rows with void switch 'N' count as an existing RRN or SSCN. For example,
                // old has an active SS row and new has the same row voided, which fires through
                // the presence check below.
                if ((newTypeCd != null) && newTypeCd.equals("RR") && (newCargo.getVoidSw() == 'N')) {
                    ifRRNExistsNew = true;
                }

                if ((newTypeCd != null) && newTypeCd.equals("SS") && (newCargo.getVoidSw() == 'N')) {
                    ifSSCNExistsNew = true;
                }
                
                for (int j = 0; j < oldSize; j++) {
                    oldCargo = oldSscnColl.getResults(j);
                    oldTypeCd = oldCargo.getTypeCd();
                
                    if ((oldTypeCd != null) && oldTypeCd.equals("RR") && (oldCargo.getVoidSw() == 'N')) {
                        ifRRNExistsOld = true;
                    }

                    if ((oldTypeCd != null) && oldTypeCd.equals("SS") && (oldCargo.getVoidSw() == 'N')) {
                        ifSSCNExistsOld = true;
                    }

                    // Any new SS row is compared with every old SS row, void or not, so with
                    // several SS rows any pair of differing numbers fires. A null new number is
                    // skipped, but a null old number against a non-null new one counts as a
                    // change.
                    if ((newTypeCd != null) && (oldTypeCd != null) && oldTypeCd.equals(newTypeCd) &&
                        newTypeCd.equals("SS") && (newCargo.getSscn() != null) &&
                        !newCargo.getSscn().equals(oldCargo.getSscn())) {
                        triggerALI50 = true;
                        break loop1;
                    }
                }
            } //end i
            
            // Each of these two checks fires when an active SSCN appears or disappears between old
            // and new.
            if(ifSSCNExistsOld && !ifSSCNExistsNew) {
                triggerALI50 = true;
            }
            if(!ifSSCNExistsOld && ifSSCNExistsNew) {
                triggerALI50 = true;
            }

            //Check For RRN
            // Fire when an RRN existed before and neither an RRN nor an SSCN exists now
            if(ifRRNExistsOld && !ifRRNExistsNew && !ifSSCNExistsOld && !ifSSCNExistsNew) {
                triggerALI50 = true;
            }
            
            // When only RRNs exist, old and new, fire if an RRN number changed
            if(ifRRNExistsOld && ifRRNExistsNew && !ifSSCNExistsOld && !ifSSCNExistsNew) {
                loop3:for (int i = 0; i < newSize; i++) {
                    newCargo = newSscnColl.getResults(i);
                    newTypeCd = newCargo.getTypeCd();                                   
                    for (int j = 0; j < oldSize; j++) {
                        oldCargo = oldSscnColl.getResults(j);
                        oldTypeCd = oldCargo.getTypeCd();
                        
                        if ((newTypeCd != null) && (oldTypeCd != null) && oldTypeCd.equals(newTypeCd) &&
                            newTypeCd.equals("RR") && (newCargo.getSscn() != null) &&
                            !newCargo.getSscn().equals(oldCargo.getSscn())) {
                            triggerALI50 = true;
                            break loop3;
                        }
                    } 
               }             
            }
            
            // oldCargo and newCargo still hold the last rows the loops visited, or the empty
            // cargos built at the start if a loop never ran. The old row's individual id is
            // preferred and the new row's id is the fallback. If neither id is non-zero, no
            // trigger is sent even though the flag is set.
            if (triggerALI50) {
                log(7, "triggerALI50");
                if (oldCargo != null && oldCargo.getIndvId() != 0) {
                    log(7, "oldCargo.getIndvId()" + oldCargo.getIndvId());
                    DcCommonBO.sendDemographicsTrigger(oldCargo.getIndvId(), pageID, "ALI50");
                } else if (newCargo != null && newCargo.getIndvId() != 0) {
                    log(7, "newCargo.getIndvId()" + newCargo.getIndvId());
                    DcCommonBO.sendDemographicsTrigger(newCargo.getIndvId(), pageID, "ALI50");
                }

            }

            } catch (Exception e) {
                throw e;
            }
        }


        private void updateMCI(DcIndvCargo dcIndvCargo, IndividualCargo individualCargo, String isIndvUpdate,
                                String isAliasUpdate, String isSSCNUpdate, String userId) throws ApplicationException,
                                                                                                 GenericValidationException,
                                                                                                 FrameworkException,
                                                                                                 Exception {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // One timestamp is taken per call and shared by every row this call stamps.
            Timestamp todayDate = date.getTimestamp();
            int aliasCollectionSize = 0;
            int oldAliasLen = 0;
              /* get Cargo from DC Modification */
            if ((null != dcIndvCargo) && (dcIndvCargo.getIndvId() != 0) &&
                (dcIndvCargo.getFileClearanceSw() == 'Y')) {
                /* Individual start */

                DcIndvCollection cvMciIndvColl = new DcIndvCollection();
                DcIndvCargo cvMciCargo = new DcIndvCargo();
                DcIndvCargo cvMciUpdate = null;
                DcIndvCollection cvMciColl = new DcIndvCollection();
                DcIndvCargo[] cvCargos = null;
                
              
                cvMciCargo.setIndvId(dcIndvCargo.getIndvId());
                cvMciColl.setCargo(cvMciCargo);
                cvCargos = (DcIndvCargo[])cvMciColl.select("findByIndvId");

                // Only the first row found is used, and only when isIndvUpdate is exactly "Y". The
                // incoming values overwrite the stored ones, and the individual is marked active
                // again with 'N'.
                if ((cvCargos.length > 0) && (cvCargos[0] != null) && (isIndvUpdate != null) &&
                    isIndvUpdate.equals("Y")) {
                    cvMciUpdate = cvCargos[0];
                    cvMciUpdate.setUpdateUserId(dcIndvCargo.getUpdateUserId());
                    cvMciUpdate.setUpdateDt(todayDate);
                    cvMciUpdate.setFirstName(dcIndvCargo.getFirstName());
                    cvMciUpdate.setLastName(dcIndvCargo.getLastName());
                    cvMciUpdate.setMidName(dcIndvCargo.getMidName());
                    cvMciUpdate.setSufxName(dcIndvCargo.getSufxName());
                    cvMciUpdate.setGenderCd(dcIndvCargo.getGenderCd());
                    cvMciUpdate.setDobDt(dcIndvCargo.getDobDt());
                    cvMciUpdate.setSsn(dcIndvCargo.getSsn());
                    cvMciUpdate.setRaceCd(dcIndvCargo.getRaceCd());
                    cvMciUpdate.setEthnicityCd(dcIndvCargo.getEthnicityCd());
                    cvMciUpdate.setDobVrfCd(dcIndvCargo.getDobVrfCd());
                    cvMciUpdate.setSsaValidationSw(dcIndvCargo.getSsaValidationSw());
                    cvMciUpdate.setDeathDt(dcIndvCargo.getDeathDt());
                    cvMciUpdate.setDeceasedDtVrfCd(dcIndvCargo.getDeceasedDtVrfCd());
                    cvMciUpdate.setInactiveInd('N');
                    cvMciIndvColl.setCargo(cvMciUpdate);
                    cvMciIndvColl.update(cvMciIndvColl);
                    log(7, "Indv Cargo for Update : " + cvMciUpdate);
                } /* Individual End */

                long newIndvId = dcIndvCargo.getIndvId();

               /* Alias start */
                DcAliasCollection aliasCollection = individualCargo.getDcAliasCollection();
                DcAliasCargo aliasCargo = null;


                if ((isAliasUpdate != null) && isAliasUpdate.equals("Y")) {
                    DcAliasCollection cvMciAliasInsertColl = new DcAliasCollection();
                    DcAliasCollection cvMciAliasUpdateColl = new DcAliasCollection();
                    DcAliasCargo cvMciAliasCargo = new DcAliasCargo();
                    DcAliasCargo cvMciAliasUpdate = null;

                    DcAliasCargo cvMciAliasInsert = null;
                    DcAliasCollection cvMciAliasColl = new DcAliasCollection();
                    DcAliasCargo[] cvAliasCargos = null;
                    cvMciAliasCargo.setIndvId(newIndvId);

                    cvMciAliasColl.setCargo(cvMciAliasCargo);
                    cvAliasCargos =
                            (DcAliasCargo[])cvMciAliasColl.select("findByIndvId");

                        oldAliasLen = cvAliasCargos.length;

                        boolean oldInNew = true;
                        DcAliasCargo duplicateMCICargo = null;
                        DcAliasCargo duplicateDCCargo = null;
                        /* checking all Old Values in New Values */
                        for (int j = 0; j < oldAliasLen; j++) {
                            // An old alias is kept only if some non-void incoming alias matches it
                            // on first, middle, last and suffix names through dataChanged.
                            // Otherwise it is stamped and its void switch set to 'Y'.
                            oldInNew = false;

                            // When the incoming alias collection is null or empty, the size stays
                            // 0, so every stored alias ends up voided.
                            if ((aliasCollection != null) && (aliasCollection.size() > 0)) {
                                aliasCollectionSize = aliasCollection.size();
                            }
                            for (int k = 0; k < aliasCollectionSize; k++) {
                                  /* Loading reactive duplicates */
                                duplicateMCICargo = new DcAliasCargo();
                                duplicateMCICargo.setFirstName(cvAliasCargos[j].getFirstName());
                                duplicateMCICargo.setSufxName(cvAliasCargos[j].getSufxName());
                                duplicateMCICargo.setMidName(cvAliasCargos[j].getMidName());
                                duplicateMCICargo.setLastName(cvAliasCargos[j].getLastName());
                                /* getting old and new data matches*/
                                duplicateDCCargo = new DcAliasCargo();
                                duplicateDCCargo.setFirstName(((DcAliasCargo)aliasCollection.get(k)).getFirstName());
                                duplicateDCCargo.setSufxName(((DcAliasCargo)aliasCollection.get(k)).getSufxName());
                                duplicateDCCargo.setMidName(((DcAliasCargo)aliasCollection.get(k)).getMidName());
                                duplicateDCCargo.setLastName(((DcAliasCargo)aliasCollection.get(k)).getLastName());
                                /* getting old and new data mismatches */
                                if (duplicateDCCargo.dataChanged(duplicateMCICargo) ||
                                    (((DcAliasCargo)aliasCollection.get(k)).getVoidSw() == 'Y')) {
                                    continue;
                                } else {

                                    oldInNew = true;
                                    break;
                                }
                            }

                        if (!oldInNew) {
                            cvMciAliasUpdateColl = new DcAliasCollection();
                            cvMciAliasUpdate = cvAliasCargos[j];
                            cvMciAliasUpdate.setUpdateDt(todayDate);
                            cvMciAliasUpdate.setVoidSw('Y');
                            cvMciAliasUpdate.setUpdateUserId(userId);
                            cvMciAliasUpdateColl.add(cvMciAliasUpdate);
                            cvMciAliasUpdateColl.update(cvMciAliasUpdateColl);

                        }
                    }
                        if ((aliasCollection != null) && (aliasCollection.size() > 0)) {
                            aliasCollectionSize = aliasCollection.size();
                        }
                        boolean newInOld = true;
                        // In this direction the void switch of the incoming alias is not
                        // consulted. An incoming alias with no name match among the stored ones
                        // gets an insert cargo whether or not it is voided.
                        for (int j1 = 0; j1 < aliasCollectionSize; j1++) {
                            newInOld = false;

                            for (int k = 0; k < oldAliasLen; k++) {
                               /* Loading reactive duplicates */
                                duplicateMCICargo = new DcAliasCargo();
                                duplicateMCICargo.setFirstName(cvAliasCargos[k].getFirstName());
                                duplicateMCICargo.setSufxName(cvAliasCargos[k].getSufxName());
                                duplicateMCICargo.setMidName(cvAliasCargos[k].getMidName());
                                duplicateMCICargo.setLastName(cvAliasCargos[k].getLastName());
                                /* getting old and new data matches*/
                                duplicateDCCargo = new DcAliasCargo();
                                duplicateDCCargo.setFirstName(((DcAliasCargo)aliasCollection.get(j1)).getFirstName());
                                duplicateDCCargo.setSufxName(((DcAliasCargo)aliasCollection.get(j1)).getSufxName());
                                duplicateDCCargo.setMidName(((DcAliasCargo)aliasCollection.get(j1)).getMidName());
                                duplicateDCCargo.setLastName(((DcAliasCargo)aliasCollection.get(j1)).getLastName());
                                /* getting old and new data mismatches */
                                if (duplicateDCCargo.dataChanged(duplicateMCICargo)) {
                                    continue;
                                } else {

                                    newInOld = true;
                                    break;
                                }
                            }

                            if (!newInOld) {
                                aliasCargo = (DcAliasCargo)aliasCollection.get(j1);
                                cvMciAliasInsert = new DcAliasCargo();
                                cvMciAliasInsertColl = new DcAliasCollection();
                                cvMciAliasInsert.setIndvId(newIndvId);
                                // The new alias keeps the create date and create user of the
                                // incoming alias but takes the current individual id.
                                cvMciAliasInsert.setCreateDt(aliasCargo.getCreateDt());
                                cvMciAliasInsert.setCreateUserId(aliasCargo.getCreateUserId());
                                cvMciAliasInsert.setFirstName(aliasCargo.getFirstName());
                                cvMciAliasInsert.setLastName(aliasCargo.getLastName());
                                cvMciAliasInsert.setMidName(aliasCargo.getMidName());
                                cvMciAliasInsert.setSufxName(aliasCargo.getSufxName());
                                cvMciAliasInsertColl.add(cvMciAliasInsert);
                                cvMciAliasInsertColl.update(cvMciAliasInsertColl);

                        }

                    }

                } /* Aliases End  */

            }


        }


    private void updateDcCaseProfile(Map request, long newIndvId) throws ApplicationException,
                                                                             FrameworkException,
                                                                             Exception {
        // The request must hold a Long under "CASE_NUMBER"; any other type fails the cast with
        // ClassCastException.
        Long caseNum = (Long)request.get("CASE_NUMBER");
        VDcCaseIndvDetailsCollection caseIndvsColl = getNewIndvList(caseNum);
        DcCaseProfileBO caseProfileBO = new DcCaseProfileBO();
        VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
        // Only the individual id is set on the added entry. It is appended to the case's list
        // before the profile update.
        cargo.setT1IndvId(newIndvId);
        caseIndvsColl.add(cargo);
        caseProfileBO.updateForInitiateInterview(caseNum, caseIndvsColl);
    }


/** 
 * removeIndvFromAR
 * 
 * Purpose: <p>Remove Individual from AR by voiding its application records</p>
 * 
 * @param caseIndvCargo -- DcCaseIndividualCargo
 * @param userId -- userId 
 * @exception ApplicationException
 * @exception FrameworkException
 * @exception Exception
 */
private void removeIndvFromAR(DcCaseIndividualCargo caseIndvCargo,String userId)
throws ApplicationException, FrameworkException,Exception{
	if(caseIndvCargo != null){
		long caseNum = caseIndvCargo.getCaseNum();
		long indvId = caseIndvCargo.getIndvId();
		String dcCaseNum = caseNum+"";
		// The application number is "T" plus the case number without its first digit, e.g. case
		// 512345 gives "T12345". The case number needs at least one digit.
		String appNum = "T"+dcCaseNum.substring(1,dcCaseNum.length());
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
 		Timestamp todayDate = date.getTimestamp() ;
 		
 		/*Get the ArAppIndv Cargo*/
 		ArAppIndvCargo arIndvCargo= new ArAppIndvCargo();
		ArAppIndvCollection arIndvColl= new ArAppIndvCollection();
		ArAppIndvCollection arIndvCollUpdate= new ArAppIndvCollection();
		arIndvCargo.setAppNum(appNum);
		arIndvCargo.setIndvId(indvId);
		Object[] params = { arIndvCargo };
		// Only the first matching individual row is voided, even if the query returns more than
		// one.
		ArAppIndvCargo[] arIndvCargoArray = (ArAppIndvCargo[])arIndvColl.select("findByAppNumIndvId", params);
		if(arIndvCargoArray != null && arIndvCargoArray.length > 0){
			// Rows are voided rather than deleted, and are stamped with today's date and the given
			// user.
			arIndvCargoArray[0].setVoidSw('Y');
			arIndvCargoArray[0].setUpdateDt(todayDate);
			arIndvCargoArray[0].setUpdateUserId(userId);
			arIndvCollUpdate.add(arIndvCargoArray[0]);
			arIndvCollUpdate.update(arIndvCollUpdate);
		}

		ArAppProgramIndvCargo arProgIndvCargo= new ArAppProgramIndvCargo();
		ArAppProgramIndvCollection arProgIndvColl= new ArAppProgramIndvCollection();
		ArAppProgramIndvCollection arProgIndvCollUpdate= new ArAppProgramIndvCollection();
		arProgIndvCargo.setAppNum(appNum);
		arProgIndvCargo.setIndvId(indvId);
		// void all Program Indv
		Object[] paramsIndv = { arProgIndvCargo };
		// Every program row returned is voided, and all of them are sent in one update call.
		ArAppProgramIndvCargo[] arProgIndvCargoArray = (ArAppProgramIndvCargo[])arProgIndvColl.select("findByIndvId", paramsIndv);
		if(arProgIndvCargoArray != null && arProgIndvCargoArray.length > 0){
			for(int i=0;i<arProgIndvCargoArray.length;i++){
				arProgIndvCargoArray[i].setVoidSw('Y');
				arProgIndvCargoArray[i].setUpdateDt(todayDate);
				arProgIndvCargoArray[i].setUpdateUserId(userId);
				arProgIndvCollUpdate.add(arProgIndvCargoArray[i]);
			}
			arProgIndvCollUpdate.update(arProgIndvCollUpdate);
		}
	}
	
   }

	/**
	 * Returns true only when a death date or a deceased verification code is newly set: present on
	 * a new record, or null before and set now. newCargo must not be null.
	 */
	public boolean isIndividualDeceased(DcIndvCargo newCargo, DcIndvCargo oldCargo) throws Exception{
		ArrayList errorList = new ArrayList();
		ArrayList placeValues = new ArrayList();
		boolean indvDeceased = false;
		log(7, "indvDeceased1 " + indvDeceased);
		try {
			
			if(oldCargo == null){//THIS IS A NEW DcIndividual
					//Either Death Date, or Individual Deceased Verification Status
					//has been set. 
					if(newCargo.getDeathDt() != null || newCargo.getDeceasedDtVrfCd() != null)
					{
						indvDeceased = true;
					}
			} else {
				log(7, "indvDeceased2 " + indvDeceased);
				log(7, "newCargo " + newCargo);
				log(7, "oldCargo " + oldCargo);
				
				//An existing death date cannot be changed to a different date
				if(oldCargo.getDeathDt() != null && newCargo.getDeathDt() != null
						&& !oldCargo.getDeathDt().equals(newCargo.getDeathDt()))
				{
					log(7, "Changing Deceased Date");
					errorList.add("20715");
					throw new GenericValidationException(errorList,placeValues);
				}
				// && binds tighter than ||, so either newly set field on its own is enough.
				if(oldCargo.getDeathDt() == null && newCargo.getDeathDt() != null ||
						oldCargo.getDeceasedDtVrfCd() == null && newCargo.getDeceasedDtVrfCd() != null)
				{
					indvDeceased = true;
				}
			}
			log(7, "indvDeceased3 " + indvDeceased);
			return indvDeceased;
		} catch( Exception e ) {
			throw e;
		} 
	}
	/*
	 * The 'HOH' cannot be marked as deceased while the case has other members
	 * and the head-of-household cases in mode TN still have individuals.
	 */
	public void deceasedHOHCheck(VDcCaseIndvDetailsCollection collect, DcIndvCargo newCargo, DcIndvCargo oldCargo) throws Exception{
		ArrayList errorList = new ArrayList();
		ArrayList placeValues = new ArrayList();
		DcHeadOfHouseholdCargo [] headofHouseholdResults = null;
		DcHeadOfHouseholdCargo headofHouseholdCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection headofHouseholdCollection = new DcHeadOfHouseholdCollection();
		int size = collect.size();
			try {
				boolean individualDeceased = false;
				if(newCargo != null && newCargo.getDeathDt() != null){
					individualDeceased = true;
				}
				// With no death date on the new cargo nothing is checked. A null newCargo also
				// ends the check here.
				if(individualDeceased == false){
					return;
				}
				//First check to see if this is an HoH, if it is, not allowed to set date of death
				if ( size > 1 ) {
					headofHouseholdCargo.setIndvId(newCargo.getIndvId());
					headofHouseholdCollection.setCargo(headofHouseholdCargo);
					headofHouseholdResults = (DcHeadOfHouseholdCargo []) headofHouseholdCollection.select("findByIndvId");
					if(headofHouseholdResults != null)
					{
					    log(7, "headofHouseholdResults.length " + headofHouseholdResults.length);
					}
					
					/*
					 * 2.  Then find the head-of-household cases in mode TN
					 */
					DcCasesCollection dcCasesColl = null;
					DcCasesCargo [] cargoArr = null;
					long [] caseNumList = null;
					Object [] methodArgs = null;
					// With no head-of-household rows, cargoArr stays null and the later steps find
					// nothing.
					if(headofHouseholdResults != null && headofHouseholdResults.length > 0){
						caseNumList = new long[headofHouseholdResults.length];
						for(int i = 0; i < caseNumList.length; i++){
							caseNumList[i] = headofHouseholdResults[i].getCaseNum();
						}
						if(caseNumList != null && caseNumList.length > 0){
							methodArgs = new Object[2];
							methodArgs[0] = caseNumList;
							methodArgs[1] = "TN";
							dcCasesColl = new DcCasesCollection();
							Debug.println("Before calling findByCaseNumsAndMode from DcCaseIndvBO");
							cargoArr = (DcCasesCargo[])dcCasesColl.select("findByCaseNumsAndMode",methodArgs);
							dcCasesColl.clear();
							if(cargoArr != null){
								log(7, "DcCases---cargoArr.length " + cargoArr.length);
								Debug.println("After calling findByCaseNumsAndMode from DcCaseIndvBO"+cargoArr.length);
							}
						}
					}
					caseNumList = null;
					methodArgs = null;
					/*
					 * 3.  Then check to see if those cases have individuals. If they have, then not allowed
					 */
					DcCaseIndividualCollection caseIndividualColl = null;
					DcCaseIndividualCargo [] caseIndvCargoResults = null;
					// Only cases in mode TN are passed to the individual lookup.
					if(cargoArr != null && cargoArr.length > 0){
						caseNumList = new long[cargoArr.length];
						for(int i = 0; i < cargoArr.length; i++){
							caseNumList[i] = cargoArr[i].getCaseNum();
						}
						if(caseNumList != null && caseNumList.length > 0){
							methodArgs = new Object[1];
							methodArgs[0] = caseNumList;
							caseIndividualColl = new DcCaseIndividualCollection();
							if(cargoArr != null){
								Debug.println("Before calling findByCaseNums from DcCaseIndvBO"+cargoArr.length);
							}
							caseIndvCargoResults = (DcCaseIndividualCargo[])caseIndividualColl.select("findByCaseNums",methodArgs);
							caseIndividualColl.clear();
						}
					}
					
					if(caseIndvCargoResults != null)
					{
						log(7, "DcCaseIndividual---caseIndvCargoResults.length " + caseIndvCargoResults.length);						
					}
					
					caseNumList = null;
					methodArgs = null;
					StringBuffer hohErrCd = new StringBuffer();
					if(caseIndvCargoResults != null)
					{
						Debug.println("DcCaseIndividual---caseIndvCargoResults.length " + caseIndvCargoResults.length);	
					}
					if(caseIndvCargoResults != null && caseIndvCargoResults.length > 0)
					{
												
						
						// One case number is added for each returned individual row, so a case can
						// repeat, e.g. "1001,1001,1002". The joined text becomes the placeholder
						// value for the error.
						for(int i = 0; i < caseIndvCargoResults.length; i++){
							hohErrCd.append(caseIndvCargoResults[i].getCaseNum());
							if(i != caseIndvCargoResults.length - 1){
								hohErrCd.append(",");
							}
						}
						placeValues.add(hohErrCd.toString());
						log(7,"headofHouseholdResults in case  "+hohErrCd.toString());
						errorList.add("21220"); //Head of Household cannot be deceased.
						throw new GenericValidationException(errorList,placeValues);
					}						
					}
			} catch( Exception e ) {
				Debug.println(" Exception in deceasedHOHCheck -- DcCaseIndvBO  " + e.toString());
				throw e;
			}
	}
	
	public DcHeadOfHouseholdCargo[] findHoH(long caseNum)throws Exception {
		DcHeadOfHouseholdCargo [] headofHouseholdResults = null;
		DcHeadOfHouseholdCargo headofHouseholdCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection headofHouseholdCollection = new DcHeadOfHouseholdCollection();
			try {
					headofHouseholdCargo.setCaseNum(caseNum);
					headofHouseholdCollection.setCargo(headofHouseholdCargo);
					// Returns the head-of-household rows of the case. The length is logged before
					// the array is returned.
					headofHouseholdResults = (DcHeadOfHouseholdCargo []) headofHouseholdCollection.select("findByHoH");
					log(7, "headofHouseholdResults.length " + headofHouseholdResults.length);

			return headofHouseholdResults;
			} catch( Exception e ) {
				throw e;
			}
	}
	
	
	/**
	 * dataUpdated
	 * 
	 * Purpose: <p>Compares the cargo with its stored record.</p>
	 * 
	 * @param newCargo
	 * @return true if the data changed, false otherwise or on error
	 * 
	 */
	public boolean dataUpdated(DcIndvCargo newCargo) {
		DcIndvCollection collection = new DcIndvCollection();
		boolean updated = false;
		
		try {
			// The query runs on a clone, so newCargo itself is not handed to the collection.
			DcIndvCargo cargo = (DcIndvCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcIndvCargo [] cargoArray = 
				(DcIndvCargo[]) collection.select("findByPrimaryKey");
			// Any exception, including no stored row being found at index 0, is logged and returns
			// false instead of being thrown.
			updated = cargo.dataChanged( cargoArray[0] );
			
		} catch (Exception e) {
			log(7, "Exception: "+e.getMessage(),e);
			return false;
		}
		
		return updated;
	}
	private void updatePrimaryWageEarner(DcCaseIndividualCargo caseIndvCargo)throws ApplicationException, FrameworkException,Exception{
		long lCaseNum =0;
        long lIndvId =0;
        // Nothing is voided unless both the case number and the individual id are non-zero.
        if(caseIndvCargo.getCaseNum() !=0 && caseIndvCargo.getIndvId() !=0){
        	lCaseNum=caseIndvCargo.getCaseNum();                
        	lIndvId=caseIndvCargo.getIndvId();
        	log(7,"updatePrimaryWageEarner: lCaseNum$$$$$$$$$$$" + lCaseNum);
        	log(7,"updatePrimaryWageEarner: lIndvId$$$$$$$$$$$" + lIndvId);
        	
        	DcPrimaryWageEarnerCollection dcPrimaryWageEarnerColl = new DcPrimaryWageEarnerCollection();
        	DcPrimaryWageEarnerCargo dcPrimaryWageEarnerCargo = new DcPrimaryWageEarnerCargo();
           //get the Primary EARNER
        	dcPrimaryWageEarnerCargo.setCaseNum(lCaseNum);
        	dcPrimaryWageEarnerCargo.setIndvId(lIndvId);
        	dcPrimaryWageEarnerColl.setCargo(dcPrimaryWageEarnerCargo);
        	DcPrimaryWageEarnerCargo[] dcPrimaryWageEarnerCargoTemp =(DcPrimaryWageEarnerCargo[]) dcPrimaryWageEarnerColl.select("findByCaseNumberIndvId");
        	//now update the void sw to 'Y' for the case
             if(dcPrimaryWageEarnerCargoTemp != null && dcPrimaryWageEarnerCargoTemp.length > 0){
            	 log(7,"dcPrimaryWageEarnerCargoTemp LENGTH " + dcPrimaryWageEarnerCargoTemp.length);
              // Clearing first makes the update carry only the chosen row. Only the first match is
              // voided.
              dcPrimaryWageEarnerColl.clear();
             //get the current Cargo
             DcPrimaryWageEarnerCargo primaryWageEarnerCargoTemp=dcPrimaryWageEarnerCargoTemp[0];
             primaryWageEarnerCargoTemp.setVoidSw('Y');
             dcPrimaryWageEarnerColl.setCargo(primaryWageEarnerCargoTemp);
             dcPrimaryWageEarnerColl.update(dcPrimaryWageEarnerColl);
             }    
             
        }
	}
	
	
	
	/***
	 * checkBeginDateChange
	 * 
	 * Purpose:<p> This method is for checking the begin date change for the individual
	 * against the individual's eligibility payment begin dates.</p>
	 * @param caseIndvCargo
	 * @param beginDt
	 * @return
	 * @throws Exception
	 */
	public boolean checkBeginDateChange(DcCaseIndividualCargo caseIndvCargo,Timestamp beginDt)throws Exception{
		VEdEligibilityIndvCargo[] edgCargoArray = null;
		boolean returnval = false;
		try {
			log(7,"-----------Checking for eligibitly dates for Indv----------------");
	        VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection edgCollection = new VEdEligibilityIndvCollection();
            edgCargo.setIndvId(caseIndvCargo.getIndvId());
            edgCargo.setT1CaseNum(caseIndvCargo.getCaseNum());
            edgCargo.setPaymentBegDt(beginDt);
            edgCollection.setCargo(edgCargo);
            edgCargoArray = (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdCaseNumBegDt");
            
        } catch (Exception e) {
			log(7,"Exception in checkBeginDateChange() :: "+e.getMessage());
			throw e;
        }//end of catch
        // Each row overwrites the result, so the last row returned decides it. The result is true
        // when beginDt is on or before that row's payment begin date.
        if(edgCargoArray !=null && edgCargoArray.length > 0){
        	for(int k=0;k < edgCargoArray.length;k++){
        		if(!beginDt.after(edgCargoArray[k].getPaymentBegDt())){
        		      returnval=true;   
        		}//end of if
        		else {
        			returnval=false;
        		}
        	}//end of for loop
        }//end of edgCargoArray if 
        else {
        	// With no eligibility rows, any begin date is accepted.
        	returnval=true;
        }
        return returnval;
	}
	
	/***
	 * For HeadOfHousehold 
	 * @param appIndvMap
	 * @param appIndvColl
	 * @param user
	 * @param headHouseCollNew
	 * @throws Exception
	 */
	public void updateHeadofHousehold(ArDcAppCaseIndvCollection appIndvMap,ArDcAppCaseIndvCollection appIndvColl,String user,DcHeadOfHouseholdCollection  headHouseCollNew) throws Exception {
		log(7,"Inside HOH Method");
		DcHeadOfHouseholdCollection hohColl= new DcHeadOfHouseholdCollection();
		DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo [] hohCargos=null;
		log(7,"Inside Coll Size"+appIndvMap.size());
		// Only the first entry of each collection is used. Both must be non-empty.
		ArDcAppCaseIndvCargo appIndvCargoNew=appIndvMap.getResults(0);
		ArDcAppCaseIndvCargo appIndvCargoOld=appIndvColl.getResults(0);
		log(7,"Inside DcAppCargoNew" + appIndvCargoNew);
		log(7,"Inside DcAppCargoOld"+ appIndvCargoOld);
		log(7,"Inside HOH Switch"+appIndvCargoOld.getHeadOfHouseholdSw());
		log(7,"Inside HOH IndvId Old" + appIndvCargoOld.getIndvId());
		log(7,"Inside HOH IndvId New" + appIndvCargoNew.getIndvId());
		
		log(7,"Case Number is " + appIndvCargoOld.getCaseNum());
		hohCargo.setIndvId(appIndvCargoOld.getIndvId());
		hohColl.setCargo(hohCargo);
		// If the old individual heads a household, that row moves to the new individual. Only the
		// first row found is moved.
		hohCargos=(DcHeadOfHouseholdCargo[]) hohColl.select("findByIndvId");
		log(7,"HOHCargos"+hohCargos);
		if (hohCargos!=null && hohCargos.length>0){
			hohCargos[0].setIndvId(appIndvCargoNew.getIndvId());
			hohCargos[0].setUpdateUserId(user);
			// Emptying the collection first makes the update send only the edited row.
			hohColl.removeAll(hohColl);	
			log(7,"Before Update HOH");
			hohColl.setCargo(hohCargos[0]);
			hohColl.update(hohColl);
			log(7,"After Update HOH");
		}
		else{
          hohCargo.setCaseNum(appIndvCargoOld.getCaseNum());
          hohColl.setCargo(hohCargo);
          hohCargos=(DcHeadOfHouseholdCargo[]) hohColl.select("findByHoH");
          int len=0;
          if (hohCargos != null) {
        	  len = hohCargos.length;
          }
          // A new head of household is inserted only when the case has none and a collection was
          // supplied.
          if (len==0 && headHouseCollNew != null) {
        	  headHouseCollNew.insert(headHouseCollNew); 
          }
		}
	}
	
	/***
	 * checkHHstatusRecords
	 * Purpose:<p> This is checking data integrity by comparing the DcIndvHhStatus records of the case
	 * against the given case individuals, and returns the ids of the individuals that have no
	 * household status record.
	 * </p>
	 * @param coll
	 * @throws Exception
	 */
	 public List checkHHstatusRecords(ArDcAppCaseIndvCollection coll)throws Exception {
		 boolean indvDeceased = false;
			log(7, "indvDeceased1 " + indvDeceased);
		DcIndvHhStatusCargo hhStatusCargo = new DcIndvHhStatusCargo();
		DcIndvHhStatusCollection hhStatusColl = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo [] hhStatusResultCargos = null;
		ArrayList indvResults = new ArrayList();
		try {
		   if( coll != null && coll != null && coll.size() != 0 ) {
			   boolean foundMatch = false;
			   hhStatusCargo.setCaseNum(coll.getResults(0).getCaseNum());
			   hhStatusColl.setCargo(hhStatusCargo);
			   hhStatusResultCargos = (DcIndvHhStatusCargo[]) hhStatusColl.select("findByCaseNumber");
			   // Each individual is checked against every status row. foundMatch is reset after
			   // each individual.
			   for(int i=0;i<coll.size();i++) {
			   		for(int j=0;j<hhStatusResultCargos.length;j++) {
 		 				if( coll.getResults(i).getIndvId() == (hhStatusResultCargos[j]).getIndvId() ) {
							foundMatch = true;
   		 				}//end of if the indv was found so we know there are no problems for deciding to create a new DcIndvHhStatus rec
			   		}//end of for loop
				if( !foundMatch ) {
   				  indvResults.add (new Long( coll.getResults(i).getIndvId() ) );
				}//end of if loop
				// Without this reset, one match would hide every later individual that has no row.
				foundMatch = false;
				}//end of for loop
		   } else {
			   indvDeceased = true;
		   }
		   return indvResults;
		   } catch( Exception e ) {
		   	throw e;
		   }
	}
	 
	 /**
	  * A missing move-in date is filled from the effective begin date. When a move-in date already
	  * exists, both other branches clear the move-out date.
	  */
	 private DcIndvHhStatusCargo populateMoveInDt(DcIndvHhStatusCargo cargo) throws Exception {
	   	if (cargo !=null) {	
	   		Timestamp beginDt = cargo.getEffBeginDt();
	   		//the day before the begin date
	   		Timestamp testBeginDt = new Timestamp(beginDt.getTime());
	   	 	// Date.setDate normalises an out-of-range day, so day 1 minus one rolls back to the
	   	 	// last day of the previous month. getEffBeginDt must not be null.
	   	 	testBeginDt.setDate(beginDt.getDate()-1);
	   	 	if(cargo.getMovedInHouseholdEffDt()== null) {
	   	 		cargo.setMovedInHouseholdEffDt(cargo.getEffBeginDt());
	   	 	} else if (cargo.getMovedOutOfHouseholdEffDt() != null && cargo.getMovedOutOfHouseholdEffDt() == testBeginDt) {
	   	 		cargo.setMovedOutOfHouseholdEffDt(null);
	   	 	} else {
	   	 		cargo.setMovedOutOfHouseholdEffDt(null);
	   	 	}
	   	}
	   	return cargo;	   
	  }
	 /*** 
	  *  For an in-household record, the move in date should exist and
	  *  the move out date should be null.
	  * @param cargo
	  * @return 
	  */
	 public DcIndvHhStatusCargo setMoveInMoveOutDts(DcIndvHhStatusCargo cargo)throws Exception {
		 // Only in-household records, with switch 'Y', are changed. Their move-out date always
		 // ends up null.
		 if(cargo !=null && cargo.getInHouseholdSw() == 'Y') {
			 cargo = populateMoveInDt(cargo);
			 cargo.setMovedOutOfHouseholdEffDt(null);		 
		 }
		 return cargo;
	 }

    public DcIndvHhStatusCargo[] getPreviousRecord(String indivID, long CaseNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
    {
        Debug.println("Beginning of the method -" + "getPreviousRecord");
        // effBegDt must be in the yyyy-mm-dd hh:mm:ss[.f...] form Timestamp.valueOf accepts,
        // otherwise an IllegalArgumentException is thrown before any query runs.
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcIndvHhStatusCargo[] cargoArray = null;
        DcIndvHhStatusCollection collection = new DcIndvHhStatusCollection();
        try
        {
            // The query reads this list by position: individual id, effective begin, void switch,
            // case number, and optionally from and to dates. Changing the order breaks the query
            // binding.
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            effDates.add(new Long(CaseNum));
            // The record query is used only when no dates are given and the record is not being
            // voided. Any date, or a true void switch, switches to the date query.
            if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue()))
            {
               Debug.println("***** Print the Statement from -" + "getPreviousRecord()" + " Inside IF *****");
               Object[] methodArgs = new Object[1];
               methodArgs[0] = effDates;
               cargoArray = (DcIndvHhStatusCargo[])collection.select("findByPreviousRecord", methodArgs);
            }
            else
            {
               Debug.println("***** Print the Statement from -" + "getPreviousRecord()" + " Inside ELSE *****");
               // fromDate is appended even when null, but toDate only when present, so the date
               // query can receive five or six arguments.
               effDates.add(fromDate);
               if(toDate != null)
               effDates.add(toDate);
               Object[] methodArgs = new Object[1];
               methodArgs[0] = effDates;
               cargoArray = (DcIndvHhStatusCargo[])collection.select("findByPreviousDate", methodArgs);
            }
            // An empty result is reported as validation error 20503 rather than returned, so
            // callers never see an empty array.
            if(cargoArray == null || cargoArray.length < 1)
            {
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,tempPlaces);
            }
            return cargoArray;
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -" + "getPreviousRecord" + e.toString());
            throw e;
        }
        finally
        {
            effBeg = null;
            collection = null;
            Debug.println("End of the method -" + "getPreviousRecord");
        }
    }

    public boolean updateIndvHHStatus(DcIndvHhStatusCargo cargo, User user) throws Exception
    {
         try{
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp todayDate = date.getTimestamp();
            DcIndvHhStatusCollection updateColl = new DcIndvHhStatusCollection();
            // A null cargo skips the update but still returns true. A non-null cargo needs a
            // non-null user.
            if(cargo != null)
            {
                cargo.setUpdateUserId(user.getUserId());
                cargo.setUpdateDt(todayDate);
                updateColl.setCargo(cargo);
                updateColl.update(updateColl);
            }
            return true;
         }catch(Exception e)
         {
            throw e;
         }
    }

    public DcIndvHhStatusCargo[] getNextRecord(String indivID, long caseNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
    {
        Debug.println("Beginning of the method -" + "getNextRecord");
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcIndvHhStatusCargo[] cargoArray = null;
        DcIndvHhStatusCollection collection = new DcIndvHhStatusCollection();
        try
        {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            effDates.add(new Long(caseNum));
            // This uses the same argument order and branch rule as getPreviousRecord.
            if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue()))
            {
               Debug.println("***** Print the Statement from -" + "getNextRecord()" + " Inside IF *****");
               Object[] methodArgs = new Object[1];
               methodArgs[0] = effDates;
               cargoArray = (DcIndvHhStatusCargo[])collection.select("findByNextRecord", methodArgs);
            }
            else
            {
               Debug.println("***** Print the Statement from -" + "getNextRecord()" + " Inside IF *****");
               effDates.add(fromDate);
               if(toDate != null)
               effDates.add(toDate);
               Object[] methodArgs = new Object[1];
               methodArgs[0] = effDates;
               cargoArray = (DcIndvHhStatusCargo[])collection.select("findByNextDate", methodArgs);
            }
            // An empty result is reported as validation error 20504.
            if(cargoArray == null || cargoArray.length < 1)
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20504");
                throw new GenericValidationException(errorList,tempPlaces);
            }
            return cargoArray;
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -" + "getNextRecord" + e.toString());
            throw e;
        }
        finally
        {
            effBeg = null;
            collection = null;
            Debug.println("End of the method -" + "getNextRecord");
        }
    }

   public boolean validateHeadOfHouseHold(DcIndvHhStatusCargo cargo) throws Exception
    {
         boolean returnValue = true;
         DcHeadOfHouseholdCargo hohCargoResults[]=null;
         DcCaseIndvBO dcCaseIndvBO = new DcCaseIndvBO();
         try{
            hohCargoResults = dcCaseIndvBO.findHoH(cargo.getCaseNum());
            if (hohCargoResults != null)
            {
                int len = hohCargoResults.length;
                for (int i=0; i<len; i++ )
                {
                    // Invalid when the individual holds a head-of-household period still open on the effective begin date
                    if (cargo.getIndvId() == hohCargoResults[i].getIndvId())
                    {
                        // The three branches differ only in how the period's begin date compares
                        // with the effective begin date, so together they fail validation for any
                        // period of this individual that has no end date or ends on or after the
                        // effective begin date, whenever it began.
                        if (hohCargoResults[i].getHohBeginDt().before(cargo.getEffBeginDt()) && (hohCargoResults[i].getHohEndDt() == null || !(hohCargoResults[i].getHohEndDt().before(cargo.getEffBeginDt()))))
                        {
                            return false;
                        }
                        else if ((hohCargoResults[i].getHohBeginDt()).after(cargo.getEffBeginDt()) && ((hohCargoResults[i].getHohEndDt() == null) || !((hohCargoResults[i].getHohEndDt()).before(cargo.getEffBeginDt()))))
                        {
                           return false;
                        }
                        else if ((hohCargoResults[i].getHohBeginDt()).equals(cargo.getEffBeginDt()) && ((hohCargoResults[i].getHohEndDt() == null)|| !((hohCargoResults[i].getHohEndDt()).before(cargo.getEffBeginDt()))))
                        {
                           return false;
                        }
                    }
                }
            }
            return returnValue;
        }catch(Exception e)
        {
            throw e;
        }
    }

   public void updateHhStatusForEndDate(Map request, Timestamp newEffBeginDate) throws ApplicationException, FrameworkException, Exception{

   	   // The request must carry "deleteArDcAppCaseIndvColl", "voidRec" and "user". The case and
   	   // individual are taken from the first entry only, so an empty collection fails here.
   	   ArDcAppCaseIndvCollection arDcCaseIndvColl = (ArDcAppCaseIndvCollection)request.get("deleteArDcAppCaseIndvColl");
   	   String voidRec =(String) request.get("voidRec");

	   DcCaseIndividualCollection caseIndvColl = (DcCaseIndividualCollection)copyCollection(arDcCaseIndvColl, "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

	   FwCalendar calendar = FwCalendar.getInstance();
	   FwDate date = calendar.getDate();
	   Timestamp createDt  = date.getTimestamp();
	   User user = (User)request.get("user");

       DcIndvHhStatusCollection dcindvHhStatusColl = new DcIndvHhStatusCollection();
       DcIndvHhStatusCargo dcindvHhStatusCargo = new DcIndvHhStatusCargo();

       dcindvHhStatusCargo.setCaseNum(caseIndvColl.getResults(0).getCaseNum());
	   dcindvHhStatusCargo.setIndvId(caseIndvColl.getResults(0).getIndvId());
	   dcindvHhStatusColl.setCargo(dcindvHhStatusCargo);

	   DcIndvHhStatusCargo[] cargoArray = (DcIndvHhStatusCargo[])dcindvHhStatusColl.select("findByCaseNumIndvIdOpenRecord");

   	   DcIndvHhStatusCollection dcIndvHhStausCollUpdate = new DcIndvHhStatusCollection();
   	   DcIndvHhStatusCollection dcIndvHhStausCollDelete = new DcIndvHhStatusCollection();

	    if(cargoArray != null && cargoArray.length > 0){
			int dcCaseCargoLength = cargoArray.length;
		    for( int index = 0; index < dcCaseCargoLength; index++){
		    	// Only "Y" and "N" act. Any other voidRec value, or null, leaves every record
		    	// unchanged.
		    	if (voidRec !=  null && "Y".equals(voidRec)) {
					/*
					 * A voided member record voids its open household status
					 * records as well; they are marked void and deleted.
					 */
				cargoArray[index].setVoidSw('Y');
					cargoArray[index].setUpdateUserId(user.getUserId());
					cargoArray[index].setUpdateDt(createDt);
					dcIndvHhStausCollDelete.add(cargoArray[index]);
			} else if (voidRec != null && "N".equals(voidRec) && cargoArray[index].getInHouseholdSw() == 'Y') {
					cargoArray[index].setInHouseholdSw('N');
		             /* the move-out takes effect on the given new begin date */
		   cargoArray[index].setEffBeginDt(newEffBeginDate);
					cargoArray[index].setUpdateUserId(user.getUserId());
					cargoArray[index].setUpdateDt(createDt);

					// This runs after the household switch and begin date are changed, so it
					// receives the moved-out values.
					setMoveInMoveOutDts(cargoArray[index]);
					dcIndvHhStausCollUpdate.add(cargoArray[index]);
			}
	    }
	    // Updates and deletes are each sent once, after all records are gathered, and only when
	    // something was collected.
	    if (dcIndvHhStausCollUpdate != null && dcIndvHhStausCollUpdate.size() > 0)
		dcIndvHhStausCollUpdate.update(dcIndvHhStausCollUpdate);
	    if(dcIndvHhStausCollDelete != null && dcIndvHhStausCollDelete.size() > 0)
	   	dcIndvHhStausCollDelete.delete(dcIndvHhStausCollDelete);
     }
   }

    public boolean isOnlyIndvInCase(VDcCaseIndvDetailsCollection caseindvColl,long caseNum)throws Exception{
    	boolean returnVal = true;
		DcCaseIndividualCargo caseIndvCargo= new DcCaseIndividualCargo();
		DcCaseIndividualCollection caseIndvColl= new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] caseIndvCargos =null;
		try{
				/*Get the individuals on the given case*/
				caseIndvCargo.setCaseNum(caseNum);
				caseIndvColl.setCargo(caseIndvCargo);
				caseIndvCargos = (DcCaseIndividualCargo[])caseIndvColl.select("findByCaseNumber");
				/*Call the findBydeceasedIndvs query to find if these Individuals are deceased*/
	            Object[] parms = new Object[1];
				// Get the array of Individual IDs for the given case
				int size = caseIndvCargos.length;
				// The first pass counts members with no end date so the id array can be sized
				// exactly. The second pass fills it in the same order.
				int indvsSize = 0;
				for (int i=0; i<size; i++)
					if (caseIndvCargos != null && caseIndvCargos[i].getEffEndDt() == null)
						indvsSize++;
				Long[] indvIds = new Long[indvsSize];
				int dynamicSize = 0;
				for (int i=0; i<size; i++){
					if (caseIndvCargos != null && caseIndvCargos[i].getEffEndDt() == null){
						indvIds[dynamicSize] = new Long(caseIndvCargos[i].getIndvId());
						dynamicSize++;
					}
				}
				parms[0] = indvIds;
				DcIndvCollection deceasedColl = new DcIndvCollection();
				DcIndvCargo[] deceasedCargos = null;
				// The deceased query runs only when at least one open member exists. Otherwise the
				// method returns true.
				if (indvIds != null && indvIds.length > 0)
					deceasedCargos = (DcIndvCargo[])deceasedColl.select("findBydeceasedIndvs", parms);
				// The method returns false only when two or more deceased records come back. Zero
				// or one deceased member still gives true.
				if (deceasedCargos != null && deceasedCargos.length > 1)
					returnVal = false;
  				return returnVal;
  		  }catch(Exception e){
  			throw e;
  		  }
    }

  	public VDcCaseIndvDetailsCollection getIndvListForRequest(VDcCaseIndvDetailsCargo vdcCargo)throws Exception{

    		long caseNum = vdcCargo.getCaseNum();
    		log(7, "Case Number Received =" + caseNum);
    		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
    		DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    		long compareIndv = 0L;
    		VDcCaseIndvDetailsCargo returnCargo = null;
    		int size = 0;
    		ArrayList toBeSortedArray = new ArrayList();
    		ArrayList cargoList = new ArrayList();
    		try {
				VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
				caseIndvCargo.setCaseNum(caseNum);
				caseIndvCargo.setEffBeginDt(vdcCargo.getEffBeginDt());
				caseIndvCargo.setEffEndDt(vdcCargo.getEffEndDt());
				caseIndvCollection.setCargo(caseIndvCargo);
				VDcCaseIndvDetailsCargo[] caseIndvCargos = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByCaseNumberForRequest");
				log(7, "Inside getNewIndvList");
				Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
				int len = caseIndvCargos.length;
				for (int i=0; i<len; i++) {
	   					toBeSortedArray.add(caseIndvCargos[i]);
				}
	   			// Members are ordered by the age comparator before the head of household is moved.
	   			Collections.sort(toBeSortedArray, caseIndvAgeComparator);
	   			caseIndvCargos = null;
	   			caseIndvCargos = new VDcCaseIndvDetailsCargo[toBeSortedArray.size()];
	   			toBeSortedArray.toArray(caseIndvCargos);
	   			if(caseIndvCargos != null) {
	   				caseIndvCollection.setResults(caseIndvCargos);
					size = caseIndvCollection.size();
					// cargoList is a separate copy, so removing and reinserting entries below does
					// not shift the indexes used to walk the collection.
					cargoList.addAll(caseIndvCollection);
					headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
					// Move the head of household to the front of the age-sorted list
	   				for (int i = 0; i < size; i++) {
						returnCargo = caseIndvCollection.getResults(i);
						if (returnCargo != null && headOfHouseHoldArray != null && headOfHouseHoldArray.length > 0) {
							compareIndv = returnCargo.getT1IndvId();
							// Only the first head-of-household row is matched. Moving it to index
							// 0 keeps the age order of everyone else.
							if (compareIndv == headOfHouseHoldArray[0].getIndvId()) {
								log(7, "Inside getNewIndvList1");
								cargoList.remove(returnCargo);
								cargoList.add(0, returnCargo);
							}
						}
					}
					}
				// With no members, the collection keeps the empty sorted array set above.
				if (cargoList.size() != 0){
					VDcCaseIndvDetailsCargo[] tempArray = new VDcCaseIndvDetailsCargo[cargoList.size()];
					log(7, "The size after filtering Individuals is " + cargoList.size());
					tempArray = (VDcCaseIndvDetailsCargo[])cargoList.toArray(tempArray);
					caseIndvCollection.setResults(tempArray);
					log(7, "Inside getNewIndvList2");
				}else{
					log(7, "Inside getNewIndvList3");
				}

				log(7, "SIZE OF COLLECTION = " + caseIndvCollection.getResultsSize());
				log(7, "SIZE OF COLLECTION = " + caseIndvCollection.size());
				log(7, "Inside getNewIndvList4");
				return caseIndvCollection;
    		}catch (Exception e) {
    				log(7, "Exception occured in code for individual list" + e.getMessage());
					log(7, "Inside getNewIndvList5");
					log(7, "SIZE OF COLLECTION = " + caseIndvCollection.getResultsSize());
					log(7, "SIZE OF COLLECTION = " + caseIndvCollection.size());
					log(7, "Exception occured in code for individual list" );
					throw e;
    			}
    	}

    public DcIndvCargo[] getHistRecord(long indivID, String action , long histSeq) throws Exception
    {
        Debug.println("Beginning of the method -" + "getHistRecord");

        DcIndvCargo[] cargoArray = null;
        DcIndvCollection coll = new DcIndvCollection();
        try{
            // The query reads the individual id, action and history sequence in that order. No
            // match is returned as is, with no validation error.
            ArrayList argg = new ArrayList();
            argg.add(new Long(indivID));
            argg.add(action);
            argg.add(new Long(histSeq));
            Object[] methodArgs = new Object[1];
            methodArgs[0] = argg;
            cargoArray = (DcIndvCargo[])coll.select("findHistRecord",methodArgs);
            return cargoArray;
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -" + "getHistRecord" + e.toString());
            throw e;
        }
        finally
        {
            Debug.println("End of the method -" + "getHistRecord");
        }
    }

    public DcIndvCargo[] getAllRecord(long indivID) throws Exception
    {
        Debug.println("Beginning of the method -" + "getHistRecord");
        DcIndvCargo[] cargoArray = null;
        DcIndvCollection coll = new DcIndvCollection();
        try{
            DcIndvCargo indvCargo = new DcIndvCargo();
            indvCargo.setIndvId(indivID);
            coll.setCargo(indvCargo);
            cargoArray= (DcIndvCargo[])coll.select("findAllHist");
            return cargoArray;
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -" + "getHistRecord" + e.toString());
            throw e;
        }
        finally
        {
            Debug.println("End of the method -" + "getHistRecord");
        }
    }
    public Map createChangedSSCNMap(DcIndvSscnCollection dcIndvSscnCollection) throws Exception {
        HashMap returnMap = new HashMap();
        if ( dcIndvSscnCollection != null && dcIndvSscnCollection.size() > 0 ) {
            int dcIndvSscnCollectionSize = dcIndvSscnCollection.size();
            for ( int i = 0 ; i < dcIndvSscnCollectionSize ; i++ ) {
                // Each entry is cloned, and the clone is used as the query criteria in place of
                // the caller's cargo.
                DcIndvSscnCargo indvSscnCargo = (DcIndvSscnCargo) dcIndvSscnCollection.getResults(i).clone();
                // Only "SS" entries with a non-zero individual id and history sequence are
                // compared. A null type code throws here.
                if ((indvSscnCargo.getIndvId() != 0L) && indvSscnCargo.getTypeCd().equals("SS") && indvSscnCargo.getHistorySeq() != 0L) {
                    DcIndvSscnCollection dbIndvSscnColl = new DcIndvSscnCollection();
                    dbIndvSscnColl.setCargo(indvSscnCargo);
                    DcIndvSscnCargo[] dbIndvSscnCargoArray = (DcIndvSscnCargo[])dbIndvSscnColl.select("findByIndvIdHistorySeq");
                    if ((dbIndvSscnCargoArray != null) && dbIndvSscnCargoArray.length > 0) {
                        // Both values go through "" +, so a null number becomes the text "null"
                        // and is compared as such.
                        String newSSCN = ("" + indvSscnCargo.getSscn());
                        String oldSSCN = ("" + dbIndvSscnCargoArray[0].getSscn());
                        // The comparison ignores surrounding spaces and case, so "ab " and "AB"
                        // count as unchanged. Stored keys and values keep their untrimmed form.
                        if (!(oldSSCN.trim()).equalsIgnoreCase((newSSCN.trim()))) {
                            // The map goes from old number to new number. If two entries share an
                            // old number, the later one wins. A null or empty input gives an empty
                            // map.
                            returnMap.put(oldSSCN,newSSCN);
                        }
                    }
                }
            }
        }
        return returnMap;
    }

      /**
     * @param indvId
     * @param changedSSCNMap
     * @throws Exception
     */
    public void updateIndividualOtherSSCNs(long indvId, Map changedSSCNMap)
        throws Exception {
        try {
            if (changedSSCNMap != null && changedSSCNMap.size() > 0) {
                ArrayList oldSSCNList = new ArrayList();
                Iterator it = changedSSCNMap.keySet().iterator();
                while (it.hasNext()) {
                    String oldSSCNValue = it.next().toString().trim();
                    oldSSCNList.add(oldSSCNValue);
                }
                if (oldSSCNList.size() > 0) {
                    int tempSize = oldSSCNList.size();
                    String[] indvOldSSCNList = new String[tempSize];
                    for (int i=0; i<tempSize; i++) {
                        indvOldSSCNList[i] = oldSSCNList.get(i).toString();
                    }
                    Object[] methodArgs = new Object[2];
                    methodArgs[0] = new Long(indvId);
                    methodArgs[1] = indvOldSSCNList;
                    //DC_SSI table update
                    DcSsiCollection dcSsiColl = new DcSsiCollection();
                    DcSsiCargo [] dcSsiCargoArray = null;
                    dcSsiCargoArray =  (DcSsiCargo []) dcSsiColl.select("findByIndvIdClaimNums", methodArgs);
                    if (dcSsiCargoArray != null && dcSsiCargoArray.length > 0) {
                        DcSsiCollection updateDcSsiColl = new DcSsiCollection();
                        for (int i=0; i<dcSsiCargoArray.length; i++) {
                            String oldSscn = dcSsiCargoArray[i].getClaimNum()+"";
                            if (changedSSCNMap.containsKey(oldSscn.trim())) {
                                DcSsiCargo modifiedSsiCargo = (DcSsiCargo) dcSsiCargoArray[i].clone();
                                modifiedSsiCargo.setClaimNum(changedSSCNMap.get(oldSscn.trim()).toString());
                                updateDcSsiColl.add(modifiedSsiCargo);
                            }
                        }
                        if (updateDcSsiColl.size() > 0) {
                            Debug.println("Before calling update on DC_SSI for the individual::"
                                + indvId+"::");
                            updateDcSsiColl.update(updateDcSsiColl);
                            Debug.println("After calling update on DC_SSI for the individual::"
                                + indvId+"::");
                        }
                    }
                    //DC_MEDICARE_CLAIM table update
                    DcMedicareClaimCollection dcMedicareClaimColl = new DcMedicareClaimCollection();
                    DcMedicareClaimCargo [] dcMedicareClaimCargoArray = null;
                    dcMedicareClaimCargoArray = (DcMedicareClaimCargo []) dcMedicareClaimColl.
                        select("findByIndvIdClaimNums", methodArgs);
                    if (dcMedicareClaimCargoArray != null && dcMedicareClaimCargoArray.length > 0) {
                        DcMedicareClaimCollection updateDcMedicareClaimColl =
                            new DcMedicareClaimCollection();
                        for (int i=0; i<dcMedicareClaimCargoArray.length; i++) {
                            String oldSscn = dcMedicareClaimCargoArray[i].getMedicareClaimNum()+"";
                            if (changedSSCNMap.containsKey(oldSscn.trim())) {
                                DcMedicareClaimCargo modifiedMedicareClaimCargo =
                                    (DcMedicareClaimCargo) dcMedicareClaimCargoArray[i].clone();
                                modifiedMedicareClaimCargo.setMedicareClaimNum(
                                    changedSSCNMap.get(oldSscn.trim()).toString());
                                updateDcMedicareClaimColl.add(modifiedMedicareClaimCargo);
                            }
                        }
                        if (updateDcMedicareClaimColl.size() > 0) {
                            Debug.println("Before calling update on DC_MEDICARE_CLAIM for the individual::"
                                + indvId+"::");
                            updateDcMedicareClaimColl.update(updateDcMedicareClaimColl);
                            Debug.println("After calling update on DC_MEDICARE_CLAIM for the individual::"
                                + indvId+"::");
                        }
                    }
                    //DC_MEDICAL_DEDUCTIONS table change
                    DcMedicalDeductionsCollection dcMedicalDeductionsColl =
                        new DcMedicalDeductionsCollection();
                    DcMedicalDeductionsCargo [] dcMedicalDeductionsCargoArray = null;
                    dcMedicalDeductionsCargoArray = (DcMedicalDeductionsCargo[]) dcMedicalDeductionsColl.
                    select("findByIndvIdClaimNums", methodArgs);
                    if (dcMedicalDeductionsCargoArray !=null &&
                        dcMedicalDeductionsCargoArray.length > 0) {
                        DcMedicalDeductionsCollection updateDcMedicalDeductionsColl =
                            new DcMedicalDeductionsCollection();
                        for (int i=0; i<dcMedicalDeductionsCargoArray.length; i++) {
                            // placeholder key: no claim number field is read from the deduction record
                            String oldSscn = "";
                            if (changedSSCNMap.containsKey(oldSscn.trim())) {
                                DcMedicalDeductionsCargo modifiedMedicalDeductionsCargo =
                                    (DcMedicalDeductionsCargo) dcMedicalDeductionsCargoArray[i].clone();
                                updateDcMedicalDeductionsColl.add(modifiedMedicalDeductionsCargo);
                            }
                        }
                        if (updateDcMedicalDeductionsColl.size() > 0) {
                            Debug.println("Before calling update on DC_MEDICAL_DEDUCTIONS for the individual::"
                                + indvId+"::");
                            updateDcMedicalDeductionsColl.update(updateDcMedicalDeductionsColl);
                            Debug.println("After calling update on DC_MEDICAL_DEDUCTIONS for the individual::"
                                + indvId+"::");
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            Debug.println("Exception in the method updateIndividualOtherSSCNs!!" + e.getMessage());
            throw e;
        }
    }

     public boolean validateHeadOfHouseHoldReturnDate(DcIndvHhStatusCargo cargo)
        throws Exception
    {
        boolean isValidReturnDate = true;
        try
        {
            Debug.println("Begin method validateHeadOfHouseHoldReturnDate -- DcCaseIndvBO!!");
            // the individual is out of the household and intends to return
            if (cargo.getInHouseholdSw() == 'N' && cargo.getIntendsToReturnSw() != '\u0000' &&
                cargo.getIntendsToReturnSw() == 'Y')
            {
                // retrieve the individuals estimated return date
                Timestamp indvsEstimatedReturnDate = cargo.getEstimatedAbsentReturnDt();
                if (indvsEstimatedReturnDate != null)
                {
                    // truncate the time part so that only the dates are compared
                    indvsEstimatedReturnDate.setHours(0);
                    indvsEstimatedReturnDate.setMinutes(0);
                    indvsEstimatedReturnDate.setSeconds(0);
                    indvsEstimatedReturnDate.setNanos(0);
                    // retrieve the individuals case submission date
                    Timestamp indvsCSCDDate = cargo.getEffBeginDt();
                    // allow 30 days from the case submission date
                    indvsCSCDDate = ALSOPUtil.addDays(indvsCSCDDate, 30);
                    // truncate the time part so that only the dates are compared
                    indvsCSCDDate.setHours(0);
                    indvsCSCDDate.setMinutes(0);
                    indvsCSCDDate.setSeconds(0);
                    indvsCSCDDate.setNanos(0);
                    if ((indvsEstimatedReturnDate.after(indvsCSCDDate)) && isIndvHOH(cargo))
                    {
                        Debug.println("method validateHeadOfHouseHoldReturnDate -- validation failed !!");
                        isValidReturnDate = false;
                    }
                }
           }
        }
        catch (Exception e)
        {
            Debug.println("Exception in the method validateHeadOfHouseHoldStatus--DcCaseIndvBO!!" + e.getMessage());
            throw e;
        }
        return isValidReturnDate;
    }


    public boolean isIndvHOH(DcIndvHhStatusCargo cargo)
    throws Exception
    {
        try
        {
            Debug.println("Begin method isIndvHOH -- before finding HOH --DcCaseIndvBO!!");
            // retrieve the HOH information from the head_of_household table
            DcHeadOfHouseholdCargo[] hohCargoResults = findHoH(cargo.getCaseNum());
            if (hohCargoResults != null)
            {
                int len = hohCargoResults.length;
                for(int i = 0; i < len; i = i + 1)
                {
                    // if the individual is the head of household for a particular case
                    if (cargo.getIndvId() == hohCargoResults[i].getIndvId())
                    {
                        Debug.println("method isIndvHOH -- after finding HOH !!");
                        return(true);
                    }
                }
                return false;
            }
            return false;
        } catch(Exception e)
        {
            Debug.println("Exception in the method isIndvHOH--DcCaseIndvBO!!"+e.getMessage());
            throw e;
        }
    }

    /**
* This method inserts a BNEW trigger in the IN_TRIGGERS_TABLE and a Bendex request
* for the individual if none exists yet
*/

    public void insertInTrigger(long caseNum,long indvId,String userId)throws
            GenericRunTimeException,Exception
    {
        String triggerCd = "BNEW";
        String interfaceNameCd = "BNDX";

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();

        try
        {
            INTriggerBO inTriggerBO = new INTriggerBO();
            InTriggerTableCargo inCargo = new InTriggerTableCargo();

            inCargo.setTriggerCd(triggerCd);
            inCargo.setProcessFlag('N');
            inCargo.setIndvId(indvId);
            inCargo.setInterfaceNameCd(interfaceNameCd);
            inCargo.setCreateUserId(userId);

            inTriggerBO.createTrigger(inCargo);

            DcCaseProgramIndvCargo caseProgCargo = new DcCaseProgramIndvCargo();
            DcCaseProgramIndvCollection caseProgcoll = new DcCaseProgramIndvCollection();
            DcCaseProgramIndvCargo[] caseProgCargoArr = null;

            caseProgCargo.setCaseNum(caseNum);
            caseProgCargo.setIndvId(indvId);

            caseProgcoll.clear();
            caseProgcoll.setCargo(caseProgCargo);
            caseProgCargoArr = (DcCaseProgramIndvCargo[]) caseProgcoll.select("findByCaseNumIndvId");

            if(caseProgCargoArr != null)
            {
                InBendexRequestCargo bendexCargo = new InBendexRequestCargo();
                InBendexRequestCollection bendexColl = new InBendexRequestCollection();
                InBendexRequestCargo[] bendexCargoArray = null;

                for(int j=0;j<caseProgCargoArr.length;j++)
                {
                    caseProgCargo = caseProgCargoArr[j];

                    if(caseProgCargo.getProgCd().equalsIgnoreCase("TF") && (caseProgCargo.getAidRequestSw()== 'Y'))
                    {
                        bendexCargo.setTanfSw('Y');
                    }
                    if(caseProgCargo.getProgCd().equalsIgnoreCase("FS") && (caseProgCargo.getAidRequestSw()== 'Y'))
                    {
                        bendexCargo.setFsSw('Y');
                    }
                    if(caseProgCargo.getProgCd().equalsIgnoreCase("MA") && (caseProgCargo.getAidRequestSw()== 'Y'))
                    {
                        bendexCargo.setMaSw('Y');
                    }
                }

                if(bendexCargo.getTanfSw()=='\u0000')
                {
                    bendexCargo.setTanfSw('N');
                }
                if(bendexCargo.getFsSw()=='\u0000')
                {
                    bendexCargo.setFsSw('N');
                }
                if(bendexCargo.getMaSw()=='\u0000')
                {
                    bendexCargo.setMaSw('N');
                }
                bendexCargo.setIndvId(indvId);
                bendexCargo.setCreateUserId(userId);
                bendexCargo.setCreateDt(timeStamp);

                bendexColl.clear();
                bendexColl.setCargo(bendexCargo);

                bendexCargoArray = (InBendexRequestCargo[])bendexColl.select("findByIndvIdOrderbyUpdDt");

                if(bendexCargoArray.length==0)
                {
                    bendexColl.insert();
                }
            }
        }
        catch(INTriggerException e)
        {
            throw new GenericRunTimeException(e);

        }
        catch(Exception e)
        {
            throw e;
        }
    }



public void insertTrigger(long caseNum,long indvId,String userId)throws
        GenericRunTimeException,Exception
{
    String triggerCd = "BDEL";
    String interfaceNameCd = "BNDX";

    FwCalendar calendar = FwCalendar.getInstance();


    try
    {
        INTriggerBO inTriggerBO = new INTriggerBO();
        InTriggerTableCargo inCargo = new InTriggerTableCargo();

        inCargo.setTriggerCd(triggerCd);
        inCargo.setProcessFlag('N');
        inCargo.setIndvId(indvId);
        inCargo.setInterfaceNameCd(interfaceNameCd);
        inCargo.setCreateUserId(userId);
        //Do not set the timestamp in the InTriggerTable cargo

        inTriggerBO.createTrigger(inCargo);

    }
    catch(INTriggerException e)
    {
        throw new GenericRunTimeException(e);

    }

    catch(Exception e)
    {
        throw e;
    }

}

    /**
    * Insert in the in_trigger table, the trigger SIAUP - CSE Alias Update
    */
    private void insertCSEDAliasTrigger(long caseNum, long indvId, String user,
                                        long seqNum)
    throws Exception
    {
        DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
        DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
        DcAltIdentifierCargo[] altIdResults = null;

        altIdCargo.setIndvId(indvId);

        altIdColl.setCargo(altIdCargo);

        try
        {
            altIdResults = (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
        }
        catch (Exception e)
        {
            throw new RecoveryException(
                "***** Exception occurred while retrieving DcAltIdentifier record *****" +
                e.getMessage());
        }

        // no trigger is inserted when no alternate identifier is found
        if ((altIdResults != null) && (altIdResults.length > 0))
        {
            try
            {
                INTriggerBO inTriggerBO = new INTriggerBO();
                InTriggerTableCargo inCargo = new InTriggerTableCargo();

                inCargo.setTriggerCd("SIAUP");
                inCargo.setCaseNum(caseNum);
                inCargo.setIndvId(indvId);
                inCargo.setRefIndvId(altIdResults[0].getSearchsId());
                inCargo.setProcessFlag('N');
                inCargo.setInterfaceNameCd("CSED");
                inCargo.setCreateUserId(user);

                inTriggerBO.createTrigger(inCargo);
            }
            catch (INTriggerException e)
            {
                throw new GenericRunTimeException(e);
            }
        }
    }

    private void triggerNewIndvAlert(long newCaseNum, long existCaseNum, long indvId, String name, gov.lanvotro.nextgen.framework.util.User userInfo) throws GenericRunTimeException {
    	Timestamp alertDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
    	long empId = 0;
    	try{
    		MoEmployeeCasesCargo moEmpCargo = new MoEmployeeCasesCargo();
    		MoEmployeeCasesCollection moEmpColl = new MoEmployeeCasesCollection();
    		MoEmployeeCasesCargo[] moEmpCargoArray = null;
    		moEmpCargo.setCaseNum(existCaseNum);
    		
			moEmpColl.clear();
	    	moEmpColl.setCargo(moEmpCargo);
	    	moEmpCargoArray = (MoEmployeeCasesCargo[])moEmpColl.select("findByCaseNumber");
	    	if (moEmpCargoArray != null && moEmpCargoArray.length > 0) {
	    		empId = moEmpCargoArray[0].getEmpId();
	    		
	    		AlIAlerts alertObject = AlAlertManager.getInstance();
	        	HashMap hshParams = new HashMap();
	        	hshParams.put("CASE_NUM", new Long(existCaseNum));
	        	hshParams.put("INDV_ID", new Long(indvId));
	        	hshParams.put("ALERT_ID", new Long(Long.parseLong("73")));
	        	hshParams.put("CREATE_USER", userInfo.getUserId());
	        	hshParams.put("EMP_ID", new Long(empId));
	        	hshParams.put("CURRENT_DATE", alertDate);
	        	ArrayList placeValue = new ArrayList();
	        	placeValue.add(new Long(indvId));
	        	placeValue.add(new Long(newCaseNum));
	        	hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
	        	alertObject.generateAlert(hshParams);
	    	}
    	}
    	catch (Exception e) {
        	Debug.println("Exception while generating Alert '73' in DcCaseIndvBO");
        	throw new GenericRunTimeException("Exception while generating Alert in DcAlienSponsorSessionEJBBean:" + e.getMessage(), e);
        }
    }

    /**
     * This method sends an asynchronous SOLQ request for each individual in the list
     * that has an SSN and a date of birth
     *
     * @param individualCargosList
     *  list of IndividualCargo objects
     * @param caseNum
     *  case number set on each request
     * @param userInfo
     *  the requesting user, may be null
     * @return map with the individuals requested ("SSNIndvs") and not requested ("noSSNIndvs")
     * @throws Exception
     */
    public Map<String, Set> insertSOLQRequest(List individualCargosList, String caseNum, User userInfo)
    throws Exception {
        Map<String, Set> indvsMap = new HashMap<String, Set>();
        Set<Long> requestedIndvs = new HashSet<Long>();
        Set<Long> nonRequestedIndvs = new HashSet<Long>();
        String userId = null;
        String userRoles = null;
        if (userInfo != null) {
            userId = userInfo.getUserId();
            List roleList = new UserBO().getAppRoles(userId, userInfo.getLoggedInOffice());
            if(roleList!=null) {
                userRoles = roleList.toString();
            }
        }
        SolqRequestCargo solqRequestCargo = null;
        for (int i = 0; i < individualCargosList.size(); i++) {
            IndividualCargo individualCargo = (IndividualCargo)individualCargosList.get(i);
            DcIndvCargo dcIndvCargo = individualCargo.getDcIndvCargo();
            if (dcIndvCargo.getSsn() > 0 && dcIndvCargo.getDobDt() != null) {
                solqRequestCargo = new SolqRequestCargo();
                solqRequestCargo.setCaseNumbers(caseNum);
                solqRequestCargo.setDob(FWUtils.formatStringToTimestamp(dcIndvCargo.getDob()));
                solqRequestCargo.setFirstName(dcIndvCargo.getFirstName()!=null ? dcIndvCargo.getFirstName() : "");
                solqRequestCargo.setLastName(dcIndvCargo.getLastName());
                solqRequestCargo.setMiddleName(dcIndvCargo.getMidName()!=null ? dcIndvCargo.getMidName() : "");
                solqRequestCargo.setIndvId(dcIndvCargo.getIndvId());
                solqRequestCargo.setIndvStatus(String.valueOf(dcIndvCargo.getInactiveInd()));
                solqRequestCargo.setUserId(userId);
                solqRequestCargo.setUserRoles(userRoles);
                solqRequestCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
                InSolqRequestCustomCollection solqRequestCustomCollection = new InSolqRequestCustomCollection();
                solqRequestCustomCollection.add(solqRequestCargo);
                solqRequestCustomCollection.execute("WS", "callSOLQServiceAsync");
                requestedIndvs.add(dcIndvCargo.getIndvId());
            }
            else
                nonRequestedIndvs.add(dcIndvCargo.getIndvId());
        }
        indvsMap.put("SSNIndvs", requestedIndvs);
        indvsMap.put("noSSNIndvs", nonRequestedIndvs);
        return indvsMap;
    }

	/**
	 * Marks an individual inactive in the household after checking that the
	 * individual is not eligible in the current or a future month, is deceased
	 * or does not intend to return, has no client-verified records and that
	 * another individual requesting aid stays active in the case.
	 *
	 * @param user
	 * @param caseNumber
	 * @param request
	 * @throws Exception
	 * @throws GenericValidationException
	 */
	public void markInactiveIndividual(String user, long caseNumber,
			Map request) throws Exception,GenericValidationException {
		try {
			log(7, "Inside markInactiveIndividual");
			String checkIndvId = (String) request.get("inactiveIndvId");
			// Expects "inactiveIndvId" to hold a numeric String. A missing or non-numeric value
			// throws NumberFormatException before any check runs.
			long indvId = Long.parseLong(checkIndvId);
			// check if the individual is sw_eligible in an interim
			// eligibility for the current or a future month, stop the transaction
			DcIndvHhStatusCargo dcIndvHhCargo = new DcIndvHhStatusCargo();

			CvEdMciEdgIndividualCargo cvEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
			CvEdMciEdgIndividualCollection edMciEdgColl = new CvEdMciEdgIndividualCollection();
			// These lists are shared by every check. Each check throws at its first failure, so
			// they carry a single error code.
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			cvEdgIndividualCargo.setIndvId(indvId);
			cvEdgIndividualCargo.setCaseNum(caseNumber);
			edMciEdgColl.setCargo(cvEdgIndividualCargo);
			CvEdMciEdgIndividualCargo[] cvEdMciEdgCargos = (CvEdMciEdgIndividualCargo[]) edMciEdgColl
					.select("findIndvEligCurrOrFutureMonth");
			log(7, "CvEdMciEdgIndividualCargo="+cvEdMciEdgCargos);
			DcCommonBO dcComBo = new DcCommonBO();
			// Any row for a current or future month stops the removal with DC020. The message
			// names the individual.
			if(cvEdMciEdgCargos != null && cvEdMciEdgCargos.length > 0){
				errorList.add("DC020");
				String indvName = "'" + dcComBo.getName(indvId) + "'";
				places.add(indvName);
				throw new GenericValidationException(errorList, places);
			}

			//code to check if the indvidual is deceased or does not intend to return
			dcIndvHhCargo.setIndvId(indvId);
			dcIndvHhCargo.setCaseNum(caseNumber);

			DcIndvHhStatusCollection dcIndvHhColl = new DcIndvHhStatusCollection();
			dcIndvHhColl.setCargo(dcIndvHhCargo);
			DcIndvHhStatusCargo[] indvHhStatusCargos = (DcIndvHhStatusCargo[]) dcIndvHhColl.select("findByHouseholdSwIntendToReturnIndvCaseNum");
			log(7, "DcIndvHhStatusCargo="+indvHhStatusCargos);
			DcIndvCollection dcIndvColl = new DcIndvCollection();
			Object[] param = new Object[1];
			param[0] = indvId;
			DcIndvCargo dcIndvCargos[] = (DcIndvCargo[]) dcIndvColl
				.select("findByIndvDeathDtOrDeceasedVrf",param);
			log(7, "dcIndvCargos="+dcIndvCargos);
			boolean intendToReturnFlag = true;
			boolean deceasedFlag = false;
			// A returned row is read as "does not intend to return". With no row the flag stays
			// true, which counts against removal.
			if(indvHhStatusCargos != null && indvHhStatusCargos.length > 0){
				intendToReturnFlag = false;
			}
			if(dcIndvCargos != null && dcIndvCargos.length > 0){
				deceasedFlag = true;
			}
			// Blocks with DC021 only when both checks came back empty. Either a deceased record or
			// a "not intending to return" row is enough on its own to let the individual pass.
			if(!deceasedFlag && intendToReturnFlag){
				errorList.add("DC021");
				String indvName = "'" + dcComBo.getName(indvId) + "'";
				places.add(indvName);
				throw new GenericValidationException(errorList, places);
			}

			log(7, "Individual can be marked inactive");

			DcIndvCargo dcIndv = new DcIndvCargo();
			DcIndvCollection dcIndvcoll = new DcIndvCollection();
			dcIndv.setIndvId(indvId);
			dcIndvcoll.setCargo(dcIndv);
			Object[] indvParams = new Object[1];
			indvParams[0] = indvId;
			DcIndvCargo indvCargos[] = (DcIndvCargo[]) dcIndvcoll
					.select("findByIndvId", indvParams);
			// The client-verified checks below run only when the individual record is found. If it
			// is not found, the code goes straight to the active-member check.
			if (indvCargos != null && indvCargos.length > 0) {
				// The individual cannot be removed if any of the four verification codes is "CV",
				// compared without regard to case. This throw adds no name to places.
				if ((indvCargos[0] != null && indvCargos[0].getDobVrfCd() != null && "CV"
						.equalsIgnoreCase(indvCargos[0].getDobVrfCd()))
						|| (indvCargos[0] != null
								&& indvCargos[0].getSsnVrfCd() != null && "CV"
									.equalsIgnoreCase(indvCargos[0].getSsnVrfCd()))
						|| (indvCargos[0] != null
									&& indvCargos[0].getDeceasedDtVrfCd() != null && "CV"
									.equalsIgnoreCase(indvCargos[0].getDeceasedDtVrfCd()))

							|| (indvCargos[0] != null
									&& indvCargos[0].getSsaVrfCd() != null && "CV"
									.equalsIgnoreCase(indvCargos[0].getSsaVrfCd()))){
					errorList.add("DC4865");
					throw new GenericValidationException(errorList,places);
				}
				DcCaseIndividualCargo dcCaseIndv = new DcCaseIndividualCargo();
				DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
				dcCaseIndv.setCaseNum(caseNumber);
				dcCaseIndvColl.setCargo(dcCaseIndv);
				DcCaseIndividualCargo[] dcCaseIndvCargo = (DcCaseIndividualCargo[]) dcCaseIndvColl
						.select("findByAllCaseIndvs");
				DcRelationshipsCargo dcRelationShips = new DcRelationshipsCargo();
				DcRelationshipsCollection dcRelationShipColl = new DcRelationshipsCollection();
				dcRelationShips.setIndvId(indvId);
				dcRelationShipColl.setCargo(dcRelationShips);
				DcRelationshipsCargo[] dcRelCargo = (DcRelationshipsCargo[]) dcRelationShipColl
						.select("findByIndvRefIndvCurrRec");
				for (DcRelationshipsCargo dcRelCargoTemp : dcRelCargo) {
					for (DcCaseIndividualCargo dcCaseIndvTemp : dcCaseIndvCargo) {
						// A relationship is checked only when the other individual belongs to this
						// case. Relationships to people outside the case do not block removal.
						if (dcRelCargoTemp.getRefIndvId() == dcCaseIndvTemp
								.getIndvId()) {
							if ((dcRelCargoTemp.getRelationshipVrfCd() != null && "CV"
									.equalsIgnoreCase(dcRelCargoTemp
											.getRelationshipVrfCd()))) {
								errorList.add("DC4865");
								String indvName = "'" + dcComBo.getName(indvId) + "'";
								places.add(indvName);
								throw new GenericValidationException(errorList,
										places);
							}
						}
					}
				}
				DcUnearnedPayExpensesCargo dcUnEarnedPayment = new DcUnearnedPayExpensesCargo();
				DcUnearnedPayExpensesCollection dcUnEarnedPaymentColl = new DcUnearnedPayExpensesCollection();
				dcUnEarnedPayment.setIndvId(indvId);
				dcUnEarnedPaymentColl.setCargo(dcUnEarnedPayment);
				DcUnearnedPayExpensesCargo[] dcUnEarnedPaymentCargo = (DcUnearnedPayExpensesCargo[]) dcUnEarnedPaymentColl
						.select("findByIndvIdType");
				if (dcUnEarnedPaymentCargo != null
						&& dcUnEarnedPaymentCargo.length > 0) {
					for (DcUnearnedPayExpensesCargo unEarnedTemp : dcUnEarnedPaymentCargo) {
						if ((unEarnedTemp.getPaymentExpenseVrfCd() != null && "CV"
								.equalsIgnoreCase(unEarnedTemp
										.getPaymentExpenseVrfCd()))) {
							errorList.add("DC4865");
							String indvName = "'" + dcComBo.getName(indvId) + "'";
							places.add(indvName);
							throw new GenericValidationException(errorList,
									places);
						}
					}
				}
				DcUnearnedIncomeCargo dcUnEarnedIncome = new DcUnearnedIncomeCargo();
				DcUnearnedIncomeCollection dcUnEarnedIncomeColl = new DcUnearnedIncomeCollection();
				dcUnEarnedIncome.setIndvId(indvId);
				dcUnEarnedIncomeColl.setCargo(dcUnEarnedIncome);
				DcUnearnedIncomeCargo[] dcUnEarnedCargo = (DcUnearnedIncomeCargo[]) dcUnEarnedIncomeColl
						.select("findByIndvIdHistNavInd");
				if (dcUnEarnedCargo != null && dcUnEarnedCargo.length > 0) {
					for (DcUnearnedIncomeCargo unEarnedIncTemp : dcUnEarnedCargo) {
						if ((unEarnedIncTemp.getUnearnedIncomeVrfCd() != null && "CV"
								.equalsIgnoreCase(unEarnedIncTemp
										.getUnearnedIncomeVrfCd()))) {
							errorList.add("DC4865");
							String indvName = "'" + dcComBo.getName(indvId) + "'";
							places.add(indvName);
							throw new GenericValidationException(errorList,
									places);
						}
					}
				}

				DcEmpPaymentExpensesCargo dcEmpPayment = new DcEmpPaymentExpensesCargo();
				DcEmpPaymentExpensesCollection dcEmpPaymentColl = new DcEmpPaymentExpensesCollection();
				dcEmpPayment.setIndvId(indvId);
				dcEmpPaymentColl.setCargo(dcEmpPayment);
				DcEmpPaymentExpensesCargo[] dcEmpPaymentCargo = (DcEmpPaymentExpensesCargo[]) dcEmpPaymentColl
						.select("findByIndvIdCargo");
				if (dcEmpPaymentCargo != null && dcEmpPaymentCargo.length > 0) {
					for (DcEmpPaymentExpensesCargo empPaymentTemp : dcEmpPaymentCargo) {
						if ((empPaymentTemp.getPaymentExpenseVrfCd() != null && "CV"
								.equalsIgnoreCase(empPaymentTemp
										.getPaymentExpenseVrfCd()))) {
							errorList.add("DC4865");
							String indvName = "'" + dcComBo.getName(indvId) + "'";
							places.add(indvName);
							throw new GenericValidationException(errorList,
									places);
						}
					}
				}
			}

			DcCaseProgramIndvCargo dcCaseProgramIndv = new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCollection dcCasepgIndvColl = new DcCaseProgramIndvCollection();
			dcCaseProgramIndv.setCaseNum(caseNumber);
			Object[] caseParams = new Object[1];
			caseParams[0] = caseNumber;
			boolean checkAtleastOneIndv = false;
			DcCaseProgramIndvCargo[] caseIndvCargostemp = (DcCaseProgramIndvCargo[]) dcCasepgIndvColl
					.select("findByCaseNumber", caseParams);
			if(caseIndvCargostemp != null && caseIndvCargostemp.length > 0 ){
				for(DcCaseProgramIndvCargo dcCaseProgramIndvCargo : caseIndvCargostemp){
					// Looks for another individual, not the one being removed, whose aid request
					// switch is 'Y' and who is still active in the case. The break stops the
					// search at the first match.
					if((indvId != dcCaseProgramIndvCargo.getIndvId()) && ('Y'  == dcCaseProgramIndvCargo.getAidRequestSw())){

						DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
						DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
						dcCaseIndvCargo.setIndvId(dcCaseProgramIndvCargo.getIndvId());
						dcCaseIndvCargo.setCaseNum(dcCaseProgramIndvCargo.getCaseNum());
						dcCaseIndvColl.setCargo(dcCaseIndvCargo);
						DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByCaseNumIndvIdActiveSw");
						if(null != caseIndvCargos && caseIndvCargos.length > 0){
							checkAtleastOneIndv = true;
							break;

						}

					}
				}
			}

			// Also reached when the case has no program rows at all. In that case removal always
			// fails with DC4867.
			if(!checkAtleastOneIndv){
				errorList.add("DC4867");
				throw new GenericValidationException(errorList,
						places);
			}
			DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
			dcCaseIndvCargo.setIndvId(indvId);
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvColl.setCargo(dcCaseIndvCargo);
			Timestamp timestamp = FWUtils.getTimestampNow();
			// Only the first active row is changed. If none is found, nothing is updated, no
			// absent parent data is deleted and no case note is written, and the method still
			// returns normally.
			DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByCaseNumIndvIdActiveSw");
			if(null != caseIndvCargos && caseIndvCargos.length > 0){
				// The effective begin date is set to the time the removal is performed, not to the
				// start of the request.
				caseIndvCargos[0].setEffBeginDt(timestamp);
				caseIndvCargos[0].setActiveInCaseSw('N');
				// The collection is cleared before the changed row is loaded, so update is handed
				// this row alone.
				dcCaseIndvColl.clear();
				dcCaseIndvColl.setCargo(caseIndvCargos[0]);
				dcCaseIndvColl.update(dcCaseIndvColl);
				// Runs after the update. Failures inside it are logged and not rethrown, so the
				// individual stays inactive even if absent parent cleanup fails.
				deleteAbsentParentData(indvId, caseNumber,user);
				StringBuffer caseNote = new StringBuffer();
				caseNote.append(indvId);
				caseNote.append(" was removed from the household ");
				caseNote.append(" on date ");
				caseNote
						.append(FwCalendar.getInstance().getDate().getTimestamp());
				caseNote.append(" by case worker ");
				caseNote.append(user);
				// Produces text such as "12345 was removed from the household  on date <timestamp>
				// by case worker worker1". The two spaces come from the appended pieces. A failure
				// here is rethrown after the update has already run.
				triggerCaseNotes(caseNumber, caseNote.toString(),
						request);


			}
			log(7, "End method markInactiveIndividual");
		} catch (GenericValidationException tve) {
			log(7, "In catch of markInactiveIndividual");
			throw tve;
		}
	}
	/**
	 * Delete Absent Parent Data
	 *
	 * @param indvId
	 * @param caseNumber
	 * @param user
	 */
	private void deleteAbsentParentData(long indvId, long caseNumber, String user) {
		DcChildAbsntDetailsCargo tempCargo=new DcChildAbsntDetailsCargo();
		DcChildAbsntDetailsCollection childCollection=new DcChildAbsntDetailsCollection();
		// The array holds the same cargo object that is filled in below. The query therefore sees
		// the child id and case number even though they are set after the array is built.
		Object[] params={tempCargo};
		DcAbsentParentBO apBo=new DcAbsentParentBO();
		DcChildAbsntDetailsCargo[] apCargoArr;
		try{
			tempCargo.setChildIndvId(indvId);
			tempCargo.setCaseNum(caseNumber);
			apCargoArr=(DcChildAbsntDetailsCargo[])childCollection.select("findByChildIndvId", params);
			if(null!=apCargoArr&&apCargoArr.length>0){
				for(int i=0;i<apCargoArr.length;i++){
					apBo.deleteAbsentParentOnChildIndvId(apCargoArr[i]);
				}
				// Runs only when at least one absent parent row was deleted. Its exceptions reach
				// the catch blocks below and are only logged.
				cancelTriggrNDHCCTF79(caseNumber,user);
			}
		}
		catch (FrameworkException |ApplicationException e) {
			log(7,"***** Exception occurred in deleteAbsentParentData() from deleteAbsentParentData *****"+e.getMessage(),e);

		} catch (Exception e) {
			log(7,"***** Exception occurred in deleteAbsentParentData() from deleteAbsentParentData *****"+e.getMessage(),e);
		}
	}
	/**
	 * Cancels the pending NDHCCTF79 notice trigger for the case. The select call runs the named
	 * update query.
	 */
	private void cancelTriggrNDHCCTF79(long caseNumber, String user) throws Exception {

		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		DcHeadOfHouseholdCollection hohColl = new DcHeadOfHouseholdCollection();
		CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
		try{
			// Start- Cancel existing Pending NDHCCTF79 trigger
			coCargo.setCaseNum(caseNumber);
			coCargo.setDocId("NDHCCTF79");
			DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
			hohCargo.setCaseNum(caseNumber);
			hohColl.setCargo(hohCargo);
			// The individual id is set only when a head of household is found. Otherwise the query
			// is narrowed by case number and document id alone.
			DcHeadOfHouseholdCargo[] cargoArr = (DcHeadOfHouseholdCargo[])hohColl.select("findPIForBillingNumber");
			if(cargoArr != null && cargoArr.length >0){
				coCargo.setIndvId(cargoArr[0].getIndvId());
			}
			coColl.setCargo(coCargo);
			coColl.select("updateExistingNoticeTriggerForNDHCCTF79");
		}
		catch(Exception e){
			log(7,"***** Exception occurred in cancelTriggrNDHCCTF79() from cancelTriggrNDHCCTF79 *****"+e.getMessage());
			throw e;
		}
	}
	/**
	 * Adds a case note
	 *
	 * @param caseNum
	 * @param caseNotesTxt
	 * @param request
	 * @throws GenericRunTimeException
	 * @throws FrameworkException
	 */
	private void triggerCaseNotes(long caseNum, String caseNotesTxt,
			Map request) throws GenericRunTimeException, FrameworkException {
		DcCaseNoteManager dcCaseNotes = new DcCaseNoteManager();
		Map hshParams = new HashMap();
		hshParams.put("CASE_NUMBER", caseNum);
		hshParams.put("caseNotesText", caseNotesTxt);
		hshParams.put("requestScope", request);
		try {
			dcCaseNotes.insertCaseNotes(hshParams);

		} catch (Exception e) {

			log(7,"Exception in triggerCaseNotes() :: " + e.getMessage());
			// Any failure while inserting the note is wrapped and rethrown as a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the MA individual list for the case. Results are set only when the select returns a
	 * non-null array.
	 */
	public static VDcCaseIndvDetailsCollection getIndvListForMA(long caseNum)
			throws Exception {
		if (logger.isLoggable("DEFAULT", 7))
			logger.log("DEFAULT", 7, "Case Number Received ="
					+ caseNum);
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
		DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
		try{
			VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
			caseIndvCargo.setCaseNum(caseNum);
			caseIndvCollection.setCargo(caseIndvCargo);
			caseIndvCargos = (VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findByCaseNumberForMA");

			if (caseIndvCargos != null){
				caseIndvCollection.setResults(caseIndvCargos);
			}
		} catch (Exception e) {
			if (logger.isLoggable("DEFAULT", 7))
				logger.log("DEFAULT", 7,
						"Exception occured in code for individual list");
			// The exception is logged and rethrown unchanged to the caller.
			throw e;
		}
		return caseIndvCollection;
	}


	/**
	 * Creates an IN trigger for the individual and case. The creating user comes from the cargo,
	 * and the creation date is the current date.
	 */
	public void sendTrigger(DcIndvCargo cargoBean, String trgCd, long caseNum){

		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		inTrig.setTriggerCd(trgCd);
		inTrig.setCreateUserId(cargoBean.getCreateUserId());
		inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		inTrig.setIndvId(cargoBean.getIndvId());
		inTrig.setCaseNum(caseNum);
		INTriggerBO trigBO =  new INTriggerBO();
		try{
			trigBO.createTrigger(inTrig);
		}catch(Exception e){
			log(7, "exception occured while trying to send IN Trigger RLI-20", e);
			log(7, e.getMessage(), e);
		}

	}

	/**
	 * Get the details of the individuals on the case based on the case number provided
	 *
	 * @param caseNumber
	 * @return DcIndvCargo[]
	 */
	public DcIndvCargo[] getCaseIndvDetails(long caseNumber)
	{
	  //Retrieve the Individual details with the case number pass in
	  DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	  DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	  DcIndvCargo[] dcIndvCargos = null;
	  DcCaseIndividualCargo[] indvsArray = null;
	  caseIndvCargo.setCaseNum(caseNumber);
	  caseColl.setCargo(caseIndvCargo);

	  try {
	   indvsArray = (DcCaseIndividualCargo[])caseColl.select("findByCaseNumberCurrRow");


	  }catch (ApplicationException | FrameworkException e) {
	   log(7, "Exception in DcCaseIndvBO.getCaseIndvDetails(long caseNumber): " + e);


	  }
	  // Returns null when the case has no current rows or either lookup fails. Failures are
	  // logged, not thrown.
	  if(null!=indvsArray && indvsArray.length>0){

	   Long[] indvIds = new Long[indvsArray.length];
	   for (int index = 0; index < indvsArray.length; index++) {
	    indvIds[index] = indvsArray[index].getIndvId();
	   }
	   //Retrieve the Individual details
	   DcIndvCollection dcIndvColl = new DcIndvCollection();
	   // The id array is wrapped as a single element so the query receives the whole Long[] as one
	   // parameter instead of one argument per id.
	   Object[] objArray = {indvIds};
	   try {
	    dcIndvCargos = (DcIndvCargo[])dcIndvColl.select("findByAppIndv",objArray);


	   }catch (FrameworkException | ApplicationException e) {
	    log(7, "exception occured in getCaseIndvDetails", e);
	    log(7, e.getMessage(), e);
	   }
	  }

	  return dcIndvCargos;

	 }

	public DcIndvCargo[] getCaseIndvDetailsForBI (long caseNumber)
	{
	 //Retrieve the Individual details with the case number pass in
	 DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	 DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	 DcIndvCargo[] dcIndvCargos = null;
	 DcCaseIndividualCargo[] indvsArray = null;
	 caseIndvCargo.setCaseNum(caseNumber);
	 caseColl.setCargo(caseIndvCargo);

	 try {
	  // Same two-step lookup as getCaseIndvDetails, but case rows come from the BI query.
	  indvsArray = (DcCaseIndividualCargo[])caseColl.select("findByCaseNumberCurrRowForBI");


	 }catch (ApplicationException | FrameworkException e) {
	  log(7, "Exception in DcCaseIndvBO.getCaseIndvDetailsForBI(long caseNumber): " + e);


	 }
	 if(null!=indvsArray && indvsArray.length>0){

	  Long[] indvIds = new Long[indvsArray.length];
	  for (int index = 0; index < indvsArray.length; index++) {
	   indvIds[index] = indvsArray[index].getIndvId();
	  }
	  //Retrieve the Individual details
	  DcIndvCollection dcIndvColl = new DcIndvCollection();
	  Object[] objArray = {indvIds};
	  try {
	   dcIndvCargos = (DcIndvCargo[])dcIndvColl.select("findByAppIndv",objArray);


	  }catch (FrameworkException | ApplicationException e) {
	   log(7, "exception occured in getCaseIndvDetails", e);
	   log(7, e.getMessage(), e);
	  }
	 }

	 return dcIndvCargos;

	}

	public VDcCaseIndvDetailsCollection getCaseIndvCollection(String indvId) throws Exception
	{
		VDcCaseIndvDetailsCargo[] cargoArray = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		try
		{
			Debug.println("***** Begin process of getCaseIndvCollection() from DcCaseIndvBO *****");
			// A null or non-numeric indvId throws NumberFormatException, which is logged and
			// rethrown.
			caseIndvCargo.setT1IndvId(new Long(indvId));
			caseIndvCollection.setCargo(caseIndvCargo);

			if(caseIndvCollection != null) {
				cargoArray = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByIndvIdDetailsForIQ");
				caseIndvCollection.clear();
			} //end - if
			Debug.println("The Length of cargoArray from getCaseIndvCollection() === " + ((cargoArray!=null)?cargoArray.length:0));

			// With no rows, the collection is returned without results set.
			if(cargoArray != null && cargoArray.length > 0) {
			caseIndvCollection.setResults(cargoArray);
			} //end - if

			Debug.println("***** End process of getCaseIndvCollection() from DcCaseIndvBO *****");

		} //end - try
		catch (Exception te) {
			Debug.println("***** Exception occurred in getCaseIndvCollection() from DcCaseIndvBO *****", te);
			throw te;
		}
		finally
		{
			cargoArray = null;
			indvId = null;

		} //end - finally

		return caseIndvCollection;
	} //end - getCaseIndvCollection()


	public boolean isPrimaryIndividual(final DcIndvCargo cargo) throws ApplicationException, FrameworkException
	 {
	     final DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	   final DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	   DcCaseIndividualCargo[] cargoArray = null;

	   caseIndvCargo.setIndvId(cargo.getIndvId());
	     caseColl.setCargo(caseIndvCargo);

	     cargoArray = (DcCaseIndividualCargo[])caseColl.select("findByIndvId");

	     // Only the first returned row decides. The individual is primary only when its
	     // head-of-household switch is 'Y'.
	     if(cargoArray !=null && cargoArray.length>0
	         && cargoArray[0] !=null && !(cargoArray[0].getHeadOfHouseholdSw()=='\0') && cargoArray[0].getHeadOfHouseholdSw() == 'Y')
	     {
	         return true;
	     }
	     else{
	         return false;
	     }


	 }


	public void insertTriggerForPersonAndAddressDetails(long indvId,long caseNum,String triggerCd,String interfaceNameCd)throws Exception{
	InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
	InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();

	inTriggerTableCargo.setCaseNum(caseNum);
	inTriggerTableCargo.setIndvId(indvId);
	inTriggerTableCargo.setTriggerCd(triggerCd);
	inTriggerTableCargo.setInterfaceNameCd(interfaceNameCd);
	// The row starts unprocessed ('N') with no end date, so it stays open until something else
	// processes or ends it.
	inTriggerTableCargo.setProcessFlag('N');
	inTriggerTableCargo.setEndDt(null);
	// Create and begin times come from two separate clock reads, so they can differ by a
	// millisecond.
	inTriggerTableCargo.setCreateDt(new Timestamp(new Date().getTime()));
	inTriggerTableCargo.setBeginDt(new Timestamp(new Date().getTime()));
	inTriggerTableCollection.add(inTriggerTableCargo);
	inTriggerTableCollection.insert();
	}

	public void insertTriggerValidation(DcIndvCargo arAppDcIndvCargo,DcIndvCargo[] IndvArray,long indvId,Map request)throws Exception{
	boolean epcSwTanfFlag=false;
	DcCaseIndvBO dcCIBO = new DcCaseIndvBO();
	DcCaseProgramBO caseProgramBO =new DcCaseProgramBO();
	// CASE_NUMBER must be present and be a Long. A missing value fails on unboxing.
	long caseNo=(Long)request.get("CASE_NUMBER");
	DcCaseProgramCollection casePrgColl=caseProgramBO.getSummaryData(caseNo);
	ArrayList programList=new ArrayList();
	if(casePrgColl!=null){
		int listSize=casePrgColl.size();
		for(int z=0;z<listSize;z++)
			programList.add(casePrgColl.getResults(z).getProgCd());

	}

	// The EPC flag is set if any individual in the array has EPC switch 'Y', not only the one
	// being compared, so one such member enables TF triggers for every matched individual.
	for(DcIndvCargo dcIndvCargo:IndvArray){
		if(dcIndvCargo.getEpcSw()=='Y')
			epcSwTanfFlag=true;
	}

	for(DcIndvCargo dcIndvCargo:IndvArray){

		 // Both the TF230 and TF310 triggers can be written for the same individual, and
		 // updateRecord still runs for every matched individual even when no TF trigger fires.
		 if(arAppDcIndvCargo.getIndvId()==dcIndvCargo.getIndvId()){
			 // A name change here means a different first or last name, or a middle name that was
			 // added, removed or changed. The first and last names of arAppDcIndvCargo must be
			 // non-null.
			 if((!arAppDcIndvCargo.getFirstName().equals(dcIndvCargo.getFirstName()) || !arAppDcIndvCargo.getLastName().equals(dcIndvCargo.getLastName()) || (arAppDcIndvCargo.getMidName()==null&&dcIndvCargo.getMidName()!=null)|| (arAppDcIndvCargo.getMidName()!=null&&!arAppDcIndvCargo.getMidName().equals(dcIndvCargo.getMidName()))) && (programList.contains("TF")) && epcSwTanfFlag){

			 dcCIBO.insertTriggerForPersonAndAddressDetails(indvId,Long.parseLong(String.valueOf(request.get("CASE_NUMBER"))),"TF230","EPCD");
			}
			if((!(arAppDcIndvCargo.getDob().equals(dcIndvCargo.getDob())) || arAppDcIndvCargo.getSsn()!=dcIndvCargo.getSsn()) && (programList.contains("TF")) && epcSwTanfFlag){
			dcCIBO.insertTriggerForPersonAndAddressDetails(indvId,Long.parseLong(String.valueOf(request.get("CASE_NUMBER"))),"TF310","EPCD");
		 }
			dcCIBO.updateRecord(arAppDcIndvCargo, dcIndvCargo, Long.parseLong(String.valueOf(request.get("CASE_NUMBER"))));
    }
	}

	}
	/**
	 * Method to check whether the case has an active Jobs program
	 *
	 * @param caseNum
	 * @return boolean value to check whether the jobs program is enrolled with the given case number
	 *
	 */
	public boolean checkJobsProgramNotClosed(Long caseNum)
	{
		VWcIndvDetailsCargo vWcIndvDetailsCargo = new VWcIndvDetailsCargo();
		VWcIndvDetailsCollection coll = new VWcIndvDetailsCollection();
	    vWcIndvDetailsCargo.setCaseNum(caseNum);
	    coll.add(vWcIndvDetailsCargo);
	    VWcIndvDetailsCargo[] cargoArr = null;
	    try{
	        VWcIndvDetailsCargo[] enrolledJobArr = (VWcIndvDetailsCargo[])coll.select("findByCaseNumJobs");
			if(null != enrolledJobArr  && enrolledJobArr.length > 0)
						return true;
			else
						return false;
        }
		catch(Exception e){
			log(4, "DcCaseIndvBo.checkJobsProgram exception:", e);

			Debug.println("Exception while retrieving JOBS program " + e.getStackTrace());

		}
		return false;
	}

	/**
	 * Sends the DCI30 trigger when the marital status of the individual has changed
	 *
	 * @param newCargo
	 * @param oldCargo
	 * @param caseNum
	 * @throws Exception
	 */
	public void updateRecord(DcIndvCargo newCargo,
			DcIndvCargo oldCargo, Long caseNum) throws Exception{
		Debug.println("Entering updateRecord Method");
		// Only non-voided records ('N') are checked. With a null oldCargo, no trigger is sent.
		if(newCargo != null && newCargo.getVoidSw()=='N'){

			boolean triggerDCI30 = false;
			if(oldCargo != null && newCargo != null
					&& oldCargo.getMaritalStatus() != null
					&&  newCargo.getMaritalStatus() != null
					&&  !oldCargo.getMaritalStatus().equals(newCargo.getMaritalStatus()))
				triggerDCI30 = true;

			// Going from no marital status to a value, or the reverse, also counts as a change. If
			// both are null, no trigger is sent.
			if(oldCargo != null && newCargo != null
					&& oldCargo.getMaritalStatus() == null
					&&  newCargo.getMaritalStatus() != null )
				triggerDCI30 = true;

			if(oldCargo != null && newCargo != null
					&& oldCargo.getMaritalStatus() != null
					&&  newCargo.getMaritalStatus() == null )
				triggerDCI30 = true;

		      if(triggerDCI30){
		    	  sendTrigger (newCargo, "DCI30", caseNum);
		      }


	}
	}

	/**
	 * Method to check if Individual is active in a case passed
	 *
	 * @param request
	 * @param indvId
	 * @return boolean
	 */
	public boolean isIndvActiveInCase(final Map request,final int indvId) throws ApplicationException, FrameworkException
	{


		Debug.println("Entering method isIndvActiveInCase of class DcCaseIndvBO with Indv ID: "+indvId);

		//Initialize boolean result to false
		boolean result = false;

		long caseNum = 0;

		if(null != request)
		{

			if(request.get("CASE_NUMBER") != null)
			{
				// CASE_NUMBER must be a Long, or the cast fails.
				caseNum = ((Long)(request.get("CASE_NUMBER"))).longValue( );
			}
		}

		// A missing request or CASE_NUMBER leaves caseNum at 0. A zero case or individual id
		// returns false without querying.
		if(caseNum != 0 && indvId != 0 )
		{
			//Create new cargo and collection of class DcCaseIndividualCargo and DcCaseIndividualCollection respectively
			final DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
			dcCaseIndvCargo.setCaseNum(caseNum);
			dcCaseIndvCargo.setIndvId(indvId);

			final DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
			dcCaseIndvColl.setCargo(dcCaseIndvCargo);

			// Select failures propagate to the caller rather than yielding false.
			DcCaseIndividualCargo[] dcCaseIndvCargoArr =  (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findActiveIndvInCaseLatest");
			if(null != dcCaseIndvCargoArr && dcCaseIndvCargoArr.length > 0)
			{
				result = true;

			}
		}else
		{
			result = false;
		}
		Debug.println("Exiting method isIndvActiveInCase of class DcCaseIndvBO with result: "+result);
		return result;
	}

}
