/*
 * Reads residential address rows in two ways. One method lists each distinct standardized address
 * whose format is 'S' or 'O'. The other lists the distinct grantee ids recorded at a given firm,
 * county and zip. Both methods run their SQL through SQLCommand and copy each result row into a
 * new cargo through a property populator. Any failure surfaces as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStGrAddrResidentialCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStGrAddrResidentialGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CvStGrAddrResidentialDAO extends CvStGrAddrResidentialGenDAO
{
	/**
	 * Neither argument is read; the query has no placeholders, so the parameter list stays empty.
	 */
	public CvStGrAddrResidentialCargo[] findAllDistinctAddress(int maxRows, List queryPositions) throws Exception
			{

		List params = new ArrayList();
		List <CvStGrAddrResidentialCargo> resultList = new ArrayList<CvStGrAddrResidentialCargo>();
		CvStGrAddrResidentialCargo colRows[] = null;
		try
		{
			// The same column list feeds both SELECT and GROUP BY, which makes every returned row
			// a distinct combination; edit it in one place only.
			String fields = "GR_RES_STD_CARR_RTE,GR_RES_STD_CHK_DIGIT_DPBC,GR_RES_STD_CNTY,GR_RES_STD_CTY,GR_RES_STD_DPBC,GR_RES_STD_FIRM,GR_RES_STD_PRE_DIR,GR_RES_STD_RNG,GR_RES_STD_SFX,GR_RES_STD_ST,GR_RES_STD_UNT,GR_RES_STD_ZIP,GR_RES_STD_PST_DIR,GR_RES_ADDR_FMT,GR_RES_STD_PRIM_NM";
			// Without parentheses the OR is still correct, because the WHERE holds no other
			// condition.
			final String CUSTOMIZED_SQL = "SELECT "+fields+" FROM CV_ST_GR_ADDR_RESIDENTIAL WHERE GR_RES_ADDR_FMT = 'S' OR "+
										  "GR_RES_ADDR_FMT = 'O' GROUP BY "+fields;
						
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				CvStGrAddrResidentialCargo newCargo = new CvStGrAddrResidentialCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// With no matching rows this is an empty array, not null.
			colRows = new CvStGrAddrResidentialCargo[resultList.size()];
			resultList.toArray(colRows);

		}
		catch (Exception e)
		{

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// This is reached only after the try succeeds, since every failure throws first.
		return colRows;
			}

	/**
	 * maxRows is not read. A null cargo fails on the first getter and is rethrown wrapped.
	 */
	public CvStGrAddrResidentialCargo[] findAllGrantees(int maxRows, CvStGrAddrResidentialCargo cargo) throws Exception
	{

		List params = new ArrayList();
		List <CvStGrAddrResidentialCargo> resultList = new ArrayList<CvStGrAddrResidentialCargo>();
		CvStGrAddrResidentialCargo colRows[] = null;
		try
		{
			// Each returned cargo carries only the grantee id column this query selects. Under SQL
			// rules, a null firm, county or zip matches nothing.
			final String CUSTOMIZED_SQL = "SELECT DISTINCT(GRANTE_CL_ID) FROM CV_ST_GR_ADDR_RESIDENTIAL WHERE (GR_RES_STD_FIRM = ? AND GR_RES_STD_CNTY = ? AND GR_RES_STD_ZIP = ?)";
			
			// The order must match the placeholders: firm, then county, then zip.
			params.add(cargo.getGrResStdFirm());
			params.add(cargo.getGrResStdCnty());
			params.add(cargo.getGrResStdZip());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				CvStGrAddrResidentialCargo newCargo = new CvStGrAddrResidentialCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// With no matching rows this is an empty array.
			colRows = new CvStGrAddrResidentialCargo[resultList.size()];
			resultList.toArray(colRows);

		}
		catch (Exception e)
		{

			// Cause and message are kept so callers can see the underlying SQL error.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colRows;
	}

}
