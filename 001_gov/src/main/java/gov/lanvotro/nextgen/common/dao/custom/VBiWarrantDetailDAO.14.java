package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public VBiWarrantDetailCargo[] findByCaseEdgRecSeq(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("RECORD_SEQ", cargo.getRecordSeq());
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgRecSeq",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findPrvSeqNumByCaseProviderId(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {

			StringBuffer SQL = new StringBuffer();
			SQL
					.append(" SELECT Provider_Service_Seq_num ")
					.append(" FROM V_BI_WARRANT_DETAIL ")
					.append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
					.append(" AND T3_PROVIDER_ID= ").append(
							cargo.getT1ProviderId()).append(" ").append(
							" AND  CASE_NUM= ").append(cargo.getCaseNum())
					.append(" ").append(" AND WARRANT_DT BETWEEN ").append(
							DateFormatter.getDateForWhereClauseAnsi(cargo
									.getPaymentBeginDt())).append(" AND ")
					.append(
							DateFormatter.getDateForWhereClauseAnsi(cargo
									.getPaymentEndDt())).append(
							" ORDER BY PAYMENT_END_DT DESC");

			List resultList = new ArrayList();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL
					.toString());
			List results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map obj = (Map) it.next();
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
						theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findPrvSeqNumByCaseProviderId",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findPreviouslyPaidIncentiveAmt(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {
			String SQL_STRING = null;

			SQL_STRING = " SELECT SUM(AUTHORIZED_AMT) AS AUTHORIZED_AMT FROM V_BI_WARRANT_DETAIL "
					+ " WHERE PROGRAM_CD = 'CD' "
					+ " AND CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND T3_INDV_ID = "
					+ cargo.getT3IndvId()
					+ " "
					+ " AND T3_PROVIDER_ID = "
					+ cargo.getT3ProviderId()
					+ " "
					+ " AND CDC_PAY_PERIOD_CD = "
					+ cargo.getCdcPayPeriodCd()
					+ " "
					+ " AND BENEFIT_TYPE_CD NOT IN ('RP') "
					+ " AND INFANT_INCENTIVE_AMT > 0 ";

			List resultList = new ArrayList();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(),
					SQL_STRING);
			List results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map obj = (Map) it.next();
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
						theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findPreviouslyPaidIncentiveAmt",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByMICSTANFProgAndIssDt(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {
			// TANF items issued on the given date
			String WHERE_CLAUSE = " TYPE_OF_ASSISTANCE_CD = 'TP01' AND T1_ISSUE_DT = trunc("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getT1IssueDt())
					+ ") "
					+ " AND PROGRAM_CD = 'TF'"
					+ " AND STATUS_CD IN  ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') "
					+ " AND BATCH_DEPT_CD = 'K44' and T3_ISSUANCE_AMT >0  ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findByMICSTANFProgAndIssDt",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For one-time MICS TANF payments.
	 */
	public VBiWarrantDetailCargo[] findByMICSTANFProgOneTime(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {

			String WHERE_CLAUSE = "select case_num, edg_num, program_cd, benefit_num, benefit_type_cd, type_of_assistance_cd, funding_source_cd, t1_issuance_amt, "
					+ " t1_issue_dt, "
					+ " payment_begin_dt "
					+ " from v_bi_warrant_detail "
					+ " WHERE TYPE_OF_ASSISTANCE_CD = 'TP01'"
					+ " AND PROGRAM_CD = 'TF' "
					+ " AND T3_ISSUANCE_AMT > 0 "
					+ " AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') "
					+ " AND (T3_PROVIDER_ID IS NULL OR T3_PROVIDER_ID = 0)"
                    + " and ( T1_CONVERSION_SW = 'N' or  T1_CONVERSION_SW is null) ";

			List resultList = new ArrayList();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(),
					WHERE_CLAUSE);
			List results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map obj = (Map) it.next();
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
						theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println(
					"Error in VBiWarrantDetailDAO.findByMICSTANFProgOneTime", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Gets the warrants of a case paid from the given begin date up to the
	 * given end date, or without an end date.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumAndPayDates(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String whereClause = " CASE_NUM =" + cargo.getCaseNum()
					+ " AND PAYMENT_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getPaymentBeginDt())
					+ " AND ( PAYMENT_END_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getPaymentEndDt())
					+ " OR PAYMENT_END_DT  IS NULL ) ORDER BY PAYMENT_BEGIN_DT ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println(
					"Error in VBiWarrantDetailDAO.findByCaseNumAndPayDates", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseBenfit(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			
			String SQL_STRING = " CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND (PAYMENT_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
					+ ")   ORDER BY PAYMENT_BEGIN_DT DESC";
			
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseBenfit", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseBenfitBefore(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			String SQL_STRING = " CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND cast("
					+ DAOSqlHelper.getANSISubstring("cast(payment_begin_dt as VARCHAR(10))", 4, 6)
					+ " as varchar(6)) = cast('"
					+ DateFormatter.getSrcToDestDtAnsi(cargo.getPaymentBeginDt(), "yyyy-MM-dd", "MMyyyy") + "' as varchar(6))"
					+ " ORDER BY PAYMENT_BEGIN_DT DESC";
			
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseBenfitBefore", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseIndvIssuanceTypeMethodFiscalBilling(
			int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {

			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" PROGRAM_CD != 'MA'" + " AND CASE_NUM = "
					+ cargo.getCaseNum());

			if (cargo.getT1IndvId() != 0)
				whereClause.append(" AND T1_INDV_ID = " + cargo.getT1IndvId());

			if (cargo.getBiBenefitTypeCd() != null) {

				if (cargo.getBiBenefitTypeCd().equalsIgnoreCase("TSSP"))
					whereClause
							.append(" AND SS_TYPE IS NOT NULL AND SS_CATEGORY IS NOT NULL");
				else
					whereClause.append(" AND BI_BENEFIT_TYPE_CD = '"
							+ escapeLiteral(cargo.getBiBenefitTypeCd()) + "'");
			}

			if (cargo.getBenefitTypeCd() != null)
				whereClause.append(" AND BENEFIT_TYPE_CD = '"
						+ escapeLiteral(cargo.getBenefitTypeCd()) + "'");

			if (cargo.getT1ProviderId() != 0)
				whereClause.append(" AND T3_PROVIDER_ID = "
						+ cargo.getT1ProviderId());

			if (cargo.getFiscalYear() != 0)
				whereClause.append(" AND FISCAL_YEAR = "
						+ cargo.getFiscalYear());

			if (cargo.getBillingNum() != 0)
				whereClause.append(" AND BILLING_NUM = "
						+ cargo.getBillingNum());

			if (cargo.getPaymentBeginDt() != null
					&& cargo.getPaymentEndDt() == null)
				whereClause.append(" AND PAYMENT_BEGIN_DT >= "
						+ DateHandler.getDateForWhereClauseAnsi(cargo
								.getPaymentBeginDt()));

			if (cargo.getPaymentEndDt() != null
					&& cargo.getPaymentBeginDt() == null)
				whereClause.append(" AND PAYMENT_END_DT <= "
						+ DateHandler.getDateForWhereClauseAnsi(cargo
								.getPaymentEndDt()));

			if (cargo.getPaymentEndDt() != null
					&& cargo.getPaymentBeginDt() != null)
				whereClause.append(" AND PAYMENT_BEGIN_DT >= "
						+ DateHandler.getDateForWhereClauseAnsi(cargo
								.getPaymentBeginDt())
						+ " AND PAYMENT_END_DT <= "
						+ DateHandler.getDateForWhereClauseAnsi(cargo
								.getPaymentEndDt()));
			whereClause.append(" ORDER BY PAYMENT_BEGIN_DT");

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findByCaseIndvIssuanceTypeMethodFiscalBilling",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseNumProgram(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String noHistory = " (CASE_NUM = " +
					cargo.getCaseNum() + ") " + "AND (PROGRAM_CD = '"
					+ escapeLiteral(cargo.getProgramCd()) + "')"
					+ " ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			String history = "(CASE_NUM = " + cargo.getCaseNum()
					+ ") ORDER BY EDG_NUM, WARRANT_NUM ASC";

			Map map = new HashMap();
			// If displaying history, all warrants of the case are returned
			if (cargo.getVoidSw() == 'Y')
				map.put("READY_WHERE_CLAUSE", history);
			else
				map.put("READY_WHERE_CLAUSE", noHistory);

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumProgram",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseNumCCAP(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		List<VBiWarrantDetailCargo> v = new ArrayList<VBiWarrantDetailCargo>();
		VBiWarrantDetailCargo[] colrows = null;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String stringDate ="";
		if(null != cargo.getT1IssueDt())
		 stringDate = dateFormat.format(cargo.getT1IssueDt());

		try {
		
			String clause = "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' AND CASE_NUM = "
				+ cargo.getCaseNum()
				+ " AND t1_issue_dt>=trunc(to_date('"+stringDate+"','yyyy-mm-dd'))"
				+ " AND t1_issue_dt<trunc(add_months(to_date('"
				+ stringDate
				+ "','yyyy-mm-dd'),1),'mm') order by t3_indv_id  asc, ben_begin_dt asc ";
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
			colrows = new VBiWarrantDetailCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception ex) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumCCAP", ex);
			throw new GenericRunTimeException("NDCCAP71Assembler------"
					+ ex.getMessage());
		}
		return colrows;
	}

	public VBiWarrantDetailCargo[] findByIndvCCAP(int maxRows,long indvId,
			String benefitmonth) throws GenericRunTimeException {
		List<VBiWarrantDetailCargo> v = new ArrayList<VBiWarrantDetailCargo>();
		VBiWarrantDetailCargo[] colrows = null;

		try {
		
			String clause = "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' AND T3_INDV_ID = "
				+indvId
				+ " AND  trunc(BENEFIT_BEGIN_DT)= "+ DateFormatter.getDateForWhereClauseAnsi(benefitmonth);
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiWarrantDetailCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception ex) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvCCAP", ex);
			throw new GenericRunTimeException("NDCCAP71Assembler------"
					+ ex.getMessage());
		}
		return colrows;
	}
	
	public VBiWarrantDetailCargo[] findByCaseNumCCAPforIndv(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		List<VBiWarrantDetailCargo> v = new ArrayList<VBiWarrantDetailCargo>();
		VBiWarrantDetailCargo[] colrows = null;

		try {
			
			String clause = "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' AND CASE_NUM = "
				+ cargo.getCaseNum()
				+ " AND EDG_NUM = "+ cargo.getEdgNum()
				+ " AND EDG_TRACE_ID= " +cargo.getEdgTraceId() 
				+ " AND  trunc(BENEFIT_BEGIN_DT)= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt());
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiWarrantDetailCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception ex) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumCCAPforIndv", ex);
			throw new GenericRunTimeException("NDCCAP71Assembler------"
					+ ex.getMessage());
		}
		return colrows;
	}
	
}
