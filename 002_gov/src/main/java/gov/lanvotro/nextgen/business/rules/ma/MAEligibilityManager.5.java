package gov.lanvotro.nextgen.business.rules.ma;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class MAEligibilityManager{
	private boolean bFailMode = false;
	private String userId = null;
	
	private MAEgDataReader mAEgDataReader = null;
	private MAEgDateModule mAEgDateModule = null;
	private MAEgProgramSpanControl mAEgProgramSpanControl = null;
	
	private DcCaseProgramCargo[] dcCaseProgramCargo		= null;

	private Timestamp[] dcCaseDataChangeTS	= null;
	
	EdEligibilityCargo[]edEligibilityCargoPrevMonthArray = null;
	EdIndvEligibilityCargo[]edIndvEligibilityCargoArrayPrevMonth = null;
	
	/*
	 * Selects the programs to run for the MU batch/online jobs. Pending, converted and
	 * overridden programs are left out and recorded in the answer map.
	 */
	public DcCaseProgramCargo[] detProgramToRunForMUMA( DcCaseProgramCargo[] dcCaseProgramCargo
			, DcCasesCargo 	dcCasesCargo
			, Map<String, Object> answer
	)throws GenericValidationException{
		EDBCLogger.debug("detProgramToRunForMUMA START");
		String triggerCodes = null;
		String jobId = null;
		
		ArrayList<DcCaseProgramCargo> newDcCaseProgramList = new ArrayList<DcCaseProgramCargo>();
		ArrayList<String> pgmsNotRunOvern = new ArrayList<String>();
		ArrayList<String> pgmsNotRunConv = new ArrayList<String>();
		ArrayList<String> pgmsNotRunPend = new ArrayList<String>();
		
		try{
			if (answer.containsKey("TRIGGER_CODES")){
				triggerCodes = (String)answer.get("TRIGGER_CODES");
			}
			if (answer.containsKey("BATCH")){
				jobId = (String)answer.get("BATCH");
			}
			if(jobId!=null && (jobId.equalsIgnoreCase("MU-BEDBC-DLY") || jobId.equalsIgnoreCase("MUBEDBCDLY") || jobId.equalsIgnoreCase("MU-SWSED-DLY"))){
				// With no case cargo, these jobs select nothing and the method returns an empty
				// array.
				if (dcCasesCargo != null){
					// indexOf matches SSR anywhere in the trigger string. The unfiltered input
					// array is returned and no not-built lists are written.
					if(triggerCodes != null && triggerCodes.indexOf("SSR") != -1){
						//For SSR triggers, all the programs should run.
						return dcCaseProgramCargo; 
					}
					if(triggerCodes != null && triggerCodes.indexOf("SSI") != -1){
						//For SSI triggers, all the programs should run.
						return dcCaseProgramCargo; 
					}
					
					if(dcCaseProgramCargo!= null){
						for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
							if (dcCaseProgramCargoObj != null){
								
								// isOverriddenMA is checked last so that its eligibility lookup
								// runs only for programs that already pass the status and
								// conversion checks.
								if(dcCaseProgramCargoObj.getProgStatusCd()!=null && !dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE") && dcCaseProgramCargoObj.getCvModeSw()!='Y' && !isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
									newDcCaseProgramList.add(dcCaseProgramCargoObj);
								}
								else if(dcCaseProgramCargoObj.getProgStatusCd()!=null && dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
									pgmsNotRunPend.add(dcCaseProgramCargoObj.getProgCd());
								}else if(dcCaseProgramCargoObj.getProgStatusCd()!=null && dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("AP") && dcCaseProgramCargoObj.getCvModeSw()=='Y'){
									pgmsNotRunConv.add(dcCaseProgramCargoObj.getProgCd());
								}else if(isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
									pgmsNotRunOvern.add(dcCaseProgramCargoObj.getProgCd());
								}
								
							}	
						}
					}
				}
			}else if(jobId != null && jobId.equalsIgnoreCase("MU-ECOLA-ONR")){
				if(dcCaseProgramCargo!= null){
					for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
						if (dcCaseProgramCargoObj != null){
							
							if(dcCaseProgramCargoObj.getProgStatusCd()!=null && !dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE") && dcCaseProgramCargoObj.getCvModeSw()!='Y' && !isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
								newDcCaseProgramList.add(dcCaseProgramCargoObj);
							}
							else if(dcCaseProgramCargoObj.getProgStatusCd()!=null && dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
								pgmsNotRunPend.add(dcCaseProgramCargoObj.getProgCd());
							}else if(isOverriddenMA(dcCaseProgramCargoObj.getProgCd(), dcCaseProgramCargo, dcCasesCargo, answer)){
								pgmsNotRunOvern.add(dcCaseProgramCargoObj.getProgCd());
							}
							
						}	
					}
				}
			}else if(jobId != null && jobId.equalsIgnoreCase("MU-CEDBC-ONR")){
				if(dcCaseProgramCargo!= null){
					for (DcCaseProgramCargo dcCaseProgramCargoObj : dcCaseProgramCargo) {
						if (dcCaseProgramCargoObj != null && dcCaseProgramCargoObj.getProgStatusCd()!=null){
							
							if(!dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
								newDcCaseProgramList.add(dcCaseProgramCargoObj);
							}
							else if(dcCaseProgramCargoObj.getProgStatusCd().equalsIgnoreCase("PE")){
								pgmsNotRunPend.add(dcCaseProgramCargoObj.getProgCd());
							}
							
						}	
					}
				}
			}else{
				// An unknown or absent BATCH job returns the input array itself, which may be
				// null.
				return dcCaseProgramCargo;
			}
			
			if(pgmsNotRunPend.size()>0){
				answer.put("EDG_PGMS_NOT_BUILT_PEND", pgmsNotRunPend);
			}
			
			if(pgmsNotRunConv.size()>0){
				answer.put("EDG_PGMS_NOT_BUILT_CONV", pgmsNotRunConv);
			}
			if(pgmsNotRunOvern.size()>0){
				answer.put("EDG_PGMS_NOT_BUILT_OVERN", pgmsNotRunOvern);
				// In a batch run, any overridden program fails the whole call with E004. This
				// happens after the not-built lists have already been written into the answer map.
				if(answer.containsKey("BATCH")){
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					alError.add("E004");
					throw new GenericValidationException(alError, alPlaces);
				}
				
			}
			
			
		}catch(GenericValidationException e){
			throw e;
		
		}catch(Exception e){
			ArrayList<String> alError = new ArrayList<String>();
			alError.add("Exception while determining programs for MU");
			throw new GenericValidationException(alError, null);
		}


		EDBCLogger.debug("detProgramToRunForMUMA END");
		// A new array is returned; it is empty, never null, when nothing qualifies.
		return newDcCaseProgramList.toArray(new DcCaseProgramCargo[0]);
		
	}

	private boolean isOverriddenMA(String pgmCd
			, DcCaseProgramCargo[] dcCasePgmCargo
			, DcCasesCargo dcCasesCargo
			, Map<String, Object> answer
	) 
			throws GenericValidationException, EDBCException{
		EDBCLogger.debug( "isOverriddenMA START");
		boolean overriden = false;
		
		Timestamp[] minmaxmonths = new Timestamp[2];
		minmaxmonths = mAEgProgramSpanControl.detCaseMinMaxMonthsMA(minmaxmonths, dcCasePgmCargo, dcCasesCargo, answer, isOtherProgramsInCaseNotClosed());
		// A program counts as overridden only if an authorized eligibility row with the override
		// switch set overlaps the case window. A null end date counts as open-ended. If either
		// window bound is missing, the result is false.
		if(minmaxmonths[0] !=null && minmaxmonths[1] != null){
			EdEligibilityCargo[] edEligCargo = mAEgDataReader.getAuthEdEligibilityforBatchCargoMA(minmaxmonths[0]);
			if(edEligCargo!=null){
				for (EdEligibilityCargo edEligCargoObj : edEligCargo) {
					if(edEligCargoObj!=null && edEligCargoObj.getProgramCd()!=null
							&& edEligCargoObj.getCgStatusCd()!= null
							&& edEligCargoObj.getPaymentBegDt()!=null
							&& DateComparisons.dateLTEQDateInTimestamp(edEligCargoObj.getPaymentBegDt(), minmaxmonths[1])
							&& (edEligCargoObj.getPaymentEndDt()==null || DateComparisons.dateGTEQDateInTimestamp(edEligCargoObj.getPaymentEndDt(), minmaxmonths[0]))
							&& edEligCargoObj.getEdgOverrideSw()=='Y'
					)
					{
						EDBCLogger.debug("Inside if that makes overriden to true");
						overriden = true;
						break;
					}
				}
			}
		}
		else{
			
			return false;
		}
		
		
		
		EDBCLogger.debug( "isOverriddenMA END");
		return overriden;
	}
	
	private void updateDcCaseDataChangeMA(Map<String, Object> answer)
	throws EDBCException, Exception{
		EDBCMAPERFORMANCELogger.debug("updateDcCaseDataChangeMA START");
		EDBCLogger.debug( "updateDcCaseDataChangeMA START");

		Timestamp minDt = null;
		Timestamp maxDt = null;
		Timestamp runDt = null;
		
		String triggerCd = "EG";
		
		// CASE_NUMBER is copied from CASE_NUM on every call, even when the update below is
		// skipped.
		answer.put("CASE_NUMBER", answer.get("CASE_NUM"));
		
		// dcCaseDataChangeTS must be set with at least two entries before this is called.
		minDt = dcCaseDataChangeTS[0];
		maxDt = dcCaseDataChangeTS[1];
		runDt =	mAEgDateModule.getRunDt();	
		
		// No update is made in fail mode or when any bound, the user or the run date is missing.
		if(minDt!=null && maxDt!=null && userId!=null && runDt!= null && !bFailMode){
			DcCommonBO.updateCaseDataChange(answer, minDt, maxDt, runDt, userId, triggerCd);
		}

		EDBCMAPERFORMANCELogger.debug("updateDcCaseDataChangeMA END");
		EDBCLogger.debug( "updateDcCaseDataChangeMA END");
	}
	public void detPrevMonthEligibilityRecordMA( EligDetail[] eligDetailArray
			,EligDetail aEligDetail
			,boolean firstRun
	)throws EDBCException {
		EDBCLogger.debug("detPrevMonthEligibilityRecord START");
		try{
			
	
			Timestamp tsLastMthPaymentBegDt = null;
			
			if(aEligDetail!= null){
				if(aEligDetail.getEdEligibilityCargo()!= null 
						&& aEligDetail.getEdEligibilityCargo().length > 0
						&& aEligDetail.getEdEligibilityCargo()[0] != null
						&& aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt() != null){
					// The cut-off is one month before the begin date of the first current
					// eligibility row.
					tsLastMthPaymentBegDt = DateComparisons.subMonths(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(),1);
					
				}
			}
			
			// On a first run nothing is searched, so both previous-month fields keep whatever they
			// already held.
			if(!firstRun && eligDetailArray!= null){
				for (EligDetail eligDetailArrayObj : eligDetailArray) {
					if(eligDetailArrayObj!= null){
						if(eligDetailArrayObj.getEdEligibilityCargo() !=null 
								&& eligDetailArrayObj.getEdEligibilityCargo().length > 0){
							
							for(EdEligibilityCargo edEligibilityCargoTempObj : eligDetailArrayObj.getEdEligibilityCargo()){
								if(edEligibilityCargoTempObj!= null 
										&& aEligDetail != null
										&& aEligDetail.getEdEligibilityCargo()!= null
										&& aEligDetail.getEdEligibilityCargo().length > 0){
									
									for (EdEligibilityCargo edEligibilityCargo : aEligDetail.getEdEligibilityCargo()) {
										// A prior row matches on EDG number. It must not be a P1,
										// P2 or P3 prior-medical row, must begin strictly before
										// the current row, and must be open-ended or end on or
										// after the cut-off.
										if(edEligibilityCargo.getEdgNum() == edEligibilityCargoTempObj.getEdgNum()
												&& !"P1".equals(edEligibilityCargoTempObj.getPriorMedicalCd())
												&& !"P2".equals(edEligibilityCargoTempObj.getPriorMedicalCd())
												&& !"P3".equals(edEligibilityCargoTempObj.getPriorMedicalCd())
												&& edEligibilityCargoTempObj.getPaymentBegDt() != null
												&& edEligibilityCargo.getPaymentBegDt() != null
												&& edEligibilityCargoTempObj.getPaymentBegDt().before(edEligibilityCargo.getPaymentBegDt())
												&& (edEligibilityCargoTempObj.getPaymentEndDt()==null 
														|| (tsLastMthPaymentBegDt != null 
																&& (edEligibilityCargoTempObj.getPaymentEndDt().after(tsLastMthPaymentBegDt)
																		|| edEligibilityCargoTempObj.getPaymentEndDt().equals(tsLastMthPaymentBegDt)) ) )
										) {
											// The first match wins and supplies the whole detail's
											// arrays. If its individual array is empty, the
											// individual array from an earlier call is kept.
											edEligibilityCargoPrevMonthArray = eligDetailArrayObj.getEdEligibilityCargo();
											if(eligDetailArrayObj.getEdIndvEligibilityCargo() !=null
													&& eligDetailArrayObj.getEdIndvEligibilityCargo().length > 0){
						
												edIndvEligibilityCargoArrayPrevMonth = eligDetailArrayObj.getEdIndvEligibilityCargo();
											}
											return;
										}
									}
									}
							}
						}
						}
					}
				
			}

		}catch(Exception ex){
		// Any failure in the search is logged and rethrown as EDBCException.
		EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
		throw new EDBCException(2, "MAEligibilityManager", "detPrevMonthEligibilityRecord", ex);
		}
		EDBCLogger.debug("detPrevMonthEligibilityRecord END");
		
		
	
	}

}
