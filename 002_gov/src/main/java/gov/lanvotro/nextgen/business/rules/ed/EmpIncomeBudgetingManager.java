/*
 * Budgets one income record of an individual. Its stored payment rows become Payment objects, one
 * shared Income object is filled with case, date and frequency details, and the income budgeting
 * rules run over the result. evaluateBudgetAmount reads the parent income record and its ordered
 * payments through IncomeDataReader, using a single zero-amount placeholder payment when there are
 * none, and passes both to doProcess. doProcess loads a rules entity, executes the decision table
 * and writes the entity back through IncomeBudgetingEntityWriter, either once or once per
 * historical income record. The Income object, the frequency code, the pre-strike date and the SER
 * switch live in fields and carry over between calls on the same manager.
 * evaluateBatchBudgetamount and evaluateSERBudgeting prepare this shared state and then delegate
 * to evaluateBudgetAmount.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This class acts as a manager for the entities and rules for Income Budgeting.
 * This is the class which uses the load methods in the EntityLoader and calls
 * the execute method to execute the rules.
 */
public class EmpIncomeBudgetingManager extends AbstractBO {

	/**
	 * Factory for the "ib" rules entities. It is assigned at the start of doProcess and read by
	 * loadEntity and executeBudgeting, so those two must not run before doProcess has set it.
	 */
	private IEntityFactory ef;
	/**
	 * Rules directory fetched in doProcess, where it is only used to look up the entity factory.
	 */
	private RulesDirectory rd;
	/**
	 * Logger obtained from the service factory; every message in this class is written at level 7
	 * and only after checking that level is loggable.
	 */
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Budgeting input shared by every call on this manager. computeConversionData,
	 * evaluateSERBudgeting or doProcess creates it on first need. doProcess resets only a few
	 * flags on it, so values from an earlier income record can remain when the next one is
	 * budgeted.
	 */
	private Income icme = null;
	/**
	 * Case number of the latest doProcess call, kept so executeBudgeting can tag the rules engine
	 * trace with it.
	 */
	private long caseNum = 0;
	/**
	 * Frequency code passed to the entity writer. For employment income it comes from the first
	 * payment that has a frequency, and for room and board from the first type "P" payment that
	 * has one. Self employment and unearned income never set it, so they pass on the value left by
	 * an earlier call.
	 */
	private String freq = null;
	/**
	 * Earliest payment date of the employment record being budgeted. evaluateBudgetAmount sets it
	 * only for employment income that has payments, and it is not cleared between calls. doProcess
	 * may use it as the application received date when the pre-strike conditions hold.
	 */
	private Timestamp prestrikeDate = null;

	/**
	 * Set by evaluateSERBudgeting and never reset. Every later doProcess call on this manager
	 * therefore marks its income as new before the history check runs.
	 */
	boolean serRequestFromPrg = false;

	/**
	 * This method is used to call the evaluateBudgetAmount method. Used in batch
	 * process to re-budget individuals.
	 * 
	 * @param indvId
	 * @param seqNum
	 * @param conversionDt
	 * @param incomeType
	 * @param conn
	 * @throws Exception
	 */
	public void evaluateBatchBudgetamount(long indvId, long seqNum, Timestamp conversionDt, String incomeType,
			Connection conn) throws Exception {
		// The current shared Income is passed in, so the conversion date is applied only when this
		// manager has no Income yet. Otherwise the existing Income keeps its own conversion date
		// and case mode.
		computeConversionData(conversionDt, icme);
		// Case number 0 sends doProcess down its conversion path. The action date is taken from
		// the conversion date, and every checked payment counts as within its due date without a
		// database lookup.
		evaluateBudgetAmount(incomeType, 0, indvId, seqNum, conn);
	}

	/**
	 * This method is used to compute the default Conversion data to be used in
	 * the Budgeting manager.
	 * 
	 * @param conversionDt
	 * @param icme
	 * @throws Exception
	 */
	public void computeConversionData(Timestamp conversionDt, Income icme) throws Exception {

		// In Case only Conversion Date is passed in.
		if (icme == null) {
			// The new Income gets case mode "CV" and the given conversion date. doProcess later
			// copies that date into the action date and into DateB when the case number is 0.
			icme = new Income();
			icme.setCaseModeCd("CV");
			icme.setConversionDt(conversionDt);
			// The assignment to the field is needed because the parameter is local. Without it the
			// new Income would be discarded when the method returns.
			this.icme = icme;
		}
	}

