package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiSupportiveServicesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  BiSupportiveServicesDAO extends BiSupportiveServicesGenDAO {
	private final String strLiteralCaseNum = "CASE_NUM = "; 
	//literals var for dynamic where clause
	private static final String strLiteralSSCategory =  " AND SS_CATEGORY = ";
	private static final String strLiteralSSType =  " AND SS_TYPE = ";
	private static final String strLiteralEdgNum = " AND EDG_NUM = ";
	private static final String strLiteralCoverageGrp = " AND COVERAGE_GROUP = ";
	private static final String strLiteralIndvId = " AND INDV_ID = ";
	private static final String strLiteralEDBCActionCD = " AND EDBC_ACTION_CD = ";
	private static final String strLiteralEmployedSw = " AND EMPLOYED_SW = ";
	private static final String strLiteralBenefitBegDt = " AND BEN_BEGIN_DT LIKE ";
	private static final String strLiteralBenefitEndDt = " AND BEN_END_DT LIKE ";
	private static final String strLiteralDeleteSwN = " AND DELETE_SW = 'N' ";
	private static final String strLiteralManualSw = " AND MANUAL_ISSUANCE_SW = ";
	private static final String strLiteralProcessFlg = " AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) ";
	private static final String strLiteralProcessID = " AND PROCESS_ID = ";
	private static final String strLiteralCaseNumber = " AND CASE_NUM = ";
	private static final String strLiteral1Equals1 = " 1=1 ";
	
	public BiSupportiveServicesDAO()
    {
        super();
    }
	
	private BiSupportiveServicesCargo[] getReturnCargo(Map map) throws Exception {
		Collection<BiSupportiveServicesCargo> coll = getAll(map);
		BiSupportiveServicesCargo colrows[] = new BiSupportiveServicesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	// doubles single quotes so a value can be placed inside a quoted SQL literal
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public BiSupportiveServicesCargo[] findByPrimaryKey( int maxRows, BiSupportiveServicesCargo cargo )
		throws GenericRunTimeException
	{
		Debug.println("findByPrimaryKey maxRows= " + maxRows + " cargo=" + cargo);
		try{
			Map map = new HashMap();
			map.put("REC_SEQ", cargo.getRecSeq());
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in findByPrimaryKey finder "+e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}  // end findByPrimaryKey	
	
	
	public BiSupportiveServicesCargo[] findbyEligibleSupportiveServicesCargo( int maxRows, Timestamp asOfDate,EdEligibilityCustomCargo edCargo )
			throws GenericRunTimeException {
		Collection results = new ArrayList();
		Timestamp paymentBeginDt = BiUtils.getFirstDayOfNextMonth(asOfDate);
		Timestamp paymentEndDt = BiUtils.getLastDayOfNextMonth(asOfDate);
		try {
			StringBuffer whereCla = new StringBuffer();		
			
			whereCla.append(" CASE_NUM = "+edCargo.getCaseNum()+" ");
			whereCla.append(strLiteralEdgNum+edCargo.getEdgNum()+" ");
			whereCla.append(" AND TYPE_OF_ASSISTANCE_CD = 'TP01' ");
			whereCla.append(" AND nvl(BEN_BEGIN_DT,'01-DEC-2999') <= ");
			whereCla.append(DateFormatter.getDateForWhereClauseAnsi(paymentEndDt));
			whereCla.append(" AND nvl(BEN_END_DT,'01-DEC-2999') >= ");
			whereCla.append(DateFormatter.getDateForWhereClauseAnsi(paymentBeginDt));
			whereCla.append("AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
								+"AND DELETE_SW = 'N' "
								+"AND MANUAL_ISSUANCE_SW = 'N' ");
			whereCla.append("ORDER BY CREATE_DT ASC");
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereCla);
			return getReturnCargo(map);
		} catch (Exception e) {		    
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumber(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = ? " +
			" ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberAndEdgeIDs(int limit, List alParams)
			throws GenericRunTimeException {
		final String CASE_NUM = "CASE_NUM = ";
		final Map<String, Object> map = new HashMap<String, Object>();
		final StringBuffer whereClause = new StringBuffer(CASE_NUM);
		long[] edgTraceIds = null;
		long caseNum = 0;
		try{
			caseNum = (Long)alParams.get(0);
			edgTraceIds =  (long[])alParams.get(1);
			whereClause.append(caseNum);
			whereClause.append(" AND EDG_TRACE_ID IS NOT NULL");
			if (null != edgTraceIds) {
				whereClause.append(" AND EDG_TRACE_ID IN(");
				for (int i = 0; i < edgTraceIds.length; i++) {
					if (i != edgTraceIds.length - 1)
						whereClause.append(edgTraceIds[i] + ",");
					else
						whereClause.append(edgTraceIds[i]);
				}
				whereClause.append(")");
			}
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		try {
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberDeleteSw(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = ? " +
			" AND DELETE_SW = 'N' "+
			"ORDER BY BEN_BEGIN_DT "+ " ";
			map.put("READY_WHERE_CLAUSE", sqlString);
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberProcessSw(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = ? " 
			+" AND DELETE_SW = 'N'"
			+" AND PROCESS_FLG = 'N'";
			map.put("READY_WHERE_CLAUSE", sqlString);
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberBeginDt(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		try{
			StringBuffer whereCla = new StringBuffer();		
			whereCla.append(" CASE_NUM = "+cargo.getCaseNum()+" ");
			whereCla.append(" AND ( DELETE_SW = 'N' OR DELETE_SW IS NULL) ");
			whereCla.append(" AND BEN_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) +" AND BEN_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()));
			whereCla.append( "ORDER BY BEN_BEGIN_DT");
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereCla);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findSupportiveServiceForValidation(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo supportiveService)
			throws GenericRunTimeException {
		try{
			StringBuffer whereCla = new StringBuffer();		
			whereCla.append(" INDV_ID = "+supportiveService.getIndvId());
			whereCla.append(" AND SS_TYPE = "+"'"+escapeLiteral(supportiveService.getSsType())+"'");
			if (supportiveService.getSsCategory() != null) {
				whereCla.append(" AND SS_CATEGORY = "+"'"+escapeLiteral(supportiveService.getSsCategory())+"'");	
			}
			if (supportiveService.getBenBeginDt() != null && supportiveService.getBenEndDt() != null) {
				whereCla.append(" AND BEN_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(supportiveService.getBenBeginDt()) +" AND BEN_END_DT <= "+DateFormatter.getDateForWhereClauseAnsi(supportiveService.getBenEndDt()));	
			}
			whereCla.append(" AND ( DELETE_SW = 'N' OR DELETE_SW IS NULL) ");
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereCla);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberEdgNumEdgTraceId(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
			+"  AND EDG_NUM = "+ cargo.getEdgNum()
			+" AND EDG_TRACE_ID = "+ cargo.getBenefitRecLink()
			+" AND DELETE_SW != 'Y' "
			+"AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
			+"ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Finds the undeleted, unprocessed supportive services of the case, EDG and EDG trace id.
	 *
	 * @param maxRows the maximum number of rows returned
	 * @param cargo the TANF detail holding case number, EDG number and EDG trace id.
	 * @return the cargo data from the dao finder.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberEdgNumEdgTraceId(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
			+"  AND EDG_NUM = "+ cargo.getEdgNum()
			+" AND EDG_TRACE_ID = "+ cargo.getEdgTraceId()
			+" AND DELETE_SW != 'Y' "
			+"AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
			+"ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Finds the DSS/TR supportive services of the case whose benefit begin month and
	 * creation date match those of the given cargo.
	 *
	 * @param maxRows the maximum number of rows returned
	 * @param cargo the supportive service holding case number, benefit begin date and create date.
	 * @return the cargo data from the dao finder.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberBenBeginDtCreateDt(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		final int month = cargo.getBenBeginDt().getMonth() + 1;
		try{
			final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
			+"  AND SS_CATEGORY='DSS'" 
			+" AND SS_TYPE='TR'"
			+" AND to_char(BEN_BEGIN_DT,'mm')=  " + month
			+" AND to_char(CREATE_DT,'DD-MON-YYYY')= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) ;
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * This custom method is to find a record from the Supportive Services based on Category
	 * @param maxRows
	 * @param cargo
	 * @return cargo
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseNumberCategorySubCategory(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
			+"  AND EDG_TRACE_ID =" + cargo.getEdgTraceId()
			+"  AND SS_CATEGORY='" + escapeLiteral(cargo.getSsCategory())+"'"
			+" AND SS_TYPE='" + escapeLiteral(cargo.getSsType())+"'"
			+" AND DELETE_SW='N'";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public BiSupportiveServicesCargo[] findByManualIssuanceUnprocessed( int maxRows, BiIssuanceTriggerCargo cargo)
	    	throws GenericRunTimeException {
	    final Map<String, Object> map = new HashMap<String, Object>();
	    try {
	    	final String sqlString = 
	    		"CASE_NUM = " +cargo.getCaseNum()
				+"  AND EDG_NUM = "+ cargo.getEdgNum()+""
				+" AND (DELETE_SW IS NULL OR DELETE_SW = 'N') "
				+"AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
				+"AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL)"
				+"AND BEN_BEGIN_DT ="+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())+" "
				+"AND ((BEN_END_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+") OR BEN_END_DT IS NULL) "
				+"ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
	    	return getReturnCargo(map);
	    }catch (Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }
    }
	
	public BiSupportiveServicesCargo[] findByManualIssuanceUnprocessedForBI( int maxRows, BiIssuanceTriggerCargo cargo)
	    	throws GenericRunTimeException {
	    final Map<String, Object> map = new HashMap<String, Object>();
	    try {
	    	final String sqlString = 
	    		"CASE_NUM = " +cargo.getCaseNum()
				+"  AND EDG_NUM = "+ cargo.getEdgNum()+""
				+" AND (DELETE_SW IS NULL OR DELETE_SW = 'N') "
				+"AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
				+"AND MANUAL_ISSUANCE_SW = 'Y'"
				+"AND BEN_BEGIN_DT ="+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())+" "
				+"AND (BEN_END_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+") "
				+"ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
	    	return getReturnCargo(map);
	    }catch (Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }
    }
	
	public gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo[] findByCaseEdgAmtSupportive(
			int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = 
				"CASE_NUM = " +cargo.getCaseNum()
				+"  AND EDG_NUM = "+ cargo.getEdgNum()+""
				+" AND (DELETE_SW IS NULL OR DELETE_SW = 'N') "
				+"AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
				+"AND SS_CATEGORY = '"+escapeLiteral(cargo.getSsCategory())+"'"
				+" AND SS_TYPE = '"+ escapeLiteral(cargo.getSsType())+"'"
				+" AND SS_AMT ="+cargo.getSsAmt()+""
				+" AND BEN_BEGIN_DT ="+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())+" "
				+"AND BEN_END_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())+" "
				+"ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * This custom method is to find a record from the Supportive Services for the Supportive Service Payment for Emergency Needs
	 * @param maxRows
	 * @param caseNum
	 * @param edgTraceIdList
	 * @return cargo
	 */
	public BiSupportiveServicesCargo[] findByEdgTraceIdForEmergencyNeeds(int maxRows,long caseNum,String edgTraceIdList
			)
			throws GenericRunTimeException {
		final List<Object> params = new ArrayList<Object>();
		try{
			final String sqlString = 
				"CASE_NUM = " +caseNum
				+" AND EDG_TRACE_ID IN (" + inList(params, edgTraceIdList)+") AND SS_CATEGORY= 'DSS'"
				+" AND SS_TYPE='EH'"				
				+" AND COVERAGE_GROUP='DV'"				
				+" AND DELETE_SW <> 'Y'";
			return findWhere(sqlString, params.toArray());
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public BiSupportiveServicesCargo[] findSSByCaseNumber(int maxRows, BiSupportiveServicesCargo cargo ) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = ? "+" and (DELETE_SW is NULL or DELETE_SW='N') ORDER BY PROCESS_FLG,BEN_BEGIN_DT DESC,REC_SEQ DESC";
			map.put("READY_WHERE_CLAUSE", sqlString);
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public BiSupportiveServicesCargo[] findSSByIndvId(int maxRows, BiSupportiveServicesCargo cargo ) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM!= ? AND INDV_ID=? "+" and (DELETE_SW is NULL or DELETE_SW='N') ORDER BY PROCESS_FLG DESC,BEN_BEGIN_DT DESC,REC_SEQ DESC";
			map.put("READY_WHERE_CLAUSE", sqlString);
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
     * This method is a custom finder for the find operation on the BI_SUPPORTIVE_SERVICES
     * table, filtering on every field of the cargo that is set.
     * @param maxRows the maximum number of rows returned.
     * @param cargo the supportive service holding the filter values.
     * @return the cargo data from the dao finder.
     */
	public BiSupportiveServicesCargo[] 
	    findSSByCaseNumCategoryEdgNumTypeCoverageGrp(
	    int maxRows,
	    BiSupportiveServicesCargo cargo )
	    throws GenericRunTimeException
    {
        final Map<String, Object> map = new HashMap<String, Object>();
        try{
	        StringBuilder whereClause = new StringBuilder();
	        whereClause.append(strLiteral1Equals1);
	        if ( 0 != cargo.getCaseNum() ) {
	            whereClause.append( strLiteralCaseNumber + cargo.getCaseNum() );
	        }
	        if ( null != cargo.getSsCategory() ) {
	            whereClause.append( strLiteralSSCategory + "'" + escapeLiteral(cargo.getSsCategory()) + "'" );
	        }
	        if ( null != cargo.getSsType() ) {
	            whereClause.append( strLiteralSSType + "'" + escapeLiteral(cargo.getSsType()) + "'" );
	        }
	        if ( 0 != cargo.getEdgNum() ) {
	            whereClause.append( strLiteralEdgNum + cargo.getEdgNum() );
	        }
	        if ( null != cargo.getCoverageGroup() ) {
	            whereClause.append( strLiteralCoverageGrp + "'" + escapeLiteral(cargo.getCoverageGroup()) + "'" );
	        }
	        if ( 0 != cargo.getIndvId() ) {
	            whereClause.append( strLiteralIndvId + cargo.getIndvId() );
	        }
	        if ( null != cargo.getEdbcActionCd() ) {
	            whereClause.append( strLiteralEDBCActionCD + "'" + escapeLiteral(cargo.getEdbcActionCd()) + "'" );
	        }
	        if ( '\u0000' != cargo.getEmployedSw() ) {
	            whereClause.append( strLiteralEmployedSw + "'" + cargo.getEmployedSw() + "'" );
	        }
	        if ( null != cargo.getBenBeginDt() ) {
	            whereClause.append( strLiteralBenefitBegDt + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) );
	        }
	        if ( null != cargo.getBenEndDt() ) {
	            whereClause.append( strLiteralBenefitEndDt + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) );
	        }
	        if ( '\u0000' != cargo.getManualIssuanceSw() ) {
	            whereClause.append( strLiteralManualSw + "'" + cargo.getManualIssuanceSw() + "'" );
	        }
	        if ( '\u0000' != cargo.getProcessFlg() ) {
	            if('N' == cargo.getProcessFlg()){
	            	whereClause.append( strLiteralProcessFlg);
	            }
	        }
	        if ( null != cargo.getProcessId() ) {
	            whereClause.append( strLiteralProcessID + "'" + escapeLiteral(cargo.getProcessId()) + "'" );
	        }
	        whereClause.append( strLiteralDeleteSwN);
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	public BiSupportiveServicesCargo[] 
	    findBySSRecSeq(int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
			+"  AND EDG_NUM = "+ cargo.getEdgNum()
			+" AND DELETE_SW != 'Y' "
			+"AND REC_SEQ = "+ cargo.getSsRecSeq()
			+" AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL)"
			+" ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public BiSupportiveServicesCargo[] 
    	    findBySSRecSeq(int maxRows, BiStTanfMonthlyCargo cargo) throws GenericRunTimeException {
			final Map<String, Object> map = new HashMap<String, Object>();
			try{
				final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
				+"  AND EDG_NUM = "+ cargo.getEdgNum()
				+" AND DELETE_SW != 'Y' "
				+"AND REC_SEQ = "+ cargo.getSsRecSeq()
				+" AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL)"
				+" ORDER BY BEN_BEGIN_DT";
				map.put("READY_WHERE_CLAUSE", sqlString);
				return getReturnCargo(map);
			}
			catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
	
	public BiSupportiveServicesCargo[] 
	    findBySSRecSeq(int maxRows, BiSupportiveServicesCargo cargo) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try{
			final String sqlString = "CASE_NUM = " +cargo.getCaseNum()
			+"  AND EDG_NUM = "+ cargo.getEdgNum()+""
			+" AND (DELETE_SW IS NULL OR DELETE_SW = 'N') "
			+"AND (PROCESS_FLG = 'N' OR PROCESS_FLG IS NULL) "
			+"AND SS_CATEGORY = '"+escapeLiteral(cargo.getSsCategory())+"'"
			+" AND SS_TYPE = '"+ escapeLiteral(cargo.getSsType())+"'"
			+" AND SS_AMT ="+cargo.getSsAmt()+""
			+" AND REC_SEQ="+ cargo.getRecSeq()+""
			+" AND BEN_BEGIN_DT ="+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())+" "
			+"AND BEN_END_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())+" "
			+"ORDER BY BEN_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
}
