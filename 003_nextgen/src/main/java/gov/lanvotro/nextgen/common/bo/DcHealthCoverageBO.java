/*
 * Loads health coverage policies for a set of health sequence numbers and fills in each policy's
 * subscriber display name and carrier company details. It also narrows a policy list to those with
 * at least one coverage still in effect, and turns each policy's coverages into a JSON object for
 * a subgrid. It deletes one policy and its coverages using the coverage collection kept in the
 * session map. A static logger is shared by all instances and is created on first use, either by
 * getLogger or by the error path in getName.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCompanyCodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCovPoliciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCompanyCodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthCovPoliciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthCoveragesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Business object for health coverages and health coverage policies.
 */
public class DcHealthCoverageBO extends AbstractBO implements Serializable {
	private static final long serialVersionUID = -1873635477582410718L;
	// Default policy code
	private static final String DEFAULT_POLICY_CODE = "444004444444400444444404440444044040400444044444444004044400000000";
	/**
	 * Static, so one logger is shared by every instance; it stays null until getLogger first runs.
	 */
	private static ILog logger;

	
	/**
	 * @method DcHealthCoverageBO.getName Builds a display name from the name parts:
	 *         first name, middle initial, last name and the suffix description.
	 * @return String
	 * @param firstName
	 * @param midName
	 * @param lastName
	 * @param sufxName
	 *            suffix code, looked up in the NAMESUFFIX reference table
	 *
	 */
	public String getName(String firstName, String midName, String lastName, String sufxName) {
		String name = new String("");
		String sufxNameValue = "";
		try {				
			// A null part adds nothing, but the single-space separator after it is still added.
			if (firstName != null) {
				name += firstName.trim();
			} else {
				name += "";
			}
			name += " ";
			// A middle name longer than one character after trimming is cut to its first letter.
			// An empty or one-letter value is kept as is, so "Quincy" becomes "Q".
			if (midName != null && midName.trim().length() > 1) {
				name += midName.trim().substring(0, 1);
			} else if (midName != null) {
				name += midName.trim();
			} else {
				name += "";
			}
			name += " ";
			if (lastName != null) {
				name += lastName.trim();
			} else {
				name += "";
			}
			// This separator is always added, so the result ends with a space when no suffix text
			// follows: "John", "Quincy", "Doe", null gives "John Q Doe ". All-null parts give
			// three spaces.
			name += " ";
			if (sufxName != null) {
				// The suffix code is looked up in the NAMESUFFIX table and its Description is
				// used; a null lookup result adds nothing.
				sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", String.valueOf(sufxName.trim()), "Description");
				if (sufxNameValue != null) {
					name += sufxNameValue.trim();
				}
			} else {
				name += "";
			}
		} catch (Exception e) {
			// The error is logged at level 4 and swallowed, so the caller gets the part of the
			// name built before the failure.
			if (logger == null) {
				logger = getLogger();
				logger.log(this, 4, "Exception while executing getName() method : ", e);
			} else {
				logger.log(this, 4, "Exception while executing getName() method : ", e);
			}
		}		
		return name;
	}
	
	
	/**
	 * Deletes the health coverage records of the given policy and then the policy itself.
	 * 
	 * @param user
	 * @param aMap
	 * @param dcHealthCovPolicyCargo
	 * @return
	 * @throws Exception
	 */
	public boolean deleteHealthCoveragesRecord(String user, Map aMap, DcHealthCovPoliciesCargo dcHealthCovPolicyCargo) throws Exception {
		
	   	// aMap must hold the session Map under "sessionScope", and the session must hold the
	   	// coverages under "healthColl".
	   	Map session = (Map) aMap.get("sessionScope");
	   	
		boolean hcDeleted = false;
		DcHealthCovPoliciesCollection dcHcPolicyColl = new DcHealthCovPoliciesCollection();
    	   //getting HC Collection from Map
	   	DcHealthCoveragesCollection dcHealthCoveragesCollection =
			(DcHealthCoveragesCollection) session.get("healthColl");
	   	
		// With no policy or no coverage collection in session, nothing is deleted and false is
		// returned.
		if (dcHealthCovPolicyCargo != null && dcHealthCoveragesCollection != null) {
	
			DcHealthCoveragesCargo[] dcHcArray = dcHealthCoveragesCollection.getResults();			
			// A new local collection is filled with only the selected policy's coverages, so the
			// shared session object is not changed before any delete runs.
			dcHealthCoveragesCollection = new DcHealthCoveragesCollection();
	        
			// Keep only the records of the selected policy; these are deleted below.
			for (DcHealthCoveragesCargo cargo : dcHcArray) {
		    	
	    		// Coverages are matched to the policy by health coverage sequence number.
	    		if (cargo.getHealthCovSeqNum() == dcHealthCovPolicyCargo.getHealthCovSeqNum()) {
	            	dcHealthCoveragesCollection.add(cargo);
	            }    
	        }
			
			Object[] params = { dcHealthCovPolicyCargo.getHealthCovSeqNum() };
			try {
				if (dcHealthCoveragesCollection != null) {				
					// The coverages go first and the policy second, so the policy row is removed
					// only after its coverages.
					hcDeleted = dcHealthCoveragesCollection.delete();
					log(7, "Delete of Health Coverages record - Success" + hcDeleted);
				}
				
				if (dcHealthCovPolicyCargo != null) {
					// The flag is reset so the returned value is true only once the policy delete
					// itself has completed without throwing.
					hcDeleted = false;					
					dcHcPolicyColl.setCargo(dcHealthCovPolicyCargo);

					dcHcPolicyColl.delete();
					hcDeleted = true;
					log(7, "Delete of Health Coverage Policy record - Success" + hcDeleted);
					
					//Remove the HC collection and the policy collection from the session
					session.remove("healthColl");
					session.remove("Results_hcPolicies");
				}
			} catch (Exception ex) {
				log(7, "Exception in deleteHealthCoveragesRecord() - " + ex.getMessage());
				// Rethrown after logging so the caller sees the failure instead of a false return.
				throw ex;
			}
		}
		return hcDeleted;
	}
	
	
	/**generatePolicyCode
	 * @method DcHealthCoverageBO.generatePolicyCode This method is to map key code with policycode
	 *         If the key code is available, returns the policy code from the COVERAGELIMITCODES reference table.
	 * @return policyCode
	 * @param key coverage limit code
	 *
	 */
	
