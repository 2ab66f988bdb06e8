package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcForm1040NonAcaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomAndBoardCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFarmIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPshipIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScorpIncCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.Iterator;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import com.ixbevia.ie.incomeaverage.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.ILogRulesInvoker;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Set;

// Builds the pipe-delimited dynamic form data lists for self-employment expenses
// and self-employment income.
/**
 * This class/Value Object contains the business logic
 * for all Self Employment common functionality.
 *
 *
 * Used to perform AddUpdates for the Self-Employment Income
 *
 * Saves self-employment income and its detail rows and rebuilds the income budget. Instances carry
 * call state in public fields, so one instance should serve one call at a time.
 *
 * Self-employment common business object. Turns joint ownership and schedule
 * expense records into dynaformat strings, loads business records, pay/expense
 * items and schedule F data into a result map, and adds or updates dynamic
 * income entries.
 *
 * Runs income averaging for self-employment Schedule C and F records, rebuilds their budget rows,
 * and seeds default joint ownership.
 *
 * Business logic for self-employment income: date-gap checks on joint ownership records, and
 * merging or filling in monthly budget records.
 *
 * Business object that runs income averaging for one self-employment income record (by individual
 * id and self-employment sequence number) and writes the resulting budget rows. Each entry point
 * merges its results into one final collection, applies end-dated handling when needed, and
 * updates only if that collection holds rows.
 */
public class DcSelfEmpCommonBO extends AbstractBO {

    // 31 December 2999, used as the open-ended archive date
    /**
     * The deprecated constructor counts years from 1900 and months from zero, so 1099 and 11 give
     * December of year 2999 (1900 + 1099). It is set as the archive date on schedule C, schedule F
     * and business record rows.
     */
    // 12/31/2999, used as the open-ended archive date
    private static final Timestamp Y3K_AS_TIMESTAMP =
        new Timestamp(1099, 11, 31, 0, 0, 0, 0);

    private final String JOINTOWNERSHIPCOLL = "JOINTOWNERSHIPCOLL";


    public String frequency = null;
    /**
     * When the case action is PR, this is replaced, not merged, with the map returned by
     * removeProcessRecord.
     */
    public Map redetMap = new HashMap();

    /**
     * Per-instance state. Each history comparison in processSelfEmpIncome overwrites it, and the
     * process-record removal at the end reads it. It survives between calls on the same instance.
     */
    public long oldHistorySeqNo = 0;



    //Key is month/year, value holds the summed share of business income and share of business ownership
    public static HashMap<String, ArrayList<Double>> dateHash = new HashMap<String, ArrayList<Double>>();


    /**
     * Person Screen :
     * Adds/Updates the Self Employment record for an Individual and takes care of their payments and expenses
     *
     * @param request - request map
     * @param caseNum - case number
     * @param incomeCargo - self employment income cargo
     * @param editFlag - whether the record is being edited
     * @param user - user id
     * @param resCargo - Livestock cargo supplying the dates
     * @param PAYCollHash - pays collection
     * @param EXPCollHash - expenses collection
     * @param actionDate - Current action date as timestamp
     * @param pageId - page identifier
     * @return boolean flag to set the data change
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean processIncome(Map request, long caseNum, DcSelfEmpIncomeCargo incomeCargo, Boolean editFlag, String user, DcLivestockCargo resCargo, Map PAYCollHash, Map EXPCollHash, Timestamp actionDate, String pageId) throws GenericValidationException, Exception {
        boolean dataChanged = false;
        boolean parentFlag = false;
        boolean childPaymentsFlag = false;
        boolean childExpensesFlag = false;
        boolean paymentsChangeFlag = false;
        boolean expensesChangeFlag = false;

        DcSelfEmpCommonBO selfEmpComBO = new DcSelfEmpCommonBO();
        DcCommonBO common = new DcCommonBO();
        String[] params = new String[3];
        DcCommonBO commonBo = new DcCommonBO();
        DcSelfEmpIncomeCargo oldIncomeCargo = new DcSelfEmpIncomeCargo();

        try {
            String caseMode = (String)request.get("CASE_MODE");
            DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();

            if (incomeCargo != null && incomeCargo.getIndvId() != 0) {
                if ((editFlag!=null) && (editFlag.booleanValue())) {
                    if (incomeCargo.getHistorySeq()!=0) {
                        DcSelfEmpIncomeCargo[] cargoArray = beginDateChanged(incomeCargo);

                        if (cargoArray != null && cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null) {

                        }
                        DcSelfEmpIncomeCollection coll = new DcSelfEmpIncomeCollection();

                        parentFlag = commonBo.compareRecords(incomeCargo, oldIncomeCargo,
                                coll, true);
                    }

                    if (parentFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);
                        DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(),
                        incomeCargo.getEffEndDt(),
                        incomeCargo.getReportDt(),user);
                        request.put("LUW_DATA_CHANGED_SW", "Y");
                    }

                    if (!parentFlag && !incomeCargo.dataChanged(oldIncomeCargo)) {
                        if (incomeCargo.getHistorySeq()==0) {
                            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);
                            DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(),
                                                                incomeCargo.getEffEndDt(),
                                                               incomeCargo.getReportDt(),user);
                            request.put("LUW_DATA_CHANGED_SW", "Y");
                            incomeCargo.setUpdateUserId(user);
                            incomeCargo.setVoidSw('N');
                            incomeCargo.setEffBeginDt(resCargo.getEffBeginDt());
                            incomeCargo.setEffEndDt(resCargo.getEffEndDt());
                            incomeCargo.setReportDt(resCargo.getReportDt());
                            incomeCargo.setDiscoveryDt(resCargo.getDiscoveryDt());
                            incomeCargo.setTimelySw(
                            DcCommonBO.getTimelySwitch(caseMode, incomeCargo.getReportDt(),
                                                       incomeCargo.getDiscoveryDt()));
                            incomeColl.setCargo(incomeCargo);
                            dataChanged = true;
                            paymentsChangeFlag = true;
                            expensesChangeFlag = true;
                            incomeColl.insert(incomeColl);
                            incomeCargo = incomeColl.getCargo();
                            // When a income record is added verify if an banking exists for the particular individual and add that banking profile if it does not exist
                            DcProfileUpdateBO.updateProfileForAdd(incomeCargo.getIndvId(), caseNum, pageId);
                            //Check for Updating Montly Net Income Switch for Partial Self Employment Income Change
                            long indvId = incomeCargo.getIndvId();
                            DcIncomeBO dci = new DcIncomeBO();
                            dci.checkIncomeSwitch(caseNum, indvId);
                        }
                    } else {
                        incomeCargo.setUpdateUserId(user);
                        incomeCargo.setVoidSw('N');
                        incomeCargo.setEffBeginDt(resCargo.getEffBeginDt());
                        incomeCargo.setEffEndDt(resCargo.getEffEndDt());
                        incomeCargo.setReportDt(resCargo.getReportDt());
                        incomeCargo.setDiscoveryDt(resCargo.getDiscoveryDt());
                        incomeCargo.setTimelySw(
                        DcCommonBO.getTimelySwitch(caseMode, incomeCargo.getReportDt(),
                                                   incomeCargo.getDiscoveryDt()));
                        if (incomeCargo.getHistNavInd()!='\u0000') {
                            checkSelfEmpStartDate(incomeCargo);
                        }
                        incomeColl.setCargo(incomeCargo);
                        dataChanged = true;
                        paymentsChangeFlag = true;
                        expensesChangeFlag = true;
                        incomeColl.update(incomeColl);
                        incomeCargo = incomeColl.getCargo();
                    }
                } else {
                    dataChanged = true;
                    paymentsChangeFlag = true;
                    expensesChangeFlag = true;
                    if (incomeCargo.getHistorySeq()==0) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);
                        DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(),
                                                        incomeCargo.getEffEndDt(),
                                                       incomeCargo.getReportDt(), user);
                        request.put("LUW_DATA_CHANGED_SW", "Y");
                        incomeCargo.setUpdateUserId(user);
                        incomeCargo.setVoidSw('N');
                        incomeCargo.setEffBeginDt(resCargo.getEffBeginDt());
                        incomeCargo.setEffEndDt(resCargo.getEffEndDt());
                        incomeCargo.setReportDt(resCargo.getReportDt());
                        incomeCargo.setDiscoveryDt(resCargo.getDiscoveryDt());
                        incomeCargo.setTimelySw(
                        DcCommonBO.getTimelySwitch(caseMode, incomeCargo.getReportDt(),
                                                   incomeCargo.getDiscoveryDt()));

                        incomeColl.setCargo(incomeCargo);
                        incomeColl.insert(incomeColl);
                        // When a income record is added verify if an banking exists for the particular individual
                        // and add that banking profile if it does not exist
                        DcProfileUpdateBO.updateProfileForAdd(incomeCargo.getIndvId(),caseNum, pageId);
                        //Check for Updating Montly Net Income Switch for Partial Self Employment Income Change
                        long indvId = incomeCargo.getIndvId();
                        DcIncomeBO dci = new DcIncomeBO();
                        dci.checkIncomeSwitch(caseNum,indvId);
                        incomeCargo = incomeColl.getCargo();
                    }
                }
                if (PAYCollHash!=null) {
                    childPaymentsFlag = selfEmpComBO.addUpdatePayment(request, incomeCargo,
                                                                 PAYCollHash, user,
                                                                 actionDate);
                    if (childPaymentsFlag) {
                        paymentsChangeFlag = true;
                    }
                }

                if (EXPCollHash!=null) {
                    childExpensesFlag = selfEmpComBO.addUpdateExpenses(request, incomeCargo, EXPCollHash, user,actionDate);
                    if (childExpensesFlag) {
                        expensesChangeFlag = true;
                    }
                }
                DcSelfEmpIncomeCargo newCargo = (DcSelfEmpIncomeCargo)incomeCargo.clone();
                //getting old record in db
                DcSelfEmpIncomeCollection inColl = new DcSelfEmpIncomeCollection();

                inColl.setCargo(incomeCargo);
                DcSelfEmpIncomeCargo[] newCargos = (DcSelfEmpIncomeCargo[])inColl.select("findByFirstRecord");
                if (newCargos!=null && newCargos.length>0) {
                    log(7, "Old record found");
                    newCargo.setEffBeginDt(newCargos[0].getEffBeginDt());
                }
                List payArrayList = new ArrayList
                ();
                if (paymentsChangeFlag) {
                    dataChanged = true;
                    payArrayList = prepareInsertUpdatePayColl(PAYCollHash, incomeCargo,user,actionDate);

                }
                log(7, "expenses inserted in budget");
                List expArrayList = new ArrayList();

                if (expensesChangeFlag) {
                    dataChanged = true;
                    expArrayList = prepareInsertUpdateExpColl(EXPCollHash, incomeCargo,
                                                              user,actionDate);

                    DcSelfEmpPayExpensesCollection expBudgetColl = new DcSelfEmpPayExpensesCollection();
                    if (expArrayList != null && expArrayList.size() > 0) {
                        int k = expArrayList.size();
                        for (int i = 0; i < k; ++i) {
                            Debug.println("Expense array = " +
                                    ((DcSelfEmpPayExpensesCargo)expArrayList.get(i)).toString());
                            expBudgetColl.add((DcSelfEmpPayExpensesCargo)expArrayList.get(i));
                        }
                    } else {
                        Debug.println("Expense array list is null");
                    }
                }
            }//end if
        } catch (GenericValidationException tiersVEx) {
            log(7,"Exception occured in processIncome ---- DCSelfEmpCommonBO" + tiersVEx.getMessage());
            Debug.println(tiersVEx);
            throw tiersVEx;
        } catch (Exception e) {
            log(7,"Exception occured in processIncome ---- DCSelfEmpCommonBO" + e.getMessage());
            throw e;
        }
        return dataChanged;
    }

    /**
     * This methos is Person's Page Self Employment Income
     * Checks whether the stored self employment income record was updated
     * PERSON SCREEN:SELF EMPLOYMENT INCOME TAB
     * @param newCargo - the income cargo comming from the UI
     * @throws Exception - if it is a SQL exception or if it any other exception
     * @return true - if there changes were made.
     */

    public boolean incomeDataUpdated(DcSelfEmpIncomeCargo newCargo) throws Exception {


        log(7, "New DcSelfEmpIncomeCargo @@@@@@@@@@ " + newCargo);


        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;
        DcSelfEmpIncomeCollection collection = new DcSelfEmpIncomeCollection();
        DcSelfEmpIncomeCargo[] cargoArray = null;
        DcCommonBO commonBO = new DcCommonBO();

        try {

            DcSelfEmpIncomeCargo incomeCargo =(DcSelfEmpIncomeCargo)newCargo.clone();

            collection.setCargo(incomeCargo);
            cargoArray = (DcSelfEmpIncomeCargo[])collection.select("findByPrimaryKey");

            if (cargoArray.length > 0) {
                parentFlag = incomeCargo.dataChanged(cargoArray[0]);
            }

            if (cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null) {
                //comparing the beginning dates for both UI and BL
                beginDtFlag = commonBO.beginDateChanged(incomeCargo.getEffBeginDt(),
                                            cargoArray[0].getEffBeginDt());
            }


            if (cargoArray.length > 0) {
                //comparing the end dates for both UI and BL
                endDtFlag = commonBO.endDateChanged(incomeCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            }

            if (beginDtFlag || endDtFlag) {
                parentFlag = true;
            }

        } catch (Exception e) {
            log(7, "Exception occured in incomeDataUpdated ---- DCSelfEmpCommonBO" + e.getMessage());
            throw e;
        }

        return parentFlag;
    }

    /**
     * This method is used to add, update, delete Payment for a self employment record(for an individual)
     * PERSON SCREEN:SELF EMPLOYMENT INCOME TAB
     * @return pay flag to set the data change
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean addUpdatePayment(Map request,
                                    DcSelfEmpIncomeCargo tempCargo,
                                    Map PAYCollHash, String user,
                                    Timestamp actionDate) throws GenericValidationException,
                                                                 Exception {
        boolean childFlag = false;

        //initialize the pay collections.
        DcSelfEmpPayExpensesCollection PAYInserColl = null;
        DcSelfEmpPayExpensesCollection PAYUpdateColl = null;
        DcSelfEmpPayExpensesCollection PAYDeleteColl = null;
        DcSelfEmpPayExpensesCollection PAYLoadColl = null;

        //initialize the pay cargo arrays
        DcSelfEmpPayExpensesCargo DCPayInsertCargos[] = null;
        DcSelfEmpPayExpensesCargo DCPayUpdateCargos[] = null;
        DcSelfEmpPayExpensesCargo DCPayDeleteCargos[] = null;
        DcSelfEmpPayExpensesCargo DCPayLoadCargos[] = null;
        String[] messageParts = new String[2];
        
        log(7, "beginning of method in addUpdatePayment ");
        try {
            //----------- start Payment code------------
            if (PAYCollHash!=null) {
                //update timely edit switch for delete payment
                if (PAYCollHash.get("PAYDELETECOLL") != null) {
                    PAYDeleteColl =
                            (DcSelfEmpPayExpensesCollection)PAYCollHash.get("PAYDELETECOLL");
                    //keep deleted values(payment) into cargo array
                    DCPayDeleteCargos =
                            PAYDeleteColl.getResults();
                    //mark each deleted payment as void
                    for (int i = 0; i < DCPayDeleteCargos.length; i++) {
                        if (DCPayDeleteCargos.length > 0) {
                            childFlag = true;
                            //updating values to payment cargo
                            DCPayDeleteCargos[i].setTimelySw(
                                    DcCommonBO.getTimelySwitch(DCPayDeleteCargos[i].getReportDt(),
                                                       DCPayDeleteCargos[i].getDiscoveryDt()));

                            DCPayDeleteCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayDeleteCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
                            //deleted so set void swith to y
                            DCPayDeleteCargos[i].setVoidSw('Y');
                            DCPayDeleteCargos[i].setUpdateUserId(user);
                        }
                    }
                    //Set CaseDataChange cargo And update
                    if (childFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                                tempCargo.getEffEndDt(),
                                               tempCargo.getReportDt(), user);
                        request.put("LUW_DATA_CHANGED_SW", "Y");
                    }
                    //To delete payment records
                    PAYDeleteColl.setResults(DCPayDeleteCargos);
                    PAYDeleteColl.delete(PAYDeleteColl);
                }
                //To set Timely edits for Payment Update
                if (PAYCollHash.get("PAYUPDATECOLL") != null) {
                    PAYUpdateColl =
                            (DcSelfEmpPayExpensesCollection)PAYCollHash.get("PAYUPDATECOLL");
                    DCPayUpdateCargos =
                            PAYUpdateColl.getResults();
                    
                    validateRequiredFields(DCPayUpdateCargos);                    
                    for (int i = 0; i < DCPayUpdateCargos.length; i++) {
                        if (DCPayUpdateCargos.length > 0) {
                            childFlag = true;
                            //updating the timely sw based upon the conditiion
                            DCPayUpdateCargos[i].setTimelySw(
                                    DcCommonBO.getTimelySwitch(DCPayUpdateCargos[i].getReportDt(),
                                                       DCPayUpdateCargos[i].getDiscoveryDt()));
                            DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayUpdateCargos[i].setVoidSw('N');
                            DCPayUpdateCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
                            DCPayUpdateCargos[i].setUpdateUserId(user);
                            DCPayUpdateCargos[i].setUniqueTransId(0);
                        }
                    }
                    //Set CaseDataChange cargo And update
                    if (childFlag) {

                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                                tempCargo.getEffEndDt(),
                                               tempCargo.getReportDt(), user);
                        request.put("LUW_DATA_CHANGED_SW", "Y");

                    }
                    //set the results and update
                    PAYUpdateColl.setResults(DCPayUpdateCargos);
                    PAYUpdateColl.update(PAYUpdateColl);
                }

                //To set Timely edits for Payment Insert
                if (PAYCollHash.get("PAYINSERTCOLL") != null) {
                    PAYInserColl = (DcSelfEmpPayExpensesCollection)
                            PAYCollHash.get("PAYINSERTCOLL");
                    DCPayInsertCargos = 
                            PAYInserColl.getResults();
                    
                    validateRequiredFields(DCPayInsertCargos);                                        
                    for (int i = 0; i < DCPayInsertCargos.length; i++) {
                        if (DCPayInsertCargos.length > 0) {
                            childFlag = true;
                            //get the timely switch value
                            DCPayInsertCargos[i].setTimelySw(
                                    DcCommonBO.getTimelySwitch(DCPayInsertCargos[i].getReportDt(),
                                                       DCPayInsertCargos[i].getDiscoveryDt()));
                            DCPayInsertCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayInsertCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
                            DCPayInsertCargos[i].setVoidSw('N');
                            DCPayInsertCargos[i].setCreateUserId(user);
                            DCPayInsertCargos[i].setUpdateUserId(user);
                            DCPayInsertCargos[i].setArchiveDt(Y3K_AS_TIMESTAMP);
                        }
                    }
                    //Set CaseDataChange cargo And update
                    if (childFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                                tempCargo.getEffEndDt(),
                                               tempCargo.getReportDt(), user);
                        request.put("LUW_DATA_CHANGED_SW", "Y");
                    }
                    PAYInserColl.setResults(DCPayInsertCargos);
                    PAYInserColl.insert(PAYInserColl);
                }
                //load for pay is currently not used
                if (PAYCollHash.get("PAYLOADCOLL") != null) {
                    PAYLoadColl =
                            (DcSelfEmpPayExpensesCollection)PAYCollHash.get("PAYLOADCOLL");
                    DCPayLoadCargos = PAYLoadColl.getResults();
                    for (int i = 0; i < DCPayLoadCargos.length; i++) {
                    }
                }
            }
            //----------- end Payment code------------------
            this.frequency = null; //reset frequency
        } catch (GenericValidationException tiersVEx) {
            log(7,"Exception occured in addUpdatePayment ---- DCSelfEmpCommonBO" +tiersVEx.getMessage());
            Debug.println(tiersVEx);
            throw tiersVEx;
        } catch (Exception e) {
            log(7,"Exception occured in addUpdatePayment ---- DCSelfEmpCommonBO" + e.getMessage());
            throw e;
        }
        return childFlag;
    }

    /**
     * This method returns the first UI record, according to the begin date.
     * @param cargo
     * @return
     * @throws Exception
     */
    private DcSelfEmpIncomeCargo getFirstUIRecord(DcSelfEmpIncomeCargo cargo) throws Exception {
        try {
            DcSelfEmpIncomeCollection inColl = new DcSelfEmpIncomeCollection();
            DcSelfEmpIncomeCargo firstCargo = null;
            inColl.setCargo(cargo);
            DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[])inColl.select("findByFirstRecord");
            if (cargos!=null && cargos.length>0)
                firstCargo = cargos[0];
            else
                firstCargo = cargo;

            return firstCargo;

        } catch (Exception e) {
            log(7, "Exception occured in getFirstUIRecord ---- DCSelfEmpCommonBO" + e.getMessage());
            throw e;
        }
    }

