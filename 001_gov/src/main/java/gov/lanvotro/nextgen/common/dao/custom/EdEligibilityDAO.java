package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DAO of ED_ELIGIBILITY, the eligibility determination groups (EDGs) of the cases.
 */
public class EdEligibilityDAO extends EdEligibilityGenDAO
{
	public EdEligibilityDAO()
	{
		super();
	}

	/**
	 * Copies the current row of the result set onto the cargo, each column to the property of the
	 * same name.
	 */
	public void getRowFromResultSet(EdEligibilityCargo row, ResultSet rs) throws SQLException, CheckedApplicationException
	{
		ResultSetMetaData meta = rs.getMetaData();
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			values.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
		}
		DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
		populator.setMapper(new CargoPropertyMapper());
		new ObjectPopulator(values, row, populator).execute();
	}
}
