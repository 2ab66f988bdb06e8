/*
 * Manages the "other in-state benefit" rows of a case's individuals by turning request values and
 * cargo fields into argument lists for named finders on DcOtherInStateBenefitsCollection (select
 * with a finder name and an Object[] wrapper), then writing through the same collection's update
 * or delete. Insert and update first run an overlap finder and stop with a
 * GenericValidationException carrying a message code if any row comes back. After a write, the
 * methods hand the changed cargo to DcCommonBO for case data change and alerts, store comments,
 * update profiles and set LUW_DATA_CHANGED_SW in the request map. The history, previous and next
 * methods page through stored rows by effective date and void switch. The map passed to the
 * constructor is the only state shared between calls; insertRecords and getLoopCount read it,
 * while the other methods take their own map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Apart from the request map, every method works on collections and cargos it creates locally, so
 * calls share nothing else held by this object.
 */
public class DcOtherInStateBenefitsBO implements Serializable
{
    /**
     * Form values keyed by name. This is null after the zero-argument constructor, so
     * insertRecords and getLoopCount need the one-argument constructor; otherwise their first get
     * throws NullPointerException.
     */
    Map request = null;

    /** zero argument constructor */
    public DcOtherInStateBenefitsBO()
    {
    }

    /**
     * One argument constructor for request details.
     * @param request , contains all form reqests.
     */
    public DcOtherInStateBenefitsBO(Map request)
    {
        // Only the reference is kept, so keys that insertRecords writes back into this map
        // (UPDATE_DC_CASE_DATA_CHANGE_CARGO, LUW_DATA_CHANGED_SW) are visible to the caller that
        // built it.
        this.request = request;
    }

    /**
     * This Method filter Individual Listed by reporters,
     *  prison inmates, dead individuals and institution inmates
     * @param caseIndvColl , contains VDcCaseIndvDetailsCollection
     * @param caseNum ,in long format.
     * @return VDcCaseIndvDetailsCollection, returns filtered collection
     * @throws Exception , if any error occured while querying database.
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception
    {

         return null;
    }

    /**
     * Collects the T1 individual id of every row in caseIndvCollection and passes them as the
     * single argument of the findIndividualsInCase finder, returning the finder's array as is. A
     * null collection fails at size(), inside the try, so it is logged and rethrown.
     */
    public DcOtherInStateBenefitsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
    {
        try
        {
            DcOtherInStateBenefitsCollection dcOtherInStateBenefitsColl =
                new DcOtherInStateBenefitsCollection();

            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];
            // The index j advances with i, so the array is filled without gaps. For example, three
            // rows with ids 11, 12 and 13 give [11, 12, 13].
            int j = 0;
            for (int i = 0; i < size; i++)
            {
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            // Finders take their arguments wrapped in an Object[]; here the wrapper has one slot,
            // holding the long[] of ids.
            Object[] methodArgs = new Object[1];
            methodArgs[0] = caseIndvArray;

            DcOtherInStateBenefitsCargo[] dcOtherInStateArray =
                (DcOtherInStateBenefitsCargo[]) dcOtherInStateBenefitsColl.select("findIndividualsInCase", methodArgs);

            // Clearing these locals has no effect on the array returned below.
            size = 0;
            caseIndvArray = null;
            methodArgs = null;

            return dcOtherInStateArray;

        }
        catch (Exception e)
        {
            // The same exception object is rethrown after logging, so callers still see its
            // original type.
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
            throw e;
        }
    }

