package gov.lanvotro.nextgen.ejb.business.services.st.appreg;

import gov.lanvotro.nextgen.business.ejb.services.st.appreg.webserviceentities.Case;
import gov.lanvotro.nextgen.business.ejb.services.st.changealert.webserviceentities.CaseChanges;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.dao.custom.T1001AppRqstDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;

/**
 * Registers a self-service application for the worker's inbox: a new request in T1001_APP_RQST
 * (status N), numbered as the other incoming applications ("T" and the next value of
 * AR_APPLICATION_FOR_AID_1SQ in eight digits). A new application has mode SS, an RMB/RMC request
 * mode RB and the number of its case. Answers "Success", else the failure's message.
 */
public class SelfServiceAppRegSessionEJBBean {

	private static final String SUCCESS = "Success";

	public String createApplication(Case aCase) {
		return register(aCase, "SS");
	}

	public String createApplicationRMBRMC(Case aCase, CaseChanges caseChanges) {
		return register(aCase, "RB");
	}

	private String register(Case aCase, String appMode) {
		try {
			T1001AppRqstDAO dao = new T1001AppRqstDAO();
			ApplicationConnectionFactory connectionFactory = new ApplicationConnectionFactory();
			dao.setDataSource(connectionFactory.getDataSource(connectionFactory.getClass()));
			T1001AppRqstCargo cargo = new T1001AppRqstCargo();
			cargo.setAppNum("T" + String.format("%08d", dao.getNextVal("AR_APPLICATION_FOR_AID_1SQ")));
			cargo.setAppMode(appMode);
			cargo.setAppStatusInd("N");
			cargo.setAppRcvDt(new Timestamp(System.currentTimeMillis()));
			cargo.setCaseNum(aCase.getCaseNum());
			cargo.setCreateUserId("SSPRECON");
			dao.add(cargo);
			Debug.println("SelfServiceAppRegSessionEJBBean: application " + cargo.getAppNum() + " registered, mode " + appMode);
			return SUCCESS;
		} catch (Exception e) {
			Debug.println("SelfServiceAppRegSessionEJBBean: registration failed: " + e.getMessage());
			return e.getMessage();
		}
	}
}
