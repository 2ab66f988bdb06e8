package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvServiceDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;

/**
 * <code>EdIndvServiceDtls</code> Custom DAO.
 * <p>
 * Table: Indv Service Details 
 *
 * This DAO is used to customize any methods that are generated in the base DAO file 
 * or to add custom methods that are needed  for extended DAO functionality.
 */
public class EdIndvServiceDtlsDAO extends EdIndvServiceDtlsGenDAO 
{
	private final String strLiteralCaseNum = " CASE_NUM = ";
	
	private final String strLiteralandEdgnum = " AND EDG_NUM = ";
	
	private final String strLiteralandIndvid = " AND INDV_ID = ";
	
	private final String strLiteralanddataTypeCD = " AND DATA_TYPE_CD = '";
	
	private final String strLiteralandSAScancelSw = "' AND SAS_CANCEL_SW = 'N' ";
	
	private final String strLiteralandCurrentEligindA = " AND CURRENT_ELIG_IND = 'A' ";
	
	private final String strLiteralandBeginDt = " AND BEGIN_DT <= ";
	
	private final String strLiteralandEDBCStatusCd = " AND EDBC_STATUS_CD = 'AP' ";
	
	private final String strLiteralandEnddtisnull = " AND ( END_DT IS NULL or (END_DT >= ";
	
	private final String strLiteralclparenthesis2 = ") ) ";
	
	private final String strLiteralandCastRunDt = " AND cast(RUN_DT as varchar(10)) = '";
	
	private final String strLiteralclparenthsis = " ) ";
	
	private final String strLiteralandIspId = " AND ISP_ID = ";
	
	private final String strLiteralandEDBCStatuscd1 = " AND EDBC_STATUS_CD = '";
	
	private final String strLiteralCasenum = "CASE_NUM";
	
	private final String strLiteralanddatatypeCdSC = " AND DATA_TYPE_CD = 'SC' ";
	
	private final String strLiteralandSasstatauscdAP = " AND SAS_STATUS_CD = 'AP' ";
	
	/**
     * Default constructor.
     */
    public EdIndvServiceDtlsDAO() 
    {
        super();
    }
    