	/**
	 * Prepares the payment cargos from the update, insert and load
	 * collections for saving.
	 * @param PAYCollHash -
	 *            Map contains payment details updatecoll, insertcoll and loadcoll.
	 * @param tempCargo -
	 *            Holds the self-employment income details for the selected income
	 * @param user -
	 *            User ID of the logged in User.
	 * @param actionDate -
	 *            Current Date
	 * @return List of the prepared payment cargos
	 */
	public List prepareInsertUpdatePayColl(Map PAYCollHash,
			DcSelfEmpIncomeCargo tempCargo, String user, Timestamp actionDate)
			throws GenericValidationException, Exception {

		DcSelfEmpPayExpensesCollection PAYUpdateColl = null;
		DcSelfEmpPayExpensesCollection PAYInserColl = null;
		DcSelfEmpPayExpensesCollection PAYLoadColl = null;
		DcSelfEmpPayExpensesCargo[] DCPayUpdateCargos = null;
		DcSelfEmpPayExpensesCargo[] DCPayInsertCargos = null;
		DcSelfEmpPayExpensesCargo[] DCPayLoadCargos = null;
		ArrayList paymentsArrayList = new ArrayList();
		DcSelfEmpPayExpensesCargo DCPayInsertCargo = new DcSelfEmpPayExpensesCargo();

		try {
			// Each array element is changed in place, and that same object is what goes into the
			// list, so the caller's collection sees every change made here.
			if (PAYCollHash.get("PAYUPDATECOLL") != null) {
				// update operation.
				PAYUpdateColl = (DcSelfEmpPayExpensesCollection) PAYCollHash
						.get("PAYUPDATECOLL");
				DCPayUpdateCargos = PAYUpdateColl
						.getResults();
				for (int i = 0; i < DCPayUpdateCargos.length; i++) {
					if (DCPayUpdateCargos.length > 0) {
						DCPayInsertCargo = new DcSelfEmpPayExpensesCargo();
						DCPayInsertCargo = DCPayUpdateCargos[i];
						// For updates, the timely switch comes from the payment's own report and
						// discovery dates, not from the income record.
						DCPayInsertCargo.setTimelySw(DcCommonBO
								.getTimelySwitch(
										DCPayInsertCargo.getReportDt(),
										DCPayInsertCargo.getDiscoveryDt()));
						DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
						DCPayInsertCargo.setVoidSw('N');
						DCPayInsertCargo.setSelfEmpSeqNum(tempCargo
								.getSelfEmpSeqNum());
						DCPayInsertCargo.setCreateUserId(user);
						DCPayInsertCargo.setUpdateUserId(user);
						// The unique transaction id is reset to 0 on every update cargo before it
						// is saved.
						DCPayInsertCargo.setUniqueTransId(0L);
						paymentsArrayList.add(DCPayInsertCargo);
					}
				}
			}
			// Only inserted payments get the open-ended archive date. Update and load cargos keep
			// whatever archive date they already have.
			if (PAYCollHash.get("PAYINSERTCOLL") != null) {
				// insert operation.
				PAYInserColl = (DcSelfEmpPayExpensesCollection) PAYCollHash
						.get("PAYINSERTCOLL");
				DCPayInsertCargos = PAYInserColl
						.getResults();
				for (int i = 0; i < DCPayInsertCargos.length; i++) {
					if (DCPayInsertCargos.length > 0) {
						DCPayInsertCargo = new DcSelfEmpPayExpensesCargo();
						DCPayInsertCargo = DCPayInsertCargos[i];
						DCPayInsertCargo.setTimelySw(DcCommonBO
								.getTimelySwitch(
										DCPayInsertCargo.getReportDt(),
										DCPayInsertCargo.getDiscoveryDt()));
						DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
						DCPayInsertCargo.setSelfEmpSeqNum(tempCargo
								.getSelfEmpSeqNum());
						DCPayInsertCargo.setVoidSw('N');
						DCPayInsertCargo.setCreateUserId(user);
						DCPayInsertCargo.setUpdateUserId(user);
						DCPayInsertCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
						paymentsArrayList.add(DCPayInsertCargo);
					}
				}
			}

			// Load cargos are only linked to the individual and self-employment sequence and
			// marked not void. Their timely switch, users and dates are left as they are.
			if (PAYCollHash.get("PAYLOADCOLL") != null) {
				// just load paymentExpense details into the
				// connector Objects.
				PAYLoadColl = (DcSelfEmpPayExpensesCollection) PAYCollHash
						.get("PAYLOADCOLL");
				DCPayLoadCargos = PAYLoadColl
						.getResults();
				for (int i = 0; i < DCPayLoadCargos.length; i++) {
					if (DCPayLoadCargos.length > 0) {
						DCPayInsertCargo = new DcSelfEmpPayExpensesCargo();
						DCPayInsertCargo = DCPayLoadCargos[i];
						DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
						DCPayInsertCargo.setSelfEmpSeqNum(tempCargo
								.getSelfEmpSeqNum());
						DCPayInsertCargo.setVoidSw('N');
						paymentsArrayList.add(DCPayInsertCargo);
					}
				}
			}
			// The frequency field is shared by the whole instance and is cleared before every
			// successful return.
			frequency = null;
			return paymentsArrayList;
		} catch (Exception e) {
			log(7,
					"Exception occured in prepareInsertUpdatePayColl ---- DCSelfEmpCommonBO"
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Prepares the expense cargos from the update, insert and load
	 * collections for saving.
	 * @param EXPCollHash -
	 *            Map contains expense details updatecoll, insertcoll and loadcoll.
	 * @param tempCargo -
	 *            Holds the income details for the selected income
	 * @param user -
	 *            User ID of the logged in User.
	 * @param actionDate -
	 *            Current Date
	 * @return List of the prepared expense cargos
	 */
	public List prepareInsertUpdateExpColl(Map EXPCollHash,
			DcSelfEmpIncomeCargo tempCargo, String user, Timestamp actionDate)
			throws GenericValidationException, Exception {

		DcSelfEmpPayExpensesCollection EXPInserColl = null;
		DcSelfEmpPayExpensesCollection EXPUpdateColl = null;
		DcSelfEmpPayExpensesCollection EXPLoadColl = null;
		DcSelfEmpPayExpensesCargo[] DCExpInsertCargos = null;
		DcSelfEmpPayExpensesCargo[] DCExpUpdateCargos = null;
		DcSelfEmpPayExpensesCargo[] DCExpLoadCargos = null;
		ArrayList expensesArrayList = new ArrayList();
		DcSelfEmpPayExpensesCargo DCExpInsertCargo = new DcSelfEmpPayExpensesCargo();

		try {
			if (EXPCollHash.get("EXPUPDATECOLL") != null) {
				// update operation.
				EXPUpdateColl = (DcSelfEmpPayExpensesCollection) EXPCollHash
						.get("EXPUPDATECOLL");
				DCExpUpdateCargos = EXPUpdateColl
						.getResults();
				for (int i = 0; i < DCExpUpdateCargos.length; i++) {
					if (DCExpUpdateCargos.length > 0) {
						DCExpInsertCargo = new DcSelfEmpPayExpensesCargo();
						DCExpInsertCargo = DCExpUpdateCargos[i];
						// Unlike payments, each expense's report date is replaced by actionDate
						// and its discovery date by the income's.
						DCExpInsertCargo.setReportDt(actionDate);
						DCExpInsertCargo.setDiscoveryDt(tempCargo
								.getDiscoveryDt());
						// The timely switch is computed from the income's report and discovery
						// dates, not from the actionDate set just above.
						DCExpInsertCargo.setTimelySw(DcCommonBO
								.getTimelySwitch(tempCargo.getReportDt(),
										tempCargo.getDiscoveryDt()));
						DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
						DCExpInsertCargo.setVoidSw('N');
						DCExpInsertCargo.setSelfEmpSeqNum(tempCargo
								.getSelfEmpSeqNum());
						DCExpInsertCargo.setUpdateUserId(user);
						// As with payments, updated expenses have their unique transaction id
						// reset to 0.
						DCExpInsertCargo.setUniqueTransId(0L);
						expensesArrayList.add(DCExpInsertCargo);
					}
				}
			}
			if (EXPCollHash.get("EXPINSERTCOLL") != null) {
				// insert operation.
				EXPInserColl = (DcSelfEmpPayExpensesCollection) EXPCollHash
						.get("EXPINSERTCOLL");
				DCExpInsertCargos = EXPInserColl
						.getResults();
				for (int i = 0; i < DCExpInsertCargos.length; i++) {
					if (DCExpInsertCargos.length > 0) {
						DCExpInsertCargo = new DcSelfEmpPayExpensesCargo();
						DCExpInsertCargo = DCExpInsertCargos[i];
						DCExpInsertCargo.setReportDt(actionDate);
						DCExpInsertCargo.setDiscoveryDt(tempCargo
								.getDiscoveryDt());
						DCExpInsertCargo.setTimelySw(DcCommonBO
								.getTimelySwitch(tempCargo.getReportDt(),
										tempCargo.getDiscoveryDt()));
						DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
						DCExpInsertCargo.setSelfEmpSeqNum(tempCargo
								.getSelfEmpSeqNum());
						DCExpInsertCargo.setVoidSw('N');
						DCExpInsertCargo.setCreateUserId(user);
						DCExpInsertCargo.setUpdateUserId(user);
						expensesArrayList.add(DCExpInsertCargo);
					}
				}
			}
			// Load cargos only get the individual, the sequence and voidSw 'N'. No dates or users
			// are changed.
			if (EXPCollHash.get("EXPLOADCOLL") != null) {
				// just load paymentExpense details into the
				// connector Objects.
				EXPLoadColl = (DcSelfEmpPayExpensesCollection) EXPCollHash
						.get("EXPLOADCOLL");
				DCExpLoadCargos = EXPLoadColl
						.getResults();
				for (int i = 0; i < DCExpLoadCargos.length; i++) {
					if (DCExpLoadCargos.length > 0) {
						DCExpInsertCargo = new DcSelfEmpPayExpensesCargo();
						DCExpInsertCargo = DCExpLoadCargos[i];
						DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
						DCExpInsertCargo.setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
						DCExpInsertCargo.setVoidSw('N');
						expensesArrayList.add(DCExpInsertCargo);
					}
				}
			}
			frequency = null;
			return expensesArrayList;
		} catch (Exception e) {
			log(7,
					"Exception occured in prepareInsertUpdateExpColl ---- DCSelfEmpCommonBO"
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method handles Update on Expense details.
	 * @param request -
	 *            Holds the individual list of the case.
	 * @param tempCargo -
	 *            Holds the income details for the selected income
	 * @param expCollHash -
	 *            Map contains expense details loadcoll.
	 * @param user -
	 *            User ID of the logged in User.
	 * @param actionDate -
	 *            Current Date
	 * @return child flag, always false
	 */
	public boolean addUpdateExpenses(Map request, DcSelfEmpIncomeCargo tempCargo,
			Map expCollHash, String user, Timestamp actionDate)
			throws GenericValidationException, Exception {

		boolean childFlag = false;
		DcSelfEmpPayExpensesCollection expLoadColl = null;
		DcSelfEmpPayExpensesCollection newExpColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCargo[] dcExpLoadCargos = null;

		log(7,
				"beginning of method addUpdateExpenses in DCSelfEmpCommonBO ");
		VDcCaseIndvDetailsCollection caseColl = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		// This lookup runs before the try block, so a failure here is not logged by the handlers
		// below.
		VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(
				tempCargo.getIndvId(), caseColl);
		try {
			String placeHolders[] = { "EXPENSES" };
			if ((expCollHash != null) && expCollHash.get("EXPLOADCOLL") != null) {
				// just load expense details into the
				// connector Objects.
				expLoadColl = (DcSelfEmpPayExpensesCollection) expCollHash
						.get("EXPLOADCOLL");
				dcExpLoadCargos = expLoadColl
						.getResults();

				for (int i = 0; i < dcExpLoadCargos.length; i++) {
					if (dcExpLoadCargos.length > 0) {
						DcSelfEmpPayExpensesCargo expenseCargo = new DcSelfEmpPayExpensesCargo();
						expenseCargo = dcExpLoadCargos[i];
						// Every expense takes its report date, discovery date and timely switch
						// from the income record, whatever values it held before.
						expenseCargo.setReportDt(tempCargo.getReportDt());
						expenseCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
						expenseCargo.setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(),
												tempCargo.getDiscoveryDt()));
						expenseCargo.setIndvId(tempCargo.getIndvId());
						expenseCargo.setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
						// The row is marked as an expense ('E') so it is stored apart from
						// payments, which share the same cargo type.
						expenseCargo.setIncomeExpenseSw("E".charAt(0));
						// Deleted expenses are saved as voided rows ('Y') and are not removed. All
						// others are re-marked as not void.
						if (expenseCargo.isDeleted()) {
							expenseCargo.setVoidSw('Y');
						} else {
							expenseCargo.setVoidSw('N');
						}
						expenseCargo.setUpdateUserId(user);
					}
				}
				// The changed array is written back before update(), so the saved rows carry the
				// changes above.
				expLoadColl.setResults(dcExpLoadCargos);
				newExpColl.update(expLoadColl);
				// Tasks are created only after the update succeeds. If update throws, no task is
				// created.
				DcCommonBO.createIncomeExpenseTaskForCollection(expLoadColl,indvDetailsCargo);
			}
			return childFlag;
		} catch (GenericValidationException tiersVEx) {
			log(7,
					"Exception occured in addUpdatePayment ---- DCSelfEmpCommonBO"
							+ tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;
		} catch (Exception e) {
			log(7,
					"Exception occured in addUpdateExpenses ---- DCSelfEmpCommonBO"
							+ e.getMessage());
			throw e;
		} finally {
			log(7,
					"Exception occured in addUpdateExpenses ---- DCSelfEmpCommonBO");
			expLoadColl = null;
		}
	}
	/**
	 * This method is used fetch the Self-Employment Income Details.
	 * @param realPropertyCargo -
	 *            Holds the individual whose self employment income is fetched
	 * @return Map - Holds the found income cargo under INCOME_CARGO.
	 */

	public Map findResourceSelfEmpDetails(DcRealPropertyCargo realPropertyCargo)
			throws Exception {
		HashMap returnObject = new HashMap();
		gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection incomeColl;
		gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo incomeCargo;
		gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection payExpColl;
		gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo payExpCargo;
		gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo[] cargos;
		gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo[] payExpCargos;

		try {
			incomeColl = new DcSelfEmpIncomeCollection();
			incomeCargo = new DcSelfEmpIncomeCargo();
			incomeCargo.setIndvId(realPropertyCargo.getIndvId());
			incomeColl.setCargo(incomeCargo);
			cargos = (DcSelfEmpIncomeCargo[]) incomeColl
					.select("findByResourceIndvId");
			if (cargos.length > 0) {
				payExpColl = new DcSelfEmpPayExpensesCollection();
				payExpCargo = new DcSelfEmpPayExpensesCargo();
				payExpCargo.setSelfEmpSeqNum(cargos[0].getSelfEmpSeqNum());
				payExpCargo.setIndvId(cargos[0].getIndvId());
				payExpColl.setCargo(payExpCargo);
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl
						.select("findByIndvIdSeqNum");

			}
			// putting cargo into returnObject.
			if (cargos.length > 0) {
				returnObject.put("INCOME_CARGO", cargos[0]);

			}
			return returnObject;
		} catch (Exception e) {
			log(7,
					"Exception occured in findResourceSelfEmpDetails for ---- REAL PROPERTY"
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Builds the dynaformat strings for the payments in the collection.
	 * @param tempCargo the self-employment income
	 * @param payColl the payments
	 * @param paymentDyanSwitch true for insert type, false for load type
	 */
	public List setPaymentDynaformatData(DcSelfEmpIncomeCargo tempCargo,
			DcSelfEmpPayExpensesCollection payColl, boolean paymentDyanSwitch)
			throws Exception {

		ArrayList dynaLd = new ArrayList();
		DcSelfEmpPayExpensesCargo dcpayCargo = null;
		int payCollSize = 0;

		try {
			StringBuffer sbfLoad = new StringBuffer();
			if (payColl != null) {
				payCollSize = payColl.size();
				Debug
						.println("DcSelfEmpCommonBO-setPaymentDynaformatData()-payColl.size() : "
								+ payCollSize);

				// instantiate the decimal formatter
				DecimalFormat nf = new DecimalFormat();
				// No grouping separators, and at least two decimals: 1234.5 formats as "1234.50".
				// With the default maximum of three, 1234.567 stays "1234.567".
				nf.setGroupingUsed(false);
				nf.setMinimumFractionDigits(2);

				for (int i = 0; i < payCollSize; i++) {
					sbfLoad.setLength(0);
					dcpayCargo = payColl.getResults(i);
					Debug
							.println("DcSelfEmpCommonBO-setPaymentDynaformatData()-dcpayCargo.getPaymentExpenseDt() : "
									+ dcpayCargo.getPaymentExpenseDt()
									+ "-->"
									+ dcpayCargo);
					String dateReceived = "";
					String monthdateReceived = "";
					String datedateReceived = "";
					String yeardateReceived = "";
					// A null date leaves the month, day and year parts empty. The raw date written
					// later shows as "null".
					if (dcpayCargo.getPaymentExpenseDt() == null) {

					} else {
						dateReceived = new SimpleDateFormat("MM/dd/yyyy")
								.format(dcpayCargo.getPaymentExpenseDt());
						// The fixed "MM/dd/yyyy" pattern puts the month at positions 0-2, the day
						// at 3-5 and the year at 6-10.
						monthdateReceived = dateReceived.substring(0, 2);
						datedateReceived = dateReceived.substring(3, 5);
						yeardateReceived = dateReceived.substring(6, 10);
					}

					String payExpReportDate = "";
					String monthpayExpReportDate = "";
					String datepayExpReportDate = "";
					String yearpayExpReportDate = "";
					if (dcpayCargo.getReportDt() == null) {

					} else {
						payExpReportDate = new SimpleDateFormat("MM/dd/yyyy")
								.format(dcpayCargo.getReportDt());
						monthpayExpReportDate = payExpReportDate
								.substring(0, 2);
						datepayExpReportDate = payExpReportDate
								.substring(3, 5);
						yearpayExpReportDate = payExpReportDate
								.substring(6, 10);
					}
					String payExpDiscoveryDate = "";
					String monthpayExpDiscoveryDate = "";
					String datepayExpDiscoveryDate = "";
					String yearpayExpDiscoveryDate = "";
					if (dcpayCargo.getDiscoveryDt() == null) {

					} else {
						payExpDiscoveryDate = new SimpleDateFormat(
								"MM/dd/yyyy").format(dcpayCargo
								.getDiscoveryDt());
						monthpayExpDiscoveryDate = payExpDiscoveryDate
								.substring(0, 2);
						datepayExpDiscoveryDate = payExpDiscoveryDate
								.substring(3, 5);
						yearpayExpDiscoveryDate = payExpDiscoveryDate
								.substring(6, 10);
					}
					// The verification date parts are never filled, so their keys are always
					// written with empty values.
					String monthpayExpVerificationDate = "";
					String datepayExpVerificationDate = "";
					String yearpayExpVerificationDate = "";

					if (paymentDyanSwitch) {
						sbfLoad.append("TABACT=I|");
					} else {
						sbfLoad.append("TABACT=L|");
					}
					sbfLoad.append("SELECTED_INDV_ID=" + dcpayCargo.getIndvId() + "|");
					// The raw date is written through its toString form, next to the split month,
					// day and year fields.
					sbfLoad.append("dateReceivedExpected=" + dcpayCargo.getPaymentExpenseDt()+ "|");
					sbfLoad.append("grossPaymentAmount=" + nf.format(dcpayCargo.getPaymentExpenseAmt()) + "|");
					sbfLoad.append("monthdateReceivedExpected=" + monthdateReceived + "|");
					sbfLoad.append("datedateReceivedExpected=" + datedateReceived + "|");
					sbfLoad.append("yeardateReceivedExpected=" + yeardateReceived + "|");
					sbfLoad.append("selfEmployPaymentType=" + dcpayCargo.getPaymentExpenseTypeCd()+ "|");
					sbfLoad.append("PAY_EXP_SEQ_NUM="+ dcpayCargo.getPayExpSeqNum() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + dcpayCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + dcpayCargo.getUniqueTransId()+ "|");
					sbfLoad.append("SELFEMP_SEQ_NUM=" + dcpayCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("payment=" + dcpayCargo.getReportDt() + "|");
					sbfLoad.append("monthpayment="+ monthpayExpReportDate + "|");
					sbfLoad.append("datepayment=" + datepayExpReportDate + "|");
					sbfLoad.append("yearpayment=" + yearpayExpReportDate + "|");
					sbfLoad.append("paymentClientDiscoveryDate="+ dcpayCargo.getDiscoveryDt() + "|");
					sbfLoad.append("monthpaymentClientDiscoveryDate=" + monthpayExpDiscoveryDate+ "|");
					sbfLoad.append("datepaymentClientDiscoveryDate=" + datepayExpDiscoveryDate+ "|");
					sbfLoad.append("yearpaymentClientDiscoveryDate=" + yearpayExpDiscoveryDate+ "|");
					sbfLoad.append("monthpaymentVerificationReceivedDate="+ monthpayExpVerificationDate+ "|");
					sbfLoad.append("datepaymentVerificationReceivedDate="+ datepayExpVerificationDate+ "|");
					sbfLoad.append("yearpaymentVerificationReceivedDate=" + yearpayExpVerificationDate+ "|");
					sbfLoad.append("createUserId=" + dcpayCargo.getCreateUserId()+ "|");
					sbfLoad.append("createDt="+ dcpayCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + dcpayCargo.getUpdateUserId()+ "|");
					sbfLoad.append("updateDt=" + dcpayCargo.getUpdateDt() + "|");
					dynaLd.add(sbfLoad.toString());
					Debug
							.println("DcSelfEmpCommonBO-setPaymentDynaformatData()-("
									+ i + ")--sbfLoaded String : " + sbfLoad);
				}
			}
			return dynaLd;
		} catch (Exception e) {
			log(7,
					"Exception occured in setPaymentDynaformatData ---- DCSelfEmpCommonBO"
							+ e.getMessage());
			throw e;
		}
	}

	public List setExpensesDynaformatData(DcSelfEmpIncomeCargo tempCargo,DcSelfEmpPayExpensesCollection expColl) throws Exception {

		ArrayList dynaLd = new ArrayList();

		DcSelfEmpPayExpensesCargo expenseCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		DcResourcesBO resBO = new DcResourcesBO();
		String expenseDate = "";
		String monthdatePaid = "";
		String yeardatePaid = "";
		int expCollSize = 0;
		
		try {
			// A null collection yields an empty list rather than an exception.
			if (expColl != null) {
				expCollSize = expColl.size();
				for (int i = 0; i < expCollSize; i++) {
					expenseCargo = expColl.getResults(i);
					

					if(expenseCargo.getPaymentExpenseDt()!=null){ 
					      // Formatting with MM/dd/yyyy gives fixed-width text, so the substrings
					      // below pick month (0-2) and year (6-10); for example, "07/04/2023"
					      // gives "07" and "2023".
					      expenseDate = new SimpleDateFormat("MM/dd/yyyy").format(expenseCargo.getPaymentExpenseDt());
					      monthdatePaid = expenseDate.substring(0,2);
					      yeardatePaid = expenseDate.substring(6,10);
					  } 
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + expenseCargo.getIndvId() + "|");
					// This appends the date value as it is, not the MM/dd/yyyy text.
					sbfLoad.append("monthandYear1=" + expenseCargo.getPaymentExpenseDt() + "|");
					sbfLoad.append("amount=" + resBO.setCurrencyDecimal(expenseCargo.getPaymentExpenseAmt()) + "|");
					sbfLoad.append("monthmonthandYear1=" + monthdatePaid + "|");
					sbfLoad.append("yearmonthandYear1=" + yeardatePaid + "|");
					sbfLoad.append("type=" + expenseCargo.getPaymentExpenseTypeCd() + "|");
					sbfLoad.append("comments=" + expenseCargo.getExpCommentsTxt() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + expenseCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + expenseCargo.getUniqueTransId() + "|");
					sbfLoad.append("SELF_EMP_SEQ_NUM=" + expenseCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("createUserId=" + expenseCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + expenseCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + expenseCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + expenseCargo.getUpdateDt() + "|");

					// Records are added in the collection's index order.
					dynaLd.add(sbfLoad.toString());
					sbfLoad.setLength(0);
				}
			}

			return dynaLd;
		} catch (Exception e) {
			// The error is logged and rethrown unchanged, so callers still see the original
			// exception.
			log(7,"Exception occured in setExpensesDynaformatData ---- DCSelfEmpCommonBO" + e.getMessage());
			throw e;
		}

	}
	
	/**
	 * Builds one pipe-delimited entry per record, like the expense method, but writes the income
	 * source in place of type and comments.
	 */
	public List setIncomeDynaformatData(DcSelfEmpIncomeCargo tempCargo,DcSelfEmpPayExpensesCollection expColl) throws Exception {

		boolean dflag = false;
		ArrayList dynaLd = new ArrayList();

		DcSelfEmpPayExpensesCargo expenseCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		DcResourcesBO resBO = new DcResourcesBO();
		String expenseDate = "";
		String monthdatePaid = "";
		String datedatePaid = "";
		String yeardatePaid = "";
		int expCollSize = 0;

		try {
			if (expColl != null) {
				expCollSize = expColl.size();
				for (int i = 0; i < expCollSize; i++) {
					expenseCargo = expColl.getResults(i);
					dflag = expenseCargo.isDirty();
					sbfLoad.setLength(0);
					if(expenseCargo.getPaymentExpenseDt()!=null){ 
					      // Same fixed-width parse as the expense method; for "07/04/2023" the day
					      // substring (3-5) is "04".
					      expenseDate = new SimpleDateFormat("MM/dd/yyyy").format(expenseCargo.getPaymentExpenseDt());
					      monthdatePaid = expenseDate.substring(0,2);
					      datedatePaid = expenseDate.substring(3,5);
					      yeardatePaid = expenseDate.substring(6,10);
					  } 
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + expenseCargo.getIndvId() + "|");
					sbfLoad.append("monthandYear1=" + expenseCargo.getPaymentExpenseDt() + "|");
					sbfLoad.append("amount=" + resBO.setCurrencyDecimal(expenseCargo.getPaymentExpenseAmt()) + "|");
					sbfLoad.append("monthmonthandYear1=" + monthdatePaid + "|");
					sbfLoad.append("yearmonthandYear1=" + yeardatePaid + "|");
					// Income entries carry "source"; they have no "type" or "comments" keys.
					sbfLoad.append("source=" + expenseCargo.getIncomeSource() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + expenseCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + expenseCargo.getUniqueTransId() + "|");
					sbfLoad.append("SELF_EMP_SEQ_NUM=" + expenseCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("createUserId=" + expenseCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + expenseCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + expenseCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + expenseCargo.getUpdateDt() + "|");

					dynaLd.add(sbfLoad.toString());
				}
			}

			return dynaLd;
		} catch (Exception e) {
			log(7,"Exception occured in setExpensesDynaformatData ---- DCSelfEmpCommonBO" + e.getMessage());
			throw e;
		}

	}

    /**
     * Saves a self-employment income record together with its joint ownership, schedule,
     * form and business record details, and recalculates the income budget.
     * @param request - Map
     * @param caseNum - long
     * @param incomeCargo - DcSelfEmpIncomeCargo
     * @param editFlag - Boolean
     * @param user - String
     * @param PAYCollHash - Map
     * @param EXPCollHash - Map
     * @param actionDate - Timestamp
     * @param pageId - String
     * @return whether the data was changed
     * @throws Exception
     */
    public boolean processSelfEmpIncome(Map request, long caseNum,DcSelfEmpIncomeCargo incomeCargo,Boolean editFlag,String user,Map PAYCollHash, Map EXPCollHash,Timestamp actionDate, String pageId)throws GenericValidationException,Exception {
        // Order of work: the parent income row, then joint ownership rows, then the schedule, form
        // or business record branch chosen by the documentation code. Each branch saves its detail
        // rows before rebuilding budgets from stored rows, and a postponed parent update runs
        // last.
        DcSelfEmpIncomeCargo[] cargoArray;
        DcSelfEmpIncomeCargo oldIncomeCargo;
        boolean dataChanged = false;
        boolean parentFlag = false;
        boolean childPaymentsFlag = false;
        boolean childExpensesFlag =false;
        // This is a separate instance, so the child-row helpers called on it keep their own
        // oldHistorySeqNo and redetMap and never touch this object's fields.
        DcSelfEmpCommonBO selfEmpComBO = new DcSelfEmpCommonBO();
        new DcCommonBO();
        boolean dataChange;
        String[] params = new String[3];
        HashMap objectToStore;
        {
            // The PARENT_CSCD_AFTER marker postpones the update of an existing parent income row
            // until every child row and budget has been written. The key is removed at once, so
            // the marker applies to this call only. It never postpones an insert: a new parent row
            // is always inserted first, because the children need its self-employment sequence
            // number.
            boolean updateParentLater = false;
            HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
            if (storedObject!=null && storedObject.containsKey("PARENT_CSCD_AFTER")) {
                updateParentLater = true;
                storedObject.remove( "PARENT_CSCD_AFTER");
            }
           VDcCaseIndvDetailsCollection caseColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
           // Every task created below is given this individual's details from Individual_List.
           VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(incomeCargo.getIndvId(),caseColl );
           String caseMode = (String)request.get("CASE_MODE");
           try
           {
               DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
               if ((incomeCargo != null) && (incomeCargo.getIndvId() != 0))
               {
                    cargoArray = beginDateChanged(incomeCargo);
                    if ((cargoArray != null) && (cargoArray.length > 0))
                    {
                        if (cargoArray[0].getEffBeginDt() != null);
                    }
                    // Starts empty. Only the compareRecords call below can fill it before its
                    // history sequence and the dataChanged comparison are read.
                    oldIncomeCargo = new DcSelfEmpIncomeCargo();
                    DcCommonBO commonBo = new DcCommonBO();
                    if ((editFlag != null) && (editFlag.booleanValue()))
                       {
                         if (incomeCargo.getHistorySeq() != 0){
                           DcSelfEmpIncomeCollection coll = new DcSelfEmpIncomeCollection();
                           parentFlag = commonBo.compareRecords(incomeCargo,oldIncomeCargo,coll,true);
                           if(null != oldIncomeCargo)
                               oldHistorySeqNo = oldIncomeCargo.getHistorySeq();
                       }
                       // A change in the parent record is recorded as a case data change for its
                       // begin, end and report dates and marks the unit of work as changed.
                       if (parentFlag){
                             request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",incomeCargo);
                             commonBo.updateCaseDataChange(request,incomeCargo.getEffBeginDt(),incomeCargo.getEffEndDt(),incomeCargo.getReportDt(),user);
                             request.put("LUW_DATA_CHANGED_SW","Y");
                       }
                       if (!parentFlag && !incomeCargo.dataChanged(oldIncomeCargo)) {
                           if (incomeCargo.getHistorySeq() == 0) {
                               request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",incomeCargo);
                               commonBo.updateCaseDataChange(request,incomeCargo.getEffBeginDt(),incomeCargo.getEffEndDt(),incomeCargo.getReportDt(),user);
                               request.put("LUW_DATA_CHANGED_SW","Y");
                               incomeCargo.setUpdateUserId(user);
                               incomeCargo.setVoidSw('N');
                               incomeCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,incomeCargo.getReportDt(),incomeCargo.getDiscoveryDt()));
                                incomeColl.setCargo(incomeCargo);
                               dataChanged = true;
                               incomeColl.insert(incomeColl);
                               // Every write in this method is followed by an income/expense task
                               // for the written collection.
                               commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                               // The cargo is reread from the collection, so later steps, which
                               // copy getSelfEmpSeqNum into every child row, use the cargo the
                               // insert left there.
                               incomeCargo = incomeColl.getCargo();
                               DcProfileUpdateBO.updateProfileForAdd(incomeCargo.getIndvId(),caseNum, pageId);
                                       long indvId = incomeCargo.getIndvId();
                                       DcIncomeBO dci = new DcIncomeBO();
                                       dci.checkIncomeSwitch(caseNum, indvId);
                           }
                       }
                         else {
                             incomeCargo.setUpdateUserId(user);
                             incomeCargo.setVoidSw('N');
                           incomeCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,incomeCargo.getReportDt(),incomeCargo.getDiscoveryDt()));
                             incomeColl.setCargo(incomeCargo);
                             dataChanged = true;
                             // With the PARENT_CSCD_AFTER marker, the update and its task wait
                             // until the end of the method. The cargo is still prepared here so
                             // the later update writes the same values.
                             if(!updateParentLater) {
                                 incomeColl.update(incomeColl);
                                 commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                             }
                             incomeCargo = incomeColl.getCargo();
                         }
                     }
                     else {
                         // In add mode the call always reports a change, but the insert happens
                         // only for a cargo with no history sequence.
                         dataChanged = true;
                         if(incomeCargo.getHistorySeq() == 0){
                             request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",incomeCargo);
                             commonBo.updateCaseDataChange(request,incomeCargo.getEffBeginDt(),incomeCargo.getEffEndDt(),incomeCargo.getReportDt(),user);
                             request.put("LUW_DATA_CHANGED_SW","Y");
                             incomeCargo.setUpdateUserId(user);
                             incomeCargo.setVoidSw('N');
                             incomeCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,incomeCargo.getReportDt(),incomeCargo.getDiscoveryDt()));
                             incomeColl.setCargo(incomeCargo);
                             incomeColl.insert(incomeColl);
                             commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                             DcProfileUpdateBO.updateProfileForAdd(incomeCargo.getIndvId(),caseNum, pageId);
                             long indvId = incomeCargo.getIndvId();
                             DcIncomeBO dci = new DcIncomeBO();
                             dci.checkIncomeSwitch(caseNum, indvId);
                             incomeCargo = incomeColl.getCargo();
                         }
                     }
                     // Joint ownership rows are tied to the parent by its self-employment sequence
                     // number, so this must run after the parent insert above. An empty update
                     // collection is skipped. The delete collection is processed whenever it is
                     // present, even when empty, and each of its rows is voided with 'Y' before
                     // the delete.
                     if (storedObject != null){
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionToBeUpdated = (DcIncomeJointOwnershipCollection)storedObject.get("JOINTOWNERSHIPCOLL");
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionToBeDeleted = (DcIncomeJointOwnershipCollection)storedObject.get("JOINTOWNERSHIPDELETECOLL");
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionForUpdate = new DcIncomeJointOwnershipCollection();
                         DcIncomeJointOwnershipCollection jointOwnershipCollectionForDelete = new DcIncomeJointOwnershipCollection();
                         if (jointOwnershipCollectionToBeUpdated != null && jointOwnershipCollectionToBeUpdated.size() > 0){
                             DcIncomeJointOwnershipCargo[] jointOwnershipArray = jointOwnershipCollectionToBeUpdated.getResults();
                                 for(int i=0;i<jointOwnershipArray.length;i++){
                                     DcIncomeJointOwnershipCargo jointOwnershipCargo = jointOwnershipArray[i];
                                     jointOwnershipCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                     jointOwnershipCollectionForUpdate.add(jointOwnershipCargo);
                                 }
                             jointOwnershipCollectionForUpdate.update(jointOwnershipCollectionForUpdate);
                                     commonBo.createIncomeExpenseTaskForCollection(jointOwnershipCollectionForUpdate,indvDetailsCargo);
                         }
                         if (jointOwnershipCollectionToBeDeleted != null){
                                 DcIncomeJointOwnershipCargo[] jointOwnershipArray = jointOwnershipCollectionToBeDeleted.getResults();
                                 for(int i=0;i<jointOwnershipArray.length;i++){
                                     DcIncomeJointOwnershipCargo jointOwnershipCargo = jointOwnershipArray[i];
                                     jointOwnershipCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                     jointOwnershipCargo.setVoidSw('Y');
                                     jointOwnershipCollectionForDelete.add(jointOwnershipCargo);
                                 }
                             jointOwnershipCollectionForDelete.delete(jointOwnershipCollectionForDelete);
                                     commonBo.createIncomeExpenseTaskForCollection(jointOwnershipCollectionForDelete,indvDetailsCargo);
                         }
                     }
                   // BR and NB take the business record path in the final else. SC, SF, FM, SEW
                   // and SEWN each have a branch here, and any other code saves no schedule, form
                   // or budget. Both paths read storedObject without a null check, so
                   // STORED_OBJECT must be present in the request to get past this point.
                   if (!"BR".equals(incomeCargo.getIncomeDocumentationCd()) && !"NB".equals(incomeCargo.getIncomeDocumentationCd())){
                               if ("SC".equals(incomeCargo.getIncomeDocumentationCd())){
                                   DcSelfEmpScheduleCCargo scheduleCCargo = (DcSelfEmpScheduleCCargo)storedObject.get("SCHEDULEC_CARGO");
                                   if (scheduleCCargo!=null){
                                       scheduleCCargo.setIndvId(incomeCargo.getIndvId());
                                       scheduleCCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                       scheduleCCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
                                       DcSelfEmpScheduleCCollection scheduleCColl = new DcSelfEmpScheduleCCollection();
                                       scheduleCColl.add(scheduleCCargo);
                                       scheduleCColl.update(scheduleCColl);
                                       commonBo.createIncomeExpenseTaskForCollection(scheduleCColl,indvDetailsCargo);
                                   }
                                   objectToStore = (HashMap)request.get("STORED_OBJECT");
                                   HashMap  SCHEDULECollHash = (HashMap)objectToStore.get("SCHEDULECollHash");
                                   if(SCHEDULECollHash != null){
                                       childExpensesFlag = selfEmpComBO.addUpdateScheduleExpenses(request, incomeCargo, SCHEDULECollHash, user, actionDate,scheduleCCargo,indvDetailsCargo);
                                   }
                               DcSelfEmpScheduleExpCollection selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                               if(SCHEDULECollHash != null){
                                   DcSelfEmpScheduleExpCollection selfEmpPayUpdExpenses = new DcSelfEmpScheduleExpCollection();
                                   DcSelfEmpScheduleExpCollection selfEmpPayLoadExpenses = new DcSelfEmpScheduleExpCollection();
                                   if(SCHEDULECollHash.containsKey("PAYINSERTCOLL") && SCHEDULECollHash.get("PAYINSERTCOLL") != null){
                                       selfEmpPayExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYINSERTCOLL");
                                   } if(SCHEDULECollHash.containsKey("PAYUPDATECOLL") && SCHEDULECollHash.get("PAYUPDATECOLL") != null){
                                       selfEmpPayUpdExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYUPDATECOLL");
                                   } if(SCHEDULECollHash.containsKey("PAYLOADCOLL") && SCHEDULECollHash.get("PAYLOADCOLL") != null){
                                       selfEmpPayLoadExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYLOADCOLL");
                                   }

                                   if(selfEmpPayExpenses !=null){
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);
                                   }else{
                                       selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);
                                   }

                               }
                               DcSelfEmpScheduleCCargo dcSelfEmpSchedCCargo = new DcSelfEmpScheduleCCargo();
                               DcSelfEmpScheduleCCollection dcSelfEmpScheduleCColl = new DcSelfEmpScheduleCCollection();
                               DcSelfEmpScheduleCCargo dcSelfEmpScheduleCCargoRecord;
                               DcSelfEmpScheduleCCargo[] dcSelfEmpScheduleCCargoArray = null;
                               DcSelfEmpIncomeBudgetCollection budgetCollection;
                               DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                               DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpArray = null;
                               DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo = new DcSelfEmpScheduleExpCargo();
                               DcSelfEmpScheduleExpCollection dcSelfEmpScheduleExpColl = new DcSelfEmpScheduleExpCollection();
                               dcSelfEmpSchedCCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpSchedCCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleCColl.setCargo(dcSelfEmpSchedCCargo);
                               dcSelfEmpScheduleExpCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpScheduleExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleExpColl.setCargo(dcSelfEmpScheduleExpCargo);
                               // Schedule C rows and expense rows are read back after the schedule
                               // and its expenses have been saved, so averaging works on stored
                               // rows, including those just written.
                               dcSelfEmpScheduleCCargoArray = (DcSelfEmpScheduleCCargo[])dcSelfEmpScheduleCColl.select("findByIndvIdSeqNumEffBeginDt");
                               dcSelfEmpScheduleExpArray =( DcSelfEmpScheduleExpCargo[])dcSelfEmpScheduleExpColl.select("findByIndvIdSeqNumOnly");
                                   if (dcSelfEmpScheduleCCargoArray != null && dcSelfEmpScheduleCCargoArray.length > 0){
                                       // One averaging pass runs per stored schedule C row. Null
                                       // results are skipped and the rest are merged into one
                                       // collection.
                                       for (int count =0; count<dcSelfEmpScheduleCCargoArray.length; count++){
                                           dcSelfEmpScheduleCCargoRecord = dcSelfEmpScheduleCCargoArray[count];
                                           budgetCollection = processIncomeAveragingForScheduleC(caseNum,incomeCargo,dcSelfEmpScheduleCCargoRecord,dcSelfEmpScheduleExpArray);
                                           if(budgetCollection != null){
                                               budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                           }
                                       }
                                   }
                                   // End-dating applies only to a non-empty budget, and only when
                                   // the parent carries a final pay date.
                                   if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                       budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                   } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                       budgetCollectionFinal.update();
                                       commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                                   }
                               }else if ("SF".equals(incomeCargo.getIncomeDocumentationCd())){
                                   DcSelfEmpScheduleFCargo scheduleFCargo = (DcSelfEmpScheduleFCargo)storedObject.get("INCOME_CARGO_SCHEDULE_F");
                                   if (scheduleFCargo != null){
                                       scheduleFCargo.setIndvId(incomeCargo.getIndvId());
                                       scheduleFCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                       scheduleFCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
                                       DcSelfEmpScheduleFCollection scheduleFColl = new DcSelfEmpScheduleFCollection();
                                       scheduleFColl.add(scheduleFCargo);
                                       scheduleFColl.update(scheduleFColl);
                                   commonBo.createIncomeExpenseTaskForCollection(scheduleFColl,indvDetailsCargo);
                               }

                               objectToStore = (HashMap)request.get("STORED_OBJECT");
                                   HashMap  SCHEDULECollHash = (HashMap)objectToStore.get("SCHEDULECollHash");
                                   if(SCHEDULECollHash != null){
                                       childExpensesFlag = selfEmpComBO.addUpdateScheduleExpenses(request, incomeCargo, SCHEDULECollHash, user, actionDate,scheduleFCargo,indvDetailsCargo);
                                   }
                               DcSelfEmpScheduleExpCollection selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                               if(SCHEDULECollHash != null){
                               DcSelfEmpScheduleExpCollection selfEmpPayUpdExpenses = new DcSelfEmpScheduleExpCollection();
                               DcSelfEmpScheduleExpCollection selfEmpPayLoadExpenses = new DcSelfEmpScheduleExpCollection();
                                   if(SCHEDULECollHash.containsKey("PAYINSERTCOLL") && SCHEDULECollHash.get("PAYINSERTCOLL") != null){
                                       selfEmpPayExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYINSERTCOLL");
                                   } if(SCHEDULECollHash.containsKey("PAYUPDATECOLL") && SCHEDULECollHash.get("PAYUPDATECOLL") != null){
                                       selfEmpPayUpdExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYUPDATECOLL");
                                   }
                                   if(SCHEDULECollHash.containsKey("PAYLOADCOLL") && SCHEDULECollHash.get("PAYLOADCOLL") != null){
                                       selfEmpPayLoadExpenses = (DcSelfEmpScheduleExpCollection)SCHEDULECollHash.get("PAYLOADCOLL");
                                   }
                                   if(selfEmpPayExpenses !=null){
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);

                               }else{
                                       selfEmpPayExpenses = new DcSelfEmpScheduleExpCollection();
                                       selfEmpPayExpenses.addAll(selfEmpPayLoadExpenses);
                                       selfEmpPayExpenses.addAll(selfEmpPayUpdExpenses);
                               }
                               }
                               DcSelfEmpScheduleFCargo dcSelfEmpSchedFCargo = new DcSelfEmpScheduleFCargo();
                               DcSelfEmpScheduleFCollection dcSelfEmpScheduleFColl = new DcSelfEmpScheduleFCollection();
                               DcSelfEmpScheduleFCargo[] dcSelfEmpScheduleFCargoArray = null;
                               DcSelfEmpScheduleFCargo dcSelfEmpScheduleFCargoRecord;
                               DcSelfEmpIncomeBudgetCollection budgetCollection;
                               DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                               DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo = new DcSelfEmpScheduleExpCargo();
                               DcSelfEmpScheduleExpCollection dcSelfEmpScheduleExpColl = new DcSelfEmpScheduleExpCollection();
                               DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpArray = null;

                               dcSelfEmpSchedFCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpSchedFCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleFColl.setCargo(dcSelfEmpSchedFCargo);
                               dcSelfEmpScheduleExpCargo.setIndvId( incomeCargo.getIndvId());
                               dcSelfEmpScheduleExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                               dcSelfEmpScheduleExpColl.setCargo(dcSelfEmpScheduleExpCargo);
                               // Read back after the schedule F cargo and its expenses are saved,
                               // for the same reason as the schedule C branch.
                               dcSelfEmpScheduleFCargoArray = (DcSelfEmpScheduleFCargo[])dcSelfEmpScheduleFColl.select("findByIndvIdSeqNumEffBeginDt");
                               dcSelfEmpScheduleExpArray = (DcSelfEmpScheduleExpCargo[])dcSelfEmpScheduleExpColl.select("findByIndvIdSeqNumOnly");
                               if (dcSelfEmpScheduleFCargoArray != null && dcSelfEmpScheduleFCargoArray.length > 0){
                                   // One averaging pass runs per stored schedule F row. Null
                                   // results are skipped and the rest are merged.
                                   for (int count =0; count<dcSelfEmpScheduleFCargoArray.length; count++){
                                       dcSelfEmpScheduleFCargoRecord = dcSelfEmpScheduleFCargoArray[count];
                                       budgetCollection = processIncomeAveragingForScheduleF(caseNum,incomeCargo,dcSelfEmpScheduleFCargoRecord,dcSelfEmpScheduleExpArray);
                                       if(budgetCollection != null){
                                           budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                   }
                               }
                               }
                               if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                   budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                               } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                    budgetCollectionFinal.update();
                                   commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                               }
                               }else if ("FM".equals(incomeCargo.getIncomeDocumentationCd()) ){
                                         DcSelfEmpFormCollection formColl = new DcSelfEmpFormCollection();
                                         DcSelfEmpFormCargo formCargo = (DcSelfEmpFormCargo)storedObject.get("FORM1040_CARGO");
                                         DcSelfEmpFormCargo oldformCargo = (DcSelfEmpFormCargo)storedObject.get("OLD_FORMDET");
                                         DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                                         boolean dataChange_1040 = false;
                                         // A form cargo with a history sequence is compared
                                         // against its previous version. One without is new: it is
                                         // inserted with the parent's keys and averaged at once.
                                         if (formCargo.getHistorySeq() != 0){
                                             dataChange_1040 = commonBo.compareRecords(formCargo,oldformCargo, formColl,true);
                                             if(null != oldformCargo)
                                               oldHistorySeqNo = oldformCargo.getHistorySeq();
                                             }
                                             else
                                             {
                                                 dataChange_1040 = true;
                                                 formCargo.setIndvId(incomeCargo.getIndvId());
                                                 formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                 formColl.setCargo(formCargo);
                                                 formColl.insert(formColl);
                                                 commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                 DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingForForm1040(caseNum,incomeCargo,formCargo);
                                                 if (budgetCollection != null){
                                                     budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                                 }
                                             }
                                             // The update runs when the comparison found a change
                                             // or case-relevant fields differ from the old form. A
                                             // form inserted just above always passes too, since
                                             // the insert sets dataChange_1040.
                                             if (dataChange_1040 || formCargo.isCaseDataChanged(oldformCargo)){
                                                 formCargo.setUpdateUserId(user);
                                                 formCargo.setVoidSw('N');
                                                 formColl.setCargo(formCargo);
                                                 dataChanged = true;
                                                 formColl.update(formColl);
                                               commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                 DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingForForm1040(caseNum,incomeCargo,formCargo);
                                                 if (budgetCollection != null){
                                                     budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                                 }
                                             }
                                            if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                               budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                           } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                               // The FM and SEWN branches call delete() on the
                                               // final budget collection before update(). The SC,
                                               // SF and SEW branches call update() only.
                                               budgetCollectionFinal.delete();
                                               budgetCollectionFinal.update();
                                               commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                                           }

                               } else if ("SEW".equals(incomeCargo.getIncomeDocumentationCd())){
                                              DcSelfEmpBusIncCollection formColl = new DcSelfEmpBusIncCollection();
                                              DcSelfEmpFarmIncCollection formColl2 = new DcSelfEmpFarmIncCollection();
                                              DcSelfEmpPshipIncCollection formColl3 = new DcSelfEmpPshipIncCollection();
                                              DcSelfEmpScorpIncCollection formColl4 = new DcSelfEmpScorpIncCollection();
                                              DcSelfEmpBusIncCargo formCargo = (DcSelfEmpBusIncCargo)storedObject.get("SELF_EMP_WKSHT_BUS");
                                              DcSelfEmpBusIncCargo oldformCargo = (DcSelfEmpBusIncCargo)storedObject.get("OLD_FORMDET");
                                              DcSelfEmpFarmIncCargo formCargo2 = (DcSelfEmpFarmIncCargo)storedObject.get("SELF_EMP_WKSHT_FARM");
                                              DcSelfEmpFarmIncCargo oldformCargo2 = (DcSelfEmpFarmIncCargo)storedObject.get("OLD_FORMDET2");
                                              DcSelfEmpPshipIncCargo formCargo3 = (DcSelfEmpPshipIncCargo)storedObject.get("SELF_EMP_WKSHT_PSHIP");
                                              DcSelfEmpPshipIncCargo oldformCargo3 = (DcSelfEmpPshipIncCargo)storedObject.get("OLD_FORMDET3");
                                              DcSelfEmpScorpIncCargo formCargo4 = (DcSelfEmpScorpIncCargo)storedObject.get("SELF_EMP_WKSHT_SCORP");
                                              DcSelfEmpScorpIncCargo oldformCargo4 = (DcSelfEmpScorpIncCargo)storedObject.get("OLD_FORMDET4");
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal2 =  new DcSelfEmpIncomeBudgetCollection();
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal3 =  new DcSelfEmpIncomeBudgetCollection();
                                              DcSelfEmpIncomeBudgetCollection budgetCollectionFinal4 =  new DcSelfEmpIncomeBudgetCollection();
                                              // dataChange is shared with the SEWN branch and is
                                              // reset at the start of each.
                                              dataChange = false;
                                              boolean dataChange2 = false;
                                              boolean dataChange3 = false;
                                              boolean dataChange4 = false;
                                              // Sub codes are compared ignoring case, and the sub
                                              // code must not be null in this branch. A sub code
                                              // other than BI, FI, PI or SCI writes nothing more.
                                              // Each sub code saves only its own worksheet cargo,
                                              // but all four stored cargos are handed to the
                                              // averaging call.
                                              if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("BI")) {
                                                  if (formCargo.getHistorySeq() != 0) {
                                                      dataChange=commonBo.compareRecords(formCargo,oldformCargo, formColl,true);
                                                      if(null != oldformCargo)
                                                           oldHistorySeqNo = oldformCargo.getHistorySeq();
                                                   } else {
                                                      dataChange = true;
                                                      formCargo.setIndvId(incomeCargo.getIndvId());
                                                      formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formCargo.setTimelySw(commonBo.getTimelySwitch(caseMode,formCargo.getReportDt(),formCargo.getDiscoveryDt()));
                                                      formColl.setCargo(formCargo);
                                                      formColl.insert(formColl);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingBusInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection != null){
                                                           budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                                       }
                                                  }

                                                  if (dataChange || formCargo.isCaseDataChanged(oldformCargo)) {
                                                      formCargo.setUpdateUserId(user);
                                                      formCargo.setVoidSw('N');
                                                      formColl.setCargo(formCargo);
                                                      dataChanged = true;
                                                      formColl.update(formColl);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                  }

                                                  // parentFlag also triggers recalculation, so a
                                                  // change to the parent income record reflows into
                                                  // the budget even when the worksheet itself is
                                                  // unchanged.
                                                  if (dataChange || formCargo.isCaseDataChanged(oldformCargo) || parentFlag) {
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingBusInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection != null){
                                                          budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                                      }
                                                  }
                                                  if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                                   } if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()){
                                                        budgetCollectionFinal.update();
                                                  commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                                              }
                                              } else if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("FI")) {
                                                  if (formCargo2.getHistorySeq() != 0) {
                                                      dataChange2=commonBo.compareRecords(formCargo2,oldformCargo2, formColl2,true);
                                                      if(null != oldformCargo2)
                                                           oldHistorySeqNo = oldformCargo2.getHistorySeq();
                                                   } else {
                                                      dataChange2 = true;
                                                      formCargo2.setIndvId(incomeCargo.getIndvId());
                                                      formCargo2.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formCargo2.setTimelySw(commonBo.getTimelySwitch(caseMode,formCargo2.getReportDt(),formCargo2.getDiscoveryDt()));
                                                      formColl2.setCargo(formCargo2);
                                                      formColl2.insert(formColl2);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl2,indvDetailsCargo);
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection2 = processIncomeAveragingFarmInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection2 != null){
                                                          budgetCollectionFinal2 = transferValuesToFinalColl(budgetCollectionFinal2,budgetCollection2)  ;
                                                      }
                                                  }
                                                  if (dataChange2 || formCargo2.isCaseDataChanged(oldformCargo2)) {
                                                      formCargo2.setUpdateUserId(user);
                                                      formCargo2.setVoidSw('N');
                                                      formColl2.setCargo(formCargo2);
                                                      dataChanged = true;
                                                      formColl2.update(formColl2);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl2,indvDetailsCargo);
                                                  }

                                                  if (dataChange2 || formCargo2.isCaseDataChanged(oldformCargo2) || parentFlag) {
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection2 = processIncomeAveragingFarmInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection2 != null){
                                                          budgetCollectionFinal2 = transferValuesToFinalColl(budgetCollectionFinal2,budgetCollection2)  ;
                                                      }
                                                  }
                                                  if(budgetCollectionFinal2 != null && !budgetCollectionFinal2.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal2 = processEndDatedIncome(budgetCollectionFinal2,incomeCargo);
                                                   } if(budgetCollectionFinal2 != null && !budgetCollectionFinal2.isEmpty()){
                                                        budgetCollectionFinal2.update();
                                                    commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal2,indvDetailsCargo);
                                              }
                                              } else if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("PI")) {
                                                  boolean containsMultiple = false;
                                                  if (formCargo3.getHistorySeq() != 0) {
                                                      dataChange3=commonBo.compareRecords(formCargo3,oldformCargo3, formColl3,true);
                                                      if(null != oldformCargo3)
                                                           oldHistorySeqNo = oldformCargo3.getHistorySeq();
                                                      // Only the PI sub code clears existing budget
                                                      // records before recalculating. It does so both when
                                                      // an existing row changed and on first insert.
                                                      if (dataChange3){
                                                          deleteExistingBudgetRecords(incomeCargo.getIndvId(),incomeCargo.getSelfEmpSeqNum());
                                                      }
                                                  } else {
                                                      dataChange3 = true;
                                                      formCargo3.setIndvId(incomeCargo.getIndvId());
                                                      formCargo3.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formColl3.setCargo(formCargo3);
                                                      formColl3.insert(formColl3);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl3,indvDetailsCargo);
                                                      deleteExistingBudgetRecords(incomeCargo.getIndvId(),incomeCargo.getSelfEmpSeqNum());
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection3 = processIncomeAveragingPshipInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection3 != null){
                                                          budgetCollectionFinal3 = transferValuesToFinalColl(budgetCollectionFinal3,budgetCollection3);
                                                      }
                                                  }
                                                  DcSelfEmpPshipIncCargo[] pCagoArr = null;
                                                  DcSelfEmpIncomeCargo incCargo = null;
                                                  DcSelfEmpIncomeCargo[] incomeCargoArr = null;
                                                  if (dataChange3 || formCargo3.isCaseDataChanged(oldformCargo3)) {
                                                      formCargo3.setUpdateUserId(user);
                                                      formCargo3.setVoidSw('N');
                                                      formColl3.setCargo(formCargo3);
                                                      dataChanged = true;
                                                      formColl3.update(formColl3);
                                                      commonBo.createIncomeExpenseTaskForCollection(formColl3,indvDetailsCargo);
                                                      // Partnership income rows for this self-employment
                                                      // record are read after the update above, so the
                                                      // loop below uses the stored periods.
                                                      DcSelfEmpPshipIncCollection pColl = new DcSelfEmpPshipIncCollection();
                                                      pCagoArr = (DcSelfEmpPshipIncCargo[])pColl.select("findPIncomeBySelfEmpSeqNum",new Object[]{Long.valueOf(incomeCargo.getSelfEmpSeqNum())});
                                                  }
                                                  // parentFlag also triggers this rebuild. pCagoArr is
                                                  // only loaded in the block above, though, so when
                                                  // parentFlag alone is set it stays null and no
                                                  // partnership period is rebuilt.
                                                  if (dataChange3 || formCargo3.isCaseDataChanged(oldformCargo3) || parentFlag) {
                                                      if (null != pCagoArr && pCagoArr.length >0){
                                                      // Drops any budget built at insert time, so the
                                                      // budget is rebuilt from scratch with one pass per
                                                      // stored partnership period.
                                                      budgetCollectionFinal3 = null;
                                                      int i = 0 ;
                                                      // Recalculate the budget for each partnership income period
                                                      for(DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo: pCagoArr){
                                                          // Each period works on a clone so that the
                                                          // per-period begin and end dates never overwrite
                                                          // incomeCargo. incomeCargo is still used afterwards
                                                          // for end-dating, the postponed parent update and
                                                          // the first-record lookup.
                                                          incCargo = (DcSelfEmpIncomeCargo)incomeCargo.clone();
                                                          incCargo.setEffBeginDt(dcSelfEmpPshipIncCargo.getEffBeginDt());
                                                          incCargo.setEffEndDt(dcSelfEmpPshipIncCargo.getEffEndDt());
                                                          DcSelfEmpIncomeBudgetCollection budgetCollection3 = processIncomeAveragingPshipInc( caseNum,incCargo,formCargo,formCargo2,dcSelfEmpPshipIncCargo,formCargo4);
                                                          if(budgetCollection3 != null){
                                                              budgetCollectionFinal3 = transferValuesToFinalColl(budgetCollectionFinal3,budgetCollection3);
                                                          }
                                                      }
                                                  }
                                                  }
                                                  if(budgetCollectionFinal3 != null && !budgetCollectionFinal3.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal3 = processEndDatedIncome(budgetCollectionFinal3,incomeCargo);
                                                   } if(budgetCollectionFinal3 != null && !budgetCollectionFinal3.isEmpty()){
                                                        budgetCollectionFinal3.update();
                                                   commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal3,indvDetailsCargo);
                                              }
                                              } else if (incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("SCI")) {
                                                  if (formCargo4.getHistorySeq() != 0) {
                                                      dataChange4=commonBo.compareRecords(formCargo4,oldformCargo4, formColl4,true);
                                                      if(null != oldformCargo4)
                                                           oldHistorySeqNo = oldformCargo4.getHistorySeq();
                                                  } else {
                                                      dataChange4 = true;
                                                      formCargo4.setIndvId(incomeCargo.getIndvId());
                                                      formCargo4.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                      formColl4.setCargo(formCargo4);
                                                      formColl4.insert(formColl4);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl4,indvDetailsCargo);
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection4 = processIncomeAveragingScorpInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if (budgetCollection4 != null){
                                                          budgetCollectionFinal4 = transferValuesToFinalColl(budgetCollectionFinal4,budgetCollection4);
                                                      }
                                                  }
                                                  if (dataChange4 || formCargo4.isCaseDataChanged(oldformCargo4)) {
                                                      formCargo4.setUpdateUserId(user);
                                                      formCargo4.setVoidSw('N');
                                                      formColl4.setCargo(formCargo4);
                                                      dataChanged = true;
                                                      formColl4.update(formColl4);
                                                     commonBo.createIncomeExpenseTaskForCollection(formColl4,indvDetailsCargo);
                                                  }

                                                  if (dataChange4 || formCargo4.isCaseDataChanged(oldformCargo4) || parentFlag) {
                                                      DcSelfEmpIncomeBudgetCollection budgetCollection4 = processIncomeAveragingScorpInc( caseNum,incomeCargo,formCargo,formCargo2,formCargo3,formCargo4);
                                                      if(budgetCollection4 != null){
                                                          budgetCollectionFinal4 = transferValuesToFinalColl(budgetCollectionFinal4,budgetCollection4)  ;
                                                      }
                                                  }
                                                  if(budgetCollectionFinal4 != null && !budgetCollectionFinal4.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                                      budgetCollectionFinal4 = processEndDatedIncome(budgetCollectionFinal4, incomeCargo);
                                                   } if(budgetCollectionFinal4 != null && !budgetCollectionFinal4.isEmpty()){
                                                        budgetCollectionFinal4.update();
                                                  commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal4,indvDetailsCargo);
                                              }
                                              }
                               } else if ("SEWN".equals(incomeCargo.getIncomeDocumentationCd()) ){
                                                DcForm1040NonAcaCollection formColl = new DcForm1040NonAcaCollection();
                                                DcRoomAndBoardCollection formColl1  = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formInsert = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formDelete = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formExisting1 = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCollection formExisting2 = new DcRoomAndBoardCollection();
                                                DcRoomAndBoardCargo  dcRoomAndBoardexist= new DcRoomAndBoardCargo();
                                                DcRoomAndBoardCargo[] formArray1 = null;
                                                DcRoomAndBoardCargo  dcRoomAndBoardCargo = new DcRoomAndBoardCargo();
                                                DcForm1040NonAcaCargo dcForm1040NonAcaCargo  = (DcForm1040NonAcaCargo)storedObject.get("FORM1040_CARGO_NONACA");
                                                DcForm1040NonAcaCargo oldformCargo = (DcForm1040NonAcaCargo)storedObject.get("OLD_FORMDET");
                                                DcRoomAndBoardCollection dcRoomAndBoardColl =  (DcRoomAndBoardCollection)storedObject.get("SELF_EMP_ROOM_BOARD");
                                                DcRoomAndBoardCargo oldRoomBoardCargo = (DcRoomAndBoardCargo)storedObject.get("OLD_ROOMBOARD");
                                                DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                                                dataChange = false;
                                                if (dcForm1040NonAcaCargo.getHistorySeq() != 0){
                                                    dataChange = commonBo.compareRecords(dcForm1040NonAcaCargo,oldformCargo, formColl,true);
                                                    if(null != oldformCargo)
                                                         oldHistorySeqNo = oldformCargo.getHistorySeq();
                                                    }
                                                    else
                                                    {
                                                        dataChange = true;
                                                        dcForm1040NonAcaCargo.setIndvId(incomeCargo.getIndvId());
                                                        dcForm1040NonAcaCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                        formColl.setCargo(dcForm1040NonAcaCargo);
                                                        formColl.insert(formColl);
                                                       commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                        if (dcRoomAndBoardColl != null && dcRoomAndBoardColl.size() > 0){
                                                            // The first room and board row is the one handed to
                                                            // averaging.
                                                            dcRoomAndBoardCargo = dcRoomAndBoardColl.getResults(0);
                                                            double totInc = 0.00;
                                                            if(request.get("totalNetinc") != null)
                                                            totInc = Double.parseDouble((String)request.get("totalNetinc"));
                                                            dcRoomAndBoardCargo.setTotalNetinc(totInc);
                                                            for(DcRoomAndBoardCargo cargo :  dcRoomAndBoardColl.getResults()){
                                                            cargo.setIndvId(incomeCargo.getIndvId());
                                                            cargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                            cargo.setEffBeginDt( dcForm1040NonAcaCargo.getEffBeginDt());
                                                            // The non-ACA sequence number is read after the form
                                                            // insert above, so the room and board rows link to
                                                            // the form row just written.
                                                            cargo.setNonAcaSeqNum(dcForm1040NonAcaCargo.getNonAcaSeqNum());
                                                            cargo.setTotalNetinc(totInc);
                                                            formColl1.add(cargo);
                                                            }
                                                            formColl1.insert(formColl1);
                                                            commonBo.createIncomeExpenseTaskForCollection(formColl1,indvDetailsCargo);
                                                        }
                                                DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
                                                // Averaging runs only when the form has a business
                                                // income sub type or the sub code is FI. Otherwise
                                                // the empty collection created above is passed on.
                                                if(dcForm1040NonAcaCargo.getBusincSubTyp() != null || incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("FI"))
                                                 budgetCollection = processIncomeAveraging1040NonAca(caseNum,incomeCargo,dcForm1040NonAcaCargo,dcRoomAndBoardCargo);
                                                if (budgetCollection != null){
                                                    budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                                }
                                         }
                                                boolean roomBoardChanged = false;
                                                // Room and board rows are compared only for sub type
                                                // RAB in edit mode.
                                                if(null != dcForm1040NonAcaCargo && "RAB".equals(dcForm1040NonAcaCargo.getBusincSubTyp()) && editFlag != null && (editFlag.booleanValue())){
                                                    roomBoardChanged = checkRoomAndBoard(incomeCargo,dcRoomAndBoardColl,request);

                                                }
                                                if (dataChange || dcForm1040NonAcaCargo.isCaseDataChanged(oldformCargo) || roomBoardChanged){
                                                    dcForm1040NonAcaCargo.setUpdateUserId(user);
                                                    dcForm1040NonAcaCargo.setVoidSw('N');
                                                    formColl.setCargo(dcForm1040NonAcaCargo);
                                                    dataChanged = true;
                                                    formColl.update(formColl);
                                                  commonBo.createIncomeExpenseTaskForCollection(formColl,indvDetailsCargo);
                                                    if (dcRoomAndBoardColl != null && dcRoomAndBoardColl.size() > 0){
                                                        dcRoomAndBoardexist.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                        dcRoomAndBoardexist.setIndvId(incomeCargo.getIndvId());
                                                        formExisting1.setCargo(dcRoomAndBoardexist);
                                                        // Stored rows for this individual and
                                                        // self-employment record, used to find which
                                                        // submitted rows actually changed.
                                                        formArray1 =(DcRoomAndBoardCargo[])formExisting1.select("findByIndvIdSeqNum");
                                                        if (formArray1.length > 0 ) {
                                                            for (int i=0;i<formArray1.length;i++){
                                                                formExisting2.add(formArray1[i]);
                                                            }
                                                        }
                                                        // On the insert path above, formColl1 still holds
                                                        // the rows just inserted. Clearing it keeps them out
                                                        // of the update list built below, which is meant to
                                                        // hold only rows that differ from what is stored.
                                                        formColl1.clear();
                                                    if(dcRoomAndBoardColl != null && dcRoomAndBoardColl.size() > 0){
                                                            double totInc = 0.00;
                                                            if(request.get("totalNetinc") != null)
                                                            totInc = Double.parseDouble((String)request.get("totalNetinc"));
                                                        for(DcRoomAndBoardCargo cargo :  dcRoomAndBoardColl.getResults()){
                                                            cargo.setUpdateUserId(user);
                                                            cargo.setVoidSw('N');
                                                            cargo.setTotalNetinc(totInc);
                                                            // A row with no history sequence is new. A row
                                                            // flagged deleted goes to the delete list. Any other
                                                            // row is updated only when the stored row with the
                                                            // same history sequence differs from it, so
                                                            // unchanged rows are not rewritten.
                                                            if(cargo.getHistorySeq() == 0){
                                                                cargo.setEffBeginDt(dcForm1040NonAcaCargo.getEffBeginDt());
                                                                cargo.setIndvId(incomeCargo.getIndvId());
                                                                cargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                                                                cargo.setEffBeginDt(dcForm1040NonAcaCargo.getEffBeginDt());
                                                                cargo.setNonAcaSeqNum(dcForm1040NonAcaCargo.getNonAcaSeqNum());
                                                                formInsert.add(cargo);
                                                            }else if (cargo.isDeleted ()){

                                                                    formDelete.add(cargo);
                                                            }
                                                            else {
                                                                if (formExisting2 != null && formExisting2.size() > 0)
                                                                    for (DcRoomAndBoardCargo existingcargo : formExisting2.getResults()){

                                                                        if(existingcargo.getHistorySeq() == cargo.getHistorySeq() && existingcargo.isCaseDataChanged(cargo)){

                                                                            formColl1.add(cargo);
                                                                            }
                                                                        }
                                                            }

                                                        }
                                                        // The first submitted row, carrying the recomputed
                                                        // total, becomes the room and board input for the
                                                        // recalculation below. On the edit path, if this
                                                        // block does not run, averaging receives the blank
                                                        // cargo created at the top of the branch.
                                                        dcRoomAndBoardCargo = dcRoomAndBoardColl.getResults(0);
                                                        dcRoomAndBoardCargo.setTotalNetinc(totInc);
                                                        if(formInsert != null)
                                                        formInsert.update(formInsert);
                                                        if(formColl1 != null)
                                                        formColl1.update(formColl1);
                                                        if(formDelete != null)
                                                        formDelete.delete();
                                                    commonBo.createIncomeExpenseTaskForCollection(formColl1,indvDetailsCargo);
                                                    }
                                                    }
                                       boolean cargoCheck =  roomBoardChanged || dcForm1040NonAcaCargo.isCaseDataChanged(oldformCargo);
                                   if (dataChange || cargoCheck || parentFlag) {
                                        DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
                                        if(dcForm1040NonAcaCargo.getBusincSubTyp() != null || incomeCargo.getIncomeDocumentationSubCd().equalsIgnoreCase("FI"))
                                         budgetCollection = processIncomeAveraging1040NonAca(caseNum,incomeCargo,dcForm1040NonAcaCargo,dcRoomAndBoardCargo);
                                        if (budgetCollection != null){
                                            budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection);
                                   }
                               }
                            if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt() != null){
                                       budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                                   } if(budgetCollectionFinal != null && budgetCollectionFinal.size() != 0 && !budgetCollectionFinal.isEmpty() ){
                                       budgetCollectionFinal.delete();
                                       budgetCollectionFinal.update();
                                   commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                               }

                           }
                       }
                   }
                   else {
                       // The business record is tied to the parent's keys and given the far
                       // archive date before the update.
                       DcSelfEmpBusRecCargo businessRecordCargo = (DcSelfEmpBusRecCargo)storedObject.get("businessRecordCargo");
                       if (businessRecordCargo !=null){
                           businessRecordCargo.setIndvId(incomeCargo.getIndvId());
                           businessRecordCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                           businessRecordCargo.setArchiveDt(Y3K_AS_TIMESTAMP);
                           DcSelfEmpBusRecCollection busRecColl = new DcSelfEmpBusRecCollection();
                           busRecColl.add(businessRecordCargo);
                           busRecColl.update(busRecColl);
                             commonBo.createIncomeExpenseTaskForCollection(busRecColl,indvDetailsCargo);
                       }
                       // Child payments and expenses are saved through the separate instance,
                       // after the business record.
                       if (PAYCollHash !=null){
                         childPaymentsFlag =  selfEmpComBO.addUpdateDynaIncome(request, incomeCargo, PAYCollHash, user, actionDate,indvDetailsCargo);
                       }
                       if (EXPCollHash !=null){
                         childExpensesFlag = selfEmpComBO.addUpdateExpenses(request, incomeCargo, EXPCollHash, user, actionDate);
                       }
                       DcSelfEmpPayExpensesCollection selfEmpPayIncome = new DcSelfEmpPayExpensesCollection();
                       DcSelfEmpPayExpensesCollection selfEmpPayIncExpenses = new DcSelfEmpPayExpensesCollection();
                       DcSelfEmpPayExpensesCollection selfEmpPayexpensesAvg = new DcSelfEmpPayExpensesCollection();
                       if(PAYCollHash !=null && PAYCollHash.get("INCOMELOADCOLL") != null){
                            selfEmpPayIncome = (DcSelfEmpPayExpensesCollection)PAYCollHash.get("INCOMELOADCOLL");
                       }
                       if(EXPCollHash !=null && EXPCollHash.get("EXPLOADCOLL") != null){
                           selfEmpPayIncExpenses = (DcSelfEmpPayExpensesCollection)EXPCollHash.get("EXPLOADCOLL");
                       }
                       selfEmpPayexpensesAvg.addAll(selfEmpPayIncome);
                       selfEmpPayexpensesAvg.addAll(selfEmpPayIncExpenses);
                       DcSelfEmpBusRecCargo dcSelfEmpBusRecCargo = new DcSelfEmpBusRecCargo();
                       DcSelfEmpBusRecCollection dcSelfEmpBusRecColl = new DcSelfEmpBusRecCollection();
                       DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargoArray = null;
                       DcSelfEmpBusRecCargo dcSelfEmpBusRecCargoRecord;
                       DcSelfEmpIncomeBudgetCollection budgetCollection;
                       DcSelfEmpIncomeBudgetCollection budgetCollectionFinal =  new DcSelfEmpIncomeBudgetCollection();
                       DcSelfEmpPayExpensesCargo dcSelfEmpPayExpCargo = new DcSelfEmpPayExpensesCargo();
                       DcSelfEmpPayExpensesCollection dcSelfEmpPayExpColl = new DcSelfEmpPayExpensesCollection();
                       DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpArray = null;
                       // The individual id and sequence number are boxed into the argument array
                       // for the named query.
                       Object[] methodArgs = new Object[2];
                       methodArgs[0] = incomeCargo.getIndvId();
                       methodArgs[1] = incomeCargo.getSelfEmpSeqNum();
                       dcSelfEmpPayExpCargo.setIndvId( incomeCargo.getIndvId());
                       dcSelfEmpPayExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
                       dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpCargo);
                       // Records and expense rows are read back only after the business record and
                       // the child payments and expenses have been saved. Averaging therefore sees
                       // the stored rows, including those written in this call.
                       dcSelfEmpBusRecCargoArray = (DcSelfEmpBusRecCargo[])dcSelfEmpBusRecColl.select("findByIndvIdAndSeqNum", methodArgs);
                       dcSelfEmpPayExpArray = (DcSelfEmpPayExpensesCargo[])dcSelfEmpPayExpColl.select("findByUITYPELIST");
                           if(dcSelfEmpBusRecCargoArray != null && dcSelfEmpBusRecCargoArray.length > 0){
                              for (int count =0; count<dcSelfEmpBusRecCargoArray.length; count++){
                                  dcSelfEmpBusRecCargoRecord = dcSelfEmpBusRecCargoArray[count];
                                  budgetCollection = processIncomeAveragingForBusinessRecords(caseNum,incomeCargo,dcSelfEmpBusRecCargoRecord,dcSelfEmpPayExpArray);
                                   if(budgetCollection != null){
                                       budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal,budgetCollection)  ;
                                   }
                              }
                          }
                             // Unlike the other branches, end-dating of business record budgets is
                             // triggered by a non-empty final pay reason code, not by a final pay
                             // date.
                             if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayRsnCd() != null && !"".equals(incomeCargo.getFinalPayRsnCd())){
                               budgetCollectionFinal = processEndDatedIncome(budgetCollectionFinal, incomeCargo);
                           }if(budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty() ){
                               budgetCollectionFinal.update();
                     commonBo.createIncomeExpenseTaskForCollection(budgetCollectionFinal,indvDetailsCargo);
                   }
               }
                   // Runs the parent update postponed above, now that all child rows and budgets
                   // are written.
                   if(updateParentLater) {
                    incomeColl.update(incomeColl);
                       commonBo.createIncomeExpenseTaskForCollection(incomeColl,indvDetailsCargo);
                   }


                    DcSelfEmpIncomeCargo newCargo = (DcSelfEmpIncomeCargo) incomeCargo.clone();
                    DcSelfEmpIncomeCollection inColl = new DcSelfEmpIncomeCollection();
                    inColl.setCargo(incomeCargo);
                    DcSelfEmpIncomeCargo[] newCargos = (DcSelfEmpIncomeCargo[]) inColl.select("findByFirstRecord");
                    if (newCargos != null && newCargos.length > 0)
                    {
                        log(7,"Old record found");
                        newCargo.setEffBeginDt(newCargos[0].getEffBeginDt());
                    }

                    // oldHistorySeqNo holds the history sequence from whichever comparison ran
                    // last in this call, so a form or worksheet comparison overrides the parent's.
                    // If no comparison ran, the value left by an earlier call on this instance is
                    // used, or 0 on a fresh instance.
                    if("PR".equalsIgnoreCase((String) request.get("dbCaseAction")))
                                      redetMap = commonBo.removeProcessRecord(oldHistorySeqNo, redetMap);
                         log(7,"expenses inserted in budget");
               }
                       // Only parent and form writes set the result. Joint ownership, schedule,
                       // room and board and budget writes alone leave it false.
                       return dataChanged;
           }
           catch (GenericValidationException tiersVEx) {
               log(7,"Exception occured in addUpdatePayment ---- DCSelfEmpCommonBO"+tiersVEx.getMessage());
               Debug.println(tiersVEx);
               throw tiersVEx;
           }
           catch(Exception e){
               // Any other exception is logged and rethrown as is.
               log(7,"Exception occured in processSelfEmpIncome ---- DCSelfEmpCommonBO"+e.getMessage());
           throw e ;
          } }
           }

	public Map findSelfEmpDetails(long indvId, long selfEmpSeqNum, long histSeq, Map request)
																throws Exception{
		Map returnObject = new HashMap();
		
		try {
			DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
        	DcSelfEmpIncomeCargo incomeCargo = new DcSelfEmpIncomeCargo();
        		
		        incomeCargo.setIndvId(indvId);
        		incomeCargo.setSelfEmpSeqNum(selfEmpSeqNum);
        		incomeCargo.setHistorySeq(histSeq);
        		
        		incomeColl.setCargo(incomeCargo);
        		DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[])incomeColl.select("findByIndvIdHistSeq");
	               		
        		// Only the first row of the query result is used. The documentation code picks one
        		// loader, and an unmatched code loads nothing extra. With no rows, an empty map is
        		// returned, without INCOME_CARGO.
        		if( cargos.length > 0){
        			if( "BR".equals(cargos[0].getIncomeDocumentationCd()) ||
        				"NB".equals(cargos[0].getIncomeDocumentationCd())  ) {
        				// Only this branch replaces returnObject with the loader's return value.
        				// The other loaders are handed the map and their result is ignored.
        				returnObject = loadBusinessRecords(returnObject, cargos[0]);
        			} else if("SC".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				populateScheduleCData(cargos[0],returnObject);
        			}else if("SF".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				populateScheduleFData(cargos[0],returnObject);
        			} else if("FM".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				loadFormRecords(returnObject,cargos[0]);
        			} else if("SEWN".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				loadNonAcaRecords(returnObject,cargos[0]);
        			} else if("SEW".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				loadWorksheetRecords(returnObject,cargos[0]);
        			}
        			
        			/* Fetch joint ownership information when the income is jointly owned */
        			if('Y' == cargos[0].getJointlyOwnedSw()){
        				DcIncomeJointOwnershipCargo[] jointOwnershipCargoArray = fetchJointOwners(cargos[0]);
        				DcIncomeJointOwnershipCollection jointownerCollFromDb = new DcIncomeJointOwnershipCollection();
        				jointownerCollFromDb.setResults(jointOwnershipCargoArray);
        				returnObject.put("JOINTOWNERSHIPCOLL",jointownerCollFromDb);
        			}
        		}
        		if( cargos.length > 0){
        			returnObject.put("INCOME_CARGO", cargos[0]);
        		}
		} catch (Exception e) {
        	log(7, "Exception occured in findSelfEmpDetails for ---- SELF EMPLOYMENT" + e.getMessage());
        	throw e;
		}
		
		return returnObject;
	}
	
	public DcSelfEmpIncomeCargo[] getPreviousIncomesRecord(String indivID, String seqNum, String effBegDt, java.sql.Timestamp fromDate, Boolean voidSw, java.sql.Timestamp toDate) 
																						throws Exception{

		// effBegDt must use the java.sql.Timestamp text form. Otherwise valueOf throws before the
		// try, and the failure is not logged here.
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		DcSelfEmpIncomeCargo selfEmpArray[] = null;
		DcSelfEmpIncomeCollection selfEmpCollection = new DcSelfEmpIncomeCollection();
		try {				
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// The query arguments go in a fixed order: individual id, sequence number, begin date,
			// void switch. When fromDate is given, it is appended as a fifth argument and a
			// different query is used.
			if (fromDate == null){
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;	
				selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByPreviousResourceRecord", methodArgs);
			}else{
				effDates.add(fromDate);
			
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByPreviousResourceDate", methodArgs);
			}
				
			// A null or empty result becomes validation error 20503. It passes through the catch
			// below, is logged and is rethrown.
			if (selfEmpArray == null || selfEmpArray.length < 1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}											
		return selfEmpArray;
		} catch (Exception e) {
			log(7, "Exception in method in DcSelfEmpCommonBO getPreviousIncomesRecord" + e.getMessage());
			throw e;
		}
	}
	
	public DcSelfEmpIncomeCargo[] getNextSelfEmpRecord(String indivID, String seqNum, String effBegDt, java.sql.Timestamp toDate, Boolean voidSw) 
																							throws Exception{
		log(7, "beginning of method in DcVehiclesBO getNextRecord(");
		
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		DcSelfEmpIncomeCollection selfEmpCollection = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo selfEmpArray[] = null;
		try{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
		
			// The arguments follow the same order as in getPreviousIncomesRecord, with toDate
			// appended fifth when present.
			if (toDate == null){
			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;	
			
				selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByNextResourceRecord", methodArgs);
			}else{
				effDates.add(toDate);
			
					Object[] methodArgs = new Object[1];
					methodArgs[0] = effDates;
					selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByNextResourceDate", methodArgs);
				}
				
			// A null or empty result becomes validation error 20504. The catch logs it and
			// rethrows it.
			if (selfEmpArray == null || selfEmpArray.length < 1){
						ArrayList errorList = new ArrayList();
						ArrayList tempPlaces = new ArrayList();
						errorList.add("20504");
						throw new GenericValidationException(errorList, tempPlaces);
				}											
			
			return selfEmpArray;
		}catch (Exception e) {
			log(7, "Exception in method in DcSelfEmpCommonBO getNextSelfEmpRecord(" + e.getMessage());
			throw e;
		}
	}
	/**
	 * Checks whether the given frequency code matches the frequency
	 * when the payment type switch is 'Y'.
	 * @param frequencyCd
	 * @param repPayType
	 * @param frequency
	 * @return
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public static boolean doesFrequencyConforms(String frequencyCd,char repPayType, String frequency) throws GenericRunTimeException, GenericValidationException{
		  boolean doesFrequencyConforms = true;
		  String s = "DcSelfEmpCommonBO-doesFrequencyConforms()-";
		  Debug.println(s + "frequencyCd : " + frequencyCd);
		  Debug.println(s + "repPayType : " + repPayType);
		  Debug.println(s + "frequency : " + frequency);
		  
		  // The answer is false only for pay type 'Y' with codes that differ ignoring case. 'S',
		  // 'H', 'O' and every other type conform. frequencyCd must not be null when the type is
		  // 'Y'.
		  if(repPayType != 'S' && repPayType != 'H' && repPayType != 'O'){
			  	if (repPayType == 'Y'&& !frequencyCd.equalsIgnoreCase(frequency)){
				  doesFrequencyConforms = false;
				  return false;
				}
		  }
		  Debug.println(s + "doesFrequencyConforms : " + doesFrequencyConforms);
		  return doesFrequencyConforms;
	}
	/*
	 * The frequency needs to be set only once.
	 */
	public void setFrequency(String frequency) throws GenericRunTimeException{
		  // The first non-null value wins, and later calls are ignored. Passing null leaves the
		  // field unset, so a later call can still set it.
		  if(this.frequency == null){
			this.frequency = frequency;
			Debug.println("DcEmploymentBO-setFrequency()-setting this.frequency for the first time: " + this.frequency);
		  }
	}
	
	public void checkSelfEmpStartDate(DcSelfEmpIncomeCargo empCargo) throws Exception{
		
		DcSelfEmpIncomeCargo empFirstCargo = null;
		
		 empFirstCargo = getFirstSelfEmploymentRecord(empCargo);
		
	}
	
	
	private DcSelfEmpIncomeCargo getFirstSelfEmploymentRecord(DcSelfEmpIncomeCargo cargo)throws Exception{
		
		try{
				DcSelfEmpIncomeCollection empColl = new DcSelfEmpIncomeCollection();
				DcSelfEmpIncomeCargo firstCargo = null;
				DcSelfEmpIncomeCargo[] cargos;
				empColl.setCargo(cargo);
				cargos = (DcSelfEmpIncomeCargo[])empColl.select("findByFirstRecord");
				
				// Falls back to the given cargo when no earlier record is found. The result is
				// therefore non-null whenever cargo is.
				if (cargos != null && cargos.length > 0){
					firstCargo = cargos[0];
				}else{
					firstCargo = cargo;
				}
					
				return firstCargo;
			}catch (Exception e) {
				log(7, "Exception occured in getFirstSelfEmploymentRecord ---- DCSelfEmpCommonBO" + e.getMessage());
				throw e;
			}
		}
	
	
	public DcSelfEmpIncomeCargo[] beginDateChanged(DcSelfEmpIncomeCargo newCargo) throws Exception {
		
			log(7, ("New DcSelfEmpIncomeCargo @@@@@@@@@@ " + newCargo));
			DcSelfEmpIncomeCollection collection = new DcSelfEmpIncomeCollection();
			DcSelfEmpIncomeCargo[] cargoArray = null;
			
			try{
				// The row id is cleared on a copy, so newCargo keeps its own row id.
				DcSelfEmpIncomeCargo incomeCargo = (DcSelfEmpIncomeCargo)newCargo.clone();
				incomeCargo.setRowid(null);
				collection.setCargo(incomeCargo);

				cargoArray = (DcSelfEmpIncomeCargo[])collection.select("findByPrimaryKey");				
				return cargoArray;
			} catch (Exception e) {
				log(7, "Exception occured in beginDateChanged ---- DCSelfEmpCommonBO" + e.getMessage());
				throw e;
			}

		}
	
	
	public void validateRequiredFields(DcSelfEmpPayExpensesCargo[] cargos) throws GenericValidationException {
		StringBuffer placeVal = new StringBuffer();
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String placeValue ="";
		boolean  error = false;
		
		placeVal.append("On Payments page - ");		    
		if (cargos !=null && cargos.length>0){
			// Stops at the first payment without a type and raises 20500, naming "3.Payment Type".
			// A null or empty array passes.
			for(int i=0;i<cargos.length;i++){
				if(cargos[i].getPaymentExpenseTypeCd()==null){
					placeVal.append("3.Payment Type ");
					error=true;
				}						
				if(error){
					errorCode.add("20500");
					placeValue  = placeVal.toString();					
					placeValues.add(placeValue);
					throw new GenericValidationException(errorCode,placeValues);
	        	}
			}
		}
	}
	
	
	public void validateVerifDate(DcSelfEmpPayExpensesCargo[] cargos) throws GenericValidationException {
		StringBuffer placeVal = new StringBuffer();
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String placeValue ="";
		boolean  error = false;

		placeVal.append("On Payments and Expenses page - ");
		if (cargos !=null && cargos.length>0){
			for(int i=0;i<cargos.length;i++){
			}
		}
	}
	
	/**
	 * Maps the individuals of the "Individual_List" in the request by id and
	 * stores the joint owner names of the given self employment income
	 * in the request's "Joint_Owners_List" under its sequence number.
	 * @param incomeCargo2
	 * @param request
	 * @throws Exception
	 */
	public void populateJointOwnersIndividual(DcSelfEmpIncomeCargo incomeCargo2, Map request) throws Exception{
		VDcCaseIndvDetailsCollection vDcCaseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		VDcCaseIndvDetailsCargo[] vDcCaseCargoArray = null;
		if(vDcCaseIndvColl != null){
			vDcCaseCargoArray = vDcCaseIndvColl.getResults();
		}
		
		HashMap indvDetailsMap = new HashMap();
		// Maps individual id to name. A repeated id keeps the name from its later entry.
		if(vDcCaseCargoArray != null && vDcCaseCargoArray.length>0){
			for (int i = 0; i < vDcCaseCargoArray.length; i++) {
				VDcCaseIndvDetailsCargo indvCargo = vDcCaseCargoArray[i];
				indvDetailsMap.put(indvCargo.getT1IndvId(),indvCargo.getName());
			}
		}
		// The list is put back even when it was null.
		request.put("Individual_List", vDcCaseIndvColl);
		
		DcIncomeJointOwnershipCollection jointOwnerShipColl =  new DcIncomeJointOwnershipCollection();
		
		HashMap jointOwnersforSelfEmployment = null;
		// An existing Joint_Owners_List is reused, so entries for other sequence numbers survive.
		// The entry for this sequence number is replaced.
		if(request.get("Joint_Owners_List") != null){
			jointOwnersforSelfEmployment = (HashMap) request.get("Joint_Owners_List");
		}else{
			jointOwnersforSelfEmployment = new HashMap();
		}
		if(incomeCargo2 != null){
			DcIncomeJointOwnershipCargo[] jointOwnersArray = fetchJointOwners(incomeCargo2);
			jointOwnerShipColl.setResults(jointOwnersArray);
			
			List jointOwners = new ArrayList();
			if(jointOwnersArray != null && jointOwnersArray.length >0){
				for (int i = 0; i < jointOwnersArray.length; i++) {
					DcIncomeJointOwnershipCargo jointownerCargo = jointOwnersArray[i];
					if(indvDetailsMap != null && indvDetailsMap.size()>0){
						Iterator indvItr = indvDetailsMap.keySet().iterator();
						while (indvItr.hasNext()) {
							Long indivId = (Long)indvItr.next();
							// A joint owner is listed only when its income individual appears in
							// Individual_List. An owner id is resolved to a name, and an id
							// missing from the map adds null. Without an owner id, the free-text
							// name is used.
							if(jointownerCargo.getIndvId()==indivId.longValue()){
								if(jointownerCargo.getOwnerIndvId() != 0){
									jointOwners.add(indvDetailsMap.get(jointownerCargo.getOwnerIndvId()));
								}else if(jointownerCargo.getOrgOrIndvName()!=null){
									jointOwners.add(jointownerCargo.getOrgOrIndvName());
								}
							}
						}
					}
				}
			}
			// The key is the sequence number, boxed as a Long.
			jointOwnersforSelfEmployment.put(incomeCargo2.getSelfEmpSeqNum(),jointOwners);
		}
		request.put("Joint_Owners_List",jointOwnersforSelfEmployment);
	}
	
	/**
	 * Retrieves the joint owners of a self employment income record
	 * for its sequence number and effective period.
	 * @param incomeCargo
	 */
	public DcIncomeJointOwnershipCargo[] fetchJointOwners(DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		try {
			Debug.println("Begin Process Of fetchChildrenDependents() from DcUnearnedIncomeBO");
				DcIncomeJointOwnershipCargo[] jointownerCargoArray = null;
				DcIncomeJointOwnershipCollection jointownerColl = new DcIncomeJointOwnershipCollection();
				DcIncomeJointOwnershipCargo jointOwnerCargo = new DcIncomeJointOwnershipCargo();
					jointOwnerCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
					jointOwnerCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
					jointOwnerCargo.setEffEndDt(incomeCargo.getEffEndDt());
					jointownerColl.setCargo(jointOwnerCargo);
					// Void records are looked up with a separate query. The lookup is limited to
					// the income's sequence number and its effective period.
					if(incomeCargo.getVoidSw()== 'Y')
						jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNumVoid");
					else
						jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNum");
				return jointownerCargoArray;
		}catch (Exception te) {
			Debug.println("***** Exception occurred in fetchChildrenDependents() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
	}

	/**
	 * Retrieves the joint ownership records where the income's individual
	 * is the owner for the given date, or null when there are none.
	 * @param selfEmpIncomeCargo
	 * @param lastDayOfEdm
	 * @return
	 * @throws Exception
	 */
	public DcIncomeJointOwnershipCargo[] fetchJointOwnerRecordForOwnerIndvForPeriod(DcSelfEmpIncomeCargo selfEmpIncomeCargo,
			java.sql.Timestamp lastDayOfEdm) throws Exception{
		try {
			Debug.println("Begin Process Of fetchJointOwnerRecordForIndv() from DcSelfEmpCommonBO");
			DcIncomeJointOwnershipCargo[] jointownerCargoArray = null;
			DcIncomeJointOwnershipCollection jointownerColl = new DcIncomeJointOwnershipCollection();
			DcIncomeJointOwnershipCargo jointOwnerCargo = new DcIncomeJointOwnershipCargo();
			jointOwnerCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
			jointOwnerCargo.setOwnerIndvId(selfEmpIncomeCargo.getIndvId());
			// Begin and end are both set to the same date, so the lookup covers that single day.
			jointOwnerCargo.setEffBeginDt(lastDayOfEdm);
			jointOwnerCargo.setEffEndDt(lastDayOfEdm);
			jointownerColl.setCargo(jointOwnerCargo);
				jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNumAndOwnerIndvIdForPeriod");
			// Returns null rather than an empty array, so callers must check for null.
			if(jointownerCargoArray != null && jointownerCargoArray.length >0)
				return jointownerCargoArray;
			else
				return null;
		}catch (Exception te) {
			Debug.println("***** Exception occurred in fetchJointOwnerRecordForIndv() from DcSelfEmpCommonBO *****",te);
			throw te;
		}
	}
	
	public List setJointOwnershipDynaformatData(DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		try {
			Debug.println("Begin process Of setJointOwnershipDynaformatData() from DcSelfEmpCommonBO");
			DcIncomeJointOwnershipCargo[] jointownerCargoArray = null;
			StringBuffer sbfLoad=new StringBuffer();
			ArrayList dynaLd=new ArrayList();
			DcIncomeJointOwnershipCollection jointownerColl = new DcIncomeJointOwnershipCollection();
			DcIncomeJointOwnershipCargo jointOwnerCargo = new DcIncomeJointOwnershipCargo();
				jointOwnerCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
				jointOwnerCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
				jointOwnerCargo.setEffEndDt(incomeCargo.getEffEndDt());
				
				jointownerColl.setCargo(jointOwnerCargo);				
				
				// This always uses the non-void query, whatever the income's void switch is.
				jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNum");
				if(jointownerCargoArray!=null && jointownerCargoArray.length>0){
					for(int z=0;z<jointownerCargoArray.length;z++){
						DcIncomeJointOwnershipCargo jointOwnershipCargo=jointownerCargoArray[z];
						// Each row is pipe-delimited. It starts with TABACT=L and ends with the
						// fixed form2 settings on the last line of the loop.
						sbfLoad.append("TABACT=L|");
						sbfLoad.append("jointOwnerName="+jointOwnershipCargo.getOwnerIndvId()+"|");
						sbfLoad.append("nameOrOrganization="+jointOwnershipCargo.getOrgOrIndvName()+"|");
						sbfLoad.append("jOCircumstancesStartChangeDate="+jointOwnershipCargo.getEffBeginDt()+"|");
						// A null begin date throws here, because getMonth() is called on it
						// without a check.
						sbfLoad.append("monthjOCircumstancesStartChangeDate="+(jointOwnershipCargo.getEffBeginDt().getMonth()+1)+"|");
						sbfLoad.append("datejOCircumstancesStartChangeDate="+jointOwnershipCargo.getEffBeginDt().getDate()+"|");
						sbfLoad.append("yearjOCircumstancesStartChangeDate="+(jointOwnershipCargo.getEffBeginDt().getYear()+1900)+"|");
						sbfLoad.append("jOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":jointOwnershipCargo.getEffEndDt())+"|");
						// getMonth() is zero-based and getYear() counts years since 1900, so both
						// are adjusted. For 2021-03-15 this writes month 3, date 15 and year 2021.
						// A null end date writes empty values instead.
						sbfLoad.append("monthjOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":Integer.valueOf(jointOwnershipCargo.getEffEndDt().getMonth()+1))+"|");
						sbfLoad.append("datejOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":Integer.valueOf(jointOwnershipCargo.getEffEndDt().getDate()))+"|");
						sbfLoad.append("yearjOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":Integer.valueOf(jointOwnershipCargo.getEffEndDt().getYear()+1900))+"|");
						sbfLoad.append("jOBusinessOwnershipPercentageShare="+jointOwnershipCargo.getShareOfBusOwnership()+"|");
						sbfLoad.append("jOBusinessIncomePercentageShare="+jointOwnershipCargo.getShareOfBusIncome()+"|");
						sbfLoad.append("CURRENT_FORM=form2|dynaFormValidation=|formName=form2|EDIT_SW=Y|DELETE_SW=Y|TABIDX=|form2dynaTableLastSavedRecord=|MODE=I|ROWNO=|allowRadio=null|");
					}
					// All rows go into one buffer, so the list holds at most one element. It is
					// empty when there are no joint owners.
					dynaLd.add(sbfLoad);
				}
			return dynaLd;
		}catch (Exception te) {
			Debug.println("***** Exception occurred in setJointOwnershipDynaformatData() from DcSelfEmpCommonBO *****",te);
			throw te;
		}
	}

	
	/**
	 * Builds one pipe-delimited load string per non-deleted joint ownership row and returns an
	 * empty list for a null or empty collection. Deleted rows are skipped in the output but still
	 * take part in the primary-owner check.
	 */
	public List setJointOwnershipDynaformatData(DcIncomeJointOwnershipCollection jointOwnershipCollection) throws Exception {
		try {
			Debug.println("Begin process Of setJointOwnershipDynaformatData() from DcSelfEmpCommonBO");

			ArrayList dynaLd = new ArrayList();
			String jOEffectiveBeginDate="";
			String monthjOEffectiveBeginDate="";
			String datejOEffectiveBeginDate="";
			String yearjOEffectiveBeginDate ="";
			String jOEndDate="";
			String monthjOEndDate="";
			String datejOEndDate="";
			String yearjOEndDate="";
			Long compareDate = FwCalendar.getInstance().getDate().getTimestamp().getTime();
	        int piRecord = -1;

			if ((jointOwnershipCollection != null) && (jointOwnershipCollection.size() > 0)) {
				DcIncomeJointOwnershipCargo[] jointownerCargoArray = jointOwnershipCollection.getResults();

				for (int i = 0; i < jointownerCargoArray.length; i++) {
					DcIncomeJointOwnershipCargo jointOwnershipCargo = jointownerCargoArray[i];

                	// Tracks the earliest begin date among rows whose owner is the individual.
                	// compareDate starts at the current time, so rows dated now or later never
                	// become candidates.
                	if (jointOwnershipCargo.getOwnerIndvId() == jointOwnershipCargo.getIndvId() && jointOwnershipCargo.getEffBeginDt() != null && ((jointOwnershipCargo.getEffBeginDt().getTime()) < compareDate)) {      
    	                compareDate = jointOwnershipCargo.getEffBeginDt().getTime();
    	                piRecord = i;
                	}

					if (!jointOwnershipCargo.isDeleted()) {
						StringBuffer sbfLoad = new StringBuffer();
						// The fixed MM/dd/yyyy pattern gives a two-digit month and day. Substrings
						// 0-2, 3-5 and 6-10 therefore pick out the month, the day and a four-digit
						// year.
						SimpleDateFormat formatter=new SimpleDateFormat("MM/dd/yyyy");
						if(jointOwnershipCargo.getEffBeginDt()!=null){
							jOEffectiveBeginDate=formatter.format(jointOwnershipCargo.getEffBeginDt());
							monthjOEffectiveBeginDate=jOEffectiveBeginDate.substring(0,2);
							datejOEffectiveBeginDate=jOEffectiveBeginDate.substring(3,5);
				        	yearjOEffectiveBeginDate=jOEffectiveBeginDate.substring(6,10);
						}
						if(jointOwnershipCargo.getEffEndDt()!=null){
							jOEndDate=formatter.format(jointOwnershipCargo.getEffEndDt());
							monthjOEndDate=jOEndDate.substring(0,2);
							datejOEndDate=jOEndDate.substring(3,5);
				        	yearjOEndDate=jOEndDate.substring(6,10);
						}
						else{
							jOEndDate="";
							monthjOEndDate="";
							datejOEndDate="";
				        	yearjOEndDate="";
						}
						sbfLoad.append("TABACT=L|");
						sbfLoad.append("jointOwnerName=" + jointOwnershipCargo.getOwnerIndvId() + "|");
						
						// A null name becomes an empty value instead of the text "null" that
						// string concatenation would produce.
						String orgOrIndvName = jointOwnershipCargo.getOrgOrIndvName();
						if(orgOrIndvName == null){
							orgOrIndvName = "";
						}
						
						sbfLoad.append("nameOrOrganization=" + orgOrIndvName + "|");
						
						sbfLoad.append("jOCircumstancesStartChangeDate=" + jOEffectiveBeginDate + "|");
						sbfLoad.append("monthjOCircumstancesStartChangeDate=" + monthjOEffectiveBeginDate + "|");
						sbfLoad.append("datejOCircumstancesStartChangeDate=" + datejOEffectiveBeginDate + "|");
						sbfLoad.append("yearjOCircumstancesStartChangeDate=" + yearjOEffectiveBeginDate+ "|");
						sbfLoad.append("jOEndDate=" + (jOEndDate==null?"":jOEndDate) + "|");
						sbfLoad.append("monthjOEndDate=" + (monthjOEndDate==null?"":monthjOEndDate) + "|");
						sbfLoad.append("datejOEndDate=" + (datejOEndDate==null?"":datejOEndDate) + "|");
						sbfLoad.append("yearjOEndDate=" + (yearjOEndDate==null?"":yearjOEndDate) + "|");
						sbfLoad.append("jOBusinessOwnershipPercentageShare=" + jointOwnershipCargo.getShareOfBusOwnership() + "|"); 
						sbfLoad.append("jOBusinessIncomePercentageShare=" + jointOwnershipCargo.getShareOfBusIncome() + "|"); 
						// TABIDX is the position in the full array, deleted rows included, so the
						// indexes of emitted rows can skip numbers.
						sbfLoad.append("TABIDX=" + i + "|");
						
						// Primary=Y goes to the row where a new earliest date was found. If that
						// row was deleted, it goes to the next non-deleted row. Any later row with
						// an even earlier date sets piRecord again, so more than one row can be
						// flagged when begin dates keep falling.
						if (piRecord != -1) {
		                    sbfLoad.append("Primary=Y|");
		                    // Reset so only one row is flagged as primary
		                    piRecord= -1;
		                }else {
		                	sbfLoad.append("Primary=N|");
		                }  

						log(7, "sbfLoad is "+sbfLoad);
						dynaLd.add(sbfLoad.toString());
					}
				}
			}
			return dynaLd;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in setJointOwnershipDynaformatData() from DcSelfEmpCommonBO *****", te);

			throw te;
		}
	}
	/**
	 * Puts the first matching business record into returnObject, along with its pay items split by
	 * income/expense switch. A void switch of 'Y' selects the void finders. The income and expense
	 * keys are only added when non-empty, so callers must treat a missing key as empty.
	 */
	private Map loadBusinessRecords(Map returnObject,DcSelfEmpIncomeCargo incomeCargo) throws Exception {
		DcSelfEmpPayExpensesCollection incomeDynaColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCollection expDynaColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpBusRecCollection busRecColl = new DcSelfEmpBusRecCollection();
		DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
		
		DcSelfEmpBusRecCargo busRecCargo = new DcSelfEmpBusRecCargo();
		busRecCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		busRecCargo.setIndvId(incomeCargo.getIndvId());
		busRecCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
		busRecCargo.setEffEndDt(incomeCargo.getEffEndDt());
		
		busRecColl.setCargo(busRecCargo);
		
		DcSelfEmpBusRecCargo[] businessRecordArray =  null;
		if(incomeCargo.getVoidSw() == 'Y') {
			businessRecordArray = (DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNumVoid");
		}else {
			businessRecordArray = (DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNum");
		}
		
		
		if ((businessRecordArray.length > 0)) {
			DcSelfEmpBusRecCargo businessRecord = businessRecordArray[0];
			
			DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
			payExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
			payExpCargo.setIndvId(incomeCargo.getIndvId());
			payExpColl.setCargo(payExpCargo);
			DcSelfEmpPayExpensesCargo[] payExpCargos = null;
			if(incomeCargo.getVoidSw() == 'Y') {
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNumVoid");
			}else {
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum");
			}
			if ((payExpCargos != null)) {
				// split the items into income and expense lists
				for (int i = 0; i < payExpCargos.length; i++) {
					// Items whose switch is neither 'I' nor 'E' are dropped from both lists.
					if ("I".charAt(0) == payExpCargos[i].getIncomeExpenseSw()) {
						incomeDynaColl.add(payExpCargos[i]);
					} else if ("E".charAt(0) == payExpCargos[i].getIncomeExpenseSw()) {

						expDynaColl.add(payExpCargos[i]);
					}
				}
			}

			
		returnObject.put("businessRecordCargo", businessRecord);
		}

		if (incomeDynaColl.size() > 0) {
			returnObject.put("INCOME_DYNATABLE_OBJECT", incomeDynaColl);
		}
		if (expDynaColl.size() > 0) {
			returnObject.put("EXPENSES_DYNATABLE_OBJECT", expDynaColl);
		}
		
		return returnObject;
	}
	/**
	 * Stamps every loaded income row with the report and discovery dates, the timely switch, the
	 * individual and the sequence number from tempCargo, then persists them. Returns true only
	 * when at least one row was loaded. Returns false when the map is null or has no
	 * INCOMELOADCOLL.
	 */
	public boolean addUpdateDynaIncome(Map request, DcSelfEmpIncomeCargo tempCargo,Map incomeCollHash,
			String user,Timestamp actionDate,VDcCaseIndvDetailsCargo indvDetailsCargo) throws GenericValidationException, Exception {
		
		boolean childFlag = false;
		DcSelfEmpPayExpensesCollection incomeLoadColl = null;
		DcSelfEmpPayExpensesCollection newIncomeColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCargo[] incomeLoadCargos = null;
		log(7, "beginning of method in addUpdateDynaIncome ");
		try {
			
				if(incomeCollHash !=  null && incomeCollHash.get("INCOMELOADCOLL") != null) {
					incomeLoadColl = (DcSelfEmpPayExpensesCollection)incomeCollHash.get("INCOMELOADCOLL");
					incomeLoadCargos = incomeLoadColl.getResults();
					for (int i = 0; i < incomeLoadCargos.length; i++) {
					if (incomeLoadCargos.length > 0) {
						childFlag = true;
						DcSelfEmpPayExpensesCargo brIncomeCargo = new DcSelfEmpPayExpensesCargo();
					    brIncomeCargo = incomeLoadCargos[i];
					    brIncomeCargo.setReportDt(tempCargo.getReportDt());
						brIncomeCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
						brIncomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
						brIncomeCargo.setIndvId(tempCargo.getIndvId());
						brIncomeCargo.setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
						
						// Every row is forced to income, whatever switch it was loaded with.
						brIncomeCargo.setIncomeExpenseSw("I".charAt(0));
						// Deleted rows are kept and marked void rather than dropped from the
						// update.
						if(brIncomeCargo.isDeleted()) {
							brIncomeCargo.setVoidSw('Y');
						}else {
							brIncomeCargo.setVoidSw('N');
						}
						brIncomeCargo.setUpdateUserId(user);
					}

				}
				// The cargos were changed in place, so the same array is written back before the
				// update.
				incomeLoadColl.setResults(incomeLoadCargos);
				
				newIncomeColl.update(incomeLoadColl);
				// call Generate Task
				DcCommonBO.createIncomeExpenseTaskForCollection(incomeLoadColl,indvDetailsCargo);
				if (childFlag) {
					// Stored in the request before updateCaseDataChange, which receives the same
					// map.
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
					
					DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(),user);
					request.put("LUW_DATA_CHANGED_SW", "Y");
				}
			}
			return childFlag;
		} catch (GenericValidationException tiersVEx) {
			log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;
		} catch (Exception e) {
			log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + e.getMessage());
			
			throw e;
		}
	}

	/**
	 * One load string per schedule expense row. A null or empty collection gives an empty list.
	 * Apart from the tab fields, values are appended as the getters return them.
	 */
	public List setScheduleExpDynaFormatData(DcSelfEmpScheduleExpCollection scheduleexpenseColl) throws Exception {
		try {
			Debug.println("Begin process Of setScheduleExpDynaFormatData() from DcSelfEmpCommonBO");

			ArrayList dynaLd = new ArrayList();
			if ((scheduleexpenseColl != null) && (scheduleexpenseColl.size() > 0)) {
				DcSelfEmpScheduleExpCargo[] scheduleExpCargos = scheduleexpenseColl.getResults();

				for (int i = 0; i < scheduleExpCargos.length; i++) {
					DcSelfEmpScheduleExpCargo scheduleExpCargo = scheduleExpCargos[i];
					StringBuffer sbfLoad = new StringBuffer();
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + scheduleExpCargo.getIndvId() + "|");
					sbfLoad.append("expense=" + scheduleExpCargo.getOtherExp() + "|");
					sbfLoad.append("amount=" + scheduleExpCargo.getOtherExpAmt() + "|");
					sbfLoad.append("cashOrFMAAllowed=" + scheduleExpCargo.getOtherExpCashFmaSw() + "|");
					sbfLoad.append("otherExpenseVerification=" + scheduleExpCargo.getOtherExpVrfCd() + "|");
					sbfLoad.append("sNAPAllowed=" + scheduleExpCargo.getOtherExpSnapSw() + "|");
					sbfLoad.append("taxYr=" + scheduleExpCargo.getTaxYear() + "|");
					sbfLoad.append("SCHEDULE_EXP_SEQ_NUM=" + scheduleExpCargo.getScheduleExpSeqNum() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + scheduleExpCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + scheduleExpCargo.getUniqueTransId() + "|");
					sbfLoad.append("SELF_EMP_SEQ_NUM=" + scheduleExpCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("ROWID=" + scheduleExpCargo.getRowid() + "|");
					sbfLoad.append("TABIDX=" + i + "|");

					dynaLd.add(sbfLoad.toString());
				}
			}
			return dynaLd;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in setScheduleExpDynaFormatData() from DcSelfEmpCommonBO *****", te);

			throw te;
		}
	}
	
	
	/**
	 * Returns an empty collection, never null, when there is no schedule F row or no expense rows.
	 * The dynatable keys are only added when a schedule F row exists, and then even if their
	 * contents are empty.
	 */
	public DcSelfEmpScheduleExpCollection populateScheduleFData(DcSelfEmpIncomeCargo selfEmpIncomeCargo,Map returnobject) throws Exception {
		//In order to avoid nulls ,.. created instances where ever necessary
		
		DcSelfEmpScheduleFCollection schedulefColln = new DcSelfEmpScheduleFCollection();
		DcSelfEmpScheduleExpCargo[] scheduleExpCargos = null;
		DcSelfEmpScheduleExpCollection scheduleExpColln = new DcSelfEmpScheduleExpCollection();
		DcSelfEmpScheduleExpCollection scheduleexpenseColl = new DcSelfEmpScheduleExpCollection();
		DcSelfEmpScheduleExpCargo scheduleExpCargo = new DcSelfEmpScheduleExpCargo();
		DcSelfEmpScheduleFCargo scheduleFCargo = new DcSelfEmpScheduleFCargo();
		
			try{
				scheduleFCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
				scheduleFCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
				scheduleFCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
				scheduleFCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
				
				schedulefColln.setCargo(scheduleFCargo);
				
				DcSelfEmpScheduleFCargo[] scheduleFArray = null;
				if(selfEmpIncomeCargo.getVoidSw() == 'Y') {
					scheduleFArray = (DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNumVoid");
				}else {
					scheduleFArray = (DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNum");
				}
				
				
				if ((scheduleFArray.length > 0)) {
					// Only the first schedule F row is used.
					DcSelfEmpScheduleFCargo selfEmpscheduleFCargo = scheduleFArray[0];
					returnobject.put("INCOME_CARGO_SCHEDULE_F", selfEmpscheduleFCargo);
					scheduleExpCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
					scheduleExpCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
					// Expense rows are looked up by the schedule F row's dates, not the income
					// cargo's.
					scheduleExpCargo.setEffBeginDt(selfEmpscheduleFCargo.getEffBeginDt());
					scheduleExpCargo.setEffEndDt(selfEmpscheduleFCargo.getEffEndDt());
					scheduleExpColln.setCargo(scheduleExpCargo);
					
					if(selfEmpIncomeCargo.getVoidSw() == 'Y') {
						scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findByIndvIdSeqNumVoid");
					}else{
						scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findByIndvIdSeqNum");
					}
					
					if ((scheduleExpCargos != null)&&scheduleExpCargos.length>0) {
						scheduleexpenseColl.setResults(scheduleExpCargos);
						
					}
					// for dynatable
					List dynaListForEdit = new ArrayList();
					// With no expense rows this receives the empty collection and yields an empty
					// list.
					dynaListForEdit = setScheduleExpDynaFormatData(scheduleexpenseColl);
					returnobject.put("SCHEDULE_EXP_DYNATABLE_OBJECT", dynaListForEdit);
					returnobject.put("SCHEDULE_EXP_DYNATABLE_COLL", scheduleexpenseColl);
				}
				
			
			} catch (GenericValidationException tiersVEx) {
				log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + tiersVEx.getMessage());
				Debug.println(tiersVEx);
				throw tiersVEx;
			} catch (Exception e) {
				log(7, "Exception occured in addUpdateDynaIncome ---- DCSelfEmpCommonBO" + e.getMessage());
				
				throw e;
			}
			
			return scheduleexpenseColl;
	}
    
    /**
     * @param selfEmpIncomeCargo
     * @param returnobject
     * @return
     * @throws Exception
     */
    public DcSelfEmpScheduleExpCollection populateScheduleCData(DcSelfEmpIncomeCargo selfEmpIncomeCargo,Map returnobject)
	    throws Exception {

		DcSelfEmpScheduleCCollection scheduleCColln=new DcSelfEmpScheduleCCollection();
		DcSelfEmpScheduleExpCargo scheduleExpCargos[] = null;
	    DcSelfEmpScheduleExpCollection scheduleExpColln = new DcSelfEmpScheduleExpCollection();
	    DcSelfEmpScheduleExpCollection scheduleexpenseColl = new DcSelfEmpScheduleExpCollection();
		DcSelfEmpScheduleExpCargo scheduleExpCargo = new DcSelfEmpScheduleExpCargo();
		DcSelfEmpScheduleCCargo scheduleCCargo = new DcSelfEmpScheduleCCargo();

		
				
		try {
			scheduleCCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
			scheduleCCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
			scheduleCCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
			scheduleCCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
			   
			scheduleCColln.setCargo(scheduleCCargo);
			DcSelfEmpScheduleCCargo scheduleCArray[] = null;
			// A voided income record ('Y') is matched with the void finder, so its voided schedule
			// C rows can still be found.
			if(selfEmpIncomeCargo.getVoidSw()=='Y')
				scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNumVoid");
			else
				scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNum");
			
			// Only the first matching schedule C record is used. When there is none, nothing is
			// put into returnobject and the empty expense collection is returned.
			if (scheduleCArray.length>0) {
				//if a schedule C record exists, load its expenses
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo= scheduleCArray[0];

				 
		    returnobject.put("SCHEDULEC_CARGO",selfEmpscheduleCCargo);

			scheduleExpCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
		    scheduleExpCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
			// Expense rows are looked up with the dates of the stored schedule C record, not the
			// income cargo's dates, so the expenses returned belong to that schedule C period.
			scheduleExpCargo.setEffBeginDt(selfEmpscheduleCCargo.getEffBeginDt());
		    scheduleExpCargo.setEffEndDt(selfEmpscheduleCCargo.getEffEndDt());
		    

		    scheduleExpColln.setCargo(scheduleExpCargo);
		    
			if(selfEmpIncomeCargo.getVoidSw()=='Y')
				scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln.select("findByIndvIdSeqNumVoid");
			else
		    scheduleExpCargos = (DcSelfEmpScheduleExpCargo[]) scheduleExpColln
			.select("findByIndvIdSeqNum");
			    
			// Results are set only when the query returned rows. Otherwise the collection stays
			// empty, and an empty dyna list is still built and put into returnobject.
			if (scheduleExpCargos != null && scheduleExpCargos.length > 0)
			    scheduleexpenseColl.setResults(scheduleExpCargos);

		    List dynaListForEdit = new ArrayList();
		    dynaListForEdit = setScheduleExpDynaFormatData(scheduleexpenseColl);

		    returnobject.put("SCHEDULE_EXP_DYNATABLE_OBJECT",dynaListForEdit);
		    returnobject.put("SCHEDULE_EXP_DYNATABLE_COLL",scheduleexpenseColl);
			}

		     return scheduleexpenseColl;
		}
		catch (GenericValidationException tiersVEx) {
			log(7,
					"Exception occured in populateScheduleCData"
							+ " ---- DCSelfEmpCommonBO"
							+ tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;	

   }

	catch (Exception e) {
        log(7,
                "Exception occured in populateScheduleCData"
                        + " ---- DCSelfEmpCommonBO" + e.getMessage());
        throw e;
	}
    }

    /**
     * @param selfEmpIncomeCargo
     * @return
     * @throws Exception
     */
    public DcSelfEmpScheduleCCargo fetchScheduleCRecords(DcSelfEmpIncomeCargo selfEmpIncomeCargo) throws Exception
    {
    	log(7, "Start of fetchScheduleCRecords");
        
        // Looks up schedule C by sequence number and the income record's effective dates only; the
        // individual id is not part of the query.
        DcSelfEmpScheduleCCollection selfEmpScheduleCColl = null;
        DcSelfEmpScheduleCCargo selfEmpScheduleCCargo = null;
        DcSelfEmpScheduleCCargo selfEmpScheduleCCargoArray[] = null;
        DcSelfEmpScheduleCCargo selfEmpScheduleCCargoFromDb = new DcSelfEmpScheduleCCargo();
        
        try{
        	selfEmpScheduleCColl = new DcSelfEmpScheduleCCollection();
            selfEmpScheduleCCargo = new DcSelfEmpScheduleCCargo();
              
            selfEmpScheduleCCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
            selfEmpScheduleCCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
              selfEmpScheduleCCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
                          
              selfEmpScheduleCColl.setCargo(selfEmpScheduleCCargo);
              selfEmpScheduleCCargoArray = (DcSelfEmpScheduleCCargo[]) selfEmpScheduleCColl
                    .select("findBySelfEmpSeqNum");
              if(selfEmpScheduleCCargoArray!=null && selfEmpScheduleCCargoArray.length>0)
        	  {
        		  selfEmpScheduleCCargoFromDb = selfEmpScheduleCCargoArray[0];
        	  }
        }
        catch(Exception e){
        	log(7,"Exception occured in fetchScheduleCRecords"+" ---- DCSelfEmpCommonBO"+e.getMessage());
        	throw e;
        }
        // Never returns null. When no record matches, the caller gets a new, empty cargo.
        return selfEmpScheduleCCargoFromDb;
    }
    
    /**
     * @param request
     * @param tempCargo
     * @param EXPCollHash
     * @param user
     * @param actionDate
     * @param resultCargo
     * @param indvDetailsCargo
     * @return
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean addUpdateScheduleExpenses (Map request,
	    DcSelfEmpIncomeCargo tempCargo, Map EXPCollHash, String user,
	    java.sql.Timestamp actionDate, AbstractType2Cargo resultCargo,
	    VDcCaseIndvDetailsCargo indvDetailsCargo)
	    throws GenericValidationException, Exception {

	boolean childFlag = false;
	DcSelfEmpScheduleExpCollection EXPInserColl = null;
	DcSelfEmpScheduleExpCollection EXPUpdateColl = null;
	DcSelfEmpScheduleExpCollection EXPDeleteColl = null;
	

	DcSelfEmpScheduleExpCargo DCExpInsertCargos[] = null;
	DcSelfEmpScheduleExpCargo DCExpUpdateCargos[] = null;
	DcSelfEmpScheduleExpCargo DCExpDeleteCargos[] = null;
	DcSelfEmpScheduleExpCargo DCExpLoadCargos[] = null;
	
	String[] stringArgs = new String[2];
	

	log(7, "beginning of method addUpdateExpenses in DCSelfEmpCommonBO ");

	
	try {	
	    String placeHolders[] = { "EXPENSES" };
	    
	    DcSelfEmpIncomeCargo firstUIRecord = getFirstUIRecord(tempCargo);  

	    if (EXPCollHash != null) {

		// Sections run in the order delete, update, insert. Each one writes its rows, then creates
		// the income expense task for the same collection.
		if (EXPCollHash.get("PAYDELETECOLL") != null) {
		    EXPDeleteColl = (DcSelfEmpScheduleExpCollection) EXPCollHash
			    .get("PAYDELETECOLL");
		    DCExpDeleteCargos = EXPDeleteColl
			    .getResults();

		    for (int i = 0; i < DCExpDeleteCargos.length; i++) {
			if (DCExpDeleteCargos.length>0) {
				childFlag = true;

					// Every child row takes the individual and sequence number from tempCargo and
					// its dates from resultCargo. The parent history change date is resultCargo's
					// begin date.
					DCExpDeleteCargos[i].setIndvId(tempCargo.getIndvId());
					DCExpDeleteCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
					DCExpDeleteCargos[i].setReportDt(resultCargo.getReportDt());
				    DCExpDeleteCargos[i].setDiscoveryDt(resultCargo.getDiscoveryDt());
				    DCExpDeleteCargos[i].setEffBeginDt(resultCargo.getEffBeginDt());
				    DCExpDeleteCargos[i].setParentHistChangeDt(resultCargo.getEffBeginDt());
				    DCExpDeleteCargos[i].setEffEndDt(resultCargo.getEffEndDt());
				    // Rows are marked void before the delete call runs.
				    DCExpDeleteCargos[i].setVoidSw('Y');
				    DCExpDeleteCargos[i].setUpdateUserId(user); 
				    DCExpDeleteCargos[i].setCreateUserId(user);			  
				}

		    } // end of for paydelete coll
		    EXPDeleteColl.setResults(DCExpDeleteCargos);


		    // childFlag is never cleared between sections. Once any section has rows, each later
		    // section that runs also records the case data change and sets LUW_DATA_CHANGED_SW.
		    if (childFlag) {
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
			// This section records the case data change with tempCargo's dates and report date.
			// The update and insert sections use resultCargo's.
			DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(),
						     tempCargo.getReportDt(), user);		

			request.put("LUW_DATA_CHANGED_SW", "Y");
		    }
		    /*
		     *  Delete the expense records retrieved.
		     */
		    EXPDeleteColl.delete(EXPDeleteColl);
		    
		    DcCommonBO.createIncomeExpenseTaskForCollection
		    	(EXPDeleteColl, indvDetailsCargo);
		} // end of Paydelete if

		if (EXPCollHash.get("PAYUPDATECOLL") != null) {
		    EXPUpdateColl = (DcSelfEmpScheduleExpCollection) EXPCollHash
			    .get("PAYUPDATECOLL");
		    DCExpUpdateCargos = EXPUpdateColl
			    .getResults();

		    		    
			    for (int i = 0; i < DCExpUpdateCargos.length; i++) {			
			    	if (DCExpUpdateCargos.length>0) {
					    	childFlag = true;
					    	DCExpUpdateCargos[i].setIndvId(tempCargo.getIndvId());
							DCExpUpdateCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
							DCExpUpdateCargos[i].setReportDt(resultCargo.getReportDt());
							DCExpUpdateCargos[i].setDiscoveryDt(resultCargo.getDiscoveryDt());
							DCExpUpdateCargos[i].setEffBeginDt(resultCargo.getEffBeginDt());
							DCExpUpdateCargos[i].setEffEndDt(resultCargo.getEffEndDt());
							DCExpUpdateCargos[i].setParentHistChangeDt(resultCargo.getEffBeginDt());
							DCExpUpdateCargos[i].setVoidSw('N');
							// Updated and inserted rows keep the parent's create date and get the
							// 2999 archive date, so they count as current rows.
							DCExpUpdateCargos[i].setCreateDt(tempCargo.getCreateDt());
				    		DCExpUpdateCargos[i].setArchiveDt(Y3K_AS_TIMESTAMP);
				    		DCExpUpdateCargos[i].setCreateUserId(user); 
				    		DCExpUpdateCargos[i].setUpdateUserId(user);
				    		// The transaction id is set to zero on updated rows only; inserted
				    		// rows keep whatever the caller set.
				    		DCExpUpdateCargos[i].setUniqueTransId(0L);
		    		}
			}
			   		
		    if (childFlag) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
				DcCommonBO.updateCaseDataChange(request, resultCargo.getEffBeginDt(), resultCargo.getEffEndDt(),
						     					 resultCargo.getReportDt(), user);					

			request.put("LUW_DATA_CHANGED_SW", "Y");
		    }

		    EXPUpdateColl.setResults(DCExpUpdateCargos);
		    EXPUpdateColl.update(EXPUpdateColl);
		    
		    DcCommonBO.createIncomeExpenseTaskForCollection
		    	(EXPUpdateColl, indvDetailsCargo);
		} // end of PayUpdate if

		if (EXPCollHash.get("PAYINSERTCOLL") != null) {
		    EXPInserColl = (DcSelfEmpScheduleExpCollection) EXPCollHash
			    .get("PAYINSERTCOLL");
		    DCExpInsertCargos = EXPInserColl
			    .getResults();

			    for (int i = 0; i < DCExpInsertCargos.length; i++) {			
			    	if (DCExpInsertCargos.length>0) {
	                    	childFlag = true;
	                    	DCExpInsertCargos[i].setIndvId(tempCargo.getIndvId());
	        				DCExpInsertCargos[i].setSelfEmpSeqNum(tempCargo.getSelfEmpSeqNum());
	        				DCExpInsertCargos[i].setReportDt(resultCargo.getReportDt());
		                    DCExpInsertCargos[i].setDiscoveryDt(resultCargo.getDiscoveryDt());
		                    DCExpInsertCargos[i].setEffBeginDt(resultCargo.getEffBeginDt());
		                    DCExpInsertCargos[i].setParentHistChangeDt(resultCargo.getEffBeginDt());
							DCExpInsertCargos[i].setEffEndDt(resultCargo.getEffEndDt());	
							DCExpInsertCargos[i].setVoidSw('N');
							DCExpInsertCargos[i].setCreateUserId(user); 
							DCExpInsertCargos[i].setCreateDt(tempCargo.getCreateDt());
							DCExpInsertCargos[i].setArchiveDt(Y3K_AS_TIMESTAMP);
							DCExpInsertCargos[i].setUpdateUserId(user); 	
				    	}
			    }

		    if (childFlag) {
		    	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
				DcCommonBO.updateCaseDataChange(request, resultCargo.getEffBeginDt(), resultCargo.getEffEndDt(),
						     resultCargo.getReportDt(), user);

			request.put("LUW_DATA_CHANGED_SW", "Y");
		    }

		    EXPInserColl.setResults(DCExpInsertCargos);
		    
		    EXPInserColl.insert(EXPInserColl);
		    
		    DcCommonBO.createIncomeExpenseTaskForCollection
		    	(EXPInserColl, indvDetailsCargo);
		} //end of payInsert if
	    }// end of the Hashmap
	    // The shared frequency field is cleared only when all sections succeed. On an exception it
	    // keeps its value.
	    frequency = null;
	} 
	
	catch (GenericValidationException tiersVEx) {
			log(7,
					"Exception occured in addUpdatePayment"
							+ " ---- DCSelfEmpCommonBO"
							+ tiersVEx.getMessage());
			Debug.println(tiersVEx);
			throw tiersVEx;	
	}

	catch (Exception e) {
	        log(7,
	                "Exception occured in addUpdateExpenses"
	                      + " ---- DCSelfEmpCommonBO" + e.getMessage());
	         throw e;
	}
	
	finally {
		log(7,
					"Exception occured in addUpdateExpenses"
							+ " ---- DCSelfEmpCommonBO");
	}
	// Returns true when at least one of the three collections held a row. When EXPCollHash is null
	// nothing is written and false is returned.
	return childFlag;
    }
    
    public void populateTaxYearForScheduleCF(DcSelfEmpIncomeCargo selfEmpIncomeCargo) throws GenericValidationException,
            Exception {
    	String incomeDocCd= selfEmpIncomeCargo.getIncomeDocumentationCd();
    	if("SC".equals(incomeDocCd)){
    		DcSelfEmpScheduleCCollection scheduleCColln=new DcSelfEmpScheduleCCollection();
    		DcSelfEmpScheduleCCargo scheduleCCargo = new DcSelfEmpScheduleCCargo();
    		scheduleCCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
    		scheduleCCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
    		scheduleCCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
    		scheduleCCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
			   
    		scheduleCColln.setCargo(scheduleCCargo);
			DcSelfEmpScheduleCCargo scheduleCArray[] = null;
			scheduleCArray = (DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNum");
			
			if (scheduleCArray.length>0) {				
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo= scheduleCArray[0];
			}
    	}
    	else if("SF".equals(incomeDocCd)){
    		DcSelfEmpScheduleFCollection schedulefColln=new DcSelfEmpScheduleFCollection();
    		DcSelfEmpScheduleExpCargo scheduleExpCargos[] = null;
    		
    		DcSelfEmpScheduleFCargo scheduleFCargo = new DcSelfEmpScheduleFCargo();
    		scheduleFCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
    		scheduleFCargo.setIndvId(selfEmpIncomeCargo.getIndvId());
    		scheduleFCargo.setEffBeginDt(selfEmpIncomeCargo.getEffBeginDt());
    		scheduleFCargo.setEffEndDt(selfEmpIncomeCargo.getEffEndDt());
			   
    		schedulefColln.setCargo(scheduleFCargo);
    		DcSelfEmpScheduleFCargo scheduleFArray[] = null;
    		scheduleFArray = (DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNum");
			
			if (scheduleFArray.length>0) {			
				DcSelfEmpScheduleFCargo selfEmpscheduleFCargo= scheduleFArray[0];
			}
    	}
    }
	
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForBusinessRecords(long caseNumber,
			DcSelfEmpIncomeCargo selfIncomeCargo, DcSelfEmpBusRecCargo selfEmpBusRecCargo,
			DcSelfEmpPayExpensesCargo selfEmpPayExpenses[]) throws
    Exception{
		
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isLIHEAP = false;
		boolean isCCAP = false;
		
		boolean isOnlyEAorRSS = false;
		for(DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos){
			// isOnlyEAorRSS is set only when the case has exactly one program and that program is
			// EA or RSS.
			if(caseProgramCargos.length==1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) 
                || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS =true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())){
				isTANF = true;
			}
			if("FS".equals(dcCaseProgramCargo.getProgCd())){
				isSNAP = true;
			}
			if("MA".equals(dcCaseProgramCargo.getProgCd())){
				isMA = true;
			}
			if("CD".equals(dcCaseProgramCargo.getProgCd())){
				isCCAP = true;
			}
			if("LI".equals(dcCaseProgramCargo.getProgCd())){
				isLIHEAP = true;
			}
		}
		log(7,"Is Case TANF : "+isTANF+" SNAP: "+isSNAP+" MA: "+isMA);
		log(7,"Is Case Only EA : "+isOnlyEAorRSS);

		// Averaging runs only when at least one of TF, FS, MA, CD or LI is present and the case is
		// not EA- or RSS-only. For example, programs {EA} skip it and return null, while {EA, FS}
		// run it.
		if(!isOnlyEAorRSS && (isSNAP||isTANF||isMA||isLIHEAP||isCCAP)){
			Case theCase = IncomeAverageObjectTransformation.
				transformBusinessRecordsToXOMObject(selfIncomeCargo, selfEmpBusRecCargo,
					selfEmpPayExpenses, caseNumber);      
			
			log(7,"Created Case Object, now Invoking Rules !!");
			
			// Old budget rows for this individual and sequence number are removed before the new
			// budget is built, so the rows written next replace them rather than adding to them.
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum());
			
			budgetCollection = 
				IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber, selfIncomeCargo);
			
			// Historical budget rows are adjusted from the income record's begin date using the
			// newly built collection.
			updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, 
					selfIncomeCargo.getEffBeginDt(), budgetCollection);
			
		}		
	
		// Null when averaging was skipped, so callers must check before use.
		return budgetCollection;
	}

	/**
	 * Perform Income Averaging For Schedule C
	 * @param caseNumber
	 * @param selfIncomeCargo
	 * @param selfEmpScheduleCCargo
	 * @param selfEmpSchExps
	 * @return
	 * @throws Exception 
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForScheduleC(long caseNumber,DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpScheduleCCargo selfEmpScheduleCCargo, DcSelfEmpScheduleExpCargo[] selfEmpSchExps) throws Exception{
		log(7, "Called To Process Average for Schedule C Records!!");
		
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		// Programs are looked up by the individual id. caseNumber is used only when building the
		// budget records.
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			// isOnlyEAorRSS is set only when the person has exactly one program and it is EA or
			// RSS. EA plus any other program leaves it false.
			if(caseProgramCargos.length==1){
				if(("EA".equals(dcCaseProgramCargo.getProgCd())) || ("RSS".equals(dcCaseProgramCargo.getProgCd())))
					isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd()))
				isTANF = true;
			if("FS".equals(dcCaseProgramCargo.getProgCd()))
				isSNAP = true;
			if("MA".equals(dcCaseProgramCargo.getProgCd())){
				isMA = true;
			}
			//treating CD case as SNAP and Tanf case
			if("CD".equals(dcCaseProgramCargo.getProgCd())){
				isSNAP = true;
				isTANF = true;
			}
		}
		log(7, "Is Case TANF : "+isTANF+" SNAP: "+isSNAP+" MA: "+isMA);
		log(7, "Is Case Only EA : "+isOnlyEAorRSS);
		// Rules run only when the case is not solely EA or RSS and holds SNAP, TANF or MA.
		// Otherwise nothing is deleted and the method returns null.
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA)){
			Case theCase = IncomeAverageObjectTransformation.transformScheduleCRecordsToXOMObject(selfIncomeCargo,selfEmpScheduleCCargo,selfEmpSchExps, isSNAP, isTANF, isMA);
			log(7, "Created Case Object, now Invoking Rules !!");
			
			//Invoke Rules
			theCase = (Case)ILogRulesInvoker.executeRules(theCase, "executeIncomeAveragingRules");
			
			// Delete Existing Budget Records
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum());
			
			// Process Result and Create/Update Dyna Person SelfEmployemnt Income Budget Records
			budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber, selfIncomeCargo);
			// budgetCollection must be non-null here, because monthly copies of the last ongoing
			// budget are appended to it.
			updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, selfIncomeCargo.getEffBeginDt(),budgetCollection);
		}
		
		return budgetCollection;
	}
	
	/**
	 * Voids the ongoing budget records found for the self-employment record and adds a copy of
	 * the last one to budgetCollection for each month between cscdDate and its begin date.
	 * @param selfIncomeCargo
	 * @param cscdDate
	 * @param budgetCollection
	 */
	private void updateHistoricalBudgetRecordsForSelfEmployment(DcSelfEmpIncomeCargo selfIncomeCargo,Timestamp cscdDate,DcSelfEmpIncomeBudgetCollection budgetCollection) throws ApplicationException, FrameworkException{
		log(7, "Start of updateHistoricalBudgetRecordsForSelfEmployment");
		DcSelfEmpIncomeBudgetCargo[] selfEmpIncBudCargoArray = null;
		DcSelfEmpIncomeBudgetCollection selfEmpIncBudColl = null;
		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargoDAO = new DcSelfEmpIncomeBudgetCargo();		
		try{
			selfEmpIncBudColl = new DcSelfEmpIncomeBudgetCollection();
			// The lookup date is the day before the first of the effective month. An effective
			// date of 15 March gives the last day of February.
			selfEmpIncBudCargoDAO.setBudgetBeginDt(DateComparisons.addDays(DateComparisons.getFirstDayOfDate(cscdDate), -1));
			selfEmpIncBudCargoDAO.setIndvId((selfIncomeCargo).getIndvId());
			selfEmpIncBudCargoDAO.setSelfEmpSeqNum((selfIncomeCargo).getSelfEmpSeqNum());
			selfEmpIncBudColl.setCargo(selfEmpIncBudCargoDAO);
			selfEmpIncBudCargoArray = (DcSelfEmpIncomeBudgetCargo[])selfEmpIncBudColl.select("findByCaseIndvMAOngoing");
		} catch(ApplicationException e){
			throw new DataException(DataException.MAJOR,"DcSelfEmpCommonBO", "updateHistoricalBudgetRecordsForSelfEmployment","Some ApplicationException from getCargos(selfEmpIncBudColl,..)",e);
		}catch (FrameworkException e) {
			EDBCLogger.debug("Error occured: DcSelfEmpCommonBO#updateHistoricalBudgetRecordsForSelfEmployment"+e.getMessage());
			throw new DataException(DataException.MAJOR,"MAEgDataReader", "updateHistoricalBudgetRecordsForSelfEmployment : "
		              + "Error reading DcSelfEmpCommonBO",e.getMessage(),e);
		}
		Timestamp prevOngoingBudBegDt = null;
		// An empty result voids nothing and adds no copies.
		if(selfEmpIncBudCargoArray.length>0){
			 DcSelfEmpIncomeBudgetCargo selfEmpIncomeBudgetCargo = null;
			 selfEmpIncBudColl.clear();
			// After the loop, the template and its begin date come from the last row in select
			// order. Every row is marked void before the delete.
			for (DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : selfEmpIncBudCargoArray) {
				prevOngoingBudBegDt = dcSelfEmpIncomeBudgetCargo.getBudgetBeginDt();
				selfEmpIncomeBudgetCargo = dcSelfEmpIncomeBudgetCargo;
				dcSelfEmpIncomeBudgetCargo.setVoidSw('Y');
			}
			selfEmpIncBudColl.setResults(selfEmpIncBudCargoArray);
			selfEmpIncBudColl.delete();
			
			if(prevOngoingBudBegDt!=null && selfEmpIncomeBudgetCargo!=null){
				DcSelfEmpIncomeBudgetCargo selfEmpIncomeBudgetCargoTemp = null;
				int monthDiff = 0;
				// With monthDiff 3 and a template beginning 1 Jan, copies begin 1 Jan, 1 Feb and 1
				// Mar, each ending on the last day of its month. Zero or a negative value adds
				// nothing.
				monthDiff = DateComparisons.getMonthsBetween(cscdDate, prevOngoingBudBegDt);
				if(monthDiff > 0){
					// one fresh copy of the last ongoing budget per month
					for(int monthCount = 0; monthCount < monthDiff; monthCount++){
						try {
							selfEmpIncomeBudgetCargoTemp =  (DcSelfEmpIncomeBudgetCargo)selfEmpIncomeBudgetCargo.clone();
						} catch (CloneNotSupportedException e) {
							selfEmpIncomeBudgetCargoTemp = null;
							throw new DataException(DataException.MAJOR,"DcSelfEmpCommonBO", "updateHistoricalBudgetRecordsForSelfEmployment","Some ApplicationException from selfEmpIncomeBudgetCargoTemp",e);
						}
						// Offsets are taken from the template's begin date, not from the previous
						// copy, so months never drift.
						selfEmpIncomeBudgetCargoTemp.setBudgetBeginDt(DateComparisons.addMonths(selfEmpIncomeBudgetCargo.getBudgetBeginDt(), monthCount));
						selfEmpIncomeBudgetCargoTemp.setBudgetEndDt(DateComparisons.getLastDayOfDate(selfEmpIncomeBudgetCargoTemp.getBudgetBeginDt()));
						// The history, transaction and audit fields are reset so the copy keeps
						// none of the voided row's identity or audit values.
						selfEmpIncomeBudgetCargoTemp.setHistorySeq(0L);
						selfEmpIncomeBudgetCargoTemp.setUniqueTransId(0L);
						selfEmpIncomeBudgetCargoTemp.setCreateDt(null);
						selfEmpIncomeBudgetCargoTemp.setCreateUserId(null);
						selfEmpIncomeBudgetCargoTemp.setArchiveDt(null);
						selfEmpIncomeBudgetCargoTemp.setUpdateDt(null);
						selfEmpIncomeBudgetCargoTemp.setUpdateUserId(null);
						selfEmpIncomeBudgetCargoTemp.setAuditDt(null);
						selfEmpIncomeBudgetCargoTemp.setAuditUserId(null);
						// The template was marked void above, so each copy is set back to 'N'.
						selfEmpIncomeBudgetCargoTemp.setVoidSw('N');
						budgetCollection.add(selfEmpIncomeBudgetCargoTemp);
					}
				}
			}
		}
		log(7, "End of updateHistoricalBudgetRecordsForSelfEmployment");		
	}//end updateHistoricalBudgetRecordsForSelfEmployment()	
	
	/**
	 * Perform Income Averaging For Schedule F
	 * @param caseNumber
	 * @param selfIncomeCargo
	 * @param selfEmpScheduleFCargo
	 * @param selfEmpSchExps
	 * @return
	 * @throws Exception
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForScheduleF(long caseNumber,DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpScheduleFCargo selfEmpScheduleFCargo, DcSelfEmpScheduleExpCargo[] selfEmpSchExps) throws Exception{
		
		log(7, "Called To Process Average for Schedule F Records!!");
		
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF = false;
		boolean isSNAP = false;
		boolean isMA = false;
		boolean isOnlyEAorRSS = false;
		
		// Program flags are derived exactly as for Schedule C. CD counts as both SNAP and TANF.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length==1){
				if(("EA".equals(dcCaseProgramCargo.getProgCd())) || ("RSS".equals(dcCaseProgramCargo.getProgCd())))
					isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd()))
				isTANF = true;
			if("FS".equals(dcCaseProgramCargo.getProgCd()))
				isSNAP = true;
			if("MA".equals(dcCaseProgramCargo.getProgCd())){
				isMA = true;
			}
			//treating CD case as SNAP and Tanf case
			if("CD".equals(dcCaseProgramCargo.getProgCd())){
				isSNAP = true;
				isTANF = true;
			}
		}
		
		log(7, "Is Case TANF : "+isTANF+" SNAP: "+isSNAP+" MA: "+isMA);
		log(7, "Is Case Only EA : "+isOnlyEAorRSS);
		// Same gate as Schedule C. An EA-only or RSS-only case, or one without SNAP, TANF or MA,
		// returns null.
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA)){
			Case theCase = IncomeAverageObjectTransformation.transformScheduleFRecordsToXOMObject(selfIncomeCargo,selfEmpScheduleFCargo,selfEmpSchExps, isSNAP, isTANF, isMA);
			log(7, "Created Case Object, now Invoking Rules !!");
			
			//Invoke Rules
			theCase = (Case)ILogRulesInvoker.executeRules(theCase, "executeIncomeAveragingRules");
			
			// Delete Existing Budget Records
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum());
			
			// Process Result and Create/Update Dyna Person SelfEmployemnt Income Budget Records
			budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber,selfIncomeCargo);
			updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, selfIncomeCargo.getEffBeginDt(),budgetCollection);
			
		}
		return budgetCollection;
	}
	
	/**
	 *  Delete Exisitng Budget Records for a specific Self Employment Record for this Person
	 * @param personId
	 * @param seqNum
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void deleteExistingBudgetRecords(long personId,long seqNum) throws ApplicationException, FrameworkException{
		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargo = new DcSelfEmpIncomeBudgetCargo();
		DcSelfEmpIncomeBudgetCollection selfEmpIncBudColl = new DcSelfEmpIncomeBudgetCollection();
		selfEmpIncBudCargo.setIndvId(personId);
		selfEmpIncBudCargo.setSelfEmpSeqNum(seqNum);
		selfEmpIncBudColl.setCargo(selfEmpIncBudCargo);
		// Every budget row for the person and sequence number is voided, whatever its dates.
		DcSelfEmpIncomeBudgetCargo[] selfEmpIncBudCargoArray = (DcSelfEmpIncomeBudgetCargo[])selfEmpIncBudColl.select("findByIndvIdSeqNum");
		if(selfEmpIncBudCargoArray.length>0){
			selfEmpIncBudColl.clear();
			for (DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : selfEmpIncBudCargoArray) {
				dcSelfEmpIncomeBudgetCargo.setVoidSw('Y');
			}
			selfEmpIncBudColl.setResults(selfEmpIncBudCargoArray);
			selfEmpIncBudColl.delete();
		}		
				
	}

	/**
	 * Seeds a joint-ownership collection only when none is stored yet. The person is recorded as
	 * sole owner with 100 percent of income and ownership, and an existing collection is left
	 * untouched.
	 */
	public void insertPrimaryOwnership(Map request, DcSelfEmpIncomeCargo incomeCargo, Map storedObject, String user) {
		Object JOCollHash = storedObject.get("JOINTOWNERSHIPCOLL");
		if (JOCollHash == null) {
			DcIncomeJointOwnershipCollection dynaRecords = new DcIncomeJointOwnershipCollection();
			DcIncomeJointOwnershipCargo cargo = new DcIncomeJointOwnershipCargo();

			cargo.setOwnerIndvId(incomeCargo.getIndvId());
			cargo.setIndvId(incomeCargo.getIndvId());
			cargo.setEffBeginDt(incomeCargo.getEffBeginDt());
			cargo.setJointOwnershipEffBeginDt(incomeCargo.getEffBeginDt());
			cargo.setShareOfBusIncome(100.0);
			cargo.setShareOfBusOwnership(100.0);

			dynaRecords.add(cargo);
			// The stored map is put back into the request under STORED_OBJECT so the seeded
			// collection travels with it.
			storedObject.put("JOINTOWNERSHIPCOLL", dynaRecords);
			request.put("STORED_OBJECT", storedObject);

		}
	}
	
	/**
	 * Checks the joint ownership records of a self-employment income for gaps
	 * in their effective date ranges.
	 * @throws Exception
	 */
	public void findJOGaps(Map jointOwnerShipMap, Map context, DcSelfEmpIncomeCargo dcSelfEmpIncomeCargo, 
			Timestamp cscd, Timestamp cscdEndCrossCheck) throws Exception{
		// Builds the working set from stored rows for this individual and business, removes
		// pending deletes, then applies pending edits and additions before any gap check runs.
		DcIncomeJointOwnershipCollection collIO = new DcIncomeJointOwnershipCollection();
		Long[] parameters = new Long[2];
		parameters[0] = dcSelfEmpIncomeCargo.getIndvId();
		parameters[1] = dcSelfEmpIncomeCargo.getSelfEmpSeqNum();
		DcIncomeJointOwnershipCargo cargo1 = new DcIncomeJointOwnershipCargo();
		cargo1.setIndvId(dcSelfEmpIncomeCargo.getIndvId());
		cargo1.setSelfEmpSeqNum(dcSelfEmpIncomeCargo.getSelfEmpSeqNum());
		collIO.setCargo(cargo1);
		
		DcIncomeJointOwnershipCargo [] tempColl =(DcIncomeJointOwnershipCargo[]) collIO
								.select("findByIndvIdAndSelfEmpSeqNum");
		collIO.clear();
		collIO.setGenericResults(tempColl);
		
		int collSize = collIO.size();
		if (jointOwnerShipMap.containsKey("JOINTOWNERSHIPDELETECOLL") && jointOwnerShipMap.get("JOINTOWNERSHIPDELETECOLL") != null) {
			DcIncomeJointOwnershipCargo[] cargoArray = ((DcIncomeJointOwnershipCollection) jointOwnerShipMap
				.get("JOINTOWNERSHIPDELETECOLL")).getResults();
	
			for (DcIncomeJointOwnershipCargo cargo : cargoArray) {
				for(int j=0;j <collSize; j++){
					DcIncomeJointOwnershipCargo checkRowId = (DcIncomeJointOwnershipCargo) collIO.get(j);
					// Copies the stored rowid onto the pending delete first, so the rowid can
					// never be what makes the two keys differ.
					cargo.setRowid(checkRowId.getRowid());
					if (cargo.getKey().equals(checkRowId.getKey())){
						collIO.remove(j);
						// Steps back after a removal because the list shifts left; without this
						// the element that moved into slot j would be skipped.
						--j;
						collSize--;
					}
				}
			}
		}
		
		// Pending entries with a nonzero joint owner sequence number update the matching stored
		// row in place. Their begin date is copied only when present, but their end date is always
		// copied, so a null end reopens the range.
		if((DcIncomeJointOwnershipCollection) jointOwnerShipMap.get("FINDGAPSJO") != null ){
			DcIncomeJointOwnershipCargo[] jointOwnershipCargo = ((DcIncomeJointOwnershipCollection) jointOwnerShipMap.get("FINDGAPSJO")).getResults();
			for (DcIncomeJointOwnershipCargo cargo : jointOwnershipCargo) { 
				if(tempColl!=null && tempColl.length>0){
					for(DcIncomeJointOwnershipCargo cargo12 : tempColl ){
						if(cargo.getJointOwnerSeqNum()!=0){
				            cargo.setRowid(cargo12.getRowid());
				            if(cargo.getKey().equals(cargo12.getKey())){
				            	cargo12.setShareOfBusOwnership(cargo.getShareOfBusOwnership());
				            	cargo12.setShareOfBusIncome(cargo.getShareOfBusIncome());
				                if (cargo.getEffBeginDt()!=null) {
				            	    cargo12.setEffBeginDt(cargo.getEffBeginDt());
				                }
				                if (cargo.getEffEndDt()!=null) {
				            	    cargo12.setEffEndDt(cargo.getEffEndDt()); 
				                }
				                else{
				            	    cargo12.setEffEndDt(null);
				                }
					            break;
					        }
						}
						else if(cargo.getJointOwnerSeqNum()==0){
							collIO.add(cargo);
							break;
						}
					}
				}
				else if(cargo.getJointOwnerSeqNum()==0){
					collIO.add(cargo);
				}
			}
		}
		ArrayList errorList = new ArrayList();
        ArrayList errorParam=new ArrayList();
		// Each record becomes two events, a start and an end, so the array holds twice the record
		// count.
		int size =2 * collIO.getResultsSize();
		int decrementCounter = 0;
		String[][] configFile =  new String[size][];
		String[] dateBasisS;                                                
		String[] dateBasisE;
		int i;
		double shareOfBusOwerShiPerc = 0.0;
		double shareOfBusIncPerc = 0.0;
		if(size>0){
			for (DcIncomeJointOwnershipCargo incomeRecord :collIO.getResults()) {
				// Every record needs a begin date here, or toString throws. The strings use the
				// Timestamp.toString form so that Timestamp.valueOf can parse them back.
				dateBasisS = new String[] { incomeRecord.getEffBeginDt().toString(), "S",null,null };
				dateBasisE = new String[] { null, null,null,null };
				if (null != incomeRecord.getEffEndDt()) {      
				    dateBasisE[0] = incomeRecord.getEffEndDt().toString();
				    dateBasisE[1] = "E";
				    dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				else {
					// open-ended record: far-future end date
					dateBasisE[0] = "2999-12-12 00:00:00.0";
					dateBasisE[1] = "E";
					dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				configFile[decrementCounter] = dateBasisS;
				decrementCounter++;
				configFile[decrementCounter] = dateBasisE;
				decrementCounter++;
			}
			// The sweep keeps a count of open ranges. When it falls to zero or below and the next
			// event is later than the following day, coverage has a gap. For example, an end on
			// day 10 followed by a start on day 11 passes, but a start on day 12 raises DC004.
			configFile = sortDatesArray(configFile);
			decrementCounter = 0;
			for (i = 0; i < size; i++) {
				if (configFile[i][1].equals("S")) {
				decrementCounter++;}
				else {
					decrementCounter--;
					if(Timestamp.valueOf(configFile[i][0]).compareTo(new Timestamp(new Date().getTime())) >=0){
						shareOfBusOwerShiPerc += Double.valueOf(configFile[i][2]);
						shareOfBusIncPerc += Double.valueOf(configFile[i][3]);
					}
				}
			Timestamp currentTS = Timestamp.valueOf(configFile[i][0]);
			if (decrementCounter <= 0 && size > i +1 && currentTS.compareTo(Timestamp.valueOf(configFile[i+1][0])) < 0 && 
					!ALSOPUtil.addDays(currentTS,1).equals(Timestamp.valueOf(configFile[i+1][0])))
				{
				errorList.add("DC004");
				throw new GenericValidationException(errorList,errorParam);
				}
			}
			// After sorting, the first event is the earliest begin and the last is the latest end,
			// or the sentinel when any record is open-ended.
			Timestamp comparisonStartDt =Timestamp.valueOf(configFile[0][0]);
			Timestamp comparisonEndDt =Timestamp.valueOf(configFile[size-1][0]);
			if (comparisonEndDt.equals(Timestamp.valueOf("2999-12-12 00:00:00.0"))){
			comparisonEndDt = null;
			}
			// The records must cover from cscd onward.
			if (cscd.before(comparisonStartDt)) {
				errorList.add("DC004");
				throw new GenericValidationException(errorList,errorParam);
			}
			// An open-ended cscdEndCrossCheck needs an open-ended record. A dated one must not
			// extend past the last record end.
			if ((null == cscdEndCrossCheck && null != comparisonEndDt) ||  
					(null != cscdEndCrossCheck && null != comparisonEndDt && cscdEndCrossCheck.after(comparisonEndDt)))
			{
				errorList.add("DC004");
				throw new GenericValidationException(errorList,errorParam);
			}
		}
		// Repeats the same checks using only the rows where getOwnerIndvId equals getIndvId, and
		// raises DC0040 instead of DC004.
		DcIncomeJointOwnershipCollection coll = new DcIncomeJointOwnershipCollection();
		for (DcIncomeJointOwnershipCargo incomeRecord :collIO.getResults()) { 
			if(incomeRecord.getOwnerIndvId() == incomeRecord.getIndvId()){
				coll.add(incomeRecord);
			}
		}
		
		int pISize =2 * coll.getResultsSize();
		decrementCounter = 0;
		String[][] pIconfigFile =  new String[pISize][];
		if(pISize>0){
			for (DcIncomeJointOwnershipCargo incomeRecord :coll.getResults()) {
				dateBasisS = new String[] { incomeRecord.getEffBeginDt().toString(), "S",null,null };
				dateBasisE = new String[] { null, null,null,null };
				if (null != incomeRecord.getEffEndDt()) {      
				    dateBasisE[0] = incomeRecord.getEffEndDt().toString();
				    dateBasisE[1] = "E";
				    dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				else {
					dateBasisE[0] = "2999-12-12 00:00:00.0";
					dateBasisE[1] = "E";
					dateBasisE[2] = String.valueOf(incomeRecord.getShareOfBusOwnership());
				    dateBasisE[3] = String.valueOf(incomeRecord.getShareOfBusIncome());
				}
				pIconfigFile[decrementCounter] = dateBasisS;
				decrementCounter++;
				pIconfigFile[decrementCounter] = dateBasisE;
				decrementCounter++;
			}
			pIconfigFile = sortDatesArray(pIconfigFile);
			decrementCounter = 0;
			for (i = 0; i < pISize; i++) {
				if (pIconfigFile[i][1].equals("S")) {
				decrementCounter++;}
				else {
					decrementCounter--;
				}
			Timestamp currentTS = Timestamp.valueOf(pIconfigFile[i][0]);
			if (decrementCounter <= 0 && pISize > i +1 && currentTS.compareTo(Timestamp.valueOf(pIconfigFile[i+1][0])) < 0 && 
					!ALSOPUtil.addDays(currentTS,1).equals(Timestamp.valueOf(pIconfigFile[i+1][0])))
				{
				errorList.add("DC0040");
				throw new GenericValidationException(errorList,errorParam);
				}
			}
			Timestamp comparisonStartDt =Timestamp.valueOf(pIconfigFile[0][0]);
			Timestamp comparisonEndDt = Timestamp.valueOf(pIconfigFile[pISize-1][0]);
			if (comparisonEndDt.equals(Timestamp.valueOf("2999-12-12 00:00:00.0"))){
			comparisonEndDt = null;
			}
			if (cscd.before(comparisonStartDt)) {
				errorList.add("DC0040");
				throw new GenericValidationException(errorList,errorParam);
			}
			if ((null == cscdEndCrossCheck && null != comparisonEndDt) ||  
					(null != cscdEndCrossCheck && null != comparisonEndDt && cscdEndCrossCheck.after(comparisonEndDt)))
			{
				errorList.add("DC0040");
				throw new GenericValidationException(errorList,errorParam);
			}
			checkSumofIncome(collIO, context);
		}
		else {
			errorList.add("DC0040");
			throw new GenericValidationException(errorList,errorParam);
		}
		
	}		
    /**
     * Sorts in place by the timestamp in column 0 and returns the same array. Arrays.sort on
     * objects is stable, so events with equal timestamps keep their insertion order.
     */
    private String[][] sortDatesArray(String[][] dataArr) {
				final Comparator<String[]>  TIMESTAMP_ORDER = new Comparator<String[]>() {
					@Override
					public int compare(final String[] entry1, final String[] entry2) {
                final Timestamp time1 = Timestamp.valueOf(entry1[0]);
                final Timestamp time2 = Timestamp.valueOf(entry2[0]);
                return time1.compareTo(time2);
            }
         };
		 Arrays.sort(dataArr, TIMESTAMP_ORDER);
		 
        return dataArr;
    }
	
	
		
	 /**
	  * Joins the final budget list with the Int list. The last Final entry is treated as its
	  * latest month and the first Int entry as its earliest.
	  */
	 public DcSelfEmpIncomeBudgetCollection transferValuesToFinalColl(DcSelfEmpIncomeBudgetCollection budgetCollectionFinal, 
			 DcSelfEmpIncomeBudgetCollection budgetCollectionInt) throws EDBCException, CloneNotSupportedException, 
		ApplicationException, FrameworkException{
		 
		 // If Final is empty, the result is just the Int entries. If Final has entries but Int is
		 // empty, the result is the Final entries.
		 int numberOfMonths = 0;
		 DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		 if(budgetCollectionFinal!=null && budgetCollectionFinal.size()>0){
			 if(budgetCollectionInt!=null && budgetCollectionInt.size()>0){
				 
				 int sizeFinal = budgetCollectionFinal.size();
				 DcSelfEmpIncomeBudgetCargo cargoFinalWithMaxDate = budgetCollectionFinal.getResults(sizeFinal-1);
				 DcSelfEmpIncomeBudgetCargo intCargoWithMinDate =(DcSelfEmpIncomeBudgetCargo) budgetCollectionInt.get(0);
				 
				 //number of months difference
				 if(cargoFinalWithMaxDate.getBudgetBeginDt()!=null && intCargoWithMinDate.getBudgetBeginDt()!=null){
					 numberOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(cargoFinalWithMaxDate.getBudgetBeginDt(), intCargoWithMinDate.getBudgetBeginDt());
				 }
				 
				 //new month entries in the budget collection for the gaps in added months
				 if(numberOfMonths>1){
				     // These steps change budgetCollectionFinal in place. Its last entry is closed
				     // at month end, and every filler copies that entry's amounts.
				     cargoFinalWithMaxDate.setBudgetEndDt(DateComparisons.getLastDayOfDate(cargoFinalWithMaxDate.getBudgetBeginDt()));
				     for(int i=1; i<numberOfMonths; i++){
				    	 
				    	 DcSelfEmpIncomeBudgetCargo budgetCargo = new DcSelfEmpIncomeBudgetCargo(); 
				    	 budgetCargo.setBudgetBeginDt((DateComparisons.getTimestamp(DateUtilities.addMonthsToDate(cargoFinalWithMaxDate.getBudgetBeginDt(), i))));
				    	 budgetCargo.setBudgetEndDt((DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(budgetCargo.getBudgetBeginDt()))));
				    	 budgetCargo.setIndvId(cargoFinalWithMaxDate.getIndvId());
				    	 budgetCargo.setSelfEmpSeqNum(cargoFinalWithMaxDate.getSelfEmpSeqNum());
				    	 budgetCargo.setCashBudgetAmt(cargoFinalWithMaxDate.getCashBudgetAmt());
				    	 budgetCargo.setCashIncomeExpenses(cargoFinalWithMaxDate.getCashIncomeExpenses());
				    	 budgetCargo.setSnapBudgetAmt(cargoFinalWithMaxDate.getSnapBudgetAmt());
				    	 budgetCargo.setCcapBudgetAmt(cargoFinalWithMaxDate.getCcapBudgetAmt());
				    	 budgetCargo.setAbdBudgetAmt(cargoFinalWithMaxDate.getAbdBudgetAmt());
				    	 budgetCargo.setAcaBudgetAmt(cargoFinalWithMaxDate.getAcaBudgetAmt());
				    	 budgetCargo.setLiheapBudgetAmt(cargoFinalWithMaxDate.getLiheapBudgetAmt());
				    	 budgetCargo.setSnapUnearnedBudAmt(cargoFinalWithMaxDate.getSnapUnearnedBudAmt());
				    	 budgetCargo.setCcapUnearnedBudAmt(cargoFinalWithMaxDate.getCcapUnearnedBudAmt());
				    	 budgetCargo.setAcaUnearnedBudAmt(cargoFinalWithMaxDate.getAcaUnearnedBudAmt());
				    	 budgetCargo.setLiheapUnearnedBudAmt(cargoFinalWithMaxDate.getLiheapUnearnedBudAmt());
				    	 
				    	 budgetCargo.setSnapIncomeExpenses(cargoFinalWithMaxDate.getSnapIncomeExpenses());
				    	 budgetCargo.setCcapIncomeExpenses(cargoFinalWithMaxDate.getCcapIncomeExpenses());
				    	 budgetCargo.setAbdIncomeExpenses(cargoFinalWithMaxDate.getAbdIncomeExpenses());
				    	 budgetCargo.setAcaIncomeExpenses(cargoFinalWithMaxDate.getAcaIncomeExpenses());
				    	 budgetCargo.setLiheapIncomeExpenses(cargoFinalWithMaxDate.getLiheapIncomeExpenses());
				    	 budgetCargo.setAvgFlgUtilityAmt(cargoFinalWithMaxDate.getAvgFlgUtilityAmt());
				    	 
				    	 budgetCollectionFinal.add(budgetCargo);
				     }
				 }
				 
				 DcSelfEmpIncomeBudgetCargo intBudCargo = budgetCollectionInt.getResults(0);
				 // Copies Final entries in order and stops at the first whose begin date equals
				 // the Int start. The last Final entry is never copied; when the begin dates line
				 // up, that is the filler for the Int start month. The Int entries are then added
				 // in full.
				 for(int j=0; j< budgetCollectionFinal.size()-1; j++){
					 DcSelfEmpIncomeBudgetCargo budCargo = budgetCollectionFinal.getResults(j);
					 if(budCargo.getBudgetBeginDt()==null || intBudCargo.getBudgetBeginDt()==null
							 || DateComparisons.dateEqualsDateInTimestamp(budCargo.getBudgetBeginDt(), intBudCargo.getBudgetBeginDt())){
						 break;
					 }
					 budgetCollection.add(budCargo);
				 }
				 
				 for(int q=0; q< budgetCollectionInt.size(); q++){
					 budgetCollection.add(budgetCollectionInt.getResults(q));
				 }			 
			 }
			 else{
				 return budgetCollectionFinal;
			 }
		 }
		 else{
			 if(budgetCollectionInt!=null && budgetCollectionInt.getResultsSize()>0){
				 budgetCollection.addAll(budgetCollectionInt);
			 }
		 }
		 return budgetCollection;
	 }
	 
	 
	 /**
	  * Fills in monthly budget records up to the final pay date of an end-dated income.
	  * @param budgetCollectionFinal
	  * @param incomeCargo
	  * @return DcSelfEmpIncomeBudgetCollection
	  * @throws EDBCException
	  * @throws CloneNotSupportedException
	  * @throws ApplicationException
	  * @throws FrameworkException
	  */
	 private DcSelfEmpIncomeBudgetCollection processEndDatedIncome(DcSelfEmpIncomeBudgetCollection budgetCollectionFinal,
			DcSelfEmpIncomeCargo incomeCargo) throws EDBCException, CloneNotSupportedException, ApplicationException, FrameworkException {

		// Result order follows HashMap.values(), so it is not sorted by month.
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCargo budgetCargo = null;

		Date budgetBeginDate = null;
		Date newMonthDate = null;
		
		Map budgetCollectionMap = new HashMap();

		if (budgetCollectionFinal != null && budgetCollectionFinal.size()>0) {
			budgetBeginDate = budgetCollectionFinal.getResults(0).getBudgetBeginDt();
			
			int collSize = budgetCollectionFinal.size();
			for (int i = 0; i < collSize; i++) {
				// budgetBeginDate becomes the starting month for the fill loop below.
				if(DateUtilities.compareInMonthsGreaterThan(budgetBeginDate, budgetCollectionFinal.getResults(i).getBudgetBeginDt())){
					budgetBeginDate = budgetCollectionFinal.getResults(i).getBudgetBeginDt();
				}
				 
				 budgetCargo = budgetCollectionFinal.getResults(i);
				 // Only entries beginning on or before the final pay date are kept. They are keyed
				 // by month and year, so a later entry in the same month replaces an earlier one.
				 if(budgetCargo.getBudgetBeginDt().compareTo(incomeCargo.getFinalPayDt())<=0){
					 if(budgetCargo.getBudgetEndDt()==null){
						 budgetCargo.setBudgetEndDt(new Timestamp((DateUtilities.getLastDayOfMonth(budgetCargo.getBudgetBeginDt())).getTime()));
					 }
					 budgetCollectionMap.put(DateUtilities.getMonthAndYear(budgetCargo.getBudgetBeginDt()), budgetCargo);
				 }
			}
			
			Set budgetCollectionKeySet = budgetCollectionMap.keySet();
			newMonthDate = budgetBeginDate;
			// The count includes both end months. For example, a start in month 1 and a final pay
			// in month 4 give 4, so months 1 through 4 are checked.
			int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(
					budgetBeginDate, incomeCargo.getFinalPayDt());
			// The template is whichever key the HashMap yields first, so which month's amounts get
			// copied is not fixed. If no entry began on or before the final pay date, the map is
			// empty and an empty collection is returned.
			if (budgetCollectionMap.isEmpty()) {
				return budgetCollection;
			}
			DcSelfEmpIncomeBudgetCargo oldCargo = 
				(DcSelfEmpIncomeBudgetCargo) budgetCollectionMap.get(budgetCollectionKeySet.toArray()[0]);
			for (int month = 0; month < noOfMonths; month++) {
				newMonthDate = DateUtilities.addMonthsToDate(budgetBeginDate, month);
				if(!budgetCollectionMap.containsKey(DateUtilities.getMonthAndYear(newMonthDate))){
					
					DcSelfEmpIncomeBudgetCargo budgetNewCargo = new DcSelfEmpIncomeBudgetCargo();
					
			        budgetNewCargo.setIndvId(oldCargo.getIndvId());
				    budgetNewCargo.setSelfEmpSeqNum(oldCargo.getSelfEmpSeqNum());
				    budgetNewCargo.setBudgetBeginDt(new Timestamp((DateUtilities.getFirstDayOfMonth(newMonthDate)).getTime()));
					budgetNewCargo.setBudgetEndDt(new Timestamp((DateUtilities.getLastDayOfMonth(newMonthDate)).getTime()));
					
					budgetNewCargo.setSnapBudgetAmt(oldCargo.getSnapBudgetAmt());
					budgetNewCargo.setSnapIncomeExpenses(oldCargo.getSnapIncomeExpenses());
					budgetNewCargo.setCashBudgetAmt(oldCargo.getCashBudgetAmt());
					budgetNewCargo.setCashIncomeExpenses(oldCargo.getCashIncomeExpenses());
					budgetNewCargo.setAvgFlgUtilityAmt(oldCargo.getAvgFlgUtilityAmt());
					budgetNewCargo.setAcaBudgetAmt(oldCargo.getAcaBudgetAmt());
					budgetNewCargo.setAcaIncomeExpenses(oldCargo.getAcaIncomeExpenses());
					budgetNewCargo.setRetroBudgetAmt(oldCargo.getRetroBudgetAmt());
					budgetNewCargo.setRetroExpenseBudgetAmt(oldCargo.getRetroExpenseBudgetAmt());
					budgetNewCargo.setAcaFmaIncomeExpenses(oldCargo.getAcaFmaIncomeExpenses());
					budgetNewCargo.setAbdBudgetAmt(oldCargo.getAbdBudgetAmt());
					budgetNewCargo.setAbdIncomeExpenses(oldCargo.getAbdIncomeExpenses());
					budgetNewCargo.setCcapBudgetAmt(oldCargo.getCcapBudgetAmt());
					budgetNewCargo.setCcapUnearnedBudAmt(oldCargo.getCcapUnearnedBudAmt());
					budgetNewCargo.setLiheapBudgetAmt(oldCargo.getLiheapBudgetAmt());
					budgetNewCargo.setLiheapUnearnedBudAmt(oldCargo.getLiheapUnearnedBudAmt());
					budgetNewCargo.setNonacaBudgetAmt(oldCargo.getNonacaBudgetAmt());
					budgetNewCargo.setAcaUnearnedBudAmt(oldCargo.getAcaUnearnedBudAmt());
					budgetNewCargo.setNonacaUnearnedBudAmt(oldCargo.getNonacaUnearnedBudAmt());
					budgetNewCargo.setCashUnearnedBudAmt(oldCargo.getCashUnearnedBudAmt());
					budgetNewCargo.setCcapIncomeExpenses(oldCargo.getCcapIncomeExpenses());
					budgetNewCargo.setSnapUnearnedBudAmt(oldCargo.getSnapUnearnedBudAmt());
					budgetNewCargo.setNonacaIncomeExpenses(oldCargo.getNonacaIncomeExpenses());
					budgetNewCargo.setLiheapIncomeExpenses(oldCargo.getLiheapIncomeExpenses());
					
					budgetCollectionMap.put(DateUtilities.getMonthAndYear(budgetNewCargo.getBudgetBeginDt()), budgetNewCargo);
					
				}
			}
			
			budgetCollection.addAll(budgetCollectionMap.values()); 
		}
		 return budgetCollection;
	 }
	
	public void insertForm1040Details(Map request, DcSelfEmpFormCargo formCargo, Map storedObject, String user){
		DcSelfEmpFormCargo cargo = new DcSelfEmpFormCargo();
		cargo.setIndvId(formCargo.getIndvId());
		cargo.setBussIncomeAmt(formCargo.getBussIncomeAmt());
		cargo.setBussLossAmt(formCargo.getBussLossAmt());
		cargo.setCapGainAmt(formCargo.getCapGainAmt());
		cargo.setCapLossAmt(formCargo.getCapLossAmt());
		cargo.setDiscoveryDt(formCargo.getDiscoveryDt());
		cargo.setEffBeginDt(formCargo.getEffBeginDt());
		cargo.setEffEndDt(formCargo.getEffEndDt());
		cargo.setFarmIncAmt(formCargo.getFarmIncAmt());
		cargo.setFarmLossAmt(formCargo.getFarmLossAmt());
		cargo.setOthrGainAmt(formCargo.getOthrGainAmt());
		cargo.setOthrIncGain(formCargo.getOthrIncGain());
		cargo.setOthrIncLoss(formCargo.getOthrIncLoss());
		cargo.setOthrIncTyp(formCargo.getOthrIncTyp());
		cargo.setOthrLossAmt(formCargo.getOthrLossAmt());
		cargo.setRealEstateAmt(formCargo.getRealEstateAmt());
		cargo.setReportDt(formCargo.getReportDt());
		cargo.setVerfReceivedDt(formCargo.getVerfReceivedDt());
		cargo.setLineItem(formCargo.getLineItem());
		cargo.setRealEstateLoss(formCargo.getRealEstateLoss());
		cargo.setMonthsOfBuss(formCargo.getMonthsOfBuss());
		
		// Stored under the same key that loadFormRecords uses for the loaded record.
		storedObject.put("FORM1040_CARGO", formCargo);
		request.put("STORED_OBJECT", storedObject);
		
	 }
	
	private Map loadFormRecords(Map returnObject, DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		DcSelfEmpFormCollection formColl = new DcSelfEmpFormCollection();
		DcSelfEmpFormCargo formCargo = new DcSelfEmpFormCargo();
		formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo.setIndvId(incomeCargo.getIndvId());
		formColl.setCargo(formCargo);
		DcSelfEmpFormCargo[] formArray;
			// A void record ('Y') must be read with the void query. Only the first row found is
			// used. With no rows, the map is returned unchanged.
			if(incomeCargo.getVoidSw()=='Y'){
				formArray = (DcSelfEmpFormCargo[])formColl.select("findByIndvIdSeqNumVoid");
			}else{
				formArray = (DcSelfEmpFormCargo[])formColl.select("findByIndvIdSeqNum");
			}
		if(formArray.length>0){
			returnObject.put("FORM1040_CARGO", formArray[0]);
		}
		return returnObject;
	}



	
	
	//Process Averaging for the Form 1040 records
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForForm1040(long caseNumber, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpFormCargo formCargo) throws Exception{

		log(7, "Called To Process Average for Form 1040 Records!!");
		Case theCase;
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF=false, isSNAP=false, isMA=false, isOnlyEAorRSS = false;
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			// True only when the case has exactly one program and that program is EA or RSS.
			if(caseProgramCargos.length == 1 && ( "EA".equals(dcCaseProgramCargo.getProgCd())  || "RSS".equals(dcCaseProgramCargo.getProgCd()) )){
				isOnlyEAorRSS=true;
			}
			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF=true;
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP=true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA=true;
			}
			// Here CD counts as both SNAP and TANF. The Non-ACA method treats it as its own
			// program.
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP=true;
				isTANF=true;
			}
		}
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log (7, "Is Case Only EA : " + isOnlyEAorRSS);
		// Averaging runs only for a qualifying program. Otherwise the method returns null.
		if(!(isOnlyEAorRSS) && (isSNAP || isTANF || isMA)){
		 theCase = IncomeAverageObjectTransformation.transform1040FormToXOMObject(selfIncomeCargo, formCargo, caseNumber);
		log(7, "Created Case Object, now Invoking Rules !!");
		// Rules run before the old budget rows are deleted, so a rules failure leaves the existing
		// budget in place.
		theCase = (Case)ILogRulesInvoker.executeRules(theCase, "executeIncomeAveragingRules");
		//Now delete the existing budget records
		
		if(null != selfIncomeCargo.getFinalPayRsnCd() && !"".equals(selfIncomeCargo.getFinalPayRsnCd())){
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}else {	
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}
			
		//Convert the Case Response Object to the Budget Object
		budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber, selfIncomeCargo);
		// Runs after the new budget is built and uses the form's begin date.
		updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, formCargo.getEffBeginDt(),budgetCollection);
		}
		return budgetCollection;
	}

	//Process Averaging for the Form 1040 NON-ACA records
	public DcSelfEmpIncomeBudgetCollection processIncomeAveraging1040NonAca(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcForm1040NonAcaCargo dcForm1040NonAcaCargo,DcRoomAndBoardCargo dcRoomAndBoardCargo) throws Exception{

		log(7, "Called To Process Average for Form 1040 Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF=false, isSNAP=false, isMA=false,isLIHEAP=false,isCCAP=false, isOnlyEAorRSS = false;
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			// True only when the case has exactly one program and that program is EA or RSS.
			if(caseProgramCargos.length == 1 && ( "EA".equals(dcCaseProgramCargo.getProgCd())  || "RSS".equals(dcCaseProgramCargo.getProgCd()) )){
				isOnlyEAorRSS=true;
			}
			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF=true;
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP=true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA=true;
			}
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP=true;
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP=true;
			}
		}
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log (7, "Is Case Only EA : " + isOnlyEAorRSS);
		// LIHEAP and CCAP also qualify here. The method returns null when no program qualifies.
		if(!(isOnlyEAorRSS) && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP)){
		//Now delete the existing budget records
	
		if(null != selfIncomeCargo.getFinalPayRsnCd() && !"".equals(selfIncomeCargo.getFinalPayRsnCd())){
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}else {	
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}
		// Old budget rows are deleted before the new ones are calculated.
		budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentNonACAIncome(selfIncomeCargo, dcForm1040NonAcaCargo, dcRoomAndBoardCargo, caseNum);
		}
		return budgetCollection;
	}
	
	
	
	public static synchronized void checkSumofIncome(DcIncomeJointOwnershipCollection jointColl,
			Map request) throws Exception{
		 dateHash   = new HashMap<String, ArrayList<Double>>();
		 ArrayList<DcIncomeJointOwnershipCargo> dateWithoutEndDate = new ArrayList<DcIncomeJointOwnershipCargo>();
		 Date maxEndDate = null; 
		 Date currentDate = new Date();
		 Double shareBussIncome=new Double(0.0);
		 Double shareBussOwnership=new Double(0.0);
	for (DcIncomeJointOwnershipCargo obj : jointColl.getResults()) {
		//Each month between start and end date goes into the HashMap with key month/year and 
		//value as a list of Share of Business Income and Share of Business Ownership
		 shareBussIncome = obj.getShareOfBusIncome();
		 shareBussOwnership = obj.getShareOfBusOwnership();
		
		
		//Only the Month and Year parts are used
		int startMonth = obj.getEffBeginDt().getMonth() + 1;
		int startYear=(obj.getEffBeginDt().getYear()) + 1900;
		int endMonth,endYear;
		
		//End date can be null
		if(obj.getEffEndDt() != null)
		{
			 endMonth = obj.getEffEndDt().getMonth() + 1;
			 endYear =(obj.getEffEndDt().getYear()) + 1900;
			//Track the latest end date encountered so far
					if(maxEndDate == null || obj.getEffEndDt().after(maxEndDate)){
						maxEndDate = obj.getEffEndDt();
					}
					
		}else{
			// Zero marks a missing end date. Real months run from 1 to 12, so it never matches a
			// real date.
			endMonth = 0;
			endYear = 0;
		}
		//Records without an end date are handled after the loop, up to the latest end date if it is in the future, otherwise up to the current day
		if(endMonth == 0 || endYear == 0){
			dateWithoutEndDate.add(obj);
			
		}else{
		//HashMap will be filled inside below Method	
		differenceInDates(startMonth,startYear,endMonth,endYear,shareBussIncome,shareBussOwnership);
		}
		
		
		
		
		}//For ends Here
	
	// Open-ended records are handled only after the loop, because maxEndDate must first include
	// every dated record. For example, if today is 5/2024 and the latest end date is 9/2024, each
	// open-ended record is filled through 9/2024.
	if(!dateWithoutEndDate.isEmpty()){
		for(DcIncomeJointOwnershipCargo objTemp : dateWithoutEndDate){
			 int startMonth = objTemp.getEffBeginDt().getMonth() + 1;
			 int startYear=(objTemp.getEffBeginDt().getYear()) + 1900;
			 shareBussIncome = objTemp.getShareOfBusIncome();
			 shareBussOwnership = objTemp.getShareOfBusOwnership();
			if(maxEndDate != null && maxEndDate.after(currentDate)){
				 int endMonth = maxEndDate.getMonth() + 1;
				 int endYear =(maxEndDate.getYear()) + 1900;
				 differenceInDates(startMonth,startYear,endMonth,endYear,shareBussIncome,shareBussOwnership);
			}else {
				 int endMonth = currentDate.getMonth() + 1;
				 int endYear =(currentDate.getYear()) + 1900;
				 differenceInDates(startMonth,startYear,endMonth,endYear,shareBussIncome,shareBussOwnership);
				}
		}
	}
		//Check the sum of Share of Business Income and Share of Business Ownership for every month in the HashMap
		checkForSum(request);
		
}


