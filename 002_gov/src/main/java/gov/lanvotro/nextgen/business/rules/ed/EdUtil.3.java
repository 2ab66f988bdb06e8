package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.Iterator;

/**
 * The shown method changes the passed cargos and notice reasons in place and returns nothing.
 */
public class EdUtil implements IEdUtil {

	/**
	 * Determines the controlling group eligibility result code and sets it
	 * on the eligibility cargo.
	 * 
	 * @param aEdEligibilityCargo	ED_ELIGIBILITY data
	 * @param aEdIndvEligibilityCargo	ED_INDV_ELIGIBILITY data
	 * @param aDcCaseProgramCargo		DC_CASE_PROGRAM data
	 * @param aPrevEdEligibilityCargo	previous calculated ED_ELIGIBILITY
	 * @param aPrevPrevEdEligibilityCargo	ED_ELIGIBILITY calculated before the previous one
	 * @param aEdEligNoticeReasonsCargo	ED_ELIG_NOTICE_REASONS data
	 * @param aEgDataHandler	EgDataHandler object
	 * @param aArrEligDetailAllProc	array of processed EligDetail objects
	 * @exception EDBCException
	 */
	@Override
	public void detCgEligRsltCd(
						EdEligibilityCargo aEdEligibilityCargo,
						EdIndvEligibilityCargo [] aEdIndvEligibilityCargo,
						DcCaseProgramCargo  aDcCaseProgramCargo,
						EdEligibilityCargo	aPrevEdEligibilityCargo,
						EdEligibilityCargo	aPrevPrevEdEligibilityCargo,
						EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo,
						EgDataHandler aEgDataHandler,
						EligDetail		 aArrEligDetailAllProc[]		
					    )
	throws EDBCException {
					              
		String sNFEligRsltCd = ""; 
		String sRscEligRsltCd = ""; 
		String sFinEligRsltCd = "";
		String stfsEligRsltCd = "";
		try {						
			// If program is 'DS', then set nf_elig_rslt_cd
			// to 'FL' if Controlling Group size is zero.
			if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS"))	{
				// For DS the NF result depends only on group size. Size 0 gives FL, anything else
				// gives PS, replacing any earlier NF result.
				if (aEdEligibilityCargo.getCgSize() == 0) {
					aEdEligibilityCargo.setNfEligRsltCd("FL");
				}
				else {
					aEdEligibilityCargo.setNfEligRsltCd("PS");
				}		
				for (int i = 0; i < aEdIndvEligibilityCargo.length; i++) {
					// Only individuals whose trace id matches the group's receive the same NF
					// result.
					if (aEdEligibilityCargo.getEdgTraceId() == aEdIndvEligibilityCargo[i].getEdgTraceId()) {
						if (aEdEligibilityCargo.getCgSize() == 0) {
							aEdIndvEligibilityCargo[i].setNfEligRsltCd("FL");						
						}
						else {
							aEdIndvEligibilityCargo[i].setNfEligRsltCd("PS");
						}		
					}	
				}		
			}		
			
			// Store all the results in memory.
			sNFEligRsltCd = aEdEligibilityCargo.getNfEligRsltCd();
			// These locals keep the values from before the "NA" defaults below, so a missing
			// result stays null here and never counts toward FL, PE or PS in the tests that
			// follow.
			sRscEligRsltCd = aEdEligibilityCargo.getRscEligRsltCd();
			sFinEligRsltCd = aEdEligibilityCargo.getFinEligRsltCd();
		  	stfsEligRsltCd = aEdEligibilityCargo.getStfsEligRsltCd();  
		  	
			// Defaulting null results to "NA" on the cargo lets the later FS loop call equals on
			// the NF, resource and financial results without meeting null.
			if (sNFEligRsltCd == null) {
				aEdEligibilityCargo.setNfEligRsltCd("NA");
			}
		
			if (sRscEligRsltCd == null) {
				aEdEligibilityCargo.setRscEligRsltCd("NA");
		   	}
		    
			if (sFinEligRsltCd == null) {
				aEdEligibilityCargo.setFinEligRsltCd("NA");
		    }
			  	
		  	if (stfsEligRsltCd == null) {
				aEdEligibilityCargo.setStfsEligRsltCd("NA");
		    }
			  	    
		   	// Set the Case level Eligibility Result:
		   	// 1. FAIL if any results are "FL".
		   	// 2. ELSE PEND if any of the result is "PE".
		   	// 3. ELSE PASS if any of the result is "PS".
			if ( 
		   			((sNFEligRsltCd != null) && sNFEligRsltCd.equals("FL")) ||
				    ((sRscEligRsltCd != null) && sRscEligRsltCd.equals("FL")) ||
					((sFinEligRsltCd != null) && sFinEligRsltCd.equals("FL")) ||
					((aEdEligibilityCargo.getVerificationStatusCd() != null) && 
							 (aEdEligibilityCargo.getVerificationStatusCd().equals("FL"))) ) {
				// STFS is not tested for failure, and resource and financial are not tested for
				// pend. When none of the three tests match, the result keeps its value from entry.
				aEdEligibilityCargo.setCgEligRsltCd("FL");
	   		}
	   		else if (((aEdEligibilityCargo.getVerificationStatusCd() != null) && 
							(aEdEligibilityCargo.getVerificationStatusCd().equals("PE"))) ||
							((stfsEligRsltCd != null) && (stfsEligRsltCd.equals("PE"))) || 
								((sNFEligRsltCd != null) && sNFEligRsltCd.equals("PE"))) {
				aEdEligibilityCargo.setCgEligRsltCd("PE");
				if ((aEdEligibilityCargo.getVerificationStatusCd() != null) && 
					 (aEdEligibilityCargo.getVerificationStatusCd().equals("PE"))) {
					// The pending verification switch is set only when verification status is the
					// source of the pend, not the STFS or NF result.
					aEdEligibilityCargo.setPendingVerificationSw('Y');
				}
			}
	 	    else if (((sNFEligRsltCd != null) && sNFEligRsltCd.equals("PS")) ||
	 	    			((sRscEligRsltCd != null) && sRscEligRsltCd.equals("PS")) || 
	 	    			((sFinEligRsltCd != null) && sFinEligRsltCd.equals("PS"))) {
			    aEdEligibilityCargo.setCgEligRsltCd("PS");
			}
			
			// Set when an open checklist item keeps the group pending. When none is found, the
			// program-specific rules below may still pass it.
			boolean bFound = false;
			
			// Holds the type of the last open checklist item seen for this EDG. It is read at the
			// TP01 step only when no blocking item was found.
			String vcltypeCd = null;
			if (aEdEligibilityCargo.getCgEligRsltCd().equals("PE")) {
				if (aEgDataHandler.getAlEdVerificationChecklistModApp() != null) {
					DcIntervieweeCargo dcInterviewee = aEgDataHandler.getDcIntervieweeCargo();
					// Stays 0 when there is no interviewee, so V006 then matches only items whose
					// individual id is 0.
					long	lIntervieweeIndvId=0;
					if (dcInterviewee != null){
						lIntervieweeIndvId = dcInterviewee.getIndvId();
					}
																							
					Iterator itTemp = aEgDataHandler.getAlEdVerificationChecklistModApp().iterator();
					EdVerificationChecklistCargo cargo = null;
					while(itTemp.hasNext()) {
					     cargo = (EdVerificationChecklistCargo) itTemp.next();
					     // An item counts as open when it is not voided, has no valid source
					     // received date and belongs to this EDG.
					     if (cargo.getVoidSw() != 'Y' &&
					         cargo.getValidSourceRcvDt() == null && 	     	
					     	 aEdEligibilityCargo.getEdgNum() == cargo.getEdgNum()) {	
								vcltypeCd = cargo.getVclTypeCd();
								if (cargo.getVclTypeCd().equals("V010") ||
									cargo.getVclTypeCd().equals("V109") ||
									cargo.getVclTypeCd().equals("V127") ||
									cargo.getVclTypeCd().equals("V128") ||
									(cargo.getVclDetailRef()).startsWith("CP") ||
									(cargo.getTypeOfAssistanceCd().equals("TP40") && cargo.getVclTypeCd().equalsIgnoreCase("V003"))) {
								    
									bFound = true;
									break;
								}else if (cargo.getVclTypeCd().equals("V006") && (lIntervieweeIndvId == cargo.getIndvId())){
									bFound =true;
									break;
								}
					     }
					}
				}

				if (!bFound) {
					if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
						if (aEdEligibilityCargo.getFsExpeditedSw() == 'Y' ||
							aEdEligibilityCargo.getCombinedPaymentSw() == 'Y') {
								// FS expedited or combined payment groups pass despite the pend.
								// All other FS groups stay PE.
								aEdEligibilityCargo.setCgEligRsltCd("PS");
						}  // end of fsExpedted or combined payment						
						else {
								aEdEligibilityCargo.setCgEligRsltCd("PE");
						}
					} // end of FS program
					else{ //NOT FS
						// Type of assistance TP40 or TP45 with prior medical code P0 passes
						if ((aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45")) 
								&& aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) {
									// The TP01 check below still runs after this, but it can only
									// set PS.
									aEdEligibilityCargo.setCgEligRsltCd("PS");
						}							
						
						if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01")) {
							boolean childTP01 = false;
							if ((aEdIndvEligibilityCargo != null) && (aEdIndvEligibilityCargo.length > 0)) {
								for (int k = 0; k < aEdIndvEligibilityCargo.length; k++) {

										// Scans every individual, not only those with this EDG's
										// trace id. One EC participant is enough.
										if (aEdIndvEligibilityCargo[k].getPartStatusCd().equals("EC")) {
											childTP01 = true;
											break;
										}
								}
							}
							if (childTP01) {
								if ((vcltypeCd != null) && ( vcltypeCd.equals("V016"))) {
									aEdEligibilityCargo.setCgEligRsltCd("PS");
								}
							}
						}
					}
				}
			}//end of if PE
			
