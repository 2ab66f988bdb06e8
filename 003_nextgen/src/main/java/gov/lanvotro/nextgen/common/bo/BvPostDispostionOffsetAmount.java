/*
 * Posts a pending offset once its pieces add up. It selects recovery rows for a case and EDG that
 * are offset transactions ("OS") in pending status ("PE"), with the begin date moved to the first
 * day of its month. It sums their amounts. Only when that sum equals the requested offset amount
 * does it post each row: it sets status "PO" and the benefit number, passes the row to
 * PostRecoveryClaim, and then updates the row with current indicator 'D'. The recovery collection
 * is created on the instance's connection and reused across calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

public class BvPostDispostionOffsetAmount {
	
	/**
	 * Created on first use by postOffsetAmount and reused, cleared before each select or update.
	 */
	BvClaimRecoveryCollection recoveryColl=null;
	/**
	 * Rows from the most recent select, overwritten on every call.
	 */
	BvClaimRecoveryCargo[] recoveryCargos = null;
	private static final char DELETE = 'D';
	  
	private Connection conn = null;

	public BvPostDispostionOffsetAmount(Connection con) {
	    this.conn = con;
	}

	public void postOffsetAmount(BvRecoupmentVO offSetVo) throws SQLException,
			GenericRunTimeException, GenericValidationException,
			ApplicationException, FrameworkException, RecoveryException {

		long casenum = offSetVo.getCaseNum();
		long edgnum = offSetVo.getEdgNum();
		Timestamp beginDate = offSetVo.getPayBeginDate();
		BigDecimal transactionAmount = BigDecimal.ZERO;
		String benefitNumber = offSetVo.getBenefitNumber();
		double offSetAmount = offSetVo.getOffSetAmount();
		String programCode = offSetVo.getProgramCode();
		String toa = offSetVo.getTypeOfAssistance();		
		BvClaimRecoveryCargo recoveryParam = new BvClaimRecoveryCargo();
		BvClaimRecoveryCargo insertCargo = new BvClaimRecoveryCargo();
		PostRecoveryClaim postClaim = new PostRecoveryClaim(this.conn);		
		if (programCode == null) {
			programCode = BvUtils.getValueForDescription("EDTOA", toa,
					"PROGRAMCD");
		}
		// The lookup uses the first day of the begin date's month as computed by BvUtils, not the
		// date itself.
		Timestamp tBeginDate = BvUtils.getFirstDayOfMonth(beginDate);
		if (recoveryColl == null) {
			recoveryColl = new BvClaimRecoveryCollection(this.conn);
		}

		recoveryParam.setCaseNum(casenum);
		recoveryParam.setEdgNum(edgnum);
		recoveryParam.setBeginDt(tBeginDate);
		recoveryParam.setTransactionCd("OS");
		recoveryParam.setStatusCd("PE");
		try {
			recoveryColl.clear();
			recoveryColl.setCargo(recoveryParam);
			recoveryCargos = (BvClaimRecoveryCargo[]) recoveryColl.select("finder");
		} catch (Exception e) {
			throw new RecoveryException("Error While Getting Records from Recovery "+ e.getMessage());
		}
		// The sum is built and compared in decimal, so amounts such as 0.1 + 0.2 match 0.3.
		for (int i = 0; i < recoveryCargos.length; i++) {
			transactionAmount = transactionAmount.add(BigDecimal.valueOf(recoveryCargos[i].getTransactionAmt()));
		}
		
		// Post only when the pending offsets add up to the full offset amount
		if (transactionAmount.compareTo(BigDecimal.valueOf(offSetAmount)) == 0) {
			for (int idx = 0; idx < recoveryCargos.length; idx++) {
				insertCargo = recoveryCargos[idx];
				// new Long parses the benefit number, so "0071" is stored as "71". A null or
				// non-numeric value throws NumberFormatException, and earlier rows have already
				// been posted by then.
				insertCargo.setBenefitNum(new Long(benefitNumber).toString());
                insertCargo.setStatusCd("PO");
				// The claim is posted while the row still has its fetched current indicator; only
				// afterwards is it marked 'D' and updated.
				postClaim.processPostRecoveryClaim(insertCargo);
				insertCargo.setCurrentInd(DELETE);
				if (recoveryColl == null) {
					recoveryColl = new BvClaimRecoveryCollection(this.conn);
				}
				try {
					recoveryColl.clear();
					recoveryColl.setCargo(insertCargo);
					recoveryColl.update(recoveryColl);
				} catch (Exception e) {
					throw new RecoveryException(
							"Error While Updating Bv Claim Recovery "
							+ e.getMessage());
				}
			}
		}
	}
		public static void main(String args[]){
		}

}