public static void differenceInDates(int startMonth,
		int startYear, int endMonth, int endYear,Double shareBussIncome,Double shareBussOwnership) {
		if(startYear == endYear){
			
				// The do-while always adds the start month. If the start month is past the end
				// month in the same year, only the start month is added. If the start year is
				// after the end year, neither branch runs and nothing is added.
				do {
					//Every month from start to end is added, keyed as month/year
				 String temp = startMonth+"/"+startYear;
				 putInHashmap(temp,shareBussIncome,shareBussOwnership);
				}while(++startMonth <= endMonth);
	}else if(startYear < endYear){	
			// Walks month by month and wraps after 12. For example, 11/2023 to 2/2024 adds
			// 11/2023, 12/2023, 1/2024 and 2/2024, then stops at 3/2024.
			do {
				String temp = startMonth+"/"+startYear;
				putInHashmap(temp,shareBussIncome,shareBussOwnership);
				//After month 12, wrap to month 1 of the next year
					if(startMonth == 12){
						startYear++;
						startMonth = 1;
					}else{
						startMonth++;
					}
				}while((startYear != endYear || startMonth <= endMonth) && startYear <= endYear);
		
	}
	
	
}
//Adds the shares to the running totals for the given month/year key
public static void  putInHashmap(String temp, Double shareBussIncome,
		Double shareBussOwnership) {
	
	ArrayList<Double> hashValue  = new ArrayList<Double>();
	ArrayList<Double> tempVal  = new ArrayList<Double>();
	
	// The stored list is changed in place, so totals add up across every record covering the same
	// month.
	if(dateHash.containsKey(temp)){
		hashValue=dateHash.get(temp);
		hashValue.set(0,hashValue.get(0)+shareBussIncome);
		hashValue.set(1,hashValue.get(1)+shareBussOwnership);
		
	}
	else
	{
		tempVal.add(shareBussIncome);
		tempVal.add(shareBussOwnership);
		dateHash.put(temp, tempVal);
	}
	
}

