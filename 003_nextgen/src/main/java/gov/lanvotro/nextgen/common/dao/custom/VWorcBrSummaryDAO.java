/*
 * Reads summary rows from the V_WORC_BR_SUMMARY view, filtering by the individual id and referral
 * sequence number taken from a sample cargo, and copies each row into a new cargo. The query runs
 * through a SQLCommand on an ApplicationConnectionFactory connection rather than the DAO's data
 * source.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcBrSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWorcBrSummaryGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VWorcBrSummaryDAO extends VWorcBrSummaryGenDAO
{

	public VWorcBrSummaryCargo[] findByBrSummaryIndvId(int rowLimit,
			VWorcBrSummaryCargo vWorcBrSummaryCargo) throws GenericRunTimeException 
	{
		
		String whereClauseApp = "";
		String selectSqlApp = null;
		String selectSql = "";
		SQLCommand command = null;
		
		// Each column is aliased to a name without underscores; the referral column, spelled
		// WORC_REFFERAL_SEQ_NUM, is aliased to WORCREFERRALSEQNUM.
		selectSqlApp = "select "+
		" FAMILY_COMP_OUTCOME_CD AS FAMILYCOMPOUTCOMECD" + 
		", HOUSE_TRANS_LEGAL_OUTCOME_CD AS HOUSETRANSLEGALOUTCOMECD" +
		", FIN_EDUCATION_OUTCOME_CD AS FINEDUCATIONOUTCOMECD" + 
		", EMPLOYMENT_OUTCOME_CD AS EMPLOYMENTOUTCOMECD" + 
		", MEDICAL_OUTCOME_CD AS MEDICALOUTCOMECD"+ 
		", FAM_LAST_UPDATED_DT AS FAMLASTUPDATEDDT" + 
		", EMP_LAST_UPDATED_DT AS EMPLASTUPDATEDDT" + 
		", HOUSE_LAST_UPDATED_DT AS HOUSELASTUPDATEDDT" + 
		", FIN_EDU_LAST_UPDATED_DT AS FINEDULASTUPDATEDDT" + 
		", MED_LAST_UPDATED_DT AS MEDLASTUPDATEDDT" +
		", INDV_ID AS INDVID" +
		", FAMILY_COMPOSITION_STATUS AS FAMILYCOMPOSITIONSTATUS" + 
		", HOUSING_QS_STATUS AS HOUSINGQSSTATUS" + 
		", TRANS_QS_STATUS AS TRANSQSSTATUS" +
		", LEGAL_QS_STATUS AS LEGALQSSTATUS" + 
		", FINANCIAL_STATUS AS FINANCIALSTATUS" + 
		", EDUCATION_STATUS AS EDUCATIONSTATUS"+
		", EMPLOYMENT_STATUS AS EMPLOYMENTSTATUS" + 
		", MMH_STATUS AS MMHSTATUS" +
		", TS_RECVD_STATUS AS TSRECVDSTATUS" + 
		", WORC_REFFERAL_SEQ_NUM AS WORCREFERRALSEQNUM" +
		" from V_WORC_BR_SUMMARY";
		
		// Zero means the value was not supplied; when both values are zero no WHERE is added and
		// the whole view is returned.
		if(vWorcBrSummaryCargo.getIndvId() != 0L) {
			whereClauseApp += " WHERE INDV_ID= " + vWorcBrSummaryCargo.getIndvId()+" ";
		}
		if(vWorcBrSummaryCargo.getWorcReferralSeqNum() != 0L) {
			// Chooses WHERE or AND depending on whether the id filter was already written; for id
			// 0 and sequence 7 this gives " WHERE WORC_REFFERAL_SEQ_NUM= 7", and for id 3 and
			// sequence 7 it gives " WHERE INDV_ID= 3  AND WORC_REFFERAL_SEQ_NUM= 7".
			whereClauseApp += (whereClauseApp.isEmpty() ? " WHERE" : " AND") + " WORC_REFFERAL_SEQ_NUM= " + vWorcBrSummaryCargo.getWorcReferralSeqNum();
		}

			
		
		try 
		{
			
			selectSql = selectSqlApp + whereClauseApp;			
			command = new SQLCommand(new ApplicationConnectionFactory(), selectSql);
			Collection<Map<String, Object>> results = command.execute();
			 // A fresh cargo is populated per row, and no rows gives an empty array.
			 List<VWorcBrSummaryCargo> resultList = new ArrayList<VWorcBrSummaryCargo>();
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper());
			 for(Map<String, Object> result : results) {
				 VWorcBrSummaryCargo newCargo = new VWorcBrSummaryCargo();
				 ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				 populator.execute();
			   	 resultList.add(newCargo);
			}
			 
			 VWorcBrSummaryCargo[] colrows = new VWorcBrSummaryCargo[resultList.size()];
			 resultList.toArray(colrows);
			 return colrows;

			
		} catch (Exception e) { 
			// The original message is kept on the wrapping exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
			
	
		
	}
}
