/*
 * Updates FileNet document metadata for one image-map record and saves the updated rows in bulk.
 * processRecord splits a record string into case number, image ids and received dates, builds a
 * collection of cargos, and sends a property update for the first cargo to the FileNet web service
 * at the given endpoint. It returns that cargo only when the service answers "success", and
 * returns null otherwise; parse or service failures become NGBatchSkipRecordException. write hands
 * the collected cargos to a "batchUpdate" call.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;
import gov.lanvotro.nextgen.common.collection.custom.CpDmsImgMapCollection;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.in.batch.bo.InSspDmsImgMapUpdateBO;

import java.net.URL;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.nd.state.itd.apps.itd.filenet.ws.v2.FileNetWebServices2Delegate;
import us.nd.state.itd.apps.itd.filenet.ws.v2.FileNetWebServices2Service;
import us.nd.state.itd.apps.itd.filenet.ws.v2.PropertyDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.UpdateDocumentPropertiesByDocIdResponse;
import us.nd.state.itd.apps.itd.filenet.ws.v2.UpdateDocumentPropertiesDT;

@Named
public class InSspDmsImgMapUpdateBOImpl implements InSspDmsImgMapUpdateBO
{

	private static final Logger	LOGGER	= LoggerFactory.getLogger(InSspDmsImgMapUpdateBOImpl.class);

	/////////////////////////////////////////////////////////////////////////
	// Process one Image Map record
	/////////////////////////////////////////////////////////////////////////
	@Override
	public CpDmsImgMapCargo processRecord(
		final String casee,
		final Timestamp asOfDate,
		final String filenetUserName,
		final String filenetPassword,
		final String filenetEnv,
		final String endPointUrl) throws Exception
	{

		final CpDmsImgMapCollection coll = new CpDmsImgMapCollection();
		prepareCollection(coll, casee);
		return callService(asOfDate, coll, filenetUserName, filenetPassword, filenetEnv, endPointUrl);
	}

	/**
	 * Splits the record into "caseNum,imageId,...*receivedDate,..." parts and adds one cargo per image id.
	 */
	private void prepareCollection(CpDmsImgMapCollection coll, String casee) throws NGBatchSkipRecordException
	{
		CpDmsImgMapCargo cargo = new CpDmsImgMapCargo();
		List<String> recDate = null;
		// A null record or the literal "0" leaves the collection empty, and callService then
		// returns null.
		if (casee != null && !"0".equalsIgnoreCase(casee))
		{
			recDate = Arrays.asList(casee.split("\\*"));
			if (recDate != null)
			{
				String splitt = "";
				String recDt = "";
				if (recDate.size() > 1)
				{
					splitt = recDate.get(1);
				}
				if (recDate.size() > 0)
				{
					recDt = recDate.get(0);
				}
				// Entry 0 of the first part is the case number; each later entry is an image id
				// that pairs with the date one position earlier in the second part. For
				// "123,A,B*d1,d2" this gives cargos (123, A, d1) and (123, B, d2).
				List<String> caseNumbers = Arrays.asList(recDt.split(","));
				List<String> rcDate = Arrays.asList(splitt.split(","));
				int i = 0;

				for (Object objt : caseNumbers)
				{
					if (i != 0)
					{
						String caseno = caseNumbers.get(0);
						String docs = (String) objt;
						cargo = new CpDmsImgMapCargo();
						// A blank image id or case number skips the add, but the loop still
						// advances so later ids keep their date positions.
						if (docs != null && !docs.isEmpty() && caseno != null && !caseno.isEmpty())
						{
							cargo.setCaseNum(caseno);
							cargo.setImageId(docs);
							coll.add(cargo);

						}
						// size() >= i guarantees that index i - 1 exists. With no "*" part,
						// splitting the empty string gives one empty entry, so the first image
						// gets an empty date, which is skipped.
						if (rcDate != null && rcDate.size() >= i && rcDate.get(i - 1) != null)
						{
							try
							{
								String rDate = rcDate.get(i - 1);
								// This exact date string and empty strings leave the received date
								// unset.
								if (rDate != null && !"31-DEC-99 12.00.00.000000 AM".equalsIgnoreCase(rDate)
									&& !rDate.isEmpty())
								{
									// Dates are expected like "dd-MMM-yy hh.mm.ss.S aa"; a parse
									// failure skips the whole record, keyed by the image id.
									SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy hh.mm.ss.S aa");
									Date parsedDate = dateFormat.parse(rDate);
									cargo.setReceivedDt(parsedDate);
								}
							}
							catch (Exception e)
							{
								LOGGER.error("Exception Parsing the Received Date");
								throw new NGBatchSkipRecordException(
									NGBatchStepExceptionSeverityType.CRITICAL,
									"Update Image failed",
									e,
									docs);
							}
						}
					}
					++i;
				}
			}
		}
	}

	/**
	 * This service caller method will call the File net web service to update the metadata of the first image.
	 */
	private CpDmsImgMapCargo callService(
		Timestamp asOfDate,
		CpDmsImgMapCollection coll,
		String filenetUserName,
		String filenetPassword,
		String filenetEnv,
		String endPointUrl) throws Exception
	{

		SimpleDateFormat sdf = new SimpleDateFormat();
		String recieveDt = null;
		String reponse = null;
		Iterator iterator = coll.iterator();
		while (iterator.hasNext())
		{
			Object objt = iterator.next();

			CpDmsImgMapCargo imgCargo = (CpDmsImgMapCargo) objt;

			// recieveDt is built from asOfDate with the default pattern and is set only when the
			// cargo has a received date; otherwise the "Received Date" property is sent as null.
			if (imgCargo.getReceivedDt() != null)
			{
				try
				{
					recieveDt = sdf.format(asOfDate);
				}
				catch (Exception e)
				{
					LOGGER.error(
						"Update Image failed for : {}, Error Parsing receive data : {}",
						imgCargo.getImageId(),
						imgCargo.getReceivedDt());
					throw new NGBatchSkipRecordException(
						NGBatchStepExceptionSeverityType.CRITICAL,
						"Update Image failed",
						e,
						imgCargo.getImageId());
				}
			}

			UpdateDocumentPropertiesDT updDT = new UpdateDocumentPropertiesDT();
			updDT.setFileNetUserId(filenetUserName);
			updDT.setFileNetPassword(filenetPassword);
			updDT.setApplicationName("SSP");
			// The application user id comes from the cargo's create user id, which
			// prepareCollection never sets.
			updDT.setApplicationUserId(imgCargo.getCreateUserId());
			updDT.setId(imgCargo.getImageId());
			updDT.setObjectStoreName("Department of Human Services");
			updDT.setEnvironment(filenetEnv);
			PropertyDT propDT = new PropertyDT();
			propDT.setDatatype("String");
			propDT.setName("Case Number");
			propDT.setValue(imgCargo.getCaseNum());
			updDT.getProperties().add(propDT);
			PropertyDT propDT1 = new PropertyDT();
			propDT1.setDatatype("String");
			propDT1.setName("Received Date");
			propDT1.setValue(recieveDt);
			updDT.getProperties().add(propDT1);

			// The service client is built for each cargo visited; because of the return below,
			// only the first cargo is ever visited.
			URL filenetServiceUrl = new URL(endPointUrl);
			FileNetWebServices2Service filenetService = new FileNetWebServices2Service(filenetServiceUrl);
			FileNetWebServices2Delegate portType = filenetService.getFileNetWebServices2Port();
			UpdateDocumentPropertiesByDocIdResponse updateDocumentPropertiesByDocIdResponse
				= new UpdateDocumentPropertiesByDocIdResponse();

			try
			{
				reponse = portType.updateDocumentPropertiesByDocId(updDT);
				updateDocumentPropertiesByDocIdResponse.setReturn(reponse);
			}
			catch (Exception e)
			{
				LOGGER.error("Update Image failed for {}", imgCargo.getImageId());
				throw new NGBatchSkipRecordException(
					NGBatchStepExceptionSeverityType.CRITICAL,
					"Update Image failed",
					e,
					imgCargo.getImageId());
			}

			// The loop always returns on its first pass: the cargo on "success" (ignoring case),
			// null on any other reply.
			if (reponse != null
				&& "success".equalsIgnoreCase(updateDocumentPropertiesByDocIdResponse.getReturn()))
				return imgCargo;
			else
				return null;

		}

		return null;
	}

	@Override
	public void write(final List<CpDmsImgMapCargo> inSndRequestCargoList) throws Exception
	{
		final CpDmsImgMapCollection cpDmsPersister = new CpDmsImgMapCollection();
		// An empty list skips the database call; a null list would throw here.
		if (!inSndRequestCargoList.isEmpty())
		{
			long startTime = System.currentTimeMillis();
			// The whole list is passed as the only bind value to the "batchUpdate" statement
			// through select.
			cpDmsPersister.select("batchUpdate", new Object[] { inSndRequestCargoList });
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.debug(
					"InSspDmsImgMapUpdateBOImpl - write(): Updated Records: {}, in time: {} milliseconds",
					inSndRequestCargoList.size(),
					System.currentTimeMillis() - startTime);
			}
		}
	}
}
