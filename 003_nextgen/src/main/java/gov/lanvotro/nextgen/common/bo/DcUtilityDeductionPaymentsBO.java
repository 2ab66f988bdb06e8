/*
 * Maintains a case's utility deduction records and the payment rows attached to them, where each
 * payment is tied to its parent by individual id and sequence number. Reads go through the
 * collections' named select queries. Arguments reach those queries either as a key cargo set on
 * the collection or as a one-element Object array, sometimes wrapping an ordered list. Writes
 * stamp user and time, record a case data change through DcCommonBO.updateCaseDataChange, and pass
 * the written collection to DcCommonBO.createIncomeExpenseTaskForCollection. Most methods reassign
 * the shared collection and cargo fields, and deleteRecords, processInsert and processUpdate read
 * the request map kept by the four-argument constructor. Validation outcomes surface as
 * GenericValidationException carrying a list of message codes and a list of placeholders.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The working fields below hold the collection and cargo of the latest call. Methods assign new
 * objects to them instead of clearing them, so a collection returned by one call is not changed
 * when a later call assigns a new object to the same field.
 */
public class DcUtilityDeductionPaymentsBO extends AbstractBO implements Serializable
{

    /**
     * Reassigned by preProcessSummary, processForEditDCDUE, the insert, delete and overlap methods
     * and every history finder. Most of these return this same object, and
     * insertUpdateUtilityDedRecords reads its first result back after the update.
     */
    DcUtilityDeductionsCollection utilityCollection = null;
    DcUtilityDeductionsCargo utilityCargo = null;
    /**
     * Payment collection reassigned by processForEditDCDUX, historyForChild,
     * insertUpdateDedExpenseRecords, compareChildRecords and deleteExpenseRecords; the lookup and
     * delete methods among these return it.
     */
    DcUtilityDedPaymentsCollection expensesCollection = null;
    List expensesArrayList = null;
    DcUtilityDedPaymentsCargo expensesCargo = null;
    /**
     * Individuals of the case that DcCaseIndvBO.getIndvCargo searches to find the cargo handed to
     * createIncomeExpenseTaskForCollection. It is set from the request in the four-argument
     * constructor and replaced by populateIndvList, so any write after populateIndvList looks the
     * individual up only in that filtered list.
     */
    VDcCaseIndvDetailsCollection caseIndvCollection = null;
    /**
     * Shared helper instance; compareParentRecords uses its beginDateChanged and endDateChanged
     * checks, while the other calls to DcCommonBO are static.
     */
    DcCommonBO commonBO = new DcCommonBO();
    /**
     * Labels of missing mandatory fields collected by the checkIfFilled methods. It is cleared
     * at the start of each mandatoryFieldsValidation call.
     */
    List places = new ArrayList();
	/**
     * default constructor
     */
    public DcUtilityDeductionPaymentsBO()
    {
        // This constructor leaves request, session, context, errors and caseIndvCollection null.
        // deleteRecords, processInsert and processUpdate read the request field, so they need an
        // instance built with the four-argument constructor.
        super();
    }
    /**
     * Request map kept from the constructor. deleteRecords reads its cin, historySeq and
     * sequenceNum strings, processUpdate its STORED_OBJECT map, and the insert, update and delete
     * paths put the changed cargo into it under UPDATE_DC_CASE_DATA_CHANGE_CARGO. Methods that
     * take their own request parameter use that parameter instead.
     */
    private Map request = null;
    private Map session = null;
    private Map context = null;
    private Map errors = null;

  
    /**
     * Constructor
     * @param request request map, holding the "Individual_List" collection
     * @param session session map
     * @param context context map
     * @param errors errors map
     */
    public DcUtilityDeductionPaymentsBO(Map  request, Map  session, Map  context, Map  errors)
    {
        this.request = request;
        this.session = session;
        this.context = context;
        this.errors = errors;
        // A missing Individual_List entry leaves the field null; a value of any other type fails
        // here with ClassCastException.
        caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

    }

    /**
     * Get the case details collection for populating the Individual Name dropdown
     * Although this method has the name of getIndivCollection, It is actually a filtered
     * list of individuals for the current record. The list passed to this method has all the individuals in
     * a case but the current record may not require all the individuals. So the Individual Name dropdown is populated with
     * the exact indiduals applicable for the current record.
     *
     * @param collect
     * @param indivId
     * @return
     */
    public VDcCaseIndvDetailsCollection populateIndvList(VDcCaseIndvDetailsCollection collect, long indivId) throws Exception
    {

        int size = 0;
        VDcCaseIndvDetailsCollection caseCollection = null;
        VDcCaseIndvDetailsCargo tempIndvNames = null;
        log(7, "***** Begin process of getIndivCollection() from DcUtilityDeductionPaymentsBO *****");
        // collect must be non-null; an empty list gives an empty result without entering the loop.
        size = collect.size();
        caseCollection = collect;
        // The shared field is replaced, not added to, so the earlier individual list is dropped
        // for every later lookup this instance makes.
        caseIndvCollection = new VDcCaseIndvDetailsCollection();
        for (int i = 0; i < size; i++)
        {
            tempIndvNames = (VDcCaseIndvDetailsCargo) caseCollection.get(i);
            // The loop stops at the first individual whose id matches, so the result holds at most
            // one entry even if the id repeats, and no entry when nothing matches. Example: ids
            // 11, 12 and 13 with indivId 12 give a one-element list holding the cargo for 12.
            if (indivId == tempIndvNames.getT1IndvId())
            {
                caseIndvCollection.setCargo(tempIndvNames);
                break;
            }

        }
        log(7, "The Size of caseCollection from getIndivCollection() === " + caseIndvCollection.size());
        log(7, "***** End process of getIndivCollection() from DcUtilityDeductionPaymentsBO *****");
        return caseIndvCollection;
    }

    /**
     * Copies the six editable fields (individual, effective begin and end dates, verification
     * code, report date, discovery date) from utilityDedCargo onto tempCargo and returns the same
     * tempCargo object. When tempCargo is null, a fresh empty cargo is returned and nothing is
     * copied, so utilityDedCargo is read only when tempCargo is non-null.
     */
    public DcUtilityDeductionsCargo processDetail(DcUtilityDeductionsCargo tempCargo, DcUtilityDeductionsCargo utilityDedCargo) throws Exception
    {
        if (tempCargo == null)
        {
            tempCargo = new DcUtilityDeductionsCargo();
        }
        else
        {
            tempCargo.setIndvId(utilityDedCargo.getIndvId());
            tempCargo.setEffBeginDt(utilityDedCargo.getEffBeginDt());
            tempCargo.setEffEndDt(utilityDedCargo.getEffEndDt());
            tempCargo.setUtilityDeductionVrfCd(utilityDedCargo.getUtilityDeductionVrfCd());
            tempCargo.setReportDt(utilityDedCargo.getReportDt());
            tempCargo.setDiscoveryDt(utilityDedCargo.getDiscoveryDt());
        }
        return tempCargo;
    }

