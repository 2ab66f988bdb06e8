/*
 * Queries the IN_WORKNUM_RESPONSE table, mostly joined to DC_INDV on SSN so each response row
 * carries the matching INDV_ID, and turns each result row into a cargo object. Most search methods
 * build their SQL text and a positional parameter list side by side, adding a value right after
 * the clause that holds its placeholder so the two stay aligned. The statement runs through the
 * inherited getSqlCommandForUpdate. An ObjectPopulator set up with a CargoPropertyMapper copies
 * each row map onto a fresh cargo instance. CheckedApplicationException from that pipeline is
 * rethrown as the unchecked GenericRunTimeException, and the methods share no mutable state beyond
 * the two string constants.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InWorknumResponseGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, from which it inherits getAll and getSqlCommandForUpdate, and adds
 * hand-written joins and filters on top of them.
 */
public class InWorknumResponseDAO extends InWorknumResponseGenDAO {

	/**
	 * SELECT DISTINCT over the response columns plus the individual's INDV_ID, joined on SSN, with
	 * no WHERE clause of its own.
	 */
	protected final static String CUSTOM_SELECT_SQL = "SELECT  DISTINCT a.REQUEST_SEQ_NUM, a.RESPONSE_SEQ_NUM,a.SEARCH_DT,a.EMPLOYEE_FIRST_NAME,a.EMPLOYEE_LAST_NAME,a.SSN,a.EMPLOYEE_DOB_DT, a.SEARCHED_BY, a.RESULT_RETURNED, b.INDV_ID FROM IN_WORKNUM_RESPONSE a INNER JOIN DC_INDV b on a.SSN=b.SSN";
	/**
	 * Lists the same columns as the select above plus CASE_NUM, so grouping on it collapses rows
	 * that agree on all of them.
	 */
	protected final static String CUSTOM_GROUP_SQL = "GROUP BY a.REQUEST_SEQ_NUM, a.RESPONSE_SEQ_NUM, a.SEARCH_DT, a.EMPLOYEE_FIRST_NAME, a.EMPLOYEE_LAST_NAME, a.SSN, a.EMPLOYEE_DOB_DT, a.SEARCHED_BY, a.RESULT_RETURNED, a.CASE_NUM, b.INDV_ID";

