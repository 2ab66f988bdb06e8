package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHouseholdIncExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DcResourcesBO extends AbstractBO {

    /**
     * The deprecated constructor takes the year minus 1900 and a zero-based month: 1099 + 1900
     * gives year 2999, and month 11 is the twelfth month. This is used as the archive date on
     * every pay expense row written here.
     */
    private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);

    /**
     * logger - A Log instance used for logging and tracing.
     */
    protected ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Applies the pay expense changes in PAYCollHash for one unearned income record, then
     * recomputes its income average budget. Steps run in a fixed order: deletes, updates, a
     * possible first expense for recurring payments, inserts, prepareInsertUpdatePayColl, then the
     * average. tempCargo and request must be non-null. When PAYCollHash is null, nothing is
     * written, no budget is recomputed, and false is returned.
     */
    public boolean addUpdatePayment(Map request, DcUnearnedIncomeCargo tempCargo, Map PAYCollHash,
                                    String user, Timestamp actionDate) throws Exception {

        DcUnearnedIncomeCargo unearnedFirstCargo = null;
        boolean childFlag = false;
        DcUnearnedPayExpensesCollection PAYInserColl = null;
        DcUnearnedPayExpensesCollection PAYUpdateColl = null;

        DcUnearnedPayExpensesCollection PAYDeleteCollTemp = new DcUnearnedPayExpensesCollection();

        DcUnearnedPayExpensesCollection PAYDeleteColl = null;
        DcUnearnedPayExpensesCollection PAYLoadColl = null;
        DcUnearnedPayExpensesCargo[] DCPayInsertCargos = null;
        DcUnearnedPayExpensesCargo[] DCPayUpdateCargos = null;
        DcUnearnedPayExpensesCargo[] DCPayDeleteCargos = null;
        DcUnearnedPayExpensesCargo[] DCPayLoadCargos = null;
        String[] dateMessages = new String[2];
        Object collObject = null;
        if (logger.isLoggable(this, 7)) {
            log(7, "beginning of method in addUpdatePayment ");

        }
        try {

            unearnedFirstCargo = getFirstUIRecord(tempCargo);
            // when a first record exists, it takes the effective end date of tempCargo
            if (unearnedFirstCargo != null) {
                String tmpDateValue = unearnedFirstCargo.getEffBeginDt().toString();
                // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f. Characters 5–6 hold the month,
                // 8–9 the day and 0–3 the year, which are rearranged into mm/dd/yyyy.
                String dateValue = tmpDateValue.substring(5, 7) + "/" + tmpDateValue.substring(8, 10) + "/"
                        + tmpDateValue.substring(0, 4);
                dateMessages[0] = "Effective Begin Date - " + dateValue + ", of First Record ";
                dateMessages[1] = "Today's Date plus 60 days";

                unearnedFirstCargo.setEffEndDt(tempCargo.getEffEndDt());

            } else {
                unearnedFirstCargo = tempCargo;

            }

            if (PAYCollHash != null) {

                // processing the Delete Expesnses
                collObject = PAYCollHash.get("PAYDELETECOLL");
                if (collObject != null) {
                    PAYDeleteColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayDeleteCargos = PAYDeleteColl.getResults();
                    int len = DCPayDeleteCargos.length;

                    for (int i = 0; i < len; i++) {
                        // This is set for every row in the collection, matched or not, and it is
                        // never reset. So any non-empty delete list makes the later update and
                        // insert blocks record a case data change, and makes the method return
                        // true.
                        childFlag = true;
                        if (tempCargo.getUnearnedSeqNum() == DCPayDeleteCargos[i].getUnearnedSeqNum()) {
                            // The timely switch is computed per row from that row's own report and
                            // discovery dates.
                            DCPayDeleteCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayDeleteCargos[i].getReportDt(),
                                    DCPayDeleteCargos[i].getDiscoveryDt()));
                        	DCPayDeleteCargos[i].setTypeCd("P");
                            DCPayDeleteCargos[i].setVoidSw('Y');
                            DCPayDeleteCargos[i].setUpdateUserId(user);
                            DCPayDeleteCargos[i].setCreateUserId(user);
                            PAYDeleteCollTemp.add(DCPayDeleteCargos[i]);

                        }

                    } // end of for loop for pay delete

                    if (PAYDeleteCollTemp != null) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);

                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
                        PAYDeleteCollTemp.delete(PAYDeleteCollTemp);
                    }

                }

                // processing the update expesnses

                collObject = PAYCollHash.get("PAYUPDATECOLL");
                if (collObject != null) {
                    PAYUpdateColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayUpdateCargos = PAYUpdateColl.getResults();
                    int len = DCPayUpdateCargos.length;
                    for (int i = 0; i < len; i++) {
                        childFlag = true;
                        // Only rows that belong to tempCargo's income record are stamped. Deletes
                        // follow the same rule at the delete loop, and non-matching delete rows
                        // are skipped.
                        if (tempCargo.getUnearnedSeqNum() == DCPayUpdateCargos[i].getUnearnedSeqNum()) {
                            DCPayUpdateCargos[i].setChangeActionDt(actionDate);
                            DCPayUpdateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayUpdateCargos[i].getReportDt(),
                                    DCPayUpdateCargos[i].getDiscoveryDt()));
                            DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayUpdateCargos[i].setVoidSw('N');
                            DCPayUpdateCargos[i].setTypeCd("P");
                            DCPayUpdateCargos[i].setCreateUserId(user);
                            DCPayUpdateCargos[i].setUpdateUserId(user);
                            DCPayUpdateCargos[i].setUniqueTransId(0L);
                            DCPayUpdateCargos[i].setArchiveDt(this.Y3K_AS_TIMESTAMP);
                            // The final payment switch follows tempCargo's final pay date, not any
                            // date on the row itself.
                            if (null != tempCargo.getFinalPayDt()) { 
								DCPayUpdateCargos[i].setFinalPaymentSw('Y');

                            	} else { 
								DCPayUpdateCargos[i].setFinalPaymentSw('N');                     	}  
						   childFlag = true;
                        } else if (DCPayUpdateCargos[i].getUnearnedSeqNum() == 0L) {
                            DCPayUpdateCargos[i].setChangeActionDt(actionDate);
                            DCPayUpdateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayUpdateCargos[i].getReportDt(),
                                    DCPayUpdateCargos[i].getDiscoveryDt()));
                            DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                            DCPayUpdateCargos[i].setVoidSw('N');
                            DCPayUpdateCargos[i].setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
                            DCPayUpdateCargos[i].setTypeCd("P");
                            DCPayUpdateCargos[i].setCreateUserId(user);
                            DCPayUpdateCargos[i].setUpdateUserId(user);
                            DCPayUpdateCargos[i].setUniqueTransId(0L);
                            DCPayUpdateCargos[i].setArchiveDt(this.Y3K_AS_TIMESTAMP);
							if (null != tempCargo.getFinalPayDt()) { 
								DCPayUpdateCargos[i].setFinalPaymentSw('Y');

                				} else { 
								DCPayUpdateCargos[i].setFinalPaymentSw('N');                     	}    
								childFlag = true;
                        }

                    } // end of for loop for pay update

                    PAYUpdateColl.setResults(DCPayUpdateCargos);
                    if (PAYUpdateColl != null) {
                        if (childFlag) {
                            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                            DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                    tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);

                        }

                        PAYUpdateColl.update(PAYUpdateColl);

                    }

                }
                // for recurring payments, add a first expense record at the worksheet start date when none exists
                     if ((tempCargo.getPaymentFrequencyCd() != null && (!"OT".equalsIgnoreCase(tempCargo.getPaymentFrequencyCd().toString()))) ) {

					// Both the old worksheet end date and the stored expense collection come from
					// the STORED_OBJECT map. When either is missing, it keeps its default.
					Map storedObj = (HashMap) request.get("STORED_OBJECT");
					Timestamp oldWorkSheetEndDt = null;
					DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
					Boolean recordExists = false;
					Boolean buildWorksheet = false;
					if (storedObj != null && storedObj.get("OLD_WORKSHEET_END_DT") != null)
						oldWorkSheetEndDt = (Timestamp) storedObj.get("OLD_WORKSHEET_END_DT");

					if (storedObj != null
							&& storedObj.get("DC_Unearned_Payment_Expenses_Collection") != null)
						payExpColl = (DcUnearnedPayExpensesCollection) storedObj
								.get("DC_Unearned_Payment_Expenses_Collection");

					DcUnearnedPayExpensesCollection fetchExpenseColl = new DcUnearnedPayExpensesCollection();

					DcUnearnedPayExpensesCargo fetchExpenseCargo = new DcUnearnedPayExpensesCargo();

					DcUnearnedPayExpensesCargo fetchExpensesCargoArr[] = null;

					fetchExpenseCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
					fetchExpenseCargo.setIndvId(tempCargo.getIndvId());
					// Monthly-or-longer frequencies key the lookup cargo on the first day of the
					// begin month. Shorter ones key it on the begin date itself.
					if (isFrequencyMonthlyAbove(tempCargo)) {
						fetchExpenseCargo.setPaymentExpenseDt(new Timestamp(
								getFirstDayOfMonth(tempCargo.getEffBeginDt()).getTime()));
					} else
						fetchExpenseCargo.setPaymentExpenseDt(tempCargo.getEffBeginDt());
					fetchExpenseColl.setCargo(fetchExpenseCargo);
					// The existing-expense lookup runs only when a first payment date is set.
					// Otherwise recordExists stays false.
					if (tempCargo != null && (tempCargo.getFirstPaymentDt() != null)) {
						Object params[] = { tempCargo.getFirstPaymentDt(), tempCargo.getWrksheetEndDt(),
								tempCargo.getIndvId(), tempCargo.getUnearnedSeqNum() };

						fetchExpensesCargoArr = (DcUnearnedPayExpensesCargo[]) fetchExpenseColl
								.select("findByIndvIdSeqNum", params);
					}

					if (fetchExpensesCargoArr != null && fetchExpensesCargoArr.length > 0) {
						recordExists = true;
					}

					// A non-empty expense collection kept in the session suppresses the automatic
					// first expense.
					if (payExpColl != null && !payExpColl.isEmpty()) {
						buildWorksheet = true;
					}
					// A first expense is added only when all of these hold: the begin date falls
					// after the old worksheet end, a final pay date is set, no expense was found
					// in the lookup above, and no expense collection was stored in the session.
					if (oldWorkSheetEndDt != null && tempCargo.getEffBeginDt().compareTo(oldWorkSheetEndDt) > 0
							&& (tempCargo.getFinalPayDt() != null) && !recordExists && !buildWorksheet) {
						DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();
						// The first payment date is moved to the worksheet start and saved before
						// the expense is inserted at that same date, so the income row and its
						// first expense stay aligned.
						tempCargo.setFirstPaymentDt(tempCargo.getWrksheetStartDt());
						coll.setCargo(tempCargo);
						coll.update();
						DcUnearnedPayExpensesCollection expenseColl = new DcUnearnedPayExpensesCollection();
						DcUnearnedPayExpensesCargo expenseCargo = new DcUnearnedPayExpensesCargo();
						expenseCargo.setPaymentExpenseDt(tempCargo.getWrksheetStartDt());
						expenseCargo.setChangeActionDt(actionDate);
						expenseCargo.setTimelySw(
								DcCommonBO.getTimelySwitch(expenseCargo.getReportDt(), expenseCargo.getDiscoveryDt()));
						expenseCargo.setIndvId(tempCargo.getIndvId());
						expenseCargo.setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
						expenseCargo.setVoidSw('N');
						expenseCargo.setTypeCd("P");
						expenseCargo.setCreateUserId(user);
						expenseCargo.setUpdateUserId(user);
						expenseCargo.setArchiveDt(this.Y3K_AS_TIMESTAMP);
						// The guard above requires a final pay date, so this branch always yields
						// 'Y' here.
						if (null != tempCargo.getFinalPayDt()) {
							expenseCargo.setFinalPaymentSw('Y');

						} else {
							expenseCargo.setFinalPaymentSw('N');
						}
						expenseColl.setCargo(expenseCargo);
						expenseColl.insert();
					}
				}

			// processing the insert Pay
                collObject = PAYCollHash.get("PAYINSERTCOLL");
                if (collObject != null) {
                    PAYInserColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayInsertCargos = PAYInserColl.getResults();
                    // Household rows are optional. Without them, inserts proceed with no household
                    // sequence number.
                    DcHouseholdIncExpCargo[] insertCargos = null;
                    collObject = PAYCollHash.get("HOUSEHOLDINCINSERTCOLL");
                    if (collObject != null) {
                        insertCargos = ((DcHouseholdIncExpCollection) collObject).getResults();
                    }

                    int len = DCPayInsertCargos.length;
                    for (int i = 0; i < len; i++) {
                        if (len > 0) {
                            childFlag = true;
                            DCPayInsertCargos[i].setChangeActionDt(actionDate);
                            DCPayInsertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCPayInsertCargos[i].getReportDt(),
                                    DCPayInsertCargos[i].getDiscoveryDt()));
                            if (null != tempCargo.getFinalPayDt()) { 
										DCPayInsertCargos[i].setFinalPaymentSw('Y');

									} else { 
										DCPayInsertCargos[i].setFinalPaymentSw('N');}
                            DCPayInsertCargos[i].setIndvId(tempCargo.getIndvId());

                            DCPayInsertCargos[i].setUnearnedSeqNum(tempCargo.getUnearnedSeqNum());
                            DCPayInsertCargos[i].setTypeCd("P");
                            DCPayInsertCargos[i].setVoidSw('N');
                            DCPayInsertCargos[i].setCreateUserId(user);
                            DCPayInsertCargos[i].setUpdateUserId(user);
                            DCPayInsertCargos[i].setArchiveDt(this.Y3K_AS_TIMESTAMP);
                            // Household rows are paired with insert rows by position. An insert
                            // row past the end of the household array keeps its household sequence
                            // number unset.
                            if (insertCargos != null && i < insertCargos.length) {
                                DCPayInsertCargos[i].setIndvHouseholdSeqNum(insertCargos[i].getHouseholdSeqNum());
                            }
                        }
                    }
                    PAYInserColl.setResults(DCPayInsertCargos);
                    if (childFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                        DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(),
                                tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);

                    }

                    PAYInserColl.update(PAYInserColl);

                }

                // processing the load expenses
                collObject = PAYCollHash.get("PAYLOADCOLL");
                if (collObject != null) {
                    PAYLoadColl = (DcUnearnedPayExpensesCollection) collObject;
                    DCPayLoadCargos = PAYLoadColl.getResults();

                    int len = DCPayLoadCargos.length;
                    for (int i = 0; i < len; i++) {

                    }
                }
                
                // request must carry CASE_NUMBER as a Long. A missing value fails here on unboxing
                // and is logged and rethrown by the generic catch.
                Long caseNumber = (Long) request.get("CASE_NUMBER");
                long caseNum = caseNumber.longValue();
                
                // Add Pay Exp first before Income Average call
            	prepareInsertUpdatePayColl(PAYCollHash, tempCargo, user, actionDate);            	
                
            	DcResourcesBO resourcesBo = new DcResourcesBO();
                DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();
                unearnedCollection.setCargo(tempCargo);
                // The income rows are read back after the expense writes, so the average works
                // from the stored state.
                DcUnearnedIncomeCargo[] newCargos = (DcUnearnedIncomeCargo[]) unearnedCollection
                        .select("findByIndvIdUnearnedSeqNum");
                DcUnearnedIncomeBudgetCollection budgetCollectionFinal = null;
                if (newCargos != null && newCargos.length > 0) {
                    // Querying the programs of the case number
                    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
                    DcCaseProgramCollection caseProgramColl = caseProgramBO.getSummaryData(caseNum);
                    DcCaseProgramCargo[] caseProgramCargos = caseProgramColl.getResults();
                    boolean isTANF = false;
                    boolean isSNAP = false;
                    boolean isMA = false;
                    boolean isLIHEAP = false;
                    boolean isCCAP = false;
                    // A case can hold several programs, so each flag is set on its own. Codes
                    // other than these five are ignored.
                    for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
                        if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
                            isTANF = true;
                        }
                        if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
                            isSNAP = true;
                        }
                        if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
                            isMA = true;
                        }
                        if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
                            isCCAP = true;
                        }
                        if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
                            isLIHEAP = true;
                        }
                    }
                    
                    DcUnearnedIncomeBudgetCollection budgetCollectionDB = null;
                    // maxDate starts at the first record's begin date and only moves forward in
                    // the CCAP pass. For begin dates ordered B1 < B3 < B2 across three records, it
                    // ends as B2. Without CCAP it stays at B1.
                    Date maxDate = newCargos[0].getEffBeginDt();

                    if (isCCAP) {
                        for (int car = 0; car < newCargos.length; car++) {
                            DcUnearnedIncomeCargo unearnedIncCargo = newCargos[car];

                            if (DateComparisons.dateGTDateInTimestamp(DateComparisons.getTimestamp(newCargos[car]
                                    .getEffBeginDt()), DateComparisons.getTimestamp(maxDate))) {
                                maxDate = newCargos[car].getEffBeginDt();
                            }
                        }

                        // budgetCollectionDB stays null unless the case has CCAP. In that case it
                        // is seeded with the existing budget rows for the first record's
                        // individual and sequence number.
                        budgetCollectionDB = new DcUnearnedIncomeBudgetCollection();
                        DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargo = new DcUnearnedIncomeBudgetCargo();
                        dcUnearnedIncBudgetCargo.setIndvId(newCargos[0].getIndvId());
                        dcUnearnedIncBudgetCargo.setUnearnedSeqNum(newCargos[0].getUnearnedSeqNum());

                        DcUnearnedIncomeBudgetCollection dcUnearnedIncBudgetCollection = new DcUnearnedIncomeBudgetCollection();
                        dcUnearnedIncBudgetCollection.setCargo(dcUnearnedIncBudgetCargo);
                        DcUnearnedIncomeBudgetCargo[] oldUnearnedIncBudgetCargos = null;
                        oldUnearnedIncBudgetCargos = (DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncBudgetCollection
                                .select("findByIndvIdUnearnedSeq");
                        for (int i = 0; i < oldUnearnedIncBudgetCargos.length; i++) {
                            budgetCollectionDB.add(oldUnearnedIncBudgetCargos[i]);
                        }                        
                    }

                    for (int car = 0; car < newCargos.length; car++) {
                        DcUnearnedIncomeCargo unearnedCargo = newCargos[car];
                        DcUnearnedPayExpensesCollection payCollection = new DcUnearnedPayExpensesCollection();
                        DcUnearnedPayExpensesCargo payExpenseCargo = new DcUnearnedPayExpensesCargo();
                        payExpenseCargo.setUnearnedSeqNum(unearnedCargo.getUnearnedSeqNum());
                        payExpenseCargo.setIndvId(unearnedCargo.getIndvId());
                        payCollection.setCargo(payExpenseCargo);
                        // There are three cases. An end-dated lump sum with frequency NR gets no
                        // expense lookup. Other end-dated records are read between the worksheet
                        // start and end, but only when both dates are set. Open-ended records are
                        // read from the worksheet start onward.
                        if (unearnedCargo.getEffEndDt() != null) {
                            if (!(unearnedCargo.getLumpSumSw() == 'Y'
                                    && unearnedCargo.getPaymentFrequencyCd() != null && "NR"
                                .equalsIgnoreCase(unearnedCargo.getPaymentFrequencyCd()))) {
                                
                                
                                if (unearnedCargo.getWrksheetStartDt() != null && unearnedCargo.getWrksheetEndDt() != null) {
                                    Object params[] = { unearnedCargo.getWrksheetStartDt(),
                                            unearnedCargo.getWrksheetEndDt(), unearnedCargo.getIndvId(),
                                            unearnedCargo.getUnearnedSeqNum() };

                                    DcUnearnedPayExpensesCargo payExpenseCargos1[] = (DcUnearnedPayExpensesCargo[]) payCollection
                                            .select("findByIndvIdSeqNum", params);

                                    payCollection.setResults(payExpenseCargos1);
                                }
                            }
                        } else {
                            if (null == unearnedCargo.getWrksheetStartDt()) {
                                // The current date is filled in only on the in-memory cargo, so
                                // the open-ended lookup and the average have a start date. It is
                                // not saved here.
                                unearnedCargo.setWrksheetStartDt(new Timestamp(new Date(FwCalendar.getInstance()
                                        .getDate().getTimestamp().getTime()).getTime()));
                            }
                            Object params[] = { unearnedCargo.getWrksheetStartDt(), unearnedCargo.getIndvId(),
                                    unearnedCargo.getUnearnedSeqNum() };

                            DcUnearnedPayExpensesCargo payExpenseCargos2[] = (DcUnearnedPayExpensesCargo[]) payCollection
                                    .select("findByIndvIdSeqNum", params);

                            payCollection.setResults(payExpenseCargos2);
                        }
                     
                        // Compute the income average budget for this record
                        DcUnearnedIncomeBudgetCollection budgetCollectionInt = resourcesBo.processIncomeAverage(caseNum, unearnedCargo, payCollection, budgetCollectionDB, maxDate, isCCAP, isLIHEAP, isMA, isSNAP, isTANF);
                        // Each record's result is fed back through budgetCollectionDB, so later
                        // records in the loop see the budgets computed for earlier ones.
                        budgetCollectionDB = transferIntValuesToBudgetCollectionDB(budgetCollectionDB, budgetCollectionInt);
                        budgetCollectionFinal = transferIntValuesToFinalColl(budgetCollectionFinal, budgetCollectionInt);
                    }
                    
                }
                if (budgetCollectionFinal != null && !budgetCollectionFinal.isEmpty()) {
                    // All records' budgets are written together in one update, and only when at
                    // least one was produced.
                    budgetCollectionFinal.update();
                } 
            }

            // This is true when any delete, update or insert row was present. Load rows do not
            // affect it.
            return childFlag;
        } catch (GenericValidationException te) {
            throw te;
        } catch (Exception e) {
            if (logger.isLoggable(this, 7)) {
                log(7, "Exception occured in addUpdatePayment ---- DCRESOURCESBO" + e.getMessage());
            }
            throw e;
        }
    }

}
