package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class DIManager {
    private String sRunMode = null;
    private String sUserId = null;

    private ArrayList mciUpdateList = null;
    private ArrayList mciInsertList = null;

    /**
     * Decides per open month whether to write a child-support referral (SCSU/NPPAD) or to withdraw
     * earlier ones. Only the first child link of each month is used.
     */
    private void insertChilSupprtReferralTrigger(ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciInsertList) throws DataException, Exception {
        EDBCLogger.debug("Entering insertChilSupprtReferralTrigger()");
        int noticeTriggerFlag = 0;
        long custodialParentId = 0;
        long seqNum = 0l;
        long childId = 0L;
        Date csedDate = null;
        ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
        InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
        DIEntityWriter diWriter = new DIEntityWriter();
        // A null or empty list does nothing.
        if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
            for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
                // Months with a payment end date are skipped and their triggers are left as they
                // are.
                if (null == filingUnitMonth.getPaymentEndDt()) {
                    DcChildrenLinkCargo[] chidLinkArr = toFindcustodialParent(filingUnitMonth);
                    if (null != chidLinkArr && chidLinkArr.length != 0) {
	                    // only the first child link is used
	                    for (DcChildrenLinkCargo carg1 : chidLinkArr) {	
	                    	custodialParentId = carg1.getCustodialParentIndvId();
	                    	csedDate = carg1.getCreateDt();
	                    	seqNum = carg1.getAbsentParentSeqNum();
	                    	childId =   carg1.getChildIndvId();
	                    	break;
	                    }
	                    if (childId !=0L && ifDeprivedChild(childId,filingUnitMonth)) {
	                    	if (custodialParentId != 0L) {
	                    		// The conditions below test only the month, except the age check,
	                    		// so the outcome is the same for each person unless ages differ.
	                    		// Each continue or break acts on this person loop, not on the
	                    		// month loop.
	                    		for (FilingUnitPerson filPerson : filingUnitMonth.getFillingUnitPersonList()) {
	                    			if (childId == filingUnitMonth.getTargetPersonId()
	                    					&& filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
	                    					&& filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
	                    					&& !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA83)
	                    					&& !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM75)
	                    					&& isCustParentInHCC(filingUnitMonths, custodialParentId, mciUpdateList, mciInsertList)) {
	                    				if (!diWriter.readDcDemographicsCargo(filingUnitMonth)
	                    						&& filPerson.getAgeInMonths() <= 216L) {
	                    					if (null != filingUnitMonth.getPriorMedicaidCode()
	                    							&& filingUnitMonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
	                    						if (!ifChildOutOfHousehold(filingUnitMonth)) {
	                    							if(dcChildAbsentDetailsPresent(filingUnitMonth)){
	                    								// If the custodial parent fails the cooperation and
	                    								// good cause check, pending triggers are cancelled
	                    								// or closed and no referral is written.
	                    								if(!checkCoopStatusAndGoodCause(custodialParentId)){ 
	                    									deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    									continue;
	                    								}
	                    								
	                    								noticeTriggerFlag = 1;
	                    								intriggerCollection.add(populateInTriggerCollectionForCSR(
	                    										filingUnitMonth, filingUnitMonth.getTargetPersonId(), caseNum));
	                    								try {
	                    									intriggerCollection.insert();
	                    								} catch (Exception ex) {
	                    									throw new EDBCException(3, "DIManager",
	                    											"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
	                    											ex.getMessage(), ex);
	                    								}
	                    								// At most one referral is written per month; the
	                    								// remaining persons are not checked.
	                    								break;
	                    							}else{
	                    								try {
															deleteUnProcessedTriggerNoClosuretrigger(filingUnitMonth, caseNum);
														} catch (Exception ex) {
															throw new EDBCException(3, "DIManager",
			                    											"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
			                    											ex.getMessage(), ex);
														}
	                    								continue;
	                    							}
	                    						}else{
	                    							deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    							continue;
	                    						} 
	                    					}else if (null != filingUnitMonth.getPriorMedicaidCode()
	                    							&& !filingUnitMonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
	                    							noticeTriggerFlag = 2;
	                    							break;
	                    					}
	                    				} else {
	                    					deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    					continue;
	                    				}
	                    			} else {
	        							deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    			}
	                    		}
	                    	}
	                    } else {
        					// A missing child or a child that fails ifDeprivedChild cancels
        					// pending triggers and closes processed ones.
        					deleteUnProcessedTrigger(filingUnitMonth, caseNum);
                    	}
                    }else{
                    	// With no child link, pending triggers are only cancelled. Already
                    	// processed ones get no closure trigger.
                    	deleteUnProcessedTriggerNoClosuretrigger(filingUnitMonth, caseNum);
                    }
                }
            }
        }
        
    }
    public void deleteUnProcessedTrigger(FilingUnitMonth fum, long caseNum) throws ApplicationException, FrameworkException, EDBCException {
    	InTriggerTableCollection coll = new InTriggerTableCollection();
    	InTriggerTableCargo[] cargos = null;
        InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		// The run date must not be null. Its time is stripped before it is used as the begin-date
		// key of the lookup.
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[]) coll.select("findByCaseNumOrderIndvWithBeginDate");
	        if (cargos != null && cargos.length > 0) {
	        	for(InTriggerTableCargo cargo1 : cargos) {
	        		if ((cargo1.getIndvId() == fum.getTargetPersonId())) {				
						// unprocessed triggers are cancelled, processed ones get a closure trigger
						if (cargo1.getProcessFlag() == 'N') {
		        			cargo1.setProcessFlag('C');
		        			coll.setCargo(cargo1);
							try {
								coll.update(coll);
							} catch (Exception ex) {
								throw new EDBCException(3, "DIManager",
		              							"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.", ex.getMessage(), ex);
							}
		        		}
		        		// A trigger that was already processed cannot be withdrawn, so an SNCCL
		        		// closure trigger is queued for the same person.
		        		if (cargo1.getProcessFlag() == 'Y') {
		        			coll.add(populateInTriggerCollectionForClosureCSR(fum,fum.getTargetPersonId(), caseNum));
		        			try {
		              			coll.insert();
		              		} catch (Exception ex) {
		              			throw new EDBCException(3, "DIManager",
		              					"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.", ex.getMessage(), ex);
		              		}
		        		}
	        		}
	        	}
	        }
    }
    /**
     * This works like deleteUnProcessedTrigger but only cancels pending NPPAD triggers. Processed
     * ones are left without a closure trigger.
     */
    public void deleteUnProcessedTriggerNoClosuretrigger(FilingUnitMonth fum, long caseNum) throws ApplicationException, FrameworkException, EDBCException {
    	InTriggerTableCollection coll = new InTriggerTableCollection();
    	InTriggerTableCargo[] cargos = null;
        InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[]) coll.select("findByCaseNumOrderIndvWithBeginDate");
	        if (cargos != null && cargos.length > 0) {
	        	for(InTriggerTableCargo cargo1 : cargos) {
	        		if ((cargo1.getIndvId() == fum.getTargetPersonId()) && cargo1.getProcessFlag() == 'N') {				
						cargo1.setProcessFlag('C');
						coll.setCargo(cargo1);
						try {
							coll.update(coll);
						} catch (Exception ex) {
							throw new EDBCException(3, "DIManager",
	              							"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.", ex.getMessage(), ex);
						}
	        		}
	        	}
	        }
    }
    /**
     * The case number arrives as hpeAppNumber. The closure starts unprocessed (N) with the MA
     * switch set, so it is picked up like any new trigger.
     */
    private InTriggerTableCargo populateInTriggerCollectionForClosureCSR(FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setEdgNum(filingUnit.getEdgNum());
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setProgMaSw('Y');
		cargo.setTriggerCd("SNCCL");
		cargo.setProgramCd(filingUnit.getProgramCode().toString());
		// The begin date is the calendar's current date, not the EDBC run date used for the
		// lookup.
		cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		// In batch mode the batch user id replaces sUserId as creator.
		if (null != sRunMode && sRunMode.equalsIgnoreCase("BATCH")) {
			// Batch Mode
			cargo.setCreateUserId("MUBEDBCDLY");
		}
		return cargo;

}
}
