package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.HashMap;
import java.util.Map;

public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO
{
	private static String escapeLiteral(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * Finds VRpEligDetailsCargo records by Current Eligibility Status = A (Active)
	 * & Individual Id. Sorted by program code, then by payment begin date, both
	 * in descending order.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvIdProgCd(int recs,
	                                                VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" ( INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' "
					+ " AND REC_BEGIN_DT <= "
					+ DateHandler.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ " AND (REC_END_DT >= "
					+ DateHandler.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL )   )"
					+ " AND ( program_Cd in ('FS','TF','MA') "
					+ " or  type_of_assistance_cd in ( 'TA01', 'TA02','TA03','TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46' ) ) "
					+ " ORDER BY PROGRAM_CD DESC, PAYMENT_BEG_DT DESC   "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number, Program Code and
	 * Indivdual Id whose records begin on or before the given date.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdAnyTime(int recs,
	                                                        VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND PROGRAM_CD = '"
					+ escapeLiteral(qualifier.getProgramCd())
					+"'"
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' "
					+ " AND REC_BEGIN_DT <=  "
					+ DateHandler.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Individual ID, Program Code, Current
	 * Eligibility Status Indicator, Star Status Code, Group Indicator, and Record
	 * Begin- and End-Dates. Data found will be ordered by eligibility begin date
	 * in reverse chronological order.
	 *
	 * @param qualifier The parameters to query the database with.
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findBySASSingleTOA(VRpEligDetailsCargo qualifier) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			StringBuffer buff = new StringBuffer();
			buff.append(" INDV_ID = " + qualifier.getIndvId()
					+ " AND  PROGRAM_CD  IN ( 'ME', 'CC' ) AND ");
			buff.append(" REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ " AND (REC_END_DT > = "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL) AND ");
			buff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");

			buff.append(" ORDER BY T2_ELIGIBILITY_BEG_DT DESC ");
			map.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by Individual ID, Program Code, Current
	 * Eligibility Status Indicator, Star Status Code, Group Indicator, and Record
	 * Begin- and End-Dates. Data found will be ordered by Type of Assistance,
	 * allowing for finding primary and secondary TOAs, and then by eligibility
	 * begin date in reverse chronological order.
	 *
	 * @param qualifier The parameters to query the database with.
	 * @return VRpEligDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VRpEligDetailsCargo[] findBySASMultiTOA(VRpEligDetailsCargo qualifier) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			StringBuffer buff = new StringBuffer();
			buff.append("INDV_ID = " + qualifier.getIndvId()
					+ " AND  PROGRAM_CD  IN ( 'ME', 'CC' ) AND ");
			buff.append(" REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ " AND (REC_END_DT > = "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL) AND ");
			buff.append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");

			buff.append(" ORDER BY TYPE_OF_ASSISTANCE_CD, T2_ELIGIBILITY_BEG_DT DESC");
			map.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number AND
	 * Indivdual Id.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumIndvIdEdgNum(int recs,
	                                                       VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " "
					+ " AND CURRENT_ELIG_IND =  '" + escapeLiteral(qualifier.getCurrentEligInd()) + "'  "
					+ " AND CG_STATUS_CD ='" + escapeLiteral(qualifier.getCgStatusCd()) + "' AND (REC_END_DT IS NULL OR REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt()) + " )" + " AND DELETE_SW = 'N' "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number AND
	 * Indivdual Id and Order by date.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByAllMAIndvNonCurrMAExtract(int recs,
	                                                             VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{

			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ ""
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND DI_ACTION_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getDiActionDt())
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND PROGRAM_CD IN ('MA' , 'FCA','ME','MC')"
					+ " AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number AND
	 * Indivdual Id Active records.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCrSeqActiveRecsMAExtract(int recs,
	                                                            VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ ""
					+ " AND INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}


	/**
	 * Finds VRpEligDetailsCargo records by MA Eligibility Only
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByMAEligIndv(int recs, VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA')"
					+ " AND DELETE_SW = 'N' AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " " + " OR REC_END_DT IS NULL)  ORDER BY T1_CASE_NUM, EDG_NUM,REC_BEGIN_DT DESC "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	public VRpEligDetailsCargo[] findByAllMAEdgeIndv(int recs,
	                                                 VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N'"
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ ""
					+ " OR REC_END_DT IS NULL)  ORDER BY  INDV_ID, REC_BEGIN_DT DESC "

					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	public VRpEligDetailsCargo[] findByAllMACaseIndv(int recs,
	                                                 VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ ""
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND PROGRAM_CD IN ('MA' , 'ME', 'MC', 'FCA') AND DELETE_SW = 'N'"
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL) "
					+ " ORDER BY T2_CASE_NUM, T2_EDG_TRACE_ID, EDG_NUM, INDV_ID,  REC_BEGIN_DT DESC "

					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by Drug Begin Date Only
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByVndDrugDtMAExtract(int recs,
	                                                      VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ "  AND INDV_ID = "
					+ qualifier.getIndvId()
					+ ""
					+ "AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'"
					+ " AND GROUP_IND = 'C' AND TYPE_OF_ASSISTANCE_CD = 'TP42'"
					+ " AND DELETE_SW = 'N' ORDER BY T1_ELIGIBILITY_BEG_DT DESC"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number And EDG Number for active
	 * records within the given record begin and end dates.
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumEdgNum(int recs,
	                                                 VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND EDG_NUM = "
					+ qualifier.getEdgNum()
					+ ""
					+ "AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' "
					+ " AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ "" + " OR REC_END_DT IS NULL) "
					+ " AND DELETE_SW = 'N'"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Case Number
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByCaseNumOnly(int recs,
	                                               VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND GROUP_IND = 'C'  AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ " OR REC_END_DT IS NULL)" + "  AND DELETE_SW = 'N' order by INDV_ID"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records by Indvid
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByIndvId(int recs,
	                                          VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{

		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"  INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A'"
					+ " AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C'"
					+ " AND (REC_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ "" + "  OR REC_END_DT IS NULL) "
					+ " AND DELETE_SW = 'N'"
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Finds VRpEligDetailsCargo records by edg toa caseno edgno and indvid
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByTypeofAsstCaseNumEdgNumIndvStscd(
			int recs, VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
			" (TYPE_OF_ASSISTANCE_CD IN ('TP40','TP42','TP31')) AND ( T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " )" + " AND ( EDG_NUM  = "
					+ qualifier.getEdgNum()
					+ " ) AND (INDV_ID = "
					+ qualifier.getIndvId()
					+ ") AND DELETE_SW = 'N' "
					+ "AND EDBC_RUN_DT = " + DateFormatter.getDateForWhereClauseAnsi(qualifier.getEdbcRunDt()) + " " +
					"AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	public VRpEligDetailsCargo[] findByIndvIdEligIndStsCd(int recs,
	                                                      VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"INDV_ID = "
					+ qualifier.getIndvId()
					+ " AND CURRENT_ELIG_IND = 'A' " +
					"AND CG_STATUS_CD = " + qualifier.getCgStatusCd() + " AND (GROUP_IND = 'C' OR GROUP_IND = 'E') " +
					"AND DELETE_SW = 'N' AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt()) + " " +
					"AND (REC_END_DT IS NULL OR REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt()) + ")"
					;

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records with Entities Referenced: VRpEligDetails
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByOpenMAElig(int recs,
	                                              VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					"INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  "
					+ " AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' "
					+ "AND PAYMENT_BEG_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getPaymentBegDt())
					+ " "
					+ " AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getPaymentEndDt())
					+ "  ) "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds VRpEligDetailsCargo records with Entities Referenced: VRpEligDetails
	 *
	 * @param recs      The number records to retrieve
	 * @param qualifier The cargo to act as the where parameters.
	 * @return VRpEligDetailsCargo[]
	 */
	public VRpEligDetailsCargo[] findByOpenMedElig(int recs,
	                                               VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			String whereClause =
					" INDV_ID = "
					+ qualifier.getIndvId()
					+ "  AND PROGRAM_CD IN ('MA','ME') AND CURRENT_ELIG_IND = 'A'  "
					+ " AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' AND DELETE_SW = 'N' "
					+ "AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getPaymentEndDt())
					+ " )" + "ORDER BY PAYMENT_BEG_DT DESC "
					;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
	}

	public VRpEligDetailsCargo[] findByCaseIndvPrgCdsCurrElig(int recs,
	                                                          VRpEligDetailsCargo qualifier) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<>();
		try
		{
			StringBuffer str = new StringBuffer();
			str.append(" PROGRAM_CD IN ('MA','TF') AND ( INDV_ID = "
					+ qualifier.getIndvId()
					+ " ) AND ( T1_CASE_NUM = "
					+ qualifier.getT1CaseNum()
					+ " ) "
					+ "AND  DELETE_SW = 'N' AND REC_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecBeginDt())
					+ ""
					+ "AND (REC_END_DT IS NULL OR REC_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(qualifier.getRecEndDt())
					+ ") ");
			str.append(" AND GROUP_IND = 'C' AND CG_STATUS_CD IN('AP','DN') AND CURRENT_ELIG_IND='A'");
			map.put("READY_WHERE_CLAUSE", str.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}

	}
}
