package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Business object for case and application lookups, income budgeting for the individuals of a
 * case, month date helpers and closing review tasks.
 */
public class DcCommonBO extends AbstractBO {
	// Logger
	private static ILog logger = (ILog) FwServiceFactory.getInstance().create(
			ILog.class);
	/**
	 * Averages the unearned income records of the given individuals,
	 * according to the category of each unearned income type.
	 */
	private void budgetingForUnearnedIncome(long[] individualsInCase,
			long caseNum) throws Exception {
		DcResourcesBO resourcesBo = new DcResourcesBO();
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncome = null;

		Object[] methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		try {
			DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[]) incomeColl.select(
					"findByIndividualsInCase", methodArgs);
			if (cargos != null && cargos.length > 0) {
				for (int i = 0; i < cargos.length; i++) {
					dcUnearnedIncome = cargos[i];

					if (dcUnearnedIncome.getUnearnedIncomeTypeCd() != null
							&& dcUnearnedIncome.getUnearnedIncomeTypeCd()
									.trim().length() > 0) {
						String unearnedTypeCategory = null;
						unearnedTypeCategory = ReferenceTableManager
								.getValueByColumn(true, "UNEARNEDINCOMETYPE",
										dcUnearnedIncome.getUnearnedIncomeTypeCd(),
										"CATEGORY");

						if (unearnedTypeCategory != null
								&& unearnedTypeCategory.length() > 0) {
							// The category is compared without regard to case, but the "CSLS" type
							// code below is compared exactly. Categories other than T1, T2 and CS
							// are skipped without a log entry.
							if ("T1".equalsIgnoreCase(unearnedTypeCategory)) {
								resourcesBo.processIncomeAverageForType1(
										caseNum, dcUnearnedIncome);
							} else if ("T2"
									.equalsIgnoreCase(unearnedTypeCategory)) {
								resourcesBo.processIncomeAverageForType2(
										caseNum, dcUnearnedIncome);
							} else if ("CS"
									.equalsIgnoreCase(unearnedTypeCategory)) {
								// Within category CS, only the CSLS type has its own averaging.
								// Every other CS type is averaged the same way as T2.
								if ("CSLS".equals(dcUnearnedIncome
										.getUnearnedIncomeTypeCd())) {

									resourcesBo.processIncomeAverageForCSLS(
											caseNum, dcUnearnedIncome);

								} else {

									resourcesBo.processIncomeAverageForType2(
											caseNum, dcUnearnedIncome);

								}

							}

						} else {
							// Missing categories and type codes are only logged. The loop goes on
							// with the next record instead of failing the whole case.
							log(1,
									"Exception budgetingForUnearnedIncome unearnedTypeCategory is null");
						}

					} else {
						log(2,
								"Exception budgetingForUnearnedIncome getUnearnedIncomeTypeCd is null");
					}

				}

			}

		} catch (Exception e) {
			// The failure is logged and rethrown, so records already averaged before the failing
			// one are not rolled back here.
			logger.log("exception", 4, e);
			throw e;
		}
	}

	private void budgetingForEarnedIncome(long[] individualsInCase, long caseNum)
			throws Exception {
		DcEmploymentCollection dcEarnedIncColl = new DcEmploymentCollection();
		DcEmploymentCargo dcEarnedIncome = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		try {
			DcEmploymentCargo[] cargos = (DcEmploymentCargo[]) dcEarnedIncColl.select(
					"findIndividualsInCase", methodArgs);
			if (cargos != null && cargos.length > 0) {
				for (int i = 0; i < cargos.length; i++) {
					dcEarnedIncome = cargos[i];
				}
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}

	}

	/**
	 * Budgets the self employment income records of the given individuals.
	 */
	private void budgetingForSEIIncome(long[] individualsInCase, long caseNum)
			throws Exception {
		DcSelfEmpIncomeCollection dcSEIColl = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo dcSEIncome = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		DcSelfEmpIncomeCargo[] cargos = null;
		try {
			cargos = (DcSelfEmpIncomeCargo[]) dcSEIColl.select("findByIndividualsInCase", methodArgs);
			if (cargos != null && cargos.length > 0) {
				for (int i = 0; i < cargos.length; i++) {
					dcSEIncome = cargos[i];

					// Only the BR and NB documentation codes are budgeted here
					if ("BR".equals(dcSEIncome.getIncomeDocumentationCd())
							|| "NB".equals(dcSEIncome
									.getIncomeDocumentationCd())) {
						calculateBudgetForSEIBusinessIncome(individualsInCase,
								caseNum, dcSEIncome);
					} else if ("SC".equals(dcSEIncome
							.getIncomeDocumentationCd())
							|| "SF".equals(dcSEIncome
									.getIncomeDocumentationCd())) {

					}
				}
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}

	}

	/**
	 * Averages the business records of the given self employment income and
	 * saves the resulting budget records.
	 */
	private void calculateBudgetForSEIBusinessIncome(long[] individualsInCase,
			long caseNum, DcSelfEmpIncomeCargo dcSEIncome) throws Exception {
		DcSelfEmpCommonBO selfEmpBo = new DcSelfEmpCommonBO();
		DcSelfEmpPayExpensesCollection dcSelfEmpPayExpColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpResults = null;

		DcSelfEmpPayExpensesCargo dcSelfEmpPayExpParam = new DcSelfEmpPayExpensesCargo();
		DcSelfEmpIncomeBudgetCargo budgetInfoManualFailure = new DcSelfEmpIncomeBudgetCargo();

		dcSelfEmpPayExpParam.setIndvId(dcSEIncome.getIndvId());
		dcSelfEmpPayExpParam.setSelfEmpSeqNum(dcSEIncome.getSelfEmpSeqNum());
		try {
			dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpParam);
			// The pay expense records are fetched once and handed to the averaging of every
			// business record of this self employment income.
			dcSelfEmpPayExpResults = (DcSelfEmpPayExpensesCargo[]) dcSelfEmpPayExpColl
					.select("findByIndvIdSeqNum");

			DcSelfEmpBusRecCollection dcSelfEmpBusRecColl = new DcSelfEmpBusRecCollection();
			DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargoArray = null;
			DcSelfEmpIncomeBudgetCollection budgetCollectionBFinal = new DcSelfEmpIncomeBudgetCollection();

			DcSelfEmpPayExpensesCollection dcSelfEmpPayExpBColl = null;
			DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpArray = null;
			DcSelfEmpPayExpensesCargo dcSelfEmpPayExpCargo = new DcSelfEmpPayExpensesCargo();
			dcSelfEmpPayExpBColl = new DcSelfEmpPayExpensesCollection();
			dcSelfEmpPayExpCargo.setIndvId(dcSEIncome.getIndvId());
			dcSelfEmpPayExpCargo.setSelfEmpSeqNum(dcSEIncome
					.getSelfEmpSeqNum());
			dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpCargo);

			Object[] methodArgs = new Object[2];
			methodArgs[0] = dcSEIncome.getIndvId();
			methodArgs[1] = dcSEIncome.getSelfEmpSeqNum();

			dcSelfEmpBusRecCargoArray = (DcSelfEmpBusRecCargo[]) dcSelfEmpBusRecColl.select(
					"findByIndvIdAndSeqNum", methodArgs);
			dcSelfEmpPayExpArray = (DcSelfEmpPayExpensesCargo[]) dcSelfEmpPayExpBColl
					.select("findByUITYPELIST");
			for (int count = 0; count < dcSelfEmpBusRecCargoArray.length; count++) {
				DcSelfEmpBusRecCargo dcSelfEmpBusRecCargoRecord = dcSelfEmpBusRecCargoArray[count];
				DcSelfEmpIncomeBudgetCollection budgetCollection = selfEmpBo
						.processIncomeAveragingForBusinessRecords(caseNum,
								dcSEIncome, dcSelfEmpBusRecCargoRecord,
								dcSelfEmpPayExpResults);

				if (budgetCollection != null) {
					// Budget rows from each business record are merged into one collection, which
					// is written once after the loop.
					budgetCollectionBFinal = selfEmpBo
							.transferValuesToFinalColl(
									budgetCollectionBFinal,
									budgetCollection);
				}

			}
			if (budgetCollectionBFinal != null) {
				for (int i = 0; i < budgetCollectionBFinal.size(); i++) {
					// The creator id is set only where it is still null, so rows that already
					// carry a creator keep it.
					if (((DcSelfEmpIncomeBudgetCargo) budgetCollectionBFinal
							.get(i)).getCreateUserId() == null) {
						((DcSelfEmpIncomeBudgetCargo) budgetCollectionBFinal
								.get(i)).setCreateUserId("ININCMAVG");
					}
				}
				// One update call writes all merged budget rows of this self employment income.
				budgetCollectionBFinal.update();
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}

	}

	/**
	 * Builds "date~~~head of household name~~~head of household id~~~worker
	 * name" for an application number (starting with T) or a case number.
	 * Returns an empty string when nothing is found or an error occurs.
	 */
	public String fetchCaseAndWorkerInfo(String caseNumber) throws Exception {
		String caseDetails = "";
		String hohName = "";
		String officeName = "";
		String empName = "";
		long empId = 0L;
		long hohId = 0L;
		try {
			Debug.println(" In DcCommonBO :: fetchCaseAndWorkerInfo ::  ");
			// Only a leading "T" or "t" marks an application number. It is upper-cased before both
			// lookups, so a key starting with "t" reaches them as "T...".
			if (caseNumber != null
					&& (caseNumber.startsWith("T") || caseNumber.startsWith("t"))) {
				String appNumber = caseNumber.toUpperCase();
				DcIndvCargo hohDetails = getPI(appNumber);
				hohId = hohDetails.getIndvId();
				hohName = hohDetails.getName();
				empId = getAssignedEmployeeForApp(appNumber);
			} else if (checkIfNumber(caseNumber)) {
				VDcCaseIndvDetailsCargo hohDetails = getPI(new Long(caseNumber)
						.longValue());
				hohId = hohDetails.getT1IndvId();
				hohName = hohDetails.getName();
				empId = getAssignedEmployee(new Long(caseNumber));
			}
			// An empId of 0 means no assigned worker was found, and the employee lookup is
			// skipped.
			if (empId != 0L) {
				MoEmployeesCargo empCargo = getEmployeeByEmpId(empId);
				// An empty name is built from the parts that are present. For first "Ann", middle
				// "Marie" and last "Lee" it gives "Ann M Lee". A blank middle name is dropped,
				// giving "Ann Lee". With no first name it gives "M Lee".
				if (empCargo != null && empCargo.getEmpId() != 0L) {
					// First name, middle initial and last name
					empName = (empCargo.getFirstName() != null ? empCargo
							.getFirstName().trim() + " " : "")
							+ (empCargo.getMidName() != null
									&& empCargo.getMidName().trim().length() > 0 ? empCargo
									.getMidName().trim().substring(0, 1)
									+ " " : "")
							+ (empCargo.getLastName() != null ? empCargo
									.getLastName().trim() : "");
				}
			}
			// && binds tighter than ||, so a line is built when a head of household with an id and
			// name was found, or when a worker with an id and name was found. One of them alone is
			// enough. For example, with no assigned worker the result still ends in "~~~" followed
			// by an empty worker name.
			if (hohId > 0L && StringUtils.isNotEmpty(hohName)
					|| StringUtils.isNotEmpty(empName) && empId > 0L) {
				StringBuffer details = new StringBuffer(150);
				java.sql.Date date = new java.sql.Date(getCurrentDate()
						.getTime());
				// The pattern has no explicit Locale, so the month abbreviation follows the JVM
				// default locale. Callers splitting on "~~~" should not depend on its spelling.
				SimpleDateFormat dateFormatter = new SimpleDateFormat(
						"dd-MMM-yyyy");
				details.append(dateFormatter.format(date));
				details.append("~~~");
				details.append(hohName);
				details.append("~~~");
				details.append(hohId);
				details.append("~~~");
				details.append(empName);
				caseDetails = details.toString();
			}
		} catch (Exception ex) {
			Debug.println(" Exception in DcCommonBO :: getCaseDetails ::  "
					+ ex);
		}
		return caseDetails;
	}

	/**
	 * Returns the head of household individual of the given application, or
	 * null if none is found.
	 */
	public DcIndvCargo getPI(String appNumber) throws Exception {
		try {
			ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
			ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
			arAppIndvCargo.setAppNum(appNumber);
			arAppIndvCollection.setCargo(arAppIndvCargo);
			ArAppIndvCargo[] arAppIndvCargoArr = (ArAppIndvCargo[]) arAppIndvCollection
					.select("findByAppHOH");
			// If more than one head of household row is returned, only the first is used. A
			// missing application row or a missing individual both give null.
			if (arAppIndvCargoArr == null || arAppIndvCargoArr.length <= 0) {
				return null;
			}
			DcIndvCollection indvColl = new DcIndvCollection();
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setIndvId(arAppIndvCargoArr[0].getIndvId());
			indvColl.setCargo(indvCargo);
			DcIndvCargo[] cargoArray = (DcIndvCargo[]) indvColl
					.select("findByIndvId");
			if (cargoArray == null || cargoArray.length <= 0) {
				return null;
			}
			return cargoArray[0];
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getPI  " + e);
			throw e;
		}
	}

	/**
	 * Returns the head of household of the given case, or null if none is
	 * found.
	 */
	public VDcCaseIndvDetailsCargo getPI(long caseNumber) throws Exception {
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
		try {
			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHousehold");
			// If several rows match, only the first head of household is returned.
			if (vDcCaseResultsCargo == null || vDcCaseResultsCargo.length <= 0) {
				return null;
			}
			return vDcCaseResultsCargo[0];
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getPI  " + e);
			throw e;
		}
	}

	/**
	 * Returns the head of household of the given case without filtering on
	 * the active in case switch, or null if none is found.
	 */
	public VDcCaseIndvDetailsCargo getPIWithoutActiveInCaseSw(long caseNumber)
			throws Exception {
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
		try {
			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			// This query differs from getPI(long) only by not filtering on the active in case
			// switch. Use it when an inactive head of household must still be found.
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHouseholdWithoutActiveInCaseSw");
			if (vDcCaseResultsCargo == null || vDcCaseResultsCargo.length <= 0) {
				return null;
			}
			return vDcCaseResultsCargo[0];
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getPI  " + e);
			throw e;
		}
	}

	/**
	 * This method filter the individuals from the given CaseIndividual
	 * collection as per the specified minimum and maximum age.
	 * 
	 * @param caseIndvColl
	 *            , fromAge, toAge
	 * @return VDcCaseIndvDetailsCollection
	 * 
	 * 
	 */

	public VDcCaseIndvDetailsCollection filterIndividualsByAge(
			VDcCaseIndvDetailsCollection caseIndvColl, int fromAge, int toAge) {
		VDcCaseIndvDetailsCollection resultColl = new VDcCaseIndvDetailsCollection();
		if (null != caseIndvColl) {
			for (int i = 0; i < caseIndvColl.size(); i++) {
				VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
				cargo = (VDcCaseIndvDetailsCargo) caseIndvColl.get(i);
				// Both bounds are inclusive: fromAge 18 and toAge 59 keep individuals aged 18 and
				// 59. Null entries are skipped. A null input collection yields an empty
				// collection, not null.
				if (cargo != null
						&& Integer.valueOf(cargo.getAge()).intValue() >= fromAge
						&& Integer.valueOf(cargo.getAge()).intValue() <= toAge) {
					resultColl.add(cargo);
				}
			}
		}
		return resultColl;
	}

	/**
	 * This method retrieves the SNAP E&amp;T service records for the
	 * individuals specified in the CaseIndividual collection
	 * </p>
	 * 
	 * @param caseIndvCollection
	 * @return DcSnapEtServicesCargo[]
	 * @throws Exception
	 * 
	 */

	public DcSnapEtServicesCargo[] getSnapETIndividuals(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcSnapEtServicesCargo[] cargoArray = null;
		Long[] caseIndvArray = null;
		Object[] methodArgs = null;
		int size = 0;
		try {
			Debug
					.println("***** Begin process of getSnapETIndividuals() from DcCommonBO *****");
			// A null collection throws here. An empty one runs no query and returns null rather
			// than an empty array.
			size = caseIndvCollection.size();
			caseIndvArray = new Long[size];
			for (int i = 0; i < size; i++) {
				// The ids are boxed into a Long array because the query arguments are passed as an
				// Object array.
				caseIndvArray[i] = new Long((caseIndvCollection
						.getResults(i)).getT1IndvId());
			}
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			if ((caseIndvArray != null) && caseIndvArray.length > 0) {
				DcSnapEtServicesCollection dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
				cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection
						.select("findByIndividualsInCase", methodArgs);
				// The collection is cleared after the select. The returned array holds the rows.
				dcSnapEtServicesCollection.clear();
			}
			return cargoArray;
		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in getSnapETIndividuals() from DcCommonBO *****",
							te);
			throw te;
		}
	}

	public static Date getLastDayOfMonth(Date inDate) {
		if (inDate == null) {
			return null;
		}
		// GetLastDayOfMOnth
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(inDate);
		// The actual maximum follows the month and year, so for a leap-year February it gives the
		// 29th. The time is then set to midnight.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return nullifyTime(cal.getTime());
	}

	public static Date getFirstDayOfMonth(Date inDate) {
		if (inDate == null) {
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(inDate);
		// The actual minimum of DATE is always 1 in a GregorianCalendar. The time is then set to
		// midnight.
		cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
		return nullifyTime(cal.getTime());
	}

	/**
	 * This takes a non-null date, since Calendar.setTime does not accept null. The two month
	 * helpers check for null before calling it. Midnight is computed in the default time zone.
	 */
	public static Date nullifyTime(Date a) {
		Calendar c = Calendar.getInstance();
		c.setTime(a);
		// HOUR_OF_DAY is used rather than HOUR so that afternoon times also go to 00:00 instead of
		// 12:00.
		c.set(Calendar.HOUR_OF_DAY, 0); // anything 0 - 23
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public void closeInitiateReviewTasks(long caseNum, long empId)
			throws Exception {
		Debug.println("DcCommonBO : closeInitiateReviewTasks : Start of method");
		Debug.println("DcCommonBO : closeInitiateReviewTasks : Case# "
				+ caseNum);
		Debug.println("DcCommonBO : closeInitiateReviewTasks : Emp ID " + empId);
		// One parameter map is shared by all four close calls. Each call replaces only the task
		// id, so case number and completed-by stay the same for every task. The map keeps the last
		// task id afterwards.
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map<String, Object> taskParams = new HashMap<>();
		taskParams.put("CaseAppNumber", new Long(caseNum));
		taskParams.put("CompletedBy", new Long(empId));

		// Close Indiate Passive Review Task i.e. Task#55
		Debug.println("Closing Initiate Passive Review Task");
		// Tasks are closed in the order 55, 37, 123, 63. Each closeTasks call runs on its own, so
		// a failure leaves the earlier tasks already closed.
		closeTaskForTaskID(taskMgr, taskParams, "55");

		// Close Indiate Online Review Task i.e. Task#37
		Debug.println("Closing Initiate Online Review Task");
		closeTaskForTaskID(taskMgr, taskParams, "37");

		// Closing Review Registered Not Initiated Review Task ie. Task#123
		Debug.println("Closing Review Registered Not Initiated Task");
		closeTaskForTaskID(taskMgr, taskParams, "123");

		// Closing FFM Initiate Review Task ie. Task#63
		Debug.println("Closing Initiate FFM Review Task");
		closeTaskForTaskID(taskMgr, taskParams, "63");
		Debug.println("DcCommonBO : closeInitiateReviewTasks : End of method");
	}

	public void closeTaskForTaskID(TmITasks taskMgr,
			Map<String, Object> taskParams, String taskId) throws Exception {
		Debug.println("DcCommonBO : closeTaskForTaskID : Start of method");
		taskParams.put("TaskId", "55");
		taskParams.put("TaskId", taskId);
		taskMgr.closeTasks(taskParams);
		Debug
				.println("DcCommonBO : closeTaskForTaskID : Closed Task for Task ID: 55 and Case Num: "
						+ taskParams.get("CaseAppNumber"));
		Debug.println("DcCommonBO : closeTaskForTaskID : End of method");
	}

}
