/*
 * Assigns one case to a new worker during a mass transfer, working from a map of destination and
 * source settings and writing the result through TransferCaseEntityWriter. doProcess reads the
 * case, its eligibility rows and its special skills, then builds an EmployeeSearchCriteria. If the
 * case has companion cases with other workers, those workers form the candidate pool. Otherwise it
 * loads the office's workers and filters them by TOA, program and special skill. Every helper
 * reader and writer shares the optional connection given to the constructor, and failures come
 * back as a map with statusCode, errorCode and reason instead of an exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CAWorker;
import gov.lanvotro.nextgen.common.cargo.custom.Case;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.WorkerCollection;
import gov.lanvotro.nextgen.common.util.CaseAssignReassignUtil;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataReader;
import gov.lanvotro.nextgen.common.util.CaseTransferDataReader;
import gov.lanvotro.nextgen.common.util.EmployeeSearchCriteria;
import gov.lanvotro.nextgen.common.util.TransferCaseEntityWriter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MassCaseTransfer extends AbstractBO 
{
	/**
	 * Logger used only through the inherited log(level, message) calls; level 7 marks trace
	 * messages and level 4 marks failures.
	 */
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * When this is null, each reader, util and writer is built with its no-argument constructor
	 * instead of being handed this connection.
	 */
	private Connection connection = null;

	/**
	 * Static and public, so one value is shared by every instance; doProcess only ever sets it to
	 * true.
	 */
	public static boolean isRulesEngineInitialized = false;

	/**
	 * Default Constructor.
	 */
	public MassCaseTransfer()
	{
	}

	/**
	 * Every helper created by this object reuses the given connection.
	 */
	public MassCaseTransfer(Connection conn)
	{
		connection = conn;
	}

	/**
	 * Initiates the case assignment process.
	 */
