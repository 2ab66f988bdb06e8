package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to perform AddUpdates for the Self-Employment Income
 */

public class DcSelfEmpCommonBO extends AbstractBO {
	// 12/31/2999, used as the open-ended archive date
	private static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(
			2999 - 1900, 12 - 1, 31, 0, 0, 0, 0);

	public String frequency = null;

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
				DCPayUpdateCargos = (DcSelfEmpPayExpensesCargo[]) PAYUpdateColl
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
				DCPayInsertCargos = (DcSelfEmpPayExpensesCargo[]) PAYInserColl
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
				DCPayLoadCargos = (DcSelfEmpPayExpensesCargo[]) PAYLoadColl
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
				DCExpUpdateCargos = (DcSelfEmpPayExpensesCargo[]) EXPUpdateColl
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
				DCExpInsertCargos = (DcSelfEmpPayExpensesCargo[]) EXPInserColl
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
				DCExpLoadCargos = (DcSelfEmpPayExpensesCargo[]) EXPLoadColl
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
				dcExpLoadCargos = (DcSelfEmpPayExpensesCargo[]) expLoadColl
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

}
