package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Rule helpers for one case run. Case number, date span, run date, connection and user are held as
 * fields and read by the methods below.
 */
public class DIManager {

	private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	private Connection conn = null;
	private long caseNum = 0;
	private Long lCaseNum = null;
	private Timestamp runDate = null;
	private Timestamp[] dateSpan = null;
	private String sUserId = null;
	private String pageId = null;
	protected String caseMode = null;
	private User userInfo = null;
	/**
	 * Shared by every instance and kept for the life of the class. Once a key is stored, its
	 * result is reused and never read again from the data source.
	 */
	private static Map<String,Object> queryParamReultMap = new HashMap<String,Object>();

	private boolean isIndvDMViolence(long indvId, EdEligibilityCargo edelig) throws gov.lanvotro.nextgen.framework.exception.EDBCException {
		boolean dmViolence = false;
		String laTypeCd = "";
		try {
			DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargo = null;
			EgDataReader newEgDataReader = new EgDataReader();
			// The key is case, span start, span end and a suffix. For case 1001 with both span
			// dates null it is "1001_null_null_DcCaseIndividualCargo". A different span for the
			// same case gets its own entry.
			String queryParam = caseNum+"_"+(dateSpan[0]==null?"null":dateSpan[0].toString())+"_"+
					(dateSpan[1]==null?"null":dateSpan[1].toString())+"_"+"DcCaseIndividualCargo";
			// A null result is cached too, because containsKey is true for a null value. Such a
			// case is not queried again.
			if(!queryParamReultMap.containsKey(queryParam)){
					newEgDataReader.setDataReaderAttr(caseNum,dateSpan, conn);
					dcIndvLivingArngmntsCargo = newEgDataReader.getDcIndvLivingArngmntsCargo();
					queryParamReultMap.put(queryParam, dcIndvLivingArngmntsCargo);
			}else{
					dcIndvLivingArngmntsCargo = (DcIndvLivingArngmntsCargo[])queryParamReultMap.get(queryParam);
			}
			if (dcIndvLivingArngmntsCargo != null && dcIndvLivingArngmntsCargo.length > 0) {
				int cargoLen = dcIndvLivingArngmntsCargo.length;
				for (int k = 0; k < cargoLen; k++) {
					if (dcIndvLivingArngmntsCargo[k].getIndvId() == indvId) {
						laTypeCd = dcIndvLivingArngmntsCargo[k].getLaTypeOtCd();
						// Only type BC counts, and only when its dates overlap the payment period.
						// The first match returns at once. A null type code throws and surfaces as
						// EDBCException from the catch below.
						if (laTypeCd.equalsIgnoreCase("BC") && isValidMonthVoilence(edelig, dcIndvLivingArngmntsCargo[k])) {
							dmViolence = true;
							return dmViolence;
						}
					}
				}
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIManager", "isIndvDMViolence: error while evaluting indv DMV voilence", e.getMessage(), e);
		}

		return dmViolence;

	}

	private boolean isValidMonthVoilence(EdEligibilityCargo edelig, DcIndvLivingArngmntsCargo dcIndvLivCargo) throws EDBCException {
		boolean isValidMonthVoilence = false;
		Timestamp paymentEndDt = null;
		Timestamp EffEndDt = null;
		try {
			// An open payment end is taken as the getLastDayOfDate value of the begin date.
			if (edelig.getPaymentEndDt() == null) {
				paymentEndDt = DateComparisons.getLastDayOfDate(edelig.getPaymentBegDt());
			} else {
				paymentEndDt = edelig.getPaymentEndDt();
			}

			// Overlap test: the arrangement begins on or before the payment end, and is open-ended
			// or ends on or after the payment begin.
			if (DateComparisons.dateLTEQDateInTimestamp(dcIndvLivCargo.getEffBeginDt(), paymentEndDt)) {
				if (dcIndvLivCargo.getEffEndDt() == null || DateComparisons.dateGTEQDateInTimestamp(dcIndvLivCargo.getEffEndDt(), edelig.getPaymentBegDt())) {
					isValidMonthVoilence = true;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIManager", "isValidMonthVoilence: error while Validating valid Month Violence ", e
					.getMessage(), e);
		}

		return isValidMonthVoilence;
	}

	private void process1028Alert(EdEligibilityCargo[] authEDM) throws EDBCException, FrameworkException, ApplicationException, Exception {
		try {
			if (authEDM != null) {
				// Only the first eligibility record is checked
				int i = 0;
				// Only element 0 is examined; an empty array raises nothing.
				if (i < authEDM.length && authEDM[i].getProgramCd().equalsIgnoreCase("ME")) {
					EDBCLogger.log("edbc", 7, "DIManager : Before Calling process1028 Alert");
					AlIAlerts alertObj = AlAlertManager.getInstance();
					// Alert tracked only for MC program
					alertObj.activate1028Alert("ED", "MC", lCaseNum, runDate, conn);
					EDBCLogger.log("edbc", 7, "DIManager : After Calling process1028 Alert");
				}
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIManager", "process1028Alert: error while Processing the 1028 Alert", e
					.getMessage(), e);
		}
	}

	private void delete1501Alert(long caseNum) throws EDBCException, FrameworkException, ApplicationException, Exception {
		// Held as a long so it boxes to Long, matching the (long)40 parameter used for the same
		// query.
		long alertId = Long.parseLong("1501");
		try {
			gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection alEmployeeAlertCollection = new gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection();
			Object[] params = { caseNum, alertId };
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] alEmployeeAlertCargos = (gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]) alEmployeeAlertCollection
					.select("findAlertsCaseNumAlertId", params);
			if (alEmployeeAlertCargos != null && alEmployeeAlertCargos.length > 0) {
				// Clears the collection itself before loading the selected rows, so delete acts on
				// exactly those rows.
				alEmployeeAlertCollection.removeAll(alEmployeeAlertCollection);
				alEmployeeAlertCollection.setResults(alEmployeeAlertCargos);
				alEmployeeAlertCollection.delete(alEmployeeAlertCollection);
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIManager", "process1028Alert: error while Processing the 1028 Alert", e
					.getMessage(), e);
		}
	}

