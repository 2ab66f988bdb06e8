/*
 * Reads, writes and validates home community services records through DcToaHcsDetailsCollection
 * finders and its update and delete calls. Read paths turn each row of a
 * VDcCaseIndvDetailsCollection into its T1IndvId and pass those ids to a finder. Inserts and
 * updates stamp the current time and user id, and save any non-empty request comment through
 * DcIndvCommentsBO. Updates that change data, and every delete, also report the change through
 * DcCommonBO.updateCaseDataChange. chkForNulls and the checkIfFilled overloads share the places
 * buffer, so one instance should not run validations for two callers at once.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaHcsDetailsCollection;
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
 * This class is used to perform the database operations for Home Community Services.
 * 
 */
public class DcHomeCommunityServicesBO implements Serializable {

    /**
     * Collects the labels of missing mandatory fields, each prefixed with a comma. For example, a
     * null report date and a null discovery date give ",Report Date,Discovery Date". chkForNulls
     * empties it at the start of each call and throws whenever it is non-empty after the checks.
     */
    StringBuffer places = new StringBuffer();
    /**
     * All Individual Collection are passed to this method; the list is returned unchanged.
     * 
     * @param caseIndvColl -
     *            VDcCaseIndvDetailsCollection
     * @param caseNum
     * @return the same individual collection
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)
            throws Exception {
        return caseIndvColl;
    }
    /**
     * Home Community Services Details are retrieved from Data base through this method
     * 
     * @param caseIndvCollection -
     *            VDcCaseIndvDetailsCollection
     * @return DcToaHcsDetailsCargo[]
     * @throws Exception
     */
    public DcToaHcsDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
        try {
            DcToaHcsDetailsCollection hcCollection = new DcToaHcsDetailsCollection();

            // Each individual row gives one id, in row order, and j advances with i. For example,
            // rows with ids 11, 12 and 13 give {11, 12, 13}.
            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];
            int j = 0;
            for (int i = 0; i < size; i++) {
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            // The finder takes a single argument, the whole long array wrapped in an Object array
            // of length one.
            Object methodArgs[] = new Object[1];
            methodArgs[0] = (Object) caseIndvArray;
            DcToaHcsDetailsCargo[] hcArray = (DcToaHcsDetailsCargo[]) hcCollection.select("findByIndividualsInCase",
                    methodArgs);
            Debug.println("@@@@@ Size of hcArray being returned to summary: " + hcArray.length);

            // Memory handling
            size = 0;
            caseIndvArray = null;
            methodArgs = null;

            return hcArray;
        } catch (Exception e) {
            // The same exception is rethrown after logging, so callers see the original failure
            // type.
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Retrieves a record to be edited.
     * 
     * @param request
     * @return DcToaHcsDetailsCollection
     * @throws Exception
     */
    public DcToaHcsDetailsCollection retrieveRecordToEdit(Map request) throws Exception {
        Debug.println("@@@@ Start of retrieveRecordToEdit() inside HC Bo @@@@");
        DcToaHcsDetailsCargo hcCargo = new DcToaHcsDetailsCargo();
        try {
            // The values under cin, historySeq and seqNum form the primary key. They are trimmed
            // before parsing, so " 42 " reads as 42. A missing key raises NullPointerException and
            // a non-numeric value raises NumberFormatException, and both are logged and rethrown.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
            long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
            Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

            DcToaHcsDetailsCollection hcCollection = new DcToaHcsDetailsCollection();

            hcCargo.setIndvId(indvID);
            hcCargo.setHistorySeq(historySeq);
            // The request's seqNum is stored as the HCS id part of the key.
            hcCargo.setHcsId(seqNum);
            hcCollection.setCargo(hcCargo);
            // findByPrimaryKey reads its key from the cargo set on the collection. If no row
            // matches, the hcArray[0] log line throws ArrayIndexOutOfBoundsException, which is
            // rethrown.
            DcToaHcsDetailsCargo[] hcArray = (DcToaHcsDetailsCargo[]) hcCollection.select("findByPrimaryKey");
            Debug.println("@@@@ ============================================= @@@@");
            Debug.println("@@@@ findByPrimaryKey: " + hcArray[0]);
            Debug.println("@@@@ ============================================= @@@@");

            // removeAll is called on the collection itself before setResults, so the returned
            // collection carries the finder rows as its results.
            hcCollection.removeAll(hcCollection);
            hcCollection.setResults(hcArray);
            hcArray = null;
            return hcCollection;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
            throw e;
        } finally {
            hcCargo = null;
        }
    }
    /**
     * adds a record to the database to be displayed in the summary page.
     * 
     * @param hcCargo
     * @param request
     * @param userInfo
     * @return boolean -- true, when the insertion is successful
     * @throws Exception
     */
    public boolean insertRecords(DcToaHcsDetailsCargo hcCargo, Map request, User userInfo) throws Exception {
        String user = null;
        // A null userInfo fails here, before the try block, so that failure is not logged by this
        // method.
        user = userInfo.getUserId();
        try {
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");
            String indivId = (String) request.get("cin");
            // The current time becomes the record's update date.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            java.sql.Timestamp timeStamp = date.getTimestamp();
            DcToaHcsDetailsCollection hcCollection = new DcToaHcsDetailsCollection();

            // The individual id parsed from the request's cin replaces any id already on the
            // cargo, so cin must hold digits.
            hcCargo.setIndvId(Long.parseLong(indivId));
            hcCargo.setUpdateDt(timeStamp);
            hcCargo.setUpdateUserId(user);
            // The timely switch comes from DcCommonBO using the report and discovery dates, the
            // same two dates chkForNulls requires.
            hcCargo.setTimelySw(DcCommonBO.getTimelySwitch(hcCargo.getReportDt(), hcCargo.getDiscoveryDt()));
            hcCollection.setCargo(hcCargo);
            // The record is written through the collection's update call with this cargo set on
            // it.
            hcCollection.update(hcCollection);

            Debug.println("@@@@ Home Community Services Record inserted @@@@");

            // Comments are handled only after the record is written. If the request has no
            // comments entry, equals fails on null after the write has already happened.
            if (!comments.equals(""))
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, hcCargo.getIndvId(), 0);
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
            throw e;
        }
        hcCargo = null;
        // Success is reported only as true, because every failure leaves by an exception.
        return true;
    }

