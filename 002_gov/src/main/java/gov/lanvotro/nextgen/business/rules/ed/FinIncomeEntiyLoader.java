/*
 * Turns one individual's income records into Income objects for the rules engine: each loader
 * reads a per-individual map of records, matches each record to its budget row by sequence number,
 * and appends one Income per record to the caller's list. populateIncome and populateIncomeIL skip
 * all loaders for listed assistance codes and set priorMACd and lIndvId, which the loaders and
 * lookup helpers read afterward. The IL loaders also fill latestEmpBegDate, so
 * getLatestEmpBeginDate must run after them. The GC amount methods pick an earlier budget and
 * report the part of its countable amount above a reference limit.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes.EnumBusinessType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeDocType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumNativeAmericanPublicLaw;
import com.ixbevia.IE.codeValues.EnumTypes.EnumNativeAmericanSource;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPaymentReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPaymentType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Resource;

import gov.lanvotro.nextgen.common.bo.DcSelfEmpCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Loads an individual's unearned, employment, self employment, educational
 * assistance, room and board and lump sum income into Income objects, using
 * the matching current month budget records.
 */

public class FinIncomeEntiyLoader extends EntityLoaderBase {

	/**
	 * Latest effective begin date seen across employment and self-employment records by
	 * populateEmplIncIL and populateSEIncIL. It is not reset on this instance, so it carries
	 * across calls. getLatestEmpBeginDate can report it only after those loaders have run.
	 */
	private Timestamp latestEmpBegDate = null;
	/**
	 * Prior medical code copied from the first eligibility cargo of the current unauthorized EDM
	 * by each entry method. The IL loaders set amounts only while it equals PRIOR_MA_0, and the
	 * room and board loaders choose their MA amount by it. It holds PRIOR_MA_0 until an entry
	 * method runs.
	 */
	private String priorMACd = PRIOR_MA_0;
	/**
	 * Compared with priorMACd through equals, so the match is case-sensitive.
	 */
	public static final String PRIOR_MA_0 = "P0";
	/**
	 * Individual id from the latest entry call. The budget lookup helpers put it, or the name
	 * found for it, into their validation error. The migrant and destitute helpers use it to key
	 * the payment expense map, so it must be set before any of them runs.
	 */
	private long lIndvId;

	/**
	 * Leaves the base class in its no-argument state. edh, fdh and tsEDM must still be available
	 * before any populate method runs, since each one dereferences them.
	 */
	public FinIncomeEntiyLoader() {
	}

	/**
	 * Type of assistance codes for which no income is populated.
	 */
	public String[] TPCodes = new String [] {"TP13", "TA22", "TP45", "SERE"};

	/**
	 * Constructor when UnProcessedEDM is passed
	 * 
	 * @param tsEDM
	 */
	public FinIncomeEntiyLoader(Timestamp tsEDM) {
		// tsEDM is the month timestamp that the loaders and helpers compare budget, payment and
		// eligibility dates against.
		super(tsEDM);
	}

	/**
	 * Constructor taking the eligibility and financial data handlers.
	 * 
	 * @param edh
	 * @param fdh
	 */
	public FinIncomeEntiyLoader(EgDataHandler edh, FinDataHandler fdh) {
		// edh supplies eligibility details and the data-collection utility, and fdh supplies the
		// individual financial info; the loaders call both for every record.
		super(edh, fdh);
	}

