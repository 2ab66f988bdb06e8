package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * This class handles to Resource Pre Strike calculation when calc result is Fail
 * </pre>
 */
public class ResPreStrikeProcess {
	
    /**
     * Responsible to set ED_Elibility, ED_ElibNoticeReason and then copy pre strike result as applicable.
	 * 
     * @param aEligDetail - Eligibility Detail Cargo object
     * @return EligDetail - Eligibility Detail Cargo object 
     * @throws EDBCException - Called at methods need to throw EDBC exception
     * @throws RulesException - Called at methods may throw rules exception
     */
	public EligDetail writeResStrikerFailResult(EligDetail aEligDetail)
               throws RulesException, EDBCException {

		try {
			// Order matters here. The result code is set to FL first, so setEdEligNoticeReason
			// finds FL and adds its reason.
			setEdEligibility(aEligDetail);

			setEdEligNoticeReason(aEligDetail);

			copyPreStrikeToApplicable(aEligDetail);

		} catch (EDBCException edbce) {
			// An EDBCException is rethrown as is to keep its message code. Any other exception
			// becomes code 3.
			throw edbce;
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"ResPreStrikeProcess",
				"writeResStrikerFailResult",
				e);
		}

		return aEligDetail;
	}
	
	/**
	 * Responsible to copy pre strikes values to applicable values. 
	 * 
     * @param aEligDetail - Eligibility Detail Cargo object
	 * @return EligDetail - Eligibility Detail Cargo object
	 * @throws EDBCException - Called at methods may throw EDBC exceptions
	 */
	private EligDetail copyPreStrikeToApplicable(EligDetail aEligDetail)
		throws EDBCException {

		try {

			Map indvRscHmA = new HashMap();
		
			// This map holds the A-marked resource budgets keyed by individual id.
			indvRscHmA =
				getEdIndvRscBudgetHM(
			               aEligDetail.getEdIndvRscBudgetCargo(),
					           'A');
			getEdIndvRscBudgetHM(
							   aEligDetail.getEdIndvRscBudgetCargo(), 
			                   'P');
				
			int iEdIndvEligibilityLength = aEligDetail.getEdIndvEligibilityCargo().length;
			Long indvId  = null;  		

			for (int i = 0; i < iEdIndvEligibilityLength; i++) {

				indvId = new Long(
						aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId());

				indvRscHmA.get(indvId);

			}		
			
			//Copy the pre strike resource budget to the applicable one
			
			if ( aEligDetail.getEdEligRscBudgetCargo()[1].getPreStrikeInd() == 'P') {
				// When the second resource budget is marked P, slot 0 is made to refer to that
				// same object. Fewer than two entries throws, which is reported as code 2.
				aEligDetail.getEdEligRscBudgetCargo()[0] =
					aEligDetail.getEdEligRscBudgetCargo()[1];
			}
		

			return aEligDetail;
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MINOR,
					"ResPreStrikeProcess",
					"copyPreStrikeToApplicable",
					e);
		}
	}	
	
	/**
	 * This method will receive a reference to Individual Resource Budget Array,
	 * build and return a reference to a Hashmap of Individual Resource Budget objects 
	 * where the key is the IndvId.
	 * 
     * @param arrEdIndvRscBudget - Individual Resource Budget Cargo array
     * @param strikeCd - Strike Code 
	 * @return Map HashMap of Individual Resource objects 
	 * @throws EDBCException - Called at methods may throw EDBC exceptions
	 */
	public static Map getEdIndvRscBudgetHM(
				EdIndvRscBudgetCargo[] arrEdIndvRscBudget, char strikeCd)
		throws EDBCException {

		// A null array yields null, not an empty map, so callers must check before use.
		if (arrEdIndvRscBudget == null)
			return null;

		Long tempIndvId = null;
		HashMap hmResult = new HashMap();
		try {
			int iEdIndvRscBudgetLength = arrEdIndvRscBudget.length;
			EdIndvRscBudgetCargo edIndvRscBudget = null;
			for (int i = 0; i < iEdIndvRscBudgetLength; i++) {
				edIndvRscBudget = arrEdIndvRscBudget[i];
				// Only entries whose pre strike indicator equals strikeCd are kept. For a
				// duplicate individual id, the first entry wins and later ones are ignored.
				if(edIndvRscBudget.getPreStrikeInd() == strikeCd){
					tempIndvId = new Long(edIndvRscBudget.getIndvId());
					if (!hmResult.containsKey(tempIndvId))
						hmResult.put(tempIndvId, edIndvRscBudget);
				}
			
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MINOR,
					"ResPreStrikeProcess",
					"getEdIndvResBudgetCargoInfoMonthlyHM",
					e);
		}
	}	
	
	
	/**
	 * Responsible to set Final Determination Eligibility result.
    
	 * @param aEligDetail - Eligibility Detail Cargo object
	 * @return EligDetail - Eligibility Detail Cargo object 
	 * @throws EDBCException - Called at methods may throw EDBC exceptions
	 */
	private EligDetail setEdEligibility(EligDetail aEligDetail)
		throws EDBCException {

		try {
			aEligDetail.getEdEligibilityCargo()[0].setRscEligRsltCd(
					"FL".toUpperCase());
			
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR,
					"ResPreStrikeProcess", "setEdEligibility", e);
			}

		
			return aEligDetail;
	}

	/**
	 * Responsible to set reason as EL2003 for Final Determination
	 * 
     * @param aEligDetail - Eligibility Detail Cargo object
	 * @return EligDetail - Eligibility Detail Cargo object 
	 * @throws EDBCException - Called at methods may throw EDBC exceptions
	 */
	private EligDetail setEdEligNoticeReason(EligDetail aEligDetail)
		throws EDBCException {

		try {
			// The reason is appended with no separator, so AB becomes ABEL2003. A code that
			// already contains EL2003 is left unchanged.
			String rscPreStrikeNoticeReason = 
				"EL2003";
			//Default reason as EL2003, if eligibilty result is fail
			if (aEligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equalsIgnoreCase(
					"FL") )
				{
					// The first notice reason cargo must exist. A missing one is reported as code
					// 2.
					String failureRsnCd = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
					
					if (failureRsnCd == null || failureRsnCd.length() == 0 )
					{
						aEligDetail. 
							getEdEligNoticeReasonsCargo() [0]
							.setFailureReasonCode(rscPreStrikeNoticeReason.toUpperCase());
					}
					else if (failureRsnCd.indexOf(rscPreStrikeNoticeReason.toUpperCase()) ==-1)
					{
						aEligDetail. 
							getEdEligNoticeReasonsCargo() [0]
							.setFailureReasonCode(
								failureRsnCd.concat(rscPreStrikeNoticeReason.toUpperCase()));
					}
						
				}
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR,
					"ResPreStrikeProcess", "setEdEligNoticeReason", e);
			}

		
			return aEligDetail;	
	}
}
