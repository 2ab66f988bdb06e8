package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcVDcCaseIndvDetailsAgeComparator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class DcCaseIndvBO extends AppIndividualBO {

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
}
