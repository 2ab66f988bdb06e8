/*
 * Reads and updates IN_TANF_ADULT_RPT rows by reporting month. The month-list and case lookups
 * build a prepared where clause that getReturnCargo passes to the inherited getAll. The other
 * finders run their own parameterized SQL through getSqlCommandForUpdate and build cargos either
 * from INDV_ID alone or by copying every column with ObjectPopulator. The month-window finders
 * share one rule: a secondMonth of "-1" matches only firstMonth and repMonth, and any other value
 * matches all three. One method fills missing SSNs from DC_INDV and another deletes a whole
 * reporting month.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfAdultRptGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InTanfAdultRptDAO extends InTanfAdultRptGenDAO {

	/**
	 * Copies the collection returned by the inherited getAll into a typed array. No matches gives
	 * an empty array.
	 */
	private InTanfAdultRptCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = getAll(map);
		InTanfAdultRptCargo colrows[] = new InTanfAdultRptCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	
	public InTanfAdultRptCargo[] findAdultByReportingMonthYear(int maxRows, String months) throws GenericRunTimeException {

		StringBuilder whereClause = new StringBuilder();
		try {
			Map map = new HashMap();

			// With null or blank months no clause is set, so getAll runs with an empty map.
			if (months != null && months.trim().length() != 0) {
				
				// Only digits, commas, single quotes and whitespace pass this check. A list such
				// as 202301,202302 goes into the IN list exactly as written; anything else throws,
				// and the catch below wraps it.
				if (!months.matches("[0-9,'\\s]+")) {
					throw new IllegalArgumentException("Invalid reporting months: " + months);
				}
				// The ORDER BY sits inside the clause text because getAll takes the clause as one
				// ready string.
				whereClause.append("REPORT_MONTH_YEAR IN ("+months+") ORDER BY CASE_NUM,REPORT_MONTH_YEAR,INDV_ID");
				map.put("READY_WHERE_CLAUSE", whereClause.toString());
			}

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public int UpdateSsnInAdultReportTables(int maxRows, Timestamp paymentBeginDate, Timestamp paymentEndDate, int monthYear) throws Exception {
		InTanfAdultRptCargo colrows[] = null;
		// Each qualifying row of the whole table gets its SSN from the DC_INDV row with the same
		// INDV_ID, whatever dates or month are passed in. A qualifying row has an SSN that is
		// null, zero, blank or equal to the literal in the condition. If no DC_INDV row matches,
		// the subquery sets SSN to null.
		String updateSt = "UPDATE IN_TANF_ADULT_RPT AR SET SSN = (SELECT SSN FROM DC_INDV DI WHERE AR.INDV_ID = DI.INDV_ID) WHERE AR.SSN IS NULL OR AR.SSN =999999999 OR AR.SSN=0 OR LENGTH(TRIM(AR.SSN)) = 0";
		
		try {
			
			StringBuffer sql = new StringBuffer(updateSt);
			
			// The SQLCommand only supplies its data source to SQLUpdate. SQLUpdate runs the
			// statement and returns the int result that getUpdateResults reports.
			SQLCommand command = getSqlCommand(sql.toString());

			SQLUpdate updateCommand = new SQLUpdate();
			updateCommand.setDataSource(command.getDataSource());
			
			int results=updateCommand.getUpdateResults(updateSt);
			return results;
			
		} catch (CheckedApplicationException e) {

			// should wrap checked exception in a runtime exception
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public InTANFAdultCustomCargo deleteFromAdultRpt(int maxRows, int repmonyr) throws Exception {
		// The month is concatenated into the DELETE, so every row of that reporting month is
		// removed. The method returns null because cargo is never assigned.
		Command command = getSqlCommandForUpdate("DELETE FROM IN_TANF_ADULT_RPT WHERE REPORT_MONTH_YEAR = "+repmonyr, new ArrayList());
		InTANFAdultCustomCargo cargo=null;
		command.execute();
		return cargo;
	}
	
	public InTanfAdultRptCargo[] findAdultByCaseNumAndMonthYear(int maxRows, int monthYear, long caseNum) throws GenericRunTimeException {

		StringBuilder whereClause = new StringBuilder();
		try {
			Map map = new HashMap();

			// caseNum is written as a quoted literal, so CASE_NUM is compared to text. For
			// example, month 202301 and case 42 give REPORT_MONTH_YEAR = 202301 AND CASE_NUM =
			// '42' ORDER BY INDV_ID.
			whereClause.append("REPORT_MONTH_YEAR = " + monthYear + " AND CASE_NUM = '" + caseNum + "' ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}
	
	
	
	//reading distinct individual ids from the existing tanf adult reporting table. 
    public InTanfAdultRptCargo[] findSeqNumsByReportingYear(int maxRows
    		,String firstMonth
    		,String secondMonth
    		,String repMonth
    		)

           throws GenericRunTimeException {
    	
    	
    	StringBuffer sbSql = new StringBuffer();
    	
    	List<Object> parms = new ArrayList<Object>();
    	// With secondMonth "-1" the IN list has two placeholders, filled by firstMonth and
    	// repMonth; otherwise it has three. The number of placeholders and the order of parms must
    	// stay in step.
    	if (!"-1".equals(secondMonth)) {
    			sbSql.append("SELECT DISTINCT TF.INDV_ID FROM IN_TANF_ADULT_RPT TF " +
                                 "WHERE REPORT_MONTH_YEAR IN (?,?,?) ORDER BY TF.INDV_ID ");
    			parms.add(firstMonth);
    			parms.add(secondMonth);
    			parms.add(repMonth);
    	} else {
    			sbSql.append("SELECT DISTINCT TF.INDV_ID FROM IN_TANF_ADULT_RPT TF " +
                              "WHERE REPORT_MONTH_YEAR IN (?,?) ORDER BY TF.INDV_ID ");
    			parms.add(firstMonth);
    			parms.add(repMonth);
    	}

		try {
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<InTanfAdultRptCargo> resultList = new ArrayList<InTanfAdultRptCargo>();

			

			for (Map<String, Object> result : results) {
				InTanfAdultRptCargo newCargo = new InTanfAdultRptCargo();

				
				// INDV_ID comes back as a BigDecimal and is narrowed to long. It is the only field
				// set on each cargo.
				newCargo.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
			
				
				resultList.add(newCargo);
			}

			InTanfAdultRptCargo[] colrows = new InTanfAdultRptCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {

			// should wrap checked exception in a runtime exception
			throw new GenericRunTimeException(e.getMessage(), e);
		}
        
        
         
     
    }
    


    //reading one page of individual ids from the existing tanf adult reporting table. 
    public InTanfAdultRptCargo[] findTfAdultsByReportingYear(int maxRows
    		,String firstMonth
    		,String secondMonth
    		,String repMonth
    		,String queryFromId
    		,String queryToId
    		,long startAfterValue
    		,int pageSize
    		)

           throws GenericRunTimeException {
    	
    	
    	StringBuffer sbSql = new StringBuffer();
    	
    	List<Object> parms = new ArrayList<Object>();
    	if (!"-1".equals(secondMonth)) {
    			sbSql.append("SELECT DISTINCT TF.INDV_ID FROM IN_TANF_ADULT_RPT TF " +
                                 "WHERE REPORT_MONTH_YEAR IN (?,?,?)  ");
    			parms.add(firstMonth);
    			parms.add(secondMonth);
    			parms.add(repMonth);
    	} else {
    			sbSql.append("SELECT DISTINCT TF.INDV_ID FROM IN_TANF_ADULT_RPT TF " +
                              "WHERE REPORT_MONTH_YEAR IN (?,?) ");
    			parms.add(firstMonth);
    			parms.add(repMonth);
    	}
    	
    	// Keyset paging keeps ids above startAfterValue and inside queryFromId to queryToId, in id
    	// order. To walk the range, each call's startAfterValue must be the last id of the
    	// previous page.
    	sbSql.append(" AND TF.INDV_ID > ? "); 		
		sbSql.append(" AND TF.INDV_ID BETWEEN ? and ? order by TF.INDV_ID");
		
		
		// These values are added after the months, in placeholder order: startAfterValue, then the
		// lower and upper bound.
		parms.add(startAfterValue);
		parms.add(queryFromId);
		parms.add(queryToId);
				
		
		try {
			// pageSize is handed to the three-argument getSqlCommandForUpdate together with the
			// SQL and parameters.
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms , pageSize);

			Collection<Map<String, Object>> results = command.execute();
			List<InTanfAdultRptCargo> resultList = new ArrayList<InTanfAdultRptCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			

			for (Map<String, Object> result : results) {
				InTanfAdultRptCargo newCargo = new InTanfAdultRptCargo();

				newCargo.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
			
				
				resultList.add(newCargo);
			}

			InTanfAdultRptCargo[] colrows = new InTanfAdultRptCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {

			// should wrap checked exception in a runtime exception
			throw new GenericRunTimeException(e.getMessage(), e);
		}
        
        
         
     
    }
    
  //reading from the existing tanf adult reporting table. 
    public InTanfAdultRptCustomCargo[] findByIndvReportMonth(int maxRows
    		,String firstMonth
    		,String secondMonth
    		,String repMonth
    		,long indvId
    		)

           throws GenericRunTimeException {
    	
    	
    	StringBuffer sbSql = new StringBuffer();
    	
    	List<Object> parms = new ArrayList<Object>();
    	if (!"-1".equals(secondMonth)) {
    			sbSql.append("SELECT  wcr.activity_cd,dc.agency_cd,TF.* FROM IN_TANF_ADULT_RPT TF,WC_RECON_PART_HRS WCR,dc_worc_referral dc " +
                                 "WHERE REPORT_MONTH_YEAR IN (?,?,?)  ");
    			parms.add(firstMonth);
    			parms.add(secondMonth);
    			parms.add(repMonth);
    	} else {
    			sbSql.append("SELECT  wcr.activity_cd,dc.agency_cd,TF.* FROM IN_TANF_ADULT_RPT TF,WC_RECON_PART_HRS WCR,dc_worc_referral dc " +
                              "WHERE REPORT_MONTH_YEAR IN (?,?) ");
    			parms.add(firstMonth);
    			parms.add(repMonth);
    	}
    	
    	// Joins each report row to the referral with the same individual and case, and to
    	// participation hours whose enrollment_month equals report_month_year read as yyyymm. A
    	// row is kept only for RFD or ENR WORC referrals with a listed agency and a listed
    	// activity, so one individual can produce several rows, one per matching combination.
    	sbSql.append(" AND TF.INDV_ID = ? and TF.INDV_ID = DC.INDV_ID and WCR.INDV_ID=TF.INDV_ID and WCR.enrollment_month=to_date(tf.report_month_year,'yyyymm') and ");
    	sbSql.append(" dc.case_num = TF.case_num and dc.referred_to_cd = 'WORC' AND dc.status in ('RFD','ENR') ");		
		sbSql.append(" AND dc.agency_cd IN ('CORD8','CORD','CORB','CONT','CORT','COFT','CORP','CORW','COFY','CORE','JSC','JSR','TMT') ");
		sbSql.append(" AND wcr.activity_cd in ('UMJ','WEX','OJT','JBS','CSP','STT','JST','ABE','HSE','CSC','OAO','EMP','SEP')  order by TF.INDV_ID ");
		

		
		// indvId is added last because its placeholder follows all the month placeholders in the
		// SQL.
		parms.add(indvId);
		
		
		try {
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<InTanfAdultRptCustomCargo> resultList = new ArrayList<InTanfAdultRptCustomCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row, with activity_cd and agency_cd next to the TF columns, is copied onto a
			// new custom cargo through the mapper.
			for (Map<String, Object> result : results) {
				InTanfAdultRptCustomCargo newCargo = new InTanfAdultRptCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				
				
				resultList.add(newCargo);
			}

			InTanfAdultRptCustomCargo[] finalColrows = new InTanfAdultRptCustomCargo[resultList
					.size()];
			resultList.toArray(finalColrows);
			return finalColrows;

		} catch (CheckedApplicationException e) {

			// should wrap checked exception in a runtime exception
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
  //reading from the existing Adult reporting table. 
    public InTanfAdultRptCustomCargo[] findByIndvReportMonthForRe1(int maxRows
    		,String firstMonth
    		,String secondMonth
    		,String repMonth
    		,long indvId
    		)

           throws GenericRunTimeException {
    	
    	
    	StringBuffer sbSql = new StringBuffer();
    	
    	List<Object> parms = new ArrayList<Object>();
    	// Same window rule as findByIndvReportMonth but without the WC_RECON_PART_HRS join. Only
    	// the referral status and agency filters apply, and no activity code is selected.
    	if (!"-1".equals(secondMonth)) {
    			sbSql.append("SELECT dc.agency_cd,TF.* FROM IN_TANF_ADULT_RPT TF,dc_worc_referral dc " +
                                 "WHERE REPORT_MONTH_YEAR IN (?,?,?)  ");
    			parms.add(firstMonth);
    			parms.add(secondMonth);
    			parms.add(repMonth);
    	} else {
    			sbSql.append("SELECT  dc.agency_cd,TF.* FROM IN_TANF_ADULT_RPT TF,dc_worc_referral dc " +
                              "WHERE REPORT_MONTH_YEAR IN (?,?) ");
    			parms.add(firstMonth);
    			parms.add(repMonth);
    	}
    	
    	sbSql.append(" AND TF.INDV_ID = ? and TF.INDV_ID = DC.INDV_ID and "); 		
    	sbSql.append(" dc.case_num = TF.case_num and dc.referred_to_cd = 'WORC' AND dc.status in ('RFD','ENR') ");		
		sbSql.append(" AND dc.agency_cd IN ('CORD8','CORD','CORB','CONT','CORT','COFT','CORP','CORW','COFY','CORE','JSC','JSR','TMT') ");
		sbSql.append(" order by TF.INDV_ID ");
		
		// indvId again fills the last placeholder, after the two or three months.
		parms.add(indvId);
		
		
		try {
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<InTanfAdultRptCustomCargo> resultList = new ArrayList<InTanfAdultRptCustomCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InTanfAdultRptCustomCargo newCargo = new InTanfAdultRptCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				
				
				resultList.add(newCargo);
			}

			InTanfAdultRptCustomCargo[] finalColrows = new InTanfAdultRptCustomCargo[resultList
					.size()];
			resultList.toArray(finalColrows);
			return finalColrows;

		} catch (CheckedApplicationException e) {

			// should wrap checked exception in a runtime exception
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
}