	/**
	 * Finds responses whose upper-cased first and last names match the given values, narrowed by
	 * optional individual id, SSN, birth date and response number. Both names are required: a null
	 * name throws NullPointerException from toUpperCase before any query runs.
	 */
	public InWorknumResponseCustomCargo[] findByFirstLastNameSsnIndvid(int maxRows, InWorknumResponseCustomCargo paramCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<>();

		try {
			String customSQL = "SELECT a.*, b.INDV_ID FROM IN_WORKNUM_RESPONSE a INNER JOIN DC_INDV b on a.SSN=b.SSN WHERE";

			// Uppercasing both the column and the value makes the LIKE case-insensitive; the value
			// is otherwise passed unchanged, so it matches exactly unless the caller put % or _
			// wildcards in it.
			customSQL += " UPPER(a.EMPLOYEE_FIRST_NAME) LIKE ?";
			parms.add(paramCargo.getEmployeeFirstName().toUpperCase());
			customSQL += " AND UPPER(a.EMPLOYEE_LAST_NAME) LIKE ?";
			parms.add(paramCargo.getEmployeeLastName().toUpperCase());

			// Zero counts as a real id here (>= 0), so a caller must set a negative id to skip
			// this filter; the SSN check below follows the same rule, while the response number
			// further down needs > 0.
			if (paramCargo.getIndvId() >= 0) {
				customSQL += " AND b.INDV_ID = ?";
				parms.add(paramCargo.getIndvId());
			}
			
			if (paramCargo.getSsn() >= 0) {
				customSQL += " AND a.SSN = ?";
				parms.add(paramCargo.getSsn());
			}
			
			if (paramCargo.getEmployeeDobDt() != null) {
				customSQL += " AND a.EMPLOYEE_DOB_DT = ?";
				parms.add(paramCargo.getEmployeeDobDt());
			}
			
			// For example responseSeqNum 0 adds no clause, while 15 adds RESPONSE_SEQ_NUM = ?
			// bound to 15.
			if (paramCargo.getResponseSeqNum() > 0) {                
                customSQL += " AND a.RESPONSE_SEQ_NUM = ?";
                parms.add(paramCargo.getResponseSeqNum());
            }
			
            // Latest pay period end date comes first, with ties broken by SSN ascending.
            customSQL += " ORDER BY a.CUR_PAY_PER_END_DT DESC, a.SSN ASC";
			// Placeholders and parms must stay in step: names "SM%" and "JO%" with indvId 42,
			// negative SSN, null birth date and response number 0 yield three placeholders bound
			// to "SM%", "JO%", 42 in that order.
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InWorknumResponseCustomCargo> resultList = new ArrayList<>();
			// One populator configuration is built per call and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map becomes a new cargo; an empty result gives a zero-length array, not
			// null.
			for (Map<String, Object> result : results) {
				InWorknumResponseCustomCargo newCargo = new InWorknumResponseCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// toArray into a presized array fills it in list order, so the SQL ordering is kept.
			InWorknumResponseCustomCargo[] colrows = new InWorknumResponseCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Applies the same name, individual id, SSN and birth-date filters as the method above, but
	 * has no response-number filter. It selects only the response number, create date, names, SSN,
	 * birth date and INDV_ID, and orders by create date.
	 */
	public InWorknumResponseCustomCargo[] findByFirstLastNameSsnIndvidOrderBYCreateDt(int maxRows, InWorknumResponseCustomCargo paramCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<>();

		try {
			String customSQL = "SELECT  DISTINCT a.RESPONSE_SEQ_NUM, a.CREATE_DT,a.EMPLOYEE_FIRST_NAME,a.EMPLOYEE_LAST_NAME,a.SSN,a.EMPLOYEE_DOB_DT, b.INDV_ID FROM IN_WORKNUM_RESPONSE a INNER JOIN DC_INDV b on a.SSN=b.SSN WHERE";

			customSQL += " UPPER(a.EMPLOYEE_FIRST_NAME) LIKE ?";
			parms.add(paramCargo.getEmployeeFirstName().toUpperCase());
			customSQL += " AND UPPER(a.EMPLOYEE_LAST_NAME) LIKE ?";
			parms.add(paramCargo.getEmployeeLastName().toUpperCase());

			if (paramCargo.getIndvId() >= 0) {
				customSQL += " AND b.INDV_ID = ?";
				parms.add(paramCargo.getIndvId());
			}
			
			if (paramCargo.getSsn() >= 0) {
				customSQL += " AND a.SSN = ?";
				parms.add(paramCargo.getSsn());
			}
			
			if (paramCargo.getEmployeeDobDt() != null) {
				customSQL += " AND a.EMPLOYEE_DOB_DT = ?";
				parms.add(paramCargo.getEmployeeDobDt());
			}
			// GROUP BY names exactly the selected columns, so together with DISTINCT it keeps one
			// row per combination; newest CREATE_DT comes first, then SSN ascending.
			customSQL += " GROUP BY a.RESPONSE_SEQ_NUM,a.CREATE_DT,a.EMPLOYEE_FIRST_NAME,a.EMPLOYEE_LAST_NAME,a.SSN,a.EMPLOYEE_DOB_DT, b.INDV_ID ORDER BY a.CREATE_DT DESC, a.SSN ASC";
			
            
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InWorknumResponseCustomCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InWorknumResponseCustomCargo newCargo = new InWorknumResponseCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InWorknumResponseCustomCargo[] colrows = new InWorknumResponseCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Passes a key-to-value criteria map to the inherited getAll and copies the returned
	 * collection into an array of the same size.
	 */
	private InWorknumResponseCargo[] getReturnCargo(Map map)
	  throws Exception
  {
      Collection<InWorknumResponseCargo> coll = getAll(map);
      InWorknumResponseCargo[] colrows = new InWorknumResponseCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
  }
	
	/**
	 * Looks up response rows by the cargo's SSN alone, with no join to DC_INDV. Only
	 * CheckedApplicationException is wrapped; any other exception from getAll escapes as the
	 * declared Exception.
	 */
	public InWorknumResponseCargo[] findBySSN(int maxRows, InWorknumResponseCargo cargo)
      throws Exception
  {
      Map<String, Object> map = new HashMap<>();
      try
      {
          // The cargo's SSN, stored under the key SSN, is the only criterion passed.
          map.put("SSN", cargo.getSsn());
          return getReturnCargo(map);
      }
      catch(CheckedApplicationException e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
	
	/**
	 * Returns the highest RESPONSE_SEQ_NUM recorded for one SSN, with the result column aliased
	 * RESPONSESEQNUM before it is mapped onto the cargo. An aggregate without GROUP BY yields one
	 * row, so the array has one element even when the SSN has no responses; in that case the value
	 * is SQL NULL.
	 */
	public InWorknumResponseCustomCargo[] findMaxBySSN(int maxRows, InWorknumResponseCustomCargo paramCargo) throws GenericRunTimeException {
		try {
		    StringBuffer sbSQL = new StringBuffer();
			List<Object> parms = new ArrayList<>();
			sbSQL.append(" SELECT MAX(RESPONSE_SEQ_NUM) AS RESPONSESEQNUM "); 
			sbSQL.append("  FROM IN_WORKNUM_RESPONSE ");
			sbSQL.append(" WHERE SSN = ?");
			parms.add(paramCargo.getSsn());
			
			SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InWorknumResponseCustomCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InWorknumResponseCustomCargo newCargo = new InWorknumResponseCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InWorknumResponseCustomCargo[] colrows = new InWorknumResponseCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	// search criteria combined with a list of individual ids
	public InWorknumResponseCustomCargo[] findBySearchCriteriaBYSearchDt(int maxRows, InWorknumResponseCustomCargo inWorknumResponseCustomCargo, List<Long> indvIds) throws GenericRunTimeException, ParseException {
		List<Object> parms = new ArrayList<>();
		try {
			
			StringBuilder query = new StringBuilder();
			query.append(" SELECT a.REQUEST_SEQ_NUM,a.RESPONSE_SEQ_NUM, a.SEARCH_DT, a.EMPLOYEE_FIRST_NAME, a.EMPLOYEE_LAST_NAME, a.SSN, a.EMPLOYEE_DOB_DT, a.SEARCHED_BY, a.RESULT_RETURNED, a.CASE_NUM, b.INDV_ID FROM IN_WORKNUM_RESPONSE a");
			// WHERE 1=1 lets each optional filter start with AND, whether or not an earlier one
			// was added.
			query.append(" INNER JOIN DC_INDV b on a.SSN=b.SSN WHERE 1=1 ");
			
			// The id list is used only when it is non-empty per FwUtil.isEmpty. For example ids
			// [7, 9, 12] produce IN ( ? , ? , ? ) with 7, 9, 12 bound in order, and only the last
			// placeholder gets no trailing comma.
			if (null != inWorknumResponseCustomCargo && !FwUtil.isEmpty(indvIds)) {
		        query.append(" AND b.INDV_ID IN ( ");
                for (int i = 0; i < indvIds.size(); i++) {
                    if (i + 1 == indvIds.size())
                        query.append(" ? ");
                    else
                        query.append(" ? , ");
                    parms.add(indvIds.get(i));
                }
		        query.append(" ) ");
            }
		    
			
			// Names are trimmed and uppercased, and a name that StringUtils.isNotEmpty rejects
			// skips the filter, unlike the first two methods where both names are mandatory.
			if (null != inWorknumResponseCustomCargo && StringUtils.isNotEmpty(inWorknumResponseCustomCargo.getEmployeeFirstName())) {
				query.append(" AND  UPPER(a.EMPLOYEE_FIRST_NAME) LIKE ? ");
				parms.add(inWorknumResponseCustomCargo.getEmployeeFirstName().trim().toUpperCase());
			}
			
			
			if (null != inWorknumResponseCustomCargo && StringUtils.isNotEmpty(inWorknumResponseCustomCargo.getEmployeeLastName())) {
				query.append(" AND UPPER(a.EMPLOYEE_LAST_NAME) LIKE ? ");
				parms.add(inWorknumResponseCustomCargo.getEmployeeLastName().trim().toUpperCase());
			}
			
			// The SSN filter requires > 0 here, so 0 and negatives both mean no SSN filter. The
			// case number uses != 0, so a negative case number is still filtered on.
			if (null != inWorknumResponseCustomCargo && inWorknumResponseCustomCargo.getSsn() > 0 ) {
				query.append(" AND a.SSN = ? ");
				parms.add(inWorknumResponseCustomCargo.getSsn());
			}
			
			if (null != inWorknumResponseCustomCargo && inWorknumResponseCustomCargo.getCaseNum() != 0) {
				query.append(" AND a.CASE_NUM = ? ");
				parms.add(inWorknumResponseCustomCargo.getCaseNum());
			}
			
            if (null != inWorknumResponseCustomCargo && inWorknumResponseCustomCargo.getEmployeeDobDt() != null) {
                query.append(" AND a.EMPLOYEE_DOB_DT = CAST(? AS DATE)");
                // The birth date object is turned into text with String.valueOf and parsed by
                // DateFormatter.stringHyphenToDateAnsi, then cast to DATE in SQL. A ParseException
                // from that call is not wrapped and reaches the caller as declared.
                parms.add(DateFormatter.stringHyphenToDateAnsi(String.valueOf(inWorknumResponseCustomCargo.getEmployeeDobDt())));
            }
            
			// Grouping on every selected column drops duplicate result rows, acting like DISTINCT,
			// before sorting by newest search date.
			query.append("GROUP BY a.REQUEST_SEQ_NUM, a.RESPONSE_SEQ_NUM, a.SEARCH_DT, a.EMPLOYEE_FIRST_NAME, a.EMPLOYEE_LAST_NAME, a.SSN, a.EMPLOYEE_DOB_DT, a.SEARCHED_BY, a.RESULT_RETURNED, a.CASE_NUM, b.INDV_ID");
            query.append(" ORDER BY a.SEARCH_DT DESC");
			
			
			SQLCommand command = getSqlCommandForUpdate(query.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InWorknumResponseCustomCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InWorknumResponseCustomCargo newCargo = new InWorknumResponseCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InWorknumResponseCustomCargo[] colrows = new InWorknumResponseCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Runs the same query as the overload above without the individual-id list. Case number is
	 * checked before SSN here, which changes placeholder order, but each value is still bound
	 * right after its own clause.
	 */
	public InWorknumResponseCustomCargo[] findBySearchCriteriaBYSearchDt(int maxRows, InWorknumResponseCustomCargo inWorknumResponseCustomCargo) throws GenericRunTimeException, ParseException {
		List<Object> parms = new ArrayList<>();
		try {
			
			StringBuilder query = new StringBuilder();
			query.append(" SELECT a.REQUEST_SEQ_NUM,a.RESPONSE_SEQ_NUM, a.SEARCH_DT, a.EMPLOYEE_FIRST_NAME, a.EMPLOYEE_LAST_NAME, a.SSN, a.EMPLOYEE_DOB_DT, a.SEARCHED_BY, a.RESULT_RETURNED, a.CASE_NUM,b.INDV_ID FROM IN_WORKNUM_RESPONSE a");
			query.append(" INNER JOIN DC_INDV b on a.SSN=b.SSN WHERE 1=1 ");
			
			
			if (null != inWorknumResponseCustomCargo && StringUtils.isNotEmpty(inWorknumResponseCustomCargo.getEmployeeFirstName())) {
				query.append(" AND UPPER(a.EMPLOYEE_FIRST_NAME) LIKE ? ");
				parms.add(inWorknumResponseCustomCargo.getEmployeeFirstName().trim().toUpperCase());
			}
			
			
			if (null != inWorknumResponseCustomCargo && StringUtils.isNotEmpty(inWorknumResponseCustomCargo.getEmployeeLastName())) {
				query.append(" AND UPPER(a.EMPLOYEE_LAST_NAME) LIKE ? ");
				parms.add(inWorknumResponseCustomCargo.getEmployeeLastName().trim().toUpperCase());
			}
			
			if (null != inWorknumResponseCustomCargo && inWorknumResponseCustomCargo.getCaseNum() != 0) {
				query.append(" AND a.CASE_NUM = ? ");
				parms.add(inWorknumResponseCustomCargo.getCaseNum());
			}
			
			if (null != inWorknumResponseCustomCargo && inWorknumResponseCustomCargo.getSsn() > 0 ) {
				query.append(" AND a.SSN = ? ");
				parms.add(inWorknumResponseCustomCargo.getSsn());
			}
			
            if (null != inWorknumResponseCustomCargo && inWorknumResponseCustomCargo.getEmployeeDobDt() != null) {
                query.append(" AND a.EMPLOYEE_DOB_DT = CAST(? AS DATE)");
                parms.add(DateFormatter.stringHyphenToDateAnsi(String.valueOf(inWorknumResponseCustomCargo.getEmployeeDobDt())));
            }
            
            
			query.append("GROUP BY a.REQUEST_SEQ_NUM, a.RESPONSE_SEQ_NUM, a.SEARCH_DT, a.EMPLOYEE_FIRST_NAME, a.EMPLOYEE_LAST_NAME, a.SSN, a.EMPLOYEE_DOB_DT, a.SEARCHED_BY, a.RESULT_RETURNED, a.CASE_NUM, b.INDV_ID");
            query.append(" ORDER BY a.SEARCH_DT DESC");
			SQLCommand command = getSqlCommandForUpdate(query.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			
			List<InWorknumResponseCustomCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InWorknumResponseCustomCargo newCargo = new InWorknumResponseCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InWorknumResponseCustomCargo[] colrows = new InWorknumResponseCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Works like findMaxBySSN but reaches the SSNs through DC_INDV for the given individual id and
	 * returns the highest response number across all of them. One row comes back even when nothing
	 * matches.
	 */
	public InWorknumResponseCustomCargo[] findMaxByIndvId(int maxRows, InWorknumResponseCustomCargo paramCargo) throws GenericRunTimeException {
        try {
            StringBuffer sbSQL = new StringBuffer();
            List<Object> parms = new ArrayList<>();
            sbSQL.append(" SELECT MAX(RESPONSE_SEQ_NUM) AS RESPONSESEQNUM "); 
            sbSQL.append("  FROM IN_WORKNUM_RESPONSE ");
            // IN accepts any number of SSNs returned by the subquery for that id, including none.
            sbSQL.append(" WHERE SSN in (Select SSN from DC_INDV where INDV_ID = ? )");
            parms.add(paramCargo.getIndvId());
            
            SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<InWorknumResponseCustomCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                InWorknumResponseCustomCargo newCargo = new InWorknumResponseCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            InWorknumResponseCustomCargo[] colrows = new InWorknumResponseCustomCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	

}
