package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DcResourcesBO extends AbstractBO {
	/**
	 * Shared by all three builders. Its fixed MM/dd/yyyy layout is what lets them cut month from
	 * 0-2, day from 3-5 and the four-digit year from 6-10.
	 */
	private static final SimpleDateFormat formatter = new SimpleDateFormat(
			"MM/dd/yyyy");
	protected ILog logger = (ILog) FwServiceFactory.getInstance().create(
			ILog.class);

	/**
	 * Checks that every joint-ownership record in JOCollHash falls within the parent resource's
	 * effective range. Error 21155 is thrown when a child begins before the parent or ends after
	 * it. Updated and inserted children are also stamped with the parent's report, discovery,
	 * timeliness and individual values. A null JOCollHash, or a missing key in it, skips that part
	 * without error.
	 */
	public void jointOwnerShipParentChildDateRangeChk(Map request,
			DcResourceCargo tempCargo, Map JOCollHash, String user)
			throws Exception {

		DcJointOwnershipCollection JOInserColl = null;
		DcJointOwnershipCollection JOUpdateColl = null;
		DcJointOwnershipCollection JOLoadColl = null;
		DcJointOwnershipCargo[] DCJoInsertCargos = null;
		DcJointOwnershipCargo[] DCJoUpdateCargos = null;
		DcJointOwnershipCargo[] DCJoDeleteCargos = null;
		DcJointOwnershipCargo[] DCJoLoadCargos = null;

		if (logger.isLoggable(this, 7)) {
			log(7,
					"beginning of methodinsertJointOwnerShipAtEoLUW ---- DCRESOURCESBO");
		}

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// Taken once, so every record stamped in this call gets the same create time.
		Timestamp timeStamp = date.getTimestamp();

		try {
			// Collections are handled in order: loaded, then updated, then inserted. The first
			// range failure stops the run, so later collections are left unstamped.
			if (JOCollHash != null) {
				Object objLoaded = JOCollHash.get("JOLOADCOLL");
				if (objLoaded != null) {
					JOLoadColl = (DcJointOwnershipCollection) objLoaded;
					DCJoLoadCargos = JOLoadColl.getResults();
					if (DCJoLoadCargos.length > 0) {
						int len = DCJoLoadCargos.length;
						for (int i = 0; i < len; i++) {

							DcJointOwnershipCargo cargo = DCJoLoadCargos[i];

							// A null begin date on either side skips the begin check. A null end
							// date skips the end check, so an open-ended parent accepts any child
							// end date.
							if (tempCargo.getEffBeginDt() != null
									&& cargo.getEffBeginDt() != null
									&& (cargo.getEffBeginDt().before(tempCargo
											.getEffBeginDt()))) {
								throw throwValidationException("21155", null);
							}
							if (tempCargo.getEffEndDt() != null
									&& cargo.getEffEndDt() != null
									&& (cargo.getEffEndDt().after(tempCargo
											.getEffEndDt()))) {
								throw throwValidationException("21155", null);
							}

						}
					}
				}

				Object obj = JOCollHash.get("JOUPDATECOLL");
				if (obj != null) {
					JOUpdateColl = (DcJointOwnershipCollection) obj;
					DCJoUpdateCargos = JOUpdateColl.getResults();
					if (DCJoUpdateCargos.length > 0) {
						int len = DCJoUpdateCargos.length;
						for (int i = 0; i < len; i++) {

							DcJointOwnershipCargo cargo = DCJoUpdateCargos[i];

							// Stamping happens before the range checks, so a record that then
							// fails 21155 has already been changed.
							cargo.setReportDt(tempCargo.getReportDt());
							cargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
							cargo.setTimelySw(DcCommonBO.getTimelySwitch(
									tempCargo.getReportDt(),
									tempCargo.getDiscoveryDt()));
							cargo.setIndvId(tempCargo.getIndvId());
							cargo.setVoidSw('N');
							cargo.setCreateUserId(user);
							cargo.setUpdateUserId(user);
							cargo.setCreateDt(timeStamp);
							// Updated records are reset to unique transaction id 0 and given the
							// parent's individual id. Their sequence number is left as it is.
							cargo.setUniqueTransId(0L);
							
							// Here the child's begin date is read without a null check, so updated
							// and inserted records must carry one.
							if (cargo.getEffBeginDt().before(
									tempCargo.getEffBeginDt())) {
								throw throwValidationException("21155", null);
							}
							if (tempCargo.getEffEndDt() != null
									&& cargo.getEffEndDt() != null
									&& (cargo.getEffEndDt().after(tempCargo
											.getEffEndDt()))) {
								throw throwValidationException("21155", null);
							}

						}
					}
				}

				Object objInsert = JOCollHash.get("JOINSERTCOLL");
				if (objInsert != null) {
					JOInserColl = (DcJointOwnershipCollection) objInsert;
					DCJoInsertCargos = JOInserColl.getResults();
					if (DCJoInsertCargos.length > 0) {
						int len = DCJoInsertCargos.length;
						for (int i = 0; i < len; i++) {

							DcJointOwnershipCargo cargo = DCJoInsertCargos[i];

							cargo.setReportDt(tempCargo.getReportDt());
							cargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
							cargo.setTimelySw(DcCommonBO.getTimelySwitch(
									tempCargo.getReportDt(),
									tempCargo.getDiscoveryDt()));
							cargo.setIndvId(tempCargo.getIndvId());
							// Only inserted records take the parent's sequence number, which ties
							// the new child to this resource.
							cargo.setSequenceNum(tempCargo.getSequenceNum());
							if (logger.isLoggable(this, 7)) {
								log(7,
										"DcResourcesBO-insertJointOwnerShipAtEoLUW()-tempCargo.getSequenceNum : "
												+ tempCargo.getSequenceNum());
								log(7,
										"DcResourcesBO-insertJointOwnerShipAtEoLUW()-DCJoInsertCargos["
												+ i
												+ "].getSequenceNum : "
												+ cargo.getSequenceNum());
							}
							cargo.setVoidSw('N');
							cargo.setCreateUserId(user);
							cargo.setCreateDt(timeStamp);
							cargo.setUpdateUserId(user);

							if (cargo.getEffBeginDt().before(
									tempCargo.getEffBeginDt())) {
								throw throwValidationException("21155", null);
							}
							if (tempCargo.getEffEndDt() != null
									&& cargo.getEffEndDt() != null
									&& (cargo.getEffEndDt().after(tempCargo
											.getEffEndDt()))) {
								throw throwValidationException("21155", null);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Validation exceptions thrown above also pass through here and are logged before
			// being rethrown unchanged.
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception occured in insertJointOwnerShipAtEoLUW ---- DCRESOURCESBO"
								+ e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * Builds one pipe-delimited key=value string per record that is not dirty; dirty records
	 * produce no entry. Every field ends in '|', so more pairs can be appended to an entry later.
	 * An empty collection returns an empty list.
	 */
	public List setDynaformatData(DcResourceCargo tempCargo,
			DcJointOwnershipCollection joColl) {
		boolean dflag = false;
		List dynaLd = new ArrayList();
		DcJointOwnershipCargo dcjoCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		String tempSN = "";
		String jOEffectiveBeginDate = "";
		String monthjOEffectiveBeginDate = "";
		String datejOEffectiveBeginDate = "";
		String yearjOEffectiveBeginDate = "";
		String jOEndDate = "";
		String monthjOEndDate = "";
		String datejOEndDate = "";
		String yearjOEndDate = "";
		int joCollSize = 0;
		// Starts at the current time, so only records whose begin date is already past can be
		// chosen as primary.
		Long compareDate = new Date().getTime();
		int piRecord = -1;

		if (joColl.size() > 0) {
			joCollSize = joColl.size();

			for (int i = 0; i < joCollSize; i++) {
				dcjoCargo = joColl.getResults(i);
				dflag = dcjoCargo.isDirty();
				// the earliest record owned by the individual is marked as primary
				if (dcjoCargo != null
						&& (dcjoCargo.getOwnerIndvId() == null ? 0L : dcjoCargo
								.getOwnerIndvId().longValue()) == dcjoCargo
								.getIndvId()) {
					// Strict less-than means that when begin dates tie, the earliest index is
					// kept. A null owner id counts as 0 in the ownership test above.
					if (dcjoCargo.getEffBeginDt().getTime() < compareDate) {
						compareDate = dcjoCargo.getEffBeginDt().getTime();
						piRecord = i;
					}
				}

				if (dflag != true) {
					sbfLoad = new StringBuffer();
					sbfLoad.append("TABACT=L|");
					sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=")
							.append(dcjoCargo.getIndvId()).append("|")
							.toString());

					// A null owner id is written as an empty value. Appending it directly would
					// give the text "null".
					if (dcjoCargo.getOwnerIndvId() != null) {
						sbfLoad.append(new StringBuffer("jointOwnerName=")
								.append(dcjoCargo.getOwnerIndvId()).append(
										"|").toString());
					} else {
						sbfLoad.append(new StringBuffer("jointOwnerName=")
								.append("").append("|").toString());
					}

					if (dcjoCargo.getOwnerNameOrganization() != null) {
						sbfLoad.append(new StringBuffer("nameOrganizationName=")
								.append(dcjoCargo.getOwnerNameOrganization())
								.append("|").toString());
					} else {
						sbfLoad.append(new StringBuffer("nameOrganizationName=")
								.append("").append("|").toString());
					}

					sbfLoad.append(new StringBuffer("percResJointOwner=")
							.append(dcjoCargo.getShareOfRcs()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("percResIncJointOwner=")
							.append(dcjoCargo.getShareOfRcsInc()).append(
									"|").toString());
					sbfLoad.append(new StringBuffer("livesInHome=").append(
							dcjoCargo.getWhoLivesInHomeCd()).append("|")
							.toString());

					// A record with no begin date leaves these variables as they already were.
					// They are not cleared for each record.
					if (dcjoCargo.getEffBeginDt() != null) {
						jOEffectiveBeginDate = formatter.format(dcjoCargo
								.getEffBeginDt());
						monthjOEffectiveBeginDate = jOEffectiveBeginDate
								.substring(0, 2);
						datejOEffectiveBeginDate = jOEffectiveBeginDate
								.substring(3, 5);
						yearjOEffectiveBeginDate = jOEffectiveBeginDate
								.substring(6, 10);
					}

					// An open-ended record gets blank month, day and year end fields rather than
					// keeping the previous record's values.
					if (dcjoCargo.getEffEndDt() != null) {
						jOEndDate = formatter.format(dcjoCargo.getEffEndDt());
						monthjOEndDate = jOEndDate.substring(0, 2);
						datejOEndDate = jOEndDate.substring(3, 5);
						yearjOEndDate = jOEndDate.substring(6, 10);
					} else {
						monthjOEndDate = "";
						datejOEndDate = "";
						yearjOEndDate = "";
					}

					// tempSN is never reassigned, so suffixName is always sent empty.
					sbfLoad.append(new StringBuffer("suffixName=").append(
							tempSN).append("|").toString());
					sbfLoad.append(new StringBuffer("SEQUENCE_NUM=").append(
							dcjoCargo.getSequenceNum()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(
							dcjoCargo.getHistorySeq()).append(
							"|").toString());
					sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(
							dcjoCargo.getUniqueTransId()).append(
							"|").toString());
					sbfLoad.append(new StringBuffer("JO_SEQ_NUM=").append(
							dcjoCargo.getJointOwnerSeqNum())
							.append("|").toString());
					sbfLoad.append(new StringBuffer("RES_TYPE_CD=").append(
							dcjoCargo.getResourceTypeCd()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("HIS_NAV_IND=").append(
							dcjoCargo.getHistNavInd()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("monthjOEffectiveBeginDate=")
							.append(monthjOEffectiveBeginDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("datejOEffectiveBeginDate=")
							.append(datejOEffectiveBeginDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("yearjOEffectiveBeginDate=")
							.append(yearjOEffectiveBeginDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("monthjOEndDate=").append(
							monthjOEndDate).append("|").toString());
					sbfLoad.append(new StringBuffer("datejOEndDate=").append(
							datejOEndDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearjOEndDate=").append(
							yearjOEndDate).append("|").toString());
					sbfLoad.append(new StringBuffer("jOEffectiveBeginDate=")
							.append(jOEffectiveBeginDate).append("|")
							.toString());

					// Plain concatenation here, so null audit values come out as the text "null".
					sbfLoad.append("createUserId="
							+ dcjoCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + dcjoCargo.getCreateDt()
							+ "|");
					sbfLoad.append("updateUserId="
							+ dcjoCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + dcjoCargo.getUpdateDt()
							+ "|");

					dynaLd.add(sbfLoad.toString());
				}
			} // end of for loop

			// Adds Primary=Y| to the entry at piRecord. Since every entry already ends in '|', the
			// format stays intact.
			if (piRecord != -1) {
				StringBuffer sb = new StringBuffer((String) dynaLd.get(piRecord));
				sb.append("Primary=Y|");
				dynaLd.set(piRecord, sb.toString());
			}

		}

		return dynaLd;
	}

	/**
	 * Returns true when the stored row found by primary key differs from newCargo in its data or
	 * in either effective date. Returns false when no stored row exists.
	 */
	public boolean incomeDataUpdated(DcUnearnedIncomeCargo newCargo)
			throws Exception {

		if (logger.isLoggable(this, 7)) {
			log(7, "New DcUnearnedIncomeCargo @@@@@@@@@@ "
					+ newCargo);
		}
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		DcUnearnedIncomeCollection collection = new DcUnearnedIncomeCollection();
		DcCommonBO commonBO = new DcCommonBO();

		try {
			// The lookup is keyed by a clone, so newCargo itself is never placed in the
			// collection.
			DcUnearnedIncomeCargo incomeCargo = (DcUnearnedIncomeCargo) newCargo
					.clone();
			collection.setCargo(incomeCargo);

			// retrieve income cargo(old)
			DcUnearnedIncomeCargo[] cargoArray = (DcUnearnedIncomeCargo[]) collection
					.select("findByPrimaryKey");

			if (cargoArray.length > 0) {
				parentFlag = incomeCargo.dataChanged(cargoArray[0]);
			}

			// The begin-date comparison is skipped when the stored row has no begin date. The
			// end-date comparison below runs even when either end date is null.
			if (cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null) {
				beginDtFlag = commonBO.beginDateChanged(incomeCargo
						.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			}

			if (cargoArray.length > 0) {
				endDtFlag = commonBO.endDateChanged(incomeCargo.getEffEndDt(),
						cargoArray[0].getEffEndDt());
			}

			// A changed begin or end date counts as an update even if dataChanged reported none.
			if (beginDtFlag || endDtFlag) {
				parentFlag = true;
			}

			return parentFlag;

		} catch (Exception e) {
			if (logger.isLoggable(this, 7)) {
				log(7,
						"Exception occured in incomeDataUpdated ---- DCRESOURCESBO"
								+ e.getMessage());
			}
			throw e;
		}
	}

	
	/**
	 * Builds pipe-delimited key=value strings for the payment records that are not dirty, laid out
	 * like setDynaformatData's entries. An empty collection returns an empty list.
	 */
	public List setPaymentDynaformatData(DcUnearnedIncomeCargo tempCargo,
			DcUnearnedPayExpensesCollection payColl) throws Exception {
		
		boolean dflag = false;
		ArrayList dynaLd = new ArrayList();
		DcUnearnedPayExpensesCargo dcpayCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		String dateReceived = "";
		String payExpReportDate = "";
		String monthdateReceived = "";
		String datedateReceived = "";
		String yeardateReceived = "";
		String monthpayExpReportDate = "";
		String datepayExpReportDate = "";
		String yearpayExpReportDate = "";
		String payExpDiscoveryDate = "";
		String monthpayExpDiscoveryDate = "";
		String datepayExpDiscoveryDate = "";
		String yearpayExpDiscoveryDate = "";
		String monthpaymentVerificationReceivedDate = "";
		String datepaymentVerificationReceivedDate = "";
		String yearpaymentVerificationReceivedDate = "";
		int payCollSize = 0;
		Timestamp disDate = null;

		if (payColl.size() > 0) {
			payCollSize = payColl.size();

			for (int i = 0; i < payCollSize; i++) {
				dcpayCargo = payColl.getResults(i);
				dflag = dcpayCargo.isDirty();
				if (dflag != true) {
					sbfLoad = new StringBuffer();
					// As in setDynaformatData, a record missing one of these dates leaves the
					// matching month, day and year variables as they already were.
					if (dcpayCargo.getPaymentExpenseDt() != null) {
						dateReceived = formatter.format(dcpayCargo
								.getPaymentExpenseDt());
						monthdateReceived = dateReceived.substring(0, 2);
						datedateReceived = dateReceived.substring(3, 5);
						yeardateReceived = dateReceived.substring(6, 10);
					}

					Timestamp t = dcpayCargo.getReportDt();

					if (t != null) {
						payExpReportDate = formatter.format(dcpayCargo
								.getReportDt());
						monthpayExpReportDate = payExpReportDate
								.substring(0, 2);
						datepayExpReportDate = payExpReportDate
								.substring(3, 5);
						yearpayExpReportDate = payExpReportDate
								.substring(6, 10);
					}

					disDate = dcpayCargo.getDiscoveryDt();

					if (disDate != null) {

						payExpDiscoveryDate = formatter.format(dcpayCargo
								.getDiscoveryDt());
						monthpayExpDiscoveryDate = payExpDiscoveryDate
								.substring(0, 2);
						datepayExpDiscoveryDate = payExpDiscoveryDate
								.substring(3, 5);
						yearpayExpDiscoveryDate = payExpDiscoveryDate
								.substring(6, 10);

					}

					sbfLoad.append("TABACT=L|");
					sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=")
							.append(dcpayCargo.getIndvId()).append("|")
							.toString());
					// This is the raw date value, not the formatted one. The formatted parts go
					// into the month, day and year keys below.
					sbfLoad.append(new StringBuffer("dateReceived=").append(
							dcpayCargo.getPaymentExpenseDt()).append("|")
							.toString());

					// The same amount feeds both proratedPaymentAmount and grossPaymentAmount. A
					// null amount gives an empty value rather than the text "null".
					if (dcpayCargo.getPaymentExpenseAmt() != null) {
						sbfLoad.append(new StringBuffer(
								"proratedPaymentAmount=").append(
								setCurrencyDecimal(dcpayCargo
										.getPaymentExpenseAmt().doubleValue()))
								.append("|").toString());
					} else {
						sbfLoad.append(new StringBuffer(
								"proratedPaymentAmount=").append("|")
								.toString());
					}
					sbfLoad.append(new StringBuffer("monthdateReceived=")
							.append(monthdateReceived).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("datedateReceived=").append(
							datedateReceived).append("|").toString());
					sbfLoad.append(new StringBuffer("yeardateReceived=").append(
							yeardateReceived).append("|").toString());
					sbfLoad.append(new StringBuffer("paymentVerification=")
							.append(dcpayCargo.getPaymentExpenseVrfCd())
							.append("|").toString());
					sbfLoad.append(new StringBuffer("payReason=").append(
							dcpayCargo.getPaymentReasonCd()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("PAY_EXP_SEQ_NUM=").append(
							dcpayCargo.getPayExpSeqNum()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(
							dcpayCargo.getHistorySeq()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(
							dcpayCargo.getUniqueTransId()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("UNEARNED_SEQ_NUM=")
							.append(dcpayCargo.getUnearnedSeqNum()).append(
									"|").toString());
					sbfLoad.append(new StringBuffer("INDV_HOUSEHOLD_SEQ_NUM=")
							.append(dcpayCargo.getIndvHouseholdSeqNum())
							.append("|").toString());
					sbfLoad.append(new StringBuffer("ROWID=").append(
							dcpayCargo.getRowid()).append("|").toString());
					if (dcpayCargo.getPaymentExpenseAmt() != null) {
						sbfLoad.append(new StringBuffer(
								"grossPaymentAmount=").append(
								setCurrencyDecimal(dcpayCargo
										.getPaymentExpenseAmt().doubleValue()))
								.append("|").toString());
					} else {
						sbfLoad.append(new StringBuffer(
								"grossPaymentAmount=").append("|")
								.toString());
					}
					// These three variables are never assigned after being declared, so these
					// fields are always sent empty.
					sbfLoad
							.append(new StringBuffer(
									"monthpaymentVerificationReceivedDate=")
									.append(
											monthpaymentVerificationReceivedDate)
									.append("|").toString());
					sbfLoad
							.append(new StringBuffer(
									"datepaymentVerificationReceivedDate=")
									.append(
											datepaymentVerificationReceivedDate)
									.append("|").toString());
					sbfLoad
							.append(new StringBuffer(
									"yearpaymentVerificationReceivedDate=")
									.append(
											yearpaymentVerificationReceivedDate)
									.append("|").toString());

					// The raw report timestamp goes under payment, and its formatted parts under
					// monthpayment, datepayment and yearpayment.
					sbfLoad.append(new StringBuffer("payment=").append(
							dcpayCargo.getReportDt()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer("monthpayment=").append(
							monthpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("datepayment=").append(
							datepayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearpayment=").append(
							yearpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("paymentClientDiscoveryDate=")
							.append(dcpayCargo.getDiscoveryDt()).append("|")
							.toString());
					sbfLoad.append(new StringBuffer(
							"monthpaymentClientDiscoveryDate=").append(
							monthpayExpDiscoveryDate).append("|")
							.toString());
					sbfLoad.append(new StringBuffer(
							"datepaymentClientDiscoveryDate=").append(
							datepayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer(
							"yearpaymentClientDiscoveryDate=").append(
							yearpayExpDiscoveryDate).append("|").toString());

					sbfLoad.append("createUserId="
							+ dcpayCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + dcpayCargo.getCreateDt()
							+ "|");
					sbfLoad.append("updateUserId="
							+ dcpayCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + dcpayCargo.getUpdateDt()
							+ "|");

					dynaLd.add(sbfLoad.toString());
				}
			} // end of for loop

		}

		return dynaLd;
	}
	
	
}
