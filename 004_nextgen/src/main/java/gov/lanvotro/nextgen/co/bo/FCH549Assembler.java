/*
 * Builds the correspondence for the DPHHS-HCS-549 template: case number, the selected person's
 * formatted name and id, and the payment type and request date of one payment. The payment
 * sequence number is taken from the first map returned for the request's misc parameters, then
 * used with the individual id to fetch the payment details. Only NoDataFoundException inside the
 * payment block is caught. The individual lookup sits outside any try, so its exceptions leave the
 * method.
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
 * This class used to assemble the xml for the FCH-549 document.
 * Form contains case details, the selected person and payment details.
 */
public class FCH549Assembler extends DCAssembler implements CoBaseAssembler {


    /**
     * Assemble the xml's for FCH 549
     * 
     * 1. Meta Data
     * 2. Form Data
     * 
     * 
     * @param coCorrespondence the correspondence request
     * @return the correspondence with meta data and form data
     * @throws CoException if the data cannot be read
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
            COCorrespondence coCorrespondence) throws CoException {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        MetaData metaData = null;
        // Called statically here, and the template id set next overrides what it returned.
        metaData = COFormsUtility.getMetaData(coCorrespondence);
        metaData.setTemplateId("DPHHS-HCS-549");
        chimesCorrespondence.setMetaData(metaData);
        FormData objFormData = new FormData();
        objFormData.setCaseNum(coCorrespondence.getCaseAppNumber());
        Object[] objArrCaseHead = null;
        // Not wrapped in a try, so any exception from this lookup propagates to the caller and no
        // correspondence is returned.
        objArrCaseHead = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
        // An empty cargo stands in when no individual row exists, so the name and id below come
        // from its default getter values.
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        if (null != objArrCaseHead && objArrCaseHead.length > 0) {
            dcIndvCargo = (DcIndvCargo) objArrCaseHead[0];
        }
        objFormData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
                dcIndvCargo.getLastName())));
        // Uses the id held by the cargo, not the request's id, so it reflects the default cargo
        // when the lookup returned nothing.
        objFormData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
        try {
            // Reads element 0 of this list, so at least one entry is expected. An empty list
            // throws IndexOutOfBoundsException, which is not caught here.
            List<Object> metaDetailsList = coDaoServices.getDataFromMiscParameters(coCorrespondence.getMiscParameters());
            Map paymentSeq = (Map) metaDetailsList.get(0);
            // Parsed through the value's string form, so 12 or "12" both give 12L. A missing key
            // becomes the text "null", which throws NumberFormatException.
            long paymentSeqNum = Long.parseLong(String.valueOf(paymentSeq.get("Payment_Seq_Num")));
            // If no payment row is found, an empty WcPaymentDetailsCargo is used and its default
            // type and create date flow into the two fields below.
            Object[] objArrWcPaymentDetails = coDaoServices.getWcPaymentDetails(coCorrespondence.getIndvId(), paymentSeqNum);
            WcPaymentDetailsCargo wcPaymentDetailsCargo = new WcPaymentDetailsCargo();
            //Get Payment Type
            if (null != objArrWcPaymentDetails && objArrWcPaymentDetails.length > 0) {
                wcPaymentDetailsCargo = (WcPaymentDetailsCargo) objArrWcPaymentDetails[0];
            }
            // The cargo's payment type is passed to getPaymentTypeDetails, and that call's result
            // is stored as the form's payment type.
            objFormData.setPaymentType(coDaoServices.getPaymentTypeDetails(wcPaymentDetailsCargo.getPaymentType()));
            objFormData.setPaymentRequestDate(DateFormatter.dateToString(wcPaymentDetailsCargo.getCreateDt()));


        } catch (NoDataFoundException e) {
            // Fields set before the NoDataFoundException keep their values and later ones stay
            // unset. For example, a failure in getWcPaymentDetails leaves both the payment type
            // and the request date empty.
            CoDebugger.debugException(e.getMessage(), e);
        }
        
        chimesCorrespondence.setFormData(objFormData);

        return chimesCorrespondence;

    }


}
