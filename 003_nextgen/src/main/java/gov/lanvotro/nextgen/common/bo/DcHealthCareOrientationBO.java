/*
 * Loads, saves, deletes and browses health care orientation records, which are DcIndvMiscInfoCargo
 * rows with type code "HCO", for the individuals of a case. Most methods read their inputs from
 * the request map given to the four-argument constructor, such as "cin", "histSeq",
 * "Individual_List", "CASE_NUMBER", "PARENT_PAGE_ID" and "comments", and write results back under
 * "Results_coll", "Results_item" and the shared "STORED_OBJECT" HashMap. Insert, update and delete
 * persist through DcIndvMiscInfoCollection and then call DcProfileUpdateBO for the case. History
 * and next/previous lookups run named select queries and raise GenericValidationException with a
 * message code when nothing comes back.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcHealthCareOrientationBO extends AbstractSessionBase implements Serializable
{

    /**
     * Source of inputs and target of outputs for the request-driven methods; it stays null when
     * the no-argument constructor is used, and any method that calls request.get then throws
     * NullPointerException.
     */
    private Map request = null;

    private Map context = null;

    /**
     * Replaced by a fresh collection in each next/previous lookup, and the collection that lookup
     * returns is this same object, so a later lookup reassigns the field but leaves earlier
     * returned references alone.
     */
    DcIndvMiscInfoCollection miscInfoCollection = null;

    DcIndvMiscInfoCargo miscInfoCargo = null;

    /**
     * Used only by compareRecords to test whether the effective begin or end date changed.
     */
    DcCommonBO commonBO = new DcCommonBO();

    StringBuffer places = new StringBuffer();

    public DcHealthCareOrientationBO()
    {

    }

    /**
     * Only request and aContext are kept; the session and errors maps are accepted but not stored.
     */
    public DcHealthCareOrientationBO(Map request, Map session, Map aContext,
            Map errors)
    {
        this.request = request;
        this.context = aContext;
    }

    /**
     * Builds the summary list: every HCO row found for the case's individuals is named after its
     * individual and published for the page, or message "20502" is set when nothing matches.
     */
    public void preProcessSummary() throws Exception
    {
        Debug.println("*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
        DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
        DcIndvMiscInfoCollection resultsCollection = new DcIndvMiscInfoCollection();
        HashMap hshCargo = new HashMap();
        try
        {
            // "Individual_List" must be present, since size() is called on it at once.
            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request
                    .get("Individual_List");
            int size = caseIndvCollection.size();
            // The two arrays are parallel, so index j in both refers to the same case individual;
            // the name is "First Last" joined by one space.
            long individualsInCase[] = new long[size];
            String individualNamesInCase[] = new String[size];
            for (int i = 0; i < size; i++)
            {
                individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
                individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName()
                        + " " + caseIndvCollection.getResults(i).getLastName();
            }
            // The whole id array becomes the single argument of the query, wrapped in a
            // one-element Object[].
            final Object[] methodArgs =
            { individualsInCase };
            DcIndvMiscInfoCargo[] indvMiscInfoResults = (DcIndvMiscInfoCargo[]) collection
                    .select("findByHCOIndividualsInCase", methodArgs);
            // Each result is matched against the case ids, and break stops at the first hit. With
            // ids [101, 205], a row with indvId 205 gets the name at index 1. A row whose id is
            // not in the list is dropped, and if an id appears twice it takes the first name.
            for (int i = 0; i < indvMiscInfoResults.length; i++)
            {
                for (int j = 0; j < size; j++)
                {
                    if (indvMiscInfoResults[i].getIndvId() == individualsInCase[j])
                    {
                        indvMiscInfoResults[i].setName(individualNamesInCase[j]);
                        resultsCollection.add(indvMiscInfoResults[i]);
                        break;
                    }
                }
            }
            int resultsCollectionSize = resultsCollection.size();
            // Zero covers both an empty query result and results that matched no case individual.
            if (resultsCollectionSize == 0)
            {
                ArrayList messageCode = new ArrayList();
                messageCode.add("20502");
                setMessages(messageCode, request);
            } else
            {
                request.put("Results_coll", resultsCollection);
                // Keeping the health care orientation collection in the
                // stored object
                if (request.get("STORED_OBJECT") != null)
                {
                    hshCargo = (HashMap) request.get("STORED_OBJECT");
                    hshCargo.put("HCO_COLLECTION", resultsCollection);
                    request.put("STORED_OBJECT", hshCargo);
                } else
                {
                    hshCargo.put("HCO_COLLECTION", resultsCollection);
                    request.put("STORED_OBJECT", hshCargo);
                }

            }
        } catch (Exception e)
        {
            // Rethrown unchanged, so the success line below is printed only on normal completion.
            throw e;
        }
        Debug.println("*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");
    }

    /**
     * Loads one HCO record by its primary key of "cin", "histSeq" and type "HCO", and publishes it
     * for the detail page.
     */
    public void processSummary() throws Exception
    {
        DcIndvMiscInfoCargo cargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
        HashMap hshCargo = new HashMap();

        try
        {
            // "cin" and "histSeq" must be numeric strings; a null or non-numeric value makes the
            // Long constructor throw NumberFormatException.
            cargo.setIndvId(new Long((String) request.get("cin")));
            cargo.setHistorySeq(new Long((String) request.get("histSeq")));
            cargo.setTypeCd("HCO");
            collection.setCargo(cargo);
            final DcIndvMiscInfoCargo cargoArray[] = (DcIndvMiscInfoCargo[]) collection
                    .select("findByPrimaryKey");
            collection.setResults(cargoArray);
            // Keeping the health care cargo in the stored object
            if (request.get("STORED_OBJECT") != null)
            {
                hshCargo = (HashMap) request.get("STORED_OBJECT");
                // Index 0 assumes the key matched a row; an empty result array throws
                // ArrayIndexOutOfBoundsException here, before anything is written to the request.
                hshCargo.put("HEALTH_CARE_CARGO", cargoArray[0]);
                request.put("STORED_OBJECT", hshCargo);
            } else
            {
                hshCargo.put("HEALTH_CARE_CARGO", cargoArray[0]);
                request.put("STORED_OBJECT", hshCargo);
            }
            // "Results_coll" holds the whole collection and "Results_item" its first result, the
            // same record stored as HEALTH_CARE_CARGO.
            request.put("Results_coll", collection);
            request.put("Results_item", collection.getResults(0));
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Deletes the HCO record named by "cin" and "histSeq" and then updates the case profile. It
     * returns true on success and reports failure only by throwing.
     */
    public boolean deleteRecords(String user) throws Exception
    {
        Debug.println("*****<<<<<<<<<< INSIDE DELETE - BO >>>>>>>>>>>> *****");
        DcIndvMiscInfoCargo deleteCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCollection deleteCollection = new DcIndvMiscInfoCollection();
        // One timestamp is taken before the try, so the key cargo and the fetched row are stamped
        // with the same time.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();
        String pageId = (String) request.get("PARENT_PAGE_ID");
        try
        {
            deleteCargo.setIndvId(new Long((String) request.get("cin")));
            deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")));
            deleteCargo.setTypeCd("HCO");
            deleteCargo.setUpdateUserId(user);
            deleteCargo.setUpdateDt(currentDate);
            deleteCollection.setCargo(deleteCargo);
            final DcIndvMiscInfoCargo cargoArray[] = (DcIndvMiscInfoCargo[]) deleteCollection
                    .select("findByPrimaryKey");
            // The fetched row replaces the key cargo, so the delete runs on the full stored row
            // carrying this user and time.
            cargoArray[0].setUpdateUserId(user);
            cargoArray[0].setUpdateDt(currentDate);
            deleteCollection.setCargo(cargoArray[0]);
            deleteCollection.delete(deleteCollection);
            // Runs only after delete returns. "CASE_NUMBER" must be a Long in the request, and
            // "Individual_List" gives the profile update the case individuals.
            DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection) request
                    .get("Individual_List"), cargoArray[0].getIndvId(), (Long) request
                    .get("CASE_NUMBER"), pageId);
        } catch (Exception e)
        {
            throw e;
        }
        Debug.println("*****<<<<<<<<<< SUCCESS DELETE - BO >>>>>>>>>>>> *****");
        return true;
    }

    /**
     * Inserts a new health care orientation record or updates an existing one.
     * 
     * @param processCargo
     *            the health care orientation data
     * @param user
     *            the updating user
     * @param insertFlag
     *            true for an insert, false for an update
     * @return True (if operation is Successful)
     * @exception GenericValidationException (if a duplicate record exists on insert)
     */
    public boolean insertUpdateHealthCare(DcIndvMiscInfoCargo processCargo,
            String user, boolean insertFlag) throws Exception
    {

        Timestamp currentDt = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        String indvId = null;
        String indvName = "Individual # ";
        String pageId = (String) request.get("PARENT_PAGE_ID");
        try
        {
            Debug.println("***** Begin process of insertUpdateHealthCare() from DcHealthCareOrientationBO *****");
            DcIndvMiscInfoCollection orientCollection = new DcIndvMiscInfoCollection();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            processCargo.setUpdateUserId(user);
            // The timely switch comes from the report date and discovery date through
            // DcCommonBO.getTimelySwitch, and is set before the duplicate check and the save.
            processCargo.setTimelySw(DcCommonBO.getTimelySwitch(processCargo
                    .getReportDt(), processCargo.getDiscoveryDt()));
            processCargo.setTypeCd("HCO");
            processCargo.setUpdateDt(currentDt);
            // Checking for duplication for an individual for the same type Code
            orientCollection = checkForDuplicateRecord(processCargo);
            int size = orientCollection.getResultsSize();
            if (size > 0 && insertFlag)
            {
                errorList = new ArrayList();
                placesList = new ArrayList();
                errorList
                        .add("20742");
                // For individual 4711 the error is "20742" with the place "Individual # 4711".
                indvId = indvName + String.valueOf(processCargo.getIndvId());
                placesList.add(indvId);
                throw new GenericValidationException(errorList, placesList);
            }
            // Drops the rows loaded by the duplicate check so they are not carried into the update
            // call along with processCargo.
            orientCollection.clear();
            orientCollection.setCargo(processCargo);
            // Insert and update go through the same update call; insertFlag only decides the
            // duplicate check and the profile update.
            orientCollection.update(orientCollection);
            // "comments" must be present in the request or this throws NullPointerException; an
            // empty string skips the comment insert. The comment is tied to the parent page id and
            // to the saved record's individual.
            if (!request.get("comments").equals(""))
            {
                DcIndvCommentsBO.insertComments((String) request.get("comments"), user,
                        (String) request.get("PARENT_PAGE_ID"), orientCollection
                                .getResults(0).getIndvId(), 0L);
            }
            // Only a new record changes the case profile; plain updates skip it.
            if (insertFlag)
            {
                DcProfileUpdateBO.updateProfileForAdd(orientCollection.getResults(0)
                        .getIndvId(), (Long) request.get("CASE_NUMBER"),
                        pageId);
            }
            Debug.println("***** Print Insert Success from DcHealthCareOrientationBO *****");
            Debug.println("***** End process of insertUpdateHealthCare() from DcHealthCareOrientationBO *****");

        } catch (Exception te)
        {
            // The exception is logged with its cause and rethrown unchanged, so the finally block
            // still runs.
            Debug
                    .println(
                            "***** Exception occurred in insertUpdateHealthCare() from DcHealthCareOrientationBO *****",
                            te);
            throw te;
        } finally
        {
            // Nulling parameters and locals affects only this method's own variables, not the
            // caller's cargo; the instance field places is also set to null here.
            currentDt = null;
            processCargo = null;
            user = null;
            places = null;
            processCargo = null;
        }
        // Returns true on success; every failure, a duplicate included, surfaces as an exception.
        return true;
    }

    /**
     * Looks up health care records of the same individual and type code.
     * 
     * @param processCargo
     * @return the collection of matching records (empty if none)
     */
    public DcIndvMiscInfoCollection checkForDuplicateRecord(
            DcIndvMiscInfoCargo processCargo) throws Exception
    {
        DcIndvMiscInfoCollection orientCollection = new DcIndvMiscInfoCollection();
        DcIndvMiscInfoCargo[] cargoArray = null;
        try
        {
            Debug.println("***** Begin process of checkForDuplicateRecord() from DcHealthCareOrientationBO *****");
            // The cargo itself is the search criteria, so its individual id and type code ("HCO"
            // when called from insertUpdateHealthCare) pick the rows.
            orientCollection.setCargo(processCargo);
            cargoArray = (DcIndvMiscInfoCargo[]) orientCollection
                    .select("findByHCOIndvIdTypeCD");
            // Results are set only for a non-empty array, so callers see getResultsSize() of 0
            // whether the query returned null or an empty array.
            orientCollection.clear();
            if (cargoArray != null && cargoArray.length > 0)
            {
                orientCollection.setResults(cargoArray);
            }
            Debug.println("***** End process of checkForDuplicateRecord() from DcHealthCareOrientationBO *****");
            return orientCollection;
        } catch (Exception te)
        {
            Debug
                    .println(
                            "***** Exception occurred in checkForDuplicateRecord() from DcHealthCareOrientationBO *****",
                            te);
            throw te;
        } finally
        {
            cargoArray = null;
            processCargo = null;
            // The return value was evaluated before this finally ran, so nulling the local does
            // not change what the caller receives.
            orientCollection = null;
        }
    }

    /**
     * Checks if the data in the form has been modified for update.
     * 
     * @param newProcessCargo
     * @return True (if data modified)
     */
    public boolean compareRecords(DcIndvMiscInfoCargo newProcessCargo) throws Exception
    {
        // Returns true when the submitted cargo differs from the stored row found by its primary
        // key, treating a changed effective begin or end date as a change even if dataChanged
        // reports none.
        DcIndvMiscInfoCollection orientCollection = new DcIndvMiscInfoCollection();
        DcIndvMiscInfoCargo oldProcessCargo = null;
        DcIndvMiscInfoCargo[] oldCargoArray = null;
        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;
        try
        {
            Debug.println("***** Begin process of compareRecords() from DcHealthCareOrientationBO *****");
            // The clone holds the submitted values, and all comparisons use it rather than
            // newProcessCargo, which is handed to the select as criteria.
            oldProcessCargo = (DcIndvMiscInfoCargo) newProcessCargo.clone();
            orientCollection.setCargo(newProcessCargo);
            oldCargoArray = (DcIndvMiscInfoCargo[]) orientCollection
                    .select("findByPrimaryKey");
            Debug.println("***** End process of compareRecords() from DcHealthCareOrientationBO *****");
            // Index 0 assumes the primary key matched a stored row; no row means
            // ArrayIndexOutOfBoundsException.
            parentFlag = oldProcessCargo.dataChanged(oldCargoArray[0]);
            beginDtFlag = commonBO.beginDateChanged(oldProcessCargo.getEffBeginDt(),
                    oldCargoArray[0].getEffBeginDt());
            Debug
                    .println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"
                            + beginDtFlag);
            endDtFlag = commonBO.endDateChanged(oldProcessCargo.getEffEndDt(),
                    oldCargoArray[0].getEffEndDt());
            Debug
                    .println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"
                            + endDtFlag);

            // Either date flag forces true. For example, a new end date with every other field
            // unchanged still returns true.
            if (beginDtFlag || endDtFlag)
            {
                parentFlag = true;
            }
        } catch (Exception te)
        {
            Debug.println(
                    "***** Exception occurred in compareRecords() from DcHealthCareOrientationBO *****",
                    te);
            throw te;
        } finally
        {
            newProcessCargo = null;
            oldCargoArray = null;
        }
        return parentFlag;
    }

    /**
     * Returns the health care history records of the individuals in the case.
     * 
     * @param collect
     * @param fromDt
     * @param toDt
     * @param voidsw
     * @param caseNum
     * @return the history records, named after the matching individuals
     */
    public DcIndvMiscInfoCollection getHistoryData(
            VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt,
            Boolean voidsw, Long caseNum) throws Exception
    {
        // Returns the HCO history rows of the case individuals between fromDt and toDt under the
        // void switch, each named "First Last" after its individual.
        Map indivNames = new HashMap();
        int size = collect.size();
        long indivArray[] = new long[size];
        String individualNamesInCase[] = new String[size];
        DcIndvMiscInfoCollection collection = null;
        DcIndvMiscInfoCargo[] cargoArray = null;
        Object[] methodArgs = null;
        ArrayList temp = null;
        try
        {
            Debug.println("***** Begin process of getHistoryData() from DcHealthCareOrientationBO *****");
            for (int i = 0; i < size; i++)
            {
                indivArray[i] = collect.getResults(i).getT1IndvId();
                individualNamesInCase[i] = collect.getResults(i).getFirstName() + " "
                        + collect.getResults(i).getLastName();
            }
            // The criteria travel as one list in a fixed order, ids then from date, to date and
            // void switch, wrapped as the single query argument.
            temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            methodArgs = new Object[]
            { temp };
            collection = new DcIndvMiscInfoCollection();
            cargoArray = (DcIndvMiscInfoCargo[]) collection
                    .select("findByHealthCareHistory", methodArgs);
            // Emptied so the same collection can gather only the rows that match a case
            // individual.
            collection.clear();
            Debug.println("The Length of cargoArray from getHistoryData() === "
                    + cargoArray.length);
            // Matching works as in preProcessSummary: the first equal id supplies the name, and
            // rows for people outside the case are left out.
            for (int i = 0; i < cargoArray.length; i++)
            {
                for (int j = 0; j < size; j++)
                {
                    if (cargoArray[i].getIndvId() == indivArray[j])
                    {
                        cargoArray[i].setName(individualNamesInCase[j]);
                        collection.add(cargoArray[i]);
                        break;
                    }
                }
            }
            Debug.println("***** End process of getHistoryData() from DcHealthCareOrientationBO *****");
            return collection;
        } catch (Exception te)
        {
            Debug.println("***** Exception occurred in getHistoryData() from DcHealthCareOrientationBO *****",
                    te);
            throw te;
        } finally
        {
            // Runs after the return value was evaluated, so the caller still gets the filled
            // collection.
            cargoArray = null;
            caseNum = null;
            collect = null;
            collection = null;
            fromDt = null;
            indivArray = null;
            indivNames = null;
            methodArgs = null;
            size = 0;
            temp = null;
            toDt = null;
        }
    }

    /**
     * Finds the record following effBeginDt for one individual; an empty result throws
     * GenericValidationException with code "20504" and no places.
     */
    public DcIndvMiscInfoCollection findByNextRecordForFirstSce(String indvID,
            Timestamp effBeginDt, Boolean voidSw) throws Exception
    {
        Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcHealthCareOrientationBO *****");
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo[] cargoArray = null;
        ArrayList temp = new ArrayList();
        // indvID must be a numeric string. The criteria list is id, effective begin date and void
        // switch, in that order.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        final Object[] methodArgs = new Object[]
        { temp };
        ArrayList errorList = null;
        ArrayList placesList = null;
        cargoArray = (DcIndvMiscInfoCargo[]) miscInfoCollection.select(
                "findByHealthCareNextRecordForFirstSce", methodArgs);
        miscInfoCollection.clear();
        Debug
                .println("The Length of cargoArray from findByNextRecordForFirstSce() === "
                        + cargoArray.length);
        if (cargoArray == null || cargoArray.length <= 0)
        {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");
            // Results are set even before throwing, so after a failed lookup miscInfoCollection
            // holds the empty result.
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        } else
        {
            miscInfoCollection.setResults(cargoArray);
        }
        Debug.println("***** End process of findByNextRecordForFirstSce() from DcHealthCareOrientationBO *****");
        return miscInfoCollection;
    }

    /**
     * Same next-record lookup as the first scenario, also limited by a date range, and it fails
     * with the same "20504" code.
     */
    public DcIndvMiscInfoCollection findByNextRecordForSeconSce(String indvID,
            Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)
            throws Exception
    {
        Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcHealthCareOrientationBO *****");
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDate);
        // The end date is optional: with toDate null the list has four entries (id, begin date,
        // void switch, from date), otherwise five with toDate last.
        if (toDate != null)
        {
            temp.add(toDate);
        }
        final Object[] methodArgs = new Object[]
        { temp };
        cargoArray = (DcIndvMiscInfoCargo[]) miscInfoCollection.select(
                "findByHealthCareNextRecordForSeconSec", methodArgs);
        miscInfoCollection.clear();
        Debug
                .println("The Length of cargoArray from findByNextRecordForSeconSce() === "
                        + cargoArray.length);
        if (cargoArray == null || cargoArray.length <= 0)
        {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        } else
        {
            miscInfoCollection.setResults(cargoArray);
        }

        Debug.println("***** End process of findByNextRecordForSeconSce() from DcHealthCareOrientationBO *****");
        return miscInfoCollection;
    }

    /**
     * Finds the record before effBeginDt for one individual. Unlike the next-record lookups, an
     * empty result throws with code "20503".
     */
    public DcIndvMiscInfoCollection findByPreviousRecordForFirstSce(String indvID,
            Timestamp effBeginDt, Boolean voidSw) throws Exception
    {
        Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcHealthCareOrientationBO *****");
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;
        ArrayList temp = new ArrayList();
        // Criteria order matches findByNextRecordForFirstSce: id, effective begin date, void
        // switch.
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        final Object[] methodArgs = new Object[]
        { temp };
        cargoArray = (DcIndvMiscInfoCargo[]) miscInfoCollection.select(
                "findByHealthCarePreviousRecordForFirstSce", methodArgs);
        miscInfoCollection.clear();
        Debug
                .println("The Length of cargoArray from findByHealthCarePreviousRecordForFirstSce() === "
                        + cargoArray.length);
        if (cargoArray == null || cargoArray.length <= 0)
        {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        } else
        {
            miscInfoCollection.setResults(cargoArray);
        }
        Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcHealthCareOrientationBO *****");
        return miscInfoCollection;
    }

    /**
     * Previous-record lookup limited by a date range, failing with "20503" when nothing is found.
     */
    public DcIndvMiscInfoCollection findByPreviousRecordForSecondSce(String indvID,
            Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw)
            throws Exception
    {
        Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcHealthCareOrientationBO *****");
        miscInfoCollection = new DcIndvMiscInfoCollection();
        miscInfoCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo[] cargoArray = null;
        ArrayList temp = new ArrayList();
        temp.add(new Long(indvID));
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDt);
        // As in the next-record range lookup, toDate is appended only when non-null, giving a
        // four- or five-entry list.
        if (toDate != null)
        {
            temp.add(toDate);
        }
        ArrayList errorList = null;
        ArrayList placesList = null;
        final Object[] methodArgs = new Object[]
        { temp };
        cargoArray = (DcIndvMiscInfoCargo[]) miscInfoCollection.select(
                "findByHealthCarePreviousRecordForSeconSec", methodArgs);
        miscInfoCollection.clear();
        Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === "
                + cargoArray.length);
        if (cargoArray == null || cargoArray.length <= 0)
        {
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            miscInfoCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        } else
        {
            miscInfoCollection.setResults(cargoArray);
        }
        Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcHealthCareOrientationBO *****");
        return miscInfoCollection;
    }

    /**
     * Returns the health care orientation records of the individuals in the case.
     * 
     * @param caseIndvCollection
     * @return the matching records, or null if the case has no individuals
     * @throws Exception
     */

    public DcIndvMiscInfoCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection)
            throws Exception
    {
        // Runs the same case-wide HCO query as preProcessSummary but returns the raw array,
        // without names or filtering.
        DcIndvMiscInfoCargo[] cargoArray = null;
        long[] caseIndvArray = null;
        Object[] methodArgs = null;
        DcIndvMiscInfoCollection hcoCollection = null;
        int size = 0;
        try
        {
            Debug.println("***** Begin process of getLoopCount() from DcHealthCareOrientationBO *****");
            Debug
                    .println("***** The Size of  caseIndvCollection from getLoopCount() ===="
                            + caseIndvCollection.size());
            // The collection must be non-null; its size was already read in the debug line above.
            size = caseIndvCollection.size();
            caseIndvArray = new long[size];
            for (int i = 0; i < size; i++)
            {
                caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="
                    + caseIndvArray.length);
            methodArgs = new Object[]
            { caseIndvArray };
            // The query runs only for a case with at least one individual; with none, cargoArray
            // stays null and null is returned.
            if (caseIndvArray != null && caseIndvArray.length > 0)
            {
                hcoCollection = new DcIndvMiscInfoCollection();
                cargoArray = (DcIndvMiscInfoCargo[]) hcoCollection.select(
                        "findByHCOIndividualsInCase", methodArgs);

                hcoCollection.clear();
            }
            Debug.println("***** The Length of  cargoArray from getLoopCount() ===="
                    + caseIndvArray.length);
            Debug.println("***** End process of getLoopCount() from DcHealthCareOrientationBO *****");
            return cargoArray;
        } catch (Exception te)
        {
            Debug
                    .println("***** Exception occurred in getLoopCount() from DcHealthCareOrientationBO *****");
            throw te;
        } finally
        {
            // The return value was evaluated before this finally ran, so nulling cargoArray does
            // not affect the returned array.
            cargoArray = null;
            caseIndvArray = null;
            caseIndvCollection = null;
            methodArgs = null;
            size = 0;
            hcoCollection = null;
        }
    }

}
