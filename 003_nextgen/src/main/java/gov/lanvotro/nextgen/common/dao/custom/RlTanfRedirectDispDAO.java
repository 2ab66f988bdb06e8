/*
 * Reads redirect-disposition rows in two ways: by key-map lookups through the generated parent's
 * getAll, and through findByTanfId, which runs caller-supplied SQL directly and maps each result
 * row onto a new cargo. Each public finder returns a typed array and rewraps
 * CheckedApplicationException as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDispCargo;
import gov.lanvotro.nextgen.common.dao.generated.RlTanfRedirectDispGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RlTanfRedirectDispDAO extends RlTanfRedirectDispGenDAO {
	/**
	 * Copies getAll's collection into an array of exactly its size, so toArray fills it in place
	 * and an empty result gives a zero-length array.
	 */
	private RlTanfRedirectDispCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<RlTanfRedirectDispCargo> coll = getAll(map);
		RlTanfRedirectDispCargo[] colrows = new RlTanfRedirectDispCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public RlTanfRedirectDispCargo[] findByTanfId(String clause)
			throws GenericRunTimeException {
		// The caller supplies everything after SELECT, including the columns, the FROM part and
		// any WHERE, and the text is executed as given.
		String whereClause = "SELECT " + clause;
		try {
			final SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), whereClause);
			Collection<Map<String, Object>> results = command.execute();
			List<RlTanfRedirectDispCargo> resultList = new ArrayList<RlTanfRedirectDispCargo>();
			// One populator carrying CargoPropertyMapper is reused for every row, and
			// ObjectPopulator copies each row map's values onto a freshly created cargo, so no two
			// rows share an instance.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				RlTanfRedirectDispCargo newCargo = new RlTanfRedirectDispCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			RlTanfRedirectDispCargo[] colrows = new RlTanfRedirectDispCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public RlTanfRedirectDispCargo[] findByArchivalData(int maxRows,
			RlTanfRedirectDispCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both the redirect id and the archive date go in as lookup keys. Catching Exception
			// also wraps runtime failures, such as a null cargo.
			map.put("TANF_REDIRECT_ID", cargo.getTanfRedirectId());
			map.put("ARCHIVE_DT", cargo.getArchiveDt());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public IEntitiesValueObject[] findByTanfRedirectId(int maxRows,
			RlTanfRedirectDispCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("TANF_REDIRECT_ID", cargo.getTanfRedirectId());
			// The array cast throws ClassCastException unless the returned array's component type
			// is a subtype of IEntitiesValueObject.
			return (IEntitiesValueObject[]) getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
