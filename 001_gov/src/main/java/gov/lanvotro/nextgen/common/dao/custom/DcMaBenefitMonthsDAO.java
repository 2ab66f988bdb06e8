/*
 * Reads benefit-month rows for one case from DC_MA_BENEFIT_MONTHS through several finders that
 * share one pattern. Each finder takes the case number, and for one finder the month, from a
 * cargo. It builds a filter or SQL from them, runs it through inherited or framework query
 * helpers, and returns a cargo array. Each finder turns a CheckedApplicationException into an
 * unchecked GenericRunTimeException, so callers only ever see runtime failures. Two of them log
 * the failure before rethrowing.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMaBenefitMonthsGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcMaBenefitMonthsDAO extends DcMaBenefitMonthsGenDAO {

  /**
   * Set in the constructor and used only by the two finders that log before they rethrow.
   */
  private DcLogger logger = null;

  public DcMaBenefitMonthsDAO() {
    logger = new DcLogger();
  }

  /**
   * Copies the collection from the inherited getAll into a typed array of the same size, so an
   * empty result gives a zero-length array.
   */
  private DcMaBenefitMonthsCargo[] getReturnCargo(Map map)
                                    throws CheckedApplicationException{
    Collection<DcMaBenefitMonthsCargo> coll = getAll(map);
    DcMaBenefitMonthsCargo[] colrows = new  DcMaBenefitMonthsCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Filters by case number alone through the column-keyed map, so rows come back in whatever order
   * getAll returns them.
   */
  public DcMaBenefitMonthsCargo[] findByCaseNum(int maxRows,
                    DcMaBenefitMonthsCargo cargo)
                    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("CASE_NUM",cargo.getCaseNum());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      logger.log(7, "CheckedApplicationException in getReturnCargo() : ", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  } // findByCaseNum(int maxRows, DcMaBenefitMonthsCargo cargo)


  public DcMaBenefitMonthsCargo[] findByCaseNumOrderByBenefitMonth(int maxRows,
                    DcMaBenefitMonthsCargo cargo)
                    throws GenericRunTimeException {

    try {
      ArrayList<Object> params = new ArrayList<Object>();
      // Columns are aliased to names without underscores and rowid is selected as well. Rows come
      // newest benefit month first, unlike findByCaseNumOrderByBnftMonth, which sorts them
      // ascending.
      StringBuffer sqlString = new StringBuffer("select  CASE_NUM AS CASENUM, BENEFIT_MONTH AS BENEFITMONTH, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_MA_BENEFIT_MONTHS WHERE CASE_NUM = ? ORDER BY BENEFIT_MONTH DESC");
      params.add(Long.valueOf(cargo.getCaseNum()));
      DcMaBenefitMonthsCargo[] cargoArray =
          this.getCargoArray(
              sqlString.toString(), params, DcMaBenefitMonthsCargo.class);
      return cargoArray;
    } catch (CheckedApplicationException e) {
      logger.log(7, "CheckedApplicationException in findByCaseNumOrderByBenefitMonth() : ", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  } // findByCaseNumOrderByBenefitMonth(int maxRows,DcMaBenefitMonthsCargo cargo)


  public DcMaBenefitMonthsCargo[] findByCaseNumMaxBnftMonth(int maxRows,
                 DcMaBenefitMonthsCargo cargo)
                    throws GenericRunTimeException {

    try {
       // With no GROUP BY, the aggregate yields exactly one row even when the case has no months;
       // in that case the maximum is NULL.
       String  SQL = 
      "select max(BENEFIT_MONTH) "+
      "from dc_ma_benefit_months " +
      "where case_num = ?";

      ArrayList ls = new ArrayList();
      ArrayList<Object> params = new ArrayList<Object>();
      params.add(Long.valueOf(cargo.getCaseNum()));
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, params);
      // Each result row is a map keyed by column label, and the unaliased expression is read back
      // below under "MAX(BENEFIT_MONTH)". Adding an alias to the SQL would therefore also require
      // changing that key.
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
      DcMaBenefitMonthsCargo row = null;
      for(Map<String, Object> result : results) {
        row = new DcMaBenefitMonthsCargo();
        row.setCaseNum(cargo.getCaseNum());
        // A NULL maximum leaves the benefit month unset, so the single cargo carries only the case
        // number. For a case with January and March rows, the result is one cargo holding March.
        if(null != (Timestamp) result.get("MAX(BENEFIT_MONTH)")) {
          row.setBenefitMonth((Timestamp) result.get("MAX(BENEFIT_MONTH)"));
        }
        ls.add(row);
      }
      DcMaBenefitMonthsCargo[] colrows = new  DcMaBenefitMonthsCargo[ls.size()];
      ls.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      // Catches any Exception, including a failed cast of the result list, and rethrows it
      // unchecked without logging.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  } // findByCaseNumMaxBnftMonth(int maxRows,DcMaBenefitMonthsCargo cargo)

	/**
	 * Rows where CASE_NUM = ? AND BENEFIT_MONTH = ? (values: caseNum, benefitMonth).
	 */
	public DcMaBenefitMonthsCargo[] findByCaseNumBnftMnth(int maxRows, DcMaBenefitMonthsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Both values are bound by position in placeholder order, so a row matches only on the
			// exact benefit-month value.
			return findWhere("CASE_NUM = ? AND BENEFIT_MONTH = ?", cargo.getCaseNum(), cargo.getBenefitMonth());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, ordered by BENEFIT_MONTH (values: caseNum).
	 */
	public DcMaBenefitMonthsCargo[] findByCaseNumOrderByBnftMonth(int maxRows, DcMaBenefitMonthsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The ORDER BY travels inside the where fragment passed to findWhere, which gives
			// ascending months, oldest first.
			return findWhere("CASE_NUM = ? ORDER BY BENEFIT_MONTH", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
