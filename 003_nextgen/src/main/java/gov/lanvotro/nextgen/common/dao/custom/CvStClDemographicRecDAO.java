/*
 * Reads client demographic rows from CV_ST_CL_DEMOGRAPHIC_REC by client id. One method uses a
 * hand-written query that returns only the birth date, and the other uses the inherited getAll to
 * return whole rows. Both return an empty array when no row matches and rethrow failures as
 * GenericRunTimeException carrying the original message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStClDemographicRecCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStClDemographicRecGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvStClDemographicRecDAO extends CvStClDemographicRecGenDAO{
	
	public CvStClDemographicRecCargo[] findDOBForGrantee(int maxRows,
			CvStClDemographicRecCargo cvClDemographicRecCargo) throws GenericRunTimeException,
			SQLException, Exception 
			{
				List<Object> params = new ArrayList<Object>();
				List<CvStClDemographicRecCargo> resultList = new ArrayList<CvStClDemographicRecCargo>();
				CvStClDemographicRecCargo[] colrows = null;
				try {
			
					// Selects only CL_DOB, so each returned cargo has just the birth date set and
					// the client id left at its default. Callers must keep the id from their own
					// input.
					String CUSTOMIZED_SQL = "SELECT CL_DOB"
							+ " FROM CV_ST_CL_DEMOGRAPHIC_REC"
							+ " WHERE (CL_ID = ?)";
			
					// The client id is converted to Long before it is bound to the single
					// placeholder.
					params.add(Long.valueOf(cvClDemographicRecCargo.getClId()));
			
					SQLCommand command = new SQLCommand(
							new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
					// execute query
					Collection<Map<String, Object>> results = command.execute();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
			
					// One cargo is built per returned row, so the array length equals the number
					// of demographic rows stored for that client id.
					for (Map<String, Object> result : results) {
						CvStClDemographicRecCargo newCargo = new CvStClDemographicRecCargo();
						ObjectPopulator populator = new ObjectPopulator(
								result, newCargo, cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
			
					
			
					colrows = new CvStClDemographicRecCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
				} catch (Exception se) {
					throw new GenericRunTimeException(se.getMessage());
				}
			}	
	public CvStClDemographicRecCargo[] findInfobyClntID(int maxRows, CvStClDemographicRecCargo cvCl ) 
	throws GenericRunTimeException, SQLException, Exception {
		CvStClDemographicRecCargo[] colrows = null;
		try {
			  Map map = new HashMap();
			  // Filtering on CL_ID alone returns the complete stored rows for that client, unlike
			  // findDOBForGrantee, which fills in only the birth date.
			  map.put("CL_ID", cvCl.getClId());
			  // invoke select query
			  Collection<CvStClDemographicRecCargo> coll = getAll(map);
			  colrows = new CvStClDemographicRecCargo[coll.size()];
			  coll.toArray(colrows);
			  return colrows;
		}	
			catch (Exception se)
			{
				throw new GenericRunTimeException(se.getMessage());
			}
		}	

}
