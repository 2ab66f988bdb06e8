/*
 * Compares notice XML files from a configured folder with ED records fetched through
 * CoDAOServices, and reports each notice as Pass or Fail in an Excel workbook plus a text file of
 * failed fields when segments differ. runEdNoeCompariosionUtilityInUtilityBO drives the run: it
 * unmarshals each file with JAXB, turns the notice's SNAP, TANF and CCAP tables into
 * EdEligibilityData segments through the set*XMLData methods, and turns the ED records into
 * matching segments through computeEdEligibilityData. Both sides are cut into one segment per
 * calendar month by splitDatesIntoMonthsSegments, so compareEdXmlResults can pair them by index
 * once their counts agree. The run first stores the DAO service in coDAOServices1 and the run
 * stamp in finalStrTimestamp, and the DAO-backed helpers and failure-file names read these fields,
 * so they depend on the run having set them. TANF notices are also checked for explanation text
 * against a CSV mapping through compareTanfFragmentsResults.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.util.noevalidatorutility.EdEligibilityData;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.MetaData;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NdNotices;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeData;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibility;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilityCCAP;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilityHCCTable;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilitySNAP;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilityTANF;
import gov.lanvotro.nextgen.co.util.noevalidatorutility.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * One instance holds the state of a single run in its two fields; starting another run on the same
 * instance replaces both.
 */
@SuppressWarnings("unchecked")
public class CoEdUtilityBO{
	
	/**
	 * DAO service given to the run; getEDData, computeEdEligibilityData, checkNoIssuanceScenario,
	 * compareEdXmlResults and compareHCCEdXmlResults call through it, and it is null until the run
	 * assigns it.
	 */
	protected CoDAOServices coDAOServices1 = null;
	/**
	 * Run stamp made of the date, an underscore, the hour, a dot and the minute. It is part of
	 * each failure file name and of the workbook name, which lets a workbook row's FILE_NAME point
	 * at the failure file written in the same run.
	 */
	String finalStrTimestamp = "";