//Checks the monthly sums against 100: below 100 gives a warning, above 100 an error.
public static void checkForSum(Map request) throws Exception{
	// A warning run sets this flag to "True" and throws. The next call with the flag set skips the
	// below-100 warnings so the user can continue. A clean run resets it to "".
	String percWarningFlag = (String)request.get("incomeWarningFlag");
	//if the warning flag is already set, the below-100 warnings are not raised again.
	
	ArrayList errorList = new ArrayList();
	ArrayList places = new ArrayList();
	Double sharePerc = new Double(0.0);
	Double shareIncPer = new Double(0.0);
	
	for ( String key : dateHash.keySet() ) {
		
		ArrayList<Double> value = dateHash.get(key); 
		// The value at index 0 is the income share and index 1 is the ownership share. Go by the
		// index, not the variable names.
		sharePerc = value.get(0);
		shareIncPer = value.get(1);
		// A total of 0 gets no warning. Each code is added only once, however many months fall
		// short.
		if(( sharePerc < 100.00 && sharePerc != 0.00) && (percWarningFlag == null || percWarningFlag.equals(""))){
			if(!(errorList.contains("DC005"))){
				errorList.add("DC005");
			}
		}
		if((shareIncPer < 100.00 && shareIncPer != 0.00) && (percWarningFlag == null || percWarningFlag.equals(""))){
			if(!(errorList.contains("DC023"))){
				errorList.add("DC023");
			}
			
		}
		// Totals over 100 are errors and are checked whatever the flag says. The first such month
		// stops the loop. HashMap order is unspecified, so which month is reported can vary. Any
		// warning codes gathered so far go into the same exception.
		if (sharePerc > 100.00 && shareIncPer > 100.00){
       	 places.add("Joint owner percentage share of Busines Income and Joint owner percentage share of Busines Ownership");
       	 errorList.add("90023");
    		throw new GenericValidationException(errorList, places);
       }
		else if(shareIncPer > 100.00){
       	 places.add("Joint owner percentage share of Busines Ownership");
       	 errorList.add("90023");
    		throw new GenericValidationException(errorList, places);
       }
		else if(sharePerc > 100.00){
       	 places.add("Joint owner percentage share of Busines Income");
       	 errorList.add("90023");
    		throw new GenericValidationException(errorList, places);
       }
		
	}
	
	// Reached only when no month is over 100.
	if(errorList != null && !errorList.isEmpty()){
		request.put("incomeWarningFlag","True");
		
		throw new GenericValidationException(errorList, places);
		
	}
	request.put("incomeWarningFlag","");
	
}

