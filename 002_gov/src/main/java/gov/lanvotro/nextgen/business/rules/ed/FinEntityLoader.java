/*
 * Turns the eligibility and financial cargo loaded for one case month into the object graph the
 * rules run on: a Case holding one FilingUnit, its Person and FilingUnitPerson lists, SNAP, TANF
 * and LTC budgets, medical and used spend-down bills, and the reference tables for that month.
 * loadFinEntityIL is the entry point. It first stores the month's payment begin date, program
 * code, type of assistance, case number and current eligibility detail in fields, and builds the
 * income, deduction and LTC helper loaders; the private helpers read those fields, so they only
 * work after that setup. Individuals are built in one pass, with ET-sanctioned ones moved last so
 * that their TANF grant share can use the grant already summed for the others. Boarders,
 * relationships and deductions are added afterwards, once every person exists. Failures are logged
 * with the case number and surface as EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AppldIncBudget;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitCopayBudget;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import com.ixbevia.IE.vos.FilingUnitMeBudget;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnitUnIncDtls;
import com.ixbevia.IE.vos.FilingUnit_FMABudget;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.FilingUnit_SNAPBudget;
import com.ixbevia.IE.vos.FilingUnit_TANFBudget;
import com.ixbevia.IE.vos.Medical_Bill;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Used_Bills;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/*
 * The purpose of this class is to populate the case, filingunit
 * and individual entities for the Income and Deductions
 * (FinancialDC)
 */


public class FinEntityLoader {

	/**
	 * Wraps plain values into rules-engine objects for the IEntity-based helpers, which set
	 * attributes by name through IEntity.populate.
	 */
	private IEntityFactory ef = null;

	/**
	 * Payment begin date of the current unauthorized EDM record. It is set at the start of
	 * loadFinEntityIL and used by the helpers for their same-month, before and after date tests.
	 */
	private Timestamp tsEDM = null;
	private String sPgmCd = null; // Program Code
	private String sTOA = null; // Type of Assistance
	/**
	 * Case number of the current EDM record. Both log methods prefix it to their message, and the
	 * spend-down, sanction and other-case queries pass it as an argument. It stays 0 until
	 * loadFinEntityIL has run.
	 */
	private long caseNum;

	/**
	 * Helpers built fresh from the same EgDataHandler and FinDataHandler on each loadFinEntityIL
	 * call. fiel does the case, group, individual, income and relationship work, and fdel does the
	 * deductions.
	 */
	private FinIncomeEntiyLoader fiel = null;
	private FinDedEntityLoader fdel = null;
	/**
	 * Financial info and current eligibility detail cached by loadFinEntityIL, so that
	 * createCaseIL and the grant helpers can read them without taking them as parameters.
	 */
	private IndivFinInfo indivFinInfo = null;
	private EligDetail aEligDetail = null;

	/**
	 * LTC helpers. The group loader fills LTC details on the filing unit in createEdgIL, and the
	 * individual loader fills them on each Person in the individual loop.
	 */
	private FinLtcIndvLoader fLtcIndvl = null;
	private FinLtcEdgLoader fLtcEdgl = null;
	ILog logger = null;
	/**
	 * Only fetches the logger; all loading state is assigned later by loadFinEntityIL. An instance
	 * reused for another case therefore overwrites the fields left by the previous run.
	 */
	public FinEntityLoader() {
		logger = FwServiceFactory.getInstance().create(ILog.class);
	}





/********************************Objects Population **************************************/
	
