/*
 * Reads, checks and writes Form 1103 records for the individuals of a case through named queries
 * on DcForm1103Collection. The summary and loop-count reads turn the case's individual ids into a
 * Long array for findByIndividualsInCase. The edit, compare and delete reads key a cargo by
 * individual id and history sequence for findBySequenceRecords. Writes stamp the user id and the
 * current timestamp before update or delete. The methods share instance fields as scratch state,
 * and most finally blocks null several of them, so each method assigns a field before it reads it
 * in the same call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcForm1103Cargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcForm1103Collection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DcForm1103BO implements Serializable

{

	/**
	 * Working collection for the current query or write. Each method that uses it assigns it
	 * first, and several finally blocks null it, so no method reads a value left over from another
	 * call.
	 */
	DcForm1103Collection form1103Collection = null;
	/**
	 * Holds the lookup key in processForEditDCFRD and deleteRecords, and the clone compared in
	 * compareRecords. compareRecords leaves that clone in place after it returns.
	 */
	DcForm1103Cargo form1103Cargo = null;
	List expensesArrayList = null;
	/**
	 * Filled by getIndivCollection with at most one matching individual.
	 */
	VDcCaseIndvDetailsCollection caseIndvcollection = null;
	DcCommonBO commonBO = new DcCommonBO();
	/**
	 * Labels of missing mandatory fields, each prefixed with a comma. The checkIfFilled overloads
	 * append to it, so it must be non-null when they run, although several finally blocks set it
	 * to null.
	 */
	List places = new ArrayList();





	public DcForm1103BO()
	{}

	/**
	 * Scans collect in order for the first row whose getT1IndvId equals indivID and returns a new
	 * collection holding just that row as its cargo, or an empty one when nothing matches. For ids
	 * [11, 12, 12] and indivID 12, only the row at index 1 is kept, because the loop breaks on the
	 * first match. A null collect fails on size(), and the exception is logged and rethrown.
	 */
	public VDcCaseIndvDetailsCollection getIndivCollection (VDcCaseIndvDetailsCollection collect,long indivID )throws Exception
	{


		int size=0;
		long indiv=0;
	    VDcCaseIndvDetailsCollection caseCollection = null;
	    VDcCaseIndvDetailsCargo temp =null;

		try
		{
		Debug.println("***** Begin process of getIndivCollection() from DcForm1103BO *****");
		size = collect.size();
		indiv =indivID;
		caseCollection = collect;

		Debug.println("***** The Size of  caseCollection from preProcessSummary() ===="+caseCollection.size());

		caseIndvcollection = new VDcCaseIndvDetailsCollection();

		for (int i=0; i < size;i++)
		{
			 temp = (VDcCaseIndvDetailsCargo)caseCollection.get(i);

			 if (indiv == temp.getT1IndvId())
			 {
			 	caseIndvcollection.setCargo(temp);
			 	break;
			 }
		}

	Debug.println("***** End process of getIndivCollection() from DcForm1103BO *****");

	// The returned reference is taken before the finally block runs, so nulling caseIndvcollection
	// there does not change the caller's result.
	return caseIndvcollection;
	}
	catch (Exception te)
	{
		Debug.println("***** Exception occurred in getIndivCollection() from DcForm1103BO *****",te);
		throw te;
	}
	 finally
	 	{
	 		// Clearing parameters and locals has no effect outside this call. Clearing the shared
	 		// fields drops state that other methods rebuild before they use it.
	 		caseCollection=null;
	 		collect =null;
	 		indiv = 0;
	 		indivID = 0;
	 		size=0;
	 		temp = null;
	 		caseIndvcollection = null;
			expensesArrayList = null;
			places = null;
			form1103Cargo = null;
	 	}


	}


	/**
	 * Guarantees a non-null cargo: it passes the given one through unchanged or returns a fresh,
	 * empty DcForm1103Cargo.
	 */
	public DcForm1103Cargo preProcessEvaluateCon (DcForm1103Cargo	tempCargo)
	{
		if(tempCargo != null)
		{
			return tempCargo;
		}
		else
		{
		    return new DcForm1103Cargo();
		}

	}

	/**
	 * Returns the Form 1103 records of every individual in the case. The ids are read with
	 * getT1IndvId into a Long array and passed as the single element of methodArgs to
	 * findByIndividualsInCase. The results are then checked again against the case list.
	 */
	public DcForm1103Collection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception
	{
       int size=0;
       Long[] caseIndvArray= null;
       Object[] methodArgs=null;
       DcForm1103Cargo[] cargoArray=null;
		try
		{
		Debug.println("***** Begin process of preProcessSummary() from DcForm1103BO *****");
		size = caseIndvCollection.size();
		caseIndvArray= new Long[size];

		for (int i=0; i < size;i++)
		{
		 caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
		}

		methodArgs = new Object[1];
 		methodArgs[0] = caseIndvArray;
 		form1103Collection = new DcForm1103Collection();
		cargoArray = (DcForm1103Cargo[])form1103Collection.select("findByIndividualsInCase",methodArgs);
		// Emptying the collection means it receives only the rows added by the loop below.
		form1103Collection.clear();

		// keep only the records that belong to individuals of the case
		Debug.println("***** The Length of  cargoArray from preProcessSummary() ===="+cargoArray.length);
		int length = cargoArray.length;
		// Each fetched record is added once, at the first case individual with the same id, and
		// records with no match are dropped. With case ids 101 and 102 and fetched ids 101, 103,
		// 102, the result holds the 101 and 102 records in fetch order.
		for (int i=0; i < length; i++)
		{
			for (int j=0; j < size;j++ )
			{
				if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId())
				{
                   form1103Collection.add(cargoArray[i]);
					break;
				}
			}
		}

	Debug.println("***** End process of preProcessSummary() from DcForm1103BO *****");



	// This finally block does not clear form1103Collection, so the field still references the
	// result after return.
	return form1103Collection;
	}
	catch (Exception te)
	{
		Debug.println("***** Exception occurred in preProcessSummary() from DcForm1103BO *****",te);
		throw te;
	}
	 finally
	 	{
	 		cargoArray=null;
	 		caseIndvArray=null;
	 		caseIndvCollection=null;
	 		methodArgs=null;
	 		size=0;
	 		caseIndvcollection = null;
			expensesArrayList = null;
			places = null;
			form1103Cargo = null;
	 	}
	}

