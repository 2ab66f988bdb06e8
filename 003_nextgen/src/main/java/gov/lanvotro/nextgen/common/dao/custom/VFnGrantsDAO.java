/*
 * Reads grant funding rows from the view V_FN_GRANTS. findByLiquidationDate selects the grants
 * whose liquidation window and effective window both contain one date, and sorts them into a fixed
 * precedence. findByWhereClause appends caller-supplied text to the same select list. Both pass
 * the SQL to the inherited getCargoArray, which returns a VFnGrantsCargo array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VFnGrantsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VFnGrantsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Extends the generated DAO class
 *
 * 
 */
public class VFnGrantsDAO extends VFnGrantsGenDAO{

	public VFnGrantsDAO() {
	}

	public VFnGrantsCargo[] findByLiquidationDate(int maxRows, VFnGrantsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByLiquidationDate maxRows= " + maxRows + " cargo=" + cargo);
		VFnGrantsCargo[] colrows = null;
		try {
			StringBuffer clause = new StringBuffer( "select  COST_FUNCT_ID AS COSTFUNCTID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, BUDGET_AMT AS BUDGETAMT, GRANT_NBR AS GRANTNBR, FUND_NBR AS FUNDNBR, GRANT_TYPE_CD AS GRANTTYPECD, PRIORITY_NBR AS PRIORITYNBR, PROGRAM_NBR AS PROGRAMNBR, CFDA_NBR AS CFDANBR, FMAP_PCT AS FMAPPCT, ALLOCATED_AMT AS ALLOCATEDAMT, EXPENSED_AMT AS EXPENSEDAMT from V_FN_GRANTS");
			// All four placeholders take the same date d, giving LIQUIDATION_BEGIN_DT <= d <=
			// LIQUIDATION_END_DT and EFF_BEGIN_DT <= d, with EFF_END_DT either null or >= d. Rows
			// sort by type MD, then MT, then DS. Other types get NULL from the CASE, so their
			// position depends on how the database orders nulls. After that come the highest
			// PRIORITY_NBR, then ascending grant number, liquidation start, program and CFDA
			// number, and descending fund number.
			clause.append(" WHERE ")
		        .append(" LIQUIDATION_BEGIN_DT <= ?")
		        .append(" AND LIQUIDATION_END_DT >= ?")
		        .append(" AND (EFF_BEGIN_DT <= ?")
		        .append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL))")
		        .append(" ORDER BY CASE GRANT_TYPE_CD")
		        .append(" WHEN 'MD' THEN 1")
		        .append(" WHEN 'MT' THEN 2")
		        .append(" WHEN 'DS' THEN 3")
		        .append(" END,")
		        .append(" PRIORITY_NBR DESC,")
		        .append(" GRANT_NBR ASC,")
		        .append(" LIQUIDATION_BEGIN_DT ASC,")
		        .append(" PROGRAM_NBR ASC,")
		        .append(" CFDA_NBR ASC,")
		        .append(" FUND_NBR DESC");
			Debug.println(clause.toString());
			
			List<Object> parms = new ArrayList<Object>();
			// The order of these four values must match the four placeholders, and they are all
			// the same date.
			parms.add(cargo.getLiquidationBeginDt());
			parms.add(cargo.getLiquidationBeginDt());
			parms.add(cargo.getLiquidationBeginDt());
			parms.add(cargo.getLiquidationBeginDt());
				
			colrows = getCargoArray(clause.toString(), parms, VFnGrantsCargo.class);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public VFnGrantsCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
        try {
            // whereClause is joined directly after V_FN_GRANTS with no space, so it must begin
            // with a space and include the WHERE keyword itself; a null becomes the text "null".
            String sqlString = "select  COST_FUNCT_ID AS COSTFUNCTID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, BUDGET_AMT AS BUDGETAMT, GRANT_NBR AS GRANTNBR, FUND_NBR AS FUNDNBR, GRANT_TYPE_CD AS GRANTTYPECD, PRIORITY_NBR AS PRIORITYNBR, PROGRAM_NBR AS PROGRAMNBR, CFDA_NBR AS CFDANBR, FMAP_PCT AS FMAPPCT, ALLOCATED_AMT AS ALLOCATEDAMT, EXPENSED_AMT AS EXPENSEDAMT from V_FN_GRANTS" + whereClause;
            // This overload is given no bind list, so any values must already be written into
            // whereClause.
            return getCargoArray(sqlString, VFnGrantsCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
