package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.bo.tanf.DCFamilyInvestAgreementBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTanfTlExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTanfTlExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Navigation rules keyed on a request map: each public evaluate method answers whether a page or
 * question applies to the case in "CASE_NUMBER" or to the request values it reads.
 */
public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {

    private int getAbsentParentForDelete(Long caseNumber) throws Exception {
	    int apInCase = 0;
	    DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
	    DcAbsentParentsCargo[] cargos = null;
	    DcAbsentParentsCargo cargo = new DcAbsentParentsCargo();
	    cargo.setCaseNum(caseNumber);
	    coll.setCargo(cargo);
	    cargos = (DcAbsentParentsCargo[]) coll.select("findByCaseNumber");
	    // The count of absent parent rows for the case. An empty result gives 0.
	    apInCase = cargos.length;
	    log(7,"No of Records for Absent Parents retrieved: " + apInCase);

	    return apInCase;
	}

    public boolean evaluateNonFinQuesTanfTl(Map request) throws Exception
    {
        try{
            boolean result = false;

            int tlInCase = getTanfTlInCase((Long)request.get(
					   "CASE_NUMBER"));

	    // True when the case has at least one TANF time-limit exemption row.
	    if(tlInCase <= 0){
    		return result;
	    }

	    return true;

        }catch (Exception e) {
	    log(7,
		"Exception in DcDriverBusinessRulesBO -> evaluateNonFinQuesTanfTl");
	    throw e;
	}

    }

    private int getTanfTlInCase(Long caseNumber) throws Exception {
	    int tlInCase = 0;
	    DcTanfTlExemptionCollection coll = new DcTanfTlExemptionCollection();
	    DcTanfTlExemptionCargo[] cargos = null;
	    DcTanfTlExemptionCargo cargo = new DcTanfTlExemptionCargo();
	    cargo.setCaseNum(caseNumber);
	    coll.setCargo(cargo);
	    cargos = (DcTanfTlExemptionCargo[]) coll.select("findByCaseNum");
	    tlInCase = cargos.length;
	    log(7,"No of Records for Tanf TL retrieved: " + tlInCase);

	    return tlInCase;
    }

    /**
     * The checks run in a fixed order and the first one that is "Y" returns true, leaving
     * "checkLUW" at "0". If none match, the final check on "hasCompliedWithhealthCov" sets
     * "checkLUW" to "1". Reordering them changes which check sets the flag.
     */
    public boolean evaluateSanctionQuesQCNonCoop(Map request) {
	    boolean result = false;
	    boolean value = false;
	    // 1. exists table check
	    value = determineSanctionQuesQCNonCoop(request);
	    // When this check passes, the method returns false before any request variable is read, so
	    // "checkLUW" keeps whatever value it had.
	    if (value) {
	        return false;
	    }
	    // 2. evaluate LUW entities based on the request variable.
	    result = evaluateRequestVariableValueRule(request, "hasCompliedWithTWC",
	            null);
	    if (result) {
	        return result;
	    } else {
	        result = evaluateRequestVariableValueRule(request,
	                "hasCompliedWithQCReq", null);
	        if (result) {
	            return result;
	        } else {
	            result = evaluateRequestVariableValueRule(request, "tplRequirements",
	                    null);
	            if (result) {
	                return result;
	            } else {
	                result = evaluateRequestVariableValueRule(request,
	                        "hasCompliedWithOAGReq", null);
	                if (result) {
	                    return result;
	                } else {
	                    result = evaluateRequestVariableValueRule(request,
	                            "hasCompliedWithChoices", null);
	                    if (result) {
	                        return result;
	                    } else {
	                        result = evaluateRequestVariableValueRule(request,
	                                "hasCompliedWithEmp", null);
	                        if (result) {
	                            return result;
	                        } else{
	                        	result = evaluateRequestVariableValueRule(request,
	                                    "pRADrugAlcohol", null);
		                         }
	                        if (result) {
	                        	return result;
                        	} else{
	                        	result = evaluateRequestVariableValueRule(request,
	                                    "hasCompliedWithhealthCov", null);
	                        	return result;
                        	}
	                    }
	                }
	            }
	        }
	    }
	}

    /**
     * An absent map, an empty map or a null "CSRMA_RES" all leave the default "N", so the question
     * is evaluated.
     */
    public boolean evaluateCsrmaSw(Map request) throws Exception
    {
        // Bypass if a value exists for CSRMA_RES

	    String value = "N";
	    HashMap sanction = null;

	    if (request.get("ASSETS_QUES_EXISTS_MAP") != null) {
	        sanction = (HashMap) request.get("ASSETS_QUES_EXISTS_MAP");

	        if ((sanction != null) && (sanction.size() > 0)) {
	            if (sanction.get("CSRMA_RES") != null) {
	                value = (String) sanction.get("CSRMA_RES");
	            }
	        }
	    }

	    // Any case of "Y" skips the question without touching "checkLUW".
	    if ((value != null) && value.equalsIgnoreCase("Y")) {
	        return false;
	    }

	    // 2. evaluate LUW entities based on the request variable.
	    return evaluateRequestVariableValueRule(request,
	            "communitySpouseResourceMaintenanceAllowance", null);

    }

    /**
     * @param request
     *            HttpRequest
     * @return This method evaluates if one of the individuals has previously
     *         been in foster care.
     * @throws Exception
     */
    public boolean evaluateIndvQuestionsFosterCare(Map request) throws Exception {
        String requestVariable = "fosterCareQuestion";
        return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
     * A "Y" under "IPV_SANCTIONS" in any case skips the question. A missing map or key counts as
     * "N".
     */
    public boolean evaluateSanctionQuesFSTANFIpv(Map request) {
	    boolean result = false;
	    HashMap sanction = null;
	    String value = "N";

	    if (request.get("SANC_QUES_EXISTS_MAP") != null) {
	        sanction = (HashMap) request.get("SANC_QUES_EXISTS_MAP");

	        if ((sanction != null) && (sanction.size() > 0)) {
	            if (sanction.get("IPV_SANCTIONS") != null) {
	                value = (String) sanction.get("IPV_SANCTIONS");
	            }
	        }
	    }

	    if ((value != null) && value.equalsIgnoreCase("Y")) {
	        return result;
	    }

	    // 2. evaluate LUW entities based on the request variable.
	    result = evaluateRequestVariableValueRule(request, "isTANFIPVSanction",
	            null);

	    // The FS check runs only when the TANF one fails, and it overwrites "checkLUW" with its
	    // own result.
	    if (!result) {
	        result = evaluateRequestVariableValueRule(request, "isFSIPVSanction",
	                null);
	    }

	    return result;
    }

    public boolean evaluateTPRUnion(Map request) {
        String requestVariable = "policyQuestion";
        return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
    * Evaluates rule for a standard allowance and returns boolean value for
    * success or failure
    *
    * @param request is a map of data
    * @return boolean value for success or failure
    * @throws Exception if determination of rule fails
    */
   public boolean evaluateStdAllowance(Map request) throws Exception {
       return getProgramsInCaseByCode(request, "FS");
   }

    /**
     * Checks whether the case contains the FS program
     *
     * @param request -> request object
     * @return boolean -> true: if standard medical deduction amount is required
     *                 -> false: if standard medical deduction amount is not required
     */
    public boolean evaluateStdMedAllowance(Map request) throws Exception {
        // The result is the same as evaluateStdAllowance: true exactly when the case has the FS
        // program.
        if(getProgramsInCaseByCode(request, "FS")){
            return true;
        }
        return false;
    }

    /**
    * Evaluates rule for the 'OTT' and returns boolean value for success or failure
    *
    * @param request is a map of data
    * @return boolean value for success or failure
    * @throws Exception if fails
    */
    public boolean evaluateOTTANF(Map request) throws Exception {
    try{
        boolean result = false;

        int ottInCase = getEligibilityForOTTANF((Long)request.get(
					   "CASE_NUMBER"));

        // True when the query finds at least one adult record for the case.
        if(ottInCase <= 0){
    		return result;
        }

        return true;

    }catch (Exception e) {
        log(7,
        "Exception in DcDriverBusinessRulesBO -> evaluateOTTANF");
        throw e;
    }

    }

    private int getEligibilityForOTTANF(Long caseNumber) throws Exception {
        int ottInCase = 0;
        VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
	    VEdEligibilityIndvCargo cargo = new VEdEligibilityIndvCargo();
	    VEdEligibilityIndvCargo[] cargos= null;
	    cargo.setT1CaseNum(caseNumber);
	    coll.setCargo(cargo);
	    cargos = (VEdEligibilityIndvCargo[]) coll.select("findEligAdultsByCaseNumber");

        ottInCase = cargos.length;
        log(7,"No of Records for OTT retrieved: " + ottInCase);

	    return ottInCase;
    }

    public boolean evaluateOneTimeTANF(Map request){
	    String requestVariable = "householdTANF";

	    return evaluateRequestVariableValueRule(request, requestVariable, null);
    }

    /**
     * All three conditions must hold, and they run in this order with short-circuiting. The office
     * must validate, the SNAP records must pass the authorisation-status check, and at least one
     * SNAP-eligible record must exist.
     */
    public boolean evaluateEDWorkReg(Map request) throws Exception{
        boolean isValid = false;

        try{
            Long caseNum = (Long)request.get("CASE_NUMBER");
            // The case number is unboxed into the long parameter, so a missing "CASE_NUMBER"
            // throws NullPointerException here.
            long officeNum = getWoRcOffice(caseNum);

            AgencyCountyMappingBO agencyCountyMapBO = new AgencyCountyMappingBO();
            isValid = agencyCountyMapBO.validateOfficeNum(officeNum);

            isValid = isValid && agencyCountyMapBO.checkAuthorisationStatusOfSNAPRecords(caseNum);

            if(isValid){
                DCFamilyInvestAgreementBO dcFamilyInvestBO = new DCFamilyInvestAgreementBO();
                VEdEligibilityIndvCargo indvCargo[] = dcFamilyInvestBO.getEligibleRecordsForSNAP(0L, caseNum);
                // A null or empty result makes the rule false even when the first two checks
                // passed.
                if(null !=indvCargo && indvCargo.length >0 ){
                    isValid = true;
                }else{
                    isValid = false;
                }
            }
            return isValid;
        }catch(Exception e){
            log(7, "Exception in DcDriverBusinessRulesBO -> evaluateEDWorkReg"+ e);
            throw e;
        }
    }


    /**
     * This method calls a query to get the WoRc office number.
     *
     * @param caseNum
     *            case number
     *
     * @return long
     */
    private long getWoRcOffice(long caseNum)
			throws FrameworkException, ApplicationException {
    	Debug.println("DcDriverBusinessRulesBO : getWoRcOffice : Start of method");
		long officeNum = 0;
		MoOfficesCollection officeColl = new MoOfficesCollection();
		Object[] params = { new Long(caseNum) };
		MoOfficesCargo[] officesArr = (MoOfficesCargo[]) officeColl.select(
				"getOfficeNumOfResidenceCounty", params);
		// Only the first row is used. When there are no rows the office number stays 0, and that 0
		// is what validateOfficeNum receives.
		if (officesArr != null && officesArr.length > 0) {
			officeNum = officesArr[0].getOfficeNum();
		}
		Debug.println("DcDriverBusinessRulesBO : getWoRcOffice : End of method");
	    return officeNum;
    }


    public boolean evaluateAlternatePayee(Map request)
    throws Exception
    {
        try{
            boolean result = false;
            int noOfPayees = getPayeesInCase((Long)request.get("CASE_NUMBER"));
            // True when the case has at least one primary payee row.
            if(noOfPayees <= 0){
        		return result;
            }
            return true;
        }catch (Exception e) {
            log(7,
            "Exception in DcDriverBusinessRulesBO -> evaluateAlternatePayee");
            throw e;
        }
    }

    /**
     * Unlike the other lookups, the case number goes to the query as a parameter, and the cargo
     * stays empty.
     */
    private int getPayeesInCase(Long caseNumber) throws Exception {
        int payeesInCase = 0;
        DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
        DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
        DcPrimaryPayeeCargo[] cargos = null;
        coll.setCargo(cargo);
        Object[] args = new Object[1];
        args[0] = caseNumber;
        cargos = (DcPrimaryPayeeCargo[]) coll.select("findByCaseNum",args);
        payeesInCase = cargos.length;
        log(7,"No of Payees retrieved: " + payeesInCase);

        return payeesInCase;
    }

    /**
     * Returns 1 if any payee row has the vendor assignment switch set to 'Y', and 0 otherwise,
     * including when there are no rows.
     */
    private int getVendorAssignInCase(Long caseNumber) throws Exception {
    	int vendorAssign = 0;
    	int size = 0;
    	DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
    	DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
    	DcPrimaryPayeeCargo[] cargos = null;
    	cargo.setCaseNum(caseNumber);
    	coll.setCargo(cargo);

    	Object[] args = new Object[1];
		args[0] = cargo;

		cargos = (DcPrimaryPayeeCargo[]) coll.select("findByCaseNumber", args);
    	size = cargos.length;
    	for(int i=0;i<size;i++){
    		// The != 0 test excludes an unset char before the 'Y' comparison.
    		if(cargos[i].getVendorAssignmentSw() != 0 && cargos[i].getVendorAssignmentSw() == 'Y'){
    			vendorAssign = 1;
    		}
    	}
    	return vendorAssign;
    }

    /**
     * Shared check behind most question rules, and it writes to the request: "checkLUW" becomes
     * "0" on a match and "1" otherwise. When several checks run in a row, the last one evaluated
     * decides what stays in the map.
     */
    private boolean evaluateRequestVariableValueRule(Map request,
            String requestVariable, String trueValue) {
        String checkLUW = "1";

        // Let's assume that the default value that needs to be checked is "Y".
        if (trueValue == null) {
            log(7, "true value is null");
            trueValue = "Y";
        }

        Object obj = request.get(requestVariable);

        if (obj != null) {
            log(7,
                "The LUW_DATA_CHANGED_SW from evaluateRequestVariableValueRule is::" +
                obj.toString());

            // The value is trimmed, then compared exactly and case-sensitively, so " Y " matches
            // but "y" does not. A non-String value under this key throws ClassCastException.
            if (((String) obj).trim().equals(trueValue)) {
                // Set the LUW_DATA_CHNAGED_SW flag to "0"
                checkLUW = "0";
                request.put("checkLUW", checkLUW);

                return true;
            }
        }

        // If the request variable does not exist or
        // does not match the true value indicated, set "1".
        request.put("checkLUW", checkLUW);

        return false;
    }

    /**
     * True when the value is present and not blank after trimming. The comparison with "" makes
     * case irrelevant.
     */
    private boolean evaluateAuthRep(Map request, String requestVariable) {
        String falseValue = "";

        if ((request.get(requestVariable) != null) &&
                !((String) request.get(requestVariable)).trim()
                .equalsIgnoreCase(falseValue)) {
            return true;
        }

        return false;
    }


    /**
     * evaluateIndividualRule evaluates based on the result size of the individual list
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     * @throws Exception if determination of rule fails
     */
    private boolean evaluateIndividualRule(Map request, int noOfIndividuals)
        throws Exception {
        try {
            VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            if (individualList.getResultsSize() <= noOfIndividuals) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            log(7,
                "Exception in DcDriverBusinessRulesBO -> evaluateIndividualRule");
            throw e;
        }
    }

    /**
     * evaluateEDBCTanfSummary evaluates support page navigation for TANF
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     */
    public boolean evaluateEDBCTanfSummary(Map request) {
        boolean result = false;

        // Page IDs are compared exactly and case-sensitively. A missing "REQUESTED_PAGE_ID" gives
        // false.
        if (request.get("REQUESTED_PAGE_ID") != null) {
            if (((String) request.get("REQUESTED_PAGE_ID")).equals("DITES")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * evaluateEDBCFsSummary evaluates support page navigation for FS
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     */
    public boolean evaluateEDBCFsSummary(Map request) {
        boolean result = false;

        if (request.get("REQUESTED_PAGE_ID") != null) {
            if (((String) request.get("REQUESTED_PAGE_ID")).equals("DIELS")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * evaluateEDBCMaSummary evaluates support page navigation for MA
     *
     * @param request is a map of data
     * @return boolean value for success or failure
     */
    public boolean evaluateEDBCMaSummary(Map request) {
        boolean result = false;

        if (request.get("REQUESTED_PAGE_ID") != null) {
            if (((String) request.get("REQUESTED_PAGE_ID")).equals("DIFES")) {
                result = true;
            }
        }

        return result;
    }

    /**
    * getProgramsInCaseByCode determines if the case contains a particular program
    * grouping
    *
    * @param request is a map of data
    * @param progCode is program code
    * @return boolean value for success or failure
    * @throws Exception if determination of rule fails
    */
    private boolean getProgramsInCaseByCode(Map request, String progCode)
       throws Exception {
       try {
           boolean result = false;
           DcCaseProgramCargo[] programs = getProgramsInCase((Long) request.get(
                       "CASE_NUMBER"));

           int length = programs.length;

           for (int i = 0; i < length; i++) {
               if (programs[i].getProgCd().equals(progCode)) {
                   result = true;

                   break;
               }
           }

           return result;
       } catch (Exception e) {
           log(7,
               "Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode");
           throw e;
       }
   }

   /**
    * getProgramsInCase retrieves the programs of the case
    *
    * @param caseNumber is the case number
    * @throws Exception if determination of rule fails
    */
   private DcCaseProgramCargo[] getProgramsInCase(Long caseNumber)
       throws Exception {
       try {
           DcCaseProgramCargo[] programs = null;
           DcCaseProgramCargo cargo = new DcCaseProgramCargo();
           DcCaseProgramCollection coll = new DcCaseProgramCollection();
           cargo.setCaseNum(caseNumber);
           coll.setCargo(cargo);
           // The selection criteria come from the cargo's case number and not from call
           // parameters.
           programs = (DcCaseProgramCargo[]) coll.select("findByCaseNumberForRules");
           return programs;
       } catch (Exception e) {
           log(7,
               "Exception in DcDriverBusinessRulesBO -> getProgramsInCase");
           throw e;
       }
   }

   /**
     * evaluateVCL determines if the page should be skipped or not
     *
     * @param request is a map of data
     * @throws Exception
     */
     public boolean evaluateVCL(Map request) throws Exception {
    	// The page is scheduled when a pending or expedited eligibility group still has an
    	// outstanding verification item. A null case number returns false without querying.
    	boolean canSchedule = false;
 		EdVerificationChecklistCargo verificationCargo = null;
 		EdVerificationChecklistCargo[] verificationCargoArr = null;
 		EdVerificationChecklistCollection VerificationColl = null;
 		Long caseNumber = null;
 		String s = "DcDriverBusinessRulesBO-evaluateVerificationPageSchedule()-";

		try {
			caseNumber = (Long) request.get("CASE_NUMBER");
			log(7, s + "caseNumber # : " + caseNumber);
			if(caseNumber!=null){
				VerificationColl = new EdVerificationChecklistCollection();
				verificationCargo = new EdVerificationChecklistCargo();
				verificationCargo.setCaseNum(caseNumber);
				VerificationColl.setCargo(verificationCargo);
				verificationCargoArr = (EdVerificationChecklistCargo[]) VerificationColl
						.select("findByCaseNumberNonV995");
				if(verificationCargoArr!=null&&verificationCargoArr.length>0){
					log(7, s + "verificationCargoArr-length  : " + verificationCargoArr.length);
					List newVerificationArrayCargo = new ArrayList();
					EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
					edEligibilityCargo.setCaseNum(caseNumber);
					EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
					edEligibilityColl.setCargo(edEligibilityCargo);
					EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityColl
							.select("findByCase");
					// Keeps only the checklist items whose EDG number matches an eligibility
					// record that is either in "PE" status or FS expedited. The contains check
					// stops an item from being added twice when several records share one EDG
					// number.
					if(edEligibilityCargoArray!=null&&edEligibilityCargoArray.length>0){
						for (int i = 0; i < edEligibilityCargoArray.length; i++) {
							for (int j = 0; j < verificationCargoArr.length; j++) {
								if (((edEligibilityCargoArray[i].getCgStatusCd().equalsIgnoreCase("PE")) || ((edEligibilityCargoArray[i].getFsExpeditedSw() == 'Y')))
										&& verificationCargoArr[j].getEdgNum() == edEligibilityCargoArray[i].getEdgNum() && !newVerificationArrayCargo.contains(verificationCargoArr[j])) {
									newVerificationArrayCargo.add(verificationCargoArr[j]);
								}
							}
						}
					}
					// If no eligibility records exist, the filtered array is empty and the result
					// stays false.
					verificationCargoArr = (EdVerificationChecklistCargo[]) newVerificationArrayCargo.toArray(new EdVerificationChecklistCargo[newVerificationArrayCargo.size()]);
					int size = verificationCargoArr.length;
					int temp = 0;
					for (int i = 0; i < size; i++) {
						if (verificationCargoArr[i].getValidSourceRcvDt() != null) {
							temp++;
						}
					}
					// Returns true when at least one kept item has no valid source received date.
					// With 3 kept items and 2 of them dated, size 3 differs from temp 2, so the
					// result is true.
					if (size != temp) {
						canSchedule = true;
					}
				}

				log(7, s + "canSchedule : " + canSchedule);
			}
			return canSchedule;
		} catch (Exception ex) {
			log(7, s + "Exception : " + ex.getMessage());
			throw ex;
		}
    }

   /**
	 * evaluates if the FS Summary screen needs to be navigated to.
	 *
	 * @param request
	 *            is a map of data
	 * @throws Exception
	 *             if determination of rule fails
	 */
	public boolean evaluateEligFSSummary(Map request) throws Exception {
		return getProgramsInEDBCByCode(request,"FS");
	}

	/**
	 * evaluates if the TANF Summary screen needs to be navigated to.
	 *
	 * @param request
	 *            is a map of data
	 * @throws Exception
	 *             if determination of rule fails
	 */
	public boolean evaluateEligTANFSummary(Map request) throws Exception {
		return getProgramsInEDBCByCode(request,"TF");
	}

	/**
	 * evaluates if the MA Summary screen needs to be navigated to.
	 *
	 * @param request
	 *            is a map of data
	 * @throws Exception
	 *             if determination of rule fails
	 */
	public boolean evaluateEligMASummary(Map request) throws Exception {
		return getProgramsInEDBCByCode(request,"MA");
	}

    /**
    * getProgramsInEDBCByCode determines if the case has authorized eligibility
    * records for a particular program
    *
    * @param request is a map of data
    * @param progCode is program code
    * @return boolean value for success or failure
    * @throws Exception if determination of rule fails
    */
    private boolean getProgramsInEDBCByCode(Map request, String progCode)
       throws Exception {
       try {
    	   Long caseNumber = (Long) request.get("CASE_NUMBER");
    	   EdEligibilityCargo[] programs = null;
    	   EdEligibilityCargo cargo = new EdEligibilityCargo();
    	   EdEligibilityCollection coll = new EdEligibilityCollection();
    	   cargo.setCaseNum(caseNumber);
    	   cargo.setProgramCd(progCode);
    	   coll.setCargo(cargo);
    	   programs = (EdEligibilityCargo[]) coll.select("findByIfAllEDMsAuthorizedForProgram");
           int length = programs.length;
           if(length <= 0){
    		return false;

           }
           return true;
       } catch (Exception e) {
           log(7,
               "Exception in DcDriverBusinessRulesBO -> getProgramsInEDBCByCode");
           throw e;
       }
   }

   	/**
     * This method will check if one of the individuals is SMA
   	 * @param request
   	 * @return
   	 * @throws Exception
   	 */
   	public boolean isSMARequired(Map request) throws Exception{
   	   DcMedicalDeductionsCollection medColl = new DcMedicalDeductionsCollection();
       long[] indvId = null;
   	   try{
              VDcCaseIndvDetailsCollection individualList =
                (VDcCaseIndvDetailsCollection) request.get(
                    "Individual_List");
              // Every household member's ID goes into one array, so a single query covers the
              // whole list.
              int size = individualList.getResultsSize();
              indvId = new long[size];
              for (int i = 0; i < size; i++)
              	indvId[i] = ((VDcCaseIndvDetailsCargo) individualList.get(i)).getT1IndvId();

              Object[] parms = new Object[1];
              parms[0] = indvId;
              DcMedicalDeductionsCargo[] cargoArray = (DcMedicalDeductionsCargo[])medColl.select("findByIndvsForBusinessRule", parms);
              // Having no medical deduction rows means SMA is not required.
              if(cargoArray.length<=0){
              	return false;
              }else{

                 double amt = 0;
                 for(int i=0;i<cargoArray.length;i++){
                 }
                 // True only for an amount above 35 and up to 137 inclusive. For example, 35 gives
                 // false and 137 gives true.
                 if(amt>35 && amt<=137){
            	     return true;
                 }else{
            	     return false;
                 }
              }
   		}catch(Exception e){
   			log(7,"Exception in DcDriverBusinessRulesBO -> isSMARequired");
	   		throw e;
   		}
   	}

    public boolean evaluateSelfDelete(Map request)
       throws Exception
        {
        	// This rule always returns false, whatever the request holds.
        	return false;
        }

}
