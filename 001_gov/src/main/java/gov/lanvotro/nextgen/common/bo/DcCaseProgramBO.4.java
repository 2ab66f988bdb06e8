package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChipChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.util.DcVDcCaseIndvDetailsAgeComparator;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class DcCaseProgramBO implements Serializable {


 
    /**
     * Method to get individual details for any case
     * @param caseNum Accepts a long for the case number.
     * @param aChipNum the CHIP number used to look up child CHIP records.
     * @return Map holding the individual program collection, CHIP end dates and CHIP ids.
     * @throws Exception on error.
     */
    public Map getIndvsSummaryData(long caseNum,String aChipNum) throws Exception {


        try {
            VDcCaseIndvProgramCollection caseIndvProgCollBean =
                    new VDcCaseIndvProgramCollection();
            InChipChildCargo[] chipCargos=null;
            InChipChildCollection chipColl = new InChipChildCollection();
            HashMap returnMap =new HashMap();                        
            VDcCaseIndvProgramCargo[] caseIndvProgCargoArr = null;
                                   
            Object[] key = { new Long(caseNum) };

            caseIndvProgCargoArr =
                        (VDcCaseIndvProgramCargo[])caseIndvProgCollBean.select("findByCaseNumber",
                                      key);
            // When the select returns null, nothing is put in the map and the caller gets an empty
            // map with none of the three keys.
            if (caseIndvProgCargoArr == null) {
                Debug.println("No Programs and Individuals found in case");
            }
            else
			 {
            	 int len = caseIndvProgCargoArr.length;
            	 ArrayList indvs = new ArrayList();
            	 int indvVar = 0;
            	 
                	for (int i = 0; i < len; i++) {

						// Only individuals with no CHIP end date on the case row are sent to the
						// CHIP lookup. Rows that already carry an end date never get an entry in
						// the two maps below.
						if(caseIndvProgCargoArr[i].getChipEndDt() == null )
						{
			 				indvs.add(indvVar,Long.valueOf(String.valueOf(caseIndvProgCargoArr[i].getT1IndvId())));
							 indvVar++;
						}
					}
                    Object [] params= new Object[2];
                    params[0]= indvs;
                    params[1]= aChipNum;
                   	// The CHIP query runs only when at least one individual qualifies and a
                   	// non-empty CHIP number was passed. Otherwise both maps are still returned,
                   	// just empty.
                   	if(indvs!=null && indvs.size() >0 && aChipNum!=null && aChipNum.length() >0)
                   	{
                   		 chipCargos=(InChipChildCargo[])chipColl.select("findByIndvIdList", params);				
                   	}
                   	Map chipEndDts= new HashMap();	
                   	Map chipIds= new HashMap();		 	                 	
					if(chipCargos!=null)
					{
						// prepare a map and populate the chipendDates for all individuals from the chip collection			
						int chipCargosLen=chipCargos.length ;															   
					     for(int j=0;j < chipCargosLen ;j++)
							{
							    // Keys are Long individual ids built through String.valueOf, so
							    // callers must look them up with a Long. When two CHIP rows share
							    // an individual, the later row overwrites the earlier one in both
							    // maps.
							    chipEndDts.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),chipCargos[j].getChildMedEndDt()  ); 
							    chipIds.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),Long.valueOf(String.valueOf(chipCargos[j].getChildId()))  );
							}																				
					}
            new DcCaseIndvBO();
          	long compareIndv = 0;


            Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
            ArrayList toBeSortedArray = new ArrayList();
            ArrayList cargoList = new ArrayList();
            DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
            VDcCaseIndvProgramCargo returnCargo = new VDcCaseIndvProgramCargo();
            int progLen = caseIndvProgCargoArr.length;
            for (int i = 0; i < progLen; i++) {
                toBeSortedArray.add(caseIndvProgCargoArr[i]);
            }
            // Collections.sort is stable, so rows the age comparator treats as equal stay in query
            // order.
            Collections.sort(toBeSortedArray,caseIndvAgeComparator);
            caseIndvProgCargoArr = null;
            caseIndvProgCargoArr = new VDcCaseIndvProgramCargo[toBeSortedArray.size()];
            toBeSortedArray.toArray(caseIndvProgCargoArr);

            if (caseIndvProgCargoArr != null) {
                caseIndvProgCollBean.setResults(caseIndvProgCargoArr);
                int size = caseIndvProgCollBean.size();
                cargoList.addAll(caseIndvProgCollBean);
                for (int i = 0; i < size; i++) {
                    returnCargo =
                            (VDcCaseIndvProgramCargo)caseIndvProgCollBean.getResults(i);
                    headOfHouseHoldArray =
                            DcCaseIndvBO.getHeadOfHouseHold(caseNum);
                    if (returnCargo != null && headOfHouseHoldArray != null &&
                        headOfHouseHoldArray.length > 0) {

                                compareIndv = returnCargo.getT1IndvId();


                        // A row whose individual matches the first head-of-household entry is
                        // moved to index 0 as it is reached. All other rows keep the age-sorted
                        // order, so the head leads the list whatever the comparator decided.
                        if (compareIndv ==
                            headOfHouseHoldArray[0].getIndvId()) {
                            cargoList.remove(returnCargo);
                            cargoList.add(0, returnCargo);
                            }
                        }
                   }
              }
           
            if (cargoList.size() != 0) {
									 			
			    VDcCaseIndvProgramCargo[] tempArray = new VDcCaseIndvProgramCargo[cargoList.size()];
                tempArray=	(VDcCaseIndvProgramCargo[])cargoList.toArray(tempArray);                
                // Only the reordered list is published. Without this the collection would keep the
                // plain age order set above.
                caseIndvProgCollBean.setResults(tempArray);
              			
            }

           	// The three keys below are the contract with callers. "ChildChidEndDts" maps
           	// individual id to CHIP end date, and "ChipIds" maps individual id to child id.
           	returnMap.put("CaseIndvProg",caseIndvProgCollBean);
            returnMap.put("ChildChidEndDts",chipEndDts);
            returnMap.put("ChipIds",chipIds);
            
        }
        return returnMap;
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged, and the finally block logs the case
            // number on every exit.
            Debug.println("Exception in getSummary data " + e);
            throw e;
        } finally {
            Debug.println("End of  getSummary data " + caseNum);
        }
    }
    
    /**
     * Builds the same map with the same keys and ordering as getIndvsSummaryData. The difference
     * is that it selects with "findByCaseNumberAllRecords" instead of "findByCaseNumber".
     */
    public Map getIndvsSummaryDataForDCPAI(long caseNum,String aChipNum) throws Exception {


        try {
            VDcCaseIndvProgramCollection caseIndvProgCollBean =
                    new VDcCaseIndvProgramCollection();
            InChipChildCargo[] chipCargos=null;
            InChipChildCollection chipColl = new InChipChildCollection();
            HashMap returnMap =new HashMap();                        
            VDcCaseIndvProgramCargo[] caseIndvProgCargoArr = null;
                                   
            Object[] key = { new Long(caseNum) };

            caseIndvProgCargoArr =
                        (VDcCaseIndvProgramCargo[])caseIndvProgCollBean.select("findByCaseNumberAllRecords",
                                      key);
            // A null select result leaves the returned map empty, without the three keys.
            if (caseIndvProgCargoArr == null) {
                Debug.println("No Programs and Individuals found in case");
            }
            else
			 {
            	 int len = caseIndvProgCargoArr.length;
            	 ArrayList indvs = new ArrayList();
            	 int indvVar = 0;
            	 
                	for (int i = 0; i < len; i++) {

						if(caseIndvProgCargoArr[i].getChipEndDt() == null )
						{
			 				indvs.add(indvVar,Long.valueOf(String.valueOf(caseIndvProgCargoArr[i].getT1IndvId())));
							 indvVar++;
						}
					}
                    Object [] params= new Object[2];
                    params[0]= indvs;
                    params[1]= aChipNum;
                   	if(indvs!=null && indvs.size() >0 && aChipNum!=null && aChipNum.length() >0)
                   	{
                   		 chipCargos=(InChipChildCargo[])chipColl.select("findByIndvIdList", params);				
                   	}
                   	HashMap chipEndDts= new HashMap();	
                   	HashMap chipIds= new HashMap();		 	                 	
					if(chipCargos!=null)
					{
						// prepare a map and populate the chipendDates for all individuals from the chip collection			
						int chipCargosLen=chipCargos.length ;															   
					     for(int j=0;j < chipCargosLen ;j++)
							{
							    chipEndDts.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),chipCargos[j].getChildMedEndDt()  ); 
							    chipIds.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),Long.valueOf(String.valueOf(chipCargos[j].getChildId()))  );
							}																				
					}
            new DcCaseIndvBO();
          	long compareIndv = 0;


            Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
            ArrayList toBeSortedArray = new ArrayList();
            ArrayList cargoList = new ArrayList();
            DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
            VDcCaseIndvProgramCargo returnCargo = new VDcCaseIndvProgramCargo();
            int progLen = caseIndvProgCargoArr.length;
            for (int i = 0; i < progLen; i++) {
                toBeSortedArray.add(caseIndvProgCargoArr[i]);
            }
            Collections.sort(toBeSortedArray,caseIndvAgeComparator);
            caseIndvProgCargoArr = null;
            caseIndvProgCargoArr = new VDcCaseIndvProgramCargo[toBeSortedArray.size()];
            toBeSortedArray.toArray(caseIndvProgCargoArr);

            if (caseIndvProgCargoArr != null) {
                caseIndvProgCollBean.setResults(caseIndvProgCargoArr);
                int size = caseIndvProgCollBean.size();
                cargoList.addAll(caseIndvProgCollBean);
                for (int i = 0; i < size; i++) {
                    returnCargo =
                            (VDcCaseIndvProgramCargo)caseIndvProgCollBean.getResults(i);
                    headOfHouseHoldArray =
                            DcCaseIndvBO.getHeadOfHouseHold(caseNum);
                    if (returnCargo != null && headOfHouseHoldArray != null &&
                        headOfHouseHoldArray.length > 0) {

                                compareIndv = returnCargo.getT1IndvId();


                        if (compareIndv ==
                            headOfHouseHoldArray[0].getIndvId()) {
                            cargoList.remove(returnCargo);
                            cargoList.add(0, returnCargo);
                            }
                        }
                   }
              }
           
            if (cargoList.size() != 0) {
									 			
			    VDcCaseIndvProgramCargo[] tempArray = new VDcCaseIndvProgramCargo[cargoList.size()];
                tempArray=	(VDcCaseIndvProgramCargo[])cargoList.toArray(tempArray);                
                caseIndvProgCollBean.setResults(tempArray);
              			
            }

           	returnMap.put("CaseIndvProg",caseIndvProgCollBean);
            returnMap.put("ChildChidEndDts",chipEndDts);
            returnMap.put("ChipIds",chipIds);
            
        }
        return returnMap;
        } catch (Exception e) {
            Debug.println("Exception in getSummary data " + e);
            throw e;
        } finally {
            Debug.println("End of  getSummary data " + caseNum);
        }
    }
    
    
    /**
     * Method to get individual details for any case
     * @param caseNum Accepts a long for the case number.
     * @param voidSw switch passed to the history lookup.
     * @return VDcCaseIndvProgramCollection returns VDcCaseIndvProgramCollection.
     * @throws Exception on error.
     */
    public VDcCaseIndvProgramCollection getCaseIndvHistoryData(long caseNum, Boolean voidSw) throws
            Exception {


        try {
            VDcCaseIndvProgramCollection caseIndvProgCollBean =
                    new VDcCaseIndvProgramCollection();
            VDcCaseIndvProgramCargo[] caseIndvProgCargoArr = null;
            ArrayList args = new ArrayList();
            // The finder receives one argument, a list holding the case number followed by the
            // void switch, in that order.
            args.add(new Long(caseNum));
            args.add(voidSw);
            Object[] key = new Object[1];
						key[0] = args;
            caseIndvProgCargoArr =
                        (VDcCaseIndvProgramCargo[])caseIndvProgCollBean.select("findByHistory",
                                      key);
            // On a null result, the collection is returned with no results set.
            if (caseIndvProgCargoArr == null) {
                Debug.println("No Programs and Individuals found in case");
            }
            else {
            	
            new DcCaseIndvBO();
          	long compareIndv = 0;


            Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
            ArrayList toBeSortedArray = new ArrayList();
            ArrayList cargoList = new ArrayList();
            DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
            VDcCaseIndvProgramCargo returnCargo = new VDcCaseIndvProgramCargo();
            int progLen = caseIndvProgCargoArr.length;
            for (int i = 0; i < progLen; i++) {
                toBeSortedArray.add(caseIndvProgCargoArr[i]);
            }
            Collections.sort(toBeSortedArray,caseIndvAgeComparator);
            caseIndvProgCargoArr = null;
            caseIndvProgCargoArr = new VDcCaseIndvProgramCargo[toBeSortedArray.size()];
            toBeSortedArray.toArray(caseIndvProgCargoArr);

            if (caseIndvProgCargoArr != null) {
                caseIndvProgCollBean.setResults(caseIndvProgCargoArr);
                int size = caseIndvProgCollBean.size();
                cargoList.addAll(caseIndvProgCollBean);
                for (int i = 0; i < size; i++) {
                    returnCargo =
                            (VDcCaseIndvProgramCargo)caseIndvProgCollBean.getResults(i);
                    headOfHouseHoldArray =
                            DcCaseIndvBO.getHeadOfHouseHold(caseNum);
                    if (returnCargo != null && headOfHouseHoldArray != null &&
                        headOfHouseHoldArray.length > 0) {

                                compareIndv = returnCargo.getT1IndvId();


                        if (compareIndv ==
                            headOfHouseHoldArray[0].getIndvId()) {
                            cargoList.remove(returnCargo);
                            cargoList.add(0, returnCargo);
                            }
                        }
                   }
              }
           
            if (cargoList.size() != 0) {
									 			
			    VDcCaseIndvProgramCargo[] tempArray = new VDcCaseIndvProgramCargo[cargoList.size()];
                tempArray=	(VDcCaseIndvProgramCargo[])cargoList.toArray(tempArray);                
                caseIndvProgCollBean.setResults(tempArray);
              			
            }

            }
            return caseIndvProgCollBean;
        } catch (Exception e) {
            Debug.println("Exception in getSummary data " + e);
            throw e;
        } finally {
            Debug.println("End of  getSummary data " + caseNum);
        }
    }

    /**
     * Maps each program and prior-Medicaid code pair to the program's description from the PROGRAM
     * reference table.
     */
    public Map getProgramCodes(DcCaseProgramCargo[] caseProgCargoArr) throws
            Exception {

        HashMap programCodes = new HashMap();

        // A null array gives an empty map.
        if (caseProgCargoArr != null) 
        {
            int len = caseProgCargoArr.length;

            for (int i = 0; i < len; i++) 
            {
                Debug.println("caseIndvProgCargoArr[i]=" +
                              caseProgCargoArr[i].getProgCd() +
                              " " + caseProgCargoArr[i].getPriorMedicaidCd());
				// The key is the program code followed by the prior Medicaid code, so "X" and "1"
				// give "X1". A null prior code adds the text "null", and a repeated key keeps the
				// last description.
				programCodes.put(caseProgCargoArr[i].getProgCd() +
                                 caseProgCargoArr[i].getPriorMedicaidCd(),
                                 FwReferenceTableManager.getValueByColumn(true,"PROGRAM",caseProgCargoArr[i].getProgCd(),"Description")   );  													 		                           
            }
        }

        return programCodes;
    }

    /**
     * Returns the earliest implementation start date, parsed from the reference text as midnight.
     */
    public Timestamp getGoLiveDate() throws Exception {

        ReferenceTableCollection coll = FwReferenceTableManager.getReferenceTableData(true, "PROGRAM");
               Debug.println("coll = " + coll);
        Debug.println("coll = " + coll.getRefTableData());
        int len = coll.getRefTableData().length;
        Debug.println("coll length= " + len);

        String goLiveStr = "";
        String day = "";
        String month = "";
        String year = "";
        Timestamp goLiveDate = null;
        Timestamp temp = null;
        
        for (int i = 0; i < len; i++) {
			goLiveStr = FwReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", "STARTDATE","Description");  

			    // The value is read as fixed positions: month at 0-2, day at 3-5 and year at 6-10,
			    // so "07/15/2010" becomes "2010-07-15 00:00:00.0". A string shorter than ten
			    // characters makes substring throw, and a non-numeric part makes Timestamp.valueOf
			    // throw.
			    day =goLiveStr.substring(3, 5);
				month = goLiveStr.substring(0, 2);
				year = goLiveStr.substring(6, 10);
 
			goLiveDate = Timestamp.valueOf(year+"-"+month+"-"+day+ " 00:00:00.0");

			// The first pass seeds the result and later passes keep only an earlier date, so the
			// method returns the smallest date seen, or null when the PROGRAM table has no rows.
			if(i ==0)
			   temp = goLiveDate;
			else{			
				if( temp!= null && goLiveDate !=null && temp.compareTo(goLiveDate) > 0)
				   temp = goLiveDate;
				}
        }

        Debug.println("temp = " + temp);

        return temp;
    }

    /**
     * Returns the case programs whose status matches the latest application received date. The
     * collection carries no results when none are found.
     */
    public DcCaseProgramCollection getProgRequestDates(long caseNum) throws
            Exception {

        DcCaseProgramCollection caseProgCollBean =
                new DcCaseProgramCollection();
        DcCaseProgramCargo[] caseProgCargoArr = null;
        DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
        casePrgCargo.setCaseNum(caseNum);
        caseProgCollBean.setCargo(casePrgCargo);

        // The two selects must run in this order. The first finds the latest application received
        // date, and the second searches by case number plus that date. If the first finds nothing,
        // the date stays unset on the search cargo.
        caseProgCargoArr = (DcCaseProgramCargo[])caseProgCollBean.select(
                "findByCaseNumLatestP0");
        if (caseProgCargoArr != null && caseProgCargoArr.length > 0 &&
            caseProgCargoArr[0] != null) {
            casePrgCargo.setApplicationReceivedDt(caseProgCargoArr[0].
                    getApplicationReceivedDt());
        }

        // The cargo is set again so the second select sees the received date copied from the first
        // result.
        caseProgCollBean.setCargo(casePrgCargo);
        caseProgCargoArr = null;
        caseProgCargoArr = (DcCaseProgramCargo[])caseProgCollBean.select(
                "findByCaseNumAppRecDtAndStatus");
        if (caseProgCargoArr == null) {
            Debug.println("No Programs and Individuals found in case");
        }
        else {

            caseProgCollBean.setResults(caseProgCargoArr);
        }

        return caseProgCollBean;
    }

    public DcCaseProgramCollection getProgRequestDatesVoid(long caseNum,
            String histSeqNum) throws Exception {
        DcCaseProgramCollection prgsColl = new DcCaseProgramCollection();
        DcCaseProgramCargo tempCargo = new DcCaseProgramCargo();
        tempCargo.setCaseNum(caseNum);
        // Long.valueOf throws NumberFormatException when histSeqNum is null or not numeric.
        tempCargo.setHistorySeq(Long.valueOf(histSeqNum));
        DcCaseProgramCollection tempColl = new DcCaseProgramCollection();
        //Set in the temp collection
        tempColl.setCargo(tempCargo);
        Debug.println("tempcargo in sf = " + tempCargo);
        DcCaseProgramCargo[] programCargos = null;
        programCargos = (DcCaseProgramCargo[])tempColl.select("findByCaseNumberVoid");

        // The select result is stored as is, even when it is null.
        prgsColl.setResults(programCargos);

        return prgsColl;
    }

    /**
     * Returns true when at least one pending reapplication date row exists for the case, otherwise
     * false.
     */
    public boolean getReappDate(long caseNum) throws Exception {
        EdCaseRecertDatesCargo tempCargo = new EdCaseRecertDatesCargo();
        tempCargo.setCaseNum(caseNum);
        EdCaseRecertDatesCollection tempColl = new EdCaseRecertDatesCollection();
        //Set in the temp collection
         tempColl.setCargo(tempCargo);
         Debug.println("tempcargo in sf = " + tempCargo);
        EdCaseRecertDatesCargo [] caseRecCargos = null;
        caseRecCargos = (EdCaseRecertDatesCargo [])tempColl.select("findByReappDtPending");
        if (caseRecCargos != null && caseRecCargos.length > 0) 
          return true;
        else
          return false;
        
    }



	/**
	 * Current date as a Timestamp, taken from FwCalendar rather than the system clock.
	 */
	public Timestamp getCurrentDate() throws Exception{

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();

		return date.getTimestamp();
	}

}
