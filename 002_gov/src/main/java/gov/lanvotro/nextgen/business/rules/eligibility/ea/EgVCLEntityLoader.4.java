package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.IncomePayExpense;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EgVCLEntityLoader {
    private EgDataBO dataBO = null;
    private long lIndvId;
    private EgDataHandler dataHandler;

    private Timestamp edm = null;

    /**
     * POPULATE EMPLOYMENT PAY EXPENSE FOR EITHER TERMINATED EMPLOYMENT
     * OR CURRENT EMPLOYMENT SEQ TO PUT ALL PAYS UNDER THE SINGLE EMPLOYMENT SEQUENCE
     */

    private void populateEmploymentPayExpense(List<IncomePayExpense> incomePayExpenses, long lIndvId,
                                              Timestamp effBeginDt, Timestamp effEndDt, boolean termInc, long empSeqNUM, DcEmploymentCargo emp) throws EDBCException {
        DcEmpPaymentExpensesCargo empPayExpense = null;
        IncomePayExpense incomePayExpense = null;
        //determine where to get the pay/expense information from - terminated or current
        Map empPayExpenseHm = null;
        String sPaymentExpenseTypeCd = null;
        String sTypeCd = null;
        long seqNum = 0L;
        long payExpSeqNum = 0L;

        if (termInc == true) { //get the terminated emp paymentexpenses
            empPayExpenseHm = dataBO.getHmVclTerminatedDcEmpPaymentExpensesInfoMonthly();
        } else { //get current EMP paymentexpenses
            empPayExpenseHm = dataBO.getHmVclDcEmpPaymentExpensesInfoMonthly();
        }

        //now access the pay expenses in a map
        DcEmpPaymentExpensesCargo[] arrEmpPayExpense = null;

        if (empPayExpenseHm != null) {
            arrEmpPayExpense = (DcEmpPaymentExpensesCargo[])
                    (DcEmpPaymentExpensesCargo[]) empPayExpenseHm.get(new Long(lIndvId));
        }

            if ((arrEmpPayExpense != null) && (arrEmpPayExpense.length > 0)) {
                String incExpCategory = "EA";
                int iEmpPayExpenseLength = arrEmpPayExpense.length;


                for (int i = 0; i < iEmpPayExpenseLength; i++) {
                    System.out.println("eff end date" +emp.getEffEndDt());
                    //only pays dated on or before the final pay date and the effective end date
                    if((emp.getFinalPayDt() == null || DateComparisons.dateLTEQDateInTimestamp(arrEmpPayExpense[i].getPaymentExpenseDt(),emp.getFinalPayDt()))
                            &&(emp.getEffEndDt()  == null || DateComparisons.dateLTEQDateInTimestamp(arrEmpPayExpense[i].getPaymentExpenseDt(),emp.getEffEndDt()))
                            ){
                    if (arrEmpPayExpense[i].getEmpSeqNum() == empSeqNUM && !dataBO.getProgramCode().equals("TF")) {
                        empPayExpense = (DcEmpPaymentExpensesCargo) arrEmpPayExpense[i];
                        incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list
                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

                        //set the effective begin date if it exists
                        if (effBeginDt != null) {
                            incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        }
                        if (emp.getReportDt() != null) {
                            incomePayExpense.setIncomePayExpenseReportDt(emp.getReportDt());
                        }
                        if (emp.getDiscoveryDt() != null) {
                            incomePayExpense.setIncomePayExpenseDiscoveryDt(emp.getDiscoveryDt());
                        }
                        incomePayExpense.setIncomePayExpenseIndvId(empPayExpense.getIndvId());

                        if (empPayExpense.getPaymentExpenseVrfCd() != null) {
                            incomePayExpense.setIncomePayExpenseVrfCd((empPayExpense.getPaymentExpenseVrfCd().toUpperCase()).trim()); //set the inc/exp verification code
                        }
                        //setting the incometypecode
                        if (emp.getEarnedIncomeTypeCd() != null) {
                            incomePayExpense.setIncomeTypeCd(emp.getEarnedIncomeTypeCd());
                        }
                        sPaymentExpenseTypeCd = null;
                        sTypeCd = "empty";

                        //retrieving the seq from the paymentexpense
                        seqNum = empPayExpense.getEmpSeqNum();
                        payExpSeqNum = empPayExpense.getPayExpSeqNum();

                        String incomePayExpenseDetailRef = null;
                        incomePayExpenseDetailRef =
                                (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                        if (incomePayExpenseDetailRef != null) {
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                        } //end if
                        //set the timely switch
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(empPayExpense.getTimelySw()));

                        if (empPayExpense.getCreateDt() != null) {
                            incomePayExpense.setIncomePayExpenseCreateDt(empPayExpense.getCreateDt());
                        }

                        incomePayExpenses.add(incomePayExpense);
                    } else if (arrEmpPayExpense[i].getEmpSeqNum() == empSeqNUM && dataBO.getProgramCode().equals("TF")) {
                        DcCasesCargo dcCase = (DcCasesCargo) dataBO.getHmDcCases().get(dataHandler.getCaseNum());
                        Date maxDate = null;
                        Date minDate = new Date(arrEmpPayExpense[i].getPaymentExpenseDt().getTime());
                        if (dataBO.getSemiAnnualDate() != null) {
                            maxDate = new Date(dataBO.getSemiAnnualDate().getTime());
                        } else {
                            Date appRevDt = new Date(dcCase.getAppRecvdDt().getTime());
                            maxDate = DateUtilities.addMonthsToDate(appRevDt, 1);
                        }

                        //check and compare date
                        if (DateUtilities.compareInMonthsGreaterThanEqualTo(maxDate, minDate).equals(EnumTypes.EnumYesNo.Y)) {
                            empPayExpense = (DcEmpPaymentExpensesCargo) arrEmpPayExpense[i];
                            incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list
                            incomePayExpense.setIncomePayExpenseCategory(incExpCategory);

                            //set the effective begin date if it exists
                            if (effBeginDt != null) {
                                incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                            }
                            if (emp.getReportDt() != null) {
                                incomePayExpense.setIncomePayExpenseReportDt(emp.getReportDt());
                            }
                            if (emp.getDiscoveryDt() != null) {
                                incomePayExpense.setIncomePayExpenseDiscoveryDt(emp.getDiscoveryDt());
                            }
                            incomePayExpense.setIncomePayExpenseIndvId(empPayExpense.getIndvId());

                            if (empPayExpense.getPaymentExpenseVrfCd() != null) {
                                incomePayExpense.setIncomePayExpenseVrfCd((empPayExpense.getPaymentExpenseVrfCd().toUpperCase()).trim()); //set the inc/exp verification code
                            }
                            sPaymentExpenseTypeCd = null;

                            //setting the incometypecode
                            if (emp.getEarnedIncomeTypeCd() != null) {
                                incomePayExpense.setIncomeTypeCd(emp.getEarnedIncomeTypeCd());
                            }
                            sTypeCd = "empty";

                            //retrieving the seq from the paymentexpense
                            seqNum = empPayExpense.getEmpSeqNum();
                            payExpSeqNum = empPayExpense.getPayExpSeqNum();
                            String incomePayExpenseDetailRef = null;
                            incomePayExpenseDetailRef =
                                    (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                            if (incomePayExpenseDetailRef != null) {
                                incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                            } //end if
                            //set the timely switch
                            incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(empPayExpense.getTimelySw()));

                            if (empPayExpense.getCreateDt() != null) {
                                incomePayExpense.setIncomePayExpenseCreateDt(empPayExpense.getCreateDt());
                            }

                            incomePayExpenses.add(incomePayExpense);
                        }
                    }
                }

            }
            }
        }


    /**
     * POPULATE SELF EMPLOYMENT INCOME verification details.
     *
     * @param person               Person
     * @param income               Income
     * @param dcSEIncCargo         DcSelfEmpIncomeCargo
     * @param dcSelfEmpBusRecCargo DcSelfEmpBusRecCargo[]
     * @return income Income
     */

    public Income populateSelfEmploymentIncomeVerification(Person person, Income income, DcSelfEmpIncomeCargo dcSEIncCargo
            , DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargo) throws Exception {
        String sTypeCd = null;
        long seqNum = 0L;
        List<IncomePayExpense> incomePayExpenses = new ArrayList<IncomePayExpense>();
        String incCategory = "SE";

        if (!isVCLRecordInvalid(dcSEIncCargo.getFinalPayDt()) ) { //skip records invalid by their final pay date
            if (dcSEIncCargo.getVerfReceivedDt() != null) {
                income.setIncomeVerfReceivedDt(new Date(dcSEIncCargo.getVerfReceivedDt().getTime())); //set the verification recvd date if it exists
            }
            if (dcSelfEmpBusRecCargo != null && dcSelfEmpBusRecCargo.length > 0
                    && dcSelfEmpBusRecCargo[0].getVerfReceivedDt() != null) {
                income.setIncomeVerfReceivedDt(new Date(dcSelfEmpBusRecCargo[0].getVerfReceivedDt().getTime())); //set the verification recvd date if it exists for DC_SELF_EMP_BUS_REC
            }
                if ((dcSEIncCargo.getVoidSw()) == 'Y') {
                    income.setExemptIncome(true);
                } else {
                    income.setExemptIncome(false);
                }
                if (dcSEIncCargo.getFinalPayDt() != null) {
                    income.setFinalIncomePayDate(new Date(dcSEIncCargo.getFinalPayDt().getTime()));
                }
            //set effective begin date
                if (dcSEIncCargo.getEffBeginDt() != null) {
                    income.setIncomeEffBeginDt(dcSEIncCargo.getEffBeginDt());
                }
                income.setVclCode(EnumTypes.EnumVCLCode.V091);
                income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSEIncCargo.getTimelySw()));

            //create the income detail reference from the type code, the self_emp_seq and the category
                sTypeCd = "empty";

            String incomeDetailRef = null;

                incomeDetailRef = createIncomeDetailRef(sTypeCd, dcSEIncCargo.getSelfEmpSeqNum(), incCategory );

                if (incomeDetailRef != null) {
                    income.setIncomeDetailRef(incomeDetailRef);
                }

            String selfEmpIncVrfCd =null;
            if (dcSEIncCargo.getIncomeDocumentationCd() != null  ) {


                if(dcSEIncCargo != null && dcSEIncCargo.getIncExpVrfCd()  !=null ){
                    selfEmpIncVrfCd = dcSEIncCargo.getIncExpVrfCd();
                    income.setIncomeVrfCd(selfEmpIncVrfCd);
            }
            }

            //populate the self employment pay expenses for self employment
              populateSelfEmploymentPayExpense(incomePayExpenses, lIndvId, dcSEIncCargo.getEffBeginDt(),
                    dcSEIncCargo.getEffEndDt(), dcSEIncCargo.getIncomeDocumentationCd(), dcSEIncCargo,dcSelfEmpBusRecCargo);

            //set the incomepayexpense list to the income
            income.setIncomePayExpenseList((ArrayList) incomePayExpenses);



        }

        return income;
    }


    /**
     * POPULATE INCOME - PAY/EXPENSES for SE
     */
    private void populateSelfEmploymentPayExpense(List<IncomePayExpense> incomePayExpenses, long lIndvId,
                                                  Timestamp effBeginDt, Timestamp effEndDt, String incDocumentationCd, DcSelfEmpIncomeCargo seInc, DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargo) throws Exception {
        DcSelfEmpPayExpensesCargo sePayExpense = null;
        IncomePayExpense incomePayExpense = null;
        String sTypeCd = null;
        long seqNum = 0L;
        long payExpSeqNum = 0L;

        DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargos = null;
        Map sePayExpenseHm = dataBO.getHmDcSelfEmpPayExpensesInfoMonthly();

        //now access the pay expenses in a map
        DcSelfEmpPayExpensesCargo[] arrSEPayExpense = null;

        if (sePayExpenseHm != null) {
            arrSEPayExpense = (DcSelfEmpPayExpensesCargo[])
                    (DcSelfEmpPayExpensesCargo[]) sePayExpenseHm.get(new Long(lIndvId));
        }

        String incExpCategory = "SE";
        String sPaymentExpenseTypeCd = null;
        String incSelfEmpVrfCd = null;

        Map selfEmpBudHm = dataBO.getHmDcSelfEmpIncomeBudgetInfoMonthly();
        DcSelfEmpIncomeBudgetCargo[] selfEmpBudgetCargos = null ;

        if (selfEmpBudHm != null) {
            selfEmpBudgetCargos = (DcSelfEmpIncomeBudgetCargo[]) (DcSelfEmpIncomeBudgetCargo[]) selfEmpBudHm.get(new Long(lIndvId));
        }
        if ((arrSEPayExpense != null) && (arrSEPayExpense.length > 0)) { //- if there are self-employment pay expenses

            final int iSEPayExpenseLength = arrSEPayExpense.length;

            for (int i = 0; i < iSEPayExpenseLength; i++) {
                sePayExpense = arrSEPayExpense[i];

                boolean expenseCheck = true;
                   incSelfEmpVrfCd = getIncSelfEmpVrfCd(sePayExpense.getIndvId(), sePayExpense.getSelfEmpSeqNum(), incDocumentationCd,
                                                           dcSelfEmpBusRecCargo,dcSelfEmpScheduleExpCargos);
                //only pay expenses dated in or before the month of the edm
                if (sePayExpense.getPaymentExpenseDt() != null && DateComparisons.dateGTEQDateInTimestamp(edm, DateComparisons.getFirstDayOfDate(sePayExpense.getPaymentExpenseDt()))) {
                    if (sePayExpense.getIncomeExpenseSw() == 'E' && expenseCheck) { //expense entry
                        incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list
                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory); //set the income/expense category

                        if (sePayExpense.getIncomeExpenseSw() !=  '\u0000') { //set the income/expense indicator of this pay expense
                            incomePayExpense.setIncomePayExpenseTypeCd(String.valueOf(sePayExpense.getIncomeExpenseSw() + "")); //set to a string character
                        }

                        if (effBeginDt != null) { //set the effective begin date if it exists
                            incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        }

                        if (effEndDt != null) { //set the effective end date if it exists
                            incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                        }

                        //set the report date if it exists
                        if (seInc.getReportDt() != null) {
                            incomePayExpense.setIncomePayExpenseReportDt(seInc.getReportDt());
                        }
                        //set the discovery date if it exists
                        if (seInc.getDiscoveryDt() != null) {
                            incomePayExpense.setIncomePayExpenseDiscoveryDt(seInc.getDiscoveryDt());
                        }

                        incomePayExpense.setIncomePayExpenseIndvId(sePayExpense.getIndvId());

                        if (sePayExpense.getIncExpMonthsRecCd() != null) { //set the inc/exp verification code
                            incomePayExpense.setIncomePayExpenseVrfCd((sePayExpense.getIncExpMonthsRecCd().toUpperCase()).trim());
                        }
                        sPaymentExpenseTypeCd = null;

                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sPaymentExpenseTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sPaymentExpenseTypeCd = "empty";
                        }
                        sTypeCd = null;
                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sTypeCd = "empty";
                        }

                        //passing self employment sequence
                        seqNum = sePayExpense.getSelfEmpSeqNum();
                        payExpSeqNum = sePayExpense.getPayExpSeqNum();

                        String incomePayExpenseDetailRef = null;
                        incomePayExpenseDetailRef = (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                        if (incomePayExpenseDetailRef != null) {
                            //set the incomedetailref field of the pay expense VO
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                        }

                        //set the timely indicator
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(sePayExpense.getTimelySw()));

                        incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);


                        //add the pay expense to the list
                        incomePayExpenses.add(incomePayExpense);
                    } else if (sePayExpense.getIncomeExpenseSw() == 'I') {
                        incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list

                        incomePayExpense.setIncomePayExpenseCategory(incExpCategory); //set the income/expense category

                        if (sePayExpense.getIncomeExpenseSw() !=  '\u0000') { //set the income/expense indicator of this pay expense
                            incomePayExpense.setIncomePayExpenseTypeCd(String.valueOf(sePayExpense.getIncomeExpenseSw() + "")); //set to a string character
                        }

                        if (effBeginDt != null) { //set the effective begin date if it exists
                            incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                        }

                        if (effEndDt != null) { //set the effective end date if it exists
                            incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                        }

                        //set the report date if it exists
                        if (sePayExpense.getReportDt() != null) {
                            incomePayExpense.setIncomePayExpenseReportDt(sePayExpense.getReportDt());
                        }
                        //set the discovery date if it exists
                        if (sePayExpense.getDiscoveryDt() != null) {
                            incomePayExpense.setIncomePayExpenseDiscoveryDt(sePayExpense.getDiscoveryDt());
                        }

                        incomePayExpense.setIncomePayExpenseIndvId(sePayExpense.getIndvId());

                        if (sePayExpense.getIncExpMonthsRecCd() != null) { //set the inc/exp verification code
                            incomePayExpense.setIncomePayExpenseVrfCd((sePayExpense.getIncExpMonthsRecCd().toUpperCase()).trim());
                        }

                        sPaymentExpenseTypeCd = null;

                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sPaymentExpenseTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sPaymentExpenseTypeCd = "empty";
                        }
                        sTypeCd = null;
                        if (sePayExpense.getPaymentExpenseTypeCd() != null) {
                            sTypeCd = sePayExpense.getPaymentExpenseTypeCd().trim();
                        } else {
                            sTypeCd = "empty";
                        }

                        //passing self employment sequence
                        seqNum = sePayExpense.getSelfEmpSeqNum();
                        payExpSeqNum = sePayExpense.getPayExpSeqNum();

                        String incomePayExpenseDetailRefInc = null;
                        incomePayExpenseDetailRefInc = (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                        if (incomePayExpenseDetailRefInc != null) {
                            //set the incomedetailref field of the pay expense VO
                            incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRefInc);
                        }

                        //set the timely indicator
                        incomePayExpense.setTimelySw(EdConvertUtil.setCodeToBoolean(sePayExpense.getTimelySw()));

                        incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);


                        //add the pay expense to the list
                        incomePayExpenses.add(incomePayExpense);
                    }
                } //- end of the filter date condition

            } //end loop through all the self empl pay expenses
        }




        //besides the pay expenses we also add the schedule expenses

        dcSelfEmpScheduleExpCargos = getDcSelfEmpScheduleExpCargo(seInc);
        if (dcSelfEmpScheduleExpCargos != null && dcSelfEmpScheduleExpCargos.length > 0) {
            //now lets process the schedule expenses
            for (int i = 0; i < dcSelfEmpScheduleExpCargos.length; i++) {
                DcSelfEmpScheduleExpCargo dcSelfEmpScheduleExpCargo = dcSelfEmpScheduleExpCargos[i];


                incSelfEmpVrfCd = getIncSelfEmpVrfCd(dcSelfEmpScheduleExpCargo.getIndvId(), dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum(), incDocumentationCd,
                                                       dcSelfEmpBusRecCargo,dcSelfEmpScheduleExpCargos);
                incomePayExpense = new IncomePayExpense(); //create a new instance of the pay expense class to be added to the list

                incomePayExpense.setIncomePayExpenseCategory(incExpCategory); //set the income/expense category

                incomePayExpense.setIncomePayExpenseTypeCd("E"); //set to a string character

                if (effBeginDt != null) { //set the effective begin date if it exists
                    incomePayExpense.setIncomePayExpenseEffBeginDt(effBeginDt);
                }

                if (effEndDt != null) { //set the effective end date if it exists
                    incomePayExpense.setIncomePayExpenseEffEndDt(effEndDt);
                }

                //set the report date if it exists
                if (seInc.getReportDt() != null) {
                    incomePayExpense.setIncomePayExpenseReportDt(seInc.getReportDt());
                }

                if (seInc.getDiscoveryDt() != null) { //set the discovery date if it exists
                    incomePayExpense.setIncomePayExpenseDiscoveryDt(seInc.getDiscoveryDt());
                }

                incomePayExpense.setIncomePayExpenseIndvId(dcSelfEmpScheduleExpCargo.getIndvId());

                if (dcSelfEmpScheduleExpCargo.getOtherExpVrfCd() != null) { //set the verification code if it exists
                    incomePayExpense.setIncomePayExpenseVrfCd(dcSelfEmpScheduleExpCargo.getOtherExpVrfCd());
                }

                sPaymentExpenseTypeCd = "Schedule";
                sTypeCd = "Schedule";
                //passing self employment sequence and schedule expense sequence
                seqNum = dcSelfEmpScheduleExpCargo.getSelfEmpSeqNum();
                payExpSeqNum = dcSelfEmpScheduleExpCargo.getScheduleExpSeqNum();
                String incomePayExpenseDetailRef = null;
                incomePayExpenseDetailRef = (createIncomePayExpenseDetailRef(sTypeCd, seqNum, payExpSeqNum, incExpCategory, sPaymentExpenseTypeCd)).trim(); //type code, pay and expense category

                if (incomePayExpenseDetailRef != null) {
                    //set the incomedetailref field of the pay expense VO
                    incomePayExpense.setIncomePayExpenseDetailRef(incomePayExpenseDetailRef);
                }

                incomePayExpense.setIncomePayExpenseVrfCd(incSelfEmpVrfCd);

                incomePayExpenses.add(incomePayExpense);
            }
        }

    }



}
