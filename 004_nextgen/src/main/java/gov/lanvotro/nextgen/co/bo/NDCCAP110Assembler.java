/*
 * Builds the provider annual renewal notice for template T-NDCCAP110. getChimesCorrespondence
 * takes provider-copy metadata, replaces the sender office details with fixed values and attaches
 * free-form case notes. It then fills a ProviderAnnualRenewal from three independent provider
 * lookups: license number, status period and associated children. Each lookup runs in its own try
 * block, so one failure leaves only its own fields empty. Each associated child becomes a row
 * through setChildCaretaker, which resolves the child's and the caretaker's names through getName.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProviderAnnualRenewal;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProviderAnnualRenewalChild;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

/**
 * The Class NDCCAP110Assembler.
 */
public class NDCCAP110Assembler extends DCAssembler implements CoBaseAssembler {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = Logger.getLogger(NDCCAP110Assembler.class
			.getName());

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException{

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCCAP110");

		
		// Sender office name, address lines, phone and fax are fixed for this notice and override
		// whatever the metadata utility supplied.
		metaData.setOfficeName("Child Care Assistance Program");
		metaData.setSenderAddLine1("100 Example Avenue, Dept. 100");
		metaData.setSenderAddLine2("Sample City XX 00000-0000");
		metaData.setSenderAddLine3("");
		metaData.setOfficePhoneNo("(555) 010-0100");
		metaData.setOfficeFaxNo("(555) 010-0101");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		// Creates the FreeForm Text from the TextTable
		TextTable textTable = new TextTable();
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);

		StringBuilder benefitperiod=new StringBuilder("");
		long caseNum = 0;
		Long providerId = coCorrespondence.getProviderId();
		ProviderAnnualRenewal providerAnnualRenewal = new ProviderAnnualRenewal();

		// The generation date must be non-null, since this line is outside any try block. It is
		// formatted as day, three-letter month and four-digit year to serve as the reference date
		// for the status lookup.
		Date date=new Date(coCorrespondence.getGenerateDate().getTime());
		DateFormat serviceDF=new SimpleDateFormat("dd-MMM-yyyy");
		DateFormat displayDF=new SimpleDateFormat("MM/dd/yyyy");
		String refDate=serviceDF.format(date);


		//To get Provider License number and populating the data
		try 
		{
			PmCcapProvidersCargo[] providerDetails = coDAOServices.getProviderDetailsPmCcap(providerId);
			// Only the first provider row supplies the license number.
			if(null != providerDetails && providerDetails.length >0 &&  providerDetails[0] != null )
			{
				providerAnnualRenewal.setProviderLicenseNum(providerDetails[0].getLicenseNum());
			}
		} catch (Exception e) 
		{
			CoDebugger.debugException(e.getMessage(), e);
		}


		try 
		{
			PmProviderStatusCargo[] providerStatusCargos = coDAOServices.getProviderDetailsPmProvider(providerId,refDate);

			// Only the first status row effective on the reference date is used.
			if(null != providerStatusCargos && providerStatusCargos.length >0 &&  providerStatusCargos[0] != null )
			{

				// The benefit period is the begin date, then " - " and the end date; with no end
				// date it is just the begin date, and with no begin date it starts with " - ".
				if(null != providerStatusCargos[0].getProviderEffBegDt()){
					providerAnnualRenewal.setEffDate(displayDF.format(providerStatusCargos[0].getProviderEffBegDt()));
					benefitperiod.append(displayDF.format(providerStatusCargos[0].getProviderEffBegDt()));
				}

				if(null != providerStatusCargos[0].getProviderEffEndDt()){
					benefitperiod=benefitperiod.append(" - ");
					benefitperiod=benefitperiod.append(displayDF.format(providerStatusCargos[0].getProviderEffEndDt()));
				}

				// The period is set even when both dates are missing, in which case it is an empty
				// string.
				providerAnnualRenewal.setBenefitPeriod(String.valueOf(benefitperiod));

			}
		} catch (Exception e) 
		{
			CoDebugger.debugException(e.getMessage(), e);
		}