    /**
     * Checks if any data is changed, during an edit operation.
     * 
     * @param newCargo
     * @return Returns true if any data has been changed.
     */
    public boolean dataUpdated(DcToaHcsDetailsCargo newCargo) throws Exception {
        DcToaHcsDetailsCollection collection = new DcToaHcsDetailsCollection();
        try {
            // A clone is set on the lookup collection, so the caller's cargo is not the object the
            // collection holds.
            DcToaHcsDetailsCargo cargo = (DcToaHcsDetailsCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcToaHcsDetailsCargo[] cargoArray = (DcToaHcsDetailsCargo[]) collection.select("findByPrimaryKey");
            // The clone is compared with the first stored row found for the same key. An empty
            // result throws ArrayIndexOutOfBoundsException.
            boolean updated = cargo.dataChanged(cargoArray[0]);

            DcCommonBO commonBO = new DcCommonBO();
            // Effective begin and end dates are checked separately through DcCommonBO. Any one of
            // the three checks being true makes the result true, for example when only the end
            // date differs.
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0]
                    .getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

            if ((updated) || (beginDateChanged) || (endDateChanged)) {
                Debug.println(" Updated.after checking eff date............" + true);
                return true;
            } else {
                Debug.println(" Updated.after checking eff date............" + false);
                return false;
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"
                    + e);
            throw e;
        }
    }