    /**
     * This Method effects when user trys to Edit the other inState benefits, , which also contains
     * all form reqests.
     * @param request
     * @return
     * @throws Exception
     */
    public DcOtherInStateBenefitsCollection retrieveRecordToEdit(Map request) throws Exception
    {
        // historySeq stays 0 when the request carries no usable value for it.
        long indvID,
            historySeq = 0;

        DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargoArray = null;
        double benefitAmt;
        String benefitTypeCd;

        try
        {
            // cin is required: a missing key throws NullPointerException and non-numeric text
            // throws NumberFormatException. Surrounding spaces are allowed because of trim.
            indvID = Long.parseLong(((String) request.get("cin")).trim());
            // Skips both a missing key and an empty value, leaving historySeq at 0. Any other
            // value must be a String of digits, or the cast or parse throws.
            if (request.get("historySeq") != null && !("").equals(String.valueOf(request.get("historySeq"))))
            {
                historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
                Debug.println(" History Seq" + historySeq);
            }
 
            // Both keys are required Strings. The amount is parsed as a double, so " 125.50 "
            // becomes 125.5.
            benefitTypeCd = ((String) request.get("benefitTypeCd")).trim();
            benefitAmt = Double.parseDouble(((String) request.get("benefitAmountdcobs")).trim());

            DcOtherInStateBenefitsCollection dcOtherInStateBenefitsColl =
                new DcOtherInStateBenefitsCollection();

            // The cargo carries id, history sequence, type and amount and is set on the collection
            // before the no-argument findByPrimaryKey select. That select takes no other input in
            // this call.
            DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo = new DcOtherInStateBenefitsCargo();
            dcOtherInStateBenefitsCargo.setIndvId(indvID);
            dcOtherInStateBenefitsCargo.setHistorySeq(historySeq);
            dcOtherInStateBenefitsCargo.setBenefitTypeCd(benefitTypeCd);
            dcOtherInStateBenefitsCargo.setBenefitAmt(benefitAmt);
            dcOtherInStateBenefitsColl.setCargo(dcOtherInStateBenefitsCargo);


            dcOtherInStateBenefitsCargoArray =
                (DcOtherInStateBenefitsCargo[]) dcOtherInStateBenefitsColl.select("findByPrimaryKey");

            // The rows are stored back on the same collection, so the caller reads them from the
            // returned collection rather than from a bare array.
            dcOtherInStateBenefitsColl.setResults(dcOtherInStateBenefitsCargoArray);

            // Clean Up
            dcOtherInStateBenefitsCargoArray = null;

            return dcOtherInStateBenefitsColl;

        }
        catch (Exception e)
        {
            Debug.println(
                "***** Exception occurred in while retrieving data from Business Object*****",
                e);
            throw e;
        }
    }

