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

/**
 *  Builds and orders the individual lists for a case and fetches the
 *  head of household for a case.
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
	private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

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
						if(compareIndv == headOfHouseHoldArray[0].getIndvId()){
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

}
