package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCbaDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaCbaDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business object for the community based alternative records of a case's individuals. Every read,
 * write and delete goes through DcToaCbaDetailsCollection using named finders, so each finder
 * string must match the name the collection knows.
 */
public class DcCommunityBasedAlternativeBO implements Serializable {
    /**
     * Collects the labels of empty mandatory fields, each prefixed with a comma, e.g. ",Report
     * Date,Discovery Date". chkForNulls empties it before each check.
     */
    StringBuffer places = new StringBuffer();

    /**
     * @param caseIndvColl
     * @param caseNum
     * @return caseIndvColl
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)
        throws Exception {
        // Returns the collection it was given, unchanged; caseNum is not read.
        return caseIndvColl;
    }

    /**
     * This method is invoked for preprocessing the summary parent JSP. This method
     * selects the community based alternative details of all individuals in the case
     * and returns them as a DcToaCbaDetailsCargo[]
     *
     * @param caseIndvCollection the individuals of the case
     * @return DcToaCbaDetailsCargo[] with the details of the individuals
     */
    public DcToaCbaDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
        try {

            DcToaCbaDetailsCollection cbaCollection = new DcToaCbaDetailsCollection();
            long[] caseIndvArray;
            int size = caseIndvCollection.size();
            int j = 0;

            // The array is sized to the collection and filled in the same order, so each id keeps
            // its position. An empty collection gives a zero-length array to the finder.
            caseIndvArray = new long[size];

            for (int i = 0; i < size; i++) {
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            Object[] methodArgs = new Object[1];

            // The whole long[] goes in as the single finder argument, not spread over methodArgs.
            methodArgs[0] = caseIndvArray;

            DcToaCbaDetailsCargo[] cbaArray =
                (DcToaCbaDetailsCargo[]) cbaCollection.select("findByIndividualsInCase",
                    methodArgs);

            // These resets touch local variables only and do not affect the returned array.
            size         = 0;
            caseIndvArray = null;
            methodArgs    = null;

            return cbaArray;    // Returns DcToaCbaDetailsCargo array
        } catch (Exception e) {    // catch exception
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);

            // The original exception is rethrown unchanged after logging, so callers see its real
            // type.
            throw e;
        }    // end catch

    }    // End method getSummaryData


    /**
     * This method is invoked to retrieve records corresponding to request record which has to be edited
     * and put into the Collection got as input parameter
     *
     * @param request (Map) It contains CIN, Hist Seq and Community Based ALt Id Seq which will be used to retrive corresponding record from table
     * @return COllection which contains one record corresponding to request record which has to be edited
     * @exception Exception
     */
    public DcToaCbaDetailsCollection retrieveRecordToEdit(Map request) throws Exception {    // Begin method retrieveRecordToEdit
        DcToaCbaDetailsCargo cbaCargo = new DcToaCbaDetailsCargo();    // Cargo

        try {

            // Begin try 1
            Debug.println("@@@@From request - CIN: " + request.get("cin"));
            Debug.println("@@@@From request - HistorySeq: " + request.get("histSeq"));

            // The request must hold "cin", "histSeq" and "seqNum" as numeric strings. trim()
            // accepts padding, so " 1001 " parses to 1001. A missing key or a non-number fails
            // here, and the failure is logged and rethrown.
            long indvID           = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq       = Long.parseLong(((String) request.get("histSeq")).trim());
            long seqNum           = Long.parseLong(((String) request.get("seqNum")).trim());

            DcToaCbaDetailsCollection cbaCollection = new DcToaCbaDetailsCollection();

            // Individual id, history sequence and alternative id together form the key that
            // findByPrimaryKey matches on.
            cbaCargo.setIndvId(indvID);
            cbaCargo.setHistorySeq(historySeq);
            cbaCargo.setCommunityBasedAltId(seqNum);
            cbaCollection.setCargo(cbaCargo);

            DcToaCbaDetailsCargo[] cbaArray =
                (DcToaCbaDetailsCargo[]) cbaCollection.select("findByPrimaryKey");

            // The collection is emptied before the results are set, so the caller gets only the
            // selected rows.
            cbaCollection.removeAll(cbaCollection);
            cbaCollection.setResults(cbaArray);
            cbaArray = null;

            return cbaCollection;
        }    // End try 1
        catch (Exception e) {

            // Begin catch 1
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);

            throw e;
        }    // End catch 1
        finally {
            cbaCargo = null;
        }
    }    // End method retrieveRecordToEdit

    /**
     * This method inserts new records
     *
     * @param cbaCargo
     * @param request  (Map) It contains parent page id; comments etc useful for updating record
     * @throws Exception
     */
    public boolean insertRecords(DcToaCbaDetailsCargo cbaCargo, Map request, User userInfo) throws Exception {
        String user = null;

        // userInfo must not be null; the user id stamps the record, the case data change and any
        // comment.
        user = userInfo.getUserId();

        Timestamp timeStamp;
        DcToaCbaDetailsCollection cbaCollection;

        try {

            // Begin try 1
            String parentPageId      = (String) request.get("PARENT_PAGE_ID");
            String comments          = (String) request.get("comments");
            String indivId           = (String) request.get("cin");
            FwCalendar calendar       = FwCalendar.getInstance();
            FwDate date               = calendar.getDate();

            timeStamp = date.getTimestamp();
            cbaCollection = new DcToaCbaDetailsCollection();
            // The individual id from the request's "cin" replaces whatever id the cargo held, and
            // it must parse as a long.
            cbaCargo.setIndvId(Long.parseLong(indivId));
            cbaCargo.setUpdateDt(timeStamp);
            cbaCargo.setUpdateUserId(user);
            // The timely switch is derived from the report and discovery dates before the cargo is
            // stored, so both dates should already be set.
            cbaCargo.setTimelySw(DcCommonBO.getTimelySwitch(cbaCargo.getReportDt(), cbaCargo.getDiscoveryDt()));
            cbaCollection.setCargo(cbaCargo);
            // The cargo is put into the request before updateCaseDataChange runs, because that
            // call receives the request; keep this order.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cbaCargo);
            DcCommonBO.updateCaseDataChange(request, cbaCargo.getEffBeginDt(), cbaCargo.getEffEndDt(),
                                            cbaCargo.getReportDt(), user);
            // The new record is written through the collection's update().
            cbaCollection.update(cbaCollection);    // update the record in the table

            // comments must not be null. An empty string skips the comment insert, and any comment
            // is linked to the individual id set above.
            if (!comments.equals("")) {
                // Insert Comments
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, cbaCargo.getIndvId(), 0L);
            }
        }    // End try 1
        catch (Exception e) {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);

            throw e;
        }

        timeStamp     = null;
        cbaCollection = null;
        cbaCargo      = null;

        // Every path that does not throw returns true; failures surface only as exceptions.
        return true;

    }    // End method insertRecords

    /**
     * This method compares the old cargo with the new cargo before updating to check if data is changed
     *
     * @param newCargo
     * @return true if data is changed else false
     * @throws Exception
     */
    public boolean dataUpdated(DcToaCbaDetailsCargo newCargo) throws Exception {
        boolean updated = false;
        DcToaCbaDetailsCollection collection = new DcToaCbaDetailsCollection();

        try {
            // The select runs on a clone, so newCargo is not replaced by the lookup and can still
            // be compared against the stored row.
            DcToaCbaDetailsCargo cargo = (DcToaCbaDetailsCargo) newCargo.clone();

            collection.setCargo(cargo);

            DcToaCbaDetailsCargo[] cargoArray =
                (DcToaCbaDetailsCargo[]) collection.select("findByPrimaryKey");
            // The key must match a stored row; an empty result fails at index 0.
            updated = cargo.dataChanged(cargoArray[0]);

            DcCommonBO commonBO = new DcCommonBO();
            // The effective begin and end dates are checked apart from dataChanged. A change in
            // any of the three checks makes the method return true.
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

            if ((updated || beginDateChanged || endDateChanged)) {
                Debug.println(" Updated.after checking eff date............true");
                return true;
            } else {
                Debug.println(" Updated.after checking eff date............false");
                return false;
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"
                          + e);
            throw e;
        }
    }    // End method dataUpdated

    /**
     * @param cbaCargo
     * @param request
     * @param userInfo
     * @return true if the record was changed
     * @throws Exception
     */
    public boolean updateRecords(DcToaCbaDetailsCargo cbaCargo, Map request, User userInfo) throws Exception {
        boolean updated = false;

        try {

            // Begin try 1
            String user              = null;
            String parentPageId      = (String) request.get("PARENT_PAGE_ID");
            String comments          = (String) request.get("comments");

            user = userInfo.getUserId();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date         = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            DcCommonBO commonBo=new DcCommonBO();
            DcToaCbaDetailsCargo oldCbaCargo = new DcToaCbaDetailsCargo();
            DcToaCbaDetailsCollection cbaCollectionTemp=new DcToaCbaDetailsCollection();

            // Set the time stamp and user
            cbaCargo.setUpdateDt(timeStamp);
            cbaCargo.setUpdateUserId(user);

            DcToaCbaDetailsCollection coll = new DcToaCbaDetailsCollection();
            // The result decides whether the cargo goes into the collection to update and whether
            // the case data change is recorded.
            updated= commonBo.compareRecords(cbaCargo,oldCbaCargo,coll,true);
            if(updated){
                cbaCollectionTemp.setCargo(cbaCargo);
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cbaCargo);
                DcCommonBO.updateCaseDataChange(request, cbaCargo.getEffBeginDt(), cbaCargo.getEffEndDt(), cbaCargo.getReportDt(), user);
            }

            cbaCollectionTemp.update(cbaCollectionTemp);   // update the record in the table

            // Comments are inserted whether or not the record changed; comments must not be null.
            if (!comments.equals("")) {

                // Insert comments
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, cbaCargo.getIndvId(), 0L);
            }
        }    // End try 1
        catch (Exception e) {

            // Begin catch 1
            Debug.println("***** Exception occurred in while updating the record *****" + e);

            throw e;
        }    // End catch 1
        finally {
            cbaCargo = null;
        }

        // Reports the compareRecords result, not whether a row was written.
        return updated;
    }    // End method updateRecords


    /**
     * This method is invoked to delete the selected record from the table
     *
     * @param  request (Map) It contains the following details required to select the record to be deleted:
     * 							CIN, HistorySeq, seqNum
     * @return true when the record was deleted
     * @exception Exception
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo)
        throws Exception {
        String user = null;

        try {

            // Begin try 1
            long indvID           = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq       = Long.parseLong(((String) request.get("histSeq")).trim());
            long seqNum           = Long.parseLong(((String) request.get("seqNum")).trim());

            Debug.println("@@@@From request - CIN: " + request.get("cin"));
            Debug.println("@@@@From request - HistorySeq: " + request.get("histSeq"));
            Debug.println("@@@@From request - seqNum: " + request.get("seqNum"));

            user = userInfo.getUserId();

            // caseIndvColl is not read. The stored row is loaded first so the delete and the case
            // data change use its stored values, not the request's.
            DcToaCbaDetailsCargo cbaCargo = new DcToaCbaDetailsCargo();
            DcToaCbaDetailsCollection cbaCollection = new DcToaCbaDetailsCollection();

            cbaCargo.setIndvId(indvID);
            cbaCargo.setHistorySeq(historySeq);
            cbaCargo.setCommunityBasedAltId(seqNum);
            cbaCollection.setCargo(cbaCargo);

            DcToaCbaDetailsCargo[] cbaArray =
                (DcToaCbaDetailsCargo[]) cbaCollection.select("findByPrimaryKey");

            Debug.println("@@@@ +++++++++++++++++++++++++++++++++ @@@@");
            Debug.println("@@@@ Delete array: " + cbaArray[0]);
            Debug.println("@@@@ +++++++++++++++++++++++++++++++++ @@@@");

            cbaCollection.setCargo(cbaArray[0]);
            // The delete comes before the case data change, which is recorded with the deleted
            // row's effective and report dates.
            cbaCollection.delete(cbaCollection);
            Debug.println("@@@@@ AFter delete before sendAlert @@@@");
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cbaArray[0]);
            DcCommonBO.updateCaseDataChange(request, cbaArray[0].getEffBeginDt(), cbaArray[0].getEffEndDt(), cbaArray[0].getReportDt(), user);
            cbaCollection = null;
            cbaCargo      = null;
            cbaArray      = null;

            return true;
        }    // End try 1
        catch (Exception e) {

            // Begin catch 1
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e) ;

            throw e;
        }    // End catch 1
    }        // End deleteRecords

    /**
     * This method checks if there are any null mandatory fields in the cargo
     *
     * @param cbaCargo
     * @throws Exception
     */
    public void chkForNulls(DcToaCbaDetailsCargo cbaCargo) throws Exception {
        try {
            places.setLength(0);

            char[] charFields    = new char[0];
            String[] charStrings = new String[1];

            Object[] objectFields = new Object[3];
            String[] objectStrings = new String[3];

            // Only these three dates are checked as objects; a null one adds its label to places.
            objectFields[0] = cbaCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";
            objectFields[1] = cbaCargo.getReportDt();
            objectStrings[1] = "Report Date";
            objectFields[2] = cbaCargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";

            // The overload is chosen by the array type. Each field array has a label array at the
            // same index and the same length.
            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);

            if (this.places.length() > 0) {
                ArrayList errorList      = new ArrayList();
                ArrayList placeHolders   = new ArrayList();

                // All missing labels go into a single placeholder for error 20500, e.g.
                // ",Effective Begin Date,Report Date".
                placeHolders.add(this.places.toString());

                errorList.add("20500");

                throw new GenericValidationException(errorList, placeHolders);
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);

            throw e;
        }
    }

    /**
     * This method checks a char arraay for any null fields
     *
     * @param charFields
     * @throws Exception
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try {

            for (int i = 0; i < charFields.length; i++) {
                // A char counts as empty when it is '\0', the default for an unset char.
                if (charFields[i] == '\0') {
                    this.places.append("," + charStrings[i]);
                }
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);

            throw e;
        }
    }

    /**
     * This method checks a long array for any null fields
     *
     * @param longFields
     * @throws Exception
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try {

            for (int i = 0; i < longFields.length; i++) {
                // A long counts as empty when it is 0, so a real value of 0 is also reported as
                // missing.
                if (longFields[i] == 0) {
                    this.places.append("," + longStrings[i]);
                }
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);

            throw e;
        }
    }

    /**
     * This method checks a object array for any null fields
     *
     * @param objectFields
     * @throws Exception
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        try {

            for (int i = 0; i < objectFields.length; i++) {
                // An object field counts as empty only when it is null.
                if (objectFields[i] == null) {
                    this.places.append("," + objectStrings[i]);
                }
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);

            throw e;
        }
    }
    /**
   	 * This method is used to get records for the selected individual and put it into Cargo array
   	 * @return cargoArr
   	 * @throws Exception
   	 */
       @SuppressWarnings({ "unchecked", "static-access" })
       public DcToaCbaDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
       	DcToaCbaDetailsCargo[] cargoArr = null;
           DcToaCbaDetailsCollection coll = null;
           long[] indvIdList = null;
           Object[] methodArgs = null;

           try {
           	// When the collection is null or has no results, the method returns null rather than
           	// an empty array, so callers must check for null.
           	if (caseIndvColl != null) {
           		if(caseIndvColl.getResultsSize() > 0){
           			indvIdList = new long[caseIndvColl.getResultsSize()];
           			for (int v = 0; v < indvIdList.length; v++) {
           				// The ids keep the collection's order and are passed as one long[]
           				// argument to findByIndividualsInCase.
           				indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
           			}
           			if (indvIdList != null && indvIdList.length > 0){
           				methodArgs = new Object[1];
           				methodArgs[0] = indvIdList;
           				coll = new DcToaCbaDetailsCollection();
           				cargoArr = (DcToaCbaDetailsCargo[]) coll.select("findByIndividualsInCase", methodArgs);
           				coll.clear();
           			}
           		}
           	}
           } catch (Exception ex) {
           	Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
   			throw ex;
           } finally {
           	coll = null;
           	indvIdList = null;
           }
           return cargoArr;
       }
    /**
	 * This method is used to get the data form DcToaCbaDetailsCargo array for history screen
	 * @param collect
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return collection
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public DcToaCbaDetailsCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		// collect must not be null, and caseNum is not used by the query.
		int size = collect.size();
		long[] indivArray = new long[size];
		DcToaCbaDetailsCollection collection = null;
		DcToaCbaDetailsCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp =null;;
		try {
			Debug.println("***** Begin process of getHistoryData() from DcCommunityBasedAlternativeBO *****");
			for(int i=0;i<size;i++){
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			 // The finder reads this list by position: individual ids, from date, to date, void
			 // switch. Keep this order.
			 temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			methodArgs = new Object[1];
			methodArgs[0] = temp;
			collection = new DcToaCbaDetailsCollection();
			cargoArray = (DcToaCbaDetailsCargo[])collection.select("findByHistory",methodArgs);
			Debug.println("The Length of cargoArray from getHistoryData() === "+cargoArray.length);
			
			collection.clear();
			 
			 // When no rows match, an empty collection is returned rather than an error.
			 if(cargoArray != null && cargoArray.length>0){
				 	collection.setResults(cargoArray);
			    }
			Debug.println("***** End process of getHistoryData() from DcCommunityBasedAlternativeBO *****");
			return collection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getHistoryData() from DcCommunityBasedAlternativeBO *****",te);
			throw te;
		} finally {
			// Clearing these locals does not change the value being returned, because the return
			// expression is evaluated before finally runs.
			collect = null;
            collection = null;
            cargoArray = null;
            methodArgs = null;
            temp = null;
            fromDt = null;
            toDt = null;
            indivArray = null;
            caseNum = null;
            size = 0;
		}
	}
	/**
	 * this method used to find the next record of previous  record for scenario one.
	 * @param indvID
	 * @param effBeginDt
	 * @param voidSw
	 * @return DcToaCbaDetailsCollection
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
	public DcToaCbaDetailsCollection findByNextRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw)throws Exception {
		Debug.println("***** Begin process of findByNextRecordForFirstSce()" +" from DcCommunityBasedAlternativeBO *****");
		DcToaCbaDetailsCollection cumunityBasedColl = new DcToaCbaDetailsCollection();
		DcToaCbaDetailsCargo[] cargoArray = null;
		
		ArrayList temp = new ArrayList();
		// indvID must be a numeric string. The list order (individual id, begin date, void switch)
		// is what the finder reads.
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		
		ArrayList errorList = null;;
		ArrayList placesList = null;;
			
		cargoArray= (DcToaCbaDetailsCargo[])cumunityBasedColl.select("findByNextRecordForFirstSce", methodArgs);

		cumunityBasedColl.clear();
		Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === "+cargoArray.length);
		if(cargoArray!= null && cargoArray.length >0){
		    cumunityBasedColl.setResults(cargoArray);
		    Debug.println("***** End process of findByNextRecordForFirstSce() from " +"DcCommunityBasedAlternativeBO *****");
			return cumunityBasedColl;
		} else {
			// When no row follows, the method throws validation error 20504 with no placeholders
			// instead of returning an empty collection.
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			cumunityBasedColl.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
			} 
	}
	/**
	 * this method used to get the next record of current record for 
	 * scenario two.
	 * @param indvID
	 * @param effBeginDt
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return DcToaCbaDetailsCollection
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
	public DcToaCbaDetailsCollection findByNextRecordForSeconSce(String indvID,Timestamp effBeginDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw)throws Exception {
		DcToaCbaDetailsCargo[] cargoArray = null;
		Debug.println("***** Begin process of findByNextRecordForSeconSce()" +" from DcCommunityBasedAlternativeBO *****");
		DcToaCbaDetailsCollection cumunityBasedColl = new DcToaCbaDetailsCollection();
		ArrayList errorList = null;
		ArrayList placesList = null;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		// toDate is optional, so the list holds four or five entries and the finder must accept
		// both. Positions 0–3 are fixed: id, begin date, void switch, from date.
		if(toDate !=null){
			temp.add(toDate);
		}
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
			
		// The finder name is spelled differently from this method; it must stay as the collection
		// registers it.
		cargoArray= (DcToaCbaDetailsCargo[])cumunityBasedColl.select("findByNextRecordForSeconSec", methodArgs);
		cumunityBasedColl.clear();
		Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === "+cargoArray.length);
		if(cargoArray!= null && cargoArray.length >0){
				    cumunityBasedColl.setResults(cargoArray);
				    Debug.println("***** End process of findByNextRecordForSeconSce() from " +"DcCommunityBasedAlternativeBO *****");
					return cumunityBasedColl;
			} else {
				errorList = new ArrayList();
					placesList = new ArrayList();
					errorList.add("20504");
					cumunityBasedColl.setResults(cargoArray);
					throw new GenericValidationException(errorList, placesList);
			}
	 }
	/**
	 * this method is used to get the previous record of next  
	 * record for scenario one.
	 * @param indvID
	 * @param effBeginDt
	 * @param voidSw
	 * @return DcToaCbaDetailsCollection
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
	public DcToaCbaDetailsCollection findByPreviousRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw) throws Exception {
		DcToaCbaDetailsCargo[] cargoArray = null;
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce()" +" from DcCommunityBasedAlternativeBO *****");
		DcToaCbaDetailsCollection cumunityBasedColl = new DcToaCbaDetailsCollection();

		ArrayList errorList = null;;
		ArrayList placesList = null;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		
		cargoArray= (DcToaCbaDetailsCargo[])cumunityBasedColl.select("findByPreviousRecordForFirstSce", methodArgs);
		cumunityBasedColl.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === "+cargoArray.length);
		if(cargoArray!= null && cargoArray.length >0){
			    cumunityBasedColl.setResults(cargoArray);
			    Debug.println("***** End process of findByPreviousRecordForFirstSce() from " +"DcCommunityBasedAlternativeBO *****");
	
				return cumunityBasedColl;
		} else {
				errorList = new ArrayList();
				placesList = new ArrayList();
				// A missing previous record is reported as error 20503, unlike 20504 for a missing
				// next record.
				errorList.add("20503");
				cumunityBasedColl.setResults(cargoArray);
				throw new GenericValidationException(errorList, placesList);
			} 
	}
	/**
	 * this method is used to get the previous record of current 
	 * record for scenario second.
	 * @param indvID
	 * @param effBeginDt
	 * @param fromDt
	 * @param toDate
	 * @param voidSw
	 * @return DcToaCbaDetailsCollection
	 * @throws Exception
	 */
    @SuppressWarnings("unchecked")
	public DcToaCbaDetailsCollection findByPreviousRecordForSecondSce(String indvID,Timestamp effBeginDt,Timestamp fromDt,Timestamp toDate,Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce()" +" from DcCommunityBasedAlternativeBO *****");
		DcToaCbaDetailsCollection cumunityBasedColl = new DcToaCbaDetailsCollection();
		DcToaCbaDetailsCargo[] cargoArray = null;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		// As in the next-record lookup, the to date is appended only when present, so it is always
		// the fifth entry when given.
		if(toDate !=null){
			temp.add(toDate);
		}
		ArrayList errorList = null;
		ArrayList placesList = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		
		cargoArray = (DcToaCbaDetailsCargo[])cumunityBasedColl.select("findByPreviousRecordForSeconSec", methodArgs);
		cumunityBasedColl.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === "+cargoArray.length);
		if(cargoArray!= null && cargoArray.length >0){
				    cumunityBasedColl.setResults(cargoArray);
				    Debug.println("***** End process of findByPreviousRecordForSecondSce()"+ " from DcCommunityBasedAlternativeBO *****");
					return cumunityBasedColl;
			} else {
				errorList = new ArrayList();
				placesList = new ArrayList();
				errorList.add("20503");
				cumunityBasedColl.setResults(cargoArray);
				throw new GenericValidationException(errorList, placesList);
			} 
	}
}    // End class DcCommunityBasedAlternativeBO
