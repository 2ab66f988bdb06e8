/*
 * Stamps the spend down bills of the authorized EDGs that have no disposition date with the run
 * date of the first authorized record, then writes all fetched bills back. It also queues at most
 * one mass update trigger for the case. updateSpendDownBillsUsed builds a quoted list of EDG
 * numbers for the reader and passes the bills to the writer. insertEdMassChangeTrigger scans the
 * authorized records for the first approved record with no payment end date and a G2 assistance
 * code that needs a trigger. Either path rethrows any failure as a major EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * Updates the spend down bills used and inserts the spend down related
 * mass update triggers.
 */
public class SpenddownBO implements IAuthorizeSpenddownMet {
	/**
	 * Default constructor
	 */
	SpenddownBO() {
		super();
	}

	public static SpenddownBO getInstance() {

		SpenddownBO spenddownBO = new SpenddownBO();
		return spenddownBO;
	}

	/**
	 * Both are refilled from the USER_ID and CONNECTION entries of the data map on each loop pass
	 * in muTrigger, then copied into the trigger map.
	 */
	private String sUserId = null;
	private Connection conn = null;

	@Override
	public void updateSpendDownBillsUsed(EdEligibilityCargo[] authEDM,
			DIDataReader diDataReader, DIDataWriter diDataWriter)
			throws EDBCException, ApplicationException {
		try {
			String edgNumsList;
			EdMaSpendDownBillsCargo[] edMaSpendDownBills = null;

			edgNumsList = this.getEdgNumList(authEDM);
			if (edgNumsList != null) {
				edMaSpendDownBills = diDataReader.readSpendDownBills(edgNumsList);
			}
			// With no bills found there is nothing to update.
			if (edMaSpendDownBills == null || edMaSpendDownBills.length == 0) {
				return;
			} else {
				if (edMaSpendDownBills != null) {
					int len = edMaSpendDownBills.length;
					for (int i = 0; i < len; i++) {
						// Only bills without a disposition date are stamped, and the run date
						// always comes from authEDM[0].
						if (edMaSpendDownBills[i].getDispositionDt() == null) {
							edMaSpendDownBills[i].setDispositionDt(authEDM[0]
									.getEdbcRunDt());
						}
					}

					// Every fetched bill is written back, including those whose disposition date
					// was already set.
					diDataWriter
							.updateEdMaSpendDownBillsCargo(edMaSpendDownBills);
				}

			}

		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"SpenddownBO",
					"updateSpendDownBillsUsed:While Calling for update EdMaSpendDownBills...",
					e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Description : Returns the EdgNums as a quoted, comma separated list
	 * 
	 * @param authEDMCargo
	 * @return
	 */
	private String getEdgNumList(EdEligibilityCargo[] authEDMCargo) {
		// For EDG numbers 5 and 7 the result is '5','7'; an empty array gives an empty string.
		StringBuffer sEdgNumsList = new StringBuffer("");
		int iLength = authEDMCargo.length;
		for (int j = 0; j < iLength; j++) {
			if (j == iLength - 1) {

				sEdgNumsList.append("'" + authEDMCargo[j].getEdgNum() + "'");
			} else {
				sEdgNumsList.append("'" + authEDMCargo[j].getEdgNum() + "',");
			}
		}

		sEdgNumsList.append("");
		String sEdgNums = sEdgNumsList.toString();

		return sEdgNums;
	}

	@Override
	public void insertEdMassChangeTrigger(EdEligibilityCargo[] authEDM,
			HashMap hDataHashMap,
			EdCaseRecertDatesCargo[] edgRecertDatesForMU009Cargo)
			throws EDBCException, ApplicationException {
		try {
			muTrigger(authEDM, hDataHashMap, edgRecertDatesForMU009Cargo);

		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"SpenddownBO",
					"insertEdMassChangeTrigger:While Inserting EdMassTrigger...",
					e.getMessage(), e);
		}
	}

	/**
	 * Adds the spend down mass update trigger for the first approved G2C
	 * record that needs one.
	 * 
	 * @param authEDM
	 * @param hDataHashMap
	 * @throws EDBCException
	 */
	private void muTrigger(EdEligibilityCargo[] authEDM, HashMap hDataHashMap,
			EdCaseRecertDatesCargo[] edgRecertDatesForMU009Cargo)
			throws EDBCException {
		try {
			int authLength = authEDM.length;
			boolean isTriggerRequired = false;
			// One map serves the whole loop; it is filled only once because the method returns
			// after the first trigger.
			Map tMap = new HashMap();
			for (int i = 0; i < authLength; i++) {
				sUserId = (String) hDataHashMap
						.get("USER_ID");
				conn = (Connection) hDataHashMap
						.get("CONNECTION");
				boolean isG2CPrgm = isG2CPrgm(authEDM[i].getTypeOfAssistanceCd());
				if (isG2CPrgm
						&& (authEDM[i].getPaymentEndDt() == null && authEDM[i]
								.getCgStatusCd().equalsIgnoreCase(
										"AP"))) {
					if (authEDM[i].getSpendDownMetDt() != null) {
						isTriggerRequired = true;
					} else if (edgRecertDatesForMU009Cargo != null
							&& edgRecertDatesForMU009Cargo.length > 0) {
						for (int j = 0; j < edgRecertDatesForMU009Cargo.length; j++) {
							if ((edgRecertDatesForMU009Cargo[j].getEdgNum() == authEDM[i]
									.getEdgNum())
									&& edgRecertDatesForMU009Cargo[j]
											.getEffEndDt() == null
									&& DateComparisons
											.getStringMMYYYY(
													edgRecertDatesForMU009Cargo[j]
															.getRecertReviewDueDt())
											.equalsIgnoreCase(
													DateComparisons
															.getStringMMYYYY(authEDM[i]
																	.getPaymentBegDt()))) {
								isTriggerRequired = true;
								break;
							}

						}
					}

				}

				// The flag is never reset between records, but the return below ends the loop as
				// soon as it is true.
				if (isTriggerRequired) {
					// Schedules trigger ED001 for the case on the record's payment begin date,
					// requested by the map's user.
					tMap.put("CASE_NUM",
							new Long(authEDM[i].getCaseNum()));
					tMap.put("SCHD_RUN_DT", authEDM[i]
							.getPaymentBegDt());
					tMap.put("REQUEST_USER_ID", sUserId);
					tMap.put("TRIGGER_CD",
							"ED001");
					tMap.put("CONNECTION", conn);

					EDBCLogger
							.log(
									"edbc",
									7,
									"Before Calling Mass update TriggerCase Num #"
											+ new Long(authEDM[i].getCaseNum())
											+ "SCHD_RUN_DT"
											+ authEDM[i].getPaymentBegDt()
											+ "REQUEST_USER_ID" + sUserId);

					IMassUpdate iMass = MUFactory.getinstance();
					iMass.addTrigger(tMap);

					return;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"SpenddownBO",
					"insertEdMassChangeTrigger:While Inserting EdMassTrigger...",
					e.getMessage(), e);
		}
	}

	/**
	 * Matches the four codes ignoring case. A null code throws from the first check, and muTrigger
	 * wraps that as an EDBCException.
	 */
	private boolean isG2CPrgm(String typeOfAssisatnceCd) throws EDBCException {
		boolean isG2C = false;
		if (typeOfAssisatnceCd
				.equalsIgnoreCase("G2CM")
				|| "G2PM"
						.equalsIgnoreCase(typeOfAssisatnceCd)
				|| "G2SM"
						.equalsIgnoreCase(typeOfAssisatnceCd)
				|| "G2UM"
						.equalsIgnoreCase(typeOfAssisatnceCd))

		{
			isG2C = true;
		}
		return isG2C;
	}

}