/**
 * Loads the records for one individual and history sequence. Both strings are parsed with new
 * Long, so a non-numeric value throws NumberFormatException, which is logged and rethrown. When
 * findBySequenceRecords returns rows they become the collection's results; otherwise the emptied
 * collection is returned.
 */
public DcForm1103Collection processForEditDCFRD  (String childIndivID, String historySeq) throws Exception
{
	DcForm1103Cargo[] cargoArray= null;

	try
	{
		Debug.println("***** Begin process of processForEditDCFRD() from DcForm1103BO *****");

		form1103Collection = new DcForm1103Collection();
		form1103Cargo = new DcForm1103Cargo();
		form1103Cargo.setIndvId(new Long(childIndivID));
		form1103Cargo.setHistorySeq(new Long(historySeq));
		form1103Collection.setCargo(form1103Cargo);

		if(form1103Collection != null)
		{
           cargoArray = (DcForm1103Cargo[])form1103Collection.select("findBySequenceRecords");
           form1103Collection.clear();
		}

		Debug.println("***** The Length of  cargoArray from processForEditDCFRD() ===="+((cargoArray!=null && cargoArray.length>0)?cargoArray.length:0));

		if(cargoArray!=null && cargoArray.length>0)
		 {
		   form1103Collection.setResults(cargoArray);
		 }
    Debug.println("***** End process of processForEditDCFRD() from DcForm1103BO *****");

	// The reference returned here is kept even though the finally block nulls form1103Collection.
	return form1103Collection;
	}
	catch (Exception te)
	{
		Debug.println("***** Exception occurred in processForEditDCFRD() from DcForm1103BO *****",te);
		throw te;
	}
	 finally
	 	{
	 		cargoArray=null;
	 		historySeq=null;
	 		childIndivID=null;
	 		caseIndvcollection = null;
			expensesArrayList = null;
			form1103Collection = null;
			places = null;
			form1103Cargo = null;
	 	}
}
/**
 * Reports whether newForm1103Cargo differs from the stored record with the same key. A clone of
 * the new cargo, kept in form1103Cargo, is compared by dataChanged against the first row that
 * findBySequenceRecords returns for the passed cargo. At least one stored row must exist; an empty
 * result throws ArrayIndexOutOfBoundsException, which is logged and rethrown.
 */
