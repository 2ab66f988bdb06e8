/*
 * Copies one individual's functional assessment, assessment services, daily needs, home
 * environment and service plan items onto rules-engine entities. It reads each kind of record from
 * a monthly lookup map that OPSServicesUtil builds from edh and opssdh, keyed by the individual id
 * given to the constructor, and builds entities through the factory ef. Most results land on the
 * individual entity; plan items land on a detail entity the caller passes in.
 * popNfFunctionalAssessment runs the assessment step and then the needs step. The assessment step
 * stores the assessment's sequence number in a field and then uses it to pick which service rows
 * belong to that assessment. Any exception is rethrown as a major EDBCException that names the
 * method.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class NfOpFunctionalAssessment {

	IEntityFactory ef = null;
	NFDataHandler nfDataHandler = null;
	EgDataHandler edh =null;
	OPSServicesDataHandler opssdh = null;
	
	/**
	 * Target entity passed in by the caller; every pop method except popServciePlanItem writes its
	 * results onto it as named attributes.
	 */
	IEntity individual = null;
	IEntity caseEntity = null;
	IEntity funassessment = null;
	IEntity funassesmentservice = null;
	IEntity indvneed = null;
	IEntity homeenvironment = null;
	IEntity serviceplandetail = null;
	IEntity serviceplanitem = null;
	long lIndvId;
	/**
	 * Sequence number of the most recently loaded assessment. It starts at 0 and keeps its earlier
	 * value when no assessment row is found, so service rows are then matched against that value.
	 */
	long  lfasseqnum;
	EdEligibilityCargo aEdEligCargo = null;
    
	NfEntityLoader nfEntityLoader = new NfEntityLoader();
	/**
	 * These lists are fields and are never cleared, so calling a pop method a second time appends
	 * new entities after those from the first call.
	 */
	RList serviceplandetails = new RList();
	RList funassesmentservices = new RList();
	RList homeenvironments = new RList();
	RList serviceplanitems = new RList();
	
	public NfOpFunctionalAssessment(long lIndvId, IEntityFactory ef, 
			EgDataHandler edh, OPSServicesDataHandler opssdh, IEntity individual, EdEligibilityCargo aEdEligCargo) {
		this.opssdh = opssdh;
		this.ef = ef;
		this.edh = edh;
		this.individual = individual;
		this.caseEntity = caseEntity;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
	}
	
	public void popNfFunctionalAssessment() throws EDBCException,RulesException {
		// The assessment step runs before the needs step; the two steps do not depend on each
		// other's results.
		popFunctionalAssessment();
		popIndvNeeds();
	}
								
	public IEntity popFunctionalAssessment() throws EDBCException, RulesException
	{
		

		DcFunAssesmentServiceCargo[] dcFunAssSrvCargo;

		try{
			
            // A fresh assessment entity is created on every call and attached to the individual at
            // the end, even when no assessment row exists and the entity has no attributes.
            funassessment = ef.createEntity("funassessment");
            
		    	// The map value for this individual is an array, and only its first element is
		    	// read; an empty array throws, and the catch below wraps that in an EDBCException.
		    	DcFunAssessmentCargo[] dcFunAsCargo = (DcFunAssessmentCargo[]) OPSServicesUtil.detDcFunAssessmentInfoMonthlyHM(edh,opssdh).get(new Long(lIndvId));
		    	
		    	if(dcFunAsCargo != null){
		    		
		    		DcFunAssessmentCargo dcFunAssesment = dcFunAsCargo[0];
		    		
		    		if(dcFunAssesment != null){
			    			
			    		// Set only when a first assessment row exists, so rules can tell a loaded
			    		// assessment from an empty entity.
			    		individual.populate("FuncAssmntExists", ef.getRObject(true));
			    		if(dcFunAssesment.getPriorityDeclineSw()!=0){
			    			// The raw switch character is passed to getRBoolean, and only when it
			    			// is not the zero char.
			    			individual.populate("DeclinesPriorityStatus", ef.getRBoolean(dcFunAssesment.getPriorityDeclineSw()));
			    		}
			    		
			    		if(dcFunAssesment.getPriorityStatusCd() != null){
			    			individual.populate("PriorityStatusCd", ef.getRObject(dcFunAssesment.getPriorityStatusCd()));
			    		}	
			    			
			    		lfasseqnum =dcFunAssesment.getFasSeqNum();

			    		// Only the character 'Y' sets the flag; any other value, including the
			    		// zero char, leaves the attribute unset rather than false.
			    		if(dcFunAssesment.getSupervisorApprovalSw() != 0 && dcFunAssesment.getSupervisorApprovalSw() == 'Y'){
			    			funassessment.populate("supervisorapprovalsw", ef.getRObject(true));
			    		}
			    		
			    		// Zero or negative values leave these numeric attributes unset, so rules
			    		// see them as absent rather than as zero.
			    		if(	dcFunAssesment.getFasSeqNum() > 0){
			    		    
			    		  funassessment.populate("fasseqnum", ef.getRObject(lfasseqnum));

			    		}

			    		if(	dcFunAssesment.getHistorySeq() > 0)
			    		     funassessment.populate("historyseq", ef.getRObject(dcFunAssesment.getHistorySeq()));

			    		if(	dcFunAssesment.getEffBeginDt()!= null)
			    			 funassessment.populate("effbegindt", ef.getRObject(dcFunAssesment.getEffBeginDt()));
			    		
			    		if(	dcFunAssesment.getEffEndDt()!= null)
			    			 funassessment.populate("effenddt", ef.getRObject(dcFunAssesment.getEffEndDt()));
			    		else
			    			funassessment.populate("effenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
			    		
			    		if(	dcFunAssesment.getAssessmentScore() > 0)
			    			funassessment.populate("funassessmentscore", ef.getRObject(dcFunAssesment.getAssessmentScore()));
			    		
			    		if(	dcFunAssesment.getTotalHoursPerWeek() > 0)
			    			funassessment.populate("totalhoursperweek", ef.getRObject(dcFunAssesment.getTotalHoursPerWeek()));
			    	}
		    	}
		    		// Service rows are fetched even when no assessment row was found; the filter
		    		// below then uses whatever lfasseqnum already holds.
		    		dcFunAssSrvCargo = (DcFunAssesmentServiceCargo[]) OPSServicesUtil.getDcFunAssessmentServiceInfoMonthlyHM(edh,opssdh).get(new Long(lIndvId));
		    		int iFunAssLength = 0;
		    		long monthlydays = 0;
		    		
		    		if(dcFunAssSrvCargo != null){
		    			iFunAssLength = dcFunAssSrvCargo.length;
		    			if(iFunAssLength > 0){
		    				for(int i=0;i<iFunAssLength;i++){
		    					// Only services belonging to the loaded assessment are kept; rows
		    					// with any other sequence number are skipped.
		    					if(dcFunAssSrvCargo[i].getFasSeqNum() == lfasseqnum){
		    					 
		    					 // Each matching row gets its own entity, and all of them are
		    					 // collected in funassesmentservices.
		    					 funassesmentservice = ef.createEntity("funassesmentservice");
		    					 monthlydays = 0;
		    					 funassesmentservice.populate("indvid",ef.getRObject(dcFunAssSrvCargo[i].getIndvId()));
		    					 funassesmentservice.populate("fasseqnum",ef.getRObject(dcFunAssSrvCargo[i].getFasSeqNum()));
		    					 if(dcFunAssSrvCargo[i].getTaskCd()!= null)
		    						 funassesmentservice.populate("taskcd",ef.getRObject(dcFunAssSrvCargo[i].getTaskCd().toLowerCase().trim()));
		    					 if(dcFunAssSrvCargo[i].getMinutesPerDay()> 0)
		    						 funassesmentservice.populate("minutesperday",ef.getRObject(dcFunAssSrvCargo[i].getMinutesPerDay()));
		    					 // a month is counted as four weeks
		    					 if(dcFunAssSrvCargo[i].getDaysPerWeek() > 0){
		    						 // For example, 3 days per week gives dayspermonth 12; when
		    						 // days per week is zero or less, neither daysperweek nor
		    						 // dayspermonth is set.
		    						 monthlydays = dcFunAssSrvCargo[i].getDaysPerWeek() *4;
		    						 funassesmentservice.populate("daysperweek",ef.getRObject(dcFunAssSrvCargo[i].getDaysPerWeek()));
		    						 funassesmentservice.populate("dayspermonth",ef.getRObject(monthlydays));
		    					 }
		    					 if(dcFunAssSrvCargo[i].getMinutesPerWeek() > 0)
		    						 funassesmentservice.populate("minutesperweek",ef.getRObject(dcFunAssSrvCargo[i].getMinutesPerWeek()));
		    					 if(dcFunAssSrvCargo[i].getImpairmentScoreCd()!= null)
		    						 funassesmentservice.populate("impairmentscorecd",ef.getRObject(dcFunAssSrvCargo[i].getImpairmentScoreCd().toLowerCase().trim()));
		    					 if(dcFunAssSrvCargo[i].getSupportScoreCd()!= null)
		    						 funassesmentservice.populate("supportscorecd",ef.getRObject(dcFunAssSrvCargo[i].getSupportScoreCd().toLowerCase().trim()));
		    					 if(dcFunAssSrvCargo[i].getWeeklyHours() > 0)
		    						 funassesmentservice.populate("weeklyhours",ef.getRObject(dcFunAssSrvCargo[i].getWeeklyHours()));
		    					 if(dcFunAssSrvCargo[i].getServCargiverSw()!= 0 && dcFunAssSrvCargo[i].getServCargiverSw()== 'Y')
		    						 funassesmentservice.populate("servcargiversw",ef.getRObject(true));
		    					 if(dcFunAssSrvCargo[i].getServPurchaseSw()!= 0 && dcFunAssSrvCargo[i].getServPurchaseSw()== 'Y')
		    						 funassesmentservice.populate("servpurchasesw",ef.getRObject(true));
		    					 if(dcFunAssSrvCargo[i].getMealHomeDeliveryDhsSw()!= 0 && dcFunAssSrvCargo[i].getMealHomeDeliveryDhsSw()== 'Y')
		    						 funassesmentservice.populate("mealshomedeldhssw",ef.getRObject(true));
		    					 if(dcFunAssSrvCargo[i].getMealHomeDeliveryPrivateSw() != 0 && dcFunAssSrvCargo[i].getMealHomeDeliveryPrivateSw()== 'Y')
		    						 funassesmentservice.populate("mealshomedelprvsw",ef.getRObject(true));
		    				 
		    					 funassesmentservices.addTo(funassesmentservice);
		    					}
		    				}
		    			}
		    			// The list is attached whenever the service array is non-null, even if no
		    			// row matched, so rules may then see an empty list.
		    			funassessment.populate("funassesmentservices", funassesmentservices);
		    		}
		    	individual.populate("funassessment", funassessment);        
		    	// Returns the same individual entity that was passed to the constructor.
		    	return individual;
		}catch(Exception e){
			// Every exception, RulesException included, is wrapped here as a major EDBCException.
			throw new EDBCException(EDBCException.MAJOR,"NfOpFunctionalAssessment",
    		"popFunctionalAssessment",e);
		}
	}
	
	public void popIndvNeeds() throws EDBCException, RulesException {
		DcDailyNeedsCargo[] dcDailyNeedsCargo;
		try{
			dcDailyNeedsCargo = (DcDailyNeedsCargo[]) OPSServicesUtil.detDcDailyNeedsInfoMonthlyHM(edh,opssdh).get(new Long(lIndvId));
			
			int iDailyNeedLength = 0;
			
			// A single indvneed entity is created before the loop and attached to the individual
			// even when no rows exist.
			indvneed = ef.createEntity("indvneed");
			
    		if(dcDailyNeedsCargo != null){
    			iDailyNeedLength = dcDailyNeedsCargo.length; 
    			if(iDailyNeedLength > 0){
    				// Every row writes into that one entity, so where several rows set the same
    				// attribute, the last row's value is the one kept.
    				for(int i=0;i<iDailyNeedLength;i++){			  
    					indvneed.populate("indvid", ef.getRObject(dcDailyNeedsCargo[i].getIndvId()));
    					indvneed.populate("dailyneedseqnum", ef.getRObject(dcDailyNeedsCargo[i].getDailyNeedSeqNum()));
    					if(dcDailyNeedsCargo[i].getEquipmentNeedCodes() != null)
    					indvneed.populate("equipmentneedcode", ef.getRObject(dcDailyNeedsCargo[i].getEquipmentNeedCodes()));
    					if(dcDailyNeedsCargo[i].getRespiteNeedCodes() != null)
    					indvneed.populate("respiteneedcode", ef.getRObject(dcDailyNeedsCargo[i].getRespiteNeedCodes()));
    					if(dcDailyNeedsCargo[i].getNursingNeedCodes() != null)
    					indvneed.populate("nursingneedcode", ef.getRObject(dcDailyNeedsCargo[i].getNursingNeedCodes()));
    					if(dcDailyNeedsCargo[i].getPersonalNeedCodes() != null)
    					indvneed.populate("personalneedcode", ef.getRObject(dcDailyNeedsCargo[i].getPersonalNeedCodes()));
    					if(dcDailyNeedsCargo[i].getOtherNeedCodes() != null)
    					indvneed.populate("otherneedcode", ef.getRObject(dcDailyNeedsCargo[i].getOtherNeedCodes()));
    				}
    			}
    		}
			individual.populate("indvneed", indvneed);        
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,"NfOpFunctionalAssessment",
    		"popIndvNeeds",e);
		}
	}
	
		public IEntity popHomeEnvironment() throws EDBCException, RulesException
		{
			
			DcHomeEnvironmentCargo[] dcHomeEnvCargo;
			try{
	    		
				// This method is not called from popNfFunctionalAssessment; callers must invoke it
				// on their own.
				dcHomeEnvCargo = (DcHomeEnvironmentCargo[]) OPSServicesUtil.detDcHomeEnvironmentInfoMonthlyHM(edh,opssdh).get(new Long(lIndvId));
				
				int iHomEnvLength = 0;
				if(dcHomeEnvCargo != null){
					iHomEnvLength =dcHomeEnvCargo.length; 
					
					if(iHomEnvLength>0){
						
						for(int i=0;i<iHomEnvLength;i++){		
							// Unlike indvneed, each row gets its own entity.
							homeenvironment = ef.createEntity("homeenvironment");
							homeenvironment.populate("indvid", ef.getRObject(dcHomeEnvCargo[i].getIndvId()));
							
							// As with the assessment switches, only 'Y' sets a flag, and a missing
							// flag means not true.
							if(dcHomeEnvCargo[i].getDryerSw() != 0 && dcHomeEnvCargo[i].getDryerSw() == 'Y')
							homeenvironment.populate("dryersw", ef.getRObject(true));
							
							if(dcHomeEnvCargo[i].getWasherSw() != 0 && dcHomeEnvCargo[i].getWasherSw() == 'Y')
							homeenvironment.populate("washersw", ef.getRObject(true));		
							
							if(dcHomeEnvCargo[i].getWasherTypeCd() != null)
							homeenvironment.populate("washertype", ef.getRObject(dcHomeEnvCargo[i].getWasherTypeCd().toLowerCase().trim()));		
							homeenvironments.addTo(homeenvironment);
						}
					}
				}
				// Attached even when there are no rows, in which case the list is empty unless an
				// earlier call already filled it.
				individual.populate("homeenvironments", homeenvironments); 
			 }catch(Exception e){
				 throw new EDBCException(EDBCException.MAJOR,"NfOpFunctionalAssessment",
					"popHomeEnvironment",e);
			}
			return individual;
		}
		
		/**
		 * The parameters serviceplandetail and serviceplanitems hide the fields of the same names,
		 * so matching items go into the caller's list, not this object's.
		 */
		public void popServciePlanItem(long srvplandtlid, IEntity serviceplandetail, RList serviceplanitems) throws EDBCException, RulesException {
			DcServicePlanItemCargo[] dcSrvPlnItem;
			try{
				// The lookup is keyed by this object's individual id, not by the detail; rows for
				// every detail come back and are filtered by srvplandtlid below.
				dcSrvPlnItem = (DcServicePlanItemCargo[]) OPSServicesUtil.getDcServicePlanItemInfoMonthlyHM(edh,opssdh,false).get(new Long(lIndvId));
				if(dcSrvPlnItem != null){
				    	
				    						
				    	int iSrvPlnItemLength = dcSrvPlnItem.length;
				    		if(iSrvPlnItemLength > 0)
				    		{
				    			for(int k=0 ;k < iSrvPlnItemLength; k++)
				    			{	   
				    				// Null entries in the array are skipped rather than causing an
				    				// exception.
				    				if(dcSrvPlnItem[k] != null)
				    				if( srvplandtlid == dcSrvPlnItem[k].getSrvPlanDetailId()){
				    					
				    					// A new serviceplanitem entity is created and added to
				    					// the list for every matching row.
				    					serviceplanitem = ef.createEntity("serviceplanitem");
				    					serviceplanitem.populate("indvid",ef.getRObject(dcSrvPlnItem[k].getIndvId()));
				    					serviceplanitem.populate("srvplandetailid",ef.getRObject(dcSrvPlnItem[k].getSrvPlanDetailId()));
				    					// An empty service item string is treated like null and
				    					// leaves serviceitemcd unset.
				    					if(dcSrvPlnItem[k].getServiceItem() != null && !dcSrvPlnItem[k].getServiceItem().isEmpty())
				    					    serviceplanitem.populate("serviceitemcd",ef.getRObject(dcSrvPlnItem[k].getServiceItem().toLowerCase().trim()));
				    					// Amount, quantity and begin date are populated without
				    					// checks, so zero values and a null begin date are stored
				    					// as they come.
				    					serviceplanitem.populate("itemvalueamt",ef.getRObject(dcSrvPlnItem[k].getItemValueAmt()));
				    					serviceplanitem.populate("itemqty",ef.getRObject(dcSrvPlnItem[k].getItemQty()));
				    				
				    					serviceplanitem.populate("effbegindt",ef.getRObject(dcSrvPlnItem[k].getEffBeginDt()));
				    					
				    					if(dcSrvPlnItem[k].getEffEndDt() != null)
				    					      serviceplanitem.populate("effenddt",ef.getRObject(dcSrvPlnItem[k].getEffEndDt()));
				    					else
				    						serviceplanitem.populate("effenddt", ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
				    					serviceplanitems.addTo(serviceplanitem);
				    					
				    				}
				    			}
				    			
				    		}
				    		// Set whenever the item array is non-null, even when nothing matched;
				    		// with a null array the detail gets no serviceplanitems attribute at
				    		// all.
				    		serviceplandetail.populate("serviceplanitems", serviceplanitems);        
				}
				
			}catch(Exception e){
				// The exception is labelled with a different class name than the other methods, so
				// logs for this method show that name.
				throw new EDBCException(EDBCException.MAJOR,"OpServiceDetails",
	    		"popServciePlanItem",e);
			}
			
		}
		
	}
