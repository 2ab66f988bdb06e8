/*
 * Gathers the income-related records for the people on one case and turns each record into a
 * display row for income summary views. preprocessIncomeDetails first selects the case's
 * individuals, keeps them for name matching and copies their ids into an array. That array is the
 * single query argument for six selects: unearned income, employment, self-employment, tax
 * information, community-spouse allowance and income transfer. Each record becomes one summary
 * cargo whose codes become descriptions through reference-table lookups and whose dates are
 * formatted as month/day/year. Each non-empty list goes into the returned map under its own key,
 * so a category with no rows has no key at all.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CommunitySpouseIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EarnedIncomeSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeTransferIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SelfEmpIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaxInformationIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeTransferCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxinformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Holds no instance fields, so one instance can serve any number of calls; each call builds its
 * own lists and result map.
 */
public class IncomeSummaryBO {

  private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
  
	public IncomeSummaryBO() {
		
	}
	
	/**
	 * Returns a map whose possible keys are unearned, earned, self, tax, communityInc and income,
	 * each holding a list of summary cargos. Exceptions from the selects or reference-table
	 * lookups propagate to the caller.
	 */
	public Map<String, Object> preprocessIncomeDetails(Long casenum, HashMap<Long, String> hmap) throws EJBException, Exception {
		
		// uColl collects rows built from unearned-income records and is published under unearned;
		// eColl collects rows built from employment records and is published under earned.
		List<EarnedIncomeSummaryCustomCargo> uColl=new ArrayList<EarnedIncomeSummaryCustomCargo>();
		List<UnEarnedIncomeQuestionsSummaryCustomCargo> eColl=new ArrayList<UnEarnedIncomeQuestionsSummaryCustomCargo>();		
		List<SelfEmpIncomeQuestionsSummaryCustomCargo> sColl=new ArrayList<SelfEmpIncomeQuestionsSummaryCustomCargo>();
		List<TaxInformationIncomeQuestionsSummaryCustomCargo> tColl=new ArrayList<TaxInformationIncomeQuestionsSummaryCustomCargo>();
		List<CommunitySpouseIncomeQuestionsSummaryCustomCargo> cColl=new ArrayList<CommunitySpouseIncomeQuestionsSummaryCustomCargo>();
		List<IncomeTransferIncomeQuestionsSummaryCustomCargo> iColl=new ArrayList<IncomeTransferIncomeQuestionsSummaryCustomCargo>();
		
		Map<String, Object> hashmap=new HashMap<String, Object>();
		
		VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
	    VDcCaseIndvDetailsCollection caseIndvColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCollection vdcCollection = new VDcCaseIndvDetailsCollection();
	    
	    VDcCaseIndvDetailsCargo[] vdcCargoArray = null;
	    // Query by example: the cargo carries only the case number, and the findBycaseNumber
	    // select returns that case's individuals.
	    vdcCargo.setCaseNum(casenum);
	    vdcCollection.setCargo(vdcCargo);

	    // The loops below read the array length directly, so this select is expected to return an
	    // array even when the case has no individuals.
	    vdcCargoArray = (VDcCaseIndvDetailsCargo[])vdcCollection.select("findBycaseNumber");
	    
	    // caseIndvColl is the lookup table that every section scans to turn an individual id into
	    // a display name.
	    for(int i=0;i < vdcCargoArray.length;i++){
	    	caseIndvColl.add(vdcCargoArray[i]);
	    }
	    
	    // The id array is the one query argument reused by all six income selects.
	    long individualsInCase[] = new long[vdcCargoArray.length];
	    for(int i=0;i<vdcCargoArray.length;i++){
	    	individualsInCase[i] = vdcCargoArray[i].getT1IndvId();
	    }
	    
		DcUnearnedIncDetailsBO dcUnearnedIncDetailsBO = new DcUnearnedIncDetailsBO();
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
        Object[] methodArgs = new Object[1];
        methodArgs[0] = individualsInCase;
    	// Selects unearned-income records belonging to any individual in the id array.
    	DcUnearnedIncomeCargo[] cargos  = (gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[])incomeColl.select("findByIndividualsInCase", methodArgs);
        incomeColl.clear();
		// With a null or empty result this whole section is skipped and the unearned key is never
		// added.
		if(cargos!=null && cargos.length>0){
         for(int i=0;i< cargos.length;i++){
        	 DcUnearnedIncomeCargo incomeCargo = cargos[i];
         }
         incomeColl.setResults(cargos);
    
        for(int unearnedIndex=0;unearnedIndex < incomeColl.getResultsSize();unearnedIndex++)
		{
        	DcUnearnedIncomeCargo unearnedItem = incomeColl.getResults(unearnedIndex);
			EarnedIncomeSummaryCustomCargo uCargo = new EarnedIncomeSummaryCustomCargo();
			
			if(caseIndvColl != null){
				// Linear scan for the first case individual whose id matches the record; if none
				// matches, the row's name is left unset.
				for(int i=0;i < caseIndvColl.size();i++){
					VDcCaseIndvDetailsCargo caseIndv = caseIndvColl.getResults(i);
					if(caseIndv.getT1IndvId() == unearnedItem.getIndvId()){
						uCargo.setName(caseIndv.getName());
						break;
					}
				}
			}
            
			// A record with both a type code and a resource sequence number is described from the
			// RESOURCEINCOMETYPE table; any other record uses UNEARNEDINCOMETYPE. A null type code
			// gives an empty type, which can only occur in the second branch.
			if(unearnedItem.getUnearnedIncomeTypeCd() !=null && unearnedItem.getResourceSeqNum()!=null){
				uCargo.setType(unearnedItem.getUnearnedIncomeTypeCd() == null ? new String(""): (FwReferenceTableManager.getValueByColumn(true, "RESOURCEINCOMETYPE", unearnedItem.getUnearnedIncomeTypeCd(), "Description")));
			}else{
				uCargo.setType(unearnedItem.getUnearnedIncomeTypeCd() == null ? new String(""): (FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", unearnedItem.getUnearnedIncomeTypeCd(), "Description")));
			}
			
			String source = "";
			// Codes NA and NAPC take their source from the NATIVEAMERICANSOURCE description of the
			// native source code; other records use the stored income source, and the source stays
			// empty when that is null.
			if (unearnedItem.getUnearnedIncomeTypeCd() !=null && (unearnedItem.getUnearnedIncomeTypeCd().equals("NA") || unearnedItem.getUnearnedIncomeTypeCd().equals("NAPC")))
                source = FwReferenceTableManager.getValueByColumn(true, "NATIVEAMERICANSOURCE", unearnedItem.getNativeSourceCd(), "Description"); 
            else if (unearnedItem.getIncomeSrc() != null)
                source = unearnedItem.getIncomeSrc();
			String IncomeType = null;
			if(unearnedItem.getResourceSeqNum() == null){
					IncomeType  = FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE", unearnedItem.getUnearnedIncomeTypeCd(), "CATEGORY");
			}
	        
			
	        uCargo.setIncomeSource(source);
	        // Frequency is the PAYEXPFREQUENCY description, or empty when no frequency code is
	        // stored.
	        uCargo.setFrequency(unearnedItem.getPaymentFrequencyCd() == null ? "" : FwReferenceTableManager.getValueByColumn(true, "PAYEXPFREQUENCY", unearnedItem.getPaymentFrequencyCd(), "Description"));
	        if (unearnedItem != null) {
				uCargo.setRecurringLumpSumAmnt(unearnedItem.getRecurringLumpSumAmnt());
	        }
            
	        if (unearnedItem != null) {
				// The seasonal field receives the record's final pay date as MM/dd/yyyy, or an
				// empty string when there is none.
				uCargo.setIncomeSeasonal(getMMDDYYYY(unearnedItem.getFinalPayDt()));
	        }
            	        
			uColl.add(uCargo);			
		}
		}
        // A list is published only when it has rows; the same rule applies to every key below.
        if(!(uColl==null || uColl.isEmpty()))
       	 hashmap.put("unearned", uColl);
        
        //Earned Income
		
    	DcEmploymentBO employmentBO = null;
    	DcEmploymentCollection employmentResultsColl = new DcEmploymentCollection();
    	  
    	DcEmploymentCargo[] employmentResults = null;
    	DcEmploymentCollection employmentCollection = new DcEmploymentCollection();
    	VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
    	// methodArgs is rebuilt around the same id array; the self-employment, tax,
    	// community-spouse and income-transfer selects reuse this instance.
    	methodArgs = new Object[1];
        methodArgs[0] = individualsInCase;
    	// Employment uses the findIndividualsInCase query name rather than
    	// findByIndividualsInCase.
    	employmentResults = (DcEmploymentCargo[])employmentCollection.select("findIndividualsInCase",methodArgs);
    	employmentResultsColl.setResults(employmentResults);
    
		
		for (int employmentIndex = 0; employmentIndex < employmentResultsColl.getResultsSize(); employmentIndex++)
		{
			UnEarnedIncomeQuestionsSummaryCustomCargo eCargo = new UnEarnedIncomeQuestionsSummaryCustomCargo();
			DcEmploymentCargo employmentItem = employmentResultsColl.getResults(employmentIndex);
			if(caseIndvColl != null){
				for(int i=0;i < caseIndvColl.size();i++){
					VDcCaseIndvDetailsCargo employmentCaseIndv = caseIndvColl.getResults(i);
					if(employmentCaseIndv.getT1IndvId() == employmentItem.getIndvId()){
						eCargo.setName(employmentCaseIndv.getName());
						break;
					}
				}
			}
			
			
			// Type, frequency and source fall back to empty strings when null; type and frequency
			// are reference-table descriptions while source is copied as stored.
			eCargo.setType(employmentItem.getEarnedIncomeTypeCd() == null ? new String("") : (FwReferenceTableManager.getValueByColumn(true, "EARNEDINCTYPE", employmentItem.getEarnedIncomeTypeCd(), "Description")));
			eCargo.setPayFrequency(employmentItem.getPaymentFrequencyCd() == null ? new String("") : (FwReferenceTableManager.getValueByColumn(true, "PAYEXPFREQUENCY", employmentItem.getPaymentFrequencyCd(), "Description")));
			eCargo.setSource(employmentItem.getSource() == null ? new String("") : ((employmentItem.getSource())));
			
			// Worksheet dates go through getMMDDYYYY, so a missing date becomes an empty string;
			// the final pay date and contractual amount are copied unformatted.
			eCargo.setWorksheetStart(getMMDDYYYY(employmentItem.getWrksheetStartDt()));
			eCargo.setWorksheetEnd(getMMDDYYYY(employmentItem.getWrksheetEndDt()));
			if(employmentItem != null){
				eCargo.setFinalPayDt(employmentItem.getFinalPayDt());
			}
			if(employmentItem != null){
				eCargo.setContractualIncomeAmt(employmentItem.getContractualIncomeAmt());
			}
			
			eColl.add(eCargo);			
		}
		if(!(eColl==null || eColl.isEmpty()))
			hashmap.put("earned", eColl);
		
		
		//Self Employement
		DcSelfEmpIncomeCargo[] empCargoArray = null;
		DcSelfEmpCommonBO slbo = new DcSelfEmpCommonBO();			
		DcSelfEmpIncomeCollection empCollection = new DcSelfEmpIncomeCollection();


        // Self-employment records for the same individuals, through the shared methodArgs.
        empCargoArray = (DcSelfEmpIncomeCargo[])empCollection.select("findByIndividualsInCase", methodArgs);
		ArrayList selfEmpCIndvList = new ArrayList();
		VDcCaseIndvDetailsCargo selfEmpCaseIndv = null;
		empCollection.setResults(empCargoArray);
		
        for(int selfEmpIndex=0;selfEmpIndex < empCollection.getResultsSize();selfEmpIndex++)
		{
            DcSelfEmpIncomeCargo selfEmpItem = empCollection.getResults(selfEmpIndex);
		
			SelfEmpIncomeQuestionsSummaryCustomCargo sCargo = new SelfEmpIncomeQuestionsSummaryCustomCargo();
			if(caseIndvColl != null){
				// Same name lookup as the other sections, but the matched name goes to Owners
				// rather than a name field.
				for(int i=0;i < caseIndvColl.size();i++){
					selfEmpCaseIndv = caseIndvColl.getResults(i);
					if(selfEmpCaseIndv.getT1IndvId() == selfEmpItem.getIndvId()){
						sCargo.Owners(selfEmpCaseIndv.getName());
						break;
					}
				}
			}
            // Business name stays empty when the record has none.
            String businessNme="";
			if(selfEmpItem != null && selfEmpItem.getBusName() !=null){
				businessNme=selfEmpItem.getBusName();
			}
            sCargo.setBusinessName(businessNme);
            
			String incomeDocument="";
			String endDt="";
			// Documentation and final-pay-reason codes are converted with String.valueOf before
			// lookup in INCOMEDOCTYPE and FINALPAYREASON; each stays empty when its code is null.
			if (selfEmpItem.getIncomeDocumentationCd()!=null) {
				incomeDocument=FwReferenceTableManager.getValueByColumn(true, "INCOMEDOCTYPE", String.valueOf(selfEmpItem.getIncomeDocumentationCd()), "Description");
			}
			String finalreason="";
			if (selfEmpItem.getFinalPayRsnCd()!=null) {
				finalreason=FwReferenceTableManager.getValueByColumn(true, "FINALPAYREASON", String.valueOf(selfEmpItem.getFinalPayRsnCd()), "Description");				
			}
			// Final pay date is formatted inline with the same pattern getMMDDYYYY uses and stays
			// empty when absent; tax year is copied as stored, empty when null.
			if(selfEmpItem != null && selfEmpItem.getFinalPayDt() != null){
				endDt=new SimpleDateFormat("MM/dd/yyyy").format(selfEmpItem.getFinalPayDt());
			}
			String taxyear="";
			if(selfEmpItem != null && selfEmpItem.getTaxYear() !=null){
				taxyear=selfEmpItem.getTaxYear();
			}
		    sCargo.setIncomeDocumentation(incomeDocument);
		    sCargo.setFinalPayDate(endDt);
		    sCargo.setFinalPayReason(finalreason);
		    sCargo.setTaxYear(taxyear);	
			
		    sColl.add(sCargo);   		            
		}		
		if(!(sColl==null || sColl.isEmpty()))
	         hashmap.put("self", sColl);
		
		//Tax Information
		
		DcTaxinformationCargo[] taxCargoArray = null;			
		DCTaxinformationBO tlbo = new DCTaxinformationBO();	
		DcTaxinformationCollection taxCollection = new DcTaxinformationCollection();

		// Tax information records for the same individuals.
		taxCargoArray = (DcTaxinformationCargo[])taxCollection.select("findByIndividualsInCase", methodArgs);

		ArrayList taxCIndvList = new ArrayList();
		VDcCaseIndvDetailsCargo taxCaseIndv = null;
		taxCollection.setResults(taxCargoArray);
		
        for(int taxIndex=0;taxIndex < taxCollection.getResultsSize();taxIndex++)
		{
			DcTaxinformationCargo taxItem = taxCollection.getResults(taxIndex);
            TaxInformationIncomeQuestionsSummaryCustomCargo tCargo = new TaxInformationIncomeQuestionsSummaryCustomCargo();
            
			if(caseIndvColl != null){
				for(int i=0;i < caseIndvColl.size();i++){
					taxCaseIndv = caseIndvColl.getResults(i);
					if(taxCaseIndv.getT1IndvId() == taxItem.getIndvId()){
						tCargo.setName(taxCaseIndv.getName());
						break;
					}
				}
			}
			String isIndvTaxFiler="";
			if(taxItem != null){
				// Tax filer and tax dependent switches are shown as their YESNO descriptions after
				// String.valueOf conversion.
				isIndvTaxFiler=FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(taxItem.getIndivTaxFilerSw()), "Description");
			}
			tCargo.setIsIndvTaxFiler(isIndvTaxFiler);
		    String isIndvTaxDep="";
			if(taxItem != null){
				isIndvTaxDep=FwReferenceTableManager.getValueByColumn(true, "YESNO",String.valueOf(taxItem.getIndivTaxDependentSw()), "Description");
			}
			tCargo.setIsIndvTaxDep(isIndvTaxDep);
            // Claimed-by is a single space on every tax row; nothing here reads it from the
            // record.
            String claimedTaxBy=" ";
            
		    tCargo.setClaimedTaxBy(claimedTaxBy);			    		    	
		    tColl.add(tCargo);       		            
		}
		if(!(tColl==null || tColl.isEmpty()))
	         hashmap.put("tax", tColl);
	        
		
		//Community Spouse
		DcCsimAllowanceCargo[] csimCargoArray = null;
		DcCsimAllowanceBO mcbo = new DcCsimAllowanceBO();
		DcCsimAllowanceCollection csimCollection = new DcCsimAllowanceCollection();
		
		// Community-spouse allowance records for the same individuals.
		csimCargoArray = (DcCsimAllowanceCargo[])csimCollection.select("findByIndividualsInCase", methodArgs);
		
        ArrayList csimCIndvList = new ArrayList();
		VDcCaseIndvDetailsCargo csimCaseIndv = null;
		csimCollection.setResults(csimCargoArray);
        
		for(int csimIndex=0;csimIndex < csimCollection.getResultsSize();csimIndex++)
		{
			DcCsimAllowanceCargo csimItem = csimCollection.getResults(csimIndex);
			
			CommunitySpouseIncomeQuestionsSummaryCustomCargo cCargo = new CommunitySpouseIncomeQuestionsSummaryCustomCargo();
			
			if(caseIndvColl != null){
				// One scan serves two ids and stops at the first individual matching either, so at
				// most one name is set: the community-spouse id fills InstSpouse, the
				// family-member id fills CommSpouseFamMem. For example, with the family member at
				// index 0 and the community spouse at index 2, only CommSpouseFamMem is filled.
				for(int i=0;i < caseIndvColl.size();i++){
					csimCaseIndv = caseIndvColl.getResults(i);
					if(csimCaseIndv.getT1IndvId() == csimItem.getIndvIdCommSpouse()){
						cCargo.setInstSpouse(csimCaseIndv.getName());
						break;
					}
					if(csimCaseIndv.getT1IndvId() == csimItem.getIndvIdFamMember()){
						cCargo.setCommSpouseFamMem(csimCaseIndv.getName());
						break;
					}
				}
			}
		
			// Refusal start and end dates stay null, not empty, when absent, unlike the fields
			// formatted by getMMDDYYYY.
			String startDt=null;
			if(csimItem != null && csimItem.getRefusalBeginDtFamily() !=null){
				startDt = new SimpleDateFormat("MM/dd/yyyy").format(csimItem.getRefusalBeginDtFamily());
			}
            cCargo.setRefStartDate(startDt);
			
            String endDt=null;
			if(csimItem != null && csimItem.getRefusalEndDtFamily()!=null){
				endDt=new SimpleDateFormat("MM/dd/yyyy").format(csimItem.getRefusalEndDtFamily());
			}			
            cCargo.setRefEndDate(endDt);
            
			if(csimItem != null){
				// The reduced amount is taken from the record's getImaAmt value unchanged.
				cCargo.setReducedAmt(csimItem.getImaAmt());
			}
			cColl.add(cCargo);           
		}
		if(!(cColl==null || cColl.isEmpty()))
	         hashmap.put("communityInc", cColl);
	        

		//Income Information
		
		DcIncomeTransferCargo[] incomeCargoArray = null;	
		DcIncomeTransferCollection incomeCollection = new DcIncomeTransferCollection();

		
		// Income-transfer records, again through the findIndividualsInCase query name.
		incomeCargoArray = (DcIncomeTransferCargo[])incomeCollection.select("findIndividualsInCase", methodArgs);
		incomeCollection.clear();
		// Results are set only when the select returned at least one row.
		if(incomeCargoArray!=null && incomeCargoArray.length>0){
			incomeCollection.setResults(incomeCargoArray);		
		}
		VDcCaseIndvDetailsCargo incomeCaseIndv = null;
  
        for(int incomeIndex=0;incomeIndex < incomeCollection.getResultsSize();incomeIndex++)
		{
			DcIncomeTransferCargo incomeItem = incomeCollection.getResults(incomeIndex);
            IncomeTransferIncomeQuestionsSummaryCustomCargo iCargo = new IncomeTransferIncomeQuestionsSummaryCustomCargo();
            
			if(caseIndvColl != null){
				for(int i=0;i < caseIndvColl.size();i++){
					incomeCaseIndv = caseIndvColl.getResults(i);
					if(incomeCaseIndv.getT1IndvId() == incomeItem.getIndvId()){
						iCargo.setName(incomeCaseIndv.getName());
						break;
					}
				}
			}
			
			String type=null;
			// Type is the INCOMETYPE description, or null when no type code is stored; the
			// transfer date likewise stays null when absent.
			if(incomeItem != null && incomeItem.getIncomeTypeCd()!=null){
				type=FwReferenceTableManager.getValueByColumn(true, "INCOMETYPE", String.valueOf(incomeItem.getIncomeTypeCd()), "Description");
			}
			iCargo.setType(type);
			
		    String transferDate=null;
			if(incomeItem != null  && incomeItem.getTransferDt()!=null){
				transferDate=new SimpleDateFormat("MM/dd/yyyy").format(incomeItem.getTransferDt());
			}
			iCargo.setTransferDate(transferDate);
			
		    // PenStartDate and PenEndDate are fixed single spaces on every row.
		    String penStartDate=" ";				    
			iCargo.setPenStartDate(penStartDate);
			
		    String penEndDate=" ";
			iCargo.setPenEndDate(penEndDate);
			
		    String nonRecurLumpSum=null;
			if(incomeItem != null){
				// The lump-sum switch is shown as its YESNO description; the monthly and lump-sum
				// amounts that follow are copied unformatted.
				nonRecurLumpSum=FwReferenceTableManager.getValueByColumn(true, "YESNO",String.valueOf(incomeItem.getLumpSumSw()), "Description");
  		    }
			iCargo.setNonRecurLumpSum(nonRecurLumpSum);			
			if(incomeItem != null){
				iCargo.setMonthlyAmt(incomeItem.getMonthlyAmt());
			}
		
			if(incomeItem != null){
				iCargo.setLumpSumAmt(incomeItem.getLumpSumAmt());
			}          		            			
		    iColl.add(iCargo);       		            
		}
		if(!(iColl==null || iColl.isEmpty()))
	         hashmap.put("income", iColl);
		// The map is empty when no category produced a row.
		return hashmap;		
	}

    /**
     * Formats a timestamp as two-digit month, two-digit day and four-digit year separated by
     * slashes, returning an empty string for null. A new SimpleDateFormat is built per call, so no
     * formatter instance is shared between calls.
     */
    public String getMMDDYYYY(Timestamp aDate ){        
        String thisdate = "";
        if ( aDate != null ){

            thisdate = new SimpleDateFormat("MM/dd/yyyy").format(aDate);
        }
        return thisdate;
    }
	
}
