package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpCaseDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpCaseDetailsCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This Class is used to obtain the case, employee and individual details of the Quality Control Ltc records.
 */

public class QcLtcCaseDetailsBo {
	private Connection conn = null;

	private QcCaseReadingCargo[] qcUnivCargo = null;

	private GenericBatchController tbc = null;

	/**
	 * These counters are static, so they are shared by every instance in the JVM. totReadRecords
	 * is overwritten on each extractCaseDetails call; the other two keep accumulating.
	 */
	private static int totProcessedRecord = 0;

	private static int totReadRecords = 0;

	private static int totErrorRecords = 0;

	private Timestamp endDt = null;

	private Timestamp beginDt = null;

	private String summaryMsg = null;

	/**
	 * Status from the last exception-table write. A value of -1 makes the current step rethrow and
	 * stop.
	 */
	private int stat = 0;

	private StringBuffer detailMsg = null;

	/**
	 * This is the constructor, which is used to initialise the Connection object and intializing all the parameters passed
	 * from the calling method and setting up object variables.
	 * 
	 * @param aConn --
	 *            Connection object
	 * @param aBeginDt --
	 *            BeginDate
	 * @param aEndDt --
	 *            EndDate
	 * @param aQcUnivCargo --
	 *            Instance of the class gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo to hold the cargo.
	 * @param aTbc --
	 *            BatchController object
	 */
	public QcLtcCaseDetailsBo(Connection aConn, Timestamp aBeginDt, Timestamp aEndDt,
			QcCaseReadingCargo[] aQcUnivCargo, GenericBatchController aTbc) throws Exception {
		this.conn = aConn;
		QcCaseReadingCargo[] destinationArray = null;
		// The instance keeps the array returned by FWUtils.arrayCopy, and getResults returns that
		// same array.
		destinationArray = FWUtils.arrayCopy(aQcUnivCargo);
		this.qcUnivCargo = destinationArray;
		this.tbc = aTbc;
		this.beginDt = aBeginDt;
		this.endDt = aEndDt;
	}

	/**
	 * This method is process the records fetched in the Main class. The method onlt invokes other method to process the
	 * records. The Methods called in this method are extractCaseDetails, extractEmpDetials and extractEdgIndvDetails.
	 * 
	 * @throws Exception
	 */
	public void doProcess() throws Exception {
		// Case, employee and individual details are fetched in this order. Any exception not
		// absorbed per record is wrapped in GenericBatchException.
		try {
			extractCaseDetails(qcUnivCargo);
			extractEmpDetials(qcUnivCargo);
			extractEdgIndvDetails(qcUnivCargo);
		} catch (Exception e) {
			throw new GenericBatchException(e.getMessage(), e);
		}
	}

	/**
	 * This constructor leaves conn and tbc null, so none of the extract methods or
	 * getColumnDatafromReferenceTable can run on such an instance.
	 */
	public QcLtcCaseDetailsBo() {
	}