	public Case loadFinEntityIL(EligDetail eligdetail, FinDataHandler fdh,
			EgDataHandler edh, boolean isExecutedBillsFm,
			EligDetail aEligDetailUAPrevProc,
			EligDetail eligDetail2MnthUnAuthCargo,
			EligDetail[] arrEligDetailUAPrevProc, EligDetail aEligDetailAuth,
			Connection Conn) throws EDBCException, GenericValidationException {

		// Builds and returns the Case for the current EDM. The eligibility detail comes from edh
		// and the financial data from fdh, while Conn is only used by the per-bill spend-down
		// queries. isExecutedBillsFm chooses where used spend-down bills come from, and the
		// previous-processing arrays feed the group, grant and sanction logic. Any failure ends in
		// an exception, so a partly built Case is not returned.
		Case caseEntity = null; // case

		// Relationship entities as built by fiel.storeRelEntityInHash. This stays null when the
		// month has no relationship map.
		Map hmRelEntities = null; // HashMap for Relationships
		
		try {
			// These assignments must come first: createCaseIL, createEdgIL and the private helpers
			// read indivFinInfo, aEligDetail and the fields below instead of taking them as
			// parameters.
			indivFinInfo = fdh.getIndivFinInfo();

			aEligDetail = edh.getEligDetailUnAuthCurrEDM();
			
			// Maps each individual ID (boxed as Long) to its Person, so that the relationship and
			// deduction pass after the individual loop can find people by ID. The initial capacity
			// is the individual count.
			HashMap hmIndvEntities = new HashMap(aEligDetail
					.getEdIndvEligibilityCargo().length);

			// The program-level values come from the first eligibility record, so the current EDM
			// detail must hold at least one. A null or empty array fails here and surfaces as
			// EDBCException through the generic catch.
			tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
			sPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
			sTOA = aEligDetail.getEdEligibilityCargo()[0]
					.getTypeOfAssistanceCd();
			caseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();

			// The loaders are created only after the fields above are set, and before
			// createCaseIL, which calls fiel.
			fiel = new FinIncomeEntiyLoader(edh, fdh);
			fdel = new FinDedEntityLoader(edh, fdh);
			fLtcIndvl = new FinLtcIndvLoader(edh, fdh);
			fLtcEdgl = new FinLtcEdgLoader(edh, fdh);
			aEligDetail.getEdEligibilityCargo()[0].getRequestDt();

			// Create Case
			caseEntity = createCaseIL(edh);
			// The list is set on the case before the filing unit is added to it, so the case sees
			// the unit through that same list.
			ArrayList <FilingUnit> filingunit_groups = new ArrayList<FilingUnit>();
			caseEntity.setFilingUnitList(filingunit_groups);
		    
			
			// Create Edg
			FilingUnit filingUnit = createEdgIL(edh, fdh, aEligDetailUAPrevProc,
					arrEligDetailUAPrevProc);
			 filingunit_groups.add(filingUnit);
			// Process SpendDown Info if current type of assistance is M-
			if (sTOA.equalsIgnoreCase("G2CM")
					|| sTOA.equalsIgnoreCase("G2PM")
					|| sTOA.equalsIgnoreCase("G2UM")
					|| sTOA.equalsIgnoreCase("G2SM")) {
				// These stay false and 0 unless a matching record is found below; in that case
				// spenDownMet returns false for every bill.
				boolean spendDownMet = false;
				long metEdgTraceId = 0;
				long metEdgNum = 0;
				
				
				//Check the EDG Record with Same Type of Assistance and Payment Date
				EligDetail eligDetailAllAuthRecrdsforSpendDown = edh.getEligDetail()[1];
				
				if (eligDetailAllAuthRecrdsforSpendDown != null && eligDetailAllAuthRecrdsforSpendDown.getEdEligibilityCargo() != null)
				{
					
					int length = eligDetailAllAuthRecrdsforSpendDown.getEdEligibilityCargo().length;
					EdEligibilityCargo[] edEligAllAuth = eligDetailAllAuthRecrdsforSpendDown.getEdEligibilityCargo();
					if (length > 0) {
						EdEligibilityCargo edEligCurrCargo = aEligDetail.getEdEligibilityCargo()[0];
					// There is no break, so when several records match, the last one supplies the
					// met date, trace ID and EDG number that spenDownMet uses below. The met-date
					// test also skips the one fixed value it is compared against.
					for (int i = 0; i < edEligAllAuth.length; i++) {
						if (DateComparisons.getStringYYYYMM(edEligAllAuth[i].getPaymentBegDt()).equals(DateComparisons.getStringYYYYMM(
								edEligCurrCargo.getPaymentBegDt()))
								&& edEligAllAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase(edEligCurrCargo.getTypeOfAssistanceCd()) 
								&& edEligAllAuth[i].getSpendDownMetDt()
								 != null && !edEligAllAuth[i].getSpendDownMetDt().equals("12/31/9999")) {
							filingUnit.setSpendDownMetDt(edEligAllAuth[i].getSpendDownMetDt()); // For Previous Proc
							filingUnit.setSpendDownMetPrev(true);// For Previous Proc
							spendDownMet = true;
							metEdgTraceId =  edEligAllAuth[i].getEdgTraceId();
							metEdgNum =  edEligAllAuth[i].getEdgNum();
						}
					} 
					}
				}

				// With isExecutedBillsFm set, used bills are copied one to one from the last-auth
				// spend-down cargo in fdh. Otherwise they are rebuilt from the newest
				// previous-processing record, with repeats removed.
				if (isExecutedBillsFm) {
					ArrayList <Medical_Bill> medicalBills = new ArrayList<Medical_Bill>();
					caseEntity.setMedicalBillList(medicalBills);
					DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo = fdh
							.getIndivFinInfo().getDcMedicalDeductionsCargoSpendDown();// FIN
																						// DC
					EdMaSpendDownBillsCargo[] edMaSpendDownBills = fdh
							.getIndivFinInfo()
							.getEdMaSpendDownBillsCargoforSpenDown();// last Auth
					fdh.getIndivFinInfo()
							.getCvEdMciEdgIndividualCargoforSpenDown();
					fdh.getFinMedicalDeductionsAttrCargo();

					// PC
					if (dcMedicalDeductionsCargo != null
							&& dcMedicalDeductionsCargo.length > 0) {
						for (int t = 0; t < dcMedicalDeductionsCargo.length; t++) {
							if (dcMedicalDeductionsCargo[t].getDeductionTypeCd()
									.equalsIgnoreCase("PC")
									&& (dcMedicalDeductionsCargo[t]
											.getEffEndDt() == null || (DateComparisons
											.dateLTEQDateInTimestamp(
													DateComparisons
															.getFirstDayOfDate(tsEDM),
													DateComparisons
															.getFirstDayOfDate(dcMedicalDeductionsCargo[t]
																	.getEffEndDt()))))
									&& DateComparisons
											.dateGTEQDateInTimestamp(
													DateComparisons
															.getFirstDayOfDate(tsEDM),
													DateComparisons
															.getFirstDayOfDate(dcMedicalDeductionsCargo[t]
																	.getEffBeginDt()))) {
								filingUnit.setIndivEligForPersonalCareService(true);
								filingUnit.setPersonalCareServPersonId(dcMedicalDeductionsCargo[t]
										.getIndvId());
								break;
							}
						}
					}

					// Process Medical Bill

					boolean expenseVerified = false;
					// A deduction becomes a Medical_Bill only when two tests pass. Its
					// verification code must map to Y in the ALLPGMVRFSW column of
					// MEDICALEXPENSEVRF, and its type must be none of PA, MA, MC, PC, PD, HO or
					// HN. expenseVerified is reset for each deduction, so one verified row cannot
					// carry over to the next.
					if (dcMedicalDeductionsCargo != null) {
						for (int i = 0; i < dcMedicalDeductionsCargo.length; i++) {
							expenseVerified = false;
							if (ReferenceTableManager
									.getValueByColumn(
											true,
											"MEDICALEXPENSEVRF",
											dcMedicalDeductionsCargo[i]
													.getMedicalDedVrfCd(),
											"ALLPGMVRFSW")
									.equalsIgnoreCase("Y")) {
								expenseVerified = true;
							}

							if (!dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("PA")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("MA")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("MC")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("PC")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("PD")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("HO")
									&& expenseVerified
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("HN"))
							{
								Medical_Bill medicalBill = new Medical_Bill();
								medicalBill.setPersonID(dcMedicalDeductionsCargo[i].getIndvId());
								medicalBill.setReportDt(dcMedicalDeductionsCargo[i].getReportDt());
								// Each bill carries the current EDM's EDG number, not a value
								// taken from the deduction row.
								medicalBill.setFilingUnitNumber(aEligDetail.getEdEligibilityCargo()[0].getEdgNum());
								medicalBill.setSequenceNumber(dcMedicalDeductionsCargo[i].getSequenceNum());
								// usedForAuth is set when spend-down was found met for this month
								// and the bill's sequence number is among the bills of the EDG
								// that met it.
								if(spenDownMet(spendDownMet,metEdgTraceId,metEdgNum, dcMedicalDeductionsCargo[i].getSequenceNum(), caseNum, Conn))
								{
									medicalBill.setUsedForAuth(true);
								}
								// valueOf needs the deduction type code to be the exact name of an
								// EnumExpenseType constant. Any other code throws, and the generic
								// catch turns that into EDBCException.
								medicalBill.setBillExpType(EnumTypes.EnumExpenseType.valueOf(dcMedicalDeductionsCargo[i].getDeductionTypeCd()));
								// Leaves every bill admitted in this branch flagged as eligible
								// for MA.
								if(!medicalBill.isEligibleForMA()){
									medicalBill.setEligibleForMA(true);
								}
								
								// Queries the spend-down bills recorded for this case and sequence
								// number on Conn, once per bill. The bill is marked as processed
								// previously when three conditions hold: a recorded use falls in a
								// month before the EDM, its used amount equals the bill's
								// outstanding amount exactly (double ==), and the bill is not
								// already flagged as used for the authorization.
								FinDataReader fdr = new FinDataReader();
								EdMaSpendDownBillsCargo[] edMaSpendDownAllBillsUsed = fdr.getEdMaSpendDownBillsCargoBySeqNum(caseNum,dcMedicalDeductionsCargo[i].getSequenceNum(), Conn);
								for(int e =0; e < edMaSpendDownAllBillsUsed.length; e++)
								{
									if(edMaSpendDownAllBillsUsed[e].getUsedAmt() == medicalBill.getOutsBillAmt()
											&& DateComparisons.dateLTDateInTimestamp(DateComparisons.getFirstDayOfDate(edMaSpendDownAllBillsUsed[e].getUsedMonthDt()), tsEDM)
											&& !medicalBill.isUsedForAuth())
									{
										medicalBill.setBillProcessedPrev(true); 
									}
								}
								medicalBills.add(medicalBill);
							}
						}

					}

					
					// Creates one Used_Bills per last-auth spend-down row, copying the sequence
					// number, used amount, used month, EDG number and DHS paid amount. The paid
					// switch becomes true only for 'Y'.
					ArrayList <Used_Bills>  usedbillss = new ArrayList<Used_Bills>();
					caseEntity.setUsedBillList(usedbillss);

					if (edMaSpendDownBills != null) {
						for (int i = 0; i < edMaSpendDownBills.length; i++) {
							Used_Bills usedbills = new Used_Bills();
							usedbills.setSequenceNumber(edMaSpendDownBills[i].getMedicalBillSeqNum());
							usedbills.setUsedAmt(edMaSpendDownBills[i].getUsedAmt());
							usedbills.setUsedMonth(edMaSpendDownBills[i].getUsedMonthDt());
							usedbills.setFilingUnitNumber(edMaSpendDownBills[i].getEdgNum());
							usedbills.setDhsPaidAmt(edMaSpendDownBills[i].getDhsPaidAmt());
							if (edMaSpendDownBills[i].getDhsPaidSw() == 'Y') {
								usedbills.setDhsPaidSw(true);
							}
							usedbillss.add(usedbills);
						}
					}
					} 
				else {
					// Process Medical Bill from Last Auth( last-Auth) && Process Used Bill from
					// previous processed ( Last Auth process)
					// AU - Process Personal Care
					ArrayList <Medical_Bill> medicalBills = new ArrayList <Medical_Bill>();
					// Mirrors the branch above for personal care and bill selection. Here each
					// bill also takes the remaining amount, the processed and spend-down-met
					// switches and the bill EDM from matching in-process attribute rows, and used
					// bills come from previous processing.
					caseEntity.setMedicalBillList(medicalBills);
					DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo = fdh.getIndivFinInfo().getDcMedicalDeductionsCargoSpendDown();// FIN
																																		// DC
					FinMedicalDeductionsAttr[] finMedicalDeductionsAttrCargo = fdh.getFinMedicalDeductionsAttrCargo();// In-process
																														// for
																														// Program
																														// And
																														// Eligible
					fdh.getIndivFinInfo()
							.getCvEdMciEdgIndividualCargoforSpenDown();
					
					// PC
					if (dcMedicalDeductionsCargo != null
							&& dcMedicalDeductionsCargo.length > 0) {
						for (int t = 0; t < dcMedicalDeductionsCargo.length; t++) {
							if (dcMedicalDeductionsCargo[t].getDeductionTypeCd()
									.equalsIgnoreCase("PC")
									&& (dcMedicalDeductionsCargo[t]
											.getEffEndDt() == null || (DateComparisons
											.dateLTEQDateInTimestamp(
													DateComparisons
															.getFirstDayOfDate(tsEDM),
													DateComparisons
															.getFirstDayOfDate(dcMedicalDeductionsCargo[t]
																	.getEffEndDt()))))
									&& DateComparisons
											.dateGTEQDateInTimestamp(
													DateComparisons
															.getFirstDayOfDate(tsEDM),
													DateComparisons
															.getFirstDayOfDate(dcMedicalDeductionsCargo[t]
																	.getEffBeginDt()))) {
								filingUnit.setIndivEligForPersonalCareService(true);
								filingUnit.setPersonalCareServPersonId(dcMedicalDeductionsCargo[t]
										.getIndvId());
								break;
							}
						}
					}

					// Process Medical Bill
					if (dcMedicalDeductionsCargo != null) {
						for (int i = 0; i < dcMedicalDeductionsCargo.length; i++) {
							boolean expenseVerified = false;
							if (ReferenceTableManager
									.getValueByColumn(
											true,
											"MEDICALEXPENSEVRF",
											dcMedicalDeductionsCargo[i]
													.getMedicalDedVrfCd(),
											"ALLPGMVRFSW")
									.equalsIgnoreCase("Y")) {
								expenseVerified = true;
							}

							if (!dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("PA")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("MA")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("MC")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("PC")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("PD")
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("HO")
									&& expenseVerified
									&& !dcMedicalDeductionsCargo[i].getDeductionTypeCd().equalsIgnoreCase("HN"))
							{
								Medical_Bill medicalBill = new Medical_Bill();
								medicalBill.setPersonID(dcMedicalDeductionsCargo[i].getIndvId());
								medicalBill.setReportDt(dcMedicalDeductionsCargo[i].getReportDt());
								medicalBill.setFilingUnitNumber(aEligDetail.getEdEligibilityCargo()[0].getEdgNum());
								medicalBill.setSequenceNumber(dcMedicalDeductionsCargo[i].getSequenceNum());
								if(spenDownMet(spendDownMet,metEdgTraceId,metEdgNum, dcMedicalDeductionsCargo[i].getSequenceNum(), caseNum, Conn))
								{
									medicalBill.setUsedForAuth(true);
								}
								medicalBill.setBillExpType(EnumTypes.EnumExpenseType.valueOf(dcMedicalDeductionsCargo[i].getDeductionTypeCd()));
								
								// An attribute row applies when both the medical bill sequence
								// number and the current EDG number match. If several rows match,
								// the values of the last one stay on the bill.
								if(finMedicalDeductionsAttrCargo != null)
								{
									for(int t =0; t < finMedicalDeductionsAttrCargo.length; t++ )
									{
										if(finMedicalDeductionsAttrCargo[t] != null &&	dcMedicalDeductionsCargo[i].getSequenceNum() == finMedicalDeductionsAttrCargo[t].getMedicalBillSeqNo()
											&&	aEligDetail.getEdEligibilityCargo()[0].getEdgNum() == finMedicalDeductionsAttrCargo[t].getEdgNum())
										{
											medicalBill.setRemainingBillAmt(finMedicalDeductionsAttrCargo[t].getRemainingBillAmt());
											medicalBill.setProcessed(finMedicalDeductionsAttrCargo[t].isProcessedSw());
											medicalBill.setSpendDownMetSw(finMedicalDeductionsAttrCargo[t].isSpendDownMetSw());
											medicalBill.setBillEdm(finMedicalDeductionsAttrCargo[t].getBillEdm());
										}
									}
								}
								
									// Every bill admitted in this branch is marked eligible for
									// MA.
									medicalBill.setEligibleForMA(true);
								
								if(!medicalBill.isEligibleForMA()){
									medicalBill.setEligibleForMA(true);
								}
								
								FinDataReader fdr = new FinDataReader();
								EdMaSpendDownBillsCargo[] edMaSpendDownAllBillsUsed = fdr.getEdMaSpendDownBillsCargoBySeqNum(caseNum,dcMedicalDeductionsCargo[i].getSequenceNum(), Conn);
								for(int e =0; e < edMaSpendDownAllBillsUsed.length; e++)
								{
									if(edMaSpendDownAllBillsUsed[e].getUsedAmt() == medicalBill.getOutsBillAmt()
											&& DateComparisons.dateLTDateInTimestamp(DateComparisons.getFirstDayOfDate(edMaSpendDownAllBillsUsed[e].getUsedMonthDt()), tsEDM)
											&& !medicalBill.isUsedForAuth())
									{
										medicalBill.setBillProcessedPrev(true); 
									}
								}
								medicalBills.add(medicalBill);
							}
						}

					}

					// AU - Processed Medical Bill used for Prev Proc
					if (arrEligDetailUAPrevProc != null) {
						
						ArrayList <Used_Bills>  usedbillss = new ArrayList<Used_Bills>();
						caseEntity.setUsedBillList(usedbillss);

						if (arrEligDetailUAPrevProc != null) {
							// Scans the previous-processing records from last to first and uses
							// only the first non-null record whose spend-down array is non-null.
							// The break after its inner loop ends the scan. A record with a null
							// array lets the scan move on to the next earlier record.
							for (int j = arrEligDetailUAPrevProc.length - 1; j >= 0; j--) {
								if (arrEligDetailUAPrevProc[j] != null) {
									EdMaSpendDownBillsCargo[] edMaSpendDownBills = arrEligDetailUAPrevProc[j].getEdMaSpendDownBillsCargo();
									if (edMaSpendDownBills != null) {
										// Walks that record's bills backwards and keeps one
										// Used_Bills per used month, sequence number and EDG
										// number: the one that sits latest in the array. Take rows
										// [A(Jan, 5), B(Jan, 5), C(Feb, 5)], all on one EDG. C is
										// kept as the last row. B is kept because no later row
										// matches it. A is dropped because B matches it. The
										// result is C, then B.
										for (int k = edMaSpendDownBills.length - 1; k >= 0; k--) {
											// The last row is always added, since no later row
											// exists that could repeat it.
											if (k == edMaSpendDownBills.length - 1) {
												Used_Bills usedbills = new Used_Bills();
												usedbills.setSequenceNumber(edMaSpendDownBills[k].getMedicalBillSeqNum());
												usedbills.setUsedAmt(edMaSpendDownBills[k].getUsedAmt());
												usedbills.setUsedMonth(edMaSpendDownBills[k].getUsedMonthDt());
												usedbills.setFilingUnitNumber(edMaSpendDownBills[k].getEdgNum());
												if(edMaSpendDownBills[k].getDhsPaidSw() == 'Y'){
													usedbills.setDhsPaidSw(true);
												}
												usedbills.setDhsPaidAmt(edMaSpendDownBills[k].getDhsPaidAmt());
												usedbills.setTempFilingUnitTraceID(edMaSpendDownBills[k].getEdgTraceId());
												if(edMaSpendDownBills[k].getProviderNotifySw() == 'Y'){
													usedbills.setProviderNotifySw(true);
												}
												usedbillss.add(usedbills);
											} else {
												// Looks ahead from k for a later row with the same
												// month, sequence number and EDG number. The row is
												// added only when the look-ahead reaches the last
												// index without finding one. The t != k test keeps
												// the row from matching itself.
												for (int t = k; t < edMaSpendDownBills.length; t++) {
													if (Objects.equals(edMaSpendDownBills[t].getUsedMonthDt(), edMaSpendDownBills[k].getUsedMonthDt())
																	&& edMaSpendDownBills[t].getMedicalBillSeqNum() == edMaSpendDownBills[k].getMedicalBillSeqNum()
																	&& edMaSpendDownBills[t].getEdgNum() == edMaSpendDownBills[k].getEdgNum()
																	&& t != k) 
													{
														// a later entry already holds this bill for the same month and EDG
														break;
													} else {
														if (t == edMaSpendDownBills.length - 1) {
															Used_Bills usedbills = new Used_Bills();
															usedbills.setSequenceNumber(edMaSpendDownBills[k].getMedicalBillSeqNum());
															usedbills.setUsedAmt(edMaSpendDownBills[k].getUsedAmt());
															usedbills.setUsedMonth(edMaSpendDownBills[k].getUsedMonthDt());
															usedbills.setFilingUnitNumber(edMaSpendDownBills[k].getEdgNum());
															if(edMaSpendDownBills[k].getDhsPaidSw() == 'Y'){
																usedbills.setDhsPaidSw(true);
															}
															usedbills.setDhsPaidAmt(edMaSpendDownBills[k].getDhsPaidAmt());
															usedbills.setTempFilingUnitTraceID(edMaSpendDownBills[k].getEdgTraceId());
															if(edMaSpendDownBills[k].getProviderNotifySw() == 'Y'){
																usedbills.setProviderNotifySw(true);
															}
															usedbillss.add(usedbills);
														}
													}

												}
											}

										}
										// Stops the record scan once one record's bills have been
										// handled, even if its array was empty.
										break;
									}
								}
							}
						}
				}
			 }
			}

			// Both lists are attached empty and filled by the individual loop below.
			ArrayList<Person> personList = new ArrayList<Person>();
			ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
			caseEntity.setPersonList(personList);
			filingUnit.setFilingUnitPersonList(filingUnitPersonList);

			// Create RefTable
			ReferenceValue refValue = new ReferenceValue();
			// The cutoff date and base reference values come from fiel. The named tables below are
			// then loaded for the EDM date into one nested map.
			fiel.populateCutOffDateIL(aEligDetail.getEdEligibilityCargo()[0],refValue);
			Map<String, Map<String, Map<String,String>>> referenceData = new HashMap<String, Map<String, Map<String,String>>>();

			fiel.populateReferenceTableIL(refValue, tsEDM);
			
			// load all ref tabes for EDFS
			EdCommonUtil edCommonUtil = new EdCommonUtil();
			// Each call is given the map built so far and the EDM date, and its return value
			// replaces the map before the next call.
			referenceData = edCommonUtil.rulesRefTable("EDFSLIMITS", referenceData, tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDFSSTD", referenceData,
					tsEDM);
			
			//load all ref tabes for EDTANF
			referenceData = edCommonUtil.rulesRefTable("EDTANFLIMITS", referenceData, tsEDM);
			referenceData = edCommonUtil.rulesRefTable("COUNTY", referenceData, tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDLIFINCLIMIT", referenceData,  tsEDM);
			
			//load all ref tabes for EDFIN 
			referenceData = edCommonUtil.rulesRefTable("MEDICALEXPENSETYPE", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("DOLLARLIHEAPPARMS", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDFINPARMS", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("NONHEATELECTRICVRF", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDFIPSSIDISREGARDS", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("LUMPSUMTYPE", referenceData,  tsEDM);
			
			//load all ref tabes for CV
			referenceData = edCommonUtil.rulesRefTable("EDCOLAMULTIPLIER", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDFMAINCLEVEL", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDLTCPARMS", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDREMEDIALALLOWANCE", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDFMALIMITS", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDLIFINCTSTGRPNEEDAMT", referenceData,  tsEDM);
			referenceData = edCommonUtil.rulesRefTable("EDLTCLIMITS", referenceData,  tsEDM);
			
			// The reference data is attached to the case only after every table above is loaded.
			refValue.setReferenceData(referenceData);
			caseEntity.setRefValue(refValue);

			// Every filing unit gets these budgets. The SNAP one is filled only for FS and the
			// TANF one only for TF or TP08, while the applied-income and FMA budgets start empty.
			FilingUnit_SNAPBudget filingUnitSNAPBudget = createEdgFSBudgetIL(edh);
			filingUnit.setFilingUnitSNAPBudget(filingUnitSNAPBudget);

			FilingUnit_TANFBudget filingUnitTANFBUdget = createEdgTanfBudgetIL(edh,
					eligDetail2MnthUnAuthCargo, aEligDetailUAPrevProc);
			filingUnit.setFilingUnit_TANFBudget(filingUnitTANFBUdget);

			AppldIncBudget appldIncBudget = new AppldIncBudget();
			filingUnit.setAppldIncBudget(appldIncBudget);

			FilingUnit_FMABudget edgFmaBudget = new FilingUnit_FMABudget();
			filingUnit.setFilingUnitFMABudget(edgFmaBudget);

			// Lookups for the EDM: penalties (filtered by tsEDM), notice reasons and
			// relationships. The loop reads each of them by the individual's Long ID.
			HashMap indvPenaltyHm = (HashMap) FinUtil
					.getEdIndvPenaltiesCargoInfoMonthlyHM(aEligDetail
							.getEdIndvPenaltiesCargo(), tsEDM);
			HashMap indvNoticeHm = (HashMap) FinUtil
					.getEdIndvNoticeReasonsCargoInfoMonthlyHM(aEligDetail
							.getEdIndvNoticeReasonsCargo());
			HashMap relshipHm = (HashMap) edh.getEdDcUtil()
					.getDcRelationshipsInfoMonthlyHM();

			int noOfIndv = aEligDetail.getEdIndvEligibilityCargo().length;
			
			// Method to reorder EdIndvEligibility Record for TANF sanction case. This is required for 
			// TANF sanction case to make sure that the counting of TANF will the correctly set.
			EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = reorderEdIndvEligibilityForTANFSanction(noOfIndv,arrEligDetailUAPrevProc);
			// The reordered array replaces the one in aEligDetail. From here on, index i refers to
			// the reordered order, both in the individual loop and in the relationship loop. The
			// length is read again but does not change.
			aEligDetail
			.setEdIndvEligibilityCargo(arrEdIndvEligibilityCargo);
			noOfIndv = aEligDetail.getEdIndvEligibilityCargo().length;
			
			ArrayList <com.ixbevia.IE.vos.Income> incomes = null;
			Long indvId = null;
			Person tempPersonObject = null;
			FilingUnitPerson filingUnitPerson = null;
			EdIndvNoticeReasonsCargo indvNoticeReasonsCargo = null;
			EdIndvNoticeReasonsCargo indvNoticeCargo = null;
			double tanfGrantAmt = 0.0;
			double ongoingTanfGrantAmt = 0.0;

			EdIndvPenaltiesCargo[] arrIndvPenaltyCargo = null;
			boolean SanctionAmtCntd=false;

			// For each individual: build the Person and FilingUnitPerson, add income and, for FS,
			// the TANF grant as income, then notices, penalties and LTC details. The objects go
			// into both lists and into hmIndvEntities so that the later passes can reach them.
			for (int i = 0; i < noOfIndv; i++) { // begin populate individual
												 // entities

				incomes = null;
				indvId = null;
				filingUnitPerson = null;
				tempPersonObject = null;
				incomes = new ArrayList <com.ixbevia.IE.vos.Income>();
				// The ID is boxed because hmIndvEntities and the lookups in this loop are keyed
				// and read with it.
				indvId = new Long(aEligDetail.getEdIndvEligibilityCargo()[i]
						.getIndvId());

				tempPersonObject = new Person();
				filingUnitPerson = new FilingUnitPerson();


				// Deductions are separate as they need to be associated with
				// both
				// the individual expenses and the relationship, so all
				// individual's
				// need to exist before the deductions can be added to them
				fiel.populateIndividualIL(eligdetail,filingUnit , tempPersonObject, indvId,
						aEligDetail.getEdIndvEligibilityCargo()[i], Conn);
				// Income is not loaded for the BCCP type of assistance.
				if(!"BCCP".equalsIgnoreCase(sTOA))
				 {
				fiel.populateIncomeIL(incomes, indivFinInfo, indvId, tempPersonObject, filingUnit);
				 }

				if (sPgmCd.equals("FS")) {
					
					// Individuals with an ET sanction are processed last (see
					// reorderEdIndvEligibilityForTANFSanction()), so the ongoing
					// grant of the other individuals is known when the
					// sanctioned individual's share is figured out.
					
					tanfGrantAmt = 0.0;
					
					// Each step below runs only while the amount is still 0.0, so the first source
					// that yields a grant wins. The order is: the regular grant for an
					// unsanctioned individual, which is also added to ongoingTanfGrantAmt; the
					// sanction share for a sanctioned one; then the FIP-closure lookup; then the
					// other-case lookup.
					long edgTraceIdSanction = checkETSanction(indvId,arrEligDetailUAPrevProc);
					if(tanfGrantAmt == 0.0 && edgTraceIdSanction == 0){
						tanfGrantAmt = populateTanfGrantAmtIL(edh, indvId,
								filingUnitPerson, eligdetail, arrEligDetailUAPrevProc,
								aEligDetailAuth);
						
						// ongoingTanfGrantAmt keeps summing across individuals within this loop.
						// Because sanctioned individuals come last, it holds the full ongoing
						// grant by the time their share is figured.
						ongoingTanfGrantAmt = ongoingTanfGrantAmt+tanfGrantAmt;
					}
					
					if(tanfGrantAmt == 0.0 && edgTraceIdSanction != 0){
						// Example: a pre-sanction grant of 900, ongoing grants of 600 for the
						// others and two disqualified adults give a share of (900 - 600) / 2 =
						// 150.
						tanfGrantAmt = populateTanfGrantSanction(edh,indvId,filingUnitPerson, eligdetail,arrEligDetailUAPrevProc,aEligDetailAuth,edgTraceIdSanction, ongoingTanfGrantAmt);
					}
					
					if(tanfGrantAmt == 0.0 && edgTraceIdSanction != 0){
						tanfGrantAmt = populateTanfGrantSanction(edh,indvId,filingUnitPerson, eligdetail,arrEligDetailUAPrevProc,aEligDetailAuth,edgTraceIdSanction, ongoingTanfGrantAmt);
					} 
					
					
					if(tanfGrantAmt == 0.0){
							tanfGrantAmt = populateTanfGrantAmtForFipClosureIL(edh,indvId,filingUnitPerson,eligdetail);
					}
					
					if(tanfGrantAmt == 0.0){
						tanfGrantAmt = populateTanfGrantIndvOtherCase(edh,indvId,filingUnitPerson,eligdetail,arrEligDetailUAPrevProc,aEligDetailAuth,edgTraceIdSanction);
					}
					
					
					if(tanfGrantAmt == 0.0 && !SanctionAmtCntd && tanfGrantAmt > 0.0 ){
						SanctionAmtCntd = true;
					}
					
					// The final amount is stored on the filing unit person and handed to fiel for
					// the income list, even when it is 0.0.
					filingUnitPerson.setTANFGrantAmount(tanfGrantAmt);
					
					fiel.populateTanfIncomeIL(incomes,tanfGrantAmt);
				
				}
				if (sPgmCd.equals("SE")) {
					tanfGrantAmt = 0.0;
				}
				
				// The income list is set after the TANF income is added, so the Person gets the
				// complete list.
				tempPersonObject.setIncomeList(incomes);

				edh.getEdDcUtil()
						.getDcFacilityInfoMonthlyHMEOM();
				HashMap dcCasePgmIndvHm = (HashMap) edh.getEdDcUtil()
						.getDcCaseProgramIndvInfoMonthlyHM();

				DcCaseProgramIndvCargo[] arrDcCasePgmIndvCargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvHm
						.get(indvId);
				if (arrDcCasePgmIndvCargo != null) {
					for (int len = 0; len < arrDcCasePgmIndvCargo.length; len++) {
					}
				}
		
				 personList.add(tempPersonObject);

				// fiel fills the FilingUnitPerson from the reordered individual record, the
				// financial info and the previous-processing details.
				fiel.populateEdgIndividualIL(filingUnitPerson, aEligDetail
						.getEdIndvEligibilityCargo()[i], indivFinInfo, fdh, arrEligDetailUAPrevProc);
				// Notice reasons are looked up per individual and may be null when the individual
				// has none; fiel receives the null as it is.
				indvNoticeReasonsCargo = null;
				if (indvNoticeHm != null) {
					indvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo) indvNoticeHm
							.get(indvId);
				}

				fiel.populateNoticeReasonIL(filingUnitPerson,
						indvNoticeReasonsCargo);

				// Penalties are loaded only for the TF and FS programs and the TP08 and TA31
				// assistance types. populatePenDisqIL gives the person a new penalty list even
				// when the lookup finds nothing.
				if (sPgmCd.equals("TF")
										|| sPgmCd.equals("FS")
										|| sTOA.equals("TP08")
										|| sTOA.equals("TA31")) {
					if (indvPenaltyHm != null) {
						arrIndvPenaltyCargo = null;
						arrIndvPenaltyCargo = (EdIndvPenaltiesCargo[]) indvPenaltyHm
								.get(indvId);

						populatePenDisqIL(filingUnitPerson,
								arrIndvPenaltyCargo);

					}
					if(indvNoticeHm != null)			{
						indvNoticeCargo = null;
						indvNoticeCargo = (EdIndvNoticeReasonsCargo) indvNoticeHm.get(indvId);
						if(indvNoticeCargo != null) {
							if(indvNoticeCargo.getFailureReasonCode() != null) {
								indvNoticeCargo.getFailureReasonCode();
							}
						} 
					}		
				}
				// The Person is linked to its FilingUnitPerson before both are registered.
				// hmIndvEntities gets the same Person object that went into personList, so later
				// changes made through either one are seen by both.
				filingUnitPerson.setPerson(tempPersonObject);

				 filingUnitPersonList.add(filingUnitPerson);
				hmIndvEntities
						.put(indvId, tempPersonObject);
				
							// pass the person object to FinLtcIndvLoader and populate the LTC Indv card directly from there.
							fLtcIndvl.populateLtcIndvDtlsIL(indvId, tempPersonObject);

			} // end populate individual entities

			// Determine Who is a boarder
			HashMap arrRoomBoardDedHm = (HashMap) FinUtil.getDcRoomBoardDeductionsInfoMonthlyHM(edh, fdh);
			DcRoomBoardDeductionsCargo[] roomBoardDedCargo  = null;
			long counter = 0;
			
			for (int m = 0; m < personList.size(); m++) 
			{
				// The map is read by the person's ID; a person with no entry is skipped.
				roomBoardDedCargo = (DcRoomBoardDeductionsCargo[])arrRoomBoardDedHm.get(personList.get(m).getPersonID()); 
			
				if(roomBoardDedCargo != null)
				{
					for (int k = 0; k < roomBoardDedCargo.length; k++) {
						// The paid-to ID is matched among the unit's people. A deduction paid to
						// someone outside the unit flags nobody.
						long paidToIndvId = roomBoardDedCargo[k].getPaidToIndvId();
						for (int j = 0; j < filingUnitPersonList.size(); j++) 
						{
							long individualId = filingUnitPersonList.get(j).getPerson().getPersonID();
							if (paidToIndvId ==  individualId) 
							{
								filingUnitPersonList.get(j).getPerson().setBoarderPaidTo(true); // set this flag to true as codes could
																					// be MT,PT or HN and not need to
																					// be only BD.
								break;

							}
						}
					}
					// The break makes a person count once, however many BD rows they have.
					for (int k = 0; k < roomBoardDedCargo.length; k++) {
						if (roomBoardDedCargo[k].getTypeCd().equals("BD")) {
							counter++;
							break; // break on the first indication of room and board
						}
					}
				}
			}

			filingUnit.setNumberOfBoarders(counter);

		// Create relationship object
			if (relshipHm != null) {
				hmRelEntities = fiel.storeRelEntityInHash(relshipHm, aEligDetail);
			}
			Long relIndvId = null;
			ArrayList <Expense> expenses = null;
			Person currentIndvEntity = null;
			// Runs in the same reordered order as the individual loop. Each person gets a fresh
			// expense list filled by fdel, which replaces any list set earlier.
			for (int i = 0; i < noOfIndv; i++) {
					// begin create relationship entities
				relIndvId = null;
				relIndvId = new Long(aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId());

					if (relshipHm != null) {
						fiel.populateRelationIL(tempPersonObject, hmRelEntities,
								hmIndvEntities, relshipHm, relIndvId);
					}

					// Now that the entities exist for the srcec and dest indiv,
					// deductions can be created then added to the indiv
					// expenses(s)
					expenses = null;
					currentIndvEntity = null;
					expenses = new ArrayList <Expense>();
					fdel.populateDeductionIL(expenses, indivFinInfo, relIndvId,
							hmIndvEntities);
					// The Person is found by the Long ID, so every ID here must have been added in
					// the first loop. A missing one leads to an exception that surfaces as
					// EDBCException.
					currentIndvEntity = (Person) hmIndvEntities
							.get( relIndvId);
					currentIndvEntity.setExpenseList(expenses);

				} // end create relationship entities

			// LTC budgets are created only for the ME, MC and CC programs.
			if (sPgmCd.equals("ME") || sPgmCd.equals("MC")
					|| sPgmCd.equals("CC")) {
				createLtcBudgetsIL(filingUnit);
			}
		} catch (GenericValidationException tve) {
			throw tve;

		} catch (RulesException re) {
			log("Error populating the Enities in the FinEntiyLoader"
					+ re.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "loadFinEntity", re);
		} catch (EDBCException edbce) {
			log("Error populating the Enities in the FinEntiyLoader"
					+ edbce.getMessage());
			throw edbce;
		} catch (Exception e) {
			log("Unknown Error populating the Enities in the FinEntiyLoader");
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "loadFinEntity", e);
		}
		return caseEntity;
	}
	
	
	/**
	 * Copies the 130% gross income limit and the 165% limit from the last authorized SNAP budget
	 * into the new one. This happens only when a last-auth SNAP budget exists and the current
	 * EDM's activity type is neither IN nor PR; otherwise both limits keep their defaults. Any
	 * failure is wrapped as a MINOR EDBCException.
	 */
	private void populateFSBudgetIL(
			  FilingUnit_SNAPBudget filingUnitSNAPBudget,
			EgDataHandler edh) throws EDBCException {
		
		try {
			
			EdEligFsBudgetCargo edEligFsBudgetCargo = null;

			EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
			EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();
			if (eligDetailPrevProc != null
					&& eligDetailPrevProc.getEdEligFsBudgetCargo() != null) {
				edEligFsBudgetCargo = eligDetailPrevProc.getEdEligFsBudgetCargo()[0];
			} else if (eligDetailLastAuth != null
					&& eligDetailLastAuth.getEdEligFsBudgetCargo() != null) {
				edEligFsBudgetCargo = eligDetailLastAuth
						.getEdEligFsBudgetCargo()[0];
			}

			if (eligDetailLastAuth != null
					&& eligDetailLastAuth.getEdEligFsBudgetCargo() != null) {
				edEligFsBudgetCargo = eligDetailLastAuth
						.getEdEligFsBudgetCargo()[0];
				//Populate 165% Variable for RBC-FSA
				EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
				// The activity type must not be null here, since equals is called on it.
				EdEligibilityCargo aEdEligCargo  = eligDetailUnAuth.getEdEligibilityCargo()[0];
				 String sActivityType = aEdEligCargo.getActivityType();
				if(!(sActivityType.equals("IN")||sActivityType.equals("PR"))){
					filingUnitSNAPBudget.setSnap130GrossIncomeLimit(edEligFsBudgetCargo.getFpil130IncLimitAmt());
					filingUnitSNAPBudget.setMaximumSNAP165IncomeLimit(edEligFsBudgetCargo.getFpil165IncLimitAmt());
				}
			}

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "populateFSBudget", e);
		}
	}


	/**
	 * IEntity counterpart of populateTanfBudgetIL that sets budget attributes by name through ef.
	 * The last-auth amounts come from the previous EDM's authorized TANF budget, and the
	 * unmet-needs amount from the open-ended authorization. Child support for the past two months
	 * comes from the two-month unauthorized detail or, when that is absent, from the last
	 * authorization two months back.
	 */
	private void populateTanfBudget(IEntity edgTanfBudget, EgDataHandler edh,
			EligDetail eligDetail2MnthUnAuthCargo, EligDetail aEligDetailUAPrevProc)
			throws EDBCException {
		
		try {
			EdEligTanfBudgetCargo edEligTanfBudgetCargo = null;
			EdEligTanfBudgetCargo edEligTanfBudgetPreAuthCargo = null;
			EligDetail eligDetailPrevMnthAuth = edh
					.getEligDetailLastAuthPrevEDM();
			EligDetail prevOpenEndedAuth = edh.getEligDetailLastAuthAppOpen();

			if (prevOpenEndedAuth != null
				&& prevOpenEndedAuth.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetPreAuthCargo = prevOpenEndedAuth
					.getEdEligTanfBudgetCargo()[0];
			}
			
			if (eligDetailPrevMnthAuth != null
					&& eligDetailPrevMnthAuth.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetCargo = eligDetailPrevMnthAuth
						.getEdEligTanfBudgetCargo()[0];

				edgTanfBudget.populate("LaGrsEarnIncAmt", ef
						.getRObject(edEligTanfBudgetCargo.getGrsErnIncAmt()));
				edgTanfBudget.populate("LaCntChildSupIncAmt",ef.getRObject(edEligTanfBudgetCargo.getCntblChldSupIncAmt()));
				edgTanfBudget.populate("LaTanf90PctErnIncDedAmt", ef.getRObject(edEligTanfBudgetCargo.getTanf90PctErnIncDedAmt()));
				
				if (edEligTanfBudgetPreAuthCargo != null) {
					edgTanfBudget.populate("LaRecNeedsPrtBUnmetAmt", ef.getRObject(edEligTanfBudgetPreAuthCargo.getBudNeedsUnmetNeedAmt()));
				}			
				
				edgTanfBudget.populate("LaRecNeedsStdAmt", ef
						.getRObject(edEligTanfBudgetCargo.getRecNeedsStdAmt()));
			}

			if (eligDetail2MnthUnAuthCargo != null) {
				EdEligTanfBudgetCargo[] edEligTanfBudUnAuthCargo = eligDetail2MnthUnAuthCargo
						.getEdEligTanfBudgetCargo();
				if (edEligTanfBudUnAuthCargo != null) {
					edgTanfBudget
							.populate("ChldSupIncAmtPast2Mnths", ef
									.getRObject(edEligTanfBudUnAuthCargo[0]
											.getChldSupIncAmt()));
				}

			} else if (edh.getEligDetailLastAuth2MonthsPrev() != null) {
				EligDetail aedEligLastAuth2MnthPrevEdm = edh
						.getEligDetailLastAuth2MonthsPrev();

				if (aedEligLastAuth2MnthPrevEdm != null) {
					EdEligTanfBudgetCargo[] edEligTanfBudLastAut = aedEligLastAuth2MnthPrevEdm
							.getEdEligTanfBudgetCargo();
					edgTanfBudget
							.populate("ChldSupIncAmtPast2Mnths", ef
									.getRObject(edEligTanfBudLastAut[0]
											.getChldSupIncAmt()));
				}
			}

			if (aEligDetailUAPrevProc != null) {
				
				EdEligTanfBudgetCargo[] eligTanfBudgetcarg = aEligDetailUAPrevProc.getEdEligTanfBudgetCargo();
				if(eligTanfBudgetcarg != null)
				{
					  
						// The fail count is set to 1 when the child support test result is FL, or
						// when it is PS with total income above the payment standard. Example: PS
						// with income 700 against a standard of 650 sets it, while PS at 600 does
						// not. Previous-processing data is used in preference to the previous
						// month's authorization.
						if (eligTanfBudgetcarg[0].getChldSupportTestRsltCd().equalsIgnoreCase("PS")) 
						{
							if (eligTanfBudgetcarg[0].getTotIncAmt() > eligTanfBudgetcarg[0]
									.getPaymentStdAmt()) 
							{
								edgTanfBudget.populate("ChldSupTstFailCnt", ef.getRObject(1));
							}
						} 
						else if (eligTanfBudgetcarg[0].getChldSupportTestRsltCd().equalsIgnoreCase("FL")) 
						{
							edgTanfBudget.populate("ChldSupTstFailCnt", ef.getRObject(1));
						}
					
				}
			}
			
			else if (eligDetailPrevMnthAuth != null
					&& eligDetailPrevMnthAuth.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetCargo = eligDetailPrevMnthAuth
						.getEdEligTanfBudgetCargo()[0];
				if (edEligTanfBudgetCargo.getChldSupportTestRsltCd()
						.equalsIgnoreCase("PS")) {
					if (edEligTanfBudgetCargo.getTotIncAmt() > edEligTanfBudgetCargo
							.getPaymentStdAmt()) {
						edgTanfBudget.populate("ChldSupTstFailCnt", ef
								.getRObject(1));
					}
				} else if (edEligTanfBudgetCargo.getChldSupportTestRsltCd()
						.equalsIgnoreCase("FL")) {
					edgTanfBudget.populate("ChldSupTstFailCnt", ef
							.getRObject(1));
				}
			}

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "populateTanfBudget",
					e);
		}
	}
	
	
	/**
	 * Fills the filing unit's TANF budget from earlier authorizations. Last-auth gross earned
	 * income and countable child support come from the previous EDM's authorized budget. The
	 * unmet-needs amount comes from the open-ended authorization, but only when the previous-month
	 * budget exists as well.
	 */
	private void populateTanfBudgetIL(FilingUnit_TANFBudget edgTanfBudget,
			EgDataHandler edh, EligDetail eligDetail2MnthUnAuthCargo,
			EligDetail aEligDetailUAPrevProc) throws EDBCException {

		try {
			EdEligTanfBudgetCargo edEligTanfBudgetCargo = null;
			EdEligTanfBudgetCargo edEligTanfBudgetPreAuthCargo = null;
			EligDetail eligDetailPrevMnthAuth = edh
					.getEligDetailLastAuthPrevEDM();
			EligDetail prevOpenEndedAuth = edh.getEligDetailLastAuthAppOpen();

			if (prevOpenEndedAuth != null
					&& prevOpenEndedAuth.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetPreAuthCargo = prevOpenEndedAuth
						.getEdEligTanfBudgetCargo()[0];
			}

			if (eligDetailPrevMnthAuth != null
					&& eligDetailPrevMnthAuth.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetCargo = eligDetailPrevMnthAuth
						.getEdEligTanfBudgetCargo()[0];

				edgTanfBudget
						.setLaGrsEarnIncAmt(edEligTanfBudgetCargo
								.getGrsErnIncAmt());
				edgTanfBudget.setLaCntChildSupIncAmt(edEligTanfBudgetCargo
						.getCntblChldSupIncAmt());

				if (edEligTanfBudgetPreAuthCargo != null) {
					edgTanfBudget.setLaRecNeedsPrtBUnmetAmt(edEligTanfBudgetPreAuthCargo
							.getBudNeedsUnmetNeedAmt());
				}

			}

			if (eligDetail2MnthUnAuthCargo != null) {
				eligDetail2MnthUnAuthCargo
						.getEdEligTanfBudgetCargo();

			} else if (edh.getEligDetailLastAuth2MonthsPrev() != null) {
				EligDetail aedEligLastAuth2MnthPrevEdm = edh
						.getEligDetailLastAuth2MonthsPrev();

				if (aedEligLastAuth2MnthPrevEdm != null) {
					aedEligLastAuth2MnthPrevEdm
							.getEdEligTanfBudgetCargo();
				}
			}

			if (aEligDetailUAPrevProc != null) {

				EdEligTanfBudgetCargo[] eligTanfBudgetcarg = aEligDetailUAPrevProc
						.getEdEligTanfBudgetCargo();

				if (eligTanfBudgetcarg != null) {
					// Double.longValue drops the fraction of the amount, so 125.75 gives 125. The
					// previous-processing budget is used in preference to the previous month's
					// authorized one.
					edgTanfBudget.setChildSupportTestFailCount(new Double(eligTanfBudgetcarg[0]
									.getCntblChldSupIncAmt()).longValue());
				}
			}

			else if (eligDetailPrevMnthAuth != null
					&& eligDetailPrevMnthAuth.getEdEligTanfBudgetCargo() != null) {
				edEligTanfBudgetCargo = eligDetailPrevMnthAuth
						.getEdEligTanfBudgetCargo()[0];
				if (edEligTanfBudgetCargo != null) {
					edgTanfBudget
							.setChildSupportTestFailCount(new Double(edEligTanfBudgetCargo
									.getCntblChldSupIncAmt()).longValue());
				}
			}

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "populateTanfBudget",
					e);
		}
	}

	private void populateSerBudget(IEntity edgSerBudget, EgDataHandler edh)
			throws EDBCException {
	}

	/**
	 * Needs fiel, indivFinInfo and aEligDetail to be set by loadFinEntityIL. fiel fills the case
	 * from the first eligibility record.
	 */
	private Case createCaseIL(EgDataHandler edh)
			throws RulesException, EDBCException {
		Case caseEntity = new Case();
		fiel.populateCaseIL(caseEntity, edh, indivFinInfo,
				aEligDetail.getEdEligibilityCargo()[0]);
		return caseEntity;
	}

	/**
	 * Builds the filing unit in order: fiel fills the group, then the grant closeout amounts and
	 * LTC details are added. The 3-off-6 switch is worked out only when the current EDM is TF or
	 * TP08.
	 */
	private FilingUnit createEdgIL(EgDataHandler edh, FinDataHandler fdh,
			EligDetail aEligDetailUAPrevProc,
			EligDetail[] arrEligDetailUAPrevProc) throws RulesException,
			EDBCException {
		FilingUnit filingUnit = new FilingUnit();

		fiel.populateEdgGroupIL(filingUnit, edh, fdh, aEligDetailUAPrevProc, arrEligDetailUAPrevProc);
			populateGCFiscalQtrAmtIL(filingUnit, edh);

			/** Start:- Code changes for LTC program */
				fLtcEdgl.populateLtcEdgDtlsIL(filingUnit);
			
			// 3 off 6 month logic runs only for FIP cases
			if(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
			                     .getProgramCd().equals("TF") ||
			                     edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].
			                     getTypeOfAssistanceCd().equals("TP08"))
			{
			EdIndvEligibilityCargo[] edIndvCargos=edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo();
			// The current EDM's trace ID limits the 3-off-6 individual matches to this EDG's
			// records.
			long edgTMAtraceId=edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgTraceId();
			populate3off6MonthSwIL(filingUnit,edh,arrEligDetailUAPrevProc,edIndvCargos,edgTMAtraceId);
			}
		return filingUnit;
	}

	private FilingUnit_SNAPBudget createEdgFSBudgetIL(EgDataHandler edh) throws 
			RulesException, EDBCException {
		// Create FS
		FilingUnit_SNAPBudget filingUnitSNAPBudget = new FilingUnit_SNAPBudget();
		// A budget object is returned in every case, filled only for FS, so the caller never
		// receives null.
		if (sPgmCd.equals("FS")) {
			populateFSBudgetIL(filingUnitSNAPBudget, edh);
		}
		return filingUnitSNAPBudget;
	}

	private FilingUnit_TANFBudget createEdgTanfBudgetIL(EgDataHandler edh,
			EligDetail eligDetail2MnthUnAuthCargo,
			EligDetail aEligDetailUAPrevProc) throws RulesException,
			EDBCException {
		// Create Tanf
		FilingUnit_TANFBudget edgTanfBudget = new FilingUnit_TANFBudget(); 
		// A budget object is returned in every case, filled only for TF or TP08, so the caller
		// never receives null.
		if (sPgmCd.equals("TF") || sTOA.equals("TP08")) {
			populateTanfBudgetIL(edgTanfBudget, edh, eligDetail2MnthUnAuthCargo,
		             aEligDetailUAPrevProc);
		}
		return edgTanfBudget;
	}


	/**
	 * Works out one individual's monthly TANF grant share, mostly as a grant amount divided by the
	 * certified group size of a record where the individual has participation status EA or EC.
	 * Outside the IN and PR activity types, the source is previous-processing records or the
	 * month's issuances. For IN or PR it is the month's unprocessed TANF records; failing those,
	 * it is the last TANF authorization. Failures become a MINOR EDBCException.
	 */
	private double populateTanfGrantAmtIL(EgDataHandler edh,Long indvId, FilingUnitPerson aFilingUnitPerson, EligDetail aeligdetail, EligDetail[] arrEligDetailUAPrevProc, EligDetail aEligDetailAuth) throws 
			RulesException, EDBCException {

		double tanfGrantAmt = 0.0;
		double tanfRecoupmentAmt = 0.0;
		// immunization penalty added to the grant
		double immuPenaltyAmt = 0.0;
		EligDetail uATanfEligDetail = null;
		EdEligibilityCargo edEligCargo = null;
		String sNfRsltCd = null;
		String sRscRsltCd = null;
		String sVerfStsCd = null;
		EdIndvTanfBudgetCargo[] arrUaEdIndvTanfCargo = null;
		boolean bUATanfGrantedSw = false;

		try {
			edh.getEligDetailAuthTanfCurrEDM();
			EligDetail[] arrUATanfEligDetail = edh.getEligDetailUAProcTanfCurrEDM();
			Map tanfGrant = null;

			EdEligibilityCargo edEligCurrMnthCargo = null;
			edEligCurrMnthCargo =  aeligdetail.getEdEligibilityCargo()[0];
			
			// For activity types other than IN and PR, the adverse action switch chooses the
			// source: a same-month TF record with status AP in previous processing for 'Y', or the
			// month's issuances for 'N'. Any other switch value leaves the grant at 0.0.
			if (!edEligCurrMnthCargo.getActivityType().equalsIgnoreCase("IN")
					&& !edEligCurrMnthCargo.getActivityType().equalsIgnoreCase("PR")) {

				if (edEligCurrMnthCargo.getAdverseActionAllowedSw() == 'Y') {
					// Grant from the approved TANF record processed for the same month
					if (arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0) {
						for (int k = 0; k < arrEligDetailUAPrevProc.length; k++) {
							if (arrEligDetailUAPrevProc[k] != null) {
								EdEligibilityCargo currentOutEdCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo()[0];
								EdIndvEligibilityCargo[] edIndvEligibilityCargos = arrEligDetailUAPrevProc[k].getEdIndvEligibilityCargo();
								// A record qualifies when it has status AP, program TF and a
								// payment month (MMYYYY) equal to the EDM month.
								if (edIndvEligibilityCargos != null && currentOutEdCargo != null
										&& currentOutEdCargo.getCgStatusCd().equals("AP")
										&& currentOutEdCargo.getProgramCd().equals("TF")
										&& DateComparisons.getStringMMYYYY(currentOutEdCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))) {
									int indvTfLength = edIndvEligibilityCargos.length;
									for (int p = 0; p < indvTfLength; p++) {
										EdIndvEligibilityCargo edIndvEligibilityCargo = edIndvEligibilityCargos[p];
										if (currentOutEdCargo.getEdgTraceId() == edIndvEligibilityCargo.getEdgTraceId()
												&& indvId == edIndvEligibilityCargo.getIndvId()
												&& (edIndvEligibilityCargo.getPartStatusCd().equals("EA")
														|| edIndvEligibilityCargo.getPartStatusCd().equals("EC"))
												&& arrEligDetailUAPrevProc[k].getEdEligTanfBudgetCargo() != null
												&& arrEligDetailUAPrevProc[k].getEdEligTanfBudgetCargo().length > 0) {
											for (int l = 0; l < arrEligDetailUAPrevProc[k].getEdEligTanfBudgetCargo().length; l++) {
												EdEligTanfBudgetCargo edEligTanfCargo = arrEligDetailUAPrevProc[k].getEdEligTanfBudgetCargo()[l];
												if (currentOutEdCargo.getEdgTraceId() == edEligTanfCargo.getEdgTraceId()
														&& currentOutEdCargo.getCgSize() > 0) {
													// The share is assigned, not added, so when several
													// budget rows match, the last one wins. A grant of
													// 600 with group size 3 gives 200. The size test
													// prevents division by zero.
													tanfGrantAmt = edEligTanfCargo.getGrantAmtSnap() / currentOutEdCargo.getCgSize();
												}
											}
										}
									}
								}
							}
						}
					}
				} else if (edEligCurrMnthCargo.getAdverseActionAllowedSw() == 'N' && arrEligDetailUAPrevProc != null
						&& arrEligDetailUAPrevProc.length > 0) {
					// Grant from the benefit issuances of the current month
					for (int k = 0; k < arrEligDetailUAPrevProc.length; k++) {
						if (arrEligDetailUAPrevProc[k] != null) {
							EdEligibilityCargo currentOutEdCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo()[0];
							if (currentOutEdCargo != null && currentOutEdCargo.getCgStatusCd().equals("AP")
									&& currentOutEdCargo.getProgramCd().equals("TF")
									&& DateComparisons.getStringMMYYYY(currentOutEdCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))) {
								// Both month arguments hold the same payment month string, for the
								// warrant query and for the TANF issuance query alike.
								Object[] objLst1 = new Object[3];
								objLst1[0] = edEligCurrMnthCargo.getCaseNum();
								objLst1[1] = DateComparisons.getStringYYYYMM(edEligCurrMnthCargo.getPaymentBegDt(), true);
								objLst1[2] = DateComparisons.getStringYYYYMM(edEligCurrMnthCargo.getPaymentBegDt(), true);
								BiWarrantPaymentDetailCollection coll1 = null;
								BiWarrantPaymentDetailCargo[] arrBiWarrantPaymentDetail = null;
								coll1 = new BiWarrantPaymentDetailCollection();
								coll1.setSelectSize(500);
								arrBiWarrantPaymentDetail = (BiWarrantPaymentDetailCargo[]) coll1.select("findByCaseNumBenAndIssueMonth", objLst1);

								Object[] objLst = new Object[3];
								objLst[0] = edEligCurrMnthCargo.getCaseNum();
								objLst[1] = DateComparisons.getStringYYYYMM(edEligCurrMnthCargo.getPaymentBegDt(), true);
								objLst[2] = DateComparisons.getStringYYYYMM(edEligCurrMnthCargo.getPaymentBegDt(), true);
								BiTanfDetailCollection coll = null;
								BiTanfDetailCargo[] arrBiTanfCargo = null;
								coll = new BiTanfDetailCollection();
								coll.setSelectSize(500);
								arrBiTanfCargo = (BiTanfDetailCargo[]) coll.select("findByCaseNumBenAndIssueMonth", objLst);

								// TANF issuance details come first and warrant payment details
								// second. Only when both are empty does the last TANF
								// authorization's budget for the same month supply the grant.
								if (arrBiTanfCargo != null && arrBiTanfCargo.length > 0) {
									if (edh.getEligDetailLastAuthTanf() != null) {
										EligDetail eligDetailLastAuthTanf = edh.getEligDetailLastAuthTanf();
										EdEligibilityCargo edEligCargoForLastAuthTanf = eligDetailLastAuthTanf.getEdEligibilityCargo()[0];
										// The last authorization must not have activity type CV
										// and must have status AP.
										if (edEligCargoForLastAuthTanf != null
												&& !edEligCargoForLastAuthTanf.getActivityType().equals("CV")
												&& edEligCargoForLastAuthTanf.getCgStatusCd().equals("AP")) {
											for (int t = 0; t < eligDetailLastAuthTanf.getEdIndvEligibilityCargo().length; t++) {
												EdIndvEligibilityCargo edIndvEligibilityAuthCargo = eligDetailLastAuthTanf.getEdIndvEligibilityCargo()[t];
												if (edEligCargoForLastAuthTanf.getEdgTraceId() == edIndvEligibilityAuthCargo.getEdgTraceId()
														&& indvId == edIndvEligibilityAuthCargo.getIndvId()
														&& (edIndvEligibilityAuthCargo.getPartStatusCd().equals("EA")
																|| edIndvEligibilityAuthCargo.getPartStatusCd().equals("EC"))) {
													for (int i = 0; i < arrBiTanfCargo.length; i++) {
														if (arrBiTanfCargo[i].getBenefitTypeCd().equalsIgnoreCase("MN")
																|| arrBiTanfCargo[i].getBenefitTypeCd().equalsIgnoreCase("IN")
																|| arrBiTanfCargo[i].getBenefitTypeCd().equalsIgnoreCase("SU")) {
															// Only MN, IN and SU issuances count, and each only
															// when it was issued no later than the matching FS
															// issuance or is flagged as converted. Each is
															// divided by the last authorization's group size;
															// issuances of 300 and 60 with size 2 add 150 and
															// 30.
															boolean fipIssDtLsEQFapIssDt = isFipIssuDtLsEqFapIssuDt(edEligCargoForLastAuthTanf,
																	edh, arrBiTanfCargo[i].getIssueDt());
															if (arrBiTanfCargo[i].getConversionSw() == 'Y') {
																fipIssDtLsEQFapIssDt = true;
															}
															if (fipIssDtLsEQFapIssDt && edEligCargoForLastAuthTanf.getCgSize() > 0) {
																tanfGrantAmt += arrBiTanfCargo[i].getIssuanceAmt()
																		/ edEligCargoForLastAuthTanf.getCgSize();
															}
														}
													}
												}
											}
										}
									}
								} else if (arrBiWarrantPaymentDetail != null && arrBiWarrantPaymentDetail.length > 0) {
									if (edh.getEligDetailLastAuthTanf() != null) {
										EligDetail eligDetailLastAuthTanf = edh.getEligDetailLastAuthTanf();
										EdEligibilityCargo edEligCargoForLastAuthTanf = eligDetailLastAuthTanf.getEdEligibilityCargo()[0];
										if (edEligCargoForLastAuthTanf != null
												&& !edEligCargoForLastAuthTanf.getActivityType().equals("CV")
												&& edEligCargoForLastAuthTanf.getCgStatusCd().equals("AP")) {
											for (int t = 0; t < eligDetailLastAuthTanf.getEdIndvEligibilityCargo().length; t++) {
												EdIndvEligibilityCargo edIndvEligibilityAuthCargo = eligDetailLastAuthTanf.getEdIndvEligibilityCargo()[t];
												if (edEligCargoForLastAuthTanf.getEdgTraceId() == edIndvEligibilityAuthCargo.getEdgTraceId()
														&& indvId == edIndvEligibilityAuthCargo.getIndvId()
														&& (edIndvEligibilityAuthCargo.getPartStatusCd().equals("EA")
																|| edIndvEligibilityAuthCargo.getPartStatusCd().equals("EC"))) {
													for (int i = 0; i < arrBiWarrantPaymentDetail.length; i++) {
														if (arrBiWarrantPaymentDetail[i].getBenefitTypeCd().equalsIgnoreCase("MN")
																|| arrBiWarrantPaymentDetail[i].getBenefitTypeCd().equalsIgnoreCase("IN")
																|| arrBiWarrantPaymentDetail[i].getBenefitTypeCd().equalsIgnoreCase("SU")) {
															boolean fipIssDtLsEQFapIssDt = isFipIssuDtLsEqFapIssuDt(edEligCargoForLastAuthTanf,
																	edh, arrBiWarrantPaymentDetail[i].getIssueDt());
															if (arrBiWarrantPaymentDetail[i].getConversionSw() == 'Y') {
																fipIssDtLsEQFapIssDt = true;
															}
															if (fipIssDtLsEQFapIssDt && edEligCargoForLastAuthTanf.getCgSize() > 0) {
																tanfGrantAmt += arrBiWarrantPaymentDetail[i].getIssuanceAmt()
																		/ edEligCargoForLastAuthTanf.getCgSize();
															}
														}
													}
												}
											}
										}
									}
								} else if (edh.getEligDetailLastAuthTanf() != null) {
									EligDetail eligDetailLastAuthTanf = edh.getEligDetailLastAuthTanf();
									EdEligibilityCargo edEligCargoForLastAuthTanf = eligDetailLastAuthTanf.getEdEligibilityCargo()[0];
									// Unlike the issuance paths, this one also requires the last
									// authorization's payment month to match the EDM.
									if (!edEligCargoForLastAuthTanf.getActivityType().equals("CV")
											&& edEligCargoForLastAuthTanf.getCgStatusCd().equals("AP")
											&& DateComparisons.getStringMMYYYY(edEligCargoForLastAuthTanf.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))) {
										for (int t = 0; t < eligDetailLastAuthTanf.getEdIndvEligibilityCargo().length; t++) {
											EdIndvEligibilityCargo edIndvEligibilityAuthCargo = eligDetailLastAuthTanf.getEdIndvEligibilityCargo()[t];
											if (edEligCargoForLastAuthTanf.getEdgTraceId() == edIndvEligibilityAuthCargo.getEdgTraceId()
													&& indvId == edIndvEligibilityAuthCargo.getIndvId()
													&& (edIndvEligibilityAuthCargo.getPartStatusCd().equals("EA")
															|| edIndvEligibilityAuthCargo.getPartStatusCd().equals("EC"))
													&& eligDetailLastAuthTanf.getEdEligTanfBudgetCargo() != null
													&& eligDetailLastAuthTanf.getEdEligTanfBudgetCargo().length > 0) {
												for (int l = 0; l < eligDetailLastAuthTanf.getEdEligTanfBudgetCargo().length; l++) {
													EdEligTanfBudgetCargo edEligTanfCargo = eligDetailLastAuthTanf.getEdEligTanfBudgetCargo()[l];
													if (edEligCargoForLastAuthTanf.getCgSize() > 0) {
														tanfGrantAmt += edEligTanfCargo.getGrantAmtSnap()
																/ edEligCargoForLastAuthTanf.getCgSize();
													}
													// Returns right after the first budget row is read,
													// so only that row counts in this path.
													return tanfGrantAmt;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} else if (arrUATanfEligDetail != null && arrUATanfEligDetail.length > 0) {
					int iSize = arrUATanfEligDetail.length;
					for (int i = 0; i < iSize; i++) {
						uATanfEligDetail = null;
						edEligCargo = null;
						uATanfEligDetail = arrUATanfEligDetail[i];
						edEligCargo = uATanfEligDetail.getEdEligibilityCargo()[0];
						
						/* Check whether this Final Eligibility is Fail or Pass or Pending */
						sNfRsltCd = null;
						sRscRsltCd = null;
						sVerfStsCd = null;
						// Null result codes are read as empty strings so the FL and PE tests below
						// need no null checks. The financial result is read directly and must not
						// be null.
						if(edEligCargo.getNfEligRsltCd() == null){
							sNfRsltCd = "";
						} else {
							sNfRsltCd = edEligCargo.getNfEligRsltCd();
						}
						if(edEligCargo.getRscEligRsltCd() == null ){
							sRscRsltCd = "";
						} else {
							sRscRsltCd = edEligCargo.getRscEligRsltCd();
						}
						if(edEligCargo.getVerificationStatusCd() == null ){
							sVerfStsCd = "";
						} else {
							sVerfStsCd = edEligCargo.getVerificationStatusCd();
						}
						
						/* If this Unprocessed Record is Not Fail(FL) Value, process Grant */
						if (sNfRsltCd.equals("FL") || sRscRsltCd.equals("FL") || edEligCargo.getFinEligRsltCd().equals("FL") 
								|| sVerfStsCd.equals("FL")){
						
						} else {
							bUATanfGrantedSw = true;

							boolean vPending = false;
                            boolean prevUAPending = false;
							
							EdEligibilityCargo edEligibilityCargoV = null;
							// The record is treated as pending in two cases. Either its previous V
							// record (same EDG, ending the day before its payment begins) has
							// status PE, or some previous-processing TF record has status PE.
							EdEligibilityCargo[] edEligibilityCargoS = edh.getEdEligibilityCargoVrecords();
							edEligibilityCargoV = getPreviousVRecord(edEligibilityCargoS,edEligCargo);
							if(edEligibilityCargoV != null && edEligibilityCargoV.getCgStatusCd().equalsIgnoreCase("PE")){
								vPending =true;
							} 
							
							EdEligibilityCargo[] eligCargosUAprev = null;
							if (arrEligDetailUAPrevProc != null){
	                              for (int l = 0; l < arrEligDetailUAPrevProc.length; l++)
	                              {
	                            	  if(arrEligDetailUAPrevProc[l] != null)
	                  				 {
	                            		  eligCargosUAprev = arrEligDetailUAPrevProc[l].getEdEligibilityCargo();
	                            		  if (eligCargosUAprev != null && eligCargosUAprev.length > 0)
	                            		  { for (int k = 0; k < eligCargosUAprev.length; k++) {
	                            			  if (eligCargosUAprev[k].getProgramCd().equals("TF")
	                            					  	&& eligCargosUAprev[k].getCgStatusCd()!= null 
	                            					  	&& eligCargosUAprev[k].getCgStatusCd().equalsIgnoreCase("PE")) {
	                            		          prevUAPending = true;
	                            		          break;
	                            		  		}
	                            			  }
	                            			 }
	                            	  }
	                               }
	                              }
							 
							// When not pending, the share is summed over previous-processing TF
							// records that meet any of three tests: payment month equal to the EDM
							// month; no payment end date, EFIP switch not Y and begun before the
							// EDM; or no payment end date and an estimated end after the EDM.
							// Their recoupment amounts are summed too. When pending, the last TANF
							// authorization is used instead, and only if it has the same EDG
							// number.
							if (!(sVerfStsCd.equals("PE") ||sNfRsltCd.equals("PE") || sRscRsltCd.equals("PE") || edEligCargo.getFinEligRsltCd().equals("PE") ||
									vPending ||prevUAPending)){ 
								
								if (arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0){
									for (int k = 0; k < arrEligDetailUAPrevProc.length; k++) {
													if (arrEligDetailUAPrevProc[k] != null) 
													{

														EdEligibilityCargo currentOutEdCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo()[0];
					
														/* If Previous record has TANF and EDM's are Same */
														if (currentOutEdCargo.getProgramCd().equals("TF")
																&& (DateComparisons.getStringMMYYYY(currentOutEdCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))
																	|| (currentOutEdCargo.getEfipEligSw() != 'Y' 
																		&& currentOutEdCargo.getPaymentEndDt() == null 
																		&& (DateComparisons.dateLTDateInTimestamp(currentOutEdCargo.getPaymentBegDt(), tsEDM)))
																	|| (currentOutEdCargo.getPaymentEndDt() == null 
																		&& currentOutEdCargo.getEstimatedEligEndDt() != null 
																		&& DateComparisons.dateLTDateInTimestamp(tsEDM, currentOutEdCargo.getEstimatedEligEndDt()))	
																	)){ 
															EdIndvEligibilityCargo[] edIndvEligibilityCargos = arrEligDetailUAPrevProc[k].getEdIndvEligibilityCargo();
															
															if(edIndvEligibilityCargos != null){
																	int indvTfLength = edIndvEligibilityCargos.length;
																	for (int p = 0; p < indvTfLength; p++) {
																		EdIndvEligibilityCargo edIndvEligibilityCargo = edIndvEligibilityCargos[p];
																		if (currentOutEdCargo.getEdgTraceId() ==  edIndvEligibilityCargo.getEdgTraceId()
																		&& indvId == edIndvEligibilityCargo.getIndvId()
																		&& (edIndvEligibilityCargo.getPartStatusCd()
																		.equals("EA") || edIndvEligibilityCargo
																		.getPartStatusCd().equals("EC"))) { 
																			if (arrEligDetailUAPrevProc[k]
																								.getEdEligTanfBudgetCargo() != null
																							&& arrEligDetailUAPrevProc[k]
																								.getEdEligTanfBudgetCargo().length > 0) {
																						for (int l = 0; l < arrEligDetailUAPrevProc[k]
																								.getEdEligTanfBudgetCargo().length; l++) {
																							EdEligTanfBudgetCargo edEligTanfCargo = arrEligDetailUAPrevProc[k]
																									.getEdEligTanfBudgetCargo()[l];
																						
																							if (currentOutEdCargo.getCgSize()
																									> 0) {
																								tanfGrantAmt += edEligTanfCargo.getGrantAmtSnap()
																															/ currentOutEdCargo.getCgSize();
																							}
																						}
																					}
																			// Recoupment is added once per matching participant
																			// record and is not divided by group size.
																			tanfRecoupmentAmt = tanfRecoupmentAmt + currentOutEdCargo.getRecoupmentAmt();
																			}
																		}
															}
															// A recoupment error type other than IP, or a claim
															// type other than 1, flags the claim reason as
															// non-IPV.
															if(currentOutEdCargo.getRecoupmentErrorTypeCd() != null && !("IP".equalsIgnoreCase(currentOutEdCargo.getRecoupmentErrorTypeCd()))){
																aFilingUnitPerson.setTanfClaimRsnNonIPV(true);
															}
															if(currentOutEdCargo.getClaimTypeInd() != 1){
																aFilingUnitPerson.setTanfClaimRsnNonIPV(true);
															}
														}
													}
												}
								} 
							} else if(edh.getEligDetailLastAuthTanf() != null)  {
								EligDetail eligDetailLastAuthTanf = edh.getEligDetailLastAuthTanf();
								EdEligibilityCargo edEligCargoForLastAuthTanf = eligDetailLastAuthTanf.getEdEligibilityCargo()[0];
								if(edEligCargoForLastAuthTanf.getEdgNum()  == edEligCargo.getEdgNum()){
									
									int lenghtEdIndvEligibility = 0;
									
									if(eligDetailLastAuthTanf.getEdIndvEligibilityCargo() != null)
											{
									lenghtEdIndvEligibility = eligDetailLastAuthTanf.getEdIndvEligibilityCargo().length;
											}
									for (int t = 0; t < lenghtEdIndvEligibility
											 ; t++) {
										EdIndvEligibilityCargo edIndvEligibilityAuthCargo = eligDetailLastAuthTanf
												.getEdIndvEligibilityCargo()[t];
										if (edEligCargoForLastAuthTanf
												.getEdgTraceId() == edIndvEligibilityAuthCargo
												.getEdgTraceId()
												
												&& indvId == edIndvEligibilityAuthCargo
														.getIndvId()
												&& (edIndvEligibilityAuthCargo
														.getPartStatusCd()
														.equals("EA") || edIndvEligibilityAuthCargo
														.getPartStatusCd().equals("EC"))
														&& eligDetailLastAuthTanf
																.getEdEligTanfBudgetCargo() != null
														&& eligDetailLastAuthTanf
																.getEdEligTanfBudgetCargo().length > 0) {
													for (int l = 0; l < eligDetailLastAuthTanf
															.getEdEligTanfBudgetCargo().length; l++) {
														EdEligTanfBudgetCargo edEligTanfCargo = eligDetailLastAuthTanf
																.getEdEligTanfBudgetCargo()[l];
														if (edEligCargoForLastAuthTanf
																.getCgSize() > 0) {
														tanfGrantAmt += edEligTanfCargo
																.getGrantAmtSnap()
																/ edEligCargoForLastAuthTanf
																.getCgSize();
													 }
													}
												} 
											}
										} 
								}
						}

						// Runs inside the record loop, so it fires for each record seen before any
						// record sets the granted flag. The previous EDM's authorized grant is
						// added only when this record's NF result is FL and one of the eligibility
						// notice reasons contains either of the listed failure codes.
						if (!bUATanfGrantedSw)
		                    {
						EdEligNoticeReasonsCargo[] arrEdelignoticersncargo = null;
						arrEdelignoticersncargo = aeligdetail
						        .getEdEligNoticeReasonsCargo();
						
						boolean truefailurereason = false;
						
						if (arrEdelignoticersncargo != null) {
						for (int j = 0; j < arrEdelignoticersncargo.length; j++) {
						        if (arrEdelignoticersncargo[j].getFailureReasonCode() != null) { 
						                if (arrEdelignoticersncargo[j].getFailureReasonCode().indexOf("EL1101")>=0 
						                                || arrEdelignoticersncargo[j].getFailureReasonCode().indexOf("EL1302")>=0) {
						                         truefailurereason = true; 
						
						                } 
						
						        }
						}
						}
						 
						                          if (sNfRsltCd.equalsIgnoreCase("FL")
						                                          && truefailurereason == true) {
						
						                       tanfGrant = getValidPrevEdmAuthTanfGrantIL(edh, null,indvId, aFilingUnitPerson,immuPenaltyAmt);
							                   tanfGrantAmt += ((Double) tanfGrant.get("TanfGrantAmt")).doubleValue();
							                   tanfRecoupmentAmt += ((Double)tanfGrant.get("TanfRecoupmentAmt")).doubleValue();
						                  }
	                 }
					
	                // Set on each pass of the record loop with the running totals, so the person
	                // ends with the totals after the last record.
	                aFilingUnitPerson.setTANFRecoupmentAmount(tanfRecoupmentAmt);
					aFilingUnitPerson.setTANFGrantAmount(tanfGrantAmt);
					}
				} else if(edh.getEligDetailLastAuthTanf() != null)  {
					EligDetail eligDetailLastAuthTanf = edh.getEligDetailLastAuthTanf();
					EdEligibilityCargo edEligCargoForLastAuthTanf = eligDetailLastAuthTanf.getEdEligibilityCargo()[0];
					 if (!(edEligCargoForLastAuthTanf.getActivityType().equals("CV"))  			
							 && edEligCargoForLastAuthTanf.getCgStatusCd().equals("AP")){ 
								for (int t = 0; t < eligDetailLastAuthTanf.getEdIndvEligibilityCargo().length; t++) {
									EdIndvEligibilityCargo edIndvEligibilityAuthCargo = eligDetailLastAuthTanf
											.getEdIndvEligibilityCargo()[t];
									if (edEligCargoForLastAuthTanf
											.getEdgTraceId() == edIndvEligibilityAuthCargo
											.getEdgTraceId()
											&& indvId == edIndvEligibilityAuthCargo
													.getIndvId()
											&& (edIndvEligibilityAuthCargo
													.getPartStatusCd().equals("EA") || edIndvEligibilityAuthCargo
													.getPartStatusCd().equals("EC"))
													&& eligDetailLastAuthTanf
															.getEdEligTanfBudgetCargo() != null
													&& eligDetailLastAuthTanf
															.getEdEligTanfBudgetCargo().length > 0) {
												for (int l = 0; l < eligDetailLastAuthTanf
														.getEdEligTanfBudgetCargo().length; l++) {
													EdEligTanfBudgetCargo edEligTanfCargo = eligDetailLastAuthTanf
															.getEdEligTanfBudgetCargo()[l];
													if (edEligCargoForLastAuthTanf
															.getCgSize() > 0) {
													tanfGrantAmt += edEligTanfCargo
															.getGrantAmtSnap()
															/ edEligCargoForLastAuthTanf
															.getCgSize();
												}
												}
											}
									} 
									
								}
					    else if (edEligCargoForLastAuthTanf.getActivityType().equals("CV")  			
								 && edEligCargoForLastAuthTanf.getCgStatusCd().equals("AP")){
							tanfGrantAmt = tanfGrantAmt + edEligCargoForLastAuthTanf.getNetBenefitAmt();
					}
				}

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
					"populateTanfGrantAmt", e);
		}
		tanfGrantAmt = tanfGrantAmt+immuPenaltyAmt;
		return tanfGrantAmt;

	}

	/**
	 * Looks up the BI cutoff date for a service month. The month becomes a YYYYMM code, the
	 * Description column for that code is read from the BICUTOFFDATE reference table, and the
	 * value is parsed to a Timestamp. Any lookup or parse failure becomes a MAJOR EDBCException
	 * that carries only the message.
	 */
	public Timestamp getBICutoffDate(Timestamp serPeriodDt)
			throws EDBCException {
		Timestamp biCutOffDate = null;
		try {
			String code = DateComparisons.getStringYYYYMM(serPeriodDt);
			String refData = ReferenceTableManager
					.getValueByColumn(true, "BICUTOFFDATE", code, "Description");
			biCutOffDate = DateComparisons.getTimestamp(refData);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "FinEntityLoader",
					"getBICutoffDate. Error in reading BICUTOFFDATE.xml", e
							.getMessage());
		}
		return biCutOffDate;
	}

	/**
	 * Replaces the person's penalty list with one FilingUnit_PersonPenalty per penalty cargo,
	 * copying the type and group code. The list is set before the empty check, so a person without
	 * penalties still gets an empty list. Returns true when any penalty type is OAG.
	 */
	private boolean populatePenDisqIL(FilingUnitPerson filingUnitPerson,
			EdIndvPenaltiesCargo[] arrIndvPenaltyCargo) throws EDBCException {
		boolean bReturn = false;
		FilingUnit_PersonPenalty penalty = null;
		EdIndvPenaltiesCargo indvPenaltyCargo = null;
		try {
			
			ArrayList <FilingUnit_PersonPenalty>  penaltys = new ArrayList<FilingUnit_PersonPenalty>();
			filingUnitPerson.setFilingUnit_PersonPenaltyList(penaltys);

			if ( arrIndvPenaltyCargo == null
					|| arrIndvPenaltyCargo.length == 0) {
				return bReturn;
			}

			int iSize = arrIndvPenaltyCargo.length;
			for (int i = 0; i < iSize; i++) {
				penalty = null;
				indvPenaltyCargo = null;

				penalty = new FilingUnit_PersonPenalty();

				indvPenaltyCargo = arrIndvPenaltyCargo[i];
				// The flag stays true once set; later rows do not clear it.
				if (indvPenaltyCargo.getPenDisTypeCd().equals("OAG")) {
					bReturn = true;
				}
				penalty.setPenaltyType(indvPenaltyCargo.getPenDisTypeCd());
				penalty.setPendIsGroupCode(indvPenaltyCargo.getPenDisGroupCd());
				penaltys.add(penalty);

			}

			return bReturn;

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "populatePenDisq", e);
		}
	}
	// counts the no. of AIC TANF EDG's for a Type of assistance of GIMR
	private int countNoOfAicTanfEDG(EligDetail[] arrEligDetailUnProcTf, Long indvId, Long spsId) throws EDBCException{
		int count=0;
		boolean counted=false;
		EligDetail eligDetailUnProcTf = null;
		EdIndvEligibilityCargo[] arrEdIndvEligCargo = null;
		int iLength = 0;
		EdIndvEligibilityCargo edIndvCargo = null;
		
		if(arrEligDetailUnProcTf!=null&&arrEligDetailUnProcTf.length>0){
			int iSize = arrEligDetailUnProcTf.length;
			for(int i = 0; i<iSize;i++){
				counted=false;
				eligDetailUnProcTf = null;
				arrEdIndvEligCargo = null;
				iLength = 0;
				edIndvCargo = null;

				eligDetailUnProcTf = arrEligDetailUnProcTf[i];
				
				arrEdIndvEligCargo = eligDetailUnProcTf.getEdIndvEligibilityCargo();
				iLength = arrEdIndvEligCargo.length;
				
				for(int j=0;j<iLength;j++){
					edIndvCargo=arrEdIndvEligCargo[j];
					/*
					 * The individual or the spouse counts once per EDG
					 */
					if((edIndvCargo.getIndvId()==indvId.longValue() || edIndvCargo.getIndvId()==spsId.longValue())&&
							booleanCheck(edIndvCargo.getConsiderIncomeSw()) &&
							booleanCheck(edIndvCargo.getConsiderNeedDedSw())){
						if(!(counted)){
							count++;
							counted=true;
						}
					}
				}
				
			}
		}
		return count;
	}
	// counts the no. of AIP TANF EDG's for a Type of assistance of GIMR
		private int countNoOfAipTanfEDG(EligDetail[] arrEligDetailUnProcTf, Long indvId) throws EDBCException{
			int count=0;
			EligDetail eligDetailUnProcTf = null;
			EdIndvEligibilityCargo[] arrEdIndvEligCargo = null;
			HashMap edIndvCargoHm = null; //EdIndvEligiblity for AIP TANF use
			EdIndvEligibilityCargo edIndvCargo = null;
			
			if(arrEligDetailUnProcTf!=null&&arrEligDetailUnProcTf.length>0){
				int iSize = arrEligDetailUnProcTf.length;
				for(int i = 0; i<iSize;i++){
					
					eligDetailUnProcTf = null;
					arrEdIndvEligCargo = null;
					edIndvCargoHm = null; 
					edIndvCargo = null;
					
					eligDetailUnProcTf = arrEligDetailUnProcTf[i];
					arrEdIndvEligCargo = eligDetailUnProcTf.getEdIndvEligibilityCargo();
					 edIndvCargoHm = (HashMap)FinUtil.getEdIndvEligibilityCargoInfoMonthlyHM(arrEdIndvEligCargo);
					edIndvCargo = (EdIndvEligibilityCargo) edIndvCargoHm.get(indvId);
					
					if(edIndvCargo!=null&&(edIndvCargo.getIndvId()==indvId.longValue())&&
							booleanCheck(edIndvCargo.getConsiderIncomeSw()) &&
							booleanCheck(edIndvCargo.getConsiderNeedDedSw())){
						count++;
					}		
					
				}
			}
			return count;
		}
	
	/**
	 * IEntity counterpart of populateGCFiscalQtrAmtIL. It also adds the TP60 budget amount and,
	 * for MA outside TP08, the FMA amount.
	 */
	private void populateGCFiscalQtrAmt(IEntity aEdgGroup, EgDataHandler edh)
	throws RulesException, EDBCException {

//	Adding GCAmounts based on Calendar Quarter

		//Grant Closeout amount is not populated in the first month of each calendar quarter
		  try {     
			// Months 1, 4, 7 and 10 return early: for an EDM in May the amounts are fetched, and
			// in April they are not.
			if ((DateComparisons.getMM(tsEDM) == 1)
					|| (DateComparisons.getMM(tsEDM) == 4)
					|| (DateComparisons.getMM(tsEDM) == 7)
					|| DateComparisons.getMM(tsEDM) == 10) 
			{
				return;
			}

            if (sPgmCd.equalsIgnoreCase("FS")) {
            	fiel.getFsBudgetGCAmt(aEdgGroup, edh);
                }
          if (sPgmCd.equalsIgnoreCase("TF")
    				|| (sTOA.equalsIgnoreCase("TP08") && !sTOA.equalsIgnoreCase("TP60"))) {
            	fiel.getTFBudgetGCAmt(aEdgGroup, edh);
            }
          
          // TA60 Budget Variable
          
          if (sTOA.equalsIgnoreCase("TP60")) {
        	  	fiel.getOtgpBudgetGCAmt(aEdgGroup, edh);
            }
          
          
          if(sPgmCd.equalsIgnoreCase("MA")
						&& !sTOA
								.equalsIgnoreCase("TP08")) {
					fiel.getFmaBudgetGCAmt(aEdgGroup, edh);
				}

		} catch (Exception e) {
			log("EntityLoaderBase - populateGCFiscalQtrAmt", e);
			throw new EDBCException(EDBCException.MAJOR, "FinEntityLoader",
					"populateGCFiscalQtrAmt()", e);
		}
	}

	/**
	 * This method is called by this class. It is used to populate the Grant
	 * Closeout Amount of the filing unit for the FS and TANF budgets, except
	 * in the first month of a calendar quarter.
	 * 
	 * @param aFilingUnit -- Filing unit
	 * 
	 **/
	
	private void populateGCFiscalQtrAmtIL(FilingUnit aFilingUnit, EgDataHandler edh)
	throws RulesException, EDBCException {

//	Adding GCAmounts based on Calendar Quarter

		//Grant Closeout amount is not populated in the first month of each calendar quarter
		
		  try {     
			if ((DateComparisons.getMM(tsEDM) == 1)
					|| (DateComparisons.getMM(tsEDM) == 4)
					|| (DateComparisons.getMM(tsEDM) == 7)
					|| DateComparisons.getMM(tsEDM) == 10) 
			{
				return;
			}
           
            // FS programs get the SNAP closeout amount, and TF programs or the TP08 type get the
            // TANF one. Both are fetched through fiel, and any failure becomes a MAJOR
            // EDBCException.
            if (sPgmCd.equalsIgnoreCase("FS")) {
            	fiel.getFsBudgetGCAmtIL(aFilingUnit, edh);
             }
                
          if (sPgmCd.equalsIgnoreCase("TF")
    				|| (sTOA.equalsIgnoreCase("TP08") && !sTOA.equalsIgnoreCase("TP60"))) {
            	fiel.getTFBudgetGCAmtIL(aFilingUnit, edh);
            }
            
		} catch (Exception e) {
			log("EntityLoaderBase - populateGCFiscalQtrAmt", e);
			throw new EDBCException(EDBCException.MAJOR, "FinEntityLoader",
					"populateGCFiscalQtrAmt()", e);
		}
	}

	/**
	 * This is a utility method called by this class. It uses to change the
	 * char Switch into Boolean.
	 * 
	 * @param boo
	 *            -- this value is switch
	 * 
	 * @return boolean : to source code that called this method.
	 * 
	 **/
	private boolean booleanCheck(char boo) throws EDBCException {

		// Accepts only y, Y, n and N. Any other character, including a blank switch, is logged and
		// raised as a MAJOR EDBCException, so callers cannot treat an unset switch as false.
		if ((boo == 'y') || (boo == 'Y')) {
			return true;
		} else if ((boo == 'n') || (boo == 'N')) {
			return false;
		} else {
			log("FinEntityLoader - booleanCheck");
			throw new EDBCException(EDBCException.MAJOR, "FinEntityLoader", "booleanCheck","unknown value for SWITCH");
		}
	}

	protected void log(String msg) {
		
		   // Before loadFinEntityIL sets the case number, the prefix shows 0. Messages go to the
		   // edbc category at level 2.
		   String errLog = new StringBuilder().append("Case Number : ").append(caseNum).append(" ").append(msg).toString();
		   
		logger.log("edbc", 2, errLog);
	}

	protected void log(String msg, Throwable th) {
		// Same prefix as the one-argument form, with the throwable passed along to the logger.
		String errLog = new StringBuilder().append("Case Number : ").append(caseNum).append(" ").append(msg).toString();
		logger.log("edbc", 2, errLog, th);
	}

	
	
	private void createLtcBudgetsIL(FilingUnit filingUnit)
			throws RulesException, EDBCException {
		// Only ME and MC get the ME budget. The unearned income, copay and deemed budgets are
		// attached on every call, and loadFinEntityIL calls this only for ME, MC and CC.
		if (sPgmCd.equalsIgnoreCase("ME") || sPgmCd.equalsIgnoreCase("MC")) {
			FilingUnitMeBudget filingUnitMeBudget = new FilingUnitMeBudget();
			filingUnit.setFilingUnitMeBudget(filingUnitMeBudget);
		}
		FilingUnitUnIncDtls filingUnitUnIncDtls = new FilingUnitUnIncDtls();
		filingUnit.setFilingUnitUnIncDtls(filingUnitUnIncDtls);

		FilingUnitCopayBudget filingUnitCopayBudget = new FilingUnitCopayBudget();
		filingUnit.setFilingUnitCopayBudget(filingUnitCopayBudget);

		FilingUnitDeemedBudget filingUnitDeemedBudget = new FilingUnitDeemedBudget();
		filingUnit.setFilingUnitDeemedBudget(filingUnitDeemedBudget);
	}

	
	

	/**
	 * Implements the 3 off 6 month rule.
	 * */

	private void populate3off6MonthSw(IEntity edgGroup, EgDataHandler edh,EligDetail[] arrEligDetailUAPrevProc,EdIndvEligibilityCargo[] edIndvCargos,long edgTraceId)
	throws RulesException,EDBCException
	{ 
		// IEntity counterpart of populate3off6MonthSwIL with the same counting and month windows;
		// the switch is set by attribute name through ef.
		int tanfoff3=0;
		int tp08off3=0;
		int cnt=0;
		boolean tmaRequired=false;
		if(arrEligDetailUAPrevProc!=null && arrEligDetailUAPrevProc.length > 0)
		{
		for(int i=0;i<arrEligDetailUAPrevProc.length;i++)
		{
			if(arrEligDetailUAPrevProc[i]!=null)
			{
				EdEligibilityCargo[] arrEdEligibility=arrEligDetailUAPrevProc[i].getEdEligibilityCargo();
				if(arrEdEligibility!=null)
				{
					if(arrEdEligibility[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
					{
						if(arrEdEligibility[0].getFinEligRsltCd() != null && !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("FL")) 
								&& !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("NA")) 
								&& arrEdEligibility[0].getEligibilityBegDt() != null){
						tanfoff3++;
						cnt++;
						}
					}
					else if(arrEdEligibility[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP08"))
					
							{
							if(arrEdEligibility[0].getFinEligRsltCd() != null && !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("FL")) 
									&& !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("NA"))
									&& arrEdEligibility[0].getEligibilityBegDt() != null){
							tp08off3++;
							cnt++;
							}
					}
				}
			}
		}
        }
        if(tanfoff3>=3||tp08off3>=3 ||cnt >=3)
        {
        	edgGroup.populate("Fip3Off6EligibleSw", ef.getRObject(true));
        	tmaRequired=true;
        }
        else
        {
        	edgGroup.populate("Fip3Off6EligibleSw", ef.getRObject(false));
        }
        
        if(!tmaRequired)
        {
        	CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvcargo=edh.getCvEdMciEdgIndividualCargo6MtsPrior();
        	boolean tanfFound=false,lifFound=false;
        	Timestamp tempBegDt,tempEndDt;
        	tempBegDt=DateComparisons.subMonths(tsEDM, 1);
        	tempEndDt=DateComparisons.getLastDayOfPreviousMonth(tsEDM);
        	int count=0;
        	if(cvEdMciEdgIndvcargo != null && cvEdMciEdgIndvcargo.length > 0){
        		for(int i=0;i<6;i++)
        		{
        			for(int k=0;k<cvEdMciEdgIndvcargo.length;k++)
        			{	
        				lifFound=false;
        				tanfFound=false;
        				CvEdMciEdgIndividualCargo cvEdMciCargo=cvEdMciEdgIndvcargo[k];
        				if((cvEdMciCargo.getEligEffEndDt()==null ||
        						DateComparisons.dateLTDateInTimestamp(tempBegDt,cvEdMciCargo.getEligEffEndDt())) 
        						&& DateComparisons.dateGTDateInTimestamp(tempEndDt,cvEdMciCargo.getEligEffBeginDt()))
        				{
	        					if(cvEdMciCargo.getTypeOfAssistanceCd().equals("TP08"))
	        					{
	        						if(edIndvCargos != null && edIndvCargos.length > 0){
		        						for(int j=0; j < edIndvCargos.length; j++)
		        						{
		        							String partStCd=edIndvCargos[j].getPartStatusCd();
		        							if(edIndvCargos[j].getEdgTraceId()==edgTraceId && edIndvCargos[j].getIndvId()==cvEdMciCargo.getIndvId()
		        								&& (partStCd.equals("EA")||partStCd.equals("EC")))
		    								{
		        								lifFound=true;
		        								break;
		    								}
		        						}
		        						if(lifFound){
		        							break;
		        						}
	        						}
	        					}
	        					
	        					else if(cvEdMciCargo.getTypeOfAssistanceCd().equals("TP01"))
	        					{
	        						if(edIndvCargos != null && edIndvCargos.length > 0){
		        						for(int j=0; j < edIndvCargos.length; j++)
		        						{
		        							String partStCd=edIndvCargos[j].getPartStatusCd();
			        					    if(edIndvCargos[j].getEdgTraceId()==edgTraceId && edIndvCargos[j].getIndvId()==cvEdMciCargo.getIndvId()
			        						&& (partStCd.equals("EA")||partStCd.equals("EC")))
			        						{
			        						  tanfFound=true;
			        						  break;
			        						}
		        						}
		        						if(tanfFound){
		        							break;
		        						}
	        						}
	        					}
        					
        				}
        				
        			}
        			if(tanfFound || lifFound)
        				{
        					count++;
        				}
        			
        			if(count>=3){
        				edgGroup.populate("Fip3Off6EligibleSw", ef.getRObject(true));
        				return;
        			}   
        			edgGroup.populate("Fip3Off6EligibleSw", ef.getRObject(false));
        			tempBegDt=DateComparisons.subMonths(tempBegDt, 1);
        			tempEndDt=DateComparisons.subMonths(tempEndDt, 1);
        		}
        	}
        }
		
	}
	
	private void populate3off6MonthSwIL(FilingUnit aFilingUnit, EgDataHandler edh,EligDetail[] arrEligDetailUAPrevProc,EdIndvEligibilityCargo[] edIndvCargos,long edgTraceId)
	throws RulesException,EDBCException
	{ 
		// Sets the filing unit's 3-off-6 switch in two steps. First, previous-processing records
		// of type TP01 or TP08 are counted when their financial result is set, is neither FL nor
		// NA, and they have an eligibility begin date; three or more set the switch and end the
		// work. Otherwise the six months before the EDM are walked back, and the switch is set
		// once three months have a covering TP01 or TP08 record for an individual who is EA or EC
		// on this EDG.
		int tanfoff3=0;
		int tp08off3=0;
		int cnt=0;
		boolean tmaRequired=false;
		if(arrEligDetailUAPrevProc!=null && arrEligDetailUAPrevProc.length > 0)
		{
		for(int i=0;i<arrEligDetailUAPrevProc.length;i++)
		{
			if(arrEligDetailUAPrevProc[i]!=null)
			{
				EdEligibilityCargo[] arrEdEligibility=arrEligDetailUAPrevProc[i].getEdEligibilityCargo();
				if(arrEdEligibility!=null)
				{
					if(arrEdEligibility[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
					{
						if(arrEdEligibility[0].getFinEligRsltCd() != null && !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("FL")) 
								&& !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("NA")) 
								&& arrEdEligibility[0].getEligibilityBegDt() != null){
						tanfoff3++;
						cnt++;
						}
					}
					else if(arrEdEligibility[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP08"))
					
							{
							if(arrEdEligibility[0].getFinEligRsltCd() != null && !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("FL")) 
									&& !(arrEdEligibility[0].getFinEligRsltCd().equalsIgnoreCase("NA"))
									&& arrEdEligibility[0].getEligibilityBegDt() != null){
							tp08off3++;
							cnt++;
							}
					}
				}
			}
		}
        }
        // cnt is the sum of both counters, so two TP01 records and one TP08 record already reach
        // 3.
        if(tanfoff3>=3||tp08off3>=3 ||cnt >= 3)
        {
        	aFilingUnit.setFip3Off6EligibleSw(true);
        	tmaRequired=true;
        }
        else
        {
        	aFilingUnit.setFip3Off6EligibleSw(false);
        }
        
        if(!tmaRequired)
        {
        	// A record covers a month window when it has no end date or ends after the window's
        	// start, and it begins before the window's end. With the EDM in July, the first window
        	// is June, then May, and so on for six months.
        	CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvcargo=edh.getCvEdMciEdgIndividualCargo6MtsPrior();
        	boolean tanfFound=false,lifFound=false;
        	Timestamp tempBegDt,tempEndDt;
        	tempBegDt=DateComparisons.subMonths(tsEDM, 1);
        	tempEndDt=DateComparisons.getLastDayOfPreviousMonth(tsEDM);
        	int count=0;
        	if(cvEdMciEdgIndvcargo != null && cvEdMciEdgIndvcargo.length > 0){
        		for(int i=0;i<6;i++)
        		{
        			for(int k=0;k<cvEdMciEdgIndvcargo.length;k++)
        			{	
        				// The found flags are reset for each cargo row, and the row loop stops at
        				// the first match. A month therefore counts only when some row matched,
        				// and a later non-matching row cannot clear that match.
        				lifFound=false;
        				tanfFound=false;
        				CvEdMciEdgIndividualCargo cvEdMciCargo=cvEdMciEdgIndvcargo[k];
        				if((cvEdMciCargo.getEligEffEndDt()==null ||
        						DateComparisons.dateLTDateInTimestamp(tempBegDt,cvEdMciCargo.getEligEffEndDt())) 
        						&& DateComparisons.dateGTDateInTimestamp(tempEndDt,cvEdMciCargo.getEligEffBeginDt()))
        				{
	        					if(cvEdMciCargo.getTypeOfAssistanceCd().equals("TP08"))
	        					{
	        						if(edIndvCargos != null && edIndvCargos.length > 0){
		        						for(int j=0; j < edIndvCargos.length; j++)
		        						{
		        							String partStCd=edIndvCargos[j].getPartStatusCd();
		        							if(edIndvCargos[j].getEdgTraceId()==edgTraceId && edIndvCargos[j].getIndvId()==cvEdMciCargo.getIndvId()
		        								&& (partStCd.equals("EA")||partStCd.equals("EC")))
		    								{
		        								lifFound=true;
		        								break;
		    								}
		        						}
		        						if(lifFound){
		        							break;
		        						}
	        						}
	        					}
	        					
	        					else if(cvEdMciCargo.getTypeOfAssistanceCd().equals("TP01"))
	        					{
	        						if(edIndvCargos != null && edIndvCargos.length > 0){
		        						for(int j=0; j < edIndvCargos.length; j++)
		        						{
		        							String partStCd=edIndvCargos[j].getPartStatusCd();
			        					    if(edIndvCargos[j].getEdgTraceId()==edgTraceId && edIndvCargos[j].getIndvId()==cvEdMciCargo.getIndvId()
			        						&& (partStCd.equals("EA")||partStCd.equals("EC")))
			        						{
			        						  tanfFound=true;
			        						  break;
			        						}
		        						}
		        						if(tanfFound){
		        							break;
		        						}
	        						}
	        					}
        					
        				}
        				
        			}
        			if(tanfFound || lifFound)
        				{
        					count++;
        				}
        			
        			// Returns as soon as three months are found, for example hits in June, April
        			// and March. Otherwise each month writes false and both window ends move back
        			// one month.
        			if(count>=3){
        				aFilingUnit.setFip3Off6EligibleSw(true);
        				return;
        			}   
        			aFilingUnit.setFip3Off6EligibleSw(false);
        			tempBegDt=DateComparisons.subMonths(tempBegDt, 1);
        			tempEndDt=DateComparisons.subMonths(tempEndDt, 1);
        		}
        	}
        }
		
	}
	
    /**
     * Returns true only when the month's head-of-household map holds exactly one individual and
     * that ID equals indivId. An empty, null or multi-entry map throws a MINOR EDBCException
     * instead of returning false.
     */
    public boolean getHOH(EgDataHandler edh,Long indivId) throws EDBCException,RulesException {
    	 Map hohMap = edh.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM();
    	 boolean HOH = false;
		if ( (hohMap != null) && (!hohMap.isEmpty()) && (hohMap.size()== 1)) {
					Set se = hohMap.keySet();
					Iterator it = se.iterator();
					Long hohIndv = null;
					 while (it.hasNext()) {
						hohIndv  = (Long) it.next();
					 }
					  if ((null != hohIndv) && (hohIndv.equals(indivId))) {
						  HOH = true;
					  }
					
		} else {
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader", "GetHOH",
			"Head of HouseHold not found for FAP");
			
		}
		return HOH;
	
    }
    /**
     * IEntity counterpart of the IL version. When the previous EDM's last TANF authorization has
     * status AP and program TF, the grant and recoupment come from the individual's countable FS
     * TANF amounts in its individual TANF budget row. The claim type, 1 or anything else, sets
     * either the fraud attribute or the non-IPV attribute. Returns a map with TanfGrantAmt and
     * TanfRecoupmentAmt, both 0.0 when nothing applies.
     */
    private  Map getValidPrevEdmAuthTanfGrant (EgDataHandler edh,Long edgNum,Long indvId,IEntity aEdgIndividual,double immuPenaltyAmt) throws RulesException,
    		EDBCException{
        try{
            EligDetail arrLasAuthPrevEmd = edh.getEligDetailLastAuthPrevEDMTanf();
         double authTanfGrantAmt = 0.0;
         double authTanfRecoupmentAmt = 0.0;
         EdEligibilityCargo edEligCargo = null;
         EdIndvTanfBudgetCargo[] arrAuthEdIndvTanfCargo = null;
         HashMap indvAuthTanfHm = null;
         EdIndvTanfBudgetCargo authEdIndvTanfCargo = null;
         EdEligibilityCargo authEdEligCargo = null; // last Auth EDG of the previous month, used for the claim type

         if (arrLasAuthPrevEmd != null){
                   edEligCargo = null;
                   arrAuthEdIndvTanfCargo = null;
                   indvAuthTanfHm = null;
                   authEdIndvTanfCargo = null;
                   authEdEligCargo = null;

 
                    edEligCargo = arrLasAuthPrevEmd.getEdEligibilityCargo()[0];
                   //Prev EDM is approved so pick the grant and recoupment.
                   if (edEligCargo.getCgStatusCd().equals("AP") && edEligCargo.getProgramCd().equalsIgnoreCase("TF")){
                              arrAuthEdIndvTanfCargo = arrLasAuthPrevEmd.getEdIndvTanfBudgetCargo();
                              indvAuthTanfHm =  (HashMap) FinUtil.getEdIndvTanfBudgetCargoInfoMonthlyHM(arrAuthEdIndvTanfCargo);
                              authEdIndvTanfCargo = (EdIndvTanfBudgetCargo) indvAuthTanfHm.get(indvId);
                              if(authEdIndvTanfCargo!=null)
                    {
                                                 EdEligTanfBudgetCargo edEligTanfBudget = arrLasAuthPrevEmd.getEdEligTanfBudgetCargo()[0];
                                                 if(authEdIndvTanfCargo.getEdgTraceId() == edEligTanfBudget.getEdgTraceId()){
                                                   if( edEligTanfBudget.getImmunizationPenaltyAmt() > 0.0)
                                                   {
                                                      immuPenaltyAmt=edEligTanfBudget.getImmunizationPenaltyAmt();
                                                   }
                                                 }
                                   authTanfGrantAmt = authTanfGrantAmt + authEdIndvTanfCargo.getCntblFsTanfGrantAmt();
                                   authTanfRecoupmentAmt = authTanfRecoupmentAmt + authEdIndvTanfCargo.getCntblFsTanfRecoupAmt();
                              }
                              
                              authEdEligCargo = arrLasAuthPrevEmd.getEdEligibilityCargo()[0];
                               if(authEdEligCargo.getClaimTypeInd() == 1){
                        	 aEdgIndividual.populate("TanfClainRsnFraud", ef.getRObject(true)); 
                        }
                        else{
                        	aEdgIndividual.populate("TanfClaimRsnNonIPV", ef.getRObject(true)); 
                        }

                   }
         }
        Map result = new HashMap();
         result.put("TanfGrantAmt", new Double(authTanfGrantAmt));
         result.put("TanfRecoupmentAmt", new Double(authTanfRecoupmentAmt));
        

         return result;
         }catch(Exception e){
                   log(e.getMessage());
                   throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
                                      "getValidAuthTanfGrant", e);
         }
    }
    
    
    
/**
 * Returns the previous EDM's authorized TF grant per person, as grant amount over group size, in a
 * map with TanfGrantAmt and TanfRecoupmentAmt. A grant of 450 with group size 3 gives 150. The
 * recoupment entry holds 0.0, so the caller's addition leaves its total unchanged. Both entries
 * are 0.0 when there is no TF authorization with status AP or no budget.
 */
private  Map getValidPrevEdmAuthTanfGrantIL (EgDataHandler edh,Long edgNum,Long indvId,FilingUnitPerson aFilingUnitPerson,double immuPenaltyAmt) throws RulesException,
		EDBCException{
    try{
        EligDetail arrLasAuthPrevEmd = edh.getEligDetailLastAuthPrevEDMTanf();
     double authTanfGrantAmt = 0.0;
     double authTanfRecoupmentAmt = 0.0;
     EdEligibilityCargo edEligCargo = null;

     if (arrLasAuthPrevEmd != null){
               edEligCargo = null;

               edEligCargo = arrLasAuthPrevEmd.getEdEligibilityCargo()[0];
               //Prev EDM is approved so pick the grant and recoupment.
               if (edEligCargo.getCgStatusCd().equals("AP") && edEligCargo.getProgramCd().equalsIgnoreCase("TF")){
                          if(arrLasAuthPrevEmd.getEdEligTanfBudgetCargo() != null && arrLasAuthPrevEmd.getEdEligTanfBudgetCargo().length > 0)
                          {
                                             EdEligTanfBudgetCargo edEligTanfBudget = arrLasAuthPrevEmd.getEdEligTanfBudgetCargo()[0];
                             
                               if(edEligCargo.getCgSize() > 0)
                               {
                               authTanfGrantAmt = authTanfGrantAmt + edEligTanfBudget.getGrantAmtSnap()/edEligCargo.getCgSize();
                               }
                          }

               }
     }
    Map result = new HashMap();
     result.put("TanfGrantAmt", new Double(authTanfGrantAmt));
     result.put("TanfRecoupmentAmt", new Double(authTanfRecoupmentAmt));
    

     return result;
     }catch(Exception e){
               log(e.getMessage());
               throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
                                  "getValidAuthTanfGrant", e);
     }
}

    
  // Tanf Grant Amount for an Individual who is included in the other case but closed for FIP. 
    private double populateTanfGrantAmtForFipClosureIL(EgDataHandler edh,Long indvId, FilingUnitPerson aFilingUnitPerson, EligDetail aeligdetail) throws RulesException, EDBCException{
    	double tanfGrantAmt = 0.0;
    	// Scans every authorized TANF record for one whose payment month equals the current EDM's
    	// and whose status is TN. Failures become a MINOR EDBCException.
    	try{

    		EligDetail[] arrAllAuthTanfEligDetail = edh.getEligDetailAllAuthTanf();
    		 if(arrAllAuthTanfEligDetail != null && arrAllAuthTanfEligDetail.length > 0){
    		EdEligibilityCargo edEligAuthrcd = null;
			EdEligibilityCargo edEligCurrMnthCargo = null;
			edEligCurrMnthCargo =  aeligdetail.getEdEligibilityCargo()[0];
			 for(int i=0; i < arrAllAuthTanfEligDetail.length; i++){
				 EligDetail edAllAuthTanfrcds = arrAllAuthTanfEligDetail[i];
				 edEligAuthrcd = edAllAuthTanfrcds.getEdEligibilityCargo()[0];
				 
				 if(DateComparisons.getStringMMYYYY(edEligCurrMnthCargo.getPaymentBegDt()).equalsIgnoreCase(DateComparisons.getStringMMYYYY(edEligAuthrcd.getPaymentBegDt())) 
						 &&	edEligAuthrcd.getCgStatusCd().equalsIgnoreCase("TN")){
						EdEligNoticeReasonsCargo[] arrEdelignoticersncargo = null;
						arrEdelignoticersncargo = arrAllAuthTanfEligDetail[i].getEdEligNoticeReasonsCargo();
				 }
			 }
    		 }
    		    		
    	}catch(Exception e){
            log(e.getMessage());
            throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
                               "populateTanfGrantAmtForFipClosure", e);
  }
    	
    	return tanfGrantAmt;
    }

    /**
     * Finds the V record on the same EDG number that ends the day before the given record's
     * payment begins; a record beginning on the first of March matches a V record ending on the
     * last day of February. Returns the first such record. Returns null when none matches or the
     * program is CD.
     */
    public EdEligibilityCargo getPreviousVRecord(EdEligibilityCargo[] edEligibilityVRecords,EdEligibilityCargo aEdEligibilityCargo) throws EDBCException{
        EdEligibilityCargo edEligibilityCargoV = null;
        int iLength=0;
        if(!(aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")))
        {
        Timestamp tsPrevPayEndDate = DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(),1);
        if(edEligibilityVRecords != null){
        	iLength=edEligibilityVRecords.length;
        }
        for(int k=0;k<iLength;k++){
                   if(edEligibilityVRecords[k] != null){
                      if (edEligibilityVRecords[k].getEdgNum() == aEdEligibilityCargo.getEdgNum()) {
                         if(edEligibilityVRecords[k].getPaymentEndDt() != null){
                              if(DateComparisons.dateEqualsDateInTimestamp(edEligibilityVRecords[k].getPaymentEndDt(),tsPrevPayEndDate)){
                           edEligibilityCargoV = edEligibilityVRecords[k];
                           return edEligibilityCargoV;
                              }
                         }
                       }
                   }      
        }
        }
        return edEligibilityCargoV;
    }
    
    /**
     * Tells whether a medical bill was used by the EDG that met spend-down. Only when spend-down
     * was met and a trace ID is known does it read that EDG's spend-down bills and join their
     * sequence numbers into a comma-separated list such as 11,12,15. It then looks up the case's
     * medical deductions for those numbers and returns true when one has the bill's sequence
     * number.
     */
    private boolean spenDownMet(boolean spendDownMet,long metEdgTraceId, long edgNum, long medicalBillSeqNum, long caseNum, Connection conn ) throws RulesException, EDBCException
    {
    	boolean seqNumUsedinAuth = false;
    	try{
    		if(spendDownMet)
    		{
    			if(metEdgTraceId != 0)
    			{
    			DIUtil dIUtil = new DIUtil();
    			EdMaSpendDownBillsCargo[] cargoArray = dIUtil.getSpendDownBillDetails(metEdgTraceId,edgNum, conn);
    			if(cargoArray != null && cargoArray.length > 0)
    			{
    				long edMaCargoLen = cargoArray.length;
    				// temp is the last index, so commas are placed only between numbers and never
    				// after the last one.
    				long temp=edMaCargoLen-1;
    				long seqNum=0;
    				StringBuffer  seqNumArray = new StringBuffer(); 
    				
    				for(int k=0;k<edMaCargoLen;k++)
    				{
    					seqNum=cargoArray[k].getMedicalBillSeqNum();
    					seqNumArray.append(String.valueOf(seqNum));
    					if(k < temp) {
    						seqNumArray.append(",");
    					}
    				}
    				DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo = dIUtil.getDcMedicalDedDetails(seqNumArray,caseNum, conn);
    				 if(dcMedicalDeductionsCargo != null && dcMedicalDeductionsCargo.length > 0){
    					 for(int i = 0; i<dcMedicalDeductionsCargo.length; i++) {
    						 if((medicalBillSeqNum ==  dcMedicalDeductionsCargo[i].getSequenceNum())) {
    							seqNumUsedinAuth = true;
    							return seqNumUsedinAuth;
    						 }
    					 }
    				 }
    			}
    			}
    		}
    	}catch(Exception e){
            log(e.getMessage());
            throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
                               "spenDownMet", e);
  }
	return seqNumUsedinAuth;
    }
    
    
    /**
     * Returns true when any non-null individual record has the given ID and group indicator C. A
     * null or empty array gives false.
     */
    private boolean isvalidIndividualRecord(EdIndvEligibilityCargo[] arrEdindvEligCargo, long indvId)
    throws EDBCException {
    	boolean bReturn = false;
    	int iLength=0;
    	/* Perform a null check for the EdIndvEligibilityCargo object. */
    	if(arrEdindvEligCargo!=null) {
    	iLength=arrEdindvEligCargo.length;
    	try {
  
    		if (arrEdindvEligCargo != null && iLength>0 ) {
    			for (int k = 0; k < iLength; k++) {
    				if (arrEdindvEligCargo[k] != null && (arrEdindvEligCargo[k].getIndvId() == indvId) && (arrEdindvEligCargo[k].getGroupInd() == 'C')) 
    				{
    					bReturn = true;
    					return bReturn;
    				}
    				
    			}
    		}
    	} catch (Exception e) {
    		log("Unknown Exception when checking Indvidual receiving status"
    				+ e.getMessage());
    		throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
    		"isvalidIndividualRecord", e);
    	}
    	}
    	return bReturn;
    }
    
    /**
     * Decides whether a FIP issuance date is on or before the FS issuance date for the same
     * payment month, using FS benefit details with no end date and type MN or IN. The result is
     * also true when there are no FS benefit details at all or the array is empty, and when the
     * activity type is RE.
     */
    private boolean isFipIssuDtLsEqFapIssuDt(EdEligibilityCargo edEligCurrCargo,EgDataHandler edh,Timestamp fipIssueDt)
	throws EDBCException {
		boolean fipIssDtLsEQFapIssDt = false;
		Timestamp fapIssueDt = null;
		try{
		BiFsDetailCargo[] arrBiFsCargo = edh.getBiFsDetailCargo();
		if(arrBiFsCargo != null && arrBiFsCargo.length > 0)
		{
			for (int i=0; i<arrBiFsCargo.length; i++)
			{
				if(arrBiFsCargo[i].getBenEndDt() == null && DateComparisons.getStringMMYYYY(arrBiFsCargo[i].getPaymentBeginDt()).equalsIgnoreCase(DateComparisons.getStringMMYYYY(edEligCurrCargo.getPaymentBegDt()))
					&&(arrBiFsCargo[i].getBenefitTypeCd().equalsIgnoreCase("MN") 
						|| arrBiFsCargo[i].getBenefitTypeCd().equalsIgnoreCase("IN"))) 
				{
					fapIssueDt = arrBiFsCargo[i].getIssueDt();
					if(DateComparisons.dateLTEQDateInTimestamp(fipIssueDt,fapIssueDt))
					{
						fipIssDtLsEQFapIssDt = true;
						break;
					}
				}
			}
		}
		// By operator precedence this reads as (not found and array null) or (array empty). Both
		// mean there is no FS issuance to compare against.
		if((fipIssDtLsEQFapIssDt == false) && arrBiFsCargo == null || (arrBiFsCargo != null && arrBiFsCargo.length == 0))
		{
			fipIssDtLsEQFapIssDt = true;
		}
		if((fipIssDtLsEQFapIssDt == false) && (edEligCurrCargo.getActivityType() != null) && (edEligCurrCargo.getActivityType().equalsIgnoreCase("RE")))
		{
			fipIssDtLsEQFapIssDt = true;
		}
		}catch(Exception e){
			log("Unknown Exception when checking Indvidual receiving status"
					+ e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "FinEntityLoader",
					"isvalidIndividualRecord", e);
		}
		return fipIssDtLsEQFapIssDt;
	}
    
    /**
     * Returns the trace ID of the first previous-processing TF record for the EDM month in which
     * the individual has group indicator X or E and a failure reason containing one of the listed
     * codes, found by substring search. 0 means no such sanction. indvId is unboxed for the
     * comparison, so it must not be null.
     */
    private long checkETSanction(Long indvId,EligDetail[] arrEligDetailUAPrevProc) throws RulesException, EDBCException{
    	if(arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0){
		       for(int k=0;k<arrEligDetailUAPrevProc.length;k++){
		                       if(arrEligDetailUAPrevProc[k] != null){
		                        EdEligibilityCargo currentOutEdCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo()[0];
		                        EdIndvEligibilityCargo[] edIndvEligibilityCargos = arrEligDetailUAPrevProc[k].getEdIndvEligibilityCargo();
		                         if(edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0){
			                         if(currentOutEdCargo != null && currentOutEdCargo != null
			                                         && currentOutEdCargo.getProgramCd().equals("TF")
			                                         && DateComparisons.getStringMMYYYY(currentOutEdCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))){
			                           
			                              int indvTfLength = edIndvEligibilityCargos.length;
			                                     
			                              for(int p=0;p<indvTfLength;p++){
			                                      EdIndvEligibilityCargo edIndvEligibilityCargo = edIndvEligibilityCargos[p];
			                                               if(currentOutEdCargo.getEdgTraceId() == edIndvEligibilityCargo.getEdgTraceId()
			                                            		   && (edIndvEligibilityCargo.getIndvId() == indvId)) {
                                                            if (edIndvEligibilityCargo.getGroupInd()=='X'
								|| edIndvEligibilityCargo.getGroupInd()=='E') {
													EdIndvNoticeReasonsCargo[] edIndvNoticeReasons = arrEligDetailUAPrevProc[k].getEdIndvNoticeReasonsCargo();
													if(edIndvNoticeReasons!= null && edIndvNoticeReasons.length > 0){
														  for(int j=0;j<edIndvNoticeReasons.length;j++){
								if(currentOutEdCargo.getEdgTraceId() == edIndvNoticeReasons[j].getEdgTraceId()
										&& edIndvEligibilityCargo.getIndvId() == edIndvNoticeReasons[j].getIndvId()
											&& edIndvNoticeReasons[j].getFailureReasonCode()!= null ){
														String tempFailRsnCd = null;
														tempFailRsnCd = edIndvNoticeReasons[j].getFailureReasonCode();
														if(tempFailRsnCd.indexOf("EL9013") >= 0 || tempFailRsnCd.indexOf("EL9030") >= 0
														 || tempFailRsnCd.indexOf("EL9014") >= 0 || tempFailRsnCd.indexOf("EL9015") >=0
														 || tempFailRsnCd.indexOf("EL9016")>= 0 || tempFailRsnCd.indexOf("EL9042") >=0){
														 return currentOutEdCargo.getEdgTraceId();
														}
														
													}}}}
			                                       }
			                                
			                              }
			                            }
			                         }
		                         }
		    }
		    }
		       return 0;
    }
