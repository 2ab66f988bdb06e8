package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Hand-written queries on ED_CASE_RECERT_DATES and its audit table ED_CASE_RECERT_DATES_A, added
 * on top of the generated DAO. Every finder returns an array and reports any failure as
 * GenericRunTimeException.
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO {

	/**
	 * The following method findByCaseRevPendCdEfip is used to retrieve the
	 * open rows from the ED_CASE_RECERT_DATES table for the case number of
	 * the cargo whose review is pending ('RR' or 'RI') and whose EDG has an
	 * individual that is active in the case.
	 * 
	 * @param int maxRows
	 * @param EdCaseRecertDatesCargo cargo the cargo holding the case number.
	 *  
	 * @return EdCaseRecertDatesCargo[] returns an array of range of row objects 
	 * from the table to the caller.
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByCaseRevPendCdEfip(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {

	    // The correlated subquery keeps an open row only when its EDG has at least one individual
	    // who is active in the same case on a current ('S' or 'P') case individual row. The only
	    // placeholder is the outer CASE_NUM.
	    String whereClause = "SELECT A.* FROM ED_CASE_RECERT_DATES A WHERE A.CASE_NUM = ? AND " +
	    		"A.REVIEW_PENDING_CD IN ('RR','RI')  AND A.HIST_NAV_IND IN ('S','P') AND A.EFF_END_DT IS NULL  " +
	    		" AND A.edg_num IN( select distinct(c.edg_num) from cv_ed_mci_edg_individual c JOIN "+
				" dc_case_individual d on  c.indv_id = d.indv_id where d.CASE_NUM = A.CASE_NUM "+
				"and d.active_in_case_sw = 'Y' and d.HIST_NAV_IND IN ('S','P'))";


		Debug.println("EdCaseRecertDatesDAO-findByCaseRevPendingCd()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);

		try {
		    List<Object> parms = new ArrayList<Object>();
            // The only bind value is the case number for the outer CASE_NUM placeholder.
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand command = getSqlCommandForUpdate(whereClause, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each result map gets a fresh cargo so rows share no state. Values are copied by
            // property name through CargoPropertyMapper.
            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
            {
                Map<String, Object> result = iterator.next();
                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // An empty result gives a zero-length array, never null.
            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Every failure, including building the parameter list, is rethrown as
            // GenericRunTimeException with the cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }


	}

	/**
	 * The following method findByCaseFor1046 is to load the B.CASE_NUM, 
	 * B.EDG_NUM, and A.SEMI_ANNUAL_REVIEW_DT. The following types of
	 * records are included as results: FS cases that have an ED Eligibility
	 * row that is not deleted and is in Current Eligible status, and the
	 * Simplified Reporting Group is 'SR1' and the CG Status is 'AP' and the Case
	 * EDG Recertification row (where the case number and EDG number matches
	 * the ED Eligibility row) has no Form 1046 Print Date, but it has a 
	 * Semi-Annual Review Date.
	 * 
	 * @param int maxRows this is the number of rows to be shown.
	 * @param long caseNum the case number for which the rows are returned
	 * to the caller. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of Simplified 
	 * Reporting Group objects will be returned to the caller.
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByCaseFor1046(int maxRows, long caseNum) 
		throws GenericRunTimeException {
		try {

			// Both tables are filtered on the case number, so caseNum is bound twice below, in
			// placeholder order. The semi-annual review date is read from ED_ELIGIBILITY, while
			// the unprinted 1046 check is on the recert row.
			String sql = "Select B.CASE_NUM, B.EDG_NUM, A.SEMI_ANNUAL_REVIEW_DT " +
						"FROM ED_ELIGIBILITY A, ED_CASE_RECERT_DATES B " +
						" WHERE A.CASE_NUM = ? " +
						"AND B.CASE_NUM = ? " +
						"AND A.CASE_NUM = B.CASE_NUM " +
						"AND A.EDG_NUM = B.EDG_NUM " +
						"AND A.PROGRAM_CD = 'FS' " +
						" AND B.EFF_END_DT IS NULL " +
						"AND A.DELETE_SW = 'N' " +
						"AND A.CURRENT_ELIG_IND = 'A' " +
						" AND A.PAYMENT_END_DT IS NULL " +
						"AND A.SIMPLIFIED_REPORTING_GRP_CD = 'SR1' " +
						" AND A.CG_STATUS_CD = 'AP' " +
						"AND B.FORM_1046_PRINT_DT IS NULL " +
						" AND A.SEMI_ANNUAL_REVIEW_DT IS NOT NULL ";

			 List<Object> parms = new ArrayList<Object>();
	            parms.add(caseNum);
	            parms.add(caseNum);

	            SQLCommand command = getSqlCommandForUpdate(sql, parms);
	            // The cast expects execute to return an ArrayList. Any other collection raises
	            // ClassCastException, which the catch turns into GenericRunTimeException.
	            List<Map<String,Object>> results = (ArrayList)command.execute();
	            List<EdCaseRecertDatesCargo> resultList=new ArrayList();
	            
	           for (Map<String, Object> result :results){
	            	EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
	                // This literal must match a branch of getCustomRowFromResultMap exactly. Any
	                // other value yields null, the check below skips the row, and the caller gets
	                // an empty array instead of an error.
	                row = getCustomRowFromResultMap(row, result, "findByCaseFor1046");
	                if (row != null){
	                	resultList.add(row);
	                }
	            }
	           
	            
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		        } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }


	}

	/**
	 * The following method getCustomRowFromResultMap is used to return the
	 * associated values from the cargo EdCaseRecertDatesCargo based on the 
	 * type of usage. The first call usage is findByDistinctCaseNum which 
	 * returns the CASE_NUM value. The second call usage is findByCaseFor1046
	 * which returns the current row including the current CASE_NUM, EDG_NUM
	 * and SEMI_ANNUAL_REVIEW_DT. The third call usage is findByCaseFor2240A
	 * which returns the current row including the CASE_NUM, EDG_NUM, and 
	 * MID_CERT_END_DT values. If the input value of findBy is none of the 
	 * usage types above, a value of null is returned.
	 * 
	 * @param EdCaseRecertDatesCargo row this is the related cargo for the 
	 * ED Case Recertification Dates table. 
	 * @param Map<String, Object> rs this is used to return the associated key and 
	 * value from the map.
	 * @param String findBy this is the usage types that returns the 
	 * related data to the caller. 
	 *  
	 * @return EdCaseRecertDatesCargo a cargo row is returned based on the usage of
	 * findByDistinctCaseNum, findByCaseFor1046, and findByCaseFor2240A.
	 * @throws Exception
	 */
	public EdCaseRecertDatesCargo getCustomRowFromResultMap(EdCaseRecertDatesCargo row, Map<String,Object> rs, String findBy)
    throws Exception 
	{
	// Keys are the upper case column names from the select, and number columns are cast to
	// BigDecimal. A null CASE_NUM or EDG_NUM throws NullPointerException. A value with a
	// fractional part throws NumberFormatException from Long.parseLong. A null findBy throws
	// NullPointerException here.
	if (findBy.equals("findByDistinctCaseNum")){
		BigDecimal caseNum = (BigDecimal) rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(caseNum.toString()));
		return row;
	} 
	
	if (findBy.equals("findByCaseFor1046")){
		BigDecimal caseNum = (BigDecimal) rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(caseNum.toString()));
		BigDecimal edgeNum = (BigDecimal) rs.get("EDG_NUM");
		row.setEdgNum(Long.parseLong(edgeNum.toString()));
		row.setSemiAnnualReviewDt((Timestamp)rs.get("SEMI_ANNUAL_REVIEW_DT"));
		return row;
	} 
	
	if (findBy.equals("findByCaseFor2240A")){
		BigDecimal caseNum = (BigDecimal) rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(caseNum.toString()));
		BigDecimal edgeNum = (BigDecimal) rs.get("EDG_NUM");
		row.setEdgNum(Long.parseLong(edgeNum.toString()));
		row.setMidCertEndDt((Timestamp)rs.get("MID_CERT_END_DT"));
		return row;
	} 
		
	
	// Null tells the caller that findBy named no known query; the callers in this class drop such
	// rows.
	return null;
	}
	
	/**
	 * The following method findByCaseFor2240A is to load rows where
	 * the form 2240 has not been printed for the program FoodStamps
	 * and the Mid Certificate End Date of the ED Eligibility is on or
	 * before the given date.
	 * Returns the case number of the case for CASE_NUM, B.EDG_NUM, 
	 * A.MID_CERT_END_DT values. 
	 * 
	 * @param int maxRows this is the number of rows to be shown.
	 * @param long caseNum the case number to be specified.
	 * @param Timestamp nextMonthLastDay is the latest Mid Certificate End Date
	 * to be included. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of the case number, 
	 * edge number and Mid Certificate End Date will be returned to the caller.
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByCaseFor2240A(int maxRows, long caseNum, Timestamp nextMonthLastDay) 
		throws GenericRunTimeException {
		try {

			// The mid-certification bound is inclusive and is the third placeholder. The 2240
			// print check is on the recert row. Unlike findByCaseFor1046, there is no simplified
			// reporting group filter.
			String sql = "Select B.CASE_NUM, B.EDG_NUM, A.MID_CERT_END_DT " +
						"FROM ED_ELIGIBILITY A, ED_CASE_RECERT_DATES B " +
						" WHERE A.CASE_NUM = ? " +
						"AND B.CASE_NUM = ? " +
						"AND A.CASE_NUM = B.CASE_NUM " +
						"AND A.EDG_NUM = B.EDG_NUM " +
						"AND A.PROGRAM_CD = 'FS' " +
						" AND B.EFF_END_DT IS NULL " +
						"AND A.DELETE_SW = 'N' " +
						"AND A.CURRENT_ELIG_IND = 'A' " +
						" AND A.PAYMENT_END_DT IS NULL " +
						" AND A.CG_STATUS_CD = 'AP' " +
						"AND B.FORM_2240_PRINT_DT IS NULL " +
						" AND A.MID_CERT_END_DT <=  ?";
						

			 List<Object> parms = new ArrayList<Object>();
	            parms.add(caseNum);
	            parms.add(caseNum);
	            // Binding order must follow the placeholders: case number for A, case number for
	            // B, then the date limit. The comparison uses the full Timestamp, including its
	            // time part.
	            parms.add(nextMonthLastDay);

	            SQLCommand command = getSqlCommandForUpdate(sql, parms);
	            List<Map<String,Object>> results = (ArrayList)command.execute();
	            List<EdCaseRecertDatesCargo> resultList=new ArrayList();
	            
	           for (Map<String, Object> result :results){
	            	EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
	                row = getCustomRowFromResultMap(row, result, "findByCaseFor2240A");
	                if (row != null){
	                	resultList.add(row);
	                }
	            }
	           
	            
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		        } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }


	}
	
	/**
	 * The following method findByAuditCaseEdgNum is to return the distinct 
	 * rows from the ED Case Recert Dates audit table. 
	 * The member CASE_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member EDG_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member PROGRAM_CD will come from ED_CASE_RECERT_DATES_A table, 
	 * the member RECERT_REVIEW_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member REVIEW_PACKET_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * and the member AUDIT_DT will come from ED_CASE_RECERT_DATES_A table. All
	 * the rows matching the Case Number, Edge Number and Program Code of the
	 * cargo are returned, latest audit date first.
	 * 
	 * @param EdCaseRecertDatesCargo cargo this is the related cargo for the 
	 * ED Case Recertification Dates table. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of the case number, 
	 * EDG number, program code, recertification review due date, form 1830 
	 * due date, the review packet received date, form 1830 print date, form 
	 * 1046 due date, form 1046 received date, form 1046 print date, form 2240 
	 * due date, form 2240 received date, form 2240 print date, and audit date 
	 * will be returned to the caller.
	 * @throws GenericRunTimeException.
	 */
	public EdCaseRecertDatesCargo[] findByAuditCaseEdgNum(int maxRows, EdCaseRecertDatesCargo cargo) throws 
	GenericRunTimeException {

		StringBuffer aSqlClause = new StringBuffer();

		/**********************************************************
		 * The following SQL statements added to retrieve few
		 * rows of data from ED_CASE_RECERT_DATES_A table where
		 * it matches the case number, edge number and program code.
		 ********************************************************/
		try {

			// DISTINCT over the day-truncated AUDIT_DT folds audit rows written on the same day
			// with identical selected values into one row. Rows that share a day come back in no
			// fixed order.
			aSqlClause.append(" SELECT DISTINCT CASE_NUM,");

			aSqlClause.append("    \t   \t\t\tEDG_NUM,");
			aSqlClause.append("        \t\t\tPROGRAM_CD,");
			aSqlClause.append("        \t\t\tRECERT_REVIEW_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_DUE_DT,");
			aSqlClause.append("        \t\t\tREVIEW_PACKET_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_DUE_DT,");
			aSqlClause.append("       \t\t\tFORM_2240_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_PRINT_DT,");
			// The alias keeps the column name AUDIT_DT for the populator, but the value carries no
			// time of day.
			aSqlClause.append("        \t\t\tTRUNC(AUDIT_DT) AS AUDIT_DT");
			aSqlClause.append("   FROM ED_CASE_RECERT_DATES_A");
			aSqlClause.append("  WHERE CASE_NUM = ?");
			aSqlClause.append("    AND EDG_NUM = ?");
			aSqlClause.append("    AND PROGRAM_CD = ?");
			aSqlClause.append("  ORDER BY TRUNC(AUDIT_DT) DESC");

			 List<Object> parms = new ArrayList<Object>();
	    	 // Bound in placeholder order: case number, EDG number, program code.
	    	 parms.add(Long.valueOf(cargo.getCaseNum()));
	    	 parms.add(Long.valueOf(cargo.getEdgNum()));
	    	 parms.add(cargo.getProgramCd());
	            
	            SQLCommand command = getSqlCommandForUpdate(aSqlClause.toString(), parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
	            {
	                Map<String, Object> result = iterator.next();
	                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }

	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);

	            return colrows;            

		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}


	/**
	 * The following method findHistoryForCaseAndEdge is to return the rows
	 * when searching for history rows for both the case number and edge number
	 * whose Review Pending Code matches the one of the cargo.
	 * The member CASE_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member EDG_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member PROGRAM_CD will come from ED_CASE_RECERT_DATES_A table, 
	 * the member RECERT_REVIEW_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member REVIEW_PACKET_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member INTERVIEW_STATUS_CD will come from ED_CASE_RECERT_DATES_A table,
	 * the member SCH_INTERVIEW_DT will come from ED_CASE_RECERT_DATES_A table,
	 * and the member AUDIT_DT will come from ED_CASE_RECERT_DATES_A table. All
	 * the rows matching the Case Number, Edge Number and Review Pending Code of
	 * the cargo are returned, latest audit date first.
	 * 
	 * @param EdCaseRecertDatesCargo cargo this is the related cargo for the 
	 * ED Case Recertification Dates table. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of the case number, 
	 * EDG number, program code, recertification review due date, form 1830 
	 * due date, the review packet received date, form 1830 print date, form 
	 * 1046 due date, form 1046 received date, form 1046 print date, form 2240 
	 * due date, interview status code, scheduled interview date, form 2240 
	 * received date, form 2240 print date, and audit date will be returned to the caller.
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findHistoryForCaseAndEdge(int maxRows, EdCaseRecertDatesCargo cargo) throws 
	GenericRunTimeException {

		StringBuffer aSqlClause = new StringBuffer();

		/**********************************************************
		 * The following SQL statements added to retrieve few
		 * rows of data from ED_CASE_RECERT_DATES_A table where
		 * it matches the case number, edge number and review
		 * pending code.
		 ********************************************************/
		try {

			aSqlClause.append(" SELECT DISTINCT CASE_NUM,");

			aSqlClause.append("    \t   \t\t\tEDG_NUM,");
			aSqlClause.append("        \t\t\tPROGRAM_CD,");
			aSqlClause.append("        \t\t\tRECERT_REVIEW_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_DUE_DT,");
			aSqlClause.append("        \t\t\tREVIEW_PACKET_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_DUE_DT,");
			aSqlClause.append("        \t\t\tINTERVIEW_STATUS_CD,");
			aSqlClause.append("        \t\t\tSCH_INTERVIEW_DT,");
			aSqlClause.append("       \t\t\tFORM_2240_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_PRINT_DT,");
			aSqlClause.append("        \t\t\tTRUNC(AUDIT_DT) AS AUDIT_DT");
			aSqlClause.append("   FROM ED_CASE_RECERT_DATES_A");
			aSqlClause.append("  WHERE CASE_NUM = ?");
			aSqlClause.append("    AND EDG_NUM = ?");
			// Filters on the cargo's review pending code instead of the program code used by
			// findByAuditCaseEdgNum. It also adds the two interview columns.
			aSqlClause.append("    AND REVIEW_PENDING_CD = ?");
			aSqlClause.append("  ORDER BY TRUNC(AUDIT_DT) DESC");

			List<Object> parms = new ArrayList<Object>();
	    	 // Bound in placeholder order: case number, EDG number, review pending code.
	    	 parms.add(Long.valueOf(cargo.getCaseNum()));
	    	 parms.add(Long.valueOf(cargo.getEdgNum()));
	    	 parms.add(cargo.getReviewPendingCd());
	            
	            SQLCommand command = getSqlCommandForUpdate(aSqlClause.toString(), parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
	            {
	                Map<String, Object> result = iterator.next();
	                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }

	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);

	            return colrows;            

		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}



	/*****************************************************************
	 * The following method findTypeofAssistance is used to retrieve the
	 * open rows from the ED_CASE_RECERT_DATES table of the case lCaseNum
	 * whose EDG number differs from lEdgNum, and returns all those
	 * rows to the caller.
	 ******************************************************************/
	public EdCaseRecertDatesCargo[] findTypeofAssistance(int maxRows,
			long lCaseNum, long lEdgNum) throws GenericRunTimeException {
		HashMap<String,Object> map = new HashMap<String,Object>();
	            
	            try{
	           // The numbers are written into the condition text, which has no WHERE keyword. Only
	           // open rows (no end date) of the other EDGs of the case match.
	           map.put("READY_WHERE_CLAUSE","CASE_NUM = " + lCaseNum + " AND EDG_NUM != " + 
		                lEdgNum + " AND EFF_END_DT is Null");  
	            	            
	        return getReturnCargo(map);          
		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	
	/*****************************************************************
	 * The following method findByCaseNumEdgeNum is used to retrieve the
	 * open rows from the ED_CASE_RECERT_DATES table for the case number
	 * and EDG number of the cargo and returns all rows to the caller.
	 ******************************************************************/
	public EdCaseRecertDatesCargo[] findByCaseNumEdgeNum(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNum maxRows= " + maxRows + " cargo=" + cargo);       
		  HashMap<String,Object> map = new HashMap<String,Object>();
		  try
	      {
			   // Returns open rows for one case and EDG only. Unlike findLatestByCaseNum, there is
			   // no history indicator filter.
			   String whereClause = "  CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND " +
			   		" EFF_END_DT IS NULL  ";
	            map.put("READY_WHERE_CLAUSE",whereClause);            	            
	        	return getReturnCargo(map);          
	      }
			catch (Exception e) 
			{
				 throw new GenericRunTimeException(e.getMessage(), e);
			} 

	}
	
	/*****************************************************************
	 * Retrieves the open, current rows ('S' or 'P' history indicator)
	 * of the given case from the ED_CASE_RECERT_DATES table.
	 ******************************************************************/
	public EdCaseRecertDatesCargo[] findLatestByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		
	  HashMap<String,Object> map = new HashMap<String,Object>();
	            
	  try{
		  
		  // This overload covers every program; the cargo overload below limits the result to MA.
		  String whereClause = "CASE_NUM = " + caseNum + " AND " +
		  "EFF_END_DT is NULL AND HIST_NAV_IND IN ('S', 'P')";
		  
	      map.put("READY_WHERE_CLAUSE",whereClause);
		            	            
		  return getReturnCargo(map);          
	    }
		catch (Exception e) {
			
			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	
	/*****************************************************************************
	 * The following method findLatestByCaseNum is used to retrieve all
	 * rows from the ED_CASE_RECERT_DATES table for the parameter (recertCargo.getCaseNum())  
	 * and returns all rows to the caller. Only the MA rows that are open
	 * (EFF_END_DT is null) and current (HIST_NAV_IND 'S' or 'P') are included.
	 ******************************************************************************/

	public EdCaseRecertDatesCargo[] findLatestByCaseNum(int maxRows, EdCaseRecertDatesCargo recertCargo) 
			throws GenericRunTimeException {
		
		HashMap<String,Object> map = new HashMap<String,Object>();
		
		try {
		
		// Only the case number of recertCargo is used.
		String whereClause = " CASE_NUM = " + recertCargo.getCaseNum() + 
					" AND PROGRAM_CD = 'MA'" +
					" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')";
	                	
					map.put("READY_WHERE_CLAUSE",whereClause);
					
					return getReturnCargo(map);          
	          
	  }
		catch (Exception e) {
		
			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	

	/**
	 * The following method findByCaseAndReview is used to retrieve the
	 * redetermination reason of the rows from the ED_CASE_RECERT_DATES table
	 * based on the case number and review sequence number. Any error is
	 * returned as a GenericRunTimeException.
	 *   
	 * @param int maxRows
	 * @param EdCaseRecertDatesCargo cargo
	 * @return EdCaseRecertDatesCargo[] colrows
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findByCaseAndReview(int maxRows, EdCaseRecertDatesCargo cargo) 
		throws GenericRunTimeException {

		StringBuffer aSqlClause = new StringBuffer();

		/******************************************************************************************************
		 * The following SQL statements added to retrieve few rows of data from ED_CASE_RECERT_DATES table 
		 * where the case number and sequence number is matched against. All the rows matching the where
		 * and query clause are returned to the caller. 
		 ******************************************************************************************************/

		try {

			// Only REDETERMINATION_REASON is selected, so every other property of the returned
			// cargos keeps its default value.
			aSqlClause.append(" SELECT A.REDETERMINATION_REASON");

			aSqlClause.append("\tFROM ED_CASE_RECERT_DATES A");
			aSqlClause.append(" WHERE A.CASE_NUM = ?");
			aSqlClause.append(" AND A.RECERT_REVIEW_SEQ_NUM = ?");

			 List<Object> parms = new ArrayList<Object>();
	    	 parms.add(Long.valueOf(cargo.getCaseNum()));
	    	 parms.add(Long.valueOf(cargo.getRecertReviewSeqNum()));
	            
	    	 // Builds the command directly on a new ApplicationConnectionFactory instead of
	    	 // through getSqlCommandForUpdate, as the other queries here do. There is no
	    	 // EFF_END_DT or history filter, so ended rows with the same sequence number are
	    	 // returned too.
	    	 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), aSqlClause.toString(), parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
	            {
	                Map<String, Object> result = iterator.next();
	                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);


	            return colrows;            

		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	
	/**
	 * 	The following method findByProgramsAndCaseNum is used to get the  
	 * rows of the given program codes in the case from the
	 * ED_CASE_RECERT_DATES table. All the rows matching the 
	 * where clause are returned. Any error is returned as a
	 * GenericRunTimeException.
	 * 
     * History Nav Ind should have the indicator set to 'S' or 'P' and the rows
     * whose Review Pending Code should have the indicator set to 'RC'
   	 * 
	 * @param int maxRows
	 * @param String programs
	 * @param String caseNum
	 * @return EdCaseRecertDatesCargo[] colrows
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByProgramsAndCaseNum(int maxRows, 
				String programs, String caseNum) throws GenericRunTimeException {
        HashMap<String,Object> map = new HashMap<String,Object>();

		try {
		    // caseNum must parse as a long after trimming. Blank or non-numeric text throws
		    // NumberFormatException and null throws NullPointerException; both are wrapped below.
		    String whereClause = "PROGRAM_CD IN (" + toQuotedInList(programs) + ")" +
			  	" AND CASE_NUM = " + Long.parseLong(caseNum.trim()) + 
			  	" AND HIST_NAV_IND IN ('S' , 'P') " + 
			  	" AND EFF_END_DT IS NULL " +
			  	" AND REVIEW_PENDING_CD = 'RC'";
 
		    map.put("READY_WHERE_CLAUSE",whereClause);
               // Uses getAll instead of getReturnCargo, then copies the collection into an array;
               // an empty collection gives an empty array.
               Collection<EdCaseRecertDatesCargo> coll  = getAll(map);

            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Rebuilds a comma separated list of program codes as a list of
	 * quoted SQL string literals.
	 */
	private static String toQuotedInList(String programs) {
		// Example: "FS, 'MA',CW" becomes 'FS','MA','CW'. An empty string gives '' and ",FS" gives
		// '','FS'. A trailing comma adds nothing, because String.split drops trailing empty
		// pieces.
		StringBuilder list = new StringBuilder();
		for (String code : programs.split(",")) {
			String value = code.trim();
			// An item that is already wrapped in single quotes is unwrapped once so it is not
			// quoted twice. The length check keeps a lone ' from being stripped to an empty value.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			if (list.length() > 0) {
				list.append(',');
			}
			// Each remaining quote is doubled, so every item stays a single SQL string literal;
			// O'X is written as 'O''X'.
			list.append('\'').append(value.replace("'", "''")).append('\'');
		}
		return list.toString();
	}




}
