/*
 * Reads mass-mailing requests, with each finder building a where text for the inherited getAll
 * under READY_WHERE_CLAUSE. Any placeholder value goes in under its column key. Two finders keep
 * only rows whose JOB_PROCESSED_SW is 'N'; the others match on the id or on the sequence number
 * whatever the flag. Results are copied into an array sized to the collection, empty when nothing
 * matches. Any exception becomes a GenericRunTimeException with its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoMassMailingReqGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Title: CoMassMailingReqDAO Description: Data Access Functionality for the
 * Stream Object CoMassMailingReq.<br>
 */

public class CoMassMailingReqDAO extends CoMassMailingReqGenDAO {

	/** A new request (COMRO) comes without its number: CO_MASS_MAILING_REQ_1SQ gives it. */
	public CoMassMailingReqDAO() {
		super();
		// Registered right after super(), so each instance has the column-to-sequence link set
		// before any of its methods run.
		sequence("MASS_MAILING_SEQ_NUM", "CO_MASS_MAILING_REQ_1SQ");
	}

	public CoMassMailingReqCargo[] findAllUnprocessedMassMailing(int maxRows, CoMassMailingReqCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer sqlQuery = new StringBuffer();

			// The flag value is a literal with no placeholder, so the map carries only the where
			// text and the cargo argument is not read.
			sqlQuery.append(" JOB_PROCESSED_SW = 'N' ");

			Map<String, Object> map = new HashMap();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<CoMassMailingReqCargo> coll = getAll(map);

			// return the array list
			CoMassMailingReqCargo[] colrows = new CoMassMailingReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public CoMassMailingReqCargo[] findByMassMailingReqSeq(int maxRows, CoMassMailingReqCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer sqlQuery = new StringBuffer();

			sqlQuery.append(" JOB_PROCESSED_SW = 'N' ");
			// Both conditions apply, so a request already processed is not returned even when its
			// number matches; findMassMailingseqNum drops the flag check.
			sqlQuery.append(" AND MASS_MAILING_SEQ_NUM = ? ");
			Map<String, Object> map = new HashMap();
			map.put("MASS_MAILING_SEQ_NUM", cargo.getMassMailingSeqNum());
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<CoMassMailingReqCargo> coll = getAll(map);

			// return the array list
			CoMassMailingReqCargo[] colrows = new CoMassMailingReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public CoMassMailingReqCargo[] findMassMailingById(int maxRows, CoMassMailingReqCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer sqlQuery = new StringBuffer();

			// Matches on MASS_MAILING_ID rather than the sequence number, with no processed-flag
			// filter, so finished requests are returned too.
			sqlQuery.append(" MASS_MAILING_ID = ? ");

			Map<String, Object> map = new HashMap();
			map.put("MASS_MAILING_ID", cargo.getMassMailingId());
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<CoMassMailingReqCargo> coll = getAll(map);

			// return the array list
			CoMassMailingReqCargo[] colrows = new CoMassMailingReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public CoMassMailingReqCargo[] findMassMailingseqNum(int maxRows, CoMassMailingReqCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer sqlQuery = new StringBuffer();

			// Same lookup as findByMassMailingReqSeq but without JOB_PROCESSED_SW, so it finds a
			// request whether or not it has been processed.
			sqlQuery.append(" MASS_MAILING_SEQ_NUM = ? ");

			Map<String, Object> map = new HashMap();
			map.put("MASS_MAILING_SEQ_NUM", cargo.getMassMailingSeqNum());
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<CoMassMailingReqCargo> coll = getAll(map);

			// return the array list
			CoMassMailingReqCargo[] colrows = new CoMassMailingReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