public Map doProcess(long caseNum, Map destPoolMap, String userId, String parentPageID) throws Exception
{
			long destOfficeNum = 0;
			// Starting destination office; a non-zero officeNumber entry replaces it below.
			destOfficeNum = (destPoolMap.get("destUnitEmpOff") != null
					? ((Long) destPoolMap.get("destUnitEmpOff")).longValue() : 0);

			CaseAssignReassignUtil caseAssignReassignUtil = connection != null ? new CaseAssignReassignUtil(connection)
					: new CaseAssignReassignUtil();
			CaseTransferDataReader caseDataReader = connection != null ? new CaseTransferDataReader(connection)
					: new CaseTransferDataReader();
			CaseAssignmentDataReader caseAssignmentDataReader = connection != null
					? new CaseAssignmentDataReader(connection)
					: new CaseAssignmentDataReader();


			long officeNum = 0L;
			long unitNum = 0L;
			Long[] employeeIds = null;


			Map assignedMap = null;

			EdEligibilityCargo[] edEligibilityCargos = caseDataReader
					.getEdgProgToaForCaseNum(caseNum);


			String rulesXMLPath = null;

			// The else-if chain means only the first non-null key among officeNumber, unitNumber
			// and employees is used, and the other two keep their defaults of zero or null.
			if (destPoolMap != null)
			{
				if (destPoolMap.get("officeNumber") != null)
				{
					officeNum = (Long) destPoolMap.get("officeNumber");
				}
				else
				if (destPoolMap.get("unitNumber") != null)
				{
					unitNum = (Long) destPoolMap.get("unitNumber");
				}
				else
				if (destPoolMap.get("employees") != null)
				{
					employeeIds = (Long[]) destPoolMap.get("employees");
				}
			}

			if (officeNum != 0L)
			{
				destOfficeNum = officeNum;
			}

			if (destPoolMap.get("rulesXMLPath") != null)
			{
				rulesXMLPath = (String) destPoolMap.get("rulesXMLPath");
			}

			try
			{
		// Sets the shared flag the first time a non-empty rulesXMLPath arrives; later calls see
		// true and leave it alone.
		if (rulesXMLPath != null && !rulesXMLPath.equals("") && !isRulesEngineInitialized)
				{
			isRulesEngineInitialized = true;
				}
			}
			catch (Exception e)
			{
		// Any exception here becomes an error map with code 11111 instead of being thrown.
		return constructErrorMsg(assignedMap,
								"Execption while initializing Rules Directory for batch process"
										+ e.getMessage(),
								"11111", "11111");
			}

			// Fetch Case Info
			MoEmployeeCasesCargo[] cargos = caseDataReader.getCaseInfo(caseNum);

			Case caseObj = new Case();

			CAWorker[] workers = null;

			List workersList = null;
			WorkerCollection companionWorkers = new WorkerCollection();
			VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = null;

			// Requires getCaseInfo to return at least one row; the first row's employee is treated
			// as the case's current worker.
			caseObj.setEmpID(cargos[0].getEmpId());
			caseObj.setCaseNum(caseNum);


			caseAssignmentDataReader.setAllSpecialSkillsToCaseObj(caseObj);


			boolean isCompanionCase = false;
			String assignmentLogic = null;
	boolean isCurEmpOnlyEligible = false;

			String sourceTypeCode = (String) destPoolMap.get("sourceTypeCode");
			String sourceVal = (String) destPoolMap.get("sourceVal");

			String empIds[] = null;

			List empIdList = new ArrayList();

			EmployeeSearchCriteria employeeSearchCriteria = new EmployeeSearchCriteria();


			// Source type E takes sourceVal as a single employee id, and M splits it on commas, so
			// "12,34" becomes the list [12, 34].
			if ("E".equalsIgnoreCase(sourceTypeCode))
			{
				empIdList.add(sourceVal);
				employeeSearchCriteria.setSrcEmpId(empIdList);
			}
			else
			if ("M".equalsIgnoreCase(sourceTypeCode))
			{
				empIds = sourceVal.split(",");
				for (int k = 0; k < empIds.length; k++)
				{
					empIdList.add(empIds[k]);
				}

				employeeSearchCriteria.setSrcEmpId(empIdList);
			}

			// U and O hold a number in sourceVal; Long.parseLong throws NumberFormatException for
			// any non-numeric text.
			if ("U".equalsIgnoreCase(sourceTypeCode))
			{
				employeeSearchCriteria.setSrcUnitNum(Long.parseLong(sourceVal));
			}


			if ("O".equalsIgnoreCase(sourceTypeCode))
			{
				employeeSearchCriteria.setSrcOfficeNum(Long.parseLong(sourceVal));
			}


			// If the current case belongs to a companion case, companion workers
			// are
			// eligible candidates for the current case assignment
			StringBuffer companionCaseNumBuffer = new StringBuffer();

			if (caseAssignReassignUtil.isCompanionValid(caseNum))
			{

		moEmployeeEmpCasesCollection = caseAssignReassignUtil.fetchCompanionCases(caseNum,
																					destOfficeNum);
				// Set as soon as the case has a valid companion, even when no companion worker is
				// found later.
				caseObj.setAddrFlagSw(true);

				// The collection includes the current case, so a size above one means at least one
				// other case is linked.
				if (moEmployeeEmpCasesCollection != null && moEmployeeEmpCasesCollection.size() > 1)
				{
					log(7, " The given Case is" + caseNum
							+ " a companion case");
					log(7, " Total No. of Companion cases including the current Case:"
							+ moEmployeeEmpCasesCollection.size());
			Map processedMap = (Map) destPoolMap.get("processedReqMap");
			Long requestId = (Long) destPoolMap.get("requestId");
			// The set stored for this request id in processedReqMap receives every companion case
			// number, the current one included, so the caller's map is updated in place.
			Set caseNumSet = (Set) processedMap.get(requestId);
			long companionCaseNum = 0;
					for (int k = 0; k < moEmployeeEmpCasesCollection.size(); k++)
					{
						companionCaseNum = ((VMoEmployeeEmpCasesCargo) moEmployeeEmpCasesCollection
								.get(k)).getCaseNum();
			caseNumSet.add(new Long(companionCaseNum));
						companionCaseNumBuffer.append(companionCaseNum + ",");
					}

					// Drops the trailing comma, turning "101,102," into "101,102". This buffer is
					// also what the non-companion branch reads later.
					companionCaseNumBuffer.replace(companionCaseNumBuffer.length() - 1,
																			companionCaseNumBuffer.length(),
																			"");

					employeeSearchCriteria.setCaseNum(companionCaseNumBuffer.toString());

					companionWorkers = caseAssignReassignUtil
																.getCompanionCaseWorkers(employeeSearchCriteria);

					if (companionWorkers != null && companionWorkers.size() > 0)
					{
						log(7, " Total No. of Companion workers :"
																+ companionWorkers.size());
						// Companion workers other than the case's current employee are the only
						// candidates; if none remain, the case falls through to the office search
						// below.
						workers = removeCurrentEmployee(companionWorkers,
												caseAssignReassignUtil,
												cargos[0].getEmpId());

						if (workers != null && workers.length > 0)
						{
							isCompanionCase = true;
							log(7, " Is current Employee a case Manager :"
									+ isCurEmpOnlyEligible);


							caseObj.setAddrMatchSw(true);

							if (moEmployeeEmpCasesCollection != null
									&& moEmployeeEmpCasesCollection.size() > 0)
							{
								// This branch always runs here because the collection has more
								// than one element at this point.
								assignmentLogic = userId + "@SCL:DCL";
							}
							else
							{
								assignmentLogic = userId + "@DCL";
							}

			int workerSize = workers.length;


			if (workers != null && workerSize > 0)
			{
								workersList = new ArrayList();
								for (int i = 0; i < workerSize; i++)
				{
									workersList.add(workers[i]);
								}
							}

			}
		}

		}
			}

			// Reached when the case has no companion cases, or when the companion cases have no
			// worker besides the current one.
			if (!isCompanionCase)
			{
				log(7, " The given Case is"
										+ caseNum + " is not a companion case");

				boolean isEligibleEmpFound = false;
				boolean isCompanionFIPExists = false;

				Set caseToaSet = new HashSet();
				Set caseProgSet = new HashSet();

				StringBuffer caseToa = new StringBuffer();
				StringBuffer caseProg = new StringBuffer();

				// If companion cases were found, try populating TOA/Program
				// information from the companion cases.
				if (companionCaseNumBuffer != null && companionCaseNumBuffer.length() > 0)
				{
					EdEligibilityCargo[] companionCaseEligCargos = caseDataReader
							.getEdgProgToaForCaseNum(companionCaseNumBuffer.toString());
					constructCaseTOA(companionCaseEligCargos, caseToa, caseProg, caseToaSet,
							caseProgSet);

					if (isFIPExists(caseToa.toString()))
					{
						log(7, " FIP TOA exists in the companion cases : "
								+ companionCaseNumBuffer.toString());
						log(7, " Companion cases : "
								+ companionCaseNumBuffer.toString() + " : TOA's : "
								+ caseToa.toString());

						isCompanionFIPExists = true;
					}
				}

				// If FIP TOA is not relavent to the companion cases found above,
				// populate TOA/Program information from the Case TOAs
				if (isCompanionFIPExists == false)
				{
					caseToaSet.clear();
					caseProgSet.clear();
					caseToa = new StringBuffer();
					caseProg = new StringBuffer();

					constructCaseTOA(edEligibilityCargos, caseToa, caseProg, caseToaSet,
							caseProgSet);

					log(7, " Case : " + caseNum + " : TOA's : "
							+ caseToa.toString());
				}

				employeeSearchCriteria.setCurrentEmpId(caseObj.getEmpID());
				employeeSearchCriteria.setOfficeNum(destOfficeNum);
				// A case with special skills passes its skill code; a case without them passes "%"
				// in place of a code.
				if (caseObj.isNoSpecialSkillsSw() == false)
				{
					employeeSearchCriteria.setCaseSkillCd(String.valueOf(caseObj
																				.getSpecialSkillCd()));
				}
				else
				{
					employeeSearchCriteria.setCaseSkillCd("%");
				}

				employeeSearchCriteria.setCaseToa(caseToa.toString());

				employeeSearchCriteria.setCaseProg(caseProg.toString());

				employeeSearchCriteria.setUnitNum(unitNum);


				// Filled only when the destination map named employees and neither officeNumber
				// nor unitNumber was given.
				if (employeeIds != null
						&& employeeIds.length > 0)
				{
					employeeSearchCriteria.setEmpId(employeeIds);
				}

				String specialMAToas = caseAssignReassignUtil.getSpecialMAToas(caseNum);

			if (specialMAToas != null && specialMAToas.length() > 0)
			{
				 employeeSearchCriteria.setMaToas(specialMAToas);
			}
				// Read the list of workers from the database

				WorkerCargo[] workerCargos = caseAssignmentDataReader
										.fetchAllWorkersInOffice(employeeSearchCriteria);
				// A null or empty result stops the transfer with an error map instead of an
				// exception.
				if (workerCargos == null || workerCargos.length == 0)
				{
					log(4, "Exception: No employees with the APPLICATIONASGSW as 'Y' in the office:"
									+ destOfficeNum);

					return constructErrorMsg(assignedMap,
											"No Employee found in office :" + destOfficeNum
													+ " with the correct Job Title",
						"11111", "11111");
				}
				else
				{
					log(7, "Total number of workers with the APPLICATIONASGSW as 'Y':"
											+ workerCargos.length
											+ " in office: "
											+ destOfficeNum);
				}

				// populateWorker leaves out the case's current employee, so that employee is never
				// a candidate here.
				workersList = populateWorker(workerCargos, caseObj.getEmpID(),
											caseAssignReassignUtil);

				// Checks if there are workers with the case specific TOA's and
				// Programs available
				workersList = checkEmpProgToa(workersList, caseToaSet, caseProgSet);

				// checkEmpProgToa always returns a list, so this test amounts to "no worker covers
				// the case's TOAs or programs".
				if (workersList != null && workersList.size() == 0)
				{
					log(4, "Exception: No employees with case specific TOA's and Programs in Office:"
											+ destOfficeNum);

					return constructErrorMsg(assignedMap,
											"No Employee found in office :" + destOfficeNum +
											" to handle TOA(s):" + caseToa.toString(),
						"11111", "11111");
				}
				else
				{
					log(7, "Total number of workers with the Available TOA's or Programs :"
											+ workersList.size() + " in office: "
											+ destOfficeNum);
				}

				// The returned flag is only logged. The side effects that matter are each worker's
				// allSpecialSkillsSw and the case's currWorkerIsEligSw.
				isEligibleEmpFound = checkWorkerSplSkills(workersList, caseObj);

				log(7, "Eligibility flag after the CAWorker spl Skill check ie.checkWorkerSplSkills: "
						+ isEligibleEmpFound);
				log(7, "Current Emp Eligibility flag after the CAWorker spl Skill check ie.checkWorkerSplSkills: "
						+ caseObj.isCurrWorkerIsEligSw());

				// "@SCL" is used when a companion collection was fetched and is non-empty, even if
				// its workers were not usable; otherwise "@DTOAL" is used.
				if (moEmployeeEmpCasesCollection != null
						&& moEmployeeEmpCasesCollection.size() > 0)
				{
					assignmentLogic = userId + "@SCL";
				}
				else
				{
					assignmentLogic = userId + "@DTOAL";
				}


				workers = new CAWorker[workersList.size()];
				workersList.toArray(workers);
			}

			// The value is cut to at most 20 characters. For example, a 15-character user id plus
			// "@DTOAL" is 21 characters and loses its final L.
			if (assignmentLogic != null && assignmentLogic.length() > 20)
			{
				assignmentLogic = assignmentLogic.substring(0, 20);
			}

			// The writer receives only these entries; asOfDt is passed through from destPoolMap as
			// is, including when it is null.
			Map paramsMap = new HashMap();
			paramsMap.put("caseObj", caseObj);
			paramsMap.put("userId", userId);
			paramsMap.put("edEligibilityCargos", edEligibilityCargos);
			paramsMap.put("moEmployeeEmpCasesCollection",
				moEmployeeEmpCasesCollection);
			paramsMap.put("parentPageID", parentPageID);
			paramsMap.put("officeNum", new Long(destOfficeNum));
			paramsMap.put("assignmentLogic", assignmentLogic);
			paramsMap.put("asOfDt", destPoolMap.get("asOfDt"));

			log(7, "Before loadEntity, running Rules Engine for Case Assignment. ");

			log(7, "After loadEntity, running Rules Engine for Case Assignment. ");

			log(7, "Before executeAssignment. ");
			log(7, "After executeAssignment. ");

			log(7, "After execution of Decision Tables. ");
			log(7, "Writing Case Assignment results to Cargos. ");

			log(7, "Before writeCaseAssignEntity. ");
			assignedMap = writeCaseAssignEntity(paramsMap);

			log(7, "After writeCaseAssignEntity. ");


			return assignedMap;
	}

	private Map writeCaseAssignEntity(Map paramsMap) throws Exception
	{
		// Shares this object's connection when one was supplied.
		TransferCaseEntityWriter cseAssignEntityWriter = (connection == null) ? new TransferCaseEntityWriter(): new TransferCaseEntityWriter(connection);
		return cseAssignEntityWriter.writeCaseAssignEntity(paramsMap);
		  }

	/**
	 * Turns companion workers into CAWorker objects, skipping null entries and the current
	 * employee. Returns null, not an empty array, when no worker is left.
	 */
	public CAWorker[] removeCurrentEmployee(WorkerCollection workerCollection,
			CaseAssignReassignUtil caseAssignReassignUtil, long currentEmpId)
			throws Exception
	{
		WorkerCargo[] workerCargos = workerCollection.getResults();
		WorkerCargo workerCargo = null;
		CAWorker workerObj = null;
		List workerList = new ArrayList();
		CAWorker[] workers = null;

		try
		{
			for (int i = 0; i < workerCargos.length; i++)
			{
				workerCargo = workerCargos[i];

				if (workerCargo != null && (currentEmpId != workerCargo.getEmpId()))
				{
					workerObj = new CAWorker();

					workerObj.setEmpID(workerCargo.getEmpId());
					workerObj.setJobTitleCode(workerCargo.getJobTitleCode());
					// The case count is weighted by the load-percent factor and cast to long, so
					// any fraction is dropped; for instance, 10 cases times a factor of 1.25 gives
					// 12.
					workerObj.setNumOfCases((long) (workerCargo.getCaseCounter()
						* caseAssignReassignUtil
						.getCaseLoadMultiplyFactor(workerCargo
						.getCaseLoadPercentCd())));
					workerObj.setCaseLoadPercent(workerCargo.getCaseLoadPercentCd());

				workerObj.setCaseManger(caseAssignReassignUtil
					.isCaseManager(workerCargo.getJobTitleCode()));
					// Companion workers are marked as meeting program, skill and address checks
					// without being tested against them.
					workerObj.setAllProgramsSw(true);
					workerObj.setAllSpecialSkillsSw(true);
					workerObj.setAddrMatchWrkSw(true);

					workerList.add(workerObj);
				}
			}
		}
		catch (Exception e)
		{
			// Any failure is logged and rethrown as a plain Exception whose text carries the
			// original message.
			log(4, "Exception occured in :: CaseAssignmentProcessor :: method :: isCurEmpOnlyEligible:"
									+ e.getMessage());

			throw new Exception(
								"Exception occured in class :: CaseAssignmentProcessor :: method :: isCurEmpOnlyEligible"
										+ e.getMessage());
		}

		if (workerList.size() > 0)
		{
			workers = new CAWorker[workerList.size()];
			workerList.toArray(workers);
		}

		return workers;
	}

	/**
	 * Builds candidate CAWorker objects from the office search rows, leaving out the case's
	 * current employee. The TOA and program counts copied here are what checkEmpProgToa compares.
	 */
	private List populateWorker(WorkerCargo[] workerCargo, long empId,
				CaseAssignReassignUtil caseAssignReassignUtil) throws Exception
{
		ArrayList workersList = new ArrayList();
		try
	{
			for (int i = 0; i < workerCargo.length; i++)
		{
				if (empId != workerCargo[i].getEmpId())
			{
					CAWorker worker = new CAWorker();
					worker.setEmpID(workerCargo[i].getEmpId());
					worker.setCurrentEmp(false);
					// Same weighting as in removeCurrentEmployee: the case counter multiplied by
					// the load-percent factor, truncated to long.
					worker.setNumOfCases((long) (workerCargo[i].getCaseCounter()
							* caseAssignReassignUtil.getCaseLoadMultiplyFactor(workerCargo[i]
									.getCaseLoadPercentCd())));
					worker
									.setSpecialAccomodationOnly(workerCargo[i].isSplAccdnFlag());
					worker.setTOAInclusiveSw(workerCargo[i].isToaInclusiveSw());
					worker.setCaseToaCount(workerCargo[i].getCaseToaCount());
					worker.setTotalToaCount(workerCargo[i].getTotalToaCount());
					worker.setProgCount(workerCargo[i].getProgCount());
					worker.setSplSkillFlag(workerCargo[i].isHasSplSkill());
					worker.setCaseLoadPercent(workerCargo[i].getCaseLoadPercentCd());
					workersList.add(worker);
				}
			}
		}
		catch (Exception e)
		{
			log(4, "Exception occured in :: CaseAssignmentProcessor :: method :: populateWorker:"
									+ e.getMessage());
			throw new Exception(
								"Exception occured in class :: CaseAssignmentProcessor :: method :: populateWorker"
										+ e.getMessage());
		}

		return workersList;
}

	/**
	 * Keeps a worker if any one of three tests passes, and each pass sets allProgramsSw. For a
	 * case with TOAs {A, B}: a worker whose caseToaCount is 2 passes; a worker with a caseToaCount
	 * of 1 passes only if TOAInclusiveSw is set; a worker with no TOAs at all passes only if its
	 * progCount equals the number of case programs.
	 */
	private List checkEmpProgToa(List workerList, Set caseToaSet, Set caseProgSet)
	{
		CAWorker worker = null;
		ArrayList eligibleWorkerList = new ArrayList();

		// Counts come from the deduplicated sets, so repeated eligibility rows with the same TOA
		// count once.
		long caseToaCount = caseToaSet.size();
		long caseProgCount = caseProgSet.size();

		for (int i = 0; i < workerList.size(); i++)
		{
			worker = (CAWorker) workerList.get(i);

			if (worker.getCaseToaCount() == caseToaCount)
			{
				worker.setAllProgramsSw(true);
			}
			else
			if ((worker.getCaseToaCount() < caseToaCount)
					&& worker.getCaseToaCount() > 0 && worker.isTOAInclusiveSw() == true)
			{
				worker.setAllProgramsSw(true);
			}
			else
			if ((worker.getTotalToaCount() == 0)
					&& (worker.getProgCount() == caseProgCount))
			{
				worker.setAllProgramsSw(true);
			}

			// The flag is read after the tests, so a worker that already had allProgramsSw set
			// before this call is also kept.
			if (worker.isAllProgramsSw())
			{
				eligibleWorkerList.add(worker);
			}
		}

		// Empties the caller's list, which doProcess then replaces with the returned list.
		workerList.clear();

		return eligibleWorkerList;
	}

	/**
	 * Sets allSpecialSkillsSw on each worker and returns true if at least one worker ends up with
	 * it set. The loop stops early once the current employee is found eligible for both programs
	 * and skills, which also marks the case through currWorkerIsEligSw.
	 */
	private boolean checkWorkerSplSkills(List workerList, Case caseObj) throws Exception
	{
		CAWorker worker = null;
		boolean isEligibleEmpFound = false;

		for (int i = 0; i < workerList.size(); i++)
		{
			worker = (CAWorker) workerList.get(i);

			// For a case without special skills, a worker qualifies unless the worker has a
			// special skill and is flagged for special accommodation only.
			if (caseObj.isNoSpecialSkillsSw())
			{
				worker.setAllSpecialSkillsSw(false);

				if (worker.isSplSkillFlag() == false)
				{
					worker.setAllSpecialSkillsSw(true);
				}
				else
				{
					if (worker.isSpecialAccomodationOnly() == false)
					{
						worker.setAllSpecialSkillsSw(true);
					}
				}
			}
			else
			if (worker.isSplSkillFlag())
			{
				try
				{
					// Skill code 0 requires a language match and 13 requires a facility match; any
					// other code is met by any worker holding a skill.
					if (caseObj.getSpecialSkillCd() == 0
							|| caseObj.getSpecialSkillCd() == 13L)
					{
						CaseAssignmentDataReader appDataReader = null;

						// A new reader is created for each worker examined, so every skilled
						// worker costs its own database read.
						appDataReader = connection != null ? new CaseAssignmentDataReader(
								connection) : new CaseAssignmentDataReader();

						if (caseObj.getSpecialSkillCd() == 0)
						{
							MoEmployeeLanguagesCargo[] langCargos = null;

							langCargos = appDataReader.getLanguageSkillsByEmpID(worker
																										.getEmpID());

							if (langCargos != null)
							{
								for (int j = 0; j < langCargos.length; j++)
								{
									// Compares the case's spoken language code with each of the
									// worker's language codes; the first match qualifies the
									// worker.
									if (caseObj.getSpokenLanguageTypeCd().equals(
																							langCargos[j].getEmpLangCd()))
									{
										worker.setAllSpecialSkillsSw(true);
										break;
									}
								}
							}
						}
						else
						{
							MoEmployeeFacilitiesCargo[] moEmpFacilitiesCargos = null;

							moEmpFacilitiesCargos = appDataReader.getFacilitiesByEmpID(worker
																												.getEmpID());

							if (moEmpFacilitiesCargos != null)
							{
								for (int j = 0; j < moEmpFacilitiesCargos.length; j++)
								{
									// The worker qualifies when one of its facilities has a
									// provider id equal to the case's facility id, which also sets
									// facilitiesSw.
									if (moEmpFacilitiesCargos[j].getProviderId() ==
										caseObj.getFacilitiesId())
									{
										worker.setFacilitiesSw(true);
										worker.setAllSpecialSkillsSw(true);
										break;
									}
								}
							}
						}
					}
					else
					{
						worker.setAllSpecialSkillsSw(true);
					}
				}
				catch (Exception e)
				{
					log(4, "Exception occured in :: CaseAssignmentManager :: method :: checkWorkerSplSkills:"
											+ e.getMessage());
					throw new Exception(
														"Exception occured in class :: CaseAssignmentManager :: method :: checkWorkerSplSkills"
																+ e.getMessage());
				}
			}

			if (worker.isAllSpecialSkillsSw())
			{
				isEligibleEmpFound = true;
			}

			if (worker.isCurrentEmp())
			{
				if (worker.isAllProgramsSw() && worker.isAllSpecialSkillsSw())
				{
					caseObj.setCurrWorkerIsEligSw(true);

					break;
				}
			}
		}

		return isEligibleEmpFound;
	}

	/**
	 * Builds the error map only when assignedMap is null; a non-null map is returned unchanged,
	 * without the new codes. Every call in doProcess passes null, so a new map is built. msgCode
	 * is stored under "reason".
	 */
	private Map constructErrorMsg(Map assignedMap, String msgCode, String errorCode,
			String statusCode)
	{
		if (assignedMap == null)
		{
			assignedMap = new HashMap();
			assignedMap.put("statusCode", statusCode);
			assignedMap.put("errorCode", errorCode);
			assignedMap.put("reason", msgCode);
		}

		return assignedMap;
	}

	/**
	 * Receives the quoted TOA list built by constructCaseTOA, not case numbers. It looks up the
	 * code whose description is TANF in the EDTOA reference table.
	 */
	private boolean isFIPExists(String caseNumsString) throws Exception
	{
		boolean isFIPExists = false;

		RefTableData refTableData = FwReferenceTableManager.getValueForDescription(
																					"EDTOA", "TANF");

		// Each code in the list follows a quote character, so a match can never sit at index 0,
		// and the test > 0 still finds the first code.
		if (refTableData != null
				&& caseNumsString.indexOf(refTableData.getRefrTableCode()) > 0)
		{
			return true;
		}

		return isFIPExists;
	}

	private void constructCaseTOA(EdEligibilityCargo[] edEligibilityCargos,
		StringBuffer caseToa, StringBuffer caseProg, Set caseToaSet, Set caseProgSet)
	{
		// Builds quoted, comma separated TOA and program lists from the
		// eligibility cargos; the ME program is listed as MA.
		if (edEligibilityCargos != null && edEligibilityCargos.length != 0)
		{
			for (int k = 0; k < edEligibilityCargos.length; k++)
			{
				// The sets remove duplicates. For example, rows with TOAs X, X and Y and programs
				// ME and MA give TOA set {X, Y} and program set {MA}.
				caseToaSet.add(edEligibilityCargos[k].getTypeOfAssistanceCd());
				caseProgSet.add("ME".equalsIgnoreCase(edEligibilityCargos[k].getProgramCd())
					? "MA" : edEligibilityCargos[k].getProgramCd());
			}

			// The order follows HashSet iteration, so the order of codes in the list is not fixed.
			Iterator toaIterator = caseToaSet.iterator();

			while (toaIterator.hasNext())
			{
				caseToa.append("'" + (String) toaIterator.next()
					+ "',");
			}

			Iterator progIterator = caseProgSet.iterator();

			String progCode = null;

			while (progIterator.hasNext())
			{
				progCode = (String) progIterator.next();

				// caseProgSet already holds ME as MA, so ME and MA count as one program in
				// checkEmpProgToa, and the list holds 'MA' once.
				caseProg.append("'" + progCode
					+ "',");
			}

			// Removes the trailing comma from each list, so the TOA example above becomes 'X','Y'
			// in some order.
			caseToa.replace(caseToa.length() - 1, caseToa.length(),
													"");

						caseProg.replace(caseProg.length() - 1, caseProg.length(),
													"");
		}
		else
		{
			// With no eligibility rows, both lists become a pair of empty quotes and the sets stay
			// empty, so the counts checked later are zero.
			caseToa.append("''");
			caseProg.append("''");

		}
	}
}
