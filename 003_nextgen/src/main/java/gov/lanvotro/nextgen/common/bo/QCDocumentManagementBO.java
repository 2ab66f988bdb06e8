/*
 * Drives the life cycle of the QA/QC review and findings PDF forms. It picks a template and file
 * name for a sample type, builds a custom cargo from the sample record with names looked up in
 * reference tables, and stamps its values into the PDF form fields with iText, including a
 * security key issued per review. On upload, validateAndUpdateKey checks the file name and the
 * embedded key and replaces the key. validateSubmittedDocument checks required and paired fields,
 * and populateReviewResultFromDocument and populateErrorFindings copy field values into result and
 * error cargos by reflection. The comma-separated name lists that drive this come from the
 * QCReviewFormProperties property set and must line up entry by entry. The update methods then
 * persist the new review status and create or close tasks according to the status transition.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.domain.BinaryDocument;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewFormCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewErrorsCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewResultCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserAssignmentsCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.log4j.Logger;

/**
 * This class is used to perform all the business logic needed for QC
 * Review Form and QC Findings Form
 *
 */

public class QCDocumentManagementBO extends AbstractBO {

	/**
	 * Used only at debug level, so every exception this class catches and swallows shows up only
	 * when debug logging is on.
	 */
	private Logger logger = Logger.getLogger(QCDocumentManagementBO.class);

	/**
	 * Splits every comma-separated list read from the properties, so no field, property or method
	 * name listed there can itself contain a comma.
	 */
	private static final String VALUE_SEPARATOR=",";

	/**
	 * Joins the first name, middle initial and last name in the display names built by
	 * getEmployeeName and initializeQaReviewFormCustomCargo.
	 */
	private static final String BLANK_SPACE=" ";

	/**
	 * A single static generator shared by all instances supplies the random suffix of each
	 * security key, so two keys made in the same second for the same review still differ.
	 */
	private static final SecureRandom KEY_RANDOM = new SecureRandom();

	/**
	 * This method returns Template name to be used for review form based on
	 * sampledCd
	 * 
	 * @param sampleType
	 * @return
	 */

	public String getReviewFormTemplateName(String sampleType){

		// The returned code names a form template, and getReviewFormTemplateName is also reused by
		// determineFormReadOnly and initializeQaReviewFormCustomCargo, so changing a mapping
		// changes which property lists and which read-only flag apply.
		String template = "";

		// Several sample types share one template: "3" and "4" both give "3", and "5" through "9"
		// all give "4". A null sampleType throws NullPointerException from the string switch.
		switch (sampleType) {

		// Code "0" is not used as a sample type here; initializeQaReviewFormCustomCargo passes it
		// for every non-"RF" form, so "6" is the findings-form template that
		// validateSubmittedDocument checks for.
		case "0":
			template = "6";
			break;

		case "1":
			template = "1";
			break;

		case "2":
			template = "2";
			break;

		case "3":
			template = "3";
			break;

		case "4":
			template = "3";
			break;

		case "5":
			template = "4";
			break;

		case "6":
			template = "4";
			break;

		case "7":
			template = "4";
			break;

		case "8":
			template = "4";
			break;

		case "9":
			template = "4";
			break;

		case "10":
			template = "5";
			break;

		// An unknown code yields an empty template, so property keys built from it end in a bare
		// underscore, for example "READONLY_PDF_FIELDS_", and the read-only lookup is made with an
		// empty key.
		default:
			template = "";

		}
		return template;
	}


	/**
	 * This method returns FileNet parameter to be used for review form based on
	 * sampledCd
	 * 
	 * @param sampleType
	 * @return
	 */

	public String getFileNetParam(String sampleType, String formType){

		// The result depends on both arguments: "RF" (in any case) selects the first code and any
		// other form type the second. For example, sample type "3" gives "8" for "RF" and "12"
		// otherwise.
		String template = null;

		// Unlike getReviewFormTemplateName, there is no case for "0" here, and unknown sample
		// types return null rather than an empty string.
		switch (sampleType) {

		case "1":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "3";
			}else{
				template = "10";
			}
			break;

		case "2":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "1";
			}else{
				template = "11";
			}
			break;