		try 
		{
			//get the PmProviderChildAssocCargo data for ProviderId
			PmProviderChildAssocCargo[] providerChildAssocCargos = coDAOServices.getProviderChildAssocsProvider(providerId);
			caseNum = providerChildAssocCargos[0].getCaseNum();

			// Each association row adds one child entry, in the order the DAO returns them.
			if(null != providerChildAssocCargos && providerChildAssocCargos.length >0)
				for (PmProviderChildAssocCargo cargo : providerChildAssocCargos)/**getting child name**/
				{

				providerAnnualRenewal.getProviderAnnualRenewalChild().add(setChildCaretaker(cargo));
				}
		} catch (Exception e) 
		{
			CoDebugger.debugException(e.getMessage(), e);
		}
		noticeData.setProviderAnnualRenewal(providerAnnualRenewal);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;

	}



	/**
	 * Sets the child caretaker.
	 *
	 * @param cargo the cargo
	 * @return the provider annual renewal child
	 */
	public ProviderAnnualRenewalChild setChildCaretaker(PmProviderChildAssocCargo cargo){

		// getName returns null when the child's record is not found or the lookup fails, so the
		// child name can be left null.
		ProviderAnnualRenewalChild providerAnnualRenewalChild = new ProviderAnnualRenewalChild();
		providerAnnualRenewalChild.setChildName(getName(cargo.getChildIndvId()));
		
		try {
						//get the EdIndvEligibilityCargo datafor casenumber
						EdIndvEligibilityCargo[] edIndvEligibilityCargo = coDAOServices.getChildCaretaker(cargo.getCaseNum());
						// The caretaker is the first eligibility row for the association's case
						// number; with no rows, or on failure, the member name stays unset while
						// the child entry is still returned.
						if(null != edIndvEligibilityCargo && edIndvEligibilityCargo.length >0)
						{
							providerAnnualRenewalChild.setMemberName(getName(edIndvEligibilityCargo[0].getIndvId()));
						}
					}catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
					}

		return providerAnnualRenewalChild;
	}

	/**
	 * Gets the name.
	 *
	 * @param indvId the indv id
	 * @return the name
	 */
	public String getName(long indvId)
	{
		// Stays null unless a record is found; only the first matching record is used, and its
		// four name parts are combined by COFormsUtility.
		String childName=null;
		try 
		{
			DcIndvCargo[] dcIndvCargo = null;
			//get the DcIndvCargo data for indvId
			dcIndvCargo = coDAOServices.getDcIndvByIndvID(indvId);
			if(null != dcIndvCargo && dcIndvCargo.length >0)
			{
				String firstName = dcIndvCargo[0].getFirstName();
				String middleName = dcIndvCargo[0].getMidName();
				String lastName = dcIndvCargo[0].getLastName();
				String suffix = dcIndvCargo[0].getSufxName();

				childName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));

			}
		}catch (Exception e) 
		{
			CoDebugger.debugException("NDCCAP110Assembler------"+e.getMessage(), e);
		}	
		return childName;

	}


	/**
	 * Gets the free form text.
	 *
	 * @param coCorrespondence the co correspondence
	 * @return the free form text
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence) {

		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		try{
			//get the free form text from COManualDataValues table based on COCorrespondence data
			vCoManualDataValuesCargoArr = (Object[])coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			// An empty or null result yields a text table with no lines.
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index=0; index<vCoManualDataValuesCargoArr.length; index++){
					vCoManualDataValuesCargo = ((VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index]);
					// Only "CaseNotesText" entries contribute; each note is fetched by request
					// sequence, sequence number and field order, then formatted and appended in
					// array order.
					if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(
								coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
										vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					}
				}
			}

		} catch (Exception e) {
			// Any failure ends the loop, and the lines collected so far are still returned.
			CoDebugger.debugException("NDCCAP110Assembler------"+e.getMessage(), e);
		}
		return textTable;
	}

}
