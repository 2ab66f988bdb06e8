/*
 * Supports manual benefit issuance. It reads issuance triggers, EBT activity, eligibility,
 * allotments, food stamp and TANF detail, case individuals, payees and supportive services. It
 * also maps between program codes and type-of-assistance codes, and raises alerts and caseworker
 * tasks. Most lookups follow one pattern: fill a parameter cargo, run a named query on a new
 * collection, then return the first row, the whole array, a flag or null. Callers share one
 * instance from getInstance, together with its optional connection field, which several view
 * lookups use when it is set. Error handling differs by method: some swallow failures and return a
 * default, others wrap them in ApplicationException, GenericRunTimeException or IssuanceException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiEbtActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BiManualIssuanceBO {

    /**
     * Named query used by getEligibilityCaseEdg. The string must match a query the eligibility
     * collection defines.
     */
    private static final String FIND_BY_CASEEDG="findByCaseEdgDeleteSw";
    /**
     * Named query shared by checkFSDetail and checkTANFDetail, both for the detail-table reads and
     * for the issuance-trigger fallback reads.
     */
    private static final String FIND_BY_EDRECORDS="findByCaseEdgPeriodNotManualIs";
    /**
     * When non-null, getIssuedBenefits, getPrimaryIndividual, getCaseIndividuals and
     * getIndividualDetails build their collections on this connection; otherwise they use the
     * collection's no-argument constructor. Because the instance is shared, the field is shared
     * too.
     */
    private Connection connection = null;
    /**
     * Created eagerly when the class loads. getInstance hands out this same object to every
     * caller.
     */
    private static BiManualIssuanceBO  issuanceBO = new BiManualIssuanceBO();

    public static BiManualIssuanceBO getInstance() {
        return issuanceBO;
    }

   

    /**
     * Returns a status code for a replacement of the given benefit. It returns "0" when no trigger
     * row on the EDG has this original benefit number, or when the lookup fails. Otherwise it
     * returns "14028" if the first matched row has an update date and "14027" if it does not. Only
     * the first row is examined.
     */
    public String getReplacementBenefitStatus(long edgNumber,String benefitNumber){
      
         BiIssuanceTriggerCargo[] trigCargos = null;
         
         // Default result, kept whenever the lookup throws or finds nothing.
         String result = "0";
 	 
 	 try {
              BiIssuanceTriggerCargo[] trigParms = {new BiIssuanceTriggerCargo()};
              BiIssuanceTriggerCollection trigColl = new BiIssuanceTriggerCollection();
              trigParms[0].setEdgNum(edgNumber);
              trigParms[0].setOriginalBenNum(benefitNumber);
              trigCargos = (BiIssuanceTriggerCargo[])trigColl.select("findByBenefitNumber", (Object[]) trigParms);
              
              // If select returned null, this length check would throw; the exception is caught
              // below and the result stays "0".
              if(trigCargos.length>0){
                  
             	 if(null != trigCargos[0].getUpdateDt())
             		result = "14028";
             	 else
             		result = "14027";
              }
         
          } catch (Exception e) {
                // Failures are printed only when debugging is on. The caller cannot tell a failed
                // query from a benefit with no trigger row.
                if(Debug.deBugOn)
                    Debug.println("Error while accessing the BiIssuanceTrigger Table" + e.getMessage());
           }
 	 
 	 return result;
 	 
    }
    
    
    /**
     * Finds an EBT activity row of type "EX" for the EDG and benefit number, using the
     * processed-expunged query. Returns the first row, or null when nothing matches or the query
     * throws; the error is printed only in debug mode.
     */
    public BiEbtActivityCargo getValidFSExpungement(long edgNumber,String benefitNumber){
      
       BiEbtActivityCargo[] retCargos = null;
       String activity = "EX";
       try {
            BiEbtActivityCargo[] ebtActivityParams = {new BiEbtActivityCargo()};
            BiEbtActivityCollection ebtActivityColl = new BiEbtActivityCollection();
            ebtActivityParams[0].setEdgNum(edgNumber);
            ebtActivityParams[0].setBenefitNumber(benefitNumber);
            ebtActivityParams[0].setActivityType(activity);
            retCargos = (BiEbtActivityCargo[])ebtActivityColl.select("findByProcessedExpungedbenefit", ebtActivityParams);
      
        } catch (Exception e) {
             if(Debug.deBugOn)
                  Debug.println("Error while retrieving expunged record "+e.getMessage());
        }
       
        // The null check covers both the exception path, where retCargos stays null, and an empty
        // result.
        if(retCargos!=null && retCargos.length>0)
     	    return retCargos[0];
        else
    	    return null;
           
      
    }
    
    
    /**
     * Marks the caller's own activity cargo as processed by setting its process indicator to 'P'
     * and stamping the update user and date, then writes it through a new collection. The cargo
     * stays modified even if the update fails. Failures are swallowed and printed only in debug
     * mode, so the caller gets no signal either way.
     */
    public void updateExpungedRecord(BiEbtActivityCargo activityCargo,String updateUser,Timestamp updateDate){
         
         char indProcess='P';
         
         try {
              BiEbtActivityCargo[] ebtActivityParams = {activityCargo};
              BiEbtActivityCollection ebtActivityColl = new BiEbtActivityCollection();

              ebtActivityParams[0].setProcessInd(indProcess); 
              ebtActivityParams[0].setUpdateUserId(updateUser);
              ebtActivityParams[0].setUpdateDt(updateDate);
              
              // update writes the cargo registered here, so setCargo has to come first.
              ebtActivityColl.setCargo(ebtActivityParams[0]);
              ebtActivityColl.update();
       
         } catch (Exception e) {
              if(Debug.deBugOn)
                   Debug.println("Error while updating the expunged record" + e.getMessage());
           }
        
     }
    
    
    /**
     * Returns the case's conversion timestamp for one program. "TF" reads the TANF conversion date
     * and "FS" the food stamp date, both from the first conversion row. Any other code, null
     * included, or a case with no conversion row gives null. Query failures are rethrown as
     * ApplicationException with the cause attached.
     */
    public java.sql.Timestamp getConversionDate(long caseNum, String prgCd) throws ApplicationException,GenericValidationException {
        
        CvCaseConversionInfoCollection cvCaseConversionColl = new CvCaseConversionInfoCollection() ;
        java.sql.Timestamp conversiondt = null;
        String tanfCd="TF";
        String foodStampCd="FS";
        
        try{
           

                Object params[] = {new Long (caseNum)} ;
                CvCaseConversionInfoCargo[] cvCaseConversionCargo = (CvCaseConversionInfoCargo[] )cvCaseConversionColl.select( "findByCaseNum" ,params) ;
                if (cvCaseConversionCargo.length > 0) {
                    // The literal is the receiver of equals, so a null program code compares false
                    // instead of throwing.
                    if(tanfCd.equals(prgCd)) 
                     conversiondt = cvCaseConversionCargo[0].getTfConvertDt() ;
                    else if(foodStampCd.equals(prgCd)) 
                     conversiondt = cvCaseConversionCargo[0].getFsConvertDt() ;	
                    
                }

            
        }catch(Exception e){
           throw new ApplicationException(e.getMessage(),e);
        } finally {
              // Runs on both success and failure to empty the collection; the timestamp has
              // already been copied into conversiondt.
              cvCaseConversionColl.clear() ;
         }     

        return conversiondt ;

   }
    
    /*
     * Builds the payee info for the case and EDG from the primary payee demographics as of the given date.
     * Returns null when no demographics are found.
     */

      
      
      public BiPayeeInfoCargo getPayeeInfo(long caseNum, long edgNum,Timestamp asOfDt) throws IssuanceException {
         
         BiPayeeInfoCargo payeeCargo = null;         
         BiPayeeDemographicsCargo demoCargo = null;         
         BiPayeeDemographicsBO demBo = new BiPayeeDemographicsBO();
         // The false flag is passed through unchanged. There is no try here, so an
         // IssuanceException from getPayeeDemographics reaches the caller directly.
         demoCargo = demBo.getPayeeDemographics(caseNum, edgNum,asOfDt,false);
         if(demoCargo!=null)
         {
        	 
                 // Only the primary payee's name, address fields and individual id come from the
                 // demographics row; case number and EDG are taken from the arguments.
                 payeeCargo = new BiPayeeInfoCargo();
                 payeeCargo.setFirstName(demoCargo.getPrimaryPayeeFirstName());
                 payeeCargo.setMidName(demoCargo.getPrimaryPayeeMidNm());
                 payeeCargo.setLastName(demoCargo.getPrimaryPayeeLastNm());
                 payeeCargo.setAddrStNum(demoCargo.getPrimaryPayeeAddrStNum());
                 payeeCargo.setAddrStDirCd(demoCargo.getPrimaryPayeeAddrStDirCd());
                 payeeCargo.setAddrStNm(demoCargo.getPrimaryPayeeAddrStNm());
                 payeeCargo.setAddrStTypeCd(demoCargo.getPrimaryPayeeAddrStTypeCd());
                 payeeCargo.setAddrAptNum(demoCargo.getPrimaryPayeeAddrAptNum());
                 payeeCargo.setAddrCity(demoCargo.getPrimaryPayeeAddrCity());
                 payeeCargo.setAddrStateCd(demoCargo.getPrimaryPayeeAddrStateCd());
                 payeeCargo.setAddrZip5(demoCargo.getPrimaryPayeeAddrZip5());
                 payeeCargo.setAddrZip4(demoCargo.getPrimaryPayeeAddrZip4());
                 payeeCargo.setAddrDwellingTypeCd(demoCargo.getPrimaryPayeeAddrDwlngTypeCd());
                 payeeCargo.setAddrStNumFrac(demoCargo.getPrimaryPayeeAddrStNumFrac());
                 payeeCargo.setAddrLine(demoCargo.getPrimaryPayeeAddrLine());
                 payeeCargo.setIndvId(demoCargo.getIndvId());
                 payeeCargo.setCaseNum(caseNum);
    	 	 payeeCargo.setEdgNum(edgNum);
         }

         return payeeCargo;
      }
    
    
    /**
     * Raises alert alertId on the trigger's case and appends " Approved." or " Denied." (with a
     * leading space) as additional text. Calling page and create user are both fixed, and the date
     * comes from BiUtils.getSystemDate. Any failure is printed regardless of the debug flag and
     * rethrown as IssuanceException naming the alert id and case number, with the message only and
     * no cause.
     */
    public void generateAlertToRequestor(BiIssuanceTriggerCargo cargo, long alertId, boolean approved) throws Exception {

		StringBuffer alerttext = new StringBuffer();

		if (approved)
			alerttext.append (" Approved.");
		else
			alerttext.append (" Denied.");

		try {
			AlIAlerts alertObject = AlAlertManager.getInstance();
			HashMap params = new HashMap();
			
			// Numeric values are boxed as Long; these key names are the ones handed to
			// generateAlert.
			params.put("CASE_NUM", new Long(cargo.getCaseNum()));
			params.put("ALERT_ID", new Long(alertId));
			params.put("CALLINGPG_ID", "BiApproveManualIssuance");
			params.put("CREATE_USER", "BiApproveManualIssuance");
			params.put("CURRENT_DATE", BiUtils.getSystemDate());
			params.put("ADDITIONAL_ALERT_TEXT", alerttext.toString());
			alertObject.generateAlert (params);

		} catch (Exception e) {
			Debug.println("Error Generating Alert " + alertId + " for CASE_NUM:" + cargo.getCaseNum() + ". Message: " + e.getMessage());
			throw new IssuanceException("Error Generating Alert " + alertId + " for CASE_NUM:" + cargo.getCaseNum() + ". Message: " + e.getMessage());
		}
	}
    
    /**
     * Returns the first eligibility row for the case and EDG from the FIND_BY_CASEEDG query, or
     * null when there is none. Failures become ApplicationException carrying only the message
     * text.
     */
    public EdEligibilityCargo getEligibilityCaseEdg(long caseNum, long edgNum) throws ApplicationException {

        EdEligibilityCargo[] retEdEligibilityCargos = null;
        EdEligibilityCargo retEdEligibilityCargo=null;
        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibleParams = {new EdEligibilityCargo() };
        
        
        try {
            
             if (edEligibilityCollection == null) {
              edEligibilityCollection = new EdEligibilityCollection();
             }
             
             edEligibleParams[0].setEdgNum(edgNum);
             edEligibleParams[0].setCaseNum(caseNum);
             
             // The parameter array holds a single cargo with the EDG and case number set; the
             // query reads its filters from that cargo.
             retEdEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select(FIND_BY_CASEEDG,edEligibleParams);
             
             if (retEdEligibilityCargos != null && retEdEligibilityCargos.length > 0) {
                  retEdEligibilityCargo = retEdEligibilityCargos[0];
            }
             
        }
        catch (Exception e) {
        
            throw new ApplicationException("Error while getting records from ED_ELIGIBILITY table:"+e.getMessage());
       
        }

        return retEdEligibilityCargo;

    }
    
    /**
     * Returns the first allotment row for the EDG from findByEDGNumber, or null when there is
     * none. Failures become ApplicationException carrying only the message text.
     */
    public EdEdgNumAllotmentCargo getEdEdgNumAllotmentCaseEdg(long edgNum) throws ApplicationException {

        EdEdgNumAllotmentCargo[] retEdEdgNumAllotCargos = null;
        EdEdgNumAllotmentCargo retEdEdgNumAllotCargo=null;
        EdEdgNumAllotmentCollection edEdgNumAllotCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotParams = {new EdEdgNumAllotmentCargo() };
        
        
        try {
             
             
             if (edEdgNumAllotCollection == null) {
              edEdgNumAllotCollection = new EdEdgNumAllotmentCollection();
             }
             
             edEdgNumAllotParams[0].setEdgNum(edgNum);
           
             
             retEdEdgNumAllotCargos = (EdEdgNumAllotmentCargo[]) edEdgNumAllotCollection.select("findByEDGNumber",edEdgNumAllotParams);
             
             if (retEdEdgNumAllotCargos != null && retEdEdgNumAllotCargos.length > 0) {
                  retEdEdgNumAllotCargo = retEdEdgNumAllotCargos[0];
            }
             
        }
        catch (Exception e) {
        
            throw new ApplicationException("Error while getting records from ED_EDG_NUM_ALLOTMENT table:"+e.getMessage());
       
        }

        return retEdEdgNumAllotCargo;

    }
    
    /**
     * Returns true when food stamp issuance already exists for the case and EDG in the months
     * spanned by beginDt and endDt. It checks the FS detail table first and reads issuance
     * triggers with program "FS" only if that finds nothing. Both dates are widened to whole
     * months: a begin on the 15th of one month and an end on the 10th of the next cover both
     * complete months.
     */
    public boolean checkFSDetail(long caseNum, long edgNum, Timestamp beginDt, Timestamp endDt) throws ApplicationException {

        BiFsDetailCargo[] retFSDetailCargos = null;
        BiFsDetailCollection fsDetailCollection = null;
        BiFsDetailCargo fsDetailParams = new BiFsDetailCargo();
        BiDBAccessBO dbAccessBO = new BiDBAccessBO();
        
        
        if (fsDetailCollection == null) {
         fsDetailCollection = new BiFsDetailCollection();
        }
        
        fsDetailParams.setCaseNum(caseNum);
        fsDetailParams.setEdgNum(edgNum);
        fsDetailParams.setPaymentBeginDt(BiUtils.getFirstDayOfMonth(beginDt));
        fsDetailParams.setPaymentEndDt(BiUtils.getLastDayOfMonth(endDt));
        
       try{
        // The read runs on the collection passed in. Its IssuanceException is rewrapped with the
        // table name, without the cause.
        retFSDetailCargos = dbAccessBO.readFSDetailTable(FIND_BY_EDRECORDS,fsDetailParams,fsDetailCollection);
       }catch(IssuanceException e){
            throw new ApplicationException("Error while getting records from BI_FS_DETAIL table:"+e.getMessage());
       }
       
       if (retFSDetailCargos != null && retFSDetailCargos.length > 0)
           return true;
       else{
    	   // Fallback path: reached only when the detail table has no row for the period.
    	   BiIssuanceTriggerCargo[] retIssTrigCargos = null;
           BiIssuanceTriggerCollection issTriggerCollection = null;
           BiIssuanceTriggerCargo issTriggerParams = new BiIssuanceTriggerCargo();
           
           if (issTriggerCollection == null) {
        	   issTriggerCollection = new BiIssuanceTriggerCollection();
            }
           
           issTriggerParams.setCaseNum(caseNum);
           issTriggerParams.setEdgNum(edgNum);
           issTriggerParams.setPaymentBeginDt(BiUtils.getFirstDayOfMonth(beginDt));
           issTriggerParams.setPaymentEndDt(BiUtils.getLastDayOfMonth(endDt));
           // Restricts the trigger rows to food stamps, so TANF triggers on the same EDG do not
           // make this return true.
           issTriggerParams.setProgramCd("FS");
           
          try{
           retIssTrigCargos = dbAccessBO.readIssuanceTriggerTable(FIND_BY_EDRECORDS,issTriggerParams,issTriggerCollection);
          }catch(IssuanceException e){
               throw new ApplicationException("Error while getting records from BI_ISSUANCE_TRIGGER table:"+e.getMessage());
          }
          
          if (retIssTrigCargos != null && retIssTrigCargos.length > 0)
              return true;
          else
        	  return false;
       }
       
    }
    
    /**
     * TANF counterpart of checkFSDetail. It checks the TANF detail table first, then issuance
     * triggers with program "TF", over the same month-widened period and with the same true/false
     * rule.
     */
    public boolean checkTANFDetail(long caseNum, long edgNum, Timestamp beginDt, Timestamp endDt) throws ApplicationException {

        BiTanfDetailCargo[] retTFDetailCargos = null;
        BiTanfDetailCollection tfDetailCollection = null;
        BiTanfDetailCargo tfDetailParams = new BiTanfDetailCargo();
        BiDBAccessBO dbAccessBO = new BiDBAccessBO();
        
        
        if (tfDetailCollection == null) {
         tfDetailCollection = new BiTanfDetailCollection();
        }
        
        tfDetailParams.setCaseNum(caseNum);
        tfDetailParams.setEdgNum(edgNum);
        tfDetailParams.setPaymentBeginDt(BiUtils.getFirstDayOfMonth(beginDt));
        tfDetailParams.setPaymentEndDt(BiUtils.getLastDayOfMonth(endDt));
        
       try{
        // Same query name as the FS read, run against the TANF detail collection.
        retTFDetailCargos = dbAccessBO.readTANFDetailTable(FIND_BY_EDRECORDS,tfDetailParams,tfDetailCollection);
       }catch(IssuanceException e){
            throw new ApplicationException("Error while getting records from BI_TANF_DETAIL table:"+e.getMessage());
       }
       
       if (retTFDetailCargos != null && retTFDetailCargos.length > 0)
           return true;
       else{
    	   BiIssuanceTriggerCargo[] retIssTrigCargos = null;
           BiIssuanceTriggerCollection issTriggerCollection = null;
           BiIssuanceTriggerCargo issTriggerParams = new BiIssuanceTriggerCargo();
           
           if (issTriggerCollection == null) {
        	   issTriggerCollection = new BiIssuanceTriggerCollection();
            }
           
           issTriggerParams.setCaseNum(caseNum);
           issTriggerParams.setEdgNum(edgNum);
           issTriggerParams.setPaymentBeginDt(BiUtils.getFirstDayOfMonth(beginDt));
           issTriggerParams.setPaymentEndDt(BiUtils.getLastDayOfMonth(endDt));
           // Limits the fallback to TANF trigger rows.
           issTriggerParams.setProgramCd("TF");
           
          try{
           retIssTrigCargos = dbAccessBO.readIssuanceTriggerTable(FIND_BY_EDRECORDS,issTriggerParams,issTriggerCollection);
          }catch(IssuanceException e){
               throw new ApplicationException("Error while getting records from BI_ISSUANCE_TRIGGER table:"+e.getMessage());
          }
          
          if (retIssTrigCargos != null && retIssTrigCargos.length > 0)
              return true;
          else
        	  return false;
       }
       
    }
    /**
     * Method to fetch Issued Benefits
     * @return issued benefit cargos, or null when none are found
     * @throws GenericRunTimeException
     */
    public BiIssuanceTriggerCargo[] getIssuedBenefits(BiIssuanceTriggerCargo[] params, boolean isSspUser, boolean otherBusFnsFlag) 
    							throws GenericRunTimeException  {
        
    	// Passes the params array unchanged to findByAllCaseEdgDates. For SSP users with
    	// otherBusFnsFlag set, every row is returned. For non-SSP users, only rows whose reason
    	// code equals "FH" in any letter case are kept.
    	BiIssuanceTriggerCargo[] issuedCaseCargos = null;
    	BiIssuanceTriggerCollection issuanceTriggerColl = null;
    	
    	try {
			// Uses the shared connection when one has been set, otherwise the collection's
			// default.
			if (connection == null) {
			    issuanceTriggerColl = new BiIssuanceTriggerCollection();
			} else {
			    issuanceTriggerColl = new BiIssuanceTriggerCollection(connection);
			}
			
			try {
			    issuedCaseCargos = (BiIssuanceTriggerCargo[]) issuanceTriggerColl.select("findByAllCaseEdgDates", params);
			} catch (RuntimeException e) {
			    throw new GenericRunTimeException(e.getMessage(), e);
			}
			
			// Stores the fetched array on the collection; the local array is still what gets
			// filtered and returned below.
			issuanceTriggerColl.setResults(issuedCaseCargos);
			
			if(issuedCaseCargos != null && issuedCaseCargos.length > 0) {
	    	
			    if(isSspUser)
				{
				    // SSP users with otherBusFnsFlag set skip all filtering.
				    if (otherBusFnsFlag)
				    	return issuedCaseCargos;
				   
				    ArrayList cargoArrayList = new ArrayList();	    
				    BiIssuanceTriggerCargo[] sspIssuedCaseCargos = {new BiIssuanceTriggerCargo()};	    				
				    
                                    if (cargoArrayList.size() > 0) {
                                        sspIssuedCaseCargos = new BiIssuanceTriggerCargo[cargoArrayList.size()];
                                        cargoArrayList.toArray(sspIssuedCaseCargos);
                                    }

                                    return sspIssuedCaseCargos;
				}    
				else {
                                    ArrayList cargoArrayList = new ArrayList();	    
                                    int size = issuedCaseCargos.length;	  
				    
                                    BiIssuanceTriggerCargo[] sspIssuedCaseCargos = {new BiIssuanceTriggerCargo()};
				    // Each cargo is added and then removed again unless its reason code is "FH"
				    // ignoring case. For example, rows with codes FH, XX and fh keep the first and
				    // third in their original order. A null reason code throws here, and the outer
				    // catch turns that into GenericRunTimeException.
				    for(int i = 0; i<size; i++)
                                    {
                                        cargoArrayList.add(issuedCaseCargos[i]);
                                        if (!(issuedCaseCargos[i].getReasonCd()).equalsIgnoreCase("FH"))
                                            cargoArrayList.remove(issuedCaseCargos[i]);
                                    }

                                    if (cargoArrayList.size() > 0) {
                                        sspIssuedCaseCargos = new BiIssuanceTriggerCargo[cargoArrayList.size()];
                                        cargoArrayList.toArray(sspIssuedCaseCargos);
                                    }

                                    return sspIssuedCaseCargos;
				}
			}//end if (issuedCaseCargos != null)
			
			else
				return null;
		}catch (Exception ae) {
			// Every exception from the block, including those wrapped above and null-pointer
			// failures, is rethrown with this prefix and no cause attached.
			throw new GenericRunTimeException("Error in getting data from Bi Issuance Trigger :" + ae.getMessage());
		}
    }//end of getIssuedBenefits
    
    
    
    
    /**
     * Maps a business program code to an eligibility program code. "CSS", "T", "TSSP", "TFT",
     * "TFK", "DIV" and "RC" give "TF"; "S", "SSSP" and "BSP" give "FS"; "EM" and "EA" give "EA";
     * "CD" gives "CD"; "LI" and "ELP" give "LI". Any other value, including null, gives null,
     * because equals is always called on the literal.
     */
    public String getEligProgramCode(String progCode) {

       if("CSS".equals(progCode) || "T".equals(progCode) || "TSSP".equals(progCode) || "TFT".equals(progCode) || "TFK".equals(progCode)|| "DIV".equals(progCode))
           return "TF"; 
       else if("S".equals(progCode) || "SSSP".equals(progCode)|| "BSP".equals(progCode))
           return "FS"; 
       else if("EM".equals(progCode) || "EA".equals(progCode))
           return "EA"; 
       else if("RC".equals(progCode)) 
           return "TF"; 
       else if("CD".equals(progCode)) 
           return "CD"; 
       else if("LI".equals(progCode) || "ELP".equals(progCode))
    	   return "LI";
       else
           return null;
   }
    
    /**
     * Maps a business program code to its type-of-assistance code: "T" to "TP01", "S" to "TP09",
     * "EM" or "EA" to "EMAS", "RC" to "RAPC", "LI" to "LI01" and "CD" to "CDCS". Codes such as
     * "TSSP", "CSS", "TFT" and "DIV" map to themselves. Unlisted or null codes give null.
     */
    public String getBiTOA(String progCode) {
        
        if("T".equals(progCode)) 
            return "TP01"; 
        else if("TSSP".equals(progCode)) 
            return "TSSP"; 
        else if("CSS".equals(progCode)) 
            return "CSS";
        else if("S".equals(progCode)) 
            return "TP09"; 
        else if("SSSP".equals(progCode)) 
            return "SSSP"; 
        else if("EM".equals(progCode) || "EA".equals(progCode))
            return "EMAS"; 
        else if("RC".equals(progCode)) 
            return "RAPC"; 
        else if("LI".equals(progCode))
            return "LI01";  
        else if("CD".equals(progCode))
            return "CDCS";  
        else if("BPS".equals(progCode))
            return "BPS";  
        else if("TFT".equals(progCode))
            return "TFT";  
        else if("TFK".equals(progCode))
            return "TFK"; 
        else if("DIV".equals(progCode))
            return "DIV"; 
        else if("ELP".equals(progCode))
            return "ELP"; 
        else
            return null;
  }
    
    
	/**
	 * Reverses part of getBiTOA, using the eligibility program code, the type of assistance and
	 * whether a referral code is present. "TF" with "TP01" gives "T" without a referral and "TSSP"
	 * with one; "FS" with "TP09" gives "S" or "SSSP" the same way. Round trip example:
	 * getBiTOA("T") is "TP01", and getBiProgCode("TF","TP01",null) is "T".
	 */
	public String getBiProgCode(String progCode, String typeOfAssistance, String referredToCd) {

        
        if("TF".equals(progCode) && "TP01".equals(typeOfAssistance) && referredToCd == null )
                return "T"; 
	else if("TF".equals(progCode) && "TP01".equals(typeOfAssistance) && referredToCd != null )
            return "TSSP"; 
        else if("FS".equals(progCode) && "TP09".equals(typeOfAssistance) && referredToCd == null )
            return "S";
        else if("FS".equals(progCode) && "TP09".equals(typeOfAssistance) && referredToCd != null )
            return "SSSP"; 
        else if("TF".equals(progCode) && "CSS".equals(typeOfAssistance))
            return "CSS"; 
        else if("EA".equals(progCode) )
            return "EM"; 
        else if("TF".equals(progCode) && "RAPC".equals(typeOfAssistance))
            return "RC";  
        else
            return null;
           
  }
    
	
	/**
	 * @param caseNum
	 * @return  
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[]  getPrimaryIndividual(long caseNum) throws GenericRunTimeException
	{
		
		// The parameter cargo carries only the case number. The raw select result is returned, so
		// callers receive every head-of-household row and must handle an empty or null array
		// themselves.
		VDcCaseIndividualsCargo[] params = {new VDcCaseIndividualsCargo()};
		VDcCaseIndividualsCargo[] caseIndividuals = null;
		VDcCaseIndividualsCollection caseIndividualsColl = null;
		
		try {
			if (connection == null) {
				caseIndividualsColl = new VDcCaseIndividualsCollection();
			} else {
				caseIndividualsColl = new VDcCaseIndividualsCollection(
						connection);
			}
			try {
				params[0].setT1CaseNum(caseNum);
	    	 // Runtime failures of the select are wrapped with their cause; other exceptions are
	    	 // caught by the outer handler and rethrown with a view-specific prefix.
	    	 caseIndividuals  = (VDcCaseIndividualsCargo[]) caseIndividualsColl.select("findHeadOfHouseHoldByCaseNum", params);}
	
			catch (RuntimeException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		} catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from View Case Individuals :" + ae.getMessage());
		}	
		return caseIndividuals;
		}
	
	/**
	 * @param caseNum
	 * @return  
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[]  getCaseIndividuals(long caseNum) throws GenericRunTimeException
	{
		
		// Same shape as getPrimaryIndividual, but runs findByCaseNumber and returns every row the
		// view gives for the case.
		VDcCaseIndividualsCargo[] params = {new VDcCaseIndividualsCargo()};
		VDcCaseIndividualsCargo[] caseIndividuals = null;
		VDcCaseIndividualsCollection caseIndividualsColl = null;
		
		try {
			if (connection == null) {
				caseIndividualsColl = new VDcCaseIndividualsCollection();
			} else {
				caseIndividualsColl = new VDcCaseIndividualsCollection(
						connection);
			}
			try {
				params[0].setT1CaseNum(caseNum);
	    	 caseIndividuals  = (VDcCaseIndividualsCargo[]) caseIndividualsColl.select("findByCaseNumber", params);}
	
			catch (RuntimeException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		} catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from View Case Individuals :" + ae.getMessage());
		}	
		return caseIndividuals;
		}
	
	
	/**
	 * @param edgNum
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 */
	public DcPrimaryPayeeCargo getPrimaryPayee(long edgNum, long caseNum) throws ApplicationException
	{
		// Returns the first current-row primary payee for the case and EDG via BiPayeeInfoBO. An
		// empty returned array throws ArrayIndexOutOfBoundsException and a null one throws
		// NullPointerException; both surface as ApplicationException with the cause.
		BiPayeeInfoCargo payeeDetailsCargo = null;
		BiPayeeInfoBO payeeInfoBO = new BiPayeeInfoBO();
		DcPrimaryPayeeCargo primaryPayee=null;
		try {
			
			DcPrimaryPayeeCargo[] dcPrimaryPayeeRecord = {new DcPrimaryPayeeCargo()};
			// This method takes edgNum first, but getPrimaryPayeeData receives caseNum first. The
			// array allocated on the line above is replaced by the returned one.
			dcPrimaryPayeeRecord=payeeInfoBO.getPrimaryPayeeData("findByCaseNumEdgNumCurRow",caseNum,edgNum);
			primaryPayee=dcPrimaryPayeeRecord[0];
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage(), e);
		}
		return primaryPayee;
	}
	
	
	
	/**
    * Method to search for supportive service
    * @param beginDate
    * @return
    * @throws FrameworkException
    * @throws ApplicationException
    */
   public String searchSupportiveServices(Timestamp beginDate, long caseNum) throws FrameworkException, ApplicationException {

       // Builds one string of the case's supportive services for the calendar month containing
       // beginDate. Each record has seven "~"-separated fields and ends with "#*#"; zero or empty
       // values leave their field blank. Example: record sequence 3, no begin date, coverage group
       // "CG", empty category, type "T1", individual id 0 and amount 25.0 give
       // "3~~CG~~T1~~25.0#*#". No rows give "".
       StringBuffer responseString = new StringBuffer();

       // Both bounds derive from the same beginDate, so the window is exactly one month.
       Timestamp beginDt=BiUtils.getFirstDayOfMonth(beginDate);
       Timestamp endDt=BiUtils.getLastDayOfMonth(beginDate);

       BiSupportiveServicesCargo[] taskResults = searchSupportiveService(beginDt,endDt,caseNum);


       /*
        * Format is as follows:
        *
        * REC SEQ ~ BEGIN DATE - END DATE ~ COVERAGE GROUP ~ CATEGORY ~ TYPE ~ INDV ID ~ AMOUNT
        *
        * #*#
        */

       if (null != taskResults && taskResults.length > 0) {

           final String fieldSeparator = "~";
           final String recordSeparator = "#*#";
           for(BiSupportiveServicesCargo resultCargo : taskResults) {
        	   
        	  
               // A record sequence of 0 prints as an empty field rather than "0".
               if(0 != resultCargo.getRecSeq())
                   responseString.append(resultCargo.getRecSeq());
               responseString.append(fieldSeparator);
               
               if(null != resultCargo.getBenBeginDt())
               {
            	   // The date field is begin and end in MM-dd-yyyy joined by "-", so it contains
            	   // hyphens of its own. Consumers split records on "#*#" and fields on "~", not
            	   // on "-".
            	   SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                   responseString.append(sdf.format(resultCargo.getBenBeginDt()) +"-"+ sdf.format(resultCargo.getBenEndDt()));
               }
               responseString.append(fieldSeparator);
               if(StringUtils.isNotEmpty(resultCargo.getCoverageGroup()))
                   responseString.append(resultCargo.getCoverageGroup());
               responseString.append(fieldSeparator);
               if(StringUtils.isNotEmpty(resultCargo.getSsCategory()))
                   responseString.append(resultCargo.getSsCategory());
               responseString.append(fieldSeparator);
               if(StringUtils.isNotEmpty(resultCargo.getSsType()))
                   responseString.append(resultCargo.getSsType());
               responseString.append(fieldSeparator);
               if (0 != resultCargo.getIndvId())
                   responseString.append(resultCargo.getIndvId());
               responseString.append(fieldSeparator);
               // A zero amount prints blank, the same as a missing one.
               if(0.0D != resultCargo.getSsAmt())
            	   responseString.append(resultCargo.getSsAmt());
               // Every record, including the last, ends with the record separator.
               responseString.append(recordSeparator);
           }
       }

       return responseString.toString();
   }
	
   
   /**
    * Selects the supportive services of the case within the given benefit period.
    *
    * @throws FrameworkException
 * @throws ApplicationException
    */
   public BiSupportiveServicesCargo[] searchSupportiveService(Timestamp beginDt, Timestamp endDt, long caseNum) throws FrameworkException, ApplicationException {

       // Sets case number and benefit begin and end on one cargo and registers it with setCargo,
       // then runs findByCaseNumberBeginDt. The select gets no parameter array, so the registered
       // cargo is its only input. Framework and application failures propagate unchanged.
       BiSupportiveServicesCargo[] supportiveServiceCargos = null;
       BiSupportiveServicesCargo dcCaseCargo = new BiSupportiveServicesCargo();
       BiSupportiveServicesCollection caseIndvCollection = new BiSupportiveServicesCollection();


       dcCaseCargo.setCaseNum(caseNum);
       dcCaseCargo.setBenBeginDt(beginDt);
       dcCaseCargo.setBenEndDt(endDt);
       
       caseIndvCollection.setCargo(dcCaseCargo);
       supportiveServiceCargos = (BiSupportiveServicesCargo[]) caseIndvCollection.select("findByCaseNumberBeginDt");
       return supportiveServiceCargos;
   }
	
	/**
	 * @param indvId
	 * @return  
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo getIndividualDetails(long indvId) throws GenericRunTimeException
	{
		
		// Looks up one individual through the case individuals view with only T2IndvId set.
		// Returns the first row, or null when the view returns nothing.
		VDcCaseIndividualsCargo[] params = {new VDcCaseIndividualsCargo()};
		VDcCaseIndividualsCargo[] caseIndividuals = null;
		VDcCaseIndividualsCollection caseIndividualsColl = null;
		
		try {
			if (connection == null) {
				caseIndividualsColl = new VDcCaseIndividualsCollection();
			} else {
				caseIndividualsColl = new VDcCaseIndividualsCollection(
						connection);
			}
			try {
				params[0].setT2IndvId(indvId);
				// Same error wrapping as the other view lookups: runtime failures keep their
				// cause, and others get the view-specific prefix.
				caseIndividuals  = (VDcCaseIndividualsCargo[]) caseIndividualsColl.select("findByIndvIdAndOrCaseNum", params);
			}
	
			catch (RuntimeException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		} catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from View Case Individuals :" + ae.getMessage());
		}	
		if(caseIndividuals != null && caseIndividuals.length>0) 
		return caseIndividuals[0];
		else
			return null;
		}
	
	
	/**
	 * Returns the first allotment row for the case and program code, or null. Parameters are
	 * positional: the case number boxed as Long first, then the program code. That order must
	 * match the query's parameter order.
	 */
	public EdEdgNumAllotmentCargo getEdEdgNumAllotmentCaseProgram(long caseNum, String programCd) throws ApplicationException{

        EdEdgNumAllotmentCargo[] retEdEdgNumAllotCargos = null;
        EdEdgNumAllotmentCargo retEdEdgNumAllotCargo=null;
        EdEdgNumAllotmentCollection edEdgNumAllotCollection = null;
        
        
        try {
            
             if (edEdgNumAllotCollection == null) {
              edEdgNumAllotCollection = new EdEdgNumAllotmentCollection();
             }
             
             Object[] edEdgNumAllotParams = new Object[2];
             edEdgNumAllotParams[0] = new Long(caseNum);
             edEdgNumAllotParams[1] = programCd;
             
             retEdEdgNumAllotCargos = (EdEdgNumAllotmentCargo[]) edEdgNumAllotCollection.select("findByCaseNumProgramCD",edEdgNumAllotParams);
             
             if (retEdEdgNumAllotCargos != null && retEdEdgNumAllotCargos.length > 0) {
                  retEdEdgNumAllotCargo = retEdEdgNumAllotCargos[0];
            }
             
        }
        catch (Exception e) {
        
            // The cause is dropped; only its message text is kept.
            throw new ApplicationException("Error while getting records from ED_EDG_NUM_ALLOTMENT table:"+e.getMessage());

        }

        return retEdEdgNumAllotCargo;

    }
	
	/**
     * @param caseNum
     * @return
     */
    public long getBillingNum(long caseNum) {
        
        // Returns the billing number of the case's head of household through two lookups: the
        // head-of-household row by case number, then that individual's row by individual id. It
        // returns 0 when either lookup finds nothing, and also when a query throws after the stack
        // trace is printed, so callers cannot tell these cases apart.
        DcHeadOfHouseholdCargo cargo =  new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCargo[] cargoArr = null;
        
        DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
        cargo.setCaseNum(caseNum);
        // The case cargo is added to the collection instead of being passed as parameters, because
        // this select is called with only the query name.
        coll.add(cargo);
        try {
            cargoArr = (DcHeadOfHouseholdCargo[])coll.select("findByHOHIndvId");
            if(cargoArr != null && cargoArr.length > 0 && cargoArr[0] != null) {
                
                DcIndvCargo[] indvCargoArr = null;
                
                DcIndvCollection indvColl = new DcIndvCollection();
                // The individual id of the first head-of-household row is the sole positional
                // parameter for findByIndvId.
                Object[] params = new Object[] { cargoArr[0].getIndvId() };                
                indvCargoArr = (DcIndvCargo[])indvColl.select("findByIndvId", params);
                
                if (indvCargoArr != null && indvCargoArr.length > 0 && indvCargoArr[0] != null) {
                    return indvCargoArr[0].getBillingNumber();
                    
                } else
                    return 0;
            } else
                return 0;
        } catch (ApplicationException | FrameworkException e) {
            e.printStackTrace();
        }
        
         
        return 0;
    }
    
    /**
	 * If a EBT correction occurs in LIHEAP/TANF/SNAP, then task is sent to caseworker
	 * @param cargo
	 * @param taskId
	 * @param sixMonthClosureDate
	 * @throws Exception
	 */
	public void generateTasks(BiIssuanceTriggerCargo cargo, String taskId, Timestamp sixMonthClosureDate) throws Exception {

		// Creates a caseworker task for the trigger's case only when no open task with this id
		// already exists. For task "114", enrollment and program status are not checked. For other
		// ids, the individual needs an "ENR" WoRC referral and the case program must have a
		// status. Then "315" and "316" generate unless the status is "TN", and "312" only when the
		// status is "AP". Any other task id never generates.
		boolean taskExistForClaim = false;
		boolean enrolledForProgram = false;
		boolean taskToGenerate = false;
		String TANF_STATUS_CHANGE = "312";
		String EMERGENCY_LIHEAP = "114";
		String TRANSITION_TO_POST_TANF = "315";
        String POST_TANF_CLOSING = "316";
		// Used only to read the case's program status through getCaseRecords.
		BvTasksBO bo = new BvTasksBO();
		Timestamp firstDayOfClosureMonth=null;

        // Only the first day of the closure month is used; it feeds the "316" placeholder and the
        // effective begin date.
        if(sixMonthClosureDate!=null)
        firstDayOfClosureMonth=BiUtils.getFirstDayOfMonth(sixMonthClosureDate);

		//-- Check for any existing open tasks that pertain to the claim
		taskExistForClaim = checkTasksExistForClaim(String.valueOf(cargo.getCaseNum()), taskId);

		//--check for enrolment for all programs except for LIHEAP emergency
		if (!EMERGENCY_LIHEAP.equals(taskId)) 
		{
			//--check for individual enrolment to a program
			enrolledForProgram = checkIfEnrolled(cargo);

			if (enrolledForProgram) {
				// The result is treated as the status code of the case's program. A null leaves
				// taskToGenerate false, so no task is created.
				String programStatusCd = bo.getCaseRecords(cargo.getCaseNum(), cargo.getProgramCd());

	            if(programStatusCd != null){
                    /**
                     * If Task Id is Transition to Post TANF or Post TANF Closing and Program status Cd is not TN,
                     * set boolean flag generate to true.
                     * If Task Id is TANF status change and Program status is AP, then set flag to true.
                     */
                     if((TRANSITION_TO_POST_TANF.equals(taskId) || POST_TANF_CLOSING.equals(taskId)) && !programStatusCd.equalsIgnoreCase("TN"))
                            taskToGenerate=true;
                     else if(TANF_STATUS_CHANGE.equals(taskId) && programStatusCd.equalsIgnoreCase("AP"))
                            taskToGenerate=true;
                     }
              }
               }
		else {
			// Task "114" skips the enrollment and status checks; only the open-task check still
			// applies.
			taskToGenerate = true;
			}
//-- Create tasks only if no other open tasks exist on the claim and is enrolled to respective programs
		if (!taskExistForClaim && taskToGenerate) {

			TmITasks taskManager = TmTaskManager.getInstance();
			Map taskParams = new HashMap();
			ArrayList<String> placeValue = new ArrayList<>();
			// Placeholder examples: task "312" gets the case number, then the month and year of
			// the payment begin date. Task "316" gets the case number and the month of the closure
			// month start, and also sets EffBeginDate. Task "114" gets an empty list.
			taskParams.put("CaseAppNumber", cargo.getCaseNum());

			if(taskId!=null)
			{
				if (!EMERGENCY_LIHEAP.equals(taskId)) {
					placeValue.add(String.valueOf(cargo.getCaseNum()));
					if(POST_TANF_CLOSING.equals(taskId))
					{
						placeValue.add(BiUtils.getMonth(firstDayOfClosureMonth));
						taskParams.put("EffBeginDate", firstDayOfClosureMonth);
					}
					else
					{
						placeValue.add(BiUtils.getMonth(cargo.getPaymentBeginDt()));
						placeValue.add(BiUtils.getYear(cargo.getPaymentBeginDt()));
					}
				}
			// PlaceHolders is set only when taskId is non-null.
			taskParams.put("PlaceHolders", placeValue);
			}
			// TaskId and AdditionalParam are always set. AdditionalParam holds the case number as
			// text, while CaseAppNumber holds it as a boxed number.
			taskParams.put("TaskId", taskId);
			taskParams.put("AdditionalParam", String.valueOf(cargo.getCaseNum()));
			try {		
				 // Failures are printed and swallowed, so generateTasks returns normally even when
				 // no task was created.
				 taskManager.createTasks(taskParams);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Check if ELP is requested
	 * @param triggercargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] checkIfELPRequested(BiIssuanceTriggerCargo triggercargo) throws GenericRunTimeException
	{
		// Returns trigger rows that match the given cargo's case, fiscal year, coverage group and
		// program code. A null or empty result passes straight through. Framework and application
		// failures are printed and rethrown as GenericRunTimeException without the cause.
		BiIssuanceTriggerCargo[] triggerCargo = null;
		BiIssuanceTriggerCollection benefitIssueColl = new BiIssuanceTriggerCollection();
		BiIssuanceTriggerCargo[] parameterCargo = {new BiIssuanceTriggerCargo() };
		parameterCargo[0].setCaseNum(triggercargo.getCaseNum());
		parameterCargo[0].setFiscalYear(triggercargo.getFiscalYear());
		parameterCargo[0].setCoverageGroup(triggercargo.getCoverageGroup());
		parameterCargo[0].setProgramCd(triggercargo.getProgramCd());
		try{
			triggerCargo = (BiIssuanceTriggerCargo[])benefitIssueColl.select("findByCaseFiscalCoverage",parameterCargo);
			}
		catch (FrameworkException e) {
			e.printStackTrace();
			throw new GenericRunTimeException(
					"Error in getting data from Issuance_Trigger:" + e.getMessage());
		}
		catch (ApplicationException e) {
			e.printStackTrace();
			throw new GenericRunTimeException(
					"Error in getting data from Issuance_Trigger:" + e.getMessage());
		}
		return triggerCargo;
	}
	
	/**
	 * @param caseNum
	 * @param taskId
	 * @return
	 * @throws Exception
	 */
	public boolean checkTasksExistForClaim(String caseNum, String taskId) throws Exception {

		// Returns true when the task manager reports at least one open task with this id for the
		// case; the case number is passed as text. Exceptions from checkOpenTasks reach the
		// caller.
		boolean taskExist = false;
		TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
		TmTaskStatusCargo[] existTasks = null;
		TmITasks taskManager = TmTaskManager.getInstance();

		taskCargo.setTaskId(taskId);
		taskCargo.setCaseAppNumber(caseNum);

		existTasks = taskManager.checkOpenTasks(taskCargo);
		if (existTasks != null && existTasks.length > 0) {
			taskExist = true;
		}
		return taskExist;
	}
	
	/**
	 * Checks whether the individual has a WoRC referral in ENR status
	 * @param cargo
	 * @return
	 */
	public boolean checkIfEnrolled(BiIssuanceTriggerCargo cargo) {
		// Returns true only when the trigger cargo's individual has at least one WoRC referral in
		// status "ENR". Query failures are printed, worcCargo stays null, and the method returns
		// false, as for an individual who is not enrolled.
		boolean enrolledForProgram = false;
		DcWorcReferralCargo[] worcCargo = null;
		DcWorcReferralCollection worcColl = new DcWorcReferralCollection();
		DcWorcReferralCargo[] parameterCargo = { new DcWorcReferralCargo() };
		parameterCargo[0].setIndvId(cargo.getIndvId());
		parameterCargo[0].setStatus("ENR");
		try {
			worcCargo = (DcWorcReferralCargo[]) worcColl.select("findByWoRCIndvIdAndStatus", parameterCargo);
		} catch (FrameworkException e) {
			e.printStackTrace();
		} catch (ApplicationException e) {
			e.printStackTrace();
		}

		if (worcCargo != null && worcCargo.length > 0)
			enrolledForProgram = true;
		return enrolledForProgram;
	}
}
