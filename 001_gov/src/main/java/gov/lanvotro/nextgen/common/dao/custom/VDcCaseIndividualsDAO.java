/*
 * Reads rows of the case-individuals view (V_DC_CASE_INDIVIDUALS) by case number, individual id,
 * SSN or date, and returns them as arrays of VDcCaseIndividualsCargo. Most finders build a HashMap
 * for the inherited getAll: either column names mapped to the values to match, or a finished where
 * text under READY_WHERE_CLAUSE, with any ? marks filled from further map entries. The raw-SQL
 * finders instead run their own SELECT through DAOSqlHelper on this DAO's data source and copy
 * each row map into a new cargo with ObjectPopulator. Errors surface as GenericRunTimeException
 * with the original exception kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseIndividualsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * DAO class definition for Cargo : VDcCaseIndividualsCargo
 * Database Table: V_DC_CASE_INDIVIDUALS
 * DAO Class: VDcCaseIndividualsDAO
 */
public class VDcCaseIndividualsDAO extends VDcCaseIndividualsGenDAO {

	/**
	 * Holds no state; every finder builds its query afresh from its arguments, so one instance can
	 * serve any number of calls.
	 */
	public VDcCaseIndividualsDAO() {
	}
	
	/**
	 * Returns the active head-of-household rows of the cargo's case whose HIST_NAV_IND is S or P;
	 * the filter text is the same as in findHeadOfHouseHoldByCaseNum.
	 */
	public VDcCaseIndividualsCargo[] findByCaseNum(int maxRows, VDcCaseIndividualsCargo cargo) 
		throws GenericRunTimeException {
		
		Map map = new HashMap();
		VDcCaseIndividualsCargo[] colrows = null;

		try {
			// The case number is spliced in as a bare number, so case 42 gives "T1_CASE_NUM = 42
			// and HEAD_OF_HOUSEHOLD_SW = 'Y' ...", and only the cargo's case number is read.
			String whereClause = "T1_CASE_NUM = " + cargo.getT1CaseNum() + " and HEAD_OF_HOUSEHOLD_SW = 'Y' AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P')";
			
			// Under this key the map carries the whole where text, so no column/value pairs are
			// added beside it.
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = this.getAll(map);
			// The array is sized to the collection so toArray fills it in place; three rows give
			// length 3, and no rows give an empty array rather than null.
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Matches by column equality only: the case number and an active switch of Y. With no
     * HIST_NAV_IND filter, rows of every history state for the case come back.
     */
    public VDcCaseIndividualsCargo[] findByCaseNumber(int maxRows, VDcCaseIndividualsCargo cargo)
        throws GenericRunTimeException {
        
        VDcCaseIndividualsCargo[] colrows = null;
        
        try {
        
            Map map = new HashMap();
            map.put("T1_CASE_NUM", cargo.getT1CaseNum());
            map.put("ACTIVE_IN_CASE_SW", "Y");
            Collection coll = this.getAll(map);
            colrows = new VDcCaseIndividualsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Returns every active member of the case, not just the head of household, limited to
	 * HIST_NAV_IND S or P.
	 */
	public VDcCaseIndividualsCargo[] findByCaseNumberForLiable(int maxRows, VDcCaseIndividualsCargo cargo) throws GenericRunTimeException {

		VDcCaseIndividualsCargo[] colrows = null;

		try {

			// Starting from an empty string lets each condition sit on its own line; case 42 gives
			// " T1_CASE_NUM = 42 AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND in ('S','P')".
			String whereClause = "" 
				+ " T1_CASE_NUM = " + cargo.getT1CaseNum() 
				+ " AND ACTIVE_IN_CASE_SW = 'Y'"
				+ " AND HIST_NAV_IND in ('S','P')";

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE",whereClause);
			
			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Fetches the active head of household row(s) of the case given in the cargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 *            VDcCaseIndividualsCargo carrying the case number.
	 * @return the matching rows; if no match is found the
	 *         length of the array will be 0
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[] findHeadOfHouseHoldByCaseNum(int maxRows, VDcCaseIndividualsCargo cargo)
		throws GenericRunTimeException {
		
		VDcCaseIndividualsCargo[] colrows = null;
		try {
			// This text matches findByCaseNum character for character, so both methods return the
			// same rows for the same cargo.
			String whereClause = "T1_CASE_NUM = " + cargo.getT1CaseNum() + " and HEAD_OF_HOUSEHOLD_SW = 'Y' AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P')";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
    /**
     * Equality-map version of the head-of-household search: case number plus two Y switches,
     * without the HIST_NAV_IND limit the string-built versions add.
     */
    public VDcCaseIndividualsCargo[] findByCaseHOH(int maxRows, VDcCaseIndividualsCargo cargo)
        throws GenericRunTimeException {
        
        Map map = new HashMap();
        VDcCaseIndividualsCargo[] colrows = null;

        try {
            map.put("T1_CASE_NUM",cargo.getT1CaseNum());
            map.put("HEAD_OF_HOUSEHOLD_SW", "Y");
            map.put("ACTIVE_IN_CASE_SW", "Y");
            Collection coll = this.getAll(map);
            colrows = new VDcCaseIndividualsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Fetches the active row(s) for the individual and case given in the cargo.
	 * An individual id or case number of 0 matches any value.
	 * 
	 * @param maxRows
	 * @param cargo
	 *            VDcCaseIndividualsCargo carrying the individual id and case number.
	 * @return the matching rows; if no match is found the
	 *         length of the array will be 0
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[] findIndividualByIndvIdCaseNum(int maxRows, VDcCaseIndividualsCargo cargo)
		throws GenericRunTimeException {

		VDcCaseIndividualsCargo[] colrows = null;
		try {
			// The zero test sits in the SQL itself: for indv id 0 and case 42 the clause reads "(0
			// = 0 OR T2_INDV_ID = 0) AND (  42 = 0  OR T1_CASE_NUM = 42 )", so the first group is
			// true for every row and only the case filters. With both at 0, every active S or P
			// row matches.
			String whereClause = "("+cargo.getT2IndvId()+" = 0 OR T2_INDV_ID = "+cargo.getT2IndvId() + ") AND (  "+cargo.getT1CaseNum() +" = 0  OR T1_CASE_NUM = " + cargo.getT1CaseNum() + " ) AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P')";
			Map map = new HashMap();

			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			
		} catch (Exception ex) {
			// This finder also writes the message to Debug before rethrowing, which helps trace
			// failed lookups by individual.
			Debug.println("VDcCaseIndividualsDAO-findIndividualByIndvIdCaseNum()-ex @ method block: " + ex.getMessage());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
		// Reached only when the try block ends normally, so colrows has been filled by then.
		return colrows;
	}

	/**
	 * Fetches the active row(s) for the case number and individual id given in the cargo.
	 * @param maxRows
	 * @param cargo
	 *            VDcCaseIndividualsCargo must passed as input
	 *            with value.
	 * @return the matching rows; if no match is found the
	 *         length of the array will be 0
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[] findByCaseNumCaseHeader(int maxRows, VDcCaseIndividualsCargo cargo)
		throws GenericRunTimeException {
		
		VDcCaseIndividualsCargo[] colrows = null;

		try {
			// Both the case number and the individual id must match exactly; here 0 gets no
			// special meaning, so it matches only rows stored with 0.
			String whereClause = "T1_CASE_NUM = " +cargo.getT1CaseNum() + " and T2_INDV_ID = " +cargo.getT2IndvId() + " AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P')";
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE",whereClause);
			
			Collection coll1 = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * Finds the cargo's individual in the cargo's case while active and effective today, judging
	 * by the effective dates rather than by HIST_NAV_IND.
	 */
	public VDcCaseIndividualsCargo[] findByActiveCaseNumCaseHeader(int maxRows, VDcCaseIndividualsCargo cargo)
		throws GenericRunTimeException {

		// rows must be effective on the current date
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp sysDate = date.getTimestamp();

		try {
			// The five ? marks are filled from the five value entries put into the map below; the
			// date marks are cast to DATE in SQL.
			String whereClause = "T1_CASE_NUM = ? and T2_INDV_ID = ?" +
                    " AND ACTIVE_IN_CASE_SW = ? " +
                    " AND EFF_BEGIN_DT <= CAST(? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT >= CAST(? AS DATE))";
			
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE",whereClause);
			map.put("T1_CASE_NUM", cargo.getT1CaseNum());
			map.put("T2_INDV_ID", cargo.getT2IndvId());
			map.put("ACTIVE_IN_CASE_SW","Y");
            // The same current date goes in twice, once for the begin-date test and once for the
            // end-date test, so a row counts only if today lies between its begin and end dates,
            // with an open end always passing.
            map.put("DATE1", DateFormatter.getDateForWhereNoCast(sysDate));
            map.put("DATE2", DateFormatter.getDateForWhereNoCast(sysDate));
			
            Collection coll = this.getAll(map);
            VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[coll.size()];
            coll.toArray(colrows);
                return colrows;
                
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
     * This method is bieng used to find all cases with an active indicator in the table. 
     * It will match the case based on the INDV. The type of the indv will not be checked.
     * @param maxRows
     * @param cargo
     * @return VDcCaseIndividualsCargo[]
     * @throws GenericRunTimeException
     */
	public VDcCaseIndividualsCargo[] findAllCasesByIndvId(int maxRows, VDcCaseIndividualsCargo cargo)
		throws GenericRunTimeException {
		VDcCaseIndividualsCargo[] colrows = null;

		try {
			// Only the individual id filters, so the result holds one row per active S or P
			// membership of that individual in any case.
			String whereClause = " ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') AND T2_INDV_ID = " +cargo.getT2IndvId();

			Map map = new HashMap();
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];

			coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		return colrows;
	}

    /**
     * Returns distinct case-number and individual-id pairs for individuals with a sanction in the
     * IPV sanctions table that ends within the given days, where the individual's view row is open
     * with case status AP or PE and the joined C row has an open eligibility end date.
     */
    public VDcCaseIndividualsCargo[] findCaseNumsByDates(int maxRows, String firstDayOfMonth, String lastDayOfMonth) 
    throws GenericRunTimeException {

        StringBuffer sql = null;
        try{
        sql = new StringBuffer("SELECT DISTINCT T1_CASE_NUM,T2_INDV_ID FROM "); 
        sql.append(" V_DC_CASE_INDIVIDUALS B, DC_INDV_IPV_SANCTIONS A, CV_ED_MCI_EDG_INDIVIDUAL C"); 
		// The sanction links to the view by individual id, and the C table links by the view's
		// T2_CASE_NUM, while the select list returns T1_CASE_NUM.
		sql.append(" WHERE A.INDV_ID = B.T2_INDV_ID AND C.CASE_NUM = B.T2_CASE_NUM"); 
		sql.append(" AND B.EFF_END_DT IS NULL AND  B.CASE_STATUS_CD IN ('AP','PE') AND C.ELIG_EFF_END_DT IS NULL");
		// Sanctions whose end date falls within the two given days, both ends included, are kept.
		// Both strings pass through DateFormatter.stringHyphenToDateAnsi before they are cast.
		sql.append(" AND B.EFF_END_DT IS NULL AND A.SANCTION_END_DT >= CAST('"+DateFormatter.stringHyphenToDateAnsi(firstDayOfMonth)+"' AS DATE) and ");
		sql.append(" A.SANCTION_END_DT <= CAST('"+DateFormatter.stringHyphenToDateAnsi(lastDayOfMonth)+"' AS DATE)");
        
        // The statement runs as written through DAOSqlHelper, bypassing getAll, so each result row
        // comes back as a map of column to value.
        SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), sql.toString());
        Collection results = command.execute();
        Iterator iter = results.iterator();
        List resultList  = new ArrayList();
        
        // One populator and mapper are set up once and shared by every row's ObjectPopulator in
        // the loop.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        while(iter.hasNext()){
        
            //let us grab a map
            Map result = (Map)iter.next();
            
            VDcCaseIndividualsCargo newCargo = new VDcCaseIndividualsCargo();
            
            // Each row map is copied into a fresh cargo; only the two selected columns come back,
            // so only those can fill its fields.
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            
            resultList.add(newCargo);
        }	
        VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[resultList.size()];
        
        resultList.toArray(colrows);
        return colrows;
    }catch(Exception e){    
        throw new GenericRunTimeException(e.getMessage(),e);
    }
    }
    
	/**
	 * This method is used to find the active individuals on approved (AP) cases whose
	 * SSN is not verified, ordered by case number.
	 * @param maxRows
     * @param date rows must not have ended before this date
	 * @return
	 */
	public VDcCaseIndividualsCargo[] findCaseStatusBySSN(int maxRows, java.sql.Timestamp date) 
	throws GenericRunTimeException {

		VDcCaseIndividualsCargo[] colrows = null;
		try{
			// The where text ends in ORDER BY T1_CASE_NUM, so rows come back grouped by case;
			// SSN_VRF_CD of NA and a null code both count as not verified.
			String whereClause = " CASE_STATUS_CD = 'AP' " +
			"AND ACTIVE_IN_CASE_SW = 'Y'  " +
			"AND (SSN_VRF_CD = 'NA' OR SSN_VRF_CD IS NULL) " +
			"AND DEATH_DT IS NULL " +
			" AND (EFF_END_DT IS NULL OR EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(date)+")" +
			" ORDER BY T1_CASE_NUM";
			
			Map map = new HashMap();
			
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    /**
     * This method is used to find the rows by case number only
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public VDcCaseIndividualsCargo[] findByCaseNumberOnly(int maxRows, VDcCaseIndividualsCargo cargo) 
	throws GenericRunTimeException {
		
		VDcCaseIndividualsCargo[] colrows = null;

		try{
			Map map = new HashMap();
			// The case number is the only filter, so inactive rows and rows of every history state
			// are returned too.
			map.put("T1_CASE_NUM",cargo.getT1CaseNum());

			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
		
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method is used to fetch active rows matching the case number and/or the indv id. 
	 * Each of them is used in the where-clause only if it is not 0.
	 * @param maxRows
	 * @param cargo
	 * @return VDcCaseIndividualsCargo []
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[] findByIndvIdAndOrCaseNum(int maxRows, VDcCaseIndividualsCargo cargo) throws GenericRunTimeException {
		VDcCaseIndividualsCargo[] colrows = null;

		try {
			
			StringBuffer whereClause = new StringBuffer();

			// Each optional condition ends in AND so the fixed tail below always closes the
			// clause. Case 42 with indv 0 gives " (T1_CASE_NUM = 42) AND  ACTIVE_IN_CASE_SW = 'Y'
			// ...", and with both at 0 only the fixed tail remains, matching every active S or P
			// row.
			if(cargo.getT1CaseNum() != 0L){
				whereClause.append(" (T1_CASE_NUM = " +cargo.getT1CaseNum() + ") AND ");
			}		

			if(cargo.getT2IndvId() != 0L){
				whereClause.append(" (T2_INDV_ID = " +cargo.getT2IndvId() + ") AND ");
			}		


			whereClause.append(" ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') ");

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			
		} catch (Exception ex) {
			// The message goes to Debug before the exception is wrapped, as in
			// findIndividualByIndvIdCaseNum.
			Debug.println("VDcCaseIndividualsDAO-findByIndvIdAndOrCaseNum()-ex @ method block: " + ex.getMessage());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
		return colrows;

	}
	
	/**
	 * This method returns all other cases for an indv for which there is active case relationship
	 * 
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[] findAllActiveCasesForIndv(int maxRows, VDcCaseIndividualsCargo cargo) throws GenericRunTimeException {
		VDcCaseIndividualsCargo[] colrows = null;
		
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp sysDate = date.getTimestamp();
		

	    try {
	    	// Three ? marks take the case number, individual id and today's date from the map; NOT
	    	// IN with the single case number leaves out the cargo's own case, so only the
	    	// individual's other cases are returned.
	    	String whereClause =	"  T1_CASE_NUM NOT IN(?) " +
								"   AND T2_INDV_ID = ? AND ACTIVE_IN_CASE_SW = 'Y'  " +
								" AND CASE_STATUS_CD NOT IN ('TN','DN')" +
								" AND  (EFF_END_DT IS NULL OR EFF_END_DT >= CAST(? AS DATE))";
		
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			map.put("T1_CASE_NUM", cargo.getT1CaseNum());
			map.put("T2_INDV_ID", cargo.getT2IndvId());
			map.put("DATE1", DateFormatter.getDateForWhereNoCast(sysDate));
	        
	        Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}	
	
    /**
     * Raw-SQL lookup of DISTINCT individual id, case number and case status for any of the given
     * ids, ordered by individual id; duplicate ids in the array do not duplicate rows because of
     * DISTINCT.
     */
    public VDcCaseIndividualsCargo[] findByMultipleIndvIds(int maxRows, long[] indvIds) 
	throws GenericRunTimeException {
    	
    	StringBuffer sqlString = null;
    	int indvsLen = 0;
    	
    	try{
    		
			sqlString = new StringBuffer(" SELECT DISTINCT T2_INDV_ID,T1_CASE_NUM,CASE_STATUS_CD" +
					" FROM V_DC_CASE_INDIVIDUALS ");
			
			sqlString.append(" WHERE T2_INDV_ID IN (");
			indvsLen=indvIds.length;
			// This check runs before any query, so an empty array never reaches the database; the
			// partly built text is simply dropped.
			if (indvsLen == 0)
				return new VDcCaseIndividualsCargo[0];
			
			// Each id is quoted, and a comma goes only between items. For example, {7, 9} gives IN
			// ('7','9'). An empty array gives an empty result without a query.
			for (int i=0 ;i<indvsLen;i++){
				
			sqlString.append("'");
			sqlString.append(String.valueOf(indvIds[i]));
			sqlString.append("'");
			if (i < indvsLen-1)
				sqlString.append(",");
			}
			// Closes the IN list and orders the result so all rows of one individual are adjacent.
			sqlString.append(") ORDER BY T2_INDV_ID");
    
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(),sqlString.toString());
			Collection results = command.execute();
			Iterator iter = results.iterator();
			
			List resultList  = new ArrayList();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			while(iter.hasNext()){
			
				//let us grab a map
				Map result = (Map)iter.next();
				VDcCaseIndividualsCargo newCargo = new VDcCaseIndividualsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}	
			VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
    	}catch(Exception e){    	
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    }
    
    /**
     * Builds the same equality map as findByCaseHOH, so both return the same rows for the same
     * cargo.
     */
    public VDcCaseIndividualsCargo[] findByCaseNumberByHeadofHouseHold(int maxRows, VDcCaseIndividualsCargo cargo)
    throws GenericRunTimeException {
    
    Map map = new HashMap();
    VDcCaseIndividualsCargo[] colrows = null;

    try {
        map.put("T1_CASE_NUM",cargo.getT1CaseNum());
        map.put("HEAD_OF_HOUSEHOLD_SW", "Y");
        map.put("ACTIVE_IN_CASE_SW", "Y");
        Collection coll = this.getAll(map);
        colrows = new VDcCaseIndividualsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }
    /**
     * This method is used to fetch all rows for null eff end dt for an indv accross cases
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericException
     */
    public VDcCaseIndividualsCargo[] findByCaseNumForIndividual(int maxRows, VDcCaseIndividualsCargo cargo) 
    throws GenericException {
	
    VDcCaseIndividualsCargo[] colrows = null;

    try{

        // Returns every open-ended active row of the individual, one per case, with ORDER BY
        // carried at the end of the where text so they come back oldest effective begin date
        // first.
        String whereClause = " T2_INDV_ID = "+cargo.getT2IndvId()+
        " " +
        " AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL ORDER BY T2_INDV_ID, EFF_BEGIN_DT ASC ";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE",whereClause);
        Collection coll = this.getAll(map);
        colrows = new VDcCaseIndividualsCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }
    /**
     * Raw-SQL lookup of the case number, file-clearance switch and full name for each active row
     * of the individual whose end date is open or on or after today.
     */
    public VDcCaseIndividualsCargo[] findAllCasesForIndv(int maxRows, VDcCaseIndividualsCargo cargo)
    throws GenericRunTimeException {
    VDcCaseIndividualsCargo[] colrows = null;
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp sysDate = date.getTimestamp();

    try {
    
    	// The SQL concatenates first and last name with one space between them into a column
    	// aliased indv_name.
    	String SELECT_SQL_CASE = "SELECT T1_CASE_NUM, FILE_CLEARANCE_SW,(first_name ||' '|| last_name) as indv_name " +
		" FROM V_DC_CASE_INDIVIDUALS ";
	    
		StringBuilder sql = new StringBuilder(SELECT_SQL_CASE).append(" WHERE   ")
    		.append(" T2_INDV_ID = ").append(cargo.getT2IndvId()).append(" AND ACTIVE_IN_CASE_SW = 'Y'  ").append(" AND ")
    		.append(" (EFF_END_DT IS NULL OR EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(sysDate))
    		.append(" ) ");
    		
    	SQLCommand command= new DAOSqlHelper().getSqlCommand(this.getDataSource(),sql.toString());
		Collection results = command.execute();
		Iterator iter = results.iterator();
		List resultList  = new ArrayList();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		while(iter.hasNext()){
			//let us grab a map
			Map result = (Map)iter.next();
			VDcCaseIndividualsCargo newCargo = new VDcCaseIndividualsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		
		// Sized from the mapped list, so an empty result gives an empty array.
		colrows = new VDcCaseIndividualsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
    } catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
    }
    }
    /**
     * Returns every open-ended row carrying the cargo's SSN, active or not, across all cases; the
     * one ? is filled from the SSN entry in the map.
     */
    public VDcCaseIndividualsCargo[] findCasesForSSN(int maxRows, VDcCaseIndividualsCargo cargo)
    throws GenericRunTimeException {
    try {
        String whereClause = " SSN = ? AND EFF_END_DT IS NULL ";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE",whereClause);
        map.put("SSN", cargo.getSsn());
        Collection coll = this.getAll(map);
        VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }
    
    public VDcCaseIndividualsCargo[] findIndivsInCase(int maxRows, 
    		VDcCaseIndividualsCargo cargo) throws GenericRunTimeException{
    try {
    	
        // Returns every open-ended row of the case, with no active-switch or history filter.
        String whereClause = " T1_CASE_NUM = " + cargo.getT1CaseNum() + " and EFF_END_DT IS NULL";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE",whereClause);
        Collection coll = this.getAll(map);
        VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }
    
    public VDcCaseIndividualsCargo[] findByCaseNumberWithFileClearance(int maxRows, VDcCaseIndividualsCargo cargo)
    throws GenericRunTimeException {
    
    	FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	Timestamp sysDate = date.getTimestamp();
    	
    	try {
    		// The builder opens two parentheses: the first closes right after the case number and
    		// the second after the end-date test, so case 42 gives "(( T1_CASE_NUM = 42) AND ...
    		// >= <today> ))". Only active, file-cleared rows effective today match.
    		StringBuilder stb = new StringBuilder("((");
    		stb.append(" T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(") AND ACTIVE_IN_CASE_SW = 'Y' AND FILE_CLEARANCE_SW = 'Y'");
    		stb.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(sysDate));
    		stb.append("  AND (EFF_END_DT IS NULL OR EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClauseAnsi(sysDate)).append(" ))");
    		String whereClause = stb.toString();
    		Map map = new HashMap();
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		Collection coll = this.getAll(map);
    		VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[coll.size()];
    		coll.toArray(colrows);
    		return colrows;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    	
	/**
	 * This method gets the indv/case rows from the table with active_in_case indicator and no death date
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseIndividualsCargo[] findByCaseNumActiveInCaseIndv(int maxRows, VDcCaseIndividualsCargo cargo) 
	throws GenericRunTimeException {
		
		Map map = new HashMap();
		VDcCaseIndividualsCargo[] colrows = null;

		try {
			// Same filter that getActiveInCaseIndvByCase applies, but spliced as text and without
			// its ordering.
			String whereClause = "T1_CASE_NUM = " + cargo.getT1CaseNum() +" and ACTIVE_IN_CASE_SW = 'Y' AND DEATH_DT IS NULL";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = this.getAll(map);
			colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/* Finds the rows for any of the given individual ids
	*/
	public VDcCaseIndividualsCargo[] findByAllIndvIds(int maxRows, long[] indvIds) 
	throws GenericRunTimeException {

		StringBuffer sqlString = null;
		int indvsLen = 0;
		
		try{
	    	Map map = new HashMap();

			indvsLen=indvIds.length;
	    	// Each id is quoted and comma-separated the same way as in findByMultipleIndvIds, but
	    	// the list becomes a where clause for getAll, so full rows come back rather than three
	    	// columns.
	    	sqlString = new StringBuffer(" T2_INDV_ID IN (");
			for (int i=0 ;i<indvsLen;i++){
				sqlString.append("'");
				sqlString.append(String.valueOf(indvIds[i]));
				sqlString.append("'");
				if (i < indvsLen-1) sqlString.append(",");
			}
			sqlString.append(")");
		
			map.put("READY_WHERE_CLAUSE", sqlString);
			Collection coll = this.getAll(map);
			VDcCaseIndividualsCargo[] colrows = new VDcCaseIndividualsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch(Exception e){    	
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
    

	/**
	 * The active, living members of the case: T1_CASE_NUM = ?, ACTIVE_IN_CASE_SW = 'Y' and DEATH_DT IS NULL, as
	 * findByCaseNumActiveInCaseIndv selects them (values: case number).
	 */
	public VDcCaseIndividualsCargo[] getActiveInCaseIndvByCase(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			// The case number fills the single ? through the inherited findWhere, and ORDER BY
			// T2_INDV_ID returns members in individual-id order.
			return findWhere("T1_CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' AND DEATH_DT IS NULL ORDER BY T2_INDV_ID", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			// Only CheckedApplicationException is caught here; it is rethrown unchecked with the
			// cause kept, so callers see the same exception type as from the other finders.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