		case "3":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "8";
			}else{
				template = "12";
			}
			break;

		case "4":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "9";
			}else{
				template = "13";
			}
			break;

		case "5":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "5";
			}else{
				template = "14";
			}
			break;

		case "6":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "7";
			}else{
				template = "16";
			}
			break;

		// Sample types "7", "8" and "9" share the same pair of codes, just as they share template
		// "4" above.
		case "7":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "6";
			}else{
				template = "15";
			}
			break;

		case "8":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "6";
			}else{
				template = "15";
			}
			break;

		case "9":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "6";
			}else{
				template = "15";
			}
			break;
			
		case "10":
			if ("RF".equalsIgnoreCase(formType)) {
				template = "2";
			}else{
				template = "17";
			}
			break;


		default:
			return null;

		}
		return template;
	}


	/**
	 * This method fetches the SampleEdg for a give Reviewnumber
	 * 
	 * @param reviewNum
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */

	public QaSampleEdgCargo[] getQaSampleEdg(long reviewNum) throws ApplicationException, FrameworkException{

		// The cargo acts as a query-by-example: only the review number is set, and the named
		// select reads it. Errors from select propagate to the caller.
		QaSampleEdgCargo qaSampleEdgCargo = new QaSampleEdgCargo();
		QaSampleEdgCollection edgCollection = new QaSampleEdgCollection();

		qaSampleEdgCargo.setReviewNum(reviewNum);
		edgCollection.setCargo(qaSampleEdgCargo);
		QaSampleEdgCargo[] edgCargos = null;

		// All callers in this class take element 0, so when several rows share a review number,
		// only the first one returned is used.
		edgCargos = (QaSampleEdgCargo[]) edgCollection.select("findByReviewNumber");

		return edgCargos;
	}


	/**
	 * This method fetches the Review Form for a given reviewnumber and type
	 * 
	 * @param reviewNumber
	 * @param formType
	 * @return
	 */
	public QaReviewCargo fetchReviewForm(long reviewNumber, String formType){

		// Review number and form type together select the row, so one review can hold a separate
		// record for each form type.
		QaReviewCargo reviewCargo = new QaReviewCargo();

		reviewCargo.setReviewNum(reviewNumber);
		reviewCargo.setReviewFormType(formType);

		QaReviewCollection reviewColl = new QaReviewCollection();
		reviewColl.setCargo(reviewCargo);

		QaReviewCargo[] results = null;


		// Lookup failures are logged and swallowed, so a database error is indistinguishable from
		// "no form" and both return null.
		try {
			results = (QaReviewCargo[]) reviewColl.select("findByReviewNumber");
		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside QCDocumentManagementBO class fetchReviewForm Method", e);
		}


		if(null != results && results.length > 0) {
			// Only the first match is kept. initializeReviewCargo then overwrites its readOnly
			// flag with the value derived from its sample type's template in the QAQCTEMPLATE
			// reference table.
			reviewCargo = results[0];

			initializeReviewCargo(reviewCargo);

			return reviewCargo;
		}

		return null;
	}



	/**
	 * This method builds the fileName for the review form based on template
	 * type and reviewNum
	 * 
	 * @param reviewNumber
	 * @param sampleTypeCd
	 * @param formType
	 * @return
	 * @throws Exception
	 */

	public String buildReviewFileName( long reviewNumber, String sampleTypeCd, String formType) throws Exception{

		// Builds the prefix, then an optional sample-type part, then the review number and
		// extension. For example, "RF" with a description "Case Review" and review 12345 gives
		// QAQC_REVIEW_FORM_CASE_REVIEW_12345.PDF; with no description it gives
		// QAQC_REVIEW_FORM_12345.PDF.
		StringBuffer fileName = new StringBuffer();
		String sampleDesc = null;


		if ("RF".equalsIgnoreCase(formType)) {
			fileName.append("QAQC_REVIEW_FORM");
		}else{
			fileName.append("QAQC_REVIEW_FINDINGS_FORM");
		}

		// Any exception from the reference lookup propagates, because the method declares throws
		// Exception.
		sampleDesc = FwReferenceTableManager.getValueByColumn(true, "QASAMPLETYP", sampleTypeCd, "DESCRIPTION");

		if (StringUtils.isNotEmpty(sampleDesc)) {

			// Only spaces are replaced with underscores; other characters in the description pass
			// through into the file name unchanged.
			sampleDesc = sampleDesc.toUpperCase().replace(" ", "_");
			fileName.append("_").append(sampleDesc);
		}

		// When this name is stored on the review through initializeQaReviewFormCustomCargo and
		// populateQaReview, it is what validateAndUpdateKey compares the uploaded file name
		// against, ignoring case.
		fileName.append("_").append(reviewNumber);

		fileName.append(".PDF");


		return fileName.toString();

	}

	/**
	 * This method stamps values from ReviewFormCustomCargo to the 
	 * corresponding PDF FormFields
	 * 
	 * @param reviewCustomCargo
	 * @param reviewForm
	 * @return
	 * @throws GenericRunTimeException
	 */

	public BinaryDocument stampValuesOnPDFForNewReview(QaReviewFormCustomCargo reviewCustomCargo, BinaryDocument reviewForm) throws GenericRunTimeException{
		// Reads the blank template, fills the fields listed for the cargo's template type, and
		// returns the stamped copy under the cargo's file name. It returns null if nothing was
		// written.
		PdfReader reader = null;
		PdfStamper stamper = null;
		BinaryDocument appBinDoc = null;
		ByteArrayOutputStream byteStamper = new ByteArrayOutputStream();
		String pdfFields = null;
		String cargoFields = null;

		try {

			reader = new PdfReader(reviewForm.getBytes());
			// The '\0' keeps the template's PDF version, and append mode writes the changes as an
			// incremental update after the original bytes instead of rewriting the file.
			stamper = new PdfStamper(reader,byteStamper,'\0',true);

			AcroFields fields = stamper.getAcroFields();

			// The lists are chosen per template, for example READONLY_PDF_FIELDS_3 and
			// READONLY_CARGO_FIELDS_3 for template "3", so each template layout has its own field
			// list.
			StringBuilder pdfIdentifier = new StringBuilder("READONLY_PDF_FIELDS");
			pdfIdentifier.append("_").append(reviewCustomCargo.getTemplateType());

			StringBuilder cargoIdentifier = new StringBuilder("READONLY_CARGO_FIELDS");
			cargoIdentifier.append("_").append(reviewCustomCargo.getTemplateType());

			pdfFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfIdentifier.toString());

			// A missing list is a configuration error and aborts the stamp. Because of the two
			// checks above, the isNotEmpty test further down always passes.
			if (StringUtils.isEmpty(pdfFields)) {
				throw new GenericRunTimeException("No pdf properties found for Identifier "+pdfIdentifier.toString());
			}

			cargoFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", cargoIdentifier.toString());

			if (StringUtils.isEmpty(cargoFields)) {
				throw new GenericRunTimeException("No cargo properties found for Identifier "+cargoIdentifier.toString());
			}

			if (StringUtils.isNotEmpty(pdfFields) && StringUtils.isNotEmpty(cargoFields)) {

				// The two lists are parallel: entry i of the cargo list fills entry i of the PDF
				// list. The loop runs over the cargo list, so a PDF list with fewer entries raises
				// ArrayIndexOutOfBoundsException out of the method.
				String pdfArr [] = pdfFields.split(VALUE_SEPARATOR);
				String cargoArr[] = cargoFields.split(VALUE_SEPARATOR);

				Class cargoClass = reviewCustomCargo.getClass();

				Method executeMethod = null;

				Object value = null;

				for (int i = 0; i< cargoArr.length; i++) {

					// The getter name is built literally, so a cargo entry "ReviewNum" calls
					// getReviewNum(). Spelling or case errors in the property surface only as a
					// skipped field with a debug log entry.
					String methodName = "get"+cargoArr[i];
					executeMethod = null;
					value = null;
					try {
						executeMethod = cargoClass.getMethod(methodName);

					} catch (NoSuchMethodException | SecurityException e) {
						// A missing getter leaves executeMethod null, so the field is skipped
						// rather than failing the whole stamp.
						logger.debug("Exception while retrieving method "+methodName);
					}

					try {
						if(null != executeMethod){
							value = executeMethod.invoke(reviewCustomCargo);
						}

						// Null values and names the template has no field for are skipped, leaving
						// whatever the template already shows in that field.
						if(null != value && null != fields.getField(pdfArr[i])){
							// Values become text through String.valueOf, so a Long 12345 is
							// stamped as "12345" and a Timestamp in its toString form.
							fields.setField(pdfArr[i], String.valueOf(value));
						}

					} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
						logger.debug("Exception while invoking method "+methodName);
					}

				}
			}

		} catch (IOException e) {
			logger.debug("Inside QCDocumentManagementBO class stampValuesOnPDF Method", e);
			throw new GenericRunTimeException("Unable to read PDF bytes using iText PDFReader!");
		} catch (DocumentException e) {
			logger.debug("Inside QCDocumentManagementBO class stampValuesOnPDF Method", e);
			throw new GenericRunTimeException("Unable to initialize PDF bytes using iText PDFStamper!");
		} finally{

			if(null != reader){
				reader.close();
			}

			// Closing the stamper is what writes the finished PDF into byteStamper, so the bytes
			// can only be read after this finally block has run.
			if(null != stamper){
				try {
					stamper.close();
				} catch (DocumentException | IOException e) {
					logger.debug("Inside QCDocumentManagementBO class stampValuesOnPDF Method", e);
					throw new GenericRunTimeException("Unable to close iText PDFStamper!");
				}
			}
		}

		// byteStamper is never null here. An empty buffer means the stamper never completed, and
		// the method then returns null instead of an empty document.
		if (null != byteStamper && byteStamper.size() > 0) {
			appBinDoc = new BinaryDocument(byteStamper.toByteArray(), "application/pdf",reviewCustomCargo.getFileName());
		}	

		return appBinDoc;
	}

	/**
	 * This method creates a unique key to be used as a FormField Value in PDF
	 * 
	 * @param reviewNumber
	 * @param sampleTypeCd
	 * @param formType
	 * @return
	 */
	private String getKeyForReviewFormPDF(long reviewNumber, String sampleTypeCd, String formType){

		// The key has the form formType_reviewNumber_sampleType_yyyyMMdd_HHmmss_ followed by 16
		// hex digits, for example RF_12345_3_yyyyMMdd_HHmmss_ and then 16 random hex digits.
		StringBuilder key = new StringBuilder(formType);

		Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());

		key.append("_").append(reviewNumber).append("_").append(sampleTypeCd)
		.append("_");

		// Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff. The steps below cut off the
		// fraction, drop the dashes, turn the space into an underscore and drop the colons.
		String timeKey = currentTimestamp.toString();

		if(timeKey.contains(".")){
			timeKey = timeKey.substring(0, timeKey.indexOf("."));
		}

		if(timeKey.contains("-")){
			timeKey  = timeKey.replaceAll("-", "");
		}

		if(timeKey.contains(" ")){
			timeKey  = timeKey.replaceAll(" ", "_");
		}

		if(timeKey.contains(":")){
			timeKey  = timeKey.replaceAll(":", "");
		}

		key.append(timeKey);

		// %016x zero-pads to 16 hex digits and prints negative values in two's complement, so the
		// suffix is always exactly 16 characters of 0-9 and a-f.
		key.append("_").append(String.format("%016x", KEY_RANDOM.nextLong()));

		return key.toString();
	}


	/**
	 * This method populates the QaReviewCargo from reviewCustomCargo
	 * 
	 * @param reviewCustomCargo
	 * @return
	 */
	public QaReviewCargo populateQaReview(QaReviewFormCustomCargo reviewCustomCargo) {
		// Starts from a fresh cargo whose readOnly flag is derived from the sample type, then
		// copies identity, key and file name. The key stored here is the one validateAndUpdateKey
		// later checks against the PDF.
		QaReviewCargo reviewCargo = initializeReviewCargo(reviewCustomCargo.getSampleTypeCd());
		
		reviewCargo.setReviewNum(reviewCustomCargo.getReviewNum());
		reviewCargo.setReviewFormType(reviewCustomCargo.getFormType());
		reviewCargo.setSecurityKey(reviewCustomCargo.getSecurityKey());
		reviewCargo.setFileName(reviewCustomCargo.getFileName());

		return reviewCargo;
	}


	
	/**
	 * This method builds the review form custom cargo from the sample edg
	 * and fills in the names and descriptions shown on the form
	 * 
	 * @param edgCargo
	 * @param formType
	 * @param fileName
	 * @return
	 */
	public QaReviewFormCustomCargo initializeQaReviewFormCustomCargo(QaSampleEdgCargo edgCargo, String formType, String fileName){

		// Everything read back from reviewCustomCargo below, such as review number, sample type,
		// county and program code, is whatever this constructor took from edgCargo.
		QaReviewFormCustomCargo reviewCustomCargo = new QaReviewFormCustomCargo(edgCargo);

		reviewCustomCargo.setFormType(formType);
		// A new security key is made on every call, so each newly built form carries a different
		// key from any earlier copy of the same review.
		reviewCustomCargo.setSecurityKey(getKeyForReviewFormPDF(reviewCustomCargo.getReviewNum(), reviewCustomCargo.getSampleTypeCd(), formType));
		reviewCustomCargo.setFileName(fileName);

		String sampleDate;
		
		if (null != reviewCustomCargo.getSampleYearMonthDt()) {
			
			// The first ten characters are the yyyy-mm-dd part of the date's string form.
			// Splitting on "-" and reordering yields "mm/yyyy", so a date in July is shown as 07
			// followed by the year, and the day is dropped.
			String sampleString = reviewCustomCargo.getSampleYearMonthDt().toString();
			
			sampleString = sampleString.substring(0, 10);
			
			String dateArray[] = sampleString.split("-");

			if (dateArray.length == 3) {
				sampleDate = dateArray[1] + "/" + dateArray[0];
				reviewCustomCargo.setSampleMonth(sampleDate);	
			}

		}

		// assignedTo holds an employee id as text. A non-numeric value throws
		// NumberFormatException, which is caught here, so the reviewer name simply stays unset.
		if (StringUtils.isNotEmpty(edgCargo.getAssignedTo())) {

			try {

				reviewCustomCargo.setReviewerName(getEmployeeName(Long.parseLong(edgCargo.getAssignedTo())));

			} catch (Exception e) {
				logger.debug("Inside QCDocumentManagementBO class initializeQaReviewFormCustomCargo Method:Setting Reviewer Name", e);
			}
		}

		// Both null and 0 mean no worker is recorded, so no lookup is made.
		if (null != edgCargo.getWorkerId() && edgCargo.getWorkerId() != 0) {
			try {

				reviewCustomCargo.setWorkerName(getEmployeeName(edgCargo.getWorkerId()));

			} catch (Exception e) {
				logger.debug("Inside QCDocumentManagementBO class initializeQaReviewFormCustomCargo Method:Setting Worker Name", e);
			}
		}

		//SET Template Type
		if("RF".equalsIgnoreCase(formType)) {
			// Review forms ("RF") use the template for their sample type. Every other form type
			// uses template "6" through code "0", so all findings forms share one layout and one
			// set of property lists.
			reviewCustomCargo.setTemplateType(getReviewFormTemplateName(reviewCustomCargo.getSampleTypeCd()));
		}else {
			reviewCustomCargo.setTemplateType(getReviewFormTemplateName("0"));
		}

		//SET County
		try {
			// Each reference lookup has its own try block, so a failed county lookup does not stop
			// the sample, program or caretaker values from being filled.
			reviewCustomCargo.setCountyName(FwReferenceTableManager.getValueByColumn(true, "COUNTY", reviewCustomCargo.getCountyCd(), "DESCRIPTION"));
		} catch (Exception e) {
			logger.debug("Inside QCDocumentManagementBO class initializeQaReviewFormCustomCargo Method:Setting County Name", e);
		}

		//SET Sample Name
		try {
			reviewCustomCargo.setSampleName(FwReferenceTableManager.getValueByColumn(true, "QASAMPLETYP", reviewCustomCargo.getSampleTypeCd(), "DESCRIPTION"));
		} catch (Exception e) {
			logger.debug("Inside QCDocumentManagementBO class initializeQaReviewFormCustomCargo Method:Setting Sample Name", e);
		}


		if (StringUtils.isNotEmpty(reviewCustomCargo.getPrgmCd())) {

			try{

				// Program names come from the DISPLAYDESC column, while county and sample names
				// come from DESCRIPTION.
				reviewCustomCargo.setProgramName(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", reviewCustomCargo.getPrgmCd(), "DISPLAYDESC"));

			} catch (Exception e) {
				logger.debug("Inside QCDocumentManagementBO class initializeQaReviewFormCustomCargo Method:Setting Program Name", e);
			}
		}

		// Only sample type "1" gets a parent caretaker, found from additionalId, which here holds
		// the child's individual id. Any failure in this block is logged and leaves both caretaker
		// fields unset.
		if ("1".equalsIgnoreCase(reviewCustomCargo.getSampleTypeCd())) {

			try{
				if(null != reviewCustomCargo.getAdditionalId() && reviewCustomCargo.getAdditionalId() != 0){

					Long parentCaretakerId = getParentCaretakerForChild(reviewCustomCargo.getAdditionalId());

					if (null != parentCaretakerId && parentCaretakerId != 0) {
						reviewCustomCargo.setParentCaretakerId(parentCaretakerId);

						DcIndvCargo indvCargo = fetchIndvData(parentCaretakerId);

						if (null != indvCargo) {

							// Builds "First M Last" using only the middle name's first character,
							// or "First Last" when there is no middle name. A null first name
							// makes the StringBuffer constructor throw, which the catch below
							// absorbs.
							StringBuffer name = new StringBuffer(indvCargo.getFirstName());

							if (StringUtils.isNotEmpty(indvCargo.getMidName())) {
								name.append(BLANK_SPACE).append(indvCargo.getMidName().subSequence(0, 1)).append(BLANK_SPACE);
							}else
							{
								name.append(BLANK_SPACE);
							}

							name.append(indvCargo.getLastName());

							reviewCustomCargo.setParentCaretakerName(name.toString());
						}
					}
				}

			}catch(Exception e){
				logger.debug("Inside QCDocumentManagementBO class initializeQaReviewFormCustomCargo Method:Setting Caretaker ID/Name", e);
			}
		}

		return reviewCustomCargo;

	}

	/**
	 * This method fetches the individual details for the individualId
	 * 
	 * @param indvId
	 * @return
	 */

	public DcIndvCargo fetchIndvData(long indvId ){

		// Looks up one individual by id. Select errors are logged and swallowed, so a failure and
		// a missing record both return null.
		DcIndvCollection indvColl = new DcIndvCollection();

		DcIndvCargo indvCargo = new DcIndvCargo();

		indvCargo.setIndvId(indvId);

		indvColl.setCargo(indvCargo);

		DcIndvCargo[] cargoArray = null;


		try {
			cargoArray = (DcIndvCargo[]) indvColl.select("findByIndvId");
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside QCDocumentManagementBO:fetchIndvData - fetching individual data "+indvId, e);
		}


		if(null != cargoArray && cargoArray.length > 0){
			return cargoArray[0];
		}
		return null;

	}


	/**
	 * This method builds the display name of an employee
	 * 
	 * @param empId
	 * @return
	 * @throws Exception
	 */

	public String getEmployeeName(long empId) throws Exception{

		// Looks up one employee and formats "First M Last", or "First Last" without a middle name.
		// It returns null when no row matches, and select errors are printed and rethrown.
		MoEmployeesCollection moColl = new MoEmployeesCollection();
		MoEmployeesCargo moCargo = new MoEmployeesCargo();
		moCargo.setEmpId(empId);

		moColl.setCargo(moCargo);

		try {

			MoEmployeesCargo[] moCargos = (MoEmployeesCargo[]) moColl.select("findByEmpId");
			// An empty result skips the name building and falls through to return null.
			if(moCargos.length>0){



				moCargo=moCargos[0];


				StringBuilder nameString = new StringBuilder();
				nameString.append(moCargo.getFirstName()).append(BLANK_SPACE);

				// The length check repeats what isNotEmpty already guarantees, so only the middle
				// name's first character is ever appended.
				if(StringUtils.isNotEmpty(moCargo.getMidName()) && moCargo.getMidName().length()>0){
					nameString.append(moCargo.getMidName().subSequence(0,1)).append(BLANK_SPACE);
				}
				nameString.append(moCargo.getLastName());


				return nameString.toString();
			}
		}

		catch (Exception e) {
			Debug.println("Exception in in getEmployeeName() from SupportFunctionsBO");
			throw e;
		}

		return null;
	}

	/**
	 * This method validates the securityKey of the document.
	 * If the key is invalid, an exception is thrown.
	 * If key is valid, a new key is updated in the PDF and also the review cargo
	 * 
	 * @param reviewCargo
	 * @param dfi
	 * @param bytesData
	 * @return
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */
	public BinaryDocument validateAndUpdateKey(QaReviewCargo reviewCargo, DiskFileItem dfi, byte[] bytesData) throws GenericValidationException, GenericRunTimeException{

		// Three checks run in order: the uploaded name must match the stored file name, the PDF
		// must carry the stored key, and only then is a new key stamped into a copy of the PDF and
		// set on reviewCargo.
		PdfReader reader = null;
		PdfStamper stamper = null;
		AcroFields fields;
		BinaryDocument appBinDoc = null;
		ByteArrayOutputStream byteStamper = new ByteArrayOutputStream();

		try {

			// Only the segment after the last backslash is kept, which strips a Windows client
			// path. A name containing forward slashes keeps its full path and will not match the
			// stored name.
			String fileName = dfi.getName();

			// keep only the file name part of the uploaded path
			fileName = fileName.substring(fileName.lastIndexOf('\\') + 1);

			// step 1. validate file name against the one stored for the review
			if (StringUtils.isEmpty(fileName) || !fileName.equalsIgnoreCase(reviewCargo.getFileName())) {
				// QC035 reports a name mismatch. The comparison ignores case, so a lower-cased
				// download name still matches.
				throw new GenericValidationException("QC035");

			}

			// step 2. Validate Key
			reader = new PdfReader(bytesData);

			// This first reader is used only to read the current key value; stamping uses a
			// separate reader created further down.
			fields = reader.getAcroFields();

			// get identifier name
			String securityKeyIdntfr = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", "PDF_SECURITY_TOKEN");

			if (StringUtils.isEmpty(securityKeyIdntfr)) {
				throw new GenericRunTimeException("No security key Identifier found in Properties file PDF_SECURITY_TOKEN");
			}

			// get field value from pdf
			if (null == fields.getField(securityKeyIdntfr)) {
				// A form without the key field gets the same QC034 error as a form with a wrong
				// key.
				throw new GenericValidationException("QC034");
			}	

			String securityKey = fields.getField(securityKeyIdntfr);

			// check if the security key is matching with the key stored at server side
			if (StringUtils.isEmpty(securityKey) || !securityKey.equalsIgnoreCase(reviewCargo.getSecurityKey())) {

				// The key is compared without regard to case, which does not matter for the
				// lower-case hex suffix made by getKeyForReviewFormPDF.
				throw new GenericValidationException("QC034");
			}

			// set the new key
			String newSecurityToken = getKeyForReviewFormPDF(reviewCargo.getReviewNum(), reviewCargo.getSampleTypeCd(), reviewCargo.getReviewFormType());

			//update the field in PDF
			reader = new PdfReader(bytesData);
			// The stamper gets a fresh reader over the same uploaded bytes and writes in append
			// mode, so the returned PDF is the user's submission with only the key field changed.
			stamper = new PdfStamper(reader,byteStamper,'\0',true);

			fields = stamper.getAcroFields();

			// The rotated key is set on reviewCargo only in memory. Saving it is left to the
			// caller, and until it is saved, the stored key still matches the old PDF.
			fields.setField(securityKeyIdntfr, newSecurityToken);

			// update the review cargo
			reviewCargo.setSecurityKey(newSecurityToken);

		}
		catch (IOException e) {
			logger.debug("Inside QCDocumentManagementBO class validateAndUpdateKey Method", e);
			// Unreadable or malformed uploads are reported as validation error QC54020 rather than
			// as runtime failures, so the user sees them as an input problem.
			throw new GenericValidationException("QC54020");
		}
		catch (DocumentException e) {
			logger.debug("Inside QCDocumentManagementBO class validateAndUpdateKey Method", e);
			throw new GenericValidationException("QC54020");
		}
		finally{

			if(null != reader){
				reader.close();
			}

			if(null != stamper){

				try {
					stamper.close();
				} catch (DocumentException | IOException e) {
					logger.debug("Inside QCDocumentManagementBO class validateAndUpdateKey Method", e);
					throw new GenericRunTimeException("Unable to close iText PDFStamper!");

				}
			}
		}

		// When validation threw before the stamper was created, the exception has already left the
		// method, so reaching this line with bytes means the key was replaced.
		if (null != byteStamper && byteStamper.size() > 0) {
			appBinDoc = new BinaryDocument(byteStamper.toByteArray(), "application/pdf", reviewCargo.getFileName());
		}	

		return appBinDoc;
	}

	/**
	 * This method validates the PDF form for mandatory and conditional fields.
	 * Also, it identifies the new review status.
	 * 
	 * @param reviewCargo
	 * @param form
	 * @param templateType
	 * @param userId
	 * @return
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */
	public Map validateSubmittedDocument(QaReviewCargo reviewCargo , BinaryDocument form, String templateType, String userId) throws GenericValidationException, GenericRunTimeException{


		// Returns a map that may hold "QC030" and "QC031" (comma-joined labels of failing fields),
		// "ERRORCODES" (the set of codes raised) and "NEW_REVIEW_STATUS". An empty map means the
		// form passed and was not a findings form.
		PdfReader reader = null;
		boolean isValidDocument = true;
		Set errorSet = new HashSet();
		Map returnMap = new HashMap();


		try {

			reader = new PdfReader(form.getBytes());

			AcroFields fields = reader.getAcroFields();

			/**MANDATORY VALIDATION*/

			// get mandatory field names
			StringBuilder pdfIdentifier = new StringBuilder("MANDATORY_PDF_FIELDS");
			pdfIdentifier.append("_").append(templateType);

			// Field labels for messages are read from the same property set, using the PDF field
			// name itself as the key. When no label exists, the raw field name is shown.
			String pdfFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfIdentifier.toString());

			if (StringUtils.isNotEmpty(pdfFields)) {

				String pdfArr [] = pdfFields.split(VALUE_SEPARATOR);

				StringBuilder fieldString = new StringBuilder();
				String fieldDesc = null;

				for (int i = 0; i< pdfArr.length; i++) {

					// Example: with MANDATORY_PDF_FIELDS_3 set to "A,B,C" and B and C left blank,
					// QC030 maps to "labelB,labelC", and ERRORCODES holds QC030 once.
					if(StringUtils.isEmpty(fields.getField(pdfArr[i]))){
						isValidDocument = false;
						errorSet.add("QC030");

						if(fieldString.length() != 0){
							fieldString.append(VALUE_SEPARATOR);

						}

						fieldDesc = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfArr[i]);

						if (StringUtils.isNotEmpty(fieldDesc)) {
							fieldString.append(fieldDesc);

						}else{
							fieldString.append(pdfArr[i]);

						}
					}
				}

				if(fieldString.length()>0){
					returnMap.put("QC030", fieldString.toString());
				}
			}



			/** CONDITIONAL VALIDATION*/

			pdfIdentifier = new StringBuilder("CONDITIONAL_PDF_FIELDS");
			pdfIdentifier.append("_").append(templateType);

			pdfFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfIdentifier.toString());


			if (StringUtils.isNotEmpty(pdfFields)) {

				String pdfArr [] = pdfFields.split(VALUE_SEPARATOR);

				StringBuilder fieldString = new StringBuilder();
				String fieldArr[] = null;
				String fieldDesc = null;

				for (int i = 0; i< pdfArr.length; i++) {
					// Each conditional entry has the form "X:Y", and exactly one of the two fields
					// must be filled. Both blank or both filled is an error, and entries without a
					// colon are ignored.
					fieldArr = pdfArr[i].split(":");

					if(null != fieldArr && fieldArr.length > 1 && ((StringUtils.isEmpty(fields.getField(fieldArr[0])) && StringUtils.isEmpty(fields.getField(fieldArr[1]))) || (StringUtils.isNotEmpty(fields.getField(fieldArr[0])) && StringUtils.isNotEmpty(fields.getField(fieldArr[1]))))){
						isValidDocument = false;
						errorSet.add("QC031");

						if(fieldString.length() != 0){
							fieldString.append(VALUE_SEPARATOR);

						}

						fieldDesc = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", fieldArr[0]);
						if (StringUtils.isNotEmpty(fieldDesc)) {
							fieldString.append(fieldDesc);

						}else{
							fieldString.append(fieldArr[0]);

						}

						// A failing pair adds two labels, joined by the same comma that separates
						// pairs, so the QC031 value lists the names two by two.
						fieldString.append(VALUE_SEPARATOR);

						fieldDesc = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", fieldArr[1]);

						if (StringUtils.isNotEmpty(fieldDesc)) {
							fieldString.append(fieldDesc);

						}else{
							fieldString.append(fieldArr[1]);

						}
					}
				}

				if(fieldString.length()>0){
					returnMap.put("QC031", fieldString.toString());
				}
			}

			// validate review status and compute the next one
			if ("6".equalsIgnoreCase(templateType)) {

				// The status check runs only for the findings template "6" and runs even after
				// field errors were found. Its QC032 or QC033 validation exceptions leave the
				// method without the collected field errors.
				String newReviewStatus = validateAndFindNextStatus(reviewCargo.getReviewNum(), userId,fields);
				returnMap.put("NEW_REVIEW_STATUS", newReviewStatus);
			}

			if (!isValidDocument && errorSet.size() > 0) {
				// The value stored under ERRORCODES is a Set of distinct codes, at most QC030 and
				// QC031.
				returnMap.put("ERRORCODES", errorSet);
			}

		} catch (IOException e) {
			logger.debug("Inside QCDocumentManagementBO class validateSubmittedDocument Method", e);
			throw new GenericRunTimeException("Unable to read PDF bytes using iText PDFReader!");
		}
		finally{
			if(null != reader){
				reader.close();
			}
		}
		return returnMap;
	}

	/**
	 * This method is used to populate the reviewResultCargo from the submitted PDF
	 * 
	 * @param reviewCargo
	 * @param form
	 * @param templateType
	 * @return
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */

	public QaReviewResultCargo populateReviewResultFromDocument(QaReviewCargo reviewCargo , BinaryDocument form, String templateType) throws GenericValidationException, GenericRunTimeException{

		// Starts from the stored result row when one exists, so any field left blank on the PDF
		// keeps its earlier value. A new row starts with dropCaseCd "N".
		PdfReader reader = null;
		QaReviewResultCargo resultCargo;

		resultCargo = getReviewResult(reviewCargo.getReviewNum());

		if(null == resultCargo ){
			resultCargo = new QaReviewResultCargo();
			resultCargo.setReviewNum(reviewCargo.getReviewNum());
			resultCargo.setDropCaseCd("N");
		}

		try {

			reader = new PdfReader(form.getBytes());

			AcroFields fields = reader.getAcroFields();

			StringBuilder pdfIdentifier = new StringBuilder("RESULT_PDF_FIELDS");
			pdfIdentifier.append("_").append(templateType);


			StringBuilder cargoIdentifier = new StringBuilder("RESULT_CARGO_FIELDS");
			cargoIdentifier.append("_").append(templateType);


			StringBuilder dataTypeIdentifier = new StringBuilder("RESULT_CARGO_FIELDTYPES");
			dataTypeIdentifier.append("_").append(templateType);


			// Three parallel lists drive the copy: PDF field names, cargo property names and type
			// names, for example RESULT_PDF_FIELDS_6, RESULT_CARGO_FIELDS_6 and
			// RESULT_CARGO_FIELDTYPES_6.
			String pdfFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfIdentifier.toString());

			if (StringUtils.isEmpty(pdfFields)) {
				throw new GenericRunTimeException("No pdf properties found for Identifier "+pdfIdentifier.toString());
			}

			String cargoFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", cargoIdentifier.toString());

			if (StringUtils.isEmpty(cargoFields)) {
				throw new GenericRunTimeException("No cargo properties found for Identifier "+cargoIdentifier.toString());
			}

			String typeFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", dataTypeIdentifier.toString());

			if (StringUtils.isEmpty(typeFields)) {
				throw new GenericRunTimeException("No cargo type properties found for Identifier "+dataTypeIdentifier.toString());
			}

			if (StringUtils.isNotEmpty(pdfFields) && StringUtils.isNotEmpty(cargoFields) && StringUtils.isNotEmpty(typeFields)) {

				String pdfArr [] = pdfFields.split(VALUE_SEPARATOR);
				String cargoArr[] = cargoFields.split(VALUE_SEPARATOR);
				String typeoArr[] = typeFields.split(VALUE_SEPARATOR);

				Class cargoClass = resultCargo.getClass();

				Class argType = null;

				Method executeMethod = null;

				String methodName = null;

				Object pdfValue = null;

				for (int i = 0; i< cargoArr.length; i++) {

					// The setter is looked up by its exact parameter type, so "long" finds only
					// setX(long) and "java.lang.Long" finds only setX(Long). A mismatch leaves the
					// field unset with a debug log entry.
					methodName = "set"+cargoArr[i];
					executeMethod = null;

					try {

						argType = getClassFromValue(typeoArr[i]);
						
						if (null != argType) {
							
							executeMethod = cargoClass.getMethod(methodName, argType);

						}						

					} catch (NoSuchMethodException | SecurityException e) {
						logger.debug("Exception while retrieving method "+methodName);
					}

					try {

						// Blank PDF fields are skipped, which keeps whatever value the existing
						// result row already held.
						if(null != executeMethod && StringUtils.isNotEmpty(fields.getField(pdfArr[i]))){

							// A NumberFormatException from parsing is not among the caught
							// exceptions, so non-numeric text in a numeric field propagates out of
							// this method.
							pdfValue = getValueFromPDFField(fields.getField(pdfArr[i]), typeoArr[i]);

							if (null != pdfValue) {
								// A null value, which comes from an unparsable date, is not passed
								// to the setter, so the previous value stays.
								executeMethod.invoke(resultCargo, pdfValue);

							}


						}

					} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
						logger.debug("Exception while invoking method "+methodName);
					} 

				}
			}

		} catch (IOException e) {
			logger.debug("Inside QCDocumentManagementBO class populateReviewResultFromDocument Method", e);
			throw new GenericRunTimeException("Unable to read PDF bytes using iText PDFReader!");
		}
		finally{
			if(null != reader){
				reader.close();
			}
		}

		return resultCargo;
	}

	/**
	 * This method maps a type name from the properties file to its Class
	 * 
	 * @param className
	 * @return
	 */
	private Class getClassFromValue(String className) {

		// Maps a type name from the properties to the Class used in the setter lookup. Names it
		// cannot resolve give null, and populateReviewResultFromDocument then skips that field.
		Class classType = null;		

		switch (className) {

		// Primitive names need explicit cases because Class.forName cannot load "long", "int" or
		// "double". Every other name must be fully qualified, for example java.lang.Long.
		case "long":
			classType=long.class;
			break;

		case "int":
			classType=int.class;
			break;

		case "double":
			classType=double.class;
			break;

		default:
			try {
				classType = Class.forName(className);
			} catch (ClassNotFoundException e) {
				logger.debug("Inside QCDocumentManagementBO class getClassFromValue Method", e);
			}
			break;

		}

		return classType;
	}


	/**
	 * This method converts a PDF field value to the given type
	 * 
	 * @param pdfValue
	 * @param className 
	 * @return
	 */
	private Object getValueFromPDFField(String pdfValue, String className) {

		// Converts field text to the type the setter expects. For example, "2500" with "long"
		// gives 2500L and with "java.lang.Double" gives 2500.0, while unlisted types such as
		// java.lang.String get the text unchanged.
		switch (className) {

		case "long":
			return Long.parseLong(pdfValue);

		case "java.lang.Long":
			return Long.parseLong(pdfValue);

		case "int":
			return Integer.parseInt(pdfValue);

		case "java.lang.Integer":
			return Integer.parseInt(pdfValue);

		case "double":
			return Double.parseDouble(pdfValue);

		case "java.lang.Double":
			return Double.parseDouble(pdfValue);
			
		case "java.sql.Timestamp":
			// Dates must be yyyy-MM-dd and become midnight local time. SimpleDateFormat is lenient
			// by default, so a month of 13 rolls into the next year instead of failing.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

			Timestamp computedTimestamp = null;
			try {
				computedTimestamp = new Timestamp(df.parse(pdfValue).getTime());
			} catch (ParseException e) {
				logger.debug("Inside QCDocumentManagementBO class getValueFromString Method", e);
			}catch (Exception e) {
				logger.debug("Inside QCDocumentManagementBO class getValueFromString Method", e);
			}

			// A parse failure returns null, which the caller treats as nothing to set.
			return computedTimestamp;

		default:

			return pdfValue;
		}
	}



	/**
	 * This method updates the status of the sample and creates the task
	 * for a submitted review form
	 * 
	 * @param reviewCargo
	 * @param status
	 * @throws GenericRunTimeException
	 */


	@SuppressWarnings({ "unchecked" })
	public void updateStatusAndCreateTasksForReviewForm(QaReviewCargo reviewCargo, String status) throws GenericRunTimeException{

		// Loads the sample, saves the new status, then creates one task for the submitted review
		// form. The status is saved before the task is created, so a task failure leaves the new
		// status in place.
		TmITasks taskManager = TmTaskManager.getInstance();
		Map taskParams = new HashMap();

		String taskId = null;
		QaSampleEdgCargo edgCargo = null;

		try {
			QaSampleEdgCargo edgCargos[] = getQaSampleEdg(reviewCargo.getReviewNum()); 


			// The GenericRunTimeException thrown here for a missing sample is not one of the
			// caught types, so it leaves the method with its own message.
			if(null != edgCargos && edgCargos.length > 0)
				edgCargo = edgCargos[0];
			else
				throw new GenericRunTimeException("No SampleEdg Cargo for the review number "+reviewCargo.getReviewNum());

			updateStatusOfSampleEdg(edgCargo, status);

		} catch (ApplicationException | FrameworkException e) {
			throw new GenericRunTimeException("Could not retrieve SampleEdg for review "+reviewCargo.getReviewNum());
		}

		// Sample types "3" and "4" get task 276, and every other sample type gets task 252.
		if ("3".equalsIgnoreCase(reviewCargo.getSampleTypeCd()) || "4".equalsIgnoreCase(reviewCargo.getSampleTypeCd())) {
			taskId = "276";
		}else{
			taskId = "252";
		} 

		taskParams.put("TaskId", taskId);

		taskParams.put("CaseAppNumber", edgCargo.getCaseNum());

		// The task is tied to the additional individual when one is set, and otherwise to the head
		// of household.
		if (null != edgCargo.getAdditionalId() && edgCargo.getAdditionalId() != 0) {
			taskParams.put("IndvId", edgCargo.getAdditionalId());
		}else{
			taskParams.put("IndvId", edgCargo.getHohIndvId());
		}

		// The placeholders are positional: file name first, then review number.
		List placeHolders = new ArrayList();
		placeHolders.add(reviewCargo.getFileName());
		placeHolders.add(reviewCargo.getReviewNum());
		taskParams.put("PlaceHolders", placeHolders);
		taskParams.put("AdditionalParam", String.valueOf(reviewCargo.getReviewNum()));

		try {
			taskManager.createTasks(taskParams);
		} catch (Exception e) {
			// Any failure from createTasks becomes a GenericRunTimeException naming only the task
			// id.
			throw new GenericRunTimeException("Unable to create Task " + taskId);
		}

	}


	/**
	 * This method updates the review result with the findings from the submitted form
	 * 
	 * @param reviewCargo
	 * @return
	 */
	public QaReviewResultCargo updateReviewResultWithFindings(QaReviewCargo reviewCargo, BinaryDocument form, String templateType) throws GenericRunTimeException, GenericValidationException{

		// Reads the result fields from the submitted findings form, sets the result code, review
		// type and error rows, and saves the result.
		QaReviewResultCargo resultCargo = populateReviewResultFromDocument(reviewCargo, form, templateType);

		if(null != resultCargo){

			// A form value of "2" marks the review as in error ("E", errorYN "Y"). Any other
			// value, including blank, marks it correct ("C", errorYN "N").
			if (StringUtils.isNotEmpty(resultCargo.getReviewResultCd()) && "2".equalsIgnoreCase(resultCargo.getReviewResultCd())) {

				resultCargo.setReviewResultCd("E");
				resultCargo.setErrorYN("Y");


			}else{
				resultCargo.setReviewResultCd("C");
				resultCargo.setErrorYN("N");
			}

			if (StringUtils.isNotEmpty(resultCargo.getReviewType())) {

				// The form's review type is translated through the property reviewTypeCd_<value>,
				// for example reviewTypeCd_1. A value with no mapping is cleared to an empty
				// string, not kept as entered.
				String reviewResultCode = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", "reviewTypeCd_"+resultCargo.getReviewType()); 

				if (StringUtils.isNotEmpty(reviewResultCode)) {
					resultCargo.setReviewType(reviewResultCode);

				}else{
					resultCargo.setReviewType("");
				}
			}


			// Earlier error rows are deleted before the new ones are inserted, so a resubmission
			// replaces the findings instead of adding to them. populateErrorFindings also sets
			// errAmt on resultCargo, so the amount is included in the update below.
			if("E".equalsIgnoreCase(resultCargo.getReviewResultCd())){

				// remove errors reported in an earlier submission , if any.
				deleteReportedReviewErrors(resultCargo.getReviewNum());

				List<QaReviewErrorsCargo> errorList = populateErrorFindings(resultCargo, reviewCargo, form, templateType);

				if (null != errorList && errorList.size() > 0) {

					insertNewReviewErrors(errorList);
				}
			}

			QaReviewResultCollection resultColl = new QaReviewResultCollection();
			resultColl.setCargo(resultCargo);

			try {
				// The result row is updated even when no errors were found, so a correct
				// resubmission still overwrites the earlier result code.
				resultColl.update(resultColl);
			} catch (GenericValidationException e) {
				logger.debug("Inside QCDocumentManagementBO class populateReviewResultFromDocument Method", e);
				// A validation failure during the update is rethrown as a runtime exception.
				throw new GenericRunTimeException("Unable to read PDF bytes using iText PDFReader!");
			}
		}


		return resultCargo;

	}

	/**
	 * This method builds the review errors marked on the submitted form
	 * 
	 * @param resultCargo
	 * @param reviewCargo
	 * @param form
	 * @param templateType
	 * @return
	 * @throws GenericRunTimeException
	 */
	public List<QaReviewErrorsCargo> populateErrorFindings(QaReviewResultCargo resultCargo , QaReviewCargo reviewCargo, BinaryDocument form, String templateType) throws GenericRunTimeException{


		// Turns each checked error box on the findings form into one or more error rows for the
		// review. The rows are returned but not saved here.
		PdfReader reader = null;
		// A code is read from the property named after the field plus this suffix, for example
		// E1_CD for the error field E1.
		final String codeIdntfr = "_CD";
		List<QaReviewErrorsCargo> errorList = new ArrayList<>();

		double errAmount = 0;


		try {
			reader = new PdfReader(form.getBytes());
			AcroFields fields = reader.getAcroFields();
			StringBuilder pdfIdentifier = new StringBuilder("ERROR_FIELDS");
			pdfIdentifier.append("_").append(templateType);

			String pdfFields = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfIdentifier.toString());

			if (StringUtils.isEmpty(pdfFields)) {
				throw new GenericRunTimeException("No pdf properties found for Identifier "+pdfIdentifier.toString());
			}

			// Each finding is a clone of this prototype, so every row carries the review number
			// without setting it again.
			QaReviewErrorsCargo errorCargo = new QaReviewErrorsCargo();
			QaReviewErrorsCargo errorCloneCargo = null;

			errorCargo.setReviewNum(reviewCargo.getReviewNum());

			if (StringUtils.isNotEmpty(pdfFields)) {

				final String pdfArr [] = pdfFields.split(VALUE_SEPARATOR);

				for (int i = 0; i< pdfArr.length; i++) {

					String errIdntfr = pdfArr[i]; 

					// A checkbox counts as checked only when its value is exactly "1".
					if (StringUtils.isNotEmpty(fields.getField(errIdntfr)) && "1".equalsIgnoreCase(fields.getField(errIdntfr))) {

						String errCd = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", errIdntfr+codeIdntfr);
						// The property named after the error field lists its sub-types, each
						// either "Sub" or "Sub:AmountField". Example: E1 = "S1:A1,S2" with S1
						// checked and A1 = "150.25" gives one row with E1_CD, S1_CD and amount
						// 150.25.
						String subTypes = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", errIdntfr); 

						if (StringUtils.isNotEmpty(subTypes)) {

							boolean isSubTypeEntered = false;
							String subTypeArr [] = subTypes.split(VALUE_SEPARATOR);

							for (int j = 0; j< subTypeArr.length; j++) {

								String subErrIdntfr = subTypeArr[j];
								String subTypeName = null;
								String subTypeAmountName = null;

								if(subErrIdntfr.contains(":")) {

									String subTypeIdAmt [] = subErrIdntfr.split(":");
									subTypeName = subTypeIdAmt[0];
									subTypeAmountName = subTypeIdAmt[1];
								}else {
									subTypeName = subErrIdntfr;
								}

								if (StringUtils.isNotEmpty(fields.getField(subTypeName)) && "1".equalsIgnoreCase(fields.getField(subTypeName))) {

									errorCloneCargo = (QaReviewErrorsCargo)errorCargo.clone();

									errorCloneCargo.setErrTyp(errCd);

									String subErrCd = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", subTypeName+codeIdntfr);

									errorCloneCargo.setErrSubTyp(subErrCd);

									isSubTypeEntered = true;

									if (StringUtils.isNotEmpty(subTypeAmountName) && StringUtils.isNotEmpty(fields.getField(subTypeAmountName))) {

										// errAmount is shared by the whole method, so after the
										// loop it holds the last amount parsed across all errors,
										// not a sum. Non-numeric amount text throws
										// NumberFormatException, which is not caught here.
										errAmount = Double.parseDouble(fields.getField(subTypeAmountName));

										errorCloneCargo.setErrAmt(errAmount);
									}

									errorList.add(errorCloneCargo);

								}
							} 

							// A checked error with sub-types but none of them checked still
							// produces one row carrying only the error type.
							if (!isSubTypeEntered) {

								errorCloneCargo = (QaReviewErrorsCargo)errorCargo.clone();

								errorCloneCargo.setErrTyp(errCd);

								errorList.add(errorCloneCargo);

							}

						}else{
							errorCloneCargo = (QaReviewErrorsCargo)errorCargo.clone();

							errorCloneCargo.setErrTyp(errCd);

							errorList.add(errorCloneCargo);
						}
					}
				}
			}

		} catch (IOException e) {
			logger.debug("Inside QCDocumentManagementBO class populateErrorFindings Method", e);
			throw new GenericRunTimeException("Unable to read PDF bytes using iText PDFReader!");
		} catch (CloneNotSupportedException e) {
			logger.debug("Inside QCDocumentManagementBO class populateErrorFindings Method", e);
			throw new GenericRunTimeException("Unable to create copy of the error!");
		}
		finally{
			if(null != reader){
				reader.close();
			}

			// This sits in finally, so the last parsed non-zero amount is copied to the result
			// cargo even when the method then throws.
			if(errAmount != 0){

				resultCargo.setErrAmt(errAmount);
			}
		}


		return errorList;
	}


	/**
	 * This method deletes the errors reported earlier for the review
	 * 
	 * @param reviewNum
	 * @throws GenericRunTimeException 
	 */
	public void deleteReportedReviewErrors(long reviewNum) throws GenericRunTimeException {

		// The review number on the cargo selects the earlier rows, and delete is issued only when
		// that select finds some, so a first submission issues no delete.
		QaReviewErrorsCollection reviewErrorColl = new QaReviewErrorsCollection();
		QaReviewErrorsCargo errorCargo = new QaReviewErrorsCargo();
		errorCargo.setReviewNum(reviewNum);
		reviewErrorColl.setCargo(errorCargo);
		QaReviewErrorsCargo errorCargos[] = null;


		try {
			errorCargos = (QaReviewErrorsCargo[]) reviewErrorColl.select("findByReviewNum");

			if(null != errorCargos && errorCargos.length > 0){

				reviewErrorColl.delete();
			}

		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside QCDocumentManagementBO class deleteReportedReviewErrors Method", e);
			throw new GenericRunTimeException("Error fetching Earlier persisted Review Errors");
		} 
	}



	/**
	 * This method is used to insert the errors of the review
	 * 
	 * @param errorList
	 * @throws GenericRunTimeException 
	 */

	public void insertNewReviewErrors(List<QaReviewErrorsCargo> errorList) throws GenericRunTimeException{

		// Copies the list into an array and inserts all rows in one collection call. An empty or
		// null list does nothing.
		if (null != errorList && errorList.size() > 0) {

			QaReviewErrorsCargo[] errorCargos = new QaReviewErrorsCargo[errorList.size()];
			errorCargos = errorList.toArray(errorCargos);

			QaReviewErrorsCollection reviewErrorColl = new QaReviewErrorsCollection();
			reviewErrorColl.setResults(errorCargos);

			try {
				reviewErrorColl.insert();
			} catch (ApplicationException | FrameworkException e) {
				logger.debug("Inside QCDocumentManagementBO class deleteReportedReviewErrors Method", e);
				throw new GenericRunTimeException("Error Inserting New Review Errors");
			}
		}
	}

	/**
	 * This method is used to create a task for review findings form
	 * 
	 * @param reviewResultCargo
	 * @param reviewCargo
	 * @param newStatus
	 * @param user
	 * @throws GenericRunTimeException
	 */

	@SuppressWarnings({ "unchecked" })
	public void updateStatusAndCreateTasksForReviewFindingsForm(QaReviewResultCargo reviewResultCargo, QaReviewCargo reviewCargo, String newStatus, String user) throws GenericRunTimeException{

		// Loads the sample, records the old status, saves the new status and due date, then
		// creates and closes tasks according to the old-to-new transition. Some transitions also
		// raise an alert.
		TmITasks taskManager = TmTaskManager.getInstance();

		Map taskParams = new HashMap();

		List placeHolders = new ArrayList();
		List closureTaskList = new ArrayList();

		String taskId = null;
		String currentStatus = null;
		String taskCategory = null;
		QaSampleEdgCargo edgCargo = null;
		boolean isAlertGenerated = false;

		try {
			QaSampleEdgCargo edgCargos[] = getQaSampleEdg(reviewCargo.getReviewNum()); 

			if(null != edgCargos && edgCargos.length > 0)
				edgCargo = edgCargos[0];
			else
				throw new GenericRunTimeException("No SampleEdg Cargo for the review number "+reviewCargo.getReviewNum());


			// The response due date is copied onto the sample before the update so that it is
			// saved together with the status.
			if(null != reviewResultCargo && null != reviewResultCargo.getReviewResponseDueDt())
				edgCargo.setDueDt(reviewResultCargo.getReviewResponseDueDt());

			// The status is read before updateStatusOfSampleEdg changes it, so the branches below
			// compare the old status with the new one. A missing status counts as "RA".
			currentStatus = edgCargo.getReviewStatus();


			if (StringUtils.isEmpty(currentStatus)) {
				currentStatus = "RA";
			}

			updateStatusOfSampleEdg(edgCargo, newStatus);

		} catch (ApplicationException | FrameworkException e) {
			throw new GenericRunTimeException("Could not retrieve SampleEdg for review "+reviewCargo.getReviewNum());
		}


		// Sample types "3" to "6" use the QC task ids and all others use the QA ids, in every step
		// that offers both.
		if ("3".equalsIgnoreCase(reviewCargo.getSampleTypeCd()) 
				|| "4".equalsIgnoreCase(reviewCargo.getSampleTypeCd()) 
				|| "5".equalsIgnoreCase(reviewCargo.getSampleTypeCd())
				|| "6".equalsIgnoreCase(reviewCargo.getSampleTypeCd())) {
			taskCategory = "QC";
		}else{
			taskCategory = "QA";
		}

		// Each branch picks one task to create and the tasks to close. Example: old "RAC1" to new
		// "RAS2" on a QA sample creates 198 and closes 197, and the later step "RAS2" to "RSC"
		// closes both 198 and 279.
		if(("RA".equalsIgnoreCase(currentStatus)
				|| "RS".equalsIgnoreCase(currentStatus))
				&& "RAS1".equalsIgnoreCase(newStatus)){

			// Step 1
			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "277";
			}else{
				taskId = "193";
			}

			closureTaskList.add("191");
			closureTaskList.add("192");
			closureTaskList.add("265");

		}

		// Step 2
		else if("RAC1".equalsIgnoreCase(currentStatus)
				&& "RSC".equalsIgnoreCase(newStatus)){

			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "278";
			}else{
				taskId = "253";
			}

			closureTaskList.add("197");

		}

		// Step 3
		else if("RAC1".equalsIgnoreCase(currentStatus)
				&& "RAS2".equalsIgnoreCase(newStatus)){

			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "279";
			}else{
				taskId = "198";
			}

			closureTaskList.add("197");

		}

		// Step 4
		else if("RAS2".equalsIgnoreCase(currentStatus)
				&& "RSC".equalsIgnoreCase(newStatus)){

			taskId = "203";
			// assignedTo is parsed as a number here. A non-numeric value throws
			// NumberFormatException after the status has already been saved.
			taskParams.put("AssignedTo", Long.parseLong(edgCargo.getAssignedTo()));

			closureTaskList.add("198");
			closureTaskList.add("279");

			isAlertGenerated = true;

		}

		// Step 5
		else if("RAS2".equalsIgnoreCase(currentStatus)
				&& "RAC2".equalsIgnoreCase(newStatus)){

			taskId = "199";

			closureTaskList.add("198");
			closureTaskList.add("279");

		}

		// Step 6
		else if("RAC2".equalsIgnoreCase(currentStatus)
				&& "RSC".equalsIgnoreCase(newStatus)){

			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "280";
			}else{
				taskId = "254";
			}

			closureTaskList.add("199");

		}

		// Step 7
		else if("RAC2".equalsIgnoreCase(currentStatus)
				&& "RAS3".equalsIgnoreCase(newStatus)){

			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "281";
			}else{
				taskId = "255";
			}

			closureTaskList.add("199");

		}

		// Step 8
		else if("RAS3".equalsIgnoreCase(currentStatus)
				&& "RSC".equalsIgnoreCase(newStatus)){

			taskId = "204";
			taskParams.put("AssignedTo", Long.parseLong(edgCargo.getAssignedTo()));

			closureTaskList.add("255");
			closureTaskList.add("281");

			isAlertGenerated = true;

		}

		// Step 9
		else if("RAS3".equalsIgnoreCase(currentStatus)
				&& "RAC3".equalsIgnoreCase(newStatus)){

			taskId = "244";

			closureTaskList.add("255");
			closureTaskList.add("281");

		}

		// Step 10
		else if("RAC3".equalsIgnoreCase(currentStatus)
				&& "RSC".equalsIgnoreCase(newStatus)){

			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "282";
			}else{
				taskId = "256";
			}

			closureTaskList.add("244");

		}

		// Step 11
		else if("RAC3".equalsIgnoreCase(currentStatus)
				&& "RAS4".equalsIgnoreCase(newStatus)){

			if ("QC".equalsIgnoreCase(taskCategory)) {
				taskId = "283";
			}else{
				taskId = "257";
			}

			closureTaskList.add("244");

		}

		// A transition not listed above creates no task and closes none, although the status
		// update above has still been saved.
		if (StringUtils.isNotEmpty(taskId)) {

			taskParams.put("TaskId", taskId);

			taskParams.put("CaseAppNumber", edgCargo.getCaseNum());

			if (null != edgCargo.getAdditionalId() && edgCargo.getAdditionalId() != 0) {
				taskParams.put("IndvId", edgCargo.getAdditionalId());
			}else{
				taskParams.put("IndvId", edgCargo.getHohIndvId());
			}

			placeHolders.add(reviewCargo.getReviewNum());
			taskParams.put("PlaceHolders", placeHolders);
			taskParams.put("AdditionalParam", String.valueOf(reviewCargo.getReviewNum()));
			try {
				taskManager.createTasks(taskParams);
			} catch (Exception e) {
				throw new GenericRunTimeException("Unable to create Task " + taskId);
			}
		}

		if(closureTaskList.size()>0){

			// The same map is reused, so it is cleared to keep the creation parameters out of the
			// close request.
			taskParams.clear();
			taskParams.put("CaseAppNumber", edgCargo.getCaseNum());
			taskParams.put("TaskIds", closureTaskList);
			taskParams.put("AdditionalParam", String.valueOf(edgCargo.getReviewNum()));
			taskParams.put("CompletedBy", user);

			try {
				taskManager.closeTasks(taskParams);
			} catch (Exception e) {
				throw new GenericRunTimeException("Unable to Close Task ");

			}
		}

		if (isAlertGenerated) {

			TaskBO taskBO = new TaskBO();
			List placeHolder = new ArrayList();
			placeHolder.add(Long.valueOf(edgCargo.getCaseNum()));

			// The alert is raised after the task changes, only for steps 4 and 8, which move the
			// review to "RSC".
			taskBO.triggerAlert(edgCargo.getCaseNum(), 0L, user, 91L, placeHolder);

		}
	}

	/**
	 * This method fetches the review result for a given review number
	 * 
	 * @param reviewNum
	 * @return
	 */

	public QaReviewResultCargo getReviewResult(long reviewNum){

		// Returns the first result row for the review. Select errors are logged and swallowed, so
		// a failure and a missing row both return null.
		QaReviewResultCargo resultCargo = new QaReviewResultCargo();
		QaReviewResultCollection resultCollection = new QaReviewResultCollection();
		QaReviewResultCargo resultCargos[] = null;

		resultCargo.setReviewNum(reviewNum);
		resultCollection.setCargo(resultCargo);

		try {
			resultCargos = (QaReviewResultCargo[]) resultCollection.select("findByReviewNum");


			if(null != resultCargos && resultCargos.length > 0 )
				return resultCargos[0];

		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside QCDocumentManagementBO class fetchReviewForm Method", e);
		}

		return null;
	}


	/**
	 * This method updates the status of SampleEdg to the new computed status
	 * 
	 * @param edgCargo
	 * @param statusCd
	 * @throws GenericRunTimeException
	 */

	public void updateStatusOfSampleEdg(QaSampleEdgCargo edgCargo, String statusCd) throws GenericValidationException, GenericRunTimeException{

		try {

			// The database is written only when the status actually changes, ignoring case. Other
			// changes on the cargo, such as a new due date, are therefore saved only together with
			// a status change.
			if(null == edgCargo.getReviewStatus() || (!edgCargo.getReviewStatus().equalsIgnoreCase(statusCd))){

				edgCargo.setReviewStatus(statusCd);
				QaSampleEdgCollection edgColl = new QaSampleEdgCollection();
				edgColl.setCargo(edgCargo);

				edgColl.update(edgColl);
			}
		} catch (GenericValidationException | GenericRunTimeException e) {
			logger.debug("Inside QCDocumentManagementBO class updateStatusOfSampleEdg Method", e);
			throw e;
		}
	}

	/**
	 * This method returns the new status of the record
	 * 
	 * @param currentStatus
	 * @param userId
	 * @param actionPerformed
	 * @return
	 */
	public String validateAndFindNextStatus(String currentStatus, String userId, String actionPerformed){

		// An action of "1" accepts and moves to "RSC". Any other non-empty action moves to the
		// rejection status of currentStatus, and an empty action returns null.
		String reviewResult = null;

		if (StringUtils.isNotEmpty(actionPerformed)) {
			if ("1".equalsIgnoreCase(actionPerformed)) {
				reviewResult = "RSC";
			}
			else{
				reviewResult = nextStatusOnRejection(currentStatus);
			}
		}

		return reviewResult;
	}

	/**
	 * This method is used to validate the review status and also compute the 
	 * next status based on the current status
	 * 
	 * @param reviewNumber
	 * @param userId
	 * @param fields
	 * @return
	 * @throws GenericValidationException 
	 * @throws GenericRunTimeException 
	 */
	public String validateAndFindNextStatus(long reviewNumber, String userId, AcroFields fields) throws GenericValidationException, GenericRunTimeException{

		// Reads the sample's status, with a missing status counting as "RA", and returns the next
		// status. For statuses past the first review round, the decision is read from a PDF field.
		QaSampleEdgCargo edgCargo = null;
		String status = null;
		String reviewResult = null;

		//Step 1: Retrieve SampleEdg from DB
		try {
			QaSampleEdgCargo edgCargos[] = getQaSampleEdg(reviewNumber); 

			if(null != edgCargos && edgCargos.length > 0)
				edgCargo = edgCargos[0];
			else
				throw new GenericRunTimeException("No SampleEdg Cargo for the review number "+reviewNumber);

			if (StringUtils.isNotEmpty(edgCargo.getReviewStatus())) {

				status = edgCargo.getReviewStatus();
			}else{
				status = "RA";
			}


		} catch (ApplicationException | FrameworkException e) {
			throw new GenericRunTimeException("Could not retrieve SampleEdg for review "+reviewNumber);
		}

		// The read-only flag comes from the sample type's template row in QAQCTEMPLATE.
		boolean isReadOnly = determineFormReadOnly(edgCargo.getSampleTypeCd());

		// Step 2
		if("RA".equalsIgnoreCase(status) && !isReadOnly && !"5".equalsIgnoreCase(edgCargo.getSampleTypeCd()) && !"6".equalsIgnoreCase(edgCargo.getSampleTypeCd())){
			// A review still at "RA" cannot move on through this path unless its template is
			// read-only or its sample type is "5" or "6". Otherwise QC032 is raised.
			throw new GenericValidationException("QC032");
		}
		
		// Step 3
		else if(!"RA".equalsIgnoreCase(status) 
				&& !"RS".equalsIgnoreCase(status)
				&& !"RAS1".equalsIgnoreCase(status)){

			// The field holding the decision is chosen by status through FORM_FIELD_<status>, for
			// example FORM_FIELD_RAC1, so each round reads its own field on the form.
			StringBuilder fieldIdentifier = new StringBuilder("FORM_FIELD");
			fieldIdentifier.append("_").append(status);

			String pdfField = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", fieldIdentifier.toString()); 

			// step 5
			if(!StringUtils.isNotEmpty(pdfField)){
				throw new GenericRunTimeException("No form field found to verify for Idntfr - "+fieldIdentifier.toString());
			}

			String pdfValue = fields.getField(pdfField);

			// step 6
			if(StringUtils.isEmpty(pdfValue)){
				List<String> errorCode = new ArrayList<String>();
				errorCode.add("QC033");
				
				// The field's label becomes the placeholder of the QC033 message; if no label is
				// configured, the placeholder is null.
				String pdfFieldName = FwPropertyLoader.getPropertyOf("QCReviewFormProperties", pdfField);

				List<String> placeValue = new ArrayList<String>();
				placeValue.add(pdfFieldName);

				throw new GenericValidationException(errorCode, placeValue);
			}

			// step 7
			if("1".equalsIgnoreCase(pdfValue)){
				// "1" accepts and closes with "RSC". Any other value follows
				// nextStatusOnRejection, for example "RAC1" to "RAS2" or "RAS2" to "RAC2", and a
				// status it does not map, such as "PSA", gives null.
				reviewResult = "RSC";
			}
			else{
				reviewResult = nextStatusOnRejection(edgCargo.getReviewStatus());
			}


		}

		// Step 4
		else{
			// "RS" and "RAS1", and "RA" when allowed, all move to "RAS1" without reading any form
			// field.
			reviewResult = "RAS1";
		}


		return reviewResult;
	}



	/**
	 * This method validates the status of the record and currently logged in user
	 * 
	 * @param reviewNumber
	 * @param locId
	 * @param userId
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */
	public void validateStatusAndRole(long reviewNumber, String locId, String userId) throws GenericValidationException, GenericRunTimeException{

		// Throws QC037 for statuses that no longer accept submissions, and QC036 when the user
		// lacks the role that the current status requires. A missing status counts as "RA".
		QaSampleEdgCargo edgCargo = null;
		String currentStatus = null;

		try {
			QaSampleEdgCargo edgCargos[] = getQaSampleEdg(reviewNumber); 

			if(null != edgCargos && edgCargos.length > 0)
				edgCargo = edgCargos[0];
			else
				throw new GenericRunTimeException("No SampleEdg Cargo for the review number "+reviewNumber);

			currentStatus = edgCargo.getReviewStatus();

			if (StringUtils.isEmpty(currentStatus)) {
				currentStatus = "RA";
			}


		} catch (ApplicationException | FrameworkException e) {
			throw new GenericRunTimeException("Could not retrieve SampleEdg for review "+reviewNumber);
		}

		// records in these statuses cannot be submitted any more
		if("RAP".equalsIgnoreCase(currentStatus)
				|| "RC".equalsIgnoreCase(currentStatus)
				|| "RSC".equalsIgnoreCase(currentStatus)
				|| "RAS4".equalsIgnoreCase(currentStatus)
				|| "PSA".equalsIgnoreCase(currentStatus)
				){
			throw new GenericValidationException("QC037");
		}else {

			// The role map is empty when the user has no assignment at the location or the lookup
			// fails, so the checks below then reject with QC036.
			Map<String,Boolean> userRoles = fetchRolesForUser(locId, userId);

			if ("RA".equalsIgnoreCase(currentStatus) || "RS".equalsIgnoreCase(currentStatus)
					|| "RAS1".equalsIgnoreCase(currentStatus) || "RAS2".equalsIgnoreCase(currentStatus) 
					|| "RAS3".equalsIgnoreCase(currentStatus) ) {


				// The reviewer rounds ("RA", "RS", "RAS1" to "RAS3") need a QA or QC reviewer or
				// supervisor role.
				if(!(userRoles.containsKey("isQaReviewerOrSupervisor") && userRoles.get("isQaReviewerOrSupervisor"))){
					//throw validation exception
					throw new GenericValidationException("QC036");
				}
			}else if("RAC1".equalsIgnoreCase(currentStatus) || "RAC2".equalsIgnoreCase(currentStatus)
					|| "RAC3".equalsIgnoreCase(currentStatus) ) {

				// The county rounds ("RAC1" to "RAC3") need a county staff role. Any status not
				// listed here or above passes with no role check.
				if(!(userRoles.containsKey("isCountyStaff") && userRoles.get("isCountyStaff"))){
					//throw validation exception
					throw new GenericValidationException("QC036");
				}
			}
		}
	}


	/**
	 * This method returns the status a record moves to when it is rejected
	 * 
	 * @param currentStatus
	 * @return
	 */
	private String nextStatusOnRejection(String currentStatus) {
		// The rejection chain runs RAC1 to RAS2, RAS2 to RAC2, RAC2 to RAS3, RAS3 to RAC3 and RAC3
		// to RAS4, while RAS1 goes back to RS and RAP to RAS1. Other statuses give null, and a
		// null status throws NullPointerException from the switch.
		switch (currentStatus) {
		case "RAS1":
			return "RS";

		case "RAS2":
			return "RAC2";


		case "RAS3":
			return "RAC3";

		case "RAP":
			return "RAS1";


		case "RAC1":
			return "RAS2";


		case "RAC2":
			return "RAS3";


		case "RAC3":
			return "RAS4";

		default:
			return null;
		}

	}


	/**
	 * This method returns the roles of a given user for a given location
	 * 
	 * @param locId
	 * @param userId
	 * @return
	 */

	public Map<String,Boolean> fetchRolesForUser(String locId, String userId){

		SeUserAssignmentsCollection seUserAssignmentsColl = new SeUserAssignmentsCollection();
		// The parameter order, location then user, must match the order expected by the
		// findByLocIdAndUserId query.
		Object[] params={locId,userId};

		boolean isPolicySpecialist=false;
		boolean isQaReviewerOrSupervisor=false;
		boolean isCountyStaff=false;	

		Map<String,Boolean> qaReviewRole = new HashMap<>();

		try
		{

			SeUserAssignmentsCargo[] seUserAssign=(SeUserAssignmentsCargo[]) seUserAssignmentsColl.select("findByLocIdAndUserId",params);

			if(seUserAssign!=null && seUserAssign.length>0)
			{
				long roleId=0l;

				// Flags are combined with OR across all the user's assignments, so one qualifying
				// role at the location is enough.
				for(SeUserAssignmentsCargo cargo:seUserAssign)
				{		
					roleId=cargo.getRoleId();					

					if(	roleId == OfficeConstants.QUALITY_ASSURANCE_REVIEWER_ROLEID ||
							roleId == OfficeConstants.QUALITY_ASSURANCE_SUPERVISOR_ROLEID ||
							roleId  == OfficeConstants.QUALITY_CONTROL_REVIEWER_ROLEID ||
							roleId == OfficeConstants.QUALITY_CONTROL_SUPERVISOR_ROLEID
							)
					{
						isQaReviewerOrSupervisor=true;
					}

					// These literal role ids set isPolicySpecialist, and the next group sets
					// isCountyStaff. They are compared as longs, like the OfficeConstants ids
					// above.
					if(
							roleId == 500054L ||
							roleId == 500051L ||
							roleId  == 500050L ||
							roleId == 500052L ||
							roleId == 500053L
							)
					{
						isPolicySpecialist=true;
					}

					if(
							roleId == 500005L ||
							roleId == 500003L
							)
					{
						isCountyStaff=true;
					}					
				}
				// The keys are added only when at least one assignment exists, so callers must
				// check containsKey before reading a flag.
				qaReviewRole.put("isQaReviewerOrSupervisor", isQaReviewerOrSupervisor);
				qaReviewRole.put("isPolicySpecialist", isPolicySpecialist);		
				qaReviewRole.put("isCountyStaff", isCountyStaff);	
			}
		}

		catch(Exception e)
		{
			// Any lookup failure is logged and yields the empty map, which validateStatusAndRole
			// treats as having no role.
			logger.debug("Exception in fetchSupervisorForOffice",e);		
		}
		return qaReviewRole;
	}

	/**
	 * This method is used to initialize the QaReviewCargo and update the ReadOnlyField
	 * 
	 * @param sampleTypeCd
	 * @return
	 */
	public QaReviewCargo initializeReviewCargo(String sampleTypeCd){
		// Creates a new cargo whose readOnly flag follows the sample type. The overload below
		// recomputes the flag on an existing cargo in place.
		QaReviewCargo cargo = new QaReviewCargo();
		cargo.setSampleTypeCd(sampleTypeCd);
		cargo.setReadOnly(determineFormReadOnly(sampleTypeCd));

		return cargo;
	}

	public void initializeReviewCargo(QaReviewCargo cargo){
		cargo.setReadOnly(determineFormReadOnly(cargo.getSampleTypeCd()));
	}

	/**
	 * This method is used to find out the template type for a given sample type
	 * and return the value of ReadOnly column for that type in QAQCTEMPLATE reference table
	 * 
	 * @param sampleTypeCd
	 * @return
	 */
	public boolean determineFormReadOnly(String sampleTypeCd){

		String isReadOnly = null;
		// The chain runs sample type, then template, then the READ column. For example, "5" gives
		// template "4", and the READ value of the QAQCTEMPLATE row "4" decides the result.
		String templateTypeCd = getReviewFormTemplateName(sampleTypeCd);

		try {
			isReadOnly = FwReferenceTableManager.getValueByColumn(true, "QAQCTEMPLATE", templateTypeCd, "READ");
		} catch (Exception e) {
			logger.debug("Exception in determineFormReadOnly",e);
		}
		// Only "Y", in any case, means read-only. A missing row, an empty template code or a
		// failed lookup all give false.
		return (StringUtils.isNotEmpty(isReadOnly) && "Y".equalsIgnoreCase(isReadOnly));

	}

	/**
	 * This method fetches the primary parent caretaker for a given child.
	 * If no primary parent is flagged, the first parent found is returned
	 * 
	 * @param childId
	 * @return
	 * @throws Exception
	 */
	public Long getParentCaretakerForChild(long childId) throws Exception {
		DcRelationshipsCargo cargo = null;
		DcRelationshipsCollection coll = new DcRelationshipsCollection();
		// Today's date from the framework calendar is cut to its yyyy-mm-dd part and reformatted.
		// It is used only in the fallback parents query.
		String date = DateFormatter.getFormattedDate(FwCalendar.getInstance().getDate().getTimestamp().toString().substring(0,10));
		DcRelationshipsCargo results[] = null;
		Long parentCaretakerId = null;
		Object params[] = null;

		try {

			cargo = new DcRelationshipsCargo();
			cargo.setRefIndvId(childId);
			coll.setCargo(cargo);

			// Any row from the caretaker query wins at once, taking the first row's individual
			// without checking the primary flag.
			results = (DcRelationshipsCargo[]) coll.select("findNumberOfCaretakersForIndvId");

			if (null != results && results.length > 0) {

				parentCaretakerId = results[0].getIndvId();
			}
			else{

				params = new Object[] { childId, date };

				// The fallback query takes the child id and today's date. With one parent, that
				// parent is returned, and with several, the one flagged primary is preferred.
				results = (DcRelationshipsCargo[]) coll.select("findParentsForChild", params);

				if (null != results && results.length > 0) {

					if(results.length == 1){
						parentCaretakerId = results[0].getIndvId();
					}
					else{

						for(int i = 0;i<results.length;i++){

							// The flag must be exactly the uppercase character 'Y'.
							if (results[i].getPrimaryParentClaimSw() == 'Y') {

								parentCaretakerId = results[i].getIndvId();
								break;
							}
						}

						// A primary parent recorded with id 0 is treated as not found, so the
						// first parent returned is used instead.
						if (null != parentCaretakerId && parentCaretakerId != 0) {
							return parentCaretakerId;
						}else{
							// should take first one
							parentCaretakerId = results[0].getIndvId();
						}
					}
				}	

			}

		} catch (Exception e) {
			// Every failure, including one from the date formatting inside the try, is wrapped
			// with its original message and cause. initializeQaReviewFormCustomCargo catches it
			// and leaves the caretaker unset.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		// Returns null when neither query finds any relationship for the child.
		return parentCaretakerId;
	}
}
