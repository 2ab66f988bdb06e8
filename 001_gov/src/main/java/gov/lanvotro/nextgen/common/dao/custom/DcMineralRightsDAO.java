package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMineralRightsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>DcMineralRightsDAO</code> class defines custom database accessor methods used to
 * access data for the Mineral Rights Entity.
 */
public class DcMineralRightsDAO extends DcMineralRightsGenDAO {

	private DcLogger logger = null;

	 // constructor for DcMineralRightsDAO class.
	public DcMineralRightsDAO() {
		super();
		logger = new DcLogger();
	}

	/**
	 * Method to get all cargos
	 *
	 * @param map java.util.Map
	 * @return DcMineralRightsCargo[] 
	 * @throws CheckedApplicationException
	 */
	private DcMineralRightsCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		// The array is sized to the collection and filled in place, so it holds exactly the rows
		// found. No rows yields a zero-length array.
		Collection<DcMineralRightsCargo> coll = getAll(map);
		DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[coll.size()] ;
		coll.toArray(colrows)	;
		return colrows;
	}
	/**
	 * findBySeqNumberforResource returns all open history records with the same sequence number
	 * @param maxRows int maxRows
	 * @param cargo DcMineralRightsCargo.
	 * @return DcMineralRightsCargo[] The rows
	 * @throws GenericRunTimeException
	 */
	public DcMineralRightsCargo[] findBySeqNumberforResource( int maxRows,DcMineralRightsCargo cargo )throws GenericRunTimeException
	{
		try {
		
			// This matches on sequence number alone, so rows of any individual sharing that number
			// are returned.
			String whereClause = "SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND " + "HIST_NAV_IND IN ('S','P') ";
		
			java.util.Map map = new java.util.HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcMineralRightsCargo> coll = getAll(map);
			DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[coll.size()] ;
			coll.toArray(colrows)	;
			
			return colrows ;
			
		} catch(Exception e) {
			// Any exception, including a NullPointerException from a null cargo, is rethrown as
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	  * Gets a list of cargos that have the same Individual Id as specified and Mineral Sequence
	  * Number as specified and are open history records.
	  *
	  * @param  maxRows int
	  * @param  cargo DcMineralRightsCargo containing the identifier for the individual
	  * @return DcMineralRightsCargo[] the cargos found
	  * @throws GenericRunTimeException
	  */
	public DcMineralRightsCargo[] findByIndividualIDAndMineralSeq( int maxRows,
		DcMineralRightsCargo cargo )
		 throws GenericRunTimeException
	{

		//This variable holds the where clause for the SQL Statement
		StringBuffer whereClause = new StringBuffer() ;
		try {

			 // Beyond the 'S' or 'P' indicator, a record must have neither EFF_END_DT nor FINAL_DT
			 // set.
			 whereClause.append(" (( SEQUENCE_NUM = ")
			 .append(cargo.getSequenceNum())
			 .append(" AND  INDV_ID = ")
			 .append(cargo.getIndvId())
			 .append("  AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT is Null AND FINAL_DT is Null))");

	        Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findByIndividualIDAndMineralSeq() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	  * findByCoDynamicWhere returns the records of an individual that are effective
	  * within the given begin and end dates
	  * @param maxRows int maxRows
	  * @param cargo DcMineralRightsCargo containing individual Id and effective dates
	  * @return DcMineralRightsCargo[] The cargos found
	  * @exception throws GenericRunTimeException
	  */
	public DcMineralRightsCargo[] findByCoDynamicWhere( int maxRows,
		 DcMineralRightsCargo cargo )
		  throws GenericRunTimeException
	{

		//This variable holds the where clause for the SQL Statement
		StringBuffer dynamicWhere = new StringBuffer() ;
		try {
			 
			// Timestamp.toString() starts with "yyyy-mm-dd", so the first ten characters keep the
			// calendar date and drop the time. Both effective dates must be non-null, because a
			// NullPointerException here is caught by neither handler.
			String bgnDt = (cargo.getEffBeginDt().toString()).substring(0,10);
			String endDt = (cargo.getEffEndDt().toString()).substring(0,10);

			dynamicWhere.append( " INDV_ID =") ;
			dynamicWhere.append(cargo.getIndvId() ) ;
			// Casting the column through varchar(10) to date drops its time part, so the
			// comparison is by calendar day. A record must begin on or before the cargo's begin
			// date and end on or after its end date, or have no end date.
			dynamicWhere.append(" AND cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= "+ DateFormatter.getDateForWhereClauseAnsi(bgnDt) +" ");
			dynamicWhere.append("and (cast(cast(EFF_END_DT as varchar(10))as date) >= "+ DateFormatter.getDateForWhereClauseAnsi(endDt) + " or EFF_END_DT is null)  ");
		
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", dynamicWhere);

           return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findByIndividualIDAndMineralSeq() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			Debug.println("Exception in findByCoDynamicWhere ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves list of Mineral Rights for provided list of Individual IDs
	 * @param maxRows int
	 * @param tsBegDate Timestamp search begin date
	 * @param tsEndDate Timestamp search end date
	 * @param sIndvList String comma separated individual IDs
	 * @return DcMineralRightsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMineralRightsCargo[] findByCaseIndv(  int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList )
		  throws GenericRunTimeException {
		try {
			StringBuffer sqlString = new StringBuffer();
			sqlString.append( "select "
							  + " INDV_ID AS INDVID,"
	 							+ " SEQUENCE_NUM AS SEQUENCENUM,"
	 							+ " HISTORY_SEQ AS HISTORYSEQ,"
	                            + " REPORT_DT AS REPORTDT,"
	                            + " DISCOVERY_DT AS DISCOVERYDT,"
	                            + " MINERAL_FMV_AMT AS MINERALFMVAMT,"
	                            + " MINERAL_VRF_CD AS MINERALVRFCD,"
	                            + " TIMELY_SW AS TIMELYSW,"
	                            + " CREATE_USER_ID AS CREATEUSERID,"
	                            + " UPDATE_USER_ID AS UPDATEUSERID,"
	                            + " CREATE_DT AS CREATEDT,"
	                            + " UPDATE_DT AS UPDATEDT,"
	                            + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
	                            + " HIST_NAV_IND AS HISTNAVIND,"
	                            + " EFF_BEGIN_DT AS EFFBEGINDT,"
	                            + " EFF_END_DT AS EFFENDDT,"
	                            + " ARCHIVE_DT AS ARCHIVEDT,"
	                            + " OWED_AMT AS OWEDAMT,"
	                            + " EQUITY_VALUE_AMT AS EQUITYVALUEAMT,"
	                            + " JOINTLY_OWNED_SW AS JOINTLYOWNEDSW,"
	                            + " ACCESSIBLE_SW AS ACCESSIBLESW,"
	                            + " TRANSFERRED_SW AS TRANSFERREDSW,"
	                            + " VERF_RECEIVED_DT AS VERFRECEIVEDDT,"
	                            + " CHARACTERISTIC_CD AS CHARACTERISTICCD,"
	                            + " MINERAL_RIGHTS_DESC AS MINERALRIGHTSDESC,"
	                            + " END_REASON AS ENDREASON,"
	                            + " INACCESS_REVIEW_DT AS INACCESSREVIEWDT,"
	                            + " INACCESS_REASON AS INACCESSREASON,"
	                            + " CONASSIST_SW AS CONASSISTSW,"
	                            + " CONASSIST_REVIEW_DT AS CONASSISTREVIEWDT,"
	                            + " COMMENTS_TXT AS COMMENTSTXT,"
	                            + " FINAL_DT AS FINALDT"
	                            + ", rowid"
	                            + " from DC_MINERAL_RIGHTS WHERE INDV_ID IN ( " );


				// Single quotes are stripped before splitting, so a quoted list such as
				// "'101','102'" and a plain "101,102" both yield the elements "101" and "102".
				// Elements are not trimmed, so "101, 102" binds " 102".
				if(sIndvList.contains("'")){
					sIndvList = sIndvList.replace("'", "");
				}
				String[] strArray = sIndvList.split(",");
				List params = new ArrayList();
				// One "?" is emitted per element, joined by commas, so two ids give "?,?". The ids
				// enter params first, so they must stay ahead of the date parameters added below.
				for(int i=0;i<strArray.length;i++){
					sqlString.append("?");
					params.add(strArray[i]);
					if((i+1)!=strArray.length)
					  sqlString.append(",");
				}
				
				// The dates are bound after the ids, in the order their placeholders appear.
				// Reordering these appends without reordering params would mismatch the bindings.
				// A record matches only if it begins on or before tsBegDate and ends on or after
				// tsEndDate or is open-ended, so it must cover the whole window.
				sqlString.append(" ) AND EFF_BEGIN_DT <= CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
				sqlString.append("  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
				sqlString.append(") ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
				
				DcMineralRightsCargo[] cargo = getCargoArray(sqlString.toString(), params, DcMineralRightsCargo.class);
				
				return cargo;

		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByCaseIndv() : ", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets a list of cargos that have the same case number as specified, effective date range as specified
	 *
	 * @param  maxRows   int
	 * @param  tsBegDate Timestamp search between begin date
	 * @param  tsEndDate Timestamp and end date
	 * @param  lCaseNum  long containing the identifier for the case
	 * @return           DcMineralRightsCargo[] the cargos found
	 */
	public DcMineralRightsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
		try {
			// The case is resolved through DC_CASE_INDIVIDUAL, and the 'S','P' filter applies to
			// those case rows only, not to the mineral rights rows. Each result row carries A.*
			// plus the ROWID.
			String SQL = new StringBuilder()
					.append("Select A.*, A.ROWID from DC_MINERAL_RIGHTS A INNER JOIN DC_CASE_INDIVIDUAL B ")
					.append(" ON A.INDV_ID = B.INDV_ID ")
					.append(" Where B.CASE_NUM = ").append(lCaseNum)
					.append(" AND A.EFF_BEGIN_DT  <=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
					.append(" AND (A.EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
					.append(" OR A.EFF_END_DT is Null ) ")
						.append(" ") 
					.append("AND B.HIST_NAV_IND IN ('S','P') ")
					.toString();

			List<DcMineralRightsCargo> resultList = new ArrayList<DcMineralRightsCargo>();

			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String,Object>> results = (ArrayList)command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map is copied into a fresh cargo through CargoPropertyMapper, in query
			// order.
			for (Map<String, Object> obj : results ) {
				DcMineralRightsCargo theObject = new DcMineralRightsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets a list of cargos by case number, using the individual Id of the given cargo as the case number.
	 *
	 * @param  maxRows int
	 * @param  cargo   cargo whose individual Id is used as the case number
	 * @return         DcMineralRightsCargo[] the cargos found
	 */
	public DcMineralRightsCargo[] findByCaseNumber(int maxRows, DcMineralRightsCargo cargo) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcMineralRightsDAO-findByCaseNumber :");
		Debug.println(sb+"findByCaseNumber"
				+" maxRows= "+maxRows+" cargo="+cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM",cargo.getIndvId() );				
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findByCaseNumber() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets a list of cargos for the specified individuals that are open history records.
	 *
	 * @param  maxRows int
	 * @param  indvId  long[] containing the identifiers for the individuals
	 * @return DcMineralRightsCargo[] the cargos found
	 */
	public DcMineralRightsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

		StringBuffer sb = new StringBuffer();
		sb.append("DcMineralRightsDAO-findByIndividualsInCase : ");

		//clause holds the where clause for sql statement
		StringBuffer clause = new StringBuffer() ;
		Debug.println(sb.toString());
		Debug.println(sb+" maxRows= "+maxRows);

		try {
			clause.append(" INDV_ID IN (");
			// The ids are spliced into the IN list, so the array must hold at least one id. For
			// example, {101, 102} gives "101,102".
			for(int i=0;i<indvId.length;i++){
				clause.append(indvId[i]);
				if((i+1)!=indvId.length)
					clause.append(",");
			}
			clause.append(") AND DC_MINERAL_RIGHTS.HIST_NAV_IND IN ('S','P')");
			clause.append(" AND 'TA' not in (SELECT resource_type_cd FROM dc_resources dr WHERE dr.indv_id = DC_MINERAL_RIGHTS.INDV_ID");
			clause.append(" AND dr.RESOURCE_SEQ_NUM = DC_MINERAL_RIGHTS.SEQUENCE_NUM)");
			// The ORDER BY travels inside the where-clause text, so it must stay last.
			clause.append(" ORDER BY INDV_ID");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);				
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findIndividualsInCase() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * returns all open history records with the same individual Id, sequence number and history sequence
	 * @param maxRows int maxRows
	 * @param cargo DcMineralRightsCargo.
	 * @return DcMineralRightsCargo[] The rows
	 * @throws GenericRunTimeException
	 */
	public DcMineralRightsCargo[] findBySeqNumber( int maxRows,DcMineralRightsCargo cargo )throws GenericRunTimeException
	{
		StringBuffer sb = new StringBuffer();
		sb.append("DcMineralRightsDAO-findBySeqNumber()");
				Debug.println (sb+" maxRows= "+maxRows+" cargo="+cargo.toString());
		
				try {
					
			// All three keys must match, and the history indicator must be 'S' or 'P'.
			String whereClause = "  ((INDV_ID = "+ cargo.getIndvId() + " AND " +
					"SEQUENCE_NUM = "+ cargo.getSequenceNum() + " AND "   +
					"HISTORY_SEQ = "+ cargo.getHistorySeq() +  " AND " 	+
					"HIST_NAV_IND IN ('S','P')  ))";
			 
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("READY_WHERE_CLAUSE", whereClause);		
	        return	getReturnCargo(map);
				} catch (CheckedApplicationException e) {
					logger.log(7,"CheckedApplicationException in findBySeqNumber() : ",e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	} 

	/**
	 * returns the records of an individual that have no archive date
	 * @param maxRows int maxRows
	 * @param cargo cargo containing an individual Id
	 * @return DcMineralRightsCargo[] The records found
	 * @throws GenericRunTimeException
	 */
	public DcMineralRightsCargo[] findByArchivalData( int maxRows,DcMineralRightsCargo cargo )throws GenericRunTimeException
	{	
		Debug.println(" findByArchivalData "
						+" maxRows= "+maxRows+" cargo="+cargo);

		try {
			String whereClause =
				" INDV_ID= "+cargo.getIndvId() +" AND "+
				"ARCHIVE_DT IS NULL" ;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);		
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findByArchivalData() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	  * Gets the history records of the specified individuals, optionally limited by effective begin date range,
	  * together with the audit records, which are marked as void.
	  *
	  * @param  maxRows int
	  * @param  args    List holding the individual Ids (long[]), search from date, search to date and void switch
	  * @return         DcMineralRightsCargo[] the cargos found
	  */
	public DcMineralRightsCargo[] findByHistory( int maxRows,
		java.util.List args )
		 throws GenericRunTimeException
	{
		Debug.println("findByHistoryRecordsInCase maxRows= "+maxRows);
		// The args list is laid out as: index 0 a long[] of ids (at least one), 1 and 2 the from
		// and to dates (either may be null), 3 a Boolean void switch. These casts sit outside the
		// try, so a wrong type surfaces as ClassCastException rather than GenericRunTimeException.
		long[] indvId = (long[])args.get(0);
				   
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		//This variable holds the where clause for the SQL Statement
		StringBuffer clause = new StringBuffer() ;

		try {

			clause.append(" INDV_ID IN (");
			for(int i=0;i<indvId.length;i++){
				clause.append(indvId[i]);
				if((i+1)!=indvId.length)
					clause.append(",");
			}
			clause.append(")");
			
			// The switch is unboxed here, so a null at index 3 fails with a NullPointerException,
			// which is then wrapped below.
			if(!voidSw)
			clause.append("  ");
			
			// Searching using effective done date and search from date
					if(effBeginToDate!=null && effBeginFromDate!=null){
					   	clause.append(" AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
					   			+ " AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)); }
					
					// Searching only using search from  date
					else if(effBeginFromDate!=null){
						clause.append(" AND EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));}
					
					//  Searching only using effective done date
					else if(effBeginToDate!=null ){
						clause.append(" AND EFF_BEGIN_DT <= " +DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));}		
			// The ORDER BY travels inside the where-clause text, so any further conditions must be
			// appended before it.
			clause.append(" ORDER BY INDV_ID,SEQUENCE_NUM, EFF_BEGIN_DT ,UPDATE_DT ASC") ;
				
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);	
			Debug.println(clause.toString());
			Collection<DcMineralRightsCargo> coll = getAll(map);
			
			DataAccessObject<DomainObject> auditDAO =
				 HistoryPersisterHelper.getAuditDAOForType(
					 new DcMineralRightsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Audit records are fetched with the same where clause, flagged void and appended
			// after the live rows. The ORDER BY therefore holds within each group, but the
			// combined array lists all live rows before all audit rows.
			for (DomainObject dObj : coll1) {
				((DcMineralRightsCargo)dObj).setVoidSw('Y');
				coll.add((DcMineralRightsCargo)dObj);
			}
			
			DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[coll.size()] ;
			coll.toArray(colrows)	;
			
			return colrows;
				
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	/**
	  * Gets a list of cargos that have the same individual Id as specified and  records with effective begin date
	  * greater than search effective begin date
	  *
	  * @param  indvId    long individual Id
	  * @param  seqNum    long sequence number
	  * @param  effBeginDt  Timestamp search effective begin date
	  * @return DcMineralRightsCargo[] the cargos found
	  */
	public DcMineralRightsCargo[] findByNextRecord(int maxRows, List args )
		 throws GenericRunTimeException
	{
		   Debug.println("findByIndvId maxRows= "+maxRows);
		   // The args list is laid out as: index 0 the individual Id (Long), 1 the sequence number
		   // (Long), 2 the search date, 3 the void switch (Boolean), and none may be null. These
		   // casts run outside the try, so a wrong type or a null fails with ClassCastException or
		   // NullPointerException rather than GenericRunTimeException.
		   long indvId = (Long)args.get(0);
		   long seqNum = (Long)args.get(1);
		   Timestamp effBeginDate = (Timestamp)args.get(2);
		   boolean voidSw=(Boolean)args.get(3);
		   StringBuffer clause = new StringBuffer() ;
				   try {
				   	
					  clause.append("  ( (INDV_ID = "+indvId + ") AND "
								 + "(SEQUENCE_NUM = "+ seqNum + " ) AND"
								 + "(EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) "

								 + "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
					  
					  Map<String, Object> map = new HashMap<String, Object>();
				  		map.put("READY_WHERE_CLAUSE", clause);
					// Without the void switch only live rows are returned. With it, audit rows
					// matching the same clause are appended after the live rows as read, without
					// their void switch being set.
					if(!voidSw) {
						return getReturnCargo(map);
					}else {					
						 Collection<DcMineralRightsCargo> coll = getAll(map);						
						DataAccessObject<DomainObject> auditDAO =
							 HistoryPersisterHelper.getAuditDAOForType(
								 new DcMineralRightsCargo().getTYPE());
						Collection<DomainObject> coll1 = auditDAO.getAll(map);
						for (DomainObject dObj : coll1) {
							coll.add((DcMineralRightsCargo)dObj);
						}

						DcMineralRightsCargo[]colrows = new DcMineralRightsCargo[coll.size()] ;
						coll.toArray(colrows)	;
				
						return colrows;
				    }
					
			}
		catch (CheckedApplicationException e) {
				Debug.println("Exception in MineralRightsDAO"+e);
				throw new GenericRunTimeException(e.getMessage(), e);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	/**
	  * Gets a list of cargos that have the same individual Id as specified
	  * and  records with effective begin date
	  * less than search effective begin date
	  *
	  * @param  indvId long  individual Id
	  * @param  seqNum long  sequence number
	  * @param  effBeginDate Timestamp search effective begin date
	  * @return DcMineralRightsCargo[] the cargos found
	  */
	 public DcMineralRightsCargo[] findByPreviousRecord(int maxRows, java.util.List args) throws
	        GenericRunTimeException {

	    Debug.println("findByIndvId maxRows= " + maxRows);
	    long indvId = ( (Long) args.get(0)).longValue();
	    long seqNum = ( (Long) args.get(1)).longValue();
	    Timestamp effBeginDate = (Timestamp) args.get(2);
	    boolean voidSw=(Boolean)args.get(3);
	    StringBuffer clause = new StringBuffer();
	    try {

	      // The comparison is strictly earlier, so the record that begins on effBeginDate itself
	      // is excluded.
	      clause.append("  ( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM =" + seqNum + " ) AND" +
	                    "(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) "
	                    + "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	                    
	          Map<String, Object> map = new HashMap<String, Object>();
	  	      map.put("READY_WHERE_CLAUSE", clause);
	      if(!voidSw) {
	      
	        return getReturnCargo(map);
	      }else {
	      
	         Collection<DcMineralRightsCargo> coll = getAll(map);
	         
		DataAccessObject<DomainObject> auditDAO =
			 HistoryPersisterHelper.getAuditDAOForType(
				 new DcMineralRightsCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
					coll.add((DcMineralRightsCargo)dObj);
				}

	         DcMineralRightsCargo[]colrows = new DcMineralRightsCargo[coll.size()] ;
	         coll.toArray(colrows)    ;
	        
	         return colrows;
	        }

	    }catch (CheckedApplicationException e) {
	    		Debug.println("Exception in MineralRightsDAO"+e);
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }

	   } /*
	  * Gets a list of cargos that have the same individual Id as specified and the
	  * search
	  * between from date and
	  * the search effective begin date
	  *
	  * @param  indvId long individual Id
	  * @param  seqNum long sequence number
	  * @param  effBeginDate Timestamp search effective begin date
	  * @param  fromDate Timestamp
	  * @return DcMineralRightsCargo[] the cargos found
	  */
	 public DcMineralRightsCargo[] findByPreviousDate(int maxRows, java.util.List args) throws
	        GenericRunTimeException
	 {
	    Debug.println("findByIndvId maxRows= " + maxRows);
	    // The layout is the same as in findByPreviousRecord, plus index 4, the from date.
	    long indvId = ( (Long) args.get(0)).longValue();
	    long seqNum = ( (Long) args.get(1)).longValue();
	    Timestamp effBeginDate = (Timestamp) args.get(2);
	    boolean voidSw=(Boolean)args.get(3);
	    Timestamp fromDate = (Timestamp) args.get(4);
	    StringBuffer clause = new StringBuffer();
	    try {

	      // The range is half-open: fromDate is included and effBeginDate excluded, so a record
	      // beginning exactly on effBeginDate never matches.
	      clause.append("  ( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND" +
	                    "(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") AND" +
	                    "(EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + ")) " +
	                    "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	          Map<String, Object> map = new HashMap<String, Object>();
	  	      map.put("READY_WHERE_CLAUSE", clause);
	      if(!voidSw) {
	      
	        return getReturnCargo(map);
	      }else {
	      
	         Collection<DcMineralRightsCargo> coll = getAll(map);
	         
		DataAccessObject<DomainObject> auditDAO =
			 HistoryPersisterHelper.getAuditDAOForType(
				 new DcMineralRightsCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
					coll.add((DcMineralRightsCargo)dObj);
				}

	         DcMineralRightsCargo[]colrows = new DcMineralRightsCargo[coll.size()] ;
	         coll.toArray(colrows)    ;
	        
	         return colrows;
	        
	      }

	    }
	    catch(CheckedApplicationException e) {
	    	Debug.println("Exception in MineralRightsDAO"+e);
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }

	  } 
			
	/*
	  * Gets a list of cargos that have the same individual Id as specified and the
	  * search
	  * between the search effective begin date and
	  * to date
	  *
	  * @param  indvId long   individual Id
	  * @param  seqNum long   sequence number
	  * @param  effBeginDate Timestamp search effective begin date
	  * @param  toDate      Timestamp
	  * @return DcMineralRightsCargo[] the cargos found
	  */
	 public DcMineralRightsCargo[] findByNextDate(int maxRows, java.util.List args) throws
	        GenericRunTimeException
	    {
	    Debug.println("findByIndvId maxRows= " + maxRows);
	    // The layout is the same as in findByNextRecord, plus index 4, the to date.
	    long indvId = ( (Long) args.get(0)).longValue();
	    long seqNum = ( (Long) args.get(1)).longValue();
	    Timestamp effBeginDate = (Timestamp) args.get(2);
	    boolean voidSw=(Boolean)args.get(3);
	    Timestamp toDate = (Timestamp) args.get(4);
	    StringBuffer clause = new StringBuffer();
	    try {

	     
	      // The range excludes effBeginDate and includes toDate.
	      clause.append("  ( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND" +
	                    "(EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") AND" +
	                    "( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(toDate) + ")) " +                    
	                    "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	           Map<String, Object> map = new HashMap<String, Object>();
	  	      	 map.put("READY_WHERE_CLAUSE", clause);
	      if(!voidSw) {
	      
	        return getReturnCargo(map);
	      }else {
	      
	         Collection<DcMineralRightsCargo> coll = getAll(map);
	         
		DataAccessObject<DomainObject> auditDAO =
			 HistoryPersisterHelper.getAuditDAOForType(
				 new DcMineralRightsCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
					coll.add((DcMineralRightsCargo)dObj);
				}

	         DcMineralRightsCargo[]colrows = new DcMineralRightsCargo[coll.size()] ;
	         coll.toArray(colrows)    ;
	        
	         return colrows;
	        
	      }
	    }catch (CheckedApplicationException e) {
	    		Debug.println("Exception in MineralRightsDAO"+e);
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    } catch(Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }


	  }

	/* find Mineral Rights resource details (number of acres, fair market value and company id) 
	 * @param maxRows int 
	 * @param cargo DcMineralRightsCargo
	 * @return DcMineralRightsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMineralRightsCargo[] findMineralRightsResourceDetailsByIndvId(int maxRows, DcMineralRightsCargo cargo) 
											throws GenericRunTimeException {
		try {
	        // One date serves as both bounds, so only records effective on the cargo's begin date
	        // match. Of those, only NUMBER_ACRES, MINERAL_FMV_AMT and COMPANY_ID are selected and
	        // populated; the begin date must be non-null.
	        String sqlDate = (cargo.getEffBeginDt().toString()).substring(0,10);

			StringBuffer sqlStmt = new StringBuffer();
			sqlStmt.
			append( "SELECT NUMBER_ACRES, MINERAL_FMV_AMT, COMPANY_ID\n").
			append(" FROM   DC_MINERAL_RIGHTS\n").
			append(" WHERE  INDV_ID = "+cargo.getIndvId()+" AND\n").
			append(" cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= "+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) +" AND\n").
			append(" (cast(cast(EFF_END_DT as varchar(10)) as date) >= "+ DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL) AND\n").
			append(" HIST_NAV_IND IN ('S', 'P') ");

			List<DcMineralRightsCargo> resultList = new ArrayList<DcMineralRightsCargo>();

			SQLCommand command = getSqlCommand(sqlStmt.toString());
			List<Map<String,Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results ) {
				DcMineralRightsCargo theObject = new DcMineralRightsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Gets the sequence numbers of the income producing records of an individual
	 * @param maxRows int
	 * @param cargo DcMineralRightsCargo containing an individual Id*/
	 public DcMineralRightsCargo[] findMineralRightsSequenceNumByIndvId(int maxRows, DcMineralRightsCargo cargo) throws GenericRunTimeException {
	    try {
	      // This applies the same day-level test as findMineralRightsResourceDetailsByIndvId,
	      // further limited to income-producing records.
	      String sqlDate = (cargo.getEffBeginDt().toString()).substring(0, 10);

	      StringBuffer sqlStmt = new StringBuffer();
	      sqlStmt. append( "SELECT SEQUENCE_NUM\n")
	      .append(" FROM   DC_MINERAL_RIGHTS\n")
	      .append(" WHERE  INDV_ID = " + cargo.getIndvId() + " AND\n")
	      .append("       cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " AND\n")
	      .append("       (cast(cast(EFF_END_DT as varchar(10)) as date) >= " + DateFormatter.getDateForWhereClauseAnsi(sqlDate) + " OR EFF_END_DT IS NULL) AND\n")
	      .append("       HIST_NAV_IND IN ('S', 'P') AND\n")
	      .append("       INCOME_PRODUCING_SW = 'Y'");

	      List<DcMineralRightsCargo> resultList = new ArrayList<DcMineralRightsCargo>();

	      SQLCommand command = getSqlCommand(sqlStmt.toString());
	      List<Map<String, Object>> results = (ArrayList) command.execute();

	      for (Map<String, Object> obj: results) {
	        DcMineralRightsCargo theObject = new DcMineralRightsCargo();

	        // Only the sequence number is set on each cargo. The value is read as a String and
	        // parsed, so a non-numeric or missing value throws NumberFormatException, which
	        // neither handler catches.
	        theObject.setSequenceNum(Long.parseLong((String) obj.get("SEQUENCE_NUM")));

	        resultList.add(theObject);
	      }

	      DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (ParseException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	// Returns a marker row when the individuals have only finalized open history records
	public DcMineralRightsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException
	{
			Debug.println("findAll maxRows= "+maxRows);
			try {
								
				StringBuffer indvIdsStr = new StringBuffer() ;
				// The ids are joined with commas and spliced into both subqueries, so the array
				// must hold at least one id. For example, {101, 102} becomes "101,102".
				for(int i=0;i<indvId.length;i++){
					indvIdsStr.append(indvId[i]);
					if((i+1)!=indvId.length)
						indvIdsStr.append(",");
				}
				StringBuffer clause = new StringBuffer();
				// A row comes back only when no open ('S' or 'P') record of these individuals
				// lacks FINAL_DT and at least one open record has FINAL_DT. Individuals with no
				// open records at all get no row, and so does any set that has even one
				// unfinalized record.
				clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_MINERAL_RIGHTS WHERE INDV_ID IN (");
				clause.append(indvIdsStr);
				clause.append(")");
				clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL )");
				clause.append(" AND EXISTS (SELECT 1 FROM DC_MINERAL_RIGHTS WHERE INDV_ID IN (");
				clause.append(indvIdsStr);
				clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");		

				List<DcMineralRightsCargo> resultList = new ArrayList<DcMineralRightsCargo>();

				SQLCommand command = getSqlCommand(clause.toString());
				List<Map<String,Object>> results = (ArrayList)command.execute();

				int listSize = results.size();
				int cnt = 0;
				// The query yields at most one row, and the loop copies at most maxRows of the
				// rows it gets. Because of short-circuit evaluation, cnt is only incremented while
				// rows remain. With one result row and maxRows 5 the array has one entry; with
				// maxRows 0 it is empty.
				for (int i=0; i<listSize && cnt++<maxRows; i++) {
					DcMineralRightsCargo row = new DcMineralRightsCargo();
					// Each returned row is only a marker. No column is read from the result, and
					// the individual Id is set to 1 so that callers can test for presence.
					row.setIndvId(1L);
					resultList.add(row);
				}
				DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

			} catch(CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);		}
	}

	public DcMineralRightsCargo[] findByIndvIdBySeqNum(int maxRows, long indvId,long seqNum) throws GenericRunTimeException{
		Debug.println("findByIndividualId maxRows= "+maxRows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();			
			map.put("SEQUENCE_NUM", seqNum);
			map.put("INDV_ID", indvId);
			return getReturnCargo(map);		
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);		}
	}

   public DcMineralRightsCargo[] findByPrimaryKeyVoid(int maxRows,DcMineralRightsCargo cargo)throws GenericRunTimeException{
	     Long.valueOf(cargo.getIndvId()).longValue();
	     Long.valueOf(cargo.getHistorySeq()).longValue();
	     Map<String, Object> map = new HashMap<String, Object>();
	     try {
	        //where Clause attribute defined to hold dynamic query.
	        StringBuffer clause = new StringBuffer();
	      // Only the audit table is read, so every row returned is flagged void.
	      clause.append(" SEQUENCE_NUM= '"+ cargo.getSequenceNum() +"' AND INDV_ID= '" + cargo.getIndvId() +
	                    "' AND HISTORY_SEQ = '"+ cargo.getHistorySeq()+ "'");
	     
	      String whereClause = clause.toString();
	      map.put("READY_WHERE_CLAUSE", whereClause);
	      DataAccessObject<DomainObject> auditDAO =
				 HistoryPersisterHelper.getAuditDAOForType(
					 new DcMineralRightsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
		
			for (DomainObject dObj : coll1) {
				((DcMineralRightsCargo)dObj).setVoidSw('Y');
			} 
		     DcMineralRightsCargo[]colrows = new DcMineralRightsCargo[coll1.size()] ;
		     coll1.toArray(colrows)    ;
		    
		        return colrows;
	    }catch (Exception e){
	      throw new GenericRunTimeException(e.getMessage(), e);

	    }
	  }
	/**
	 * Gets a list of cargos that have the same Individual Id,
	 * sequence no and history no; when none are found, the audit records are returned marked as void.
	 *
	 * @param  maxRows int
	 * @param  cargo DcMineralRightsCargo containing the identifier for the individual
	 * @return DcMineralRightsCargo[] the cargos found
	 * @throws GenericRunTimeException
	 */
	public DcMineralRightsCargo[] findByIndvSeqHistNum(int maxRows, DcMineralRightsCargo cargo) throws
	GenericRunTimeException {

	Map<String, Object> map = new HashMap<String, Object>();

	try {
	DcMineralRightsCargo[] finalCargo;
	StringBuffer whereClause = new StringBuffer();
	whereClause.append("  INDV_ID  = ");
	whereClause.append(cargo.getIndvId());
	whereClause.append("  AND SEQUENCE_NUM = ");
	whereClause.append(cargo.getSequenceNum());
	whereClause.append("  AND HISTORY_SEQ = ");
	whereClause.append(cargo.getHistorySeq());

	map.put("READY_WHERE_CLAUSE", whereClause.toString());

	// Live rows take precedence. If any match, they are returned and the audit table is not read.
	finalCargo = getReturnCargo(map);
	if (finalCargo != null) {
	if(finalCargo.length >= 1){
		return finalCargo;
	}
	}
	Collection<DcMineralRightsCargo> coll = getAll(map);
	DataAccessObject<DomainObject> auditDAO =
	HistoryPersisterHelper.getAuditDAOForType(
	new DcMineralRightsCargo().getTYPE());
	// This is reached only when no live row matched. The audit rows found are flagged void, and
	// they alone form the returned array.
	Collection<DomainObject> coll1 = auditDAO.getAll(map);
	for (DomainObject dObj : coll1) {
	((DcMineralRightsCargo) dObj).setVoidSw('Y');
	coll.add((DcMineralRightsCargo) dObj);
	}

	DcMineralRightsCargo[] colrows = new DcMineralRightsCargo[coll1.size()];
	coll1.toArray(colrows);

	return colrows;
	} catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);

	}

	}

	/**
	  * Gets a list of cargos of the specified individuals that are effective on the given date.
	  *
	  */
	public DcMineralRightsCargo[] findByCaseIndvForMA(int maxRows, String indivIds, Timestamp edm)
		  throws GenericRunTimeException {
		try {
			StringBuffer sqlString = new StringBuffer();
			sqlString.append( "select "
					+ " INDV_ID AS INDVID,"
						+ " SEQUENCE_NUM AS SEQUENCENUM,"
						+ " HISTORY_SEQ AS HISTORYSEQ,"
		                + " REPORT_DT AS REPORTDT,"
		                + " DISCOVERY_DT AS DISCOVERYDT,"
		                + " MINERAL_FMV_AMT AS MINERALFMVAMT,"
		                + " MINERAL_VRF_CD AS MINERALVRFCD,"
		                + " TIMELY_SW AS TIMELYSW,"
		                + " CREATE_USER_ID AS CREATEUSERID,"
		                + " UPDATE_USER_ID AS UPDATEUSERID,"
		                + " CREATE_DT AS CREATEDT,"
		                + " UPDATE_DT AS UPDATEDT,"
		                + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
		                + " HIST_NAV_IND AS HISTNAVIND,"
		                + " EFF_BEGIN_DT AS EFFBEGINDT,"
		                + " EFF_END_DT AS EFFENDDT,"
		                + " ARCHIVE_DT AS ARCHIVEDT,"
		                + " OWED_AMT AS OWEDAMT,"
		                + " EQUITY_VALUE_AMT AS EQUITYVALUEAMT,"
		                + " JOINTLY_OWNED_SW AS JOINTLYOWNEDSW,"
		                + " ACCESSIBLE_SW AS ACCESSIBLESW,"
		                + " TRANSFERRED_SW AS TRANSFERREDSW,"
		                + " VERF_RECEIVED_DT AS VERFRECEIVEDDT,"
		                + " CHARACTERISTIC_CD AS CHARACTERISTICCD,"
		                + " MINERAL_RIGHTS_DESC AS MINERALRIGHTSDESC,"
		                + " END_REASON AS ENDREASON,"
		                + " INACCESS_REVIEW_DT AS INACCESSREVIEWDT,"
		                + " INACCESS_REASON AS INACCESSREASON,"
		                + " CONASSIST_SW AS CONASSISTSW,"
		                + " CONASSIST_REVIEW_DT AS CONASSISTREVIEWDT,"
		                + " COMMENTS_TXT AS COMMENTSTXT,"
		                + " FINAL_DT AS FINALDT"
		                + ", rowid"
		                + " from DC_MINERAL_RIGHTS WHERE INDV_ID IN ( " );


					if(indivIds.contains("'")){
						indivIds = indivIds.replace("'", "");
					}
					// Quote stripping, splitting and binding work exactly as in findByCaseIndv:
					// each id is a bound string and goes into params ahead of the dates.
					String[] strArray = indivIds.split(",");
					List params = new ArrayList();
					for(int i=0;i<strArray.length;i++){
						sqlString.append("?");
						params.add(strArray[i]);
						if((i+1)!=strArray.length)
						  sqlString.append(",");
					}
					
					// The same date is bound to both placeholders, so a record matches when it is
					// effective on edm: it began on or before that date and has not ended before
					// it.
					sqlString.append(" ) AND EFF_BEGIN_DT <= CAST(? AS DATE) ");
					params.add(DateFormatter.getDateForWhereNoCast(edm));
					sqlString.append("  AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST(? AS DATE) ");
					params.add(DateFormatter.getDateForWhereNoCast(edm));
					sqlString.append(") ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
					
					DcMineralRightsCargo[] cargo = getCargoArray(sqlString.toString(), params, DcMineralRightsCargo.class);
					
					return cargo;

		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	public DcMineralRightsCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcMineralRightsCargo cargo) throws
	GenericRunTimeException {

	Map<String, Object> map = new HashMap<String, Object>();

	try {
	StringBuffer whereClause = new StringBuffer();
	// There is no history filter, so every history row of the individual and sequence is returned.
	whereClause.append(" INDV_ID = " + cargo.getIndvId());
	whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
	map.put("READY_WHERE_CLAUSE", whereClause.toString());

	return getReturnCargo(map);
	
	} catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

}
