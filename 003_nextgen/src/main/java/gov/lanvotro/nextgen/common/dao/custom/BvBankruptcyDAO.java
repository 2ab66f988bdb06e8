/*
 * Searches bankruptcy records through the inherited getAll by SSN/tax id, by last name, or by
 * first and last name, or fetches records by bankruptcy id. In the search method several criteria
 * blocks are checked in turn, and each one that runs replaces the collection the previous one
 * produced, so the last matching block wins. Exceptions are printed and then rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvBankruptcyCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvBankruptcyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvBankruptcyDAO extends BvBankruptcyGenDAO {
	public BvBankruptcyCargo[] findBySearchCriteria(int theMaxRowsToReturn,
			BvBankruptcyCargo cargo) throws GenericRunTimeException {
		try {

			// A zero id means no id was given; Long.toString never yields null or empty, so n
			// alone decides the id conditions.
			String s = Long.toString(cargo.getPerson1SsnTaxId());
			long n = cargo.getPerson1SsnTaxId();
			String name = cargo.getPerson1LastName();
			String fname = cargo.getPerson1FirstName();
			Collection coll = new ArrayList();

			if (s != null && !s.equals("") && n != 0.0) {
				Map map = new HashMap();
				map.put("PERSON_1_SSN_TAX_ID", cargo
						.getPerson1SsnTaxId());
				coll = getAll(map);
			}

			// For example, id 0, last name O'Neil and no first name build
			// UPPER(PERSON_1_LAST_NAME) like UPPER('%O''Neil%'), a case-insensitive substring
			// match.
			if ((s == null || s.equals("") || n == 0) && name != null
					&& fname == null) {
				// single quotes are doubled so the name stays inside the SQL literal
				String whereClause = "UPPER(PERSON_1_LAST_NAME) like UPPER('%"
						+ cargo.getPerson1LastName().replace("'", "''") + "%')";
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", whereClause);
				coll = getAll(map);
			}

			// With both an id and a last name, this block replaces the id-only result of the first
			// block with rows that also match the last name exactly.
			if (s != null && !s.equals("") && n != 0 && name != null) {
				Map map = new HashMap();
				map.put("PERSON_1_SSN_TAX_ID", cargo
						.getPerson1SsnTaxId());
				map.put("PERSON_1_LAST_NAME", cargo
						.getPerson1LastName());

				coll = getAll(map);

			}

			// When the id is 0 and a last name is set, an empty first name matches neither this
			// block nor the last-name block, so the empty starting list is returned.
			if (fname != null && !fname.equals("")
					&& n == 0 && name != null && !name.equals("")) {
				Map map = new HashMap();
				map.put("PERSON_1_FIRST_NAME", cargo
						.getPerson1FirstName());
				map.put("PERSON_1_LAST_NAME", cargo
						.getPerson1LastName());

				coll = getAll(map);

			}
			BvBankruptcyCargo[] colrows = new BvBankruptcyCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		}

		catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvBankruptcyCargo[] findByBankIdRoughUpdate(
			int theMaxRowsToReturn, BvBankruptcyCargo cargo)
			throws GenericRunTimeException {
		Collection coll = null;
		try {

			String s = Long.toString(cargo.getBankruptcyId());
			long n = cargo.getBankruptcyId();

			if (s != null && !s.equals("") && n != 0.0) {

				Map map = new HashMap();
				map.put("BANKRUPTCY_ID", cargo.getBankruptcyId());
				coll = getAll(map);

			}

			BvBankruptcyCargo[] colrows = new BvBankruptcyCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
