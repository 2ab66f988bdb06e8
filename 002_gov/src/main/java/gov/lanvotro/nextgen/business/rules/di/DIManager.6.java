package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;

/**
 * The trigger builders read case and eligibility data from these fields rather than from
 * parameters. Each adds new trigger records with process flag 'N' to the caller's collection.
 */
public class DIManager {

	private DcCaseProgramCargo[] dcCaseProgramCargoOld = null;
	private EdEligibilityCargo [] authEDMCargo = null;
	private EdEligibilityCargo [] prevEDMCargo = null;
	private EdIndvEligibilityCargo [] authEdIndvCargo = null;
	private EdIndvEligibilityCargo [] prevEdIndvCargo = null;

	private AuthorizationCase aCase;
	private long caseNum = 0;
	private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null;

	/**
	 * Method will create  SNCCL trigger records for an inactive TANF benefit case
	 * @param caseNum
	 * @param intriggerCollection
	 * @param dcChildrenLinkCargoArray
	 * @param authEDM
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void createNCPTanfClosed(long caseNum, InTriggerTableCollection intriggerCollection,  DcChildrenLinkCargo[] dcChildrenLinkCargoArray,
												EdEligibilityCargo [] authEDM)
	throws ApplicationException, FrameworkException
	{
		long searchsId = 0 ;
		long searchsCPId = 0 ;
		long custodialParentId = 0;
		long absentParentSeqNum = 0;

		DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
		dcCargo.setCaseNum(aCase.getCaseNum());
		dcCargo.setProgCd("TF");
		dcCargo.setProgStatusCd("TN");
		DcCaseProgramCollection col = new DcCaseProgramCollection();
		col.setCargo(dcCargo);
		// The program check keys on aCase's case number, while the absent-parent and trigger
		// records use the caseNum parameter.
		DcCaseProgramCargo [] dcCargos = (DcCaseProgramCargo[])col.select("findByCaseProgramCd");

		if(dcCargos != null && dcCargos.length > 0){
			if (authEDM != null && authEDM.length > 0) {
				EDBCLogger.debug(" Inside SNCCL if -1");
				for (int b = 0;b < authEDM.length;b++) {
					EDBCLogger.debug(" Inside SNCCL if -2. b="+b);
					// Only undeleted, currently active ('A') TP01 TANF rows qualify, and only when
					// their case-group status is TN and they have no payment end date.
					if (authEDM[b].getTypeOfAssistanceCd().equals("TP01") && authEDM[b].getProgramCd().equalsIgnoreCase("TF")
						&& authEDM[b].getDeleteSw() == 'N' && authEDM[b].getCurrentEligInd() == 'A' 
							&& authEDM[b].getCgStatusCd().equalsIgnoreCase("TN") && authEDM[b].getPaymentEndDt() == null){
						EDBCLogger.debug(" Inside SNCCL if -3");

						DcAbsentParentsCollection dcAbsentParentColl = new DcAbsentParentsCollection();
						DcAbsentParentsCargo dcAbsentParentCargo = new DcAbsentParentsCargo();
						dcAbsentParentCargo.setCaseNum(caseNum);
						dcAbsentParentColl.setCargo(dcAbsentParentCargo);

						DcAbsentParentsCargo[] dcAbsentParentCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentColl.select("findByCaseNumber");
						if (dcAbsentParentCargoArray != null && dcAbsentParentCargoArray.length > 0) {
							//  loop on all the absent parent records
							for (int k=0;k<dcAbsentParentCargoArray.length;k++) {
								DcAbsentParentsCargo dcAbsentCargo = dcAbsentParentCargoArray[k];
								if (dcAbsentCargo.getSearchsId() != null && !dcAbsentCargo.getSearchsId().isEmpty()) {
									// selecting only one copy for each absent parent 
									if (absentParentSeqNum != dcAbsentCargo.getAbsentParentSeqNum()) {
										absentParentSeqNum = dcAbsentCargo.getAbsentParentSeqNum();
										// new Long throws NumberFormatException for a non-numeric
										// searchs id, which ends this method.
										searchsId = (new Long(dcAbsentCargo.getSearchsId())).longValue();
										DcChildrenLinkCollection dcChildrenLinkColl = new DcChildrenLinkCollection();
										DcChildrenLinkCargo dcChildrenLinkCargo = new DcChildrenLinkCargo();
										dcChildrenLinkCargo.setAbsentParentSeqNum(dcAbsentCargo.getAbsentParentSeqNum());
										dcChildrenLinkColl.setCargo(dcChildrenLinkCargo);
										DcChildrenLinkCargo[] dcChildrenCargoArray = 
											(DcChildrenLinkCargo[])dcChildrenLinkColl.select("findBySeqNumber");
										if(dcChildrenCargoArray != null && dcChildrenCargoArray.length > 0) {
										    // Only the first child link row supplies the custodial
										    // parent. A parent id of 0 or less skips this absent
										    // parent.
										    custodialParentId = dcChildrenCargoArray[0].getCustodialParentIndvId();
											if(custodialParentId > 0) {
												DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
												dcAltIdentifierCargo.setIndvId(custodialParentId);
												DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
												dcAltColl.setCargo(dcAltIdentifierCargo);

												DcAltIdentifierCargo[] dcAltIdentifierList = (DcAltIdentifierCargo[])dcAltColl.select("findByIndvIdWithSearchsId");
												if (dcAltIdentifierList != null && dcAltIdentifierList.length > 0) {
													searchsCPId = dcAltIdentifierList[0].getSearchsId();
												}
												// look up an existing trigger for this case, custodial parent and absent parent
												InTriggerTableCargo inTriggerCargo = new InTriggerTableCargo();
												inTriggerCargo.setIndvId(custodialParentId);
												inTriggerCargo.setCaseNum(caseNum);
												inTriggerCargo.setKeySeqNum(dcAbsentCargo.getAbsentParentSeqNum());
												inTriggerCargo.setTriggerCd("SNCCL");
												// Begin date is the last working day of the
												// eligibility end month. Without an end date it
												// stays unset in both the lookup and the new
												// trigger.
												if (authEDM[b].getEligibilityEndDt() != null) {
													inTriggerCargo.setBeginDt(ALSOPUtil.getLastWorkingDayOfMonth((authEDM[b].getEligibilityEndDt())));	
												}	
												InTriggerTableCollection inTriggerColl = new InTriggerTableCollection();
												inTriggerColl.setCargo(inTriggerCargo);
												InTriggerTableCargo[] inTriggerCargoList = (InTriggerTableCargo[])inTriggerColl.select("findBycaseNumIndvIdkeySeqNum");
												// Only the trigger table is checked, not triggers
												// already added to intriggerCollection during this
												// call.
												if (inTriggerCargoList == null || inTriggerCargoList.length == 0) {
														EDBCLogger.debug(" Inside SNCCL if -4. Inserting SNCCL");

												      InTriggerTableCargo incargo = new InTriggerTableCargo();
												      incargo.setCaseNum(caseNum);
												      incargo.setTriggerCd("SNCCL");
												      incargo.setInterfaceNameCd("CSED");
												      if (authEDM[b].getEligibilityEndDt() != null) {
												    	  incargo.setBeginDt(ALSOPUtil.getLastWorkingDayOfMonth(authEDM[b].getEligibilityEndDt()));
												      }
												      incargo.setIndvId(custodialParentId);
												      incargo.setKeySeqNum(dcAbsentCargo.getAbsentParentSeqNum());
												      incargo.setRefIndvId(searchsCPId);
												      incargo.setProcessFlag('N');
												      intriggerCollection.add(incargo);
												      // Leaves the absent-parent loop after the first
												      // insert, so each qualifying authEDM row adds at
												      // most one SNCCL trigger. The remaining absent
												      // parents are looked at only on the next qualifying
												      // row.
												      break;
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

	/**
	 * Method will create  SCRTO trigger records for a Reopened TANF benefit case
	 * @param caseNum
	 * @param intriggerCollection
	 * @param dcChildrenLinkCargoArray
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void createNCPTanfReopened(long caseNum, InTriggerTableCollection intriggerCollection, DcChildrenLinkCargo[] dcChildrenLinkCargoArray)
	throws ApplicationException, FrameworkException {

		// With no old program rows the loop below does not run and no SCRTO trigger is created.
		int iLength = 0;
		if (dcCaseProgramCargoOld != null && dcCaseProgramCargoOld.length > 0)
			iLength = dcCaseProgramCargoOld.length;
		
		long searchsId = 0 ;
		long absentParentSeqNum = 0;
		long custodialParentId = 0;
		
		DcCasesCargo caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);
		// Reopen triggers are created only while the case itself is in AP status.
		if (caseCargo != null && caseCargo.getCaseStatusCd().equals("AP")){
			DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			newCargo.setCaseNum(aCase.getCaseNum());
			newCargo.setProgCd("TF");				// For SCRTO program code is TF only 			
			newCargo.setProgStatusCd("AP");			// For SCRTO program status code is AP
			DcCaseProgramCollection col = new DcCaseProgramCollection();
			col.setCargo(newCargo);
			 DcCaseProgramCargo [] cargo = (DcCaseProgramCargo[])col.select("findByCaseProgramCd");
				// The PE-then-TN branch reads old rows 0 and 1 whatever i is, so it depends on the
				// order of dcCaseProgramCargoOld. With a single old row, only the
				// TN-without-end-date branch can match.
				for (int i=0; i<iLength; i++){
					// SCRTO applies when the program is now AP and was either TN with no end date,
					// or went from PE to TN
					if((cargo!=null && cargo.length > 0) && dcCaseProgramCargoOld[i].getProgCd().equalsIgnoreCase(cargo[0].getProgCd()) &&
							((dcCaseProgramCargoOld[i].getProgStatusCd().equalsIgnoreCase("TN") && dcCaseProgramCargoOld[i].getEffEndDt() == null ) ||   
							(dcCaseProgramCargoOld.length >= 2) && (dcCaseProgramCargoOld[0].getProgStatusCd().equals("PE") && dcCaseProgramCargoOld[1].getProgStatusCd().equals("TN")) && cargo[0].getProgStatusCd().equals("AP" ))	) 
					{
						if (cargo != null && cargo.length > 0) {
						
						EDBCLogger.debug("Inside the loop for SCRTO Trigger --- ");
						DcAbsentParentsCollection dcAbsentParentColl = new DcAbsentParentsCollection();
						DcAbsentParentsCargo dcAbsentParentCargo = new DcAbsentParentsCargo();
						dcAbsentParentCargo.setCaseNum(caseNum);
						dcAbsentParentColl.setCargo(dcAbsentParentCargo);
						
						DcAbsentParentsCargo[] dcAbsentParentCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentColl.select("findByCaseNumber");
						if (dcAbsentParentCargoArray != null && dcAbsentParentCargoArray.length > 0) {
							//  loop on all the absent parent records
							for (int k=0;k<dcAbsentParentCargoArray.length;k++) {
								DcAbsentParentsCargo dcAbsentCargo = dcAbsentParentCargoArray[k];
								// Unlike the SNCCL path, this has no per-parent dedupe and no
								// lookup of existing triggers. Every absent-parent row with a
								// searchs id and a positive custodial parent adds one trigger.
								if (dcAbsentCargo.getSearchsId() != null && !dcAbsentCargo.getSearchsId().isEmpty()) {
									DcChildrenLinkCollection dcChildrenLinkColl = new DcChildrenLinkCollection();
									DcChildrenLinkCargo dcChildrenLinkCargo = new DcChildrenLinkCargo();
									dcChildrenLinkCargo.setAbsentParentSeqNum(dcAbsentCargo.getAbsentParentSeqNum());
									dcChildrenLinkColl.setCargo(dcChildrenLinkCargo);
									DcChildrenLinkCargo[] dcChildrenCargoArray = (DcChildrenLinkCargo[])dcChildrenLinkColl.select("findBySeqNumber");
									if(dcChildrenCargoArray != null && dcChildrenCargoArray.length > 0) {
										custodialParentId = dcChildrenCargoArray[0].getCustodialParentIndvId();
										if(custodialParentId > 0) {
											InTriggerTableCargo incargo = new InTriggerTableCargo();
											incargo.setCaseNum(caseNum);
											incargo.setTriggerCd("SCRTO");
											incargo.setInterfaceNameCd("CSED");
											// SCRTO begin date is the current time, not an
											// eligibility date.
											incargo.setBeginDt(new java.sql.Timestamp(System.currentTimeMillis()));
											incargo.setIndvId(custodialParentId);
											incargo.setKeySeqNum(dcAbsentCargo.getAbsentParentSeqNum());
									        DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
									        dcAltIdentifierCargo.setIndvId(custodialParentId);
							 		 		DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
							 					dcAltColl.setCargo(dcAltIdentifierCargo);
												
												DcAltIdentifierCargo[] dcAltIdentifierList = (DcAltIdentifierCargo[])dcAltColl.select("findByIndvIdWithSearchsId");
												if (dcAltIdentifierList != null && dcAltIdentifierList.length > 0) {
													searchsId = dcAltIdentifierList[0].getSearchsId();
													incargo.setRefIndvId(searchsId);
												}
									        incargo.setProcessFlag('N');
											intriggerCollection.add(incargo);
										}
									}
								}
							}
							// Returns after the first old program row that matches, so SCRTO
							// triggers are added once even when several old rows qualify.
							return;
						}
						}
					}
				}
		}
	}

	/**
	 * Method will generate CAPS triggers (EAAPP, EADEN, EACLS) for each case individual
	 * and each approved, denied or closed emergency assistance request of the case
	 * @param intriggerCollection
	 * @throws ApplicationException
	 * @throws Exception
	 */
	private void createEATrigger( InTriggerTableCollection intriggerCollection)
	throws ApplicationException, Exception
	{		
		// Only approved, denied and closed EA requests are fetched.
		String[] serviceType ={EnumTypes.EnumServiceStatusType.A.toString(), 
				        EnumTypes.EnumServiceStatusType.D.toString(),
				        EnumTypes.EnumServiceStatusType.C.toString()};
		String[] keqseqnum = null;
		if (dcEmergencyAssistCargo != null && dcEmergencyAssistCargo.length > 0) {
			keqseqnum = new String[dcEmergencyAssistCargo.length];
			for (int i=0; i< dcEmergencyAssistCargo.length; i++) {
				// Service request sequence numbers are passed as strings. keqseqnum stays null
				// when dcEmergencyAssistCargo is null or empty.
				keqseqnum[i] = ""+dcEmergencyAssistCargo[i].getServiceReqSeqNum();
			}
		}
		DcCommonBO dccommonbo = new gov.lanvotro.nextgen.common.bo.DcCommonBO();
		DcEmergencyAssistCargo [] cargo = dccommonbo.getRecordsForEaCapsTrigger(aCase.getCaseNum(), serviceType, keqseqnum);
		DcEmergencyAssistCargo dcEmcargo = new DcEmergencyAssistCargo();			
		if (cargo != null && cargo.length > 0) {
					
							long edgNum = 0;
							long edgTraceId = 0;
							
							// With several EA entries in the authorized EDM list the last one
							// wins. With none, edgNum and edgTraceId stay 0 and the denial lookup
							// runs with trace id 0.
							for(int i = 0 ; i<aCase.getAuthorizedEDMList().size() ; i++){
								FilingUnitMonth f = (FilingUnitMonth)aCase.getAuthorizedEDMList().get(i);
								if(f.getProgramCode().equals(EnumTypes.EnumProgramCode.EA)){									
									edgNum = f.getEdgNum();
									edgTraceId = f.getEdgTraceId();
									
								}
							}
							
							DcCaseIndividualCargo dcCaseIndcargo = new DcCaseIndividualCargo();
							dcCaseIndcargo.setCaseNum(aCase.getCaseNum());
							DcCaseIndividualCollection dcCaseColl = new DcCaseIndividualCollection();
							dcCaseColl.setCargo(dcCaseIndcargo);
							DcCaseIndividualCargo [] dcCasecargoList = (DcCaseIndividualCargo [])dcCaseColl.select("findByAllCaseIndvs");
							
								
							// Adds one trigger per EA record per case individual: 2 records and 3
							// individuals give 6 triggers.
							for (int l = 0; l < cargo.length;l++){
								for(int k = 0;k< dcCasecargoList.length;k++){
								
									InTriggerTableCargo incargo = new InTriggerTableCargo();
									// Uses the caseNum field, whereas the EA and case individual
									// lookups use aCase's case number.
									incargo.setCaseNum(caseNum);
									incargo.setEdgNum(edgNum);
									incargo.setProcessFlag('N');
									// The trigger key is the EA record's EmId, while the denial
									// lookup below matches on its service request sequence number.
									incargo.setKeySeqNum(cargo[l].getEmId());
									incargo.setBeginDt(new java.sql.Timestamp(System.currentTimeMillis()));							
									incargo.setInterfaceNameCd("CAPS");
									incargo.setIndvId(dcCasecargoList[k].getIndvId());
					 				if (cargo[l].getServiceStatusCd().equals(EnumTypes.EnumServiceStatusType.A.toString())) {
										incargo.setTriggerCd("EAAPP");								
					 				} else if (cargo[l].getServiceStatusCd().equals(EnumTypes.EnumServiceStatusType.D.toString()))	{
					 					incargo.setTriggerCd("EADEN");
					 					
										EdEmerAssistCargo edCargo = new EdEmerAssistCargo();
					 					edCargo.setCaseNum(caseNum);
					 					edCargo.setEmerAssistSeqNum(cargo[l].getServiceReqSeqNum());
					 					edCargo.setEdgeTraceId(edgTraceId);
					 					EdEmerAssistCollection col = new EdEmerAssistCollection();
										col.setCargo(edCargo);
										EdEmerAssistCargo[] edResCargo = (EdEmerAssistCargo[])col.select("findByCaseNumEdgTraceSeq");
										
										 if(edResCargo != null && edResCargo.length>0){
											 // For a denial, the first matching eligibility row's
											 // failure reason code is stored as the app number.
											 // With no row it stays unset.
											 incargo.setAppNum(edResCargo[0].getFailureReasonCd());
									    }										
						 			} else if (cargo[l].getServiceStatusCd().equals(EnumTypes.EnumServiceStatusType.C.toString()))  {
										incargo.setTriggerCd("EACLS");										
									}
									intriggerCollection.add(incargo);
								}
							}
		}
	}

