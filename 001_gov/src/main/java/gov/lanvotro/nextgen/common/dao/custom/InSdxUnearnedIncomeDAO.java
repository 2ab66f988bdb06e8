/*
 * Looks up the unearned income rows of one SDX sequence number, either as full cargo rows through
 * the inherited getAll or as one amount summed in SQL. Both methods take the sequence number from
 * the given cargo and wrap any failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxUnearnedIncomeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSdxUnearnedIncomeDAO extends InSdxUnearnedIncomeGenDAO {

    /**
     * Finds the unearned income rows of the given SDX sequence number.
     * @throws GenericRunTimeException
     */
	public InSdxUnearnedIncomeCargo[] findBySdxInqUnearnedIncome(final int maxRows,
            final InSdxUnearnedIncomeCargo sdxCargo) throws
			GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			map.put("SDX_SEQ_NUM", sdxCargo.getSdxSeqNum());
            // The sequence number is keyed by its column name for the inherited getAll. A
            // collection of size zero gives a zero-length array, never null.
            Collection<InSdxUnearnedIncomeCargo> coll = getAll(map);
            InSdxUnearnedIncomeCargo[] colrows = new InSdxUnearnedIncomeCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * this method uses direct sql to sum the unearned income amounts of the
     * listed type and frequency codes.
     */
	public InSdxUnearnedIncomeCargo[] findBySdxUnearnedIncome(
			final int maxRows, final InSdxUnearnedIncomeCargo sdxCargo)
            throws GenericRunTimeException
    {

		InSdxUnearnedIncomeCargo[] rows = null;
		List<InSdxUnearnedIncomeCargo> v = new ArrayList<InSdxUnearnedIncomeCargo>();
		try {

			// An aggregate SUM still returns one row when nothing matches, with a NULL value, so
			// the result list has an element at index 0 even for an unknown sequence number.
			String selectSQL = " SELECT SUM(UI_AMT) AS SUM_UI_AMT" + " FROM IN_SDX_UNEARNED_INCOME "
					+ " WHERE  UI_TYPE_CD IN ('A','B','C','D','E','F','H','I','L','M','N','P','Q','R','S','T','V') "
					+ " AND    UI_INC_FREQ_CD IN( 'C','N') " + " AND    SDX_SEQ_NUM = ?";

			SQLCommand command = getSqlCommandForUpdate(selectSQL, Arrays.asList(sdxCargo.getSdxSeqNum()));
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			InSdxUnearnedIncomeCargo row = new InSdxUnearnedIncomeCargo();
			BigDecimal uiAmt = (BigDecimal) results.get(0).get("SUM_UI_AMT");
			// A NULL sum becomes 0. Otherwise longValue drops the fraction, so rows of 120.50 and
			// 30.75 sum to 151.25 and store 151.
			row.setUiAmt(uiAmt == null ? 0L : uiAmt.longValue());

			v.add(row);

			// The array always holds exactly the one summed row.
			rows = new InSdxUnearnedIncomeCargo[v.size()];
			v.toArray(rows);

			return rows;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
}
