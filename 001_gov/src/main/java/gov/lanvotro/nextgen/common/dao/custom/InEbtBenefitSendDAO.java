/*
 * Reads IN_EBT_BENEFIT_SEND rows by ATP, by BI_SEQ_NUM alone or together with PROCESS_SW, and
 * counts rows joined with BI_FS_DETAIL. The two map-based finders put column values under
 * column-name keys and go through getReturnCargo and the inherited getAll. The ATP finder and the
 * count pass SQL text and bound parameters to the inherited getCargoArray. Every finder except the
 * count wraps failures in GenericRunTimeException; the count lets CheckedApplicationException
 * reach the caller.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEbtBenefitSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a DAO class for table IN_EBT_BENEFIT_SEND.
 * CheckStyle:OFF. 
 */
public class InEbtBenefitSendDAO   extends   InEbtBenefitSendGenDAO  {
	/**
	 * Declared to throw Exception, so its callers catch Exception and wrap whatever arises,
	 * checked or unchecked.
	 */
	private InEbtBenefitSendCargo[] getReturnCargo(Map map) throws Exception
    {
        Collection<InEbtBenefitSendCargo> coll = getAll(map);
        InEbtBenefitSendCargo[] colrows = new InEbtBenefitSendCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
	
	/**
	 * This method will pull all the data elements from IN_EBT_BENEFIT_SEND table.
	 * @param maxRows
	 * @param cargo
	 * @return InEbtBenefitSendCargo[]
	 * @throws GenericRunTimeException
	 */
	public InEbtBenefitSendCargo[] findByAtp(int maxRows, InEbtBenefitSendCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByAtp maxRows= "+maxRows + " cargo=" + cargo);
    	List<Object> params = new ArrayList<Object>();
        // Every column is aliased to its name with the underscores removed, e.g. BENEFIT_AMOUNT AS
        // BENEFITAMOUNT, and ROWID is selected without an alias. WHERE 1 = 1 lets the optional ATP
        // condition be appended with a plain AND.
        StringBuilder query = new StringBuilder("select "
                                                + " CREATE_USER_ID AS CREATEUSERID,"
                                                + " CREATE_DT AS CREATEDT,"
                                                + " UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                                                + " UPDATE_USER_ID AS UPDATEUSERID,"
                                                + " UPDATE_DT AS UPDATEDT,"
                                                + " RECORD_TYPE AS RECORDTYPE,"
                                                + " ACTION_CODE AS ACTIONCODE,"
                                                + " BENEFIT_TYPE AS BENEFITTYPE,"
                                                + " CRDR_INDICATOR AS CRDRINDICATOR,"
                                                + " STATE_CASE_NUMBER AS STATECASENUMBER,"
                                                + " BENEFIT_AMOUNT AS BENEFITAMOUNT,"
                                                + " AVAILABLE_DATE AS AVAILABLEDATE,"
                                                + " BENEFIT_PERIOD_DATE AS BENEFITPERIODDATE,"
                                                + " SNAP_TYPE_CODE AS SNAPTYPECODE,"
                                                + " ATP AS ATP,"
                                                + " COUNTRY_CODE AS COUNTRYCODE,"
                                                + " RESERVED_STATE AS RESERVEDSTATE,"
                                                + " SOFT_EDIT_ERROR AS SOFTEDITERROR,"
                                                + " RESERVED_CONTRACTOR AS RESERVEDCONTRACTOR,"
                                                + " RESPONSE_CODE AS RESPONSECODE,"
                                                + " PROCESS_SW AS PROCESSSW,"
                                                + " SEQUENCE_NUMBER AS SEQUENCENUMBER,"
                                                + " ARCHIVE_DT AS ARCHIVEDT,"
                                                + " BI_SEQ_NUM AS BISEQNUM,"
                                                + " RESEND_SW AS RESENDSW,"
                                                + " RESEND_DT AS RESENDDT,"
                                                + " CASE_NUM AS CASENUM,"
                                                + " ROWID from IN_EBT_BENEFIT_SEND").append(" " + "WHERE 1 = 1 ");
		try {

			// The ATP filter is added only when the value is not the empty string, so an empty ATP
			// returns every row; a null ATP is not equal to "" and gets bound as the parameter.
			if (!"".equals(cargo.getAtp())) {
                query.append(" AND ATP = ? ");
				params.add(cargo.getAtp());
			}
			// Parameters bind in the order their placeholders were appended; with no ATP filter
			// the list is empty.
			return getCargoArray(query.toString(), params, InEbtBenefitSendCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	/**
     * @param maxRows
     * @param seqNum
     * @return InEbtBenefitSendCargo[]
     * @throws GenericRunTimeException
     */
	public InEbtBenefitSendCargo[] findByBiSeqNum(int maxRows, long seqNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// seqNum is autoboxed to a Long before it goes into the map.
			map.put("BI_SEQ_NUM",seqNum );
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	/**
	 * This method will fetch records from BI_FS_DETAIL and IN_EBT_BENEFIT_SEND where BI_SEQ_NUM and REQ_SEQ equal and 
	 * PROCESS_SW ='X' and RESEND_SW ='N'.
	 * @param maxRows
	 * @param benefitSendCargo
	 * @return InEbtBenefitSendCargo[]
	 * @throws GenericRunTimeException
	 */
	public InEbtBenefitSendCargo[] findCountOfRecordsNotSend(int maxRows, InEbtBenefitSendCargo benefitSendCargo) throws GenericRunTimeException, CheckedApplicationException {
        
		// Counts joined pairs where BI_SEQ_NUM equals REQ_SEQ, the detail row's PROCESS_SW is 'X'
		// and RESEND_SW is 'N'. The count comes back in a single row under the SEQUENCENUMBER
		// alias.
		String query = "SELECT COUNT(*) AS SEQUENCENUMBER FROM BI_FS_DETAIL, IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM = REQ_SEQ "
			    + "AND BI_FS_DETAIL.PROCESS_SW = 'X' AND RESEND_SW = 'N'";

			// No parameters are bound, and a CheckedApplicationException from getCargoArray is not
			// caught here.
			return getCargoArray(query, new ArrayList<Object>(), InEbtBenefitSendCargo.class);
		
	}
	/**
     * @param maxRows
     * @param cargo
     * @return InEbtBenefitSendCargo[]
     * @throws GenericRunTimeException
     */
	public InEbtBenefitSendCargo[] findByBiSeqNumProcess(int maxRows, InEbtBenefitSendCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// Both the sequence number and the process switch from the cargo go into the map under
			// their column names.
			map.put("BI_SEQ_NUM", cargo.getBiSeqNum());
			map.put("PROCESS_SW", cargo.getProcessSw());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	} 
}