	public String generatePolicyCode(String aKeyCode) throws Exception {
		String policyCode = null;		
		// A null or empty key falls back to the default code. Otherwise the POLICYCODE column of
		// the COVERAGELIMITCODES row for that key is returned, as given by the reference table.
		if(aKeyCode != null && !aKeyCode.isEmpty()) {			
			policyCode = FwReferenceTableManager.getValueByColumn(true, "COVERAGELIMITCODES", aKeyCode, "POLICYCODE");
		}else {
			//If the key code is not present, then set default values to a policy code.
			policyCode = DEFAULT_POLICY_CODE;
		}
		return policyCode;		
	}
	
	
	/**
	 * Selects policies with the "findByHealthSeqNums" query using the given parameters. It sets
	 * each policy's subscriber name through getName, then fills in the company code, name and
	 * address from the carrier record. The returned collection holds the selected array, which may
	 * be null when the query returns none.
	 */
	@SuppressWarnings("unchecked")
	public DcHealthCovPoliciesCollection fetchHealthCovPolicies(Object[] healthSeqParams) throws Exception{
		DcHealthCovPoliciesCollection healthCoveragePoliciesCollection = new DcHealthCovPoliciesCollection();
		DcHealthCovPoliciesCargo[] dcPolicyCargoArray;
		DcCompanyCodesCargo companyCargos = new DcCompanyCodesCargo();		
		IQHealthCoverageBO healthBO = new IQHealthCoverageBO();		
		DcCompanyCodesCollection companyColl = new DcCompanyCodesCollection();
	    
		if (healthCoveragePoliciesCollection == null
				|| healthCoveragePoliciesCollection.size() <= 0) {
		healthCoveragePoliciesCollection = new DcHealthCovPoliciesCollection();
		
		dcPolicyCargoArray = (DcHealthCovPoliciesCargo[])healthCoveragePoliciesCollection.select("findByHealthSeqNums", healthSeqParams);
		 
		if(dcPolicyCargoArray != null) {
			// A separate BO instance is used only to build the subscriber display names.
			DcHealthCoverageBO hcBo = new DcHealthCoverageBO();
			for(int i = 0; i < dcPolicyCargoArray.length; i++) {
				dcPolicyCargoArray[i].setSubscriberName(hcBo.getName(dcPolicyCargoArray[i].getSubscriberFirstNm(), dcPolicyCargoArray[i].getSubscriberMiddleNm(), dcPolicyCargoArray[i].getSubscriberLastNm(), dcPolicyCargoArray[i].getSubscriberSuffix())); 
			}
		}
		 
		for(int i=0;dcPolicyCargoArray != null && i<dcPolicyCargoArray.length;i++)
		{
			// Policies whose carrier sequence number is 0 get no company details.
			if(dcPolicyCargoArray != null && dcPolicyCargoArray[i].getCarrierSeqNum() != 0L)
			{	
				  // One company cargo and collection are reused for every policy, and the carrier
				  // number is overwritten before each select.
				  companyCargos.setCarrierSeqNum(dcPolicyCargoArray[i].getCarrierSeqNum());
				  companyColl.setCargo(companyCargos);
				  DcCompanyCodesCargo[] companyCargoArr = (DcCompanyCodesCargo[]) companyColl.select("findByCarrierSeqNum");
				  if (companyCargoArr != null && companyCargoArr.length > 0) {
					// When several companies match a carrier, only the first one is used.
					dcPolicyCargoArray[i].setCompanyCode (companyCargoArr[0].getCocoCd ());
					dcPolicyCargoArray[i].setCompanyName (companyCargoArr[0].getCompanyNm ());
					// The address text comes from IQHealthCoverageBO's display formatting of the
					// company record.
					dcPolicyCargoArray[i].setCompanyAddr (healthBO.getResultstoDisplay(companyCargoArr[0]));	
				  }
			}		  
		}
			    
		healthCoveragePoliciesCollection.setResults(dcPolicyCargoArray);
		}		
			return healthCoveragePoliciesCollection;
	}
	