    /**
     * This Method effects when user trys to save other inState benefits , which also contains
     * all form reqests, beside all form parameters User Details are sent as second parameters.
     * @param dcOtherInStateBenefitsCargo - contains other inState benefits.
     * @param userInfoDetail , contains user details.
     * @return
     * @throws Exception , if any error occured while saving.
     */
    public boolean insertRecords(DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo, Map userInfoDetail) throws Exception
    {
        try
        {
            // CASE_NUMBER must be a Long in the field map. A missing key throws
            // NullPointerException before anything is checked or written.
            long caseNum = (Long) ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");

            String indivId = (String) request.get("cin");
            // userInfoDetail must hold a User under "userInfo"; its user id stamps the row, the
            // comments and the case data change.
            User userInfo = (User) userInfoDetail.get("userInfo");

            String user = userInfo.getUserId();

            DcOtherInStateBenefitsCollection dcOtherInStateBenefitsColl =
                new DcOtherInStateBenefitsCollection();
            // The overlap check gets one list of nine entries: individual id, effective begin
            // date, effective end date, benefit type, amount, status code, verification code, the
            // mode "INSERT" and 0L. Values are told apart only by position, so reordering them
            // changes which value sits where.
            ArrayList args = new ArrayList();
            Object[] methodArgs = null;
            methodArgs = new Object[1];
            // The id is parsed again from the cin text, so a non-numeric cin throws
            // NumberFormatException here.
            args.add(new Long(indivId));
            args.add(dcOtherInStateBenefitsCargo.getEffBeginDt());
            args.add(dcOtherInStateBenefitsCargo.getEffEndDt());

            // Appending "" turns each value into text. An amount of 125.5 becomes "125.5", and a
            // null code becomes the text "null".
            args.add(dcOtherInStateBenefitsCargo.getBenefitTypeCd() + "");
            args.add(dcOtherInStateBenefitsCargo.getBenefitAmt() + "");
            args.add(dcOtherInStateBenefitsCargo.getStatusCd() + "");
             args.add(dcOtherInStateBenefitsCargo.getVerfCd() + "");
             args.add("INSERT");
            // The trailing 0L goes with the "INSERT" mode. The update check in updateRecords sends
            // neither this value nor the status and verification codes.
            args.add(new Long("0"));
            methodArgs[0] = args;

            // Retrieve the records from database
            DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsResults =
                (DcOtherInStateBenefitsCargo[]) dcOtherInStateBenefitsColl.select("findOverlappingRecords",
                methodArgs);

            //Check for any overlapping records base on CIN.
            if (dcOtherInStateBenefitsResults.length > 0)
            {
                // Any overlapping row, even one, stops the insert with code 21140 before anything
                // is written. The places list is left empty.
                ArrayList errors = new ArrayList();
                ArrayList places = new ArrayList();
                errors.add("21140");
                throw new GenericValidationException(errors, places);
            }
            Debug.println("Bo insert1");
            // One timestamp, taken from the framework calendar, becomes the row's update date.
            FwCalendar calendar = FwCalendar.getInstance();
	        FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            // The cargo's individual id is overwritten with the request's cin, so the stored row
            // always belongs to the individual named in the request, whatever the cargo held.
            dcOtherInStateBenefitsCargo.setIndvId(Long.parseLong(indivId));
            dcOtherInStateBenefitsCargo.setUpdateDt(timeStamp);
            dcOtherInStateBenefitsCargo.setUpdateUserId(user);
            // The timely switch is derived by DcCommonBO from the report and discovery dates and
            // is set before the row is written.
            dcOtherInStateBenefitsCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcOtherInStateBenefitsCargo.getReportDt(),
                    dcOtherInStateBenefitsCargo.getDiscoveryDt()));
            // The collection needs this cargo set before the self-referencing update call below
            // persists it.
            dcOtherInStateBenefitsColl.setCargo(dcOtherInStateBenefitsCargo);

            // The cargo is placed in the map just before updateCaseDataChange, which is handed
            // that same map along with the cargo's dates and the user.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcOtherInStateBenefitsCargo);
            DcCommonBO.updateCaseDataChange(request, dcOtherInStateBenefitsCargo.getEffBeginDt(),
              dcOtherInStateBenefitsCargo.getEffEndDt(),
              dcOtherInStateBenefitsCargo.getReportDt(), user);

            // The collection is passed to its own update method; this is what writes the new row.
            dcOtherInStateBenefitsColl.update(dcOtherInStateBenefitsColl);

