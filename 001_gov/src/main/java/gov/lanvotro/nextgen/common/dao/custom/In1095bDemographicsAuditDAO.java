/*
 * Serves 1095-B demographics audit data: it draws ids from a database sequence, loads demographics
 * rows for a list of normalized ids, and loads audit rows tied to a co id. Each query runs through
 * an SQLCommand. Each result row map is copied into a fresh cargo by ObjectPopulator, using a
 * DefaultPropertyPopulator with CargoPropertyMapper. Failures inside the try blocks come back as
 * GenericRunTimeException wrapping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsAuditCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bDemographicsAuditGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class In1095bDemographicsAuditDAO extends In1095bDemographicsAuditGenDAO {

	/**
	 * Reads NEXTVAL, so each call advances the sequence and returns a new value rather than the
	 * current highest. It returns the first non-null NEXTVAL as a long, or null if no such row
	 * comes back.
	 */
	public Long getMaxSequence(int maxRows) throws GenericException {

        String statement = "SELECT IN_1095B_DEMOGRAPHICS_ADT_1SQ.NEXTVAL FROM DUAL";
    	try {
			SQLCommand command = getSqlCommand(statement);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	    for(Map<String, Object> result : results){
			BigDecimal rs = (BigDecimal)result.get("NEXTVAL");
			if (rs!=null) return rs.longValue();
			}
			return null;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 /**
	  * Reads the main demographics table, not the audit table. A null list throws before the try,
	  * so that exception is not wrapped. The empty check must stay ahead of the builder: with no
	  * ids, the trailing-comma removal below would delete the opening parenthesis instead.
	  */
	 public In1095bDemographicsCargo[] findRetroactiveIndividuals(int maxRows, List<Long> normalizedIds) throws GenericRunTimeException {
			Debug.println(" findRetroactiveIndividuals");
			if (normalizedIds.isEmpty()) {
				return new In1095bDemographicsCargo[0];
			}
			try
			{
				String query = "SELECT * FROM  IN_1095B_DEMOGRAPHICS WHERE NORMALIZED_ID IN (";						

				StringBuilder selectStatement = new StringBuilder(query);
				// Each id goes in as a bare number followed by a comma. For ids 5 and 9 the text
				// becomes IN (5,9, and the next step trims it to IN (5,9). A null element throws
				// on longValue and is wrapped below.
				for(int i=0; i<normalizedIds.size(); i++){
					selectStatement.append(normalizedIds.get(i).longValue());
					selectStatement.append(",");
				}
				selectStatement.deleteCharAt(selectStatement.length() - 1);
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
	 
	 /**
	  * Joins each audit row to its normalized audit row and keeps those whose co_id equals the
	  * argument, newest create_dt first. coId is bound to the single ? through the params list
	  * rather than pasted into the text.
	  */
	 public In1095bDemographicsAuditCargo[] findByCoId(int maxRows, long coId) throws GenericRunTimeException {
			String sql = "SELECT d.* "
		+ " FROM in_1095b_demographics_audit d "
		+ " JOIN in_1095b_normalized_audit n on "
		+ " n.normalized_audit_id = d.normalized_audit_id "
		+ " WHERE n.co_id = ? "
		+ " ORDER BY d.create_dt DESC";
			List<Object> params = new ArrayList<Object>();
			params.add(coId);
			try {
				SQLCommand command = getSqlCommandForUpdate(sql, params);
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				List<In1095bDemographicsAuditCargo> resultList = new ArrayList<In1095bDemographicsAuditCargo>();
				for (Map<String, Object> obj : results) {
					In1095bDemographicsAuditCargo theObject = new In1095bDemographicsAuditCargo();
					com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}
				In1095bDemographicsAuditCargo[] colrows = new In1095bDemographicsAuditCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
}
