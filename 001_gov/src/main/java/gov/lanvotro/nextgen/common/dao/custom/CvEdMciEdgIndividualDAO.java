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
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.util.Iterator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import com.priritra.common.persistence.SQLUpdate;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.ParseException;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import java.util.Arrays;

// Finder methods that build SQL where-clauses for individual eligibility records
// and return matching cargo arrays.
/**
 * Finder methods that build where clauses or SQL queries for individuals and their
 * MA eligibility records, then return the matching rows or cases as cargo objects.
 *
 * Finder methods that build SQL where-clauses or queries for individuals, EDGs and cases,
 * then return the matching cargo objects.
 *
 * Custom finders over CV_ED_MCI_EDG_INDIVIDUAL. Every finder wraps any failure in
 * GenericRunTimeException and returns an array, empty rather than null when nothing matches.
 *
 * Finder methods that build SQL where clauses for individual eligibility records
 * and run them.
 *
 * Custom queries on CV_ED_MCI_EDG_INDIVIDUAL beyond those of the generated DAO. Every method
 * catches any exception and rethrows it as a GenericRunTimeException that keeps the original as
 * its cause.
 *
 * Custom finders over CV_ED_MCI_EDG_INDIVIDUAL. Every finder wraps any failure in
 * GenericRunTimeException, keeping the cause and message.
 *
 * Custom finders on top of the generated DAO. Each call opens its own SQLCommand through a new
 * ApplicationConnectionFactory. Methods that build their own rows return a zero-length array when
 * nothing matches.
 *
 * Custom finders over CV_ED_MCI_EDG_INDIVIDUAL. Some methods pass only a where text to
 * getReturnCargo under the READY_WHERE_CLAUSE key. Others build a full SELECT whose ? placeholders
 * are filled, in order, from a parameter list.
 *
 * DAO finders over CV_ED_MCI_EDG_INDIVIDUAL. Most build only a WHERE clause, with any ORDER BY
 * appended, and pass it to getReturnCargo under the key READY_WHERE_CLAUSE. Every finder rethrows
 * any failure as GenericRunTimeException with the original exception as the cause.
 *
 * Custom queries on CV_ED_MCI_EDG_INDIVIDUAL beyond the generated DAO. Every method turns failures
 * into GenericRunTimeException.
 *
 * Custom finders for CV_ED_MCI_EDG_INDIVIDUAL, layered on the generated DAO. Most finders build a
 * where clause under "READY_WHERE_CLAUSE" and hand it to getReturnCargo. The rest run their own
 * SQL through SQLCommand. Every failure reaches the caller as a GenericRunTimeException, except in
 * findDatesByIndvIdParis.
 *
 * Custom finders for CV_ED_MCI_EDG_INDIVIDUAL rows, added on top of the generated DAO.
 */
