/*
 * Drives the returned medical ID screens for a case. preProcessSummary chains three finders:
 * eligibility rows for the case, then primary payees for those eligibility numbers, then
 * individuals for those payee IDs. It publishes the three collections in the request map, while
 * retrieveMedIds repeats only the first lookup and returns its result. processEdit loads the
 * current returned-ID record for one case and eligibility number and copies the assistance type
 * and name into the session, where preProcessDetail later reads them back. processInsert and
 * processUpdate stamp a cargo with the case number from the session item "DCCHResults_item", the
 * user and the current time before writing it. The request map set by the four-argument
 * constructor is used by every public method but retrieveMedIds, so the no-argument constructor
 * leaves those methods without it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReturnedMedIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcReturnedMedIdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
* This class is used to manage the DcReturnedMedId BO business logic
* information that is accessed and processed.
*/
public class DcReturnedMedIdBO extends AbstractSessionBase 
                               implements Serializable {
                               
	/**
	 * Holds the caller's request map: results are published into it and session values are read
	 * and written through it, so it must be set before any method that uses it.
	 */
	private Map    request     = null;
	private Map    context     = null; 

	StringBuffer places = new StringBuffer();
	
	public DcReturnedMedIdBO() {
	}
  
	/**
	* This method initializes the BO business layer object instance.
	*
	* @param Map request The request form DcReturnedMedIdBO instance.
	* @param Map session The session form DcReturnedMedIdBO instance.
	* @param Map context The context form DcReturnedMedIdBO instance.
	* @param Map errors The errors form DcReturnedMedIdBO instance.
	*/
	public DcReturnedMedIdBO(Map request, 
	                         Map session, 
	                         Map aContext, 
	                         Map errors) {
	                         	
		this.request     = request;
		this.context     = aContext;
	}
	
	/**
	* This method is use to perform business logic processing for the <code>preProcessSummary</code> method name call to the BO.
	*/
	public void preProcessSummary(long caseNum) throws Exception {
		Debug.println("@@@@  Begin preProcessSummary method in BO @@@@");
		EdEligibilityCollection tempColl = new EdEligibilityCollection();
		EdEligibilityCollection summaryColl = new EdEligibilityCollection();
		DcPrimaryPayeeCollection payeeColl = new DcPrimaryPayeeCollection();
		DcPrimaryPayeeCollection payeeResultsColl = new DcPrimaryPayeeCollection();
		DcIndvCollection indvColl = new DcIndvCollection();
		DcIndvCollection indvResultsColl = new DcIndvCollection();
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		boolean indvMissing = true;
		boolean payeeMissing = true;
		
		try{
			Object[] methodArg = new Object[1];
			// A case number of zero leaves the finder argument null instead of passing 0.
			if(caseNum != 0){
				methodArg[0] = new Long(caseNum);
			}
			
			// realignCodes only merges neighbouring rows with the same eligibility number, so
			// duplicates collapse to one row only where they come back adjacent.
			EdEligibilityCargo[] tempCargoArray = (EdEligibilityCargo[])tempColl.select("findByCaseNumForReturnMedId", methodArg);
			if(tempCargoArray.length > 0){
				tempCargoArray = realignCodes(tempCargoArray);
			  	summaryColl.setResults(tempCargoArray);
			}
			
			// When the finder returns nothing, summaryColl stays empty and the code 20683 is
			// raised as a validation error.
			int size = summaryColl.size();
			Debug.println("@@@@@ Collection after the first finder: " + size);
           if (size == 0) {
               errorList.add("20683");
               throw new GenericValidationException(errorList, placeHolders);
           }
			
			// The eligibility numbers are gathered into a long array, which the payee finder takes
			// as its single argument.
			long [] edgList = new long[size];
			for(int i=0; i<size; i++){
				edgList[i] = summaryColl.getResults(i).getEdgNum();
			}
			
			Object[] methodArgs = new Object[1];
			methodArgs[0] = edgList;

			DcPrimaryPayeeCargo[] primPayeeCargoArray = (DcPrimaryPayeeCargo[])payeeColl.select("findByEdgList",methodArgs);
			// A null result leaves payeeResultsColl empty, which the size check below turns into
			// error 20683.
			if(primPayeeCargoArray != null)
			{
				payeeResultsColl.setResults(primPayeeCargoArray);
				
			}

			int size1 = payeeResultsColl.size();
			Debug.println("@@@@@ Collection after the second finder: " + size1);
           if (size1 == 0) {
               errorList.add("20683");
               throw new GenericValidationException(errorList, placeHolders);
           }
			
			// Individual IDs are taken from each payee row in payee order, with any repeats passed
			// on as they are.
			long [] indvList = new long[size1];
			for(int i=0; i<size1; i++){
				indvList[i] = payeeResultsColl.getResults(i).getIndvId();
			}
			
			Object[] methodArgs1 = new Object[1];
			methodArgs1[0] = indvList;
			DcIndvCargo[] indvCargoArray = (DcIndvCargo[])indvColl.select("findByIndvIdList",methodArgs1);
			if(indvCargoArray != null)
			{
				indvResultsColl.setResults(indvCargoArray);
			}
			Debug.println("@@@@@ Collection after the third finder: " + indvResultsColl.size());
			// Both flags start true, so either collection being empty raises 20683; payees were
			// already checked above, so in practice this catches missing individuals.
			if (indvResultsColl != null && indvResultsColl.size()>0)
			{
				indvMissing = false;
			}
			if (payeeResultsColl != null && payeeResultsColl.size()>0)
			{
				payeeMissing = false;
			}			
			if(indvMissing || payeeMissing){
				errorList.add("20683");
				GenericValidationException tiersVEx = new GenericValidationException(errorList, placeHolders);
				throw tiersVEx;
			}

			// The three result collections are stored under fixed keys for the page to read.
			request.put("Results_PrimPayeeColl", payeeResultsColl);
			request.put("Results_IndvColl", indvResultsColl);
			request.put("Results_EdgColl",summaryColl);
		
			Debug.println("@@@@  End preProcessSummary method in BO @@@@");
		} catch(Exception e){
			// Exceptions, including the validation errors above, are rethrown unchanged to the
			// caller.
			throw e;
		} // End of preProcessSummary
	}


	/**
	* This method is use to perform business logic processing for the <code>processEdit</code> method name call to the BO.
	*/
	public void processEdit()throws Exception{
		Debug.println("@@@@ Start of processEdit() in Returned Med Id BO @@@@");
		// All inputs arrive as strings in the request; a missing or non-numeric edgNum or caseNum
		// throws NumberFormatException before any lookup.
		String toa = (String) request.get("typeOfAssistance");
		String edgNumber = (String) request.get("edgNum");
		long   edgNum = (new Long(edgNumber)).longValue();
		String firstName = (String) request.get("edgFirstName");
		String lastName  = (String) request.get("edgLastName");
		String tempCaseNum = (String) request.get("caseNum");
		long   caseNum = Long.parseLong(tempCaseNum);
		EdEligibilityCargo    tempCargo = new EdEligibilityCargo();
		DcIndvCargo           indvCargo = new DcIndvCargo();
		DcReturnedMedIdCargo emptyCargo = new DcReturnedMedIdCargo();
		DcReturnedMedIdCollection dcReturnedMedIdCollection = new DcReturnedMedIdCollection();
		DcReturnedMedIdCargo  dcReturnedMedIdResultCargo[] = null;

		try{
			// The case and eligibility numbers are set on a probe cargo, which the
			// findByCaseEdgCurrRec finder reads through setCargo.
			emptyCargo.setCaseNum(caseNum);
			emptyCargo.setEdgNum(edgNum);
			dcReturnedMedIdCollection.setCargo(emptyCargo);
			dcReturnedMedIdResultCargo = (DcReturnedMedIdCargo[])(dcReturnedMedIdCollection.select("findByCaseEdgCurrRec"));
			DcReturnedMedIdCargo returnedMedIdCargo = null;
			// Only the first match is used; with no match the item stored under
			// Results_ReturnedMedIdItem is null.
			if (dcReturnedMedIdResultCargo.length>0)
			{
				returnedMedIdCargo = dcReturnedMedIdResultCargo[0];
			}
			tempCargo.setTypeOfAssistanceCd(toa);
			tempCargo.setEdgNum(edgNum);
			indvCargo.setFirstName(firstName);			
			indvCargo.setLastName(lastName);
			request.put("Results_EdgItem",tempCargo);
			request.put("Results_IndvItem",indvCargo);
			request.put("Results_ReturnedMedIdItem",returnedMedIdCargo);
			// These session values are what preProcessDetail reads back, so processEdit must have
			// run earlier in the session for those fields to be filled.
			putSessionValue(request, "Results_ReturnedMedIdItem", returnedMedIdCargo);
			putSessionValue(request, "typeOfAssist", toa);
			putSessionValue(request, "firstName", firstName);
			putSessionValue(request, "lastName", lastName);
			Debug.println("@@@@ End of processEdit() in Returned Med Id BO @@@@");
		}catch(Exception e){
			throw e;
		}
	}

	/**
	* This method is use to perform business logic processing for the <code>preProcessDetail</code> method name call to the BO.
	*/
	public void preProcessDetail(DcReturnedMedIdCargo cargo)throws Exception{
		Debug.println("@@@@Inside preProcessDetail() of DcReturnedMedId BO");
		EdEligibilityCargo edgCargo = new EdEligibilityCargo();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcReturnedMedIdCargo medIdCargo = new DcReturnedMedIdCargo();
		String toa = (String) getSessionValue(request,"typeOfAssist");
		String firstName = (String) getSessionValue(request,"firstName");
		String lastName  = (String) getSessionValue(request,"lastName");
		try{
			// With a null cargo the three empty cargos are still published, so the page gets blank
			// items under the same keys.
			if(cargo != null){
				edgCargo.setEdgNum(cargo.getEdgNum());
				edgCargo.setTypeOfAssistanceCd(toa);
				dcIndvCargo.setFirstName(firstName);			
				dcIndvCargo.setLastName(lastName);
				// The passed cargo itself is published, not a copy.
				medIdCargo  = cargo;
			}
			request.put("Results_EdgItem",edgCargo);
			request.put("Results_IndvItem",dcIndvCargo);
			request.put("Results_ReturnedMedIdItem",medIdCargo);
			Debug.println("@@@@End of preProcessDetail() of DcReturnedMedId BO");
		}catch(Exception e){
			throw e;
		}
	}

	/**
	* This method is use to perform business logic processing for the <code>processUpdate</code> method name call to the BO.
	*/
	public boolean processUpdate(DcReturnedMedIdCargo cargo, String user)throws Exception{
		// changed starts true and becomes false only when the stored return reason equals the new
		// one; no other field is compared.
		boolean changed = true;
		Debug.println("@@@@ Start of processInsert() in Returned Med Id BO @@@@");
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date         = calendar.getDate();
		// The lookup uses a clone taken before the fields below are set, so the probe carries the
		// key exactly as the caller supplied it.
		DcReturnedMedIdCargo newCargo = (DcReturnedMedIdCargo) cargo.clone(); 
		Debug.println("@@@Value of cargo just after retrieving: " + cargo);
		DcReturnedMedIdCollection returnedMedColl = new DcReturnedMedIdCollection();
		// The case number comes from the session item "DCCHResults_item", not from the cargo; that
		// item must be present or the next line throws NullPointerException.
		VDcCaseIndividualsCargo tempCargo = (VDcCaseIndividualsCargo) getSessionValue(request,"DCCHResults_item");
		long caseNum  = tempCargo.getT1CaseNum();
		try{
			DcReturnedMedIdCollection collection = new DcReturnedMedIdCollection();
			collection.setCargo(newCargo);
			DcReturnedMedIdCargo cargoArray[] = (DcReturnedMedIdCargo[])collection.select("findByPrimaryKey");
            Debug.println("new Cargo = " +newCargo);
	            // At least one stored row must match the key, since the first element is read
	            // without a length check, and the stored code must be non-null for the comparison.
	            // Stored "A" against new "A" gives false.
	            if (cargoArray[0].getReturnReasonCd().equals(newCargo.getReturnReasonCd()))
            	{
            		changed = false;
            	}
            
			cargo.setCaseNum(caseNum);
			cargo.setCreateUserId(user);
			cargo.setUpdateUserId(user);
			Timestamp timeStamp = date.getTimestamp(); 
			// Create and update timestamps get the same current time, and the record is marked not
			// void with 'N' before the update.
			cargo.setCreateDt(timeStamp);
			cargo.setUpdateDt(timeStamp);
			cargo.setVoidSw('N');
			Debug.println("@@@Value of cargo before insert: " + cargo);
			returnedMedColl.setCargo(cargo);
			returnedMedColl.update(returnedMedColl);
			Debug.println("@@@@ End of processInsert() in Returned Med Id BO @@@@" +changed);
		}catch(Exception e){
			throw e;
		}	
		return changed;
	}


	/**
	* This method retrieves the eligibility records of the case used for returned medical IDs.
	*/
	public EdEligibilityCollection retrieveMedIds(long caseNum) throws Exception {
		EdEligibilityCollection edColl = new EdEligibilityCollection();
		try {
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			Object[] methodArg = new Object[1];
			if(caseNum != 0){
				methodArg[0] = new Long(caseNum);
			}
			// Same finder and merge as preProcessSummary, but the collection is returned to the
			// caller instead of being stored in the request.
			EdEligibilityCargo[] tempCargoArray = (EdEligibilityCargo[])edColl.select("findByCaseNumForReturnMedId", methodArg);
			if(tempCargoArray.length > 0){
				tempCargoArray = realignCodes(tempCargoArray);
				edColl.setResults(tempCargoArray);
			}
			int size = tempCargoArray.length;
            // An empty result raises 20683, and the catch below logs the message before rethrowing
            // it.
            if (size == 0) {
                errorList.add("20683");
                throw new GenericValidationException(errorList, placeHolders);
            }
		}
		catch(Exception e){
			Debug.println("Exception in DcReturnedMedIdBO.retriveMedids"+e.getMessage());
			throw e;
		}
			return edColl;
	}

	/**
	* This method is use to perform business logic processing for the <code>processInsert</code> method name call to the BO.
	*/
	public void processInsert(DcReturnedMedIdCargo cargo, String user)throws Exception{
		Debug.println("@@@@ Start of processInsert() in Returned Med Id BO @@@@");
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date         = calendar.getDate();
		DcReturnedMedIdCollection returnedMedColl = new DcReturnedMedIdCollection();
		// As in processUpdate, the case number comes from the session item, which must be present.
		VDcCaseIndividualsCargo tempCargo = (VDcCaseIndividualsCargo) getSessionValue(request,"DCCHResults_item");
		long caseNum  = tempCargo.getT1CaseNum();
		try{
			// Case number, both user IDs, both timestamps and the void flag are overwritten on the
			// caller's cargo, so any values it held for them are discarded.
			cargo.setCaseNum(caseNum);
			cargo.setCreateUserId(user);
			cargo.setUpdateUserId(user);
			Timestamp timeStamp = date.getTimestamp(); 
			cargo.setCreateDt(timeStamp);
			cargo.setUpdateDt(timeStamp);
			cargo.setVoidSw('N');
			Debug.println("@@@Value of cargo before insert: " + cargo);
			returnedMedColl.setCargo(cargo);
			returnedMedColl.insert(returnedMedColl);
			Debug.println("@@@@ End of processInsert() in Returned Med Id BO @@@@");
		}catch(Exception e){
			throw e;
		}	
	}   
    /**
     * realignCodes removes duplicate rows returned by the finder. Consecutive rows
     * with the same eligibility number are collapsed into one entry, keeping the
     * last row of each group.
     * @param cargos the finder results, ordered by eligibility number
     * @return the results with one entry per eligibility number group
     */
    private EdEligibilityCargo[] realignCodes(EdEligibilityCargo cargos[]) {

        // prevEdg starts at -1 so the first row opens a new group, and mergedEdEligibilityCargo
        // holds the latest row of the current group.
        long prevEdg = -1;
        long edg = 0;
        EdEligibilityCargo mergedEdEligibilityCargo = null;
        ArrayList filteredResults = new ArrayList();

        for (int i = 0; i < cargos.length; i++) {
            edg = cargos[i].getEdgNum();

            // A repeat of the previous eligibility number replaces the held row, so the last row
            // of a run wins. For numbers 5, 5, 7, 9, 9 the result is the second 5, the 7 and the
            // second 9; for 5, 7, 5 all three stay, since only neighbours merge.
            if (prevEdg == edg) {
                mergedEdEligibilityCargo = cargos[i];
            }

            else {
                // A new number flushes the held row of the previous group; it is null only on the
                // first row.
                if (mergedEdEligibilityCargo != null)
                    filteredResults.add(mergedEdEligibilityCargo);
                mergedEdEligibilityCargo = cargos[i];
            }

            prevEdg = edg;
        }

        // The final group is flushed after the loop; an empty input never sets the held row and
        // yields an empty array.
        if (mergedEdEligibilityCargo != null)
            filteredResults.add(mergedEdEligibilityCargo);

        EdEligibilityCargo result[] = new EdEligibilityCargo[filteredResults.size()];
        filteredResults.toArray(result);
        return result;

    }
}
