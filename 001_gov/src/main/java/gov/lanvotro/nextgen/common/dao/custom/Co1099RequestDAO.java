/*
 * Fetches 1099 request rows by request sequence, by 1099 sequence number, or by both. Each lookup
 * calls getAll with column keys plus an ORDER_BY_CLAUSE that puts the newest CREATE_DT first.
 * Results come back as arrays sized to the collection, and any exception is wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Co1099RequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.Co1099RequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Co1099RequestDAO extends Co1099RequestGenDAO {
	/**
	 * Only CO_REQ_SEQ is given as a criterion.
	 */
	public Co1099RequestCargo[] findByCoReqSeq(final int maxRows, final Co1099RequestCargo cargo) throws GenericRunTimeException {
		try {
			final Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC");
			final Collection<Co1099RequestCargo> coll = getAll(map);
			final Co1099RequestCargo[] colrows = new Co1099RequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public Co1099RequestCargo[] findBy1099SeqNum(final int maxRows, final Co1099RequestCargo cargo) throws GenericRunTimeException {
		try {
			final Map map = new HashMap();
			map.put("CO_1099_SEQ_NUM", cargo.getCo1099SeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC");
			final Collection<Co1099RequestCargo> coll = getAll(map);
			final Co1099RequestCargo[] colrows = new Co1099RequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Puts both keys in one map, so both columns are criteria at once; otherwise it matches the
	 * single-key finders.
	 */
	public Co1099RequestCargo[] findByCoReqSeqAnd1099SeqNum(final int maxRows, final Co1099RequestCargo cargo) throws GenericRunTimeException {
		try {
			final Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			map.put("CO_1099_SEQ_NUM", cargo.getCo1099SeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC");
			final Collection<Co1099RequestCargo> coll = getAll(map);
			final Co1099RequestCargo[] colrows = new Co1099RequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
