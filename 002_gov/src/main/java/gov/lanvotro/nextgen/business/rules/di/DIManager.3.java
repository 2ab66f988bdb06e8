package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Raises tasks 341, 342, 361, 362 and 368 for the case in aCase. aCase must be set before any
 * method is called.
 */
public class DIManager {

	private AuthorizationCase aCase;

	private ArrayList dcCaseProgramUpdateList = null;

	private ArrayList dcCaseProgramInsertList = null;

	private DcIndvCargo[] dcIndvCargo = null;

	/**
	 * To inserts the tasks 368
	 * 
	 * @param previousEDMCargo
	 *            previousEDMCargo
	 * @param prevAuthEdIndvCargo
	 *            prevAuthEdIndvCargo
	 * @param prevAuthEdEligNoticeRsnCargo
	 *            prevAuthEdEligNoticeRsnCargo
	 * @throws Exception
	 */
	private void insertTaskCCAP368(EdEligibilityCargo[] previousEDMCargo,
			EdIndvEligibilityCargo[] prevAuthEdIndvCargo,
			EdEligNoticeReasonsCargo[] prevAuthEdEligNoticeRsnCargo)
			throws Exception {

		// Task 368 needs all of the following: both CD and TF programs on the case, an open-ended
		// authorized TF month with status TN, an open-ended previous CD month that is neither TN
		// nor DN, and an IPV sanction covering the TF closure month.
		boolean isCCAP = false;
		boolean isTANF = false;
		boolean IPVexists = false;
		Date closureDate = null;

		if (aCase.getCaseProgramList() != null) {

			for (CaseProgram caseProgram : aCase.getCaseProgramList()) {
				if (caseProgram.getProgramCode() != null
						&& EnumTypes.EnumProgramCode.CD.equals(caseProgram
								.getProgramCode())) {

					isCCAP = true;
				}
				if (caseProgram.getProgramCode() != null
						&& EnumTypes.EnumProgramCode.TF.equals(caseProgram
								.getProgramCode())) {

					isTANF = true;
				}

			}
		}

		// isTANF stays true only if some open-ended TF month has status TN. The first such month
		// gives closureDate, the month the IPV sanction is checked against.
		if (isTANF && aCase.getAuthorizedEDMList() != null) {

			for (FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {

				if (fum != null
						&& fum.getPaymentEndDt() == null
						&& EnumTypes.EnumProgramCode.TF.equals(fum.getProgramCode())
						&& fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) {
					isTANF = true;
					closureDate = fum.getPaymentBeginDt();
					break;
				}

				else {
					isTANF = false;
				}

			}
		}

		// There is no break here, so after this loop isCCAP holds the result for the last entry of
		// previousEDMCargo only. IPVexists stays true once any entry has set it.
		if (isTANF && isCCAP && previousEDMCargo != null) {

			for (EdEligibilityCargo pfum : previousEDMCargo) {

				if (pfum != null
						&& pfum.getPaymentEndDt() == null
						&& EnumTypes.EnumProgramCode.CD.toString().equals(
								pfum.getProgramCd())
						&& !pfum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)
						&& !pfum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN))

				{
					isCCAP = true;
					ArrayList<FilingUnitPerson> edgIndvList = new ArrayList<FilingUnitPerson>();
					populatePrevAuthIndvEDM(edgIndvList, pfum.getEdgTraceId(),
							prevAuthEdIndvCargo);

					if (edgIndvList != null) {
						for (FilingUnitPerson pfup : edgIndvList) {
							DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = new DcIndvIpvSanctionsCargo();
							dcIndvIpvSanctionsCargo.setIndvId(pfup.getIndvId());
							dcIndvIpvSanctionsCargo.setProgramCd(pfum.getProgramCd().toString());
							DcIndvIpvSanctionsCollection dcIndvIpvSanctionsCollection = new DcIndvIpvSanctionsCollection();
							dcIndvIpvSanctionsCollection
									.setCargo(dcIndvIpvSanctionsCargo);
							DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargos = (DcIndvIpvSanctionsCargo[]) (DcIndvIpvSanctionsCargo[]) dcIndvIpvSanctionsCollection
									.select("findByIPVSanction");

							if (dcIndvIpvSanctionsCargos != null
									&& dcIndvIpvSanctionsCargos.length != 0) {

								for (DcIndvIpvSanctionsCargo ipvSanctionsCargo : dcIndvIpvSanctionsCargos) {

									// The sanction must cover the closure month, compared in
									// months: it starts on or before that month and ends on or
									// after it. A null start or end leaves that side open.
									if (((ipvSanctionsCargo
											.getSanctionStartDt() == null || DateUtilities
											.compareInMonthsGreaterThanEqualTo(
													closureDate,
													ipvSanctionsCargo
															.getSanctionStartDt())
											.equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)))

											&& ((ipvSanctionsCargo
													.getSanctionEndDt() == null || DateUtilities
													.compareInMonthsGreaterThanEqualTo(
															ipvSanctionsCargo
																	.getSanctionEndDt(),
															closureDate)
													.equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)))) {

										IPVexists = true;
										// This break leaves only the sanctions loop; the person
										// and previous-month loops keep running.
										break;

									}

								}

							}
						}
					}
				} else {
					isCCAP = false;
				}

			}

		}

		if (isCCAP && isTANF && IPVexists) {

			List<String> list = new ArrayList<String>();
			// The case number is the only placeholder.
			list.add(aCase.getCaseNum() + "");
			Calendar cal = Calendar.getInstance();
			cal.setTime(aCase.getRunDate());
			// The due date is 10 calendar days after the run date, with weekends counted, unlike
			// the business-day count used for 341 and 342.
			cal.add(Calendar.DATE, 10);
			Timestamp dueDate = new Timestamp(cal.getTime().getTime());

			generateCCAP368Task(aCase.getCaseNum(), "368", dueDate, list);

		}

	}

	/**
	 * Appends one person for each individual row whose trace id equals edgTraceId, copying only
	 * the individual id and the group indicator. prevAuthEdIndvCargo must not be null.
	 */
	private void populatePrevAuthIndvEDM(ArrayList<FilingUnitPerson> edgIndvList,
			long edgTraceId,
			EdIndvEligibilityCargo[] prevAuthEdIndvCargo) {
		FilingUnitPerson prevEDMIndv = null;
		for (int i = 0; i < prevAuthEdIndvCargo.length; i++) {
			if (prevAuthEdIndvCargo[i].getEdgTraceId() == edgTraceId) {
				prevEDMIndv = new FilingUnitPerson();
				// '\0' marks an unset indicator, and then the group indicator is left unset.
				if (prevAuthEdIndvCargo[i].getGroupInd() != '\0') {
					prevEDMIndv.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
							.valueOf(prevAuthEdIndvCargo[i].getGroupInd()
									+ ""));

				}
				prevEDMIndv.setIndvId(prevAuthEdIndvCargo[i].getIndvId());

				edgIndvList.add(prevEDMIndv);
			}

		}

	}

	/**
	 * To insert the tasks 341/342
	 * 
	 * @throws Exception
	 */
	private void insertTaskSNAP_BEST() throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		aCase.getPreviousAuthorizationList();

		// 342 applies to open-ended SNAP months with status TN or DN. 341 applies to other SNAP
		// months where the person's participation status is not EA. In both cases the person needs
		// an ENR SNAPET referral.
		boolean insertTask341 = false;
		boolean insertTask342 = false;

		// retrieve worc info
		DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
		DcWorcReferralCollection coll = new DcWorcReferralCollection();
		dcWorcReferralCargo.setCaseNum(aCase.getCaseNum());
		coll.setCargo(dcWorcReferralCargo);
		DcWorcReferralCargo[] dcWorcReferralCargos = (DcWorcReferralCargo[]) (DcWorcReferralCargo[]) coll
				.select("findByCaseNum");

		// pull out SNAPET referrals
		if (dcWorcReferralCargos == null || dcWorcReferralCargos.length == 0) {
			return;
		} else {
			List<DcWorcReferralCargo> dcWorcReferralCargoList = new ArrayList<DcWorcReferralCargo>();
			for (DcWorcReferralCargo worcCargo : dcWorcReferralCargos) {

				if (null != worcCargo.getReferredToCd()
						&& worcCargo.getReferredToCd().equals("SNAPET")) {

					dcWorcReferralCargoList.add(worcCargo);
				}
			}
			if (dcWorcReferralCargoList.size() == 0) {

				return;

			}

			// add 5 business days (skipping weekends and holidays) to the run date
			Calendar c = Calendar.getInstance();
			c.setTime(aCase.getRunDate());
			int count = 0;
			// Counts forward from the run date and takes only weekdays whose MM/DD/YYYY key has no
			// non-empty HOLIDAY description. With no holidays, a Friday run date lands on the
			// following Friday. c then serves as the due date for every 341 and 342 task.
			while (count < 5) {
				c.add(Calendar.DATE, 1);

				if (!isSaturdaySunday(c.get(Calendar.DAY_OF_WEEK))) {

					if ((ReferenceTableManager.getValueByColumn(true, "HOLIDAY",
							getStringDateWithZero(c.getTime()), "DESCRIPTION") == null)
							|| ReferenceTableManager.getValueByColumn(true,
									"HOLIDAY",
									getStringDateWithZero(c.getTime()),
									"DESCRIPTION").isEmpty()) {
						count++;
					}

				}
			}

			// retrieve SNAP program status date
			Date programStatusDate = null;
			List<DcCaseProgramCargo> dcCaseProgList = null;

			// A non-null update list is used even when it is empty; the insert list is read only
			// when the update list is null. The first FS row found supplies the status date.
			if (dcCaseProgramUpdateList == null) {

				dcCaseProgList = dcCaseProgramInsertList;
			} else {

				dcCaseProgList = dcCaseProgramUpdateList;
			}

			if (dcCaseProgList != null) {
				for (Iterator iter = dcCaseProgList.iterator(); iter.hasNext();) {
					DcCaseProgramCargo caseProgram = (DcCaseProgramCargo) iter
							.next();
					if (caseProgram.getProgCd().equals(
							EnumTypes.EnumProgramCode.FS.toString())) {

						programStatusDate = caseProgram.getProgStatusDt();
						break;
					}

				}
			}

			// map - indvId/task placeholders
			Map<Long, List<String>> map341 = new HashMap<Long, List<String>>();
			Map<Long, List<String>> map342 = new HashMap<Long, List<String>>();

			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {

					if (filingUnitMonth.getProgramCode() != null
							&& filingUnitMonth.getProgramCode().equals(
									EnumTypes.EnumProgramCode.FS)
							&& filingUnitMonth.getFillingUnitPersonList() != null) {

						for (FilingUnitPerson fup : filingUnitMonth
								.getFillingUnitPersonList()) {

							List<String> list341 = new ArrayList<String>();
							List<String> list342 = new ArrayList<String>();

							// loop through worcRefList to check if indv enrolled
							for (DcWorcReferralCargo worcRefCargo : dcWorcReferralCargoList) {

								if (worcRefCargo.getIndvId() == fup.getIndvId()
										&& worcRefCargo.getStatus().equals(
												"ENR")) {

									Calendar cal = Calendar.getInstance();
									cal.setTime(filingUnitMonth
											.getPaymentBeginDt());

									// cal starts at the payment begin month. For 342 it is
									// replaced by the SNAP program status date when one was found;
									// 341 always keeps the payment begin month.
									if ((filingUnitMonth.getCgStatusCd().equals(
											EnumTypes.EnumCGStatusCode.TN)
											|| filingUnitMonth.getCgStatusCd()
													.equals(EnumTypes.EnumCGStatusCode.DN))
											&& filingUnitMonth.getPaymentEndDt() == null) {

										insertTask342 = true;

										String indvName = null;

										DcIndvCollection dcIndvColl = new DcIndvCollection();

										DcIndvCargo dcIndvCargo = new DcIndvCargo();

										dcIndvCargo.setIndvId(fup
												.getIndvId());
										DcIndvCargo[] results = null;
										dcIndvColl.setCargo(dcIndvCargo);

										try {
											results = (DcIndvCargo[]) (DcIndvCargo[]) dcIndvColl
													.select("findByIndividualId");
											// If the lookup throws or returns no row, the
											// exception is logged and indvName stays null, so the
											// placeholder reads "null - <indvId>".
											indvName = results[0]
													.getFirstName()
													+ " "
													+ results[0]
															.getLastName();
										} catch (Exception e) {

											EDBCLogger
													.log("edbc",
															6,
															" insertTaskSNAP_BEST");

										}

										list342
												.add(indvName
														+ " - "
														+ fup.getIndvId());

										// append zero for month
										StringBuffer sbMonth = new StringBuffer();
										if (programStatusDate != null)
											cal.setTime(programStatusDate);

										// Calendar.MONTH is zero-based, so it is raised by one and
										// padded: March gives "03". The placeholders are, in
										// order, "name - indvId", the two-digit month and the
										// year.
										int iMonth = cal
												.get(Calendar.MONTH) + 1;
										if (iMonth < 10) {
											sbMonth.append("0");
											sbMonth.append(iMonth);
										} else
											sbMonth.append(iMonth);

										list342.add(sbMonth.toString());
										list342.add(cal.get(Calendar.YEAR)
												+ "");

									} else {

										if (!fup.getPartStatusCode().equals(
												EnumTypes.EnumEDPartStatusCode.EA)) {

											insertTask341 = true;

											String indvName = null;

											DcIndvCollection dcIndvColl = new DcIndvCollection();

											DcIndvCargo dcIndvCargo = new DcIndvCargo();

											dcIndvCargo.setIndvId(fup
													.getIndvId());
											DcIndvCargo[] results = null;
											dcIndvColl.setCargo(dcIndvCargo);

											try {
												results = (DcIndvCargo[]) (DcIndvCargo[]) dcIndvColl
														.select("findByIndividualId");
												indvName = results[0]
														.getFirstName()
														+ " "
														+ results[0]
																.getLastName();
											} catch (Exception e) {

												EDBCLogger
														.log("edbc",
																6,
																" insertTaskSNAP_BEST");

											}

											list341
													.add(indvName
															+ " - "
															+ fup.getIndvId());

											// append zero for month
											StringBuffer sbMonth = new StringBuffer();

											int iMonth = cal
													.get(Calendar.MONTH) + 1;
											if (iMonth < 10) {
												sbMonth.append("0");
												sbMonth.append(iMonth);
											} else
												sbMonth.append(iMonth);

											list341.add(sbMonth.toString());
											list341.add((cal
													.get(Calendar.YEAR))
													+ "");

										}

									}

									// Only the first ENR SNAPET referral matching this person is
									// considered.
									break;
								}

							}

							// The first SNAP month that yields placeholders for a person wins;
							// later months never replace them.
							if (list341.size() != 0
									&& !map341.containsKey(fup.getIndvId())) {

								map341.put(fup.getIndvId(), list341);

							}

							if (list342.size() != 0
									&& !map342.containsKey(fup.getIndvId())) {

								map342.put(fup.getIndvId(), list342);

							}

						}
					}

				}

				// generate tasks

				Set<Map.Entry<Long, List<String>>> entry = null;
				// Task 342 takes precedence for the whole case. If any person qualified for 342,
				// no 341 task is raised for anyone in this run, including persons who appear only
				// in map341.
				if (insertTask342) {

					entry = map342.entrySet();
					Iterator<Map.Entry<Long, List<String>>> itr = entry.iterator();

					while (itr.hasNext()) {
						Map.Entry<Long, List<String>> strEntry = itr.next();

						generateSNAP_BESTTask(aCase.getCaseNum(), "342",
								new Timestamp(c.getTime().getTime()),
								strEntry.getKey(), strEntry.getValue());
					}

				} else if (insertTask341) {
					entry = map341.entrySet();
					Iterator<Map.Entry<Long, List<String>>> itr = entry.iterator();

					while (itr.hasNext()) {
						Map.Entry<Long, List<String>> strEntry = itr.next();

						generateSNAP_BESTTask(aCase.getCaseNum(), "341",
								new Timestamp(c.getTime().getTime()),
								strEntry.getKey(), strEntry.getValue());

					}
				}

			}
		}

	}

	/**
	 * Generates date in format MM/DD/YYYY with zeros appended at the start if necessary.
	 * 
	 * @param timestamp
	 *            timestamp
	 * @return String
	 */
	private String getStringDateWithZero(Date timestamp) {

		// Returns null for a null input. Otherwise it returns MM/DD/YYYY with month and day
		// padded, so day 5 of month 3 gives "03/05/" followed by the year. This string is the
		// HOLIDAY lookup key.
		StringBuffer sbDate = new StringBuffer();
		String sDate = null;

		Calendar calendar = new GregorianCalendar();

		if (timestamp != null) {

			calendar.setTime(timestamp);

			int iYear = calendar.get(Calendar.YEAR);
			int iMonth = calendar.get(Calendar.MONTH) + 1;
			int iDate = calendar.get(Calendar.DATE);

			StringBuffer sbMonth = new StringBuffer();
			if (iMonth < 10) {
				sbMonth.append("0");
				sbMonth.append(iMonth);
			} else
				sbMonth.append(iMonth);

			StringBuffer sbDay = new StringBuffer();
			if (iDate < 10) {
				sbDay.append("0");
				sbDay.append(iDate);
			} else
				sbDay.append(iDate);

			sbDate.append(sbMonth);
			sbDate.append("/");
			sbDate.append(sbDay);
			sbDate.append("/");
			sbDate.append(iYear);

			sDate = sbDate.toString();

		}
		return sDate;
	}

	/**
	 * To genarte the SNAP BEST task
	 * 
	 * @param caseNum
	 *            caseNum
	 * @param alertID
	 *            alertID
	 * @param date
	 *            date
	 * @param indvId
	 *            indvId
	 * @param list
	 *            list
	 * @throws Exception
	 *             Exception
	 */
	private void generateSNAP_BESTTask(long caseNum, String alertID,
			Timestamp date, Long indvId, List<String> list) throws Exception {

		try {

			TmITasks taskManager = TmTaskManager.getInstance();

			HashMap hshParams = new HashMap();

			// check any open tasks
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setClientId(indvId);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

			TmTaskStatusCargo[] taskStatusCargos = taskManager
					.checkOpenTasks(taskStatusCargo);

			// A task is created only when no open task with the same task id, individual and case
			// number exists, so a rerun does not duplicate it.
			if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {

				// set params for create
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				hshParams.put("DueDate", date);
				hshParams.put("IndvId", indvId);
				hshParams.put("PlaceHolders", list);

				taskManager.createTasks(hshParams);

			}
		} catch (Exception e) {

			// Any failure, including one from the open-task check, is logged and rethrown as a
			// plain Exception without the original cause.
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}

	}

	/**
	 * To genarte tasks
	 * 
	 * @param caseNum
	 *            caseNum
	 * @param alertID
	 *            alertID
	 * @param date
	 *            date
	 * @param list
	 *            list
	 * @throws Exception
	 */
	private void generateCCAP368Task(long caseNum, String alertID,
			Timestamp date, List<String> list) throws Exception {

		try {

			TmITasks taskManager = TmTaskManager.getInstance();

			HashMap hshParams = new HashMap();

			// check any open tasks
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

			TmTaskStatusCargo[] taskStatusCargos = taskManager
					.checkOpenTasks(taskStatusCargo);

			// The open-task check here matches task id and case only, so a case holds at most one
			// open task of this id.
			if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {

				// set params for create
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				hshParams.put("DueDate", date);
				hshParams.put("PlaceHolders", list);

				taskManager.createTasks(hshParams);

			}
		} catch (Exception e) {

			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}

	}
	
	/**
	 * inserts tasks for 361 and 362
	 * @throws Exception
	 */
	public void insertTasksForJOBS(Timestamp runDate) throws Exception {

		// Takes the first TF month with no payment end date. If every TF month has an end date,
		// the last TF month in the list is used.
		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		FilingUnitMonth fuMonth = null;

		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {

			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {

				if (filingUnitMonth.getProgramCode() != null
						&& filingUnitMonth.getProgramCode().equals(
								EnumTypes.EnumProgramCode.TF)) {
					fuMonth = filingUnitMonth;
					if (fuMonth.getPaymentEndDt() == null) {
						break;
					}
				} 
			}
			if (fuMonth != null) {
				if (fuMonth.getFillingUnitPersonList() != null) {

					for (FilingUnitPerson fup : fuMonth.getFillingUnitPersonList()) {

						// Only persons with registration indicator 'D', exempt reason "08" and a
						// registration end date get 361 or 362.
						if (fup.getEtRegInd() == 'D' && fup.getEtExemptRsnCd() != null 
								&& fup.getEtExemptRsnCd().equals("08") && fup.getEtRegEndDt() != null) {
							// 361 takes effect on the first day of the registration end month and
							// 362 one month later. For example, an end date of day 17 of month 6
							// gives day 1 of month 6 and day 1 of month 7.
							Date effBegDateFor361 = DateUtilities.getFirstDayOfMonth(fup.getEtRegEndDt());
							Date effBegDateFor362 = DateUtilities.addMonthsToDate (effBegDateFor361, 1);
							String indvName = null;
							DcIndvCollection dcIndvColl = new DcIndvCollection();
							DcIndvCargo dcIndvCargo = new DcIndvCargo();
							dcIndvCargo.setIndvId(fup.getIndvId());
							DcIndvCargo[] results = null;
							dcIndvColl.setCargo(dcIndvCargo);
							try {
								results = (DcIndvCargo[]) (DcIndvCargo[]) dcIndvColl
										.select("findByIndividualId");
								indvName = results[0].getFirstName() + " " + results[0].getLastName();
							} catch (Exception e) {
								EDBCLogger
										.log("edbc",
												6,
												" insertTasksForJOBS");
							}
							// Each task is raised only when its effective month is later than the
							// month of runDate, so a current or past effective month raises
							// nothing.
							if (DateUtilities.compareInMonthsGreaterThan(effBegDateFor361, runDate).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)) {
								generateTaskFor361("361",effBegDateFor361, fup.getEtRegEndDt(), indvName, fup.getIndvId());
							}
							if (DateUtilities.compareInMonthsGreaterThan(effBegDateFor362, runDate).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)) {
								generateTaskFor362("362",effBegDateFor362, fup.getEtRegEndDt(), indvName, fup.getIndvId());
							}

						}
					}
				}
			}
		}
	}

}
