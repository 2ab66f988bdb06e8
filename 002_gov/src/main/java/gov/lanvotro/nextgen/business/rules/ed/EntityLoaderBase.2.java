package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds dates and handlers used while loading case entities. populateCaseIL overwrites these
 * fields and the shared Calendar on every call, so an instance carries the state of the last case
 * it loaded.
 */
public class EntityLoaderBase {

   /** Request for application for assistance date */
   protected Timestamp        tsAppDt                  = null;

   /** Interview date of application for assistance with a caseworker */
   private Timestamp          tsInterviewDt            = null;

   /** Calendar Object */
   private Calendar           c                        = new GregorianCalendar();

   /** EgDataHandler */
   protected EgDataHandler    edh                      = null;

   /** FinDataHandler  */
   protected FinDataHandler   fdh                      = null;
   

	/**
	 * Fills aCaseEntity from the eligibility cargo and the handler data, and returns the same
	 * instance. Every failure, including a null lookup result, leaves as an EDBCException with
	 * code 2.
	 */
	public Case populateCaseIL(Case aCaseEntity, EgDataHandler edh, IndivFinInfo indivFinInfo,
      EdEligibilityCargo aEdEligCargo)   throws EDBCException {

	try {
		this.edh = edh;

	    // Trimmed because the code is the lookup key into the case program map.
	    String pgmCd = aEdEligCargo.getProgramCd().trim();

	    tsAppDt = aEdEligCargo.getRequestDt();
	    // Boxed as Long because the case and address maps are looked up by this key, and HashMap
	    // only matches a Long key against a Long.
	    Long bdCaseNum = new Long(aEdEligCargo.getCaseNum());
	    EligDetail eligDetails = null;
	    EdEligFsBudgetCargo[] edEligFsBudgetCargo = null;
	    EdEligibilityCargo[] edEligCargo = null;

	    DcCaseProfileCargo[] arrdcpCargo = edh.getDcCaseProfileCargo();
	    indivFinInfo.getDcCaseMiscInfoCargo();
	
	    aCaseEntity.setApplicationDate(tsAppDt);
	    // Both flags default to false, so they stay false when there is no case profile row.
	    aCaseEntity.setIncomeDataNotCollected(false);
	    aCaseEntity.setDataNotCollected(false);
	
	    if (arrdcpCargo != null && arrdcpCargo.length != 0) {
	      // Only the first profile row counts. 'N' marks both income and general data as not
	      // collected. Any other value clears only the income flag.
	      if (arrdcpCargo[0].getIncExpTestedSw() == 'N') {
	        aCaseEntity.setIncomeDataNotCollected(true);
	        aCaseEntity.setDataNotCollected(true);
	
	      } else {
	        aCaseEntity.setIncomeDataNotCollected(false);
	      }	    
	    }
	
	    aCaseEntity.setCaseNumber(aEdEligCargo.getCaseNum());
	    c.setTime(tsAppDt);
	    // DAY_OF_MONTH is 1-based, so an application on the 15th gives 15.
	    aCaseEntity.setDayOfAppMnth(c.get(Calendar.DAY_OF_MONTH));

      	aCaseEntity.setRunDate(new Date(DateComparisons.getRunDate().getTime()));
	
	    Timestamp tsAppDtPlus30days = DateComparisons.addDays(tsAppDt, 30);
	    c.setTime(tsAppDtPlus30days);
	    // The last day of the application month gives its length: an application in February of a
	    // leap year gives 29.
	    aCaseEntity.setNumberOfDaysInApplicationMonth((DateComparisons.getDD(DateComparisons
	        .getLastDayOfDate(tsAppDt))));

	    aCaseEntity.setBiCutOffDt(getBiCutOffDateIL());

	    Map casesHm = (HashMap) FinUtil.detDcCasesInfoMonthlyHM(edh, fdh);

	    // The case must be present in this map, or the next line fails and the call ends in an
	    // EDBCException.
	    DcCasesCargo dcCaseCargo = (DcCasesCargo) casesHm.get(bdCaseNum);
	
	    if (dcCaseCargo.getInterviewDt() != null) {
	      tsInterviewDt = dcCaseCargo.getInterviewDt();
	    }

       // ---------------------------------------------------------------------
      // Waitlist Screening
      // ---------------------------------------------------------------------
      Map casePgmHm = (HashMap) FinUtil.getCaseProgramCargoForHM(edh, fdh);
      DcCaseProgramCargo dcCasePgmCargo = (DcCaseProgramCargo) casePgmHm.get(pgmCd);
      // Without a program row for this program code, the waitlist flag on the entity is left as it
      // was.
      if (dcCasePgmCargo != null) {
		  if (dcCasePgmCargo.getWaitlistScreeningSw() != 0
		  		  && dcCasePgmCargo.getWaitlistScreeningSw() == 'Y') {
			  aCaseEntity.setWaitlistScreeningSw(true);
		  } else {
			  aCaseEntity.setWaitlistScreeningSw(false);
		  }
		  if (dcCasePgmCargo.getWaitlistScreeningSw() != 0
	        && dcCasePgmCargo.getWaitlistScreeningSw() == 'Y') {
			// The flag is also set on fdh, so later financial steps see the waitlist screening.
			// Only the first waitlist row supplies the income and deduction amounts.
			fdh.setWaitlistScreeningSw(true);
			DcCaseProgramWaitlistCargo[] dcCaseProgramWaitlistCargos =
				fdh.getIndivFinInfo().getDcCaseProgramWaitlistCargo();
			if (dcCaseProgramWaitlistCargos != null && dcCaseProgramWaitlistCargos.length > 0) {
				DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = 
					dcCaseProgramWaitlistCargos[0];
				if (dcCaseProgramWaitlistCargo != null) {
				  aCaseEntity.setEmploymentAmt(dcCaseProgramWaitlistCargo.getEmpAmt());
	        	  aCaseEntity.setChildSupportReceivedAmt(dcCaseProgramWaitlistCargo.getChildSupportAmt());
	        	  aCaseEntity.setBenefitsAmt(dcCaseProgramWaitlistCargo.getBenefitAmt());
				  aCaseEntity.setSocialSecurityAmt(dcCaseProgramWaitlistCargo.getSsAmt());
				  aCaseEntity.setOtherIncomeAmt(dcCaseProgramWaitlistCargo.getOtherIncomeAmt());
				  aCaseEntity.setChildSupportDedAmt(dcCaseProgramWaitlistCargo.getChildSupportDedAmt());
				  aCaseEntity.setOtherDeductionAmt(dcCaseProgramWaitlistCargo.getOtherDeductionAmt());
				}
			}
		}
      }
        
      DcStandardAllowanceCargo dcStdAllowance = 
            FinUtil.getDcStandardAllowanceInfoMonthlyHM(edh, fdh);
        
        // With no standard allowance row, the heating flags on the entity are never set.
        if (dcStdAllowance != null) {
        	checkVclWithinDueDt(dcStdAllowance.getHeatingCostVrfCd(), "V465", "PAYSEPHEATCOSTVRF");
        	checkVclWithinDueDt(dcStdAllowance.getExcessHeatVrfCd(), "V466", "PAYSEXCESSHEATEXPVRF");
        	checkVclWithinDueDt(dcStdAllowance.getExcessCoolingVrfCd(), "V534", "PAYSEXCESSHEATEXPVRF") ;
            checkVclWithinDueDt(dcStdAllowance.getNonHeatVrfCd(), "V467", "NONHEATELECTRICVRF");

            if (edh != null && edh.getEligDetail()[1] != null) {
                eligDetails = (EligDetail) edh.getEligDetail()[1];
                edEligFsBudgetCargo = eligDetails.getEdEligFsBudgetCargo();
                edEligCargo = eligDetails.getEdEligibilityCargo();
                if (edEligFsBudgetCargo != null && edEligCargo != null) {
                    for (int i = 0; i < edEligCargo.length; i++) {
                        EdEligibilityCargo tempEligAuthCargo = edEligCargo[i];
                        if (tempEligAuthCargo != null
                                && "FS".equals(tempEligAuthCargo.getProgramCd()) 
                                && ((((tempEligAuthCargo.getPaymentEndDt() != null)
                                && DateComparisons.dateLTEQDateInTimestamp(
                                            aEdEligCargo.getPaymentBegDt(),
                                            tempEligAuthCargo.getPaymentEndDt()))
                                || ((tempEligAuthCargo.getPaymentEndDt() == null)
                                    && DateComparisons.dateGTEQDateInTimestamp(
                                            aEdEligCargo.getPaymentBegDt(),
                                            tempEligAuthCargo.getPaymentBegDt())))
                       && (((aEdEligCargo.getPaymentEndDt() != null) && 
                               DateComparisons.dateGTEQDateInTimestamp(
                                       aEdEligCargo.getPaymentEndDt(), 
                                       tempEligAuthCargo.getPaymentBegDt()))
                               || (aEdEligCargo.getPaymentEndDt() == null)))) {
                            for (int j = 0; j < edEligFsBudgetCargo.length; j++) {
                                 EdEligFsBudgetCargo tempFSAuthCargo =
                                      (EdEligFsBudgetCargo)edEligFsBudgetCargo[j];
                                 if (tempFSAuthCargo != null 
                                         && (tempFSAuthCargo.getEdgTraceId() ==
                                             tempEligAuthCargo.getEdgTraceId())
						 && tempFSAuthCargo.getStdUtlAllowAmt() > 0) {
						    break;
                                 }
                            }
                        }
                    }                        
                }
            }

		aCaseEntity.setResExHeatCost(EdConvertUtil.setCodeToBoolean(dcStdAllowance.getExcessHeatingCostsSw()));
            
	        aCaseEntity.setRespForHeatCostOtherthanRent(EdConvertUtil
	                    .setCodeToBoolean(dcStdAllowance.getSeparateFromRentSw()));
        }

	    // Stores only the day of month of the payment begin date, not the full date.
	    aCaseEntity.setStartDateOfAid(DateComparisons.getDD(aEdEligCargo.getPaymentBegDt()));

	    // This default county stays when there are no address rows or the case's county code is
	    // null. If the address map has rows, it must contain this case.
	    aCaseEntity.setAddrCountyCd("25");
	    Map hmDcCaseAddresses = (HashMap) FinUtil.detDcCaseAddressesInfoMonthlyHM(edh, fdh);
	    if (hmDcCaseAddresses != null && hmDcCaseAddresses.size() > 0) {
	      DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo) hmDcCaseAddresses.get(bdCaseNum);
	      if (dcCaseAddress.getAddrCountyCd() != null) {
	        aCaseEntity.setAddrCountyCd(dcCaseAddress.getAddrCountyCd());
	      }
	    }
	

		return aCaseEntity;
	} catch (DataException e) {
	      // Data errors are wrapped with the original exception as the cause.
	      log("Data Exception while Loading Entities"
	          + e.getMessage());
	      throw new EDBCException(2, "EntityLoaderBase", 
	      "populateCase", e);	
	} catch (EDBCException e) {
	      // An incoming EDBCException is rethrown as a new one that carries only its error
	      // profile.
	      log("EDBCException while Loading Entities"
	          + e.getMessage());
	      throw new EDBCException(2, "EntityLoaderBase", 
	        "populateCase",e.getErrorProfile());   		
	} catch (Exception e) {
	      log("Unknown Exception while Loading Entities"
	          + e.getMessage());
	      throw new EDBCException(2, "EntityLoaderBase", 
	          "populateCase", e);					
	}
 }
}
