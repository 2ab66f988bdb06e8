package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.List;

public class NfEntityLoader {

	boolean bTanfRecvd = false;
	NFDataHandler nfDataHandler = null;
	
	EgDataHandler egDataHandler = null;

	EligDetail aEligDetail = null;
	EligDetail unAuthPrevTF[] = null;
	EligDetail eligDetailLastAuth = null;
	private String sPgmCd = null;
	EdIndvPraDtlsCargo edIndvPraDtlsCargo[] = null;
	
	FilingUnit edgGroup = null;
	public FilingUnitPerson populateEdgIndividual(FilingUnitPerson edgIndividual,
			EdIndvEligibilityCargo edIndvEligibilityCargo,EdEligibilityCargo  edEligCargo,EligDetail[] aEligDetailOutput, long caseNum)
			throws EDBCException {

		long lIndvId = 0;
		boolean bNCPExistsForEligChildren = false;
		 DcAbsentParentBO dcAbsentParentBO = new DcAbsentParentBO();
		try {

			// Edg Indv Mapping started

			if(edIndvEligibilityCargo.getIndvId() != 0)
			{
				if(edgIndividual.getPerson() == null)
					edgIndividual.setPerson(new Person());
				edgIndividual.getPerson().setPersonID(edIndvEligibilityCargo.getIndvId());
				lIndvId = edIndvEligibilityCargo.getIndvId();
			}

			// '0' and every value other than 'Y' make the person non-primary.
			if(edIndvEligibilityCargo.getTargetSw() != '0')
			{
				if(edIndvEligibilityCargo.getTargetSw() == 'Y')
					edgIndividual.setPrimaryPerson(true);
				else
					edgIndividual.setPrimaryPerson(false);
			}
			else
				edgIndividual.setPrimaryPerson(false);

			// The second character of the EDG participation status decides adulthood. For example
			// "EC" gives 'C', so not an adult; 'A' or any other letter gives an adult. A null
			// code, or one shorter than two characters, throws and is wrapped as an EDBCException.
			if(edIndvEligibilityCargo.getEdgPartStatusCd().substring(1,2).equals("A"))
				edgIndividual.getPerson().setAdult(true);
			else if(edIndvEligibilityCargo.getEdgPartStatusCd().substring(1,2).equals("C"))
				edgIndividual.getPerson().setAdult(false);
			else
				edgIndividual.getPerson().setAdult(true);

			// Only 'Y' sets the flag, and any other value leaves the person's current setting
			// unchanged. The income switch below follows the same rule.
			if(edIndvEligibilityCargo.getConsiderResourceSw() != '0')
			{
				if(edIndvEligibilityCargo.getConsiderResourceSw() == 'Y')
					edgIndividual.setConsiderResource(true);
			}

			if(edIndvEligibilityCargo.getConsiderIncomeSw() != '0')
			{
				if(edIndvEligibilityCargo.getConsiderIncomeSw() == 'Y')
					edgIndividual.setConsiderIncome(true);
			}
			
			if(edIndvEligibilityCargo.getInclusionRsnCd() != null)
				edgIndividual.setInclusionReason(EnumTypes.EnumInclusionReason.valueOf(edIndvEligibilityCargo.getInclusionRsnCd().toUpperCase().trim()));

			// '\0' is the unset char and maps to the enum's NULL constant.
			if(edIndvEligibilityCargo.getGroupInd() != '\0')
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.valueOf(String.valueOf(edIndvEligibilityCargo.getGroupInd())));
			else
				edgIndividual.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.NULL);

			if(edIndvEligibilityCargo.getEligibilityBegDt() != null)
				edgIndividual.setEligibilityBeginDt(edIndvEligibilityCargo.getEligibilityBegDt());