	private void delete40Alert(long caseNum) throws EDBCException, FrameworkException, ApplicationException, Exception {
		try {
			gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection alEmployeeAlertCollection = new gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection();
			Object[] params = { caseNum, (long)40 };
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] alEmployeeAlertCargos = (gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]) alEmployeeAlertCollection
					.select("findAlertsCaseNumAlertId", params);
			if (alEmployeeAlertCargos != null && alEmployeeAlertCargos.length > 0) {
				alEmployeeAlertCollection.removeAll(alEmployeeAlertCollection);
				alEmployeeAlertCollection.setResults(alEmployeeAlertCargos);
				alEmployeeAlertCollection.delete(alEmployeeAlertCollection);
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIManager", "process40Alert: error while Processing the 40 Alert", e
					.getMessage(), e);
		}
	}

	private void processNPADDTrigger(long caseNum, HashMap hDataHashMap) throws Exception {
		long custodialParentId = 0;
		long seqNum = 0;

		Date csedDate = null;

		DcCommonBO commonBo = new DcCommonBO();
		String user = "";
		DcAbsentParentBO dcAbsentParentBO = new DcAbsentParentBO();

		if (commonBo.isTANFRequested(caseNum)) {
			gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection dcChildrenLinkCollection = new gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection();
			DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
			Object[] params = { caseNum };
			dcChildrenLinkCargos = (DcChildrenLinkCargo[]) dcChildrenLinkCollection.select("findByCaseNum", params);
			if (dcChildrenLinkCargos != null && dcChildrenLinkCargos.length > 0) {
				custodialParentId = dcChildrenLinkCargos[0].getCustodialParentIndvId();
				csedDate = dcChildrenLinkCargos[0].getCreateDt();
				seqNum = dcChildrenLinkCargos[0].getAbsentParentSeqNum();

				// The check keeps a second NPADD trigger from being written for the same absent
				// parent, case and custodial parent. Only the first child link row is used.
				if (!dcAbsentParentBO.checkNPADDTrigger(seqNum, caseNum, custodialParentId)) {

					DcCaseProgramCargo dcCaseProgramCargo = commonBo.fetchProgramInfo(caseNum);
					// Sets the instance field as well as reading it. deleteAlert later uses this
					// field to choose its update user, so this must run first for that user to
					// apply.
					userInfo = (User) hDataHashMap.get("USERINFO");

					if (userInfo == null) {
						MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
						user = moEmployeesCargo.getUserId();
					} else
						user = userInfo.getUserId();

					Date beginDate = null;

					if (dcCaseProgramCargo != null)
						beginDate = (caseMode.equals("IN") || caseMode.equals("IR")) ? dcCaseProgramCargo.getApplicationReceivedDt() : csedDate;

					// The NPADD marker is written before the interface trigger, so the check above
					// sees it on later runs.
					dcAbsentParentBO.insertNPADDTrigger(seqNum, caseNum, custodialParentId);
					insertInTrigger(seqNum, caseNum, 0, custodialParentId, 0, false, "NPADD", user, beginDate);
				}
			}
		}
	}

	public void sendSTFSAlert(EdEligibilityCargo[] authEdEligCargo, EdEligNoticeReasonsCargo[] authEdEligNoticeRsncargo) throws RulesException, FrameworkException,
			ApplicationException, SQLException, EDBCException, GenericValidationException, CloneNotSupportedException, RecoveryException, Exception {
		int iSize = 0;
		int jSize = 0;
		// Both arrays must be non-null; an empty array raises no alert.
		iSize = authEdEligCargo.length;
		jSize = authEdEligNoticeRsncargo.length;
		String noticeReason = null;

		for (int i = 0; i < iSize; i++) {
			for (int j = 0; j < jSize; j++) {
				// Scan through the eligibility information to see if Cash and
				// Approved
				if (authEdEligCargo[i].getProgramCd().equalsIgnoreCase("TF") && authEdEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
						&& authEdEligCargo[i].getCgStatusCd().equalsIgnoreCase("AP")) {
					// Check to see if the EDGTrace Id in the eligibility is
					// equal to that of the EdgTrace Id in the notice
					if (authEdEligCargo[i].getEdgTraceId() == authEdEligNoticeRsncargo[j].getEdgTraceId()) {
						// Get the Notice Reason.
						noticeReason = authEdEligNoticeRsncargo[j].getFailureReasonCode();
						// Substring match, so any reason text containing EL1343 qualifies. The
						// break leaves only the inner loop, so each eligibility record raises at
						// most one 1212 alert.
						if (noticeReason != null && noticeReason.indexOf("EL1343") != -1) {
							Trigger.issueALTrigger(authEdEligCargo[i].getCaseNum(), caseMode, 1212L, pageId, authEdEligCargo[i].getPrimaryWorkerId(), sUserId,
									authEdEligCargo[i].getEdbcRunDt());
							break;
						}
					}
				}
			}
		}

	}

	public ArrayList getAllMedicaidCasesForIndv(long indvId, CvEdMciEdgIndividualCargo[] cvEdMciCargo) {

		ArrayList caseNums = new ArrayList();
		if (cvEdMciCargo != null && cvEdMciCargo.length > 0) {
			int cvEdMciLen = cvEdMciCargo.length;
			for (int k = 0; k < cvEdMciLen; k++) {
				// Keeps only open-ended MA or ME eligibility for this individual, excluding BCCP.
				// Each case number is listed once, in first-seen order; Long equality is by value,
				// so contains finds duplicates.
				if ((cvEdMciCargo[k].getProgramCd().equalsIgnoreCase("MA") || cvEdMciCargo[k].getProgramCd().equalsIgnoreCase("ME"))
						&& cvEdMciCargo[k].getIndvId() == indvId && cvEdMciCargo[k].getEligEffEndDt() == null
						&& !cvEdMciCargo[k].getTypeOfAssistanceCd().equalsIgnoreCase("BCCP")) {
					Long caseNum = new Long(cvEdMciCargo[k].getCaseNum());
					if (!caseNums.contains(caseNum)) {
						caseNums.add(caseNum);
					}
				}
			}
		}

		return caseNums;

	}

	public void triggerEd002ForMedicaidCases(ArrayList cases) throws EDBCException {
		try {
			// A null list throws inside the try and is rethrown as EDBCException. Every element
			// must be a Long.
			if (cases.size() > 0) {
				int numOfCases = cases.size();
				for (int l = 0; l < numOfCases; l++) {
					Long caseNum = (Long) cases.get(l);
					java.util.Map tMap = new java.util.HashMap();
					tMap.put("CASE_NUM", caseNum);
					tMap.put("SCHD_RUN_DT", runDate);
					tMap.put("REQUEST_USER_ID", sUserId);
					tMap.put("TRIGGER_CD", "ED002");
					tMap.put("CONNECTION", conn);
					// Generic Multiple Update through the factory
					IMassUpdate iMass = MUFactory.getinstance();
					iMass.addTrigger(tMap);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(3, "DIManager", "triggerEd002ForMedicaidCases:error while Calling the MU Trigger.", e
					.getMessage(), e);
		}
	}

	private RemoteRulesManagerEJB getRemoteObject() throws FrameworkException {
		RemoteRulesManagerEJB bean = null;
		Context initialContext;
		Object ref;
		RemoteRulesManagerEJB home;
		String hostname = "";
		String port = "";

		try {
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
			hostname = FwPropertyLoader.getPropertyOf("Application", "REMOTE_EJB_MACHINE_IP");
			port = FwPropertyLoader.getPropertyOf("Application", "REMOTE_EJB_MACHINE_PORT");
			String providerUrl = "iiop://" + hostname + ":" + port;
			env.put(Context.PROVIDER_URL, providerUrl);
			initialContext = new InitialContext(env);
			ref = initialContext.lookup("ejb/RemoteRulesManagerEJB");
			home = (RemoteRulesManagerEJB) PortableRemoteObject.narrow(ref, RemoteRulesManagerEJB.class);
			bean = home;
		} catch (NamingException e) {
			// A lookup failure is only logged. The method then returns null, so callers must check
			// for it.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}
		return bean;
	}
	
	// Deletes the system generated alert if it exists.
	private void deleteAlert(String appNum, long alertID) throws Exception{
		AlIAlerts alertObject = gov.lanvotro.nextgen.common.bo.AlAlertManager.getInstance();
		HashMap params = new HashMap();
		Timestamp timeStamp = new Timestamp(new GregorianCalendar().getTime().getTime());
		params.put("ALERT_ID", alertID);
		params.put("APP_NUM", appNum);
		params.put("CALLING_PG_ID", "DCDIZ");
		if (userInfo != null)
			params.put("UPDATE_USER", userInfo.getUserId());
		else
		{
			String userId = "";
			MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
			// If no employee is found for the case, UPDATE_USER is left out of the request.
			if (moEmployeesCargo != null)
				params.put("UPDATE_USER", moEmployeesCargo.getUserId());
		}
		params.put("PROCESSED_DATE", FwCalendar.getInstance().getDate()
						.getTimestamp());
		Object conn = null;
		if (conn != null)
			params.put("CONNECTION", conn);
		alertObject.deleteSystemAlert(params);
	}
	
	
	/**
	 * returns number of months between two date values
	 * 
	 * @return months
	 */
	public static int getMonthsBetween(Timestamp tsTimestamp1, Timestamp tsTimestamp2) {
		Calendar calendarInstance1 = Calendar.getInstance();
		Calendar calendarInstance2 = Calendar.getInstance();

		HashMap hmSetDates = setDates(tsTimestamp1, tsTimestamp2);

		Timestamp tsEarlyDate = (java.sql.Timestamp) hmSetDates.get("dEarlyDate");
		Timestamp tsLateDate = (java.sql.Timestamp) hmSetDates.get("dLateDate");

		calendarInstance1.setTime(tsEarlyDate);
		calendarInstance2.setTime(tsLateDate);

		// Counts whole months regardless of argument order. One is subtracted when the later day
		// of month is before the earlier one. The 31st of one month to the 30th of the next gives
		// 1 - 1 = 0. The 15th to the 15th three months later gives 3. Time of day is ignored.
		int iMonths = ((calendarInstance2.get(Calendar.YEAR) - calendarInstance1.get(Calendar.YEAR)) * 12)
				+ (calendarInstance2.get(Calendar.MONTH) - calendarInstance1.get(Calendar.MONTH))
				+ (calendarInstance2.get(Calendar.DAY_OF_MONTH) >= calendarInstance1.get(Calendar.DAY_OF_MONTH) ? 0 : -1);

		return iMonths;
	}

	/**
	 * this method takes two time stamp values and set the dates accordingly
	 * 
	 * @return dates
	 */
	public static HashMap setDates(Timestamp tsSetDate1, Timestamp tsSetDate2) {
		HashMap hmSetDates = new HashMap();
		Timestamp tsEarlyDate = null;
		Timestamp tsLateDate = null;
		// Equal timestamps keep the first argument as the early date. A null argument throws
		// NullPointerException.
		if (tsSetDate1.after(tsSetDate2)) {
			tsEarlyDate = tsSetDate2;
			tsLateDate = tsSetDate1;
		} else {
			tsEarlyDate = tsSetDate1;
			tsLateDate = tsSetDate2;
		}
		hmSetDates.put("dEarlyDate", tsEarlyDate);
		hmSetDates.put("dLateDate", tsLateDate);

		return hmSetDates;

	}

	private MoEmployeesCargo getEmpIdForBatch(long caseNum) throws Exception {
		EDBCLogger.debug("Inside getEmpIdForBatch -- >");
		Object[] params = { caseNum, "" };
		MoEmployeesCargo moEmpCargo = null;
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
		// Returns the first matching employee, or null when none match.
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			EDBCLogger.debug("Inside DIManager -getEmpIdForBatch if moEmployeesCargos is not null and length >0");
			moEmpCargo = moEmployeesCargos[0];
		}
		return moEmpCargo;
	}

	public void insertInTrigger(long absentParentSeqNumber, long caseNum, long searchsId, long indvId, long edgNum, boolean setProcessFlag,
			String interfaceCd, String userId, Date csedDate) throws GenericRunTimeException {
		try {
			INTriggerBO inTriggerBO = new INTriggerBO();
			InTriggerTableCargo inCargo = new InTriggerTableCargo();
			inCargo.setKeySeqNum(absentParentSeqNumber);
			inCargo.setRefIndvId(searchsId);

			inCargo.setIndvId(indvId);
			inCargo.setEdgNum(edgNum);
			inCargo.setCaseNum(caseNum);

			inCargo.setTriggerCd(interfaceCd);

			// Without the flag, the process flag keeps whatever default the cargo has; 'N' is set
			// only on request.
			if (setProcessFlag)
				inCargo.setProcessFlag('N');

			// Every trigger written here uses interface name CSED, whatever trigger code is
			// passed.
			inCargo.setInterfaceNameCd("CSED");
			inCargo.setCreateUserId(userId);
			if (csedDate != null)
				inCargo.setBeginDt(new java.sql.Timestamp(csedDate.getTime()));

			inTriggerBO.createTrigger(inCargo);
		} catch (INTriggerException e) {
			// Only INTriggerException is wrapped as unchecked; other runtime errors propagate
			// unchanged.
			throw new GenericRunTimeException(e);
		}
	}

	private boolean isTANFProgramClosed(DcCaseProgramCargo[] dcCaseProgramCargo) {
		int progLen = 0;
		if (dcCaseProgramCargo != null)
			progLen = dcCaseProgramCargo.length;
		for (int j = 0; j < progLen; j++) {
			EDBCLogger.log("edbc", 7, "isTANFProgramClosed: Case Number:" + dcCaseProgramCargo[j].getCaseNum() + ", Program:"
					+ dcCaseProgramCargo[j].getProgCd() + ", Program Status:" + dcCaseProgramCargo[j].getProgStatusCd());
			// True for TF with status TN, or for any program with status DN. The program code
			// match is case-sensitive; the status matches ignore case. A null array returns false.
			if (("TF".equals(dcCaseProgramCargo[j].getProgCd())
					&& "TN".equalsIgnoreCase(dcCaseProgramCargo[j].getProgStatusCd()))
					|| ("DN".equalsIgnoreCase(dcCaseProgramCargo[j].getProgStatusCd()))) {

				EDBCLogger.log("edbc", 7, "isTANFProgramClosed: returning true...");
				return true;
			}
		}
		return false;
	}

}