	/**
	 * Reads every notice XML from the configured folder, compares it with the ED records
	 * and writes the results to an Excel workbook.
	 */
	public void runEdNoeCompariosionUtilityInUtilityBO(CoDAOServices coDAOServices) {
		
		// Steps: load the folder paths, build the run stamp, read and compare each file in the
		// order File.list returns them, collect one row per compared notice, then write all rows
		// to the workbook at the end. A failure before the file loop ends the run without a
		// workbook.
		CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility --> Start");
		
		// Stored before any helper runs, because the helpers reach the database only through this
		// field.
		coDAOServices1 = coDAOServices;	
		
		// Declared outside the file loop so the outer catch can log the notice number; a file
		// whose metadata list is empty keeps the values read from the previous file.
		String caseNumber="";
		String docId="";
		String noticeNumber="";
		String recipientId= "";
		String isBlankNotice = "";
		
		
		// totalNoticesRead counts only files with doc id "NCH001" that finish processing; the
		// failure count grows once per failing NoticeData entry, so with several entries per file
		// it can exceed the read count.
		int totalNoticesRead = 0;
		int totalNoticesComparisionFailed = 0;
		
		IProperty propLoaderTemp = FwProperty.getInstance();
		Properties propsCorrespondenceTemp = propLoaderTemp.getProperties("correspondence");
		// Both properties are folder paths; the separator is appended here so file names can be
		// concatenated directly. A missing property yields the text "null" in the path.
		String xmlFilePath = propsCorrespondenceTemp.getProperty("CO_TEMP_XML_PATH")+File.separator;
		String excelFilePath = propsCorrespondenceTemp.getProperty("CO_TEMP_EXCL_RESULT")+File.separator;
		
		CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility file path -->"+xmlFilePath);
		CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility excel file path -->"+excelFilePath);
		
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		String StrTimeStamp = timestamp.toString();
		// Timestamp.toString gives the date, a space, then hours:minutes:seconds.fraction;
		// splitting on the space and then on ':' keeps only the date, hour and minute, and the ':'
		// becomes '.' so the stamp holds no colons for the file names built from it.
		String[] StrTimeStampArr = StrTimeStamp.split(" ");
		
		String[] strTimeHrsMin = StrTimeStampArr[1].split(":");
		finalStrTimestamp = StrTimeStampArr[0] + "_"+strTimeHrsMin[0]+"."+strTimeHrsMin[1]; 
		
		//Create blank workbook
		XSSFWorkbook workbook = new XSSFWorkbook();
		//Create a blank sheet
		XSSFSheet sheet = workbook.createSheet("Comparision Results");
		//This data needs to be written (Object[])
		int rowCount = 1;
		// The map keeps insertion order, so the header stays first and rows are written to the
		// sheet in the order they were added.
		Map < String, Object[] > data = new LinkedHashMap < String, Object[] >();
		// The header is stored under key "1"; rowCount is increased before every data row, so data
		// rows take keys "2", "3" and so on and never replace the header or each other.
		data.put(String.valueOf(rowCount), new Object[] { "CASE_NUMBER", "PASS/FAIL", "FILE_NAME", "COMMENTS" });

		File folder = new File(xmlFilePath);
		// File.list returns null when the path is not a readable directory; the length read in the
		// try below then throws and the outer catch ends the run without writing a workbook.
		String[] keyNameArray = folder.list();
			
		try {
			CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility Total Number of XML's -->"+keyNameArray.length);
			for (int i = 0; i < keyNameArray.length; i++) {
				// Per-file try: any exception in one file is logged and skips that file, no
				// workbook row is added for it, and later files still run.
				try {
				
				// Flags are reset per file but shared by every NoticeData entry in that file, so a
				// failure in an earlier entry also marks later entries of the same file as failed.
				boolean fsNoticePass = true;
				boolean tfNoticePass = true;
				boolean tfNoticeFragmentsPass = true;
				boolean cdNoticePass = true;
				boolean overallComaprisionPass = true;
				boolean isNoticeBlank = false;
				String comparisionPassFail = "Pass";
				
				// Display flags end up holding the values of the last NoticeOfEligibility entry
				// read, and are checked after the entry loop when choosing the comments.
				String displayHCCNotice = "";
				String displaySNAPNotice = "";
				String displayTANFNotice = "";
				String displayCCAPNotice = "";
				
				File file = new File(xmlFilePath+keyNameArray[i]);
				JAXBContext jaxbContext = JAXBContext.newInstance(NdNotices.class);
				Unmarshaller marshaller = jaxbContext.createUnmarshaller();
				
				// The whole file is read into one string with each line ended by a newline;
				// FileReader decodes with the platform default charset. The string is then kept in
				// 'line' as the parser input.
				java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(file));
				StringBuffer stringBuffer = new StringBuffer();
				String line = null;
				while ((line = reader.readLine()) != null) {
					stringBuffer.append(line).append("\n");
				}
				reader.close();
				line = stringBuffer.toString();
				
				CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility Reading File -->"+keyNameArray[i]);
				// DTDs and external entities are not resolved while reading the notice XML
				XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
				xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
				xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
				XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(new StringReader(line));
				NdNotices ndNotices = (NdNotices) marshaller.unmarshal(xmlStreamReader);
				List<MetaData> metaDataList = ndNotices.getMetaData();
				// When several metadata entries exist, the values of the last one win.
				for (MetaData metaVal : metaDataList) {
					caseNumber = metaVal.getCaseNum();
					docId =metaVal.getDocId();
					noticeNumber =metaVal.getNoticeNo();
					recipientId =metaVal.getRecipientId();
					isBlankNotice =metaVal.getIsBlankNotice();
				}

				// A notice marked blank in its metadata still goes through comparison, but ends as
				// Fail with a blank-notice comment even if all comparisons pass.
				if(isBlankNotice != null && "Y".equalsIgnoreCase(isBlankNotice)) {
					isNoticeBlank=true;
				}
				
				CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility Reading XML with Notice number: -->"+noticeNumber);
				
				// Only doc id "NCH001" is compared; any other file is neither counted nor given a
				// workbook row.
				if (docId != null && "NCH001".equalsIgnoreCase(docId)) {
							
					CoDebugger.debugInformation("\n");
					CoDebugger.debugInformation("\n");
					CoDebugger.debugInformation("\n");
					CoDebugger.debugInformation("************");
					CoDebugger.debugInformation("************");
					CoDebugger.debugInformation("************");
					CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility Reading XML with caseNumber: -->"+caseNumber
							+"and Notice number: -->"+noticeNumber);
					List<NoticeData> noticeDataList = ndNotices.getNoticeData();

					// One workbook row is produced per NoticeData entry.
					for (NoticeData ans : noticeDataList) {

						List<NoticeOfEligibility> noticeOfEligibilityList = ans.getNoticeOfEligibility();

						for (NoticeOfEligibility ans1 : noticeOfEligibilityList) {
							
							// A display flag of "Y" turns on the comparison for that program; a
							// null flag while ED records exist for the program marks the notice
							// blank.
							displayHCCNotice = ans1.getDisplayHCCTable();
							displaySNAPNotice = ans1.getDisplaySNAPTable();
							displayTANFNotice = ans1.getDisplayTANFTable();
							displayCCAPNotice = ans1.getDisplayCCAPTable();
							
							CoDebugger.debugInformation("displayHCCNotice --> "+displayHCCNotice+"and displaySNAPNotice: --> "+displaySNAPNotice
									+"and displayTANFNotice: --> "+displayTANFNotice+"and displayCCAPNotice: --> "+displayCCAPNotice);
							
							EdEligibilityCollection edHCCColl = new EdEligibilityCollection();
							EdEligibilityCollection edSNAPColl = new EdEligibilityCollection();
							EdEligibilityCollection edTANFColl = new EdEligibilityCollection();
							EdEligibilityCollection edCCAPColl = new EdEligibilityCollection();
							
							// ED records are fetched once per NoticeOfEligibility entry; the
							// result is null when the DAO call throws, and then every program
							// collection stays empty.
							EdEligibilityCargo[] edDataArrTemp = getEDData(caseNumber, noticeNumber);
							
							// Records with program code "MA" are taken straight from the fetched
							// array, because computeEdEligibilityData leaves them out.
							if (null != edDataArrTemp && edDataArrTemp.length > 0) {
								for(int x=0; x<edDataArrTemp.length; x++) {
									if("MA".equalsIgnoreCase(edDataArrTemp[x].getProgramCd())){
										edHCCColl.add(edDataArrTemp[x]);
									}
								}
							}
							
							// Records with codes "FS", "TF" and "CD" come from the computed array,
							// where open-ended records are already cut into monthly segments to
							// line up with the notice segments.
							EdEligibilityCargo[] edDataArr = null != edDataArrTemp ? computeEdEligibilityData(edDataArrTemp) : null;
							if (null != edDataArr && edDataArr.length > 0) {
								for(int x=0; x<edDataArr.length; x++) {
									if("FS".equalsIgnoreCase(edDataArr[x].getProgramCd())){
										edSNAPColl.add(edDataArr[x]);
									}
									if("TF".equalsIgnoreCase(edDataArr[x].getProgramCd())){
										edTANFColl.add(edDataArr[x]);
									}
									if("CD".equalsIgnoreCase(edDataArr[x].getProgramCd())){
										edCCAPColl.add(edDataArr[x]);
									}
								}
							}
							
							// These blank checks run before the comparisons and do not stop them;
							// they only change the final verdict and comment.
							if(displayHCCNotice == null && edHCCColl.size() > 0) {
								isNoticeBlank=true;
							}
							
							if(displaySNAPNotice == null && edSNAPColl.size() > 0) {
								isNoticeBlank=true;
							}
							
							if(displayTANFNotice == null && edTANFColl.size() > 0) {
								isNoticeBlank=true;
							}
							
							if(displayCCAPNotice == null && edCCAPColl.size() > 0) {
								isNoticeBlank=true;
							}
							
							if (null != displayHCCNotice && "Y".equalsIgnoreCase(displayHCCNotice) && edHCCColl.size() > 0) {
							}
							
							// The SNAP comparison runs only when the flag is "Y" and ED records
							// with code "FS" exist; with no such records the program is not
							// checked at all.
							if (null != displaySNAPNotice && "Y".equalsIgnoreCase(displaySNAPNotice) && edSNAPColl.size() > 0) {
								
								List<NoticeOfEligibilitySNAP> noticeOfEligibilitySNAPList = ans1.getNoticeOfEligibilitySNAP();
								
								for (NoticeOfEligibilitySNAP ans2 : noticeOfEligibilitySNAPList) {
									
									List<NoticeOfEligibilitySNAPTable> noticeOfEligibilitySNAPTableList = ans2.getNoticeOfEligibilitySNAPTable();
									
									// Null from setSNAPXMLData, after a parse error, makes
									// compareEdXmlResults return false.
									EdEligibilityData[] xmlDataArr = setSNAPXMLData(noticeOfEligibilitySNAPTableList, caseNumber);
									CoDebugger.debugInformation("Comaprison for SNAP Notice starts--");
									// A failing table in any SNAP entry clears fsNoticePass, and
									// nothing sets it back for this file.
									boolean comparionStatus = compareEdXmlResults(xmlDataArr, edSNAPColl, noticeNumber, caseNumber);
									if(comparionStatus == false) {
										fsNoticePass = false;
									}
									CoDebugger.debugInformation("Comaprison for SNAP Notice Results-- "+fsNoticePass);
																	
								}
								
							}

							if (null != displayTANFNotice && "Y".equalsIgnoreCase(displayTANFNotice) && edTANFColl.size() > 0) {
								
								List<NoticeOfEligibilityTANF> noticeOfEligibilityTANFList = ans1.getNoticeOfEligibilityTANF();
								
								for (NoticeOfEligibilityTANF ans2 : noticeOfEligibilityTANFList) {

									List<NoticeOfEligibilityTANFTable> noticeOfEligibilityTANFTableList = ans2.getNoticeOfEligibilityTANFTable();
									// The explanation list feeds the fragment check, which
									// compares explanation headers and values with the CSV
									// mapping.
									List<ExplanationOfBenefits> noticeOfEligibilityTANFExplanationList = ans2.getExplanationOfBenefits();

									EdEligibilityData[] xmlDataArr = setTANFXMLData(noticeOfEligibilityTANFTableList, caseNumber);
									CoDebugger.debugInformation("Comaprison for TANF Notice starts--");
									boolean comparionStatus = compareEdXmlResults(xmlDataArr, edTANFColl, noticeNumber, caseNumber);

									// Both checks run on the same TANF tables but set separate
									// flags, so the comments can name each failure.
									boolean comparionStatusForFragments = compareTanfFragmentsResults(noticeOfEligibilityTANFTableList, noticeOfEligibilityTANFExplanationList, edTANFColl);

									if(comparionStatus == false) {
										tfNoticePass = false;
									}
									CoDebugger.debugInformation("Comaprison for TANF Notice Results-- "+tfNoticePass);
									
									if(comparionStatusForFragments == false) {
										tfNoticeFragmentsPass = false;
									}
									CoDebugger.debugInformation("Comaprison for TANF fragments Results-- "+comparionStatusForFragments);
								}
							}
							
							if (null != displayCCAPNotice && "Y".equalsIgnoreCase(displayCCAPNotice) && edCCAPColl.size() > 0) {
								
								List<NoticeOfEligibilityCCAP> noticeOfEligibilityCCAPList = ans1.getNoticeOfEligibilityCCAP();
								
								for (NoticeOfEligibilityCCAP ans2 : noticeOfEligibilityCCAPList) {
									
									List<NoticeOfEligibilityCCAPTable> noticeOfEligibilityCCAPTableList = ans2.getNoticeOfEligibilityCCAPTable();
									
									EdEligibilityData[] xmlDataArr = setCCAPXMLData(noticeOfEligibilityCCAPTableList, caseNumber);
									CoDebugger.debugInformation("Comaprison for CCAP Notice starts--");
									// CCAP tables are compared against records with code "CD";
									// compareEdXmlResults checks their copay against the notice
									// amount column.
									boolean comparionStatus = compareEdXmlResults(xmlDataArr, edCCAPColl, noticeNumber, caseNumber);
									if(comparionStatus == false) {
										cdNoticePass = false;
									}
									CoDebugger.debugInformation("Comaprison for CCAP Notice Results-- "+cdNoticePass);
								}
							}
						}

						// Any failed program or fragment check counts this entry once as failed.
						if(fsNoticePass == false || tfNoticePass == false || cdNoticePass == false || tfNoticeFragmentsPass == false) {
							totalNoticesComparisionFailed++;
							overallComaprisionPass = false;
							comparisionPassFail = "Fail";
						}
						String commentsVal ="";
						int numbering = 1;
						// When every check passed, a notice marked blank still fails; otherwise it
						// passes only if at least one display flag is non-empty. For example,
						// flags "N", "N", "N", "N" give a pass with no comparison run, while four
						// null flags with no ED records give a blank-notice failure.
						if(fsNoticePass == true && tfNoticePass == true && cdNoticePass == true && tfNoticeFragmentsPass == true) {
							
							if(isNoticeBlank) {
								commentsVal = commentsVal + String.valueOf(numbering++)+") Notice is Blank. Please validate the same. ";
								totalNoticesComparisionFailed++;
								overallComaprisionPass = false;
								comparisionPassFail = "Fail";
							}else if((displayHCCNotice != null && !"".equalsIgnoreCase(displayHCCNotice))||
									(displaySNAPNotice != null && !"".equalsIgnoreCase(displaySNAPNotice))||
									(displayTANFNotice != null && !"".equalsIgnoreCase(displayTANFNotice))||
									(displayCCAPNotice != null && !"".equalsIgnoreCase(displayCCAPNotice)) || isNoticeBlank){								
								commentsVal = "Comparision Passes for All program Segements";
							}else {
								totalNoticesComparisionFailed++;
								overallComaprisionPass = false;
								comparisionPassFail = "Fail";
								commentsVal = commentsVal + String.valueOf(numbering++)+") Notice is Blank. Please validate the same. ";
							}
						}
						else {
							// Failed checks are listed with running numbers; with SNAP and CCAP
							// failing the text reads "1) Comparision Failed for SNAP Segements. 2)
							// Comparision Failed for CCAP Segements. ".
							if(fsNoticePass == false) {
								commentsVal = commentsVal + String.valueOf(numbering++)+") Comparision Failed for SNAP Segements. ";
							}
							if(tfNoticePass == false) {
								commentsVal = commentsVal + String.valueOf(numbering++)+") Comparision Failed for TANF Segements. ";
							}
							if(tfNoticeFragmentsPass == false) {
								commentsVal = commentsVal + String.valueOf(numbering++)+") Fragments comparision Failed. ";
							}
							if(cdNoticePass == false) {
								commentsVal = commentsVal + String.valueOf(numbering++)+") Comparision Failed for CCAP Segements. ";
							}
						}
						
						if(overallComaprisionPass == true) {
							CoDebugger.debugInformation("--FINAL RESULTS FOR-- Notice with CaseNumber--> "+caseNumber+" and NoticeNumber--> "+noticeNumber+" is **PASSED**");
						}
						if(overallComaprisionPass == false) {
							CoDebugger.debugInformation("--FINAL RESULTS FOR-- Notice with CaseNumber--> "+caseNumber+" and NoticeNumber--> "+noticeNumber+" is **FAILED**");
						}
						
						// FILE_NAME follows the same pattern as the failure file
						// compareEdXmlResults writes for this case and notice; that file exists
						// only when compareEdXmlResults found a mismatch for this notice in this
						// run.
						rowCount = rowCount+1;
						String fileNameVal = "file_CaseNum_" + caseNumber + "_NoticeNum_"+ noticeNumber + "_" + finalStrTimestamp + ".txt";
						data.put(String.valueOf(rowCount), new Object[] { caseNumber, comparisionPassFail, fileNameVal, commentsVal });
						
					}
					// Counted once per file, after all its NoticeData entries.
					totalNoticesRead++;
				}
				}catch(Exception e) {
					CoDebugger.debugException("Co Exception in CoEdUtilityBO.runEdNoeCompariosionUtility", e);
					CoDebugger.debugInformation("Skipping file " +keyNameArray[i]);
				}
			}
			
			//Iterate over data and write to sheet
			Set < String > keyset = data.keySet();
			int rownum = 0;
			// Rows are written in the map's insertion order starting at sheet row 0, so the header
			// lands in the first row.
			for(String key : keyset) {
			    XSSFRow row = sheet.createRow(rownum++);
			    Object [] objArr = data.get(key);
			    int cellnum = 0;
			    for (Object obj : objArr) {
			    	Cell cell = row.createCell(cellnum++);
			        // Only String and Integer values are written; a null value, such as a missing
			        // case number, leaves its cell empty.
			        if(obj instanceof String)
			            cell.setCellValue((String)obj);
			        else if(obj instanceof Integer)
			            cell.setCellValue((Integer)obj);
			    }
			}

			// The workbook name starts with the run stamp, so two runs started in the same minute
			// write the same file name.
			String fileName = finalStrTimestamp+"_excelFilesResults.xlsx";
			excelFilePath = excelFilePath+fileName;
			FileOutputStream out = new FileOutputStream(new File(excelFilePath));
			// The finally block closes the stream and the workbook even when writing fails.
			try {
				workbook.write(out);
			} finally {
				out.close();
				workbook.close();
			}
			
			CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility Total number of notices Read --> "+totalNoticesRead);
			CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility Total number of notices Comparision failed  --> "+totalNoticesComparisionFailed);
			
