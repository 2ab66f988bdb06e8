/*
 * Builds the list of case-profile checklist entries for one eligibility run from the case's
 * head-of-household data. The constructor captures the run date, case number and program flags
 * from the eligibility cargo. populateDcCaseProfile then reads the case profile, case and
 * demographics data through the shared EgDataHandler and adds one entry per case-profile switch
 * set to 'U'. It also adds entries for a 'Y' conviction switch and, under a program and activity
 * check, a 'Y' unable-to-locate switch. Each entry is tagged with the head-of-household id and a
 * "source;type;0" detail reference built by createDcCaseProfileDetailRef.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.CaseProfileVCL;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds variable checklist entries from the DC_Case_Profile switches that are
 * marked unknown, plus felony and unable-to-locate indicators.
 */
public class VCLDcCaseProfileLoader {

		
    /**
     * Run date copied onto each entry as both begin date and verification-received date; when it
     * is null those dates stay unset.
     */
    private Timestamp edbcRunDt = null;
    
    /**
     * Handler set by the overloaded constructor; all data lookups in this class go through it
     * rather than through the egDH method argument.
     */
    private EgDataHandler aEgDH = null;
    /**
     * Case number used as the Long key into the monthly case map.
     */
    private long caseNum;
    /**
     * Cleared by the constructor for MA, ME or MC runs whose activity type is neither IN nor PR;
     * while true, a 'Y' unable-to-locate switch yields an "unabletolocate" entry.
     */
    boolean MAcheckRequired = true;
    /**
     * Holds "SE" or "FS" for those programs and null for every other program; only "SE" changes
     * the detail-reference source.
     */
    private String pgmCd = null; 
    
    /**
     * Leaves aEgDH null, caseNum 0, MAcheckRequired true and pgmCd null, so the populate methods
     * depend on the overloaded constructor having been used.
     */
    public VCLDcCaseProfileLoader() {
    }

