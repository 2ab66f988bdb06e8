/*
 * Custom lookups on CV_ST_CL_30028_REC that link cases, programs and individuals. Each method
 * builds one parameterized SELECT and runs it through SQLCommand with a new
 * ApplicationConnectionFactory. It then copies every row map into a fresh CvStCl30028RecCargo
 * using DefaultPropertyPopulator and CargoPropertyMapper. Only the one selected column is filled
 * on the returned cargos. An empty result gives a zero-length array, and any exception comes back
 * as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStCl30028RecCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStCl30028RecGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

	public class CvStCl30028RecDAO extends CvStCl30028RecGenDAO {
	public CvStCl30028RecCargo[] findIndvByCaseAndPrg(int maxRows,
			CvStCl30028RecCargo cargo) throws GenericRunTimeException,SQLException,Exception
	{
		List<Object> params = new ArrayList<Object>();
		List<CvStCl30028RecCargo> resultList = new ArrayList<CvStCl30028RecCargo>();
		CvStCl30028RecCargo[] colrows = null;
		try 
		{ 
			
			// Returns each individual id once for the given case and program pair. The parentheses
			// in DISTINCT(RK_CL) only wrap the single column and do not change the result.
			String CUSTOMIZED_SQL = "SELECT DISTINCT(RK_CL)"
					+ " FROM CV_ST_CL_30028_REC" +
					" WHERE (Rk_Case = ?)"
					+" AND (RK_PG =?) ";
				
			params.add(cargo.getRkCase());
			// Parameters bind in placeholder order: the case number as returned by the cargo, then
			// the program id converted to Long.
			params.add(Long.valueOf(cargo.getRkPg()));

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
			// execute query
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map carries only RK_CL, so the other properties of every new cargo stay at
			// their defaults.
			for (Map<String, Object> result : results) {
				CvStCl30028RecCargo newCargo = new CvStCl30028RecCargo();
				ObjectPopulator populator = new ObjectPopulator(
						result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			

			colrows = new CvStCl30028RecCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	public CvStCl30028RecCargo[] findProgramsByClientID(int maxRows,
			CvStCl30028RecCargo cvCl30028) throws GenericRunTimeException,SQLException,Exception 
	{
		List<Object> params = new ArrayList<Object>();
		List<CvStCl30028RecCargo> resultList = new ArrayList<CvStCl30028RecCargo>();
		CvStCl30028RecCargo[] colrows = null;
		try 
		{ 
			
			// Lists the programs of one individual whose CL_PG_STAT_CD is '2'. There is no
			// DISTINCT, so a program with several such rows for that individual appears more than
			// once.
			String CUSTOMIZED_SQL = "SELECT RK_PG"
					+ " FROM CV_ST_CL_30028_REC" +
					" WHERE (CL_PG_STAT_CD = '2' AND RK_CL = ?) ";
				
			// The individual id is converted to Long before it is bound to the single placeholder.
			params.add(Long.valueOf(cvCl30028.getRkCl()));

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
			// execute query
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				CvStCl30028RecCargo newCargo = new CvStCl30028RecCargo();
				ObjectPopulator populator = new ObjectPopulator(
						result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			

			colrows = new CvStCl30028RecCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
		public CvStCl30028RecCargo[] findByPgId(int maxRows,
				CvStCl30028RecCargo listPrgCvCl30028) throws GenericRunTimeException,SQLException,Exception 
		{
			List<Object> params = new ArrayList<Object>();
			List<CvStCl30028RecCargo> resultList = new ArrayList<CvStCl30028RecCargo>();
			CvStCl30028RecCargo[] colrows = null;
			try 
			{ 
				
				// Unlike findIndvByCaseAndPrg, no case filter is applied, so this returns every
				// distinct individual on the program across all cases.
				String CUSTOMIZED_SQL = "SELECT DISTINCT(RK_CL)"
						+ " FROM CV_ST_CL_30028_REC" +
						" WHERE (RK_PG =?) ";
					
				params.add(Long.valueOf(listPrgCvCl30028.getRkPg()));

				SQLCommand command = new SQLCommand(
						new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
				// execute query
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					CvStCl30028RecCargo newCargo = new CvStCl30028RecCargo();
					ObjectPopulator populator = new ObjectPopulator(
							result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				

				colrows = new CvStCl30028RecCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}	
}