	/**
	 * This method is used to obtain the case address details for the case number of each record obtained from the Main
	 * class. The relevant details are stored in the QcCaseReadingCargo records. This is a private method.
	 * 
	 * @param aExtractResultCargo --
	 *            QcCaseReadingCargo
	 * @throws Exception
	 */
	private void extractCaseDetails(QcCaseReadingCargo[] aExtractResultCargo) throws Exception {
		VRpCaseDetailsCargo[] tempCargo = null;
		// Following is set to get number of cargo records really processed in this Class
		totReadRecords = aExtractResultCargo.length;
		// One finder cargo is reused for every record; only its case number changes per pass.
		VRpCaseDetailsCargo[] tempCargo1 = { new VRpCaseDetailsCargo() };
		VRpCaseDetailsCollection caseColl = new VRpCaseDetailsCollection(conn);
		if (aExtractResultCargo != null && aExtractResultCargo.length > 0) {
			final int loopSize = aExtractResultCargo.length;
			for (int i = 0; i < loopSize; i++) {
				tempCargo1[0].setT1CaseNum(aExtractResultCargo[i].getCaseNum());
				try {
					// getting the vRispCaseDetails
					tempCargo = (VRpCaseDetailsCargo[]) caseColl
							.select("findByCaseNum", tempCargo1);
					// Only the first matching row's address is used. An empty result throws here
					// and becomes an exception record for that index. The write goes to
					// qcUnivCargo by index, which lines up with the argument because doProcess
					// passes that same array.
					qcUnivCargo[i].setAddrCity(tempCargo[0].getAddrCity());
					qcUnivCargo[i].setAddrLine(tempCargo[0].getAddrLine());
					qcUnivCargo[i].setAddrStNum(tempCargo[0].getAddrStNum());
				} catch (Exception e) {
					/*
					 * this block is used to handle all the exceptions and the errors messages is stored
					 */
					detailMsg = new StringBuffer("Exception occured while processing EDG_NUM: ").append(
							qcUnivCargo[i].getEdgNum()).append(" Error :").append(e.getMessage());
					summaryMsg = new StringBuffer("Exception in QcCaseDetails").append(qcUnivCargo[i].getEdgNum())
							.toString();
					try {
						/* writing to exception table */
						stat = tbc.writeExceptionRecord("Info", summaryMsg, detailMsg.toString(), "BODY", true);
						Debug.println("Number of errors so far in extractCaseDetails():" + stat);
					} catch (Exception be) {
						Debug
								.println("Exception while writing to exception table at extractCaseDetails in QcCaseDetails"
										+ be.getMessage());
					}
					// Only -1 from writeExceptionRecord aborts. Other values go on to the next
					// record.
					if (stat == -1) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * This method is used to obtain the employee office details from MoEmployeeOffice and the unit name from MoUnits for
	 * the employee id of each record. The unit number, employee name, region code and unit name are set into the
	 * QcCaseReadingCargo records. The name suffix description is obtained from FwReferenceTableManager.
	 * 
	 * @param aQcUnivCargo1 --
	 *            QcCaseReadingCargo
	 * @throws Exception
	 */
	private void extractEmpDetials(QcCaseReadingCargo[] aQcUnivCargo1) throws Exception {
		String lastName = null;
		String firstName = null;
		QcCaseReadingCargo[] aQcUnivCargo = null;
		/*
		 * for ensuring two set of cargos are not working on the same cargo level.
		 */
		aQcUnivCargo = FWUtils.arrayCopy(aQcUnivCargo1);
		VMoEmployeeOfficeCargo officeCargo = new VMoEmployeeOfficeCargo();// for finder
		VMoEmployeeOfficeCollection officeColl = new VMoEmployeeOfficeCollection(conn);
		MoUnitsCollection unitColl = new MoUnitsCollection(conn);
		if (aQcUnivCargo != null && aQcUnivCargo.length > 0) {
			StringBuffer empNameBuffer = new StringBuffer();
			// objParams holds officeCargo itself, so setting its fields changes the finder
			// parameters on every pass.
			Object[] objParams = { officeCargo };
			VMoEmployeeOfficeCargo[] officeCargos = null;
			Object[] unitObj = new Object[1];
			MoUnitsCargo[] unitCargos = null;
			for (int i = 0; i < aQcUnivCargo.length; i++) {
				try {
					officeCargo.setEmpId(aQcUnivCargo[i].getEmpId());
					officeCargo.setT1EffBeginDt(endDt);
					officeCargo.setT1EffEndDt(beginDt);
					officeCargos = (VMoEmployeeOfficeCargo[]) officeColl.select(
							"findByEmpIdEffDt", objParams);
					// With no office row the record is left as it is, and no exception record is
					// written.
					if (officeCargos != null && officeCargos.length > 0) {
						// setting up the unit num -- using which the unit details are obtained from units collection
						aQcUnivCargo[i].setUnitNum(officeCargos[0].getUnitNum());
						firstName = officeCargos[0].getFirstName();
						lastName = officeCargos[0].getLastName();
						// creating the empname using lastname, sufxname,firstname and midname if avaiable
						empNameBuffer.setLength(0);
						empNameBuffer.append(lastName);
						if (officeCargos[0].getSufxName() != null) {
							empNameBuffer.append(" ").append(
									FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
											officeCargos[0].getSufxName(), "DESCRIPTION"));
						}
						empNameBuffer.append(", ").append(firstName);
						if (officeCargos[0].getMidName() != null) {
							empNameBuffer.append(" ").append(officeCargos[0].getMidName());
						}

						aQcUnivCargo[i].setEmpName(empNameBuffer.toString());
						empNameBuffer.delete(0, empNameBuffer.length());// getting ready for the next record
						aQcUnivCargo[i].setRegionCd(officeCargos[0].getRegionCd());
						// Making a call to get UNITNAME
						unitObj[0] = new Long(officeCargos[0].getUnitNum());
						unitCargos = (MoUnitsCargo[]) unitColl.select("findByUnitNum", unitObj);
						// With no unit row the unit name stays unset and no exception record is
						// written.
						if (unitCargos != null && unitCargos.length > 0) {
							aQcUnivCargo[i].setUnitName(unitCargos[0].getUnitName());
						}
					}
				} catch (Exception e) {
					/*
					 * this block is used to handle all the exception and the error messages is stored and written to the
					 * exception table
					 */
					detailMsg = new StringBuffer("Exception occured while processing EDG_NUM: ").append(
							qcUnivCargo[i].getEdgNum()).append(" Error :").append(e.getMessage());
					summaryMsg = new StringBuffer("Exception in QcCaseDetails")
							.append(aQcUnivCargo[i].getEdgNum()).toString();
					try {
						/* writing to exception table */
						stat = tbc.writeExceptionRecord("Info", summaryMsg, detailMsg.toString(), "BODY", true);
						Debug.println("Number of errors so far in extractEmpDetials:" + stat);
					} catch (Exception be) {
						Debug
								.println("Exception while writing to exception table at extractEmpDetails in QcCaseDetails"
										+ be.getMessage());
					}
					if (stat == -1) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}
			}
		} else {
			Debug.println("Inside else of extract office details");
		}
	}

	/**
	 * This method is used to determine the individual of each record from EdIndividualEligibility and to obtain the client
	 * name from DcIndividual. The relevant details are stored in the QcCaseReadingCargo records. This is a private method.
	 * 
	 * @param aQcUnivCargo --
	 *            QcCaseReadingCargo
	 * @throws Exception
	 */

	private void extractEdgIndvDetails(QcCaseReadingCargo[] aQcUnivCargo) throws Exception {
		long edIndvlength = 0;
		long qcUnivlength = 0;
		boolean eligibleMemberFoundSW = false;
		String lastName = null;
		String firstName = null;
		String midName = null;
		String suffixName = null;
		Object[] findByParamsEdIndv = new Object[2];
		Object[] findByParamsDcIndv = new Object[1];
		DcIndvCargo[] dcIndvCargos = null;
		DcIndvCollection dcIndvColl = new DcIndvCollection(conn);
		EdIndvEligibilityCargo[] edIndvEligCargos = null;
		EdIndvEligibilityCollection edIndvEligColl = new EdIndvEligibilityCollection(conn);
		qcUnivlength = aQcUnivCargo.length;
		if (aQcUnivCargo != null && qcUnivlength > 0) {
			StringBuffer clientNameBuffer = new StringBuffer();
			for (int i = 0; i < qcUnivlength; i++) {
				try {
					// The finder takes two parameters in this order: the individual id, then the
					// case number.
					findByParamsEdIndv[0] = new Long(aQcUnivCargo[i].getIndvId());
					findByParamsEdIndv[1] = new Long(aQcUnivCargo[i].getCaseNum());
					edIndvEligCargos = (EdIndvEligibilityCargo[]) edIndvEligColl.select(
							"findByEdgTraceId", findByParamsEdIndv);
					edIndvlength = edIndvEligCargos.length;
					// the first eligible target member is taken, otherwise the last target member
					for (int j = 0; j < edIndvlength; j++) {
						// The status match on EC or EA ignores case. With no row where targetSw is
						// 'Y', the record keeps the individual id it came in with.
						if (edIndvEligCargos[j].getTargetSw() == 'Y') {
							if (edIndvEligCargos[j].getEdgPartStatusCd().equalsIgnoreCase("EC")
									|| edIndvEligCargos[j].getEdgPartStatusCd().equalsIgnoreCase("EA")) {
								eligibleMemberFoundSW = true;
								aQcUnivCargo[i].setIndvId(edIndvEligCargos[j].getIndvId());
								break;
							}
							aQcUnivCargo[i].setIndvId(edIndvEligCargos[j].getIndvId());
						}
					}
					eligibleMemberFoundSW = false;
					findByParamsDcIndv[0] = new Long(aQcUnivCargo[i].getIndvId());
					// Only the first DcIndv row is used. An empty or null result throws and takes
					// the exception path for this record.
					dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select("findByIndvId",
							findByParamsDcIndv);
					// creating the clientname using lastname, sufxname,firstname and midname if avaiable
					firstName = dcIndvCargos[0].getFirstName();
					lastName = dcIndvCargos[0].getLastName();
					midName = dcIndvCargos[0].getMidName();
					suffixName = dcIndvCargos[0].getSufxName();
					clientNameBuffer.append(lastName);
					if (suffixName != null) {
						// Unlike the employee name, the suffix is appended as stored, without a
						// reference-table lookup.
						clientNameBuffer.append(" " + suffixName);
					}
					clientNameBuffer.append(", " + firstName);
					if (midName != null) {
						clientNameBuffer.append(" " + midName);
					}
					aQcUnivCargo[i].setClientName(clientNameBuffer.toString());
					clientNameBuffer.delete(0, clientNameBuffer.length());// getting ready for the next record
					if (aQcUnivCargo[i].getClientName() != null) {
						totProcessedRecord++;
					} else {
						totErrorRecords++;
					}
				} catch (Exception e) {
					/*
					 * this block is used to handle all the exception and the error messages is stored and exception record
					 * is written to the Exception Table
					 */
					totErrorRecords++;
					detailMsg = new StringBuffer(
							"Exception in method 'extractEdgIndvDetails' occured while processing EDG_NUM: ").append(
							qcUnivCargo[i].getEdgNum()).append(" Error :").append(e.getMessage());
					summaryMsg = new StringBuffer("Exception in extractEdgIndvDetails").append(
							qcUnivCargo[i].getEdgNum()).toString();
					try {
						/* writing to exception table */
						stat = tbc.writeExceptionRecord("Info", summaryMsg, detailMsg.toString(), "BODY", true);
					} catch (Exception be) {
						Debug
								.println("Exception while writing to exception table at extractEdgIndvDetails in QcCaseDetails"
										+ be.getMessage());
					}
					// Only -1 from writeExceptionRecord aborts. Other values go on to the next
					// record.
					if (stat == -1) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * These getters return the shared static counters, not per-instance counts.
	 */
	public int getProcessedRecords() {
		return totProcessedRecord;
	}

	public int getReadRecords() {
		return totReadRecords;
	}

	public int getErrorRecords() {
		return totErrorRecords;
	}

	public QcCaseReadingCargo[] getResults() {
		return this.qcUnivCargo;
	}

	/**
	 * This method is used to get the values of RefTableAddiData for the specified reference table name. This method can be
	 * used when you have multiple records to extract the RefTableAddiData for each of the Column Codes in the reference table
	 * which are returned a HashMap .
	 * 
	 * @param aRefTable --
	 *            aRefTable
	 * @param aColumnName --
	 *            aColumnName
	 * @throws Exception
	 */
	public Map getColumnDatafromReferenceTable(String aRefTable, String aColumnName) throws Exception {
		try {
			String name = null;
			HashMap hm = new HashMap();
			// The reference table manager gets the batch controller's properties before the
			// lookup, so tbc must already be set.
			FwReferenceTableManager.setProperties(tbc.getProperties());
			Map m = FwReferenceTableManager.getReferenceTableRow(true, aRefTable);
			Iterator keys = m.keySet().iterator();
			RefTableData rtd = null;
			while (keys.hasNext()) {
				name = (String) keys.next();
				rtd = (RefTableData) m.get(name);
				// The result maps each row key of aRefTable to that row's additional data under
				// aColumnName.
				hm.put(name, rtd.refrTableAddiData.get(aColumnName));
			}
			return hm;
		} catch (Exception e) {
			throw new GenericBatchException(e.getMessage(), e);
		}
	}
}
