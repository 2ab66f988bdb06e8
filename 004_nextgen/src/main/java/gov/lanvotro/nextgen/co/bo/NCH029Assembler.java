/*
 * Builds the notice data for the mandatory case appointment notice, tagged with metadata code
 * CO-TANF-200, from one correspondence request. The single method runs three lookups in order: the
 * caseworker office for the case, the manual data values stored under the request sequence, and
 * the case's FIA-required individuals. It then fills one appointment row per individual, and every
 * row shares the same benefit month and response due date. A lookup that finds nothing is logged
 * and skipped. Any other exception after setup is logged by the outer catch, so the correspondence
 * is still returned with whatever notice data was filled before the failure.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MdtryCsAppmtSchld;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MdtryCsAppmtSchldTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.List;
import java.util.Map;

public class NCH029Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @throws CoException 
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {


		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"CO-TANF-200");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		
		VMoEmployeeOfficeCargo[] vMoEmployeeOfficeCargo = null;
		VMoEmployeeOfficeCargo officeCargo = null;
		String benefitMnth = null;
		Object[] vCoManualDataValuesCargoArr = null;
		String respDueDate = null;
		MdtryCsAppmtSchldTable mdtryCsAppmtSchldTable = new MdtryCsAppmtSchldTable();
		List<MdtryCsAppmtSchld> MdtryCsAppmtSchldList = mdtryCsAppmtSchldTable.getMdtryCsAppmtSchld();
		OfficeDtls officeDetails = null;
		
		VMoEmployeeOfficeCargo[] officeCargoArr = null;
		
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		// The case number is parsed before any try block, so a non-numeric case/app number throws
		// NumberFormatException out of the method instead of being logged.
		edEligibilityCargo.setCaseNum(Long.parseLong(coCorrespondence
				.getCaseAppNumber()));
		// Begin and end payment dates are both set to one instant: the request's generate date or,
		// when that is null, the current timestamp. This cargo is later passed with the case
		// number to the FIA-required lookup.
		if(coCorrespondence.getGenerateDate()== null){
			 CoDateFactory cdf = new CoDateFactory(); 
			 edEligibilityCargo.setPaymentBegDt(CoDateFactory.getTimestamp());
			 edEligibilityCargo.setPaymentEndDt(CoDateFactory.getTimestamp());
		}else{
		edEligibilityCargo.setPaymentBegDt(coCorrespondence.getGenerateDate());
		edEligibilityCargo.setPaymentEndDt(coCorrespondence.getGenerateDate());
		}
		// Because this starts as an empty array, a FIA lookup that finds no data leaves it empty,
		// so the row loop runs zero times and the appointment table is attached with no rows.
		EdIndvEligibilityCargo[] edIndvEligibilityCargo = new EdIndvEligibilityCargo[0];
		try{
		try {
			officeCargoArr = coDAOServices.getCaseWorkerOfficeName(
					Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NCH029Assembler:getChimesCorrespondence()::No data found in VMoEmployeeOffice",
					e);
		}
		 
		
		if (null != officeCargoArr) 
		{	for(Object officeObj:officeCargoArr) {
			officeCargo = (VMoEmployeeOfficeCargo) officeObj;
				if (null != officeCargo && null != officeCargo.getPrimaryKey()) 
				{	
					officeDetails = new OfficeDtls();
					
					// A null or empty office name becomes an empty string.
					String officeName = (null != officeCargo
							.getOfficeName() && !officeCargo
							.getOfficeName().isEmpty()) ? officeCargo
							.getOfficeName() : "";
					officeDetails.setOffcNm(officeName);
					Map<String, String> addrMap = CONoticeUtility
							.getFormattedAddressLines(officeCargo);
					officeDetails.setOffcStrtAddLn1(addrMap
							.get("addressLine1"));
					officeDetails.setOffcStrtAddLn2(addrMap
							.get("addressLine2"));
					officeDetails.setOffcCtyStZpCd(addrMap.get("ADDRESSLINE3"));
					
					noticeData.setOfficeDetails(officeDetails);
					break;
				} 
			}
		}
		
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NCH029Assembler:getChimesCorrespondence()::No data found in VCoManualDataValues",
					e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		// Fields are matched by exact name, and each match overwrites the earlier value, so when a
		// name appears more than once the last entry wins. Benefit month and response due date are
		// kept for the rows below; appointment date, time and potential eligibility end date go
		// straight onto the notice.
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0){
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++)
			{
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
			
			if("BenefitMonth".equals(vCoManualDataValuesCargo.getFieldName())){
					benefitMnth = vCoManualDataValuesCargo.getFieldContent();
				}
				
				if("appointmentDate".equals(vCoManualDataValuesCargo.getFieldName())){
					noticeData.setAppmntDate(DateFormatter.dateToString(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
				}
				
				if("appointmentTime".equals(vCoManualDataValuesCargo.getFieldName())){
					String time = DateFormatter.getFormattedTime(vCoManualDataValuesCargo.getFieldContent());
					noticeData.setAppmntTime(time);
				}
				
				if("PotentialEligibilityEndDate".equals(vCoManualDataValuesCargo.getFieldName())){
					noticeData.setPotentialElgbyEndDate(DateFormatter.dateToString(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
				}
				
				if("ResponseDueDate".equals(vCoManualDataValuesCargo.getFieldName())){
					 respDueDate = vCoManualDataValuesCargo.getFieldContent();
				}
			}
			
		}
		
		try {
			edIndvEligibilityCargo = coDAOServices.getFIARequiredIndv(Long.parseLong(coCorrespondence.getCaseAppNumber()),edEligibilityCargo);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NCH029Assembler:getChimesCorrespondence()::No data found for FIA Required Individuals",
					e);
		}
		
		Object[] dcIndv = new Object[edIndvEligibilityCargo.length]; 
			
		MdtryCsAppmtSchld mdtryCsAppmtSchld =null;
		// Each FIA-required individual gets one row, built from a lookup by individual id, and
		// every row receives the same response due date and benefit month.
		for(int index=0;index<edIndvEligibilityCargo.length;index++)
		{
			mdtryCsAppmtSchld = new MdtryCsAppmtSchld();
	    	long indv_id =edIndvEligibilityCargo[index].getIndvId();
	    	dcIndv = coDAOServices.getDcIndividual(indv_id);
	    	// Only the first individual record is used. An empty result throws inside the outer
	    	// try, so the remaining rows, the table and the response due date are not attached.
	    	DcIndvCargo person = (DcIndvCargo) dcIndv[0];
	    	
	    	// Null name parts become empty strings but the single spaces stay. For example, first
	    	// "Ann", middle null, last "Lee" and suffix null give "Ann  Lee ", with a double space
	    	// and a trailing space.
	    	String name= (person.getFirstName()==null?"":person.getFirstName()) 
	    			+" "+(person.getMidName()==null?"":person.getMidName())+" "
	    			+(person.getLastName()==null?"":person.getLastName())+" " +(person.getSufxName()==null?"":person.getSufxName());
	    	
			mdtryCsAppmtSchld.setFiaRqrdPrsnNm(name);
			mdtryCsAppmtSchld.setRspnsDueDt(DateFormatter.dateToString(DateFormatter.getDateFromString(respDueDate)));
			mdtryCsAppmtSchld.setBenefitMonth(benefitMnth);
			MdtryCsAppmtSchldList.add(mdtryCsAppmtSchld);
		}
		
		// Rows reach the notice through this table, since each row was added to the list taken
		// from it.
		noticeData.setMdtryCsAppmtSchldTable(mdtryCsAppmtSchldTable);
		noticeData.setResponseDueDate(DateFormatter.dateToString(DateFormatter.getDateFromString(respDueDate))); 
		
		}
		catch (Exception e) {
			// Any exception in the block above is only logged, including a parse failure of a
			// manual date value. The notice data keeps what was set before the failure and is
			// still attached below.
			CoDebugger.debugException(
					"Error while fetching Mandatory Case Appointment Scheduled Details",
					e);

		}
		
		chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}
}
