/*
 * Builds the correspondence for template DPHHS-HCS-761. Its metadata comes from COFormsUtility,
 * and its form data holds the case number, the individual's formatted name and id, and a payment's
 * type description and request date. The individual is the first row of getDcIndividual. The
 * payment is found by the individual id plus a sequence number read from the correspondence's misc
 * parameters. All payment steps run inside one try, so a NoDataFoundException there leaves only
 * the payment fields unset and the rest is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.List;
import java.util.Map;

/**
 * Business object for use with the form FCH761. This form uses data
 * populated by through DcIndvCargo and WcPaymentDetailsCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH761Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence)
			throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();
		Object[] dcIndvCargoArr = null;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();

		// Setting template name
		MetaData metaData=COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-761");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData=new FormData();
		// Setting case number
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		// Retreiving individual data by individual id
		dcIndvCargoArr = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		
		// A null or empty result keeps the blank cargo made above, so the name and id below are
		// read from it instead of from a found row.
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
				dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
	// Combining the applicant name
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		// Setting the person ID
		formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
		try {
			//Retrieving Misc Params
			List<Object> miscParamsList = coDaoServices.getDataFromMiscParameters(coCorrespondence.getMiscParameters());
			// Only the first row of the misc parameters is used, read as a map keyed by parameter
			// name.
			Map<String, Object> miscParamsMap = (Map) miscParamsList.get(0);
			// String.valueOf followed by parseLong accepts a stored number or text: 7 or "7" both
			// give 7. A missing key becomes the text "null", which parseLong rejects with a
			// NumberFormatException that is not caught here.
			long payMentSeqNum = Long.parseLong(String.valueOf(miscParamsMap.get("Payment_Seq_Num")));
			Object[] payDetailArr = coDaoServices.getWcPaymentDetails(coCorrespondence.getIndvId(), payMentSeqNum);
			WcPaymentDetailsCargo payDetailcargo= new WcPaymentDetailsCargo();
			
			if(null != payDetailArr && payDetailArr.length > 0){
				payDetailcargo = (WcPaymentDetailsCargo) payDetailArr[0];
			}
			//Getting the description for the paymentType code
			formData.setPaymentType(coDaoServices.getPaymentTypeDetails(payDetailcargo.getPaymentType()));
			formData.setPaymentRequestDate(DateFormatter.dateToString(payDetailcargo.getCreateDt()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching misc params" , e);
			}

		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}
}
