/*
 * Keeps application-for-aid records and their addresses, phone numbers and e-mail addresses in
 * step with what the screens submit, and reads them back for display. saveAppCase checks the save
 * mode and the change of application type, then hands the request map to registerApp. registerApp
 * fills in default values, copies stored keys onto the incoming addresses, saves the application
 * through updateApp, and then calls saveAddress, savePhoneNumbers and saveEmails. Addresses are
 * checked by validateAddress, and matchExactAddr sends them to the external validator through
 * validateAddressIq8. The static aid-switch methods turn one switch column of the stored
 * application on or off by reflection. Status, case-number and scheduling methods each re-read the
 * row with getApplicationCargo and write it back with updateApp.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.dao.custom.ArApplicationForAidDAO;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.AddressValidate;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IApplication;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwTimer;
import gov.lanvotro.nextgen.framework.util.User;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplicationBO extends ApplicationBOBase implements IApplicationBO,
		IApplication {

	/**
	 * Address type code for the residence address. Both address-key lookups in registerApp, the
	 * zip-code checks and getPlaceHolderList (which shows it as "physical") select on it.
	 */
	private static final String ADDRESS_TYPE_RESIDENCE = "PA";

	/**
	 * Address type code for the mailing address, paired with the residence code in the same
	 * lookups; getPlaceHolderList shows it as "mailing".
	 */
	private static final String ADDRESS_TYPE_MAILING = "MA";

	/**
	 * Optional connection, read only by getApplicationCargo. When it is null, that method builds
	 * its collection without a connection.
	 */
	private Connection conn = null;

	/**
	 * Stores the caller's connection so that getApplicationCargo reads through it. Every other
	 * method here builds collections without it.
	 */
	public ApplicationBO(Connection aConn) {
		conn = aConn;
	}

	/**
	 * Leaves conn null, so every lookup uses the collections' own default access.
	 */
	public ApplicationBO() {
	}

	/**
	 * @return the generated Application Number.
	 */
	public String generateAppNum() throws ApplicationException,
			FrameworkException {
		// Delegates to a new DAO each time. No state of this object is involved.
		ArApplicationForAidDAO appDAO = new ArApplicationForAidDAO();
		return appDAO.generateAppNum();
	}

	public IApplicationBO createInstance() {
		// Returns a new instance built with the no-argument constructor, so the supplied
		// connection is not carried over.
		return new ApplicationBO();
	}

	/**
	 * @param appIndv
	 *            HashMap as key and value pair
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private boolean registerApp(Map appIndv) throws ApplicationException,
			FrameworkException, Exception {
		// Saves one application request in a fixed order: it derives defaults and keys, validates
		// the addresses, saves the application and re-reads it, then saves addresses, phones and
		// e-mails, and finally links the individuals. Every failure is raised as an exception.
		String appNum = null;
		Iterator it = null;
		ArrayList errors = new ArrayList();
		ArrayList places = new ArrayList();
		// The map must hold a "user" entry. Its id is stamped as the update user on the
		// application, addresses, phones, e-mails and the individual links.
		User user = (User) appIndv.get("user");
		String user1 = user.getUserId();
		HashMap updateMap = new HashMap();

		ArDcAppCasesCargo arDcAppcargo = (ArDcAppCasesCargo) appIndv
				.get("arDcAppCasesCargo");
		ArDcAddressCollection arDcAddrColl = (ArDcAddressCollection) appIndv
				.get("arDcAddressCollection");
		ArPhnDetailsCollection arDcPhnColl = (ArPhnDetailsCollection) appIndv
				.get("arDcPhoneCollection");
		ArEmailDetailsCollection arDcEmailColl = (ArEmailDetailsCollection) appIndv
				.get("arDcEmailCollection");
		ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv
				.get("arDcAppCaseIndvCollection");
		IndividualCollection indvs = (IndividualCollection) appIndv
				.get("arIndividuals");
		ArEmailDetailsCollection oldArDcEmailColl = null;
		// The previous e-mail list is optional. saveEmails compares each incoming e-mail against
		// it to decide whether an update is needed.
		if (appIndv.get("OldArDcEmailCollection") != null) {
			oldArDcEmailColl = (ArEmailDetailsCollection) appIndv
					.get("OldArDcEmailCollection");
		}

		// For Trigger ARA20
		ArDcAddressCollection oldArDcAddrColl = null;
		// The previous address list is read only by the residence-address comparison after the
		// save.
		if (appIndv.get("OldArDcAddressCollection") != null) {
			oldArDcAddrColl = (ArDcAddressCollection) appIndv
					.get("OldArDcAddressCollection");
		}
		// For Trigger ARA20 ends

		ArAppAddrCollection addrColl = null;
		ArPhnDetailsCollection phnColl = null;
		ArEmailDetailsCollection emailColl = null;
		ArApplicationForAidCargo cargo = null;

		AppIndividualBO appIndvBO = new AppIndividualBO();
		IndividualCargo indvcargo = null;

		// The request carries the application as its case-level cargo type. It is cast here so it
		// can be saved as an application-for-aid row.
		if (arDcAppcargo != null) {
			cargo = (ArApplicationForAidCargo) arDcAppcargo;
		}

		// copyCollection, from the base class, rebuilds each incoming collection as the type named
		// by the string. The later saves work on these copies, not on the map's originals.
		addrColl = (ArAppAddrCollection) copyCollection(arDcAddrColl,
				"gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection");
		phnColl = (ArPhnDetailsCollection) copyCollection(arDcPhnColl,
				"gov.lanvotro.nextgen.common.collection.custom.ArPhnDetailsCollection");
		emailColl = (ArEmailDetailsCollection) copyCollection(arDcEmailColl,
				"gov.lanvotro.nextgen.common.collection.custom.ArEmailDetailsCollection");

		// Added to set the addr_app_addr_seq_num,history_seq,archive_dt
		ArAppAddrCollection arAppAddrColNew = new ArAppAddrCollection();
		ArAppAddrCargo arAppAddrCargoNewPA = new ArAppAddrCargo();
		ArAppAddrCargo arAppAddrCargoNewMA = new ArAppAddrCargo();

		// Runs only for an application that already has a number. It loads the stored address rows
		// so that each incoming address carries the keys of the row it replaces.
		if (cargo != null) {
			appNum = cargo.getAppNum();
			if (appNum != null) {

				arAppAddrCargoNewPA.setAppNum(appNum);
				arAppAddrColNew.setCargo(arAppAddrCargoNewPA);
				ArAppAddrCargo[] cargos = (ArAppAddrCargo[]) arAppAddrColNew
						.select("findByAppNum");
				// If several rows share a type, the last one in the array wins. If a type has no
				// stored row, the incoming address of that type gets the keys of a freshly built
				// cargo.
				if (cargos != null) {
					for (int i = 0; i < cargos.length; i++) {
						if (cargos[i] != null
								&& ADDRESS_TYPE_RESIDENCE
										.equalsIgnoreCase(cargos[i]
												.getAddrTypeCd())) {
							arAppAddrCargoNewPA = cargos[i];
						} else if (cargos[i] != null
								&& ADDRESS_TYPE_MAILING
										.equalsIgnoreCase(cargos[i]
												.getAddrTypeCd())) {
							arAppAddrCargoNewMA = cargos[i];
						}
					}
				}
				// Copies application number, sequence number, history sequence and archive date
				// onto each incoming residence or mailing address. Addresses of any other type are
				// left untouched.
				for (int i = 0; i < addrColl.size(); i++) {
					if (addrColl.getResults(i) != null
							&& ADDRESS_TYPE_RESIDENCE
									.equalsIgnoreCase(addrColl.getResults(i)
											.getAddrTypeCd())) {
						addrColl.getResults(i).setAppNum(
								arAppAddrCargoNewPA.getAppNum());
						addrColl.getResults(i).setAppAddrSeqNum(
								arAppAddrCargoNewPA.getAppAddrSeqNum());
						addrColl.getResults(i).setHistorySeq(
								arAppAddrCargoNewPA.getHistorySeq());
						addrColl.getResults(i).setArchiveDt(
								arAppAddrCargoNewPA.getArchiveDt());
					} else if (addrColl.getResults(i) != null
							&& ADDRESS_TYPE_MAILING
									.equalsIgnoreCase(addrColl.getResults(i)
											.getAddrTypeCd())) {
						addrColl.getResults(i).setAppNum(
								arAppAddrCargoNewMA.getAppNum());
						addrColl.getResults(i).setAppAddrSeqNum(
								arAppAddrCargoNewMA.getAppAddrSeqNum());
						addrColl.getResults(i).setHistorySeq(
								arAppAddrCargoNewMA.getHistorySeq());
						addrColl.getResults(i).setArchiveDt(
								arAppAddrCargoNewMA.getArchiveDt());
					}
				}

			}
		}

		// end of set the addr_app_addr_seq_num,history_seq,archive_dt
		if (appNum == null && cargo != null) {
			cargo.setApplicationStatusCd("AP");
			cargo.setScheduledSw('N');
			long createDate = new java.util.Date().getTime();
			Timestamp createDt = new Timestamp(createDate);
			cargo.setCreateDt(createDt);
			if (cargo.getAppRecvdDt() != null) {
				cargo.setApplicationStatusDt(cargo.getAppRecvdDt());
			} else {
				cargo.setApplicationStatusDt(createDt);
			}
			// An employee id of 0 means none was assigned. setEmpId, inherited from the base
			// class, then assigns one based on the current user.
			if (0 == cargo.getEmpId()) {
				setEmpId(cargo, user);
			}

			cargo.setUpdateUserId(user1);
		} else {
			cargo.setUpdateUserId(user1);

		}

		// Update Self Service Application Number and Appln Type Cd.
		String ssAppNum = (String) appIndv.get("SELF_SERVICE_APP_NUM");
		if (ssAppNum != null) {
			cargo.setAppNum(ssAppNum);
			cargo.setAppTypeCd("SS");
		}

		// Update Appln Type cd for CAPS.
		String isCAPS = (String) appIndv.get("isCAPS");
		if (isCAPS != null) {
			cargo.setAppTypeCd("CA");
		}
		// validate address
		Debug.println("Validating Address");
		// Fails with a GenericValidationException before anything is written when the address set
		// breaks the rules in validateAddress.
		validateAddress(addrColl);

		// Added to get addr_app_addr_seq_num,history_seq,archive_dt for
		// Self_service.
		ArAppAddrCollection arAppAddrColNewSS = new ArAppAddrCollection();
		ArAppAddrCargo arAppAddrCargoNewPASS = new ArAppAddrCargo();
		ArAppAddrCargo arAppAddrCargoNewMASS = new ArAppAddrCargo();

		if (cargo != null) {
			appNum = cargo.getAppNum();
			if (appNum != null) {

				arAppAddrCargoNewPASS.setAppNum(appNum);
				arAppAddrColNewSS.setCargo(arAppAddrCargoNewPASS);
				ArAppAddrCargo[] cargos = (ArAppAddrCargo[]) arAppAddrColNewSS
						.select("findByAppNum");
				if (cargos != null) {
					for (int i = 0; i < cargos.length; i++) {
						if (cargos[i] != null
								&& ADDRESS_TYPE_RESIDENCE
										.equalsIgnoreCase(cargos[i]
												.getAddrTypeCd())) {
							arAppAddrCargoNewPASS = cargos[i];
						} else if (cargos[i] != null
								&& ADDRESS_TYPE_MAILING
										.equalsIgnoreCase(cargos[i]
												.getAddrTypeCd())) {
							arAppAddrCargoNewMASS = cargos[i];
						}
					}
				}
				for (int i = 0; i < addrColl.size(); i++) {
					if (addrColl.getResults(i) != null
							&& ADDRESS_TYPE_RESIDENCE
									.equalsIgnoreCase(addrColl.getResults(i)
											.getAddrTypeCd())) {
						addrColl.getResults(i).setAppNum(
								arAppAddrCargoNewPASS.getAppNum());
						addrColl.getResults(i).setAppAddrSeqNum(
								arAppAddrCargoNewPASS.getAppAddrSeqNum());
						addrColl.getResults(i).setHistorySeq(
								arAppAddrCargoNewPASS.getHistorySeq());
						addrColl.getResults(i).setArchiveDt(
								arAppAddrCargoNewPASS.getArchiveDt());
					} else if (addrColl.getResults(i) != null
							&& ADDRESS_TYPE_MAILING
									.equalsIgnoreCase(addrColl.getResults(i)
											.getAddrTypeCd())) {
						addrColl.getResults(i).setAppNum(
								arAppAddrCargoNewMASS.getAppNum());
						addrColl.getResults(i).setAppAddrSeqNum(
								arAppAddrCargoNewMASS.getAppAddrSeqNum());
						addrColl.getResults(i).setHistorySeq(
								arAppAddrCargoNewMASS.getHistorySeq());
						addrColl.getResults(i).setArchiveDt(
								arAppAddrCargoNewMASS.getArchiveDt());
					}
				}

			}
		}

		// end of set the addr_app_addr_seq_num,history_seq,archive_dt for
		// Self_service

		updateApp(cargo);

		// Re-reads the row just written and puts it back into the request map. The caller then
		// sees the stored values, including those that updateApp copied in from the database.
		appNum = cargo.getAppNum();
		ArApplicationForAidCargo savedCargo = getApplicationCargo(appNum);

		// put the saved application back into the map
		appIndv.put("arDcAppCasesCargo", savedCargo);

		// The exception is raised with empty error and placeholder lists.
		if (appNum == null)
			throw new GenericValidationException(errors, places);

		if (appNum != null)
			updateMap.put("arAppNum", appNum);

		// Addresses are saved before phones and e-mails. Only the address result is kept; it is
		// true when at least one address row already existed.
		boolean updateFlg = saveAddress(addrColl, appNum, user1);

		savePhoneNumbers(phnColl, appNum, user1);

		saveEmails(emailColl, oldArDcEmailColl, appNum, user1);

		ArAppSpIndCargo spIndCargo = new ArAppSpIndCargo();
		ArAppSpIndCargo newSpIndCargo = new ArAppSpIndCargo();

		spIndCargo.setAppNum(appNum);
		newSpIndCargo.setAppNum(appNum);

		// mark the individuals dirty so they get saved
		if (indvs != null) {
			// Marks every individual dirty so the save in addIndividuals writes all of them, not
			// only the ones edited.
			it = indvs.iterator();
			while (it.hasNext()) {
				indvcargo = (IndividualCargo) it.next();
				indvcargo.setDirty();
			}
		}

		if (indvs != null && indvs.size() > 0)
			updateMap.put("individualCollection", indvs);

		// Links without an application number are new and are marked dirty. Existing links only
		// get the current user stamped on them.
		if (arDcIndvColl != null) {
			it = arDcIndvColl.iterator();
			ArDcAppCaseIndvCargo arAppCargo = null;
			while (it.hasNext()) {
				arAppCargo = (ArDcAppCaseIndvCargo) it.next();
				if (arAppCargo.getAppNum() == null) {
					arAppCargo.setDirty();
				} else {
					arAppCargo.setUpdateUserId(user1);
				}
			}
		}

		// addIndividuals receives updateMap holding "arAppNum", the individuals (when there are
		// any) and these links. Its validation failures are logged and rethrown unchanged.
		if (arDcIndvColl != null && arDcIndvColl.size() > 0) {
			updateMap.put("arDcAppCaseIndvCollection", arDcIndvColl);
			try {
				appIndvBO.addIndividuals(updateMap);
			} catch (GenericValidationException te) {
				Debug.println("GenericValidationException in addIndividuals!!");
				throw te;
			}
		}

		boolean appTypeFlg = false;

		// checks, after the address save, whether the residence address has
		// changed (Trigger ARA20)
		Debug.print("Begin check for condition (Address & App Type) for Trigger ARA20");
		// Runs only when an existing address was updated. It reloads the stored rows and compares
		// each stored residence address with the first residence entry in the old address list,
		// using dataChanged. The outcome goes to the debug log.
		if (updateFlg) {
			Debug.print("Inside condition (Address & App Type) for Trigger ARA20");
			boolean addrChanged = false;
			ArAppAddrCargo newAddrCargoTrig = new ArAppAddrCargo();
			ArAppAddrCollection newAddrCollTrig = new ArAppAddrCollection();
			ArAppAddrCargo[] newAddrCargoTrigArray = null;
			if (newAddrCargoTrig != null && newAddrCollTrig != null) {
				newAddrCargoTrig.setAppNum(appNum);
				newAddrCollTrig.setCargo(newAddrCargoTrig);
				newAddrCargoTrigArray = (ArAppAddrCargo[]) newAddrCollTrig
						.select("findByAppNum");
				if (newAddrCargoTrigArray != null) {
					for (int l = 0, size = newAddrCargoTrigArray.length; l < size; l++) {
						newAddrCargoTrig = newAddrCargoTrigArray[l];
						if (newAddrCargoTrig != null
								&& newAddrCargoTrig.getAddrTypeCd().equals(
										ADDRESS_TYPE_RESIDENCE)
								&& oldArDcAddrColl != null) {
							for (int m = 0, len = oldArDcAddrColl.size(); m < len; m++) {
								ArAppAddrCargo oldAddrCargo = null;
								oldAddrCargo = (ArAppAddrCargo) oldArDcAddrColl.getResults(m);
								if (oldAddrCargo != null
										&& oldAddrCargo.getAddrTypeCd()
												.equals(ADDRESS_TYPE_RESIDENCE)) {
									addrChanged = oldAddrCargo
											.dataChanged(newAddrCargoTrig);
									Debug.print("Condition for Trigger ARA20 >> Addr Change flag is >>"
											+ addrChanged);
									break;
								}
							}
						}
					}
				}
			}
			Debug.print("Condition for Trigger ARA20 >>Update flag is >>"
					+ updateFlg);
		}

		// Returns true whenever it returns at all; every failure path throws instead.
		return true;
	}

	/**
	 * Works in two passes. First it matches incoming e-mails to stored rows by type code and
	 * address and copies the stored keys onto matches. Then it inserts new rows, updates changed
	 * ones, and returns true if any existing row was updated.
	 */
	private boolean saveEmails(ArEmailDetailsCollection arDcEmailColl,
			ArEmailDetailsCollection oldArDcEmailColl, String appNum,
			String user1) throws ApplicationException, FrameworkException {

		boolean updateFlg = false;
		if (arDcEmailColl != null) {
			ArEmailDetailsCargo emailCargo = null;
			Timestamp createDt = new Timestamp(new java.util.Date().getTime());
			ArEmailDetailsCollection emailCollUpdated = new ArEmailDetailsCollection();

			ArEmailDetailsCollection emailCollfrmDB = new ArEmailDetailsCollection();
			ArEmailDetailsCollection arDcEmailCollToUpdate = new ArEmailDetailsCollection();

			// When the incoming list is empty nothing is queried. The update list then stays empty
			// and the method returns false.
			if (arDcEmailColl.getResultsSize() > 0) {
				Object[] params = { appNum };
				ArEmailDetailsCargo[] emailCollArrDB = (ArEmailDetailsCargo[]) emailCollfrmDB
						.select("findByAppNum", params);

				if (null != arDcEmailColl && arDcEmailColl.getResultsSize() > 0) {
					for (Iterator it = arDcEmailColl.iterator(); it.hasNext();) {
						ArEmailDetailsCargo tmpCargo = (ArEmailDetailsCargo) it
								.next();
						boolean isEmailPresent = false;

						// A match needs a non-null type code and a non-null e-mail on both sides,
						// each equal. The first stored row that matches supplies its keys.
						for (int i = 0; i < emailCollArrDB.length; i++) {
							if (null != tmpCargo.getEmailTypeCd()
									&& null != emailCollArrDB[i]
											.getEmailTypeCd()
									&& tmpCargo.getEmailTypeCd().equals(emailCollArrDB[i]
											.getEmailTypeCd())
									&& null != tmpCargo.getEmail()
									&& null != emailCollArrDB[i].getEmail()
									&& tmpCargo.getEmail().equals(emailCollArrDB[i]
											.getEmail())) {

								tmpCargo.setAppNum(emailCollArrDB[i].getAppNum());
								tmpCargo
										.setEmailSeqNum(emailCollArrDB[i]
												.getEmailSeqNum());
								tmpCargo.setHistorySeq(emailCollArrDB[i]
										.getHistorySeq());
								tmpCargo.setArchiveDt(emailCollArrDB[i]
										.getArchiveDt());
								arDcEmailCollToUpdate.add(tmpCargo);
								isEmailPresent = true;
								break;
							}

						}
						// Unmatched e-mails are still queued. Whatever sequence number they
						// arrived with decides below whether they are inserted or updated.
						if (!isEmailPresent) {
							arDcEmailCollToUpdate.add(tmpCargo);
						}
					}
				}
			}

			for (Iterator iter = arDcEmailCollToUpdate.iterator(); iter
					.hasNext();) {
				emailCargo = (ArEmailDetailsCargo) iter.next();

				ArEmailDetailsCargo oldCargo = null;
				// The labelled block stops the search at the first old e-mail with the same
				// sequence number. If none matches, oldCargo stays null and the e-mail is neither
				// inserted nor updated, unless its sequence number is 0.
				findOld: {
					if (null != oldArDcEmailColl) {
						Iterator iterator = oldArDcEmailColl.iterator();
						while (iterator.hasNext()) {
							ArEmailDetailsCargo oldTemp = (ArEmailDetailsCargo) iterator
									.next();
							if (oldTemp.getEmailSeqNum() == emailCargo
									.getEmailSeqNum()) {
								oldCargo = oldTemp;
								break findOld;
							}
						}
					} else {
						Debug.println("ApplicationBO.saveEmails --> old ArDcEmailColl is null");
						// With no old list, each e-mail is compared against an empty cargo
						// instead. In effect, an e-mail that carries a sequence number is treated
						// as changed whenever it differs from a blank record.
						oldCargo = new ArEmailDetailsCargo();
					}
				}

				// A sequence number of 0 marks a new row. It gets the application number and a
				// creation time shared by the whole batch.
				if (null != emailCargo && emailCargo.getEmailSeqNum() == 0) {
					emailCargo.setAppNum(appNum);
					emailCargo.setCreateDt(createDt);
					emailCollUpdated.add(emailCargo);
				} else if (null != oldCargo
						&& oldCargo.dataChanged(emailCargo)) {
					// An existing row is written only when dataChanged reports a difference from
					// the old copy.
					emailCargo.setUpdateUserId(user1);
					emailCollUpdated.add(emailCargo);
					updateFlg = true;
				}
			} // for email update

			// All inserts and updates go through a single update call on the collected list.
			if (emailCollUpdated.size() > 0) {
				emailCollUpdated.update(emailCollUpdated);
			}
		}

		return updateFlg;
	}

	/**
	 * Follows the same match-then-save pattern as saveEmails, but every existing phone row is
	 * rewritten without any comparison with old values. Returns true if at least one existing row
	 * was queued.
	 */
	private boolean savePhoneNumbers(ArPhnDetailsCollection arDcPhnColl,
			String appNum, String user1) throws ApplicationException,
			FrameworkException {
		boolean updateFlg = false;

		if (arDcPhnColl != null) {
			ArPhnDetailsCargo phoneCargo = null;
			Timestamp createDt = new Timestamp(new java.util.Date().getTime());
			ArPhnDetailsCollection arDcPhnCollToUpdate = new ArPhnDetailsCollection();
			ArPhnDetailsCollection phoneCollUpdated = new ArPhnDetailsCollection();

			if (arDcPhnColl.getResultsSize() > 0) {
				ArPhnDetailsCollection phoneCollfrmDB = new ArPhnDetailsCollection();

				Object[] params = new Object[1];
				params[0] = appNum;

				ArPhnDetailsCargo[] phoneCollArrDB = (ArPhnDetailsCargo[]) phoneCollfrmDB
						.select("findByAppNum", params);

				if (null != arDcPhnColl && arDcPhnColl.getResultsSize() > 0) {
					for (Iterator it = arDcPhnColl.iterator(); it.hasNext();) {
						
						ArPhnDetailsCargo tmpCargo = (ArPhnDetailsCargo) it
								.next();
						boolean isPhnPresent = false;
						
						for (int i = 0; i < phoneCollArrDB.length; i++) {

							// Type, number and extension must all be non-null and equal. A phone
							// with no extension therefore never matches a stored row and keeps
							// whatever sequence number it arrived with.
							if (null != tmpCargo.getPhnTypeCd()
									&& null != phoneCollArrDB[i].getPhnTypeCd()
									&& tmpCargo.getPhnTypeCd().equals(phoneCollArrDB[i]
											.getPhnTypeCd())
									&& null != tmpCargo.getPhnNum()
									&& null != phoneCollArrDB[i].getPhnNum()
									&& tmpCargo.getPhnNum().equals(phoneCollArrDB[i]
											.getPhnNum())
									&& null != tmpCargo.getPhnExt()
									&& null != phoneCollArrDB[i].getPhnExt()
									&& tmpCargo.getPhnExt().equals(phoneCollArrDB[i]
											.getPhnExt())) {

								tmpCargo.setAppNum(phoneCollArrDB[i].getAppNum());
								tmpCargo.setPhnSeqNum(phoneCollArrDB[i]
										.getPhnSeqNum());
								tmpCargo.setHistorySeq(phoneCollArrDB[i]
										.getHistorySeq());
								tmpCargo.setArchiveDt(phoneCollArrDB[i]
										.getArchiveDt());
								arDcPhnCollToUpdate.add(tmpCargo);
								isPhnPresent = true;
								break;
							}

						}
						if (!isPhnPresent) {
							arDcPhnCollToUpdate.add(tmpCargo);
						}
					}
				}
			}

			for (Iterator iter = arDcPhnCollToUpdate.iterator(); iter.hasNext();) {

				phoneCargo = (ArPhnDetailsCargo) iter.next();
				// Sequence number 0 means a new row: it gets the application number and a batch
				// creation time. Any other value is treated as an update and sets the return flag.
				if (phoneCargo.getPhnSeqNum() == 0) {
					
					phoneCargo.setAppNum(appNum);
					phoneCargo.setCreateDt(createDt);
					phoneCollUpdated.add(phoneCargo);
				} else {
					
					phoneCargo.setUpdateUserId(user1);
					phoneCollUpdated.add(phoneCargo);
					updateFlg = true;
				}

			}
			// One update call writes the inserts and updates together, and only when there is at
			// least one.
			if (phoneCollUpdated.size() > 0) {
				phoneCollUpdated.update(phoneCollUpdated);
			}
		}

		return updateFlg;

	}

	/**
	 * Validates the address set again, applies US-format rules to each address, and collects every
	 * error before throwing them together. Only dirty addresses are then written. Returns true
	 * when at least one address already had a sequence number.
	 */
	private boolean saveAddress(ArAppAddrCollection addrColl, String appNum,
			String user1) throws Exception {

		Iterator it = null;
		ArAppAddrCargo addrCargo = null;

		ArAppAddrCollection addrCollUpdate = new ArAppAddrCollection();

		boolean updateFlg = false;

		long createDate = 0;
		Timestamp createDt = null;

		if (addrColl != null) {

			Debug.println("Validating Address");

			// This repeats the check registerApp already made, so a direct caller also gets the
			// count and type rules.
			validateAddress(addrColl);

			Debug.println("Address Validation Completed");

			it = addrColl.iterator();
			ArrayList errorCodes = new ArrayList();
			ArrayList placeValues = new ArrayList();

			while (it.hasNext()) {

				addrCargo = (ArAppAddrCargo) it.next();
				// Sequence number 0 marks a new address, which gets the application number and a
				// creation time. An address with a non-zero number is an update and sets the
				// return flag.
				if (addrCargo.getAppAddrSeqNum() == 0) {
					addrCargo.setAppNum(appNum);
					createDate = new java.util.Date().getTime();
					createDt = new Timestamp(createDate);
					addrCargo.setCreateDt(createDt);
				} else {
					addrCargo.setUpdateUserId(user1);
					updateFlg = true;
				}

				// The rules apply only to US-format addresses whose switch is not 'Y'. The street
				// name is trimmed and cut to 25 characters: a 30-character name keeps only its
				// first 25.
				if ("US".equals(addrCargo.getAddrFormatCd())
						&& addrCargo.getResAddrSw() != 'Y') {
					String streetName = addrCargo.getAddrStNm();
					if (streetName != null) {
						streetName = streetName.trim();
						if (streetName.length() > 25) {
							streetName = streetName.substring(0, 25);
						}
						addrCargo.setAddrStNm(streetName);
					}
					// A residence or mailing address with city and zip must match a reservation
					// zip-code row for its city, zip and state; when none is found, error "21925"
					// is added. Other address types skip this lookup.
					if (addrCargo.getAddrCity() != null
							&& addrCargo.getAddrZip5() != null) {
						if (ADDRESS_TYPE_RESIDENCE.equals(addrCargo
								.getAddrTypeCd())) {
							DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO
									.getReservationZipCode(
											addrCargo.getAddrCity(),
											addrCargo.getAddrZip5(),
											addrCargo.getAddrStateCd());
							if (zipCodecargo == null) {
								errorCodes.add("21925");
							}
						} else if (ADDRESS_TYPE_MAILING.equals(addrCargo
								.getAddrTypeCd())) {
							DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO
									.getReservationZipCode(
											addrCargo.getAddrCity(),
											addrCargo.getAddrZip5(),
											addrCargo.getAddrStateCd());
							if (zipCodecargo == null) {
								errorCodes.add("21925");
							}
						}
					} else {
						// A missing city or zip adds error "21926". The address type's reference
						// description becomes its placeholder.
						errorCodes.add("21926");
						placeValues.add(FwReferenceTableManager
								.getValueByColumn(true, "ADDRESSTYPE",
										addrCargo.getAddrTypeCd(),
										"DESCRIPTION"));
					}
				}
			}

			// All errors from the loop are raised together, so nothing is written if any address
			// fails.
			if (errorCodes.size() > 0) {
				throw new GenericValidationException(errorCodes, placeValues);
			}

		}
		// Only cargos flagged dirty are passed to the update. The update runs even when the list
		// is empty.
		if (addrColl != null) {
			it = addrColl.iterator();
			while (it.hasNext()) {
				addrCargo = (ArAppAddrCargo) it.next();
				if (addrCargo.isDirty()) {
					addrCollUpdate.add(addrCargo);
				}
			}
			if (addrCollUpdate != null) {
				addrCollUpdate.update(addrCollUpdate);
			}
		}
		return updateFlg;
	}

	/**
	 * Enforces the address-count rules on the addresses that are not void. Zero addresses fails;
	 * one must be a residence whose switch is not 'Y' or 'y'; two must have different type codes;
	 * three or more fail.
	 */
	private void validateAddress(ArAppAddrCollection addrColl)
			throws GenericValidationException, GenericRunTimeException {
		ArrayList<String> errorCodes = new ArrayList<String>();
		ArrayList<String> placeHolders = new ArrayList<String>();

		// A null or empty collection fails with "21875" before any filtering takes place.
		if (addrColl == null || addrColl.size() <= 0) {
			errorCodes.add("21875");
			throw new GenericValidationException(errorCodes, placeHolders);
		}

		ArDcAddressCollection finalAddrColl = new ArDcAddressCollection();

		Iterator itr = addrColl.iterator();

		Object cloneAddrObj = null;
		// Void addresses are left out, so a list made only of void addresses is treated like an
		// empty one.
		while (itr.hasNext()) {
			cloneAddrObj = itr.next();
			if (!((ArAppAddrCargo) cloneAddrObj).isVoid()) {
				finalAddrColl.add(cloneAddrObj);
			}
		}
		int size = finalAddrColl.size();
		ArAppAddrCargo addr1 = null, addr2 = null;

		switch (size) {
		case 0:
			errorCodes.add("21875");
			throw new GenericValidationException(errorCodes, placeHolders);

		case 1:
			// A single address must be the residence. Its switch must not be 'Y' in either case,
			// or error "21876" is raised.
			addr1 = (ArAppAddrCargo) finalAddrColl.get(0);

			if (!ADDRESS_TYPE_RESIDENCE.equals(addr1.getAddrTypeCd())) {
				errorCodes.add("21875");
				throw new GenericValidationException(errorCodes, placeHolders);
			}
			if ('Y' == addr1.getResAddrSw() || 'y' == addr1.getResAddrSw()) {
				errorCodes.add("21876");
				throw new GenericValidationException(errorCodes, placeHolders);
			}
			break;
		case 2:
			addr1 = (ArAppAddrCargo) finalAddrColl.get(0);
			addr2 = (ArAppAddrCargo) finalAddrColl.get(1);

			String addrType1 = addr1.getAddrTypeCd();
			String addrType2 = addr2.getAddrTypeCd();
			// Two addresses of the same type fail: "21877" if both are residence, otherwise both
			// "21875" and "21878". Two different types pass, whatever those types are.
			if (addrType1.equals(addrType2)) {

				if (ADDRESS_TYPE_RESIDENCE.equals(addrType1)) {
					errorCodes.add("21877");
				} else {
					errorCodes.add("21875");
					errorCodes.add("21878");
				}
				throw new GenericValidationException(errorCodes, placeHolders);
			}
			break;
		default:
			// Three or more non-void addresses always fail with "21879".
			errorCodes.add("21879");
			throw new GenericValidationException(errorCodes, placeHolders);
		}

	}

	/**
	 * @param appCase
	 *            HashMap as key and value pair
	 * @param mode
	 *            only AR and AM are saved
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean saveAppCase(Map appCase, String mode)
			throws ApplicationException, FrameworkException, Exception {
		// saves the application information
		if (mode != null
				&& !(mode.equals("AR") || mode
						.equals("AM")))
			return false;

		// A null mode passes the mode check, and any mode other than "AR" or "AM" returns false
		// without saving. For an existing application number it first checks the change of
		// application type against the stored row, then delegates to registerApp.
		ArDcAppCasesCargo arDcAppcargo = (ArDcAppCasesCargo) appCase
				.get("arDcAppCasesCargo");
		ArApplicationForAidCargo aidCargo = (ArApplicationForAidCargo) arDcAppcargo;

		Debug.println("aidCargo " + aidCargo);
		String appNum = aidCargo.getAppNum();

		Debug.println("appNum " + appNum);
		if (appNum != null) {
			ArApplicationForAidCargo oldAidCargo = getApplicationCargo(appNum);

			// When the number has no stored row, the history sequence is reset to 0 so the save is
			// not tied to a history row that does not exist.
			if (oldAidCargo == null
					&& aidCargo.getHistorySeq() != 0) {
				aidCargo.setHistorySeq(0);
			}

			Debug.println("oldAidCargo " + oldAidCargo);
			// Only an existing row is compared; with no stored row, validateAppType does nothing.
			validateAppType(aidCargo, oldAidCargo);
		}

		return registerApp(appCase);
	}

	public Map selectAppln(String appNum, long caseNum)
			throws ApplicationException, FrameworkException, Exception {
		// Builds the map the screens read: the application, its addresses (with zip-code data
		// added), phones, e-mails and the individuals from AppIndividualBO. Returns null when no
		// application has that number.
		Map hashMap = null;
		ArAppAddrCargo addrCargo = new ArAppAddrCargo();
		ArAppAddrCollection addrColl = new ArAppAddrCollection();
		ArPhnDetailsCollection phnColl = new ArPhnDetailsCollection();
		ArEmailDetailsCollection emailColl = new ArEmailDetailsCollection();
		ArAppSpIndCollection appSpIndColl = new ArAppSpIndCollection();

		ArDcAppCasesCargo arDcAppcargo = (ArDcAppCasesCargo) getApplicationCargo(appNum);
		if (arDcAppcargo == null) {
			return null;
		}
		addrCargo.setAppNum(appNum);
		addrColl.setCargo(addrCargo);

		ArAppAddrCargo[] arAddrCargo = (ArAppAddrCargo[]) addrColl
				.select("findByAppNum");
		// Only US-format addresses are enriched. A residence gets its reservation zip-code data
		// filled in. A mailing address gets valid switch 'Y' or 'N' from the zip-code check.
		if (arAddrCargo != null) {
			// set the reservation zip code data of the US addresses
			for (ArAppAddrCargo tempCargo : arAddrCargo) {
				if ("US".equals(tempCargo.getAddrFormat())) {
					if (ADDRESS_TYPE_RESIDENCE.equalsIgnoreCase(tempCargo
							.getAddrTypeCd())) {
						DcReservationZipcodesBO
								.populateReservationZipCode(tempCargo);
					} else if (ADDRESS_TYPE_MAILING.equalsIgnoreCase(tempCargo
							.getAddrTypeCd())) {
						if (DcReservationZipcodesBO
								.validateReservationZipCode(tempCargo)) {
							tempCargo.setValidAddrSw('Y');
						} else {
							tempCargo.setValidAddrSw('N');
						}
					}
				}
			}
			addrColl.setResults(arAddrCargo);
		}

		// Phones and e-mails are selected with the number passed as a parameter, while addresses
		// are selected through a criteria cargo.
		Object[] params = { appNum };

		ArPhnDetailsCargo[] arPhnCargo = (ArPhnDetailsCargo[]) phnColl.select(
				"findByAppNum", params);
		if (arPhnCargo != null) {
			phnColl.setResults(arPhnCargo);
		}

		ArEmailDetailsCargo[] arEmailCargo = (ArEmailDetailsCargo[]) emailColl
				.select("findByAppNum", params);
		if (arEmailCargo != null) {
			emailColl.setResults(arEmailCargo);
		}
		AppIndividualBO appIndvBO = new AppIndividualBO();
		// The individuals map from AppIndividualBO is the base of the result. If that call returns
		// null, a new map is used so the entries below can still be added.
		hashMap = appIndvBO.getAppIndividuals(appNum, true);
		if (hashMap == null) {
			hashMap = new HashMap();
		}

		// Addresses and special indicators are converted back to the case-level collection types
		// under the keys registerApp reads, so the same map can be handed back to saveAppCase.
		ArDcAddressCollection arDcAddrColl = (ArDcAddressCollection) copyCollection(
				addrColl,
				"gov.lanvotro.nextgen.common.collection.custom.ArDcAddressCollection");
		ArDcSpIndCollection arDcSpColl = (ArDcSpIndCollection) copyCollection(
				appSpIndColl,
				"gov.lanvotro.nextgen.common.collection.custom.ArDcSpIndCollection");

		if (arDcAppcargo != null) {
			hashMap.put("arDcAppCasesCargo", arDcAppcargo);
		}

		if (arDcAddrColl != null) {
			hashMap.put("arDcAddressCollection", arDcAddrColl);
		}

		if (phnColl != null) {
			hashMap.put("arDcPhoneCollection", phnColl);
		}
		if (emailColl != null) {
			hashMap.put("arDcEmailCollection", emailColl);
		}
		if (appSpIndColl != null) {
			hashMap.put("arDcSpIndCollection", arDcSpColl);
		}
		return hashMap;

	}

	/**
	 * Sets the scheduled switch of an application and the employee it is
	 * assigned to.
	 * 
	 * @param appNum
	 *            Application number
	 * @param scheduledSwitch
	 *            Y - if application is scheduled N - if application is not
	 *            scheduled
	 * @param empId
	 *            Employee ID, used when the application is scheduled
	 * @return void
	 */
	public void setScheduledSwitch(String appNum, char scheduledSwitch,
			int empId) throws ApplicationException, FrameworkException,
			Exception {

		// A missing application is not handled and reaches the cargo calls as null.
		ArApplicationForAidCargo cargo = null;

		cargo = getApplicationCargo(appNum);

		// 'Y' with a non-zero employee assigns that employee, while 'Y' with 0 keeps the stored
		// one. Any other switch calls setEmpId with a null user.
		if (scheduledSwitch == 'Y') {
			if (empId != 0)
				cargo.setEmpId(new Long(empId));
		} else {
			setEmpId(cargo, null);
		}
		// The char value 0 leaves the stored switch unchanged; any other value is written as
		// given.
		if (scheduledSwitch != (char) 0)
			cargo.setScheduledSw(scheduledSwitch);
		// The update user is set to the row's creator, not to a caller-supplied user.
		cargo.setUpdateUserId(cargo.getCreateUserId());
		cargo.setUpdateDt(new Timestamp(new java.util.Date().getTime()));

		updateApp(cargo);

	}

	public ArApplicationForAidCargo getApplicationCargo(String appNum)
			throws ApplicationException, FrameworkException {

		// Reads through the instance connection when one was given. Returns the first row for the
		// number, or null when there is none.
		ArApplicationForAidCollection arApplicationForAidCollection = null;
		ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();

		if (this.conn != null) {
			arApplicationForAidCollection = new ArApplicationForAidCollection(
					this.conn);
		} else {
			arApplicationForAidCollection = new ArApplicationForAidCollection();
		}
		arApplicationForAidCargo.setAppNum(appNum);
		arApplicationForAidCollection.setCargo(arApplicationForAidCargo);
		ArApplicationForAidCargo[] arApplicationForAidCargoArray = null;

		arApplicationForAidCargoArray = (ArApplicationForAidCargo[]) arApplicationForAidCollection
				.select("findByAppNum");
		arApplicationForAidCargo = null;

		if (arApplicationForAidCargoArray != null
				&& arApplicationForAidCargoArray.length > 0) {
			arApplicationForAidCargo = arApplicationForAidCargoArray[0];
		}

		return arApplicationForAidCargo;
	}

	public void updateApp(ArApplicationForAidCargo cargo)
			throws ApplicationException, FrameworkException, Exception {

		// Re-reads the stored row and copies its history sequence, archive date and
		// authorised-representative switch onto the caller's cargo before writing. The update
		// therefore targets the current history row, and the stored switch survives whatever value
		// the caller sent.
		ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
		ArApplicationForAidCollection arApplicationForAidCollectionfrmDB = new ArApplicationForAidCollection();

		arApplicationForAidCollectionfrmDB.setCargo(cargo);
		ArApplicationForAidCargo[] cargos = (ArApplicationForAidCargo[]) arApplicationForAidCollectionfrmDB
				.select("findByAppNum");

		// With no stored row nothing is copied, and the cargo is written as given.
		if (null != cargos && cargos.length > 0) {
			cargo.setHistorySeq(cargos[0].getHistorySeq());
			cargo.setArchiveDt(cargos[0].getArchiveDt());
			cargo.setAuthRepSw(cargos[0].getAuthRepSw());
		}

		arApplicationForAidCollection.setCargo(cargo);
		arApplicationForAidCollection.update(arApplicationForAidCollection);
	}

	public void updateAppStatus(ArDcAppCasesCargo cargo)
			throws ApplicationException, FrameworkException, Exception {

		Debug.println("******************* Entering inside updateAppStatus **************");

		ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
		SimpleDateFormat sdf = null;
		// Reformats the framework's current date through the MM/dd/yyyy pattern. The resulting
		// timestamp falls at the start of that day, with no time of day.
		sdf = new SimpleDateFormat("MM/dd/yyyy");
		Timestamp today = new java.sql.Timestamp(sdf.parse(
				FwCalendar.getInstance().getDate().getFormattedDate())
				.getTime());

		// Clears the transaction id and row id so the file-clearance select matches on the
		// application itself, not on a specific earlier row.
		cargo.setUniqueTransId(0);
		cargo.setRowid(null);

		arApplicationForAidCollection.setCargo((ArApplicationForAidCargo) cargo);
		ArApplicationForAidCargo[] arAppCargo = null;
		arAppCargo = (ArApplicationForAidCargo[]) arApplicationForAidCollection
				.select("findByAppNumFileClearence");

		// When file-clearance rows exist, an application in status "AP" is saved again with today
		// as its status date. With no such rows, an application in "AC" moves to "AP" and its
		// employee assignments are deleted. In any other case nothing is written.
		if ((arAppCargo != null) && (arAppCargo.length > 0)) {
			Debug.println("******************* updating status to AC **************");
			if (cargo.getApplicationStatusCd().equals("AP")) {
				cargo.setApplicationStatusCd("AP");
				cargo.setApplicationStatusDt(today);
				updateApp((ArApplicationForAidCargo) cargo);
			}
		} else if (cargo.getApplicationStatusCd().equals("AC")) {
			Debug.println("******************* updating status to AP **************");
			cargo.setApplicationStatusCd("AP");
			cargo.setApplicationStatusDt(today);
			updateApp((ArApplicationForAidCargo) cargo);
			// Runs only after the status update succeeds, so a failed update keeps the
			// assignments.
			deleteAssignment(cargo.getAppNum());
		}

		Debug.println("******************* Exiting from updateAppStatus **************");
		return;
	}

	public void updateAppStatusFromProgram(ArDcAppCasesCargo cargo)
			throws ApplicationException, FrameworkException, Exception {

		Debug.println("******************* Entering inside updateAppStatusFromProgram **************");

		// Follows the same decision as updateAppStatus, but leaves the status date unchanged and
		// never deletes employee assignments.
		ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();

		cargo.setUniqueTransId(0);
		cargo.setRowid(null);

		arApplicationForAidCollection.setCargo((ArApplicationForAidCargo) cargo);
		ArApplicationForAidCargo[] arAppCargo = null;
		arAppCargo = (ArApplicationForAidCargo[]) arApplicationForAidCollection
				.select("findByAppNumFileClearence");

		if ((arAppCargo != null) && (arAppCargo.length > 0)) {
			Debug.println("******************* updating status to AC **************");
			if (cargo.getApplicationStatusCd().equals("AP")) {
				cargo.setApplicationStatusCd("AP");
				updateApp((ArApplicationForAidCargo) cargo);
			}
		} else if (cargo.getApplicationStatusCd().equals("AC")) {
			Debug.println("******************* updating status to AP **************");
			cargo.setApplicationStatusCd("AP");
			updateApp((ArApplicationForAidCargo) cargo);
		}

		Debug.println("******************* Exiting from updateAppStatusFromProgram **************");
		return;
	}

	public void setCaseNum(String appNum, long caseNum, String userId)
			throws ApplicationException, FrameworkException, Exception {
		// Moves an application to status "CP" and records the case number. The application must
		// exist and be in "AC" or "CP"; otherwise a validation error is raised.
		ArApplicationForAidCargo cargo = getApplicationCargo(appNum);

		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Timestamp today = new java.sql.Timestamp(sdf.parse(
				FwCalendar.getInstance().getDate().getFormattedDate())
				.getTime());

		// Error "50002" carries the unknown application number as its placeholder.
		if (cargo == null) {
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add("50002");
			places.add(appNum);
			throw new GenericValidationException(errorList, places);
		}
		// Error "20803" carries the reference description of the current status as its
		// placeholder.
		if (!("AC".equals(cargo.getApplicationStatusCd()) || "CP"
				.equals(cargo.getApplicationStatusCd()))) {
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add("20803");
			places.add(FwReferenceTableManager.getValueByColumn(true,
					"APPLICATIONSTATUS", cargo.getApplicationStatusCd(),
					"Description"));
			throw new GenericValidationException(errorList, places);
		}

		// A case number of 0 leaves the stored case number in place, while status, status date and
		// user are always set.
		cargo.setApplicationStatusCd("CP");
		if (caseNum != 0)
			cargo.setCaseNum(caseNum);
		cargo.setApplicationStatusDt(today);
		cargo.setUpdateUserId(userId);
		updateApp(cargo);

	}

	public boolean deleteAddr(ArDcAddressCollection addrColl)
			throws ApplicationException, FrameworkException, Exception {
		// Writes whatever changes the caller made to the collection. A null collection is skipped,
		// and the method returns true in both cases.
		if (addrColl != null) {
			addrColl.update(addrColl);
		}
		return true;
	}

	public void disposeAppln(ArAppProgramCollection arAppProgColl)
			throws ApplicationException, FrameworkException, Exception {

	}

	public void addressTrigger(ArDcAddressCollection oldAddrColl,
			ArDcAddressCollection newAddrColl, String pageId)
			throws ApplicationException, FrameworkException, Exception {

	}

	public void caseTrigger(ArDcAppCasesCargo oldAppCargo,
			ArDcAppCasesCargo newAppCargo, String pageId)
			throws ApplicationException, FrameworkException, Exception {

	}

	private void validateAppType(ArApplicationForAidCargo newCargo,
			ArApplicationForAidCargo oldCargo) throws Exception {
		// Blocks a change of the aid switch from 'Y' to 'N' while the application's individuals
		// still have rows in AR_APP_PROGRAM_INDV. Such a change raises "20510" with "Program" as
		// its placeholder.
		StringBuffer places = new StringBuffer();
		String page = null;
		int recordCount = 0;
		try {
			if (oldCargo != null && newCargo != null) {
				// Only the change from 'Y' to 'N' is checked; any other combination passes, as
				// does a null old or new cargo.
				if (oldCargo.getAppForaidSw() == 'Y'
						&& newCargo.getAppForaidSw() == 'N') {
					recordCount = findRecordForType(oldCargo.getAppNum(),
							"AR_APP_PROGRAM_INDV");
					Debug.println("recordCount " + recordCount);
					if (recordCount > 0) {
						// The ", " prefix would only apply if an earlier check had already added a
						// name. In this method the buffer is empty at this point, so the
						// placeholder is "Program".
						page = places.length() > 0 ? ", Program" : "Program";
						places.append(page);
					}
				}

				if (places.length() > 0) {
					ArrayList errorList = new ArrayList();
					ArrayList placeHolders = new ArrayList();
					placeHolders.add(places.toString());
					errorList.add("20510");
					throw new GenericValidationException(errorList,
							placeHolders);
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	private static int findRecordForType(String appNum, String tableName)
			throws Exception {
		// Counts the rows the "findByForAppTypeSize" query returns for this application's
		// individual ids and the given table. A null or empty result counts as 0.
		int recordCount = 0;

		AppIndividualBO appIndvBo = new AppIndividualBO();
		Map appIndvMap = appIndvBo.getAppIndividuals(appNum, false);
		ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndvMap
				.get("arDcAppCaseIndvCollection");

		// The query takes two parameters in this order: the long array of individual ids, then the
		// table name.
		Object[] methodArgs = new Object[2];
		methodArgs[0] = getIndividualList(arDcIndvColl);
		methodArgs[1] = tableName;
		ArApplicationForAidCollection collection = new ArApplicationForAidCollection();

		ArApplicationForAidCargo[] cargoSizes = (ArApplicationForAidCargo[]) collection
				.select("findByForAppTypeSize", methodArgs);

		if (cargoSizes != null && cargoSizes.length > 0) {
			recordCount = cargoSizes.length;
			Debug.println("recordCount " + recordCount);
		}
		return recordCount;
	}

	private static int findRecordForTypeWithType2History(String appNum,
			String tableName) throws Exception {
		// Starts at 1, not 0, so a null query result is treated as records still existing.
		// updateAidForDelete then leaves the switch on.
		int recordCount = 1;

		AppIndividualBO appIndvBo = new AppIndividualBO();
		Map appIndvMap = appIndvBo.getAppIndividuals(appNum, false);
		ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndvMap
				.get("arDcAppCaseIndvCollection");

		Object[] methodArgs = new Object[2];
		methodArgs[0] = getIndividualList(arDcIndvColl);
		methodArgs[1] = tableName;
		ArApplicationForAidCollection collection = new ArApplicationForAidCollection();
		Object obj = collection.select("findByForAppTypeWithType2History",
				methodArgs);
		if (obj != null) {
			Debug.println("obj " + obj);
			// This query returns a single Integer count, not a cargo array like the query in
			// findRecordForType.
			Integer intObject = (Integer) obj;
			Debug.println("intObject " + intObject);
			recordCount = intObject.intValue();
			Debug.println("recordCount " + recordCount);
		}
		return recordCount;
	}

	private static long[] getIndividualList(
			ArDcAppCaseIndvCollection arDcIndvColl) throws Exception {
		// Returns the individual ids in collection order; an empty collection gives a zero-length
		// array.
		long[] individualsInApp;
		int size;

		size = arDcIndvColl.size();
		individualsInApp = new long[size];

		for (int i = 0; i < size; ++i) {
			individualsInApp[i] = arDcIndvColl.getResults(i).getIndvId();
		}

		return individualsInApp;
	}

	public Map matchExactAddr(ArDcAddressCollection arAddrColl, String addrType)
			throws ApplicationException, FrameworkException, Exception {

		// The properties are loaded once per call and passed to every validation in the loop.
		Map propMap = getPropertiesforIQ8();

		ArAppAddrCargo arAppAddrCargo = null;

		ArAppAddrCargo matchCargo = null;

		ArrayList errorList = new ArrayList();
		List places = new ArrayList();
		HashMap returnValues = new HashMap();

		String userEnterCountCd = "";

		// Goes through the addresses in order and validates them with the external validator. The
		// first address of the requested type that validates is rewritten and returned straight
		// away. A null or empty collection returns an empty map.
		if (arAddrColl != null && arAddrColl.size() > 0) {

			int addrSize = arAddrColl.size();
			for (int i = 0; i < addrSize; i++) {
				arAppAddrCargo = (ArAppAddrCargo) arAddrColl.getResults(i);
				// The main branch handles non-void addresses of the requested type. Its validation
				// failures propagate unchanged, because only the else branch catches them.
				if (arAppAddrCargo != null
						&& addrType.equals(arAppAddrCargo.getAddrTypeCd())
						&& (arAppAddrCargo.getVoidSw() != 'Y')) {

					// validateAddressIq8 rewrites the cargo in place and returns that same object,
					// so matchCargo and arAppAddrCargo refer to one address.
					Debug.println("AppAddressCargo Old Value: "
							+ arAppAddrCargo);

					Debug.println("Before calling matchExactTIERSAddress in the if loop!!");

					// keep the county entered by the user
					userEnterCountCd = ((ArAppAddrCargo) arAddrColl
							.getResults(i)).getAddrCountyCd();

					// validate the address with IQ8
					matchCargo = validateAddressIq8(arAppAddrCargo, propMap);

					// The county chosen by the validator is overwritten with the one the user
					// entered.
					if (arAppAddrCargo != null) {
						// restore the county entered by the user
						arAppAddrCargo.setAddrCountyCd(userEnterCountCd);
					}

					Debug.println("After calling matchExactTIERSAddress in the if loop!!");

					if (matchCargo != null) {

						if (arAppAddrCargo != null) {
							// Street number, apartment number and direction are set only when the
							// user had supplied a value for them.
							if (arAppAddrCargo.getAddrStNum() != null)
								arAppAddrCargo.setAddrStNum(matchCargo
										.getAddrStNum());
						}
						if (arAppAddrCargo != null) {
							if (arAppAddrCargo.getAddrAptNum() != null)
								arAppAddrCargo.setAddrAptNum(matchCargo
										.getAddrAptNum());
						}
						if (arAppAddrCargo != null) {
							if (arAppAddrCargo.getAddrStDirCd() != null)
								arAppAddrCargo.setAddrStDirCd(matchCargo
										.getAddrStDirCd());
						}

						if (arAppAddrCargo != null)
							arAppAddrCargo.setAddrDwellingTypeCd(matchCargo
									.getAddrDwellingTypeCd());

						// The validator stores the street type as returned. It is turned into its
						// reference code only when the user had entered a street type and the
						// STREETTYPE lookup finds the description.
						RefTableData streetType = new RefTableData();
						streetType = FwReferenceTableManager
								.getValueForDescription("STREETTYPE",
										matchCargo.getAddrStTypeCd());
						if (arAppAddrCargo != null) {
							if (arAppAddrCargo.getAddrStTypeCd() != null) {
								if (streetType != null)
									arAppAddrCargo.setAddrStTypeCd(streetType
											.getRefrTableCode());
							}
						}

						if (arAppAddrCargo != null) {
							arAppAddrCargo.setAddrStNm(matchCargo
									.getAddrStNm());
							arAppAddrCargo.setAddrStateCd(matchCargo
									.getAddrStateCd());
							arAppAddrCargo.setAddrCity(matchCargo.getAddrCity());
							arAppAddrCargo
									.setAddrZip5(matchCargo.getAddrZip5());
							arAppAddrCargo
									.setAddrZip4(matchCargo.getAddrZip4());
							Debug.println("AppAddressCargo New Value: "
									+ arAppAddrCargo);
						}
						// The success map always holds the collection and two empty lists under
						// "AddrColl", "ErrorList" and "PlacesList".
						returnValues.put("AddrColl", arAddrColl);
						returnValues.put("ErrorList", errorList);
						returnValues.put("PlacesList", places);
						return returnValues;
					}

				} else {
					// Reached for an address of another type, a void address or a null entry. Only
					// when the requested type is "PM" is a non-void address whose type is not "AA"
					// validated here.
					matchCargo = null;
					try {

						if ("PM".equals(addrType) && arAppAddrCargo != null
								&& !"AA".equals(arAppAddrCargo.getAddrTypeCd())
								&& (arAppAddrCargo.getVoidSw() != 'Y')) {

							Debug.println("Before calling matchExactTIERSAddress in the else loop!!");

							// keep the county entered by the user
							userEnterCountCd = ((ArAppAddrCargo) arAddrColl
									.getResults(i)).getAddrCountyCd();

							// validate the address with IQ8
							matchCargo = validateAddressIq8(arAppAddrCargo,
									propMap);

							Debug.println("After calling matchExactTIERSAddress in the else loop!!");

							if (arAppAddrCargo != null) {
								// restore the county entered by the user
								arAppAddrCargo.setAddrCountyCd(userEnterCountCd);
							}

							if (matchCargo != null) {

								if (arAppAddrCargo != null) {
									if (arAppAddrCargo.getAddrStNum() != null)
										arAppAddrCargo.setAddrStNum(matchCargo
												.getAddrStNum());
								}
								if (arAppAddrCargo != null) {
									if (arAppAddrCargo.getAddrAptNum() != null)
										arAppAddrCargo
												.setAddrAptNum(matchCargo
														.getAddrAptNum());
								}
								if (arAppAddrCargo != null) {
									if (arAppAddrCargo.getAddrStDirCd() != null)
										arAppAddrCargo.setAddrStDirCd(matchCargo
												.getAddrStDirCd());
								}

								if (arAppAddrCargo != null)
									arAppAddrCargo
											.setAddrDwellingTypeCd(matchCargo
													.getAddrDwellingTypeCd());

								RefTableData streetType = new RefTableData();
								streetType = FwReferenceTableManager
										.getValueForDescription("STREETTYPE",
												matchCargo.getAddrStTypeCd());
								if (arAppAddrCargo != null) {
									if (arAppAddrCargo.getAddrStTypeCd() != null) {
										if (streetType != null)
											arAppAddrCargo
													.setAddrStTypeCd(streetType
															.getRefrTableCode());
									}
								}

								if (arAppAddrCargo != null) {
									arAppAddrCargo.setAddrStNm(matchCargo
											.getAddrStNm());
									arAppAddrCargo.setAddrStateCd(matchCargo
											.getAddrStateCd());
									arAppAddrCargo.setAddrCity(matchCargo
											.getAddrCity());
									arAppAddrCargo.setAddrZip5(matchCargo
											.getAddrZip5());
									arAppAddrCargo.setAddrZip4(matchCargo
											.getAddrZip4());
									Debug.println("AppAddressCargo New Value: "
											+ arAppAddrCargo);
								}
							}
						}
						// The map is filled even when nothing matched, and the loop goes on to the
						// next address instead of returning.
						returnValues.put("AddrColl", arAddrColl);
						returnValues.put("ErrorList", errorList);
						returnValues.put("PlacesList", places);
					} catch (GenericValidationException ve) {
						// A validator failure whose first code begins with "10016" is replaced by
						// error "13031". Its placeholder comes from getPlaceHolderList, naming the
						// address type and the validator's message.
						if (ve.getExceptionCode(0) != null
								&& ve.getExceptionCode(0).startsWith("10016")) {
							errorList = new ArrayList();
							places = new ArrayList();
							places = getPlaceHolderList(ve,
									arAppAddrCargo.getAddrTypeCd());
							errorList.add("13031");
							throw new GenericValidationException(errorList,
									places);
						}
						// Any other validation failure is rethrown unchanged.
						throw ve;
					}
				}
			}
		}

		return returnValues;
	}

	/**
	 * This method returns the switch column to be updated in
	 * AR_APPLICATION_FOR_AID and its table name for the given page.
	 * 
	 * @param String
	 *            pageId
	 * @return Map
	 * @throws Exception
	 */
	public static Map getAidSwFromRt(String pageId) throws Exception {
		// Returns a map whose "aidSw" and "tableName" entries are both null when the page has no
		// profile row.
		String aidSw = null;
		String tableName = null;
		HashMap profileValues = new HashMap();

		try {
			Debug.println("Inside ApplicationBO - getAidSwFromRt");
			// Filters the ARPROFILE reference table on the PAGEID column for the given page.
			Map hshRefData = FwReferenceTableManager.getValuesForColumnFilter(
					true, "ARPROFILE", "PAGEID", pageId);

			// The blank-key entry is dropped so that it is not taken as the page's profile.
			hshRefData.remove(" ");
			Iterator keys = hshRefData.keySet().iterator();
			// only the first entry is used
			if (keys.hasNext()) {
				// Only the first entry the iterator yields is used. Its code becomes the switch
				// name and its description the table name.
				String name = (String) keys.next();
				RefTableData rtd = new RefTableData();
				rtd = (RefTableData) hshRefData.get(name);
				aidSw = rtd.getRefrTableCode();
				tableName = rtd.getRefrTableDesc();
				Debug.println("aid = " + aidSw + " " + tableName);
			}
			profileValues.put("aidSw", aidSw);
			profileValues.put("tableName", tableName);
			Debug.println("End ApplicationBO - getAidSwFromRt");
		} catch (Exception e) {
			Debug.println("Exception in getAidSwFromRt");
			throw e;
		}
		return profileValues;
	}

	/**
	 * This method updates AR_APPLICATION_FOR_AID for response to add/delete
	 * indicator from individual profile page.
	 * 
	 * @param appNum
	 * @param aidSw
	 * @param operation
	 * @param user
	 * @throws Exception
	 */
	public static void updateApplicationForAid(String appNum, String aidSw,
			String operation, String user) throws Exception {
		Debug.println("Inside ApplicationBO - updateApplicationForAid");

		// Reads the stored application and calls a getter and setter named from the switch. For
		// example, a switch of "XSw" calls getXSw() and setXSw(char). The changed row is then
		// written under the given user.
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection collection = new ArApplicationForAidCollection();

		Character swChar = null;

		// "Add" stores 'Y' and "Delete" stores 'N'. Any other operation leaves the value null, and
		// neither setter branch runs.
		if (operation.equals("Add")) {
			swChar = new Character('Y');
		} else if (operation.equals("Delete")) {
			swChar = new Character('N');
		}
		StringBuffer methodGetName = new StringBuffer();
		StringBuffer methodSetName = new StringBuffer();
		// The setter is looked up with a char parameter, so the cargo must declare
		// set<switch>(char) exactly.
		Class[] strParameter = new Class[1];
		strParameter[0] = char.class;

		Object[] argValues = new Object[1];
		argValues[0] = swChar;
		Character noSw = new Character('N');

		try {
			cargo.setAppNum(appNum);
			collection.setCargo(cargo);
			ArApplicationForAidCargo[] cargoResult = (ArApplicationForAidCargo[]) collection
					.select("findByAppNum");

			// When the application does not exist, nothing is read or written.
			if (cargoResult != null && cargoResult.length > 0) {
				Debug.println("cargoResult= " + cargoResult[0]);
				Class cargoClass = Class
						.forName("gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo");

				// The getter name uses the trimmed switch, while the setter name below uses it as
				// given.
				methodGetName.append("get");
				methodGetName.append(aidSw.trim());
				Method method = cargoClass.getMethod(methodGetName.toString(),
						null);
				Character colSw = (Character) method.invoke(cargoResult[0],
						null);
				Debug.println("results = " + colSw);

				// "Add" sets 'Y' only when the column is currently 'N' or null; a column that
				// already holds another value is left alone.
				if (operation.equals("Add")) {
					if ((colSw != null && colSw.equals(noSw))
							|| (colSw == null)) {
						Debug.println("opreation " + operation);
						methodSetName.append("set");
						methodSetName.append(aidSw);
						method = cargoClass.getMethod(methodSetName.toString(),
								strParameter);
						method.invoke(cargoResult[0], argValues);
					}
				} else if (operation.equals("Delete")) {
					// "Delete" writes 'N' without checking the current value.
					methodSetName.append("set");
					methodSetName.append(aidSw);
					method = cargoClass.getMethod(methodSetName.toString(),
							strParameter);
					method.invoke(cargoResult[0], argValues);
				}
				Debug.println("cargoResult[0] " + cargoResult[0]);
				// The row is written for "Add" even when its switch was left unchanged, so the
				// update user still changes.
				cargoResult[0].setUpdateUserId(user);
				collection.setCargo(cargoResult[0]);
				collection.update(collection);
			}
			Debug.println("End ApplicationBO - updateApplicationForAid");
		} catch (Exception e) {
			Debug.println("Exception in updateApplicationForAid");
			throw e;
		}

	}

	/**
	 * This method updates AR_APPLICATION_FOR_AID for response to add  indicator
	 * from individual profile page.
	 * 
	 * @param indvId
	 * @param appNum
	 * @param pageId
	 * @param user
	 * @throws Exception
	 */
	public static void updateAidForAdd(long indvId, String appNum,
			String pageId, String user) throws Exception {
		// A page without a profile switch makes this a no-op. The individual id is not used in the
		// lookup.
		String aidSw = null;
		Map profileValues = null;
		try {
			Debug.println("Inside ApplicationBO - updateAidForAdd");
			profileValues = getAidSwFromRt(pageId);
			aidSw = (String) profileValues.get("aidSw");
			if (aidSw != null) {
				updateApplicationForAid(appNum, aidSw, "Add", user);
			}

			Debug.println("End ApplicationBO - updateAidForAdd");
		} catch (Exception e) {
			Debug.println("Exception in updateAidForAdd");
			throw e;
		}
	}


	/**
	 * This method updates AR_APPLICATION_FOR_AID for response to delete
	 * indicator from individual profile page.
	 * 
	 * @param indvId
	 * @param appNum
	 * @param pageId
	 * @param user
	 * @throws Exception
	 */
	public static void updateAidForDelete(long indvId, String appNum,
			String pageId, String user) throws Exception {
		// Turns the page's switch off only when no related records remain for the application.
		String aidSw = null;
		String tableName = "";
		Map profileValues = null;
		int recordCount = 0;
		try {
			profileValues = getAidSwFromRt(pageId);
			aidSw = (String) profileValues.get("aidSw");
			tableName = (String) profileValues.get("tableName");
			Debug.println("tableName " + tableName);
			if (aidSw == null) {
				return;
			}
			
			// Page "ASPRY" uses the count query that returns an Integer. Other pages count the
			// cargo rows returned for the table named in the profile.
			if (pageId.equals("ASPRY")) {
				Debug.println("tableName1 " + tableName);
				recordCount = findRecordForTypeWithType2History(appNum,
						tableName);
				Debug.println("recordCount " + recordCount);

			} else {
				recordCount = findRecordForType(appNum, tableName);
			}

			// Only an exact count of 0 clears the switch. For "ASPRY", a null query result counts
			// as 1 and keeps it.
			if (recordCount == 0) {
				updateApplicationForAid(appNum, aidSw, "Delete", user);
			}
		} catch (Exception e) {
			Debug.println("Exception in updateAidForDelete");
			throw e;
		}
	}
	
	/**
	 * This method returns the properties file for the IQ8
	 */
	public Map getPropertiesforIQ8() {

		// Copies the "IQ8" properties into a plain map. On any failure it logs and returns
		// whatever was copied so far, possibly nothing.
		HashMap result = new HashMap();
		try {
			Properties properties = FwProperty.getInstance().getProperties(
					"IQ8");

			Enumeration<?> values = properties.elements();
			Enumeration<?> keys = properties.keys();

			// Keys and values are taken from two enumerations walked in step, which relies on the
			// properties table listing both in the same order.
			while (values.hasMoreElements()) {

				result.put(keys.nextElement(), values.nextElement());

			}
		} catch (Exception ex) {

			log(7, " Exception in getPropertiesforIQ8()"
					+ ex.getMessage(), ex);
			log(7,
					" Exception in gettting IQ8 properties from the properties file");
		}
		return result;
	}

	/**
	 * This method validates the given address with iQ8
	 * @param inCargo
	 * @param propMap
	 * @return ArAppAddrCargo
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws Exception
	 */
	private ArAppAddrCargo validateAddressIq8(ArAppAddrCargo inCargo, Map propMap)
			throws GenericValidationException, ApplicationException, Exception {

		// Builds an XML request from the address and sends it to AddressValidate. When the reply's
		// message is "Assigned Address" it writes the returned parts back into the cargo and
		// returns that cargo. Any other message raises an error prefixed "10016".
		StringBuffer sb = new StringBuffer("");
		StringBuffer line1 = new StringBuffer("");
		String line2 = "";
		String addrline3 = "";
		String mesg = "";
		String direction = "";
		String postDirection = "";

		AddressValidate av = new AddressValidate();

		Debug.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");

		log(7,
				"This is in ValidateAddressIq8 after instantiating the AddressValidate");

		if (inCargo.getAddrStNm() != null) {
			if (inCargo.getAddrStDirCd() != null) {
				direction = FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", inCargo.getAddrStDirCd(),
						"Description");
			}
			if (inCargo.getAddrStNum() != null) {
				line1.append(inCargo.getAddrStNum());
				line1.append(" ");
			}

			if (inCargo.getAddrStNumFrac() != null) {
				line1.append(inCargo.getAddrStNumFrac());
				line1.append(" ");
			}

			line1.append(direction);
			line1.append(" ");

			line1.append(inCargo.getAddrStNm());
			line1.append(" ");
			if (inCargo.getAddrStTypeCd() != null) {
				String streetType = FwReferenceTableManager.getValueByColumn(
						true, "STREETTYPE", inCargo.getAddrStTypeCd(),
						"Description");
				line1.append(" ");
				line1.append(streetType);
			}
			if (inCargo.getAddrPostDirCd() != null) {
				postDirection = FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", inCargo.getAddrPostDirCd(),
						"Description");
			}
			line1.append(" ");
			line1.append(postDirection);
			line1.append(" ");

		} else
			line1.append(inCargo.getAddrLine());
		line2 = ((inCargo.getAddrDwellingTypeCd() != null) ? (inCargo
				.getAddrDwellingTypeCd() + " ") : "")
				+ ((inCargo.getAddrAptNum() != null) ? (inCargo.getAddrAptNum() + " ")
						: "");
		addrline3 = ((inCargo.getAddrCity() != null) ? (inCargo.getAddrCity() + " ")
				: "")
						+ ((inCargo.getAddrStateCd() != null) ? (inCargo
								.getAddrStateCd() + " ") : "")
						+ ((inCargo.getAddrZip5() != null) ? (inCargo.getAddrZip5() + " ")
								: "");

		sb.append("<DataSet><Record>");
		sb.append("<line1>");
		sb.append(escapeXml(line1.toString()));
		sb.append("</line1>");
		sb.append("<line2>");
		sb.append(escapeXml(line2));
		sb.append("</line2>");

		sb.append("<line3>");
		sb.append(escapeXml(inCargo.getAddrCity()));
		sb.append("</line3>");

		sb.append("<line4>");
		sb.append(escapeXml(inCargo.getAddrStateCd()));
		sb.append("</line4>");

		sb.append("<line5>");
		sb.append(escapeXml(inCargo.getAddrZip5()));
		sb.append("</line5>");

		sb.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12><country></country></Record></DataSet>");

		Debug.println("The input string for the address to be validated is "
				+ sb.toString());

		log(7,
				"The input string for the address to be validated is "
						+ sb.toString());

		FwTimer.setRuntimeSLA("5");

		// The request is sent with the property map loaded by getPropertiesforIQ8.
		String resultStr = av.getValidatedAddress(sb.toString(), propMap);

		Debug.println("The output string after address Validation  is "
				+ resultStr);

		log(7,
				"The output  string after address Validation is " + resultStr);
		Pattern p;

		Matcher m;
		// The offsets strip the tags: "<ERROR_MESSAGE>" is 15 characters and "</ERROR_MESSAGE>" is
		// 16. If the tag appears more than once, the last match is kept.
		p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			mesg = resultStr.substring(m.start() + 15, m.end() - 16);
		}

		// Any message other than "Assigned Address" (ignoring case), including an empty one, leads
		// to the error branch.
		if (mesg.equalsIgnoreCase("Assigned Address")) {

			// 12 and 13 are the lengths of the opening and closing street-name tags. A trimmed
			// name starting with "PO Box" in any case is moved to the address line, and the street
			// name is blanked.
			p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				if (resultStr.substring(m.start() + 12, m.end() - 13) != null){
				inCargo
						.setAddrStNm((resultStr.substring(m.start() + 12, m.end() - 13)).trim());
				String addrStNm = (resultStr.substring(m.start() + 12, m.end() - 13)).trim();	
				
				if (addrStNm.matches("(?i)PO Box.*")){
					inCargo.setAddrStNm("");
					inCargo.setAddrLine(addrStNm);
				}
				
				}
				else
				inCargo
				.setAddrStNm((resultStr.substring(m.start() + 12, m.end() - 13)));
			}

			p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrStTypeCd(resultStr.substring(m.start() + 17, m
								.end() - 18));
			}
			// A STREET_NUMBER value, when present, replaces the PRIMARY_RANGE value because it is
			// parsed second.
			p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrStNum(resultStr.substring(m.start() + 15, m
								.end() - 16));
			}
			p = Pattern.compile("(<STREET_NUMBER>)(.*?)(</STREET_NUMBER>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrStNum(resultStr.substring(m.start() + 15, m
								.end() - 16));
			}

			// Only the first space-separated token is kept: "123 1/2" becomes "123".
			if (inCargo.getAddrStNum().indexOf(" ") != -1) {
				String parts[] = inCargo.getAddrStNum().split(" ");
				inCargo.setAddrStNum(parts[0]);
			}

			// A non-empty direction is mapped from its STREETDIRECTION description to its code and
			// left unchanged when the lookup fails. An empty value is stored as empty.
			p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				String temps = resultStr.substring(m.start() + 9, m.end() - 10);
				RefTableData temp = new RefTableData();
				if (!temps.equalsIgnoreCase("")) {
					temp = FwReferenceTableManager
							.getValueForDescription("STREETDIRECTION",
									resultStr.substring(m.start() + 9,
											m.end() - 10));
					if (temp != null)
						inCargo.setAddrPostDirCd(temp.getRefrTableCode());
				} else
					inCargo.setAddrPostDirCd(temps);
			}
			p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				String temps = resultStr.substring(m.start() + 8, m.end() - 9);
				RefTableData temp = new RefTableData();
				if (!temps.equalsIgnoreCase("")) {
					temp = FwReferenceTableManager
							.getValueForDescription("STREETDIRECTION",
									resultStr.substring(m.start() + 8,
											m.end() - 9));
					if (temp != null)
						inCargo.setAddrStDirCd(temp.getRefrTableCode());
				} else
					inCargo.setAddrStDirCd(temps);
			}

			// The unit description is stored in upper case as the dwelling type.
			p = Pattern
					.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrDwellingTypeCd(resultStr
								.substring(m.start() + 18, m.end() - 19)
								.toUpperCase());
			}

			p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrAptNum(resultStr.substring(m.start() + 14, m
								.end() - 15));
			}

			// 11 and 12 are the lengths of "<ADDR_CITY>" and "</ADDR_CITY>"; the city is trimmed.
			p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				if (resultStr.substring(m.start() + 11, m.end() - 12) != null)
					inCargo
							.setAddrCity((resultStr.substring(m.start() + 11,
									m.end() - 12)).trim());
				else
					inCargo
							.setAddrCity(resultStr.substring(m.start() + 11, m
									.end() - 12));
			}

			p = Pattern.compile("(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrStateCd(resultStr.substring(m.start() + 15, m
								.end() - 16));
			}

			p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrZip5(resultStr.substring(m.start() + 11, m.end() - 12));
			}

			p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo
						.setAddrZip4(resultStr.substring(m.start() + 11, m.end() - 12));
			}

			// The returned county code is used only when it is non-empty and the returned state is
			// "MI"; otherwise "167" is used. The code is then matched through the COUNTY table's
			// FEDCODE column, and the first key found is resolved to a county code.
			p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				String tempCounty = resultStr
						.substring(m.start() + 16, m.end() - 17);
				String county = "";
				if (!tempCounty.equalsIgnoreCase("")
						&& inCargo.getAddrStateCd().equalsIgnoreCase("MI"))
					county = tempCounty;
				else
					county = "167";
				RefTableData countyData = new RefTableData();
				Map countyMap = FwReferenceTableManager
						.getValuesForColumnFilter(true, "COUNTY", "FEDCODE",
								county);
				Object[] countyArray = countyMap.keySet().toArray();
				countyData = FwReferenceTableManager
						.getValueForDescription("COUNTY", countyArray[0]
								.toString());
				if (countyData != null)
					inCargo.setAddrCountyCd(countyData.getRefrTableCode());
			}

			// The caller's cargo itself is returned, now carrying the validated values.
			return inCargo;
		} else {

			FwReferenceTableManager.getValueByColumn(true, "ADDRESSTYPE",
					inCargo.getAddrTypeCd(), "Description");
			// The message starts with "10016" followed by the validator's message, so callers can
			// test startsWith("10016") and getPlaceHolderList can strip the first five characters.
			String onScrMesg = "10016" + mesg + " for address  " + line1 + " "
					+ line2 + " " + addrline3;
			throw new GenericValidationException(onScrMesg);

		}

	}
	
	private static String escapeXml(String s) {
		// A null value is passed through as null.
		if (s == null) {
			return null;
		}
		// "&" is replaced first so the ampersands in the entities added afterwards are not escaped
		// a second time.
		return s.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * @param appNum
	 * @return the office number of the application, 0 if not found
	 */
	public long getApplicationOfficeNum(String appNum)
			throws Exception {
		
		// Returns 0 when no application has the number.
		long offNum = 0;
		ArApplicationForAidCargo arAidCargo = new ArApplicationForAidCargo();
		arAidCargo.setAppNum(appNum);

		ArApplicationForAidCollection arAidColl = new ArApplicationForAidCollection();
		arAidColl.setCargo(arAidCargo);

		ArApplicationForAidCargo[] arAidCargos = (ArApplicationForAidCargo[]) arAidColl
				.select("findByAppNum");

		if (arAidCargos != null && arAidCargos.length > 0) {
			offNum = arAidCargos[0].getOfficeNum();
		}
		
		return offNum;
	}
	
	/**
	 * @param user
	 * @param appNum
	 * @param indvId
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 * Method to send IN Trigger ARA20.
	 */
	public boolean sendINTriggerARA20(String user, String appNum, long indvId)
	throws ApplicationException, FrameworkException, Exception {
		
		// Builds an ARA20 trigger row for the application and individual and hands it to
		// INTriggerBO. Returns true once createTrigger succeeds; its failure is logged and
		// rethrown.
		boolean addTrigger = false;
		Debug.println("Entering in sendINTriggerARA20 () from ApplicationBO");
		
		long caseNum = 0;
		
		if(!appNum.equals("") && appNum.length() > 0) {
			// The case number is "1" followed by every character of the application number after
			// the first, so "X12345" gives 112345. An empty application number leaves it at 0.
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));
		}
		
		InTriggerTableCargo inTrigCargo = new InTriggerTableCargo();
		if(inTrigCargo != null) {
			inTrigCargo.setCaseNum(caseNum);
			inTrigCargo.setAppNum(appNum);
			inTrigCargo.setIndvId(indvId);
			inTrigCargo.setTriggerCd("ARA20");
			inTrigCargo.setCreateUserId(user);
			INTriggerBO trigBO = new INTriggerBO();
			Debug.println("inTriggerCargo sent is >>" + inTrigCargo.toString());
			try {
				if(trigBO != null) {
					Debug.println("Just before call to createTrigger() from sendINTriggerARA20()");
					trigBO.createTrigger(inTrigCargo);
					addTrigger = true;
				}
			} catch(INTriggerException e) {
				Debug.println("Exception occured in call to createTrigger() from sendINTriggerARA20() in ApplicationBO" + e.getMessage());
				throw e;
			}
		}
		
		return addTrigger;
		
	}

	/**
	 * Method to get the address book cargo , given the company id
	 * 
	 * @param companyId
	 *            Company ID
	 * @return the address book cargo
	 * 
	 * @throws Exception
	 */

	public DcAddressBookCargo findByCompanyId(long companyId) throws Exception {
		// Returns the first match for the company id, or an empty cargo rather than null when none
		// is found.
		DcAddressBookCargo addressBook = new DcAddressBookCargo();
		DcAddressBookCollection addressBookCollection = new DcAddressBookCollection();
		DcAddressBookCargo retAddressBook = new DcAddressBookCargo();

		addressBook.setCompanyId(companyId);
		addressBookCollection.setCargo(addressBook);
		DcAddressBookCargo[] addressBookCargos = (DcAddressBookCargo[]) addressBookCollection
				.select("findByCompanyID");
		if (addressBookCargos != null && addressBookCargos.length > 0) {
			retAddressBook = addressBookCargos[0];
		}
		return retAddressBook;
	}

	/**
	 * Deletes the employee assignments of the application.
	 * 
	 * @param appNum
	 *            Application Number
	 * @return None
	 * @throws Exception
	 */
	private void deleteAssignment(String appNum) throws Exception {

		// Removes every employee assignment stored for the application. When none are found,
		// nothing is deleted. Failures are logged and rethrown.
		MoEmployeeAppsCollection assignColl = new MoEmployeeAppsCollection();
		MoEmployeeAppsCargo assignCargo = new MoEmployeeAppsCargo();
		MoEmployeeAppsCargo[] resultCargos = null;

		assignCargo.setAppNum(appNum);
		assignColl.setCargo(assignCargo);
		try {
			resultCargos = (MoEmployeeAppsCargo[]) assignColl
					.select("findByAppNum");

			if (resultCargos != null && resultCargos.length > 0) {
				// The collection is cleared and refilled with exactly the selected rows so the
				// delete acts on them alone.
				assignColl.clear();
				assignColl.setResults(resultCargos);
				assignColl.delete(assignColl);
			}

		} catch (Exception e) {
			Debug.println(e,
					"Exception in deleteAssignment method of ApplicationBO");
			throw e;
		}
	}

	/**
	 * This method constructs the Place Holder List to differentiate the address
	 * type
	 * 
	 * @param ve
	 * @param addrTypeCode
	 * @return List
	 */

	public List getPlaceHolderList(GenericValidationException ve,
			String addrTypeCode) {
		List placeHolders = new ArrayList();
		String ExceptionMessage = (ve.getExceptionCode(0))
				.substring(5); // strips the 10016 prefix
		// Produces one "label|message" entry: "physical", "mailing" or "service" for PA, MA or SA.
		// For example, "10016Not found" with PA gives "physical|Not found". Any other type returns
		// an empty list.
		if (ADDRESS_TYPE_RESIDENCE.equals(addrTypeCode)) {
			placeHolders.add(new StringBuffer().append("physical").append("|")
					.append(ExceptionMessage).toString());
		} else if (ADDRESS_TYPE_MAILING.equals(addrTypeCode)) {
			placeHolders.add(new StringBuffer().append("mailing").append("|")
					.append(ExceptionMessage).toString());
		} else if ("SA".equals(addrTypeCode)) {
			placeHolders.add(new StringBuffer().append("service").append("|")
					.append(ExceptionMessage).toString());
		}

		return placeHolders;
	}
	
	/**
	 * Clears the program add indicator of the application.
	 * 
	 * @param appNum
	 */
	public void updateProgramIndForApp(String appNum) throws Exception{
		
		// Reads the application and stores the char value 0 in its program-add indicator. If no
		// row exists, it throws an ApplicationException naming the number.
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		
		cargo.setAppNum(appNum);
		coll.setCargo(cargo);
		ArApplicationForAidCargo[] results = (ArApplicationForAidCargo[]) coll.select("findByAppNum");
		
		if (results != null &&
				results.length >0) {

			// The collection is cleared and holds only the updated row when the update runs.
			coll.clear();
			cargo = results[0];
			cargo.setProgramAddInd('\0');
			coll.add(cargo);
			coll.update(coll);
			log(7, "ar_application_for_aid updated successfully for : " +appNum );
			
		} else {
			throw new ApplicationException("Exception in updateProgramIndForApp. Application not found: " + appNum);
		}
		
	}

}