/**
 * Gives a sanctioned individual the part of the pre-sanction grant not already covered by the
 * others. That is the net benefit from the first findByCaseNumPreSanction row for the sanction
 * trace ID, case and individual, minus the ongoing grant, split evenly among the disqualified
 * adults. With 900 pre-sanction, 600 ongoing and 2 adults the result is 150. With no adults
 * counted it is 300, and with a pre-sanction grant of 600 or less it is 0.0.
 */
private double populateTanfGrantSanction(EgDataHandler edh,Long indvId, FilingUnitPerson aFilingUnitPerson, EligDetail aeligdetail, EligDetail[] arrEligDetailUAPrevProc,EligDetail aEligDetailAuth, long edgTraceIdSanction, double ongoingTanfGrantAmt) throws RulesException, EDBCException, FrameworkException, ApplicationException{
    	double tanfGrantAmt = 0.0;
    	if(arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0){
    		//Query to get TANF sanction grant amount. 
    		double preSanctionTFGrant = 0.0;
    		Object[] objLst = new Object[3];       
            objLst[0] = edgTraceIdSanction; 
            objLst[1] = caseNum; 
            objLst[2] = indvId;
            EdEligibilityCollection coll =new EdEligibilityCollection();
            EdEligibilityCargo[]  arrEdEligCargo = null;
            coll.setSelectSize(500);
            arrEdEligCargo = (EdEligibilityCargo[]) coll.select("findByCaseNumPreSanction", objLst);
            //Get the Recurring payment of Pre Sanction for current EDM.
            if(arrEdEligCargo != null && arrEdEligCargo.length > 0){
            	preSanctionTFGrant = arrEdEligCargo[0].getNetBenefitAmt();
            	}
            if(preSanctionTFGrant > ongoingTanfGrantAmt){
            	tanfGrantAmt = (preSanctionTFGrant - ongoingTanfGrantAmt);
            							
            	long countofIndvs = getDisqualifiedAdults(arrEligDetailUAPrevProc);
            		if(countofIndvs > 0){
            			tanfGrantAmt = ((preSanctionTFGrant - ongoingTanfGrantAmt)/countofIndvs);
            		}            	
            	return tanfGrantAmt;
            }
    }
    	return tanfGrantAmt;
    }