    /**
     * Doubles single quotes so the value stays inside a quoted SQL literal.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
	 * EdIndvServiceDtls related method
	 * 
	 * @param map - contains database query String
	 * @return EdIndvServiceDtlsCargo[]
	 * @exception Exception
	 */
	private EdIndvServiceDtlsCargo[] getReturnCargo(Map map) throws Exception 
	{
	    Collection<EdIndvServiceDtlsCargo> coll = getAll(map);
		EdIndvServiceDtlsCargo[] colrows = new EdIndvServiceDtlsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * 	This method will return individual service details for a specifi individuals
	 *      It will fetch the details of the given data type, where Cancel sw is N, Current Elig ind 
	 *      is ACTIVE and EDBC status is in AP. Also the given begin dt should fall between 
	 *      the Begin Dt andEnd dt of the service detail record. If there is no end date then 
	 *      it will be null. also if we have given end date then User entered dates (From and To) 
	 *      should fall in the same range
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByIndvSpecificData(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{
		
		if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
		
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(strLiteralandIndvid);
			sbClause.append(edIndvServiceDtlsCargo.getIndvId());
			sbClause.append(strLiteralanddataTypeCD);
			sbClause.append(edIndvServiceDtlsCargo.getDataTypeCd());
			sbClause.append(strLiteralandSAScancelSw);
			sbClause.append(strLiteralandCurrentEligindA);
			sbClause.append(strLiteralandEDBCStatusCd);
			
			sbClause.append(strLiteralandBeginDt);
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt()));
			
			sbClause.append(strLiteralandEnddtisnull);
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt()));
			
			sbClause.append(strLiteralclparenthesis2);		
			   
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
		    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * 	This method will return individual service details 
	 *      It will fetch the details of all data types, where Cancel sw is N, Current Elig ind 
	 *      is ACTIVE and EDBC status is in AP. Also the given begin dt should fall between 
	 *      the Begin Dt and End dt of the service detail record. If there is no end date then 
	 *      it will be null. also if we have given end date then User entered dates (From and To) 
	 *      should fall in the same range
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByIndvDetails(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{
		
		if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
		
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(strLiteralandIndvid);
			sbClause.append(edIndvServiceDtlsCargo.getIndvId());
			sbClause.append(" AND SAS_CANCEL_SW = 'N' ");
			sbClause.append(strLiteralandCurrentEligindA);
			sbClause.append(strLiteralandEDBCStatusCd);
			
			sbClause.append(strLiteralandBeginDt);
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt()));
			
			sbClause.append(strLiteralandEnddtisnull);
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt()));
			
			sbClause.append(strLiteralclparenthesis2);		
			
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * 
	 * This method will fetch indv service details with current eligibility indicator M
	 * whose Disposition Tran ID and run date match the ones passed in
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findBySASSend(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{		
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(" AND CURRENT_ELIG_IND = 'M' ");
			sbClause.append(" AND DISPOSITION_TRANS_ID = ");
			sbClause.append(edIndvServiceDtlsCargo.getDispositionTransId());			
			sbClause.append(strLiteralandCastRunDt);

			String startDate=  String.valueOf(edIndvServiceDtlsCargo.getRunDt());
			startDate= startDate.substring(0,10);				
			//convert the date part of the run date to ANSI format
			startDate = DateFormatter.stringHyphenToDateAnsi(startDate);
			sbClause.append(startDate);
			sbClause.append("'");
			
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * 
	 * This method will return service data from 
	 * ED_INDV_SERVICE_DTLS by Case Number and Edg Number 
	 * whose current eligibility indicator is T or P
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByEdgEdbcProcessed(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{				
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			//if edgnum is 0, records of all EDGs of the case are fetched
			
			String strClause = null;
						
			if(edIndvServiceDtlsCargo.getEdgNum() != 0) {
				
				strClause = strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum()
			+ strLiteralandEdgnum + edIndvServiceDtlsCargo.getEdgNum()
			+" AND CURRENT_ELIG_IND IN ('T', 'P') ";
				
			} else
				{
				strClause = strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum()
			+" AND CURRENT_ELIG_IND IN ('T', 'P') ";
			}         		
			map.put("READY_WHERE_CLAUSE",strClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	/**
	 * 
	 * This method will find all AUthorizable records for a case
	 * passed over.
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByAuthorizableRecords(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{				
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
						
			String strClause = null;

			strClause = strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum()
			+" AND CURRENT_ELIG_IND = 'P' "
			+ strLiteralandCastRunDt;
			String startDate=  String.valueOf(edIndvServiceDtlsCargo.getRunDt());
			startDate= startDate.substring(0,10);				
			//convert the date part of the run date to ANSI format
			startDate = DateFormatter.stringHyphenToDateAnsi(startDate);
			strClause = strClause + startDate;
			strClause = strClause + "'";			     		
			map.put("READY_WHERE_CLAUSE",strClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	
	/**
	 * 
	 * This method will find all AUthorizable records for a case
	 * passed over, for Multiple EDGNums passed over
	 * 
	 * @param lMaxRows
	 * @param lCaseNum
	 * @param tsRunDt
	 * @param sEdgNumList
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByAuthorizableRecords(int lMaxRows, long lCaseNum, Timestamp tsRunDt, 
			String sEdgNumList)throws GenericRunTimeException
	{				
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
						
			String strClause = null;

			strClause = strLiteralCaseNum + lCaseNum
			+ " AND EDG_NUM IN (" + sEdgNumList + ")"
			+" AND CURRENT_ELIG_IND = 'P' "
			+ strLiteralandCastRunDt;
			String startDate=  String.valueOf(tsRunDt);
			startDate= startDate.substring(0,10);				
			//convert the date part of the run date to ANSI format
			startDate = DateFormatter.stringHyphenToDateAnsi(startDate);
			strClause = strClause + startDate;
			strClause = strClause + "'";			     		
			map.put("READY_WHERE_CLAUSE",strClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	/**
	 * 
	 * This method will return the records of a case with current eligibility
	 * indicator M for the given Disposition Tran ID.
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findBySASReceive(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
																throws GenericRunTimeException
	{				
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
						
			String strClause = null;

			strClause = strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum()
			+" AND CURRENT_ELIG_IND = 'M' "
			+ " AND DISPOSITION_TRANS_ID =" +
					  edIndvServiceDtlsCargo.getDispositionTransId();        		
			map.put("READY_WHERE_CLAUSE",strClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	/**
	 * 
	 * This method will return individual service details in process (current 
	 * eligibility indicator P) of the given data type, 
	 * whose run dt equals the run dt of the given cargo. 
	 * 
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByIndvPendingServices(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{
		Debug.println("findByIndvPendingServices");		
		
	    try 
	    {		     	    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(strLiteralandIndvid);
			sbClause.append(edIndvServiceDtlsCargo.getIndvId());
			sbClause.append(strLiteralanddataTypeCD);
			sbClause.append(edIndvServiceDtlsCargo.getDataTypeCd());
			sbClause.append("' AND CURRENT_ELIG_IND = 'P' ");
			sbClause.append(strLiteralandCastRunDt);
			
			//need to send the Run Date in AnsiFormat
			String startDate=  String.valueOf(edIndvServiceDtlsCargo.getRunDt());
			startDate= startDate.substring(0,10);				
						
			startDate = DateFormatter.stringHyphenToDateAnsi(startDate);
			sbClause.append(startDate);
			sbClause.append("' ");
			
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * 
	 * This Method will return Service Details for a particular case 
	 * in a particular time range.
	 * 
	 * @param lMaxRows
	 * @param lCaseNum
	 * @param begDate
	 * @param endDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByIndvInCase(int lMaxRows, 
			long lCaseNum, Timestamp begDate, Timestamp endDate) throws GenericRunTimeException
	{			    
	    try
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
						
			String strClause = " CASE_NUM = " + lCaseNum
			+ " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate)
			+ " AND (END_DT IS NULL or END_DT >= " 
			+ DateFormatter.getDateForWhereClauseAnsi(begDate) + ") ";          		
			map.put("READY_WHERE_CLAUSE",strClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * 
	 * Get Records which can be voided for a case number passed over. - Single Case Number
	 * 
	 * @param iMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByRecToVoid(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
	{		
	    try 
	    {		  	    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
						
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(" AND CURRENT_ELIG_IND in ('P','S') ");
			
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	/**
	 * 
	 * Get Records which can be voided for a case number passed over. - Single Case Number
	 * 
	 * @param iMaxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByRecToVoid(int iMaxRows, long caseNum)throws GenericRunTimeException
	{		
	    try 
	    {		  	    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
						
			sbClause.append(strLiteralCaseNum);
			sbClause.append(caseNum);
			sbClause.append(" AND CURRENT_ELIG_IND in ('P','S') ");
			
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	/**
	 * This method will find all Authorized records for a case
	 * passed over, for the given individuals and EDGs in a specific Date Range.
	 * 
	 * @param lMaxRows
	 * @param lCaseNum
	 * @param sIndvIdList
	 * @param sEdgNumList
	 * @param tsMinEDM
	 * @param tsMaxEDM
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByCaseAuthorizedRecords(int lMaxRows, long lCaseNum, String sIndvIdList, String sEdgNumList, 
			Timestamp tsMinEDM, Timestamp tsMaxEDM)throws GenericRunTimeException				
	{		
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			String strClause = " CASE_NUM = " + lCaseNum
			+ " AND CURRENT_ELIG_IND = 'A' "
			+ " AND INDV_ID IN ( " + sIndvIdList + " )"
			+ " AND EDG_NUM IN ( " + sEdgNumList + " )"
			+ " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)            		
			+ " AND (END_DT IS NULL or END_DT >= " 
			+ DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM) + " ) ";			            		     	
			
			map.put("READY_WHERE_CLAUSE",strClause);
			
			return this.getReturnCargo(map);
	    }	    
	    catch (Exception e) 
	    {
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	} 
	
	/**
	 * Method for Individual ISP Details
	 * @param lMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @param serviceIds
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByIndvIsp(int lMaxRows,
			EdIndvServiceDtlsCargo edIndvServiceDtlsCargo, String[] serviceIds) throws GenericRunTimeException
	{
		
		if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
		
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			int iLength = 0;
			
			StringBuffer strBufServiceId = null;
			
			if(serviceIds != null)
			{
				strBufServiceId = new StringBuffer();
				
				iLength = serviceIds.length;				
				
				for(int i = 0; i < iLength; i++)
				{
					strBufServiceId.append(Long.parseLong(serviceIds[i].trim()));
					
					if( i < (iLength - 1) )
					    strBufServiceId.append(",");			
				}
			}
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(strLiteralandIndvid);
			sbClause.append(edIndvServiceDtlsCargo.getIndvId());
			sbClause.append(strLiteralandIspId);
			sbClause.append(edIndvServiceDtlsCargo.getIspId());
			sbClause.append(strLiteralanddataTypeCD);
			sbClause.append(edIndvServiceDtlsCargo.getDataTypeCd());
			sbClause.append(strLiteralandSAScancelSw);
			sbClause.append(strLiteralandCurrentEligindA);
			sbClause.append(strLiteralandEDBCStatuscd1);
			sbClause.append(edIndvServiceDtlsCargo.getEdbcStatusCd());
			sbClause.append("'");
			
			if(serviceIds != null)
			{
				sbClause.append(" AND SERVICE_ID IN (" + strBufServiceId.toString() + ")");
			}
			
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * This method finds the active, not cancelled service details of an individual
	 * for the given case, EDG, data type and EDBC status, whose begin date is not after
	 * the given begin date and whose end date is empty or not before the given end date.
	 * @param maxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByIndvServiceGroup(int maxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
																			throws GenericRunTimeException
	{
		if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
		
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append("CASE_NUM = ");
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(" AND EDG_NUM = ");
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(" AND INDV_ID = ");
			sbClause.append(edIndvServiceDtlsCargo.getIndvId());
			sbClause.append(" AND DATA_TYPE_CD = '");
			sbClause.append(edIndvServiceDtlsCargo.getDataTypeCd());
			sbClause.append("' AND SAS_CANCEL_SW = 'N' ");
			sbClause.append(" AND CURRENT_ELIG_IND = 'A' ");
			sbClause.append(" AND EDBC_STATUS_CD = '");
			sbClause.append(edIndvServiceDtlsCargo.getEdbcStatusCd());
			sbClause.append("' AND BEGIN_DT <= ");
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(
					edIndvServiceDtlsCargo.getBeginDt().toString().substring(0,10)));
			sbClause.append(" AND (END_DT IS NULL or END_DT >= ");
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(
					edIndvServiceDtlsCargo.getEndDt().toString().substring(0,10)));
			sbClause.append(" ) ");
			
			map.put("READY_WHERE_CLAUSE",sbClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
	
	/**
	 * Customized method to get the rows for a passed over
	 * case and Disposition Trans Id
	 * @param iMaxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws Exception
	 */
    public EdIndvServiceDtlsCargo[] findBySASCaseTransId(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
																throws Exception
    {
    	try
    	{
    	    Map<String,Object> map = new HashMap<String,Object>();
    	    map.put(strLiteralCasenum, edIndvServiceDtlsCargo.getCaseNum());
    	    map.put("DISPOSITION_TRANS_ID",edIndvServiceDtlsCargo.getDispositionTransId());
    	    return this.getReturnCargo(map);
    	}
    	
        catch(Exception e)
        {
            
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    }

    /**
	 * Methods to get service Data for Individuals in a case
	 * @param maxRows
	 * @param edIndvServiceDtlsCargo
	 * @return
	 * @throws Exception
	 */
	public EdIndvServiceDtlsCargo[] findByIndv(int maxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
																	throws Exception
{
       
    	try
    	{
    	    Map<String,Object> map = new HashMap<String,Object>();
    	    map.put(strLiteralCasenum, edIndvServiceDtlsCargo.getCaseNum());
    	    map.put("INDV_ID",edIndvServiceDtlsCargo.getIndvId());
    	    return this.getReturnCargo(map);
    	}
    	
        catch(Exception e)
        {
            
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    }
    
    /**
     * This method returns the latest earlier service detail record (by SRV_TRANS_ID)
     * of an individual for the same data type, service group and service
     * @param lMaxRows
     * @param edIndvServiceDtlsCargo
     * @return EdIndvServiceDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByOldServiceDetails(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
                                                                                    throws GenericRunTimeException
    {
    	if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt());
    	
        try 
        {
			String strClause = 
		    " SRV_TRANS_ID =  ( SELECT MAX(A.SRV_TRANS_ID) FROM ED_INDV_SERVICE_DTLS A " +
		    " WHERE  A.CASE_NUM = " + edIndvServiceDtlsCargo.getCaseNum()+					
			" AND A.EDG_NUM = " + edIndvServiceDtlsCargo.getEdgNum() +			
			" AND A.INDV_ID=  "  + edIndvServiceDtlsCargo.getIndvId() +
			" AND A.SRV_TRANS_ID < " + edIndvServiceDtlsCargo.getSrvTransId() +
			" AND A.DATA_TYPE_CD = '" + edIndvServiceDtlsCargo.getDataTypeCd() +
			"' AND A.SERVICE_GROUP_CD = '" + edIndvServiceDtlsCargo.getServiceGroupCd() +
			"' AND A.SERVICE_CD = '" + edIndvServiceDtlsCargo.getServiceCd() + 
			"' AND SAS_CANCEL_SW = 'N'  AND CURRENT_ELIG_IND = 'A'  AND EDBC_STATUS_CD = " +						
			"'" +edIndvServiceDtlsCargo.getEdbcStatusCd() +"'"+
			" AND (A.END_DT IS NULL OR cast(A.END_DT as varchar(10)) >= '"+
			DateFormatter.stringHyphenToDateAnsi(
					String.valueOf(edIndvServiceDtlsCargo.getEndDt()).toString().substring(0,10))+
			"')" +			
			" )" +
			" AND DATA_TYPE_CD = '" + edIndvServiceDtlsCargo.getDataTypeCd() +"'";				

		   
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",strClause);				
						    
			return this.getReturnCargo(map);		
        }	    
        catch (Exception e) 
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }    
    }    
    
    /**
     * Method to get the active services of a particular individual for a service code.
     * @param lMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByIndvServiceSpecificData(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
    																throws GenericRunTimeException
	{
		
		if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
		
	    try 
	    {		    
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(strLiteralandIndvid);
			sbClause.append(edIndvServiceDtlsCargo.getIndvId());
			sbClause.append(strLiteralanddataTypeCD);
			sbClause.append(edIndvServiceDtlsCargo.getDataTypeCd());
			sbClause.append(strLiteralandSAScancelSw);
			sbClause.append(strLiteralandCurrentEligindA);
			sbClause.append(strLiteralandEDBCStatusCd);
			sbClause.append(" AND service_cd = '");
			sbClause.append(edIndvServiceDtlsCargo.getServiceCd());
			sbClause.append("' AND BEGIN_DT <= ");
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt()));
			sbClause.append(" AND ( END_DT IS NULL or (END_DT >= " );
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt()));
			sbClause.append(") ) ");		
			   
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
    
    /**
     * It is used to get records of a case for which Archive Date is 31-DEC-2999
     * 
     * @param iMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findByArchivalData(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws Exception
    {       
	   	try
    	{

	   	    Map<String,Object> map = new HashMap<String,Object>();	   	    
	   	    
	   	    StringBuffer whClause = new StringBuffer(strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum())    	    
	   	    .append("  AND ARCHIVE_DT= cast('31-DEC-2999' as date)");
	   	    
	   	    map.put("READY_WHERE_CLAUSE",whClause.toString());
	   	    
	   	    Collection<EdIndvServiceDtlsCargo> colServiceDtls = this.getAll(map);
			
			EdIndvServiceDtlsCargo edIndvServiceDtlsCargoRows[] = new EdIndvServiceDtlsCargo[colServiceDtls.size()];
			colServiceDtls.toArray(edIndvServiceDtlsCargoRows);			
	     	return edIndvServiceDtlsCargoRows;
    	}
    	
        catch(Exception e)
        {       
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    }
    
    /**
     * findByForIspResults with the values taken from the cargo (caseNum, edgNum, indvId, ispId, and serviceId as the one service id).
     */
    public EdIndvServiceDtlsCargo[] findByForIspResults(int lMaxRows, EdIndvServiceDtlsCargo cargo) throws GenericRunTimeException
	{
		return findByForIspResults(lMaxRows, cargo.getCaseNum(), cargo.getEdgNum(), cargo.getIndvId(), cargo.getIspId(),
				String.valueOf(cargo.getServiceId()));
	}

    /**
     * This Method will return the SC service details of an individual for the given
     * ISP and service ids in a case.
     * 
     * @param lMaxRows
     * @param lCaseNum
     * @param lEdgNum
     * @param lIndvId
     * @param ispID
     * @param serviceIdList
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByForIspResults(int lMaxRows, long lCaseNum,
    		long lEdgNum, long lIndvId, long ispID, String serviceIdList) throws GenericRunTimeException
	{
		try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(lCaseNum);
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(lEdgNum);
			sbClause.append(strLiteralandIndvid);
			sbClause.append(lIndvId);
			sbClause.append(strLiteralanddatatypeCdSC);
			sbClause.append(" AND SERVICE_ID IN ('");
			sbClause.append(serviceIdList);
			sbClause.append("') ");
			sbClause.append(strLiteralandIspId);
			sbClause.append(ispID);
			sbClause.append("  ");
			   
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}  
    
    /**
     * This Method will return the active or pending SC service details of an individual
     * for the given ISP whose service sequence belongs to the individual's service plan details.
     * 
     * @param lMaxRows
     * @param lCaseNum
     * @param lEdgNum
     * @param lIndvId
     * @param ispID
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByForIspResults1(int lMaxRows, long lCaseNum,
    		long lEdgNum, long lIndvId, long ispID) throws GenericRunTimeException
	{
		try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			StringBuffer sbClause = new StringBuffer();
			
			sbClause.append(strLiteralCaseNum);
			sbClause.append(lCaseNum);
			sbClause.append(strLiteralandEdgnum);
			sbClause.append(lEdgNum);
			sbClause.append(strLiteralandIndvid);
			sbClause.append(lIndvId);
			sbClause.append(strLiteralanddatatypeCdSC);
			sbClause.append(" AND CURRENT_ELIG_IND in ('A','P') ");
			sbClause.append(strLiteralandIspId);
			sbClause.append(ispID);
			sbClause.append(" AND SRV_SEQUENCE_NUM in ");
			sbClause.append(" (select DC.SRV_PLAN_DETAIL_ID from DC_SERVICE_PLAN_DETAILS DC ");
			sbClause.append("  where dc.INDV_ID = ");
			sbClause.append(lIndvId);
			sbClause.append(" and dc.SERVICE_PLAN_SEQ_NUM = ");
			sbClause.append(ispID);
			sbClause.append(" )");
			   
			map.put("READY_WHERE_CLAUSE",sbClause.toString());				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
    
    /**
     * Finds rows by case, individual, disposition trans id and current eligibility indicator,
     * ordered by data type and begin date
     * @param iMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findBySASCaseIndvTransId(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
	throws Exception
{
    	try
    	{
    	    Map<String,Object> map = new HashMap<String,Object>();
    	    map.put(strLiteralCasenum, edIndvServiceDtlsCargo.getCaseNum());
    	    map.put("INDV_ID", edIndvServiceDtlsCargo.getIndvId());
    	    map.put("DISPOSITION_TRANS_ID",edIndvServiceDtlsCargo.getDispositionTransId());
    	    map.put("CURRENT_ELIG_IND", edIndvServiceDtlsCargo.getCurrentEligInd());
    	    map.put("ORDER_BY_CLAUSE", " ORDER BY DATA_TYPE_CD, BEGIN_DT");
    	    return this.getReturnCargo(map);
    	}    	
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    }
        
    /**
     * Finds the rows of a case with current eligibility indicator M
     * @param iMaxRows
     * @param lCaseNum
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findBySasSendRecords(int iMaxRows, long lCaseNum)
																throws Exception
	{
    	try
    	{
    	    Map<String,Object> map = new HashMap<String,Object>();
    	    map.put("CASE_NUM", lCaseNum);
    	    map.put("CURRENT_ELIG_IND", "M");    	    
    	    return this.getReturnCargo(map);
    	}    	
        catch(Exception e)
        {            
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    } 
    
    /**
 	 * Finder Method
     * @param maxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findByIndividualId(int maxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
	throws Exception
{
       
    	try
    	{
    	    Map<String,Object> map = new HashMap<String,Object>();
    	    map.put("INDV_ID",edIndvServiceDtlsCargo.getIndvId());
    	   
    	    return this.getReturnCargo(map);
    	}
        catch(Exception e)
        {            
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    }
    
    /**
	 * Specific Finder Method
     * @param maxRows
     * @param indvIds
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findByIndividualIds(int maxRows, long[] indvIds)
	throws Exception
{
    	try {

    		String SELECT_SQL_SA = "SELECT DISTINCT INDV_ID,SAS_STATUS_CD,BEGIN_DT,END_DT,SERVICE_GROUP_CD,SERVICE_CD,SERVICE_PROVIDER_ID,UNITS_AUTHORIZED,UNIT_TYPE,"
    		    + "FUNDING_SOURCE_CD,SERVICE_AUTHORIZED_AMT,SERVICE_TERMINATION_RSN_CD FROM Ed_Indv_Service_Dtls ";
    		StringBuffer clause = new StringBuffer(" WHERE ");
    		clause.append(" DATA_TYPE_CD = 'SC' ");
    		clause.append("  AND CURRENT_ELIG_IND NOT IN ('C') ");
    		StringBuffer indvs = new StringBuffer("(");
    		for (int i = 0; i < indvIds.length; i++) {
    			if (i == 0) {
    				indvs.append(indvIds[i]);
    			} else {
    				indvs.append("," + indvIds[i]);
    			}
    		}
    		indvs.append(") ");
    		clause.append(" AND ( INDV_ID IN ");
    		clause.append(indvs.toString());
    		clause.append(" OR OLD_INDV_ID IN ");
    		clause.append(indvs.toString());
    		clause.append(")");
    		String sqlString = SELECT_SQL_SA + clause.toString() + " ORDER BY INDV_ID";

    		List<EdIndvServiceDtlsCargo> resultList = new ArrayList<EdIndvServiceDtlsCargo>();
    		SQLCommand command = this.getSqlCommand(sqlString);
    		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
    		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
    		for (Map<String, Object> obj : results) {
    			EdIndvServiceDtlsCargo theObject = new EdIndvServiceDtlsCargo();
    			ObjectPopulator populator = new ObjectPopulator(obj,
    			    theObject, cargoPopulator);
    			populator.execute();
    			resultList.add(theObject);
    		}
    		EdIndvServiceDtlsCargo[] colrows = new EdIndvServiceDtlsCargo[resultList
    		    .size()];
    		resultList.toArray(colrows);
    		return colrows;

    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * This Specific Finder Method for monitor Services
     * @param maxRows
     * @param args
     * @return EdIndvServiceDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByForMonitoringServices(int maxRows , List args) throws GenericRunTimeException
	{
	    Debug.println("findByForMonitoringServices  maxRows= " + maxRows);
	    StringBuffer clause = (StringBuffer) args.get(0);
	    try
	    {
	    	List<EdIndvServiceDtlsCargo> resultList = new ArrayList<EdIndvServiceDtlsCargo>();
			SQLCommand command = this.getSqlCommand("SELECT * FROM ED_INDV_SERVICE_DTLS " + clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object> obj : results)
	    	{
	    		EdIndvServiceDtlsCargo theObject = new EdIndvServiceDtlsCargo();
	            ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	            populator.execute();
	            resultList.add(theObject);
	         }
	    	EdIndvServiceDtlsCargo[] colrows = new EdIndvServiceDtlsCargo[resultList.size()];
	    	resultList.toArray(colrows);
	    	return colrows;			    
	    }		
	    catch(Exception e)
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
    
    /**
	 * This Method returns the active or sent SC service details of a case for the
	 * EDG numbers and individuals passed over, ending after the requested date
	 * 
	 * @param maxRows
	 * @param args - EDG numbers, individual ids, case number, individual id and requested date
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvServiceDtlsCargo[] findByForMonitoringServicesDC(int maxRows , List args) throws GenericRunTimeException
	{	    
	    Debug.println("findByForMonitoringServices  maxRows= " + maxRows);
	    Long[] edgNums         = (Long[]) args.get(0);
	    Long[] indvIds         = (Long[]) args.get(1);
	    long  caseNum          = ((Long) args.get(2)).longValue();
	    long  indvID 		   = ((Long) args.get(3)).longValue();
	    Timestamp requestedDate=(Timestamp) args.get(4);
	    // Variable Declarations
		StringBuffer secondFinderStringBuffer = new StringBuffer();
		StringBuffer sbClause     = new StringBuffer();
		StringBuffer sbClauseOne  = new StringBuffer();
		String tempString =""; 
		String tempStringTwo =""; 

	    try
	    {
	    	Map<String,Object> map = new HashMap<String,Object>();
	    	
	    	// Building Edg Num and Indv Id With Comma Separated List
			sbClause.append(" AND EDG_NUM IN (");
			for(int i=0,edgNumsLen=edgNums.length;i<edgNumsLen;i++)
			{							
				sbClause.append(edgNums[i].longValue());
				if(i+1!=edgNumsLen)
				{
					sbClause.append(",");
				}	
			}
			sbClause.append(")");
			
			sbClauseOne.append(" AND INDV_ID IN (");
			for(int i=0,indvNumLen=indvIds.length;i<indvNumLen;i++)
			{							
				sbClauseOne.append(indvIds[i].longValue());
				if(i+1!=indvNumLen)
				{
					sbClauseOne.append(",");
				}	
			}
			sbClauseOne.append(")");
			
			//First Finder String
			if(indvID!=0)
			{
				tempString=	 " CASE_NUM = "+caseNum+" AND INDV_ID = "+indvID
		    	+" AND DATA_TYPE_CD = 'SC' "+" AND CURRENT_ELIG_IND IN ('A','M') "
		    	+" AND EDBC_STATUS_CD = 'AP' "+" AND (END_DT IS NULL OR " 
		    	+"END_DT > " +DateFormatter.getDateForWhereClauseAnsi(requestedDate)+ ") ";
			}
			else
			{
				tempString=	 " CASE_NUM = "+caseNum
            	+" AND DATA_TYPE_CD = 'SC' "+" AND CURRENT_ELIG_IND IN ('A','M') "
            	+" AND EDBC_STATUS_CD = 'AP' "+" AND (END_DT IS NULL OR " 
            	+"END_DT > " +DateFormatter.getDateForWhereClauseAnsi(requestedDate)+ ") ";
			}
			
			tempStringTwo=sbClause.toString()+sbClauseOne.toString();
			secondFinderStringBuffer.append(tempString);
			secondFinderStringBuffer.append(tempStringTwo);
	    	
	    	map.put("READY_WHERE_CLAUSE",secondFinderStringBuffer.toString());	    

	    	return this.getReturnCargo(map); 
	    }
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
    
    /**
     * Specific Finder Method
     * 
     * @param iMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findBySASCvIndvSRRec(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
                    throws Exception
    {
        try
        {
            Map<String,Object> map = new HashMap<String,Object>();  
            
            String srvGrp = escapeQuotes(edIndvServiceDtlsCargo.getServiceGroupCd());
            
            String WHERE_SQL = " INDV_ID = " + edIndvServiceDtlsCargo.getIndvId() +
                " AND BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(
                        edIndvServiceDtlsCargo.getBeginDt()) +
                " AND DATA_TYPE_CD = 'SC' AND " +
                " SERVICE_GROUP_CD LIKE '" + srvGrp + "%' AND SERVICE_CD = '" + 
                escapeQuotes(edIndvServiceDtlsCargo.getServiceCd()) + "' AND CURRENT_ELIG_IND = 'A' AND " ;          
            
            String vendIdStr = edIndvServiceDtlsCargo.getServiceProviderId();
            
            if (vendIdStr != null && !vendIdStr.equals("0"))
                WHERE_SQL = WHERE_SQL + " SERVICE_PROVIDER_ID = '" + escapeQuotes(edIndvServiceDtlsCargo.getServiceProviderId()) + "'";
            else
                WHERE_SQL = WHERE_SQL + " SERVICE_PROVIDER_ID IS NULL";       

            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return this.getReturnCargo(map);        
        }  
        catch(Exception e)
        {            
            throw new GenericRunTimeException(e.getMessage(),e);               
        }
    }         

    /**
     * Specific Finder Method
     * 
     * Get active services for a single TOA individual
     * 
     * @param iMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findBySASSingleTOA(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
                                                                                                      throws Exception
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer buff = new StringBuffer();

            buff.append(" CASE_NUM = ");
            buff.append(edIndvServiceDtlsCargo.getCaseNum());
            buff.append(strLiteralandEdgnum);
            buff.append(edIndvServiceDtlsCargo.getEdgNum());
            buff.append(strLiteralandIndvid);
            buff.append(edIndvServiceDtlsCargo.getIndvId());
            buff
                    .append(" AND (SERVICE_GROUP_CD LIKE '1%' OR SERVICE_GROUP_CD LIKE '9%' OR SERVICE_GROUP_CD LIKE '10%' ) AND ");

            buff.append(" BEGIN_DT <= ");
            buff.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt()));
            buff.append(" AND ( END_DT >= ");
            buff.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt()));
            buff.append(" OR END_DT IS NULL) AND ");
            buff.append(" CURRENT_ELIG_IND = 'A'   ");

            map.put("READY_WHERE_CLAUSE", buff);

 
            return this.getReturnCargo(map);
        }

        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Specific Finder Method
     * 
     * Get active services for multiple TOA individuals
     * 
     * @param iMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findBySASMultiTOA(int iMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
        throws Exception
    {
    	try
    	{
    		Map<String, Object> map = new HashMap<String, Object>();
    		
    		StringBuffer buff = new StringBuffer();
    		
    		buff.append(" CASE_NUM = ");
            buff.append(edIndvServiceDtlsCargo.getCaseNum());
            buff.append(strLiteralandEdgnum );
            buff.append(edIndvServiceDtlsCargo.getEdgNum());
            buff.append(strLiteralandIndvid);
            buff.append(edIndvServiceDtlsCargo.getIndvId());
    		buff.append(" AND SERVICE_GROUP_CD LIKE '" + edIndvServiceDtlsCargo.getServiceGroupCd() +"%' AND  ");    		
    		buff.append(" BEGIN_DT <= ");
    		buff.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt()));
    		buff.append(" AND ( END_DT >= ");
    		buff.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt()));
    		buff.append(" OR END_DT IS NULL) AND ");
    		buff.append(" CURRENT_ELIG_IND = 'A'   ");
    		    		
    		map.put("READY_WHERE_CLAUSE", buff);

    		return this.getReturnCargo(map);
    	}
    	
    	catch(Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    
    /**
     * Specific Finder Method
     * 
     * Get active hospice services 
     * 
     * @param lMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByHospice(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
        throws GenericRunTimeException
    {
    	try
    	{
    		Map<String, Object> map = new HashMap<String, Object>();
    		
    		String strClause = " DATA_TYPE_CD = 'SC'  and CURRENT_ELIG_IND = 'A'  and SERVICE_GROUP_CD = '"
    				+ edIndvServiceDtlsCargo.getServiceGroupCd()
    				+ "' and EDBC_STATUS_CD in ('AP','TN') "
    				+ " and BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt())
    				+ " and (END_DT is null or END_DT >= " 
    				+ DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt())
    				+ ") "
    			+ " order by INDV_ID asc, BEGIN_DT asc ";
    		map.put("READY_WHERE_CLAUSE",strClause);
    		return this.getReturnCargo(map);
    		
    	}
    	
    	catch(Exception e)
    	{
               throw new GenericRunTimeException(e.getMessage(),e);
    	}
    	
    }
   
    /**
     * Specific Finder Method
     * 
     * getting the services based on individual data passed over and TOA edg numbers.
     * 
     * @param iMaxRows
     * @param caseNum
     * @param indvIdList
     * @param edgNumList
     * @param begDate
     * @param endDate
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByToaBasedIndvServices(int iMaxRows, long caseNum,String indvIdList,
    		String edgNumList, Timestamp begDate, Timestamp endDate) throws GenericRunTimeException
        
    {
            try
            {
                Map<String, Object> map = new HashMap<String, Object>();
                
                String whereClause = strLiteralCaseNum + caseNum 
                + strLiteralanddatatypeCdSC +" AND INDV_ID IN ("+ indvIdList + ") "                
                +" AND EDG_NUM IN (" + edgNumList +") "
                + " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(begDate)
                + " AND (END_DT IS NULL or END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDate)
                + ") " + " AND CURRENT_ELIG_IND = 'A' " + strLiteralandEDBCStatusCd
                + strLiteralandSasstatauscdAP;
                       
                map.put("READY_WHERE_CLAUSE", whereClause);

                return this.getReturnCargo(map);
            }

            catch (Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    /**
     * Specific Finder Method
     * 
     * Get the records of a case with the given data type whose current eligibility
     * indicator is T or P.
     * 
     * @param iMaxRows
     * @param caseNum
     * @param sDataType
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByEdgEdbcProcessed(int iMaxRows, long caseNum, String sDataType)
        throws GenericRunTimeException
    {
    	try
    	{
    		Map<String, Object> map = new HashMap<String, Object>();

    		String whereClause = strLiteralCaseNum + caseNum
    		 + strLiteralanddataTypeCD + sDataType +"' AND CURRENT_ELIG_IND IN ('T', 'P') ";

    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return this.getReturnCargo(map);
      }

    		catch (Exception e)
    		{
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    }
    
    /**
     * Specific Finder Method
     * 
     * Get all records for a case based on individual ids and edg numbers passed over
     * 
     * @param iMaxRows
     * @param caseNum
     * @param begDate
     * @param endDate
     * @param indvIdList
     * @param edgNumList
     * @param sDataType
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByIndvInCase(int iMaxRows, long caseNum, Timestamp begDate, Timestamp endDate,
                            String indvIdList,String edgNumList, String sDataType) throws GenericRunTimeException
        {
            try
            {
                Map<String, Object> map = new HashMap<String, Object>();
                
                String whereClause = strLiteralCaseNum + caseNum 
                	+ " AND INDV_ID IN ('"+ indvIdList + "') "
                	+ " AND EDG_NUM IN ('" +edgNumList + "') "
                	+ " AND DATA_TYPE_CD = '" + sDataType + "' AND CURRENT_ELIG_IND = 'A' "
                    + strLiteralandEDBCStatusCd + strLiteralandSasstatauscdAP
                    + " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(begDate)
                    + " AND (END_DT IS NULL or END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + ") ";
                           
                map.put("READY_WHERE_CLAUSE", whereClause);

                return this.getReturnCargo(map);
            }

            catch (Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    /**
     * Specific Finder Method
     * 
     * Get the SC details for the given disposition trans id and current eligibility indicator
     * 
     * @param lMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws Exception
     */
    public EdIndvServiceDtlsCargo[] findBySASEnrlServices(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
		throws Exception
    {
    	try
    	{
    		Map<String, Object> map = new HashMap<String, Object>();

    		String SRV_SQL = strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum() + strLiteralandEdgnum
    				+ edIndvServiceDtlsCargo.getEdgNum() + strLiteralandIndvid
    				+ edIndvServiceDtlsCargo.getIndvId()

	        + "  AND DATA_TYPE_CD = 'SC' AND DISPOSITION_TRANS_ID = " + edIndvServiceDtlsCargo.getDispositionTransId()
	              	  
    				+ "   AND CURRENT_ELIG_IND = '" + edIndvServiceDtlsCargo.getCurrentEligInd()

    				+ "' ORDER BY SERVICE_GROUP_CD ";
    			
    		map.put("READY_WHERE_CLAUSE", SRV_SQL);
    		return this.getReturnCargo(map);

    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	
    }

    /**
     * Specific Finder Method
     * 
     * Get the SC services of a case for the given EDG numbers which are sent (M) or 
     * requested (RQ) and active, with EDBC status AP
     * 
     * @param iMaxRows
     * @param caseNum
     * @param edgNumList
     * @return
     * @throws Exception
     */
    
    public EdIndvServiceDtlsCargo[] findByRequiresTFPending(int iMaxRows, long caseNum,
    			String edgNumList) throws Exception{
    	try
    	{
    		Map<String, Object> map = new HashMap<String, Object>();
    		
    		String WHERE_SQL = strLiteralCaseNum + caseNum 
    		+" AND EDG_NUM IN ( '" + edgNumList + "' ) " + " " + strLiteralanddatatypeCdSC
    		+ "AND ((CURRENT_ELIG_IND = 'M'  AND EDBC_STATUS_CD = 'AP' )  " 
    		+ "OR (SAS_STATUS_CD ='RQ' and CURRENT_ELIG_IND = 'A' AND EDBC_STATUS_CD = 'AP'))";

    		map.put("READY_WHERE_CLAUSE", WHERE_SQL);
    		
    		return this.getReturnCargo(map); 
    	}
    	
    	catch(Exception e)
    	{
    		throw new GenericRunTimeException (e.getMessage(),e);
    	}
   }
    
    /**
     * Specific Finder
     * 
     * @param iMaxRows
     * @param caseNum
     * @param indvIdList
     * @param begDate
     * @param endDate
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByCostCeilingLimits(int iMaxRows, long caseNum, String indvIdList,
        Timestamp begDate, Timestamp endDate) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause =" " + strLiteralCaseNum + caseNum 
            + strLiteralanddatatypeCdSC + " AND INDV_ID IN ('" + indvIdList
            + "') " + " AND SERVICE_CD IN ('15', '16', '5', '11%') "
            + " AND CURRENT_ELIG_IND = 'A' " + strLiteralandEDBCStatusCd
            + strLiteralandSasstatauscdAP + " AND BEGIN_DT <= "
            + DateFormatter.getDateForWhereClauseAnsi(begDate)
            + " AND (END_DT IS NULL or END_DT >= "
            + DateFormatter.getDateForWhereClauseAnsi(endDate) + ") ";

           map.put("READY_WHERE_CLAUSE", whereClause);
           return this.getReturnCargo(map);
        }

        catch (Exception e)
        {
           throw new GenericRunTimeException(e.getMessage(), e);           
        }
    }

    /**
     * Get the distinct service provider ids of the active, approved SC services
     * of a case and EDG covering the given dates.
     * 
     * @param lMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByTfRecipients(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
    																throws GenericRunTimeException
	{
		
		if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
		
	    try 
	    {		
			StringBuffer sbClause = new StringBuffer();
			sbClause.append(" SELECT distinct(SERVICE_PROVIDER_ID) FROM ED_INDV_SERVICE_DTLS A ");
			sbClause.append("inner join ED_INDV_ISP_SUMMARY B ");
			sbClause.append("on A.EDG_NUM = B.EDG_NUM ");
			sbClause.append("WHERE A.CASE_NUM = ");
			sbClause.append(edIndvServiceDtlsCargo.getCaseNum());
			sbClause.append(" AND A. EDG_NUM = ");
			sbClause.append(edIndvServiceDtlsCargo.getEdgNum());
			sbClause.append(" AND A.DATA_TYPE_CD = 'SC' ");
			sbClause.append(" AND A.SAS_CANCEL_SW = 'N' ");
			sbClause.append(" AND A.CURRENT_ELIG_IND = 'A' ");
			sbClause.append(" AND A.EDBC_STATUS_CD = 'AP' ");
			sbClause.append(" AND A.SAS_STATUS_CD = 'AP' ");
			sbClause.append(" AND A.SERVICE_PROVIDER_ID IS NOT NULL ");
			sbClause.append(" AND A.BEGIN_DT <= ");
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(
					edIndvServiceDtlsCargo.getBeginDt().toString().substring(0,10)));
			sbClause.append(" ");
			sbClause.append(" AND (A.END_DT IS NULL or A.END_DT >= ");
			sbClause.append(DateFormatter.getDateForWhereClauseAnsi(
					edIndvServiceDtlsCargo.getEndDt().toString().substring(0,10)));
			sbClause.append(" ) ");
		
			List<EdIndvServiceDtlsCargo> resultList = new ArrayList<EdIndvServiceDtlsCargo>();
			SQLCommand command = this.getSqlCommand(sbClause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			for(Map<String,Object> obj : results) {
			    EdIndvServiceDtlsCargo theObject = new EdIndvServiceDtlsCargo();
			    theObject.setServiceProviderId((String) obj.get("SERVICE_PROVIDER_ID")); 			
				resultList.add(theObject);
			}    	
			EdIndvServiceDtlsCargo[] colrows = new EdIndvServiceDtlsCargo[resultList.size()];
			resultList.toArray(colrows);			
			return colrows;
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}

    /**
     * @param iMaxRows
     * @param lCaseNum
     * @param sEdgNumList
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByCaseNumEdgList(int iMaxRows, long lCaseNum, String sEdgNumList)
    throws GenericRunTimeException
{
	try {
		Map<String, Object> map = new HashMap<String, Object>();
		
		String strClause = strLiteralCaseNum
			+ lCaseNum + " AND EDG_NUM IN ('" + sEdgNumList + "')"
			+ " AND CURRENT_ELIG_IND in ('P','S', 'K', 'V','A','M') ";
		
		map.put("READY_WHERE_CLAUSE", strClause);         		
					    	    
		return this.getReturnCargo(map);		
    }	    
    catch (Exception e) 
    {
        throw new GenericRunTimeException(e.getMessage(),e);
    }    
}
    
    public EdIndvServiceDtlsCargo[] findBySASMedicareSwitch(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
            throws Exception
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            
            String SEL_SQL = " INDV_ID = " + edIndvServiceDtlsCargo.getIndvId()
            +" AND  DATA_TYPE_CD = 'SC' AND " + " SERVICE_GROUP_CD LIKE '8%' "
            +"AND CURRENT_ELIG_IND IN ('A', 'M') AND EDBC_STATUS_CD ='AP'  ";
            
            map.put("READY_WHERE_CLAUSE", SEL_SQL);
            return this.getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param iMaxRows
     * @param caseNum
     * @param begDate
     * @param endDate
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByAuthorizedService(int iMaxRows, long caseNum, Timestamp begDate,
    Timestamp endDate) throws GenericRunTimeException
{
	try {
		Map<String, Object> map = new HashMap<String, Object>();
		
		String strClause = "CASE_NUM = "
			+ caseNum + " AND CURRENT_ELIG_IND in ('A','P','M') "
            + " AND BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate)
            + " AND (END_DT IS NULL or END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(begDate) + ") ";
		
		map.put("READY_WHERE_CLAUSE", strClause);         		
					    	    
		return this.getReturnCargo(map);		
    }	    
    catch (Exception e) 
    {
        throw new GenericRunTimeException(e.getMessage(),e);
    }    
}
    /**
     * This finder method finds the active, approved, not cancelled SC services of a case
     * matching the given partial where clause, ordered by EDG number and individual.
     * 
     * @param iMaxRows
     * @param caseNum
     * @param partWhereClause
     * @return EdIndvServiceDtlsCargo[]
     * @throws GenericRunTimeException
     */
	public EdIndvServiceDtlsCargo[] findByTfCaseEdgTraceIdString(int iMaxRows, long caseNum, String partWhereClause) 
		throws GenericRunTimeException
	{
		try 
		{
			Map<String,Object> map = new HashMap<String,Object>();
			
			String whereClause =  strLiteralCaseNum + caseNum
                + " AND SAS_CANCEL_SW = 'N' " + strLiteralandCurrentEligindA + strLiteralandEDBCStatusCd
                + strLiteralanddatatypeCdSC + strLiteralandSasstatauscdAP + " AND (" 
                + partWhereClause + ")" + " ORDER BY EDG_NUM, INDV_ID";
		    map.put("READY_WHERE_CLAUSE",whereClause);				
			 
			return this.getReturnCargo(map);		
		}	    
		catch (Exception e) 
		{
		    throw new GenericRunTimeException(e.getMessage(),e);
		}    
	}
	
		/**
		 * This finder method finds the records of a case which can be voided
		 * (current eligibility indicator P or S) for the given process id.
		 * 
		 * @param iMaxRows
		 * @param caseNum
		 * @param sModuleSw
		 * @return EdIndvServiceDtlsCargo[]
		 * @throws GenericRunTimeException
		 */
		public EdIndvServiceDtlsCargo[] findByRecordsToVoid(int iMaxRows, long caseNum, String sModuleSw)
			throws GenericRunTimeException
		{
			try 
			{
				Map<String,Object> map = new HashMap<String,Object>();
				
				String whereClause =  strLiteralCaseNum + caseNum
	                + " and CURRENT_ELIG_IND in ('P','S') "
	                + " and upper(PROCESS_ID) = '"+escapeQuotes(sModuleSw.toUpperCase())+"'";
	                
			    map.put("READY_WHERE_CLAUSE",whereClause);				
				 
				return this.getReturnCargo(map);		
			}	    
			catch (Exception e) 
			{
			    throw new GenericRunTimeException(e.getMessage(),e);
			}    
		}
		
    /**
     * This finder method is called up to find Third Party Recipients (distinct service
     * provider ids) of a case matching the given partial where clause
     * 
     * @param lMaxRows
     * @param caseNum - Passed over
     * @param partWhereClause
     * @return EdIndvServiceDtlsCargo[] Array of Cargos of Service Details
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByTfRecipients(int lMaxRows, long caseNum, String partWhereClause)
    		throws GenericRunTimeException
    {
        try 
        {		
            StringBuffer sbClause = new StringBuffer();
            sbClause.append(" SELECT distinct(SERVICE_PROVIDER_ID) FROM ED_INDV_SERVICE_DTLS A ");
            sbClause.append("inner join ED_INDV_ISP_SUMMARY B ");
            sbClause.append("on A.EDG_NUM = B.EDG_NUM ");
            sbClause.append("WHERE A.CASE_NUM = ").append(caseNum);
            sbClause.append(" AND ").append(partWhereClause);
            sbClause.append(" AND A.DATA_TYPE_CD = 'SC' ");
            sbClause.append(" AND A.SAS_CANCEL_SW = 'N' ");
            sbClause.append(" AND A.CURRENT_ELIG_IND = 'A' ");
            sbClause.append(" AND A.EDBC_STATUS_CD = 'AP' ");
            sbClause.append(" AND A.SAS_STATUS_CD = 'AP' ");
            sbClause.append(" AND A.SERVICE_PROVIDER_ID IS NOT NULL ");
            
            List<EdIndvServiceDtlsCargo> resultList = new ArrayList<EdIndvServiceDtlsCargo>();
            SQLCommand command = this.getSqlCommand(sbClause.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            for(Map<String,Object> obj : results) {
                EdIndvServiceDtlsCargo theObject = new EdIndvServiceDtlsCargo();
                theObject.setServiceProviderId((String) obj.get("SERVICE_PROVIDER_ID"));             
                resultList.add(theObject);
            }       
            EdIndvServiceDtlsCargo[] colrows = new EdIndvServiceDtlsCargo[resultList.size()];
            resultList.toArray(colrows);            
            return colrows;
        }       
        catch (Exception e) 
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }    
    }
    
	/**
	 * Returns a cargo holding the next value of the service id sequence.
     * @param lMaxRows
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByNextServiceId(int lMaxRows, long caseNum)
    		throws GenericRunTimeException
    {
        try 
        {        	
			EdIndvServiceDtlsCargo theObject = new EdIndvServiceDtlsCargo();
			Sequence dbSequence = new Sequence("ED_INDV_SERVICE_DTLS_3SQ", this.getDataSource());
			Long nextval = dbSequence.getValue();
			theObject.setServiceId(nextval);
            List<EdIndvServiceDtlsCargo> resultList = new ArrayList<EdIndvServiceDtlsCargo>();            
            resultList.add(theObject);
            EdIndvServiceDtlsCargo[] colrows = new EdIndvServiceDtlsCargo[resultList.size()];
            resultList.toArray(colrows);            
            return colrows;
        }       
        catch (Exception e) 
        {
            throw new GenericRunTimeException(e);
        }    
    }
    
    /**
     * @param maxRow
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByIndvData(int maxRow, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)
    		throws GenericRunTimeException
	{
	    if(edIndvServiceDtlsCargo.getEndDt() == null)
			edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt());
	    
	    try 
	    {		    
			Map<String,Object> map = new HashMap<String,Object>();
			
			String strClause = strLiteralCaseNum + edIndvServiceDtlsCargo.getCaseNum()
				+strLiteralandEdgnum + edIndvServiceDtlsCargo.getEdgNum()
				+strLiteralandIndvid + edIndvServiceDtlsCargo.getIndvId()
				+ " AND DATA_TYPE_CD IN ('SL','SC') " + " AND SAS_CANCEL_SW = 'N' "
				+ strLiteralandCurrentEligindA + strLiteralandEDBCStatusCd
				+ strLiteralandBeginDt
				+DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt())
				+strLiteralandEnddtisnull
				+ DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt())
				+strLiteralclparenthesis2;		
			   
			map.put("READY_WHERE_CLAUSE",strClause);				
						    	    
			return this.getReturnCargo(map);		
	    }	    
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }    
	}
    
    /**
     * Methods to get service Data for Individuals in a case
     * @param lMaxRows
     * @param edIndvServiceDtlsCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByCurrentIndvServices(int lMaxRows, EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws GenericRunTimeException
    {
    	
    	if(edIndvServiceDtlsCargo.getEndDt() == null)
    		edIndvServiceDtlsCargo.setEndDt(edIndvServiceDtlsCargo.getBeginDt()); 
    	
        try 
        {		    
    		Map<String,Object> map = new HashMap<String,Object>();
    		
    		StringBuffer sbClause = new StringBuffer();
    		
    		sbClause.append(new StringBuilder(strLiteralCaseNum).append(edIndvServiceDtlsCargo.getCaseNum())
    				.append(strLiteralandEdgnum).append(edIndvServiceDtlsCargo.getEdgNum())
    				.append(strLiteralandIndvid).append(edIndvServiceDtlsCargo.getIndvId())
    				.append(" AND ISP_ID = ").append(edIndvServiceDtlsCargo.getIspId())
    				.append(strLiteralanddataTypeCD).append(edIndvServiceDtlsCargo.getDataTypeCd())
    				.append(strLiteralandSAScancelSw).append(strLiteralandCurrentEligindA)
    				.append(strLiteralandEDBCStatuscd1).append(edIndvServiceDtlsCargo.getEdbcStatusCd())
    				.append("' AND BEGIN_DT <= ")
    				.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getBeginDt().toString().substring(0,10)))
    				.append(" ").append("AND (END_DT IS NULL or END_DT >= ")
    				.append(DateFormatter.getDateForWhereClauseAnsi(edIndvServiceDtlsCargo.getEndDt().toString().substring(0,10)))
    				.append(" ) ")
    				.toString());
    		   
    		map.put("READY_WHERE_CLAUSE",sbClause);				
    					    	    
    		return this.getReturnCargo(map);		
        }	    
        catch (Exception e) 
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }    
    }
    
    /**
     * @param iMaxRows
     * @param lCaseNum
     * @throws GenericRunTimeException
     */
    public EdIndvServiceDtlsCargo[] findByIndvAllTAS(int iMaxRows, long lCaseNum)
    throws GenericRunTimeException
    {
    	try {
    		Map<String, Object> map = new HashMap<String, Object>();

    		StringBuffer sbClause = new StringBuffer();

    		sbClause.append(" B.CASE_NUM = ");
    		sbClause.append(lCaseNum);
    		sbClause.append(" AND A.INDV_ID = B.INDV_ID "
    				+ " AND A.CURRENT_ELIG_IND = 'A' " + " AND B.HIST_NAV_IND in ('S', 'P') "
    				+ " AND A.SERVICE_CD = '53' ");
    				

    		map.put("READY_WHERE_CLAUSE", sbClause);

    		return this.getReturnCargo(map);

    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * Authorized, not cancelled services (CURRENT_ELIG_IND = 'A', SAS_CANCEL_SW = 'N') of the individual in the EDG
	 * with the data type and EDBC status: CASE_NUM = ?, EDG_NUM = ?, INDV_ID = ?, DATA_TYPE_CD = ?, EDBC_STATUS_CD = ?
	 * (values: the eligibility row's t1CaseNum, edgNum, indvId; data type code; status code).
	 */
	public EdIndvServiceDtlsCargo[] getEdIndvServices(int maxRows, VRpEligDetailsCargo elig, String dataTypeCd, String edbcStatusCd)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND DATA_TYPE_CD = ? AND EDBC_STATUS_CD = ?"
					+ " AND CURRENT_ELIG_IND = 'A' AND SAS_CANCEL_SW = 'N' ORDER BY SERVICE_ID, BEGIN_DT", elig.getT1CaseNum(), elig.getEdgNum(),
					elig.getIndvId(), dataTypeCd, edbcStatusCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of getEdIndvServices limited to the services of the ISP service list (SERVICE_ID in the list's
	 * serviceId) (values: as getEdIndvServices, the list).
	 */
	public EdIndvServiceDtlsCargo[] getServiceDtlsForServicesList(int maxRows, VRpEligDetailsCargo elig, String dataTypeCd,
			String edbcStatusCd, EdIndvIspServiceListCargo[] services) throws GenericRunTimeException
	{
		try
		{
			List<Object> serviceIds = new ArrayList<Object>();
			if (services != null)
			{
				for (EdIndvIspServiceListCargo service : services)
				{
					if (service != null)
					{
						serviceIds.add(Long.valueOf(service.getServiceId()));
					}
				}
			}
			if (serviceIds.isEmpty())
			{
				return new EdIndvServiceDtlsCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			params.add(elig.getT1CaseNum());
			params.add(elig.getEdgNum());
			params.add(elig.getIndvId());
			params.add(dataTypeCd);
			params.add(edbcStatusCd);
			StringBuilder condition = new StringBuilder("CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND DATA_TYPE_CD = ?"
					+ " AND EDBC_STATUS_CD = ? AND CURRENT_ELIG_IND = 'A' AND SAS_CANCEL_SW = 'N'");
			appendIn(condition, params, "SERVICE_ID", serviceIds);
			return findWhere(condition.append(" ORDER BY SERVICE_ID, BEGIN_DT").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rule of findByTfCaseEdgTraceIdString (active approved SC services not cancelled: SAS_CANCEL_SW = 'N',
	 * CURRENT_ELIG_IND = 'A', EDBC_STATUS_CD = 'AP', DATA_TYPE_CD = 'SC', SAS_STATUS_CD = 'AP') for the EDG number and
	 * end date pairs of the caller's clause " ( EDG_NUM = 5 AND ( END_DT >= TO_DATE('2024/05/01','YYYY/MM/DD') OR
	 * END_DT IS NULL ) ) OR ...", each pair read out of it and bound (values: case number, clause).
	 */
	public EdIndvServiceDtlsCargo[] getServiceData(int maxRows, Long caseNum, String partWhereClause) throws GenericRunTimeException
	{
		try
		{
			java.util.regex.Matcher pairs = java.util.regex.Pattern
					.compile("(?i)EDG_NUM\\s*=\\s*'?(\\d+)'?\\s+AND\\s*\\(\\s*END_DT\\s*>=\\s*TO_DATE\\s*\\(\\s*'(\\d{4})[/-](\\d{1,2})[/-](\\d{1,2})[^']*'")
					.matcher(partWhereClause == null ? "" : partWhereClause);
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			StringBuilder or = new StringBuilder();
			while (pairs.find())
			{
				or.append(or.length() == 0 ? "" : " OR ").append("(EDG_NUM = ? AND (END_DT >= ? OR END_DT IS NULL))");
				params.add(Long.valueOf(pairs.group(1)));
				params.add(Timestamp.valueOf(String.format("%s-%02d-%02d 00:00:00", pairs.group(2), Integer.valueOf(pairs.group(3)),
						Integer.valueOf(pairs.group(4)))));
			}
			if (or.length() == 0)
			{
				return new EdIndvServiceDtlsCargo[0];
			}
			return findWhere("CASE_NUM = ? AND SAS_CANCEL_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND EDBC_STATUS_CD = 'AP'"
					+ " AND DATA_TYPE_CD = 'SC' AND SAS_STATUS_CD = 'AP' AND (" + or + ") ORDER BY EDG_NUM, INDV_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
