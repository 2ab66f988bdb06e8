package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual views of case cargo for eligibility. Each filter reads one cargo array
 * from the data handler and keeps the records that pass a validity or program check. It returns a
 * HashMap from Long individual id to a typed array of that individual's kept records, in input
 * order.
 */
public class EgDataFilter {
    /**
     * Flag handed to the validator by the trust filter to select the end-of-month date check.
     */
    private char endOfMonth = 'e';
    /**
     * Every filter except the counters filter dereferences this, so it must be set before those
     * filters run.
     */
    private EgValidator validator = null;
    /**
     * Source of every cargo array read here. It is also passed to each validator call.
     */
    private EgDataHandler dataHandler;
    /**
     * Program code used only by the counters filter to select records.
     */
    private String aPgmCd;

    /**
     * This method performs filtering of DcToaFamilyCareDetails cargo
     * for all the persons in the EG case data.
     * @return HashMap : to be used by clients of this method
     * @throws EDBCException Propagates the custom exception
     * thrown by the methods called from here
     */
    public HashMap filterToaFamilyCareDetailsInfoMonthlyHM () throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcToaFamilyCareDetailsCargo();
        long lFcId = 0, lIndvId = 0;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap ();
        alTemp = new ArrayList();
        if (arrDcToaFamilyCareDetailsCargo != null) {
            iLength = arrDcToaFamilyCareDetailsCargo.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            tsEffBegDt = arrDcToaFamilyCareDetailsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcToaFamilyCareDetailsCargo[i].getEffEndDt();
            if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
                // Resetting the remembered family care id to 0 when the individual changes stops
                // one person's first record from replacing the previous person's last one.
                if (arrDcToaFamilyCareDetailsCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrDcToaFamilyCareDetailsCargo[i].getIndvId ();
                    lFcId = 0;
                }
                // Replacement keeps only the last record of each run of consecutive valid records
                // that share an individual and a family care id. Duplicates therefore collapse
                // only when the input is already ordered by individual and then family care id.
                // Example: valid records (indv 5, fc 1), (5, 1), (5, 2) leave the second (5, 1)
                // and then (5, 2). A later (5, 1) after (5, 2) would be added again.
                if (arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId()== lFcId) {
                    alTemp.set(alTemp.size() -1, arrDcToaFamilyCareDetailsCargo[i]);
                    lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
                } else {
                    alTemp.add(arrDcToaFamilyCareDetailsCargo[i]);
                    lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
                }
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (DcToaFamilyCareDetailsCargo[])(((DcToaFamilyCareDetailsCargo[])alTemp.toArray(new DcToaFamilyCareDetailsCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the DcToaFamilyCareDetails records
         * based indvId. Each indvId can have multiple
         * DcToaFamilyCareDetails records.
         */
         for (int i=0; i < iLength; i++) {
            // Grouping keeps input order within each individual. An individual with no kept
            // records gets no key, and a null or empty cargo array yields an empty map rather than
            // null.
            if ( ! hmResult.containsKey(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                // Keys are Long objects, so lookups must use a Long. An Integer of the same value
                // will not match.
                hmResult.put(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        // Each value is swapped from its ArrayList to a typed array in place. Putting a new value
        // under an existing key is not a structural change to a HashMap, so the key-set iterator
        // stays usable. Callers must cast values to DcToaFamilyCareDetailsCargo[], not to a list.
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while(itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcToaFamilyCareDetailsCargo[])(DcToaFamilyCareDetailsCargo[])((ArrayList)arrayList).toArray(new DcToaFamilyCareDetailsCargo[arrayList.size()]));
        }
        return hmResult;
    }

    //=======Self Employment Income Budget ========//


     /**
      * This method filters the SelfEmpIncomeBudgetInfo and sort it according to the individual id.
      * @throws EDBCException
      * @return HashMap Hash map is returned to return array of cargos of self emp budget.
      */


     public HashMap filterHmDcSelfEmpIncomeBudgetInfoMonthly() throws EDBCException {

           final String SIGNATURE = "filterSelfEmpIncomeBudgetInfoMonthlyHM";
           final String ENTER_METHOD = "EdDcUtil";

           HashMap hmResult = null;
           int kLength = 0;
           Long tempIndvId = null;
           Object[] arrFromCargo = null;
           DcSelfEmpIncomeBudgetCargo[] arrChild = null;
           DcSelfEmpIncomeCargo[] arrParent =null;
           int iChildLength = 0;

             try {

                 // The income map is built first because it decides which budget records are
                 // eligible. A budget whose income record was filtered out is dropped.
                 Map mParent = filterSelfEmpIncomeInfoMonthlyHM();

                 
                 arrChild = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcSelfEmpIncomeBudgetCargo();
                 // Returns null, not an empty map, when there is no budget cargo at all. Callers
                 // must handle both null and an empty map.
                 if( arrChild == null) {
                     return null;
                 }
                 iChildLength = arrChild.length;



                       Set se = mParent.keySet();
                                      
                       Iterator it = se.iterator();
                       ArrayList alTemp = new ArrayList();
                       
                       int iTemp = 0;
                       while(it.hasNext()) {
                          arrParent = (DcSelfEmpIncomeCargo[])(mParent.get(it.next()));
                          iTemp = 0;
                          if(arrParent!= null) { iTemp = arrParent.length; }
                          for( int i=0; i<iTemp ; i++ ) {
                          for (int j=0; j < iChildLength; j++) {
                              // A budget record is kept only if it matches an income record from
                              // the filtered income map on both individual id and self-employment
                              // sequence number, and its budget period passes the financial check.
                              // It is added once per matching income record. Kept budgets follow
                              // the income map's iteration order, not the order of the budget
                              // array.
                              if (((arrChild[j].getIndvId())==((arrParent[i].getIndvId())))&&(((arrChild[j].getSelfEmpSeqNum())) ==((arrParent[i].getSelfEmpSeqNum())))) {
                                  if (validator.isValidRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), dataHandler)) {
                                      // Add the matching budget record to the list.
                                      alTemp.add(arrChild[j]);
                                   }
                              }
                          }
                          }
                       }
                 //To convert the ArrayList into an array.
                 arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
                 tempIndvId = null;
                 kLength = arrFromCargo.length;
                 hmResult = new HashMap();
                 ArrayList arrayList = null;
                 for (int k = 0; k < kLength; k++) {

                     tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
                     if ( ! hmResult.containsKey(tempIndvId)) {
                         arrayList = new ArrayList();
                         arrayList.add(arrFromCargo[k]);
                         hmResult.put(tempIndvId, arrayList);
                     } else {
                         arrayList = null;
                         arrayList =  (ArrayList) hmResult.get(tempIndvId);
                         arrayList.add(arrFromCargo[k]);
                         hmResult.put(tempIndvId, arrayList);
                     }

                 }

                 Set set = hmResult.keySet();
                 Iterator itr = set.iterator();
                 Long lTempIndvId = null;
                 while(itr.hasNext()) {
                     lTempIndvId = (Long)itr.next();
                     arrayList = null;
                     arrayList =  (ArrayList) hmResult.get(lTempIndvId);
                     hmResult.put(lTempIndvId, (DcSelfEmpIncomeBudgetCargo[])((DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()])));
                 }

                 return hmResult;
             }
           catch (Exception e) {
               // Every failure in the try, including runtime exceptions from the data handler or
               // validator, leaves as EDBCException with code 2 and the original cause attached.
               throw new EDBCException(2, ENTER_METHOD,
                                       SIGNATURE, e);
         }

         }//End of filterHmDcSelfEmpIncomeBudgetInfoMonthly()



     
     /**
      * This method will filter and sort the DcSelfEmpIncomeBudget cargo for the month after the application month.
      * @return Map Returns the cargo arrays as a map according to individual ids.
      * @throws EDBCException
      */
     @SuppressWarnings("unchecked")
    public Map getDcSelfEmpIncomeBudgetNextMonthInfoHM() throws EDBCException {
         final String SIGNATURE  =   "getDcSelfEmpIncomeBudgetNextMonthInfoHM";
         final String ENTER_METHOD = "EdDcUtil";
         DcSelfEmpIncomeBudgetCargo arrCargo[] = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcSelfEmpIncomeBudgetCargo();
         // A null budget array returns null before the try is entered, so this path never goes
         // through the EDBCException wrapping.
         if(arrCargo == null) {
                   return null;
          }
        int iLength = 0;
        Timestamp tsBudgetBegDt = null;
        Timestamp tsBudgetEndDt = null;
        HashMap hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;
        try {
        hmResult = new HashMap();
        alTemp = new ArrayList();
        iLength = arrCargo.length;
        DcSelfEmpIncomeBudgetCargo cargo = null;
        for (int i = 0; i < iLength; i++) {
            cargo = (DcSelfEmpIncomeBudgetCargo)arrCargo[i];
            tsBudgetBegDt = (cargo.getBudgetBeginDt());
            tsBudgetEndDt = (cargo.getBudgetEndDt());
            tempIndvId = new Long(cargo.getIndvId());
            // The application-month check does not depend on the record. When it fails, no record
            // is kept and the result is an empty map.
            if (validator.isValidApplicationMonthFS(dataHandler)) {
                //Check for validity of the budget for next month
                if (validator.isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, dataHandler)) {
                    // indvId starts as null, so the first valid record always starts a new
                    // individual and resets the sequence number to 0.
                    if (!tempIndvId.equals(indvId)) {
                        indvId = new Long(cargo.getIndvId());
                        seqNum = 0;
                    }
                    // A record with the same sequence number as the last kept record of the same
                    // individual replaces it. Only the last record of each adjacent run is
                    // returned.
                    if ((cargo.getSelfEmpSeqNum()) == seqNum) {
                        alTemp.set((alTemp.size() - 1), arrCargo[i]);
                        seqNum = cargo.getSelfEmpSeqNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSelfEmpSeqNum();
                    }
                }
            }
        }
            //To convert the ArrayList into an array.
            arrFromCargo = ((DcSelfEmpIncomeBudgetCargo[]) ((DcSelfEmpIncomeBudgetCargo[]) alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()])));
            tempIndvId = null;
            ArrayList arrayList = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList) hmResult.get(tempIndvId);
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);
                }
            }
            Set set = hmResult.keySet();
            Iterator itr = set.iterator();
            Long lTempIndvId = null;
            while (itr.hasNext()) {
                lTempIndvId = (Long) itr.next();
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(lTempIndvId);
                hmResult.put(lTempIndvId,
                        (DcSelfEmpIncomeBudgetCargo[]) ((DcSelfEmpIncomeBudgetCargo[]) arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()])));
           }
            return hmResult;
          } catch (Exception e) {
            throw new EDBCException(2, ENTER_METHOD, SIGNATURE, e);
          }
     }//End of getDcSelfEmpIncomeBudgetNextMonthInfoHM

    public HashMap filterEdDcIndvCountersInfoMonthlyHM () {
        int iLength = 0;
        EdDcIndvCountersCargo[] arrEdDcIndvCounters = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getEdDcIndvCountersCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap ();
        alTemp = new ArrayList();
        if (arrEdDcIndvCounters != null) {
            iLength = arrEdDcIndvCounters.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            // Only counters whose program code equals aPgmCd are kept, and no date check applies.
            // Each record's program code must be non-null. A null aPgmCd matches no record.
            if (arrEdDcIndvCounters[i].getProgramCd().equals(aPgmCd)) {
                alTemp.add(arrEdDcIndvCounters[i]);
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (EdDcIndvCountersCargo[])(((EdDcIndvCountersCargo[])alTemp.toArray(new EdDcIndvCountersCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the EdDcIndvCounters records
         * based indvId. Each indvId can have multiple
         * EdDcIndvCounters records.
         */
         for (int i=0; i < iLength; i++) {
            if ( ! hmResult.containsKey(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while (itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (EdDcIndvCountersCargo[])(EdDcIndvCountersCargo[])((ArrayList)arrayList).toArray(new EdDcIndvCountersCargo[arrayList.size()]));
        }
        return hmResult;
    }


    /**
     * This method performs filtering of DcIndvHhStatusInfo cargo
     * for all the persons in the EG case data.
     * @return HashMap : to be used by clients of this method
     * @throws EDBCException Propagates the custom exception
     * thrown by the methods called from here
     */
    public HashMap filterIndvHhStatusInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcIndvHhStatusCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        if (arrDcIndvHhStatusCargo != null) {
            iLength = arrDcIndvHhStatusCargo.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvHhStatusCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvHhStatusCargo[i].getEffEndDt();
            //Check the validity of IndvHhStatus record
            if (validator.isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, dataHandler)) {
                //If the record is valid then add it to the list
                alTemp.add(arrDcIndvHhStatusCargo[i]);
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (DcIndvHhStatusCargo[])(((DcIndvHhStatusCargo[])
                                                alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the DcIndvHhStatus records
         * based on indvId. Each indvId can have multiple
         * DcIndvHhStatus records.
         */
        for (int i=0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(
                    ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while(itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcIndvHhStatusCargo[])
                         (DcIndvHhStatusCargo[])
                         ((ArrayList)arrayList).
                                         toArray(new DcIndvHhStatusCargo[arrayList.size()]));
        }
        return hmResult;
    }


    /**
     * This method performs filtering of DcIndvHhStatusAllCases cargo
     * for all the persons in the EG case data.
     * @return HashMap : to be used by clients of this method
     * @throws EDBCException Propagates the custom exception
     * thrown by the methods called from here
     */
    public HashMap filterIndvHhStatusAllCasesMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        // Same rules as the household status filter, but reads the all-cases cargo array. Values
        // are still DcIndvHhStatusCargo arrays keyed by individual id.
        DcIndvHhStatusCargo[] arrDcIndvHhStatusAllCasesCargo = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcIndvAllHhStatusCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        if (arrDcIndvHhStatusAllCasesCargo != null) {
            iLength = arrDcIndvHhStatusAllCasesCargo.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvHhStatusAllCasesCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvHhStatusAllCasesCargo[i].getEffEndDt();
            //Check the validity of IndvHhStatus record
            if (validator.isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, dataHandler)) {
                //If the record is valid then add it to the list
                alTemp.add(arrDcIndvHhStatusAllCasesCargo[i]);
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (DcIndvHhStatusCargo[])(((DcIndvHhStatusCargo[])
                                                alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the DcIndvHhStatus records
         * based on indvId. Each indvId can have multiple
         * DcIndvHhStatus records.
         */
        for (int i=0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(
                    ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while (itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcIndvHhStatusCargo[])
                         (DcIndvHhStatusCargo[])
                         ((ArrayList)arrayList).
                                         toArray(new DcIndvHhStatusCargo[arrayList.size()]));
        }
        return hmResult;
    }


	/**
	 * This method performs filtering of DcTrust cargo for all the persons in
	 * the EG case data that are valid on the last day of the month only.
	 * 
	 * @return HashMap: to be used by clients of this method
	 * @throws EDBCException
	 *             Propagates the custom exception thrown by the methods called
	 *             from here
	 */
	public HashMap filterTrustInfoMonthlyHMEOM() throws EDBCException {
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcTrustCargo[] arrTrust = (dataHandler.getEgDataEntity()
				.getIndvNonFinInfo()).getDcTrust();
		long lSeqNum = 0, lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		// The length is read before the try, so the trust array must be non-null. A null array
		// surfaces as a NullPointerException rather than an EDBCException.
		int iLength = arrTrust.length;
		try {
			/*
			 * The for loop below selects only the valid records for processing
			 * by validating them for the given month. A record that follows
			 * one with the same sequence number for the same individual
			 * replaces it.
			 */
			for (int i = 0; i < iLength; i++) {
				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();
				// endOfMonth picks the date point the validator tests. By this method's contract,
				// only records valid on the last day of the month pass.
				if (validator
						.isValidRecordPreStrikeDtBased(endOfMonth,
								tsEffBegDt, tsEffEndDt, dataHandler)) {
					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}
					// Same collapsing rule as the family care filter, but keyed by trust sequence
					// number. Input must be ordered by individual and then sequence number for
					// duplicates to merge.
					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}
			alTemp.iterator();
			// to convert the ArrayList into an array
			arrFromCargo = (DcTrustCargo[]) (((DcTrustCargo[]) alTemp
					.toArray(new DcTrustCargo[alTemp.size()])));
			ArrayList arrayList = null;
			// The for loop below groups the DcTrust records based indvId
			for (int i = 0; i < arrFromCargo.length; i++) {
				if (!hmResult.containsKey(new Long(
						((DcTrustCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()),
							arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()),
							arrayList);
				}// end of else
			}// end of for loop
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (DcTrustCargo[]) (DcTrustCargo[]) arrayList
						.toArray(new DcTrustCargo[arrayList.size()]));
			}
			return hmResult;
		}// end of try
		catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil",
					"filterTrustInfoMonthlyHMEOM", e);
		}
	}//end of filter method for trust
}