public boolean compareRecords(DcForm1103Cargo newForm1103Cargo)throws Exception
{
	form1103Collection = new DcForm1103Collection();
	DcForm1103Cargo oldWorkRequirementCargo = null;
	DcForm1103Cargo[] oldCargoArray=null;
	boolean parentFlag =false;

	try
	{

	Debug.println("***** Begin process of compareRecords() from DcForm1103BO *****");


	form1103Cargo = (DcForm1103Cargo)newForm1103Cargo.clone();

	form1103Collection.setCargo(newForm1103Cargo);
	oldCargoArray =  (DcForm1103Cargo[])form1103Collection.select("findBySequenceRecords");

	Debug.println("***** End process of compareRecords() from DcForm1103BO *****");


	parentFlag = form1103Cargo.dataChanged(oldCargoArray[0]);

	return parentFlag;
	}
	catch (Exception te)
	{
		Debug.println("***** Exception occurred in compareRecords() from DcForm1103BO *****",te);
		throw te;
	}
	 finally
	 	{
	 		newForm1103Cargo = null;
	 		oldCargoArray=null;
	 		oldWorkRequirementCargo=null;
	 		caseIndvcollection = null;
	 	}
}

/**
 * Stamps formCargo with user and the current calendar timestamp, which changes the caller's
 * object, then hands it to the collection's update. It returns true on success; any failure is
 * logged and rethrown, so it never returns false.
 */
public boolean insertUpdateRecords(DcForm1103Cargo formCargo,String user)throws Exception
{
	Timestamp currentDt = null;

	 try
	 {
		 Debug.println("***** Begin process of insertUpdateRecords() from DcForm1103BO *****");
		 form1103Collection =  new DcForm1103Collection();
		 FwCalendar calendar = FwCalendar.getInstance();
	 	 FwDate date = calendar.getDate();
	 	 currentDt = date.getTimestamp();


		 formCargo.setUpdateUserId(user);
		 formCargo.setUpdateDt(currentDt);

		 form1103Collection.setCargo(formCargo);
		     // update receives the same collection that now carries formCargo as its cargo.
		     form1103Collection.update(form1103Collection);
		     Debug.println("***** Print Insert Success from DcForm1103BO *****");


	Debug.println("***** End process of insertUpdateRecords() from DcForm1103BO *****");

	        return true;

	}
	 catch (Exception te)
		{
	     	Debug.println("***** Exception occurred in insertUpdateRecords() from DcForm1103BO *****",te);
	     	throw te;
		}
	 finally
	 	{
	 		currentDt=null;
	 		formCargo=null;
	 		user=null;
	 		caseIndvcollection = null;
			expensesArrayList = null;
			form1103Collection = null;
			places = null;
			form1103Cargo = null;

	 	}
}

/**
 * Deletes the records stored under one individual id and history sequence. The rows are read first
 * with findBySequenceRecords. When any exist, only the first row gets the user id and current
 * timestamp before all of them are handed to delete. When none exist, nothing is deleted, the
 * emptied collection is returned, and the success message is still logged.
 */
