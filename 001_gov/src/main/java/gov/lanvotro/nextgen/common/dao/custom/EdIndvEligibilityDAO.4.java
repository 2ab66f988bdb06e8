package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * These custom finders sit on top of the generated DAO. Each one returns an array, which is empty
 * when nothing matches, and wraps any failure in GenericRunTimeException.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO
{
	public EdIndvEligibilityCargo[] findByIndvIdCaseNumGroupInd(int maxRows, java.sql.Timestamp currentDate, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvIdCaseNumGroupInd maxRows= " + maxRows + " cargo=" + cargo);
		try{
			// The join is on trace id alone, so the closing CASE_NUM condition ties the individual
			// row to the same case as its group row.
			String SQL = new StringBuilder()
			.append("SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A INNER JOIN ED_INDV_ELIGIBILITY B ON (A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
			.append("WHERE A.CASE_NUM = ").append(cargo.getCaseNum())
			.append(" AND B.INDV_ID = ").append(cargo.getIndvId()).append("AND A.CURRENT_ELIG_IND = 'A' ")
			.append("AND A.DELETE_SW = 'N' ").append("AND A.REC_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(currentDate))
			.append(" AND (A.REC_END_DT IS NULL OR A.REC_END_DT >=  ").append(DateFormatter.getDateForWhereClauseAnsi(currentDate)).append(") ")
			.append("AND B.GROUP_IND IN ('C', 'E') ")
			.append("AND A.CASE_NUM = B.CASE_NUM ").toString();

			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = getSqlCommand(SQL);

			// The cast assumes execute returns an ArrayList of row maps. Any other list type
			// throws ClassCastException, which is caught below.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			// One populator and mapper are shared by all rows. Each row still gets a new cargo, so
			// no values carry over from one row to the next.
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results)
			{
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}
			// The array is sized to the list so toArray fills it in place. No matching rows gives
			// a zero-length array, never null.
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e){
			// Every failure, whether SQL, casting or parsing, leaves as the unchecked
			// GenericRunTimeException with the original cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


/**	@Function Name:  findByAuthorizableRecords
	 * 	@Business Purpose :  method will fetch ed_indv_eligibility objects of the case whose eligibility records are
	 * 	not deleted, were run on the passed run date and have current eligibility indicator P, S, K or V.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows to be returned through cargo
	 * 		@lCaseNum : ED_ELIGIBILITY.CASE_NUM,
	 *  @tsEdbcRunDt : EDBC run date.
	 *   @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 	@throws GenericRunTimeException
  */

public EdIndvEligibilityCargo[] findByAuthorizableRecords(int maxRows, long lCaseNum, java.sql.Timestamp tsEdbcRunDt) throws GenericRunTimeException
{
	// This is the only finder here that binds values as parameters. The others place numbers and
	// formatted dates straight into the SQL text.
	try
	{	String sSQL	= "SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM AND " +
					  " A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
					  " WHERE B.CASE_NUM = ?" +
					  " AND B.DELETE_SW = 'N' " +
					  " AND   B.EDBC_RUN_DT = CAST(? AS DATE)" +
					  " AND   B.CURRENT_ELIG_IND IN ('P','S', 'K', 'V') ";


		// The parameters must be added in placeholder order: case number first, then run date.
		// Swapping them binds the date to CASE_NUM.
		List<Object> params = new ArrayList<Object>();
	 	params.add(Long.valueOf(lCaseNum));
	 	params.add(DateFormatter.getDateForWhereNoCast(tsEdbcRunDt));

		EdIndvEligibilityCargo[] cargo = (EdIndvEligibilityCargo[])getCargoArray(sSQL, params, EdIndvEligibilityCargo.class);


		return cargo;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/*	@Function Name:  findByUnAuthProcessed
	 * 	@Business Purpose :  method will find the processed (current eligibility indicator 'P') records of the case
	 * 	that are not deleted and were run on the passed run date.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : case number
	 * 		@tsEDBCRunDt	: EDBC run date
	 * 		@return: "ED_INDV_ELIGIBILITY" ObjectCargo
	 * 	@throws GenericRunTimeException
	   */

public EdIndvEligibilityCargo[]  findByUnAuthProcessed(int maxRows, long lCaseNum, java.sql.Timestamp tsEDBCRunDt) throws GenericRunTimeException 	{
	try
	{
			// EDBC_RUN_DT must equal the formatted run date exactly. Rows from other runs on the
			// same case are excluded even when they are processed.
			String SQL = new StringBuilder()
			.append("SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
			.append(" Where B.CASE_NUM = ").append(lCaseNum)
			.append(" AND B.DELETE_SW = 'N' ") .append(" AND B.CURRENT_ELIG_IND = 'P' ")
			.append(" AND B.EDBC_RUN_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt)).toString();

			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = getSqlCommand(SQL);

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results)
			{
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();


				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*	@Function Name:  findByAllIndvOtherEdgs
	 * 	@Business Purpose :  method fetches the individual records of the case's approved ('AP') eligibility groups
	 *  which have the same program code, prior medical code and prior medical sequence number, are not deleted,
	 *  have current eligibility indicator A, S, P or K and no record end date.
		 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : case number
	 * 		@programCd  : program code,
	 * 		@priorMedCd : prior medical code,
	 * 		@priorMedSeq : prior medical sequence number,
      * 	 @return: "ED_INDV_ELIGIBILITY" ObjectCargo
		 * 	@throws GenericRunTimeException
	  */
public EdIndvEligibilityCargo[] findByAllIndvOtherEdgs(int maxRows, long lCaseNum, String programCd, String priorMedCd, long priorMedSeq) throws GenericRunTimeException {
	// String.valueOf turns a null code into the text null. A null programCd or priorMedCd then
	// compares against the literal 'null' rather than failing.
	try
	{
		// quotes inside the code values are doubled so they stay within the SQL literal
		String SQL = new StringBuilder()
		.append("Select E.*, E.ROWID  from ED_INDV_ELIGIBILITY E INNER JOIN ED_ELIGIBILITY T ON(T.CASE_NUM = E.CASE_NUM AND ")
		.append("T.EDG_TRACE_ID = E.EDG_TRACE_ID)")
		.append(" Where T.CASE_NUM = ").append(lCaseNum)
		.append(" AND T.Cg_Status_Cd = 'AP' ") .append(" AND T.PROGRAM_CD = '").append(String.valueOf(programCd).replace("'", "''")).append("'")
		.append(" AND T.PRIOR_MEDICAL_CD = '").append(String.valueOf(priorMedCd).replace("'", "''")).append("'")
		.append(" AND T.PRIOR_MA_SEQ_NUM = ").append(priorMedSeq) .append(" AND T.DELETE_SW = 'N' ")
		.append(" AND T.CURRENT_ELIG_IND  in  ('A','S','P','K') ") .append(" AND T.REC_END_DT is NULL ").toString();

	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	SQLCommand command = getSqlCommand(SQL);

	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj: results)
	{
		EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();

		resultList.add(theObject);
	}
	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}



	/*	@Function Name:  findByBeforeSpendDownMetDt
	 * 	@Business Purpose :  Method to fetch the records for a particular case and edg trace id.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : ED_ELIGIBILITY.CASE_NUM
	 * 		@lEdgTraceId: ED_ELIGIBILITY.EDG_TRACE_ID
	 *  @return: ED_INDV_ELIGIBILITY ObjectCargo
	 * 	@throws GenericRunTimeException
    */

	public EdIndvEligibilityCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, long lEdgTraceId) throws GenericRunTimeException
	{

		try
		{	Map<String, Object> map = new HashMap<String, Object>();
			// Both keys name columns of ED_INDV_ELIGIBILITY, so no ED_ELIGIBILITY filter applies
			// in this lookup.
			map.put("CASE_NUM", lCaseNum);
			map.put("EDG_TRACE_ID", lEdgTraceId);
			return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findByBeforeSpendDownMetDt


	/*	@Function Name:  findBySASReceive
	 * 	@Business Purpose :  Fetches ed_indv_eligibilty objects of the case whose edg trace id is in the list passed.
	 * 	@Parameters:
	 * 		@maxRows: maximum number of rows
	 * 		@lCaseNum: ED_ELIGIBILITY.CASE_NUM
	 * 		@tsEdbcRunDt: EDBC run date
	 * 		@sEdgTraceIdList : comma separated edgTraceId list
	 *       @return: "ED_INDV_ELIGIBILITY" ObjectCargo
	 * 	@throws GenericRunTimeException
   */

	public EdIndvEligibilityCargo[] findBySASReceive(int maxRows, long lCaseNum,
													 Timestamp tsEdbcRunDt,
													 String sEdgTraceIdList) throws GenericRunTimeException
	{
		try
		{	Map<String, Object> map = new HashMap<String, Object>();
		// Passing the ids through toNumericInList means a null or empty list becomes "IN (NULL)"
		// and returns an empty array.
		final String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_TRACE_ID IN (" + toNumericInList(sEdgTraceIdList) + ")";
		// The clause has no WHERE keyword and is passed whole under READY_WHERE_CLAUSE instead of
		// as column and value pairs.
		map.put("READY_WHERE_CLAUSE", whereClause);
		return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findBySASReceive




	/*	@Function Name:  findByProcTanfAndUnProcFS
	 * 	@Business Purpose : method fetches ed_indv_eligibility of the case for processed TANF records
	 * 	and for Food Stamp records with current eligibility indicator T or P, run on the passed run date
	 * 	@Parameters:
	 * 		@lCaseNum : case_num
	 * 		@tsEDBCRunDt: EDBC run date,
	 *      @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 	@throws GenericRunTimeException
	  */

public EdIndvEligibilityCargo[] findByProcTanfAndUnProcFS(int maxRows, long lCaseNum, java.sql.Timestamp tsEDBCRunDt) throws GenericRunTimeException {
	try
	{
		String SQL = new StringBuilder()
		.append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
		.append(" Where B.CASE_NUM = ").append(lCaseNum)
		.append(" AND B.DELETE_SW = 'N' ") .append(" AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR")
		.append(" (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) ")
		.append(" AND B.EDBC_RUN_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt)).toString();

		List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
		SQLCommand command = getSqlCommand(SQL);

		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
		final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> obj: results)
		{
			EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			populator.execute();

			resultList.add(theObject);
		}
		EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


	/*	@Function Name:  findByEligibleAdult
	 * 	@Business Purpose : Retrieves ed_indv_eligibility objects having Group_ind 'C','E', part_status_cd in 'EA'
	 * and current_Elig_Ind in 'T', 'P', 'A' with related ED_ELIGIBILITY.deleteSw = "N" for the passed case.
	 *    @Parameters:
	 * 		@maxRows: maximum number of rows,
	 * 		@cargo: cargo holding the case_num
	 *      @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 		@throws GenericRunTimeException
	  */

public EdIndvEligibilityCargo[] findByEligibleAdult(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
	Debug.println("findByEligibleAdult maxRows= " + maxRows + " cargo=" + cargo);
	try
		{	StringBuffer clause = new StringBuffer();

			// The inner join drops individual rows that have no matching group row. Status, delete
			// and indicator filters are read from the group row a, while group and part status are
			// read from t.
			clause.append("select t.*,t.ROWID from ED_INDV_ELIGIBILITY t INNER JOIN ED_ELIGIBILITY a ON (t.CASE_NUM = a.CASE_NUM and t.EDG_TRACE_ID = a.EDG_TRACE_ID) ");

			// Only the case number is taken from cargo. Its other fields do not narrow the query.
			clause.append( " where a.CASE_NUM = " + cargo.getCaseNum() + " and ");
			clause.append( " a.DELETE_SW = 'N' and ");
			clause.append( " a.CURRENT_ELIG_IND in ('T', 'P', 'A') and ");
			clause.append( " t.GROUP_IND in ('C','E') and ");
			clause.append( " t.PART_STATUS_CD in ( 'EA' ) ");

			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = getSqlCommand(clause.toString());

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results)
			{
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			}
			catch (Exception e)
			 {
				throw new GenericRunTimeException(e.getMessage(), e);
			 }
	}

	/*	@Function Name:  findByIndividualIds
	 * 	@Business Purpose : fetches ed_indv_eligibility object for individuals whose Individual ids or Old Individual ids are in the
	 * 	input list.
	 * 	@Parameters:
	 * 		@maxRows: maxrows allowed to return
	 * 		@indvId: individual id list
	 *       @return:  "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 	@throws GenericRunTimeException
	  */

	public EdIndvEligibilityCargo[] findByIndividualIds(int maxRows,	long[] indvId) throws GenericRunTimeException
	{
		try
		{
			StringBuffer clause = new StringBuffer();
			StringBuffer indvs = new StringBuffer("(");
			// indvId must not be null, or the loop throws and the error is rethrown as
			// GenericRunTimeException.
			for (int i = 0; i < indvId.length; i++)
			{
				if(i == 0)
				{
					indvs.append(indvId[i]);
				}
				else
				{
					indvs.append("," + indvId[i]);
				}
			}//end for
			indvs.append(") ");
			// The same id list is used for INDV_ID and OLD_INDV_ID, so a row matches by either its
			// current or its old id. For example, ids {5, 7} give "(5,7)".
			clause.append("  INDV_ID IN ");
			clause.append(indvs.toString());
			clause.append(" OR OLD_INDV_ID IN ");
			clause.append(indvs.toString());
			// The ORDER BY is part of the ready clause text, so nothing may be appended after it
			// as a condition.
			clause.append("  ORDER BY INDV_ID");
			Debug.println("EdIndvEligibilityDAO : findByIndividualIds " + clause);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findByIndividualIds

	/*	@Function Name:  findByAuthOtherCaseList
	 * 	@Business Purpose : finds the records of the listed cases with current eligibility indicator 'A' whose
	 * 	payment period overlaps the passed dates
	 * 	@Parameters:
	 * 		@maxRows Integer: maxrows to return
	 * 		@sCaseList String: comma separated case list
	 * 		@tsMaxEDM: Timestamp Max date
	 * 		@tsMinEDM: Timestamp Min date
	 *      @return: ObjectCargo(EdIndvEligibilty)
	 * 	@throws GenericRunTimeException
	  */

public EdIndvEligibilityCargo[] findByAuthOtherCaseList(int maxRows, String sCaseList, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException{
	try
	{
		// The list is converted once and used for both tables. The join is only on EDG_TRACE_ID,
		// so each side must be limited to the listed cases separately.
		final String caseList = toNumericInList(sCaseList);
		String SQL = new StringBuilder()
		.append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.EDG_TRACE_ID = B.EDG_TRACE_ID)").append("Where B.CASE_NUM  IN ( ")
		.append(caseList).append(" ) ").append("AND A.CASE_NUM  IN ( ").append(caseList).append(" ) ").append("AND B.DELETE_SW = 'N' ").append("AND B.CURRENT_ELIG_IND = 'A' ")
		.append(" AND B.PAYMENT_BEG_DT  <=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)).append(" AND (B.PAYMENT_END_DT  >=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)).append(" OR B.PAYMENT_END_DT  is Null ) ")
		.toString();

	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	SQLCommand command = getSqlCommand(SQL);

	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj: results)
	{
		EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();

		resultList.add(theObject);
	}
	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}


/*	@Function Name:  findByEdgTraceIdList
 * 	@Business Purpose : fetches all ed_indv_eligibilty objects for case which have edgtraceIds in passed list
 * 	@Parameters:
 * 		@maxRows: maximum number of rows to be fetched
 * 		@lCaseNum: case_num
 * 		@sEdgTraceIdList: edg trace id list
 *       @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
 * 	@throws GenericRunTimeException
  */
public EdIndvEligibilityCargo[] findByEdgTraceIdList(int maxRows, long lCaseNum, String sEdgTraceIdList)
throws GenericRunTimeException
{
try
{	final String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_TRACE_ID IN (" + toNumericInList("'" + sEdgTraceIdList + "'") + " ) ";
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("READY_WHERE_CLAUSE", whereClause);
	return  getReturnCargo(map);
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

/*	@Function Name:  findByIndvIdGroupCd
 * 	@Business Purpose : retrives ed_indv_eligibility objects having group_IND = "C" for the pased individual id.
 * 	@Parameters:
 * 		@maxRows Integer: maxrows to return
 * 		@cargo EdIndvEligibilty cargo
 *       @return: Cargo(ed_indv_eligibilty)
 * 	@throws GenericRunTimeException
  */

public EdIndvEligibilityCargo[] findByIndvIdGroupCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvIdGroupCd maxRows= " + maxRows + " cargo=" + cargo);
		try
		{	Map<String, Object> map = new HashMap<String, Object>();
		// The group indicator is fixed at 'C'. Only the individual id is taken from cargo, and
		// rows come back ordered by trace id.
		map.put("GROUP_IND", "C");
		map.put("INDV_ID", cargo.getIndvId());
		map.put("ORDER_BY_CLAUSE"," ORDER BY EDG_TRACE_ID");
		return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**	@Function Name:  findByEdgTraceIdAllIndv
 * 	@Business Purpose : retrieves ed_indv_eligibilty objects of group 'C' or 'E' for the passed edg_trace_id
 * 	whose eligibility falls within the passed dates
	 * 	@Parameters:
 * 		@maxRows Integer: maxrows to return
 * 		@aList List: edg_trace_id, start date and end date
       @return: ED_INDV_ELIGIBILITY ObjectCargo List
 * 	@throws GenericRunTimeException
  */

public EdIndvEligibilityCargo[] findByEdgTraceIdAllIndv(int maxRows, List aList) throws GenericRunTimeException
	{
		Debug.println("findByEdgTraceIdAllIndv maxRows= " + maxRows);
		try
	{
		// aList must hold a Long trace id at index 0, the start date at index 1 and the end date
		// at index 2. Any other type at index 0 throws ClassCastException, which is rethrown as
		// GenericRunTimeException.
		final String WHERE_CLAUSE = new StringBuilder()
		.append(" EDG_TRACE_ID = ").append(((Long)aList.get(0)).longValue()) .append(" AND GROUP_IND IN ('C','E') ")
		.append(" AND ( (ELIGIBILITY_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aList.get(1)))
		.append(" AND ELIGIBILITY_END_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(aList.get(2))).append(") ")
		.append("  OR (ELIGIBILITY_BEG_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aList.get(1)))
		.append("  AND ELIGIBILITY_END_DT IS NULL) ) ").append(" ORDER BY EDG_TRACE_ID ").toString();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
		return  getReturnCargo(map);
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

/*    @Function Name:  findByCaseNumGroupCd
	 * 	@Business Purpose :  method retrieves ed_indv_eligibility object having Group_Ind 'C' for case number and edgTrace id
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@cargo EdIndvEligibilityCargo,
	 *     @return: ED_INDV_ELIGIBILITY ObjectCargo List
	 * 	@throws GenericRunTimeException
  */
	public EdIndvEligibilityCargo[] findByCaseNumGroupCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
	Debug.println("findByCaseNumGroupCd maxRows= " + maxRows + " cargo=" + cargo);
	try
	{	Map<String, Object> map = new HashMap<String, Object>();
	// The group indicator is fixed at 'C' for the case and trace id in cargo, and rows come back
	// ordered by individual id.
	map.put("GROUP_IND", "C");
	map.put("CASE_NUM", cargo.getCaseNum());
	map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
	map.put("ORDER_BY_CLAUSE", "ORDER BY INDV_ID");
	return  getReturnCargo(map);
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

		/*	@Function Name:  findByEligibleIndividuals
		 * 	@Business Purpose : retrieves the individuals of the case and edg trace id with part status 'EA' or 'EC'
		 * 	@Parameters:
		 *   @maxRows: maximum number of rows,
		 *  @cargo: cargo holding case_num and edg trace id
      *   @return: ED_INDV_ELIGIBILITY List
		 * 	@throws GenericRunTimeException
	 */

	public EdIndvEligibilityCargo[] findByEligibleIndividuals(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
	Debug.println("findByEligibleIndividuals  maxRows= " + maxRows + " cargo=" + cargo);
	 try
	  {	final String WHERE_CLAUSE	= " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " +
										cargo.getEdgTraceId() +	" AND EDG_PART_STATUS_CD IN ('EA', 'EC') ";

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
		return  getReturnCargo(map);

		}
	   catch (Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


/*	@Function Name:  findByAuthIhfs
	 * 	@Business Purpose :  method will find the records of the case with type of assistance 'TP86' and current
	 * 	eligibility indicator 'A' whose payment period overlaps the passed dates.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : case number
	 *  @tsMaxEDM : latest payment begin date.
	 *  @tsMinEDM : earliest payment end date.
	 *   @return: "ED_INDV_ELIGIBILITY" ObjectCargo
	 * 	@throws GenericRunTimeException
	  */
public EdIndvEligibilityCargo[]  findByAuthIhfs(int maxRows, long lCaseNum, java.sql.Timestamp tsMaxEDM,java.sql.Timestamp tsMinEDM) throws GenericRunTimeException{
	try
	{
		String SQL = new StringBuilder()
		.append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON ")
	    .append("(A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
	    .append(" Where B.CASE_NUM = ").append(lCaseNum) .append(" AND B.DELETE_SW = 'N' ")
	    .append("AND B.TYPE_OF_ASSISTANCE_CD = 'TP86' ")
	    .append("AND B.CURRENT_ELIG_IND = 'A' ").append(" AND B.PAYMENT_BEG_DT  <=  ")
	    .append(DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)).append(" AND (B.PAYMENT_END_DT  >=  ")
	    .append(DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)).append(" OR B.PAYMENT_END_DT  is Null ) ")
		.toString();

	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	SQLCommand command = getSqlCommand(SQL);

	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj: results)
	{
		EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();

		resultList.add(theObject);
	}
	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
 }
}

	/**
	 * Turns a comma separated id list into a numeric SQL IN body. Each token is trimmed, and one
	 * pair of surrounding quotes is stripped. Empty tokens are skipped, and each remaining token
	 * must parse as a long. For example, "12, '34' ,,56" gives "12,34,56". Only digits, commas and
	 * minus signs can reach the SQL text.
	 */
	private static String toNumericInList(String list)
	{
		if (list == null)
		{
			// A null list yields "NULL", so the caller's "IN (NULL)" stays valid SQL and matches
			// no row, because a comparison with NULL is never true.
			return "NULL";
		}
		StringBuilder sb = new StringBuilder();
		for (String token : list.split(","))
		{
			String value = token.trim();
			// The length check keeps a lone quote from being stripped to nothing. A lone quote is
			// left as it is and then fails in parseLong.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
			{
				value = value.substring(1, value.length() - 1).trim();
			}
			if (value.length() == 0)
			{
				continue;
			}
			if (sb.length() > 0)
			{
				sb.append(',');
			}
			// A token that is not a long throws NumberFormatException here. Every caller rethrows
			// it as GenericRunTimeException.
			sb.append(Long.parseLong(value));
		}
		// A list holding only commas, blanks or empty quotes gives "NULL" for the same reason as a
		// null list.
		return sb.length() == 0 ? "NULL" : sb.toString();
	}
}