	private ILog getLogger() {
		if (logger == null) {
			// The logger is obtained from the service factory on first call and then reused
			// through the static field.
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
	
	/**
	 * 
	 * @param dcHealthCovPoliciesCollection
	 * @param healthCoverageCollection
	 * @return DcHealthCovPoliciesCollection
	 * @throws EDBCException
	 */
	public DcHealthCovPoliciesCollection filterOngoingPolicyRecords (DcHealthCovPoliciesCollection dcHealthCovPoliciesCollection , DcHealthCoveragesCollection healthCoverageCollection) throws EDBCException {
		DcHealthCovPoliciesCollection currentPolicyCollection = new DcHealthCovPoliciesCollection();
		boolean indvEnrolled = false;
		FwCalendar cal = FwCalendar.getInstance();
		FwDate currentDate = cal.getDate();
		
		// If either collection is null or empty, no policy is kept and an empty collection is
		// returned.
		if (dcHealthCovPoliciesCollection != null && dcHealthCovPoliciesCollection.size() > 0 &&
				healthCoverageCollection != null && healthCoverageCollection.size() > 0) {
			for (DcHealthCovPoliciesCargo policy : dcHealthCovPoliciesCollection.getResults()) {
				indvEnrolled = false;
				for (DcHealthCoveragesCargo hcCargo : healthCoverageCollection.getResults()) {	
					// A policy is kept when any coverage with its sequence number has no end date
					// or ends on or after the current timestamp. A coverage that ended yesterday
					// does not keep it; an open-ended one does.
					if (hcCargo.getHealthCovSeqNum() == policy.getHealthCovSeqNum() && (hcCargo.getEffEndDt() == null ||
							FwDateComparisons.dateGTEQDateInTimestamp(hcCargo.getEffEndDt(), currentDate.getTimestamp())) ) {
						indvEnrolled = true;	
						break;
					}
				}
				if (indvEnrolled) {
					currentPolicyCollection.add(policy);
				}	
			}
		}
		if (dcHealthCovPoliciesCollection != null) {
			// The caller's collection is emptied in place, even when no filtering took place, so
			// callers must use the returned collection.
			dcHealthCovPoliciesCollection.clear();
		}
		dcHealthCovPoliciesCollection = currentPolicyCollection;
		return dcHealthCovPoliciesCollection;
	}
	
	/**
	 * Converting JSON Array for Subordinate grid.
	 * 
	 * @param healthCoveragePoliciesCollection
	 * @param dcColl
	 * @param indvList
	 * @return JSONObject
	 * @throws Exception
	 */
	public JSONObject convertforDynaSubgrid(DcHealthCovPoliciesCollection healthCoveragePoliciesCollection, DcHealthCoveragesCollection dcColl,VDcCaseIndvDetailsCollection indvList)throws Exception{
		VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
		DcHealthCovPoliciesCargo healthCovPoliciesCargo = new DcHealthCovPoliciesCargo();
		DcHealthCoveragesCargo healthCoveragesCargo = new DcHealthCoveragesCargo();
		DcHealthCoveragesCollection subGridCollection = new DcHealthCoveragesCollection();
		
		JSONObject eligibleJsonObject = new JSONObject();

		// Row 0 holds individual IDs and row 1 their names, at matching indexes, so each coverage
		// can be given an individual's name.
		Object indvNameList[][] = new Object[2][indvList.size()];
		String indvName = null;
		String beginDt;
		String endDt;
		try{
			
			for(int x=0;x<indvList.size();x++){
				
				indvCargo = (VDcCaseIndvDetailsCargo) indvList.get(x);
				indvNameList[0][x] = indvCargo.getT1IndvId();
				indvNameList[1][x] = indvCargo.getName();
				
			}
			
			// Each policy gets a JSON array of its coverages under its 1-based position as a
			// string: the second policy's coverages go under "2". A policy with no coverages gets
			// an empty array.
			for(int i=0; i<healthCoveragePoliciesCollection.size(); i++){
				
				//Get the Health Coverage Policy Cargos 
     			healthCovPoliciesCargo = (DcHealthCovPoliciesCargo) healthCoveragePoliciesCollection.get(i);				
				
				JSONArray resultSubGridArray = new JSONArray();								
				
				for (int j =0; j<dcColl.size(); j++){				
									
					//Get the Health Coverages Cargos
					healthCoveragesCargo = (DcHealthCoveragesCargo) dcColl.get(j);	
					
					if(healthCovPoliciesCargo.getHealthCovSeqNum() == healthCoveragesCargo.getHealthCovSeqNum()){
					
					subGridCollection.add(healthCoveragesCargo);
					// The begin date is formatted as MM/dd/yyyy and replaces the effBeginDt value
					// produced by the converter.
					beginDt = (new SimpleDateFormat("MM/dd/yyyy")).format(healthCoveragesCargo.getEffBeginDt());
					
					// This calls convertToJSONObject and the properties are stored
			    	// in the jsonobject
					JSONObject tempObj = JSONConverter.convertToJSONObject(healthCoveragesCargo);
					tempObj.put("effBeginDt",beginDt);
					// The end date is overwritten only when present; otherwise the converter's
					// value for effEndDt stays.
					if(healthCoveragesCargo.getEffEndDt() != null){
					endDt = (new SimpleDateFormat("MM/dd/yyyy")).format(healthCoveragesCargo.getEffEndDt());
					tempObj.put("effEndDt",endDt);
					}
					// The relationship, insurance exception and verification status codes are
					// replaced by their Description values from the reference tables.
					String hcrCd = FwReferenceTableManager.getValueByColumn(true, "HCRELATIONSHIPS", String.valueOf(healthCoveragesCargo.getHcrCd()), "Description");
					tempObj.put("hcrCd",hcrCd);
					String inseCd = FwReferenceTableManager.getValueByColumn(true, "INSURANCEEXCPTNS", String.valueOf(healthCoveragesCargo.getInseCd()), "Description");
					tempObj.put("inseCd",inseCd);
					String policyVrfSts = FwReferenceTableManager.getValueByColumn(true, "POLICYVRFSTS", String.valueOf(healthCoveragesCargo.getPolicyVrfSts()), "Description");
					tempObj.put("policyVrfSts",policyVrfSts);
					for(int z=0;z<indvList.size();z++){
						
						// The coverage's individual ID is compared with each stored ID; if several
						// rows match, the last one's name is used.
						if(healthCoveragesCargo.getIndvId() == (Long)indvNameList[0][z]){
							indvName = (String)indvNameList[1][z];
							tempObj.put("indivName",indvName);
						}

					}
					
					//adds the jsonobject to the json array
					resultSubGridArray.put(tempObj);
					
					}
			
				}
						
				//adds the jsonArray to jsonObject With Id
				eligibleJsonObject.put(String.valueOf(i+1), resultSubGridArray);

				
			}
					
		}
		catch (Exception e) {
			// The error is logged at level 7 only when that level is enabled, then rethrown, so no
			// partial JSON is returned.
			if (getLogger().isLoggable(this, 7))
				log(7, "exception in convertforDynaSubgrid()  in DcHealthCoverageBo"+e);
			throw e;
		}
		
		return eligibleJsonObject;
	}
	
	}
