/*
 * Validates, saves and reads head-of-household rows for a case. processEndLUW takes the insert,
 * update, delete and load collections from a caller-supplied map and runs the checks on them. It
 * then writes the rows, queues trigger rows, sets the head-of-household switch on every case
 * individual and moves the primary payee to the head whose end date is open. getFirstHOHBeginDate
 * must fill the map's INITIAL_DATE entry before checkForOngoingRecord reads it. That check must
 * pass before anything is written. On the read side, retrieveRecordToEdit turns the stored rows
 * into pipe-delimited strings for the edit page and reports a current head who is under 18.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.ssp.INSSPDisassociateIndvImpl;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * This class  DcHeadofHouseholdBO is Business Object layer for the
 * DcHeadofHousehold.
 */
public class DcHeadofHouseholdBO implements java.io.Serializable
{
    /**
     * The class declares no fields, so an instance holds no state between calls; every method
     * builds its own cargos and collections and works only through its arguments and the data
     * layer.
     */
    public DcHeadofHouseholdBO() throws Exception
    {
    }

    /**
     * This method does the processing of the head of household records.
     * @param request @param userInfo @param headofHouseholdMap @throws
     * Exception
     */
    public void processEndLUW(Map request, User userInfo,
                              Map headofHouseholdMap)
        throws Exception
    {
        // Runs in a fixed order: checks the whole map first, then inserts, deletes, updates,
        // trigger rows, checks on loaded rows, the case-individual head switch, and finally the
        // primary payee. A validation exception from any step ends the method, and every exception
        // is logged and rethrown.
        Debug.println("Beginning of the method -processEndLUW");

        DcHeadOfHouseholdCollection insertColl = null;
        DcHeadOfHouseholdCollection updateColl = null;
        DcHeadOfHouseholdCollection loadColl = null;
        DcHeadOfHouseholdCollection deleteColl = null;
        // Used once, to learn whether the individual list holds a single member of the case; that
        // answer decides whether the stricter death check isIndivDeceased runs for each row.
        DcCaseIndvBO dcCaseIndvBO = new DcCaseIndvBO();

        DcHeadOfHouseholdCargo[] insertCargos = null;
        DcHeadOfHouseholdCargo[] updateCargos = null;
        DcHeadOfHouseholdCargo[] loadCargos = null;

        DcHeadOfHouseholdCargo cargotempInsert = null;
        DcHeadOfHouseholdCargo cargotempUpdate = null;

        // Shared by the insert pass and the update pass, so the page comment is written at most
        // once per call even when both collections are present.
        boolean commentsSw = false;
        String indvName = null;

        try
        {
            // Compared with equals("") when the first insert or update row is handled, so the
            // request must carry a non-null "comments" entry whenever either collection is
            // present.
            String comments = (String)request.get("comments");
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            // Unboxed when it is passed to validateHHStatus and stored on every inserted row, so
            // inserts need a case number in the request.
            Long caseNum =
                (Long)request.get("CASE_NUMBER");
            String user = userInfo.getUserId();

            // validateSelectedIndvDateRange takes the case number from this collection's first
            // row, and getIndvName searches it for display names, so it must hold at least one
            // individual when rows are inserted or updated.
            VDcCaseIndvDetailsCollection caseIndvCollection =
                (VDcCaseIndvDetailsCollection)
                request.get("Individual_List");

            //Read the individuals from case, and check if
            // this is the only indv in case or not
            boolean isOnlyIndv =
                dcCaseIndvBO.isOnlyIndvInCase(caseIndvCollection, caseNum);

            // Retrieve the date which determines the
            //earliest case begin date
            java.sql.Timestamp initialBeginDate =
                getFirstHOHBeginDate(caseNum);
            // Must be stored before the next call, because checkForOngoingRecord reads the
            // earliest allowed begin date only from this map key.
            headofHouseholdMap.put("INITIAL_DATE",
                                   initialBeginDate);

            // Runs before any insert, delete or update, so a missing ongoing or initial head stops
            // the call before anything is written.
            checkForOngoingRecord(headofHouseholdMap);
            // Becomes true when the insert block or the update block finishes, and then at least
            // one DCI50/DCI51 pair is written.
            boolean triggerDCI50 = false;

            // variable to capture the id for open end date row
            long openEndDateIndvID = 0;

            // Each inserted row is checked for its date range against the individual's case
            // membership, overlap with household status rows, and the death date. Only after every
            // row passes are they all written in a single insert call.
            if (headofHouseholdMap.get("INSERTCOLL") != null)
            {
                Long caseNumber = null;
                insertColl = (DcHeadOfHouseholdCollection)
                             headofHouseholdMap.get("INSERTCOLL");
                insertCargos = insertColl.
                               getResults();
                // Each pass overwrites the open-end id, so the last inserted row with no end date
                // wins. The update pass runs afterwards and can replace it again.
                for (int i = 0; i < insertCargos.length; i++)
                {
                    //Loop through each individual, and check if
                    //selected individual's start date status is valid
                    indvName = getIndvName(caseIndvCollection,
                                           insertCargos[i].getIndvId());
                    // May throw 21205 when the head begins before the individual joined the case
                    // and the date does not fit the allowed month, or a runtime exception when the
                    // individual has no case-individual record.
                    validateSelectedIndvDateRange(caseIndvCollection,
                                                  insertCargos[i].getIndvId(),
                                                  insertCargos[i].getHohBeginDt(),
                                                  insertCargos[i].getHohEndDt(),
                                                  indvName);

                    // Uses the request's case number here; the update pass instead uses the case
                    // number already on each cargo.
                    validateHHStatus(insertCargos[i], caseNum);

                    // Each non-null date is tested on its own, so a begin date or an end date
                    // falling after the recorded death date raises 21200.
                    if (insertCargos[i].getHohBeginDt() != null)
                    {
                        isIndividualDeceased(insertCargos[i].getIndvId(),
                                             insertCargos[i].getHohBeginDt(),
                                             indvName);
                    }
                    if (insertCargos[i].getHohEndDt() != null)
                    {
                        isIndividualDeceased(insertCargos[i].getIndvId(),
                                             insertCargos[i].getHohEndDt(),
                                             indvName);
                    }
                    if (insertCargos[i].getHohEndDt() == null)
                    {
                        //storing individual id if end date is null
                        openEndDateIndvID = insertCargos[i].getIndvId();

                    }
                    // Skipped when the list holds only one individual. Otherwise a deceased
                    // individual is rejected if the row's end date is open or lies after the death
                    // date.
                    if (!isOnlyIndv)
                    {
                        //can not add a deceased individual to the case
                        isIndivDeceased(insertCargos[i].getIndvId(),
                                        insertCargos[i].getHohEndDt(),
                                        indvName);
                    }
                    // The cargos are changed in place, so these stamps reach the database through
                    // the same objects the collection already holds.
                    insertCargos[i].setUpdateUserId(user);
                    insertCargos[i].setCaseNum(caseNum);
                    request.put("LUW_DATA_CHANGED_SW", "Y");
                    // The comment is written while the first row is handled, before later rows are
                    // checked, so a failure on a later row comes after the comment insert.
                    if (i == 0)
                    {
                        if (!comments.equals("") && commentsSw == false)
                        {
                            DcIndvCommentsBO.insertComments(comments,
                                                            user,
                                                        parentPageId,
                                                        insertCargos[i].
                                                        getIndvId(), 0);
                            commentsSw = true;
                        }
                    }
                }
                // Resets the collection with the same array of stamped cargos before the single
                // insert call writes every row.
                insertColl.clear();
                insertColl.setResults(insertCargos);
                insertColl.insert(insertColl);
                triggerDCI50 = true;

            }   // end of doing the inserts

            // Deletes get no date or death checks and run after the inserts but before the
            // updates.
            if (headofHouseholdMap != null &&
                headofHouseholdMap.get("DELETECOLL") != null)
            {
                deleteColl = (DcHeadOfHouseholdCollection)
                             headofHouseholdMap.get("DELETECOLL");
                deleteColl.delete(deleteColl);
            }

            // Collects each checked update cargo. The write itself is issued through this
            // collection with updateColl as its argument, and updateColl holds the same cargo
            // objects that were stamped in the loop.
            DcHeadOfHouseholdCollection updateCollTemp =
                new DcHeadOfHouseholdCollection();
            DcHeadOfHouseholdCargo updateCargoTemp = null;

            if (headofHouseholdMap.get("UPDATECOLL") != null)
            {
                updateColl = (DcHeadOfHouseholdCollection)
                             headofHouseholdMap.get("UPDATECOLL");
                updateCargos = updateColl.getResults();
                // Mirrors the insert checks, with three differences: the cargo's own case number
                // is used for the status check, the create user is stamped as well as the update
                // user, and the data-changed flag is set only on the first row.
                for (int i = 0; i < updateCargos.length; i++)
                {
                    updateCargoTemp = updateCargos[i];
                    //these are needed for trigger purposes
                    //Loop through each individual, and check if
                    //  selected individual's start date status is valid
                    indvName = getIndvName(caseIndvCollection,
                                           updateCargos[i].getIndvId());
                    validateSelectedIndvDateRange(caseIndvCollection,
                                                  updateCargoTemp.
                                                  getIndvId(),
                                                  updateCargoTemp.
                                                  getHohBeginDt(),
                                                  updateCargoTemp.
                                                  getHohEndDt(),
                                                  indvName);
                    validateHHStatus(updateCargoTemp,
                                     updateCargoTemp.getCaseNum());

                    if (updateCargoTemp.getHohBeginDt() != null)
                    {
                        isIndividualDeceased(updateCargoTemp.getIndvId(),
                                             updateCargoTemp.getHohBeginDt(),
                                             indvName);
                    }
                    if (updateCargoTemp.getHohEndDt() != null)
                    {
                        isIndividualDeceased(updateCargoTemp.getIndvId(),
                                             updateCargoTemp.getHohEndDt(),
                                             indvName);
                    }
                    if (!isOnlyIndv)
                    {
                        // can not add a deceased individual to
                        // the case
                        isIndivDeceased(updateCargoTemp.getIndvId(),
                                        updateCargoTemp.getHohEndDt(), indvName);
                    }
                    updateCargoTemp.setUpdateUserId(user);

                    if (updateCargoTemp.getHohEndDt() == null)
                    {
                        //storing individual id if end date is null
                        openEndDateIndvID = updateCargoTemp.getIndvId();
                    }
                    updateCargoTemp.setCreateUserId(user);
                    updateCollTemp.setCargo(updateCargoTemp);
                    // Because commentsSw may already be true from the insert pass, an update-only
                    // call writes the comment here, while a call with both collections writes it
                    // only once.
                    if (i == 0)
                    {
                        if (!comments.equals("") && commentsSw == false)
                        {
                            DcIndvCommentsBO.insertComments(comments,
                                                            user,
                                                            parentPageId,
                                                            updateCargoTemp.
                                                            getIndvId(),
                                                            0);
                            commentsSw = true;
                        }
                        request.put("LUW_DATA_CHANGED_SW", "Y");
                    }
                }
                // A single update call covers every row, and it runs only after every update row
                // has passed its checks.
                updateCollTemp.update(updateColl);
                triggerDCI50 = true;

            } //end of do update for hoh detail table

            // Writes at most two trigger pairs: DCI50 then DCI51 for the first inserted row, and
            // the same pair for the first updated row. Later rows in either array get no trigger
            // rows.
            if (triggerDCI50)
            {
                // fire trigger DCI50 if something has changed for
                // the head of household
                InTriggerTableCargo inTrig =
                    new InTriggerTableCargo();

                // Only element zero of each array drives the triggers, so with several rows the
                // trigger's individual is whichever row came first.
                if (updateCargos != null)
                {
                    if (updateCargos[0] != null)
                    {
                        cargotempUpdate = updateCargos[0];
                    }
                }
                if (insertCargos != null)
                {
                    if (insertCargos[0] != null)
                    {
                        cargotempInsert = insertCargos[0];
                    }
                }
                if (cargotempInsert != null)
                {
                    inTrig.setTriggerCd("DCI50");
                    // The create user comes from the cargo as received; the insert loop stamped
                    // only the update user, so this value is whatever the caller placed on the
                    // row.
                    inTrig.
                        setCreateUserId(cargotempInsert.
                                        getCreateUserId());
                    inTrig.setCreateDt(FwCalendar.getInstance()
                                       .getDate().getTimestamp());
                    inTrig.setIndvId(cargotempInsert.getIndvId());
                    inTrig.setCaseNum(caseNum);
                    INTriggerBO trigBO = new INTriggerBO();
                    try
                    {
                        trigBO.createTrigger(inTrig);
                    } catch (Exception e)
                    {
                        Debug.println(
                            "Exception thrown in " +
                            "trigger -processEndLUW " +
                            e);
                        throw e;
                    }

                    // The same trigger cargo is reused: the code, time stamp, user, individual and
                    // case are set again before the second createTrigger call writes DCI51.
                    inTrig.setTriggerCd("DCI51");
                    inTrig.
                        setCreateUserId(cargotempInsert.getCreateUserId());
                    inTrig.setCreateDt(FwCalendar.getInstance()
                                       .getDate().getTimestamp());
                    inTrig.setIndvId(cargotempInsert.getIndvId());
                    inTrig.setCaseNum(caseNum);
                    INTriggerBO trigBO1 = new INTriggerBO();
                    try
                    {
                        trigBO1.createTrigger(inTrig);
                    } catch (Exception e)
                    {
                        Debug.println(
                            "Exception thrown in " +
                            "trigger -processEndLUW " +
                            e);
                        throw e;
                    }
                }
                if (cargotempUpdate != null)
                {
                    inTrig.setTriggerCd("DCI50");
                    inTrig.
                        setCreateUserId(cargotempUpdate.
                                        getCreateUserId());
                    inTrig.setCreateDt(FwCalendar.getInstance()
                                       .getDate().getTimestamp());
                    inTrig.setIndvId(cargotempUpdate.getIndvId());
                    inTrig.setCaseNum(caseNum);
                    INTriggerBO trigBO = new INTriggerBO();
                    try
                    {
                        trigBO.createTrigger(inTrig);
                    } catch (Exception e)
                    {
                        Debug.println(
                            "Exception thrown in " +
                            "trigger -processEndLUW " +
                            e);
                        throw e;
                    }

                    inTrig.setTriggerCd("DCI51");
                    inTrig.
                        setCreateUserId(cargotempUpdate.
                                        getCreateUserId());
                    inTrig.setCreateDt(FwCalendar.getInstance()
                                       .getDate().getTimestamp());
                    inTrig.setIndvId(cargotempUpdate.getIndvId());
                    inTrig.setCaseNum(caseNum);
                    INTriggerBO trigBO1 = new INTriggerBO();
                    try
                    {
                        trigBO1.createTrigger(inTrig);
                    } catch (Exception e)
                    {
                        Debug.println(
                            "Exception thrown in " +
                            "trigger -processEndLUW " +
                            e);
                        throw e;
                    }
                }
            } //end of do hoh to trigger table
            // Loaded rows are only checked for death dates here; nothing in this block writes
            // them. They still count toward the initial and ongoing checks in
            // checkForOngoingRecord.
            if (headofHouseholdMap.get("LOADCOLL") != null)
            {

                loadColl = (DcHeadOfHouseholdCollection)
                           headofHouseholdMap.get("LOADCOLL");
                loadCargos = loadColl.
                             getResults();
                if ((loadCargos != null) && (loadCargos.length > 0))
                {
                    for (int i = 0; i < loadCargos.length; i++)
                    {
                        indvName =
                            getIndvName(caseIndvCollection,
                                        loadCargos[i].getIndvId());
                        if (loadCargos[i].getHohBeginDt() != null)
                        {
                            isIndividualDeceased(loadCargos[i].getIndvId(),
                                                 loadCargos[i].getHohBeginDt(),
                                                 indvName);
                        }
                        if (loadCargos[i].getHohEndDt() != null)
                        {
                            isIndividualDeceased(loadCargos[i].getIndvId(),
                                                 loadCargos[i].getHohEndDt(),
                                                 indvName);
                        }
                        if (!isOnlyIndv)
                        {   // can not add a deceased
                            // individual to the case
                            isIndivDeceased(loadCargos[i].getIndvId(),
                                            loadCargos[i].getHohEndDt(),
                                            indvName);
                        }
                    }
                }
            }

            //Mark the head of household on each individual of the case
            DcHeadOfHouseholdCollection hohTempColl =
                new DcHeadOfHouseholdCollection();
            if (hohTempColl != null)
            {
                // Picks the head to flag: the first row returned by findByCaseNum, which already
                // includes this call's writes, unless an inserted or updated row with an open end
                // date was seen, in which case that individual wins. Example: the query returns
                // individual 101 first and an inserted row for 202 has no end date, so 202 is
                // flagged.
                DcHeadOfHouseholdCargo hohCargo = new
                                                  DcHeadOfHouseholdCargo();
                DcHeadOfHouseholdCargo[] hohCargoArr = null;
                hohCargo.setCaseNum(caseNum);
                long hohIndv = 0;
                hohTempColl.setCargo(hohCargo);
                hohCargoArr =
                    (DcHeadOfHouseholdCargo[])hohTempColl.
                    select("findByCaseNum" );
                if ((hohCargoArr != null) && (hohCargoArr.length > 0))
                {
                    hohIndv = hohCargoArr[0].getIndvId();
                }
                if (openEndDateIndvID > 0)
                {
                    hohIndv = openEndDateIndvID;
                }

                DcCaseIndividualCollection caseIndvColl =
                    new DcCaseIndividualCollection();
                DcCaseIndividualCargo caseIndvCargo =
                    new DcCaseIndividualCargo();
                DcCaseIndividualCargo[] caseIndvCargoArr = null;

                caseIndvCargo.setCaseNum(caseNum);
                caseIndvColl.setCargo(caseIndvCargo);
                // Every case individual is rewritten with 'Y' when its id equals the chosen head
                // and 'N' otherwise, so at most one id carries 'Y' after this pass.
                caseIndvCargoArr = (DcCaseIndividualCargo[])
                                   caseIndvColl.select( "findByCaseNumber" );

                int IndvSize = caseIndvCargoArr.length;
                for (int i = 0; i < IndvSize; i++)
                {
                    if (hohIndv == caseIndvCargoArr[i].getIndvId())
                    {
                        caseIndvCargoArr[i].setHeadOfHouseholdSw('Y');
                    } else
                    {
                        caseIndvCargoArr[i].setHeadOfHouseholdSw('N');
                    }
                }
                int caseIndvSize = 0;
                if (caseIndvCargoArr != null)
                {
                    caseIndvSize = caseIndvCargoArr.length;
                }

                // Updates one individual at a time: the cargo is loaded into the collection,
                // written, and the collection is cleared so the next update carries only the next
                // cargo.
                for (int i = 0; i < caseIndvSize; i++)
                {
                    caseIndvColl.setCargo(caseIndvCargoArr[i]);
                    caseIndvColl.update(caseIndvColl);
                    caseIndvColl.clear();
                }
            }

            // Only an open-ended row from this call's inserts or updates moves the primary payee;
            // loaded rows and heads found by query alone leave it as it is.
            if (openEndDateIndvID != 0)
            {
                // this method will update the primary payee record
                updatePrimaryPayee(request, openEndDateIndvID);
            } // updating the primary payee if open end date individual is
            // present.
        } catch (Exception e)
        {
            // Every failure, including validation exceptions, is logged and rethrown unchanged, so
            // callers receive the original exception type.
            Debug.println(
                "Exception thrown in method -processEndLUW " +
                e);
            throw e;
        } finally
        {
            Debug.println("End of the method -processEndLUW");
        }
    }


