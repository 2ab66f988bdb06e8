/*
 * Reads, edits, inserts, updates and deletes deafblind detail records for the individuals on a
 * case, and checks that their required dates are filled. Request maps supply string keys, which
 * are parsed into a cargo, and the cargo is passed to a collection whose select, update and delete
 * calls name a finder such as "findByPrimaryKey". Write paths stamp the update date and user and
 * put the cargo in the request under UPDATE_DC_CASE_DATA_CHANGE_CARGO before
 * DcCommonBO.updateCaseDataChange reads that request. Non-empty comments are stored through
 * DcIndvCommentsBO. The instance buffer places is filled by the checkIfFilled overloads and then
 * read by chkForNulls, so they must run in that order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaDeafblindDetailsCollection;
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

public class DcMultipleDisabilityBO implements Serializable {

	/**
	 * Holds the labels of missing required fields, each with a leading comma; for example, a null
	 * report date and a null discovery date give ",Report Date,Discovery Date".
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Returns the given collection itself with nothing removed; caseNum does not affect the
	 * result.
	 */
	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)
            throws Exception {
    	return caseIndvColl;
    }

	/**
	 * Gathers each case individual's T1 id into a long array and passes that array as the only
	 * argument to the "findByIndividualsInCase" finder, so the result covers every individual on
	 * the case at once. Any exception is logged and rethrown.
	 */
	public DcToaDeafblindDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception {
        try {
            DcToaDeafblindDetailsCollection dbCollection=new DcToaDeafblindDetailsCollection();
            DcToaDeafblindDetailsCargo[] dbArray;

            int size=caseIndvCollection.size();
            long[] caseIndvArray= new long[size];
            // The counter j moves in step with i, so each id lands at the same index it had in the
            // collection.
            int j=0;
            for(int i=0;i<size;i++){
                caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();
            }
            Object[] methodArgs= new Object[1];
            methodArgs[0]=caseIndvArray;

            dbArray=(DcToaDeafblindDetailsCargo[])dbCollection.select("findByIndividualsInCase",methodArgs);
            Debug.println("@@@@@ Size of dbArray being returned to summary: "+dbArray.length);
            size=0;
            caseIndvArray=null;
            methodArgs=null;
            return dbArray;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
            throw e;
        }
    }

	/**
	 * Builds the primary key from the request values "cin", "historySeq" and "seqNum", each
	 * trimmed and parsed as a long. A missing key throws NullPointerException and a non-numeric
	 * value throws NumberFormatException; both are logged and rethrown.
	 */
	public DcToaDeafblindDetailsCollection retrieveRecordToEdit(Map request) throws Exception {
        Debug.println("@@@@ Start of retrieveRecordToEdit() inside HC Bo @@@@");
        DcToaDeafblindDetailsCargo dbCargo=new DcToaDeafblindDetailsCargo();
        try {
            long indvID=Long.parseLong(((String)request.get("cin")).trim());
            long historySeq=Long.parseLong(((String)request.get("historySeq")).trim());
            long seqNum=Long.parseLong(((String)request.get("seqNum")).trim());
            Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

            DcToaDeafblindDetailsCollection dbCollection=new DcToaDeafblindDetailsCollection();

            dbCargo.setIndvId(indvID);
            dbCargo.setHistorySeq(historySeq);
            // The request's seqNum is stored as the deafblind record id, the third part of the
            // key.
            dbCargo.setToaDeafblindId(seqNum);
            dbCollection.setCargo(dbCargo);

            DcToaDeafblindDetailsCargo[] dbArray=(DcToaDeafblindDetailsCargo[])dbCollection.select("findByPrimaryKey");
            Debug.println("@@@@ ============================================= @@@@");
            // Indexing element 0 requires the finder to return at least one row; an empty result
            // throws ArrayIndexOutOfBoundsException.
            Debug.println("@@@@ findByPrimaryKey: "+dbArray[0]);
            Debug.println("@@@@ ============================================= @@@@");
            dbCollection.removeAll(dbCollection);
            // The found rows become the collection's results, so the caller reads the record to
            // edit through the returned collection.
            dbCollection.setResults(dbArray);
            dbArray=null;
            return dbCollection;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
            throw e;
        }
        finally {
         dbCargo=null;
        }
    }

	/**
	 * Stamps the cargo with the individual id from "cin", the current time and the user, derives
	 * its timely switch, records the case data change, and then writes the record through the
	 * collection's update call. It returns true whenever no exception occurs. A null userInfo
	 * fails before the try block, so that error is not logged here.
	 */
	public boolean insertRecords(DcToaDeafblindDetailsCargo dbCargo, Map request,User userInfo) throws Exception {
        DcToaDeafblindDetailsCollection dbCollection;
        String user=null;
        Timestamp timeStamp;

        user=userInfo.getUserId();
        try{
            String parentPageId=(String)request.get("PARENT_PAGE_ID");
            String comments=(String)request.get("comments");
            String indivId=(String)request.get("cin");
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            dbCollection=new DcToaDeafblindDetailsCollection();
            // Unlike the edit and delete paths, "cin" is not trimmed here, so surrounding spaces
            // cause a NumberFormatException.
            dbCargo.setIndvId(Long.parseLong(indivId));
            dbCargo.setUpdateDt(timeStamp);
            dbCargo.setUpdateUserId(user);

            // set the timely switch
            dbCargo.setTimelySw(DcCommonBO.getTimelySwitch(dbCargo.getReportDt(), dbCargo.getDiscoveryDt()));

            dbCollection.setCargo(dbCargo);

            // record the case data change before the record is written
           request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dbCargo);
            DcCommonBO.updateCaseDataChange(request,dbCargo.getEffBeginDt(),dbCargo.getEffEndDt(),dbCargo.getReportDt(),user);
            dbCollection.update(dbCollection);
            // The request must contain "comments" because equals is called on it; an empty string
            // skips the comment insert, and the comment is linked with 0 as its last argument.
            if(!comments.equals("")){
                DcIndvCommentsBO.insertComments(comments,user,parentPageId,dbCargo.getIndvId(),0L);
            }
        }
        catch (Exception e) {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
            throw e;
        }
        timeStamp=null;
        dbCollection=null;
        dbCargo=null;
        return true;
	}

	/**
	 * Looks up the stored row that matches the cargo's key and returns true if the cargo's data
	 * differs from it or if either effective date changed, as judged by DcCommonBO. The lookup
	 * uses a clone, so newCargo itself is never placed in the collection. A key with no stored row
	 * makes index 0 throw.
	 */
	public boolean dataUpdated(DcToaDeafblindDetailsCargo newCargo) throws Exception {
        DcToaDeafblindDetailsCollection collection = new DcToaDeafblindDetailsCollection();
        DcToaDeafblindDetailsCargo[] cargoArray;
        try {
            //  make a duplicate of the current cargo
            DcToaDeafblindDetailsCargo cargo = (DcToaDeafblindDetailsCargo)newCargo.clone();
            collection.setCargo(cargo);
            cargoArray = (DcToaDeafblindDetailsCargo[])collection.select("findByPrimaryKey");
            boolean updated = cargo.dataChanged((cargoArray[0]));
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
            if(updated || beginDateChanged || endDateChanged){
                Debug.println(" Updated.after checking eff date............"+"true");
                return true;
            }
            else{
                Debug.println(" Updated.after checking eff date............"+"false");
                return false;
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
            throw e;
        }
	}

	/**
	 * Stamps the update date and user, uses DcCommonBO.compareRecords to decide whether anything
	 * changed, and records a case data change only in that case. The record is written and
	 * non-empty comments are stored either way. The method returns the change flag, so a caller
	 * can tell a real edit from an unchanged save.
	 */
	public boolean updateRecords(DcToaDeafblindDetailsCargo dbCargo, Map request,User userInfo) throws Exception {
		String user=null;
        Timestamp timeStamp;
        DcToaDeafblindDetailsCollection dbCollectionTemp;

        try {

            String parentPageId=(String)request.get("PARENT_PAGE_ID");
            String comments=(String)request.get("comments");

            user=userInfo.getUserId();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            dbCollectionTemp=new DcToaDeafblindDetailsCollection();
            dbCargo.setUpdateDt(timeStamp);
            dbCargo.setUpdateUserId(user);

            DcCommonBO commonBo=new DcCommonBO();
            DcToaDeafblindDetailsCargo oldDcToaDeafblindDetailsCargo=new DcToaDeafblindDetailsCargo();
            DcToaDeafblindDetailsCollection coll=new DcToaDeafblindDetailsCollection();

            // compareRecords receives an empty cargo and an empty collection together with the
            // flag true, and the outcome of the comparison depends entirely on that method.
            boolean updated = commonBo.compareRecords(dbCargo, oldDcToaDeafblindDetailsCargo, coll, true);

            // update the DC_CASE data change
            if(updated){
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dbCargo);
                DcCommonBO.updateCaseDataChange(request, dbCargo.getEffBeginDt(), dbCargo.getEffEndDt(), dbCargo.getReportDt(), user);
            }

            dbCollectionTemp.setCargo(dbCargo);

            dbCollectionTemp.update(dbCollectionTemp);
            if(!comments.equals("")){
                  DcIndvCommentsBO.insertComments(comments,user,parentPageId,dbCargo.getIndvId(),0L);
            }

            return updated;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while updating the record *****" + e);
            throw e;
        }
        finally {
             // Setting the parameter to null here changes only this method's local reference, not
             // the caller's cargo.
             dbCargo=null;
        }

	}

	/**
	 * Fetches the stored record by the key in the request, deletes that fetched row, and then
	 * records a case data change using its effective and report dates. It returns true on success,
	 * and caseIndvColl does not affect the result.
	 */
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception {
        long indvID, seqNum,historySeq;
        String user=null;
        try {
            // Only seqNum is trimmed, so "cin" and "historySeq" must already be bare digits.
            indvID = Long.parseLong((String)request.get("cin"));
            historySeq = Long.parseLong((String)request.get("historySeq"));
            seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
            user=userInfo.getUserId();
            DcToaDeafblindDetailsCargo dbCargo=new DcToaDeafblindDetailsCargo();
            DcToaDeafblindDetailsCollection dbCollection=new DcToaDeafblindDetailsCollection();

            Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
            Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
            Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

            dbCargo.setIndvId(indvID);
            dbCargo.setHistorySeq(historySeq);
            dbCargo.setToaDeafblindId(seqNum);
            dbCollection.setCargo(dbCargo);

            DcToaDeafblindDetailsCargo[] dbArray=(DcToaDeafblindDetailsCargo[])dbCollection.select("findByPrimaryKey");
            Debug.println("@@@@ Length of delete array: "+dbArray.length);

            Debug.println("@@@@ ========================================== @@@@");
            Debug.println("@@@@ the delete cargo from finder: "+dbArray[0]);
            Debug.println("@@@@ ========================================== @@@@");

            dbCollection.removeAll(dbCollection);
            // The fetched row is deleted instead of the key-only cargo, so the data change below
            // can use the stored dates.
            dbCollection.setCargo(dbArray[0]);
            dbCollection.delete(dbCollection);
            Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
            // update the dc_case
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dbArray[0]);
            DcCommonBO.updateCaseDataChange(request,dbArray[0].getEffBeginDt(),dbArray[0].getEffEndDt(),dbArray[0].getReportDt(),user);
            dbCollection=null;
            dbCargo=null;
            dbArray=null;
            return true;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
            throw e;
        }

	}

	/**
	 * Requires the effective begin date, the report date and the discovery date. If any of them is
	 * null, it throws GenericValidationException with error code "20500" and all the missing
	 * labels joined in one placeholder. For example, a missing report date alone gives the
	 * placeholder ",Report Date". The catch block logs and rethrows this validation exception as
	 * well.
	 */
	public void chkForNulls(DcToaDeafblindDetailsCargo dbCargo) throws Exception {
        char[] charFields;
        String[] charStrings;
        Object[] objectFields;
        String[] objectStrings;
        try {
            // The char array is empty, so the char check adds nothing and its one-slot label array
            // goes unread.
            charFields = new char[0];
            charStrings = new String[1];
            objectFields = new Object[3];
            objectStrings = new String[3];
            objectFields[0] = dbCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";
            objectFields[1] = dbCargo.getReportDt();
            objectStrings[1] = "Report Date";
            objectFields[2] = dbCargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";

            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);
            if (places.length() > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                placeHolders.add(places.toString());
                errorList.add("20500");
                throw new GenericValidationException(errorList, placeHolders);
            }
        }
        catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
            throw e;
        }
	}

	 /**
	  * Treats a char whose code is 0, the default value of char, as unfilled. The label array must
	  * be at least as long as the field array, or indexing throws.
	  */
	 public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try {
            for (int i = 0; i < charFields.length; i++) {
                if ((int)charFields[i] == 0) {
                    places.append("," + charStrings[i]);
                }
            }
        }
        catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
            throw e;
        }
    }

     /**
      * Treats 0 as an unfilled long and appends the label at the same index.
      */
     public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try {
            for (int i = 0; i < longFields.length; i++) {
                if (longFields[i] == 0) {
                    places.append("," + longStrings[i]);
                }
            }
        }
        catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
            throw e;
        }
    }

    /**
     * Treats null as an unfilled object and appends the label at the same index.
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        try {
            for (int i = 0; i < objectFields.length; i++) {
                if (objectFields[i] == null) {
                    places.append("," + objectStrings[i]);
                }
            }
        }
        catch (Exception e) {
            Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
            throw e;
        }
    }

    /**
     * Passes the individual ids, the effective begin range and the view-all switch to
     * "findByHistory" as a single list argument. The request values are cast before the try block,
     * so a wrong type throws ClassCastException without being logged, while null values pass
     * through to the finder as they are.
     */
    public DcToaDeafblindDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception {
        Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        try{
            int size=collect.size();
            long[] indivArray=new long[size];
            for(int i = 0;i < size;i++){
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }
            ArrayList temp = new ArrayList();
            // The list order of ids, from date, to date and switch is positional, so it must match
            // what the finder expects.
            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcToaDeafblindDetailsCollection collection = new DcToaDeafblindDetailsCollection();
            DcToaDeafblindDetailsCargo[] cargoArray=(DcToaDeafblindDetailsCargo[])collection.select("findByHistory",methodArgs);
            size=0;
            indivArray=null;
            temp=null;
            methodArgs=null;
            collection=null;
            return cargoArray;
        }
        catch(Exception e){
            Debug.println("***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }
    }

    /**
     * Returns null without querying when the collection is null or has no results. Otherwise it
     * runs the same "findByIndividualsInCase" lookup as getSummaryData over every individual's T1
     * id.
     */
    public DcToaDeafblindDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
        DcToaDeafblindDetailsCollection coll=null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        DcToaDeafblindDetailsCargo[] cargoArr=null;
        try{
            if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0){
                indvIdList = new long[caseIndvColl.getResultsSize()];
                int v = 0;
                for(v = 0;v < indvIdList.length;v++){
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();

                }
                if(indvIdList!=null && indvIdList.length>0){
                    methodArgs= new Object[1];
                    methodArgs[0] = indvIdList;
                    coll=new DcToaDeafblindDetailsCollection();
                    cargoArr=(DcToaDeafblindDetailsCargo[]) coll.select("findByIndividualsInCase",methodArgs);
                    // The collection is cleared only after the select, and the returned array is
                    // held in its own variable.
                    coll.clear();
                }
            }
            return cargoArr;
        }
        catch(Exception ex){
            Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
            throw ex;
        }
        finally{
            coll=null;
            indvIdList=null;
        }
    }

    /**
     * Finds the record just after or just before the given effective begin date for the selected
     * individual. vcrOption chooses the direction, and the presence of a date range or the
     * view-all switch chooses which finder runs. Any vcrOption other than "Vcr_Next" or
     * "Vcr_Previous" returns null.
     */
    public DcToaDeafblindDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception {

        DcToaDeafblindDetailsCargo dbCargos[] = null;
        DcToaDeafblindDetailsCollection dbCollection = null;

        try {

            String indivID = (String)request.get("SELECTED_INDV_ID");

            // Appending " 00:00:00.0" turns a yyyy-mm-dd value into the form Timestamp.valueOf
            // accepts, which is midnight of that day; a missing date becomes "null 00:00:00.0" and
            // throws IllegalArgumentException.
            String effBegDt = (String)request.get("effectiveBeginDate") + " 00:00:00.0";
            Timestamp effBeg = Timestamp.valueOf(effBegDt);

			Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			ArrayList effdates = new ArrayList();

			dbCollection = new DcToaDeafblindDetailsCollection();

			// The selected individual id must be a numeric string, or the Long constructor throws
			// NumberFormatException.
			effdates.add(new Long(indivID));
			effdates.add(effBeg);
			effdates.add(voidSw);

            Object[] methodArgs = new Object[1];

            // The record finders run only when no range bound is set and view-all is absent or
            // false; they receive three elements, which are the id, the begin date and the switch.
            if( fromDate == null && toDate == null && ( voidSw == null || !voidSw.booleanValue() ) ){
                methodArgs[0] = effdates;

                if (vcrOption.equals("Vcr_Next")) {
                    dbCargos =  (DcToaDeafblindDetailsCargo[]) dbCollection.select("findByNextRecord", methodArgs);

                }
                else if(vcrOption.equals("Vcr_Previous")){
                    dbCargos =  (DcToaDeafblindDetailsCargo[]) dbCollection.select("findByPreviousRecord", methodArgs);
                }
            }
            else{
                if (vcrOption.equals("Vcr_Next")) {

                 // In the date-range branch, "Next" adds the range's to date as a fourth element;
                 // for example, a set to date with a null from date and "Vcr_Next" calls
                 // "findByNextDate" with four elements.
                 effdates.add(toDate);
                 methodArgs[0] = effdates;

                    dbCargos =  (DcToaDeafblindDetailsCargo[]) dbCollection.select("findByNextDate", methodArgs);

                }
                else if(vcrOption.equals("Vcr_Previous")){

                    // "Previous" adds the from date instead, which may be null when only the to
                    // date or view-all triggered this branch.
                    effdates.add(fromDate);
                    methodArgs[0] = effdates;

                    dbCargos =  (DcToaDeafblindDetailsCargo[]) dbCollection.select("findByPreviousDate", methodArgs);

                }
            }
            return dbCargos;
        }
        catch (Exception e) {
            Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
            throw e;
        }
    }

}
