/*
 * Decides whether one individual already takes part in another eligibility determination group of
 * the same case for the same payment month, and if so flags the rules-engine Person as active in
 * another filing unit. The seven-argument constructor stores the handlers, the person, the current
 * EDG cargo and the output eligibility details. init then stores the candidate arrays and dates
 * and immediately runs the check. With the default constructor the output details stay null, so
 * init finds no rows and leaves the person unchanged.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;

/**
 *  ClassName: NfActiveInOtherEdg
 *  <PRE>
 *
 * <P>Purpose: Contains the Common variables and methods to check 
 * whether Client is actively participating in other EDG	
 * </PRE>
 */

public class NfActiveInOtherEdg {

		NFDataHandler nfDataHandler = null;
		EgDataHandler egDataHandler = null;
		Person individual = null;
		long lIndvId;
		EdEligibilityCargo aEdEligCargo = null;
		EdIndvEligibilityCargo adIndvEligibilityCargo = null;
		Timestamp	tsPotBegDt = null;
		EligDetail[] unprocEdmEdg = null;
		EligDetail[] unprocedm = null;
		EligDetail[] unAuthprocedm = null;
		boolean bTerminatedSegSw = false;
		boolean bVisitedAllEdgs = false;
		
		Timestamp 	tsTempEligBeginDt = null;
		Timestamp 	tsTempEligEndDt = null;
		
		EligDetail[] aEligDetailOutput = null;
		
		/**
		* Default Constructor
		*/
		public NfActiveInOtherEdg() {
		
		}

		/**
		* Overloaded Constructor for setting the class level variables
		* @param nfDataHandler
		* @param egDataHandler
		* @param individual
		* @param lIndvId
		* @param aEdEligCargo
		* @param aEligDetailOutput
		* @param adIndvEligibilityCargo
		*/
		public NfActiveInOtherEdg(NFDataHandler nfDataHandler, EgDataHandler egDataHandler, Person individual,
									long lIndvId, EdEligibilityCargo aEdEligCargo,
									EligDetail[] aEligDetailOutput, EdIndvEligibilityCargo adIndvEligibilityCargo) {
			this.nfDataHandler = nfDataHandler;
			this.egDataHandler = egDataHandler;
			this.individual = individual;
			this.lIndvId = lIndvId;
			this.aEdEligCargo = aEdEligCargo;
			this.adIndvEligibilityCargo = adIndvEligibilityCargo;
			this.aEligDetailOutput = FWUtils.arrayCopy(aEligDetailOutput);
		}		
		

		/**
		* Initial set up activity before calling Private methods
		* @param unprocedm
		* @param unAuthprocedm
		* @param tsPotBegDt
		* @param tsTempEligBeginDt
		* @param tsTempEligEndDt
		* @return void
		* @throws EDBCException
		* @throws RulesException
		*/
		
		public void init(EligDetail[] unprocedm, EligDetail[] unAuthprocedm,Timestamp tsPotBegDt, Timestamp tsTempEligBeginDt, Timestamp tsTempEligEndDt) throws EDBCException, RulesException
		{
			this.unprocedm = FWUtils.arrayCopy(unprocedm);
			this.unAuthprocedm = FWUtils.arrayCopy(unAuthprocedm);
			this.tsPotBegDt = tsPotBegDt;
			this.tsTempEligBeginDt = tsTempEligBeginDt;
			this.tsTempEligEndDt = tsTempEligEndDt;
			
			// init both sets state and runs the check, so there is no separate call to make. Each
			// call repeats the whole scan with the values just stored.
			activeinotheredg();
		}
		