            // The comments key must be present. An empty string means no comment; any other text
            // is stored for the individual with 0 as the last argument.
            if (!comments.equals(""))
            {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId,
                    dcOtherInStateBenefitsCargo.getIndvId(), 0);
            }

            //Special Handling of Case Alerts logic for Insert
            DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
            // The profile update runs after the alert and uses the individual id set from cin
            // above.
            DcProfileUpdateBO.updateProfileForAdd(dcOtherInStateBenefitsCargo.getIndvId(), caseNum, parentPageId);

            // "Y" tells the caller, through the shared map, that this unit of work changed data.
            request.put("LUW_DATA_CHANGED_SW", "Y");

            //Clean up
            timeStamp = null;
            // Nulling these locals leaves the caller's cargo object as it is, still carrying the
            // id, update date, user and timely switch set above.
            dcOtherInStateBenefitsColl = null;
            dcOtherInStateBenefitsCargo = null;
        }
        catch (Exception e)
        {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
            throw e;
        }
        return true;
    }

    /**
     * This Method effects when user trys to update edited other inState benefits, , which also contains
     * all form reqests, beside all form parameters User Details are sent as second parameters.
     * @param cargo , contains the values edited earlier.
     * @param request , contains all user parameters
     * @param userInfoDetail , contains user details
     * @return true , if the process goes fine otherwise throw exception.
     * @throws Exception , if any error occured while updating data  from Business Object
     */
    public boolean updateRecords(DcOtherInStateBenefitsCargo cargo, Map request, Map userInfoDetail) throws Exception
    {
        // This method reads the request parameter, which shadows the field, so it does not depend
        // on which constructor was used.
        DcOtherInStateBenefitsCollection dcCollectionTemp;
        Timestamp timeStamp;

        try
        {
            Debug.println("UPDATE1");

            User userInfo = (User) userInfoDetail.get("userInfo");

            String user = null;
            // CASE_NUMBER must be a Long; a missing key throws NullPointerException, which is
            // logged by the general handler.
            long caseNum = (Long) ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");

            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");

            Debug.println("UPDATE2");

            DcOtherInStateBenefitsCollection dcOtherInStateBenefitsCollection =
                new DcOtherInStateBenefitsCollection();
            // The overlap list for an update has six entries: individual id, begin date, end date,
            // type text, amount text and the mode "UPDATE".
            ArrayList args = new ArrayList();
            Object[] methodArgs = null;
            methodArgs = new Object[1];
            args.add(new Long(cargo.getIndvId()));
            args.add(cargo.getEffBeginDt());
            args.add(cargo.getEffEndDt());

            args.add(cargo.getBenefitTypeCd() + "");
            args.add(cargo.getBenefitAmt() + "");

            args.add("UPDATE");
            methodArgs[0] = args;

            // Retrieve the records from database
            DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsResults =
                (DcOtherInStateBenefitsCargo[]) dcOtherInStateBenefitsCollection.select("findOverlappingRecords",
                methodArgs);

            //Check for any overlapping records base on CIN.
            if (dcOtherInStateBenefitsResults.length > 0)
            {
                // Any overlapping row blocks the update with code 21016. That exception is caught
                // by the first handler below and rethrown without the stack logging of the general
                // handler.
                ArrayList errors = new ArrayList();
                ArrayList places = new ArrayList();
                errors.add("21016");
                throw new GenericValidationException(errors, places);
            }
            // The user id is read only after the overlap check passes.
            user = userInfo.getUserId();
            FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            Debug.println("UPDATE3");
            dcCollectionTemp = new DcOtherInStateBenefitsCollection();

            // The update date is stamped on the cargo before the comparison and the write.
            cargo.setUpdateDt(timeStamp);

            //Check if cargo data is changed or not.
            DcCommonBO commonBo =  new DcCommonBO();
            DcOtherInStateBenefitsCollection coll = new DcOtherInStateBenefitsCollection();
        	DcOtherInStateBenefitsCargo oldDcOtherInStateBenefitsCargo = null;
        	// The result of compareRecords decides whether the case data change, the alert and a
        	// "Y" switch happen. The row itself is written either way.
        	boolean updated = commonBo.compareRecords(cargo,oldDcOtherInStateBenefitsCargo,coll,true);
        	Debug.println("UPDATE4");
            //If Data Has Changed Does the following
         if (updated)
            {
                //Call Update Case Data Changes 
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
                DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(),
                                                                    cargo.getReportDt(), user);
            }


            //Update it even if no data

            dcCollectionTemp.setCargo(cargo);
            // The write runs whether or not the comparison reported a change, so the new update
            // date is always stored.
            dcCollectionTemp.update(dcCollectionTemp);

            if (!comments.equals(""))
            {
                // Comments are stored whenever non-empty, independent of whether the data changed;
                // the comments key must be present.
                DcIndvCommentsBO.insertComments(comments, user,
                    parentPageId, cargo.getIndvId(), 0);
            }

            //Special Handling of Case Alerts logic for Update
            if (updated)
            {
                // The alert is sent only when a change was detected.
                DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);

                // The switch is "Y" on a detected change and "N" otherwise, so the caller can tell
                // a no-op save apart from a real one.
                request.put("LUW_DATA_CHANGED_SW", "Y");
            }
            else
            {
                request.put("LUW_DATA_CHANGED_SW", "N");
            }

            //clearing the object references
            dcCollectionTemp = null;
            timeStamp = null;
            // Nulling the parameter affects only this local reference; the caller's cargo keeps
            // its new update date.
            cargo = null;
        }
        catch (GenericValidationException te)
        {
            Debug.println("Exception BO ............ ");
            throw te;
        }

        catch (Exception e)
        {
            Debug.println("***** Exception occurred in while updating the record *****", e);
            throw e;
        }
        return true;
    }

    /**
     * Builds a four-entry list for findByHistory, made of the individual ids from the map's
     * Individual_List, fromDate, toDate and voidSw. It then copies each matching individual's
     * update user id onto the returned cargos.
     */
    public DcOtherInStateBenefitsCargo[] getSummaryHistoryData(Map request, Timestamp fromDate, 
                                                                                                  Timestamp toDate,Boolean voidSw, 
                                                                                                  Long caseNum) throws Exception
    {
        DcOtherInStateBenefitsCollection dcOtherInStateBenefitsColl = null;

        // The lookup and cast sit outside the try, so a ClassCastException here skips the error
        // log; a missing list fails inside the try at size().
        VDcCaseIndvDetailsCollection collect = 
            (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        try
        {

            int size = collect.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++)
            {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }
            ArrayList temp = new ArrayList();

            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            Object[] methodArgs;

            methodArgs = new Object[1];
            methodArgs[0] = temp;
            dcOtherInStateBenefitsColl = new DcOtherInStateBenefitsCollection();

            DcOtherInStateBenefitsCargo[] cargoArray = 
                (DcOtherInStateBenefitsCargo[]) dcOtherInStateBenefitsColl.select("findByHistory", 
                                                                                                                                      methodArgs);

            // Each cargo takes the update user id of the first individual with the same id, then
            // the inner loop stops. For example, a cargo for individual 7 with list ids [5, 7, 7]
            // gets the user from index 1. A cargo with no match keeps its own value.
            for (int i = 0; i < cargoArray.length; i++)
            {
                for (int j = 0; j < size; j++)
                {
                    if (cargoArray[i].getIndvId() == collect.getResults(j).getT1IndvId())
                    {
                        cargoArray[i].setUpdateUserId(collect.getResults(j).getUpdateUserId());
                        break;
                    }
                }
            }

            dcOtherInStateBenefitsColl = new DcOtherInStateBenefitsCollection();
            dcOtherInStateBenefitsColl.setResults(cargoArray);

            return cargoArray;
        }
        catch (Exception e)
        {
            Debug.println("***** Exception occurred in while getting the history data *****", e);
            throw e;
        }
        finally
        {
            // The finally block logs on both normal return and rethrow.
            Debug.println("End of method getHistoryData - In Living Arrangements BO ");
        }
    }

    /**
     * This Method effects when user trys to delete other inState benefits and send the result to client, also contains
     * all form reqests.
     * @param request
     * @param caseIndvColl
     * @return boolean , true if all goes fine.
     * @throws Exception , if any error occured while deleting the record.
     */
    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, HashMap userInfoDetail) throws Exception
    {

        try
        {

            // userInfoDetail must hold a User under "userInfo"; its id is recorded with the case
            // data change.
            User userInfo = (User) userInfoDetail.get("userInfo");

            String user = null;
            long caseNum = (Long) ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            // Unlike retrieveRecordToEdit, historySeq is required here; a missing or blank value
            // throws before any lookup.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
            String benefitTypeCd = ((String) request.get("benefitTypeCd")).trim();

            DcOtherInStateBenefitsCollection dcOtherInStateBenefitsColl =
                new DcOtherInStateBenefitsCollection();

            // The key cargo carries only id, history sequence and type, without an amount, before
            // the findByPrimaryKey select.
            DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo = new DcOtherInStateBenefitsCargo();

            dcOtherInStateBenefitsCargo.setIndvId(indvID);
            dcOtherInStateBenefitsCargo.setHistorySeq(historySeq);
            dcOtherInStateBenefitsCargo.setBenefitTypeCd(benefitTypeCd);
            user = userInfo.getUserId();
            dcOtherInStateBenefitsColl.setCargo(dcOtherInStateBenefitsCargo);

            DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsArray =
                (DcOtherInStateBenefitsCargo[]) dcOtherInStateBenefitsColl.select("findByPrimaryKey");

            // The first stored row replaces the key cargo, so the delete acts on the full record
            // and its dates feed the case data change below. An empty result throws
            // ArrayIndexOutOfBoundsException, which is logged and rethrown before anything is
            // deleted.
            dcOtherInStateBenefitsColl.setCargo(dcOtherInStateBenefitsArray[0]);
            //Delete the record
            dcOtherInStateBenefitsColl.delete(dcOtherInStateBenefitsColl);
            // The steps run in order after the delete: profile update for the individual, then the
            // alert, then the case data change built from the deleted row's dates.
            DcProfileUpdateBO.updateProfileForDelete(caseIndvColl, indvID, caseNum, parentPageId);

            DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);

            //Call Update Case Data Changes 
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcOtherInStateBenefitsArray[0]);
            DcCommonBO.updateCaseDataChange(request, dcOtherInStateBenefitsArray[0].getEffBeginDt(), 
                                                                dcOtherInStateBenefitsArray[0].getEffEndDt(),
                                                                dcOtherInStateBenefitsArray[0].getReportDt(), user);

            // "Y" is set only after every step above has succeeded.
            request.put("LUW_DATA_CHANGED_SW", "Y");
            //clearing the object references
            dcOtherInStateBenefitsColl = null;
            dcOtherInStateBenefitsCargo = null;
            dcOtherInStateBenefitsArray = null;
        }
        catch (Exception e)
        {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
            throw e;
        }
        return true;
    }

    /**
     * This method gets the other inState benefits data from db and returns them to client.
     * @return - stored other inState benefits in cargo format.
     * @throws Exception - throws if query fail
     */
    public DcOtherInStateBenefitsCargo[] getLoopCount() throws Exception
    {
        //Collection obtained from component.
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		//CargoArray and collections used in the methods.
        DcOtherInStateBenefitsCargo[] cargoArr = null;
        // These locals are nulled in the finally block; the returned array is held in cargoArr and
        // is not affected.
        DcOtherInStateBenefitsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;

        try
        {
            // Returns null when the field map has no Individual_List or it has no results.
            // Otherwise the ids go to findIndividualsInCase, as in getSummaryData.
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
            {

                indvIdList = new long[caseIndvColl.getResultsSize()];
                for (int v = 0; v < indvIdList.length; v++)
                {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }

                // this is indvId List
                if (indvIdList != null && indvIdList.length > 0)
                {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcOtherInStateBenefitsCollection();
                    //call the component
                    cargoArr = (DcOtherInStateBenefitsCargo[]) coll.select("findIndividualsInCase", methodArgs);
                    coll.clear();
                }
            }
        }
        catch (Exception ex)
        {
            // Rethrown without logging, unlike the other methods.
            throw ex;
        }
        finally
        {
            coll = null;
            indvIdList = null;
            methodArgs = null;
        }
        return cargoArr;
    }

    /**
     * This Method will compare the old other InState Benefits  with the
     * newCargo item which the user chose to update bo.dataChanged
     * method in DcOtherInStateBenefitsCargo doesn't include CIN, BENEFIT_TYPE_CD in the comparison.
     * @param newCargo, contains other inState benefits.
     * @return boolean, returns true if the data or the effective dates changed.
     * @throws Exception, throws if the lookup of the stored record fails.
     */
    public boolean dataUpdated(DcOtherInStateBenefitsCargo newCargo) throws
        Exception
    {
        boolean updated,
            beginDateChanged,
            endDateChanged;
        // The result defaults to true and is set to false only on the branch where nothing
        // changed.
        boolean bReturn = true;
        try
        {
            DcOtherInStateBenefitsCollection collection = new
                DcOtherInStateBenefitsCollection();
            // The stored row is looked up through a clone of newCargo, so newCargo itself is never
            // set on the collection.
            DcOtherInStateBenefitsCargo cargo = (DcOtherInStateBenefitsCargo) newCargo.clone();
            collection.setCargo(cargo);
            DcOtherInStateBenefitsCargo[] cargoArray =
                (DcOtherInStateBenefitsCargo[])collection.select("findByPrimaryKey");
            // The first stored row is compared with the clone. An empty lookup throws
            // ArrayIndexOutOfBoundsException, which is logged and rethrown.
            updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            // check eff_begin_dt
            beginDateChanged = commonBO.beginDateChanged(newCargo.
                getEffBeginDt(), cargoArray[0].getEffBeginDt());
            // check eff_end_dt
            endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),
                cargoArray[0].getEffEndDt());

            // False only when the data, the begin date and the end date are all unchanged. For
            // example, identical data with a moved end date returns true.
            if( !updated && !beginDateChanged && !endDateChanged )
            {
                Debug.
                    println(" Updated.after checking eff date............false");

                bReturn = false;
            }
            else
            {
                Debug.println(
                    " Updated.after checking eff date............true");
                //Data has been updated
                bReturn =  true;
            }
        }
        catch (Exception e)
        {
            Debug.println(
                "***** Exception occurred in while comparing the old cargo with new cargo before updating *****" , e);
            throw e;
        }
        return bReturn;
    }

    /**
     * Retrieves the previous record of the individual's benefit type.
     * @param otherInStateBenefitsCargo
     * @param effBegDt
     * @param fromDate
     * @param toDate
     * @param voidSw
     * @return the previous records
     * @throws Exception
     */
    public DcOtherInStateBenefitsCargo[] getPreviousRecord(DcOtherInStateBenefitsCargo otherInStateBenefitsCargo, 
                                                                                                 Timestamp effBegDt,Timestamp fromDate, 
                                                                                                  Timestamp toDate,Boolean voidSw) throws Exception
    {
        Debug.println("Beginning of method getPreviousRecord - In OtherInStateBenefitsBO");
        Debug.println("otherInStateBenefitsCargo is" + otherInStateBenefitsCargo);
        DcOtherInStateBenefitsCollection otherInStateBenefitsColl =
            new DcOtherInStateBenefitsCollection();
        DcOtherInStateBenefitsCargo[] otherInStateBenefitsArray = null;
        try
        {
            // Base arguments, in order: individual id, benefit type, effBegDt and voidSw.
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(otherInStateBenefitsCargo.getIndvId()));
            effDates.add(otherInStateBenefitsCargo.getBenefitTypeCd());
           

            effDates.add(effBegDt);
            effDates.add(voidSw);
            // With no fromDate, findByPreviousRecord receives just the four base entries.
            if (fromDate == null)
            {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                otherInStateBenefitsArray =
                (DcOtherInStateBenefitsCargo[])otherInStateBenefitsColl.select("findByPreviousRecord",
                                                                                                              methodArgs);
            }
            else
            {
                effDates.add(fromDate);
                if (toDate != null)
                {
                    effDates.add(toDate);
                }
                // findByPreviousDate is given a separate five-entry list: individual id, type,
                // effBegDt, voidSw and fromDate.
                ArrayList effectiveDates = new ArrayList();
                effectiveDates.add(new Long(otherInStateBenefitsCargo.getIndvId()));
                effectiveDates.add(otherInStateBenefitsCargo.getBenefitTypeCd());
                effectiveDates.add(effBegDt);
                effectiveDates.add(voidSw);
                effectiveDates.add(fromDate);
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effectiveDates;
                otherInStateBenefitsArray =
                (DcOtherInStateBenefitsCargo[])otherInStateBenefitsColl.select("findByPreviousDate",
                                                                                                              methodArgs);
            }
            // A null or empty result becomes validation code 20503. It is thrown inside the try,
            // so the catch logs it and rethrows it unchanged.
            if (otherInStateBenefitsArray == null || otherInStateBenefitsArray.length < 1)
            {
                //20503 -- No more previous records
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
        }
        catch (Exception e)
        {
            // The exception is logged by string concatenation, so only its text, not its stack,
            // reaches the log.
            Debug.println("Exception occured in getPreviousRecord in OtherInStateBenefitsBO" + e);
            throw e;
        }
        finally
        {
            Debug.println("End of method getPreviousRecord - In OtherInStateBenefitsBO");
        }
        return otherInStateBenefitsArray;
    }

    /**
     * Retrieves the next record of the individual's benefit type.
     * @param otherInStateBenefitsCargo
     * @param effBegDt
     * @param fromDate
     * @param toDate
     * @param voidSw
     * @return the next records
     * @throws Exception
     */
    public DcOtherInStateBenefitsCargo[] getNextRecord(DcOtherInStateBenefitsCargo otherInStateBenefitsCargo, 
                                                                                             Timestamp effBegDt,Timestamp fromDate, 
                                                                                             Timestamp toDate,Boolean voidSw) throws Exception
    {
        Debug.println("Beginning of method getNextRecord - In OtherInStateBenefitsBO");
        DcOtherInStateBenefitsCollection otherInStateBenefitsColl =
            new DcOtherInStateBenefitsCollection();
        DcOtherInStateBenefitsCargo[] otherInStateBenefitsArray = null;
        try
        {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(otherInStateBenefitsCargo.getIndvId()));
            effDates.add(otherInStateBenefitsCargo.getBenefitTypeCd());        
            effDates.add(effBegDt);
            effDates.add(voidSw);
            // With no fromDate, findByNextRecord receives the four base entries: individual id,
            // type, effBegDt and voidSw.
            if (fromDate == null)
            {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                otherInStateBenefitsArray =
                (DcOtherInStateBenefitsCargo[])otherInStateBenefitsColl.select("findByNextRecord",
                                                                                                              methodArgs);
            }
            else
            {
                // fromDate is appended, then toDate only when present, so the list holds five or
                // six entries.
                effDates.add(fromDate);
                if (toDate != null)
                {
                    effDates.add(toDate);
                }
                ArrayList effectiveDates = new ArrayList();
                effectiveDates.add(new Long(otherInStateBenefitsCargo.getIndvId()));
                effectiveDates.add(otherInStateBenefitsCargo.getBenefitTypeCd());
                effectiveDates.add(effBegDt);
                effectiveDates.add(voidSw);
                effectiveDates.add(fromDate);
                Object[] methodArgs = new Object[1];
                // findByNextDate is given effDates. With both dates present it holds six entries:
                // id, type, effBegDt, voidSw, fromDate and toDate.
                methodArgs[0] = effDates;
                otherInStateBenefitsArray =
                (DcOtherInStateBenefitsCargo[])otherInStateBenefitsColl.select("findByNextDate",
                                                                                                              methodArgs);
            }
            // A null or empty result becomes validation code 20504, which is logged by the catch
            // and rethrown.
            if (otherInStateBenefitsArray == null || otherInStateBenefitsArray.length < 1)
            {
                //20504 -- No more next records
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
        }
        catch (Exception e)
        {
            Debug.println("Exception occured in getNextRecord in OtherInStateBenefitsBO" + e);
            throw e;
        }
        finally
        {
            // Logged on both normal return and rethrow.
            Debug.println("End of method getNextRecord - In OtherInStateBenefitsBO");
        }
        return otherInStateBenefitsArray;
    } //getNextRecord 
   
}
