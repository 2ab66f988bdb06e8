package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCar;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdOnlineTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1004AppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInAppStartProcessCollection;
import gov.lanvotro.nextgen.common.util.INUtility;

import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

import mci.ES100000Client;
import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberRequest;

/**
 * The file clearance job's hand-over of a received account-transfer application: to a worker's
 * application inbox when its applicants could not be cleared, else to application registration
 * with a case number and an eligibility trigger for that case; either way the application's
 * status becomes processed (P).
 */
public class INFileClrRcvAccTransferProcessBO {

	/** The user the rows are written by (the calling program of the job's alerts). */
	private static final String USER_ID = "INFileClearanceRcvAccTransferProcess";

	/** The status of an application file clearance has handed over (the job reads those of status N). */
	private static final String PROCESSED_STATUS = "P";

	private Map<String, List<VInAppStartProcessCar>> map;

	private List<VInAppStartProcessCar> list;

	private Timestamp todaysDate;

	public void setMap(Map<String, List<VInAppStartProcessCar>> map) {
		this.map = map;
	}

	public void setList(List<VInAppStartProcessCar> list) {
		this.list = list;
	}

	public void setTodaysDate(Timestamp todaysDate) {
		this.todaysDate = todaysDate;
	}

	/** The applicant rows by application id, in the order read. */
	public Map<String, List<VInAppStartProcessCar>> groupIndividualWithApplication(List<VInAppStartProcessCar> rows) {
		Map<String, List<VInAppStartProcessCar>> byApplication = new LinkedHashMap<>();
		for (VInAppStartProcessCar row : rows) {
			byApplication.computeIfAbsent(row.getApplicationId(), k -> new ArrayList<>()).add(row);
		}
		return byApplication;
	}

	/**
	 * Each application as a new request of the application inbox (T1001_APP_RQST, status New, as
	 * AppInboxDAO reads it), received on today's date, with its applicants (T1004_APP_INDV, in the
	 * order read).
	 */
	public void moveApplicationToInbox(Map<String, List<VInAppStartProcessCar>> applications) throws Exception {
		for (Map.Entry<String, List<VInAppStartProcessCar>> application : applications.entrySet()) {
			T1001AppRqstCargo request = new T1001AppRqstCargo();
			request.setAppNum(application.getKey());
			request.setAppRcvDt(todaysDate);
			request.setAppStatusInd("N");
			request.setAppTyp("A");
			request.setCreateUserId(USER_ID);
			request.setCreateDt(todaysDate);
			T1001AppRqstCollection requestCollection = new T1001AppRqstCollection();
			requestCollection.setCargo(request);
			requestCollection.insert();
			long seq = 0;
			for (VInAppStartProcessCar applicant : application.getValue()) {
				T1004AppIndvCargo indv = new T1004AppIndvCargo();
				indv.setAppNum(application.getKey());
				indv.setIndvSeqNum(++seq);
				indv.setSsnNum(applicant.getSsn());
				indv.setCreateUserId(USER_ID);
				indv.setCreateDt(todaysDate);
				T1004AppIndvCollection indvCollection = new T1004AppIndvCollection();
				indvCollection.setCargo(indv);
				indvCollection.insert();
			}
			markProcessed(application.getKey());
		}
	}

	/**
	 * Registers the application of the cleared applicants: the case number the reuse-case-number
	 * service gives their client numbers (the first applicant the primary individual), the
	 * application (AR_APPLICATION_FOR_AID, status AP) and its individuals (AR_APP_INDV, the first
	 * the head of household).
	 *
	 * @return the case number
	 */
	public long insertDataIntoApplicationRegistration(VInAppStartProcessCar[] applicants) throws Exception {
		Timestamp now = INUtility.getTimestampNow();
		ReuseCaseNumberRequest request = new ReuseCaseNumberRequest();
		GregorianCalendar cal = new GregorianCalendar();
		request.setApplicationDate(DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(GregorianCalendar.YEAR),
				cal.get(GregorianCalendar.MONTH) + 1, cal.get(GregorianCalendar.DATE), DatatypeConstants.FIELD_UNDEFINED));
		ReuseCaseNumberRequest.Person person = new ReuseCaseNumberRequest.Person();
		for (int i = 0; i < applicants.length; i++) {
			ReuseCaseNumberRequest.Person.PersonIndividual individual = new ReuseCaseNumberRequest.Person.PersonIndividual();
			individual.setClientNumber(applicants[i].getNewIndvId());
			individual.setPrimaryIndividual(i == 0 ? "Y" : "N");
			person.getPersonIndividual().add(individual);
		}
		request.setPerson(person);
		long caseNum = Long.parseLong(new ES100000Client().reuseCaseNumber(request).getCaseNumber());

		ArApplicationForAidCargo application = new ArApplicationForAidCargo();
		application.setAppNum(applicants[0].getApplicationId());
		application.setCaseNum(caseNum);
		application.setAppRecvdDt(now);
		application.setApplicationStatusCd("AP");
		application.setApplicationStatusDt(now);
		application.setScheduledSw('N');
		application.setCreateUserId(USER_ID);
		application.setCreateDt(now);
		ArApplicationForAidCollection applicationCollection = new ArApplicationForAidCollection();
		applicationCollection.setCargo(application);
		applicationCollection.insert();
		for (int i = 0; i < applicants.length; i++) {
			ArAppIndvCargo indv = new ArAppIndvCargo();
			indv.setAppNum(applicants[i].getApplicationId());
			indv.setCaseNum(caseNum);
			indv.setIndvId(Long.parseLong(applicants[i].getNewIndvId()));
			indv.setHeadOfHouseholdSw(i == 0 ? 'Y' : 'N');
			indv.setVoidSw('N');
			indv.setCreateUserId(USER_ID);
			indv.setCreateDt(now);
			ArAppIndvCollection indvCollection = new ArAppIndvCollection();
			indvCollection.setCargo(indv);
			indvCollection.insert();
		}
		markProcessed(applicants[0].getApplicationId());
		return caseNum;
	}

	/** The application's status set to processed, so that a later run does not hand it over again. */
	private void markProcessed(String applicationId) throws Exception {
		new VInAppStartProcessCollection().select("updateAppStatus", new Object[] { PROCESSED_STATUS, applicationId });
	}

	/** An open eligibility trigger of the case (ED_ONLINE_TRIGGER), as the online eligibility run writes it. */
	public void populateEligibilityTriggerTable(long caseNum) throws Exception {
		EdOnlineTriggerCargo trigger = new EdOnlineTriggerCargo();
		trigger.setCaseNum(caseNum);
		trigger.setEnvSw('B');
		trigger.setStatusInd('O');
		trigger.setUserId(USER_ID);
		trigger.setCreateUserId(USER_ID);
		trigger.setCreateDt(INUtility.getTimestampNow());
		EdOnlineTriggerCollection triggerCollection = new EdOnlineTriggerCollection();
		triggerCollection.setCargo(trigger);
		triggerCollection.insert();
	}
}
