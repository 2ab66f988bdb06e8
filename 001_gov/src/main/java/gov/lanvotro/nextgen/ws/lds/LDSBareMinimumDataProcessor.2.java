package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;

/**
 * Loads legacy client and program data into DC_INDV and DC_CASE_PROGRAM. The counters are instance
 * fields that each call resets, so calls on one instance must not overlap.
 */
public class LDSBareMinimumDataProcessor {

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSBareMinimumDataProcessor.class);

	INUtility inUtility = new INUtility();
	LDSUtility ldsUtility = new LDSUtility();

	/**
	 * Written only after insertToDcCaseProgram finishes without an exception, so after a failure
	 * it keeps the previous run's values.
	 */
	private Map<String, Integer> counterMap = new HashMap<String, Integer>();

	private int insertCount = 0;
	private int updateCount = 0;

	private int dccaseProgInsertCount = 0;
	private int dccaseProgUpdCount = 0;

	private IReferenceTableManager iRefMgr = ReferenceTableManager
			.getInstance();

	private String refColNameValue = null;

	/**
	 * Update DC_INDV 
	 * @param clientRespTypLst
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void updateDcIndv(List<ClientResponseType> clientRespTypLst, long caseNum ,Map sessionMap)
			throws Exception {
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCollection dcIndvCollectionSelect = new DcIndvCollection();
		List<DcIndvCargo> dcIndvCargoLst = new ArrayList<DcIndvCargo>();

		DcIndvCargo dcIndvCargoSelect = new DcIndvCargo();

		long clientId = 0;
		insertCount = 0;
		updateCount = 0;
		try {
			if (null != clientRespTypLst) {
				for (ClientResponseType clientResponseType : clientRespTypLst) {
					// A null or non-numeric client ID throws NumberFormatException, which the
					// catch below records and rethrows. Rows updated for earlier clients are not
					// undone here.
					clientId = Long.valueOf(clientResponseType.getClientID());
					Object[] paramList = new Object[1];

					// The same select cargo is reused for every client; only the individual ID
					// changes between queries.
					dcIndvCargoSelect.setIndvId(clientId);
					paramList[0] = dcIndvCargoSelect;

					DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollectionSelect
							.select("findByIndividualId", paramList);
					if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
						dcIndvCargoLst = Arrays.asList(dcIndvCargoArray);
						for (DcIndvCargo dcIndvCargo : dcIndvCargoLst) {
							// Any non-null EPC account sets the switch to 'Y', whatever its value.
							// If neither field is present, the row is left alone and not counted.
							if (null != clientResponseType.getEpcAccount()
									&& null != clientResponseType.getLiheapBillingNumber()) {
								dcIndvCargo.setEpcSw('Y');
								dcIndvCargo.setBillingNumber(Long.valueOf(clientResponseType.getLiheapBillingNumber()));
								dcIndvCollection.setCargo(dcIndvCargo);
								dcIndvCollection.update();
								// This counts updated DC_INDV rows, not clients, since one client
								// ID can match several rows.
								updateCount++;
							}else if (null != clientResponseType.getEpcAccount()) {
								dcIndvCargo.setEpcSw('Y');
								dcIndvCollection.setCargo(dcIndvCargo);
								dcIndvCollection.update();
								updateCount++;
							}else if (null != clientResponseType.getLiheapBillingNumber()) {
								dcIndvCargo.setBillingNumber(Long.valueOf(clientResponseType.getLiheapBillingNumber()));
								dcIndvCollection.setCargo(dcIndvCargo);
								dcIndvCollection.update();
								updateCount++;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to update DC_INDV: "
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			// Only the first failing method is recorded. Outer or later failures keep the name
			// that is already there.
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "updateDcIndv");
			}
			throw e;
		} finally {
			if (dcIndvCollection != null) {
				dcIndvCollection.clear();
				dcIndvCollection = null;
			}
		}
	}

	/**
	 * Inserting data into DC_CASE_PROGRAM table.
	 * @param programTypLst
	 * @param caseNumber
	 * @param sessionMap 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void insertToDcCaseProgram(List<ProgramType> programTypLst,
			long caseNumber, Map sessionMap) throws Exception {

		dccaseProgInsertCount = 0;
		dccaseProgUpdCount = 0;
		List<String> prgCdList = new ArrayList<String>();
		String pgTyp = null;
		Date minAppRequestDt = null;
		String programs = " ";

		DcCaseProgramCollection dcCaseProgramCollectionUpdat = new DcCaseProgramCollection();
		List<ApplicationType> applicationTypLst = null;
		List<ProgramReviewDateType> programReviewDtTypLst = null;
		List<ClosureDateType> closureDateTypeLst = null;
		TANFInfoType tanfInfoType = null;
		int dummyDcCaseProgramUpdateCount = 0;

		try {
			// Missing session entries leave these null. A null applicationTypLst makes the loops
			// below throw NullPointerException, which is recorded and rethrown.
			if (null != sessionMap && null != sessionMap.get("applicationTypLst")) {
				applicationTypLst = (List<ApplicationType>) sessionMap.get("applicationTypLst");
			}
			if (null != sessionMap && null != sessionMap.get("programReviewDtTypLst")) {
				programReviewDtTypLst = (List<ProgramReviewDateType>) sessionMap.get("programReviewDtTypLst");
			}
			if (null != sessionMap && null != sessionMap.get("closureDateTypeLst")) {
				closureDateTypeLst = (List<ClosureDateType>) sessionMap.get("closureDateTypeLst");
			}
			if (null != sessionMap && null != sessionMap.get("tanfInfoType")) {
				tanfInfoType = (TANFInfoType) sessionMap.get("tanfInfoType");
			}

			DcCaseProgramCollection dcCaseProgramCollectionSelN1 = new DcCaseProgramCollection();
			DcCaseProgramCargo dcCaseProgramCargoSelN1 = new DcCaseProgramCargo();
			List<DcCaseProgramCargo> dcCaseProgramCargLstN1 = new ArrayList<DcCaseProgramCargo>();
			String spacesProgCd = null;
			String spacesProgStatus = null;
			String legacyProgCd = null;
			String legacyProgStatus = null;

			Object[] paramListN1 = new Object[1];

			dcCaseProgramCargoSelN1.setCaseNum(caseNumber);
			// The query takes the case number itself as its parameter, not the cargo.
			paramListN1[0] = caseNumber;

			DcCaseProgramCargo[] dcCaseProgramCargoArrayN1 = (DcCaseProgramCargo[]) dcCaseProgramCollectionSelN1
					.select("findByCaseNum", paramListN1);
			if (dcCaseProgramCargoArrayN1 != null
					&& dcCaseProgramCargoArrayN1.length > 0) {
				dcCaseProgramCargLstN1 = Arrays.asList(dcCaseProgramCargoArrayN1);
				for (DcCaseProgramCargo dcCasProgramN1 : dcCaseProgramCargLstN1) {
					spacesProgCd = dcCasProgramN1.getProgCd();
					spacesProgStatus = dcCasProgramN1.getProgStatusCd();
					dcCaseProgramCollectionUpdat = new DcCaseProgramCollection();

					// An approved row is only stamped as converted (conversion date now, mode
					// 'Y'), once for each legacy application whose mapped code matches. None of
					// its other fields change.
					if ("AP".equalsIgnoreCase(spacesProgStatus)) {
						for (ApplicationType applicationType : applicationTypLst) {
							legacyProgCd = applicationType.getProgram().value();
							legacyProgStatus = applicationType.getStatus();
							if(spacesProgCd.equalsIgnoreCase(programCodeMap(legacyProgCd))){
								dcCasProgramN1.setConversionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
								dcCasProgramN1.setCvModeSw('Y');
								dcCaseProgramCollectionUpdat.setCargo(dcCasProgramN1);
								dcCaseProgramCollectionUpdat.update();
								dccaseProgUpdCount++;
								// prgCdList holds legacy program names, not mapped codes. The
								// final loop compares it against legacy names.
								prgCdList.add(legacyProgCd);
							}
						}

					} else if ("TN".equalsIgnoreCase(spacesProgStatus)
							|| "DN".equalsIgnoreCase(spacesProgStatus)
							|| "PE".equalsIgnoreCase(spacesProgStatus)) {
						for (ApplicationType applicationType : applicationTypLst) {
							legacyProgCd = applicationType.getProgram().value();
							legacyProgStatus = applicationType.getStatus();
							if(spacesProgCd.equalsIgnoreCase(programCodeMap(legacyProgCd))){
								if ("Open".equalsIgnoreCase(legacyProgStatus)) {
									pgTyp = applicationType.getProgram().value();
									persistToDCCaseProgram(applicationType,
											programReviewDtTypLst,  caseNumber,
											pgTyp, minAppRequestDt, closureDateTypeLst,dcCasProgramN1,sessionMap);
									prgCdList.add(legacyProgCd);
								}else if ("Closed".equalsIgnoreCase(legacyProgStatus)
										|| "Denied".equalsIgnoreCase(legacyProgStatus)) {
									dcCasProgramN1.setConversionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
									dcCasProgramN1.setCvModeSw('Y');
									dcCaseProgramCollectionUpdat.setCargo(dcCasProgramN1);
									dcCaseProgramCollectionUpdat.update();
									prgCdList.add(legacyProgCd);
									dccaseProgUpdCount++;
								}
							}
						}

					} 
				}
			}

			// Every legacy program not handled above is written as a fresh row. This includes
			// programs whose existing row has a status other than AP, TN, DN or PE.
			for (ApplicationType applicationType : applicationTypLst) {
				pgTyp = applicationType.getProgram().value();
				programs = programs.concat(pgTyp).concat(",");
				legacyProgCd = applicationType.getProgram().value();
				if (!prgCdList.contains(pgTyp)) {
					persistToDCCaseProgram(applicationType,
							programReviewDtTypLst, caseNumber,  pgTyp,
							minAppRequestDt,closureDateTypeLst,null,sessionMap);
				}
			}
			counterMap.put("DCCASEPROGRAM_INSERT", dccaseProgInsertCount);
			counterMap.put("DCCASEPROGRAM_UPDATE", dccaseProgUpdCount);
			counterMap.put("DUMMYDCCASEPROGRAM_UPDATE",dummyDcCaseProgramUpdateCount);
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM in insertToDcCaseProgram()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD","insertToDcCaseProgram");
			}
			throw e;
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM in insertToDcCaseProgram()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD","insertToDcCaseProgram");
			}
			throw e;
		} finally {
			if (dcCaseProgramCollectionUpdat != null) {
				dcCaseProgramCollectionUpdat.clear();
				dcCaseProgramCollectionUpdat = null;
			}
		}
	}



	/**
	 * Puts exactly one entry into minAppDateMap, keyed LEGACY or SPACES. It compares the earliest
	 * existing application date, ignoring CD rows, with the earliest legacy application date,
	 * ignoring Child Care.
	 */
	public void fetchAppDatesList(long caseNumber,List<ApplicationType> applicationTypLst,Map minAppDateMap) throws FrameworkException, ApplicationException{
		List<DcCaseProgramCargo> dcCaseProgramCargoSelectLst11 = new ArrayList<DcCaseProgramCargo>();
		DcCaseProgramCollection dcCaseProgramCollectionSelect1 = new DcCaseProgramCollection();
		List<Date> spacesAppDatesLst = new ArrayList<Date>();
		List<Date> legacyAppDatesLst = new ArrayList<Date>();
		Object[] paramList11 = new Object[1];
		Date spacesMinAppRequestDt =null;
		Date legacyMinAppRequestDt =null;


		paramList11[0] = caseNumber;
		DcCaseProgramCargo[] dcCaseProgramCargoArray11 = (DcCaseProgramCargo[]) dcCaseProgramCollectionSelect1
				.select("findByCaseNum", paramList11);
		if (dcCaseProgramCargoArray11 != null
				&& dcCaseProgramCargoArray11.length > 0) {
			dcCaseProgramCargoSelectLst11 = Arrays.asList(dcCaseProgramCargoArray11);
			for(DcCaseProgramCargo dcCaseProgramCargo11:dcCaseProgramCargoSelectLst11){
				// A row with a null program code throws NullPointerException here.
				if(dcCaseProgramCargo11.getProgCd().equalsIgnoreCase("CD")){
					continue;
				}
				spacesAppDatesLst.add(ldsUtility.timestampToDate(dcCaseProgramCargo11.getApplicationDt()));
			}
			if(!spacesAppDatesLst.isEmpty()){
				// Ascending sort, so index 0 is the earliest date. A null application date in the
				// list makes the sort throw.
				Collections.sort(spacesAppDatesLst);
				LOGGERJ.debug("LDS : Size of the Application Dates List ::: "+spacesAppDatesLst.size()+"  and  Minimum of SPACES Applicaton Date  : "+spacesAppDatesLst.get(0));	
				spacesMinAppRequestDt = spacesAppDatesLst.get(0);
			}
		}

		for (ApplicationType applicationType : applicationTypLst) {
			if(!applicationType.getProgram().value().equalsIgnoreCase("Child Care")){
			legacyAppDatesLst.add(applicationType.getApplicationDate().getTime());
			}
		}
		if (!legacyAppDatesLst.isEmpty()) {
			Collections.sort(legacyAppDatesLst);
			LOGGERJ.debug("LDS : Size of the Application Dates List ::: "+legacyAppDatesLst.size()+"  and  Minimum of Legacy Applicaton Date  : "+legacyAppDatesLst.get(0));
			legacyMinAppRequestDt = legacyAppDatesLst.get(0);
		}

		// Keep whichever of the two minimum application dates is chosen by the date comparison
		if (legacyMinAppRequestDt!=null && spacesMinAppRequestDt!=null) {
			// Only 1 selects LEGACY, and only -1 or 0 selects SPACES. Any other result adds no
			// entry to the map.
			int i = ldsUtility.getDateDifference(spacesMinAppRequestDt, legacyMinAppRequestDt);
			if (i == 1) {
				minAppDateMap.put("LEGACY", legacyMinAppRequestDt);
			} else if (i == -1 || i == 0) {
				minAppDateMap.put("SPACES", spacesMinAppRequestDt);
			}
		} else if (legacyMinAppRequestDt!=null) {
			minAppDateMap.put("LEGACY", legacyMinAppRequestDt);
		} else {
			// Reached also when both minimums are null, which stores SPACES with a null value.
			minAppDateMap.put("SPACES", spacesMinAppRequestDt);
		}
	
	}
	
	/**
	 * Persist data to DC_CASE_PROGRAM table.
	 * @param applicationTyp
	 * @param programReviewDtTypLst
	 * @param caseNumber
	 * @param pgTyp
	 * @param minAppRequestDt
	 * @param closureDateTypeLst
	 * @param dcCasProgramN1
	 * @param sessionMap
	 * @throws Exception
	 */
	public void persistToDCCaseProgram(
			ApplicationType applicationTyp,
			List<ProgramReviewDateType> programReviewDtTypLst,
			long caseNumber, String pgTyp,
			Date minAppRequestDt,
			List<ClosureDateType> closureDateTypeLst,DcCaseProgramCargo dcCasProgramN1
			,Map sessionMap
			) throws Exception {

		String progCd = null;
		Timestamp applicationDt = null;
		Timestamp recertReviewDueDt = null;
		Timestamp progStatusDt = null;
		String prgmStatus = null;
		Timestamp closureDate = null;
		Calendar closureDat = null;
		DcCaseProgramCargo dcCaseProgramCargo = null;
		DcCaseProgramCollection dcCaseProgramCollection = null;

		try {
			progCd = applicationTyp.getProgram().value();
			// Exact, case-sensitive match. On a mismatch nothing is written and no counter
			// changes.
			if (null != progCd && null != pgTyp && pgTyp.equals(progCd)) {
				if (applicationTyp.getApplicationDate() != null) {
					applicationDt = ldsUtility
							.calendarToTimeStamp(applicationTyp
									.getApplicationDate());
				}
				// Null when the reference lookup has no entry. Then no status branch applies and
				// progStatusDt stays null.
				prgmStatus = getPrgStsCd(applicationTyp.getStatus());
				if (null != closureDateTypeLst) {
					// If several closure entries match, the last one wins.
					for (ClosureDateType closureDateTyp : closureDateTypeLst) {
						if (progCd.equalsIgnoreCase(closureDateTyp.getProgram()
								.value())
								&& null != closureDateTyp.getClosingDate()) {
							closureDat = closureDateTyp.getClosingDate();
							closureDate = ldsUtility.calendarToTimeStamp(closureDateTyp
									.getClosingDate());
						}
					}
				}

				// AP uses the first day of the application month, for example 17 March gives 1
				// March.
				if (null != prgmStatus && "AP".equals(prgmStatus)) {
					progStatusDt = inUtility
							.getFirstDayOfMonth(applicationDt);
				} else if (null != prgmStatus && "TN".equals(prgmStatus)) {
					if (null != closureDate) {
						// With a closure date, TN starts on the first day of the following month,
						// for example 20 May gives 1 June.
						progStatusDt = ldsUtility.getFirstDayOfNextMonth(closureDat);						
					} else {
						if ("Medicaid".equalsIgnoreCase(progCd)||"Child Care".equalsIgnoreCase(progCd)) {
							progStatusDt = inUtility
									.getFirstDayOfMonth(applicationDt);
						}
						progStatusDt = applicationDt;
					}
				} else if (null != prgmStatus && "DN".equals(prgmStatus)) {
					// DN uses the closure date as is, and falls back to the first day of the
					// application month.
					if (null != closureDate) {
						progStatusDt = closureDate;
					} else {
						progStatusDt = inUtility
								.getFirstDayOfMonth(applicationDt);
					}
				}

				if (programReviewDtTypLst != null) {
					for (ProgramReviewDateType programReviewDate : programReviewDtTypLst) {
						// Unlike the closure match above, this comparison is case-sensitive. The
						// last matching review date wins.
						if (progCd.equals(programReviewDate.getProgram().value())
								&& programReviewDate.getReviewDate() != null) {
							recertReviewDueDt = ldsUtility.calendarToTimeStamp(programReviewDate
									.getReviewDate());
						}
					}
				}

				dcCaseProgramCollection = new DcCaseProgramCollection();
				dcCaseProgramCargo = new DcCaseProgramCargo();
				
				// An existing row is modified in place, so every field set below replaces its
				// stored value.
				if (dcCasProgramN1!=null) {
					dcCaseProgramCargo =dcCasProgramN1;
				}
				
				// Null when the legacy application has no application date.
				dcCaseProgramCargo.setApplicationDt(applicationDt);
				dcCaseProgramCargo.setApplicationReceivedDt(applicationDt);
				dcCaseProgramCargo.setCaseNum(caseNumber);
				dcCaseProgramCargo.setRecertReviewDueDt(recertReviewDueDt);
				dcCaseProgramCargo.setProgStatusDt(progStatusDt);
				dcCaseProgramCargo.setProgCd(programCodeMap(progCd));
				dcCaseProgramCargo.setRequestDt(applicationDt);
				dcCaseProgramCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
				dcCaseProgramCargo.setConversionDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
				dcCaseProgramCargo.setPriorMedicaidCd("P0");
				dcCaseProgramCargo.setPriorMaSeqNum(1L);
				dcCaseProgramCargo.setExpeditedSw('N');
				dcCaseProgramCargo.setProgStatusCd(prgmStatus);
				dcCaseProgramCargo.setProcessId("CV");
				dcCaseProgramCargo.setCvModeSw('Y');
				dcCaseProgramCargo.setCreateUserId("conversion");
				dcCaseProgramCollection.setCargo(dcCaseProgramCargo);				
				// update() is used for new cargo as well as existing rows.
				dcCaseProgramCollection.update();
				dcCaseProgramCollection.clear();
				// Counted as an update even when the cargo is new.
				dccaseProgUpdCount++;
			
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM in persistToDCCaseProgram()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String) sessionMap.get("BARE_MIN_FAILED_METHOD");
			if (methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD","persistToDCCaseProgram");
			}
			throw e;
		} finally {
			if (dcCaseProgramCollection != null) {
				dcCaseProgramCollection.clear();
				dcCaseProgramCollection = null;
			}
		}
	}

	public String getPrgStsCd(String statusCode) {
		String statusCd = null;
		// The lookup key is "Status:All:" plus the legacy status, for example "Status:All:Open". A
		// null status gives "Status:All:null".
		refColNameValue = "Status:" + "All:" + statusCode;

		statusCd = iRefMgr.getValueByColumn("CVALLCODES",
				refColNameValue, "VALUE");
		return statusCd;
	}
}
