/*
 * Handles the pre-strike path of financial eligibility on an EligDetail. setPreStrikeProcess must
 * run before execute, which reads the stored EligDetail and loads one individual's FS budget
 * amounts from the 'P' map into a new FilingUnitPerson. writeFinStrikerFailResult marks element 0
 * of the eligibility cargo as failed with zero amounts and appends reason "EL3020" to element 0 of
 * the notice-reason cargo. Errors are logged through ILog under "edbc" at level 2, then rethrown
 * as EDBCException or, from execute, RulesException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRUserObject;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.HashMap;

public class FinPreStrikeProcess implements IRUserObject {

    EligDetail aEligDetail = null; //MSA Object
	IEntity edgCase = null;
	IEntityFactory ef = null;

	ILog logger = null;

	String logMode = "edbc";

	public FinPreStrikeProcess(){
	  logger = FwServiceFactory.getInstance().create(ILog.class);
	}

	private void loadPreStrikeDataIL(EligDetail aEligDetail,FilingUnitPerson filingUnitPerson) throws EDBCException,RulesException {

		// Boxed as Long so the HashMap lookup below can match, since a key of another boxed type
		// is never equal to a Long.
		Long indvId =  new Long(filingUnitPerson.getIndivIdNum());
		HashMap indvFsHm = (HashMap) FinUtil.getEdIndvFsBudgetCargoInfoMonthlyHM((AbstractCargo[]) (Object) aEligDetail.getEdIndvFsBudgetCargo(), 'P');
    	// get returns null when no entry has this id; the first getter below then throws inside
    	// the try and the error becomes a MINOR EDBCException.
    	EdIndvFsBudgetCargo edIndvFsBudget = (EdIndvFsBudgetCargo) indvFsHm.get(indvId);
   	  	try{

			filingUnitPerson.setOtherUnIncAmt(edIndvFsBudget.getOthrUnIncAmt());
			filingUnitPerson.setGrsUnIncAmt(edIndvFsBudget.getGrsUnIncAmt());
			// The amount goes through its string form; a form that is not a whole number, such as
			// "25.0", makes parseLong throw, and the catch turns that into a MINOR EDBCException.
			filingUnitPerson.setTotalChildSupportIncomeAmount(Long.parseLong(String.valueOf(edIndvFsBudget.getChldSupIncAmt())));
			filingUnitPerson.setChildSupDsrgAmt(edIndvFsBudget.getChldSupOagDsrgAmt());
			filingUnitPerson.setTANFGrantAmount(edIndvFsBudget.getTanfGrantIncAmt());
			filingUnitPerson.setWorkersCompIncAmt(edIndvFsBudget.getWorkersCompIncAmt());
			filingUnitPerson.setVaCompPensionIncAmt(edIndvFsBudget.getVaCompPensionIncAmt());
			filingUnitPerson.setRsdiIncAmt(edIndvFsBudget.getRsdiIncAmt());
			filingUnitPerson.setRRRetirementAmt(edIndvFsBudget.getRrRetirementAmt());
			filingUnitPerson.setTotalFarmLossAmount(edIndvFsBudget.getFarmLossAmt());
			filingUnitPerson.setTotalSelfEmpIncomeAmount(edIndvFsBudget.getSeIncAmt());
			filingUnitPerson.setSelfEmpIncomeEligibleForEIDAmount(edIndvFsBudget.getSeIncEligEidAmt());
			filingUnitPerson.setSelfEmpIncomeIneligibleForEIDAmount(edIndvFsBudget.getSeIncEligEidAmt());
			filingUnitPerson.setEarnedIncomeEligibleForEIDAmount(edIndvFsBudget.getErnIncEligEidAmt());
			filingUnitPerson.setEarnedIncomeIneligibleForEIDAmount(edIndvFsBudget.getErnIncIneligEidAmt());
			filingUnitPerson.setTotalEarnedIncomeAmount(edIndvFsBudget.getErnIncAmt());
			
			filingUnitPerson.setCsPayAmt(edIndvFsBudget.getChldSupPayAmt());
			filingUnitPerson.setMedExpAmt(edIndvFsBudget.getMedExpAmt());
			// Goes through the string form, so "12.5" becomes 12.5f.
			filingUnitPerson.setUtilExpAmt(Float.parseFloat(String.valueOf(edIndvFsBudget.getUtilExpAmt())));
			filingUnitPerson.setGrossEarnedIncomeAmount(edIndvFsBudget.getGrsErnIncAmt());
			filingUnitPerson.setTotOthrDCRcvdAmt(Float.parseFloat(String.valueOf(edIndvFsBudget.getDepCareRcvdAmt())));
			filingUnitPerson.setAllowedDependentCareExpenseAmount(edIndvFsBudget.getAllowDepCareExpAmt());
			filingUnitPerson.setTotalDependentCareExpenseAmount(edIndvFsBudget.getDepCareExpAmt());
			filingUnitPerson.setRcaGrantAmt(edIndvFsBudget.getRcaGrantIncAmt());

		}
		catch (Exception e) {
			log("load pre srike data" + e.getMessage());
			throw new EDBCException(EDBCException.MINOR,
    								"FinPreStrikeProcess","loadPreStrikeData", e);
	}
	}


	/**
	 * Must be called before execute, which reads aEligDetail from this field.
	 */
	public void setPreStrikeProcess(
			EligDetail aEligDetail
		  , IEntity edgCase
		  , IEntityFactory ef){

		this.aEligDetail = aEligDetail;
		this.edgCase = edgCase;
		this.ef = ef;
	}

	/**
	 * An EDBCException is logged and replaced by a RulesException with a fixed message and no
	 * cause, while a RulesException passes through unchanged.
	 */
	public void execute() throws RulesException {
		try {

            FilingUnitPerson filingUnitPerson = new FilingUnitPerson();
			loadPreStrikeDataIL(aEligDetail,filingUnitPerson);

		}//end of try
		catch ( EDBCException edbce) {
			log("EDBCException : FinPreStrikeProcess - execute");
			throw new RulesException("EDBCException : FinPreStrikeProcess - execute");
		}
		catch (RulesException re) {
			throw re;
		}
	}

   public EligDetail writeFinStrikerFailResult(EligDetail aEligDetail) throws RulesException, EDBCException {

		this.aEligDetail = aEligDetail;

		try {

        // Each of these calls changes only element 0 of its cargo array.
        setEdEligibility(aEligDetail);
        setEdEligNoticeReason(aEligDetail);

      HashMap indvFsHmA = new HashMap();
      Long indvId = null;
       indvFsHmA = (HashMap) FinUtil.getEdIndvFsBudgetCargoInfoMonthlyHM((AbstractCargo[]) (Object) aEligDetail.getEdIndvFsBudgetCargo(),'A');
       FinUtil.getEdIndvFsBudgetCargoInfoMonthlyHM((AbstractCargo[]) (Object) aEligDetail.getEdIndvFsBudgetCargo(), 'P');
		int iLength = aEligDetail.getEdIndvEligibilityCargo().length;

		for(int i=0; i<iLength; i++){
			indvId=null;
			indvId = new Long( aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId());
			indvFsHmA.get(indvId);
	}
      aEligDetail.getEdEligFsBudgetCargo()[0] = aEligDetail.getEdEligFsBudgetCargo()[0];

}
    		catch (EDBCException edbce) {
				// Rethrown unchanged to keep its severity; any other exception is logged and
				// wrapped as MAJOR.
				throw edbce;
		}
		catch (Exception e) {
			log("FinPreStrikeProcess - writeFinStrikerFailResult",e);
			throw new EDBCException(EDBCException.MAJOR, "FinPreStrikeProcess","writeFinStrikerFailResult()", e);
		}

		return this.aEligDetail;
	}
    /**
	 * setEdEligibility()
	 *
	 * sets a failed financial eligibility result with zero amounts
	 */
	public EligDetail setEdEligibility(EligDetail aEligDetail)
	throws
	EDBCException, RulesException{

			try {
			// Overwrites element 0 in place; an empty array throws, is logged and becomes a MINOR
			// EDBCException.
			EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
			edElig.setFsExpeditedSw('N');
			edElig.setFinEligRsltCd("FL");
			edElig.setBenefitAmt(0.0);
			edElig.setPenaltyAmt(0.0);
			edElig.setEidEligSw('N');
			edElig.setTmaGrpReqSw('N');
			edElig.setChipReferralSw('N');
			edElig.setRecoupmentAmt(0.0);
			edElig.setNetBenefitAmt(0.0);
			edElig.setClaimTypeInd(0l);
   		}
		catch (Exception e) {
			log("FinPreStrikeProcess - setEdEligibility",e);
			throw new EDBCException(EDBCException.MINOR,
					"FinPreStrikeProcess",
					"setEdEligibility",
					e);
		}
			
		return aEligDetail;
	}


    /**
	 * setEdNoticeReason
	 * this is targeted at edbg_notice_reason.
	 */
	public EligDetail setEdEligNoticeReason (EligDetail aEligDetail
			)
		 throws EDBCException, RulesException {

		try {
			EdEligNoticeReasonsCargo edNoticeReason = aEligDetail.getEdEligNoticeReasonsCargo()[0] ;
			// temp is fixed, so the blank check below always passes.
			String temp = "EL3020", prevFailRsn = "";
 			if (!temp.trim().equals("")){
				// append to an existing failure reason, otherwise set it
				if(edNoticeReason.getFailureReasonCode() == null || edNoticeReason.getFailureReasonCode().length() == 0){
					edNoticeReason.setFailureReasonCode(temp.toUpperCase());
				}
				else {
					prevFailRsn = edNoticeReason.getFailureReasonCode();
					edNoticeReason.setFailureReasonCode(prevFailRsn.concat(temp.toUpperCase()));
				}
			}

		}
		catch (Exception e) {
			log("FinEDEntityWriter - setEdEligNoticeReason",e);
			throw new EDBCException(EDBCException.MINOR,
					"FinPreStrikeProcess",
					"setEdEligNoticeReason",
					e);
		}
		return aEligDetail;
	}

	/**
	 * Returns the four-letter string "null", not a null reference.
	 */
	public String postfix(IEntityFactory ef) {
	return "null";
	}

	/**
	 * Method log.
	 * @param msg
	 */
	protected void log(String msg)
	{
	  // Level 2 under the "edbc" mode, the same as the overload with a Throwable.
	  logger.log(logMode,2, msg);
	}

	/**
	 * Method log.
	 * @param msg
	 * @param th
	 */
	protected void log(String msg, Throwable th)
	{
	  logger.log(logMode,2, msg, th);
	}

}
