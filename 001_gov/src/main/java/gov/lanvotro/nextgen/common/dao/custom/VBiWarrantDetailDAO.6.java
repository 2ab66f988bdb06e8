package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.HashMap;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	/**
	 * findByFein - return array of warrants for a particular provider
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - provider id, pmt begin and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByFein(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException
	{
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			readyWhereClause2 = "(T1_PROVIDER_ID = "
					+ VBiWarrantDetail.getT3ProviderId() + ")" + " AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ")";

			readyWhereClause2 = readyWhereClause2
					+ "  ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM, BENEFIT_NUM DESC";

			// if we have a fiscal year, but they hit search, make that take
			// precedence
			if (VBiWarrantDetail.getFiscalYear() != 0)
			{
				readyWhereClause = "  (T1_PROVIDER_ID = "
						+ VBiWarrantDetail.getT3ProviderId() + "" + " AND FISCAL_YEAR ="
						+ VBiWarrantDetail.getFiscalYear() + " )" + " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			} else
			{
				readyWhereClause = "  (T1_PROVIDER_ID = "
						+ VBiWarrantDetail.getT3ProviderId() + ")"
						+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			}

			// execute the query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() != 'Y')
			{
				if ((VBiWarrantDetail.getPaymentBeginDt() != null) || (VBiWarrantDetail.getPaymentEndDt() != null))
				{
					readyWhereClause = readyWhereClause2;
					pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
					return getReturnCargo(pkMap);
				}
			}
			pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(pkMap);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByFein", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 /**
	 * findByBenefitNum - return warrant data when warrant link number is
	 * selected
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - warrant link number (aka benefit number)
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

 	public VBiWarrantDetailCargo[] findByBenefitNum(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
 			throws GenericRunTimeException
 	{
 		try {

 			String readyWhereClause = "";
 			String readyWhereClause2 = "";

 			// single quotes are doubled so the values stay inside their SQL literals
 			readyWhereClause2 = " (BENEFIT_NUM = '" + String.valueOf(VBiWarrantDetail.getBenefitNum()).replace("'", "''")
 					+ "')" + "  ORDER BY PAYMENT_BEGIN_DT DESC";

 			readyWhereClause = "(CASE_NUM = " + VBiWarrantDetail.getCaseNum() + ")"
 					+ " AND (BENEFIT_NUM = '" + String.valueOf(VBiWarrantDetail.getBenefitNum()).replace("'", "''") + "')"
 					+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

 			// execute query
 			Map<String, Object> pkMap = new HashMap<>();

 			// check for a void switch
 			if (VBiWarrantDetail.getVoidSw() == 'Y')
 			{
 				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
 				return getReturnCargo(pkMap);
 			}
 			else
 			{
 				readyWhereClause = readyWhereClause2;
 				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
 				return getReturnCargo(pkMap);
 			}

 		} catch (Exception e) {
 			Debug.println("Error in VBiWarrantDetailDAO.findByBenefitNum", e);
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}

	/**
	 * findByIndvId - return warrant data for an individual
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - individual ID
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByIndvId(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			readyWhereClause2 = " (T3_INDV_ID = " + VBiWarrantDetail.getT3IndvId() + ")" + " AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ")" + "  ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			readyWhereClause = " (CASE_NUM = " + VBiWarrantDetail.getCaseNum() + ")"
					+ " AND (T3_INDV_ID = " + VBiWarrantDetail.getT3IndvId() + ")"
					+ " AND (WARRANT_NUM = '" + String.valueOf(VBiWarrantDetail.getWarrantNum()).replace("'", "''") + "')"
					+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			// execute query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() == 'Y')
			{
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}
			else
			{
				readyWhereClause = readyWhereClause2;
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByProviderIdProgramCd - return warrant data for a provider, program
	 * code and type of assistance
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - provider id, program code, type of assistance, pmt begin
	 *            and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByProviderIdProgramCd(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			readyWhereClause2 = "(T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "')" + 
					" AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ") " + " AND (TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(VBiWarrantDetail.getTypeOfAssistanceCd()).replace("'", "''") + "') " + 
					" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			readyWhereClause = " (T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "') " + 
					" AND (TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(VBiWarrantDetail.getTypeOfAssistanceCd()).replace("'", "''") + "') " + 
					" ORDER BY EDG_NUM, WARRANT_NUM ASC"; 

			// execute query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() == 'Y')
			{
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}
			else
			{
				readyWhereClause = readyWhereClause2;
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByProviderId - return warrant data for a provider and program code
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - provider id, program code, pmt begin and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByProviderId(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			readyWhereClause2 = "(T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "')" + 
					" AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ") " + "  " + 
					" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			readyWhereClause = " (T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "') " + 
					" ORDER BY EDG_NUM, WARRANT_NUM ASC";

			// execute query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() == 'Y')
			{
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}
			else
			{
				readyWhereClause = readyWhereClause2;
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * findByCaseNumSerInvoiceNum - return warrant data when case number and
	 * service invoice number is entered
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - case number, service invoice number, pmt begin and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByCaseNumSerInvoiceNum(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		try {
			String readyWhereClause = "";

			readyWhereClause = " (CASE_NUM = " + VBiWarrantDetail.getCaseNum() + ")"
					+ " AND (SER_INVOICE_NUM = '" + String.valueOf(VBiWarrantDetail.getSerInvoiceNum()).replace("'", "''") + "')"
					+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ")"
					+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// execute query
			Map<String, Object> pkMap = new HashMap<>();
			pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(pkMap);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumSerInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByRecordSeq - return warrant data for a record sequence
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - record sequence
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByRecordSeq(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		try {

			// execute query
			Map<String, Object> pkMap = new HashMap<>();
			pkMap.put("RECORD_SEQ", VBiWarrantDetail.getRecordSeq());
			return getReturnCargo(pkMap);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByRecordSeq", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
