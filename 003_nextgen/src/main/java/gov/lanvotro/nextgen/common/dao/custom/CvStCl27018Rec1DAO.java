/*
 * Lookups on CV_ST_CL_27018_REC1 rows by grantee, case, program, individual or address key. Three
 * methods write their own parameterized SQL, run it with SQLCommand and copy each row map into a
 * new CvStCl27018Rec1Cargo. The rest pass either column filters or a prebuilt where clause to the
 * inherited getAll. The grantee and address lookups also require a validated row in a cross-valids
 * table for the given mode code. Each returns an empty array when nothing matches and turns any
 * failure into GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CvStCl27018Rec1Cargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStCl27018Rec1GenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvStCl27018Rec1DAO extends CvStCl27018Rec1GenDAO {
	public CvStCl27018Rec1Cargo[] findByGranteeID(int maxRows,
			CvStCl27018Rec1Cargo cargo, String cvModeCode)throws Exception {
		List<Object> params = new ArrayList<Object>();

		List<CvStCl27018Rec1Cargo> resultList = new ArrayList<CvStCl27018Rec1Cargo>();
		CvStCl27018Rec1Cargo[] colrows = null;
		try {

			// Returns each distinct case and grantee birth date pair for the grantee. It keeps
			// only cases with a CV_CASE_CROSS_VALIDS row whose LEGACY_CASE_NUM equals the case,
			// with both switches 'Y' and CONVERSION_IND 'V' for the given mode. The split literals
			// join into plain quoted values, for example VALID_SW = 'Y' AND B.REL_VALID_SW = 'Y'.
			String CUSTOMIZED_SQL = "SELECT DISTINCT RK_CASE,GRANTEE_DOB"
					+ " FROM CV_ST_CL_27018_REC1 A"
					+ " WHERE RK_GR = ?"
					+ " AND EXISTS ("
					+ " SELECT null"
					+ " FROM CV_CASE_CROSS_VALIDS B"
					+ " WHERE B.LEGACY_CASE_NUM = A.RK_CASE"
					+ " AND B.VALID_SW = 'Y"
					+ "' AND B.REL_VALID_SW = '"
					+ "Y"
					+ "' AND B.CONVERSION_IND = 'V' AND CV_MODE_CD = ? )";
			// Bind order must match the placeholders: the grantee id first, converted to Long,
			// then the mode code used inside the EXISTS subquery.
			params.add(Long.valueOf(cargo.getRkGr()));
			params.add(cvModeCode);

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
			// execute query
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Row maps hold only the selected columns, so each new cargo gets just the case and
			// grantee birth date filled in through CargoPropertyMapper.
			for (Map<String, Object> result : results) {
				CvStCl27018Rec1Cargo newCargo = new CvStCl27018Rec1Cargo();
				ObjectPopulator populator = new ObjectPopulator(
						result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

	

			colrows = new CvStCl27018Rec1Cargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvStCl27018Rec1Cargo[] findProgramsByCaseNum(int maxRows,
			CvStCl27018Rec1Cargo cargo) throws Exception {
		String whereClause = null;
		CvStCl27018Rec1Cargo[] colrows = null;

		try {
			// quotes are doubled since the value is embedded in a raw where clause
			whereClause = " Rk_Case = '" + String.valueOf(cargo.getRkCase()).replace("'", "''")
					+ "'"

					+ " AND PG_PROG_CD NOT IN ('ACP','ADPT','APS','ASNM','CFC','CPS','CSHC','FF','GRDN','IAA','ILS','JJ','MA','SVC','YIT','DEMO','ETFS ','MOMS','DEL','SPRV')";

			// READY_WHERE_CLAUSE hands the whole filter text to getAll in place of per-column
			// entries, which is why the case number is quoted and escaped by hand above. A case
			// value of 12'3 becomes Rk_Case = '12''3'.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// invoke select query
			Collection<CvStCl27018Rec1Cargo> coll = getAll(map);
			colrows = new CvStCl27018Rec1Cargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvStCl27018Rec1Cargo[] findProgramInfoByCaseNum(int maxRows,
			CvStCl27018Rec1Cargo cargo) throws Exception {
		List<Object> params = new ArrayList<Object>();

		List<CvStCl27018Rec1Cargo> resultList = new ArrayList<CvStCl27018Rec1Cargo>();
		CvStCl27018Rec1Cargo[] colrows = null;
		try {

			// Applies the same program exclusion as findProgramsByCaseNum but binds the case
			// number as a parameter. It returns only distinct program code and status pairs, so a
			// program shared by several individuals appears once per status.
			String CUSTOMIZED_SQL = "SELECT DISTINCT PG_PROG_CD, PG_STAT_CD"
					+ " FROM CV_ST_CL_27018_REC1"
					+ " WHERE ("
					+ "Rk_Case = ?)"
					+ " AND PG_PROG_CD NOT IN ('ACP','ADPT','APS','ASNM','CFC','CPS','CSHC','FF','GRDN','IAA','ILS','JJ','MA','SVC','YIT','DEMO','ETFS ','MOMS','DEL','SPRV')";
			// The case number is bound as the cargo returns it, without the Long conversion used
			// for the id parameters in the other custom queries.
			params.add(cargo.getRkCase());

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
			// execute query
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				CvStCl27018Rec1Cargo newCargo = new CvStCl27018Rec1Cargo();
				ObjectPopulator populator = new ObjectPopulator(
						result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			

			colrows = new CvStCl27018Rec1Cargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvStCl27018Rec1Cargo[] findIndvByCaseAndPrg(int maxRows,
			CvStCl27018Rec1Cargo cargo) throws Exception {
		CvStCl27018Rec1Cargo[] colrows = null;
		try {
			Map map = new HashMap();
			// Both case and program must match. No program codes are excluded here, unlike the
			// case-only lookups that use the exclusion list.
			map.put("RK_CASE", cargo.getRkCase());
			map.put("RK_PG", cargo.getRkPg());

			// invoke select query
			Collection<CvStCl27018Rec1Cargo> coll = getAll(map);
			colrows = new CvStCl27018Rec1Cargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CvStCl27018Rec1Cargo[] findProgramInfoByIndvNum(int maxRows,
			CvStCl27018Rec1Cargo cargo)throws SQLException, Exception 
			{
			    CvStCl27018Rec1Cargo[] colrows = null;

				try {
					Map map = new HashMap();
					// Filters on the individual id alone, so the result spans every case and
					// program row in which that individual appears.
					map.put("RK_CL",cargo.getRkCl());
					//invoke select query
					Collection<CvStCl27018Rec1Cargo> coll = getAll(map);
					colrows = new CvStCl27018Rec1Cargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
	
	public CvStCl27018Rec1Cargo[] findCompleteProgramInfoByCaseNum(int maxRows,
			CvStCl27018Rec1Cargo cargo) throws Exception {
		CvStCl27018Rec1Cargo[] colrows = null;
		try {
			Map map = new HashMap();
			// Returns every row for the case with no program exclusion, in contrast to
			// findProgramsByCaseNum and findAllPgmsByCaseNumber, which drop the listed program
			// codes.
			map.put("RK_CASE", cargo.getRkCase());
			// invoke select query
			Collection<CvStCl27018Rec1Cargo> coll = getAll(map);
			colrows = new CvStCl27018Rec1Cargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	    public CvStCl27018Rec1Cargo[] findAllPgmsByCaseNumber(int maxRows, CvStCl27018Rec1Cargo clCargo) throws GenericRunTimeException, SQLException
	    {
		CvStCl27018Rec1Cargo[] colrows = null;
		try
		{
		    // quotes are doubled since the value is embedded in a raw where clause
		    String whereClause = " RK_CASE = '" + String.valueOf(clCargo.getRkCase()).replace("'", "''")
			    + "' "
			    + "AND PG_PROG_CD NOT IN "
			    + "('ACP','ADPT','APS','ASNM','CFC','CPS','CSHC','FF','GRDN','IAA','ILS','JJ','MA','SVC','YIT','DEMO','ETFS ','MOMS','DEL','SPRV')";
		    // Sends the same filter text as findProgramsByCaseNum, with the same quote doubling,
		    // to getAll through the READY_WHERE_CLAUSE key.
		    Map map = new HashMap();
		    map.put("READY_WHERE_CLAUSE", whereClause);
		    Collection<CvStCl27018Rec1Cargo> coll = getAll(map);
		    colrows = new CvStCl27018Rec1Cargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		} 
		catch (Exception e)
		{
		    // The rethrown message joins the exception class name and its text, for example
		    // java.sql.SQLException followed by the database message.
		    throw new GenericRunTimeException(e.getClass().getName()
			     + " " + e.getMessage());
		}
	    }
	    
		public CvStCl27018Rec1Cargo[] findAllGranteesByKey(int maxRows,
				CvStCl27018Rec1Cargo cargo,String cvModeCode)
				throws Exception {
			List<Object> params = new ArrayList<Object>();

			List<CvStCl27018Rec1Cargo> resultList = new ArrayList<CvStCl27018Rec1Cargo>();
			CvStCl27018Rec1Cargo[] colrows = null;
			try {

			
				// Lists distinct grantee id and birth date pairs at the address key. It keeps only
				// grantees with a cv_client_cross_valids row whose CLIENT_NUM equals RK_GR, with
				// both switches 'Y' and CONVERSION_IND 'V' for the given mode.
				String CUSTOMIZED_SQL = "SELECT DISTINCT RK_GR, GRANTEE_DOB"
		   		 			+ " FROM CV_ST_CL_27018_REC1 A"
		   		 			+ " WHERE (RK_ADDRESS_KEY = ?)"
		   		 			+ "AND EXISTS ("
		   		 			+ " SELECT null"
		   		 			+ " FROM cv_client_cross_valids B "
		   		 			+ " WHERE B.CLIENT_NUM = A.RK_GR"
		   		 			+ " AND B.VALID_SW = 'Y" + "' " 
		   		 			+ " AND B.REL_VALID_SW = 'Y" + "'"
		   		 			+ " AND B.CONVERSION_IND = 'V' AND CV_MODE_CD = ? )";
				// The address key is bound unconverted in the first placeholder, then the mode
				// code fills the subquery placeholder.
				params.add(cargo.getRkAddressKey());
				params.add(cvModeCode);
				SQLCommand command = new SQLCommand(
						new ApplicationConnectionFactory(), CUSTOMIZED_SQL, params);
				// execute query
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					CvStCl27018Rec1Cargo newCargo = new CvStCl27018Rec1Cargo();
					ObjectPopulator populator = new ObjectPopulator(
							result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

		

				colrows = new CvStCl27018Rec1Cargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

}
