package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds maps from individual id (Long) to arrays of eligibility cargo. The monthly lookups read
 * the indvNonFinInfo field, which starts out null.
 */
public class EdDcUtil {

    private IndivNonFinInfo indvNonFinInfo = null;

    private static char endOfMonth = 'e';


    public Map detDcUnearnedIncomeInfoMonthlyHMEOM(EgDataHandler edh,
            FinDataHandler fdh) throws EDBCException {

        DcUnearnedIncomeCargo[] arrCargo = (DcUnearnedIncomeCargo[]) fdh
                .getIndivFinInfo().getDcUnearnedIncomeCargo();

        // A missing cargo array gives null, while an array with no qualifying records gives an
        // empty map. Callers have to tell the two apart.
        if (arrCargo == null) {
            return null;
        }
        DcUnearnedIncomeCargo cargo = null;
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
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
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];

                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId =new Long(cargo.getIndvId());
                // The endOfMonth flag is passed as the first argument of the pre-strike date
                // check. Records that fail the check are not considered for replacement at all.
                if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
                        tsEffEndDt, edh)) {
                    // The running sequence number restarts at 0 whenever the individual changes,
                    // so equal sequence numbers of different individuals never replace each other.
                    if (tempIndvId.equals(indvId)) {

                    } else {
                        indvId =new Long(cargo.getIndvId());
                        seqNum = 0;
                    }

                    // Only records next to each other collapse. With sequence numbers 1, 1, 2 for
                    // one individual, the second 1 replaces the first, giving two records. With 1,
                    // 2, 1, all three are kept, so the input must already be ordered by individual
                    // and sequence number.
                    if (cargo.getUnearnedSeqNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getUnearnedSeqNum();

                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getUnearnedSeqNum();

                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                // The flag is read again for every element, but next() runs in both branches, so
                // the loop always advances. When the flag is set, records reported before the
                // authorization date are dropped.
                if (edh.getVCLChangeRecord()) {

                    if (((DcUnearnedIncomeCargo) itAlTemp.next())
                            .getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            arrFromCargo = alTemp.toArray(new DcUnearnedIncomeCargo[alTemp
                    .size()]);
            tempIndvId = null;

            ArrayList arrayList = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcUnearnedIncomeCargo) arrFromCargo[k])
                        .getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {

                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList)hmResult.get(tempIndvId);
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
                arrayList = (ArrayList)hmResult.get(lTempIndvId);
                // Replacing the value of an existing key is not a structural change to the
                // HashMap, so the key-set iteration continues without a
                // ConcurrentModificationException. Each value ends up as a DcUnearnedIncomeCargo
                // array rather than the list.
                hmResult.put(lTempIndvId, (DcUnearnedIncomeCargo[]) arrayList.toArray(
                        new DcUnearnedIncomeCargo[arrayList.size()]));

            }

            return hmResult;

        } catch (Exception e) {
            // Any failure, including a null date or an index error in the replacement step, is
            // rethrown as EDBCException. The reported method name is the one shown, without the
            // EOM suffix.
            throw new EDBCException(2,
                    "EdDcUtil", "detDcUnearnedIncomeInfoMonthlyHM", e);
        }
    }


    /**
     * Collects budget records whose individual and unearned sequence number match a record of the
     * monthly unearned income map. The budget dates must also pass the financial date check.
     */
    public Map getDcUnEarnedIncomeBudgetInfoMonthlyHM( EgDataHandler edh)throws EDBCException
    {
    		DcUnearnedIncomeBudgetCargo[] arrChild = null;


    		HashMap hmResult = null;
    		int kLength =0;
    		Long tempIndvId = null;
    		Object[] arrFromCargo = null;
    		int iChildLength = 0;

    		try {


    			// The key set of this map drives both the matching loop and the final conversion.
    			// If the map is null, the resulting exception is wrapped below.
    			Map mParent = detDcUnearnedIncomeInfoMonthlyHM(edh);


    			arrChild = (DcUnearnedIncomeBudgetCargo[])indvNonFinInfo.getDcUnearnedIncomeBudgetCargo();



    			if (arrChild == null) {

    				return null;
    			}

    			iChildLength = arrChild.length;


    			Set se = mParent.keySet();


    			Iterator it = se.iterator();

    			ArrayList alTemp = new ArrayList();

    			DcUnearnedIncomeCargo[] arrParent = null;
    			int iTemp = 0;


    			while (it.hasNext()) {
    				arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());
    				iTemp = 0;

    				if (arrParent != null) {
    					iTemp = arrParent.length;
    				}
    				for (int i = 0; i < iTemp; i++) {


    					for (int j = 0; j < iChildLength; j++) {

    						// Every matching budget record is added once per matching parent. Two
    						// parent records with the same individual and sequence number
    						// therefore add it twice.
    						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
    								&& arrChild[j].getUnearnedSeqNum() == arrParent[i]
    										.getUnearnedSeqNum()&&isValidRecordForFin(arrChild[j].getBudgetBeginDt(),
    		    		                 arrChild[j].getBudgetEndDt(), edh)) {

    							alTemp.add(arrChild[j]);
    						}
    					}
    				}
    			}



    			arrFromCargo = alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);

    			tempIndvId = null;

    	    kLength = arrFromCargo.length;

    	    hmResult = new HashMap();

    	    ArrayList arrayList = null;


    	    for (int k = 0; k < kLength; k++) {

    	      tempIndvId = new Long (((DcUnearnedIncomeBudgetCargo) arrFromCargo[k]).getIndvId());

    	      if (!hmResult.containsKey(tempIndvId)) {


    	        arrayList = new ArrayList();
    	        arrayList.add(arrFromCargo[k]);
    	        hmResult.put(tempIndvId,arrayList);
    	      }
    	      else {
    	        arrayList = null;
    	        arrayList = (ArrayList)hmResult.get(tempIndvId);
    	        arrayList.add(arrFromCargo[k]);
    	        hmResult.put(tempIndvId,arrayList);
    	      }

    	    }

    	    // Every budget record kept here belongs to an individual among these keys, so
    	    // iterating them converts every collected list to an array.
    	    Iterator itr = se.iterator();
    	    Long lTempIndvId=null;
    	    while (itr.hasNext()) {

    	    	lTempIndvId = (Long)itr.next();
    	    	arrayList = null;
    	      arrayList = (ArrayList)hmResult.get(lTempIndvId);
    	      // individuals without a matching budget record have no list
    	      if (arrayList != null) {
    	        hmResult.put(lTempIndvId,
    	            (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.
    	                                                              size()]));
    	      }
    	    }
    	    return hmResult;

    	  }
    	  catch (Exception e) {
    	    throw new EDBCException(2, "EdDcUtil",
    	        "getDcUnEarnedIncomeBudgetInfoMonthlyHM", e);
    	  }
    	}

	/**
	 * Same matching as the unearned budget method, but keyed on the room and board sequence
	 * number.
	 */
	public Map getDcRoomBoardIncomeBudgetInfoMonthlyHM(EgDataHandler edh)throws EDBCException{
		Map hmResult = null;

		int kLength =0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;


			try {


				// The key set of this map drives both the matching loop and the final conversion
				// to arrays.
				Map mParent = detDcRoomBoardIncomeInfoMonthlyHM(edh);
				DcRoomBoardIncBudgetCargo[] arrChild = (DcRoomBoardIncBudgetCargo[]) indvNonFinInfo.
             getDcRoomBoardIncBudgetCargo();
				if (arrChild == null) {
					return null;
				}

				iChildLength = arrChild.length;


				Set se = mParent.keySet();


				Iterator it = se.iterator();

				ArrayList alTemp = new ArrayList();

				DcRoomBoardIncomeCargo[] arrParent = null;
				int iTemp = 0;


				while (it.hasNext()) {
					arrParent = (DcRoomBoardIncomeCargo[]) mParent.get(it.next());
					iTemp = 0;

					if (arrParent != null) {
						iTemp = arrParent.length;
					}

					for (int i = 0; i < iTemp; i++) {


						for (int j = 0; j < iChildLength; j++) {

							if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
									&& arrChild[j].getRoomBoardSeqNum() == arrParent[i]
											.getRoomBoardSeqNum() && isValidRecordForFin(
                                    arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(),
                                    edh)) {

								alTemp.add(arrChild[j]);
							}
						}
					}
				}



				arrFromCargo = alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);

				tempIndvId = null;

		    kLength = arrFromCargo.length;

		    hmResult = new HashMap();

		    ArrayList arrayList = null;


		    for (int k = 0; k < kLength; k++) {

		      tempIndvId = new Long (((DcRoomBoardIncBudgetCargo) arrFromCargo[k]).getIndvId());

		      if (!hmResult.containsKey(tempIndvId)) {


		        arrayList = new ArrayList();
		        arrayList.add(arrFromCargo[k]);
		        hmResult.put(tempIndvId,arrayList);
		      }
		      else {
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(tempIndvId);
		        arrayList.add(arrFromCargo[k]);
		        hmResult.put(tempIndvId,arrayList);
		      }

		    }

		    // Every budget record kept here belongs to an individual among these keys, so
		    // iterating them converts every collected list to an array.
		    Iterator itr = se.iterator();
		    Long lTempIndvId=null;
		    while (itr.hasNext()) {

		    	lTempIndvId = (Long)itr.next();
		    	arrayList = null;
		      arrayList = (ArrayList)hmResult.get(lTempIndvId);
		      // individuals without a matching budget record have no list
		      if (arrayList != null) {
		        hmResult.put(lTempIndvId,
		            (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.
		                                                              size()]));
		      }
		    }
		    return hmResult;

		  }
		  catch (Exception e) {
		    throw new EDBCException(2, "EdDcUtil",
		        "getDcRoomBoardIncomeBudgetInfoMonthlyHM", e);
		  }
		}


	    /**
	     * Keeps next-month unearned income budget records, collapsing adjacent repeats of a
	     * sequence number the same way as the monthly income method.
	     */
	    public Map getDcUnEarnedIncomeBudgetNextMonthInfoHM( EgDataHandler edh) throws EDBCException{

	      DcUnearnedIncomeBudgetCargo cargo = null;

	      DcUnearnedIncomeBudgetCargo[] arrCargo = (DcUnearnedIncomeBudgetCargo[]) indvNonFinInfo.
	          getDcUnearnedIncomeBudgetCargo();
	      if (arrCargo == null) {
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
	        for (int i = 0; i < iLength; i++) {
	          cargo = arrCargo[i];

	          tsBudgetBegDt = cargo.getBudgetBeginDt();
	          tsBudgetEndDt = cargo.getBudgetEndDt();
	          tempIndvId = new Long(cargo.getIndvId());
	          // The application-month check does not depend on the record. When it fails, every
	          // record is skipped and an empty map is returned.
	          if ( isValidApplicationMonthFS(edh)&&
	        		  isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt,edh)) {
	            if (tempIndvId.equals(indvId)) {

	            }
	            else {
	              indvId = new Long(cargo.getIndvId());
	              seqNum = 0;
	            }

	            // A repeated sequence number replaces the last kept record rather than adding a
	            // new one.
	            if (cargo.getUnearnedSeqNum() == seqNum) {
	              alTemp.set(alTemp.size() - 1, arrCargo[i]);
	              seqNum = cargo.getUnearnedSeqNum();

	            }
	            else {
	              alTemp.add(cargo);
	              seqNum = cargo.getUnearnedSeqNum();
	            }

	          }

	        }

	        
	        arrFromCargo = alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);

	        tempIndvId = null;

	        ArrayList arrayList = null;

	        for (int k = 0; k < arrFromCargo.length; k++) {
	          tempIndvId = new Long( ( (DcUnearnedIncomeBudgetCargo) arrFromCargo[k]).getIndvId());

	          if (!hmResult.containsKey(tempIndvId)) {

	            arrayList = new ArrayList();
	            arrayList.add(arrFromCargo[k]);
	            hmResult.put(tempIndvId, arrayList);
	          }
	          else {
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
	                       (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.
	              size()]));

	        }
	        return hmResult;

	      }
	      catch (Exception e) {
	        throw new EDBCException(2,
	            "EdDcUtil", "getDcUnEarnedIncomeBudgetNextMonthInfoHM", e);
	      }
	    }


	    /**
	     * Keeps next-month room and board budget records with the same collapse rule, using the
	     * room and board sequence number.
	     */
	    public Map getDcRoomBoardIncomeBudgetNextMonthInfoHM( EgDataHandler edh) throws EDBCException{

	      DcRoomBoardIncBudgetCargo cargo = null;

	      DcRoomBoardIncBudgetCargo[] arrCargo = (DcRoomBoardIncBudgetCargo[]) indvNonFinInfo.
	          getDcRoomBoardIncBudgetCargo();
	      if (arrCargo == null) {
	        return null;
	      }
	      int iLength = 0;
	      Timestamp tsBudgetBegDt = null;
	      Timestamp tsBudgetEndDt = null;
	      Map hmResult = null;
	      ArrayList alTemp = null;
	      Long indvId = null;
	      Long tempIndvId = null;
	      long seqNum = 0;
	      Object[] arrFromCargo = null;

	      try {
	        hmResult = new HashMap();
	        alTemp = new ArrayList();
	        iLength = arrCargo.length;
	        for (int i = 0; i < iLength; i++) {
	          cargo = arrCargo[i];

	          tsBudgetBegDt = cargo.getBudgetBeginDt();
	          tsBudgetEndDt = cargo.getBudgetEndDt();
	          tempIndvId = new Long(cargo.getIndvId());
	          // The application-month check does not depend on the record. When it fails, the
	          // result is an empty map, not null.
	          if ( isValidApplicationMonthFS(edh)&&
	        		  isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt,edh)) {
	            if (!tempIndvId.equals(indvId)) {
	              indvId = new Long(cargo.getIndvId());
	              seqNum = 0;
	            }

	            // a repeated sequence number replaces the previous record
	            if (cargo.getRoomBoardSeqNum() == seqNum) {
	              alTemp.set(alTemp.size() - 1, arrCargo[i]);
	              seqNum = cargo.getRoomBoardSeqNum();
	            }
	            else {
	              alTemp.add(cargo);
	              seqNum = cargo.getRoomBoardSeqNum();
	            }

	          }

	        }

	        arrFromCargo = alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);

	        tempIndvId = null;

	        ArrayList arrayList = null;

	        for (int k = 0; k < arrFromCargo.length; k++) {
	          tempIndvId = new Long( ( (DcRoomBoardIncBudgetCargo) arrFromCargo[k]).getIndvId());

	          if (!hmResult.containsKey(tempIndvId)) {

	            arrayList = new ArrayList();
	            arrayList.add(arrFromCargo[k]);
	            hmResult.put(tempIndvId, arrayList);
	          }
	          else {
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
	                       (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.
	              size()]));

	        }
	        return hmResult;

	      }
	      catch (Exception e) {
	        throw new EDBCException(2,
	            "EdDcUtil", "getDcRoomBoardIncomeBudgetNextMonthInfoHM", e);
	      }
	    }


		
		/**
		 * This method returns the map that stores the array of Burial Resources
		 *
		 * @throws EDBCException
		 * @return Map
		 */

		public Map detDcBurialResourcesInfoMonthlyHMRES(	EgDataHandler edh,	ResourceDataHandler rdh) throws EDBCException {

			Timestamp tsEffBegDt = null;
			Timestamp tsEffEndDt = null;

			// There is no null check here. A missing burial array fails on its length inside the
			// try block and surfaces as EDBCException, not as a null result.
			DcBurialResourcesCargo[] arrDcBurialResourcesCargo = rdh.getIndivResInfo().getDcBurialResources();




			Object[] arrFromCargo = null;
			HashMap hmResult = null;
			ArrayList alTemp = null;
			long lIndvId = 0;
			long lSeqNum = 0;



			try {
				hmResult = new HashMap();
				alTemp = new ArrayList();
				int iLength = arrDcBurialResourcesCargo.length;
				for(int i =0;i<iLength;i++){
					tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
					tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();

					if(isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,edh,rdh)){

						// The previous id starts at 0, so the first record resets the sequence
						// only when its individual id is not 0.
						if(arrDcBurialResourcesCargo[i].getIndvId()!= lIndvId){
							lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
							lSeqNum = 0;
						}
						// Adjacent records with the same individual and sequence number collapse
						// to the last one, as in the unearned income method.
						if(arrDcBurialResourcesCargo[i].getSequenceNum()== lSeqNum){
							alTemp.set(alTemp.size()-1,(arrDcBurialResourcesCargo[i]));
							lSeqNum  = arrDcBurialResourcesCargo[i].getSequenceNum();
						}
						else{
							alTemp.add(arrDcBurialResourcesCargo[i]);
							lSeqNum  = arrDcBurialResourcesCargo[i].getSequenceNum();
						}
					}
				}

				// When the change-record flag is set, burial records reported before the
				// authorization date are removed.
				Iterator itAlTemp = alTemp.iterator();
				while (itAlTemp.hasNext()) {
					if (edh.getVCLChangeRecord()) {

						if (((DcBurialResourcesCargo) itAlTemp.next())
								.getReportDt().before(edh.getAuthDt())) {
							itAlTemp.remove();
						}
					} else {
						itAlTemp.next();
					}
				}

				arrFromCargo = alTemp.toArray(new DcBurialResourcesCargo[alTemp.size()]);


				int i = 0, j = 0;

				ArrayList arrayList=null;

				DcBurialResourcesCargo arrTemp[]=null;
				int arrTempLen=0;
				int arrFromCargoLen = arrFromCargo.length;
				for (i = 0; i < arrFromCargoLen; i++) {

					if (!hmResult.containsKey(new Long(
							((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId())))
					{ //The map doesn't contain the individual key already
						arrayList = new ArrayList();
						arrayList.add(arrFromCargo[i]);
						hmResult.put(
								new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
										getIndvId()),
								arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));

					}
					else {
						// The stored value is an array, so adding one record copies the existing
						// array into a new list and stores a new array in its place. Insertion
						// order is kept.
						arrayList = new ArrayList();
						arrTemp = (DcBurialResourcesCargo[]) hmResult.get(
								new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
										 getIndvId()));
						arrTempLen = arrTemp.length;
						for (j = 0; j < arrTempLen; j++) {
							arrayList.add(arrTemp[j]);
						}

						arrayList.add(arrFromCargo[i]);
						hmResult.remove(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
												 getIndvId()));
						hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).
											  getIndvId()),
									 arrayList.toArray(new DcBurialResourcesCargo[arrayList.
										size()]));
					}

				}


			} catch (Exception e) {
				throw new EDBCException(2, "EdDcUtil",
						"detDcBurialResourcesInfoMonthlyHM", e);
			}

			// The map holds DcBurialResourcesCargo arrays directly and is empty when no record
			// qualifies.
			return hmResult;
		}
	
}
