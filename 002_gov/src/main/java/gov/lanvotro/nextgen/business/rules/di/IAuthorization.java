/*
 * Declares the authorization operations on EdEligibilityCargo results: authorizing a month's
 * results with a form map, updating eligibility indicators, checking issuance, denying, recording
 * a second party reviewer and overriding. Two setters hand over cargo arrays, while the other
 * methods take cargo as arguments.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.HashMap;
import java.util.Map;

public interface IAuthorization {

	public Map authorizeResultsForMonth(EdEligibilityCargo[] edCargo, HashMap hMapForm) throws FrameworkException, ApplicationException, EDBCException ;
	/**
	 * This overload takes the whole array with a month id and a trace id; the next one takes a
	 * single cargo and a month id.
	 */
	public void updateEligIndicator(EdEligibilityCargo[] edCargo, long monthId, long edgTraceId) throws ApplicationException, FrameworkException,EDBCException;
	public void updateEligIndicator(EdEligibilityCargo edCargo, long monthId) throws ApplicationException, FrameworkException,EDBCException;

	boolean isEDMIssued(EdEligibilityCargo edCargo) throws ApplicationException,FrameworkException,EDBCException;
	public void denyEDG(EdEligibilityCargo edCargo,Map indviduals) throws ApplicationException, FrameworkException,EDBCException;
	
	public void updateSecondPartyReviewerId(EdEligibilityCargo monthsEligCargo,long caseNumber) throws ApplicationException, FrameworkException,EDBCException;
	public void setEdCargoArray(EdEligibilityCargo[] edCargo);
	public void setAllEDMCargoArray(EdEligibilityCargo[] allEdCargo);
	/**
	 * Apart from the setters, this is the only method that does not declare ApplicationException
	 * or FrameworkException; it declares EDBCException alone.
	 */
	public void overrideResults(EdEligibilityCargo edCargo,String overrideSign,
			String overrideValue,double factorAmt,String userId,String mTranSw,char SPDNSw)	throws EDBCException ;
}
