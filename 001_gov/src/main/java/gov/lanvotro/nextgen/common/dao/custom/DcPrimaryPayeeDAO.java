package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPrimaryPayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for DC_PRIMARY_PAYEE built on the generated DAO. Every finder turns
 * CheckedApplicationException into the unchecked GenericRunTimeException and keeps the message and
 * cause. When the lookup yields no rows, the result is a zero-length array.
 */
public class DcPrimaryPayeeDAO extends DcPrimaryPayeeGenDAO {

	// Retrieves rows via getAll using the given criteria Map.
	// getReturnCargo() is called in the find methods to get the list of cargos
	// and convert the list to array
	/**
	 * @param map
	 * @return
	 */
	private DcPrimaryPayeeCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		// The keys this class puts in the map are column names, plus the READY_WHERE_CLAUSE and
		// ORDER_BY_CLAUSE entries. A finder that sets READY_WHERE_CLAUSE writes the whole
		// predicate itself.
		Collection<DcPrimaryPayeeCargo> coll = getAll(map);
		// The array is sized exactly to the collection, so toArray fills it in place. No matches
		// give a zero-length array.
		DcPrimaryPayeeCargo[] colrows = new DcPrimaryPayeeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public DcPrimaryPayeeCargo[] findByCaseNumber(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("CASE_NUM", cargo.getCaseNum());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByCaseNumEdgNumCurRow(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNumCurRow maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			// Highest HISTORY_SEQ comes first, so element 0 is the row with the largest sequence
			// for this case and EDG.
			map.put("ORDER_BY_CLAUSE", " ORDER BY HISTORY_SEQ DESC ");
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByRequestedEdgNumber(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByRequestedEdgNumber  maxRows= " + maxRows);
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("EDG_NUM", cargo.getEdgNum());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcPrimaryPayeeCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		Debug.println("findByCaseNum maxRows= " + maxRows + " Case Number=" + caseNum);
		// Creating the map to be passed to the getAll as part of the
		// implementation
		Map<String, Object> map = new HashMap<String, Object>();

		// Unlike findByCaseNumber, only rows whose ALT_PAYEE_EXISTS_SW is 'Y' are returned. Rows
		// with 'N' or NULL are left out.
		try {
			// building where Clause to be passed to the getAll as part of the
			// implementation
			String whereClause = "( CASE_NUM = " + caseNum + " AND ALT_PAYEE_EXISTS_SW = 'Y'  )";
			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByEdgNumber(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgNumber maxRows= " + maxRows + " cargo=" + cargo);
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("EDG_NUM", cargo.getEdgNum());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByCaseNumberAndEdgNumber(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		// Method is getting primary payee data based on Case number and EDG
		// number.
		DcPrimaryPayeeCargo[] colrows = null;
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcPrimaryPayeeCargo[] findByEdgCaseIndvId(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgCaseIndvId  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// This is the opposite set to findByEdgCaseNumber. Rows with ALT_PAYEE_EXISTS_SW 'Y'
			// are left out, and a NULL switch counts like 'N'. The end-date test is strict (>), so
			// a payee ending exactly on the cargo's PAYEE_END_DT is excluded. findByEdgCaseForSIG
			// uses >= and keeps it.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND  INDV_ID = "
					+ cargo.getIndvId()
					+ " AND (ALT_PAYEE_EXISTS_SW ='N' OR ALT_PAYEE_EXISTS_SW IS NULL) AND (PAYEE_END_DT IS NULL OR PAYEE_END_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPayeeEndDt()) + ")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			// The broad catch also wraps anything thrown while formatting the date, so callers
			// only ever see GenericRunTimeException from this method.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on Case Number, EDG Number
	 * AND ALT_PAYEE_EXISTS_SW=Y.
	 */

	public DcPrimaryPayeeCargo[] findByEdgCaseNumber(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgCaseNumber maxRows= " + maxRows + " cargo=" + cargo);

		// Creating the Map to be passed to the getAll method.
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()
					+ " AND  ALT_PAYEE_EXISTS_SW ='Y' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on Multiple EDG Numbers
	 */

	public DcPrimaryPayeeCargo[] findByEdgList(int maxRows, long[] edgNum) throws GenericRunTimeException {

		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Building Where condition based on the Input EDG_NUM [] passed by
			// the caller.
			StringBuffer clause = new StringBuffer();

			// Example: {5, 7} gives " EDG_NUM IN (5,7)  ORDER BY EDG_NUM". An empty array gives "
			// EDG_NUM IN ()  ORDER BY EDG_NUM". A null array throws NullPointerException at
			// edgNum.length, which the catch below does not handle.
			clause.append(" EDG_NUM IN (");
			for (int i = 0; i < edgNum.length; i++) {
				clause.append(edgNum[i]);
				if (i + 1 != edgNum.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" ");
			// The ORDER BY rides at the end of the where string instead of in ORDER_BY_CLAUSE.
			// Anything added to this clause later must go before it.
			clause.append(" ORDER BY EDG_NUM");
			Debug.println(clause.toString());

			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reads one history sequence of a case from both DC_PRIMARY_PAYEE and DC_PRIMARY_PAYEE_A. Each
	 * cargo gets only the address columns, CREATE_DT, UPDATE_DT and a VoidSw of 'N'. Case number,
	 * EDG, individual and history sequence are not copied onto the rows.
	 */
	public DcPrimaryPayeeCargo[] findBySASCaseHistSeq(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {

		ArrayList v = new ArrayList();

		DcPrimaryPayeeCargo[] colrows = null;
		try {

			StringBuffer sqlBuff = new StringBuffer();
			// find current row
			sqlBuff.append(" SELECT ADDR_APT_NUM, ADDR_CITY, ADDR_COUNTY_CD, ADDR_DWELLING_TYPE_CD, ADDR_LINE,");
			sqlBuff.append(" ADDR_ST_DIR_CD, ADDR_ST_NM, ADDR_ST_NUM, ADDR_ST_NUM_FRAC, ADDR_ST_TYPE_CD,");
			sqlBuff.append(" ADDR_STATE_CD, ADDR_ZIP5, ADDR_ZIP4, CREATE_DT, UPDATE_DT");
			sqlBuff.append(" FROM DC_PRIMARY_PAYEE WHERE CASE_NUM =" + cargo.getCaseNum() + " AND HISTORY_SEQ =" + cargo.getHistorySeq()
					+ " ");

			SQLCommand command = getSqlCommand(sqlBuff.toString());

			// The cast relies on execute returning an ArrayList, because addAll below appends the
			// audit rows into this same list.
			ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();

			StringBuffer sqlBuffAudit = new StringBuffer();
			// find history rows
			sqlBuffAudit.append(" SELECT ADDR_APT_NUM, ADDR_CITY, ADDR_COUNTY_CD, ADDR_DWELLING_TYPE_CD, ADDR_LINE,");
			sqlBuffAudit.append(" ADDR_ST_DIR_CD, ADDR_ST_NM, ADDR_ST_NUM, ADDR_ST_NUM_FRAC, ADDR_ST_TYPE_CD,");
			sqlBuffAudit.append(" ADDR_STATE_CD, ADDR_ZIP5, ADDR_ZIP4, CREATE_DT, UPDATE_DT");
			sqlBuffAudit.append(" FROM DC_PRIMARY_PAYEE_A WHERE CASE_NUM =" + cargo.getCaseNum() + " AND HISTORY_SEQ ="
					+ cargo.getHistorySeq() + " ");

			command = this.getSqlCommand(sqlBuffAudit.toString());

			ArrayList<Map<String, Object>> result1 = (ArrayList<Map<String, Object>>) command.execute();

			// Current-table rows come first and audit rows after, so the maxRows cap drops audit
			// rows before current ones.
			result.addAll(result1);

			Map<String, Object> map = null;
			DcPrimaryPayeeCargo row = null;

			int listSize = result.size();
			int i = 0;
			int cnt = 0;

			// cnt counts rows taken, and the post-increment makes the test see the count before
			// this row. Example: maxRows 2 with one current and three audit rows returns the
			// current row and the first audit row. A maxRows of 0 or less returns an empty array.
			for (; i < listSize && cnt++ < maxRows; i++) {
				row = new DcPrimaryPayeeCargo();

				map = result.get(i);

				row.setAddrAptNum((String) map.get("ADDR_APT_NUM"));
				row.setAddrCity((String) map.get("ADDR_CITY"));
				row.setAddrCountyCd((String) map.get("ADDR_COUNTY_CD"));
				row.setAddrDwellingTypeCd((String) map.get("ADDR_DWELLING_TYPE_CD"));
				row.setAddrLine((String) map.get("ADDR_LINE"));
				row.setAddrStDirCd((String) map.get("ADDR_ST_DIR_CD"));
				row.setAddrStNm((String) map.get("ADDR_ST_NM"));
				row.setAddrStNum((String) map.get("ADDR_ST_NUM"));
				row.setAddrStNumFrac((String) map.get("ADDR_ST_NUM_FRAC"));
				row.setAddrStTypeCd((String) map.get("ADDR_ST_TYPE_CD"));
				row.setAddrStateCd((String) map.get("ADDR_STATE_CD"));
				row.setAddrZip5((String) map.get("ADDR_ZIP5"));
				// VoidSw is forced to 'N' for every row, whichever table it came from.
				row.setVoidSw('N');
				row.setAddrZip4((String) map.get("ADDR_ZIP4"));
				row.setUpdateDt((Timestamp) map.get("UPDATE_DT"));
				row.setCreateDt((Timestamp) map.get("CREATE_DT"));

				v.add(row);
			}

			colrows = new DcPrimaryPayeeCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as findBySASCaseHistSeq but covers every history sequence of the case. It keeps the
	 * same maxRows cap, current rows first.
	 */
	public DcPrimaryPayeeCargo[] findBySASCaseCurRow(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {

		ArrayList v = new ArrayList();

		DcPrimaryPayeeCargo[] colrows = null;
		try {

			StringBuffer sqlBuff = new StringBuffer();
			// find current row
			sqlBuff.append(" SELECT ADDR_APT_NUM, ADDR_CITY, ADDR_COUNTY_CD, ADDR_DWELLING_TYPE_CD, ADDR_LINE,");
			sqlBuff.append(" ADDR_ST_DIR_CD, ADDR_ST_NM, ADDR_ST_NUM, ADDR_ST_NUM_FRAC, ADDR_ST_TYPE_CD,");
			sqlBuff.append(" ADDR_STATE_CD, ADDR_ZIP5, ADDR_ZIP4, CREATE_DT, UPDATE_DT");
			sqlBuff.append(" FROM DC_PRIMARY_PAYEE WHERE CASE_NUM = " + cargo.getCaseNum() + " ");

			SQLCommand command = getSqlCommand(sqlBuff.toString());

			ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();

			StringBuffer sqlBuffA = new StringBuffer();
			// find history rows
			sqlBuffA.append(" SELECT ADDR_APT_NUM, ADDR_CITY, ADDR_COUNTY_CD, ADDR_DWELLING_TYPE_CD, ADDR_LINE,");
			sqlBuffA.append(" ADDR_ST_DIR_CD, ADDR_ST_NM, ADDR_ST_NUM, ADDR_ST_NUM_FRAC, ADDR_ST_TYPE_CD,");
			sqlBuffA.append(" ADDR_STATE_CD, ADDR_ZIP5, ADDR_ZIP4, CREATE_DT, UPDATE_DT");
			sqlBuffA.append(" FROM DC_PRIMARY_PAYEE_A WHERE CASE_NUM = " + cargo.getCaseNum() + " ");

			command = this.getSqlCommand(sqlBuffA.toString());

			ArrayList<Map<String, Object>> result1 = (ArrayList<Map<String, Object>>) command.execute();

			result.addAll(result1);

			Map<String, Object> map = null;
			DcPrimaryPayeeCargo row = null;

			int listSize = result.size();
			int i = 0;
			int cnt = 0;

			for (; i < listSize && cnt++ < maxRows; i++) {
				row = new DcPrimaryPayeeCargo();

				map = result.get(i);

				row.setAddrAptNum((String) map.get("ADDR_APT_NUM"));
				row.setAddrCity((String) map.get("ADDR_CITY"));
				row.setAddrCountyCd((String) map.get("ADDR_COUNTY_CD"));
				row.setAddrDwellingTypeCd((String) map.get("ADDR_DWELLING_TYPE_CD"));
				row.setAddrLine((String) map.get("ADDR_LINE"));
				row.setAddrStDirCd((String) map.get("ADDR_ST_DIR_CD"));
				row.setAddrStNm((String) map.get("ADDR_ST_NM"));
				row.setAddrStNum((String) map.get("ADDR_ST_NUM"));
				row.setAddrStNumFrac((String) map.get("ADDR_ST_NUM_FRAC"));
				row.setAddrStTypeCd((String) map.get("ADDR_ST_TYPE_CD"));
				row.setAddrStateCd((String) map.get("ADDR_STATE_CD"));
				row.setAddrZip5((String) map.get("ADDR_ZIP5"));
				row.setVoidSw('N');
				row.setAddrZip4((String) map.get("ADDR_ZIP4"));
				row.setUpdateDt((Timestamp) map.get("UPDATE_DT"));
				row.setCreateDt((Timestamp) map.get("CREATE_DT"));

				v.add(row);
			}

			colrows = new DcPrimaryPayeeCargo[v.size()];
			v.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByCaseNumIndvidualId(int maxRows, long caseNum, long indvId) throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvidualId maxRows= " + maxRows + " Case Number=" + caseNum + " Indv Id=" + indvId);

		try {
			// The two placeholders are the case number, then the individual id, matching the order
			// of parms below. The subquery collects EDG numbers from ed_eligibility joined to
			// ed_indv_eligibility on case and edg_trace_id. The outer query then returns every
			// payee row for those EDGs, whichever individual each row belongs to.
			String sqlQueryRes = "SELECT t.ADDR_CITY ,t.EDG_NUM ,t.ISSUANCE_METHOD_CD ,t.CREATE_DT ,t.ADDR_ST_NUM ,t.ARCHIVE_DT ,  t.rowid ,t.HISTORY_SEQ ,t.UNIQUE_TRANS_ID ,t.ADDR_ST_DIR_CD ,t.ADDR_ZIP5 ,t.ADDR_ZIP4 ,  t.CASE_NUM ,t.INDV_ID ,t.ADDR_APT_NUM ,t.ADDR_COUNTY_CD ,t.PAYEE_END_DT ,t.ADDR_ST_NUM_FRAC ,  t.ALT_PAYEE_EXISTS_SW ,t.ADDR_LINE ,t.PAYEE_BEGIN_DT ,t.ADDR_ST_TYPE_CD ,  t.ADDR_STATE_CD ,t.ADDR_DWELLING_TYPE_CD ,t.ADDR_ST_NM ,t.TYPE_OF_ASSISTANCE_CD ,t.CREATE_USER_ID   FROM  DC_PRIMARY_PAYEE t where   t.edg_num in (select v.edg_num from  ed_eligibility v ,  ed_indv_eligibility b  where v.case_num = b.case_num and v.edg_trace_id = b.edg_trace_id and  b.case_num =  ? and b.indv_id = ? ) ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(caseNum));
			parms.add(Long.valueOf(indvId));

			// Using generic method to get SQL command
			SQLCommand command = this.getSqlCommandForUpdate(sqlQueryRes, parms);

			Collection<Map<String, Object>> results = command.execute();

			// Creating a new List of objects of type which we want
			List<DcPrimaryPayeeCargo> resultList = new ArrayList<DcPrimaryPayeeCargo>();

			// Populating the List using property populator here.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map fills a fresh cargo. Columns the query does not select stay at the
			// cargo's defaults.
			for (Map<String, Object> result : results) {
				DcPrimaryPayeeCargo newCargo = new DcPrimaryPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				// populate values
				populator.execute();
				resultList.add(newCargo);
			}

			DcPrimaryPayeeCargo[] colrows = new DcPrimaryPayeeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}// method end

	/**
	 * Method to retrieve DcPrimaryPayee based on IndvID and
	 * altPayeeExistsSw
	 */
	public DcPrimaryPayeeCargo[] findByIndvIdAltPayee(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdAltPayee maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Matches on individual only, across all cases.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND ALT_PAYEE_EXISTS_SW ='Y'";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on edgNum, CaseNum amd
	 * indvId
	 **/
	public DcPrimaryPayeeCargo[] findByEdgCaseIndvIdForSIG(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		// Building the Where clause
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND  INDV_ID ="
					+ cargo.getIndvId() + " AND (PAYEE_END_DT IS NULL OR PAYEE_END_DT >= ?)  ";

			map.put("PAYEE_END_DT", cargo.getPayeeEndDt());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method to retrieve DcPrimaryPayee based on Case Number and Issuance
	 * Method Code
	 */
	public DcPrimaryPayeeCargo[] findByCaseNumIssMethodCd(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumIssMethodCd  maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ISSUANCE_METHOD_CD", cargo.getIssuanceMethodCd());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Filters on INDV_ID alone; no EDG criterion is added.
	 */
	public DcPrimaryPayeeCargo[] findByIndvIdEDG(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdEDG maxRows= " + maxRows + " cargo=" + cargo);
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("INDV_ID", cargo.getIndvId());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByEdgNumIndvId(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("INDV_ID", cargo.getIndvId());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on edgNum, CaseNum and
	 * payee end date
	 **/
	public DcPrimaryPayeeCargo[] findByEdgCaseForSIG(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		// Building the Where clause
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The end-date test is inclusive (>=), so a payee ending exactly on the cargo's
			// PAYEE_END_DT is kept.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()
					+ " AND (PAYEE_END_DT IS NULL OR PAYEE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPayeeEndDt())
					+ ")";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			// As in findByEdgCaseIndvId, this also wraps anything thrown while formatting the
			// date.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to retrieve DcPrimaryPayee based on Case Number and IndvId.
	 */
	public DcPrimaryPayeeCargo[] findByCaseNumberAndIndvID(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumberAndIndvID  maxRows= " + maxRows + " cargo=" + cargo);
		DcPrimaryPayeeCargo[] colrows = null;
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcPrimaryPayeeCargo[] findByCaseNumTpacd(int maxRows, String[] tpaCd, long caseNum) throws GenericRunTimeException {
		DcPrimaryPayeeCargo[] colrows = null;
		StringBuffer sbClause = new StringBuffer();
		int tpaLen = tpaCd.length;
		try {

			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Example: caseNum 12 with {"A", "B"} gives "CASE_NUM  = 12 AND TYPE_OF_ASSISTANCE_CD
			// IN( 'A','B')". A code O'X becomes 'O''X'. A null element becomes 'null', and an
			// empty array leaves "IN( )". A null array throws NullPointerException at
			// tpaCd.length, before the try.
			String whereClause = "CASE_NUM  = " + caseNum + " AND TYPE_OF_ASSISTANCE_CD IN( ";

			for (int i = 0; i < tpaLen; i++) {
				// quotes are doubled so the value stays inside the SQL literal
				sbClause.append("'" + String.valueOf(tpaCd[i]).replace("'", "''") + "'");
				if (i + 1 != tpaCd.length) {
					sbClause.append(",");
				}
			}
			whereClause = whereClause + sbClause.toString() + ")";
			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcPrimaryPayeeCargo[] findPrimaryPayeeRecsForDmgBI(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());

			// 'Y' selects rows whose EDG_NUM has no ED_ELIGIBILITY row. Any other value selects
			// rows whose EDG_NUM has one.
			if (cargo.getAltPayeeExistsSw() == 'Y') {
				String ifClause = "DC_PRIMARY_PAYEE.CASE_NUM = ?  AND NOT EXISTS  ( SELECT 1 FROM ED_ELIGIBILITY ED WHERE DC_PRIMARY_PAYEE.EDG_NUM = ED.EDG_NUM ) ";

				map.put("READY_WHERE_CLAUSE", ifClause.toString());

				return getReturnCargo(map);
			} else {
				String elseClause = "DC_PRIMARY_PAYEE.CASE_NUM = ?  AND EXISTS  ( SELECT 1 FROM ED_ELIGIBILITY ED WHERE DC_PRIMARY_PAYEE.EDG_NUM = ED.EDG_NUM ) ";

				map.put("READY_WHERE_CLAUSE", elseClause.toString());

				return getReturnCargo(map);
			}

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Custom method which will retrieve the results
	 * 
	 * 
	 */

	public DcPrimaryPayeeCargo[] findPrimaryPayeeRecsForManualDmgBI(int maxRows, DcPrimaryPayeeCargo cargo)
			throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// Building the Where clause based on CASE_NUM & TYPE_OF_ASSISTANCE_CD
			String whereClause = null;
			// The type-of-assistance codes are fixed here, not taken from the cargo. The newest
			// CREATE_DT comes first, and the ORDER BY sits inside the where string, so it must
			// stay last.
			whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append("").append(
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP01', 'TP71', 'DRPC', 'SDAC', 'RAPC', 'REPC', 'TP09') ").append(
					" ORDER BY CREATE_DT DESC ").toString();
			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on
	 * caseNum and IssuanceMethodCD
	 * 
	 * @throws GenericRunTimeException
	 *           - thrown when the lookup fails
	 */

	public DcPrimaryPayeeCargo[] findByBankNameAndIssuanceMethod(int maxRows, DcPrimaryPayeeCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByBankNameAndIssuanceMethod maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// building where clause based on CaseNum and Issuance Method Code
			String whereClause = null;

			// Filters on case and issuance method only; BANK_NAME is not part of this predicate.
			// The code is turned into text with String.valueOf, and its single quotes are doubled
			// inside the literal.
			whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append("").append(
					" AND ISSUANCE_METHOD_CD =").append("'").append(String.valueOf(cargo.getIssuanceMethodCd()).replace("'", "''"))
					.append("'").append("").toString();

			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on Case Issuance Method and
	 * bank name NULL
	 * 
	 * @throws GenericRunTimeException
	 *           - thrown when the lookup fails
	 */

	public DcPrimaryPayeeCargo[] findByBlankBankNameAndIssuanceMethod(int maxRows, DcPrimaryPayeeCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByBankNameAndIssuanceMethod maxRows= " + maxRows + " cargo=" + cargo);

		try {

			Map<String, Object> map = new HashMap<String, Object>();

			// building where clause based on CaseNum, Issuance Method Code

			String whereClause = null;

			// Same predicate as findByBankNameAndIssuanceMethod, narrowed to rows where BANK_NAME
			// IS NULL.
			whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append("").append(
					" AND ISSUANCE_METHOD_CD =").append("'").append(String.valueOf(cargo.getIssuanceMethodCd()).replace("'", "''"))
					.append("'").append("").append(" AND BANK_NAME IS NULL").toString();

			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on caseNumEdgNum
	 * 
	 * @throws GenericRunTimeException
	 *           - thrown when the lookup fails
	 */
	public DcPrimaryPayeeCargo[] findByCaseEdgNum(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseEdgNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();

			// Building the Where clause based on caseNum and edgNum.
			String whereClause = null;

			whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append("").append(" AND EDG_NUM =")
					.append(cargo.getEdgNum()).append("").toString();

			// Adding READY_WHERE_CLAUSE to the Map
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Custom method to retrieve DcPrimaryPayee based on
	 * caseNumIndvIDIssMethodCD
	 * 
	 */
	public DcPrimaryPayeeCargo[] findByCaseNumIndvIDIssCd(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvIDIssCd  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			// Creating the map to be passed to the getAll as part of the
			// implementation
			Map<String, Object> map = new HashMap<String, Object>();
			// Adding the search criteria to the Map
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ISSUANCE_METHOD_CD", cargo.getIssuanceMethodCd());
			// Returning Colrows built based on the map and the cargo Array
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to retrieve distinct IndvIds from DcPrimaryPayee based on CaseNum
	 * where Issuance method code is 'EB'
	 * 
	 */
	public DcPrimaryPayeeCargo[] findByCaseNumDistinctIndvId(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {

		Debug.println("findByCaseNumDistinctIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {

			// Only INDV_ID is selected, so each returned cargo carries just the individual id.
			// DISTINCT gives one cargo per individual with issuance method 'EB' on the case.
			String sqlQueryRes = "SELECT DISTINCT(INDV_ID) FROM DC_PRIMARY_PAYEE  WHERE CASE_NUM = ?  AND ISSUANCE_METHOD_CD = 'EB'";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getCaseNum()));

			// Using generic method to get SQL command

			SQLCommand command = this.getSqlCommandForUpdate(sqlQueryRes, parms);

			Collection<Map<String, Object>> results = command.execute();

			// Creating a new List of objects of type which we want
			List<DcPrimaryPayeeCargo> resultList = new ArrayList<DcPrimaryPayeeCargo>();

			// Populating the List using property populator here.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcPrimaryPayeeCargo newCargo = new DcPrimaryPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				// populate values
				populator.execute();
				resultList.add(newCargo);
			}

			DcPrimaryPayeeCargo[] colrows = new DcPrimaryPayeeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}// method end

	/**
	 * Method to retrieve data from DcPrimaryPayee based on CaseNumber and
	 * IndvId where Issuance Method Code is 'EB'
	 * 
	 */
	public DcPrimaryPayeeCargo[] findByCaseNumIssDistinctIndvId(int maxRows, DcPrimaryPayeeCargo cargo) throws GenericRunTimeException {

		Debug.println("findByCaseNumDistinctIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {

			// The placeholders are bound as case, then individual. With INDV_ID also fixed, the
			// result holds at most one cargo, and it carries only INDV_ID.
			String sqlQueryRes = "SELECT DISTINCT(INDV_ID) FROM DC_PRIMARY_PAYEE  WHERE CASE_NUM = ? AND INDV_ID = ?  AND ISSUANCE_METHOD_CD = 'EB'";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(Long.valueOf(cargo.getIndvId()));
			// Using generic method to get SQL command

			SQLCommand command = this.getSqlCommandForUpdate(sqlQueryRes, parms);

			Collection<Map<String, Object>> results = command.execute();

			// Creating a new List of objects of type which we want
			List<DcPrimaryPayeeCargo> resultList = new ArrayList<DcPrimaryPayeeCargo>();

			// Populating the List using property populator here.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcPrimaryPayeeCargo newCargo = new DcPrimaryPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				// populate values
				populator.execute();
				resultList.add(newCargo);
			}

			DcPrimaryPayeeCargo[] colrows = new DcPrimaryPayeeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}// method end
	/**
   * Custom method to retrieve DcPrimaryPayee based on caseNum and Type of
   * Assistance order clause created_dt desc
   * 
   */

  public DcPrimaryPayeeCargo[] findByCaseNumTOA(int maxRows, String[] tpaCd, long caseNum) throws GenericRunTimeException {

    StringBuffer sbClause = new StringBuffer();
    int tpaLen = tpaCd.length;
    try {
      // Creating the map to be passed to the getAll as part of the
      // implementation
      Map<String, Object> map = new HashMap<String, Object>();
      // Built the same way as findByCaseNumTpacd, with the same quoting and the same empty and
      // null array outcomes. The only difference is the sort order set below.
      String whereClause = "CASE_NUM  = " + caseNum + " AND TYPE_OF_ASSISTANCE_CD IN( ";

      for (int i = 0; i < tpaLen; i++) {
        // forming query; quotes are doubled so the value stays inside the SQL literal
        sbClause.append("'" + String.valueOf(tpaCd[i]).replace("'", "''") + "'");
        if (i + 1 != tpaCd.length) {
          sbClause.append(",");
        }
      }
      whereClause = whereClause + sbClause.toString() + ")";
      // Adding READY_WHERE_CLAUSE to the Map
      map.put("READY_WHERE_CLAUSE", whereClause);

      // This goes through ORDER_BY_CLAUSE rather than the where string, newest CREATE_DT first.
      map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC");

      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

	/**
	 * The primary payee rows of the case's EDG, highest HISTORY_SEQ first, as findByCaseNumEdgNumCurRow (values: case
	 * number, EDG number).
	 */
	public DcPrimaryPayeeCargo[] getPrimaryPayeeInfo(int maxRows, Long caseNum, Long edgNum) throws GenericRunTimeException {
		DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
		cargo.setCaseNum(caseNum.longValue());
		cargo.setEdgNum(edgNum.longValue());
		return findByCaseNumEdgNumCurRow(maxRows, cargo);
	}
}