    /**
     * VCLDcCaseProfileLoader Overloaded constructor
     */
    public VCLDcCaseProfileLoader(EgDataHandler aEgDH, EdEligibilityCargo edElig)
            throws EDBCException {


        // Any failure here, including a null program code or activity type reaching equals, is
        // rethrown as a MAJOR EDBCException.
        try {
           this.aEgDH = aEgDH;
            edbcRunDt = edElig.getEdbcRunDt();
            caseNum = edElig.getCaseNum();
            
            // Example: program "ME" with activity "RE" clears the flag; program "ME" with activity
            // "IN", or program "FS" with any activity, keeps it true.
            if ((edElig.getProgramCd().equals("MA") || edElig.getProgramCd()
					.equals("ME") || edElig.getProgramCd().equals("MC"))
					&& (!(edElig.getActivityType().equals("IN")))
					&& (!(edElig.getActivityType().equals("PR")))) {
				MAcheckRequired = false;

			}
            
            if (edElig.getProgramCd().equals("SE")) {
            	pgmCd = "SE";
			}
            if (edElig.getProgramCd().equals("FS")) {
            	pgmCd = "FS";
			}

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "VCLDcCaseProfileLoader", "contructor", e);
        }

    }
    /**
     * Populates DC_Case_Profile info for the head of household into the VCL
     *
     * @param dcCaseProfileVcls -list the Case Profile VCL entries are added to
     * @param egDH -EgDataHandler
     * @param aNFDH -NFDataHandler for getting individual alien info
     * @return boolean ohkUnknown
     */
    public boolean populateDcCaseProfile(List<CaseProfileVCL> dcCaseProfileVcls, EgDataHandler egDH,
            NFDataHandler aNFDH)
    		throws EDBCException,RulesException,GenericValidationException {
    			
    	boolean ohkUnknown = false;
    	
    	// Delegates all the work to populateVCLForDcCaseProfileSws; entries are appended to the
    	// caller's list, which is not cleared first.
    	ohkUnknown=populateVCLForDcCaseProfileSws(dcCaseProfileVcls, egDH,aNFDH);

       return ohkUnknown;
    }

    /**
     * Populates Caseprofile sws into the VCL
     * @param dcCaseProfileVcls
     * @param egDH
     * @param aNFDH
     */
    private boolean populateVCLForDcCaseProfileSws(List<CaseProfileVCL> dcCaseProfileVcls,EgDataHandler egDH,
             NFDataHandler aNFDH )
             			throws EDBCException,GenericValidationException {
    	// Uses only the first case profile cargo, so the handler must hold a non-empty array; this
    	// line sits outside the try block, so a failure here is not wrapped.
    	DcCaseProfileCargo dcCaseProfile =  aEgDH.getDcCaseProfileCargo()[0];
      // The monthly case map is keyed by Long case number; a missing case gives null, which the
      // unable-to-locate check tolerates.
      DcCasesCargo dcCase =  (DcCasesCargo)aEgDH.getEdDcUtil().getDcCasesInfoMonthlyHM().get(new Long(caseNum));
        
        DcIndividualAlienCargo[] dcIndividualAlienCargos = aNFDH.getIndivNonFinInfo().getDcIndividualAlienCargo();
        boolean unknown=false;
        boolean ohkUnknown=false;
        boolean felonyNoRep = false;
        
        if(dcIndividualAlienCargos!=null){
        for (int i = 0; i < dcIndividualAlienCargos.length; i++) {
        }
        }
        DcHeadOfHouseholdCargo[] dcHeadOHCargo = null;
        long caseProfileIndvId=0;
        
        // Head-of-household lookup; the same lookup is repeated for every entry added in
        // populateVCLForDcCaseProfile.
        Map dcHeadOfHm = aEgDH.getEdDcUtil().detDcHeadOfHouseholdInfoMonthlyHMEOM(aEgDH);
		// Non-empty and at most one entry means exactly one head of household; zero or several
		// fall to the MINOR exception below, thrown before any entry is added.
		if(dcHeadOfHm!= null && !dcHeadOfHm.isEmpty() && dcHeadOfHm.size() <= 1){
			Set se = dcHeadOfHm.keySet();
			Iterator it = se.iterator();
			Long hohIndv = null;
			// With a single key the loop just picks that key.
			while(it.hasNext()){
				hohIndv = (Long) it.next();
				
			}
			if(null!=hohIndv){
				caseProfileIndvId=hohIndv;
			}
			
			Map demographicsHm = aEgDH.getEdDcUtil().getDcDemographicsInfoMonthlyHM();
	        DcDemographicsCargo dcDemographics = null; 
	        if(demographicsHm != null){
	        	// Demographics are keyed by the head-of-household individual id; it stays 0 when
	        	// the key was null.
	        	dcDemographics = (DcDemographicsCargo)demographicsHm.get(new Long(caseProfileIndvId));
	        	// A zero conviction switch means no value was set; only 'Y' marks the felony case,
	        	// and 'N' or anything else leaves felonyNoRep false.
	        	if(dcDemographics != null && dcDemographics.getConvictionSw()!= 0){
	        		if (dcDemographics.getConvictionSw()=='Y'){
	        			felonyNoRep = true;
	        		}
	        	}
	        
	        }
	}
		else{
			throw new EDBCException(EDBCException.MINOR,"VCLDcCaseProfileLoader","populateHOH","Head of HouseHold not found");
			
		}
        
        try {

  
            
            // Every check below appends in this fixed order, so the list order follows the code
            // order, e.g. disability before pregnancy before livestock.
            if (dcCaseProfile != null) {
            	
            	           	
            	if (unknown) {
            		populateVCLForDcCaseProfile(dcCaseProfileVcls,"alienstatusunknown");
            	}
            	
            	if (felonyNoRep) {
            		populateVCLForDcCaseProfile(dcCaseProfileVcls,"felonygranteenorep");
            	}
            
        	// 'U' is the only value that adds an entry; 'Y', 'N' or an unset switch add nothing.
        	if ((dcCaseProfile.getDisabledSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"disability");
                }        	

                if ((dcCaseProfile.getRoomBoardPaidSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"roomboardpaid");
                }
                
                if ((dcCaseProfile.getPregnantSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"pregnancy");
                }                

                if ((dcCaseProfile.getSelfEmployedSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"selfemp");
                }

                if ((dcCaseProfile.getEmployedSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"employment");
                }

                if ((dcCaseProfile.getUnearnedIncSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"unearnedinc");
                }

                if ((dcCaseProfile.getBurialResourceSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"burial");
                }

                if ((dcCaseProfile.getLiquidResourceSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"liquid");
                }
                
                if ((dcCaseProfile.getRealPropertySw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"realproperty");
                }
                
                if ((dcCaseProfile.getDependentCareSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"depcare");
                }

                if ((dcCaseProfile.getMedicalExpenseSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"medicalexp");
                }
                
                if ((dcCaseProfile.getSupportPaymentSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"supportpay");
                }
                
                if ((dcCaseProfile.getUtilityExpenseSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"utilityexp");
                }

                if ((dcCaseProfile.getAssetTransferSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"restransfer");
                }                

                if ((dcCaseProfile.getShelterExpenseSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"shelterexp");
                }

                if ((dcCaseProfile.getNonCooperationSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"noncoop");
                }                

                if ((dcCaseProfile.getOutOfStateBenefitsSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"outofstateben");
                }

                if ((dcCaseProfile.getIpvSanctionSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"fipipvsanction");
                }

                if ((dcCaseProfile.getVehicleSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"vehicle");
                }

                if ((dcCaseProfile.getTrustSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"trust");
                }
                if ((dcCaseProfile.getFingImgRequestGoodCauseSw()) == 'U') {
	                populateVCLForDcCaseProfile(dcCaseProfileVcls,"fingimgrequestgoodcause");
	            }
                if ((dcCaseProfile.getEtExeptionSw()) == 'U') {
	                populateVCLForDcCaseProfile(dcCaseProfileVcls,"empservicesExempt");
	            }
                
                
                if ((dcCaseProfile.getHouseholdLivestockSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"livestock");
                }                

                if ((dcCaseProfile.getPropertyUnusalSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"unusualproperty");
                }

                if ((dcCaseProfile.getHouseholdLifeInsuranceSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"lifeinsurance");
                }

                if ((dcCaseProfile.getHouseholdMineralSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"mineralrights");
                }
                if ((dcCaseProfile.getLtcNoncooperationSw()) == 'U') {
                    populateVCLForDcCaseProfile(dcCaseProfileVcls,"serviceprovider");
                } 
                
                // Needs a case record whose unable-to-locate switch is 'Y', and the entry is added
                // only when the constructor kept MAcheckRequired true.
                if( (dcCase != null && dcCase.getUnableToLocateSw()!=0) && (dcCase.getUnableToLocateSw()=='Y')){     	
                 if (MAcheckRequired){
                		populateVCLForDcCaseProfile(dcCaseProfileVcls,"unabletolocate");
                }
                }
            }
        } catch (Exception e) {
            // Failures while building entries are rethrown as MINOR; entries already appended stay
            // in the caller's list.
            throw new EDBCException(EDBCException.MINOR,
                    "VCLDcCaseProfileLoader", "populateVCLForDcCaseProfileSws", e);
        }
        return ohkUnknown;
    }
    
    /**
     * Populates CaseProfileVCL object
     * @param dcCaseProfileVcls
     * @param sTypeCd
     * @throws EDBCException
     */
    private void populateVCLForDcCaseProfile(List<CaseProfileVCL> dcCaseProfileVcls, String sTypeCd)
    throws EDBCException {
    	// Stays 0 if the single map key is null; that 0 becomes the entry's individual id.
    	long caseProfileIndvId=0;
        try {
            CaseProfileVCL dcCaseProfileVcl = new CaseProfileVCL();
            DcHeadOfHouseholdCargo[] dcHeadOHCargo = null;
            
	 		Map dcHeadOfHm = aEgDH.getEdDcUtil().detDcHeadOfHouseholdInfoMonthlyHMEOM(aEgDH);
			// Same exactly-one rule as the caller; a failure here is wrapped as MAJOR by the catch
			// below.
			if(dcHeadOfHm!= null && !dcHeadOfHm.isEmpty() && dcHeadOfHm.size() <= 1){
				Set se = dcHeadOfHm.keySet();
				Iterator it = se.iterator();
				Long hohIndv = null;
				while(it.hasNext()){
					hohIndv = (Long) it.next();
					
				}
				if(null!=hohIndv){
					caseProfileIndvId=hohIndv;
				}
		}
			else{
				throw new EDBCException(EDBCException.MINOR,"VCLDcCaseProfileLoader","populateHOH","Head of HouseHold not found");
				
			}

            dcCaseProfileVcl.setCaseProfileIndvId(caseProfileIndvId);
            // Lowercasing happens after the reference is built, so "empservicesExempt" under
            // program "SE" yields "cp;empservicesexempt;0".
            dcCaseProfileVcl.setCaseProfileDetailRef(createDcCaseProfileDetailRef(sTypeCd).toLowerCase().trim());
            // The data type is the lowercased, trimmed type code, e.g. "fipipvsanction".
            dcCaseProfileVcl.setCaseProfileDataType(sTypeCd.toLowerCase().trim());

            if (edbcRunDt != null) {
            	dcCaseProfileVcl.setCaseProfileBegindt(edbcRunDt);
            }

            if (edbcRunDt != null) {
                dcCaseProfileVcl.setDcCaseProfileVerfReceivedDt(edbcRunDt);
            }
            
            // The entry is appended only after every field is set, so a failure above adds
            // nothing.
            dcCaseProfileVcls.add(dcCaseProfileVcl);

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,
                    "VCLDcCaseProfileLoader", "populateVCLForDcCaseProfile", e);
        }

    }

    
    /**
     * Builds "source;type;0", with the type code kept in its given case; e.g. program "FS" and
     * "selfemp" give "CP;selfemp;0", and program "SE" with "selfemp" gives "FIN;selfemp;0".
     */
    private String createDcCaseProfileDetailRef(String sTypeCd) throws EDBCException{
    	
    	try {
    		String sDelimiter = ";";
    		
    		
    		// For SE, income types come from FIN and resource/expense types from RES
    		String sDataSource="CP";
    		// Only program "SE" re-routes the source; FS and every other program keep "CP" for all
    		// types.
    		if(pgmCd!=null && pgmCd.equalsIgnoreCase("SE") && sTypeCd!=null){
    			if(sTypeCd.equalsIgnoreCase("selfemp") || sTypeCd.equalsIgnoreCase("employment")|| sTypeCd.equalsIgnoreCase("unearnedinc"))
        			sDataSource = "FIN";
        		// Matching ignores case, so "burial" from the caller matches "Burial"; e.g.
        		// "liquid" under SE gives "RES;liquid;0", while "disability" under SE stays "CP".
        		if(   sTypeCd.equalsIgnoreCase("Burial") || sTypeCd.equalsIgnoreCase("lumpsum") || sTypeCd.equalsIgnoreCase("liquid")
        		   || sTypeCd.equalsIgnoreCase("realproperty") || sTypeCd.equalsIgnoreCase("vehicle") || sTypeCd.equalsIgnoreCase("trust")
        		   || sTypeCd.equalsIgnoreCase("livestock") || sTypeCd.equalsIgnoreCase("lifeinsurance") || sTypeCd.equalsIgnoreCase("mineralrights")
        		   || sTypeCd.equalsIgnoreCase("miscpayment") || sTypeCd.equalsIgnoreCase("shelterexp") || sTypeCd.equalsIgnoreCase("utilityexp")  )
        			sDataSource = "RES";
    	
    		}
    		
    		StringBuffer sbNFDetailRef = new StringBuffer();
    		sbNFDetailRef.append(sDataSource);
    		sbNFDetailRef.append(sDelimiter);
    		sbNFDetailRef.append(sTypeCd);
    		sbNFDetailRef.append(sDelimiter);
    		sbNFDetailRef.append("0");

    		return sbNFDetailRef.toString();

    	} catch (Exception e) {
            // Wraps any failure as MINOR, and the caller's catch then rewraps it as MAJOR.
            throw new EDBCException(EDBCException.MINOR,
                    "VCLDcCaseProfileLoader", "createDcCaseProfileDetailRef", e);
        }

    	
    }
    
}