			CoDebugger.debugInformation("CoEdUtilityBO.runEdNoeCompariosionUtility --> Ends");
		}catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.runEdNoeCompariosionUtility", e);
			CoDebugger.debugInformation("Break in runEdNoeCompariosionUtility for noticeNumber " +noticeNumber);
		}catch (NumberFormatException e) {
			CoDebugger.debugException("Number format exception while parsing DATA in CoEdUtilityBO.runEdNoeCompariosionUtility ", e);
			CoDebugger.debugInformation("Break in runEdNoeCompariosionUtility for noticeNumber " +noticeNumber);
		}catch(Exception e) {
			CoDebugger.debugException("Co Exception in CoEdUtilityBO.runEdNoeCompariosionUtility", e);
			CoDebugger.debugInformation("Break in runEdNoeCompariosionUtility for noticeNumber " +noticeNumber);
		}

	}

	/**
	 * Converts HCC notice rows into segments carrying person name, coverage category and status. A
	 * span containing "As of" gives one open-ended segment; any other span is split on '-' into
	 * begin and end and cut into calendar-month segments, each copying the row's other fields.
	 * Person names are what compareHCCEdXmlResults uses to group segments by individual.
	 */
	public EdEligibilityData[] setHCCXMLData(List<NoticeOfEligibilityHCCTable> noticeOfEligibilityHCCTableList, String caseNumber){
		
		EdEligibilityData xmlDataCargo = null;
		ArrayList<EdEligibilityData> edDataList = new ArrayList<EdEligibilityData>();
		EdEligibilityData[] xmlDataArr = null;
		
		CoDebugger.debugInformation("CoEdUtilityBO.setHCCXMLData --> Start");
		
		try {
			
			for (NoticeOfEligibilityHCCTable list : noticeOfEligibilityHCCTableList) {

				String paymentBeginDtTemp = list.getBenefitSpan();
				xmlDataCargo = new EdEligibilityData();
				String paymentBeginDt,paymentEndDt;
								
				// Example: "As of D" splits on spaces into "As", "of" and "D", so D becomes the
				// begin date and the end date stays null.
				if (paymentBeginDtTemp.contains("As of")) {
					
					String [] ar = paymentBeginDtTemp.split(" ");
					paymentBeginDt = ar[2].trim();
					paymentEndDt = null;
					
					xmlDataCargo.setPaymentBeginDate(paymentBeginDt);
					xmlDataCargo.setPaymentEndDate(paymentEndDt);
				    xmlDataCargo.setCaseNum(caseNumber);
				    xmlDataCargo.setCoverageCategory(list.getCoverageCategory());
				    xmlDataCargo.setPersonName(list.getPerson());
				    xmlDataCargo.setStatus(list.getStatus());
					edDataList.add(xmlDataCargo);
					
				}
				else {
					// The span must hold a '-' between two dates; a span without '-' throws when
					// the end date is read, and the catch leaves the result null.
					String [] ar = paymentBeginDtTemp.split("-");
					paymentBeginDt = ar[0].trim();
					paymentEndDt = ar[1].trim();
					
					List<String> monthsSegments = splitDatesIntoMonthsSegments(paymentBeginDt, paymentEndDt);
					
					for(String segment : monthsSegments) {
						// Each monthly entry looks like "start - end"; splitting on '-' keeps the
						// spaces next to the dash, which compareEdXmlResults trims before
						// comparing.
						String [] dateSegment = segment.split("-");
						xmlDataCargo = new EdEligibilityData();
						xmlDataCargo.setPaymentBeginDate(dateSegment[0]);
						xmlDataCargo.setPaymentEndDate(dateSegment[1]);
						xmlDataCargo.setCaseNum(caseNumber);
						xmlDataCargo.setCoverageCategory(list.getCoverageCategory());
						xmlDataCargo.setPersonName(list.getPerson());
						xmlDataCargo.setStatus(list.getStatus());
						edDataList.add(xmlDataCargo);
					}
				}
			}
			
			// Segments are copied into the array in list order, which is the order of rows in the
			// notice and of months within each span. An exception while reading rows leaves the
			// result null; an empty table gives an empty array.
			xmlDataArr = new EdEligibilityData[edDataList.size()];
			for (int a = 0; a < edDataList.size(); a++) {
				xmlDataArr[a] = new EdEligibilityData();
				xmlDataArr[a] = edDataList.get(a);
			}

			CoDebugger.debugInformation("CoEdUtilityBO.setHCCXMLData --> Ends");

		}catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.setHCCXMLData", e);
			CoDebugger.debugInformation("Break in setHCCXMLData for caseNumber " +caseNumber);
		}catch (NumberFormatException e) {
			CoDebugger.debugException("Number format exception while parsing DATA in CoEdUtilityBO.setHCCXMLData ", e);
			CoDebugger.debugInformation("Break in setHCCXMLData for caseNumber " +caseNumber);
		}catch(Exception e) {
			CoDebugger.debugException("Co Exception in CoEdUtilityBO.setHCCXMLData", e);
			CoDebugger.debugInformation("Break in setHCCXMLData for caseNumber " +caseNumber);
		}
		
		return xmlDataArr;
	}
	
	/**
	 * Builds SNAP notice segments the same way as the HCC rows but carries benefit amount and
	 * household size instead of person and coverage; compareEdXmlResults pairs the result by index
	 * with the "FS" ED records, so both must list their segments in the same order.
	 */
	public EdEligibilityData[] setSNAPXMLData(List<NoticeOfEligibilitySNAPTable> noticeOfEligibilitySNAPTableList, String caseNumber){
		
		EdEligibilityData xmlDataCargo = null;
		ArrayList<EdEligibilityData> edDataList = new ArrayList<EdEligibilityData>();
		EdEligibilityData[] xmlDataArr = null;
		String paymentBeginDt,paymentEndDt;
		
		CoDebugger.debugInformation("CoEdUtilityBO.setSNAPXMLData --> Start");
		
		try {
			
			for (NoticeOfEligibilitySNAPTable list : noticeOfEligibilitySNAPTableList) {

				String paymentBeginDtTemp = list.getBenefitSpan();
				xmlDataCargo =  new EdEligibilityData();
				
				// An "As of" span is open-ended: one segment with its begin date from the third
				// word and no end date, which matches only an ED record whose end date is also
				// empty.
				if (paymentBeginDtTemp.contains("As of")) {
					
					xmlDataCargo =  new EdEligibilityData();
					String [] ar = paymentBeginDtTemp.split(" ");
					paymentBeginDt = ar[2].trim();
					paymentEndDt = null;
					
					xmlDataCargo.setPaymentBeginDate(paymentBeginDt);
					xmlDataCargo.setPaymentEndDate(paymentEndDt);
					xmlDataCargo.setCaseNum(caseNumber);
					xmlDataCargo.setBenefitAmount(list.getBenefitAmount());
					xmlDataCargo.setHouseholdSize(list.getHouseHoldSize());
					xmlDataCargo.setStatus(list.getStatus());
					edDataList.add(xmlDataCargo);
					
				}else {
					
					String [] ar = paymentBeginDtTemp.split("-");
					paymentBeginDt = ar[0].trim();
					paymentEndDt = ar[1].trim();
					
					// A span covering three calendar months yields three segments with the same
					// amount, household size and status, one per month.
					List<String> monthsSegments = splitDatesIntoMonthsSegments(paymentBeginDt, paymentEndDt);
					
					for(String segment : monthsSegments) {
						String [] dateSegment = segment.split("-");
						xmlDataCargo =  new EdEligibilityData();
						xmlDataCargo.setPaymentBeginDate(dateSegment[0]);
						xmlDataCargo.setPaymentEndDate(dateSegment[1]);
						xmlDataCargo.setCaseNum(caseNumber);
						xmlDataCargo.setBenefitAmount(list.getBenefitAmount());
						xmlDataCargo.setHouseholdSize(list.getHouseHoldSize());
						xmlDataCargo.setStatus(list.getStatus());
						edDataList.add(xmlDataCargo);
					}
					
				}

			}
			
			xmlDataArr = new EdEligibilityData[edDataList.size()];
			for (int a = 0; a < edDataList.size(); a++) {
				xmlDataArr[a] = new EdEligibilityData();
				xmlDataArr[a] = edDataList.get(a);
			}
			
			CoDebugger.debugInformation("CoEdUtilityBO.setSNAPXMLData --> Ends");
			
		}catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.setSNAPXMLData", e);
			CoDebugger.debugInformation("Break in setSNAPXMLData for caseNumber " +caseNumber);
		}catch (NumberFormatException e) {
			CoDebugger.debugException("Number format exception while parsing DATA in CoEdUtilityBO.setSNAPXMLData ", e);
			CoDebugger.debugInformation("Break in setSNAPXMLData for caseNumber " +caseNumber);
		}catch(Exception e) {
			CoDebugger.debugException("Co Exception in CoEdUtilityBO.setSNAPXMLData", e);
			CoDebugger.debugInformation("Break in setSNAPXMLData for caseNumber " +caseNumber);
		}
		
		return xmlDataArr;
	}
	
	/**
	 * Builds TANF notice segments with benefit amount and status. Unlike the other tables, an
	 * open-ended span is recognised by what follows the '-' rather than by the text "As of".
	 */
	public EdEligibilityData[] setTANFXMLData(List<NoticeOfEligibilityTANFTable> noticeOfEligibilityTANFTableList, String caseNumber){
		
		EdEligibilityData xmlDataCargo = null;
		ArrayList<EdEligibilityData> edDataList = new ArrayList<EdEligibilityData>();
		EdEligibilityData[] xmlDataArr = null;
		
		CoDebugger.debugInformation("CoEdUtilityBO.setTANFXMLData --> Start");
		
		try {
			
			for (NoticeOfEligibilityTANFTable list : noticeOfEligibilityTANFTableList) {

				String paymentBeginDtTemp = list.getBenefitSpan();
				// A span without '-' has no second part, so reading it throws and the catch leaves
				// the result null.
				String[] ar = paymentBeginDtTemp.split("-");
				xmlDataCargo = new EdEligibilityData();
				String paymentBeginDt,paymentEndDt;
				
				// A span without an end date has no "/" after the dash
				if(!(ar[1].contains("/"))) {
					paymentBeginDt = ar[0].trim();
					paymentEndDt = null;
					
					xmlDataCargo.setPaymentBeginDate(paymentBeginDt);
					xmlDataCargo.setPaymentEndDate(paymentEndDt);
					xmlDataCargo.setCaseNum(caseNumber);
					xmlDataCargo.setBenefitAmount(list.getBenefitAmount());
					xmlDataCargo.setStatus(list.getStatus());
					edDataList.add(xmlDataCargo);
					
				}else {
					paymentBeginDt = ar[0].trim();
					paymentEndDt = ar[1].trim();
					
					List<String> monthsSegments = splitDatesIntoMonthsSegments(paymentBeginDt, paymentEndDt);
					
					for(String segment : monthsSegments) {
						String [] dateSegment = segment.split("-");
						xmlDataCargo = new EdEligibilityData();
						xmlDataCargo.setPaymentBeginDate(dateSegment[0]);
						xmlDataCargo.setPaymentEndDate(dateSegment[1]);
						xmlDataCargo.setCaseNum(caseNumber);
						xmlDataCargo.setBenefitAmount(list.getBenefitAmount());
						xmlDataCargo.setStatus(list.getStatus());
						edDataList.add(xmlDataCargo);
					}
					
				}
				
			}
			
			xmlDataArr = new EdEligibilityData[edDataList.size()];
			for (int a = 0; a < edDataList.size(); a++) {
				xmlDataArr[a] = new EdEligibilityData();
				xmlDataArr[a] = edDataList.get(a);
			}
			
			CoDebugger.debugInformation("CoEdUtilityBO.setTANFXMLData --> Ends");
			
		}catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.setTANFXMLData", e);
			CoDebugger.debugInformation("Break in setTANFXMLData for caseNumber " +caseNumber);
		}catch (NumberFormatException e) {
			CoDebugger.debugException("Number format exception while parsing DATA in CoEdUtilityBO.setTANFXMLData ", e);
			CoDebugger.debugInformation("Break in setTANFXMLData for caseNumber " +caseNumber);
		}catch(Exception e) {
			CoDebugger.debugException("Co Exception in CoEdUtilityBO.setTANFXMLData", e);
			CoDebugger.debugInformation("Break in setTANFXMLData for caseNumber " +caseNumber);
		}
		
		return xmlDataArr;
	}
	
	/**
	 * Builds CCAP notice segments with the notice amount, household size and status;
	 * compareEdXmlResults compares that amount with the ED copay for records with code "CD".
	 */
	public EdEligibilityData[] setCCAPXMLData(List<NoticeOfEligibilityCCAPTable> noticeOfEligibilityCCAPTableList, String caseNumber){
		
		ArrayList<EdEligibilityData> edDataList = new ArrayList<EdEligibilityData>();
		EdEligibilityData[] xmlDataArr = null;
		String paymentBeginDt,paymentEndDt;
		EdEligibilityData xmlDataCargo = null;
		int i = 0;
		
		CoDebugger.debugInformation("CoEdUtilityBO.setCCAPXMLData --> Start");
		
		try {
			
			for (NoticeOfEligibilityCCAPTable list : noticeOfEligibilityCCAPTableList) {
				
				String paymentBeginDtTemp = list.getBenefitSpan();
				 xmlDataCargo = new EdEligibilityData();
				if (paymentBeginDtTemp.contains("As of")) {
					String [] ar = paymentBeginDtTemp.split(" ");
					paymentBeginDt = ar[2].trim();
					paymentEndDt = null;
					
					xmlDataCargo.setPaymentBeginDate(paymentBeginDt);
					xmlDataCargo.setPaymentEndDate(paymentEndDt);
					xmlDataCargo.setCaseNum(caseNumber);
					xmlDataCargo.setBenefitAmount(list.getBenefitAmount());
					xmlDataCargo.setHouseholdSize(list.getHouseHoldSize());
					xmlDataCargo.setStatus(list.getStatus());
					edDataList.add(xmlDataCargo);
					
				}
				else {
					String [] ar = paymentBeginDtTemp.split("-");
					paymentBeginDt = ar[0].trim();
					paymentEndDt = ar[1].trim();
					
					List<String> monthsSegments = splitDatesIntoMonthsSegments(paymentBeginDt, paymentEndDt);
					
					for(String segment : monthsSegments) {
						
						String [] dateSegment = segment.split("-");
						
						xmlDataCargo = new EdEligibilityData();
						xmlDataCargo.setPaymentBeginDate(dateSegment[0]);
						xmlDataCargo.setPaymentEndDate(dateSegment[1]);
						xmlDataCargo.setCaseNum(caseNumber);
						xmlDataCargo.setBenefitAmount(list.getBenefitAmount());
						xmlDataCargo.setHouseholdSize(list.getHouseHoldSize());
						xmlDataCargo.setStatus(list.getStatus());
						edDataList.add(xmlDataCargo);
					}
				}
			}
			
			xmlDataArr = new EdEligibilityData[edDataList.size()];
			for (int a = 0; a < edDataList.size(); a++) {
				xmlDataArr[a] = new EdEligibilityData();
				xmlDataArr[a] = edDataList.get(a);
			}

			CoDebugger.debugInformation("CoEdUtilityBO.setCCAPXMLData --> Ends");

		}catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.setCCAPXMLData", e);
			CoDebugger.debugInformation("Break in setCCAPXMLData for caseNumber " +caseNumber);
		}catch (NumberFormatException e) {
			CoDebugger.debugException("Number format exception while parsing DATA in CoEdUtilityBO.setCCAPXMLData ", e);
			CoDebugger.debugInformation("Break in setCCAPXMLData for caseNumber " +caseNumber);
		}catch(Exception e) {
			CoDebugger.debugException("Co Exception in CoEdUtilityBO.setCCAPXMLData", e);
			CoDebugger.debugInformation("Break in setCCAPXMLData for caseNumber " +caseNumber);
		}
		
		return xmlDataArr;
	}
	
	/**
	 * Compares the notice segments with the ED records one by one and writes a failure file
	 * when they differ.
	 */
	public boolean compareEdXmlResults(EdEligibilityData[] xmlDataArr, EdEligibilityCollection edDataColl, String noticeNumber, String caseNumber){
		
		// Starts as true and is only ever cleared, so one mismatch at any index makes the whole
		// comparison fail.
		boolean noticeValidationPass = true;
		
		CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> Start");
		
		IProperty propLoaderTemp = FwProperty.getInstance();
		Properties propsCorrespondenceTemp = propLoaderTemp.getProperties("correspondence");
		// Failure files for this comparison are written into this folder.
		String failedFilePath = propsCorrespondenceTemp.getProperty("CO_TEMP_FAILED_FILES")+File.separator;
		String allFilePath = propsCorrespondenceTemp.getProperty("CO_TEMP_COMPARISION_FILES")+File.separator;
		
		CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> Failed File Path :- "+failedFilePath);
		CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> All Files Path :- "+allFilePath);
		
		// One flag per field, kept across all indices, so the failure file lists each field that
		// failed at least once, not which segment failed.
		boolean validatepaymentBegDt = true;
		boolean validatepaymentEndDt = true;
		boolean validateStatus = true;
		boolean validateCovCtaegory = true;
		boolean validateNetAmount = true;
		boolean validateHouseholdSize = true;
		boolean validateCopay = true;
		
		try {
			
			boolean caseNotInIntake = false;
			DcCasesCargo[] dcCasesRecords=null;
			
			// The case number must parse as a long for this lookup.
			dcCasesRecords = coDAOServices1.findByCaseNumCaseForUtilityComparision(Long.valueOf(caseNumber));
			if(dcCasesRecords == null || dcCasesRecords.length > 0) {
				caseNotInIntake = true;
			}
			
			PrintWriter failedResultsFileWriter = null;
			
			// Field checks run only when both sides have the same number of segments; otherwise
			// only the segment-count failure below is recorded.
			if (null != xmlDataArr && null != edDataColl) {
				
				if(null != xmlDataArr && null != edDataColl && xmlDataArr.length == edDataColl.size()) {
					
					// Evaluated once for the whole collection from its first record; when true
					// every expected status is "No Change".
					boolean noIssuanceScenario = checkNoIssuanceScenario(edDataColl);

					for (int i = 0; i < xmlDataArr.length; i++) {
						
						// Pairs are taken by position, so the i-th notice segment must correspond
						// to the i-th ED record. The ED record's program code decides which fields
						// are checked: dates and status always, coverage for "MA", net amount for
						// "FS" and "TF", household size for "FS", copay for "CD".
						String programCdVal = edDataColl.getResults(i).getProgramCd();
						String xmlPayBegDt = "";
						String edPayBegDt = "";
						if(xmlDataArr[i].getPaymentBeginDate() != null) {
							xmlPayBegDt = xmlDataArr[i].getPaymentBeginDate().trim();
						}
						if(edDataColl.getResults(i).getPaymentBegDt() != null) {
							// ED timestamps are formatted as MM/dd/yyyy with two-digit month and
							// day and compared case-insensitively as text, so the notice must show
							// the same padding.
							edPayBegDt = getStringServiceMonth(edDataColl.getResults(i).getPaymentBegDt()).trim();
						}
						if (!xmlPayBegDt.equalsIgnoreCase(edPayBegDt)) {
							noticeValidationPass = false;
							validatepaymentBegDt = false;
						}
						
						String xmlPayEndDt = "";
						String edPayEndDt = "";
						if(xmlDataArr[i].getPaymentEndDate() != null) {
							xmlPayEndDt = xmlDataArr[i].getPaymentEndDate().trim();
						}
						if(edDataColl.getResults(i).getPaymentEndDt() != null) {
							edPayEndDt = getStringServiceMonth(edDataColl.getResults(i).getPaymentEndDt()).trim();
						}
						// A missing end date on either side becomes an empty string, so an
						// open-ended notice segment matches only an ED record with no end date.
						if (null == xmlDataArr[i] && null == xmlPayEndDt || null != xmlDataArr[i] && null != xmlPayEndDt && !xmlPayEndDt.equalsIgnoreCase(edPayEndDt)) {
							noticeValidationPass = false;
							validatepaymentEndDt = false;
						}
						
						// The expected status text comes from the ED record's activity type and
						// status codes through getBenfitStatusVal.
						String edStatus = getBenfitStatusVal(edDataColl.getResults(i), caseNotInIntake, noIssuanceScenario);			
						if (!xmlDataArr[i].getStatus().equalsIgnoreCase(edStatus)) {
							noticeValidationPass = false;
							validateStatus = false;
						}

						// The coverage description is looked up for every record but only compared
						// for "MA".
						String covrgCatVal = gettingCvrgCtgryVal(edDataColl.getResults(i).getCoverageGroup());
						if ("MA".equalsIgnoreCase(programCdVal) && !xmlDataArr[i].getCoverageCategory().equalsIgnoreCase(covrgCatVal)) {
							noticeValidationPass = false;
							validateCovCtaegory = false;
						}
						
						if ("FS".equalsIgnoreCase(programCdVal) || "TF".equalsIgnoreCase(programCdVal)) {
							// The ED amount is turned into text with String.valueOf and must equal
							// the shortened notice text exactly. A notice amount shorter than two
							// characters makes substring throw, and the catch below stops the loop
							// at that index.
							String netBenefitAmt = String.valueOf(edDataColl.getResults(i).getNetBenefitAmt());
							String xmlBenefitAmountStr = xmlDataArr[i].getBenefitAmount();
							// the notice amount is compared without its first and last character
							String xmlNetAmtVal = xmlBenefitAmountStr.substring(1, xmlBenefitAmountStr.length() - 1);
							if (!xmlNetAmtVal.equalsIgnoreCase(netBenefitAmt)) {
								noticeValidationPass = false;
								validateNetAmount = false;
							}
						}
						
						// Household size is compared as text against the ED group size, for "FS"
						// only.
						String houseHoldSize = String.valueOf(edDataColl.getResults(i).getCgSize());
						if ("FS".equalsIgnoreCase(programCdVal) && !xmlDataArr[i].getHouseholdSize().equalsIgnoreCase(houseHoldSize)) {
							noticeValidationPass = false;
							validateHouseholdSize = false;
						}

						if ("CD".equalsIgnoreCase(programCdVal)) {
							// For "CD" the notice amount column, with its first and last character
							// removed, is matched against the ED copay amount.
							String netCopayAmt = String.valueOf(edDataColl.getResults(i).getCopayAmt());
							String xmlCopayAmountStr = xmlDataArr[i].getBenefitAmount();
							String xmlNetCopayAmtVal = xmlCopayAmountStr.substring(1, xmlCopayAmountStr.length() - 1);
							if (!xmlNetCopayAmtVal.equalsIgnoreCase(netCopayAmt)) {
								noticeValidationPass = false;
								validateCopay = false;
							}
						}
					}
					
					CoDebugger.debugInformation("*********");
					CoDebugger.debugInformation("*******");
					CoDebugger.debugInformation("*****");
					CoDebugger.debugInformation(" validatepaymentBegDt== "+validatepaymentBegDt+" validatepaymentEndDt== "+validatepaymentEndDt);
					CoDebugger.debugInformation(" validateCovCtaegory== "+validateCovCtaegory+" validateHouseholdSize== "+validateHouseholdSize);
					CoDebugger.debugInformation(" validateCopay== "+validateCopay+" validateNetAmount== "+validateNetAmount);

					CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults RESULTS for CASENUMBER -->"+caseNumber+" NOTICENUMBER -->" +noticeNumber);
					
					if (!validatepaymentBegDt || !validatepaymentEndDt || !validateCovCtaegory
							|| !validateHouseholdSize || !validateCopay || !validateNetAmount || !validateStatus) {
						
						// One failure file per call, named by case, notice and run stamp.
						// PrintWriter creates or replaces it, so when the SNAP and TANF
						// comparisons of the same notice both fail, the later one's file replaces
						// the earlier one.
						failedResultsFileWriter = new PrintWriter(failedFilePath+"file_CaseNum_" + caseNumber+ "_NoticeNum_" + noticeNumber + "_" + finalStrTimestamp + ".txt", "UTF-8");

						if (!validatepaymentBegDt) {
							failedResultsFileWriter.println("**FAIL** Payment Begin Date is not same as ED Results:");
							CoDebugger.debugInformation("Payment Begin Date is not same as ED Results");
						}
						if (!validatepaymentEndDt) {
							failedResultsFileWriter.println("**FAIL** Payment End Date is not same as ED Results:");
							CoDebugger.debugInformation("Payment End Date is not same as ED Results");
						}
						if (!validateCovCtaegory) {
							failedResultsFileWriter.println("**FAIL** Coverage Category is not same as ED Results:");
							CoDebugger.debugInformation("Coverage Category is not same as ED Results");
						}
						if (!validateHouseholdSize) {
							failedResultsFileWriter.println("**FAIL** HouseholdSize is not same as ED Results:");
							CoDebugger.debugInformation("HouseholdSize is not same as ED Results");
						}
						if (!validateCopay) {
							failedResultsFileWriter.println("**FAIL** Copay amount is not same as ED Results:");
							CoDebugger.debugInformation("Copay amount is not same as ED Results");
						}
						if (!validateNetAmount) {
							failedResultsFileWriter.println("**FAIL** Net Amount is not same as ED Results:");
							CoDebugger.debugInformation("Net Amount is not same as ED Results");
						}
						if (!validateStatus) {
							failedResultsFileWriter.println("**FAIL** Status is not same as ED Results:");
							CoDebugger.debugInformation("Status is not same as ED Results");
						}
						failedResultsFileWriter.close();
					}
	
					if(!noticeValidationPass) {
						CoDebugger.debugInformation("************");
						CoDebugger.debugInformation("*****FAIL*******");
						CoDebugger.debugInformation("************");
						CoDebugger.debugInformation("Please validate notice:- "+noticeNumber+" for case number:- "+xmlDataArr[0].getCaseNum());
						CoDebugger.debugInformation("FileName = :- file_CaseNum_"+caseNumber+"_NoticeNum_"+noticeNumber+".txt");
						CoDebugger.debugInformation("\n");
					}
				}
				
				// A count mismatch writes a one-line failure file under the same name and fails
				// the comparison without checking any field.
				if(xmlDataArr.length != edDataColl.size()) {
					failedResultsFileWriter = new PrintWriter(failedFilePath+"file_CaseNum_" + caseNumber+ "_NoticeNum_" + noticeNumber + "_" + finalStrTimestamp + ".txt", "UTF-8");
					failedResultsFileWriter.println("**FAIL** Segments are not same as ED Results:");
					CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> Number of Segments are not same");
					CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> XML Length:- "+xmlDataArr.length);
					CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> EdCollection Length:- "+edDataColl.size());
					noticeValidationPass = false;
					failedResultsFileWriter.close();
				}
			} else if (null == xmlDataArr) {
				noticeValidationPass = false;
			}
			
			CoDebugger.debugInformation("CoEdUtilityBO.compareEdXmlResults --> Ends");

		}catch (FileNotFoundException  e) {
			CoDebugger.debugException("Class file not found exception in CoEdUtilityBO.compareEdXmlResults", e);
			CoDebugger.debugInformation("Break in compareEdXmlResults for noticeNumber " +noticeNumber+" Exception-- "+e);
		}catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.compareEdXmlResults", e);
			CoDebugger.debugInformation("Break in compareEdXmlResults for noticeNumber " +noticeNumber+" Exception-- "+e);
		}catch (UnsupportedEncodingException  e) {
			CoDebugger.debugException("Class UnsupportedEncodingException in CoEdUtilityBO.compareEdXmlResults", e);
			CoDebugger.debugInformation("Break in compareEdXmlResults for noticeNumber " +noticeNumber+" Exception-- "+e);
		}catch(Exception e) {
			CoDebugger.debugException("Class exception in CoEdUtilityBO.compareEdXmlResults", e);
			CoDebugger.debugInformation("Break in compareEdXmlResults for noticeNumber " +noticeNumber+" Exception-- "+e);
		}
		
		return noticeValidationPass;
	}
	
	/**
	 * Groups the ED records and the notice segments by individual and compares each group.
	 */
	public boolean compareHCCEdXmlResults(EdEligibilityData[] xmlDataArr, EdEligibilityCollection edDataColl, String noticeNumber, String caseNumber){
		
		// Groups ED records by target person id and notice segments by person name, maps names to
		// ids, then runs compareEdXmlResults once per ED person; the result is true only when
		// every person's group has a matching size and matching fields.
		boolean noticePass = true;
		HashMap<Long, EdEligibilityCollection> indvCollEdMap = new HashMap<Long, EdEligibilityCollection>();
		HashMap<Long, ArrayList> indvCollXmlMap = new HashMap<Long, ArrayList>();
		HashMap<Long, String> indvNamesMap = new HashMap<Long, String>();
		HashMap<String, Long> namesIndvMap = new HashMap<String, Long>();
		ArrayList<EdEligibilityData> xmlDataArrayList = null;
		DcIndvCargo[] indvCargoArr = null;
		EdEligibilityCollection indvEdCollResults = null;

		try {
			
			if (edDataColl  != null && edDataColl.size() > 0) {
				for (int i = 0; i < edDataColl.size(); i++) {
					long indvId = edDataColl.getResults(i).getTargetPersonId();
					if (!indvNamesMap.containsKey(indvId)) {
						// Individual details are fetched once per person id; the first returned
						// record's name is used.
						indvCargoArr = coDAOServices1.getDcIndividualDetails(indvId);
						String nameVal = "";
						if(indvCargoArr != null) {
							if(indvCargoArr.length > 0) {
								// The stored name is the trimmed name up to its last double space,
								// or the whole trimmed name when it has none.
								String tempNameVal = indvCargoArr[0].getName().trim();
								// Example: "AAA  BBB  CCC" has its last double space before CCC,
								// so the stored name is "AAA  BBB".
								int lastIndex = tempNameVal.lastIndexOf("  ");
								nameVal = lastIndex >= 0 ? tempNameVal.substring(0,lastIndex) : tempNameVal;
								indvNamesMap.put(indvId, nameVal);
							}
						}
						// The name is mapped even when the lookup found nothing, so an empty name
						// points to that id; two ids with the same shortened name leave the later
						// id in the map.
						namesIndvMap.put(nameVal, indvId);
					}
					
					if (indvCollEdMap.containsKey(indvId)) {
						String nameVal ="";
						if (indvNamesMap.containsKey(indvId)) {
							nameVal = indvNamesMap.get(indvId);
						}

						// The shortened name is written onto the caller's ED record itself.
						edDataColl.getResults(i).setIndvName(nameVal);
						indvEdCollResults = indvCollEdMap.get(indvId);

						indvEdCollResults.add(edDataColl.getResults(i));							
						indvCollEdMap.put(indvId, indvEdCollResults);
						
					}else {
						String nameVal ="";
						if (indvNamesMap.containsKey(indvId)) {
							nameVal = indvNamesMap.get(indvId);
						}

						edDataColl.getResults(i).setIndvName(nameVal);
						indvEdCollResults = new EdEligibilityCollection();
						indvEdCollResults.add(edDataColl.getResults(i));
						indvCollEdMap.put(indvId, indvEdCollResults);
					}
				}
			}
			
			Set<Long> indvSet = indvCollEdMap.keySet();
			
			if(xmlDataArr  != null && xmlDataArr.length > 0) {
				for (int x = 0; x < xmlDataArr.length; x++) {
					// Notice names are matched exactly after trimming; a name with no known id is
					// grouped under id 0.
					String xmlIndvName = xmlDataArr[x].getPersonName().trim();
					long indvId =0;
					if (namesIndvMap.containsKey(xmlIndvName)) {
						indvId = namesIndvMap.get(xmlIndvName);
					}

					xmlDataArr[x].setIndividualId(String.valueOf(indvId));
					if (indvCollXmlMap.containsKey(indvId)) {
						xmlDataArrayList = indvCollXmlMap.get(indvId);
						xmlDataArrayList.add(xmlDataArr[x]);

						indvCollXmlMap.put(indvId, xmlDataArrayList);
					}else {
						xmlDataArrayList= new ArrayList<EdEligibilityData>();
						xmlDataArrayList.add(xmlDataArr[x]);	
						indvCollXmlMap.put(indvId, xmlDataArrayList);
					}
				}
			}
						
			EdEligibilityCollection edComparableColl = new EdEligibilityCollection();
			ArrayList<EdEligibilityData> xmlComparableArrayList =  new ArrayList<EdEligibilityData>();

			// Only person ids from the ED side are visited, so notice segments grouped under an id
			// with no ED records, including id 0, are never compared.
			for (Long indvId : indvSet) {
				if (indvCollEdMap.containsKey(indvId)) {
					edComparableColl = indvCollEdMap.get(indvId);
				}
				if (indvCollXmlMap.containsKey(indvId)) {
					xmlComparableArrayList = indvCollXmlMap.get(indvId);
				} else {
					xmlComparableArrayList = new ArrayList<EdEligibilityData>();
				}
				
				EdEligibilityData[] xmlComparableArr = new EdEligibilityData[xmlComparableArrayList.size()];
				
				// Group sizes must agree before fields are checked; a size mismatch fails without
				// writing a failure file.
				if(edComparableColl.size() == xmlComparableArrayList.size()) {
					int z = 0;
					for(EdEligibilityData data : xmlComparableArrayList) {
						xmlComparableArr[z] = data;
						z++;
					}
					// compareEdXmlResults is evaluated before the earlier result, so every person
					// is still compared and logged after an earlier failure.
					noticePass = compareEdXmlResults(xmlComparableArr, edComparableColl, noticeNumber, caseNumber) && noticePass;
				} else {
					noticePass = false;
				}
				
			}
			
		}catch(Exception e) {
			CoDebugger.debugException("Exception in CoEdUtilityBO.compareHCCEdXmlResults", e);
			CoDebugger.debugInformation("Break in compareHCCEdXmlResults for noticeNumber "+noticeNumber+" Exception-- "+e);
		}
		
		return noticePass;
	}
	
	/**
	 * Splits the span into one "MM/dd/yyyy - MM/dd/yyyy" entry per calendar month.
	 */
	public List splitDatesIntoMonthsSegments(String startDt, String endDt){
		
		// Example with a start on day 15 of month M and an end on day 20 of M+2: entries run from
		// day 15 to the last day of M, then day 1 to the last day of M+1, then day 1 to the last
		// day of M+2. With an end on day 10 of M+2, the third step lands on day 15 of M+2, which
		// is not before the end, so only two entries come back. A start not before the end returns
		// an empty list.
		SimpleDateFormat sdf = new SimpleDateFormat("mm/dd/yyyy");
		List<String> dates = new ArrayList<String>();
		// Both strings are parsed by the Date(String) constructor, which throws
		// IllegalArgumentException for text it cannot read; this happens before the try, so the
		// caller receives the exception.
		Date startDate = new Date(startDt), endDate = new Date(endDt);
		String firstDay = null, lastDay = null;
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(startDate);
	    
	    try {
	    	
		    while(cal.getTime().before(endDate)){
		    		    	
		    	// Only the first entry starts on the start date; each later one starts on day 1 of
		    	// its month.
		    	if (!(cal.getTime().equals(startDate))) {
		    		firstDay = getNumber(cal.get(Calendar.MONTH) + 1) + "/" + getNumber(cal.getActualMinimum(Calendar.DAY_OF_MONTH)) + "/" + cal.get(Calendar.YEAR);
		    	}else {
		    		firstDay = (getNumber(cal.get(Calendar.MONTH) + 1) + "/" + getNumber(cal.get(Calendar.DATE)) + "/" + cal.get(Calendar.YEAR));
		    	}
		    	// Each entry ends on the last day of its month, from getActualMaximum, which
		    	// accounts for month length and leap years, even when that is past the end date.
		    	lastDay = getNumber(cal.get(Calendar.MONTH) + 1) + "/" + getNumber(cal.getActualMaximum(Calendar.DAY_OF_MONTH)) + "/" + cal.get(Calendar.YEAR);
		        dates.add(firstDay+ " - " + lastDay);
		        // Adding a month keeps the day of month, reduced to the month's last day when
		        // needed: from day 31 the next step lands on the last day of a shorter month, and
		        // later steps keep that smaller day. Only the loop test sees this day.
		        cal.add(Calendar.MONTH, 1);
		    }

	    }catch(ClassCastException e){
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.splitDatesIntoMonthsSegments", e);
			CoDebugger.debugInformation("Break in splitDatesIntoMonthsSegments for noticeNumber Exception-- "+e);
	    }catch(Exception e){
			CoDebugger.debugException("Class exception in CoEdUtilityBO.splitDatesIntoMonthsSegments", e);
			CoDebugger.debugInformation("Break in splitDatesIntoMonthsSegments for noticeNumber Exception-- "+e);
	    }
	    
	    return dates;
	    
	}
	
	/**
	 * Parses MM/dd/yyyy into a Timestamp at midnight in the default time zone and returns null
	 * when the text cannot be parsed. The formatter is lenient by default, so a month of 13 rolls
	 * into the following year rather than failing.
	 */
	public Timestamp convertStringToTimestamp(String strDate) {

	   try {
	      DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
	      Date date = formatter.parse(strDate);
	      Timestamp timeStampDate = new Timestamp(date.getTime());

	      return timeStampDate;
	   } catch (ParseException e) {
			CoDebugger.debugException("ParseException in CoEdUtilityBO.convertStringToTimestamp", e);
			CoDebugger.debugInformation("Break in convertStringToTimestamp for noticeNumber Exception-- "+e);
	   }
	   
	   return null;
	}
	
	/**
	 * Pads a single digit number with a leading zero.
	 */
    public String getNumber(int num){
        // Example: 7 gives "07" and 12 gives "12"; 7/10 is 0, so the zero is added only below 10.
        return (num/10) >= 1 ? num+"" : "0" + num;
    }
	
	/**
	 * Fetches the ED records for the case and notice; any exception is logged and gives null,
	 * which the run treats as no records.
	 */
	public EdEligibilityCargo[] getEDData(String caseNumber, String noticeNumber) {
		
		EdEligibilityCargo[] eligibilityRecords = null;
		
		try {
			
			eligibilityRecords = coDAOServices1.getEdRecordsForComparision(caseNumber,noticeNumber);
			
		}catch(Exception e) {
			CoDebugger.debugException("Class Cast exception in CoEdUtilityBO.getEDData", e);
			CoDebugger.debugInformation("Break in getEDData for noticeNumber "+noticeNumber+" Exception-- "+e);
		}
		
		return eligibilityRecords;
		
    }

	/**
	 * Derives the status text the notice is expected to show for an ED record.
	 */
    public String getBenfitStatusVal(EdEligibilityCargo edCargo, boolean caseNotInIntake, boolean noIssuanceScenario) {
    	
    	// Checks run in sequence and later ones overwrite earlier ones. For activity "IR" or "OG",
    	// benefit status "SU" gives "No Change", a group status "DN" then turns it into "Denied",
    	// and benefit status "CE" overrides everything into "Approved". An unknown activity type,
    	// or "IN" with a group status other than "AP", "DN" or "TN", returns an empty string.
    	String status = "";
    	String activityType = edCargo.getActivityType();
    	String benefitStatus = edCargo.getBenefitStatus();
    	String cgStatusCd = edCargo.getCgStatusCd();
    	
		try {
		
			// The no-issuance case outranks every code below.
			if (noIssuanceScenario) {
				status = "No Change";
			}else {				
				
				if("IN".equalsIgnoreCase(activityType)){
					
					if("AP".equalsIgnoreCase(cgStatusCd)) {
						status = "Approved";
					}
					if("DN".equalsIgnoreCase(cgStatusCd)) {
						status = "Denied";
					}
					if("TN".equalsIgnoreCase(cgStatusCd)) {
						status = "Closed";
					}
				}
				// For "PR" and "RE", any group status other than "DN" or "TN" counts as
				// "Approved".
				if("PR".equalsIgnoreCase(activityType) || "RE".equalsIgnoreCase(activityType)){
					
					if("DN".equalsIgnoreCase(cgStatusCd)) {
						status = "Denied";
					}else if("TN".equalsIgnoreCase(cgStatusCd)) {
						status = "Closed";
					}else {
						status = "Approved";
					}
				}
				if("IR".equalsIgnoreCase(activityType) || "OG".equalsIgnoreCase(activityType)){
					if("SU".equalsIgnoreCase(benefitStatus)) {
						status = "No Change";
					}
					if("DE".equalsIgnoreCase(benefitStatus) || "IN".equalsIgnoreCase(benefitStatus)) {
						status = "Changed";
					}				
					if("DN".equalsIgnoreCase(cgStatusCd)) {
						status = "Denied";
					}
					if ("TN".equalsIgnoreCase(cgStatusCd)) {
						status = "Closed";
					}
					if ("CE".equalsIgnoreCase(benefitStatus)) {
						status = "Approved";
					}
				}
			}
		}catch(Exception e) {
			CoDebugger.debugException("Class Exception in CoEdUtilityBO.getBenfitStatus", e);
			CoDebugger.debugInformation("Break in getEDData for getBenfitStatus Exception-- "+e);
		}
		
		return status;
    }

    public String gettingCvrgCtgryVal(String coverageCategoryCd) {
    	
    	String coverageVal = "";
    	
		try {
			
			// Returns the DESCRIPTION column of the EDCOVERAGEGROUP reference entry for the code;
			// an exception gives an empty string.
			coverageVal = FwReferenceTableManager.getValueByColumn(true, "EDCOVERAGEGROUP", coverageCategoryCd, "DESCRIPTION");
			
		}catch(Exception e) {
			CoDebugger.debugException("Class Exception in CoEdUtilityBO.gettingCvrgCtgry", e);
			CoDebugger.debugInformation("Break in gettingCvrgCtgryVal for noticeNumber Exception-- "+e);
		}
		
		return coverageVal;
    }

	/**
	 * Formats the timestamp as MM/dd/yyyy, or returns an empty string for null.
	 */
	public String getStringServiceMonth(Timestamp serviceMonth) {
		
		// Example: a timestamp on day 3 of the fifth month formats as "05/03/" followed by the
		// year. Calendar.MONTH counts from 0, hence the plus one before padding.
		String formattedDate = "";
		
		try {
			
			if (serviceMonth != null) {
				Calendar date = getDateInCalenderFormat(serviceMonth);
				String monthVal = String.valueOf(getNumber((date.get(Calendar.MONTH)+1)));
				String dayVal = String.valueOf(getNumber(date.get(Calendar.DATE)));
				String yearVal = String.valueOf(date.get(Calendar.YEAR));
				formattedDate = monthVal + "/" + dayVal + "/" + yearVal;
				formattedDate = formattedDate.trim();
				CoDebugger.debugInformation("getStringServiceMonth formattedDateValue ---> " + formattedDate);
			}
		} catch (Exception e) {
			CoDebugger.debugException(" Exception in CoEdUtilityBO.getStringServiceMonth", e);
		}
		
		return formattedDate;
	}

	public Calendar getDateInCalenderFormat(Timestamp serviceMonth) {

		// Uses the default time zone; getStringServiceMonth checks for null before calling, so a
		// null never reaches this method from there.
		Calendar dateValue = Calendar.getInstance();

		try {
			dateValue.setTimeInMillis(serviceMonth.getTime());

		} catch (Exception e) {
			CoDebugger.debugException(" Exception in CoEdUtilityBO.getDateInCalenderFormat", e);
		}

		return dateValue;
	}

	/**
	 * Keeps the non-MA records that have an end date and splits open-ended ones into monthly
	 * segments up to their review date.
	 */
	public EdEligibilityCargo[] computeEdEligibilityData(EdEligibilityCargo[] edCargoArr) {

		// The first pass keeps every non-"MA" record that already has an end date, in input order;
		// the second pass appends the open-ended ones, so the output lists all dated records
		// before any split or passed-through record. "MA" records never appear in the result.
		EdEligibilityCollection edDataColl = new EdEligibilityCollection();
		EdEligibilityCargo[] edCargoArrNew;
		
		for (int x = 0; x < edCargoArr.length; x++) {
			if (!("MA".equalsIgnoreCase(edCargoArr[x].getProgramCd())) && null != edCargoArr[x].getPaymentEndDt()) {
				edDataColl.add(edCargoArr[x]);
			}
		}

		try {

			for (int a = 0; a < edCargoArr.length; a++) {

				String cgStatusCd = edCargoArr[a].getCgStatusCd();
				String benefitStatusCd = edCargoArr[a].getBenefitStatus();
				String actStatusCd = edCargoArr[a].getActivityType();
				String progCd = edCargoArr[a].getProgramCd();
				CoDebugger.debugInformation("computeEdEligibilityData INFO cgStatusCd -- "+ cgStatusCd + " benefitStatusCd -- " + benefitStatusCd + " actStatusCd -- " + actStatusCd);
				
				// Open-ended records: "CD" with group status other than "DN" and "TN" and activity
				// other than "IR" is cut into months up to the recert review due date; "FS" and
				// "TF" are cut into months up to a review date unless their group status is "DN"
				// or "TN"; every other open-ended record is kept unchanged.
				if (!("MA".equalsIgnoreCase(progCd)) && null == edCargoArr[a].getPaymentEndDt()) {

					boolean cgFlag = true;

					if ("DN".equalsIgnoreCase(cgStatusCd) || "TN".equalsIgnoreCase(cgStatusCd)) {
						cgFlag = false;
					}

					if ("CD".equalsIgnoreCase(progCd) && cgFlag && !"IR".equalsIgnoreCase(actStatusCd)) {
						
						long caseNum = edCargoArr[a].getCaseNum();;
						long[] edgNum = new long[1];
						edgNum[0] = edCargoArr[a].getEdgNum();
						
						// Review dates come from the last recert record returned; when none comes
						// back, the open-ended record is left out of the result entirely.
						EdCaseRecertDatesCargo[] eligibilityRecertRecords = coDAOServices1.getEdCaseRecertDatesRecertReviewDate(caseNum,edgNum);

						if(eligibilityRecertRecords != null && eligibilityRecertRecords.length > 0) {
							String reviewDt = getStringServiceMonth(eligibilityRecertRecords[eligibilityRecertRecords.length-1].getRecertReviewDueDt()).trim();
							String edStDt = getStringServiceMonth(edCargoArr[a].getPaymentBegDt()).trim();
							EdEligibilityCargo edDataCargo;
							
							CoDebugger.debugInformation("reviewDt "+reviewDt);
							CoDebugger.debugInformation("edStDt "+edStDt);

							// Example: a begin on day 10 of month M and a review date on day 20 of
							// M+2 give three clones covering day 10 to the end of M, then all of
							// M+1 and all of M+2.
							List<String> monthsSegments = splitDatesIntoMonthsSegments(edStDt, reviewDt);
							CoDebugger.debugInformation("monthsSegments "+monthsSegments);

							for (String segment1 : monthsSegments) {
								String[] dateSegment = segment1.split("-");
								Timestamp edStartDate = convertStringToTimestamp(dateSegment[0]);
								Timestamp edEndDate = convertStringToTimestamp(dateSegment[1]);

								edDataCargo = new EdEligibilityCargo();
								// Each monthly segment is a clone of the open-ended record with
								// only its begin and end dates replaced.
								edDataCargo = (EdEligibilityCargo) edCargoArr[a].clone();
								
								edDataCargo.setPaymentBegDt(edStartDate);
								edDataCargo.setPaymentEndDt(edEndDate);

								edDataColl.add(edDataCargo);
							}
						}
					}
					else if("FS".equalsIgnoreCase(progCd) || "TF".equalsIgnoreCase(progCd)){
						
						// For "FS" or "TF" with group status "DN" or "TN", the open-ended record
						// is kept as one record without splitting.
						if ("DN".equalsIgnoreCase(cgStatusCd) || "TN".equalsIgnoreCase(cgStatusCd)) {
							edDataColl.add(edCargoArr[a]);
						}
						else {
							long caseNum = edCargoArr[a].getCaseNum();;
							long[] edgNum = new long[1];
							edgNum[0] = edCargoArr[a].getEdgNum();
							
							EdCaseRecertDatesCargo[] eligibilityRecertRecords = coDAOServices1.getEdCaseRecertDatesRecertReviewDate(caseNum,edgNum);

							if(eligibilityRecertRecords != null && eligibilityRecertRecords.length > 0) {
								
								String reviewDt = "";
								// "TF" uses the semi-annual review date and "FS" the recert review
								// due date. A null date formats as an empty string, which the
								// Date(String) parse in splitDatesIntoMonthsSegments rejects with
								// an exception not caught here, so it reaches the run's per-file
								// catch.
								if("TF".equalsIgnoreCase(progCd)) {
									
									reviewDt = getStringServiceMonth(eligibilityRecertRecords[eligibilityRecertRecords.length-1].getSemiAnnualReviewDt()).trim();
								
								}else if("FS".equalsIgnoreCase(progCd)) {
									reviewDt = getStringServiceMonth(eligibilityRecertRecords[eligibilityRecertRecords.length-1].getRecertReviewDueDt()).trim();
								}
								
								String edStDt = getStringServiceMonth(edCargoArr[a].getPaymentBegDt()).trim();
								EdEligibilityCargo edDataCargo;
								
								CoDebugger.debugInformation("reviewDt "+reviewDt);
								CoDebugger.debugInformation("edStDt "+edStDt);
								
								List<String> monthsSegments = splitDatesIntoMonthsSegments(edStDt, reviewDt);
								CoDebugger.debugInformation("monthsSegments "+monthsSegments);

								for (String segment1 : monthsSegments) {
									String[] dateSegment = segment1.split("-");
									Timestamp edStartDate = convertStringToTimestamp(dateSegment[0]);
									Timestamp edEndDate = convertStringToTimestamp(dateSegment[1]);

									edDataCargo = new EdEligibilityCargo();
									edDataCargo = (EdEligibilityCargo) edCargoArr[a].clone();
									
									edDataCargo.setPaymentBegDt(edStartDate);
									edDataCargo.setPaymentEndDt(edEndDate);

									edDataColl.add(edDataCargo);
								}
							}

						}
					
					}else {
						
						// Other program codes with no end date are passed through unchanged, still
						// without an end date.
						edDataColl.add(edCargoArr[a]);
						
					}
				}
			}

		} catch (CloneNotSupportedException e) {
			CoDebugger.debugException(" Exception CloneNotSupportedException in CoEdUtilityBO.computeEdEligibilityData", e);
			CoDebugger.debugInformation("Break in getEDData for noticeNumber Exception-- "+e);
		} catch (CoException e) {
			CoDebugger.debugException(" Exception in CoEdUtilityBO.computeEdEligibilityData", e);
		}
		
		edCargoArrNew = edDataColl.getResults();

		return edCargoArrNew;
	}

    public boolean checkNoIssuanceScenario(EdEligibilityCollection edColl) {
    	
    	boolean noIssuanceScenario = false;

    	EdEligibilityCargo[] eligibilityRecords = null;
		
    	try {				
			// Only the first record of the collection is used, both for the lookup and for the
			// action-date test.
			eligibilityRecords = coDAOServices1.getEdEligibilityByTargetPersonId(edColl.getResults(0));
			if(eligibilityRecords != null && eligibilityRecords.length > 0) {
				// True when the first record returned has current eligibility indicator 'W' and
				// the collection's first record has an earlier action date than it.
				if ((eligibilityRecords[0].getCurrentEligInd() == 'W') && (edColl.getResults(0).getDiActionDt().before(eligibilityRecords[0].getDiActionDt()))) {
					noIssuanceScenario = true;
				}
			}						
		} catch (CoException e) {
			CoDebugger.debugException(" Exception in CoEdUtilityBO.checkNoIssuanceScenario", e);
		}
		
		CoDebugger.debugInformation("checkNoIssuanceScenario value ---> " + noIssuanceScenario);
		
		return noIssuanceScenario;
	}

	/**
	 * Looks up the mapping and splits its "header/value" text into two fragments.
	 */
	public String[] getStringFragment(String mappingKey, HashMap<String, String> edbcActionTitileCdMapping) {

		// Both fragments start empty, so a missing key yields two empty strings, which
		// compareFramentMaps treats as a failure.
		String[] stringFragment = new String[2];
		stringFragment[0] = "";
		stringFragment[1] = "";

		try {
			if (edbcActionTitileCdMapping.containsKey(mappingKey)) {
				String mappingValue = edbcActionTitileCdMapping.get(mappingKey);
				// The value was built by getCSVMappings as column 3, '/', column 4; a column that
				// itself contains '/' splits into more parts, and only the first two are kept.
				String[] splitExplanationValue = mappingValue.split("/");

				stringFragment[0] = splitExplanationValue[0];
				stringFragment[1] = splitExplanationValue[1];
			}

		} catch (Exception e) {
			CoDebugger.debugException(" Exception in CoEdUtilityBO.getStringFragment", e);
		}

		CoDebugger.debugInformation("stringFragment stringFragment[0]value ---> " + stringFragment[0]);
		CoDebugger.debugInformation("stringFragment stringFragment[1]value ---> " + stringFragment[1]);

		return stringFragment;
	}

	/**
	 * Reads the CSV mapping file; the first three columns form the key, the next two the value.
	 */
	public HashMap<String, String> getCSVMappings() {

		CoDebugger.debugInformation("Inside getCSVMappings  ---> ");

		IProperty propLoaderTemp = FwProperty.getInstance();
		Properties propsCorrespondenceTemp = propLoaderTemp.getProperties("correspondence");
		String csvFilePath = propsCorrespondenceTemp.getProperty("CO_UTILITY_MAPPING_PATH");
		CoDebugger.debugInformation("getCSVMappings csvFilePathvalue ---> " + csvFilePath);

		String line = "";
		String cvsSplitBy = ",";
		HashMap<String, String> edbcActionTitileCdMapping = new HashMap<String, String>();

		try {
			// The path comes from the CO_UTILITY_MAPPING_PATH property; the file is read again on
			// every call.
			BufferedReader br = new BufferedReader(new FileReader(csvFilePath));
			while ((line = br.readLine()) != null) {
				
				// Example: the line "TF,A1,B2,Header,Value" gives key "TFA1B2" and value
				// "Header/Value"; key parts are trimmed and joined with no separator, matching the
				// key compareTanfFragmentsResults builds, while value parts keep their spaces. A
				// line with fewer than five columns throws and the catch ends reading with earlier
				// lines kept; a repeated key keeps the last line.
				String[] valueArr = line.split(cvsSplitBy);
				String key = valueArr[0].trim() + valueArr[1].trim() + valueArr[2].trim();
				String value = valueArr[3] + "/" + valueArr[4];
				CoDebugger.debugInformation("****key "+key +" *****value "+value);
				edbcActionTitileCdMapping.put(key, value);
			}
			
			br.close();

		} catch (Exception e) {
			CoDebugger.debugException(" Exception in CoEdUtilityBO.getStringFragment", e);
		}

		return edbcActionTitileCdMapping;
	}

	public boolean compareTanfFragmentsResults(List<NoticeOfEligibilityTANFTable> noeTANFTableList, List<ExplanationOfBenefits> noeTANFExplanationList, EdEligibilityCollection edColl){
		
		// Builds the map of explanations shown on the notice, keyed by explanation point, and the
		// expected map from ED codes through the CSV mapping, then leaves the verdict to
		// compareFramentMaps.
		boolean compareFragmentsResults = false;
		String explanationHeader = "";
		String explanationValue = "";
		HashMap<String, String[]> actualExplanationValueMap = new HashMap<String, String[]>();
		HashMap<String, String[]> idealExplanationValueMap = null;
		
		// The mapping file is read once per call, so once per TANF entry compared.
		HashMap<String, String> edbcActionTitileCdMapping = getCSVMappings();
		
		for(ExplanationOfBenefits explanationList : noeTANFExplanationList) {
			// The first two characters of the header are dropped and the next one becomes the key.
			// Example: header "ab3 text" becomes "3 text" with key "3". A header shorter than
			// three characters throws, and later headers with the same key replace earlier ones.
			explanationHeader = explanationList.getExplanationHeader().substring(2);
			String expalnationNum = explanationHeader.substring(0,1);
			explanationValue = explanationList.getExplanationValue();
			String[] explanationArr = new String[2];
			explanationArr[0] = explanationHeader;
			explanationArr[1] = explanationValue;
			CoDebugger.debugInformation("compareTanfFragmentsResults  -- explanationArr[0] "+explanationArr[0]);
			CoDebugger.debugInformation("compareTanfFragmentsResults  -- explanationArr[1] "+explanationArr[1]);
			
			actualExplanationValueMap.put(expalnationNum, explanationArr);
		}
		
		String explanationVal = "";
		String explainationPointToVerify = "";
		
		for(NoticeOfEligibilityTANFTable list : noeTANFTableList) {
			
			String paymentBeginDtTemp = list.getBenefitSpan();
			explanationVal = list.getExplanation();
			// "Same as above" keeps the point of the previous row, so consecutive rows can share
			// one expected entry.
			if(!"Same as above".equalsIgnoreCase(explanationVal)) {
				explainationPointToVerify = getexplainationPoint(explanationVal);
			}
			CoDebugger.debugInformation("compareTanfFragmentsResults  -- paymentBeginDtTemp "+paymentBeginDtTemp);
			CoDebugger.debugInformation("compareTanfFragmentsResults  -- explanationVal "+explanationVal);
			CoDebugger.debugInformation("compareTanfFragmentsResults  -- explainationPointToVerify "+explainationPointToVerify);

			String paymentBeginDt="";
			// Only the begin date of the span is used to find the ED records for this row.
			String[] ar = paymentBeginDtTemp.split("-");
			paymentBeginDt = ar[0].trim();
				
			String edbcActionCd="";
			String titleCd="";
			String[] explanationFragmentArr = new String[2];
			
			if (idealExplanationValueMap == null) {
				idealExplanationValueMap = new HashMap<String, String[]>();
			}
			
			if (edColl != null && edColl.size() > 0) {
				for (int i = 0; i < edColl.size(); i++) {
					
					String edPaymentBegDtStr = getStringServiceMonth(edColl.getResults(i).getPaymentBegDt());
					CoDebugger.debugInformation("compareTanfFragmentsResults  -- edPaymentBegDtStr "+edPaymentBegDtStr);
					CoDebugger.debugInformation("compareTanfFragmentsResults  -- paymentBeginDt "+paymentBeginDt);
					
					// Codes are updated only on a begin-date match but persist across iterations,
					// and the map entry is rewritten on every iteration. The entry left for this
					// point therefore uses the codes of the last ED record whose begin date
					// matches, or the key "TF" alone when none matches; a later row with the same
					// point replaces it.
					if(edPaymentBegDtStr.equalsIgnoreCase(paymentBeginDt)) {
						
						if(edColl.getResults(i).getEdbcActionCd() != null) {
							edbcActionCd = edColl.getResults(i).getEdbcActionCd();
						}		
						if(edColl.getResults(i).getTitleCode() != null) {
							titleCd = edColl.getResults(i).getTitleCode();
						}
						CoDebugger.debugInformation("compareTanfFragmentsResults  -- edbcActionCd "+edbcActionCd);
						CoDebugger.debugInformation("compareTanfFragmentsResults  -- titleCd "+titleCd);
					}
					
					// Key format matches getCSVMappings: "TF" followed by the trimmed action and
					// title codes.
					String csvMappingKey = "TF"+edbcActionCd.trim()+titleCd.trim();
					CoDebugger.debugInformation("compareTanfFragmentsResults  -- csvMappingKey "+csvMappingKey);
					
					explanationFragmentArr = getStringFragment(csvMappingKey, edbcActionTitileCdMapping);
					idealExplanationValueMap.put(explainationPointToVerify, explanationFragmentArr);
				}
				
			}
			
		}
		
		// The fragments pass only when compareFramentMaps finds at least one shared point and
		// every shared point matches.
		boolean mapComparision = compareFramentMaps(actualExplanationValueMap, idealExplanationValueMap);
		
		if(mapComparision == true) {
			compareFragmentsResults = true;
		}
		CoDebugger.debugInformation("compareTanfFragmentsResults  mapComparision-- "+mapComparision);
		
		return compareFragmentsResults;
	}

	/**
	 * Returns the third space separated word of the explanation text.
	 */
	public String getexplainationPoint(String explanationPointValue){
		
		String explanationPoint = "";
		// Example: "a b c d" gives "c". Text with fewer than three words throws, and this method
		// does not catch it.
		String[] explanationPointTemp = explanationPointValue.split(" ");
		explanationPoint = explanationPointTemp[2];
		
		return explanationPoint;
	}
	
	/**
	 * Checks that every explanation point present in both maps contains the expected fragments.
	 */
	public boolean compareFramentMaps(HashMap<String, String[]> actualExplanationMap, HashMap<String, String[]> idealExplanationMap){

		// Starts false and becomes true only after a shared point's checks pass, so maps with no
		// shared point, including an empty notice map, return false.
		boolean result = false;
		
		for (Map.Entry<String,String[]> item : actualExplanationMap.entrySet()) {
			
			String actualPointToVerify = item.getKey();
			String[] actualExplanationArr = item.getValue();
			
			CoDebugger.debugInformation("compareFramentMaps  -- actualExplanationArr[0] "+actualExplanationArr[0]);
			CoDebugger.debugInformation("compareFramentMaps  -- actualExplanationArr[1] "+actualExplanationArr[1]);
			CoDebugger.debugInformation("compareFramentMaps  -- actualPointToVerify "+actualPointToVerify);
			CoDebugger.debugInformation("compareFramentMaps  -- actualExplanationArr "+actualExplanationArr);
			
			// Points shown on the notice but absent from the expected map are skipped.
			if(idealExplanationMap.containsKey(actualPointToVerify)) {
				
				CoDebugger.debugInformation("compareFramentMaps  -- containsKeyTrue ");

				String[] idealExplanationArr = idealExplanationMap.get(actualPointToVerify);

				CoDebugger.debugInformation("compareFramentMaps  -- idealExplanationArr[0] "+idealExplanationArr[0]);
				CoDebugger.debugInformation("compareFramentMaps  -- idealExplanationArr[1] "+idealExplanationArr[1]);

				// The expected header must be non-empty and contained in the notice header, a
				// substring test rather than equality; the first failure ends the loop with false,
				// so HashMap iteration order does not change the outcome.
				if(!"".equalsIgnoreCase(actualExplanationArr[0]) && !"".equalsIgnoreCase(idealExplanationArr[0])){
					
					if(actualExplanationArr[0].contains(idealExplanationArr[0])) {
						result = true;
					}else {
						CoDebugger.debugInformation("compareFramentMaps  FAILED-- actualExplanationArr[0] "+actualExplanationArr[0]+"idealExplanationArr[0] --"+idealExplanationArr[0]);
						result = false;
						break;
					}
					
				}else {
					CoDebugger.debugInformation("compareFramentMaps  FAILED-- actualExplanationArr[0] "+actualExplanationArr[0]+"idealExplanationArr[0] --"+idealExplanationArr[0]);
					result = false;
					break;
				}
				
				// The value fragment is checked the same way; both must pass for the point to
				// count.
				if(!"".equalsIgnoreCase(actualExplanationArr[1]) && !"".equalsIgnoreCase(idealExplanationArr[1])){
					
					if(actualExplanationArr[1].contains(idealExplanationArr[1])) {
						result = true;
					}else {
						CoDebugger.debugInformation("compareFramentMaps  FAILED-- actualExplanationArr[1] "+actualExplanationArr[1]+"idealExplanationArr[1] --"+idealExplanationArr[1]);
						result = false;
						break;
					}
				}else {
					CoDebugger.debugInformation("compareFramentMaps  FAILED-- actualExplanationArr[1] "+actualExplanationArr[1]+"idealExplanationArr[1] --"+idealExplanationArr[1]);
					result = false;
					break;
				}
				
			}else {				
				continue;				
			}
			
		}

		return result;
	}
	
}
