package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

/**
 * Applies an individual's details and case addresses to the individual, MCI and case address
 * collections. The methods read indvId, updID, rIndvCargo and sdxCargo from fields rather than
 * parameters, so these must be set before any method here runs.
 */
public class INSsiManualCreateBO  {

	private InSdxCargo sdxCargo = null;
	
	/**
	 * This one-slot argument array is shared by every select in this class. Each method overwrites
	 * obj[0] just before its select, so an instance should serve one call sequence at a time.
	 */
	private Object[] obj = new Object[1];
	private DcIndvCargo rIndvCargo = null;
	private CvDcMciIndvCollection dcMciColl = null;
	private DcIndvCollection indvCollection = null;
	private DcCaseAddressesCollection caseAddrCollection = null;
	private String updID = null;
	private long indvId =0;

	/**
	 * Returns true when newCargo differs from the existing MCI row in SSN, birth date, gender,
	 * race, ethnicity or death date. Values are compared against newCargo, but the names, SSN,
	 * gender and birth date copied onto the row come from rIndvCargo.
	 */
	private boolean insertRecordIntoCvDcMciIndv(DcIndvCargo newCargo) throws Exception {
		boolean trigCDC = false;
		try {
			CvDcMciIndvCargo dcMciCargo = new CvDcMciIndvCargo();
			dcMciCargo.setIndvId(indvId);
			obj[0] = dcMciCargo;
			CvDcMciIndvCargo[] dcMciCargoAry = (CvDcMciIndvCargo[]) (CvDcMciIndvCargo[]) dcMciColl.select(
					"findByIndvId", obj);
			// With no existing MCI row, the cargo is filled from rIndvCargo and the result stays
			// false. Only a found row can report a change.
			if (dcMciCargoAry.length == 0) {
				dcMciCargo.setIndvId(indvId);
				dcMciCargo.setFirstName(rIndvCargo.getFirstName());
				dcMciCargo.setMidName(rIndvCargo.getMidName());
				dcMciCargo.setLastName(rIndvCargo.getLastName());
				dcMciCargo.setSsn(rIndvCargo.getSsn());
				dcMciCargo.setGenderCd(rIndvCargo.getGenderCd());
				dcMciCargo.setDobDt(rIndvCargo.getDobDt());
				dcMciCargo.setCreateSystemCd("TI");
				dcMciCargo.setInactiveInd('N');
				dcMciCargo.setCreateUserId(updID);
				dcMciCargo.setCreateDt(INUtility.getTimestampNow());
			} else if (dcMciCargoAry.length > 0) {
				dcMciCargo = dcMciCargoAry[0];
				if (newCargo.getSsn() != dcMciCargo.getSsn())
					trigCDC = true;
				// A birth date that is null on either side is never treated as a change.
				if (newCargo.getDobDt() != null && dcMciCargo.getDobDt() != null) {
					if (newCargo.getDobDt().compareTo(dcMciCargo.getDobDt()) != 0)
						trigCDC = true;
				}
				if (newCargo.getGenderCd() != dcMciCargo.getGenderCd())
					trigCDC = true;
				// A blank or null incoming race is ignored. A non-blank one is matched without
				// case, so "w" equals "W", while a stored null counts as different.
				if (newCargo.getRaceCd() != null && newCargo.getRaceCd().trim().length() > 0) {
					if (!newCargo.getRaceCd().equalsIgnoreCase(dcMciCargo.getRaceCd()))
						trigCDC = true;
				}
				if (newCargo.getEthnicityCd() != null && newCargo.getEthnicityCd().trim().length() > 0) {
					if (!newCargo.getEthnicityCd().equalsIgnoreCase(dcMciCargo.getEthnicityCd()))
						trigCDC = true;
				}
				// Any move between null and a date counts as a change, as does a different date.
				// Only both-null is no change.
				if (newCargo.getDeathDt() == null && dcMciCargo.getDeathDt() == null) {
					Debug.println("NO change in death date");
				} else if (newCargo.getDeathDt() != null && dcMciCargo.getDeathDt() == null) {
					trigCDC = true;
				} else if (newCargo.getDeathDt() == null && dcMciCargo.getDeathDt() != null) {
					trigCDC = true;
				} else if (newCargo.getDeathDt().compareTo(dcMciCargo.getDeathDt()) != 0) {
					trigCDC = true;
				}
				dcMciCargo.setFirstName(rIndvCargo.getFirstName());
				dcMciCargo.setEthnicityCd(newCargo.getEthnicityCd());
				dcMciCargo.setRaceCd(newCargo.getRaceCd());
				dcMciCargo.setMidName(rIndvCargo.getMidName());
				dcMciCargo.setLastName(rIndvCargo.getLastName());
				dcMciCargo.setDeathDt(newCargo.getDeathDt());
				// The deceased verification code follows the new death date. It is "OT" when a
				// date is present and cleared otherwise.
				if (newCargo.getDeathDt() != null) {
					dcMciCargo.setDeceasedDtVrfCd("OT");
				} else {
					dcMciCargo.setDeceasedDtVrfCd(null);
				}
				dcMciCargo.setSsn(rIndvCargo.getSsn());
				dcMciCargo.setGenderCd(rIndvCargo.getGenderCd());
				dcMciCargo.setDobDt(rIndvCargo.getDobDt());
				dcMciCargo.setUpdateUserId(updID);
				dcMciCargo.setUpdateDt(INUtility.getTimestampNow());
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed. The caller gets whatever flag value was reached
			// before the failure.
			displayPrintStackTrace(e);
		}
		return trigCDC;
	}

	/**
	 * Updates or inserts the residence ("PA") and mailing ("MA") addresses of the case, then sends
	 * the interface triggers. Each address has its own try block, so a failure on the residence
	 * still lets the mailing address run.
	 */
	private void insertRecordIntoDcCaseAddress(long caseNum, DcCaseAddressesCargo resAddrCargo,
			DcCaseAddressesCargo recAddrCargo) throws Exception {
		boolean countyTrigSent = false;
		DcCaseAddressesCargo[] caseAddrCargoAry = null;
		DcCaseAddressesCargo resCaseAddrCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCargo recCaseAddrCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCargo resAddCargo = new DcCaseAddressesCargo();
 		try {
 			// A residence address needs only a non-null cargo. The mailing address below also
 			// requires street name, city and zip5.
 			if (resAddrCargo != null) {
 				resCaseAddrCargo.setCaseNum(caseNum);
 				resCaseAddrCargo.setAddrTypeCd("PA");

 				obj[0] = resCaseAddrCargo;
 				caseAddrCargoAry = (DcCaseAddressesCargo[]) (DcCaseAddressesCargo[]) caseAddrCollection.select(
 						"findBySdxActiveAddress", obj);
				// An active address of this type is updated in place. Otherwise a new row is
				// inserted. Both paths reset the effective begin, discovery and report dates to
				// now.
				if (caseAddrCargoAry != null && caseAddrCargoAry.length > 0) {
					resCaseAddrCargo = caseAddrCargoAry[0];
					resCaseAddrCargo.setUpdateUserId(updID);
					resCaseAddrCargo.setUpdateDt(INUtility.getTimestampNow());
					resCaseAddrCargo.setAddrAptNum(resAddrCargo.getAddrAptNum());
					resCaseAddrCargo.setAddrCity(resAddrCargo.getAddrCity());
					resCaseAddrCargo.setAddrCountyCd(resAddrCargo.getAddrCountyCd());
					resCaseAddrCargo.setAddrDwellingTypeCd(resAddrCargo.getAddrDwellingTypeCd());
					resCaseAddrCargo.setAddrLine(resAddrCargo.getAddrLine());
					resCaseAddrCargo.setAddrStDirCd(resAddrCargo.getAddrStDirCd());
					resCaseAddrCargo.setAddrStNm(resAddrCargo.getAddrStNm());
					resCaseAddrCargo.setAddrStNum(resAddrCargo.getAddrStNum());
					resCaseAddrCargo.setAddrStNumFrac(resAddrCargo.getAddrStNumFrac());
					resCaseAddrCargo.setAddrStTypeCd(resAddrCargo.getAddrStTypeCd());
					resCaseAddrCargo.setAddrStateCd(resAddrCargo.getAddrStateCd());
					resCaseAddrCargo.setAddrTypeCd("PA");
					resCaseAddrCargo.setAddrZip5(resAddrCargo.getAddrZip5());
					resCaseAddrCargo.setAddrZip4(resAddrCargo.getAddrZip4());
					resCaseAddrCargo.setEffBeginDt(INUtility.getTimestampNow());
					resCaseAddrCargo.setTimelySw('Y');
					resCaseAddrCargo.setDiscoveryDt(INUtility.getTimestampNow());
					resCaseAddrCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(resCaseAddrCargo);
					caseAddrCollection.update(caseAddrCollection);
 					Debug.println("Residence Case Address Updated ");
 				} else {
					resAddCargo.setCaseNum(caseNum);
					resAddCargo.setCreateUserId(updID);
					resAddCargo.setCreateDt(INUtility.getTimestampNow());
					resAddCargo.setAddrAptNum(resAddrCargo.getAddrAptNum());
					resAddCargo.setAddrCity(resAddrCargo.getAddrCity());
					resAddCargo.setAddrCountyCd(resAddrCargo.getAddrCountyCd());
					resAddCargo.setAddrDwellingTypeCd(resAddrCargo.getAddrDwellingTypeCd());
					resAddCargo.setAddrLine(resAddrCargo.getAddrLine());
					resAddCargo.setAddrStDirCd(resAddrCargo.getAddrStDirCd());
					resAddCargo.setAddrStNm(resAddrCargo.getAddrStNm());
					resAddCargo.setAddrStNum(resAddrCargo.getAddrStNum());
					resAddCargo.setAddrStNumFrac(resAddrCargo.getAddrStNumFrac());
					resAddCargo.setAddrStTypeCd(resAddrCargo.getAddrStTypeCd());
					resAddCargo.setAddrStateCd(resAddrCargo.getAddrStateCd());
					resAddCargo.setAddrTypeCd("PA");
					resAddCargo.setEffBeginDt(INUtility.getTimestampNow());
					resAddCargo.setAddrZip5(resAddrCargo.getAddrZip5());
					resAddCargo.setAddrZip4(resAddrCargo.getAddrZip4());
					resAddCargo.setTimelySw('Y');
					resAddCargo.setDiscoveryDt(INUtility.getTimestampNow());
					resAddCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(resAddCargo);
					caseAddrCollection.insert(caseAddrCollection);
 					Debug.println("Residence Case Address Inserted without Voiding any Case Address Record ");
 				}
 				// These triggers are sent after either an update or an insert, but not when the
 				// select or write threw first.
 				triggerInterface("DMC10", caseNum, this.indvId, 0);
 				triggerInterface("ACC10", caseNum, this.indvId, 0, resAddrCargo.getAddrCountyCd());
 				// The county trigger is sent once per call, and the residence county takes
 				// precedence over the mailing county.
 				countyTrigSent = true;
 			}
 		} catch (GenericValidationException excep1) {
			exceptionCheck(excep1,"DC_CASE_ADDRESSES");
 		} catch (Exception e) {
 			displayPrintStackTrace(e);
 		}

 		try {
 			if (recAddrCargo != null && recAddrCargo.getAddrStNm() != null && recAddrCargo.getAddrCity() != null
 					&& recAddrCargo.getAddrZip5() != null) {
				// Get the Mailling Address Cargo
				recCaseAddrCargo.setCaseNum(caseNum);
				recCaseAddrCargo.setAddrTypeCd("MA");
 				obj[0] = recCaseAddrCargo;
 				caseAddrCargoAry = (DcCaseAddressesCargo[]) (DcCaseAddressesCargo[]) caseAddrCollection.select(
 						"findBySdxActiveAddress", obj);
				if (caseAddrCargoAry != null && caseAddrCargoAry.length > 0) {
					recCaseAddrCargo = caseAddrCargoAry[0];
					recCaseAddrCargo.setUpdateUserId(updID);
					recCaseAddrCargo.setUpdateDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setVoidSw('N');
					recCaseAddrCargo.setAddrAptNum(recAddrCargo.getAddrAptNum());
					recCaseAddrCargo.setAddrCity(recAddrCargo.getAddrCity());
					recCaseAddrCargo.setAddrCountyCd(recAddrCargo.getAddrCountyCd());
					recCaseAddrCargo.setAddrDwellingTypeCd(recAddrCargo.getAddrDwellingTypeCd());
					recCaseAddrCargo.setAddrLine(recAddrCargo.getAddrLine());
					recCaseAddrCargo.setAddrStDirCd(recAddrCargo.getAddrStDirCd());
					recCaseAddrCargo.setAddrStNm(recAddrCargo.getAddrStNm());
					recCaseAddrCargo.setAddrStNum(recAddrCargo.getAddrStNum());
					recCaseAddrCargo.setAddrStNumFrac(recAddrCargo.getAddrStNumFrac());
					recCaseAddrCargo.setAddrStTypeCd(recAddrCargo.getAddrStTypeCd());
					recCaseAddrCargo.setAddrStateCd(recAddrCargo.getAddrStateCd());
					recCaseAddrCargo.setAddrTypeCd("MA");
					recCaseAddrCargo.setAddrZip5(recAddrCargo.getAddrZip5());
					recCaseAddrCargo.setAddrZip4(recAddrCargo.getAddrZip4());
					recCaseAddrCargo.setEffBeginDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setTimelySw('Y');
					recCaseAddrCargo.setDiscoveryDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(recCaseAddrCargo);
					caseAddrCollection.update(caseAddrCollection);
 					Debug.println("Recipient Mailing Address  Updated ");
 				} else {
 					recCaseAddrCargo.setCaseNum(caseNum);
					recCaseAddrCargo.setCreateUserId(updID);
					recCaseAddrCargo.setCreateDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setVoidSw('N');
					recCaseAddrCargo.setAddrAptNum(recAddrCargo.getAddrAptNum());
					recCaseAddrCargo.setAddrCity(recAddrCargo.getAddrCity());
					recCaseAddrCargo.setAddrCountyCd(recAddrCargo.getAddrCountyCd());
					recCaseAddrCargo.setAddrDwellingTypeCd(recAddrCargo.getAddrDwellingTypeCd());
					recCaseAddrCargo.setAddrLine(recAddrCargo.getAddrLine());
					recCaseAddrCargo.setAddrStDirCd(recAddrCargo.getAddrStDirCd());
					recCaseAddrCargo.setAddrStNm(recAddrCargo.getAddrStNm());
					recCaseAddrCargo.setAddrStNum(recAddrCargo.getAddrStNum());
					recCaseAddrCargo.setAddrStNumFrac(recAddrCargo.getAddrStNumFrac());
					recCaseAddrCargo.setAddrStTypeCd(recAddrCargo.getAddrStTypeCd());
					recCaseAddrCargo.setAddrStateCd(recAddrCargo.getAddrStateCd());
					recCaseAddrCargo.setAddrTypeCd("MA");
					recCaseAddrCargo.setAddrZip5(recAddrCargo.getAddrZip5());
					recCaseAddrCargo.setAddrZip4(recAddrCargo.getAddrZip4());
					recCaseAddrCargo.setEffBeginDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setTimelySw('Y');
					recCaseAddrCargo.setDiscoveryDt(INUtility.getTimestampNow());
					recCaseAddrCargo.setReportDt(INUtility.getTimestampNow());

					caseAddrCollection.setCargo(recCaseAddrCargo);
					caseAddrCollection.insert(caseAddrCollection);
 					Debug.println("Recipient Mailing Address  Inserted without voiding any Case Address ");
 				}
 				triggerInterface("DMC20", caseNum, this.indvId, 0);
 				// The mailing county is used only when no residence county trigger was sent. This
 				// covers a missing residence cargo or a residence block that failed before sending
 				// it.
 				if (!countyTrigSent) {
 					triggerInterface("ACC10", caseNum, this.indvId, 0, recAddrCargo.getAddrCountyCd());
 				}
 			}
 		} catch (GenericValidationException excep1) {
			exceptionCheck(excep1,"DC_CASE_ADDRESSES");
 		} catch (Exception e) {
 			displayPrintStackTrace(e);
 		}
	}

	/**
	 * Returns true when the current DC individual row is new or differs from newCargo in SSN,
	 * birth date, gender, race, ethnicity or death date. The stored values are taken from
	 * rIndvCargo and sdxCargo.
	 */
	private boolean insertRecordIntoDcIndv(DcIndvCargo newCargo) throws Exception {
		boolean trigCDC = false,update = false;
		try {
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setIndvId(indvId);
			obj[0] = indvCargo;
			DcIndvCargo[] indvCargoAry = (DcIndvCargo[]) (DcIndvCargo[]) indvCollection.select("findByIndvIdCurRow",
					obj);
			// With no current row, the method builds one and always reports a change.
			if (indvCargoAry == null || indvCargoAry.length == 0) {
				trigCDC = true;
				indvCargo.setCreateUserId(updID);
				indvCargo.setCreateDt(INUtility.getTimestampNow());
				indvCargo.setVoidSw('N');

				indvCargo.setSsn(rIndvCargo.getSsn());
				indvCargo.setDobDt(rIndvCargo.getDobDt());
				indvCargo.setLastName(rIndvCargo.getLastName());
				indvCargo.setFirstName(rIndvCargo.getFirstName());
				indvCargo.setSufxName(rIndvCargo.getSufxName());
				indvCargo.setGenderCd(rIndvCargo.getGenderCd());
				indvCargo.setRaceCd(rIndvCargo.getRaceCd());
				indvCargo.setEthnicityCd(rIndvCargo.getEthnicityCd());
				indvCargo.setDobVrfCd("OT");
				indvCargo.setSsnVrfCd("NP");
				indvCargo.setInactiveInd('N');
				// The death date comes from sdxCargo, not newCargo. The code "OT" is set only when
				// that date is present.
				indvCargo.setDeathDt(sdxCargo.getDeathDt());
				if (sdxCargo.getDeathDt() != null) {
					indvCargo.setDeceasedDtVrfCd("OT");
				}
				indvCollection.setCargo(indvCargo);
				indvCollection.update(indvCollection);
				Debug.println("Dc Indv Record Inserted   ");
			} else {
				if (indvCargoAry.length > 0) {
					indvCargo = indvCargoAry[0];

					if (newCargo.getSsn() != indvCargo.getSsn())
						trigCDC = true;
					// As in the MCI comparison, a null birth date on either side never flags a
					// change, and a blank race or ethnicity is ignored.
					if (newCargo.getDobDt() != null && indvCargo.getDobDt() != null) {
						if (newCargo.getDobDt().compareTo(indvCargo.getDobDt()) != 0) {
							trigCDC = true;
						}
					}
					if (newCargo.getGenderCd() != indvCargo.getGenderCd())
						trigCDC = true;
					if (newCargo.getRaceCd() != null && newCargo.getRaceCd().trim().length() > 0) {
						if (!newCargo.getRaceCd().equalsIgnoreCase(indvCargo.getRaceCd()))
							trigCDC = true;
					}
					if (newCargo.getEthnicityCd() != null && newCargo.getEthnicityCd().trim().length() > 0) {
						if (!newCargo.getEthnicityCd().equalsIgnoreCase(indvCargo.getEthnicityCd()))
							trigCDC = true;
					}
					if (newCargo.getDeathDt() == null && indvCargo.getDeathDt() == null) {
						Debug.println("NO change in death date");
					} else if (newCargo.getDeathDt() != null && indvCargo.getDeathDt() == null) {
						trigCDC = true;
					} else if (newCargo.getDeathDt() == null && indvCargo.getDeathDt() != null) {
						trigCDC = true;
					} else if (newCargo.getDeathDt().compareTo(indvCargo.getDeathDt()) != 0) {
						trigCDC = true;
					}
					// A stored deceased verification code with no incoming death date needs a
					// write to clear it, even when none of the compared fields changed.
					if ((indvCargo.getDeceasedDtVrfCd() != null) && (newCargo.getDeathDt() == null)) {
						update = true;
					}
					indvCargo.setUpdateDt(INUtility.getTimestampNow());
					indvCargo.setUpdateUserId(updID);
					indvCargo.setCreateUserId(updID);
					indvCargo.setVoidSw('N');
					indvCargo.setSsn(rIndvCargo.getSsn());
					indvCargo.setDobDt(rIndvCargo.getDobDt());
					indvCargo.setGenderCd(rIndvCargo.getGenderCd());
					indvCargo.setRaceCd(rIndvCargo.getRaceCd());
					indvCargo.setEthnicityCd(rIndvCargo.getEthnicityCd());
					indvCargo.setDeathDt(sdxCargo.getDeathDt());
					if (sdxCargo.getDeathDt() != null) {
						indvCargo.setDeceasedDtVrfCd("OT");
					} else {
						indvCargo.setDeceasedDtVrfCd(null);
					}
					// The row is written only when a compared field changed, or when a stored
					// verification code must be cleared because the death date went away.
					// Otherwise nothing is saved.
					if (trigCDC || update) {
						indvCollection.setCargo(indvCargo);
						indvCollection.update(indvCollection);
					}
					Debug.println("Dc Indv Record Updated  ");
				}
			}
		} catch (Exception e) {
			// Failures are logged, and the flag computed so far is returned.
			displayPrintStackTrace(e);
		}
		return trigCDC;
	}

}
