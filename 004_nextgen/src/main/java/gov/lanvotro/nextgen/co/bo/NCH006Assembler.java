/*
 * Assembles a payment notice from one payment sequence number carried in the request's misc
 * parameters. The payment details for the request's individual and that sequence supply the
 * benefit amount and the expense items. The first detail record also names the payee, whose name
 * is loaded separately. Only NoDataFoundException is caught and logged, so other failures
 * propagate to the caller; these include an empty parameter list or a sequence value that does not
 * parse.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COEligibilityNoticeUtility;
import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ItemTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.List;
import java.util.Map;

public class NCH006Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     *
     * Builds the payee, benefit amount and item table of the notice.
     * 
     * @param coCorrespondenceCargo
     * @return {@link ChimesCorrespondence}
     * @throws CoException
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondenceCargo) throws CoException {

        ChimesCorrespondence chimesCor = new ChimesCorrespondence();

        CoDAOServices co = new CoDAOServices();
        MetaData meta = CONoticeUtility.getMetaData(coCorrespondenceCargo,
                "BI-TANF-100");
        chimesCor.setMetaData(meta);

        NoticeData noticeData = new NoticeData();

        try {
        	List miscList = co.getDataFromMiscParameters(coCorrespondenceCargo.getMiscParameters());
        	// Only the first parameter map is read. An empty list throws IndexOutOfBoundsException
        	// here, which the catch below does not handle.
        	Map details = (Map)miscList.get(0);
            // If the key is missing, String.valueOf turns the null into the text "null", which
            // parseLong rejects with NumberFormatException.
            long seqNum = Long.parseLong(String.valueOf(details.get("Payment_Seq_Num")));
            Object[] wcPaymentDetailsCargoArr = 
                co.getWcPaymentDetails(coCorrespondenceCargo.getIndvId(), seqNum);
            WcPaymentDetailsCargo cargo = new WcPaymentDetailsCargo();
			if (null != wcPaymentDetailsCargoArr
					&& wcPaymentDetailsCargoArr.length > 0) {
				cargo = (WcPaymentDetailsCargo) wcPaymentDetailsCargoArr[0];
			}

			// The payee is looked up by the individual id on the first payment record, not by the
			// id on the request.
			Object[] dcIndividualDetails = co.getDcIndividualDetails(
					cargo.getIndvId());
			DcIndvCargo individualCargo = new DcIndvCargo();
			if (null != dcIndividualDetails && dcIndividualDetails.length > 0) {
				individualCargo = (DcIndvCargo) dcIndividualDetails[0];
			}

			noticeData.setPayeeName(String.valueOf(COFormsUtility
					.getFormattedName(individualCargo.getFirstName(),
							individualCargo.getMidName(),
							individualCargo.getLastName())));
			noticeData
					.setBenefitAmount(COEligibilityNoticeUtility
							.convertAmountToStringWithDollar(cargo
									.getPaymentAmount()));

			ItemTable itemTable = new ItemTable();
			List<String> list = itemTable.getItem();
			String str = null;
			// one entry per distinct expense type of the payment details
			for (int i = 0; null != wcPaymentDetailsCargoArr && i < wcPaymentDetailsCargoArr.length; i++) {
				str = co.getItemDetails(((WcPaymentDetailsCargo) wcPaymentDetailsCargoArr[i]).getExpenseTypeCd());
				// Items are deduplicated by their looked-up description, not by expense code.
				// Three records whose descriptions come back as A, B and A yield the two entries A
				// and B, in the order first seen.
				if (!list.contains(str)) {
					list.add(str);
				}
			}
			noticeData.setItemTable(itemTable);

        } catch (NoDataFoundException e) {
            CoDebugger.debugException("Not data Found",e);
        }

        chimesCor.setNoticeData(noticeData);
        return chimesCor;
    }

}
