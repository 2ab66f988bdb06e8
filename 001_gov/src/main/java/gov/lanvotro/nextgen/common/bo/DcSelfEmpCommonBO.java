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

/**
 * This class/Value Object contains the business logic
 * for all Self Employment common functionality.
 *
 */
public class DcSelfEmpCommonBO extends AbstractBO {

    private static final Timestamp Y3K_AS_TIMESTAMP =
        new Timestamp(1099, 11, 31, 0, 0, 0, 0);

    private final String JOINTOWNERSHIPCOLL = "JOINTOWNERSHIPCOLL";


    public String frequency = null;
    public Map redetMap = new HashMap();
    public long oldHistorySeqNo = 0;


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
                            incomeCargo = (DcSelfEmpIncomeCargo)incomeColl.getCargo();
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
                        incomeCargo = (DcSelfEmpIncomeCargo)incomeColl.getCargo();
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
                        incomeCargo = (DcSelfEmpIncomeCargo)incomeColl.getCargo();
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
                DcSelfEmpIncomeCargo[] newCargos = (DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[])inColl.select("findByFirstRecord");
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
            cargoArray = (DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[])collection.select("findByPrimaryKey");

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
                            (DcSelfEmpPayExpensesCargo[])PAYDeleteColl.getResults();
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
                            (DcSelfEmpPayExpensesCargo[])PAYUpdateColl.getResults();
                    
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
                    DCPayInsertCargos = (DcSelfEmpPayExpensesCargo[])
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
                    DCPayLoadCargos = (DcSelfEmpPayExpensesCargo[])PAYLoadColl.getResults();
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
            DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[])inColl.select("findByFirstRecord");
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

}