    /**
     * This method gets the list of utility expenses for the individuals in a case
     *
     * @param caseNumber
     * @return the utility expenses, or null when there are none
     */
    @SuppressWarnings("unchecked")
    public DcUtilityDeductionsCollection preProcessSummary(long caseNumber) throws Exception
    {
        Long[] caseIndvArray = null;
        Object[] methodArgs = null;
        DcUtilityDeductionsCargo[] utilityDedArray = null;
        HashMap utilityMap = new HashMap();

        try
        {
            log(7, "***** Begin Process Of preProcessSummary() from DcUtilityDeductionPaymentsBO *****");

            // The case number travels as the single element of an Object array, boxed as a Long.
            methodArgs = new Object[1];
            methodArgs[0] = new Long(caseNumber);
            utilityCollection = new DcUtilityDeductionsCollection();
            utilityDedArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByIndividualsInCase", methodArgs);
            // Clearing right after the select leaves the collection holding only what setResults
            // puts in next.
            utilityCollection.clear();
            if (utilityDedArray != null && utilityDedArray.length > 0)
            {
                utilityCollection.setResults(utilityDedArray);
                log(7, "***** The Length of  utilityDedArray from preProcessSummary() ====" + utilityDedArray.length);

            }
            // With no rows the method returns null, not an empty collection, so callers must test
            // for null before using the result.
            if (utilityCollection == null || utilityCollection.size() < 1)
            {
                return null;
            }

            log(7, "***** End Process Of preProcessSummary() from DcUtilityDeductionPaymentsBO *****");
        }

        catch (Exception te)
        {
            // Failures are logged with their message and rethrown unchanged; this method, like the
            // others here, never swallows an exception.
            log(7, "***** Exception occurred in preProcessSummary() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return utilityCollection;
    }

    /**
     * This method is responsible processing for the Edit mode
     * on the summary screen
     *
     * @param indvID
     * @param historySeq
     * @param sequenceNum
     * @return
     */
    public DcUtilityDeductionsCollection processForEditDCDUE(String indvID, String historySeq, String sequenceNum) throws Exception
    {
        DcUtilityDeductionsCargo[] cargoArray = null;
        try
        {
            log(7, "***** Begin Process Of processForEditDCDUE() from DcUtilityDeductionPaymentsBO *****");

            utilityCollection = new DcUtilityDeductionsCollection();
            utilityCargo = new DcUtilityDeductionsCargo();
            // Each key string is parsed with new Long, so a null or non-numeric indvID, historySeq
            // or sequenceNum throws NumberFormatException before any query runs.
            utilityCargo.setIndvId(new Long(indvID).longValue());
            utilityCargo.setHistorySeq(new Long(historySeq).longValue());
            utilityCargo.setSequenceNum(new Long(sequenceNum).longValue());
            // The key cargo is set on the collection and also passed as the single select argument
            // to findByPrimaryKeyManual.
            utilityCollection.setCargo(utilityCargo);
            Object[] params = new Object[1];
            params[0] = utilityCargo;
            cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByPrimaryKeyManual", params);
            // Clearing drops the key cargo so the returned collection holds only fetched rows;
            // when none match it comes back empty, never null.
            utilityCollection.clear();
            if (cargoArray != null && cargoArray.length > 0)
            {
                utilityCollection.setResults(cargoArray);
                log(7, "***** The Length of  cargoArray from processForEditDCDUE() ====" + cargoArray.length);

            }

            log(7, "***** End Process Of processForEditDCDUE() from DcUtilityDeductionPaymentsBO *****");

        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in processForEditDCDUE() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return utilityCollection;
    }

    /**
     * This method is responsible for processing for the Edit mode
     * for Utility Expenses Payments
     * @param indvID
     * @param sequenceNum
     * @return
     */
    public DcUtilityDedPaymentsCollection processForEditDCDUX(String indvID, String sequenceNum) throws Exception
    {
        DcUtilityDedPaymentsCargo[] cargoArray = null;

        try
        {
            log(7, "***** Begin Process Of processForEditDCDUX() from DcUtilityDeductionPaymentsBO *****");

            // Payment lookup keyed by individual id and sequence number only, with no history
            // sequence, so the select returns every payment row under that parent.
            expensesCollection = new DcUtilityDedPaymentsCollection();
            expensesCargo = new DcUtilityDedPaymentsCargo();
            expensesCargo.setIndvId(new Long(indvID).longValue());
            expensesCargo.setSequenceNum(new Long(sequenceNum).longValue());
            expensesCollection.setCargo(expensesCargo);

            // Unlike the deduction lookups, findByIndvIdSeqNum gets no argument array; the key
            // reaches it only through setCargo.
            cargoArray = (DcUtilityDedPaymentsCargo[]) expensesCollection.select("findByIndvIdSeqNum");
            expensesCollection.clear();
            if (cargoArray != null && cargoArray.length > 0)
            {
                log(7, "***** The Length of  cargoArray from processForEditDCDUX() ====" + cargoArray.length);

                expensesCollection.setResults(cargoArray);

            }

            log(7, "***** End Process Of processForEditDCDUX() from DcUtilityDeductionPaymentsBO *****");

        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in processForEditDCDUX() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return expensesCollection;
    }

    /**
     * This method retrieves the expense payments of the given
     * utility expense by individual id and sequence number
     *
     * @param utilityCargo
     * @return
     */
    public DcUtilityDedPaymentsCollection historyForChild(DcUtilityDeductionsCargo utilityCargo) throws Exception
    {
        DcUtilityDedPaymentsCargo[] cargoArray = null;

        try
        {
            log(7, "***** Begin Process Of processForEditDCDUX() from DcUtilityDeductionPaymentsBO *****");

            expensesCollection = new DcUtilityDedPaymentsCollection();
            expensesCargo = new DcUtilityDedPaymentsCargo();
            // The same lookup as processForEditDCDUX, but the keys come from the parent cargo
            // instead of strings, so nothing is parsed; utilityCargo must be non-null.
            expensesCargo.setIndvId(utilityCargo.getIndvId());
            expensesCargo.setSequenceNum(utilityCargo.getSequenceNum());

            expensesCollection.setCargo(expensesCargo);
            cargoArray = (DcUtilityDedPaymentsCargo[]) expensesCollection.select("findByIndvIdSeqNum");
            expensesCollection.clear();
            // The null and non-null cases are logged separately only for tracing; both end with an
            // empty collection when no rows come back.
            if (cargoArray != null)
            {
                log(7, "***** The Length of  cargoArray from historyForChild() ====" + cargoArray.length);
            }
            else
                log(7, "***** The cargoArray from historyForChild() is NULL====");

            // An empty or null result leaves the collection empty, and the returned object is
            // never null.
            if (cargoArray != null && cargoArray.length > 0)
            {
                expensesCollection.setResults(cargoArray);

            }

            log(7, "***** End Process Of historyForChild() from DcUtilityDeductionPaymentsBO *****");

        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in historyForChild() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return expensesCollection;
    }

    /**
     * This method is responsible for insert/update for the Utility Expenses
     *
     * @param request
     * @param utilityDedCargo
     * @param user
     * @return
     */
    public DcUtilityDeductionsCargo insertUpdateUtilityDedRecords(Map request, DcUtilityDeductionsCargo utilityDedCargo, String user) throws Exception
    {

        Timestamp currentDt = null;
        try
        {
            log(7, "***** Begin Process Of insertUpdateUtilityDedRecords() from DcUtilityDeductionPaymentsBO *****");

            utilityCollection = new DcUtilityDeductionsCollection();
            utilityCargo = new DcUtilityDeductionsCargo();


            // The current time is read once and used as the update date of the record.
            FwCalendar calendar = FwCalendar.getInstance();

            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            // The individual is resolved by the cargo's id from caseIndvCollection before the
            // write, for the task call that follows the update.
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(utilityDedCargo.getIndvId(), caseIndvCollection);

            utilityDedCargo.setUpdateUserId(user);
            // The timely switch is derived by DcCommonBO.getTimelySwitch from the report and
            // discovery dates and stored on the caller's cargo; insertUpdateDedExpenseRecords
            // copies it to each payment when it is given this same parent cargo.
            utilityDedCargo.setTimelySw(DcCommonBO.getTimelySwitch(utilityDedCargo.getReportDt(), utilityDedCargo.getDiscoveryDt()));

            utilityDedCargo.setUpdateDt(currentDt);

            // The caller's cargo object goes into the collection, so the user, switch and date set
            // above are visible on the caller's object too.
            utilityCollection.setCargo(utilityDedCargo);


            // The cargo is put into the request under this key immediately before
            // updateCaseDataChange receives that same map with the effective dates and report
            // date. The data change is recorded before the row is written.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", utilityDedCargo);
            DcCommonBO.updateCaseDataChange(request, utilityDedCargo.getEffBeginDt(), utilityDedCargo.getEffEndDt(),
                    utilityDedCargo.getReportDt(), user);

            // The collection passes itself to update; the task is created only after the update
            // returns without an exception.
            utilityCollection.update(utilityCollection);
            DcCommonBO.createIncomeExpenseTaskForCollection(utilityCollection, indvDetailsCargo);
            // The returned cargo is read from position 0 of the collection after the update, not
            // taken from the argument.
            utilityCargo = utilityCollection.getResults(0);

            log(7, "***** Print Insert Success from DcUtilityDeductionPaymentsBO *****");

            log(7, "***** End Process Of insertUpdateUtilityDedRecords() from DcUtilityDeductionPaymentsBO *****");

        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in insertUtilityDedRecords() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return utilityCargo;
    }

    /**
     * To insert/update into DC_UTILITY_DED_PAYMENTS Table
     *
     * @param request
     * @param utilityDedCargo
     * @param expenseDedCollection
     * @param user
     * @throws Exception
     */
    public boolean insertUpdateDedExpenseRecords(Map request, DcUtilityDeductionsCargo utilityDedCargo, DcUtilityDedPaymentsCollection expenseDedCollection, String user) throws Exception
    {

        DcUtilityDedPaymentsCargo payExpenseCargo = null;
        Timestamp currentDt = null;
        boolean dataChange = false;

        try
        {
            log(7, "***** Begin Process Of insertUpdateDedExpenseRecords() from DcUtilityDeductionPaymentsBO *****");
            expensesCollection = new DcUtilityDedPaymentsCollection();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();
            // The individual is looked up once, before the loop, and the same cargo is handed to
            // every task call.
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(utilityDedCargo.getIndvId(), caseIndvCollection);
            // A null or empty payment list writes nothing, records no data change and returns
            // false.
            if (expenseDedCollection != null && expenseDedCollection.size() > 0)
            {
                int size = expenseDedCollection.size();
                for (int i = 0; i < size; i++)
                {
                    payExpenseCargo = (DcUtilityDedPaymentsCargo) expenseDedCollection.get(i);
                    // Each payment takes the parent's individual id, report and discovery dates,
                    // sequence number and timely switch. Individual id and sequence number are
                    // what findByIndvIdSeqNum uses to find the payment later, and the timely
                    // switch is copied as it stands, so it must be set on the parent first, as
                    // insertUpdateUtilityDedRecords does.
                    payExpenseCargo.setIndvId(utilityDedCargo.getIndvId());
                    payExpenseCargo.setReportDt(utilityDedCargo.getReportDt());
                    payExpenseCargo.setDiscoveryDt(utilityDedCargo.getDiscoveryDt());
                    payExpenseCargo.setSequenceNum(utilityDedCargo.getSequenceNum());
                    // Create and update stamps get the same user and the same time on every call,
                    // whether the payment row is new or already stored.
                    payExpenseCargo.setCreateUserId(user);
                    payExpenseCargo.setUpdateUserId(user);
                    payExpenseCargo.setTimelySw(utilityDedCargo.getTimelySw());
                    payExpenseCargo.setUpdateDt(currentDt);
                    payExpenseCargo.setCreateDt(currentDt);
                    log(7, "PayExpense Cargo " + payExpenseCargo.toString());
                    expensesCollection.setCargo(payExpenseCargo);
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", utilityDedCargo);
                    DcCommonBO.updateCaseDataChange(request, utilityDedCargo.getEffBeginDt(),
                            utilityDedCargo.getEffEndDt(), utilityDedCargo.getReportDt(), user);
                    // dataChange turns true as soon as one payment has been processed and is never
                    // reset, so the return value only tells whether the list was non-empty.
                    dataChange = true;
                    expensesCollection.update(expensesCollection);
                    DcCommonBO.createIncomeExpenseTaskForCollection(expensesCollection, indvDetailsCargo);
                    log(7, "***** Print Insert Success from DcUtilityDeductionPaymentsBO *****");
                }

            }

            log(7, "***** End Process Of insertUpdateDedExpenseRecords() from DcUtilityDeductionPaymentsBO *****");

        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred insertUpdateDedExpenseRecords() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return dataChange;

    }

    /**
     * The section is for compare logic for utility expenses
     *
     * @param newUtilityCargo
     * @return
     * @throws Exception
     */
    public boolean compareParentRecords(DcUtilityDeductionsCargo newUtilityCargo) throws Exception
    {

        utilityCollection = new DcUtilityDeductionsCollection();
        DcUtilityDeductionsCargo oldUtilityCargo = null;
        DcUtilityDeductionsCargo[] oldCargoArray = null;
        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;


        try
        {
            log(7, "***** Begin process of compareParentRecords() from DcUtilityDeductionPaymentsBO *****");
            // The clone is taken before the new cargo is handed to the collection, and the clone
            // is what gets compared with the stored row.
            oldUtilityCargo = (DcUtilityDeductionsCargo) newUtilityCargo.clone();
            utilityCollection.setCargo(newUtilityCargo);

            // findByPrimaryKey uses the key fields of newUtilityCargo and its first row is taken
            // as the stored version, so the key must match a stored row.
            oldCargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByPrimaryKey");
            log(7, "***** End process of compareParentRecords() from DcUtilityDeductionPaymentsBO *****");

            // dataChanged gives the base flag, and a changed begin or end date reported by
            // DcCommonBO forces true even when dataChanged returns false. Example: only the end
            // date differs and dataChanged is false, so endDtFlag is true and the method returns
            // true.
            parentFlag = oldUtilityCargo.dataChanged(oldCargoArray[0]);
            beginDtFlag = commonBO.beginDateChanged(oldUtilityCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());

            log(7, "Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@" + beginDtFlag);
            endDtFlag = commonBO.endDateChanged(oldUtilityCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());
            log(7, "Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);


            if (beginDtFlag || endDtFlag)
            {
                parentFlag = true;
            }


            log(7, "Print the Data Change Parent Flag @@@@@@@@@@@@" + parentFlag);
        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in compareParentRecords() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return parentFlag;
    }

    /**
     * Same pattern as compareParentRecords for a payment row: clone the new cargo, fetch the
     * stored row by findByPrimaryKey using the new cargo's keys, and return dataChanged of the
     * clone against the first stored row. No date checks are added, so dataChanged alone decides
     * the result.
     */
    public boolean compareChildRecords(DcUtilityDedPaymentsCargo newExpenseCargo) throws Exception
    {

        boolean childFlag = false;

        expensesCollection = new DcUtilityDedPaymentsCollection();
        DcUtilityDedPaymentsCargo oldExpensesCargo = null;
        DcUtilityDedPaymentsCargo[] oldCargoArray = null;
        try
        {
            log(7, "***** Begin process of compareChildRecords() from DcUtilityDeductionPaymentsBO *****");
            oldExpensesCargo = (DcUtilityDedPaymentsCargo) newExpenseCargo.clone();
            expensesCollection.setCargo(newExpenseCargo);

            oldCargoArray = (DcUtilityDedPaymentsCargo[]) expensesCollection.select("findByPrimaryKey");
            log(7, "***** End process of compareChildRecords() from DcUtilityDeductionPaymentsBO *****");

            childFlag = oldExpensesCargo.dataChanged(oldCargoArray[0]);
            log(7, "Print the Data Change Child Flag @@@@@@@@@@@@" + childFlag);
        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in compareChildRecords() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return childFlag;
    }

    /**
     * This method is responsible for Parent Record deletion
     * for delete changes
     *
     * @param caseNumber
     * @param historySeq
     * @param sequenceNum
     * @param user
     * @throws Exception
     */
    public DcUtilityDeductionsCollection deleteUtilityRecords(long caseNumber, String historySeq, String sequenceNum, String user) throws Exception
    {

        DcUtilityDeductionsCargo[] cargoUtilityArray = null;
        // The timestamp is taken once, before the try, and becomes the update date of the row that
        // is removed.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();
        try
        {
            log(7, "***** Begin Process Of deleteUtilityRecords() from DcUtilityDeductionPaymentsBO *****");

            utilityCargo = new DcUtilityDeductionsCargo();
            utilityCollection = new DcUtilityDeductionsCollection();
            // The lookup key is case number, sequence number and history sequence; the individual
            // id is not an input and is read from the found row for the task lookup.
            utilityCargo.setCaseNum(caseNumber);
            utilityCargo.setSequenceNum(new Long(sequenceNum).longValue());
            utilityCargo.setHistorySeq(new Long(historySeq).longValue());


            utilityCollection.setCargo(utilityCargo);


            cargoUtilityArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByPrimaryKey");
            // When no row matches, nothing is deleted and no task is created, and the collection
            // is still returned.
            if (cargoUtilityArray != null && cargoUtilityArray.length > 0)
            {
                VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(cargoUtilityArray[0].getIndvId(), caseIndvCollection);
                // Update user and date are stamped on the found row before it goes to delete.
                cargoUtilityArray[0].setUpdateUserId(user);
                cargoUtilityArray[0].setUpdateDt(currentDate);

                utilityCollection.setResults(cargoUtilityArray);
                utilityCollection.delete(utilityCollection);
                // The task is created from the same collection after the delete returns.
                DcCommonBO.createIncomeExpenseTaskForCollection(utilityCollection, indvDetailsCargo);
            }

            log(7, "***** Print Delete Success from DcUtilityDeductionPaymentsBO *****");

            log(7, "***** End Process Of deleteUtilityRecords() from DcUtilityDeductionPaymentsBO *****");
        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in deleteUtilityRecords() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return utilityCollection;

    }

    /**
     * This method is responsible for deletion of Child Records
     * for delete changes
     *
     * @param indvID
     * @param sequenceNum
     * @param user
     * @throws Exception
     */
    public DcUtilityDedPaymentsCollection deleteExpenseRecords(String indvID, String sequenceNum, String user) throws Exception
    {
        DcUtilityDedPaymentsCargo[] cargoExpensesArray = null;
        FwCalendar calendar = FwCalendar.getInstance();

        FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();

        try
        {
            log(7, "***** Begin Process Of deleteExpenseRecords() from DcUtilityDeductionPaymentsBO *****");

            expensesCargo = new DcUtilityDedPaymentsCargo();
            expensesCollection = new DcUtilityDedPaymentsCollection();

            // Both key strings are parsed with new Long, so null or non-numeric input throws
            // NumberFormatException before the query.
            expensesCargo.setIndvId(new Long(indvID).longValue());
            expensesCargo.setSequenceNum(new Long(sequenceNum).longValue());
            expensesCollection.setCargo(expensesCargo);
            // The individual is resolved from the parsed id before the select, not from the
            // fetched rows.
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(expensesCargo.getIndvId(), caseIndvCollection);

            cargoExpensesArray = (DcUtilityDedPaymentsCargo[]) expensesCollection.select("findByIndvIdSeqNum");
            // Clearing after the select removes the key cargo so the loop below refills the
            // collection with the fetched rows only.
            expensesCollection.clear();
            log(7, "***** The Length of  cargoExpensesArray from deleteExpenseRecords() ====" + cargoExpensesArray.length);

            int len = cargoExpensesArray.length;
            for (int i = 0; i < len; i++)
            {
                // Every payment of this individual and sequence number receives the same user and
                // timestamp.
                cargoExpensesArray[i].setUpdateUserId(user);
                cargoExpensesArray[i].setUpdateDt(currentDate);
                // payments are voided rather than physically deleted
                cargoExpensesArray[i].setVoidSw('Y');
                expensesCollection.setCargo(cargoExpensesArray[i]);


            }
            // The voided rows are written in one update call and then passed to
            // createIncomeExpenseTaskForCollection; nothing here is passed to delete.
            expensesCollection.update(expensesCollection);
            DcCommonBO.createIncomeExpenseTaskForCollection(expensesCollection, indvDetailsCargo);

            log(7, "***** Print Delete Success from DcUtilityDeductionPaymentsBO *****");

            log(7, "***** End Process Of deleteExpenseRecords() from DcUtilityDeductionPaymentsBO *****");
        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in deleteExpenseRecords() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }
        return expensesCollection;


    }

    /**
     * This method is to calculate Average utility expenses income
     * for the expenses for a particular case
     * @param paymentsList
     * @return
     */
    public double calculateAverageIncome(List paymentsList)
    {
        log(7, "Start of calculate Average income for Utility Expenses");
        // Converts each counted payment to a monthly figure, sums them and divides by how many
        // were counted. Multipliers: WE times 4.3, BW times 2.15, SM times 2, MO as entered, SA
        // divided by 6, AN divided by 12, OT and II as entered. Example: WE 100 gives 430 and MO
        // 200 gives 200, so the total is 630 over 2 payments and the average is 315.
        int paymentsNo = 0;
        int size = paymentsList.size();
        double averagePayment = 0.0;

        double totalPayment = 0;
        log(7, "Size for average income " + size);
        for (int i = 0; i < size; i++)
        {
            DcUtilityDedPaymentsCargo payCargo = (DcUtilityDedPaymentsCargo) paymentsList.get(i);
            // A payment counts only when voidSw is not 'Y' and paymentIncludeSw is 'Y'; any other
            // row adds neither to the total nor to the count. For counted rows the frequency code
            // must be non-null, because equals is called on it.
            if (payCargo.getVoidSw() != 'Y' && payCargo.getPaymentIncludeSw() == 'Y')
            {
                String paymentFrequencyCd = payCargo.getPaymentFrequencyCd();
                double payAmt = payCargo.getPaymentAmt();

                // A frequency code outside the eight handled below is skipped entirely, neither
                // added to the total nor counted. Example: one MO 200 row and one row with another
                // code give an average of 200, not 100.
                if (paymentFrequencyCd.equals("WE"))
                {
                    paymentsNo++;
                    totalPayment += payAmt * 4.3;
                }
                else if (paymentFrequencyCd.equals("BW"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt * 2.15);
                }
                else if (paymentFrequencyCd.equals("SM"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt * 2);
                }
                else if (paymentFrequencyCd.equals("MO"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt);
                }
                else if (paymentFrequencyCd.equals("SA"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt / 6);
                }
                else if (paymentFrequencyCd.equals("AN"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt / 12);
                }
                else if (paymentFrequencyCd.equals("OT"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt);
                }
                else if (paymentFrequencyCd.equals("II"))
                {
                    paymentsNo++;

                    totalPayment += (payAmt);
                }
            }

        }
        log(7, "Total PAyment for average income " + totalPayment);
        log(7, "No of payments for average income " + paymentsNo);
        // With nothing counted, including an empty list, the method returns 0.0 instead of
        // dividing by zero.
        if (paymentsNo != 0)
        {
            averagePayment = totalPayment / paymentsNo;
        }
        log(7, "End of calculate Average income for Utility Expenses");
        return averagePayment;

    }


    public DcUtilityDeductionsCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception
    {

        int size = collect.size();
        long indivArray[] = new long[size];
        DcUtilityDeductionsCollection collection = null;
        Object[] methodArgs = null;
        ArrayList mArgs = null;
        DcUtilityDeductionsCargo[] cargoArray = null;
        try
        {
            log(7, "***** Begin Process Of getHistoryData() from DcUtilityDeductionPaymentsBO *****");

            // The four criteria go into one list in the order case number, from date, to date,
            // void switch, and that list is wrapped as the single select argument, so this order
            // is the order in which they reach findByHistory.
            mArgs = new ArrayList();
            mArgs.add(caseNum);
            mArgs.add(fromDt);
            mArgs.add(toDt);
            mArgs.add(voidsw);
            methodArgs = new Object[1];
            methodArgs[0] = mArgs;
            collection = new DcUtilityDeductionsCollection();

            cargoArray = (DcUtilityDeductionsCargo[]) collection.select("findByHistory", methodArgs);
            collection.clear();
            log(7, "***** The Length of  cargoArray from getHistoryData() ====" + cargoArray.length);
            collection.setResults(cargoArray);
            log(7, "***** End Process Of getHistoryData() from DcUtilityDeductionPaymentsBO *****");

        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in getHistoryData() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }

        return collection;


    }

    /**
     * This method is responsible for getting the next or previous record from
     * the given collection based on the history sequnece and individual id
     * @param collection
     * @param indvId
     * @param histSeq
     * @param dir
     * @return
     * @throws Exception
     */
    public DcUtilityDeductionsCargo getRecord(DcUtilityDeductionsCollection collection, String indvId, String histSeq, boolean dir) throws Exception
    {
        // Finds the row matching indvId and histSeq, then returns its neighbour: the next row when
        // dir is true, the previous one when false. Example: rows at indexes 0, 1 and 2 with the
        // match at 1 give index 2 for dir true and index 0 for dir false.
        log(7, "***** Begin Process Of getRecord() from DcUtilityDeductionPaymentsBO *****");


        int size = collection.size();
        DcUtilityDeductionsCargo tempCargo = new DcUtilityDeductionsCargo();
        DcUtilityDeductionsCargo returnCargo = null;
        // Both strings are parsed with new Long, so null or non-numeric input throws
        // NumberFormatException before the search.
        Long tempIndvId = new Long(indvId);
        Long tempHistSeq = new Long(histSeq);
        ArrayList errorList = new ArrayList();
        ArrayList placesList = new ArrayList();
        for (int i = 0; i < size; i++)
        {
            tempCargo = collection.getResults(i);
            if (tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq())
            {
                if (dir)
                {
                    // The match counts as the last row when its effective begin date and history
                    // sequence equal those of the final row, and then code 20504 is queued instead
                    // of a neighbour being chosen.
                    if (collection.getResults(size - 1).getEffBeginDt().equals(tempCargo.getEffBeginDt()) && collection.getResults(size - 1).getHistorySeq() == tempCargo.getHistorySeq())
                    {

                        errorList.add("20504");

                    }
                    else
                    {
                        returnCargo = collection.getResults(i + 1);
                    }
                }
                else
                {
                    // The mirror check against the first row queues code 20503 when there is no
                    // earlier row.
                    if (collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt()) && collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq())
                    {
                        errorList.add("20503");

                    }
                    else
                    {
                        returnCargo = collection.getResults(i - 1);
                    }
                }
                // Only the first matching row is used; the loop ends here in every branch.
                break;
            }
        }
        // When no neighbour was found, GenericValidationException is thrown: with 20503 or 20504
        // at either end, or with an empty code list when no row matches or the collection is
        // empty. Its placeholder list is always empty.
        if (returnCargo == null)
        {
            throw new GenericValidationException(errorList, placesList);
        }
        log(7, "***** End Process Of getRecord() from DcUtilityDeductionPaymentsBO *****");
        return returnCargo;


    }

    /**
     * This method is responsible for
     * Finding a DcUtilityDeductionsCollection objects(History) that match the given search criteria
     *
     * @param caseNumber
     * @param effBeginDt
     * @param voidSw
     * @return
     * @throws Exception
     */
    public DcUtilityDeductionsCollection findByNextRecordForFirstSce(long caseNumber, Timestamp effBeginDt, Boolean voidSw) throws Exception
    {
        log(7, "***** Begin Process Of findByNextRecordForFirstSce() from DcUtilityDeductionPaymentsBO *****");

        utilityCargo = new DcUtilityDeductionsCargo();
        utilityCollection = new DcUtilityDeductionsCollection();
        DcUtilityDeductionsCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;


        // The criteria go into one list in the order case number, effective begin date, void
        // switch, and that list is the single select argument.
        ArrayList temp = new ArrayList();

        temp.add(new Long(caseNumber));
        temp.add(effBeginDt);
        temp.add(voidSw);


        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByNextRecordForFirstSce", methodArgs);

        utilityCollection.clear();
        if (cargoArray != null)
        {
            log(7, "***** The Length of  cargoArray from findByNextRecordForFirstSce() ====" + cargoArray.length);
        }
        else
            log(7, "***** The cargoArray from findByNextRecordForFirstSce() is NULL====");

        // Rows found are returned in the shared collection; the empty or null case does not return
        // at all.
        if (cargoArray != null && cargoArray.length > 0)
        {

            utilityCollection.setResults(cargoArray);


            log(7, "***** End Process Of findByNextRecordForFirstSce() from DcUtilityDeductionPaymentsBO *****");
        }
        else
        {
            // An empty or null result is not returned; it is raised as GenericValidationException
            // with code 20504 and no placeholders, so callers catch the exception to learn that no
            // next row exists.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");

            utilityCollection.setResults(cargoArray);

            throw new GenericValidationException(errorList, placesList);
        }


        return utilityCollection;
    }


    /**
     * This method is responsible for
     * Finding a DcUtilityDeductionsCollection objects(History) that match the given search criteria
     *
     * @param caseNum
     * @param effBeginDt
     * @param fromDate
     * @param toDate
     * @param voidSw
     * @return
     * @throws Exception
     */
    public DcUtilityDeductionsCollection findByNextRecordForSeconSce(Long caseNum, Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
    {
        log(7, "***** Begin Process Of findByNextRecordForSeconSce() from DcUtilityDeductionPaymentsBO *****");

        utilityCollection = new DcUtilityDeductionsCollection();
        utilityCargo = new DcUtilityDeductionsCargo();
        DcUtilityDeductionsCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;

        ArrayList temp = new ArrayList();

        // List order is case number, begin date, void switch, from date, then to date only when it
        // is non-null, so the list holds four or five entries; the query name
        // findByNextRecordForSeconSec is passed exactly as written.
        temp.add(caseNum);
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDate);

        if (toDate != null)
            temp.add(toDate);


        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByNextRecordForSeconSec", methodArgs);
        utilityCollection.clear();
        if (cargoArray != null)
        {
            log(7, "***** The Length of  cargoArray from findByNextRecordForSeconSce() ====" + cargoArray.length);
        }
        else
            log(7, "***** The cargoArray from findByNextRecordForSeconSce() is NULL====");

        if (cargoArray != null && cargoArray.length > 0)
        {
            utilityCollection.setResults(cargoArray);
            log(7, "***** End Process Of findByNextRecordForSeconSce() from DcUtilityDeductionPaymentsBO *****");
        }
        else
        {
            // As in the first scenario, an empty or null result raises GenericValidationException
            // with code 20504 and no placeholders.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");
            utilityCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }

        return utilityCollection;
    }

    /**
     * This method is responsible for
     * Finding a DcUtilityDeductionsCollection objects(History)
     * that match the given search criteria
     *
     * @param caseNumber
     * @param effBeginDt
     * @param voidSw
     * @return
     * @throws Exception
     */
    public DcUtilityDeductionsCollection findByPreviousRecordForFirstSce(Long caseNumber, Timestamp effBeginDt, Boolean voidSw) throws Exception
    {
        log(7, "***** Begin Process Of findByPreviousRecordForFirstSce() from DcUtilityDeductionPaymentsBO *****");

        utilityCollection = new DcUtilityDeductionsCollection();
        utilityCargo = new DcUtilityDeductionsCargo();

        DcUtilityDeductionsCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;

        ArrayList temp = new ArrayList();

        // The list order matches findByNextRecordForFirstSce: case number, effective begin date,
        // void switch.
        temp.add(caseNumber);
        temp.add(effBeginDt);

        temp.add(voidSw);


        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByPreviousRecordForFirstSce", methodArgs);
        utilityCollection.clear();
        if (cargoArray != null)
        {
            log(7, "***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ====" + cargoArray.length);
        }
        else
            log(7, "***** The cargoArray from findByPreviousRecordForFirstSce() is NULL====");

        if (cargoArray != null && cargoArray.length > 0)
        {
            utilityCollection.setResults(cargoArray);
            log(7, "***** End Process Of findByPreviousRecordForFirstSce() from DcUtilityDeductionPaymentsBO *****");
        }
        else
        {
            // An empty or null result raises GenericValidationException with code 20503, the same
            // code getRecord uses when it is already on the first row.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            utilityCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }


        return utilityCollection;

    }

    /**
     * This method is responsible for
     * finding a DcUtilityDeductionsCollection objects(History)
     * that match the given search criteria
     * @param caseNumber
     * @param effBeginDt
     * @param fromDt
     * @param toDate
     * @param voidSw
     * @return
     * @throws Exception
     */
    public DcUtilityDeductionsCollection findByPreviousRecordForSecondSce(Long caseNumber, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception
    {
        log(7, "***** Begin Process Of findByPreviousRecordForFirstSce() from DcUtilityDeductionPaymentsBO *****");

        utilityCollection = new DcUtilityDeductionsCollection();
        utilityCargo = new DcUtilityDeductionsCargo();
        DcUtilityDeductionsCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;

        ArrayList temp = new ArrayList();

        // Same four-or-five entry list as findByNextRecordForSeconSce, with the to date appended
        // only when non-null.
        temp.add(caseNumber);
        temp.add(effBeginDt);
        temp.add(voidSw);
        temp.add(fromDt);

        if (toDate != null)
            temp.add(toDate);


        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByPreviousRecordForSeconSec", methodArgs);
        utilityCollection.clear();
        if (cargoArray != null)
        {
            log(7, "***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ====" + cargoArray.length);
        }
        else
            log(7, "***** The cargoArray from findByPreviousRecordForSecondSce() is NULL====");

        if (cargoArray != null && cargoArray.length > 0)
        {
            utilityCollection.setResults(cargoArray);
            log(7, "***** End Process Of findByPreviousRecordForFirstSce() from DcUtilityDeductionPaymentsBO *****");
        }
        else
        {
            // Empty or null results raise code 20503 with no placeholders.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            utilityCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }

        return utilityCollection;
    }

    /**
     * This method is validating whether the mandatory data is entered
     *
     * @param utilityDedCargo
     * @throws Exception
     */
    public void mandatoryFieldsValidation(DcUtilityDeductionsCargo utilityDedCargo) throws Exception
    {
        ArrayList errorList = null;

        log(7, "***** Begin Process Of mandatoryFieldsValidation() from DcUtilityDeductionPaymentsBO *****");

        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        Object[] objectFields = new Object[1];
        String[] objectStrings = new String[1];

        String[] stringFields = new String[2];
        String[] stringCds = new String[2];
        // An individual id of 0 counts as missing, because the long overload of checkIfFilled
        // treats zero as empty.
        longFields[0] = utilityDedCargo.getIndvId();
        longStrings[0] = "Individual #";

        // Only a null effective begin date counts as missing; any non-null timestamp passes.
        objectFields[0] = utilityDedCargo.getEffBeginDt();

        objectStrings[0] = "Effective Begin Date";
        // places is cleared before the checks so labels from an earlier validation on this
        // instance do not carry over; the checks then append in order, individual first.
        places.clear();
        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);

        log(7, "***** End Process Of mandatoryFieldsValidation() from DcUtilityDeductionPaymentsBO *****");

        // Any missing field raises a single 20500 error with all collected labels as
        // placeholders.
        if (places.size() > 0)
        {
            // Example: an id of 0 together with a null begin date gives places of ",Individual #"
            // and ",Effective Begin Date" and a single exception with code 20500.
            errorList = new ArrayList();
            errorList.add("20500");
            throw new GenericValidationException(errorList, places);
        }
    }

    /**
     * Char overload: the zero char counts as empty. Each label is taken from the same index as its
     * field, so the label array must be at least as long as the field array; every empty field
     * appends its label with a leading comma to places.
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
    {
        int len = charFields.length;

        for (int i = 0; i < len; i++)
        {
            if (charFields[i] == 0)
            {
                places.add("," + charStrings[i]);
            }
        }

    }

    /**
     * Long overload: zero counts as empty, so a stored value of 0 can never pass this check.
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
    {
        int len = longFields.length;

        for (int i = 0; i < len; i++)
        {
            if (longFields[i] == 0)
            {
                places.add("," + longStrings[i]);
            }
        }

    }

    /**
     * Object overload: only null counts as empty; any object, whatever its value, passes.
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
    {
        int len = objectFields.length;

        for (int i = 0; i < len; i++)
        {
            if (objectFields[i] == null)
            {
                places.add("," + objectStrings[i]);
            }
        }

    }

    /**
     * String overload: only null counts as missing, and any non-null string passes whatever it
     * contains.
     */
    public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception
    {
        int len = stringFields.length;

        for (int i = 0; i < len; i++)
        {
            if (stringFields[i] == null)
            {
                places.add("," + chkStrings[i]);
            }
        }
    }

    /**
     * This method returns the utility expense records
     * of the individuals in a case
     *
     * @param caseNum
     * @return
     */
    public DcUtilityDeductionsCargo[] getLoopCount(long caseNum) throws Exception
    {
        DcUtilityDeductionsCargo[] cargoArray = null;
        Object[] methodArgs = null;
        try
        {
            log(7, "***** Begin process of getLoopCount() from DcUtilityDeductionPaymentsBO *****");
            // Runs the same findByIndividualsInCase query as preProcessSummary but returns the raw
            // array, which may be null or empty, instead of a collection or null.
            methodArgs = new Object[1];
            methodArgs[0] = new Long(caseNum);
            utilityCollection = new DcUtilityDeductionsCollection();

            cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByIndividualsInCase", methodArgs);
            utilityCollection.clear();
            log(7, "***** End process of getLoopCount() from DcUtilityDeductionPaymentsBO *****");
        }
        catch (Exception te)
        {
            log(7, "***** Exception occurred in getLoopCount() from DcUtilityDeductionPaymentsBO *****" + te.getMessage());
            throw te;
        }

        return cargoArray;
    }


    /**
     *  This method is responsible for Delete Records for the Utility Deductions
     *
     * @param userInfo
     * @throws Exception
     */
    public void deleteRecords(User userInfo) throws Exception
    {
        log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");

        DcUtilityDeductionsCargo deleteCargo = new DcUtilityDeductionsCargo();
        DcUtilityDeductionsCollection deleteCollection = new DcUtilityDeductionsCollection();
        // userInfo must be non-null; its user id is passed to updateCaseDataChange after the
        // delete.
        String user = userInfo.getUserId();


        try
        {

            // Keys come from the request strings cin, historySeq and sequenceNum; each must be
            // present and numeric, or parsing throws NumberFormatException before the query.
            deleteCargo.setIndvId(Long.parseLong((String) this.request.get("cin")));
            deleteCargo.setHistorySeq(new Long((String) this.request.get("historySeq")).longValue());
            deleteCargo.setSequenceNum(new Long((String) this.request.get("sequenceNum")).longValue());
            // The individual is resolved from the parsed cin before the select, for the task call
            // after the delete.
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(deleteCargo.getIndvId(), caseIndvCollection);
            deleteCollection.setCargo(deleteCargo);

            Object[] params = new Object[1];
            params[0] = deleteCargo;
            // The key cargo is both set on the collection and passed as the argument, as in
            // processForEditDCDUE; the first returned row is the one deleted.
            DcUtilityDeductionsCargo[] cargoArrayDel = (DcUtilityDeductionsCargo[]) deleteCollection.select("findByPrimaryKeyManual", params);

            deleteCollection.setCargo(cargoArrayDel[0]);
            deleteCollection.delete(deleteCollection);
            DcCommonBO.createIncomeExpenseTaskForCollection(deleteCollection, indvDetailsCargo);

            // Here the data change is recorded after the delete, from the cargo read back at
            // position 0, whereas the insert and update paths record it before writing.
            deleteCargo = deleteCollection.getResults(0);
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deleteCargo);
            DcCommonBO.updateCaseDataChange(request, deleteCargo.getEffBeginDt(), deleteCargo.getEffEndDt(),
                    deleteCargo.getReportDt(), user);

        }
        catch (Exception e)
        {
            log(7, "***** Exception occurred in delete() of DisabilityBO *****" + e.getMessage());
            throw e;
        }
    }


    /**
     * This method is responsible for Insert Records
     *
     * @param utilityCargo
     * @param userInfo
     * @param codes
     * @throws Exception
     */
    public void processInsert(DcUtilityDeductionsCargo utilityCargo, User userInfo, String[] codes) throws Exception
    {
        log(7, "*****<<<<<<<<<<Start of INSIDE Process Insert of DcUtilityDeductionPaymentsBO >>>>>>>>>>>> *****");


        DcUtilityDeductionsCollection collection = new DcUtilityDeductionsCollection();
        String disTypeCd = null;

        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();
            DcUtilityDeductionsCargo[] newDisCargo = null;
            String user = userInfo.getUserId();
            // The caller's cargo is stamped with the user id and a timely switch derived from its
            // report and discovery dates before anything is written.
            utilityCargo.setUpdateUserId(user);
            utilityCargo.setTimelySw(DcCommonBO.getTimelySwitch(utilityCargo.getReportDt(), utilityCargo.getDiscoveryDt()));
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(utilityCargo.getIndvId(), caseIndvCollection);

            // The data change is recorded before the write; the row then goes through update, not
            // a separate insert call, and the task is created from the written collection.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", utilityCargo);
            DcCommonBO.updateCaseDataChange(request, utilityCargo.getEffBeginDt(), utilityCargo.getEffEndDt(),
                    utilityCargo.getReportDt(), user);


            collection.setCargo(utilityCargo);
            collection.update(collection);
            DcCommonBO.createIncomeExpenseTaskForCollection(collection, indvDetailsCargo);


            utilityCargo = collection.getResults(0);

        }
        catch (Exception e)
        {
            log(7, "***** Exception occurred in processInsert() of DcUtilityDeductionPayments BO*****" + e.getMessage());
            throw e;
        }
    }

    /**
     * This method is responsible for Update Records
     *
     * @param processCargo
     * @param userInfo
     * @throws Exception
     */
    public boolean processUpdate(DcUtilityDeductionsCargo processCargo, User userInfo) throws Exception
    {
        log(7, "*****<<<<<<<<<<Start of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");
        log(7, "*****<<<<<<<<<<Start of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");
        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();

            String user = userInfo.getUserId();
            // The request must hold a HashMap under STORED_OBJECT with the cargo loaded earlier
            // under UTILITY_DEDUCTIONS_CARGO; if either is missing, the field copying below throws
            // NullPointerException.
            HashMap objectMap = (HashMap) request.get("STORED_OBJECT");

            DcUtilityDeductionsCargo preProcessCargo = (DcUtilityDeductionsCargo) objectMap.get("UTILITY_DEDUCTIONS_CARGO");
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(processCargo.getIndvId(), caseIndvCollection);
            DcUtilityDeductionsCollection collection = new DcUtilityDeductionsCollection();

            // The stored cargo is updated in place with the screen's values. Fields not copied
            // here, such as its history sequence, keep their stored values, and no update user or
            // update date is set on it in this method.
            preProcessCargo.setIndvId(processCargo.getIndvId());
            preProcessCargo.setSequenceNum(processCargo.getSequenceNum());
            preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
            preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
            preProcessCargo.setUtilityDeductionVrfCd(processCargo.getUtilityDeductionVrfCd());
            preProcessCargo.setReportDt(processCargo.getReportDt());
            preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
            // Unlike processInsert, the timely switch is copied from processCargo as it stands,
            // not recomputed from the report and discovery dates.
            preProcessCargo.setTimelySw(processCargo.getTimelySw());

            preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());
            preProcessCargo.setHeatingCoolingExpenseSw(processCargo.getHeatingCoolingExpenseSw());

            preProcessCargo.setLiheaaAssistanceSw(processCargo.getLiheaaAssistanceSw());
            preProcessCargo.setAidOtherThanLiheaaSw(processCargo.getAidOtherThanLiheaaSw());
            preProcessCargo.setIndvUsageOrFlatChargesSw(processCargo.getIndvUsageOrFlatChargesSw());

            preProcessCargo.setDirIndirEnergyAssisSw(processCargo.getDirIndirEnergyAssisSw());

            preProcessCargo.setOtherUtilities(processCargo.getOtherUtilities());

            preProcessCargo.setCaseNum(processCargo.getCaseNum());

            preProcessCargo.setMonthlyAmt(processCargo.getMonthlyAmt());
            preProcessCargo.setHouseholdMemberSw(processCargo.getHouseholdMemberSw());
            preProcessCargo.setMemberExpenseAmt(processCargo.getMemberExpenseAmt());
            preProcessCargo.setExpenseEndDt(processCargo.getExpenseEndDt());
            preProcessCargo.setOutsideHelpSw(processCargo.getOutsideHelpSw());
            preProcessCargo.setOutsideAmt(processCargo.getOutsideAmt());
            preProcessCargo.setHelpName(processCargo.getHelpName());

            DcCommonBO commonBo = new DcCommonBO();

            DcUtilityDeductionsCargo oldOreProcessCargo = new DcUtilityDeductionsCargo();
            DcUtilityDeductionsCollection coll = new DcUtilityDeductionsCollection();

            // compareRecords receives the edited cargo, a fresh empty cargo and an empty
            // collection with the flag true, and its result alone decides whether anything is
            // written.
            boolean updated = commonBo.compareRecords(preProcessCargo, oldOreProcessCargo, coll, true);
            // When compareRecords returns false nothing is written, no data change is recorded, no
            // task is created and the method returns false.
            if (updated)
            {
                // On a change, the data change is recorded first, then the row is written and the
                // task created, in the same order as processInsert.
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", preProcessCargo);
                DcCommonBO.updateCaseDataChange(request, preProcessCargo.getEffBeginDt(), preProcessCargo.getEffEndDt(),
                        preProcessCargo.getReportDt(), user);
                collection.setCargo(preProcessCargo);
                collection.update(collection);
                DcCommonBO.createIncomeExpenseTaskForCollection(collection, indvDetailsCargo);
            }

            return updated;
        }
        catch (Exception e)
        {
            log(7, "***** Exception occurred in processUpdate of UtilityDeductionsBO *****" + e.getMessage());
            throw e;
        }
    }

    /**
     * This method is responsible for display next records in History Screen i:e calls the Database
     * @param caseNumber
     * @param effBeginDt
     * @param indvId
     * @param sequenceNum
     * @param isVoidSw
     * @return
     * @throws Exception
     */

    public DcUtilityDeductionsCollection findByNextRecordForHistory(long caseNumber, Timestamp effBeginDt,
                                                                    long indvId, long sequenceNum, Boolean isVoidSw) throws Exception
    {
        log(7, "***** Begin Process Of findByNextRecordForHistory() from DcUtilityDeductionPaymentsBO *****");

        utilityCargo = new DcUtilityDeductionsCargo();
        utilityCollection = new DcUtilityDeductionsCollection();
        DcUtilityDeductionsCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;

        // Unlike the scenario finders, the criteria travel as a key cargo set on the collection,
        // and select gets no argument array.
        DcUtilityDeductionsCargo argsCargo = new DcUtilityDeductionsCargo();
        argsCargo.setCaseNum(caseNumber);
        argsCargo.setIndvId(indvId);
        argsCargo.setEffBeginDt(effBeginDt);
        argsCargo.setSequenceNum(sequenceNum);
        // voidSw is set to 'Y' only for Boolean.TRUE; null or FALSE leaves it unset on the key
        // cargo.
        if (null != isVoidSw && isVoidSw.booleanValue())
            argsCargo.setVoidSw('Y');

        utilityCollection.setCargo(argsCargo);
        cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByNextRecord");
        utilityCollection.clear();

        if (cargoArray != null)
        {
            log(7, "***** The Length of  cargoArray from findByNextRecordForHistory() ====" + cargoArray.length);
        }
        else
            log(7, "***** The cargoArray from findByNextRecordForHistory() is NULL====");

        if (cargoArray != null && cargoArray.length > 0)
        {
            utilityCollection.setResults(cargoArray);
            log(7, "***** End Process Of findByNextRecordForHistory() from DcUtilityDeductionPaymentsBO *****");
        }
        else
        {
            // No next row raises GenericValidationException with code 20504 and no placeholders.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20504");
            utilityCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }
        return utilityCollection;
    }

    /**
     * This method is responsible for display previous records in History Screen  i:e calls the Database
     * @param caseNumber
     * @param effBeginDt
     * @param indvId
     * @param sequenceNum
     * @param isVoidSw
     * @return
     * @throws Exception DcUtilityDeductionsCollection
     */

    public DcUtilityDeductionsCollection findByPreviousRecordForHistory(long caseNumber, Timestamp effBeginDt,
                                                                        long indvId, long sequenceNum, Boolean isVoidSw) throws Exception
    {
        log(7, "***** Begin Process Of findByPreviousRecordForHistory() from DcUtilityDeductionPaymentsBO *****");

        utilityCargo = new DcUtilityDeductionsCargo();
        utilityCollection = new DcUtilityDeductionsCollection();
        DcUtilityDeductionsCargo[] cargoArray = null;
        ArrayList errorList = null;
        ArrayList placesList = null;

        DcUtilityDeductionsCargo argsCargo = new DcUtilityDeductionsCargo();
        argsCargo.setCaseNum(caseNumber);
        argsCargo.setIndvId(indvId);
        argsCargo.setEffBeginDt(effBeginDt);
        argsCargo.setSequenceNum(sequenceNum);
        // Same void switch rule as the next-record lookup: only Boolean.TRUE sets 'Y'.
        if (null != isVoidSw && isVoidSw.booleanValue())
            argsCargo.setVoidSw('Y');

        utilityCollection.setCargo(argsCargo);
        cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findByPreviousRecord");
        utilityCollection.clear();

        if (cargoArray != null)
        {
            log(7, "***** The Length of  cargoArray from findByPreviousRecordForHistory() ====" + cargoArray.length);
        }
        else
            log(7, "***** The cargoArray from findByNextRecordForHistory() is NULL====");

        if (cargoArray != null && cargoArray.length > 0)
        {
            utilityCollection.setResults(cargoArray);
            log(7, "***** End Process Of findByPreviousRecordForHistory() from DcUtilityDeductionPaymentsBO *****");
        }
        else
        {
            // No previous row raises GenericValidationException with code 20503 and no
            // placeholders.
            errorList = new ArrayList();
            placesList = new ArrayList();
            errorList.add("20503");
            utilityCollection.setResults(cargoArray);
            throw new GenericValidationException(errorList, placesList);
        }
        return utilityCollection;
    }


    /**
     * This method is responsible for checking whether there is an overlap between the records
     * i:e effective begin dates and end dates
     *
     * @param currentUtilDedCargo
     * @throws GenericValidationException,Exception
     */
    public void checkOverlap(DcUtilityDeductionsCargo currentUtilDedCargo) throws GenericValidationException, Exception
    {
        // The current cargo needs a non-null effective begin date, which mandatoryFieldsValidation
        // requires, because compareTo is called on it for every existing row that has an expense
        // end date.
        boolean noOverLap = true;
        ArrayList errorList = new ArrayList();
        StringBuffer placeString = new StringBuffer();
        List placeHolders = new ArrayList();
        List messageCode = new ArrayList();
        DcUtilityDeductionsCargo existingUtilDedCargo = null;
        DcUtilityDeductionsCargo[] cargoArray = null;

        try
        {
            utilityCollection = new DcUtilityDeductionsCollection();
            Object[] params = new Object[1];
            params[0] = currentUtilDedCargo;
            // findOverlapByCaseIndvType takes the current cargo as its single argument and returns
            // candidate rows; the date tests below decide whether any of them really overlaps.
            cargoArray = (DcUtilityDeductionsCargo[]) utilityCollection.select("findOverlapByCaseIndvType", params);

            if (cargoArray != null && cargoArray.length > 0)
            {
                utilityCollection.setResults(cargoArray);
                for (int i = 0; i < utilityCollection.size(); i++)
                {
                    existingUtilDedCargo = (DcUtilityDeductionsCargo) utilityCollection.get(i);
                    // An existing row with an expense end date is the inclusive range from its
                    // begin date to that end date. The current row overlaps when its begin falls
                    // in the range, when its expense end falls in it, or when it starts on or
                    // before the existing begin and ends on or after the existing end or has no
                    // end. Example: existing days 10 to 20 and current days 20 to 25 overlap,
                    // since the begin equals the existing end.
                    if (existingUtilDedCargo.getExpenseEndDt() != null)
                    {
                        if ((currentUtilDedCargo.getEffBeginDt().compareTo(existingUtilDedCargo.getExpenseEndDt()) <= 0 &&
                                currentUtilDedCargo.getEffBeginDt().compareTo(existingUtilDedCargo.getEffBeginDt()) >= 0)
                                ||
                                (currentUtilDedCargo.getExpenseEndDt() != null &&
                                        currentUtilDedCargo.getExpenseEndDt().compareTo(existingUtilDedCargo.getExpenseEndDt()) <= 0 &&
                                        currentUtilDedCargo.getExpenseEndDt().compareTo(existingUtilDedCargo.getEffBeginDt()) >= 0)
                                ||
                                (currentUtilDedCargo.getEffBeginDt().compareTo(existingUtilDedCargo.getEffBeginDt()) <= 0 &&
                                        (currentUtilDedCargo.getExpenseEndDt() == null ||
                                        currentUtilDedCargo.getExpenseEndDt().compareTo(existingUtilDedCargo.getExpenseEndDt()) >= 0)))
                            noOverLap = false;
                    }
                    else
                    {
                        // An existing row without an expense end date is open-ended: a current row
                        // without an end always overlaps it, and one with an end overlaps when
                        // that end is on or after the existing begin. Example: existing open from
                        // day 10 and current days 1 to 9 do not overlap, while current days 1 to
                        // 10 do.
                        if (currentUtilDedCargo.getExpenseEndDt() != null)
                        {
                            if (currentUtilDedCargo.getExpenseEndDt().compareTo(existingUtilDedCargo.getEffBeginDt()) >= 0)
                                noOverLap = false;
                        }
                        else
                            noOverLap = false;
                    }
                }//end of for loop
                // The loop checks every row and never resets the flag, so one overlapping row is
                // enough; a single DC9009 error is raised with the individual's name from
                // DcCommonBO.getIndividualName as its only placeholder.
                if (!noOverLap)
                {
                    DcCommonBO dcCommonBO = new DcCommonBO();
                    placeHolders.add(dcCommonBO.getIndividualName(currentUtilDedCargo.getIndvId()));
                    messageCode.add("DC9009");
                    throw new GenericValidationException(messageCode, placeHolders);
                }
            }//end of if cargo !=null
        }//end of try
        catch (Exception e)
        {
            // The validation exception thrown above passes through this catch as well; it is
            // logged and rethrown unchanged.
            log(7, "***** Exception occurred in checkOverlap of UtilityDeductionsBO *****" + e.getMessage());
            throw e;
        }
    }
}