public DcForm1103Collection deleteRecords(String childIndivID, String historySeq, String user)throws Exception
{
	DcForm1103Cargo[] cargoArray = null;
	Timestamp currentDt = null;
	 try
	 {
	 Debug.println("***** Begin process of deleteRecords() from DcForm1103BO *****");

	 form1103Cargo = new DcForm1103Cargo();
	 form1103Collection =  new DcForm1103Collection();
	 FwCalendar calendar = FwCalendar.getInstance();
	 FwDate date = calendar.getDate();
	 currentDt = date.getTimestamp();




	 form1103Cargo.setIndvId(new Long(childIndivID));
	 form1103Cargo.setHistorySeq(new Long(historySeq));
	 form1103Collection.setCargo(form1103Cargo);

	 cargoArray =  (DcForm1103Cargo[])form1103Collection.select("findBySequenceRecords");

		 form1103Collection.clear();
		 Debug.println("***** The Length of  cargoArray from deleteRecords() ===="+((cargoArray!=null && cargoArray.length>0)?cargoArray.length:0));

		 if(cargoArray!=null && cargoArray.length>0)
		 {
			 cargoArray[0].setUpdateUserId(user);
			 cargoArray[0].setUpdateDt(currentDt);
	    	 form1103Collection.setResults(cargoArray);
			 form1103Collection.delete(form1103Collection);
		 }



		     Debug.println("***** Print Delete Success from DcForm1103BO *****");

	Debug.println("***** End process of deleteRecords() from DcForm1103BO *****");

	return form1103Collection;

	}
	 catch (Exception te)
		{
	     	Debug.println("***** Exception occurred in deleteRecords() from DcForm1103BO *****",te);
	     	throw te;
		}
	 finally
	 	{
	 		cargoArray=null;
			historySeq=null;
			childIndivID=null;
	 		caseIndvcollection = null;
			expensesArrayList = null;
			form1103Collection = null;
			places = null;
			form1103Cargo = null;

	 	}
}




/**
 * Checks the mandatory fields of a Form 1103 cargo. Each value goes into an array for its type
 * beside its screen label, and the matching checkIfFilled overload appends ",label" to places for
 * each unset one. If any label was added, it throws a GenericValidationException carrying message
 * code 20500 and the label list; otherwise it returns normally.
 */
public void mandatoryFieldsDetailValidation(DcForm1103Cargo indvEmpServicesCargo) throws Exception {
	ArrayList errorList = null;
	// Replacing places here also gives the overloads a list to append to after a finally block
	// elsewhere has set it to null.
	places = new ArrayList();
	Debug.println("***** Begin process of mandatoryFieldsDetailValidation() from DcForm1103BO *****");
	long[] longFields = new long[1];
	String[] longStrings = new String[1];

	Object[] objectFields = new Object[1];
	String[] objectStrings = new String[1];

	char[] charFields = new char[2];
	String[] charStrings = new String[2];
	
	String[] stringFields = new String[6];
	String[] stringCds = new String[6];

	longFields[0] = indvEmpServicesCargo.getIndvId();
	longStrings[0] = "Name of Child on Form 1010";
	
	stringFields[0] = indvEmpServicesCargo.getRelationshipToPayeeCd();	 
	stringCds[0] = "Relationship to Payee";

	stringFields[1] = indvEmpServicesCargo.getDocumentReviewedCd();	 
	stringCds[1] = "Document Reviewed";
	
	stringFields[2] = indvEmpServicesCargo.getBirthCity();	 
	stringCds[2] = "City of Birth";

	stringFields[3] = indvEmpServicesCargo.getBirthStateCd();	 
	stringCds[3] = "State of Birth";
		
	stringFields[4] = indvEmpServicesCargo.getEvalTitleCd();	 
	stringCds[4] = "Title On Evaluative Conclusion Page";
		
	stringFields[5] = indvEmpServicesCargo.getEvalName();
	stringCds[5] = "Name On Evaluative Conclusion Page";
		
	objectFields[0] = indvEmpServicesCargo.getDobDt();
	objectStrings[0] = "Date of Birth";

	charFields[0] = indvEmpServicesCargo.getGenderCd();
	charStrings[0] = "Gender";
	
	charFields[1] = indvEmpServicesCargo.getDocInPossessionSw();
	charStrings[1] = "Does payee have document in his possession?";

	// The order of these calls fixes the label order: char fields, then the id, the date of birth
	// and the string fields. If gender is unset and city of birth is null, places becomes
	// [",Gender", ",City of Birth"].
	checkIfFilled(charFields, charStrings);
	checkIfFilled(longFields, longStrings);
	checkIfFilled(objectFields, objectStrings);
	checkIfFilled(stringFields, stringCds);

	// Labels accumulate in the instance field places, which this method starts empty.
	if (places.size() > 0) {
		errorList = new ArrayList();
		errorList.add("20500");
		throw new GenericValidationException(errorList, places);
	}
	Debug.println("***** End process of mandatoryFieldsDetailValidation() from DcForm1103BO *****");
}