			if(edIndvEligibilityCargo.getSsiRecipientSw() != '\0')
				edgIndividual.setSsiRecipientSw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getSsiRecipientSw())));

			if(edIndvEligibilityCargo.getConsiderNeedsSw() != '\0')
				edgIndividual.setConsiderNeeds(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getConsiderNeedsSw())));
			
			if(edIndvEligibilityCargo.getConsiderNeedDedSw() != '\0')
				edgIndividual.setNeedsExpensesw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getConsiderNeedDedSw())));
			
			if(edIndvEligibilityCargo.getJointCustodyChildSw() != '\0')
				edgIndividual.setJointCustodyChildSw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getJointCustodyChildSw())));
			
			// Uppercased and trimmed to match the enum constant names.
			if(edIndvEligibilityCargo.getPartStatusCd()!=null)
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(String.valueOf(edIndvEligibilityCargo.getPartStatusCd().toUpperCase().trim())));

			// This runs after the plain participation status, so the EDG code wins when both are
			// present. An unknown name makes valueOf throw, and the exception is wrapped with code
			// 3.
			if(edIndvEligibilityCargo.getEdgPartStatusCd()!=null)
				edgIndividual.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(String.valueOf(edIndvEligibilityCargo.getEdgPartStatusCd().toUpperCase().trim())));
			
			if(edIndvEligibilityCargo.getSsnReqStatusCd() != null)
				edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode.valueOf(edIndvEligibilityCargo.getSsnReqStatusCd().toUpperCase().trim()));
			
			if(edIndvEligibilityCargo.getEtRegInd() != '\0')
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode.valueOf(String.valueOf(edIndvEligibilityCargo.getEtRegInd())));			
			else
				edgIndividual.setEmploymentServicesParticipationStatusCode(EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL);

			edgIndividual.setEmploymentServicesDeferralReason(EnumTypes.EnumEmploymentServicesDeferralReason.NULL);
			edgIndividual.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.NULL);			
			
			populateFromDcSnapEtServicesScreen(lIndvId,edgIndividual);
			
			if(edIndvEligibilityCargo.getEmergencySw() != '\0')
				edgIndividual.setInEmergencySw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getEmergencySw())));

			
			// The same home and community service switch feeds both the HCBS and PACE flags.
			if(edIndvEligibilityCargo.getHomeCommunityServiceSw() != '\0')
				edgIndividual.setIndvHCBSSw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getHomeCommunityServiceSw())));
			
			if(edIndvEligibilityCargo.getHomeCommunityServiceSw() != '\0')
				edgIndividual.setIndvPACEsw(EdConvertUtil.setCodeToBoolean(String.valueOf(edIndvEligibilityCargo.getHomeCommunityServiceSw())));
			
			// PRA details are matched by person id. When several entries match, the last one with
			// a non-null status wins. The status is lowercased, unlike the other enum lookups.
			if(edIndvPraDtlsCargo!=null)
			{
				int iPraDtlsLength = edIndvPraDtlsCargo.length;
				for(int i=0;i<iPraDtlsLength;i++)
				{
					if(edIndvPraDtlsCargo[i].getIndvId() == lIndvId)
					{
						if(edIndvPraDtlsCargo[i].getPraStatus()!=null)
							edgIndividual.setPrastatus(EnumTypes.EnumProgramStatus.valueOf(edIndvPraDtlsCargo[i].getPraStatus().toLowerCase().trim()));
					}
				}
			}
			
			// The program code comes from the first cargo of aEligDetail, so aEligDetail must be
			// set and hold at least one cargo. bTanfRecvd is a field, so its value carries over
			// between calls on the same loader.
			if(aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS"))
			{
				populateTanfRecipient(edgIndividual,lIndvId);
				if(!bTanfRecvd)
					populateAuthTanfRecipient(edgIndividual,lIndvId);
			}

			popprevprocauthvalues(edgIndividual,edIndvEligibilityCargo);

			popEdVerificationCargo(edgIndividual,edIndvEligibilityCargo,edEligCargo);
			
			// Only 'S' sets the boolean indicator, but any non-null char is kept as text.
			if(edIndvEligibilityCargo.getOtherBenefitInd() != '\0')
			{
				if (edIndvEligibilityCargo.getOtherBenefitInd()=='S')
					edgIndividual.setOtherBenefitIndicator(true);
				edgIndividual.setOtherBenefitInd(String.valueOf(edIndvEligibilityCargo.getOtherBenefitInd()));
			}

			popassociatedtfedgvalues(edgIndividual,edIndvEligibilityCargo,edEligCargo);
			popauthcuredm(edgIndividual,edIndvEligibilityCargo);
			if(edIndvEligibilityCargo.getGroupInd() == 'C')
			{    
				// sPgmCd must be non-null here, or the call fails with a wrapped exception.
				if(!sPgmCd.equals("FS") && !sPgmCd.equals("MA"))     
					populateMEWaiverEligbility(edgIndividual,lIndvId,edIndvEligibilityCargo,aEligDetailOutput);  
			}
			if(sPgmCd.equalsIgnoreCase("TF"))
			{
				popStlDates(edgIndividual,lIndvId);
			}
			if(sPgmCd.equalsIgnoreCase("MC"))
			{
				previousProcEdgForProgMC(edgIndividual,lIndvId,edEligCargo,aEligDetailOutput);
			}
			if(sPgmCd.equalsIgnoreCase("FS"))
			{
				populateFaildInFIPforET(edgIndividual,lIndvId,edEligCargo,aEligDetailOutput);
			}
		
			
			if(sPgmCd != null && sPgmCd.equalsIgnoreCase("TF"))
			{
				// The NCP trio check runs only for TF with participation status "EC", in any case.
				// Otherwise the flag stays false.
				if (edIndvEligibilityCargo.getPartStatusCd().equalsIgnoreCase("EC"))
					bNCPExistsForEligChildren = dcAbsentParentBO.isNCPTrioEstablished(lIndvId,caseNum);
			}
			edgIndividual.setNcpTrioEstablished(bNCPExistsForEligChildren);
			return edgIndividual;
		}
		catch (EDBCException ex) {
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(3,
					"NonFinEntityLoader", "populateEdgIndividual", e);
		}
	}
	

	private void popauthcuredm(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo)throws EDBCException, RulesException
	{	
	}
	
	/**
	 * Delegates to the TANF pay-for-performance helper with this loader's handlers and filing
	 * unit.
	 */
	private void popassociatedtfedgvalues(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo,EdEligibilityCargo aEdEligCargo)throws EDBCException, RulesException
	{
		NfTFPayForPerformance nfTanfPfp = new NfTFPayForPerformance(egDataHandler,nfDataHandler,edgGroup,edgIndividual,edIndvEligibilityCargo,aEdEligCargo);
		nfTanfPfp.popassociatedtfedgvalues();
		 
	}
	

	/**
	 * Unauthorized previous TF results take precedence. The last authorized result is read only
	 * when unAuthPrevTF is null. From either source only an "NR" SSN request status is copied, and
	 * it replaces the status set earlier from the current cargo.
	 */
	private void popprevprocauthvalues(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo)throws EDBCException, RulesException
	{
		int iUnAuthEdIndvLength = 0;
		String reason[] = {"EL1052","EL1053","EL1055"};
		boolean rsnsw = false;
		int iAuthedindvlength = 0;

		try
		{

		    if(unAuthPrevTF != null)
			{
		    	int iUnAuthPrevLength = unAuthPrevTF.length;
				for(int i=0;i<iUnAuthPrevLength;i++)
				{
					iUnAuthEdIndvLength = 0;
					iUnAuthEdIndvLength  = unAuthPrevTF[i].getEdIndvEligibilityCargo().length;

					for(int j=0;j<iUnAuthEdIndvLength;j++)
					{
						if(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId() == edIndvEligibilityCargo.getIndvId())
						{
							if(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getSsnReqStatusCd() != null)
							{
								if(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getSsnReqStatusCd().equalsIgnoreCase("NR"))
								    edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode.valueOf(unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getSsnReqStatusCd().toUpperCase().trim()));
							}
						}
					}

					// rsnsw is never reset between entries, so once one entry flags a reason the
					// flag stays true for every later entry. If unAuthPrevTF is empty,
					// failedTANFCitizen is not set at all.
					String noticeRsn = null;

					if(unAuthPrevTF[i].getEdIndvNoticeReasonsCargo() != null)
					{
						int iUnAuthNotLength = 0;
						iUnAuthNotLength = unAuthPrevTF[i].getEdIndvNoticeReasonsCargo().length;

						for(int k=0;k<iUnAuthNotLength ;k++)
						{
							if(unAuthPrevTF[i].getEdIndvNoticeReasonsCargo()[k].getIndvId() == edIndvEligibilityCargo.getIndvId())
							{
								noticeRsn =  unAuthPrevTF[i].getEdIndvNoticeReasonsCargo()[k].getFailureReasonCode();
							    if(noticeRsn!= null)
									for(int l=0;l<reason.length;l++)
								 		if(noticeRsn.indexOf(reason[l]) != -1)
				 						{
											rsnsw = true;
						 					break;
						 				}
						     }
						}
					}

					edgIndividual.setFailedTANFCitizen(rsnsw);
				    
				}
			}
			else if(eligDetailLastAuth != null)
			{
				if(eligDetailLastAuth.getEdIndvEligibilityCargo() !=null)
				{
					iAuthedindvlength = 0;
					iAuthedindvlength = eligDetailLastAuth.getEdIndvEligibilityCargo().length;
					EdIndvEligibilityCargo eliglastauthindvelig[] =   eligDetailLastAuth.getEdIndvEligibilityCargo();

					for(int j=0;j<iAuthedindvlength;j++)
					{
						if(eliglastauthindvelig[j].getIndvId() == edIndvEligibilityCargo.getIndvId())
						{
							if(eliglastauthindvelig[j].getSsnReqStatusCd() != null)
							{
								if(eliglastauthindvelig[j].getSsnReqStatusCd().equalsIgnoreCase("NR"))
									edgIndividual.setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode.valueOf(eliglastauthindvelig[j].getSsnReqStatusCd().toUpperCase().trim()));
							}

						}
					}
				}
			}
		}

		catch(Exception e)
		{
			throw new EDBCException(
					3, "NonFinEntityLoader",
					"popprevprocauthvalues", e);
		}
	}

	/**
	 * The due date is first defaulted by populateIndvVerificationDtls. The loop then applies the
	 * first entry for this EDG and person that has a checklist type code, and entries without a
	 * type code are skipped.
	 */
	private void popEdVerificationCargo(FilingUnitPerson edgIndividual,EdIndvEligibilityCargo edIndvEligibilityCargo,EdEligibilityCargo edEligCargo)throws EDBCException, RulesException
	{
		EdVerificationChecklistCargo[] edVclCargos = null;
		List alEdVryfy = egDataHandler.getAlEdVerificationChecklistFilteredPgmBased();
		if(alEdVryfy!= null && alEdVryfy.size()>0)
			edVclCargos  =  (EdVerificationChecklistCargo[])(EdVerificationChecklistCargo[])alEdVryfy.toArray((new EdVerificationChecklistCargo[alEdVryfy.size()]));

		int iEdVclLength = 0;
		if(edVclCargos != null)
			iEdVclLength = edVclCargos.length;

		try
		{
			populateIndvVerificationDtls(edgIndividual,edEligCargo,edIndvEligibilityCargo,edVclCargos);

			for(int i=0;i<iEdVclLength;i++)
			{
				if(edVclCargos[i]!= null)
				{
					if(null != edEligCargo)
					{
						if(edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum())
						{
							if(edIndvEligibilityCargo.getIndvId() == edVclCargos[i].getIndvId())
							{
								if(edVclCargos[i].getVclTypeCd() != null)
								{
									if(edVclCargos[i].getVclTypeCd() != null)
										edgIndividual.setVclTypeCode(edVclCargos[i].getVclTypeCd().toUpperCase().trim());

									if(edVclCargos[i].getVclTypeCd().equalsIgnoreCase("V108"))
										edgIndividual.setVclTypeVC108(true);

									if(edVclCargos[i].getVclDueDt() != null)
										edgIndividual.setVerificationDueDate(edVclCargos[i].getVclDueDt());
									else
										edgIndividual.setVerificationDueDate(DateFormatter.getDateFromString("31/12/2999"));

									if(edVclCargos[i].getValidSourceRcvDt() != null)
										edgIndividual.setValidSourceReceiveDate(edVclCargos[i].getValidSourceRcvDt());
									else
										edgIndividual.setValidSourceReceiveDate(DateFormatter.getDateFromString("31/12/2999"));	
									break;
								}
							}
						}
					}
				}
			}
		}
		catch (EDBCException ex) {
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(3,
					"NonFinEntityLoader", "popEdVerificationCargo", e);
		}
	}
	
	/**
	 * Takes the first entry matching EDG number and person id whatever its type code. With no
	 * match the due date becomes 31/12/2999. edEligCargo must be non-null whenever the array has
	 * entries.
	 */
	private void populateIndvVerificationDtls(FilingUnitPerson edgIndividual,EdEligibilityCargo edEligCargo,EdIndvEligibilityCargo edIndvEligibilityCargo,EdVerificationChecklistCargo[] edVclCargos) throws EDBCException, RulesException
	{
		int iEdVclLength= 0;

		try
		{
			EdVerificationChecklistCargo vCargo = null;

			if(edVclCargos != null)
			{
			     iEdVclLength = edVclCargos.length;

			     for(int i=0;i<iEdVclLength;i++)
			     {
				     if(edVclCargos[i]!=null)
					 {
					    if(edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum())
						{
	    			       if(edIndvEligibilityCargo.getIndvId() == edVclCargos[i].getIndvId())
						   {
				              vCargo = edVclCargos[i];
				              break;
						   }
						}
					 }
				}

			if(vCargo != null)
			{
				if(vCargo.getVclDueDt() != null)
					edgIndividual.setVerificationDueDate(vCargo.getVclDueDt());
				else
					edgIndividual.setVerificationDueDate(DateFormatter.getDateFromString("31/12/2999"));
			}
			else
				edgIndividual.setVerificationDueDate(DateFormatter.getDateFromString("31/12/2999"));
			}
		}
		catch(Exception e)
		{
			throw new EDBCException(
					3, "NonFinEntityLoader",
					"populateIndvVerificationDtls", e);
		}
	}
	private void populateNoneReceivedFMA(EdIndvEligibilityCargo edIndvEligibilityCargo,FilingUnit edgGroup,long aIndvId,EdEligibilityCargo  aEdEligCargo)throws EDBCException, RulesException
	{
		int iCvLength = 0;
		String sArrTypeOfAsst[] = {"TP43","TP44","TP48","TP70"};

		if(edIndvEligibilityCargo.getGroupInd() == 'C')
		{
			CvEdMciEdgIndividualCargo arrCvEdMciEdgIndv[] = (CvEdMciEdgIndividualCargo[])(CvEdMciEdgIndividualCargo[])egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(new Long(aIndvId));
			if(arrCvEdMciEdgIndv!=null)
			{
				iCvLength = arrCvEdMciEdgIndv.length;
				for(int i=0;i<iCvLength;i++)
				{
				    if(aEdEligCargo.getCaseNum() == arrCvEdMciEdgIndv[i].getCaseNum())
					{
						if(arrCvEdMciEdgIndv[i].getProgramCd().equalsIgnoreCase("MA"))
						{
							for(int j=0; j<sArrTypeOfAsst.length;j++)
							{
							}
						}
					}
				}
			}
		}
	}


}
