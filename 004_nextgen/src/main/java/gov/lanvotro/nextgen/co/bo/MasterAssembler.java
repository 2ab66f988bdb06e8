/*
 * Turns a correspondence request into a printable notice: a per-document assembler builds a JAXB
 * object, genarateXML marshals it into XML with an <ndNotices> root, and a rendering service turns
 * that XML into PDF bytes or a Blob, which is written to a file whose path is returned.
 * genarateDocument picks one of three flows from the request's print mode: online, reprint or
 * batch. The online and reprint flows may reuse a stored PDF, and every flow may reuse XML saved
 * on the request history or temp XML rows instead of building it again. The JAXB contexts, the
 * property sets, the preview-file counter and the suppressed-notice counter are static, so every
 * instance shares them. Request history, recipient and temp XML rows are read and updated through
 * CoDAOServices and the cargo collections as each flow proceeds.
 */
package gov.lanvotro.nextgen.co.bo;

import com.priritra.common.objects.domain.BinaryDocument;

import filenet.FileNetClient;
import filenet.bean.DocumentInfoReturn;
import filenet.bean.DocumentRequest;

import gov.lanvotro.nextgen.adobe.Blob;
import gov.lanvotro.nextgen.adobe.OnlineCorrespondenceResult;
import gov.lanvotro.nextgen.adobe.OnlineCorrespondenceServiceLocator;
import gov.lanvotro.nextgen.adobe.OnlineCorrespondenceServiceSoapBindingStub;
import gov.lanvotro.nextgen.co.util.validator.SchemaValidator;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.ChimesCorrespondenceType;
import gov.lanvotro.nextgen.common.bo.CoAssembler;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTempXmlCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.GenericSecurityException;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.net.ssl.HttpsURLConnection;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.xml.sax.SAXException;

import us.nd.state.itd.apps.itd.filenet.ws.v2.DocumentInfoDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.FileNetWebServices2Delegate;
import us.nd.state.itd.apps.itd.filenet.ws.v2.FileNetWebServices2Service;
import us.nd.state.itd.apps.itd.filenet.ws.v2.GetContentDT;

/**
 * ---------------------------------------------------------------------------
 * This class calls the correct assembler and it genrates the xml object
 * and converts it into blob
 * ---------------------------------------------------------------------------
 * 
 */
public class MasterAssembler implements CoAssembler {

	/**
	 * DAO facade for the database reads and writes done through it in this class; the constructor
	 * fills it, so a new instance needs no further setup.
	 */
	public CoDAOServices coDAOServices = null;
	/**
	 * Settings from the "correspondence" property set, loaded once in the static block. The
	 * rendering switch, endpoint, credentials, environment prefix and output directories are all
	 * read from here by key.
	 */
	public static Properties propsCorrespondence = null;
	/**
	 * Settings from the "fileNetEnvironment" property set: the document service endpoint, user,
	 * password, environment, application name and object store name used by generatePDFForSSP and
	 * retrievePdfFileFromFileNet.
	 */
	public static Properties propsFileNet = null;
	public static final ILog LOGGER = CoDebugger.getLogger();
	/**
	 * Bounds of the rotating preview-file number used by writeBytesToFile. Names cycle from
	 * Notices_1 through Notices_10 and then start again at 1, overwriting the earlier preview of
	 * that number.
	 */
	public static final int PDF_COUNTER_MIN = 1;
    public static final int PDF_COUNTER_MAX = 10;
    /**
     * Counts, across all instances since class load, the notices whose XML failed schema
     * validation; it is raised only in validateBlankNotice and read only for that method's log
     * message.
     */
    public static int SUPRESSED_NOTICE_COUNTER=0;
	/**
	 * One JAXB context per generated schema package. genarateXML picks the context whose package
	 * holds the runtime class of the object it marshals, from jc1 for the base schema through jc8
	 * for the child support financial schema.
	 */
	static JAXBContext jc1;
	static JAXBContext jc2;
	static JAXBContext jc3;
	static JAXBContext jc4;
	static JAXBContext jc5;
	static JAXBContext jc6;
	static JAXBContext jc7;
	static JAXBContext jc8;
	
	static {
		// Runs once at class load. The property sets are read outside the try, so a failure there
		// aborts class initialisation. A failure while creating a JAXB context is only logged, and
		// it leaves that context and every later one null.
		IProperty propLoader = FwProperty.getInstance();
		propsCorrespondence = propLoader.getProperties("correspondence");
		propsFileNet = propLoader.getProperties("fileNetEnvironment");
		try {
			// The start time lets the log report how long building the eight contexts took; they
			// are built once here and reused by every genarateXML call.
			long startTime = System.currentTimeMillis();
			LOGGER.log("correspondence", 6,
					" MasterAssembler - initialize static Block - started");
			jc1 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema");
			jc2 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.othernotices");
			jc3 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices");
			jc4 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.childcare");
			jc5 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.childsupport");
			jc6 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment");
			jc7 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance");
			jc8 = JAXBContext
					.newInstance("gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial");
			LOGGER.log(
					"correspondence",
					6,
					"MasterAssembler - initialize static Block - timeTaken : "
							+ (System.currentTimeMillis() - startTime));
		} catch (Exception exp) {
			CoDebugger.debugException(exp.getMessage(), exp);
		}
	}

	/**
	 * Next preview-file number. It is read and advanced only inside the class-level lock in
	 * writeBytesToFile, so concurrent callers get distinct numbers until the cycle of ten wraps.
	 */
	public static int pdfCounter = MasterAssembler.PDF_COUNTER_MIN;
	
	private static Source xmlFile;

	/**
	 * Creates the assembler and its DAO services.
	 */
	public MasterAssembler() {
		// The field initialiser has already set null, so this check always passes and each
		// instance gets its own CoDAOServices object.
		if (coDAOServices == null) {
			coDAOServices = new CoDAOServices();
		}
	}

