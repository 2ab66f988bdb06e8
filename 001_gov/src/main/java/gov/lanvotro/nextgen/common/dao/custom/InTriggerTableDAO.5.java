package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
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

// Finder methods that mostly build a where clause from a cargo's fields and return the
// matching trigger table rows.
public class InTriggerTableDAO extends InTriggerTableGenDAO
{

	/**
	 * findByIntName returns the distinct case numbers that have unprocessed,
	 * open triggers for an interface name, ordered by case number.
	 */
	public InTriggerTableCargo[] findByIntName(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		ArrayList v = new ArrayList();
		try
		{
			String testSQl = "SELECT DISTINCT CASE_NUM FROM IN_TRIGGER_TABLE";
			// The two placeholders are bound by position: the interface name first, then the begin
			// date. The parms list must keep that order.
			String WHERE_SQL = " WHERE INTERFACE_NAME_CD = ? AND PROCESS_FLAG = 'N' AND  BEGIN_DT <= ? AND END_DT IS NULL ORDER BY CASE_NUM";
			Collection results;
			List parms = new ArrayList();
			parms.add(cargo.getInterfaceNameCd());
			parms.add(cargo.getBeginDt());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), testSQl + WHERE_SQL, parms);
			// The cast assumes execute returns an ArrayList. Any other type fails, and the catch
			// wraps the ClassCastException.
			results = (ArrayList) command.execute();
			Iterator i = results.iterator();
			while (i.hasNext())
			{
				Map result = (Map) i.next();
				BigDecimal acaseNum = (BigDecimal) result.get("CASE_NUM");
				InTriggerTableCargo row = new InTriggerTableCargo();
				// A null CASE_NUM, or a value whose text is not a plain integer, throws here. The
				// catch turns that into a GenericRunTimeException.
				row.setCaseNum(Long.parseLong(acaseNum.toString()));
				v.add(row);
			}
			// When there are no rows, the result is a zero-length array, never null.
			InTriggerTableCargo colrows[] = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			// Every failure, including casts and parsing, leaves this method as a
			// GenericRunTimeException carrying the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByInterfaceName returns all triggers for interface name.
	 */                                                   
	public InTriggerTableCargo[] findByInterfaceName(int maxRows, InTriggerTableCargo cargo)  throws GenericRunTimeException {
		Map map = new HashMap();
		try
		{
			// Only this finder applies trunc to the BEGIN_DT column, dropping its time of day. The
			// other finders compare BEGIN_DT as stored.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" trunc(BEGIN_DT) <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL ORDER BY CREATE_DT DESC").toString();
			// The ORDER BY is part of the where-clause text, so any new condition must be inserted
			// before it.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIntNameOrdCaseEdgIndv returns all triggers for 
	 * interface name, order by case, edge, individual.
	 */
	public InTriggerTableCargo[] findByIntNameOrdCaseEdgIndv(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD ='").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL ORDER BY CASE_NUM,  EDG_NUM , INDV_ID").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIntNameOrdTriggerLevel returns all triggers for 
	 * interface name, order by case number , substr(TRIGGER_CD, 3, 1) desc, trigger code, individual id , edg number.
	 */
	public InTriggerTableCargo[] findByIntNameOrdTriggerLevel(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{

			// substr(TRIGGER_CD, 3, 1) is the third character of the code. Within a case, DMI50
			// ('I') therefore sorts before ATE10 ('E') in this descending order, and codes sharing
			// that character fall back to the full TRIGGER_CD.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append("  AND END_DT IS NULL ORDER BY CASE_NUM , substr(TRIGGER_CD, 3,1)desc, TRIGGER_CD,INDV_ID, EDG_NUM").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * findByIntNameOrderByTrigrLvl returns all triggers for 
	 * interface name, order by case, substr(TRIGGER_CD, 3, 1) asc, trigger code, individual id, edg number.
	 */
	public InTriggerTableCargo[] findByIntNameOrderByTrigrLvl(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// This is the ascending twin of the trigger-level order, so ATE10 ('E') comes before
			// DMI50 ('I') within a case.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N'  AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("  AND END_DT IS NULL ORDER BY CASE_NUM , substr(TRIGGER_CD, 3,1)Asc, TRIGGER_CD,INDV_ID, EDG_NUM ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIntNameOrdTriggerLevelEdgeRange - finder method accepts a range of
	 * case numbers. returns all triggers for 
	 * interface name, order by case number , substr(TRIGGER_CD, 3, 1) desc, trigger code, individual id , edg number.
	 */
	public InTriggerTableCargo[] findByIntNameOrdTriggerLevelEdgeRange(int maxRows, InTriggerTableCargo cargo, long aCaseNumStart, long aCaseNumEnd) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// BETWEEN includes both ends, so 100 and 199 select cases 100 through 199. If the
			// start is greater than the end, no rows match.
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND PROCESS_FLAG = 'N' AND ").append(" BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL AND (CASE_NUM BETWEEN ").append(aCaseNumStart).append(" AND ").append(aCaseNumEnd).append(")").append(" ORDER BY CASE_NUM, substr(TRIGGER_CD, 3,1)desc, TRIGGER_CD,INDV_ID, EDG_NUM").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByDMTrgCdCaseNm - searches a case's unprocessed RPDL triggers
	 * with trigger codes other than ATE10 and ATE20
	 */
	public InTriggerTableCargo[] findByDMTrgCdCaseNm(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// The case number is a long appended without quotes, so it needs no escaping.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND PROCESS_FLAG = 'N' AND "
					+ "TRIGGER_CD <> 'ATE20' AND TRIGGER_CD <> 'ATE10' AND "
				+ "CASE_NUM = "+cargo.getCaseNum() + " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	/**
	 * findByATE10TrgCdEdgNum - searches the unprocessed RPDL ATE10 triggers
	 * for a case and edg number
	 */
	public InTriggerTableCargo[] findByATE10TrgCdEdgNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Both the case and edg numbers are numeric literals. The trailing space separates
			// them from any text appended after the clause.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND PROCESS_FLAG = 'N' AND "
					+ "TRIGGER_CD = 'ATE10' AND CASE_NUM ="+cargo.getCaseNum() + " " +
					"AND EDG_NUM = " + cargo.getEdgNum() + " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	/**
	 * findByATE20TrgCdCaseNum - searches the unprocessed RPDL ATE20
	 * triggers for a case number
	 */
	public InTriggerTableCargo[] findByATE20TrgCdCaseNum(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND PROCESS_FLAG = 'N' AND "
					+ "TRIGGER_CD = 'ATE20' AND CASE_NUM = "+cargo.getCaseNum() + " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * findByIntNmCdTrgCd - searches unprocessed RPDL triggers other than
	 * ATE40 and BTE20, ordered by case number
	 */
	public InTriggerTableCargo[] findByIntNmCdTrgCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND TRIGGER_CD NOT IN ('ATE40', 'BTE20')  AND PROCESS_FLAG = 'N' AND '"
					+ escapeQuotes(cargo.getCreateUserId()) + "' ORDER  BY CASE_NUM ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * findByCaseNumOnly - searches all records for a case number
	 */
	public InTriggerTableCargo[] findByCaseNumOnly(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			// The string values carry their own single quotes, unlike the numeric CASE_NUM.
			map.put("INTERFACE_NAME_CD", "'RPDL'");
			map.put("PROCESS_FLAG", "'N'");
			
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}


	/**
	 * findByCaseNums returns the unprocessed RPDL triggers with codes DMI50, DMC20,
	 * DMI10, DMC10 and ACC10 of a case that also has an unprocessed RPDL ATE20 trigger.
	 * <p> Sample sql ran by findByCaseNums:
	<pre>
			SELECT * FROM IN_TRIGGER_TABLE B
				WHERE B.CASE_NUM = ?
				AND TRIGGER_CD IN ('DMI50', 'DMC20', 'DMI10', 'DMC10', 'ACC10')
				AND PROCESS_FLAG = 'N' 
				AND INTERFACE_NAME_CD = 'RPDL'
				AND CASE_NUM IN (SELECT CASE_NUM FROM IN_TRIGGER_TABLE 
			                 	 WHERE CASE_NUM = B.CASE_NUM AND TRIGGER_CD = 'ATE20' 
			               		 AND PROCESS_FLAG = 'N'
			               		 AND INTERFACE_NAME_CD = 'RPDL' )
	</pre>			                 
    </p>
	* @param cargo holds the case number to search
	* @return the matching trigger cargos
	* @throws GenericRunTimeException
     */
	public InTriggerTableCargo[] findByCaseNums(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{

		try
		{
			// Only the columns listed here are in each result map, so a column dropped from this
			// list is not copied into the result cargos.
			String SELECT_SQL =
				"SELECT REF_INDV_ID ," +
				"CREATE_USER_ID ," +
				"PAYEE_TYPE_CD ," +
				"INDV_ID ," +
				"PROG_FS_SW ," +
				"PROG_PS_SW ," +
				"COUNTY_CD ," +
				"CREATE_DT ," +
				"ARCHIVE_DT ," +
				"SEQUENCE_NUM ," +
				"END_DT ," +
				"PROG_MO_SW ," +
				"EDG_NUM ," +
				"PROCESS_FLAG ," +
				"PROG_TF_SW ," +
				"PAYMENT_BEG_DT ," +
				"CASE_NUM ," +
				"PROG_SS_SW ," +
				"INTERFACE_NAME_CD ," +
				"PROG_REP_SW ," +
				"UPDATE_DT ," +
				"PROG_MA_SW ," +
				"UPDATE_USER_ID ," +
				"TP_CHANGE_IND ," +
				"APP_NUM ," +
				"UNIQUE_TRANS_ID ," +
				"BEGIN_DT ," +
				"PROG_CDC_SW ," +
				"MERGE_SEPARATE_IND ," +
				"OLD_SEQ_NUM ," +
				"PROG_DS_SW ," +
				"PROG_CC_SW ," +
				"PROG_FCA_SW ," +
				"PROG_ME_SW ," +
				"PROG_SER_SW ," +
				"rowid ," +
				"PROG_MC_SW ," +
				"TRIGGER_CD ," +
				"REFERRAL_IND ," +
				"KEY_SEQ_NUM ," +
				"CG_STATUS_CD ," +
				"PROG_IO_SW ," +
				"SSI_IND " +
				" FROM IN_TRIGGER_TABLE B ";

			// The subquery is correlated on B.CASE_NUM, so the IN holds only when the same case
			// also has an unprocessed RPDL ATE20 trigger. A case without one yields an empty array
			// even if it has matching DM or ACC triggers.
			String WHERE_SQL =
				" WHERE B.CASE_NUM = ? AND TRIGGER_CD IN ('DMI50', 'DMC20', 'DMI10', 'DMC10', 'ACC10') AND PROCESS_FLAG = 'N' " + "AND INTERFACE_NAME_CD = 'RPDL' AND " + "CASE_NUM IN (SELECT CASE_NUM FROM IN_TRIGGER_TABLE " + "WHERE CASE_NUM = B.CASE_NUM AND TRIGGER_CD = 'ATE20' " + "AND PROCESS_FLAG = 'N' " + "AND INTERFACE_NAME_CD = 'RPDL' ) ";

			Collection results;
			List parms = new ArrayList();
			// The case number is boxed as a Long, so it binds to the single placeholder as a
			// number.
			parms.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SELECT_SQL + WHERE_SQL, parms);
			results = (Collection) command.execute();

			Iterator i = results.iterator();

			List<InTriggerTableCargo> resultList = new ArrayList<InTriggerTableCargo>();
			// One populator with its mapper is set up before the loop and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			while (i.hasNext())
			{
				Map result = (Map) i.next();
				InTriggerTableCargo newCargo = new InTriggerTableCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			InTriggerTableCargo colrows[] = new InTriggerTableCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByMPSClosedCases - returns the distinct case and edg numbers of the ELE30/TN triggers
	 * created on a given date, regardless of the process flag.
	 */
	public InTriggerTableCargo[] findByMPSClosedCases(int maxRows, Timestamp today) throws GenericRunTimeException 
	{
		String SQL;
		ArrayList v = new ArrayList();
		try
		{
			// TRUNC on both sides matches any CREATE_DT on the same calendar day as today,
			// whatever its time. PROCESS_FLAG is not filtered here.
			SQL = "SELECT DISTINCT CASE_NUM, EDG_NUM FROM IN_TRIGGER_TABLE "
				+ "WHERE  TRUNC(CREATE_DT) = TRUNC(?) "
				+ "AND TRIGGER_CD = 'ELE30' "
			+ "AND CG_STATUS_CD = 'TN' ";

			Collection results;
			List parms = new ArrayList();
			parms.add(today);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, parms);
			results = (ArrayList) command.execute();
			Iterator i = results.iterator();

			while (i.hasNext())
			{
				Map result = (Map) i.next();
				// DISTINCT works on the pair, so one case with two edg numbers returns two cargos.
				// A null in either column throws inside the loop, and the catch wraps it.
				BigDecimal acaseNum = (BigDecimal) result.get("CASE_NUM");
				BigDecimal aedgNum = (BigDecimal) result.get("EDG_NUM");
				InTriggerTableCargo row = new InTriggerTableCargo();
				row.setCaseNum(Long.parseLong(acaseNum.toString()));
				row.setEdgNum(Long.parseLong(aedgNum.toString()));
				v.add(row);
			}
			InTriggerTableCargo colrows[] = new InTriggerTableCargo[v.size()];
			v.toArray(colrows);
			
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * findManualIntefaceTrigger returns all triggers for 
	 * interface name, individual id, and process flag; an interface name of "*"
	 * searches a fixed set of interfaces.
	 */
	public InTriggerTableCargo[] findManualIntefaceTrigger(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		// The cargo is printed through its toString.
		Debug.println("findManualIntefaceTrigger maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		String indvTriggerSearch = null;

		// Only an exact "*" selects the fixed interface list. A null interface name takes the else
		// branch and becomes the text null.
		if (cargo.getInterfaceNameCd() != null && cargo.getInterfaceNameCd().equals("*"))
		{
			// The individual id is appended without quotes, as a number. Only the string fields go
			// through escapeQuotes.
			indvTriggerSearch =
				new StringBuilder().append(" INDV_ID = ").
				append(cargo.getIndvId()).
				append(" AND PROCESS_FLAG = '").
				append(escapeQuotes(cargo.getProcessFlag())).
				append("' AND INTERFACE_NAME_CD IN ('ASCP','DLDF','DLCL','DLDM','FSSR','LIHS',"
			+ "'MELG','MICS','MICL','MMAS','SADP','SAMN','SCPS','SFCJ','SOLQ')").toString();
		}

		else
		{
			indvTriggerSearch =
				" INDV_ID = " +
				cargo.getIndvId() + "  AND INTERFACE_NAME_CD = '" +
				escapeQuotes(cargo.getInterfaceNameCd()) + "' AND PROCESS_FLAG = '" +
			escapeQuotes(cargo.getProcessFlag()) + "'";
		}

		try
		{
			// indvTriggerSearch is built outside the try, so an exception from a null cargo or its
			// getters is not wrapped in GenericRunTimeException.
			map.put("READY_WHERE_CLAUSE", indvTriggerSearch.toString());
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}


	/**
	 * findByIEVSIRSTriggers returns all IEVS triggers for processing
	 */
	public InTriggerTableCargo[] findByIEVSIRSTriggers(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// Within a case, the highest edg number comes first, and individuals within it are in
			// ascending order.
			String whereClause =
				new StringBuilder().append("(BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(") AND ").append(" (INTERFACE_NAME_CD = '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("') AND  (END_DT IS NULL)").append(" AND  (PROCESS_FLAG = 'N' ) ").append("ORDER BY CASE_NUM, EDG_NUM DESC, INDV_ID").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)  
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByCaseNumIndvIdTriggerCd returns the unprocessed, open triggers for
	 * an interface name, case number, individual id and trigger code.
	 */
	public InTriggerTableCargo[] findByCaseNumIndvIdTriggerCd(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();
		try
		{
			// All four values must match exactly, and only rows with no END_DT are returned.
			String whereClause =
				new StringBuilder().append(" (INTERFACE_NAME_CD ='").append(escapeQuotes(cargo.getInterfaceNameCd())).append("') AND  (END_DT IS NULL) ").append("AND  (PROCESS_FLAG = 'N' ) AND CASE_NUM =").append(cargo.getCaseNum()).append(" ").append("AND INDV_ID = ").append(cargo.getIndvId()).append(" AND TRIGGER_CD ='").append(escapeQuotes(cargo.getTriggerCd())).append("'").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByINCdTCdSortByCreateDT returns the unprocessed, open ELE30,ELE40,TPP10,MLI10,MTI10
	 * triggers for the cargo's interface name that begin on or before the cargo's begin date.
	 * <p>Sample query
	<pre>
				SELECT * FROM IN_TRIGGER_TABLE
				WHERE INTERFACE_NAME_CD =  'TPPJ' AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10')
				AND BEGIN_DT <= ?				
				AND END_DT IS NULL AND PROCESS_FLAG = 'N'
				ORDER BY CASE_NUM,EDG_NUM,CREATE_DT DESC
	</pre>
	 */
	public InTriggerTableCargo[] findByINCdTCdSortByCreateDT(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Debug.println("findByINCdTCdSortByCreateDT maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try
		{
			
			String whereClause =
				new StringBuilder().append("INTERFACE_NAME_CD =  '").append(escapeQuotes(cargo.getInterfaceNameCd())).append("'").append(" AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10') ").append("AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append("").append(" AND END_DT IS NULL AND PROCESS_FLAG = 'N'").append("  ORDER BY CASE_NUM,EDG_NUM,CREATE_DT DESC").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByINCdTCdSortByCreateDTEdgeRange returns the unprocessed, open ELE30,ELE40,TPP10,MLI10,MTI10
	 * triggers for the cargo's interface name that begin on or before the cargo's begin date,
	 * limited to the case numbers whose ORA_HASH over noOfInstances equals instanceNo.
	 * <p>Sample query
	<pre>
				SELECT * FROM IN_TRIGGER_TABLE
				WHERE INTERFACE_NAME_CD =  'TPPJ' AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10')
				AND BEGIN_DT <= ?				
				AND END_DT IS NULL AND PROCESS_FLAG = 'N'
                AND  ora_hash(case_num, 5) = 0 
				ORDER BY CASE_NUM,EDG_NUM,CREATE_DT DESC
	</pre>
	 */
	public InTriggerTableCargo[] findByINCdTCdSortByCreateDTEdgeRange(int maxRows, InTriggerTableCargo cargo, int noOfInstances, int instanceNo) throws GenericRunTimeException 
	{
		Debug.println("findByINCdTCdSortByCreateDTEdgeRange maxRows= " + maxRows + " cargo=" + cargo);

		Map map = new HashMap();
		try
		{
	
			// ORA_HASH(CASE_NUM, n) returns a bucket from 0 to n inclusive, so there are
			// noOfInstances + 1 buckets. For example, with 5 the buckets are 0 to 5, and six
			// instances numbered 0 to 5 are needed to cover every case. A given case number always
			// hashes to the same bucket, so all of that case's triggers land in one instance.
			String whereClause =
				new StringBuilder().append(" INTERFACE_NAME_CD ='").append(escapeQuotes(cargo.getInterfaceNameCd())).append("' AND TRIGGER_CD IN ('ELE30','ELE40','TPP10','MLI10','MTI10') ").append("AND BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getBeginDt())).append(" AND END_DT IS NULL AND PROCESS_FLAG = 'N' AND ORA_HASH(CASE_NUM, ").append(noOfInstances).append(") = ").append(instanceNo).append(" ").append("ORDER BY CASE_NUM,EDG_NUM,CREATE_DT desc").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByTrgCdATE10BeginDtCaseEdg - returns the query matching interface name RPDL, 
	 * trigger code ATE10, unique case number, unique edge number and begin date
	 */
	public InTriggerTableCargo[] findByTrgCdATE10BeginDtCaseEdg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// This finder applies no PROCESS_FLAG filter, and BEGIN_DT must equal the given date
			// rather than fall before it.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL' AND "
					+ "TRIGGER_CD = 'ATE10' AND CASE_NUM = "+cargo.getCaseNum() + " " +
					"AND EDG_NUM = " + cargo.getEdgNum() + " " +
					"AND BEGIN_DT = "+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+ " ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}	
	
	/**
	 * findByATE10ForEdg - returns the unprocessed RPDL triggers for the cargo's
	 * case number and edg number
	 */
	public InTriggerTableCargo[] findByATE10ForEdg(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// Unlike findByATE10TrgCdEdgNum, this finder has no TRIGGER_CD condition, so every
			// unprocessed RPDL trigger of that case and edg matches.
			String whereClause =
				"INTERFACE_NAME_CD = 'RPDL'  AND CASE_NUM = "+ cargo.getCaseNum() + "" +
					   " AND EDG_NUM = " + cargo.getEdgNum() + 
					   " AND PROCESS_FLAG = 'N'";				
									

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	
	
	/**
	 * findByDMI55ForIndvId - returns the unprocessed DMI55 triggers for the
	 * cargo's individual id
	 */
	public InTriggerTableCargo[] findByDMI55ForIndvId(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException 
	{
		Map map = new HashMap();

		try
		{
			// This finder has no interface name filter, so DMI55 triggers from any interface
			// match.
			String whereClause =
				"TRIGGER_CD = 'DMI55'  AND INDV_ID =" + cargo.getIndvId() + "" + 					   
					   " AND PROCESS_FLAG = 'N'";				
									

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Returns the text of a value for use inside a quoted SQL string literal,
	 * with each single quote doubled.
	 */
	private static String escapeQuotes(Object value)
	{
		// A null value becomes the text null through String.valueOf, so it is compared as that
		// literal word. Doubling quotes keeps the text inside its SQL literal; for example O'Brien
		// becomes O''Brien.
		return String.valueOf(value).replace("'", "''");
	}
}
