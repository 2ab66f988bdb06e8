/*
 * Draws single values from two database sequences and hands each back inside a cargo. Both methods
 * run a one-row select from DUAL, read the aliased TOPVALUE column and set it on a fresh cargo,
 * one into uibSeqNum and the other into uniqueTransId. Every call advances its sequence, even if
 * the caller discards the value.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUibRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * InUibRequest DAO.
 */
public class InUibRequestDAO extends InUibRequestGenDAO {

	 
    public InUibRequestCargo[] getMaxSequence(int size) throws GenericException {
    	
		StringBuffer sbSql = new StringBuffer();
		// The unquoted alias topvalue comes back upper-cased, which is why the result map is read
		// with the key "TOPVALUE".
		sbSql.append("select IN_UIB_REQUEST_1SQ.nextval topvalue from dual");
		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<InUibRequestCargo> resultList = new ArrayList<>();
			for (Map<String, Object> result : results) {
				InUibRequestCargo newCargo = new InUibRequestCargo();
				// DUAL yields one row, so the loop runs once and the array has one element; the
				// BigDecimal value is narrowed to long.
				newCargo.setUibSeqNum(((BigDecimal) result.get("TOPVALUE")).longValue());
				resultList.add(newCargo);
			}
			InUibRequestCargo[] colrows = new InUibRequestCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// Checked application errors are rethrown as GenericRunTimeException, keeping message
			// and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InUibRequestCargo[] getMaxUniqueTransId(int size) throws GenericException {
    	StringBuffer sbSql = new StringBuffer();
		// Same pattern against IN_UIB_REQUEST_0SQ, filling uniqueTransId instead of uibSeqNum.
		sbSql.append("select IN_UIB_REQUEST_0SQ.nextval topvalue from dual");
		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<InUibRequestCargo> resultList = new ArrayList<>();
			for (Map<String, Object> result : results) {
				InUibRequestCargo newCargo = new InUibRequestCargo();
				newCargo.setUniqueTransId(((BigDecimal) result.get("TOPVALUE")).longValue());
				resultList.add(newCargo);
			}
			InUibRequestCargo[] colrows = new InUibRequestCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
