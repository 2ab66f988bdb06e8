/*
 * Reads rows from V_DC_MO_IPV_EMP in two ways and returns them as arrays of VDcMoIpvEmpCargo. One
 * way builds an ID list into a ready-made where clause and passes it in a map to the inherited
 * getAll. The other builds a full SELECT from whichever cargo fields are set, runs it through a
 * DAOSqlHelper SQLCommand, and copies the aliased result columns back into new cargo objects. Both
 * log any failure at level 4 and rethrow it as GenericRunTimeException with the original cause
 * attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMoIpvEmpCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcMoIpvEmpGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VDcMoIpvEmpDAO extends VDcMoIpvEmpGenDAO 
{
	/**
	 * Shared by both public lookups, only to record failures before they are wrapped and rethrown.
	 */
	private ILog logger = FwServiceFactory.getInstance().create( ILog.class );
	
	//To get cargo object from Collection of type cargo
	/**
	 * 	@param  map
	 *  @return VDcMoIpvEmpCargo[]
	 *  @throws CheckedApplicationException
	 * private Method to get cargo object[]
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private VDcMoIpvEmpCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{   
		// getAll comes from the generated parent class and receives the criteria map unchanged.
		Collection<VDcMoIpvEmpCargo> coll = getAll(map);   
		// The array is sized exactly to the collection, so toArray fills it in place and its
		// length equals the row count; an empty result gives a zero-length array.
		VDcMoIpvEmpCargo[] colrows = new VDcMoIpvEmpCargo[coll.size()];   
		coll.toArray(colrows); 
		return colrows;  
	}
	
	
	/**
	 * Returns the rows for the given individual ids, ordered by INDV_ID.
	 * 
	 * @param maxRows - not used
	 * @param indvId - the individual ids to search for
	 * @return VDcMoIpvEmpCargo[]
	 * @throws GenericRunTimeException
	 */
		public VDcMoIpvEmpCargo[] findByIndividualsInCase(int maxRows,
				Long[] indvId) throws GenericRunTimeException {
			String whereClause = null;
			try {
				// The IDs are joined into a literal list, e.g. {5, 12} gives " INDV_ID IN (5,12)";
				// a null element makes longValue throw, which the catch below wraps.
				StringBuffer clause = new StringBuffer(" INDV_ID IN (");
				for (int i = 0; i < indvId.length; i++) {
					clause.append(indvId[i].longValue());
					// A comma goes between elements only, so none trails the last ID.
					if (i + 1 != indvId.length) {
						clause.append(",");
					}
				}
				clause.append(")");
				// The sort order is appended to the same string because the map carries one
				// complete clause text.
				whereClause = clause.toString() + " ORDER BY INDV_ID ASC";
				// returns the cargo
				Map map = new HashMap();
				// The clause travels under this key to getAll, which does the actual query.
				map.put( "READY_WHERE_CLAUSE", whereClause );
                return getReturnCargo( map );
			} catch (Exception e) {
				// Checked and unchecked exceptions alike are logged here and turned into an
				// unchecked GenericRunTimeException.
				logger.log(this, 4, "Error while executing findByIndividualsInCase() method : ", e);
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}

	
	public VDcMoIpvEmpCargo[] findBySearchCriteria( int rowLimit, VDcMoIpvEmpCargo vDcMoIpvEmpCargo )
	throws GenericRunTimeException, Exception
	{
		//stores a String value to build the whereClause for the search criteria
		String whereClauseApp = "";
		String selectSqlApp = null;
		String selectSql = "";
		SQLCommand command = null;
		String refStr = null;
		String startStr = null;
		String endStr = null;
		
		// Each date criterion is turned into a yyyy-MM-dd string only when set; a null date leaves
		// its string null, which skips the matching filter below.
		if(vDcMoIpvEmpCargo.getReferredAdhDt() != null){
			refStr = new SimpleDateFormat("yyyy-MM-dd").format(vDcMoIpvEmpCargo.getReferredAdhDt());
		}
		if(vDcMoIpvEmpCargo.getSanctionStartDt() != null){
			startStr = new SimpleDateFormat("yyyy-MM-dd").format(vDcMoIpvEmpCargo.getSanctionStartDt());
		}
		if(vDcMoIpvEmpCargo.getSanctionEndDt() != null){
			endStr = new SimpleDateFormat("yyyy-MM-dd").format(vDcMoIpvEmpCargo.getSanctionEndDt());
		}
		
		
		// Columns are aliased without underscores, and the mapping loop below reads results by
		// exactly these alias names.
		selectSqlApp = "select DISTINCT LETTER_MAILED_DT AS LETTERMAILEDDT, " +
		"INVESTIGATION_SEQ_NUM AS INVESTIGATIONSEQNUM, " +
		"EMP_ID AS EMPID, " +
		"WAIVER_MAILED_DT AS WAIVERMAILEDDT, " +
		"WAIVER_SIGNED_DT AS WAIVERSIGNEDDT, " +
		"WAIVER_RECEIVED_DT AS WAIVERRECEIVEDDT, " +
		"REFERRED_ADH_DT AS REFERREDADHDT, " +
		"REFERRAL_DT AS REFERRALDT, " +
		"ADH_PKT_MAILED_DT AS ADHPKTMAILEDDT, " +
		"ADH_SCHEDULED_DT AS ADHSCHEDULEDDT, " +
		"OIG_REFERRED_DT AS OIGREFERREDDT, " +
		"OIG_SCHEDULED_DT AS OIGSCHEDULEDDT, " +
		"BOARD_APPEALED_DT AS BOARDAPPEALEDDT, " +
		"WITHDRAWN_DT AS WITHDRAWNDT, " +
		"COMPLETED_DT AS COMPLETEDDT, " +
		"DECISION_TYPE_CD AS DECISIONTYPECD, " +
		"IPV_LVL_CD AS IPVLVLCD, " +
		"IPV_SW AS IPVSW, " +
		"SANCTION_MONTHS AS SANCTIONMONTHS, " +
		"SANCTION_START_DT AS SANCTIONSTARTDT, " +
		"SANCTION_END_DT AS SANCTIONENDDT, " +
		"INVESTIGATION_STATUS_CD AS INVESTIGATIONSTATUSCD, " +
		"PROGRAM_CD AS PROGRAMCD, " +
		"IPV_REASONS_CD AS IPVREASONSCD, " +
		"IPV_SOURCE_CD AS IPVSOURCECD, " +
		"CASE_NUM AS CASENUM, " +
		"INDV_ID AS INDVID, " +
		"FIRST_NAME AS FIRSTNAME, " +
		"MID_NAME AS MIDNAME, " +
		"LAST_NAME AS LASTNAME, " +
		"SUFX_NAME AS SUFXNAME, " +
		"COUNTY_CD AS COUNTYCD from V_DC_MO_IPV_EMP ";
		
		// single quotes in text criteria are doubled so they stay inside the SQL literals
		if (vDcMoIpvEmpCargo.getCountyCd() != null) {
			whereClauseApp += " WHERE COUNTY_CD = '" + vDcMoIpvEmpCargo.getCountyCd().replace("'", "''") + "' ";
			}
		
		// For the numeric criteria, a value of 0 means "not given", so case number, sequence
		// number and individual ID are filtered only when non-zero.
		if( vDcMoIpvEmpCargo.getCaseNum() != 0L )
		{
		whereClauseApp += " AND CASE_NUM= " + vDcMoIpvEmpCargo.getCaseNum() + " ";
		}
		
		if( vDcMoIpvEmpCargo.getInvestigationSeqNum() != 0L )
		{
		// The sequence number is compared against a quoted literal, unlike case number and
		// individual ID.
		whereClauseApp += " AND INVESTIGATION_SEQ_NUM= " + "'"+vDcMoIpvEmpCargo.getInvestigationSeqNum() + "' ";
		}
		if( vDcMoIpvEmpCargo.getInvestigationStatusCd() != null )
		{
		// This is a case-insensitive prefix match: a status of "op" becomes like upper('op%') and
		// matches any status starting with OP.
		whereClauseApp += " AND upper(INVESTIGATION_STATUS_CD) like upper('"+vDcMoIpvEmpCargo.getInvestigationStatusCd().replace("'", "''")+"%') ";
		}
		if( vDcMoIpvEmpCargo.getDecisionTypeCd() != null )
		{
		whereClauseApp += " AND  upper(DECISION_TYPE_CD) like upper('"+vDcMoIpvEmpCargo.getDecisionTypeCd().replace("'", "''")+"%') ";
		}
		if( vDcMoIpvEmpCargo.getIndvId() != 0L )
		{
		whereClauseApp += " AND INDV_ID= " + vDcMoIpvEmpCargo.getIndvId() + " ";
		}
			
		if (refStr != null){
			// The referred-ADH date criterion is compared with REFERRAL_DT, whose first ten
			// characters are cast to a date so that only the calendar day is compared.
			whereClauseApp += " AND cast(cast(REFERRAL_DT as varchar(10)) as date) = " + DateFormatter.getDateForWhereClauseAnsi(refStr) + " ";
		}
		// The range is applied only when both start and end are set; one bound alone adds no
		// filter. It also tests REFERRAL_DT.
		if ((startStr != null) && (endStr != null)) {
			whereClauseApp += " AND (cast(cast(REFERRAL_DT as varchar(10)) as date) between " +  DateFormatter.getDateForWhereClauseAnsi(startStr) + " and " + DateFormatter.getDateForWhereClauseAnsi(endStr) + " )" ;
		}		
		if( vDcMoIpvEmpCargo.getProgramCd() != null )
		{
		whereClauseApp += " AND PROGRAM_CD = " + "'"+vDcMoIpvEmpCargo.getProgramCd().replace("'", "''")+"'";
		}
	
		try
		{
			selectSql = selectSqlApp + whereClauseApp;
			// The command runs against the data source inherited from the parent DAO.
			command = new DAOSqlHelper().getSqlCommand(getDataSource() , selectSql);
			Debug.println( "VDcMoIpvEmpDAO:findBySearchCriteria: select sql is " + selectSql );
	        // Each row comes back as a map keyed by the column aliases above.
	        Collection<Map<String, Object>> results = command.execute();
	        List<VDcMoIpvEmpCargo> resultList = new ArrayList<VDcMoIpvEmpCargo>();
	        for (Map<String, Object> result : results) {
	         System.out.println("iN FOR LOOP");
	        	VDcMoIpvEmpCargo newCargo = new VDcMoIpvEmpCargo();
				// Numeric columns arrive as BigDecimal and are parsed to long through their string
				// form; a value with a fraction, e.g. "12.5", makes parseLong throw, and the catch
				// wraps that.
				if(result.get("EMPID") != null){
					BigDecimal empId = (BigDecimal)result.get("EMPID");
					newCargo.setEmpId(Long.parseLong(empId.toString()));
				}
				if(result.get("INDVID") != null){
					BigDecimal indvId = (BigDecimal)result.get("INDVID");					
					newCargo.setIndvId(Long.parseLong(indvId.toString()));
				}
				if(result.get("CASENUM") != null){
					BigDecimal casenum = (BigDecimal)result.get("CASENUM");
					newCargo.setCaseNum(Long.parseLong(casenum.toString()));
	        	}
				if(result.get("INVESTIGATIONSEQNUM") != null){
					BigDecimal investigationSeq = (BigDecimal)result.get("INVESTIGATIONSEQNUM");		
					newCargo.setInvestigationSeqNum(Long.parseLong(investigationSeq.toString()));	        			
	        	}
				if(result.get("REFERRALDT") != null){
					// Only IDs, case and sequence numbers, referral date, status, decision,
					// county, sanction dates and program are copied; the other selected columns
					// stay unset on the cargo.
					newCargo.setReferralDt((Timestamp) result.get("REFERRALDT"));
	        	}
				if(result.get("INVESTIGATIONSTATUSCD") != null){
					newCargo.setInvestigationStatusCd((String)result.get("INVESTIGATIONSTATUSCD"));        			
	        	}
				if(result.get("DECISIONTYPECD") != null){
					newCargo.setDecisionTypeCd((String)result.get("DECISIONTYPECD"));
	        	}
				if(result.get("COUNTYCD") != null){
					newCargo.setCountyCd((String)result.get("COUNTYCD"));
				}
				if(result.get("SANCTIONSTARTDT") != null){
					newCargo.setSanctionStartDt((Timestamp) result.get("SANCTIONSTARTDT"));
	        	}
				if(result.get("SANCTIONENDDT") != null){
					newCargo.setSanctionEndDt((Timestamp) result.get("SANCTIONENDDT"));
	        	}
				if(result.get("PROGRAMCD") != null){
					newCargo.setProgramCd((String)result.get("PROGRAMCD"));
				}
			
	              resultList.add(newCargo);
	          }
	          // The list is copied into an exactly sized array, so no null slots are returned.
	          VDcMoIpvEmpCargo[] colrows = new VDcMoIpvEmpCargo[resultList.size()];
	          resultList.toArray(colrows);
	          return colrows;
		    }
			
		  catch( Exception e )
			{
		    	// Failures in building the command, running it or mapping rows are all logged and
		    	// rethrown here, as in the ID lookup.
		    	logger.log(this, 4, "Error while executing findBySearchCriteria() method : ", e);
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
}
