package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Query methods that load FS benefit detail records by case, request sequence, process status and dates.
public class BiFsDetailDAO extends BiFsDetailGenDAO
{
	public BiFsDetailCargo[] findByCaseNumIndvIdLastPaid( int maxRows,BiFsDetailCargo cargo )
	throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvIdLastPaid maxRows= "+maxRows+" cargo="+cargo);
		List<Object> params = new ArrayList<Object>();
		List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();
		try
		{
			// Sums FS issuances from BI_TANF_DETAIL for one case, EDG and individual, limited to
			// the calendar month of the latest issued BEN_BEGIN_DT. Month and year are matched
			// separately, each taken from the same MAX. So if the latest begin date falls in month
			// 3 of a year, only rows that begin in month 3 of that same year are summed.
			String sqlStmt="SELECT sum(ISSUANCE_AMT) AS  ISSUANCE_AMT FROM BI_TANF_DETAIL WHERE CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND STATUS_CD = 'IS' AND PROGRAM_CD = 'FS' "+
						"AND EXTRACT (MONTH FROM BEN_BEGIN_DT) = (SELECT EXTRACT ( MONTH FROM MAX (BEN_BEGIN_DT) ) FROM BI_TANF_DETAIL WHERE CASE_NUM = ? "+
						" AND EDG_NUM = ? AND INDV_ID = ? AND STATUS_CD = 'IS' AND PROGRAM_CD = 'FS')  AND EXTRACT (YEAR FROM BEN_BEGIN_DT) = (SELECT EXTRACT ( YEAR FROM MAX (BEN_BEGIN_DT) ) FROM BI_TANF_DETAIL "+
						"WHERE CASE_NUM = ?  AND EDG_NUM = ? AND INDV_ID = ? AND STATUS_CD = 'IS' AND PROGRAM_CD = 'FS') ";
			
			// The nine values fill three identical groups of case, EDG and individual
			// placeholders: the outer filter and then the two subqueries. Adding or reordering a
			// condition means changing all three groups here in the same order.
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getEdgNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getEdgNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getEdgNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			
			SQLCommand command = getSqlCommandForUpdate(sqlStmt,params);
			
			Collection<Map<String,Object>> results = command.execute();
			
			// An aggregate without GROUP BY returns one row even when nothing matches, so this
			// normally yields one cargo. When no rows match, SUM is null and the cargo keeps its
			// default issuance amount.
			for(Map<String,Object> result : results)
			{
				BiFsDetailCargo newCargo = new BiFsDetailCargo();	
				// The cast expects the driver to return Double for the sum. Any other type throws
				// and is wrapped by the catch below.
				Double sum = (Double)result.get("ISSUANCE_AMT");
				        if (sum != null) {  
				        	newCargo.setIssuanceAmt(sum);
				         } 
				
				resultList.add(newCargo);
			}	
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
			return resultList.toArray(colrows);		

		}catch (Exception e) {	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	public BiFsDetailCargo[] countAndAmountofBenefitRecordsResent(int maxRows, BiFsDetailCargo cargo)
					throws GenericRunTimeException
					
	{
		try
		{
			// Selects detail rows already marked 'S' whose linked benefit-send row is flagged for
			// resend. The join is REQ_SEQ to BI_SEQ_NUM. Columns come from a.* without aliases, so
			// CargoPropertyMapper has to map the raw column names onto cargo properties.
			StringBuilder sql = new StringBuilder("select a.* from BI_FS_DETAIL a, IN_EBT_BENEFIT_SEND b where a.REQ_SEQ = b.BI_SEQ_NUM "+
					"and a.PROCESS_SW='S' and b.RESEND_SW='Y'");
	        SQLCommand command = getSqlCommand(sql.toString());
	
	        Collection<Map<String,Object>> results = command.execute();	         
	        List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();	     
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	
	        for(Map<String, Object> result : results){
	        	BiFsDetailCargo newCargo = new BiFsDetailCargo();			
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
	        }
	        BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
	        return resultList.toArray(colrows);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiFsDetailCargo[] findByreqSeqNumOnly(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByreqSeqNumOnly maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> params = new ArrayList<Object>();
		// This column and alias list, including rowid, is repeated in the two EBT queries below.
		// Keep all three in step when a column changes.
		StringBuilder query = new StringBuilder(
				"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL")
				.append(" WHERE 1 = 1 ");
		// "WHERE 1 = 1" lets optional filters always start with AND. When reqSeq is zero or
		// negative no filter is added and every BI_FS_DETAIL row is returned.
		try {
			if (cargo.getReqSeq() > 0) {
				query.append(" AND REQ_SEQ = ?");
				params.add(cargo.getReqSeq());
			}

			return (BiFsDetailCargo[]) getCargoArray(query.toString(), params, BiFsDetailCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiFsDetailCargo[] findRecordsForEBTDemographics(int maxRows, BiFsDetailCargo cargo)
			throws CheckedApplicationException {

		StringBuilder query = new StringBuilder(
				"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL")
				.append(" WHERE PROCESS_SW IN (\'N\', \'R\', \'X\')");
		// Unlike most methods here, this one lets CheckedApplicationException reach the caller.
		return (BiFsDetailCargo[]) getCargoArray(query.toString(), new ArrayList<Object>(), BiFsDetailCargo.class);
	}
	
	public BiFsDetailCargo[] findByCaseNumProgFs(int maxRows, BiFsDetailCargo cargo)
					 throws GenericRunTimeException {  
	 	try { 
		// The case number goes into the clause as text, and getAll receives it under
		// READY_WHERE_CLAUSE as a finished where clause.
		String whereClause = " case_num = "+Long.valueOf(cargo.getCaseNum());
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<BiFsDetailCargo> coll = this.getAll(map);

		BiFsDetailCargo[] colrows = new BiFsDetailCargo[coll.size()];
		return coll.toArray(colrows);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	public BiFsDetailCargo[] findByProcessSwB(int maxRows, BiFsDetailCargo cargo,List<String> reservedForState)
			
			throws GenericRunTimeException {
		try {			
			StringBuffer query = new StringBuffer()
					.append("select a.* from BI_FS_DETAIL a, IN_EBT_DEMO_SEND b where a.REQ_SEQ = b.BI_SEQ_NUM and a.PROCESS_SW='B' and b.RESEND_SW='Y'");
			List<Object> params = new ArrayList<Object>();
			
			// With a null or empty list there is no RESERVED_FOR_STATE filter, so rows for every
			// value are returned.
			if (!FwUtil.isEmpty(reservedForState)) {
				query.append(" AND b.RESERVED_FOR_STATE IN ( ");
				// Adds one placeholder per entry, with commas between them only. Three entries
				// give "( ? , ? , ? )", and params receives the values in that same order.
				for (int i = 0; i < reservedForState.size(); i++) {
					if (i + 1 == reservedForState.size()) {
						query.append(" ? ");
					} else
						query.append(" ? , ");
					params.add(reservedForState.get(i));
				}
				query.append(" ) ");
			}
			return (BiFsDetailCargo[]) getCargoArray(query.toString(), params, BiFsDetailCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiFsDetailCargo[] findRecordsForEBTBenfit(int maxRows, BiFsDetailCargo cargo)
			throws CheckedApplicationException {

		StringBuilder query = new StringBuilder(
				"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL")
				.append(" WHERE PROCESS_SW IN (\'B\',\'X\')");
		return (BiFsDetailCargo[]) getCargoArray(query.toString(), new ArrayList<Object>(), BiFsDetailCargo.class);
	}
	
	public BiFsDetailCargo[] getBenefitNumber( int maxRows,BiFsDetailCargo cargo)
			throws GenericRunTimeException {	
		List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();
		String sql = null;
		BiFsDetailCargo[] colrows = null;
		try
		{
					StringBuffer MY_SQL = new StringBuffer(" SELECT " );
					    // Each call draws a new value from BI_FS_DETAIL_2SQ, so repeated calls
					    // never return the same number. A value drawn but not saved is not reused.
					    MY_SQL.append(" BI_FS_DETAIL_2SQ.nextval BEN_NUM FROM DUAL");
				        sql = MY_SQL.toString();
				        SQLCommand command = getSqlCommand(sql);
				        
				        Collection<Map<String,Object>> results = command.execute();	            
				      
				        for(Map<String, Object> result : results){
				        	BiFsDetailCargo newCargo = new BiFsDetailCargo();				            
				            // A null BEN_NUM would throw here, and that error is wrapped as
				            // GenericRunTimeException.
				            newCargo.setBenefitNum(result.get("BEN_NUM").toString());
				            resultList.add(newCargo);
				        }			
				         colrows = new BiFsDetailCargo[resultList.size()];			
						return resultList.toArray(colrows);		
		}catch(Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		}
		
	}
	
	public BiFsDetailCargo[] findDistinctCases3MthsPriorAcf801ForSnap(final int maxRows, final long caseNum, final Timestamp aBeginDT,
            final Timestamp aEndDT) throws GenericRunTimeException {
		String clause =null;
		List<Object> params = new ArrayList<Object>();
		List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();		
		try{
			// BETWEEN includes both aBeginDT and aEndDT. Since only one case number matches, the
			// ORDER BY leaves row order otherwise unspecified.
			clause = "SELECT * FROM BI_FS_DETAIL WHERE CASE_NUM = ? AND BEN_BEGIN_DT BETWEEN ? AND ?  ORDER BY CASE_NUM ASC";
		 	params.add(caseNum);
			params.add(aBeginDT );
			params.add(aEndDT );
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			Collection<Map<String,Object>> results = command.execute();			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object> result : results)
			{
				BiFsDetailCargo newCargo = new BiFsDetailCargo();	
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}	
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
			return resultList.toArray(colrows);		
		} catch (Exception e) {		
			throw new GenericRunTimeException(e.getMessage(), e);
		} 		
  }
}
