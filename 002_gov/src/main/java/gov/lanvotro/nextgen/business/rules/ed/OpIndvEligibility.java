package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpIndvEligibility {

		EligDetail eligDetailFiltered = null;
		IEntityFactory ef = null;
		EgDataHandler edh = null;
		OPSServicesDataHandler opssdh = null;
		EdEligibilityCargo edgdetail = null;
		IEntity opconstants = null;

		RList indvueincomes = new RList();

		RList edindvserviceitemdtls = new RList();

	    IEntity individual = null;
		IEntity nfConstants = null;
		IEntity indvueincome = null;
		IEntity prevcctoa = null;
		IEntity edgindvsrveligibility = null;
		IEntity edgindvispeligibility = null;

		EdIndvServiceDtlsCargo[] edgsrvdtls = null;
		EdIndvEligibilityCargo edgindv = null;

		EligDetail uaprocCCedg = null;
		long casenum = (long)0;
		long edgnum = (long)0;
		long lIndvId = (long)0;
		long edgtraceid;
		int edIndvSrvLength;
		Timestamp tsEDM = null;
		String toa = null;
		
		private PASHrEntity pasHr=null;
		private String sPgmCd=null;
		private Timestamp tsProgReqAppDt = null;
		private ServiceRequestEntity srvReq = null;
		private OpsLevelDetails opsLevelDtls = null;
		private OPSHospiceEntity hospiceEntity = null;
		private OPSProcessedServicesEntity processedEntity = null;

		public OpIndvEligibility(IEntityFactory ef,
				EligDetail eligDetailFiltered,
				NFDataHandler nfDH,
				EgDataHandler edh,
				OPSServicesDataHandler opssdh) {
			this.eligDetailFiltered = eligDetailFiltered;
			this.edgdetail = edgdetail;
			this.opssdh = opssdh;
			this.edh = edh;
			this.ef = ef;
			this.edgsrvdtls = edgsrvdtls;
			this.uaprocCCedg = uaprocCCedg;		
		}


		public IEntity loadOpsEntity() throws GenericValidationException,EDBCException {
			
			IEntity edgCase = null;
			
			try{
				edgdetail = eligDetailFiltered.getEdEligibilityCargo()[0];
				tsEDM = edgdetail.getPaymentBegDt();
				casenum = edgdetail.getCaseNum();
				edgnum = edgdetail.getEdgNum();
				toa = edgdetail.getTypeOfAssistanceCd();
								
				pasHr = new PASHrEntity(ef, edh, opssdh);
				sPgmCd = edgdetail.getProgramCd(); 
				tsProgReqAppDt = edgdetail.getProgReqAppDt();


				srvReq = new ServiceRequestEntity(ef, edh, opssdh);
				

				opsLevelDtls = new OpsLevelDetails(ef,opssdh,edh,edgdetail);
				hospiceEntity = new OPSHospiceEntity(edh,opssdh,ef);
				
				processedEntity = new OPSProcessedServicesEntity(ef);

				
				edgCase = createCase();
			
								
				IRList edgGroups = (IRList) ef.getRList();
				
				edgCase.populate("edg_groups", edgGroups);
				
				IEntity edgGroup = createEdg();
				
				edgGroups.addTo(edgGroup);				
				
				IRList individuals = (IRList) ef.getRList();
				IRList edgIndividuals = (IRList) ef.getRList();
				
				edgCase.populate("individuals", individuals);
				edgGroup.populate("edg_individuals", edgIndividuals);
				
				int noOfIndv = eligDetailFiltered.getEdIndvEligibilityCargo().length;
				IEntity edgIndividual = null;
				for(int i=0; i< noOfIndv; i++){
					edgindv = eligDetailFiltered.getEdIndvEligibilityCargo()[i];
					edgIndividual = ef.createEntity("edg_individual");
					popEdgIndividualDtls(edgIndividual,edgindv);
					
					individual = popIndividualDtls(edgindv);
					
					individuals.addTo(individual);
				    edgIndividual.populate("individual", individual);
				    edgIndividuals.addTo(edgIndividual);
				}
				
				IRList listServices = processedEntity.loadEdServices(edh.getAlEdIndvServiceDtls());
				edgCase.populate("processedservices", listServices);
				
				
				return edgCase;
			}catch(EDBCException edbce){
				throw edbce;
			}catch(GenericValidationException ex){
				throw ex;
			}catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility","loadOpsEntity", e);
			}			
		}


		public void popEdgIndividualDtls(IEntity edgIndivdiual,
				EdIndvEligibilityCargo edgindv) throws EDBCException{
			try{
				if(edgindv.getTargetSw()!='\u0000'){
					if(edgindv.getTargetSw() == 'Y')
						edgIndivdiual.populate("targetsw", true);
				}
				edgIndivdiual.populate("edgpartstscd", edgindv.getEdgPartStatusCd());
				if(edgdetail.getPriorMedicalCd().equalsIgnoreCase("P0")){
					if(edgindv.getEligibilityEndDt() != null){
						edgIndivdiual.populate("eligibilityEndDt", ef.getRObject(edgindv.getEligibilityEndDt()));
					}
				} 

				detCCWaiverPending(IEdEligCodes.CC_WAIVER_TP_CODES_FOR_TAS, edgindv, edgIndivdiual);
			}catch(RulesException ex){
				throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility", "popEdgIndividualDtls", "RulesEngine exception:" + ex);
			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility","popEdgIndividualDtls", e);
			}
		}

		public IEntity popIndividualDtls(EdIndvEligibilityCargo edgindv) throws EDBCException, RulesException, GenericValidationException{
			List alServiceDtls = edh.getAlEdIndvServiceDtls();
			if(alServiceDtls != null && alServiceDtls.size() > 0){
				edgsrvdtls = (EdIndvServiceDtlsCargo[]) alServiceDtls.toArray(new EdIndvServiceDtlsCargo[0]);
				edIndvSrvLength = edgsrvdtls.length;
			}
			IEntity individual = ef.createEntity("individual");
			lIndvId = this.edgindv.getIndvId();
			
			individual.populate("casenum", ef.getRObject(this.casenum));
			individual.populate("edgnum", ef.getRObject(edgnum));
			individual.populate("indvid", ef.getRObject(lIndvId));
			individual.populate("typeofassistance", ef.getRObject(this.toa));
			individual.populate("programcd", ef.getRObject(edgdetail.getProgramCd().toLowerCase().trim()));
			individual.populate("eligbegdt", ef.getRObject(tsEDM));
			individual.populate("edbcrundt", ef.getRObject(edgdetail.getEdbcRunDt()));
			individual.populate("eligindicator", ef.getRObject(edgindv.getGroupInd()));
			individual.populate("servicegroupcd", ef.getRObject(this.popSeviceGroup("EDTOA", toa, "SERVICEGROUP")));
			if(edgdetail.getActivityType() != null)
				individual.populate("activitytype", ef.getRObject(edgdetail.getActivityType().toLowerCase().trim()));
			if(edgdetail.getRider7Sw()!='\u0000'){
				if(edgdetail.getRider7Sw() == 'Y')
					individual.populate("rider7sw", ef.getRObject(true));
			}
			if(edgindv.getInclusionRsnCd() != null)
				individual.populate("inclusionrsn", ef.getRObject(edgindv.getInclusionRsnCd().toLowerCase().trim()));
			if(edgindv.getCwpSlot()!= null)
				individual.populate("cwpslot", ef.getRObject(edgindv.getCwpSlot().toLowerCase().trim()));
			if(edgdetail.getFinEligRsltCd().equalsIgnoreCase("FL") || edgdetail.getRscEligRsltCd().equalsIgnoreCase("FL"))
				individual.populate("indveligibility", ef.getRObject("FL".toLowerCase().trim()));
			if(edgdetail.getFinEligRsltCd().equalsIgnoreCase("PS") && edgdetail.getRscEligRsltCd().equalsIgnoreCase("PS") && edgdetail.getNfEligRsltCd().equalsIgnoreCase("PS"))
				individual.populate("indveligrsltcd", ef.getRObject("PS".toLowerCase().trim()));
			individual.populate("copayamount", ef.getRObject(this.populateCoPay(lIndvId)));
			if(edgindv.getLtcCatEligSw()!= '\u0000' && edgindv.getLtcCatEligSw()== 'Y'){
				individual.populate("ltccateligsw", ef.getRObject(true));
			}			

			this.populateUnProPrevCC(individual,edh,lIndvId);//previous approved CC			
			this.populateIndividual(individual,edh,opssdh);				
			

			edgindvispeligibility = ef.createEntity("edgindvispeligibility");
			individual.populate("edgindvispeligibility", edgindvispeligibility);				
								
			this.populateMedicAidElig(individual);				
			OpServiceDetails opSrvDtls = new OpServiceDetails(lIndvId,ef,edh,opssdh,individual, edgdetail);
			opSrvDtls.popuateOpServiceDtls();				
			OpTypeOfAssistance opToa = new OpTypeOfAssistance(lIndvId,ef,edh,opssdh,individual,edgdetail);
			opToa.popTypeOfAssistanceDtls();
			NfOpFunctionalAssessment opFunAss = new NfOpFunctionalAssessment(lIndvId,ef,edh,opssdh,individual, edgdetail);
			opFunAss.popNfFunctionalAssessment();
			
			populateReceivingCC(individual);
			populateIhfsDtls(individual);
			popRscTransferPenalties(individual);
			//Seek Community Return
			popDcFacility(individual);			
			
			pasHr.detPASHr(edgindv,individual); 
			failToPayCopay(individual);
			

			srvReq.populate(edgindv,individual);
			opsLevelDtls.popLevelofCareDetails(individual, lIndvId);
			hospiceEntity.loadHospiceDetails(individual, lIndvId);
				
				
		
			return individual;
		}


		
		public RList popEdgSrvEligibility(IEntity individual) throws EDBCException, RulesException{
			RList edgindvsrveligibilitys = new RList();

		
			long lSrvId = (long)0;
			EdIndvServiceDtlsCargo edindvsrv = null;
			boolean membersw = false;
			try{
		    	
		    	if(edgsrvdtls != null){
		    			    		
		    		for(int i =0; i < edIndvSrvLength; i++){
		    			if(edgsrvdtls[i].getIndvId() == lIndvId && edgsrvdtls[i].getEdgNum() == edgnum){
		    				lSrvId = edgsrvdtls[i].getServiceId();
					    		

	    						edgindvsrveligibility =  ef.createEntity("edgindvsrveligibility");
	    						edgindvsrveligibilitys.addTo(edgindvsrveligibility);
								
	    						edgindvsrveligibility.populate("indvid", ef.getRObject(lIndvId));
	    						edgindvsrveligibility.populate("casenum", ef.getRObject(edgsrvdtls[i].getCaseNum()));
	    						edgindvsrveligibility.populate("edgnum", ef.getRObject(edgsrvdtls[i].getEdgNum()));
	    						edgindvsrveligibility.populate("srvsequencenum", ef.getRObject(edgsrvdtls[i].getSrvSequenceNum()));
	    						edgindvsrveligibility.populate("srvhistoryseq", ef.getRObject(edgsrvdtls[i].getSrvHistorySeq()));
	    						edgindvsrveligibility.populate("srvtransid", ef.getRObject(edgsrvdtls[i].getSrvTransId()));
	    						if(edgsrvdtls[i].getFailureReasonCd()!= null)
	    							edgindvsrveligibility.populate("failurereasoncd", ef.getRObject(edgsrvdtls[i].getFailureReasonCd().toLowerCase().trim()));
	    						if(edgsrvdtls[i].getEligRsltCd()!= null)
	    							edgindvsrveligibility.populate("serviceeligrsltcd", ef.getRObject(edgsrvdtls[i].getEligRsltCd().toLowerCase().trim()));	    						
	    						if(edgsrvdtls[i].getDataTypeCd()!= null)
	    							edgindvsrveligibility.populate("datatype", ef.getRObject(edgsrvdtls[i].getDataTypeCd().toLowerCase().trim()));
	    						if(edgsrvdtls[i].getMedicalNecessityCd()!= null)
	    							edgindvsrveligibility.populate("medicalnecessitycd", ef.getRObject(edgsrvdtls[i].getMedicalNecessityCd().toLowerCase().trim()));
	    						if(edgsrvdtls[i].getMedicalNecessitySw()!= '\u0000')
	    							if(edgsrvdtls[i].getMedicalNecessitySw()== 'Y')
	    								edgindvsrveligibility.populate("medicalnecessitysw", ef.getRObject(true));
	    						if(edgsrvdtls[i].getBeginDt()!= null)
	    							edgindvsrveligibility.populate("srvbegindt", ef.getRObject(edgsrvdtls[i].getBeginDt()));
	    						if(edgsrvdtls[i].getEndDt()!= null)
	    							edgindvsrveligibility.populate("srvenddt", ef.getRObject(edgsrvdtls[i].getEndDt()));
	    						else
	    							edgindvsrveligibility.populate("srvenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
	    						
	    						if(edgsrvdtls[i].getServiceGroupCd()!= null){
	    							edgindvsrveligibility.populate("servicegroupcd", ef.getRObject(edgsrvdtls[i].getServiceGroupCd().toLowerCase().trim()));
	    							individual.populate("servicegroupcd", ef.getRObject(edgsrvdtls[i].getServiceGroupCd().toLowerCase().trim()));
	    						}
	    						if(edgsrvdtls[i].getServiceCd()!= null)
	    							edgindvsrveligibility.populate("servicecd", ef.getRObject(edgsrvdtls[i].getServiceCd().toLowerCase().trim()));
	    						if(edgsrvdtls[i].getServiceLevelValue()!= null)
	    							edgindvsrveligibility.populate("servicelevelvalue", ef.getRObject(edgsrvdtls[i].getServiceLevelValue().toLowerCase().trim()));	    						
	    						if(edgsrvdtls[i].getServiceLevelCd()!= null)
	    							edgindvsrveligibility.populate("servicelevelcd", ef.getRObject(edgsrvdtls[i].getServiceLevelCd().toLowerCase().trim()));
	
	    						if(edgsrvdtls[i].getDataTypeCd().equalsIgnoreCase("SC"))
	    							this.popEdgSrvItemDtls(lSrvId);
		    			}else{
		    				edindvsrv = edgsrvdtls[i];
		    				membersw = false;
		    				membersw = populateCompanionSw(edindvsrv, membersw);
		   				if(membersw != Boolean.FALSE)
		    						individual.populate("companionpassw", ef.getRObject(true));
		    			}
		    		}
		    	}
			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR,"OpIndvEligibility","popEdgSrvEligibility",e);
			}
			return edgindvsrveligibilitys;

		}

	
		public void popEdgSrvItemDtls(long lSrvId) throws EDBCException, RulesException{
			try{
				EdIndvServiceItemDtlsCargo[] edSrvItemCargo = eligDetailFiltered.getEdIndvServiceItemDtlsCargo();
				IEntity edindvserviceitemdtl = null;
				edindvserviceitemdtls = new RList();
			
				if(edSrvItemCargo != null){
					int iSrvItemLength = edSrvItemCargo.length;
					for(int i =0; i<iSrvItemLength; i++){
						if(iSrvItemLength>0){
							if(edSrvItemCargo[i] != null && edSrvItemCargo[i].getServiceId() == lSrvId){
								edindvserviceitemdtl = ef.createEntity("edindvserviceitemdtl");
								edindvserviceitemdtl.populate("srvtransid", ef.getRObject(lSrvId));
								edindvserviceitemdtl.populate("indvid", ef.getRObject(this.lIndvId));
								edindvserviceitemdtl.populate("casenum",ef.getRObject( edSrvItemCargo[i].getCaseNum()));
								edindvserviceitemdtl.populate("edgnum", ef.getRObject(edSrvItemCargo[i].getEdgNum()));
								edindvserviceitemdtl.populate("itemcd", ef.getRObject(edSrvItemCargo[i].getItemCd().toLowerCase().trim()));
								edindvserviceitemdtl.populate("begindate", ef.getRObject(edSrvItemCargo[i].getBeginDt()));
								edindvserviceitemdtl.populate("enddate", ef.getRObject(edSrvItemCargo[i].getEndDt()));
								edindvserviceitemdtl.populate("itemqty", ef.getRObject(edSrvItemCargo[i].getItemQty()));
								edindvserviceitemdtl.populate("itemvalueamt", ef.getRObject(edSrvItemCargo[i].getItemValueAmt()));
								edindvserviceitemdtl.populate("edbcstatuscd", ef.getRObject(edSrvItemCargo[i].getEdbcStatusCd().toLowerCase().trim()));
								edindvserviceitemdtl.populate("providerid", ef.getRObject(edSrvItemCargo[i].getProviderId().toLowerCase().trim()));

								edindvserviceitemdtls.addTo(edindvserviceitemdtl);

							}
						}
					}
					this.edgindvsrveligibility.populate("edindvserviceitemdtls", edindvserviceitemdtls);
				}
			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR,"OpIndvEligibility","popEdgSrvItemDtls",e);
			}
		}

		public void popEdgIspSummary() throws EDBCException, RulesException{
			try{

				EdIndvIspSummaryCargo[] edgisp = eligDetailFiltered.getEdIndvIspSummaryCargo();
				
				if(edgisp != null){
					int iIspLength = edgisp.length;
					if(iIspLength> 0){
						for(int i = 0 ;i < iIspLength; i++){
								if(edgisp[i].getIndvId() == lIndvId){
									edgindvispeligibility = ef.createEntity("edgindvispeligibility");
									edgindvispeligibility.populate("indvid", ef.getRObject(edgisp[i].getIndvId()));
									edgindvispeligibility.populate("casenum", ef.getRObject(edgisp[i].getCaseNum()));
									edgindvispeligibility.populate("edgnum", ef.getRObject(edgisp[i].getEdgNum()));
									edgindvispeligibility.populate("ispid", ef.getRObject(edgisp[i].getIspId()));

									if(edgisp[i].getRsltCd()!= null)
										edgindvispeligibility.populate("ispeligrsltcd", ef.getRObject(edgisp[i].getRsltCd().toLowerCase().trim()));
									if(edgisp[i].getIspAnnualCopayAmt()!= 0)
										edgindvispeligibility.populate("ispcopayamount", ef.getRObject(edgisp[i].getIspAnnualCopayAmt()));
									if(edgisp[i].getIspBeginDt()!= null)
										edgindvispeligibility.populate("ispbegindt", ef.getRObject(edgisp[i].getIspBeginDt()));
									if(edgisp[i].getIspEndDt()!= null)
										edgindvispeligibility.populate("ispenddt", ef.getRObject(edgisp[i].getIspEndDt()));
									else
										edgindvispeligibility.populate("ispenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
									if(edgisp[i].getTileAmt()!= 0)
										edgindvispeligibility.populate("tilevalue", ef.getRObject(edgisp[i].getTileAmt()));
									if(edgisp[i].getTileValue()!=null)
										edgindvispeligibility.populate("tilecode", ef.getRObject(edgisp[i].getTileValue().toLowerCase().trim()));
									if(edgisp[i].getServiceTotalCostAmt()!= 0)
										edgindvispeligibility.populate("srvtotalcost", ef.getRObject(edgisp[i].getServiceTotalCostAmt()));
									if(edgisp[i].getIspTotalAmt()!= 0)
										edgindvispeligibility.populate("isptotalamt", ef.getRObject(edgisp[i].getIspTotalAmt()));
									if(edgisp[i].getRider7RsnCd()!= null)
										edgindvispeligibility.populate("rider7rsncd", ef.getRObject(edgisp[i].getRider7RsnCd().toLowerCase().trim()));
								}
						}					
					}		

				}

			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR,"OpIndvEligibility","popEdgIspSummary",e);
			}
		}

		public void populateIndividual(IEntity individual,
				EgDataHandler edh,
				OPSServicesDataHandler opssdh) throws GenericValidationException,EDBCException, RulesException {
			try{
				boolean recfound =  false;
				boolean isNFApproved = false;
				
				DcCasesCargo dcCase = (DcCasesCargo)OPSServicesUtil.detDcCasesInfoMonthlyHM(edh,opssdh).get(new Long(this.casenum));
				DcIndvCargo dcIndv = (DcIndvCargo)OPSServicesUtil.detDcIndvInfoMonthlyHM(opssdh).get(new Long(this.lIndvId));
				DcIndvLivingArngmntsCargo dcLvng = (DcIndvLivingArngmntsCargo)OPSServicesUtil.detDcIndvLivingArngmntsInfoMonthlyHM(edh,opssdh).get(new Long(this.lIndvId));
				DcUnearnedIncomeCargo[] dcUnearned = (DcUnearnedIncomeCargo[])OPSServicesUtil.getDcUnearnedIncomeInfoMonthlyHM(edh,opssdh).get(new Long(this.lIndvId));
				DcUnearnedIncomeBudgetCargo[] dcUnearnedInBudget = (DcUnearnedIncomeBudgetCargo[])OPSServicesUtil.getDcUnearnedIncomeBudgetInfoMonthlyHM(edh,opssdh).get(new Long(this.lIndvId));
				int iBugLength = 0;
				DcUnearnedIncomeBudgetCargo unearnedBudget = null;
				if(dcCase.getCaseNum() == this.casenum){
					if (dcCase.getAuthRepSw() == '\u0000' || dcCase.getAuthRepSw() == 'N') {
					individual.populate("isapplicant", ef.getRObject(true));
						
					}
				}
				
				if(dcIndv != null){
					if(dcIndv.getDobDt() != null)
						individual.populate("dob",ef.getRObject(dcIndv.getDobDt()));
					if(dcIndv.getDeathDt() != null)
						individual.populate("deathDt", ef.getRObject(dcIndv.getDeathDt()));
					if(dcIndv.getGenderCd()!= '\u0000')
						individual.populate("gendercd", ef.getRObject(Character.toLowerCase(dcIndv.getGenderCd())));
				}
				
				if(dcLvng != null){
					if(dcLvng.getLaTypeCd()!= null)
						individual.populate("livingarangement", ef.getRObject(dcLvng.getLaTypeCd().toLowerCase().trim()));					
				}
				if(dcUnearned != null){
					int iUnearnedLength = dcUnearned.length;
					if(iUnearnedLength > 0){
						this.indvueincomes = new RList();
						for(int i =0; i < iUnearnedLength;i++){
							this.indvueincome = ef.createEntity("indvueincome");
							
							if(dcUnearned[i].getUnearnedIncomeTypeCd()!= null){
								this.indvueincome.populate("indvid", ef.getRObject(dcUnearned[i].getIndvId()));								
								this.indvueincome.populate("unearnedincometype", ef.getRObject(dcUnearned[i].getUnearnedIncomeTypeCd().toLowerCase().trim()));
							}
							recfound = false;
							if(dcUnearnedInBudget != null){
								iBugLength = dcUnearnedInBudget.length;
								for(int k =0; k < iBugLength; k++){									
									unearnedBudget = dcUnearnedInBudget[k];
									if(unearnedBudget.getUnearnedSeqNum() == dcUnearned[i].getUnearnedSeqNum()){
										recfound = true;
										updateBudetInfo(unearnedBudget,this.indvueincome);
										break;
									}
								}								
							}
							if(recfound == false){
								String sBudTable="unearned";
								ArrayList alError = new ArrayList();
								ArrayList alPlaces = new ArrayList();
								StringBuffer sb = new StringBuffer();
								sb.append("|"+ sBudTable);
								sb.append("|"+this.lIndvId);
								alError.add("4019");
								alPlaces.add(sb.toString());
								throw new GenericValidationException(alError,alPlaces);
							}
							indvueincomes.addTo(this.indvueincome);							
						}
						individual.populate("indvueincomes", this.indvueincomes);
					}
				}
				detCCTNLast6Mths(this.lIndvId,individual,IEdEligCodes.CC_WAIVER_TP_CODES_FOR_TAS);
				isNFApproved=detNursingFacilityAP(this.lIndvId,IEdEligCodes.NURSING_FACILITY_TP_17);
				individual.populate("isNFApproved", ef.getRObject(isNFApproved));
			}catch(GenericValidationException ex){
				throw ex;
			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility","populateIndividual", e);
			}
		
		}
		private boolean populateCompanionSw(EdIndvServiceDtlsCargo edindvsrv, boolean membersw){

			String[] servicecd = { new String("02"),
					new String("03"),
					new String("11"),
					new String("12"),
					new String("13"),
					new String("14"),
					new String("16"),
					new String("17"),
					new String("18"),
					new String("7F"),
					new String("7J")
			};
			String srvcode = edindvsrv.getServiceCd();
			if(srvcode != null){
				for(int m=0; m< servicecd.length;m++){
					if(srvcode.indexOf(servicecd[m]) != -1){
						membersw = true;
						return membersw;
					}
				}
				return membersw;
			}else
				return membersw;
		}
		// Budget details are not mapped onto the income entity.
		private void updateBudetInfo(
				DcUnearnedIncomeBudgetCargo unearnedBudget,
				IEntity indvueincome) throws EDBCException, RulesException {
		}


		public String popSeviceGroup(String aRefTableName, String rowname, String columnname) throws EDBCException{

			String servicegroupcd = null;
			try{

				servicegroupcd = ReferenceTableManager.getValueByColumn(true,aRefTableName, rowname, columnname, tsEDM);

				if(servicegroupcd == null || servicegroupcd.trim().length() <= 0){
					if(rowname.equalsIgnoreCase("TP17")){
						servicegroupcd = "1";
					}else if(rowname.equalsIgnoreCase("TA12")){
						servicegroupcd = "6";
					}else if(rowname.equalsIgnoreCase("TA15")){
						servicegroupcd = "5";
					}else if(rowname.equalsIgnoreCase("TA16")){
						servicegroupcd = "5";
					}
				}
				return servicegroupcd;

			}catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility","popSeviceGroup", e);
			}
		}
		
		private void populateMedicAidElig(IEntity individual) throws EDBCException, RulesException{
			
			EligDetail[] aUaEligDetail = edh.getEligDetailUAPrevProcAllMedicaidEdges();

			boolean bCurrentRunExists = false;
			
			EligDetail eligDetailUnProc = null;
			EdEligibilityCargo edEligCargo = null;

			HashMap edIndvHm = null;
			EdIndvEligibilityCargo edIndvCargo = null;

			if ((aUaEligDetail != null) && (aUaEligDetail.length > 0)) {
				for (int i = 0; i < aUaEligDetail.length; i++) {
					bCurrentRunExists = true;
					eligDetailUnProc = aUaEligDetail[i];
					edEligCargo = eligDetailUnProc.getEdEligibilityCargo()[0];
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
						edIndvHm = (HashMap) NFUtil
								.getEdIndvEligibilityCargoInfoMonthlyHM(eligDetailUnProc
										.getEdIndvEligibilityCargo());
						
						edIndvCargo = (EdIndvEligibilityCargo) edIndvHm
								.get(new Long(this.lIndvId));

						if(edIndvCargo != null){
							if(edIndvCargo.getGroupInd() == 'C'){
								individual.populate("receivingfullmedicaid", ef.getRObject(true));
								break;
							}	
						}
							
					}
				}
			}
					
			if(!bCurrentRunExists){
				CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[])OPSServicesUtil.detCvEdMciEdgIndividualInfoMonthlyHM(edh,opssdh).get(new Long(this.lIndvId));
				if(arrCvEdMciEdgIndividual != null){
					int iMciArrayLength = arrCvEdMciEdgIndividual.length;
					for(int i = 0; i <  iMciArrayLength; i++){
				    	if(arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("MA") 
				    			|| arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("ME")){
				    		if(!NFUtil.isValidTpCd(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd(),IEdEligCodes.TP_CODES_FOR_UNPROC_MEDICAID_EDGES)){					    		
				    			individual.populate("receivingfullmedicaid", ef.getRObject(true));
				    			return;
				    		}
				    	}
				    }
				}					
			}
		}
		/**
		 * Populates the types of assistance of the processed CC groups that the
		 * individual belongs to and has not failed.
		 * @param individual
		 * @param edh
		 * @param lIndvId
		 * @throws RulesException 
		 * @throws EDBCException 
		 */
		private void populateUnProPrevCC(IEntity individual, EgDataHandler edh,
				long lIndvId) throws EDBCException, RulesException{
			
			EligDetail[] uaprocCCedg = edh.getEligDetailUAProcCCCurrEDMEdges();
			EdIndvEligibilityCargo[] ccIndv = null;
			EdEligibilityCargo uaCCedg =  null;
			RList prevcctoas = new RList();
			int lccindv =0;
			if(uaprocCCedg != null){
				int uaLengh = uaprocCCedg.length;
				if(uaLengh > 0){
					for(int n = 0; n < uaLengh; n++){
						uaCCedg = uaprocCCedg[n].getEdEligibilityCargo()[0];
						ccIndv  =  uaprocCCedg[n].getEdIndvEligibilityCargo();
						if(ccIndv != null){
							lccindv = ccIndv.length;
							for(int x = 0; x < lccindv; x++){
								if((lIndvId == ccIndv[x].getIndvId())&&(!"FL".equals(ccIndv[x].getEligRsltCd()))){
									prevcctoa = ef.createEntity("prevcctoa");
									prevcctoa.populate("indvid", ef.getRObject(lIndvId));
									prevcctoa.populate("receivingtoa", ef.getRObject(uaCCedg.getTypeOfAssistanceCd().toLowerCase().trim()));
									prevcctoa.populate("receivingccsw", ef.getRObject(true));
									prevcctoas.addTo(prevcctoa);
								}
							}
						}
					}
				}
				individual.populate("prevcctoas", prevcctoas);
			}
			
		}
		private void populateIhfsDtls(IEntity individual) throws EDBCException, RulesException{
			try{
				
				HashMap dcToaIhfsHm = (HashMap)OPSServicesUtil.detDcToaIhfsDetailsInfoMonthlyHM(edh, opssdh);
				if(dcToaIhfsHm == null)
					return;					
				DcToaIhfsDetailsCargo dcToaIhfsCargo = (DcToaIhfsDetailsCargo)dcToaIhfsHm.get(new Long(this.lIndvId));
				
				if(dcToaIhfsCargo == null)
					return;
				
				if(dcToaIhfsCargo.getTotYesAnswers() > 0){
					individual.populate("meetsihfsfunctionalcriteria", ef.getRObject(true));
				}
						
			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR,"OpIndvEligibility","populateIhfsDtls",e);
			}
		}
		/**
		 * Method to check whether the individual already has the given
		 * type of assistance.
		 * **/
		
		private boolean isReceivingToa(String sToaCd) throws EDBCException, RulesException{
		
			EligDetail[] aUaProCcEligDetail = edh.getEligDetailUAProcCCCurrEDMEdges();
			
			boolean bCurrentRunExists = false;
			boolean bReturn = false;
			EligDetail uaProCcEligDetail = null;
			EdEligibilityCargo edEligCargo = null;
			HashMap edIndvHm = null;
			EdIndvEligibilityCargo edIndvCargo = null;
			

			if ((aUaProCcEligDetail != null) && (aUaProCcEligDetail.length > 0)) {
				for (int i = 0; i < aUaProCcEligDetail.length; i++) {
					uaProCcEligDetail = aUaProCcEligDetail[i];	
					
					edEligCargo = uaProCcEligDetail.getEdEligibilityCargo()[0];
					if (edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd)) {
						bCurrentRunExists = true;
						
						//Check whether individual is Approved.
						if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
							
							
							//Check whether individual is Approved in current run.
							edIndvHm = (HashMap) NFUtil
									.getEdIndvEligibilityCargoInfoMonthlyHM(uaProCcEligDetail
											.getEdIndvEligibilityCargo());

							edIndvCargo = (EdIndvEligibilityCargo) edIndvHm
									.get(new Long(this.lIndvId));
							
							if(edIndvCargo != null){
								if(edIndvCargo.getGroupInd() == 'C'){
									bReturn = true;
									break;
								}	
							}
						}
					}
				}// end for
			}// end if
			if(!bCurrentRunExists){
				CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[])OPSServicesUtil.detCvEdMciEdgIndividualInfoMonthlyHM(edh,opssdh).get(new Long(this.lIndvId));
				if(arrCvEdMciEdgIndividual != null){
					int iMciArrayLength = arrCvEdMciEdgIndividual.length;
					for(int i = 0; i <  iMciArrayLength; i++){
				    	if(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd)){							
				    			bReturn = true;
				    	}
					}
				}					
			}
				
			return bReturn;
		}
		
		/**
		 * Method to populate all the receiving Assistance rule values in Individual Entity 
		 * @throws RulesException 
		 * @throws EDBCException 
		 * **/
		private void populateReceivingCC(IEntity individual) throws EDBCException, RulesException{
		
			boolean bRcvgPhc = false;
			boolean bRcvgCba = false;
			boolean bRcvgSspd24Hr = false;
			boolean bRcvgClass = false;
			boolean bRcvgResCare = false;
			boolean bRcvgCcExceptCm = false;
			boolean bRcvgWaiversExceptMdcp = false;
			boolean bRcvgSspd = false;
			boolean bRcvgWaivers = false;
			
			bRcvgPhc = isReceivingToa("TP81");
			bRcvgCba = isReceivingToa("TP63");
			bRcvgClass = isReceivingToa("TP62");
			bRcvgSspd24Hr = isReceivingToa("TP85");
			bRcvgResCare = isReceivingToa("TP82");
			bRcvgCcExceptCm = isReceivingToa(IEdEligCodes.TP_CC_EXCEPT_CM);
			bRcvgWaiversExceptMdcp = isReceivingToa(IEdEligCodes.TP_WV_EXCEPT_MDCP);
			bRcvgSspd = isReceivingToa(IEdEligCodes.TP_SSPD);
			bRcvgWaivers = isReceivingToa(IEdEligCodes.CC_WAIVER_TP_CODES);
			
			individual.populate("RcvgPhc", ef.getRObject(bRcvgPhc));
			individual.populate("RcvgCba", ef.getRObject(bRcvgCba));
			individual.populate("RcvgClass", ef.getRObject(bRcvgClass));
			individual.populate("RcvgSspd24Hr", ef.getRObject(bRcvgSspd24Hr));
			individual.populate("RcvgResCare", ef.getRObject(bRcvgResCare));
			individual.populate("RcvgCcExceptCm", ef.getRObject(bRcvgCcExceptCm));
			individual.populate("RcvgWaiversExceptMdcp", ef.getRObject(bRcvgWaiversExceptMdcp));
			individual.populate("RcvgSspd", ef.getRObject(bRcvgSspd));
			individual.populate("RcvgWaivers", ef.getRObject(bRcvgWaivers));
			
			
		}
		/**
		 * Method to check whether the individual already has a type of assistance 
		 * from the TPCDs passed.
		 * **/
		private boolean isReceivingToa(String[] sValidTpCodes) throws EDBCException, RulesException{
		
			EligDetail[] aUaProCcEligDetail = edh.getEligDetailUAProcCCCurrEDMEdges();
			
			boolean bCurrentRunExists = false;
			boolean bReturn = false;
			EdEligibilityCargo edEligCargo = null;
			EligDetail uaProCcEligDetail = null;

			HashMap edIndvHm = null;
			EdIndvEligibilityCargo edIndvCargo = null;

			if ((aUaProCcEligDetail != null) && (aUaProCcEligDetail.length > 0)) {
				for (int i = 0; i < aUaProCcEligDetail.length; i++) {
					uaProCcEligDetail = aUaProCcEligDetail[i];					
					edEligCargo = uaProCcEligDetail.getEdEligibilityCargo()[0];
					
//					Check whether the TPCode is in the TPCodes which need to be checked
					if (isValidTpCd(edEligCargo.getTypeOfAssistanceCd(),sValidTpCodes)) {
				
						bCurrentRunExists = true;
						
						//Check whether individual is Approved.
						if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
							
							
							//Check whether individual is Approved in current run.
							edIndvHm = (HashMap) NFUtil
									.getEdIndvEligibilityCargoInfoMonthlyHM(uaProCcEligDetail
											.getEdIndvEligibilityCargo());

							edIndvCargo = (EdIndvEligibilityCargo) edIndvHm
									.get(new Long(this.lIndvId));
							
							if(edIndvCargo != null){
								if(edIndvCargo.getGroupInd() == 'C'){
									bReturn = true;
									break;
								}	
							}
						}
					}
				}// end for
			}// end if
			if(!bCurrentRunExists){
				CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[])OPSServicesUtil.detCvEdMciEdgIndividualInfoMonthlyHM(edh,opssdh).get(new Long(this.lIndvId));
				if(arrCvEdMciEdgIndividual != null){
					int iMciArrayLength = arrCvEdMciEdgIndividual.length;
					for(int i = 0; i <  iMciArrayLength; i++){
				    	if(isValidTpCd(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd(),sValidTpCodes)){							
				    			bReturn = true;
				    	}
				    }
				}					
			}
				
			return bReturn;
		}
		
		private boolean isValidTpCd(String sTpCode, String[] sValidTpCodes) throws EDBCException, RulesException{

			boolean bValidTp = false;
			try{
	
				int iTpCodeslength = sValidTpCodes.length;
				for(int j = 0; j < iTpCodeslength; j++){
					if(sTpCode.equalsIgnoreCase(sValidTpCodes[j])){
						bValidTp = true;
						return bValidTp;
					}
				}

				return bValidTp;
			}catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "OpIndvEligibility", "isValidTpCd", e);
			}
		}	


		private IEntity createCase() throws RulesException, EDBCException {

			IEntity edgCase = ef.createEntity("case");
			
			return edgCase;
		}
		private IEntity createEdg() throws RulesException, EDBCException{

			IEntity edgGroup = ef.createEntity("edg_group");
			this.populateEdgGroup(edgGroup);

			return edgGroup;
		}
		
		
		public void populateEdgGroup(IEntity aEdgGroup) throws EDBCException, RulesException {

			try{
				EdEligibilityCargo aEdEligCargo = eligDetailFiltered.getEdEligibilityCargo()[0];

				if(aEdEligCargo.getProgramCd() != null)
					aEdgGroup.populate("ProgramCd", aEdEligCargo.getProgramCd().toLowerCase().trim());
				if(aEdEligCargo.getTypeOfAssistanceCd() != null)
					aEdgGroup.populate("TypeOfAssistance", aEdEligCargo.getTypeOfAssistanceCd().toLowerCase().trim());
				if(aEdEligCargo.getPaymentBegDt() != null)
					aEdgGroup.populate("EDM", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
				aEdgGroup.populate("EdgNum", ef.getRObject(aEdEligCargo.getEdgNum()));
				aEdgGroup.populate("EdgTraceId", ef.getRObject(aEdEligCargo.getEdgTraceId()));
				aEdgGroup.populate("EdbcRunDt", ef.getRObject(aEdEligCargo.getEdbcRunDt()));
				if(aEdEligCargo.getProgReqAppDt() != null)
					aEdgGroup.populate("ProgReqAppDt", ef.getRObject(aEdEligCargo.getProgReqAppDt()));
				if(aEdEligCargo.getEligibilityBegDt() != null)
					aEdgGroup.populate("EligBeginDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
			
				this.detDelayRsnDt(aEdgGroup);

			}catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "OpIndvEligibility","populateEdgGroup", e);
			}
		}
    
		
		public void popRscTransferPenalties(IEntity individual) throws EDBCException, RulesException {
		    try {
		    	
		    	EdIndvPenaltiesCargo[] arrIndvPenaltyCargo = null;
		    	EdIndvPenaltiesCargo indvPenaltyCargo  = null;
		    	HashMap indvPenaltyHm = (HashMap)OPSServicesUtil.getEdIndvPenaltiesCargoInfoMonthlyHM(eligDetailFiltered.getEdIndvPenaltiesCargo(),edh,opssdh);
		    	if(indvPenaltyHm != null)
		    	 arrIndvPenaltyCargo = (EdIndvPenaltiesCargo[])indvPenaltyHm.get(new Long(lIndvId));
		    	if( (arrIndvPenaltyCargo != null) && (arrIndvPenaltyCargo.length >0) ){
		    		// only the first penalty is checked
		    		int i = 0;
		    		indvPenaltyCargo  = arrIndvPenaltyCargo[i];
		    		if(indvPenaltyCargo.getPenDisTypeCd().equalsIgnoreCase("rtfr"))
		    		{
		    			individual.populate("RscTransferPoiExists", ef.getRObject(true));
		    			if(indvPenaltyCargo.getPenDisEndDt() != null)
		    				individual.populate("RscTransferPoiEndDt", ef.getRObject(indvPenaltyCargo.getPenDisEndDt()));
		    		}
		    	}
		    }
		    catch(Exception e) {
		     //always propagate the exception
		     throw new EDBCException(EDBCException.MINOR, "OpIndvEligibility","popDiagnosisDtls", e);
		    }
		   }
    private void failToPayCopay(IEntity individual) throws EDBCException,RulesException{
    	try{
    		HashMap dcLtcNonCoopHm = (HashMap)OPSServicesUtil.detDcLtcNonCoopInfoMonthlyHM(edh,opssdh);
    		
    		if(dcLtcNonCoopHm==null){
    			return;
    		}
    		
            DcLtcNonCoopCargo dcLtcNonCoopCargo = (DcLtcNonCoopCargo)dcLtcNonCoopHm.get(new Long(lIndvId));    		
            if(dcLtcNonCoopCargo==null){
         		return;
            }
     		String sNonCoopToa = dcLtcNonCoopCargo.getFailedToPayCopay();
    		
    		if(sNonCoopToa==null || sNonCoopToa.length()==0)
    		{   
    			return;
    		}
    		
    		int iChckIndex = sNonCoopToa.indexOf(this.toa);
    		
    		if(iChckIndex == -1){
    			individual.populate("FailToPayCopay", ef.getRObject(false));
    		}
    		else{
    			individual.populate("FailToPayCopay", ef.getRObject(true));
    		}

    		
    	}
    	catch(Exception e) {
    		//always propagate the exception
    		throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility","failToPayCopay", e);
    	}
    }
    
    private void detDelayRsnDt(IEntity edggroup) throws EDBCException,RulesException{
		try{
			Timestamp tsDelayRsnDt=null;
		    EdIndvToaShortlistCargo[] arrToaShortList = null;		   
		    int iEdIndvLength = 0;
		    EdIndvEligibilityCargo edIndvCargo = null;
		    long lIndvId = 0;
    		if(this.sPgmCd.equalsIgnoreCase("CC")){
    			iEdIndvLength = eligDetailFiltered.getEdIndvEligibilityCargo().length;
    			for(int i = 0; i < iEdIndvLength; i++){
    				edIndvCargo = eligDetailFiltered.getEdIndvEligibilityCargo()[i];
    				if(edIndvCargo.getTargetSw() == 'Y'){
    					lIndvId = edIndvCargo.getIndvId();
    					arrToaShortList = (EdIndvToaShortlistCargo[])EdIndvUtil.detEdIndvToaShortlistCargoInfoMonthlyHM(edh).get(new Long(lIndvId));
    				    break;
    				}
    			}
    			if(arrToaShortList != null){
    				if(arrToaShortList[0].getDelayRsnDt() != null)
    					tsDelayRsnDt = arrToaShortList[0].getDelayRsnDt();
    			}
    			// default: 45 days after the program request application date
    			if(tsDelayRsnDt == null)	
    			tsDelayRsnDt=DateComparisons.getTimestamp(DateComparisons.addDays(tsProgReqAppDt, 45));	
    			
    			edggroup.populate("DelayRsnDt", ef.getRObject(tsDelayRsnDt));
    			
    		}
    		
			
		}catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "OpIndvEligibility", "detDelayRsnDt",e);
		}
    }
    
    private void popDcFacility(IEntity individual) throws EDBCException, RulesException {
		HashMap dcFacilityHm = (HashMap)OPSServicesUtil.detDcFacilityInfoMonthlyHM(edh,opssdh);
		int iFacLength = 0;
		if(dcFacilityHm==null){
			return;
		}
		DcFacilityCargo[] arrDcFacilityCargo= (DcFacilityCargo[])dcFacilityHm.get(new Long(lIndvId));
		DcFacilityCargo dcFacilityCargo=null;
		if(arrDcFacilityCargo==null){
			return;
		}
		iFacLength=arrDcFacilityCargo.length;
		try {
			
			for(int i=0;i<iFacLength;i++){
				dcFacilityCargo = arrDcFacilityCargo[i];
				if(dcFacilityCargo.getFacilityTypeCd().equalsIgnoreCase("NF") && dcFacilityCargo.getExpectedToMoveSw()=='Y'){
					individual.populate("seekCommReturn", ef.getRObject(true));
				}	
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "popDcFacility","OpIndvEligibility", e);
		}
	}
	
    
	public double populateCoPay(long indvId) {
		
		EligDetail[] eligDetail = edh.getEligDetailUAProcMEMACurrEDMEdges();
		EdEligibilityCargo[] eligCargos = null;
		EdIndvEligibilityCargo[] edIndvCargos = null;
		double coPay = 0.0D;
		
		if (eligDetail == null)
			return coPay;
		for (int i = 0; i < eligDetail.length; i++) {
			eligCargos = eligDetail[i].getEdEligibilityCargo();
			for (int j = 0; j < eligCargos.length; j++) {
				if (eligCargos[j].getTypeOfAssistanceCd().equalsIgnoreCase("TA10"))
				{
					edIndvCargos = eligDetail[i]
							.getEdIndvEligibilityCargo();
					for (int k = 0; k < edIndvCargos.length; k++) {

						if (indvId == edIndvCargos[k].getIndvId())
						{
							coPay = edIndvCargos[k].getCopayAmt();
							break;
						}

					}
				}
			}
		}
		return coPay;
	}
	
	private void detCCWaiverPending(String[] sValidTpCodes, EdIndvEligibilityCargo aEdgIndv, IEntity edgIndividual) throws EDBCException, RulesException{
		
		boolean bCurrentRunPending = false;
		boolean bCurrentRunDenied = false;
		
		if(isValidTpCd(edgdetail.getTypeOfAssistanceCd(), sValidTpCodes)){
			if(DateComparisons.dateEqualsDateInTimestamp(edgdetail.getPaymentBegDt(), tsEDM)){
				if(edgdetail.getCgStatusCd().equalsIgnoreCase("PE") && aEdgIndv.getGroupInd() == 'C'){
					bCurrentRunPending = true;
		
				}else if(edgdetail.getCgStatusCd().equalsIgnoreCase("DN")){
					bCurrentRunPending = false;
					bCurrentRunDenied = true;
				}else {
					bCurrentRunPending = false;
					bCurrentRunDenied = false;
				}
				
			
			}//end PaymentDt
		}//end validToa
		
		edgIndividual.populate("isCCPending", ef.getRObject(bCurrentRunPending));
		edgIndividual.populate("isCCDenied", ef.getRObject(bCurrentRunDenied));

}

	private boolean detNursingFacilityAP(long indvId, String[] sValidTpCodes) throws EDBCException, RulesException{
			
			EligDetail[] aUaProMEEligDetail = edh.getEligDetailUAProcMEMACurrEDMEdges();
			
			boolean bCurrentRunApproved = false;
			boolean recRetrieved = false;
			EdEligibilityCargo edEligCargo = null;
			EligDetail uaProMEEligDetail = null;

			if ((aUaProMEEligDetail != null) && (aUaProMEEligDetail.length > 0)) {
				for (int i = 0; i < aUaProMEEligDetail.length; i++) {
					uaProMEEligDetail = aUaProMEEligDetail[i];					
					edEligCargo = uaProMEEligDetail.getEdEligibilityCargo()[0];
					//Payment Date 
					if (isValidTpCd(edEligCargo.getTypeOfAssistanceCd(),sValidTpCodes) && DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getPaymentBegDt(), tsEDM)) {
					
						recRetrieved = true;
						
						if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP") && (edEligCargo.getCgEligRsltCd().equalsIgnoreCase("PS"))&& isIndvEligible(indvId, uaProMEEligDetail)){
								
								bCurrentRunApproved = true;
								break;

						}else{
							bCurrentRunApproved = false;
							break;
						}
						
					}
				}// end for
			}// end if
			if(!recRetrieved){
				bCurrentRunApproved = checkIfIndvEligAuth(indvId, sValidTpCodes);
			}
				
			return bCurrentRunApproved;
	}
	
	private void detCCTNLast6Mths(long indvId, IEntity individual, String[] sValidTpCodes) throws RulesException, EDBCException{
			EligDetail eligDetail = edh.getEligDetailAllAuth();
			long edgTraceId = 0;
			EdEligibilityCargo[] edEligCargos = null;
			EdEligibilityCargo edEligCargo = null;
			EdIndvEligibilityCargo[] edIndvCargos = null;
			int i = 0;
			int k = 0;
			int j=0;
			edEligCargos = eligDetail.getEdEligibilityCargo();
			
			if(edEligCargos == null) 
				return;
			
			for(i=0;i < edEligCargos.length;  i++)
			{
				edEligCargo = edEligCargos[i];	
				edgTraceId = edEligCargo.getEdgTraceId();				
				for(j=0;j < edEligCargos.length;j++)
				{
					if (isValidTpCd(edEligCargo.getTypeOfAssistanceCd(),sValidTpCodes)) 
					{							
						edIndvCargos = eligDetail.getEdIndvEligibilityCargo();
						for(k = 0; k < edIndvCargos.length; k++){
							if(edIndvCargos[k].getIndvId()== indvId && edIndvCargos[k].getEdgTraceId() == edgTraceId && edIndvCargos[k].getGroupInd() != 'C'){
								if(edIndvCargos[k].getEligibilityEndDt() != null){
									individual.populate("CCEligibilityEndDt", ef.getRObject(edEligCargo.getEligibilityEndDt()));
								}
							}
						}
					}
				}
			}
	}
	/**
		 * Method to verify service has been authorized
		 * **/
		private boolean checkIfIndvEligAuth(long indvId, String[] sValidTpCodes) throws RulesException, EDBCException{
			EligDetail eligDetail = edh.getEligDetailAllAuth();
			long edgTraceId = 0;
			boolean isIndvEligible = false;
			EdEligibilityCargo[] edEligCargos = null;
			EdEligibilityCargo edEligCargo = null;
			EdIndvEligibilityCargo[] edIndvCargos = null;
			int i = 0;
			int k = 0;
			edEligCargos = eligDetail.getEdEligibilityCargo();
			if(edEligCargos == null) 
				return false;
			for(i=0;i < edEligCargos.length;  i++)
			{
				edEligCargo = edEligCargos[i];	
				edgTraceId = edEligCargo.getEdgTraceId();
				//only ongoing authorized services without a payment end date are considered
				if(edEligCargo.getPaymentEndDt()!= null ) 
					continue;
				if (isValidTpCd(edEligCargo.getTypeOfAssistanceCd(),sValidTpCodes)) 
				{							
					edIndvCargos = eligDetail.getEdIndvEligibilityCargo();
					for(k = 0; k < edIndvCargos.length; k++){
						if((edIndvCargos[k].getIndvId()== indvId) && (edIndvCargos[k].getEdgTraceId() == edgTraceId)){
							isIndvEligible = isIndvEligible(edIndvCargos[k]);
							break;
						}
					}
				}
			}
			return isIndvEligible;
	}
	private boolean isIndvEligible(EdIndvEligibilityCargo edIndvCargo){
		if(( edIndvCargo.getGroupInd() == 'C' ) && edIndvCargo.getEligRsltCd().equals("PS")){
			 return true;
		}	
		return false;
	}
	private boolean isIndvEligible(long indvId,EligDetail eligDetail){
		EdIndvEligibilityCargo[] edIndvCargos = eligDetail.getEdIndvEligibilityCargo();
		boolean isIndvEligible = false;
		int k = 0;
		for(k = 0; k < edIndvCargos.length; k++){
			if((edIndvCargos[k].getIndvId()== indvId) && (edIndvCargos[k].getGroupInd() == 'C' )&& edIndvCargos[k].getEligRsltCd().equals("PS")){
				isIndvEligible = true;
				break;
			}
		}
		return isIndvEligible;
	}
}