    /**
     * Updates data to database, while editing a record.
     * 
     * @param hcCargo
     * @param request
     * @param userInfo
     * @return boolean -- true, when the update is successful
     * @throws Exception
     */
    public boolean updateRecords(DcToaHcsDetailsCargo hcCargo, Map request, User userInfo) throws Exception {
        try {
            String user = null;
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");
            user = userInfo.getUserId();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            java.sql.Timestamp timeStamp = date.getTimestamp();

            DcToaHcsDetailsCollection hcCollectionTemp = new DcToaHcsDetailsCollection();
            // The update date and user id are set before the comparison, so the cargo that is
            // compared and written carries the new audit values.
            hcCargo.setUpdateDt(timeStamp);
            hcCargo.setUpdateUserId(user);

            // Check whether the data differs from the stored record
            boolean updated = dataUpdated(hcCargo);

            hcCollectionTemp.setCargo(hcCargo);
            // A case data change is recorded only when content differs. The cargo is placed in the
            // request under UPDATE_DC_CASE_DATA_CHANGE_CARGO for updateCaseDataChange, together
            // with the effective dates and the report date.
            if (updated) {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", hcCargo);
                DcCommonBO.updateCaseDataChange(request, hcCargo.getEffBeginDt(), hcCargo.getEffEndDt(), hcCargo
                        .getReportDt(), user);
            }
            // The write runs whether or not data changed, so the update date and user id are
            // always refreshed.
            hcCollectionTemp.update(hcCollectionTemp);

            // A missing comments entry makes equals throw after the record has been written.
            if (!comments.equals(""))
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, hcCargo.getIndvId(), 0);

            return true;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while updating the record *****" + e);
            throw e;
        } finally {
            hcCargo = null;
        }
    }

    /**
     * Removes a record from the database, which is removed from the summary screen
     * 
     * @param request
     * @param caseIndvColl
     * @param userInfo
     * @return boolean -- true, when the delete operation is successful
     * @throws Exception
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo)
            throws Exception {
        String user = null;
        try {
            // Only seqNum is trimmed here, so cin and historySeq must be plain digits without
            // surrounding spaces.
            long indvID = Long.parseLong((String) request.get("cin"));
            long historySeq = Long.parseLong((String) request.get("historySeq"));
            long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
            user = userInfo.getUserId();

            DcToaHcsDetailsCargo hcCargo = new DcToaHcsDetailsCargo();
            DcToaHcsDetailsCollection hcCollection = new DcToaHcsDetailsCollection();

            Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
            hcCargo.setIndvId(indvID);
            hcCargo.setHistorySeq(historySeq);
            hcCargo.setHcsId(seqNum);

            hcCollection.setCargo(hcCargo);
            // The stored row is loaded so that the delete and the change report use the full
            // record, not just the three key fields.
            DcToaHcsDetailsCargo[] hcArray = (DcToaHcsDetailsCargo[]) hcCollection.select("findByPrimaryKey");
            Debug.println("@@@@ Length of delete array: " + hcArray.length);
            Debug.println("@@@@ ========================================== @@@@");
            Debug.println("@@@@ the delete cargo from finder: " + hcArray[0]);
            Debug.println("@@@@ ========================================== @@@@");

            hcCollection.removeAll(hcCollection);

            // The stored row, not the key-only cargo, is set on the collection and deleted.
            hcCollection.setCargo(hcArray[0]);
            hcCollection.delete(hcCollection);

            Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
            // The change report uses the deleted row's effective dates and report date. It runs
            // after the delete, so a failure here is rethrown after the row is already deleted.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", (hcArray[0]));
            DcCommonBO.updateCaseDataChange(request, hcArray[0].getEffBeginDt(), hcArray[0].getEffEndDt(),
                    hcArray[0].getReportDt(), user);

            hcCollection = null;
            hcCargo = null;
            hcArray = null;
            return true;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
            throw e;
        }
    }

    /**
     * Checks for mandatory fields, which are found to be null
     * @throws Exception 
     */
    public void chkForNulls(DcToaHcsDetailsCargo hcCargo) throws Exception {
        try {
            // The buffer is cleared first, so labels from an earlier call on the same instance do
            // not leak into this check.
            places.setLength(0);
            // The char check gets an empty array and adds nothing, so only the three date fields
            // can be reported.
            char[] charFields = new char[0];
            String[] charStrings = new String[1];

            Object[] objectFields = new Object[3];
            String[] objectStrings = new String[3];

            // The three mandatory dates and their labels are paired by array index.
            objectFields[0] = hcCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";
            objectFields[1] = hcCargo.getReportDt();
            objectStrings[1] = "Report Date";
            objectFields[2] = hcCargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";

            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);

            // Missing fields give one error code with all labels joined as a single placeholder.
            // For example, a null effective begin date alone gives ",Effective Begin Date".
            if (places.length() > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                placeHolders.add(places.toString());
                errorList.add("20500");
                throw new GenericValidationException(errorList, placeHolders);
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
            throw e;
        }
    }

    /**
     * Appends the label of every unset char field to the missing fields list.
     * 
     * @param charFields
     * @param charStrings
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try {
            for (int i = 0; i < charFields.length; i++) {
                // The char value 0, Java's default for char, counts as not filled.
                if (charFields[i] == (char) 0) {
                    places.append("," + charStrings[i]);
                }
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
            throw e;
        }
    }

    /**
     * Appends the label of every zero long field to the missing fields list.
     * 
     * @param longFields
     * @param longStrings
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try {
            for (int i = 0; i < longFields.length; i++) {
                // Zero counts as not filled. chkForNulls uses only the char and Object overloads.
                if (longFields[i] == 0) {
                    places.append("," + longStrings[i]);
                }
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
            throw e;
        }
    }

    /**
     * Appends the label of every null object field to the missing fields list.
     * 
     * @param objectFields
     * @param objectStrings
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        try {
            for (int i = 0; i < objectFields.length; i++) {
                // The label array must be at least as long as the field array, or an
                // ArrayIndexOutOfBoundsException is logged and rethrown.
                if (objectFields[i] == null) {
                    places.append("," + objectStrings[i]);
                }
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
            throw e;
        }
    }
    
    /**
     * gets a List of records to display in the Summary page
     * 
     * @param collect
     * @param request
     * @return
     * @throws Exception
     */
    public DcToaHcsDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request)
            throws Exception {
        // The date filters and the view-all switch may be null, and they are passed to the finder
        // unchanged.
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        try {
            int size = collect.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            // findByHistory takes one ArrayList argument in this fixed order: the id array, the
            // from date, the to date and the view-all switch.
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);

            Object[] methodArgs = new Object[1];
            methodArgs[0] = (Object) temp;

            DcToaHcsDetailsCollection collection = new DcToaHcsDetailsCollection();
            DcToaHcsDetailsCargo[] cargoArray = (DcToaHcsDetailsCargo[]) collection.select("findByHistory", methodArgs);

            // Memory handling
            size = 0;
            indivArray = null;
            temp = null;
            methodArgs = null;
            collection = null;

            return cargoArray;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }
    }
    
    /**
     * Implementation of findByIndividualsInCase finder for getting loop count
     * 
     * @param caseIndvColl
     * @return
     * @throws Exception
     */
    public DcToaHcsDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        DcToaHcsDetailsCargo[] cargoArr = null;
        DcToaHcsDetailsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        try {
            // A null or empty individual collection skips the finder and returns null, so callers
            // must handle null.
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                // creating an array of size resultsSize
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for (int v = 0; v < indvIdList.length; v++) {
                    // setting the individual id in array
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }
                // finder will have a simple long array
                if (indvIdList != null && indvIdList.length > 0) {
                    methodArgs = new Object[1];
                    methodArgs[0] = (Object) indvIdList;
                    coll = new DcToaHcsDetailsCollection();
                    // invoking the finder
                    cargoArr = (DcToaHcsDetailsCargo[]) coll.select("findByIndividualsInCase", methodArgs);
                    // The collection is cleared after the select, while the returned array stays
                    // held in cargoArr.
                    coll.clear();
                }
            }
            return cargoArr;
        } catch (Exception ex) {
            Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
            throw ex;
        } finally {
            coll = null;
            indvIdList = null;
        }
    }
    
    
    /**
     * Base on user action identifies, invoke finders to get previous or next record for VCR functionality
     * 
     * @param vcrOption
     * @param request
     * @param methodArgs
     * @return hcCargos
     * @throws Exception
     */
    public DcToaHcsDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request, Object[] methodArgs) throws Exception {
      
      DcToaHcsDetailsCargo[] hcCargos = null;
      String effBegDt = null;
      String indivID = null;
      Timestamp effBeg = null;
      FwCalendar calendar = null;
      FwDate date = null;
      Timestamp currDate = null;
      DcToaHcsDetailsCollection hcCollection = new DcToaHcsDetailsCollection();
      
      // The current time is taken up front and is used as the upper bound when a from date or
      // view-all is given without a to date.
      calendar = FwCalendar.getInstance();
      date = calendar.getDate();
      currDate = date.getTimestamp();
      
     try
      {         
       indivID = (String) request.get("SELECTED_INDV_ID");
       // The request date is expected in date-only form. Appending midnight gives the text
       // Timestamp.valueOf accepts, and any other form throws IllegalArgumentException.
       effBegDt = (String) request.get("effectiveBeginDate")+" 00:00:00.0";
       effBeg = Timestamp.valueOf(effBegDt);
       Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
       Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
       Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
       ArrayList effdates = new ArrayList();
       // SELECTED_INDV_ID must be numeric, or new Long throws NumberFormatException.
       effdates.add(new Long(indivID));
       effdates.add(effBeg);
       effdates.add(voidSw);
       // The methodArgs parameter is replaced, so any array passed in by the caller is ignored.
       methodArgs = new Object[1];
       methodArgs[0] = (Object) effdates;
      
       // With no date filters and view-all off or absent, the record finders get the three-element
       // list of id, effective begin and switch.
       if((fromDate==null && toDate==null) && (voidSw==null || !voidSw))
        {
         // Any vcrOption other than Vcr_Next or Vcr_Previous leaves hcCargos null, and a null
         // vcrOption throws NullPointerException.
         if (vcrOption.equals("Vcr_Next"))
         {	
           hcCargos= (DcToaHcsDetailsCargo[]) hcCollection.select("findByNextRecord", methodArgs);
         }
         else if(vcrOption.equals("Vcr_Previous"))
         {
        	 hcCargos = 
               (DcToaHcsDetailsCargo[]) hcCollection.select("findByPreviousRecord", methodArgs);
         }
       }
       else
       {
         // The from date is added even when it is null. For example, a from date with no to date
         // gives the list of id, effective begin, switch, from date and the current time.
         effdates.add(fromDate);
         if(toDate!=null)
		    effdates.add(toDate);
        else
		    effdates.add(currDate);
		  if(vcrOption.equals("Vcr_Next"))
        {
          // The date-range finders see the two extra elements because the list in methodArgs is
          // the same object that was extended above.
          hcCargos = (DcToaHcsDetailsCargo[]) hcCollection.select("findByNextDate", methodArgs);
        }
       else if(vcrOption.equals("Vcr_Previous"))
       {
         hcCargos = (DcToaHcsDetailsCargo[]) hcCollection.select("findByPreviousDate", methodArgs);
       }  
       
      }
     
	 }
      catch(Exception e){
		      Debug.println("***** Exception occurred in while getting the previous/next record *****"+e);
           throw e;
		    }
    // The result is null when no finder ran.
    return hcCargos;
    
    }
}
