package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OverIssuanceRepayment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * NDFSN59 Assembler
 */
public class NDFSN59Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 *Constructor 
	 */
	public NDFSN59Assembler() {

	}
	/**
	 * This class will interact with various utility classes and creates the
	 * correspondence tree structure for the given request.
	 * @throws CoException
	 */
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		//Instance of Object
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Template id for the over-issuance repayment notice. The same metaData object is attached
		// to the correspondence and later updated with sender details.
		MetaData metaData  = CONoticeUtility.getMetaData(coCorrespondence, "T-NDFSN59");
		//Set Metadata values
		chimesCorrespondence.setMetaData(metaData);
		//Instance of NoticeData
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		try
		{
			vCoManualDataValuesCargoArr  = coDAOServices.
				getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		}catch(NoDataFoundException nex)
		{
			CoDebugger.debugException("NoDataFoundException",nex);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		 /** Instantiating various Objects **/
		OverIssuanceRepayment overIssuanceRepayment = new OverIssuanceRepayment();
		TextTable freeFormTable = new TextTable();
		this.getIssunaceAmt(coCorrespondence, overIssuanceRepayment);
		//Setting of Recipient details
		overIssuanceRepayment.setRecepientAddLine1(metaData.getRecipientAddLine1());
		overIssuanceRepayment.setRecepientAddLine2(metaData.getRecipientAddLine2());
		overIssuanceRepayment.setRecepientAddLine3(metaData.getRecipientAddLine4());
		//Setting of Sender details in the customer part of OverIssuanceRepayment
		//Update the MetaData details with Sender details
		this.updateSenderDetails(metaData);
		//Setting the values to OverIssuanceRepayment
		overIssuanceRepayment.setAddressline1(metaData.getSenderAddLine1());
		overIssuanceRepayment.setAddressline2(metaData.getSenderAddLine2());
		overIssuanceRepayment.setAddressCity(metaData.getSenderAddLine3());
		overIssuanceRepayment.setPhoneNumber(metaData.getOfficePhoneNo());
		// Every CaseNotesText row appends one formatted entry in array order. The table is
		// attached only when such a row exists.
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0)
		{
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for(int j = 0; j < vCoManualDataValuesCargoArr.length ; j++)
			{
							
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[j];
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					String freeformExplText = coDAOServices.
					getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum());
					freeFormTable.getText().add(CONoticeUtility.additionalCommentsFormat(freeformExplText));
					noticeData.setFreeformTable(freeFormTable);
	
				}	
			}
		}
		
		//Set the instance to noticeData
		noticeData.setOverIssuanceRepayment(overIssuanceRepayment);
		// set entire data into Chimes Correspondence interface
		chimesCorrespondence.setNoticeData(noticeData);
		// set entire data to bo interface
		return chimesCorrespondence;
	}
	
	/**
	 * Sums the outstanding balance of every claim recovery row for the case. A NoDataFoundException
	 * is logged and treated as no rows; any other exception, including a non-numeric case number in
	 * Long.valueOf, is logged and rethrown. The sum is kept in decimal and printed as a double,
	 * so 100.25 and 49.75 give "150.0", while no rows give "0".
	 */
	private void getIssunaceAmt(COCorrespondence coCorrespondence,
			OverIssuanceRepayment overIssuanceRepayment) throws CoException {
		BvClaimRecoveryCargo[] bvClaimRecoveryCargoArr = null;
		BvClaimRecoveryCargo bvClaimRecoveryCargo;
		try
		{
			Long caseAppNo = Long.valueOf(coCorrespondence.getCaseAppNumber());
			bvClaimRecoveryCargoArr = coDAOServices.getBvClaimRecoveryOutstandingAmount(caseAppNo);
		}
		catch(Exception e)
		{
			CoDebugger.debugException("Error while executing NDFSN59Assembler.getIssunaceAmt",e);
			if(!(e instanceof NoDataFoundException))
			{
				if(e instanceof CoException)
					throw (CoException) e;
				throw new IllegalStateException("Error while executing NDFSN59Assembler.getIssunaceAmt", e);
			}
		}
		if(null != bvClaimRecoveryCargoArr 
				&& bvClaimRecoveryCargoArr.length > 0)
		{
			BigDecimal sumOfIds = BigDecimal.ZERO;							
			for(int i = 0; i < bvClaimRecoveryCargoArr.length ; i++)
			{			
				bvClaimRecoveryCargo = bvClaimRecoveryCargoArr[i];		
				sumOfIds = sumOfIds.add(BigDecimal.valueOf(bvClaimRecoveryCargo.getOutstandingBalanceAmt()));

			}
			overIssuanceRepayment.setClaimAmount(String.valueOf(sumOfIds.doubleValue()));
		}	
		else
			overIssuanceRepayment.setClaimAmount("0");		
	}
	/**
	 * Updates MetaData with details of sender.
	 * @param metaData
	 */
	private void updateSenderDetails(MetaData metaData)
	{
		Object[] moOfficesCargoArr = null;
		
		// If the office lookup returns nothing, the setters below read this fresh cargo instead of
		// failing.
		MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
		String moCaseCd = Long.toString( 102629);
		moOfficesCargoArr = CONoticeUtility.getOfficeInfoDetails(coDAOServices
				,Long.parseLong(moCaseCd)
				,moOfficesCargoArr);
		if(null != moOfficesCargoArr 
				&& moOfficesCargoArr.length > 0
				&& null != moOfficesCargoArr[0])
		{
			// Only the first office row is used.
			moOfficesCargo = (MoOfficesCargo)moOfficesCargoArr[0];
		}
		else
		{			

			CoDebugger.debugMessage("getSenderDetail" +
					"-->Failed to fetch State Office Info from database");
		}
		//Setting the values of Sender pertaining to the Customer
		metaData.setOfficeName(moOfficesCargo.getOfficeName());
		
		metaData.setOfficeFaxNo(CONoticeUtility.formatPhoneNo(moOfficesCargo.getFaxNum()));
		metaData.setOfficePhoneNo(CONoticeUtility.formatPhoneNo(moOfficesCargo.getPhNum()));
		
		this.updateSenderAddress(metaData);
	}
	/**
	 * 
	 * @param metaData
	 */
	private void updateSenderAddress(MetaData metaData)
	{
		MoOfficeAddressesCargo[] moOfficeAddrCargoArr = null;
		
		moOfficeAddrCargoArr = CONoticeUtility.getOfficeAddrByCodeMAPA(coDAOServices
				, Long.parseLong("102629")
				, moOfficeAddrCargoArr);
		MoOfficeAddressesCargo moOfficeAddressesCargo = null;
		Map<String, String> senderDetail = new HashMap<String, String>();
		// Only the first address row is used. A null first entry counts as no address.
		if(null != moOfficeAddrCargoArr
				&& moOfficeAddrCargoArr.length > 0
				&& null != moOfficeAddrCargoArr[0])
			moOfficeAddressesCargo = moOfficeAddrCargoArr[0];
		 				
		if(null != moOfficeAddressesCargo)
		{
			// Without line 1, the sender line 1 already in metaData is kept.
			if(null != moOfficeAddressesCargo.getAddrLine1())
			{
				senderDetail.put("AdressLine1",moOfficeAddressesCargo.getAddrLine1());
				//set into Meta Data
				metaData.setSenderAddLine1(senderDetail.get("AdressLine1"));
							
			}
			// Line 2 is built only when a city exists. It becomes "City, ST 12345" plus "-6789"
			// when zip4 exists.
			if(moOfficeAddressesCargo.getAddrCity() != null)
			{
				StringBuilder adresLine2 = new StringBuilder("");
				String addrCity = moOfficeAddressesCargo.getAddrCity();
				String addrStateCd = moOfficeAddressesCargo.getAddrStateCd();
				String addrZip5 = moOfficeAddressesCargo.getAddrZip5();
				if(addrCity != null && addrStateCd != null && addrZip5 != null)
					adresLine2.append(addrCity+", "+addrStateCd+" "+addrZip5);
				
				// Zip4 is appended even when state or zip5 is missing, so line 2 can end up as
				// only "-6789".
				if(moOfficeAddressesCargo.getAddrZip4() != null)
					adresLine2.append("-"+moOfficeAddressesCargo.getAddrZip4());
				senderDetail.put("AdressLine2",adresLine2.toString());
				metaData.setSenderAddLine2(senderDetail.get("AdressLine2"));
			}
		}
		else
		{			
			CoDebugger.debugMessage("getSenderDetail-->Failed to fetch" +
					" Office Address Info from database");
		}
	}

}