	/**
	 * Method will create TFPCT trigger records for the CUBS interface for each individual
	 * whose participation status differs between the previous and the authorized TANF EDM.
	 * @param intriggerCollection
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private void createTanfParticipationStatusTrigger(InTriggerTableCollection intriggerCollection) throws FrameworkException, ApplicationException {
		
		// Any exception here is logged and swallowed, including one from a null authEDMCargo or
		// prevEdIndvCargo. TFPCT triggers added before the failure stay in the collection.
		try{		
			DIPopulateEDM diPopulateEDM = new DIPopulateEDM(); 
			long prevEDMEdgTraceId = 0;
			long [] prevIndvs = null;
			long authEDIndvId = 0;
			
			
			EdEligibilityCargo equivalentPrevEDMCargo = null;
			for(int b = 0;b < authEDMCargo.length;b++) {
				// The previous EDM is matched on edg number and payment begin date. A null result
				// means no TFPCT trigger for this authorized row.
				equivalentPrevEDMCargo = diPopulateEDM
						.getEquivalentPrevEDMCargo(authEDMCargo[b].getEdgNum(),
								authEDMCargo[b].getPaymentBegDt(), prevEDMCargo);

				if (authEdIndvCargo != null && authEdIndvCargo.length > 0) {
					int authEdIndvCargoLen = authEdIndvCargo.length;
					for (int a = 0; a < authEdIndvCargoLen; a++) {
						// Individual rows must belong to this authorized EDM by trace id. The
						// previous EDM must be current ('A'), and the authorized row must be TP01.
						if (authEdIndvCargo[a].getEdgTraceId() == authEDMCargo[b].getEdgTraceId()
							&&						
							equivalentPrevEDMCargo != null
								&& (DateComparisons.dateEqualsDateInTimestamp(
										equivalentPrevEDMCargo.getPaymentBegDt(),
										authEDMCargo[b].getPaymentBegDt()) || 
										DateComparisons.dateLTDateInTimestamp(
										equivalentPrevEDMCargo.getPaymentBegDt(),
									    authEDMCargo[b].getPaymentBegDt()) 
											&& equivalentPrevEDMCargo.getPaymentBegDt() == null)
						   && equivalentPrevEDMCargo.getCurrentEligInd() == 'A'
						   && authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01")) {
							  
							// Every previous row with the same individual id is compared, so one
							// individual can add several TFPCT triggers.
							for(int j = 0;j < prevEdIndvCargo.length;j++) {
								if (prevEdIndvCargo[j].getIndvId() == authEdIndvCargo[a].getIndvId()) {
									if(!prevEdIndvCargo[j].getPartStatusCd().
											equals(authEdIndvCargo[a].getPartStatusCd()))
									{
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("TFPCT");
										incargo.setInterfaceNameCd("CUBS");
										incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));		
										incargo.setIndvId(authEdIndvCargo[a].getIndvId());			
										incargo.setProcessFlag('N');
									
										intriggerCollection.add(incargo);	
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);

		}
	}	
}
