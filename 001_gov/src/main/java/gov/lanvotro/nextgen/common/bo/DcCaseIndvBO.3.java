package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Case-level version of the individual business object: removes individuals from a case and
 * applies household updates. It rejects removal for individuals who have eligibility records or
 * belong to another case.
 */
public class DcCaseIndvBO extends AppIndividualBO
{



    /**
     * Deletes individuals from the case together with their household status,
     * head of household and relationship records, and writes a case note.
     *
     * @param dMap Map containing the collections to delete, request, user, etc.
     * @return boolean always true
     * @exception ApplicationException
     * @exception FrameworkException
     * @exception Exception
     */
    @Override
    public boolean deleteAppIndividuals(Map dMap)
                    throws ApplicationException,
                           FrameworkException,
                           Exception
    {
        boolean isAppIndv = true;
        Debug.println("deleteAppIndividuals 1");
        IndividualCollection arIndividuals =
                        (IndividualCollection)dMap.get("deleteArIndividuals");
        ArDcAppCaseIndvCollection arDcCaseIndvColl =
                        (ArDcAppCaseIndvCollection)dMap.get("deleteArDcAppCaseIndvColl");
        IndividualCargo arIndividualsCargo = null;
        DcCaseIndividualCargo caseIndvCargo = null;
        String voidRec = "N";
        Map request = (Map)dMap.get("request");
        User user = (User)dMap.get("user");
        DcIndvHhStatusCollection hhStatusCollDelete =
                        (DcIndvHhStatusCollection)dMap.get("deletehhStatusCollDelete");
        Debug.println("deleteAppIndividuals 2");
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();



        // caseNum and indvId of the last deleted household status, used for the case note
        long caseNumber = 0L;
        long indvidualID = 0L;



        /* delete INDIVIDUAL_HOUSE_HOLD_STATUS ==> */
        if (hhStatusCollDelete != null && !hhStatusCollDelete.isEmpty())
        {
            int hhStatusCollSize = hhStatusCollDelete.size();
            Timestamp update = createDt;

            for (int i = 0; i < hhStatusCollSize; i++)
            {
                // Every record is stamped with the update user and time before the single delete
                // call, which receives the whole collection.
                hhStatusCollDelete.getResults(i).setUpdateUserId(user.getUserId());
                hhStatusCollDelete.getResults(i).setUpdateDt(update);

                log(7, "Before Trigger DCMI90>>>");

                DcIndvHhStatusCargo hhstatusCargo =
                                hhStatusCollDelete.getResults(i);
                long caseNum = hhstatusCargo.getCaseNum();
                long indvId = hhstatusCargo.getIndvId();
                caseNumber = caseNum;
                indvidualID = indvId;
                log(7, "DCMI90>>>hhstatusCargo " + hhstatusCargo.toString());
                log(7, "DCMI90>>>Indv Id  " + indvId);
                log(7, "DCMI90>>>Case Num " + caseNum);

                InTriggerTableCargo inTrig = new InTriggerTableCargo();
                if (inTrig != null)
                {
                    log(7, "DCMI90>>>programMap " + caseNum);
                    inTrig.setTriggerCd("DMI90");
                    inTrig.setCreateUserId(user.getUserId());
                    inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
                    inTrig.setIndvId(indvId);
                    inTrig.setCaseNum(caseNum);
                    log(7, "DCMI90>>> inTrig " + inTrig.toString());
                }
                else
                {
                    log(7, "DCMI90>>> inTrig is NULL");
                }
                INTriggerBO trigBO = new INTriggerBO();
                try
                {
                    log(7, "DCMI90>>> Before createTrigger in DcCaseIndvBO");
                    // A trigger failure is logged and swallowed, so the household status delete
                    // below still runs.
                    trigBO.createTrigger(inTrig);
                    log(7, "DCMI90>>> After createTrigger in DcCaseIndvBO");
                } catch (Exception e)
                {
                    log(7, "Exception in DcCaseIndvBO.deleteAppIndividuals(): " +
                       e);
                }
            }

            hhStatusCollDelete.delete(hhStatusCollDelete);
        }
        /* <== delete INDIVIDUAL_HOUSE_HOLD_STATUS */

        Debug.println("deleteAppIndividuals 3");

        /* delete DC_HEAD_OF_HOUSEHOLD ==> */
        DcHeadOfHouseholdCollection deletehHouseHoldCollDelete =
                        (DcHeadOfHouseholdCollection)dMap.get("deletehHouseHoldCollDelete");
        if (deletehHouseHoldCollDelete != null && !deletehHouseHoldCollDelete.isEmpty())
        {
            int deletehHouseHoldCollSize = deletehHouseHoldCollDelete.size();
            Timestamp update = createDt;

            for (int i = 0; i < deletehHouseHoldCollSize; i++)
            {
                deletehHouseHoldCollDelete.getResults(i).setUpdateUserId(user.getUserId());
                deletehHouseHoldCollDelete.getResults(i).setUpdateDt(update);
            }

            deletehHouseHoldCollDelete.delete(deletehHouseHoldCollDelete);
        }
        /* <== delete DC_HEAD_OF_HOUSEHOLD */

        Debug.println("deleteAppIndividuals 4");

        // Converts the AR case individual collection into the case collection that is validated
        // and deleted below.
        DcCaseIndividualCollection caseIndvColl =
            (DcCaseIndividualCollection)copyCollection(arDcCaseIndvColl,
                                                      "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

        Debug.println("deleteAppIndividuals 5");

        if (caseIndvColl != null && caseIndvColl.size() > 0)
        {
            int k = caseIndvColl.size();
            ArrayList errorList = null;
            ArrayList placeHolders = null;


            for (int j = 0; j < k; j++)
            {
                caseIndvCargo = caseIndvColl.getResults(j);


                boolean hasEDGRun = checkIfEdgRun(caseIndvCargo);
                boolean isIndvInOtherCase =
                                checkIfIndvExists(caseIndvCargo);
                // The first individual with eligibility or in another case aborts the call with
                // error 20525. No case individual, relationship or AR record has been deleted at
                // that point.
                if (hasEDGRun || isIndvInOtherCase)
                {
                    errorList = new ArrayList();
                    placeHolders = new ArrayList();
                    // individuals with eligibility or in another case cannot be deleted
                    errorList.add("20525");
                    throw new GenericValidationException(errorList,
                                                         placeHolders);
                }

                // Every row that passes validation is marked void, so the loop below collects the
                // id of each row.
                caseIndvCargo.setVoidSw('Y');
                voidRec = "Y";
            }

            if (caseIndvColl != null && caseIndvColl.size() > 0)
            {

                ArrayList deleteIndvs = new ArrayList();
                int indvLength = caseIndvColl.size();
                for (int i = 0; i < indvLength; i++)
                {
                    if (caseIndvColl.getResults(i).getVoidSw() == 'Y')
                    {
                        deleteIndvs.add(String.valueOf(caseIndvColl.getResults(i).getIndvId()));
                    }
                }

                if (deleteIndvs != null && deleteIndvs.size() > 0)
                {

                    // The whole list of individual ids, as strings, is passed as the single query
                    // parameter.
                    Object[] indvParams = new Object[1];
                    indvParams[0] = deleteIndvs;
                    DcRelationshipsCargo[] resultsCargo = null;
                    DcRelationshipsCollection relColl =
                        new DcRelationshipsCollection();
                    resultsCargo =
                            (DcRelationshipsCargo[])relColl.select("findByDeleteRelationships",
                                                                 indvParams);
                    if (resultsCargo != null && resultsCargo.length > 0)
                    {
                        // The collection is reloaded with only the found relationships before
                        // deleting, so delete acts on exactly those rows.
                        relColl.clear();
                        relColl.setResults(resultsCargo);
                        relColl.delete(relColl);
                    }

                }

            }
            Debug.println("deleteAppIndividuals 6");
            if (caseIndvColl != null)
            {
                caseIndvColl.delete(caseIndvColl);
            }
            request.put("DELETE_INDIVIDUAL_SW", "Y");
        }

        Debug.println("deleteAppIndividuals 7");

        /* update case profile ==> */
        if (caseIndvColl != null && caseIndvColl.size() > 0)
        {

            // request must hold CASE_NUMBER as a Long. Null or another type fails here.
            long caseNo = ((Long)request.get("CASE_NUMBER")).longValue();
            Debug.println("deleteAppIndividuals 8");


            final VDcCaseIndvDetailsCollection caseIndvsColl =
                getIndvListForCaseProfile(caseNo);
            Debug.println("deleteAppIndividuals 9");

            DcCaseProfileBO caseProfileBO = new DcCaseProfileBO();
            caseProfileBO.updateForInitiateInterview(caseNo, caseIndvsColl);

            Debug.println("deleteAppIndividuals 10");

            // Only the first case individual is passed, even when several were deleted.
            this.removeIndvFromAR((DcCaseIndividualCargo) caseIndvColl.get(0),
                                  user.getUserId());

            Debug.println("deleteAppIndividuals 11");

        }
        /* <== update case profile */

        dMap.put("voidRec", voidRec);

        /*
         * update the program individuals for the deleted individuals,
         * effective from the start of today
         */
        if (caseIndvColl != null && caseIndvColl.size() > 0)
        {
            // Truncates createDt to midnight of the same day: toString gives "yyyy-mm-dd
            // hh:mm:ss.f", the first 10 characters keep the date, and " 00:00:00.0" is appended.
            // For example, 14:35:12.5 becomes 00:00:00.0 of that day. dMap is passed after voidRec
            // was put into it.
            this.updateProgIndvForAddIndv(dMap,
                                          Timestamp.valueOf(new Timestamp(createDt.getTime()).toString().substring(0,
                                                                                                                   10) +
                                                            " 00:00:00.0"));
        }

        if (arIndividuals != null && arIndividuals.size() > 0)
        {
            int k = arIndividuals.size();
            for (int i = 0; i < k; i++)
            {
                arIndividualsCargo = arIndividuals.getResults(i);
                arIndividualsCargo.setDeleted();
                deleteIndividuals(arIndividualsCargo);
            }
        }
        Debug.println("deleteAppIndividuals 11");


        // request is read here without a null check, so it must always be present in dMap.
        String parentPageId = (String)request.get("PARENT_PAGE_ID");
        if (user != null && parentPageId != null)
        {
            // Only the DCDIL parent page records a case data change, dated from midnight today.
            if (parentPageId.equals("DCDIL"))
            {
                DcCommonBO.updateCaseDataChange(request,
                                          Timestamp.valueOf(new Timestamp(createDt.getTime()).toString().substring(0,
                                                                                                                   10) +
                                                            " 00:00:00.0"),
                                          null, null, user.getUserId());
            }
        }

        Debug.println("deleteAppIndividuals 12");


        // write case notes

        if (caseNumber != 0 && indvidualID != 0)
        {
            String caseNotesTxt = null;

            StringBuffer caseNote = new StringBuffer();
            caseNote.append(indvidualID);
            caseNote.append(" was removed from the household ");
            caseNote.append(" on date ");
            caseNote.append(FwCalendar.getInstance().getDate().getTimestamp());
            caseNote.append(" by case worker ");
            caseNote.append(user);

            caseNotesTxt = caseNote.toString();
            // The note is written only when a household status record was deleted, with both ids
            // nonzero. It names the last such individual, and the user is appended through its
            // string form.
            triggerCaseNotes(caseNumber, caseNotesTxt, request);
        }

        return isAppIndv;
    }


    /**
     * Finds, per case, the latest payment end date of the individuals' eligibility records.
     *
     * @param caseIndvCargo DcCaseIndividualCargo
     * @throws Exception
     * @return Map case number to latest payment end date, or null when an
     *         eligibility record has no payment end date or no individuals are given
     */

    public Map checkMerge(DcCaseIndividualCargo[] caseIndvCargo) throws Exception
    {
        VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCargo[] edgCargoArray = null;
        VEdEligibilityIndvCollection edgCollection =
            new VEdEligibilityIndvCollection();

        HashMap returnMap = new HashMap();

        int edgCargoArrayLength = 0;

        if (caseIndvCargo != null && caseIndvCargo.length > 0)
        {
            int caseIndvCargoLength = caseIndvCargo.length;
            for (int i = 0; i < caseIndvCargoLength; i++)
            {
                // The same criteria cargo is reused for every individual, so each select sees only
                // the values set in this iteration.
                edgCargo.setIndvId(caseIndvCargo[i].getIndvId());
                edgCargo.setT1CaseNum(caseIndvCargo[i].getCaseNum());
                edgCollection.setCargo(edgCargo);
                edgCargoArray =
                        (VEdEligibilityIndvCargo[])edgCollection.select("findByCaseNumIndvId");
                if (edgCargoArray != null && edgCargoArray.length > 0)
                {

                    // the latest payment end date is kept in the first record's begin date
                    edgCargoArrayLength = edgCargoArray.length;
                    for (int j = 0; j < edgCargoArrayLength; j++)
                    {

                        // open-ended eligibility
                        if (edgCargoArray[j].getPaymentEndDt() == null)
                        {
                            // Returns null for the whole call, even if earlier individuals were
                            // already put in returnMap.
                            return null;
                        }
                        if (j == 0)
                        {
                            // Seeds the running maximum: the first record's begin date is
                            // overwritten and then holds the latest end date seen. For example,
                            // end dates on days 10, 30 and 20 leave day 30. This changes the first
                            // returned cargo.
                            edgCargoArray[0].setPaymentBegDt(edgCargoArray[0].getPaymentEndDt());
                        }
                        if (edgCargoArray[j].getPaymentEndDt().after(edgCargoArray[0].getPaymentBegDt()))
                        {
                            edgCargoArray[0].setPaymentBegDt(edgCargoArray[j].getPaymentEndDt());
                        }
                    }

                    // Keyed by case number only, so a later individual of the same case replaces
                    // the earlier value.
                    returnMap.put(new Long(caseIndvCargo[i].getCaseNum()),
                                  edgCargoArray[0].getPaymentBegDt());

                }
                else
                {
                    // A case whose individual has no eligibility records maps to null, which
                    // callers cannot tell apart from the null returned above.
                    returnMap.put(new Long(caseIndvCargo[i].getCaseNum()),
                                  null);
                }

            }
            return returnMap;
        }
        else
        {
            return null;
        }

    }


    /**
     * checks whether eligibility records exist for the individual, case and effective end date
     *
     * @param caseIndvCargo DcCaseIndividualCargo
     * @throws Exception
     * @return boolean  true if edg is running else false
     */


    public boolean isEdgRunning(DcCaseIndividualCargo caseIndvCargo) throws Exception
    {
        VEdEligibilityIndvCargo[] edgCargoArray = null;
        try
        {
            log(7,
                "-----------Checking for eligibitly dates for Indv----------------");
            VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection edgCollection =
                new VEdEligibilityIndvCollection();
            edgCargo.setIndvId(caseIndvCargo.getIndvId());
            edgCargo.setT1CaseNum(caseIndvCargo.getCaseNum());
            // The individual's effective end date is passed as the payment end date criterion, so
            // only records matching that date count.
            edgCargo.setPaymentEndDt(caseIndvCargo.getEffEndDt());

            edgCollection.setCargo(edgCargo);

            edgCargoArray =
                    (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdCaseNumGroupInd");
        }
        catch (Exception e)
        {
            // Logged and rethrown unchanged; callers still see the original exception.
            log(7, "Exception in isEdgRunning() :: " + e.getMessage());
            throw e;
        }

        if (edgCargoArray != null && edgCargoArray.length > 0)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Returns true when any eligibility record exists for the individual in this case. Unlike
     * isEdgRunning, no end date filter is applied.
     */
    public boolean checkIfEdgRun(
                                 DcCaseIndividualCargo caseIndvCargo
        )throws Exception
    {

        VEdEligibilityIndvCargo[] edgCargoArray = null;
        try
        {
            log(7,
                "-----------Checking for eligibitly for Indv----------------");
            VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection edgCollection =
                new VEdEligibilityIndvCollection();
            edgCargo.setIndvId(caseIndvCargo.getIndvId());
            edgCargo.setT1CaseNum(caseIndvCargo.getCaseNum());

            edgCollection.setCargo(edgCargo);

            edgCargoArray =
                    (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdCaseNum");

        }
        catch (Exception e)
        {
            throw e;
        }

        if (edgCargoArray != null && edgCargoArray.length > 0)
        {
            log(7, "edgCargoArray[0] " + edgCargoArray[0]);
            return true;
        }
        else
        {
            return false;
        }

    }



    /**
     * checks to see whether an individual exists in a different case
     *
     * @param caseIndvCargo caseIndvCargo DcCaseIndividualCargo
     * @throws Exception
     * @return boolean  true if the individual is in another case else false
     */

    public boolean checkIfIndvExists(DcCaseIndividualCargo caseIndvCargo)
                                     throws Exception
    {

        boolean isIndvExistsInOtherCase = false;
        try
        {
            Object[] params = new Object[2];
            // Parameter order is individual id, then case number, as the query expects.
            params[0] = new Long(caseIndvCargo.getIndvId());
            params[1] = new Long(caseIndvCargo.getCaseNum());
            DcCaseIndividualCollection dcCaseIndvColl =
                new DcCaseIndividualCollection();

            DcCaseIndividualCargo[] dcCaseIndvCargoArray =
                (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByIndvIdNotInCase",
                                                               params);
            // A null result counts as "not in another case".
            if (dcCaseIndvCargoArray != null && dcCaseIndvCargoArray.length > 0)
            {
                isIndvExistsInOtherCase = true;
            }
            return isIndvExistsInOtherCase;
        }
        catch (Exception e)
        {
            throw e;
        }


    }


    /**
     * updates the case individual records and sets fromDate for data change
     *
     * @param appIndv map containing data required to process Household info
     * @exception ApplicationException
     * @exception FrameworkException
     * @exception Exception
     */
    @Override
    public void updateHousehold(Map appIndv) throws ApplicationException,
                                                    FrameworkException,
                                                    Exception
    {
        ArDcAppCaseIndvCollection arDcIndvColl =
            (ArDcAppCaseIndvCollection)
                        appIndv.get("arDcAppCaseIndvCollection");

        DcCaseIndividualCollection caseIndvColl = null;

        caseIndvColl = (DcCaseIndividualCollection)
        copyCollection(arDcIndvColl,
                   "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");

        String isUpdate = (String)appIndv.get("isUpdate");

        Map request = (Map)appIndv.get("request");

        DcCaseIndividualCargo caseIndvCargo = null;


        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();

        // The update branch runs only when isUpdate is exactly the string "true". Any other value,
        // including null, sets the request switches to "N".
        if (caseIndvColl != null && isUpdate != null
            && isUpdate.equals("true"))
        {
            log(7, "updating in caseIndvBO");
            caseIndvColl.update(caseIndvColl);

            long caseNo = ((Long)request.get("CASE_NUMBER")).longValue();


            final VDcCaseIndvDetailsCollection caseIndvsColl =
                getIndvListForCaseProfile(caseNo);
            DcCaseProfileBO caseProfileBO = new DcCaseProfileBO();
            caseProfileBO.updateForInitiateInterview(caseNo, caseIndvsColl);
            Timestamp caseDataFromDate =
                Timestamp.valueOf(new Timestamp(createDt.getTime()).toString().substring(0,
                                                                                         10) +
                                  " 00:00:00.0");

            if (caseIndvColl.size() > 0)
            {
                int k = caseIndvColl.size();
                HashMap req = null;
                ArDcAppCaseIndvCollection deleteArDcAppCaseIndvColl = null;
                DcCaseIndividualCargo dcCargo = null;


                for (int j = 0; j < k; j++)
                {
                    caseIndvCargo = caseIndvColl.getResults(j);
                    // Recomputed on every pass and stored under the same key, so the map holds the
                    // list from the last pass.
                    appIndv.put("vDcCaseIndvDetailsColl",
                                getIndvListForFC(caseNo));
                    // caseDataFromDate starts at midnight today and keeps the earliest effective
                    // begin date among the updated rows.
                    if (caseIndvCargo != null
                        && caseDataFromDate.after(caseIndvCargo.getEffBeginDt()))
                    {
                        caseDataFromDate = caseIndvCargo.getEffBeginDt();
                    }
                    // An individual made inactive in the case gets program and household status
                    // records ended from its effective begin date. A separate minimal request map
                    // is used, carrying only case number, individual id, user and voidRec "N".
                    if (caseIndvCargo != null
                        && caseIndvCargo.getActiveInCaseSw() == 'N')
                    {
                        req = new HashMap();
                        deleteArDcAppCaseIndvColl = new ArDcAppCaseIndvCollection();
                        dcCargo = new DcCaseIndividualCargo();
                        dcCargo.setCaseNum(caseIndvCargo.getCaseNum());
                        dcCargo.setIndvId(caseIndvCargo.getIndvId());
                        // appIndv must hold a non-null user here and below.
                        dcCargo.setUpdateUserId(((User)appIndv.get("user")).getUserId());
                        deleteArDcAppCaseIndvColl.add(dcCargo);
                        req.put("voidRec", "N");
                        req.put("user", (User)appIndv.get("user"));
                        req.put("deleteArDcAppCaseIndvColl",
                                deleteArDcAppCaseIndvColl);
                        updateProgIndvForAddIndv(req, caseIndvCargo.getEffBeginDt());
                        updateHhStatusForEndDate(req, caseIndvCargo.getEffBeginDt());
                        // individual set inactive in the case: update the primary wage earner
                        log(7,
                            "update household: calling update of PWE");
                        updatePrimaryWageEarner(caseIndvCargo);

                    }
                }
            }
            // These switches are set whenever the update branch runs, even if no row was made
            // inactive.
            request.put("DELETE_INDIVIDUAL_SW", "Y");
            request.put("MODIFY_INDIVIDUAL_SW", "Y");
            request.put("LUW_DATA_CHANGED_SW", "Y");

            User user = (User)appIndv.get("user");
            // Moves the from-date one day before the earliest begin date. Date.setDate is lenient,
            // so day 1 rolls back to the last day of the previous month. For example, rows
            // beginning on days 5 and 3 with today later give day 3, then day 2.
            caseDataFromDate.setDate(caseDataFromDate.getDate() - 1);
            Timestamp newCaseDataFromDate = new Timestamp(0L);
            newCaseDataFromDate = caseDataFromDate;

            DcCommonBO.updateCaseDataChange(request, newCaseDataFromDate, null, null,
                                 user.getUserId());
        }
        else
        {
            log(7, "\t\tb4\t1");
            // request may be null on this path, so each put is guarded.
            if (request != null)
            {
                log(7, "\t\tb4\t1.1");
                request.put("LUW_DATA_CHANGED_SW", "N");
            }
            log(7, "af\t\t\t1");
            if (request != null)
            {
                request.put("MODIFY_INDIVIDUAL_SW", "N");
                request.put("DELETE_INDIVIDUAL_SW", "N");
            }
        }
    }


}
