package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	private static String toSqlLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	private VBiWarrantDetailCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		final Collection<VBiWarrantDetailCargo> coll = getAll(map);
		final VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

    // Uses the history where clause when the void switch is 'Y', otherwise the date-range clause.
	public VBiWarrantDetailCargo[] findByCaseNumMI2(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumMI2 maxRows= " + maxRows + " cargo=" + cargo);

		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			final String noHistory =
				new StringBuilder()
				.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
				.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()))
				.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
				.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
				.toString();

			final String history = " CASE_NUM = " + cargo.getCaseNum() + " AND  WARRANT_NUM = " + cargo.getWarrantNum()
				+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumMI2", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public VBiWarrantDetailCargo[] findByWarrantNumber (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {

        StringBuffer whereClause = new StringBuffer();
        try {
            // A zero EDG number is written as null so COALESCE matches any T1_EDG_NUM
            whereClause = whereClause.append(" (T1_EDG_NUM = COALESCE(")
                    .append((cargo.getEdgNum() == 0L) ? "null" : String.valueOf(cargo.getEdgNum()))
                    .append(",T1_EDG_NUM) ")
                    .append(" AND WARRANT_NUM = COALESCE(")
                    .append(cargo.getWarrantNum())
                    .append(",WARRANT_NUM)) ");
            final Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.findByWarrantNumber", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Uses the history where clause when the void switch is 'Y', otherwise the date-range clause.
	public VBiWarrantDetailCargo[] findByCaseEdgNumMI(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final Map<String, Object> map = new HashMap<String, Object>();

			final String noHistory = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum()
					+ ")  AND (PAYMENT_BEGIN_DT  BETWEEN ("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt() + ") AND ("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ")  ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC");

			final String history = " (CASE_NUM = " + cargo.getCaseNum() + " ) AND (EDG_NUM = " + cargo.getEdgNum()
					+ ") AND  WARRANT_NUM = " + String.valueOf(cargo.getWarrantNum())
					+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgNumMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByEdgNumWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final Map<String, Object> map = new HashMap<String, Object>();

			final String noHistory = " (EDG_NUM = " + cargo.getEdgNum() + ") AND (WARRANT_NUM = "
					+ cargo.getWarrantNum() + ") AND (PAYMENT_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + ") AND (PAYMENT_END_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

			final String history = "(EDG_NUM = " + cargo.getEdgNum() + ") AND  WARRANT_NUM = " + cargo.getWarrantNum()
					+ " ORDER BY EDG_NUM, WARRANT_NUM ASC";

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByEdgNumWarrantMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    // Uses the history where clause when the void switch is 'Y'; otherwise filters by warrant link
    // only when warrant, warrant link and case numbers are all set.
    public VBiWarrantDetailCargo[] findByCaseWarrantLinkNum (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {

        try {
            final Map<String, Object> map = new HashMap<String, Object>();
            
            final String noWarrantLinkHistory = " (WARRANT_NUM = " + cargo.getWarrantNum()
                    + " ) AND (T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum() +" ) AND ( CASE_NUM = "
                    + cargo.getCaseNum() + " ) AND  ( T3_ISSUANCE_AMT = " + cargo.getT3IssuanceAmt() + ")";
            
            final String history = " (CASE_NUM = " + cargo.getCaseNum() + ") AND  (WARRANT_NUM = "
                    + cargo.getWarrantNum() + ") ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

            if (cargo.getVoidSw() == 'Y') {
                map.put("READY_WHERE_CLAUSE", history);
            } else if (cargo.getWarrantNum() != null && cargo.getT1WarrantLinkNum() != 0L && cargo.getCaseNum()!=0L) {
                map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
            }
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.findByCaseWarrantLinkNum", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBiWarrantDetailCargo[] fndVndrngPaymentsForBigProvs (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {
        try {

            final StringBuffer SQL = new StringBuffer();
            
            SQL
                    .append("SELECT * FROM V_BI_WARRANT_DETAIL WHERE T1_WARRANT_LINK_NUM =  (SELECT MAX(WARRANT_LINK_NUM)  FROM  ((SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL WD ")
                    .append("    WHERE STATUS_CD = 'AK' ").append("    AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "    AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'L44' ").append(
                            "    AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "    AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL)) ").append(" UNION ").append(
                            " (SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL_A WD ").append(
                            "   WHERE STATUS_CD = 'AK' ").append("   AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "   AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'L44' ").append(
                            "   AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "   AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL))))").toString();

            final List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

            final SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
            final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            ObjectPopulator populator = null;
            VBiWarrantDetailCargo theObject = null;
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (final Map<String, Object> obj : results) {
                theObject = new VBiWarrantDetailCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            final VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.fndVndrngPaymentsForBigProvs", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBiWarrantDetailCargo[] fndSERPaymentsForBigProvs (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {
        try {

            final StringBuffer SQL = new StringBuffer();
            SQL
                    .append("SELECT * FROM V_BI_WARRANT_DETAIL WHERE T1_WARRANT_LINK_NUM =  (SELECT MAX(WARRANT_LINK_NUM)  FROM  ((SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL WD ")
                    .append("    WHERE STATUS_CD = 'AK' ").append("    AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "    AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'I44' ").append(
                            "    AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "    AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL)) ").append(" UNION ").append(
                            " (SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL_A WD ").append(
                            "   WHERE STATUS_CD = 'AK' ").append("   AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "   AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'I44' ").append(
                            "   AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "   AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL))))").toString();

            final List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

            final SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
            final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            ObjectPopulator populator = null;
            VBiWarrantDetailCargo theObject = null;
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (final Map<String, Object> obj : results) {
                theObject = new VBiWarrantDetailCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            final VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.fndSERPaymentsForBigProvs", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	public VBiWarrantDetailCargo[] findByWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final String whereClause = " WARRANT_NUM = " + cargo.getWarrantNum()
					+ " ORDER BY WARRANT_NUM, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseEdgProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final String noHistory = new StringBuilder()
				.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(") ")
				.append("AND (EDG_NUM = ").append(cargo.getEdgNum()).append(") ")
				.append("AND (WARRANT_NUM = ").append(cargo.getWarrantNum()).append(") ")
				.append("AND (T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(")")
				.append(" AND (PAYMENT_BEGIN_DT >= ").append(
						DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()))
				.append(") AND (PAYMENT_END_DT <= ").append(
						DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
				.append(" ORDER BY PAYMENT_BEGIN_DT DESC")
				.toString();

			final String history = " WHERE (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum()
					+ ") AND  (WARRANT_NUM = " + cargo.getWarrantNum() + ") AND (T3_PROVIDER_ID = "
					+ cargo.getT3ProviderId() + ") ORDER BY EDG_NUM, WARRANT_NUM ASC";

			final Map<String, Object> map = new HashMap<String, Object>();

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgProviderWarrantNum", e);
			throw new GenericRunTimeException(e.getClass().getName()+" "+e.getMessage());
		}
	}

	public VBiWarrantDetailCargo[] findByProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final String noHistory = " (WARRANT_NUM = " + cargo.getWarrantNum()
				+ ") AND (T3_PROVIDER_ID = "	+ cargo.getT3ProviderId()	+ ") AND (PAYMENT_BEGIN_DT >= "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
				+ ") AND (PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
				+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

			final String history = " WHERE (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum()
					+ ") AND  (WARRANT_NUM = " + cargo.getWarrantNum() + ") AND (T3_PROVIDER_ID = "
					+ cargo.getT3ProviderId() + ") ORDER BY EDG_NUM, WARRANT_NUM ASC";

			final Map<String, Object> map = new HashMap<String, Object>();

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderWarrantNum", e);
			throw new GenericRunTimeException(e.getClass().getName()+" "+e.getMessage());
		}
	}

	public VBiWarrantDetailCargo[] findByCaseProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final String noHistory = "(CASE_NUM =" + toSqlLiteral(cargo.getCaseNum()) + ") AND (PROGRAM_CD ="
					+ toSqlLiteral(cargo.getProgramCd()) + ") AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ") AND (TYPE_OF_ASSISTANCE_CD = " + toSqlLiteral(cargo.getTypeOfAssistanceCd())
					+ ") ORDER BY PAYMENT_BEGIN_DT DESC";

			final String history =
				new StringBuilder()
					.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
					.append(" AND (PROGRAM_CD = ").append(toSqlLiteral(cargo.getProgramCd())).append(") ")
					.append(" AND (TYPE_OF_ASSISTANCE_CD = ").append(toSqlLiteral(cargo.getTypeOfAssistanceCd())).append(") ")
					.append(" ORDER BY EDG_NUM, WARRANT_NUM ASC")
					.toString();

			final Map<String, Object> map = new HashMap<String, Object>();

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByIssuanceMethod(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final String noHistory = "(t1_issuance_method_cd =" + toSqlLiteral(cargo.getT1IssuanceMethodCd())
					+ ") AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ") AND (TYPE_OF_ASSISTANCE_CD = " + toSqlLiteral(cargo.getTypeOfAssistanceCd())
					+ ") ORDER BY PAYMENT_BEGIN_DT DESC";

			final String history =
				new StringBuilder()
					.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
					.append(" AND (PROGRAM_CD = ").append(toSqlLiteral(cargo.getProgramCd())).append(") ")
					.append(" AND (TYPE_OF_ASSISTANCE_CD = ").append(toSqlLiteral(cargo.getTypeOfAssistanceCd())).append(")")
					.append(" ORDER BY EDG_NUM, WARRANT_NUM ASC")
					.toString();

			final Map<String, Object> map = new HashMap<String, Object>();

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIssuanceMethod", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
