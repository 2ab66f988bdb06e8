package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsReceivingCargo;
import gov.lanvotro.nextgen.common.dao.generated.InAcfPrsReceivingGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * CARGO: InAcfPrsReceivingCargo
 */
public class InAcfPrsReceivingDAO extends InAcfPrsReceivingGenDAO {

	private InAcfPrsReceivingCargo[] getReturnCargo(final Map map)
			throws Exception {
		Collection<InAcfPrsReceivingCargo> coll = getAll(map);
		InAcfPrsReceivingCargo[] colrows = new InAcfPrsReceivingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method return the set of record for the specific EDG_NUM, SSN and REPORTING_MONTH
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsReceivingCargo[] findByCaseRepMonth(
			int maxRows, final InAcfPrsReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseRepMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			map.put("EDG_NUM", cargo.getEdgNum());

			map.put("SSN", cargo.getSsn());

			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record for the specific STRATUM
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsReceivingCargo[] findByStratNum(
			int maxRows, final InAcfPrsReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseRepMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			map.put("STRATUM", cargo.getStratum());

			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return the set of record for the old data.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsReceivingCargo[] findByArchiveData(
			int maxRows, final InAcfPrsReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			String whereClause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getUpdateDt())
					+ " ) "
					+ "OR (UPDATE_DT IS NULL  AND CREATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getUpdateDt()) + ")) AND ARCHIVE_DT IS NULL";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * This return the record  based on the REPORTING_MONTH
 * @param maxRows
 * @param cargo
 * @return InAcfPrsReceivingCargo[]
 * @throws GenericRunTimeException
 */
	public InAcfPrsReceivingCargo[] findByPrsRptMonth(
			int maxRows, final InAcfPrsReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByPrsRptMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InAcfPrsReceivingCargo[] findByPrsEdgRptMonth(
			int maxRows, final InAcfPrsReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByPrsEdgRptMonth maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("REPORTING_MONTH", cargo.getReportingMonth());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This return the record  based on the ARCHIVE_DT
	 * @param maxRows
	 * @param cargo
	 * @return InAcfPrsReceivingCargo[]
	 * @throws GenericRunTimeException
	 */
	public InAcfPrsReceivingCargo[] findByPurgeData(
			int maxRows, final InAcfPrsReceivingCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();
			String whereClause = " ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