@SuppressWarnings("serial")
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
    /**
     * Finds the case numbers of open MA individuals whose cooperation status is
     * non-compliant and whose case application falls within six months of the as-of date.
     * @param maxRows
     * @param cargo - the as-of date is taken from eligEffEndDt
     * @return CvEdMciEdgIndividualCargo[] holding only the case numbers
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByNonComplaintFor6Months(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Timestamp asofDate = cargo.getEligEffEndDt();
            // The month end is the upper bound for the cooperation begin date, while the as-of
            // date itself is the lower bound for its end date.
            Timestamp lastDayOfMonth = BiUtils.getLastDayOfMonth(asofDate);
            CvEdMciEdgIndividualCargo[] cvEdMciCargoArray = null;
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("select * from cv_ed_mci_edg_individual cv, dc_case_program dcp,");
            sqlQuery.append(" v_aca_cooperation_sts coopSt where cv.case_num = dcp.case_num and cv.program_cd = 'MA'and cv.type_of_assistance_cd in");
            sqlQuery.append(" ('MA10','MA20','MA30','MA35','MA40','MA50','MA60') and cv.elig_eff_end_dt is null and dcp.prog_cd = 'MA' and dcp.hist_nav_ind in ('S','P')");
            // last_day(add_months(application_dt, 6)) is the month end six months after the
            // application. An application on the 15th of month M stays in range through the last
            // day of month M+6.
            sqlQuery.append(" and cv.indv_id = coopSt.indv_id and last_day(add_months(dcp.application_dt,6)) >="
                    + DateFormatter.getDateForWhereClause(asofDate) + " and coopSt.cocd_cd in ('NC','NCP','NCPC')");
            // Only the latest cooperation record counts: the one with the highest COPS_APPL_SEQ
            // for the same COPS_ID_SEQ among rows that begin by the month end and are still open
            // on the as-of date.
            sqlQuery.append(" and coopSt.Cops_Appl_Seq = (SELECT MAX(MAXTABLE.COPS_APPL_SEQ) FROM CHM_COOPERATION_STS MAXTABLE WHERE MAXTABLE.COPS_ID_SEQ = coopSt.COPS_ID_SEQ");
            sqlQuery.append(" AND MAXTABLE.COOPERATION_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClause(lastDayOfMonth) + "");
            sqlQuery.append(" AND (MAXTABLE.COOPERATION_END_DT >= " + DateFormatter.getDateForWhereClause(asofDate)
                    + " OR MAXTABLE.COOPERATION_END_DT IS NULL))");
            try {
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());
                ArrayList results = (ArrayList) command.execute();
                int size = results.size();
                int i = 0;
                // Only CASE_NUM is copied into each cargo, and every other field keeps its
                // default. There is one cargo per joined row, so a case can appear more than once.
                cvEdMciCargoArray = new CvEdMciEdgIndividualCargo[size];
                Iterator iter = results.iterator();
                while (iter.hasNext()) {
                    Map aMap = (Map) iter.next();
                    CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                    // Read through toString so it works whatever numeric type the driver returns
                    // for the column.
                    long caseNum = Long.valueOf(aMap.get("CASE_NUM").toString());
                    newCargo.setCaseNum(caseNum);
                    cvEdMciCargoArray[i] = newCargo;
                    i++;
                }
                return cvEdMciCargoArray;
            } catch (Exception aExp) {
                throw new GenericRunTimeException(aExp.getMessage(), aExp);
            }
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }
    }

    public CvEdMciEdgIndividualCargo[] findByIndvidual(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvidual maxRows= " + maxRows + " cargo=" + cargo);
     	try { //declaring and initializing variables
    	    Map map = new HashMap();
    	    // Matches on individual id only, and every program and EDG record of that individual
    	    // is returned.
    	    map.put("INDV_ID",cargo.getIndvId());
    		return getReturnCargo(map);
    	} catch (Exception aExp) {
		throw new GenericRunTimeException(aExp.getMessage(), aExp);
    	}
    }

    public CvEdMciEdgIndividualCargo[] findByIndvId(int maxRows, long aIndvId, java.sql.Timestamp aEligBeginDate) throws GenericRunTimeException {    	
        Map map = new java.util.HashMap();
        try {
            // The ORDER BY rides at the end of the ready where clause, returning records that
            // began strictly before aEligBeginDate, oldest creation first.
            String whereClause = "INDV_ID = " + aIndvId + "  AND ELIG_EFF_BEGIN_DT < " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(aEligBeginDate) + " ORDER BY CREATE_DT";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }
    }

   /**
     * Find by all case individual
     * @param maxRows
     * @param tsBegDate
     * @param tsEndDate
     * @param indvList
     * @return CvEdMciEdgIndividualCargo[]
     * @throws GenericRunTimeException
     */    
    public CvEdMciEdgIndividualCargo[] findByAllCaseIndv(int maxRows, java.sql.Timestamp tsBegDate,java.sql.Timestamp tsEndDate,String indvList)throws GenericRunTimeException {
        Map map = new java.util.HashMap();
        try {
            // A record matches only if it covers the whole range: it begins on or before tsBegDate
            // and is open or ends on or after tsEndDate. indvList must hold at least one numeric
            // id.
            String whereClause = "INDV_ID IN(" + toIdList(indvList) + ")" +" AND " +
                                 "ELIG_EFF_BEGIN_DT  <= " +
                                 gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(tsBegDate) +" AND (" +
                                 "ELIG_EFF_END_DT >=  " +gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(tsEndDate)+" OR ELIG_EFF_END_DT IS NULL)";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

	/**
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate,java.sql.Timestamp tsEndDate, long lCaseNum)
		throws GenericRunTimeException {

		try {
			// The individuals come from the case through DC_CASE_INDIVIDUAL, limited to
			// HIST_NAV_IND 'S' or 'P', with the same full-range coverage rule as
			// findByAllCaseIndv.
			String sql = "Select A.*, A.rowid AS R from CV_ED_MCI_EDG_INDIVIDUAL A, DC_CASE_INDIVIDUAL B "
					  + "Where B.CASE_NUM = ?" 
					  + "AND A.INDV_ID = B.INDV_ID  "	
				      + "AND A.ELIG_EFF_BEGIN_DT  <= CAST( ? AS DATE)" 
				      + "AND (A.ELIG_EFF_END_DT >= CAST ( ? AS DATE) OR  A.ELIG_EFF_END_DT is Null ) "
					  + "AND B.HIST_NAV_IND IN ('S','P') ";

			// Parameters must stay in placeholder order: case number, begin date, end date. The
			// dates are passed as text and cast to DATE in the SQL.
			List parms = new ArrayList();
			parms.add(new Long(lCaseNum));
		    parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(tsBegDate));
			parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(tsEndDate));
			
			SQLCommand command = getSqlCommandForUpdate(sql.toString(), parms);

			// Each row map is copied into a new cargo by property name through
			// CargoPropertyMapper. The result is an empty array when no row matches.
			Collection results = command.execute();
			java.util.List resultList = new java.util.ArrayList();
			//Populate the cargo object
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			Iterator iter = results.iterator();
			while (iter.hasNext()) {
				Map aMap = (Map) iter.next();
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
			}
	}//end of method	
	
	
	/**
	 * Finds all MA and ME programs of a case from CV_ED_MCI_EDG_INDIVIDUAL.
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseProgram(int maxRows, long lCaseNum)
		throws GenericRunTimeException {

		try {
		 // Ordered by individual and then newest begin date first, so each individual's latest MA
		 // or ME record leads that individual's rows.
		 String sql = "Select A.*, A.rowid from CV_ED_MCI_EDG_INDIVIDUAL A " 
			     + "Where A.CASE_NUM = ? "
			     + "AND A.PROGRAM_CD IN ('MA','ME') " 
			     + "ORDER BY A.INDV_ID, A.ELIG_EFF_BEGIN_DT DESC";

		List parms = new ArrayList();
		parms.add(new Long(lCaseNum));
		 
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(), parms);
		Collection results = command.execute();

		java.util.List resultList = new java.util.ArrayList();
		
		//Populate the cargo object
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		Iterator iter = results.iterator();
		while (iter.hasNext()) {
			 Map aMap = (Map) iter.next();
			 
			 CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			 ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
			 populator.execute();
			 resultList.add(newCargo);
		}
		
		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
 
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}
	
	/**
	 * Find all MA and ME program records of the listed individuals.
	 * @param maxRows
	 * @param sIndvList
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseProgramIndv(int maxRows, String sIndvList)
		throws GenericRunTimeException {

		try {
		 // Same ordering as findByCaseProgram. The ids are placed in the text after passing
		 // through toIdList.
		 String sql = "Select A.*, A.rowid from CV_ED_MCI_EDG_INDIVIDUAL A " 
	         + "Where A.INDV_ID in(" + toIdList(sIndvList) + ")" 
	         + "AND A.PROGRAM_CD IN ('MA','ME') " 
	         + "ORDER BY A.INDV_ID, A.ELIG_EFF_BEGIN_DT DESC";
		 
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
		Collection results = command.execute();

		java.util.List resultList = new java.util.ArrayList();
				
			//Populate the cargo object
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	
			Iterator iter = results.iterator();
			while (iter.hasNext()) {
				 Map aMap = (Map) iter.next();
				 
				 CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				 ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
				 populator.execute();
				 resultList.add(newCargo);
			}
			
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
								
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}
	
	
    /**
     * Find by EDG Number for the input individual.
     * @param maxRows
     * @param cargo
     * @param payBegDt
     * @param prevPayBegDt
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByEdgNum(int maxRows,
            CvEdMciEdgIndividualCargo cargo, String payBegDt,
            String prevPayBegDt) throws GenericRunTimeException {
        try {
            // Months are compared as 'yyyy/mm' text, so payBegDt and prevPayBegDt must use the
            // same zero-padded format for text order to match date order. A record matches if it
            // begins in or before the payBegDt month and is open or ends in or after the
            // prevPayBegDt month. Placeholder order is individual, program, EDG number, payBegDt,
            // prevPayBegDt.
            String sql = "Select A.*, rowid FROM CV_ED_MCI_EDG_INDIVIDUAL A "
                       + "WHERE INDV_ID = ? "
                       + "AND PROGRAM_CD = ? "
                       + " AND EDG_NUM = ? "
                       + " AND TO_CHAR(ELIG_EFF_BEGIN_DT, 'yyyy/mm') <= ? "
                       + "AND (ELIG_EFF_END_DT IS NULL "
                       + " OR TO_CHAR(ELIG_EFF_END_DT, 'yyyy/mm') >= ?) "
                       + " ORDER BY ELIG_EFF_BEGIN_DT DESC";

            List parms = new ArrayList();
            parms.add(new Long(cargo.getIndvId()));
            parms.add(cargo.getProgramCd());
            parms.add(new Long(cargo.getEdgNum()));
            parms.add(payBegDt);
            parms.add(prevPayBegDt);
            
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString(), parms);
                 Collection results = command.execute();

                 java.util.List resultList = new java.util.ArrayList();
                
                 //Populate the cargo object
                 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                 cargoPopulator.setMapper(new CargoPropertyMapper());

                 Iterator iter = results.iterator();
                 while (iter.hasNext()) {
                     Map aMap = (Map) iter.next();
                     CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                     ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
                     populator.execute();
                     resultList.add(newCargo);
                 }
                 CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
                 resultList.toArray(colrows);
                 return colrows;
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }
    }
    
    
    /**
     * Find open records of the listed individuals excluding their <code>EdgNum</code>s.
     * @param maxRows
     * @param cargoList list of CvEdMciEdgIndividualCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndividual(int maxRows,List cargoList)throws GenericRunTimeException {
        Map map = new java.util.HashMap();
        try {
	         StringBuffer whereClause = new StringBuffer();
	         whereClause.append(" (");
	         whereClause.append("CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID");
	         whereClause.append(" IN (");
        	 // The IN list takes each cargo's individual id, and the NOT IN list below takes each
        	 // cargo's EDG number. An empty list produces empty parentheses, so at least one cargo
        	 // is required.
        	 for(int i =0 ; i<cargoList.size();i++){
                 if(i!=0){
                  whereClause.append(",");
                 }
                 CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo)cargoList.get(i);
                 whereClause.append(cargo.getIndvId());
             }
	         whereClause.append(")");

             // Any listed EDG number is excluded for every listed individual, not just for the
             // cargo that carries it.
             whereClause.append(" AND ");
             whereClause.append("CV_ED_MCI_EDG_INDIVIDUAL.EDG_NUM");
             whereClause.append(" NOT IN (");
        	 for(int i =0 ; i<cargoList.size();i++){
                 if(i!=0){
                  whereClause.append(",");
                 }
                 CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo)cargoList.get(i);
                 whereClause.append(cargo.getEdgNum());
             }
	         whereClause.append(")");
	         
	         whereClause.append(" AND ");
	         whereClause.append("ELIG_EFF_END_DT");
	         whereClause.append(" IS NULL");
	         
	         // Closes the parenthesis opened at the start so the three conditions stay grouped as
	         // one clause.
	         whereClause.append(")");

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * <p> This method returns an array of CvEdmMciEdgIndividualCargos for a given
     * EdgNum for a Program
     * This will return specific programs that match the required criteria.
     * @param maxRows
     * @param cargo - The edg number and program. Needs to be populated
     * @return CvEdMciEdgIndividualCargo[]
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByEdgNumber(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo )throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 
    {
        Debug.println("findByEdgNumber maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map map = new HashMap();
            // Both the EDG number and the program code must be set on the cargo, since both go
            // into the match.
            map.put("EDG_NUM",cargo.getEdgNum());
            map.put("PROGRAM_CD",cargo.getProgramCd());

            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * This method is used to find active Individual 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByActiveIndividual(int maxRows, CvEdMciEdgIndividualCargo cargo)
    throws GenericRunTimeException {
        
        Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

        Map map = new HashMap();

        try { //declaring and initializing variables

            // The cargo's eligEffEndDt serves as the as-of date. A record is active if it is open
            // or ends on or after that date.
            String whereClause = " INDV_ID = " + cargo.getIndvId() 
                                 + " AND (ELIG_EFF_END_DT IS NULL OR "
                                 + " ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " )";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception aExp) {
            throw new GenericRunTimeException(aExp.getMessage(), aExp);
        }

    }

	/**
	 * Find program related eligibility for a given family member.
	 *
     * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByProgActiveCases(int maxRows,
			CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByProgActiveCases maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try {
			// Two alternatives. MA, MC, TF and FS records must cover the period: begun by the
			// begin date and open or ending on or after the end date. LI records must begin after
			// the last day of the month three months before the begin date. For a begin date in
			// month M that means month M-2 or later, and the record must be open or end by the end
			// date.
			String whereClause = " ((PROGRAM_CD    IN ('MA', 'MC','TF','FS')  AND ELIG_EFF_BEGIN_DT <= " +
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " " +
			 					 " AND (ELIG_EFF_END_DT  IS NULL " +
			 					 " OR ELIG_EFF_END_DT    >= " + 
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + ")) " + 
			 					 " OR (PROGRAM_CD         = 'LI' " + 
			 					 " AND ELIG_EFF_BEGIN_DT > LAST_DAY(ADD_MONTHS(" +
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + ",-3)) " + 
			 					 " AND (ELIG_EFF_END_DT  IS NULL " + 
			 					 " OR ELIG_EFF_END_DT    <= " +
			 					 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())+ ")) ) ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}

	
	/**
	 * Find program related eligibility for a given family member, using the same
	 * criteria as findByProgActiveCases, restricted to programs with status 'AP'.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByActiveProgStatusCd(int maxRows,CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByActiveProgStatusCd maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try {
			// Same eligibility criteria as findByProgActiveCases. The cross join makes one copy of
			// each row per 'AP' row of DC_CASE_PROGRAM, and DISTINCT collapses those copies.
			String sql = "\tSELECT  DISTINCT a.* " +
						 "\tFROM CV_ED_MCI_EDG_INDIVIDUAL a  " +
						 "\tCROSS JOIN DC_CASE_PROGRAM b  " +
						 "\tWHERE ((a.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS') " +
						 "\tAND a.ELIG_EFF_BEGIN_DT <= " +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " " +
						 "\tAND (a.ELIG_EFF_END_DT  IS NULL " + 
						 "\tOR a.ELIG_EFF_END_DT    >= " +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())+ ")) " + 
						 "\tOR (a.PROGRAM_CD         = 'LI' " + 
						 "\tAND a.ELIG_EFF_BEGIN_DT  > LAST_DAY(ADD_MONTHS(" +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + ",-3)) " + 
						 "\tAND (a.ELIG_EFF_END_DT  IS NULL " + 
						 "\tOR a.ELIG_EFF_END_DT    <= " +
						 DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())+ ")) ) " +
						 "\tAND b.PROG_STATUS_CD     = 'AP'      " ;
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
			Collection results = command.execute();

			java.util.List resultList = new java.util.ArrayList();
			
				//Populate the cargo object
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
		
				Iterator iter = results.iterator();
				while (iter.hasNext()) {
					 Map aMap = (Map) iter.next();
					 CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
					 ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
					 populator.execute();
					 resultList.add(newCargo);
				}
				
				CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
									
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}

	

    /**
     * Find records of the listed individuals for the program, excluding the specified <code>EdgNum</code>.
     * @param maxRows
     * @param cargo
     * @param indvList
     * @param payBegDt
     * @param prevPayBegDt
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByExistingEdgNum(int maxRows, CvEdMciEdgIndividualCargo cargo, String indvList, String payBegDt,String prevPayBegDt)throws GenericRunTimeException {
        Debug.println("findByExistingEdgNum maxRows= " + maxRows + " cargo=" + cargo);

        try {
            // Unlike findByEdgNum, the end month must be strictly after prevPayBegDt, and the
            // given EDG number is excluded rather than required. Individual ids go into the text
            // through toIdList, so only the program, EDG number and the two 'yyyy/mm' months are
            // bound, in that order.
            String sql = "Select A.*, rowid FROM CV_ED_MCI_EDG_INDIVIDUAL A "
                       + "WHERE INDV_ID IN (" + toIdList(indvList) + " ) "
                       + " AND PROGRAM_CD = ? "
                       + " AND  EDG_NUM <> ? "
                       + " AND TO_CHAR(ELIG_EFF_BEGIN_DT, 'yyyy/mm') <= ? "
                       + " AND (ELIG_EFF_END_DT IS NULL "
                       + " OR TO_CHAR(ELIG_EFF_END_DT, 'yyyy/mm') > ?) ";

            List parms = new ArrayList();
            parms.add(cargo.getProgramCd());
            parms.add(new Long(cargo.getEdgNum()));
            parms.add(payBegDt);
            parms.add(prevPayBegDt);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
            Collection results = command.execute();

            java.util.List resultList = new java.util.ArrayList();

            //Populate the cargo object
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            Iterator iter = results.iterator();
            while (iter.hasNext()) {
                Map aMap = (Map) iter.next();
                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                ObjectPopulator populator = new ObjectPopulator(aMap, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

	// Rebuilds a comma separated list of individual ids from their numeric values.
	private static String toIdList(String ids) {
		if (ids == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Each element is trimmed and parsed as a long, so "12, 34" becomes "12,34". An empty list
		// or element, or one that is not a number, throws NumberFormatException before any SQL is
		// built.
		for (String id : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.toString();
	}

	/**
	 * Find CvEdMciEdgIndividualCargo for the case, EDG number and individual.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return CvEdMciEdgIndividualCargo[]
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseEdgIndvCurrRec(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException {
		try { //declaring and initializing variables
			Map map = new HashMap();
			// All three keys must be set, because each one restricts the match.
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("INDV_ID",cargo.getIndvId());
			
			return getReturnCargo(map);
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}
	
	public CvEdMciEdgIndividualCargo[] findByEdgIndvRec(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try { //declaring and initializing variables
	
			// Only the open record, with no end date, for this EDG number and individual is
			// wanted.
			String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND INDV_ID = " + cargo.getIndvId()+"AND  ELIG_EFF_END_DT IS NULL ";
	
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception aExp) {
			throw new GenericRunTimeException(aExp.getMessage(), aExp);
		}
	}

	/*
	 * find by individual Id
	 * 
	 * @param maxRows
	 * 
	 * @param CvEdMciEdgIndividual cargo
	 * 
	 * @return AbstractCargo[]
	 * 
	 * @throws GenericRunTimeException
	 */
	public AbstractCargo[] findByIndividual(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * find by a list of individual ids and a type of assistance
	 * 
	 * @param maxRows
	 * @param indvIdList
	 * @param typeOfAssistance
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvTypeOfAsst(int maxRows, String indvIdList, String typeOfAssistance) throws GenericRunTimeException {
		try {
			StringBuilder sql = new StringBuilder();
			
			List<Object> parms = new ArrayList<Object>();

			sql.append("Select A.*, A.rowid AS R FROM CV_ED_MCI_EDG_INDIVIDUAL A  ");
			sql.append("WHERE A.INDV_ID IN (  ").append(bindIdList(indvIdList, parms)).append("  ) ");
			sql.append(" AND A.TYPE_OF_ASSISTANCE_CD = ? ");
			sql.append(" ");
			
			parms.add(typeOfAssistance);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String bindIdList(String idList, List<Object> parms) {
		StringBuilder placeholders = new StringBuilder();
		String[] ids = idList.split(",");
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i].trim();
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1);
			}
			if (i > 0) {
				placeholders.append(", ");
			}
			placeholders.append("?");
			parms.add(id);
		}
		return placeholders.toString();
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeLiteral(String value) {
		// A quote is doubled, so O'B becomes O''B. A null value stays null and is concatenated as
		// the text null.
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * find by individual_id, edg_num and eligibility begin date
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEdgBegin(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvEdgBegin maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("ELIG_EFF_BEGIN_DT", DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()));
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	} //findByIndvEdgBegin()
	/**
	 * find by edg_num
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByEdgNumb(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {
		
		Debug.println("findByEdgNumb maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();			
			map.put("EDG_NUM", cargo.getEdgNum());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * @param     maxRows
	 * @return    Collection
	 * @param       pCargo
	 * @throws    GenericRunTimeException
	 */
	public Collection findByEdgNum(int maxRows, CvEdMciEdgIndividualCargo pCargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("EDG_NUM", pCargo.getEdgNum());
			return getAll(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * find by CASE_NUM, EDG_NUM, INDV_ID, ELIG_EFF_BEGIN_DT and PART_STATUS_CD in ('EU', 'MA')
	 *  
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseEdgPartStsCd(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		try {

			String whereClause = "  "
				+ "CASE_NUM = " + cargo.getCaseNum()
				+ " AND "
				+ "EDG_NUM = " + cargo.getEdgNum()
				+ " AND "
				+ "INDV_ID = " + cargo.getIndvId()
				+ " AND "
				+ " "
				+ "ELIG_EFF_BEGIN_DT =  "
					+ DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
				+ "   AND "
				+ " "
				+ "PART_STATUS_CD IN ( 'EU' , 'MA' )  ";


			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	
	/**
	 * find by EDG_NUM and INDV_ID where ELIG_EFF_END_DT IS NULL or not before the bound date
	 *  
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByActiveIndvEDG(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
	
		try {
	
			String whereClause = 	
				" " +
				"INDV_ID =" + cargo.getIndvId()
				+ " AND "
				+ "EDG_NUM =" + cargo.getEdgNum()
				+ " AND "
				+ "(ELIG_EFF_END_DT IS NULL "
				+ "OR ELIG_EFF_END_DT >= ?)  ";
					
				
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * find by individual_id and edg_num
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEdg(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvEdg maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("EDG_NUM", cargo.getEdgNum());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	} //findByIndvEdg()
	/**
	 * find by individual_id and program, eligible on the begin date
	 * 
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndividualId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
					
				" " 
				+ "INDV_ID = " + cargo.getIndvId()
				+ " AND "
				+ " PROGRAM_CD = " + cargo.getProgramCd()
				+ " AND "
				+ "ELIG_EFF_BEGIN_DT"
				+ " <=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
				+ " AND "
				+ "ELIG_EFF_END_DT"
				+ " >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt());
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);			
		}
	}	
/**
 * find by EDG NUM for the listed TYPE_OF_ASSISTANCE_CD values and ELIG_EFF_END_DT IS NULL 
 * 
 * @param     maxRows
 * @param     cargo
 * @return    CvEdMciEdgIndividualCargo []
 * @exception GenericRunTimeException
 */
	public CvEdMciEdgIndividualCargo[] findByEdgFSAS(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgFSAS maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				
				" " + "EDG_NUM = " + cargo.getEdgNum() + 
				" AND TYPE_OF_ASSISTANCE_CD IN ('TP52','TP53','TP54','TP57','TP58','TP59','TP70',"
				+ "'TP87','TP88','TP90','TP91','TP92','TP93','TP94','TP95','TP96','TP97','TP98',"
				+"'TP99') "
				+"AND ELIG_EFF_END_DT IS NULL ";
					
		
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * find open rows by edg_num and program
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByEdgProgCd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgProgCd maxRows= " + maxRows + " cargo=" + cargo);
		try {
			
			String whereClause = 
		  "" 
		  	+ "EDG_NUM = " + cargo.getEdgNum() 
		  	+ " AND " 
		  	+ "PROGRAM_CD = " + cargo.getProgramCd() 
		  	+ " AND "
					+ "ELIG_EFF_END_DT IS NULL  ";


			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
    } //findByEdgProgCd()
    
	public CvEdMciEdgIndividualCargo[] findByIndivTypeOfAssistance(int maxRows, CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				"INDV_ID = " + cargo.getIndvId()
				+ " AND "
				+ "EDG_NUM= " + cargo.getEdgNum()
				+ " AND "
				+ "TYPE_OF_ASSISTANCE_CD = '" + escapeLiteral(cargo.getTypeOfAssistanceCd())
				+ "' AND "
				+ "ELIG_EFF_BEGIN_DT"
				+ " <=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
				+ " AND ("
				+ "ELIG_EFF_END_DT"
				+ " >= "+ DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())
				+ " OR ELIG_EFF_END_DT  IS NULL"
				+")";
			
			Map map = new HashMap(); 
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);			
		}
	}
	/**
	 * find by individual Id regardless of dates
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndivIdForAllDates(int maxRows, CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByIndivIdForAllDates maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());	
			return getReturnCargo(map);							
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
		
    } //findByIndivIdForAllDates()

/**
 * find by individual Id
 * find by individual Id for the same program that is passed to the method
 *  
 * @param     maxRows
 * @param     cargo
 * @return    CvEdMciEdgIndividualCargo []
 * @exception GenericRunTimeException
 */
	public CvEdMciEdgIndividualCargo[] findByIndivIdForProgramCd(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {

		Debug.println("findByIndivId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 

				"INDV_ID = " + cargo.getIndvId()
				+ " AND " 
				+ "PROGRAM_CD = " + cargo.getProgramCd()
				+ " AND " 
				+ "ELIG_EFF_END_DT IS NULL  ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);				
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
	} //findByIndivIdForProgramCd()	
	
	public CvEdMciEdgIndividualCargo[] findByLatestEdgNum(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByLatestEdgNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
					"EDG_NUM = " + cargo.getEdgNum() +
					" AND " +            
					"ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + 
					" AND ELIG_EFF_END_DT IS NULL ORDER BY ELIG_EFF_BEGIN_DT DESC  ";

			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );		
			return getReturnCargo(map);		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
	} //findByLatestEdgNum()	
	
	/**
	 * @param maxRows
	 * @param cargo
	 * @param effDate
	 * @return 
	 * @throws GenericRunTimeException
	 */	
	
	public CvEdMciEdgIndividualCargo[] findByEdgNumberForGivenCaseDate(int maxRows, CvEdMciEdgIndividualCargo cargo,
			Timestamp effDate) 
	throws GenericRunTimeException {
	try {
		StringBuilder sql = new StringBuilder();
	
		sql.append("SELECT CONVERSION_IND AS conversionInd FROM CV_ED_MCI_EDG_INDIVIDUAL");
		sql.append(" WHERE EDG_NUM");
		sql.append(" = ?  AND ROWNUM = 1");
		List<Object> parms = new ArrayList<Object>();
		
		parms.add(Long.valueOf(cargo.getEdgNum()));

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {

			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();

			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);

		return colrows;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	
	/**
	 * @param maxRows
	 * @param cargo
	 * @param effDate
	 * @return 
	 * @throws GenericRunTimeException
	 */		
	
	
	public CvEdMciEdgIndividualCargo[] findByIndvIdForGivenCaseDate(int maxRows, CvEdMciEdgIndividualCargo cargo,
			Timestamp effDate) 
	throws GenericRunTimeException {
		Debug.println("findByIndvIdForGivenCaseDate maxRows= " + maxRows + " cargo=" + cargo);
		try {
			StringBuilder sql = new StringBuilder();
		
			sql.append("SELECT DISTINCT CONVERSION_IND AS conversionInd FROM CV_ED_MCI_EDG_INDIVIDUAL");
			sql.append(" WHERE INDV_ID");
			sql.append(" = ?  ");
			List<Object> parms = new ArrayList<Object>();
			
			parms.add(Long.valueOf(cargo.getIndvId()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByCaseNumEDGNumProgCD_PartStatusCD(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByCaseNumEDGNumProgCD_PartStatusCD maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				"CASE_NUM = " + cargo.getCaseNum() +
				" and EDG_NUM = " + cargo.getEdgNum() +
				" and PROGRAM_CD in ('FS','TF')" + 
				" and UPDATE_DT < " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) + 
				"order by INDV_ID, UPDATE_DT desc";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);							
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
		
    } //findByCaseNumEDGNumProgCD_PartStatusCD()

	public CvEdMciEdgIndividualCargo[] findByCaseNumIndvIDProgCD_PartStatusCD(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvIDProgCD_PartStatusCD maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				" CASE_NUM = " + cargo.getCaseNum() + 
				" and INDV_ID = " + cargo.getIndvId() +
				" and PROGRAM_CD in ('FS','TF')" + 
				" and (UPDATE_DT >= " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) +
				" or (UPDATE_DT is null"  + 
				" and ELIG_EFF_END_DT is null  ))"  +
				" and PART_STATUS_CD <> " + cargo.getPartStatusCd();
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);							
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
		
    } //findByCaseNumIndvIDProgCD_PartStatusCD()

	// open rows of the individual
	public CvEdMciEdgIndividualCargo[] findByIndvOpenEdg(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvOpenEdg maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND " +
				"ELIG_EFF_END_DT IS NULL ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	// open rows of the individual that are not converted
	public CvEdMciEdgIndividualCargo[] findByIndvOpenEdgNotConverted(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvOpenEdg maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND " +
				"ELIG_EFF_END_DT IS NULL AND CONVERSION_IND = 'N'  ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByOpenIndvEdgProgToa(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByOpenIndvEdgProgToa maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND EDG_NUM = " + cargo.getEdgNum() +
				" AND " + " PROGRAM_CD = " + cargo.getProgramCd() +
				" AND TYPE_OF_ASSISTANCE_CD = " + cargo.getTypeOfAssistanceCd() +
				" AND ELIG_EFF_END_DT IS NULL  ";

			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByIndvEdgProgToaBegin(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByIndvEdgProgToaBegin maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND EDG_NUM = " + cargo.getEdgNum() +
				" AND " + " PROGRAM_CD = " + cargo.getProgramCd() +
				" AND TYPE_OF_ASSISTANCE_CD = " + cargo.getTypeOfAssistanceCd() +
				" AND TRUNC(ELIG_EFF_BEGIN_DT) = " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt());
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CvEdMciEdgIndividualCargo[] findByOpenIndvCvInd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByOpenIndvCvInd maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND CONVERSION_IND = " + cargo.getConversionInd() +
				" AND PART_STATUS_CD IN ('EA','EC')" +
				" AND ELIG_EFF_END_DT IS NULL ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * This method fetches the conversion indicator and case number of a converted row for the particular EDG number and program code
     */
    public CvEdMciEdgIndividualCargo [] findByEdgNumberForARTS(int maxRows, CvEdMciEdgIndividualCargo criteria) throws GenericRunTimeException {
    	CvEdMciEdgIndividualCargo[] colrows = null;
    	try {
			String clause = "SELECT CONVERSION_IND,CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE (EDG_NUM = ? AND PROGRAM_CD = ?  AND CONVERSION_IND = 'C' AND ROWNUM = 1)";
			List<Object> parms = new ArrayList<Object>();
			parms.add( new Long(criteria.getEdgNum()));
			parms.add(criteria.getProgramCd());
			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results) {
				String rs1 = (String) result.get("CONVERSION_IND");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setConversionInd(rs1.charAt(0));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				v.add(row);
			}

			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
    	}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * This method fetches the open individual rows for the particular Individual ID (first element) and the program codes that follow it
     */
    public CvEdMciEdgIndividualCargo [] findByIndvCaseProg(int maxRows, String [] aInfo) throws GenericRunTimeException {
    	Debug.println("findByIndvCaseProg");

    	try {
    		String indvId	= aInfo[0];
    		String sqlSt		= " (INDV_ID = " + indvId + " AND PROGRAM_CD IN (";
    		for(int i = 1; i < aInfo.length; i++) {
                    sqlSt = sqlSt + "'" + aInfo[i];
                    if((i+1) != aInfo.length){
            			sqlSt = sqlSt + "',";
                    }
    		}
    		sqlSt = sqlSt + "') AND ELIG_EFF_END_DT IS NULL " + " )";
    		Map<String, Object> hm = new HashMap<String, Object>();
    		hm.put("READY_WHERE_CLAUSE", sqlSt.toString());
    		return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches all the rows for the particular EDG number except for certain program codes
     */
    public CvEdMciEdgIndividualCargo [] findByEdgNoProgCd(int maxRows, List pList) throws GenericRunTimeException {
   		try {
   			Iterator pItr = pList.iterator();

                    	String sqlSt  = " EDG_NUM = " + Long.parseLong((String)pItr.next()) + " AND PROGRAM_CD != "
                		+ (String)pItr.next() + " AND PROGRAM_CD != " + (String)pItr.next()
                                + " AND PROGRAM_CD != " + (String)pItr.next();
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches the open FS, TF and MA rows for the particular Individual ID
     */
    public CvEdMciEdgIndividualCargo [] findByActiveStage2Individual(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('FS','TF','MA') "
                + "AND ELIG_EFF_END_DT IS NULL ";

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches the open FS and TF rows for the particular Case Num and Individual ID
     */
    public CvEdMciEdgIndividualCargo [] findByCaseNumIndvID(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

    	Debug.println("findByCaseNumIndvID maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " CASE_NUM = " + cargo.getCaseNum() + " and INDV_ID = "  + cargo.getIndvId() +
    						" and PROGRAM_CD in ('FS'," + "'TF') and ELIG_EFF_END_DT is null";

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Exception = " + e.getMessage());
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows which have convert date not equal to nulls for a particular Indv Id and its Program Cd and EDG Num
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvConvertDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvConvertDt maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD = '" + cargo.getProgramCd() +
                                 "' AND EDG_NUM = " + cargo.getEdgNum() + " AND CONVERT_DT is not null";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Error in findByIndvConvertDt finder " + e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows for the particular Indv Id and its Program Cd ordered by ELIG EFF BEGIN DT in descending order.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIndvEligEffBegDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIndvEligEffBegDt maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD = '" + cargo.getProgramCd() + "'"
                    + "  order by ELIG_EFF_BEGIN_DT desc";

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Error in findByIndvIndvEligEffBegDt finder " + e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows which are for the individuals who are not relative cross valid and whose conversion indicatior is P
	 */
	public CvEdMciEdgIndividualCargo[] findByInProcessEdgeIndv(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	try {
    		String sqlSt	= " conversion_ind = 'P' and indv_id not in ( select client_num from cv_client_cross_valids where rel_valid_sw <> 'N' and valid_sw = 'Y')";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Error in findByIndvIndvEligEffBegDt finder " + e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method would fetch the individual rows for the particular Individual ID , TypeOfAssistance Code whose Elig Eff End Date 
     * is null or greater than or equal to the given Elig Eff End Date and whose Part Status code is either SU or EA and orders it by ELIG EFF BEGIN DT
     */
    public CvEdMciEdgIndividualCargo [] findBySDXInSuspense(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

    	try {
    		String sqlSt = " INDV_ID = " + cargo.getIndvId() + " AND  TYPE_OF_ASSISTANCE_CD = " + cargo.getTypeOfAssistanceCd() +
				"  AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + " ) " +
    			"AND  PART_STATUS_CD IN ( 'SU' , 'EA' )  " +
    			" ORDER BY ELIG_EFF_BEGIN_DT";
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows of the listed Indv Ids whose eligibility overlaps the months (yyyy/mm) from the minimum to the maximum given month.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvList(int maxRows, String indvListSt, String aMaxDt, String aMinDt) throws GenericRunTimeException {
    	try {
    		String sqlSt	= " INDV_ID IN ("+ indvListSt + " ) " +
				"AND TO_CHAR(ELIG_EFF_BEGIN_DT, 'yyyy/mm') <= '" + aMaxDt + "' " +
				"AND (ELIG_EFF_END_DT IS NULL " +
				" OR TO_CHAR(ELIG_EFF_END_DT, 'yyyy/mm') >= '" + aMinDt + "') " +
				"  " ;

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }



    /**
     * This would fetch the ME rows for the particular Individual Id with Part Status code EA or EC whose Eligible Effective Begin date equals the given one.
     */
    public CvEdMciEdgIndividualCargo [] findByIndvEndDate(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByIndvOpenEdg maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + "  AND PROGRAM_CD ='ME' AND PART_STATUS_CD in"
    					+" ('EA','EC') AND ELIG_EFF_BEGIN_DT = " + cargo.getEligEffBeginDt();


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches all the individual rows which are for the particular Individual ID , TypeOfAssistance Code, Part Status code EA or EC and whose Elig Eff End date is null
     */
    public CvEdMciEdgIndividualCargo [] findByIndvForProgramCd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByIndivId maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + "  AND   TYPE_OF_ASSISTANCE_CD = '" + cargo.getTypeOfAssistanceCd()
    						   + "' AND PART_STATUS_CD IN ('EA','EC') " + " AND ELIG_EFF_END_DT IS NULL  ";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method updates the case number, conversion indicator, convert date, update data and Elig Eff End date
     * of the row for the EDG number and Individual ID; returns whether a row was updated.
     */
    public boolean updateMciEdgeStatus(CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        String UPDATE_SQL_CONVERTEDSTATUS = " UPDATE CV_ED_MCI_EDG_INDIVIDUAL SET CASE_NUM= ? ,"
            + "CONVERSION_IND= ? ,"
            + "CONVERT_DT= ?, UPDATE_DT = ?, UPDATE_USER_ID = ?, ELIG_EFF_END_DT = ? "
            + "WHERE EDG_NUM = ? and INDV_ID = ? ";
        boolean b=true;
		try {
			List<Object> parms = new ArrayList<Object>();
			parms.add(new Long(cargo.getCaseNum()));
			parms.add( cargo.getConversionInd()== '\0' ? null : cargo.getConversionInd() + "");
			parms.add(cargo.getConvertDt());
			parms.add(cargo.getUpdateDt());
			parms.add(cargo.getUpdateUserId());
			parms.add(cargo.getEligEffEndDt());
			parms.add(new Long(cargo.getEdgNum()));
			parms.add(new Long(cargo.getIndvId()));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), UPDATE_SQL_CONVERTEDSTATUS, parms);
			Collection<Map<String, Object>> results = command.execute(); 
			
			if ( !results.isEmpty() ) {
				Map<String, Object> map = results.iterator().next();
				int count = Integer.parseInt(map.get("RESULTS").toString());
				b = count > 0 ? true : false;
			}
			return b;
		} catch ( Exception e ){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
        
  
    }

    /**
	* This method fetches the open, not converted SV rows with Part Status code EA or EC for the Individual ID (first element) and the program codes that follow it
	*/
	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseProg(int maxRows, String[] aInfo) throws GenericRunTimeException {
			Debug.println("findByIndvIdCaseProg");

		try {
			String indvId	= aInfo[0];
			String sqlSt		= " INDV_ID = " + indvId + " AND PROGRAM_CD IN (";
			for(int i = 1; i < aInfo.length; i++) {
				sqlSt = sqlSt + "'" + aInfo[i];
				if((i+1) != aInfo.length){
					sqlSt = sqlSt + "',";
				}
			}
			sqlSt = sqlSt
			+ "')  and conversion_ind='N' and system_cd='SV' and part_status_cd in('EA','EC') and elig_eff_end_dt is null";
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt.toString());
			return getReturnCargo(hm);
		} catch ( Exception e ){
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByConvertedEDG(int maxRows,
			long aEDGNum) throws GenericRunTimeException {
		try {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("EDG_NUM", aEDGNum);
			hm.put("SYSTEM_CD", "SV");
			hm.put("CONVERSION_IND", 'C');			 
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIsEdgeConverted(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("EDG_NUM", cargo.getEdgNum());
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvEdgProg(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvEdgProg maxRows= " + maxRows + " cargo=" + cargo);

		try {			
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("INDV_ID", cargo.getIndvId());
			hm.put("EDG_NUM", cargo.getEdgNum());        
			hm.put("PROGRAM_CD", cargo.getProgramCd());        
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvEdgProgDate(int maxRows,
			java.sql.Timestamp currentDate, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvEdgProgDate maxRows= " + maxRows + " cargo=" + cargo);

		try {			
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("PROGRAM_CD", cargo.getProgramCd());        
			hm.put("ELIG_EFF_END_DT", currentDate);
			String sqlSt	= " INDV_ID=" + cargo.getIndvId() + " and EDG_NUM=" + cargo.getEdgNum()+
			" and PROGRAM_CD=? and (ELIG_EFF_END_DT >= ? OR ELIG_EFF_END_DT IS NULL)";
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNum(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdCaseNum maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("INDV_ID", cargo.getIndvId());
	    	hm.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(hm);
		} catch (Exception e) {
			Debug.println("Error in findByIndvIdCaseNum finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumEligibilityDt(
			int maxRows, java.sql.Timestamp currentDate,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= " + maxRows + " cargo=" + cargo);

		try {
			String sqlSt	= " INDV_ID = " + cargo.getIndvId()
					+ " AND CASE_NUM = " + cargo.getCaseNum()
	    			+ "  AND (ELIG_EFF_END_DT >= " + currentDate
	    		    + " OR ELIG_EFF_END_DT IS NULL";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			Debug.println("Error in findByIndvIdCaseNumEligibilityDt finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvElig(int maxRows, List aInfo,
			java.sql.Timestamp aBenefitMnth) throws GenericRunTimeException {       

		String sqlSt	= " PROGRAM_CD = 'TF' AND PART_STATUS_CD IN('EA', 'EC'))" ;

		try {
			StringBuffer csvString = new StringBuffer();
			if (aInfo != null){
				for(int i=0; i<aInfo.size(); i++) {
					if (aInfo.get(i) != null){
						if(i == 0)
							csvString.append(" INDV_ID = " +((Long)aInfo.get(i)).longValue());
						else
							csvString.append(" OR INDV_ID = " +((Long)aInfo.get(i)).longValue() );
					}
				}
			}
			sqlSt = sqlSt + " AND ("+ csvString.toString().trim()+")";
			sqlSt = sqlSt + "  AND ELIG_EFF_BEGIN_DT <= " + aBenefitMnth+
			" AND (ELIG_EFF_END_DT >= " + aBenefitMnth + " OR ELIG_EFF_END_DT IS NULL";
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByAnyActiveIndividual(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

		try {
			String sqlSt	= " INDV_ID = " + cargo.getIndvId()
	        	+ " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + ") "
	        	+ " and (PART_STATUS_CD='EA' or PART_STATUS_CD='EC') ";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByOpenSSIEdg(int maxRows, List pList)
			throws GenericRunTimeException {
		long indvId = 0;
		String tpList = null;
		indvId = new Long ((String)pList.get(0)).longValue();
		tpList = pList.get(1) +"";       

		try {
			String sqlSt	= " INDV_ID = " + indvId + " AND TYPE_OF_ASSISTANCE_CD in ( " + tpList + ") "
	        	+ " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= ?) "
	        	+ " and (PART_STATUS_CD='EA' or PART_STATUS_CD='EC') ";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findBy503AnyActiveIndv(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findBy503AnyActiveIndv maxRows= " + maxRows + " cargo=" + cargo);

		try {
            String sqlSt    = " INDV_ID = " + cargo.getIndvId() + "  AND TYPE_OF_ASSISTANCE_CD in ( 'TA01', 'TA02','TA03'," +
            		"'TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46') " +
            		"  AND  PART_STATUS_CD in ('EA','EC')  and  elig_eff_begin_dt <= "+ cargo.getEligEffBeginDt();


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * findByInterimConvEDG
	 *
	 * Interim convert EDG call
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return An array of CvEdMciEdgIndividualCargo objects.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByInterimConvEDG(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByInterimConvEDG maxRows= " + maxRows + " cargo="
				+ cargo);

		try {
			String sql = " SELECT DISTINCT EDG_NUM as edgNum FROM CV_ED_MCI_EDG_INDIVIDUAL "
					+ "WHERE PROGRAM_CD = ?"
					+ " AND CONVERT_DT = ?"; 

			final List<Object> parms = new ArrayList<>();
			parms.add(cargo.getProgramCd());
			parms.add(cargo.getConvertDt());
			
			com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(
					new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result : results) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByMaxEffBegDt
	 * 
	 * This method is used to find out eligEffBeginDt for an individual's memebr clinet in(EC,EA) status
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByMaxEffBegDt(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		try {
			final String sql = " select max(ELIG_EFF_BEGIN_DT) as eligEffBeginDt from Cv_Ed_Mci_Edg_Individual "
					+ "WHERE INDV_ID = ? "
					+ " AND PROGRAM_CD ='ME' AND PART_STATUS_CD in ('EA','EC') "; 

			final List<Object> parms = new ArrayList<>();

			parms.add(cargo.getIndvId());
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String,Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result : results) {
				
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
				
			}
			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByTF24EIndv
	 * 
	 * Finds the converted FS records of an EDG, latest conversion date first.
	 * 
	 * @param maxRows
	 * @param aEDGNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByTF24EIndv(final int maxRows,
			final long aEDGNum) throws GenericRunTimeException {

		try {
			
			final String whereClause = "EDG_NUM = " + aEDGNum
					+ "  AND SYSTEM_CD = 'SV' AND CONVERSION_IND = 'C' "
					+ "AND PROGRAM_CD = 'FS' AND CONVERT_DT IS NOT NULL "
					+ "ORDER BY CONVERT_DT DESC ";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}
	
	
    /**
     * findCertifiedByIndvId
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findCertifiedByIndvId(final int maxRows,final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
    	
        try {            
        	
            final String whereClause = 
            					" INDV_ID =" + aCargo.getIndvId() 
            					+ "  AND PART_STATUS_CD IN ('EA','EC')" ;
                        
            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
            
        } catch (final Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
   

    /**
     * findByOpenIndvEdgProg
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByOpenIndvEdgProg(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
    	
        try {
        	
            final String whereClause = 
            					"INDV_ID =" + aCargo.getIndvId()  
            					+ " AND EDG_NUM = " + aCargo.getEdgNum()
            					+ " AND PROGRAM_CD = " + aCargo.getProgramCd()
            					+ " AND ELIG_EFF_END_DT IS NULL ";
             
            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
            
        } catch (final Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);        
        }

    }


    /**
     * findBySearchCriteriaForIQ
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findBySearchCriteriaForIQ(final int maxRows,final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	
        final Date date = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        final String dateStr = sdf.format(date);
        final StringBuffer clause = new StringBuffer(" 1=1");
        String effBegDt = null;
        String effEndDt = null;

        try {
        	
            effBegDt = (cargo.getEligEffBeginDt() != null && !cargo.getEligEffBeginDt().toString().equals("")) ? sdf.format(cargo.getEligEffBeginDt()) : "";
        	effEndDt = (cargo.getEligEffEndDt() != null && !cargo.getEligEffEndDt().toString().equals("")) ? sdf.format(cargo.getEligEffEndDt()) : "";

            clause.append((cargo.getIndvId() == 0) ? "" : " AND INDV_ID = " + cargo.getIndvId());
            clause.append((cargo.getEdgNum() == 0) ? "" : " AND EDG_NUM = " + cargo.getEdgNum());
            clause.append((cargo.getCaseNum() == 0) ? "" : " AND CASE_NUM = " + cargo.getCaseNum());
            clause.append(" AND PROGRAM_CD IN ('MA' , 'ME' )");            
            
            if (effBegDt.equals("") && effEndDt.equals("")) {

                clause.append(" AND (ELIG_EFF_BEGIN_DT <= TRUNC(to_date('" + dateStr + "','MM/dd/yyyy'))) "  
                        + "AND (ELIG_EFF_END_DT >= TRUNC(to_date('" + dateStr + "','MM/dd/yyyy')) OR ELIG_EFF_END_DT IS NULL)");
            
            } else if (!effBegDt.equals("")) {

                clause.append(" AND (ELIG_EFF_BEGIN_DT <= TRUNC(to_date('" + effBegDt + "','MM/dd/yyyy'))) "  
                        + "AND (ELIG_EFF_END_DT >= TRUNC(to_date('" + effBegDt + "','MM/dd/yyyy')) OR ELIG_EFF_END_DT IS NULL)");
            
                if (!effEndDt.equals("")) {

                    clause.append(" AND (ELIG_EFF_BEGIN_DT <= TRUNC(to_date('" + effEndDt + "','MM/dd/yyyy'))) "  
                                + "AND (ELIG_EFF_END_DT >= TRUNC(to_date('" + effEndDt + "','MM/dd/yyyy')) OR ELIG_EFF_END_DT IS NULL)");
                }
            }

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);

        } catch (final Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);        
        }
    }


	/**
	 * findByCaseNum
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNum(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);

		try {
		    final Map<String, Object> map = new HashMap<>();
		     map.put("EDG_NUM", cargo.getEdgNum());
		    
		    return getReturnCargo(map);
			
		} catch (Exception e) {
			
		    throw new GenericRunTimeException(e.getMessage(), e);	
			
		}
	}
	/**
	 * findByCaseNumMA
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumMA(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualId-MA maxRows= " + maxRows + " cargo=" + cargo);

		try {
		    final Map<String, Object> map = new HashMap<>();
		     map.put("CASE_NUM", cargo.getCaseNum());
		     map.put("PROGRAM_CD", "MA");
		    
		    return getReturnCargo(map);
			
		} catch (Exception e) {
			
		    throw new GenericRunTimeException(e.getMessage(), e);	
			
		}
	}
	
    /**
     * findByOpenStage2CaseForIndv
     * 
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByOpenStage2CaseForIndv(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

        Debug.println("findByIndvEdgProg maxRows= " + maxRows + " cargo=" + aCargo);
        
        try {
       
            final String whereClause = 
                                    "INDV_ID = " + aCargo.getIndvId() 
                                    + " AND ELIG_EFF_END_DT IS NULL  ";

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);        

        } catch (Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);  
        }
    }

    /**
     * findByCaseMCIPartStsCd
     * 
     * @param maxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByCaseMCIPartStsCd(final int maxRows, final Long[] indvId) throws GenericRunTimeException {
        
        try {

            String clause = " INDV_ID IN (";
            
            for (int i = 0 ; i < indvId.length; i++) {
                
                clause += indvId[i].longValue();
                if (i + 1 != indvId.length) {
                  clause += ",";
                }
            }
            
            clause += ")";
            clause += " AND PROGRAM_CD ='MA' AND " 
                    + " PART_STATUS_CD IN ( 'EC' , 'EA' )"
                    + " ORDER BY INDV_ID  ";

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (final Exception e) {        
            throw new GenericRunTimeException(e.getMessage(), e);  
        }

    }


    /**
     * findByNewBornTypeOfAssistance
     * 
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByNewBornTypeOfAssistance(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

        Debug.println("findByNewBornTypeOfAssistance maxRows= " + maxRows + " cargo=" + aCargo);

        try {

            final String whereClause = " INDV_ID = " + aCargo.getIndvId()
                         + " AND EDG_NUM= " + aCargo.getEdgNum() 
                         + " AND TYPE_OF_ASSISTANCE_CD IN ('TA01','TA03','TA02','TA05','TA22','TA07','TA06','TA09','TP11','TP19','TP13','TA21','TP38','TP39','TP46','TPSS') " 
                         + "AND ELIG_EFF_BEGIN_DT <=" + aCargo.getEligEffBeginDt()
                         + " AND (ELIG_EFF_END_DT >= " + aCargo.getEligEffEndDt() 
                         + " OR ELIG_EFF_END_DT  IS NULL)";	                     

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {

            Debug.println("Exception = " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * method findByIndvIdCaseProgram
     * 
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdCaseProgram(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

      Debug.println("findByIndvIdCaseProgram");

      try {

        String clause = "  INDV_ID = " + aCargo.getIndvId()
                     + " AND PROGRAM_CD IN ('ME','MC', 'CD') ";
        clause += "  and conversion_ind='N' and system_cd='SV' " +
                  "and part_status_cd in('EA','EC') and elig_eff_end_dt is null)";
  
        final Map<String, Object> map = new HashMap<>();
        map.put("READY_WHERE_CLAUSE", clause);
        
        return getReturnCargo(map);
  
      } catch (Exception e) {
  
          throw new GenericRunTimeException(e.getMessage(), e);        
      }

    }


	/**
	 * Finds the records of an individual in programs other than FS, TF and
	 * MA that have no eligibility effective end date.
	 * 
	 */
	public CvEdMciEdgIndividualCargo[] findByStage3Individual(final int maxRows,
		final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

	Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

	try {

	    final String whereClause = 
	                    " INDV_ID = " + cargo.getIndvId()
			          + " AND PROGRAM_CD NOT IN ('FS','TF','MA')  )  AND ELIG_EFF_END_DT is null";
	
	    final Map<String, Object> map = new HashMap<>();
	    map.put("READY_WHERE_CLAUSE", whereClause);

	    return getReturnCargo(map);
	    
	} catch (Exception e) {
		
		throw new GenericRunTimeException(e.getMessage(), e);		
	}

   }



    /**
     * method findByNewOpenIndvEdgProgToa
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByNewOpenIndvEdgProgToa(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
    	
        StringBuffer whereClause = new StringBuffer();

        try {

        whereClause.append("INDV_ID = " + aCargo.getIndvId()
                    + " AND EDG_NUM = " + aCargo.getEdgNum()
                    + " AND  PROGRAM_CD = " + aCargo.getProgramCd()
                    + " AND TYPE_OF_ASSISTANCE_CD IN (cargo.getTypeOfAssistanceCd(),");

        if ((aCargo.getTypeOfAssistanceCd().equals("TP13"))) {

            whereClause = whereClause.append("TP13");
        
        } else {
             
            whereClause = whereClause.append(aCargo.getTypeOfAssistanceCd());
        }

        whereClause = whereClause.append(") AND ELIG_EFF_END_DT IS NULL");
 
        final Map<String, Object> map = new HashMap<>();
        map.put("READY_WHERE_CLAUSE", whereClause);
    
        return getReturnCargo(map);

        } catch (final Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);        
        }

    }


	
	/**
	 * findByIndvVerify
	 * 
	 * @param maxRows
	 * @param aCaseNum
	 * @param aIndvId
	 * @param aProgramCD
	 * @param aDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvVerify(final int maxRows,
			final long aCaseNum, final long aIndvId, final String aProgramCD,
			final Timestamp aDate) throws GenericRunTimeException {

		try {
			final String whereClause = "INDV_ID = " + aIndvId
					+ " AND CASE_NUM = " + aCaseNum
					+ " AND PROGRAM_CD = " + aProgramCD
					+ " AND ELIG_EFF_BEGIN_DT <= " + aDate
					+ " AND (ELIG_EFF_END_DT >= " + aDate
					+ " OR ELIG_EFF_END_DT IS NULL )";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}


	/**
	 * Reads the next value of the MCI sequence; each returned cargo carries
	 * the value in its indvId.
	 */
	public CvEdMciEdgIndividualCargo[] findByNextMciSeqNum(final int maxRows, final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			
			final String sql = "select  CV_ED_MCI_EDG_INDIVIDUAL_1SQ.nextval newSEQ_NUM from dual";
						
			ArrayList<CvEdMciEdgIndividualCargo> rows = new ArrayList<>();

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

			for (Map<String, Object> result : results) {

					 BigDecimal rs = (BigDecimal) result.get("newSEQ_NUM");

					 CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();

					 row.setIndvId(Long.parseLong(rs.toString()));

					 rows.add(row);
			 }


			colrows = new CvEdMciEdgIndividualCargo[rows.size()];
			rows.toArray(colrows);

	    } catch (Exception e) {

		    throw new GenericRunTimeException(e.getMessage(), e);		

	    }
		
		return colrows;
		
	}

	/**
	 * findByIndvEdgProgBegin
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEdgProgBegin(
			final int maxRows, final CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {

		try {

			final String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND EDG_NUM = " + cargo.getEdgNum()
					+ " AND PROGRAM_CD = " + cargo.getProgramCd()
					+ " AND TRUNC(ELIG_EFF_BEGIN_DT) = "
					+ cargo.getEligEffBeginDt();

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}


	/**
	 * findByIndvProgBegin
	 * 
	 * @param maxRows
	 * @param aCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvProgBegin(final int maxRows,
			final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

		try {

			String whereClause = "INDV_ID = " + aCargo.getIndvId() 
						+ " AND PROGRAM_CD = "	+ aCargo.getProgramCd()
						+ " AND TRUNC(ELIG_EFF_BEGIN_DT) = "
						+ aCargo.getEligEffBeginDt() + ")";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);		
			
		}
		
	}
	
	/**
	 * This method find out the MC approved individuals.
	 * 
	 * @param maxRows
	 * @param aCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseMCIApproved(final int maxRows,
			final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
		try {
			
			final String whereClause = 
				" INDV_ID = " + aCargo.getIndvId()
				+ "  AND CASE_NUM = " + aCargo.getCaseNum()
				+ " AND PROGRAM_CD ='MC' AND " 
				+ " PART_STATUS_CD IN ( 'EC' , 'EA' )"
				+ " AND ELIG_EFF_BEGIN_DT < " + aCargo.getEligEffBeginDt() 
				+ " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT > " + aCargo.getEligEffEndDt()  + ")";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);  
		}
	}


	/**
	 * Finds, for the individuals of a case, the rows with the latest
	 * eligibility begin date per individual and program.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEligEffBeginDt(final int maxRows, final long caseNum) 
			throws GenericRunTimeException {
		try {
			final StringBuffer clause = new StringBuffer();

			clause.append(" where ( indv_id, program_cd, elig_eff_begin_dt) in ");
			clause.append("(select t.indv_id, t.program_cd,max(t.elig_eff_begin_dt) from cv_ed_mci_edg_individual t , dc_case_individual i ");
			clause.append("where i.case_num = ?  ");
			clause.append("and i.hist_nav_ind in ('S','P') ");
			clause.append("and i.indv_id = t.indv_id ");
			clause.append("group by t.indv_id, t.program_cd) ");

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause.toString());			
			return getReturnCargo(map);
		} catch (final Exception e) {
			
			
			throw new GenericRunTimeException(e.getMessage(), e); 
			
		}
	}




	/**
	 * findByMotherSSIForNewBorn
	 * @param maxRows
	 * @param aCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByMotherSSIForNewBorn(final int maxRows,
			final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

		try {

			final String whereClause = " INDV_ID = " +aCargo.getIndvId() +
							" and PROGRAM_CD IN ('MA','ME')" +
							" AND ELIG_EFF_BEGIN_DT <=" + aCargo.getEligEffBeginDt() +
							" AND (ELIG_EFF_END_DT >= " + aCargo.getEligEffEndDt() +
							" OR ELIG_EFF_END_DT  IS NULL))";
			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
   public CvEdMciEdgIndividualCargo[] findByOtherCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException 
   {
    	try 
    	{
			// A and B join the given case to every other case that shares an individual, and C
			// holds that other case's rows. A case sharing several individuals returns the same C
			// row once for each of them.
			String sql = "Select C.*, C.rowid from DC_CASE_INDIVIDUAL A, DC_CASE_INDIVIDUAL B, CV_ED_MCI_EDG_INDIVIDUAL C " +
             "Where A.CASE_NUM = ? " +
             "AND A.INDV_ID = B.INDV_ID  " +
             "AND A.CASE_NUM != B.CASE_NUM  " +
             "AND B.CASE_NUM = C.CASE_NUM  " +
             "AND C.TYPE_OF_ASSISTANCE_CD = 'TP08' " +
             "AND C.ELIG_EFF_BEGIN_DT  <=  ? " +
             "AND (C.ELIG_EFF_END_DT >=  ? " +
             "OR  C.ELIG_EFF_END_DT is Null ) " +
             "AND A.HIST_NAV_IND IN ('S','P') " +
             "AND B.HIST_NAV_IND IN ('S','P') ";

			
			List<Object> parms = new ArrayList<Object>();
			// The binding order must match the placeholders: case number, then begin date, then
			// end date.
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);
    		
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
    	catch (Exception e) 
    	{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByFutureCertDateEdg(int maxRows,long lCaseNum, Timestamp tsAdvActionDt) throws GenericRunTimeException 
	{
		try 
		{
			// Only rows with an open MA recertification due on or after tsAdvActionDt, and a
			// current open eligibility that began no later than the row itself, are returned.
			String sql ="Select a.*, a.rowid AS R from cv_ed_mci_edg_individual a, ed_case_recert_dates b, ed_eligibility c " +
			"where a.case_num = ? and a.edg_num = b.edg_num " +
		    " and a.case_num = b.case_num " +
		    " and b.recert_review_due_dt >= ? " +
		    " and b.eff_end_dt is null" +
		    " and b.program_cd = 'MA'" +
		    " and a.part_status_cd in ('EA', 'EC')" +
		    " and a.case_num = c.case_num" +
		    " and a.edg_num = c.edg_num" +
		    " and c.rec_end_dt is null" +
		    " and c.current_elig_ind = 'A'" +
		    " and a.elig_eff_begin_dt >= c.eligibility_beg_dt ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsAdvActionDt);
    		
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

   public CvEdMciEdgIndividualCargo[] findByActiveIndividualSorted(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
   {
	   Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);
		try 
		{
			// A row qualifies when it has no end or ends on or after the cargo's end date. Results
			// are ordered by individual, then case.
			String whereClause = " INDV_ID = " + cargo.getIndvId() + 
				" AND (ELIG_EFF_END_DT IS NULL"+ 
				" OR  ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffEndDt()) +" )"+
				"ORDER BY INDV_ID,CASE_NUM";
			Map<String,Object>map = new HashMap<String,Object>();		
			map.put("READY_WHERE_CLAUSE",whereClause);
			
			return getReturnCargo(map);

		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

   public CvEdMciEdgIndividualCargo[] findBycaseindvpgmForNonCash(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
	    Debug.println("findBycaseindvpgmForNonCash maxRows= " + maxRows + " cargo=" + cargo);
	    try {
	      // Only open-ended TF or RC rows of this individual on this case are returned.
	      String whereClause =
	          new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId()).append("  AND CASE_NUM = ").append(cargo.getCaseNum()).append("   AND PROGRAM_CD IN ('TF', 'RC') ").append("   AND ELIG_EFF_END_DT IS NULL ").toString();
	      Map<String, Object> map = new HashMap<String, Object>();
	      map.put("READY_WHERE_CLAUSE", whereClause);

	      return getReturnCargo(map);

	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

	// MA, MC or ME eligibility of the individual overlapping the cargo's dates
	public CvEdMciEdgIndividualCargo[] findByIndvMAMC(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
	{
	   Debug.println("findByIndvMAMC maxRows= " + maxRows +" cargo=" + cargo);
	   try
	   {
			// The dates are concatenated in their toString form. PROGRAM_CD ordering groups MA, MC
			// and ME rows together.
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
			" and PROGRAM_CD IN ('MA','MC','ME')" +
			" AND ELIG_EFF_BEGIN_DT <=" + cargo.getEligEffBeginDt() +
			" AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
			" OR ELIG_EFF_END_DT  IS NULL)"+
			" ORDER BY PROGRAM_CD";
			Map<String,Object>map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);
	   }
	   catch (Exception e)
	   {
			 throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}


	// MC, or MA/ME, eligibility of the individual overlapping the cargo's dates
	public CvEdMciEdgIndividualCargo[] findByIndvProgramCd(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
	{
        String whereClause = null;
		try 
		{
			// MC asks for MC rows only, while MA or ME asks for both MA and ME. Case is ignored.
			if (cargo.getProgramCd() != null && cargo.getProgramCd().equalsIgnoreCase("MC"))
			{	
				whereClause = "  INDV_ID = " + cargo.getIndvId() +
				" and PROGRAM_CD = 'MC'" +
				" AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +
				" AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
				" OR ELIG_EFF_END_DT  IS NULL)";
				}
            else
			    if (cargo.getProgramCd() != null && (cargo.getProgramCd().equalsIgnoreCase("MA") || cargo.getProgramCd().equalsIgnoreCase("ME")))
                {
				      whereClause =" INDV_ID = " + cargo.getIndvId() +
				      " and PROGRAM_CD IN ('MA','ME')" +
			          " AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +
                      " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
				      " OR ELIG_EFF_END_DT  IS NULL)";
                  }

				Map<String,Object>map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",whereClause);
				
				return getReturnCargo(map);
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

   public CvEdMciEdgIndividualCargo[] findByIndvProgCd(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
   {
    	try 
    	{
			String sql = "SELECT A.*, A.ROWID FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
									" WHERE A.INDV_ID = ? " +
									" and A.PROGRAM_CD = ? " +
									" AND A.ELIG_EFF_BEGIN_DT <= ? " +
									" AND (A.ELIG_EFF_END_DT >= ? " +
									" OR A.ELIG_EFF_END_DT  IS NULL)";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			// The program code may arrive quoted and is stripped before binding.
			parms.add(unquote(cargo.getProgramCd()));
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffEndDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

// params[1] holds the eligibility end month as YYYYMM
public CvEdMciEdgIndividualCargo[] findByIndvPgmforTerm(int maxRows,Object[] params) throws GenericRunTimeException 
{
	String eligeffendmonthstr = "";
	int eligeffendmonth = 0;
	// This parse runs outside the try. A missing, null or non-numeric params[1] therefore escapes
	// as the raw runtime exception, not as GenericRunTimeException.
	eligeffendmonthstr = params[1].toString();
	eligeffendmonth =  Integer.parseInt(eligeffendmonthstr);
	CvEdMciEdgIndividualCargo[] colrows = null;

	try
	{
		// Gives one row per case, individual and program, carrying the highest EDG_NUM of the rows
		// that qualify. YYYYMM text sorts in date order, so 202403 <= 202406 holds as expected.
		String sql = "SELECT MAX(A.EDG_NUM) EDG_NUM, A.CASE_NUM AS CASE_NUM, A.INDV_ID AS INDV_ID, A.PROGRAM_CD AS PROGRAM_CD " +
				"FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
				" WHERE A.PROGRAM_CD IN ('TF', 'FS', 'MA', 'ME') " +
				"   AND A.ELIG_EFF_END_DT IS NOT NULL " +
				"   AND TO_CHAR(A.ELIG_EFF_END_DT, 'YYYYMM') <= ? " +
				"   AND A.INDV_ID NOT IN " +
				"   (SELECT B.INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL B " +
				"     WHERE B.INDV_ID = A.INDV_ID   " + 
				"\t    AND B.PROGRAM_CD IN ('TF', 'FS', 'MA') " +
				"       AND (B.ELIG_EFF_END_DT IS NULL " +
				"        OR  TO_CHAR(A.ELIG_EFF_END_DT, 'YYYYMM') >= ? ) ) " +
				"GROUP BY A.CASE_NUM, A.INDV_ID, A.PROGRAM_CD";

		List<Object> parms = new ArrayList<Object>();
		// The same month is bound to both placeholders, in the outer filter and in the subquery.
		parms.add(Integer.valueOf(eligeffendmonth));
		parms.add(Integer.valueOf(eligeffendmonth));

		ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		
		for(Map<String, Object> result : results)
		{
			// The numeric columns are read as BigDecimal. Only these four fields of each cargo are
			// set; the rest keep their defaults.
			BigDecimal rs1 = (BigDecimal)result.get("EDG_NUM");
			BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
			BigDecimal rs3 = (BigDecimal)result.get("INDV_ID");
			String rs4 = (String)result.get("PROGRAM_CD");

			CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
			row.setEdgNum(Long.parseLong(rs1.toString()));
			row.setCaseNum(Long.parseLong(rs2.toString()));
			row.setIndvId(Long.parseLong(rs3.toString()));
			row.setProgramCd(rs4);
			v.add(row);
		}
		
		colrows = new CvEdMciEdgIndividualCargo[v.size()];
		v.toArray(colrows);
		return  colrows;
		} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
}

public CvEdMciEdgIndividualCargo[] findByIndvIdIncurDate(int maxRows,long indivID,String incurrDate) throws GenericRunTimeException 
{
	try
	{
		// incurrDate is compared as YYYYMMDD text, so it must use that form, for example
		// "20240315". The join to dc_medical_deductions returns the row once for each deduction
		// row of the individual. Individuals with no deduction row are left out.
		String sql = "select bw.*,bw.rowid from cv_ed_mci_edg_individual bw, dc_medical_deductions dc "+
							"where bw.indv_id=dc.indv_id and "+
							"bw.indv_id = ? and TO_CHAR(bw.elig_eff_begin_dt, 'YYYYMMDD')<= ? and "+
							"(TO_CHAR(bw.elig_eff_end_dt, 'YYYYMMDD')>= ? or bw.elig_eff_end_dt is null  ) "+
							"and (bw.program_cd='ME' or bw.program_cd='MA') and bw.type_of_assistance_cd <> 'AMPM'";

		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(indivID));
		parms.add(incurrDate);
		parms.add(incurrDate);
		
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
		
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for(Map<String, Object> result : results)
		{
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	} 
	catch (Exception e) 
	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public CvEdMciEdgIndividualCargo[] findByIndvEdgCode(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
{
	try 
	{
		// A null cargo is only logged here. The getIndvId call below then throws, and that is
		// wrapped like any other failure.
		if(cargo != null)
		{
			Debug.println("Input cargo to findByIndvEdgCode in CvEdMciEdgIndividualDAO is >> " + cargo.toString());
		}
		else
		{
			Debug.println("Input cargo to findByIndvEdgCode in CvEdMciEdgIndividualDAO is NULL>> ");
		}
		
		// Matches either an open row that started by the begin date or a closed row whose span
		// contains it. The BETWEEN branch alone would drop open rows.
		String sql = "SELECT A.*,A.ROWID FROM  CV_ED_MCI_EDG_INDIVIDUAL A " +
		"  WHERE A.INDV_ID =?  " +
		"  AND ((A.ELIG_EFF_BEGIN_DT <= ? AND A.ELIG_EFF_END_DT IS NULL) OR (? between A.ELIG_EFF_BEGIN_DT AND A.ELIG_EFF_END_DT)) " +
		"  AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) " +
		"  AND A.PROGRAM_CD IN ('MA','ME')  " +
		"  AND A.PART_STATUS_CD IN ('EA','EC')";

		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(cargo.getIndvId()));
		// The begin date is bound twice, once for each branch of the OR, and the end date fills
		// the last placeholder.
		parms.add(cargo.getEligEffBeginDt());
		parms.add(cargo.getEligEffBeginDt());
		parms.add(cargo.getEligEffEndDt());

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
		
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for(Map<String, Object> result : results)
		{
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;		
	}
	catch (Exception e) 
	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}


public CvEdMciEdgIndividualCargo[] findByIndvProgCdTOA(int maxRows,String indvId,String programCode,String typeOfAssistanceCd,Timestamp date) throws GenericRunTimeException 
{
   	try 
   	{
		List<Object> parms = new ArrayList<Object>();
		StringBuilder placeholders = new StringBuilder();
		// indvId is a comma-separated list such as "'101','102'". Each piece adds one "?" and one
		// Long, giving "?,?" with 101 and 102. A piece that is not a number throws and is wrapped.
		for (String id : indvId.split(","))
		{
			if (placeholders.length() > 0)
			{
				placeholders.append(",");
			}
			placeholders.append("?");
			parms.add(Long.valueOf(unquote(id)));
		}
		// These three go after all the ids because their placeholders follow the IN list in the
		// SQL.
		parms.add(unquote(programCode));
		parms.add(unquote(typeOfAssistanceCd));
		parms.add(date);

		String sql = "SELECT A.*, A.ROWID FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
							" WHERE A.INDV_ID IN (" + placeholders + ")" +
							" AND A.PROGRAM_CD = ? " +
							" AND A.TYPE_OF_ASSISTANCE_CD = ? " +
							" AND A.PART_STATUS_CD IN ('EA','EC')" +
							" AND (A.ELIG_EFF_END_DT > ? " +
							" OR A.ELIG_EFF_END_DT IS NULL)";

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for(Map<String, Object> result : results)
		{
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	} 
   	catch (Exception e) 
   	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}
	
public CvEdMciEdgIndividualCargo[] findByIndvTFProgElig(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
{
    try 
    {
		// TF rows with status EA or EC that span the cargo's begin-to-end window, or have no end
		// date.
		String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND " +
							" PROGRAM_CD = 'TF' AND " +
							" PART_STATUS_CD IN ('EA','EC') AND " +
							" ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +" AND "+ 
							" (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +" OR ELIG_EFF_END_DT IS NULL)";
		
		Map<String,Object>map = new HashMap<String,Object>();
		map.put("READY_WHERE_CLAUSE",whereClause);
		
		return getReturnCargo(map);

	} 
	catch (Exception e) 
	{
		 throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public CvEdMciEdgIndividualCargo[] findCvEdMciLast12Months(int maxRows, Timestamp tsBegDate, long lCaseNum) throws GenericRunTimeException 
{
    	try 
    	{
			ArrayList<Object> params = new ArrayList<Object>();
			// Column aliases drop the underscores from the column names.
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL "); 
			sqlString.append("WHERE CASE_NUM = ? ");
			sqlString.append("AND TYPE_OF_ASSISTANCE_CD IN('TP01','DRPC','TP71','TP09','SERB','SERM','SERS','SERE') AND\t"); 
			// The begin date must fall between tsBegDate and now, both ends included, so rows
			// starting in the future are excluded.
			sqlString.append("ELIG_EFF_BEGIN_DT >= CAST( ? AS DATE) ");
			sqlString.append("AND ELIG_EFF_BEGIN_DT <= SYSDATE");

			params.add(Long.valueOf(lCaseNum));
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

			CvEdMciEdgIndividualCargo[] cargoArray = getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
			return cargoArray;
	   	} 
		catch (Exception e) 
		{
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
}   

public CvEdMciEdgIndividualCargo[] findByActiveFS(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException 
{
     try 
     {
		// There is no date or status filter, so FS rows that have already ended are returned as
		// well.
		String whereClause = "INDV_ID = " + cargo.getIndvId() + 
							 " AND PROGRAM_CD = 'FS'";

		Map<String,Object>map = new HashMap<String,Object>();	
		map.put("READY_WHERE_CLAUSE",whereClause);
		
		return getReturnCargo(map);
	 } 
     catch (Exception e) 
     {
		 throw new GenericRunTimeException(e.getMessage(),e);
	 }
}

/**
 * Trims, then strips one pair of surrounding single quotes and turns each doubled quote back into
 * one, so " 'O''Brien' " becomes "O'Brien". A lone "'" and unquoted text come back trimmed but
 * otherwise unchanged, and null stays null.
 */
private static String unquote(String value)
{
	if (value == null)
	{
		return null;
	}
	String v = value.trim();
	if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'"))
	{
		return v.substring(1, v.length() - 1).replace("''", "'");
	}
	return v;
}
	/**
	 * Finds the MA/ME individuals whose eligibility ended between the cargo's
	 * begin and end dates, who have no later MA/ME eligibility and who have an
	 * open authorization.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return the matching individual, case and EDG numbers
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByProgramEligEndDt(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {

			// The NOT EXISTS keeps an individual only when no MA or ME record of theirs is open or
			// ends after the range end. One open record anywhere removes all of that individual's
			// rows.
			String sql = " SELECT DISTINCT INDV_ID, CASE_NUM, EDG_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL A   WHERE A.PROGRAM_CD IN ('MA','ME')   AND A.ELIG_EFF_END_DT IS NOT NULL   AND A.ELIG_EFF_END_DT >= ?    AND A.ELIG_EFF_END_DT <= ?  AND NOT EXISTS    (SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL B      WHERE B.INDV_ID = A.INDV_ID   \t    AND B.PROGRAM_CD IN ('MA','ME')           AND ( B.ELIG_EFF_END_DT IS NULL                OR                B.ELIG_EFF_END_DT > ?             )          )   AND EXISTS ( SELECT 1 FROM DC_LOC_AUTHORIZATIONS C                  WHERE C.INDV_ID=A.INDV_ID                     AND C.AUTH_END_DT IS NULL               )   GROUP BY A.CASE_NUM, A.INDV_ID, A.EDG_NUM ";

			List<Object> parms = new ArrayList<Object>();
			// The values follow the placeholder order: begin date, end date, then the end date
			// again for the NOT EXISTS subquery.
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffEndDt());

			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				Map<String, Object> result = iter.next();
				// The ids come back as BigDecimal. A null column makes toString throw, and
				// Long.parseLong accepts only plain whole-number text. Either failure is rethrown
				// as GenericRunTimeException.
				BigDecimal rs1 = (BigDecimal) result.get("EDG_NUM");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				BigDecimal rs3 = (BigDecimal) result.get("INDV_ID");

				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setEdgNum(Long.parseLong(rs1.toString()));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				row.setIndvId(Long.parseLong(rs3.toString()));
				v.add(row);
			}

			// An empty result gives a zero-length array. The method never returns null, because
			// colrows stays null only when an exception is rethrown.
			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception e) {
			// Every failure, including SQL errors and class cast errors, leaves as the unchecked
			// GenericRunTimeException with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * finder method to check for open MA eligibility of the individual.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvMA(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {

			// An open eligibility is a record with no end date.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " and PROGRAM_CD IN" + "('MA')"
					+ " and ELIG_EFF_END_DT  IS NULL";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individuals whose TF, FS, MA or ME eligibility ended before the
	 * month of the cargo's end date, without a later BENDEX request, and who
	 * have no eligibility from that month on.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvPgmforTermN(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		StringBuffer sbSQL = new StringBuffer();
		try {
			sbSQL.append("SELECT /*+ parallel(a)*/ a.indv_id as indvId");
			sbSQL.append(" FROM cv_ed_mci_edg_individual a");
			sbSQL.append(" WHERE a.program_cd IN ('TF', 'FS', 'MA', 'ME')");
			sbSQL.append(" AND a.elig_eff_end_dt IS NOT NULL");

			// TRUNC(?, 'MM') moves the end date back to the first of its month, so a record ending
			// on the 17th of that month is not counted as ended before it.
			sbSQL.append(" AND a.elig_eff_end_dt < TRUNC (?, 'MM')");
			sbSQL.append(" AND NOT EXISTS (");
			sbSQL.append(" SELECT NULL");
			// The two BENDEX tables are matched only on indv_id. An individual is excluded when
			// any 'BR' request exists together with any BENDEX row sent on or after that record's
			// end date.
			sbSQL.append(" FROM in_bendex x, in_bendex_request xr");
			sbSQL.append(" WHERE x.indv_id = a.indv_id");
			sbSQL.append(" AND xr.indv_id = a.indv_id");
			sbSQL.append(" AND (xr.elig_status_cd = 'BR'");
			sbSQL.append(" AND x.request_sent_dt >= a.elig_eff_end_dt))");
			// MINUS drops every individual still on TF, FS, MA or ME from that month on. MINUS
			// also removes duplicate ids, so each individual appears once even with several ended
			// records.
			sbSQL.append(" MINUS");
			sbSQL.append(" SELECT  /*+ parallel(b)*/ b.indv_id");
			sbSQL.append(" FROM cv_ed_mci_edg_individual b");
			sbSQL.append(" WHERE b.program_cd IN ('TF', 'FS', 'MA', 'ME')");
			sbSQL.append(" AND ( b.elig_eff_end_dt IS NULL");

			sbSQL.append("   OR b.elig_eff_end_dt >= TRUNC (?, 'MM')");
			sbSQL.append(" )");
			sbSQL.append(" ORDER BY indv_id");
			List<Object> parms = new ArrayList<Object>();

			// Both placeholders take the same end date, one in the first branch and one in the
			// MINUS branch, so both compare against the same month start.
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffEndDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbSQL.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Finds the individual's records for the type of assistance that overlap
	 * the cargo's begin and end dates.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvTOAElifEffDt(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {

			// A record matches only when it spans the whole range, beginning on or before the
			// cargo's begin date and ending on or after its end date or not at all.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND TYPE_OF_ASSISTANCE_CD = '"
					+ escapeLiteral(cargo.getTypeOfAssistanceCd()) + "'" + " AND ELIG_EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
					+ " AND (ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())
					+ " OR ELIG_EFF_END_DT  IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method to get the active record of the individual.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByAnyActiveIndv(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// Only records with no end date and participation status EA or EC count as active.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND ELIG_EFF_END_DT IS NULL  and (PART_STATUS_CD='EA' or PART_STATUS_CD='EC')";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method by individual id and program code.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdPg(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the EA/EC records of the case for the type of assistance that
	 * overlap the cargo's begin and end dates.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumPartStatus(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		// The cargo is logged through its toString.
		Debug.println("findByCaseNumPartStatus maxRows= " + pageSize + " cargo=" + cargo);
		try {

			// As above, a record must cover the whole range from the cargo's begin date to its end
			// date. Only EA and EC statuses count.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() +

					" AND TYPE_OF_ASSISTANCE_CD = '" + escapeLiteral(cargo.getTypeOfAssistanceCd()) + "'" +

					" AND PART_STATUS_CD IN ('EA','EC') AND ELIG_EFF_BEGIN_DT <= " +
					DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) +
					" AND (ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) +
					" OR ELIG_EFF_END_DT  IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the TF/FS records of the individual that are open or end on or
	 * after the cargo's end date.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByActiveIndividualForCDC(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// Sorting PROGRAM_CD descending puts TF records before FS records.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND (ELIG_EFF_END_DT IS NULL OR  ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt()
					+ " )  AND PROGRAM_CD IN ('TF','FS') ORDER BY PROGRAM_CD DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method to fetch the cases for the input type of assistance and
	 * claim id.
	 * 
	 * @param pageSize
	 * @param typeOfAssistance
	 * @param claimId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByTypeOfAssistance(int pageSize, java.lang.String typeOfAssistance,
			java.lang.String claimId)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// Only individuals marked liable ('Y') on the claim count. DISTINCT returns each case
			// once even when several liable members are open on it.
			String sql =
					"SELECT DISTINCT CASE_NUM FROM  CV_ED_MCI_EDG_INDIVIDUAL  WHERE TYPE_OF_ASSISTANCE_CD = ?" +
							" AND ELIG_EFF_END_DT IS NULL " +
							"AND INDV_ID IN (SELECT INDV_ID FROM BV_CLAIM_LIABLE_INDV  WHERE " +
							"CLAIM_ID = ? AND LIABLE_SW = 'Y')";

			List<Object> parms = new ArrayList<Object>();
			parms.add(typeOfAssistance);
			parms.add(claimId);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				Map<String, Object> result = iter.next();
				BigDecimal caseNum = (BigDecimal) result.get("CASE_NUM");
				// longValue drops any fractional part. A null CASE_NUM throws here and is rethrown
				// as GenericRunTimeException.
				newCargo.setCaseNum(caseNum.longValue());
				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * finder method to fetch the cases getting cash aid (open TF) for the
	 * claim id.
	 * 
	 * @param pageSize
	 * @param claimId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByClaimIdGettingCashAid(int pageSize, String claimId)
			throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// The caseNum alias matches the cargo property that the populator fills.
			String sql =
					"SELECT DISTINCT CASE_NUM AS caseNum FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE PROGRAM_CD = 'TF' AND ELIG_EFF_END_DT IS NULL AND INDV_ID IN (SELECT INDV_ID FROM BV_CLAIM_LIABLE_INDV  WHERE CLAIM_ID = ? AND LIABLE_SW = 'Y')";

			List<Object> parms = new ArrayList<Object>();
			parms.add(claimId);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * finder method to fetch the cases for the input type of assistance and
	 * claim id, regardless of the liable switch.
	 * 
	 * @param pageSize
	 * @param typeOfAssistance
	 * @param claimId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCDCSTypeOfAssistance(int pageSize, java.lang.String typeOfAssistance,
			java.lang.String claimId)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// This query has no LIABLE_SW filter, so every individual linked to the claim counts,
			// liable or not.
			String sql =
					"SELECT DISTINCT CASE_NUM FROM  CV_ED_MCI_EDG_INDIVIDUAL  WHERE TYPE_OF_ASSISTANCE_CD = ?" +
							" AND ELIG_EFF_END_DT IS NULL " +
							"AND INDV_ID IN (SELECT INDV_ID FROM BV_CLAIM_LIABLE_INDV  WHERE " +
							"CLAIM_ID = ? )";

			List<Object> parms = new ArrayList<Object>();
			parms.add(typeOfAssistance);
			parms.add(claimId);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Finds the EA/EC records of the individuals for the program whose Elig
	 * Eff End date is null or after the as of date.
	 * 
	 * @param pageSize
	 * @param indvIds
	 * @param prgCode
	 * @param asOfDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvProgCdAsOfDt(int pageSize, String indvIds, String prgCode, Timestamp asOfDt)
			throws GenericRunTimeException {
		try {

			// A null indvIds gives "IN (null)", which matches no row.
			String sql = " INDV_ID IN (" + toIdList(indvIds) + ")" +
					" AND PROGRAM_CD = '" + escapeLiteral(prgCode) + "'" +
					" AND PART_STATUS_CD IN ('EA','EC')" +
					" AND (ELIG_EFF_END_DT > ?" +
					" OR ELIG_EFF_END_DT IS NULL)";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sql);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finder method to get the individual with specific program name and elig
	 * eff begin date and elig eff end date.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdProgram(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN" + " ('"
					+ escapeLiteral(cargo.getProgramCd()) + "') " + "AND ELIG_EFF_BEGIN_DT = "
					+ DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " AND ELIG_EFF_END_DT = "
					+ DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt());

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the EA/EC ME, MA and TF records of the individual that overlap the
	 * month given as MMYYYY.
	 * 
	 * @param pageSize
	 * @param indivId
	 * @param mmYYYY
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdProgramCd(int pageSize, long indivId, String mmYYYY)
			throws GenericRunTimeException {
		StringBuffer stb = new StringBuffer();
		try {
			// Only EA and EC records of ME, MA or TF count. Open records match any month that
			// starts on or after their begin date.
			stb.append("INDV_ID = " + indivId + " AND PART_STATUS_CD IN ('EA','EC')");
			stb.append(" AND PROGRAM_CD IN ('ME','MA','TF') AND ");
			// The MMYYYY input is reordered into a YYYYMM number for getLastDayOfMonth, so
			// "042020" becomes 202004. Putting the year first keeps the leading zero of the month.
			stb.append(" TRUNC(ELIG_EFF_BEGIN_DT) <= TRUNC('" + getLastDayOfMonth(Integer.valueOf(mmYYYY.substring(2)+mmYYYY.substring(0,2)))
					+ "') AND ( TRUNC(ELIG_EFF_END_DT) >= TRUNC('" + getFirstDayOfMonth(mmYYYY) + "') OR ELIG_EFF_END_DT IS NULL");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", stb.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Returns the first day of the month given as MMYYYY, keeping the current time of day.
	public static Timestamp getFirstDayOfMonth(String mmYYYY) {
		Calendar cal = Calendar.getInstance();
	    // The month is zero-based in Calendar, so "04" becomes 3.
	    cal.set(Integer.valueOf(mmYYYY.substring(2)), Integer.valueOf(mmYYYY.substring(0,2)) - 1, 1);
	    Date dt = cal.getTime();
	   return new Timestamp(dt.getTime());
	   }

	// Returns the last day of the month given as a YYYYMM number.
	public static Timestamp getLastDayOfMonth(int inputDate) {
		String datein = String.valueOf(inputDate);
	    int year = Integer.parseInt(datein.substring(0, 4));
	    // The year must be exactly four digits, since the month is read from index 4 onward.
	    // Calendar months are zero-based, hence the minus one.
	    int month = Integer.parseInt(datein.substring(4)) - 1;
	    int day = 1;
	    GregorianCalendar gc = new GregorianCalendar(year, month, day);
	     // getActualMaximum accounts for leap years, so 202002 gives the 29th and 201902 the 28th.
	     // The calendar is built again with that day at midnight.
	     day = gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
	    gc = new GregorianCalendar(year, month, day);
	    return new Timestamp(gc.getTime().getTime());
	   }

	/**
	 * Finds the latest MA/ME eligibility end date of the individual that is strictly earlier than
	 * eligEndDate.
	 */
	public CvEdMciEdgIndividualCargo[] findByDcIndv(int pageSize, long indvid, Timestamp eligEndDate) throws GenericRunTimeException {

		try {

			// MAX without GROUP BY always returns exactly one row. When no earlier MA/ME record
			// exists, that row holds a null date, so the array has length one rather than zero.
			String sql = "SELECT MAX(ELIG_EFF_END_DT) as eligEffEndDt FROM CV_ED_MCI_EDG_INDIVIDUAl  WHERE INDV_ID = ? " +
					" AND PROGRAM_CD IN  ('MA','ME') AND ELIG_EFF_END_DT < ? ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(indvid);
			parms.add(eligEndDate);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(iter.next(), newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the TF and FS records of the individual whose elig eff begin date
	 * is before the cargo's elig eff end date.
	 * 
	 * @param pageSize
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdPgCd(int pageSize, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// The begin date must be strictly before the cargo's end date. A record starting on
			// that date is not returned.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND elig_eff_begin_dt < "
					+ cargo.getEligEffEndDt() + " AND PROGRAM_CD in ('TF','FS')";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception exe) {
			throw new GenericRunTimeException(exe.getMessage(), exe);
		}
	}

  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @param date Timestamp
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByEdgIndvForSS(int maxRows,
      CvEdMciEdgIndividualCargo cargo, Timestamp date) throws GenericRunTimeException {
    try {

      String whereClause = " EDG_NUM = ? AND INDV_ID = ?" +
          "  AND PROGRAM_CD = 'SS' " +
          " AND CASE_NUM = ? AND ELIG_EFF_END_DT >= ?";

      List<Object> parms = new ArrayList<Object>();
      parms.add( cargo.getEdgNum() );
      parms.add( cargo.getIndvId() );
      parms.add( cargo.getCaseNum() );
      parms.add( date );
      return selectWhere( whereClause, parms );

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * Returns the MA/ME rows of the indv whose eligibility period overlaps
   * the period given in the cargo, ordered by begin date.
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByIndvMAEffPeriod(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    try {

      String whereClause =
          "INDV_ID = " + cargo.getIndvId() +
          " AND PROGRAM_CD IN ('MA','ME')" +
          " AND (( ELIG_EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " AND "
          +
          "(ELIG_EFF_END_DT>=" +
          DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " OR ELIG_EFF_END_DT is null " +
          "))" +
          " OR (ELIG_EFF_BEGIN_DT>=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " AND(" +
          DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " is null or " +
          DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " >=ELIG_EFF_BEGIN_DT " +
          "))) ORDER BY ELIG_EFF_BEGIN_DT ";
      Map<String,Object> map = new HashMap<String,Object>();
      map.put( "READY_WHERE_CLAUSE", whereClause );
      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : This functions to find the ongoing MA-ME-MC indiv.
 * @param maxRows int
 * @param cargo CvEdMciEdgIndividualCargo
 * @throws GenericRunTimeException
 * @return CvEdMciEdgIndividualCargo[]
 */
public CvEdMciEdgIndividualCargo[] findByIndvPrograms(int maxRows,
                                                      CvEdMciEdgIndividualCargo cargo)
      throws GenericRunTimeException {
    try {

            String whereclause = " INDV_ID = "+cargo.getIndvId()+
                                 " and PROGRAM_CD IN"+
                                 "('MA','ME','MC') and ELIG_EFF_END_DT  IS NULL";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereclause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : This functions to find the MA-ME rows of the indiv, latest begin date first.
 * @param maxRows int
 * @param cargo CvEdMciEdgIndividualCargo
 * @throws GenericRunTimeException
 * @return CvEdMciEdgIndividualCargo[]
 */
public CvEdMciEdgIndividualCargo[] findByIndvProgramsMAMC(int maxRows,
                                                      CvEdMciEdgIndividualCargo cargo)
      throws GenericRunTimeException {
    try {

            String whereClause = " INDV_ID = "+cargo.getIndvId()+
                                 " and PROGRAM_CD IN"+
                                 "('MA','ME') ORDER BY ELIG_EFF_BEGIN_DT DESC";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }

  }

  /**
   * Returns the MA/ME rows of the indv that begin on or before the cargo's
   * begin date and end on or after the cargo's end date or are open-ended.
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByIndvMAEff(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    try {

      String whereClause =  "INDV_ID = " + cargo.getIndvId() +
          " and PROGRAM_CD IN ('MA','ME')"+
          " AND ELIG_EFF_BEGIN_DT <=" +cargo.getEligEffBeginDt() +
          " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() +
          " OR ELIG_EFF_END_DT  IS NULL) ORDER BY PROGRAM_CD";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * returns the open-ended rows for the indv with the type of assistance
   * given in the cargo
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findMUCOLAUpdateByIndvId(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    Debug.println( "findMUCOLAUpdateByIndvId maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {

      String whereClause = " INDV_ID = ?" +
          " AND TYPE_OF_ASSISTANCE_CD = ?" +
          " AND ELIG_EFF_END_DT IS NULL";


          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getIndvId() );
          parms.add( cargo.getTypeOfAssistanceCd() );
          return selectWhere( whereClause, parms );

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @return CvEdMciEdgIndividualCargo[]
   * @throws GenericRunTimeException
   */
  public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaid(int maxRows,
      CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    Debug.println( "findByCaseNumMedicaid maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {

		String whereClause = " CASE_NUM = ?" +  " AND PROGRAM_CD IN ('MA','ME')";

          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getCaseNum() );
          return selectWhere( whereClause, parms );
    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : Finds the TF / TP01 rows of the Indv whose eligibility end date
 * falls between begDt and endDt.
 * @param maxRows int
 * @param indvId long
 * @param begDt Timestamp
 * @param endDt Timestamp
 * @return CvEdMciEdgIndividualCargo[]
 * @throws GenericRunTimeException
 */
public CvEdMciEdgIndividualCargo[] findByCaseNumEdEligInfo(int maxRows,
                                                           long indvId,
                                                           Timestamp begDt,
                                                           Timestamp endDt)
    throws GenericRunTimeException
{
    try
    {
        String whereClause = "PROGRAM_CD = 'TF' " +
                " AND TYPE_OF_ASSISTANCE_CD='TP01' " +
                " AND INDV_ID = " + indvId + " AND ( " +
                "ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(begDt) +
                " AND ELIG_EFF_END_DT <= " + DateFormatter.getDateForWhereClause(endDt) + " ) ";

        Map<String, Object> map = new HashMap<String, Object> ();
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);

    }
    catch (Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

  /**
   * Returns the rows of the indv with an SSI related type of assistance and
   * an EA / EC participation status that begin on or before the cargo's begin
   * date and end on or after the cargo's end date or are open-ended.
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @return CvEdMciEdgIndividualCargo[]
   * @throws GenericRunTimeException
   */
  public CvEdMciEdgIndividualCargo[] findByIndvInSSI(int maxRows,
                                                     CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {
    try {

      String whereClause = " INDV_ID = " + cargo.getIndvId() +
           " AND TYPE_OF_ASSISTANCE_CD IN ('TP13', 'SSIT', 'SSIA','TA22')" +
           " AND PART_STATUS_CD IN ('EA', 'EC') AND ELIG_EFF_BEGIN_DT <=  " + cargo.getEligEffBeginDt() +
           " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + " OR ELIG_EFF_END_DT IS NULL)";

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

/**
 * Purpose : Finds the rows of the indv for the program codes in programCd
 * that cover the cargo's begin and end dates.
 * @param maxRows int
 * @param cargo CvEdMciEdgIndividualCargo
 * @throws GenericRunTimeException
 * @return CvEdMciEdgIndividualCargo[]
 */

  public CvEdMciEdgIndividualCargo[] findByIndvIdProgCdEligBegEndDts(
       int maxRows, CvEdMciEdgIndividualCargo cargo)
       throws GenericRunTimeException {

    String programCd = "";

    try {

      String whereClause =  " INDV_ID = " + cargo.getIndvId() +
                            " AND PROGRAM_CD IN ('" + programCd + "') " +
                            "AND ELIG_EFF_BEGIN_DT <= "+ cargo.getEligEffBeginDt() +
                            "  AND ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt();

          Map<String,Object> map = new HashMap<String,Object>();
          map.put( "READY_WHERE_CLAUSE", whereClause );
          return getReturnCargo(map);

    }
    catch (Exception e)
    {

      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }


  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByMedicaidForOI(int maxRows,
                                                         CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {

      StringBuffer whereClause = new StringBuffer("");
      try {
        whereClause.append(" CV WHERE")
        .append(" CV.PROGRAM_CD IN ('MA', 'ME', 'MC') AND")
        .append(" CV.ELIG_EFF_BEGIN_DT <= ?  AND")
        .append(" (CV.ELIG_EFF_END_DT IS NULL OR CV.ELIG_EFF_END_DT >= ? )")
        .append("  AND CV.INDV_ID IN (")
        .append("          SELECT  INDV_ID")
        .append("            FROM DC_INDV")
        .append("           WHERE DOB_DT <= ADD_MONTHS(TO_DATE(?, 'DD-MON-YYYY'),-781)")
        .append("             AND INDV_ID = CV.INDV_ID)")
        .append("  AND EXISTS (")
        .append("          SELECT 1")
        .append("            FROM DC_DEMOGRAPHICS DEM")
        .append("           WHERE DEM.INDV_ID = CV.INDV_ID")
        .append("             AND DEM.US_CITIZEN_SW = 'Y'")
        .append("             AND DEM.EFF_END_DT IS NULL")
        .append("             AND DEM.EFF_BEGIN_DT <= SYSDATE")
        .append("             AND DEM.HIST_NAV_IND IN ('S', 'P'))")
        .append("  AND NOT EXISTS (")
        .append("          SELECT 1")
        .append("            FROM DC_MEDICARE_CLAIM DCM")
        .append("           WHERE CV.INDV_ID = DCM.INDV_ID\t")
        .append("            AND DCM.MEDICARE_OTHER_INSURANCE_CD >= 90")
        .append("             AND DCM.EFF_END_DT IS NULL) ORDER BY CV.INDV_ID ASC ");

        String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();

        // add in the positional params as a List of Objects
        List<Object> parms = new ArrayList<Object>();
        parms.add( cargo.getEligEffBeginDt() );
        parms.add( cargo.getEligEffBeginDt() );
        parms.add( formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy") );

        SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql, parms );
        Collection<Map<String, Object>> results = command.execute();

        List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper( new CargoPropertyMapper() );

        for (Map<String,Object> result : results) {
          CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
          ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add( newCargo );
        }

        CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
        resultList.toArray( colrows );

         return colrows;

     } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }

  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByMediciaid4UnDocAlienIndv(int maxRows,
	                                                         CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {

        StringBuffer whereClause = new StringBuffer("");
        try {
            whereClause.append(" CV WHERE")
                .append(" CV.ELIG_EFF_BEGIN_DT <= ?")
                .append("     AND (   CV.ELIG_EFF_END_DT IS NULL")
                .append("          OR CV.ELIG_EFF_END_DT >= ?")
                .append("      ) AND (CV.CASE_NUM, CV.INDV_ID, CV.EDG_NUM, CV.PROGRAM_CD) IN (")
                .append("           SELECT EDG.CASE_NUM, DCI.INDV_ID, EDG.EDG_NUM, EDG.PROGRAM_CD")
                .append("             FROM ED_EDG_NUM_ALLOTMENT EDG, DC_CASE_INDIVIDUAL_B DCI")
                .append("            WHERE EDG.PROGRAM_CD IN ('MA', 'ME', 'MC')")
                .append("              AND DCI.CASE_NUM = EDG.CASE_NUM")
                .append("              AND DCI.INDV_ID IN (")
                .append("                     SELECT /*+ parallel(DA)*/  DA.INDV_ID")
                .append("                        FROM DC_INDIVIDUAL_ALIEN DA")
                .append("                      WHERE DA.ALIEN_STATUS_CD != 'DO'")
                .append("                        AND (DA.EFF_END_DT IS NULL OR DA.EFF_END_DT > SYSDATE )")
                .append("                       AND DA.EFF_BEGIN_DT <= SYSDATE")
                .append("                        AND DA.HIST_NAV_IND IN ('S', 'P')")
                .append("                        AND EXISTS (")
                .append("                                SELECT 1")
                .append("                                 FROM DC_DEMOGRAPHICS DEM")
                .append("                                WHERE DEM.INDV_ID = DCI.INDV_ID")
                .append("                                   AND DEM.US_CITIZEN_SW != 'Y'\t")
                .append("                                  AND DEM.EFF_END_DT IS NULL\t\t\t")
                .append("                                        AND DEM.EFF_BEGIN_DT <= SYSDATE")
                .append("                                  AND DEM.HIST_NAV_IND IN ('S', 'P')")
                .append("                                  AND NOT EXISTS (\t")
                .append("                                         SELECT 1\t")
                .append("                                          FROM DC_MEDICARE_CLAIM DCM")
                .append("                                          WHERE DCI.INDV_ID = DCM.INDV_ID")
                .append("                                             AND DCM.MEDICARE_OTHER_INSURANCE_CD = 50")
                .append("                                             AND DCM.EFF_END_DT IS NULL))))\t ");

          String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();

          // add in the positional params as a List of Objects
          //
          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getEligEffBeginDt() );
          parms.add( cargo.getEligEffBeginDt() );

          SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql, parms );
          Collection<Map<String, Object>> results = command.execute();

          List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper( new CargoPropertyMapper() );

          for (Map<String,Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add( newCargo );
          }

          CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
          resultList.toArray( colrows );

          return colrows;

     } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }


  /**
   * returns CvEdMciEdgIndividualCargo[]
   * @param maxRows int
   * @param cargo CvEdMciEdgIndividualCargo
   * @throws GenericRunTimeException
   * @return CvEdMciEdgIndividualCargo[]
   */
  public CvEdMciEdgIndividualCargo[] findByMediciaid4DocAlienIndv(int maxRows,
	                                                           CvEdMciEdgIndividualCargo cargo) throws
      GenericRunTimeException {

      StringBuffer whereClause = new StringBuffer("");
      try {
          whereClause.append(" CV WHERE")
          .append(" CV.PROGRAM_CD IN ('MA', 'ME', 'MC')")
          .append("    AND CV.ELIG_EFF_BEGIN_DT <= ?")
          .append("    AND (CV.ELIG_EFF_END_DT IS NULL OR CV.ELIG_EFF_END_DT >= ? )\t")
          .append("        AND (CV.CASE_NUM, CV.INDV_ID, CV.EDG_NUM, CV.PROGRAM_CD) IN (\t\t")
          .append("               SELECT EDG.CASE_NUM, DCI.INDV_ID, EDG.EDG_NUM, EDG.PROGRAM_CD\t")
          .append("                 FROM ED_EDG_NUM_ALLOTMENT EDG, DC_CASE_INDIVIDUAL_B DCI\t\t")
          .append("                WHERE EDG.PROGRAM_CD IN ('MA', 'ME', 'MC')")
          .append("              AND DCI.CASE_NUM = EDG.CASE_NUM")
          .append("               AND DCI.INDV_ID IN (")
          .append("                     SELECT DEM.INDV_ID")
          .append("                       FROM DC_DEMOGRAPHICS DEM")
          .append("                       WHERE DEM.INDV_ID = DCI.INDV_ID")
          .append("                         AND DEM.US_CITIZEN_SW != 'Y'")
          .append("                        AND DEM.EFF_END_DT IS NULL")
          .append("                        AND DEM.EFF_BEGIN_DT <= SYSDATE")
          .append("                        AND DEM.HIST_NAV_IND IN ('S', 'P')")
          .append("                         AND EXISTS (")
          .append("                                SELECT /*+ parallel(DA)*/ 1")
          .append("                                 FROM DC_INDIVIDUAL_ALIEN DA\t")
          .append("                               WHERE DA.ALIEN_STATUS_CD = 'DO'")
          .append("                                  AND DA.INDV_ID = DEM.INDV_ID")
          .append("                                  AND DA.US_ENTRY_DT <=")
          .append("                                         ADD_MONTHS\t")
          .append("                                           (TO_DATE (?,")
          .append("                                                      'DD-MON-YYYY'), -60)")
          .append("                                  AND (   DA.EFF_END_DT IS NULL\t\t")
          .append("                                           OR DA.EFF_END_DT > SYSDATE )")
          .append("                                  AND DA.EFF_BEGIN_DT <= SYSDATE")
          .append("                                  AND DA.HIST_NAV_IND IN ('S', 'P'))")
          .append("                        AND NOT EXISTS (")
          .append("                               SELECT 1")
          .append("                                 FROM DC_MEDICARE_CLAIM DCM")
          .append("                                WHERE DCI.INDV_ID = DCM.INDV_ID")
          .append("                                  AND DCM.MEDICARE_OTHER_INSURANCE_CD >= 90")
          .append("                                   AND DCM.EFF_END_DT IS NULL)  \t\t\t\t\t")
          .append(" AND EXISTS ( SELECT 1 FROM DC_MEDICARE_CLAIM DCM \t\t\t\t\t\t\t\t\t")
          .append(" WHERE DCI.INDV_ID = DCM.INDV_ID            \t\t\t\t\t\t")
          .append(" AND DCM.MEDICARE_OTHER_INSURANCE_CD < 90   \t\t\t\t\t\t\t\t")
          .append(" AND DCM.EFF_END_DT IS NULL))\t) ");

          String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();

          // add in the positional params as a List of Objects
          //
          List<Object> parms = new ArrayList<Object>();
          parms.add( cargo.getEligEffBeginDt() );
          parms.add( cargo.getEligEffBeginDt() );
          parms.add( formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy") );

          SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql.toString(), parms );
          Collection<Map<String, Object>> results = command.execute();

          List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper( new CargoPropertyMapper() );

          for (Map<String,Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add( newCargo );
          }

          CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
          resultList.toArray( colrows );

          return colrows;

     } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }

  private CvEdMciEdgIndividualCargo[] selectWhere(String whereClause, List<Object> parms)
      throws Exception {
    String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE " + whereClause;
    SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql, parms );
    Collection<Map<String, Object>> results = command.execute();

    List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    cargoPopulator.setMapper( new CargoPropertyMapper() );

    for (Map<String,Object> result : results) {
      CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
      ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator);
      populator.execute();
      resultList.add( newCargo );
    }

    CvEdMciEdgIndividualCargo colrows[] = new CvEdMciEdgIndividualCargo[ resultList.size() ];
    resultList.toArray( colrows );
    return colrows;
  }

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByMaMeMcWithResid5yersRLess(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer("");
		try {
			whereClause.append(" CV WHERE CV.PROGRAM_CD IN ('MA', 'ME', 'MC')");
			whereClause.append("    AND CV.ELIG_EFF_BEGIN_DT <= ?");
			whereClause.append("    AND (CV.ELIG_EFF_END_DT IS NULL OR CV.ELIG_EFF_END_DT >= ? )");
			// Keeps only MA/ME/MC rows whose case, individual, EDG and program match an allotment
			// on a case of a non-citizen with current demographics. That non-citizen must also
			// hold current 'DO' alien status and meet both date limits.
			whereClause.append("    AND (CV.CASE_NUM, CV.INDV_ID, CV.EDG_NUM, CV.PROGRAM_CD) IN (");
			whereClause.append("           SELECT EDG.CASE_NUM, DCI.INDV_ID, EDG.EDG_NUM, EDG.PROGRAM_CD");
			whereClause.append("             FROM ED_EDG_NUM_ALLOTMENT EDG, DC_CASE_INDIVIDUAL_B DCI");
			whereClause.append("            WHERE EDG.PROGRAM_CD IN ('MA', 'ME', 'MC')\t");
			whereClause.append("             AND DCI.CASE_NUM = EDG.CASE_NUM");
			whereClause.append("               AND DCI.INDV_ID IN (\t");
			whereClause.append("                     SELECT DEM.INDV_ID");
			whereClause.append("                       FROM DC_DEMOGRAPHICS DEM");
			whereClause.append("                      WHERE DEM.INDV_ID = CV.INDV_ID");
			whereClause.append("                        AND DEM.US_CITIZEN_SW != 'Y'");
			whereClause.append("                        AND DEM.EFF_END_DT IS NULL\t");
			whereClause.append("                        AND DEM.EFF_BEGIN_DT <= SYSDATE");
			whereClause.append("                         AND DEM.HIST_NAV_IND IN ('S', 'P')");
			whereClause.append("                        AND EXISTS (");
			whereClause.append("                                SELECT /*+ parallel(DA)*/ 1\t");
			whereClause.append("                                 FROM DC_INDIVIDUAL_ALIEN DA");
			whereClause.append("                                WHERE DA.ALIEN_STATUS_CD = 'DO'");
			whereClause.append("                                  AND DA.INDV_ID = DEM.INDV_ID\t");
			whereClause.append("                                 AND DA.US_ENTRY_DT >\t");
			whereClause.append("                                        ADD_MONTHS");
			// A shift of -60 months is 5 years, so the entry date must fall within the 5 years
			// before the cargo's begin date.
			whereClause.append("                                            (TO_DATE (? , 'DD-MON-YYYY'),-60)");
			whereClause.append("                                  AND (  DA.EFF_END_DT IS NULL");
			whereClause.append("                                       OR DA.EFF_END_DT > SYSDATE )");
			whereClause.append("                                  AND DA.EFF_BEGIN_DT <= SYSDATE");
			whereClause.append("                                  AND DA.HIST_NAV_IND IN ('S', 'P')");
			whereClause.append("                                  AND DA.INDV_ID IN (");
			whereClause.append("                                         SELECT INDV_ID");
			whereClause.append("                                           FROM DC_INDV");
			whereClause.append("                                          WHERE DOB_DT <=");
			whereClause.append("                                                   ADD_MONTHS");
			// A shift of -720 months is 60 years, so the individual must be born on or before the
			// day 60 years before the begin date.
			whereClause.append("                                                      (TO_DATE ( ? ,'DD-MON-YYYY'),-720)");
			whereClause.append("                                            AND INDV_ID = DA.INDV_ID)))) ");

			// The clause starts with " CV WHERE", so CV is the alias of CV_ED_MCI_EDG_INDIVIDUAL,
			// and the innermost subqueries refer to the outer row through it.
			final String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL " + whereClause.toString();
			// Bind order must follow the placeholders: two timestamps for the eligibility window,
			// then the entry-date string, then the birth-date string.
			final List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			// These two are strings because the SQL wraps them in TO_DATE(?, 'DD-MON-YYYY'). A
			// null begin date makes formatTimeStamp return null for both.
			parms.add(formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy"));
			parms.add(formatTimeStamp(cargo.getEligEffBeginDt(), "dd-MMM-yyyy"));

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			// Every failure, including parse and SQL errors, leaves as GenericRunTimeException
			// with the original as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Any failure, including a null time or a bad pattern, yields null instead of an exception.
	 * MMM is rendered in the JVM default locale, so it must match the month names the database
	 * accepts for MON.
	 */
	public String formatTimeStamp(final Timestamp time, final String formatStr) {

		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(formatStr);

			return sdf.format(time);
		} catch (final Exception ex) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaidIndvIds(int maxRows, long caseNum, String indvIdList) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByCaseNumMedicaid maxRows= " + maxRows);
		try {
			// The clause is handed over complete under READY_WHERE_CLAUSE. The id list goes
			// through toIndvIdInList first.
			String whereClause = "CASE_NUM=" + caseNum + " AND PROGRAM_CD IN ('MA','ME') And INDV_ID IN ( " + toIndvIdInList(indvIdList) + " )";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Turns a comma list into plain numbers, stripping one pair of single quotes per entry. For
	 * example " '101', 102 " becomes "101,102" and "'007'" becomes "7". An empty or non-numeric
	 * entry throws NumberFormatException, which the caller wraps in GenericRunTimeException.
	 */
	private static String toIndvIdInList(final String indvIdList) {
		final StringBuilder ids = new StringBuilder();
		for (final String token : indvIdList.split(",")) {
			String id = token.trim();
			// The length check keeps a lone quote from being stripped to an empty string. Such a
			// token then fails in parseLong.
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(",");
			}
			// Each id is rendered back from a parsed long, so only digits, a sign and commas reach
			// the IN list.
			ids.append(Long.parseLong(id));
		}
		return ids.toString();
	}

	@SuppressWarnings({ "unchecked", "unchecked" })
	public CvEdMciEdgIndividualCargo[] findByIndvEdbcPeriod(int maxRows, CvEdMciEdgIndividualCargo cargo, FwDate asOfDate) throws GenericRunTimeException {
		try {
			// Matches MA/ME rows of the individual that either cover the cargo's begin date or
			// start on or after its end date. Only rows created before asOfDate count.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME')" + " AND " + "(( ELIG_EFF_BEGIN_DT<=" + cargo.getEligEffBeginDt() + " AND " + "(ELIG_EFF_END_DT>=" + cargo.getEligEffBeginDt() + " OR ELIG_EFF_END_DT is null ))" + " OR " + "(ELIG_EFF_BEGIN_DT>=" + cargo.getEligEffEndDt() + " AND" + "(" + cargo.getEligEffEndDt() + " is null or " + cargo.getEligEffEndDt() + " >=ELIG_EFF_BEGIN_DT )))" + " AND " + "CREATE_DT < " + new java.sql.Date(asOfDate.getTime().getTime());

			Map map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings({ "unchecked" })
	public CvEdMciEdgIndividualCargo[] findBySDXSDA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			// The row's begin date is compared with the cargo's begin date, and its end date with
			// the cargo's end date. A null end date on the row always passes.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND TYPE_OF_ASSISTANCE_CD = 'SDAC' " + " AND PART_STATUS_CD IN ('EA', 'EC') AND ELIG_EFF_BEGIN_DT <=  " + cargo.getEligEffBeginDt() + " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + " OR ELIG_EFF_END_DT IS NULL)";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the open case program rows of approved cases of the individual with the given SSN.
	 * @param maxRows
	 * @param ssn
	 * @return list of cargos
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findBySSNWithActiveClient(int maxRows, long ssn) throws GenericRunTimeException {

		try {
			final StringBuilder sqlQuery = new StringBuilder();
			// DISTINCT is needed because each DC_CASE_PROGRAM row joins once per matching CV row
			// and DC_INDV row. The result holds case program columns, so only cargo properties
			// with matching column names are filled.
			sqlQuery.append("SELECT DISTINCT c.* ");
			sqlQuery.append("\tFROM CV_ED_MCI_EDG_INDIVIDUAL a, ");
			sqlQuery.append("\t  DC_INDV b, ");
			sqlQuery.append("\t  DC_CASE_PROGRAM c ");
			sqlQuery.append("\tWHERE a.INDV_ID                                                 = b.INDV_ID ");
			sqlQuery.append("\tAND a.CASE_NUM                                                  = c.CASE_NUM ");
			// Only open case program rows with status 'AP' qualify. The CV row itself is not
			// limited to open eligibility.
			sqlQuery.append("\tAND c.EFF_END_DT                                               IS NULL ");
			sqlQuery.append("\tAND a.PROGRAM_CD");
			sqlQuery.append("                                                                          IN ('MA','MC','ME','TF','FS','LI') ");
			sqlQuery.append("\tAND c.PROG_STATUS_CD");
			sqlQuery.append("                                            = 'AP'  ");
			sqlQuery.append("\tAND b.SSN = " + ssn + "  ");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByActiveIndividualMA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

		try {

			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') ";
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByProgSDAMEFIPElig(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByProgSDAMEFIPElig maxRows= " + maxRows + " cargo=" + cargo);

		try {
			final StringBuilder sqlQuery = new StringBuilder();

			// one query with union
			sqlQuery.append(" SELECT   INDV_ID as indvId ");
			// The first branch covers open SDAC individuals who sit on a case with a TF program
			// and also have another open ME row or a row of one of the listed assistance types.
			sqlQuery.append("   FROM (SELECT a.indv_id ");
			sqlQuery.append("            FROM cv_ed_mci_edg_individual a \t ");
			sqlQuery.append("          WHERE a.type_of_assistance_cd = 'SDAC' ");
			sqlQuery.append("             AND a.indv_id IN ( ");
			sqlQuery.append("                            SELECT /*+ parallel(h)*/ ");
			sqlQuery.append("                                   indv_id ");
			sqlQuery.append("                              FROM dc_case_individual_b g, ");
			sqlQuery.append("                                   dc_case_program_b h ");
			sqlQuery.append("                             WHERE h.prog_cd = 'TF' ");
			sqlQuery.append("                                   AND g.case_num = h.case_num) ");
			sqlQuery.append("             AND EXISTS ( ");
			sqlQuery.append("                    SELECT 1 ");
			sqlQuery.append("                      FROM cv_ed_mci_edg_individual b ");
			sqlQuery.append("                     WHERE b.elig_eff_end_dt IS NULL ");
			sqlQuery.append("                       AND a.indv_id = b.indv_id ");
			sqlQuery.append("                       AND (   b.program_cd = 'ME' ");
			sqlQuery.append("                            OR b.type_of_assistance_cd IN ");
			sqlQuery.append("                                   ('ADMA', 'ECMA', 'G2SM', 'FTWM', 'SSIA','SSIT', ");
			sqlQuery.append("                                   'TA22', 'TP03', 'TP13', 'TP21','TA10' ");
			sqlQuery.append("                                  ) ");
			sqlQuery.append("                           )) ");
			sqlQuery.append("             AND (a.elig_eff_end_dt IS NULL) ");
			// UNION ALL keeps duplicates, so an individual who meets both branches, or has several
			// qualifying rows, appears more than once.
			sqlQuery.append("          UNION ALL ");
			// The second branch covers open TP01 rows in EA/EC status whose case and EDG have
			// current, undeleted, state-funded TF eligibility with no payment end date.
			sqlQuery.append("          SELECT /*+ parallel(a)*/ ");
			sqlQuery.append("                 a.indv_id ");
			sqlQuery.append("            FROM cv_ed_mci_edg_individual a ");
			sqlQuery.append("           WHERE (a.elig_eff_end_dt IS NULL) ");
			sqlQuery.append("             AND a.part_status_cd IN ('EA', 'EC') ");
			sqlQuery.append("             AND EXISTS (SELECT 1 FROM ed_eligibility ed ");
			sqlQuery.append("                   WHERE  ed.delete_sw = 'N' ");
			sqlQuery.append("                   AND ed.current_elig_ind = 'A' ");
			sqlQuery.append("                   AND (ed.payment_end_dt IS NULL) ");
			sqlQuery.append("                   AND ed.program_cd = 'TF' ");
			sqlQuery.append("                   AND ed.state_funding_ind = 'S' ");
			sqlQuery.append("                   AND a.edg_num = ed.edg_num ");
			sqlQuery.append("                   AND a.case_num = ed.case_num ");
			sqlQuery.append("                 ) ");
			sqlQuery.append("             AND a.type_of_assistance_cd = 'TP01' ");
			sqlQuery.append("             ) order by INDV_ID ");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds which of the given individuals have open TP13 or TA22 assistance.
	 *
	 * @param maxRows
	 * @param indvId[]
	 * @return List
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findIndvIdAndTypeOfAssCd(int maxRows, long[] indvId) throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer("");
		try {
			StringBuffer indvIdsStr = new StringBuffer();
			// Joins the ids with commas and no trailing comma, for example {5, 9} becomes "5,9".
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if (i + 1 != indvId.length) indvIdsStr.append(",");
			}
			// DISTINCT yields one cargo per individual, with only indvId filled.
			whereClause.append("SELECT DISTINCT(A.INDV_ID) as indvId  FROM cv_ed_mci_edg_individual A WHERE A.INDV_ID IN (");
			whereClause.append(indvIdsStr);
			whereClause.append(")");
			whereClause.append(" AND A.TYPE_OF_ASSISTANCE_CD IN ('TP13','TA22') AND A.ELIG_EFF_END_DT IS NULL");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByNonSSIMA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByNonSSIMA maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// Open MA/ME/MC eligibility in EA/EC status, excluding the SSI-related and TP13/TA22
			// types.
			final String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME','MC') AND PART_STATUS_CD IN ('EA','EC') " + " AND TYPE_OF_ASSISTANCE_CD NOT IN ('TA22', 'TP13', 'SSIA', 'SSIT') AND ELIG_EFF_END_DT IS NULL";
			final Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByTMAIndvId(int maxRows, long indvId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		Debug.println("findByTMAIndvId maxRows= " + maxRows + " INDViD=" + indvId);
		try {
			// There is no end date filter, so closed TP07 rows are returned as well as open ones.
			String whereClause = new StringBuilder().append("INDV_ID = ").append(indvId).append(" AND ").append("PROGRAM_CD = 'MA' AND TYPE_OF_ASSISTANCE_CD = 'TP07'").toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * All indv with open eligibility who have a current 'JL' or 'PS' living arrangement.
	 */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findByProbablePrisoners(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("findByProbablePrisoners maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// The subquery refers to the outer row as CV. Only living arrangements with no end
			// date count.
			final String whereClause = "ELIG_EFF_END_DT IS NULL " + " AND EXISTS " + " (SELECT 1 FROM DC_INDV_LIVING_ARNGMNTS DLA " + " WHERE DLA.INDV_ID = CV.INDV_ID AND (DLA.LA_TYPE_CD = 'JL' OR DLA.LA_TYPE_CD = 'PS') " + " AND DLA.Eff_End_Dt IS NULL )";
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/* Find cases with BCCP Medicaids indv which ends its eligibility or 
	 * service in this current month */
	@SuppressWarnings("unchecked")
	public CvEdMciEdgIndividualCargo[] findBCCPByApprovalEndMonth(int maxRows, Timestamp lastDayOfCurrentMonth) throws GenericRunTimeException {
		StringBuffer sqlClause = new StringBuffer();
		try {
			// eligEffEndDt is filled from the DC_SERVICES_MA end date, not from the CV row. Only
			// CASE_NUM and that date are selected.
			sqlClause.append("SELECT cv.CASE_NUM as caseNum, ds.MA_EFF_END_DT as eligEffEndDt");
			sqlClause.append("  FROM DC_SERVICES_MA ds, CV_ED_MCI_EDG_INDIVIDUAL cv");
			sqlClause.append(" WHERE ds.APPROVAL_TYPE_CD = 'BC'");
			sqlClause.append("   AND ds.HIST_NAV_IND IN ('S', 'P')");
			// Any service end date on or before the given day qualifies, including those in
			// earlier months.
			sqlClause.append("   AND ds.MA_EFF_END_DT <= ?");
			sqlClause.append("   AND cv.INDV_ID = ds.INDV_ID");
			sqlClause.append("   AND cv.PROGRAM_CD IN ('MA', 'ME')");
			sqlClause.append("   AND cv.ELIG_EFF_END_DT IS NULL");
			sqlClause.append("   AND cv.TYPE_OF_ASSISTANCE_CD = 'BCCP'");

			final List<Object> parms = new ArrayList<Object>();
			parms.add(lastDayOfCurrentMonth);

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlClause.toString(), parms);

			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (final Map<String, Object> result : results) {
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

    /**
     * Returns, for one hash bucket of INDV_ID, individuals whose last MA/ME eligibility ended
     * inside the cargo's begin/end window and who still hold an open authorization. An individual
     * in two EDGs yields two rows.
     */
    public CvEdMciEdgIndividualCargo[] findByProgramEligEndDtPrl( int maxRows , CvEdMciEdgIndividualCargo cargo, int numberOfInstances, int currentInstanceId) throws GenericRunTimeException
    {
		try
		{
			String sql = "";
			sql += " SELECT DISTINCT INDV_ID, CASE_NUM, EDG_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL A " +
					"  WHERE A.PROGRAM_CD IN ('MA','ME') " +
					"  AND A.ELIG_EFF_END_DT IS NOT NULL " +
					"  AND A.ELIG_EFF_END_DT >= ?  " +
					"  AND A.ELIG_EFF_END_DT <= ? " +
					"  AND ORA_HASH(A.INDV_ID,?) = ?" +
					"  AND NOT EXISTS  " +
					// skip individuals that still have an open or later MA/ME eligibility row
					"  (SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL B  " +
					"    WHERE B.INDV_ID = A.INDV_ID   " +
					"\t    AND B.PROGRAM_CD IN ('MA','ME') " +
					"          AND ( B.ELIG_EFF_END_DT IS NULL  " +
					"              OR  " +
					"              B.ELIG_EFF_END_DT > ?" +
					"             )          )  " +
					" AND EXISTS ( SELECT 1 FROM DC_LOC_AUTHORIZATIONS C " +
					"                 WHERE C.INDV_ID=A.INDV_ID  " +
					"                   AND C.AUTH_END_DT IS NULL  " +
					"             ) " +
					"  GROUP BY A.CASE_NUM, A.INDV_ID, A.EDG_NUM ";
			// The binding order must follow the placeholders: window begin, window end, highest
			// bucket, bucket, then window end again for the NOT EXISTS check.
			List<Object> parms = new ArrayList<Object>();
			parms.add( cargo.getEligEffBeginDt());
			parms.add( cargo.getEligEffEndDt());
			// ORA_HASH(expr, n) returns a bucket from 0 to n inclusive, so numberOfInstances is
			// the highest bucket, not the count. For example, 3 gives buckets 0 to 3, and
			// currentInstanceId must lie in that range or no row can match.
			parms.add(numberOfInstances);
 			parms.add(currentInstanceId);
 			// The window end is reused here, so an individual whose MA/ME eligibility ends on the
 			// window end still qualifies. An individual with a row ending one day later is
 			// excluded.
 			parms.add( cargo.getEligEffEndDt());
			List<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for(Map<String, Object> result : results){
				// Numeric columns arrive as BigDecimal. Long.parseLong needs an integral value, so
				// a null or fractional column throws and is rethrown as GenericRunTimeException.
				BigDecimal rs1 = (BigDecimal) result.get("EDG_NUM");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				BigDecimal rs3 = (BigDecimal) result.get("INDV_ID");
				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setEdgNum(Long.parseLong(rs1.toString()));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				row.setIndvId(Long.parseLong(rs3.toString()));
				v.add(row);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




    /**
     * Returns case/EDG pairs whose MA/MC (excluding the listed assistance types) or ME (only the
     * listed types) eligibility starts no later than beginDate and is open or ends no earlier than
     * endDate. A row starting after beginDate is not returned. With isParallel, only one ORA_HASH
     * bucket of CASE_NUM is read, so all EDGs of a case stay with the same instance.
     */
    public CvEdMciEdgIndividualCargo[] findQCUnivMAPosCases(int maxRows, int numberOfInst, int currentInst,Timestamp beginDate,Timestamp endDate, boolean isParallel ) throws GenericRunTimeException
    {
		List<Object> parms = new ArrayList<Object>();
		String sql = null;
		try
		{
			String MA_MC_PARALL_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                                      " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                                       " WHERE A.PROGRAM_CD IN ('MA', 'MC') "+
                                       " AND ORA_HASH(CASE_NUM, ?) = ? "+
                                       " AND A.TYPE_OF_ASSISTANCE_CD NOT IN " +
                                       " ('FC4E', 'AS4E', 'TP02', 'TP13', 'REPM', 'RCHM', 'TP2T', 'RAPM', 'ASDW', 'HKEM', 'TMAP', 'MTMA', 'NRHM', 'NSMH', 'RUMM') "+
                                       " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                                       " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                                       " GROUP BY A.CASE_NUM, A.EDG_NUM ";

           String ME_PARALL_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                                  " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                                  " WHERE A.PROGRAM_CD ='ME' "+
                                  " AND ORA_HASH(CASE_NUM, ?) = ? "+
                                  " AND A.TYPE_OF_ASSISTANCE_CD IN " +
                                  " ('TP03', 'TP18', 'TP19', 'TP21', 'TP22', 'TA10', 'ADMA', 'G2SM', "+
                                  " 'FTWM', 'HCCM', 'CHWM', 'SSIT', 'SEDM') "+
                                  " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                                  " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                                  " GROUP BY A.CASE_NUM, A.EDG_NUM ";

           String MA_MC_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                              " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                              " WHERE A.PROGRAM_CD IN ('MA', 'MC') "+
                              " AND A.TYPE_OF_ASSISTANCE_CD NOT IN " +
                              " ('FC4E', 'AS4E', 'TP02', 'TP13', 'REPM', 'RCHM', 'TP2T', 'RAPM', 'ASDW', 'HKEM', 'TMAP', 'MTMA', 'NRHM', 'NSMH', 'RUMM') "+
                              " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                              " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                              " GROUP BY A.CASE_NUM, A.EDG_NUM ";

           String ME_SQL = " SELECT /*+ parallel(A) */ A.CASE_NUM, A.EDG_NUM "+
                           " FROM CV_ED_MCI_EDG_INDIVIDUAL A "+
                           " WHERE A.PROGRAM_CD ='ME' "+
                           " AND A.TYPE_OF_ASSISTANCE_CD IN " +
                           " ('TP03', 'TP18', 'TP19', 'TP21', 'TP22', 'TA10', 'ADMA', 'G2SM', "+
                           " 'FTWM', 'HCCM', 'CHWM', 'SSIT', 'SEDM') "+
                           " AND A.ELIG_EFF_BEGIN_DT <= ? "+
                           " AND (A.ELIG_EFF_END_DT >= ? OR A.ELIG_EFF_END_DT IS NULL) "+
                           " GROUP BY A.CASE_NUM, A.EDG_NUM ";

			if(isParallel){
                // UNION ALL keeps both halves' rows. GROUP BY removes repeats only within each
                // half, so a pair matching both program groups comes back twice.
                sql = MA_MC_PARALL_SQL + " UNION ALL " + ME_PARALL_SQL;
				// Each half has its own placeholders, so the hash and date values are bound once
				// per half in the same order: highest bucket, bucket, beginDate, endDate.
				parms.add(numberOfInst);
				parms.add(currentInst);
				parms.add(beginDate);
				parms.add(endDate);
				parms.add(numberOfInst);
				parms.add(currentInst);
				parms.add(beginDate);
				parms.add(endDate);
			} else {
                sql = MA_MC_SQL + " UNION ALL " + ME_SQL;
				// Without hashing, each half takes only beginDate and endDate.
				parms.add(beginDate);
				parms.add(endDate);
				parms.add(beginDate);
				parms.add(endDate);
			}

			List<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for(Map<String, Object> result : results){
				BigDecimal rs1 = (BigDecimal) result.get("EDG_NUM");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setEdgNum(Long.parseLong(rs1.toString()));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				v.add(row);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findbyMedicareOnlyElig(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException{
		try 
        {
			// Medicare-only rows: program MC with status EA or EC whose eligibility starts by the
			// cargo's begin date and is open or ends no earlier than its end date.
			String whereClause = 	" PROGRAM_CD = 'MC' AND PART_STATUS_CD IN ('EA','EC')"+
								 " AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +	
								 " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + 
								 " OR ELIG_EFF_END_DT is null) ";

			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

		}
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Same filter as findbyMedicareOnlyElig, narrowed to one ORA_HASH bucket of INDV_ID over
	 * numInstances plus one buckets.
	 */
	public CvEdMciEdgIndividualCargo[] findbyMedicareOnlyEligParallel(int maxRows,CvEdMciEdgIndividualCargo cargo, int numInstances, int instNum) throws GenericRunTimeException
	{
		try 
        {
			String whereClause = 	" PROGRAM_CD = 'MC' AND PART_STATUS_CD IN ('EA','EC')"+
								 " AND ELIG_EFF_BEGIN_DT <= " + cargo.getEligEffBeginDt() +	
								 " AND (ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + 
								 " OR ELIG_EFF_END_DT is null) "+
								 "AND ORA_HASH(INDV_ID, "+numInstances+") = ? "; 

			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
		}
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByCaseEDGNum(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException
	{
		try 
        {
			// Rows of one case with the listed assistance types and status EA or EC that are open
			// or end no earlier than the compared value.
			String whereClause = 	" CASE_NUM = " + cargo.getCaseNum() +	
								 " AND TYPE_OF_ASSISTANCE_CD in ('TP13','SSIT','SSIA','TA22','SSPC')"+
								 " and (elig_eff_end_Dt is null or elig_eff_End_Dt >= "+cargo.getEdgNum()+" ) " +
								 "and part_status_cd in ('EA','EC') " ;

			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
		}
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}	
	
	
	//retroactive
	public CvEdMciEdgIndividualCargo[] findByRetroSDX( int maxRows , CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
				// In Oracle a NULL sorts first under DESC, so open-ended rows come first, then the
				// latest end date. Ties are broken by program code descending: SS, ME, MC, then
				// MA.
				String WHERE_SQL = " WHERE indv_id = ? and program_Cd in ('MA','ME','MC','SS') and part_status_Cd in ('EA','EC') and (elig_Eff_end_Dt is null or elig_eff_end_Dt >= ?)  ";
				WHERE_SQL = WHERE_SQL + " order by elig_Eff_end_Dt desc,program_Cd desc ";
								
				List<Object> parms = new ArrayList<Object>();
				parms.add(cargo.getIndvId());
				parms.add(cargo.getEligEffEndDt());
					
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();
	
	            List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Map<String, Object> result : results)
	            {
	                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	
	            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		} catch ( Exception e ) {
			throw new GenericRunTimeException ( e.getMessage() , e );
		}
	}
	
	//retroactive
	public CvEdMciEdgIndividualCargo[] findByNonMARetroSDX( int maxRows , CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
				// ROWNUM <= 1 means at most one row comes back.
				String WHERE_SQL = " WHERE indv_id = ? and program_Cd in ('MA','ME') and part_status_Cd in ('EA','EC')  AND ROWNUM <= 1 ";
				WHERE_SQL = WHERE_SQL + " order by elig_Eff_end_Dt desc ";
								
				List<Object> parms = new ArrayList<Object>();
				parms.add(cargo.getIndvId());
					
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL.toString(), parms);
				Collection<Map<String, Object>> results = command.execute();
	
	            List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Map<String, Object> result : results)
	            {
	                CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	
	            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		} catch ( Exception e ) {
			throw new GenericRunTimeException ( e.getMessage() , e );
		}
	}	
	

	public CvEdMciEdgIndividualCargo[] findByIndvIdActiveMA (int maxRows ,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only open-ended MA/ME rows of the individual; any row with an end date is left out.
			String whereClause = "INDV_ID=  " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME') AND ELIG_EFF_END_DT IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Finds, for one ORA_HASH partition of individuals, those with an active eligibility of the listed
	 * assistance types (or a TF/RE one ended within the given date range) and those with open
	 * SS/RD/RQ unearned income.
	 **/

	public CvEdMciEdgIndividualCargo[] findByAllIndvHHC(int maxRows, CvEdMciEdgIndividualCargo cargo, int numInstances, int instNum) throws GenericRunTimeException
	{

		CvEdMciEdgIndividualCargo[] colrows = null;

		try
		{

			// UNION, not UNION ALL, so an individual found in both tables or in several
			// eligibility rows appears once. The alias indvId lets CargoPropertyMapper fill the
			// cargo's individual id.
			String WHERE_SQL = 	" SELECT /*+ full(CV) parallel(CV 8)*/ CV.INDV_ID as indvId " +
								"\tFROM CV_ED_MCI_EDG_INDIVIDUAL CV  " +
								"WHERE ((CV.TYPE_OF_ASSISTANCE_CD IN " +
								"\t\t\t ('TP01', 'RAPC', 'REPM', 'SDAC', 'AMPM', 'TP09') " +
								"\t AND CV.PROGRAM_CD IN ('MA','ME','TF','FS','RE') AND CV.PART_STATUS_CD IN ('EA','EC') AND CV.ELIG_EFF_END_DT IS NULL) " +
								"\t OR ( CV.TYPE_OF_ASSISTANCE_CD IN " +
								"\t\t\t ('TP01', 'RAPC', 'REPM', 'SDAC') AND CV.PROGRAM_CD IN ('TF','RE') " +
								"\t AND (CV.ELIG_EFF_END_DT <= ? AND CV.ELIG_EFF_END_DT >= ? ))) " +
								"\tAND ORA_HASH(INDV_ID, ? ) = ?  UNION " +
								" SELECT /*+ full(DCI) parallel(DCI 8)*/ DCI.INDV_ID " +
								"\tFROM DC_UNEARNED_INCOME DCI  " +
								"WHERE DCI.EFF_END_DT IS NULL " +
								"\t AND DCI.UNEARNED_INCOME_TYPE_CD IN ('SS','RD','RQ') AND ORA_HASH(INDV_ID, ? ) = ? "; 

			List<Object> parms = new ArrayList<Object>();
			// The end date is bound first because the "<=" comparison precedes the ">=" one. The
			// window is therefore begin <= ELIG_EFF_END_DT <= end.
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffBeginDt());
			// Both selects filter on the same bucket, so an individual is kept or dropped by both
			// halves together.
			parms.add(numInstances);
			parms.add(instNum);
			parms.add(numInstances);
			parms.add(instNum);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), WHERE_SQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public CvEdMciEdgIndividualCargo[] findByActiveIndvWthToa(int maxRows, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		try {
			// The ORDER BY CASE ranks TP01 first through TP09 last, so the first element of the
			// result holds the highest-ranked assistance type.
			String whereClause = new StringBuilder()
			 .append("INDV_ID =").append(cargo.getIndvId())
			 .append(" AND (ELIG_EFF_END_DT IS NULL OR  ELIG_EFF_END_DT >=")
			 .append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" ) ")
			 .append(" AND PART_STATUS_CD IN ('EA','EC') AND TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC',")
			 .append(" 'REPM','SDAC','AMPM','TP09') ")
			 .append("\tAND PROGRAM_CD IN ('MA','ME','TF','FS','RE') ORDER BY CASE TYPE_OF_ASSISTANCE_CD ")
			 .append(" WHEN 'TP01'  THEN 1 ")
			 .append(" WHEN 'RAPC'  THEN 2 WHEN 'REPM'  THEN 3 WHEN 'SDAC'  THEN 4 ")
			 .append(" WHEN 'AMPM'  THEN 5 WHEN 'TP09'  THEN 6 END ").toString() ;

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findActiveHHCByCaseEdg(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException{
		try {
			// Any MA, ME or MC row qualifies whatever its assistance type; the type list only adds
			// TF, FS and RE rows. There is no DISTINCT, so an individual with several matching
			// rows is returned once per row.
			String sql = 
				"SELECT INDV_ID as INDV_ID " +
				"FROM CV_ED_MCI_eDG_INDIVIDUAL  WHERE CASE_NUM = ? " +
				"AND EDG_NUM = ?   " +					  
				"AND PART_STATUS_CD IN ('EA','EC')  " +
				"AND ((TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC','REPC','SDAC','AMPM','TP09') " +
				"\tAND PROGRAM_CD IN ('MA','ME','TF','FS','RE')) " +
				"OR PROGRAM_CD IN ('MA','ME','MC'))  " +
				"AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= ?)";		

			// Bound in placeholder order: case number, EDG number, then the end date that open or
			// later-ending rows must reach.
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getCaseNum());
			parms.add(cargo.getEdgNum());	
            parms.add(cargo.getEligEffEndDt());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results){
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
    * Finds the individual's active eligibility rows for the listed assistance types and programs,
    * ordered by assistance type.
    *@param   int maxRows
    *@param   CvEdMciEdgIndividualCargo cargo
    *@exception   GenericRunTimeException wrapping any failure
    */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByActiveIndvforHHCProgram( int maxRows, CvEdMciEdgIndividualCargo cargo )
		throws GenericRunTimeException
	{
		try {
			Map map = new HashMap();
			// Assistance types outside the CASE list get a NULL sort key. Those rows, matched only
			// through PROGRAM_CD MA/ME/MC, sort after TP01..TP09 because Oracle puts NULLs last in
			// ascending order.
			String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >=" +
	                DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " AND PART_STATUS_CD IN ('EA','EC') AND ((TYPE_OF_ASSISTANCE_CD IN ('TP01','RAPC',"+
	                " 'REPC','SDAC','AMPM','TP09') "+
	                "\tAND PROGRAM_CD IN ('MA','ME','TF','FS','RE')) OR PROGRAM_CD IN ('MA','ME','MC')) ORDER BY CASE TYPE_OF_ASSISTANCE_CD "+
	                " WHEN 'TP01'  THEN 1 "+
	                " WHEN 'RAPC'  THEN 2 WHEN 'REPC'  THEN 3 WHEN 'SDAC'  THEN 4 "+
	                " WHEN 'AMPM'  THEN 5 WHEN 'TP09'  THEN 6 END ";
			// The ORDER BY travels inside this same string, so it must stay at the very end of the
			// clause.
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCPIndvIDAndSERSSIMAprograms( int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo, long ivaCpIndvID[] )
        throws GenericRunTimeException {
        CvEdMciEdgIndividualCargo[] colrows = null;
        try {
            StringBuffer subSql = new StringBuffer("");
            // The IN list is built from the ids as numeric literals. For {5, 7} it reads " ( 5 , 7
            // ) ".
            if(ivaCpIndvID != null && ivaCpIndvID.length > 0){
                subSql.append(" ( ");
                for(int i=0; i<ivaCpIndvID.length; i++){
                    subSql.append(ivaCpIndvID[i]);
                    if(ivaCpIndvID.length-1 == i){
                        subSql.append(" ) ");
                    }
                    else{
                        subSql.append(" , ");
                    }
                }
            }

            // TRUNC drops the time of day from the bound date, so any end date on or after that
            // calendar day still matches.
            String SQL = " SELECT CASE_NUM as caseNum FROM CV_ED_MCI_EDG_INDIVIDUAL CV "
                + "  WHERE CV.INDV_ID IN "+subSql.toString()
                + " AND CV.PROGRAM_CD IN ('LI', 'MA', 'ME') "
                +" AND CV.TYPE_OF_ASSISTANCE_CD IN   "
                + " ('TP13', 'TA22', 'SSIA', 'SERP', 'SERA', 'SERM', 'SERB', 'SERE','AS4E', 'ASDW', 'FCDW', 'FCTM', 'FC4E') "
                + " AND (CV.ELIG_EFF_END_DT >= TRUNC(?) OR CV.ELIG_EFF_END_DT IS NULL)";
            List<Object> parms = new ArrayList<>();
            // The one bind value fills the TRUNC(?) placeholder; the cargo's end date acts as the
            // "as of" date.
            parms.add(cargo.getEligEffEndDt());
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), parms);
            final Collection<Map<String, Object>> results = command.execute();

            final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // You can also use a custom mapper
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map is copied into a fresh cargo through the property mapper. Column
            // aliases such as caseNum are the keys it receives.
            for(final Map<String, Object> result : results)
            {
                final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                    cargoPopulator);
                // This call actually transfers data
                populator.execute();
                resultList.add(newCargo);
            }
            // The array is sized to the list so toArray fills it in place. An empty result gives a
            // zero-length array, never null.
            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } /* findByCPIndvIDAndSERSSIMAprograms */

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByAllMiCSESIndvs( int maxRows,
	            gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {

               // EXISTS keeps only individuals who appear in DC_CHILDREN_LINK as a child or as a
               // custodial parent. The parallel hint changes only the plan, not the rows. CASE_NUM
               // > 0 and EDG_NUM > 0 drop rows with zero or negative numbers. The ORDER BY groups
               // each individual's rows by program and type, in date order.
               String sql =  "SELECT  CV.INDV_ID,CV.PROGRAM_CD,CV.TYPE_OF_ASSISTANCE_CD,CV.ELIG_EFF_BEGIN_DT,CV.ELIG_EFF_END_DT,CV.CASE_NUM,  " +
               			     "CV.EDG_NUM,CV.PART_STATUS_CD,CV.CONVERT_DT FROM CV_ED_MCI_EDG_INDIVIDUAL CV " +
               			     "WHERE CV.TYPE_OF_ASSISTANCE_CD IN('TP01', 'TP09', 'CDCS',  "+
               			     "'TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM') AND CV.PROGRAM_CD IN ('FS','CD','TF','MA','ME') AND CASE_NUM > 0 AND EDG_NUM > 0 " +
               			     "AND EXISTS (SELECT  /*+ parallel(DCL 4)*/ 1 FROM DC_CHILDREN_LINK DCL " +
               			     "WHERE  (DCL.CHILD_INDV_ID = CV.INDV_ID OR DCL.CUSTODIAL_PARENT_INDV_ID = CV.INDV_ID)) " +
               			     " ORDER BY CV.INDV_ID,CV.PROGRAM_CD,CV.TYPE_OF_ASSISTANCE_CD,CV.ELIG_EFF_BEGIN_DT,CV.ELIG_EFF_END_DT  ";
               // No bind values are needed here; every filter is fixed in the text.
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findByAllMiCSESIndvs */

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByIndividualId( int maxRows, long individualId,
			List approvedMAcases )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {
        	   //Query1
               String SELECTSQL = " SELECT CASE_NUM as CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL ";
               // SYSDATE is the database server's clock. The other finders take their cut-off date
               // from the cargo instead.
               String WHERE_CLAUSE = " WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND ( ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= SYSDATE ) ";
               //Query2
               String sql = " SELECT CASE_NUM as CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL "
            	   	   +" WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND ( ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= SYSDATE ) ";
               List<Object> parms = new ArrayList<>();
               parms.add(individualId);
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
                   // Every found row is also appended to the caller's approvedMAcases, so that
                   // list grows with each call. A null list fails only once a row is found, and
                   // the failure surfaces as GenericRunTimeException.
                   approvedMAcases.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               logger.log(6,"AAAAA CvEdMciEdgIndvidualDAO:: findByIndividualId() sql is: "+sql.toString());
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findByIndividualId */

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByNewBornMAtoa( int maxRows, long individualId,
			List newBornMAtoaCases )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {

               String SELECTSQL = " SELECT CASE_NUM as caseNum"+
               		"FROM CV_ED_MCI_EDG_INDIVIDUAL ";
               String WHERE_CLAUSE = " WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND TYPE_OF_ASSISTANCE_Cd = 'TP45' ";
               // There is no end-date condition, so ended TP45 rows are returned along with open
               // ones.
               String sql = " SELECT CASE_NUM as caseNum " +
               		"FROM CV_ED_MCI_EDG_INDIVIDUAL "
            	   	+" WHERE INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') AND TYPE_OF_ASSISTANCE_Cd = 'TP45' ";
               List<Object> parms = new ArrayList<>();
               parms.add(individualId);
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findByNewBornMAtoa */
    /**
     * Method Desc: This method is used to find cases with SS indiviuals.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findBySSIT( int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo )
        throws GenericRunTimeException {
           CvEdMciEdgIndividualCargo[] colrows = null;
           try {

               // The query starts from open case memberships (EFF_END_DT NULL). It keeps a case
               // only when the same individual has an active SSIT MA/ME row on that same case.
               // Without TRUNC, the end date is compared with the full timestamp.
               String SELECTSQL = " SELECT CASE_NUM as caseNum"
               		+ " FROM DC_CASE_INDIVIDUAL_B DCIB WHERE INDV_ID = ? "
               		+ " AND EFF_END_DT IS NULL AND EXISTS "
               		+ " (SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE "
               		+ " INDV_ID = DCIB.INDV_ID AND CASE_NUM = DCIB.CASE_NUM"
               		+ " AND TYPE_OF_ASSISTANCE_CD = 'SSIT'"
               		+ " AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') " +
               		"  AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= ? )) ";
			   List<Object> parms = new ArrayList<>();
			   // Bind order follows the placeholders: the individual id first, then the end date
			   // inside the subquery.
			   parms.add(Long.valueOf(cargo.getIndvId()));
			   parms.add(cargo.getEligEffEndDt());
               SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SELECTSQL.toString(), parms);
               final Collection<Map<String, Object>> results = command.execute();

               final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
               final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
               // You can also use a custom mapper
               cargoPopulator.setMapper(new CargoPropertyMapper());

               for(final Map<String, Object> result : results)
               {
                   final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                   final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                       cargoPopulator);
                   // This call actually transfers data
                   populator.execute();
                   resultList.add(newCargo);
               }
               colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
           }
           catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
           }

       } /* findBySSIT */

    /**
    * Finds case numbers of the given individuals that are not under the listed SER/SSI assistance types
    * and are eligible within the cargo's begin and end dates.
    *@param   int maxRows
    *@param   CvEdMciEdgIndividualCargo cargo
    *@exception   GenericRunTimeException wrapping any failure
    */
    public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCaseNumForIndvsNotSERSSIMAprograms( int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo, long ivaCpIndvID[] )
        throws GenericRunTimeException {
        CvEdMciEdgIndividualCargo[] colrows = null;
        try {
            StringBuffer subSql = new StringBuffer("");
            if(ivaCpIndvID != null && ivaCpIndvID.length > 0){
                subSql.append(" ( ");
                for(int i=0; i<ivaCpIndvID.length; i++){
                    subSql.append(ivaCpIndvID[i]);
                    if(ivaCpIndvID.length-1 == i){
                        subSql.append(" ) ");
                    }
                    else{
                        subSql.append(" , ");
                    }
                }
            }
            // This exclusion list also carries 'SERS', which the IN list in
            // findByCPIndvIDAndSERSSIMAprograms does not. A row whose TYPE_OF_ASSISTANCE_CD is
            // NULL never passes a NOT IN test, so such rows are left out.
            String SQL = " SELECT CASE_NUM as caseNum FROM CV_ED_MCI_EDG_INDIVIDUAL CV "
            	+ "  WHERE CV.INDV_ID IN "+subSql.toString()
            	+ " AND CV.PROGRAM_CD IN ('FS','TF','MA','ME','MC','CD') "
            	+" AND CV.TYPE_OF_ASSISTANCE_CD NOT IN ('TP13', 'TA22', 'SSIA', 'SERP', 'SERA', 'SERM', 'SERB','SERS', 'SERE','AS4E', 'ASDW', 'FCDW', 'FCTM', 'FC4E') "
            	+ " AND (CV.ELIG_EFF_END_DT >= TRUNC(?) OR CV.ELIG_EFF_END_DT IS NULL)"
            	+ " AND CV.ELIG_EFF_BEGIN_DT <= TRUNC(?)  ";

			// Binds fill the placeholders in order: the end date goes to the first TRUNC(?) and
			// the begin date to the second. A row must start on or before the begin date and stay
			// open through the end date. With begin 1 March and end 31 March, a row from 1
			// February with no end date matches, but a row starting 15 March does not.
			List<Object> parms = new ArrayList<>();
			parms.add(cargo.getEligEffEndDt());
			parms.add(cargo.getEligEffBeginDt());
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), parms);
            final Collection<Map<String, Object>> results = command.execute();

            final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // You can also use a custom mapper
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for(final Map<String, Object> result : results)
            {
                final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
                final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                    cargoPopulator);
                // This call actually transfers data
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } /* findByCaseNumForIndvsNotSERSSIMAprograms */
    /**
     * Finds the individual's MA/ME rows with participation status EA or EC.
     *
     * @param int maxRows
     * @param CvEdMciEdgIndividualCargo cargo
     * @exception GenericRunTimeException wrapping any failure
     */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByIndvIdProgramCdPartStatusCd(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvIdProgramCdPartStatusCd");
		try {
			// There is no date condition, so ended rows are included.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('MA','ME') AND PART_STATUS_CD IN ('EA','EC') ";
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   /**
	 * Finds the individual's rows for the cargo's program that are open on or
	 * after the given date.
	 *
	 * @param int
	 *            maxRows
	 * @param CvEdMciEdgIndividualCargo
	 *            cargo
	 * @exception GenericRunTimeException
	 *                wrapping any failure
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCaseEdgIndvForSS(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo cargo, Timestamp date)
			throws GenericRunTimeException {
		try {
			// quotes in the program code are doubled so the value stays inside its literal
			String whereClause = " INDV_ID = " + cargo.getIndvId() + "  AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND " +
					"(ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + date + ")";
			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns list of case numbers for given TOA cds, part status and individual id
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findCaseNumByTOAPartStatusCd(
			int maxRows, CvEdMciEdgIndividualCargo cargo, String[] toaCds)
	throws GenericRunTimeException {
		Debug.println("findCaseNumByTOAPartStatusCd maxRows= "+ maxRows +" cargo="+cargo);
		StringBuffer sqlClause = new StringBuffer("");
		try {
			sqlClause.append("SELECT CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL");
			sqlClause.append(" WHERE INDV_ID = ?");
			// One placeholder is written per code, so three codes give "IN (?,?,?)". A null or
			// empty array drops the condition entirely.
			if (toaCds != null && toaCds.length > 0) {
				sqlClause
						.append(" AND TYPE_OF_ASSISTANCE_CD IN (");
				for (int i = 0; i < toaCds.length; i++) {
					sqlClause.append("?");
					if (i == toaCds.length - 1) {
						sqlClause.append(")");
					} else {
						sqlClause.append(",");
					}
				}
			}
			// When no part status is set, the condition is left out and every status matches.
			if (cargo.getPartStatusCd() != null) {
				sqlClause.append("   AND PART_STATUS_CD = ?");
			}
			// Only open-ended rows, with no end date, are returned.
			sqlClause.append("   AND ELIG_EFF_END_DT IS NULL");
			// Values must be added in the same order as the placeholders: individual id, then the
			// codes, then the part status.
			List<Object> parms = new ArrayList<>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			if (toaCds != null) {
				for (String toaCd : toaCds) {
					// Codes are bound upper-cased, so lower-case input still matches. A null
					// element in the array ends in GenericRunTimeException.
					parms.add(toaCd.toUpperCase());
				}
			}
			if (cargo.getPartStatusCd() != null) {
				parms.add(cargo.getPartStatusCd());
			}

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlClause.toString(), parms);
			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// You can also use a custom mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(final Map<String, Object> result : results)
			{
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				// This call actually transfers data
				populator.execute();
				resultList.add(newCargo);
			}
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] findByCaseNumFromDual(
			int maxRows,
			long caseNum)
			throws GenericRunTimeException {
		try {
			StringBuffer customSql = new StringBuffer();
			// The query yields at most one row, with CASE_NUM set to the constant 1, as an
			// existence flag. An empty array means the case has no open MA/ME row. A returned
			// cargo never carries the real case number.
			customSql.append(" SELECT 1 CASE_NUM ");
			customSql.append("    FROM DUAL ");
			customSql.append("   WHERE EXISTS (SELECT NULL ");
			customSql.append("            FROM CV_ED_MCI_EDG_INDIVIDUAL CV ");
			customSql.append("           WHERE CV.CASE_NUM = ? ");
			customSql.append("             AND PROGRAM_CD IN ('MA', 'ME') ");
			customSql.append("             AND ELIG_EFF_END_DT IS NULL) ");

			List<Object> parms = new ArrayList<Object>();
			// The case number is bound, not concatenated, so the same statement text serves every
			// case.
			parms.add(Long.valueOf(caseNum));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), customSql.toString(), parms);
			final Collection<Map<String, Object>> results = command.execute();

			final List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// You can also use a custom mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(final Map<String, Object> result : results)
			{
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				// This call actually transfers data
				populator.execute();
				resultList.add(newCargo);
			}
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same search as findByCSOneTimeCases, restricted to the case numbers whose ORA_HASH over
	 * numInstances buckets equals instNum, so that several instances can split the work.
	 */
	public CvEdMciEdgIndividualCargo[] findByCSOneTimeCasesParallel(int maxRows, int numInstances, int instNum)
			throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// DISTINCT gives one cargo per case even when several individuals on it qualify.
			// EXISTS keeps only individuals listed as a child in DC_CHILDREN_LINK, and a NULL end
			// date keeps only open-ended eligibility.
			String sql = "SELECT DISTINCT CV1.CASE_NUM AS CASE_NUM "
					+ "FROM CV_ED_MCI_EDG_INDIVIDUAL CV1  " + "WHERE PROGRAM_CD IN ('FS','CD','TF','MA','ME','CD') "
					+ "AND TYPE_OF_ASSISTANCE_CD IN  ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM')  "
					+ "AND CV1.ELIG_EFF_END_DT IS NULL "
					+ "AND ORA_HASH(CV1.CASE_NUM, ?) = ? "
					+ "AND EXISTS (SELECT   /*+ full(dcl) parallel(dcl)*/ 1 " + "FROM DC_CHILDREN_LINK DCL "
					+ "WHERE DCL.CHILD_INDV_ID = CV1.INDV_ID)";

			List<Object> params = new ArrayList<Object>();
			// The first placeholder is the ORA_HASH upper bucket and the second is the bucket to
			// keep, so these two adds must stay in this order.
			params.add(numInstances);
			params.add(instNum);

			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal) result.get("CASE_NUM");

				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();

				// A NULL CASE_NUM or a value outside the long range throws here, and the catch
				// below wraps it.
				row.setCaseNum(Long.parseLong(rs.toString()));

				v.add(row);
			}

			// An empty result gives a zero-length array, so callers can iterate without a null
			// check.
			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			// Every failure, including the cast and parse above, leaves as GenericRunTimeException
			// with the original exception as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the distinct case numbers from the CV_ED_MCI_EDG_INDIVIDUAL table that match the following
	 * conditions: PROGRAM_CD IN ('FS','CD','TF','MA','ME','CD') AND TYPE_OF_ASSISTANCE_CD IN
	 * ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM')
	 * AND ELIG_EFF_END_DT IS NULL AND DC_CHILDREN_LINK exists satisfying CHILD_INDV_ID = CV1.INDV_ID
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 * * * Postconditions for returning cargo:
	 *    * CASE_NUM must be retrieved
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            Not used by the search.
	 * @return The array of cargo to be returned based on the searh criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCSOneTimeCases(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// DISTINCT gives one cargo per case even when several individuals on it qualify.
			// EXISTS keeps only individuals listed as a child in DC_CHILDREN_LINK, and a NULL end
			// date keeps only open-ended eligibility.
			String sql = "SELECT DISTINCT CV1.CASE_NUM AS CASE_NUM "
					+ "FROM CV_ED_MCI_EDG_INDIVIDUAL CV1  " + "WHERE PROGRAM_CD IN ('FS','CD','TF','MA','ME','CD') "
					+ "AND TYPE_OF_ASSISTANCE_CD IN  ('TP01','TP09','CDCS','TP07','TP08','TP20','TP43','TP44','TP45','HKEM','G2UM','G2SM')  "
					+ "AND CV1.ELIG_EFF_END_DT IS NULL "
					+ "AND EXISTS (SELECT /*+ full(dcl) parallel(dcl)*/  1 " + "FROM DC_CHILDREN_LINK DCL "
					+ "WHERE DCL.CHILD_INDV_ID = CV1.INDV_ID)";
			
			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal) result.get("CASE_NUM");

				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();

				// A NULL CASE_NUM or a value outside the long range throws here, and the catch
				// below wraps it.
				row.setCaseNum(Long.parseLong(rs.toString()));

				v.add(row);
			}

			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves at most one CvEdMciEdgIndividualCargo record from the CV_ED_MCI_EDG_INDIVIDUAL specified by the individualId which
	 * is also in a list of TypeOfAssistanceCodes. An array of TypeOfAssistanceCodes is passed
	 * to the method and the WHERE clause for the query will be set up appropriately.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo containing only the IndividualId field values.
	 *    * INDV_ID must be retrieved
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId to search for.
	 * @param toaCds
	 *            TypeOfAssistanceCodes to match; when null or empty the codes are not restricted.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdTOACd(int maxRows, CvEdMciEdgIndividualCargo cargo, String[] toaCds) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		StringBuffer sbSqlClause = new StringBuffer();
		try {
			
			sbSqlClause.append("SELECT INDV_ID as indvId");
			sbSqlClause.append("  FROM CV_ED_MCI_EDG_INDIVIDUAL");
			sbSqlClause.append(" WHERE INDV_ID = ?");
			// ROWNUM is applied after the WHERE filters, including the type-of-assistance list
			// added below. This yields at most one matching row, which only shows whether any such
			// row exists.
			sbSqlClause.append("   AND ROWNUM < 2");

			// One placeholder is added per code, so three codes give "IN (?,?,?)". When the array
			// is null or empty no IN clause is added and any type of assistance matches.
			if (toaCds != null && toaCds.length > 0) {
				sbSqlClause.append(" AND TYPE_OF_ASSISTANCE_CD IN (");
				for (int i = 0; i < toaCds.length; i++) {
					sbSqlClause.append("?");
					if (i == toaCds.length - 1) {
						sbSqlClause.append(")");
					} else {
						sbSqlClause.append(",");
					}
				}
			}
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			// Parameters must follow placeholder order, so the individual comes first and then the
			// codes. An empty array adds nothing, which matches the missing IN clause.
			if (toaCds != null) {
				for (String toaCd : toaCds) {
					// Codes are bound upper-cased, so "tp01" is searched as "TP01". A null element
					// in the array throws here.
					parms.add(toaCd.toUpperCase());
				}
			}
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbSqlClause.toString(), parms );
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}	
	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL specified by the
	 * individualIdfield which are also in the PROGRAM_CD of either 'MA' or 'ME', ordered by ELIG_EFF_BEGIN_DT.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId to search for.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdProgCd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			// The ORDER BY can sit inside the where clause because findByWhereClause appends the
			// clause verbatim after WHERE.
			String whereClause = "INDV_ID = ? AND PROGRAM_CD IN ('MA','ME') "
							+ "ORDER BY ELIG_EFF_BEGIN_DT";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			
			return findByWhereClause(whereClause, parms);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}
	/**
	 * Retrieves CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL table for a given
	 * INDV_ID with PROGRAM_CD IN ('MA','ME') whose period begins on or after the ELIG_EFF_BEGIN_DT of the
	 * cargo or spans it, and which begin no later than the first later period with
	 * TYPE_OF_ASSISTANCE_CD IN ('TP13', 'TA22').
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo ordered by ELIG_EFF_BEGIN_DT
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId and the request date (EligEffBeginDt).
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findPeriodsByRequestDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		StringBuffer sbSqlClause = new StringBuffer();
		try {
			
			// The fragment starts with the table alias because it is appended directly after
			// "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL".
			sbSqlClause.append(" cv");
			sbSqlClause.append(" WHERE cv.INDV_ID = ?");
			sbSqlClause.append("   AND cv.PROGRAM_CD IN ('MA','ME')");
			// A row qualifies if it begins on or after the request date, or begins before it and
			// ends after it. An open-ended row (NULL ELIG_EFF_END_DT) that began before the date
			// fails the "> ?" test, so it is not picked up by the second branch.
			sbSqlClause.append("   AND (cv.ELIG_EFF_BEGIN_DT >= ? OR");
			sbSqlClause.append("\t   (cv.ELIG_EFF_BEGIN_DT < ? AND");
			sbSqlClause.append("\t   cv.ELIG_EFF_END_DT > ?))");
			// If the individual has no later MA/ME period with TP13 or TA22, MIN returns NULL, the
			// comparison is unknown, and no rows come back at all. Example: the request date is
			// the 1st of March and periods begin in January (ending end of March), April, June
			// (TP13) and July. January, April and June are returned. July is not, because the
			// bound is the June begin date and the TP13 period itself is kept by "<=".
			sbSqlClause.append("   AND cv.ELIG_EFF_BEGIN_DT <=");
			sbSqlClause.append("       (SELECT MIN(ELIG_EFF_BEGIN_DT)");
			sbSqlClause.append("          FROM CV_ED_MCI_EDG_INDIVIDUAL cv1");
			sbSqlClause.append("         WHERE cv1.INDV_ID = cv.INDV_ID");
			sbSqlClause.append("           AND cv1.PROGRAM_CD IN ('MA','ME')");
			sbSqlClause.append("           AND cv1.TYPE_OF_ASSISTANCE_CD IN ('TP13', 'TA22')");
			sbSqlClause.append("           AND cv1.ELIG_EFF_BEGIN_DT > ?)");
			sbSqlClause.append(" ORDER BY cv.ELIG_EFF_BEGIN_DT");


			String clause = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL" + sbSqlClause.toString();
			List<Object> parms = new ArrayList<Object>();
			// There are five placeholders: the individual first, then the same request date four
			// times, in the order they appear in the SQL.
			parms.add(cargo.getIndvId());
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			parms.add(cargo.getEligEffBeginDt());
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, parms);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}		
	}
	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL specified by the IndividualId field where the
	 * TypeOfAssistanceCode field is 'TP23','TP24', or 'TP26' and the ProgramCode field is 'MC',
	 * latest ELIG_EFF_BEGIN_DT first.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param individualId
	 *            INDV_ID.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvMCApproved(int maxRows, long individualId) throws GenericRunTimeException {
		Debug.println("findByIndvMCApproved maxRows= " + maxRows + " individualId=" +
						individualId);

		try {
			String whereClause = " PROGRAM_CD = 'MC' AND TYPE_OF_ASSISTANCE_CD IN ('TP23','TP24','TP26') ";
			whereClause += " AND INDV_ID = " + individualId + " ORDER BY ELIG_EFF_BEGIN_DT DESC";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns CASE_NUM and INDV_ID only, for individuals with an open-ended FCTM row whose date of
	 * birth lies in the given range. All other cargo fields keep their defaults.
	 */
	public CvEdMciEdgIndividualCargo[] findActiveFcChildren(int maxRows, Timestamp firstDayOfMonth, 
															Timestamp lastDayOfMonth) throws GenericRunTimeException {	
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("SELECT cv.CASE_NUM as caseNum , cv.INDV_ID as indvId");
		sbSql.append("  FROM DC_INDV dc, CV_ED_MCI_EDG_INDIVIDUAL cv");
		sbSql.append(" WHERE dc.INDV_ID = cv.INDV_ID");
		sbSql.append("   AND cv.TYPE_OF_ASSISTANCE_CD = 'FCTM'");	
		// BETWEEN includes both bounds, so births on either boundary are returned.
		sbSql.append("   AND dc.DOB_DT BETWEEN ? AND ?");
		sbSql.append("   AND cv.ELIG_EFF_END_DT IS NULL");
		try {
			List<Object> parms = new ArrayList<Object>();
			parms.add(firstDayOfMonth);
			parms.add(lastDayOfMonth);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sbSql.toString(), parms);
			
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;		
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves the latest End date of the person, specified by the IndividualId in
	 * cargo, ONLY for Health Kids in the 'MA' or 'ME' programs.
	 *
	 * "Health Kids" is defined by:
	 *   TypeOfAssistance code = HKEM or TP43 or TP44 or TP40.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo[] containing
	 * * * Postconditions for returning cargo:
	 *    * The ElgEffEndDt field will be populated.
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            The cargo object holding the IndividualId to search for.
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdHkEndDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// MAX is an aggregate, so exactly one row comes back even when nothing matches, and
			// its ELIG_EFF_END_DT is then null. MAX ignores NULL end dates, so an open-ended
			// period never becomes the latest date. If all matching end dates are NULL, the result
			// is null as well.
			String selectSql = " SELECT MAX(ELIG_EFF_END_DT) as ELIG_EFF_END_DT " +
			"   FROM CV_ED_MCI_EDG_INDIVIDUAL   WHERE INDV_ID = ?\t \tAND PROGRAM_CD IN  ('MA','ME')  \tAND TYPE_OF_ASSISTANCE_CD IN ('TP43','TP44','HKEM','TP40')";
		
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());	
			
			SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
										selectSql.toString(), parms);
			
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}	
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
							
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
		return colrows;
	}
/**
	 * Retrieves the INDV_ID from the DC_CASE_INDIVIDUAL_B table for the given
	 * individual if, on one of that person's cases, the person ever received
	 * benefits from the MA or TF (TANF) program where the TypeOfAssistanceCode
	 * is either TP08 (TANF room and board) or TP01 (needy type families (also
	 * know as FIP)).
	 *
	 * * Preconditions: None
	 *
	 * * Postconditions: None
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to
	 *            return.
	 * @param individualId
	 *            INDV_ID.
	 * @return The array of cargo to be returned based on the searh criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvFipLifSw(int maxRows,
														  long individualId)
			throws GenericRunTimeException {
		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			// One row is returned per DC_CASE_INDIVIDUAL_B row of the individual whose case has a
			// matching MA/TF row, so the same INDV_ID can appear once per case. There is no date
			// filter, so past eligibility counts too.
			String selectSql = " SELECT INDV_ID as indvId "
					+ "   FROM DC_CASE_INDIVIDUAL_B DCI"
					+ "   WHERE DCI.INDV_ID = ?"

					+ "\t \tAND EXISTS "
					+ "  (SELECT 1 "
					+ "\t\t  FROM CV_ED_MCI_EDG_INDIVIDUAL CV "
					+ "\t\t WHERE CV.CASE_NUM = DCI.CASE_NUM "
					+ "\t\t\tAND CV.INDV_ID = DCI.INDV_ID "
					+ "\t\t\tAND CV.PROGRAM_CD IN ('MA', 'TF') "
					+ "\t\t\tAND CV.TYPE_OF_ASSISTANCE_CD IN ('TP08', 'TP01')) ";
			List<Object> parms = new ArrayList<Object>();
			parms.add(individualId);
			SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
										selectSql.toString(), parms);
			
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}
			colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
		return colrows;
	}
	/**
	 * Looks for an open-ended TP01/TF row for either of the two individuals. If both ids are the
	 * same, the IN list simply repeats it.
	 */
	public CvEdMciEdgIndividualCargo[] findIndvsOngoingFIP(int maxRows, long custodialParentIndvId, long childIndvId)
	throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer("");
		try {
			// WHERE the individual is the custodial parent or the child
			whereClause.append(" indv_id in (");
			whereClause.append(custodialParentIndvId);
			whereClause.append(",");
			whereClause.append(childIndvId);
			whereClause.append(") ");

			// AND the Type Of Assistance Code is currently 'TP01 ' FIP
			whereClause.append(" AND type_of_assistance_cd = 'TP01' ");

			// AND the Program Code is 'TF' TANF
			whereClause.append(" AND program_cd = 'TF' ");

			// AND the Eligibility End Date is null so that the benefit is ongoing, not end-dated
			whereClause.append(" AND elig_eff_end_dt IS NULL ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Looks for a TP01/TF row for either individual whose period covers eligBegDate, with an
	 * open-ended row counting as covering it.
	 */
	public CvEdMciEdgIndividualCargo[] findIndvsReceivingFIPEffDt(int maxRows, long custodialParentIndvId, long childIndvId, Timestamp eligBegDate)
	throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer("");
		try {
			
			// WHERE the individual is the custodial parent or the child
			whereClause.append(" indv_id in (");
			whereClause.append(custodialParentIndvId);
			whereClause.append(",");
			whereClause.append(childIndvId);
			whereClause.append(") ");

			// AND the Type Of Assistance Code is  'TP01 ' FIP
			whereClause.append(" AND type_of_assistance_cd = 'TP01' ");

			// AND the Program Code is 'TF' TANF
			whereClause.append(" AND program_cd = 'TF' ");
			
			// AND the passed in effective date falls within the Eligibility Effective Begin and End Dates so that the custodial parent or child did receive FIP as of the passed in effective date.
			whereClause.append(" AND elig_eff_begin_dt <= " + eligBegDate);
			whereClause.append(" AND (elig_eff_end_Dt >= " +eligBegDate);
			whereClause.append(" or elig_eff_end_dt IS NULL) ");
						
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL table that match
	 * the following conditions: For the IndividualId identified in the cargo, is the TypeOfAssistanceCode
	 * FIP, as identified by the value of 'TP01', as of the Effective Date identified in the cargo and the ProgramCode is for TANF.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cvEdmciCargo
	 *            The cargo object holding the IndividualId and the effective date (EligEffBeginDt).
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findIndvsReceivingTANFEffDt(int maxRows, CvEdMciEdgIndividualCargo cvEdmciCargo)
	throws GenericRunTimeException {
		
		StringBuffer whereClause = new StringBuffer("");
		try {
			String dateWherClause = DateFormatter.getDateForWhereClause(cvEdmciCargo.getEligEffBeginDt());
			// WHERE the individual is the one identified in the cargo
			whereClause.append(" indv_id = ");
			whereClause.append(cvEdmciCargo.getIndvId());
						
			// AND the Type Of Assistance Code is  'TP01 ' FIP
			whereClause.append(" AND type_of_assistance_cd = 'TP01' ");

			// AND the Program Code is 'TF' TANF
			whereClause.append(" AND program_cd = 'TF' ");
			
			// AND the passed in date falls within the Eligibility Effective Begin and End Dates so that customer did receive FIP as of the passed in date.
			whereClause.append(" AND elig_eff_begin_dt <= " + dateWherClause );
			whereClause.append(" AND (elig_eff_end_Dt >= " +dateWherClause );
			// The parentheses keep the OR local, so the individual, program and begin-date filters
			// still apply to open-ended rows.
			whereClause.append(" or elig_eff_end_dt IS NULL) ");
							
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns CvEdMciEdgIndividual records from the CV_ED_MCI_EDG_INDIVIDUAL table to
	 * determine if it is associated with a Food Stamp and Cash.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo
	 * * * Postconditions for returning cargo:
	 *    * INDIVIDUAL_ID must be retrieved
	 *	  * PROGRAM_CD must be retrieved
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param indvId          Long parameter which has to be matched
	 * @param beginDate		  String specifying the beginning date the match should be made
	 * @param endDate		  String specifying the End date the match should be made
	 * @return The array of cargo to be returned based on the search criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvcashSnapEffPeriod(int maxRows, long indvId, String beginDate, String endDate) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();
		try {
			// SELECT * over the join returns the columns of both tables in one map, and each map
			// is used to fill one cargo.
			String localSQL = "Select * From Cv_Ed_Mci_Edg_Individual Cemei, Dc_Indv Di " + 
						" WHERE CEMEI.INDV_ID = DI.INDV_ID " + 
						" AND CEMEI.Program_Cd In ('TF','FS') " + 
						" And Cemei.Part_Status_Cd In ('EA','EC') " + 
						" And Cemei.Elig_Eff_Begin_Dt <= " +
						" To_Date(?, 'dd-MON-yyyy') " + 
						" And (Cemei.Elig_Eff_End_Dt >= " + 
						" To_Date(?, 'dd-MON-yyyy')" + 
						" Or Cemei.Elig_Eff_End_Dt Is Null) " + 
						" And Cemei.Type_Of_Assistance_Cd In ('TP01', 'TP09') " +
						" And Cemei.Indv_Id = ? ";
			
			// Bind order follows the placeholders: begin date, end date, then individual. Both
			// dates are strings that TO_DATE reads as dd-MON-yyyy, e.g. two-digit day,
			// three-letter month, four-digit year. A string in any other shape makes Oracle raise
			// an error, which is wrapped below.
			parms.add(beginDate);
			parms.add(endDate);
			parms.add(indvId);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			CvEdMciEdgIndividualCargo newCargo = null;
			
			for (Map<String, Object> result : results) {
				newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();			
				resultList.add(newCargo);
			}	
			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Exception in findByIndvcashSnapEffPeriod ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves all CvEdMciEdgIndividualCargo records from the CV_ED_MCI_EDG_INDIVIDUAL
	 * specified by the individualId field and Program Code.
	 *
	 * * Postconditions: Returns an array of CvEdMciEdgIndividualCargo.
	 *
	 * @param maxRows
	 *            Sets the max limit for how many rows from the repository to return.
	 * @param cargo
	 *            CvEdMciEdgIndividualCargo to be used for this query.
	 * @return The array of cargo to be returned based on the searh criteria.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdAndProgramCode(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = ?" +
					" AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = ? )";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getIndvId());
			// A null program code is bound as the text "null". This is compared with "=", so rows
			// whose PROGRAM_CD is NULL are never returned.
			parms.add(cargo.getProgramCd() == null ? "null" : cargo.getProgramCd());
			return findByWhereClause(whereClause, parms);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Runs "SELECT * ... WHERE" plus the given clause, binding parms to the "?" marks in order.
	 * The clause may end with ORDER BY. A query with no matches yields a zero-length array, never
	 * null.
	 */
	private CvEdMciEdgIndividualCargo[] findByWhereClause(String whereClause, List<Object> parms) throws Exception {
		String sql = "SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE " + whereClause;
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, parms);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}

  public CvEdMciEdgIndividualCargo[] findByCaseNumIndvIdMciCreateSeq(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException{
     Debug.println("findByCaseNumIndvIdMciCreateSeq maxRows= "+maxRows+" cargo="+cargo);
     try{
        StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = ? AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = ? AND MCI_CREATE_SEQ = ?");

        ArrayList params=new ArrayList();
        params.add(Long.valueOf(cargo.getIndvId()));
        params.add(cargo.getProgramCd());
        params.add(Long.valueOf(cargo.getMciCreateSeq()));

        CvEdMciEdgIndividualCargo[] cargoArray=this.getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
        return cargoArray;
     }catch(Exception e){
          throw new GenericRunTimeException(e.getMessage(),e);

     }
  }

   public CvEdMciEdgIndividualCargo[] findByEBTDemoTrigger(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
    Debug.println("findByEBTDemoTrigger maxRows = "+maxRows+" cargo = "+cargo);
    try{
      String whereClause = new StringBuilder()
        .append(" INDV_ID IN ( SELECT INDV_ID FROM DC_PRIMARY_PAYEE WHERE CASE_NUM = ")
        .append(cargo.getCaseNum())
        .append(" AND ISSUANCE_METHOD_CD = 'EB')")
        .append(" AND TYPE_OF_ASSISTANCE_CD IN (")
        .append(" SELECT TYPE_OF_ASSISTANCE_CD FROM DC_PRIMARY_PAYEE")
        .append(" WHERE CASE_NUM = ")
        .append(cargo.getCaseNum())
        .append(" AND ISSUANCE_METHOD_CD = 'EB')").toString();

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE" ,whereClause);
      return getReturnCargo(map);

    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
   /**
     * Purpose:  This method returns cargo objects whose edgNum holds the count of the case's
     * TF individuals.
     */

   public CvEdMciEdgIndividualCargo[] findByCaseNumIndvId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
     Debug.println("findByCaseNumIndvId maxRows= "+maxRows+" cargo="+cargo);
     try {
       String sql = new StringBuilder()
         .append("Select COUNT(A.INDV_ID) TOTAL from CV_ED_MCI_EDG_INDIVIDUAL A, DC_CASE_INDIVIDUAL B ")
         .append("Where B.CASE_NUM =")
         .append(cargo.getCaseNum())
         .append(" AND A.INDV_ID = B.INDV_ID  ")
         .append("AND B.HIST_NAV_IND IN ('S','P') AND A.PROGRAM_CD IN ('TF') ").toString();

       SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
       Collection results = command.execute();
       List resultList = new ArrayList();
       for (Iterator iter = results.iterator(); iter.hasNext(); ) {
         Map result = (Map)iter.next();
         CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

         if (result.get("TOTAL") == null) {
           newCargo.setEdgNum(0L);
         }
         else {
           newCargo.setEdgNum(Long.valueOf(result.get("TOTAL") + ""));
         }
         resultList.add(newCargo);

       }
       CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
       resultList.toArray(colrows);
       return colrows;
     }
     catch (Exception e) {
       Debug.println("Exception = "+e.getMessage());
       throw new GenericRunTimeException(e.getMessage(),e);
     }
   }


  public CvEdMciEdgIndividualCargo[] findIndvsReceivingTANF(int maxRows, long indvId, long caseNum, Timestamp edm) throws GenericRunTimeException {
     StringBuffer query = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL");
     try {
       query.append(" where indv_id = ? ");
       query.append(" AND type_of_assistance_cd = 'TP01' ");
       query.append(" AND program_cd = 'TF' ");
       query.append(" AND part_status_cd in ('EA','EC') ");
       query.append(" AND case_num <> ? ");
       query.append(" AND elig_eff_begin_dt <= CAST( ? AS DATE) ");
       query.append(" AND (elig_eff_end_Dt >= CAST( ? AS DATE)  or elig_eff_end_dt IS NULL) ");

       java.util.List params = new java.util.ArrayList();
       params.add(Long.valueOf(indvId));
       params.add(Long.valueOf(caseNum));
       params.add(DateFormatter.getDateForWhereNoCast(edm));
       params.add(DateFormatter.getDateForWhereNoCast(edm));

       CvEdMciEdgIndividualCargo []  returnCargoArray = this.getCargoArray(query.toString(),params, CvEdMciEdgIndividualCargo.class);
       return returnCargoArray;
   }catch (Exception e) {
     throw new GenericRunTimeException(e.getMessage(),e);
   }
 } // findIndvsReceivingTANF()



      /**
        * Purpose of Method: Method is utilized for getting the list of cargos by whereclause, order by clauses.
        */
     public CvEdMciEdgIndividualCargo []  findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException, CheckedApplicationException {
       try {
         String sqlString = "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL"+whereClause;
         CvEdMciEdgIndividualCargo [] erccArray = this.getCargoArray(sqlString,CvEdMciEdgIndividualCargo.class);
         return erccArray;
       }
       catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(),e);
       }
     }
     public CvEdMciEdgIndividualCargo[]   findIndvEligCurrOrFutureMonth(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
       StringBuffer whereClause = new StringBuffer();

      try{

          whereClause.append(" INDV_ID= "+cargo.getIndvId());
          whereClause.append(" AND CASE_NUM = "+cargo.getCaseNum());
          whereClause.append(" AND PART_STATUS_CD IN('EA','EC','ET')");
          whereClause.append(" AND((ELIG_EFF_BEGIN_DT <= SYSDATE AND(ELIG_EFF_END_DT >=SYSDATE OR ELIG_EFF_END_DT IS NULL))");
          whereClause.append(" OR ELIG_EFF_BEGIN_DT>=SYSDATE)");

          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause.toString());
          return getReturnCargo(map);


      }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(),e);
      }
    }

    public CvEdMciEdgIndividualCargo []  findByIndvIdProgCdEligEndDtStatusCd(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
     Debug.println("findByIndvId maxRows= "+maxRows+" cargo="+cargo);
    try{
      String whereClause = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID = "+cargo.getIndvId()+" AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+"' AND PART_STATUS_CD IN ( 'EA' , 'EC' ) AND  ELIG_EFF_END_DT IS NULL  )";

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",whereClause);
      return getReturnCargo(map);
    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public CvEdMciEdgIndividualCargo[] findByEligPrevMonth(int maxRows, CvEdMciEdgIndividualCargo cargo)throws GenericRunTimeException{
    StringBuffer whereClause = new StringBuffer();
    try{
      String dateWherClause = DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt());

      whereClause.append(" CASE_NUM="+cargo.getCaseNum());
      whereClause.append(" AND INDV_ID="+cargo.getIndvId());
      whereClause.append(" AND PART_STATUS_CD IN('EA','EC') ");
      whereClause.append(" AND ELIG_EFF_END_DT >"+dateWherClause);

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE" ,whereClause.toString());
      return getReturnCargo(map);
    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }


 public CvEdMciEdgIndividualCargo[] findByCaseIndvID(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    Debug.println("findByCaseIndvID maxRows= " + maxRows + " cargo=" + cargo);

    try {

      String dateWherClause = DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt());
      String  eligEffEndDtWherClause = DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt());

      String whereClause = new StringBuilder()
      .append(" CASE_NUM = ").
          append(cargo.getCaseNum()).
          append(" and INDV_ID = ").
          append(cargo.getIndvId()).
          append(" AND ELIG_EFF_BEGIN_DT <=").
          append(dateWherClause).
          append(" AND (ELIG_EFF_END_DT >= ").
          append(eligEffEndDtWherClause).
          append(" OR ").
          append(" ELIG_EFF_END_DT is Null)").toString();

   Map map = new HashMap();
   map.put("READY_WHERE_CLAUSE", whereClause);

   return getReturnCargo(map);

 }
 catch (Exception e) {
   throw new GenericRunTimeException(e.getMessage(), e);
 }
}

  public CvEdMciEdgIndividualCargo[] findByCaseActivityRE(int maxRows, long caseNo, String typeofAssist) throws GenericRunTimeException {
     Debug.println("findByCaseActivityRE maxRows= "+ " cargo=");
     try {

       String whereClause = " CASE_NUM = " + caseNo + " AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(typeofAssist).replace("'", "''") + "' ORDER BY ELIG_EFF_BEGIN_DT DESC";
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);

     }

  }

  public CvEdMciEdgIndividualCargo[] findByCaseActivityNotRE(int maxRows, long caseNo, String typeofAssist, Timestamp edm) throws GenericRunTimeException {
     Debug.println("findByCaseActivityNotRE maxRows= "+ " cargo=");
     try {

       String dateWherClause = DateFormatter.getDateForWhereClause(edm);

       String whereClause = " CASE_NUM = " + caseNo + " AND TYPE_OF_ASSISTANCE_CD =  '" + String.valueOf(typeofAssist).replace("'", "''") + "' AND ELIG_EFF_BEGIN_DT <= " + dateWherClause + " AND (ELIG_EFF_END_DT >= " + dateWherClause + " OR ELIG_EFF_END_DT IS NULL)";

       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);

     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseTOAEDM(int maxRows, long caseNum, String [] TOA) throws GenericRunTimeException {
     try {
       StringBuffer whereClause = new StringBuffer();

       whereClause.append(" CASE_NUM = " + caseNum);
       whereClause.append(" AND TYPE_OF_ASSISTANCE_CD IN (");
       for (int i = 0; i < TOA.length; i++) {
         if (i != 0) {
           whereClause.append(",");
         }
         whereClause.append("'" + String.valueOf(TOA[i]).replace("'", "''") + "'");
       }
       whereClause.append(") ORDER BY ELIG_EFF_BEGIN_DT DESC");
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause.toString());

       return getReturnCargo(map);

     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);
     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseActivityREforHMK(int maxRows, long caseNo) throws GenericRunTimeException {
     Debug.println("findByCaseActivityREforHMK maxRows= "+ " cargo=");
     try {

       String whereClause = " CASE_NUM = " + caseNo + " AND TYPE_OF_ASSISTANCE_CD IN ('MA30','MA35') ORDER BY ELIG_EFF_BEGIN_DT DESC";
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);

     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseActivityNotREforHMK(int maxRows, long caseNo, Timestamp edm) throws GenericRunTimeException {
     Debug.println("findByCaseActivityNotREforHMK maxRows= "+ " cargo=");
     try {

       String dateWherClause = DateFormatter.getDateForWhereClause(edm);

       String whereClause = new StringBuilder().
           append(" CASE_NUM = ").
           append(caseNo).
           append(" AND TYPE_OF_ASSISTANCE_CD IN ('MA30','MA35') ").
           append(" AND ELIG_EFF_BEGIN_DT <= ").
           append(dateWherClause).
           append(" AND (ELIG_EFF_END_DT >= ").
           append(dateWherClause).
           append(" OR ELIG_EFF_END_DT IS NULL)").toString();

       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
     }
     catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }

  public CvEdMciEdgIndividualCargo[] findByCaseForFU(int maxRows, long caseNum) throws GenericRunTimeException {

     try {

       StringBuffer whereClause = new StringBuffer();

       whereClause.append(" CASE_NUM = " + caseNum);
       whereClause.append(" ORDER BY ELIG_EFF_BEGIN_DT DESC");

       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE" ,whereClause.toString());

       return getReturnCargo(map);
     }
     catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(),e);
     }
   }


    /**
     * Purpose: This Method is to search the CvEdMciEdgIndividual Table based on INDV_ID,PROGRAM_CD,TYPE_OF_ASSISTANCE_CD.
     *
     * Parameters passed: INDV_ID,PROGRAM_CD,TYPE_OF_ASSISTANCE_CD.
     * Return Value Returns: rows of cargo
     */

  public CvEdMciEdgIndividualCargo[]  findByIndvProgCdTOAForPE(int maxRows,String indvId,String programCode,String [] typeOfAssistanceCd, Timestamp date, Timestamp edmDate) throws GenericRunTimeException {
      CvEdMciEdgIndividualCargo cargo=null;

      try{
        StringBuffer whereClause = new StringBuffer();
        whereClause.append("INDV_ID IN ("+toNumericIdList(indvId)+") AND PROGRAM_CD = '"+String.valueOf(programCode).replace("'", "''")+"' AND TYPE_OF_ASSISTANCE_CD IN (");
        for(int i=0;i<typeOfAssistanceCd.length;i++){
                if(i!=0){
                        whereClause.append(",");
                }
                whereClause.append("'"+String.valueOf(typeOfAssistanceCd[i]).replace("'", "''")+"'");
        }
        whereClause.append(") AND PART_STATUS_CD IN ('EA','EC') AND (ELIG_EFF_END_DT >"+ DateFormatter.getDateForWhereClause(date)+" OR ELIG_EFF_END_DT IS NULL)");
        whereClause.append(" AND (LAST_DAY(ADD_MONTHS(ELIG_EFF_BEGIN_DT, 1)) < "+DateFormatter.getDateForWhereClause(edmDate)+")");

        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        return getReturnCargo(map);

      }
      catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(),e);
      }
    }

  private static String toNumericIdList(String ids) {
      String[] parts = String.valueOf(ids).split(",");
      StringBuilder idList = new StringBuilder();
      for (int i = 0; i < parts.length; i++) {
        if (i != 0) {
          idList.append(",");
        }
        idList.append(Long.parseLong(parts[i].trim()));
      }
      return idList.toString();
    }

   // Ends with "WHERE " so callers append a condition straight after it. Each alias is the column
   // name with the underscores removed. rowid is selected under its own name.
   private static final String SELECT_INDIVIDUAL = "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE ";

   // Strips every single quote, splits on commas and trims each piece, so "'101', '102'" becomes
   // "101" and "102". Trailing empty pieces are dropped by String.split, but an empty piece
   // between two commas stays. A null input throws.
   private static String[] splitIds(String ids) {
      String[] parts = ids.replace("'", "").split(",");
      for (int i = 0; i < parts.length; i++) {
         parts[i] = parts[i].trim();
      }
      return parts;
   }

   // Adds each value to params in array order and returns one "?" per value, joined by commas:
   // three values give "?,?,?". Call it at the point where its placeholders go into the SQL so the
   // bind order matches. An empty array adds nothing and returns an empty string.
   private static String bindList(List<Object> params, Object[] values) {
      StringBuilder placeholders = new StringBuilder();
      for (int i = 0; i < values.length; i++) {
         if (i != 0) {
            placeholders.append(",");
         }
         placeholders.append("?");
         params.add(values[i]);
      }
      return placeholders.toString();
   }

   /**
    * findByIndivIdAndEDM
    *
    * @param int maxRows
    * @param long indvId
    * @param Timestamp edm
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByIndivIdAndEDM(int maxRows, long indvId, Timestamp edm) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();
      try {
    	  // Selects records in effect on edm: begun on or before it, and ending on or after it or
    	  // open-ended. Rows are ordered oldest begin date first. The same edm formatting is used
    	  // for both bounds.
    	  String whereClause = "INDV_ID = " + indvId + " AND ELIG_EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(edm) + " AND (ELIG_EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(edm) + " OR ELIG_EFF_END_DT IS NULL) ORDER BY ELIG_EFF_BEGIN_DT";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByIndivIdAndEDMForMA
    *
    * @param int maxRows
    * @param long indvId
    * @param Timestamp edm
    * @param String programCd
    *
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByIndivIdAndEDMForMA(int maxRows, long indvId, Timestamp edm, String programCd) throws GenericRunTimeException {
      try {
         List params = new ArrayList();
         // The individual and program are bound as parameters, while both edm bounds are written
         // into the text. Only two parameters are added, matching the two ? placeholders.
         String sqlString = SELECT_INDIVIDUAL + "INDV_ID = ?" +
        		  " AND PROGRAM_CD = ?" + 
                 " AND ELIG_EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(edm) + " AND (ELIG_EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(edm) +
                 " OR ELIG_EFF_END_DT IS NULL) ORDER BY ELIG_EFF_BEGIN_DT";
         params.add(indvId);
         params.add(programCd);
         return getCargoArray(sqlString, params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByIndvProgCdTOAForPEPreg
    *
    * @param int maxRows
    * @param String indvId
    * @param String programCode
    * @param String[] typeOfAssistanceCd
    * @param Timestamp pregBeginDate
    * @param Timestamp pregEndDate
    * @param Timestamp edmDate
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvProgCdTOAForPEPreg(int maxRows, String indvId, String programCode, String[] typeOfAssistanceCd,
         Timestamp pregBeginDate, Timestamp pregEndDate, Timestamp edmDate) throws GenericRunTimeException {
      CvEdMciEdgIndividualCargo cargo = null;
      try {
         List params = new ArrayList();
         StringBuffer whereClause = new StringBuffer(SELECT_INDIVIDUAL);
         // Parameters are bound in the order their placeholders appear: the individual ids first,
         // then the program code, then the type of assistance codes. Moving any append or add out
         // of step shifts every later bind value.
         whereClause.append("INDV_ID IN (" + bindList(params, splitIds(indvId)) + ")" + " AND " + "PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (");
         params.add(programCode);
         whereClause.append(bindList(params, typeOfAssistanceCd));
         // The record must lie inside the pregnancy window. It must begin on or after
         // pregBeginDate and end on or before pregEndDate, or have no end date.
         whereClause.append(")" + " AND PART_STATUS_CD IN ('EA','EC')" + " AND ELIG_EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(pregBeginDate)
               + " AND (ELIG_EFF_END_DT <= " + DateFormatter.getDateForWhereClause(pregEndDate) + " OR ELIG_EFF_END_DT IS NULL)");
         // Keeps only records whose begin month is at least two months before the edm month. A
         // begin date in month M gives the last day of month M+1, and that day must fall before
         // the edm date.
         whereClause.append(" AND (LAST_DAY(ADD_MONTHS(ELIG_EFF_BEGIN_DT, 1)) < " + DateFormatter.getDateForWhereClause(edmDate) + ")");
         return getCargoArray(whereClause.toString(), params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByIndvIdPrcdCdTOAAndOngoing
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @param String[] typeOfAssistanceCd
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvIdPrcdCdTOAAndOngoing(int maxRows, CvEdMciEdgIndividualCargo cargo, String[] typeOfAssistanceCd)
         throws GenericRunTimeException {
      try {
         List params = new ArrayList();
         StringBuffer whereClause = new StringBuffer(SELECT_INDIVIDUAL);
         // Ongoing here means the end date is null. The individual and program come from the
         // cargo, in placeholder order.
         whereClause.append("INDV_ID" + " = ?" + " AND " + "PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (");
         params.add(cargo.getIndvId());
         params.add(cargo.getProgramCd());
         whereClause.append(bindList(params, typeOfAssistanceCd));
         whereClause.append(")" + " AND " + "ELIG_EFF_END_DT IS NULL");
         return getCargoArray(whereClause.toString(), params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByIndvTypeOfAsstAndEdmForMA
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvTypeOfAsstAndEdmForMA(int maxRows, CvEdMciEdgIndividualCargo cargo)
         throws GenericRunTimeException {
      List<Object> parms = new ArrayList<>();
      try {
         // MA records of the type of assistance that overlap the month of the cargo's begin date
         parms.add(cargo.getIndvId());
         parms.add(cargo.getTypeOfAssistanceCd());
         String sql = new StringBuilder()
               .append("Select A.*, A.rowid AS R FROM CV_ED_MCI_EDG_INDIVIDUAL A  WHERE A.INDV_ID  = ?")
               .append(" AND PROGRAM_CD = '").append("MA").append("'")
               .append(" AND A.TYPE_OF_ASSISTANCE_CD = ?")
               .append(" AND A.ELIG_EFF_BEGIN_DT  <= ")
               .append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEligEffBeginDt())))
               .append(" AND (A.ELIG_EFF_END_DT >= ")
               .append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()))
               .append(" OR A.ELIG_EFF_END_DT IS NULL )")
               .toString();

         // This query runs directly through SQLCommand and fills each cargo with
         // CargoPropertyMapper. A.* returns columns under their raw names, and the row id comes
         // back aliased as R.
         SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
         Collection<Map<String, Object>> results = command.execute();
         List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
         for (Map<String, Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }

         // No matches give an empty array, never null.
         CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
         resultList.toArray(colrows);

         return colrows;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByIndvIdsIfRecvPEBenifitsInTwelveMth This will check if the list of Individual is recv PE Benfits.
    *
    * @param maxRows
    * @param indvIds
    * @param edm
    * @return List of individuals
    * @throws parseException,GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findByIndvIdsIfRecvPEBenifitsInTwelveMth(int maxRows, String indvIds, Timestamp edm)
         throws ParseException, GenericRunTimeException {
      List<Object> parms = new ArrayList<>();
      try {
    	  
    	  // PE check for MA70 to MA76 with status EA or EC. The record must have ended after the
    	  // date twelve months before edm, or still be open. It must also meet the same two-month
    	  // begin rule that findByIndvProgCdTOAForPEPreg uses.
    	  String sql = new StringBuilder()
    			  .append("SELECT * FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID IN ( ")
    			  .append(bindList(parms, splitIds(indvIds)))
    			  .append(" ) AND PROGRAM_CD = 'MA' AND TYPE_OF_ASSISTANCE_CD IN ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')")
    			  .append(" AND PART_STATUS_CD IN ('EA','EC') AND (ELIG_EFF_END_DT > ")
    			  .append(DateFormatter.getDateForWhereClause(DateComparisons.addMonths(edm, -12)))
                  .append(" OR ELIG_EFF_END_DT IS NULL) AND (LAST_DAY(ADD_MONTHS(ELIG_EFF_BEGIN_DT, 1)) < ")
                  .append(DateFormatter.getDateForWhereClause(edm))
                  .append(" )")
                  .toString();
    	  
         SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
         Collection<Map<String, Object>> results = command.execute();
         List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
         for (Map<String, Object> result : results) {
            CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }

         CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
         resultList.toArray(colrows);

         return colrows;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findByDistinctPrograms
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByDistinctPrograms(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

      try {
         Map<String, Object> map = new HashMap<>();
         // Open-ended records of the cargo's case, whatever the program. The case number is
         // written into the text.
         String whereClause = " CASE_NUM" + " = " + cargo.getCaseNum() + " AND" + " ELIG_EFF_END_DT" + " IS NULL";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseIndivIdandTOA
    *
    * @param int maxRows
    * @param long indivID
    * @param String[] TOA
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByCaseIndivIdandTOA(int maxRows, long indivID, String[] TOA) throws GenericRunTimeException {

      try {
         List params = new ArrayList();
         StringBuffer sqlString = new StringBuffer(
               "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ?" + " AND "
                     + "TYPE_OF_ASSISTANCE_CD IN (");
         params.add(indivID);
         // The individual is bound before any type of assistance code. Commas go between
         // placeholders only, so n codes give n placeholders.
         for (int i = 0; i < TOA.length; i++) {
            sqlString.append("?");
            params.add(TOA[i]);
            if (i + 1 != TOA.length) {
               sqlString.append(",");
            }

         }
         // Newest begin date first.
         sqlString.append(") " + "ORDER BY ELIG_EFF_BEGIN_DT DESC");
         CvEdMciEdgIndividualCargo[] cargo = getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
         return cargo;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findOtherCaseBenefitsForIndivId
    *
    * @param int maxRows
    * @param long indivId
    * @param double caseNumber
    * @param Timestamp edmDate
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findOtherCaseBenefitsForIndivId(int maxRows, long indivId, double caseNumber, Timestamp edmDate) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<>();
         // MA records on any other case that are in effect on edmDate: begun on or before it, and
         // ending on or after it or open-ended.
         String whereClause = " INDV_ID = " + indivId + " AND CASE_NUM <> " + caseNumber + " AND (ELIG_EFF_BEGIN_DT <= "
               + DateFormatter.getDateForWhereClause(edmDate) + "  and (ELIG_EFF_END_DT >=" + DateFormatter.getDateForWhereClause(edmDate) + " or ELIG_EFF_END_DT is null)) AND PROGRAM_CD = 'MA' ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findOtherCaseBenefitsForIndivIdForMA
    *
    * @param int maxRows
    * @param CvEdMciEdgIndividualCargo cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findOtherCaseBenefitsForIndivIdForMA(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<>();
         // Same check as findOtherCaseBenefitsForIndivId, but the cargo's own begin date is the
         // reference date, and its case is the one excluded.
         String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND CASE_NUM <> " + cargo.getCaseNum() + " AND (ELIG_EFF_BEGIN_DT <= "
               + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + "  and (ELIG_EFF_END_DT >="
               + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + " or ELIG_EFF_END_DT is null)) AND PROGRAM_CD = 'MA' ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findTOAOfOngoingRecordByIndvIdCaseNum
    *
    * @param int maxRows
    * @param String indvId
    * @param String programCode
    * @param String[] typeOfAssistanceCd
    * @param Timestamp edmDate
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findTOAOfOngoingRecordByIndvIdCaseNum(int maxRows, String indvId, String programCode, String[] typeOfAssistanceCd,
         Timestamp edmDate) throws GenericRunTimeException {
      CvEdMciEdgIndividualCargo cargo = null;
      try {
         List params = new ArrayList();
         StringBuffer whereClause = new StringBuffer(SELECT_INDIVIDUAL);
         whereClause.append("INDV_ID IN (" + bindList(params, splitIds(indvId)) + ")" + " AND " + "PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (");
         params.add(programCode);
         whereClause.append(bindList(params, typeOfAssistanceCd));
         // This check uses a strict > on the end date, unlike the >= in the other edm lookups. A
         // record that ends on edm is excluded, and open-ended rows sort first in descending
         // order.
         whereClause.append(")" + " AND PART_STATUS_CD IN ('EA','EC')" + " AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(edmDate) + "  AND (ELIG_EFF_END_DT >"
               + DateFormatter.getDateForWhereClause(edmDate) + " or ELIG_EFF_END_DT is null) order by ELIG_EFF_END_DT desc");
         return getCargoArray(whereClause.toString(), params, CvEdMciEdgIndividualCargo.class);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   public CvEdMciEdgIndividualCargo[] findByIndivId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
      Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();
      try {
         // All MA records of the individual, whatever their dates. With Oracle's default DESC
         // ordering, open-ended records come first.
         String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD = 'MA' " +
        		 "ORDER BY  ELIG_EFF_END_DT DESC ";
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * findIfPeBenefitsExists
    *
    * @param maxRows
    * @param indvIdList
    * @return CvEdMciEdgIndividualCargo[]
    * @throws GenericRunTimeException
    */
   public CvEdMciEdgIndividualCargo[] findIfPeBenefitsExists(int maxRows, List<Long> indvIdList) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();
      try {
         // Today's date is formatted as MM/dd/yyyy in Java, then parsed back with to_date using
         // the matching 'MM/DD/YYYY' mask. The two patterns must stay in step.
         FwCalendar calendar = FwCalendar.getInstance();
         Date date = calendar.getDate().getTime();
         SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
         String dateStr = sdf.format(date);
         int indvListSize = indvIdList.size();
         StringBuffer whereClause = new StringBuffer();
         // These ids are written into the SQL text rather than bound. An empty list leaves "IN
         // ()".
         whereClause.append("INDV_ID IN (");
         for (int i = 0; i < indvListSize; i++) {
            whereClause.append(indvIdList.get(i));
            if (i != indvListSize - 1) {
               whereClause.append(",");
            }
         }
         // Only the month abbreviation is compared, not the year. A record that began in the
         // current month of any year matches, as long as it is still open.
         whereClause.append(") AND TYPE_OF_ASSISTANCE_CD IN ('MA70','MA71','MA72','MA73','MA74','MA75','MA76')");
         whereClause.append(" AND ELIG_EFF_END_DT IS  NULL ");
         whereClause.append(" AND  (to_char(to_date('");
         whereClause.append(dateStr);
         whereClause.append("','MM/DD/YYYY'),'MON') = to_char(ELIG_EFF_BEGIN_DT,'MON'))");
         map.put("READY_WHERE_CLAUSE", whereClause);
         return getReturnCargo(map);

      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * findByCaseIndvCurrRec
    *
    * @param maxRows
    * @param cargo
    * @return CvEdMciEdgIndividualCargo[]
    * @throws GenericRunTimeException
    */

   public CvEdMciEdgIndividualCargo[] findByCaseIndvCurrRec(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
      try {
         Map<String, Object> map = new HashMap<>();
         // Each key is a column name, paired with the cargo value for that column.
         map.put("CASE_NUM", cargo.getCaseNum());
         map.put("PROGRAM_CD", cargo.getProgramCd());
         map.put("INDV_ID", cargo.getIndvId());
         return getReturnCargo(map);
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   /**
    * Fetches the active records of the given individuals, program and case that are ongoing on the edm date.
    * 
    * @param maxRows,indvId,programCode,edmDate,caseNum
    * @return CvEdMciEdgIndividualCargo[]
    * @exception GenericRunTimeException
    */
   
   public CvEdMciEdgIndividualCargo[] findMAOngoingRecordByIndv(int maxRows, String indvId, String programCode, Timestamp edmDate, long caseNum)
         throws GenericRunTimeException {
      try {
    	  
    	 // The ids are split on commas but not trimmed, unlike splitIds. A space after a comma is
    	 // therefore bound as part of the id.
    	 if(indvId.contains("'")) {
    		 indvId = indvId.replace("'",""); 
    	 }
    	 
    	 String[] strArray = indvId.split(",");
    	 
         List params = new ArrayList();
         StringBuffer sqlString = new StringBuffer(
                 "select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID  IN (");
         for (int i = 0; i < strArray.length; i++) {
        	 sqlString.append("?");
             params.add(strArray[i]);
             if (i + 1 != strArray.length) {
                sqlString.append(",");
             }
         }
         sqlString.append(")" );
         sqlString.append(" AND PROGRAM_CD = ?");
         params.add(programCode);

         sqlString.append(" AND PART_STATUS_CD IN ('EA','EC') AND CASE_NUM = ? ");
         params.add(caseNum);
         // The edm date is bound twice, as text, and cast to DATE in the SQL. Each placeholder
         // needs its own parameter, added right after its append.
         sqlString.append(" AND ELIG_EFF_BEGIN_DT <= CAST(? AS DATE) ");
         params.add(DateFormatter.getDateForWhereNoCast((edmDate)));
         sqlString.append( "  AND (ELIG_EFF_END_DT > CAST(? AS DATE) ");
         params.add(DateFormatter.getDateForWhereNoCast((edmDate)));
         // The end date must be strictly after edm, so a record ending on edm is excluded. With
         // Oracle's default DESC ordering, open-ended records come first.
         sqlString.append(" or ELIG_EFF_END_DT is null) order by ELIG_EFF_END_DT desc");
         CvEdMciEdgIndividualCargo[] cargo = getCargoArray(sqlString.toString(), params, CvEdMciEdgIndividualCargo.class);
         return cargo;
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
    /**
     * Records for a case and type of assistance, newest eligibility begin date first.
     */
    public CvEdMciEdgIndividualCargo[] findByCasebyCaseNumToa(int startIndex, CvEdMciEdgIndividualCargo cargo)
        throws GenericRunTimeException {
        try {
            StringBuffer whereStr = new StringBuffer();
            whereStr.append(" CASE_NUM = " + cargo.getCaseNum());
            // Single quotes in the code are doubled so that they stay inside the SQL literal.
            // String.valueOf turns a null code into the text null. The literal's closing quote is
            // the first character appended on line 32.
            whereStr.append(" AND TYPE_OF_ASSISTANCE_CD = '"
                    + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''"));
            // The closing quote for the type of assistance literal starts this string, so it must
            // stay here if the ORDER BY is changed.
            whereStr.append("' ORDER BY ELIG_EFF_BEGIN_DT DESC");
            Map tempMap = new HashMap();
            tempMap.put("READY_WHERE_CLAUSE", whereStr.toString());
            return this.getReturnCargo(tempMap);
        } catch (Exception e) {
            // Every failure is rethrown as GenericRunTimeException with the original exception
            // kept as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The open MA record, with no end date, of one individual on a case.
     */
    public CvEdMciEdgIndividualCargo[] findByCaseIndvForMA(int startRow, CvEdMciEdgIndividualCargo cargo)
    throws GenericRunTimeException {
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
            whereClause.append(" AND PROGRAM_CD = 'MA'");
            whereClause.append(" AND INDV_ID = " + cargo.getIndvId());
            whereClause.append(" AND ELIG_EFF_END_DT IS NULL");
            Map tmp = new HashMap();
            tmp.put("READY_WHERE_CLAUSE", whereClause.toString());
            // pass the WHERE clause for ready format
            return getReturnCargo(tmp);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);  
        }
    }
    public CvEdMciEdgIndividualCargo[] findByIndivIdForAllDates(int maxCount, long IndvId)throws GenericRunTimeException
    {
     Debug.println("findByIndivIdForAllDates maxRows= " + maxCount);
    try
    {
        Map retmap = new HashMap();
        retmap.put("INDV_ID", Long.valueOf(IndvId));
       
        return getReturnCargo(retmap);
    } catch (Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

   }
    
    public CvEdMciEdgIndividualCargo[] findByIndivIdForAllDates(int maxCount, String IndvIds)
    throws GenericRunTimeException
{
 Debug.println("findByIndivIdForAllDates maxRows= " + maxCount);
try
{
	StringBuffer whereClause = new StringBuffer();
    // Quotes and surrounding spaces are removed, and the value is parsed as a long. For example,
    // "'123'" becomes 123. Non-numeric input throws.
    whereClause.append(" AND INDV_ID = " + Long.valueOf(IndvIds.replace("'", "").trim()));
    Map inputMap = new HashMap();
    inputMap.put("READY_WHERE_CLAUSE", whereClause.toString());
    return getReturnCargo(inputMap);
} catch (Exception e)
{
    throw new GenericRunTimeException(e.getMessage(), e);
}

}
    
    /**
     * MA records for a comma-separated list of individual ids, latest end date first.
     */
    public CvEdMciEdgIndividualCargo[] findByIndivId(
            int maxRows,
            String indvIds)
            throws GenericRunTimeException
    {
        Debug.println("findByActiveIndividual maxRows= " + maxRows);
        Map map = new HashMap();
        String edgNums[] = null;
        StringBuffer param = new StringBuffer("");
        List objParms = null;

        try
        {

            if (indvIds != null && indvIds.length() > 0)
        	{
            	// One placeholder is added per comma-separated id, and each id is trimmed. For
            	// example, "101, 102" gives "?,?" with parameters "101" and "102".
            	edgNums = indvIds.split(",");
                objParms = new ArrayList();
                for (int i = 0; i < edgNums.length; i++)
                {
                    param.append("?");
                    objParms.add(edgNums[i].trim());
                    if ((i + 1) != edgNums.length)
                    {
                        param.append(",");
                    }
                }
        	}
            else
        	{
        		// An empty or null list yields IN (''), so the statement stays well formed.
        		// objParms stays null, so nothing is bound.
        		param.append("''");
        	} 
            String READY_WHERE_CLAUSE = " INDV_ID in (" + param + " ) AND PROGRAM_CD = 'MA' ORDER BY  ELIG_EFF_END_DT DESC ";
            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE);
//pass the WHERE clause for ready format
CvEdMciEdgIndividualCargo[] retcargo =
getCargoArray(
	"select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL where "
			+ READY_WHERE_CLAUSE,
		objParms,
		gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);
		return retcargo;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}
    
    /**
     * MA records of the given individuals on one case. The ids must parse as longs.
     */
    public CvEdMciEdgIndividualCargo[] findByCaseMAIndividual(int startIndex, CvEdMciEdgIndividualCargo cargo, String indivIds[])
    throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID IN (");
            for(int i=0;i<indivIds.length;i++){
                if(i != 0) whereClause.append(",");
                // Long.valueOf throws on any non-numeric entry, so only digits are concatenated
                // into the clause. The exception is wrapped below.
                whereClause.append(Long.valueOf(indivIds[i]));
            }
            whereClause.append(") AND CV_ED_MCI_EDG_INDIVIDUAL.CASE_NUM = ");
            whereClause.append(cargo.getCaseNum());
            whereClause.append(" AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = 'MA'");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Program and type of assistance pairs that are active on the case at the batch effective
     * date.
     */
    public CvEdMciEdgIndividualCargo[] findByActiveIndvId(
            int maxRows,
            CvEdMciEdgIndividualCargo cargo,
            Timestamp batchEffectiveDt)
            throws GenericRunTimeException
    {
        try
        {
            CvEdMciEdgIndividualCargo[] retCargo = null;
            StringBuffer sqlBuffer = new StringBuffer();
            // Only the distinct program code and type of assistance pairs are selected, so all
            // other cargo fields stay unset. A record that has ended still counts if its end date
            // is on or after the batch date.
            sqlBuffer.append("SELECT DISTINCT Program_cd , Type_of_assistance_cd FROM CV_ED_MCI_EDG_INDIVIDUAL  where  CASE_NUM ="
                    + cargo.getCaseNum());
            sqlBuffer.append(
		" AND (ELIG_EFF_END_DT IS NULL or (ELIG_EFF_END_DT IS NOT NULL AND ELIG_EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClause(batchEffectiveDt)
			+ "))");

        List <Object>orderParms = new ArrayList<Object>();
        orderParms.add(Long.valueOf(cargo.getEdgNum()));
        List <CvEdMciEdgIndividualCargo> cargos1 = new ArrayList <CvEdMciEdgIndividualCargo> ();
				
        SQLCommand SQLCommand = new SQLCommand (new ApplicationConnectionFactory(), sqlBuffer.toString());

        java.util.ArrayList<Map<String,Object>> result = (java.util.ArrayList<Map<String,Object>>)SQLCommand.execute();

        int numReturned = result.size();
        int inc = 0;
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        retCargo = new CvEdMciEdgIndividualCargo[numReturned];
	     for (Map<String,Object> map : result) 
	     {
	       CvEdMciEdgIndividualCargo inCargo = new CvEdMciEdgIndividualCargo();
	       ObjectPopulator objectPopulator = new ObjectPopulator(map, inCargo, cargoPopulator);
	        objectPopulator.execute();
	        cargos1.add(inCargo);
	      }
        
        // The array is sized from the list, so it holds exactly the populated cargos.
        CvEdMciEdgIndividualCargo[] cArr = new CvEdMciEdgIndividualCargo[cargos1.size()]; //New array with the appropriate size
        cargos1.toArray(cArr); //Populate the new array
        return cArr;
        }
        catch (Exception e)
        {
           
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * MA records of the individuals on cases other than caseNum that are active on the effective
     * date, oldest begin date first.
     */
    public CvEdMciEdgIndividualCargo[] findByAllIndivIdAndEDMForMA(
			int maxRows,
			String indvIds,
			Timestamp effectiveDate,
			long caseNum)
			throws GenericRunTimeException
	{

		Map ret_Map = new HashMap();
		try
		{
			// Entries are bound exactly as split, without trimming. A null list throws, and the
			// exception is wrapped below.
			String[] cArr = indvIds.split(",");
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL");
			
			sqlString.append(" WHERE INDV_ID IN (");
			
			List objParms = new ArrayList();
			for (int i = 0; i < cArr.length; i++)
			{
				sqlString.append("?");
				objParms.add(cArr[i]);
				if ((i + 1) != cArr.length)
				{
					sqlString.append(",");
				}
			}
			sqlString.append(") AND PROGRAM_CD = 'MA' ");
			// The parameters below must be added in placeholder order: ids first, then the
			// effective date twice, then the case number. A record matches when the effective date
			// lies between its begin date and its end date, or when it has no end date.
			sqlString.append(" AND ELIG_EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
			sqlString.append(" AND (ELIG_EFF_END_DT >= CAST( ? AS DATE) OR ELIG_EFF_END_DT IS NULL)");
			sqlString.append(" and CASE_NUM  <> ? ");
			sqlString.append(" ORDER BY ELIG_EFF_BEGIN_DT");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			objParms.add(Long.valueOf(caseNum));

			CvEdMciEdgIndividualCargo[] rc = getCargoArray(sqlString.toString(),objParms,gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);
			return rc;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/* Finds earlier MA records of the given individuals, on other cases, whose
	 * family span covers the effective date.
	 */
	
	public CvEdMciEdgIndividualCargo[] findByAllIndivIdAndPrevEDMForMA(
			int maxRows,
			String indvIds,
			Timestamp effectiveDate,
			long caseNum)
			throws GenericRunTimeException
	{

		Map ret_Map = new HashMap();
		try
		{
			// One day before the effective date; an effective date on the 10th gives the 9th.
			// Eligibility must have ended on or before that day, so it ended strictly before the
			// effective date.
			Date effDtMinus1 = DateFormatter.getDateFromString(DateFormatter.addDaysToDate(DateFormatter.dateToString(effectiveDate),-1));
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL");
			
			sqlString.append(" WHERE INDV_ID in ( ");
			
			List objParms = new ArrayList();
			// Quotes are stripped so that a list like '1','2' binds as 1 and 2 instead of quoted
			// text.
			if (indvIds.contains("'"))
			{
				indvIds = indvIds.replace("'", "");
			}
			String[] cArr = indvIds.split(",");
			for (int i = 0; i < cArr.length; i++)
			{
				sqlString.append("?");
				objParms.add(cArr[i]);
				if ((i + 1) != cArr.length)
				{
					sqlString.append(",");
				}
			}
			
			sqlString.append(" ) AND PROGRAM_CD = 'MA' ");
			// Each date placeholder has its parameter added right after it, so the bind order
			// always follows the placeholder order: ids, effective date, effective date minus one
			// day, case number, effective date, effective date.
			sqlString.append(" AND ELIG_EFF_BEGIN_DT IS NOT NULL AND ELIG_EFF_BEGIN_DT  < CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			sqlString.append(" AND ELIG_EFF_END_DT IS NOT NULL AND ELIG_EFF_END_DT <= CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(new Timestamp(effDtMinus1.getTime())));
			sqlString.append(" AND CASE_NUM  <> ?");
			objParms.add(Long.valueOf(caseNum));
			// The family span must strictly straddle the effective date: it begins before it and
			// ends after it.
			sqlString.append(" AND FAMILY_SPAN_BEGIN_DT IS NOT NULL and FAMILY_SPAN_END_DT IS NOT NULL AND FAMILY_SPAN_END_DT > CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			sqlString.append(" AND FAMILY_SPAN_BEGIN_DT < CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			sqlString.append(" ORDER BY ELIG_EFF_BEGIN_DT DESC");

			CvEdMciEdgIndividualCargo[] rc = getCargoArray(sqlString.toString(),objParms,gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);
			return rc;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public CvEdMciEdgIndividualCargo[] findByIndvProgCdFfm(int startIndex, CvEdMciEdgIndividualCargo cargo)
    throws GenericRunTimeException {
        try {
            // The record must cover the cargo's span: it begins on or before the cargo's begin
            // date and ends on or after its end date, or has no end date.
            String whereStr = " INDV_ID = " + cargo.getIndvId() + " and PROGRAM_CD = '"
            	+ String.valueOf(cargo.getProgramCd()).replace("'", "''")
            	+ "' AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
            	+ " AND (ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())
            	+ " OR ELIG_EFF_END_DT  IS NULL)";
            Map tempMap = new HashMap();
            tempMap.put("READY_WHERE_CLAUSE", whereStr);
            return this.getReturnCargo(tempMap);
            } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Every record on the case with the given type of assistance, mapped into cargo through
	 * CargoPropertyMapper.
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumAndTypeOfAsstForMA(int maxRows,
            long caseNum,
            String typeOfAsst) throws GenericRunTimeException
    {
        try  
        {
        
        // The case number is a long and is concatenated directly. The type of assistance is bound
        // as a parameter. The row id comes back aliased as R next to all columns of A.
        String sqlString =
                            new StringBuilder().append("Select A.*, A.rowid AS R FROM CV_ED_MCI_EDG_INDIVIDUAL A  WHERE A.CASE_NUM = ").append(caseNum).append(" AND A.TYPE_OF_ASSISTANCE_CD = ? ").append(" ").toString();
        List <Object> orderParms = new ArrayList <Object> ();
        orderParms.add(typeOfAsst);
        SQLCommand SQLCommand = new SQLCommand (new ApplicationConnectionFactory(), sqlString.toString(), orderParms);
        Collection <Map<String,Object>> results = SQLCommand.execute();
	     List <CvEdMciEdgIndividualCargo> cargos = new ArrayList <CvEdMciEdgIndividualCargo> ();
	     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	     cargoPopulator.setMapper(new CargoPropertyMapper());
	     // Each result row becomes a new cargo, populated by property name.
	     for (Map<String,Object> map : results) 
	     {
	       CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
	       ObjectPopulator objectPopulator = new ObjectPopulator(map, newCargo, cargoPopulator);
	        objectPopulator.execute();
	        cargos.add(newCargo);
	      }
	     
	     CvEdMciEdgIndividualCargo[] cArr = new CvEdMciEdgIndividualCargo[cargos.size()]; //New array with the appropriate size
	     cargos.toArray(cArr); //Populate the new array
	        return cArr;        }
        catch (Exception e)
        {
			throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	 public CvEdMciEdgIndividualCargo[] findByIndvIdforEndDateNull(
	            int maxRows,
	            String indvIds)
	            throws GenericRunTimeException
	    {
	        Map map = new HashMap();
		    String edgNums[] = null;
	        StringBuffer param = new StringBuffer("");
	        List objParms = null;

	    try
	    {

	    if (indvIds != null && indvIds.length() > 0)
		{
	    	edgNums = indvIds.split(",");
	        objParms = new ArrayList();
	        for (int i = 0; i < edgNums.length; i++)
	        {
	            // Placeholders are built as in findByIndivId. Only open MA records, with no end
	            // date, match.
	            param.append("?");
	            objParms.add(edgNums[i].trim());
	            if ((i + 1) != edgNums.length)
	            {
	                param.append(",");
	            }
	        }
		}
	    else
		{
			param.append("''");
		} 
	        // An empty id list gives IN ( '' ), and no parameters are bound.
	        String READY_WHERE_CLAUSE = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID in ( " + param + " ) AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = 'MA' AND ELIG_EFF_END_DT IS NULL)";

	        map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE);

//pass the WHERE clause for ready format

CvEdMciEdgIndividualCargo[] retcargo =

getCargoArray(

"select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL where "

+ READY_WHERE_CLAUSE, objParms,	gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);

		return retcargo;

}

catch (Exception e)

{

	throw new GenericRunTimeException(e.getMessage(), e);

}
	    }
	 /**
	  * Records matching either the cargo's individual or its case.
	  */
	 public CvEdMciEdgIndividualCargo[] findByIndvIdOrCaseNumber(int maxRows,
			 CvEdMciEdgIndividualCargo cargo)
			            throws GenericRunTimeException
			    {
			        Debug.println("findByActiveIndividual maxRows= " + maxRows);
			        Map map = new HashMap();

			    try
			    {

			        // The OR matches every row of the individual together with every row of the
			        // case. Rows come back latest end date first.
			        String READY_WHERE_CLAUSE = " INDV_ID = " + cargo.getIndvId() + " OR CASE_NUM = " + cargo.getCaseNum() + " ORDER BY ELIG_EFF_END_DT DESC ";
			        map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE);

			//pass the WHERE clause for ready format
			        return getReturnCargo(map);

			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Returns every row for the individual, across all programs, oldest CREATE_DT first.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvId (int maxRows, long aIndvId) throws GenericRunTimeException{
        Map map = new HashMap();       
        try {  
        	String whereClause="INDV_ID = "+aIndvId+" ORDER BY CREATE_DT";
            map.put("READY_WHERE_CLAUSE",whereClause);       
          
            return this.getReturnCargo(map);
        } catch(Exception e) {            
            throw new GenericRunTimeException(e.getMessage(),e);    
        }
    }
	

	/**
     * For Individual Eligibility Dates
     * @param maxRows
     * @param aIndvId
     * @param aEligBeginDate
     * @param aEligEndDate
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdStartDtEndDt(int maxRows, long aIndvId, Timestamp aEligBeginDate, Timestamp aEligEndDate) throws GenericRunTimeException{
    	String whereClause = null;
        Map map = new HashMap();       
        try {  
            whereClause = " (INDV_ID = "+aIndvId+" ) AND ELIG_EFF_BEGIN_DT <= "+
            DateFormatter.getDateForWhereClause(aEligEndDate) +" AND ( ELIG_EFF_END_DT >= "+
            DateFormatter.getDateForWhereClause(aEligBeginDate)+" OR ELIG_EFF_END_DT IS NULL) "+
            "ORDER BY ELIG_EFF_END_DT DESC ";
            
                map.put("READY_WHERE_CLAUSE",whereClause);       
                return this.getReturnCargo(map);
        } catch(Exception e) {            
            throw new GenericRunTimeException(e.getMessage(),e);    
        }
    }
    
    /**
     * For Individual Eligibility Dates and PROGRAM_CD = 'MA'
     * @param maxRows
     * @param aIndvId
     * @param aEligBeginDate
     * @param aEligEndDate
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdStartDtEndDtNonESIMEC(int maxRows, long aIndvId, Timestamp aEligBeginDate, Timestamp aEligEndDate) throws GenericRunTimeException{
    	String whereClause = null;
        Map map = new HashMap();       
        try {  
            whereClause = " (INDV_ID = "+aIndvId+" ) AND ELIG_EFF_BEGIN_DT <= "+
            DateFormatter.getDateForWhereClause(aEligEndDate) +" AND ( ELIG_EFF_END_DT >= "+
            DateFormatter.getDateForWhereClause(aEligBeginDate)+" OR ELIG_EFF_END_DT IS NULL) AND PROGRAM_CD = 'MA' "+
            "ORDER BY ELIG_EFF_END_DT DESC ";
            
                map.put("READY_WHERE_CLAUSE",whereClause);              
                return this.getReturnCargo(map);
        } catch(Exception e) {            
            throw new GenericRunTimeException(e.getMessage(),e);    
       }
    }
    
    /**
     * For Individual Eligibility Start/End Dates
     * @param maxRows
     * @param cargo
     * @return CvEdMciEdgIndividualCargo[]
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdAndStartDtEndDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        Debug.println("findByActiveIndividual maxRows= " + maxRows);
        String whereClause = null;
        Map map = new HashMap();
        try {
                whereClause = " (INDV_ID = " + cargo.getIndvId() + " ) AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " AND ( ELIG_EFF_END_DT >= " +
                DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + "OR ELIG_EFF_END_DT IS NULL) "+
                "ORDER BY ELIG_EFF_END_DT DESC ";

                map.put("READY_WHERE_CLAUSE", whereClause);

                return this.getReturnCargo(map);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * indvList is a single id even though it is placed in an IN list. A row matches if its span
     * overlaps the window from getFirstDayOfDate to getLastDayOfDate of the delivery date.
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdForPregWoman(int maxRows,long indvList,Timestamp pregDeliveryDate)
	                    throws GenericRunTimeException {

	     Map map = new HashMap();

	     try{

	       String whereClause = "INDV_ID IN("+indvList+")".concat(" AND ELIG_EFF_BEGIN_DT  <= ")
	       .concat( DateFormatter.getDateForWhereClause
	       (DateComparisons.getLastDayOfDate(pregDeliveryDate))
	       )
	       .concat(" AND (ELIG_EFF_END_DT >=  ")
	       .concat(DateFormatter.getDateForWhereClause
	       (DateComparisons.getFirstDayOfDate(pregDeliveryDate))
	       ).concat(" OR ELIG_EFF_END_DT IS NULL)");
	       map.put("READY_WHERE_CLAUSE",whereClause);

	       return this.getReturnCargo(map);
	     } catch (Exception e) {

	            throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}


/**
 * Builds one parenthesised group per cargo and joins the groups with OR, so a row matches if it
 * overlaps any one cargo's eligibility span for that individual. A cargo with a null program code
 * throws NullPointerException from equals, which surfaces as GenericRunTimeException.
 */
public CvEdMciEdgIndividualCargo[] findByoverlap(int maxRows,List cvEdMciEdgIndividualCargoList) throws GenericRunTimeException{
        Map map = new HashMap();
        try {
               StringBuffer whereClause=new StringBuffer();
               SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
               Iterator iter=cvEdMciEdgIndividualCargoList.iterator();
               boolean flag=false;
               while(iter.hasNext())
               {
                   String beginDt=null;
                   String endDt=null;
                   CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=(CvEdMciEdgIndividualCargo)iter.next();
                   if(cvEdMciEdgIndividualCargo.getEligEffEndDt()!=null)
                   {
                        endDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffEndDt()).substring(0,10);
                   }
                   if(cvEdMciEdgIndividualCargo.getEligEffBeginDt()!=null)
                   {
                         beginDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffBeginDt()).substring(0,10);

                   }
                   // flag is set only after the first group is written, so " OR" goes between
                   // groups and never before the first one.
                   if(flag==true)
                   {
                   whereClause.append(" OR");
                   }
                        whereClause.append(" (INDV_ID ="+cvEdMciEdgIndividualCargo.getIndvId());

                        // For handling GA and TF as same
                        if (cvEdMciEdgIndividualCargo.getProgramCd().equals("GA")){
                            whereClause.append(" AND PROGRAM_CD='TF'");
                        }
                        else{
                            whereClause.append(" AND PROGRAM_CD='"+escapeLiteral(cvEdMciEdgIndividualCargo.getProgramCd())+"'");
                        }
                        if(cvEdMciEdgIndividualCargo.getProgramCd().equals("TF"))
                      {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("FS"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("ME"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("MA"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("GA"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+
                                cvEdMciEdgIndividualCargo.getProgramCd()+
                                "'");
                     }
                       // Dates are compared as 'yyyy-mm-dd' text. This fixed-width form sorts the
                       // same way as the dates do. Example: a cargo spanning 2020-01-15 to
                       // 2020-03-31 matches rows beginning on or before '2020-03-31' that either
                       // have no end or end on or after '2020-01-15'.
                       whereClause.append( " AND "+
                                "( '"+endDt+"' is null or TO_CHAR(ELIG_EFF_BEGIN_DT,'yyyy-mm-dd') <= "+
                                "'"+endDt+"')"+
                                " AND "+
                                " ( ELIG_EFF_END_DT is null or TO_CHAR(ELIG_EFF_END_DT,'yyyy-mm-dd') >= '"+beginDt+"'))"
                                );
                       flag=true;
               }
               map.put("READY_WHERE_CLAUSE",whereClause.toString());
               return this.getReturnCargo(map);
          }
          catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(),e);
          }
     } // End Of findByoverlap method


/**
     * Finds records whose eligibility overlaps that of the given cargos
     * @param maxRows
     * @param cvEdMciEdgIndividualCargoList
     * @return
     * @throws GenericRunTimeException
     */

    public CvEdMciEdgIndividualCargo[] findByoverlapNew(int maxRows,List cvEdMciEdgIndividualCargoList) throws GenericRunTimeException{
        Map map = new HashMap();
        try {
               StringBuffer whereClause=new StringBuffer();
               SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
               Iterator iter=cvEdMciEdgIndividualCargoList.iterator();
               boolean flag=false;
               while(iter.hasNext())
               {
                   String beginDt=null;
                   String endDt=null;
                   CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=(CvEdMciEdgIndividualCargo)iter.next();
                   if(cvEdMciEdgIndividualCargo.getEligEffEndDt()!=null)
                   {
                        endDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffEndDt()).substring(0,10);
                   }
                   if(cvEdMciEdgIndividualCargo.getEligEffBeginDt()!=null)
                   {
                         beginDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffBeginDt()).substring(0,10);

                   }
                   if(flag==true)
                   {
                   whereClause.append(" OR");
                   }
                        whereClause.append(" (INDV_ID ="+cvEdMciEdgIndividualCargo.getIndvId());

                        if(cvEdMciEdgIndividualCargo.getProgramCd().equals("TF"))
                      {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("FS"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("MA"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("CD"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+
                                cvEdMciEdgIndividualCargo.getProgramCd()+
                                "'");
                     }
                       whereClause.append( " AND "+
                                "('"+endDt+"' is null or TO_CHAR(ELIG_EFF_BEGIN_DT,'yyyy-mm-dd') <= "+
                                "'"+endDt+"')"+
                                " AND "+
                                " ( ELIG_EFF_END_DT is null or TO_CHAR(ELIG_EFF_END_DT,'yyyy-mm-dd') >= '"+beginDt+"'))"
                                );
                       flag=true;
               }
               map.put("READY_WHERE_CLAUSE",whereClause.toString());
               return this.getReturnCargo(map);
          }
          catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(),e);
          }
     } // End Of findByoverlapNew method


	/**
	 * MA rows for the case and individual, latest end date first.
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaidCreditableCoverage(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException	{
	Debug.println("findByCaseNumMedicaidCreditableCoverage maxRows= "+maxRows+" cargo="+cargo);
	Map map = new HashMap();
	 try {
			String whereClause=" CASE_NUM="+cargo.getCaseNum()+" AND INDV_ID="+cargo.getIndvId() +
				" AND PROGRAM_CD='MA' ORDER BY ELIG_EFF_END_DT DESC";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return this.getReturnCargo(map);
       } 
      catch(Exception e){
           throw new GenericRunTimeException(e.getMessage(),e);
       }
  }

	/**
	 * Only open-ended rows (ELIG_EFF_END_DT null) for MA or ME on the given case and individual.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdforACA(int maxRows, CvEdMciEdgIndividualCargo cargo, Timestamp runDt) throws GenericRunTimeException{
		Debug.println("findByIndvIdforACA maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		 try {
       String whereClause=" CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID ='"
       +cargo.getIndvId()+
       "' AND ELIG_EFF_END_DT IS null AND CASE_NUM ='"  
       +cargo.getCaseNum()+
       "' AND PROGRAM_CD IN ('MA','ME')";
       map.put("READY_WHERE_CLAUSE",whereClause);
		return this.getReturnCargo(map);
		}
      catch(Exception e){
           throw new GenericRunTimeException(e.getMessage(),e);
       }}

	/**
	 * Returns only KEY_STRING values shaped INDV_ID-PROGRAM_CD-MCI_CREATE_SEQ, for example
	 * 12345-MA-2, sorted as text.
	 */
	public CvEdMciEdgIndividualCustomCargo[] findListByActiveProgStatusCd(int MaxRows , String asOfDate)
	                throws GenericRunTimeException {
			Map aResults = new HashMap();
			try{
				StringBuffer SQL = new StringBuffer();

				SQL.append(" Select DISTINCT (ed_indv.INDV_ID")
					.append(" ||  '-' || ed_indv.PROGRAM_CD")
					.append( " ||  '-' || ed_indv.MCI_CREATE_SEQ ) as KEY_STRING ")					
					.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd)")
					.append(" and (ed_indv.CASE_NUM = b.CASE_NUM) ")
					.append(" LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)")				
					.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
					.append(" WHERE (b.PROG_STATUS_CD     = 'AP'")
					.append(" AND ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
					.append(" AND dc.ssn != 0 ")
					.append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? ")
					.append(" AND (ed_indv.ELIG_EFF_END_DT  IS NULL ")
					.append(" OR ed_indv.ELIG_EFF_END_DT    >= ?))")
					.append(" OR (ed_indv.PROGRAM_CD         = 'LI' ")
					.append(" AND ed_indv.ELIG_EFF_BEGIN_DT  > LAST_DAY(ADD_MONTHS(?,-3))")
					.append(" AND (ed_indv.ELIG_EFF_END_DT  IS NULL ")
					.append( " OR ed_indv.ELIG_EFF_END_DT    <= ?)) ))")
					.append(" ORDER BY KEY_STRING");

					// asOfDate fills all four placeholders in order. Adding a placeholder to the
					// SQL means adding a matching entry here at the same position.
					List params = new ArrayList();
					params.add(asOfDate);
					params.add(asOfDate);
					params.add(asOfDate);
					params.add(asOfDate);


					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),SQL.toString(), params);

					Collection results = command.execute();

					// The array is sized from the row count, and toArray fills it in the order the
					// rows came back.
					CvEdMciEdgIndividualCustomCargo[] cargoArray = new CvEdMciEdgIndividualCustomCargo[results.size()];
					List<CvEdMciEdgIndividualCustomCargo> resultList = new ArrayList();
					for (Iterator iter = results.iterator(); iter.hasNext();) {
						Map result = (Map) iter.next();
						CvEdMciEdgIndividualCustomCargo newCargo = new CvEdMciEdgIndividualCustomCargo();
						newCargo.setKeyString(result.get("KEY_STRING").toString());
						resultList.add(newCargo);
					}
					resultList.toArray(cargoArray);
					return cargoArray;

		 }
		 catch(Exception ex){

			 throw new GenericRunTimeException(ex.getMessage(),ex);
		 }


	}

/**
 * Keyset paging over INDV_ID. Rows lie within queryFromId..queryToId and after startAfterValue, in
 * ascending INDV_ID order. Passing the last INDV_ID of one page as startAfterValue yields the next
 * page.
 */
public CvEdMciEdgIndividualCustomCargo[] findListByIndvId(int MaxRows, String queryFromId , String queryToId , String startAfterValue , int pageSize , String asOfDate)
throws GenericRunTimeException {
Map aResults = new HashMap();
try{
	StringBuffer SQL = new StringBuffer();
	
	// DISTINCT applies to the whole selected row, so one individual can appear once per program,
	// case or eligibility span. The column aliases are the map keys handed to the property
	// populator.
	SQL.append("SELECT DISTINCT(ed_indv.indv_id) as INDV_ID, ed_indv.PROGRAM_CD as PROGRAM_CD, ed_indv.edg_num ")
		.append("as EDG_NUM, ed_indv.case_num as CASE_NUM, " )
		.append("ed_indv.type_of_assistance_cd as TYPE_OF_ASSISTANCE_CD, ed_indv.elig_eff_end_dt as ELIG_EFF_END_DT, ")
		.append("ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT, ")
		.append("cv.ssa_validation_sw as SSA_VALIDATION_SW, dc.dob_DT as DOB_DT,dc.gender_cd as GENDER_CD, dc.first_name as FIRST_NAME,")
		.append(" dc.last_name as LAST_NAME, dc.ssn as SSN_ID, (ed_indv.indv_Id) AS KEY_STRING ")
		.append("FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv  "  )
		.append(" JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd) " )
		.append(" and (ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)")
		.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
		.append("\tWHERE (b.PROG_STATUS_CD     = 'AP' and ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
		.append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? AND (ed_indv.ELIG_EFF_END_DT  IS ")
		.append("NULL OR ed_indv.ELIG_EFF_END_DT    >= ?))) ")
	    .append(" AND dc.ssn != 0 ")
	    .append(" AND (ed_indv.indv_Id) between ?")
	    .append(" and ? and ((ed_indv.indv_Id) > ? ))")
	    .append(" ORDER BY (ed_indv.indv_Id)");

	// The order must match the placeholders: the two as-of dates, then the ID range bounds, then
	// the start-after value.
	List params = new ArrayList();
	params.add(asOfDate);
	params.add(asOfDate);
	params.add(queryFromId);
	params.add(queryToId);
	params.add(startAfterValue);
	
	List resultList = new ArrayList();
	SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params, pageSize);
	
	List results =  (ArrayList)command.execute();
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper()); 
	for(Iterator iterator = results.iterator() ; iterator.hasNext() ;)	{
		Map obj = (Map) iterator.next();
		CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}
	
    CvEdMciEdgIndividualCustomCargo[] colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
    resultList.toArray(colrows);
	return colrows;
	

}
catch(Exception ex){

	throw new GenericRunTimeException(ex.getMessage(),ex);
}


}
 /**
  * This method is used to fetch 
  * the records from CV_ED_MCI_EDG_INDIVIDUAL table based on CASE_NUM and ELIG_EFF_DT.
  * @param maxRows
  * @param cargo
  * @return
  * @throws GenericRunTimeException
  */
public CvEdMciEdgIndividualCargo[] findByCaseNumEligEffDt(int maxRows,
					CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String whereClause = "     CASE_NUM = "+cargo.getCaseNum()+
				" AND ELIG_EFF_BEGIN_DT <= "+
				DateFormatter.getDateForWhereClauseAnsi
					(cargo.getEligEffBeginDt()) +
				" AND ( ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= "+
				DateFormatter.getDateForWhereClauseAnsi
					(cargo.getEligEffEndDt()) + " )";
					
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
  * This method is used to fetch 
  * the records from CV_ED_MCI_EDG_INDIVIDUAL table based on INDV_Id
  * @param maxRows
  * @param cargo
  * @return
  * @throws GenericRunTimeException
  */
public CvEdMciEdgIndividualCargo[] findByIndvIdforAdmit(int maxRows,CvEdMciEdgIndividualCargo cargo, Timestamp admitDt) throws GenericRunTimeException 
	    {
	        Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= "+maxRows+" cargo="+cargo);
	        Map map = new HashMap();
	        try 
	        {
	        	String whereClause = "PROGRAM_CD  IN ('MA', 'TF') AND ("+
	        DateFormatter.getDateForWhereClause(admitDt)
	        +" >=  ELIG_EFF_BEGIN_DT AND "+
	         "(ELIG_EFF_END_DT IS NULL OR "+
	        DateFormatter.getDateForWhereClause(admitDt)
	        +" <= ELIG_EFF_END_DT)) and INDV_ID = '"+cargo.getIndvId()+"'";
	        map.put("READY_WHERE_CLAUSE",whereClause);
	        return this.getReturnCargo(map);
	        }
	        catch(Exception e) 
	        {
	            Debug.println("Error in findByIndvIdEligibilityDt finder "+e);
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	    }

	/**
	 * Returns Medicaid recipients with MA or PA addresses whose coverage overlaps the
	 * calendar-year window from lowerLimit through fiscalYear. Coverage must start in or before
	 * fiscalYear and end in or after lowerLimit, or have no end. UNION drops rows repeated across
	 * branches.
	 */
	public CvEdMciEdgIndividualCustomCargo[] findIndvsReceivingMedicaid(
			int maxRows, int fiscalYear, DcCaseAddressesCargo dcCaseAddressesCargo,DcIndvCargo dcIndvCargo,String refDate,String defaultCountyCd)
			throws GenericRunTimeException {
		Debug.println("findIndvsReceivingMedicaid maxRows= " + maxRows
				+ " year=" + fiscalYear);
		StringBuilder customSQL = new StringBuilder();
		CvEdMciEdgIndividualCustomCargo colrows[] = null;
		// quotes are doubled so the county code stays inside its SQL literal
		String safeCountyCd = defaultCountyCd == null ? null : defaultCountyCd.replace("'", "''");
		try {
			// look back three years from the fiscal year, but never before 2015
			int lowerLimit = 2015;
			// With fiscalYear 2020 the lower limit is 2017. With 2018 or earlier it stays 2015,
			// because 2018 - 3 is not greater than 2015.
			if ((fiscalYear - 3) > 2015) {
				lowerLimit = fiscalYear - 3;
			}

			customSQL.append("SELECT  DISTINCT Z1.*, ");
			// The county comes from the assigned worker's office. When the outer joins find no
			// office, the caller's default county is used.
			customSQL.append("        CASE WHEN g.ADDR_COUNTY_CD IS NULL  ");
			customSQL.append("        THEN '" + safeCountyCd + "' ");
			customSQL.append("        ELSE g.ADDR_COUNTY_CD ");
			customSQL.append("        END AS county_cd ");
			customSQL.append("FROM ( ");
			customSQL
					.append("      SELECT a.CASE_NUM case_num,a.INDV_ID indv_id,a.ELIG_EFF_BEGIN_DT covered_from_date,a.ELIG_EFF_END_DT covered_to_date, ");
			customSQL.append("             c.SUFX_NAME suffix,c.FIRST_NAME first_name,c.MID_NAME middle_name,c.LAST_NAME last_name,NVL(c.ssn,0) ssn, ");
			customSQL.append("             c.DOB_DT birth_date,b.ADDR_TYPE_CD as address_type,b.ADDR_LINE1 address_line1,b.ADDR_LINE2 address_line2, ");
			customSQL.append("             b.ADDR_CITY city_name,b.ADDR_STATE_CD state_code,b.ADDR_ZIP5 zip5,b.ADDR_ZIP4 zip4,b.ADDR_COUNTRY_CD country, ");
			customSQL.append("             b.UPDATE_DT updt_addr_date,b.ADDR_LINE addr_line,b.ADDR_CARE_OF_LINE addr_care_of_line, ");
			// '102' marks rows from eligibility and regular issuance. '103' marks presumptive
			// eligibility rows.
			customSQL.append("             b.EFF_END_DT eff_addr_date, '102' SRCTYPE,b.EFF_BEGIN_DT eff_addr_start_date  ");
			customSQL.append("      FROM CV_ED_MCI_EDG_INDIVIDUAL a ");
			customSQL.append("           INNER JOIN DC_CASE_ADDRESSES b ON a.CASE_NUM=b.CASE_NUM ");
			customSQL.append("           INNER JOIN DC_INDV c ON a.INDV_ID = c.INDV_ID ");
			customSQL.append("      WHERE a.PROGRAM_CD = 'MA'\t ");
			customSQL.append("            AND a.TYPE_OF_ASSISTANCE_CD != 'MA88'\t  ");
			customSQL.append("            AND EXTRACT(YEAR FROM a.ELIG_EFF_BEGIN_DT) <= "
					+ fiscalYear + " ");

			customSQL.append("            AND ( ");
			customSQL.append("\t\t\t\t\ta.ELIG_EFF_END_DT IS NULL \t\t  ");
			customSQL
					.append("\t\t\t\t\tOR EXTRACT(YEAR FROM a.ELIG_EFF_END_DT) >= "
							+ lowerLimit + " ");
			customSQL.append("                )\t ");

			customSQL.append("            AND b.ADDR_TYPE_CD in ('MA','PA') ");
			customSQL.append("   ");
			customSQL.append("      UNION ");
			customSQL.append("    ");
			customSQL.append("      SELECT K.CASE_NUM case_num,K.TARGET_PERSON_ID indv_id, K.PAYMENT_BEG_DT covered_from_date, K.PAYMENT_END_DT covered_to_date, L.SUFX_NAME suffix, ");
			customSQL.append("      L.FIRST_NAME first_name,L.MID_NAME middle_name,L.LAST_NAME last_name,NVL(L.ssn,0) ssn,L.DOB_DT birth_date,M.ADDR_TYPE_CD as address_type,  ");
			customSQL.append("      M.ADDR_LINE1 address_line1,M.ADDR_LINE2 address_line2,M.ADDR_CITY city_name,M.ADDR_STATE_CD state_code,M.ADDR_ZIP5 zip5,M.ADDR_ZIP4 zip4, ");
			customSQL.append("      M.ADDR_COUNTRY_CD country,M.UPDATE_DT updt_addr_date,M.ADDR_LINE addr_line,M.ADDR_CARE_OF_LINE addr_care_of_line,M.EFF_END_DT eff_addr_date, ");
			customSQL.append("      '102' SRCTYPE,M.EFF_BEGIN_DT eff_addr_start_date ");
			customSQL.append("      FROM BI_MA_ISSUANCE_DETAILS K, DC_INDV L, DC_CASE_ADDRESSES M ");
			customSQL.append("      WHERE 1=1 ");
			// Only non-HPE issuances are taken here. HPE issuances, which must be MA88, come
			// through the '103' branch below.
			customSQL.append("            AND (K.HPE_INDICATOR IS NULL OR K.HPE_INDICATOR != 'Y') ");
			customSQL.append("            AND K.CURRENT_ELIG_IND = 'A' ");
			customSQL.append("            AND K.CG_STATUS_CD != 'DN' ");
			customSQL.append("            AND K.PROGRAM_CD = 'MA' ");
			customSQL.append("            AND K.TYPE_OF_ASSISTANCE_CD != 'MA88' ");
			customSQL.append("            AND EXTRACT(YEAR FROM K.PAYMENT_BEG_DT) <= "
					+ fiscalYear + " ");
			customSQL.append("            AND ( K.PAYMENT_END_DT IS NULL ");
			customSQL.append("                  OR ");
			customSQL.append("                  EXTRACT(YEAR FROM K.PAYMENT_END_DT) >= "
					+ lowerLimit + " ");
			customSQL.append("                ) ");
			customSQL.append("            AND K.TARGET_PERSON_ID = L.INDV_ID ");
			customSQL.append("            AND K.CASE_NUM = M.CASE_NUM ");
			customSQL.append("            AND M.ADDR_TYPE_CD IN ('MA','PA') ");
			customSQL.append("      ) Z1 LEFT OUTER JOIN MO_EMPLOYEE_CASES d  ");
			customSQL.append("            ON Z1.CASE_NUM = d.CASE_NUM ");
			customSQL.append("          LEFT OUTER JOIN MO_EMPLOYEES e  ");
			customSQL.append("            ON d.EMP_ID = e.EMP_ID ");
			customSQL
					.append("          LEFT OUTER JOIN MO_OFFICE_ADDRESSES g ");
			customSQL.append("            ON e.PRI_OFFICE_NUM = g.OFFICE_NUM ");
			customSQL.append("WHERE 1=1 ");
			// Keeps one county per office by taking only the office's lowest ADDRESS_TYPE_CD row.
			// The NULL test keeps rows whose case matched no office at all.
			customSQL.append("      AND ( g.ADDRESS_TYPE_CD IS NULL OR (g.ADDRESS_TYPE_CD = (SELECT MIN(h.ADDRESS_TYPE_CD) FROM MO_OFFICE_ADDRESSES h WHERE h.OFFICE_NUM = g.OFFICE_NUM))) ");
			// Keeps only the latest worker assignment: the highest SEQUENCE_NUM among assignments
			// that are open or that end on the case's latest end date. MAX skips NULL end dates,
			// so open assignments qualify only through the IS NULL test. A case with no assignment
			// passes through with NULLs.
			customSQL.append("      AND ( d.SEQUENCE_NUM IS NULL  ");
			customSQL.append("            OR  ");
			customSQL
					.append("            d.SEQUENCE_NUM = ( SELECT MAX(f1.SEQUENCE_NUM) ");
			customSQL.append("                               FROM MO_EMPLOYEE_CASES f1  ");
			customSQL.append("                               WHERE f1.CASE_NUM = d.CASE_NUM ");
			customSQL.append("                                     AND ( f1.ASSIGN_END_DT IS NULL  ");
			customSQL.append("                                           OR  ");
			customSQL.append("                                           f1.ASSIGN_END_DT = ( SELECT MAX(f2.ASSIGN_END_DT) ");
			customSQL.append("                                                                FROM MO_EMPLOYEE_CASES f2 ");
			customSQL.append("                                                                WHERE f2.CASE_NUM = f1.CASE_NUM ");
			customSQL.append("                                                              ) ");
			customSQL.append("                                         ) ");
			customSQL.append("                             ) ");
			customSQL.append("                                                               ");
			customSQL.append("          ) ");
			customSQL.append("           ");
			// UNION pairs columns by position, not by name, so each Z2 select must list its
			// columns in the same order as Z1.* followed by county_cd. Reordering one branch
			// silently shifts values into the wrong fields.
			customSQL.append("UNION ");
			customSQL.append(" ");
			customSQL.append("SELECT DISTINCT Z2.* ");
			customSQL.append("FROM ( ");
			// TO_NUMBER makes the generated Medicaid number match the numeric INDV_ID of Z1 and
			// the BigDecimal cast used when rows are read.
			customSQL
					.append("        SELECT I.APPLICATION_NUMBER CASE_NUM,TO_NUMBER(I.GENERATED_MEDICAID_NUMBER) INDV_ID, I.MEDICAID_START_DATE COVERED_FROM_DATE,  ");
			customSQL.append("        I.MEDICAID_END_DATE  COVERED_TO_DATE,I.SUFFIX SUFFIX, I.FIRST_NAME FIRST_NAME, I.MIDDLE_NAME MIDDLE_NAME,I.LAST_NAME LAST_NAME, ");
			customSQL.append("        TO_NUMBER(NVL(I.SSN,0)) SSN,I.DOB BIRTH_DATE,'MA' ADDRESS_TYPE, J.ADDRESS_LINE1 ADDRESS_LINE1,J.ADDRESS_LINE2 ADDRESS_LINE2, ");
			// Presumptive applications have no ZIP+4, care-of or update data, so constant
			// placeholders keep this branch column-aligned with Z1. The address type is always
			// 'MA' and the country always 'US'.
			customSQL.append("        J.CITY CITY_NAME,J.STATE STATE_CODE,J.ZIP_CODE ZIP5,'' ZIP4,'US' COUNTRY,  NULL updt_addr_date, '' addr_line,'' addr_care_of_line, ");
			// These rows skip the office lookup, so their county is always the default.
			customSQL.append("        I.MEDICAID_START_DATE eff_addr_date, '103' SRCTYPE,I.MEDICAID_START_DATE eff_addr_start_date, '" + safeCountyCd  + "' COUNTY_CD ");
			customSQL.append("        FROM HPE_APP_HH_INDV I, HPE_PRESUMPTIVE_ELIG_APP J ");
			customSQL.append("        WHERE I.APPLICATION_NUMBER = J.APPLICATION_NUMBER ");
			customSQL.append("              AND I.PE_STATUS='Y' ");
			customSQL.append("              AND EXTRACT(YEAR FROM I.MEDICAID_START_DATE) <= "	+ fiscalYear + " ");
			customSQL.append("              AND ( ");
			customSQL.append("                    I.MEDICAID_END_DATE IS NULL ");
			customSQL.append("                    OR  ");
			customSQL.append("\t\t\t\t\tEXTRACT(YEAR FROM I.MEDICAID_END_DATE) >= "
							+ lowerLimit + " ");
			customSQL.append("                  ) ");
			customSQL.append("        UNION  ");
			customSQL.append("         ");
			customSQL
					.append("        SELECT P.APPLICATION_NUMBER CASE_NUM,TO_NUMBER(P.GENERATED_MEDICAID_NUMBER) INDV_ID, O.PAYMENT_BEG_DT COVERED_FROM_DATE,  ");
			customSQL.append("               O.PAYMENT_END_DT  COVERED_TO_DATE, P.SUFFIX SUFFIX, P.FIRST_NAME FIRST_NAME, P.MIDDLE_NAME MIDDLE_NAME,P.LAST_NAME LAST_NAME, ");
			customSQL.append("               TO_NUMBER(NVL(P.SSN,0)) SSN,P.DOB BIRTH_DATE,'MA' ADDRESS_TYPE, Q.ADDRESS_LINE1 ADDRESS_LINE1,Q.ADDRESS_LINE2 ADDRESS_LINE2, ");
			customSQL.append("               Q.CITY CITY_NAME,Q.STATE STATE_CODE,Q.ZIP_CODE ZIP5,'' ZIP4,'US' COUNTRY,  NULL updt_addr_date, '' addr_line,'' addr_care_of_line, ");
			customSQL.append("               O.PAYMENT_BEG_DT eff_addr_date, '103' SRCTYPE,O.PAYMENT_BEG_DT eff_addr_start_date, '"
							+ safeCountyCd + "' COUNTY_CD ");
			customSQL.append("        FROM BI_MA_ISSUANCE_DETAILS O, HPE_APP_HH_INDV P, HPE_PRESUMPTIVE_ELIG_APP Q ");
			customSQL.append("        WHERE O.HPE_INDICATOR = 'Y' ");
			customSQL.append("              AND O.CURRENT_ELIG_IND = 'A' ");
			customSQL.append("              AND O.CG_STATUS_CD != 'DN' ");
			customSQL.append("              AND O.PROGRAM_CD = 'MA' ");
			customSQL.append("              AND O.TYPE_OF_ASSISTANCE_CD = 'MA88' ");
			customSQL.append("              AND EXTRACT(YEAR FROM O.PAYMENT_BEG_DT) <= "+ fiscalYear + " ");
			customSQL.append("              AND ( ");
			customSQL.append("\t\t\t\t\tO.PAYMENT_END_DT IS NULL \t\t  ");
			customSQL.append("\t\t\t\t\tOR  ");
			customSQL.append("\t\t\t\t\tEXTRACT(YEAR FROM O.PAYMENT_END_DT) >= "	+ lowerLimit + " ");
			customSQL.append("                  ) ");
			// The application matches the issuance either by case number or by FFM application
			// number.
			customSQL.append("              AND O.TARGET_PERSON_ID = P.INDV_NUMBER ");
			customSQL.append("              AND ( ");
			customSQL.append("                    O.CASE_NUM = P.APPLICATION_NUMBER  ");
			customSQL.append("                    OR  ");
			customSQL.append("                    O.FFM_APP_NUM = P.APPLICATION_NUMBER ");
			customSQL.append("                  ) ");
			customSQL.append("              AND P.APPLICATION_NUMBER = Q.APPLICATION_NUMBER ");
			customSQL.append("     ) Z2 ");

			List<CvEdMciEdgIndividualCustomCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommand(customSQL.toString());
			@SuppressWarnings("unchecked")
			List<Map<String,Object>> results = (ArrayList) command.execute();

			CvEdMciEdgIndividualCustomCargo cargo;
			if (results.isEmpty() == false) {
				for(Map<String,Object> result : results) {
					// Numeric columns arrive as BigDecimal. Keys are upper case because Oracle
					// folds the unquoted lowercase aliases. A NULL CASE_NUM would fail on
					// longValue.
					BigDecimal rs = (BigDecimal)result.get("CASE_NUM");
					cargo = new CvEdMciEdgIndividualCustomCargo();
					cargo.setCaseNum(rs.longValue());
					// intValue keeps only the low 32 bits of an id beyond int range.
					cargo.setIndvId(((BigDecimal) result.get("INDV_ID")).intValue());
					cargo.setEligEffBeginDt((Timestamp)result.get("COVERED_FROM_DATE"));
					cargo.setEligEffEndDt((Timestamp)result.get("COVERED_TO_DATE"));
					cargo.setSuffix((String) result.get("SUFFIX"));
					cargo.setFirstName((String) result.get("FIRST_NAME"));
					cargo.setMidName((String) result.get("MIDDLE_NAME"));
					cargo.setLastName((String) result.get("LAST_NAME"));
					// A nine-digit SSN fits in an int, since 999999999 is below 2147483647. NVL in
					// the query turns a missing SSN into 0, so this cast never sees null.
					cargo.setSsn(((BigDecimal) result.get("SSN")).intValue());
					cargo.setDobDt((Timestamp)result.get("BIRTH_DATE"));
					cargo.setAddressType((String) result.get("ADDRESS_TYPE"));
					cargo.setAddressLine1((String) result.get("ADDRESS_LINE1"));
					cargo.setAddressLine2((String) result.get("ADDRESS_LINE2"));
					cargo.setCity((String) result.get("CITY_NAME"));
					cargo.setStateCode((String) result.get("STATE_CODE"));
					cargo.setZip5((String) result.get("ZIP5"));
					cargo.setZip4((String) result.get("ZIP4"));
					cargo.setCountryCode((String) result.get("COUNTRY"));
					cargo.setAddrUpdtDate((Timestamp) result.get("UPDT_ADDR_DATE"));
					cargo.setAddressLine((String) result.get("ADDR_LINE"));
					cargo.setAddressCareOfLine((String) result.get("ADDR_CARE_OF_LINE"));
					cargo.setEffAddrDate((Timestamp) result.get("EFF_ADDR_DATE"));
					cargo.setEffAddrStartDate((Timestamp) result.get("EFF_ADDR_START_DATE"));
					cargo.setSrcType((String) result.get("SRCTYPE"));
					cargo.setCountyCd((String) result.get("COUNTY_CD"));
					v.add(cargo);
				}
			}
			// No rows gives a zero-length array, never null.
			colrows = new CvEdMciEdgIndividualCustomCargo[v.size()];
			v.toArray(colrows);
		} catch (CheckedApplicationException e) {
			// Checked failures are rethrown unchecked, with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Returns every row for the individual except MA85 and MA87, oldest begin date first.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndividualForMMIS(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			// The ORDER BY is part of the clause text, so any added condition must go before it.
			String whereClause = "  INDV_ID = " + cargo.getIndvId()
					+ " AND TYPE_OF_ASSISTANCE_CD NOT IN ('MA85','MA87') ORDER BY ELIG_EFF_BEGIN_DT ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Returns rows for the given SSN on case programs with status AP. This covers MA, MC, TF, FS
     * and CD coverage active on asOfDate, plus recent LI coverage.
     */
    public CvEdMciEdgIndividualCustomCargo[] findActiveDataBySSN(int MaxRows, long ssn, String asOfDate) throws GenericRunTimeException
    {
        CvEdMciEdgIndividualCustomCargo[] colrows = null;
        try
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("SELECT ed_indv.indv_id as INDV_ID, ed_indv.PROGRAM_CD as PROGRAM_CD, ed_indv.edg_num as EDG_NUM, ed_indv.case_num as CASE_NUM, ");
            SQL.append("ed_indv.type_of_assistance_cd as TYPE_OF_ASSISTANCE_CD, ed_indv.elig_eff_end_dt as ELIG_EFF_END_DT, ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT, ");
            SQL.append("cv.ssa_validation_sw as SSA_VALIDATION_SW, dc.dob_DT as DOB_DT,dc.gender_cd as GENDER_CD, dc.first_name as FIRST_NM, dc.last_name as LAST_NM, dc.ssn as SSN_ID, ");
            SQL.append("(ed_indv.indv_Id  || '-' || ed_indv.PROGRAM_CD|| '-'  || ed_indv.MCI_CREATE_SEQ ) AS KEY_STRING FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv  ");
            SQL.append(" JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd)  and (ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)");
            SQL.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)\tWHERE (b.PROG_STATUS_CD     = 'AP' and ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ");
            SQL.append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? AND (ed_indv.ELIG_EFF_END_DT  IS NULL OR ed_indv.ELIG_EFF_END_DT    >= ?)) OR (ed_indv.PROGRAM_CD         = 'LI' ");
            // LI uses its own window. It must begin after the last day of the month three months
            // back and end on or before asOfDate, or have no end. For an asOfDate in May that
            // boundary is the end of February, so LI rows must begin in March or later.
            SQL.append(" AND ed_indv.ELIG_EFF_BEGIN_DT  > LAST_DAY(ADD_MONTHS(?,-3)) AND (ed_indv.ELIG_EFF_END_DT  IS NULL OR ed_indv.ELIG_EFF_END_DT    <= ?)))) ");
            SQL.append("AND dc.ssn = ?");
            // The key is text, so rows sort by characters: "10-MA-1" comes before "9-MA-1".
            SQL.append(" ORDER BY (ed_indv.indv_Id  || '-' || ed_indv.PROGRAM_CD|| '-'  || ed_indv.MCI_CREATE_SEQ)");

            // This order must follow the placeholders: four asOfDate binds, then the SSN.
            List<Object> params = new ArrayList<Object>();
            params.add(asOfDate);
            params.add(asOfDate);
            params.add(asOfDate);
            params.add(asOfDate);
            params.add(ssn);
            List<CvEdMciEdgIndividualCustomCargo> resultList = new ArrayList<CvEdMciEdgIndividualCustomCargo>();

			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			List<Map<String,Object>> results = (ArrayList) command.execute();

            // The select's aliases are the names the populator receives for each row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String,Object> obj : results) {
                CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
            resultList.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;

    }

	/**
	 * For codes {"MA","FS"} this builds PROGRAM_CD in ('MA','FS') AND INDV_ID = n. An empty array
	 * yields an empty IN list, which the database rejects. A null element becomes the literal
	 * 'null'. Any failure is rethrown as GenericRunTimeException.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndivIdAndProgCode(int maxRows,
			String[] progCd, long indvId) throws GenericRunTimeException {
		try {
			int length = progCd.length;
			StringBuffer clause = new StringBuffer("PROGRAM_CD in (");
			for (int i = 0; i < length; ++i) {
				// quotes are doubled so each code stays inside its SQL literal
				String code = progCd[i] == null ? null : progCd[i].replace("'", "''");
				clause.append("'" + code + "'");
				// A comma goes between codes, none after the last.
				if (i + 1 != length)
					clause.append(",");
			}
			clause.append(") AND INDV_ID = ");
			clause.append(indvId);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the rows for the given program codes, individuals and EDGs on one case whose
	 * eligibility has an end date. indvIds and edgNum are comma-separated numbers, for example
	 * "101, 102".
	 */
	public CvEdMciEdgIndividualCargo[] findClousreDateByIndvIdEdgNum(
		int maxRows,
		String progCd[],
		String indvIds,
		String edgNum,
		long caseNum)
		throws GenericRunTimeException 
	{
		
		try {

			int	length = progCd.length;
			// Each code is quoted and escaped, so {"MA","FS"} becomes PROGRAM_CD in ('MA','FS'). A
			// null array fails here and is rethrown below.
			StringBuffer clause = new StringBuffer("PROGRAM_CD in (");
			for (int i = 0; i < length; i++) {
					clause.append("'"+escapeLiteral(progCd[i])+"'");
					if ((i+1) != length)
					{
						clause.append(",");						
					}
			}
			// numberList parses every id, so a non-numeric or empty entry raises
			// NumberFormatException before any SQL is built.
			clause.append(") AND INDV_ID IN ( " + numberList(indvIds) + ")");
			clause.append("AND EDG_NUM IN (" + numberList(edgNum) + ")  AND CASE_NUM=" + caseNum +"AND ELIG_EFF_END_DT IS NOT NULL");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Normalises a comma-separated id list by parsing each token as a long. For example " 12, 007
	 * ,3" gives "12,7,3". Trailing commas are dropped by split, but an empty string or an empty
	 * middle token ("1,,2") throws NumberFormatException. A null input throws
	 * NullPointerException.
	 */
	private static String numberList(String values) {
		StringBuilder list = new StringBuilder();
		for (String token : values.split(",")) {
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(token.trim()));
		}
		return list.toString();
	}

	
	/**
	 * Rows for one individual on one case that are still open on currentDate: the end date is on
	 * or after that day, or there is no end date.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumEligibilityEndDt(
		int maxRows,Timestamp currentDate,
		CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdCaseNumEligibilityEndDt maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);
		try {
			String query = "select  INDV_ID AS INDVID, " + 
						 "PROGRAM_CD AS PROGRAMCD, " + 
						 "EDG_NUM AS EDGNUM, " + 
						 "MCI_CREATE_SEQ AS MCICREATESEQ, " + 
						 "HISTORY_SEQ AS HISTORYSEQ, " + 
						 "CASE_NUM AS CASENUM, " + 
						 "PART_STATUS_CD AS PARTSTATUSCD, " + 
						 "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, " + 
						 "CREATE_USER_ID AS CREATEUSERID, " + 
						 "CREATE_DT AS CREATEDT, " + 
						 "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + 
						 "ARCHIVE_DT AS ARCHIVEDT, " + 
						 "SYSTEM_CD AS SYSTEMCD, " + 
						 "CONVERSION_IND AS CONVERSIONIND, " + 
						 "ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, " + 
						 "ELIG_EFF_END_DT AS ELIGEFFENDDT, " + 
						 "CONVERT_DT AS CONVERTDT, " + 
						 "REFUGEE_IND AS REFUGEEIND, " + 
						 "MED_IND AS MEDIND, " + 
						 "SAVERR_MERGE_ID AS SAVERRMERGEID, " + 
						 "PROCESS_ID AS PROCESSID, " + 
						 "LEGACY_CASE_NUM AS LEGACYCASENUM, " + 
						 "FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, " + 
						 "FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, " + 
						 "PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, " + 
						 "rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ?" + 
						 " AND CASE_NUM = ?  AND (ELIG_EFF_END_DT >= CAST( ? AS DATE) OR ELIG_EFF_END_DT IS NULL)";
			// Bind order must match the placeholders: individual, case, then the date string that
			// the query CASTs to DATE.
			List<Object> param = new ArrayList<Object>();
			param.add(cargo.getIndvId());
			param.add(cargo.getCaseNum());
			param.add(DateFormatter.getDateForWhereNoCast(currentDate));
			return getCargoArray(query,param,CvEdMciEdgIndividualCargo.class);
		} catch (Exception e) {
			Debug.println(
				"Error in findByIndvIdCaseNumEligibilityEndDt finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	  /**
	   * Returns the distinct individual ids, as strings, that have an approved case program in MA,
	   * MC, TF, FS or CD eligible on asOfDate.
	   */
	  public List<String> findListByActiveProgStatusCdForSB(int MaxRows, String asOfDate)
			    throws GenericRunTimeException
			  {
			    Map map = new HashMap();
			    try
			    {
			      StringBuffer SQL = new StringBuffer();

			      SQL.append(" Select DISTINCT (ed_indv.INDV_ID) as KEY_STRING ")
			      .append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd) and (ed_indv.CASE_NUM = b.CASE_NUM) ")
			      .append(" LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id) LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
			      .append(" WHERE b.PROG_STATUS_CD     = 'AP' AND ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
			      .append(" AND dc.ssn != 0 ")
			      .append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? ")
			      .append(" AND (ed_indv.ELIG_EFF_END_DT  IS NULL ")
			      .append(" OR ed_indv.ELIG_EFF_END_DT    >= ?)) )").append(" ORDER BY KEY_STRING ASC");

			      // asOfDate is bound twice, once for the begin-date bound and once for the
			      // end-date bound, in that order.
			      List params = new ArrayList();
			      params.add(asOfDate);
			      params.add(asOfDate);

			      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString(), params);

			      Collection<Map<String, Object>> results = command.execute();

			      CvEdMciEdgIndividualCustomCargo[] cargoArray = new CvEdMciEdgIndividualCustomCargo[results.size()];
			      List resultList = new ArrayList();
			      for (Map<String, Object> result : results) {
			        resultList.add(result.get("KEY_STRING").toString());
			      }
			      return resultList;
			    } catch (Exception e) {
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	/**
	 * Rows for one individual whose eligibility ends on or after the cargo's begin date, or never
	 * ends. The case number is not used.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdEligibilityDtBasedOnBatchRunDate(
			int maxRows,
			CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
			Debug.println(
				"findByIndvIdCaseNumEligibilityDt maxRows= "
					+ maxRows
					+ " cargo="
					+ cargo);
			try {
				StringBuilder whereClause = new StringBuilder()
					.append(" INDV_ID = " + cargo.getIndvId() + " "
							+ " AND (ELIG_EFF_END_DT >= "
							+ DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
							+ " OR ELIG_EFF_END_DT IS NULL ) ");
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
				 
				return getReturnCargo(map);
			} catch (Exception e) {
				Debug.println("Error in findByIndvIdEligibilityDt finder " + e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Rows for one individual and program whose prior Medicaid code is 'P0'.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIndvAndPriorMACd(
			int maxRows,
			CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
			Debug.println(
				"findByIndvIndvEligEffBegDt maxRows= "
					+ maxRows
					+ " cargo="
					+ cargo);
			
			try {
				StringBuilder whereClause = new StringBuilder()
					.append(" INDV_ID = " + cargo.getIndvId()
							+ " AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())+"'" 	
							+" AND PRIOR_MEDICAID_CD='P0'" );
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
			

				return getReturnCargo(map);
			} catch (Exception e) {
				Debug.println("Error in findByIndvIndvEligEffBegDt finder " + e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Rows matching case, EDG and program code exactly.
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseEdgProgramCd(
			int maxRows,
			    CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {
		try {
			StringBuilder whereClause = new StringBuilder()
					.append(" CASE_NUM = " + cargo.getCaseNum() + "" +
							" AND EDG_NUM = " + cargo.getEdgNum() + "" +
							" AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())+"'");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
		

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	  /**
	   * One page of eligible individuals in the id range [queryFromId, queryToId] with ids
	   * strictly above startAfterValue, ordered by individual id. Passing the last id of one page
	   * as startAfterValue fetches the next page, and pageSize is handed to the command.
	   */
	  public CvEdMciEdgIndividualCustomCargo[] findListByIndvIdParis(int MaxRows, String queryFromId, String queryToId, long startAfterValue, int pageSize, Timestamp asOfDate)
			    throws GenericRunTimeException
			  {
			    Map map = new HashMap();
			    try {
			      StringBuffer SQL = new StringBuffer();

			      // DISTINCT covers the whole select list, so one individual can return several
			      // rows, one per program, EDG, case or date span.
			      SQL.append("SELECT DISTINCT(cv_ed_indv.indv_id) as INDV_ID, cv_ed_indv.PROGRAM_CD as PROGRAM_CD, cv_ed_indv.edg_num as EDG_NUM, cv_ed_indv.case_num as CASE_NUM, ")
			      .append("cv_ed_indv.type_of_assistance_cd as TYPE_OF_ASSISTANCE_CD, cv_ed_indv.elig_eff_end_dt as ELIG_EFF_END_DT, cv_ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT, ")
			      .append("cv.ssa_validation_sw as SSA_VALIDATION_SW, dc.dob_DT as DOB_DT,dc.gender_cd as GENDER_CD, dc.first_name as FIRST_NAME, dc.last_name as LAST_NAME, dc.ssn as SSN_ID, ")
			      .append("(cv_ed_indv.indv_Id) AS KEY_STRING FROM CV_ED_MCI_EDG_INDIVIDUAL cv_ed_indv  ")
			      .append(" JOIN DC_CASE_PROGRAM b on (cv_ed_indv.PROGRAM_CD = b.prog_cd)  and (cv_ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (cv_ed_indv.indv_Id = cv.indv_Id)")
			      
			      .append(" LEFT OUTER JOIN DC_INDV  dc ON (cv_ed_indv.indv_Id = dc.indv_Id)")
			      .append("\tWHERE (b.PROG_STATUS_CD     = 'AP' and b.HIST_NAV_IND in ('S','P') and ((cv_ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
			      .append(" AND cv_ed_indv.ELIG_EFF_BEGIN_DT <= ? AND (cv_ed_indv.ELIG_EFF_END_DT  IS NULL OR cv_ed_indv.ELIG_EFF_END_DT    >= ? )))") 
			      .append(" AND dc.ssn != 0 ")
			      .append(" AND (cv_ed_indv.indv_Id) between ? and ? and ((cv_ed_indv.indv_Id) > ? ))")
			      .append(" ORDER BY (cv_ed_indv.indv_Id)");

			     		     
		    // Bind order follows the placeholders: asOfDate for begin and end, the range bounds,
		    // then the exclusive start id.
		    List params = new ArrayList();
			params.add(asOfDate);
		    params.add(asOfDate);
		    params.add(queryFromId);
		    params.add(queryToId);
		    params.add(Long.valueOf(startAfterValue));
		    List resultList = new ArrayList();
		    
		      
			    SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params, pageSize);
			    
			    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
				    
				    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				    cargoPopulator.setMapper(new CargoPropertyMapper());
				    for (Map<String, Object> obj : results) {
				       CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
				       
				    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				    populator.execute();
				    resultList.add(theObject);
				}
				    CvEdMciEdgIndividualCustomCargo[] colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
				    resultList.toArray(colrows);
				    return colrows;
				  } catch (Exception e) {
				    throw new GenericRunTimeException(e.getMessage(), e);
				  }
			  }

	  /**
	   * All approved history rows for one individual and program, latest eligibility begin date
	   * first.
	   */
	  public CvEdMciEdgIndividualCargo[] findDatesByIndvIdParis(int MaxRows, CvEdMciEdgIndividualCargo cargo, Timestamp asOfDate)
			    throws GenericRunTimeException
			  {
			    Map map = new HashMap();
			    StringBuffer SQL = new StringBuffer();
			   

			    SQL.append("SELECT DISTINCT(ed_indv.indv_id), ed_indv.PROGRAM_CD, ed_indv.edg_num , ed_indv.case_num, ")
				.append("ed_indv.type_of_assistance_cd , ed_indv.elig_eff_end_dt ,ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT ")				
				.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv  ")
				.append(" JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd)  and (ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)")
				.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
				.append("\tWHERE (b.PROG_STATUS_CD     = 'AP' and b.HIST_NAV_IND in ('S','P') AND ((ed_indv.PROGRAM_CD = ?  )) ")
			      .append(" AND dc.ssn != 0 ")
			      .append(" AND (ed_indv.indv_Id)=?)")
			      .append(" ORDER BY (ed_indv.ELIG_EFF_BEGIN_DT) DESC");
			    
			     
			    // Program code first, then the individual id as a Long, matching the two
			    // placeholders.
			    List parms = new ArrayList();
			    parms.add(cargo.getProgramCd());
			    parms.add(Long.valueOf(cargo.getIndvId()));
			

			    try
			    {
			      SQLCommand command = getSqlCommandForUpdate(SQL.toString(), parms);

			      Collection<Map<String, Object>> results = command.execute();

			      List resultList = new ArrayList();
			      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			      cargoPopulator.setMapper(new CargoPropertyMapper());

			      for (Map<String, Object> result : results) {
			        CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

			        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

			        populator.execute();

			        resultList.add(newCargo);
			      }

			      CvEdMciEdgIndividualCargo[] finalColrows = new CvEdMciEdgIndividualCargo[resultList.size()];

			      resultList.toArray(finalColrows);

			      return finalColrows;
			    } catch (CheckedApplicationException e) {
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }

	  /**
	   * Filters on individual, program 'MA' and rows still open on the cargo's end date. The case
	   * number is not part of the clause.
	   */
	  public CvEdMciEdgIndividualCargo[] findCvEdMciEdgIndividualByCaseNumIndvId(int maxRows, CvEdMciEdgIndividualCargo cargo)
			    throws GenericRunTimeException
			  {
			    Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= " + maxRows + " cargo=" + cargo);
			    try {
			    
			      StringBuilder whereClause = new StringBuilder().append(" INDV_ID = " + cargo.getIndvId() + " ").append(" AND ").append("(ELIG_EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" OR ").append("ELIG_EFF_END_DT IS NULL) ").append("AND program_cd = ").append("'MA'");

			      Map<String, Object> map = new HashMap<String, Object>();
			      map.put("READY_WHERE_CLAUSE", whereClause.toString());

			      return getReturnCargo(map);
			    } catch (Exception e) {
			      Debug.println("Error in findByIndvIdEligibilityDt finder " + e);
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  
	  
	  /**
	   * All rows on the case for the cargo's program code.
	   */
	  public CvEdMciEdgIndividualCargo[] findByCaseNumCancelAuth(
				int maxRows,
				   CvEdMciEdgIndividualCargo cargo)
			    throws GenericRunTimeException
			  {
			    Debug.println("findByCaseNumIndvID maxRows= " + maxRows + " cargo=" + cargo);
			    try {
			      StringBuilder whereClause = new StringBuilder().append(" CASE_NUM = " + cargo.getCaseNum() + "").append(" and PROGRAM_CD = " + "'" + escapeLiteral(cargo.getProgramCd()) + "'");

			      Map<String, Object> map = new HashMap<String, Object>();
			      map.put("READY_WHERE_CLAUSE", whereClause.toString());

			      return getReturnCargo(map);
			    } catch (Exception e) {
			      Debug.println("Exception = " + e.getMessage());
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  /**
	   * TANF rows for one individual that are open on the cargo's begin date, where the case has
	   * an approved program.
	   */
	  public CvEdMciEdgIndividualCargo[] findByIndvTANFApproved(
			  int maxRows,
			  CvEdMciEdgIndividualCargo cargo)
			  throws GenericRunTimeException {
			  try {
			  StringBuffer SQL = new StringBuffer();
			
			  // The join matches on case number only, so an approved program of any kind on the
			  // case satisfies the status test.
			  SQL.append("SELECT CVE.* FROM CV_ED_MCI_EDG_INDIVIDUAL CVE, DC_CASE_PROGRAM DCP WHERE CVE.CASE_NUM = DCP.CASE_NUM")
			     .append(" AND DCP.PROG_STATUS_CD = 'AP'")
			     .append(" AND CVE.PROGRAM_CD = 'TF'")
			     .append(" AND CVE.INDV_ID = ?")
			     .append(" AND (ELIG_EFF_END_DT >= ")
			     .append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()))
			     .append(" OR ELIG_EFF_END_DT IS NULL")
			     .append("  )");
			     List params = new ArrayList();
			     params.add(cargo.getIndvId());
			     List resultList = new ArrayList();
					    
					      
				 SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
						    
						    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
							    
							    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
							    cargoPopulator.setMapper(new CargoPropertyMapper());
							    for (Map<String, Object> obj : results) {
							       CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
							       
							    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
							    populator.execute();
							    resultList.add(theObject);
							}
							    CvEdMciEdgIndividualCustomCargo[] colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
							    resultList.toArray(colrows);
							    return colrows;
							  }
			  
			  catch (Exception e) {
				  	  
				    throw new GenericRunTimeException(e.getMessage(), e);
				  }
			  }
	  
	  /**
	   * Rows on the case, program and individual whose eligibility touches the requested span. For
	   * a stored row 2020-01-01..2020-06-30 and a request 2020-03-01..2020-12-31, the request's
	   * begin date falls inside the row, so it matches.
	   */
	  public CvEdMciEdgIndividualCargo[] findIfIndvEligible(int maxRows,
			  CvEdMciEdgIndividualCargo cargo)
			    throws GenericRunTimeException
			  {
			    Debug.println("findIfIndvEligible maxRows= " + maxRows + " cargo=" + cargo);
			    try {
			    	String whereClause = new StringBuilder()
			    			      .append(" CASE_NUM = ").append(cargo.getCaseNum())
			    			      .append(" AND PROGRAM_CD = ").append("'").append(escapeLiteral(cargo.getProgramCd())).append("'")
			    			      .append(" AND INDV_ID = ").append(cargo.getIndvId())
			    			      .append(" AND (")
			    			      .append("(ELIG_EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())).append(" AND ELIG_EFF_END_DT IS NULL) ")
			    			      .append(" OR ")
			    			      .append("(ELIG_EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" AND ELIG_EFF_END_DT IS NULL) ")
			    			      .append(" OR ")
			    			      .append("(").append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())).append(" BETWEEN ELIG_EFF_BEGIN_DT AND ELIG_EFF_END_DT)")
			    			      .append(" OR ")
			    			      .append("(").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())).append(" BETWEEN ELIG_EFF_BEGIN_DT AND ELIG_EFF_END_DT))")
			    			      .toString();
			      Map<String, Object> map = new HashMap<String, Object>();
			      map.put("READY_WHERE_CLAUSE", whereClause);

			      return getReturnCargo(map);
			    } catch (Exception e) {
			      Debug.println("Exception = " + e.getMessage());
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  /**
	   * Rows for the individual on the case whose span overlaps the requested one. A row matches
	   * if it begins by the requested end and ends on or after the requested begin, or is
	   * open-ended.
	   */
	  public CvEdMciEdgIndividualCargo[] findByCaseNumIndvIdAndStartDtEndDt(
				int maxRows,
				CvEdMciEdgIndividualCargo cargo)
		           throws GenericRunTimeException
		         {
		    Debug.println("findByActiveIndividual maxRows= " + maxRows);
		    Map map = new HashMap();
		    try {
		      // The ORDER BY rides inside the where text, so it must stay the last thing appended
		      // and nothing may be added after it.
		      StringBuilder whereClause = new StringBuilder().append(" CASE_NUM = " + cargo.getCaseNum() + "").append(" AND (").append("INDV_ID = " + cargo.getIndvId()).append(" )")
		      .append(" AND ELIG_EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()))
		      .append(" AND ( ELIG_EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())).append("OR ELIG_EFF_END_DT IS NULL) ").append("ORDER BY ELIG_EFF_END_DT DESC ");

		      map.put("READY_WHERE_CLAUSE", whereClause.toString());

		      return getReturnCargo(map);
		    } catch (Exception e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
		  }

 


  
  /*This finder method is to get the active programs for given list of program codes.
   An eligibility is retrieved when
   
   EFF_BEGIN_DT <= ?FILEDATE     AND     (EFF_END_DT >= ?FILEDATE OR    EFF_END_DT is NULL)
   
   compared by month, where the FILE DATE is derived from fileDate (YYYYMM...) as (MM/01/YYYY).
   
   
   */
  
  public CvEdMciEdgIndividualCargo[] findByIndivIdAndProgCodes(int maxRows, String[] progCd, long indvId, String fileDate) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
try{
    int length = progCd.length;
   StringBuffer clause = new StringBuffer("PROGRAM_CD in (");
   // Codes are joined as a comma-separated list of quoted literals; a null element becomes the
   // text 'null'.
   for(int i=0;i<length;i++){
    // quotes are doubled so a code cannot end the SQL literal
    clause.append("'"+String.valueOf(progCd[i]).replace("'", "''")+"'");
    if((i+1) != length){
     clause.append(",");
    }
   }
    
   clause.append(") AND INDV_ID = ");
   // indvId is a long, so it is appended unquoted.
   clause.append(indvId).append(" AND ");   
   // fileDate must start with YYYYMM; shorter input throws here and is rethrown below. Example:
   // "202403..." becomes "03/01/2024", the first day of the file month.
   fileDate = fileDate.substring(4, 6) + "/01"+ "/" +fileDate.substring(0, 4) ;
   Date fDate = DateFormatter.stringToDate(fileDate);
   SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
   
   // Both stored dates are cut to their month, so the begin date counts as the 1st and the end
   // date as the month's last day. An end of 15-MAR-2024 becomes 31-MAR-2024 and still matches a
   // March file date of 01-MAR-2024.
   clause.append(" (to_date(to_char(ELIG_EFF_BEGIN_DT,'MM-YYYY'),'MM-YYYY')) <= to_date(' ")
   .append(sdf.format(fDate)).append("') and  (ELIG_EFF_END_DT IS NULL OR ")
   .append(" last_day(to_date(to_char(ELIG_EFF_END_DT,'MM-YYYY'),'MM-YYYY')) >=to_date(' ").append(sdf.format(fDate)).append(" '))");

   Map map = new HashMap();
   // The whole condition goes to getReturnCargo under this key, so it must stay a complete clause
   // without the WHERE keyword.
   map.put("READY_WHERE_CLAUSE",clause.toString());
   return getReturnCargo(map);
   
  }
  catch(Exception e){
    // Any failure, including a bad fileDate or a null progCd, is rethrown with the original
    // exception as its cause.
    throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
  } 
  }

  
  /**
   * Returns all rows for the cargo's individual and case, oldest eligibility begin date first.
   */
  public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumOrderbyEligEffBeginDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
 Debug.println("findByIndvIdCaseNumEligibilityEndDt maxRows= "+maxRows+" cargo="+cargo);
    try{
      
      String query ="select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ? AND CASE_NUM = ?  ORDER BY ELIG_EFF_BEGIN_DT";
      List<Object> param = new ArrayList<Object>();
      // Values are bound in the order of the ? markers: INDV_ID, then CASE_NUM.
      param.add(Long.valueOf(cargo.getIndvId()));
      param.add(Long.valueOf(cargo.getCaseNum()));
      return getCargoArray(query, param, CvEdMciEdgIndividualCargo.class );
    }
    catch(Exception e){
      Debug.println("Error in findByIndvIdCaseNumEligibilityEndDt finder "+e);
      throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
   * Same as the case finder, but limited to the cargo's program code and sorted latest begin date
   * first.
   */
  public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
 Debug.println("findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt maxRows= "+maxRows+" cargo="+cargo);
    try{
      
      String query ="select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ? AND CASE_NUM = ? AND PROGRAM_CD = ? ORDER BY ELIG_EFF_BEGIN_DT DESC";
      List<Object> param = new ArrayList<Object>();
      param.add(Long.valueOf(cargo.getIndvId()));
      param.add(Long.valueOf(cargo.getCaseNum()));
      // The program code is bound as the third marker, after the two ids.
      param.add(cargo.getProgramCd());
      return getCargoArray(query, param, CvEdMciEdgIndividualCargo.class );
    }
    catch(Exception e){
      Debug.println("Error in findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt finder "+e);
      throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * Same filter as the ascending case finder, but the latest eligibility begin date comes first.
   */
  public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumOrderbyEligEffBeginDtDesc(int maxRows, CvEdMciEdgIndividualCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
 Debug.println("findByIndvIdCaseNumEligibilityEndDt maxRows= "+maxRows+" cargo="+cargo);
    try{
      
      String query ="select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID = ? AND CASE_NUM = ?  ORDER BY ELIG_EFF_BEGIN_DT DESC";
      List<Object> param = new ArrayList<Object>();
      param.add(Long.valueOf(cargo.getIndvId()));
      param.add(Long.valueOf(cargo.getCaseNum()));
      return getCargoArray(query, param, CvEdMciEdgIndividualCargo.class );
    }
    catch(Exception e){
      Debug.println("Error in findByIndvIdCaseNumEligibilityEndDt finder "+e);
      throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
    }
  }

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumber(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's records of any type of assistance other than the cargo's (its caller looks for another TOA)
	 * that span the cargo's dates, as findByIndvTOAElifEffDt: INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD <> ? AND
	 * ELIG_EFF_BEGIN_DT <= ? AND (ELIG_EFF_END_DT >= ? OR ELIG_EFF_END_DT IS NULL) (values: indvId,
	 * typeOfAssistanceCd, eligEffBeginDt, eligEffEndDt).
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvAllTOAElifEffDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD <> ? AND ELIG_EFF_BEGIN_DT <= ? AND (ELIG_EFF_END_DT >= ? OR ELIG_EFF_END_DT IS NULL)",
					cargo.getIndvId(), cargo.getTypeOfAssistanceCd(), cargo.getEligEffBeginDt(), cargo.getEligEffEndDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The eligibility rows of the programs, individuals and EDGs of the case (the caller reads ELIG_EFF_END_DT as the
	 * closure date of the first matching row): PROGRAM_CD in the codes, CASE_NUM = ?, INDV_ID and EDG_NUM in the
	 * comma-separated lists, by INDV_ID and latest ELIG_EFF_BEGIN_DT first (values: program codes, case number, individual
	 * ids, EDG numbers).
	 */
	public CvEdMciEdgIndividualCargo[] findClousreDateOfBenft(int maxRows, String[] progCd, Long caseNum, String indvIds, String edgNums)
			throws GenericRunTimeException {
		try {
			StringBuilder sql = new StringBuilder("CASE_NUM = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			appendIn(sql, params, "PROGRAM_CD", progCd == null ? null : Arrays.asList(progCd));
			sql.append(" AND INDV_ID IN (").append(inList(params, indvIds)).append(")");
			sql.append(" AND EDG_NUM IN (").append(inList(params, edgNums)).append(")");
			sql.append(" ORDER BY INDV_ID, ELIG_EFF_BEGIN_DT DESC");
			return findWhere(sql.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