/**
	 * Check if the begin date has changed
	 * @return boolean
	 * @throws Exception
	 */
	public boolean startDateChanged(DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		boolean result = false;
		DcSelfEmpIncomeCargo[] cargoArray = beginDateChanged(incomeCargo);
		// Returns false when there is no earlier record or its begin date is null.
		if(cargoArray!=null && cargoArray.length>0 && cargoArray[0].getEffBeginDt()!=null){
			DcCommonBO commonBO = new DcCommonBO();
			result = commonBO.beginDateChanged(incomeCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
		}
		return result;
	}
	 /**
	 * This method is to insert the details of form 1040 - NonAca
	 * @param request
	 * @param formCargo
	 * @param storedObject
	 * @param user
	 */
	public void insertForm1040NonAca(Map request, DcForm1040NonAcaCargo formCargo, Map storedObject, String user){
		DcForm1040NonAcaCargo cargo = new DcForm1040NonAcaCargo();
		cargo.setIndvId(formCargo.getIndvId());
		cargo.setGrossIncomeF(formCargo.getGrossIncomeF());
		cargo.setCapitalGainlossFi(formCargo.getCapitalGainlossFi());
		cargo.setAnnualNetincFi(formCargo.getAnnualNetincFi());
		cargo.setBusincSubTyp(formCargo.getBusincSubTyp());
		cargo.setGrossIncomeBid(formCargo.getGrossIncomeBid());
		cargo.setCapitalGainlossBid(formCargo.getCapitalGainlossBid());
		cargo.setAnnualNetincBid(formCargo.getAnnualNetincBid()); 
		cargo.setGrossIncomeBir(formCargo.getGrossIncomeBir());
		cargo.setGoodsCostBir(formCargo.getGoodsCostBir());
		cargo.setCapitalGainlossBir(formCargo.getCapitalGainlossBir());
		cargo.setAnnualNetincBir(formCargo.getAnnualNetincBir()); 
		cargo.setGrossIncomeS(formCargo.getGrossIncomeS());
		cargo.setEffBeginDt(formCargo.getEffBeginDt());
		cargo.setEffEndDt(formCargo.getEffEndDt());
		cargo.setDiscoveryDt(formCargo.getDiscoveryDt());
		cargo.setReportDt(formCargo.getReportDt());
		cargo.setCapitalGainlossS(formCargo.getCapitalGainlossS());
		cargo.setAnnualNetincS(formCargo.getAnnualNetincS());
		cargo.setMonthsOfOperation(formCargo.getMonthsOfOperation());
		cargo.setNoOfIndividuals(formCargo.getNoOfIndividuals());
		// Stored under the same key that loadNonAcaRecords uses.
		storedObject.put("FORM1040_CARGO_NONACA", formCargo);
		request.put("STORED_OBJECT", storedObject);
		
	 }
	private Map loadNonAcaRecords(Map returnObject, DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		DcForm1040NonAcaCollection formColl = new DcForm1040NonAcaCollection();
		DcForm1040NonAcaCargo formCargo = new DcForm1040NonAcaCargo();
		DcRoomAndBoardCargo formCargo1 = new DcRoomAndBoardCargo();
		DcRoomAndBoardCollection formColl1 = new DcRoomAndBoardCollection();
		DcRoomAndBoardCollection formColl2 = new DcRoomAndBoardCollection();
		formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo.setIndvId(incomeCargo.getIndvId());
		formColl.setCargo(formCargo);
		formCargo1.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo1.setIndvId(incomeCargo.getIndvId());
		formColl1.setCargo(formCargo1);
		DcForm1040NonAcaCargo[] formArray;
		DcRoomAndBoardCargo[] formArray1;
			// Both queries use the void variant together, so the form and the room-and-board rows
			// match.
			if(incomeCargo.getVoidSw()=='Y'){
				formArray = (DcForm1040NonAcaCargo[])formColl.select("findByIndvIdSeqNumVoid");
				formArray1=(DcRoomAndBoardCargo[])formColl1.select("findByIndvIdSeqNumVoid");
			}else{
				formArray = (DcForm1040NonAcaCargo[])formColl.select("findByIndvIdSeqNum");
				formArray1 = (DcRoomAndBoardCargo[])formColl1.select("findByIndvIdSeqNum");
			}
		if(formArray.length>0){
			returnObject.put("FORM1040_CARGO_NONACA", formArray[0]);
		}
		//Room and board records go into a collection
		if(formArray1.length>0){
			for (int i=0; i<formArray1.length;i++){
				formColl2.add(formArray1[i]);
			}
			
			returnObject.put("SELF_EMP_ROOM_BOARD", formColl2);
		}
		return returnObject;
	}
	/**
	 * Looks up the farm, business, partnership and S-corp worksheets for the individual and
	 * self-employment sequence number of incomeCargo. The first row of each is added to
	 * returnObject, which is changed in place and returned.
	 */
	private Map loadWorksheetRecords(Map returnObject,
			DcSelfEmpIncomeCargo incomeCargo) throws Exception {
	    	    	
    	DcSelfEmpFarmIncCollection formColl1 = new DcSelfEmpFarmIncCollection();
    	DcSelfEmpFarmIncCargo formCargo1 = new DcSelfEmpFarmIncCargo();
    	DcSelfEmpBusIncCollection formColl2 = new DcSelfEmpBusIncCollection();
    	DcSelfEmpBusIncCargo formCargo2 = new DcSelfEmpBusIncCargo();
    	DcSelfEmpPshipIncCollection formColl3 = new DcSelfEmpPshipIncCollection();
    	DcSelfEmpPshipIncCargo formCargo3 = new DcSelfEmpPshipIncCargo();
    	DcSelfEmpScorpIncCollection formColl4 = new DcSelfEmpScorpIncCollection();
    	DcSelfEmpScorpIncCargo formCargo4 = new DcSelfEmpScorpIncCargo();
    	// All four lookups use the same individual id and sequence number, so the worksheets found
    	// belong to one self-employment record.
    	formCargo1.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo1.setIndvId(incomeCargo.getIndvId());
    	formColl1.setCargo(formCargo1);
    	formCargo2.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo2.setIndvId(incomeCargo.getIndvId());
    	formColl2.setCargo(formCargo2);
    	formCargo3.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo3.setIndvId(incomeCargo.getIndvId());
    	formColl3.setCargo(formCargo3);
    	formCargo4.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo4.setIndvId(incomeCargo.getIndvId());
    	formColl4.setCargo(formCargo4);
    	DcSelfEmpFarmIncCargo[] formArray1;
    	DcSelfEmpBusIncCargo[] formArray2;
    	DcSelfEmpPshipIncCargo[] formArray3;
    	DcSelfEmpScorpIncCargo[] formArray4;
    	
		// A voided income record is read through the void finder queries, so its worksheets come
		// from the same voided state. Any other switch value uses the regular finders.
		if(incomeCargo.getVoidSw() == 'Y')
		{
			formArray1 = (DcSelfEmpFarmIncCargo[]) formColl1.select("findByIndvIdSeqNumVoid");
			formArray2 = (DcSelfEmpBusIncCargo[]) formColl2.select("findByIndvIdSeqNumVoid");
			formArray3 = (DcSelfEmpPshipIncCargo[]) formColl3.select("findByIndvIdSeqNumVoid");
			formArray4 = (DcSelfEmpScorpIncCargo[]) formColl4.select("findByIndvIdSeqNumVoid");			
		}
		else
		{
			formArray1 = (DcSelfEmpFarmIncCargo[]) formColl1.select("findByIndvIdSeqNum");
			formArray2 = (DcSelfEmpBusIncCargo[]) formColl2.select("findByIndvIdSeqNum");
			formArray3 = (DcSelfEmpPshipIncCargo[]) formColl3.select("findByIndvIdSeqNum");
			formArray4 = (DcSelfEmpScorpIncCargo[]) formColl4.select("findByIndvIdSeqNum");	
		}
		
		// Only the first row of each type is kept. When a lookup finds nothing, its key is left
		// out of the map rather than set to null, so callers should test for the key.
		if (formArray1.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_FARM",formArray1[0]);
		}
		
		if (formArray2.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_BUS",formArray2[0]);
		}
		
		if (formArray3.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_PSHIP",formArray3[0]);
		}
		
		if (formArray4.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_SCORP",formArray4[0]);
		}
		
		return returnObject;
	}
	
	/**
	 * @desc Processing Income Averaging
	 * @param caseNum
	 * @param selfIncomeCargo
	 * @param dcSelfEmpBusIncCargo
	 * @param dcSelfEmpFarmIncCargo
	 * @param dcSelfEmpPshipIncCargo
	 * @param dcSelfEmpScorpIncCargo
	 * @return
	 */
	
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingBusInc(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for Business Income Records!!");
		// Program rows are read by individual id, not by caseNum, so every program the person is
		// in counts toward the decision below.
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		// isOnlyEAorRSS is set only when the person has exactly one program row and it is EA or
		// RSS. With two or more rows it stays false even if all of them are EA or RSS. An empty
		// result leaves every flag false, so nothing is calculated.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		// Averaging runs only for a person in at least one of FS, TF, MA, LI or CD. Otherwise the
		// method returns null and the stored budget records are left as they are.
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			// Existing budget rows for the individual and sequence number are removed before the
			// new ones are calculated, so the old and new sets are not both kept.
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId() , selfIncomeCargo.getSelfEmpSeqNum());
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	/**
	 * Uses the same program check and removal as the business income variant. All four income
	 * cargos are passed on to the calculation whichever type started it.
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingFarmInc(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for Farm Income Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId() , selfIncomeCargo.getSelfEmpSeqNum());
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	
	/**
	 * Uses the same program check as the other variants, but this one calculates the budget
	 * without first removing the existing budget records.
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingPshipInc(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for Partnership Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	/**
	 * Uses the same program check, removal and calculation as the business income variant. Only
	 * the log text differs.
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingScorpInc(long caseNum,DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for SCorp Income Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId() , selfIncomeCargo.getSelfEmpSeqNum());
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	/**
	 * @desc Voids and deletes the existing budget records of the person and sequence number,
	 * starting from the final pay date when a final pay reason is given, otherwise from the
	 * effective begin date.
	 * @param personId
	 * @param seqNum
	 * @param selfIncomeCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	
	private void deleteExistingBudgetRecordsFor1040(long personId, long seqNum, DcSelfEmpIncomeCargo selfIncomeCargo) throws ApplicationException, FrameworkException {
		
		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargo = new DcSelfEmpIncomeBudgetCargo();
		DcSelfEmpIncomeBudgetCollection selfEmpIncBudColl = new DcSelfEmpIncomeBudgetCollection();
		
		if(null != selfIncomeCargo.getFinalPayRsnCd() && !"".equals(selfIncomeCargo.getFinalPayRsnCd())){
			selfEmpIncBudCargo.setBudgetBeginDt(selfIncomeCargo.getFinalPayDt());
		}else{
			selfEmpIncBudCargo.setBudgetBeginDt(selfIncomeCargo.getEffBeginDt());
		}
				
		selfEmpIncBudCargo.setIndvId(personId);
		selfEmpIncBudCargo.setSelfEmpSeqNum(seqNum);
		selfEmpIncBudColl.setCargo(selfEmpIncBudCargo);
		DcSelfEmpIncomeBudgetCargo[] selfEmpIncBudCargoArray = (DcSelfEmpIncomeBudgetCargo[])selfEmpIncBudColl.select("findByIndvIdSeqNumForEndDateIncome");
		
		if(selfEmpIncBudCargoArray.length > 0){
			selfEmpIncBudColl.clear();
			for(DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : selfEmpIncBudCargoArray){
				dcSelfEmpIncomeBudgetCargo.setVoidSw('Y');
			}
			selfEmpIncBudColl.setResults(selfEmpIncBudCargoArray);
			selfEmpIncBudColl.delete();
		}
		
	
	}
	
	
	/**
	 * Loads pay and expense rows for the chosen begin date, individual and sequence number. It
	 * adds them to returnObject as separate income and expense tables, then returns the same map.
	 */
	public Map fetchPaymentRecordsCSCDChanged(Map returnObject, DcSelfEmpIncomeCargo incomeCargo, DcSelfEmpBusRecCargo selfEmpBusRecCargo) throws ApplicationException, FrameworkException {
    	DcSelfEmpPayExpensesCollection incomeDynaColl = new DcSelfEmpPayExpensesCollection();
    	DcSelfEmpPayExpensesCollection expDynaColl = new DcSelfEmpPayExpensesCollection();
    	DcSelfEmpBusRecCollection selfEmpBusRecColl = new DcSelfEmpBusRecCollection();
    	DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
    	Timestamp effBeginDt = null;
    	
    	// History navigation F or M takes the date from the business record passed in, so
    	// selfEmpBusRecCargo must not be null in that case. Any other value uses the income
    	// record's own begin date.
    	if(incomeCargo.getHistNavInd() == 'F' || incomeCargo.getHistNavInd() == 'M'){
    		effBeginDt = selfEmpBusRecCargo.getEffBeginDt();
    	}else{
    		effBeginDt = incomeCargo.getEffBeginDt();
    	}
    	
    	// The order is date, individual id, sequence number, and it must stay in line with the
    	// parameters of both finder queries below.
    	Object[] params = {effBeginDt, incomeCargo.getIndvId(), incomeCargo.getSelfEmpSeqNum()};
    	DcSelfEmpPayExpensesCargo[] payExpCargos = null;
    	// A voided income record reads its rows through the void finder. Any other switch value
    	// uses the regular one with the same parameters.
    	if (incomeCargo.getVoidSw()=='Y') {
			payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNumPayExpenseDtVoid", params);
    	}
    	else {
    		payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNumPayExpenseDt", params);
		}
            
        // Rows are split by the income/expense switch: 'I' rows go to the income table and 'E'
        // rows to the expenses table. Rows with any other value are dropped.
        if(payExpCargos!=null) {
           	for(int i=0;i<payExpCargos.length;i++){
           		if("I".charAt(0) == payExpCargos[i].getIncomeExpenseSw()){
					incomeDynaColl.add(payExpCargos[i]);
				}else if("E".charAt(0) == payExpCargos[i].getIncomeExpenseSw()){
					expDynaColl.add(payExpCargos[i]);
				}
          	}
        }
       
        // A key is put only when its table has rows, so an empty result leaves both keys absent
        // rather than holding empty collections.
        if (incomeDynaColl.size() > 0)
            returnObject.put("INCOME_DYNATABLE_OBJECT", incomeDynaColl);
        if (expDynaColl.size() > 0)
        	returnObject.put("EXPENSES_DYNATABLE_OBJECT", expDynaColl);
        
        return returnObject;
	}


	/*
	 * Method to call Income Averaging for each business record of the self employment income
	 */
	public void callIncomeAveragingForBusRec(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
		Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForBusRec : Start of method");
		
		// The update is the last step, so any exception thrown earlier skips the write entirely;
		// the exception is logged and rethrown unchanged to the caller.
		try{
			DcSelfEmpBusRecCargo dcSelfEmpBusRecCargo = new DcSelfEmpBusRecCargo();
			DcSelfEmpBusRecCollection dcSelfEmpBusRecColl = new DcSelfEmpBusRecCollection();
			DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargoArray = null;
			DcSelfEmpIncomeBudgetCollection budgetCollection = null;
			DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
			DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpArray = null;
			
			DcSelfEmpPayExpensesCargo dcSelfEmpPayExpCargo = new DcSelfEmpPayExpensesCargo();
			DcSelfEmpPayExpensesCollection dcSelfEmpPayExpColl = new DcSelfEmpPayExpensesCollection();
			
			// Argument order is individual id, then sequence number, as the finder name
			// findByIndvIdAndSeqNum implies.
			Object[] methodArgs = new Object[2];
			methodArgs[0] = incomeCargo.getIndvId();
			methodArgs[1] = incomeCargo.getSelfEmpSeqNum();
					
			dcSelfEmpPayExpCargo.setIndvId(incomeCargo.getIndvId());
			dcSelfEmpPayExpCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
			dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpCargo);
			
			dcSelfEmpBusRecCargoArray =  (DcSelfEmpBusRecCargo[]) dcSelfEmpBusRecColl
			.select("findByIndvIdAndSeqNum", methodArgs);
			// The pay expense rows are fetched once, before the loop, and the same array is passed
			// to the averaging of every business record.
			dcSelfEmpPayExpArray = (DcSelfEmpPayExpensesCargo[]) dcSelfEmpPayExpColl .select("findByUITYPELIST");
			
			// With no business records, the final collection stays empty, so neither end-dated
			// processing nor the update runs.
			if(dcSelfEmpBusRecCargoArray!= null && dcSelfEmpBusRecCargoArray.length >0 ){
				for(int count =0 ;count < dcSelfEmpBusRecCargoArray.length; count++ ){
					DcSelfEmpBusRecCargo dcSelfEmpBusRecCargoRecord = dcSelfEmpBusRecCargoArray[count];
					budgetCollection = processIncomeAveragingForBusinessRecords(caseNum, incomeCargo, dcSelfEmpBusRecCargoRecord,dcSelfEmpPayExpArray);
					// Each record's rows are merged into one final collection so that a single
					// update writes the budget rows of all business records together.
					if(budgetCollection!=null )
						budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
				}
			}
			
			// Here end-dated processing is triggered by a non-null, non-empty final pay reason
			// code. The other entry points test the final pay date instead.
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayRsnCd() !=null && !"".equals(incomeCargo.getFinalPayRsnCd()))
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		catch(Exception e){
			Debug.println(e, "Exception in callIncomeAveragingForBusRec method of DcSelfEmpCommonBO");
			throw e;
		}
		Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForBusRec : End of method");
		
	}

