package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShStRdProcessCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShStRdProcessGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders and a batch insert for the SH_ST_RD_PROCESS table, built on the generated DAO's
 * getAll(criteria).
 */
public class ShStRdProcessDAO extends ShStRdProcessGenDAO {

    /**
     * This method invokes GEN DAOs method getAll(criteria),
     * and converts the Collection list to the array of ShStRdProcessCargo[].
     * @param map
     * @return ShStRdProcessCargo[]
     * @exception CheckedApplicationException.
     */
    private ShStRdProcessCargo[] getReturnCargo( Map map ) throws CheckedApplicationException {
        // The array is sized to the collection, so toArray fills it in place. An empty result
        // gives a zero-length array, never null.
        Collection coll = getAll(map);
        ShStRdProcessCargo[] colrows = new ShStRdProcessCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
	/**
	 * When fetchMultipleRows is true, this returns every unprocessed row for the as-of date and
	 * parallel run, ordered by CASE_NUM. When it is false, it returns at most one row whatever its
	 * PROCESSED_IND, which is enough to test whether the run already has rows.
	 */
	public ShStRdProcessCargo[] findByAsOfDtParallelRunId(int maxRows, ShStRdProcessCargo cargo, boolean fetchMultipleRows) 
    throws GenericRunTimeException {
		Debug.println("findByAsOfDtParallelRunId maxRows= " + maxRows + " cargo=" + cargo);
		StringBuffer sqlQuery = new StringBuffer();
        try {
        	// The clause carries no WHERE keyword and is handed over whole under
        	// READY_WHERE_CLAUSE.
        	sqlQuery.append(" AS_OF_DT = " + DateFormatter.getDateForWhereClause(cargo.getAsOfDt()) + " ");
        	sqlQuery.append(" AND PARALLEL_RUN_NUM = " + cargo.getParallelRunNum() + "");
        	if(fetchMultipleRows) {
        		sqlQuery.append(" AND PROCESSED_IND = 'N'");
        		// ORDER BY must stay the last text appended, after every filter.
        		sqlQuery.append(" ORDER BY CASE_NUM");
        	} else {
        		// ROWNUM = 1 stops after the first match, so which row comes back is not fixed.
        		sqlQuery.append(" AND ROWNUM = 1");
        	} 
        	Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			return getReturnCargo(map);
        } 
        catch (CheckedApplicationException ce) {
            // This catch must precede the Exception catch, because Java rejects a subclass catch
            // placed after its superclass.
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/** 
	 * This method executes an INSERT INTO SELECT FROM statement to insert records into 
	 * the SH_ST_RD_PROCESS table for the specified job and parallel instance.
	 * 
	 * @param param array holding asOfDate, riEndDate, nonTMAEndDate, nonTMABeginDate,
	 * 		tmaBeginDate, tmaEndDate, jobId, numberOfInstances, currentInstanceNumber and parallelRunNum
	 * @return TRUE once the statement has been executed
	 * 
	 * @throws GenericRunTimeException is thrown when any error occurs.
	 */	
	public boolean insertRDReviewRecordsForParallelInstance(Object[] param) throws GenericRunTimeException {
		// The positions 0 to 9 must follow the javadoc order. These casts run before the try, so a
		// short array or a wrong type throws ArrayIndexOutOfBoundsException or ClassCastException
		// directly, not GenericRunTimeException.
		String asOfDate = (String) param[0];
		String riEndDate = (String) param[1];
		String nonTMAEndDate = (String) param[2];
		String nonTMABeginDate = (String) param[3];
		String tmaBeginDate = (String) param[4];
		String tmaEndDate = (String) param[5];
		String jobId= (String) param[6];
		int numberOfInstances = ((Integer) param[7]).intValue();
		int currentInstanceNumber = ((Integer) param[8]).intValue();
		int parallelRunNum = ((Integer) param[9]).intValue();
		
		Debug.println("insertRDReviewRecordsForParallelInstance osOfDate=" + asOfDate + " nonTMAEndDate=" + nonTMAEndDate +
				       " nonTMABeginDate=" + nonTMABeginDate + " tmaBeginDate=" + tmaBeginDate + " tmaEndDate=" + tmaEndDate + " jobId=" + jobId +
				       " numberOfInstances" + numberOfInstances + " currentInstanceNumber=" + currentInstanceNumber + " parallelRunNum=" +
				       parallelRunNum);		

		// Create sqlClause buffer for insert and add vars for clause
		StringBuffer sqlClause = new StringBuffer();
		
		try {
			// Condition for SQL clause	
			// Insert records for REVIEW PENDING - RS, TYPE OF ASSISTANCE CODE NOT IN SSIT, BCCP, FCDW, RAPC, RAPM and EFIP NOT YES
			
			sqlClause.append("INSERT INTO SH_ST_RD_PROCESS");
			sqlClause.append("  (AS_OF_DT,");
            sqlClause.append("   CREATE_USER_ID,");
            sqlClause.append("   PROCESSED_DT,");
            sqlClause.append("   EMP_ID,");
            sqlClause.append("   CERT_BEG_DT,");
            sqlClause.append("   REVIEW_PENDING_CD,");
            sqlClause.append("   ARCHIVE_DT,");
            sqlClause.append("   CREATE_DT,");
            sqlClause.append("   RECERT_REVIEW_DUE_DT,");
            sqlClause.append("   EDG_NUM,");
            sqlClause.append("   TYPE_OF_ASSISTANCE_CD,");
            sqlClause.append("   CERT_END_DT,");
            sqlClause.append("   CASE_NUM,");
            sqlClause.append("   UPDATE_DT,");
            sqlClause.append("   MID_CERTIFICATION_SHORTEN_SW,");
            sqlClause.append("   UPDATE_USER_ID,");
            sqlClause.append("   FORM_2240_PRINT_DT,");
            sqlClause.append("   UNIQUE_TRANS_ID,");
            sqlClause.append("   EFIP_ELIG_SW,");
            sqlClause.append("   PROGRAM_CD,");
            sqlClause.append("   PARALLEL_RUN_NUM,");
            sqlClause.append("   MID_CERT_END_DT,");
            sqlClause.append("   FORM_2240_RECEIVED_DT,");
            sqlClause.append("   PROCESSED_IND)");
            // The hint forces a full scan of ecr2 and joins ecr2 before m1.
            sqlClause.append("  SELECT /*+ full(ecr2) leading(ecr2 m1)*/");
            // The ? markers are bound by position from parms below. There are 13 in text order:
            // as-of date, job id, run number, then four date ranges written upper bound first,
            // then the two hash arguments.
            sqlClause.append("   TO_DATE(?, 'YYYY-MM-DD'),"); 
            // CREATE_USER_ID receives the job id.
            sqlClause.append("   ?,");												
            sqlClause.append("   NULL,");
            sqlClause.append("   0,"); 
            sqlClause.append("   ed2.cert_beg_dt,");
            sqlClause.append("   ecr2.review_pending_cd,");  
            sqlClause.append("   '31-DEC-2999',");
            sqlClause.append("   SYSDATE,");
            sqlClause.append("   ecr2.recert_review_due_dt,");
            sqlClause.append("   ecr2.edg_num,");
            sqlClause.append("   ed2.type_of_assistance_cd,");
            sqlClause.append("   ed2.cert_end_dt,");
            sqlClause.append("   ecr2.case_num,");
            sqlClause.append("   NULL,"); 
            sqlClause.append("   ed2.mid_certification_shorten_sw,");
            sqlClause.append("   NULL,");
            sqlClause.append("   ecr2.form_2240_print_dt,");
            // Each inserted row draws its own sequence value for UNIQUE_TRANS_ID.
            sqlClause.append("   SH_ST_RD_PROCESS_0SQ.NEXTVAL,");  
            sqlClause.append("   ed2.efip_elig_sw,");
            sqlClause.append("   ecr2.program_cd,");
            sqlClause.append("   ?,");
            sqlClause.append("   ecr2.mid_cert_end_dt,");
            sqlClause.append("   ecr2.form_2240_received_dt,");
            // New rows start as 'N', so findByAsOfDtParallelRunId with fetchMultipleRows picks
            // them up.
            sqlClause.append("   'N'");						
			sqlClause.append("    FROM ed_case_recert_dates ecr2, ed_eligibility ed2");
			// A row passes one of three OR'ed branches: RS within riEndDate..asOfDate, nonTMA RC,
			// or TMA (TP07) RC. Every branch is still subject to the common filters below.
			sqlClause.append("   WHERE ed2.type_of_assistance_cd NOT IN ('SSIT','BCCP','FCDW','RAPC','RAPM')");
			sqlClause.append("     AND ((ecr2.review_pending_cd = 'RS' AND");
			// Each range is inclusive at both ends.
			sqlClause.append("         (ecr2.recert_review_due_dt <= TO_DATE(?, 'YYYY-MM-DD') AND");
			sqlClause.append("         ecr2.recert_review_due_dt >= TO_DATE(?, 'YYYY-MM-DD'))) OR");
			// Insert records for MA, ME, MC, TF, FS and CD program codes that are due within the nonTMABeginDate and nonTMAEndDate range AND 
			// do not contain the type of assistance TP07.            
			sqlClause.append("         (ecr2.program_cd IN ('MA', 'ME', 'MC', 'TF', 'FS', 'CD') AND");
			sqlClause.append("         (ecr2.recert_review_due_dt <= TO_DATE(?, 'YYYY-MM-DD') AND");
			sqlClause.append("         ecr2.recert_review_due_dt >= TO_DATE(?, 'YYYY-MM-DD')) AND");
			sqlClause.append("         ed2.type_of_assistance_cd <> 'TP07' AND");
			sqlClause.append("         ecr2.review_pending_cd = 'RC') OR");
			// Insert records for MA, ME and MC program codes which are due within the TMABeginDate and TMAEndDate and 
			// have the type of assistance TP07.
			sqlClause.append("         ((ecr2.recert_review_due_dt <= TO_DATE(?, 'YYYY-MM-DD') AND");
			sqlClause.append("         ecr2.recert_review_due_dt >= TO_DATE(?, 'YYYY-MM-DD')) AND");
			sqlClause.append("         ecr2.program_cd IN ('MA', 'ME', 'MC') AND");
			sqlClause.append("         ed2.type_of_assistance_cd = 'TP07' AND");
			sqlClause.append("         ecr2.review_pending_cd = 'RC'))");
			
			// The two tables are matched on edg_num, case_num and program_cd together.
			sqlClause.append("     AND ecr2.edg_num = ed2.edg_num");
			sqlClause.append("     AND ecr2.case_num = ed2.case_num");
			sqlClause.append("     AND ecr2.program_cd = ed2.program_cd");
			sqlClause.append("     AND ed2.current_elig_ind = 'A'");
			sqlClause.append("     AND ed2.delete_sw = 'N'");
			sqlClause.append("     AND ed2.cg_status_cd = 'AP'");
			sqlClause.append("     AND ed2.rec_end_dt IS NULL");
			sqlClause.append("     AND ecr2.eff_end_dt IS NULL");
			// This outer range applies to all three branches. A nonTMA or TMA row must therefore
			// also fall within riEndDate..asOfDate.
			sqlClause.append("     AND ecr2.recert_review_due_dt <= TO_DATE(?, 'YYYY-MM-DD')");
			sqlClause.append("     AND ecr2.recert_review_due_dt >= TO_DATE(?, 'YYYY-MM-DD')");
			sqlClause.append("     AND ed2.efip_elig_sw <> 'Y'");
			sqlClause.append("     AND ecr2.review_pending_cd IN ('RS', 'RC')");
			// Split the records among all the parallel instances.
			sqlClause.append("     AND EXISTS (SELECT DISTINCT case_num");
			sqlClause.append("            FROM mo_employee_cases m1");
			sqlClause.append("           WHERE m1.case_num = ecr2.case_num");
			sqlClause.append("             AND m1.assign_end_dt IS NULL");
			sqlClause.append("             AND ORA_HASH(emp_id, ?) = ?)");
					
			
			// The order of this list must match the ? order in sqlClause exactly. riEndDate and
			// asOfDate are added twice because two ranges use them.
			List<Object> parms = new ArrayList<Object>();
			// Add asOf Date
			parms.add(asOfDate);
			// Add job Id
			parms.add(jobId);	
			parms.add(parallelRunNum);
			// Add recert_review_due_dt parameters for review pending RS
			parms.add(riEndDate);
			parms.add(asOfDate);

			// Add recert_review_due_dt parameters for nonTMA
			parms.add(nonTMAEndDate);
			parms.add(nonTMABeginDate);
			
			// Add recert_review_due_dt parameters for TMA
			parms.add(tmaEndDate);
			parms.add(tmaBeginDate);				
			parms.add(riEndDate);
			parms.add(asOfDate);
			
			// Split criteria
			parms.add(numberOfInstances);
			parms.add(currentInstanceNumber);

			// Create SQLCommand class
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlClause.toString(), parms);
			// Execute SQLCommand to insert into SH_ST_RD_PROCESS table
			command.execute();
			// This method only ever returns true. Any failure surfaces as GenericRunTimeException.
			return true;
        } catch (Exception e) {
            // The message is prefixed with the exception's class name.
            throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage(), e);
        }
	}

}// end class
