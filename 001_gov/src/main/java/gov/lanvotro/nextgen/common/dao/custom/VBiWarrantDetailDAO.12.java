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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	public VBiWarrantDetailCargo[] findCDCPreviousWarrantTrigger(int maxRows, VBiWarrantDetailCargo cargo ) throws GenericRunTimeException {
		final String SQL_STRING;

		try {
			SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(AUTHORIZED_AMT) ")
			.append(" FROM V_BI_WARRANT_DETAIL ")
			.append(" WHERE PROGRAM_CD = 'CD' ")
			.append(" AND CASE_NUM = ")
				.append(cargo.getCaseNum())

			.append(" AND T3_INDV_ID = ")
				.append(cargo.getT3IndvId()).append(" ")

			.append(" AND CDC_PAY_PERIOD_CD = ")
				.append(cargo.getCdcPayPeriodCd()).append(" ")

			.append(" AND NEED_REASON_CD = '")
				.append(escapeLiteral(cargo.getNeedReasonCd())).append("' ")
			.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
			.append(" AND INFANT_INCENTIVE_AMT = 0 ")
			.toString();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
			  VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
			  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			  populator.execute();
			  resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPreviousWarrantTrigger", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VBiWarrantDetailCargo[] findCDCHrsPaidToOtherProvs(int maxRows, VBiWarrantDetailCargo cargo ) throws GenericRunTimeException {
		final String SQL_STRING;

		try {
			SQL_STRING = new StringBuilder()
				.append(" SELECT SUM(CDC_UNITS_PAID) AS CDC_UNITS_PAID ")
				.append(" FROM V_BI_WARRANT_DETAIL ")
				.append(" WHERE PROGRAM_CD = 'CD' ")
				.append(" AND CASE_NUM = ")
				.append(cargo.getCaseNum())

				.append(" AND T3_INDV_ID = ")
				.append(cargo.getT3IndvId()).append(" ")

				.append(" AND T3_PROVIDER_ID <> ")
				.append(cargo.getT3ProviderId())

				.append(" AND CDC_PAY_PERIOD_CD = ")
				.append(cargo.getCdcPayPeriodCd())

				.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
				.append(" AND INFANT_INCENTIVE_AMT = 0 ")
				.toString();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findCDCHrsPaidToOtherProvs", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VBiWarrantDetailCargo[] findByIndvIdProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		try{
			String noHistory = new StringBuilder()
			.append("  T3_INDV_ID = ").append(cargo.getT3IndvId())
			.append(" AND PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("' ")
			.append(" AND PAYMENT_BEGIN_DT  BETWEEN ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
			.append(" ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC ")
			.toString();

			String history = new StringBuilder()
			.append(" CASE_NUM = ").append(cargo.getCaseNum())
			.append(" AND T3_INDV_ID = ").append(cargo.getT3IndvId()).append(" ")
			.append(" AND PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("' AND WARRANT_NUM = '")
				.append(escapeLiteral(cargo.getWarrantNum())).append("'")
			.append(" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			if(cargo.getVoidSw() == 'Y'){
				map.put("READY_WHERE_CLAUSE", history);
			}else{
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvIdProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (WARRANT_NUM = '" + escapeLiteral(cargo.getWarrantNum()) + "')  " +
			"AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseEdgWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum() + ") AND (WARRANT_NUM = '" + escapeLiteral(cargo.getWarrantNum()) + "') " +
			"AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
			"ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseEdgWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("WARRANT_NUM", cargo.getWarrantNum());
			map.put("ORDER_BY_CLAUSE", "ORDER_BY WARRANT_NUM, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC ");
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			StringBuffer whereClause = new StringBuffer();
			whereClause.append("CASE_NUM = ");
			whereClause.append(cargo.getCaseNum());
			whereClause.append(" AND WARRANT_NUM = '");
			whereClause.append(escapeLiteral(cargo.getWarrantNum()) + "' AND (PAYMENT_BEGIN_DT BETWEEN ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
			whereClause.append(" AND ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			whereClause.append(") " + " " +
			"ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseProviderWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseProvider(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(")")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseProvider", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("')")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(") ")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsProviderIdProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException  {
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(")")
			.append(" AND (PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("')")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(") ")
			.append("  ")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsProviderIdProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCase(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException  {
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCase", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsEdg(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (EDG_NUM = ").append(cargo.getEdgNum()).append(")")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsEdg", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseEdg(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum() + ") " +
			" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseEdg", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsBenefitNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (BENEFIT_NUM = '").append(escapeLiteral(cargo.getBenefitNum())).append("')")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT DESC")
			.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsBenefitNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] viewBenefitsCaseBenefit(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (BENEFIT_NUM = '").append(escapeLiteral(cargo.getBenefitNum())).append("')")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT DESC")
			.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseBenefit", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

}