/*
 * Method to call Income Averaging for the first ACA 1040 form of the self employment income
 */
public void callIncomeAveragingForFormACA(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForFormACA : Start of method");
		
		try{
				
			DcSelfEmpFormCollection formColl = new DcSelfEmpFormCollection();
			DcSelfEmpFormCargo formCargo = new DcSelfEmpFormCargo();
			formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
			formCargo.setIndvId(incomeCargo.getIndvId());
			formColl.setCargo(formCargo);
			DcSelfEmpFormCargo[] formArray;
			// Only 'Y' selects the void-aware finder; every other value uses the regular finder.
			if('Y' == incomeCargo.getVoidSw()){ 
				formArray = (DcSelfEmpFormCargo[]) formColl.select("findByIndvIdSeqNumVoid");
			}
			else{
				formArray = (DcSelfEmpFormCargo[]) formColl.select("findByIndvIdSeqNum");
			}
			// Only the first returned form is averaged; any further forms are ignored.
			if(formArray.length > 0){
				
					
					DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
					
					DcSelfEmpIncomeBudgetCollection budgetCollection = processIncomeAveragingForForm1040(caseNum, incomeCargo, formArray[0]);
					if(budgetCollection!=null )
						budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
					// End-dated processing applies only when a final pay date is set and averaging
					// produced rows.
					if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
						budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
					}
					
				
				
				if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
					budgetCollectionFinal.update();
			}

		}
		catch(Exception e){
			Debug.println(e, "Exception in callIncomeAveragingForFormACA method of DcSelfEmpCommonBO");
			throw e;
		}
		Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForFormACA : End of method");
		
	}

