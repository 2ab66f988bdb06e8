package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written queries on ED_INDV_ELIGIBILITY, added on top of the generated DAO. Every finder
 * returns an array that has length zero, not null, when no row matches.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO
{

	/**
	 * Returns an array of EdIndvEligibilityCargo 
	 * for SNAP ABAWD cases due for closure.
	 * 
	 * 
	 * @param maxRows
	 * @return An array of EdIndvEligibilityCargo objects.
	 * @throws GenericRunTimeException
	 *             if performing operation fails in the command
	 */
	    public EdIndvEligibilityCargo[] findSNAPABAWDCaseDueForClosure(int maxRows,long caseNum  , java.sql.Timestamp checkDate) throws GenericRunTimeException
	    {
	        try {
	        	StringBuilder clause = new StringBuilder();
	        	clause.append(" SELECT A.CASE_NUM, A.INDV_ID, A.EDG_TRACE_ID, A.PART_STATUS_CD FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B");
	        	// A case is kept only if it has no ABAWD member in status EC or DC on an active FS
	        	// eligibility that covers checkDate. One such member removes the whole case from
	        	// the result.
	        	clause.append(" ON A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID WHERE  A.CASE_NUM NOT IN(");
	        	clause.append(" SELECT DISTINCT E.CASE_NUM FROM ED_INDV_ELIGIBILITY I INNER JOIN ED_ELIGIBILITY E ON E.EDG_TRACE_ID = I.EDG_TRACE_ID");
	        	clause.append(" AND I.CASE_NUM = E.CASE_NUM WHERE I.PART_STATUS_CD IN ('EC','DC')");
	        	// The same checkDate bounds both the outer row and the subquery, so both look at
	        	// the same benefit day.
	        	clause.append(" AND E.PAYMENT_BEG_DT <= "+ DateFormatter.getDateForWhereClause(checkDate));
	        	clause.append(" AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT >= "+ DateFormatter.getDateForWhereClause(checkDate) +")");
	        	clause.append(" AND  E.DELETE_SW = 'N' And E.CG_STATUS_CD = 'AP' AND E.CURRENT_ELIG_IND = 'A'");
	        	clause.append(" AND E.PROGRAM_CD = 'FS' AND E.BENEFIT_STATUS NOT IN ('TN','DN') AND I.ABAWD_SW = 'Y')");
	        	clause.append(" AND B.PAYMENT_BEG_DT <= "+ DateFormatter.getDateForWhereClause(checkDate));
	        	clause.append(" AND (B.PAYMENT_END_DT IS NULL OR B.PAYMENT_END_DT >= "+ DateFormatter.getDateForWhereClause(checkDate) +")");
	        	clause.append(" AND  B.DELETE_SW = 'N' And B.CG_STATUS_CD = 'AP' AND B.CURRENT_ELIG_IND = 'A'");
	        	clause.append(" AND B.PROGRAM_CD = 'FS' AND B.BENEFIT_STATUS NOT IN ('TN','DN') AND A.ABAWD_SW = 'Y'");
	        	clause.append(" AND A.PART_STATUS_CD NOT IN ('XA','DA')");
	        	// A caseNum of zero or less adds no case filter, so every qualifying case is
	        	// returned.
	        	if(caseNum>0){
	        		 clause.append("AND A.CASE_NUM IN ("+caseNum+")");
	        	}
	        	
	        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
	        	Collection<Map<String, Object>> results = command.execute();
	        	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	  	      	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
	  	      	// Each row gets a new cargo, filled through CargoPropertyMapper from the column
	  	      	// map that the command returns.
	  	      	for (Map<String, Object> result : results) {
	  	      		EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
	  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
	  	      		populator.execute();
	  	      		resultList.add(newCargo);
	  	      	} 
	          	
	          	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	  	      	resultList.toArray(colrows);
	  	      	return colrows;
	        	
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
    	
	public EdIndvEligibilityCargo[] findIndvDetailsProg(int rowNum, String paymentDate) throws GenericRunTimeException,ParseException{
		
		
		StringBuffer sbSql = new StringBuffer();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		// paymentDate must be MM/dd/yyyy with a two-digit month, because the month test reads the
		// first two characters of the raw text. A parse failure is thrown as ParseException before
		// any query runs.
		Date date = new SimpleDateFormat("MM/dd/yyyy").parse(paymentDate);
		String paymentDateOracle = sdf.format(date);		
		// first day of the payment month
		String newPaymentDateForOracle = "01" + paymentDateOracle.substring(2);
		String paymtMonth = paymentDate.substring(0,2);
				
		// January and August use the wider age range
		if(!"01".equalsIgnoreCase(paymtMonth) && !"08".equalsIgnoreCase(paymtMonth)){
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND ='A'");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			// The dates are sent as dd-MMM-yy text and the database converts them, so this text
			// must match the format the session accepts.
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			// A value in (191, 192] selects children who reach 16 during the month before. For
			// 01-Mar-24, that is a birth date after 01-Feb-2008 and on or before 01-Mar-2008.
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <= 192 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) > 191 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD IN ('01', '02', '03', '04', '05', '06', '07','08', '09','10','11','KI')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')");
		}else{
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND ='A'");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			// A value in (189, 227] selects ages from just over 15 years 9 months up to 18 years
			// 11 months. For 01-Jan-24, that is a birth date on or after 01-Feb-2005 and before
			// 01-Apr-2008.
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) >189 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <=227 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD IN ('01', '02', '03', '04', '05', '06', '07','08', '09','10','11','KI')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')");
			
		}
		try {			

			SQLCommand command = this.getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
  	      		populator.execute();
  	      		resultList.add(newCargo);
  	      	} 
  	        
  	      	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
  	      	resultList.toArray(colrows);
  	      	return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	/**
	 * Differs from the two-argument form in three ways: eligibility indicator P counts as well as
	 * A, education levels are filtered by an exclusion list instead of an inclusion list, and the
	 * case filter is always applied with no check for zero.
	 */
	public EdIndvEligibilityCargo[] findIndvDetailsProg(int rowNum, String paymentDate,long caseNumber) throws GenericRunTimeException,ParseException{
		
		
		StringBuffer sbSql = new StringBuffer();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		Date date = new SimpleDateFormat("MM/dd/yyyy").parse(paymentDate);
		String paymentDateOracle = sdf.format(date);		
		// first day of the payment month
		String newPaymentDateForOracle = "01" + paymentDateOracle.substring(2);
		String paymtMonth = paymentDate.substring(0,2);
				
		// January and August use the wider age range
		if(!"01".equalsIgnoreCase(paymtMonth) && !"08".equalsIgnoreCase(paymtMonth)){
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND IN ('A', 'P')");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <= 192 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) > 191 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
			sbSql.append(" )");
			// caseNumber is appended with no guard, so zero produces a query for case 0.
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')" + "  AND E.CASE_NUM=" + caseNumber);
		}else{
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND IN ('A', 'P')");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) >189 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <=227 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')" + " AND E.CASE_NUM=" + caseNumber);
			
		}
		try {			

			SQLCommand command = this.getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
  	      		populator.execute();
  	      		resultList.add(newCargo);
  	      	} 
  	        
  	      	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
  	      	resultList.toArray(colrows);
  	      	return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 public EdIndvEligibilityCargo[] findSNAPABAWDCaseDueNotForClosure(int maxRows,long caseNum,String indvIds  , java.sql.Timestamp checkDate) throws GenericRunTimeException
	    {
	        try {
	        	StringBuilder clause = new StringBuilder();
	        	clause.append("SELECT * FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON A.EDG_TRACE_ID = B.EDG_TRACE_ID");
	        	// indvIds is first rebuilt by toIdList, so only parsed numbers reach the NOT IN
	        	// list.
	        	clause.append(" AND A.CASE_NUM = B.CASE_NUM AND A.PART_STATUS_CD IN ('EA') AND A.INDV_ID NOT IN ("+toIdList(indvIds)+")");
	        	clause.append(" AND B.PAYMENT_BEG_DT <= "+ DateFormatter.getDateForWhereClause(checkDate));
	        	clause.append(" AND (B.PAYMENT_END_DT IS NULL OR B.PAYMENT_END_DT >= "+ DateFormatter.getDateForWhereClause(checkDate) +")");
	        	clause.append(" AND A.ABAWD_SW = 'N'");
	        	// As in the closure query, a caseNum of zero or less leaves the query open to all
	        	// cases.
	        	if(caseNum>0){
	        		 clause.append(" AND A.CASE_NUM IN ("+caseNum+")");
	        	}
	        			
	        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
	        	Collection<Map<String, Object>> results = command.execute();
	        	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	  	      	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
	  	      	for (Map<String, Object> result : results) {
	  	      		EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
	  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
	  	      		populator.execute();
	  	      		resultList.add(newCargo);
	  	      	} 
	          	
	          	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	  	      	resultList.toArray(colrows);
	  	      	return colrows;
	        	
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
	 
	/**
	 * Turns a comma-separated id string into a list of canonical longs. Example: " 12, 034"
	 * becomes "12,34". Duplicates are kept. An empty string, an empty item or a non-numeric item
	 * throws NumberFormatException, and null throws NullPointerException.
	 */
	private static String toIdList(String ids) {
		StringBuilder sb = new StringBuilder();
		for (String id : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			// Parsing and re-printing each id means only digits and a minus sign can appear in the
			// result.
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.toString();
	}

	/**
	 * Returns an array of EdIndvEligibilityCargo 
	 * based on the mandatoryworkparticipationBI case list.
	 * 
	 * 
	 * @param maxRows
	 * @param edIndvEligilbiity_PK
	 * @return An array of EdIndvEligibilityCargo objects.
	 * @throws GenericRunTimeException
	 *             if performing operation fails in the command
	 */
		public EdIndvEligibilityCargo[] findByCaseNumMandatoryWorkPartBI(int maxRows, EdIndvEligibilityCargo edIndvEligilbiity_PK) throws GenericRunTimeException{
			Debug.println(" findByCaseNumMandatoryWorkPartBI  maxRows= " + maxRows);
				try {
					// Only the month of EligibilityBegDt matters. The exact day is replaced by the
					// first and last day of that month.
					Timestamp firstDayOfCheckingMonth = BiUtils.getFirstDayOfMonth(edIndvEligilbiity_PK.getEligibilityBegDt());
					Timestamp lastDayOfCheckingMonth = BiUtils.getLastDayOfMonth(edIndvEligilbiity_PK.getEligibilityBegDt());
					
					Map<String,Object> map = new HashMap<String, Object>();
					
					StringBuffer sbWhereClause = new StringBuffer();
					sbWhereClause.append(" CASE_NUM = " + edIndvEligilbiity_PK.getCaseNum());
					sbWhereClause.append(" AND EDG_TRACE_ID IN (");
					sbWhereClause.append(" SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM =" +edIndvEligilbiity_PK.getCaseNum());
					// This is an interval-overlap test: a payment period matches if it starts by
					// the end of the month and ends on or after its start.
					sbWhereClause.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(lastDayOfCheckingMonth));
					// An open payment end is treated as 01-DEC-2999, so periods with no end always
					// pass the lower bound.
					sbWhereClause.append(" AND COALESCE(PAYMENT_END_DT, cast('01-DEC-2999' as date)) >= ").append(DateFormatter.getDateForWhereClauseAnsi(firstDayOfCheckingMonth));
					sbWhereClause.append(" AND PROGRAM_CD = 'TF' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('A','W') ");
					sbWhereClause.append(" )");			
					
					// The inherited getReturnCargo receives the complete WHERE text under this
					// key. maxRows is only logged and does not limit the rows.
					map.put("READY_WHERE_CLAUSE", sbWhereClause.toString());
			
					return getReturnCargo(map);
	    	} catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }       
	 }
			
	
	
}