		/**
		* Private method which determines whether the participant is active in another EDG by looking at the existing EDG's participants
		* If their 'partStatusCd' matches 'EA' or 'EC' then set the active in other filing unit switch if the payment begin month matches 
		* @return void
		* @throws EDBCException
		* @throws RulesException
		*/
    	private void activeinotheredg() throws
			EDBCException,RulesException {

			int eligLength = 0;
			int k = 0, l = 0;
			EdEligibilityCargo edEligibilityOutputCargo = null;
			EdIndvEligibilityCargo edIndvEligibilityOutputCargo = null;
			long edgTraceId = 0, edgTraceId1 = 0;
			int indvLength = 0;
			// indvId records a qualifying row in the other EDG and indvId1 one in the current EDG.
			// Each is only ever set to lIndvId, so they stay zero until a match is found.
			long indvId = 0;
			long indvId1 = 0;

			if (aEligDetailOutput !=null) {
				eligLength= aEligDetailOutput.length;
			}

		try{
			for (int j=0 ; j<eligLength ; j++) {

				if (aEligDetailOutput[j] !=null) 
				{
				  if ((aEligDetailOutput[j].getEdEligibilityCargo() != null))
				  {	
					// Only the first eligibility cargo of each detail is compared, so a non-null
					// cargo array is expected to hold at least one entry.
					edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];			
					// A candidate must be in the same case, have a different EDG number, and have
					// the same payment begin month and year. It must also share the program code
					// unless the current program is SE, or else both programs must fall in the
					// MA/ME pair. An SE EDG can never qualify, because SE is neither MA nor ME.
					if ((edEligibilityOutputCargo.getCaseNum() == aEdEligCargo.getCaseNum()) && 
						(edEligibilityOutputCargo.getEdgNum() != aEdEligCargo.getEdgNum()) &&
						((! aEdEligCargo.getProgramCd().equalsIgnoreCase("SE") && 
							edEligibilityOutputCargo.getProgramCd().equalsIgnoreCase(aEdEligCargo.getProgramCd())) ||
							validAcrossMaMe(edEligibilityOutputCargo.getProgramCd(),aEdEligCargo.getProgramCd())) &&
							(DateComparisons.getStringMMYYYY(edEligibilityOutputCargo.getPaymentBegDt()).equalsIgnoreCase(DateComparisons.getStringMMYYYY(aEdEligCargo.getPaymentBegDt())))) {
						edgTraceId = edEligibilityOutputCargo.getEdgTraceId();
						edgTraceId1 = aEdEligCargo.getEdgTraceId();
					
						// Every output detail is rescanned here, not only the candidate, because
						// individual rows are tied to the other EDG by trace id rather than by
						// array position.
						for (k = 0; k < eligLength; k++) {
							if (aEligDetailOutput[k] !=null) {
								if (aEligDetailOutput[k].getEdIndvEligibilityCargo() != null) {
									indvLength = aEligDetailOutput[k].getEdIndvEligibilityCargo().length;
									for (l = 0; l < indvLength; l++) {
										if (aEligDetailOutput[k].getEdIndvEligibilityCargo()[l] != null) {
											edIndvEligibilityOutputCargo = aEligDetailOutput[k].getEdIndvEligibilityCargo()[l];
											if (edIndvEligibilityOutputCargo.getEdgTraceId() == edgTraceId) {
												if (edIndvEligibilityOutputCargo.getIndvId() == lIndvId) { 
													if (edIndvEligibilityOutputCargo.getPartStatusCd().equalsIgnoreCase("EA") ||
														edIndvEligibilityOutputCargo.getPartStatusCd().equalsIgnoreCase("EC")) {
														// A TP08 row in the other EDG is ignored when the
														// current EDG is TP40, its CG or verification status
														// is PE, and its non-financial result is present but
														// not PE. In that case indvId stays unset for this
														// row.
														if (edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08") &&
														   ((edEligibilityOutputCargo.getCgStatusCd() != null && edEligibilityOutputCargo.getCgStatusCd().equalsIgnoreCase("PE") )
														   ||(edEligibilityOutputCargo.getVerificationStatusCd()!=null && edEligibilityOutputCargo.getVerificationStatusCd().equalsIgnoreCase("PE"))) &&
														   (edEligibilityOutputCargo.getNfEligRsltCd() != null && !edEligibilityOutputCargo.getNfEligRsltCd().equalsIgnoreCase("PE")) &&
														   (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) ) {
															//Discard this value
														}
														else {
															indvId = lIndvId;
														}												
													}
												}
											}
										
											// The current EDG's own individual row must also be EA
											// or EC under the current trace id. This is checked
											// only while some other EDG qualified and holds a
											// non-null individual row.
											if (adIndvEligibilityCargo != null) {
												if (adIndvEligibilityCargo.getEdgTraceId() == edgTraceId1) {
													if (adIndvEligibilityCargo.getIndvId() == lIndvId) { 
														if(adIndvEligibilityCargo.getPartStatusCd().equalsIgnoreCase("EA") ||
														   adIndvEligibilityCargo.getPartStatusCd().equalsIgnoreCase("EC")) {
																indvId1 = lIndvId;
														}
													}
												}
											}
										}
									}	
								}
							}
						}					
					}
				  }
				} 
			}	
			
			// Both ids equal lIndvId once set, so the flag is raised only when the person is EA or
			// EC in both EDGs. It is never raised when lIndvId is zero.
			if ((indvId == indvId1) &&  (indvId != 0)) {
				individual.setActiveInOtherFilingUnit(true);
			}
		}catch (EDBCException e) {
            // Only EDBCException is wrapped; runtime failures, such as a null status or program
            // code, pass through unchanged.
            throw new EDBCException(
				EDBCException.MAJOR,
				"NonFinEntityLoader",
				"activeinotheredg", e);
        }		
	}

	/**
	 * A Method to validate Across ME/MA programs
	 * @param aCvPgmCd
	 * @param aEdEligPgmCd
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean validAcrossMaMe(String aCvPgmCd, String aEdEligPgmCd)
		throws EDBCException {
		// Comparison ignores case, so ("ma", "ME") returns true, while ("MA", "FS") returns false.
		boolean bMaMeCheck = false;
		if ((aCvPgmCd.equalsIgnoreCase("MA") || aCvPgmCd.equalsIgnoreCase("ME")) && 
			(aEdEligPgmCd.equalsIgnoreCase("MA") || aEdEligPgmCd.equalsIgnoreCase("ME"))) {
			bMaMeCheck = true;
		}
		return bMaMeCheck;
	}

	/**
	 * Returns false unless the individual row has the multiple-eligibility switch set to 'Y'. In
	 * that case the first non-null end date among the detail's date-specific rows is tested
	 * against the potential begin date stored by init.
	 */
	private boolean isMultipleOverLapAllowed(EdIndvEligibilityCargo aUnprocEdIndv,EligDetail unprocedm)
	throws EDBCException { 
		boolean bMultipleOverlapSw = false;
		EdIndvDateSpecificCargo[] edIndvSpecCargo = null;

		if (aUnprocEdIndv.getMultiEligRecSw() == 'Y') {
        	edIndvSpecCargo = unprocedm.getEdIndvDateSpecificCargo();
        	int iLength = 0;
        	Timestamp tsEligEndDt = null; 
			// Use the first eligibility end date found
        	if(edIndvSpecCargo != null) {
        		iLength = edIndvSpecCargo.length;	
				for(int i = 0 ; i<iLength ; i++){
					if(edIndvSpecCargo[i].getEligibilityEndDt() != null){
						tsEligEndDt = edIndvSpecCargo[i].getEligibilityEndDt();
						break;
					}
				}
        	}
        	// With no end date found, or no potential begin date, the result stays false.
        	// Otherwise the answer comes from DateComparisons.dateLTDateInTimestamp with the end
        	// date as the first argument.
        	if (tsEligEndDt != null && tsPotBegDt!=null && DateComparisons.dateLTDateInTimestamp(tsEligEndDt, tsPotBegDt))
				bMultipleOverlapSw = true;
        	return bMultipleOverlapSw;
        }
		return bMultipleOverlapSw;
	}
}
