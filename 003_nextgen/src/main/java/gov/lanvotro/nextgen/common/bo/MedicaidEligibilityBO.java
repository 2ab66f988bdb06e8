/*
 * Runs database stored procedures that move Medicaid eligibility data between this application and
 * the Medicaid side, and records the outcome of several of them. Each method builds a
 * CallableProcessor for one procedure, binds a data source, adds in parameters in the procedure's
 * positional order, adds any out parameters, executes, and reads back a numeric status where one
 * is declared, with a missing status counting as 0 and 0 counting as failure. The tracked methods
 * take a transaction id from TransactionStatusManager before the call, fill a
 * TransactionStatusDetails on success or failure, write failures through ExceptionLogger, and hand
 * the details to recordTransactionStatus in a finally block, so this happens whether the call
 * succeeds or throws. pushMedicaidEligibilityData delegates to callMAGIEligibilityPush, which
 * after a successful push walks the affected benefit months and checks presumptive-eligibility
 * terminations.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.callable.CallableOutParameter;
import com.priritra.common.persistence.callable.CallableProcessor;
import com.priritra.common.persistence.callable.CallableResult;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.ws.exception.ErrorDetails;
import gov.lanvotro.nextgen.common.ws.exception.ExceptionLogger;
import gov.lanvotro.nextgen.common.ws.transaction.TransactionStatusDetails;
import gov.lanvotro.nextgen.common.ws.transaction.TransactionStatusManager;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * This class invokes the stored procedures that push the eligibility data
 * from the application to the medicaid system and pull information back from
 * the medicaid system.
 * 
 */
