/*
 * Looks up office rows for search screens. Most finders build a literal WHERE clause, put it in a
 * map under READY_WHERE_CLAUSE and let the inherited getAll fill cargo rows through
 * getReturnCargo. findBySDXZipCode, findBySDXZipCode503 and findByCaseNum instead run whole SELECT
 * statements through DAOSqlHelper and copy chosen columns from each result map into new cargo
 * objects. Failures raised inside the try blocks are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoOfficeSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMoOfficeSearchDAO  extends VMoOfficeSearchGenDAO {

	/**
	 * Copies what the inherited getAll returns for the map into an array of the same size, so an
	 * empty result gives an empty array.
	 */
	private VMoOfficeSearchCargo[] getReturnCargo(Map map)
	throws CheckedApplicationException {
		Collection<VMoOfficeSearchCargo> coll = this.getAll(map);
		VMoOfficeSearchCargo[] colrows = new VMoOfficeSearchCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*
	 * Doubles single quotes so a value can sit inside a SQL string literal.
	 */
	private static String escapeSql(Object value) {
		// Unlike an empty string, a null value comes out as the four letters null.
		return String.valueOf(value).replace("'", "''");
	}

	/*
	 * Get the List of Office Search fileds matching the
	 * Search criteria.
	 *
	 * @param maxRows int, cargo
	 * @return VMoOfficeSearchCargo[] of all the records matching the search criteria.
	 */
	public VMoOfficeSearchCargo[] findBySearchCriteria(int maxRows, VMoOfficeSearchCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows
				+ " cargo=" + cargo);
		String dtCriteria="";
		String finalCounties="";
		Map map = new HashMap();
		StringBuffer commaSepCounties = new StringBuffer();
		try {
			StringBuffer OFFICE_SQL1 = new StringBuffer();
			// With a date, keeps only offices in effect on it: begun on or before the date, and
			// ended on or after it or not ended at all. Without a date, the clause filters on
			// HIST_NAV_IND instead.
			if(null!=cargo.getEffBeginDt()){
				OFFICE_SQL1.append(" (EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
				OFFICE_SQL1.append(" AND (EFF_END_DT>= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" OR EFF_END_DT IS NULL)) ");
			}else{
				OFFICE_SQL1.append("HIST_NAV_IND in ('S','P')");
			}
			// Concatenation turns the number into text, so the string is never empty; 0 stands for
			// no office number and adds no filter.
			String tempOfficeNum = cargo.getT1OfficeNum() + "";
			if(StringUtils.isNotEmpty(tempOfficeNum)&& !tempOfficeNum.equals("0")){
				OFFICE_SQL1=OFFICE_SQL1.append("AND T1_OFFICE_NUM =" + tempOfficeNum);
			}
			if(StringUtils.isNotEmpty(cargo.getOfficeName())){
				// The name may appear anywhere in OFFICE_NAME, ignoring case, because of the
				// leading and trailing wildcards.
				OFFICE_SQL1=OFFICE_SQL1.append("AND UPPER(OFFICE_NAME) LIKE UPPER('%" + escapeSql(cargo.getOfficeName()) + "%')");
			}
			if( StringUtils.isNotEmpty(cargo.getActiveStatusCd())){
				OFFICE_SQL1=OFFICE_SQL1.append("AND ACTIVE_STATUS_CD ='" + escapeSql(cargo.getActiveStatusCd()) + "'");
			}
			if( null != cargo.getCaseProcessMgmt() && cargo.getCaseProcessMgmt().size() >0)
			{
				List selectedMgmtOptions = cargo.getCaseProcessMgmt();
				// Quotes every option and separates them with commas, then closes the last quote
				// and the list. For options X and Y this gives: and CASE_OR_PROCESS in ('X','Y').
				OFFICE_SQL1.append(" and CASE_OR_PROCESS in ("  );
				for (int i = 0; i < selectedMgmtOptions.size(); i++) {
					OFFICE_SQL1.append("'").append(escapeSql(selectedMgmtOptions.get(i)));
					if ((i + 1) != selectedMgmtOptions.size()) {
						OFFICE_SQL1.append("',");
					}
				}
				OFFICE_SQL1.append("') " );
			}


			// A city of "0" counts as unset, like an empty one; any other city is matched as a
			// case-insensitive prefix.
			if( StringUtils.isNotEmpty(cargo.getAddrCity()) && !"0".equalsIgnoreCase(cargo.getAddrCity())){
				OFFICE_SQL1=OFFICE_SQL1.append("AND UPPER(ADDR_CITY) LIKE UPPER('" + escapeSql(cargo.getAddrCity()) + "%')");
			}
			// As with the city, an assignable code of "0" adds no filter.
			if( StringUtils.isNotEmpty(cargo.getAssignableCd()) &&  !"0".equalsIgnoreCase(cargo.getAssignableCd())){
				OFFICE_SQL1=OFFICE_SQL1.append("AND ASSIGNABLE_CD = '" + escapeSql(cargo.getAssignableCd()) + "'");
			}
			// Each county code is appended quoted and followed by a comma, so codes A and B give
			// 'A','B', at this point.
			if( cargo.getOfficeCountyCodes()!=null && cargo.getOfficeCountyCodes().size() >0 )
			{
				int sizeCounty= cargo.getOfficeCountyCodes().size();
				for(int size=0;size<sizeCounty;size++) {
					commaSepCounties.append("'" + escapeSql(cargo.getOfficeCountyCodes().get(size).toString())+"',");
				}
			}
			// Removes the trailing comma, turning 'A','B', into 'A','B'; with no counties the
			// buffer stays empty and no COUNTY_CD filter is added.
			int length = commaSepCounties.length();
			if (length > 0) {
				commaSepCounties.replace(length - 1, length, "");
				finalCounties = commaSepCounties.toString();
			}
			if( finalCounties != null && !finalCounties.trim().equals("") && !finalCounties.equals("0")){
				OFFICE_SQL1=OFFICE_SQL1.append("AND COUNTY_CD in (" +finalCounties+")");
			}

			// The ORDER BY is appended last so that it follows every optional filter.
			OFFICE_SQL1.append(" ORDER BY T1_OFFICE_NUM");
			Debug.println("Office_Sql: " + OFFICE_SQL1.toString());
			map.put("READY_WHERE_CLAUSE", OFFICE_SQL1.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}




	/**
	 * @param maxRows
	 * @param cargo
	 * @return VMoOfficeSearchCargo[] array.
	 * @throws GenericRunTimeException
	 */
	public VMoOfficeSearchCargo[] findByZipCode(int maxRows, VMoOfficeSearchCargo cargo) throws GenericRunTimeException
	{
		Debug.println("VMoOfficeSearchDAO:"+ "findByZipCode maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// Only current offices, with no end date, whose zip equals the given one.
			String whereClause = " OFFICE_ZIP5 = " + cargo.getOfficeZip5()+"  AND EFF_END_DT IS NULL " ;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds current offices whose zip code starts with the first three digits of the given one.
	 * @param maxRows
	 * @param cargo
	 * @return VMoOfficeSearchCargo[] array.
	 * @throws GenericRunTimeException
	 */
	public VMoOfficeSearchCargo[] findByZipCode3(int maxRows, VMoOfficeSearchCargo cargo) throws GenericRunTimeException
	{
		Debug.println("VMoOfficeSearchDAO:"+ "findByZipCode3 maxRows= " + maxRows + " cargo=" + cargo);
		String zip3 = null;

		// Takes the first three characters of the zip's text form, for example 63101 gives 631,
		// matched below as 631%. This runs before the try block, so a value shorter than three
		// characters throws StringIndexOutOfBoundsException unwrapped.
		zip3 = (cargo.getOfficeZip5()+"").substring(0, 3);

		try {
			String whereClause = " OFFICE_ZIP5 like '" + escapeSql(zip3)+"%'  " +" AND EFF_END_DT IS NULL " ;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return VMoOfficeSearchCargo[] array.
	 * @throws GenericRunTimeException
	 */

	public VMoOfficeSearchCargo[] findBySDXZipCode(int maxRows, VMoOfficeSearchCargo cargo)
	throws GenericRunTimeException {

		Debug.println("VMoOfficeSearchDAO:"+ "findByZipCode maxRows= " + maxRows + " cargo=" + cargo);

		String S_SQL = null;
		try{
			// Returns the distinct county codes of current offices at the given address zip.
			S_SQL="select distinct ADDR_COUNTY_CD from V_MO_OFFICE_SEARCH where ADDR_ZIP5 = '"+ escapeSql(cargo.getAddrZip5()) +"' and EFF_END_DT is null ";

			List<VMoOfficeSearchCargo> resultList = new ArrayList<VMoOfficeSearchCargo>();

			DAOSqlHelper daoHelper = new DAOSqlHelper();
			// Each result row arrives as a map read by column name. A null county makes toString
			// throw, and the catch wraps that exception.
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(), S_SQL);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			for (Map<String, Object> rs : results) {
				// Only addrCountyCd is set on each returned cargo; its other fields keep their
				// defaults.
				VMoOfficeSearchCargo row = new VMoOfficeSearchCargo();
				row.setAddrCountyCd(rs.get("ADDR_COUNTY_CD").toString());
				resultList.add(row);
			}
			VMoOfficeSearchCargo[] colrows = new VMoOfficeSearchCargo[resultList
			                                                          .size()];
			resultList.toArray(colrows);
			return  colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * @param maxRows
	 * @param cargo
	 * @return VMoOfficeSearchCargo[] array.
	 * @throws GenericRunTimeException
	 */

	public VMoOfficeSearchCargo[] findBySDXZipCode503(int maxRows, VMoOfficeSearchCargo cargo)
	throws GenericRunTimeException {

		Debug.println("VMoOfficeSearchDAO:"+ "findByZipCode maxRows= " + maxRows + " cargo=" + cargo);

		String S_SQL = null;
		try{
			// Unlike findBySDXZipCode, the zip is bound as a parameter through the list passed to
			// getSqlCommandForUpdate. The query returns the distinct region codes of current
			// offices with that zip and program code ME.
			S_SQL="select distinct REGION_CD   from v_mo_office_search where addr_zip5 = ?  and EFF_END_DT is null and program_Cd='ME' ";

			List<VMoOfficeSearchCargo> resultList = new ArrayList<VMoOfficeSearchCargo>();

			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), S_SQL, Collections.singletonList(cargo.getAddrZip5()));
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


			for (Map<String, Object> rs : results) {
				VMoOfficeSearchCargo row = new VMoOfficeSearchCargo();
				// Only regionCd is set on each returned cargo.
				row.setRegionCd(rs.get("REGION_CD").toString());
				resultList.add(row);
			}
			VMoOfficeSearchCargo[] colrows = new VMoOfficeSearchCargo[resultList
			                                                          .size()];
			resultList.toArray(colrows);
			return  colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VMoOfficeSearchCargo[] findByOfficeNum(int maxRows, VMoOfficeSearchCargo cargo)
	throws GenericRunTimeException {
		Debug.println("VMoOfficeSearchDAO:"+ "findByOfficeNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			// Only the current office, with no end date, whose T1_OFFICE_NUM equals the given
			// number.
			String whereClause = " T1_OFFICE_NUM = " + cargo.getT1OfficeNum() +"  AND EFF_END_DT IS NULL " ;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VMoOfficeSearchCargo[] findByCaseNum(int maxRows, long caseNum)
	throws GenericRunTimeException
	{
		// County, district and office number of the current office that owns the case
		try{
			// Yields one row for each address of type PA belonging to the case's office, so
			// several such addresses give several rows, and a case without one gives an empty
			// array.
			String SQL=
				"select oa.ADDR_COUNTY_CD, o.DISTRICT_CODE, o.OFFICE_NUM" +
				" from MO_OFFICES o" +
				" inner join DC_CASES c on c.OFFICE_NUM = o.OFFICE_NUM" +
				" inner join MO_OFFICE_ADDRESSES oa on c.OFFICE_NUM = oa.OFFICE_NUM " +
				" where c.CASE_NUM = "+ caseNum +
				" and oa.ADDRESS_TYPE_CD = 'PA'" +
				" and o.EFF_END_DT is null";

			List<VMoOfficeSearchCargo> resultList = new ArrayList<VMoOfficeSearchCargo>();

			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(), SQL);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			for (Map<String, Object> rs : results) {
				VMoOfficeSearchCargo row = new VMoOfficeSearchCargo();
				row.setAddrCountyCd(rs.get("ADDR_COUNTY_CD").toString());
				// The casts expect the driver to return Integer and Long. Any other type throws
				// ClassCastException, which is wrapped in GenericRunTimeException.
				row.setDistrictCode(((Integer)rs.get("DISTRICT_CODE")).intValue());
				row.setT1OfficeNum((Long)rs.get("OFFICE_NUM"));
				resultList.add(row);
			}
			VMoOfficeSearchCargo[] colrows = new VMoOfficeSearchCargo[resultList
			                                                          .size()];
			resultList.toArray(colrows);
			return  colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