	/**
	 * Non-IL path: the loaders here fill fewer fields than the IL ones, but every budget lookup
	 * still runs. A record with no current budget row can therefore stop the whole call with a
	 * GenericValidationException, leaving entries from earlier records already in incomes.
	 */
	public void populateIncome(List<Income> incomes, IndivFinInfo indivFinInfo,
			Long aIndvId) throws EDBCException, RulesException,
			GenericValidationException {
		// Only element 0 of the eligibility cargo array is read, so an empty array fails here
		// before any income is added.
		EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
		EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth
				.getEdEligibilityCargo())[0];
		// Must be set before the loaders run, because the room and board loader picks its MA
		// amount by this code.
		priorMACd = aEdEligCargo.getPriorMedicalCd();
		lIndvId = aIndvId.longValue();
		boolean bIsValidTpCd = false;
		// A type of assistance listed in TPCodes skips every loader and leaves incomes unchanged.
		// The match ignores case, so a code of tp13 matches TP13.
		bIsValidTpCd = isValidTpCd(aEdEligCargo.getTypeOfAssistanceCd(),
				TPCodes);
		if (bIsValidTpCd == false) {
			// The loaders run in this fixed order and each one appends, so unearned entries come
			// first and lump sum entries last. An exception from one loader leaves the entries
			// added by earlier loaders in the list.
			populateUnearnInc(incomes, aIndvId);
			populateEmplInc(incomes, aIndvId);
			populateSEInc(incomes, aIndvId);
			populateEduAsstInc(incomes, aIndvId);
			populateRoomBoardInc(incomes, aIndvId);
			populateLumpsumInc(incomes, aIndvId);
		}

	}
	/**
	 * Applies the same gate as populateIncome, but the IL loaders fill amounts, dates,
	 * descriptions and codes. person supplies the name used in descriptions, and filingUnit
	 * supplies the month and co-owners for self-employment. Any loader exception propagates, and
	 * entries added before it stay in incomes.
	 */
	public void populateIncomeIL(List<Income> incomes, IndivFinInfo indivFinInfo,
			Long aIndvId,Person person, FilingUnit filingUnit) throws Exception {
		EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
		EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth
				.getEdEligibilityCargo())[0];
		priorMACd = aEdEligCargo.getPriorMedicalCd();
		lIndvId = aIndvId.longValue();
		boolean bIsValidTpCd = false;
		bIsValidTpCd = isValidTpCd(aEdEligCargo.getTypeOfAssistanceCd(),
				TPCodes);
		if (bIsValidTpCd == false) {
			// The eligibility cargo is passed so the unearned loader can compare final pay dates
			// and budget years with its payment begin date.
			populateUnearnIncIL(incomes, aIndvId,person,aEdEligCargo);
			populateEmplIncIL(incomes, aIndvId,person);
			// Self-employment can also add Income entries to other filing unit members' income
			// lists, not only to incomes.
			populateSEIncIL(incomes, aIndvId,person,filingUnit);
			populateEduAsstIncIL(incomes, aIndvId);
			populateRoomBoardIncIL(incomes, aIndvId);
			populateLumpsumIncIL(incomes, aIndvId);
		}

	}

	/**
	 * For each unearned record of the individual, checks that a current budget row exists and
	 * marks income drawn from a resource. It also works through the IA, ID and IF last-12-month
	 * budget arrays before appending a new Income.
	 */
	private void populateUnearnInc(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		// The map is keyed by individual id as a Long. A missing map, or an individual with no
		// records, returns without adding anything.
		HashMap unIncHm = (HashMap) edh.getEdDcUtil()
				.detDcUnearnedIncomeInfoMonthlyHMEOM(edh, fdh);
		if (unIncHm == null) {
			return;
		}
		DcUnearnedIncomeCargo[] arrUnIncCargo = (DcUnearnedIncomeCargo[]) unIncHm
				.get(aIndvId);
		if (arrUnIncCargo == null) {
			return;
		}
		long unearnedSeqNum = 0;
		DcUnearnedIncomeCargo dcUnIncCargo = null;
		Income income = new Income();
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr = null;
		HashMap unearnedBudHm = null;

		for (int i = 0; i < arrUnIncCargo.length; i++) {
			dcUnIncCargo = null;
			// A new Income is created for each record, so no two entries in the list share one
			// object.
			income = new Income();
			dcUnearnedIncomeBudCargoArr = null;
			unearnedBudHm = null;
			dcUnIncCargo = arrUnIncCargo[i];
			
			unearnedSeqNum = dcUnIncCargo.getUnearnedSeqNum();

			// The budget map is fetched again on every pass. An individual with no budget rows
			// gets null here, which the lookup helper treats as no match.
			unearnedBudHm = (HashMap) FinUtil
					.getDcUnearnedIncomeBudgetInfoMonthlyHM(edh, fdh);
			dcUnearnedIncomeBudCargoArr = (DcUnearnedIncomeBudgetCargo[]) unearnedBudHm
					.get(aIndvId);
			// Called for its check. With no matching row and no later payment, the helper throws
			// GenericValidationException, which ends the loop with earlier entries already in
			// incomes.
			getDcUnearnedIncomeBudgetCargo(dcUnearnedIncomeBudCargoArr,
					unearnedSeqNum);

			// A resource sequence number above zero marks the income as coming from a resource;
			// zero or below leaves the flag at its default.
			if (dcUnIncCargo.getResourceSeqNum() > 0) {
				income.setProducedFromRsc(true);

			}
			// These three arrays come from the shared IndivFinInfo and may hold rows for other
			// individuals, which is why each loop below filters on the individual id.
			DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIA = fdh
					.getIndivFinInfo()
					.getDcUnearnedIncomeBudgetLast12MonthsCargoIA();
			DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoID = fdh
					.getIndivFinInfo()
					.getDcUnearnedIncomeBudgetLast12MonthsCargoID();
			DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIF = fdh
					.getIndivFinInfo()
					.getDcUnearnedIncomeBudgetLast12MonthsCargoIF();
			double last12MonthsAmt = 0.0;
			Timestamp indianPaymentIADate = null;
			Timestamp indianPaymentIDDate = null;
			Timestamp indianPaymentIFDate = null;
			double indianPaymentIAAmt = 0.0;
			double indianPaymentIDAmt = 0.0;
			double indianPaymentIFAmt = 0.0;
			double currentIndianPaymentIAAmt = 0.0;
			double currentIndianPaymentIDAmt = 0.0;
			double currentIndianPaymentIFAmt = 0.0;
			boolean indianPaymentIAFlag = false;
			boolean indianPaymentIDFlag = false;
			boolean indianPaymentIFFlag = false;
			// Each row of this individual falls into one of two cases. If its begin month number
			// equals that of tsEDM, its cash amount becomes the current amount. Otherwise, if it
			// began between the first day of the month eleven months before tsEDM and the first
			// day of the month before, it adds to last12MonthsAmt. For example, with tsEDM in the
			// sixth month, the window runs from the seventh month of the prior year to the fifth
			// month. Only the month number is tested for the current case.
			if (null != arrDcUnearnedIncomeBudgetLast12MonthsCargoIA) {
				for (int j = 0; j < arrDcUnearnedIncomeBudgetLast12MonthsCargoIA.length; j++) {
					if (arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
							.getIndvId() == aIndvId.longValue()) {
						if (DateComparisons
								.getMM(arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
										.getBudgetBeginDt()) == DateComparisons
								.getMM(tsEDM)) {
							currentIndianPaymentIAAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
									.getCashBudgetAmt();
						} else if (DateComparisons
								.dateGTEQDateInTimestamp(
										arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
												.getBudgetBeginDt(),
										DateComparisons
												.getFirstDayOfDate(DateComparisons
														.subMonths(tsEDM,
																11)))
								&& DateComparisons
										.dateLTEQDateInTimestamp(
												arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
														.getBudgetBeginDt(),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.subMonths(
																		tsEDM,
																		1)))) {
							last12MonthsAmt += arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
									.getCashBudgetAmt();
							// A window row with no end date is treated as ongoing, and its begin
							// date and amount are kept. A later open row in the same array
							// replaces an earlier one.
							if (null == arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
									.getBudgetEndDt()) {
								indianPaymentIAFlag = true;
								indianPaymentIADate = arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
										.getBudgetBeginDt();
								indianPaymentIAAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
										.getCashBudgetAmt();

							}
						}
					}
				}
			}

			// Same rules as the IA loop, applied to the ID rows; the total keeps adding into the
			// same last12MonthsAmt.
			if (null != arrDcUnearnedIncomeBudgetLast12MonthsCargoID) {
				for (int j = 0; j < arrDcUnearnedIncomeBudgetLast12MonthsCargoID.length; j++) {
					if (arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
							.getIndvId() == aIndvId.longValue()) {
						if (DateComparisons
								.getMM(arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
										.getBudgetBeginDt()) == DateComparisons
								.getMM(tsEDM)) {
							currentIndianPaymentIDAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
									.getCashBudgetAmt();
						} else if (DateComparisons
								.dateGTEQDateInTimestamp(
										arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
												.getBudgetBeginDt(),
										DateComparisons
												.getFirstDayOfDate(DateComparisons
														.subMonths(tsEDM,
																11)))
								&& DateComparisons
										.dateLTEQDateInTimestamp(
												arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
														.getBudgetBeginDt(),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.subMonths(
																		tsEDM,
																		1)))) {
							last12MonthsAmt += arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
									.getCashBudgetAmt();
							if (null == arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
									.getBudgetEndDt()) {
								indianPaymentIDFlag = true;
								indianPaymentIDDate = arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
										.getBudgetBeginDt();
								indianPaymentIDAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
										.getCashBudgetAmt();

							}

						}
					}
				}
			}

			// Same rules again, for the IF rows.
			if (null != arrDcUnearnedIncomeBudgetLast12MonthsCargoIF) {
				for (int j = 0; j < arrDcUnearnedIncomeBudgetLast12MonthsCargoIF.length; j++) {
					if (arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
							.getIndvId() == aIndvId.longValue()) {
						if (DateComparisons
								.getMM(arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
										.getBudgetBeginDt()) == DateComparisons
								.getMM(tsEDM)) {
							currentIndianPaymentIFAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
									.getCashBudgetAmt();
						} else if (DateComparisons
								.dateGTEQDateInTimestamp(
										arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
												.getBudgetBeginDt(),
										DateComparisons
												.getFirstDayOfDate(DateComparisons
														.subMonths(tsEDM,
																11)))
								&& DateComparisons
										.dateLTEQDateInTimestamp(
												arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
														.getBudgetBeginDt(),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.subMonths(
																		tsEDM,
																		1)))) {
							last12MonthsAmt += arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
									.getCashBudgetAmt();
							if (null == arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
									.getBudgetEndDt()) {
								indianPaymentIFFlag = true;
								indianPaymentIFDate = arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
										.getBudgetBeginDt();
								indianPaymentIFAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
										.getCashBudgetAmt();

							}
						}
					}
				}
			}
			// An ongoing row adds its amount once for each month between tsEDM and its begin date,
			// less one, and becomes the current amount. For example, 4 months between with an
			// amount of 100 adds 300.
			if (indianPaymentIAFlag) {
				
				last12MonthsAmt += ((DateComparisons.getMonthsBetween(tsEDM,
						indianPaymentIADate)) - 1)
						* indianPaymentIAAmt;
				currentIndianPaymentIAAmt = indianPaymentIAAmt;
				
			}
			if (indianPaymentIDFlag) {
				last12MonthsAmt += ((DateComparisons.getMonthsBetween(tsEDM,
						indianPaymentIDDate)) - 1)
						* indianPaymentIDAmt;
				currentIndianPaymentIDAmt = indianPaymentIDAmt;
				
			}
			if (indianPaymentIFFlag) {
				last12MonthsAmt += ((DateComparisons.getMonthsBetween(tsEDM,
						indianPaymentIFDate)) - 1)
						* indianPaymentIFAmt;
				currentIndianPaymentIFAmt = indianPaymentIFAmt;
			}

			// Appended with only the resource flag possibly set.
			incomes.add(income);

		}
	}
	
	/**
	 * Builds a full unearned Income for each record. It sets category UN, the trimmed type, a
	 * description, and program-specific amounts and expenses from the current budget row. It adds
	 * timeliness and dates, resource details for IPRI, IBRI and IGRI types, native American codes,
	 * a past-12-month total for type NA, and a remaining amount worked out from the IA, ID and IF
	 * rows.
	 */
	private void populateUnearnIncIL(List<Income> incomes, Long aIndvId, Person person,EdEligibilityCargo edEligCargo)
			throws Exception {
		// A null map, or no records for the individual, returns with incomes unchanged.
		HashMap unIncHm = (HashMap) edh.getEdDcUtil()
				.detDcUnearnedIncomeInfoMonthlyHMEOM(edh, fdh);
		if (unIncHm == null) {
			return;
		}
		DcUnearnedIncomeCargo[] arrUnIncCargo = (DcUnearnedIncomeCargo[]) unIncHm
				.get(aIndvId);
		if (arrUnIncCargo == null) {
			return;
		}
		String incCategory = "UN";
		long unearnedSeqNum = 0;
		DcUnearnedIncomeCargo dcUnIncCargo = null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr=null;
		DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo=null;
		HashMap unearnedBudHm = null;
		HashMap unearnedPayExpenseHm=null;
		DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr=null;

		for (int i = 0; i < arrUnIncCargo.length; i++) {
			dcUnIncCargo = null;
			dcUnearnedIncomeBudCargoArr=null;
			dcUnearnedIncomeBudCargo=null;
			unearnedBudHm = null;
			dcUnIncCargo = arrUnIncCargo[i];
			unearnedSeqNum = dcUnIncCargo.getUnearnedSeqNum();
			// Both maps are fetched again on every pass. The pay expense map may be null, but the
			// budget map must be non-null, because get is called on it directly.
			unearnedBudHm = (HashMap) FinUtil
					.getDcUnearnedIncomeBudgetInfoMonthlyHM(edh, fdh);
			unearnedPayExpenseHm=(HashMap) FinUtil
			.getDcUnearnedPayExpensesInfoMonthlyHM(edh, fdh);
			Income income = new Income();
			dcUnearnedIncomeBudCargoArr = (DcUnearnedIncomeBudgetCargo[]) unearnedBudHm
					.get(aIndvId);
			if (unearnedPayExpenseHm != null ){
			dcUnearnedPayExpensesCargoArr = (DcUnearnedPayExpensesCargo[]) unearnedPayExpenseHm
					.get(aIndvId);
			}
			
			// The budget row is looked up only when the record has no final pay date, or when the
			// payment begin date falls on or before it. A record that ended earlier keeps a null
			// row, so its amounts and expenses stay unset and the lookup's validation error is not
			// raised.
			if (dcUnIncCargo.getFinalPayDt() == null
					|| DateComparisons.dateLTEQDateInTimestamp(edEligCargo
							.getPaymentBegDt(), dcUnIncCargo.getFinalPayDt())) {

				dcUnearnedIncomeBudCargo = getDcUnearnedIncomeBudgetCargo(
						dcUnearnedIncomeBudCargoArr, unearnedSeqNum);
			}
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			// valueOf on the trimmed code throws IllegalArgumentException when no constant
			// matches, which ends the call.
			income.setIncomeType(EnumIncomeType.valueOf(dcUnIncCargo.getUnearnedIncomeTypeCd().trim()));
			// The description is the person's name and the reference table text joined by a
			// vertical bar. For IPRI, IBRI and IGRI types it is replaced further down.
			String unearnedIncType = ReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", dcUnIncCargo.getUnearnedIncomeTypeCd(), "DESCRIPTION");
			income.setDescriptionText(person.getPersonName()+"|"+unearnedIncType);
			income.setSequenceNumber(dcUnIncCargo.getUnearnedSeqNum());
			// Amounts need priorMACd to equal PRIOR_MA_0 and a budget row to exist. TF takes the
			// cash amount and FS the SNAP amount. CD, MA, ME and MC take the cash amount as both
			// income and MA income. Any other program code leaves the amount at its default.
			if (priorMACd.equals(PRIOR_MA_0)) {
			if (dcUnearnedIncomeBudCargo != null) {
				if (sPgmCd.equals("TF"))
					income.setIncomeAmount(dcUnearnedIncomeBudCargo
							.getCashBudgetAmt());
				else if (sPgmCd.equals("FS"))
					income.setIncomeAmount(dcUnearnedIncomeBudCargo
							.getSnapBudgetAmt());
				else if (sPgmCd.equals("CD") || sPgmCd.equals("MA") ||sPgmCd.equals("ME") ||sPgmCd.equals("MC")) {
					income.setIncomeAmount(dcUnearnedIncomeBudCargo.getCashBudgetAmt());
					income.setMAIncomeAmt(dcUnearnedIncomeBudCargo
							.getCashBudgetAmt());
				}
			
			}}
			// Expenses follow the same program choice as the amount; the resource branch below can
			// replace this value.
			if (priorMACd.equals(PRIOR_MA_0)) {
			if (dcUnearnedIncomeBudCargo != null) {
				if (sPgmCd.equals("TF"))
					income.setExpenseAmount(dcUnearnedIncomeBudCargo
							.getCashIncomeExpenses());
				else if (sPgmCd.equals("FS"))
					income.setExpenseAmount(dcUnearnedIncomeBudCargo
							.getSnapIncomeExpenses());
				else if (sPgmCd.equals("CD") || sPgmCd.equals("MA") ||sPgmCd.equals("ME") ||sPgmCd.equals("MC")) {
					income.setExpenseAmount(dcUnearnedIncomeBudCargo.getCashIncomeExpenses());
					
				}
			
		}}
			income.setOverPaymentAmount(0.0);
			// A zero char means the switch was not captured, so timeliness is left unset. Y and N
			// also set the reported-timely flag; other values set only the converted switch.
			if (dcUnIncCargo.getTimelySw() != '\0') {
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnIncCargo
						.getTimelySw()));
				if(dcUnIncCargo.getTimelySw()=='Y')
				{
					income.setIncomeReportedTimely(true);
				}
				else if(dcUnIncCargo.getTimelySw()=='N')
				{
					income.setIncomeReportedTimely(false);
				}
			}
			income.setCombatPayAmount(dcUnIncCargo.getCombatPayAmt());
			if (dcUnIncCargo.getReportDt() != null) {
				income.setIncomeReportDate(dcUnIncCargo.getReportDt());
			}
			if (dcUnIncCargo.getEffBeginDt() != null) {
				income.setDateOfIncome(dcUnIncCargo.getEffBeginDt());
			}
			
			if (dcUnIncCargo.getFinalPayDt() != null) {
				income.setFinalIncomePayDate(dcUnIncCargo.getFinalPayDt());
			}
			// The resource sequence number is checked for null before the comparison, so a record
			// with no resource gets no flag.
			if (null!=dcUnIncCargo.getResourceSeqNum() && dcUnIncCargo.getResourceSeqNum() > 0) {
				income.setProducedFromRsc(true);
			}
			Resource  resource=new Resource();
			FinDataReader finDataReader = new FinDataReader();
			double newIncomeAmount =0.0;
			// For IPRI, IBRI and IGRI types, the expense becomes the sum of this record's E-type
			// pay expense rows dated in the tsEDM month, replacing the budget expense. A positive
			// sum is then taken off the income amount: an amount of 500 with expenses of 80 and 40
			// becomes 380.
			if(income.getIncomeType().toString().equals("IPRI") || 
					income.getIncomeType().toString().equals("IBRI") ||
					income.getIncomeType().toString().equals("IGRI") ){
	
				income.setExpenseAmount(getExpenseAmount(
						dcUnearnedPayExpensesCargoArr, unearnedSeqNum));
				 if(income.getExpenseAmount()>0){
					 newIncomeAmount = income.getIncomeAmount() - income.getExpenseAmount();
					 income.setIncomeAmount(newIncomeAmount);
				 }
				
				 // The resource is read by the record's individual and resource sequence number,
				 // and element 0 is used, so at least one row must come back. Its type code sets
				 // the category and picks the detail branch below.
				 DcResourcesCargo[] dcRscCargo = finDataReader.getDcResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
				 resource.setResourceCategory(EnumResourceCategory.valueOf(dcRscCargo[0].getResourceTypeCd()));
				
				  DcVehiclesCargo[] dcVehicleCargo= null;
				  DcLivestockCargo[] dcLivestockCargo= null;
				  DcUnusualPropertyValueCargo[] dcUnusualValueCargo= null;
				  DcLifeInsuranceCargo[] dcLifeInsuranceCargo= null;
				  DcRealPropertyCargo[] dcRealPropertyCargo= null;
				  DcLiquidResourcesCargo[] dcLiquidResourcesCargo= null;
				  DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo= null;
				  DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargo= null;
				  DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargo= null;
				  DcMineralRightsCargo[] dcMineralRightsCargo= null;
				
				 // Each resource type reads its own detail table and uses only the first row. A
				 // null or empty detail result leaves the resource with just its category. The
				 // accessible switch maps Y to true and N to false; any other value leaves it
				 // unset.
				 if(dcRscCargo[0].getResourceTypeCd().equals("VH")){
					 dcVehicleCargo= finDataReader.getDcVehicleResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					 if(dcVehicleCargo != null && dcVehicleCargo.length>0){
						 resource.setResourceType(EnumResourceType.valueOf(dcVehicleCargo[0].getTypeCd()));
						 resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcVehicleCargo[0].getVehChrCd()));
						 if(dcVehicleCargo[0].getAccessibleSw()=='Y')
						 {
							 resource.setAccessibleResource(true);
						 }
						 else if(dcVehicleCargo[0].getAccessibleSw()=='N')
						 {
							 resource.setAccessibleResource(false);
						 }
						 
					 }
				}
				 else if (dcRscCargo[0].getResourceTypeCd().equals("LV")){  
					 // Livestock detail supplies only a characteristic and accessibility; no
					 // resource type is set.
					 dcLivestockCargo = finDataReader.getDcLivestockResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					 if(dcLivestockCargo != null && dcLivestockCargo.length>0){
						 resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLivestockCargo[0].getCharacteristicCd()));
						 if(dcLivestockCargo[0].getAccessibleSw()=='Y')
						 {
							 resource.setAccessibleResource(true);
						 }
						 else if(dcLivestockCargo[0].getAccessibleSw()=='N')
						 {
							 resource.setAccessibleResource(false);
						
						
						 }
					 }
				 }
				 else if (dcRscCargo[0].getResourceTypeCd().equals("UU")){
					 // Unusual property value detail takes its resource type from the property
					 // type.
					 dcUnusualValueCargo = finDataReader.getDcUnusualPropertyValueResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					 if(dcUnusualValueCargo != null && dcUnusualValueCargo.length>0){
						 resource.setResourceType(EnumResourceType.valueOf(dcUnusualValueCargo[0].getPropertyType()));
						 resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcUnusualValueCargo[0].getCharacteristicCd()));
						 if(dcUnusualValueCargo[0].getAccessibleSw()=='Y')
						 {
							 resource.setAccessibleResource(true);
						 }
						 else if(dcUnusualValueCargo[0].getAccessibleSw()=='N')
						 {
							 resource.setAccessibleResource(false);
						 }
					 }	
				 }
				 
				 	
				 else if (dcRscCargo[0].getResourceTypeCd().equals("LI")){
					// Life insurance takes its resource type from the policy type code.
					dcLifeInsuranceCargo = finDataReader.getDcLifeInsuranceResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					if(dcLifeInsuranceCargo != null && dcLifeInsuranceCargo.length>0){
						resource.setResourceType(EnumResourceType.valueOf(dcLifeInsuranceCargo[0].getPolicyTypeCd()));
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLifeInsuranceCargo[0].getCharacteristicCd()));
						if(dcLifeInsuranceCargo[0].getAccessibleSw()=='Y')
						 {
							 resource.setAccessibleResource(true);
						 }
						 else if(dcLifeInsuranceCargo[0].getAccessibleSw()=='N')
						 {
							 resource.setAccessibleResource(false);
						 }
					}				
				 }
				 else if (dcRscCargo[0].getResourceTypeCd().equals("RP")){
					 // Real property takes its resource type from the real property type code.
					 dcRealPropertyCargo = finDataReader.getDcRealPropertyResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					 if(dcRealPropertyCargo != null && dcRealPropertyCargo.length>0){
						 resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo[0].getRealPropertyTypeCd()));
						 resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcRealPropertyCargo[0].getCharacteristicCd()));
						 if(dcRealPropertyCargo[0].getAccessibleSw()=='Y')
						 {
							 resource.setAccessibleResource(true);
						 }
						 else if(dcRealPropertyCargo[0].getAccessibleSw()=='N')
						 {
							 resource.setAccessibleResource(false);
						 }
					 }
			 }
				 else  if (dcRscCargo[0].getResourceTypeCd().equals("LQ")){
					// Liquid resources set type and accessibility from the first row. A
					// characteristic is then read from a second table chosen by type code: PN uses
					// additional detail, ANN uses annuities, and any other code uses the general
					// characteristics table.
					dcLiquidResourcesCargo= finDataReader.getDcLiquidResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					if(dcLiquidResourcesCargo != null && dcLiquidResourcesCargo.length>0){
						resource.setResourceType(EnumResourceType.valueOf(dcLiquidResourcesCargo[0].getTypeCd()));
						if(dcLiquidResourcesCargo[0].getAccessibleSw()=='Y')
						 {
							 resource.setAccessibleResource(true);
						 }
						 else if(dcLiquidResourcesCargo[0].getAccessibleSw()=='N')
						 {
							 resource.setAccessibleResource(false);
						 }
					
					if (dcLiquidResourcesCargo[0].getTypeCd().equals("PN")) {
						dcLiquidResAddnlDetlCargo= finDataReader.getDcLiquidResAddnlDetl(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					}
					else if (dcLiquidResourcesCargo[0].getTypeCd().equals("ANN")){
						dcLiquidResAnnuitiesCargo= finDataReader.getDcLiquidResAnnuities(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					}
					else {
						dcResrcCharacteristicsCargo=finDataReader.getDcResrcCharacteristics(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					}
				
					// Only one of the three arrays is loaded, so at most one branch applies. An
					// empty or null code in the general table sets EnumResourceCharacteristic.NULL
					// instead of calling valueOf.
					if (null!=dcLiquidResAddnlDetlCargo && dcLiquidResAddnlDetlCargo.length>0){
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo[0].getCharacteristicCd()));
						}
					else if (null!=dcResrcCharacteristicsCargo && dcResrcCharacteristicsCargo.length>0){
						if(dcResrcCharacteristicsCargo[0].getCharacteristicCd()!=null && !dcResrcCharacteristicsCargo[0].getCharacteristicCd().isEmpty() && !dcResrcCharacteristicsCargo[0].getCharacteristicCd().equals(""))
						{
							resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargo[0].getCharacteristicCd()));
						}
						else
						{
							resource.setResourceCharacteristic(EnumResourceCharacteristic.NULL);
						}
					}		
					else if (null!=dcLiquidResAnnuitiesCargo && dcLiquidResAnnuitiesCargo.length>0){
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo[0].getCharacteristicCd()));
					}		
				}						
				
			 }
				 else if (dcRscCargo[0].getResourceTypeCd().equals("MR")){
					 // Mineral rights, like livestock, set only characteristic and accessibility.
					 dcMineralRightsCargo = finDataReader.getDcMineralRightsResources(dcUnIncCargo.getIndvId(),dcUnIncCargo.getResourceSeqNum());
					 if(dcMineralRightsCargo != null && dcMineralRightsCargo.length>0){
						 resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcMineralRightsCargo[0].getCharacteristicCd()));
						 if(dcMineralRightsCargo[0].getAccessibleSw()=='Y')
				 			{
				 				resource.setAccessibleResource(true);
				 			}
				 			else if(dcMineralRightsCargo[0].getAccessibleSw()=='N')
				 			{
				 					resource.setAccessibleResource(false);
				 			}
					 }
				}
				 // The resource is attached, and the description is rebuilt from the
				 // RESOURCEINCOMETYPE table, replacing the UNEARNEDINCOMETYPE text set earlier.
				 income.setIncomeResource(resource);
				 String unearnedType = ReferenceTableManager.getValueByColumn(true, "RESOURCEINCOMETYPE", dcUnIncCargo.getUnearnedIncomeTypeCd(), "DESCRIPTION");
				 income.setDescriptionText(person.getPersonName()+"|"+unearnedType);
}
			income.setPassAccountAmount(dcUnIncCargo.getPassAccntAmt());
			income.setRepresentativePayeeFee(dcUnIncCargo.getRepPayeeFee());
			// Two stored codes cannot be Java enum constant names as written, so they map to PL189
			// and _25US explicitly, ignoring case. Any other code goes through valueOf. A null
			// code becomes EnumNativeAmericanPublicLaw.NULL.
			if(dcUnIncCargo.getNativePublicLawCd()!=null) {
				if(dcUnIncCargo.getNativePublicLawCd().equalsIgnoreCase("P.L. 94-189")) {
					income.setNativeAmericanPublicLaw(EnumNativeAmericanPublicLaw.PL189);
				}
				else if(dcUnIncCargo.getNativePublicLawCd().equalsIgnoreCase("25US")) {
					income.setNativeAmericanPublicLaw(EnumNativeAmericanPublicLaw._25US);
				} 
				else {
					income.setNativeAmericanPublicLaw(EnumNativeAmericanPublicLaw.valueOf(dcUnIncCargo.getNativePublicLawCd()));
				}
			}
			else {
				income.setNativeAmericanPublicLaw(EnumNativeAmericanPublicLaw.NULL);
			}
			
			// Both branches set the source, so the field is not left unset; a null code becomes
			// the NULL constant.
			if(dcUnIncCargo.getNativeSourceCd()!=null) {
				income.setNativeAmericanSource(EnumNativeAmericanSource.valueOf(dcUnIncCargo.getNativeSourceCd()));
			} else {
				income.setNativeAmericanSource(EnumNativeAmericanSource.NULL);
			}			
			// For type NA, the past-12-month total comes from element 0 of the individual's
			// last-12-month budget rows starting at the record's begin date. Only TF and FS set a
			// total; other programs leave it unset.
			if (dcUnIncCargo.getUnearnedIncomeTypeCd().trim().equals("NA")) {
				FinDataReader fdr = new FinDataReader();
				double tanfAmt = 0.0;
				double snapAmt = 0.0;
				DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArrNew = fdr
						.getDcUnearnedIncomeBudgetLast12Months(dcUnIncCargo
								.getEffBeginDt(), person.getPersonID());
				if (dcUnearnedIncomeBudCargoArrNew != null) {
					// Timestamp.getYear returns the year minus 1900 for both values, so the
					// comparison still compares calendar years.
					if (dcUnearnedIncomeBudCargoArrNew[0].getBudgetBeginDt()
							.getYear() == edEligCargo.getPaymentBegDt()
							.getYear()) {
						// Same-year case: TF multiplies the cash amount by the months between plus
						// one, and FS multiplies the SNAP amount by the months between. With 3
						// months between, cash 50 gives 200 and SNAP 40 gives 120.
						int diffMonths = DateComparisons.getMonthsBetween(
								edEligCargo.getPaymentBegDt(),
								dcUnearnedIncomeBudCargoArrNew[0]
										.getBudgetBeginDt());
						if (sPgmCd.equals("TF")) {
							tanfAmt = dcUnearnedIncomeBudCargoArrNew[0]
									.getCashBudgetAmt()
									* (diffMonths + 1);
						} else if (sPgmCd.equals("FS")) {
							snapAmt = dcUnearnedIncomeBudCargoArrNew[0]
									.getSnapBudgetAmt()
									* diffMonths;
						}

					} else {
						// Date.getMonth counts from 0, so adding one gives the number of months
						// from the start of the year through the payment begin month. A payment
						// begin in the fourth month multiplies by 4.
						int diffMon = edEligCargo.getPaymentBegDt()
								.getMonth() + 1;
						if (sPgmCd.equals("TF")) {
							tanfAmt = dcUnearnedIncomeBudCargoArrNew[0]
									.getCashBudgetAmt()
									* diffMon;
						} else if (sPgmCd.equals("FS")) {
							snapAmt = dcUnearnedIncomeBudCargoArrNew[0]
									.getSnapBudgetAmt()
									* diffMon;
						}
					}
					if (sPgmCd.equals("TF")) {
						income.setTotalForpast12Months(tanfAmt);
					} else if (sPgmCd.equals("FS")) {
						income.setTotalForpast12Months(snapAmt);
					}
				}
			}
			// The expected end date is set only when the record has an effective end date.
			if (dcUnIncCargo.getEffEndDt() != null) {
				income.setExpectedEndDate(dcUnIncCargo.getEffEndDt());
			}
			// The IA, ID and IF windows below follow the same rules as in populateUnearnInc; here
			// their result feeds the remaining payments amount.
			DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIA = fdh
					.getIndivFinInfo()
					.getDcUnearnedIncomeBudgetLast12MonthsCargoIA();
			DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoID = fdh
					.getIndivFinInfo()
					.getDcUnearnedIncomeBudgetLast12MonthsCargoID();
			DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIF = fdh
					.getIndivFinInfo()
					.getDcUnearnedIncomeBudgetLast12MonthsCargoIF();
			double last12MonthsAmt = 0.0;
			// tempAmt stays 0.0, and it is the value the final fallback branch stores as the
			// remainder amount.
			double tempAmt = 0.0;
			Timestamp indianPaymentIADate = null;
			Timestamp indianPaymentIDDate = null;
			Timestamp indianPaymentIFDate = null;
			double indianPaymentIAAmt = 0.0;
			double indianPaymentIDAmt = 0.0;
			double indianPaymentIFAmt = 0.0;
			double currentIndianPaymentAmt = 0.0;
			double currentIndianPaymentIAAmt = 0.0;
			double currentIndianPaymentIDAmt = 0.0;
			double currentIndianPaymentIFAmt = 0.0;
			boolean indianPaymentIAFlag = false;
			boolean indianPaymentIDFlag = false;
			boolean indianPaymentIFFlag = false;
			if (null != arrDcUnearnedIncomeBudgetLast12MonthsCargoIA) {
				for (int j = 0; j < arrDcUnearnedIncomeBudgetLast12MonthsCargoIA.length; j++) {
					if (arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
							.getIndvId() == aIndvId.longValue()) {
						if (DateComparisons
								.getMM(arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
										.getBudgetBeginDt()) == DateComparisons
								.getMM(tsEDM)) {
							currentIndianPaymentIAAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
									.getCashBudgetAmt();
						} else if (DateComparisons
								.dateGTEQDateInTimestamp(
										arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
												.getBudgetBeginDt(),
										DateComparisons
												.getFirstDayOfDate(DateComparisons
														.subMonths(tsEDM,
																11)))
								&& DateComparisons
										.dateLTEQDateInTimestamp(
												arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
														.getBudgetBeginDt(),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.subMonths(
																		tsEDM,
																		1)))) {
							last12MonthsAmt += arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
									.getCashBudgetAmt();
							if (null == arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
									.getBudgetEndDt()) {
								indianPaymentIAFlag = true;
								indianPaymentIADate = arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
										.getBudgetBeginDt();
								indianPaymentIAAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIA[j]
										.getCashBudgetAmt();

							}
						}
					}
				}
			}

			if (null != arrDcUnearnedIncomeBudgetLast12MonthsCargoID) {
				for (int j = 0; j < arrDcUnearnedIncomeBudgetLast12MonthsCargoID.length; j++) {
					if (arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
							.getIndvId() == aIndvId.longValue()) {
						if (DateComparisons
								.getMM(arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
										.getBudgetBeginDt()) == DateComparisons
								.getMM(tsEDM)) {
							currentIndianPaymentIDAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
									.getCashBudgetAmt();
						} else if (DateComparisons
								.dateGTEQDateInTimestamp(
										arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
												.getBudgetBeginDt(),
										DateComparisons
												.getFirstDayOfDate(DateComparisons
														.subMonths(tsEDM,
																11)))
								&& DateComparisons
										.dateLTEQDateInTimestamp(
												arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
														.getBudgetBeginDt(),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.subMonths(
																		tsEDM,
																		1)))) {
							last12MonthsAmt += arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
									.getCashBudgetAmt();
							if (null == arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
									.getBudgetEndDt()) {
								indianPaymentIDFlag = true;
								indianPaymentIDDate = arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
										.getBudgetBeginDt();
								indianPaymentIDAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoID[j]
										.getCashBudgetAmt();

							}

						}
					}
				}
			}

			if (null != arrDcUnearnedIncomeBudgetLast12MonthsCargoIF) {
				for (int j = 0; j < arrDcUnearnedIncomeBudgetLast12MonthsCargoIF.length; j++) {
					if (arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
							.getIndvId() == aIndvId.longValue()) {
						if (DateComparisons
								.getMM(arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
										.getBudgetBeginDt()) == DateComparisons
								.getMM(tsEDM)) {
							currentIndianPaymentIFAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
									.getCashBudgetAmt();
						} else if (DateComparisons
								.dateGTEQDateInTimestamp(
										arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
												.getBudgetBeginDt(),
										DateComparisons
												.getFirstDayOfDate(DateComparisons
														.subMonths(tsEDM,
																11)))
								&& DateComparisons
										.dateLTEQDateInTimestamp(
												arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
														.getBudgetBeginDt(),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.subMonths(
																		tsEDM,
																		1)))) {
							last12MonthsAmt += arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
									.getCashBudgetAmt();
							if (null == arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
									.getBudgetEndDt()) {
								indianPaymentIFFlag = true;
								indianPaymentIFDate = arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
										.getBudgetBeginDt();
								indianPaymentIFAmt = arrDcUnearnedIncomeBudgetLast12MonthsCargoIF[j]
										.getCashBudgetAmt();

							}
						}
					}
				}
			}
			// Ongoing rows extend the window total and replace the current amount, as in
			// populateUnearnInc.
			if (indianPaymentIAFlag) {
				
				last12MonthsAmt += ((DateComparisons.getMonthsBetween(tsEDM,
						indianPaymentIADate)) - 1)
						* indianPaymentIAAmt;
				currentIndianPaymentIAAmt = indianPaymentIAAmt;
				
			}
			if (indianPaymentIDFlag) {
				last12MonthsAmt += ((DateComparisons.getMonthsBetween(tsEDM,
						indianPaymentIDDate)) - 1)
						* indianPaymentIDAmt;
				currentIndianPaymentIDAmt = indianPaymentIDAmt;
				
			}
			if (indianPaymentIFFlag) {
				last12MonthsAmt += ((DateComparisons.getMonthsBetween(tsEDM,
						indianPaymentIFDate)) - 1)
						* indianPaymentIFAmt;
				currentIndianPaymentIFAmt = indianPaymentIFAmt;
			}

			// The current amount is the sum of the three arrays' current amounts, each already
			// replaced by an ongoing row's amount where one exists.
			currentIndianPaymentAmt = currentIndianPaymentIAAmt
					+ currentIndianPaymentIDAmt + currentIndianPaymentIFAmt;

			// When last12MonthsAmt is 2000 or more, the whole current amount is stored as
			// remaining. When only the sum passes 2000, the excess is stored, so 1800 plus a
			// current 300 stores 100. Otherwise the remainder amount is set to 0.0 and the
			// remaining amount is left unset.
			if (last12MonthsAmt >= 2000) {
				income.setRemainingIndianPaymentsAmt(currentIndianPaymentAmt);
			} else if ((currentIndianPaymentAmt + last12MonthsAmt) > 2000) {
				income
						.setRemainingIndianPaymentsAmt(((currentIndianPaymentAmt + last12MonthsAmt) - 2000));

			} else {
				income.setRemainderAmount(tempAmt);
			}

			incomes.add(income);

		}
	}


	/**
	 * Checks each employment record for a current budget row and appends an Income carrying only
	 * category EA and the untrimmed earned income type code. The migrant and destitute helpers run
	 * once before the loop.
	 */
	private void populateEmplInc(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		// A null map, or no employment records for the individual, returns with incomes unchanged.
		HashMap emplIncHm = (HashMap) edh.getEdDcUtil()
				.getDcEmploymentInfoMonthlyHMEOM();
		if (emplIncHm == null) {
			return;
		}
		DcEmploymentCargo[] arrEmplIncCargo = (DcEmploymentCargo[]) emplIncHm
				.get(aIndvId);
		if (arrEmplIncCargo == null) {
			return;
		}
		getMigrantDisRegardAmt();
		getDestitueIncAmt();
		long empSeqNum = 0;
		String incCategory = "EA";
		DcEmploymentCargo dcEmplIncCargo = null;
		HashMap empBudHm = null;
		Income income = new Income();
		DcEmploymentBudgetCargo[] dcEmpBudCargoArr = null;

		for (int i = 0; i < arrEmplIncCargo.length; i++) {
			dcEmplIncCargo = null;
			empBudHm = null;
			income = new Income();
			dcEmplIncCargo = arrEmplIncCargo[i];
			empSeqNum = dcEmplIncCargo.getEmpSeqNum();
			empBudHm = (HashMap) FinUtil.getDcEmploymentBudgetInfoMonthlyHM(
					edh, fdh);
			dcEmpBudCargoArr = null;
			dcEmpBudCargoArr = (DcEmploymentBudgetCargo[]) empBudHm.get(aIndvId);
			// The lookup throws GenericValidationException when neither a matching row nor a later
			// payment exists, so this call also acts as a validation.
			getDcEmpBudCargo(dcEmpBudCargoArr, empSeqNum);
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			// The code is not trimmed here, so a padded code fails valueOf with
			// IllegalArgumentException.
			income.setIncomeType(EnumIncomeType.valueOf(dcEmplIncCargo
					.getEarnedIncomeTypeCd()));
			incomes.add(income);

		}
	}

	/**
	 * Builds one full employment Income per record. The migrant and destitute amounts are computed
	 * once before the loop and apply to every record. While priorMACd equals PRIOR_MA_0, the
	 * budget row supplies program-specific amounts and expenses, and each record also updates
	 * latestEmpBegDate.
	 */
	private void populateEmplIncIL(List<Income> incomes, Long aIndvId,Person person)
			throws EDBCException, RulesException, GenericValidationException {
		HashMap emplIncHm = (HashMap) edh.getEdDcUtil()
				.getDcEmploymentInfoMonthlyHMEOM();
		if (emplIncHm == null) {
			return;
		}
		DcEmploymentCargo[] arrEmplIncCargo = (DcEmploymentCargo[]) emplIncHm
				.get(aIndvId);
		if (arrEmplIncCargo == null) {
			return;
		}
		double migAmt = 0.0;
		double destituteInc = 0.0;
		// Both helpers return 0.0 unless their FS migrant conditions hold, which leaves the normal
		// budget path below in charge.
		migAmt = getMigrantDisRegardAmt();
		destituteInc = getDestitueIncAmt();
		long empSeqNum = 0;
		String incCategory = "EA";
		DcEmploymentCargo dcEmplIncCargo = null;
		HashMap empBudHm = null;
		DcEmploymentBudgetCargo[] dcEmpBudCargoArr = null;
		DcEmploymentBudgetCargo dcEmpBudCargo=null;

		for (int i = 0; i < arrEmplIncCargo.length; i++) {
			dcEmplIncCargo = null;
			empBudHm = null;
			dcEmplIncCargo = arrEmplIncCargo[i];   
			empSeqNum = dcEmplIncCargo.getEmpSeqNum();
			empBudHm = (HashMap) FinUtil.getDcEmploymentBudgetInfoMonthlyHM(
					edh, fdh);
			Income income = new Income();
			dcEmpBudCargoArr = null;
			dcEmpBudCargo = null;
			dcEmpBudCargoArr = (DcEmploymentBudgetCargo[]) empBudHm.get(aIndvId);					
			// This can be a fresh empty cargo when the only rows for this sequence are payments
			// dated after the tsEDM month. A failed match does not yield null, because the helper
			// throws instead.
			dcEmpBudCargo = getDcEmpBudCargo(dcEmpBudCargoArr, empSeqNum);
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			income.setIncomeType(EnumIncomeType.valueOf(dcEmplIncCargo.getEarnedIncomeTypeCd().trim()));
			income.setSequenceNumber(dcEmplIncCargo.getEmpSeqNum());
			income.setPassAccountAmount(dcEmplIncCargo.getPassAccntAmt());
			// The description joins the person's name and the employer source with a vertical bar.
			income.setDescriptionText(person.getPersonName()+"|"+dcEmplIncCargo.getSource());
			if (priorMACd.equals(PRIOR_MA_0)) {
				// The amount is chosen in order. First, if migAmt is above 0 and below 26 and the
				// budget row begins in the tsEDM month, the amount is 0.0 when the cash amount, or
				// failing that the SNAP amount, exceeds migAmt, and unset otherwise. Next, a
				// positive destitute sum becomes the amount. Otherwise the budget amount by
				// program is used. For example, migAmt 20 with a cash amount of 300 gives 0.0.
				if(migAmt > 0 && migAmt < 26 && DateComparisons.getStringYYYYMM(tsEDM).equals(DateComparisons.getStringYYYYMM(dcEmpBudCargo.getBudgetBeginDt()))){
					if(dcEmpBudCargo.getCashBudgetAmt() > 0 && dcEmpBudCargo.getCashBudgetAmt() > migAmt){
						double tempDisRegAmt = 0.0;
						income.setIncomeAmount(tempDisRegAmt);
					}
					else if(dcEmpBudCargo.getSnapBudgetAmt() > 0 && dcEmpBudCargo.getSnapBudgetAmt() > migAmt){
						double tempDisRegAmt = 0.0;
						income.setIncomeAmount(tempDisRegAmt);
					}
				} else if (destituteInc > 0.0){
					income.setIncomeAmount(destituteInc);
				}else if(dcEmpBudCargo !=null) {
					// TF takes cash and FS takes SNAP. Every other program takes cash as both
					// income and MA income, a wider set than the unearned loader uses.
					if (sPgmCd.equals("TF"))
						income.setIncomeAmount(dcEmpBudCargo.getCashBudgetAmt());
					else if (sPgmCd.equals("FS"))
						income.setIncomeAmount(dcEmpBudCargo.getSnapBudgetAmt());
					else  {
						income.setIncomeAmount(dcEmpBudCargo.getCashBudgetAmt());
						income.setMAIncomeAmt(dcEmpBudCargo.getCashBudgetAmt());
					}
				}
				// Expenses come from the budget row even when the migrant or destitute branch
				// chose the amount. CD is not among these programs, so it keeps the default
				// expense.
				if(dcEmpBudCargo !=null) {
					if (sPgmCd.equals("TF"))
						income.setExpenseAmount(dcEmpBudCargo
								.getCashIncomeExpenses());
					else if (sPgmCd.equals("FS"))
						income.setExpenseAmount(dcEmpBudCargo.getSnapIncomeExpenses());
					else if (sPgmCd.equals("MA") ||sPgmCd.equals("ME") ||sPgmCd.equals("MC")) {
						income.setExpenseAmount(dcEmpBudCargo.getCashIncomeExpenses());
					}
				}
			}
			// Same timeliness mapping as for unearned income: zero char skipped, Y and N also set
			// reported-timely.
			if (dcEmplIncCargo.getTimelySw() != '\0') {
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEmplIncCargo
						.getTimelySw()));
				if(dcEmplIncCargo.getTimelySw()=='Y')
				{
					income.setIncomeReportedTimely(true);
				}
				else if(dcEmplIncCargo.getTimelySw()=='N')
				{
					income.setIncomeReportedTimely(false);
				}
			}
			income.setCombatPayAmount(dcEmplIncCargo.getCombatPayAmt());		
			if (dcEmplIncCargo.getReportDt() != null) {
				income.setIncomeReportDate(dcEmplIncCargo.getReportDt());
			}
			if (dcEmplIncCargo.getEffEndDt() != null) {
				income.setExpectedEndDate(dcEmplIncCargo.getEffEndDt());
			}
			if (dcEmplIncCargo.getEffBeginDt() != null) {
				income.setDateOfIncome(dcEmplIncCargo.getEffBeginDt());
			}
			if (dcEmplIncCargo.getFinalPayDt() != null) {
				income.setFinalIncomePayDate(dcEmplIncCargo.getFinalPayDt());
			}
			// Keeps the latest effective begin date seen. The first record seeds it, and later
			// records replace it only when strictly after, so an equal date keeps the stored
			// value.
			if (latestEmpBegDate == null) {
				latestEmpBegDate = dcEmplIncCargo.getEffBeginDt();
			} else if (dcEmplIncCargo.getEffBeginDt().after(latestEmpBegDate)) {
				latestEmpBegDate = dcEmplIncCargo.getEffBeginDt();
			}
			incomes.add(income);
		}
	}

	/**
	 * Checks each self-employment record for a current budget row and appends an empty Income for
	 * it. A missing row with no later payment stops the call with GenericValidationException.
	 */
	private void populateSEInc(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		HashMap seIncHm = (HashMap) edh.getEdDcUtil()
				.getDcSelfEmpIncomeInfoMonthlyHMEOM();
		if (seIncHm == null) {
			return;
		}
		DcSelfEmpIncomeCargo[] arrSEIncCargo = (DcSelfEmpIncomeCargo[]) seIncHm
				.get(aIndvId);
		if (arrSEIncCargo == null) {
			return;
		}
		long edSEISeqNum = 0;
		DcSelfEmpIncomeCargo dcSEIncCargo = null;
		HashMap seiBudHm = null;
		DcSelfEmpIncomeBudgetCargo[] dcSECargoArr = null;
		Income income = new Income();
		for (int i = 0; i < arrSEIncCargo.length; i++) {
			dcSEIncCargo = null;
			seiBudHm = null;
			dcSECargoArr = null;
			income = new Income();
			dcSEIncCargo = arrSEIncCargo[i];
			edSEISeqNum = dcSEIncCargo.getSelfEmpSeqNum();
			seiBudHm = (HashMap) FinUtil
					.getDcSelfEmpIncomeBudgetInfoMonthlyHM(edh, fdh);
			dcSECargoArr = (DcSelfEmpIncomeBudgetCargo[]) seiBudHm.get(aIndvId);
			getDcSelfEmpIncomeBudgetCargo(dcSECargoArr, edSEISeqNum);
			
			incomes.add(income);
		}
	}

	
	
	/**
	 * Builds a self-employment Income for each of the individual's records. For a jointly owned
	 * business, it also adds an Income for each other owner found in the filing unit, scaled by
	 * that owner's share, and scales this individual's own amounts by their share. Amounts are
	 * zeroed when the documented months intended to cover leave out the payment month.
	 */
	private void populateSEIncIL(List<Income> incomes,Long aIndvId,Person person,FilingUnit filingUnit)
			throws Exception {
		boolean isSEJointlyOwned=false;
		// The joint ownership lookup uses the last day of the filing unit's eligibility month,
		// computed once for all records.
		Date lastDayOfEDMDate = DateUtilities.getLastDayOfMonth(filingUnit.getEligibilityDeterminationMonth());
		Timestamp lastDayOfEDM = new Timestamp(lastDayOfEDMDate.getTime());
		DcIncomeJointOwnershipCargo[] jointOwenershipCargo=null;
		double jointIncomePercentage=0.0;
		DcSelfEmpCommonBO selfEmpBO=new DcSelfEmpCommonBO();
		HashMap seIncHm = (HashMap) edh.getEdDcUtil()
				.getDcSelfEmpIncomeInfoMonthlyHMEOM();
		if (seIncHm == null) {
			return;
		}
		DcSelfEmpIncomeCargo[] arrSEIncCargo = (DcSelfEmpIncomeCargo[]) seIncHm
				.get(aIndvId);
		if (arrSEIncCargo == null) {
			return;
		}
		String incCategory = "SE";
		long edSEISeqNum = 0;
		DcSelfEmpIncomeCargo dcSEIncCargo = null;
		HashMap seiBudHm = null;
		DcSelfEmpIncomeBudgetCargo[] dcSECargoArr = null;
		DcSelfEmpIncomeBudgetCargo dcSEIBudCargo = null;
		for (int i = 0; i < arrSEIncCargo.length; i++) {
			dcSEIncCargo = null;
			seiBudHm = null;
			dcSECargoArr = null;
			dcSEIBudCargo = null;
			jointOwenershipCargo = null;
			// Share and ownership state are reset for each record, so one business's percentage
			// does not carry into the next.
			jointIncomePercentage=0.0;
			dcSEIncCargo = arrSEIncCargo[i];
			edSEISeqNum = dcSEIncCargo.getSelfEmpSeqNum();
			seiBudHm = (HashMap) FinUtil
					.getDcSelfEmpIncomeBudgetInfoMonthlyHM(edh, fdh);
			// Only Y marks joint ownership; any other value, including the zero char, is treated
			// as sole ownership.
			if(dcSEIncCargo.getJointlyOwnedSw()=='Y'){
				isSEJointlyOwned=true;
			}else{
				isSEJointlyOwned=false;
			}
			
			if(isSEJointlyOwned)
			{
				jointOwenershipCargo =selfEmpBO.fetchJointOwnerRecordForOwnerIndvForPeriod(dcSEIncCargo,lastDayOfEDM);
				
				if(null!=jointOwenershipCargo && jointOwenershipCargo.length>0)
				{
					// Rows with owner id 0 are skipped in both branches. The row for this
					// individual only records their share, which is used for the own Income built
					// after this loop.
					for(int j=0;j<jointOwenershipCargo.length;j++)
					{
						// Other owners in the filing unit get their own share of this business income
						if(jointOwenershipCargo[j].getOwnerIndvId()!=0 && aIndvId.longValue()!=jointOwenershipCargo[j].getOwnerIndvId())
						{
							// The co-owner's share is a percentage, applied as amount times share
							// divided by 100. A share of 0 or below leaves the amounts unscaled.
							double jointIncomePercentageInternal=jointOwenershipCargo[j].getShareOfBusIncome();
							if(null!=filingUnit.getFilingUnitPersonList() && filingUnit.getFilingUnitPersonList().size()>0)
							{
								// A co-owner gets an Income only if they are in the filing unit's
								// person list; owners outside it are skipped.
								for(int k=0;k<filingUnit.getFilingUnitPersonList().size();k++)
								{
									if(filingUnit.getFilingUnitPersonList().get(k).getPerson().getPersonID()==jointOwenershipCargo[j].getOwnerIndvId()){
										// The co-owner Income is built from this individual's
										// record and budget row, looked up by this individual's id
										// and the business's sequence number, under the same final
										// pay date gate as unearned income.
										dcSECargoArr = (DcSelfEmpIncomeBudgetCargo[]) seiBudHm
										.get(aIndvId);
								if (dcSEIncCargo.getFinalPayDt() == null
										|| DateComparisons.dateLTEQDateInTimestamp(edh
												.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
												.getPaymentBegDt(), dcSEIncCargo
												.getFinalPayDt())) {
									dcSEIBudCargo = getDcSelfEmpIncomeBudgetCargo(
											dcSECargoArr, edSEISeqNum);
								}
								// The co-owner entry sets its document type whatever priorMACd is,
								// unlike the own entry built below.
								Income income = new Income();
								income.setIncomeCategory(EnumIncomeCategory
										.valueOf(incCategory));
								income.setSequenceNumber(dcSEIncCargo.getSelfEmpSeqNum());
								income.setPassAccountAmount(dcSEIncCargo.getPassAccountAmt());
								String busType = ReferenceTableManager.getValueByColumn(true, "BUSINESSTYPE", dcSEIncCargo.getBusTypeCd(), "DESCRIPTION");
								income.setDescriptionText((filingUnit.getFilingUnitPersonList().get(k).getPerson().getPersonName())+"|"+busType);
								// A null documentation code becomes EnumIncomeDocType.NULL, so the
								// equals checks below always have a value to compare.
								if (dcSEIncCargo.getIncomeDocumentationCd() != null) 
								{
									income.setIncomeDocType(EnumIncomeDocType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
								}else
								{
									income.setIncomeDocType(EnumIncomeDocType.NULL);
								}
								income.setHrsWeekPersonActivelyParticipates(dcSEIncCargo.getHoursWeek());
								if(dcSEIncCargo.getTimelySw()!='\0')
								{
									if(dcSEIncCargo.getTimelySw()=='Y')
									{
										income.setIncomeReportedTimely(true);
									}
									else if(dcSEIncCargo.getTimelySw()=='N')
									{
										income.setIncomeReportedTimely(false);
									}
								}
								if (dcSEIncCargo.getReportDt() != null) 
								{
									income.setIncomeReportDate(dcSEIncCargo.getReportDt());
								}
								if (dcSEIncCargo.getBusTypeCd() != null) 
								{
									income.setSelfEmpBusinessType(EnumBusinessType.valueOf(dcSEIncCargo.getBusTypeCd()));
								}else
								{
									income.setSelfEmpBusinessType(EnumBusinessType.NULL);//To set default null
								}
								if (dcSEIncCargo.getEffBeginDt() != null) 
								{
									income.setSelfEmploymentBeginDate(dcSEIncCargo.getEffBeginDt());
									income.setDateOfIncome(dcSEIncCargo.getEffBeginDt());	
								}
								if (dcSEIncCargo.getEffEndDt() != null) 
								{
									income.setExpectedEndDate(dcSEIncCargo.getEffEndDt());
								}
								if (dcSEIncCargo.getFinalPayDt() != null) 
								{
									income.setFinalIncomePayDate(dcSEIncCargo.getFinalPayDt());
								}
								// The months intended to cover come from the first matching
								// business record, ScheduleC row or ScheduleF row, chosen by
								// document type and matched on individual, sequence and effective
								// dates. Any other document type leaves the list empty.
								List<String> intendTocover = new ArrayList<String>();
								if (income.getIncomeDocType().equals(
										EnumIncomeDocType.BR) || income.getIncomeDocType().equals(
												EnumIncomeDocType.NB)) {
									DcSelfEmpBusRecCollection busRecColl=new DcSelfEmpBusRecCollection();
									DcSelfEmpBusRecCargo busRecCargo=new DcSelfEmpBusRecCargo();
									busRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
									busRecCargo.setIndvId(dcSEIncCargo.getIndvId());
									busRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
									busRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
									busRecColl.setCargo(busRecCargo);
									DcSelfEmpBusRecCargo[] businessRecordArray =(DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNum");
									if(null!=businessRecordArray && businessRecordArray.length>0)
									{
										DcSelfEmpBusRecCargo businessRecord=businessRecordArray[0];
										intendTocover = converMonthsIncomeCoverCode(businessRecord.getMonthsIncomeCoverCd());
									}
								 
								} else if (income.getIncomeDocType().equals(
										EnumIncomeDocType.SC)) {

									DcSelfEmpScheduleCCollection scheduleCColln=new  DcSelfEmpScheduleCCollection();
									DcSelfEmpScheduleCCargo scheduleCCargo=new DcSelfEmpScheduleCCargo();
									scheduleCCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
									scheduleCCargo.setIndvId(dcSEIncCargo.getIndvId());
									scheduleCCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
									scheduleCCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
									scheduleCColln.setCargo(scheduleCCargo);
									DcSelfEmpScheduleCCargo[] scheduleCArray =(DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNum");
									if(null!=scheduleCArray && scheduleCArray.length>0)
									{
										DcSelfEmpScheduleCCargo selfEmpscheduleCCargo=scheduleCArray[0];
										intendTocover = converMonthsIncomeCoverCode(selfEmpscheduleCCargo.getMonthsIntendedToCover());
									}
						
								
								
								} else if (income.getIncomeDocType().equals(
										EnumIncomeDocType.SF)) {
									
									DcSelfEmpScheduleFCollection schedulefColln=new  DcSelfEmpScheduleFCollection();
									DcSelfEmpScheduleFCargo scheduleFCargo=new DcSelfEmpScheduleFCargo();
									scheduleFCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
									scheduleFCargo.setIndvId(dcSEIncCargo.getIndvId());
									scheduleFCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
									scheduleFCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
									schedulefColln.setCargo(scheduleFCargo);
									DcSelfEmpScheduleFCargo[] scheduleFArray =(DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNum");
									if(null!=scheduleFArray && scheduleFArray.length>0)
									{
										DcSelfEmpScheduleFCargo selfEmpscheduleFCargo=scheduleFArray[0];
										intendTocover = converMonthsIncomeCoverCode(selfEmpscheduleFCargo.getMonthsIntendedToCover());
									}
									
									
									
								}
								// The inMonths result plus one is turned into a string and looked
								// up among the covered-month tokens.
								int month = DateUtilities.inMonths(edh
										.getEligDetailUnAuthCurrEDM()
										.getEdEligibilityCargo()[0]
										.getPaymentBegDt()) + 1;
// Co-owner amounts are filled only for TF and FS. A null budget row, as when the final pay date
// precedes the payment begin date, leaves them unset.
if (null != dcSEIBudCargo) {
									
									if (sPgmCd.equals("TF")) {
										// A list of exactly 12 tokens passes. Any other list must
										// contain the month, so an empty list zeroes income,
										// expense and utility. For example, a code of 1|2|3 gives
										// three tokens, and month 5 then gives zero amounts.
										if (intendTocover.size() != 12
												&& !intendTocover.contains(""
														+ month)) {
											income.setIncomeAmount(0.0);
											income.setExpenseAmount(0.0);
											income.setMonthlyAverageUtilityExpense(0.0);
										} else {
											// For example, a cash amount of 1000 with a share of
											// 40 gives 400; expenses scale the same way.
											if(isSEJointlyOwned && jointIncomePercentageInternal>0){
												income
												.setIncomeAmount((dcSEIBudCargo
														.getCashBudgetAmt()
														* jointIncomePercentageInternal)/100);
											}
											else{
												income
												.setIncomeAmount(dcSEIBudCargo
														.getCashBudgetAmt());	
											}
											if(isSEJointlyOwned && jointIncomePercentageInternal>0){
												income
												.setExpenseAmount((dcSEIBudCargo
														.getCashIncomeExpenses()*jointIncomePercentageInternal)/100);
											}
											else{
												income
												.setExpenseAmount(dcSEIBudCargo
														.getCashIncomeExpenses());	
											}
											income.setMonthlyAverageUtilityExpense(dcSEIBudCargo
											.getAvgFlgUtilityAmt());
										}
									} else if (sPgmCd.equals("FS")) {
										if (intendTocover.size() != 12
												&& !intendTocover.contains(""
														+ month)) {
											income.setIncomeAmount(0.0);
											income.setExpenseAmount(0.0);
											income.setMonthlyAverageUtilityExpense(0.0);
										} else {
											if(isSEJointlyOwned && jointIncomePercentageInternal>0){
												income
												.setIncomeAmount((dcSEIBudCargo
														.getSnapBudgetAmt()*jointIncomePercentageInternal)/100);
											}
											else{
												income
												.setIncomeAmount(dcSEIBudCargo
														.getSnapBudgetAmt());	
											}
											if(isSEJointlyOwned && jointIncomePercentageInternal>0){
												income
												.setExpenseAmount((dcSEIBudCargo
														.getSnapIncomeExpenses()*jointIncomePercentageInternal)/100);
											}
											else{
												income
												.setExpenseAmount(dcSEIBudCargo
														.getSnapIncomeExpenses());	
											}
											income.setMonthlyAverageUtilityExpense(dcSEIBudCargo
											.getAvgFlgUtilityAmt());
										}
									}
								}
								
								// The entry goes on the co-owner's own income list in the filing
								// unit, not on incomes.
								filingUnit.getFilingUnitPersonList().get(k).getPerson().getIncomeList().add(income); 
							}}
							}
							
							
						}
						else if(jointOwenershipCargo[j].getOwnerIndvId()!=0 && aIndvId.longValue()==jointOwenershipCargo[j].getOwnerIndvId()){
			        	// This individual's share, applied below to their own amounts. It stays
			        	// 0.0 when no row names them, which leaves the amounts unscaled.
			        	jointIncomePercentage=jointOwenershipCargo[j].getShareOfBusIncome();
						}
					}					
					
				}
			}
			// The own Income repeats the final pay date gate; a null budget row leaves every
			// amount unset.
			dcSECargoArr = (DcSelfEmpIncomeBudgetCargo[]) seiBudHm.get(aIndvId);
			if (dcSEIncCargo.getFinalPayDt() == null
					|| DateComparisons.dateLTEQDateInTimestamp(edh
							.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
							.getPaymentBegDt(), dcSEIncCargo
							.getFinalPayDt())) {
				dcSEIBudCargo = getDcSelfEmpIncomeBudgetCargo(
						dcSECargoArr, edSEISeqNum);
			}
			Income income = new Income();
			income.setIncomeCategory(EnumIncomeCategory
					.valueOf(incCategory));
			income.setSequenceNumber(dcSEIncCargo.getSelfEmpSeqNum());
			income.setPassAccountAmount(dcSEIncCargo.getPassAccountAmt());
			String busType = ReferenceTableManager.getValueByColumn(true, "BUSINESSTYPE", dcSEIncCargo.getBusTypeCd(), "DESCRIPTION");
			income.setDescriptionText((person.getPersonName())+"|"+busType);
			// Document type, covered months and amounts are set only while priorMACd equals
			// PRIOR_MA_0; otherwise the document type stays at its default.
			if (priorMACd.equals(PRIOR_MA_0)) {
				
			if (dcSEIncCargo.getIncomeDocumentationCd() != null) 
			{
				income.setIncomeDocType(EnumIncomeDocType.valueOf(dcSEIncCargo.getIncomeDocumentationCd()));
			}else
			{
				income.setIncomeDocType(EnumIncomeDocType.NULL);
			}
			List<String> intendTocover = new ArrayList<String>();
			
			if (income.getIncomeDocType().equals(
					EnumIncomeDocType.BR) || income.getIncomeDocType().equals(
					EnumIncomeDocType.NB)) {
				DcSelfEmpBusRecCollection busRecColl=new DcSelfEmpBusRecCollection();
				DcSelfEmpBusRecCargo busRecCargo=new DcSelfEmpBusRecCargo();
				busRecCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
				busRecCargo.setIndvId(dcSEIncCargo.getIndvId());
				busRecCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
				busRecCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
				busRecColl.setCargo(busRecCargo);
				DcSelfEmpBusRecCargo[] businessRecordArray =(DcSelfEmpBusRecCargo[]) busRecColl.select("findByIndvIdSeqNum");
				if(null!=businessRecordArray && businessRecordArray.length>0)
				{
					DcSelfEmpBusRecCargo businessRecord=businessRecordArray[0];
					// The converter returns an empty list for a null or empty code, so the list
					// stays empty either way.
					if(null!=businessRecord.getMonthsIncomeCoverCd())
					{
						intendTocover = converMonthsIncomeCoverCode(businessRecord.getMonthsIncomeCoverCd());
					}
				}
			 
		} else if (income.getIncomeDocType().equals(
				EnumIncomeDocType.SC)) {
			DcSelfEmpScheduleCCollection scheduleCColln=new  DcSelfEmpScheduleCCollection();
			DcSelfEmpScheduleCCargo scheduleCCargo=new DcSelfEmpScheduleCCargo();
			scheduleCCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			scheduleCCargo.setIndvId(dcSEIncCargo.getIndvId());
			scheduleCCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			scheduleCCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			scheduleCColln.setCargo(scheduleCCargo);
			DcSelfEmpScheduleCCargo[] scheduleCArray =(DcSelfEmpScheduleCCargo[]) scheduleCColln.select("findByIndvIdSeqNum");
			if(null!=scheduleCArray && scheduleCArray.length>0)
			{
				DcSelfEmpScheduleCCargo selfEmpscheduleCCargo=scheduleCArray[0];
				intendTocover = converMonthsIncomeCoverCode(selfEmpscheduleCCargo.getMonthsIntendedToCover());
			}
	
	
	
		} else if (income.getIncomeDocType().equals(
				EnumIncomeDocType.SF)) {
			DcSelfEmpScheduleFCollection schedulefColln=new  DcSelfEmpScheduleFCollection();
			DcSelfEmpScheduleFCargo scheduleFCargo=new DcSelfEmpScheduleFCargo();
			scheduleFCargo.setSelfEmpSeqNum(dcSEIncCargo.getSelfEmpSeqNum());
			scheduleFCargo.setIndvId(dcSEIncCargo.getIndvId());
			scheduleFCargo.setEffBeginDt(dcSEIncCargo.getEffBeginDt());
			scheduleFCargo.setEffEndDt(dcSEIncCargo.getEffEndDt());
			schedulefColln.setCargo(scheduleFCargo);
			DcSelfEmpScheduleFCargo[] scheduleFArray =(DcSelfEmpScheduleFCargo[]) schedulefColln.select("findByIndvIdSeqNum");
			if(null!=scheduleFArray && scheduleFArray.length>0)
			{
				DcSelfEmpScheduleFCargo selfEmpscheduleFCargo=scheduleFArray[0];
				intendTocover = converMonthsIncomeCoverCode(selfEmpscheduleFCargo.getMonthsIntendedToCover());
			}
			
			
			
	}
			int month = DateUtilities.inMonths(edh
					.getEligDetailUnAuthCurrEDM()
					.getEdEligibilityCargo()[0]
					.getPaymentBegDt()) + 1;
			// TF and FS apply the share scaling. CD, MA, ME and MC take the unscaled cash amounts,
			// also copied to MA income. Any other program sets nothing.
			if (dcSEIBudCargo != null) {
				if (sPgmCd.equals("TF")) {
					if (intendTocover.size() != 12
							&& !intendTocover.contains(""
									+ month)) {
						income.setIncomeAmount(0.0);
						income.setExpenseAmount(0.0);
						income.setMonthlyAverageUtilityExpense(0.0);
					} else {
						// Scaling needs both joint ownership and a positive share. A jointly owned
						// business whose rows omit this individual is therefore counted in full.
						if(isSEJointlyOwned && jointIncomePercentage>0){
							income
							.setIncomeAmount((dcSEIBudCargo
									.getCashBudgetAmt()*jointIncomePercentage)/100);
						}
						else{
							income
							.setIncomeAmount(dcSEIBudCargo
									.getCashBudgetAmt());	
						}
						
						if(isSEJointlyOwned && jointIncomePercentage>0){
							income
							.setExpenseAmount((dcSEIBudCargo
									.getCashIncomeExpenses()*jointIncomePercentage)/100);
						}
						else{
							income
							.setExpenseAmount(dcSEIBudCargo
									.getCashIncomeExpenses());	
						}
						
						income.setMonthlyAverageUtilityExpense(dcSEIBudCargo
								.getAvgFlgUtilityAmt());
					}
				} else if (sPgmCd.equals("FS")) {
					if (intendTocover.size() != 12
							&& !intendTocover.contains(""
									+ month)) {
						income.setIncomeAmount(0.0);
						income.setExpenseAmount(0.0);
						income.setMonthlyAverageUtilityExpense(0.0);
					} else {
						if(isSEJointlyOwned && jointIncomePercentage>0){
							income
							.setIncomeAmount((dcSEIBudCargo
									.getSnapBudgetAmt()*jointIncomePercentage)/100);
						}
						else{
							income
							.setIncomeAmount(dcSEIBudCargo
									.getSnapBudgetAmt());	
						}
						
						if(isSEJointlyOwned && jointIncomePercentage>0){
							income
							.setExpenseAmount((dcSEIBudCargo
									.getSnapIncomeExpenses()*jointIncomePercentage)/100);
						}
						else{
							income
							.setExpenseAmount(dcSEIBudCargo
									.getSnapIncomeExpenses());	
						}
						
						income.setMonthlyAverageUtilityExpense(dcSEIBudCargo
								.getAvgFlgUtilityAmt());
					}
				} else if (sPgmCd.equals("CD") || sPgmCd.equals("MA") ||sPgmCd.equals("ME") ||sPgmCd.equals("MC")) {
					// The same covered-month check applies to these programs before any amount is
					// copied.
					if (intendTocover.size() != 12
							&& !intendTocover.contains(""
									+ month)) {
						income.setIncomeAmount(0.0);
						income.setExpenseAmount(0.0);
						income.setMonthlyAverageUtilityExpense(0.0);
					} else {
						income
						.setExpenseAmount(dcSEIBudCargo
								.getCashIncomeExpenses());
						income
						.setIncomeAmount(dcSEIBudCargo
								.getCashBudgetAmt());
						income
						.setMAIncomeAmt(dcSEIBudCargo
								.getCashBudgetAmt());
						income.setMonthlyAverageUtilityExpense(dcSEIBudCargo
								.getAvgFlgUtilityAmt());
					}
				}
				
			}
			}
			// Hours, timeliness, report date, business type, income type and dates are set for
			// every record, whatever priorMACd is.
			income.setHrsWeekPersonActivelyParticipates(dcSEIncCargo.getHoursWeek());
			if(dcSEIncCargo.getTimelySw()!='\0')
			{
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSEIncCargo.getTimelySw()));
				if(dcSEIncCargo.getTimelySw()=='Y')
				{
					income.setIncomeReportedTimely(true);
				}
				else if(dcSEIncCargo.getTimelySw()=='N')
				{
					income.setIncomeReportedTimely(false);
				}
			}
			if (dcSEIncCargo.getReportDt() != null) 
			{
				income.setIncomeReportDate(dcSEIncCargo.getReportDt());
			}
			// A null business type maps to the NULL constant. Any other code goes through valueOf
			// and must match a constant exactly.
			if (dcSEIncCargo.getBusTypeCd() != null) {
				income.setSelfEmpBusinessType(EnumBusinessType
						.valueOf(dcSEIncCargo.getBusTypeCd()));
			}else
			{
				income.setSelfEmpBusinessType(EnumBusinessType.NULL);//To set default null
			}
			// The income type follows the business type, ignoring case. FR gives SF, RE gives SE,
			// any other non-null code gives CCN, and null gives NULL.
			if (dcSEIncCargo.getBusTypeCd() != null) {
				
				if(dcSEIncCargo.getBusTypeCd().equalsIgnoreCase("FR")){
					income.setIncomeType(EnumIncomeType.SF);
				}
				else if(dcSEIncCargo.getBusTypeCd().equalsIgnoreCase("RE")){
					income.setIncomeType(EnumIncomeType.SE);
				} else {
				income.setIncomeType(EnumIncomeType.CCN);
				}
			}else
			{
				income.setIncomeType(EnumIncomeType.NULL);
			}
			if (dcSEIncCargo.getEffBeginDt() != null) 
			{
				income.setSelfEmploymentBeginDate(dcSEIncCargo.getEffBeginDt());
				income.setDateOfIncome(dcSEIncCargo.getEffBeginDt());
			}
			if (dcSEIncCargo.getEffEndDt() != null) 
			{
				income.setExpectedEndDate(dcSEIncCargo.getEffEndDt());
			}
			if (dcSEIncCargo.getFinalPayDt() != null) 
			{
				income.setFinalIncomePayDate(dcSEIncCargo.getFinalPayDt());
			}
			// latestEmpBegDate is shared with the employment loader, so the stored date is the
			// latest across both income kinds.
			if (latestEmpBegDate == null) {
				latestEmpBegDate = dcSEIncCargo.getEffBeginDt();
			} else if (dcSEIncCargo.getEffBeginDt().after(latestEmpBegDate)) {
				latestEmpBegDate = dcSEIncCargo.getEffBeginDt();
			}
			incomes.add(income);
		}
	}

	/**
	 * For each educational assistance record, checks that a budget row exists and appends an
	 * Income. The Income carries category ed, its type, accessibility, unavailable and pass
	 * account amounts, and timeliness.
	 */
	private void populateEduAsstInc(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		// The map must be non-null, because get is called on it directly. An individual with no
		// records returns with incomes unchanged.
		HashMap edAsstIncHm = (HashMap) FinUtil
				.getDcEdAssistanceIncomeInfoMonthlyHM(edh, fdh);
		DcEdAssistanceIncomeCargo[] arrEdAsstIncCargo = (DcEdAssistanceIncomeCargo[]) edAsstIncHm
				.get(aIndvId);
		if (arrEdAsstIncCargo == null) {
			return;
		}
		String incCategory = "ed";
		long edAssistSeqNum = 0;
		DcEdAssistanceIncomeCargo dcEdAsstIncCargo = null;
		Income income = new Income();
		HashMap edAsstIncBudHm = null;
		DcEdAssistIncBudgetCargo[] dcEdAssistIncBudCargoArr = null;
		for (int i = 0; i < arrEdAsstIncCargo.length; i++) {
			dcEdAsstIncCargo = null;
			income = new Income();
			edAsstIncBudHm = null;
			dcEdAssistIncBudCargoArr = null;
			dcEdAsstIncCargo = arrEdAsstIncCargo[i];
			edAssistSeqNum = (dcEdAsstIncCargo.getEdAssistanceSeqNum());
			edAsstIncBudHm = (HashMap) FinUtil
					.getDcEdAssistIncBudgetInfoMonthlyHM(edh, fdh);
			dcEdAssistIncBudCargoArr = (DcEdAssistIncBudgetCargo[]) edAsstIncBudHm
					.get(aIndvId);
			// This helper has no later-payment fallback, so any record without a matching budget
			// row throws GenericValidationException.
			getDcEdAssistIncBudCargo(dcEdAssistIncBudCargoArr, edAssistSeqNum);
			// valueOf is case-sensitive, so the lowercase ed must match a constant name exactly.
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			income.setIncomeType(EnumIncomeType.valueOf(dcEdAsstIncCargo
					.getEdAssistanceTypeCd()));
			income.setAccessible(EdConvertUtil
					.setCodeToBoolean(dcEdAsstIncCargo.getAccessibleSw()));
			income.setUnavailableAmt(dcEdAsstIncCargo.getUnavailableAmt());
			income.setPassAccountAmount(dcEdAsstIncCargo.getPassAccountAmt());
			if (dcEdAsstIncCargo.getTimelySw() != '\0') {
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEdAsstIncCargo.getTimelySw()));
			}
			incomes.add(income);
		}
	}
	
	/**
	 * Same mapping as populateEduAsstInc, field for field, used on the IL path.
	 */
	private void populateEduAsstIncIL(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		HashMap edAsstIncHm = (HashMap) FinUtil
				.getDcEdAssistanceIncomeInfoMonthlyHM(edh, fdh);
		DcEdAssistanceIncomeCargo[] arrEdAsstIncCargo = (DcEdAssistanceIncomeCargo[]) edAsstIncHm
				.get(aIndvId);
		if (arrEdAsstIncCargo == null) {
			return;
		}
		String incCategory = "ed";
		long edAssistSeqNum = 0;
		DcEdAssistanceIncomeCargo dcEdAsstIncCargo = null;
		Income income = new Income();
		HashMap edAsstIncBudHm = null;
		DcEdAssistIncBudgetCargo[] dcEdAssistIncBudCargoArr = null;
		for (int i = 0; i < arrEdAsstIncCargo.length; i++) {
			dcEdAsstIncCargo = null;
			income = new Income();
			edAsstIncBudHm = null;
			dcEdAssistIncBudCargoArr = null;
			dcEdAsstIncCargo = arrEdAsstIncCargo[i];
			edAssistSeqNum = (dcEdAsstIncCargo.getEdAssistanceSeqNum());
			edAsstIncBudHm = (HashMap) FinUtil
					.getDcEdAssistIncBudgetInfoMonthlyHM(edh, fdh);
			dcEdAssistIncBudCargoArr = (DcEdAssistIncBudgetCargo[]) edAsstIncBudHm
					.get(aIndvId);
			getDcEdAssistIncBudCargo(dcEdAssistIncBudCargoArr, edAssistSeqNum);
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			income.setIncomeType(EnumIncomeType.valueOf(dcEdAsstIncCargo
					.getEdAssistanceTypeCd()));
			income.setAccessible(EdConvertUtil
					.setCodeToBoolean(dcEdAsstIncCargo.getAccessibleSw()));
			income.setUnavailableAmt(dcEdAsstIncCargo.getUnavailableAmt());
			income.setPassAccountAmount(dcEdAsstIncCargo.getPassAccountAmt());
			if (dcEdAsstIncCargo.getTimelySw() != '\0') {
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEdAsstIncCargo.getTimelySw()));
			}
			incomes.add(income);
		}
	}

	/**
	 * For each room and board record, looks up its budget row and appends an Income. The Income
	 * carries category rb, its type, the MA amount, accessibility, unavailable and pass account
	 * amounts, timeliness and the boarder count.
	 */
	private void populateRoomBoardInc(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		HashMap rbIncHm = (HashMap) edh.getEdDcUtil()
				.detDcRoomBoardIncomeInfoMonthlyHMEOM(edh, fdh);
		if (rbIncHm == null) {
			return;
		}
		DcRoomBoardIncomeCargo[] arrRBIncCargo = (DcRoomBoardIncomeCargo[]) rbIncHm
				.get(aIndvId);
		if (arrRBIncCargo == null) {
			return;
		}
		String incCategory = "rb";
		long rbSeqNum = 0;
		DcRoomBoardIncomeCargo dcRBIncCargo = null;
		HashMap rbBudHm = null;
		DcRoomBoardIncBudgetCargo[] dcRBCargoArr = null;
		DcRoomBoardIncBudgetCargo dcRBBudCargo = null;
		Income income = new Income();

		for (int i = 0; i < arrRBIncCargo.length; i++) {
			dcRBIncCargo = null;
			rbBudHm = null;
			dcRBCargoArr = null;
			dcRBBudCargo = null;
			income = new Income();
			dcRBIncCargo = arrRBIncCargo[i];
			rbSeqNum = dcRBIncCargo.getRoomBoardSeqNum();
			rbBudHm = (HashMap) FinUtil
					.getDcRoomBoardIncBudgetInfoMonthlyHM(edh, fdh);
			dcRBCargoArr = (DcRoomBoardIncBudgetCargo[]) rbBudHm.get(aIndvId);
			// The helper has no later-payment fallback and throws when nothing matches, so the row
			// used below is not null from a failed match.
			dcRBBudCargo=getDcRoomBoardIncBudgetCargo(dcRBCargoArr,rbSeqNum);
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			income.setIncomeType(EnumIncomeType.valueOf(dcRBIncCargo
					.getRoomBoardTypeCd()));
			// PRIOR_MA_0 selects the MA budget amount; any other prior medical code selects the
			// prior MA budgeted amount.
			if (priorMACd.equals(PRIOR_MA_0)) {
				 income.setMAIncomeAmt(dcRBBudCargo.getMaBudgetAmt());
			}else{
				income.setMAIncomeAmt(dcRBBudCargo.getPriorMaBudgetedAmt());
			}
			income.setAccessible(EdConvertUtil
					.setCodeToBoolean(dcRBIncCargo.getIncomeIsAccessibleSw()));
			income.setUnavailableAmt(dcRBIncCargo.getUnavailableAmt());
			income.setPassAccountAmount(dcRBIncCargo.getPassAccountAmt());
			if (dcRBIncCargo.getTimelySw() != '\0') {
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRBIncCargo.getTimelySw()));
			}
			income.setNoOfBoarders(dcRBIncCargo.getNumOfBoarders());
			incomes.add(income);
		}
	}
	/**
	 * Same mapping as populateRoomBoardInc, field for field, used on the IL path.
	 */
	private void populateRoomBoardIncIL(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException, GenericValidationException {
		HashMap rbIncHm = (HashMap) edh.getEdDcUtil()
				.detDcRoomBoardIncomeInfoMonthlyHMEOM(edh, fdh);
		if (rbIncHm == null) {
			return;
		}
		DcRoomBoardIncomeCargo[] arrRBIncCargo = (DcRoomBoardIncomeCargo[]) rbIncHm
				.get(aIndvId);
		if (arrRBIncCargo == null) {
			return;
		}
		String incCategory = "rb";
		long rbSeqNum = 0;
		DcRoomBoardIncomeCargo dcRBIncCargo = null;
		HashMap rbBudHm = null;
		DcRoomBoardIncBudgetCargo[] dcRBCargoArr = null;
		DcRoomBoardIncBudgetCargo dcRBBudCargo = null;
		Income income = new Income();

		for (int i = 0; i < arrRBIncCargo.length; i++) {
			dcRBIncCargo = null;
			rbBudHm = null;
			dcRBCargoArr = null;
			dcRBBudCargo = null;
			income = new Income();
			dcRBIncCargo = arrRBIncCargo[i];
			rbSeqNum = dcRBIncCargo.getRoomBoardSeqNum();
			rbBudHm = (HashMap) FinUtil
					.getDcRoomBoardIncBudgetInfoMonthlyHM(edh, fdh);
			dcRBCargoArr = (DcRoomBoardIncBudgetCargo[]) rbBudHm.get(aIndvId);
			dcRBBudCargo=getDcRoomBoardIncBudgetCargo(dcRBCargoArr,rbSeqNum);
			income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
			income.setIncomeType(EnumIncomeType.valueOf(dcRBIncCargo
					.getRoomBoardTypeCd()));
			if (priorMACd.equals(PRIOR_MA_0)) {
				 income.setMAIncomeAmt(dcRBBudCargo.getMaBudgetAmt());
			}else{
				income.setMAIncomeAmt(dcRBBudCargo.getPriorMaBudgetedAmt());
			}
			income.setAccessible(EdConvertUtil
					.setCodeToBoolean(dcRBIncCargo.getIncomeIsAccessibleSw()));
			income.setUnavailableAmt(dcRBIncCargo.getUnavailableAmt());
			income.setPassAccountAmount(dcRBIncCargo.getPassAccountAmt());
			if (dcRBIncCargo.getTimelySw() != '\0') {
				income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRBIncCargo.getTimelySw()));
			}
			income.setNoOfBoarders(dcRBIncCargo.getNumOfBoarders());
			incomes.add(income);
		}
	}

	/**
	 * Lump sum records need no budget lookup. Each becomes an Income with category ls, its type,
	 * the lump sum as MA income, accessibility, timeliness, payment reason and type when coded,
	 * and three loan-related switches.
	 */
	private void populateLumpsumInc(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException {
		HashMap lumpSumHm = (HashMap) FinUtil
				.getDcLumpSumResourcesInfoMonthlyHM(edh, fdh);
		if (lumpSumHm == null) {
			return;
		}
		DcLumpSumResourcesCargo[] arrLumpSumCargo = (DcLumpSumResourcesCargo[]) lumpSumHm
				.get(aIndvId);
		if (arrLumpSumCargo == null) {
			return;
		}
		String incCategory = "ls";
		DcLumpSumResourcesCargo dcLumpSumCargo = null;
		Income income = new Income();
		for (int i = 0; i < arrLumpSumCargo.length; i++) {
			dcLumpSumCargo = null;
			income = new Income();
			dcLumpSumCargo = arrLumpSumCargo[i];
			// Any exception for a record, such as valueOf on an unknown code, is logged and
			// rethrown as a MINOR EDBCException. The loop stops there, and entries added for
			// earlier records stay in the list.
			try {
				income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeType(EnumIncomeType.valueOf(dcLumpSumCargo
						.getTypeCd()));
				income.setMAIncomeAmt(dcLumpSumCargo.getLumpSumAmt());
				income
						.setAccessible(EdConvertUtil
								.setCodeToBoolean(dcLumpSumCargo
										.getAccessibleSw()));
				if (dcLumpSumCargo.getTimelySw() != '\0') {
					income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getTimelySw()));
				}
				// Reason and payment type are set only when coded; a null code leaves the field at
				// its default.
				if (dcLumpSumCargo.getReimbursExpenseReasonCd() != null){
					income.setPaymentReason(EnumPaymentReason.valueOf(dcLumpSumCargo.getReimbursExpenseReasonCd()));
					}
				if (dcLumpSumCargo.getLumpSumPaymentTypeCd() != null){
					income.setPaymentType(EnumPaymentType.valueOf(dcLumpSumCargo.getLumpSumPaymentTypeCd()));
					}
				income.setAcknowledgementOfLoanObligation(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getAcknLoanObligationSw()));
				income.setIntentToRepay(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getIntentToRepaySw()));
				income.setBorrowersIndebtedness(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getBorrowerIndebtSw()));

				incomes.add(income);
			} catch (Exception e) {
				log(e.getMessage());
				throw new EDBCException(EDBCException.MINOR,
						"FinIncomeEntiyLoader", "populateLumpsumInc", e);
			}
		}
	}
	/**
	 * Same mapping as populateLumpsumInc, used on the IL path; its error also names
	 * populateLumpsumInc.
	 */
	private void populateLumpsumIncIL(List<Income> incomes, Long aIndvId)
			throws EDBCException, RulesException {
		HashMap lumpSumHm = (HashMap) FinUtil
				.getDcLumpSumResourcesInfoMonthlyHM(edh, fdh);
		if (lumpSumHm == null) {
			return;
		}
		DcLumpSumResourcesCargo[] arrLumpSumCargo = (DcLumpSumResourcesCargo[]) lumpSumHm
				.get(aIndvId);
		if (arrLumpSumCargo == null) {
			return;
		}
		String incCategory = "ls";
		DcLumpSumResourcesCargo dcLumpSumCargo = null;
		Income income = new Income();
		for (int i = 0; i < arrLumpSumCargo.length; i++) {
			dcLumpSumCargo = null;
			income = new Income();
			dcLumpSumCargo = arrLumpSumCargo[i];
			try {
				income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeType(EnumIncomeType.valueOf(dcLumpSumCargo
						.getTypeCd()));
				income.setMAIncomeAmt(dcLumpSumCargo.getLumpSumAmt());
				income
						.setAccessible(EdConvertUtil
								.setCodeToBoolean(dcLumpSumCargo
										.getAccessibleSw()));
				if (dcLumpSumCargo.getTimelySw() != '\0') {
					income.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getTimelySw()));
				}
				if (dcLumpSumCargo.getReimbursExpenseReasonCd() != null){
					income.setPaymentReason(EnumPaymentReason.valueOf(dcLumpSumCargo.getReimbursExpenseReasonCd()));
					}
				if (dcLumpSumCargo.getLumpSumPaymentTypeCd() != null){
					income.setPaymentType(EnumPaymentType.valueOf(dcLumpSumCargo.getLumpSumPaymentTypeCd()));
					}
				income.setAcknowledgementOfLoanObligation(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getAcknLoanObligationSw()));
				income.setIntentToRepay(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getIntentToRepaySw()));
				income.setBorrowersIndebtedness(EdConvertUtil.setCodeToBoolean(dcLumpSumCargo.getBorrowerIndebtSw()));

				incomes.add(income);
			} catch (Exception e) {
				log(e.getMessage());
				throw new EDBCException(EDBCException.MINOR,
						"FinIncomeEntiyLoader", "populateLumpsumInc", e);
			}
		}
	}

	/**
	 * Adds one empty Income when the grant is above zero; a zero or negative grant adds nothing.
	 */
	public void populateTanfIncome(List<Income> incomes, double aTanfGrantAmt)
			throws EDBCException, RulesException {
		if (aTanfGrantAmt > 0) {
			try {

				Income income = new Income();

				incomes.add(income);

			} catch (Exception e) {
				log(e.getMessage());
				throw new EDBCException(EDBCException.MINOR,
						"FinIncomeEntiyLoader", "populateTanfIncome", e);
			}
		}
	}
	/**
	 * Adds one UN income of type TA that carries the grant amount and a fixed description, only
	 * when the grant is above zero. An enum mismatch becomes a MINOR EDBCException named after
	 * populateTanfIncome.
	 */
	public void populateTanfIncomeIL(List<Income> incomes, double aTanfGrantAmt)
			throws EDBCException, RulesException {
		String incCategory = "UN";
		// The type name is upper-cased before valueOf, which matches case-sensitively.
		String incType = "ta".toUpperCase();
		if (aTanfGrantAmt > 0) {
			try {
				Income income = new Income();
				income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
				income.setIncomeType(EnumIncomeType.valueOf(incType));
				income.setIncomeAmount(aTanfGrantAmt);
				income.setDescriptionText("TANF Grant Amount");
				incomes.add(income);

			} catch (Exception e) {
				log(e.getMessage());
				throw new EDBCException(EDBCException.MINOR,
						"FinIncomeEntiyLoader", "populateTanfIncome", e);
			}
		}
	}

	/**
	 * Copies latestEmpBegDate into the entity's LatestEmplBegDt attribute. Call it after the IL
	 * employment and self-employment loaders, since only they set the date; nothing is written
	 * while it is null.
	 */
	public void getLatestEmpBeginDate(IEntity aEdgIndividual)
			throws EDBCException, RulesException {
		if (latestEmpBegDate != null) {
			aEdgIndividual.populate("LatestEmplBegDt", ef
					.getRObject(latestEmpBegDate));
		}
	}

	/**
	 * This method populates GCFiscalQtrCntblAmt from the FS budget of the
	 * previously processed or last authorized eligibility, and
	 * GCFiscalQtrCountedAmt with the part of it above the reference limit.
	 * 
	 * @param aEdgGroup
	 * @param edh
	 * @throws EDBCException
	 */
	public void getFsBudgetGCAmt(IEntity aEdgGroup, EgDataHandler edh)
			throws EDBCException, RulesException {
		try {
			EdEligFsBudgetCargo edEligFsBudgetCargo = null;
			EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
			EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();

			// A previously processed detail wins over the last authorized one, and only element 0
			// of the chosen FS budget array is used.
			if ((eligDetailPrevProc != null)
					&& (eligDetailPrevProc.getEdEligFsBudgetCargo() != null)) {
				edEligFsBudgetCargo = eligDetailPrevProc
						.getEdEligFsBudgetCargo()[0];
			} else if ((eligDetailLastAuth != null)
					&& (eligDetailLastAuth.getEdEligFsBudgetCargo() != null)) {
				edEligFsBudgetCargo = eligDetailLastAuth
						.getEdEligFsBudgetCargo()[0];
			}

			if (edEligFsBudgetCargo != null) {

				aEdgGroup.populate("GCFiscalQtrCntblAmt", ef
						.getRObject(edEligFsBudgetCargo
								.getGcFiscalQtrCntblIncAmt()));

				// The limit is read from reference data on every call.
				IRObject limitAmt = getRefData("EDFINPARMS",
						"FINGIFTSTWINCLIMIT", "FINPARAMETERS");

				// Only the countable amount above the limit is counted. 400 with a limit of 300
				// gives 100, while 250 gives nothing and leaves GCFiscalQtrCountedAmt unset.
				double countedAmt = edEligFsBudgetCargo
						.getGcFiscalQtrCntblIncAmt()
						- limitAmt.doubleValue();
				if (countedAmt > 0) {
					aEdgGroup.populate("GCFiscalQtrCountedAmt", ef
							.getRObject(countedAmt));
				}
			}
		} catch (Exception e) {
			// Every failure, including an empty budget array or missing reference data, becomes a
			// MAJOR EDBCException.
			log("FinIncomeEntityLoader - getFsBudgetGCAmt" + e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,
					"FinIncomeEntityLoader", "getFsBudgetGCAmt()", e);
		}
	}
	/**
	 * Same budget choice and arithmetic as getFsBudgetGCAmt, but the amounts go onto the filing
	 * unit instead of a rules entity.
	 */
	public void getFsBudgetGCAmtIL(FilingUnit aFilingUnit, EgDataHandler edh)
	throws EDBCException, RulesException {
try {
	EdEligFsBudgetCargo edEligFsBudgetCargo = null;
	EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
	EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();

	if ((eligDetailPrevProc != null)
			&& (eligDetailPrevProc.getEdEligFsBudgetCargo() != null)) {
		edEligFsBudgetCargo = eligDetailPrevProc
				.getEdEligFsBudgetCargo()[0];
	} else if ((eligDetailLastAuth != null)
			&& (eligDetailLastAuth.getEdEligFsBudgetCargo() != null)) {
		edEligFsBudgetCargo = eligDetailLastAuth
				.getEdEligFsBudgetCargo()[0];
	}

	if (edEligFsBudgetCargo != null) {

		aFilingUnit.setGCFiscalQtrCntblAmount(edEligFsBudgetCargo.getGcFiscalQtrCntblIncAmt());

		// The limit arrives as a string and is parsed. A value that is not a number throws
		// NumberFormatException, which the catch turns into an EDBCException.
		double limitAmt = Double.parseDouble(getRefDataIL("EDFINPARMS",
				"FINGIFTSTWINCLIMIT", "FINPARAMETERS"));

		double countedAmt = edEligFsBudgetCargo
				.getGcFiscalQtrCntblIncAmt()
				- limitAmt;
		if (countedAmt > 0) {
			aFilingUnit.setGCFiscalQtrCountedAmount(countedAmt);
		}
	}
} catch (Exception e) {
	log("FinIncomeEntityLoader - getFsBudgetGCAmt" + e.getMessage());
	throw new EDBCException(EDBCException.MAJOR,
			"FinIncomeEntityLoader", "getFsBudgetGCAmt()", e);
}
}


	/**
	 * This method populates GCFiscalQtrCntblAmt from the TANF budget of the
	 * previously processed or last authorized eligibility, and
	 * GCFiscalQtrCountedAmt with the part of it above the reference limit.
	 * 
	 * @param aEdgGroup
	 * @param edh
	 * @throws EDBCException
	 */
	public void getTFBudgetGCAmt(IEntity aEdgGroup, EgDataHandler edh)
			throws EDBCException, RulesException {
		try {

			EdEligTanfBudgetCargo edEligTfBudgetCargo = null;
			EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
			EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();

			// Prefers the previously processed TANF budget, otherwise the last authorized one,
			// using element 0.
			if ((eligDetailPrevProc != null)
					&& (eligDetailPrevProc.getEdEligTanfBudgetCargo() != null)) {
				edEligTfBudgetCargo = eligDetailPrevProc
						.getEdEligTanfBudgetCargo()[0];
			} else if ((eligDetailLastAuth != null)
					&& (eligDetailLastAuth.getEdEligTanfBudgetCargo() != null)) {
				edEligTfBudgetCargo = eligDetailLastAuth
						.getEdEligTanfBudgetCargo()[0];
			}

			if (edEligTfBudgetCargo != null) {

				aEdgGroup.populate("GCFiscalQtrCntblAmt", ef
						.getRObject(edEligTfBudgetCargo
								.getGcFiscalQtrCntblIncAmt()));

				IRObject limitAmt = getRefData("EDFINPARMS",
						"FINGIFTSTWINCLIMIT", "FINPARAMETERS");

				// Same limit subtraction as the FS version; a non-positive result writes nothing.
				double countedAmt = edEligTfBudgetCargo
						.getGcFiscalQtrCntblIncAmt()
						- limitAmt.doubleValue();
				if (countedAmt > 0) {
					aEdgGroup.populate("GCFiscalQtrCountedAmt", ef
							.getRObject(countedAmt));
				}
			}

		} catch (Exception e) {
			log("FinIncomeEntityLoader - getTFBudgetGCAmt" + e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,
					"FinIncomeEntityLoader", "getTFBudgetGCAmt()", e);
		}
	}
	/**
	 * Filing unit counterpart of getTFBudgetGCAmt, with the limit parsed from a string.
	 */
	public void getTFBudgetGCAmtIL(FilingUnit aFilingUnit, EgDataHandler edh)
	throws EDBCException, RulesException {
try {

	EdEligTanfBudgetCargo edEligTfBudgetCargo = null;
	EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
	EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();

	if ((eligDetailPrevProc != null)
			&& (eligDetailPrevProc.getEdEligTanfBudgetCargo() != null)) {
		edEligTfBudgetCargo = eligDetailPrevProc
				.getEdEligTanfBudgetCargo()[0];
	} else if ((eligDetailLastAuth != null)
			&& (eligDetailLastAuth.getEdEligTanfBudgetCargo() != null)) {
		edEligTfBudgetCargo = eligDetailLastAuth
				.getEdEligTanfBudgetCargo()[0];
	}

	if (edEligTfBudgetCargo != null) {

		aFilingUnit.setGCFiscalQtrCntblAmount(edEligTfBudgetCargo.getGcFiscalQtrCntblIncAmt());

		double limitAmt = Double.parseDouble(getRefDataIL("EDFINPARMS",
				"FINGIFTSTWINCLIMIT", "FINPARAMETERS"));

		double countedAmt = edEligTfBudgetCargo
				.getGcFiscalQtrCntblIncAmt()
				- limitAmt;
		if (countedAmt > 0) {
			aFilingUnit.setGCFiscalQtrCountedAmount(countedAmt);
		}
	}
	
	

} catch (Exception e) {
	log("FinIncomeEntityLoader - getTFBudgetGCAmt" + e.getMessage());
	throw new EDBCException(EDBCException.MAJOR,
			"FinIncomeEntityLoader", "getTFBudgetGCAmt()", e);
}
}


	/**
	 * This method populates GCFiscalQtrCntblAmt from the OTGP budget of the
	 * previously processed or last authorized eligibility, and
	 * GCFiscalQtrCountedAmt with the part of it above the reference limit.
	 * 
	 * @param aEdgGroup
	 * @param edh
	 * @throws EDBCException
	 */
	public void getOtgpBudgetGCAmt(IEntity aEdgGroup, EgDataHandler edh)
			throws EDBCException, RulesException {
		try {

			EdEligOtgpBudgetCargo edEligOtgpCargo = null;
			EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
			EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();

			// The OTGP budget is chosen the same way, previously processed before last authorized.
			if ((eligDetailPrevProc != null)
					&& (eligDetailPrevProc.getEdEligOtgpBudgetCargo() != null)) {
				edEligOtgpCargo = eligDetailPrevProc.getEdEligOtgpBudgetCargo()[0];
			} else if ((eligDetailLastAuth != null)
					&& (eligDetailLastAuth.getEdEligOtgpBudgetCargo() != null)) {
				edEligOtgpCargo = eligDetailLastAuth.getEdEligOtgpBudgetCargo()[0];
			}

			if (edEligOtgpCargo != null) {

				aEdgGroup.populate("GCFiscalQtrCntblAmt", ef
						.getRObject(edEligOtgpCargo
								.getGcFiscalQtrCntblIncAmt()));
				IRObject limitAmt = getRefData("EDFINPARMS",
						"FINGIFTSTWINCLIMIT", "FINPARAMETERS");

				// Same limit subtraction; bdCountedAmt is written only when positive.
				double bdCountedAmt = edEligOtgpCargo
						.getGcFiscalQtrCntblIncAmt()
						- limitAmt.doubleValue();
				if (bdCountedAmt > 0) {
					aEdgGroup.populate("GCFiscalQtrCountedAmt", ef
							.getRObject(bdCountedAmt));
				}
			}

		} catch (Exception e) {
			log("FinIncomeEntityLoader - getOtgpBudgetGCAmt" + e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,
					"FinIncomeEntityLoader", "getOtgpBudgetGCAmt()", e);
		}
	}
	
	
	/**
	 * This method populates GCFiscalQtrCntblAmt from the FMA budget of the
	 * previously processed or last authorized eligibility (falling back to
	 * other authorized or previously processed budgets), and
	 * GCFiscalQtrCountedAmt with the part of it above the reference limit.
	 * 
	 * @param aEdgGroup
	 * @param edh
	 * @throws EDBCException
	 */
	public void getFmaBudgetGCAmt(IEntity aEdgGroup, EgDataHandler edh)
			throws EDBCException, RulesException {
		try {

			EdEligFmaBudgetCargo edEligFmaCargo = null;
			EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();
			EligDetail eligDetailPrevProc = edh.getEligDetailPrevProc();
			// Element 1 of getEligDetail is read before any branch. A shorter array therefore
			// fails the whole call as a MAJOR EDBCException, even when an earlier source would
			// have matched.
			EligDetail eligDetailLastAuthAllEdgs = edh.getEligDetail()[1];
			EligDetail[] arrEligDetailPrevProc = edh.getArrEligDetailAllPrevProc();

			// Fallback order: the previously processed FMA budget, then the last authorized FMA
			// budget, then the first FMA row with a positive countable amount in that element-1
			// detail, then a scan of all previously processed details. The first two take element
			// 0 without checking its amount.
			if ((eligDetailPrevProc != null)
					&& (eligDetailPrevProc.getEdEligFmaBudgetCargo() != null)) {
				edEligFmaCargo = eligDetailPrevProc.getEdEligFmaBudgetCargo()[0];
			} else if ((eligDetailLastAuth != null)
					&& (eligDetailLastAuth.getEdEligFmaBudgetCargo() != null)) {
				edEligFmaCargo = eligDetailLastAuth.getEdEligFmaBudgetCargo()[0];
			} else if (getLastAuthMAGCAmt(eligDetailLastAuthAllEdgs) != null) {
				// getLastAuthMAGCAmt only reads the array, so this second call returns the same
				// row the test above found.
				edEligFmaCargo = getLastAuthMAGCAmt(eligDetailLastAuthAllEdgs);
			} else {
				edEligFmaCargo = getPrevProcMAGCAmt(arrEligDetailPrevProc);
			}

			if (edEligFmaCargo != null) {

				aEdgGroup.populate("GCFiscalQtrCntblAmt", ef
						.getRObject(edEligFmaCargo
								.getGcFiscalQtrCntblIncAmt()));
				IRObject limitAmt = getRefData("EDFINPARMS",
						"FINGIFTSTWINCLIMIT", "FINPARAMETERS");

				// Same limit subtraction as the other budget methods.
				double countedAmt = edEligFmaCargo
						.getGcFiscalQtrCntblIncAmt()
						- limitAmt.doubleValue();
				if (countedAmt > 0) {
					aEdgGroup.populate("GCFiscalQtrCountedAmt", ef
							.getRObject(countedAmt));
				}
			}

		} catch (Exception e) {
			log("FinIncomeEntityLoader - getFmaBudgetGCAmt" + e.getMessage());
			throw new EDBCException(EDBCException.MAJOR,
					"FinIncomeEntityLoader", "getFmaBudgetGCAmt()", e);
		}
	}

	/**
	 * This is a helper method used by the employment income methods. It gets
	 * current month instance of DcEmploymentBudget object matched to the passed
	 * employment Seq Num.
	 * 
	 * @param dcEmpBudCargoArr
	 * @param empSeqNum
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */

	private DcEmploymentBudgetCargo getDcEmpBudCargo(
			DcEmploymentBudgetCargo[] dcEmpBudCargoArr, long empSeqNum) throws EDBCException, GenericValidationException {
		boolean flag=false;
		DcEmploymentBudgetCargo tempCargo = null;
		if (dcEmpBudCargoArr != null) {
			int iLength = dcEmpBudCargoArr.length;
			for (int i = 0; i < iLength; i++) {

				tempCargo = dcEmpBudCargoArr[i];
				// Outside program SE, the first row with the matching sequence number is taken.
				// Under SE, its budget begin date must also equal the payment begin date, so rows
				// for other months are passed over.
				if (!(edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE"))) {
					if (tempCargo.getEmpSeqNum() == empSeqNum) {
						flag=true;
						break;
						
					}
				} else if (edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE")
						&& tempCargo.getEmpSeqNum() == empSeqNum
						&& DateComparisons.dateEqualsDateInTimestamp(tempCargo.getBudgetBeginDt(), edh
								.getEligDetailUnAuthCurrEDM()
								.getEdEligibilityCargo()[0].getPaymentBegDt())) {
					{
						flag=true;
						break;
						
					}
				}
			}
		}
		// With no match, a payment expense row for the same sequence dated in a month after the
		// tsEDM month returns an empty budget cargo. Income that starts later thus yields default
		// amounts instead of an error. This test matches on sequence number only.
		if (! flag){
			DcEmpPaymentExpensesCargo[] dcEmpPayExp = fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();
			if (dcEmpPayExp != null){
				for (int i = 0; i < dcEmpPayExp.length; i++) {
					if (dcEmpPayExp[i].getEmpSeqNum() == empSeqNum
							&& DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(dcEmpPayExp[i].getPaymentExpenseDt()),DateComparisons.getFirstDayOfDate(tsEDM))) {
						return new DcEmploymentBudgetCargo();
					}
				}
			}
		}

		// Otherwise the validation error carries code 4019 and a place string of |employment|
		// followed by the name from getNameForIndvId. The name part is empty when the individual
		// is not found.
		if (!flag) {
			StringBuffer nameBuf = new StringBuffer();
			nameBuf = getNameForIndvId(lIndvId, fdh);
			String sBudTable = "employment";
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer();
			sb.append("|"+ sBudTable);
			sb.append("|"+ nameBuf.toString());
			alError.add("4019");
			alPlaces.add(sb.toString());
			throw new GenericValidationException(alError, alPlaces);
		}
		// Reached only after a match, so this is the matched row.
		return tempCargo;
	}

	/**
	 * This method is a helper method used by the self employment income
	 * methods. It gets current month instance of DcSelfEmpIncomeBudget object
	 * matched to the sbumitted Seq Num.
	 * 
	 * @param dcSelfEmpIncomeBudgetCargoArr
	 * @param edSEISeqNum
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */
	private DcSelfEmpIncomeBudgetCargo getDcSelfEmpIncomeBudgetCargo(
			DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr,
			long edSEISeqNum) throws EDBCException, GenericValidationException {
		boolean flag=false;
		DcSelfEmpIncomeBudgetCargo tempCargo = null;
		if (dcSelfEmpIncomeBudgetCargoArr != null) {
			int iLength = dcSelfEmpIncomeBudgetCargoArr.length;
			for (int i = 0; i < iLength; i++) {

				tempCargo = dcSelfEmpIncomeBudgetCargoArr[i];
				// Same matching rules as getDcEmpBudCargo, applied to the self-employment sequence
				// number.
				if (!(edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE"))) {
					if (tempCargo.getSelfEmpSeqNum() == edSEISeqNum) {
						flag=true;
						break;
						
					}
				} else if (edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE")
						&& tempCargo.getSelfEmpSeqNum() == edSEISeqNum
						&& DateComparisons.dateEqualsDateInTimestamp(tempCargo.getBudgetBeginDt(), edh.getEligDetailUnAuthCurrEDM()
								.getEdEligibilityCargo()[0].getPaymentBegDt())) {
					{
						flag=true;
						break;
						
					}
				}
			}
		}
		// Later self-employment payment rows give an empty cargo in the same way.
		if (! flag){
			DcSelfEmpPayExpensesCargo[] dcSEPayExp = fdh.getIndivFinInfo().getDcSelfEmpPayExpensesCargo();
			if (dcSEPayExp != null){
				for (int i = 0; i < dcSEPayExp.length; i++) {
					if (dcSEPayExp[i].getSelfEmpSeqNum() == edSEISeqNum
							&& DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(dcSEPayExp[i].getPaymentExpenseDt()),DateComparisons.getFirstDayOfDate(tsEDM))) {
						return new DcSelfEmpIncomeBudgetCargo();
					}
				}
			}
		}
		// The error place uses |selfemployment| followed by the name.
		if (!flag) {
			StringBuffer nameBuf = new StringBuffer();
			nameBuf = getNameForIndvId(lIndvId, fdh);
			String sBudTable = "selfemployment";
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer();
			sb.append("|"+ sBudTable);
			sb.append("|"+ nameBuf.toString());
			alError.add("4019");
			alPlaces.add(sb.toString());
			throw new GenericValidationException(alError, alPlaces);
		}
		return tempCargo;
	}

	/**
	 * This method is a helper method used by the educational assistance income
	 * methods. It gets current instance of the DcEdAssistIncBudget object
	 * matched to the passed Seq Num
	 * 
	 * @param dcEdAssistIncBudCargoArr
	 * @param edAssistSeqNum
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */
	private DcEdAssistIncBudgetCargo getDcEdAssistIncBudCargo(
			DcEdAssistIncBudgetCargo[] dcEdAssistIncBudCargoArr,
			long edAssistSeqNum) throws EDBCException, GenericValidationException {
		boolean flag=false;
		DcEdAssistIncBudgetCargo tempCargo = null;
		if (dcEdAssistIncBudCargoArr != null) {
			int iLength = dcEdAssistIncBudCargoArr.length;
			for (int i = 0; i < iLength; i++) {

				tempCargo = dcEdAssistIncBudCargoArr[i];
				// Same matching rules as the other lookups.
				if (!(edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE"))) {
					if (tempCargo.getEdAssistanceSeqNum() == edAssistSeqNum) {
						flag=true;
						break;
						
					}
				} else if (edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE")
						&& tempCargo.getEdAssistanceSeqNum() == edAssistSeqNum
						&& DateComparisons.dateEqualsDateInTimestamp(tempCargo.getBudgetBeginDt(), edh.getEligDetailUnAuthCurrEDM()
								.getEdEligibilityCargo()[0].getPaymentBegDt())) {
					{
						flag=true;
						break;
						
					}
				}
			}
		}
		// There is no later-payment fallback here, and the place string holds the individual id
		// instead of a name, for example |educational assistance|12345.
		if (!flag) {
			String sBudTable = "educational assistance";
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer();
			sb.append("|"+ sBudTable);
			sb.append("|"+ lIndvId);
			alError.add("4019");
			alPlaces.add(sb.toString());
			throw new GenericValidationException(alError, alPlaces);
		}
		
		return tempCargo;
	}

	/**
	 * This method gets current month instance of DcRoomBoardIncBudget object
	 * matched to the passed Seq Num.
	 * 
	 * @param dcRoomBoardIncBudgetCargoArr
	 * @param rbSeqNum
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */
	private DcRoomBoardIncBudgetCargo getDcRoomBoardIncBudgetCargo(
			DcRoomBoardIncBudgetCargo[] dcRoomBoardIncBudgetCargoArr,
			long rbSeqNum) throws EDBCException, GenericValidationException {
		boolean flag=false;
		DcRoomBoardIncBudgetCargo tempCargo = null;
		if (dcRoomBoardIncBudgetCargoArr != null) {
			int iLength = dcRoomBoardIncBudgetCargoArr.length;
			for (int i = 0; i < iLength; i++) {

				tempCargo = dcRoomBoardIncBudgetCargoArr[i];
				// Same matching rules; there is no later-payment fallback.
				if (!(edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE"))) {
					if (tempCargo.getRoomBoardSeqNum() == rbSeqNum) {
						flag=true;
						break;
						
					}
				} else if (edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE")
						&& tempCargo.getRoomBoardSeqNum() == rbSeqNum
						&& DateComparisons.dateEqualsDateInTimestamp(tempCargo.getBudgetBeginDt(), edh.getEligDetailUnAuthCurrEDM()
								.getEdEligibilityCargo()[0].getPaymentBegDt())) {
					{
						flag=true;
						break;
						
					}
				}
			}
		}
		// The place string is |room and board| followed by the name.
		if(!flag)
		{
			StringBuffer nameBuf = new StringBuffer();
			nameBuf = getNameForIndvId(lIndvId, fdh);
			String sBudTable = "room and board";
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer();
			sb.append("|"+ sBudTable);
			sb.append("|"+ nameBuf.toString());
			alError.add("4019");
			alPlaces.add(sb.toString());
			throw new GenericValidationException(alError, alPlaces);
		}
		return tempCargo;
	}

	/**
	 * This method gets the current month instance of the matching
	 * DcUnearnedIncomeBudget object based on the submitted Unearned Seq Num.
	 * 
	 * @param dcUnearnedIncomeBudgetCargoArr
	 * @param unearnedSeqNum
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */
	private DcUnearnedIncomeBudgetCargo getDcUnearnedIncomeBudgetCargo(
			DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr,
			long unearnedSeqNum) throws EDBCException, GenericValidationException {
		boolean flag=false;
		DcUnearnedIncomeBudgetCargo tempCargo = null;
		if (dcUnearnedIncomeBudgetCargoArr != null) {
			int iLength = dcUnearnedIncomeBudgetCargoArr.length;
			for (int i = 0; i < iLength; i++) {

				tempCargo = dcUnearnedIncomeBudgetCargoArr[i];
				// Same matching rules, applied to the unearned sequence number.
				if (!(edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE"))) {
					if (tempCargo.getUnearnedSeqNum() == unearnedSeqNum) {
						flag=true;
						break;
						
					}
				} else if (edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("SE")
						&& tempCargo.getUnearnedSeqNum() == unearnedSeqNum
						&& DateComparisons.dateEqualsDateInTimestamp(tempCargo.getBudgetBeginDt(), edh.getEligDetailUnAuthCurrEDM()
								.getEdEligibilityCargo()[0].getPaymentBegDt())) {
					{
						flag=true;
						break;
						
					}
				}
			}
		}
		// Later unearned pay expense rows return an empty cargo, so the caller's amounts fall to
		// defaults.
		if (! flag){
			DcUnearnedPayExpensesCargo[] dcUnernPayExp = fdh.getIndivFinInfo().getDcUnearnedPayExpensesCargo();
			if (dcUnernPayExp != null){
				for (int i = 0; i < dcUnernPayExp.length; i++) {
					if (dcUnernPayExp[i].getUnearnedSeqNum() == unearnedSeqNum
							&& DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(dcUnernPayExp[i].getPaymentExpenseDt()),DateComparisons.getFirstDayOfDate(tsEDM))) {
						return new DcUnearnedIncomeBudgetCargo();
					}
				}
			}
		}
		// The place string is |unearned| followed by the name.
		if(!flag)
		{
			StringBuffer nameBuf = new StringBuffer();
			nameBuf = getNameForIndvId(lIndvId, fdh);
			String sBudTable = "unearned";
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer();
			sb.append("|"+ sBudTable);
			sb.append("|"+ nameBuf.toString());
			alError.add("4019");
			alPlaces.add(sb.toString());
			throw new GenericValidationException(alError, alPlaces);
		}
		return tempCargo;
	}
	/**
	 * Sums the payment expense amounts of type E for the given sequence whose date falls in the
	 * tsEDM month, compared by first day of month. A null array or no match returns 0.0; two rows
	 * of 50 and 70 return 120.
	 */
	private double getExpenseAmount(
			DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr,
			long unearnedSeqNum) throws EDBCException, GenericValidationException {
		double expenseAmount = 0.0;
		DcUnearnedPayExpensesCargo tempCargo = null;
		if (dcUnearnedPayExpensesCargoArr != null) {
			int iLength = dcUnearnedPayExpensesCargoArr.length;
			for (int i = 0; i < iLength; i++) {

				tempCargo = dcUnearnedPayExpensesCargoArr[i];
				if ((tempCargo.getUnearnedSeqNum() == unearnedSeqNum) && (tempCargo.getTypeCd().equals("E"))
						&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tempCargo.getPaymentExpenseDt()),DateComparisons.getFirstDayOfDate(tsEDM))) {
					expenseAmount = expenseAmount + tempCargo.getPaymentExpenseAmt();
				}
			}
		}
		return expenseAmount;
	}
	/**
	 * Returns the first FMA budget row with a positive countable amount, scanning the whole array.
	 * A null detail, a null array or no positive row returns null.
	 */
	private EdEligFmaBudgetCargo getLastAuthMAGCAmt(EligDetail eligDetailLA) {
		if (null == eligDetailLA) {
			return null;
		}
		EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo = eligDetailLA
				.getEdEligFmaBudgetCargo();
		if (null == arrEdEligFmaBudgetCargo) {
			return null;
		}
		int iLength = arrEdEligFmaBudgetCargo.length;
		EdEligFmaBudgetCargo fmaBudgetCargo = null;
		for (int i = 0; i < iLength; i++) {
			fmaBudgetCargo = null;
			fmaBudgetCargo = arrEdEligFmaBudgetCargo[i];
			if (fmaBudgetCargo.getGcFiscalQtrCntblIncAmt() > 0) {
				return fmaBudgetCargo;
			}
		}
		return null;
	}

	/**
	 * Walks the previously processed details in order. A detail with an FMA budget decides by its
	 * element 0: a positive amount returns it, a null element ends the walk with null, and zero or
	 * less moves on to the next detail.
	 */
	private EdEligFmaBudgetCargo getPrevProcMAGCAmt(EligDetail[] eligDetailPA) {
		if (null == eligDetailPA) {
			return null;
		}

		int iLength = eligDetailPA.length;
		EdEligFmaBudgetCargo fmaBudgetCargo = null;
		EdEligTanfBudgetCargo tanfBudgetCargo = null;
		for (int i = 0; i < iLength; i++) {

			if (eligDetailPA[i] != null
					&& eligDetailPA[i].getEdEligFmaBudgetCargo() != null) {
				fmaBudgetCargo = eligDetailPA[i].getEdEligFmaBudgetCargo()[0];
				if (fmaBudgetCargo == null) {
					return null;
				}
				if (fmaBudgetCargo.getGcFiscalQtrCntblIncAmt() > 0) {
					return fmaBudgetCargo;
				}
			}
			else if (eligDetailPA[i] != null && (eligDetailPA[i].getEdEligibilityCargo()[0]).getTypeOfAssistanceCd().equals("TP08") && eligDetailPA[i].getEdEligTanfBudgetCargo() != null) {
				 // Reached only when a non-null detail has no FMA budget, has type of assistance
				 // TP08 in element 0 of its eligibility cargo, and has a TANF budget. A positive
				 // TANF amount is wrapped in a new FMA cargo that carries only that amount.
				 tanfBudgetCargo = null;
				tanfBudgetCargo = eligDetailPA[i].getEdEligTanfBudgetCargo()[0];
				if (tanfBudgetCargo == null) {
					return null;
				}
				if (tanfBudgetCargo.getGcFiscalQtrCntblIncAmt() > 0) {
					EdEligFmaBudgetCargo result = new EdEligFmaBudgetCargo();
					result.setGcFiscalQtrCntblIncAmt(tanfBudgetCargo.getGcFiscalQtrCntblIncAmt());
					return result;
				}
			}

		}

		return null;
	}

	
	
	/**
	 * Returns true when sTpCode equals any listed code, ignoring case. An empty array gives false,
	 * and a null sTpCode throws NullPointerException as soon as the array holds a code.
	 */
	public static boolean isValidTpCd(String sTpCode, String [] sValidTpCodes) {

		boolean bValidTp = false;
		int j = 0;
		int iTpCodeslength = sValidTpCodes.length;
		
			for (j = 0; j < iTpCodeslength; j++) {
				if (sTpCode.equalsIgnoreCase(sValidTpCodes[j])) {
					// If TP Code is one of the given codes return true
					bValidTp = true;
					break;
				}
			}
			
		return bValidTp;
	}
	/**
	 * Sums this individual's employment payment rows dated from tsEDM through ten days after it,
	 * only for an FS migrant household. The activity must be PR, or tsEDM must fall in the
	 * certification begin month but not the eligibility begin month, or a recert row must exist
	 * with tsEDM in the month after its review due date but not the eligibility begin month.
	 * Otherwise it returns 0.0.
	 */
	private double getMigrantDisRegardAmt() throws EDBCException, RulesException{
		double migAmt = 0.0D;
		Timestamp tsEdmPlus10 = DateComparisons.addDays(tsEDM, 10);
		boolean validDisRegard = false;
		try{
			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth
					.getEdEligibilityCargo())[0];
			EdCaseRecertDatesCargo aEdRecertCargo = null;
			// Only element 0 of the recert cargo is used, and the recert test is skipped when the
			// array is null.
			if (eligDetailUnAuth.getEdCaseRecertDatesCargo()!=null){
				 aEdRecertCargo = (eligDetailUnAuth.getEdCaseRecertDatesCargo())[0];
			}
			if((aEdEligCargo.getProgramCd().equals("FS")) &&
					(aEdEligCargo.getMigrantHouseholdSw()!='\0') &&
					(aEdEligCargo.getMigrantHouseholdSw()=='Y') &&
					(aEdEligCargo.getActivityType().equals("PR") ||
							(((DateComparisons.getStringYYYYMM(tsEDM)).equals(DateComparisons.getStringYYYYMM(aEdEligCargo.getCertBegDt())))
									&& (!(DateComparisons.getStringYYYYMM(tsEDM)).equals(DateComparisons.getStringYYYYMM(aEdEligCargo.getEligibilityBegDt())))) 
									||(aEdRecertCargo!=null &&
											((DateComparisons.getStringYYYYMM(tsEDM)).equals(DateComparisons.getStringYYYYMM(DateComparisons.addMonths(aEdRecertCargo.getRecertReviewDueDt(),1)))) &&
									(!(DateComparisons.getStringYYYYMM(tsEDM)).equals(DateComparisons.getStringYYYYMM(aEdEligCargo.getEligibilityBegDt())))))){
				
				HashMap indvEmpPayExpHm = (HashMap) FinUtil
				.getDcEmpPaymentExpensesInfoMonthlyHM(edh, fdh);
				
				HashMap indvEmploymentHm = (HashMap) FinUtil
				.getDcEmploymentInfoMonthlyHM(edh, fdh);
				
				if (null != indvEmpPayExpHm) {
					// The map is keyed by a boxed Long, so the id is boxed to match.
					DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = (DcEmpPaymentExpensesCargo[]) indvEmpPayExpHm
								.get(Long.valueOf(String.valueOf(lIndvId)));
						if (null != dcEmpPaymentExpensesCargo && dcEmpPaymentExpensesCargo.length>0){
							// Payments dated from the EDM through ten days after it
							for (int i=0; i<dcEmpPaymentExpensesCargo.length;i++){
								if (DateComparisons.dateLTEQDateInTimestamp(dcEmpPaymentExpensesCargo[i].getPaymentExpenseDt(),tsEdmPlus10) && DateComparisons.dateGTEQDateInTimestamp(dcEmpPaymentExpensesCargo[i].getPaymentExpenseDt(),tsEDM)){
									validDisRegard = true;
									break;
								}
							}
							// The first pass only tests whether any payment falls in the window,
							// and this pass sums them. Both limits are inclusive, so rows of 8 and
							// 10 inside the window give 18, which populateEmplIncIL then tests
							// against its range above 0 and below 26.
							if (validDisRegard){
								for (int i=0; i<dcEmpPaymentExpensesCargo.length;i++){
									if (DateComparisons.dateLTEQDateInTimestamp(dcEmpPaymentExpensesCargo[i].getPaymentExpenseDt(),tsEdmPlus10) && DateComparisons.dateGTEQDateInTimestamp(dcEmpPaymentExpensesCargo[i].getPaymentExpenseDt(),tsEDM))
									{
										migAmt = migAmt + dcEmpPaymentExpensesCargo[i].getPaymentExpenseAmt();	
									}
								}
								
							}
						}
					}
				}
			}		
		

		catch(EDBCException e){
			throw e;
		}
		
		return migAmt;
		
	}
	
	
	/**
	 * Returns Last,First for the first DcIndvCargo row with the id. No match, or no rows, gives an
	 * empty buffer, so callers get an empty name rather than null.
	 */
	public StringBuffer getNameForIndvId(long indvId, FinDataHandler fdh) {
		StringBuffer nameBuf = new StringBuffer();
		
		
		DcIndvCargo[] arrCargo = fdh.getIndivFinInfo().getDcIndvCargo();
		if (arrCargo != null && arrCargo.length > 0) {
			for (int i = 0; i < arrCargo.length; i++) {
				if (arrCargo[i].getIndvId() == indvId) {
					nameBuf.append(arrCargo[i].getLastName());
					nameBuf.append(",");
					nameBuf.append(arrCargo[i].getFirstName());
					return nameBuf;
				}
			}
		}
		return nameBuf;
	}

	/**
	 * Adds one UN income with the first SSI unearned income type when this individual has an SSPC
	 * row in effect on tsEDM. In effect means begun on or before tsEDM, with no end date or an end
	 * on or after it. No amount is set, and nothing is added when no row matches or the array is
	 * null.
	 */
	public void populateSSPGrantIncome(List<Income> incomes, long indvId) throws EDBCException,
	RulesException {
		String incCategory = "UN";
		String incType = IEdEligCodes.SSI_UNEARNED_INCOME[0];
		CvEdMciEdgIndividualCargo[] cvEdMCICargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
		if(null != cvEdMCICargo){
			boolean indvEligibleForSSP = false;
			for(int i = 0 ; i < cvEdMCICargo.length ; i++){
				if(indvId == cvEdMCICargo[i].getIndvId() && 
						cvEdMCICargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC") && 
						DateComparisons.dateGTEQDateInTimestamp(tsEDM, cvEdMCICargo[i].getEligEffBeginDt()) && 
						(cvEdMCICargo[i].getEligEffEndDt() == null || DateComparisons.dateLTEQDateInTimestamp(tsEDM, cvEdMCICargo[i].getEligEffEndDt()))){
					indvEligibleForSSP = true;
					break;
				} 
			}
			
			if(indvEligibleForSSP){
				try {
					Income income = new Income();
					income.setIncomeCategory(EnumIncomeCategory.valueOf(incCategory));
					income.setIncomeType(EnumIncomeType.valueOf(incType));
					
					incomes.add(income);
	
				} catch (Exception e) {
					log(e.getMessage());
					throw new EDBCException(EDBCException.MINOR,
							"FinIncomeEntiyLoader", "populateTanfIncome", e);
				}
			}
		}
	}
	
	/**
	 * Returns the sum of this individual's employment payments dated from the first day of the
	 * application month through the application date. The sum is taken only once a case program
	 * row meets the conditions tested inside the loop; otherwise the result is 0.0.
	 */
	private double getDestitueIncAmt() throws EDBCException, RulesException{
		double destitueIncAmt = 0.0D;
		boolean destitueFndSw = false;
		try{
			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth
					.getEdEligibilityCargo())[0];
			// firstOfAppDt is the inclusive lower bound of the payment window; the application
			// date itself is the inclusive upper bound.
			Timestamp firstOfAppDt = DateComparisons.getFirstDayOfDate(aEdEligCargo
					.getApplicationDt());
			DcCaseProgramCargo[] dcCaseProgCargo = fdh.getIndivFinInfo().getDcCaseProgramCargo();
			if(null != dcCaseProgCargo && dcCaseProgCargo.length>0){
				for (int d=0; d<dcCaseProgCargo.length; d++){							
					// This needs an FS program, a migrant household, an FS case program row with
					// LatestExpScreenResultSw set to Y, an activity other than PR, and an EDM in
					// the application month. Once set, the payments are summed once and the
					// loop ends.
					if((aEdEligCargo.getProgramCd().equals("FS")) &&
							(aEdEligCargo.getMigrantHouseholdSw()!='\0') &&
							(aEdEligCargo.getMigrantHouseholdSw()=='Y') &&
							dcCaseProgCargo[d].getProgCd().equalsIgnoreCase("FS") &&
							(dcCaseProgCargo[d].getLatestExpScreenResultSw()!='\0') &&
							(dcCaseProgCargo[d].getLatestExpScreenResultSw()=='Y') &&
							!(aEdEligCargo.getActivityType().equals("PR")) && (DateComparisons.getStringYYYYMM(tsEDM)).equals(DateComparisons.getStringYYYYMM(aEdEligCargo.getApplicationDt()))){
						// Once set, the switch is not cleared, so later rows go straight to
						// summing even if they fail the test.
						destitueFndSw = true;
								
					}				
							// The payment map is fetched again on every pass through the case
							// program rows.
							HashMap indvEmpPayExpHm = (HashMap) FinUtil.getDcEmpPaymentExpensesInfoMonthlyHM(edh, fdh);
							FinUtil.getDcEmploymentInfoMonthlyHM(edh, fdh);
						if (null != indvEmpPayExpHm && destitueFndSw) {
							DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = (DcEmpPaymentExpensesCargo[]) indvEmpPayExpHm
									.get(Long.valueOf(String.valueOf(lIndvId)));
							if (null != dcEmpPaymentExpensesCargo && dcEmpPaymentExpensesCargo.length > 0) {
								for (int i = 0; i < dcEmpPaymentExpensesCargo.length; i++) {
									if (DateComparisons
											.dateLTEQDateInTimestamp(
													dcEmpPaymentExpensesCargo[i]
															.getPaymentExpenseDt(),
													aEdEligCargo
															.getApplicationDt())
											&& DateComparisons
													.dateGTEQDateInTimestamp(
															dcEmpPaymentExpensesCargo[i]
																	.getPaymentExpenseDt(),
															firstOfAppDt)) {
										destitueIncAmt = destitueIncAmt
												+ dcEmpPaymentExpensesCargo[i]
														.getPaymentExpenseAmt();
									}
								}
								// The loop ends after the first sum, so payments are counted once;
								// rows of 40 and 60 in the window give 100. When the individual
								// has no payment rows, the loop goes on without adding anything.
								break;
								
							}
						}	
					}			
				}
		}catch(EDBCException e){
			throw e;
		}
			
		return destitueIncAmt;
	}

	/**
	 * Splits a code of months separated by vertical bars into tokens; 1|2|3 gives [1, 2, 3].
	 * StringTokenizer drops empty tokens, so 1||3 gives two tokens. Null or empty input gives an
	 * empty list.
	 */
	private static List<String> converMonthsIncomeCoverCode(String monthsIncomeCoverCd)
	{
    	if(null!=monthsIncomeCoverCd && !monthsIncomeCoverCd.isEmpty())
    	{
    		StringTokenizer  tokens = new StringTokenizer(monthsIncomeCoverCd, "|");
    		List<String> returnList = new ArrayList<String>(tokens.countTokens()); 
        	while(tokens.hasMoreTokens())
        	{
        		String token = tokens.nextToken();
        		returnList.add(token);
        	}
        	return returnList;
    	}
    	else
    		return new ArrayList<String>();
	}
	
	
}