    /**
     * To make sure, that there is an ongoing head of household and one
     * starting on or before the initial begin date in cargocollection
     * @param headofHouseholdMap @throws
     * Exception
     */
    public void  checkForOngoingRecord(Map headofHouseholdMap) throws
        Exception
    {
        // Enforces two rules across the update, insert and load rows taken together. Some row must
        // begin on or before the initial date, otherwise 21260 is raised with that date as
        // mm-yyyy. Some row must have no end date, otherwise 21190 is raised. The initial-date
        // rule is checked first, so a map failing both reports only 21260.
        Debug.println("Beginning of the method -checkForOngoingRecord");
        DcHeadOfHouseholdCollection insertColl = null;
        DcHeadOfHouseholdCollection updateColl = null;
        DcHeadOfHouseholdCollection loadColl = null;
        DcHeadOfHouseholdCargo[] insertCargos = null;
        DcHeadOfHouseholdCargo[] updateCargos = null;
        DcHeadOfHouseholdCargo[] loadCargos = null;

        boolean valid = false;
        boolean initialHOHExist = false;
        try
        {
            java.sql.Timestamp initialBeginDate = null;

            // Reads the date that processEndLUW stored just before this call; every begin-date
            // comparison below is made against it.
            if (headofHouseholdMap.containsKey("INITIAL_DATE"))
            {
                initialBeginDate =
                    (java.sql.Timestamp)headofHouseholdMap.
                    get("INITIAL_DATE");
            }
            if (headofHouseholdMap.get("UPDATECOLL") != null)
            {
                updateColl = (DcHeadOfHouseholdCollection)
                             headofHouseholdMap.get("UPDATECOLL");
                updateCargos = updateColl.
                               getResults();
                // Once a row both meets the initial date and has an open end, the loop breaks, but
                // the next collection is still scanned, and its loop can set the flags again or
                // perform its own side effects.
                for (int i = 0; i < updateCargos.length; i++)
                {
                    if (!initialHOHExist)
                    {
                        if (updateCargos[i].getHohBeginDt() != null)
                        {
                            // The comparison is inclusive: a begin date equal to the initial date
                            // meets the rule, as does any earlier one.
                            if (updateCargos[i].getHohBeginDt().before(
                                initialBeginDate) ||
                                updateCargos[i].getHohBeginDt().equals(
                                    initialBeginDate))
                            {
                                initialHOHExist = true;
                            }
                        }
                    }
                    if (updateCargos[i].getHohEndDt() == null)
                    {
                        valid = true;
                        if (initialHOHExist)
                        {
                            break;
                        }
                    }
                }
            }

            if (headofHouseholdMap.get("INSERTCOLL") != null)
            {
                insertColl = (DcHeadOfHouseholdCollection)
                             headofHouseholdMap.get("INSERTCOLL");
                insertCargos = insertColl.
                               getResults();
                for (int i = 0; i < insertCargos.length; i++)
                {
                    if (!initialHOHExist)
                    {
                        if (insertCargos[i].getHohBeginDt() != null)
                        {
                            if (insertCargos[i].getHohBeginDt().before(
                                initialBeginDate) ||
                                insertCargos[i].getHohBeginDt().equals(
                                    initialBeginDate))
                            {
                                initialHOHExist = true;
                            }
                        }
                    }
                    // For each inserted row the current framework date is tested against the row's
                    // range; a range with a null end is open-ended, and the begin date is included
                    // on both ends of the test.
                    java.sql.Timestamp effBeginDt =
                        insertCargos[i].getHohBeginDt();
                    java.sql.Timestamp effEndDt = null;
                    if (insertCargos[i].getHohEndDt() != null)
                    {
                        effEndDt =
                            insertCargos[i].getHohEndDt();
                    }
                    // The current moment comes from the framework date and not from the system
                    // clock directly, so the range test follows whatever date the framework
                    // reports.
                    java.util.Date date = new java.util.Date();
                    FwDate fwd = new FwDate();
                    date.setTime(fwd.getTimeInMillis());
                    java.sql.Timestamp effCurrentDt =
                        new java.sql.Timestamp(date.getTime());
                    // Example: a row beginning on the 1st of a month with no end, checked on the
                    // 5th, passes both comparisons and goes on to the callback below.
                    if (effCurrentDt.compareTo(effBeginDt) >= 0 &&
                        (effEndDt == null ||
                         effCurrentDt.compareTo(effEndDt) <= 0))
                    {
                        // Pairs the insert row with the update row at the same index: the case
                        // number comes from the update cargo and the individual from the insert
                        // cargo, with "Y" as the third parameter. Nothing is called when there are
                        // fewer update rows than i+1.
                        if (updateCargos != null)
                        {
                            if (updateCargos.length > i)
                            {
                                Object[] parms = new Object[3];
                                parms[0] = "" + updateCargos[i].getCaseNum();
                                parms[1] = "" + insertCargos[i].getIndvId();
                                parms[2] = "Y";
                                INSSPDisassociateIndvImpl ssp = new
                                    INSSPDisassociateIndvImpl();
                                // Runs before the final two checks, so it takes place even when
                                // this method later throws 21260 or 21190.
                                ssp.performCallBackAction(parms);
                            }
                        }
                    }

                    if (insertCargos[i].getHohEndDt() == null)
                    {
                        valid = true;
                        if (initialHOHExist)
                        {
                            break;
                        }
                    }
                }
            }

            // Load rows take part in both rules exactly as update rows do, with no callback.
            if (headofHouseholdMap.get("LOADCOLL") != null)
            {
                loadColl = (DcHeadOfHouseholdCollection)
                           headofHouseholdMap.get("LOADCOLL");
                loadCargos = loadColl.
                             getResults();
                for (int i = 0; i < loadCargos.length; i++)
                {
                    if (!initialHOHExist)
                    {
                        if (loadCargos[i].getHohBeginDt() != null)
                        {
                            if (loadCargos[i].getHohBeginDt().before(
                                initialBeginDate) ||
                                loadCargos[i].getHohBeginDt().equals(
                                    initialBeginDate))
                            {
                                initialHOHExist = true;
                            }
                        }
                    }

                    if (loadCargos[i].getHohEndDt() == null)
                    {
                        valid = true;
                        if (initialHOHExist)
                        {
                            break;
                        }
                    }
                }
            }

            if (!initialHOHExist)
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();

                // Timestamp.toString starts with yyyy-mm-dd, so characters 5-7 give the month and
                // 0-4 the year; the placeholder is built as mm-yyyy. With no initial date the
                // error carries no placeholder.
                if (initialBeginDate != null)
                {
                    String initialBeginDtStr =
                        initialBeginDate.toString().substring(0,
                            10);
                    StringBuffer initialBeginDateBuf = new StringBuffer();
                    initialBeginDateBuf.append(initialBeginDtStr.substring(
                        5,
                        7));
                    initialBeginDateBuf.append("-");
                    initialBeginDateBuf.append(initialBeginDtStr.substring(
                        0,
                        4));
                    tempPlaces.add(initialBeginDateBuf.toString());
                }
                errorList.add("21260");
                throw new GenericValidationException(errorList, tempPlaces);
            }

            if (!valid)
            {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("21190");
                throw new GenericValidationException(errorList, tempPlaces);
            }
        } catch (Exception e)
        {
            Debug.println(
                "Exception thrown in method -checkForOngoingRecord " +
                e);
            throw e;
        } finally
        {
            Debug.println(
                "End of the method -checkForOngoingRecord");
        }

    }

    /**
     * This method finds All  requested records for the give case_number
     * @param request @return
     * @throws Exception
     */
    public java.util.List retrieveRecordToEdit(Map request)
        throws Exception
    {
        // Chooses between two queries. With no from or to date and view-all not switched on,
        // findRecord reads the case rows; otherwise findByHistory applies the date range and the
        // void switch. A result of more than one row is reduced to heads still active in the case.
        // The raw array goes to HHD_DYNA_COLL, and the returned list holds one formatted string
        // per row.
        Debug.println("Beginning of the method -retrieveRecordToEdit");
        DcHeadOfHouseholdCargo[] headofHouseholdResults = null;
        Long caseNum =
            request.containsKey("CASE_NUMBER") ?
            (Long)request.get("CASE_NUMBER") :
            null;
        java.sql.Timestamp fromDate =
            request.containsKey("EFF_BEGIN_FROM_DATE") ?
            (java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE") :
            null;
        java.sql.Timestamp toDate =
            request.containsKey("EFF_BEGIN_TO_DATE") ?
            (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE") :
            null;
        Boolean voidSw = request.containsKey("VIEW_ALL_RECORDS_SW") ?
                         (Boolean)request.get("VIEW_ALL_RECORDS_SW") :
                         null;
        try
        {
            if ((fromDate == null && toDate == null) &&
                (voidSw == null || voidSw.booleanValue() == false))
            {
                headofHouseholdResults = findRecord(caseNum);
            } else
            {
                headofHouseholdResults = findByHistory(fromDate, toDate,
                                                       voidSw, caseNum);
            }

            // A single row is never filtered, so a lone head is shown even when that individual is
            // no longer active in the case.
            if (headofHouseholdResults.length > 1)
            {
                headofHouseholdResults = findActiveHeadOfTheHousehold(
                    headofHouseholdResults);
            }
            // Stored after filtering, so the array in the request has the same rows in the same
            // order as the formatted list returned.
            request.put("HHD_DYNA_COLL", headofHouseholdResults);

            List headofHouseholdList = setDynaformatData(
                headofHouseholdResults, request);
            // When a current head under 18 exists, that id is appended as one extra list element
            // after the formatted rows, so the list then has one more entry than HHD_DYNA_COLL.
            String indvIdStr = findHHlessthan18(headofHouseholdResults);
            if (indvIdStr != null)
            {
                headofHouseholdList.add(indvIdStr);
            }
            return headofHouseholdList;
        } catch (Exception e)
        {
            Debug.println(
                "Exception of the method -retrieveRecordToEdit" + e);
            throw e;
        } finally
        {
            Debug.println("End of the method -retrieveRecordToEdit");
        }
    }

    // this method looks up each head of household (HOH cargo) in the
    // case individual details (VDcCaseIndvDetailcargo)
    // and returns the cargos whose HOH is active in the case
    private DcHeadOfHouseholdCargo[] findActiveHeadOfTheHousehold(
        DcHeadOfHouseholdCargo[] headofHouseholdResults)
        throws ApplicationException, FrameworkException
    {
        // For each head row, reads the current case-individual detail for that person and case and
        // keeps the row only when element zero of that read has active-in-case switch 'Y'. The
        // order of kept rows is preserved. Each head individual needs at least one current detail
        // row, since element zero is read without a length check.
        DcHeadOfHouseholdCargo[] headofHouseholdFinalResults = null;
        DcHeadOfHouseholdCargo headofHouseholdCargo =
            new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCollection headofHouseholdCollection =
            new DcHeadOfHouseholdCollection();

        VDcCaseIndvDetailsCargo[] detailsCargoCollection = null;
        VDcCaseIndvDetailsCargo detailsCargo = null;
        VDcCaseIndvDetailsCollection detailsCollection = null;
        for (int i = 0; i < headofHouseholdResults.length; i++)
        {
            detailsCollection = new VDcCaseIndvDetailsCollection();
            detailsCargo = new VDcCaseIndvDetailsCargo();
            detailsCargo.setCaseNum(
                headofHouseholdResults[i].getCaseNum());
            detailsCargo.setT1IndvId(
                headofHouseholdResults[i].getIndvId());
            detailsCollection.setCargo(detailsCargo);
            detailsCargoCollection =
                (VDcCaseIndvDetailsCargo[])detailsCollection.select(
                    "findCurrentRecordByPersonIdAndCaseNum");
            char activeSW =
                detailsCargoCollection[0].getActiveInCaseSw();
            if (activeSW == 'Y')
            {
                headofHouseholdCollection.add(headofHouseholdResults[i]);
            }
        }
        // Copies the kept rows into an array sized to what passed, so rows that were not active
        // leave no gaps.
        headofHouseholdFinalResults = new DcHeadOfHouseholdCargo[
                                      headofHouseholdCollection.size()];
        for (int i = 0; i < headofHouseholdCollection.size(); i++)
        {
            headofHouseholdCargo =
                headofHouseholdCollection.getResults(i);
            headofHouseholdFinalResults[i] = headofHouseholdCargo;
        }
        return headofHouseholdFinalResults;
    }

    /**
     * This method finds requested record for the give case_number
     *
     * @param  caseNum
     * @return  headofHouseholdResults
     * @throws  Exception
     */
    private DcHeadOfHouseholdCargo[] findRecord(Long caseNum) throws
        Exception
    {
        // Fills a probe cargo with only the case number and runs findByCaseNum; processEndLUW runs
        // the same named query to choose the head whose switch is set.
        Debug.println("Beginning of the method -findRecord");
        DcHeadOfHouseholdCargo[] headofHouseholdResults = null;
        DcHeadOfHouseholdCargo headofHouseholdCargo =
            new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCollection headofHouseholdCollection =
            new DcHeadOfHouseholdCollection();

        try
        {
            headofHouseholdCargo.setCaseNum(caseNum);
            headofHouseholdCollection.setCargo(headofHouseholdCargo);
            headofHouseholdResults = (DcHeadOfHouseholdCargo[])
                                     headofHouseholdCollection.select(
                                         "findByCaseNum" );
            return headofHouseholdResults;

        } catch (Exception e)
        {
            Debug.println(
                "Exception in the method -findRecord" + e);
            throw e;
        } finally
        {
            Debug.println("End of the method -findRecord");

        }
    }

    /**
     * This method getHeadOfHousehold
     *
     * @param  caseNum
     * @return  headofHouseholdResults
     * @throws  Exception
     */
    public DcHeadOfHouseholdCargo[] getHeadOfHouseholdArray(Long caseNum)
        throws Exception
    {
        // A public entry to the same case-number lookup. It adds only logging and rethrows any
        // failure unchanged.
        DcHeadOfHouseholdCargo[] headofHouseholdResults = null;

        try
        {
            headofHouseholdResults = findRecord(caseNum);
            return headofHouseholdResults;
        } catch (Exception e)
        {
            Debug.println(
                "Exception in the method -findRecord" + e);
            throw e;
        } finally
        {
            Debug.println("End of the method -getHeadOfHousehold");

        }
    }

    /**
     * This method will verify for valid date of birth for the selected
     * head of household which should be more than 18 for the selected
     * case number..
     * @param headofHouseholdResults @return
     * the id of the current head of household under 18, or null
     * @throws Exception
     */
    public String findHHlessthan18(
        DcHeadOfHouseholdCargo[] headofHouseholdResults)
        throws Exception
    {
        // Stops at the first current head whose birth date on the current-row record makes them
        // under 18 today, and returns that id as a string; null means none was found or the array
        // was null or empty.
        Debug.println(
            "Beginning of the method - findHHlessthan18" );
        String indvId = null;
        int approximateAge = 0;
        int actualAge = 0;

        try
        {
            if (headofHouseholdResults != null &&
                headofHouseholdResults.length > 0)
            {

                int len = headofHouseholdResults.length;
                java.util.Calendar testDate = null;

                FwCalendar calendar = FwCalendar.getInstance();
                FwDate date = calendar.getDate();
                java.sql.Timestamp updateDate = date.getTimestamp();

                DcIndvCargo cargo = new DcIndvCargo();
                DcIndvCollection collection = new DcIndvCollection();
                for (int i = 0; i < len; i++)
                {
                	// A row counts as current when its end is open, with no check on its begin
                	// date, or when it began before now and ends after now.
                	if(headofHouseholdResults[i].getHohEndDt() == null || (headofHouseholdResults[i].getHohBeginDt().before(updateDate) && headofHouseholdResults[i].getHohEndDt().after(updateDate))){
	                    cargo.setIndvId(
	                        headofHouseholdResults[i].getIndvId());
	                    collection.setCargo(cargo);
	                    DcIndvCargo[] cargoArray =
	                        (DcIndvCargo[])collection.select(
	                            "findByIndvIdCurRowCache");
	                    if ((cargoArray != null && cargoArray.length > 0) &&
	                        cargoArray[0].getDobDt() != null)
	                    {
	
	                        // Date.getYear counts from 1900 and getMonth is zero-based, which
	                        // matches the GregorianCalendar constructor, so the birth day is
	                        // rebuilt with no month shift.
	                        GregorianCalendar birthDate =
	                            new GregorianCalendar(
	                                cargoArray[0].getDobDt().getYear() +
	                                1900,
	                                cargoArray[0].getDobDt().getMonth(),
	                                cargoArray[0].getDobDt().getDate());
	                        // Takes the year difference first, then moves the birth date forward
	                        // by that many years. If that anniversary is still ahead of now, a
	                        // year is subtracted. Example: a person born 18 years ago whose
	                        // birthday is later this year gets 18 minus 1, which is 17, and is
	                        // returned.
	                        approximateAge =
	                            date.get(Calendar.YEAR) -
	                            birthDate.get(Calendar.YEAR);
	                        testDate = birthDate;
	                        testDate.add(Calendar.YEAR, approximateAge);
	                        actualAge =
	                            testDate.getTime().after(updateDate) ?
	                            approximateAge - 1
	:
	                                        approximateAge;
	                        if (actualAge < 18)
	                        {
	
	                            indvId =
	                                String.valueOf(headofHouseholdResults[i].
	                                               getIndvId());
	                            // Setting the index to the length ends the loop, so a later row
	                            // cannot replace the first match.
	                            i = len;
	                        }
	                    }
                	}
                }
            }
        } catch (Exception e)
        {
            Debug.println(
                "Exception in the method -findHHlessthan18 " 
                + e);
            throw e;
        }
        return indvId;
    }

    /**
     * This method finds headofHouseHoldResults for the given case Number
     * based on its begin date range
     * @param fromDt
     * @param toDt
     * @param voidsw
     * @param caseNum
     * @return  headofhouseholdResults
     * @throws  Exception
     */
    private DcHeadOfHouseholdCargo[] findByHistory(java.sql.Timestamp
        fromDt,
                                                   java.sql.Timestamp
        toDt,
                                                   Boolean voidsw,
                                                   Long caseNum)
        throws Exception
    {
        // Packs the four filters into one list in the order case number, from date, to date, void
        // switch. That list is the only argument of findByHistory, so the values are told apart
        // only by their position in it.
        Debug.println("Beginning of the method -findByHistory");
        DcHeadOfHouseholdCargo[] headofHouseholdResults = null;
        DcHeadOfHouseholdCollection headofHouseholdCollection =
            new DcHeadOfHouseholdCollection();
        ArrayList temp = new ArrayList();
        final Object[] methodArgs = new Object[1];

        try
        {

            temp.add(caseNum);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            methodArgs[0] = temp;
            headofHouseholdResults = (DcHeadOfHouseholdCargo[])
                                     headofHouseholdCollection.select(
                                         "findByHistory",
                                         methodArgs);
            return headofHouseholdResults;

        } catch (Exception e)
        {
            Debug.println(
                "Exception in the method -findByHistory" + e);
            throw e;
        } finally
        {
            Debug.println("End of the method -findByHistory");
        }
    }

    /**
     * This method checks whether individual is deceased or not..
     * during creation
     * @param indvId @param hohEndDate @param indvName
     * @throws Exception
     */
    private void isIndivDeceased(long indvId, Timestamp hohEndDate,
                                 String indvName)
        throws Exception
    {
        // Raises 21200 with the individual's name when a death date is on record and the end date
        // is open or falls after the death date. An end date equal to the death date passes,
        // because compareTo returns zero. If no individual row is found, nothing is raised.
        Debug.println("Beginning of the method -isIndivDeceased");
        DcIndvCargo[] cargoArray = null;
        DcIndvCargo cargo = new DcIndvCargo();
        DcIndvCollection collection = new DcIndvCollection();
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        try
        {
            cargo.setIndvId(indvId);
            collection.setCargo(cargo);
            cargoArray = (DcIndvCargo[])
                         collection.select( "findByIndvIdForHoH" );

            if ((cargoArray.length > 0) &&
                (cargoArray[0].getDeathDt() != null))
            {

                if ((hohEndDate == null) ||
                    (hohEndDate.compareTo(cargoArray[0].getDeathDt()) >
                     0))
                {
                    tempPlaces.add(indvName);
                    errorList.add("21200");
                    throw new GenericValidationException(errorList,
                        tempPlaces);
                }
            }
        } catch (Exception e)
        {
            Debug.println(
                "Exception in the method -isIndivDeceased" + e);
            throw e;
        } finally
        {
            cargoArray = null;

            Debug.println("End of the method -isIndivDeceased");
        }
    }


    /**
    * This method checks whether Primary_Payee indvidual is deceased or
    * not..
    * during creation
    * @param indvId
    * @param hohEndDate
    * @return    true or false
    * @throws Exception
    */
   public boolean isPrimaryIndivDeceased(long indvId, Timestamp hohEndDate, String indvName)
       throws Exception{
	   // Returns true as soon as the individual record read by findByIndvIdForHoH carries any
	   // death date. It returns false when no row is found or no death date is set, and it raises
	   // no validation error itself.
	   Debug.println("Beginning of the method -isIndivDeceased");
	   DcIndvCargo[] cargoArray = null;
	   DcIndvCargo cargo = new DcIndvCargo();
	   DcIndvCollection collection = new DcIndvCollection();
	   ArrayList errorList = new ArrayList();
	   ArrayList tempPlaces = new ArrayList();
	   try {
	       cargo.setIndvId(indvId);
	       collection.setCargo(cargo);
	       cargoArray = (DcIndvCargo[]) collection.select("findByIndvIdForHoH");
	
	       if ((cargoArray.length > 0) && (cargoArray[0].getDeathDt() != null)) {             
	           return true;
	       }
	   } catch (Exception e) {
		   Debug.println("Exception in the method -isPrimaryIndivDeceased" + e);           
	       throw e;
	   } finally
	   {
	       cargoArray = null;
	       Debug.println("End of the method -isPrimaryIndivDeceased");
	   }
	   return false;
   }

    /**
     * This method finds all the cargos in the request,
     * set the DynaFormat with all the cargos
     * @param headofHouseholdResults @param
     * request @return list of formatted rows @throws Exception
     */
    private java.util.List setDynaformatData(DcHeadOfHouseholdCargo[]
        headofHouseholdResults,
                                             Map request)
        throws Exception
    {
        // Builds one pipe-delimited string per head row, starting with TABACT=L and the cin key,
        // then the begin date split into month, day and year fields, the end date fields, and the
        // keys and audit fields. Rows are produced only when the case has at least one individual
        // detail. Otherwise an empty list is returned and indvsData is not put in the request.
        ArrayList dynaLd = new ArrayList();
        StringBuffer sbfLoad = null;
        String beginDateTemp = "";
        String endDateTemp = "";
        String beginDateFormat = "";
        String endDateFormat = "";
        String ssnValue = "";
        String dobValue = "";
        String genderCodeValue = "";
        String genderDescription = "";
        String concatedCinValue = "";
        Long caseNumber =
            (Long)request.get("CASE_NUMBER");
        VDcCaseIndvDetailsCollection caseIndvCollection =
            new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
        cargo.setCaseNum(caseNumber);
        caseIndvCollection.setCargo(cargo);
        VDcCaseIndvDetailsCargo[] caseIndvCollectionTemp = (
            VDcCaseIndvDetailsCargo[])caseIndvCollection.select(
                "findAllIndvByCaseNum" );

        List indvsData = new ArrayList();
        if ((caseIndvCollectionTemp != null) &&
            (caseIndvCollectionTemp.length > 0))
        {
            VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargoArray =
                caseIndvCollectionTemp;
            for (int i = 0; i < headofHouseholdResults.length; i++)
            {
                // These three are reset for every head row, so a row whose individual is missing
                // from the case details gets an empty cin value rather than the previous row's
                // value.
                ssnValue = "";
                dobValue = "";
                concatedCinValue = "";

                VDcCaseIndvDetailsCargo obj;
                for (int j = 0; j < vDcCaseIndvDetailsCargoArray.length;
                     j++)
                {
                    obj = vDcCaseIndvDetailsCargoArray[j];
                    if (obj != null &&
                        obj.getT1IndvId() ==
                        headofHouseholdResults[i].getIndvId())
                    {
                        // An SSN of zero is left as an empty string, which leaves an empty segment
                        // in the cin value.
                        if (obj.getSsn() != 0)
                        {
                            ssnValue = String.valueOf(
                                obj.getSsn());
                        }

                        if (obj.getDobDt() != null)
                        {
                            dobValue = DateFormatter.dateToString(obj.
                                getDobDt());
                        }

                        genderCodeValue = String.valueOf(
                            obj.getGenderCd());
                        genderCodeValue = String.valueOf(
                            obj.getGenderCd());

                        genderDescription =
                            FwReferenceTableManager.getValueByColumn(true,
                                "GENDER",
                                genderCodeValue,
                                "Description");

                        // The cin value joins the individual id, SSN, birth date and gender
                        // description with hyphens. Example: individual 42 with SSN 0 and no birth
                        // date gives "42---" followed by the gender description.
                        concatedCinValue =
                            String.valueOf(headofHouseholdResults[i].
                                           getIndvId()) + "-" +
                            ssnValue + "-" + dobValue + "-" +
                            genderDescription;


                    }

                }
                // indvsData gets one entry per head row, in the same order as the returned
                // strings, including empty entries for unmatched individuals.
                indvsData.add(concatedCinValue);

                sbfLoad = new StringBuffer();
                sbfLoad.append("TABACT=L|");
                sbfLoad.append("cin=" + concatedCinValue + "|");

                if (headofHouseholdResults[i].getHohBeginDt() != null)
                {
                    // With the MM/dd/yyyy pattern, characters 0-2 are the month, 3-5 the day and
                    // 6-10 the year, which the three substrings below rely on.
                    beginDateFormat = (
                        new SimpleDateFormat(
                            "MM/dd/yyyy")).format(
                        headofHouseholdResults[i].getHohBeginDt());
                    beginDateTemp = new String(beginDateFormat);
                }
                sbfLoad.append("hoHBeginDate=" +
                               headofHouseholdResults[i].getHohBeginDt() +
                               "|");
                sbfLoad.append("monthhoHBeginDate=" + beginDateTemp.
                               substring(
                                   0,
                                   2) + "|");
                sbfLoad.append("datehoHBeginDate=" + beginDateTemp.
                               substring(
                                   3,
                                   5) +
                               "|");
                sbfLoad.append("yearhoHBeginDate=" + beginDateTemp.
                               substring(
                                   6,
                                   10) +
                               "|");

                // For an open end date the hoHEndDate key is left out and the three split fields
                // are sent empty.
                if (headofHouseholdResults[i].getHohEndDt() != null)
                {
                    endDateFormat = (
                        new SimpleDateFormat(
                            "MM/dd/yyyy")).format(
                        headofHouseholdResults[i].getHohEndDt());
                    endDateTemp = new String(endDateFormat);
                    sbfLoad.append("hoHEndDate=" + headofHouseholdResults[
                                   i].getHohEndDt() + "|");
                    sbfLoad.append("monthhoHEndDate=" +
                                   endDateTemp.substring(0, 2) + "|");
                    sbfLoad.append("datehoHEndDate=" +
                                   endDateTemp.substring(3, 5) + "|");
                    sbfLoad.append("yearhoHEndDate=" +
                                   endDateTemp.substring(6, 10) + "|");
                } else
                {
                    sbfLoad.append("monthhoHEndDate=|");
                    sbfLoad.append("datehoHEndDate=|");
                    sbfLoad.append("yearhoHEndDate=|");
                }
                sbfLoad.append("caseNum=" +
                               headofHouseholdResults[i].getCaseNum() +
                               "|");
                sbfLoad.append("seqNum=" +
                               headofHouseholdResults[i].getSequenceNum() +
                               "|");
               sbfLoad.append("HISTORY_SEQ_NUM=" + headofHouseholdResults[i].getHistorySeq() + "|" );
                sbfLoad.append("VOID_SW=" +
                               headofHouseholdResults[i].getVoidSw() +
                               "|");
                sbfLoad.append("UNIQUE_TRANS_ID=" +
                               headofHouseholdResults[i].getUniqueTransId() +
                               "|");
                sbfLoad.append("archiveDt=" +
                               headofHouseholdResults[i].getArchiveDt() +
                               "|");
                // Only voided rows carry allowDelete=N; other rows have no allowDelete key at all.
                if (headofHouseholdResults[i].getVoidSw() == 'Y')
                {
                    sbfLoad.append("allowDelete=N|");
                }
                sbfLoad.append("createUserId=" +
                               headofHouseholdResults[i].getCreateUserId() +
                               "|");
                sbfLoad.append("createDt=" +
                               headofHouseholdResults[i].getCreateDt() +
                               "|");
                sbfLoad.append("updateUserId=" +
                               headofHouseholdResults[i].getUpdateUserId() +
                               "|");
                sbfLoad.append("updateDt=" +
                               headofHouseholdResults[i].getUpdateDt() +
                               "|");
                dynaLd.add(sbfLoad.toString());
            }
            // Placed in the request only inside this branch, so readers of indvsData see it only
            // when the case has individual details.
            request.put("indvsData", indvsData);
        }
        return dynaLd;
    }

    /**
     * This method finds the name of the given individual
     * in the case individual collection
     * @param  caseIndvCollection,indvId
     * @return  name=individual name for indvId
     * @throws Exception
     */
    private String getIndvName(VDcCaseIndvDetailsCollection
        caseIndvCollection,
                               long indvId)
        throws Exception
    {
        // Returns the name of the first entry in the collection whose individual id matches; when
        // nothing matches, the result is null, and that null is passed on to the validators as the
        // error placeholder.
        String name = null;

        try
        {
            int size = caseIndvCollection.size();

            for (int i = 0; i < size; i++)
            {
                if (caseIndvCollection.getResults(i).getT1IndvId() ==
                    indvId)
                {
                    name = caseIndvCollection.getResults(i).getName();
                    break;

                }
            }
        } catch (Exception e)
        {
            Debug.println("Exception in the method -getIndvName" 
                           + e);
            throw e;
        }
        return name;
    }

    /**
     * This method gets caseNumber and retrieves the initial Date of the
     * Head of Household
     * 
     * @param caseNum
     * @return initialBeginDate
     * @throws Exception
     */
    private java.sql.Timestamp getFirstHOHBeginDate(Long caseNum)
        throws Exception
    {
        // first check for conversion date on the case
        DcCasesBO caseBO = new DcCasesBO();
        // A conversion date on the case takes priority: its day of month is set to 1 on the
        // timestamp taken from the case cargo, so a conversion on the 17th yields the 1st of that
        // month. Without a conversion date, the effective begin date of the first row from
        // findByCaseNumberForHOHDate is used. With neither, the result is null.
        DcCasesCargo caseCargo = caseBO.getDcCasesCargo(Long.parseLong(caseNum.toString()));
        java.sql.Timestamp conversionDt = null;
        if (caseCargo != null && caseCargo.getConversionDt() != null)
        {
            conversionDt = caseCargo.getConversionDt();
            conversionDt.setDate(1);
            return conversionDt;
        }
        else {
            DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
            DcCaseIndividualCollection collection = new DcCaseIndividualCollection();
            cargo.setCaseNum(Long.parseLong(caseNum.toString()));
            collection.setCargo(cargo);
            DcCaseIndividualCargo[] cargos = (DcCaseIndividualCargo[])collection
                                             .select("findByCaseNumberForHOHDate");
            if (cargos != null && cargos.length > 0)
            {
                return cargos[0].getEffBeginDt();
            } else
            {
                return null;
            }
        }
    }

    /**
     * This method validates status of head of household before creating
     * record.
     * 
     * @param cargo
     * @param caseNum
     * @throws Exception
     */
    private void validateHHStatus(DcHeadOfHouseholdCargo cargo, long caseNum) throws Exception
    {
        // Reads household status rows for the same case and individual over the head's date range
        // and looks only at those whose history indicator is 'S' or 'P'. It raises 21515, with the
        // individual id as placeholder, when that status row is open-ended or ends on or after the
        // head's begin date. It also raises 21515 when the head has an end date that is not before
        // the status row's begin.
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        
        try
        {
            DcIndvHhStatusCargo hhStatusCargo = new DcIndvHhStatusCargo();
            DcIndvHhStatusCollection collection = new DcIndvHhStatusCollection();
            hhStatusCargo.setCaseNum(caseNum);
            hhStatusCargo.setIndvId(cargo.getIndvId());
            hhStatusCargo.setEffBeginDt(cargo.getHohBeginDt());
            hhStatusCargo.setEffEndDt(cargo.getHohEndDt());
            collection.setCargo(hhStatusCargo);
            DcIndvHhStatusCargo[] cargos = (DcIndvHhStatusCargo[])collection
                              .select("findByDateRange");
            if (cargos != null && cargos.length > 0)
            {
                String histNav = null;
                for (int i = 0; i < cargos.length; i++)
                {
                    histNav = String.valueOf(cargos[i].getHistNavInd());
                    if (histNav.equals("S") || histNav.equals("P"))
                    {
                        // Example: a status row from day 1 to day 10 and a head beginning on day 5
                        // fails here, because day 5 is not after day 10; a head beginning on day
                        // 12 passes this test and goes on to the end-date test.
                        if (cargos[i].getEffEndDt() == null
                                || !cargo.getHohBeginDt().after(cargos[i].getEffEndDt()))
                        {
                            tempPlaces.add(String.valueOf(cargo.getIndvId()));
                            errorList.add("21515");
                            throw new GenericValidationException(errorList,
                                    tempPlaces);
                        } else
                        {
                            // A head with an open end date never fails this branch, since the
                            // first condition requires an end date.
                            if (cargo.getHohEndDt() != null
                                    && (cargo.getHohEndDt() == null || !cargo
                                            .getHohEndDt().before(
                                                    cargos[i].getEffBeginDt())))
                            {
                                tempPlaces.add(String.valueOf(cargo.getIndvId()));
                                errorList.add("21515");
                                throw new GenericValidationException(
                                        errorList, tempPlaces);
                            }
                        }
                    }

                }
            }
        } catch (Exception e)
        {
            Debug.println("Exception in the method -validateDateRange" + e);
            throw e;
        } finally
        {
            Debug.println("End of the method -validateDateRange");
        }

    }

    /**
     * This method will validate selected individual's start date and 
     * if there is any conflict with the earliest case begin date
     * @param individuals - collection of individuals
     * @param indvId - selected individualid
     * @param hohBeginDate - selected Head of household begin date
     * @param hohEndDate - selected Head of household end date
     * @param indvName - selected individual's name
     * @throws ApplicationException - exception
     * @throws FrameworkException - exception 
     */
    public void validateSelectedIndvDateRange(VDcCaseIndvDetailsCollection individuals, long indvId, Timestamp hohBeginDate, Timestamp hohEndDate, String indvName)throws ApplicationException, FrameworkException
    {
        // Checks the head's begin date only when it falls before the individual's first
        // case-individual begin date. In that case the earliest case begin date, with its time set
        // to midnight, must not come before the head's begin date. The head's begin date must also
        // be in the same month and year as the individual's start.
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        // The case number comes from the first entry of the individuals collection and not from
        // the row being checked, so an empty collection cannot be used here.
        long caseNum = individuals.getResults(0).getCaseNum();

        if(caseNum > 0){
            DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
            DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
            dcCaseIndvCargo.setCaseNum(caseNum);
            dcCaseIndvCargo.setIndvId(indvId);
            dcCaseIndividualCollection.setCargo(dcCaseIndvCargo);
            DcCaseIndividualCargo[] caseIndvResults =
                (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByFirstRecord");
            if(caseIndvResults != null && caseIndvResults.length > 0){
                Timestamp selIndvStartDt = caseIndvResults[0].getEffBeginDt();

                if(hohBeginDate.before(selIndvStartDt)){
                    //if HOH effective date is before selected individual's  start date then check if HOH date is valid or not
                    // read the case individual collection and verify if HOH date is valid or not
                    dcCaseIndividualCollection.clear();
                    dcCaseIndividualCollection.setCargo(dcCaseIndvCargo);
                    DcCaseIndividualCargo[] results =
                        (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNumber");
                    if(results != null && results.length > 0){
                        Timestamp earliestBeginDt = results[0].getEffBeginDt();

                        // set time stamps to be zero
                        earliestBeginDt.setHours(0);
                        earliestBeginDt.setMinutes(0);
                        earliestBeginDt.setSeconds(0);
                        earliestBeginDt.setNanos(0);

                        //Compare to see if the earliest case begin date is prior to the hohDate entered
                        if (earliestBeginDt.before(hohBeginDate))
                        {
                            tempPlaces.add(indvName);
                            errorList.add("21205");
                            throw new GenericValidationException(errorList, tempPlaces);
                        }

                        // check for month and year of Head household date with the selected individual's date
                        selIndvStartDt.setDate(1);
                        if(hohBeginDate.getMonth() != selIndvStartDt.getMonth() || hohBeginDate.getYear() != selIndvStartDt.getYear()){
                            tempPlaces.add(indvName);
                            errorList.add("21205");
                            throw new GenericValidationException(errorList, tempPlaces);
                        }
                        Debug.println("Selected individual and Hoh date are valid");
                    }
                }
            } else{
                // A missing first case-individual record, or a case number that is not positive,
                // ends the check with a runtime exception and not a validation message.
                throw new GenericRunTimeException("Indv not found in DcHeadOfHouseholdBo.validateSelectedIndvDateRange()");
            }
        } else{
            throw new GenericRunTimeException("Invalid Case Number in DcHeadOfHouseholdBo.validateSelectedIndvDateRange()");
        }
    }

    /**
     * Updates the primary payee of the case to the given individual.
     *
     * @param request object having the case number and page id.
     * @param indvId contain the individual id which is having the open end date in head of household.
     * @throws Exception in case of any errors.
     */

    public void updatePrimaryPayee(Map request, long indvId)
        throws Exception 
    {
    	// Points every primary payee row of the case at the given individual, skipping rows
    	// already pointing there. Each changed row records an EBTDR trigger for the former payee
    	// and an EBTDS trigger for the new one. After one update call, a payee trigger ATE20 with
    	// the request's PAGE_ID is sent once for each distinct EDG number among the changed rows.
    	Long caseNum = (Long)request.get("CASE_NUMBER");
    	EbtDemographicsBo ebtDemoBo = new EbtDemographicsBo();
    	
        try 
        {
        		
        	DcPrimaryPayeeCargo primaryPayeeCargo = new DcPrimaryPayeeCargo();
            DcPrimaryPayeeCollection primaryPayeeColl = new DcPrimaryPayeeCollection();
            primaryPayeeCargo.setCaseNum(caseNum);
            primaryPayeeColl.setCargo(primaryPayeeCargo);
            DcPrimaryPayeeCargo[] primaryPayeeCargoArray =(DcPrimaryPayeeCargo[]) primaryPayeeColl.select("findByCaseNumber");
          
            if(primaryPayeeCargoArray != null && primaryPayeeCargoArray.length > 0)
            {
            	// Only changed rows are added here, so when every payee row already names this
            	// individual, no update or payee trigger happens.
            	DcPrimaryPayeeCollection updatePrimaryPayeeColl = new DcPrimaryPayeeCollection();
                int primaryPayeeCargoArraySize = primaryPayeeCargoArray.length;
                
                for (int i = 0; i < primaryPayeeCargoArraySize; i++)
                {
                	long oldIndvId = primaryPayeeCargoArray[i].getIndvId();
                	if(oldIndvId != indvId)
                	{                		                		
	                	primaryPayeeCargoArray[i].setIndvId(indvId);                	
	                	updatePrimaryPayeeColl.add(primaryPayeeCargoArray[i]); 
	                	// The two EBT trigger calls run for each changed row, before the batch
	                	// update, so three changed rows give six EBT trigger calls.
	                	ebtDemoBo.insertEbtPrimaryPayeeChangeTrigger("EBTDR", caseNum, oldIndvId);
	                	ebtDemoBo.insertEbtPrimaryPayeeChangeTrigger("EBTDS", caseNum, indvId);
                	}
                }
                if(updatePrimaryPayeeColl != null && updatePrimaryPayeeColl.size() > 0)
                {
                	updatePrimaryPayeeColl.update(updatePrimaryPayeeColl);
                	
                	// EDG numbers are kept as strings so that contains() removes repeats. Example:
                	// changed rows with EDG 7, 7 and 9 give two payee triggers, one for 7 and one
                	// for 9.
                	ArrayList edgNumList = new ArrayList();
                	for(int j=0;j<updatePrimaryPayeeColl.size();j++)
                	{
                		String currentEdgNum = "" + updatePrimaryPayeeColl.getResults(j).getEdgNum();
                		if(!edgNumList.contains(currentEdgNum))
                		{
                			edgNumList.add("" + updatePrimaryPayeeColl.getResults(j).getEdgNum());
                		}
                	} 
                	for(int k=0;k<edgNumList.size();k++)
                	{
                		long currentEdgNum = Long.parseLong((String) edgNumList.get(k));
                		DcCommonBO.sendPayeeTrigger(caseNum , null , currentEdgNum , indvId , (String)request.get("PAGE_ID") , "ATE20");
                	}
                }
            }
        }
        catch (Exception e) 
        {
            // Logs the case number and the message, then rethrows the original exception.
            Debug.println("Exception occured in the method updatePrimaryPayee for the case number:"+caseNum.longValue()+":");
            Debug.println(e.getMessage());            
            throw e;
        }         
    }

    /** This method checks whether individual is deceased on the
     *  entered date
     * @param indvId
     * @param dateEntered
     * @param indvName
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     */
    private void isIndividualDeceased(long indvId, Timestamp dateEntered, String indvName)
      throws GenericValidationException, GenericRunTimeException
    {
      // Unlike isIndivDeceased, this method raises 21200 only when the given date is strictly
      // after the recorded death date. A null date, a missing individual row or no death date
      // never raises. Query failures are wrapped as GenericRunTimeException, so callers do not see
      // the checked data-layer exceptions. Example: a death on day 10 with a date of day 10
      // passes, and day 11 fails.
      Debug.println("Beginning of the method -isIndivDeceased");
      DcIndvCargo[] cargoArray = null;
      DcIndvCargo cargo = new DcIndvCargo();
      DcIndvCollection collection = new DcIndvCollection();
      ArrayList errorList = new ArrayList();
      ArrayList tempPlaces = new ArrayList();
      cargo.setIndvId(indvId);
      collection.setCargo(cargo);
      try {
        cargoArray = (DcIndvCargo[])collection.select("findByIndvIdForHoH");
      } catch (ApplicationException|FrameworkException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
      
      if (( cargoArray.length > 0 ) && 
          ( cargoArray[0].getDeathDt() != null ) && 
          ( dateEntered != null ) && 
          ( dateEntered.after(cargoArray[0].getDeathDt()) )
        )
      {
          tempPlaces.add(indvName);
          errorList.add("21200");
          throw new GenericValidationException( errorList, tempPlaces);
      }
    }
    
    // Loads all individuals of the case into a new collection
    public VDcCaseIndvDetailsCollection getVDcCaseIndvDetailsCollectionByCaseNum(Map request) throws ApplicationException, FrameworkException
    {
    	// Runs the same findAllIndvByCaseNum query as setDynaformatData and copies the rows, in
    	// order, into a fresh collection, which has the type processEndLUW reads from
    	// Individual_List.
    	Long caseNumber = (Long)request.get("CASE_NUMBER");
        VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
        cargo.setCaseNum(caseNumber);
        caseIndvCollection.setCargo(cargo);
        
        VDcCaseIndvDetailsCargo[] caseIndvCollectionTemp = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findAllIndvByCaseNum");
        VDcCaseIndvDetailsCollection individualsCollection = new VDcCaseIndvDetailsCollection();      
        for(int i=0; i < caseIndvCollectionTemp.length; i++)
        {
        	VDcCaseIndvDetailsCargo vdcCargo = caseIndvCollectionTemp[i];
        	individualsCollection.add(vdcCargo);
        }
        return individualsCollection;
    }

}
