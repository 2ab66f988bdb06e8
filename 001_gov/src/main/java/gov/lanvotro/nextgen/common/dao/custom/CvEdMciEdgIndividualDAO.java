package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLQuery;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finder methods that build where clauses or SQL queries for individuals and their
 * MA eligibility records, then return the matching rows or cases as cargo objects.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

	private DcLogger logger = null;

	public CvEdMciEdgIndividualDAO() {
		logger = new DcLogger();
	}

	/**
	 * Returns the rows from getAll in the collection's iteration order. No matches gives a
	 * zero-length array.
	 */
	private CvEdMciEdgIndividualCargo[] getReturnCargo(Map map) throws Exception {

		Collection<CvEdMciEdgIndividualCargo> coll = getAll(map);

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;

	}

	/**
	 * Returns every record of the cargo's individual whose eligibility has not ended before
	 * currentDate.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdEligibilityDt(int maxRows, Timestamp currentDate, CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= " + maxRows + " cargo=" + cvEdMciEdgIndividualCargo);
		try {
			// This keeps rows still eligible on currentDate, meaning the end date is on or after
			// it or there is no end date.
			String whereClause = " INDV_ID = " + cvEdMciEdgIndividualCargo.getIndvId() 
											+ "  AND (ELIG_EFF_END_DT >= "+ DateFormatter.getDateForWhereClause(currentDate) + " OR ELIG_EFF_END_DT IS NULL ) ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in findByIndvIdEligibilityDt finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

    public CvEdMciEdgIndividualCargo[] findByCaseIndvExistence(int maxRows, CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo) throws GenericRunTimeException {

        Debug.println("findByCaseIndvExistence maxRows= " + maxRows + " cargo=" + cvEdMciEdgIndividualCargo);
        try {
            // This is an overlap test. The record must begin on or before the cargo's end date and
            // end on or after the cargo's begin date, or have no end. The cargo's end date is
            // compared with the begin column, and its begin date with the end column.
            String whereClause = " INDV_ID = " + cvEdMciEdgIndividualCargo.getIndvId() 
                                            + "  AND PROGRAM_CD='MA' AND ELIG_EFF_BEGIN_DT <= TRUNC("
                                            + DateFormatter.getDateForWhereClause(cvEdMciEdgIndividualCargo.getEligEffEndDt())+ ")"
                                            + " AND ( ELIG_EFF_END_DT >=  TRUNC("
                                            + DateFormatter.getDateForWhereClause(cvEdMciEdgIndividualCargo.getEligEffBeginDt())+ ") OR ELIG_EFF_END_DT IS NULL ) ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Error in findByCaseIndvExistence finder " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    /**
     * This methods takes in a list of indivIds and returns an array of CvEdMciEdgIndividualCargo objects
     * from the individuals with corresponding ind id list.
     * @param maxRows
     * @param indivID
     * @return the matching individual records
     * @throws GenericRunTimeException
     */

    public CvEdMciEdgIndividualCargo[] findByIndvIdList(int maxRows, long[] indivID) throws GenericRunTimeException {

        Debug.println("findByIndvIdList maxRows= " + maxRows);
        try {
            int length = indivID.length;
            StringBuffer clause = new StringBuffer("INDV_ID IN (");
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                // The comma goes only between ids, so {1, 2, 3} becomes "INDV_ID IN (1,2,3)". An
                // empty array gives "INDV_ID IN ()", which the database rejects. A null array
                // throws when its length is read. Both errors reach the caller as
                // GenericRunTimeException.
                if (i + 1 != length)
                    clause.append(",");
            }
            clause.append(")");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds the open records, those with no end date, for the cargo's individual and program code.
     */
    public CvEdMciEdgIndividualCargo[] findByIndvId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		// A null program code becomes the text 'null' through String.valueOf.
		try {

			// quotes in the program code are doubled so the value stays inside its SQL literal
			String whereClause = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = " + cargo.getIndvId() + " AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND ELIG_EFF_END_DT IS NULL "
					+ " )";

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
    
    
    public CvEdMciEdgIndividualCargo [] findByBeginEndDateClosePEBenefit(int maxRows,CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
    	 
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
        	 
        	Timestamp eligEffEndDt = cargo.getEligEffEndDt();
        	// This matches open PE records (MA70 to MA76) that began on the first day of the month
        	// before the end date's month. TRUNC to 'MON' followed by add_months -1 gives that day
        	// for any day of the month.
        	String whereClause ="program_cd = 'MA'and type_of_assistance_cd in ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')and elig_eff_end_dt is null"
                + " and elig_eff_begin_dt = add_months(TRUNC("+ DateFormatter.getDateForWhereClause(eligEffEndDt)+ ", 'MON'),-1)";
           Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Each returned cargo carries only a case number; every other field is left unset.
     */
    public CvEdMciEdgIndividualCargo [] findCasesToBEClosedPEbenefitsUponFinalizationOfNonPE(int maxRows,CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
        
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            
            Timestamp eligEffEndDt = cargo.getEligEffEndDt();
        	CvEdMciEdgIndividualCargo [] cvEdMciCargoArray=null;
        	List<Map<String, Object>> resultSet=null;
        	StringBuffer sqlQuery= new StringBuffer();
        	
        	sqlQuery.append("select a.case_num from cv_ed_mci_edg_individual a where a.program_cd = 'MA'");
        	sqlQuery.append(" and a.type_of_assistance_cd in ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')");
        	// The begin date must be the first day of the month before the given date's month, or
        	// the first day of the given month itself.
        	sqlQuery.append(" and ((a.elig_eff_begin_dt = add_months(TRUNC("+ DateFormatter.getDateForWhereClause(eligEffEndDt)+ ", 'MON'),-1))") ;
        	sqlQuery.append(" or (a.elig_eff_begin_dt = TRUNC("+ DateFormatter.getDateForWhereClause(eligEffEndDt)+ ", 'MON')))") ;
			// Only individuals who also have a non-PE MA status in the begin month or the month
			// after are kept. That status must be EL, NE or PE, and its authorization must be
			// empty or one of AU, AP, IS or AUPF.
			sqlQuery.append(" and exists ( select 1 from dc_indv_ma_prog_elig_sts dc where dc.indv_id = a.indv_id");
			sqlQuery.append(" and (dc.bnft_month = a.elig_eff_begin_dt or dc.bnft_month = add_months (a.elig_eff_begin_dt,1))");
			sqlQuery.append(" and dc.prcd_cd not in ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')");
			sqlQuery.append(" and (dc.elig_status_cd in ('EL','NE','PE') and (dc.AUTH_STATUS_CD is null or dc.AUTH_STATUS_CD in ('AU','AP','IS','AUPF'))))");
			
            
            try {

			SQLCommand sqlCommand = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

    		resultSet = (ArrayList) sqlCommand.execute();

            int i = 0;
            // The array is sized to the row count, so a query with no rows returns an empty array,
            // not null.
            cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[resultSet.size()];
           

			for (Map<String, Object> rs : resultSet) {

				CvEdMciEdgIndividualCargo cargoEdMci = new CvEdMciEdgIndividualCargo();
				// Oracle reports unquoted column names in upper case, hence the "CASE_NUM" key. A
				// null case number makes toString throw, and that error is wrapped in
				// GenericRunTimeException.
				Object obj= rs.get("CASE_NUM");
				String str = obj.toString();
				
                cargoEdMci.setCaseNum(Long.valueOf(str));
        		cvEdMciCargoArray[i++] = cargoEdMci;  
	
    		}

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return  cvEdMciCargoArray;
        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /*  Finds open MA30, MA35 and MA40 cases of individuals who are 19 or older
        by the last day of the given month.
    */
    public CvEdMciEdgIndividualCargo [] findIndividualsTurning19(int maxRows,CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
        
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            
            Timestamp eligEffEndDt = cargo.getEligEffEndDt();
        	CvEdMciEdgIndividualCargo [] cvEdMciCargoArray=null;
        	List<Map<String, Object>> resultSet=null;
        	StringBuffer sqlQuery= new StringBuffer();
        	
        	// select * returns the columns of both tables, but only CASE_NUM is read from each
        	// row.
        	sqlQuery.append("select * from cv_ed_mci_edg_individual cv, dc_indv di");
        	sqlQuery.append(" where cv.indv_id = di.indv_id");
        	sqlQuery.append(" and cv.program_cd = 'MA'");
        	sqlQuery.append(" and cv.type_of_assistance_cd in ('MA30','MA35','MA40')");
        	sqlQuery.append(" and cv.elig_eff_end_dt is null");
        	// Both dates are moved to the last day of their month, so age is counted in whole
        	// months and a person counts as 19 for the entire month of their 19th birthday,
        	// whatever the day of birth. Dividing by 12 and flooring turns 228 months into 19 and
        	// 227 months into 18.
        	sqlQuery.append(" and (FLOOR(MONTHS_BETWEEN(LAST_DAY("+ DateFormatter.getDateForWhereClause(eligEffEndDt)+ "),LAST_DAY(di.dob_dt))/12)) >= 19");

            
            try {

			SQLCommand sqlCommand = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

    		resultSet = (ArrayList) sqlCommand.execute();

            int i = 0;
            cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[resultSet.size()];
           

			for (Map<String, Object> rs : resultSet) {

				CvEdMciEdgIndividualCargo cargoEdMci = new CvEdMciEdgIndividualCargo();
				Object obj= rs.get("CASE_NUM");
				String str = obj.toString();
				
                cargoEdMci.setCaseNum(Long.valueOf(str));
        		cvEdMciCargoArray[i++] = cargoEdMci;  
	
    		}

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return  cvEdMciCargoArray;
        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /*  Finds open MA20 cases of individuals whose pregnancy end date (delivery,
        termination or due date) plus two months falls in the given month.
    */
    public CvEdMciEdgIndividualCargo [] findCloseACAPregnantWomenBenefits(int maxRows,CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
        
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            
            Timestamp eligEffEndDt = cargo.getEligEffEndDt();
        	CvEdMciEdgIndividualCargo [] cvEdMciCargoArray=null;
        	List<Map<String, Object>> resultSet=null;
        	StringBuffer sqlQuery= new StringBuffer();
        	
        	sqlQuery.append("select * from cv_ed_mci_edg_individual cv , (");
        	// The span date prefers the delivery date, then the termination date, then the due
        	// date, each moved two months later.
        	sqlQuery.append(" select indv_id from ( select CASE");
        	sqlQuery.append(" WHEN fes.delivery_dt is not null THEN add_months(fes.delivery_dt,2)");
        	sqlQuery.append(" WHEN fes.termination_dt is not null THEN add_months(fes.termination_dt,2)");
        	sqlQuery.append(" ELSE add_months(preg.due_dt ,2) END span_dt, preg.indv_id");
        	// The outer join keeps pregnancies that have no fetus rows, which then fall back to
        	// the due date. A pregnancy with several fetus rows yields one row per fetus, so the
        	// same case number can appear more than once in the result.
        	sqlQuery.append(" from dc_pregnancies preg left outer join dc_preg_fetuses fes");
        	sqlQuery.append(" on fes.indv_id = preg.indv_id and fes.preg_seq_num = preg.preg_seq_num ) Xtable");
        	// Both sides are the last day of a month, so MONTHS_BETWEEN returns a whole number,
        	// and 0 means span_dt falls in the same month as the given date.
        	sqlQuery.append(" where (FLOOR(MONTHS_BETWEEN(LAST_DAY("+ DateFormatter.getDateForWhereClause(eligEffEndDt)+ "),LAST_DAY(Xtable.span_dt))))=0) Ytable");
			sqlQuery.append(" where cv.indv_id=Ytable.indv_id and cv.program_cd = 'MA'");
			sqlQuery.append(" and cv.type_of_assistance_cd in ('MA20') and cv.elig_eff_end_dt is null");

            
            try {

            SQLCommand sqlCommand = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

            resultSet = (ArrayList) sqlCommand.execute();

            int i = 0;
            cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[resultSet.size()];
           

            for (Map<String, Object> rs : resultSet) {

                CvEdMciEdgIndividualCargo cargoEdMci = new CvEdMciEdgIndividualCargo();
                Object obj= rs.get("CASE_NUM");
                String str = obj.toString();
                
                cargoEdMci.setCaseNum(Long.valueOf(str));
                cvEdMciCargoArray[i++] = cargoEdMci;  
    
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return  cvEdMciCargoArray;
        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /*  Finds open MA10 cases of individuals who are 26 or older by the last day
        of the given month.
    */
    public CvEdMciEdgIndividualCargo [] findCloseACAFormeFosterCare(int maxRows,CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
        
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            
            Timestamp eligEffEndDt = cargo.getEligEffEndDt();
            CvEdMciEdgIndividualCargo [] cvEdMciCargoArray=null;
            List<Map<String, Object>> resultSet=null;
            StringBuffer sqlQuery= new StringBuffer();
            
            sqlQuery.append("select * from cv_ed_mci_edg_individual cv, dc_indv di where cv.indv_id = di.indv_id");
            sqlQuery.append(" and cv.program_cd = 'MA' and cv.type_of_assistance_cd  = 'MA10'");
            // The age rule is the same month-end rule as in findIndividualsTurning19, with 312
            // months (26 years) as the threshold.
            sqlQuery.append(" and cv.elig_eff_end_dt is null and (FLOOR(MONTHS_BETWEEN(LAST_DAY("+ DateFormatter.getDateForWhereClause(eligEffEndDt)+ "), LAST_DAY(di.dob_dt))/12)) >= 26");

            
            try {

            SQLCommand sqlCommand = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

            resultSet = (ArrayList) sqlCommand.execute();

            int i = 0;
            cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[resultSet.size()];
           

            for (Map<String, Object> rs : resultSet) {

                CvEdMciEdgIndividualCargo cargoEdMci = new CvEdMciEdgIndividualCargo();
                Object obj= rs.get("CASE_NUM");
                String str = obj.toString();
                
                cargoEdMci.setCaseNum(Long.valueOf(str));
                cvEdMciCargoArray[i++] = cargoEdMci;  
    
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return  cvEdMciCargoArray;
        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /*  Finds MA cases whose redetermination review is due on the last day of the
        given month and that are still active.
    */
    public CvEdMciEdgIndividualCargo [] findIndividualFailsToCompleteTheRedetermination(int maxRows,CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
        
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            
            Timestamp eligEffEndDt = cargo.getEligEffEndDt();
            CvEdMciEdgIndividualCargo [] cvEdMciCargoArray=null;
            List<Map<String, Object>> resultSet=null;
            StringBuffer sqlQuery= new StringBuffer();
            
            // DISTINCT keeps each case once even when the view yields several rows for it, and
            // ORDER BY returns the cases in ascending case number.
            sqlQuery.append("SELECT DISTINCT T1_CASE_NUM FROM V_ED_ELIGIBILITY_RECERT_DATES");
            sqlQuery.append(" WHERE T1_PROGRAM_CD = 'MA'");
            // Only reviews due on the last day of the given date's month match.
            sqlQuery.append(" AND RECERT_REVIEW_DUE_DT = TO_DATE(LAST_DAY("+ DateFormatter.getDateForWhereClause(eligEffEndDt) + "),'DD-MM-YY')");
            sqlQuery.append(" AND T1_EDG_NUM = T2_EDG_NUM");
            sqlQuery.append(" AND CURRENT_ELIG_IND = 'A' AND HIST_NAV_IND IN ('S','P') AND PAYMENT_END_DT IS NULL");
            sqlQuery.append(" AND CG_STATUS_CD = 'AP' AND EFF_END_DT IS NULL AND DELETE_SW = 'N' AND REC_END_DT IS NULL ORDER BY T1_CASE_NUM");

            
            try {

            SQLCommand sqlCommand = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

            resultSet = (ArrayList) sqlCommand.execute();

            int i = 0;
            cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[resultSet.size()];           

            for (Map<String, Object> rs : resultSet) {

                CvEdMciEdgIndividualCargo cargoEdMci = new CvEdMciEdgIndividualCargo();
                Object obj= rs.get("T1_CASE_NUM");
                String str = obj.toString();
                
                cargoEdMci.setCaseNum(Long.valueOf(str));
                cvEdMciCargoArray[i++] = cargoEdMci;  
    
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return  cvEdMciCargoArray;
        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Paged variant: returns up to pageSize cases in the given case number range
     * whose case number is greater than startAfterValue.
     */

    public CvEdMciEdgIndividualCargo[] findIndividualFailsToCompleteTheRedetermination(int maxRows, Timestamp eligEffEndDt, long caseNumFromValue, long caseNumToValue, long startAfterValue, long pageSize) throws GenericRunTimeException {

        try {
            CvEdMciEdgIndividualCargo[] cvEdMciCargoArray = null;
            List<Object> params = new ArrayList<>();
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("SELECT DISTINCT T1_CASE_NUM FROM V_ED_ELIGIBILITY_RECERT_DATES");
            sqlQuery.append(" WHERE T1_PROGRAM_CD = 'MA'");
            sqlQuery.append(" AND RECERT_REVIEW_DUE_DT = TO_DATE(LAST_DAY("+ DateFormatter.getDateForWhereClause(eligEffEndDt) + "),'DD-MM-YY')");
            sqlQuery.append(" AND T1_EDG_NUM = T2_EDG_NUM");
            sqlQuery.append(" AND CURRENT_ELIG_IND = 'A' AND HIST_NAV_IND IN ('S','P') AND PAYMENT_END_DT IS NULL");
            sqlQuery.append(" AND CG_STATUS_CD = 'AP' AND EFF_END_DT IS NULL AND DELETE_SW = 'N' AND REC_END_DT IS NULL");
            // This is keyset paging. The caller passes the last case number of the previous page
            // as startAfterValue, and the ascending order keeps pages from overlapping or skipping
            // cases.
            sqlQuery.append(" AND T1_CASE_NUM >= ? and T1_CASE_NUM <= ? and T1_CASE_NUM > ? "+ " ORDER BY T1_CASE_NUM");
            try {
                // Parameters are bound by position, so they must stay in the order of the three
                // placeholders above.
                params.add(caseNumFromValue);
                params.add(caseNumToValue);
                params.add(startAfterValue);
                SQLQuery query = new SQLQuery();
                // pageSize is cast to int, so values above Integer.MAX_VALUE wrap around.
                query.setMaxRows((int) pageSize);
                SQLCommand sqlCommand = new SQLCommand(getDataSource(), query, sqlQuery.toString(), params);
                List<Map<String, Object>> resultSet = (ArrayList) sqlCommand.execute();
                int i = 0;
                cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[resultSet.size()];
                for (Map<String, Object> rs : resultSet) {
                    CvEdMciEdgIndividualCargo cargoEdMci = new CvEdMciEdgIndividualCargo();
                    Object obj= rs.get("T1_CASE_NUM");
                    String str = obj.toString();
                    
                    cargoEdMci.setCaseNum(Long.valueOf(str));
                    cvEdMciCargoArray[i++] = cargoEdMci;  
                }
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
            return cvEdMciCargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
