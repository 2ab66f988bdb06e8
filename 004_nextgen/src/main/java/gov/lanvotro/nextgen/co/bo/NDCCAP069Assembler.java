/*
 * Builds the request-for-payment notice for one provider and one case. Metadata comes from the
 * provider-copy utility, and the case number is then resolved from the case app number or the misc
 * parameters. If no case number is found, the correspondence is returned holding only metadata.
 * Otherwise the provider license number, service month, caretaker name and child names are filled
 * into one RequestForPayment. Child names are gathered by populateIndvMaps into maps that the
 * caller owns and passes in. Most lookup failures are logged and leave empty values, so a notice
 * is still produced.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RequestForPayment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RfpChildTable;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @brief Assembler class for NDCCAP069: Request for Payment notice
 *
 *
 */
public class NDCCAP069Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		Long providerId = coCorrespondence.getProviderId();
		MetaData metaData=CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCCAP069");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();

		//Find the case number and generation date from misc params
		String caseNumber = null;
		String generate_Date = null;
		// Misc parameters hold the case number, optionally followed by a pipe and a generation
		// date; for example "123|abc" gives case "123" and date "abc", while "123|" splits to one
		// element because split drops trailing empties, so the date stays null.
		if(null != coCorrespondence.getMiscParameters() && coCorrespondence.getMiscParameters().contains("|")){
			String[] misc_Date = coCorrespondence.getMiscParameters().split("\\|"); 
			caseNumber = misc_Date[0];
			generate_Date = misc_Date.length > 1 ? misc_Date[1] : null;
		}
		else if(null != coCorrespondence.getMiscParameters()){
			// Only this no-pipe branch trims; in the pipe branch the case number is taken as is,
			// so spaces around it reach parseLong.
			caseNumber = coCorrespondence.getMiscParameters().trim();
		}
		//Use the chip app number as case number when it starts with a digit
		String caseAppNum = null != coCorrespondence.getCaseAppNumber() ? coCorrespondence.getCaseAppNumber() : "";
		long caseNum = -1;
		// A case app number that starts with a digit takes precedence over misc parameters; the
		// whole string must still be numeric or parseLong throws NumberFormatException out of this
		// method.
		if(!"".equals(caseAppNum) && Character.isDigit(caseAppNum.charAt(0))){
			CoDebugger.debugInformation("NDCCAP069Assembler.getChimesCorrespondence -->Case Number from Chip App Num :"+caseAppNum);
			caseNum = Long.parseLong(caseAppNum); 
		}
		else {
			//Look at the case number in misc params field
			if(null == coCorrespondence.getMiscParameters() || "".equals(coCorrespondence.getMiscParameters().trim()))
			{
				// Minus one is the sentinel for no case number and is checked just below.
				CoDebugger.debugInformation("NDCCAP069Assembler.getChimesCorrespondence -->No case number found");
				caseNum = -1;
			}
			else{
				CoDebugger.debugInformation("NDCCAP069Assembler.getChimesCorrespondence -->Case Number from Misc Parameters:"+caseNumber);
				caseNum = Long.parseLong(caseNumber);
			}

		}
		// With no case, the notice is returned with metadata but no NoticeData.
		if(caseNum == -1 )
			return chimesCorrespondence;
		RequestForPayment requestForPayment = new RequestForPayment();
		requestForPayment.setSspLink("https://benefits.example/");

		//Fetch Provider Details to get license number
		PmCcapProvidersCargo[] providerDetails = 
			coDAOServices.getProviderDetailsMetaData(Integer.parseInt(providerId.toString()));
		// An empty default cargo lets getLicenseNum run when the lookup returns nothing, giving
		// whatever that empty cargo holds; the provider id goes through toString to parseInt, so
		// it must fit in an int.
		PmCcapProvidersCargo providerDetailCargo = new PmCcapProvidersCargo();
		if(null != providerDetails && providerDetails.length > 0){
			providerDetailCargo = providerDetails[0];
		}
		requestForPayment.setProviderLicenseNum(providerDetailCargo.getLicenseNum());

		//Set service month and year
		if(coCorrespondence.getRequestUserId().contains("MLY"))
		{
			// When the request user id contains MLY, the service month is the month of the pipe
			// date from misc parameters, or of the generate date if none was given; otherwise it
			// is the month before the generate date.
			Timestamp asOfDateTimestamp = null;
			if(null != generate_Date)
				asOfDateTimestamp = ALSOPUtil.getTSfromString(generate_Date);
			else
				asOfDateTimestamp =  coCorrespondence.getGenerateDate();
			Timestamp currentMonth = BiUtils.getFirstDayOfMonth(asOfDateTimestamp);
			// Only the month and year survive formatting, so taking the first day of the month
			// does not change the printed value.
			String monthDateCurrent = getMonthAndYearForDate(currentMonth);
			requestForPayment.setServiceMonthYear(monthDateCurrent);
		}
		else
		{
			Timestamp previousMonth = BiUtils.getFirstDayOfPreviousMonth(coCorrespondence.getGenerateDate());
			String monthDatePrevious = getMonthAndYearForDate(previousMonth);
			requestForPayment.setServiceMonthYear(monthDatePrevious);
		}

		//Fetch head of household name for Case
		//get Indv
		long indvId = 0;
		String name = "";
		DcHeadOfHouseholdCargo[] hohCargo = null;
		// Lookup failures are logged and swallowed so the notice still builds with an empty
		// caretaker name.
		try{
			hohCargo = coDAOServices.getHoHIndividual(caseNum);
		}catch(Exception e){
			CoDebugger.debugException("NDCCAP069Assembler.getChimesCorrespondence -->Exceptin while getting head of household for the individual"+e.getMessage(), e);
		}
		if(null != hohCargo && hohCargo.length > 0){
			DcHeadOfHouseholdCargo hoh = hohCargo[0];
			indvId = hoh.getIndvId();
		}

		//Incase head of household is not part of the case use this indvId
		if(indvId == -1 || indvId == 0){
			// Zero means no head of household was returned, and minus one is also treated as
			// absent; the correspondence's own individual id is used instead.
			indvId = coCorrespondence.getIndvId();
		}
		//Get Name of indv
		long[] idArray = new long[1];
		idArray[0] = indvId;
		DcIndvCargo[] dcIndvCargos = null;
		try{
			dcIndvCargos = coDAOServices.getIndividualDetails(idArray);
		}catch(Exception e){
			CoDebugger.debugException("NDCCAP069Assembler.getChimesCorrespondence -->Exceptin while getting name for hoh indv"+e.getMessage(), e);
		}
		if(null != dcIndvCargos && dcIndvCargos.length > 0 ){
			DcIndvCargo hohName = dcIndvCargos[0];
			try {
				// If formatting throws, the name stays the empty string set earlier.
				name = String.valueOf(gov.lanvotro.nextgen.co.util.COFormsUtility.getFormattedName(hohName));
			} catch (CoException e) {
				CoDebugger.debugException("NDCCAP069Assembler.populateIndvMaps -->Exceptin while getting name for HOH indv " + hohName.getIndvId() + " " +e.getMessage(), e);
			}
		}
		requestForPayment.setCareTakerName(name);

		//Fetch all child associations for this provider for this case 
		Map<Long,String> childIndvIdNameMap = new HashMap<Long, String>();
		// This map is filled but only the id-to-name map is read afterward.
		Map<Long,DcIndvCargo> childIndvDcCargoMap = new HashMap<Long, DcIndvCargo>();
		PmProviderChildAssocCargo[] providerChildAssocCargos = null;
		RfpChildTable childData = new RfpChildTable();
		try{
			providerChildAssocCargos = 
			coDAOServices.getProviderChildAssocsByProviderIdCaseNum(Integer.parseInt(providerId.toString()),caseNum);
		}catch(Exception e){
			CoDebugger.debugException("NDCCAP069Assembler.getChimesCorrespondence -->Exceptin while getting PmProviderChildAssocCargo"+e.getMessage(), e);
		}
		// A null association array, from a failed lookup, leaves both maps empty and produces an
		// empty child table.
		populateIndvMaps(providerChildAssocCargos,childIndvIdNameMap,childIndvDcCargoMap);
		// HashMap iteration order is unspecified, so child names are not guaranteed to follow the
		// association order.
		for(Map.Entry<Long,String> indv : childIndvIdNameMap.entrySet()){
			childData.getChildName().add(indv.getValue());
		}
		requestForPayment.setRfpChildTable(childData);
		noticeData.setRequestForPayment(requestForPayment);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * Collects distinct child ids from the associations, fetches their individual records in one
	 * call, and fills both maps keyed by individual id with the formatted name and the cargo.
	 */
	private void populateIndvMaps(PmProviderChildAssocCargo[] providerChildAssocCargos, Map<Long, String> childIndvIdNameMap,
			Map<Long, DcIndvCargo> childIndvDcCargoMap) {
		CoDebugger.debugInformation("NDCCAP069Assembler.populateIndvMaps --> Start");
		DcIndvCargo[] dcIndvCargos = null;
		if(null != providerChildAssocCargos){
			CoDebugger.debugInformation("NDCCAP069Assembler.populateIndvMaps --> Fetching individuals for case");
			List<Long> childIndvIds = new ArrayList<Long>();
			for(PmProviderChildAssocCargo indv :providerChildAssocCargos){
				// List.contains removes repeated child ids, so a child linked by several
				// associations is fetched once.
				if(!childIndvIds.contains(indv.getChildIndvId())){
					childIndvIds.add(indv.getChildIndvId());
				}
			}
			if(!childIndvIds.isEmpty()){
				long [] childIndvIdArray = new long[childIndvIds.size()];
				for(int i=0;i<childIndvIds.size();i++){
					childIndvIdArray[i] = childIndvIds.get(i);
				}
				try{
					dcIndvCargos = coDAOServices.getIndividualDetails(childIndvIdArray);
				}catch(Exception e){
					CoDebugger.debugException("NDCCAP069Assembler.populateIndvMaps -->Exceptin while getting name for indv"+e.getMessage(), e);
				}
				if (dcIndvCargos != null) {
					for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
						String name = "";
						try {
							name = String.valueOf(gov.lanvotro.nextgen.co.util.COFormsUtility.getFormattedName(dcIndvCargo));
						} catch (CoException e) {
							CoDebugger.debugException("NDCCAP069Assembler.populateIndvMaps -->Exceptin while getting name for indv " + dcIndvCargo.getIndvId() + " " +e.getMessage(), e);
						}
						// Keying by individual id means a repeated record overwrites the earlier
						// entry; a failed name format still stores an empty string.
						childIndvIdNameMap.put(dcIndvCargo.getIndvId(), name);
						childIndvDcCargoMap.put(dcIndvCargo.getIndvId(), dcIndvCargo);
					}
				}	
			}
		}
	}
	/**
	 * Formats as two-digit month, slash, four-digit year; a null date yields an empty string.
	 */
	private static String getMonthAndYearForDate(Date date) {
		String monthAndYearForDate = "";

		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
			monthAndYearForDate = dateFormat.format(date).toString();
		}

		return monthAndYearForDate;
	}
}