/**
 * A char of 0, the default value of an unset char, counts as missing. Labels are read by the same
 * index, so charStrings must be at least as long as charFields.
 */
public void checkIfFilled(char[] charFields, String[] charStrings)
throws Exception {
for (int i = 0; i < charFields.length; i++) {
	if (charFields[i] == 0) {
		places.add("," + charStrings[i]);
	}
}
}

/**
 * An id of 0 counts as missing, and each label is looked up by the same index as its value.
 */
public void checkIfFilled(long[] longFields, String[] longStrings)
throws Exception {
for (int i = 0; i < longFields.length; i++) {
	if (longFields[i] == 0) {
		places.add("," + longStrings[i]);
	}
}
}

/**
 * Only null counts as missing.
 */
public void checkIfFilled(Object[] objectFields, String[] objectStrings)
throws Exception {
for (int i = 0; i < objectFields.length; i++) {
	if (objectFields[i] == null) {
		places.add("," + objectStrings[i]);
	}
}
}

/**
 * Only null counts as missing; the labels must line up index by index with stringFields.
 */
public void checkIfFilled(String[] stringFields, String[] chkStrings)
throws Exception {
for (int i = 0; i < stringFields.length; i++) {
	if (stringFields[i] == null) {
		places.add("," + chkStrings[i]);
	}
}
}


/**
 * Fetches the raw findByIndividualsInCase rows for the case's individual ids, without the second
 * filtering that preProcessSummary applies. When the case has no individuals the query is skipped
 * and null is returned.
 */
public DcForm1103Cargo[] getLoopCount (VDcCaseIndvDetailsCollection  caseIndvCollection)throws Exception
{
	DcForm1103Cargo[] cargoArray=null;
	Long[] caseIndvArray= null;
	Object[] methodArgs=null;
	int size=0;
	try
	{
	Debug.println("***** Begin process of getLoopCount() from DcForm1103BO *****");

	Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

	size = caseIndvCollection.size();
	Long[] caseIndvArray1= new Long[size];

	for (int i=0; i < size;i++)
	{
		caseIndvArray1[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
	}
	 Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray1.length);
	 methodArgs = new Object[1];
	 methodArgs[0] = caseIndvArray1;

	 if(caseIndvArray1!=null && caseIndvArray1.length>0)
	 {
		 form1103Collection = new DcForm1103Collection();
		 cargoArray = (DcForm1103Cargo[])form1103Collection.select("findByIndividualsInCase",methodArgs);
		 form1103Collection.clear();
	 }

	Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+((cargoArray!=null)?cargoArray.length:0));

	Debug.println("***** End process of getLoopCount() from DcForm1103BO *****");

	// Nulling the local cargoArray in the finally block does not change the array already
	// returned.
	return cargoArray;
	}

	catch (Exception te)
	{
		Debug.println("***** Exception occurred in getLoopCount() from DcForm1103BO *****",te);
		throw te;
	}
	 finally
	 	{
		 cargoArray=null;
		 caseIndvArray=null;
		 caseIndvCollection=null;
		 methodArgs=null;
		 size=0;

		 form1103Cargo = null;
		 form1103Collection = null;
	}

}


}
