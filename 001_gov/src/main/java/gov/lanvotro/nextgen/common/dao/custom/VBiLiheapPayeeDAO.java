/*
 * Reads LIHEAP payee rows. findByCaseIndvIssueTypeMethodFiscalBilling turns the cargo's set fields
 * into a condition for the inherited getAll, and getReturnCargo returns every row found.
 * findVBiLiheapPayeeDetailByCaseNum runs a bound select for a program code and a comma-separated
 * case list, with bindCaseNums adding one placeholder and one Long value per case.
 * getVBiLiheapPayeeDetailByCaseNum gives the inherited findWhere a bound condition. Failures reach
 * callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiLiheapPayeeGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class VBiLiheapPayeeDAO extends VBiLiheapPayeeGenDAO {
	@SuppressWarnings("rawtypes")
	private VBiLiheapPayeeCargo[] getReturnCargo(final Map map) throws Exception {
		Collection<VBiLiheapPayeeCargo> coll = getAll(map);
		VBiLiheapPayeeCargo[] colrows = new VBiLiheapPayeeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public VBiLiheapPayeeCargo[] findByCaseIndvIssueTypeMethodFiscalBilling(final int maxRows,
			final VBiLiheapPayeeCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			// The case number is always a filter. Each later field adds a test only when it is
			// set, where a zero number or a null code means not set.
			whereClause.append(" T1_CASE_NUM = " + cargo.getT1CaseNum());
			if (cargo.getT1IndvId() != 0) {
				whereClause.append(" AND T1_INDV_ID = " + cargo.getT1IndvId());
			}
			if (cargo.getBiBenefitTypeCd() != null) {
				// Doubling single quotes keeps each code a single string literal.
				whereClause.append(" AND BI_BENEFIT_TYPE_CD = '" + cargo.getBiBenefitTypeCd().replace("'", "''") + "'");
			}
			if (cargo.getBenefitTypeCd() != null) {
				whereClause.append(" AND BENEFIT_TYPE_CD = '" + cargo.getBenefitTypeCd().replace("'", "''") + "'");
			}
			if (cargo.getIssuanceMethodCd() != null) {
				whereClause.append(" AND ISSUANCE_METHOD_CD = '" + cargo.getIssuanceMethodCd().replace("'", "''") + "'");
			}
			if (cargo.getProviderId() != 0) {
				whereClause.append(" AND PROVIDER_ID = " + cargo.getProviderId());
			}
			if (cargo.getFiscalYear() != 0) {
				whereClause.append(" AND FISCAL_YEAR = " + cargo.getFiscalYear());
			}
			if (cargo.getBillingNum() != 0) {
				whereClause.append(" AND BILLING_NUM = " + cargo.getBillingNum());
			}
			// The three date branches exclude each other. Begin only gives PAYMENT_BEGIN_DT >=
			// begin, end only gives PAYMENT_END_DT <= end, both give both tests, and neither adds
			// none.
			if (cargo.getPaymentBeginDt() != null && cargo.getPaymentEndDt() == null) {
				whereClause.append(
						" AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
			}
			if (cargo.getPaymentEndDt() != null && cargo.getPaymentBeginDt() == null) {
				whereClause
						.append(" AND PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			}
			if (cargo.getPaymentEndDt() != null && cargo.getPaymentBeginDt() != null) {
				whereClause.append(" AND PAYMENT_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND PAYMENT_END_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			}

			// The sort is part of the condition text, so getAll receives it together with the
			// filters.
			whereClause.append(" ORDER BY PAYMENT_BEGIN_DT");
			Map<String, Object> map = new HashMap<String, Object>();
			// The map value is the StringBuffer itself, not its text.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiLiheapPayeeDAO.findByCaseIndvIssueTypeMethodFiscalBilling", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo[] findVBiLiheapPayeeDetailByCaseNum(int maxRows, String progCode, String caseNums) throws GenericRunTimeException{
		List<VBiLiheapPayeeCargo> v = new ArrayList<VBiLiheapPayeeCargo>();
		VBiLiheapPayeeCargo[] colrows = null;
		
		try{
			List<Object> param = new ArrayList<Object>();
			// progCode fills the first ?, so it must be added before bindCaseNums appends the case
			// values in placeholder order.
			param.add(progCode);
			String clause = "SELECT * FROM V_BI_LIHEAP_PAYEE WHERE PROGRAM_CD=? "
			+ "AND T2_CASE_NUM IN (" + bindCaseNums(caseNums, param) + ")";
			
			// The connection comes from a new ApplicationConnectionFactory rather than from the
			// DAO's data source.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());	
		
			for (Map<String, Object> result : results) {
				VBiLiheapPayeeCargo newCargo = new VBiLiheapPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
			colrows = new VBiLiheapPayeeCargo[v.size()];
			v.toArray(colrows);
						
		}catch(Exception e){
			Debug.println("Error in VBiLiheapPayeeDAO.findVBiLiheapPayeeDetailByCaseNum", e);
			// The new exception carries only the prefixed message. The cause is passed to
			// Debug.println just before but is not chained.
			throw new GenericRunTimeException("DAO-->findVBiLiheapPayeeDetailByCaseNum-" + e.getMessage());
		}
		
		return colrows;
	}

	/**
	 * Splits on commas, trims each token, strips one pair of surrounding single quotes and parses
	 * the rest as a Long, adding one ? per token: "12, '34'" gives ?,? with the values 12 and 34.
	 * An empty token, as in "12,,34" or an empty string, or any non-number throws
	 * NumberFormatException. split drops trailing commas.
	 */
	private static String bindCaseNums(final String caseNums, final List<Object> param) {
		StringBuilder placeholders = new StringBuilder();
		for (String token : caseNums.split(",")) {
			String value = token.trim();
			// The length test stops a lone quote from being cut to nothing, so "'" stays as it is
			// and then fails to parse.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (placeholders.length() > 0) {
				placeholders.append(',');
			}
			placeholders.append('?');
			param.add(Long.valueOf(value));
		}
		return placeholders.toString();
	}

	/**
	 * LIHEAP (PROGRAM_CD 'LI') payee rows of the case, by issue date: T1_CASE_NUM = ? (values: caseNum as text).
	 */
	public VBiLiheapPayeeCargo[] getVBiLiheapPayeeDetailByCaseNum(int maxRows, String caseNum) throws GenericRunTimeException {
		try {
			// toLong turns the case text into the bound value. Only CheckedApplicationException is
			// wrapped; runtime exceptions pass through to the caller.
			return findWhere("T1_CASE_NUM = ? AND PROGRAM_CD = 'LI' ORDER BY ISSUE_DT, T1_BENEFIT_NUM", toLong(caseNum));
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
