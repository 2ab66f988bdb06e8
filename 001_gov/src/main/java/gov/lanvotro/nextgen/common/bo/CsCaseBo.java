/*
 * Builds case records from an intake's application data, reads and updates those case rows, and
 * derives a case type from a case's active members. addUpdateCaseAndCaseIndv copies the intake's
 * support record into a new open case and adds one case-member row per intake member. When the
 * paternity exemption switch is 'N', it also hands the intake to PePaternityEstablishmentBO.
 * searchCase runs an ad hoc view query, and getJSONArrayFromCollection folds the member rows it
 * returns into one JSON object per case, starting each object from the empty template in
 * getCaseLookUpSearchTemplateJSON. setCaseType asks determineCaseType for a child assistance code,
 * chosen by a fixed priority, and writes it back to the case row. Every read or write fills a
 * cargo with the key values, places it in its collection, and calls a named select, insert or
 * update.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIntakeProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CmCaseQProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvCaseInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiIntakeProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.CmCaseQProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvCaseInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CsCaseBo extends AbstractBO {

	public CsCaseBo() throws Exception
    {
    }
	
	/**
	 * Returns the messages gathered along the way. These are the list from insertPaternityIntake
	 * when a case is created and paternity is not exempt, plus a note when the establishment type
	 * is switched. caseType becomes the new case's type code, and user is passed only to
	 * insertPaternityIntake.
	 */
	public ArrayList addUpdateCaseAndCaseIndv(Long intakeId, char caseType, String user, char patExSw) throws ApplicationException, FrameworkException, Exception { 
		
		ArrayList arrayList = new ArrayList();
		PePaternityEstablishmentBO establishmentBO = new PePaternityEstablishmentBO();
		CiIntakeApplicationBO ciIntakeApplicationBO= new CiIntakeApplicationBO();
		// Only the first support row is used. When the intake has none, no case is inserted and
		// caseNum stays null, so the member rows below get a null case number.
		CiAppSupportCargo[] ciAppSupportCargo = ciIntakeApplicationBO.getAppSupportbyIntakeID(intakeId);
		String caseNum = null;
		
		if(ciAppSupportCargo.length > 0) {
			
			CsCaseCollection csCaseCollection = new CsCaseCollection();
			CsCaseCargo csCaseCargo = new CsCaseCargo();
			caseNum = ciAppSupportCargo[0].getCaseNum();
			csCaseCargo.setCaseNum(ciAppSupportCargo[0].getCaseNum()); 
			csCaseCargo.setAppRecdDt(ciAppSupportCargo[0].getAppRecdDt());
			csCaseCargo.setGoodCauseCd(ciAppSupportCargo[0].getGoodCauseCd());
			csCaseCargo.setAppCatgryCd(ciAppSupportCargo[0].getAppCatgryCd());
			csCaseCargo.setEmpId(ciAppSupportCargo[0].getEmpId());
			csCaseCargo.setEstTypeCd(ciAppSupportCargo[0].getEstTypeCd());
			csCaseCargo.setGoodCauseDt(ciAppSupportCargo[0].getGoodCauseDt());
			csCaseCargo.setPaternityExemptSw(ciAppSupportCargo[0].getPaternityExempt());
			// A blank interstate indicator is stored as 'N'; any other value is copied unchanged
			// as the transfer switch.
			if(ciAppSupportCargo[0].getInterstateInd() == ' ') {
				csCaseCargo.setCaseTransferSw('N');
			}
			else {
				csCaseCargo.setCaseTransferSw(ciAppSupportCargo[0].getInterstateInd());
			}
			csCaseCargo.setCaseTypeCd(caseType);
			csCaseCargo.setAppCategoryChngSw('N');
			csCaseCargo.setConfidentialCaseSw('N');
			csCaseCargo.setDocketNumberChngSw('N');
			csCaseCargo.setNonCooperationSw('N');
			// New cases always start open, with the category, confidentiality, docket and
			// non-cooperation change switches all set to 'N'.
			csCaseCargo.setCaseStatusCd('O');
			
			csCaseCollection.setCargo(csCaseCargo);
			csCaseCollection.insert();
			
			if(patExSw == 'N') {
			
				// The list returned here replaces the empty one created above, so the message
				// added further down is appended to it.
				arrayList = establishmentBO.insertPaternityIntake(intakeId, csCaseCargo.getCaseNum(), user);
			}
		}
		
		// One member row is inserted per intake member, each through its own collection, whether
		// or not a case was created above.
		CiAppCaseIndvCargo[] ciAppCaseIndvCargos = ciIntakeApplicationBO.getCaseIndvbyIntakeID(intakeId);
		int lengthCargo = ciAppCaseIndvCargos.length;
		
		for(int count = 0; count < lengthCargo; count++) {
			
			CsCaseIndvCargo csCaseIndvCargo = new CsCaseIndvCargo();
			csCaseIndvCargo.setAttorneyId(ciAppCaseIndvCargos[count].getAttorneyId());
			csCaseIndvCargo.setCaseNum(caseNum);
			csCaseIndvCargo.setMemberId(ciAppCaseIndvCargos[count].getMemberId());
			csCaseIndvCargo.setMemberRole(ciAppCaseIndvCargos[count].getMemberRole());
			csCaseIndvCargo.setMemberStatusCd(ciAppCaseIndvCargos[count].getMemberStatusCd());
			csCaseIndvCargo.setEffBeginDt(ciAppCaseIndvCargos[count].getEffBeginDt());
			
			CsCaseIndvCollection csCaseIndvCollection = new CsCaseIndvCollection();
			csCaseIndvCollection.setCargo(csCaseIndvCargo);
			csCaseIndvCollection.insert();
		}
		// This runs after the member rows are inserted. If the case's paternity status comes back
		// 'A', both the case and the intake are moved to establishment type 'S' and a message is
		// added.
		if(patExSw == 'N') {
	
				char paternityStatus = establishmentBO.findPaternityStatusInCase(caseNum);
				
				if(paternityStatus == 'A') {
					establishmentBO.changeEstablishmentType(caseNum, 'S');
					establishmentBO.changeEstTypeIntakeID(intakeId);
					arrayList.add("The establishment type of the case has been changed to Support Order.");
				}
		} 
		return arrayList;
	}
	/**
	 * Sets the given case number on every cargo in the collection, then inserts the whole
	 * collection in one call.
	 */
	public void addNonCooperationInfo(CsNonCooperationCollection csNonCoopColl, String caseNumber) throws ApplicationException, FrameworkException, Exception
	{		
		String caseNum = caseNumber;        	
		CsNonCooperationCargo[]csNonCargos = new CsNonCooperationCargo[csNonCoopColl.getResultsSize()];
		csNonCargos = csNonCoopColl.getResults();       
		if(csNonCoopColl != null)
		{      		  	
			for(int i=0;  i < csNonCoopColl.getResultsSize(); i++)
			{   	   		  	  
				// The case number is set on each cargo returned by getResults(i) before the
				// collection is inserted.
				csNonCargos[i] = csNonCoopColl.getResults(i);       	
				csNonCargos[i].setCaseNum(caseNum);
			}                                      
			csNonCoopColl.insert();
		}
	}
	/**
	 * Looks up non-cooperation rows through the findByCaseNumber query, using a cargo that carries
	 * only the case number as its key.
	 */
	public CsNonCooperationCargo[] findCsNonCooperationCollection(String caseNumber) throws Exception {    	
		log(7,"beginning of method in CsCaseBo findCsNonCooperationCollection");  
		CsNonCooperationCargo[] csNonCoopCargos =  null;
		CsNonCooperationCargo csNonCargo = new CsNonCooperationCargo();
		CsNonCooperationCollection csNonColl = new CsNonCooperationCollection();
		csNonCargo.setCaseNum(caseNumber);
		csNonColl.add(csNonCargo);
		csNonCoopCargos = (CsNonCooperationCargo[]) csNonColl.select("findByCaseNumber");	
		return csNonCoopCargos;    
		}	
	/**
	 * Copies the question-profile switches of the intake's first profile row into a new case
	 * question profile for caseNumber. When the intake has no profile row, nothing is inserted.
	 */
	public void addUpdateCmQuestionProfile(Long intakeId, String caseNumber) throws ApplicationException, FrameworkException, Exception { 
				
				CiIntakeProfileCollection ciIntakeProfileCollection = new CiIntakeProfileCollection();
				CiIntakeProfileCargo ciIntakeProfileCargo = new CiIntakeProfileCargo();
				ciIntakeProfileCargo.setIntakeId(intakeId);
				ciIntakeProfileCollection.setCargo(ciIntakeProfileCargo);
				
				CiIntakeProfileCargo[] result = (CiIntakeProfileCargo[])ciIntakeProfileCollection.select("findByIntakeId");
				
				CmCaseQProfileCargo cmCaseQProfileCargo = new CmCaseQProfileCargo();
				CmCaseQProfileCollection cmCaseQProfileCollection = new CmCaseQProfileCollection();
				
				if(result.length > 0) {
					
						cmCaseQProfileCargo.setEmploymentSw(result[0].getEmploymentSw());
				    	
						cmCaseQProfileCargo.setCaseNum(caseNumber);
				    	
						cmCaseQProfileCargo.setFinancialAssetsSw(result[0].getFinancialAssetsSw());
				    	
						cmCaseQProfileCargo.setIncarceratedSw(result[0].getIncarceratedSw());
				    	
						cmCaseQProfileCargo.setIncomeSw(result[0].getIncomeSw());
				    	
						cmCaseQProfileCargo.setInsuranceSw(result[0].getInsuranceSw());
				    	
						cmCaseQProfileCargo.setMemberAdditionalFinNeedSw(result[0].getMemberAdditionalFinNeedSw());
				    	
						cmCaseQProfileCargo.setMemberChildCareExpenseSw(result[0].getMemberChildCareExpenseSw());
				    	
						cmCaseQProfileCargo.setMemberChildSSBenfitsSw(result[0].getMemberChildSSBenfitsSw());
				    	
						cmCaseQProfileCargo.setMemberExpenseSw(result[0].getMemberExpenseSw());
				    	
						cmCaseQProfileCargo.setMemberMedicalExpenseSw(result[0].getMemberMedicalExpenseSw());
				    	
						cmCaseQProfileCargo.setMemberMortgageExpenseSw(result[0].getMemberMortgageExpenseSw());
				    	
						cmCaseQProfileCargo.setRealEstateAssetsSw(result[0].getRealEstateAssetsSw());
				    	
						cmCaseQProfileCargo.setVehicleAssetsSw(result[0].getVehicleAssetsSw());
						
						cmCaseQProfileCollection.setCargo(cmCaseQProfileCargo);
						cmCaseQProfileCollection.insert();
				}
			}
	
	
	/**
	 * Returns the case row of the given sequence and history sequence.
	 */
	public CsCaseCargo[] getInputDetailsForEdit(long seqNum, long histSeqNum) throws ApplicationException,FrameworkException,Exception {
        
		CsCaseCargo inputDetailsCargo = new CsCaseCargo();
        CsCaseCollection addInputCollection = new CsCaseCollection();
        inputDetailsCargo.setSeqNum(seqNum);
        inputDetailsCargo.setHistorySeq(histSeqNum);
        addInputCollection.setCargo(inputDetailsCargo);
        
		CsCaseCargo inputResultCargo[]=(CsCaseCargo[])addInputCollection.select("findBySeqNumAndHistorySeq"); 		
        return inputResultCargo;
    }
	
	
    /**
     * Writes the given cargo back through the collection's update, passing the very collection
     * that holds it.
     */
    public void addUpdateCaseDetails(CsCaseCargo inputDetailsCargo) throws ApplicationException,FrameworkException,Exception { 
        
        CsCaseCollection addInputCollection = new CsCaseCollection();
        addInputCollection.add(inputDetailsCargo);
        addInputCollection.update(addInputCollection);
    }
    
    /**
     * Returns the case rows matched by the findByCaseNum query for the given case number.
     */
    public CsCaseCargo[] getCaseDetails(String caseNum) throws ApplicationException,FrameworkException,Exception {
        
    	CsCaseCargo csCaseCargo = new CsCaseCargo();
    	CsCaseCollection csCaseCollection = new CsCaseCollection();
    	csCaseCargo.setCaseNum(caseNum);
    	csCaseCollection.setCargo(csCaseCargo);
        
		CsCaseCargo caseCargo[]=(CsCaseCargo[])csCaseCollection.select("findByCaseNum"); 		
        return caseCargo;
    }
    
    /**
     * Returns the cases whose employee id equals userId, through the findByUserId query.
     */
    public CsCaseCargo[] getCasesByUserId(String userId) throws ApplicationException,FrameworkException,Exception {
        
    	CsCaseCargo csCaseCargo = new CsCaseCargo();
    	CsCaseCollection csCaseCollection = new CsCaseCollection();
    	csCaseCargo.setEmpId(userId);
    	csCaseCollection.setCargo(csCaseCargo);
        
		CsCaseCargo caseCargo[]=(CsCaseCargo[])csCaseCollection.select("findByUserId"); 		
        return caseCargo;
    }
    
    public VCiCaseIndvCaseInfoCollection searchCase(VCiCaseIndvCaseInfoCargo paramCargo , String intakeIdOrApplicationNumber) throws ApplicationException, FrameworkException
    {
        // A null search cargo returns an empty collection without running any query.
        if (paramCargo == null)
            return new VCiCaseIndvCaseInfoCollection();
		VCiCaseIndvCaseInfoCollection paramCollection = new VCiCaseIndvCaseInfoCollection();
		VCiCaseIndvCaseInfoCollection result = new VCiCaseIndvCaseInfoCollection();
		
        Object methodArgs[] = new Object[1];
                // The cargo and the intake or application number go into a three-slot array whose
                // last slot stays null. That array is wrapped as the single argument of the
                // searchCaseFromAdhocParams query.
                Object methodParams[] = new Object[3];
                methodParams[0] = paramCargo;
		methodParams[1] = intakeIdOrApplicationNumber;
                
                methodArgs[0] = methodParams;        
                paramCollection.add(paramCargo);
                VCiCaseIndvCaseInfoCargo[] csCaseCargoArray = (VCiCaseIndvCaseInfoCargo[])paramCollection.select("searchCaseFromAdhocParams",methodArgs);
		// Results are set only when the query returns rows, so a null or empty result gives an
		// empty collection.
		if (csCaseCargoArray != null && csCaseCargoArray.length > 0)
		result.setResults(csCaseCargoArray); 
		return result;
    }
    
    // Groups the member rows by case number, one JSON object per case.
    public JSONArray getJSONArrayFromCollection(VCiCaseIndvCaseInfoCollection vCiCaseIndvCaseInfoColl) throws Exception
	{
		// Rows must arrive sorted by case number. An object is flushed each time the case number
		// changes and once more after the last row, so rows of one case that are not adjacent
		// produce several objects. For rows (A, N), (A, P), (B, C), the result holds one object
		// for A with the ncp and cp fields filled and one for B with only the child fields filled.
		// A null or empty collection gives an empty array.
		JSONArray result = new JSONArray();
		String tempCaseNum = "";
		JSONObject jsonObject = getCaseLookUpSearchTemplateJSON();
		
		StringBuffer line = new StringBuffer(" ");
		
		for(int i = 0; vCiCaseIndvCaseInfoColl != null && i < vCiCaseIndvCaseInfoColl.getResultsSize(); i++) {
				
			VCiCaseIndvCaseInfoCargo vCiCaseIndvCaseInfoCargo = vCiCaseIndvCaseInfoColl.getResults(i);
			if(i == 0){
				tempCaseNum = vCiCaseIndvCaseInfoCargo.getCaseNum();
			}
			if(!tempCaseNum.equals(vCiCaseIndvCaseInfoCargo.getCaseNum())){
				result.put(jsonObject);
				tempCaseNum = vCiCaseIndvCaseInfoCargo.getCaseNum();
				jsonObject  = getCaseLookUpSearchTemplateJSON();
			}
			
			jsonObject.put("caseNum",vCiCaseIndvCaseInfoCargo.getCaseNum());
			jsonObject.put("estType",String.valueOf(vCiCaseIndvCaseInfoCargo.getEstablishmentType()));
			// Roles are compared ignoring case, and each role fills its own pair of keys. A later
			// row with the same role in the same case overwrites the earlier one. Other roles set
			// only the case number and establishment type.
			if("N".equalsIgnoreCase(String.valueOf(vCiCaseIndvCaseInfoCargo.getMemberRole())))
			{
				jsonObject.put("ncpName",vCiCaseIndvCaseInfoCargo.getFirstName() +" "+vCiCaseIndvCaseInfoCargo.getLastName());
				jsonObject.put("ncpId",vCiCaseIndvCaseInfoCargo.getMemberId());
			}
			else if("P".equalsIgnoreCase(String.valueOf(vCiCaseIndvCaseInfoCargo.getMemberRole())))
			{
				jsonObject.put("cpName",vCiCaseIndvCaseInfoCargo.getFirstName() +" "+vCiCaseIndvCaseInfoCargo.getLastName());
				jsonObject.put("cpId",vCiCaseIndvCaseInfoCargo.getMemberId());
			}
			else if("C".equalsIgnoreCase(String.valueOf(vCiCaseIndvCaseInfoCargo.getMemberRole())))
			{
				jsonObject.put("childName",vCiCaseIndvCaseInfoCargo.getFirstName() +" "+vCiCaseIndvCaseInfoCargo.getLastName());
				jsonObject.put("childId",vCiCaseIndvCaseInfoCargo.getMemberId());
			}

			if(i == vCiCaseIndvCaseInfoColl.getResultsSize() -1)
			{
				result.put(jsonObject);
			}
			
		}
		
			return result;
		

	}
	
	/**
	 * Every key starts as an empty string, so a case with no row for some role still carries that
	 * role's keys.
	 */
	public JSONObject getCaseLookUpSearchTemplateJSON() throws Exception{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("caseNum", "");
		jsonObject.put("estType", "");
	     
		jsonObject.put("ncpName", "");
		jsonObject.put("ncpId", "");
		
		jsonObject.put("cpName", "");
		jsonObject.put("cpId", "");
		
		jsonObject.put("childName", "");
		jsonObject.put("childId", "");
		
		return jsonObject;

	}
	
	/**
	 * Recomputes the case type from the case's active members and saves it on the case row.
	 * Returns the chosen code, or '\0' when the case has no active members or no child has one of
	 * the ranked codes; in that case nothing is updated.
	 */
	public char setCaseType(String caseNum) throws Exception{
		
		char caseType = '\0';
		String[] caseTypeResultSet = new String[2]; 
		CiMemberBO ciMemberBO = new CiMemberBO();
		CsCaseCargo caseCargo = new CsCaseCargo();
		CsCaseCollection caseCollection = new CsCaseCollection();
		VCiCaseIndvDetailsCollection caseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
		caseIndvDetailsCollection = ciMemberBO.getAllActiveMembersCase( caseNum);
		
		if(caseIndvDetailsCollection.size() > 0)
		{
			caseTypeResultSet = determineCaseType(caseIndvDetailsCollection);
			caseCargo = ciMemberBO.getCase( caseNum);
			if(caseTypeResultSet[0].length() > 0)
			{
				// The first character of the chosen assistance code becomes the type; for example,
				// a chosen code "N" stores 'N' on the case.
				caseType = caseTypeResultSet[0].charAt(0);
				caseCargo.setCaseTypeCd(caseType);
				caseCollection.add(caseCargo);
				caseCollection.update();
			}
		}
		
		return caseType;
	}
	
	/**
	 * Returns a two-element array holding a child's assistance code and that code's description
	 * from the CIASSISTANCETYPE reference table. Both entries are empty strings when no child
	 * matches. Codes are tried in the order A, N, F, M, J, and within a code the first child
	 * holding it wins.
	 */
	public String[] determineCaseType(VCiCaseIndvDetailsCollection caseIndvDetailsCollection)throws Exception{
		String caseTypeResultSet[] = new String[2];
		int collSize = caseIndvDetailsCollection.getResultsSize();
		// The arrays are sized for all members, but only the first countChild slots are filled,
		// one per child in collection order.
		String Wstatus[] = new String[collSize];
		String welfareSts = "";
		String tempWelfSt[] = new String[collSize];
		String welfareStatus = "";
		int countChild = 0;
		if(caseIndvDetailsCollection != null && collSize > 0)
		{
			for(int j = 0; j< caseIndvDetailsCollection.getResultsSize(); j++) {
		           
				VCiCaseIndvDetailsCargo appIndvCargo3 = caseIndvDetailsCollection.getResults(j);
				// Only members with role 'C' take part; other roles never affect the case type.
				if(appIndvCargo3.getMemberRole() == 'C')
				{
					Wstatus[countChild] = String.valueOf(appIndvCargo3.getAsstTypeCd());
					tempWelfSt[countChild] = FwReferenceTableManager.getValueByColumn(true,"CIASSISTANCETYPE",String.valueOf(appIndvCargo3.getAsstTypeCd()),"Description");
					countChild++;
				}
			}
			
			// For children with codes F, N and A, this pass picks the third child's A. For
			// children with codes M and J only, the earlier passes find nothing, the M pass picks
			// M, and the J pass is then skipped.
			for(int k = 0; k < countChild; k++)
			{
				if(Wstatus[k].equals("A"))
				{
					welfareSts = Wstatus[k];
					welfareStatus = tempWelfSt[k];
					break;
				}
			}
			
			if(!welfareSts.equals("A"))
			{
				for(int k = 0; k < countChild; k++)
				{
					if(Wstatus[k].equals("N"))
					{
						welfareSts = Wstatus[k];
						welfareStatus = tempWelfSt[k];
						break;
					}
				}
			}
			
			if(!welfareSts.equals("A") && !welfareSts.equals("N"))
			{
				for(int k = 0; k < countChild; k++)
				{
					if(Wstatus[k].equals("F"))
					{
						welfareSts = Wstatus[k];
						welfareStatus = tempWelfSt[k];
						break;
					}
				}	
			}
			
			if(!welfareSts.equals("A") && !welfareSts.equals("N")  && !welfareSts.equals("F")  &&  !welfareSts.equals("J"))
			{
				for(int k = 0; k < countChild; k++)
				{
					if(Wstatus[k].equals("M"))
					{
						welfareSts = Wstatus[k];
						welfareStatus = tempWelfSt[k];
						break;
					}
				}	
			}
			// The J pass runs only when none of A, N, F or M was found among the children.
			if(!welfareSts.equals("A") && !welfareSts.equals("N")  && !welfareSts.equals("F")  &&  !welfareSts.equals("M"))
			{
				for(int k = 0; k < countChild; k++)
				{
					if(Wstatus[k].equals("J"))
					{
						welfareSts = Wstatus[k];
						welfareStatus = tempWelfSt[k];
						break;
					}
				}	
			}
		}
		// With no children or no ranked code, both entries stay empty, which setCaseType treats as
		// no type.
		caseTypeResultSet[0] = welfareSts;
		caseTypeResultSet[1] = welfareStatus;
		
		return caseTypeResultSet;
	}
	
	/**
	 * Maps the estType JSON key to the CIAPPLICATIONCATEGORY reference table name.
	 */
	public Map getMapForRTTable(){
		
		Map result = new HashMap();
		result.put("estType","CIAPPLICATIONCATEGORY");
		return result;
	}
}