	/**
	 * Generates the correspondence for the given request according to its
	 * print mode: online ('O'), reprint ('I') or batch ('B').
	 * 
	 * @param coCorrespondence
	 * @return path of the generated file
	 */
	@Override
	public StringBuffer genarateDocument(COCorrespondence coCorrespondence,
			long templateSeqNo) throws CoException {
		// Returns the absolute path of the file written for the request, or the configured no-PDF
		// error file when none was written. Print mode 'O' in either case selects the online flow,
		// only an upper-case 'I' selects reprint, and 'B' in either case selects batch. Any other
		// mode skips all three flows and yields the error path.
		long start = System.currentTimeMillis();
		LOGGER.log(
				"correspondence",
				6,
				" MasterAssembler - genarateDocument - started - caseNumber="
						+ coCorrespondence.getCaseAppNumber());
		LOGGER.log("correspondence", 6,
				" MasterAssembler - genarateDocument - docId="
						+ coCorrespondence.getDocId());
		LOGGER.log("correspondence",6," MasterAssembler - genarateDocument - printMode="+ coCorrespondence.getPrintMode());
		CoDebugger.debugMessage("changes for 81973");
		// When the caller supplied no document name, it is taken from the first master row. A
		// NoDataFoundException or an empty result is only logged, and then the name of a new,
		// empty CoMasterCargo is used instead.
		if (coCorrespondence.getDocName() == null) {
			Object[] coMasterCargoArr = null;
			try {
				coMasterCargoArr = coDAOServices
						.getCoMasterData(coCorrespondence);
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NoDataFoundException while getting", e);
			}
			CoMasterCargo coMasterCargo = new CoMasterCargo();
			if (null != coMasterCargoArr && coMasterCargoArr.length > 0)
				coMasterCargo = (CoMasterCargo) coMasterCargoArr[0];
			coCorrespondence.setDocName(coMasterCargo.getDocName());
		}
		String fileName = null;
		StringBuffer sb = new StringBuffer();
		// Online mode is compared as text ignoring case, so 'o' also selects it, while reprint is
		// an exact char test.
		boolean printMode = (coCorrespondence.getPrintMode() + "")
				.equalsIgnoreCase("O");
		boolean rePrintMode = coCorrespondence.getPrintMode() == 'I';
		
		LOGGER.log(
				"correspondence",
				6,
				" MasterAssembler - genarateDocument - printMode=" + printMode
						+ " rePrintMode=" + rePrintMode);
		try {
			if (printMode) {
				Blob pdfBlob = null;
				byte[] engineOutput = null;
				String xmlString = "";
				String pdfLocation = null;
				// CO_SWITCH chooses the rendering route: "ADOBE" gets a Blob from the SOAP stub in
				// generatePDF, and "HP" gets raw bytes from generatePDFDoc. Any other value
				// renders nothing, so the error path is returned.
				String correspondenceSwitch = (String) propsCorrespondence
						.get("CO_SWITCH");
				Object[] objParams = new Object[1];
				CoRequestRecipientsCollection coReqRecipientsCol = new CoRequestRecipientsCollection();
				CoRequestRecipientsCargo[] coReqRptCargos = null;
				// The recipients query is keyed by the request sequence. The location path of the
				// first recipient, if there is one, names where a PDF, an XML file or a document
				// id for this request was stored earlier.
				coReqRecipientsCol.getCargo().setCoReqSeq(
						coCorrespondence.getCoReqSeq());
				objParams[0] = coReqRecipientsCol.getCargo();
				// A failed recipients query aborts the whole online flow with a CoException before
				// any file name is built.
				try {
					coReqRptCargos = (CoRequestRecipientsCargo[]) coReqRecipientsCol
							.select("findByAllRecipients", objParams);
					if (null != coReqRptCargos && coReqRptCargos.length > 0) {
						pdfLocation = (coReqRptCargos[0]).getLocationPath();
					}
				} catch (Exception e) {
					
					CoDebugger.debugException("Error while generating PDF for "
							+ coCorrespondence, e);

					throw new CoException(
							"MasterAssembler - genarateDocument - exception : "
									+ e.getMessage());

				}
				// Because && binds tighter than ||, the case-number name is used when the case
				// number is non-null, not "0" and non-empty, or whenever the provider id is zero
				// or negative. Example: CO_HP_ENV DEV, case 12345, doc NCH001 and time 5000 give
				// DEV_O_12345NCH0015000.pdf.
				if (null != coCorrespondence.getCaseAppNumber()
						&& !"0".equals(coCorrespondence.getCaseAppNumber())
						&& !coCorrespondence.getCaseAppNumber().isEmpty()
						|| coCorrespondence.getProviderId() <= 0) {
					fileName = propsCorrespondence.get("CO_HP_ENV")
							+ "_"
							+ "O"
							+ "_"
							+ coCorrespondence.getCaseAppNumber()
							+ coCorrespondence.getDocId()
							+ String.valueOf(new java.util.Date().getTime())
							+ ".pdf";
				} else {
					// Provider-id form of the name: provider 77 with doc NCH001 and time 5000
					// gives DEV_O_77NCH0015000.pdf.
					fileName = propsCorrespondence.get("CO_HP_ENV")
							+ "_"
							+ "O"
							+ "_"
							+ coCorrespondence.getProviderId()
							+ coCorrespondence.getDocId()
							+ String.valueOf(new java.util.Date().getTime())
							+ ".pdf";
					try {
						coReqRptCargos = (CoRequestRecipientsCargo[]) coReqRecipientsCol
								.select("findByAllRecipients", objParams);
						if (null != coReqRptCargos && coReqRptCargos.length > 0) {
							pdfLocation = (coReqRptCargos[0]).getLocationPath();
						}
					} catch (Exception e) {
						CoDebugger.debugException(
								"Error while generating PDF for "
										+ coCorrespondence, e);

						throw new CoException(
								"MasterAssembler - genarateDocument - exception : "
										+ e.getMessage());

					}
					if (null != coCorrespondence.getCaseAppNumber()
							&& !"0".equals(coCorrespondence.getCaseAppNumber())
							&& !coCorrespondence.getCaseAppNumber().isEmpty()
							|| coCorrespondence.getProviderId() <= 0) {
						fileName = propsCorrespondence.get("CO_HP_ENV")
								+ "_"
								+ "O"
								+ "_"
								+ coCorrespondence.getCaseAppNumber()
								+ coCorrespondence.getDocId()
								+ String.valueOf(new java.util.Date().getTime())
								+ ".pdf";
					} else {
						// In this branch the time in the name comes from FwDate rather than from
						// the system clock.
						java.util.Date date = new java.util.Date();
						FwDate fwd = new FwDate();
						date.setTime((fwd.getTimeInMillis()));
						fileName = propsCorrespondence.get("CO_HP_ENV")
								+ "_"
								+ "O"
								+ "_"
								+ coCorrespondence.getProviderId()
								+ coCorrespondence.getDocId()
								+ String.valueOf(date.getTime()) + ".pdf";
					}

				}

				LOGGER.log("correspondence", 6,
						" MasterAssembler - genarateDocument - fileName="
								+ fileName);
				LOGGER.log("correspondence", 6,
						" MasterAssembler - genarateDocument - pdfLocation="
								+ pdfLocation);

				// getAssembler returns null when no class exists for the doc id. The assembler is
				// used to build fresh XML and for the rebuild fallback further down.
				CoBaseAssembler assembler = getAssembler(coCorrespondence
						.getDocId());
				// No stored location, or a stored .xml location, means the notice is built fresh.
				// The new file name is set on the request before the assembler reads it, then the
				// XML is marshalled, saved to history and rendered.
				if (pdfLocation == null || pdfLocation.endsWith(".xml")) {
					coCorrespondence.setFileLocation(fileName);
					xmlString = genarateXML(assembler
							.getChimesCorrespondence(coCorrespondence));
					CoDebugger.debugInformation("Xml File ---------------"
							+ xmlString);

					// History keeps the XML for later reprints, except for PNCH049 and for
					// requests whose local-print flag is 'Y'; for those the history row is left as
					// it was.
					if (!"PNCH049".equalsIgnoreCase(coCorrespondence.getDocId()) && 'Y' != coCorrespondence.getIsModeLocalPrint()) {
						updateCORequestHistory(coCorrespondence, xmlString);
						
					}
					// The XML string is kept on the request object as well, next to the history
					// copy.
					coCorrespondence.setXmlStr(xmlString);

					// Only one of pdfBlob and engineOutput is filled, depending on the switch; the
					// later output check pairs each with its switch value.
					if ("ADOBE".equalsIgnoreCase(correspondenceSwitch)) {
						pdfBlob = generatePDF(xmlString);
					} else {
						if ("HP".equalsIgnoreCase(correspondenceSwitch)) {
							engineOutput = generatePDFDoc(xmlString);
						} else {
							LOGGER.log(
									"correspondence",
									6,
									"MasterAssembler - genarateDocument - invalid correspondenceSwitch="
											+ correspondenceSwitch);
						}
					}
				} else {
					// A stored .pdf path is read from disk after FwSecurityUtil.validatePath, and
					// a missing file leaves engineOutput null instead of failing. Any other stored
					// value is used as a document id for the document service.
					if (pdfLocation.endsWith(".pdf")) {
						InputStream is = null;
						try {
							CoDebugger
									.debugMessage("81973 pdfLocation before :"+pdfLocation);
							CoDebugger
									.debugMessage("81973 pdfLocation after :"+FwSecurityUtil.validatePath(pdfLocation));
							// The validated path is used both to test that the file exists and to
							// open it, so a path rejected by validatePath ends in the CoException
							// below.
							File fileExis = new File(
									FwSecurityUtil.validatePath(pdfLocation));
							if (fileExis.exists()) {
								is = new FileInputStream(fileExis);
								engineOutput = IOUtils.toByteArray(is);
							}
						} catch (Exception e) {
							CoDebugger
									.debugException(
											"Error while reading PDF from NAS location ---- "
													+ coCorrespondence, e);

							throw new CoException(
									"MasterAssembler - genarateDocument - exception : "
											+ e.getMessage());

						} finally {
							if (is != null) {
								try {
									is.close();
								} catch (IOException e) {
									CoDebugger.debugException(e.getMessage(), e);
								}
							}
						}
					} else {
						try {
							// retrievePdfFileFromFileNet returns null when the service gives no
							// document info, which sends control to the rebuild below.
							engineOutput = retrievePdfFileFromFileNet(pdfLocation);
						} catch (Exception e) {
							CoDebugger.debugException(
									"Error while reading PDF from filNet ----"
											+ coCorrespondence, e);

							throw new CoException(
									"MasterAssembler - genarateDocument - exception : "
											+ e.getMessage());

						}
					}

					// stored PDF not available: regenerate it from the saved XML
					if (null == engineOutput) {
						// Saved XML is looked up in the request history row first, then in the
						// temp XML row for the request and recipient sequences.
						BinaryDocument rePrinXmlString = getHistPrintStr(coCorrespondence);
						if (rePrinXmlString != null) {
							xmlString = new String(rePrinXmlString.getBytes());
						} else {
							xmlString = getHistPrintStrFromCoTemp(
									coCorrespondence.getCoReqSeq(),
									coCorrespondence.getCoRptSeq());
						}
						// Saved XML that starts with <ndNotices> is reused with its file name
						// swapped. The offset 10 is the length of "<fileName>", and String.replace
						// swaps every occurrence of the old name. Example:
						// <fileName>A.pdf</fileName> with the new name B.pdf becomes
						// <fileName>B.pdf</fileName>.
						if (null != xmlString
								&& xmlString.startsWith("<ndNotices>")) {
							String fileNameFromXML = xmlString.substring(xmlString
									.indexOf("<fileName>") + 10, xmlString
									.indexOf("</fileName>"));

							xmlString = xmlString.replace(fileNameFromXML, fileName);
						} else {

							// Without usable saved XML, the notice is rebuilt from current data
							// through the assembler, using the new file name.
							coCorrespondence.setFileLocation(fileName);
							xmlString = genarateXML(assembler
									.getChimesCorrespondence(coCorrespondence));

						}
						CoDebugger.debugInformation("Xml File ---------------"
								+ xmlString);
						// The rebuilt PDF always comes from the byte-returning engine call; the
						// output check below uses those bytes only when CO_SWITCH is HP.
						engineOutput = generatePDFDoc(xmlString);
					}
				}
				// A file is written only when the output that matches the active switch exists.
				// Otherwise only a debug line records the XML, and the method returns the error
				// path.
				if (null != pdfBlob && "ADOBE".equalsIgnoreCase(correspondenceSwitch)
						|| (null != engineOutput && "HP"
								.equalsIgnoreCase(correspondenceSwitch))) {
					if ("ADOBE".equalsIgnoreCase(correspondenceSwitch))
						sb = writeBlobToTempLocation(pdfBlob);
					else if ("HP".equalsIgnoreCase(correspondenceSwitch)) {
						sb = writeBytesToFile(engineOutput);
					}
					// For ADOBE, the stored location becomes the remote URL the service reported,
					// when it is non-empty. Otherwise it is the earlier recipient location path,
					// which here can be null or an .xml path.
					if ("ADOBE".equalsIgnoreCase(correspondenceSwitch)
							&& StringUtils.isNotEmpty(pdfBlob.getRemoteURL())) {
						coCorrespondence.setFileLocation(pdfBlob.getRemoteURL());
					} else {
						coCorrespondence.setFileLocation(pdfLocation);
					}
					coCorrespondence.setManualCorrespondence(true);
					// PNCH049 records nothing here. A request with action "GenerateCo" updates the
					// recipient file name. If its pending trigger is 'B', it also sets the history
					// switch to 'Y' and, unless updateRequestHistory returns -1, changes the print
					// mode to 'B' and inserts the original request. Failures in these steps are
					// logged, not thrown. All other requests just insert the original request.
					if (!"PNCH049".equalsIgnoreCase(coCorrespondence.getDocId())) {
						if (null != coCorrespondence.getActionValue()
								&& !coCorrespondence.getActionValue().isEmpty()
								&& (coCorrespondence.getActionValue()
										.equalsIgnoreCase("GenerateCo"))) {

							try {
								coDAOServices.updateCoReqRecipientFileName(
										coCorrespondence.getCoReqSeq(),
										coCorrespondence.getFileLocation());
								if (coCorrespondence
										.getPendingTrigSw() == 'B') {
									coCorrespondence
											.setHistorySwitch('Y');
									int rtnCode = coDAOServices
											.updateRequestHistory(coCorrespondence);
									LOGGER.log(
											"correspondence",
											6,
											" MasterAssembler - genarateDocument - rtnCode="
													+ rtnCode);
									if (rtnCode != -1) {
										coCorrespondence
												.setPrintMode('B');
										coDAOServices
												.insertOriginalRequest(coCorrespondence);
									}
								}
							} catch (Exception e) {
								CoDebugger.debugException(
										"Error while generating PDF for "
												+ coCorrespondence, e);
							}
							// Once the action is cleared, a second pass with the same request
							// object takes the insertOriginalRequest branch instead of repeating
							// the GenerateCo steps.
							coCorrespondence.setActionValue("");
						} else {
							coDAOServices.insertOriginalRequest(coCorrespondence);
						}
					}
				} else {
					CoDebugger.debugMessage("No PDF Generated for XML"
							+ xmlString);
				}
			} else if (rePrintMode) { // Re print Mode

				CoDebugger
						.debugInformation("MasterAssembler -- Inside rePrintMode");
				String xmlStr = null;
				BinaryDocument rePrintXMLStr = null;

				// Reprint works from the file location already on the request, not from the
				// recipients table. A .pdf location is read from disk, any location not ending in
				// .xml is fetched from the document service, and a stored .xml location leaves the
				// output null so that it is rendered again.
				String pdfLocation = coCorrespondence.getFileLocation();
				String correspondenceSwitch = (String) propsCorrespondence
						.get("CO_SWITCH");
				Blob pdfBlob = null;
				byte[] engineOutput = null;
				if (null != pdfLocation) {

					CoDebugger.debugInformation("pdfLocation ------ "
							+ pdfLocation);
					CoDebugger.debugMessage("pdfLocation ------ "
							+ pdfLocation);
					// As in the online flow, a .pdf file that does not exist leaves engineOutput
					// null and falls through to the rebuild.
					if (pdfLocation.endsWith(".pdf")) {
						InputStream is = null;
						File fileExis = null;
						try {
							fileExis = new File(
									FwSecurityUtil.validatePath(pdfLocation));
							if (fileExis.exists()) {
								is = new FileInputStream(fileExis);
								engineOutput = IOUtils.toByteArray(is);
							}
						} catch (Exception e) {
							CoDebugger.debugException(
									"Error while generating PDF for "
											+ coCorrespondence, e);

							throw new CoException(
									"MasterAssembler - genarateDocument - exception : "
											+ e.getMessage());

						} finally {
							if (is != null) {
								try {
									is.close();
								} catch (IOException e) {
									CoDebugger.debugException(e.getMessage(), e);
								}
							}
						}
					} else if (!pdfLocation.endsWith(".xml")) {
						try {
							engineOutput = retrievePdfFileFromFileNet(pdfLocation);

						} catch (Exception e) {
							CoDebugger.debugException(
									"Error while generating PDF for "
											+ coCorrespondence, e);

							throw new CoException(
									"MasterAssembler - genarateDocument - exception : "
											+ e.getMessage());

						}

					}

				} else {
					LOGGER.log(
							"correspondence",
							6,
							"MasterAssembler - genarateDocument - coReqSeq="
									+ coCorrespondence.getCoReqSeq());
					// With no location on the request, this placeholder path stands in for it, and
					// the output is rebuilt below.
					pdfLocation = "/Error/ErrorMessage_NoPDFFound.pdf";
				}
				// Rebuilding needs a new file name. It follows the same precedence as the online
				// flow: the case-number form is used unless the case number is missing, "0" or
				// empty and the provider id is positive.
				if (null == engineOutput) {
					CoDebugger
							.debugInformation("MasterAssembler -- Inside rePrintMode engineOutput null");

					if (null != coCorrespondence.getCaseAppNumber()
							&& !"0".equals(coCorrespondence.getCaseAppNumber())
							&& !coCorrespondence.getCaseAppNumber().isEmpty()
							|| coCorrespondence.getProviderId() <= 0) {
						CoDebugger
								.debugInformation("MasterAssembler -- Inside rePrintMode case number is not null");
						fileName = propsCorrespondence.get("CO_HP_ENV")
								+ "_"
								+ "O"
								+ "_"
								+ coCorrespondence.getCaseAppNumber()
								+ coCorrespondence.getDocId()
								+ String.valueOf(new java.util.Date().getTime())
								+ ".pdf";
					} else {
						CoDebugger
								.debugInformation("MasterAssembler -- Inside rePrintMode case number is null");
						fileName = propsCorrespondence.get("CO_HP_ENV") + "_"
								+ "O"
								+ "_"
								+ coCorrespondence.getProviderId()
								+ coCorrespondence.getDocId()
								+ String.valueOf(new java.util.Date().getTime())
								+ ".pdf";
					}

					if ("ADOBE".equalsIgnoreCase(correspondenceSwitch)) {
						CoDebugger
								.debugInformation("MasterAssembler -- Inside rePrintMode correspondenceSwitch ADOBE");
						pdfBlob = generatePDF((pdfLocation.trim()));
					} else if ("HP".equalsIgnoreCase(correspondenceSwitch)) {
						CoDebugger
								.debugInformation("MasterAssembler -- Inside rePrintMode correspondenceSwitch HP");

						// An HP reprint prefers the history XML, then the temp XML. XML that
						// starts with <ndNotices> is reused with its <fileName> value replaced by
						// the new name. Otherwise the assembler rebuilds it, with the new name set
						// on the request first.
						rePrintXMLStr = getHistPrintStr(coCorrespondence);

						if (rePrintXMLStr != null) {
							CoDebugger
									.debugInformation("MasterAssembler -- Inside rePrintMode rePrintXMLStr not null");
							xmlStr = new String(rePrintXMLStr.getBytes());
						}

						else {
							CoDebugger
									.debugInformation("MasterAssembler -- Inside rePrintMode rePrintXMLStr null");
							xmlStr = getHistPrintStrFromCoTemp(
									coCorrespondence.getCoReqSeq(),
									coCorrespondence.getCoRptSeq());
						}

						if (null != xmlStr
								&& xmlStr.startsWith("<ndNotices>")) {
							CoDebugger
									.debugInformation("MasterAssembler -- Inside rePrintMode xmlStr not null");
							CoDebugger
									.debugInformation("MasterAssembler -- Inside rePrintMode xmlStr not null"
											+ xmlStr);
							String fileNameFromXML = xmlStr.substring(xmlStr
									.indexOf("<fileName>") + 10, xmlStr
									.indexOf("</fileName>"));

							xmlStr = xmlStr
									.replace(fileNameFromXML, fileName);
						} else {
							CoDebugger
									.debugInformation("MasterAssembler -- Inside rePrintMode xmlStr is null");
							coCorrespondence.setFileLocation(fileName);
							CoBaseAssembler assembler = getAssembler(coCorrespondence
									.getDocId());
							xmlStr = genarateXML(assembler
									.getChimesCorrespondence(coCorrespondence));
						}
						CoDebugger.debugInformation("Xml File ---------------"
								+ xmlStr);
						// The regenerated bytes go through the same output check and file write as
						// a stored PDF would.
						engineOutput = generatePDFDoc(xmlStr);
					}
				}
				if (null != pdfBlob && "ADOBE".equalsIgnoreCase(correspondenceSwitch)
						|| (null != engineOutput && "HP"
								.equalsIgnoreCase(correspondenceSwitch))) {
					if ("ADOBE".equalsIgnoreCase(correspondenceSwitch))
						sb = writeBlobToTempLocation(pdfBlob);
					else if ("HP".equalsIgnoreCase(correspondenceSwitch)) {
						sb = writeBytesToFile(engineOutput);
					}
					// The XML that was used, or null when a stored PDF was read, is put on the
					// request before the DAO calls below read it.
					coCorrespondence.setManualCorrespondence(true);
					coCorrespondence.setXmlStr(xmlStr);

					// A pending trigger of 'B' skips inserting the original request; every other
					// reprint inserts one and logs the DAO result.
					if (coCorrespondence.getPendingTrigSw() != 'B') {
						int result;
						result = coDAOServices
								.insertOriginalRequest(coCorrespondence);
						LOGGER.log(
								"correspondence",
								6,
								"MasterAssembler - genarateDocument - insertOriginalRequest Response"
										+ result);
					}
					long coReqSeq = coCorrespondence.getCoReqSeq();
					String docId = coCorrespondence.getDocId();

					// The local-print history update needs a positive request sequence and a
					// non-null doc id, and it is skipped for NDMAELN13.
					if (coReqSeq > 0 && docId != null
							&& !"NDMAELN13".equalsIgnoreCase(docId)) {
						boolean success = false;

						success = coDAOServices
								.updateRequestHistoryForLocalPrint(coReqSeq,
										coCorrespondence);
						if (success) {
							LOGGER.log("correspondence",
									6,
									"MasterAssembler - genarateDocument - RequestHistoryForLocalPrint updated successfully");
						}
					}

				} else {
					LOGGER.log(
							"correspondence",
							6,
							"MasterAssembler - genarateDocument - No PDF Re-Generated for pdfLocation="
									+ pdfLocation);
				}
			} else if ((coCorrespondence.getPrintMode() + "")
					.equalsIgnoreCase("B")) { // GenStbyCorr ProcessType 'B'

				// Batch flow: the XML is written to the temp XML directory, sent to the engine
				// with a security header, and its path and content are recorded on the recipient,
				// history and temp XML rows. NDMAELF23 is the one document treated as form 1095-B.
				CoBaseAssembler assembler = getAssembler(coCorrespondence
						.getDocId());
				boolean form1095B = false;
				String docId = coCorrespondence.getDocId();
				if (null != docId && docId.equalsIgnoreCase("NDMAELF23")) {
					form1095B = true;
				}
				String xmlString = "";
				try {
					// Saved XML is reused only when the first history detail row has reprint
					// switch 'R'; every other case falls through to a fresh build below.
					if (!form1095B) {
						long coReqSeq = coCorrespondence.getCoReqSeq();
						CoRequestHistoryDetailCargo[] coRequestHistoryDetailCargos = coDAOServices
								.getCoRequestHistoryDetailByCoReqSeq(coReqSeq);
						if (coRequestHistoryDetailCargos != null
								&& coRequestHistoryDetailCargos.length > 0) {
							CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = coRequestHistoryDetailCargos[0];
							if (coRequestHistoryDetailCargo != null
									&& coRequestHistoryDetailCargo
											.getReprintSw() == 'R') {
								LOGGER.log("correspondence", 6,
										"MasterAssembler - genarateDocument - Inside Re-Print Sw 'R'");
								BinaryDocument rePrintXMLStr = null;
								CoRequestRecipientsCollection recipientCollection = new CoRequestRecipientsCollection();
								Object[] params = { coReqSeq };
								CoRequestRecipientsCargo[] recipientsCargoArr = (CoRequestRecipientsCargo[]) recipientCollection
										.select("findForClientRecipients", params);
								// The history print string is taken only when the request has
								// exactly one client recipient and this recipient's type is none
								// of AM, AS or AR. In every other case the temp XML row for this
								// recipient sequence is used.
								if (null != recipientsCargoArr
										&& recipientsCargoArr.length > 0
										&& recipientsCargoArr.length == 1
										&& !(coCorrespondence
												.getRecipientType()
												.equalsIgnoreCase("AM"))
										&& !(coCorrespondence
												.getRecipientType()
												.equalsIgnoreCase("AS"))
										&& !(coCorrespondence
												.getRecipientType()
												.equalsIgnoreCase("AR"))) {
									LOGGER.log(
											"correspondence",
											6,
											"MasterAssembler - genarateDocument - Only Single Original Recipients");
									rePrintXMLStr = getHistPrintStr(coCorrespondence);
								}
								if (rePrintXMLStr != null) {
									xmlString = new String(
											rePrintXMLStr.getBytes());
									LOGGER.log("correspondence", 6,
											"MasterAssembler - genarateDocument - Original Recipient Xml String"
													+ xmlString);
								} else {
									LOGGER.log(
											"correspondence",
											6,
											"MasterAssembler - genarateDocument - Getting Xml from CoTempXml");
									xmlString = getHistPrintStrFromCoTemp(
											coCorrespondence.getCoReqSeq(),
											coCorrespondence.getCoRptSeq());
									LOGGER.log("correspondence", 6,
											"MasterAssembler - genarateDocument -  Getting Xml from CoTempXml Xml String:"
													+ xmlString);
								}
								// The reused XML gets a file name derived from the request's file
								// location, with its last four characters replaced by .pdf.
								// Example: notice_1.xml becomes notice_1.pdf, and that name
								// replaces the old <fileName> value everywhere in the XML.
								if (null != xmlString
										&& xmlString.length() > 0
										&& xmlString.startsWith("<ndNotices>")
										&& null != coCorrespondence
												.getFileLocation()
										&& coCorrespondence.getFileLocation()
												.length() > 4) {
									fileName = coCorrespondence
											.getFileLocation().substring(
													0,
													coCorrespondence
															.getFileLocation()
															.length() - 4)
											+ ".pdf";
									String fileNameFromXML = xmlString
											.substring(
													xmlString
															.indexOf("<fileName>") + 10,
													xmlString
															.indexOf("</fileName>"));
									xmlString = xmlString.replace(
											fileNameFromXML, fileName);
								}
							}
						}
					} else {
						// Here form1095B is true, so get1095BxmlString skips its lookup and
						// returns the empty string passed in; the NDMAELF23 XML is therefore
						// always built by the assembler below.
						xmlString = get1095BxmlString(coCorrespondence,
								form1095B, xmlString);

					}

				} catch (Exception e) {
					xmlString = "";
					CoDebugger.debugException("Error while generating PDF for "
							+ coCorrespondence, e);
					throw new CoException(
							"MasterAssembler - genarateDocument - exception : "
									+ e.getMessage());
				}
				Object cc = null;
				// Anything that is not already <ndNotices> XML, including the empty string, is
				// rebuilt from the assembler.
				if (xmlString == null
						|| (xmlString != null
								&& (xmlString.length() == 0 || !xmlString
										.startsWith("<ndNotices>"))))	{		
					cc = assembler.getChimesCorrespondence(coCorrespondence);
					xmlString = genarateXML(cc);
				}

				// schema validation of the generated notice
				validateBlankNotice(coCorrespondence, xmlString);
				
				// Reaching this line means the validation passed, or it failed for a doc id whose
				// suppression flag is not "Y". A suppressed failure has already left through the
				// outer catch as a "Blank :" exception, so no XML file is written for it.
				CoDebugger
					.debugInformation("Master Assembler -- validateNotice=");
				if ("NCH001".equalsIgnoreCase(coCorrespondence.getDocId())) {
					CoDebugger.debugInformation("Eligibility Notice XML String=" + xmlString);
				}

				// The XML goes to CO_TEMP_XML_PATH under the request's file location name, then
				// the engine call follows, and the recipient row then stores the written path,
				// keyed by the request and recipient sequences. Any failure in these steps reaches
				// the outer catch and is rethrown as a CoException.
				sb = writeXMLToTempLocation(xmlString,
						coCorrespondence.getFileLocation());
				generatePDFDocForBatch(xmlString);
				coDAOServices.updateCoReqRecipientFileName(
						coCorrespondence.getCoReqSeq(),
						coCorrespondence.getCoRptSeq(), sb.toString());
				// History keeps this XML only for recipient types other than AM, AS and AR.
				if (!coCorrespondence.getRecipientType().equalsIgnoreCase(
						"AM")
						&& !coCorrespondence.getRecipientType()
								.equalsIgnoreCase("AS")
						&& !coCorrespondence.getRecipientType()
								.equalsIgnoreCase("AR")) {
					LOGGER.log(
							"correspondence",
							6,
							"MasterAssembler - genarateDocument - updating CO REQUEST HISTORY Recipient Type For Trigger :"
									+ coCorrespondence.getRecipientType());
					LOGGER.log(
							"correspondence",
							6,
							"MasterAssembler - genarateDocument - updating CO REQUEST HISTORY : HST_PRINT_STRING XML FOR ORIGINAL RECIPIENTS :  "
									+ xmlString);
					updateCORequestHistory(coCorrespondence, xmlString);
				}
				// For every batch document except form 1095-B, the temp XML row is updated with
				// the final XML and the status PEND.
				if (!form1095B) {
					LOGGER.log("correspondence", 6,
							"MasterAssembler - genarateDocument - updating CO TEMP XML : ");
					boolean success = coDAOServices.updateCoTempXml(
							(Long.valueOf(coCorrespondence.getCoReqSeq())),
							coCorrespondence.getCoRptSeq(), xmlString,
							"PEND", null);
					if (success) {
						LOGGER.log("correspondence", 6,
								"MasterAssembler - genarateDocument - CoTempXml updated successfully ");
					}
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Error while generating PDF for "
					+ coCorrespondence, e);
			// A message containing "Blank", such as the one from validateBlankNotice, is rethrown
			// with a "Blank :" prefix; every other failure gets the generic prefix.
			if (null != e.getMessage() && e.getMessage().contains("Blank")) {

				throw new CoException("Blank :" + e.getMessage());
			}

			throw new CoException(
					"MasterAssembler - genarateDocument - exception : "
							+ e.getMessage());
		}
		try {
			// A result path without ".pdf" is replaced by CO_PDF_FILES_PATH plus
			// ErrorMessage_NoPDFFound.pdf; this includes the empty buffer left when nothing was
			// written. sb is never null here, because each writer method returns a new buffer.
			if (sb != null && !sb.toString().contains(".pdf"))
				sb = new StringBuffer(
						(String) propsCorrespondence.get("CO_PDF_FILES_PATH")
								+ "ErrorMessage_NoPDFFound.pdf");
		} catch (Exception e) {
			CoDebugger.debugException("Error while generating PDF for "
					+ coCorrespondence, e);
			throw new CoException(
					"MasterAssembler - genarateDocument - exception : "
							+ e.getMessage());
		}

		CoDebugger.debugMessage("genarateDocument=" + sb.toString());
		LOGGER.log("correspondence", 6,
				"MasterAssembler - genarateDocument - timeTaken : "
						+ (System.currentTimeMillis() - start));
		return sb;
	}

	/**
	 * This method will fetch the NDMAELF23 corresponding XML string.
	 * @param coCorrespondence
	 * @param form1095B
	 * @param xmlString
	 * @return
	 * @throws CoException 
	 */
	private String get1095BxmlString(COCorrespondence coCorrespondence,
			boolean form1095B, String xmlString) throws CoException {
		// Returns the input unchanged when form1095B is true or no reprint applies. Otherwise,
		// when the first history detail row has reprint switch 'R', it returns the history XML or
		// else the temp XML. When that XML starts with <ndNotices> and the file location is longer
		// than four characters, its <fileName> value is replaced by the location renamed to .pdf.
		// Any failure becomes a CoException.
		String xml = xmlString;
		try{
			if (!form1095B) {
				long coReqSeq = coCorrespondence.getCoReqSeq();
				CoRequestHistoryDetailCargo[] coRequestHistoryDetailCargos = coDAOServices
						.getCoRequestHistoryDetailByCoReqSeq(coReqSeq);
				if (coRequestHistoryDetailCargos != null
						&& coRequestHistoryDetailCargos.length > 0) {
					CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = coRequestHistoryDetailCargos[0];
					if (coRequestHistoryDetailCargo != null
							&& coRequestHistoryDetailCargo
									.getReprintSw() == 'R') {
						BinaryDocument rePrintXMLStr = null;
						rePrintXMLStr = getHistPrintStr(coCorrespondence);
						if (rePrintXMLStr != null) {
							xml = new String(
									rePrintXMLStr.getBytes());
						} else {
							xml = getHistPrintStrFromCoTemp(
									coCorrespondence.getCoReqSeq(),
									coCorrespondence.getCoRptSeq());
						}
						if (null != xml
								&& xml.startsWith("<ndNotices>")
								&& null != coCorrespondence
										.getFileLocation()
								&& coCorrespondence.getFileLocation()
										.length() > 4) {
							String fileName = coCorrespondence
									.getFileLocation().substring(
											0,
											coCorrespondence
													.getFileLocation()
													.length() - 4)
									+ ".pdf";
							String fileNameFromXML = xml
									.substring(
											xml.indexOf("<fileName>") + 10,
											xml.indexOf("</fileName>"));
							xml = xml.replace(
									fileNameFromXML, fileName);
							
						}
					}
				}
			} 
		} catch (Exception e) {
			xml = "";
			CoDebugger.debugException("Error while generating PDF for "
					+ coCorrespondence, e);
			throw new CoException(
					"MasterAssembler - genarateDocument - exception : "
							+ e.getMessage());
		}
		return xml;
	}
	/**
	 * Records a generated file on the recipient row. For pending trigger 'B', it also sets the
	 * history switch to 'Y' and, unless updateRequestHistory returns -1, inserts the original
	 * request in print mode 'B'. These are the same steps as the GenerateCo block of the online
	 * flow, and errors are only logged.
	 */
	private void updateFileNameHistSwitch(COCorrespondence coCorrespondence) {
		try {
			
			coDAOServices.updateCoReqRecipientFileName(coCorrespondence.getCoReqSeq(),
					coCorrespondence.getFileLocation());
			if (coCorrespondence
					.getPendingTrigSw() == 'B') {
				coCorrespondence
						.setHistorySwitch('Y');
				int rtnCode = coDAOServices
						.updateRequestHistory(coCorrespondence);
				LOGGER.log(
						"correspondence",
						6,
						" MasterAssembler - genarateDocument - rtnCode="
								+ rtnCode);
				if (rtnCode != -1) {
					coCorrespondence
							.setPrintMode('B');
					coDAOServices
							.insertOriginalRequest(coCorrespondence);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(
					"Error while generating PDF for "
							+ coCorrespondence, e);
		}
		
	}

	/**
	 * Reads the PDF at the validated path when the file exists, and otherwise returns the given
	 * bytes unchanged. Path and read failures become a CoException; close failures are only
	 * logged.
	 */
	private byte[] getFileOutputByteArray(
			COCorrespondence coCorrespondence, byte[] engineOutput,
			String pdfLocation) throws CoException {
		byte[] output = engineOutput;
		InputStream is = null;
		try {
			File fileExis = new File(FwSecurityUtil.validatePath(pdfLocation));
			if (fileExis.exists()) {
				is = new FileInputStream(fileExis);
				output = IOUtils.toByteArray(is);
			}
		} catch (Exception e) {
			CoDebugger
					.debugException(
							"Error while reading PDF from NAS location ---- "
									+ coCorrespondence, e);

			throw new CoException(
					"MasterAssembler - genarateDocument - exception : "
							+ e.getMessage());

		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
					CoDebugger
							.debugException(
									"MasterAssembler-writeBlobToTempLocation-IOException finally:"
											+ e.getMessage(),
									e);
				}
			}
		}
		return output;
	}

	/**
	 * Returns the first recipient's location path from findByAllRecipients, or the given location
	 * when there are no rows. Query failures become a CoException.
	 */
	private String getPDFLocation(COCorrespondence coCorrespondence,
			String pdfLocation, Object[] objParams,
			CoRequestRecipientsCollection coReqRecipientsCol) throws CoException {
		String location = pdfLocation;
		try {
			CoRequestRecipientsCargo[] coReqRptCargos = (CoRequestRecipientsCargo[]) coReqRecipientsCol
					.select("findByAllRecipients", objParams);
			if (null != coReqRptCargos && coReqRptCargos.length > 0) {
				location = (coReqRptCargos[0]).getLocationPath();
			}
		} catch (Exception e) {

			CoDebugger.debugException("Error while generating PDF for "
					+ coCorrespondence, e);

			throw new CoException(
					"MasterAssembler - genarateDocument - exception : "
							+ e.getMessage());
		}
		return location;
	}

	/**
	 * Looks up the request history row by primary key, using only the request sequence, and
	 * returns its saved print string. It returns null when no row exists; a query failure becomes
	 * a CoException.
	 */
	private BinaryDocument getHistPrintStr(COCorrespondence coCorrespondence)
			throws CoException {
		LOGGER.log(
				"correspondence",
				6,
				" MasterAssembler - getHistPrintStr - started - caseNumber="
						+ coCorrespondence.getCaseAppNumber());
		LOGGER.log(
				"correspondence",
				6,
				" MasterAssembler - getHistPrintStr - started - Coreqseq number="
						+ coCorrespondence.getCoReqSeq());
		CoRequestHistoryCargo coRequestCargo = new CoRequestHistoryCargo();
		coRequestCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
		CoRequestHistoryCollection coRequestHistoryColl = new CoRequestHistoryCollection();
		coRequestHistoryColl.setCargo(coRequestCargo);
		BinaryDocument rePrintXMLStr = null;

		try {
			CoRequestHistoryCargo[] coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryColl
					.select("findByPrimaryKey");
			if (coRequestHistoryCargoArray != null
					&& coRequestHistoryCargoArray.length > 0) {
				coRequestCargo = coRequestHistoryCargoArray[0];
				rePrintXMLStr = coRequestCargo.getHstPrintString();
			}
		} catch (Exception e) {
			CoDebugger.debugException("Error while generating PDF for "
					+ coCorrespondence, e);
			throw new CoException(
					"Exception in getting BinaryDocument from CO_REQUEST_HISTORY table: "
							+ e.getMessage());
		}
		LOGGER.log("correspondence", 6,
				" MasterAssembler - getHistPrintStr - Ended - caseNumber="
						+ coCorrespondence.getCaseAppNumber());
		return rePrintXMLStr;
	}

	/**
	 * Returns the saved temp XML for the request and recipient sequences as a string. It returns
	 * null when coReqSeq is 0 (no query is made then), when no row exists, or when the row has no
	 * XML.
	 */
	private String getHistPrintStrFromCoTemp(long coReqSeq, long coRptSeq)
			throws CoException {
		String str = null;
		Object[] result = null;
		CoTempXmlCargo coTempXmlCargo = null;
		LOGGER.log("correspondence", 6,
				" MasterAssembler - getHistPrintStrFromCoTemp - started ");
		try {
			if (coReqSeq != 0) {
				LOGGER.log(
						"correspondence",
						6,
						" MasterAssembler - getHistPrintStrFromCoTemp - started - CoreqSeq number="
								+ coReqSeq + "and CorptSeq number ="
								+ coRptSeq);
				result = coDAOServices.getCoTempXml(coReqSeq, coRptSeq);
				if (null != result && result.length > 0) {
					coTempXmlCargo = (CoTempXmlCargo) result[0];
					if (null != coTempXmlCargo
							&& coTempXmlCargo.getXmlFile() != null) {
						str = coTempXmlCargo.getXmlFile().toString();
					}
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException(
					"MasterAssembler - getHistPrintStrFromCoTemp - exception : "
							+ e.getMessage());
		} finally {
			// The XML file's stream is closed whether or not the read succeeded; a failure to
			// close it is only logged.
			if (null != coTempXmlCargo
					&& coTempXmlCargo.getXmlFile() != null
					&& coTempXmlCargo.getXmlFile().getStream() != null) {
				try {
					coTempXmlCargo.getXmlFile().getStream().close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}

		}

		return str;
	}

	/**
	 * Replaces the saved print string on the request's history row with this XML and writes the
	 * row back. The bytes use the platform default charset. If findByReqSeq finds no row, nothing
	 * is written and no error is raised.
	 */
	private void updateCORequestHistory(COCorrespondence coCorrespondence,
			String xmlString) throws CoException {
		long start = System.currentTimeMillis();
		LOGGER.log("correspondence", 7,
				"MasterAssembler - updateCORequestHistory - started ");
		CoRequestHistoryCargo coRequestCargo = new CoRequestHistoryCargo();
		coRequestCargo.setCoReqSeq(coCorrespondence.getCoReqSeq());
		CoRequestHistoryCollection coRequestHistoryColl = new CoRequestHistoryCollection();
		coRequestHistoryColl.setCargo(coRequestCargo);

		try {
			CoRequestHistoryCargo[] coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryColl
					.select("findByReqSeq");
			if (coRequestHistoryCargoArray != null
					&& coRequestHistoryCargoArray.length > 0) {
				coRequestCargo = coRequestHistoryCargoArray[0];
				// NDMAELF23 rows also get their reason code list set to "N" in the same update.
				if (coRequestCargo.getDocId() != null
						&& coRequestCargo.getDocId().equalsIgnoreCase(
								"NDMAELF23"))
					coRequestCargo.setReasonCdList("N");
				BinaryDocument bd = new BinaryDocument(xmlString.getBytes());
				coRequestCargo.setHstPrintString(bd);
				coRequestHistoryColl.setCargo(coRequestCargo);				

				// The audit entry names the case number in the action and the requesting user in
				// the issued text.
				StringBuffer actionName = new StringBuffer(
						"Update:CoRequestHistory:");
				actionName.append(coCorrespondence.getCaseAppNumber());

				String userId = coCorrespondence.getRequestUserId();

				StringBuffer issued = new StringBuffer("Issued by:");
				issued.append(userId);

				// log the update before and after it is performed
				coDAOServices.logStatement("MasterAsblr:updtRequestHistory",
						actionName.toString(), issued.toString(), null);
				// The second audit statement is written only when update() returns without
				// throwing.
				coRequestHistoryColl.update();

				coDAOServices.logStatement("MasterAsblr:updtRequestHistory:"
						+ "Returned from NextGen update", "", "", null);

			}

		} catch (Exception e) {
			CoDebugger.debugException("Error while generating PDF for "
					+ coCorrespondence, e);
			throw new CoException(
					"MasterAssembler - updateCORequestHistory - exception : "
							+ e.getMessage());
		} finally {
			// The DAO connection is closed on every path, including when no row was found or the
			// update failed.
			coDAOServices.closeConnection();
		}
		LOGGER.log("correspondence", 6,
				"MasterAssembler - updateCORequestHistory - timeTaken : "
						+ (System.currentTimeMillis() - start));
	}

	/**
	 * Writes the Blob's binary data to a newly named file under the fixed /data/chimes/co/temp
	 * directory and returns its absolute path. The random UUID gives each call a distinct name. A
	 * write failure becomes a CoException; a close failure is only logged.
	 */
	private StringBuffer writeBlobToTempLocation(Blob pdfBlob)
			throws CoException {
		LOGGER.log("correspondence", 6,
				" MasterAssembler - writeBlobToTempLocation - started");
		// Each ADOBE result goes to its own file in the temp directory.
		File pdfFile = new File(File.separator + "data" + File.separator
				+ "chimes" + File.separator + "co" + File.separator + "temp"
				+ File.separator + "test1_" + UUID.randomUUID() + ".pdf");
		StringBuffer sb = new StringBuffer(pdfFile.getAbsolutePath());
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(pdfFile);
			fos.write(pdfBlob.getBinaryData());

		} catch (Exception e) {

			CoDebugger.debugException(
					"MasterAssembler-writeBlobToTempLocation-Exception:"
							+ e.getMessage(), e);

			throw new CoException(
					"MasterAssembler - writeBlobToTempLocation - exception : "
							+ e.getMessage());

		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					CoDebugger
							.debugException(
									"MasterAssembler-writeBlobToTempLocation-IOException finally:"
											+ e.getMessage(),
									e);
				}
			}

		}

		return sb;
	}

	/**
	 * Writes engine output to the next rotating preview file and returns its absolute path. The
	 * class-level lock covers only choosing the name and advancing the counter; the write itself
	 * runs outside the lock.
	 */
	public StringBuffer writeBytesToFile(byte[] bytes) throws CoException {
		LOGGER.log("correspondence", 6,
				" MasterAssembler - writeBytesToFile - started");
		File pdfFile;
		synchronized (MasterAssembler.class) {
		pdfFile = new File((String) propsCorrespondence.get("CO_PDF_FILES_PATH")
				+ "Notices_" + pdfCounter + "_preview.pdf");
		// Example: with the counter at 10, this call names Notices_10_preview.pdf. The counter
		// becomes 11, which exceeds PDF_COUNTER_MAX, so it resets to 1 and the next call writes
		// Notices_1_preview.pdf again.
		pdfCounter++;

		if (pdfCounter > PDF_COUNTER_MAX) {
			pdfCounter = MasterAssembler.PDF_COUNTER_MIN;
		}
		}
		LOGGER.log(
				"correspondence",
				6,
				"MasterAssembler - writeBytesToFile -"
						+ (String) propsCorrespondence.get("CO_PDF_FILES_PATH")
						+ "Notices_" + pdfCounter
						+ "_preview.pdf");
		long startTime = System.currentTimeMillis();

		StringBuffer sb = new StringBuffer(pdfFile.getAbsolutePath());
		BufferedOutputStream fos = null;
		FileOutputStream fosOne = null;
		try {
			fosOne = new FileOutputStream(pdfFile);
			fos = new BufferedOutputStream(fosOne);
			fos.write(bytes);
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);

			throw new CoException(
					"MasterAssembler - writeBytesToFile - exception : "
							+ ex.getMessage());

		} finally {
			// Closing the buffered stream flushes it and closes the file stream underneath; the
			// second block covers the case where the buffered wrapper was never created.
			if (fos != null) {
				try {
					fos.flush();
					fos.close();

				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if(fosOne != null){
				try {
					fosOne.flush();
					fosOne.close();

				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
		LOGGER.log("correspondence", 7,
				"MasterAssembler - writeBytesToFile - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return sb;
	}

	/**
	 * Instantiates the assembler for the given document id. Returns null if
	 * no assembler class exists for it.
	 * 
	 * @param docID
	 *            The document id.
	 * @return the assembler, or null.
	 */
	private CoBaseAssembler getAssembler(String docID) throws CoException {
		long startTime = System.currentTimeMillis();
		LOGGER.log("correspondence", 7,
				"MasterAssembler - getAssembler - started docID=" + docID);

		// the assembler class name is derived from the document id
		String className = "gov.lanvotro.nextgen.co.bo." + docID + "Assembler";
		CoBaseAssembler coBaseAssembler = null;

		LOGGER.log("correspondence", 7,
				"MasterAssembler - getAssembler - className=" + className);
		try {

			// The class name is built from the doc id. "ABC" loads
			// gov.lanvotro.nextgen.co.bo.ABCAssembler, which needs a public no-arg constructor.
			coBaseAssembler = (CoBaseAssembler) Class.forName(className)
					.newInstance();

		} catch (ClassNotFoundException ce) {
			// A missing class is only logged, and null is returned to the caller.
			Debug.println("Assembler Not found  : from Factory--" + docID
					+ " Returning AnonymousAssembler");			

		} catch (Exception e) {

			CoDebugger.debugException(e.getMessage(), e);

			// Any other reflective failure, such as a class that cannot be instantiated or is not
			// a CoBaseAssembler, becomes a CoException with code 337.
			throw new CoException("Unable to instantiate Assembler" + docID,
					337);
		}
		LOGGER.log("correspondence", 7,
				"MasterAssembler - getAssembler - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return coBaseAssembler;
	}

	/**
	 * This method converts the Java correspondence Object to XML.
	 * 
	 * @param cc
	 * 
	 * @return xmlString
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	public String genarateXML(Object cc) throws CoException {
		// Marshals one of eight generated correspondence types into XML text. Each type is wrapped
		// in a JAXBElement named chimesCorrespondence, so the root name is the same whatever the
		// schema. An object of any other type is only logged, and nothing is marshalled for it.
		long start = System.currentTimeMillis();
		LOGGER.log("correspondence", 6,
				" MasterAssembler - genarateXML - started - cc :  "
						+ cc.getClass());
		StringBuilder xmlString = new StringBuilder();
		StringWriter writer = null;

		try {
			
			writer = new StringWriter();/* and output to a String */
			LOGGER.log("correspondence", 6,
					" MasterAssembler - genarateXML - Marshall - started");
			// Each branch creates a fresh Marshaller from the shared context. JAXBContext may be
			// shared across threads, but a Marshaller may not.
			if (cc instanceof ChimesCorrespondence) {
				Marshaller m = jc1.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						ChimesCorrespondence.class,
						(ChimesCorrespondence) cc), writer);
			} else if (cc instanceof gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence) {
				Marshaller m = jc2.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence.class,
						(gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence) cc),
						writer);
			} else if (cc instanceof gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ChimesCorrespondence) {
				Marshaller m = jc3.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ChimesCorrespondence.class,
						(gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ChimesCorrespondence) cc),
						writer);
			} else if (cc instanceof gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence) {
				Marshaller m = jc4.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence.class,
						(gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence) cc),
						writer);
			} else if (cc instanceof ChimesCorrespondenceType) {
				Marshaller m = jc5.createMarshaller();
				m.marshal(
						new JAXBElement(new QName("chimesCorrespondence"),
								ChimesCorrespondenceType.class,
								(ChimesCorrespondenceType) cc), writer);
			} else if (cc instanceof gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.ChimesCorrespondenceType) {
				Marshaller m = jc6.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.ChimesCorrespondenceType.class,
						(gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment.ChimesCorrespondenceType) cc),
						writer);
			}

			else if (cc instanceof gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.ChimesCorrespondenceType) {
				Marshaller m = jc7.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.ChimesCorrespondenceType.class,
						(gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance.ChimesCorrespondenceType) cc),
						writer);
			} else if (cc instanceof gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.ChimesCorrespondenceType) {
				Marshaller m = jc8.createMarshaller();
				m.marshal(new JAXBElement(new QName("chimesCorrespondence"),
						gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.ChimesCorrespondenceType.class,
						(gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial.ChimesCorrespondenceType) cc),
						writer);
			} else {
				LOGGER.log("correspondence", 6,
						"MasterAssembler - genarateXML - Invalid correspondenceType");
			}
			// The writer is never null at this point, so the unescape always runs; the text is
			// then copied into a new StringWriter.
			if (writer != null) {
				String str = writer.toString();
				// Stored and engine-bound XML keeps a raw "&". validateBlankNotice escapes it
				// again to "&amp;" before schema validation, and turns it back only for its log
				// output.
				str = str.replaceAll("&amp;", "&");				
				writer = new StringWriter();
				writer.write(str);

			}

			xmlString.append(StringUtils.getDecodedString(writer.toString()));

			// The root tags are renamed to ndNotices and the JAXB UTF-8 standalone declaration is
			// removed. The reuse checks elsewhere test saved XML for the <ndNotices> prefix.
			replaceString(xmlString, "<chimesCorrespondence>", "<ndNotices>");
			replaceString(xmlString, "</chimesCorrespondence>", "</ndNotices>");
			replaceString(xmlString,
					"<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>",
					"");
			LOGGER.log("correspondence", 6,
					"MasterAssembler - genarateXML -timeTaken : "
							+ (System.currentTimeMillis() - start));
		} catch (Exception e) {
			CoDebugger.debugException(
					"MasterAssembler - genarateXML - exception : "
							+ e.getMessage(), e);
			throw new CoException("MasterAssembler - genarateXML - exception : "
					+ e.getMessage());
		}

		return xmlString.toString();
	}

	/**
	 * Replaces every occurrence in place, searching from the end each time. Example: replacing
	 * "<a>" with "<b>" in "<a><a>" gives "<a><b>" and then "<b><b>". The whole builder is logged
	 * at level 7 before the work.
	 */
	private void replaceString(StringBuilder sb, String toReplace,
			String replacement) {
		long start = System.currentTimeMillis();
		LOGGER.log("correspondence", 7, " MasterAssembler - replaceString - started"
				+ sb + " - " + toReplace + " - " + replacement);
		int index = -1;
		while ((index = sb.lastIndexOf(toReplace)) != -1) {
			sb.replace(index, index + toReplace.length(), replacement);
		}
		LOGGER.log("correspondence", 7,
				"MasterAssembler - replaceString -timeTaken : "
						+ (System.currentTimeMillis() - start));

	}

	/**
	 * This method interacts with the ONLINE CORRESPONDENCE SYSTEM(OCS) webservice to get the 
	 * PDF as Blob for the passed in xml String 
	 * 
	 * @param xmlString
	 * 
	 * @return Blob
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	private Blob generatePDF(final String xmlString) throws CoException
	{
		// Calls the SOAP stub at CO_WSDL_PATH with the configured user and the decrypted password,
		// and returns the PDF Blob with its remote URL set from the result's file name. It returns
		// null when the settings are absent or the service returns no result. Any error becomes a
		// CoException.
		long startTime = System.currentTimeMillis();
		Blob blob = null;
		try {

			if (propsCorrespondence != null) {
				OnlineCorrespondenceServiceLocator locator = new OnlineCorrespondenceServiceLocator();


				URL endpointAddr = new URL((String) propsCorrespondence
						.get("CO_WSDL_PATH"));

				OnlineCorrespondenceServiceSoapBindingStub stub = new OnlineCorrespondenceServiceSoapBindingStub(
						endpointAddr, locator);
				stub.setUsername((String) propsCorrespondence
						.get("CO_WSDL_USERNAME"));
				// The stored password is decrypted on every call; only the decrypted value is
				// given to the stub.
				stub.setPassword(SecurityServiceFactory.getPasswordSecurityService()
						.decrypt(	
						(String) propsCorrespondence.get("CO_WSDL_PASSWORD")));

				OnlineCorrespondenceResult result = stub
						.invokeCorrespondence(xmlString);

				if (result != null) {
					blob = result.getOutPDF().getValue();
					blob.setRemoteURL(result.getFileName().getValue());
				}
			}

		} catch (Exception e) {
			CoDebugger.debugException("MasterAssembler - generatePDF - Exception="
					+ e.getMessage(), e);
			throw new CoException("MasterAssembler - generatePDF - exception : "
					+ e.getMessage());

		}

		LOGGER.log("correspondence", 6,
				"MasterAssembler - generatePDF -timeTaken : "
						+ (System.currentTimeMillis() - startTime));

		return blob;

	}

	/**
	 * This method invoke PDF generation calling the HP WEB DRIVER engine using
	 * MULE ESB as a pass through mechanism
	 * 
	 * @param xmlString
	 * 
	 * @return the generated PDF bytes
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	public byte[] generatePDFDoc(final String xmlString) throws CoException
	{
		// Sends the XML to the rendering engine as a SOAP POST and returns the decoded PDF bytes.
		// The endpoint is CO_WSDL_PATH with its last five characters removed. Any failure,
		// including a response without <fileOutput> tags, becomes a CoException.
		long start = System.currentTimeMillis();
		URL wsdlURL = null;
		URLConnection conn = null;
		OutputStreamWriter wr = null;
		BufferedReader rd = null;
		HttpURLConnection httpConn = null;
		HttpsURLConnection httpsConn = null;
		// BASE 64 Decoder
		byte[] outBuffer = null;

		try {
			// first encode XML before passing as a SOAP message
			byte[] encodedBytes = Base64.encodeBase64(xmlString.getBytes());
			String encodedString = new String(encodedBytes);

			// Unlike generatePDFDocForBatch, this envelope has an empty header, so no credentials
			// go with the request.
			String soapXml = "<soapenv:Envelope"
					+ " xmlns:ser=\"https://service.jaxws.muleesb.api.correspondence.isb.iedss.fssa.in.us/\""
					+ " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
					+ "<soapenv:Header/>"
					+ "<soapenv:Body>"
					+ "<ser:invokeCorrespondence>"
					+ "<engineRequest>"
					+ "<driver>"
					+ encodedString
					+ "</driver>"
					+ "</engineRequest>"
					+ "</ser:invokeCorrespondence>"
					+ "</soapenv:Body>" + "</soapenv:Envelope>";
			// end soap message
			String muleUrl = (String) propsCorrespondence.get("CO_WSDL_PATH");
			CoDebugger.debugInformation("muleUrl -- " + muleUrl);

			// Remove ?WSDL from the end of the endpoint URL
			muleUrl = muleUrl.substring(0, muleUrl.length() - 5);

			wsdlURL = new URL(muleUrl);

			// SSL/TLS Conenction Check
			if (null != muleUrl && muleUrl.startsWith("https")) {
				conn = wsdlURL.openConnection();
				httpsConn = (HttpsURLConnection) conn;

				httpsConn.setRequestProperty("Content-Type",
						"text/xml; charset=utf-8");
				httpsConn.setRequestProperty("SOAPAction", "");

				httpsConn.setRequestMethod("POST");
				httpsConn.setDoOutput(true);
				httpsConn.setDoInput(true);

				// POST REQUEST
				wr = new OutputStreamWriter(httpsConn.getOutputStream());
				wr.write(soapXml);
				wr.flush();

				rd = new BufferedReader(new InputStreamReader(
						httpsConn.getInputStream()));

			} else // Non Encrypted Connection NON SSL NON-TLS
			{
				conn = wsdlURL.openConnection();
				httpConn = (HttpURLConnection) conn;

				httpConn.setRequestProperty("Content-Type",
						"text/xml; charset=utf-8");
				httpConn.setRequestProperty("SOAPAction", "");

				httpConn.setRequestMethod("POST");
				httpConn.setDoOutput(true);
				httpConn.setDoInput(true);
				// POST REQUEST
				wr = new OutputStreamWriter(httpConn.getOutputStream());
				wr.write(soapXml);
				wr.flush();

				rd = new BufferedReader(new InputStreamReader(
						httpConn.getInputStream()));
			}

			// COMMON LOGIC FOR ALL ENCRYPTED AND NON ENCRYPTED CONNECTION.
			StringBuffer sb=new StringBuffer();
			String line;
			// readLine drops line breaks, so the response is joined into one string; Base64
			// decoding of the extracted text is unaffected by the removed breaks.
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}

			// The Base64 encoded PDF is located inside the <fileOutput> element
			String fileOutput = sb.toString();

			try {

				// The offset 12 is the length of "<fileOutput>". If the tags are absent, the
				// exception is logged and the call fails with a CoException.
				fileOutput = fileOutput.substring(
						fileOutput.indexOf("<fileOutput>") + 12,
						fileOutput.indexOf("</fileOutput>"));

				LOGGER.log("correspondence", 6,
						"MasterAssembler - generatePDFDoc - fileOutput="
								+ fileOutput);

			} catch (Exception ex) {

				CoDebugger
						.debugInformation("Did not receive proper response data from Mule ---------"
								+ fileOutput);
				CoDebugger.debugInformation("Exception from generatePDFDoc  --- "
						+ ex.getMessage());
				CoDebugger.debugException(ex.getMessage(), ex);
				throw new CoException(
						"MasterAssembler - generatePDFDoc - exception : "
								+ ex.getMessage());
			}

			// decode the BASE 64 string
			outBuffer = Base64.decodeBase64(fileOutput.getBytes());

		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw new CoException(
					"MasterAssembler - generatePDFDoc - exception : "
							+ ex.getMessage());
		} finally {
			// Streams are closed and connections disconnected on every path. Close failures are
			// only logged, so they never replace the result or the original exception.
			if (wr != null) {
				try {
					wr.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if (rd != null) {
				try {
					rd.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}

			if (httpConn != null) {
				try {
					httpConn.disconnect();
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if (httpsConn != null) {
				try {
					httpsConn.disconnect();
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}

		LOGGER.log("correspondence", 6,
				"MasterAssembler - generatePDFDoc - timeTaken : "
						+ (System.currentTimeMillis() - start));

		return outBuffer;
	}

	/**
	 * Uses the same tag extraction as generatePDFDoc, but a response without the tags is logged
	 * and returned whole instead of raising an exception.
	 */
	private String getFileOutput(String fileOutput) {
		String output = fileOutput;
		try {

			output = fileOutput.substring(
					fileOutput.indexOf("<fileOutput>") + 12,
					fileOutput.indexOf("</fileOutput>"));

			LOGGER.log("correspondence", 6,
					"MasterAssembler - generatePDFDoc - fileOutput="
							+ fileOutput);

		} catch (Exception ex) {

			CoDebugger
					.debugInformation("Did not receive proper response data from Mule ---------"
							+ fileOutput);
			CoDebugger.debugInformation("Exception from generatePDFDoc  --- "
					+ ex.getMessage());
			CoDebugger.debugException(ex.getMessage(), ex);
		}

		return output;
	}

	/**
	 * This method invoke PDF generation calling the HP WEB DRIVER engine using
	 * MULE ESB as a pass through mechanism, for batch requests. The response
	 * is only logged.
	 * 
	 * @param xmlString
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	private void generatePDFDocForBatch(final String xmlString)
			throws CoException {
		// Sends the batch XML to the engine like generatePDFDoc, but with a WS-Security
		// UsernameToken header. The response is discarded apart from logging its first five lines,
		// so success only means the POST and the read did not throw.
		long startTime = System.currentTimeMillis();
		URL wsdlURL = null;
		URLConnection conn = null;
		OutputStreamWriter wr = null;
		BufferedReader rd = null;
		HttpURLConnection httpConn = null;
		HttpsURLConnection httpsConn = null;
		try {
			// first encode XML before passing as a SOAP message
			byte[] encodedBytes = Base64.encodeBase64(xmlString.getBytes());
			String encodedString = new String(encodedBytes);

			// The security header names the user of the settings (CO_WSDL_USERNAME) and carries a new
			// nonce, the time of the request and the digest of both with the password (CO_WSDL_PASSWORD).
			byte[] nonce = new byte[16];
			new SecureRandom().nextBytes(nonce);
			// Following the username token profile, the digest is Base64 of SHA-1 over the nonce,
			// then the created timestamp, then the password as UTF-8. The created value is a UTC
			// instant truncated to milliseconds, and the same nonce goes Base64-encoded in the
			// header so the receiver can recompute the digest.
			String created = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			sha1.update(nonce);
			sha1.update((created + SecurityServiceFactory.getPasswordSecurityService()
					.decrypt((String) propsCorrespondence.get("CO_WSDL_PASSWORD"))).getBytes("UTF-8"));
			String soapXml = "<soapenv:Envelope"
					+ " xmlns:ser=\"http://service.jaxws.muleesb.api.correspondence.isb.iedss.fssa.in.us/\""
					+ " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
					+ "<soapenv:Header>"
					+ "<wsse:Security soapenv:mustUnderstand=\"1\" xmlns:wsse=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\""
					+ " xmlns:wsu=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd\">"
					+ "<wsse:UsernameToken wsu:Id=\"UsernameToken-E9CBCED87FEEB6EB6C14163256312561\">"
					+ "<wsse:Username>" + propsCorrespondence.get("CO_WSDL_USERNAME") + "</wsse:Username>"
					+ "<wsse:Password Type=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest\">" + new String(Base64.encodeBase64(sha1.digest())) + "</wsse:Password>"
					+ "<wsse:Nonce EncodingType=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary\">" + new String(Base64.encodeBase64(nonce)) + "</wsse:Nonce>"
					+ "<wsu:Created>" + created + "</wsu:Created>"
					+ "</wsse:UsernameToken>"
					+ "</wsse:Security>"
					+ "</soapenv:Header>"
					+ "<soapenv:Body>"
					+ "<ser:invokeCorrespondence>"
					+ "<engineRequest>"
					+ "<driver>"
					+ encodedString
					+ "</driver>"
					+ "</engineRequest>"
					+ "</ser:invokeCorrespondence>"
					+ "</soapenv:Body>" + "</soapenv:Envelope>";
			// end soap message

			String muleUrl = (String) propsCorrespondence.get("CO_WSDL_PATH");

			// Remove ?WSDL from the end of the endpoint URL
			muleUrl = muleUrl.substring(0, muleUrl.length() - 5);
			wsdlURL = new URL(muleUrl);

			// create the URLConnection object from the URL
			conn = wsdlURL.openConnection();

			// SSL/TLS Conenction Check
			if (null != muleUrl && muleUrl.startsWith("https")) {

				// Here the connection is opened once, before the scheme test, and each branch only
				// casts it.
				httpsConn = (HttpsURLConnection) conn;

				httpsConn.setRequestProperty("Content-Type",
						"text/xml; charset=utf-8");
				httpsConn.setRequestProperty("SOAPAction", "");

				httpsConn.setRequestMethod("POST");
				httpsConn.setDoOutput(true);
				httpsConn.setDoInput(true);

				// POST REQUEST
				wr = new OutputStreamWriter(httpsConn.getOutputStream());
				wr.write(soapXml);
				wr.flush();

				rd = new BufferedReader(new InputStreamReader(
						httpsConn.getInputStream()));

				int count = 0;
				String line;
				while ((line = rd.readLine()) != null) {

					// Only the first five response lines are logged, but the loop still reads the
					// stream to its end before the connection is closed.
					if (count < 5) {
						CoDebugger.debugInformation("response data -- " + line);
					}

					count++;
				}

			} else // Non Encrypted Connection NON SSL NON-TLS
			{
				httpConn = (HttpURLConnection) conn;

				httpConn.setRequestProperty("Content-Type",
						"text/xml; charset=utf-8");
				httpConn.setRequestProperty("SOAPAction", "");

				httpConn.setRequestMethod("POST");
				httpConn.setDoOutput(true);
				httpConn.setDoInput(true);
				// POST REQUEST
				wr = new OutputStreamWriter(httpConn.getOutputStream());
				wr.write(soapXml);
				wr.flush();

				rd = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));

				int count = 0;
				String line;
				while ((line = rd.readLine()) != null) {

					if (count < 5) {
						CoDebugger.debugInformation("response data -- " + line);
					}

					count++;
				}
			}

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException(
					"MasterAssembler - generatePDFDocForBatch - exception : "
							+ e.getMessage());
		} finally {
			if (wr != null) {
				try {
					wr.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if (rd != null) {
				try {
					rd.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}

			if (httpConn != null) {
				try {
					httpConn.disconnect();
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if (httpsConn != null) {
				try {
					httpsConn.disconnect();
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}

		LOGGER.log(
				"correspondence",
				6,
				"MasterAssembler - generatePDFDocForBatch - timeTaken : "
						+ (System.currentTimeMillis() - startTime));

	}

	/**
	 * Log the current exception using the logger
	 * 
	 * @param ex
	 *            the exception
	 */
	private void logStackTrace(Exception ex) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter writer = new PrintWriter(stringWriter);
		Debug.println(stringWriter.toString());
		CoDebugger.debugException(ex.getMessage(), ex);
		writer.close();
		try {
			stringWriter.close();
		} catch (Exception exe) {
			Debug.println("Error Logging Exception");
			CoDebugger.debugException(exe.getMessage(), exe);
		}
	}

	/**
	 * Writes the XML as platform-charset bytes to CO_TEMP_XML_PATH joined with the given file
	 * location, after FwSecurityUtil.validatePath, and returns the absolute path. An existing file
	 * at that path is overwritten. Write and close failures become CoExceptions that include the
	 * path.
	 */
	private StringBuffer writeXMLToTempLocation(String xmlString,
			String fileLocation) throws CoException, Exception {
		LOGGER.log("correspondence", 6,
				"MasterAssembler - writeXMLToTempLocation - started : "
						+ System.currentTimeMillis());
		long startTime = System.currentTimeMillis();
		
		String xmlFilePath = propsCorrespondence.getProperty("CO_TEMP_XML_PATH");
		
         xmlFilePath = xmlFilePath + File.separator
				+ fileLocation;
         CoDebugger
			.debugMessage("81973 before xmlFilePath"+xmlFilePath);
         CoDebugger
		.debugMessage("81973 after xmlFilePath"+FwSecurityUtil.validatePath(xmlFilePath));
		File xmlFile = new File(FwSecurityUtil.validatePath(xmlFilePath));

		StringBuffer sbXMLFilePath = new StringBuffer(xmlFile.getAbsolutePath());

		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(new FileOutputStream(xmlFile));
			out.write(xmlString.getBytes());

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);

			throw new CoException(
					"MasterAssembler - writeXMLToTempLocation - exception : "
							+ sbXMLFilePath + " " + e.getMessage());

		} finally {
			if (null != out) {
				try {
					out.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
					throw new CoException(
							"MasterAssembler - writeXMLToTempLocation - exception"
									+ sbXMLFilePath + " " + e.getMessage());
				} finally {
					try {
						out.close();
					} catch (IOException e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
				}
			}

			LOGGER.log(
					"correspondence",
					6,
					"MasterAssembler - writeXMLToTempLocation - timeTaken : "
							+ (System.currentTimeMillis() - startTime));
		}
		return sbXMLFilePath;
	}
	
	/**
	 * Retrieves the PDF with the given document id from FileNet.
	 * 
	 * @param docId
	 * 
	 * @return the PDF bytes, or an empty array if no document was returned
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	public byte[] generatePDFForSSP(String docId) throws CoException {
		// Fetches a document by id through FileNetClient with the configured credentials,
		// environment and object store, and returns all of its bytes. It returns an empty array
		// when no document info or no data handler comes back. The application name defaults to
		// SPACES-WP when the property is unset.
		long startTime = System.currentTimeMillis();

		DocumentRequest pdfRequest = new DocumentRequest();

		String filenetUserName = propsFileNet.getProperty("FileNetUserId");

		String filenetPassword = propsFileNet.getProperty("FileNetPwd");

		String filenetEnv = propsFileNet.getProperty("fileNet.env");

		if (null != propsFileNet.getProperty("APPLICATION_NAME")) {
			pdfRequest.setApplicationName(propsFileNet
					.getProperty("APPLICATION_NAME"));
		} else {
			pdfRequest.setApplicationName("SPACES-WP");
		}

		pdfRequest.setDocumentId(docId);

		pdfRequest.setEnvironment(filenetEnv);
		pdfRequest.setFileNetUserId(filenetUserName);
		pdfRequest.setFileNetPassword(filenetPassword);

		pdfRequest.setObjectStoreName(propsFileNet.getProperty("edms.objectStoreName"));

		InputStream is = null;

		FileNetClient fileNetClient = new FileNetClient();

		try {

			DocumentInfoReturn pdfDocumentInfo = fileNetClient
					.retrieve(pdfRequest);

			if (pdfDocumentInfo != null) {

				DataHandler pdfDataHandler = pdfDocumentInfo.getInputStream();

				if (pdfDataHandler != null) {

					is = pdfDataHandler.getInputStream();

					byte[] bytes = IOUtils.toByteArray(is);

					// Returning here skips the timing log, but the finally block still closes the
					// stream.
					return bytes;

				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);

			throw new CoException(
					"Exception while fetching pdf Document - "
							+ e.getMessage());

		} finally {

			try {
				if (is != null) {

					is.close();
				}

			} catch (IOException e) {
				CoDebugger.debugException(e.getMessage(), e);
				throw new CoException(
						"IOException closing Input Stream of pdf document - "
								+ e.getMessage());
			}

		}

		LOGGER.log("correspondence", 6,
				"MasterAssembler - generatePDFForSSP - timeTaken : "
						+ (System.currentTimeMillis() - startTime));

		return new byte[0];
	}

	/**
	 * Fetches document content by id from the web service at edms.FileNetDocService. The result is
	 * the document bytes, or null when the service returns no info. When the call throws, the
	 * result is the bytes of FileNetDownError.pdf from CO_FileNet_DOWN_PATH, and the exception is
	 * only logged, not rethrown.
	 */
	protected byte[] retrievePdfFileFromFileNet(String documentId) throws CoException{
		CoDebugger
				.debugMessage("changes for 81973");
		long startTime = System.currentTimeMillis();
		byte[] bytes = null;
		InputStream inputStream = null;
		try{

			URL url = new URL(propsFileNet.getProperty("edms.FileNetDocService"));
			FileNetWebServices2Service service = new FileNetWebServices2Service(url);
			FileNetWebServices2Delegate delegate = service.getFileNetWebServices2Port();
			GetContentDT getContentDT = new GetContentDT();
			if (null != propsFileNet.getProperty("APPLICATION_NAME")) {
				getContentDT.setApplicationName(propsFileNet
						.getProperty("APPLICATION_NAME"));
			} else {
				getContentDT.setApplicationName("SPACES-WP");
			}
	
			getContentDT.setDocumentId(documentId);
			getContentDT.setFileNetPassword(propsFileNet.getProperty("FileNetPwd"));
			getContentDT.setFileNetUserId(propsFileNet.getProperty("FileNetUserId"));
			getContentDT.setEnvironment(propsFileNet.getProperty("fileNet.env"));
			getContentDT.setObjectStoreName(propsFileNet.getProperty("edms.objectStoreName"));
			DocumentInfoDT infoReturn = delegate.getDocumentContentByDocId(getContentDT);
						
			if(infoReturn!=null){
				DataHandler dataHandler = infoReturn.getInputStream();
				inputStream = dataHandler.getInputStream();			
				
				bytes = IOUtils.toByteArray(inputStream);
			}
		}catch(Exception e){
			// FileNet unavailable: return the fallback error PDF instead
			CoDebugger
					.debugMessage("81973 before "+(String) propsCorrespondence.get("CO_FileNet_DOWN_PATH") + "FileNetDownError.pdf");
			FileInputStream fis = null;
			try {
				File file = new File(FwSecurityUtil
						.validatePath((String) propsCorrespondence.get("CO_FileNet_DOWN_PATH")
								+ "FileNetDownError.pdf"));
				fis = new FileInputStream(file); 
			} catch (FileNotFoundException e1) {				
				CoDebugger.debugException(e.getMessage(),e);
			} catch (GenericSecurityException fe) {				
				CoDebugger.debugException(fe.getMessage(),fe);
			}
		    // The fallback file is copied in 1024-byte chunks; a read failure is only logged and
		    // keeps whatever was copied so far.
		    ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
			byte[] buf = new byte[1024]; 
			
			try
			{ 
			   for (int readNum; (readNum = fis.read(buf)) != -1;)  
			   { 
			       bos.write(buf, 0, readNum);  
			   } 		  
			} 
			catch (IOException e1)  
			{ 	
				CoDebugger.debugException(e1.getMessage(),e1);			
			} finally {
				if(null != fis) {
					try {
						fis.close();
					} catch (IOException e2) {
						CoDebugger.debugException("retrievePdfFileFromFileNet IOException finally:" + e2.getMessage(), e);
					}
				}
			}
			bytes = bos.toByteArray();
			
			CoDebugger.debugException(e.getMessage(),e);
		}finally{
			if (null != inputStream) {
				try {
					inputStream.close();
				} catch (IOException e) {					
					CoDebugger.debugException(e.getMessage(),e);
				}
			}		
		}
		LOGGER.log("correspondence", 6,
				"MasterAssembler - retrievePdfFileFromFileNet - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return bytes;
	}
	
	
	/************** Schema validation *******************/
	
	/**
	 * @param coCorrespondence
	 * @param xmlString
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	
	private static void validateBlankNotice(COCorrespondence coCorrespondence,String xmlString) throws CoException {
		// Validates the notice XML against the schema and uses SchemaValidator.docIdMap to decide
		// whether a failure suppresses the notice. For a doc id mapped to "Y", a failure throws a
		// BlankNotice CoException; a missing entry or any other value only logs. Example: NCH001
		// mapped to Y with a missing mandatory field raises the counter and throws.
		String caseNumber = "";
		String recipientId = "";
		String caseIdentifier = "";
		String supRequired = "N";
		String docId = "";
		String docValue = "";
		try {

			if (null != coCorrespondence) {
				caseNumber = coCorrespondence.getCaseAppNumber();
				recipientId = Long.toString(coCorrespondence.getProviderId());
				// The log names the notice by case number, unless that is null or "0", in which
				// case the provider id is used.
				caseIdentifier = (null != caseNumber && !"0"
						.equals(caseNumber)) ? ("Case number: " + caseNumber)
						: ("Provider/Vendor Id: " + recipientId);
				docId = coCorrespondence.getDocId();
			}

			// The call prepares the validator before docIdMap is read from it.
			SchemaValidator.getValidatorInstance();
			docValue = SchemaValidator.docIdMap.get(docId);

			CoDebugger
					.debugInformation("The docValue found in the properties file for "
							+ docId + " is : " + docValue);
			supRequired = (null != docValue) ? docValue : supRequired;

			// Each bare & is escaped to &amp; before validation, which reverses the unescape in
			// genarateXML.
			if (null != xmlString
					&& xmlString.contains("&")) {
				xmlString = xmlString.replaceAll("&",
						"&amp;");
			}
			/** Schema Validation Kick off Method **/
			SchemaValidator.validateXMLSchema(xmlString);

			StringBuilder message = new StringBuilder();
			message.append("Case Number: ");
			message.append(caseNumber + " ");
			message.append("Document ID: ");
			message.append(docId + " ");
			message.append("Document Number: ");
			message.append(coCorrespondence.getCoReqSeq() + " ");
			CoDebugger.debugInformation(" XSD validation Passed for: "
					+ message);
		} catch (SAXException e) {
			// Only schema failures raise the suppressed-notice counter. They are logged with the
			// formatted XML, in which &amp; is shown as & again.
			SUPRESSED_NOTICE_COUNTER++;
			String expSummary = SchemaValidator.getformattedException(e);
			String formattedXML = SchemaValidator.xmlFormatter(xmlString);
			if (null != formattedXML
					&& formattedXML.contains("&amp;")) {
				formattedXML = formattedXML.replaceAll(
						"&amp;",
						"&");
			}

			CoDebugger.debugBlankNoticeMessage("Is suppressed : " + supRequired
					+ ", The suppressed notice count is :"
					+ SUPRESSED_NOTICE_COUNTER + " for the " + docId
					+ " assembler " + "\nMandatory fields are blank for the "
					+ caseIdentifier + " and CoRequestSequence Number: "
					+ coCorrespondence.getCoReqSeq() + "\nThe generated XML is : \n"
					+ formattedXML + "\nThe following validation error have been occured :\n"
					+ expSummary);

			// A CoException thrown from this catch block is not caught by the sibling catch
			// clauses below, so the BlankNotice message reaches the caller without another
			// wrapper.
			if (null != e && supRequired.equalsIgnoreCase("Y")) {
				throw new CoException("BlankNotice:" + e);
			} else {
				CoDebugger
						.debugInformation("The notice has not been suppressed for the "
								+ caseIdentifier
								+ ",\n : because docId is missing in schemaLocation.properties file or the value for this docId is 'N' in properties file");
			}
		} catch (CoException e) {
			// These clauses wrap failures from the validation call itself, such as a CoException
			// from SchemaValidator, under different prefixes.
			throw new CoException(
					"Failure while invoking validateXMLSchema:" + e);
		} catch (Exception e) {
			throw new CoException("Exception in validateBlankNotice method:"
					+ e);
		}
	}
	
	
	/**
	 * Regenerates the 1095-B PDF from the stored XML of the given request.
	 * 
	 * @param 
	 *        documentId, coReqSeq, caseNumber
	 * 
	 * @return pdfByteArray
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	
	public byte[] retrieve1095BPDFs(String documentId, long coReqSeq,long caseNumber) throws CoException {
				
		// Rebuilds a 1095-B PDF from saved XML, taking the history row first and the temp XML
		// second; it renders only when the XML starts with <ndNotices>, and otherwise returns
		// null. documentId is used only in log messages.
		byte[] pdfByteArray = null;

		CoDebugger.debugInformation("Trying to fetch PDF from FileNet" + documentId);
		
		// pdfByteArray is still null here, so this block always runs.
		if(pdfByteArray==null){
			 COCorrespondence coCorrespondence = new COCorrespondence();
			 coCorrespondence.setCoReqSeq(coReqSeq);
		  
			
			String xmlString = null;
			try {

				BinaryDocument rePrinXmlString = getHistPrintStr(coCorrespondence);
				if (rePrinXmlString != null) {
					xmlString = new String(rePrinXmlString.getBytes());
				} else {
					xmlString = getHistPrintStrFromCoTemp(
							coCorrespondence.getCoReqSeq(),
							coCorrespondence.getCoRptSeq());
				}
				if (null != xmlString
						&& xmlString.startsWith("<ndNotices>")) {
					
					// Example: CO_HP_ENV DEV, caseNumber 55, coReqSeq 9 and time 5000 give
					// DEV_O_5595000.pdf, which then replaces the old <fileName> value in the XML.
					String fileName = propsCorrespondence.get("CO_HP_ENV")
							+ "_"
							+ "O"
							+ "_"
							+ caseNumber
							+ coReqSeq
							+ String.valueOf(new java.util.Date().getTime())
							+ ".pdf";
					
					String fileNameFromXML = xmlString.substring(xmlString
							.indexOf("<fileName>") + 10, xmlString
							.indexOf("</fileName>"));
					xmlString = xmlString.replace(fileNameFromXML, fileName);
					pdfByteArray = generatePDFDoc(xmlString);
				}
			} catch (CoException e) {
				CoDebugger.debugInformation("Failed to fech PDF from fileNet for coReqSeq: " + coReqSeq + " and documentId: " + documentId);
				throw new CoException("MasterAssembler - retrieve1095BPDFs - exception : " + e);
			}
		}
		return pdfByteArray;
	}
	
	
	/**
	 * Writes the 1095-B PDF bytes to a file named after the request sequence.
	 * 
	 * @param 
	 *        bytes, co_req_seq
	 * 
	 * @return sb
	 * 
	 * @throws gov.lanvotro.nextgen.common.exception.CoException
	 */
	
	public StringBuffer writeBytesToFileForm1095B(byte[] bytes, long co_req_seq) throws CoException {
		// Writes to a name fixed by the request sequence; for example, 42 gives Form1095B42.pdf in
		// CO_PDF_FILES_PATH. Writing the same request again overwrites the earlier file, and the
		// absolute path is returned.
		File pdfFile = new File((String) propsCorrespondence.get("CO_PDF_FILES_PATH")
				+ "Form1095B" + co_req_seq + ".pdf");
		long startTime = System.currentTimeMillis();
		StringBuffer sb = new StringBuffer(pdfFile.getAbsolutePath());
		BufferedOutputStream fos = null;
		FileOutputStream fosOne = null;
		try {
			fosOne = new FileOutputStream(pdfFile);
			fos = new BufferedOutputStream(fosOne);
			fos.write(bytes);
		} catch (Exception ex) {
			CoDebugger.debugException(ex.getMessage(), ex);
			throw new CoException(
					"MasterAssembler - writeBytesToFile - exception : "
							+ ex.getMessage());
		} finally {
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if (fosOne != null) {
				try {
					fosOne.flush();
					fosOne.close();
				} catch (IOException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
		LOGGER.log("correspondence", 7,
				"MasterAssembler - writeBytesToFile - timeTaken : "
						+ (System.currentTimeMillis() - startTime));
		return sb;
	}

}
