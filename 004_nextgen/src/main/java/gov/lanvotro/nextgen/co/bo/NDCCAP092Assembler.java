/*
 * Builds the annual renewal household-copy notice for a provider and case. Metadata comes from the
 * shared utility and is then overridden with fixed sender, office and contact lines. Manual data
 * rows for the request become a free-form comments table. The copy is then filled with child names
 * from the provider's child associations for the case, the provider's name, and payment dates from
 * the provider status rows. One try block covers these fetches, so a failure partway through is
 * logged and the copy is still attached with whatever was filled before it.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AnnualRenewalHouseholdCopy;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ArChildNameList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class NDCCAP092Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDebugger.debugInformation("start: NDCCAP092Assembler called for Annual Renewal Household Copy ");		

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDCCAP092");		
		metaData.setSenderName("Child Care Assistance Program");
		metaData.setOfficeName("100 Example Avenue, Suite 1");
		metaData.setSenderAddLine1("Anytown XX 00000-0000");
		metaData.setSenderAddLine3("");
		metaData.setOfficePhoneNo("(555) 010-0000");
		metaData.setOfficeFaxNo("(555) 010-0001");
		chimesCorrespondence.setMetaData(metaData);
		CoDebugger.debugInformation("NDCCAP092Assembler : setMetaData successful ");
		NoticeData noticeData = new NoticeData();
		// A NoDataFoundException leaves this null, and setFreeFormTable then adds no free-form
		// table.
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}		

		setFreeFormTable(noticeData, vCoManualDataValuesCargoArr);
		CoDebugger.debugInformation("NDCCAP092Assembler : setFreeFormTable successful ");
		AnnualRenewalHouseholdCopy annualRenewalHouseholdCopy = new AnnualRenewalHouseholdCopy();
		Long providerId = coCorrespondence.getProviderId();
		CoDebugger.debugInformation("NDCCAP092Assembler : Provider ID = " + providerId);
		// The case number comes from metadata and must parse as a long; if it does not, the catch
		// below skips child names, provider name and dates.
		String caseNum = metaData.getCaseNum();
		DcIndvCargo[] dcIndvCargos = null;
		try {
			PmProviderChildAssocCargo[] providerChildAssocs = coDAOServices
					.getDetailsProviderID(Integer.parseInt(providerId.toString()), Long.parseLong(caseNum));
			if (null != providerChildAssocs && providerChildAssocs.length > 0) {

				CoDebugger.debugInformation("NDCCAP092Assembler : PmProviderChildAssoc Cargo Length = "+ providerChildAssocs.length);
				for (PmProviderChildAssocCargo cargo : providerChildAssocs) {
					// Each association is looked up separately and names are appended without
					// removing repeats, so a child listed in two associations appears twice.
					dcIndvCargos = coDAOServices.getAllByIndvID(cargo.getChildIndvId());
					if (null != dcIndvCargos && dcIndvCargos.length > 0) {
						CoDebugger.debugInformation("NDCCAP092Assembler : Dc_Indv Cargo Length = "+ dcIndvCargos.length);
						getChildName(dcIndvCargos, annualRenewalHouseholdCopy);
					} else {
						CoDebugger.debugInformation("NDCCAP092Assembler : No Data in Dc_Indv");
					}
				}
			} else {
				CoDebugger.debugInformation("NDCCAP092Assembler : No Data in PmProviderChildAssoc");
			}
			// The provider name is set even when no associations were found.
			annualRenewalHouseholdCopy.setArProviderName(populateProviderName(providerId));

			PmProviderStatusCargo[] providerStatusCargos = coDAOServices
					.getPeoviderStatus(providerId);
			if(null != providerStatusCargos && providerStatusCargos.length > 0){
				// Dates are set only when at least one status row exists; otherwise those fields
				// stay unset.
				setDates(providerStatusCargos,annualRenewalHouseholdCopy);
			}

		} catch (Exception e) {
			CoDebugger.debugInformation("Error while fetching table");
			CoDebugger.debugException(e.getMessage(),e);	

		}
		noticeData.setAnnualRenewalHouseholdCopy(annualRenewalHouseholdCopy);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * Joins first, middle and last names with single spaces, skipping null parts; for example
	 * first "A", middle null, last "B" gives "A B". A null first name with a middle name leaves a
	 * leading space, and no cargo yields an empty string.
	 */
	private String populateProviderName(long providerId) {
		CoDebugger.debugInformation("NDCCAP092Assembler : Inside method populateProviderName(providerId) "+providerId);
		StringBuilder name = new StringBuilder("");
		PmCcapProvidersCargo[] pmCcapProvidersCargos = null;
		try {
			pmCcapProvidersCargos = coDAOServices.getProviderName(providerId);

		} catch (Exception e) {
			CoDebugger.debugInformation("Error while fetching PmCcapProviders table");
			CoDebugger.debugException(e.getMessage(),e);	

		}
		if (null != pmCcapProvidersCargos && pmCcapProvidersCargos.length > 0 && null != pmCcapProvidersCargos[0]) {
			PmCcapProvidersCargo cargo = pmCcapProvidersCargos[0];
			if (cargo != null) {
				if (cargo.getFirstName() != null)
					name.append(cargo.getFirstName());
				if (cargo.getMidName() != null)
					name.append(" " + cargo.getMidName());
				if (cargo.getLastName() != null)
					name.append(" " + cargo.getLastName());
			}
		}
		CoDebugger.debugInformation("NDCCAP092Assembler : Inside method populateProviderName(providerId) Name of provider  "+name);
		return name.toString();
	}

	/**
	 * Appends one ArChildNameList per individual record; if formatting one name throws, the rest
	 * of that array is skipped but names already added remain.
	 */
	private void getChildName(DcIndvCargo[] dcIndvCargos,AnnualRenewalHouseholdCopy annualRenewalHouseholdCopy) {		
		CoDebugger.debugInformation("NDCCAP092Assembler : Inside method getChildName");
		String childName="";
		try{
			if(null != dcIndvCargos && dcIndvCargos.length>0)
			{
				CoDebugger.debugInformation("NDCCAP092Assembler : Inside method getChildName dcIndvCargos length"+dcIndvCargos.length);
				for(DcIndvCargo dcIndvCargo:dcIndvCargos)
				{
					childName="";					
					childName=String.valueOf(gov.lanvotro.nextgen.co.util.COFormsUtility.getFormattedName(dcIndvCargo));
					ArChildNameList child = new ArChildNameList();
					child.setArChildName(childName);
					annualRenewalHouseholdCopy.getArChildName().add(child);
				}		

			}			

		} catch (Exception e) {
			CoDebugger.debugInformation("Error while fetching from dc_indv table");
			CoDebugger.debugException(e.getMessage(),e);	

		}

	}
	/**
	 * Every status row overwrites the fields, so the last row with a non-null date decides each
	 * value. Due date and start date both take the effective begin date, and the end date is
	 * prefixed with a dash and space.
	 */
	private void setDates(PmProviderStatusCargo[] providerStatusCargos,AnnualRenewalHouseholdCopy annualRenewalHouseholdCopy) {
		CoDebugger.debugInformation("NDCCAP092Assembler : Inside method setDates");
		for (PmProviderStatusCargo providerStatusCargo : providerStatusCargos) {

			if (null != providerStatusCargo.getProviderEffBegDt()) {
				annualRenewalHouseholdCopy.setArPaymentDueDate(
						BiUtils.getDate(providerStatusCargo.getProviderEffBegDt(), "MM/dd/yyyy"));
				annualRenewalHouseholdCopy.setArPaymentStartDate(
						BiUtils.getDate(providerStatusCargo.getProviderEffBegDt(), "MM/dd/yyyy"));
			}

			if (null != providerStatusCargo.getProviderEffEndDt()) {
				String effEndDt = BiUtils.getDate(providerStatusCargo.getProviderEffEndDt(), "MM/dd/yyyy");
				annualRenewalHouseholdCopy.setArPaymentEndDate("- " + effEndDt);
			}
		}
	}
	/**
	 * Each row whose field name is CaseNotesText adds one formatted notes entry to a single
	 * TextTable. The table is attached only when such a row exists, and other field names are
	 * ignored. Every element is cast to VCoManualDataValuesCargo, so another type would throw
	 * ClassCastException.
	 */
	private void setFreeFormTable(NoticeData noticeData,Object[] vCoManualDataValuesCargoArr ) {

		TextTable textTable = new TextTable();
		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				vCoManualDataValuesCargo.getFieldName();
				if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
					textTable.getText()
					.add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
							vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
							vCoManualDataValuesCargo.getFieldOrderNum())));
					// Setting the same table again on later matches is harmless because entries
					// accumulate in that one instance.
					noticeData.setFreeformTable(textTable);
				}

			}
		}		

	}

}
