/*
 * Reads state maximum rate rows from Ccap_State_Max_Rate and returns them as CcapStateMaxRateCargo
 * arrays. Two public finders pass a fixed WHERE fragment with ? placeholders, and a parameter list
 * in matching order, to findByWhereClause, which prepends the SELECT, runs it through SQLCommand
 * and fills one new cargo per result row using ObjectPopulator with a CargoPropertyMapper.
 * AllSmrResults repeats that population loop over the whole table with no filter. Database or
 * population errors become GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CcapStateMaxRateCargo;
import gov.lanvotro.nextgen.common.dao.generated.CcapStateMaxRateGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class CcapStateMaxRateDAO extends CcapStateMaxRateGenDAO {

  private CcapStateMaxRateCargo[] getReturnCargo(java.util.Map map)
     throws Exception
  {
    java.util.Collection coll = getAll(map);
    CcapStateMaxRateCargo[] colrows = new CcapStateMaxRateCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Each result map is copied into a fresh cargo, so the array has one element per row in the
   * collection's iteration order and is empty when nothing matches; one populator configuration is
   * reused for every row.
   */
  private CcapStateMaxRateCargo[] findByWhereClause(String whereClause, List<Object> params)
     throws Exception
  {
    String clause = "select * from Ccap_State_Max_Rate where " + whereClause;
    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, params);
    java.util.Collection<java.util.Map<String, Object>> results = command.execute();
    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    cargoPopulator.setMapper(new CargoPropertyMapper());
    List<CcapStateMaxRateCargo> v = new ArrayList<CcapStateMaxRateCargo>();
    for (java.util.Map<String, Object> result : results) {
      CcapStateMaxRateCargo newCargo = new CcapStateMaxRateCargo();
      ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
      populator.execute();
      v.add(newCargo);
    }
    CcapStateMaxRateCargo[] colrows = new CcapStateMaxRateCargo[v.size()];
    v.toArray(colrows);
    return colrows;
  }

  public CcapStateMaxRateCargo[] findByProviderTypeAgeGroup(int maxRows, CcapStateMaxRateCargo cargo)
  throws GenericRunTimeException
  {
    Debug.println("findByProviderTypeAgeGroup " + cargo.getProviderType() + " = " );
    try
    {
      // Only open-ended rates match, since EFF_TILL must be null; EFF_FROM is truncated and
      // compared with the service month cast to DATE in SQL.
      String whereClause =
        "PROVIDER_TYPE = ? AND AGE_GROUP = ? " +
		    "AND LEVEL_OF_CARE = ?"+
        "  AND  TRUNC(EFF_FROM) <=  CAST(? AS DATE)" +
        "  AND  EFF_TILL IS NULL ";

      List<Object> params = new ArrayList<Object>();
      // All four values are bound as strings via String.valueOf, in placeholder order: provider
      // type, age group, level of care, service month.
      params.add(String.valueOf(cargo.getProviderType()));
      params.add(String.valueOf(cargo.getAgeGroup()));
      params.add(String.valueOf(cargo.getLevelOfCare()));
      params.add(String.valueOf(cargo.getServiceMonth()));

      return findByWhereClause(whereClause, params);
    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

    public CcapStateMaxRateCargo[] findByLOCAgeGrpProvType(int maxRows, CcapStateMaxRateCargo ccapSMRCargo)
    throws GenericRunTimeException{

      List<Object> params = new ArrayList<Object>();

    try
    {
      // A rate matches when it started on or before the service month and either has no end or
      // ends on or after it; one running from the month before to the month after matches, one
      // that ended a month earlier does not.
      String whereClause =  "(LEVEL_OF_CARE = ?" +
                            "  AND  AGE_GROUP = ?" +
                            "  AND  PROVIDER_TYPE = ?" +
                            "  AND  EFF_FROM <= ?" +
                            "  AND  (EFF_TILL IS NULL OR EFF_TILL>= ?))";

      params.add(String.valueOf(ccapSMRCargo.getLevelOfCare()));
      params.add(String.valueOf(ccapSMRCargo.getAgeGroup()));
      params.add(String.valueOf(ccapSMRCargo.getProviderType()));
      // The service month is added twice because it fills both the EFF_FROM and EFF_TILL
      // placeholders, and it is bound as a string with no CAST in this SQL.
      params.add(String.valueOf(ccapSMRCargo.getServiceMonth()));
      params.add(String.valueOf(ccapSMRCargo.getServiceMonth()));

      return findByWhereClause(whereClause, params);

    }
    catch(Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
    public CcapStateMaxRateCargo[] AllSmrResults(int maxRows, long id ) throws GenericRunTimeException {
		List< CcapStateMaxRateCargo > v = new ArrayList< CcapStateMaxRateCargo >();
		CcapStateMaxRateCargo[] colrows = null;
		
		try {
			// Reads every row of the table, with an empty parameter list.
			String clause = "select * from Ccap_State_Max_Rate";
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);
			java.util.Collection<java.util.Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
		
			for (java.util.Map<String, Object> result : results) {
				CcapStateMaxRateCargo newCargo = new CcapStateMaxRateCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
				colrows = new CcapStateMaxRateCargo[v.size()];
				v.toArray(colrows);
				return colrows;
		} catch (Exception e) {
			// Errors are rethrown with the message prefixed by six dashes and, unlike the other
			// finders here, without the original exception attached as cause.
			throw new GenericRunTimeException("------" + e.getMessage());
		}
	}
}