public class MedicaidEligibilityBO extends AbstractBO implements
		IMedicaidEligibilityBO {
	/**
	 * Single logger shared by every instance; each message in this class goes to the "maint"
	 * category at level 7, except failures of the exception-log write itself, which go to
	 * "exception" at level 4.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	public MedicaidEligibilityBO() {
		super();
	}

	/**
	 * Method to invoke the procedure that pulls the latest information about
	 * the application case from Medicaid.
	 * 
	 * @param indvId
	 *            Identifies the person for which this information needs to be
	 *            pulled.
	 * @param caseNum
	 *            Identifies the Application case for which this data pull need
	 *            to be done.
	 * @param applBeginDate
	 *            Identifies the application benefit month begin date
	 * @param applMaxEndDate
	 *            Identifies the maximum end date for the application benefit
	 *            month
	 * @throws Exception
	 */
	@Override
	public void pullMedicaidData(long indvId, long caseNum,
			java.sql.Timestamp applBeginDate, java.sql.Timestamp applMaxEndDate)
			throws Exception {
		// Positional call to ED_MA_ELIGIBILITY with four in parameters and no out parameters, so
		// nothing is read back and no transaction status or exception log entry is written; any
		// failure reaches the caller unchanged.
		try {
			CallableProcessor processor = new CallableProcessor(
					"ED_MA_ELIGIBILITY");
			processor
					.setDataSource(new ApplicationConnectionFactory()
							.getDataSource(ApplicationConnectionFactory.class));
			// The input parameters are added to the stored procedure
			processor.addInParameter(indvId);
			// Order matters because parameters bind by position: indvId first, then caseNum, then
			// the begin date and the maximum end date.
			processor.addInParameter(caseNum);
			processor.addInParameter(applBeginDate);
			processor.addInParameter(applMaxEndDate);
			processor.executeCall();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Method to invoke the procedure that pushes application case data to the
	 * medicaid system
	 * 
	 * @param caseNum
	 *            Identifies the Application case for which this data push
	 *            needs to be done.
	 * @param benefitMonthStart
	 *            Identifies the benefit month begin date
	 * @param benefitMonthEnd
	 *            Identifies the benefit month end date
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @param autoGenInd
	 *            Auto generation indicator
	 * @param triggerCode
	 *            Trigger code passed to the procedure
	 * @throws Exception
	 */
	@Override
	public void callMAGIEligibilityPush(long caseNum,
			java.sql.Timestamp benefitMonthStart,
			java.sql.Timestamp benefitMonthEnd, String userId,
			String autoGenInd, String triggerCode) throws Exception {
		// The status starts at 0, so a procedure that leaves the status out parameter null is
		// handled by the status-0 failure branch below, with errCode, errDesc and procName still
		// null in its messages.
		BigDecimal returnStatus = new BigDecimal(0);
		String errCode = null;
		String errDesc = null;
		String procName = null;
		// Defaults to millisecond 0 of the epoch when the procedure returns no date; in the
		// open-ended branch below this makes the month loop run zero times for any start later
		// than that instant.
		Date SystemMaxBenefitMonth = new Date(0);
		TransactionStatusManager transactionManager = TransactionStatusManager
				.getManager();
		TransactionStatusDetails transactionDetails = new TransactionStatusDetails();
		// Taken before the try so that the success path and both catch blocks tag the status row
		// and the exception log entry with the same transaction id.
		long transactionId = transactionManager.getNextUniqueTransationId();
		// Set just before the status-0 branch throws, after that branch has already written its
		// own exception log entry; the ApplicationException catch checks it so the same failure is
		// not logged a second time with different users.
		boolean statusFailureRecorded = false;
		try {
			logger.log("maint", 7,
					"MedicaidEligiblityBO.callMAGIEligibilityPush starts");
			CallableProcessor processor = new CallableProcessor(
					"magi_eligibility_push.call_magi_eligibility_push");

			// userId must be non-null: a null makes equalsIgnoreCase throw NullPointerException
			// inside the try, which the general catch records as a failed push under user ADMIN
			// and then rethrows.
			if (userId.equalsIgnoreCase("CS1300")) {
				processor
						.setDataSource(new ApplicationConnectionFactory()
								.getDataSource(ApplicationConnectionFactory.class));
			} else {
				processor
						.setDataSource(new ApplicationConnectionFactory()
								.getDataSource(ApplicationConnectionFactory.class));
			}

			logger.log("maint", 7, "Adding input parameters");
			processor.addInParameter(caseNum);
			// A fixed zero fills the procedure's second in position, between the case number and
			// the benefit month start.
			processor.addInParameter(new Long(0));
			processor.addInParameter(benefitMonthStart);
			processor.addInParameter(benefitMonthEnd);
			processor.addInParameter(userId);

			logger.log("maint", 7, "Trigger Code::" + triggerCode);
			// The caller's trigger code is forwarded only when both it and an end date are
			// present; otherwise the literal N is sent. pushMedicaidEligibilityData passes a null
			// trigger, so that path always sends N.
			if (benefitMonthEnd != null && triggerCode != null) {
				processor.addInParameter(triggerCode);
			} else {
				processor.addInParameter("N");
			}

			logger.log("maint", 7,
					"Input parameters :: Case Num "
							+ caseNum
							+ " Benefit Begin Date :: "
							+ benefitMonthStart
							+ " Benefit End Date :: "
							+ benefitMonthEnd
							+ " User Id :: " + userId);

			// The out values are read back below by position 1 to 5, so the order here fixes the
			// casts: numeric status, error code, error description, procedure name, then the
			// system maximum benefit month as a date.
			logger.log("maint", 7, "Adding output parameters");
			// Assigning output parameters
			processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));
			processor.addOutParameter(new CallableOutParameter(Types.VARCHAR));
			processor.addOutParameter(new CallableOutParameter(Types.VARCHAR));
			processor.addOutParameter(new CallableOutParameter(Types.VARCHAR));
			processor.addOutParameter(new CallableOutParameter(Types.DATE));
			logger.log("maint", 7, "Executing stored procedure");
			// Calling the Procedure executeCall() method
			CallableResult result = processor.executeCall();

			logger.log("maint", 7, "Execution successful");

			// Each out value replaces its default only when non-null, so all-null outputs leave
			// status 0, the three strings null and the date at the epoch default.
			Object data = result.getOutValue(1);
			if (data != null) {
				returnStatus = (BigDecimal) data;
			}
			data = result.getOutValue(2);
			if (data != null) {
				errCode = (String) data;
			}
			data = result.getOutValue(3);
			if (data != null) {
				errDesc = (String) data;
			}
			data = result.getOutValue(4);
			if (data != null) {
				procName = (String) data;
			}
			data = result.getOutValue(5);
			if (data != null) {
				SystemMaxBenefitMonth = (Date) data;
			}
			logger.log("maint", 7, "Output= " + returnStatus + ","
					+ errCode + "," + errDesc + "," + procName + ","
					+ SystemMaxBenefitMonth);

			// Only a status whose intValue is exactly 1 runs the benefit-month follow-up; 0 is
			// handled as failure in the next section, and any other value skips both sections.
			if (returnStatus.intValue() == 1) {// successful execution
				// Converted once so the open-ended loop can compare Timestamp begin dates against
				// it.
				Timestamp systemMaxBenefitMonth = new Timestamp(
						SystemMaxBenefitMonth.getTime());
				// The follow-up is chosen by which dates are present: both dates run the ranged
				// path, a start without an end runs the open-ended path up to the system maximum
				// month, and a missing start skips the follow-up entirely.
				if (benefitMonthStart != null && benefitMonthEnd != null) {

					// Any autoGenInd other than Y, ignoring case and including null, takes the
					// single-month path for benefitMonthStart; Y walks every month from start to
					// end.
					if (!"Y".equalsIgnoreCase(autoGenInd)) {
						DcMaBenefitMonthsCargo dcMaBnftMonthCargo = new DcMaBenefitMonthsCargo();
						DcMaBenefitMonthsCollection dcMaBnftMonthColl = new DcMaBenefitMonthsCollection();
						dcMaBnftMonthCargo.setCaseNum(caseNum);
						dcMaBnftMonthCargo.setBenefitMonth(benefitMonthStart);
						dcMaBnftMonthColl.setCargo(dcMaBnftMonthCargo);
						logger.log("maint", 7,
								"Check if benefit month exists.."
										+ benefitMonthStart);
						// Looks up benefit month rows for this case and start month through the
						// collection's findByCaseNumBnftMnth query; a null or empty array skips
						// the notice-push log line, while the input line after it is written
						// either way.
						DcMaBenefitMonthsCargo dcMaBnftMnthCaroArray[] = (DcMaBenefitMonthsCargo[]) dcMaBnftMonthColl
								.select("findByCaseNumBnftMnth");
						if (dcMaBnftMnthCaroArray != null
								&& dcMaBnftMnthCaroArray.length > 0) {
							logger.log("maint", 7,
									"Notice push call.. Benefit Begin Date:: "
											+ benefitMonthStart
											+ " End date:: " + benefitMonthEnd);
						}
						logger.log("maint", 7,
								"In put to Notice Service case number ::  "
										+ caseNum + " begin date ::  "
										+ benefitMonthStart+", benefit begin date :: "+benefitMonthEnd);
						
						logger.log("maint", 7,
						"Check if This is presumptive Eligibility Application");
						// The presumptive-eligibility check is keyed by the case number converted
						// to a string.
						DcPresumptiveEligibilityBO dcPresEligBO = new DcPresumptiveEligibilityBO();
						boolean isPECase = dcPresEligBO
								.isPresumptiveEligibility(String
										.valueOf(caseNum));
						if (isPECase) {
							VEdEligibilityIndvCargo vEdEligIndvCargo = new VEdEligibilityIndvCargo();
							VEdEligibilityIndvCollection vEdEligIndvColl = new VEdEligibilityIndvCollection();
							vEdEligIndvCargo.setT1CaseNum(caseNum);
							
							vEdEligIndvCargo
									.setPaymentBegDt(benefitMonthStart);
							vEdEligIndvColl.setCargo(vEdEligIndvCargo);
							logger.log("maint", 7,
									"Check if there are any terminated records..");
							// findACAPresumptiveTerminated is queried with the case number and the
							// start date as payment begin date; a match needs a non-null,
							// non-empty array whose first element is also non-null.
							VEdEligibilityIndvCargo vEdIndvCargoArray[] = (VEdEligibilityIndvCargo[]) vEdEligIndvColl
									.select("findACAPresumptiveTerminated");
							if (vEdIndvCargoArray != null
									&& vEdIndvCargoArray.length > 0
									&& vEdIndvCargoArray[0] != null) {
								logger.log("maint", 7,
										"Terminated records exist..");
								java.sql.Timestamp newBenefitBeginDate = null;
								java.sql.Timestamp newBenefitEndDate = null;
								INUtility inUtility = new INUtility();
								// The prior-month begin is addMonths(start, -1) and the end is the
								// two-argument getLastDayOfMonth(start, -1); both are computed
								// from the original start rather than from each other, and here
								// they are only logged.
								newBenefitBeginDate = inUtility.addMonths(
										benefitMonthStart, -1);
								newBenefitEndDate = inUtility.getLastDayOfMonth(
										benefitMonthStart, -1);
								logger.log("maint", 7,
										"New benefit begin date::" + newBenefitBeginDate
										+" New benefit end date::" + newBenefitEndDate);
							}
						}
					} else {
						logger.log("maint", 7,
								"Alex.. SSR trigger processing");
						// Ranged walk: the begin date starts at benefitMonthStart and each pass
						// replaces it with addMonths(begin, 1); the loop runs while the begin is
						// not after benefitMonthEnd, so a start after the end makes no pass and a
						// start equal to the end makes exactly one.
						java.sql.Timestamp newBenefitBeginDate = null;
						java.sql.Timestamp newBenefitEndDate = null;
						newBenefitBeginDate = benefitMonthStart;
						logger.log("maint", 7,
								"Begin date::" + newBenefitBeginDate
								+ " End date::" + benefitMonthEnd);
						// Declared outside the loop because the for-update clause calls it; it is
						// assigned at the top of every pass, so it holds a value before the update
						// first runs.
						INUtility inUtility;
						// Check every benefit month between the start and end dates
						for (; !newBenefitBeginDate.after(benefitMonthEnd); newBenefitBeginDate = inUtility
								.addMonths(newBenefitBeginDate, 1)) {
							inUtility = new INUtility();
							// The month end for each pass comes from the one-argument
							// getLastDayOfMonth on the current begin date and appears only in the
							// notice-push log line.
							newBenefitEndDate = inUtility
									.getLastDayOfMonth(newBenefitBeginDate);
							DcMaBenefitMonthsCargo dcMaBnftMonthCargo = new DcMaBenefitMonthsCargo();
							DcMaBenefitMonthsCollection dcMaBnftMonthColl = new DcMaBenefitMonthsCollection();
							dcMaBnftMonthCargo.setCaseNum(caseNum);
							dcMaBnftMonthCargo
									.setBenefitMonth(newBenefitBeginDate);
							dcMaBnftMonthColl.setCargo(dcMaBnftMonthCargo);
							logger.log("maint", 7,
									"Check if benefit month exists.."
											+ newBenefitBeginDate);
							// Same existence query as the single-month path, repeated for each
							// visited month with the case number and that month's begin date.
							DcMaBenefitMonthsCargo dcMaBnftMnthCaroArray[] = (DcMaBenefitMonthsCargo[]) dcMaBnftMonthColl
									.select("findByCaseNumBnftMnth");
							if (dcMaBnftMnthCaroArray != null
									&& dcMaBnftMnthCaroArray.length > 0) {
								logger
										.log("maint", 7,
												"Notice push call.. Benefit Begin Date:: "
														+ newBenefitBeginDate
														+ " End date:: "
														+ newBenefitEndDate);
							}
						}

					}
				} else if (benefitMonthStart != null && benefitMonthEnd == null) {
					// Open-ended walk: same monthly stepping as the ranged path, but bounded by
					// systemMaxBenefitMonth from out parameter 5, so with its epoch default no
					// month is visited for any later start.
					java.sql.Timestamp newBenefitBeginDate = null;
					java.sql.Timestamp newBenefitEndDate = null;
					newBenefitBeginDate = benefitMonthStart;
					logger.log("maint", 7,
							"In put to Notice Service case number ::  "
									+ caseNum + " begin date ::  "
									+ benefitMonthStart);
					// Declared before the loop for the same reason as in the ranged path; each
					// pass assigns a fresh instance before the update clause uses it.
					INUtility inUtility;
					// Check every benefit month up to the system maximum benefit month
					for (; !newBenefitBeginDate.after(systemMaxBenefitMonth); newBenefitBeginDate = inUtility
							.addMonths(newBenefitBeginDate, 1)) {

						inUtility = new INUtility();
						newBenefitEndDate = inUtility
								.getLastDayOfMonth(newBenefitBeginDate);
						DcMaBenefitMonthsCargo dcMaBnftMonthCargo = new DcMaBenefitMonthsCargo();
						DcMaBenefitMonthsCollection dcMaBnftMonthColl = new DcMaBenefitMonthsCollection();
						dcMaBnftMonthCargo.setCaseNum(caseNum);
						dcMaBnftMonthCargo.setBenefitMonth(newBenefitBeginDate);
						dcMaBnftMonthColl.setCargo(dcMaBnftMonthCargo);
						logger.log("maint", 7,
								"Check if benefit month exists.."
										+ newBenefitBeginDate);
						DcMaBenefitMonthsCargo dcMaBnftMnthCaroArray[] = (DcMaBenefitMonthsCargo[]) dcMaBnftMonthColl
								.select("findByCaseNumBnftMnth");
						if (dcMaBnftMnthCaroArray != null
								&& dcMaBnftMnthCaroArray.length > 0) {
							logger.log("maint", 7,
									"Notice push call.. Benefit Begin Date:: "
											+ newBenefitBeginDate
											+ " End date:: " + newBenefitEndDate);
						}
					}

					// For presumptive cases with terminated records, check the
					// previous benefit month
					logger.log("maint", 7,
							"Check if This is presumptive Eligibility Application");
					// This presumptive check runs after the month walk, not instead of it; unlike
					// the single-month path, the prior month found for a terminated record is also
					// checked for an existing benefit month row before its dates are logged.
					DcPresumptiveEligibilityBO dcPresEligBO = new DcPresumptiveEligibilityBO();
					boolean isPECase = dcPresEligBO
							.isPresumptiveEligibility(String.valueOf(caseNum));
					if (isPECase) {
						VEdEligibilityIndvCargo vEdEligIndvCargo = new VEdEligibilityIndvCargo();
						VEdEligibilityIndvCollection vEdEligIndvColl = new VEdEligibilityIndvCollection();
						vEdEligIndvCargo.setT1CaseNum(caseNum);
						
						vEdEligIndvCargo.setPaymentBegDt(benefitMonthStart);
						vEdEligIndvColl.setCargo(vEdEligIndvCargo);
						logger.log("maint", 7,
								"Check if there are any terminated records..");
						VEdEligibilityIndvCargo vEdIndvCargoArray[] = (VEdEligibilityIndvCargo[]) vEdEligIndvColl
								.select("findACAPresumptiveTerminated");
						if (vEdIndvCargoArray != null
								&& vEdIndvCargoArray.length > 0
								&& vEdIndvCargoArray[0] != null) {
							logger.log("maint", 7,
									"Terminated records exist..");
							Timestamp newBenefitBeginDt = null;
							Timestamp newBenefitEndDt = null;
							// A separate INUtility and differently named date variables are needed
							// because inUtility, newBenefitBeginDate and newBenefitEndDate from
							// the walk above are still in scope in this block, and redeclaring
							// them would not compile.
							INUtility inUtility1 = new INUtility();
							newBenefitBeginDt = inUtility1
									.addMonths(benefitMonthStart, -1);
							newBenefitEndDt = inUtility1
									.getLastDayOfMonth(benefitMonthStart, -1);
							DcMaBenefitMonthsCargo dcMaBnftMnthCargo = new DcMaBenefitMonthsCargo();
							DcMaBenefitMonthsCollection dcMaBnftMnthColl = new DcMaBenefitMonthsCollection();
							dcMaBnftMnthCargo.setCaseNum(caseNum);
							dcMaBnftMnthCargo
									.setBenefitMonth(newBenefitBeginDt);
							dcMaBnftMnthColl.setCargo(dcMaBnftMnthCargo);
							logger.log("maint", 7,
									"Check if benefit month exists.."
											+ newBenefitBeginDt);
							// The prior-month lookup is keyed by case number and the begin date
							// from addMonths(start, -1); a null or empty result skips the log
							// line.
							DcMaBenefitMonthsCargo dcMaBonftMonthCaroArray[] = (DcMaBenefitMonthsCargo[]) dcMaBnftMnthColl
									.select("findByCaseNumBnftMnth");
							if (dcMaBonftMonthCaroArray != null
									&& dcMaBonftMonthCaroArray.length > 0) {
								logger.log("maint", 7,
										"New benefit begin date::" + newBenefitBeginDt
										+" New benefit end date::" + newBenefitEndDt);
							}
						}
					}
				}

			}
			// Transaction fields are set here only for status 1 (S) or 0 (F); for any other status
			// the details object still reaches recordTransactionStatus in finally, but without any
			// fields set by this method.
			String transUserId = userId;
			if (returnStatus.intValue() == 1) {
				transactionDetails.setTransactionId(transactionId);
				
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setType("MAGI Eligiblity Push");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("S");
				
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				
								
			} else if (returnStatus.intValue() == 0) {
				// Failure reported by the procedure: the status row keeps the caller's user id,
				// because the ApplicationException catch rethrows before its ADMIN overwrite once
				// statusFailureRecorded is set.
				transactionDetails.setTransactionId(transactionId);
				
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setType("MAGI Eligiblity Push");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("F");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				// Write the error to the exception log table and propagate
				// the error message to the application screen.
				ErrorDetails errDetails = new ErrorDetails();
				String exceptionId = "";
				errDetails.setClassName("WSException");
				errDetails.setCreateUser("000");
				errDetails.setExceptionId(exceptionId);
				// The message and stack-trace text are the same string built from the three out
				// values, each shown as null when the procedure returned none.
				errDetails.setExceptionMessage(
						"Error in MAGI PUSH SERVICE : ERRORCODE : "
												+ errCode + " ERRORDESC : "
												+ errDesc + " PROC NAME : "
												+ procName);
				
				errDetails.setExceptionStacktrace(
						"Error in MAGI PUSH SERVICE : ERRORCODE : "
												+ errCode + " ERRORDESC : "
												+ errDesc + " PROC NAME : "
												+ procName);
				// Request text lists the case, both benefit dates and the user; the trigger code
				// and autoGenInd are not part of it.
				errDetails
						.setRequestMsg("Input to the Eligiblity Push procedure :: Case Num :: "
								+ caseNum
								+ " , Benefit Month Start :: "
								+ benefitMonthStart
								+ ", Benefit Month End :: "
								+ benefitMonthEnd
								
								+ " , User id :: " + userId);
				errDetails.setTransactionId(transactionId);
				// A failure to write the exception log is logged and swallowed, so it cannot
				// replace the push failure thrown next.
				try {
					ExceptionLogger.getExceptionLogger().recordException(
							errDetails);
				} catch (CheckedApplicationException cex) {
					logger.log("exception", 4, cex);
				}
				ApplicationException applicationException = new ApplicationException(
						"Error in MAGI PUSH SERVICE : ERRORCODE : "
								+ errCode + " ERRORDESC : " + errDesc
								+ " PROC NAME : " + procName);
				statusFailureRecorded = true;
				throw applicationException;
			}
		} catch (ApplicationException ae) {
			// With the flag unset, the ApplicationException came from elsewhere in the try; it
			// gets the same F row under user ADMIN and its own exception log entry before being
			// rethrown unchanged.
			if (statusFailureRecorded) {
				throw ae;
			}
			logger.log("maint", 7, "Output= " + returnStatus + ","
					+ errCode + "," + errDesc + "," + procName + ","
					+ SystemMaxBenefitMonth);
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setType("MAGI Eligiblity Push");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			// Both catch blocks record ADMIN as create and update user rather than the caller's
			// userId.
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
						
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage(
								"Error in MAGI PUSH SERVICE : ERRORCODE : "
										+ errCode + " ERRORDESC : "
										+ errDesc + " PROC NAME : "
										+ procName);
			errDetails.setExceptionStacktrace(
								"Error in MAGI PUSH SERVICE : ERRORCODE : "
										+ errCode + " ERRORDESC : "
										+ errDesc + " PROC NAME : "
										+ procName);
			errDetails
					.setRequestMsg("Input to the Eligiblity Push procedure :: Case Num :: "
							+ caseNum
							+ " , Benefit Month Start :: "
							+ benefitMonthStart
							+ ", Benefit Month End :: "
							+ benefitMonthEnd
							
							+ " , User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}

			throw ae;
		} catch (Exception e) {
			// Any other exception, such as a NullPointerException from a null userId or a
			// ClassCastException from an out value of another type, gets the same F row and
			// exception log entry, holding whatever out values were read before it failed, and is
			// then rethrown.
			logger.log("maint", 7, "Output= " + returnStatus + ","
					+ errCode + "," + errDesc + "," + procName + ","
					+ SystemMaxBenefitMonth);

			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setType("MAGI Eligiblity Push");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
						
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage(
								"Error in MAGI PUSH SERVICE : ERRORCODE : "
										+ errCode + " ERRORDESC : "
										+ errDesc + " PROC NAME : "
										+ procName);
			
			errDetails.setExceptionStacktrace(
								"Error in MAGI PUSH SERVICE : ERRORCODE : "
										+ errCode + " ERRORDESC : "
										+ errDesc + " PROC NAME : "
										+ procName);
			errDetails
					.setRequestMsg("Input to the Eligiblity Push procedure :: Case Num :: "
							+ caseNum
							+ " , Benefit Month Start :: "
							+ benefitMonthStart
							+ ", Benefit Month End :: "
							+ benefitMonthEnd
							
							+ " , User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}
			
			throw e;
		} finally {
			// Runs on every exit, including rethrows, so the details are recorded even when the
			// exception log write itself failed.
			transactionManager.recordTransactionStatus(transactionDetails);
		}
	}

	/**
	 * Method to invoke the procedure that creates the notices
	 * 
	 * @param personIds
	 *            Identifies the individuals for which the notices are created
	 * @param caseNum
	 *            Identifies the Application case
	 * @param benefitMonthStart
	 *            Identifies the benefit month start date
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @throws Exception
	 */
	@Override
	public void createDeterminationNotices(String personIds, long caseNum,
			java.sql.Timestamp benefitMonthStart, String userId)
			throws Exception {

		logger.log("maint", 7,
				"Calling Stored Procedure CREATE_DETERMINATION_NOTICES where Case Number :: "
						+ caseNum
						+ " Person Numbers :: "
						+ personIds
						+ " UserID ::  "
						+ userId
						+ " Benefit Month Start Date :: "
						+ benefitMonthStart);
		// The details are filled only after executeCall returns or inside the catch, so any
		// Exception from the procedure call leaves an F row and a normal return leaves an S row,
		// both with the benefit month.
		TransactionStatusDetails transactionDetails = new TransactionStatusDetails();
		TransactionStatusManager transactionManager = TransactionStatusManager
				.getManager();

		long transactionId = transactionManager.getNextUniqueTransationId();

		try {
			// CREATE_DETERMINATION_NOTICES takes the person id string, case, start month and user,
			// with no out parameters; success is assumed whenever executeCall returns.
			CallableProcessor processor = new CallableProcessor(
					"CREATE_DETERMINATION_NOTICES");
			processor
					.setDataSource(new ApplicationConnectionFactory()
							.getDataSource(ApplicationConnectionFactory.class));

			processor.addInParameter(personIds);
			processor.addInParameter(caseNum);
			processor.addInParameter(benefitMonthStart);
			processor.addInParameter(userId);
			processor.executeCall();

			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setBnftMnth(benefitMonthStart);
			transactionDetails.setType("Missing Notice");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("S");
			transactionDetails.setCreateUser(userId);
			transactionDetails.setUpdateUser(userId);
						
		} catch (Exception e) {
			// Write the error to the exception log table instead of
			// propagating it.
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setBnftMnth(benefitMonthStart);

			transactionDetails.setType("Missing Notice");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser(userId);
			transactionDetails.setUpdateUser(userId);
			
			// Unlike the other tracked methods, the F row keeps the caller's user id, and the
			// error text names the procedure without an error code because this call reads no out
			// parameters.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails
					.setExceptionMessage("Error in CREATE DETERMINATION NOTICES "
							+ " PROC NAME : AT_CREATE_DETERMINATION_NOTICES.PRC");
			errDetails
					.setExceptionStacktrace("Error in CREATE DETERMINATION NOTICES "
							+ " PROC NAME : AT_CREATE_DETERMINATION_NOTICES.PRC");
			errDetails
					.setRequestMsg("Input to the create determination notices :: Case Num :: "
							+ caseNum
							+ " , Benefit Month Date :: "
							+ benefitMonthStart
							+ ", Indv id'S :: "
							+ personIds
							+ " , User id :: "
							+ userId);
			errDetails.setTransactionId(transactionId);

			logger.log("maint", 7,
					"Calling Stored Procedure CREATE_DETERMINATION_NOTICES fail where Case Number :: "
							+ caseNum
							+ " Person Numbers :: "
							+ personIds
							+ " UserID ::  "
							+ userId
							+ " Benefit Month Start Date :: "
							+ benefitMonthStart

			);
			// Logging failures are swallowed here too, so this method returns normally after any
			// failure of the notice procedure.
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}
		
		} finally {			
			// Records the Missing Notice status, S or F, on every exit.
			transactionManager.recordTransactionStatus(transactionDetails);
		}

	}

	/**
	 * Method to invoke the procedure that pushes application case data to the
	 * medicaid system
	 * 
	 * @param caseNum
	 *            Identifies the Application case for which this data push
	 *            needs to be done.
	 * @param applBeginDate
	 *            Identifies the application benefit month begin date
	 * @param applMaxEndDate
	 *            Identifies the maximum end date for the application benefit
	 *            month
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @throws Exception
	 */
	@Override
	public void pushMedicaidEligibilityData(long caseNum,
			java.sql.Timestamp applBeginDate, java.sql.Timestamp applMaxEndDate,
			String userId) throws Exception {
		// Delegates with autoGenInd N and a null trigger code, so the push sends N as its trigger
		// and, when both dates are given, the follow-up takes the single-month path.
		callMAGIEligibilityPush(caseNum, applBeginDate, applMaxEndDate, userId,
				"N", null);
	}

	/**
	 * Method to invoke the procedure that pulls existing case information from
	 * the Account Transfer host
	 * 
	 * @param indvId
	 *            Identifies the Individual for which the pull needs to
	 *            done(Mandatory field)
	 * @param caseNum
	 *            Identifies the Application case for which the data pull needs
	 *            to be done
	 * @param benefitMonthDate
	 *            Identifies the benefit month date
	 * @param userId
	 *            Identifies the user who has triggered this event(mandatory
	 *            field)
	 * @throws Exception
	 */
	@Override
	public void pullAccountTransferData(long indvId, long caseNum,
			java.sql.Timestamp benefitMonthDate, String userId) throws Exception {
		// A null status out value leaves this at 0, which is handled as failure.
		BigDecimal returnStatus = new BigDecimal(0);
		TransactionStatusManager transactionManager = TransactionStatusManager
				.getManager();
		TransactionStatusDetails transactionDetails = new TransactionStatusDetails();
		long transactionId = transactionManager.getNextUniqueTransationId();
		try {
			logger.log("maint", 7,
					"MedicaidEligiblityBO.pullAccountTransferData starts");
			CallableProcessor processor = new CallableProcessor("AT_PULL_DATA");
			processor
					.setDataSource(new ApplicationConnectionFactory()
							.getDataSource(ApplicationConnectionFactory.class));

			logger.log("maint", 7, "Adding input parameters");

			// Positional in parameters: individual, case, benefit month, then user.
			processor.addInParameter(indvId);
			processor.addInParameter(caseNum);
			processor.addInParameter(benefitMonthDate);
			processor.addInParameter(userId);

			logger.log("maint", 7, "Input parameters :: Case Num "
					+ caseNum + " Indv id :: " + indvId
					+ " Benefit Month Date :: " + benefitMonthDate
					+ " User Id :: " + userId);

			logger.log("maint", 7, "Adding output parameters");
			// Assigning output parameters
			processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));

			logger.log("maint", 7, "Executing stored procedure");
			// Calling the Procedure executeCall() method
			CallableResult result = processor.executeCall();

			logger.log("maint", 7, "Execution successful");

			Object data = result.getOutValue(1);
			if (data != null) {
				returnStatus = (BigDecimal) data;
			}

			logger.log("maint", 7, "Output= " + returnStatus);
			String transUserId = userId;
			// Status 1 records S with the caller's user; status 0 fills F and throws an
			// ApplicationException, which the catch below handles, overwriting the users with
			// ADMIN and writing the exception log entry before rethrowing; any other status
			// returns with no fields set here.
			if (returnStatus.intValue() == 1) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setIndvId(indvId);
				transactionDetails.setBnftMnth(benefitMonthDate);
				transactionDetails.setType("AT Pull");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("S");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				
			} else if (returnStatus.intValue() == 0) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setIndvId(indvId);
				transactionDetails.setBnftMnth(benefitMonthDate);
				transactionDetails.setType("AT Pull");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("F");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				ApplicationException applicationException = new ApplicationException(
						"Error in ACCOUNT TRANSFER PULL SERVICE "
								+ " PROC NAME : AT_PULL_DATA.PRC");
				throw applicationException;
			}
		} catch (Exception e) {
			// Every failure ends here, including the status-0 throw: the F row takes user ADMIN,
			// the request text lists all four inputs, and the original exception is rethrown.
			logger.log("maint", 7, "Output= " + returnStatus);
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setIndvId(indvId);
			transactionDetails.setBnftMnth(benefitMonthDate);
			transactionDetails.setType("AT Pull");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
			
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage("Error in ACCOUNT TRANSFER PULL SERVICE "
			+ " PROC NAME : AT_PULL_DATA.PRC");
			errDetails.setExceptionStacktrace("Error in ACCOUNT TRANSFER PULL SERVICE "
			+ " PROC NAME : AT_PULL_DATA.PRC");
			errDetails
					.setRequestMsg("Input to the Account Transfer procedure :: Case Num :: "
							+ caseNum
							+ " , Benefit Month Date :: "
							+ benefitMonthDate
							+ ", Indv id :: "
							+ indvId
							+ " , User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}

			
			throw e;
		} finally {
			transactionManager.recordTransactionStatus(transactionDetails);
		}
	}

	/**
	 * Method to invoke the procedure that pulls existing Family Span data from
	 * the HMK database.
	 * 
	 * @param caseNum
	 *            Identifies the Application case for which the data pull needs
	 *            to be done
	 * @param userId
	 *            Identifies the user who has triggered this event(mandatory
	 *            field)
	 * @throws Exception
	 */
	@Override
	public void pullHmkFamilySpanData(long caseNum,
			String userId) throws Exception {
		// Same status handling as the account-transfer pull, with only the case and user as inputs
		// to HMK_PULL_DATA and the individual id recorded as 0 in every status row.
		BigDecimal returnStatus = new BigDecimal(0);
		TransactionStatusManager transactionManager = TransactionStatusManager
				.getManager();
		TransactionStatusDetails transactionDetails = new TransactionStatusDetails();
		long transactionId = transactionManager.getNextUniqueTransationId();
		try {
			logger.log("maint", 7,
					"MedicaidEligiblityBO.pullHmkFamilySpanData starts");
			CallableProcessor processor = new CallableProcessor("HMK_PULL_DATA");
			processor
					.setDataSource(new ApplicationConnectionFactory()
							.getDataSource(ApplicationConnectionFactory.class));

			logger.log("maint", 7, "Adding input parameters");

			processor.addInParameter(caseNum);
			
			processor.addInParameter(userId);

			
			logger.log("maint", 7, "Input parameters :: Case Num "
					+ caseNum + " User Id :: " + userId);

			logger.log("maint", 7, "Adding output parameters");
			// Assigning output parameters
			processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));

			logger.log("maint", 7, "Executing stored procedure");
			// Calling the Procedure executeCall() method
			CallableResult result = processor.executeCall();

			logger.log("maint", 7, "Execution successful");

			Object data = result.getOutValue(1);
			if (data != null) {
				returnStatus = (BigDecimal) data;
			}

			logger.log("maint", 7, "Output= " + returnStatus);
			String transUserId = userId;
			// Status 1 records S; status 0 fills F under the caller's user and throws, after which
			// the catch below replaces that user with ADMIN.
			if (returnStatus.intValue() == 1) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setIndvId(0);
			
				transactionDetails.setType("HMK Pull");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("S");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
			
			} else if (returnStatus.intValue() == 0) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setIndvId(0);
				transactionDetails.setType("HMK Pull");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("F");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				
				ApplicationException applicationException = new ApplicationException(
						"Error in HMK PULL SERVICE "
								+ " PROC NAME : HMK_PULL_DATA");
								throw applicationException;
			}
		} catch (Exception e) {
			// The status-0 throw also lands here, so each failure is written to the exception log
			// once, with only case and user in the request text.
			logger.log("maint", 7, "Output= " + returnStatus);
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setIndvId(0);
			transactionDetails.setType("HMK Pull");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
			
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage("Error in HMK PULL SERVICE "
			+ " PROC NAME : HMK_PULL_DATA.PRC");
			errDetails.setExceptionStacktrace("Error in HMK PULL SERVICE "
			+ " PROC NAME : HMK_PULL_DATA.PRC");
			errDetails
					.setRequestMsg("Input to the HMK Pull Data procedure :: Case Num :: "
							+ caseNum
							+" User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}

			
			throw e;
		} finally {
			transactionManager.recordTransactionStatus(transactionDetails);
		}
	}


	/**
	 * Method to invoke the procedure that pulls MISSING INFO from the
	 * Medicaid system
	 * 
	 * @param caseNum
	 *            Identifies the Application case for which the data pull need
	 *            to be done.
	 * @param individualId
	 *            Identifies the individual
	 * @param benefitBeginDate
	 *            Benefit month begin date
	 * @param benefitEndDate
	 *            Benefit month end date
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @throws Exception
	 */
	@Override
	public void pullMissingInfoData(long caseNum, long individualId, Timestamp benefitBeginDate, Timestamp benefitEndDate,
			String userId) throws Exception {
		BigDecimal returnStatus = new BigDecimal(0);
		TransactionStatusManager transactionManager = TransactionStatusManager
				.getManager();
		TransactionStatusDetails transactionDetails = new TransactionStatusDetails();
		long transactionId = transactionManager.getNextUniqueTransationId();
		try {
			logger.log("maint", 7,
					"MedicaidEligiblityBO.pullMissingInfoData starts");
			CallableProcessor processor = new CallableProcessor(
					"ED_MA_MISSING_INFO_PULL");
			processor
					.setDataSource(new ApplicationConnectionFactory()
							.getDataSource(ApplicationConnectionFactory.class));

			logger.log("maint", 7, "Adding input parameters");

			// The in order differs from the Java parameter list: individual, case, user, then the
			// begin and end benefit dates.
			processor.addInParameter(individualId);
			processor.addInParameter(caseNum);			
			processor.addInParameter(userId);
			processor.addInParameter(benefitBeginDate);
			processor.addInParameter(benefitEndDate);
			
			logger.log("maint", 7, "Input parameters :: Case Num "
					+ caseNum + " User Id :: " + userId+ "Indv Id::"+individualId+"" +
							"  Benefit Begin Date::"+benefitBeginDate+
							"  Benefit End Date::"+benefitEndDate);

			logger.log("maint", 7, "Adding output parameters");
			// Assigning output parameters
			processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));

			logger.log("maint", 7, "Executing stored procedure");
			// Calling the Procedure executeCall() method
			CallableResult result = processor.executeCall();

			logger.log("maint", 7, "Execution successful");

			Object data = result.getOutValue(1);
			if (data != null) {
				returnStatus = (BigDecimal) data;
			}

			logger.log("maint", 7, "Output= " + returnStatus);
			String transUserId = userId;
			// The status rows carry the individual id but no benefit month, although both dates
			// are sent to the procedure.
			if (returnStatus.intValue() == 1) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setIndvId(individualId);			
				transactionDetails.setType("Missing Info");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("S");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				
			} else if (returnStatus.intValue() == 0) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setIndvId(individualId);
				transactionDetails.setType("Missing Info");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("F");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);
				
				ApplicationException applicationException = new ApplicationException(
						"Error in Missing Information PULL SERVICE "
								+ " PROC NAME : ED_MA_MISSING_INFO_PULL");
								throw applicationException;
			}
		} catch (Exception e) {
			// As in the other pulls, the status-0 throw is caught here as well, so the F row ends
			// with user ADMIN and the exception is logged once before rethrowing.
			logger.log("maint", 7, "Output= " + returnStatus);
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setIndvId(individualId);
			
			transactionDetails.setType("Missing Info");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
			
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage("Error in Mising Information PULL SERVICE "
			+ " PROC NAME : ED_MA_MISSING_INFO_PULL.PRC");
			errDetails.setExceptionStacktrace("Error in Missing Information PULL SERVICE "
			+ " PROC NAME : ED_MA_MISSING_INFO_PULL.PRC");
			errDetails
					.setRequestMsg("Input to the Missing Information Pull Data procedure :: Case Num :: "
							+ caseNum
							+" User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}
			
			throw e;
		} finally {
			transactionManager.recordTransactionStatus(transactionDetails);
		}
	}

	/**
	 * Method to invoke the procedure that pushes Presumptive data to the
	 * Medicaid system
	 * 
	 * @param caseNum
	 *            Identifies the Application case for which the data push
	 *            needs to be done.
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @throws Exception
	 */
	@Override
	public void pushPresumptiveData(long caseNum, String userId)
			throws Exception {
		BigDecimal returnStatus = new BigDecimal(0);
		String errCode = null;
		String errDesc = null;
		// The procedure name is fixed here because this procedure returns only status, error code
		// and error description, unlike the MAGI push, which reads the name back.
		String procName = "PUSH_PRESUMPTIVE_DATA";
		TransactionStatusManager transactionManager = TransactionStatusManager
				.getManager();
		TransactionStatusDetails transactionDetails = new TransactionStatusDetails();
		long transactionId = transactionManager.getNextUniqueTransationId();
		// Same double-logging guard as in callMAGIEligibilityPush: set only after the status-0
		// branch has written its exception log entry.
		boolean statusFailureRecorded = false;
		try {
			logger.log("maint", 7,
					"MedicaidEligiblityBO.pushPresumptiveData starts");
			CallableProcessor processor = new CallableProcessor(
					"PUSH_PRESUMPTIVE_DATA");

			// userId must be non-null; a NullPointerException here is recorded by the general
			// catch as F under ADMIN and rethrown.
			if (userId.equalsIgnoreCase("CS1300")) {
				processor
						.setDataSource(new ApplicationConnectionFactory()
								.getDataSource(ApplicationConnectionFactory.class));
			} else {
				processor
						.setDataSource(new ApplicationConnectionFactory()
								.getDataSource(ApplicationConnectionFactory.class));
			}

			logger.log("maint", 7, "Adding input parameters");
			processor.addInParameter(caseNum);
			
			processor.addInParameter(userId);

			logger.log("maint", 7, "Input parameters :: Case Num "
					+ caseNum + " User Id :: " + userId);

			logger.log("maint", 7, "Adding output parameters");
			// Assigning output parameters
			processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));
			processor.addOutParameter(new CallableOutParameter(Types.VARCHAR));
			processor.addOutParameter(new CallableOutParameter(Types.VARCHAR));

			logger.log("maint", 7, "Executing stored procedure");
			// Calling the Procedure executeCall() method
			CallableResult result = processor.executeCall();

			logger.log("maint", 7, "Execution successful");

			// Out values 1 to 3 are read in the order they were added: numeric status, then the
			// two strings.
			Object data = result.getOutValue(1);
			if (data != null) {
				returnStatus = (BigDecimal) data;
			}
			data = result.getOutValue(2);
			if (data != null) {
				errCode = (String) data;
			}
			data = result.getOutValue(3);
			if (data != null) {
				errDesc = (String) data;
			}

			logger.log("maint", 7, "Output= " + returnStatus + ","
					+ errCode + "," + errDesc + "," + procName);
			String transUserId = userId;
			// Status 1 records S; 0 records F under the caller's user, logs and throws; other
			// values return with no fields set.
			if (returnStatus.intValue() == 1) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setType("Presumptive Push");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("S");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);				
			} else if (returnStatus.intValue() == 0) {
				transactionDetails.setTransactionId(transactionId);
				transactionDetails.setCaseNumber(caseNum);
				transactionDetails.setType("Presumptive Push");
				transactionDetails.setProcessId("MA");
				transactionDetails.setStatus("F");
				transactionDetails.setCreateUser(transUserId);
				transactionDetails.setUpdateUser(transUserId);				
				// Write the error to the exception log table and propagate
				// the error message to the application screen.
				ErrorDetails errDetails = new ErrorDetails();
				String exceptionId = "";
				errDetails.setClassName("WSException");
				errDetails.setCreateUser("000");
				errDetails.setExceptionId(exceptionId);
				errDetails.setExceptionMessage("Error in Presumptive Data PUSH SERVICE : ERRORCODE : "
				+ errCode + " ERRORDESC : "
				+ errDesc + " PROC NAME : " + procName);
				errDetails.setExceptionStacktrace("Error in Presumptive Data Push SERVICE : ERRORCODE : "
				+ errCode + " ERRORDESC : "
				+ errDesc + " PROC NAME : " + procName);
				errDetails.setRequestMsg("Input to the Presumptive Push procedure :: Case Num :: "
				+ caseNum +" User id :: " + userId);
				errDetails.setTransactionId(transactionId);
				try {
					ExceptionLogger.getExceptionLogger().recordException(errDetails);
				} catch (CheckedApplicationException cex) {
					logger.log("exception", 4, cex);
				}
				ApplicationException applicationException = new ApplicationException(
										"Error in Presumptive PUSH SERVICE"
										+ " : ERRORCODE : "
										+ errCode + " ERRORDESC : " + errDesc
										+ " PROC NAME : " + procName);
				statusFailureRecorded = true;
				throw applicationException;
			}
		} catch (ApplicationException ae) {
			// Flag set means the status-0 branch already logged this failure; rethrowing at once
			// keeps the caller's user id in the F row.
			if (statusFailureRecorded) {
				throw ae;
			}
			logger.log("maint", 7, "Output= " + returnStatus + ","
					+ errCode + "," + errDesc + "," + procName);			
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setType("Presumptive Push");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
						
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage("Error in Presumptive Data PUSH SERVICE : ERRORCODE : "
			+ errCode + " ERRORDESC : "
			+ errDesc + " PROC NAME : " + procName);
			errDetails.setExceptionStacktrace("Error in Presumptive Data PUSH SERVICE : ERRORCODE : "
			+ errCode + " ERRORDESC : "
			+ errDesc + " PROC NAME : " + procName);
			errDetails.setRequestMsg("Input to the Presumptive Push procedure :: Case Num :: "
			+ caseNum +" User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}
			
			throw ae;
		} catch (Exception e) {
			// Any other failure, including a null userId, gets an F row under ADMIN and an
			// exception log entry whose codes are null unless they were read before the failure.
			logger.log("maint", 7, "Output= " + returnStatus + ","
					+ errCode + "," + errDesc + "," + procName);		
			transactionDetails.setTransactionId(transactionId);
			transactionDetails.setCaseNumber(caseNum);
			transactionDetails.setType("Presumptive Push");
			transactionDetails.setProcessId("MA");
			transactionDetails.setStatus("F");
			transactionDetails.setCreateUser("ADMIN");
			transactionDetails.setUpdateUser("ADMIN");
			
			// Write the error to the exception log table and propagate
			// the error message to the application screen.
			ErrorDetails errDetails = new ErrorDetails();
			String exceptionId = "";
			errDetails.setClassName("WSException");
			errDetails.setCreateUser("000");
			errDetails.setExceptionId(exceptionId);
			errDetails.setExceptionMessage("Error in Presumptive PUSH SERVICE : ERRORCODE : "
			+ errCode + " ERRORDESC : "
			+ errDesc + " PROC NAME : " + procName);
			errDetails.setExceptionStacktrace("Error in Presumptive PUSH SERVICE : ERRORCODE : "
			+ errCode + " ERRORDESC : "
			+ errDesc + " PROC NAME : " + procName);
			errDetails.setRequestMsg("Input to the Presumptive Push procedure :: Case Num :: "
			+ caseNum +", User id :: " + userId);
			errDetails.setTransactionId(transactionId);
			try {
				ExceptionLogger.getExceptionLogger().recordException(errDetails);
			} catch (CheckedApplicationException cex) {
				logger.log("exception", 4, cex);
			}
			
			throw e;
		} finally {
			// Records the Presumptive Push status on every exit.
			transactionManager.recordTransactionStatus(transactionDetails);
		}
	}

	/**
	 * Method to invoke the procedure that push Bnft Month
	 * 
	 * @param caseNum
	 *            Identifies the Application case
	 * @param benefitBeginDate
	 *            Benefit month begin date
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @throws Exception
	 */
	@Override
	public void pushBnftMonth(long caseNum, Timestamp benefitBeginDate,
			String userId) throws Exception
	{	
			try {
				// PUSH_BNFT_MONTH is called with only the case and begin date and one numeric
				// status out; no transaction id, status row or exception log entry is made, and
				// failures go straight to the caller.
				BigDecimal returnStatus = new BigDecimal(0);
				CallableProcessor processor = new CallableProcessor("PUSH_BNFT_MONTH");		
				
				// A null userId throws NullPointerException here, which the catch rethrows
				// unchanged.
				if (userId.equalsIgnoreCase("CS1300")) {
					
					processor.setDataSource(new ApplicationConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
				} else {
								processor.setDataSource(new ApplicationConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
					
				}
				processor.addInParameter(caseNum);		
				processor.addInParameter(benefitBeginDate);		
				processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));
				
				//Calling the Procedure executeCall() method
				CallableResult result = processor.executeCall();
				logger.log("maint", 7, "Execution successful");
				
				Object data = result.getOutValue(1);
				if (data != null) {
					returnStatus = (BigDecimal) data;
				}			
				// Status 1 returns normally, 0 (also the result when the procedure returns no
				// status) throws a plain Exception, and any other value returns normally as well.
				if (returnStatus.intValue() == 1) {	// successful
				} else if (returnStatus.intValue() == 0) {	// failed
					Exception e = new Exception("Error in inserting Benefit Month data");
					throw e;
				}
			} catch (Exception e) {
				throw e;
			} 				
	}

	/**
	 * Method to invoke the procedure that push Retro Bnft Months
	 * 
	 * @param caseNum
	 *            Identifies the Application case
	 * @param retroBnftMonth
	 *            Retro Benefit month
	 * @param userId
	 *            Identifies the user who has triggered this event
	 * @param copyFwdFlag
	 *            Copy forward flag
	 * @param operation
	 *            Token specifying which opeartion to execute
	 * @throws Exception
	 */
	@Override
	public void createRetroBenefitMonth(long caseNum, Timestamp retroBnftMonth,
			String userId, String copyFwdFlag, String operation) throws Exception
	{	
			try {
				// PUSH_RETRO_BNFT_MONTH takes case, retro month, user, copy-forward flag and
				// operation in that order and returns one numeric status.
				BigDecimal returnStatus = new BigDecimal(0);
				CallableProcessor processor = new CallableProcessor("PUSH_RETRO_BNFT_MONTH");		
				
				// A null userId throws NullPointerException here, which the catch logs with the
				// case number and rethrows.
				if (userId.equalsIgnoreCase("CS1300")) {
					
					processor.setDataSource(new ApplicationConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
				} else {
								processor.setDataSource(new ApplicationConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
					
				}
				logger.log("maint",7,"Invoking procedure PUSH_RETRO_BNFT_MNTH:: Input Parameters");
				logger.log("maint",7,"Case Number::"+caseNum +
						"Retro Month::"+retroBnftMonth+
						"Copy Fwd Flag"+copyFwdFlag+
						"Operation"+operation 
				);							
						
				processor.addInParameter(caseNum);		
				processor.addInParameter(retroBnftMonth);		
				processor.addInParameter(userId);		
				processor.addInParameter(copyFwdFlag);		
				processor.addInParameter(operation);		
				
				processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));
				
				//Calling the Procedure executeCall() method
				CallableResult result = processor.executeCall();
				logger.log("maint", 7, "Execution successful");
				
				Object data = result.getOutValue(1);
				if (data != null) {
					returnStatus = (BigDecimal) data;
				}			
					// Only 0 counts as failure here; a null status stays 0 and fails, while 1 or
					// any other value returns normally.
					if (returnStatus.intValue() == 0) {	// failed
					Exception e = new Exception("Error in inserting Retro benefit month");
					throw e;
				}
			} catch (Exception e) {
				// Logs the case number for any failure, including the status-0 exception, then
				// rethrows it unchanged.
				logger.log("maint",7,"Exception occurred in MedicaidEligibilityBO:: " +
						"createRetroBenefitMonth for case Number :"+caseNum) ;
				throw e;
			} 		
	}
	
	/**
	 * Method to invoke the procedure that pushes Retro Benefit months to the MEDICAID system
	 */
	@Override
	public void createRetroMonthsEA(long caseNum, Timestamp retroBnftMonth,
			String userId, String retroInd) throws Exception
	{	
			try {
				// PUSH_MA_BNFT_MONTH takes case, retro month, user and retro indicator in that
				// order and returns one numeric status; no transaction status or exception log
				// entry is written.
				BigDecimal returnStatus = new BigDecimal(0);
				CallableProcessor processor = new CallableProcessor("PUSH_MA_BNFT_MONTH");		
				
				// A null userId throws NullPointerException here, which reaches the caller through
				// the catch.
				if (userId.equalsIgnoreCase("CS1300")) {
					
					processor.setDataSource(new ApplicationConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
				} else {
								processor.setDataSource(new ApplicationConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
					
				}
				logger.log("maint",7,"Invoking procedure createRetroMonthsEA:: Input Parameters");
				logger.log("maint",7,"Case Number::"+caseNum +
						"Retro Month::"+retroBnftMonth+
						"Retro Indicator"+retroInd  
				);							
						
				processor.addInParameter(caseNum);		
				processor.addInParameter(retroBnftMonth);		
				processor.addInParameter(userId);		
				processor.addInParameter(retroInd);		
				processor.addOutParameter(new CallableOutParameter(Types.NUMERIC));
				
				//Calling the Procedure executeCall() method
				CallableResult result = processor.executeCall();
				logger.log("maint", 7, "Execution successful");
				
				Object data = result.getOutValue(1);
				if (data != null) {
					returnStatus = (BigDecimal) data;
				}			
				// Status 1 logs success, 0 or a missing status throws a plain Exception, and any
				// other value returns without logging.
				if (returnStatus.intValue() == 1) {	// successful
						logger.log("maint", 7,"Benefit month inserted successfully in EA");
					} 
				else if (returnStatus.intValue() == 0) {	// failed
					Exception e = new Exception("Error in inserting Retro benefit month");
					throw e;
				}
			} catch (Exception e) {
				throw e;
			} 		
	}

}
