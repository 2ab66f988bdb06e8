/*
 * Loads 1095-B demographics rows in several ways: by demographics id, by normalized id, by
 * individual and year, or by status for bulk correspondence. It also reports the highest
 * demographics id. Each finder builds SQL text, runs it through an SQLCommand, and copies each
 * result row map into a new In1095bDemographicsCargo using ObjectPopulator and a
 * DefaultPropertyPopulator set to CargoPropertyMapper. The returned array is empty when nothing
 * matches. Most finders paste their values straight into the SQL text;
 * findForBulkCorrespondenceTriggers binds its status codes as parameters. Exceptions raised inside
 * a try come back as GenericRunTimeException carrying the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bDemographicsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class In1095bDemographicsDAO extends In1095bDemographicsGenDAO {
	
	/**
	 * Copies whatever the inherited getAll(Map) returns into an array sized to match.
	 */
	private In1095bDemographicsCargo[] getReturnCargo(Map map) throws Exception {
		Collection<In1095bDemographicsCargo> coll = getAll(map);
		In1095bDemographicsCargo[] colrows = new In1095bDemographicsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Selects every column for rows whose DEMOGRAPHICS_ID equals the cargo's value; a null cargo
	 * throws on the getter and is wrapped below.
	 */
	public In1095bDemographicsCargo[] findByDemographicsId(int maxRows,In1095bDemographicsCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByDemographicsId "
				+ " maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);
		try
		{
			String query = "SELECT A.* FROM IN_1095B_DEMOGRAPHICS A"
							+ " WHERE A.DEMOGRAPHICS_ID = " + cargo.getDemographicsId();						

			String sSQL = query.toString();

			List<In1095bDemographicsCargo> resultList = new ArrayList<In1095bDemographicsCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			// The cast assumes execute returns an ArrayList of row maps; any other type fails here
			// and is wrapped below.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			In1095bDemographicsCargo theObject;
			// One populator and mapper are built once and reused for every row, while each row
			// gets its own fresh cargo object.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results){
				theObject = new In1095bDemographicsCargo();
				com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			In1095bDemographicsCargo[] colrows = new In1095bDemographicsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Same pattern keyed on NORMALIZED_ID; the array holds every row carrying that id, not just
	 * the first.
	 */
	public In1095bDemographicsCargo[] findByNormalizedId(int maxRows,In1095bDemographicsCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByNormalizedId "
				+ " maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);
		try
		{
			String query = "SELECT A.*"
							+ " FROM IN_1095B_DEMOGRAPHICS A"
							+ " WHERE A.NORMALIZED_ID = "
							+ cargo.getNormalizedId();						

			String sSQL = query.toString();

			List<In1095bDemographicsCargo> resultList = new ArrayList<In1095bDemographicsCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			In1095bDemographicsCargo theObject;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results){
				theObject = new In1095bDemographicsCargo();
				com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			In1095bDemographicsCargo[] colrows = new In1095bDemographicsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Matches on both the source individual id and the applicable year, each concatenated as a
	 * bare value.
	 */
	public In1095bDemographicsCargo[] findByIndividualIdAndApplicableYear(int maxRows,In1095bDemographicsCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByIndividualIdAndApplicableYear "
				+ " maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);
		try
		{
			String query = new StringBuilder()
				.append("SELECT A.* FROM IN_1095B_DEMOGRAPHICS A ")
				.append(" WHERE A.SOURCE_INDV_ID = ").append(cargo.getSourceIndvId())
				.append(" AND A.APPLICABLE_YEAR = ").append(cargo.getApplicableYear())
				.toString();


			String sSQL = query.toString();

			List<In1095bDemographicsCargo> resultList = new ArrayList<In1095bDemographicsCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			In1095bDemographicsCargo theObject;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results){
				theObject = new In1095bDemographicsCargo();
				com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			In1095bDemographicsCargo[] colrows = new In1095bDemographicsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * statusCodes is a comma-separated list whose items may be wrapped in single quotes; the
	 * statuses in it are bound as parameters rather than pasted into the text.
	 */
	public In1095bDemographicsCargo[] findForBulkCorrespondenceTriggers(int maxRows,String statusCodes,long applicableYear) throws GenericRunTimeException {
		Debug.println(" findByIndividualIdAndApplicableYear "
				+ " maxRows= "
				+ maxRows
				+ " applicableYear="
				+ applicableYear);
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder placeholders = new StringBuilder();
			if (statusCodes != null) {
				// Each item is trimmed; if it is wrapped in single quotes, it is unwrapped and its
				// doubled quotes are restored. It then gets its own ? placeholder. For example,
				// 'A', 'B''X' yields placeholders ?,? and params A and B'X.
				for (String part : statusCodes.split(",")) {
					String code = part.trim();
					if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
						code = code.substring(1, code.length() - 1).replace("''", "'");
					}
					if (placeholders.length() > 0) {
						placeholders.append(",");
					}
					placeholders.append("?");
					params.add(code);
				}
			}
			
			// With null statusCodes no placeholder exists, and an empty IN () list is not valid
			// SQL, so an empty array is returned without querying.
			if (params.isEmpty()) {
				return new In1095bDemographicsCargo[0];
			}
			// Joins normalized rows to demographics rows on normalized id, individual id and year.
			// It keeps the three listed source types and years up to applicableYear, and orders by
			// normalized id so rows for one normalized record come out together.
			String query = new StringBuilder()
				.append("SELECT B.* ")
				.append(" FROM IN_1095B_NORMALIZED A, IN_1095B_DEMOGRAPHICS B ")
				.append(" WHERE 1=1 ")
				.append(" AND A.STATUS IN (").append(placeholders).append(") ")
				.append(" AND A.SRC_TYPE IN ('101','102','103' ) ")
				.append(" AND A.APPLICABLE_YEAR <= ").append(applicableYear)
				.append(" AND A.NORMALIZED_ID = B.NORMALIZED_ID ")
				.append(" AND A.SOURCE_INDIVIDUAL_ID = B.SOURCE_INDV_ID ")
				.append(" AND A.APPLICABLE_YEAR = B.APPLICABLE_YEAR ")
				.append(" ORDER BY A.NORMALIZED_ID")
				.toString();
				

			String sSQL = query.toString();

			List<In1095bDemographicsCargo> resultList = new ArrayList<In1095bDemographicsCargo>();

			// Uses the parameterized command so the params list fills the placeholders in the
			// order they were appended.
			SQLCommand command = getSqlCommandForUpdate(sSQL, params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			In1095bDemographicsCargo theObject;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj : results){
				theObject = new In1095bDemographicsCargo();
				com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			In1095bDemographicsCargo[] colrows = new In1095bDemographicsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Reads MAX(DEMOGRAPHICS_ID). MAX on an empty table still yields one row with a null value, so
	 * the method returns null then, and callers must handle that.
	 */
	public Long getMaxSequence(int size) throws GenericException {

        String statement = "Select Max(DEMOGRAPHICS_ID) as topvalue From In_1095b_DEMOGRAPHICS";
    	try {
			SQLCommand command = getSqlCommand(statement);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	    for(Map<String, Object> result : results){
			// The alias topvalue is read back under the upper-case key TOPVALUE; the cast assumes
			// the number arrives as a BigDecimal.
			BigDecimal rs = (BigDecimal)result.get("TOPVALUE");
			if (rs!=null) return rs.longValue();
			}
			return null;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 /**
	  * Single-id form of the list-based search: the one normalized id is placed inside IN (...),
	  * so it matches the same rows as NORMALIZED_ID = id.
	  */
	 public In1095bDemographicsCargo[] findRetroactiveIndividuals(int maxRows, long normalizedIds) throws GenericRunTimeException {
			Debug.println(" findRetroactiveIndividuals");
			try
			{
				String query = "SELECT * FROM  IN_1095B_DEMOGRAPHICS WHERE NORMALIZED_ID IN (";						

				StringBuilder selectStatement = new StringBuilder(query);
				selectStatement.append(normalizedIds);
				selectStatement.append(")");
				String sSQL = selectStatement.toString();

				List<In1095bDemographicsCargo> resultList = new ArrayList<In1095bDemographicsCargo>();

				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
				In1095bDemographicsCargo theObject;
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for(Map<String, Object> obj : results){
					theObject = new In1095bDemographicsCargo();
					com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}

				In1095bDemographicsCargo[] colrows = new In1095bDemographicsCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
	
}
