/*
 * Turns each CDC service authorization record into a "cdc_service" rules-engine entity and appends
 * each entity to the caller's IRList. The entity's attributes are filled from the eligibility,
 * individual, SSI, household, services, penalty and notice-reason cargos passed in.
 * populateCdcServiceAuth drives the work: for each authorization it copies the record's own
 * identifiers, then calls private lookups that scan arrays or maps for a record tied to the child
 * or the provider (pspId), in several cases also requiring a date window that overlaps the
 * record's pay period. isPayperiodInBenefitperiod is the shared overlap test behind those date
 * checks. The only state kept across calls is the entity factory given to the constructor, which
 * creates every entity and wraps every value stored in one.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CdcPopulateEntities
{
	/**
	 * Entity factory supplied at construction; every entity built here and every value placed in
	 * one goes through it, so it must be set before any populate method runs.
	 */
	private IEntityFactory ef = null;
	
	public CdcPopulateEntities(IEntityFactory entFac)
	{
		ef = entFac;
	} 
		
	/**
	 * Builds one cdc_service entity per element of cdcServiceAuthCargo, in array order, and adds
	 * each to cdcAuthServicesList; a null or empty cdcServiceAuthCargo adds nothing. When there is
	 * at least one record, cvEdMcEdvIndividualCargo, inServicesStatusCpHm and edEligFipUAcargo
	 * must be non-null and edEligibilityCargo must have an element at index 0, because they are
	 * read without checks. Any exception raised inside is logged and rethrown as a minor
	 * EDBCException carrying the original message.
	 */
	public void populateCdcServiceAuth(EdIndvCdcServiceAuthCargo[] cdcServiceAuthCargo,
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargo,
		Map cvEdMcEdvIndividualCargo,
		EdEligibilityCargo[] edEligibilityCargo,
		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo,
		EdIndvEligibilityCargo[] edIndvFipCargo,
		EdIndvEligibilityCargo[] edIndvSsiCargo,
		Map dcUnearnedIncomeCargo,
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo,
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo,
		EdIndvEligibilityCargo[] edIndvEligibilityCargo,
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo1, //Actual array which is being traversed for populating entities.
		EdEligibilityCargo[] edEligFipCargo, //EdEligibility FIP
		EdEligibilityCargo[] edEligSsiCargo, //EdEligibility SSI  
		IRList cdcAuthServicesList,
		InServicesStatusCargo[] inServicesStatusCargo,
		DcSsiCargo[] dcSsiCargo,
		
		EdIndvCdcServiceAuthCargo[] cdcServiceAuthorizedCargo,
		EdEligibilityCargo[] edEligFipUAcargo,
		EdEligibilityCargo[] edEligProcessedCargo,
		EdIndvEligibilityCargo[] edIndvFipUAcargo,
		
		
		EdEligibilityCargo[] edeligPSFSUAcargo,
		EdIndvEligibilityCargo[] edIndvPSFSUAcargo,
		Map inServicesStatusCpHm,
		DcIndvHhStatusCargo[] dcIndvHhStatusCargo)
		
		throws RulesException, EDBCException
	{
		// These locals live outside the loop. partstatus, isValidHhCargo and isValidHhStatus are
		// reset for each record, and catApproved and isValidSsiRecipient are assigned on every
		// path before they are read, so their results do not carry from one record to the next.
		int len = 0;
		long caseNum = 0;
		long childIndvId = 0;	
		long pspId = 0;
		long edgNum = 0;
		long needBlock = 0;
		long serviceCd = 0;
		int noticeLen = 0;
		long edgTraceId = 0;
		CvEdMciEdgIndividualCargo cvEdMcEdvFipIndividual = null;
		CvEdMciEdgIndividualCargo cvEdMcEdvPSFIndividual = null;
		
		InServicesStatusCargo inSrvStatusCargo = null;
		
		InServicesStatusCargo inSrvStatusCpCargo = null;
		
		EdIndvPenaltiesCargo edIndvPenalties = null;
		EdIndvEligibilityCargo edIndvFipElig = null;
		String needDetails1 = null;
		String needDetails2 = null;
		String needDetails3 = null;
		String needDetails1Cd = null;
		String failureRsn = null;
		String noticeRsnCd = null;
		
		char onlyThisIsAvailableSw = ' ';
		char pspWorksDuringChildSleepTime = ' ';
		char pspMustSleepWhenChildsAwake = ' ';
		char pspToWorkDuringSleepTime = ' ';
		char migrantSw = ' ';
		char exclFrmTakingCareSw = ' ';
		
		
		String edgNoticeRsn = null;
		String edgServiceRsltCd = null;
		String penDisTypeCd = null;
		String livingArngmntsCd = null;
		
		int edeligPSFSUAcargoLen = 0;
		int edIndvPSFSUAcargoLen = 0;
		
		
		char placedbySw =  ' '; 
	 	Timestamp needBeginDate = null;
	 	Timestamp needEndDate = null;
 		Timestamp payPeriodBeginDate = null;
		Timestamp payPeriodEndDate = null;
		String[] unEarnedIncomeTypeCd = null;
		char cpsPsfPlanSw = ' ';
		long seqNum = 0;
		int ssiLen = 0;
		Timestamp psfBeginDt = null;
		Timestamp psfEndDt = null;
		boolean catApproved = false;
		String partstatus = null;
		boolean isActiveInPSFDHSCase = false;
		EdEligibilityCargo edFipUACurElig = null;
		boolean isValidSsiRecipient = false;
		boolean isValidHhCargo = false;
		boolean isValidHhStatus = true;
		
		try
		{
			// A null array is treated as length zero, so the record loop or the SSI scan simply
			// does not run.
			if(cdcServiceAuthCargo != null)
			{
				len = cdcServiceAuthCargo.length;
			}
			
			if(dcSsiCargo != null)
			{
				ssiLen = dcSsiCargo.length;
			}
			
			if (len > 0)
			{
				IEntity cdcServiceEntity = null;
				for (int i = 0; i < len; i++)
				{
					// A fresh entity per record. Each attribute below is set only when its source
					// value is present, so a zero id or a null date leaves the attribute unset
					// instead of storing zero or null.
					cdcServiceEntity = ef.createEntity("cdc_service");
	
					caseNum = cdcServiceAuthCargo[i].getCaseNum();
					
					pspId = cdcServiceAuthCargo[i].getPspId();
					edgNum= cdcServiceAuthCargo[i].getEdgNum();
					needBlock= cdcServiceAuthCargo[i].getNeedBlock();
					childIndvId = cdcServiceAuthCargo[i].getChildIndvId();
					payPeriodBeginDate = cdcServiceAuthCargo[i].getPayPeriodBegDt();
					payPeriodEndDate = cdcServiceAuthCargo[i].getPayPeriodEndDt();
					edgTraceId = cdcServiceAuthCargo[i].getEdgTraceId();
					// serviceCd is stored as serviceId and is also the service key that
					// populatePspPrvAuthIndv matches on.
					serviceCd = cdcServiceAuthCargo[i].getServiceId();
					seqNum = cdcServiceAuthCargo[i].getServiceSeq();
					edgServiceRsltCd = cdcServiceAuthCargo[i].getServiceRsltCd();
					edgNoticeRsn = cdcServiceAuthCargo[i].getServiceFailureRsn();
					partstatus = null;
					// The child's services status is looked up by a Long key built from the child
					// id; a miss leaves null, and the activeInCPSCase step below then sets
					// nothing.
					inSrvStatusCpCargo = (InServicesStatusCargo)inServicesStatusCpHm.get(new Long(childIndvId));
					/* Populating CASE NUMBER */
					if (caseNum != 0)
					{
						
						cdcServiceEntity.populate("caseNum", ef.getRObject(caseNum));
					}
					/* Populating INDIVIDUAL ID */
					if (childIndvId != 0)
					{
						cdcServiceEntity.populate("indvId", ef.getRObject(childIndvId));
					}
					/* Populating PROVIDER ID */
					if (pspId != 0)
					{
						cdcServiceEntity.populate("pspId", ef.getRObject(pspId));
					}
					/* Populating EDGNUM */
					
					if (edgNum != 0)
					{
						cdcServiceEntity.populate("edgNum", ef.getRObject(edgNum));
					}
					/* Populating serviceCode */
					
					if (serviceCd != 0)
					{
						cdcServiceEntity.populate("serviceId", ef.getRObject(serviceCd));
					}
					
					/* Populating NEED BLOCK NUMBER */
					if (needBlock != 0)
					{
						cdcServiceEntity.populate("needBlockNumber", ef.getRObject(needBlock));
					}
					/* Populating Payment Perods */
					
					if (payPeriodBeginDate != null)
					{
						cdcServiceEntity.populate("payPeriodBeginDate", ef.getRObject(payPeriodBeginDate));
					}
					
					if (payPeriodEndDate != null)
					{
						cdcServiceEntity.populate("payPeriodEndDate", ef.getRObject(payPeriodEndDate));
					}
					
					/* Populating edgTraceId*/
					if (edgTraceId != 0 )
					{
						cdcServiceEntity.populate("edgTraceId", ef.getRObject(edgTraceId));
					}
					
					/* Populating seqNumber*/
					if (seqNum != 0)
					{
						cdcServiceEntity.populate("edServiceSeq", ef.getRObject(seqNum));
					}
					
					// The FIP MCI lookup runs only when the map has entries; otherwise
					// cvEdMcEdvFipIndividual keeps its initial null and cannot approve FIP status
					// later.
					if (!cvEdMcEdvIndividualCargo.isEmpty())
					{
						cvEdMcEdvFipIndividual = getCvEdMcEdvFipIndividualCargo(cdcServiceAuthCargo[i], cvEdMcEdvIndividualCargo);
					}
					
					// This search takes no input from the current record, so it returns the same
					// PSFS record, or null, on every pass through the loop.
					cvEdMcEdvPSFIndividual = getcvEdMcEdvPSFIndividual(edIndvEligibilityCargo, cvEdMciEdgIndividualCargo1);
					
					//InHouseHold
					boolean isSmallest=false;
					// First part status lookup is for the provider under this record's trace id;
					// only the code "XA" triggers the household check below.
					partstatus  = partStatusCd(pspId, edgTraceId, edIndvEligibilityCargo);
					isValidHhCargo = false;
					isValidHhStatus = true;
					// With no provider row under this trace id, partstatus stays null, no
					// parentPartstatus is stored and isValidHhStatus keeps its value of true.
					if(partstatus!=null)
					{
						if(partstatus.equals("XA") && dcIndvHhStatusCargo != null && dcIndvHhStatusCargo.length > 0)
						{
							// Every household status row for the provider is checked. A row counts
							// only when its effective window overlaps the pay period, and any such
							// row with in-household switch 'N' makes the status invalid; if no row
							// overlaps, the status stays valid.
							for(int t=0;t<dcIndvHhStatusCargo.length;t++)
							{
								if(dcIndvHhStatusCargo[t].getIndvId() == pspId)
								{
									isValidHhCargo = isPayperiodInBenefitperiod(payPeriodBeginDate,payPeriodEndDate,
											dcIndvHhStatusCargo[t].getEffBeginDt(),dcIndvHhStatusCargo[t].getEffEndDt());
									if(isValidHhCargo)
									{
										if(dcIndvHhStatusCargo[t].getInHouseholdSw() == 'N')
										{
											isValidHhStatus = false;
										}
									}
								}
							}
						}
						// The provider's code is stored as parentPartstatus before partstatus is
						// reused for the child below.
						cdcServiceEntity.populate("parentPartstatus", ef.getRObject(partstatus));
					}
					
					if(isValidHhStatus && exclFrmTakingCareSw != 'Y')
					{
						cdcServiceEntity.populate("isValidHhStatus",ef.getRObject(true));
					}
					
					// Second lookup, for the child under the same trace id; when several rows
					// match, the last non-null code is used (see partStatusCd).
					partstatus  = partStatusCd(childIndvId, edgTraceId, edIndvEligibilityCargo);
					if(partstatus!=null)
					{
						cdcServiceEntity.populate("partstatus", ef.getRObject(partstatus));
					}
					
					// livingInFosterCare is set when a placement of the child covers the pay
					// period; the returned record is used only as a found/not-found test.
					if (inServicesStatusCargo != null)
					{
						if (inServicesStatusCargo.length > 0)
						{
							inSrvStatusCargo = populateInServicesStatusCargo(inServicesStatusCargo, cdcServiceAuthCargo[i]);
							if (inSrvStatusCargo != null)
							{
								cdcServiceEntity.populate("livingInFosterCare", ef.getRObject(true));
							}
								
						}
					}
					
					if (needDetails1 != null)
					{
						cdcServiceEntity.populate("needDetails1", ef.getRObject(needDetails1));
					}
					
					if (needDetails2 != null)
					{
						cdcServiceEntity.populate("needDetails2", ef.getRObject(needDetails2));
					}
					
					if (needDetails3 != null)
					{
						cdcServiceEntity.populate("needDetails3", ef.getRObject(needDetails3));
					}
					
					if (needBeginDate != null)
					{
						cdcServiceEntity.populate("needBeginDate", ef.getRObject(needBeginDate));
					}
					
					if (needEndDate != null)
					{
						cdcServiceEntity.populate("needEndDate", ef.getRObject(needEndDate));
					}
					
					if (onlyThisIsAvailableSw == 'Y')
					{
						cdcServiceEntity.populate("onlyThisPSPAvailableSw", ef.getRObject(true));
					}
					if (pspWorksDuringChildSleepTime == 'Y')
					{
						cdcServiceEntity.populate("pspWorksDuringChildsSleepTime", ef.getRObject(true));
					}
					if(pspMustSleepWhenChildsAwake == 'Y')
					{
						cdcServiceEntity.populate("pspMustSleepWhenChildIsAwake", ef.getRObject(true));
					}
					if (needDetails1Cd != null)
					{
						cdcServiceEntity.populate("pspAttendingSchool", ef.getRObject(needDetails1Cd));
					}
					
					if (livingArngmntsCd != null)
					{
						cdcServiceEntity.populate("livingArrangement", ef.getRObject(livingArngmntsCd));
					}
					
					if(placedbySw == 'Y')
					{
						cdcServiceEntity.populate("placedbySw", ef.getRObject(true));
					}
					
					if(pspToWorkDuringSleepTime == 'Y')
					{
						cdcServiceEntity.populate("pspToWorkDuringSleepTime", ef.getRObject(true));
					}
					
					if(cpsPsfPlanSw == 'Y')
					{
						cdcServiceEntity.populate("cpsPsfPlanSw", ef.getRObject(true));
					}
					
					// activeInPSFDHSCase comes from either source: the PSFS MCI record found above
					// or, failing that, a UA row with program and verification status "PS" whose
					// payment window overlaps the pay period and whose members include the child
					// or provider as "EA" or "EC" with group indicator 'C'.
					if (cvEdMcEdvPSFIndividual != null)
					{
						cdcServiceEntity.populate("activeInPSFDHSCase", ef.getRObject(true));
					}
					else
					{
						// A null UA array leaves the length at zero and skips the scan.
						if(edeligPSFSUAcargo!=null )
						{
							edeligPSFSUAcargoLen = edeligPSFSUAcargo.length;
						}
						
						if(edeligPSFSUAcargoLen >0)
						{
							if(edIndvPSFSUAcargo!=null)
							{
								edIndvPSFSUAcargoLen = edIndvPSFSUAcargo.length;
							}
							
							for(int l=0; l<edeligPSFSUAcargoLen; l++)
							{
								// getProgramCd and getVerificationStatusCd are called without null
								// checks, so a row with a null code ends the method through the
								// catch below.
								if(edeligPSFSUAcargo[l].getProgramCd().equalsIgnoreCase("PS") && 
										edeligPSFSUAcargo[l].getVerificationStatusCd().equalsIgnoreCase("PS") )
								{
									psfBeginDt = edeligPSFSUAcargo[l].getPaymentBegDt();
									psfEndDt = edeligPSFSUAcargo[l].getPaymentEndDt();
									isActiveInPSFDHSCase = isPayperiodInBenefitperiod(payPeriodBeginDate, payPeriodEndDate, psfBeginDt, psfEndDt);
									
									if(isActiveInPSFDHSCase)
									{
										// One qualifying member is enough; break leaves only the
										// member scan, and the outer loop still goes on to the
										// remaining eligibility rows.
										for(int m=0; m<edIndvPSFSUAcargoLen; m++)
										{
											if((childIndvId == edIndvPSFSUAcargo[m].getIndvId() || 
												pspId == edIndvPSFSUAcargo[m].getIndvId()) && 
												( edIndvPSFSUAcargo[m].getPartStatusCd() != null && ( edIndvPSFSUAcargo[m].getPartStatusCd().equals("EA") || 
												 edIndvPSFSUAcargo[m].getPartStatusCd().equals("EC") ))  && edIndvPSFSUAcargo[m].getGroupInd()=='C')
											{
												cdcServiceEntity.populate("activeInPSFDHSCase", ef.getRObject(true));
												//break out from inner loop
												break;
											}
										}
									}
								}
							}
						}
					}
					
					
					
					if (exclFrmTakingCareSw == 'Y')
					{
						cdcServiceEntity.populate("exclFrmTakingCareSw", ef.getRObject(true));
					}
					
					// FIP status (catApproved) is decided here. When UA rows exist, the UA row
					// overlapping the pay period decides: with verification "PS", a non-financial
					// result of "PE" approves only for need reason "AA", and any other result
					// approves unless the case group status is "TN" or "DN". Every other outcome
					// falls back to getFipRecipient. Without UA rows, getFipRecipient or, failing
					// it, the FIP MCI record found earlier approves.
					if(edEligFipUAcargo.length>0)
					{
						edFipUACurElig = getFipUARecipient(cdcServiceAuthCargo[i], edEligFipUAcargo, edIndvFipUAcargo);
						// For example, a "PS" UA row whose non-financial result is "FL" and whose
						// case group status is "TN" gives false; the same row with case group
						// status "AP" gives true.
						if(edFipUACurElig != null && "PS".equalsIgnoreCase(edFipUACurElig.getVerificationStatusCd()))
						{
							
							// getNfEligRsltCd, getNeedRsnCd and getCgStatusCd are dereferenced
							// directly, so a "PS" row must carry all three codes.
							if(edFipUACurElig.getNfEligRsltCd().equalsIgnoreCase("PE"))
							{
								if(cdcServiceAuthCargo[i].getNeedRsnCd().equalsIgnoreCase("AA"))
								{
									catApproved = true;
								}
								else
								{
									catApproved = false;
								}
								
							}
							else
							{
								if(edFipUACurElig.getCgStatusCd().equalsIgnoreCase("TN") || edFipUACurElig.getCgStatusCd().equalsIgnoreCase("DN"))
								{
									catApproved = false;
								}
								else
								{
									catApproved = true;
								}
							}
							
						}
						else if(edFipUACurElig != null && "PE".equalsIgnoreCase(edFipUACurElig.getVerificationStatusCd()))
						{
							// The "PE" branch, the adverse-action 'N' branch and the final else
							// all defer to getFipRecipient, so only the "PS" branch decides from
							// the UA row itself.
							edIndvFipElig =	getFipRecipient(cdcServiceAuthCargo[i], edIndvFipCargo, edEligFipCargo);
							if(edIndvFipElig != null)
							{
								catApproved = true;
							}
							else
							{
								catApproved = false;
							}
						}
						else if(edFipUACurElig != null && edFipUACurElig.getAdverseActionAllowedSw()!=' ' && edFipUACurElig.getAdverseActionAllowedSw()=='N')
						{
							edIndvFipElig =	getFipRecipient(cdcServiceAuthCargo[i], edIndvFipCargo, edEligFipCargo);
							if(edIndvFipElig != null)
							{
								catApproved = true;
							}
							else
							{
								catApproved = false;
							}
						}
						else
						{
							edIndvFipElig =	getFipRecipient(cdcServiceAuthCargo[i], edIndvFipCargo, edEligFipCargo);
							if(edIndvFipElig != null)
							{
								catApproved = true;
							}
							else
							{
								catApproved = false;
							}
						}
						
					}
					else
					{
						// With no UA rows, a FIP eligibility member approves first; the MCI record
						// from getCvEdMcEdvFipIndividualCargo is the fallback.
						edIndvFipElig =	getFipRecipient(cdcServiceAuthCargo[i], edIndvFipCargo, edEligFipCargo);
						if(edIndvFipElig != null)
						{
							catApproved = true;
						}
						else if(cvEdMcEdvFipIndividual != null)
						{
							catApproved = true;
						}
						else
						{
							catApproved = false;
						}
					}
					
					
					// Second chance for records whose need reason is "AA": the UA and FIP searches
					// are repeated without the pay-period test, so a qualifying row anywhere in
					// the case is enough.
					if(catApproved ==false)
					{
						if(cdcServiceAuthCargo[i].getNeedRsnCd().equalsIgnoreCase("AA"))
						{
							// Any non-null UA row counts here, including one returned without a
							// member check because its verification status is neither "PS" nor
							// "PE".
							edFipUACurElig = getFipUARecipientInCase(cdcServiceAuthCargo[i], edEligFipUAcargo, edIndvFipUAcargo);
							if(edFipUACurElig != null)
							{
								catApproved = true;
							}
							else
							{
								edIndvFipElig = getFipRecipientInCase(cdcServiceAuthCargo[i], edIndvFipCargo, edEligFipCargo);
								
								if(edIndvFipElig != null)
								{
									catApproved = true;
								}
								else
								{
									catApproved = false;
								}
							}
							
						}
					}
				
					
					
					// Only a positive result is stored; when catApproved is false FIPRecipientSw
					// is left unset.
					if(catApproved)
					{
						cdcServiceEntity.populate("FIPRecipientSw",  ef.getRObject(true));
					}

					//SSIRecipientSw for child or provider
					for(int j=0; j<ssiLen; j++)
					{
						// Every SSI benefit row for the child or provider is examined; one valid
						// row sets SSIRecipientSw, and later invalid rows do not clear it.
						if((cdcServiceAuthCargo[i].getChildIndvId() == dcSsiCargo[j].getIndvId() || cdcServiceAuthCargo[i].getPspId() == dcSsiCargo[j].getIndvId()) 
								&& dcSsiCargo[j].getBenefitTypeCd().equalsIgnoreCase("SSI"))
						{
							// A denied ("DN") row counts only when isValidSsiRecord places the pay
							// period before the denial date; rows with any other status, including
							// null, always count.
							if(dcSsiCargo[j].getStatusCd()!= null && dcSsiCargo[j].getStatusCd().equals("DN"))
							{
								//Denial date validation
								isValidSsiRecipient = isValidSsiRecord(payPeriodBeginDate,payPeriodEndDate,dcSsiCargo[j].getSsiDenialDt());
							}
							else
							{
								isValidSsiRecipient = true;
							}
							
							if (isValidSsiRecipient)
							{
								cdcServiceEntity.populate("SSIRecipientSw", ef.getRObject(true));
							}
							
						}
							
					}
					
					//activeInCPSCase
					
					if((inSrvStatusCpCargo != null) && 
							(inSrvStatusCpCargo.getServicesProgramTypeCd() != null && inSrvStatusCpCargo.getCpsStatusInd() != null) )
						{
							// Both codes must be present, and the flag needs services program type
							// "CPS" with CPS status indicator "3", compared ignoring case.
							if(inSrvStatusCpCargo.getServicesProgramTypeCd().equalsIgnoreCase("CPS") && inSrvStatusCpCargo.getCpsStatusInd().equalsIgnoreCase("3"))
							{
								cdcServiceEntity.populate("activeInCPSCase", ef.getRObject(true));
							}
						}
				
					
					// smallestHrsSw is stored on every entity; isSmallest starts false for each
					// record and is not changed before this point.
					cdcServiceEntity.populate("smallestHrsSw", ef.getRObject(isSmallest));
					
					// Migrant status is read from the first eligibility row for every record, so
					// all entities built in one call get the same value.
					migrantSw = edEligibilityCargo[0].getMigrantHouseholdSw();
					if(migrantSw == 'Y')
					{
						cdcServiceEntity.populate("pspIsMigrant", ef.getRObject(true));
					}
					
					
					
					// A record-level "FL" service result takes priority and copies the record's
					// own failure reason into both noticeRsnCd and failureReasonCd. Otherwise the
					// first eligibility row decides: a non-financial "FL" marks the entity failed,
					// a financial-only "FL" sets financialFail, and in both cases notice reasons
					// for this trace id are copied.
					if(edgServiceRsltCd != null && edgServiceRsltCd.equalsIgnoreCase("FL"))
					{
						cdcServiceEntity.populate("edgStatusCd", ef.getRObject(false));
						cdcServiceEntity.populate("serviceResultsCd", ef.getRObject("FL"));
						if(edgNoticeRsn!= null)
						{
							cdcServiceEntity.populate("noticeRsnCd", ef.getRObject(edgNoticeRsn));
							cdcServiceEntity.populate("failureReasonCd", ef.getRObject(edgNoticeRsn));
						}
					}
					else 
					{
						// Both result codes must be non-null before either is tested; if one is
						// null, this row sets no failure and no notice reason.
						if(edEligibilityCargo[0].getNfEligRsltCd() != null && edEligibilityCargo[0].getFinEligRsltCd() != null && 
						  (edEligibilityCargo[0].getNfEligRsltCd().equals("FL") || 
						   edEligibilityCargo[0].getFinEligRsltCd().equals("FL")) ) 
						{
							if(edEligibilityCargo[0].getNfEligRsltCd().equals("FL"))
							{
								cdcServiceEntity.populate("edgStatusCd", ef.getRObject(false));
								cdcServiceEntity.populate("serviceResultsCd", ef.getRObject("FL"));
								
							}
							else
							{
								cdcServiceEntity.populate("financialFail", ef.getRObject(true));
							}
							
							// Group-level notice reasons take precedence: once that array is
							// non-null, even if empty, the individual notice reasons are not
							// consulted. Each matching row populates noticeRsnCd again, so the
							// last match is the one stored.
							if (edEligNoticeReasonsCargo != null)
							{
								noticeLen = edEligNoticeReasonsCargo.length;
								for(int k=0; k<noticeLen; k++)
								{
									if(edEligNoticeReasonsCargo[k].getEdgTraceId() == edgTraceId &&
										edEligNoticeReasonsCargo[k].getFailureReasonCode() != null && 
										edEligNoticeReasonsCargo[k].getFailureReasonCode().length() > 0)
									{
										failureRsn = edEligNoticeReasonsCargo[k].getFailureReasonCode();
										// At most the first six characters are kept. A shorter code
										// is kept whole.
										noticeRsnCd = failureRsn.substring(0, Math.min(6, failureRsn.length()));
										cdcServiceEntity.populate("noticeRsnCd", ef.getRObject(noticeRsnCd));
									}
								}
							}
							else if (edIndvNoticeReasonsCargo != null)
							{
								noticeLen = edIndvNoticeReasonsCargo.length;
								for(int k=0; k<noticeLen; k++)
								{
									if(edIndvNoticeReasonsCargo[k].getEdgTraceId() == edgTraceId &&
										edIndvNoticeReasonsCargo[k].getFailureReasonCode() != null && 
										edIndvNoticeReasonsCargo[k].getFailureReasonCode().length() > 0)
									{
										failureRsn = edIndvNoticeReasonsCargo[k].getFailureReasonCode();
										noticeRsnCd = failureRsn.substring(0, Math.min(6, failureRsn.length()));
										cdcServiceEntity.populate("noticeRsnCd", ef.getRObject(noticeRsnCd));
									}
								}
							}
							
						}
					}
					
					// Only the first penalty row for the provider is used. Type "OAG" stores
					// complyWithOAG false, type "OB" stores pursuingOtherBenifits false, and any
					// other type stores nothing.
					edIndvPenalties = geteEdIndvPenalties(cdcServiceAuthCargo[i], edIndvPenaltiesCargo);
					penDisTypeCd = null;
					if(edIndvPenalties!= null) penDisTypeCd = edIndvPenalties.getPenDisTypeCd();
					if(penDisTypeCd!=null)
					{
						if(penDisTypeCd.equals("OAG"))
						{
							cdcServiceEntity.populate("complyWithOAG", ef.getRObject(false));
						}
						
						if(penDisTypeCd.equals("OB"))
						{
							cdcServiceEntity.populate("pursuingOtherBenifits", ef.getRObject(false));
						}
					}
					
					// Compares this record with previously authorized services and with the other
					// records of this same batch, since the whole cdcServiceAuthCargo array is
					// passed.
					populatePspPrvAuthIndv(childIndvId, pspId, needBlock, payPeriodBeginDate, seqNum, serviceCd, 
							cdcServiceAuthCargo, cdcServiceAuthorizedCargo, cdcServiceEntity);
					
					// Adds FIPEndDatePlusSixPeriods. edEligFipUAcargo fills that method's primary
					// array, edEligFipCargo its FIP array, and the MCI array is its last fallback.
					populateEdEligibility(edEligFipUAcargo, edEligFipCargo, edEligProcessedCargo, cdcServiceAuthCargo[i], 
							cvEdMciEdgIndividualCargo1, cdcServiceEntity);
						
						
					/* Add the records to the Collection */
					cdcAuthServicesList.addTo(cdcServiceEntity);
				}
			} 
		} 
		
		catch (Exception e)
		{
			// Any failure in the loop, including a null reference from an unchecked input, ends
			// the whole batch here; entities already added to the list stay in it.
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "CdcpopulateEntities", "populateCdcServiceAuth: error while populating the case", e.getMessage());
		} //catch
	}
				
	/**
	 * Searches the child's MCI records, then the provider's, for program "TF" with assistance type
	 * "TP01" and an eligibility window overlapping the pay period. The map holds arrays keyed by
	 * individual id; the first qualifying child record wins, and the provider's records are
	 * searched only if none does. Returns null when nothing qualifies.
	 */
	private CvEdMciEdgIndividualCargo getCvEdMcEdvFipIndividualCargo(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, 
			Map cvEdMciEdgIndividualCargoHm) throws EDBCException
	{
		int childlen = 0;
		int pspLen = 0;
		long childIndvId = 0;
		long pspId = 0;
		boolean isPayperiodInBenefitperiod = false;
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCar = null;
		CvEdMciEdgIndividualCargo[] cvEdMciEdgPspIndividualCar = null;
		String programCd = null;
		String typeOfAssistance = null;
		
		try
		{
			childIndvId = edIndvCdcServiceAuthCargo.getChildIndvId();
			pspId = edIndvCdcServiceAuthCargo.getPspId();
			if(cvEdMciEdgIndividualCargoHm != null)
			{
				// The map is read with Long keys, so it must be keyed by Long for either lookup to
				// hit; a missing id gives null, which is treated as an empty array.
				cvEdMciEdgIndividualCar = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCargoHm.get(new Long(childIndvId));
				cvEdMciEdgPspIndividualCar = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCargoHm.get(new Long(pspId));
			}
			if(cvEdMciEdgIndividualCar != null)
			{
				childlen = cvEdMciEdgIndividualCar.length;
			}
			// Records with a null program code are skipped, and the assistance type is
			// null-checked before the case-sensitive comparisons.
			for (int i=0; i<childlen; i++)
			{
				
				
					if(null != cvEdMciEdgIndividualCar[i].getProgramCd())
					{
						programCd = cvEdMciEdgIndividualCar[i].getProgramCd();
						typeOfAssistance = cvEdMciEdgIndividualCar[i].getTypeOfAssistanceCd();
						if(null != typeOfAssistance && null != programCd)
						{
							if(typeOfAssistance. equals("TP01") && programCd.equals("TF"))
							{
									// The pay period goes in as the first date pair and the MCI
									// eligibility window as the second, the order every caller of
									// the overlap test uses.
									isPayperiodInBenefitperiod=isPayperiodInBenefitperiod(edIndvCdcServiceAuthCargo.getPayPeriodBegDt(),
										edIndvCdcServiceAuthCargo.getPayPeriodEndDt(),
										cvEdMciEdgIndividualCar[i].getEligEffBeginDt(),
										cvEdMciEdgIndividualCar[i].getEligEffEndDt());
									if(isPayperiodInBenefitperiod)
									{
										return cvEdMciEdgIndividualCar[i];
									}
							}
						}
				}
			}
			
			if(cvEdMciEdgPspIndividualCar != null)
			{
				pspLen =cvEdMciEdgPspIndividualCar.length;
			}
			for (int j=0; j<pspLen; j++)
			{
				
				
			if(null != cvEdMciEdgPspIndividualCar[j].getProgramCd())
			{
				programCd = cvEdMciEdgPspIndividualCar[j].getProgramCd();
				typeOfAssistance = cvEdMciEdgPspIndividualCar[j].getTypeOfAssistanceCd();
				if(null != typeOfAssistance && null != programCd)
				{
					if(typeOfAssistance. equals("TP01") && programCd.equals("TF"))
					{
							isPayperiodInBenefitperiod=isPayperiodInBenefitperiod(edIndvCdcServiceAuthCargo.getPayPeriodBegDt(),
								edIndvCdcServiceAuthCargo.getPayPeriodEndDt(),
								cvEdMciEdgPspIndividualCar[j].getEligEffBeginDt(),
								cvEdMciEdgPspIndividualCar[j].getEligEffEndDt());
							if(isPayperiodInBenefitperiod)
							{
								return cvEdMciEdgPspIndividualCar[j];
							}
					}
				}
			}
			
			}
		}
		catch(Exception e)
		{
			// Any exception while scanning, such as a map value that is not a
			// CvEdMciEdgIndividualCargo array, becomes a minor EDBCException.
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "CvEdMciEdgIndividualCargo: error while populating the case", e.getMessage());
		}//catch
		
		return null;
	}
	
	/**
	 * Pairs every service authorization with every individual eligibility row and creates a new
	 * cdc_service entity for each pair. When the child id matches, switch 'Y' stores
	 * SSIRecipientSw true and 'N' stores false; any other value, or no id match, leaves the entity
	 * empty. Null arrays count as empty.
	 */
	public void populateEdIndvEligibility(EdIndvEligibilityCargo[] edIndvEligibilityCargo, EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo) 
	throws RulesException
	{
		int i = 0;
		int j = 0;
		long edIndvCdcServiceAuthCargoLen = 0;
		long edIndvEligibilityCargoLen = 0;
		
		
		if(edIndvEligibilityCargo != null)
		{
			edIndvEligibilityCargoLen = edIndvEligibilityCargo.length;
		}
		
		if(edIndvCdcServiceAuthCargo != null)
		{
			edIndvCdcServiceAuthCargoLen = edIndvCdcServiceAuthCargo.length;
		}
		
		IEntity cdcServiceEntity = null;
		
		for (i = 0; i < edIndvCdcServiceAuthCargoLen; i++)
		{
			for (j = 0; j < edIndvEligibilityCargoLen; j ++)
			{
				// The entity is created before the id test, so one is made for every pair,
				// including pairs whose ids differ.
				cdcServiceEntity = ef.createEntity("cdc_service");
				if(edIndvCdcServiceAuthCargo[i].getChildIndvId() == edIndvEligibilityCargo[j].getIndvId())
				{
					char ssiRecipientSw = edIndvEligibilityCargo[j].getSsiRecipientSw();
					if(ssiRecipientSw == 'Y')
					{
						cdcServiceEntity.populate("SSIRecipientSw", ef.getRObject(true));
					}
					if(ssiRecipientSw == 'N')
					{
						cdcServiceEntity.populate("SSIRecipientSw", ef.getRObject(false));
					}
				}
			}
		}
	}
	
	/**
	 * Derives FIPEndDatePlusSixPeriods: it finds a FIP end date, then stores the begin date of the
	 * sixth EDCDCPAYPRD pay period after the period that contains it. Candidate end dates come
	 * from rows with program "TF", assistance type "TP01", case group status "TN" and no payment
	 * end date.
	 */
	public void populateEdEligibility(EdEligibilityCargo[] edEligibilityCargo, EdEligibilityCargo[] edEligFipCargo, 
			EdEligibilityCargo[] edEligProcessedCargo, EdIndvCdcServiceAuthCargo cdcServiceAuthCargo, CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo,IEntity cdcServiceEntity)
	throws RulesException, IssuanceException, Exception
	{
		long edEligibilityCargoLen = 0;
		long edEligProcessedCargoLen = 0;
		int i = 0;
		
		StringBuffer temp = new StringBuffer();
		String eligEndDate = null;
		
		int edEligFipLen = 0;
		
		if(edEligibilityCargo != null)
		{
			edEligibilityCargoLen = edEligibilityCargo.length;
		}
		
		if(edEligFipCargo != null)
		{
			edEligFipLen = edEligFipCargo.length;
		}
		
		if(edEligProcessedCargo != null)
		{
			edEligProcessedCargoLen = edEligProcessedCargo.length;
		}
		
		//Primary	
		for (i = 0; i < edEligibilityCargoLen; i++)
		{		
			// Program, assistance type and case group status codes are read without null checks; a
			// null code propagates to the caller as an exception, since this part has no catch.
			if (edEligibilityCargo[i].getProgramCd().equalsIgnoreCase("TF"))
			{	
				if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
				{	
					if(edEligibilityCargo[i].getCgStatusCd().equalsIgnoreCase("TN"))
					{
						if(edEligibilityCargo[i].getPaymentEndDt() == null)
						eligEndDate = DateComparisons.getStringYYYYMMDD(edEligibilityCargo[i].getEligibilityEndDt());
					}												
				}
			}		
		}
		
		// Secondary-FIP
		for (i = 0; i < edEligFipLen; i++)
		{		
			if (edEligFipCargo[i].getProgramCd().equalsIgnoreCase("TF"))
			{		
				if (edEligFipCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
				{	
					if(edEligFipCargo[i].getCgStatusCd().equalsIgnoreCase("TN"))
					{
						if(edEligFipCargo[i].getPaymentEndDt() == null)
						eligEndDate = DateComparisons.getStringYYYYMMDD(edEligFipCargo[i].getEligibilityEndDt());
					}												
				}
			}		
		}
	
		//Secondary-Processed 
		if(eligEndDate == null)
		{
			for (i = 0; i < edEligProcessedCargoLen; i++)
			{	
				if (edEligProcessedCargo[i].getProgramCd().equalsIgnoreCase("TF"))
				{
					if (edEligProcessedCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
					{
						if(edEligProcessedCargo[i].getCgStatusCd().equalsIgnoreCase("TN"))
						{
							if(edEligProcessedCargo[i].getPaymentEndDt() == null)
							eligEndDate = DateComparisons.getStringYYYYMMDD(edEligProcessedCargo[i].getEligibilityEndDt());
						}										
					}				
				}		
			}
		}
		
		// Final fallback: the latest TP01 effective end date among the child's and provider's MCI
		// records; the pay-period step below runs only if the converted string is non-null.
		if(eligEndDate == null)
		{ 
			Timestamp mciEffEndDt = getcvEdMcEdgIndEffEndDt(cdcServiceAuthCargo, cvEdMciEdgIndividualCargo);
			eligEndDate = DateComparisons.getStringYYYYMMDD(mciEffEndDt);
		}
		
		if(eligEndDate != null)
		{
			
			// The characters at indexes 4 and 7 are overwritten with '-' before the string is
			// parsed with getTimeStampFromString.
			temp.append(eligEndDate);
			temp.replace(4, 5, "-");
			temp.replace(7, 8, "-");
			try
			{
				int iRefDataLength = 0;
				Map refMap = new HashMap();
				String payBegDt = null;
				String payEndDt = null;
				Timestamp payBegDtT = null;
				int counter = 0;
				// Each reference row's additional data carries that pay period's begin and end
				// dates as strings under PAYPRDBGDT and PAYPRDEDDT.
				ReferenceTableCollection rtc = ReferenceTableManager.getReferenceTableData(true, "EDCDCPAYPRD");
				RefTableData[] rtd = rtc.getRefTableData();
				iRefDataLength = rtd.length;
				//add 6 periods
			    for(int j = 0;((j < iRefDataLength)&& (counter != 6)); j++)
			    {
			    	// Finds the row whose inclusive range contains the end date, then counts the
			    	// following rows in the order the table returns them; the sixth row's begin
			    	// date is stored and the outer loop stops. For example, a date in row 10
			    	// counts rows 11 to 16 and stores row 16's begin date. With fewer than six
			    	// rows after the match, nothing is stored.
			    	refMap = rtd[j].getRefrTableAddiData();
			    	payBegDt = (String) refMap.get("PAYPRDBGDT");
			    	payEndDt = (String) refMap.get("PAYPRDEDDT");
			    	
			    	if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getTimeStampFromString(temp.toString()), DateComparisons.getTimeStampFromString(payBegDt)) &&
			    			DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getTimeStampFromString(temp.toString()), DateComparisons.getTimeStampFromString(payEndDt)))
			    	{
			    		for (int k=j+1; k<iRefDataLength; k++)
			    		{
			    			refMap = rtd[k].getRefrTableAddiData();
					    	payBegDt = (String) refMap.get("PAYPRDBGDT");
					    	payEndDt = (String) refMap.get("PAYPRDEDDT");
					    	payBegDtT = DateComparisons.getTimeStampFromString(payBegDt);
					    	counter = counter + 1;
					    	if(counter == 6) 
					    	{
					    		cdcServiceEntity.populate("FIPEndDatePlusSixPeriods", ef.getRObject(payBegDtT));
					    		break;
					    	}
			    		}
			    	}
			    }

			}
			catch( Exception e )
			{
				// Any failure reading or parsing the reference data surfaces as an
				// IssuanceException with the original message appended.
				throw new IssuanceException("Error while getting records from EDCDCPAYPRD. " + e.getMessage());
			}
		}
	}
	
	/**
	 * @param edIndvCdcServiceAuthCargo
	 * @param edIndvPenaltiesCargo  
	 * @return EdIndvPenaltiesCargo 
	 */
	
	private EdIndvPenaltiesCargo geteEdIndvPenalties(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, EdIndvPenaltiesCargo[] edIndvPenaltiesCargo) throws EDBCException 
	{
		int len = 0;
		long pspId = 0;
		try
		{
			pspId = edIndvCdcServiceAuthCargo.getPspId();
			if (edIndvPenaltiesCargo != null)
			{
				len = edIndvPenaltiesCargo.length;	
			}
			// Returns the first penalty row whose individual is the provider; a null array or no
			// match gives null.
			for (int i = 0; i < len; i++) 
			{
					if (edIndvPenaltiesCargo[i].getIndvId() == pspId)
					{
						return edIndvPenaltiesCargo[i];
					}
			} // for
		} //try
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "EdIndvPenaltiesCargo: error while populating the case", e.getMessage());
		} //catch
		return null;
	}
	
	/**
	 * Returns the first FIP individual row that is the child or provider, has part status "EA" or
	 * "EC" and group indicator 'C', and sits under a FIP eligibility row with case group status
	 * "AP" whose payment window overlaps the pay period. Eligibility rows form the outer loop, so
	 * the earliest qualifying eligibility row decides which member search runs first.
	 */
	private EdIndvEligibilityCargo getFipRecipient(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, EdIndvEligibilityCargo[] edIndvFipCargo, EdEligibilityCargo[] edEligibilityFipCargo) throws EDBCException
	{
		int edindvEligLengh = 0;
		int edEligLen = 0;
		Timestamp cdcPayperiodBeginDate= null;
		Timestamp cdcPayperiodEndDate = null;
		Timestamp fipPayPeriodBeginDate = null;
		Timestamp fipPayPeriodEndDate = null;
		boolean isPayperiodInBenefitperiod = false;
		try
		{
			if(edIndvFipCargo != null)
			{
				edindvEligLengh = edIndvFipCargo.length;
			}
			if(edEligibilityFipCargo != null)
			{
				edEligLen = edEligibilityFipCargo.length;
			}
			
			for (int j =0; j<edEligLen; j++)
			{
				/****************************** FIP Recipient flag Check *********************************/
				
				cdcPayperiodBeginDate=null;
				cdcPayperiodEndDate=null;
				fipPayPeriodBeginDate=null;
				fipPayPeriodEndDate=null;
				isPayperiodInBenefitperiod = false;
				
				// These checks only copy values; a missing date reaches the overlap test as null,
				// and that test treats a null end date as open-ended.
				if(edIndvCdcServiceAuthCargo.getPayPeriodBegDt()!= null)
				{
					cdcPayperiodBeginDate =  edIndvCdcServiceAuthCargo.getPayPeriodBegDt();
				}
				
				if(edIndvCdcServiceAuthCargo.getPayPeriodEndDt()!= null)
				{
					cdcPayperiodEndDate =  edIndvCdcServiceAuthCargo.getPayPeriodEndDt();
				}
				
				if(edEligibilityFipCargo[j].getPaymentBegDt()!=null)
				{
					fipPayPeriodBeginDate =  edEligibilityFipCargo[j].getPaymentBegDt();
				}
				
				if(edEligibilityFipCargo[j].getPaymentEndDt()!=null)
				{
					fipPayPeriodEndDate =  edEligibilityFipCargo[j].getPaymentEndDt();
				}
				
				isPayperiodInBenefitperiod=isPayperiodInBenefitperiod(cdcPayperiodBeginDate,
						cdcPayperiodEndDate,
						fipPayPeriodBeginDate,
						fipPayPeriodEndDate);
			// The case group status must be exactly "AP"; the member row found is returned, not
			// the eligibility row.
			if(isPayperiodInBenefitperiod && edEligibilityFipCargo[j].getCgStatusCd()!=null
						&& edEligibilityFipCargo[j].getCgStatusCd().equals("AP"))
				{
						for (int i =0; i<edindvEligLengh; i++)
						{
								if(((edIndvCdcServiceAuthCargo.getChildIndvId() == edIndvFipCargo[i].getIndvId()) ||
									(edIndvCdcServiceAuthCargo.getPspId() == edIndvFipCargo[i].getIndvId())) && edIndvFipCargo[i].getPartStatusCd() !=null && 
									((edIndvFipCargo[i].getPartStatusCd().equals("EA") || edIndvFipCargo[i].getPartStatusCd().equals("EC"))) && edIndvFipCargo[i].getGroupInd()=='C')
								{
										return edIndvFipCargo[i];
								}
						}
				}
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "error while populating the case", e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Returns the first MCI record with assistance type "PSFS" that belongs to any individual in
	 * the eligibility array, or null. The result does not depend on any particular service record.
	 */
	private CvEdMciEdgIndividualCargo getcvEdMcEdvPSFIndividual(EdIndvEligibilityCargo[] edIndvEligibilityCargo, CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo)
	throws EDBCException
	{
		int edLen = 0;
		int cvLen = 0;
		try
		{
			if(edIndvEligibilityCargo!=null)
			{
				edLen = edIndvEligibilityCargo.length;
			}
			if (cvEdMciEdgIndividualCargo!=null)
			{
				cvLen = cvEdMciEdgIndividualCargo.length;
			}
			
			for (int i=0; i<edLen; i++)
			{
				
				for(int j=0; j<cvLen; j++)
				{
					if((edIndvEligibilityCargo[i].getIndvId() == cvEdMciEdgIndividualCargo[j].getIndvId()) &&
						(cvEdMciEdgIndividualCargo[j].getTypeOfAssistanceCd()!= null && cvEdMciEdgIndividualCargo[j].getTypeOfAssistanceCd().equals("PSFS")))
					{
						return cvEdMciEdgIndividualCargo[j];
					}
				}

			}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "CvEdMciEdgIndividualCargo: error while populating the case", e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Among UA rows whose payment window overlaps the pay period, returns the first that either
	 * has verification status "PS" or "PE" with the child or provider as an "EA" or "EC" member
	 * whose group indicator is 'C', or has any other verification status, including null, in which
	 * case no member check is made. A "PS" or "PE" row with no qualifying member is skipped.
	 */
	private EdEligibilityCargo getFipUARecipient(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, 
			EdEligibilityCargo[] edEligibilityFipCargo, EdIndvEligibilityCargo[] edIndvFipCargo) throws EDBCException
	{
		int edindvEligLengh = 0;
		int edEligLen = 0;
		Timestamp cdcPayperiodBeginDate= null;
		Timestamp cdcPayperiodEndDate = null;
		Timestamp fipPayPeriodBeginDate = null;
		Timestamp fipPayPeriodEndDate = null;
		boolean isPayperiodInBenefitperiod = false;
		EdEligibilityCargo edFipUACurElig = null;
		try
		{
			if(edIndvFipCargo != null)
			{
				edindvEligLengh = edIndvFipCargo.length;
			}
			if(edEligibilityFipCargo != null)
			{
				edEligLen = edEligibilityFipCargo.length;
			}
			
			for (int j =0; j<edEligLen; j++)
			{
				/****************************** FIP Recipient flag Check *********************************/
				cdcPayperiodBeginDate=null;
				cdcPayperiodEndDate=null;
				fipPayPeriodBeginDate=null;
				fipPayPeriodEndDate=null;
				isPayperiodInBenefitperiod = false;
				
				if(edIndvCdcServiceAuthCargo.getPayPeriodBegDt()!= null)
				{
					cdcPayperiodBeginDate =  edIndvCdcServiceAuthCargo.getPayPeriodBegDt();
				}
				
				if(edIndvCdcServiceAuthCargo.getPayPeriodEndDt()!= null)
				{
					cdcPayperiodEndDate =  edIndvCdcServiceAuthCargo.getPayPeriodEndDt();
				}
				
				if(edEligibilityFipCargo[j].getPaymentBegDt()!=null)
				{
					fipPayPeriodBeginDate =  edEligibilityFipCargo[j].getPaymentBegDt();
				}
				
				if(edEligibilityFipCargo[j].getPaymentEndDt()!=null)
				{
					fipPayPeriodEndDate =  edEligibilityFipCargo[j].getPaymentEndDt();
				}
				
				isPayperiodInBenefitperiod=isPayperiodInBenefitperiod(cdcPayperiodBeginDate,
						cdcPayperiodEndDate,
						fipPayPeriodBeginDate,
						fipPayPeriodEndDate);
				if(isPayperiodInBenefitperiod)
				{
					if((edEligibilityFipCargo[j].getVerificationStatusCd()!=null && (edEligibilityFipCargo[j].getVerificationStatusCd().equals("PS") || edEligibilityFipCargo[j].getVerificationStatusCd().equals("PE") )))
					{
						for (int i =0; i<edindvEligLengh; i++)
						{
								if(((edIndvCdcServiceAuthCargo.getChildIndvId() == edIndvFipCargo[i].getIndvId()) ||
									(edIndvCdcServiceAuthCargo.getPspId() == edIndvFipCargo[i].getIndvId())) && edIndvFipCargo[i].getPartStatusCd() !=null && 
									((edIndvFipCargo[i].getPartStatusCd().equals("EA") || edIndvFipCargo[i].getPartStatusCd().equals("EC"))) && edIndvFipCargo[i].getGroupInd()=='C' )
								{
										edFipUACurElig = edEligibilityFipCargo[j];
										return edFipUACurElig;
								}
						}
					}
					else
					{
						edFipUACurElig = edEligibilityFipCargo[j];
						return edFipUACurElig; 
					}
						
				}
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "error while populating the case", e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Returns true when the first date range (the pay period) overlaps the second, with inclusive
	 * boundaries and a null end date treated as open-ended. Against a range from the 10th to the
	 * 30th: the 1st to the 14th matches the first branch, the 12th to the 20th the second, the
	 * 25th to the 3rd of the next month the third, and the 1st to the 5th matches none and returns
	 * false.
	 */
	private boolean isPayperiodInBenefitperiod(Timestamp payBeginDt,
											   Timestamp payEndDt,
											   Timestamp needBeginDt,
											   Timestamp needEndDt)
	 throws EDBCException
	{
		if(DateComparisons.dateLTEQDateInTimestamp	(payBeginDt,needBeginDt) && payEndDt!= null && 
				DateComparisons.dateGTEQDateInTimestamp(payEndDt, needBeginDt))
		{
			return true;
		}
		else if (DateComparisons.dateGTEQDateInTimestamp (payBeginDt,needBeginDt) && 
				(needEndDt == null || (payEndDt!= null && DateComparisons.dateLTEQDateInTimestamp(payEndDt,needEndDt))))
		{
			return true;
		}
		else if (needEndDt!= null && DateComparisons.dateLTEQDateInTimestamp (payBeginDt,needEndDt)  
				&& (payEndDt == null || DateComparisons.dateGTEQDateInTimestamp(payEndDt,needEndDt)))
		{
			return true;
		}
		else if(payEndDt == null && needEndDt==null)
		{
			// Both ranges are open-ended here, so they overlap whatever their begin dates.
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Same selection as getFipUARecipient but with no pay-period test, so any UA row in the case
	 * can qualify; within this class it is called only for records whose need reason is "AA".
	 */
	private EdEligibilityCargo getFipUARecipientInCase(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, 
			EdEligibilityCargo[] edEligibilityFipCargo, EdIndvEligibilityCargo[] edIndvFipCargo) throws EDBCException
	{
		int edindvEligLengh = 0;
		int edEligLen = 0;
		EdEligibilityCargo edFipUACurElig = null;
		try
		{
			if(edIndvFipCargo != null)
			{
				edindvEligLengh = edIndvFipCargo.length;
			}
			if(edEligibilityFipCargo != null)
			{
				edEligLen = edEligibilityFipCargo.length;
			}
			
			for (int j =0; j<edEligLen; j++)
			{
				/****************************** FIP Recipient flag Check *********************************/
				if(edEligibilityFipCargo[j].getVerificationStatusCd() != null && (edEligibilityFipCargo[j].getVerificationStatusCd().equals("PS") ||
				edEligibilityFipCargo[j].getVerificationStatusCd().equals("PE")))
				{
						for (int i =0; i<edindvEligLengh; i++)
						{
								if(((edIndvCdcServiceAuthCargo.getChildIndvId() == edIndvFipCargo[i].getIndvId()) ||
									(edIndvCdcServiceAuthCargo.getPspId() == edIndvFipCargo[i].getIndvId())) && edIndvFipCargo[i].getPartStatusCd() !=null && 
									((edIndvFipCargo[i].getPartStatusCd().equals("EA") || edIndvFipCargo[i].getPartStatusCd().equals("EC"))) && edIndvFipCargo[i].getGroupInd()=='C' )
								{
										edFipUACurElig = edEligibilityFipCargo[j];
										return edFipUACurElig;
								}
						}
				}
				else
				{
					edFipUACurElig = edEligibilityFipCargo[j];
					return edFipUACurElig;
				}
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "error while populating the case", e.getMessage());
		}
		
		return null;
	}

	

	/**
	 * Same member rule as getFipRecipient, but any FIP eligibility row with case group status "AP"
	 * qualifies regardless of its payment dates.
	 */
	private EdIndvEligibilityCargo getFipRecipientInCase(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, 
			EdIndvEligibilityCargo[] edIndvFipCargo, EdEligibilityCargo[] edEligibilityFipCargo)
	throws EDBCException
	{
		int edindvEligLengh = 0;
		int edEligLen = 0;
		try
		{
			if(edIndvFipCargo != null)
			{
				edindvEligLengh = edIndvFipCargo.length;
			}
			if(edEligibilityFipCargo != null)
			{
				edEligLen = edEligibilityFipCargo.length;
			}
			
			for (int j =0; j<edEligLen; j++)
			{
				/****************************** FIP Recipient flag Check *********************************/
				if(edEligibilityFipCargo[j].getCgStatusCd() != null && 
						(edEligibilityFipCargo[j].getCgStatusCd().equals("AP")))
				{
						for (int i =0; i<edindvEligLengh; i++)
						{
								if(((edIndvCdcServiceAuthCargo.getChildIndvId() == edIndvFipCargo[i].getIndvId()) ||
									(edIndvCdcServiceAuthCargo.getPspId() == edIndvFipCargo[i].getIndvId())) && edIndvFipCargo[i].getPartStatusCd() !=null && 
									((edIndvFipCargo[i].getPartStatusCd().equals("EA") || edIndvFipCargo[i].getPartStatusCd().equals("EC"))) && edIndvFipCargo[i].getGroupInd()=='C' )
								{
										return edIndvFipCargo[i];
								}
						}
				}
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "error while populating the case", e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Returns the child's first placement covering the pay period, or null. An open placement
	 * matches when the pay period has no end or ends on or after the placement begins; a closed
	 * one matches only when the pay period begins inside it, inclusive. For a placement from the
	 * 1st to the 15th, a pay period starting the 15th matches and one starting the 16th does not.
	 * The array must be non-null.
	 */
	private InServicesStatusCargo populateInServicesStatusCargo(InServicesStatusCargo[] inServicesStatusCargo, EdIndvCdcServiceAuthCargo cdcServiceAuthCargo)
	
		throws EDBCException	
	{
		
		int inSrvLen = inServicesStatusCargo.length;
		Timestamp cdcPayperiodEndDt = cdcServiceAuthCargo.getPayPeriodEndDt();
		Timestamp cdcPayperiodBeginDt = cdcServiceAuthCargo.getPayPeriodBegDt();
		for (int i=0; i<inSrvLen; i++)
	    {
			if(cdcServiceAuthCargo.getChildIndvId() == inServicesStatusCargo[i].getIndvId())
	       	{
				if (inServicesStatusCargo[i].getPlacementEndDt() == null)
	       		{
					if (cdcPayperiodEndDt == null || DateComparisons.dateGTEQDateInTimestamp(cdcPayperiodEndDt, inServicesStatusCargo[i].getPlacementBeginDt()))
					{
						return inServicesStatusCargo[i];
					}
	       		}
				else if ((DateComparisons.dateGTEQDateInTimestamp(cdcPayperiodBeginDt, inServicesStatusCargo[i].getPlacementBeginDt()))
						 && (DateComparisons.dateLTEQDateInTimestamp(cdcPayperiodBeginDt, inServicesStatusCargo[i].getPlacementEndDt())))
				{
					return inServicesStatusCargo[i];
				}
					 
	       	}
		}
		return null;
	}
	
	/**
	 * Returns the latest non-null eligibility effective end date among TP01 MCI records of the
	 * child or provider, or null when there is none. For end dates A, null and B, with B later
	 * than A, the result is B.
	 */
	private Timestamp getcvEdMcEdgIndEffEndDt(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, 
											CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo)
	throws EDBCException
	{
		int cvLen = 0;
		long indvId = 0;
		Timestamp tempEffEndDt = null;
		ArrayList endDtList = new ArrayList();
		Timestamp effEndDt = null;
		int timeCounter = 0;
		try
		{
			if(cvEdMciEdgIndividualCargo!=null)
			{
				cvLen = cvEdMciEdgIndividualCargo.length;
			}
			for (int j=0; j<cvLen; j++)
			{
				indvId = cvEdMciEdgIndividualCargo[j].getIndvId();
				if((edIndvCdcServiceAuthCargo.getChildIndvId() == indvId) ||
					  (edIndvCdcServiceAuthCargo.getPspId() == indvId))
				{
					if((cvEdMciEdgIndividualCargo[j].getTypeOfAssistanceCd()!= null) && (cvEdMciEdgIndividualCargo[j].getTypeOfAssistanceCd().equals("TP01")) )
					{
						effEndDt = cvEdMciEdgIndividualCargo[j].getEligEffEndDt();
						if(!endDtList.contains(effEndDt))
						{
							// The first non-null date seeds tempEffEndDt; after that only strictly
							// later dates replace it, so an equal date leaves it unchanged.
							if(timeCounter == 0 && effEndDt!=null)
							{
								tempEffEndDt = effEndDt;
								timeCounter++;
							}
							else if(effEndDt!=null)
							{
								if (DateComparisons.dateGTDateInTimestamp(effEndDt, 
										tempEffEndDt))
								{
									tempEffEndDt = effEndDt;
								}
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "cdcPopulateEntities", "CvEdMciEdgIndividualCargo: error while populating the case", e.getMessage());
		}
		
		return tempEffEndDt;
	}

	/**
	 * Keeps a denied SSI row when the pay period began before the denial date or, if it has an
	 * end, ended before it, using strict comparisons. With a denial on the 10th, a pay period from
	 * the 1st to the 14th is kept because it began on the 1st; one from the 10th to the 20th is
	 * not, since neither date is before the 10th.
	 */
	private boolean isValidSsiRecord(Timestamp payBeginDt,Timestamp payEndDt, Timestamp statusDt)
	throws EDBCException
	{
		if(payEndDt == null && DateComparisons.dateLTDateInTimestamp(payBeginDt, statusDt))
		{
			return true;
		}
		else if(payEndDt!=null && DateComparisons.dateLTDateInTimestamp(payEndDt, statusDt))
		{
			return true;
		}
		else if(DateComparisons.dateLTDateInTimestamp(payBeginDt, statusDt))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Sets two flags from two arrays. A row of edIndvCdcServiceAuth with the same child, provider,
	 * service and need block, status "AP", positive authorized hours, and either the same pay
	 * period begin or no pay period end sets isPrvAuthRecFound and populates prvAuthHours; every
	 * match populates them again. Another row of the current batch for the same child, service,
	 * need block and pay period begin but a different sequence number sets isMultiplePspsFound.
	 */
	private void populatePspPrvAuthIndv(long childIndvId, long pspId, long needBlock, 
			Timestamp payPeriodBeginDate , long SeqNum, long serviceCd ,EdIndvCdcServiceAuthCargo[] edIndvCdcServiceUnAuth, 
			EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuth, IEntity cdcServiceEntity) throws RulesException, EDBCException
	{
		if (edIndvCdcServiceAuth != null && edIndvCdcServiceAuth.length > 0)
		{
			for (int i=0; i < edIndvCdcServiceAuth.length; i++)
			{
				if ((edIndvCdcServiceAuth[i].getChildIndvId() == childIndvId) &&
					(edIndvCdcServiceAuth[i].getPspId() == pspId) && 
					(edIndvCdcServiceAuth[i].getServiceId() == serviceCd) &&
					(edIndvCdcServiceAuth[i].getNeedBlock() == needBlock)&&
					(edIndvCdcServiceAuth[i].getPayPeriodBegDt().equals(payPeriodBeginDate) || 
							edIndvCdcServiceAuth[i].getPayPeriodEndDt() == null) &&
					(edIndvCdcServiceAuth[i].getServiceStatusCd() != null && edIndvCdcServiceAuth[i].getServiceStatusCd().equalsIgnoreCase("AP"))
					 && edIndvCdcServiceAuth[i].getAuthHours()>0)
				{
					cdcServiceEntity.populate("isPrvAuthRecFound", ef.getRObject(true));
					cdcServiceEntity.populate("prvAuthHours", ef.getRObject(edIndvCdcServiceAuth[i].getAuthHours()));
					
				}
			}
		}
			// This array is read without a null check; populateCdcServiceAuth passes its own
			// non-empty input array here, and the current record drops out only through the
			// sequence number comparison.
			for (int j=0; j< edIndvCdcServiceUnAuth.length; j++)
			{ 
				if ((edIndvCdcServiceUnAuth[j].getChildIndvId() == childIndvId) &&
						(edIndvCdcServiceUnAuth[j].getServiceId() == serviceCd) &&
						(edIndvCdcServiceUnAuth[j].getNeedBlock() == needBlock )&&
						(edIndvCdcServiceUnAuth[j].getPayPeriodBegDt().equals(payPeriodBeginDate) && 
						edIndvCdcServiceUnAuth[j].getServiceSeq() != SeqNum))
				{
					cdcServiceEntity.populate("isMultiplePspsFound", ef.getRObject(true));
				}
			}
	}
	
	
	/**
	 * Returns the part status code of the last row for this individual and trace id that has a
	 * non-null code, or null when the array is null or nothing matches; rows with a null code do
	 * not replace an earlier match.
	 */
	private String partStatusCd(long indvId, long edgTraceId, EdIndvEligibilityCargo[] edIndvEligibilityCargo)
		throws RulesException, Exception
	{
		int lenEdIndv = 0;
		String partStatusCd=null;
		
		if (edIndvEligibilityCargo != null)
		{
			lenEdIndv = edIndvEligibilityCargo.length;
		}
					
		for(int j=0; j<lenEdIndv; j++)
		{
			if((edgTraceId == edIndvEligibilityCargo[j].getEdgTraceId()) && indvId == edIndvEligibilityCargo[j].getIndvId())
		    {
				if(edIndvEligibilityCargo[j].getPartStatusCd() != null)
		    	{
					partStatusCd = edIndvEligibilityCargo[j].getPartStatusCd();
		    	}
		    }
		 } 
					
		return partStatusCd;
	}
	
	
}
