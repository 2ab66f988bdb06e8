/*
 * Applies manual-create rules to an SDX record and its payment records, filling in or correcting
 * the transaction code, gross payable amount, denial code and date, and the first payment's status
 * code. validateSdxInitialDB screens out records with recipient type EP or first payment status
 * E02 or T32. Records that pass run processValidateBegin and then processValidateEnd, which change
 * the cargo objects held by this instance. paymentStatusCd changes only when
 * getPaymentDetailsInfoDB runs, so the end step calls it again after each change to the first
 * payment.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.util.INSDXBatchUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;

public class INSdxManualCreateValidationsBO {

	private InSdxCargo sdxCargo = null;
	private InSdxPaymentCargo[] sdxPaymentCargoAry = null;
	private Timestamp deathDt = null;
	private Timestamp denialDt = null;
	private String denialCd = null;
	private String paymentStatusCd = null;
	private String recipientTypeCd = null;
	private String ssiGrossPay = null;
	private char transCd2;
	private INSDXBatchUtility sdxUtil = new INSDXBatchUtility();
	private String transCd = null;
	private INUtility inutil = new INUtility();

	public INSdxManualCreateValidationsBO(InSdxCargo sdxCargo, InSdxPaymentCargo[] sdxPaymentCargoAry) {

		this.sdxCargo = sdxCargo;
		InSdxPaymentCargo[] destinationArray = FWUtils.arrayCopy(sdxPaymentCargoAry);
		this.sdxPaymentCargoAry = destinationArray;
	}

	/**
	 * Returns false without changing anything for screened-out records, and true once both steps
	 * have run.
	 */
	public boolean validateSdxInitialDB() throws Exception {
		recipientTypeCd = sdxCargo.getRecipientTypeCd();
		getPaymentDetailsInfoDB(sdxPaymentCargoAry);
		if (recipientTypeCd != null && recipientTypeCd.trim().length() > 0 && recipientTypeCd.trim().equals("EP")) {
			return false;
		} else if (paymentStatusCd != null && paymentStatusCd.trim().length() > 0
				&& (paymentStatusCd.trim().equals("E02") || paymentStatusCd.trim().equals("T32"))) {
			return false;
		}

		processValidateBegin();
		processValidateEnd();

		return true;

	}

	private void processValidateBegin() throws Exception {
		ssiGrossPay = sdxCargo.getSsiGrossPayableAmt() + "";
		char denialCdL = ' ';
		char payStatusPre = ' ';

		transCd = sdxCargo.getTransCd();
		if (transCd != null && transCd.trim().length() > 0) {
			// Takes the second character of the trimmed code, so a one-character code throws
			// StringIndexOutOfBoundsException.
			transCd2 = transCd.trim().charAt(1);
		}

		deathDt = sdxCargo.getDeathDt();
		denialDt = sdxCargo.getDenialDt();
		denialCd = sdxCargo.getDenialCd();
		if (denialCd != null && denialCd.trim().length() > 0) {
			denialCdL = denialCd.trim().charAt(0);
		}
		if (paymentStatusCd != null && paymentStatusCd.trim().length() > 0) {
			payStatusPre = paymentStatusCd.trim().charAt(0);
		}

		if (paymentStatusCd != null
				&& paymentStatusCd.trim().length() > 0) {

			// A blank transaction code is defaulted from the payment status: C01, M01 or M02 give
			// "06" and any other non-blank status gives "07"; the transCd field itself keeps the
			// old value until it is reread.
			if ((transCd == null || transCd.trim().equals("")) && (paymentStatusCd.trim().equals("C01")
					|| paymentStatusCd.trim().equals("M01") || paymentStatusCd.trim().equals("M02"))) {

				sdxCargo.setTransCd("06");

			}

			if ((transCd == null || transCd.trim().equals("")) && !(paymentStatusCd.trim().equals("C01")
					|| paymentStatusCd.trim().equals("M01") || paymentStatusCd.trim().equals("M02"))) {
				sdxCargo.setTransCd("07");
			}
		}

		// A gross amount that isAllZeros reports as zero is replaced first by the monthly
		// assistance amount and then by 0.01, rereading the amount's string form after each
		// change.
		if (sdxUtil.isAllZeros(ssiGrossPay)) {

			sdxCargo.setSsiGrossPayableAmt(sdxCargo.getSsiMlyAssitAmt());

		}

		ssiGrossPay = sdxCargo.getSsiGrossPayableAmt() + "";
		if (sdxUtil.isAllZeros(ssiGrossPay)) {

			sdxCargo.setSsiGrossPayableAmt(0.01);

		}

		ssiGrossPay = sdxCargo.getSsiGrossPayableAmt() + "";
		if (sdxUtil.isAllZeros(ssiGrossPay)) {

			sdxCargo.setSsiGrossPayableAmt(sdxCargo.getSsiMlyAssitAmt());
		}

		ssiGrossPay = sdxCargo.getSsiGrossPayableAmt() + "";

		// If the amount still tests as zero, the record is forced to status C01 on the first
		// payment and transaction code "06".
		if (sdxUtil.isAllZeros(ssiGrossPay)) {
			sdxCargo.setSsiGrossPayableAmt(0.01);
			if (sdxPaymentCargoAry.length > 0) {
				sdxPaymentCargoAry[0].setPaymentStatusCd("C01");

				Debug.println(" set the Payment Status Code is c01 due to SSI Gross Pay Amount is > 0");

			}
			sdxCargo.setTransCd("06");
		}
	}

	private void processValidateEnd() throws Exception {
		ssiGrossPay = sdxCargo.getSsiGrossPayableAmt() + "";
		char denialCdL = ' ';
		char payStatusPre = ' ';
		transCd = sdxCargo.getTransCd();
		if (transCd != null && transCd.trim().length() > 0) {
			transCd2 = transCd.trim().charAt(1);

		}
		deathDt = sdxCargo.getDeathDt();
		denialCd = sdxCargo.getDenialCd();
		if (denialCd != null && denialCd.trim().length() > 0) {
			denialCdL = denialCd.trim().charAt(0);
		}
		denialDt = sdxCargo.getDenialDt();

		if (paymentStatusCd != null && paymentStatusCd.trim().length() > 0) {
			payStatusPre = paymentStatusCd.charAt(0);
		}

		// Refreshes paymentStatusCd from the first payment, since the setters above change the
		// payment cargo but not this field.
		getPaymentDetailsInfoDB(sdxPaymentCargoAry);
		if (paymentStatusCd != null) {
			paymentStatusCd = paymentStatusCd.trim();

			if (paymentStatusCd.equals("M01") || paymentStatusCd.equals("C01") || paymentStatusCd.equals("M02")) {
				// ssiGrossPay was captured at the start of this method, after
				// processValidateBegin's adjustments.
				if (sdxUtil.isAllZeros(ssiGrossPay)) {
					sdxCargo.setTransCd("07");
					sdxPaymentCargoAry[0].setPaymentStatusCd("N98");
				}

			}
		}

		transCd = sdxCargo.getTransCd();
		if (transCd != null && transCd.trim().length() > 0) {
			transCd2 = transCd.trim().charAt(1);
		}

		getPaymentDetailsInfoDB(sdxPaymentCargoAry);

		// A blank or zero status is filled from the transaction code's second character: 1, 3, 6,
		// 8 or 9 give C01 and anything else gives N99. If no code was ever read, transCd2 keeps
		// its previous value, or the zero char on a new instance.
		if (sdxUtil.isAllZeros(paymentStatusCd) || inutil.isAllspaces(paymentStatusCd)) {

			if (transCd2 == '1' || transCd2 == '3' || transCd2 == '6' || transCd2 == '8' || transCd2 == '9') {
				// This and later writes index the first payment directly, so they expect the array
				// to hold at least one element.
				sdxPaymentCargoAry[0].setPaymentStatusCd("C01");
			} else {
				sdxPaymentCargoAry[0].setPaymentStatusCd("N99");
			}
		}

		getPaymentDetailsInfoDB(sdxPaymentCargoAry);
		if (paymentStatusCd != null && !paymentStatusCd.trim().equals("")) {
			payStatusPre = paymentStatusCd.charAt(0);
		}

		// A denial code beginning with N on a payment whose status begins with C or M turns the
		// record into a "07" transaction carrying the denial code as its status.
		if (denialCdL == 'N' && (payStatusPre == 'C' || payStatusPre == 'M')) {

			sdxCargo.setTransCd("07");
			sdxPaymentCargoAry[0].setPaymentStatusCd(sdxCargo.getDenialCd());
		}

		transCd = sdxCargo.getTransCd();
		if (transCd != null && transCd.trim().length() > 0) {
			transCd2 = transCd.trim().charAt(1);
		}

		if (paymentStatusCd != null && !paymentStatusCd.trim().equals("")) {
			payStatusPre = paymentStatusCd.charAt(0);
		}
		// For transaction code x5, a status not beginning with N or T gets denial code N97, dated
		// the last day of the month of the denial date read earlier.
		if (transCd2 == '5' && (payStatusPre != 'N' && payStatusPre != 'T')) {
			sdxCargo.setDenialCd("N97");
			sdxCargo.setDenialDt(inutil.getLastDayOfMonth(denialDt));
		}

		if (deathDt != null) {

			deathDt = sdxCargo.getDeathDt();
		}
		transCd = sdxCargo.getTransCd();
		if (transCd != null && transCd.trim().length() > 0) {
			transCd2 = transCd.trim().charAt(1);
		}
		// A death date on transaction code x7 sets T01 as both the payment status and the denial
		// code, and dates the denial on the death date.
		if (deathDt != null && transCd2 == '7') {
			sdxPaymentCargoAry[0].setPaymentStatusCd("T01");
			sdxCargo.setDenialCd("T01");
			sdxCargo.setDenialDt(sdxCargo.getDeathDt());
		}

		getPaymentDetailsInfoDB(sdxPaymentCargoAry);
		if (paymentStatusCd != null && !paymentStatusCd.trim().equals("")) {
			payStatusPre = paymentStatusCd.charAt(0);
		}
		denialCd = sdxCargo.getDenialCd();

		// For codes x2, x4, x5 or x7 with no denial code, an N, T or E status is copied as the
		// denial code; otherwise both denial code and status become N99. payStatusPre keeps its
		// earlier value if the status is now blank.
		if ((transCd2 == '2' || transCd2 == '4' || transCd2 == '5' || transCd2 == '7')
				&& (inutil.isAllspaces(denialCd) || sdxUtil.isAllZeros(denialCd))) {

			if ((payStatusPre == 'N' || payStatusPre == 'T' || payStatusPre == 'E')) {

				sdxCargo.setDenialCd(paymentStatusCd);

			} else {

				sdxCargo.setDenialCd("N99");
				sdxPaymentCargoAry[0].setPaymentStatusCd("N99");
			}

		}
		denialDt = sdxCargo.getDenialDt();
		// The denial date is tested through its string form, so a null date is tested as the text
		// "null".
		if ((transCd2 == '2' || transCd2 == '4' || transCd2 == '5' || transCd2 == '7')
				&& (inutil.isAllspaces(denialDt + "") || sdxUtil.isAllZeros(denialDt + ""))) {

			sdxCargo.setDenialDt(inutil.getLastDayOfMonth(denialDt));
		}

	}

	/**
	 * A null or empty array leaves paymentStatusCd holding its previous value.
	 */
	private void getPaymentDetailsInfoDB(InSdxPaymentCargo[] sdxPaymentCargoAry) throws Exception {
		if (sdxPaymentCargoAry != null && sdxPaymentCargoAry.length > 0) {
			paymentStatusCd = sdxPaymentCargoAry[0].getPaymentStatusCd();
		}
	}
}
