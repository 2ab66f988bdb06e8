package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

public class LDSBareMinimumDataProcessor {

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSBareMinimumDataProcessor.class);
	LDSUtility ldsUtility = new LDSUtility();
	/**
	 * Counters are keyed by table and operation. Each method overwrites its own keys on every
	 * call.
	 */
	private Map<String, Integer> counterMap = new HashMap<String, Integer>();
	private int insertCount = 0;
	private int updateCount=0;

	public void updateDcCasesWithMinimumAppDate(Date minAppRequestDt,
			long caseNumber) throws ApplicationException, FrameworkException {
		DcCasesCollection dcCasesCollection = new DcCasesCollection();
		List<DcCasesCargo> dcCasesCargoSelectLst = new ArrayList<DcCasesCargo>();
		Object[] paramList =  new Object[1];
		// The case number is passed to the query as a String.
		paramList[0] = String.valueOf(caseNumber);
		DcCasesCargo[] dcCasesCargoArray = (DcCasesCargo[]) dcCasesCollection
				.select("findByCaseNum",paramList);
		if (dcCasesCargoArray != null && dcCasesCargoArray.length > 0) {
			dcCasesCargoSelectLst = Arrays.asList(dcCasesCargoArray);
			// Every case row returned for the case number gets the same received date and is
			// updated one at a time.
			for (DcCasesCargo dcCasesCargo : dcCasesCargoSelectLst) {
				dcCasesCargo.setAppRecvdDt(ldsUtility
						.dateToTimestamp(minAppRequestDt));
				dcCasesCollection.setCargo(dcCasesCargo);
				dcCasesCollection.update();
			}
		}
	}

	private void updateHeadOfHouseHoldBeginDate(Date minAppRequestDt,
			long caseNumber) throws ApplicationException, FrameworkException {
		// The counter is reset on each call, so the DCHEADHOUSEHOLD_UPDATE entry only reflects the
		// most recent case processed.
		updateCount=0;
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
		dcHeadOfHouseholdCargo.setCaseNum(caseNumber);
		Object[] paramList =  new Object[1];
		paramList[0] = dcHeadOfHouseholdCargo;
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
		List<DcHeadOfHouseholdCargo> dcHeadOfHouseholdCargoLst = new ArrayList<DcHeadOfHouseholdCargo>();
		DcHeadOfHouseholdCargo[] DcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection
				.select("findBySearchCriteria",paramList);
		if (DcHeadOfHouseholdCargoArray != null
				&& DcHeadOfHouseholdCargoArray.length > 0) {
			dcHeadOfHouseholdCargoLst = Arrays.asList(DcHeadOfHouseholdCargoArray);
			for (DcHeadOfHouseholdCargo dcHeadOfHouseholdCargoItem : dcHeadOfHouseholdCargoLst) {
				// The calendar is rebuilt from minAppRequestDt on each pass, so every row gets the
				// same begin date.
				Calendar cal = Calendar.getInstance();
				cal.setTime(minAppRequestDt); 
				// The head-of-household begin date is the first of the month three months before
				// the earliest application date; an application on the 15th of May gives the 1st
				// of February.
				cal.add(Calendar.MONTH, -3);
				cal.set(Calendar.DATE, 1);
				LOGGERJ.debug("LDS : Minimum of  Application Date "+ minAppRequestDt + " and LDS : Minimum of App Date -3 months "+cal);
				dcHeadOfHouseholdCargoItem
						.setHohBeginDt(ldsUtility.calendarToTimeStamp(cal));
				
				dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargoItem);
				dcHeadOfHouseholdCollection.update();			
				updateCount++;
			}
		}
		counterMap.put("DCHEADHOUSEHOLD_UPDATE", updateCount);
	}

	private void insertToDcCaseProgramIndv(
			List<ProgramType> programTypLst,
			List<ClientResponseType> clientRespTypLst,
			List<ApplicationType> applicationTypLst, long caseNumber,
			Map sessionMap) throws Exception {
		insertCount = 0;
		int dummyUpdateCount=0;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection1 = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargoSelect = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollectionSelect = null;
		CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargoSelect1 = null;
		List<DcCaseProgramIndvCargo> dcCaseProgramIndvInsertCargoLst = new ArrayList<DcCaseProgramIndvCargo>();
		String appProgCd = null;
		Timestamp applicationDt = null;
		List<MedicaidClientInfoType> medicaidClientInfoLst = new ArrayList<MedicaidClientInfoType>();
		String coe = null;
		int maCount = 0;
		List<String> mspCOELst = new ArrayList<String>();
		List<String> clientIdLst = new ArrayList<String>();
		List<String> clientSsnLst = new ArrayList<String>();
		List<String> ccapClientLst = new ArrayList<String>();
		String runMode =(String)sessionMap.get("RUN_MODE");
		String Indvids = null;
		String ssnList = null;

		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst = null;
		List<CCAPCertificateType> ccapCertificateTypeLst = null;
		List<CertificateChildrenDataType> certificateChildrenDataTypeLst = null;

		try {
			
			mspCOELst.add("28");
			mspCOELst.add("29");
			mspCOELst.add("30");
			mspCOELst.add("36A");
			mspCOELst.add("36B");
			mspCOELst.add("36D");
			mspCOELst.add("41A");
			mspCOELst.add("41B");
			mspCOELst.add("41D");

			if (null != applicationTypLst && !applicationTypLst.isEmpty()) {
				if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
					for (ClientResponseType clientRespTyp : clientRespTypLst) {
						clientIdLst.add(clientRespTyp.getClientID());
						clientSsnLst.add(clientRespTyp.getSsn());
					}
				}
				Indvids = getListAsString(clientIdLst);
				ssnList = getListAsString(clientSsnLst);

				if (null != sessionMap.get("childCareCertificate")) {
					childCareCertificatePeriodTypeLst = (List<ChildCareCertificatePeriodType>) sessionMap
							.get("childCareCertificate");
					for (ChildCareCertificatePeriodType childCareCertificatePeriodType : childCareCertificatePeriodTypeLst) {
						// Principal Individual SSN
						ccapClientLst.add((String) sessionMap
								.get("piSsn"));
						// Child Care Data
						ccapCertificateTypeLst = childCareCertificatePeriodType
								.getCcapCertificate();
						if (null != ccapCertificateTypeLst
								&& !ccapCertificateTypeLst.isEmpty()) {
							for (CCAPCertificateType ccapCertificateType : ccapCertificateTypeLst) {
								certificateChildrenDataTypeLst = ccapCertificateType
										.getCertificateChildrenData();
								if (null != certificateChildrenDataTypeLst
										&& !certificateChildrenDataTypeLst
												.isEmpty()) {
									for (CertificateChildrenDataType certificateChildrenDataType : certificateChildrenDataTypeLst) {
										ccapClientLst
												.add(certificateChildrenDataType
														.getSsn());
									}
								}
							}
						}
					}
					// The collected SSNs are also stored in the session map under ccapClientLst
					// for use outside this method.
					sessionMap.put("ccapClientLst", ccapClientLst);
				}
				
				for (ApplicationType applicationTyp : applicationTypLst) {
					appProgCd = applicationTyp.getProgram().value();

					// applicationDt is declared outside the loop. An application without a date
					// keeps the previous application's date, or leaves the request date unset if
					// there is none.
					if (applicationTyp.getApplicationDate() != null
							&& applicationTyp.getApplicationDate() != null) {
						applicationDt = ldsUtility
								.calendarToTimeStamp(applicationTyp
										.getApplicationDate());
					}

					List<DcCaseProgramIndvCargo> dcCaseProgramCargoIndvLst1 = new ArrayList<DcCaseProgramIndvCargo>();
					List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();

					dcCaseProgramIndvCollectionSelect = new DcCaseProgramIndvCollection();
					dcCaseProgramIndvCargoSelect = new DcCaseProgramIndvCargo();
					cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
					List<String> dcCaseProgClientIdLst =  new ArrayList<String>();
					List<String> cvLcisProgIndvLst =  new ArrayList<String>();

				    Object[] paramList = new Object[3];
					paramList[0] = Indvids;
					paramList[1] = caseNumber;
					// The not-requested lookup takes the mapped program code, while the LCIS
					// lookup below takes the raw program value.
					paramList[2] = programCodeMap(appProgCd);
					DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollectionSelect
							.select("findNotRequestedIndvs", paramList);

					if (dcCaseProgramIndvCargoArray != null
							&& dcCaseProgramIndvCargoArray.length != 0) {
						dcCaseProgramCargoIndvLst1 = Arrays
								.asList(dcCaseProgramIndvCargoArray);
					}
					for (DcCaseProgramIndvCargo dcCaseProgIndv : dcCaseProgramCargoIndvLst1) {
						dcCaseProgClientIdLst.add(String
								.valueOf(dcCaseProgIndv.getIndvId()));
					}
					Object[] paramLst1 = new Object[3];
					paramLst1[0] = Indvids;
					paramLst1[1] = caseNumber;
					paramLst1[2] = appProgCd;
					
					CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArray = (CvLcisIndvDetailsCargo[]) cvLcisIndvDetailsCollection
							.select("findByCaseProgramClientIds", paramLst1);

					if (cvLcisIndvDetailsCargoArray != null
							&& cvLcisIndvDetailsCargoArray.length != 0) {
						cvLcisIndvDetailsCargoLst = Arrays
								.asList(cvLcisIndvDetailsCargoArray);
					}
					
					for (CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo : cvLcisIndvDetailsCargoLst) {
						cvLcisProgIndvLst
								.add(String.valueOf(cvLcisIndvDetailsCargo
										.getClientId()));
					}

					if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
						for (ClientResponseType clientRespTyp : clientRespTypLst) {
							medicaidClientInfoLst = clientRespTyp
									.getMedicaidClientInfo();
							// Clients returned by findNotRequestedIndvs for this case and program
							// are skipped with no write and are counted only as "updates" in
							// DCCASEPROGRAMINDV_UPDATE.
							if (dcCaseProgClientIdLst.contains(clientRespTyp
									.getClientID())
									&& !dcCaseProgramCargoIndvLst1.isEmpty()) {
								dummyUpdateCount++;							
								continue;
							} else {
								dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
								if (null != applicationDt) {
									dcCaseProgramIndvCargo
											.setRequestDt(applicationDt);
								}
								dcCaseProgramIndvCargo
										.setProgCd(programCodeMap(appProgCd));				
								dcCaseProgramIndvCargo
										.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
								dcCaseProgramIndvCargo.setPriorMaSeqNum(1L);
								dcCaseProgramIndvCargo.setPriorMedicaidCd("P0");
								// A non-numeric client ID throws NumberFormatException. That is
								// not an ApplicationException, so the failed-method marker below
								// is not recorded for it.
								dcCaseProgramIndvCargo
										.setIndvId(Long.valueOf(clientRespTyp
												.getClientID()));
								dcCaseProgramIndvCargo.setCaseNum(Long
										.valueOf(caseNumber));
								dcCaseProgramIndvCargo
										.setProcessId("CV");
								dcCaseProgramIndvCargo
										.setCreateUserId("conversion");
								// Child Care clients are matched by SSN against the principal
								// individual and the certificate children collected above.
								if ("Child Care".equalsIgnoreCase(appProgCd)) {
									if (ccapClientLst.contains(clientRespTyp
											.getSsn())) {
										dcCaseProgramIndvCargo.setAidRequestSw('Y');
									}
									else {
										dcCaseProgramIndvCargo.setAidRequestSw('N');
									}
								}
								else if ("Medicaid".equalsIgnoreCase(appProgCd)) {
									if (null!=medicaidClientInfoLst && !medicaidClientInfoLst.isEmpty()) {
										// The flag is overwritten for each entry, so the last
										// Medicaid info entry's COE decides between 'Y' and 'N'.
										for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoLst) {
											coe = medicaidClientInfoType.getCoe();
											if(null!=coe ) {
												dcCaseProgramIndvCargo
												.setAidRequestSw('Y');
											}
											else {
												dcCaseProgramIndvCargo
												.setAidRequestSw('N');
											}
										}
									}	
									else {
										// maCount is never reset between applications, so it
										// counts Medicaid clients with no Medicaid client info
										// across every application on the case.
										maCount++;
									}
								}
								else if ("TANF".equalsIgnoreCase(appProgCd) ||  "SNAP".equalsIgnoreCase(appProgCd)) {
									// TANF and SNAP clients are marked as requesting aid if they
									// appear in the LCIS details for this case and program, or
									// whenever the run mode is BATCH.
									if (cvLcisProgIndvLst.contains(clientRespTyp
											.getClientID())
											|| "BATCH".equalsIgnoreCase(runMode)) {
										dcCaseProgramIndvCargo.setAidRequestSw('Y');
									}
									else {
										dcCaseProgramIndvCargo.setAidRequestSw('N');
									}
								}
								dcCaseProgramIndvInsertCargoLst.add(dcCaseProgramIndvCargo);
								
								if("Medicaid".equalsIgnoreCase(appProgCd)) {
									// Health-care coverage rows are written per client as soon as
									// that client is processed, before the batched insert of
									// program rows at the end.
									insertHealthCareCovMedicaid(
											medicaidClientInfoLst, caseNumber,
											mspCOELst, clientRespTyp.getClientID(),sessionMap);
								}							
							}
						}
					}
				}

				// This only runs when maCount equals the number of client IDs. In that case the
				// principal individual gets 'Y' on every MA row and all other MA rows get 'N'.
				if (clientIdLst.size() == maCount
						&& dcCaseProgramIndvInsertCargoLst!= null && 
						!dcCaseProgramIndvInsertCargoLst.isEmpty()) {
					for (DcCaseProgramIndvCargo dcCaseprogramIndv : dcCaseProgramIndvInsertCargoLst) {
						if (dcCaseprogramIndv.getProgCd().equalsIgnoreCase("MA")) {
							// piIndvId must be in the session map as a numeric string. Otherwise
							// Long.valueOf throws before any row is inserted.
							if (sessionMap!=null && dcCaseprogramIndv.getIndvId() == Long.valueOf((String)sessionMap.get("piIndvId")).longValue()) {
								dcCaseprogramIndv.setAidRequestSw('Y');
							}	
							else {
								dcCaseprogramIndv.setAidRequestSw('N');
							}
						}
					}
				}
				// All new rows from every application go in one batch insert. insertCount is set
				// only after that insert returns.
				dcCaseProgramIndvCollection.addAll(dcCaseProgramIndvInsertCargoLst);
				dcCaseProgramIndvCollection.insert();
				insertCount = dcCaseProgramIndvInsertCargoLst.size();
				
			}
			// With no applications nothing is inserted, and both counters are stored as 0.
			counterMap.put("DCCASEPROGRAMINDV_INSERT", insertCount);
			counterMap.put("DCCASEPROGRAMINDV_UPDATE", dummyUpdateCount);
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert DC_CASE_PROGRAM_INDV in inse"
					+ "rtToDcCaseProgramIndv()"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			// Only the first failing method is recorded, so an earlier failure in the same session
			// is not overwritten.
			if(methodName==null || methodName.isEmpty())
			{
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcCaseProgramIndv");	
			}
			throw e;
		}finally {
			if (null != dcCaseProgramIndvCollection1) {
				dcCaseProgramIndvCollection1.clear();
				dcCaseProgramIndvCollection1 = null;
			}
		}
	}
}
