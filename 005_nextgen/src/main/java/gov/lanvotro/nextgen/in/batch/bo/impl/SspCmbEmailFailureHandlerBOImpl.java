/*
 * Builds and saves database rows for case and email pairs held in a shared list.
 * getUndeliveredEmails loads Email.properties from the classpath and returns the set that
 * ReadFailureMails gives for the as-of date. The size, boundary and range methods read the
 * caseNum:email strings in SSPUndeliveredEmailListHolder, which must be filled before they are
 * called. processRecord finds the rows matching one pair, and writeItems saves a chunk of those
 * results.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.ssp.emailfailure.ReadFailureMails;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.CpEnoticeDetailCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailFailureHandlerBO;
import gov.lanvotro.nextgen.in.batch.vo.SSPUndeliveredEmailListHolder;
import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailFailureHandlerOutput;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class SspCmbEmailFailureHandlerBOImpl implements SspCmbEmailFailureHandlerBO {

	/**
	 * The holder's list as it is now: the batchlet puts a new list into the holder after this
	 * business object is made. The list is shared with the holder, not copied.
	 */
	private static List<String> caseEmailList() {
		return SSPUndeliveredEmailListHolder.caseEmailList;
	}
	private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailFailureHandlerBOImpl.class);

	@Override
	public Set<String> getUndeliveredEmails(String asOfDate) throws Exception {

		Set<String> caseEmailSet = null;

		InputStream propertiesStream = null;
		Properties properties = new Properties();
		try {
			propertiesStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("Email.properties");
			// If Email.properties is missing, the stream is null and load throws
			// NullPointerException, which the catch wraps like any other failure.
			properties.load(propertiesStream);

			caseEmailSet = ReadFailureMails.getUndeliveredEmails(asOfDate, properties);

		} catch (Exception e) {

			LOGGER.debug("Error while getting Undelivered Emails list from ReadFailureMails", e);
			throw new GenericRunTimeException(e);

		} finally {
			if (propertiesStream != null) {
				try {
					propertiesStream.close();
				} catch (IOException e) {
					FwLogger4J.getInstance().log("exception", 4, "Error releasing stream", e);
				}
			}
		}

		return caseEmailSet;
	}

	@Override
	public long getUndeliveredEmailListSize() {
		return caseEmailList().size();
	}

	/**
	 * Partition UIDs are 1-based positions, so UID n reads index n - 1 and must be at least 1.
	 * UIDs past the end are skipped, so the result can be shorter than the input; with 10 entries,
	 * UIDs 1, 5 and 11 return the entries at indexes 0 and 4.
	 */
	@Override
	public List<String> getPartitionBoundaryEmails(List<Long> partitionBoundaryList) {
		List<String> undeliveredBoundaryEmailsList = new ArrayList<String>();
		for (long partitionUID : partitionBoundaryList) {

			// to check for index out of bounds
			if ((partitionUID - 1) < caseEmailList().size()) {

				undeliveredBoundaryEmailsList.add(caseEmailList().get((int) (partitionUID - 1)));
			}
		}
		return undeliveredBoundaryEmailsList;
	}

	/**
	 * Both bounds are 0-based and inclusive, since subList stops before queryToId and that entry
	 * is added after it; 0 and 4 give five entries. queryToId must be below the list size.
	 */
	@Override
	public List<CpEnoticeDetailCargo> createCpEnoticeDetailCargoList(long queryFromId, long queryToId) {

		List<String> sublist = new ArrayList<String>();

		List<CpEnoticeDetailCargo> cpEnoticeDetailCargoList = new ArrayList<>();

		// copy the range so the shared list is not modified
		sublist = new ArrayList<String>(caseEmailList().subList((int) queryFromId, (int) queryToId));

		sublist.add(caseEmailList().get((int) queryToId));

		if (sublist.size() > 0) {
			for (String caseEmailString : sublist) {
				String[] caseEmail = caseEmailString.split(":");

				// Only entries with exactly two parts are kept: an entry with no colon, an empty
				// email part or more than one colon is skipped.
				if (null != caseEmail && caseEmail.length == 2) {
					String caseNum = caseEmail[0];
					String emailId = caseEmail[1];

					CpEnoticeDetailCargo sspCmbNotificationCargo = new CpEnoticeDetailCargo();
					sspCmbNotificationCargo.setCaseNum(caseNum);
					sspCmbNotificationCargo.setEmailAddr(emailId);

					cpEnoticeDetailCargoList.add(sspCmbNotificationCargo);
				}

			}
		}
		return cpEnoticeDetailCargoList;
	}

	/**
	 * Query parameters go in the order case number, as-of date, email. The result keeps the input
	 * cargo next to a new mutable list of the rows found.
	 */
	@Override
	public SspCmbEmailFailureHandlerOutput processRecord(CpEnoticeDetailCargo customCpENoticeCargo, String asOfDate)
			throws Exception {

		SspCmbEmailFailureHandlerOutput outputObj = new SspCmbEmailFailureHandlerOutput();

		List<CpEnoticeDetailCargo> cpENoticeDetailVOList = new ArrayList<CpEnoticeDetailCargo>();

		CpEnoticeDetailCargo[] sspCmbNotifArry = null;

		/*
		 * Select method used below to check if caseNum and emailId combination exists
		 * within the notification tables.
		 */

		Object[] parms1 = { customCpENoticeCargo.getCaseNum(), asOfDate, customCpENoticeCargo.getEmailAddr() };

		CpEnoticeDetailCollection sspCmbNotifColl = new CpEnoticeDetailCollection();

		try {
			sspCmbNotifArry = (CpEnoticeDetailCargo[]) sspCmbNotifColl.select("getEADocIdFromCaseNum", parms1);
		} catch (Exception e) {
			LOGGER.debug("Error while using getEADocIdFromCaseNum to check if caseNum:emailId combination exists", e);
			throw new GenericRunTimeException(e);
		}

		cpENoticeDetailVOList = new ArrayList<CpEnoticeDetailCargo>(Arrays.asList(sspCmbNotifArry));

		outputObj.setCpENoticeDetailVOList(cpENoticeDetailVOList);

		outputObj.setCpENoticeDetailCargo(customCpENoticeCargo);

		return outputObj;
	}

	/**
	 * Items of any other type are skipped. The insert runs once per output with that output's
	 * rows, and both updates run once at the end with every input cargo, so a failure in the loop
	 * skips the updates.
	 */
	@Override
	public void writeItems(List<Object> emailFailureHandlerOutputList) throws Exception {
		CpEnoticeDetailCollection sspCmbNotificationCollection = new CpEnoticeDetailCollection();

		List<CpEnoticeDetailCargo> cpENoticeDetailVOList = new ArrayList<CpEnoticeDetailCargo>();
		List<CpEnoticeDetailCargo> cpENoticeDetailIndividualList = new ArrayList<CpEnoticeDetailCargo>();

		try {
			for (Object obj : emailFailureHandlerOutputList) {

				if (obj instanceof SspCmbEmailFailureHandlerOutput) {

					cpENoticeDetailIndividualList.add(
							((SspCmbEmailFailureHandlerOutput) obj).getCpENoticeDetailCargo());

					cpENoticeDetailVOList = ((SspCmbEmailFailureHandlerOutput) obj).getCpENoticeDetailVOList();

					Object[] parms2 = { cpENoticeDetailVOList };

					sspCmbNotificationCollection.select("insertIntoCpAdhocTableForEA", parms2);
				}
			}

			Object[] parms3 = { cpENoticeDetailIndividualList };

			sspCmbNotificationCollection.select("updateCpEnoticeTable", parms3);
			sspCmbNotificationCollection.select("updateCpUserEmailTable", parms3);

		} catch (Exception e) {

			LOGGER.debug("Error while using inserting/updating to check if caseNum:emailId combination exists", e);

			throw new GenericRunTimeException(e);
		}
	}

}