	/**
	 * This is the class which loads entity and calls execute budgeting method.
	 * This method does all the corresponding default processing actions for
	 * various conditions.
	 * 
	 * @param incomeType
	 * @param caseNum
	 * @param indvId
	 * @param seqNum
	 * @param conn
	 * @throws Exception
	 */
	public void evaluateBudgetAmount(String incomeType, long caseNum, long indvId, long seqNum, Connection conn)
			throws Exception {

		// incomeType must be non-null, because each branch calls equals on it. A code other than
		// the four handled here returns without budgeting anything.
		IncomeDataReader incomeDataReader = new IncomeDataReader();

		try {
			if (incomeType.equals("EP")) {
				DcEmploymentCargo parentCargo = new DcEmploymentCargo();
				DcEmploymentCargo resultCargo = null;
				// Only the sequence number and individual id are set, so the reader finds the
				// record by this pair. A null result means nothing is budgeted for this income.
				parentCargo.setEmpSeqNum(seqNum);
				parentCargo.setIndvId(indvId);
				resultCargo = incomeDataReader.getParentEmpCargo(parentCargo, conn);

				if (resultCargo != null) {
					DcEmpPaymentExpensesCargo[] payExpCargos = null;
					// Get the Payment Expense Cargos for the Employer
					payExpCargos = incomeDataReader.getOrderedPayments(resultCargo, conn);

					// A null or empty payment list does not skip budgeting. The else branch
					// substitutes one placeholder payment so the rules still run for the record.
					if (payExpCargos != null && payExpCargos.length > 0) {
						// The earliest Payment Expense Date is kept as the
						// pre-strike date.
						prestrikeDate = payExpCargos[0].getPaymentExpenseDt();

						// A null last argument tells doProcess these are real payments, so their
						// own dates and change action dates are used.
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, null);
					} else { /*
							 * creating a dummy payment expense cargo with zero
							 * amount and default frequency to handle cases
							 * where there are no payment expense records
							 */

						DcEmpPaymentExpensesCargo dummyCargo = new DcEmpPaymentExpensesCargo();
						dummyCargo.setEmpSeqNum(seqNum);
						dummyCargo.setIndvId(indvId);
						dummyCargo.setPaymentExpenseAmt(0);
						dummyCargo.setPaymentExpenseFrequencyCd("MO");
						// The placeholder carries the record keys, a zero amount and frequency
						// code "MO". toArray copies the single list element into this one-slot
						// array, so doProcess receives an array of the employment payment type.
						payExpCargos = new DcEmpPaymentExpensesCargo[1];
						ArrayList v = new ArrayList();
						v.add(dummyCargo);
						v.toArray(payExpCargos);
						// flag to tell the system that a Dummy Payment record
						// is being used for processing.
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, "dummy");
					}
				}
			} else if (incomeType.equals("UI")) {
				DcUnearnedIncomeCargo parentCargo = new DcUnearnedIncomeCargo();
				DcUnearnedIncomeCargo resultCargo = null;
				parentCargo.setUnearnedSeqNum(seqNum);
				parentCargo.setIndvId(indvId);
				// The unearned record is fetched by the same reader method name as employment,
				// which is chosen by the cargo type passed in.
				resultCargo = incomeDataReader.getParentEmpCargo(parentCargo, conn);

				if (resultCargo != null) {
					DcUnearnedPayExpensesCargo[] payExpCargos = null;
					// Get the Payment Expense Cargos for the unearned income
					payExpCargos = incomeDataReader.getOrderedPayments(resultCargo, conn);

					// Here the payments are not inspected for a pre-strike date; that date is only
					// used for employment income.
					if (payExpCargos != null && payExpCargos.length > 0) {
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, null);
					} else { /*
							 * creating a dummy payment expense cargo with zero
							 * amount and default values to handle cases
							 * where there are no payment expense records
							 */

						DcUnearnedPayExpensesCargo dummyCargo = new DcUnearnedPayExpensesCargo();
						dummyCargo.setUnearnedSeqNum(seqNum);
						dummyCargo.setIndvId(indvId);
						dummyCargo.setPaymentExpenseAmt(0);
						// Unlike the employment placeholder, this one gets a payment date, reason
						// "RG" and type "P". The date is read from parentCargo, the lookup object
						// built above.
						dummyCargo.setPaymentExpenseDt(parentCargo.getEffBeginDt());
						dummyCargo.setPaymentReasonCd("RG");
						dummyCargo.setTypeCd("P");
						payExpCargos = new DcUnearnedPayExpensesCargo[1];
						ArrayList v = new ArrayList();
						v.add(dummyCargo);
						v.toArray(payExpCargos);
						// flag to tell the system that a Dummy Payment record
						// is being used for processing.
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, "dummy");
					}
				}
			} else if (incomeType.equals("SE")) {
				DcSelfEmpIncomeCargo parentCargo = new DcSelfEmpIncomeCargo();
				DcSelfEmpIncomeCargo resultCargo = null;
				parentCargo.setSelfEmpSeqNum(seqNum);
				parentCargo.setIndvId(indvId);
				// Self employment has its own reader methods for the parent record and for its
				// ordered payments.
				resultCargo = incomeDataReader.getParentSelfEmpCargo(parentCargo, conn);

				if (resultCargo != null) {
					DcSelfEmpPayExpensesCargo[] payExpCargos = null;
					// Get the Payment Expense Cargos for the self employment
					payExpCargos = incomeDataReader.getOrderedSelfEmpPayments(resultCargo, conn);

					if (payExpCargos != null && payExpCargos.length > 0) {
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, null);
					} else { /*
							 * creating a dummy payment expense cargo with zero
							 * amount to handle cases where there are no
							 * payment expense records
							 */

						DcSelfEmpPayExpensesCargo dummyCargo = new DcSelfEmpPayExpensesCargo();
						// The self employment placeholder sets only the keys and a zero amount,
						// with no date, frequency or type.
						dummyCargo.setSelfEmpSeqNum(seqNum);
						dummyCargo.setIndvId(indvId);
						dummyCargo.setPaymentExpenseAmt(0);

						payExpCargos = new DcSelfEmpPayExpensesCargo[1];
						ArrayList v = new ArrayList();
						v.add(dummyCargo);
						v.toArray(payExpCargos);
						// flag to tell the system that a Dummy Payment record
						// is being used for processing.
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, "dummy");
					}
				}
			} else if (incomeType.equals("RB")) {

				DcRoomBoardIncomeCargo parentCargo = new DcRoomBoardIncomeCargo();
				DcRoomBoardIncomeCargo resultCargo = null;
				parentCargo.setRoomBoardSeqNum(seqNum);
				parentCargo.setIndvId(indvId);

				resultCargo = incomeDataReader.getParentRoomBoardCargo(parentCargo, conn);

				if (resultCargo != null) {
					DcRoomBoardPayExpensesCargo[] payExpCargos = null;
					// Get the Payment Expense Cargos for the room and board
					payExpCargos = incomeDataReader.getOrderedRoomBoardPayments(resultCargo, conn);

					if (payExpCargos != null && payExpCargos.length > 0) {
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, null);
					} else { /*
							 * creating a dummy payment expense cargo with zero
							 * amount and default frequency to handle cases
							 * where there are no payment expense records
							 */

						DcRoomBoardPayExpensesCargo dummyCargo = new DcRoomBoardPayExpensesCargo();
						dummyCargo.setRoomBoardSeqNum(seqNum);
						// The room and board placeholder is filled most completely: included
						// ('Y'), type "P", indicator "M", frequency "MO" and reason "RG". In
						// doProcess it therefore supplies "MO" as the frequency through the type
						// "P" loop, but no latest pay date, because its indicator is not "L".
						dummyCargo.setIncludePaymentExpenseSw('Y');
						dummyCargo.setIndvId(indvId);
						dummyCargo.setPaymentExpenseAmt(0);
						dummyCargo.setPaymentExpenseDt(parentCargo.getEffBeginDt());
						dummyCargo.setPaymentExpenseFrequencyCd("MO");
						dummyCargo.setPaymentExpenseTypeCd("P");
						dummyCargo.setPaymentIndicatorCd("M");
						dummyCargo.setPaymentReasonCd("RG");
						dummyCargo.setTypeCd("P");

						payExpCargos = new DcRoomBoardPayExpensesCargo[1];
						ArrayList v = new ArrayList();
						v.add(dummyCargo);
						v.toArray(payExpCargos);
						// flag to tell the system that a Dummy Payment record
						// is being used for processing.
						doProcess(resultCargo, payExpCargos, incomeType, caseNum, conn, "dummy");
					}
				}
			}

			return;

		} catch (Exception e) {
			// Any failure from the reader or from doProcess reaches the caller unchanged.
			throw e;
		}
	}

	/**
	 * This method is used to map all the objects which has to be used for
	 * creating new entities for IncomeBudgeting. In this <br>
	 * 1. Load the entity <br>
	 * 2. Execute the entity <br>
	 * 3. If the entity is executed successfully then you update the database
	 * else you log the exceptions.
	 * 
	 * @see gov.lanvotro.nextgen.business.rules.ed.EmpIncomeBudgetingManager#evaluateBudgetAmount(String,
	 *      long, long, long, Connection)
	 */

	public void doProcess(Object parentCargo,
			Object[] payExpCargosArr,
			String incomeType,
			long caseNum,
			Connection conn,
			String dummy) throws Exception {

		// The entity factory is fetched on every call, before any other work, because loadEntity
		// and executeBudgeting read the field.
		rd = RulesDirectory.getInstance();
		ef = rd.getEntityFactory("ib");
		// Stored only for the rules engine trace set up in executeBudgeting.
		this.caseNum = caseNum;

		if (logger.isLoggable(this, 7)) {
			log(7, "Emp Income Budgeting Starts :");
		}

		try {

			// The same Income object serves every call on this manager. Only the history, missing
			// pay and mid-month flags are reset here. Any value an earlier call set and this call
			// does not overwrite stays on icme.
			if (icme == null) {
				icme = new Income();
			}
			// Missing pay starts as true. The per-record loops below clear it for every record
			// except the last, in the modes they handle.
			icme.setHistoryIncome(false);
			icme.setMissingPay(true);
			icme.setMidMonth(false);
			IncomeDataReader incomeDataReader = new IncomeDataReader();
			// This stays 0 when no payment array is passed, so the per-payment loops below do
			// nothing and the Payment list stays empty.
			int cargosLen = 0;
			// Holds one Payment per payment cargo, in the order of the incoming array. This list
			// is what loadEntity hands to the entity loader for every record budgeted below.
			ArrayList pays = new ArrayList();

			if (incomeType != null && incomeType.equals("EP")) {

				// The category chosen here drives the final dispatch near the end of this method,
				// which decides between per-record and single budgeting.
				icme.setCategory("EP");

				DcEmpPaymentExpensesCargo[] payExpCargos = null;

				if (payExpCargosArr != null && payExpCargosArr.length > 0) {
					cargosLen = payExpCargosArr.length;
					// The cast requires an array whose runtime type is the employment payment
					// array. evaluateBudgetAmount builds it that way on both its real and
					// placeholder paths.
					payExpCargos = (DcEmpPaymentExpensesCargo[]) payExpCargosArr;
				}
				if (cargosLen > 0) {
					// The pay count is only updated when there are payments, so an empty call
					// keeps the count left on the shared Income.
					icme.setPayCounts(cargosLen);
				}

				for (int i = 0; i < cargosLen; i++) {

					Payment pay = new Payment();

					// When dummy is set, the Payment gets no date from the cargo and its date
					// stays unset.
					if (dummy == null && null != payExpCargos[i] && null != payExpCargos[i].getPaymentExpenseDt()) {
						pay.setPayExpDt(payExpCargos[i].getPaymentExpenseDt());
					}

					boolean tempBool = false;

					tempBool = false;

					pay.setWithinDueDt(false);

					boolean withinDueDt = false;
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					Timestamp tempDate = date.getTimestamp();

					// For a real case, each payment asks the reader whether its verification falls
					// within the due date, using the current timestamp. A conversion run with case
					// 0 treats every payment as within its due date. A negative case number
					// matches neither branch and leaves the value false.
					if (caseNum > 0) {
						if (null != payExpCargos[i]) {
							withinDueDt = incomeDataReader.getIndvVCLInfo(payExpCargos[i].getIndvId(),
									payExpCargos[i].getPayExpSeqNum(), tempDate, caseNum, conn);
						}
					} else if (caseNum == 0) {
						withinDueDt = true;
					}

					// Get the Vrf and Calculate the indicator if it Falls
					// within the due Date

					pay.setWithinDueDt(withinDueDt);

					// Employment payments are never marked as included. Only the room and board
					// branch reads an include switch from its cargo.
					pay.setIncludeSw(tempBool);

					if (null != payExpCargos[i] && null != payExpCargos[i].getChangeActionDt()) {
						pay.setChangeActionDt(payExpCargos[i].getChangeActionDt());
					}

					// The amount is read without a null check, so each element of the array must
					// be non-null.
					pay.setPaymentExpenseAmt(payExpCargos[i].getPaymentExpenseAmt());

					boolean parSw = false;

					pay.setPartialSw(parSw);

					// Only the last Payment is flagged as the last record; with three payments,
					// only index 2 gets the flag.
					if (i == cargosLen - 1) {
						pay.setLastRecordSw(true);
					}
					pays.add(pay);
				}

				// The frequency comes from the first payment that has a code, and the loop stops
				// there. For example, codes null, "BW", "WE" give frequency "BW" and 14 days.
				// Codes other than "WE", "BW" and "SM" leave the frequency days unchanged.
				for (int i = 0; i < cargosLen; i++) {
					if (null != payExpCargos[i]) {
						if (payExpCargos[i].getPaymentExpenseFrequencyCd() != null) {
							if (null == icme) {
								icme = new Income();
							}
							icme.setFreq(payExpCargos[i].getPaymentExpenseFrequencyCd());
							freq = payExpCargos[i].getPaymentExpenseFrequencyCd();
							if (payExpCargos[i].getPaymentExpenseFrequencyCd().equals("WE")) {
								icme.setFrequencyDays(7L);
							} else if (payExpCargos[i].getPaymentExpenseFrequencyCd().equals("BW")) {
								icme.setFrequencyDays(14L);
							} else if (payExpCargos[i].getPaymentExpenseFrequencyCd().equals("SM")) {
								icme.setFrequencyDays(15L);
							}
							break;
						}

					}
				}

				// This loop uses the same conditions as the one above, so the expense frequency
				// equals the frequency chosen there.
				for (int i = 0; i < cargosLen; i++) {
					if (null != payExpCargos[i]) {
						if (payExpCargos[i].getPaymentExpenseFrequencyCd() != null) {
							if (null == icme) {
								icme = new Income();
							}
							icme.setExpensefreq(payExpCargos[i].getPaymentExpenseFrequencyCd());
							break;
						}

					}
				}

				boolean initialPaySw = false;

				// The initial and final payment switches are set to false for employment and
				// unearned income. Self employment and room and board leave whatever the shared
				// Income already holds.
				icme.setInitialPaymentSw(initialPaySw);

				boolean finalPaymentSw = false;

				icme.setFinalPaymentSw(finalPaymentSw);

			} else if (incomeType != null && incomeType.equals("UI")) {

				icme.setCategory("UI");

				DcUnearnedPayExpensesCargo[] payExpCargos = null;

				if (payExpCargosArr != null && payExpCargosArr.length > 0) {
					cargosLen = payExpCargosArr.length;
					payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpCargosArr;
				}

				// Unearned payments get a date, include switch, due-date flag, reason, change
				// action date, amount, type and verification code, but no frequency from the
				// payments.
				for (int i = 0; i < cargosLen; i++) {

					Payment pay = new Payment();

					if (dummy == null && null != payExpCargos[i] && null != payExpCargos[i].getPaymentExpenseDt()) {
						pay.setPayExpDt(payExpCargos[i].getPaymentExpenseDt());
					} else {
						// An unearned payment without a date, and every placeholder, falls back to
						// the effective begin date of the parent record.
						pay.setPayExpDt(((DcUnearnedIncomeCargo) parentCargo).getEffBeginDt());
					}

					boolean tempBool = false;

					tempBool = false;

					pay.setIncludeSw(tempBool);

					pay.setWithinDueDt(false);

					if (null != payExpCargos[i]) {
						if (payExpCargos[i].getTypeCd() != null) {
							// Only type "E" payments go through the due-date check; all other
							// unearned payments keep the false value set just above.
							if (payExpCargos[i].getTypeCd().equals("E")) {

								boolean withinDueDt = false;
								FwCalendar calendar = FwCalendar.getInstance();
								FwDate date = calendar.getDate();
								Timestamp tempDate = date.getTimestamp();

								if (caseNum > 0) {
									withinDueDt = incomeDataReader.getIndvVCLInfo(payExpCargos[i].getIndvId(),
											payExpCargos[i].getPayExpSeqNum(), tempDate, caseNum, conn);
								} else if (caseNum == 0) {
									withinDueDt = true;
								}

								pay.setWithinDueDt(withinDueDt);

							}

						}

					}

					// Reason, change action date, amount, type and verification code are copied as
					// they are, null values included.
					pay.setPayReasonCd(payExpCargos[i].getPaymentReasonCd());

					pay.setChangeActionDt(payExpCargos[i].getChangeActionDt());

					pay.setPaymentExpenseAmt(payExpCargos[i].getPaymentExpenseAmt());

					pay.setTypeCd(payExpCargos[i].getTypeCd());

					pay.setPaymentExpenseVrfCd(payExpCargos[i].getPaymentExpenseVrfCd());

					boolean parSw = false;

					pay.setPartialSw(parSw);

					if (i == cargosLen - 1) {
						pay.setLastRecordSw(true);
					}
					pays.add(pay);
				}

				boolean initialPaySw = false;

				icme.setInitialPaymentSw(initialPaySw);

				boolean finalPaymentSw = false;

				icme.setFinalPaymentSw(finalPaymentSw);

			} else if (incomeType != null && incomeType.equals("SE")) {

				// Self employment copies only date, amount and expense type for each payment.
				// Nothing in this branch sets a frequency, a due-date check or the initial and
				// final switches, so those keep the values already on the shared Income.
				icme.setCategory("SE");

				DcSelfEmpPayExpensesCargo[] selfPayCargos = null;

				if (payExpCargosArr != null && payExpCargosArr.length > 0) {
					cargosLen = payExpCargosArr.length;
					selfPayCargos = (DcSelfEmpPayExpensesCargo[]) payExpCargosArr;
				}

				for (int i = 0; i < cargosLen; i++) {

					Payment pay = new Payment();

					// As with employment, a placeholder run leaves the payment date unset instead
					// of falling back to a begin date.
					if (dummy == null && null != selfPayCargos[i] && null != selfPayCargos[i].getPaymentExpenseDt()) {
						pay.setPayExpDt(selfPayCargos[i].getPaymentExpenseDt());
					}

					boolean tempBool = false;

					tempBool = false;

					pay.setIncludeSw(tempBool);

					pay.setWithinDueDt(false);

					pay.setPaymentExpenseAmt(selfPayCargos[i].getPaymentExpenseAmt());

					if (null != selfPayCargos[i]) {
						if (null != selfPayCargos[i].getPaymentExpenseTypeCd()) {
							pay.setPaymentExpenseTypeCd(selfPayCargos[i].getPaymentExpenseTypeCd());
						}

					}

					boolean parSw = false;

					pay.setPartialSw(parSw);

					if (i == cargosLen - 1) {
						pay.setLastRecordSw(true);
					}
					pays.add(pay);

				}

			} else if (incomeType != null && incomeType.equals("RB")) {

				// Room and board copies the most payment detail of the four categories, including
				// coverage months, partial and include switches and the verification received
				// date.
				icme.setCategory("RB");

				DcRoomBoardPayExpensesCargo[] selfPayCargos = null;

				if (payExpCargosArr != null && payExpCargosArr.length > 0) {
					cargosLen = payExpCargosArr.length;
					selfPayCargos = (DcRoomBoardPayExpensesCargo[]) payExpCargosArr;
				}

				for (int i = 0; i < cargosLen; i++) {

					Payment pay = new Payment();

					if (dummy == null && null != selfPayCargos[i] && null != selfPayCargos[i].getPaymentExpenseDt()) {
						pay.setPayExpDt(selfPayCargos[i].getPaymentExpenseDt());
					} else {
						pay.setPayExpDt(((DcRoomBoardIncomeCargo) parentCargo).getEffBeginDt());
					}

					boolean tempBool = false;

					// The include switch follows the cargo flag. 'Y' gives true; any other value,
					// or a null element, gives false.
					if (null != selfPayCargos[i]) {
						if (selfPayCargos[i].getIncludePaymentExpenseSw() == 'Y') {
							tempBool = true;
						} else {
							tempBool = false;
						}
					} else {
						tempBool = false;
					}

					pay.setIncludeSw(tempBool);

					pay.setWithinDueDt(false);

					// As for unearned income, only type "E" payments are checked against the due
					// date.
					if (selfPayCargos[i].getTypeCd() != null) {
						if (selfPayCargos[i].getTypeCd().equals("E")) {
							boolean withinDueDt = false;
							FwCalendar calendar = FwCalendar.getInstance();
							FwDate date = calendar.getDate();
							Timestamp tempDate = date.getTimestamp();

							if (caseNum > 0) {
								withinDueDt = incomeDataReader.getIndvVCLInfo(selfPayCargos[i].getIndvId(),
										selfPayCargos[i].getPayExpSeqNum(), tempDate, caseNum, conn);
							} else if (caseNum == 0) {
								withinDueDt = true;
							}

							// Get the Vrf and Calculate the indicator if it
							// Falls within the due Date

							pay.setWithinDueDt(withinDueDt);

						}
					}

					pay.setPayReasonCd(selfPayCargos[i].getPaymentReasonCd());

					pay.setPaymentIndicator(selfPayCargos[i].getPaymentIndicatorCd());

					pay.setChangeActionDt(selfPayCargos[i].getChangeActionDt());

					pay.setPaymentExpenseAmt(selfPayCargos[i].getPaymentExpenseAmt());

					pay.setPaymentExpenseTypeCd(selfPayCargos[i].getPaymentExpenseTypeCd());

					pay.setTypeCd(selfPayCargos[i].getTypeCd());

					pay.setPaymentExpenseVrfCd(selfPayCargos[i].getPaymentExpenseVrfCd());

					pay.setVerfReceivedDt(selfPayCargos[i].getVerfReceivedDt());

					boolean parSw = false;

					// The partial switch is true only for 'Y'. Room and board is the only category
					// that reads it from the cargo.
					if (selfPayCargos[i].getPartialSw() == 'Y') {
						parSw = true;
					} else {
						parSw = false;
					}

					pay.setPartialSw(parSw);

					// populate the months to cover here
					pay.setNumberOfMonthsToCover(selfPayCargos[i].getNumberOfMonthsToCover());

					pay.setLastMonthToCover(selfPayCargos[i].getLastToCoverMonth());

					// If the last month to cover is null, the conversion returns the current date,
					// so the first month to cover is then counted back from now.
					FwDate fwLastMonthtoCover = convertTimestampToFwDate(selfPayCargos[i].getLastToCoverMonth());

					// first month to cover = last month to cover minus the
					// number of months to cover (field 2 is the month)
					fwLastMonthtoCover.add(2,
							-Integer.parseInt(String.valueOf(selfPayCargos[i].getNumberOfMonthsToCover())));

					// Example: a last month to cover in the ninth month with 3 months to cover
					// gives a first month to cover in the sixth month. The count is converted to
					// an int through its string form before it is subtracted.
					pay.setFirstMonthToCover(fwLastMonthtoCover.getTimestamp());

					if (i == cargosLen - 1) {
						pay.setLastRecordSw(true);
					}

					pays.add(pay);

				}

				// The latest pay date is the date of the first payment whose indicator is "L". If
				// none has that indicator, the latest pay date keeps its previous value.
				for (int i = 0; i < cargosLen; i++) {
					if (null != selfPayCargos[i]) {
						if (selfPayCargos[i].getPaymentIndicatorCd() != null) {

							if (selfPayCargos[i].getPaymentIndicatorCd().equals("L")) {
								icme.setLatestPayDt(selfPayCargos[i].getPaymentExpenseDt());
								break;
							}
						}

					}
				}

				// The frequency is taken from the first type "P" payment that has a code. The
				// expense frequency below comes from the first type "E" payment, so for room and
				// board the two can differ.
				for (int i = 0; i < cargosLen; i++) {

					if (null != selfPayCargos[i]) {
						if (selfPayCargos[i].getTypeCd() != null) {
							if (selfPayCargos[i].getTypeCd().equals("P")) {

								if (selfPayCargos[i].getPaymentExpenseFrequencyCd() != null) {
									icme.setFreq(selfPayCargos[i].getPaymentExpenseFrequencyCd());
									freq = selfPayCargos[i].getPaymentExpenseFrequencyCd();
									break;
								}
							}
						}
					}
				}
				// If no type "E" payment carries a frequency, the expense frequency stays as it
				// was on the shared Income.
				for (int i = 0; i < cargosLen; i++) {
					if (null != selfPayCargos[i]) {
						if (selfPayCargos[i].getTypeCd() != null) {
							if (selfPayCargos[i].getTypeCd().equals("E")) {

								if (selfPayCargos[i].getPaymentExpenseFrequencyCd() != null) {
									icme.setExpensefreq(selfPayCargos[i].getPaymentExpenseFrequencyCd());
									break;
								}
							}
						}
					}
				}
			}

			// For a conversion run this cargo is never read from the database. Only its case mode
			// is set, and that mode is what the writer receives.
			DcCasesCargo cseCargo = new DcCasesCargo();

			Timestamp conversionActionDt = null;

			// Conversion case
			if (caseNum == 0) {
				cseCargo.setCaseModeCd("CV");
				icme.setCaseModeCd("CV");
				// The action date is taken from the conversion date, so computeConversionData or
				// an earlier call must already have set it on the shared Income.
				icme.setActionDt(icme.getConversionDt());
			} else {
				// For a real case, the case row supplies the action, interview and application
				// received dates, the case mode and the status. The conversion date is set to the
				// case action date.
				cseCargo = incomeDataReader.getCaseInfo(caseNum, conn);

				icme.setActionDt(cseCargo.getActionDt());
				icme.setInterviewDate(cseCargo.getInterviewDt());
				icme.setCaseModeCd(cseCargo.getCaseModeCd());
				icme.setAppRecvdDt(cseCargo.getAppRecvdDt());
				icme.setConversionDt(cseCargo.getActionDt());
				icme.setCaseStatusCd(cseCargo.getCaseStatusCd());

				// If a case program is flagged for conversion mode, its request date replaces the
				// case action date.
				conversionActionDt = caseModeInCv(caseNum, incomeDataReader, conn);
				if (conversionActionDt != null) {
					icme.setActionDt(conversionActionDt);
				}
				// Employment and unearned income count as new only if every real payment's change
				// action date equals the case action date. For example, one payment changed on the
				// case action date and one on an earlier date give false. Placeholder runs skip
				// the test and stay true, and a real payment must carry a change action date
				// because equals is called on it.
				if (incomeType != null && incomeType.equals("EP")) {
					DcEmpPaymentExpensesCargo[] payExpCargos = null;
					icme.setNewIncome(true);
					if (payExpCargosArr != null && payExpCargosArr.length > 0) {
						cargosLen = payExpCargosArr.length;
						payExpCargos = (DcEmpPaymentExpensesCargo[]) payExpCargosArr;
						for (int i = 0; i < cargosLen; i++) {
							if (dummy == null && !payExpCargos[i].getChangeActionDt().equals(cseCargo.getActionDt())) {
								icme.setNewIncome(false);
								break;
							}
						}
					}
				} else if (incomeType != null && incomeType.equals("UI")) {
					DcUnearnedPayExpensesCargo[] payExpCargos = null;
					icme.setNewIncome(true);
					if (payExpCargosArr != null && payExpCargosArr.length > 0) {
						cargosLen = payExpCargosArr.length;
						payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpCargosArr;
						for (int i = 0; i < cargosLen; i++) {
							if (dummy == null && !payExpCargos[i].getChangeActionDt().equals(cseCargo.getActionDt())) {
								icme.setNewIncome(false);
								break;
							}
						}
					}
				}
				// If the owner of unearned income also appears in another case, the case mode
				// becomes "IR" on both the Income and the case cargo. The cargo's mode is what the
				// writer receives.
				if (incomeType != null && incomeType.equals("UI")) {
					boolean inOtherCases = false;
					long uiIndvId = ((DcUnearnedIncomeCargo) parentCargo).getIndvId();
					inOtherCases = incomeDataReader.indvInOtherCases(uiIndvId, caseNum, conn);
					if (inOtherCases) {
						icme.setCaseModeCd("IR");
						cseCargo.setCaseModeCd("IR");
					}
				}
			}

			// The placeholder has no change action date of its own, so its Payment takes the case
			// action date.
			if (dummy != null && pays.size() > 0) {
				((Payment) pays.get(0)).setChangeActionDt(cseCargo.getActionDt());
			}

			// The parent record's frequency overrides the one taken from the payments, but the
			// freq field passed to the writer keeps the payment's code.
			if (incomeType != null && incomeType.equals("EP")) {
				DcEmploymentCargo superParentCargo = (DcEmploymentCargo) parentCargo;
				icme.setTerminationDt(superParentCargo.getTerminationDt());
				icme.setIndvId(superParentCargo.getIndvId());
				icme.setEmpSeqNum(superParentCargo.getEmpSeqNum());
				if (superParentCargo.getPaymentFrequencyCd() != null) {
					icme.setFreq(superParentCargo.getPaymentFrequencyCd());
					if (superParentCargo.getPaymentFrequencyCd().equals("WE")) {
						icme.setFrequencyDays(7L);
					} else if (superParentCargo.getPaymentFrequencyCd().equals("BW")) {
						icme.setFrequencyDays(14L);
					} else if (superParentCargo.getPaymentFrequencyCd().equals("SM")) {
						icme.setFrequencyDays(15L);
					}
				}
				// The report date is set only when present, so a null keeps the earlier value.
				// DateB uses it below when the frequency is "IR".
				if (superParentCargo.getReportDt() != null) {
					icme.setReportDt(superParentCargo.getReportDt());
				}
			} else if (incomeType != null && incomeType.equals("UI")) {
				DcUnearnedIncomeCargo superParentCargo = (DcUnearnedIncomeCargo) parentCargo;
				// The current version of the unearned record supplies the termination date (its
				// effective end date) and the report date. The start date comes from the record
				// passed in.
				DcUnearnedIncomeCargo currCargo = incomeDataReader.getUnearnedCurrentParentCargo(superParentCargo, conn);
				icme.setEmpStartDate(superParentCargo.getEffBeginDt());
				if (currCargo != null) {
					icme.setTerminationDt(currCargo.getEffEndDt());
				}
				icme.setIndvId(superParentCargo.getIndvId());
				icme.setUnIncCategory(superParentCargo.getUnearnedIncomeTypeCd());
				icme.setEmpSeqNum(superParentCargo.getUnearnedSeqNum());
				if (superParentCargo.getPaymentFrequencyCd() != null) {
					icme.setFreq(superParentCargo.getPaymentFrequencyCd());
					if (superParentCargo.getPaymentFrequencyCd().equals("WE")) {
						icme.setFrequencyDays(7L);
					} else if (superParentCargo.getPaymentFrequencyCd().equals("BW")) {
						icme.setFrequencyDays(14L);
					} else if (superParentCargo.getPaymentFrequencyCd().equals("SM")) {
						icme.setFrequencyDays(15L);
					}
				}
				if (currCargo != null && currCargo.getReportDt() != null) {
					icme.setReportDt(currCargo.getReportDt());
				}
			} else if (incomeType != null && incomeType.equals("SE")) {
				DcSelfEmpIncomeCargo superParentCargo = (DcSelfEmpIncomeCargo) parentCargo;
				icme.setIndvId(superParentCargo.getIndvId());
				icme.setEmpSeqNum(superParentCargo.getSelfEmpSeqNum());
				boolean newIncome = true;
				// For self employment, new income is whatever the reader reports for this
				// individual and sequence number, replacing the default of true.
				newIncome = incomeDataReader.checkSEBudgetExists(superParentCargo.getIndvId(), superParentCargo
						.getSelfEmpSeqNum(), conn);
				icme.setNewIncome(newIncome);
			} else if (incomeType != null && incomeType.equals("RB")) {
				DcRoomBoardIncomeCargo superParentCargo = (DcRoomBoardIncomeCargo) parentCargo;
				// The projection period and its month count come from the current room and board
				// record, and each is set only when its dates exist.
				DcRoomBoardIncomeCargo currRBCargo = incomeDataReader.getRoomAndBoardCurrentCargo(superParentCargo,
						conn);
				icme.setEmpStartDate(superParentCargo.getEffBeginDt());
				if (currRBCargo != null) {
					icme.setTerminationDt(currRBCargo.getEffEndDt());
				}

				icme.setIndvId(superParentCargo.getIndvId());
				icme.setEmpSeqNum(superParentCargo.getRoomBoardSeqNum());
				if (currRBCargo != null && currRBCargo.getPeriodStartDt() != null) {
					icme.setProjectionPeriodStartDt(currRBCargo.getPeriodStartDt());
				}
				if (currRBCargo != null && currRBCargo.getPeriodEndDt() != null) {
					icme.setProjectionPeriodEndDt(currRBCargo.getPeriodEndDt());
				}
				if (currRBCargo != null && currRBCargo.getPeriodStartDt() != null
						&& currRBCargo.getPeriodEndDt() != null) {
					// The month count is computed only when both the start and end of the period
					// are present.
					icme.setMonthsInProjPeriod(DateComparisons.getMonthsIncludedBetween(
							currRBCargo.getPeriodStartDt(), currRBCargo.getPeriodEndDt()));
				}

				boolean newIncome = true;

				newIncome = incomeDataReader.checkRBBudgetExists(superParentCargo.getIndvId(), superParentCargo
						.getRoomBoardSeqNum(), conn);
				icme.setNewIncome(newIncome);

			}

			// A budgeting request from the SER program is always new income
			if (serRequestFromPrg)
				icme.setNewIncome(true);

			// Retro budgeting detection
			if (caseNum != 0)
			{
				DcCaseProgramCollection progColl = null;
				// The retro window runs from the first program row's begin date to the last row's
				// end date, so it depends on the order the reader returns. When there are no rows,
				// the retro switch is cleared.
				progColl = incomeDataReader.getCaseRetroInfo(caseNum, conn);
				if (progColl != null && progColl.size() > 0) {
					icme.setRetroBudgetProcessStartDt(progColl.getResults(0).getEffBeginDt());
					icme.setRetroBudgetProcessEndDt(progColl.getResults(progColl.size() - 1).getEffEndDt());
					icme.setRetroRequestSw(true);
				} else {
					icme.setRetroRequestSw(false);
				}
			}

			// SER request
			if (caseNum != 0) {
				DcCaseProgramCollection progColl = null;
				// The SER begin date is the request date of the first returned row; when there are
				// no rows, the SER switch is cleared.
				progColl = incomeDataReader.getCaseSERInfo(caseNum, conn);
				if (progColl != null && progColl.size() > 0) {
					icme.setSERRequestSw(true);
					icme.setSERBeginDt(progColl.getResults(0).getRequestDt());
				} else {
					icme.setSERRequestSw(false);
				}
			}

			// Earliest program request date
			if (caseNum != 0) {
				DcCaseProgramCollection progColl = null;
				progColl = incomeDataReader.getEarliestPendingRequest(caseNum, conn);
				if (progColl != null && progColl.size() > 0) {
					// The earliest request date is taken from the first row, so it also depends on
					// the reader's order.
					icme.setEarliestRequestDt(progColl.getResults(0).getRequestDt());
				}

				// Use the pre-strike date as the application received date if
				// the pre-strike conditions are satisfied
				if (progColl != null && progColl.size() > 0) {
					// incomeType is checked before the casts to the employment cargo, so other
					// income types never reach those casts. The first matching "FS" row replaces
					// the application received date with the earliest payment date found by
					// evaluateBudgetAmount, and the loop stops there.
					for (int i = 0; i < progColl.size(); i++) {
						// FS request, case mode IN, earned income on strike and
						// the strike began before the application received date.
						if (progColl.getResults(i).getProgCd().equals("FS")
								&& icme.getCaseModeCd().equals("IN")
								&& incomeType != null && incomeType.equals("EP")
								&& ((DcEmploymentCargo) parentCargo).getOnStrikeSw() != '\0'
								&& ((DcEmploymentCargo) parentCargo).getOnStrikeSw() == 'Y'
								&& ((DcEmploymentCargo) parentCargo).getStrikeBeginDt().before(icme.getAppRecvdDt())
								&& prestrikeDate != null) {
							icme.setAppRecvdDt(prestrikeDate);
							break;
						}
					}
				}
			}

			if (caseNum != 0) {
				DcCaseProgramCargo[] dcCaseProg = null;
				dcCaseProg = incomeDataReader.getDcCaseProgramCargo(caseNum, conn);

				if (dcCaseProg != null && dcCaseProg.length > 0) {
					Timestamp minRequestDt = null;
					// Keeps the earliest request date. A row replaces the minimum only when the
					// current minimum is greater. For request dates ordered second, first, third,
					// the result is the first.
					for (int i = 0; i < dcCaseProg.length; i++) {
						if (i == 0) {
							minRequestDt = dcCaseProg[i].getRequestDt();
						} else {
							if (DateComparisons.dateGTDateInTimestamp(minRequestDt, (dcCaseProg[i].getRequestDt()))) {
								minRequestDt = dcCaseProg[i].getRequestDt();
							}
						}
					}
					// Only set when the case has programs; otherwise the minimum request date from
					// an earlier call remains.
					icme.setMinRequestDt(minRequestDt);
				}

				// Minimum eligibility run date is 12 months back
				icme.setMinEligRunDt(DateComparisons.subMonths(DateComparisons.getLocalesDate(), 12));

			}

			// The current date is taken once here; it is used as DateB for every mode except
			// conversion.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp tempDate = date.getTimestamp();

			icme.setCurrentDate(tempDate);

			// A conversion case budgets as of the conversion date and other modes as of today.
			// equals is called on the case mode, so the case row must supply one.
			if (icme.getCaseModeCd().equals("CV")) {
				icme.setDateB(icme.getConversionDt());
			} else {
				icme.setDateB(tempDate);
			}

			// If reportDt is not null and the Payfrequency is IR then Use the
			// ReportDt as DateB - for earned and unearned income.
			if (icme.getCategory().equals("EP")) {
				if (icme.getFreq().equals("IR")) {
					if (icme.getReportDt() != null) {
						icme.setDateB(icme.getReportDt());
					}
				}
			}

			if (icme.getCategory().equals("UI")) {
				if (icme.getFreq().equals("IR")) {
					if (icme.getReportDt() != null) {
						icme.setDateB(icme.getReportDt());
					}
				}
			}

			// Final dispatch. Self employment with "IR" frequency, unearned income in "CV", "IR"
			// or "PR" mode, all employment and all room and board run the rules once per
			// historical record. Everything else falls to the last branch and runs them once.
			if (icme.getCategory().equals("SE") && icme.getFreq().equals("IR")) {

				DcSelfEmpIncomeCargo superParentCargo = (DcSelfEmpIncomeCargo) parentCargo;

				// Each returned record is budgeted in turn. More than one record marks the income
				// as history and clears new income, which also overrides the SER switch set above.
				DcSelfEmpIncomeCargo[] currSECargos = incomeDataReader.getSelfEmpCargos(superParentCargo, conn);

				if (currSECargos != null && currSECargos.length > 0) {
					if (currSECargos.length > 1) {
						if (icme.getNewIncome()) {
							icme.setNewIncome(false);
						}
						icme.setHistoryIncome(true);
					}
				}

				if (currSECargos != null && currSECargos.length > 0) {
					for (int i = 0; i < currSECargos.length; i++) {

						// In IR and PR modes, every record except the last clears the missing pay
						// flag. The last record sets the flag again.
						if (icme.getCaseModeCd().equals("IR")
								|| icme.getCaseModeCd().equals("PR")) {
							if (i < currSECargos.length - 1) {
								icme.setMissingPay(false);
							} else {
								icme.setMissingPay(true);
							}
						}
						// Each iteration overwrites the start and termination dates on the shared
						// Income, so the entity loaded below uses the current record's dates.
						icme.setEmpStartDate(currSECargos[i].getEffBeginDt());

						if (currSECargos[i].getEffEndDt() != null) {
							icme.setTerminationDt(currSECargos[i].getEffEndDt());
						} else {
							icme.setTerminationDt(null);
						}
						// If the conversion action date is before the start
						// date, the action date is brought forward
						if (conversionActionDt != null && conversionActionDt.before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						// The action date only moves forward. With an action date in the third
						// month and records starting in the fifth and seventh months, it becomes
						// the fifth and then the seventh, and the shared Income keeps it for the
						// next record.
						if (icme.getActionDt().before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						// Loading, executing and writing happen once per record, each time with a
						// new writer. The same Payment list goes into every entity.
						IEntity ibentity = loadEntity(pays, icme);
						executeBudgeting(ibentity, icme);
						IncomeBudgetingEntityWriter ibEntityWriter = new IncomeBudgetingEntityWriter();

						ibEntityWriter.writeIbEntity(ibentity, ef, parentCargo, incomeType, cseCargo.getCaseModeCd(),
								freq, conn, dummy, icme);

					}
				}
			} else if (icme.getCategory().equals("UI")
					&& (icme.getCaseModeCd().equals("CV")
							|| icme.getCaseModeCd().equals("IR")
							|| icme.getCaseModeCd().equals("PR"))) {

				DcUnearnedIncomeCargo superParentCargo = (DcUnearnedIncomeCargo) parentCargo;

				DcUnearnedIncomeCargo[] currUICargos = incomeDataReader.getUnearnedIncomeCargos(superParentCargo,
						conn);

				if (currUICargos != null && currUICargos.length > 0) {
					if (currUICargos.length > 1) {
						if (icme.getNewIncome()) {
							icme.setNewIncome(false);
						}
						icme.setHistoryIncome(true);
					}
				}

				if (currUICargos != null && currUICargos.length > 0) {
					for (int i = 0; i < currUICargos.length; i++) {

						// Unlike the other per-record loops, unearned income sets missing pay by
						// position in every mode that reaches this branch, including "CV".
						if (i < currUICargos.length - 1) {
							icme.setMissingPay(false);
						} else {
							icme.setMissingPay(true);
						}
						icme.setEmpStartDate(currUICargos[i].getEffBeginDt());

						if (currUICargos[i].getEffEndDt() != null) {
							icme.setTerminationDt(currUICargos[i].getEffEndDt());
						} else {
							icme.setTerminationDt(null);
						}

						// If the conversion action date is before the start
						// date, the action date is brought forward
						if (conversionActionDt != null && conversionActionDt.before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						if (icme.getActionDt().before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						// With "IR" frequency, the record's own report date, when present,
						// replaces DateB for this record and remains for later ones.
						if (icme.getCategory().equals("EP")
								|| icme.getCategory().equals("UI")) {
							if (icme.getFreq().equals("IR")) {
								if (currUICargos[i].getReportDt() != null) {
									// Use Report date as DateB
									icme.setDateB(currUICargos[i].getReportDt());
								}
							}
						}

						IEntity ibentity = loadEntity(pays, icme);
						executeBudgeting(ibentity, icme);
						IncomeBudgetingEntityWriter ibEntityWriter = new IncomeBudgetingEntityWriter();

						ibEntityWriter.writeIbEntity(ibentity, ef, parentCargo, incomeType, cseCargo.getCaseModeCd(),
								freq, conn, dummy, icme);
					}
				}
			} else if (icme.getCategory().equals("EP")) {
				DcEmploymentCargo superParentCargo = (DcEmploymentCargo) parentCargo;
				DcEmploymentCargo[] currEPCargos = incomeDataReader.getEmploymentCargos(superParentCargo, conn);

				if (currEPCargos != null && currEPCargos.length > 0) {
					if (currEPCargos.length > 1) {
						if (icme.getNewIncome()) {
							icme.setNewIncome(false);
						}
						icme.setHistoryIncome(true);
					}
				}
				if (currEPCargos != null && currEPCargos.length > 0) {
					for (int i = 0; i < currEPCargos.length; i++) {
						if (icme.getCaseModeCd().equals("IR")
								|| icme.getCaseModeCd().equals("PR")) {
							if (i < currEPCargos.length - 1) {
								icme.setMissingPay(false);
							} else {
								icme.setMissingPay(true);
							}
						}
						// Only records after the first are checked for a mid-month change. A start
						// date that is not the first day of its month sets the mid-month flag, and
						// it is cleared only at the start of each call.
						if (i > 0) {
							incomeDataReader.checkBudgetExists(superParentCargo.getIndvId(), superParentCargo
									.getEmpSeqNum(), conn);
							// A later record starting after the first of the
							// month is a mid-month change
							Timestamp firstOfCSD = DateComparisons.getFirstDayOfDate(currEPCargos[i].getEffBeginDt());
							// Example: a record beginning on the 15th differs from the first of
							// its month and sets the flag; one beginning on the 1st leaves the
							// flag unchanged.
							if (!DateComparisons.dateEqualsDateInTimestamp(firstOfCSD, currEPCargos[i].getEffBeginDt())) {
								icme.setMidMonth(true);
							}
						}
						icme.setEmpStartDate(currEPCargos[i].getEffBeginDt());

						// The termination date comes from the record's effective end date if it
						// has one, then from its termination date, and is otherwise null.
						if (currEPCargos[i].getEffEndDt() != null) {
							icme.setTerminationDt(currEPCargos[i].getEffEndDt());
						} else if (currEPCargos[i].getTerminationDt() != null) {
							icme.setTerminationDt(currEPCargos[i].getTerminationDt());
						} else {
							icme.setTerminationDt(null);
						}
						// If the conversion action date is before the start
						// date, the action date is brought forward
						if (conversionActionDt != null && conversionActionDt.before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						if (icme.getActionDt().before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						if (icme.getCategory().equals("EP")
								|| icme.getCategory().equals("UI")) {
							if (icme.getFreq().equals("IR")) {
								if (currEPCargos[i].getReportDt() != null) {
									// Use Report date as DateB
									icme.setDateB(currEPCargos[i].getReportDt());
								}
							}
						}

						IEntity ibentity = loadEntity(pays, icme);
						executeBudgeting(ibentity, icme);
						IncomeBudgetingEntityWriter ibEntityWriter = new IncomeBudgetingEntityWriter();

						ibEntityWriter.writeIbEntity(ibentity, ef, parentCargo, incomeType, cseCargo.getCaseModeCd(),
								freq, conn, dummy, icme);
					}
				}
			} else if (icme.getCategory().equals("RB")) {

				DcRoomBoardIncomeCargo superParentCargo = (DcRoomBoardIncomeCargo) parentCargo;
				DcRoomBoardIncomeCargo[] currRBCargos = incomeDataReader.getRoomBoardCargos(superParentCargo, conn);

				if (currRBCargos != null && currRBCargos.length > 0) {
					if (currRBCargos.length > 1) {
						if (icme.getNewIncome()) {
							icme.setNewIncome(false);
						}
						icme.setHistoryIncome(true);

					}
				}
				if (currRBCargos != null && currRBCargos.length > 0) {
					for (int i = 0; i < currRBCargos.length; i++) {
						if (icme.getCaseModeCd().equals("IR")
								|| icme.getCaseModeCd().equals("PR")) {
							if (i < currRBCargos.length - 1) {
								icme.setMissingPay(false);
							} else {
								icme.setMissingPay(true);
							}
						}
						icme.setEmpStartDate(currRBCargos[i].getEffBeginDt());
						if (currRBCargos[i].getEffEndDt() != null) {
							icme.setTerminationDt(currRBCargos[i].getEffEndDt());
						} else if (currRBCargos[i].getEffEndDt() != null) {
							icme.setTerminationDt(currRBCargos[i].getEffEndDt());
						} else {
							icme.setTerminationDt(null);
						}

						// Projection period fields are only overwritten when the record has them,
						// so a record without them inherits the previous record's values.
						if (currRBCargos[i].getPeriodStartDt() != null) {
							icme.setProjectionPeriodStartDt(currRBCargos[i].getPeriodStartDt());
						}
						if (currRBCargos[i].getPeriodEndDt() != null) {
							icme.setProjectionPeriodEndDt(currRBCargos[i].getPeriodEndDt());
						}
						if (currRBCargos[i].getPeriodStartDt() != null && currRBCargos[i].getPeriodEndDt() != null) {
							icme.setMonthsInProjPeriod(DateComparisons.getMonthsIncludedBetween(currRBCargos[i]
									.getPeriodStartDt(), currRBCargos[i].getPeriodEndDt()));
						}

						// For RB record if the ConversionActionDt < Effbegin
						// Action Date should be brought forward
						if (conversionActionDt != null && conversionActionDt.before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						if (icme.getActionDt().before(icme.getEmpStartDate())) {
							icme.setActionDt(icme.getEmpStartDate());
						}

						IEntity ibentity = loadEntity(pays, icme);
						executeBudgeting(ibentity, icme);
						IncomeBudgetingEntityWriter ibEntityWriter = new IncomeBudgetingEntityWriter();

						ibEntityWriter.writeIbEntity(ibentity, ef, parentCargo, incomeType, cseCargo.getCaseModeCd(),
								freq, conn, dummy, icme);
					}
				}

			} else {

				// A single run with the Income as prepared above, used for self employment without
				// "IR" frequency and for unearned income in other modes.
				IEntity ibentity = loadEntity(pays, icme);
				executeBudgeting(ibentity, icme);
				IncomeBudgetingEntityWriter ibEntityWriter = new IncomeBudgetingEntityWriter();

				ibEntityWriter.writeIbEntity(ibentity, ef, parentCargo, incomeType, cseCargo.getCaseModeCd(), freq,
						conn, dummy, icme);
			}

			if (logger.isLoggable(this, 7)) {
				log(7, "After Write Entity ");
			}

			return;

		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				// On failure, the parent cargo and the first payment are logged at level 7, and
				// then the original exception is rethrown.
				log(7, "Exception occured in doProcess ---- EmpIncomeBudgetingManager PARENT CARGO "
						+ parentCargo + e.getMessage());
			}
			if (payExpCargosArr != null && payExpCargosArr.length > 0) {
				if (logger.isLoggable(this, 7)) {
					log(7,
							"Exception occured in doProcess ---- EmpIncomeBudgetingManager PAYMENT CARGO "
									+ payExpCargosArr[0] + e.getMessage());
				}
			}

			throw e;
		}

	}

	/**
	 * This method is used to call the entity loader to load the entity and
	 * return the entity to evaluateBudgetAmount Method.
	 * 
	 * @param pays
	 * @param icme
	 * @return the loaded budgeting entity
	 * @throws Exception
	 */
	private IEntity loadEntity(List pays, Income icme) throws RulesException, Exception {
		IncomeBudgetingEntityLoader ibEntityLoader = new IncomeBudgetingEntityLoader();
		IEntity ibEntity = null;

		try {
			// The loader builds the entity from the factory set by doProcess, the Payment list and
			// the shared Income.
			ibEntity = ibEntityLoader.loadBudgeting(ef, pays, icme);

		} catch (Exception e) {
			throw e;
		}
		return ibEntity;
	}

	/**
	 * This method is used to call the RULES ENGINE and execute the rules for the
	 * entity passed in.
	 * 
	 * @param ibentity
	 * @param icme
	 * @throws Exception
	 */

	private void executeBudgeting(IEntity ibentity, Income icme) throws RulesException, Exception, EDBCException,
			GenericValidationException {

		try {
			// The budgeting entity is pushed first, then the constants entity, then each income
			// entity in turn, before the decision table runs for that income.
			ef.dictpush(ibentity);
			IEntity ibconstants = ef.createEntity("ibconstant");
			ef.dictpush(ibconstants);
			IRList incomes = (IRList) ibentity.getIRObject("incomes");
			int iLength = incomes.size();
			for (int j = 0; j < iLength; ++j) {
				// Push the each budgeting entity onto the rules engine
				ef.dictpush((IEntity) incomes.get(j));
				// The trace is tagged with the individual id and with the case number stored by
				// the latest doProcess call.
				Debugger.setExtraTraceInfo(Long.toString(icme.getIndvId()));
				Debugger.setFilePart(Long.toString(icme.getIndvId()));
				Debugger.setCaseNum(ef, Long.toString(caseNum));

				// The decision table name comes from the rules properties under the key IBDTName,
				// and the table runs once for each income entity.
				ef.executeDT(RulesDirectory.getProperties().getMessage("IBDTName"));
			}
		} catch (RulesException ex) {

			// A category 1 rules exception becomes a validation exception with code 4032 and the
			// user message prefixed by "|". Any other rules exception is wrapped as a major EDBC
			// exception. Exceptions thrown here are not caught by the catch below, because Java
			// matches those clauses only against the try block.
			if (ex.iExceptionCategory == 1) {
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("4032");
				alPlaces.add("|" + ex.getUserMessage());
				throw new GenericValidationException(alError, alPlaces);
			}
			throw new EDBCException(EDBCException.MAJOR, "EmpIncBudgetingManager", "executeIB",
					"Rules Engine threw an exception" + ex.getMessage(), ex);

		} catch (Exception e) {
			// Other failures become a major EDBC exception that carries only the message text.
			throw new EDBCException(EDBCException.MAJOR, "EmpIncBudgetingManager",
					"executeIB: error while executing the rules engine", e.getMessage());
		}
	}

	/**
	 * Budgets all employment, self employment, unearned and room and board
	 * income of the case for an SER request.
	 */
	public void evaluateSERBudgeting(long caseNum) throws Exception {

		try {
			IncomeDataReader incomeDataReader = new IncomeDataReader();
			DcEmploymentCargo[] empRecords = incomeDataReader.getEmploymentData(caseNum);
			// Set before any budgeting and never cleared, so each income budgeted here, and any
			// later call on this manager, is treated as new income before the history check.
			serRequestFromPrg = true;
			if (empRecords != null && empRecords.length > 0) {
				// iterate through all employments
				for (int i = 0; i < empRecords.length; i++) {
					// The SER switch is set on the Income only when this loop creates it. Once the
					// shared Income exists, later iterations skip this step.
					if (icme == null) {
						icme = new Income();
						icme.setDCSERRequestSw(true);
					}
					// A null connection is passed here, and evaluateBudgetAmount passes it on to
					// every reader call for this record.
					evaluateBudgetAmount("EP",
							 caseNum,
							 empRecords[i].getIndvId(),
							 empRecords[i].getEmpSeqNum(),
							null);
				}

			}
			// Income types are processed in a fixed order: employment, self employment, unearned,
			// then room and board. Each type reuses the Income left by the one before.
			DcSelfEmpIncomeCargo[] selfEmpRecords = incomeDataReader.getSelfEmploymentData(caseNum);
			if (selfEmpRecords != null && selfEmpRecords.length > 0) {
				// iterate through all self employments
				for (int i = 0; i < selfEmpRecords.length; i++) {
					if (icme == null) {
						icme = new Income();
						icme.setDCSERRequestSw(true);
					}
					evaluateBudgetAmount("SE", 
							 caseNum, 
							 selfEmpRecords[i].getIndvId(),
							 selfEmpRecords[i].getSelfEmpSeqNum(), 
							 null);
				}
			}
			DcUnearnedIncomeCargo[] unearnedRecords = incomeDataReader.getUnearnedData(caseNum);
			if (unearnedRecords != null && unearnedRecords.length > 0) {
				// iterate through all unearned income
				for (int i = 0; i < unearnedRecords.length; i++) {
					if (icme == null) {
						icme = new Income();
						icme.setDCSERRequestSw(true);
					}
					evaluateBudgetAmount("UI", caseNum, unearnedRecords[i].getIndvId(),
							unearnedRecords[i].getUnearnedSeqNum(),
							null);
				}
			}
			DcRoomBoardIncomeCargo[] roomBoardRecords = incomeDataReader.getRoomBoardData(caseNum);
			if (roomBoardRecords != null && roomBoardRecords.length > 0) {
				// iterate through all room and board
				for (int i = 0; i < roomBoardRecords.length; i++) {
					if (icme == null) {
						icme = new Income();
						icme.setDCSERRequestSw(true);
					}
					evaluateBudgetAmount("RB", caseNum, roomBoardRecords[i].getIndvId(),
							roomBoardRecords[i].getRoomBoardSeqNum(),
							null);
				}
			}

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * conversion method to convert Timestamp to FwDate needed to use the
	 * FwDate.add method for date maniuplation
	 * 
	 * param inputDtTm date to be converted returns converted date in FwDate
	 * format
	 */
	private FwDate convertTimestampToFwDate(Timestamp inputDtTm) {
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate returnDt = calendar.getDate();

		if (inputDtTm != null) {
			// Date.getYear counts from 1900, so 1900 is added back. A null input returns the
			// calendar's current date unchanged.
			returnDt.set(inputDtTm.getYear() + 1900,
					inputDtTm.getMonth() /* Month is 0 thru 11 */, 
					inputDtTm.getDate(), inputDtTm.getHours(),
					inputDtTm.getMinutes(), inputDtTm.getSeconds());
		}
		return returnDt;

	}

	/**
	 * Get the action date for the case which is in CV mode
	 */

	private Timestamp caseModeInCv(long caseNum, IncomeDataReader incomeDataReader, Connection conn)
			throws GenericValidationException {
		// The first case program with conversion switch 'Y' supplies the request date; the result
		// is null when none is flagged. The returned array must be non-null, because its length is
		// read directly.
		DcCaseProgramCargo[] arrDcCaseProgramCargo = incomeDataReader.getDcCaseProgramCargo(caseNum, conn);

		Timestamp conversionActionDt = null;
		int iDcCaseProgramLength = arrDcCaseProgramCargo.length;
		for (int j = 0; j < iDcCaseProgramLength; ++j) {
			if (arrDcCaseProgramCargo[j].getCvModeSw() == 'Y') {
				conversionActionDt = arrDcCaseProgramCargo[j].getRequestDt();
				break;
			}
		}

		return conversionActionDt;
	}

}