/**
 * Counts individuals in previous-processing TF records for the EDM month who have group indicator
 * X or E and at least one listed failure reason. The inner break counts each individual once per
 * record, so someone appearing in two such records counts twice.
 */
private long getDisqualifiedAdults(EligDetail[] arrEligDetailUAPrevProc) throws RulesException,EDBCException{
	long counter = 0;
		if(arrEligDetailUAPrevProc != null && arrEligDetailUAPrevProc.length > 0){
			for(int k=0;k<arrEligDetailUAPrevProc.length;k++){
				if(arrEligDetailUAPrevProc[k] != null){
					EdEligibilityCargo currentOutEdCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo()[0];
					EdIndvEligibilityCargo[] edIndvEligibilityCargos = arrEligDetailUAPrevProc[k].getEdIndvEligibilityCargo();
					if(edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0){
						if(currentOutEdCargo != null && currentOutEdCargo != null
								&& currentOutEdCargo.getProgramCd().equals("TF")
								&& DateComparisons.getStringMMYYYY(currentOutEdCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))){
							int indvTfLength = edIndvEligibilityCargos.length;
							for(int p=0;p<indvTfLength;p++)
							{
								EdIndvEligibilityCargo edIndvEligibilityCargo = edIndvEligibilityCargos[p];
                				if(currentOutEdCargo.getEdgTraceId() == edIndvEligibilityCargo.getEdgTraceId()){					
                        					if (edIndvEligibilityCargo.getGroupInd()=='X'
		                        					|| edIndvEligibilityCargo.getGroupInd()=='E') {
                					EdIndvNoticeReasonsCargo[] edIndvNoticeReasons = arrEligDetailUAPrevProc[k].getEdIndvNoticeReasonsCargo();
                					if(edIndvNoticeReasons!= null && edIndvNoticeReasons.length > 0){
                						for(int j=0;j<edIndvNoticeReasons.length;j++){
                							if(currentOutEdCargo.getEdgTraceId() == edIndvNoticeReasons[j].getEdgTraceId()
                									&& edIndvEligibilityCargo.getIndvId() == edIndvNoticeReasons[j].getIndvId() 									
                									&& edIndvNoticeReasons[j].getFailureReasonCode()!= null )
                							{
                								String tempFailRsnCd = null;
                								tempFailRsnCd = edIndvNoticeReasons[j].getFailureReasonCode();
                								if(tempFailRsnCd.indexOf("EL9013") >= 0 || tempFailRsnCd.indexOf("EL9030") >= 0
                										|| tempFailRsnCd.indexOf("EL9014") >= 0 || tempFailRsnCd.indexOf("EL9015") >=0
                										|| tempFailRsnCd.indexOf("EL9016")>= 0 || tempFailRsnCd.indexOf("EL9042") >=0){
                									counter = counter + 1;
                									break;
													}										
												}
                								}
                						}
                   						}
                   					}
                					}
                				}
                    		}
                    	}
        		}
        		}
        return counter;
        }
    /**
     * Takes the case number from the first row of findIndvsReceivingTANF for the individual, case
     * and EDM, then scans that case's authorized records from findByAuthNotPandT. Returns the net
     * benefit divided by group size for the first TF record with status AP that is either for the
     * EDM month or has begun by then with no payment end date. A net benefit of 450 with group
     * size 3 gives 150; the result is 0.0 when nothing qualifies.
     */
    private double populateTanfGrantIndvOtherCase(EgDataHandler edh, Long indvId,
			FilingUnitPerson aFilingUnitPerson, EligDetail aeligdetail,
			EligDetail[] arrEligDetailUAPrevProc, EligDetail aEligDetailAuth,
			long edgTraceIdSanction) throws RulesException, EDBCException,
			FrameworkException, ApplicationException {
    	 double tanfGrantAmt = 0.0;
    	
    	Object[] objLst = new Object[3];
        objLst[0] = indvId; 
        objLst[1] = caseNum;
        objLst[2] = tsEDM;
        
        CvEdMciEdgIndividualCollection coll =new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
        coll.setSelectSize(500);
        cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) coll.select("findIndvsReceivingTANF", objLst);
        if(cvEdMciEdgIndividualCargos != null && cvEdMciEdgIndividualCargos.length > 0) {
        	CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = cvEdMciEdgIndividualCargos[0];
        	long otherCaseNumber = cvEdMciEdgIndividualCargo.getCaseNum();
        	Object[] objLst1 = new Object[1];
       	    objLst1[0] = otherCaseNumber;
       	    EdEligibilityCollection collEd = new EdEligibilityCollection();
       	    EdEligibilityCargo[] arrEdEligCargos = null;  
       	    collEd.setSelectSize(500);
       	    arrEdEligCargos = (EdEligibilityCargo[]) collEd.select("findByAuthNotPandT", objLst1);
       	    if(arrEdEligCargos != null && arrEdEligCargos.length > 0){
         	   for(int k=0;k<arrEdEligCargos.length;k++){
       	    	  if( 	arrEdEligCargos[k].getProgramCd().equals("TF") && 
       	    		    arrEdEligCargos[k].getCgStatusCd().equals("AP") && 
       	    		    DateComparisons.getStringMMYYYY(arrEdEligCargos[k].getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(tsEDM))){
       	    		      if(arrEdEligCargos[k].getCgSize() > 0){
       	    		    	tanfGrantAmt = (arrEdEligCargos[k].getNetBenefitAmt())/arrEdEligCargos[k].getCgSize();
       	    		    	return tanfGrantAmt;
       	    		   	}
       	    	  	}
         	   		else if( 	arrEdEligCargos[k].getProgramCd().equals("TF") && 
   	    		    		arrEdEligCargos[k].getCgStatusCd().equals("AP") && 
   	    		    		DateComparisons.dateGTEQDateInTimestamp(tsEDM, arrEdEligCargos[k].getPaymentBegDt()) && 
   	    		    		arrEdEligCargos[k].getPaymentEndDt() == null){
   	    		    	 if(arrEdEligCargos[k].getCgSize() > 0){
	       	    		    	tanfGrantAmt = (arrEdEligCargos[k].getNetBenefitAmt())/arrEdEligCargos[k].getCgSize();
	       	    		    	return tanfGrantAmt;
	       	    		 }
         	  		}
         	     }
       	    }
        }
		return tanfGrantAmt;
	}

	// Moves the individuals with an ET sanction behind all other individuals
	private EdIndvEligibilityCargo[] reorderEdIndvEligibilityForTANFSanction(int noOfIndv,
			EligDetail[] arrEligDetailUAPrevProc) throws RulesException, EDBCException {
		// A stable partition: unsanctioned individuals keep their relative order at the front, and
		// sanctioned ones follow in theirs. For four individuals where the second and fourth are
		// sanctioned, the new order is first, third, second, fourth. The returned array has
		// noOfIndv entries, so noOfIndv must not exceed the current array's length.
		boolean[] arrayIndvFlag = new boolean[noOfIndv];
		long indvId = 0;
		for (int j = 0; j < noOfIndv; j++) {
			indvId = aEligDetail.getEdIndvEligibilityCargo()[j].getIndvId();
			// checkETSanction runs once per individual here and again in the grant loop, each time
			// scanning all previous-processing records.
			long edgTraceIdSanction = checkETSanction(indvId, arrEligDetailUAPrevProc);
			if (edgTraceIdSanction != 0) {
				arrayIndvFlag[j] = true;
			}
		}
		int location = 0;
		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = new EdIndvEligibilityCargo[noOfIndv];
		for (int k = 0; k < arrayIndvFlag.length; k++) {
			if (!arrayIndvFlag[k]) {
				arrEdIndvEligibilityCargo[location] = aEligDetail.getEdIndvEligibilityCargo()[k];
				location++;
			}
		}
		for (int k = 0; k < arrayIndvFlag.length; k++) {
			if (arrayIndvFlag[k]) {
				arrEdIndvEligibilityCargo[location] = aEligDetail.getEdIndvEligibilityCargo()[k];
				location++;
			}
		}
		return arrEdIndvEligibilityCargo;
	}
}
