package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ACoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassRecipientCriteriaCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoMassRecipientCriteriaGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CoMassRecipientCriteriaDAO extends CoMassRecipientCriteriaGenDAO {

	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public CoMassRecipientCriteriaCargo[] findByAllRows(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByAllRows maxRows= " + maxRows + " cargo=" + cargo); 
		String whereClause = null; 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		try { 
     		whereClause = " MASS_RECIPIENT_SW = 'R' and eff_end_dt is null "; 
 
        	 	Map map = new HashMap(); 
        	 	map.put("READY_WHERE_CLAUSE", whereClause); 
            Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
            coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByCriteriaSeqNum(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByCriteriaSeqNum maxRows= " + maxRows + " cargo=" + cargo); 
		String whereClause = null; 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		try { 
     		whereClause = " CRITERIA_SEQ_NUM = " + cargo.getCriteriaSeqNum() + " and eff_end_dt is null AND mass_recipient_sw = 'R' "; 
 
        	 	Map map = new HashMap(); 
        	 	map.put("READY_WHERE_CLAUSE", whereClause); 
            Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
            coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByCriteriaSeqNumForMass(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByCriteriaSeqNum maxRows= " + maxRows + " cargo=" + cargo); 
		String whereClause = null; 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		try { 
     		whereClause = " CRITERIA_SEQ_NUM = " + cargo.getCriteriaSeqNum() + " and eff_end_dt is null AND mass_recipient_sw = 'M' "; 
 
        	 	Map map = new HashMap(); 
        	 	map.put("READY_WHERE_CLAUSE", whereClause); 
            Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
            coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByCriteriaSeqNumHistory(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByCriteriaSeqNumHistory maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
        long criteriaSeqNum = cargo.getCriteriaSeqNum();
        long historySeqNum = cargo.getHistorySeq();
        String whereClause = null;
        try {
			whereClause = " CRITERIA_SEQ_NUM = " + criteriaSeqNum + " AND HISTORY_SEQ = " + historySeqNum + " and MASS_RECIPIENT_SW = 'R' and eff_end_dt is null ";
         
        	 Map map = new HashMap(); 
        	 map.put("READY_WHERE_CLAUSE", whereClause); 
        	 Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map);
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
            coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByDocId(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByDocId maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 

          String docId = cargo.getDocId(); 

          String whereClause = " DOC_ID = '" + escapeSqlLiteral(docId) + "' and MASS_RECIPIENT_SW = 'R' and eff_end_dt is null"; 
     try { 
    	 Map map = new HashMap(); 
    	 map.put("READY_WHERE_CLAUSE", whereClause); 
         Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
         colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
         coll.toArray(colrows); 
         return colrows; 
     } catch (Exception e) { 
         throw new GenericRunTimeException(e.getMessage(),e); 
     } 
    } 
	public CoMassRecipientCriteriaCargo[] findByDocIdCriteriaBeginDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException, ParseException{		Debug.println("findByDocIdCriteriaBeginDate maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
        String docId = cargo.getDocId();

		String whereClause = "  DOC_ID = '" + escapeSqlLiteral(docId) + "'  and (CAST(criteria_begin_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaBeginDt()) + ") and MASS_RECIPIENT_SW = 'R' and eff_end_dt is null";
        try {
        	 Map map = new HashMap(); 
        	 map.put("READY_WHERE_CLAUSE", whereClause); 
           Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
           colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
           coll.toArray(colrows); 
           return colrows; 
       } catch (Exception e) { 
           throw new GenericRunTimeException(e.getMessage(),e); 
       } 
    } 
	public CoMassRecipientCriteriaCargo[] findByDocIdCriteriaBeginEndDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException, ParseException{		Debug.println("findByDocIdCriteriaBeginEndDate maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
          String docId = cargo.getDocId();
        
		 String whereClause = " DOC_ID = '" + escapeSqlLiteral(docId) + "' and CAST(criteria_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaBeginDt()) + " and ((CAST(criteria_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaEndDt()) + ") or criteria_end_dt is null) and MASS_RECIPIENT_SW = 'R' and criteria_status_cd = 'A' and eff_end_dt is null ";
		 
        try {
        	 Map map = new HashMap(); 
        	 map.put("READY_WHERE_CLAUSE", whereClause); 
            Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
            coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByCriteriaBeginDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException, ParseException{		Debug.println("findByCriteriaBeginDate maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
        
        String whereClause = " CAST(criteria_begin_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaBeginDt()) + " and MASS_RECIPIENT_SW = 'R' and eff_end_dt is null ";
        try {
        	 Map map = new HashMap(); 
        	 map.put("READY_WHERE_CLAUSE", whereClause); 
            Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
            coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByCriteriaBeginEndDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException, ParseException{		Debug.println("findByCriteriaBeginEndDate maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		String whereClause = null; 
		try { 
		whereClause = " CAST(criteria_begin_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaBeginDt()) + " and ( CAST(criteria_end_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaEndDt()) + " )  and MASS_RECIPIENT_SW = 'R' and eff_end_dt is null ";
		
		 Map map = new HashMap(); 
    	 map.put("READY_WHERE_CLAUSE", whereClause); 
		 Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
         colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
		coll.toArray(colrows); 
		return colrows; 
    } catch (Exception e) { 
        throw new GenericRunTimeException(e.getMessage(),e); 
    } 
    	
	} 
	public CoMassRecipientCriteriaCargo[] findByCriteriaEndDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException, ParseException{		Debug.println("findByCriteriaEndDate maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		
		String clause = " ( CAST(criteria_end_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCriteriaEndDt()) + " )";
		try { 
			 String whereClause = clause+"  and MASS_RECIPIENT_SW = 'R' and eff_end_dt is null ";
		     Map map = new HashMap(); 
		     map.put("READY_WHERE_CLAUSE", whereClause); 
		     Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
         colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
		coll.toArray(colrows); 
		return colrows; 
    } catch (Exception e) { 
        throw new GenericRunTimeException(e.getMessage(),e); 
    } 
    	
	} 
	public CoMassRecipientCriteriaCargo[] findByMassCorrespondence(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByMassCorrespondence maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		
		try
		{
			// Missing date bounds fall back to an open-ended range
			if ( cargo.getGenerateDt() == null )
				cargo.setGenerateDt(Timestamp.valueOf("1970-01-01 00:00:00.000000000"));
			if ( cargo.getGenerateDtTo() == null )
				cargo.setGenerateDtTo(Timestamp.valueOf("2100-01-01 00:00:00.000000000"));
			if ( cargo.getReportDt() == null )
				cargo.setReportDt(Timestamp.valueOf("1970-01-01 00:00:00.000000000"));
			if ( cargo.getReportDtTo() == null )
				cargo.setReportDtTo(Timestamp.valueOf("2100-01-01 00:00:00.000000000"));
			String generatDtFrom = ACoCargo.dateToString(cargo.getGenerateDt());
			String generatDtTo = ACoCargo.dateToString(cargo.getGenerateDtTo());
			String reportDtFrom = ACoCargo.dateToString(cargo.getReportDt());
			String reportDtTo = ACoCargo.dateToString(cargo.getReportDtTo());
			String seqNum = "%";
			if(cargo.getCriteriaSeqNum()!=0){
				seqNum=String.valueOf(cargo.getCriteriaSeqNum());
			}
			String critStatCdc ="%";
			if(cargo.getCriteriaStatusCd()==null){
				critStatCdc ="%";
			}else{
				critStatCdc =cargo.getCriteriaStatusCd();
			}
			String docId ="%";
			if(cargo.getDocId()==null){
				docId ="%";
			}else{
				docId =cargo.getDocId();
			}
			java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());
			String clause = " CRITERIA_SEQ_NUM LIKE '"
	            + seqNum + "' AND CRITERIA_STATUS_CD LIKE '"
	            + escapeSqlLiteral(critStatCdc) + "' AND ( (TRUNC(GENERATE_DT) >= CAST('"
	            + generatDtFrom + "' as date) AND TRUNC(GENERATE_DT) <= CAST('"
	            + generatDtTo + "' as date)) OR GENERATE_DT IS NULL )"
				+ " AND ((TRUNC(REPORT_DT) >= CAST('" 
				+ reportDtFrom + "' as date) AND TRUNC(REPORT_DT) <= CAST('"
				+ reportDtTo + "' as date)) OR REPORT_DT IS NULL)"
				+ " AND DOC_ID LIKE '" + escapeSqlLiteral(docId) + "' AND MASS_RECIPIENT_SW LIKE '"
				+ new Character('M').toString() + "'"
                + " AND CAST(eff_begin_dt as date) <= CAST('"+ String.valueOf(sqlDate)+ "' as date)"
                + " and ((CAST(eff_end_dt as date) >= CAST('"
	            + String.valueOf(sqlDate)+ "' as date) or eff_end_dt is null)  )";
			
			 Map map = new HashMap(); 
        	 map.put("READY_WHERE_CLAUSE", clause); 
             Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
             colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
             coll.toArray(colrows); 
             return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    }
	public CoMassRecipientCriteriaCargo[] findByCaseCriteria(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByCaseCriteria maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		java.sql.Date sqlDate = new java.sql.Date(cargo.getEffBeginDt().getTime());
		try
		{
			
		       
		        StringBuffer clause = new StringBuffer	();
		        clause.append("doc_id = '" + escapeSqlLiteral(cargo.getDocId()) + "' and ");
		        if(cargo.getAddrZip4() == null)
		        	clause.append("addr_zip4 IS NULL and ");
		        else
		        	clause.append("((addr_zip4 = '" + escapeSqlLiteral(cargo.getAddrZip4()) + "') OR (addr_zip4 IS NULL)) and ");
		       
		        if(cargo.getAddrZip5() == null)
		        	clause.append("addr_zip5 IS NULL and ");
		        else
		                	clause.append("((addr_zip5 = '" + escapeSqlLiteral(cargo.getAddrZip5()) + "') OR (addr_zip5 IS NULL)) and ");
		        if(cargo.getBlindDisabledSw() == 'N')
		        	clause.append("BLIND_DISABLED_SW IS NULL and ");
		        else
		        	clause.append("((BLIND_DISABLED_SW = '" + escapeSqlLiteral(String.valueOf(cargo.getBlindDisabledSw())) + "') OR (BLIND_DISABLED_SW IS NULL)) and ");
		        if(cargo.getCountyCdList() == null)
		        	clause.append("COUNTY_CD_LIST IS NULL and ");
		        else
		        	clause.append("((COUNTY_CD_LIST LIKE '%" + escapeSqlLiteral(cargo.getCountyCdList()) + "%') OR (COUNTY_CD_LIST IS NULL)) and ");
		        if(cargo.getMedicareEntitlementSw() == 'N')
		        	clause.append("MEDICARE_ENTITLEMENT_SW IS NULL and ");
		        else
		        	clause.append("((MEDICARE_ENTITLEMENT_SW = '" + escapeSqlLiteral(String.valueOf(cargo.getMedicareEntitlementSw())) + "') OR (MEDICARE_ENTITLEMENT_SW IS NULL)) and ");
		        if(cargo.getProgramCd() == null)
		        	clause.append("PROGRAM_CD IS NULL and ");
		        else
		        	clause.append("((PROGRAM_CD LIKE '%" + escapeSqlLiteral(cargo.getProgramCd()) + "%') OR (PROGRAM_CD IS NULL)) and ");
		        if(cargo.getPgmStatusCd() ==  '\u0000')
		        	clause.append("PGM_STATUS_CD IS NULL and ");
		        else
		        	clause.append("((PGM_STATUS_CD = '" + escapeSqlLiteral(String.valueOf(cargo.getPgmStatusCd())) + "') OR (PGM_STATUS_CD IS NULL)) and ");
		        if(cargo.getGenderCd() ==  '\u0000')
		        	clause.append("GENDER_CD IS NULL and ");
		        else
		        	clause.append("((GENDER_CD = '" + escapeSqlLiteral(String.valueOf(cargo.getGenderCd())) + "') OR (GENDER_CD IS NULL)) and ");
		        if(cargo.getPhoneAvailableSw() ==  '\u0000')
		        	clause.append("PHONE_AVAILABLE_SW IS NULL and ");
		        else
		        	clause.append("((PHONE_AVAILABLE_SW = '" + escapeSqlLiteral(String.valueOf(cargo.getPhoneAvailableSw())) + "') OR (PHONE_AVAILABLE_SW IS NULL)) and ");
		        if(cargo.getSchoolAttendenceSw() ==  '\u0000')
		        	clause.append("SCHOOL_ATTENDENCE_SW IS NULL and ");
		        else
		        	clause.append("((SCHOOL_ATTENDENCE_SW = '" + escapeSqlLiteral(String.valueOf(cargo.getSchoolAttendenceSw())) + "') OR (SCHOOL_ATTENDENCE_SW IS NULL)) and ");
		        if(cargo.getAgeFrom() == 0 )
		        	clause.append("AGE_FROM IS NULL and ");
		        else {
		        	clause.append("((AGE_FROM <= '" + cargo.getAgeFrom() + "') OR (AGE_FROM IS NULL)) and ");
		        	clause.append("((AGE_TO >= '" + cargo.getAgeTo() + "') OR (AGE_TO IS NULL)) and ");
		        }
		        clause.append("MASS_RECIPIENT_SW = 'R' and ");
		        clause.append("CRITERIA_STATUS_CD = 'A' and ");
	            clause.append("CAST(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (CAST(eff_end_dt as date) >= "+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))
	                    + " or eff_end_dt is null)");

		        
		       String query = "select " + " CRITERIA_SEQ_NUM AS CRITERIASEQNUM, HISTORY_SEQ AS HISTORYSEQ, DESCRIPTION AS DESCRIPTION, "
		                    + "AGE_FROM AS AGEFROM, AGE_TO AS AGETO, PGM_STATUS_CD AS PGMSTATUSCD, REGION_CD AS REGIONCD, GENDER_CD AS GENDERCD, BLIND_DISABLED_SW AS BLINDDISABLEDSW, ADDR_ZIP5 AS ADDRZIP5,"
		                    + " ADDR_ZIP4 AS ADDRZIP4, PHONE_AVAILABLE_SW AS PHONEAVAILABLESW, SCHOOL_ATTENDENCE_SW AS SCHOOLATTENDENCESW, MEDICARE_ENTITLEMENT_SW AS MEDICAREENTITLEMENTSW, "
		                    + "GENERATE_DT AS GENERATEDT, REPORT_DT AS REPORTDT, DOC_ID AS DOCID, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID,"
		                    + " CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, COUNTY_CD_LIST AS COUNTYCDLIST, MASS_RECIPIENT_SW AS MASSRECIPIENTSW,"
		                    + " CRITERIA_STATUS_CD AS CRITERIASTATUSCD, PROGRAM_CD AS PROGRAMCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND,"
		                    + " CRITERIA_BEGIN_DT AS CRITERIABEGINDT, CRITERIA_END_DT AS CRITERIAENDDT, STUFFER_DOC_ID AS STUFFERDOCID, CRITERIA_PROCESS_CD AS CRITERIAPROCESSCD,"
		                    + " ARCHIVE_DT AS ARCHIVEDT, rowid from CO_MASS_RECIPIENT_CRITERIA " + clause.toString() + "  ";
		        Debug.println("Select SQL-----" + query);
	        	 String whereClause = clause.toString()+ "  ";
	        	 Map map = new HashMap(); 
	        	 map.put("READY_WHERE_CLAUSE", whereClause); 
	             Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
	             colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
	             coll.toArray(colrows); 
	             return colrows; 
	         
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    }
	public CoMassRecipientCriteriaCargo[] findByArchivalData(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByArchivalData maxRows= " + maxRows + " cargo=" + cargo); 
		String whereClause = null; 
		CoMassRecipientCriteriaCargo[] colrows = null; 
		try { 
     		whereClause = "ARCHIVE_DT IS NULL"; 
 
     		Map map = new HashMap(); 
       	 map.put("READY_WHERE_CLAUSE", whereClause); 
            Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
            colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
           coll.toArray(colrows); 
            return colrows; 
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(),e); 
        } 
    } 
	public CoMassRecipientCriteriaCargo[] findByGenerateDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByDocId maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
        String date = String.valueOf(new java.sql.Date(cargo.getEffBeginDt().getTime()));

         String clause = " CAST(GENERATE_DT as date) = CAST('" + date + "' as date)";
        String whereClause = clause + "  and MASS_RECIPIENT_SW = 'M' and eff_end_dt is null ";

     try { 
     	 Map map = new HashMap(); 
    	 map.put("READY_WHERE_CLAUSE", whereClause); 
         Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
         colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
         coll.toArray(colrows); 
         return colrows; 
     } catch (Exception e) { 
         throw new GenericRunTimeException(e.getMessage(),e); 
     } 
    } 
	public CoMassRecipientCriteriaCargo[] findByReportDate(int maxRows, CoMassRecipientCriteriaCargo cargo) throws GenericRunTimeException {		Debug.println("findByReportDate maxRows= " + maxRows + " cargo=" + cargo); 
		CoMassRecipientCriteriaCargo[] colrows = null; 
        String reportDt = String.valueOf(new java.sql.Date(cargo.getEffBeginDt().getTime()));

		String clause = " CAST(REPORT_DT as date) = CAST('" + reportDt.substring(0, 10)
		+ "' as date) and (CRITERIA_PROCESS_CD is null or CRITERIA_PROCESS_CD NOT IN ('R','G'))";
		String whereClause = null; 
     try { 
		 whereClause = clause + "  AND MASS_RECIPIENT_SW = 'M' AND criteria_status_cd = 'A'";
     	 Map map = new HashMap(); 
     	 map.put("READY_WHERE_CLAUSE", whereClause); 
         Collection<CoMassRecipientCriteriaCargo> coll = this.getAll(map); 
         colrows = new CoMassRecipientCriteriaCargo[coll.size()]; 
         coll.toArray(colrows); 
         return colrows; 
     } catch (Exception e) { 
         throw new GenericRunTimeException(e.getMessage(),e); 
     } 
    }

	}