/*
 * Method to call Income Averaging for the non ACA 1040 form and its room and board
 */
public void callIncomeAveragingForNonACA(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForNonACA : Start of method");
	
	try{

		DcForm1040NonAcaCollection formFetchColl = new DcForm1040NonAcaCollection();
		DcForm1040NonAcaCargo formCargo = new DcForm1040NonAcaCargo();
		DcForm1040NonAcaCargo[] formArray;
		DcRoomAndBoardCargo roomBoardCargo = new DcRoomAndBoardCargo();
		DcRoomAndBoardCargo[] roomBoardArray;
		DcRoomAndBoardCollection roomBoardFetchColl = new DcRoomAndBoardCollection();
		DcRoomAndBoardCollection roomBoardColl = new DcRoomAndBoardCollection();
		
		//pull by SeqNum,indvid
		formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo.setIndvId(incomeCargo.getIndvId());
	
		formFetchColl.setCargo(formCargo);
		
		
		roomBoardCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		roomBoardCargo.setIndvId(incomeCargo.getIndvId());
		roomBoardFetchColl.setCargo(roomBoardCargo);
		
		
		
		if('Y' == incomeCargo.getVoidSw()){ 
			formArray = (DcForm1040NonAcaCargo[]) formFetchColl.select("findByIndvIdSeqNumVoid");
			roomBoardArray = (DcRoomAndBoardCargo[]) roomBoardFetchColl.select("findByIndvIdSeqNumVoid");
		}
		else{
			formArray = (DcForm1040NonAcaCargo[]) formFetchColl.select("findByIndvIdSeqNum");
			roomBoardArray = (DcRoomAndBoardCargo[]) roomBoardFetchColl.select("findByIndvIdSeqNum");
		}
		
		// These empty cargos are defaults, so averaging receives a non-null form and
		// room-and-board object even when no row was found.
		DcForm1040NonAcaCargo dcForm1040NonAcaCargo = new DcForm1040NonAcaCargo();
		DcRoomAndBoardCargo dcRoomAndBoardCargo = new DcRoomAndBoardCargo();
		
		
		
		//collect the fetched room and board rows into roomBoardColl
		
		if(roomBoardArray.length > 0){
			for(int i = 0; i < roomBoardArray.length; i++){
				 roomBoardColl.add(roomBoardArray[i]);
			}
		}
		
		if(formArray.length > 0){
		dcForm1040NonAcaCargo = formArray[0];
		}
		
		if(roomBoardColl!= null && !roomBoardColl.isEmpty()){
			dcRoomAndBoardCargo = roomBoardColl.getResults(0);
		}
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
		// Averaging runs when the form carries a business income subtype, or for sub code "FI"
		// even without a form. Otherwise budgetCollection stays an empty collection and nothing is
		// written. Calling equalsIgnoreCase on the literal keeps a null sub code from throwing.
		if(dcForm1040NonAcaCargo.getBusincSubTyp() != null || "FI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd()) ){
			budgetCollection = processIncomeAveraging1040NonAca(caseNum,incomeCargo,dcForm1040NonAcaCargo,dcRoomAndBoardCargo);
		}
		if(budgetCollection!=null )
			budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
		if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
			budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
		}
		if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
			budgetCollectionFinal.update();


	}
	catch(Exception e){
		Debug.println(e, "Exception in callIncomeAveragingForNonACA method of DcSelfEmpCommonBO");
		throw e;
	}
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForNonACA : End of method");
	
}




