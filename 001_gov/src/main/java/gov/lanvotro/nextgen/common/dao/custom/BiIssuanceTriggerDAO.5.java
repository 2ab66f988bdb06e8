package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.HashMap;
import java.util.Map;

// Finder methods that build a READY_WHERE_CLAUSE string from a cargo's fields and pass it
// to a shared helper to retrieve matching trigger records.
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {

    /**
     * Finds unprocessed triggers for a provider, program and type of assistance,
     * newest payment begin date first.
     */
    public BiIssuanceTriggerCargo[] findByProviderIdProgramCdTOA(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Each text value has its single quotes doubled, so a code like O'X stays inside one
            // SQL literal as 'O''X'. String.valueOf turns a null code into the text null, which
            // then only matches a stored value of 'null'. Numeric ids go in unquoted. ORDER BY is
            // part of the clause, so any condition appended after this string would land after the
            // ORDER BY.
            String whereClause = "   PROVIDER_ID = " + cargo.getProviderId() + " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' "
                    + "AND (TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''") + "') "
                    + "AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {

            // Every failure is rethrown as GenericRunTimeException with the same message and the
            // cause chained. This includes a NullPointerException from a null cargo. The same
            // pattern repeats in every finder below.
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds unprocessed triggers for a case and SER invoice number.
     */
    public BiIssuanceTriggerCargo[] findByCaseNumSerInvoiceNum(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            String whereClause = "   CASE_NUM = " + cargo.getCaseNum() + " AND SER_INVOICE_NUM = '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''")
                    + "' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    
   /*
    * Get all unprocessed triggers using provider id and indv id
    */
    public BiIssuanceTriggerCargo[] findByProviderIndvId(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
         
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // The tabs are only whitespace inside the SQL and do not change the match.
            String whereClause = "  PROVIDER_ID\t= " + cargo.getProviderId() + " AND INDV_ID\t= " + cargo.getIndvId()
            + " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
         
    }
   
   
   	/**
	 * LIEAP client payments finder which finds the payment trigger rows
	 * where indvId is greater than 0 and providerId is null
	 */
	public BiIssuanceTriggerCargo[] findByLIEAPClientPayments(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {
						
			// Here processSw comes from the cargo, so the caller picks which process state is
			// read. PROVIDER_ID IS NULL keeps these rows apart from the provider finder below,
			// whose PROVIDER_ID > 0 never matches a null provider.
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Get client payment triggers where indvId is greater than 0
			// and providerId is null
			String whereClause = "  PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''") + "' " 
									+ " AND PROCESS_SW = '" + String.valueOf(cargo.getProcessSw()).replace("'", "''") + "' "
									+ " AND INDV_ID > 0 AND PROVIDER_ID IS NULL ";
					
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}										
	}

	/**
	 * LIEAP provider payments finder which finds the payment trigger rows
	 * where providerId is greater than 0
	 */
	public BiIssuanceTriggerCargo[] findByLIEAPProviderPayments(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {
						
			// PROVIDER_ID > 0 also drops rows with a null provider, so no row is returned by both
			// LIEAP finders for the same arguments.
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Get provider payment triggers where providerId is greater than 0
			String whereClause = "  PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''") + "' "
						+ " AND PROCESS_SW = '" + String.valueOf(cargo.getProcessSw()).replace("'", "''") + "' " 
						+ "AND PROVIDER_ID > 0 ";

					
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}										
	}

	/*
	 * Finds unprocessed SER triggers; a zero edg or case number or a null date matches any value.
	 */
    public BiIssuanceTriggerCargo[] findByMIBenefitsSER(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    	
        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // A zero number becomes the SQL text null, so the column is compared with itself and
            // the filter drops out. Example: edgNum 0 gives EDG_NUM = COALESCE(null, EDG_NUM),
            // while edgNum 1234 gives EDG_NUM = COALESCE(1234, EDG_NUM). Rows whose EDG_NUM or
            // CASE_NUM is NULL never match either form, because NULL = NULL is not true.
            // APPROVAL_IND 'T' rows pass only when OVERRIDE_CAP_APPROVAL_SW is 'Y'.
            String whereClause = "  EDG_NUM = COALESCE(" + ((cargo.getEdgNum() == 0)?null: cargo.getEdgNum()) + ", EDG_NUM) "
                                    + " AND CASE_NUM = COALESCE(" + ((cargo.getCaseNum() == 0)?null: cargo.getCaseNum()) + ", CASE_NUM) "
                                    + " AND BENEFIT_MONTH >= COALESCE(" + DateHandler.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + ", BENEFIT_MONTH) "
                                    + " AND BENEFIT_MONTH <= COALESCE(" + DateHandler.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ", BENEFIT_MONTH) "
                                    + " AND PROCESS_SW = 'N' AND PROGRAM_CD = 'SE' "
                                    //additional condition for the CAP approval
                                    + " AND ((APPROVAL_IND = 'P') OR ( APPROVAL_IND = 'T' AND OVERRIDE_CAP_APPROVAL_SW ='Y')) ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /*
     * Finds pending FS, TF and SS triggers; a zero edg or case number or a null date matches any value.
     */
    public BiIssuanceTriggerCargo[] findByGetAllCaseEdgDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // The zero-means-any rule is the same as in findByMIBenefitsSER. Here only PROCESS_SW
            // IS NULL counts as pending, so rows already set to 'N' are not returned.
            String whereClause = "  EDG_NUM=COALESCE(" + ((cargo.getEdgNum() == 0)?null: cargo.getEdgNum()) + ",EDG_NUM) "
                                    + "AND CASE_NUM=COALESCE(" + ((cargo.getCaseNum() == 0)?null: cargo.getCaseNum()) + ",CASE_NUM) "
                                    + "AND BENEFIT_MONTH >= COALESCE(" + DateHandler.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + ",BENEFIT_MONTH) "
                                    + "AND BENEFIT_MONTH <= COALESCE(" + DateHandler.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ",BENEFIT_MONTH) "
                                    + "AND PROCESS_SW IS NULL AND APPROVAL_IND='P' "
                                    + "AND PROGRAM_CD IN('FS','TF','SS') ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
   /**
    * The following finder method is used to search for supplemental SSP triggers
    * which are to be issued manually.
    * @param maxRows
    * @param cargo
    * @return the matching triggers
    * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    */
   public BiIssuanceTriggerCargo[] findSSPManualIssuanceTriggers(int maxRows, final BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// The filter is fixed and reads no cargo field.
			String whereClause = "  PROGRAM_CD = 'SS' AND APPROVAL_IND = 'A' "
								+ " AND MANUAL_ISSUANCE_SW = 'Y' AND PROCESS_SW = 'N' ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
   /**
    * Finds approved, unprocessed supplemental triggers of the CD program.
    * 
    * @param maxRows
    * @param cargo
    * @return BiIssuanceTriggerCargo[]
    * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    */
   public BiIssuanceTriggerCargo[] findCDCSupplementalTriggers(int maxRows, final BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			String whereClause = " PROGRAM_CD = 'CD' AND APPROVAL_IND = 'A' "								
								+ " AND PROCESS_SW = 'N' ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

    /**
     * Gets all unprocessed triggers for a case number, edg number, provider id
     * and SER invoice number
     */
    public BiIssuanceTriggerCargo[] findByCaseProvEdgSERInvoice(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            String whereClause = "  CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND PROVIDER_ID = " + cargo.getProviderId()
                                + " AND SER_INVOICE_NUM = '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") + "' "
                                + " AND PROCESS_SW = 'N' ";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * Finds the unprocessed triggers of a case and program whose approvalInd is T and not A
     * @param maxRows
     * @param cargo
     * @return the matching triggers
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public BiIssuanceTriggerCargo[] findByNonApprovedSERBenefits(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // Only APPROVAL_IND 'T' is matched, so approved 'A' rows of the same case and program
            // are left out.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                                        + " AND PROCESS_SW = 'N' "
                                        + " AND PROGRAM_CD = '" +  String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND APPROVAL_IND = 'T' ";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds manual supplemental issuance triggers of the FS, TF and SS programs,
     * filtered by benefit month range and by edg and case number
     * @param maxRows
     * @param cargo
     * @return the matching triggers
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public BiIssuanceTriggerCargo[] findByAllCaseEdgDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

    	try {

    		StringBuffer whereClause = new StringBuffer();
    		// Here 'N' and NULL both count as unprocessed, and both pending 'P' and approved 'A'
    		// rows qualify.
    		whereClause.append("  (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) AND APPROVAL_IND IN ('P', 'A') AND MANUAL_ISSUANCE_SW = 'Y' AND PROGRAM_CD IN ('FS', 'TF', 'SS') ");

    		// The benefit month range is applied only when both bounds are set. If just one date
    		// is given, no month filter is added at all. Both bounds are inclusive.
    		if((cargo.getBenefitMonth() != null) && (cargo.getCreateDt() != null)){
    			whereClause.append("AND (BENEFIT_MONTH >= " + DateHandler.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
    					" AND BENEFIT_MONTH <= " + DateHandler.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ") ");
    		}
                 /* If both edgNum and caseNum are passed, the sub query must match both on the same record (AND);
                    otherwise it matches either of them (OR).
                 */
             if((cargo.getEdgNum()!=0)&&(cargo.getCaseNum()!=0))
            {
                 // Example: edgNum 7 and caseNum 55 give (EDG_NUM = 7 AND CASE_NUM = 55) here.
                 // edgNum 0 and caseNum 55 take the else branch and give (EDG_NUM = 0 OR CASE_NUM
                 // = 55). The subquery then restricts the triggers to case and edg pairs that
                 // exist in ED_EDG_NUM_ALLOTMENT for these programs.
                 whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD IN ('FS', 'TF', 'SS') AND "
	    			                                 +"(EDG_NUM = " + cargo.getEdgNum()
	                                                 + " AND CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
            else
            {
	            //added provision for zero values of the parameter.
                whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD IN ('FS', 'TF', 'SS') AND "
	    			                                 +"(EDG_NUM = " + cargo.getEdgNum()
	                                                 + " OR CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
    		Map<String, Object> map = new HashMap<String, Object>();

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);

    	} catch (Exception ex) {

    		throw new GenericRunTimeException(ex.getMessage(), ex);
    	}
    }

	/**
	 * This method is used to find all unprocessed trigger records for a particular individual
	 * and program
	 */
	public BiIssuanceTriggerCargo[] findByIndvIdProgramCd(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// ORDER BY sits at the end of the clause, so newer payment begin dates come first for
			// the individual.
			String whereClause = "  INDV_ID = " + cargo.getIndvId()
			+ " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' "
			+ " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) "
			+ " ORDER BY INDV_ID, PAYMENT_BEGIN_DT DESC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
     * Finds approved triggers for a case, edg, provider, SER invoice number
     * and service request sequence number
     * @param maxRows
     * @param cargo
     * @return the matching triggers
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
	public BiIssuanceTriggerCargo[] findByCaseProvEdgSERInvoiceRecSeq(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {

            Map<String, Object> map = new HashMap<String, Object>();

            // There is no PROCESS_SW condition, so approved rows are returned whether processed or
            // not. SERVICE_REQ_SEQ_NUM is compared as a number, unquoted.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND PROVIDER_ID = " + cargo.getProviderId()
                    + " AND SER_INVOICE_NUM = '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") + "' "
                    + " AND APPROVAL_IND = 'A' AND SERVICE_REQ_SEQ_NUM = " + cargo.getServiceReqSeqNum();


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

	}
	/**
	 * Finds unprocessed manual SDAC provider triggers of the TF program
	*/
	public BiIssuanceTriggerCargo[] findByProgramCdTOACDProcessSw(int maxRows, final BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException 
	{
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = " PROGRAM_CD = 'TF' "
				+ " AND TYPE_OF_ASSISTANCE_CD='SDAC' "
				+ " AND PROVIDER_ID >0 "
				+ " AND MANUAL_ISSUANCE_SW ='Y' "
				+ " AND PROCESS_SW = 'N' ";
		    map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/* Finds SER payments of an individual and service within a CAP adjust date range */
	public BiIssuanceTriggerCargo[] findSERPaymentsForWPP(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    	
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // BETWEEN includes both the payment begin and end dates. PROCESS_SW 'P' is accepted
            // along with 'N' and NULL, and approval states P, A and T all qualify.
            String whereClause = "  PROGRAM_CD = 'SE' "
																				+" AND INDV_ID = "+cargo.getIndvId()
																				+" AND SERVICE_CD = '"+String.valueOf(cargo.getServiceCd()).replace("'", "''")+"' "
                                        +" AND SER_CAP_ADJUST_DT BETWEEN "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())+" AND "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) 
				
																				+ " AND APPROVAL_IND IN ('P', 'A', 'T') "
				   																+ " AND (PROCESS_SW IN ('N', 'P') OR PROCESS_SW IS NULL) ";
		
		             map.put("READY_WHERE_CLAUSE", whereClause);

		    		 return getReturnCargo(map);

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
	/**
	* Finds all the triggers where manualIssuanceSw is not 'Y' for the particular Case, Edg and Program,
	* whose payment begin date lies within the given payment date range and whose Process Status
	* is 'N', 'P' or null
	*/
	public BiIssuanceTriggerCargo[] findByCaseEdgPeriodNotManualIs(int maxRows, final BiIssuanceTriggerCargo cargo)throws GenericRunTimeException {
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// MANUAL_ISSUANCE_SW <> 'Y' is not true for a NULL switch, so rows with no switch
			// value are not returned. The payment begin date range includes both ends.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()
			+ " AND EDG_NUM =  " + cargo.getEdgNum()
			+ " AND PAYMENT_BEGIN_DT BETWEEN " + DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
			+ " AND  " +DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
			+ " AND MANUAL_ISSUANCE_SW <> 'Y'" 
			+ " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''")+"'"
		   + " AND (PROCESS_SW IN ('N', 'P') OR PROCESS_SW IS NULL ) ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


    /* Finds unprocessed SER triggers filtered by benefit month range and by edg and case number */
      public BiIssuanceTriggerCargo[] findByAllSERCaseEdgDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

    	try {
 		
    		StringBuffer whereClause = new StringBuffer();

    		// These are the same SER approval rules as in findByMIBenefitsSER: 'P', or 'T' only
    		// when the CAP override switch is 'Y'.
    		whereClause.append("  PROCESS_SW = 'N' AND ((APPROVAL_IND = 'P') OR (APPROVAL_IND = 'T' AND OVERRIDE_CAP_APPROVAL_SW ='Y')) AND PROGRAM_CD = 'SE' ");

			if((cargo.getBenefitMonth() != null) && (cargo.getCreateDt() != null)){
    			whereClause.append("AND (BENEFIT_MONTH >= " + DateHandler.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
    					" AND BENEFIT_MONTH <= " + DateHandler.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ") ");
    		}
            /* If both edgNum and caseNum are passed, the sub query must match both on the same record (AND);
               otherwise it matches either of them (OR).
            */
             if((cargo.getEdgNum()!=0)&&(cargo.getCaseNum()!=0))
            {
	            // The AND/OR choice and its zero handling match findByAllCaseEdgDates, but here
	            // the subquery is restricted to program SE.
	            whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD = 'SE' AND "
				                                + "(EDG_NUM = " + cargo.getEdgNum()
	                                                        + " AND CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
            else
            {
		//added provision for zero values of the parameter.
                whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD = 'SE' AND "
				                                + "(EDG_NUM = " + cargo.getEdgNum()
	                                                        + " OR CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
    		Map<String, Object> map = new HashMap<String, Object>();

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);

    	} catch (Exception ex) {

    		throw new GenericRunTimeException(ex.getMessage(), ex);
    	}
        }
		 /**
			 * This finder method gets all the BiIssuanceTrigger entries given the following combination: 
			 * a. provider_id 	
			 * b. indv_id 		
			 * c. cdc_doc_num	
			 * d.payment_beg_dt	
			 * e.payment_end_dt 	
			 * The parameter MANUAL_ISSUANCE_SW must be 'Y'.
			 */ 
		public BiIssuanceTriggerCargo[] findByProvIndvDocNumPayBegEndDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
			try {

				Map<String, Object> map = new HashMap<String, Object>();
				// Both payment dates must equal the given dates exactly; this is not a range. Only
				// manual triggers that are unprocessed ('N' or NULL) are returned.
				String whereClause = " PROVIDER_ID = " + cargo.getProviderId()
				+ " AND INDV_ID = " + cargo.getIndvId()
				+ " AND CDC_DOC_NUM = '" + String.valueOf(cargo.getCdcDocNum()).replace("'", "''") +"' "
				+ " AND PAYMENT_BEGIN_DT = " + DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +""
				+ " AND PAYMENT_END_DT = " + DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +""
				+ " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) AND "
				+ " MANUAL_ISSUANCE_SW = 'Y' ";

				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
		}
		/**
		* Finds all unprocessed triggers referred to WoRC or SNAPET
		*/
		public BiIssuanceTriggerCargo[] findDailySSTriggers(int maxRows, final BiIssuanceTriggerCargo cargo)throws GenericRunTimeException {
			try
			{
				Map<String, Object> map = new HashMap<String, Object>();
				// The referral codes are compared exactly as written here, in mixed case.
				String whereClause = " referred_to_cd in ('WoRC','SNAPET') "+" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			}
			catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
		}
}
