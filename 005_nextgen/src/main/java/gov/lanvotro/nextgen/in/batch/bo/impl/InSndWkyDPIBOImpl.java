/*
 * Builds and sends weekly reduced-lunch requests to the DPI web service for individuals picked by
 * the "findAllIndvsforDPISend" and "findIndvforDPISend" queries, then stores what was sent. Each
 * individual goes through invokeMCICrosswalk, which maps the row to a send cargo, fills in case
 * program and address, and asks MCI for a DPI member id. invokeDPIWS then trims fields, posts the
 * row and returns the cargo only on response code "0000". write inserts the cargos that carry both
 * a source system and a request id, and purgeDPI deletes earlier send records. The job summary
 * held in nGBatchJobSummaryVoG is shared by these steps and is only set by invokeMCICrosswalk.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import dpi.DPIRow;

import dpireducedlunches.DPIReducedLunches;
import dpireducedlunches.DPIReducedLunchesService;
import dpireducedlunches.DPIResponseType;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InDpiLunchSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.InSndWkyDPIBO;
import gov.lanvotro.nextgen.in.util.MciClientProcessor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;
import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.dozer.DozerBeanMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class InSndWkyDPIBOImpl implements InSndWkyDPIBO
{
	private static final Logger	LOGGER
		= LoggerFactory.getLogger(InSndWkyDPIBOImpl.class);
	/**
	 * Endpoint read once from "dpi.mule.endpoint" in in.properties when the bean is built; it can
	 * be replaced through setDpiServiceURL.
	 */
	private String				dpiServiceURL;
	@Inject
	DozerBeanMapper mapper;
	/**
	 * Job summary counters, set on each invokeMCICrosswalk call; invokeDPIWS dereferences it
	 * without a check, so invokeMCICrosswalk must run first on the same instance.
	 */
	NGBatchJobSummaryVo	nGBatchJobSummaryVoG;


	public InSndWkyDPIBOImpl()
	{
		this.dpiServiceURL = getDPIUrl();
		this.nGBatchJobSummaryVoG = null;
	}


	@Override
	public List<Long> findAllIndvsforDPISend(final Timestamp asOfDate) throws ApplicationException, FrameworkException
	{
		DcIndvCollection collection = new DcIndvCollection();
		Object[] params = { asOfDate };
		// asOfDate is the only bind value; each returned row adds one Long holding its individual
		// id, so an empty result gives an empty list.
		DcIndvCargo[] resultArray = (DcIndvCargo[]) collection.select("findAllIndvsforDPISend", params);
		List<Long> returnList = new ArrayList<>();

		for (DcIndvCargo dcCargo : resultArray)
		{
			returnList.add(Long.valueOf(dcCargo.getIndvId()));
		}

		return returnList;
	}

	private InDpiLunchSendCargo getDPICargo(DcIndvCargo inputRecord, Timestamp asOfDate, String jobName,
		JobContext jobContext, StepContext stepContext) throws GenericBatchException
	{
		String exDesc;
		String exCd;
		// Dozer copies the matching individual fields first; the lookups below then add case
		// number, event type, source system and address.
		InDpiLunchSendCargo dpiCargo = mapper.map(inputRecord, InDpiLunchSendCargo.class);

		try
		{
			// Must run before updateAddresses, which looks up addresses by the case number that
			// updateCaseProgram sets.
			updateCaseProgram(dpiCargo);
			updateAddresses(dpiCargo);
			dpiCargo.setCreateDt(asOfDate);
			dpiCargo.setCreateUserId(jobName);
		}
		catch (FrameworkException | ApplicationException e)
		{
			// A failed lookup is recorded as an exception row and the partly filled cargo is still
			// returned, so the caller cannot tell from the return value that the lookup failed.
			exCd = INUtility.getExceptionCode("IN-SDDPI-WLY-3");
			exDesc = INUtility.getExceptionDescription("IN-SDDPI-WLY-3");
			NGExceptionHandler.insertExceptionRecord(
				jobName,
				asOfDate,
				jobContext.getExecutionId(),
				stepContext.getStepExecutionId(),
				"InSndWkyDPIBOImpl",
				exCd,
				exDesc,
				e.getMessage(),
				jobName,
				"BODY",
				0,
				false);
		}
		return (dpiCargo);
	}

	public String getDpiServiceURL()
	{
		return this.dpiServiceURL;
	}

	private String getDPIUrl()
	{
		Properties p = new Properties();
		// Uses the system class loader; if in.properties is not found, the properties stay empty
		// and the endpoint is null.
		URL url = ClassLoader.getSystemResource("in.properties");

		if (url != null)
		{
			try
			{
				try (InputStream in = url.openStream())
				{
					p.load(in);
				}
			}
			catch (IOException e)
			{
				// A read failure is logged and not rethrown, so any keys loaded before the error
				// are still used.
				FwLogger4J.getInstance().log("exception", 4, e);
			}
			LOGGER.debug("DPI ENDPOINT URL:" + p.getProperty("dpi.mule.endpoint"));
		}
		return p.getProperty("dpi.mule.endpoint");
	}

	@Override
	public InDpiLunchSendCargo invokeDPIWS(InDpiLunchSendCargo inputRecord, Timestamp asOfDate, String jobName)
		throws GenericBatchException, NGBatchException
	{
		DPIReducedLunches client = null;
		DPIResponseType response = null;

		String exDesc;
		String exCd;

		try
		{
			client = new DPIReducedLunchesService(new URL(dpiServiceURL)).getDPIReducedLunchesPort();
			// A fresh random request id is set on every call; write only keeps cargos that have
			// one.
			inputRecord.setRequestId(UUID.randomUUID().toString());
			DPIRow parameter = mapper.map(inputRecord, DPIRow.class);
			// Each field is cut to the same width on the outgoing row and on the cargo, so the
			// stored record matches what was sent; for example, a 20-character first name keeps
			// its first 15 characters in both.
			if (inputRecord.getFirstName() != null && inputRecord.getFirstName().length() > 15)
			{
				parameter.setFirstname(inputRecord.getFirstName().substring(0, 15));
				inputRecord.setFirstName(inputRecord.getFirstName().substring(0, 15));
			}
			if (inputRecord.getMiddleName() != null)
			{
				if (inputRecord.getMiddleName().length() > 1)
				{
					parameter.setMiddlename(inputRecord.getMiddleName().substring(0, 1));
					inputRecord.setMiddleName(inputRecord.getMiddleName().substring(0, 1));
				}
			}
			else
			{
				// A null middle name is sent and stored as one space; a non-null one is cut to its
				// first letter.
				parameter.setMiddlename(" ");
				inputRecord.setMiddleName(" ");
			}
			if (inputRecord.getLastName() != null && inputRecord.getLastName().length() > 17)
			{
				parameter.setLastname(inputRecord.getLastName().substring(0, 17));
				inputRecord.setLastName(inputRecord.getLastName().substring(0, 17));
			}
			if (inputRecord.getCity() != null && inputRecord.getCity().length() > 20)
			{
				parameter.setCity(inputRecord.getCity().substring(0, 20));
				inputRecord.setCity(inputRecord.getCity().substring(0, 20));
			}
			if (inputRecord.getCounty() != null && inputRecord.getCounty().length() > 4)
			{
				parameter.setCounty(inputRecord.getCounty().substring(0, 4));
				inputRecord.setCounty(inputRecord.getCounty().substring(0, 4));
			}
			GregorianCalendar createDate = new GregorianCalendar();
			// Created and processed dates both get the current time, not asOfDate.
			createDate.setTime(createDate.getTime());
			parameter.setCreateddate(DatatypeFactory.newInstance().newXMLGregorianCalendar(createDate));
			parameter.setProcesseddate(DatatypeFactory.newInstance().newXMLGregorianCalendar(createDate));

			// The row is logged before the status is set, so the debug XML does not show "P".
			LOGGER.debug(toXml(parameter));

			parameter.setProcessstatus("P");
			// Counted before the call, so a send that later throws is still counted as sent.
			nGBatchJobSummaryVoG.updateCountMap("Total number of requests sent to DPI");
			response = client.send(parameter);
		}
		catch (MalformedURLException | DatatypeConfigurationException e)
		{
			exCd = INUtility.getExceptionCode("IN-SDDPI-WLY-2");
			exDesc = INUtility.getExceptionDescription("IN-SDDPI-WLY-2");
			NGExceptionHandler.insertExceptionRecord(
				jobName,
				asOfDate,
				0L,
				0L,
				"InSndWkyDPIBOImpl",
				exCd,
				exDesc,
				e.getMessage(),
				jobName,
				"BODY",
				0,
				false);
			// The error is recorded but not rethrown; response stays null, so the check below
			// throws NGBatchException instead.
			nGBatchJobSummaryVoG.updateCountMap("Total number of errors from DPI");
		}

		// Only a non-empty code equal to "0000", ignoring case, counts as success; any other code,
		// a null response or an earlier caught error ends in NGBatchException.
		if (response != null
			&& response.getResponseCode() != null
			&& response.getResponseCode().isEmpty() == false
			&& response.getResponseCode().equalsIgnoreCase("0000"))
		{
			return inputRecord;
		}

		throw new NGBatchException("Error received");
	}

	@Override
	public InDpiLunchSendCargo invokeMCICrosswalk(
		DcIndvCargo inputRecord,
		Timestamp asOfDate,
		String jobName,
		JobContext jobContext,
		StepContext stepContext,
		NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException
	{
		// Stores the caller's summary for later use by invokeDPIWS and write on this instance.
		nGBatchJobSummaryVoG = nGBatchJobSummaryVo;
		MciClientProcessor mciClientProcessor = new MciClientProcessor();
		InDpiLunchSendCargo dpiCargo = null;
		String exDesc;
		String exCd;
		String dpiID = null;
		try
		{
			dpiCargo = getDPICargo(inputRecord, asOfDate, jobName, jobContext, stepContext);
			nGBatchJobSummaryVoG.updateCountMap("Total number of requests sent to MCI");
			// The source system set by updateCaseProgram is passed to MCI; the returned id becomes
			// the DPI member id below.
			dpiID = mciClientProcessor.searchDataForDPI(inputRecord, dpiCargo.getDhssourcesystem(), jobName);
		}
		catch (Exception e)
		{
			exCd = INUtility.getExceptionCode("IN-SDDPI-WLY-1");
			exDesc = INUtility.getExceptionDescription("IN-SDDPI-WLY-1");
			NGExceptionHandler.insertExceptionRecord(
				jobName,
				asOfDate,
				jobContext.getExecutionId(),
				stepContext.getStepExecutionId(),
				"InSndWkyDPIBOImpl",
				exCd,
				exDesc,
				e.getMessage(),
				jobName,
				"BODY",
				0,
				false);
			nGBatchJobSummaryVoG.updateCountMap("Total number of errors from MCI");
		}
		LOGGER.debug(dpiID);
		if (dpiCargo != null)
		{
			dpiCargo.setDpiMemberId(dpiID);
		}

		return (dpiCargo);
	}

	@Override
	public Long purgeDPI(
		Timestamp asOfDate,
		String jobName,
		JobContext jobContext,
		StepContext stepContext,
		NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException
	{
		Long count = 0L;
		// An empty cargo is the only bind value for "findAllRecs".
		InDpiLunchSendCargo inDpiLunchSend = new InDpiLunchSendCargo();
		Object[] params = new Object[1];
		String exCd;
		String exDesc;
		params[0] = inDpiLunchSend;
		InDpiLunchSendCollection collection = new InDpiLunchSendCollection();
		try
		{
			InDpiLunchSendCargo[] inDpiLunchSendArray = (InDpiLunchSendCargo[]) collection.select(
				"findAllRecs",
				params);
			if (null != inDpiLunchSendArray && inDpiLunchSendArray.length > 0)
			{
				for (InDpiLunchSendCargo dpiCargo : inDpiLunchSendArray)
				{
					// Add, delete, then clear, so each delete covers just this one record and
					// count matches the rows removed.
					collection.add(dpiCargo);
					collection.delete();
					collection.clear();
					count++;
				}
			}
		}
		catch (FrameworkException | ApplicationException e)
		{
			// On failure the count of rows already deleted is returned.
			exCd = INUtility.getExceptionCode("IN-SDDPI-WLY-1");
			exDesc = INUtility.getExceptionDescription("IN-SDDPI-WLY-1");
			NGExceptionHandler.insertExceptionRecord(
				jobName,
				asOfDate,
				jobContext.getExecutionId(),
				stepContext.getStepExecutionId(),
				"InSndWkyDPIBOImpl",
				exCd,
				exDesc,
				e.getMessage(),
				jobName,
				"BODY",
				0,
				false);
		}
		return (count);
	}

	@Override
	public List<DcIndvCargo> read(
		int pageSize,
		Long startAfterValue,
		Long queryFromId,
		Long queryToId,
		Timestamp asOfDate) throws FrameworkException, ApplicationException
	{
		DcIndvCollection collection = new DcIndvCollection();
		// Bind values in order: last key already read, id range start and end, then asOfDate;
		// pageSize is not passed to the query.
		Object[] params = new Object[4];
		params[0] = startAfterValue;
		params[1] = queryFromId;
		params[2] = queryToId;
		params[3] = asOfDate;
		DcIndvCargo[] resultArray = (DcIndvCargo[]) collection.select("findIndvforDPISend", params);
		// Returns a fixed-size list view over the result array.
		return Arrays.asList(resultArray);
	}

	public void setDpiServiceURL(String dpiServiceURL)
	{
		this.dpiServiceURL = dpiServiceURL;
	}

	private <T> String toXml(T object)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// Builds a JAXB context for the runtime class on every call and wraps the object in an
			// element named "DPIRow".
			JAXBContext jc = JAXBContext.newInstance(object.getClass());
			Marshaller marshaller = jc.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			JAXBElement<T> printElement = new JAXBElement<>(new QName("DPIRow"), (Class<T>) object.getClass(), object);
			marshaller.marshal(printElement, baos);
		}
		catch (Exception e)
		{
			// If marshalling fails the error is logged and whatever was written so far, possibly
			// nothing, is returned.
			FwLogger4J.getInstance().log("exception", 4, e);
		}
		return baos.toString();
	}

	private void updateAddresses(InDpiLunchSendCargo dpiCargo) throws FrameworkException, ApplicationException
	{
		DcCaseAddressesCollection collection = new DcCaseAddressesCollection();
		Object[] paramArray = new Object[1];
		// The case number comes from updateCaseProgram as a string and is parsed back to a Long
		// for the query.
		paramArray[0] = Long.valueOf(dpiCargo.getCaseNumber());
		DcCaseAddressesCargo[] resultArray = (DcCaseAddressesCargo[]) collection.select(
			"findByCaseNum",
			paramArray);

		if (resultArray != null && resultArray.length > 0)
		{
			for (DcCaseAddressesCargo cargo : resultArray)
			{
				//use the first case address record and set it.
				dpiCargo.setAddress(cargo.getAddrLine() != null ? cargo.getAddrLine() : " ");
				dpiCargo.setState(cargo.getAddrStateCd() != null ? cargo.getAddrStateCd() : " ");
				dpiCargo.setCity(cargo.getAddrCity() != null ? cargo.getAddrCity() : " ");
				dpiCargo.setCounty(cargo.getAddrCountyCd() != null ? cargo.getAddrCountyCd() : " ");
				dpiCargo.setZip(cargo.getAddrZip5() != null ? cargo.getAddrZip5() : " ");
				break;
			}
		}

	}

	private void updateCaseProgram(InDpiLunchSendCargo dpiCargo) throws FrameworkException, ApplicationException
	{
		DcCaseProgramCollection collection = new DcCaseProgramCollection();
		Object[] paramArray = new Object[1];
		// The DHS member id is parsed to a Long and used to find case program rows whose end date
		// is null.
		paramArray[0] = Long.valueOf(dpiCargo.getDhsMemberId());
		DcCaseProgramCargo[] resultArray
			= (DcCaseProgramCargo[]) collection.select("findByIndvIdEffEndDtNull", paramArray);

		if (resultArray != null && resultArray.length > 0)
		{
			for (DcCaseProgramCargo cargo : resultArray)
			{
				// Every row visited overwrites case number and sets event type 1; the loop stops
				// at the first "FS" row (source "DHS-FS") or "TF" row (source "DHS-AF"). If
				// neither appears, the last row's case number stays and the source system is left
				// unset, so write later skips the record.
				dpiCargo.setCaseNumber(String.valueOf(cargo.getCaseNum()));
				dpiCargo.setEventType(1);

				if (cargo.getProgCd().equals("FS"))
				{
					dpiCargo.setDhssourcesystem("DHS-FS");
					return;
				}
				if (cargo.getProgCd().equals("TF"))
				{
					dpiCargo.setDhssourcesystem("DHS-AF");
					return;
				}
			}
		}
	}

	@Override
	public void write(List<InDpiLunchSendCargo> cargoList, String jobId)
	{
		InDpiLunchSendCollection collection = new InDpiLunchSendCollection();
		List<InDpiLunchSendCargo> dpiSndcargoList = new ArrayList<>();
		if (null != cargoList && !cargoList.isEmpty())
		{
			for (InDpiLunchSendCargo dpiCargo : cargoList)
			{
				// A cargo is kept only if it has a source system from updateCaseProgram and a
				// request id from invokeDPIWS; every other cargo is counted as a write error.
				if (dpiCargo.getDhssourcesystem() != null
					&& dpiCargo.getRequestId() != null
					&& this.nGBatchJobSummaryVoG != null)
				{
					dpiSndcargoList.add(dpiCargo);
					this.nGBatchJobSummaryVoG.updateCountMap("Total number of successful records");
				}
				else
				{
					this.nGBatchJobSummaryVoG.updateCountMap("Total number of write errors");
				}
			}
			try
			{
				// All kept cargos go in one insert call; a runtime or validation failure is logged
				// and not rethrown, so the chunk carries on.
				collection.insert(dpiSndcargoList);
			}
			catch (GenericRunTimeException | GenericValidationException e)
			{
				FwLogger4J.getInstance()
					.log("exception", 4, ((GenericException) e).getMessage());
			}
		}
	}
}