/*
 * Method to call Income Averaging for the worksheet matching the income documentation sub code
 */
public void callIncomeAveragingForWorksheet(DcSelfEmpIncomeCargo incomeCargo, long caseNum) throws Exception {
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForWorksheet : Start of method");
	
	try{
		
		DcSelfEmpFarmIncCollection farmColl = new DcSelfEmpFarmIncCollection();
		DcSelfEmpFarmIncCargo farmCargo = new DcSelfEmpFarmIncCargo();
		DcSelfEmpFarmIncCargo[] farmCargoArray;
		DcSelfEmpBusIncCollection busColl = new DcSelfEmpBusIncCollection();
		DcSelfEmpBusIncCargo busCargo = new DcSelfEmpBusIncCargo();
		DcSelfEmpBusIncCargo[] busCargoArray ;
		DcSelfEmpPshipIncCollection pShipColl = new DcSelfEmpPshipIncCollection();
		DcSelfEmpPshipIncCargo pShipCargo = new DcSelfEmpPshipIncCargo();
		DcSelfEmpPshipIncCargo[] pShipCargoArray ;
		DcSelfEmpScorpIncCollection sCoopColl = new DcSelfEmpScorpIncCollection();
		DcSelfEmpScorpIncCargo sCoopCargo = new DcSelfEmpScorpIncCargo();
		DcSelfEmpScorpIncCargo[] sCoopCargoArray ;
		
		
		farmCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		farmCargo.setIndvId(incomeCargo.getIndvId());
	
		farmColl.setCargo(farmCargo);
		
		busCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		busCargo.setIndvId(incomeCargo.getIndvId());
		busColl.setCargo(busCargo);
		
		pShipCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		pShipCargo.setIndvId(incomeCargo.getIndvId());
		pShipColl.setCargo(pShipCargo);
		
		sCoopCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		sCoopCargo.setIndvId(incomeCargo.getIndvId());
		sCoopColl.setCargo(sCoopCargo);
		
		
		if('Y' == incomeCargo.getVoidSw()){ 
			farmCargoArray = (DcSelfEmpFarmIncCargo[]) farmColl.select("findByIndvIdSeqNumVoid");
			busCargoArray = (DcSelfEmpBusIncCargo[]) busColl.select("findByIndvIdSeqNumVoid");
			pShipCargoArray = (DcSelfEmpPshipIncCargo[]) pShipColl.select("findByIndvIdSeqNumVoid");
			sCoopCargoArray = (DcSelfEmpScorpIncCargo[]) sCoopColl.select("findByIndvIdSeqNumVoid");
		}
		else{
			farmCargoArray = (DcSelfEmpFarmIncCargo[]) farmColl.select("findByIndvIdSeqNum");
			busCargoArray = (DcSelfEmpBusIncCargo[]) busColl.select("findByIndvIdSeqNum");
			pShipCargoArray = (DcSelfEmpPshipIncCargo[]) pShipColl.select("findByIndvIdSeqNum");
			sCoopCargoArray = (DcSelfEmpScorpIncCargo[]) sCoopColl.select("findByIndvIdSeqNum");
		}
		
		// Fresh cargos replace the filter cargos, so a worksheet type with no rows is passed as an
		// empty object rather than as the filter carrying only the id and sequence number.
		busCargo = new DcSelfEmpBusIncCargo();
		farmCargo = new DcSelfEmpFarmIncCargo();
		pShipCargo = new DcSelfEmpPshipIncCargo();
		sCoopCargo = new DcSelfEmpScorpIncCargo();
		
		// For each worksheet type, only the first returned row is used.
		if(farmCargoArray.length > 0){
			farmCargo = farmCargoArray[0];
			
		}
		if(busCargoArray.length > 0){
			busCargo = busCargoArray[0];
			
		}
		if(pShipCargoArray.length > 0){
			pShipCargo = pShipCargoArray[0];
			
		}
		if(sCoopCargoArray.length > 0){
			sCoopCargo = sCoopCargoArray[0];
			
		}
		DcSelfEmpIncomeBudgetCollection budgetCollection = new DcSelfEmpIncomeBudgetCollection();
		
		DcSelfEmpIncomeBudgetCollection budgetCollectionFinal = new DcSelfEmpIncomeBudgetCollection();
		
		// The documentation sub code picks the averaging routine, and all four worksheet rows are
		// passed whichever routine runs. A null or unmatched sub code computes and writes nothing.
		if("BI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			budgetCollection = processIncomeAveragingBusInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		else if ("FI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			
			budgetCollection = processIncomeAveragingFarmInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		else if ("PI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			
			budgetCollection = processIncomeAveragingPshipInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}
		else if ("SCI".equalsIgnoreCase(incomeCargo.getIncomeDocumentationSubCd())){
			
			budgetCollection = processIncomeAveragingScorpInc(caseNum,incomeCargo,busCargo,farmCargo,pShipCargo,sCoopCargo);
			if(budgetCollection!=null )
				budgetCollectionFinal = transferValuesToFinalColl(budgetCollectionFinal, budgetCollection);
			if(budgetCollectionFinal!= null && !budgetCollectionFinal.isEmpty() && incomeCargo.getFinalPayDt()!=null){
				budgetCollectionFinal =processEndDatedIncome(budgetCollectionFinal,incomeCargo);
			}
			
			if(budgetCollectionFinal!=null && !budgetCollectionFinal.isEmpty())
				budgetCollectionFinal.update();
		}


	}
	catch(Exception e){
		Debug.println(e, "Exception in callIncomeAveragingForWorksheet method of DcSelfEmpCommonBO");
		throw e;
	}
	Debug.println("DcSelfEmpCommonBO : callIncomeAveragingForWorksheet : End of method");
	
}





	/*
	 *  Check whether there is update in Room and Board.
	 */
	private boolean checkRoomAndBoard(DcSelfEmpIncomeCargo incomeCargo, DcRoomAndBoardCollection dcRoomAndBoardColl, Map request) throws Exception{
		// Reports whether the submitted room-and-board rows differ from the stored ones. It
		// returns true when the row counts differ, when a row with the same history sequence has
		// changed case data, or when a submitted row is deleted. It returns false when the
		// submitted collection is null or empty.
		Debug.println("DcSelfEmpCommonBO : checkRoomAndBoard : Start of method");
		
		boolean roomBoardChanged =false;
		
		try{
			if(dcRoomAndBoardColl!=null && dcRoomAndBoardColl.size() > 0){
				DcRoomAndBoardCargo dcRoomAndBoardexist = new DcRoomAndBoardCargo();
				DcRoomAndBoardCollection formExistingFetch = new DcRoomAndBoardCollection();
				DcRoomAndBoardCollection formExisting = new DcRoomAndBoardCollection();
				
				
				dcRoomAndBoardexist.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
				dcRoomAndBoardexist.setIndvId(incomeCargo.getIndvId());
				formExistingFetch.setCargo(dcRoomAndBoardexist);
				
				// Stored rows are always read with the non-void finder, whatever the void switch
				// is.
				DcRoomAndBoardCargo[] formArray = (DcRoomAndBoardCargo[]) formExistingFetch.select("findByIndvIdSeqNum");
				if(formArray.length > 0){
					for(int i = 0; i < formArray.length; i++){
						 formExisting.add(formArray[i]);
					}
				}
				formExistingFetch.clear();
				
				// A count mismatch means rows were added or removed, which counts as a change
				// before any field comparison.
				if(formExisting!=null && formExisting.size() != dcRoomAndBoardColl.size())
					return true;
				
				
				if(formExisting!= null && formExisting.size() > 0){
					// The total net income defaults to 0 when the request has no "totalNetinc". A
					// value that is not a String, or not numeric, throws, and that exception is
					// logged and rethrown.
					double totInc = 0;
					if(request.get("totalNetinc")!=null){
						totInc = Double.parseDouble((String)request.get("totalNetinc"));
					}
					for(DcRoomAndBoardCargo existingCargo : formExisting.getResults()){
						// The submitted total is copied onto each stored row before comparing, so
						// this field holds the submitted value on both sides.
						existingCargo.setTotalNetinc(totInc);
						for (DcRoomAndBoardCargo updateCargo : dcRoomAndBoardColl.getResults()){
							// Stored and submitted rows are paired by history sequence; a row is
							// compared only against its counterpart with the same sequence.
							if(existingCargo.getHistorySeq()==updateCargo.getHistorySeq() && existingCargo.isCaseDataChanged(updateCargo))
								return true;
							else if (updateCargo.isDeleted()){
								return true;
							}
						}
					}
					
				}
			}
			
		}
		catch(Exception e){
			Debug.println(e, "Exception in checkRoomAndBoard method of DcSelfEmpCommonBO");
			throw e;
		}
		Debug.println("DcSelfEmpCommonBO : checkRoomAndBoard : Start of method");
		
		return roomBoardChanged;
	}

}