	   		// If the result is PASS and the prior medical code is not P1, P2 or P3:
	   		//   With no eligibility begin date,
	   		//     FS fails when the program month is not valid;
	   		//     MA, TF, ME, MC and CC fail when the payment period beginning month
	   		//     equals the month of the EDBC run date plus two months and no
	   		//     processed record for the same group passed.
	   		//   With an eligibility begin date,
	   		//     FS, MA and TF fail when there is no last authorized eligibility detail
	   		//     and the previous record was terminated (TN).
	   		
	   		if (!aEdEligibilityCargo.getPriorMedicalCd().equals("P1") && 
	   			!aEdEligibilityCargo.getPriorMedicalCd().equals("P2") &&
	   		     	!aEdEligibilityCargo.getPriorMedicalCd().equals("P3")   ) {
	   		  	// Prior medical codes P1, P2 and P3 skip all of the date-based failures below.
	   		  	if (((aEdEligibilityCargo.getCgEligRsltCd()).equals("PS")) ) {
	   				
	   				if (aEdEligibilityCargo.getEligibilityBegDt() == null) {
	   					if (aEdEligibilityCargo.getProgramCd().equals("FS"))  
	   					{
	   						if ((detValidityForProgMth(aArrEligDetailAllProc,aEdEligibilityCargo)) == false)	    
	   						{
	   						
	   							aEdEligibilityCargo.setCgEligRsltCd("FL");
	    		                String sFailureReasonCode = null;	
	                            sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
	                            if (sFailureReasonCode == null) {
	                            	sFailureReasonCode = "";
	                            }
	                            aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode + "EL5079");
	                            // Calculate the benefit amount
				                detBenefitAmt(aEdEligibilityCargo);
	   						} 
	   					
	    						
	   					}  // if program = FS
	   					else if (aEdEligibilityCargo.getProgramCd().equals("MA") ||  
	   						 aEdEligibilityCargo.getProgramCd().equals("TF") ||
	   						aEdEligibilityCargo.getProgramCd().equals("ME") ||
	   						aEdEligibilityCargo.getProgramCd().equals("MC") ||
	   						aEdEligibilityCargo.getProgramCd().equals("CC") ) {
	  
	   						// Check if payment period beginning month
	   						//      equals the month of the EDBC run date plus two months
	   						if (DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())
	   								== DateComparisons.getMM(DateComparisons.addMonths(
	   										aEdEligibilityCargo.getEdbcRunDt(), 2))) {
	   								
					 			int iLength = aArrEligDetailAllProc.length;
	   				    	    boolean bPrevPass = false;
	   	
	   				    		for ( int j = 0; j < iLength; j++) {
	   				    			// Null slots are skipped, and only the first eligibility cargo
	   				    			// of each processed detail is read.
	   				    			if( (aArrEligDetailAllProc[j] != null) && 
	   				    				    (aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getEdgNum()  == aEdEligibilityCargo.getEdgNum()) && 
	   				    					("PS".equals(aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getCgEligRsltCd())) ) {
	   				    				bPrevPass = true; 
	   				    				break;
	   				    				}	   				    		 
	   				    		}	
	   					            
	   				    		if( bPrevPass == false) {
	   				    		// No processed record for this group passed
	   				    			aEdEligibilityCargo.setCgEligRsltCd("FL");
	   				    			String sFailureReasonCode = null;
	   				    			sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
	   				    			if (sFailureReasonCode == null) {
	   				    				sFailureReasonCode = "";
	   				    			}
	   				    			aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode + "EL5204");
	   		    			        detBenefitAmt(aEdEligibilityCargo);
	   				    		}	
	   					} // end of payment begin month check
	   				}  // end of MA, TF, ME, MC, CC
	   			} // end of no eligibility begin date
	   			else { // eligibility begin date is set
	   				// The last authorized detail counts as absent when it is null or holds no
	   				// eligibility cargo.
	   				if ((aEdEligibilityCargo.getProgramCd().equals("FS")  || 
	   					 aEdEligibilityCargo.getProgramCd().equals("MA")  ||
	   					aEdEligibilityCargo.getProgramCd().equals("TF"))  &&
	   					 (aEgDataHandler.getEligDetailLastAuth() ==null ||
	   							(aEgDataHandler.getEligDetailLastAuth() !=null  &&
	   							aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length == 0)) &&
	   							aPrevEdEligibilityCargo != null &&
	   				aPrevEdEligibilityCargo.getCgStatusCd() != null &&  			
	   		 			aPrevEdEligibilityCargo.getCgStatusCd().equals("TN") ) 	{
					
	   				aEdEligibilityCargo.setCgEligRsltCd("FL");
	   				String sFailureReasonCode = null;
	   				sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
	   				if (sFailureReasonCode == null) {
	   					sFailureReasonCode = "";
	   				}
	   				aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode + "EL5079");
	   				detBenefitAmt(aEdEligibilityCargo);
	   		} // end of if	
	   			}	
	   		  	} // end of if result of PS
	   		} // end of if prior medical code is not P1, P2 or P3
	   		
	   		// If the result is FL for FS or TF, calculate the benefit amount
	   		if (aEdEligibilityCargo.getCgEligRsltCd().equals("FL") && 
	   				(aEdEligibilityCargo.getProgramCd().equals("FS") ||
	   						aEdEligibilityCargo.getProgramCd().equals("TF"))) {
	   			// This can run a second time for a failure that already computed its benefit
	   			// amount above.
	   			detBenefitAmt(aEdEligibilityCargo);
	   		}
	   		
	   		int iLength = aArrEligDetailAllProc.length;
	   		
	   		// For FS, a processed record for the same EDG with verification status PE turns the
	   		// result back to PE when none of NF, resource or financial failed. This overrides a PS
	   		// or FL set by the date checks above. Both branches make the same change; the first
	   		// handles expedited records.
	   		if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
				for( int j = 0; j < iLength; j++) {
					// Check to see if previous processed cargo not yet empty;
					if( (aArrEligDetailAllProc[j] != null) && (aPrevEdEligibilityCargo.getEdgNum() != 0) ) {
							if (aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
									aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getFsExpeditedSw() == 'Y') {
								if (!aEdEligibilityCargo.getNfEligRsltCd().equals("FL") &&
									!aEdEligibilityCargo.getRscEligRsltCd().equals("FL") &&
									!aEdEligibilityCargo.getFinEligRsltCd().equals("FL") &&
									aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd() != null &&
									(aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd()).equals("PE") ) {
									aEdEligibilityCargo.setCgEligRsltCd("PE");									
									aEdEligibilityCargo.setVerificationStatusCd("PE");
				    			}
								
							}
		    				// If the same case and if the CG is currently is PASS or PENDING, AND
							// prior processed cargo is PEND, set the same result
							else if ((aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum()) &&
								!aEdEligibilityCargo.getNfEligRsltCd().equals("FL") &&
								!aEdEligibilityCargo.getRscEligRsltCd().equals("FL") &&
								!aEdEligibilityCargo.getFinEligRsltCd().equals("FL") &&
								aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd() != null &&
								(aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd()).equals("PE") ) {
								aEdEligibilityCargo.setCgEligRsltCd("PE");
								aEdEligibilityCargo.setVerificationStatusCd("PE");
							}					

					}
					
				}

			}
	   		

	   		boolean setNoticeReasonForVrfFailureCarryForward = false;
	   		
			// A verification failure on the previous record is carried forward. If the previous
			// record has EDG number 0, the previous V record is used instead. Nothing is carried
			// when the previous record is null.
			if (aPrevEdEligibilityCargo != null && aPrevEdEligibilityCargo.getEdgNum() != 0) {
				// If the previous processed cargo's verification status is "FL",
				// carry the failure forward.
				// Cat eligible MA cases do not fail due to missing verification.
				if(aPrevEdEligibilityCargo.getVerificationStatusCd() != null && 
						 (aPrevEdEligibilityCargo.getVerificationStatusCd()).equalsIgnoreCase("FL"))	{
					
					// Categorically eligible MA with a nonzero group size passes, and its
					// verification status is reset to PS.
					if( aEdEligibilityCargo.getProgramCd() != null && 
						aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") &&
						aEdEligibilityCargo.getCatEligSw() == 'Y' && 
						aEdEligibilityCargo.getCgSize() > 0) {
						
						aEdEligibilityCargo.setVerificationStatusCd("PS");
						aEdEligibilityCargo.setCgEligRsltCd("PS");
					}
					else{
						aEdEligibilityCargo.setVerificationStatusCd("FL");
						aEdEligibilityCargo.setCgEligRsltCd("FL");
						// Set the notice reason for the carried-forward failure.
						setNoticeReasonForVrfFailureCarryForward = true;
					}	
				}		
			}
			else {
				if (aPrevEdEligibilityCargo != null && aPrevEdEligibilityCargo.getEdgNum() == 0) {
					// Previous calculated record has no EDG number.
					// Get the Previous V record from EdEligibility records
					EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), aEdEligibilityCargo);
					if (edEligibilityCargoV != null) {
						if (edEligibilityCargoV.getVerificationStatusCd() != null &&
							edEligibilityCargoV.getVerificationStatusCd().equalsIgnoreCase("FL")) {
							// Cat eligible MA cases do not fail due to missing verification.
							if( aEdEligibilityCargo.getProgramCd() != null && 
								aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") &&
								aEdEligibilityCargo.getCatEligSw() == 'Y' && 
								aEdEligibilityCargo.getCgSize() > 0) {
								
								aEdEligibilityCargo.setVerificationStatusCd("PS");
								aEdEligibilityCargo.setCgEligRsltCd("PS");
							}
							else{
								aEdEligibilityCargo.setVerificationStatusCd("FL");
								aEdEligibilityCargo.setCgEligRsltCd("FL");
								
								// Set the notice reason for the carried-forward failure.
								setNoticeReasonForVrfFailureCarryForward = true;						
							}		
						}
					}
				}
			}

			// DI4003 is appended only if it is not already in the reason string. The EL codes
			// above are appended without that check and without a separator.
			if (setNoticeReasonForVrfFailureCarryForward) {
				String sFailureReasonCode = null;
				sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
				if (sFailureReasonCode == null) {
					sFailureReasonCode = "";
					aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode
								+ "DI4003");  
				}					
				else if (aEdEligNoticeReasonsCargo.getFailureReasonCode().indexOf("DI4003") == -1) {
					sFailureReasonCode = sFailureReasonCode.concat("DI4003");
					aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode);  
				} 
			}

			// Check for Missing Information for
			// each eligibility program, if the eligibilty result is "PS".
			EligibilityResults elgResults = new EligibilityResults();
			// This runs last, so missing information turns any earlier pass, including a
			// carried-forward MA pass, into PE.
			if ("PS".equals(aEdEligibilityCargo.getCgEligRsltCd())) {
				if (elgResults.checkMissingInfoForProgram
						(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getProgramCd())) {
					aEdEligibilityCargo.setCgEligRsltCd("PE");					
				
				}
			}
		
		} catch (EDBCException ex) {
			// EDBCException is logged and rethrown unchanged. Any other exception is logged and
			// wrapped, so callers only ever see EDBCException.
			EDBCLogger.writeExceptionStackTrace(
				"edbc",
				7,
				ex);
			throw ex;
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace(
					"edbc",
					7,
					ex);
			throw new EDBCException(
					3,
					"EdUtil",
					"detCgEligRsltCd",
					ex);
		}
	}		
}
